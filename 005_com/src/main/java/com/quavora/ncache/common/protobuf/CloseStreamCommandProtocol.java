/*
 * Defines an immutable protocol buffer message carrying an optional key, lock handle, request id
 * and method-overload number, together with the builder that assembles it and the routines that
 * parse and serialize it. Builder.create pairs a fresh builder with a blank message, and the
 * setters write that message's fields directly; buildPartial hands the message out and detaches
 * it, so each builder yields one message. Parsing always runs newBuilder, then mergeFrom reading
 * wire tags, then buildParsed. The outer class's static block builds the file descriptor and
 * stores the descriptor and field accessor table used by the library's reflective operations. The
 * message's static block forces that setup before it finishes its default instance.
 */
package com.quavora.ncache.common.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class CloseStreamCommandProtocol {

    /**
     * Private so the holder is never instantiated; only its static members and nested types are
     * used.
     */
    private CloseStreamCommandProtocol() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static final class CloseStreamCommand extends GeneratedMessage {

        // use CloseStreamCommand.newBuilder() to construct.
        private CloseStreamCommand() {
            initFields();
        }

        /**
         * Skips initFields; used only for the default instance, whose fields are initialized in
         * the static block once descriptor setup has run.
         */
        private CloseStreamCommand(boolean noInit) {
        }
        /**
         * Shared empty message returned by getDefaultInstance; mergeFrom compares against it by
         * identity to skip work.
         */
        private static final CloseStreamCommand defaultInstance;

        static {
            // Order matters here. The instance is created without initFields, then
            // internalForceInit triggers the outer class's static block so the descriptors exist,
            // and only then are the fields initialized.
            defaultInstance = new CloseStreamCommand(true);
            CloseStreamCommandProtocol.internalForceInit();
            defaultInstance.initFields();
        }

        public static CloseStreamCommand getDefaultInstance() {
            return defaultInstance;
        }

        public CloseStreamCommand getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptor getDescriptor() {
            // Reads the field filled in by the outer class's descriptor assigner, which the static
            // block above guarantees has already run.
            return CloseStreamCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_CloseStreamCommand_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // The library's reflective accessors, such as getField and hasField on
            // GeneratedMessage, go through this table to reach the typed has and get methods
            // below.
            return CloseStreamCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_CloseStreamCommand_fieldAccessorTable;
        }
        // optional string key = 1;

        public static final int KEY_FIELD_NUMBER = 1;
        /**
         * Presence is tracked apart from the value, so an explicitly set empty string still counts
         * as present and gets written; while the flag is false, getKey returns the empty default.
         */
        private boolean hasKey;
        private String key_ = "";

        public boolean hasKey() {
            return hasKey;
        }

        public String getKey() {
            return key_;
        }
        // optional string lockHandle = 2;

        public static final int LOCKHANDLE_FIELD_NUMBER = 2;
        /**
         * Same presence scheme as the key: the flag, not the string's content, decides whether
         * field 2 is serialized.
         */
        private boolean hasLockHandle;
        private String lockHandle_ = "";

        public boolean hasLockHandle() {
            return hasLockHandle;
        }

        public String getLockHandle() {
            return lockHandle_;
        }
        // optional int64 requestId = 3;

        public static final int REQUESTID_FIELD_NUMBER = 3;
        /**
         * Without this flag a request id of 0 set on purpose could not be told from an unset one;
         * writeTo and mergeFrom consult the flag, not the value.
         */
        private boolean hasRequestId;
        private long requestId_ = 0L;

        public boolean hasRequestId() {
            return hasRequestId;
        }

        public long getRequestId() {
            return requestId_;
        }
        // optional int32 MethodOverload = 4 [default = 0];

        public static final int METHODOVERLOAD_FIELD_NUMBER = 4;
        /**
         * Presence flag for field 4; an unset field still reads as 0 through getMethodOverload.
         */
        private boolean hasMethodOverload;
        private int methodOverload_ = 0;

        public boolean hasMethodOverload() {
            return hasMethodOverload;
        }

        public int getMethodOverload() {
            return methodOverload_;
        }

        private void initFields() {
        }

        public final boolean isInitialized() {
            // The message has no required fields, so this is constant and the uninitialized checks
            // in build and buildParsed never throw.
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and memoizes the size before writing. Fields are then emitted in ascending
            // field-number order, only when their presence flag is set, and are followed by any
            // unknown fields kept from parsing, so those round-trip unchanged.
            getSerializedSize();
            if (hasKey()) {
                output.writeString(1, getKey());
            }
            if (hasLockHandle()) {
                output.writeString(2, getLockHandle());
            }
            if (hasRequestId()) {
                output.writeInt64(3, getRequestId());
            }
            if (hasMethodOverload()) {
                output.writeInt32(4, getMethodOverload());
            }
            getUnknownFields().writeTo(output);
        }
        /**
         * A value of -1 marks the size as not yet computed; the first getSerializedSize call
         * stores the total and later calls return it directly.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (hasKey()) {
                // Each string costs a tag byte, a varint length and its UTF-8 bytes; for example,
                // key "abc" adds 1 + 1 + 3 = 5 bytes.
                size += CodedOutputStream.computeStringSize(1, getKey());
            }
            if (hasLockHandle()) {
                size += CodedOutputStream.computeStringSize(2, getLockHandle());
            }
            if (hasRequestId()) {
                // The int64 is written as a varint. A requestId of 300 takes 1 tag byte plus 2
                // value bytes, and any negative value takes 10 value bytes.
                size += CodedOutputStream.computeInt64Size(3, getRequestId());
            }
            if (hasMethodOverload()) {
                // A negative int32 is sign-extended to 64 bits on the wire, so -1 costs 1 tag byte
                // plus 10 value bytes, while 5 costs 2 bytes in total.
                size += CodedOutputStream.computeInt32Size(4, getMethodOverload());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static CloseStreamCommand parseFrom(
                ByteString data) throws InvalidProtocolBufferException {
            // Every parseFrom overload follows the same path: a fresh builder merges the input,
            // and buildParsed returns the message or throws InvalidProtocolBufferException on
            // malformed bytes.
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static CloseStreamCommand parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static CloseStreamCommand parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static CloseStreamCommand parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static CloseStreamCommand parseFrom(InputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static CloseStreamCommand parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static CloseStreamCommand parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            // mergeDelimitedFrom reads a varint length prefix and then that many bytes. It returns
            // false when the stream is already at its end, which this method reports as null so
            // callers can loop until null.
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static CloseStreamCommand parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static CloseStreamCommand parseFrom(CodedInputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static CloseStreamCommand parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(CloseStreamCommand prototype) {
            // Copies only the fields the prototype has set, plus its unknown fields, into a new
            // builder.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder> {

            /**
             * Message under construction, mutated in place by the setters; it becomes null after
             * buildPartial, which marks the builder as used up.
             */
            private CloseStreamCommand result;

            // Construct using CloseStreamCommand.newBuilder()
            private Builder() {
            }

            private static Builder create() {
                Builder builder = new Builder();
                builder.result = new CloseStreamCommand();
                return builder;
            }

            protected CloseStreamCommand internalGetResult() {
                return result;
            }

            public Builder clear() {
                // A null result means build already ran. Otherwise a new blank message replaces
                // the old one, discarding the field values, presence flags and unknown fields.
                if (result == null) {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                result = new CloseStreamCommand();
                return this;
            }

            public Builder clone() {
                // Builds an independent builder by merging the current message into a fresh one,
                // so edits to the clone don't reach this builder.
                return create().mergeFrom(result);
            }

            public Descriptor getDescriptorForType() {
                return CloseStreamCommand.getDescriptor();
            }

            public CloseStreamCommand getDefaultInstanceForType() {
                return CloseStreamCommand.getDefaultInstance();
            }

            public boolean isInitialized() {
                return result.isInitialized();
            }

            public CloseStreamCommand build() {
                // The null test lets a second build call fall through to buildPartial, which
                // reports the reuse with an IllegalStateException.
                if (result != null && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            private CloseStreamCommand buildParsed()
                    throws InvalidProtocolBufferException {
                // Used by the parse paths, so a missing-field error surfaces as
                // InvalidProtocolBufferException; because isInitialized is constant true, this
                // reduces to buildPartial.
                if (!isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            public CloseStreamCommand buildPartial() {
                if (result == null) {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                // Drops the builder's reference before returning, so later setter calls throw a
                // NullPointerException instead of changing a message that has already been handed
                // out.
                CloseStreamCommand returnMe = result;
                result = null;
                return returnMe;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof CloseStreamCommand) {
                    return mergeFrom((CloseStreamCommand) other);
                } else {
                    // Any other message type is merged by the library's descriptor-based field
                    // copying.
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(CloseStreamCommand other) {
                // The default instance has no fields set, so merging it would change nothing.
                if (other == CloseStreamCommand.getDefaultInstance()) {
                    return this;
                }
                // Only fields present in other are copied, and each copy overwrites this builder's
                // value. For example, if this builder holds key "a" and other holds only requestId
                // 7, the key stays "a" and requestId becomes 7.
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasLockHandle()) {
                    setLockHandle(other.getLockHandle());
                }
                if (other.hasRequestId()) {
                    setRequestId(other.getRequestId());
                }
                if (other.hasMethodOverload()) {
                    setMethodOverload(other.getMethodOverload());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Starts from the unknown fields already held, so merging several inputs keeps all
                // of them.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(
                        this.getUnknownFields());
                while (true) {
                    // A tag is the field number shifted left by 3, combined with the wire type;
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            return this;

                        // 10 = (1 << 3) | 2, the length-delimited field 1; if the field repeats in
                        // the input, the last value wins because the setter overwrites.
                        case 10: {
                            setKey(input.readString());
                            break;
                        }
                        // 18 = (2 << 3) | 2, the length-delimited lock handle string.
                        case 18: {
                            setLockHandle(input.readString());
                            break;
                        }
                        // 24 = (3 << 3) | 0, a varint carrying the 64-bit request id.
                        case 24: {
                            setRequestId(input.readInt64());
                            break;
                        }
                        // 32 = (4 << 3) | 0, a varint carrying the 32-bit method overload; a field
                        // number the code knows but with another wire type falls to default.
                        case 32: {
                            setMethodOverload(input.readInt32());
                            break;
                        }
                        default: {
                            // Stores unrecognized fields for later re-serialization. A false
                            // result means an end-group tag was read, so this message ends here.
                            if (!parseUnknownField(
                                    input,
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

            // optional string key = 1;
            public boolean hasKey() {
                return result.hasKey();
            }

            public String getKey() {
                return result.getKey();
            }

            public Builder setKey(String value) {
                // Null is rejected, while an empty string is accepted and marks the field as
                // present.
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasKey = true;
                result.key_ = value;
                return this;
            }

            public Builder clearKey() {
                result.hasKey = false;
                // Resets the value to the default instance's empty key and clears the flag, so
                // writeTo omits field 1.
                result.key_ = getDefaultInstance().getKey();
                return this;
            }
            // optional string lockHandle = 2;

            public boolean hasLockHandle() {
                return result.hasLockHandle();
            }

            public String getLockHandle() {
                return result.getLockHandle();
            }

            public Builder setLockHandle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasLockHandle = true;
                result.lockHandle_ = value;
                return this;
            }

            public Builder clearLockHandle() {
                result.hasLockHandle = false;
                // Like clearKey: restores the default string and makes field 2 absent again.
                result.lockHandle_ = getDefaultInstance().getLockHandle();
                return this;
            }
            // optional int64 requestId = 3;

            public boolean hasRequestId() {
                return result.hasRequestId();
            }

            public long getRequestId() {
                return result.getRequestId();
            }

            public Builder setRequestId(long value) {
                // No range check is made; every long value is accepted and marked present.
                result.hasRequestId = true;
                result.requestId_ = value;
                return this;
            }

            public Builder clearRequestId() {
                result.hasRequestId = false;
                // Restores the zero value as well as clearing the flag, matching a never-set
                // field.
                result.requestId_ = 0L;
                return this;
            }
            // optional int32 MethodOverload = 4 [default = 0];

            public boolean hasMethodOverload() {
                return result.hasMethodOverload();
            }

            public int getMethodOverload() {
                return result.getMethodOverload();
            }

            public Builder setMethodOverload(int value) {
                // Any int is accepted, including negatives, which cost 10 bytes on the wire.
                result.hasMethodOverload = true;
                result.methodOverload_ = value;
                return this;
            }

            public Builder clearMethodOverload() {
                result.hasMethodOverload = false;
                result.methodOverload_ = 0;
                return this;
            }
        }
    }
    /**
     * Both fields are filled once by the assigner in the static block below and read by the
     * message's getDescriptor and internalGetFieldAccessorTable.
     */
    private static Descriptor internal_static_com_quavora_ncache_common_protobuf_CloseStreamCommand_descriptor;
    private static FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_CloseStreamCommand_fieldAccessorTable;

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }
    private static FileDescriptor descriptor;

    static {
        // The serialized file descriptor, split into concatenated string pieces, is parsed by the
        // library during class initialization.
        String[] descriptorData = {
            "\n\030CloseStreamCommand.proto\022%com.alachiso"
            + "ft.ncache.common.protobuf\"c\n\022CloseStrea"
            + "mCommand\022\013\n\003key\030\001 \001(\t\022\022\n\nlockHandle\030\002 \001("
            + "\t\022\021\n\trequestId\030\003 \001(\003\022\031\n\016MethodOverload\030\004"
            + " \001(\005:\0010B\034B\032CloseStreamCommandProtocol"
        };
        // The library calls this callback with the built FileDescriptor so the static fields can
        // be captured.
        InternalDescriptorAssigner assigner
                = new InternalDescriptorAssigner() {

                    public ExtensionRegistry assignDescriptors(
                            FileDescriptor root) {
                        descriptor = root;
                        internal_static_com_quavora_ncache_common_protobuf_CloseStreamCommand_descriptor
                                = getDescriptor().getMessageTypes().get(0);
                        internal_static_com_quavora_ncache_common_protobuf_CloseStreamCommand_fieldAccessorTable
                                = new FieldAccessorTable(
                                        internal_static_com_quavora_ncache_common_protobuf_CloseStreamCommand_descriptor,
                                        new String[]{"Key", "LockHandle", "RequestId", "MethodOverload",}, CloseStreamCommand.class, CloseStreamCommand.Builder.class);
                        // Returning null means the library has no extension registry to use while
                        // building this file.
                        return null;
                    }
                };
        // Passes an empty dependency array, so the descriptor is built from this data alone.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new FileDescriptor[]{
                }, assigner);
    }

    /**
     * The empty body is enough: under the JVM's class-initialization rules, the first call runs
     * this class's static block, which the message's static initializer relies on.
     */
    public static void internalForceInit() {
    }
}
