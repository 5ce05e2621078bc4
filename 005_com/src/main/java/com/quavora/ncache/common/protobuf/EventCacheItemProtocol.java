/*
 * Defines the EventCacheItem protocol buffer message and its Builder: a repeated list of byte
 * strings plus six optional scalar fields (a flag, three strings, a 64-bit version and a 32-bit
 * priority), each kept with its own presence flag. The outer class's static initializer builds the
 * file descriptor from embedded descriptor text and, through an assigner callback, fills in the
 * message descriptor and the reflection accessor table. The message class forces that initializer
 * to run before its default instance is used. Data enters through the parseFrom methods or Builder
 * setters, is collected into one mutable EventCacheItem held by a Builder, and is handed out once
 * by build. writeTo and getSerializedSize then emit the set fields in field-number order.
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

/**
 * Holder class for the message type and its descriptors; its private constructor means it is never
 * instantiated and only its static members are used.
 */
public final class EventCacheItemProtocol
{

    private EventCacheItemProtocol()
    {
    }

    /**
     * The body is empty, so no extensions are added to the given registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry)
    {
    }

    /**
     * Immutable once built: each instance is filled only through a Builder that owns it until
     * build, after which the Builder drops its reference.
     */
    public static final class EventCacheItem extends
            GeneratedMessage
    {

        private EventCacheItem()
        {
            initFields();
        }

        /**
         * Used only for the shared default instance; Java still runs every field initializer here,
         * so the default holds the empty list, empty strings, false and zeros.
         */
        private EventCacheItem(boolean noInit)
        {
        }
        // repeated bytes value = 1;
        public static final int VALUE_FIELD_NUMBER = 1;
        /**
         * Starts as the shared immutable empty list; Builder methods swap in a fresh ArrayList
         * before the first add, and buildPartial wraps a non-empty list as unmodifiable.
         */
        private List<ByteString> value_ = Collections.emptyList();

        public static EventCacheItem getDefaultInstance()
        {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor()
        {
            return EventCacheItemProtocol.internal_static_com_quavora_ncache_common_protobuf_EventCacheItem_descriptor;
        }

        /**
         * Each parseFrom overload creates a new Builder, merges the input into it and calls
         * buildParsed, so parsing always yields a new message and never reuses a Builder.
         */
        public static EventCacheItem parseFrom(ByteString data)
                throws InvalidProtocolBufferException
        {
            return ((EventCacheItem.Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static EventCacheItem parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return ((EventCacheItem.Builder) newBuilder().mergeFrom(data, extensionRegistry))
                    .buildParsed();
        }

        public static EventCacheItem parseFrom(byte[] data)
                throws InvalidProtocolBufferException
        {
            return ((EventCacheItem.Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static EventCacheItem parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return ((EventCacheItem.Builder) newBuilder().mergeFrom(data, extensionRegistry))
                    .buildParsed();
        }

        public static EventCacheItem parseFrom(InputStream input)
                throws IOException
        {
            return ((EventCacheItem.Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static EventCacheItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return ((EventCacheItem.Builder) newBuilder().mergeFrom(input, extensionRegistry))
                    .buildParsed();
        }

        /**
         * mergeDelimitedFrom reads a varint length prefix and then that many bytes; it returns
         * false when the stream is already at its end, which is reported here as null rather than
         * as an exception.
         */
        public static EventCacheItem parseDelimitedFrom(InputStream input)
                throws IOException
        {
            EventCacheItem.Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input))
            {
                return builder.buildParsed();
            }
            else
            {
                return null;
            }
        }

        public static EventCacheItem parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            EventCacheItem.Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry))
            {
                return builder.buildParsed();
            }
            else
            {
                return null;
            }
        }

        public static EventCacheItem parseFrom(CodedInputStream input)
                throws IOException
        {
            return ((EventCacheItem.Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static EventCacheItem parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            // This overload chains directly because the CodedInputStream merge on Builder already
            // returns EventCacheItem.Builder, so no cast is needed.
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static EventCacheItem.Builder newBuilder()
        {
            return EventCacheItem.Builder.create();
        }

        /**
         * Copies every set field and the unknown fields of prototype into a fresh Builder, giving
         * an editable copy without touching the prototype.
         */
        public static EventCacheItem.Builder newBuilder(EventCacheItem prototype)
        {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public EventCacheItem getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable()
        {
            return EventCacheItemProtocol.internal_static_com_quavora_ncache_common_protobuf_EventCacheItem_fieldAccessorTable;
        }

        /**
         * Returns the internal list itself; on a built message it is the unmodifiable wrapper or
         * the shared empty list, so callers cannot change the message through it.
         */
        public List<ByteString> getValueList()
        {
            return value_;
        }

        public int getValueCount()
        {
            return value_.size();
        }

        public ByteString getValue(int index)
        {
            // Throws IndexOutOfBoundsException for an index outside 0 to getValueCount() - 1.
            return value_.get(index);
        }

        // optional bool resyncExpiredItems = 2;
        public static final int RESYNCEXPIREDITEMS_FIELD_NUMBER = 2;
        /**
         * Each optional field pairs its value with a has flag; the has flag alone decides whether
         * the field is written, so a field set to its default value is still serialized.
         */
        private boolean hasResyncExpiredItems;

        public boolean hasResyncExpiredItems()
        {
            return hasResyncExpiredItems;
        }

        public boolean getResyncExpiredItems()
        {
            return resyncExpiredItems_;
        }

        // optional string resyncProviderName = 3;
        public static final int RESYNCPROVIDERNAME_FIELD_NUMBER = 3;
        private String resyncProviderName_ = "";

        public boolean hasResyncProviderName()
        {
            return hasResyncProviderName;
        }

        public String getResyncProviderName()
        {
            return resyncProviderName_;
        }

        // optional string group = 4;
        public static final int GROUP_FIELD_NUMBER = 4;
        private boolean hasGroup;

        public boolean hasGroup()
        {
            return hasGroup;
        }

        public String getGroup()
        {
            return group_;
        }

        // optional string subGroup = 5;
        public static final int SUBGROUP_FIELD_NUMBER = 5;
        private boolean hasSubGroup;

        public boolean hasSubGroup()
        {
            return hasSubGroup;
        }

        public String getSubGroup()
        {
            return subGroup_;
        }

        // optional uint64 itemVersion = 6;
        public static final int ITEMVERSION_FIELD_NUMBER = 6;
        private boolean hasItemVersion;

        public boolean hasItemVersion()
        {
            return hasItemVersion;
        }

        /**
         * Read from the wire as an unsigned 64-bit varint into a signed long, so versions above
         * Long.MAX_VALUE come back negative.
         */
        public long getItemVersion()
        {
            return itemVersion_;
        }

        // optional int32 priority = 7;
        public static final int PRIORITY_FIELD_NUMBER = 7;
        private boolean hasPriority;

        public boolean hasPriority()
        {
            return hasPriority;
        }
        /**
         * Instance field initializers run in both constructors, so their position after the
         * accessors has no effect on the defaults.
         */
        private boolean resyncExpiredItems_ = false;
        private boolean hasResyncProviderName;
        private String group_ = "";
        private String subGroup_ = "";
        private long itemVersion_ = 0L;
        private int priority_ = 0;

        public int getPriority()
        {
            return priority_;
        }

        /**
         * Empty; every default comes from the field initializers, so both callers of this method
         * leave the instance unchanged.
         */
        private void initFields()
        {
        }

        @Override
        public final boolean isInitialized()
        {
            // Always true, so build and buildParsed never throw the uninitialized-message
            // exception for this type.
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException
        {
            // The returned size is discarded; the call only fills memoizedSerializedSize before
            // any bytes are written.
            getSerializedSize();
            // Each element goes out as its own field-1 record, in list order, so repeated values
            // keep their order across a write and a parse.
            for (ByteString element : getValueList())
            {
                output.writeBytes(1, element);
            }
            if (hasResyncExpiredItems())
            {
                output.writeBool(2, getResyncExpiredItems());
            }
            if (hasResyncProviderName())
            {
                output.writeString(3, getResyncProviderName());
            }
            if (hasGroup())
            {
                output.writeString(4, getGroup());
            }
            if (hasSubGroup())
            {
                output.writeString(5, getSubGroup());
            }
            if (hasItemVersion())
            {
                output.writeUInt64(6, getItemVersion());
            }
            if (hasPriority())
            {
                output.writeInt32(7, getPriority());
            }
            // Fields read during parsing that match none of the cases are written back unchanged
            // after the known ones.
            getUnknownFields().writeTo(output);
        }
        /**
         * -1 marks that no size has been computed yet; a computed size is never negative, so the
         * marker cannot collide with a real value.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize()
        {
            int size = memoizedSerializedSize;
            // The cached size is reused without rechecking fields, which holds because a built
            // message is not changed by the Builder again.
            if (size != -1)
            {
                return size;
            }

            size = 0;
            {
                int dataSize = 0;
                for (ByteString element : getValueList())
                {
                    // Each element costs its varint length prefix plus its bytes, e.g. a 3-byte
                    // value takes 1+3=4 and a 200-byte value takes 2+200=202.
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(element);
                }
                size += dataSize;
                // Field 1 with wire type 2 has tag byte 10, which fits in one byte, so each
                // element adds exactly one; the two values above give 206+2=208 bytes.
                size += 1 * getValueList().size();
            }
            if (hasResyncExpiredItems())
            {
                size += CodedOutputStream
                        .computeBoolSize(2, getResyncExpiredItems());
            }
            if (hasResyncProviderName())
            {
                size += CodedOutputStream
                        .computeStringSize(3, getResyncProviderName());
            }
            if (hasGroup())
            {
                size += CodedOutputStream
                        .computeStringSize(4, getGroup());
            }
            if (hasSubGroup())
            {
                size += CodedOutputStream
                        .computeStringSize(5, getSubGroup());
            }
            if (hasItemVersion())
            {
                size += CodedOutputStream
                        .computeUInt64Size(6, getItemVersion());
            }
            // An int32 priority that is negative is sign-extended to a 10-byte varint, so priority
            // -1 adds 1 tag byte plus 10, or 11 bytes.
            if (hasPriority())
            {
                size += CodedOutputStream
                        .computeInt32Size(7, getPriority());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }
        /**
         * Created with the no-init constructor before the static block below runs, so it exists
         * before initFields is called on it.
         */
        private static final EventCacheItem defaultInstance = new EventCacheItem(true);

        static
        {
            // Calling the outer class's empty static method makes Java initialize that class
            // first, which builds the descriptors that getDescriptor and the accessor table depend
            // on.
            EventCacheItemProtocol.internalForceInit();
            defaultInstance.initFields();
        }

        @Override
        public EventCacheItem.Builder newBuilderForType()
        {
            return newBuilder();
        }

        @Override
        public EventCacheItem.Builder toBuilder()
        {
            return newBuilder(this);
        }

        /**
         * Owns one mutable EventCacheItem in result; setters write straight into it and build
         * hands it out, after which the Builder can no longer be used.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<EventCacheItem.Builder>
        {

            private EventCacheItem result;

            private Builder()
            {
            }

            /**
             * The only way to get a Builder; it pairs the Builder with a fresh message using the
             * initializing constructor, so result is never null until build.
             */
            private static EventCacheItem.Builder create()
            {
                EventCacheItem.Builder builder = new EventCacheItem.Builder();
                builder.result = new EventCacheItem();
                return builder;
            }

            @Override
            protected EventCacheItem internalGetResult()
            {
                return result;
            }

            @Override
            public EventCacheItem.Builder clear()
            {
                // A null result means build has already handed the message out, so clearing is
                // refused rather than silently starting over.
                if (result == null)
                {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                result = new EventCacheItem();
                return this;
            }

            @Override
            public EventCacheItem.Builder clone()
            {
                // Copies the current fields into a new Builder through mergeFrom(EventCacheItem),
                // so later changes to either Builder do not affect the other.
                return create().mergeFrom(result);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType()
            {
                return EventCacheItem.getDescriptor();
            }

            @Override
            public EventCacheItem getDefaultInstanceForType()
            {
                return EventCacheItem.getDefaultInstance();
            }

            @Override
            public boolean isInitialized()
            {
                return result.isInitialized();
            }

            @Override
            public EventCacheItem build()
            {
                // The null check lets a second build skip isInitialized, which would fail on a
                // null result, and reach buildPartial, which throws the clearer
                // IllegalStateException.
                if (result != null && !isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            /**
             * Used by the parse methods; any initialization failure is turned into
             * InvalidProtocolBufferException so parsers surface a single checked exception type.
             */
            private EventCacheItem buildParsed()
                    throws InvalidProtocolBufferException
            {
                if (!isInitialized())
                {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            @Override
            public EventCacheItem buildPartial()
            {
                if (result == null)
                {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                // Compared by identity with the shared empty list that Collections.emptyList
                // returns; only a list the Builder allocated is wrapped, and the empty list is
                // already immutable.
                if (result.value_ != Collections.EMPTY_LIST)
                {
                    result.value_ =
                            Collections.unmodifiableList(result.value_);
                }
                EventCacheItem returnMe = result;
                // Dropping the reference stops this Builder from changing a message that has been
                // handed out; every later mutating call fails.
                result = null;
                return returnMe;
            }

            @Override
            public EventCacheItem.Builder mergeFrom(Message other)
            {
                // Another EventCacheItem takes the typed field-by-field path below; any other
                // Message falls back to the library's reflective merge through the field accessor
                // table.
                if (other instanceof EventCacheItem)
                {
                    return mergeFrom((EventCacheItem) other);
                }
                else
                {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public EventCacheItem.Builder mergeFrom(EventCacheItem other)
            {
                // The default instance has no fields set, so merging it would change nothing and
                // is skipped by identity.
                if (other == EventCacheItem.getDefaultInstance())
                {
                    return this;
                }
                // Repeated values are appended rather than replaced, e.g. merging [c] into [a, b]
                // gives [a, b, c].
                if (!other.value_.isEmpty())
                {
                    // An empty list here may be the immutable shared empty list, so a mutable
                    // ArrayList is swapped in before addAll.
                    if (result.value_.isEmpty())
                    {
                        result.value_ = new ArrayList<ByteString>();
                    }
                    result.value_.addAll(other.value_);
                }
                // Optional fields are copied only when set in other, so a field other leaves unset
                // keeps this Builder's current value.
                if (other.hasResyncExpiredItems())
                {
                    setResyncExpiredItems(other.getResyncExpiredItems());
                }
                if (other.hasResyncProviderName())
                {
                    setResyncProviderName(other.getResyncProviderName());
                }
                if (other.hasGroup())
                {
                    setGroup(other.getGroup());
                }
                if (other.hasSubGroup())
                {
                    setSubGroup(other.getSubGroup());
                }
                if (other.hasItemVersion())
                {
                    setItemVersion(other.getItemVersion());
                }
                if (other.hasPriority())
                {
                    setPriority(other.getPriority());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public EventCacheItem.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                // Starts from the unknown fields already held so a merge adds to them instead of
                // discarding earlier ones.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
                while (true)
                {
                    // Each tag is the field number shifted left by three, OR-ed with the wire
                    // type; readTag returns 0 at the end of input.
                    int tag = input.readTag();
                    switch (tag)
                    {
                        case 0:
                            // Unknown fields must be stored before returning, since they were
                            // gathered in a separate builder and would otherwise be lost.
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        default:
                        {
                            // Unmatched tags are kept as unknown fields; parseUnknownField returns
                            // false on an end-group tag, which also ends this message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag))
                            {
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }
                        // 10 is field 1 with wire type 2 (length-delimited), so each occurrence
                        // appends one byte string.
                        case 10:
                        {
                            addValue(input.readBytes());
                            break;
                        }
                        // 16 is field 2 with wire type 0 (varint); if the field appears more than
                        // once the last value read wins.
                        case 16:
                        {
                            setResyncExpiredItems(input.readBool());
                            break;
                        }
                        // 26, 34 and 42 are fields 3, 4 and 5 as length-delimited strings, read as
                        // UTF-8.
                        case 26:
                        {
                            setResyncProviderName(input.readString());
                            break;
                        }
                        case 34:
                        {
                            setGroup(input.readString());
                            break;
                        }
                        case 42:
                        {
                            setSubGroup(input.readString());
                            break;
                        }
                        // 48 and 56 are fields 6 and 7 as varints, e.g. 6 shifted left by 3 is 48
                        // with wire type 0.
                        case 48:
                        {
                            setItemVersion(input.readUInt64());
                            break;
                        }
                        case 56:
                        {
                            setPriority(input.readInt32());
                            break;
                        }
                    }
                }
            }

            public List<ByteString> getValueList()
            {
                // Wrapped so callers cannot change the Builder's list behind its back; the view
                // still shows later additions.
                return Collections.unmodifiableList(result.value_);
            }

            public int getValueCount()
            {
                return result.getValueCount();
            }

            public ByteString getValue(int index)
            {
                return result.getValue(index);
            }

            /**
             * Replaces an existing element, so it needs an index already filled by addValue; on an
             * empty or cleared list the immutable empty list rejects the change.
             */
            public EventCacheItem.Builder setValue(int index, ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                result.value_.set(index, value);
                return this;
            }

            /**
             * Null is rejected before any change, so a failed call leaves the list as it was.
             */
            public EventCacheItem.Builder addValue(ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                if (result.value_.isEmpty())
                {
                    result.value_ = new ArrayList<ByteString>();
                }
                result.value_.add(value);
                return this;
            }

            /**
             * Hands the element copy to the library's addAll helper after making sure the target
             * list is mutable.
             */
            public EventCacheItem.Builder addAllValue(
                    Iterable<? extends ByteString> values)
            {
                if (result.value_.isEmpty())
                {
                    result.value_ = new ArrayList<ByteString>();
                }
                super.addAll(values, result.value_);
                return this;
            }

            /**
             * Restores the shared empty list, so buildPartial leaves it unwrapped and the next add
             * allocates a fresh ArrayList.
             */
            public EventCacheItem.Builder clearValue()
            {
                result.value_ = Collections.emptyList();
                return this;
            }

            public boolean hasResyncExpiredItems()
            {
                return result.hasResyncExpiredItems();
            }

            public boolean getResyncExpiredItems()
            {
                return result.getResyncExpiredItems();
            }

            /**
             * Setting the value to false still marks it present, so it is written as field 2 with
             * value false.
             */
            public EventCacheItem.Builder setResyncExpiredItems(boolean value)
            {
                result.hasResyncExpiredItems = true;
                result.resyncExpiredItems_ = value;
                return this;
            }

            public EventCacheItem.Builder clearResyncExpiredItems()
            {
                result.hasResyncExpiredItems = false;
                result.resyncExpiredItems_ = false;
                return this;
            }

            // optional string resyncProviderName = 3;
            public boolean hasResyncProviderName()
            {
                return result.hasResyncProviderName();
            }

            public String getResyncProviderName()
            {
                return result.getResyncProviderName();
            }

            public EventCacheItem.Builder setResyncProviderName(String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                result.hasResyncProviderName = true;
                result.resyncProviderName_ = value;
                return this;
            }

            /**
             * Resets to the default instance's value, an empty string, and clears the has flag so
             * the field is no longer written.
             */
            public EventCacheItem.Builder clearResyncProviderName()
            {
                result.hasResyncProviderName = false;
                result.resyncProviderName_ = getDefaultInstance().getResyncProviderName();
                return this;
            }

            public boolean hasGroup()
            {
                return result.hasGroup();
            }

            public String getGroup()
            {
                return result.getGroup();
            }

            public EventCacheItem.Builder setGroup(String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                result.hasGroup = true;
                result.group_ = value;
                return this;
            }

            public EventCacheItem.Builder clearGroup()
            {
                result.hasGroup = false;
                result.group_ = getDefaultInstance().getGroup();
                return this;
            }

            // optional string subGroup = 5;
            public boolean hasSubGroup()
            {
                return result.hasSubGroup();
            }

            public String getSubGroup()
            {
                return result.getSubGroup();
            }

            public EventCacheItem.Builder setSubGroup(String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                result.hasSubGroup = true;
                result.subGroup_ = value;
                return this;
            }

            public EventCacheItem.Builder clearSubGroup()
            {
                result.hasSubGroup = false;
                result.subGroup_ = getDefaultInstance().getSubGroup();
                return this;
            }

            // optional uint64 itemVersion = 6;
            public boolean hasItemVersion()
            {
                return result.hasItemVersion();
            }

            public long getItemVersion()
            {
                return result.getItemVersion();
            }

            /**
             * Accepts any long; negative values go out as the unsigned 64-bit equivalent, taking
             * the full 10-byte varint.
             */
            public EventCacheItem.Builder setItemVersion(long value)
            {
                result.hasItemVersion = true;
                result.itemVersion_ = value;
                return this;
            }

            public EventCacheItem.Builder clearItemVersion()
            {
                result.hasItemVersion = false;
                result.itemVersion_ = 0L;
                return this;
            }

            // optional int32 priority = 7;
            public boolean hasPriority()
            {
                return result.hasPriority();
            }

            public int getPriority()
            {
                return result.getPriority();
            }

            public EventCacheItem.Builder setPriority(int value)
            {
                result.hasPriority = true;
                result.priority_ = value;
                return this;
            }

            public EventCacheItem.Builder clearPriority()
            {
                result.hasPriority = false;
                result.priority_ = 0;
                return this;
            }
        }
    }

    /**
     * Both are null until the assigner below runs during the outer class's static initialization.
     */
    private static Descriptors.Descriptor internal_static_com_quavora_ncache_common_protobuf_EventCacheItem_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_EventCacheItem_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }
    private static Descriptors.FileDescriptor descriptor;

    static
    {
        // Serialized file descriptor text; its bytes are parsed by the library, not read anywhere
        // else in this class.
        String[] descriptorData = {
            "\n\024EventCacheItem.proto\022\"com.quavora.ncache.common.protob"
            + "uf\"\237\001\n\016EventCacheItem\022\r\n\005value\030\001 \003(\f\022\032\n\022re"
            + "syncExpiredItems\030\002 \001(\b\022\032\n\022resyncProviderN"
            + "ame\030\003 \001(\t\022\r\n\005group\030\004 \001(\t\022\020\n\010subGroup\030\005 \001("
            + "\t\022\023\n\013itemVersion\030\006 \001(\004\022\020\n\010priority\030\007 \001(\005B"
            + "\030B\026EventCacheItemProtocol"
        };
        // The library calls back with the built FileDescriptor, and the callback stores it and
        // derives the message descriptor and accessor table from it.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner
                = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
                {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root)
                    {
                        descriptor = root;
                        // Index 0 works because the descriptor declares one message type, and it
                        // is the EventCacheItem described by the field comments above.
                        internal_static_com_quavora_ncache_common_protobuf_EventCacheItem_descriptor = getDescriptor().getMessageTypes()
                                .get(0);
                        // The names are matched by reflection to accessors such as getValueList,
                        // setGroup and hasPriority on the message and Builder, so they must keep
                        // the same order and spelling as those methods.
                        internal_static_com_quavora_ncache_common_protobuf_EventCacheItem_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                internal_static_com_quavora_ncache_common_protobuf_EventCacheItem_descriptor,
                                new String[]
                                {
                                    "Value", "ResyncExpiredItems",
                                    "ResyncProviderName", "Group",
                                    "SubGroup", "ItemVersion", "Priority",},
                                EventCacheItem.class,
                                EventCacheItem.Builder.class);
                        // Returning null tells the library there is no extension registry to fill
                        // for this file.
                        return null;
                    }
                };
        // The empty array means the descriptor depends on no other descriptor files.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new Descriptors.FileDescriptor[]
                {
                },
                assigner);
    }

    /**
     * Empty on purpose: a call only triggers the class's static initialization, which builds the
     * descriptors.
     */
    public static void internalForceInit()
    {
    }
}
