package com.quavora.ncache.common.protobuf;

public final class UnRegisterActiveQueryCommandProtocol {

    private UnRegisterActiveQueryCommandProtocol() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }

    public static final class UnRegisterActiveQueryCommand extends com.google.protobuf.GeneratedMessage {

        public static final int QUERYID_FIELD_NUMBER = 1;
        public static final int REQUESTID_FIELD_NUMBER = 2;
        private static final UnRegisterActiveQueryCommand defaultInstance = new UnRegisterActiveQueryCommand(true);

        static {
            UnRegisterActiveQueryCommandProtocol.internalForceInit();
            defaultInstance.initFields();
        }

        private boolean hasQueryId;
        private java.lang.String queryId_ = "";
        private boolean hasRequestId;
        private long requestId_ = 0L;
        private int memoizedSerializedSize = -1;

        // Use UnRegisterActiveQueryCommand.newBuilder() to construct.
        private UnRegisterActiveQueryCommand() {
            initFields();
        }

        private UnRegisterActiveQueryCommand(boolean noInit) {
        }

        public static UnRegisterActiveQueryCommand getDefaultInstance() {
            return defaultInstance;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return UnRegisterActiveQueryCommandProtocol.internal_static_com_quavora_ncache_protobuf_UnRegisterActiveQueryCommand_descriptor;
        }

        public static UnRegisterActiveQueryCommand parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return UnRegisterActiveQueryCommand.newBuilder().mergeFrom(data).buildParsed();
        }

        public static UnRegisterActiveQueryCommand parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return UnRegisterActiveQueryCommand.newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static UnRegisterActiveQueryCommand parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return UnRegisterActiveQueryCommand.newBuilder().mergeFrom(data).buildParsed();
        }

        public static UnRegisterActiveQueryCommand parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return UnRegisterActiveQueryCommand.newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static UnRegisterActiveQueryCommand parseFrom(java.io.InputStream input) throws java.io.IOException {
            return UnRegisterActiveQueryCommand.newBuilder().mergeFrom(input).buildParsed();
        }

        public static UnRegisterActiveQueryCommand parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return UnRegisterActiveQueryCommand.newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static UnRegisterActiveQueryCommand parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
            UnRegisterActiveQueryCommand.Builder builder = UnRegisterActiveQueryCommand.newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static UnRegisterActiveQueryCommand parseDelimitedFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            UnRegisterActiveQueryCommand.Builder builder = UnRegisterActiveQueryCommand.newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static UnRegisterActiveQueryCommand parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
            return UnRegisterActiveQueryCommand.newBuilder().mergeFrom(input).buildParsed();
        }

        public static UnRegisterActiveQueryCommand parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return UnRegisterActiveQueryCommand.newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static UnRegisterActiveQueryCommand.Builder newBuilder() {
            return UnRegisterActiveQueryCommand.Builder.create();
        }

        public static UnRegisterActiveQueryCommand.Builder newBuilder(UnRegisterActiveQueryCommand prototype) {
            return UnRegisterActiveQueryCommand.newBuilder().mergeFrom(prototype);
        }

        @Override
        public UnRegisterActiveQueryCommand getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UnRegisterActiveQueryCommandProtocol.internal_static_com_quavora_ncache_protobuf_UnRegisterActiveQueryCommand_fieldAccessorTable;
        }

        public boolean hasQueryId() {
            return hasQueryId;
        }

        public java.lang.String getQueryId() {
            return queryId_;
        }

        public boolean hasRequestId() {
            return hasRequestId;
        }

        public long getRequestId() {
            return requestId_;
        }

        private void initFields() {
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (hasQueryId()) {
                output.writeString(1, getQueryId());
            }
            if (hasRequestId()) {
                output.writeInt64(2, getRequestId());
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (hasQueryId()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getQueryId());
            }
            if (hasRequestId()) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, getRequestId());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public UnRegisterActiveQueryCommand.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public UnRegisterActiveQueryCommand.Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<UnRegisterActiveQueryCommand.Builder> {

            private UnRegisterActiveQueryCommand result;

            // Construct using UnRegisterActiveQueryCommand.newBuilder()
            private Builder() {
            }

            private static UnRegisterActiveQueryCommand.Builder create() {
                UnRegisterActiveQueryCommand.Builder builder = new UnRegisterActiveQueryCommand.Builder();
                builder.result = new UnRegisterActiveQueryCommand();
                return builder;
            }

            @Override
            protected UnRegisterActiveQueryCommand internalGetResult() {
                return result;
            }

            @Override
            public UnRegisterActiveQueryCommand.Builder clear() {
                if (result == null) {
                    throw new IllegalStateException("Cannot call clear() after build().");
                }
                result = new UnRegisterActiveQueryCommand();
                return this;
            }

            @Override
            public UnRegisterActiveQueryCommand.Builder clone() {
                return create().mergeFrom(result);
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return UnRegisterActiveQueryCommand.getDescriptor();
            }

            @Override
            public UnRegisterActiveQueryCommand getDefaultInstanceForType() {
                return UnRegisterActiveQueryCommand.getDefaultInstance();
            }

            @Override
            public boolean isInitialized() {
                return result.isInitialized();
            }

            @Override
            public UnRegisterActiveQueryCommand build() {
                if (result != null && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            private UnRegisterActiveQueryCommand buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
                if (!isInitialized()) {
                    throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            @Override
            public UnRegisterActiveQueryCommand buildPartial() {
                if (result == null) {
                    throw new IllegalStateException("build() has already been called on this Builder.");
                }
                UnRegisterActiveQueryCommand returnMe = result;
                result = null;
                return returnMe;
            }

            @Override
            public UnRegisterActiveQueryCommand.Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof UnRegisterActiveQueryCommand) {
                    return mergeFrom((UnRegisterActiveQueryCommand) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public UnRegisterActiveQueryCommand.Builder mergeFrom(UnRegisterActiveQueryCommand other) {
                if (other == UnRegisterActiveQueryCommand.getDefaultInstance()) {
                    return this;
                }
                if (other.hasQueryId()) {
                    setQueryId(other.getQueryId());
                }
                if (other.hasRequestId()) {
                    setRequestId(other.getRequestId());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public UnRegisterActiveQueryCommand.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }
                        case 10: {
                            setQueryId(input.readString());
                            break;
                        }
                        case 16: {
                            setRequestId(input.readInt64());
                            break;
                        }

                    }
                }
            }

            public boolean hasQueryId() {
                return result.hasQueryId();
            }

            public java.lang.String getQueryId() {
                return result.getQueryId();
            }

            public UnRegisterActiveQueryCommand.Builder setQueryId(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasQueryId = true;
                result.queryId_ = value;
                return this;
            }

            public UnRegisterActiveQueryCommand.Builder clearQueryId() {
                result.hasQueryId = false;
                result.queryId_ = UnRegisterActiveQueryCommand.getDefaultInstance().getQueryId();
                return this;
            }

            public boolean hasRequestId() {
                return result.hasRequestId();
            }

            public long getRequestId() {
                return result.getRequestId();
            }

            public UnRegisterActiveQueryCommand.Builder setRequestId(long value) {
                result.hasRequestId = true;
                result.requestId_ = value;
                return this;
            }

            public UnRegisterActiveQueryCommand.Builder clearRequestId() {
                result.hasRequestId = false;
                result.requestId_ = 0L;
                return this;
            }
        }
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void internalForceInit() {
    }
    private static com.google.protobuf.Descriptors.Descriptor internal_static_com_quavora_ncache_protobuf_UnRegisterActiveQueryCommand_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_protobuf_UnRegisterActiveQueryCommand_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        java.lang.String[] descriptorData = {
            "\n\"UnRegisterActiveQueryCommand.proto\u0012\u001bcom.quavora.ncac"
            + "he.protobuf\"B\n\034UnRegisterActiveQueryCommand\u0012\u000f\n"
            + "\u0007queryId\u0018\u0001 \u0001(\t\u0012\u0011\n\trequestId\u0018\u0002 \u0001"
            + "(\u0003B&B$UnRegisterActiveQueryCommandProtocol"
        };
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
                descriptor = root;
                internal_static_com_quavora_ncache_protobuf_UnRegisterActiveQueryCommand_descriptor = getDescriptor().getMessageTypes().get(0);
                internal_static_com_quavora_ncache_protobuf_UnRegisterActiveQueryCommand_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(internal_static_com_quavora_ncache_protobuf_UnRegisterActiveQueryCommand_descriptor,
                        new java.lang.String[]{"QueryId", "RequestId",},
                        UnRegisterActiveQueryCommand.class, UnRegisterActiveQueryCommand.Builder.class);
                return null;
            }
        };
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[]{
        }, assigner);
    }
}
