/*
 * Defines a protocol buffer message with one optional bytes field, serializedInfo, as field number
 * 1, together with its Builder and the static descriptor setup used for reflection. Incoming wire
 * data goes through the static parseFrom and parseDelimitedFrom methods, which feed a fresh
 * Builder's mergeFrom and then call buildParsed. Outgoing messages are made by calling
 * setSerializedInfo on a Builder and then build, and are written with writeTo. The Builder fills
 * one message object it owns and hands it over on build; after that, clear, build and buildPartial
 * throw IllegalStateException. The outer class's static initializer sets the descriptor and field
 * accessor table that getDescriptor and internalGetFieldAccessorTable return.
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

public final class BridgeGetTransferableKeyListResponseProtocol {

    /**
     * Private so the outer class only serves as a holder for static members and the nested message
     * type.
     */
    private BridgeGetTransferableKeyListResponseProtocol() {
    }

    /**
     * Registers nothing, since the message declares no extensions.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    public static final class BridgeGetTransferableKeyListResponse extends
            GeneratedMessage {

        /**
         * Used by the Builder to create the fresh, mutable instance it fills before build hands it
         * out.
         */
        private BridgeGetTransferableKeyListResponse() {
            initFields();
        }

        /**
         * Skips initFields so the static block can create the default instance first and
         * initialize it only after the outer class is ready.
         */
        private BridgeGetTransferableKeyListResponse(boolean noInit) {
        }
        /**
         * Shared immutable empty message, returned wherever a default instance is needed and
         * compared by identity in Builder.mergeFrom.
         */
        private static final BridgeGetTransferableKeyListResponse defaultInstance;

        static {
            defaultInstance = new BridgeGetTransferableKeyListResponse(true);
            // Calling this empty static method forces the outer class to initialize, which runs
            // its static block and sets the descriptor before anything reads it.
            BridgeGetTransferableKeyListResponseProtocol.internalForceInit();
            defaultInstance.initFields();
        }

        public static BridgeGetTransferableKeyListResponse getDefaultInstance() {
            return defaultInstance;
        }

        public BridgeGetTransferableKeyListResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            return
                    BridgeGetTransferableKeyListResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_BridgeGetTransferableKeyListResponse_descriptor;
        }

        @Override
        protected FieldAccessorTable
                internalGetFieldAccessorTable() {
            return
                    BridgeGetTransferableKeyListResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_BridgeGetTransferableKeyListResponse_fieldAccessorTable;
        }
        // optional bytes serializedInfo = 1;
        public static final int SERIALIZEDINFO_FIELD_NUMBER = 1;
        /**
         * Kept apart from the value so an explicitly set empty ByteString still counts as present
         * and is written, unlike a field that was never set.
         */
        private boolean hasSerializedInfo;
        private ByteString serializedInfo_ = ByteString.EMPTY;

        public boolean hasSerializedInfo() {
            return hasSerializedInfo;
        }

        public ByteString getSerializedInfo() {
            return serializedInfo_;
        }

        private void initFields() {
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so every instance is complete.
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Called for its side effect of filling memoizedSerializedSize; the returned size is
            // not needed here.
            getSerializedSize();
            // A field that was never set is left out of the output entirely, while a set but empty
            // value still writes its tag and a zero length.
            if (hasSerializedInfo()) {
                output.writeBytes(1, getSerializedInfo());
            }
            // Unknown fields gathered while parsing are written back, so data from newer senders
            // survives a round trip.
            getUnknownFields().writeTo(output);
        }
        /**
         * A value of -1 means the size has not been computed yet; any other value is returned from
         * the cache.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (hasSerializedInfo()) {
                // Counts a one-byte tag, a varint length and the payload, so a 5-byte value adds 1
                // + 1 + 5 = 7 bytes.
                size += CodedOutputStream.computeBytesSize(1, getSerializedInfo());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static BridgeGetTransferableKeyListResponse parseFrom(
                ByteString data)
                throws
                InvalidProtocolBufferException {
            // Each parseFrom overload follows the same path: a new Builder merges the input and
            // then buildParsed hands over the result.
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static BridgeGetTransferableKeyListResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws
                InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static BridgeGetTransferableKeyListResponse parseFrom(
                byte[] data)
                throws
                InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static BridgeGetTransferableKeyListResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws
                InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static BridgeGetTransferableKeyListResponse parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static BridgeGetTransferableKeyListResponse parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static BridgeGetTransferableKeyListResponse parseDelimitedFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            // mergeDelimitedFrom reads a length prefix and then that many bytes, and returns false
            // when the stream is already at its end, which is reported here as null rather than an
            // exception.
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static BridgeGetTransferableKeyListResponse parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static BridgeGetTransferableKeyListResponse parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static BridgeGetTransferableKeyListResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(
                BridgeGetTransferableKeyListResponse prototype) {
            // Copies the prototype's set field and unknown fields into a new Builder, so changes
            // through the Builder leave the prototype untouched.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder> {

            /**
             * The message being filled; set to null by buildPartial so a built message can no
             * longer be changed through this Builder.
             */
            private BridgeGetTransferableKeyListResponse result;

            private Builder() {
            }

            private static Builder create() {
                Builder builder = new Builder();
                builder.result = new BridgeGetTransferableKeyListResponse();
                return builder;
            }

            @Override
            protected BridgeGetTransferableKeyListResponse internalGetResult() {
                return result;
            }

            @Override
            public Builder clear() {
                // A null result means build already ran, so resetting is refused instead of
                // reviving a Builder whose message was handed out.
                if (result == null) {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                result =
                        new BridgeGetTransferableKeyListResponse();
                return this;
            }

            @Override
            public Builder clone() {
                // Copies the current state into a new Builder; ByteString values are immutable, so
                // sharing them between the two is harmless.
                return create().mergeFrom(result);
            }

            @Override
            public Descriptors.Descriptor
                    getDescriptorForType() {
                return BridgeGetTransferableKeyListResponse.getDescriptor();
            }

            @Override
            public BridgeGetTransferableKeyListResponse
                    getDefaultInstanceForType() {
                return BridgeGetTransferableKeyListResponse.getDefaultInstance();
            }

            @Override
            public boolean isInitialized() {
                return result.isInitialized();
            }

            @Override
            public BridgeGetTransferableKeyListResponse build() {
                // The null check lets buildPartial report the already-built error instead of
                // isInitialized failing on a null result.
                if (result != null && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            private BridgeGetTransferableKeyListResponse buildParsed()
                    throws
                    InvalidProtocolBufferException {
                // Same completeness check as build, but failures surface as parse errors; with no
                // required fields it always passes.
                if (!isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            @Override
            public BridgeGetTransferableKeyListResponse buildPartial() {
                if (result == null) {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                BridgeGetTransferableKeyListResponse returnMe =
                        result;
                // Giving up the reference transfers ownership of the message to the caller.
                result = null;
                return returnMe;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Other Message types are merged field by field through the superclass's
                // descriptor-based merge.
                if (other instanceof BridgeGetTransferableKeyListResponse) {
                    return mergeFrom((BridgeGetTransferableKeyListResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(
                    BridgeGetTransferableKeyListResponse other) {
                // The default instance holds nothing to merge, so the identity check returns
                // early.
                if (other == BridgeGetTransferableKeyListResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSerializedInfo()) {
                    // A singular bytes field is replaced, not concatenated, so the last merged
                    // value wins.
                    setSerializedInfo(other.getSerializedInfo());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Starts from the unknown fields already held, so repeated merges add to them
                // rather than replace them.
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends the loop after storing
                        // the collected unknown fields.
                        case 0:
                            this.setUnknownFields(unknownFields.build());

                            return this;
                        // Tag 10 is field number 1 shifted left by three bits plus wire type 2,
                        // the length-delimited type: (1 << 3) | 2 = 10.
                        case 10: {
                            setSerializedInfo(input.readBytes());
                            break;
                        }
                        default: {
                            // Any other tag is kept as an unknown field; parseUnknownField returns
                            // false on an end-group tag, which also ends this message.
                            if (!parseUnknownField(input, unknownFields,
                                                   extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());

                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            // optional bytes serializedInfo = 1;
            public boolean hasSerializedInfo() {
                return result.hasSerializedInfo();
            }

            public ByteString getSerializedInfo() {
                return result.getSerializedInfo();
            }

            public Builder setSerializedInfo(ByteString value) {
                // Null is rejected up front; to unset the field, call clearSerializedInfo.
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasSerializedInfo = true;
                result.serializedInfo_ = value;
                return this;
            }

            public Builder clearSerializedInfo() {
                result.hasSerializedInfo = false;
                // Restores the default instance's value, the empty ByteString, along with clearing
                // the presence flag.
                result.serializedInfo_ = getDefaultInstance().getSerializedInfo();
                return this;
            }
            // @@protoc_insertion_point(builder_scope:com.quavora.ncache.common.protobuf.BridgeGetTransferableKeyListResponse)
        }
        // @@protoc_insertion_point(class_scope:com.quavora.ncache.common.protobuf.BridgeGetTransferableKeyListResponse)
    }
    /**
     * These three statics stay null until the assigner below runs during this class's static
     * initialization.
     */
    private static Descriptors.Descriptor internal_static_com_quavora_ncache_common_protobuf_BridgeGetTransferableKeyListResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_BridgeGetTransferableKeyListResponse_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized form of the message's file descriptor, parsed by the protobuf runtime when
        // the descriptor is built.
        String[] descriptorData = {
            "\n*BridgeGetTransferableKeyListResponse.p" + "roto\022\"com.quavora.ncache.common.protob" + "uf\">\n$BridgeGetTransferableKeyListResponse"
            + "\022\026\n\016serializedInfo\030\001 \001(\014B.B,BridgeGetTra" + "nsferableKeyListResponseProtocol"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                descriptor = root;
                internal_static_com_quavora_ncache_common_protobuf_BridgeGetTransferableKeyListResponse_descriptor =
                        getDescriptor().getMessageTypes().get(0);
                internal_static_com_quavora_ncache_common_protobuf_BridgeGetTransferableKeyListResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                        internal_static_com_quavora_ncache_common_protobuf_BridgeGetTransferableKeyListResponse_descriptor,
                        new String[]{"SerializedInfo",},
                        BridgeGetTransferableKeyListResponse.class,
                        BridgeGetTransferableKeyListResponse.Builder.class);
                // Returning null tells the runtime there are no extensions to register.
                return null;
            }
        };
        // The empty array means the descriptor depends on no other proto files.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                                                      new Descriptors.FileDescriptor[]{
                }, assigner);
    }

    public static Descriptors.FileDescriptor
            getDescriptor() {
        return descriptor;
    }

    /**
     * Intentionally empty; calling it from elsewhere only triggers this class's static
     * initialization.
     */
    public static void internalForceInit() {
    }
    // @@protoc_insertion_point(outer_class_scope)
}
