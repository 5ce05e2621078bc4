/*
 * Defines the EventCacheItem protocol buffer message: a repeated list of byte strings plus eight
 * optional scalar fields, each tracked by its own has-flag. A Builder owns one mutable message
 * instance and fills it through setters or by parsing wire data tag by tag. On build it hands that
 * instance out and becomes spent. Every static parseFrom variant runs newBuilder, mergeFrom and
 * buildParsed in that order. The message descriptor and the reflection accessor table live in
 * static fields of the outer class, filled by its static initializer, which must run before
 * getDescriptor or reflective access is used; the message's static block forces this by calling
 * internalForceInit.
 */
package com.quavora.ncache.common.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventCacheItemCommandProtocol {

    /**
     * Holds only static descriptor state, so it is never instantiated.
     */
    private EventCacheItemCommandProtocol() {
    }

    /**
     * Adds nothing to the registry, as the body is empty.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Filled only through Builder, which writes the private fields directly. After build the
     * builder no longer holds the instance, so a built message is not changed further.
     */
    public static final class EventCacheItem extends GeneratedMessage {

        // Use EventCacheItem.newBuilder() to construct.
        private EventCacheItem() {
            // initFields has an empty body, so the field initializers alone set the defaults:
            // empty list, false, empty strings, zero numbers and CACHEITEM.
            initFields();
        }

        /**
         * Used only for the default instance, which is created before the outer class's
         * descriptors are guaranteed to exist.
         */
        private EventCacheItem(boolean noInit) {
        }

        private static final EventCacheItem defaultInstance = new EventCacheItem(true);

        static {
            // Calling any static method of the outer class makes the JVM initialize it, so the
            // descriptor static block has run before initFields and before getDescriptor can be
            // asked for.
            EventCacheItemCommandProtocol.internalForceInit();
            defaultInstance.initFields();
        }

        public static EventCacheItem getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public EventCacheItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads a static field set by the outer class's descriptor assigner; it is null until that
         * class has been initialized.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return EventCacheItemCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_EventCacheItem_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // The accessor table backs the reflective field access in GeneratedMessage and is
            // built in the outer static block.
            return EventCacheItemCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_EventCacheItem_fieldAccessorTable;
        }

        // repeated bytes value = 1;
        public static final int VALUE_FIELD_NUMBER = 1;
        /**
         * Starts as the shared immutable empty list. The builder swaps in an ArrayList on the
         * first add, and buildPartial wraps that list unmodifiable, so callers of getValueList
         * cannot change a built message.
         */
        private List<ByteString> value_ = Collections.emptyList();

        public List<ByteString> getValueList() {
            return value_;
        }

        public int getValueCount() {
            return value_.size();
        }

        public ByteString getValue(int index) {
            // Throws IndexOutOfBoundsException when index is outside 0 to getValueCount() minus
            // one.
            return value_.get(index);
        }

        // optional bool resyncExpiredItems = 2;
        public static final int RESYNCEXPIREDITEMS_FIELD_NUMBER = 2;
        /**
         * Has-flags are kept apart from values. An explicitly set false is therefore still written
         * and reported by hasResyncExpiredItems, while an unset field also reads as false.
         */
        private boolean hasResyncExpiredItems;
        private boolean resyncExpiredItems_ = false;

        public boolean hasResyncExpiredItems() {
            return hasResyncExpiredItems;
        }

        public boolean getResyncExpiredItems() {
            return resyncExpiredItems_;
        }

        // optional string resyncProviderName = 3;
        public static final int RESYNCPROVIDERNAME_FIELD_NUMBER = 3;
        private boolean hasResyncProviderName;
        /**
         * The getter returns the empty string when the field is unset; only hasResyncProviderName
         * tells unset from an explicitly set empty string.
         */
        private String resyncProviderName_ = "";

        public boolean hasResyncProviderName() {
            return hasResyncProviderName;
        }

        public String getResyncProviderName() {
            return resyncProviderName_;
        }

        // optional string group = 4;
        public static final int GROUP_FIELD_NUMBER = 4;
        private boolean hasGroup;
        private String group_ = "";

        public boolean hasGroup() {
            return hasGroup;
        }

        public String getGroup() {
            return group_;
        }

        // optional string subGroup = 5;
        public static final int SUBGROUP_FIELD_NUMBER = 5;
        private boolean hasSubGroup;
        private String subGroup_ = "";

        public boolean hasSubGroup() {
            return hasSubGroup;
        }

        public String getSubGroup() {
            return subGroup_;
        }

        // optional uint64 itemVersion = 6;
        public static final int ITEMVERSION_FIELD_NUMBER = 6;
        private boolean hasItemVersion;
        /**
         * Holds an unsigned 64-bit wire value in a signed long. Wire values above Long.MAX_VALUE
         * read back negative, and a negative long is written as the full unsigned value, taking
         * ten varint bytes.
         */
        private long itemVersion_ = 0L;

        public boolean hasItemVersion() {
            return hasItemVersion;
        }

        public long getItemVersion() {
            return itemVersion_;
        }

        // optional int32 priority = 7;
        public static final int PRIORITY_FIELD_NUMBER = 7;
        private boolean hasPriority;
        /**
         * Negative priorities are sign-extended on the wire, so -1 costs ten varint bytes plus the
         * one-byte tag, eleven bytes in all.
         */
        private int priority_ = 0;

        public boolean hasPriority() {
            return hasPriority;
        }

        public int getPriority() {
            return priority_;
        }

        // optional .com.quavora.ncache.common.protobuf.CacheItemType.ItemType itemType = 8 [default = CACHEITEM];
        public static final int ITEMTYPE_FIELD_NUMBER = 8;
        private boolean hasItemType;
        /**
         * getItemType returns CACHEITEM when the field was never set, so only hasItemType shows
         * whether a sender supplied it.
         */
        private CacheItemTypeProtocol.CacheItemType.ItemType itemType_ = CacheItemTypeProtocol.CacheItemType.ItemType.CACHEITEM;

        public boolean hasItemType() {
            return hasItemType;
        }

        public CacheItemTypeProtocol.CacheItemType.ItemType getItemType() {
            return itemType_;
        }

        // optional int32 flagMap = 9;
        public static final int FLAGMAP_FIELD_NUMBER = 9;
        private boolean hasFlagMap;
        /**
         * Encoded like priority, so any negative flagMap also takes ten varint bytes.
         */
        private int flagMap_ = 0;

        public boolean hasFlagMap() {
            return hasFlagMap;
        }

        public int getFlagMap() {
            return flagMap_;
        }

        private void initFields() {
        }

        @Override
        public final boolean isInitialized() {
            // Every field is optional or repeated, so any instance counts as complete, and the
            // checks in build and buildParsed never throw.
            return true;
        }

        @SuppressWarnings("empty-statement")
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills memoizedSerializedSize before writing; the returned size is not otherwise used
            // here.
            getSerializedSize();
            // Each element is written as its own field-1 record (tag, then length, then bytes), in
            // list order.
            for (ByteString element : getValueList()) {
                output.writeBytes(1, element);
            }
            // Optional fields are written only when their has-flag is set, in ascending field
            // number.
            if (hasResyncExpiredItems()) {
                output.writeBool(2, getResyncExpiredItems());
            }
            if (hasResyncProviderName()) {
                output.writeString(3, getResyncProviderName());
            }
            if (hasGroup()) {
                output.writeString(4, getGroup());
            }
            if (hasSubGroup()) {
                output.writeString(5, getSubGroup());
            }
            if (hasItemVersion()) {
                output.writeUInt64(6, getItemVersion());
            }
            if (hasPriority()) {
                output.writeInt32(7, getPriority());
            }
            if (hasItemType()) {
                output.writeEnum(8, getItemType().getNumber());
            }
            if (hasFlagMap()) {
                output.writeInt32(9, getFlagMap());
            }
            // Unknown fields kept from parsing are written last, after all known fields, whatever
            // their original position.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks a size not yet computed, since a real size is never negative. The cached value
         * stays correct because a built message is no longer reachable from its builder.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            {
                int dataSize = 0;
                for (ByteString element : getValueList()) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(element);
                }
                size += dataSize;
                // Every value element carries a one-byte tag: field 1 with wire type 2 encodes as
                // 10, which is below 128. Example: two 3-byte values give dataSize 2 × (1 length
                // byte + 3) = 8, plus 2 tag bytes, for 10 in total.
                size += 1 * getValueList().size();
            }
            // Each optional field counts only when its has-flag is set, mirroring writeTo exactly.
            // The two methods must change together, or the output would disagree with the reported
            // size.
            if (hasResyncExpiredItems()) {
                size += CodedOutputStream
                        .computeBoolSize(2, getResyncExpiredItems());
            }
            if (hasResyncProviderName()) {
                size += CodedOutputStream
                        .computeStringSize(3, getResyncProviderName());
            }
            if (hasGroup()) {
                size += CodedOutputStream
                        .computeStringSize(4, getGroup());
            }
            if (hasSubGroup()) {
                size += CodedOutputStream
                        .computeStringSize(5, getSubGroup());
            }
            if (hasItemVersion()) {
                size += CodedOutputStream
                        .computeUInt64Size(6, getItemVersion());
            }
            if (hasPriority()) {
                size += CodedOutputStream
                        .computeInt32Size(7, getPriority());
            }
            if (hasItemType()) {
                size += CodedOutputStream
                        .computeEnumSize(8, getItemType().getNumber());
            }
            if (hasFlagMap()) {
                size += CodedOutputStream
                        .computeInt32Size(9, getFlagMap());
            }
            // Unknown fields add their own encoded size, matching the final write in writeTo.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static EventCacheItem parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Builds a fresh builder, merges the whole input, then calls buildParsed, which would
            // report an incomplete message as InvalidProtocolBufferException.
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static EventCacheItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static EventCacheItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static EventCacheItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static EventCacheItem parseFrom(InputStream input)
                throws IOException {
            // Reads the stream to its end, so it suits a stream holding exactly one message;
            // parseDelimitedFrom handles several length-prefixed messages back to back.
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static EventCacheItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static EventCacheItem parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            // mergeDelimitedFrom reads a varint length prefix first. It returns false when the
            // stream is already at its end, and that becomes a null result rather than an
            // exception.
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static EventCacheItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            // Same end-of-stream rule as the variant above, with the registry passed through to
            // the merge.
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static EventCacheItem parseFrom(CodedInputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static EventCacheItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static EventCacheItem.Builder newBuilder() {
            return EventCacheItem.Builder.create();
        }

        public static EventCacheItem.Builder newBuilder(EventCacheItem prototype) {
            // Copies prototype into a fresh builder. Values are appended to the builder's own new
            // list, so later builder changes do not reach prototype.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Single-use. It owns result until build or buildPartial hands it out and clears the
         * reference. After that, clear throws IllegalStateException, and the other methods, which
         * all read result, must not be called.
         */
        public static final class Builder
                extends GeneratedMessage.Builder<Builder> {

            // Construct using EventCacheItem.newBuilder()
            private Builder() {
            }

            private EventCacheItem result;

            private static EventCacheItem.Builder create() {
                EventCacheItem.Builder builder = new EventCacheItem.Builder();
                // Each builder starts with its own new message instance, never the shared default
                // instance.
                builder.result = new EventCacheItem();
                return builder;
            }

            @Override
            protected EventCacheItem internalGetResult() {
                return result;
            }

            @Override
            public EventCacheItem.Builder clear() {
                // A null result means build already ran, so clear refuses instead of reviving the
                // builder.
                if (result == null) {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                // A new message resets every has-flag and value in one step, and drops unknown
                // fields too.
                result = new EventCacheItem();
                return this;
            }

            @Override
            public EventCacheItem.Builder clone() {
                // Copies into a separate builder through mergeFrom, so the clone's value list is a
                // new ArrayList and edits to either builder stay apart; the strings and
                // ByteStrings themselves are shared.
                return create().mergeFrom(result);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return EventCacheItem.getDescriptor();
            }

            @Override
            public EventCacheItem getDefaultInstanceForType() {
                return EventCacheItem.getDefaultInstance();
            }

            @Override
            public boolean isInitialized() {
                return result.isInitialized();
            }

            @Override
            public EventCacheItem build() {
                // When result is null, buildPartial raises its own already-built error. The
                // isInitialized branch does not fire, since isInitialized returns true.
                if (result != null && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            private EventCacheItem buildParsed()
                    throws InvalidProtocolBufferException {
                // Used only by the parse paths, so a failure surfaces as
                // InvalidProtocolBufferException, the type parse callers already handle.
                if (!isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            @Override
            public EventCacheItem buildPartial() {
                if (result == null) {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                // Compared by identity. The shared empty list needs no wrapping, while any list
                // the builder created is wrapped so the built message cannot be changed through
                // it.
                if (result.value_ != Collections.EMPTY_LIST) {
                    result.value_ =
                            Collections.unmodifiableList(result.value_);
                }
                EventCacheItem returnMe = result;
                // Dropping the reference makes this builder spent and keeps later setter calls
                // from changing a message already handed out.
                result = null;
                return returnMe;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Another EventCacheItem takes the typed field-by-field path; any other message
                // goes through the library's descriptor-based merge.
                if (other instanceof EventCacheItem) {
                    return mergeFrom((EventCacheItem) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public EventCacheItem.Builder mergeFrom(EventCacheItem other) {
                // Merging the shared default instance changes nothing, so this returns at once.
                // The check is by identity, so an equal but distinct empty message runs the merge
                // below, with the same effect.
                if (other == EventCacheItem.getDefaultInstance()) {
                    return this;
                }
                // Repeated values are appended, not replaced: merging a message with [a] into a
                // builder holding [b] gives [b, a]. The list is swapped for an ArrayList first
                // because an empty one may be the immutable shared list.
                if (!other.value_.isEmpty()) {
                    if (result.value_.isEmpty()) {
                        result.value_ = new ArrayList<ByteString>();
                    }
                    result.value_.addAll(other.value_);
                }
                // An optional field overwrites only when it is set in other; fields unset in other
                // keep this builder's values.
                if (other.hasResyncExpiredItems()) {
                    setResyncExpiredItems(other.getResyncExpiredItems());
                }
                if (other.hasResyncProviderName()) {
                    setResyncProviderName(other.getResyncProviderName());
                }
                if (other.hasGroup()) {
                    setGroup(other.getGroup());
                }
                if (other.hasSubGroup()) {
                    setSubGroup(other.getSubGroup());
                }
                if (other.hasItemVersion()) {
                    setItemVersion(other.getItemVersion());
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                if (other.hasItemType()) {
                    setItemType(other.getItemType());
                }
                if (other.hasFlagMap()) {
                    setFlagMap(other.getFlagMap());
                }
                // Unknown fields from other are merged into this builder's set rather than
                // replacing it.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @SuppressWarnings("empty-statement")
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Starts from the builder's current unknown fields, so repeated merges accumulate
                // them instead of discarding earlier ones.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
                while (true) {
                    // A tag is the field number shifted left three bits plus the wire type. So the
                    // cases below are 10 = 1<<3|2 for length-delimited bytes, 16 = 2<<3|0 for the
                    // bool varint, 26, 34 and 42 for strings 3 to 5, and 48, 56, 64 and 72 for
                    // varints 6 to 9.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means end of input; the collected unknown fields are stored before
                        // returning.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        default: {
                            // Unrecognised tags are kept in unknownFields. parseUnknownField
                            // returns false on an end-group tag, which also ends this message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }
                        case 10: {
                            // Each occurrence appends one element, so repeated field-1 records
                            // build the list in wire order.
                            addValue(input.readBytes());
                            break;
                        }
                        case 16: {
                            // If a field arrives more than once, the last occurrence wins for
                            // every optional field here.
                            setResyncExpiredItems(input.readBool());
                            break;
                        }
                        case 26: {
                            setResyncProviderName(input.readString());
                            break;
                        }
                        case 34: {
                            setGroup(input.readString());
                            break;
                        }
                        case 42: {
                            setSubGroup(input.readString());
                            break;
                        }
                        case 48: {
                            setItemVersion(input.readUInt64());
                            break;
                        }
                        case 56: {
                            setPriority(input.readInt32());
                            break;
                        }
                        case 64: {
                            int rawValue = input.readEnum();
                            CacheItemTypeProtocol.CacheItemType.ItemType value =
                                    CacheItemTypeProtocol.CacheItemType.ItemType.valueOf(rawValue);
                            // An enum number with no ItemType constant is kept as a raw varint
                            // under field 8 in the unknown fields. It is written back out
                            // unchanged, while hasItemType keeps its earlier state.
                            if (value == null) {
                                unknownFields.mergeVarintField(8, rawValue);
                            } else {
                                setItemType(value);
                            }
                            break;
                        }
                        case 72: {
                            setFlagMap(input.readInt32());
                            break;
                        }
                    }
                }
            }

            // repeated bytes value = 1;
            public List<ByteString> getValueList() {
                // Read-only view of the live list: it shows later adds but rejects changes made
                // through it.
                return Collections.unmodifiableList(result.value_);
            }

            public int getValueCount() {
                return result.getValueCount();
            }

            public ByteString getValue(int index) {
                return result.getValue(index);
            }

            public EventCacheItem.Builder setValue(
                    int index, ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Requires index below getValueCount(). On a builder with no values the list is
                // the immutable empty one, and this throws.
                result.value_.set(index, value);
                return this;
            }

            public EventCacheItem.Builder addValue(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Replaces the shared immutable empty list, or an empty ArrayList, with a fresh
                // ArrayList before the first add.
                if (result.value_.isEmpty()) {
                    result.value_ = new ArrayList<ByteString>();
                }
                result.value_.add(value);
                return this;
            }

            public EventCacheItem.Builder addAllValue(
                    Iterable<? extends ByteString> values) {
                // Same swap as addValue, so the library helper always copies into a mutable list.
                if (result.value_.isEmpty()) {
                    result.value_ = new ArrayList<ByteString>();
                }
                GeneratedMessage.Builder.addAll(values, result.value_);
                return this;
            }

            public EventCacheItem.Builder clearValue() {
                // Returns to the shared empty list rather than clearing in place, which keeps the
                // identity test in buildPartial valid.
                result.value_ = Collections.emptyList();
                return this;
            }

            // optional bool resyncExpiredItems = 2;
            public boolean hasResyncExpiredItems() {
                return result.hasResyncExpiredItems();
            }

            public boolean getResyncExpiredItems() {
                return result.getResyncExpiredItems();
            }

            public EventCacheItem.Builder setResyncExpiredItems(
                    boolean value) {
                // Setting marks the has-flag, so even setResyncExpiredItems(false) puts field 2 on
                // the wire as two bytes.
                result.hasResyncExpiredItems = true;
                result.resyncExpiredItems_ = value;
                return this;
            }

            public EventCacheItem.Builder clearResyncExpiredItems() {
                result.hasResyncExpiredItems = false;
                result.resyncExpiredItems_ = false;
                return this;
            }

            // optional string resyncProviderName = 3;
            public boolean hasResyncProviderName() {
                return result.hasResyncProviderName();
            }

            public String getResyncProviderName() {
                return result.getResyncProviderName();
            }

            public EventCacheItem.Builder setResyncProviderName(String value) {
                if (value == null) {
                    // Null is rejected here, so a set string field is never null when written or
                    // sized.
                    throw new NullPointerException();
                }
                result.hasResyncProviderName = true;
                result.resyncProviderName_ = value;
                return this;
            }

            public EventCacheItem.Builder clearResyncProviderName() {
                result.hasResyncProviderName = false;
                // Resets to the default instance's value, which is the empty string from the field
                // initializer.
                result.resyncProviderName_ = getDefaultInstance()
                        .getResyncProviderName();
                return this;
            }

            // optional string group = 4;
            public boolean hasGroup() {
                return result.hasGroup();
            }

            public String getGroup() {
                return result.getGroup();
            }

            public EventCacheItem.Builder setGroup(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasGroup = true;
                result.group_ = value;
                return this;
            }

            public EventCacheItem.Builder clearGroup() {
                result.hasGroup = false;
                result.group_ = getDefaultInstance().getGroup();
                return this;
            }

            // optional string subGroup = 5;
            public boolean hasSubGroup() {
                return result.hasSubGroup();
            }

            public String getSubGroup() {
                return result.getSubGroup();
            }

            public EventCacheItem.Builder setSubGroup(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasSubGroup = true;
                result.subGroup_ = value;
                return this;
            }

            public EventCacheItem.Builder clearSubGroup() {
                result.hasSubGroup = false;
                result.subGroup_ = getDefaultInstance().getSubGroup();
                return this;
            }

            // optional uint64 itemVersion = 6;
            public boolean hasItemVersion() {
                return result.hasItemVersion();
            }

            public long getItemVersion() {
                return result.getItemVersion();
            }

            public EventCacheItem.Builder setItemVersion(long value) {
                // Any long is accepted; negative values stand for unsigned values above
                // Long.MAX_VALUE.
                result.hasItemVersion = true;
                result.itemVersion_ = value;
                return this;
            }

            public EventCacheItem.Builder clearItemVersion() {
                result.hasItemVersion = false;
                result.itemVersion_ = 0L;
                return this;
            }

            // optional int32 priority = 7;
            public boolean hasPriority() {
                return result.hasPriority();
            }

            public int getPriority() {
                return result.getPriority();
            }

            public EventCacheItem.Builder setPriority(int value) {
                // Setting 0 still marks the field present, so it is written as two bytes, tag 56
                // then 0.
                result.hasPriority = true;
                result.priority_ = value;
                return this;
            }

            public EventCacheItem.Builder clearPriority() {
                result.hasPriority = false;
                result.priority_ = 0;
                return this;
            }

            // optional .com.quavora.ncache.common.protobuf.CacheItemType.ItemType itemType = 8 [default = CACHEITEM];
            public boolean hasItemType() {
                return result.hasItemType();
            }

            public CacheItemTypeProtocol.CacheItemType.ItemType getItemType() {
                return result.getItemType();
            }

            public EventCacheItem.Builder setItemType(CacheItemTypeProtocol.CacheItemType.ItemType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasItemType = true;
                result.itemType_ = value;
                return this;
            }

            public EventCacheItem.Builder clearItemType() {
                result.hasItemType = false;
                // Clearing restores CACHEITEM, the same value the getter reports when the field is
                // unset.
                result.itemType_ = CacheItemTypeProtocol.CacheItemType.ItemType.CACHEITEM;
                return this;
            }

            // optional int32 flagMap = 9;
            public boolean hasFlagMap() {
                return result.hasFlagMap();
            }

            public int getFlagMap() {
                return result.getFlagMap();
            }

            public EventCacheItem.Builder setFlagMap(int value) {
                // Like the other setters, this marks presence even for 0, so field 9 then appears
                // on the wire.
                result.hasFlagMap = true;
                result.flagMap_ = value;
                return this;
            }

            public EventCacheItem.Builder clearFlagMap() {
                result.hasFlagMap = false;
                result.flagMap_ = 0;
                return this;
            }
        }
        // @@protoc_insertion_point(class_scope:com.quavora.ncache.common.protobuf.EventCacheItem)
    }

    /**
     * Set once by the descriptor assigner in the static block below; null until the outer class
     * has been initialized.
     */
    private static Descriptors.Descriptor internal_static_com_quavora_ncache_common_protobuf_EventCacheItem_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_EventCacheItem_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    /**
     * Root descriptor, assigned inside the assigner callback rather than from the build call's
     * return value.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized form of the file descriptor, split across literals;
        // internalBuildGeneratedFileFrom joins and parses the pieces. Any edit must keep the
        // pieces a valid serialized descriptor matching the accessor names below.
        String[] descriptorData = {
            "\n\024EventCacheItem.proto\022%com.quavora.n"
            + "cache.common.protobuf\032\023CacheItemType.pr"
            + "oto\"\214\002\n\016EventCacheItem\022\r\n\005value\030\001 \003(\014\022\032\n"
            + "\022resyncExpiredItems\030\002 \001(\b\022\032\n\022resyncProvi"
            + "derName\030\003 \001(\t\022\r\n\005group\030\004 \001(\t\022\020\n\010subGroup"
            + "\030\005 \001(\t\022\023\n\013itemVersion\030\006 \001(\004\022\020\n\010priority\030"
            + "\007 \001(\005\022Z\n\010itemType\030\010 \001(\0162=.com.quavora."
            + "ncache.common.protobuf.CacheItemType.Ite"
            + "mType:\tCACHEITEM\022\017\n\007flagMap\030\t \001(\005B\037B\035Eve"
            + "ntCacheItemCommandProtocol"
        };
        // Callback the library invokes once the root descriptor is built. That lets the static
        // fields be filled before any message class reads them.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                // Stored first because getDescriptor() on the next line reads this field.
                descriptor = root;
                // Takes the first message type in the file as EventCacheItem's descriptor.
                internal_static_com_quavora_ncache_common_protobuf_EventCacheItem_descriptor =
                        getDescriptor().getMessageTypes().get(0);
                // The names must follow descriptor field order. The table finds each field's
                // accessor methods on EventCacheItem and its Builder by reflection using these
                // camel-case names, so renaming those methods breaks reflective access.
                internal_static_com_quavora_ncache_common_protobuf_EventCacheItem_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                        internal_static_com_quavora_ncache_common_protobuf_EventCacheItem_descriptor,
                        new String[]{"Value", "ResyncExpiredItems", "ResyncProviderName", "Group", "SubGroup", "ItemVersion", "Priority", "ItemType", "FlagMap",},
                        EventCacheItem.class,
                        EventCacheItem.Builder.class);
                // Null means no extension registry is supplied for the descriptor's options.
                return null;
            }
        };
        // Passes CacheItemTypeProtocol's descriptor as a dependency, since the itemType field
        // refers to its enum. Calling its getDescriptor also makes that class initialize first.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                    CacheItemTypeProtocol.getDescriptor(),}, assigner);
    }

    /**
     * Its body is empty. A call causes the JVM to initialize this class, running the static block
     * above, if that has not already happened.
     */
    public static void internalForceInit() {
    }
}
