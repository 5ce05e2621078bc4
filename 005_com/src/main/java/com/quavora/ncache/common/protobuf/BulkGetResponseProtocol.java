/*
 * Defines the protocol buffer message BulkGetResponse, which carries an optional nested
 * KeyValuePackageResponse plus a request id, command id, intended recipient string, chunk count
 * and sequence id. The outer class's static initializer rebuilds the file descriptor from embedded
 * serialized data linked to KeyValuePackageResponseProtocol's descriptor, then builds the
 * reflection accessor table that both the message and its Builder return. Messages come into being
 * only through Builder: each parseFrom variant creates a builder, merges wire bytes into its
 * single result object and hands that object over through buildParsed. Every field has its own
 * presence flag, and writeTo and getSerializedSize emit a field only when that flag is set.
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

public final class BulkGetResponseProtocol {
    /**
     * Descriptor of the BulkGetResponse message type, assigned by the assigner in the static block
     * at the end of the class; it stays null until that block has run.
     */
    private static Descriptors.Descriptor
            internal_static_com_quavora_ncache_common_protobuf_BulkGetResponse_descriptor;
    /**
     * Reflection table mapping each descriptor field to the generated has/get/set methods, built
     * in the same assigner callback right after the descriptor.
     */
    private static GeneratedMessage.FieldAccessorTable
            internal_static_com_quavora_ncache_common_protobuf_BulkGetResponse_fieldAccessorTable;

    private BulkGetResponseProtocol() {}

    /**
     * Adds nothing to the given registry, because no extension is declared here; callers may still
     * invoke it for uniformity with other protocol classes.
     */
    public static void registerAllExtensions(final ExtensionRegistry registry) {
    }

    public static final class BulkGetResponse extends
            GeneratedMessage {
        // Use BulkGetResponse.newBuilder() to construct.
        private BulkGetResponse() {
            // Points the nested message field at the KeyValuePackageResponse default instance, so
            // getKeyValuePackage never returns null even when the field is absent.
            initFields();
        }

        /**
         * Skips initFields so the shared default instance can be created before the outer class's
         * descriptors exist; the static block below finishes its setup.
         */
        private BulkGetResponse(final boolean noInit) {
        }

        private static final BulkGetResponse defaultInstance;

        static {
            // The order of steps matters: create the instance without fields, force the outer
            // class to initialize, and only then fill in the nested default.
            defaultInstance = new BulkGetResponse(true);
            // The method body is empty; calling a static method of the outer class makes the JVM
            // run its static initializer, which assigns the descriptor and accessor table.
            com.quavora.ncache.common.protobuf.BulkGetResponseProtocol.internalForceInit();
            defaultInstance.initFields();
        }

        public static BulkGetResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public BulkGetResponse
        getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return
                    BulkGetResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_BulkGetResponse_descriptor;
        }
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return
                    BulkGetResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_BulkGetResponse_fieldAccessorTable;
        }
        // optional .com.quavora.ncache.common.protobuf.KeyValuePackageResponse keyValuePackage = 1;
        public static final int KEYVALUEPACKAGE_FIELD_NUMBER = 1;
        /**
         * Presence flag: true only after a setter or merge touched the field, independent of
         * whether the stored value equals the default.
         */
        private boolean hasKeyValuePackage;
        private KeyValuePackageResponseProtocol.KeyValuePackageResponse keyValuePackage_;
        public boolean hasKeyValuePackage() {
            return hasKeyValuePackage;
        }
        public KeyValuePackageResponseProtocol.KeyValuePackageResponse getKeyValuePackage() {
            return keyValuePackage_;
        }

        // optional int64 requestId = 2;
        public static final int REQUESTID_FIELD_NUMBER = 2;
        private boolean hasRequestId;
        /**
         * Unset int64 reads as 0; hasRequestId tells an explicit 0 apart from absence.
         */
        private long requestId_ = 0L;
        public boolean hasRequestId() {
            return hasRequestId;
        }
        public long getRequestId() {
            return requestId_;
        }

        // optional int32 commandID = 3;
        public static final int COMMANDID_FIELD_NUMBER = 3;
        private boolean hasCommandID;
        private int commandID_ = 0;
        public boolean hasCommandID() {
            return hasCommandID;
        }
        public int getCommandID() {
            return commandID_;
        }

        // optional string intendedRecipient = 4;
        public static final int INTENDEDRECIPIENT_FIELD_NUMBER = 4;
        private boolean hasIntendedRecipient;
        private String intendedRecipient_ = "";
        public boolean hasIntendedRecipient() {
            return hasIntendedRecipient;
        }
        public String getIntendedRecipient() {
            return intendedRecipient_;
        }

        // optional int32 numberOfChuncks = 5 [default = 1];
        public static final int NUMBEROFCHUNCKS_FIELD_NUMBER = 5;
        private boolean hasNumberOfChuncks;
        /**
         * Unset chunk count reads as 1 rather than 0, matching the declared default, so a reader
         * that never checks hasNumberOfChuncks treats a message as one chunk.
         */
        private int numberOfChuncks_ = 1;
        public boolean hasNumberOfChuncks() {
            return hasNumberOfChuncks;
        }
        public int getNumberOfChuncks() {
            return numberOfChuncks_;
        }

        // optional int32 sequenceId = 6 [default = 1];
        public static final int SEQUENCEID_FIELD_NUMBER = 6;
        private boolean hasSequenceId;
        /**
         * Like the chunk count, an unset sequence id reads as 1, not 0.
         */
        private int sequenceId_ = 1;
        public boolean hasSequenceId() {
            return hasSequenceId;
        }
        public int getSequenceId() {
            return sequenceId_;
        }

        private void initFields() {
            keyValuePackage_ = KeyValuePackageResponseProtocol.KeyValuePackageResponse.getDefaultInstance();
        }
        /**
         * No field is required, so every message and every builder counts as initialized and the
         * checks in build and buildParsed never throw.
         */
        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(final CodedOutputStream output)
                throws java.io.IOException {
            // Computes and memoizes the total size before any bytes are written; the fields follow
            // in ascending field-number order, then any unknown fields kept from parsing.
            getSerializedSize();
            if (hasKeyValuePackage()) {
                output.writeMessage(1, getKeyValuePackage());
            }
            if (hasRequestId()) {
                output.writeInt64(2, getRequestId());
            }
            if (hasCommandID()) {
                output.writeInt32(3, getCommandID());
            }
            if (hasIntendedRecipient()) {
                output.writeString(4, getIntendedRecipient());
            }
            if (hasNumberOfChuncks()) {
                output.writeInt32(5, getNumberOfChuncks());
            }
            if (hasSequenceId()) {
                output.writeInt32(6, getSequenceId());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Cache for getSerializedSize, where -1 means not yet computed; it is never reset, so the
         * size stays valid only while the message is no longer changed.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Sums the tag and payload size of each present field plus the unknown fields. Example:
         * only requestId 5 and intendedRecipient "abc" set gives 2 bytes (tag, one-byte varint)
         * plus 5 bytes (tag, length, three characters), so 7.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (hasKeyValuePackage()) {
                size += CodedOutputStream
                        .computeMessageSize(1, getKeyValuePackage());
            }
            if (hasRequestId()) {
                size += CodedOutputStream
                        .computeInt64Size(2, getRequestId());
            }
            if (hasCommandID()) {
                // A negative int32 is sign-extended when encoded, so a negative commandID costs
                // ten bytes of payload instead of one to five.
                size += CodedOutputStream
                        .computeInt32Size(3, getCommandID());
            }
            if (hasIntendedRecipient()) {
                size += CodedOutputStream
                        .computeStringSize(4, getIntendedRecipient());
            }
            if (hasNumberOfChuncks()) {
                size += CodedOutputStream
                        .computeInt32Size(5, getNumberOfChuncks());
            }
            if (hasSequenceId()) {
                size += CodedOutputStream
                        .computeInt32Size(6, getSequenceId());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static BulkGetResponse parseFrom(
                final ByteString data)
                throws InvalidProtocolBufferException {
            // Each parseFrom overload follows the same path: fresh builder, merge the input, then
            // buildParsed, which hands over the builder's result without copying it.
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BulkGetResponse parseFrom(
                final ByteString data,
                final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static BulkGetResponse parseFrom(final byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BulkGetResponse parseFrom(
                final byte[] data,
                final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static BulkGetResponse parseFrom(final java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BulkGetResponse parseFrom(
                final java.io.InputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from the same stream.
         */
        public static BulkGetResponse parseDelimitedFrom(final java.io.InputStream input)
                throws java.io.IOException {
            final Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                // Null means the stream was already at end-of-stream before a length prefix, which
                // lets a read loop stop cleanly; other input errors throw IOException.
                return null;
            }
        }
        public static BulkGetResponse parseDelimitedFrom(
                final java.io.InputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            final Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BulkGetResponse parseFrom(final CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BulkGetResponse parseFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * The prototype's set fields are merged into a fresh builder, so the prototype itself is
         * left untouched.
         */
        public static Builder newBuilder(final BulkGetResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Holds one mutable BulkGetResponse and writes to its fields directly; build hands that
         * object out and detaches it, so a builder produces at most one message.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> {
            /**
             * Owned by the builder until build or buildPartial, after which it is null and every
             * setter or getter on this builder fails with NullPointerException.
             */
            private BulkGetResponse result;

            // Construct using com.quavora.ncache.common.protobuf.BulkGetResponseProtocol.BulkGetResponse.newBuilder()
            private Builder() {}

            private static Builder create() {
                final Builder builder = new Builder();
                builder.result = new BulkGetResponse();
                return builder;
            }

            @Override
            protected BulkGetResponse internalGetResult() {
                return result;
            }

            public Builder clear() {
                // A null result means the builder already gave away its message; clearing it would
                // otherwise hand a new, empty object to a finished builder.
                if (result == null) {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                result = new BulkGetResponse();
                return this;
            }

            /**
             * Copies every set field of the current result into a new builder, so the two builders
             * can be changed independently.
             */
            public Builder clone() {
                return create().mergeFrom(result);
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return BulkGetResponse.getDescriptor();
            }

            @Override
            public BulkGetResponse
            getDefaultInstanceForType() {
                return BulkGetResponse.getDefaultInstance();
            }

            public boolean isInitialized() {
                return result.isInitialized();
            }
            public BulkGetResponse build() {
                // The null check lets an already-built builder fall through to buildPartial, which
                // throws the clearer "already been called" error.
                if (result != null && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            /**
             * Used by the parseFrom paths; any initialization failure surfaces as
             * InvalidProtocolBufferException so callers deal with a single parse exception type.
             */
            private BulkGetResponse buildParsed()
                    throws InvalidProtocolBufferException {
                if (!isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            public BulkGetResponse buildPartial() {
                if (result == null) {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                // Hands over the very object the builder filled, then drops the reference so later
                // setter calls cannot change a message that is now shared.
                final BulkGetResponse returnMe = result;
                result = null;
                return returnMe;
            }
            @Override
            public Builder mergeFrom(final Message other) {
                // A BulkGetResponse takes the typed path below; any other message goes through the
                // reflective merge of the base class, which relies on the descriptor.
                if (other instanceof BulkGetResponse) {
                    return mergeFrom((BulkGetResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(final BulkGetResponse other) {
                // Merging the shared default instance is a no-op, because it has no field set.
                if (other == BulkGetResponse.getDefaultInstance()) return this;
                // Scalar and string fields that are present in other overwrite the current values,
                // for example requestId 5 merged with 9 becomes 9; the nested message is merged
                // field by field instead of replaced; fields absent in other keep their current
                // values.
                if (other.hasKeyValuePackage()) {
                    mergeKeyValuePackage(other.getKeyValuePackage());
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
                if (other.hasNumberOfChuncks()) {
                    setNumberOfChuncks(other.getNumberOfChuncks());
                }
                if (other.hasSequenceId()) {
                    setSequenceId(other.getSequenceId());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            /**
             * Reads tag by tag until the input ends, storing each known field and keeping anything
             * unrecognized in unknownFields so it is written back out by writeTo.
             */
            public Builder mergeFrom(
                    final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                final UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(this.getUnknownFields());
                while (true) {
                    // Each tag is the field number shifted left by three bits, combined with the
                    // wire type.
                    final int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 signals the end of input; the collected unknown fields are
                        // saved before returning.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        default: {
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message when it is nested inside a group.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (length-delimited); if the field was
                        // already seen, its existing value is merged with the new bytes rather
                        // than dropped.
                        case 10: {
                            KeyValuePackageResponseProtocol.KeyValuePackageResponse.Builder subBuilder = KeyValuePackageResponseProtocol.KeyValuePackageResponse.newBuilder();
                            if (hasKeyValuePackage()) {
                                subBuilder.mergeFrom(getKeyValuePackage());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setKeyValuePackage(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 16 is field 2 as a varint; a repeated occurrence simply replaces the
                        // earlier value, and likewise for the other scalar cases.
                        case 16: {
                            setRequestId(input.readInt64());
                            break;
                        }
                        case 24: {
                            setCommandID(input.readInt32());
                            break;
                        }
                        // Tag 34 is field 4 with wire type 2, read as a UTF-8 string.
                        case 34: {
                            setIntendedRecipient(input.readString());
                            break;
                        }
                        // Tags 40 and 48 are fields 5 and 6 as varints; reading an explicit 1
                        // still sets the presence flag.
                        case 40: {
                            setNumberOfChuncks(input.readInt32());
                            break;
                        }
                        case 48: {
                            setSequenceId(input.readInt32());
                            break;
                        }
                    }
                }
            }
            // optional .com.quavora.ncache.common.protobuf.KeyValuePackageResponse keyValuePackage = 1;
            public boolean hasKeyValuePackage() {
                return result.hasKeyValuePackage();
            }
            public KeyValuePackageResponseProtocol.KeyValuePackageResponse getKeyValuePackage() {
                return result.getKeyValuePackage();
            }
            /**
             * Rejects null explicitly, because a null nested message would break getSerializedSize
             * and writeTo on the finished message.
             */
            public Builder setKeyValuePackage(KeyValuePackageResponseProtocol.KeyValuePackageResponse value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasKeyValuePackage = true;
                result.keyValuePackage_ = value;
                return this;
            }
            public Builder setKeyValuePackage(
                    KeyValuePackageResponseProtocol.KeyValuePackageResponse.Builder builderForValue) {
                result.hasKeyValuePackage = true;
                // Builds the given builder immediately, so later changes to that builder do not
                // reach this message.
                result.keyValuePackage_ = builderForValue.build();
                return this;
            }
            /**
             * Combines rather than replaces when a real value is already present: its fields are
             * copied into a new builder, the fields set in value are layered on top, and the
             * merged copy replaces the stored message.
             */
            public Builder mergeKeyValuePackage(KeyValuePackageResponseProtocol.KeyValuePackageResponse value) {
                if (result.hasKeyValuePackage() &&
                        result.keyValuePackage_ != KeyValuePackageResponseProtocol.KeyValuePackageResponse.getDefaultInstance()) {
                    result.keyValuePackage_ =
                            KeyValuePackageResponseProtocol.KeyValuePackageResponse.newBuilder(result.keyValuePackage_).mergeFrom(value).buildPartial();
                } else {
                    // Nothing meaningful is stored yet, so the incoming message is kept as is
                    // without copying.
                    result.keyValuePackage_ = value;
                }
                result.hasKeyValuePackage = true;
                return this;
            }
            public Builder clearKeyValuePackage() {
                result.hasKeyValuePackage = false;
                // Restores the default instance rather than null so getKeyValuePackage keeps
                // returning a usable message.
                result.keyValuePackage_ = KeyValuePackageResponseProtocol.KeyValuePackageResponse.getDefaultInstance();
                return this;
            }

            // optional int64 requestId = 2;
            public boolean hasRequestId() {
                return result.hasRequestId();
            }
            public long getRequestId() {
                return result.getRequestId();
            }
            /**
             * Any long is accepted; setting 0 still marks the field present, so it is written out
             * even though it equals the default.
             */
            public Builder setRequestId(long value) {
                result.hasRequestId = true;
                result.requestId_ = value;
                return this;
            }
            public Builder clearRequestId() {
                result.hasRequestId = false;
                result.requestId_ = 0L;
                return this;
            }

            // optional int32 commandID = 3;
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

            // optional string intendedRecipient = 4;
            public boolean hasIntendedRecipient() {
                return result.hasIntendedRecipient();
            }
            public String getIntendedRecipient() {
                return result.getIntendedRecipient();
            }
            public Builder setIntendedRecipient(String value) {
                // Rejects null because writeTo and getSerializedSize would otherwise fail on the
                // finished message.
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasIntendedRecipient = true;
                result.intendedRecipient_ = value;
                return this;
            }
            public Builder clearIntendedRecipient() {
                result.hasIntendedRecipient = false;
                // Resets to the default instance's value so the cleared string matches what an
                // unset field reads as.
                result.intendedRecipient_ = getDefaultInstance().getIntendedRecipient();
                return this;
            }

            // optional int32 numberOfChuncks = 5 [default = 1];
            public boolean hasNumberOfChuncks() {
                return result.hasNumberOfChuncks();
            }
            public int getNumberOfChuncks() {
                return result.getNumberOfChuncks();
            }
            public Builder setNumberOfChuncks(int value) {
                result.hasNumberOfChuncks = true;
                result.numberOfChuncks_ = value;
                return this;
            }
            public Builder clearNumberOfChuncks() {
                result.hasNumberOfChuncks = false;
                // Clearing restores 1, the declared default, not 0, and the same holds for
                // clearSequenceId.
                result.numberOfChuncks_ = 1;
                return this;
            }

            // optional int32 sequenceId = 6 [default = 1];
            public boolean hasSequenceId() {
                return result.hasSequenceId();
            }
            public int getSequenceId() {
                return result.getSequenceId();
            }
            public Builder setSequenceId(int value) {
                result.hasSequenceId = true;
                result.sequenceId_ = value;
                return this;
            }
            public Builder clearSequenceId() {
                result.hasSequenceId = false;
                result.sequenceId_ = 1;
                return this;
            }
        }
    }

    /**
     * File-level descriptor, set once by the assigner and shared by every message instance and
     * builder.
     */
    private static Descriptors.FileDescriptor descriptor;
    static {
        // Serialized descriptor of the source schema, split across string literals; protobuf
        // parses it at class load time, so it must stay in step with the field numbers and types
        // handled above.
        final String[] descriptorData = {
                "\n\025BulkGetResponse.proto\022%com.quavora." +
                        "ncache.common.protobuf\032\035KeyValuePackageRe" +
                        "sponse.proto\"\336\001\n\017BulkGetResponse\022W\n\017keyV" +
                        "aluePackage\030\001 \001(\0132>.com.quavora.ncach" +
                        "e.common.protobuf.KeyValuePackageRespons" +
                        "e\022\021\n\trequestId\030\002 \001(\003\022\021\n\tcommandID\030\003 \001(\005\022" +
                        "\031\n\021intendedRecipient\030\004 \001(\t\022\032\n\017numberOfCh" +
                        "uncks\030\005 \001(\005:\0011\022\025\n\nsequenceId\030\006 \001(\005:\0011B\031B" +
                        "\027BulkGetResponseProtocol"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry
                    assignDescriptors(
                            final Descriptors.FileDescriptor root) {
                        // Called by protobuf once the file descriptor is built and its dependency
                        // resolved; everything stored here becomes visible through the static
                        // getters.
                        descriptor = root;
                        // Index 0 is the only message type this schema declares.
                        internal_static_com_quavora_ncache_common_protobuf_BulkGetResponse_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        internal_static_com_quavora_ncache_common_protobuf_BulkGetResponse_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_quavora_ncache_common_protobuf_BulkGetResponse_descriptor,
                                new String[] { "KeyValuePackage", "RequestId", "CommandID", "IntendedRecipient", "NumberOfChuncks", "SequenceId", },
                                BulkGetResponse.class,
                                BulkGetResponse.Builder.class);
                        // Returning null tells protobuf no extension registry is needed to re-read
                        // the descriptor's options.
                        return null;
                    }
                };
        // The dependency array passes KeyValuePackageResponseProtocol's descriptor so the nested
        // field type can be resolved; that class is initialized first as a side effect.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                KeyValuePackageResponseProtocol.getDescriptor(),
                        }, assigner);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Exists only so other classes can trigger this class's static initializer by calling it.
     */
    public static void internalForceInit() {}
}
