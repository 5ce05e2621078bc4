/*
 * Holds a pair of protobuf Timestamps, a previous value and a new value, as an immutable message
 * with binary encoding, parsing, equality and hashing, plus a mutable Builder that assembles it.
 * Values reach a message either through the Builder's setters and merges, or through PARSER, which
 * feeds a fresh Builder from a CodedInputStream and finishes with buildPartial. Once computed, the
 * message caches its encoded size, hash code and initialization flag. Inside the Builder each
 * Timestamp field lives either in a plain reference or, after a nested builder is requested, in a
 * SingleFieldBuilderV3, and the plain reference is then kept null.
 */
package io.spine.change;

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
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.spine.validate.ConstraintViolation;
import io.spine.validate.ValidatableMessage;
import io.spine.validate.ValidatingBuilder;
import io.spine.validate.ValidationError;
import io.spine.validate.ValidationException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Optional;

/**
 * A change of a timestamp.
 *
 * <p>It encapsulates a previous value, and the new value.
 */
public final class TimestampChange extends GeneratedMessageV3
        implements ValidatableMessage, TimestampChangeOrBuilder {

    private static final long serialVersionUID = 0L;
    public static final int PREVIOUS_VALUE_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset. Getters substitute the default Timestamp, so only
     * hasPreviousValue tells an unset field from one set to a zero timestamp.
     */
    private Timestamp previousValue_;

    public static final int NEW_VALUE_FIELD_NUMBER = 2;
    /**
     * Same null-means-unset rule as previousValue_, for field 2.
     */
    private Timestamp newValue_;

    // Use TimestampChange.newBuilder() to construct.
    private TimestampChange(GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes the builder's unknown fields here; both Timestamp fields are
        // assigned afterwards by Builder.buildPartial.
        super(builder);
    }

    /** Creates a default instance intended to be used at the method {@code #getDefaultInstanceForType()}. */
    private TimestampChange() {
    }

    @Override
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Produces an empty message whose fields stay null, so both read as unset.
        return new TimestampChange();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ChangeProto.internal_static_spine_change_TimestampChange_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder on first use; the Builder
        // fetches the same shared table.
        return ChangeProto.internal_static_spine_change_TimestampChange_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TimestampChange.class,
                        TimestampChange.Builder.class);
    }

    /**
     * <code>.google.protobuf.Timestamp previousValue = 1;</code>
     * @return Whether the previousValue field is set.
     */
    @Override
    public boolean hasPreviousValue() {
        // Presence is tracked by null only, so a field explicitly set to the default Timestamp
        // still counts as present.
        return previousValue_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp previousValue = 1;</code>
     * @return The previousValue.
     */
    @Override
    public Timestamp getPreviousValue() {
        // Never returns null: an unset field yields the shared default Timestamp, which looks the
        // same as a set zero timestamp.
        return previousValue_ == null ? Timestamp.getDefaultInstance() : previousValue_;
    }

    /**
     * <code>.google.protobuf.Timestamp previousValue = 1;</code>
     */
    @Override
    public TimestampOrBuilder getPreviousValueOrBuilder() {
        return getPreviousValue();
    }

    /**
     * <code>.google.protobuf.Timestamp newValue = 2;</code>
     * @return Whether the newValue field is set.
     */
    @Override
    public boolean hasNewValue() {
        return newValue_ != null;
    }

    /**
     * <code>.google.protobuf.Timestamp newValue = 2;</code>
     * @return The newValue.
     */
    @Override
    public Timestamp getNewValue() {
        return newValue_ == null ? Timestamp.getDefaultInstance() : newValue_;
    }

    /**
     * <code>.google.protobuf.Timestamp newValue = 2;</code>
     */
    @Override
    public TimestampOrBuilder getNewValueOrBuilder() {
        return getNewValue();
    }

    /**
     * Cache for isInitialized, where -1 means not yet computed and 1 means true; with no required
     * fields the first call stores 1.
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

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order and only when set. A set field equal to the
        // default Timestamp is still written, as an empty length-delimited message, so its
        // presence survives a round trip.
        if (previousValue_ != null) {
            output.writeMessage(1, getPreviousValue());
        }
        if (newValue_ != null) {
            output.writeMessage(2, getNewValue());
        }
        // Unknown fields kept from parsing are written back last, so re-encoding preserves data
        // this class has no accessors for.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; the cached value stays valid because the
        // message has no setters.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (previousValue_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getPreviousValue());
        }
        if (newValue_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getNewValue());
        }
        // Unknown fields are counted so the size matches exactly what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another type go to the superclass comparison instead of returning false
        // outright.
        if (!(obj instanceof TimestampChange)) {
            return super.equals(obj);
        }
        TimestampChange other = (TimestampChange) obj;

        // Presence is compared before values, so an unset field and one set to the default
        // Timestamp make two messages unequal even though their getters return equal Timestamps.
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
        // Unknown fields take part in equality, so two messages parsed from bytes with different
        // extra fields are unequal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks no cached hash; a hash that happens to compute to zero is therefore
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, then each set field's number and value, then unknown fields.
        // Because the field number is mixed in, the same Timestamp placed in previousValue or in
        // newValue adds 37*h+1 versus 37*h+2 and hashes differently.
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
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static TimestampChange parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER; the byte-based ones report malformed input
        // as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static TimestampChange parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TimestampChange parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TimestampChange parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TimestampChange parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TimestampChange parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TimestampChange parseFrom(InputStream input)
            throws IOException {
        // Stream-based variants go through parseWithIOException, which lets IO failures from the
        // stream surface as plain IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static TimestampChange parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TimestampChange parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix, then exactly that many bytes, so several messages can be
        // read one after another from the same stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TimestampChange parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static TimestampChange parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static TimestampChange parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public TimestampChange.Builder newBuilderForType() { return newBuilder(); }
    public static TimestampChange.Builder newBuilder() {
        // The default instance's toBuilder returns an empty Builder without any merge.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static TimestampChange.Builder newBuilder(TimestampChange prototype) {
        // Copies only the prototype's set fields and unknown fields into a fresh builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public TimestampChange.Builder toBuilder() {
        // The identity check skips a pointless merge when starting from the shared empty message.
        return this == DEFAULT_INSTANCE
                ? new TimestampChange.Builder() : new TimestampChange.Builder().mergeFrom(this);
    }

    @Override
    protected TimestampChange.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // A builder with a parent reports its changes upward so an enclosing builder can mark
        // itself modified.
        TimestampChange.Builder builder = new TimestampChange.Builder(parent);
        return builder;
    }
    /**
     * Every Timestamp accessor below first checks which of the two storage modes, plain reference
     * or field builder, is active for that field.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<TimestampChange.Builder> implements ValidatingBuilder<TimestampChange>
             , TimestampChangeOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return ChangeProto.internal_static_spine_change_TimestampChange_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ChangeProto.internal_static_spine_change_TimestampChange_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TimestampChange.class,
                            TimestampChange.Builder.class);
        }

        private Builder() {

        }

        private Builder(BuilderParent parent) {
            super(parent);

        }

        @Override
        public TimestampChange.Builder clear() {
            // Dropping the field builders returns both fields to plain mode, so the next access
            // starts from a null reference rather than a stale nested builder.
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
        public Descriptors.Descriptor getDescriptorForType() {
            return ChangeProto.internal_static_spine_change_TimestampChange_descriptor;
        }

        @Override
        public TimestampChange getDefaultInstanceForType() {
            return TimestampChange.getDefaultInstance();
        }

        @Override
        public TimestampChange build() {
            // Checks initialization, then runs validate; a reported error is thrown as
            // ValidationException carrying its constraint violations, so any returned message has
            // passed both checks.
            TimestampChange result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            Optional<ValidationError> error = result.validate();
            if (error.isPresent()) {
                ValidationError err = error.get();
                throw new ValidationException(err.getConstraintViolationList());
            }
            return result;
        }

        @Override
        public TimestampChange buildPartial() {
            // Performs no checks. Fields in builder mode are built into immutable Timestamps here,
            // so later edits to this builder do not reach the returned message.
            TimestampChange result = new TimestampChange(this);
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
            // Marks the builder clean so that the next change notifies the parent again.
            onBuilt();
            return result;
        }

        @Override
        public TimestampChange.Builder clone() {
            return super.clone();
        }
        @Override
        public TimestampChange.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public TimestampChange.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public TimestampChange.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public TimestampChange.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public TimestampChange.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public TimestampChange.Builder mergeFrom(Message other) {
            // Only another TimestampChange takes the typed path; any other Message goes through
            // the reflective merge in the superclass.
            if (other instanceof TimestampChange) {
                return mergeFrom((TimestampChange)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public TimestampChange.Builder mergeFrom(TimestampChange other) {
            // Shortcut only for the shared default instance itself; a distinct empty message still
            // runs the checks below, with no effect.
            if (other == TimestampChange.getDefaultInstance()) {
                return this;
            }
            // Set fields are merged into existing values rather than replacing them; unset fields
            // in other leave this builder's fields untouched.
            if (other.hasPreviousValue()) {
                mergePreviousValue(other.getPreviousValue());
            }
            if (other.hasNewValue()) {
                mergeNewValue(other.getNewValue());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so the builder always reports itself initialized; build still
            // applies validate afterwards.
            return true;
        }

        @Override
        public TimestampChange.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any bytes are consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left three bits, ORed with wire type 2
                    // for length-delimited data: field 1 gives 10 and field 2 gives 18, while
                    // readTag returns 0 at end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // Reads into the nested builder, switching field 1 to builder mode; a
                            // repeated occurrence of field 1 merges into the value read earlier.
                            input.readMessage(
                                    getPreviousValueFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            break;
                        case 18:
                            input.readMessage(
                                    getNewValueFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            break;
                        default: {
                            // Unrecognized tags are kept as unknown fields; a false return signals
                            // an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // If a lower layer wrapped an IOException inside the protobuf exception, the
                // original IOException is rethrown.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails midway, so a parent builder learns of fields
                // already filled in.
                onChanged();
            }
            return this;
        }

        private Timestamp previousValue_;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder> previousValueBuilder_;
        /**
         * <code>.google.protobuf.Timestamp previousValue = 1;</code>
         * @return Whether the previousValue field is set.
         */
        public boolean hasPreviousValue() {
            // True as soon as a field builder exists, so merely calling getPreviousValueBuilder
            // marks the field as present.
            return previousValueBuilder_ != null || previousValue_ != null;
        }
        /**
         * <code>.google.protobuf.Timestamp previousValue = 1;</code>
         * @return The previousValue.
         */
        @Override
        public Timestamp getPreviousValue() {
            if (previousValueBuilder_ == null) {
                return previousValue_ == null
                        ? Timestamp.getDefaultInstance()
                        : previousValue_;
            } else {
                // In builder mode the current state of the nested builder is built into a
                // Timestamp on demand.
                return previousValueBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Timestamp previousValue = 1;</code>
         */
        public TimestampChange.Builder setPreviousValue(Timestamp value) {
            // In plain mode a null value is rejected; in builder mode the value is handed to the
            // field builder and the plain reference stays null.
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
         * <code>.google.protobuf.Timestamp previousValue = 1;</code>
         */
        public TimestampChange.Builder setPreviousValue(
                Timestamp.Builder builderForValue) {
            if (previousValueBuilder_ == null) {
                // The passed builder is built at call time, so later edits to builderForValue do
                // not affect this field.
                previousValue_ = builderForValue.build();
                onChanged();
            } else {
                previousValueBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp previousValue = 1;</code>
         */
        public TimestampChange.Builder mergePreviousValue(Timestamp value) {
            // An existing value is merged field by field, where only non-zero scalars of value
            // overwrite: existing seconds=5, nanos=0 merged with seconds=0, nanos=7 gives
            // seconds=5, nanos=7. An unset field simply takes value as it is.
            if (previousValueBuilder_ == null) {
                if (previousValue_ != null) {
                    previousValue_ =
                            Timestamp.newBuilder(previousValue_).mergeFrom(value).buildPartial();
                } else {
                    previousValue_ = value;
                }
                onChanged();
            } else {
                previousValueBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp previousValue = 1;</code>
         */
        public TimestampChange.Builder clearPreviousValue() {
            // In builder mode the field builder is discarded as well, so hasPreviousValue turns
            // false again.
            if (previousValueBuilder_ == null) {
                previousValue_ = null;
                onChanged();
            } else {
                previousValue_ = null;
                previousValueBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp previousValue = 1;</code>
         */
        public Timestamp.Builder getPreviousValueBuilder() {

            // Notifies before handing out the nested builder, because the caller may edit the
            // field through it without calling back into this builder.
            onChanged();
            return getPreviousValueFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Timestamp previousValue = 1;</code>
         */
        @Override
        public TimestampOrBuilder getPreviousValueOrBuilder() {
            if (previousValueBuilder_ != null) {
                return previousValueBuilder_.getMessageOrBuilder();
            } else {
                return previousValue_ == null ?
                        Timestamp.getDefaultInstance() : previousValue_;
            }
        }
        /**
         * <code>.google.protobuf.Timestamp previousValue = 1;</code>
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getPreviousValueFieldBuilder() {
            // Created lazily and seeded with the current value, or the default when unset, plus
            // this builder's parent link and clean state; the plain reference is then nulled so
            // the field builder is the only holder.
            if (previousValueBuilder_ == null) {
                previousValueBuilder_ = new SingleFieldBuilderV3<>(
                        getPreviousValue(),
                        getParentForChildren(),
                        isClean());
                previousValue_ = null;
            }
            return previousValueBuilder_;
        }

        private Timestamp newValue_;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder> newValueBuilder_;
        /**
         * <code>.google.protobuf.Timestamp newValue = 2;</code>
         * @return Whether the newValue field is set.
         */
        public boolean hasNewValue() {
            // Same presence rule as previousValue: an existing field builder alone counts as set.
            return newValueBuilder_ != null || newValue_ != null;
        }
        /**
         * <code>.google.protobuf.Timestamp newValue = 2;</code>
         * @return The newValue.
         */
        @Override
        public Timestamp getNewValue() {
            if (newValueBuilder_ == null) {
                return newValue_ == null ? Timestamp.getDefaultInstance() : newValue_;
            } else {
                return newValueBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Timestamp newValue = 2;</code>
         */
        public TimestampChange.Builder setNewValue(Timestamp value) {
            // Mirrors setPreviousValue for field 2, with the same null check in plain mode.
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
         * <code>.google.protobuf.Timestamp newValue = 2;</code>
         */
        public TimestampChange.Builder setNewValue(
                Timestamp.Builder builderForValue) {
            if (newValueBuilder_ == null) {
                newValue_ = builderForValue.build();
                onChanged();
            } else {
                newValueBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp newValue = 2;</code>
         */
        public TimestampChange.Builder mergeNewValue(Timestamp value) {
            // Merges field by field exactly as mergePreviousValue does, or stores value directly
            // when the field is unset.
            if (newValueBuilder_ == null) {
                if (newValue_ != null) {
                    newValue_ =
                            Timestamp.newBuilder(newValue_).mergeFrom(value).buildPartial();
                } else {
                    newValue_ = value;
                }
                onChanged();
            } else {
                newValueBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Timestamp newValue = 2;</code>
         */
        public TimestampChange.Builder clearNewValue() {
            // In builder mode the nested builder is dropped, so hasNewValue reports false
            // afterwards.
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
         * <code>.google.protobuf.Timestamp newValue = 2;</code>
         */
        public Timestamp.Builder getNewValueBuilder() {

            // Notifies before returning the nested builder, since edits made through it bypass
            // this builder's setters.
            onChanged();
            return getNewValueFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Timestamp newValue = 2;</code>
         */
        @Override
        public TimestampOrBuilder getNewValueOrBuilder() {
            if (newValueBuilder_ != null) {
                return newValueBuilder_.getMessageOrBuilder();
            } else {
                return newValue_ == null ?
                        Timestamp.getDefaultInstance() : newValue_;
            }
        }
        /**
         * <code>.google.protobuf.Timestamp newValue = 2;</code>
         */
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getNewValueFieldBuilder() {
            // Same lazy creation as for previousValue: the current value seeds the field builder
            // and the plain reference is cleared.
            if (newValueBuilder_ == null) {
                newValueBuilder_ = new SingleFieldBuilderV3<>(
                        getNewValue(),
                        getParentForChildren(),
                        isClean());
                newValue_ = null;
            }
            return newValueBuilder_;
        }
        @Override
        public final TimestampChange.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // setUnknownFields replaces the whole set, while mergeUnknownFields below combines it
            // with what is already held.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final TimestampChange.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    @Override
    public Optional<ValidationError> validate() {
        // Violations are collected into this list; an empty list yields Optional.empty, which
        // build treats as passing.
        ArrayList<ConstraintViolation> violationList = new ArrayList<>();
        if (!violationList.isEmpty()) {
            ValidationError.Builder error = ValidationError.newBuilder()
                    .addAllConstraintViolation(violationList);
            return Optional.of(error.build());
        } else {
            return Optional.empty();
        }
    }

    private static final TimestampChange DEFAULT_INSTANCE;
    static {
        // Built once at class load with both fields null; newBuilder, toBuilder and the typed
        // mergeFrom all compare against this exact instance.
        DEFAULT_INSTANCE = new TimestampChange();
    }

    public static TimestampChange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<TimestampChange>
            PARSER = new AbstractParser<TimestampChange>() {
        @Override
        public TimestampChange parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each failure path attaches whatever was read so far via buildPartial, so callers can
            // inspect the partial message; success also returns buildPartial, so no initialization
            // check runs at this point.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * The one shared parser instance, the same object that getParserForType returns.
     */
    public static Parser<TimestampChange> parser() {
        return PARSER;
    }

    @Override
    public Parser<TimestampChange> getParserForType() {
        return PARSER;
    }

    @Override
    public TimestampChange getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
