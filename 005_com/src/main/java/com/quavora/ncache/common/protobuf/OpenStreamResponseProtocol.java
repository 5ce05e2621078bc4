/*
 * Defines a protocol-buffer message carrying a lock handle string, a 64-bit request id and a
 * 32-bit command id, plus the descriptor machinery that lets the protobuf runtime reflect over it.
 * A Builder owns a private mutable OpenStreamResponse and fills it through setters or by reading
 * tagged fields from a CodedInputStream; buildPartial hands that instance out and detaches it, so
 * built messages are not changed by that builder afterwards. Every static parseFrom variant runs
 * newBuilder, mergeFrom and buildParsed, and writeTo and getSerializedSize emit only the fields
 * whose has-flag is set, followed by any retained unknown fields. The outer class's static
 * initializer must finish before the descriptor getters return anything useful, which is why the
 * message's static block calls internalForceInit first.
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

public final class OpenStreamResponseProtocol {
    private OpenStreamResponseProtocol() {
    }

    /**
     * Empty because the message type declares no extensions, so callers can invoke it uniformly
     * without anything being registered.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static final class OpenStreamResponse extends GeneratedMessage {
        private OpenStreamResponse() {
            initFields();
        }

        /**
         * Leaves fields untouched; used only for the shared default instance, whose initFields
         * call is deferred to the static block after the outer descriptors exist.
         */
        private OpenStreamResponse(boolean noInit) {
        }

        public static OpenStreamResponse getDefaultInstance() {
            return defaultInstance;
        }
        public static final int LOCKHANDLE_FIELD_NUMBER = 1;
        /**
         * Each field pairs a presence flag with its value, so a field explicitly set to its
         * default (for example requestId 0) is still counted as present and still serialized.
         */
        private boolean hasLockHandle;
        private String lockHandle_ = "";

        public boolean hasLockHandle() {
            return hasLockHandle;
        }

        public String getLockHandle() {
            return lockHandle_;
        }

        public static final int REQUESTID_FIELD_NUMBER = 2;
        private boolean hasRequestId;
        private long requestId_ = 0L;

        public boolean hasRequestId() {
            return hasRequestId;
        }

        public long getRequestId() {
            return requestId_;
        }

        public static final int COMMANDID_FIELD_NUMBER = 3;
        private boolean hasCommandID;
        private int commandID_ = 0;

        public boolean hasCommandID() {
            return hasCommandID;
        }

        public int getCommandID() {
            return commandID_;
        }

        private void initFields() {
        }

        /**
         * Returns true unconditionally, so build and buildParsed never reject a message for
         * missing fields.
         */
        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the memoized size before writing; the return value is not needed here.
            getSerializedSize();
            // Fields are written in ascending field-number order, and only those whose has-flag is
            // set; an unset field costs zero bytes on the wire.
            if (hasLockHandle()) {
                output.writeString(1, getLockHandle());
            }
            if (hasRequestId()) {
                output.writeInt64(2, getRequestId());
            }
            if (hasCommandID()) {
                output.writeInt32(3, getCommandID());
            }
            // Unknown fields kept from parsing are written back last, so data from newer senders
            // survives a read-then-write round trip.
            getUnknownFields().writeTo(output);
        }

        /**
         * The value -1 marks the size as not yet computed; once set it is never reset, which holds
         * because the builder releases its instance in buildPartial and no longer writes to it.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds tag plus payload bytes for each present field; for lockHandle "ab", requestId 5 and
         * commandID 300 that is 1+1+2, then 1+1, then 1+2, giving 9 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (hasLockHandle()) {
                size += CodedOutputStream.computeStringSize(1, getLockHandle());
            }
            if (hasRequestId()) {
                size += CodedOutputStream.computeInt64Size(2, getRequestId());
            }
            if (hasCommandID()) {
                // A negative commandID is sign-extended by computeInt32Size and takes ten bytes
                // rather than five.
                size += CodedOutputStream.computeInt32Size(3, getCommandID());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static OpenStreamResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // buildParsed turns an uninitialized result into InvalidProtocolBufferException so
            // parse callers see one exception type; here it never triggers because isInitialized
            // is always true.
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static OpenStreamResponse parseFrom(ByteString data,
                                                   ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static OpenStreamResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static OpenStreamResponse parseFrom(byte[] data,
                                                   ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static OpenStreamResponse parseFrom(InputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static OpenStreamResponse parseFrom(InputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static OpenStreamResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            OpenStreamResponse.Builder builder = newBuilder();
            // mergeDelimitedFrom returns false when the stream is already at its end before a
            // length prefix, which this method reports as null rather than as an exception.
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static OpenStreamResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            OpenStreamResponse.Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static OpenStreamResponse parseFrom(CodedInputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static OpenStreamResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static OpenStreamResponse.Builder newBuilder() {
            return OpenStreamResponse.Builder.create();
        }

        /**
         * Copies only the prototype's present fields and unknown fields into a fresh builder,
         * leaving the prototype unchanged.
         */
        public static OpenStreamResponse.Builder newBuilder(OpenStreamResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public OpenStreamResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public OpenStreamResponse.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Valid only after the outer class's static initializer has run its descriptor assigner;
         * before that the backing static field is null.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return OpenStreamResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_OpenStreamResponse_descriptor;
        }

        /**
         * The table maps descriptor fields onto this class's has, get, set and clear methods by
         * name, enabling reflective access in the protobuf runtime.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return OpenStreamResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_OpenStreamResponse_fieldAccessorTable;
        }

        public OpenStreamResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Built through the no-init constructor so creating it does not depend on descriptor setup
         * that has not yet happened.
         */
        private static final OpenStreamResponse defaultInstance = new OpenStreamResponse(true);

        static {
            // Calling a static method of the outer class forces its static initializer to run,
            // which builds the file descriptor and accessor table before the default instance is
            // used.
            OpenStreamResponseProtocol.internalForceInit();
            defaultInstance.initFields();
        }

        /**
         * Single-use: after build or buildPartial the builder holds no instance, and clear,
         * further builds and the setters can no longer be used on it.
         */
        public static final class Builder extends GeneratedMessage.Builder<OpenStreamResponse.Builder> {
            private OpenStreamResponse result;

            private Builder() {
            }

            /**
             * The only way to obtain a builder, ensuring result is never null at the start.
             */
            private static OpenStreamResponse.Builder create() {
                OpenStreamResponse.Builder builder = new OpenStreamResponse.Builder();
                builder.result = new OpenStreamResponse();
                return builder;
            }

            protected OpenStreamResponse internalGetResult() {
                return result;
            }

            /**
             * Replaces the instance rather than resetting fields, which also discards unknown
             * fields and any cached size.
             */
            public OpenStreamResponse.Builder clear() {
                if (result == null) {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                result = new OpenStreamResponse();
                return this;
            }

            /**
             * Produces an independent builder by merging the current state into a fresh instance,
             * so later edits on either builder do not affect the other.
             */
            public OpenStreamResponse.Builder clone() {
                return create().mergeFrom(result);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return OpenStreamResponse.getDescriptor();
            }

            public OpenStreamResponse getDefaultInstanceForType() {
                return OpenStreamResponse.getDefaultInstance();
            }

            public boolean isInitialized() {
                return result.isInitialized();
            }

            /**
             * The null check lets buildPartial, not isInitialized, report the already-built case
             * with its own message.
             */
            public OpenStreamResponse build() {
                if (result != null && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            /**
             * Used only by the static parse helpers on freshly created builders.
             */
            private OpenStreamResponse buildParsed()
                    throws InvalidProtocolBufferException {
                if (!isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            public OpenStreamResponse buildPartial() {
                if (result == null) {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                OpenStreamResponse returnMe = result;
                // Dropping the reference transfers ownership to the caller and makes any later
                // build, clear or setter on this builder fail.
                result = null;
                return returnMe;
            }

            /**
             * Messages of another type fall back to the superclass's reflective field-by-field
             * merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof OpenStreamResponse) {
                    return mergeFrom((OpenStreamResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public OpenStreamResponse.Builder mergeFrom(OpenStreamResponse other) {
                // Merging the shared default instance is a no-op, since it has no fields set, so
                // it is skipped by identity.
                if (other == OpenStreamResponse.getDefaultInstance()) return this;
                // Present fields overwrite the builder's values (last one wins); absent fields
                // leave existing values alone.
                if (other.hasLockHandle()) {
                    setLockHandle(other.getLockHandle());
                }
                if (other.hasRequestId()) {
                    setRequestId(other.getRequestId());
                }
                if (other.hasCommandID()) {
                    setCommandID(other.getCommandID());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public OpenStreamResponse.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Starts from the builder's existing unknown fields so repeated merges accumulate
                // rather than replace them.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
                while (true) {
                    // A tag is the field number shifted left three bits combined with the wire
                    // type: field 1 as length-delimited is 1<<3|2 = 10, field 2 as varint is
                    // 2<<3|0 = 16, field 3 as varint is 24.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the message
                        // normally.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            return this;

                        // Any unrecognised tag, including a known field number sent with an
                        // unexpected wire type, is stored as an unknown field; parseUnknownField
                        // returns false on an end-group tag, which also ends this message.
                        default: {
                            if (!this.parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }
                        case 10: {
                            // Repeated occurrences of the same field replace the earlier value,
                            // matching protobuf's last-value-wins rule for scalars.
                            this.setLockHandle(input.readString());
                            break;
                        }
                        case 16: {
                            this.setRequestId(input.readInt64());
                            break;
                        }
                        case 24: {
                            this.setCommandID(input.readInt32());
                            break;
                        }
                    }
                }
            }

            public boolean hasLockHandle() {
                return result.hasLockHandle();
            }

            public String getLockHandle() {
                return result.getLockHandle();
            }

            /**
             * Null is rejected up front so a present lockHandle always has a string to serialize.
             */
            public OpenStreamResponse.Builder setLockHandle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasLockHandle = true;
                result.lockHandle_ = value;
                return this;
            }

            /**
             * Resets both the flag and the value, using the default instance's value rather than a
             * literal.
             */
            public OpenStreamResponse.Builder clearLockHandle() {
                result.hasLockHandle = false;
                result.lockHandle_ = getDefaultInstance().getLockHandle();
                return this;
            }

            public boolean hasRequestId() {
                return result.hasRequestId();
            }

            public long getRequestId() {
                return result.getRequestId();
            }

            public OpenStreamResponse.Builder setRequestId(long value) {
                result.hasRequestId = true;
                result.requestId_ = value;
                return this;
            }

            public OpenStreamResponse.Builder clearRequestId() {
                result.hasRequestId = false;
                result.requestId_ = 0L;
                return this;
            }

            public boolean hasCommandID() {
                return result.hasCommandID();
            }

            public int getCommandID() {
                return result.getCommandID();
            }

            public OpenStreamResponse.Builder setCommandID(int value) {
                result.hasCommandID = true;
                result.commandID_ = value;
                return this;
            }

            public OpenStreamResponse.Builder clearCommandID() {
                result.hasCommandID = false;
                result.commandID_ = 0;
                return this;
            }
        }
    }
    private static Descriptors.Descriptor
            internal_static_com_quavora_ncache_common_protobuf_OpenStreamResponse_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_com_quavora_ncache_common_protobuf_OpenStreamResponse_fieldAccessorTable;

    /**
     * Returns null until the static block below has completed its assigner callback.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized file descriptor for this message type, parsed by the runtime below; it must
        // match the field numbers and types that writeTo and mergeFrom use.
        String[] descriptorData = {
                "\n\030OpenStreamResponse.proto\022\"com.quavora." +
                        "ncache.common.protobuf\"N\n\022OpenStreamRespo" +
                        "nse\022\022\n\nlockHandle\030\001 \001(\t\022\021\n\trequestId\030\002 \001" +
                        "(\003\022\021\n\tcommandID\030\003 \001(\005B\034B\032OpenStreamRespo" +
                        "nseProtocol"
        };
        // The runtime calls this back with the parsed root descriptor; it is the only place the
        // three static descriptor fields are assigned.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        internal_static_com_quavora_ncache_common_protobuf_OpenStreamResponse_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // The names must match the accessor method suffixes exactly (for example
                        // getLockHandle, hasRequestId), because the table finds those methods by
                        // reflection.
                        internal_static_com_quavora_ncache_common_protobuf_OpenStreamResponse_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_quavora_ncache_common_protobuf_OpenStreamResponse_descriptor,
                                new String[]{"LockHandle", "RequestId", "CommandID",},
                                OpenStreamResponse.class,
                                OpenStreamResponse.Builder.class);
                        // Null signals that no extension registry is needed to finish building
                        // this file's descriptors.
                        return null;
                    }
                };
        // The empty array states that this descriptor depends on no other descriptor files.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                },
                assigner);
    }

    /**
     * Deliberately empty: invoking it only forces this class's static initializer to run.
     */
    public static void internalForceInit() {
    }
}
