/*
 * Holds how a query response should be shaped and converts it to and from the protobuf wire
 * format. The shape is an optional FieldMask of field paths, an ordered list of OrderBy entries
 * and an unsigned limit. Immutable instances come from the nested Builder, whose build() runs
 * buildPartial(), then isInitialized() and validate(), and throws if either fails. PARSER and each
 * parseFrom overload read bytes through Builder.mergeFrom(CodedInputStream, ExtensionRegistryLite)
 * and buildPartial(). writeTo and getSerializedSize emit only set or non-default fields in
 * field-number order, followed by any retained unknown fields. The Builder keeps each message
 * field as a plain value until a nested builder is requested, and a bit in bitField0_ records
 * whether its order list is a private mutable copy.
 */
package io.spine.client;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.FieldMask;
import com.google.protobuf.FieldMaskOrBuilder;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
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
import java.util.List;
import java.util.Optional;

/**
 * Describes the result format requirements for `Query` API method call result.
 */
public final class ResponseFormat extends
        GeneratedMessageV3 implements
        ValidatableMessage,
        ResponseFormatOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Used by Builder.buildPartial(), which assigns fieldMask_, orderBy_ and limit_ itself right
     * after this call, so the constructor leaves them unset.
     */
    private ResponseFormat(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Creates the empty message used as DEFAULT_INSTANCE: no field mask (null), an empty order
     * list and a limit of 0.
     */
    private ResponseFormat() {
        orderBy_ = java.util.Collections.emptyList();
    }

    /**
     * Lets the protobuf runtime create blank instances reflectively; the parameter exists only to
     * select this overload.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new ResponseFormat();
    }

    /**
     * Returns fields whose tags this type does not recognise, kept during parsing so that writeTo
     * can write them back and a parse-then-write round trip does not drop them.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Shared by the message and its Builder; reflective calls such as setField and the field
     * accessor table resolve fields through this descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return QueryProto.internal_static_spine_client_ResponseFormat_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the table to these two classes, so reflective get and
     * set calls reach the typed accessors below.
     */
    @Override
    protected FieldAccessorTable
            internalGetFieldAccessorTable() {
        return QueryProto.internal_static_spine_client_ResponseFormat_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ResponseFormat.class, ResponseFormat.Builder.class);
    }

    public static final int FIELD_MASK_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset, which hasFieldMask reports; a set but empty FieldMask is
     * non-null and counts as present.
     */
    private FieldMask fieldMask_;
    /**
     * A list of field names from the query result to be retrieved by the client.
     *
     * <code>.google.protobuf.FieldMask field_mask = 1;</code>
     * @return Whether the fieldMask field is set.
     */
    public boolean hasFieldMask() {
        return fieldMask_ != null;
    }
    /**
     * A list of field names from the query result to be retrieved by the client.
     *
     * <code>.google.protobuf.FieldMask field_mask = 1;</code>
     * @return The fieldMask.
     */
    public FieldMask getFieldMask() {
        // Never returns null: when unset it gives the shared empty FieldMask, so callers must use
        // hasFieldMask to tell unset apart from empty.
        return fieldMask_ == null ? FieldMask.getDefaultInstance() : fieldMask_;
    }
    /**
     * A list of field names from the query result to be retrieved by the client.
     *
     * <code>.google.protobuf.FieldMask field_mask = 1;</code>
     */
    public FieldMaskOrBuilder getFieldMaskOrBuilder() {
        return getFieldMask();
    }

    public static final int ORDER_BY_FIELD_NUMBER = 2;
    private List<OrderBy> orderBy_;
    /**
     * Ordering definition for a field along with the ordering direction.
     *
     * <code>repeated .spine.client.OrderBy order_by = 2;</code>
     */
    public List<OrderBy> getOrderByList() {
        // The list is either the empty list from the constructor or the unmodifiable list handed
        // over by Builder.buildPartial, so callers cannot change this message through it.
        return orderBy_;
    }
    /**
     * Ordering definition for a field along with the ordering direction.
     *
     * <code>repeated .spine.client.OrderBy order_by = 2;</code>
     */
    public List<? extends OrderByOrBuilder> getOrderByOrBuilderList() {
        return orderBy_;
    }
    /**
     * Ordering definition for a field along with the ordering direction.
     *
     * <code>repeated .spine.client.OrderBy order_by = 2;</code>
     */
    public int getOrderByCount() {
        return orderBy_.size();
    }
    /**
     * Ordering definition for a field along with the ordering direction.
     *
     * <code>repeated .spine.client.OrderBy order_by = 2;</code>
     */
    public OrderBy getOrderBy(int index) {
        return orderBy_.get(index);
    }
    /**
     * Ordering definition for a field along with the ordering direction.
     *
     * <code>repeated .spine.client.OrderBy order_by = 2;</code>
     */
    public OrderByOrBuilder getOrderByOrBuilder(
            int index) {
        return orderBy_.get(index);
    }

    public static final int LIMIT_FIELD_NUMBER = 3;
    /**
     * Holds a uint32 in a Java int, so values from 2^31 upward read back as negative numbers while
     * writeUInt32 still encodes them as unsigned; 0 is the unset default.
     */
    private int limit_;
    /**
     * The one-off limit on the query results.
     *
     * <code>uint32 limit = 3;</code>
     * @return The limit.
     */
    public int getLimit() {
        return limit_;
    }

    /**
     * Caches the result of isInitialized: -1 not yet computed, 1 true, 0 false.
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

        // With no required fields to check, the first call stores 1 and every call answers true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes each field with its own field number, so readers match values by tag and not by
     * position.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
        // Proto3 presence: the mask is written only when it was set, even if it is empty, while
        // the list and the limit are written only when non-empty or non-zero.
        if (fieldMask_ != null) {
            output.writeMessage(1, getFieldMask());
        }
        // Each OrderBy entry is written as its own field-2 record, which is how a repeated message
        // field is encoded; list order is kept.
        for (int i = 0; i < orderBy_.size(); i++) {
            output.writeMessage(2, orderBy_.get(i));
        }
        // A limit of 0 is the default and is skipped, so a reader sees 0 both for "never set" and
        // for "set to 0".
        if (limit_ != 0) {
            output.writeUInt32(3, limit_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Mirrors writeTo field by field, so the two must change together or length-prefixed output
     * will be wrong.
     */
    @Override
    public int getSerializedSize() {
        // memoizedSize of -1 means not yet computed; since the message cannot change, the first
        // result stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (fieldMask_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getFieldMask());
        }
        for (int i = 0; i < orderBy_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, orderBy_.get(i));
        }
        if (limit_ != 0) {
            // Example: limit 5 costs 1 tag byte plus 1 varint byte, 2 bytes; limit 300 needs a
            // 2-byte varint, so 3 bytes.
            size += CodedOutputStream
                    .computeUInt32Size(3, limit_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field rather than by serialized bytes, and also requires equal unknown
     * fields.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other message type goes to the superclass comparison, which works on descriptors and
        // field values and can still match a message of another class.
        if (!(obj instanceof ResponseFormat)) {
            return super.equals(obj);
        }
        ResponseFormat other = (ResponseFormat) obj;

        // Presence is checked first so that a set but empty mask is not equal to an unset one,
        // even though both getters return an empty FieldMask.
        if (hasFieldMask() != other.hasFieldMask()) {
            return false;
        }
        if (hasFieldMask()) {
            if (!getFieldMask()
                    .equals(other.getFieldMask())) {
                return false;
            }
        }
        if (!getOrderByList()
                .equals(other.getOrderByList())) {
            return false;
        }
        if (getLimit()
                != other.getLimit()) {
            return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the descriptor, each present field with its field number, and the unknown fields,
     * using the same presence rules as equals, so equal messages hash alike.
     */
    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that comes out as exactly 0 is not cached and is worked
        // out again on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Example start: 19 * 41 = 779 plus the descriptor's hash, then each present field adds 37
        // * hash + its number, then 53 * hash + its value's hash.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasFieldMask()) {
                        hash = (37 * hash) + FIELD_MASK_FIELD_NUMBER;
                        hash = (53 * hash) + getFieldMask().hashCode();
        }
        // An empty order list contributes nothing, matching writeTo, which writes no records for
        // it.
        if (getOrderByCount() > 0) {
                        hash = (37 * hash) + ORDER_BY_FIELD_NUMBER;
                        hash = (53 * hash) + getOrderByList().hashCode();
        }
                    // The limit is always mixed in, so a 0 limit also changes the hash.
                    hash = (37 * hash) + LIMIT_FIELD_NUMBER;
                    hash = (53 * hash) + getLimit();
                    hash = (29 * hash) + getUnknownFields().hashCode();
                memoizedHashCode = hash;
                return hash;
    }

    /**
     * Each byte-source overload below delegates to PARSER, which builds through Builder.mergeFrom
     * and throws InvalidProtocolBufferException on malformed input.
     */
    public static ResponseFormat parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);

    }
    public static ResponseFormat parseFrom(
            ByteBuffer data,
                                ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);

    }
    public static ResponseFormat parseFrom(ByteString data)
                                       throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);

    }
    public static ResponseFormat parseFrom(
            ByteString data,
                                ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);

    }
    public static ResponseFormat parseFrom(byte[] data)
                                       throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);

    }
    public static ResponseFormat parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);

    }
    /**
     * Stream overloads go through parseWithIOException so that a read failure surfaces as an
     * IOException rather than being wrapped as a protocol error.
     */
    public static ResponseFormat parseFrom(InputStream input)
                                       throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);

    }
    public static ResponseFormat parseFrom(
            InputStream input,
                                ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);

    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow one another on the same stream.
     */
    public static ResponseFormat parseDelimitedFrom(InputStream input)
                                                throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);

    }
    public static ResponseFormat parseDelimitedFrom(
            InputStream input,
                                         ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);

    }
    public static ResponseFormat parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);

    }
    public static ResponseFormat parseFrom(
            CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);

    }

    /**
     * Every builder starts from DEFAULT_INSTANCE, so a fresh builder holds no mask, no order
     * entries and a limit of 0.
     */
    @Override
    public ResponseFormat.Builder newBuilderForType() { return newBuilder(); }
    public static ResponseFormat.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's set fields into a fresh builder; order entries are appended and a
     * non-zero limit overwrites.
     */
    public static ResponseFormat.Builder newBuilder(ResponseFormat prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * For the default instance there is nothing to copy, so merging is skipped and an empty
     * builder is returned.
     */
    @Override
    public ResponseFormat.Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new ResponseFormat.Builder() : new ResponseFormat.Builder().mergeFrom(this);
    }
    /**
     * The parent builder is notified when this one changes, which lets a builder nested inside an
     * enclosing message's builder mark that builder dirty.
     */
    @Override
    protected ResponseFormat.Builder newBuilderForType(
            BuilderParent parent) {
        ResponseFormat.Builder builder = new ResponseFormat.Builder(parent);
        return builder;
    }
    /**
     * Describes the result format requirements for `Query` API method call result.
     *
     * Protobuf type {@code spine.client.ResponseFormat}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<ResponseFormat.Builder> implements
            ValidatingBuilder<ResponseFormat>, ResponseFormatOrBuilder {
        public static final Descriptors.Descriptor getDescriptor()
        {
            return QueryProto.internal_static_spine_client_ResponseFormat_descriptor;
        }

        @Override
        protected FieldAccessorTable
                internalGetFieldAccessorTable() {
            return QueryProto.internal_static_spine_client_ResponseFormat_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ResponseFormat.class, Builder.class);
        }

        // Construct using io.spine.client.ResponseFormat.newBuilder()
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);

        }
        /**
         * Resets all three fields to their defaults; a field mask builder is dropped outright,
         * while an order builder is kept and emptied.
         */
        @Override
        public ResponseFormat.Builder clear() {
            super.clear();
            if (fieldMaskBuilder_ == null) {
                fieldMask_ = null;
            } else {
                fieldMask_ = null;
                fieldMaskBuilder_ = null;
            }
            if (orderByBuilder_ == null) {
                orderBy_ = java.util.Collections.emptyList();
            } else {
                orderBy_ = null;
                orderByBuilder_.clear();
            }
            // Clearing bit 0 marks the empty list as not owned, so the next add in
            // ensureOrderByIsMutable copies it into a fresh ArrayList.
            bitField0_ = (bitField0_ & ~0x00000001);
            limit_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
                getDescriptorForType() {
            return QueryProto.internal_static_spine_client_ResponseFormat_descriptor;
        }

        @Override
        public ResponseFormat getDefaultInstanceForType() {
            return ResponseFormat.getDefaultInstance();
        }

        /**
         * Order matters: buildPartial makes the message, isInitialized rejects it with
         * UninitializedMessageException, then validate turns any collected violations into a
         * ValidationException.
         */
        @Override
        public ResponseFormat build() {
            ResponseFormat result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            Optional<ValidationError> error = result.validate();
            if (error.isPresent()) {
                throw new ValidationException(error.get().getConstraintViolationList());
            }
            return result;
        }

        /**
         * Copies the builder's state into a new message without checks; the parser uses it
         * directly and so also returns partial results.
         */
        @Override
        public ResponseFormat buildPartial() {
            ResponseFormat result = new ResponseFormat(this);
            int from_bitField0_ = bitField0_;
            if (fieldMaskBuilder_ == null) {
                result.fieldMask_ = fieldMask_;
            } else {
                result.fieldMask_ = fieldMaskBuilder_.build();
            }
            // With no order field builder, the plain list is handed over.
            if (orderByBuilder_ == null) {
                // If the builder owns a mutable list, it is wrapped unmodifiable and the ownership
                // bit cleared; a later add on this builder then copies the list first, so the
                // built message's list never changes.
                if (((bitField0_ & 0x00000001) != 0)) {
                    orderBy_ = java.util.Collections.unmodifiableList(orderBy_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.orderBy_ = orderBy_;
            } else {
                result.orderBy_ = orderByBuilder_.build();
            }
            result.limit_ = limit_;
            // Tells the base builder the result was handed out, so later changes count as fresh
            // modifications and reach any parent builder.
            onBuilt();
            return result;
        }

        /**
         * Overrides here and below delegate to the base builder but return ResponseFormat.Builder
         * so calls can be chained without casts.
         */
        @SuppressWarnings({"unchecked"})
        @Override
        public ResponseFormat.Builder clone() {
            return super.clone();

        }
        /**
         * Reflective setters go through the field accessor table and end in the same typed
         * setters, so they keep the same null checks and ownership rules.
         */
        @Override
        public ResponseFormat.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);

        }
        @Override
        public ResponseFormat.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);

        }
        @Override
        public ResponseFormat.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);

        }
        @Override
        public ResponseFormat.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                                        int index, Object value) {
            return super.setRepeatedField(field, index, value);

        }
        @Override
        public ResponseFormat.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                                        Object value) {
            return super.addRepeatedField(field, value);

        }
        /**
         * A ResponseFormat takes the typed path below; any other message is merged reflectively by
         * descriptor, which requires the same message type.
         */
        @Override
        public ResponseFormat.Builder mergeFrom(Message other) {
            if (other instanceof ResponseFormat) {
                return mergeFrom((ResponseFormat) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merge rules: a present mask is merged into the current one, order entries are appended
         * after existing ones, a non-zero limit replaces the current limit, and unknown fields are
         * merged.
         */
        public ResponseFormat.Builder mergeFrom(ResponseFormat other) {
            // Checks identity with the shared default instance, so merging an empty message costs
            // nothing.
            if (other == ResponseFormat.getDefaultInstance()) {
                return this;
            }
            if (other.hasFieldMask()) {
                mergeFieldMask(other.getFieldMask());
            }
            if (orderByBuilder_ == null) {
                if (!other.orderBy_.isEmpty()) {
                    // When the builder's own list is empty, it adopts the other message's list
                    // instead of copying it; clearing the ownership bit makes the first later add
                    // copy it first, so the other message is never changed.
                    if (orderBy_.isEmpty()) {
                        orderBy_ = other.orderBy_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureOrderByIsMutable();
                        orderBy_.addAll(other.orderBy_);
                    }
                    onChanged();
                }
            } else {
                if (!other.orderBy_.isEmpty()) {
                    // An empty order field builder is disposed of so the other list can be adopted
                    // without copying, as in the plain-list case.
                    if (orderByBuilder_.isEmpty()) {
                        orderByBuilder_.dispose();
                        orderByBuilder_ = null;
                        orderBy_ = other.orderBy_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        // A field builder is recreated straight away only when the runtime's
                        // alwaysUseFieldBuilders flag is set; otherwise the builder returns to the
                        // plain-list form.
                        orderByBuilder_ =
                                alwaysUseFieldBuilders
                                        ? getOrderByFieldBuilder() : null;
                    } else {
                        orderByBuilder_.addAllMessages(other.orderBy_);
                    }
                }
            }
            // A limit of 0 means unset in the other message, so it never overwrites a non-zero
            // limit here; for example, merging limit 0 into limit 10 keeps 10.
            if (other.getLimit() != 0) {
                setLimit(other.getLimit());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * No field is required, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {

            return true;
        }

        /**
         * Reads tag after tag until the input ends, merging each known field into this builder;
         * earlier contents are kept.
         */
        @Override
        public ResponseFormat.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // A null registry is rejected before any bytes are consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by 3 bits, combined with the wire
                    // type; readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                                        break;
                        // 10 is field 1 with wire type 2 (length-delimited), since (1 << 3) | 2 =
                        // 10; a repeated field_mask occurrence merges into the mask already read.
                        case 10:
                            {
                                input.readMessage(
                                        getFieldMaskFieldBuilder().getBuilder(),
                                        extensionRegistry);
                                break;
                            } // case 10
                        // 18 is field 2 with wire type 2, since (2 << 3) | 2 = 18; each occurrence
                        // parses one OrderBy and appends it, so input order is kept.
                        case 18:
                            {
                                OrderBy m =
                                        input.readMessage(
                                                OrderBy.parser(),
                                                extensionRegistry);
                                if (orderByBuilder_ == null) {
                                    ensureOrderByIsMutable();
                                    orderBy_.add(m);
                                } else {
                                    orderByBuilder_.addMessage(m);
                                }
                                break;
                            } // case 18
                        // 24 is field 3 with wire type 0 (varint), since (3 << 3) | 0 = 24; when
                        // the limit appears more than once, the last value wins.
                        case 24:
                            {
                                limit_ = input.readUInt32();

                                break;
                            } // case 24
                        // Unrecognised tags are kept as unknown fields; parseUnknownField returns
                        // false on an end-group tag, which also ends this message.
                        default:
                            {
                                if (!super.parseUnknownField(
                                        input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // A protocol error that wraps an I/O failure is rethrown as that IOException, so
                // stream callers see the underlying cause.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder still learns that fields read
                // before the error changed this builder.
                onChanged();
            }
            return this;
        }
        /**
         * Bit 0x1 is set only while orderBy_ is an ArrayList owned by this builder; when it is
         * clear, orderBy_ may be shared and must be copied before any change.
         */
        private int bitField0_;

        private FieldMask fieldMask_;
        /**
         * Created only when a nested FieldMask builder is requested or while parsing; once it
         * exists, it holds the value and fieldMask_ stays null.
         */
        private SingleFieldBuilderV3<
                FieldMask, FieldMask.Builder, FieldMaskOrBuilder> fieldMaskBuilder_;
        /**
         * A list of field names from the query result to be retrieved by the client.
         *
         * <code>.google.protobuf.FieldMask field_mask = 1;</code>
         * @return Whether the fieldMask field is set.
         */
        public boolean hasFieldMask() {
            // True as soon as the field builder exists, even if nothing was put into it, because
            // requesting the nested builder counts as setting the field.
            return fieldMaskBuilder_ != null || fieldMask_ != null;
        }
        /**
         * A list of field names from the query result to be retrieved by the client.
         *
         * <code>.google.protobuf.FieldMask field_mask = 1;</code>
         * @return The fieldMask.
         */
        public FieldMask getFieldMask() {
            if (fieldMaskBuilder_ == null) {
                return fieldMask_ == null ? FieldMask.getDefaultInstance() : fieldMask_;
            } else {
                return fieldMaskBuilder_.getMessage();
            }
        }
        /**
         * A list of field names from the query result to be retrieved by the client.
         *
         * <code>.google.protobuf.FieldMask field_mask = 1;</code>
         */
        public ResponseFormat.Builder setFieldMask(FieldMask value) {
            // Null is rejected here only on the plain-value path; with a field builder, the value
            // goes to setMessage.
            if (fieldMaskBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fieldMask_ = value;
                onChanged();
            } else {
                fieldMaskBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * A list of field names from the query result to be retrieved by the client.
         *
         * <code>.google.protobuf.FieldMask field_mask = 1;</code>
         */
        public ResponseFormat.Builder setFieldMask(
                FieldMask.Builder builderForValue) {
            // The given builder is built at once, so later changes to it do not reach this
            // builder.
            if (fieldMaskBuilder_ == null) {
                fieldMask_ = builderForValue.build();
                onChanged();
            } else {
                fieldMaskBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * A list of field names from the query result to be retrieved by the client.
         *
         * <code>.google.protobuf.FieldMask field_mask = 1;</code>
         */
        public ResponseFormat.Builder mergeFieldMask(FieldMask value) {
            // Merges into any existing mask rather than replacing it; with no mask yet, the value
            // is simply adopted.
            if (fieldMaskBuilder_ == null) {
                if (fieldMask_ != null) {
                    // Merging FieldMask messages appends the repeated paths, so an existing mask
                    // with paths a and b merged with one holding c gives a, b, c.
                    fieldMask_ =
                            FieldMask.newBuilder(fieldMask_).mergeFrom(value).buildPartial();
                } else {
                    fieldMask_ = value;
                }
                onChanged();
            } else {
                fieldMaskBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * A list of field names from the query result to be retrieved by the client.
         *
         * <code>.google.protobuf.FieldMask field_mask = 1;</code>
         */
        public ResponseFormat.Builder clearFieldMask() {
            // Without a field builder, clears the value and notifies; with one, drops the builder
            // so hasFieldMask becomes false.
            if (fieldMaskBuilder_ == null) {
                fieldMask_ = null;
                onChanged();
            } else {
                fieldMask_ = null;
                fieldMaskBuilder_ = null;
            }

            return this;
        }
        /**
         * A list of field names from the query result to be retrieved by the client.
         *
         * <code>.google.protobuf.FieldMask field_mask = 1;</code>
         */
        public FieldMask.Builder getFieldMaskBuilder() {

            // Marks the builder changed before handing out the nested builder, since edits made
            // through it are not reported here one by one.
            onChanged();
            return (FieldMask.Builder) getFieldMaskFieldBuilder().getBuilder();
        }
        /**
         * A list of field names from the query result to be retrieved by the client.
         *
         * <code>.google.protobuf.FieldMask field_mask = 1;</code>
         */
        public FieldMaskOrBuilder getFieldMaskOrBuilder() {
            if (fieldMaskBuilder_ != null) {
                return fieldMaskBuilder_.getMessageOrBuilder();
            } else {
                return fieldMask_ == null ?
                        FieldMask.getDefaultInstance() : fieldMask_;
            }
        }
        /**
         * A list of field names from the query result to be retrieved by the client.
         *
         * <code>.google.protobuf.FieldMask field_mask = 1;</code>
         */
        private SingleFieldBuilderV3<
                FieldMask, FieldMask.Builder, FieldMaskOrBuilder>
                getFieldMaskFieldBuilder() {
            // Moves the current mask, or the empty default, into a new field builder and clears
            // fieldMask_, so from then on only the field builder holds the value.
            if (fieldMaskBuilder_ == null) {
                fieldMaskBuilder_ = new SingleFieldBuilderV3<FieldMask, FieldMask.Builder, FieldMaskOrBuilder>(
                        getFieldMask(),
                        getParentForChildren(),
                        isClean());
                fieldMask_ = null;
            }
            return fieldMaskBuilder_;
        }

        /**
         * Starts as the shared empty list and is replaced by a private ArrayList only on the first
         * change.
         */
        private List<OrderBy> orderBy_ =
                java.util.Collections.emptyList();
        /**
         * Copy-on-write: when bit 0x1 is clear, the current list, possibly shared with a built
         * message, is copied into a new ArrayList and the bit is set.
         */
        private void ensureOrderByIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                orderBy_ = new ArrayList<OrderBy>(orderBy_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * When non-null, it holds all order entries and orderBy_ is null; getOrderByFieldBuilder
         * makes this switch.
         */
        private RepeatedFieldBuilderV3<
                OrderBy, OrderBy.Builder, OrderByOrBuilder> orderByBuilder_;

        /**
         * Ordering definition for a field along with the ordering direction.
         *
         * <code>repeated .spine.client.OrderBy order_by = 2;</code>
         */
        public List<OrderBy> getOrderByList() {
            // Returns a read-only view of the builder's list, not a copy, so appends that keep the
            // same list later show through it.
            if (orderByBuilder_ == null) {
                return java.util.Collections.unmodifiableList(orderBy_);
            } else {
                return orderByBuilder_.getMessageList();
            }
        }
        /**
         * Ordering definition for a field along with the ordering direction.
         *
         * <code>repeated .spine.client.OrderBy order_by = 2;</code>
         */
        public int getOrderByCount() {
            if (orderByBuilder_ == null) {
                return orderBy_.size();
            } else {
                return orderByBuilder_.getCount();
            }
        }
        /**
         * Ordering definition for a field along with the ordering direction.
         *
         * <code>repeated .spine.client.OrderBy order_by = 2;</code>
         */
        public OrderBy getOrderBy(int index) {
            if (orderByBuilder_ == null) {
                return orderBy_.get(index);
            } else {
                return orderByBuilder_.getMessage(index);
            }
        }
        /**
         * Ordering definition for a field along with the ordering direction.
         *
         * <code>repeated .spine.client.OrderBy order_by = 2;</code>
         */
        public Builder setOrderBy(
                                        int index, OrderBy value) {
            // Replaces the entry at index; an index outside 0 to count - 1 throws
            // IndexOutOfBoundsException.
            if (orderByBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOrderByIsMutable();
                orderBy_.set(index, value);
                onChanged();
            } else {
                orderByBuilder_.setMessage(index, value);
            }

            return this;
        }
        /**
         * Ordering definition for a field along with the ordering direction.
         *
         * <code>repeated .spine.client.OrderBy order_by = 2;</code>
         */
        public Builder setOrderBy(
                                        int index, OrderBy.Builder builderForValue) {
            if (orderByBuilder_ == null) {
                ensureOrderByIsMutable();
                orderBy_.set(index, builderForValue.build());
                onChanged();
            } else {
                orderByBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }
        /**
         * Ordering definition for a field along with the ordering direction.
         *
         * <code>repeated .spine.client.OrderBy order_by = 2;</code>
         */
        public Builder addOrderBy(OrderBy value) {
            // Each add path below first makes sure the list is owned, so adding never changes a
            // list shared with a built message.
            if (orderByBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOrderByIsMutable();
                orderBy_.add(value);
                onChanged();
            } else {
                orderByBuilder_.addMessage(value);
            }

            return this;
        }
        /**
         * Ordering definition for a field along with the ordering direction.
         *
         * <code>repeated .spine.client.OrderBy order_by = 2;</code>
         */
        public Builder addOrderBy(
                int index, OrderBy value) {
            if (orderByBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOrderByIsMutable();
                orderBy_.add(index, value);
                onChanged();
            } else {
                orderByBuilder_.addMessage(index, value);
            }

            return this;
        }
        /**
         * Ordering definition for a field along with the ordering direction.
         *
         * <code>repeated .spine.client.OrderBy order_by = 2;</code>
         */
        public Builder addOrderBy(
                OrderBy.Builder builderForValue) {
            if (orderByBuilder_ == null) {
                ensureOrderByIsMutable();
                orderBy_.add(builderForValue.build());
                onChanged();
            } else {
                orderByBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * Ordering definition for a field along with the ordering direction.
         *
         * <code>repeated .spine.client.OrderBy order_by = 2;</code>
         */
        public Builder addOrderBy(
                int index, OrderBy.Builder builderForValue) {
            if (orderByBuilder_ == null) {
                ensureOrderByIsMutable();
                orderBy_.add(index, builderForValue.build());
                onChanged();
            } else {
                orderByBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }
        /**
         * Ordering definition for a field along with the ordering direction.
         *
         * <code>repeated .spine.client.OrderBy order_by = 2;</code>
         */
        public Builder addAllOrderBy(
                Iterable<? extends OrderBy> values) {
            // AbstractMessageLite.Builder.addAll copies the values into the owned list and rejects
            // null elements.
            if (orderByBuilder_ == null) {
                ensureOrderByIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, orderBy_);
                onChanged();
            } else {
                orderByBuilder_.addAllMessages(values);
            }

            return this;
        }
        /**
         * Ordering definition for a field along with the ordering direction.
         *
         * <code>repeated .spine.client.OrderBy order_by = 2;</code>
         */
        public Builder clearOrderBy() {
            // Resets to the shared empty list and clears bit 0x1, so the next add copies before
            // changing it.
            if (orderByBuilder_ == null) {
                orderBy_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                orderByBuilder_.clear();
            }

            return this;
        }
        /**
         * Ordering definition for a field along with the ordering direction.
         *
         * <code>repeated .spine.client.OrderBy order_by = 2;</code>
         */
        public Builder removeOrderBy(int index) {
            // Removes by position, shifting later entries down by one; an index outside the list
            // throws.
            if (orderByBuilder_ == null) {
                ensureOrderByIsMutable();
                orderBy_.remove(index);
                onChanged();
            } else {
                orderByBuilder_.remove(index);
            }

            return this;
        }
        /**
         * Ordering definition for a field along with the ordering direction.
         *
         * <code>repeated .spine.client.OrderBy order_by = 2;</code>
         */
        public OrderBy.Builder getOrderByBuilder(
                int index) {
            // Switches the builder to its field-builder form, so later edits made through the
            // returned OrderBy.Builder show up in this builder.
            return getOrderByFieldBuilder().getBuilder(index);
        }
        /**
         * Ordering definition for a field along with the ordering direction.
         *
         * <code>repeated .spine.client.OrderBy order_by = 2;</code>
         */
        public OrderByOrBuilder getOrderByOrBuilder(
                int index) {
            // Gives the stored OrderBy in list form or a live view in field-builder form; both are
            // read through the OrderByOrBuilder interface.
            if (orderByBuilder_ == null) {
                return orderBy_.get(index);  } else {
                return orderByBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * Ordering definition for a field along with the ordering direction.
         *
         * <code>repeated .spine.client.OrderBy order_by = 2;</code>
         */
        public List<? extends OrderByOrBuilder>
                getOrderByOrBuilderList() {
            if (orderByBuilder_ != null) {
                return orderByBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(orderBy_);
            }
        }
        /**
         * Ordering definition for a field along with the ordering direction.
         *
         * <code>repeated .spine.client.OrderBy order_by = 2;</code>
         */
        public OrderBy.Builder addOrderByBuilder() {
            // Appends a new entry that starts as the default OrderBy and returns its builder for
            // in-place editing.
            return getOrderByFieldBuilder()
                    .addBuilder(
                            OrderBy.getDefaultInstance());
        }
        /**
         * Ordering definition for a field along with the ordering direction.
         *
         * <code>repeated .spine.client.OrderBy order_by = 2;</code>
         */
        public OrderBy.Builder addOrderByBuilder(
                int index) {
            return getOrderByFieldBuilder().addBuilder(
                    index, OrderBy.getDefaultInstance());
        }
        /**
         * Ordering definition for a field along with the ordering direction.
         *
         * <code>repeated .spine.client.OrderBy order_by = 2;</code>
         */
        public List<OrderBy.Builder>
                getOrderByBuilderList() {
            return getOrderByFieldBuilder().getBuilderList();
        }
        /**
         * Hands the current list to a new field builder, passing bit 0x1 so it knows whether it
         * may change the list in place or must copy it first.
         */
        private RepeatedFieldBuilderV3<
                OrderBy, OrderBy.Builder, OrderByOrBuilder>
                getOrderByFieldBuilder() {
            if (orderByBuilder_ == null) {
                orderByBuilder_ = new RepeatedFieldBuilderV3<OrderBy, OrderBy.Builder, OrderByOrBuilder>(
                        orderBy_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // After the switch only the field builder holds entries, so the plain-list
                // branches elsewhere are no longer taken.
                orderBy_ = null;
            }
            return orderByBuilder_;
        }

        private int limit_ ;
        /**
         * The one-off limit on the query results.
         *
         * <code>uint32 limit = 3;</code>
         * @return The limit.
         */
        public int getLimit() {
            return limit_;
        }
        /**
         * The one-off limit on the query results.
         *
         * <code>uint32 limit = 3;</code>
         * @param value The limit to set.
         */
        public ResponseFormat.Builder setLimit(int value) {

            // Any int is accepted and no range check is made; a negative int is written as the
            // matching uint32 value.
            limit_ = value;
            onChanged();
            return this;
        }
        /**
         * The one-off limit on the query results.
         *
         * <code>uint32 limit = 3;</code>
         */
        public ResponseFormat.Builder clearLimit() {

            limit_ = 0;
            onChanged();
            return this;
        }
        @Override
        public final ResponseFormat.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final ResponseFormat.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }
    /**
     * Gathers constraint violations into a list and, if any exist, wraps them in a ValidationError
     * for build() to throw; no check here adds to the list, so the result is empty and build()
     * does not fail on validation.
     */
    @Override
    public Optional<ValidationError> validate() {
        List<ConstraintViolation> violations = new ArrayList<ConstraintViolation>();
        return !violations.isEmpty()
                ? Optional.of(ValidationError.newBuilder().addAllConstraintViolation(violations).build())
                : Optional.empty();
    }
    /**
     * Shared immutable empty instance; builders start from it, and mergeFrom and toBuilder compare
     * against it by identity to skip work.
     */
    private static final ResponseFormat DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ResponseFormat();
    }

    public static ResponseFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses into a new builder and returns buildPartial() without checking fields; on any
     * failure, the partial message read so far is attached to the thrown exception.
     */
    private static final Parser<ResponseFormat>
            PARSER = new AbstractParser<ResponseFormat>() {
        @Override
        public ResponseFormat parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keeps whatever was read before the error, so callers can inspect it through the
                // exception's unfinished message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Uninitialized-message and plain I/O errors are both turned into
                // InvalidProtocolBufferException, so parsePartialFrom throws only that one checked
                // type.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Exposes the single parser instance that every parseFrom overload above goes through.
     */
    public static Parser<ResponseFormat> parser() {
        return PARSER;
    }

    @Override
    public Parser<ResponseFormat> getParserForType() {
        return PARSER;
    }

    @Override
    public ResponseFormat getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
