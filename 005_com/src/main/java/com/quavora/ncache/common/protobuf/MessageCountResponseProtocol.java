/*
 * Defines an immutable protocol buffer message carrying three optional numbers: a 64-bit message
 * count, a 32-bit command ID that defaults to -1, and a 64-bit request ID. Each field has a
 * presence flag next to its value, and only flagged fields are written or counted in the size. A
 * Builder owns one mutable instance, fills it through setters or by parsing wire data, and hands
 * it over exactly once on build. The outer class's static block builds the file descriptor and
 * field accessor table. The message's static block forces that outer initialization first, then
 * creates the empty default instance.
 */
package com.quavora.ncache.common.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the message class plus the static descriptor state that reflection on the message reads;
 * it cannot be instantiated.
 */
public final class MessageCountResponseProtocol
{

    private MessageCountResponseProtocol()
    {
    }

    /**
     * Left empty because the message declares no extensions, so there is nothing to add to the
     * registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry)
    {
    }

    /**
     * Instances are never changed once a Builder hands them out, so the serialized size can be
     * memoized without invalidation.
     */
    public static final class MessageCountResponse extends
            GeneratedMessage
    {

        /**
         * Used by the Builder for every fresh mutable instance; all presence flags start false and
         * the values start at their defaults.
         */
        private MessageCountResponse()
        {
            initFields();
        }

        /**
         * Skips initFields so the static block can create the default instance and then call
         * initFields itself.
         */
        private MessageCountResponse(boolean noInit)
        {
        }

        /**
         * Shared empty instance with no fields present; mergeFrom compares against it by identity
         * to skip work.
         */
        private static final MessageCountResponse defaultInstance;

        public static MessageCountResponse getDefaultInstance()
        {
            return defaultInstance;
        }

        public MessageCountResponse getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        /**
         * Reads a static field of the outer class, which is filled in only after the outer static
         * block has run; the message's static block ensures this ordering.
         */
        public static final Descriptors.Descriptor getDescriptor()
        {
            return MessageCountResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_MessageCountResponse_descriptor;
        }

        /**
         * Returns the table that maps field names to these accessors for reflective get and set
         * calls.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable()
        {
            return MessageCountResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_MessageCountResponse_fieldAccessorTable;
        }

        // optional int64 messageCount = 1;
        public static final int MESSAGECOUNT_FIELD_NUMBER = 1;
        /**
         * Presence is tracked separately from the value, so a field explicitly set to 0 still
         * counts as present and gets written.
         */
        private boolean hasMessageCount;
        private long messageCount_ = 0L;

        public boolean hasMessageCount()
        {
            return hasMessageCount;
        }

        public long getMessageCount()
        {
            return messageCount_;
        }

        // optional int32 commandID = 2 [default = -1];
        public static final int COMMANDID_FIELD_NUMBER = 2;
        private boolean hasCommandID;
        /**
         * An unset command ID reads as -1, not 0, while hasCommandID stays false.
         */
        private int commandID_ = -1;

        public boolean hasCommandID()
        {
            return hasCommandID;
        }

        public int getCommandID()
        {
            return commandID_;
        }

        // optional int64 requestId = 3;
        public static final int REQUESTID_FIELD_NUMBER = 3;
        private boolean hasRequestId;
        private long requestId_ = 0L;

        public boolean hasRequestId()
        {
            return hasRequestId;
        }

        public long getRequestId()
        {
            return requestId_;
        }

        /**
         * Has no body because every field's default is already applied by its initializer.
         */
        private void initFields()
        {
        }

        /**
         * Always true because the message has no required fields, so build and buildParsed never
         * reject a message on this check.
         */
        public final boolean isInitialized()
        {
            return true;
        }

        /**
         * Writes fields in ascending field-number order, then any unknown fields kept from
         * parsing, so re-serializing a parsed message preserves data this class does not model.
         */
        public void writeTo(CodedOutputStream output) throws IOException
        {
            // Fills the size memo before writing, although the result is not used here.
            getSerializedSize();
            if (hasMessageCount())
            {
                output.writeInt64(1, getMessageCount());
            }
            if (hasCommandID())
            {
                output.writeInt32(2, getCommandID());
            }
            if (hasRequestId())
            {
                output.writeInt64(3, getRequestId());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed, and a real size is never negative, so the sentinel cannot
         * collide with a valid value.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds tag plus varint length for each present field. For example, messageCount 5 takes 2
         * bytes (1 tag byte, 1 value byte). A commandID of -1 takes 11 bytes, because negative
         * int32 values are sign-extended to a 10-byte varint.
         */
        public int getSerializedSize()
        {
            int size = memoizedSerializedSize;
            if (size != -1)
            {
                return size;
            }

            size = 0;
            if (hasMessageCount())
            {
                size += CodedOutputStream.computeInt64Size(1, getMessageCount());
            }
            if (hasCommandID())
            {
                size += CodedOutputStream.computeInt32Size(2, getCommandID());
            }
            if (hasRequestId())
            {
                size += CodedOutputStream.computeInt64Size(3, getRequestId());
            }
            // Unknown fields count toward the size so that it matches what writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload merges into a new builder and finishes with buildParsed, so any
         * failure surfaces as InvalidProtocolBufferException or IOException and never as a
         * half-built message.
         */
        public static MessageCountResponse parseFrom(com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException
        {
            return ((MessageCountResponse.Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static MessageCountResponse parseFrom(com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return ((MessageCountResponse.Builder) newBuilder().mergeFrom(data, extensionRegistry))
                    .buildParsed();
        }

        public static MessageCountResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException
        {
            return ((MessageCountResponse.Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static MessageCountResponse parseFrom(byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return ((MessageCountResponse.Builder) newBuilder().mergeFrom(data, extensionRegistry))
                    .buildParsed();
        }

        public static MessageCountResponse parseFrom(InputStream input) throws IOException
        {
            return ((MessageCountResponse.Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static MessageCountResponse parseFrom(InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return ((MessageCountResponse.Builder) newBuilder().mergeFrom(input, extensionRegistry))
                    .buildParsed();
        }

        /**
         * Reads a varint length prefix and then that many bytes, which allows several messages to
         * be read one after another from the same stream.
         */
        public static MessageCountResponse parseDelimitedFrom(InputStream input)
                throws IOException
        {
            MessageCountResponse.Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input))
            {
                return builder.buildParsed();
            }
            else
            {
                // Null signals that the stream ended before any prefix was read, which lets
                // callers stop a read loop cleanly without catching an exception.
                return null;
            }
        }

        public static MessageCountResponse parseDelimitedFrom(InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException
        {
            MessageCountResponse.Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry))
            {
                return builder.buildParsed();
            }
            else
            {
                return null;
            }
        }

        public static MessageCountResponse parseFrom(CodedInputStream input) throws IOException
        {
            return ((MessageCountResponse.Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        /**
         * Unlike the sibling overloads, this one needs no cast, because the Builder's own
         * mergeFrom(CodedInputStream, registry) already returns the Builder type.
         */
        public static MessageCountResponse parseFrom(CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static MessageCountResponse.Builder newBuilder()
        {
            return MessageCountResponse.Builder.create();
        }

        public MessageCountResponse.Builder newBuilderForType()
        {
            return newBuilder();
        }

        /**
         * Copies only the fields present on the prototype, so the prototype itself is left
         * untouched.
         */
        public static MessageCountResponse.Builder newBuilder(MessageCountResponse prototype)
        {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Returns a separate builder, so edits to it never reach this immutable instance.
         */
        public MessageCountResponse.Builder toBuilder()
        {
            return newBuilder(this);
        }

        /**
         * Single-use: once buildPartial hands over result, the field becomes null and further
         * getters, setters or merges fail with NullPointerException, while clear and build throw
         * IllegalStateException.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<MessageCountResponse.Builder>
        {

            /**
             * The message under construction; setters write its private fields directly and
             * buildPartial passes it on without copying.
             */
            private MessageCountResponse result;

            private Builder()
            {
            }

            /**
             * Private factory that pairs each builder with its own new message; the constructor
             * alone would leave result null.
             */
            private static MessageCountResponse.Builder create()
            {
                MessageCountResponse.Builder builder = new MessageCountResponse.Builder();
                builder.result = new MessageCountResponse();
                return builder;
            }

            protected MessageCountResponse internalGetResult()
            {
                return result;
            }

            /**
             * Discards everything set so far by replacing result with a new instance, rather than
             * resetting each field.
             */
            public MessageCountResponse.Builder clear()
            {
                if (result == null)
                {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                result = new MessageCountResponse();
                return this;
            }

            /**
             * Builds a new builder and merges the current state into it, so the copy and the
             * original can change independently afterwards.
             */
            public MessageCountResponse.Builder clone()
            {
                return MessageCountResponse.Builder.create()
                        .mergeFrom(result);
            }

            public Descriptors.Descriptor
                    getDescriptorForType()
            {
                return MessageCountResponse.getDescriptor();
            }

            public MessageCountResponse getDefaultInstanceForType()
            {
                return MessageCountResponse.getDefaultInstance();
            }

            public boolean isInitialized()
            {
                return result.isInitialized();
            }

            /**
             * The null guard lets buildPartial report the reuse error instead of failing inside
             * isInitialized.
             */
            public MessageCountResponse build()
            {
                if (result != null && !isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            /**
             * Used by the parse paths, where an incomplete message must be reported as a protocol
             * error instead of an unchecked exception.
             */
            private MessageCountResponse buildParsed()
                    throws InvalidProtocolBufferException
            {
                if (!isInitialized())
                {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            public MessageCountResponse buildPartial()
            {
                if (result == null)
                {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                MessageCountResponse returnMe = result;
                // Clearing the reference makes the returned message the only holder of that state,
                // so later setter calls cannot mutate a message someone already has.
                result = null;
                return returnMe;
            }

            /**
             * Same-type messages take the fast path with direct field copies; any other Message
             * falls back to the superclass, which merges reflectively through the descriptor.
             */
            public MessageCountResponse.Builder mergeFrom(Message other)
            {
                if (other instanceof MessageCountResponse)
                {
                    return mergeFrom((MessageCountResponse) other);
                }
                else
                {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Fields present in other overwrite the ones here, because they are scalars; fields
             * absent in other keep their current values.
             */
            public MessageCountResponse.Builder mergeFrom(MessageCountResponse other)
            {
                // Merging the default instance would change nothing, so returning early avoids a
                // redundant unknown-field merge.
                if (other == MessageCountResponse.getDefaultInstance())
                {
                    return this;
                }
                if (other.hasMessageCount())
                {
                    setMessageCount(other.getMessageCount());
                }
                if (other.hasCommandID())
                {
                    setCommandID(other.getCommandID());
                }
                if (other.hasRequestId())
                {
                    setRequestId(other.getRequestId());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Reads tags until input ends. Each tag is the field number shifted left by 3 ORed
             * with the wire type, so varint fields 1, 2 and 3 arrive as 8, 16 and 24. A repeated
             * tag simply overwrites the earlier value.
             */
            public MessageCountResponse.Builder mergeFrom(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                // Starts from the unknown fields already held, so that fields merged earlier are
                // not dropped.
                com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
                while (true)
                {
                    int tag = input.readTag();
                    switch (tag)
                    {
                        // Tag 0 means the input is exhausted, which ends a normal top-level parse.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        default:
                        {
                            // Any unrecognised tag, including a known field number sent with a
                            // different wire type, is stored as an unknown field. A false return
                            // means an end-group tag was seen, so parsing stops there.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag))
                            {
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
                        case 8:
                        {
                            setMessageCount(input.readInt64());
                            break;
                        }
                        // Tag 16 is field 2 with varint wire type (2 << 3 | 0); readInt32 accepts
                        // the 10-byte sign-extended form that negative values such as -1 use.
                        case 16:
                        {
                            setCommandID(input.readInt32());
                            break;
                        }
                        // Tag 24 is field 3 with varint wire type (3 << 3 | 0).
                        case 24:
                        {
                            setRequestId(input.readInt64());
                            break;
                        }
                    }
                }
            }

            // optional int64 messageCount = 1;
            public boolean hasMessageCount()
            {
                return result.hasMessageCount();
            }

            public long getMessageCount()
            {
                return result.getMessageCount();
            }

            /**
             * Marks the field present even when value equals the default, so it will be
             * serialized.
             */
            public MessageCountResponse.Builder setMessageCount(long value)
            {
                result.hasMessageCount = true;
                result.messageCount_ = value;
                return this;
            }

            /**
             * Restores both the flag and the default value, so getMessageCount returns 0
             * afterwards.
             */
            public MessageCountResponse.Builder clearMessageCount()
            {
                result.hasMessageCount = false;
                result.messageCount_ = 0L;
                return this;
            }

            // optional int32 commandID = 2 [default = -1];
            public boolean hasCommandID()
            {
                return result.hasCommandID();
            }

            public int getCommandID()
            {
                return result.getCommandID();
            }

            public MessageCountResponse.Builder setCommandID(int value)
            {
                result.hasCommandID = true;
                result.commandID_ = value;
                return this;
            }

            public MessageCountResponse.Builder clearCommandID()
            {
                result.hasCommandID = false;
                // Resets to -1, the declared default, so getCommandID after a clear matches a
                // never-set field.
                result.commandID_ = -1;
                return this;
            }

            // optional int64 requestId = 3;
            public boolean hasRequestId()
            {
                return result.hasRequestId();
            }

            public long getRequestId()
            {
                return result.getRequestId();
            }

            public MessageCountResponse.Builder setRequestId(long value)
            {
                result.hasRequestId = true;
                result.requestId_ = value;
                return this;
            }

            public MessageCountResponse.Builder clearRequestId()
            {
                result.hasRequestId = false;
                result.requestId_ = 0L;
                return this;
            }
        }

        /**
         * Runs when the message class is first used; the default instance cannot be built before
         * the outer descriptors exist.
         */
        static
        {
            // The empty method call triggers the outer class's static initializer, which assigns
            // the descriptor and accessor table that getDescriptor and
            // internalGetFieldAccessorTable return.
            MessageCountResponseProtocol.internalForceInit();
            defaultInstance = new MessageCountResponse(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Assigned only inside the descriptor-assigner callback below; until then it stays null.
     */
    private static Descriptors.Descriptor internal_static_com_quavora_ncache_common_protobuf_MessageCountResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_MessageCountResponse_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    /**
     * Builds the file descriptor from serialized descriptor bytes, and through the assigner
     * callback fills the three static fields above.
     */
    static
    {
        // Serialized descriptor data split across concatenated literals; it is parsed by the
        // protobuf runtime and is not meant to be edited by hand.
        String[] descriptorData =
        {
            "\n\032MessageCountResponse.proto\022%com.alach"
            + "isoft.ncache.common.protobuf\"V\n\024Messag"
            + "eCountResponse\022\024\n\014messageCount\030\001 \001(\003\022\025\n"
            + "\tcommandID\030\002 \001(\005:\002-1\022\021\n\trequestId\030\003 \001(\003B"
            + "\036B\034MessageCountResponseProtocol"
        };
        // Called back once with the built descriptor, so the static fields are populated only
        // after the data has been parsed successfully.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner
                = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner()
        {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
            {
                descriptor = root;
                // Index 0 is the only message type the descriptor declares.
                internal_static_com_quavora_ncache_common_protobuf_MessageCountResponse_descriptor
                        = getDescriptor().getMessageTypes().get(0);
                // The names are the field names in camel case, which the table uses to look up the
                // matching has, get, set and clear methods on the message and Builder by
                // reflection.
                internal_static_com_quavora_ncache_common_protobuf_MessageCountResponse_fieldAccessorTable
                        = new GeneratedMessage.FieldAccessorTable(
                                internal_static_com_quavora_ncache_common_protobuf_MessageCountResponse_descriptor,
                                new String[]
                                {
                                    "MessageCount", "CommandID", "RequestId",}, MessageCountResponse.class, MessageCountResponse.Builder.class);
                // Returning null tells the runtime that no extension registry is needed to finish
                // building this descriptor.
                return null;
            }
        };
        // The empty array means this descriptor depends on no other descriptor files.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]
                {}, assigner);
    }

    /**
     * Has no body on purpose: calling it is enough to make the JVM run this class's static
     * initializer.
     */
    public static void internalForceInit()
    {
    }
}
