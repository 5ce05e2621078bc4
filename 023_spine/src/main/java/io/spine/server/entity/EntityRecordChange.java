/*
 * Holds one change to a stored entity record as a message with two optional EntityRecord fields,
 * the value before the change and the value after it, and converts it to and from the protobuf
 * wire format. The immutable outer class serializes, compares and hashes itself, and caches the
 * size and hash codes it computes. All parsing runs through one shared PARSER, which fills a
 * Builder from the input and finishes with buildPartial. The nested Builder keeps each field
 * either as a plain EntityRecord or, once a nested builder has been requested, as a
 * SingleFieldBuilderV3 that then owns the value. build() checks initialization and then runs
 * validate() before it hands out a message.
 */
package io.spine.server.entity;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.spine.validate.ConstraintViolation;
import io.spine.validate.ValidatableMessage;
import io.spine.validate.ValidatingBuilder;
import io.spine.validate.ValidationError;
import io.spine.validate.ValidationException;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Optional;

/**
 * The record changes.
 *
 * <p>Contains previous and new {@code State} values.
 *
 */
public final class EntityRecordChange extends GeneratedMessageV3
        implements ValidatableMessage, EntityRecordChangeOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use EntityRecordChange.newBuilder() to construct.
    private EntityRecordChange(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the unknown fields collected by the builder; the two record
        // fields are copied in separately by Builder.buildPartial after this returns.
        super(builder);
    }
    /**
     * Leaves both record fields null, so an instance made this way has neither field set;
     * DEFAULT_INSTANCE and newInstance use it.
     */
    private EntityRecordChange() {
    }

    @Override
    @SuppressWarnings({"unused", "RedundantSuppression"})
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Gives the protobuf runtime a blank instance with both fields unset, for the cases where
        // it creates messages reflectively.
        return new EntityRecordChange();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    public static final Descriptors.Descriptor getDescriptor() {
        return EntityProto.internal_static_spine_server_entity_EntityRecordChange_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this message class and its Builder the first
        // time they are needed; the generic setField, clearField and getField paths depend on this
        // table.
        return EntityProto.internal_static_spine_server_entity_EntityRecordChange_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        EntityRecordChange.class, EntityRecordChange.Builder.class);
    }

    /**
     * Field number 1 is part of the wire tag: with the length-delimited wire type 2 it gives tag
     * (1 << 3) | 2 = 10, the case the builder's parse loop matches.
     */
    public static final int PREVIOUS_VALUE_FIELD_NUMBER = 1;
    /**
     * A null value means the field is unset; getters hide that null behind the EntityRecord
     * default instance, so callers must use hasPreviousValue to tell "unset" from "set to an empty
     * record".
     */
    private EntityRecord previousValue_;
    /**
     * <pre>
     * the previous state of the record
     * </pre>
     *
     * <code>.spine.server.entity.EntityRecord previous_value = 1;</code>
     * @return Whether the previousValue field is set.
     */
    @Override
    public boolean hasPreviousValue() {
        return previousValue_ != null;
    }

    /**
     * <pre>
     * the previous state of the record
     * </pre>
     *
     * <code>.spine.server.entity.EntityRecord previous_value = 1;</code>
     * @return The previousValue.
     */
    @Override
    public EntityRecord getPreviousValue() {
        // Never returns null: an unset field reads as EntityRecord.getDefaultInstance(), so
        // reading it is always safe, but it cannot show whether the field was present.
        return previousValue_ == null ? EntityRecord.getDefaultInstance() : previousValue_;
    }

    /**
     * <pre>
     * the previous state of the record
     * </pre>
     *
     * <code>.spine.server.entity.EntityRecord previous_value = 1;</code>
     */
    @Override
    public EntityRecordOrBuilder getPreviousValueOrBuilder() {
        // The message is immutable, so the record itself serves as the read-only view; no builder
        // is involved on this side.
        return getPreviousValue();
    }

    /**
     * Field number 2 gives wire tag (2 << 3) | 2 = 18, which the builder's parse loop matches for
     * this field.
     */
    public static final int NEW_VALUE_FIELD_NUMBER = 2;
    private EntityRecord newValue_;
    /**
     * <pre>
     * the new state of the record value
     * </pre>
     *
     * <code>.spine.server.entity.EntityRecord new_value = 2;</code>
     * @return Whether the newValue field is set.
     */
    @Override
    public boolean hasNewValue() {
        return newValue_ != null;
    }

    /**
     * <pre>
     * the new state of the record value
     * </pre>
     *
     * <code>.spine.server.entity.EntityRecord new_value = 2;</code>
     * @return The newValue.
     */
    @Override
    public EntityRecord getNewValue() {
        // Same rule as getPreviousValue: an unset field reads as the EntityRecord default
        // instance, and hasNewValue tells whether it was present.
        return newValue_ == null ? EntityRecord.getDefaultInstance() : newValue_;
    }

    /**
     * <pre>
     * the new state of the record value
     * </pre>
     *
     * <code>.spine.server.entity.EntityRecord new_value = 2;</code>
     */
    @Override
    public EntityRecordOrBuilder getNewValueOrBuilder() {
        return getNewValue();
    }

    /**
     * Caches the result of isInitialized: -1 means not yet computed, 1 means initialized and 0
     * means not initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // There are no required fields to check, so the first call stores 1 and every later call
        // returns from the cached branch.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Unset fields are skipped rather than written as empty records, so a message with neither
        // field set and no unknown fields serializes to zero bytes. Fields go out in number order,
        // 1 before 2.
        if (previousValue_ != null) {
            output.writeMessage(1, getPreviousValue());
        }
        if (newValue_ != null) {
            output.writeMessage(2, getNewValue());
        }
        // Unknown fields kept from parsing are written back, so data carrying fields this class
        // does not know survives a parse-and-write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; caching is possible because the message cannot
        // change after it is built.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (previousValue_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested record's bytes,
            // which matches what writeMessage emits in writeTo.
            size += CodedOutputStream
                    .computeMessageSize(1, getPreviousValue());
        }
        if (newValue_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getNewValue());
        }
        // Unknown fields are included in the total so that it agrees with the bytes writeTo
        // actually produces.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EntityRecordChange)) {
            // Any other object is left to the base class comparison, which handles other Message
            // implementations generically.
            return super.equals(obj);
        }
        EntityRecordChange other = (EntityRecordChange) obj;

        // Presence is compared before values, because an unset field and a field set to an empty
        // record both read as the default instance but are not equal.
        if (hasPreviousValue() != other.hasPreviousValue()) {
            return false;
        }
        if (hasPreviousValue()) {
            if (!getPreviousValue()
                    .equals(other.getPreviousValue())) {
                return false;
            }
        }
        if (hasNewValue() != other.hasNewValue()) {
            return false;
        }
        if (hasNewValue()) {
            if (!getNewValue()
                    .equals(other.getNewValue())) {
                return false;
            }
        }
        // Unknown fields count too, so two messages with the same known fields but different
        // unknown data are not equal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero stands for "not yet computed"; if a hash ever came out as exactly 0 it would simply
        // be computed again on each call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Only set fields add to the hash, each mixed with its field number, which keeps it
        // consistent with equals. With neither field set and no unknown fields the result is 29 *
        // (19 * 41 + descriptorHash) + unknownFields.hashCode().
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasPreviousValue()) {
            hash = (37 * hash) + PREVIOUS_VALUE_FIELD_NUMBER;
            hash = (53 * hash) + getPreviousValue().hashCode();
        }
        if (hasNewValue()) {
            hash = (37 * hash) + NEW_VALUE_FIELD_NUMBER;
            hash = (53 * hash) + getNewValue().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static EntityRecordChange parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every byte-source overload hands the data to the shared PARSER; the result comes from
        // buildPartial there, so validate() is not run on the parse path.
        return PARSER.parseFrom(data);
    }
    public static EntityRecordChange parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EntityRecordChange parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static EntityRecordChange parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EntityRecordChange parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static EntityRecordChange parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EntityRecordChange parseFrom(InputStream input)
            throws java.io.IOException {
        // This helper lets an IOException from the stream propagate as it is, instead of wrapping
        // it as a protocol buffer error.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static EntityRecordChange parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static EntityRecordChange parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from the same stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static EntityRecordChange parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static EntityRecordChange parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static EntityRecordChange parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public EntityRecordChange.Builder newBuilderForType() {
        return newBuilder();
    }
    public static EntityRecordChange.Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into a fresh builder with both
        // fields unset.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static EntityRecordChange.Builder newBuilder(EntityRecordChange prototype) {
        // Merging the prototype into an empty builder copies only the fields set on the prototype,
        // plus its unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public EntityRecordChange.Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a bare builder; any other message
        // is merged in field by field.
        return this == DEFAULT_INSTANCE
                ? new EntityRecordChange.Builder() : new EntityRecordChange.Builder().mergeFrom(this);
    }

    @Override
    protected EntityRecordChange.Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified through onChanged when this builder is edited, which lets an
        // enclosing builder keep its own cached state in step.
        EntityRecordChange.Builder builder = new EntityRecordChange.Builder(parent);
        return builder;
    }
    /**
     * The record changes.
     *
     * <p>Contains previous and new {@code State} values.
     *
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<EntityRecordChange.Builder> implements ValidatingBuilder<EntityRecordChange>, EntityRecordChangeOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return EntityProto.internal_static_spine_server_entity_EntityRecordChange_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return EntityProto.internal_static_spine_server_entity_EntityRecordChange_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            EntityRecordChange.class, EntityRecordChange.Builder.class);
        }

        // Construct using EntityRecordChange.newBuilder()
        private Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        public EntityRecordChange.Builder clear() {
            // Each field is reset in both of its representations, so after clear()
            // hasPreviousValue and hasNewValue return false even if a field builder had been
            // created.
            super.clear();
            if (previousValueBuilder_ == null) {
                previousValue_ = null;
            } else {
                previousValue_ = null;
                previousValueBuilder_ = null;
            }
            if (newValueBuilder_ == null) {
                newValue_ = null;
            } else {
                newValue_ = null;
                newValueBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return EntityProto.internal_static_spine_server_entity_EntityRecordChange_descriptor;
        }

        @Override
        public EntityRecordChange getDefaultInstanceForType() {
            return EntityRecordChange.getDefaultInstance();
        }

        @Override
        public EntityRecordChange build() {
            // Builds first without checks so that the initialization test and the validation below
            // can look at the finished message.
            EntityRecordChange result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            // A validation error is turned into a ValidationException carrying the list of
            // constraint violations, so no invalid message leaves build().
            Optional<ValidationError> error = result.validate();
            if(error.isPresent()) {
                throw new ValidationException(error.get().getConstraintViolationList());
            }
            return result;
        }

        @Override
        public EntityRecordChange buildPartial() {
            // Whichever representation currently holds a field is copied in; a field builder is
            // finished with build(), and a field still held as null stays unset on the result.
            EntityRecordChange result = new EntityRecordChange(this);
            if (previousValueBuilder_ == null) {
                result.previousValue_ = previousValue_;
            } else {
                result.previousValue_ = previousValueBuilder_.build();
            }
            if (newValueBuilder_ == null) {
                result.newValue_ = newValue_;
            } else {
                result.newValue_ = newValueBuilder_.build();
            }
            // Tells the base builder that a message has been built, so later edits can be reported
            // to the parent again.
            onBuilt();
            return result;
        }

        @Override
        public EntityRecordChange.Builder clone() {
            return super.clone();
        }

        @Override
        public EntityRecordChange.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // These overrides only narrow the return type to this Builder so calls can be chained;
            // the work is done by the base class through the reflective accessor table.
            return super.setField(field, value);
        }

        @Override
        public EntityRecordChange.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public EntityRecordChange.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public EntityRecordChange.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public EntityRecordChange.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @SuppressWarnings("override")
        @Override
        public EntityRecordChange.Builder mergeFrom(Message other) {
            // A message of this exact type takes the typed merge below; any other Message is
            // merged reflectively by the base class.
            if (other instanceof EntityRecordChange) {
                return mergeFrom((EntityRecordChange) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }
        public EntityRecordChange.Builder mergeFrom(EntityRecordChange other) {
            // Comparing by identity with the default instance skips all work for the common empty
            // case; an empty message that is not the default instance still goes through the
            // merge, which then changes nothing.
            if (other == EntityRecordChange.getDefaultInstance()) {
                return this;
            }
            // Only fields that are set on the other message are merged, so an unset field there
            // never clears a value here.
            if (other.hasPreviousValue()) {
                mergePreviousValue(other.getPreviousValue());
            }
            if (other.hasNewValue()) {
                mergeNewValue(other.getNewValue());
            }
            // Unknown fields from the other message are appended to ours, not swapped in for them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // The builder has no required fields, so it always reports itself as initialized.
            return true;
        }

        @Override
        public EntityRecordChange.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // A null registry is refused before anything is read, so the builder is left
            // unchanged.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 means the input has ended, which ends the loop through the done
                    // flag.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 carrying length-delimited data. The bytes are merged
                        // into the field builder, so if the field shows up twice in the input, the
                        // two copies are merged instead of the later one replacing the earlier.
                        case 10:
                            input.readMessage(
                                    getPreviousValueFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            break;
                        // Tag 18 is field 2, merged the same way into its field builder.
                        case 18:
                            input.readMessage(
                                    getNewValueFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            break;
                        default:
                            // Fields this class does not know are stored as unknown fields; a
                            // false return means an end-group tag was met, which ends this
                            // message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // An IOException wrapped inside the protocol buffer exception is thrown as the
                // original IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so the parent is told about whatever was merged
                // before the error; PARSER depends on that partial state to attach an unfinished
                // message.
                onChanged();
            } // finally
            return this;
        }

        /**
         * The plain value of field 1; it is used only until previousValueBuilder_ is created, at
         * which point it is set to null and the field builder holds the value.
         */
        private EntityRecord previousValue_;
        private SingleFieldBuilderV3<
                EntityRecord, EntityRecord.Builder, EntityRecordOrBuilder> previousValueBuilder_;
        /**
         * <pre>
         * the previous state of the record
         * </pre>
         *
         * <code>.spine.server.entity.EntityRecord previous_value = 1;</code>
         * @return Whether the previousValue field is set.
         */
        public boolean hasPreviousValue() {
            // A field builder that exists counts as set even if nothing was written into it, so
            // merely calling getPreviousValueBuilder makes the field present in the built message.
            return previousValueBuilder_ != null || previousValue_ != null;
        }

        /**
         * <pre>
         * the previous state of the record
         * </pre>
         *
         * <code>.spine.server.entity.EntityRecord previous_value = 1;</code>
         * @return The previousValue.
         */
        public EntityRecord getPreviousValue() {
            // The field builder is checked first because, once it exists, it holds the current
            // value and previousValue_ is null.
            if (previousValueBuilder_ == null) {
                return previousValue_ == null ? EntityRecord.getDefaultInstance() : previousValue_;
            } else {
                return previousValueBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * the previous state of the record
         * </pre>
         *
         * <code>.spine.server.entity.EntityRecord previous_value = 1;</code>
         */
        public EntityRecordChange.Builder setPreviousValue(EntityRecord value) {
            // Null is refused only in the plain-value branch here; in the other branch the value
            // goes to the field builder's setMessage.
            if (previousValueBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                previousValue_ = value;
                onChanged();
            } else {
                previousValueBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * the previous state of the record
         * </pre>
         *
         * <code>.spine.server.entity.EntityRecord previous_value = 1;</code>
         */
        public EntityRecordChange.Builder setPreviousValue(
                EntityRecord.Builder builderForValue) {
            if (previousValueBuilder_ == null) {
                // The builder is built now, so later changes to builderForValue have no effect on
                // this field.
                previousValue_ = builderForValue.build();
                onChanged();
            } else {
                previousValueBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * the previous state of the record
         * </pre>
         *
         * <code>.spine.server.entity.EntityRecord previous_value = 1;</code>
         */
        public EntityRecordChange.Builder mergePreviousValue(EntityRecord value) {
            if (previousValueBuilder_ == null) {
                if (previousValue_ != null) {
                    // An existing value is merged field by field with the incoming record; with no
                    // current value the incoming record is stored as it is. Example: if the
                    // current record has only a version and the incoming one only a state, the
                    // result has both.
                    previousValue_ =
                            EntityRecord.newBuilder(previousValue_).mergeFrom(value).buildPartial();
                } else {
                    previousValue_ = value;
                }
                onChanged();
            } else {
                // With a field builder active the merge goes into that builder, so any
                // EntityRecord.Builder already obtained from getPreviousValueBuilder sees the
                // merged data.
                previousValueBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * the previous state of the record
         * </pre>
         *
         * <code>.spine.server.entity.EntityRecord previous_value = 1;</code>
         */
        public EntityRecordChange.Builder clearPreviousValue() {
            if (previousValueBuilder_ == null) {
                previousValue_ = null;
                onChanged();
            } else {
                // Dropping the field builder detaches any EntityRecord.Builder handed out earlier:
                // edits made through it no longer reach this builder.
                previousValue_ = null;
                previousValueBuilder_ = null;
            }
            return this;
        }

        /**
         * <pre>
         * the previous state of the record
         * </pre>
         *
         * <code>.spine.server.entity.EntityRecord previous_value = 1;</code>
         */
        public EntityRecord.Builder getPreviousValueBuilder() {
            // Returns a live nested builder, and edits made through it show up in the next build.
            // Calling it marks the field as set even if the returned builder is never touched.
            onChanged();
            return (EntityRecord.Builder)getPreviousValueFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * the previous state of the record
         * </pre>
         *
         * <code>.spine.server.entity.EntityRecord previous_value = 1;</code>
         */
        @Override
        public EntityRecordOrBuilder getPreviousValueOrBuilder() {
            // With a field builder active this returns its current view, which can be a builder
            // and not a finished record.
            if (previousValueBuilder_ != null) {
                return previousValueBuilder_.getMessageOrBuilder();
            } else {
                return previousValue_ == null ?
                        EntityRecord.getDefaultInstance() : previousValue_;
            }
        }
        /**
         * <pre>
         * the previous state of the record
         * </pre>
         *
         * <code>.spine.server.entity.EntityRecord previous_value = 1;</code>
         */
        private SingleFieldBuilderV3<
                EntityRecord, EntityRecord.Builder, EntityRecordOrBuilder>
        getPreviousValueFieldBuilder() {
            if (previousValueBuilder_ == null) {
                // The field builder is created lazily and seeded with the current value, or with
                // the default record if the field is unset. getParentForChildren links nested
                // edits back to this builder, and isClean passes on whether it has changed since
                // the last build.
                previousValueBuilder_ = new SingleFieldBuilderV3<
                        EntityRecord, EntityRecord.Builder, EntityRecordOrBuilder>(
                        getPreviousValue(),
                        getParentForChildren(),
                        isClean());
                // From this point the field builder alone owns the value; keeping previousValue_
                // as well would give two sources that could disagree.
                previousValue_ = null;
            }
            return previousValueBuilder_;
        }

        /**
         * Field 2 follows the same two-representation rules as field 1: this plain value is used
         * until newValueBuilder_ is created and is set to null after that.
         */
        private EntityRecord newValue_;
        private SingleFieldBuilderV3<
                EntityRecord, EntityRecord.Builder, EntityRecordOrBuilder> newValueBuilder_;
        /**
         * <pre>
         * the new state of the record value
         * </pre>
         *
         * <code>.spine.server.entity.EntityRecord new_value = 2;</code>
         * @return Whether the newValue field is set.
         */
        public boolean hasNewValue() {
            // As for field 1, an existing field builder counts as set, even when it is empty.
            return newValueBuilder_ != null || newValue_ != null;
        }

        /**
         * <pre>
         * the new state of the record value
         * </pre>
         *
         * <code>.spine.server.entity.EntityRecord new_value = 2;</code>
         * @return The newValue.
         */
        public EntityRecord getNewValue() {
            // The field builder takes precedence when it exists, because newValue_ has been set to
            // null by then.
            if (newValueBuilder_ == null) {
                return newValue_ == null ? EntityRecord.getDefaultInstance() : newValue_;
            } else {
                return newValueBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * the new state of the record value
         * </pre>
         *
         * <code>.spine.server.entity.EntityRecord new_value = 2;</code>
         */
        public EntityRecordChange.Builder setNewValue(EntityRecord value) {
            // Null is refused here only when no field builder exists yet; otherwise the value goes
            // to the field builder.
            if (newValueBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                newValue_ = value;
                onChanged();
            } else {
                newValueBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * the new state of the record value
         * </pre>
         *
         * <code>.spine.server.entity.EntityRecord new_value = 2;</code>
         */
        public EntityRecordChange.Builder setNewValue(
                EntityRecord.Builder builderForValue) {
            if (newValueBuilder_ == null) {
                // The builder's current content is captured at this moment; later edits to
                // builderForValue are not seen.
                newValue_ = builderForValue.build();
                onChanged();
            } else {
                newValueBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * the new state of the record value
         * </pre>
         *
         * <code>.spine.server.entity.EntityRecord new_value = 2;</code>
         */
        public EntityRecordChange.Builder mergeNewValue(EntityRecord value) {
            if (newValueBuilder_ == null) {
                if (newValue_ != null) {
                    // Set fields of the incoming record are laid over the current one; if the
                    // field was unset, the incoming record is taken as it is.
                    newValue_ =
                            EntityRecord.newBuilder(newValue_).mergeFrom(value).buildPartial();
                } else {
                    newValue_ = value;
                }
                onChanged();
            } else {
                // Merging through the active field builder keeps any nested builder already handed
                // out in step with the merged value.
                newValueBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * the new state of the record value
         * </pre>
         *
         * <code>.spine.server.entity.EntityRecord new_value = 2;</code>
         */
        public EntityRecordChange.Builder clearNewValue() {
            // Both representations are reset, so the field reads as unset afterward and any nested
            // builder handed out earlier no longer affects this one.
            if (newValueBuilder_ == null) {
                newValue_ = null;
                onChanged();
            } else {
                newValue_ = null;
                newValueBuilder_ = null;
            }
            return this;
        }

        /**
         * <pre>
         * the new state of the record value
         * </pre>
         *
         * <code>.spine.server.entity.EntityRecord new_value = 2;</code>
         */
        public EntityRecord.Builder getNewValueBuilder() {
            // Hands out a live nested builder whose edits reach the next build; the field counts
            // as set from this call on.
            onChanged();
            return (EntityRecord.Builder)getNewValueFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * the new state of the record value
         * </pre>
         *
         * <code>.spine.server.entity.EntityRecord new_value = 2;</code>
         */
        @Override
        public EntityRecordOrBuilder getNewValueOrBuilder() {
            // Gives the field builder's current view when one exists; otherwise the stored record
            // or the default record.
            if (newValueBuilder_ != null) {
                return newValueBuilder_.getMessageOrBuilder();
            } else {
                return newValue_ == null ?
                        EntityRecord.getDefaultInstance() : newValue_;
            }
        }
        /**
         * <pre>
         * the new state of the record value
         * </pre>
         *
         * <code>.spine.server.entity.EntityRecord new_value = 2;</code>
         */
        private SingleFieldBuilderV3<
                EntityRecord, EntityRecord.Builder, EntityRecordOrBuilder>
        getNewValueFieldBuilder() {
            if (newValueBuilder_ == null) {
                // Created on first use with the current value (or the default record) as its seed,
                // and linked to this builder so nested edits are reported upward.
                newValueBuilder_ = new SingleFieldBuilderV3<
                        EntityRecord, EntityRecord.Builder, EntityRecordOrBuilder>(
                        getNewValue(),
                        getParentForChildren(),
                        isClean());
                // The field builder now owns the value, so the plain copy is cleared to keep a
                // single source.
                newValue_ = null;
            }
            return newValueBuilder_;
        }
        @Override
        public final EntityRecordChange.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Only narrows the return type for chaining; the base class replaces the unknown
            // fields collected so far.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final EntityRecordChange.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Unknown fields are merged into the ones already held, for example when mergeFrom
            // copies another message.
            return super.mergeUnknownFields(unknownFields);
        }
    }

    @Override
    public Optional<ValidationError> validate() {
        // Constraint violations are gathered into this list; a non-empty list is wrapped into one
        // ValidationError, and an empty Optional means the message passed. build() turns a present
        // error into a ValidationException.
        ArrayList<ConstraintViolation> violations = new ArrayList<>();
        if(!violations.isEmpty()) {
            return Optional.of(ValidationError.newBuilder().addAllConstraintViolation(violations).build());
        } else {
            return Optional.empty();
        }
    }

    private static final EntityRecordChange DEFAULT_INSTANCE;
    static {
        // The shared empty instance has both fields null; builders and typed merges compare
        // against it by identity.
        DEFAULT_INSTANCE = new EntityRecordChange();
    }

    /**
     * The same object is returned on every call, which makes the identity checks in toBuilder and
     * mergeFrom work.
     */
    public static EntityRecordChange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<EntityRecordChange>
            PARSER = new AbstractParser<EntityRecordChange>() {
        @Override
        public EntityRecordChange parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // A fresh builder is filled straight from the stream, so the steps of
            // mergeFrom(CodedInputStream, ...) decide how tags and unknown fields are handled.
            EntityRecordChange.Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the fields read so far are attached as the unfinished message
                // so a caller can inspect them.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // An initialization failure is turned into the same exception type, so callers
                // only have to catch InvalidProtocolBufferException.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                // A plain I/O failure is wrapped the same way, again with the partial message
                // attached.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial is used so that parsing neither checks initialization nor runs
            // validate(); the parseFrom methods of AbstractParser check initialization afterward.
            return builder.buildPartial();
        }
    };

    public static Parser<EntityRecordChange> parser() {
        // The single static parser is shared by every parse method and is handed to the runtime
        // through getParserForType.
        return PARSER;
    }

    @Override
    public Parser<EntityRecordChange> getParserForType() {
        return PARSER;
    }

    @Override
    public EntityRecordChange getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
