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

public final class ActiveQueryCallbackResponseProtocol {
    private static Descriptors.Descriptor internal_static_com_quavora_ncache_protobuf_ActiveQueryCallbackResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_protobuf_ActiveQueryCallbackResponse_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    public static final class ActiveQueryCallbackResponse extends GeneratedMessage {
        private static final ActiveQueryCallbackResponse defaultInstance;
        public static final int KEY_FIELD_NUMBER = 1;
        private boolean hasKey;
        private String key_ = "";
        public static final int CHANGEID_FIELD_NUMBER = 2;
        private boolean hasChangeId;
        private int changeId_ = 0;
        public static final int CHANGETYPE_FIELD_NUMBER = 3;
        private boolean hasChangeType;
        private int changeType_ = 0;
        public static final int QUERYID_FIELD_NUMBER = 4;
        private boolean hasQueryId;
        private String queryId_ = "";
        public static final int CHANGEDNODE_FIELD_NUMBER = 5;
        private boolean hasChangedNode;
        private String changedNode_ = "";
        private int memoizedSerializedSize = -1;

        private ActiveQueryCallbackResponse() {
            initFields();
        }

        private ActiveQueryCallbackResponse(boolean noInit) {
        }

        public static ActiveQueryCallbackResponse getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ActiveQueryCallbackResponseProtocol.internal_static_com_quavora_ncache_protobuf_ActiveQueryCallbackResponse_descriptor;
        }

        @Override
        public ActiveQueryCallbackResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ActiveQueryCallbackResponseProtocol.internal_static_com_quavora_ncache_protobuf_ActiveQueryCallbackResponse_fieldAccessorTable;
        }

        public boolean hasKey() {
            return this.hasKey;
        }

        public String getKey() {
            return this.key_;
        }

        public boolean hasChangeId() {
            return this.hasChangeId;
        }

        public int getChangeId() {
            return this.changeId_;
        }

        public boolean hasChangeType() {
            return this.hasChangeType;
        }

        public int getChangeType() {
            return this.changeType_;
        }

        public boolean hasQueryId() {
            return this.hasQueryId;
        }

        public String getQueryId() {
            return this.queryId_;
        }

        public boolean hasChangedNode() {
            return this.hasChangedNode;
        }

        public String getChangedNode() {
            return this.changedNode_;
        }

        private void initFields() {
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the size before writing.
            getSerializedSize();
            if (hasKey()) {
                output.writeString(1, getKey());
            }
            if (hasChangeId()) {
                output.writeInt32(2, getChangeId());
            }
            if (hasChangeType()) {
                output.writeInt32(3, getChangeType());
            }
            if (hasQueryId()) {
                output.writeString(4, getQueryId());
            }
            if (hasChangedNode()) {
                output.writeString(5, getChangedNode());
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (hasKey()) {
                size2 = 0 + CodedOutputStream.computeStringSize(1, getKey());
            }
            if (hasChangeId()) {
                size2 += CodedOutputStream.computeInt32Size(2, getChangeId());
            }
            if (hasChangeType()) {
                size2 += CodedOutputStream.computeInt32Size(3, getChangeType());
            }
            if (hasQueryId()) {
                size2 += CodedOutputStream.computeStringSize(4, getQueryId());
            }
            if (hasChangedNode()) {
                size2 += CodedOutputStream.computeStringSize(5, getChangedNode());
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        public static ActiveQueryCallbackResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static ActiveQueryCallbackResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static ActiveQueryCallbackResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static ActiveQueryCallbackResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static ActiveQueryCallbackResponse parseFrom(InputStream input) throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static ActiveQueryCallbackResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        public static ActiveQueryCallbackResponse parseDelimitedFrom(InputStream input) throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            }
            return null;
        }

        public static ActiveQueryCallbackResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            }
            return null;
        }

        public static ActiveQueryCallbackResponse parseFrom(CodedInputStream input) throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static ActiveQueryCallbackResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ActiveQueryCallbackResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        static {
            ActiveQueryCallbackResponseProtocol.internalForceInit();
            defaultInstance = new ActiveQueryCallbackResponse(true);
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> {
            private ActiveQueryCallbackResponse result;

            private Builder() {
            }

            private static Builder create() {
                Builder builder = new Builder();
                builder.result = new ActiveQueryCallbackResponse();
                return builder;
            }

            @Override
            protected ActiveQueryCallbackResponse internalGetResult() {
                return this.result;
            }

            @Override
            public Builder clear() {
                if (this.result == null) {
                    throw new IllegalStateException("Cannot call clear() after build().");
                }
                this.result = new ActiveQueryCallbackResponse();
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(this.result);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ActiveQueryCallbackResponse.getDescriptor();
            }

            @Override
            public ActiveQueryCallbackResponse getDefaultInstanceForType() {
                return ActiveQueryCallbackResponse.getDefaultInstance();
            }

            @Override
            public boolean isInitialized() {
                return this.result.isInitialized();
            }

            @Override
            public ActiveQueryCallbackResponse build() {
                if (this.result != null && !isInitialized()) {
                    throw newUninitializedMessageException(this.result);
                }
                return buildPartial();
            }

            private ActiveQueryCallbackResponse buildParsed() throws InvalidProtocolBufferException {
                if (!isInitialized()) {
                    throw newUninitializedMessageException(this.result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            @Override
            public ActiveQueryCallbackResponse buildPartial() {
                if (this.result == null) {
                    throw new IllegalStateException("build() has already been called on this Builder.");
                }
                ActiveQueryCallbackResponse returnMe = this.result;
                this.result = null;
                return returnMe;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ActiveQueryCallbackResponse) {
                    return mergeFrom((ActiveQueryCallbackResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ActiveQueryCallbackResponse other) {
                if (other == ActiveQueryCallbackResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasChangeId()) {
                    setChangeId(other.getChangeId());
                }
                if (other.hasChangeType()) {
                    setChangeType(other.getChangeType());
                }
                if (other.hasQueryId()) {
                    setQueryId(other.getQueryId());
                }
                if (other.hasChangedNode()) {
                    setChangedNode(other.getChangedNode());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            setUnknownFields(unknownFields.build());
                            return this;
                        case 10:
                            setKey(input.readString());
                            break;
                        case 16:
                            setChangeId(input.readInt32());
                            break;
                        case 24:
                            setChangeType(input.readInt32());
                            break;
                        case 34:
                            setQueryId(input.readString());
                            break;
                        case 42:
                            setChangedNode(input.readString());
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                    }
                }
            }

            public boolean hasKey() {
                return this.result.hasKey();
            }

            public String getKey() {
                return this.result.getKey();
            }

            public Builder setKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.result.hasKey = true;
                this.result.key_ = value;
                return this;
            }

            public Builder clearKey() {
                this.result.hasKey = false;
                this.result.key_ = ActiveQueryCallbackResponse.getDefaultInstance().getKey();
                return this;
            }

            public boolean hasChangeId() {
                return this.result.hasChangeId();
            }

            public int getChangeId() {
                return this.result.getChangeId();
            }

            public Builder setChangeId(int value) {
                this.result.hasChangeId = true;
                this.result.changeId_ = value;
                return this;
            }

            public Builder clearChangeId() {
                this.result.hasChangeId = false;
                this.result.changeId_ = 0;
                return this;
            }

            public boolean hasChangeType() {
                return this.result.hasChangeType();
            }

            public int getChangeType() {
                return this.result.getChangeType();
            }

            public Builder setChangeType(int value) {
                this.result.hasChangeType = true;
                this.result.changeType_ = value;
                return this;
            }

            public Builder clearChangeType() {
                this.result.hasChangeType = false;
                this.result.changeType_ = 0;
                return this;
            }

            public boolean hasQueryId() {
                return this.result.hasQueryId();
            }

            public String getQueryId() {
                return this.result.getQueryId();
            }

            public Builder setQueryId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.result.hasQueryId = true;
                this.result.queryId_ = value;
                return this;
            }

            public Builder clearQueryId() {
                this.result.hasQueryId = false;
                this.result.queryId_ = ActiveQueryCallbackResponse.getDefaultInstance().getQueryId();
                return this;
            }

            public boolean hasChangedNode() {
                return this.result.hasChangedNode();
            }

            public String getChangedNode() {
                return this.result.getChangedNode();
            }

            public Builder setChangedNode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.result.hasChangedNode = true;
                this.result.changedNode_ = value;
                return this;
            }

            public Builder clearChangedNode() {
                this.result.hasChangedNode = false;
                this.result.changedNode_ = ActiveQueryCallbackResponse.getDefaultInstance().getChangedNode();
                return this;
            }
        }
    }

    private ActiveQueryCallbackResponseProtocol() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n!ActiveQueryCallbackResponse.proto\u0012\u001ecom.alachisoft.ncache.protobuf\"v\n\u001bActiveQueryCallbackResponse\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\u0010\n\bchangeId\u0018\u0002 \u0001(\u0005\u0012\u0012\n\nchangeType\u0018\u0003 \u0001(\u0005\u0012\u000f\n\u0007queryId\u0018\u0004 \u0001(\t\u0012\u0013\n\u000bchangedNode\u0018\u0005 \u0001(\tB%B#ActiveQueryCallbackResponseProtocol"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ActiveQueryCallbackResponseProtocol.descriptor = root;
                ActiveQueryCallbackResponseProtocol.internal_static_com_quavora_ncache_protobuf_ActiveQueryCallbackResponse_descriptor = ActiveQueryCallbackResponseProtocol.getDescriptor().getMessageTypes().get(0);
                ActiveQueryCallbackResponseProtocol.internal_static_com_quavora_ncache_protobuf_ActiveQueryCallbackResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ActiveQueryCallbackResponseProtocol.internal_static_com_quavora_ncache_protobuf_ActiveQueryCallbackResponse_descriptor, new String[]{"Key", "ChangeId", "ChangeType", "QueryId", "ChangedNode"}, ActiveQueryCallbackResponse.class, ActiveQueryCallbackResponse.Builder.class);
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }

    public static void internalForceInit() {
    }
}
