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

public final class AverageResultProtocol {

    private static Descriptors.Descriptor internal_static_com_quavora_ncache_common_protobuf_AverageResult_descriptor;

    private static
            GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_AverageResult_fieldAccessorTable;

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static final class AverageResult extends GeneratedMessage {

        public static final int SUM_FIELD_NUMBER = 1;

        public static final int COUNT_FIELD_NUMBER = 2;

        private static final AverageResult defaultInstance;

        static {
            AverageResultProtocol.internalForceInit();

            defaultInstance
                            = new AverageResultProtocol.AverageResult(true);
            AverageResultProtocol.AverageResult.defaultInstance.initFields();
        }
        private boolean hasSum;

        private String sum_ = "";

        private boolean hasCount;

        private String count_ = "";

        private int memoizedSerializedSize = -1;

        private AverageResult() {
            initFields();
        }

        private AverageResult(boolean noInit) {
        }

        public static AverageResultProtocol.AverageResult getDefaultInstance() {
            return AverageResultProtocol.AverageResult.defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AverageResultProtocol.internal_static_com_quavora_ncache_common_protobuf_AverageResult_descriptor;
        }

        public static AverageResultProtocol.AverageResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return AverageResultProtocol.AverageResult.newBuilder().mergeFrom(data).buildParsed();
        }

        public static AverageResultProtocol.AverageResult parseFrom(ByteString data,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return AverageResultProtocol.AverageResult.newBuilder().mergeFrom(data,
                            extensionRegistry).buildParsed();
        }

        public static AverageResultProtocol.AverageResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return AverageResultProtocol.AverageResult.newBuilder().mergeFrom(data).buildParsed();
        }

        public static AverageResultProtocol.AverageResult parseFrom(byte[] data,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return AverageResultProtocol.AverageResult.newBuilder().mergeFrom(data,
                            extensionRegistry).buildParsed();
        }

        public static AverageResultProtocol.AverageResult parseFrom(InputStream input) throws IOException {
            return AverageResultProtocol.AverageResult.newBuilder().mergeFrom(input).buildParsed();
        }

        public static AverageResultProtocol.AverageResult parseFrom(InputStream input,
                        ExtensionRegistryLite extensionRegistry) throws IOException {
            return AverageResultProtocol.AverageResult.newBuilder().mergeFrom(input,
                            extensionRegistry).buildParsed();
        }

        public static AverageResultProtocol.AverageResult parseDelimitedFrom(InputStream input)
                        throws IOException {
            AverageResultProtocol.AverageResult.Builder builder = AverageResultProtocol.AverageResult.newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static AverageResultProtocol.AverageResult parseDelimitedFrom(InputStream input,
                        ExtensionRegistryLite extensionRegistry) throws IOException {
            AverageResultProtocol.AverageResult.Builder builder = AverageResultProtocol.AverageResult.newBuilder();
            if (builder.mergeDelimitedFrom(input,
                            extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static AverageResultProtocol.AverageResult parseFrom(CodedInputStream input) throws IOException {
            return AverageResultProtocol.AverageResult.newBuilder().mergeFrom(input)
                            .buildParsed();
        }

        public static AverageResultProtocol.AverageResult parseFrom(CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry) throws IOException {
            return AverageResultProtocol.AverageResult.newBuilder().mergeFrom(input,
                            extensionRegistry).buildParsed();
        }

        public static AverageResult.Builder newBuilder() {
            return AverageResultProtocol.AverageResult.Builder.create();
        }

        public static AverageResult.Builder newBuilder(AverageResultProtocol.AverageResult prototype) {
            return AverageResultProtocol.AverageResult.newBuilder().mergeFrom(prototype);
        }

        public AverageResultProtocol.AverageResult getDefaultInstanceForType() {
            return AverageResultProtocol.AverageResult.defaultInstance;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return AverageResultProtocol.internal_static_com_quavora_ncache_common_protobuf_AverageResult_fieldAccessorTable;
        }

        public boolean hasSum() {
            return hasSum;
        }

        public String getSum() {
            return sum_;
        }

        public boolean hasCount() {
            return hasCount;
        }

        public String getCount() {
            return count_;
        }

        private void initFields() {
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output)
                        throws IOException {
            getSerializedSize();
            if (hasSum()) {
                output.writeString(1,
                                getSum());
            }
            if (hasCount()) {
                output.writeString(2,
                                getCount());
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasSum()) {
                size += CodedOutputStream.computeStringSize(1,
                                getSum());
            }
            if (hasCount()) {
                size += CodedOutputStream.computeStringSize(2,
                                getCount());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public AverageResultProtocol.AverageResult.Builder newBuilderForType() {
            return newBuilder();
        }

        public AverageResultProtocol.AverageResult.Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> {

            private AverageResultProtocol.AverageResult result;

            private Builder() {
            }

            private static AverageResultProtocol.AverageResult.Builder create() {
                AverageResultProtocol.AverageResult.Builder builder = new AverageResultProtocol.AverageResult.Builder();
                builder.result = new AverageResultProtocol.AverageResult();
                return builder;
            }

            @Override
            protected AverageResultProtocol.AverageResult internalGetResult() {
                return result;
            }

            public AverageResultProtocol.AverageResult.Builder clear() {
                if (result == null) {
                    throw new IllegalStateException(
                                    "Cannot call clear() after build().");
                }
                result = new AverageResultProtocol.AverageResult();
                return this;
            }

            public AverageResultProtocol.AverageResult.Builder clone() {
                return AverageResultProtocol.AverageResult.Builder.create().mergeFrom(result);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AverageResultProtocol.AverageResult.getDescriptor();
            }

            public AverageResultProtocol.AverageResult getDefaultInstanceForType() {
                return AverageResultProtocol.AverageResult.getDefaultInstance();
            }

            @Override
            public boolean isInitialized() {
                return result.isInitialized();
            }

            @Override
            public AverageResultProtocol.AverageResult build() {
                if ((result != null) && !isInitialized()) {
                    throw newUninitializedMessageException(
                                    result);
                }
                return buildPartial();
            }

            private AverageResultProtocol.AverageResult buildParsed()
                            throws InvalidProtocolBufferException {
                if (!isInitialized()) {
                    throw newUninitializedMessageException(
                                    result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            public AverageResultProtocol.AverageResult buildPartial() {
                if (result == null) {
                    throw new IllegalStateException(
                                    "build() has already been called on this Builder.");
                }
                AverageResultProtocol.AverageResult returnMe = result;
                result = null;
                return returnMe;
            }

            public AverageResult.Builder mergeFrom(Message other) {
                if (other instanceof AverageResultProtocol.AverageResult) {
                    return mergeFrom((AverageResultProtocol.AverageResult) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public AverageResult.Builder mergeFrom(AverageResultProtocol.AverageResult other) {
                if (other == AverageResultProtocol.AverageResult.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSum()) {
                    setSum(other.getSum());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public AverageResult.Builder mergeFrom(CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        case 10: {
                            this.setSum(input.readString());
                            break;
                        }
                        case 18: {
                            this.setCount(input.readString());
                            break;
                        }
                        default: {
                            if (!this.parseUnknownField(input,
                                            unknownFields,
                                            extensionRegistry,
                                            tag)) {
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public boolean hasSum() {
                return result.hasSum();
            }

            public String getSum() {
                return result.getSum();
            }

            public AverageResult.Builder setSum(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasSum = true;
                result.sum_ = value;
                return this;
            }

            public AverageResult.Builder clearSum() {
                result.hasSum = false;
                result.sum_ = AverageResultProtocol.AverageResult.getDefaultInstance().getSum();
                return this;
            }

            public boolean hasCount() {
                return result.hasCount();
            }

            public String getCount() {
                return result.getCount();
            }

            public AverageResult.Builder setCount(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasCount = true;
                result.count_ = value;
                return this;
            }

            public AverageResult.Builder clearCount() {
                result.hasCount = false;
                result.count_ = AverageResultProtocol.AverageResult.getDefaultInstance().getCount();
                return this;
            }
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return AverageResultProtocol.descriptor;
    }
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0013AverageResult.proto\u0012%com.alach"
                        + "isoft.ncache.common.protobuf\"+\n\rAverageResu"
                        + "lt\u0012\u000b\n\u0003sum\u0018\u0001 \u0001(\t\u0012\r\n\u0005count\u0018\u0002"
                        + " \u0001(\tB\u0017B\u0015AverageResultProtocol"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                AverageResultProtocol.descriptor = root;
                AverageResultProtocol.internal_static_com_quavora_ncache_common_protobuf_AverageResult_descriptor = AverageResultProtocol.getDescriptor().getMessageTypes().get(
                                0);
                AverageResultProtocol.internal_static_com_quavora_ncache_common_protobuf_AverageResult_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                AverageResultProtocol.internal_static_com_quavora_ncache_common_protobuf_AverageResult_descriptor,
                                new String[]{"Sum", "Count"},
                                AverageResultProtocol.AverageResult.class,
                                AverageResultProtocol.AverageResult.Builder.class);
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        },
                        assigner);
    }

    public static void internalForceInit() {
    }

    private AverageResultProtocol() {
    }
}
