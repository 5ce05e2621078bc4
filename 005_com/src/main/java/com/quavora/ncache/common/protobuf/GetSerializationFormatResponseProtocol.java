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

public final class GetSerializationFormatResponseProtocol
{
    public static void registerAllExtensions(ExtensionRegistry registry)
    {
    }

    public static final class GetSerializationFormatResponse extends GeneratedMessage
    {
        private GetSerializationFormatResponse()
        {
            this.initFields();
        }

        private GetSerializationFormatResponse(boolean noInit)
        {
        }

        private static final GetSerializationFormatResponse defaultInstance = new GetSerializationFormatResponse(true);

        public static GetSerializationFormatResponse getDefaultInstance()
        {
            return defaultInstance;
        }

        public GetSerializationFormatResponse getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return GetSerializationFormatResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_GetSerializationFormatResponse_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable()
        {
            return GetSerializationFormatResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_GetSerializationFormatResponse_fieldAccessorTable;
        }

// optional int32 serializationFormat = 1;
        public static final int SERIALIZATIONFORMAT_FIELD_NUMBER = 1;
        private boolean hasSerializationFormat;
        private int serializationFormat_ = 0;

        public boolean hasSerializationFormat()
        {
            return this.hasSerializationFormat;
        }

        public int getSerializationFormat()
        {
            return this.serializationFormat_;
        }

// optional int64 requestId = 2;
        public static final int REQUESTID_FIELD_NUMBER = 2;
        private boolean hasRequestId;
        private long requestId_ = 0L;

        public boolean hasRequestId()
        {
            return this.hasRequestId;
        }

        public long getRequestId()
        {
            return this.requestId_;
        }

// optional int32 commandID = 3;
        public static final int COMMANDID_FIELD_NUMBER = 3;
        private boolean hasCommandID;
        private int commandID_ = 0;

        public boolean hasCommandID()
        {
            return this.hasCommandID;
        }

        public int getCommandID()
        {
            return this.commandID_;
        }

        private void initFields()
        {
        }

        public final boolean isInitialized()
        {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException
        {
            getSerializedSize();
            if (this.hasSerializationFormat())
            {
                output.writeInt32(1, this.getSerializationFormat());
            }

            if (this.hasRequestId())
            {
                output.writeInt64(2, this.getRequestId());
            }

            if (this.hasCommandID())
            {
                output.writeInt32(3, this.getCommandID());
            }

            this.getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize()
        {
            int size = this.memoizedSerializedSize;
            if (size != -1)
            {
                return size;
            }

            size = 0;
            if (this.hasSerializationFormat())
            {
                size += CodedOutputStream
                        .computeInt32Size(1, this.getSerializationFormat());
            }

            if (this.hasRequestId())
            {
                size += CodedOutputStream
                        .computeInt64Size(2, this.getRequestId());
            }

            if (this.hasCommandID())
            {
                size += CodedOutputStream
                        .computeInt32Size(3, this.getCommandID());
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static GetSerializationFormatResponse parseFrom(ByteString data) throws InvalidProtocolBufferException
        {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static GetSerializationFormatResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }

        public static GetSerializationFormatResponse parseFrom(byte[] data) throws InvalidProtocolBufferException
        {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static GetSerializationFormatResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
        }

        public static GetSerializationFormatResponse parseFrom(InputStream input) throws IOException
        {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static GetSerializationFormatResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static GetSerializationFormatResponse parseDelimitedFrom(InputStream input) throws IOException
        {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input))
            {
                return builder.buildParsed();
            } else
            {
                return null;
            }
        }

        public static GetSerializationFormatResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry))
            {
                return builder.buildParsed();
            } else
            {
                return null;
            }
        }

        public static GetSerializationFormatResponse parseFrom(CodedInputStream input) throws IOException
        {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static GetSerializationFormatResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder()
        {
            return Builder.create();
        }

        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        public static Builder newBuilder(GetSerializationFormatResponse prototype)
        {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder()
        {
            return newBuilder(this);
        }

        static
        {
            GetSerializationFormatResponseProtocol.internalForceInit();
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
        {
            private GetSerializationFormatResponse result;

            private Builder()
            {
            }

            private static Builder create()
            {
                Builder builder = new Builder();
                builder.result = new GetSerializationFormatResponse();
                return builder;
            }

            protected GetSerializationFormatResponse internalGetResult()
            {
                return result;
            }

            public Builder clear()
            {
                if (result == null)
                {
                    throw new IllegalStateException("Cannot call clear() after build().");
                }

                result = new GetSerializationFormatResponse();
                return this;
            }

            public Builder clone()
            {
                return create().mergeFrom(result);
            }

            public Descriptors.Descriptor getDescriptorForType()
            {
                return GetSerializationFormatResponse.getDescriptor();
            }

            public GetSerializationFormatResponse getDefaultInstanceForType()
            {
                return GetSerializationFormatResponse.getDefaultInstance();
            }

            public boolean isInitialized()
            {
                return this.result.isInitialized();
            }

            public GetSerializationFormatResponse build()
            {
                if (result != null && !isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }

                return buildPartial();
            }

            private GetSerializationFormatResponse buildParsed() throws InvalidProtocolBufferException
            {
                if (!isInitialized())
                {
                    throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                }

                return buildPartial();
            }

            public GetSerializationFormatResponse buildPartial()
            {
                if (result == null)
                {
                    throw new IllegalStateException("build() has already been called on this Builder.");
                }

                GetSerializationFormatResponse returnMe = result;
                result = null;
                return returnMe;
            }

            public Builder mergeFrom(Message other)
            {
                if (other instanceof GetSerializationFormatResponse)
                {
                    return mergeFrom((GetSerializationFormatResponse) other);
                } else
                {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GetSerializationFormatResponse other)
            {
                if (other == GetSerializationFormatResponse.getDefaultInstance())
                {
                    return this;
                }

                if (other.hasSerializationFormat())
                {
                    this.setSerializationFormat(other.getSerializationFormat());
                }

                if (other.hasRequestId())
                {
                    this.setRequestId(other.getRequestId());
                }

                if (other.hasCommandID())
                {
                    this.setCommandID(other.getCommandID());
                }

                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

                while (true)
                {
                    int tag = input.readTag();
                    switch (tag)
                    {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        default:
                        {
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag))
                            {
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }

                        case 8:
                        {
                            this.setSerializationFormat(input.readInt32());
                            break;
                        }

                        case 16:
                        {
                            this.setRequestId(input.readInt64());
                            break;
                        }

                        case 24:
                        {
                            this.setCommandID(input.readInt32());
                            break;
                        }
                    }
                }
            }

            public boolean hasSerializationFormat()
            {
                return result.hasSerializationFormat();
            }

            public int getSerializationFormat()
            {
                return result.getSerializationFormat();
            }

            public Builder setSerializationFormat(int value)
            {
                result.hasSerializationFormat = true;
                result.serializationFormat_ = value;
                return this;
            }

            public Builder clearSerializationFormat()
            {
                result.hasSerializationFormat = false;
                result.serializationFormat_ = 0;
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
                result.commandID_ = 0;
                return this;
            }
        }
    }

    private static Descriptors.Descriptor internal_static_com_quavora_ncache_common_protobuf_GetSerializationFormatResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_GetSerializationFormatResponse_fieldAccessorTable;

    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }

    static
    {
        String[] descriptorData = new String[]{
                "\n$GetSerializationFormatResponse.proto\u0012\"com.quavora.ncache.common.protobuf\"c\n\u001eGetSerializationFormatResponse\u0012\u001b\n\u0013serializationFormat\u0018\u0001 \u0001(\u0005\u0012\u0011\n\trequestId\u0018\u0002 \u0001(\u0003\u0012\u0011\n\tcommandID\u0018\u0003 \u0001(\u0005B(B&GetSerializationFormatResponseProtocol"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
        {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
            {
                descriptor = root;
                GetSerializationFormatResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_GetSerializationFormatResponse_descriptor = GetSerializationFormatResponseProtocol.getDescriptor().getMessageTypes().get(0);
                GetSerializationFormatResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_GetSerializationFormatResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(GetSerializationFormatResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_GetSerializationFormatResponse_descriptor, new String[]{
                        "SerializationFormat", "RequestId", "CommandID",}, GetSerializationFormatResponseProtocol.GetSerializationFormatResponse.class, GetSerializationFormatResponse.Builder.class);
                return null;
            }
        };
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner
                );
    }

    private GetSerializationFormatResponseProtocol()
    {
    }

    public static void internalForceInit()
    {
    }
}
