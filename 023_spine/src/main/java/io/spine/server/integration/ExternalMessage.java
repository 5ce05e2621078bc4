/*
 * Defines an immutable protobuf message that wraps three optional sub-messages: an Any identifier
 * (field 1), an Any carrying a packed payload (field 2) and a BoundedContextName (field 4). It
 * also keeps unknown fields, and comes with a mutable Builder that assembles it. Data enters
 * either through the Builder's setters and merges, or through the shared PARSER, which feeds bytes
 * into Builder.mergeFrom and returns buildPartial. Only Builder.build runs validate, which rejects
 * any of the three fields left unset or equal to its default instance. Serialization, size,
 * equality and hashing all walk the same three fields in field-number order, and size and hash are
 * cached after their first computation.
 */
package io.spine.server.integration;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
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

import io.spine.base.FieldPath;
import io.spine.core.BoundedContextName;
import io.spine.core.BoundedContextNameOrBuilder;
import io.spine.protobuf.TypeConverter;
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
 * A wrapper for a message passed to or received from an external Bounded Context.
 *
 * <p>The {@code ExternalMessage} stores this Bounded Context's {@linkplain BoundedContextName name},
 * the {@linkplain io.spine.base.Identifier identifier} of the {@code ExternalMessage} instance
 * itself, and the wrapper for the {@linkplain #getOriginalMessage external message} itself.
 */
@SuppressWarnings("unused")
public final class ExternalMessage extends
        GeneratedMessageV3 implements
        ValidatableMessage,
        ExternalMessageOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Used by buildPartial. The base constructor takes the builder's unknown fields, and
     * buildPartial then assigns the three field values directly onto the new instance.
     */
    private ExternalMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Prevent instantiation from other classes.
     */
    private ExternalMessage() {
    }

    /**
     * The protobuf runtime calls this to obtain a fresh empty instance. The unused parameter only
     * gives the method a signature the base class can require.
     */
    @SuppressWarnings("unused")
    @Override
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new ExternalMessage();
    }

    /**
     * Holds wire data whose tags this message does not define, for example any field 3, since only
     * 1, 2 and 4 are read. writeTo re-emits these bytes after the known fields, and equals and
     * hashCode both include them.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * The static descriptor comes from BrokerProto. hashCode folds its hash in first, so messages
     * of different types with identical field values still tend to hash apart.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return BrokerProto.internal_static_spine_server_integration_ExternalMessage_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
     * on first use. Descriptor-based calls such as setField and clearField depend on that binding.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return BrokerProto.internal_static_spine_server_integration_ExternalMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ExternalMessage.class, ExternalMessage.Builder.class);
    }

    /**
     * Field number 1. Combined with the length-delimited wire type it gives tag 10, the tag the
     * Builder's stream parser looks for.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * A null value means the field is unset. Presence is tracked by null rather than by comparing
     * with the default Any.
     */
    private Any id_;

    /**
     * <pre>
     * The identifier of this message.
     * Stores a {@linkplain io.spine.base.Identifier Spine identifier} wrapped into an {@code Any}.
     * </pre>
     *
     * <code>.google.protobuf.Any id = 1;</code>
     */
    @Override
    public boolean hasId() {
        // Reports presence, not content. An explicitly set empty Any makes this true, although
        // validate still treats that value as missing.
        return id_ != null;
    }

    /**
     * <pre>
     * The identifier of this message.
     * Stores a {@linkplain io.spine.base.Identifier Spine identifier} wrapped into an {@code Any}.
     * </pre>
     *
     * <code>.google.protobuf.Any id = 1;</code>
     */
    @Override
    public Any getId() {
        // Never returns null: an unset field reads as the default Any. Callers therefore cannot
        // tell "unset" from "set to empty" without hasId.
        return id_ == null ? Any.getDefaultInstance() : id_;
    }

    /**
     * <pre>
     * The identifier of this message.
     * Stores a {@linkplain io.spine.base.Identifier Spine identifier} wrapped into an {@code Any}.
     * </pre>
     *
     * <code>.google.protobuf.Any id = 1;</code>
     */
    @SuppressWarnings("unused")
    @Override
    public AnyOrBuilder getIdOrBuilder(
    ) {
        // On a built message no separate builder view exists, so the immutable value itself serves
        // as the OrBuilder.
        return getId();
    }

    /**
     * Field number 2, read under tag 18 by the stream parser.
     */
    public static final int ORIGINAL_MESSAGE_FIELD_NUMBER = 2;
    private Any originalMessage_;

    /**
     * <pre>
     * The original message packed into an Any.
     * </pre>
     *
     * <code>.google.protobuf.Any original_message = 2;</code>
     */
    @Override
    public boolean hasOriginalMessage() {
        return originalMessage_ != null;
    }

    /**
     * <pre>
     * The original message packed into an Any.
     * </pre>
     *
     * <code>.google.protobuf.Any original_message = 2;</code>
     */
    @Override
    public Any getOriginalMessage() {
        // Like getId, this substitutes the default Any for null so callers always receive a
        // message.
        return originalMessage_ == null ? Any.getDefaultInstance() : originalMessage_;
    }

    /**
     * <pre>
     * The original message packed into an Any.
     * </pre>
     *
     * <code>.google.protobuf.Any original_message = 2;</code>
     */
    @SuppressWarnings("unused")
    @Override
    public AnyOrBuilder getOriginalMessageOrBuilder(
    ) {
        return getOriginalMessage();
    }

    /**
     * Field number 4. No field 3 is declared here, so any field-3 data on the wire ends up in the
     * unknown fields.
     */
    public static final int BOUNDED_CONTEXT_NAME_FIELD_NUMBER = 4;
    private BoundedContextName boundedContextName_;

    /**
     * <pre>
     * The name of the Bounded Context that produced this message.
     * </pre>
     *
     * <code>.spine.core.BoundedContextName bounded_context_name = 4;</code>
     */
    @Override
    public boolean hasBoundedContextName() {
        return boundedContextName_ != null;
    }

    /**
     * <pre>
     * The name of the Bounded Context that produced this message.
     * </pre>
     *
     * <code>.spine.core.BoundedContextName bounded_context_name = 4;</code>
     */
    @Override
    public BoundedContextName getBoundedContextName() {
        // Falls back to BoundedContextName's default instance when unset. validate compares
        // against exactly that default.
        return boundedContextName_ == null
                ? BoundedContextName.getDefaultInstance()
                : boundedContextName_;
    }

    /**
     * <pre>
     * The name of the Bounded Context that produced this message.
     * </pre>
     *
     * <code>.spine.core.BoundedContextName bounded_context_name = 4;</code>
     */
    @SuppressWarnings("unused")
    @Override
    public BoundedContextNameOrBuilder getBoundedContextNameOrBuilder(
    ) {
        return getBoundedContextName();
    }

    /**
     * Caches the initialization check: -1 means not yet computed, 1 means initialized, 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * The message declares no required fields, so the first call stores 1 and every later call
     * returns from the cache. Nothing in this class ever stores 0 here.
     */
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

    /**
     * Writes only the fields that are present, in ascending field-number order 1, 2, 4, then
     * appends the unknown fields. getSerializedSize must count exactly the same pieces.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (id_ != null) {
            output.writeMessage(1, getId());
        }
        if (originalMessage_ != null) {
            output.writeMessage(2, getOriginalMessage());
        }
        if (boundedContextName_ != null) {
            output.writeMessage(4, getBoundedContextName());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The base class uses -1 in memoizedSize to mean not yet computed. The cached value stays
        // valid because a built message never changes.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Mirrors writeTo field by field. Each computeMessageSize covers the tag byte, the length
        // varint and the nested bytes of one present field.
        size = 0;
        if (id_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getId());
        }
        if (originalMessage_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getOriginalMessage());
        }
        if (boundedContextName_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getBoundedContextName());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Messages of other classes fall back to the base comparison. Presence is compared before
     * values, so a message with id unset differs from one whose id is set to the empty Any, even
     * though getId returns equal values for both.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExternalMessage)) {
            return super.equals(obj);
        }
        ExternalMessage other = (ExternalMessage) obj;

        if (hasId() != other.hasId()) {
            return false;
        }
        if (hasId()) {
            if (!getId()
                    .equals(other.getId())) {
                return false;
            }
        }
        if (hasOriginalMessage() != other.hasOriginalMessage()) {
            return false;
        }
        if (hasOriginalMessage()) {
            if (!getOriginalMessage()
                    .equals(other.getOriginalMessage())) {
                return false;
            }
        }
        if (hasBoundedContextName() != other.hasBoundedContextName()) {
            return false;
        }
        if (hasBoundedContextName()) {
            if (!getBoundedContextName()
                    .equals(other.getBoundedContextName())) {
                return false;
            }
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    /**
     * A stored value of 0 counts as not yet computed, so a hash that happens to come out as 0 is
     * recomputed on every call. Each present field mixes in its field number and then its value,
     * and unset fields are skipped; equal messages therefore hash equally.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasId()) {
            hash = (37 * hash) + ID_FIELD_NUMBER;
            hash = (53 * hash) + getId().hashCode();
        }
        if (hasOriginalMessage()) {
            hash = (37 * hash) + ORIGINAL_MESSAGE_FIELD_NUMBER;
            hash = (53 * hash) + getOriginalMessage()
                    .hashCode();
        }
        if (hasBoundedContextName()) {
            hash = (37 * hash) + BOUNDED_CONTEXT_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getBoundedContextName().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload delegates to PARSER. The byte-based variants
     * surface malformed input as InvalidProtocolBufferException.
     */
    public static ExternalMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ExternalMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ExternalMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ExternalMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ExternalMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ExternalMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants go through parseWithIOException, which lets a plain IOException from the
     * stream propagate as itself instead of wrapped.
     */
    public static ExternalMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ExternalMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from a single stream.
     */
    public static ExternalMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static ExternalMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ExternalMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ExternalMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * toBuilder on the default instance skips the merge, so this returns a plain empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies only the fields present in the prototype, plus its unknown fields, through the typed
     * mergeFrom.
     */
    public static Builder newBuilder(ExternalMessage prototype) {
        return DEFAULT_INSTANCE.toBuilder()
                               .mergeFrom(prototype);
    }

    /**
     * The identity check against DEFAULT_INSTANCE skips merging when there is nothing to copy. Any
     * other instance is copied field by field.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder()
                : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent builder, so this builder's onChanged calls notify the
     * enclosing builder when this message is nested inside another.
     */
    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * A wrapper for a message passed to or received from an external Bounded Context.
     *
     * <p>The {@code ExternalMessage} stores this Bounded Context's
     * {@linkplain BoundedContextName name}, the {@linkplain io.spine.base.Identifier identifier}
     * of the {@code ExternalMessage} instance itself, and the wrapper for the
     * {@linkplain #getOriginalMessage external message} itself.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements
            ValidatingBuilder<ExternalMessage>,
            ExternalMessageOrBuilder {

        public static final Descriptors.Descriptor getDescriptor() {
            return BrokerProto.internal_static_spine_server_integration_ExternalMessage_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return BrokerProto.internal_static_spine_server_integration_ExternalMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ExternalMessage.class, ExternalMessage.Builder.class);
        }

        /**
         * Create a new {@link ExternalMessage.Builder} instance.
         */
        private Builder() {
        }

        /**
         * Parent-attached form used by newBuilderForType(BuilderParent). Edits made here are
         * reported to that parent.
         */
        private Builder(BuilderParent parent) {
            super(parent);
        }

        /**
         * Drops the nested field builders as well as the plain values, so a later getIdBuilder or
         * similar starts again from the default value rather than from stale content.
         */
        @Override
        public Builder clear() {
            super.clear();
            if (idBuilder_ == null) {
                id_ = null;
            } else {
                id_ = null;
                idBuilder_ = null;
            }
            if (originalMessageBuilder_ == null) {
                originalMessage_ = null;
            } else {
                originalMessage_ = null;
                originalMessageBuilder_ = null;
            }
            if (boundedContextNameBuilder_ == null) {
                boundedContextName_ = null;
            } else {
                boundedContextName_ = null;
                boundedContextNameBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return BrokerProto.internal_static_spine_server_integration_ExternalMessage_descriptor;
        }

        @Override
        public ExternalMessage getDefaultInstanceForType() {
            return ExternalMessage.getDefaultInstance();
        }

        /**
         * Runs buildPartial, then isInitialized, which always passes here, then validate. For
         * example, build on an empty builder throws a ValidationException holding three
         * violations, one for each field.
         */
        @Override
        public ExternalMessage build() {
            ExternalMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            Optional<ValidationError> error = result.validate();
            if (error.isPresent()) {
                throw new ValidationException(error.get()
                        .getConstraintViolationList());
            }
            return result;
        }

        /**
         * Performs no checks. For each field it takes the nested builder's result when that
         * builder exists and the plain value otherwise; a null stays null, so the field is unset
         * in the result.
         */
        @Override
        public ExternalMessage buildPartial() {
            ExternalMessage result = new ExternalMessage(this);
            if (idBuilder_ == null) {
                result.id_ = id_;
            } else {
                result.id_ = idBuilder_.build();
            }
            if (originalMessageBuilder_ == null) {
                result.originalMessage_ = originalMessage_;
            } else {
                result.originalMessage_ = originalMessageBuilder_.build();
            }
            if (boundedContextNameBuilder_ == null) {
                result.boundedContextName_ = boundedContextName_;
            } else {
                result.boundedContextName_ = boundedContextNameBuilder_.build();
            }
            // Tells the base builder that a message has been produced from its current state,
            // before the result is handed back.
            onBuilt();
            return result;
        }

        /**
         * These overrides only narrow the return type to Builder so that calls can be chained. The
         * work happens in the base class.
         */
        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        /**
         * Takes the typed path for ExternalMessage. Any other message type goes through the base
         * class's descriptor-based reflective merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof ExternalMessage) {
                return mergeFrom((ExternalMessage) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merging the shared default instance is skipped by identity. Each field present in the
         * other message is merged into this builder's value, not assigned over it, and the other
         * message's unknown fields are appended.
         */
        public Builder mergeFrom(ExternalMessage other) {
            if (other == ExternalMessage.getDefaultInstance()) {
                return this;
            }
            if (other.hasId()) {
                mergeId(other.getId());
            }
            if (other.hasOriginalMessage()) {
                mergeOriginalMessage(other.getOriginalMessage());
            }
            if (other.hasBoundedContextName()) {
                mergeBoundedContextName(other.getBoundedContextName());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * The builder also has no required fields to check, so it reports itself initialized
         * unconditionally.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tags until the stream reports 0, meaning end of input. readMessage merges into the
         * field's nested builder, so a field that appears twice on the wire is merged rather than
         * replaced. Reading also forces creation of the nested builders for the fields it sees.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Rejects a null registry before any bytes are consumed, so the builder is not left
            // half-filled.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is (1 << 3) | 2: field 1, length-delimited wire type.
                        case 10: {
                            input.readMessage(
                                    getIdFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2: field 2, length-delimited.
                        case 18: {
                            input.readMessage(
                                    getOriginalMessageFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            break;
                        }
                        // Tag 34 is (4 << 3) | 2: field 4, length-delimited.
                        case 34: {
                            input.readMessage(
                                    getBoundedContextNameFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            break;
                        }
                        default: {
                            // Unrecognized tags are stored as unknown fields. parseUnknownField
                            // returns false when it meets an end-group tag, which also ends the
                            // loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // If the protobuf exception wraps an IOException, that underlying IOException is
                // thrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and on failure alike, so a parent builder learns of whatever was
                // merged before an error.
                onChanged();
            }
            return this;
        }

        /**
         * The id lives in exactly one of these two slots. id_ is used until getIdFieldBuilder
         * creates idBuilder_, which then nulls id_ and holds the value from that point on.
         */
        private Any id_;
        private SingleFieldBuilderV3<
                Any, Any.Builder, AnyOrBuilder> idBuilder_;

        /**
         * <pre>
         * The identifier of this message.
         * Stores a {@linkplain io.spine.base.Identifier Spine identifier} wrapped into an
         * {@code Any}.
         * </pre>
         *
         * <code>.google.protobuf.Any id = 1;</code>
         */
        @Override
        public boolean hasId() {
            // Becomes true as soon as a nested builder exists, even an untouched one. For example,
            // calling getIdBuilder alone makes hasId true, and the built message then carries an
            // empty Any as its id.
            return idBuilder_ != null || id_ != null;
        }

        /**
         * <pre>
         * The identifier of this message.
         * Stores a {@linkplain io.spine.base.Identifier Spine identifier} wrapped into an
         * {@code Any}.
         * </pre>
         *
         * <code>.google.protobuf.Any id = 1;</code>
         */
        @Override
        public Any getId() {
            // Reads whichever slot is active. When the nested builder exists, getMessage returns
            // its current content.
            if (idBuilder_ == null) {
                return id_ == null ? Any.getDefaultInstance() : id_;
            } else {
                return idBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * The identifier of this message.
         * Stores a {@linkplain io.spine.base.Identifier Spine identifier} wrapped into an
         * {@code Any}.
         * </pre>
         *
         * <code>.google.protobuf.Any id = 1;</code>
         */
        public Builder setId(Any value) {
            // Null is rejected explicitly only on the plain-value path. When a nested builder
            // exists, the value replaces that builder's content through setMessage.
            if (idBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                id_ = value;
                onChanged();
            } else {
                idBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * The identifier of this message.
         * Stores a {@linkplain io.spine.base.Identifier Spine identifier} wrapped into an
         * {@code Any}.
         * </pre>
         *
         * <code>.google.protobuf.Any id = 1;</code>
         */
        public Builder setId(Any.Builder builderForValue) {
            // Builds builderForValue immediately, so later edits to that builder do not reach this
            // one.
            if (idBuilder_ == null) {
                id_ = builderForValue.build();
                onChanged();
            } else {
                idBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * The identifier of this message.
         * Stores a {@linkplain io.spine.base.Identifier Spine identifier} wrapped into an
         * {@code Any}.
         * </pre>
         *
         * <code>.google.protobuf.Any id = 1;</code>
         */
        public Builder mergeId(Any value) {
            // With nothing set yet, the value is adopted as is. Otherwise the existing Any is
            // copied into a fresh builder, merged with the value and rebuilt without checks. With
            // a nested builder present, the merge goes through it.
            if (idBuilder_ == null) {
                if (id_ != null) {
                    id_ = Any.newBuilder(id_).mergeFrom(value).buildPartial();
                } else {
                    id_ = value;
                }
                onChanged();
            } else {
                idBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * The identifier of this message.
         * Stores a {@linkplain io.spine.base.Identifier Spine identifier} wrapped into an
         * {@code Any}.
         * </pre>
         *
         * <code>.google.protobuf.Any id = 1;</code>
         */
        public Builder clearId() {
            // Discarding the nested builder too means a later getIdBuilder starts from the default
            // Any instead of the cleared content.
            if (idBuilder_ == null) {
                id_ = null;
                onChanged();
            } else {
                id_ = null;
                idBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * The identifier of this message.
         * Stores a {@linkplain io.spine.base.Identifier Spine identifier} wrapped into an
         * {@code Any}.
         * </pre>
         *
         * <code>.google.protobuf.Any id = 1;</code>
         */
        public Any.Builder getIdBuilder() {

            // onChanged fires before the builder is handed out, because the caller may edit it
            // directly. Calling this switches the id into nested-builder mode.
            onChanged();
            return getIdFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * The identifier of this message.
         * Stores a {@linkplain io.spine.base.Identifier Spine identifier} wrapped into an
         * {@code Any}.
         * </pre>
         *
         * <code>.google.protobuf.Any id = 1;</code>
         */
        @SuppressWarnings("unused")
        @Override
        public AnyOrBuilder getIdOrBuilder() {
            // Returns the live nested builder when one exists, so callers can observe its changes.
            // Otherwise it returns the stored or default value.
            if (idBuilder_ != null) {
                return idBuilder_.getMessageOrBuilder();
            } else {
                return id_ == null ? Any.getDefaultInstance() : id_;
            }
        }

        /**
         * <pre>
         * The identifier of this message.
         * Stores a {@linkplain io.spine.base.Identifier Spine identifier} wrapped into an
         * {@code Any}.
         * </pre>
         *
         * <code>.google.protobuf.Any id = 1;</code>
         */
        private SingleFieldBuilderV3<
                Any, Any.Builder, AnyOrBuilder>
        getIdFieldBuilder() {
            // Creates the nested builder lazily, seeded with the current value and parented to
            // this builder so that nested edits mark it changed. id_ is then nulled so the nested
            // builder is the only place the value lives.
            if (idBuilder_ == null) {
                idBuilder_ = new SingleFieldBuilderV3<
                        Any, Any.Builder, AnyOrBuilder>(
                        getId(),
                        getParentForChildren(),
                        isClean());
                id_ = null;
            }
            return idBuilder_;
        }

        /**
         * Same two-slot arrangement as the id: originalMessage_ until originalMessageBuilder_ is
         * created, and only the builder afterwards.
         */
        private Any originalMessage_;
        private SingleFieldBuilderV3<
                Any, Any.Builder, AnyOrBuilder> originalMessageBuilder_;

        /**
         * <pre>
         * The original message packed into an Any.
         * </pre>
         *
         * <code>.google.protobuf.Any original_message = 2;</code>
         */
        @Override
        public boolean hasOriginalMessage() {
            // True once the nested builder exists, even if nothing has been written to it yet.
            return originalMessageBuilder_ != null || originalMessage_ != null;
        }

        /**
         * <pre>
         * The original message packed into an Any.
         * </pre>
         *
         * <code>.google.protobuf.Any original_message = 2;</code>
         */
        @Override
        public Any getOriginalMessage() {
            if (originalMessageBuilder_ == null) {
                return originalMessage_ == null ? Any.getDefaultInstance() : originalMessage_;
            } else {
                return originalMessageBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * The original message packed into an Any.
         * </pre>
         *
         * <code>.google.protobuf.Any original_message = 2;</code>
         */
        public Builder setOriginalMessage(Any value) {
            // Null is checked only when no nested builder exists. Otherwise setMessage receives
            // the value.
            if (originalMessageBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                originalMessage_ = value;
                onChanged();
            } else {
                originalMessageBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * The original message packed into an Any.
         * </pre>
         *
         * <code>.google.protobuf.Any original_message = 2;</code>
         */
        public Builder setOriginalMessage(Any.Builder builderForValue) {
            // The passed builder is built at call time, so later edits to it are not seen here.
            if (originalMessageBuilder_ == null) {
                originalMessage_ = builderForValue.build();
                onChanged();
            } else {
                originalMessageBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * The original message packed into an Any.
         * </pre>
         *
         * <code>.google.protobuf.Any original_message = 2;</code>
         */
        public Builder mergeOriginalMessage(Any value) {
            // Merges into the current Any when one is present; otherwise the incoming value is
            // taken directly.
            if (originalMessageBuilder_ == null) {
                if (originalMessage_ != null) {
                    originalMessage_ = Any.newBuilder(originalMessage_).mergeFrom(value).buildPartial();
                } else {
                    originalMessage_ = value;
                }
                onChanged();
            } else {
                originalMessageBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * The original message packed into an Any.
         * </pre>
         *
         * <code>.google.protobuf.Any original_message = 2;</code>
         */
        public Builder clearOriginalMessage() {
            // Dropping the nested builder here makes a later getOriginalMessageBuilder start
            // fresh.
            if (originalMessageBuilder_ == null) {
                originalMessage_ = null;
                onChanged();
            } else {
                originalMessage_ = null;
                originalMessageBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * The original message packed into an Any.
         * </pre>
         *
         * <code>.google.protobuf.Any original_message = 2;</code>
         */
        public Any.Builder getOriginalMessageBuilder() {

            // Notifies listeners before exposing a mutable builder that the caller may change
            // freely afterwards.
            onChanged();
            return getOriginalMessageFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * The original message packed into an Any.
         * </pre>
         *
         * <code>.google.protobuf.Any original_message = 2;</code>
         */
        @SuppressWarnings("unused")
        @Override
        public AnyOrBuilder getOriginalMessageOrBuilder() {
            if (originalMessageBuilder_ != null) {
                return originalMessageBuilder_.getMessageOrBuilder();
            } else {
                return originalMessage_ == null ? Any.getDefaultInstance() : originalMessage_;
            }
        }

        /**
         * <pre>
         * The original message packed into an Any.
         * </pre>
         *
         * <code>.google.protobuf.Any original_message = 2;</code>
         */
        private SingleFieldBuilderV3<
                Any, Any.Builder, AnyOrBuilder>
        getOriginalMessageFieldBuilder() {
            // Seeds the nested builder with the current payload and then nulls the plain slot,
            // preserving the one-active-slot rule that buildPartial relies on.
            if (originalMessageBuilder_ == null) {
                originalMessageBuilder_ = new SingleFieldBuilderV3<
                        Any, Any.Builder, AnyOrBuilder>(
                        getOriginalMessage(),
                        getParentForChildren(),
                        isClean());
                originalMessage_ = null;
            }
            return originalMessageBuilder_;
        }

        /**
         * Same two-slot arrangement as the id and the payload, holding the BoundedContextName for
         * field 4.
         */
        private BoundedContextName boundedContextName_;
        private SingleFieldBuilderV3<
                BoundedContextName, BoundedContextName.Builder, BoundedContextNameOrBuilder>
                boundedContextNameBuilder_;

        /**
         * <pre>
         * The name of the Bounded Context that produced this message.
         * </pre>
         *
         * <code>.spine.core.BoundedContextName bounded_context_name = 4;</code>
         */
        @Override
        public boolean hasBoundedContextName() {
            // Any existing nested builder counts as present, even one that still holds the default
            // name.
            return boundedContextNameBuilder_ != null || boundedContextName_ != null;
        }

        /**
         * <pre>
         * The name of the Bounded Context that produced this message.
         * </pre>
         *
         * <code>.spine.core.BoundedContextName bounded_context_name = 4;</code>
         */
        @Override
        public BoundedContextName getBoundedContextName() {
            if (boundedContextNameBuilder_ == null) {
                return boundedContextName_ == null
                        ? BoundedContextName.getDefaultInstance()
                        : boundedContextName_;
            } else {
                return boundedContextNameBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * The name of the Bounded Context that produced this message.
         * </pre>
         *
         * <code>.spine.core.BoundedContextName bounded_context_name = 4;</code>
         */
        public Builder setBoundedContextName(BoundedContextName value) {
            // On the plain path a null is refused before the assignment. With a nested builder,
            // the value is passed to setMessage.
            if (boundedContextNameBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                boundedContextName_ = value;
                onChanged();
            } else {
                boundedContextNameBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * The name of the Bounded Context that produced this message.
         * </pre>
         *
         * <code>.spine.core.BoundedContextName bounded_context_name = 4;</code>
         */
        public Builder setBoundedContextName(BoundedContextName.Builder builderForValue) {
            // Takes a snapshot of builderForValue by building it right away.
            if (boundedContextNameBuilder_ == null) {
                boundedContextName_ = builderForValue.build();
                onChanged();
            } else {
                boundedContextNameBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * The name of the Bounded Context that produced this message.
         * </pre>
         *
         * <code>.spine.core.BoundedContextName bounded_context_name = 4;</code>
         */
        public Builder mergeBoundedContextName(BoundedContextName value) {
            // An existing name is merged with the incoming one through a temporary builder and
            // rebuilt without checks. With no existing name, the incoming value is stored as it
            // is.
            if (boundedContextNameBuilder_ == null) {
                if (boundedContextName_ != null) {
                    boundedContextName_ =
                            BoundedContextName.newBuilder(boundedContextName_)
                                              .mergeFrom(value)
                                              .buildPartial();
                } else {
                    boundedContextName_ = value;
                }
                onChanged();
            } else {
                boundedContextNameBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * The name of the Bounded Context that produced this message.
         * </pre>
         *
         * <code>.spine.core.BoundedContextName bounded_context_name = 4;</code>
         */
        public Builder clearBoundedContextName() {
            // Both slots are cleared, so the field reads as unset and getBoundedContextName falls
            // back to the default instance.
            if (boundedContextNameBuilder_ == null) {
                boundedContextName_ = null;
                onChanged();
            } else {
                boundedContextName_ = null;
                boundedContextNameBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * The name of the Bounded Context that produced this message.
         * </pre>
         *
         * <code>.spine.core.BoundedContextName bounded_context_name = 4;</code>
         */
        public BoundedContextName.Builder getBoundedContextNameBuilder() {

            // onChanged comes first because the returned builder may be mutated outside this
            // class's control.
            onChanged();
            return getBoundedContextNameFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * The name of the Bounded Context that produced this message.
         * </pre>
         *
         * <code>.spine.core.BoundedContextName bounded_context_name = 4;</code>
         */
        @SuppressWarnings("unused")
        @Override
        public BoundedContextNameOrBuilder getBoundedContextNameOrBuilder() {
            if (boundedContextNameBuilder_ != null) {
                return boundedContextNameBuilder_.getMessageOrBuilder();
            } else {
                return boundedContextName_ == null
                        ? BoundedContextName.getDefaultInstance()
                        : boundedContextName_;
            }
        }

        /**
         * <pre>
         * The name of the Bounded Context that produced this message.
         * </pre>
         *
         * <code>.spine.core.BoundedContextName bounded_context_name = 4;</code>
         */
        private SingleFieldBuilderV3<
                BoundedContextName, BoundedContextName.Builder,
                BoundedContextNameOrBuilder>
        getBoundedContextNameFieldBuilder() {
            // Creation is lazy, seeded from the current name and parented to this builder. The
            // plain slot is cleared so buildPartial reads from the nested builder only.
            if (boundedContextNameBuilder_ == null) {
                boundedContextNameBuilder_ = new SingleFieldBuilderV3<
                        BoundedContextName, BoundedContextName.Builder,
                        BoundedContextNameOrBuilder>(
                        getBoundedContextName(),
                        getParentForChildren(),
                        isClean());
                boundedContextName_ = null;
            }
            return boundedContextNameBuilder_;
        }

        /**
         * Declared final and typed to Builder only so that chained calls keep this class's type.
         * The work is done by the base class.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Each of the three fields is compared with its type's default instance. Unset fields fall
     * back to that default, so both unset and set-but-empty fields are reported. For example, a
     * message with only id set yields two violations, for original_message and then
     * bounded_context_name, each carrying the field path, the type name and the offending value
     * packed into an Any.
     */
    @Override
    public Optional<ValidationError> validate() {
        ArrayList<ConstraintViolation> violations = new ArrayList<>();
        if (getId().equals(Any.getDefaultInstance())) {
            violations.add(
                    ConstraintViolation
                            .newBuilder()
                            .setMsgFormat("A value must be set.")
                            .setTypeName("type.spine.io/spine.server.integration.ExternalMessage")
                            .setFieldPath(
                                    FieldPath.newBuilder()
                                             .addFieldName("id")
                                             .build()
                            )
                            .setFieldValue(TypeConverter.toAny(getId()))
                            .build()
            );
        }
        if (getOriginalMessage().equals(Any.getDefaultInstance())) {
            violations.add(
                    ConstraintViolation
                            .newBuilder()
                            .setMsgFormat("A value must be set.")
                            .setTypeName("type.spine.io/spine.server.integration.ExternalMessage")
                            .setFieldPath(
                                    FieldPath.newBuilder()
                                             .addFieldName("original_message")
                                             .build()
                            )
                            .setFieldValue(TypeConverter.toAny(getOriginalMessage()))
                            .build()
            );
        }
        if (getBoundedContextName().equals(BoundedContextName.getDefaultInstance())) {
            violations.add(
                    ConstraintViolation
                            .newBuilder()
                            .setMsgFormat("A value must be set.")
                            .setTypeName("type.spine.io/spine.server.integration.ExternalMessage")
                            .setFieldPath(
                                    FieldPath.newBuilder()
                                             .addFieldName("bounded_context_name")
                                             .build()
                            )
                            .setFieldValue(TypeConverter.toAny(getBoundedContextName()))
                            .build()
            );
        }
        // Returns empty only when all three fields hold non-default values. Otherwise every
        // violation found is returned together in one ValidationError.
        if (!violations.isEmpty()) {
            return Optional.of(
                    ValidationError.newBuilder()
                                   .addAllConstraintViolation(violations)
                                   .build()
            );
        }
        return Optional.empty();
    }

    /**
     * Created with all three fields null. It is shared by newBuilder, toBuilder's identity check
     * and the Builder's typed mergeFrom.
     */
    private static final ExternalMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ExternalMessage();
    }

    public static ExternalMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Fills a new Builder from the stream and returns buildPartial, so parsed messages are never
     * checked by validate. On any failure the partly read message is attached to the thrown
     * exception, so a caller can inspect what was decoded before the error.
     */
    private static final Parser<ExternalMessage> PARSER =
            new AbstractParser<ExternalMessage>() {
        @Override
        public ExternalMessage parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Converts an initialization failure into the protobuf parse exception type, so
                // callers of the parser handle a single exception type.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other IOException is wrapped the same way, with the partial message
                // attached.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * The single shared parser instance, also used by every static parseFrom overload.
     */
    public static Parser<ExternalMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<ExternalMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public ExternalMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
