/*
 * Defines one protocol-buffer message type, a bulk-insert response with two optional nested
 * package messages, a 64-bit request id, a 32-bit command id and an intended-recipient string,
 * plus the static descriptor state that backs its reflection. Callers fill a Builder, whose
 * setters write straight into one private message instance, and build() hands that instance over
 * and disables the builder. Parsing runs the other way: a stream goes through Builder.mergeFrom,
 * which dispatches on wire tags and then finishes through buildParsed. Serialization asks
 * getSerializedSize first, then writes each present field in field-number order, followed by any
 * unknown fields kept from parsing.
 */
package com.quavora.ncache.common.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

/**
 * Holder for the message class and the shared file descriptor. The private constructor keeps it
 * from being instantiated, and its static initializer fills the descriptor fields that the
 * message's getDescriptor and internalGetFieldAccessorTable return.
 */
public final class BulkInsertResponseProtocol {

    private BulkInsertResponseProtocol() {
    }

    /**
     * Adds nothing to the registry, because this descriptor declares no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Message whose state lives in a presence flag plus a value field per protobuf field. Outside
     * the Builder and the static initializer, instances are not mutated.
     */
    public static final class BulkInsertResponse extends
            GeneratedMessage {

        /**
         * Used by Builder.create and Builder.clear; initFields makes the two nested-message
         * getters return their types' default instances instead of null.
         */
        private BulkInsertResponse() {
            initFields();
        }
        /**
         * Leaves the nested fields null; only the static initializer uses it, and it calls
         * initFields after forcing the outer class to initialize.
         */
        private BulkInsertResponse(boolean noInit) {
        }
        private static final BulkInsertResponse defaultInstance;

        public static BulkInsertResponse getDefaultInstance() {
            return defaultInstance;
        }

        public BulkInsertResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads an outer static field that is assigned during the outer class's static
         * initialization, so it is non-null once that has run.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
                getDescriptor() {
            return BulkInsertResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_BulkInsertResponse_descriptor;
        }

        /**
         * Table that GeneratedMessage's reflective accessors use to map field names to the
         * has/get/set methods of this class and its Builder.
         */
        protected FieldAccessorTable
                internalGetFieldAccessorTable() {
            return BulkInsertResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_BulkInsertResponse_fieldAccessorTable;
        }

        // optional .com.quavora.ncache.common.protobuf.KeyExceptionPackageResponse keyExceptionPackage = 1;
        public static final int KEYEXCEPTIONPACKAGE_FIELD_NUMBER = 1;
        /**
         * Presence is tracked apart from the value, so a field explicitly set to its default is
         * still serialized, while an unset one is skipped by writeTo and getSerializedSize.
         */
        private boolean hasKeyExceptionPackage;
        /**
         * Never null after initFields; when absent it holds the nested type's default instance.
         */
        private KeyExceptionPackageResponseProtocol.KeyExceptionPackageResponse keyExceptionPackage_;

        public boolean hasKeyExceptionPackage() {
            return hasKeyExceptionPackage;
        }

        public KeyExceptionPackageResponseProtocol.KeyExceptionPackageResponse getKeyExceptionPackage() {
            return keyExceptionPackage_;
        }

        // optional .com.quavora.ncache.common.protobuf.KeyVersionPackageResponse keyVersionPackage = 2;
        public static final int KEYVERSIONPACKAGE_FIELD_NUMBER = 2;
        private boolean hasKeyVersionPackage;
        private KeyVersionPackageResponseProtocol.KeyVersionPackageResponse keyVersionPackage_;

        public boolean hasKeyVersionPackage() {
            return hasKeyVersionPackage;
        }
        
        public KeyVersionPackageResponseProtocol.KeyVersionPackageResponse getKeyVersionPackage() {
            return keyVersionPackage_;
        }

        // optional int64 requestId = 3;
        public static final int REQUESTID_FIELD_NUMBER = 3;
        private boolean hasRequestId;
        /**
         * A stored 0 is ambiguous without hasRequestId: with the flag set it still costs 2 bytes
         * on the wire (one tag byte for tag 24, one varint byte for 0).
         */
        private long requestId_ = 0L;

        public boolean hasRequestId() {
            return hasRequestId;
        }

        public long getRequestId() {
            return requestId_;
        }

        /**
         * Field 4 is an int32 written as a varint, with tag 32 (4 << 3 | 0).
         */
        public static final int COMMANDID_FIELD_NUMBER = 4;
        private boolean hasCommandID;
        private int commandID_ = 0;

        public boolean hasCommandID() {
            return hasCommandID;
        }

        public int getCommandID() {
            return commandID_;
        }

        /**
         * Field 5 is a length-delimited UTF-8 string, with tag 42 (5 << 3 | 2).
         */
        public static final int INTENDEDRECIPIENT_FIELD_NUMBER = 5;
        private boolean hasIntendedRecipient;
        private String intendedRecipient_ = "";

        public boolean hasIntendedRecipient() {
            return hasIntendedRecipient;
        }

        public String getIntendedRecipient() {
            return intendedRecipient_;
        }

        /**
         * Sets only the nested-message fields; the scalar fields already get their defaults from
         * their initializers.
         */
        private void initFields() {
            keyExceptionPackage_ = KeyExceptionPackageResponseProtocol.KeyExceptionPackageResponse.getDefaultInstance();
            keyVersionPackage_ = KeyVersionPackageResponseProtocol.KeyVersionPackageResponse.getDefaultInstance();
        }

        /**
         * The message has no required fields, so the check is constant, and build and buildParsed
         * never throw for missing fields.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Emits fields in ascending field-number order, and only those whose presence flag is set.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Called for its side effect: the sizes, including those of the nested messages, are
            // computed and memoized before writeMessage writes length prefixes that rely on them.
            getSerializedSize();
            if (hasKeyExceptionPackage()) {
                output.writeMessage(1, getKeyExceptionPackage());
            }
            if (hasKeyVersionPackage()) {
                output.writeMessage(2, getKeyVersionPackage());
            }
            if (hasRequestId()) {
                output.writeInt64(3, getRequestId());
            }
            if (hasCommandID()) {
                output.writeInt32(4, getCommandID());
            }
            if (hasIntendedRecipient()) {
                output.writeString(5, getIntendedRecipient());
            }
            // Fields kept from parsing that this type does not recognize are written back
            // unchanged, after the known fields.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks "not yet computed"; any real size is 0 or greater.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums the tag-plus-payload size of each present field. For example, an intendedRecipient
         * of "abc" alone gives computeStringSize(5, "abc") = 1 tag byte + 1 length byte + 3 bytes
         * = 5.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (hasKeyExceptionPackage()) {
                size += CodedOutputStream.computeMessageSize(1, getKeyExceptionPackage());
            }
            if (hasKeyVersionPackage()) {
                size += CodedOutputStream.computeMessageSize(2, getKeyVersionPackage());
            }

            if (hasRequestId()) {
                size += CodedOutputStream.computeInt64Size(3, getRequestId());
            }
            if (hasCommandID()) {
                // A negative commandID is sign-extended to a 10-byte varint, so for example -1
                // costs 1 + 10 = 11 bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(4, getCommandID());
            }
            if (hasIntendedRecipient()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(5, getIntendedRecipient());
            }

            // The result is cached on the first call, so later calls return it without
            // recomputing.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload merges the input into a fresh builder and finishes with
         * buildParsed, so a failure surfaces as InvalidProtocolBufferException or IOException,
         * never as an uninitialized-message error.
         */
        public static BulkInsertResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static BulkInsertResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
                    .buildParsed();
        }

        public static BulkInsertResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static BulkInsertResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
                    .buildParsed();
        }

        public static BulkInsertResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static BulkInsertResponse parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
                    .buildParsed();
        }

        /**
         * Reads a varint length prefix followed by that many bytes; returns null when the stream
         * is already at its end before a prefix, rather than an empty message.
         */
        public static BulkInsertResponse parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static BulkInsertResponse parseDelimitedFrom(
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

        public static BulkInsertResponse parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        /**
         * No cast is needed here, because the Builder override for CodedInputStream with a
         * registry already returns Builder.
         */
        public static BulkInsertResponse parseFrom(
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

        /**
         * Copies only the fields that are present in the prototype, together with its unknown
         * fields.
         */
        public static Builder newBuilder(BulkInsertResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Single-use builder: all setters mutate result in place, and buildPartial gives up that
         * object, so afterwards the builder cannot be cleared, built or mutated.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> {

            /**
             * Null once build or buildPartial has run; this is the state the IllegalStateException
             * checks look for.
             */
            private BulkInsertResponse result;

            private Builder() {
            }

            /**
             * Starts from a new message through the constructor that runs initFields, so the
             * nested getters return default instances.
             */
            private static Builder create() {
                Builder builder = new Builder();
                builder.result = new BulkInsertResponse();
                return builder;
            }

            protected BulkInsertResponse internalGetResult() {
                return result;
            }

            /**
             * Replaces the message under construction instead of resetting its fields, which also
             * drops the unknown fields.
             */
            public Builder clear() {
                if (result == null) {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                result = new BulkInsertResponse();
                return this;
            }

            /**
             * Copies the present fields and unknown fields into a new builder, so the two builders
             * share no mutable message.
             */
            public Builder clone() {
                return create().mergeFrom(result);
            }

            public com.google.protobuf.Descriptors.Descriptor
                    getDescriptorForType() {
                return BulkInsertResponse.getDescriptor();
            }

            public BulkInsertResponse getDefaultInstanceForType() {
                return BulkInsertResponse.getDefaultInstance();
            }

            public boolean isInitialized() {
                return result.isInitialized();
            }

            /**
             * The initialization check only runs while result is non-null; after a build,
             * buildPartial raises the IllegalStateException instead.
             */
            public BulkInsertResponse build() {
                if (result != null && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            /**
             * Used by the parse paths, which turns a missing-field error into the checked
             * InvalidProtocolBufferException that the parseFrom methods declare.
             */
            private BulkInsertResponse buildParsed()
                    throws InvalidProtocolBufferException {
                if (!isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            /**
             * Hands over the message without copying and nulls result, so later changes through
             * this builder cannot alter a message already returned.
             */
            public BulkInsertResponse buildPartial() {
                if (result == null) {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                BulkInsertResponse returnMe = result;
                result = null;
                return returnMe;
            }

            /**
             * Takes the typed, field-by-field path for this message type; any other Message goes
             * through the reflective merge of the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof BulkInsertResponse) {
                    return mergeFrom((BulkInsertResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BulkInsertResponse other) {
                // Identity check: merging the shared default instance changes nothing, so it
                // returns before touching any field.
                if (other == BulkInsertResponse.getDefaultInstance()) {
                    return this;
                }
                // Nested messages present in other are merged into the existing ones, while the
                // scalar fields below simply overwrite, with the value from other winning.
                if (other.hasKeyExceptionPackage()) {
                    mergeKeyExceptionPackage(other.getKeyExceptionPackage());
                }
                if (other.hasKeyVersionPackage()) {
                    mergeKeyVersionPackage(other.getKeyVersionPackage());
                }
                if (other.hasRequestId()) {
                    setRequestId(other.getRequestId());
                }
                if (other.hasCommandID()) {
                    setCommandID(other.getCommandID());
                }
                if (other.hasIntendedRecipient()) {
                    setIntendedRecipient(other.getIntendedRecipient());
                }

                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Reads tags until the end of input or an end-group tag. A field that repeats is
             * handled by field type: the last scalar wins, and nested messages merge.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Seeded with the unknown fields already held, so a second merge adds to them
                // instead of discarding them.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input; the collected unknown fields are
                        // stored before returning.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        default: {
                            // parseUnknownField stores unrecognized fields and returns false on an
                            // end-group tag, which ends this message when it is nested inside a
                            // group.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                        // nested message.
                        case 10: {
                            KeyExceptionPackageResponseProtocol.KeyExceptionPackageResponse.Builder subBuilder = KeyExceptionPackageResponseProtocol.KeyExceptionPackageResponse.newBuilder();
                            // Starting from the current value means that if the same field occurs
                            // twice in the input, the two occurrences are merged instead of the
                            // later one replacing the earlier.
                            if (hasKeyExceptionPackage()) {
                                subBuilder.mergeFrom(getKeyExceptionPackage());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setKeyExceptionPackage(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), merged the same way as
                        // field 1.
                        case 18: {
                            KeyVersionPackageResponseProtocol.KeyVersionPackageResponse.Builder subBuilder = KeyVersionPackageResponseProtocol.KeyVersionPackageResponse.newBuilder();
                            if (hasKeyVersionPackage()) {
                                subBuilder.mergeFrom(getKeyVersionPackage());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setKeyVersionPackage(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 24 is field 3 with wire type 0 (3 << 3 | 0), a varint read as a
                        // signed 64-bit value.
                        case 24: {
                            setRequestId(input.readInt64());
                            break;
                        }
                        case 32: {
                            setCommandID(input.readInt32());
                            break;
                        }
                        case 42: {
                            setIntendedRecipient(input.readString());
                            break;
                        }
                    }
                }
            }

            // optional .com.quavora.ncache.common.protobuf.KeyExceptionPackageResponse keyExceptionPackage = 1;
            public boolean hasKeyExceptionPackage() {
                return result.hasKeyExceptionPackage();
            }

            public KeyExceptionPackageResponseProtocol.KeyExceptionPackageResponse getKeyExceptionPackage() {
                return result.getKeyExceptionPackage();
            }

            /**
             * A null value is rejected here; absence is expressed with clearKeyExceptionPackage
             * instead.
             */
            public Builder setKeyExceptionPackage(KeyExceptionPackageResponseProtocol.KeyExceptionPackageResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasKeyExceptionPackage = true;
                result.keyExceptionPackage_ = value;
                return this;
            }

            /**
             * Calls build() on the supplied builder, which consumes it; reusing that builder
             * afterwards throws IllegalStateException.
             */
            public Builder setKeyExceptionPackage(KeyExceptionPackageResponseProtocol.KeyExceptionPackageResponse.Builder builderForValue) {
                result.hasKeyExceptionPackage = true;
                result.keyExceptionPackage_ = builderForValue.build();
                return this;
            }

            /**
             * Field-by-field merging only happens when a real value is already present; otherwise
             * value is stored as-is, with no copy.
             */
            public Builder mergeKeyExceptionPackage(KeyExceptionPackageResponseProtocol.KeyExceptionPackageResponse value) {
                if (result.hasKeyExceptionPackage()
                        && result.keyExceptionPackage_
                        != KeyExceptionPackageResponseProtocol.KeyExceptionPackageResponse.getDefaultInstance()) {
                    result.keyExceptionPackage_
                            = KeyExceptionPackageResponseProtocol.KeyExceptionPackageResponse.newBuilder(
                                    result.keyExceptionPackage_).mergeFrom(value).buildPartial();
                } else {
                    result.keyExceptionPackage_ = value;
                }
                result.hasKeyExceptionPackage = true;
                return this;
            }

            /**
             * Resets the value to the nested default instance instead of null, keeping the
             * non-null rule from initFields.
             */
            public Builder clearKeyExceptionPackage() {
                result.hasKeyExceptionPackage = false;
                result.keyExceptionPackage_ = KeyExceptionPackageResponseProtocol.KeyExceptionPackageResponse.getDefaultInstance();
                return this;
            }

            // optional .com.quavora.ncache.common.protobuf.KeyVersionPackageResponse keyVersionPackage = 2;
            public boolean hasKeyVersionPackage() {
                return result.hasKeyVersionPackage();
            }

            public KeyVersionPackageResponseProtocol.KeyVersionPackageResponse getKeyVersionPackage() {
                return result.getKeyVersionPackage();
            }

            /**
             * Same null rule as setKeyExceptionPackage: clearKeyVersionPackage is the only way to
             * mark this field absent.
             */
            public Builder setKeyVersionPackage(KeyVersionPackageResponseProtocol.KeyVersionPackageResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasKeyVersionPackage = true;
                result.keyVersionPackage_ = value;
                return this;
            }

            public Builder setKeyVersionPackage(KeyVersionPackageResponseProtocol.KeyVersionPackageResponse.Builder builderForValue) {
                result.hasKeyVersionPackage = true;
                result.keyVersionPackage_ = builderForValue.build();
                return this;
            }

            /**
             * Works like mergeKeyExceptionPackage, combining field by field with an existing
             * non-default value and otherwise storing value directly.
             */
            public Builder mergeKeyVersionPackage(KeyVersionPackageResponseProtocol.KeyVersionPackageResponse value) {
                if (result.hasKeyVersionPackage()
                        && result.keyVersionPackage_ != KeyVersionPackageResponseProtocol.KeyVersionPackageResponse.getDefaultInstance()) {
                    result.keyVersionPackage_ = KeyVersionPackageResponseProtocol.KeyVersionPackageResponse.newBuilder(result.keyVersionPackage_).mergeFrom(value).buildPartial();
                } else {
                    result.keyVersionPackage_ = value;
                }
                result.hasKeyVersionPackage = true;
                return this;
            }

            public Builder clearKeyVersionPackage() {
                result.hasKeyVersionPackage = false;
                result.keyVersionPackage_ = KeyVersionPackageResponseProtocol.KeyVersionPackageResponse.getDefaultInstance();
                return this;
            }

            // optional int64 requestId = 3;
            public boolean hasRequestId() {
                return result.hasRequestId();
            }

            public long getRequestId() {
                return result.getRequestId();
            }

            /**
             * Sets the presence flag too, so even 0 is serialized after this call.
             */
            public Builder setRequestId(long value) {
                result.hasRequestId = true;
                result.requestId_ = value;
                return this;
            }

            /**
             * Restores both the flag and the value, so a cleared field is indistinguishable from
             * one that was never set.
             */
            public Builder clearRequestId() {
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

            public Builder setCommandID(int value) {
                result.hasCommandID = true;
                result.commandID_ = value;
                return this;
            }

            public Builder clearCommandID() {
                result.hasCommandID = false;
                result.commandID_ = 0;
                return this;
            }

            public boolean hasIntendedRecipient() {
                return result.hasIntendedRecipient();
            }

            public String getIntendedRecipient() {
                return result.getIntendedRecipient();
            }

            /**
             * Null is rejected; clearIntendedRecipient is the way to make the field absent.
             */
            public Builder setIntendedRecipient(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasIntendedRecipient = true;
                result.intendedRecipient_ = value;
                return this;
            }

            public Builder clearIntendedRecipient() {
                result.hasIntendedRecipient = false;
                // Takes the reset value from the default instance, so both paths give the same
                // string.
                result.intendedRecipient_ = getDefaultInstance().getIntendedRecipient();
                return this;
            }
        }

        static {
            // The default instance is built without initFields first. The call to a static method
            // of the outer class forces that class to initialize, which builds the descriptors,
            // and only then are the nested defaults filled in.
            defaultInstance = new BulkInsertResponse(true);
            BulkInsertResponseProtocol.internalForceInit();
            defaultInstance.initFields();
        }
    }
    /**
     * These three statics are assigned once, by the assigner callback in the static initializer
     * below.
     */
    private static com.google.protobuf.Descriptors.Descriptor
            internal_static_com_quavora_ncache_common_protobuf_BulkInsertResponse_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_quavora_ncache_common_protobuf_BulkInsertResponse_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // The serialized file descriptor of the message type, split across string literals; it is
        // parsed as a whole by internalBuildGeneratedFileFrom.
        java.lang.String[] descriptorData = {
            "\n\030BulkInsertResponse.proto\022%com.alachisof"
            + "t.ncache.common.protobuf\032!KeyExceptionPa"
            + "ckageResponse.proto\032\037KeyVersionPackageRe"
            + "sponse.proto\"\223\002\n\022BulkInsertResponse\022_\n\023ke"
            + "yExceptionPackage\030\001 \001(\0132B.com.quavora."
            + "ncache.common.protobuf.KeyExceptionPackag"
            + "eResponse\022[\n\021keyVersionPackage\030\002 \001(\0132@.c"
            + "om.quavora.ncache.common.protobuf.Key"
            + "VersionPackageResponse\022\021\n\trequestId\030\003 \001("
            + "\003\022\021\n\tcommandID\030\004 \001(\005\022\031\n\021intendedRecipien"
            + "t\030\005 \001(\tB\034B\032BulkInsertResponseProtocol"
        };
        // Callback that runs once the file descriptor is built; it stores the root and derives the
        // per-message descriptor and accessor table.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner
                assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {

                    public ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // This file declares a single message type, so it is at index 0.
                        internal_static_com_quavora_ncache_common_protobuf_BulkInsertResponse_descriptor
                                = getDescriptor().getMessageTypes().get(0);
                        // The names are the camel-case suffixes that reflection joins to has, get,
                        // set and clear to find this class's methods, so they must match those
                        // methods exactly.
                        internal_static_com_quavora_ncache_common_protobuf_BulkInsertResponse_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                internal_static_com_quavora_ncache_common_protobuf_BulkInsertResponse_descriptor,
                                new java.lang.String[]{"KeyExceptionPackage", "KeyVersionPackage", "RequestId", "CommandID", "IntendedRecipient"},
                                BulkInsertResponse.class,
                                BulkInsertResponse.Builder.class);
                        // Returning null tells the library there are no extensions to register for
                        // this file.
                        return null;
                    }
                };
        // The two dependency descriptors are passed in so that the nested-message field types can
        // be resolved while the file is built.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                    KeyExceptionPackageResponseProtocol.getDescriptor(),
                    KeyVersionPackageResponseProtocol.getDescriptor(),
                }, assigner);
    }

    /**
     * Non-null only after this class's static initializer has completed.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
            getDescriptor() {
        return descriptor;
    }

    /**
     * Empty on purpose: calling any static method of this class makes the JVM run its static
     * initializer, which is what the message class relies on.
     */
    public static void internalForceInit() {
    }
}
