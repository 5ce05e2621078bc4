/*
 * Defines a five-field protocol-buffer message (lockId, lockExpiration, success, commandID,
 * requestId), and each field has its own presence flag. The nested Builder owns one mutable
 * message instance and its setters write straight into it. build hands that same instance out and
 * drops the builder's reference, so the message no longer changes afterward. The static parseFrom
 * overloads create a builder, read tagged fields in the tag-dispatch loop of mergeFrom, and finish
 * with buildParsed. The outer class's static initialiser builds the file descriptor from
 * serialized data and assigns the message descriptor and field accessor table that reflection
 * reads. The message class forces that initialiser to run first.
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

/**
 * Holder for the message class and its descriptor state; the private constructor keeps it from
 * being instantiated.
 */
public final class VerifyLockResponseProtocol
{
    private VerifyLockResponseProtocol()
    {
    }

    /**
     * Empty, so a registry passed here gains no entries.
     */
    public static void registerAllExtensions(ExtensionRegistry registry)
    {
    }

    /**
     * Fields are written only through a Builder while it still holds the instance. Each field has
     * a has-flag, so an explicitly set default such as success=false differs from an unset field
     * and is still serialized.
     */
    public static final class VerifyLockResponse extends GeneratedMessage
    {
        /**
         * Used by Builder.create and Builder.clear to get fresh mutable instances with every
         * has-flag false.
         */
        private VerifyLockResponse()
        {
            initFields();
        }

        /**
         * Skips initFields; only the shared default instance uses it, and the static block at the
         * end runs its initFields after the outer class is initialised.
         */
        private VerifyLockResponse(boolean noInit)
        {
        }

        /**
         * Shared instance with every field unset; mergeFrom treats it as an empty message and
         * returns early.
         */
        private static final VerifyLockResponse defaultInstance = new VerifyLockResponse(true);

        public static VerifyLockResponse getDefaultInstance()
        {
            return defaultInstance;
        }

        public VerifyLockResponse getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        /**
         * Reads state assigned by the outer class's static initialiser, which the static block at
         * the end of this class forces to run.
         */
        public static final Descriptors.Descriptor getDescriptor()
        {
            return VerifyLockResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_VerifyLockResponse_descriptor;
        }

        /**
         * The library's reflection-based accessors use this table to reach the has, get and set
         * methods by field name.
         */
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable()
        {
            return VerifyLockResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_VerifyLockResponse_fieldAccessorTable;
        }

        /**
         * Field numbers match the first arguments of the writes and size computations below and
         * the tag values in the parse loop; changing one changes the wire format.
         */
        public static final int LOCKID_FIELD_NUMBER = 1;
        private boolean hasLockId;
        private String lockId_ = "";

        public boolean hasLockId()
        {
            return hasLockId;
        }

        public String getLockId()
        {
            return lockId_;
        }

        public static final int LOCKEXPIRATION_FIELD_NUMBER = 2;
        private boolean hasLockExpiration;
        private long lockExpiration_ = 0L;

        public boolean hasLockExpiration()
        {
            return hasLockExpiration;
        }

        public long getLockExpiration()
        {
            return lockExpiration_;
        }

        public static final int SUCCESS_FIELD_NUMBER = 3;
        private boolean hasSuccess;
        private boolean success_ = false;

        public boolean hasSuccess()
        {
            return hasSuccess;
        }

        public boolean getSuccess()
        {
            return success_;
        }

        public static final int COMMANDID_FIELD_NUMBER = 4;
        private boolean hasCommandID;
        /**
         * An unset commandID reads as -1, the same value clearCommandID restores; hasCommandID
         * stays false until a setter or a parse assigns it.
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

        public static final int REQUESTID_FIELD_NUMBER = 5;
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

        private void initFields()
        {
        }

        /**
         * Always true, so build and buildParsed never reject a message for missing fields.
         */
        @Override
        public final boolean isInitialized()
        {
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException
        {
            // Fills memoizedSerializedSize before writing; the writes themselves do not read it.
            getSerializedSize();
            // Only fields whose has-flag is set are written, in ascending field number, followed
            // by any unknown fields kept from parsing.
            if(hasLockId())
            {
                output.writeString(1, getLockId());
            }
            if(hasLockExpiration())
            {
                output.writeInt64(2, getLockExpiration());
            }
            if(hasSuccess())
            {
                output.writeBool(3, getSuccess());
            }
            // A negative commandID such as -1 is written as a sign-extended ten-byte varint, plus
            // one tag byte.
            if(hasCommandID())
            {
                output.writeInt32(4, getCommandID());
            }
            if(hasRequestId())
            {
                output.writeInt64(5, getRequestId());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed; a real size is never negative, so it cannot collide with a
         * cached value.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize()
        {
            // The cache is filled on the first call. Later calls return it because a built message
            // is no longer reachable through its builder's setters.
            int size = memoizedSerializedSize;
            if(size != -1)
            {
                return size;
            }
            // Example: lockId "abc" alone gives 1 tag byte, 1 length byte and 3 data bytes, 5 in
            // all. Adding lockExpiration 300 adds 1 tag byte and 2 varint bytes, for a total of 8.
            size = 0;
            if(hasLockId())
            {
                size += CodedOutputStream.computeStringSize(1, getLockId());
            }
            if(hasLockExpiration())
            {
                size += CodedOutputStream.computeInt64Size(2, getLockExpiration());
            }
            if(hasSuccess())
            {
                size += CodedOutputStream.computeBoolSize(3, getSuccess());
            }
            if(hasCommandID())
            {
                size += CodedOutputStream.computeInt32Size(4, getCommandID());
            }
            if(hasRequestId())
            {
                size += CodedOutputStream.computeInt64Size(5, getRequestId());
            }
            // Unknown fields kept from parsing count toward the size, so the total matches what
            // writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload creates a fresh builder, merges the whole input and finishes
         * with buildParsed. Malformed input surfaces as InvalidProtocolBufferException, or as
         * IOException for streams.
         */
        public static VerifyLockResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException
        {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static VerifyLockResponse parseFrom(ByteString data,
                                                   ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }

        public static VerifyLockResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException
        {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static VerifyLockResponse parseFrom(byte[] data,
                                                   ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }

        public static VerifyLockResponse parseFrom(InputStream input)
                throws IOException
        {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static VerifyLockResponse parseFrom(InputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Reads a varint length prefix, then that many bytes. Returns null instead of an empty
         * message when the stream is already at its end before any message starts.
         */
        public static VerifyLockResponse parseDelimitedFrom(InputStream input)
                throws IOException
        {
            Builder builder = newBuilder();
            if(builder.mergeDelimitedFrom(input))
            {
                return builder.buildParsed();
            }
            else
            {
                return null;
            }
        }

        public static VerifyLockResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            Builder builder = newBuilder();
            if(builder.mergeDelimitedFrom(input, extensionRegistry))
            {
                return builder.buildParsed();
            }
            else
            {
                return null;
            }
        }

        public static VerifyLockResponse parseFrom(CodedInputStream input)
                throws IOException
        {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static VerifyLockResponse parseFrom(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Every builder starts from a new message with all fields unset.
         */
        public static Builder newBuilder()
        {
            return Builder.create();
        }

        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        /**
         * Copies only the fields set on the prototype, plus its unknown fields.
         */
        public static Builder newBuilder(VerifyLockResponse prototype)
        {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder()
        {
            return newBuilder(this);
        }

        /**
         * After build or buildPartial, result is null. From then on clear and another build throw
         * IllegalStateException, and the getters and setters fail with NullPointerException.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
        {
            private VerifyLockResponse result;

            private Builder()
            {
            }

            /**
             * The private constructor leaves result null; create is the path that attaches a fresh
             * message.
             */
            private static Builder create()
            {
                Builder builder = new Builder();
                builder.result = new VerifyLockResponse();
                return builder;
            }

            @Override
            protected VerifyLockResponse internalGetResult()
            {
                return result;
            }

            /**
             * Replaces result with a new message, discarding set fields and unknown fields alike.
             */
            public Builder clear()
            {
                if(result == null)
                {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                result = new VerifyLockResponse();
                return this;
            }

            /**
             * Copies the current set fields into a separate builder, so later changes to either
             * one do not reach the other.
             */
            public Builder clone()
            {
                return create().mergeFrom(result);
            }

            public Descriptors.Descriptor getDescriptorForType()
            {
                return VerifyLockResponse.getDescriptor();
            }

            public VerifyLockResponse getDefaultInstanceForType()
            {
                return VerifyLockResponse.getDefaultInstance();
            }

            @Override
            public boolean isInitialized()
            {
                return result.isInitialized();
            }

            /**
             * The null check lets a repeated build reach buildPartial's IllegalStateException
             * instead of failing inside isInitialized.
             */
            public VerifyLockResponse build()
            {
                if(result != null && !isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            /**
             * Used only by the parse paths, so an uninitialized message would surface as a parse
             * error rather than an unchecked exception.
             */
            private VerifyLockResponse buildParsed()
                    throws InvalidProtocolBufferException
            {
                if(!isInitialized())
                {
                    throw newUninitializedMessageException(result)
                            .asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            /**
             * Returns the very instance the setters wrote to, without copying, and clears result
             * so this builder can no longer change it.
             */
            public VerifyLockResponse buildPartial()
            {
                if(result == null)
                {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                VerifyLockResponse returnMe = result;
                result = null;
                return returnMe;
            }

            /**
             * Messages of this type take the field-by-field merge below; any other Message goes
             * through the library's descriptor-based merge.
             */
            public Builder mergeFrom(Message other)
            {
                if(other instanceof VerifyLockResponse)
                {
                    return mergeFrom((VerifyLockResponse)other);
                }
                else
                {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Set fields in other overwrite this builder's values, and unset ones leave them as
             * they are. For example, merging a message holding only success=true into a builder
             * holding lockId "x" yields both fields.
             */
            public Builder mergeFrom(VerifyLockResponse other)
            {
                if(other == VerifyLockResponse.getDefaultInstance()) return this;
                if(other.hasLockId())
                {
                    setLockId(other.getLockId());
                }
                if(other.hasLockExpiration())
                {
                    setLockExpiration(other.getLockExpiration());
                }
                if(other.hasSuccess())
                {
                    setSuccess(other.getSuccess());
                }
                if(other.hasCommandID())
                {
                    setCommandID(other.getCommandID());
                }
                if(other.hasRequestId())
                {
                    setRequestId(other.getRequestId());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                // Starts from the unknown fields already on the builder, so merging adds to them
                // rather than replacing them.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
                while(true)
                {
                    // A tag is the field number shifted left three bits, ORed with the wire type.
                    // 10 is field 1, length-delimited; 16, 24, 32 and 40 are fields 2 to 5 as
                    // varints.
                    int tag = input.readTag();
                    switch(tag)
                    {
                        // A tag of 0 marks the end of the input.
                        case 0:
                        {
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        }
                        // Unrecognised tags, including a known field number with an unexpected
                        // wire type, are kept in unknownFields. A false return means an end-group
                        // tag, which also ends this message.
                        default:
                        {
                            if(!parseUnknownField(input, unknownFields,
                                                  extensionRegistry, tag))
                            {
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }
                        // When a field number repeats in the input, each occurrence overwrites the
                        // earlier one, so the last value wins.
                        case 10:
                        {
                            setLockId(input.readString());
                            break;
                        }
                        case 16:
                        {
                            setLockExpiration(input.readInt64());
                            break;
                        }
                        case 24:
                        {
                            setSuccess(input.readBool());
                            break;
                        }
                        case 32:
                        {
                            setCommandID(input.readInt32());
                            break;
                        }
                        case 40:
                        {
                            setRequestId(input.readInt64());
                            break;
                        }
                    }
                }
            }

            public boolean hasLockId()
            {
                return result.hasLockId();
            }

            public String getLockId()
            {
                return result.getLockId();
            }

            /**
             * Rejecting null keeps lockId_ non-null for getLockId and writeString.
             */
            public Builder setLockId(String value)
            {
                if(value == null)
                {
                    throw new NullPointerException();
                }
                result.hasLockId = true;
                result.lockId_ = value;
                return this;
            }

            public Builder clearLockId()
            {
                result.hasLockId = false;
                // Restores the empty string held by the default instance.
                result.lockId_ = getDefaultInstance().getLockId();
                return this;
            }

            public boolean hasLockExpiration()
            {
                return result.hasLockExpiration();
            }

            public long getLockExpiration()
            {
                return result.getLockExpiration();
            }

            public Builder setLockExpiration(long value)
            {
                result.hasLockExpiration = true;
                result.lockExpiration_ = value;
                return this;
            }

            public Builder clearLockExpiration()
            {
                result.hasLockExpiration = false;
                result.lockExpiration_ = 0L;
                return this;
            }

            public boolean hasSuccess()
            {
                return result.hasSuccess();
            }

            public boolean getSuccess()
            {
                return result.getSuccess();
            }

            public Builder setSuccess(boolean value)
            {
                result.hasSuccess = true;
                result.success_ = value;
                return this;
            }

            public Builder clearSuccess()
            {
                result.hasSuccess = false;
                result.success_ = false;
                return this;
            }

            public boolean hasCommandID()
            {
                return result.hasCommandID();
            }

            public int getCommandID()
            {
                return result.getCommandID();
            }

            public Builder setCommandID(int value)
            {
                result.hasCommandID = true;
                result.commandID_ = value;
                return this;
            }

            public Builder clearCommandID()
            {
                result.hasCommandID = false;
                // Matches the field initializer, so a cleared commandID reads the same as one
                // never set.
                result.commandID_ = -1;
                return this;
            }

            public boolean hasRequestId()
            {
                return result.hasRequestId();
            }

            public long getRequestId()
            {
                return result.getRequestId();
            }

            public Builder setRequestId(long value)
            {
                result.hasRequestId = true;
                result.requestId_ = value;
                return this;
            }

            public Builder clearRequestId()
            {
                result.hasRequestId = false;
                result.requestId_ = 0L;
                return this;
            }
        }

        /**
         * Calling a static method of the outer class forces its static initialiser to run. That
         * assigns the descriptor and accessor table before getDescriptor or reflection uses them,
         * and only then does the default instance's initFields run.
         */
        static
        {
            VerifyLockResponseProtocol.internalForceInit();
            defaultInstance.initFields();
        }
    }

    /**
     * Both stay null until the assigner in the static block below runs.
     */
    private static Descriptors.Descriptor
            internal_static_com_quavora_ncache_common_protobuf_VerifyLockResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_com_quavora_ncache_common_protobuf_VerifyLockResponse_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static
    {
        // Serialized descriptor of the message's file, split across concatenated literals; the
        // library parses it into the descriptor.
        String[] descriptorData = {
                "\n\030VerifyLockResponse.proto\022%com.alachisof" +
                        "t.ncache.common.protobuf\"w\n\022VerifyLockR" +
                        "esponse\022\016\n\006lockId\030\001 \001(\t\022\026\n\016lockExpirati" +
                        "on\030\002 \001(\003\022\017\n\007success\030\003 \001(\010\022\025\n\tcommandID\030" +
                        "\004 \001(\005:\002-1\022\021\n\trequestId\030\005 \001(\003B\034B\032VerifyL" +
                        "ockResponseProtocol"};
        // Callback the library invokes once the file descriptor is built, to publish it and derive
        // the message-level state from it.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
        {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
            {
                descriptor = root;
                // Takes the first message type declared in the file.
                internal_static_com_quavora_ncache_common_protobuf_VerifyLockResponse_descriptor =
                        getDescriptor().getMessageTypes().get(0);
                // The capitalised names, in field-number order, are resolved by the table to the
                // has, get and set methods of the message and its builder.
                internal_static_com_quavora_ncache_common_protobuf_VerifyLockResponse_fieldAccessorTable =
                        new GeneratedMessage.FieldAccessorTable(
                                internal_static_com_quavora_ncache_common_protobuf_VerifyLockResponse_descriptor,
                                new String[]{"LockId", "LockExpiration", "Success", "CommandID", "RequestId",}, VerifyLockResponse.class,
                                VerifyLockResponse.Builder.class);
                // Returning null tells the library that no extension registry is needed.
                return null;
            }
        };
        // The empty array means the file depends on no other descriptors.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                                                      new Descriptors.FileDescriptor[]{}, assigner);
    }

    /**
     * Empty; calling it only triggers this class's static initialiser.
     */
    public static void internalForceInit()
    {
    }
}
