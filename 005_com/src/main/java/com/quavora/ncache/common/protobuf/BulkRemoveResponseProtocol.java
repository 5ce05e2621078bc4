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

public final class BulkRemoveResponseProtocol {
    private static Descriptors.Descriptor internal_static_com_quavora_ncache_common_protobuf_BulkRemoveResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_BulkRemoveResponse_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private BulkRemoveResponseProtocol() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void internalForceInit() {
    }

    // Builds the file descriptor and wires up the message descriptor and its accessor table.
    static {
        String[] descriptorData = new String[]{"\n\u0018BulkRemoveResponse.proto\u0012%com.alachisoft.ncache.common.protobuf\u001a\u001dKeyValuePackageResponse.proto\"\u00ca\u0001\n\u0012BulkRemoveResponse\u0012W\n\u000fkeyValuePackage\u0018\u0001 \u0001(\u000b2>.com.alachisoft.ncache.common.protobuf.KeyValuePackageResponse\u0012\u0015\n\tcommandID\u0018\u0002 \u0001(\u0005:\u0002-1\u0012\u0011\n\trequestId\u0018\u0003 \u0001(\u0003\u0012\u001a\n\u000fnumberOfChuncks\u0018\u0004 \u0001(\u0005:\u00011\u0012\u0015\n\nsequenceId\u0018\u0005 \u0001(\u0005:\u00011B\u001cB\u001aBulkRemoveResponseProtocol"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                BulkRemoveResponseProtocol.descriptor = root;
                BulkRemoveResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_BulkRemoveResponse_descriptor = (Descriptors.Descriptor)BulkRemoveResponseProtocol.getDescriptor().getMessageTypes().get(0);
                BulkRemoveResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_BulkRemoveResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(BulkRemoveResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_BulkRemoveResponse_descriptor, new String[]{"KeyValuePackage", "CommandID", "RequestId", "NumberOfChuncks", "SequenceId"}, BulkRemoveResponse.class, BulkRemoveResponse.Builder.class);
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{KeyValuePackageResponseProtocol.getDescriptor()}, assigner);
    }

    public static final class BulkRemoveResponse extends GeneratedMessage {
        private static final BulkRemoveResponse defaultInstance = new BulkRemoveResponse(true);
        public static final int KEYVALUEPACKAGE_FIELD_NUMBER = 1;
        public static final int COMMANDID_FIELD_NUMBER = 2;
        public static final int REQUESTID_FIELD_NUMBER = 3;
        public static final int NUMBEROFCHUNCKS_FIELD_NUMBER = 4;
        public static final int SEQUENCEID_FIELD_NUMBER = 5;
        private boolean hasKeyValuePackage;
        private KeyValuePackageResponseProtocol.KeyValuePackageResponse keyValuePackage_;
        private boolean hasCommandID;
        private int commandID_ = -1;
        private boolean hasRequestId;
        private long requestId_ = 0L;
        private boolean hasNumberOfChuncks;
        private int numberOfChuncks_ = 1;
        private boolean hasSequenceId;
        private int sequenceId_ = 1;
        private int memoizedSerializedSize = -1;

        private BulkRemoveResponse() {
            this.initFields();
        }

        private BulkRemoveResponse(boolean noInit) {
        }

        public static BulkRemoveResponse getDefaultInstance() {
            return defaultInstance;
        }

        public BulkRemoveResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return BulkRemoveResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_BulkRemoveResponse_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return BulkRemoveResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_BulkRemoveResponse_fieldAccessorTable;
        }

        public boolean hasKeyValuePackage() {
            return this.hasKeyValuePackage;
        }

        public KeyValuePackageResponseProtocol.KeyValuePackageResponse getKeyValuePackage() {
            return this.keyValuePackage_;
        }

        public boolean hasCommandID() {
            return this.hasCommandID;
        }

        public int getCommandID() {
            return this.commandID_;
        }

        public boolean hasRequestId() {
            return this.hasRequestId;
        }

        public long getRequestId() {
            return this.requestId_;
        }

        public boolean hasNumberOfChuncks() {
            return this.hasNumberOfChuncks;
        }

        public int getNumberOfChuncks() {
            return this.numberOfChuncks_;
        }

        public boolean hasSequenceId() {
            return this.hasSequenceId;
        }

        public int getSequenceId() {
            return this.sequenceId_;
        }

        private void initFields() {
            this.keyValuePackage_ = KeyValuePackageResponseProtocol.KeyValuePackageResponse.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if (this.hasKeyValuePackage()) {
                output.writeMessage(1, this.getKeyValuePackage());
            }

            if (this.hasCommandID()) {
                output.writeInt32(2, this.getCommandID());
            }

            if (this.hasRequestId()) {
                output.writeInt64(3, this.getRequestId());
            }

            if (this.hasNumberOfChuncks()) {
                output.writeInt32(4, this.getNumberOfChuncks());
            }

            if (this.hasSequenceId()) {
                output.writeInt32(5, this.getSequenceId());
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.hasKeyValuePackage()) {
                    size += CodedOutputStream.computeMessageSize(1, this.getKeyValuePackage());
                }

                if (this.hasCommandID()) {
                    size += CodedOutputStream.computeInt32Size(2, this.getCommandID());
                }

                if (this.hasRequestId()) {
                    size += CodedOutputStream.computeInt64Size(3, this.getRequestId());
                }

                if (this.hasNumberOfChuncks()) {
                    size += CodedOutputStream.computeInt32Size(4, this.getNumberOfChuncks());
                }

                if (this.hasSequenceId()) {
                    size += CodedOutputStream.computeInt32Size(5, this.getSequenceId());
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static BulkRemoveResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return ((Builder)newBuilder().mergeFrom(data)).buildParsed();
        }

        public static BulkRemoveResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static BulkRemoveResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return ((Builder)newBuilder().mergeFrom(data)).buildParsed();
        }

        public static BulkRemoveResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return ((Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static BulkRemoveResponse parseFrom(InputStream input) throws IOException {
            return ((Builder)newBuilder().mergeFrom(input)).buildParsed();
        }

        public static BulkRemoveResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return ((Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        public static BulkRemoveResponse parseDelimitedFrom(InputStream input) throws IOException {
            Builder builder = newBuilder();
            return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
        }

        public static BulkRemoveResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Builder builder = newBuilder();
            return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
        }

        public static BulkRemoveResponse parseFrom(CodedInputStream input) throws IOException {
            return ((Builder)newBuilder().mergeFrom(input)).buildParsed();
        }

        public static BulkRemoveResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return ((Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(BulkRemoveResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        static {
            BulkRemoveResponseProtocol.internalForceInit();
            defaultInstance.initFields();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> {
            private BulkRemoveResponse result;

            private Builder() {
            }

            private static Builder create() {
                Builder builder = new Builder();
                builder.result = new BulkRemoveResponse();
                return builder;
            }

            protected BulkRemoveResponse internalGetResult() {
                return this.result;
            }

            public Builder clear() {
                if (this.result == null) {
                    throw new IllegalStateException("Cannot call clear() after build().");
                } else {
                    this.result = new BulkRemoveResponse();
                    return this;
                }
            }

            public Builder clone() {
                return create().mergeFrom(this.result);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return BulkRemoveResponse.getDescriptor();
            }

            public BulkRemoveResponse getDefaultInstanceForType() {
                return BulkRemoveResponse.getDefaultInstance();
            }

            public boolean isInitialized() {
                return this.result.isInitialized();
            }

            public BulkRemoveResponse build() {
                if (this.result != null && !this.isInitialized()) {
                    throw newUninitializedMessageException(this.result);
                } else {
                    return this.buildPartial();
                }
            }

            private BulkRemoveResponse buildParsed() throws InvalidProtocolBufferException {
                if (!this.isInitialized()) {
                    throw newUninitializedMessageException(this.result).asInvalidProtocolBufferException();
                } else {
                    return this.buildPartial();
                }
            }

            public BulkRemoveResponse buildPartial() {
                if (this.result == null) {
                    throw new IllegalStateException("build() has already been called on this Builder.");
                } else {
                    BulkRemoveResponse returnMe = this.result;
                    this.result = null;
                    return returnMe;
                }
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof BulkRemoveResponse) {
                    return this.mergeFrom((BulkRemoveResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BulkRemoveResponse other) {
                if (other == BulkRemoveResponse.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasKeyValuePackage()) {
                        this.mergeKeyValuePackage(other.getKeyValuePackage());
                    }

                    if (other.hasCommandID()) {
                        this.setCommandID(other.getCommandID());
                    }

                    if (other.hasRequestId()) {
                        this.setRequestId(other.getRequestId());
                    }

                    if (other.hasNumberOfChuncks()) {
                        this.setNumberOfChuncks(other.getNumberOfChuncks());
                    }

                    if (other.hasSequenceId()) {
                        this.setSequenceId(other.getSequenceId());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

                while(true) {
                    int tag;
                    do {
                        tag = input.readTag();
                        switch(tag) {
                            case 0:
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            case 10:
                                KeyValuePackageResponseProtocol.KeyValuePackageResponse.Builder subBuilder = KeyValuePackageResponseProtocol.KeyValuePackageResponse.newBuilder();
                                if (this.hasKeyValuePackage()) {
                                    subBuilder.mergeFrom(this.getKeyValuePackage());
                                }

                                input.readMessage(subBuilder, extensionRegistry);
                                this.setKeyValuePackage(subBuilder.buildPartial());
                                break;
                            case 16:
                                this.setCommandID(input.readInt32());
                                break;
                            case 24:
                                this.setRequestId(input.readInt64());
                                break;
                            case 32:
                                this.setNumberOfChuncks(input.readInt32());
                                break;
                            case 40:
                                this.setSequenceId(input.readInt32());
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    this.setUnknownFields(unknownFields.build());
                                    return this;
                                }
                        }
                    } while(true);
                }
            }

            public boolean hasKeyValuePackage() {
                return this.result.hasKeyValuePackage();
            }

            public KeyValuePackageResponseProtocol.KeyValuePackageResponse getKeyValuePackage() {
                return this.result.getKeyValuePackage();
            }

            public Builder setKeyValuePackage(KeyValuePackageResponseProtocol.KeyValuePackageResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.result.hasKeyValuePackage = true;
                    this.result.keyValuePackage_ = value;
                    return this;
                }
            }

            public Builder setKeyValuePackage(KeyValuePackageResponseProtocol.KeyValuePackageResponse.Builder builderForValue) {
                this.result.hasKeyValuePackage = true;
                this.result.keyValuePackage_ = builderForValue.build();
                return this;
            }

            public Builder mergeKeyValuePackage(KeyValuePackageResponseProtocol.KeyValuePackageResponse value) {
                if (this.result.hasKeyValuePackage() && this.result.keyValuePackage_ != KeyValuePackageResponseProtocol.KeyValuePackageResponse.getDefaultInstance()) {
                    this.result.keyValuePackage_ = KeyValuePackageResponseProtocol.KeyValuePackageResponse.newBuilder(this.result.keyValuePackage_).mergeFrom(value).buildPartial();
                } else {
                    this.result.keyValuePackage_ = value;
                }

                this.result.hasKeyValuePackage = true;
                return this;
            }

            public Builder clearKeyValuePackage() {
                this.result.hasKeyValuePackage = false;
                this.result.keyValuePackage_ = KeyValuePackageResponseProtocol.KeyValuePackageResponse.getDefaultInstance();
                return this;
            }

            public boolean hasCommandID() {
                return this.result.hasCommandID();
            }

            public int getCommandID() {
                return this.result.getCommandID();
            }

            public Builder setCommandID(int value) {
                this.result.hasCommandID = true;
                this.result.commandID_ = value;
                return this;
            }

            public Builder clearCommandID() {
                this.result.hasCommandID = false;
                this.result.commandID_ = -1;
                return this;
            }

            public boolean hasRequestId() {
                return this.result.hasRequestId();
            }

            public long getRequestId() {
                return this.result.getRequestId();
            }

            public Builder setRequestId(long value) {
                this.result.hasRequestId = true;
                this.result.requestId_ = value;
                return this;
            }

            public Builder clearRequestId() {
                this.result.hasRequestId = false;
                this.result.requestId_ = 0L;
                return this;
            }

            public boolean hasNumberOfChuncks() {
                return this.result.hasNumberOfChuncks();
            }

            public int getNumberOfChuncks() {
                return this.result.getNumberOfChuncks();
            }

            public Builder setNumberOfChuncks(int value) {
                this.result.hasNumberOfChuncks = true;
                this.result.numberOfChuncks_ = value;
                return this;
            }

            public Builder clearNumberOfChuncks() {
                this.result.hasNumberOfChuncks = false;
                this.result.numberOfChuncks_ = 1;
                return this;
            }

            public boolean hasSequenceId() {
                return this.result.hasSequenceId();
            }

            public int getSequenceId() {
                return this.result.getSequenceId();
            }

            public Builder setSequenceId(int value) {
                this.result.hasSequenceId = true;
                this.result.sequenceId_ = value;
                return this;
            }

            public Builder clearSequenceId() {
                this.result.hasSequenceId = false;
                this.result.sequenceId_ = 1;
                return this;
            }
        }
    }
}
