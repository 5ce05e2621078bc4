/*
 * Holds an immutable event filter made of an event type string and three repeated lists:
 * Any-packed producer IDs, FieldFilter entries for the event message, and FieldFilter entries for
 * the event context. The class also converts the filter to and from the protobuf wire format.
 * Instances come from the nested Builder, which keeps each list either as a plain list guarded by
 * a mutability bit in bitField0_ or, once a nested builder is requested, inside a
 * RepeatedFieldBuilderV3. buildPartial freezes whichever form is active and hands it to a new
 * message. Parsing goes through PARSER, which fills a fresh Builder with the tag loop in
 * mergeFrom(CodedInputStream) and returns buildPartial, while build also runs isInitialized and
 * validate and throws on failure. Serialized size and hash code are memoized on the message, which
 * relies on it not changing after it is built.
 */
package io.spine.server.event;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.spine.base.FieldFilter;
import io.spine.base.FieldFilterOrBuilder;
import io.spine.validate.ConstraintViolation;
import io.spine.validate.ValidatableMessage;
import io.spine.validate.ValidatingBuilder;
import io.spine.validate.ValidationError;
import io.spine.validate.ValidationException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * <p>Filters events based on:
 * <ol>
 *     <li>Type of the event.</li>
 *     <li>Producer of the event. {@code aggregate_id} is a collection
 *     of {@code Any}-packed producer IDs.</li>
 *     <li>Event message:
 *     <ol>
 *         <li>Event message field:{@code event_field_filter} is a collection
 *         for filtering with the fields and values.</li>
 *     </ol>
 *     </li>
 *     <li>Event context: {@code context_field_filter} is a collection
 *     for filtering with the context fields and values.</li>
 * </ol>
 * </p>
 */
public final class EventFilter extends GeneratedMessageV3
        implements ValidatableMessage, EventFilterOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use EventFilter.newBuilder() to construct.
    private EventFilter(GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes over the builder's unknown fields; the four declared fields are
        // assigned afterwards by buildPartial directly on the new instance.
        super(builder);
    }
    /**
     * Sets the proto3 defaults, an empty string and shared empty immutable lists, so that no
     * getter ever returns null. DEFAULT_INSTANCE and newInstance both use this constructor.
     */
    private EventFilter() {
        eventType_ = "";
        aggregateId_ = Collections.emptyList();
        eventFieldFilter_ = Collections.emptyList();
        contextFieldFilter_ = Collections.emptyList();
    }

    /**
     * Lets the protobuf runtime create a blank instance through the superclass hook; the parameter
     * only selects this overload and is not read.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new EventFilter();
    }

    /**
     * Returns the fields read during parsing whose tags are not 1 to 4. They are kept so that
     * writeTo emits them again, which lets a round trip through this class preserve data from
     * newer schemas.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * The descriptor lives in EventFilterProto and is shared by the message and its Builder, so
     * reflection-based code sees the same field layout from either side.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return io.spine.server.event.EventFilterProto.internal_static_spine_server_event_EventFilter_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective accessors for both classes lazily on
     * first use. Descriptor-based calls such as setField and getField on this type depend on that
     * table.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return io.spine.server.event.EventFilterProto.internal_static_spine_server_event_EventFilter_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        io.spine.server.event.EventFilter.class,
                        io.spine.server.event.EventFilter.Builder.class);
    }

    /**
     * Field numbers match the wire tags and are also mixed into hashCode, so changing one changes
     * both the encoding and the hash.
     */
    public static final int EVENT_TYPE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The two getters below swap one form for the other and
     * cache it, and volatile makes the swapped reference visible to other threads; both forms
     * carry the same text.
     */
    private volatile Object eventType_;
    /**
     * <code>string event_type = 1;</code>
     * @return The eventType.
     */
    public String getEventType() {
        // Decodes lazily. If the field last held bytes, for example after getEventTypeBytes or a
        // merge from bytes, the UTF-8 is decoded once and the String replaces the ByteString, so
        // later calls take the first branch. A field holding the bytes of "a.B" returns "a.B" and
        // from then on stores that String.
        Object ref = eventType_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            eventType_ = s;
            return s;
        }
    }
    /**
     * <code>string event_type = 1;</code>
     * @return The bytes for eventType.
     */
    public ByteString getEventTypeBytes() {
        // This is the inverse of getEventType: a String is encoded to UTF-8 once and the
        // ByteString is cached in its place. writeTo and computeStringSize accept either form, so
        // alternating calls only convert when the form differs.
        Object ref = eventType_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            eventType_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int AGGREGATE_ID_FIELD_NUMBER = 2;
    /**
     * After construction this list is immutable: the shared empty list, an unmodifiable wrapper
     * from buildPartial, or a list built by the field builder. The getters can therefore return it
     * without copying.
     */
    private List<Any> aggregateId_;
    /**
     * <pre>
     *
     *Producer of the event.
     * </pre>
     *
     * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
     */
    public List<Any> getAggregateIdList() {
        // Returns the internal list itself, not a copy, so callers see the elements in wire order,
        // duplicates included.
        return aggregateId_;
    }
    /**
     * <pre>
     *
     *Producer of the event.
     * </pre>
     *
     * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
     */
    public List<? extends AnyOrBuilder>
    getAggregateIdOrBuilderList() {
        return aggregateId_;
    }
    /**
     * <pre>
     *
     *Producer of the event.
     * </pre>
     *
     * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
     */
    public int getAggregateIdCount() {
        // The count is the list size; it is zero when no producer ID was added, and hashCode then
        // leaves this field out.
        return aggregateId_.size();
    }
    /**
     * <pre>
     *
     *Producer of the event.
     * </pre>
     *
     * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
     */
    public Any getAggregateId(int index) {
        // The index must lie between zero and count minus one, otherwise the list throws
        // IndexOutOfBoundsException.
        return aggregateId_.get(index);
    }
    /**
     * <pre>
     *
     *Producer of the event.
     * </pre>
     *
     * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
     */
    public AnyOrBuilder getAggregateIdOrBuilder(
            int index) {
        return aggregateId_.get(index);
    }

    public static final int EVENT_FIELD_FILTER_FIELD_NUMBER = 3;
    /**
     * Holds the FieldFilter entries for the event message; like aggregateId_, it is immutable once
     * the message exists and is returned directly by the getters below.
     */
    private List<FieldFilter> eventFieldFilter_;
    /**
     * <pre>
     *
     *Collection of the event field:{@code event_field_filter}.
     * </pre>
     *
     * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
     */
    public List<FieldFilter> getEventFieldFilterList() {
        return eventFieldFilter_;
    }
    /**
     * <pre>
     *
     *Collection of the event field:{@code event_field_filter}.
     * </pre>
     *
     * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
     */
    public List<? extends FieldFilterOrBuilder>
    getEventFieldFilterOrBuilderList() {
        return eventFieldFilter_;
    }
    /**
     * <pre>
     *
     *Collection of the event field:{@code event_field_filter}.
     * </pre>
     *
     * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
     */
    public int getEventFieldFilterCount() {
        // The count is zero for a filter without event-message conditions; equals and hashCode
        // treat that exactly like an unset field.
        return eventFieldFilter_.size();
    }
    /**
     * <pre>
     *
     *Collection of the event field:{@code event_field_filter}.
     * </pre>
     *
     * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
     */
    public FieldFilter getEventFieldFilter(int index) {
        // This uses the same index rule as getAggregateId: an out-of-range index throws from the
        // underlying list.
        return eventFieldFilter_.get(index);
    }
    /**
     * <pre>
     *
     *Collection of the event field:{@code event_field_filter}.
     * </pre>
     *
     * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
     */
    public FieldFilterOrBuilder getEventFieldFilterOrBuilder(
            int index) {
        return eventFieldFilter_.get(index);
    }

    public static final int CONTEXT_FIELD_FILTER_FIELD_NUMBER = 4;
    /**
     * Holds the FieldFilter entries for the event context. The wire format keeps it apart from
     * eventFieldFilter_ only by field number 4, since both share the FieldFilter type.
     */
    private List<FieldFilter> contextFieldFilter_;
    /**
     * <pre>
     *
     *Collection of the event's context field:{@code context_field_filter}.
     * </pre>
     *
     * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
     */
    public List<FieldFilter> getContextFieldFilterList() {
        return contextFieldFilter_;
    }
    /**
     * <pre>
     *
     *Collection of the event's context field:{@code context_field_filter}.
     * </pre>
     *
     * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
     */
    public List<? extends FieldFilterOrBuilder>
    getContextFieldFilterOrBuilderList() {
        return contextFieldFilter_;
    }
    /**
     * <pre>
     *
     *Collection of the event's context field:{@code context_field_filter}.
     * </pre>
     *
     * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
     */
    public int getContextFieldFilterCount() {
        // The count is the list size. A filter with only context conditions has this count above
        // zero while the other two list counts stay zero.
        return contextFieldFilter_.size();
    }
    /**
     * <pre>
     *
     *Collection of the event's context field:{@code context_field_filter}.
     * </pre>
     *
     * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
     */
    public FieldFilter getContextFieldFilter(int index) {
        // Reads by position. The order matches the order in which entries were added or parsed.
        return contextFieldFilter_.get(index);
    }
    /**
     * <pre>
     *
     *Collection of the event's context field:{@code context_field_filter}.
     * </pre>
     *
     * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
     */
    public FieldFilterOrBuilder getContextFieldFilterOrBuilder(
            int index) {
        return contextFieldFilter_.get(index);
    }

    /**
     * This is a three-state cache: -1 means not yet checked, 1 means initialized, and 0 would mean
     * a failed check.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // The cached value is read into a local first, so each branch tests the same snapshot.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // This message declares no required fields and no checked submessages, so the first call
        // records 1 and returns true; every later call takes the cached branch above.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // proto3 does not write a string equal to its default, so an empty event type produces no
        // bytes at all. A parsed message with no field 1 then reads back as the same empty string.
        if (!GeneratedMessageV3.isStringEmpty(eventType_)) {
            GeneratedMessageV3.writeString(output, 1, eventType_);
        }
        // Each element becomes its own length-delimited record with tag 2. Order is kept, so
        // parsing restores the list exactly, duplicates included.
        for (int i = 0; i < aggregateId_.size(); i++) {
            output.writeMessage(2, aggregateId_.get(i));
        }
        // The event-message filters go out as tag 3 records, each FieldFilter serialized as a
        // nested message.
        for (int i = 0; i < eventFieldFilter_.size(); i++) {
            output.writeMessage(3, eventFieldFilter_.get(i));
        }
        // The context filters go out as tag 4 records, after fields 1 to 3, so the output follows
        // ascending field number.
        for (int i = 0; i < contextFieldFilter_.size(); i++) {
            output.writeMessage(4, contextFieldFilter_.get(i));
        }
        // Unknown fields come last. They are the ones captured while parsing, and writing them
        // keeps data this schema does not know.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The superclass initializes memoizedSize to -1, which marks it as not yet computed. The
        // cache holds because the message does not change after it is built.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // The size is summed from the same pieces, under the same conditions, that writeTo emits.
        // The two methods must stay in step, or buffers sized from this value will not fit the
        // output.
        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(eventType_)) {
            // The size is the tag size plus the length varint plus the UTF-8 bytes. For the event
            // type "ab" that is 1 + 1 + 2 = 4 bytes.
            size += GeneratedMessageV3.computeStringSize(1, eventType_);
        }
        for (int i = 0; i < aggregateId_.size(); i++) {
            // Each Any adds its tag, a length prefix and its own serialized size. Three IDs of 10
            // bytes each add 3 × (1 + 1 + 10) = 36 bytes.
            size += CodedOutputStream
                    .computeMessageSize(2, aggregateId_.get(i));
        }
        for (int i = 0; i < eventFieldFilter_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, eventFieldFilter_.get(i));
        }
        for (int i = 0; i < contextFieldFilter_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, contextFieldFilter_.get(i));
        }
        // The unknown fields are added so that the total matches what writeTo writes after the
        // declared fields.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // The identity check is a shortcut. Any other object of a different class falls through to
        // the superclass comparison instead of being rejected here.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof io.spine.server.event.EventFilter)) {
            return super.equals(obj);
        }
        io.spine.server.event.EventFilter other = (io.spine.server.event.EventFilter) obj;

        // The event types are compared as decoded strings, so a message holding the String form
        // equals one holding the same text as a ByteString.
        if (!getEventType()
                .equals(other.getEventType())) {
            return false;
        }
        // The list comparison is element by element and in order. Two filters with the same
        // producer IDs in a different order are not equal.
        if (!getAggregateIdList()
                .equals(other.getAggregateIdList())) {
            return false;
        }
        if (!getEventFieldFilterList()
                .equals(other.getEventFieldFilterList())) {
            return false;
        }
        if (!getContextFieldFilterList()
                .equals(other.getContextFieldFilterList())) {
            return false;
        }
        // Unknown fields take part in equality, so two messages parsed from inputs that differ
        // only in unrecognized fields compare unequal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The superclass starts memoizedHashCode at zero, so zero means not computed. If the mixed
        // value itself happens to be zero, it is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The multipliers 41, 19, 37, 53 and 29 spread the contributions. The descriptor hash ties
        // the result to this message type, so messages of different types with equal contents
        // rarely collide.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // The event type is always mixed in, even when empty. This matches equals, which always
        // compares it.
        hash = (37 * hash) + EVENT_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getEventType().hashCode();
        // Repeated fields are mixed in only when non-empty, so an unset list and an empty one hash
        // alike, just as they compare equal.
        if (getAggregateIdCount() > 0) {
            hash = (37 * hash) + AGGREGATE_ID_FIELD_NUMBER;
            hash = (53 * hash) + getAggregateIdList().hashCode();
        }
        if (getEventFieldFilterCount() > 0) {
            hash = (37 * hash) + EVENT_FIELD_FILTER_FIELD_NUMBER;
            hash = (53 * hash) + getEventFieldFilterList().hashCode();
        }
        if (getContextFieldFilterCount() > 0) {
            hash = (37 * hash) + CONTEXT_FIELD_FILTER_FIELD_NUMBER;
            hash = (53 * hash) + getContextFieldFilterList().hashCode();
        }
        // Unknown fields are mixed in last, in line with equals, which also compares them.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static io.spine.server.event.EventFilter parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER, which reads into a Builder and returns
        // buildPartial. Validation is therefore not run on parsed input.
        return PARSER.parseFrom(data);
    }
    public static io.spine.server.event.EventFilter parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static io.spine.server.event.EventFilter parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static io.spine.server.event.EventFilter parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * A byte array must hold exactly one message. A trailing second message would be merged into
     * the first, so repeated fields would gain its entries.
     */
    public static io.spine.server.event.EventFilter parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static io.spine.server.event.EventFilter parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static io.spine.server.event.EventFilter parseFrom(java.io.InputStream input)
            throws IOException {
        // The stream overloads go through parseWithIOException, so a failing stream surfaces as
        // its own IOException rather than as an InvalidProtocolBufferException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static io.spine.server.event.EventFilter parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * A varint length prefix is read first, and only that many bytes are consumed. Several filters
     * written with writeDelimitedTo can therefore be read one after another from one stream.
     */
    public static io.spine.server.event.EventFilter parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static io.spine.server.event.EventFilter parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static io.spine.server.event.EventFilter parseFrom(
            CodedInputStream input)
            throws IOException {
        // CodedInputStream input is parsed from its current position up to a zero tag or an
        // end-group tag.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static io.spine.server.event.EventFilter parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public io.spine.server.event.EventFilter.Builder newBuilderForType() {
        // Used by reflective code that holds a message instance and needs a builder of the same
        // type.
        return newBuilder();
    }
    public static io.spine.server.event.EventFilter.Builder newBuilder() {
        // Starting from DEFAULT_INSTANCE makes toBuilder return an empty Builder without any merge
        // step.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static io.spine.server.event.EventFilter.Builder newBuilder(io.spine.server.event.EventFilter prototype) {
        // The prototype's fields are copied by mergeFrom. Its immutable lists are adopted rather
        // than copied until the builder changes them.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public io.spine.server.event.EventFilter.Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a bare Builder. Any other instance
        // is merged into a new Builder, which leaves this message unchanged.
        return this == DEFAULT_INSTANCE
                ? new io.spine.server.event.EventFilter.Builder() : new io.spine.server.event.EventFilter.Builder().mergeFrom(this);
    }

    @Override
    protected io.spine.server.event.EventFilter.Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is used when this message is edited as part of another builder. Changes here
        // then call onChanged on that parent, so its cached state is marked dirty.
        io.spine.server.event.EventFilter.Builder builder = new io.spine.server.event.EventFilter.Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code spine.server.event.EventFilter}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<io.spine.server.event.EventFilter.Builder> implements
            // @@protoc_insertion_point(builder_implements:spine.server.event.EventFilter)
            ValidatingBuilder<io.spine.server.event.EventFilter>,
            io.spine.server.event.EventFilterOrBuilder {
        /**
         * Returns the same descriptor as the message class, so a Builder and the message it builds
         * report one layout.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return io.spine.server.event.EventFilterProto.internal_static_spine_server_event_EventFilter_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the same accessor table as the message class. It is needed for
            // descriptor-based setField and addRepeatedField on the Builder.
            return io.spine.server.event.EventFilterProto.internal_static_spine_server_event_EventFilter_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            io.spine.server.event.EventFilter.class,
                            io.spine.server.event.EventFilter.Builder.class);
        }

        // Construct using io.spine.server.event.EventFilter.newBuilder()
        private Builder() {

        }

        /**
         * A Builder created with a parent reports its edits upward. The no-argument constructor
         * above creates a standalone Builder.
         */
        private Builder(
                BuilderParent parent) {
            super(parent);

        }
        @Override
        public io.spine.server.event.EventFilter.Builder clear() {
            // The superclass clears the unknown fields and other shared state before the declared
            // fields are reset.
            super.clear();
            eventType_ = "";

            // If a field builder exists, it is kept but emptied, and the plain list stays null,
            // since only one of the two may hold the data. Otherwise the plain list returns to the
            // shared empty list.
            if (aggregateIdBuilder_ == null) {
                aggregateId_ = Collections.emptyList();
            } else {
                aggregateId_ = null;
                aggregateIdBuilder_.clear();
            }
            // Clearing the ownership bit makes the next add copy into a fresh ArrayList instead of
            // writing into Collections.emptyList, which would throw UnsupportedOperationException.
            bitField0_ = (bitField0_ & ~0x00000001);
            if (eventFieldFilterBuilder_ == null) {
                eventFieldFilter_ = Collections.emptyList();
            } else {
                eventFieldFilter_ = null;
                eventFieldFilterBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000002);
            if (contextFieldFilterBuilder_ == null) {
                contextFieldFilter_ = Collections.emptyList();
            } else {
                contextFieldFilter_ = null;
                contextFieldFilterBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return io.spine.server.event.EventFilterProto.internal_static_spine_server_event_EventFilter_descriptor;
        }

        @Override
        public io.spine.server.event.EventFilter getDefaultInstanceForType() {
            return io.spine.server.event.EventFilter.getDefaultInstance();
        }

        @Override
        public io.spine.server.event.EventFilter build() {
            // Builds without checks first, then applies them in order: the initialization check,
            // which passes for this type, and then validate. Failure throws before the message is
            // returned.
            io.spine.server.event.EventFilter result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            // Any violations found are thrown as a ValidationException that carries their list. A
            // caller wanting the message regardless of validation uses buildPartial.
            Optional<ValidationError> error = result.validate();
            if (error.isPresent()) {
                throw new ValidationException(error.get().getConstraintViolationList());
            }
            return result;
        }

        @Override
        public io.spine.server.event.EventFilter buildPartial() {
            // The new message shares lists with this builder instead of copying them. The bit
            // juggling below keeps later builder edits from reaching the built message.
            io.spine.server.event.EventFilter result = new io.spine.server.event.EventFilter(this);
            int from_bitField0_ = bitField0_;
            // The String or ByteString form is passed as is; the message converts it lazily on
            // first read.
            result.eventType_ = eventType_;
            if (aggregateIdBuilder_ == null) {
                // A set bit means the builder owns a mutable ArrayList. It is wrapped unmodifiable
                // and the bit is cleared, so the next edit copies it. Example: add A, build to get
                // [A], add B; the builder copies to [A, B] while the built message keeps [A].
                if (((bitField0_ & 0x00000001) != 0)) {
                    aggregateId_ = Collections.unmodifiableList(aggregateId_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.aggregateId_ = aggregateId_;
            } else {
                // In field builder mode, the field builder produces the list itself from its
                // current elements, including any nested builders handed out earlier.
                result.aggregateId_ = aggregateIdBuilder_.build();
            }
            if (eventFieldFilterBuilder_ == null) {
                // Same freeze-and-release step for the event-message filters, with ownership bit
                // 0x2.
                if (((bitField0_ & 0x00000002) != 0)) {
                    eventFieldFilter_ = Collections.unmodifiableList(eventFieldFilter_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.eventFieldFilter_ = eventFieldFilter_;
            } else {
                result.eventFieldFilter_ = eventFieldFilterBuilder_.build();
            }
            if (contextFieldFilterBuilder_ == null) {
                // Same step for the context filters, with ownership bit 0x4.
                if (((bitField0_ & 0x00000004) != 0)) {
                    contextFieldFilter_ = Collections.unmodifiableList(contextFieldFilter_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.contextFieldFilter_ = contextFieldFilter_;
            } else {
                result.contextFieldFilter_ = contextFieldFilterBuilder_.build();
            }
            // onBuilt marks the builder clean, so that later edits notify a parent again through
            // onChanged.
            onBuilt();
            return result;
        }

        @Override
        public io.spine.server.event.EventFilter.Builder clone() {
            // These overrides only narrow the return type to this Builder so chained calls keep
            // the concrete type; the work is done in the superclass through the descriptor.
            return super.clone();
        }
        @Override
        public io.spine.server.event.EventFilter.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public io.spine.server.event.EventFilter.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public io.spine.server.event.EventFilter.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public io.spine.server.event.EventFilter.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public io.spine.server.event.EventFilter.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public io.spine.server.event.EventFilter.Builder mergeFrom(Message other) {
            // A message of this exact type takes the typed merge below. Any other Message is
            // merged reflectively field by field by the superclass.
            if (other instanceof io.spine.server.event.EventFilter) {
                return mergeFrom((io.spine.server.event.EventFilter)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public io.spine.server.event.EventFilter.Builder mergeFrom(io.spine.server.event.EventFilter other) {
            // Merging the default instance adds nothing. The identity check returns early without
            // calling onChanged.
            if (other == io.spine.server.event.EventFilter.getDefaultInstance()) {
                return this;
            }
            // A non-empty event type replaces ours. An empty one is ignored, since proto3 cannot
            // tell an unset string from an empty one.
            if (!other.getEventType().isEmpty()) {
                eventType_ = other.eventType_;
                onChanged();
            }
            // Lists append: other's elements follow ours. If ours is empty, other's immutable list
            // is adopted without copying, and the ownership bit is cleared so a later edit copies
            // it first.
            if (aggregateIdBuilder_ == null) {
                if (!other.aggregateId_.isEmpty()) {
                    if (aggregateId_.isEmpty()) {
                        aggregateId_ = other.aggregateId_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureAggregateIdIsMutable();
                        aggregateId_.addAll(other.aggregateId_);
                    }
                    onChanged();
                }
            } else {
                // In field builder mode, an empty field builder is disposed and replaced by the
                // adopted list. It is rebuilt immediately only when the runtime flag
                // alwaysUseFieldBuilders is set, otherwise plain list mode resumes.
                if (!other.aggregateId_.isEmpty()) {
                    if (aggregateIdBuilder_.isEmpty()) {
                        aggregateIdBuilder_.dispose();
                        aggregateIdBuilder_ = null;
                        aggregateId_ = other.aggregateId_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        aggregateIdBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getAggregateIdFieldBuilder() : null;
                    } else {
                        // A non-empty field builder appends other's messages to what it already
                        // holds. Example: [A] merged with [B, C] gives [A, B, C].
                        aggregateIdBuilder_.addAllMessages(other.aggregateId_);
                    }
                }
            }
            // The same adopt-or-append rule applies to the event-message filters.
            if (eventFieldFilterBuilder_ == null) {
                if (!other.eventFieldFilter_.isEmpty()) {
                    if (eventFieldFilter_.isEmpty()) {
                        eventFieldFilter_ = other.eventFieldFilter_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureEventFieldFilterIsMutable();
                        eventFieldFilter_.addAll(other.eventFieldFilter_);
                    }
                    onChanged();
                }
            } else {
                if (!other.eventFieldFilter_.isEmpty()) {
                    if (eventFieldFilterBuilder_.isEmpty()) {
                        eventFieldFilterBuilder_.dispose();
                        eventFieldFilterBuilder_ = null;
                        eventFieldFilter_ = other.eventFieldFilter_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        eventFieldFilterBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getEventFieldFilterFieldBuilder() : null;
                    } else {
                        eventFieldFilterBuilder_.addAllMessages(other.eventFieldFilter_);
                    }
                }
            }
            // The same adopt-or-append rule applies to the context filters. The branch with no
            // field builder calls onChanged right away; the field builder branches report changes
            // through the field builder instead.
            if (contextFieldFilterBuilder_ == null) {
                if (!other.contextFieldFilter_.isEmpty()) {
                    if (contextFieldFilter_.isEmpty()) {
                        contextFieldFilter_ = other.contextFieldFilter_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureContextFieldFilterIsMutable();
                        contextFieldFilter_.addAll(other.contextFieldFilter_);
                    }
                    onChanged();
                }
            } else {
                if (!other.contextFieldFilter_.isEmpty()) {
                    if (contextFieldFilterBuilder_.isEmpty()) {
                        contextFieldFilterBuilder_.dispose();
                        contextFieldFilterBuilder_ = null;
                        contextFieldFilter_ = other.contextFieldFilter_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        contextFieldFilterBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getContextFieldFilterFieldBuilder() : null;
                    } else {
                        contextFieldFilterBuilder_.addAllMessages(other.contextFieldFilter_);
                    }
                }
            }
            // Unknown fields from the other message are merged into ours, so data from newer
            // schemas survives a merge as well as a parse.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a partially filled Builder always counts as initialized.
            return true;
        }

        @Override
        public io.spine.server.event.EventFilter.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // The registry is checked up front, so a null argument fails before any bytes are
            // consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and the wire type as (number << 3) | type. Tag
                    // 0 marks the end of the input or of a length-limited slice.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 = (1 << 3) | 2, field 1 with the length-delimited wire type. A
                        // repeated field 1 on the wire replaces the earlier value: the last one
                        // read wins.
                        case 10: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8, so only valid text reaches the field.
                            eventType_ = input.readStringRequireUtf8();

                            break;
                        } // case 10
                        // 18 = (2 << 3) | 2. Each occurrence appends one Any, in whichever storage
                        // form is active for this Builder.
                        case 18: {
                            Any m =
                                    input.readMessage(
                                            Any.parser(),
                                            extensionRegistry);
                            if (aggregateIdBuilder_ == null) {
                                ensureAggregateIdIsMutable();
                                aggregateId_.add(m);
                            } else {
                                aggregateIdBuilder_.addMessage(m);
                            }
                            break;
                        } // case 18
                        // 26 = (3 << 3) | 2. This record goes to the event-message filters.
                        case 26: {
                            FieldFilter m =
                                    input.readMessage(
                                            FieldFilter.parser(),
                                            extensionRegistry);
                            if (eventFieldFilterBuilder_ == null) {
                                ensureEventFieldFilterIsMutable();
                                eventFieldFilter_.add(m);
                            } else {
                                eventFieldFilterBuilder_.addMessage(m);
                            }
                            break;
                        } // case 26
                        // 34 = (4 << 3) | 2. It carries the same FieldFilter type as tag 26, so
                        // only the tag decides that this entry goes to the context list.
                        case 34: {
                            FieldFilter m =
                                    input.readMessage(
                                            FieldFilter.parser(),
                                            extensionRegistry);
                            if (contextFieldFilterBuilder_ == null) {
                                ensureContextFieldFilterIsMutable();
                                contextFieldFilter_.add(m);
                            } else {
                                contextFieldFilterBuilder_.addMessage(m);
                            }
                            break;
                        } // case 34
                        default: {
                            // An unrecognized tag is stored in the unknown field set. A false
                            // return means an end-group tag was reached, which closes this
                            // message's group and ends the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the protobuf exception wraps a stream IOException, that IOException is
                // rethrown; otherwise the exception itself is rethrown.
                throw e.unwrapIOException();
            } finally {
                // Runs in finally so a parent builder is notified even when parsing fails, since
                // fields read before the error are already applied.
                onChanged();
            } // finally
            return this;
        }
        /**
         * Ownership bits: 0x1 for aggregateId_, 0x2 for eventFieldFilter_ and 0x4 for
         * contextFieldFilter_. A set bit means the list is a private ArrayList this Builder may
         * mutate in place.
         */
        private int bitField0_;

        /**
         * Holds either a String or a ByteString, like the message field. buildPartial passes
         * whichever form is present.
         */
        private Object eventType_ = "";
        /**
         * <code>string event_type = 1;</code>
         * @return The eventType.
         */
        public String getEventType() {
            // Caches the decoded String so repeated reads of a value set as bytes decode it once.
            Object ref = eventType_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                eventType_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string event_type = 1;</code>
         * @return The bytes for eventType.
         */
        public ByteString getEventTypeBytes() {
            // Caches the encoded bytes. setEventTypeBytes stores bytes directly, so this branch is
            // then a plain return.
            Object ref = eventType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                eventType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string event_type = 1;</code>
         * @param value The eventType to set.
         * @return This builder for chaining.
         */
        public io.spine.server.event.EventFilter.Builder setEventType(
                String value) {
            // null is rejected with NullPointerException. A Java String needs no UTF-8 check,
            // unlike the bytes setter.
            if (value == null) {
                throw new NullPointerException();
            }

            eventType_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string event_type = 1;</code>
         * @return This builder for chaining.
         */
        public io.spine.server.event.EventFilter.Builder clearEventType() {

            // Resets to the default instance's value, the empty string, which writeTo then omits.
            eventType_ = getDefaultInstance().getEventType();
            onChanged();
            return this;
        }
        /**
         * <code>string event_type = 1;</code>
         * @param value The bytes for eventType to set.
         * @return This builder for chaining.
         */
        public io.spine.server.event.EventFilter.Builder setEventTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for malformed UTF-8, so the
            // stored bytes always decode cleanly in getEventType.
            checkByteStringIsUtf8(value);

            eventType_ = value;
            onChanged();
            return this;
        }

        private List<Any> aggregateId_ = Collections.emptyList();
        /**
         * This is copy-on-write: the first mutation after a shared or frozen list copies it into
         * an ArrayList and sets bit 0x1. Later mutations then write in place.
         */
        private void ensureAggregateIdIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                aggregateId_ = new ArrayList<Any>(aggregateId_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Stays null until a nested-builder accessor is called. Once created it holds the elements
         * and aggregateId_ is null, so every accessor below first checks which of the two is
         * active.
         */
        private RepeatedFieldBuilderV3<
                Any, Any.Builder, AnyOrBuilder> aggregateIdBuilder_;

        /**
         * <pre>
         *
         *Producer of the event.
         * </pre>
         *
         * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
         */
        public List<Any> getAggregateIdList() {
            // The plain list is wrapped read-only, so callers cannot edit the Builder's list. The
            // field builder branch returns the list the field builder provides.
            if (aggregateIdBuilder_ == null) {
                return Collections.unmodifiableList(aggregateId_);
            } else {
                return aggregateIdBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         *
         *Producer of the event.
         * </pre>
         *
         * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
         */
        public int getAggregateIdCount() {
            if (aggregateIdBuilder_ == null) {
                return aggregateId_.size();
            } else {
                return aggregateIdBuilder_.getCount();
            }
        }
        /**
         * <pre>
         *
         *Producer of the event.
         * </pre>
         *
         * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
         */
        public Any getAggregateId(int index) {
            if (aggregateIdBuilder_ == null) {
                return aggregateId_.get(index);
            } else {
                return aggregateIdBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         *
         *Producer of the event.
         * </pre>
         *
         * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
         */
        public io.spine.server.event.EventFilter.Builder setAggregateId(
                int index, Any value) {
            // In plain list mode the null check happens here, before copy-on-write. In field
            // builder mode the value goes to the field builder.
            if (aggregateIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAggregateIdIsMutable();
                aggregateId_.set(index, value);
                onChanged();
            } else {
                aggregateIdBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *
         *Producer of the event.
         * </pre>
         *
         * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
         */
        public io.spine.server.event.EventFilter.Builder setAggregateId(
                int index, Any.Builder builderForValue) {
            if (aggregateIdBuilder_ == null) {
                ensureAggregateIdIsMutable();
                // The value builder is built once at this call. Later changes to that builder do
                // not reach this list.
                aggregateId_.set(index, builderForValue.build());
                onChanged();
            } else {
                aggregateIdBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *
         *Producer of the event.
         * </pre>
         *
         * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
         */
        public io.spine.server.event.EventFilter.Builder addAggregateId(Any value) {
            // Appends one ID. Duplicates are kept and are serialized once per occurrence.
            if (aggregateIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAggregateIdIsMutable();
                aggregateId_.add(value);
                onChanged();
            } else {
                aggregateIdBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         *
         *Producer of the event.
         * </pre>
         *
         * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
         */
        public io.spine.server.event.EventFilter.Builder addAggregateId(
                int index, Any value) {
            if (aggregateIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAggregateIdIsMutable();
                // Inserts at the index and shifts later elements right. An index equal to the
                // count appends.
                aggregateId_.add(index, value);
                onChanged();
            } else {
                aggregateIdBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *
         *Producer of the event.
         * </pre>
         *
         * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
         */
        public io.spine.server.event.EventFilter.Builder addAggregateId(
                Any.Builder builderForValue) {
            if (aggregateIdBuilder_ == null) {
                ensureAggregateIdIsMutable();
                aggregateId_.add(builderForValue.build());
                onChanged();
            } else {
                aggregateIdBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *
         *Producer of the event.
         * </pre>
         *
         * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
         */
        public io.spine.server.event.EventFilter.Builder addAggregateId(
                int index, Any.Builder builderForValue) {
            if (aggregateIdBuilder_ == null) {
                ensureAggregateIdIsMutable();
                aggregateId_.add(index, builderForValue.build());
                onChanged();
            } else {
                aggregateIdBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *
         *Producer of the event.
         * </pre>
         *
         * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
         */
        public io.spine.server.event.EventFilter.Builder addAllAggregateId(
                Iterable<? extends Any> values) {
            if (aggregateIdBuilder_ == null) {
                ensureAggregateIdIsMutable();
                // Copies the iterable's elements onto the end of the now mutable list.
                AbstractMessageLite.Builder.addAll(
                        values, aggregateId_);
                onChanged();
            } else {
                aggregateIdBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         *
         *Producer of the event.
         * </pre>
         *
         * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
         */
        public io.spine.server.event.EventFilter.Builder clearAggregateId() {
            if (aggregateIdBuilder_ == null) {
                // Drops the list for the shared empty one and clears the ownership bit rather than
                // clearing in place, since the old list may be shared with a built message.
                aggregateId_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                aggregateIdBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         *
         *Producer of the event.
         * </pre>
         *
         * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
         */
        public io.spine.server.event.EventFilter.Builder removeAggregateId(int index) {
            if (aggregateIdBuilder_ == null) {
                ensureAggregateIdIsMutable();
                // Removes by position and shifts later elements left. The copy-on-write step runs
                // first, so a built message sharing the old list keeps it unchanged.
                aggregateId_.remove(index);
                onChanged();
            } else {
                aggregateIdBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         *
         *Producer of the event.
         * </pre>
         *
         * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
         */
        public Any.Builder getAggregateIdBuilder(
                int index) {
            // Switches this Builder to field builder mode for this field. The returned builder is
            // live, so edits to it appear in the next build.
            return getAggregateIdFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         *
         *Producer of the event.
         * </pre>
         *
         * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
         */
        public AnyOrBuilder getAggregateIdOrBuilder(
                int index) {
            // Returns the stored message in plain list mode, or in field builder mode whichever
            // the field builder holds at that index, message or live builder.
            if (aggregateIdBuilder_ == null) {
                return aggregateId_.get(index);  } else {
                return aggregateIdBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         *
         *Producer of the event.
         * </pre>
         *
         * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
         */
        public List<? extends AnyOrBuilder>
        getAggregateIdOrBuilderList() {
            // The field builder's view may mix finished messages and live builders. The plain list
            // is wrapped read-only.
            if (aggregateIdBuilder_ != null) {
                return aggregateIdBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(aggregateId_);
            }
        }
        /**
         * <pre>
         *
         *Producer of the event.
         * </pre>
         *
         * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
         */
        public Any.Builder addAggregateIdBuilder() {
            // Appends a default Any and returns its builder, so the element can be filled in place
            // after it is added.
            return getAggregateIdFieldBuilder().addBuilder(
                    Any.getDefaultInstance());
        }
        /**
         * <pre>
         *
         *Producer of the event.
         * </pre>
         *
         * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
         */
        public Any.Builder addAggregateIdBuilder(
                int index) {
            // Inserts a default Any at the index; the following elements shift right.
            return getAggregateIdFieldBuilder().addBuilder(
                    index, Any.getDefaultInstance());
        }
        /**
         * <pre>
         *
         *Producer of the event.
         * </pre>
         *
         * <code>repeated .google.protobuf.Any aggregate_id = 2;</code>
         */
        public List<Any.Builder>
        getAggregateIdBuilderList() {
            // Returns the builders for every element. Getting this list turns each element into a
            // live builder.
            return getAggregateIdFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                Any, Any.Builder, AnyOrBuilder>
        getAggregateIdFieldBuilder() {
            // Created on first need from the current list. The ownership bit tells the field
            // builder whether it may mutate that list or must copy it. getParentForChildren makes
            // nested edits mark this Builder dirty, and the list field is nulled so the field
            // builder is the single holder of the data.
            if (aggregateIdBuilder_ == null) {
                aggregateIdBuilder_ = new RepeatedFieldBuilderV3<
                        Any, Any.Builder, AnyOrBuilder>(
                        aggregateId_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                aggregateId_ = null;
            }
            return aggregateIdBuilder_;
        }

        private List<FieldFilter> eventFieldFilter_ = Collections.emptyList();
        /**
         * This is the copy-on-write step for event-message filters, guarded by bit 0x2. It runs
         * before every in-place mutation in plain list mode.
         */
        private void ensureEventFieldFilterIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                eventFieldFilter_ = new ArrayList<FieldFilter>(eventFieldFilter_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * Field builder for event-message filters. When non-null it replaces eventFieldFilter_,
         * which is then null.
         */
        private RepeatedFieldBuilderV3<
                FieldFilter, FieldFilter.Builder, FieldFilterOrBuilder> eventFieldFilterBuilder_;

        /**
         * <pre>
         *
         *Collection of the event field:{@code event_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
         */
        public List<FieldFilter> getEventFieldFilterList() {
            // A read-only view in plain list mode, or the field builder's current list of
            // messages.
            if (eventFieldFilterBuilder_ == null) {
                return Collections.unmodifiableList(eventFieldFilter_);
            } else {
                return eventFieldFilterBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         *
         *Collection of the event field:{@code event_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
         */
        public int getEventFieldFilterCount() {
            if (eventFieldFilterBuilder_ == null) {
                return eventFieldFilter_.size();
            } else {
                return eventFieldFilterBuilder_.getCount();
            }
        }
        /**
         * <pre>
         *
         *Collection of the event field:{@code event_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
         */
        public FieldFilter getEventFieldFilter(int index) {
            if (eventFieldFilterBuilder_ == null) {
                return eventFieldFilter_.get(index);
            } else {
                return eventFieldFilterBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         *
         *Collection of the event field:{@code event_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
         */
        public io.spine.server.event.EventFilter.Builder setEventFieldFilter(
                int index, FieldFilter value) {
            // Replaces the entry at the index. The index must already exist; this never grows the
            // list.
            if (eventFieldFilterBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEventFieldFilterIsMutable();
                eventFieldFilter_.set(index, value);
                onChanged();
            } else {
                eventFieldFilterBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *
         *Collection of the event field:{@code event_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
         */
        public io.spine.server.event.EventFilter.Builder setEventFieldFilter(
                int index, FieldFilter.Builder builderForValue) {
            if (eventFieldFilterBuilder_ == null) {
                ensureEventFieldFilterIsMutable();
                eventFieldFilter_.set(index, builderForValue.build());
                onChanged();
            } else {
                eventFieldFilterBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *
         *Collection of the event field:{@code event_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
         */
        public io.spine.server.event.EventFilter.Builder addEventFieldFilter(FieldFilter value) {
            // Appends one event-message filter. A null value is rejected in plain list mode before
            // the list is copied.
            if (eventFieldFilterBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEventFieldFilterIsMutable();
                eventFieldFilter_.add(value);
                onChanged();
            } else {
                eventFieldFilterBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         *
         *Collection of the event field:{@code event_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
         */
        public io.spine.server.event.EventFilter.Builder addEventFieldFilter(
                int index, FieldFilter value) {
            if (eventFieldFilterBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEventFieldFilterIsMutable();
                eventFieldFilter_.add(index, value);
                onChanged();
            } else {
                eventFieldFilterBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *
         *Collection of the event field:{@code event_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
         */
        public io.spine.server.event.EventFilter.Builder addEventFieldFilter(
                FieldFilter.Builder builderForValue) {
            if (eventFieldFilterBuilder_ == null) {
                ensureEventFieldFilterIsMutable();
                eventFieldFilter_.add(builderForValue.build());
                onChanged();
            } else {
                eventFieldFilterBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *
         *Collection of the event field:{@code event_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
         */
        public io.spine.server.event.EventFilter.Builder addEventFieldFilter(
                int index, FieldFilter.Builder builderForValue) {
            if (eventFieldFilterBuilder_ == null) {
                ensureEventFieldFilterIsMutable();
                eventFieldFilter_.add(index, builderForValue.build());
                onChanged();
            } else {
                eventFieldFilterBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *
         *Collection of the event field:{@code event_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
         */
        public io.spine.server.event.EventFilter.Builder addAllEventFieldFilter(
                Iterable<? extends FieldFilter> values) {
            // Bulk append, in the iterable's order, after any existing entries.
            if (eventFieldFilterBuilder_ == null) {
                ensureEventFieldFilterIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, eventFieldFilter_);
                onChanged();
            } else {
                eventFieldFilterBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         *
         *Collection of the event field:{@code event_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
         */
        public io.spine.server.event.EventFilter.Builder clearEventFieldFilter() {
            if (eventFieldFilterBuilder_ == null) {
                // Returns to the shared empty list and clears bit 0x2, so a built message that
                // shares the old list keeps its entries.
                eventFieldFilter_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                eventFieldFilterBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         *
         *Collection of the event field:{@code event_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
         */
        public io.spine.server.event.EventFilter.Builder removeEventFieldFilter(int index) {
            if (eventFieldFilterBuilder_ == null) {
                ensureEventFieldFilterIsMutable();
                eventFieldFilter_.remove(index);
                onChanged();
            } else {
                eventFieldFilterBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         *
         *Collection of the event field:{@code event_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
         */
        public FieldFilter.Builder getEventFieldFilterBuilder(
                int index) {
            // Fetching a nested builder moves this field into field builder mode for the rest of
            // this Builder's life; clear empties that builder but keeps it.
            return getEventFieldFilterFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         *
         *Collection of the event field:{@code event_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
         */
        public FieldFilterOrBuilder getEventFieldFilterOrBuilder(
                int index) {
            if (eventFieldFilterBuilder_ == null) {
                return eventFieldFilter_.get(index);  } else {
                return eventFieldFilterBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         *
         *Collection of the event field:{@code event_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
         */
        public List<? extends FieldFilterOrBuilder>
        getEventFieldFilterOrBuilderList() {
            if (eventFieldFilterBuilder_ != null) {
                return eventFieldFilterBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(eventFieldFilter_);
            }
        }
        /**
         * <pre>
         *
         *Collection of the event field:{@code event_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
         */
        public FieldFilter.Builder addEventFieldFilterBuilder() {
            // Appends a default FieldFilter and returns its live builder.
            return getEventFieldFilterFieldBuilder().addBuilder(
                    FieldFilter.getDefaultInstance());
        }
        /**
         * <pre>
         *
         *Collection of the event field:{@code event_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
         */
        public FieldFilter.Builder addEventFieldFilterBuilder(
                int index) {
            return getEventFieldFilterFieldBuilder().addBuilder(
                    index, FieldFilter.getDefaultInstance());
        }
        /**
         * <pre>
         *
         *Collection of the event field:{@code event_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter event_field_filter = 3;</code>
         */
        public List<FieldFilter.Builder>
        getEventFieldFilterBuilderList() {
            return getEventFieldFilterFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                FieldFilter, FieldFilter.Builder, FieldFilterOrBuilder>
        getEventFieldFilterFieldBuilder() {
            // Same handover as for producer IDs: the current list and its ownership bit go to the
            // new field builder, and the plain field is nulled.
            if (eventFieldFilterBuilder_ == null) {
                eventFieldFilterBuilder_ = new RepeatedFieldBuilderV3<
                        FieldFilter, FieldFilter.Builder, FieldFilterOrBuilder>(
                        eventFieldFilter_,
                        ((bitField0_ & 0x00000002) != 0),
                        getParentForChildren(),
                        isClean());
                eventFieldFilter_ = null;
            }
            return eventFieldFilterBuilder_;
        }

        private List<FieldFilter> contextFieldFilter_ = Collections.emptyList();
        /**
         * This is the copy-on-write step for context filters, guarded by bit 0x4.
         */
        private void ensureContextFieldFilterIsMutable() {
            if (!((bitField0_ & 0x00000004) != 0)) {
                contextFieldFilter_ = new ArrayList<FieldFilter>(contextFieldFilter_);
                bitField0_ |= 0x00000004;
            }
        }

        /**
         * Field builder for context filters. Non-null means contextFieldFilter_ is null and
         * unused.
         */
        private RepeatedFieldBuilderV3<
                FieldFilter, FieldFilter.Builder, FieldFilterOrBuilder> contextFieldFilterBuilder_;

        /**
         * <pre>
         *
         *Collection of the event's context field:{@code context_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
         */
        public List<FieldFilter> getContextFieldFilterList() {
            // A read-only view in plain list mode, or the field builder's current messages.
            if (contextFieldFilterBuilder_ == null) {
                return Collections.unmodifiableList(contextFieldFilter_);
            } else {
                return contextFieldFilterBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         *
         *Collection of the event's context field:{@code context_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
         */
        public int getContextFieldFilterCount() {
            if (contextFieldFilterBuilder_ == null) {
                return contextFieldFilter_.size();
            } else {
                return contextFieldFilterBuilder_.getCount();
            }
        }
        /**
         * <pre>
         *
         *Collection of the event's context field:{@code context_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
         */
        public FieldFilter getContextFieldFilter(int index) {
            if (contextFieldFilterBuilder_ == null) {
                return contextFieldFilter_.get(index);
            } else {
                return contextFieldFilterBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         *
         *Collection of the event's context field:{@code context_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
         */
        public io.spine.server.event.EventFilter.Builder setContextFieldFilter(
                int index, FieldFilter value) {
            // Replaces the entry at the index in place after the list is made private. An index
            // outside the list throws.
            if (contextFieldFilterBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureContextFieldFilterIsMutable();
                contextFieldFilter_.set(index, value);
                onChanged();
            } else {
                contextFieldFilterBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *
         *Collection of the event's context field:{@code context_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
         */
        public io.spine.server.event.EventFilter.Builder setContextFieldFilter(
                int index, FieldFilter.Builder builderForValue) {
            if (contextFieldFilterBuilder_ == null) {
                ensureContextFieldFilterIsMutable();
                contextFieldFilter_.set(index, builderForValue.build());
                onChanged();
            } else {
                contextFieldFilterBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *
         *Collection of the event's context field:{@code context_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
         */
        public io.spine.server.event.EventFilter.Builder addContextFieldFilter(FieldFilter value) {
            // Appends one context filter at the end of the list.
            if (contextFieldFilterBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureContextFieldFilterIsMutable();
                contextFieldFilter_.add(value);
                onChanged();
            } else {
                contextFieldFilterBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         *
         *Collection of the event's context field:{@code context_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
         */
        public io.spine.server.event.EventFilter.Builder addContextFieldFilter(
                int index, FieldFilter value) {
            // Inserts at the index. An index equal to the count appends.
            if (contextFieldFilterBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureContextFieldFilterIsMutable();
                contextFieldFilter_.add(index, value);
                onChanged();
            } else {
                contextFieldFilterBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *
         *Collection of the event's context field:{@code context_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
         */
        public io.spine.server.event.EventFilter.Builder addContextFieldFilter(
                FieldFilter.Builder builderForValue) {
            if (contextFieldFilterBuilder_ == null) {
                ensureContextFieldFilterIsMutable();
                contextFieldFilter_.add(builderForValue.build());
                onChanged();
            } else {
                contextFieldFilterBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *
         *Collection of the event's context field:{@code context_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
         */
        public io.spine.server.event.EventFilter.Builder addContextFieldFilter(
                int index, FieldFilter.Builder builderForValue) {
            if (contextFieldFilterBuilder_ == null) {
                ensureContextFieldFilterIsMutable();
                contextFieldFilter_.add(index, builderForValue.build());
                onChanged();
            } else {
                contextFieldFilterBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *
         *Collection of the event's context field:{@code context_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
         */
        public io.spine.server.event.EventFilter.Builder addAllContextFieldFilter(
                Iterable<? extends FieldFilter> values) {
            // Bulk append to the context filters, after any entries already present.
            if (contextFieldFilterBuilder_ == null) {
                ensureContextFieldFilterIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, contextFieldFilter_);
                onChanged();
            } else {
                contextFieldFilterBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         *
         *Collection of the event's context field:{@code context_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
         */
        public io.spine.server.event.EventFilter.Builder clearContextFieldFilter() {
            if (contextFieldFilterBuilder_ == null) {
                // Resets to the shared empty list and clears bit 0x4.
                contextFieldFilter_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                contextFieldFilterBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         *
         *Collection of the event's context field:{@code context_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
         */
        public io.spine.server.event.EventFilter.Builder removeContextFieldFilter(int index) {
            if (contextFieldFilterBuilder_ == null) {
                ensureContextFieldFilterIsMutable();
                // Removes one context filter after making the list private.
                contextFieldFilter_.remove(index);
                onChanged();
            } else {
                contextFieldFilterBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         *
         *Collection of the event's context field:{@code context_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
         */
        public FieldFilter.Builder getContextFieldFilterBuilder(
                int index) {
            // Returns a live builder for the entry; edits to it appear in the next build.
            return getContextFieldFilterFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         *
         *Collection of the event's context field:{@code context_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
         */
        public FieldFilterOrBuilder getContextFieldFilterOrBuilder(
                int index) {
            if (contextFieldFilterBuilder_ == null) {
                return contextFieldFilter_.get(index);  } else {
                return contextFieldFilterBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         *
         *Collection of the event's context field:{@code context_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
         */
        public List<? extends FieldFilterOrBuilder>
        getContextFieldFilterOrBuilderList() {
            if (contextFieldFilterBuilder_ != null) {
                return contextFieldFilterBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(contextFieldFilter_);
            }
        }
        /**
         * <pre>
         *
         *Collection of the event's context field:{@code context_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
         */
        public FieldFilter.Builder addContextFieldFilterBuilder() {
            return getContextFieldFilterFieldBuilder().addBuilder(
                    FieldFilter.getDefaultInstance());
        }
        /**
         * <pre>
         *
         *Collection of the event's context field:{@code context_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
         */
        public FieldFilter.Builder addContextFieldFilterBuilder(
                int index) {
            // Inserts a default FieldFilter at the index and returns its builder.
            return getContextFieldFilterFieldBuilder().addBuilder(
                    index, FieldFilter.getDefaultInstance());
        }
        /**
         * <pre>
         *
         *Collection of the event's context field:{@code context_field_filter}.
         * </pre>
         *
         * <code>repeated .spine.base.FieldFilter context_field_filter = 4;</code>
         */
        public List<FieldFilter.Builder>
        getContextFieldFilterBuilderList() {
            return getContextFieldFilterFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                FieldFilter, FieldFilter.Builder, FieldFilterOrBuilder>
        getContextFieldFilterFieldBuilder() {
            // Creates the context field builder from the current list and bit 0x4, then drops the
            // plain list reference.
            if (contextFieldFilterBuilder_ == null) {
                contextFieldFilterBuilder_ = new RepeatedFieldBuilderV3<
                        FieldFilter, FieldFilter.Builder, FieldFilterOrBuilder>(
                        contextFieldFilter_,
                        ((bitField0_ & 0x00000004) != 0),
                        getParentForChildren(),
                        isClean());
                contextFieldFilter_ = null;
            }
            return contextFieldFilterBuilder_;
        }
        @Override
        public final io.spine.server.event.EventFilter.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // This override only narrows the return type; it replaces the whole unknown field set.
            return super.setUnknownFields(unknownFields);
        }
        @Override
        public final io.spine.server.event.EventFilter.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            // Merges the given unknown fields into the current set instead of replacing it.
            return super.mergeUnknownFields(unknownFields);
        }
    }
    @Override
    public Optional<ValidationError> validate() {
        // Collects constraint violations in a list. A non-empty list is wrapped into one
        // ValidationError, and an empty list gives Optional.empty(), which build treats as valid.
        final ArrayList<ConstraintViolation> violations = new ArrayList<>();
        if (!violations.isEmpty()) {
            return Optional.of(ValidationError.newBuilder()
                    .addAllConstraintViolation(violations)
                    .build());
        }
        return Optional.empty();
    }

    /**
     * The single shared empty message. newBuilder starts from it, and mergeFrom compares against
     * it by identity to skip work.
     */
    private static final io.spine.server.event.EventFilter DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new io.spine.server.event.EventFilter();
    }
    public static io.spine.server.event.EventFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<EventFilter>
            PARSER = new AbstractParser<EventFilter>() {
        @Override
        public EventFilter parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parsing always starts from a fresh Builder, so nothing leaks between parses.
            io.spine.server.event.EventFilter.Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On malformed input, the fields read so far are attached through buildPartial, so
                // a caller can inspect them with getUnfinishedMessage.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // An initialization failure is turned into an InvalidProtocolBufferException
                // carrying the partial message, so callers handle a single exception type.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Other I/O failures are wrapped the same way, with the partly read message
                // attached.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial is used so that validate does not run while parsing.
            return builder.buildPartial();
        }
    };

    /**
     * Exposes the shared stateless parser. Each call to it builds its own Builder, so one instance
     * serves every caller.
     */
    public static Parser<EventFilter> parser() {
        return PARSER;
    }

    @Override
    public Parser<EventFilter> getParserForType() {
        // Returns the same parser as parser(), for code that holds only a message instance.
        return PARSER;
    }

    @Override
    public io.spine.server.event.EventFilter getDefaultInstanceForType() {
        // Returns the shared default instance, the same object that getDefaultInstance returns.
        return DEFAULT_INSTANCE;
    }

}
