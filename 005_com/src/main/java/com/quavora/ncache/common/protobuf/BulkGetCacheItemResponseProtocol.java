/*
 * Defines the wire message for a bulk cache read reply: a repeated list of key/item pairs plus an
 * optional command id (default -1) and an optional request id (default 0). A static block turns
 * the embedded descriptor data into a file descriptor that depends on KeyCacheItemPairProtocol's
 * descriptor, and from it the reflection accessor table. Messages are created only through a
 * Builder, which fills one private instance and hands it over when built. Parsing runs newBuilder,
 * then mergeFrom reading tags until end of input, then buildParsed. Serializing computes and
 * caches the total size before writing fields in number order.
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

/**
 * Holder for the message type and its descriptors; the private constructor keeps it from being
 * instantiated.
 */
public final class BulkGetCacheItemResponseProtocol {
    private BulkGetCacheItemResponseProtocol() {}
    /**
     * Has an empty body because this message type declares no extensions, so nothing is ever added
     * to the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }
    /**
     * Immutable once built; every field is written only through Builder, which owns the single
     * instance until buildPartial releases it.
     */
    public static final class BulkGetCacheItemResponse extends
            GeneratedMessage {
        // Use BulkGetCacheItemResponse.newBuilder() to construct.
        private BulkGetCacheItemResponse() {
            // initFields has an empty body, so this call changes no state; the field initializers
            // already hold the defaults.
            initFields();
        }
        /**
         * Used only for the shared default instance in the static block, skipping the initFields
         * call.
         */
        private BulkGetCacheItemResponse(boolean noInit) {
        }

        /**
         * Assigned once in the static block; mergeFrom compares against it by identity to skip
         * merging an empty message.
         */
        private static final BulkGetCacheItemResponse defaultInstance;
        public static BulkGetCacheItemResponse getDefaultInstance() {
            return defaultInstance;
        }

        public BulkGetCacheItemResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Filled in by the descriptor assigner when the outer class is initialized; the static
            // block calls internalForceInit so that initialization has run before this is used.
            return BulkGetCacheItemResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_BulkGetCacheItemResponse_descriptor;
        }

        protected FieldAccessorTable
                internalGetFieldAccessorTable() {
            // Maps the field names listed in the assigner onto this class's accessor methods for
            // reflective access.
            return BulkGetCacheItemResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_BulkGetCacheItemResponse_fieldAccessorTable;
        }

        // repeated .com.quavora.ncache.common.protobuf.KeyCacheItemPair KeyCacheItemPairs = 1;
        public static final int KEYCACHEITEMPAIRS_FIELD_NUMBER = 1;
        /**
         * Starts as the shared immutable empty list; the builder swaps in an ArrayList before the
         * first add, and buildPartial wraps any non-empty list as unmodifiable.
         */
        private java.util.List<KeyCacheItemPairProtocol.KeyCacheItemPair> keyCacheItemPairs_ =
                java.util.Collections.emptyList();
        public java.util.List<KeyCacheItemPairProtocol.KeyCacheItemPair> getKeyCacheItemPairsList() {
            return keyCacheItemPairs_;
        }
        public int getKeyCacheItemPairsCount() {
            return keyCacheItemPairs_.size();
        }
        public KeyCacheItemPairProtocol.KeyCacheItemPair getKeyCacheItemPairs(int index) {
            // Throws IndexOutOfBoundsException when index is outside 0 to count-1.
            return keyCacheItemPairs_.get(index);
        }

        // optional int32 commandID = 2 [default = -1];
        public static final int COMMANDID_FIELD_NUMBER = 2;
        /**
         * Presence flag kept apart from the value, because -1 is both the default and a legal
         * value that can be set.
         */
        private boolean hasCommandID;
        private int commandID_ = -1;
        public boolean hasCommandID() { return hasCommandID; }
        /**
         * Returns -1 when the field was never set; check hasCommandID to tell an explicit -1 from
         * absence.
         */
        public int getCommandID() { return commandID_; }

        // optional int64 requestId = 3;
        public static final int REQUESTID_FIELD_NUMBER = 3;
        private boolean hasRequestId;
        private long requestId_ = 0L;
        public boolean hasRequestId() { return hasRequestId; }
        /**
         * Returns 0 when unset; hasRequestId tells an explicit 0 from absence.
         */
        public long getRequestId() { return requestId_; }

        private void initFields() {
        }
        public final boolean isInitialized() {
            // Always true, since no field is required; build and buildParsed therefore never throw
            // for an uninitialized message.
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches this message's size, and through computeMessageSize each
            // element's size, before any bytes go out, so length prefixes for nested messages come
            // from cached values.
            getSerializedSize();
            // Each pair is written as a separate field-1 entry with its own length prefix, in list
            // order; an empty list writes nothing.
            for (KeyCacheItemPairProtocol.KeyCacheItemPair element : getKeyCacheItemPairsList()) {
                output.writeMessage(1, element);
            }
            // Unset optionals are omitted entirely, so a reader sees them as absent and gets the
            // defaults.
            if (hasCommandID()) {
                output.writeInt32(2, getCommandID());
            }
            if (hasRequestId()) {
                output.writeInt64(3, getRequestId());
            }
            // Fields this code does not recognise, kept from parsing, are written back last so
            // they survive a read-and-write round trip.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed; since sizes are never negative, it cannot clash with a real
         * size.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            // Computed once and reused; the cache is never reset, so it is correct only while the
            // message no longer changes.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (KeyCacheItemPairProtocol.KeyCacheItemPair element : getKeyCacheItemPairsList()) {
                // Adds tag, length prefix and body size for each element; for example, an element
                // whose body is 5 bytes adds 1 tag byte + 1 length byte + 5 = 7.
                size += CodedOutputStream
                        .computeMessageSize(1, element);
            }
            if (hasCommandID()) {
                // A negative int32 such as the -1 default is encoded as a 10-byte varint, so an
                // explicitly set -1 costs 11 bytes with the tag.
                size += CodedOutputStream
                        .computeInt32Size(2, getCommandID());
            }
            if (hasRequestId()) {
                size += CodedOutputStream
                        .computeInt64Size(3, getRequestId());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static BulkGetCacheItemResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Each parseFrom overload follows the same chain: a fresh builder, a merge of all
            // input, then buildParsed, so malformed bytes surface as
            // InvalidProtocolBufferException or IOException.
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BulkGetCacheItemResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static BulkGetCacheItemResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static BulkGetCacheItemResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static BulkGetCacheItemResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BulkGetCacheItemResponse parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }
        public static BulkGetCacheItemResponse parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            // mergeDelimitedFrom reads a varint length and then that many bytes; it returns false
            // when the stream is already at its end, which this method reports as null rather than
            // an exception.
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static BulkGetCacheItemResponse parseDelimitedFrom(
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
        /**
         * Reads until the stream's end tag, so the stream should hold exactly one message or be
         * limited by the caller.
         */
        public static BulkGetCacheItemResponse parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static BulkGetCacheItemResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BulkGetCacheItemResponse prototype) {
            // Copies the prototype's set fields and list entries into a fresh builder; the
            // prototype itself is left untouched.
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder> {
            /**
             * The instance being filled; null after buildPartial, which is how later calls detect
             * reuse.
             */
            private BulkGetCacheItemResponse result;

            // Construct using BulkGetCacheItemResponse.newBuilder()
            private Builder() {}

            private static Builder create() {
                Builder builder = new Builder();
                // Each builder starts with its own empty message, never the shared default
                // instance, so setters cannot alter the default.
                builder.result = new BulkGetCacheItemResponse();
                return builder;
            }

            protected BulkGetCacheItemResponse internalGetResult() {
                return result;
            }

            public Builder clear() {
                // A builder whose message has been handed out cannot be reset; a new builder is
                // needed instead.
                if (result == null) {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                result = new BulkGetCacheItemResponse();
                return this;
            }

            public Builder clone() {
                // Copies through mergeFrom, so the clone gets a new list holding the same element
                // references.
                return create().mergeFrom(result);
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return BulkGetCacheItemResponse.getDescriptor();
            }

            public BulkGetCacheItemResponse getDefaultInstanceForType() {
                return BulkGetCacheItemResponse.getDefaultInstance();
            }

            public boolean isInitialized() {
                return result.isInitialized();
            }
            public BulkGetCacheItemResponse build() {
                // The null check lets buildPartial report a second build with its own
                // IllegalStateException.
                if (result != null && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            private BulkGetCacheItemResponse buildParsed()
                    throws InvalidProtocolBufferException {
                // Used by the parse methods so that an uninitialized result would be reported as a
                // parse error; with isInitialized always true this branch is never taken.
                if (!isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            public BulkGetCacheItemResponse buildPartial() {
                if (result == null) {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                // Identity test against the shared empty list: that list is already immutable, so
                // only a list the builder created is wrapped.
                if (result.keyCacheItemPairs_ != java.util.Collections.EMPTY_LIST) {
                    result.keyCacheItemPairs_ =
                            java.util.Collections.unmodifiableList(result.keyCacheItemPairs_);
                }
                BulkGetCacheItemResponse returnMe = result;
                // Releases ownership: the returned message can no longer be changed through this
                // builder, and a second build throws.
                result = null;
                return returnMe;
            }

            public Builder mergeFrom(Message other) {
                // Same-type messages take the typed path below; any other message goes through the
                // reflective merge in the base class.
                if (other instanceof BulkGetCacheItemResponse) {
                    return mergeFrom((BulkGetCacheItemResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BulkGetCacheItemResponse other) {
                // Merging the default instance would change nothing, so it returns early.
                if (other == BulkGetCacheItemResponse.getDefaultInstance()) return this;
                if (!other.keyCacheItemPairs_.isEmpty()) {
                    // An empty list here may be the immutable shared list, so a fresh ArrayList is
                    // swapped in before appending.
                    if (result.keyCacheItemPairs_.isEmpty()) {
                        result.keyCacheItemPairs_ = new java.util.ArrayList<KeyCacheItemPairProtocol.KeyCacheItemPair>();
                    }
                    // Appends rather than replaces, so merging twice duplicates entries; for
                    // example, 2 existing pairs merged with 3 gives 5.
                    result.keyCacheItemPairs_.addAll(other.keyCacheItemPairs_);
                }
                // Scalars are copied only when set in other, so an unset field there never erases
                // a value already set here.
                if (other.hasCommandID()) {
                    setCommandID(other.getCommandID());
                }
                if (other.hasRequestId()) {
                    setRequestId(other.getRequestId());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Starts from the unknown fields already held so that repeated merges keep
                // accumulating them.
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    // Each tag is field number times 8 plus wire type; readTag returns 0 at the
                    // end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            // The collected unknown fields are stored only when reading stops, on
                            // both exit paths.
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        default: {
                            // Skips and records fields not handled below; a false return means an
                            // end-group tag was reached, which ends this message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }
                        // Tag 10 is field 1 (1*8) with wire type 2, a length-delimited
                        // sub-message.
                        case 10: {
                            KeyCacheItemPairProtocol.KeyCacheItemPair.Builder subBuilder = KeyCacheItemPairProtocol.KeyCacheItemPair.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            // buildPartial skips the nested initialization check; each parsed pair
                            // is appended, keeping wire order.
                            addKeyCacheItemPairs(subBuilder.buildPartial());
                            break;
                        }
                        // Tag 16 is field 2 (2*8) with varint wire type 0; a later occurrence
                        // overwrites an earlier one.
                        case 16: {
                            setCommandID(input.readInt32());
                            break;
                        }
                        // Tag 24 is field 3 (3*8), also a varint; last value read wins.
                        case 24: {
                            setRequestId(input.readInt64());
                            break;
                        }
                    }
                }
            }

            public java.util.List<KeyCacheItemPairProtocol.KeyCacheItemPair> getKeyCacheItemPairsList() {
                // Read-only view over the list being built, so callers cannot add entries without
                // going through the builder methods.
                return java.util.Collections.unmodifiableList(result.keyCacheItemPairs_);
            }
            public int getKeyCacheItemPairsCount() {
                return result.getKeyCacheItemPairsCount();
            }
            public KeyCacheItemPairProtocol.KeyCacheItemPair getKeyCacheItemPairs(int index) {
                return result.getKeyCacheItemPairs(index);
            }
            public Builder setKeyCacheItemPairs(int index, KeyCacheItemPairProtocol.KeyCacheItemPair value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Replaces an existing position only; the index must already hold an element or
                // the list throws.
                result.keyCacheItemPairs_.set(index, value);
                return this;
            }
            public Builder setKeyCacheItemPairs(int index, KeyCacheItemPairProtocol.KeyCacheItemPair.Builder builderForValue) {
                // build() on the nested builder fixes its current state; later changes to that
                // builder do not reach this list.
                result.keyCacheItemPairs_.set(index, builderForValue.build());
                return this;
            }
            public Builder addKeyCacheItemPairs(KeyCacheItemPairProtocol.KeyCacheItemPair value) {
                // Null elements are refused up front so they can never reach writeTo.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Guard against the immutable shared empty list before the first add.
                if (result.keyCacheItemPairs_.isEmpty()) {
                    result.keyCacheItemPairs_ = new java.util.ArrayList<KeyCacheItemPairProtocol.KeyCacheItemPair>();
                }
                result.keyCacheItemPairs_.add(value);
                return this;
            }
            public Builder addKeyCacheItemPairs(KeyCacheItemPairProtocol.KeyCacheItemPair.Builder builderForValue) {
                if (result.keyCacheItemPairs_.isEmpty()) {
                    result.keyCacheItemPairs_ = new java.util.ArrayList<KeyCacheItemPairProtocol.KeyCacheItemPair>();
                }
                result.keyCacheItemPairs_.add(builderForValue.build());
                return this;
            }
            public Builder addAllKeyCacheItemPairs(
                    Iterable<? extends KeyCacheItemPairProtocol.KeyCacheItemPair> values) {
                if (result.keyCacheItemPairs_.isEmpty()) {
                    result.keyCacheItemPairs_ = new java.util.ArrayList<KeyCacheItemPairProtocol.KeyCacheItemPair>();
                }
                // Delegates the copy into the list to the base builder's helper after the list has
                // been made mutable.
                super.addAll(values, result.keyCacheItemPairs_);
                return this;
            }
            public Builder clearKeyCacheItemPairs() {
                // Resets to the shared immutable list; later adds replace it through the isEmpty
                // guards.
                result.keyCacheItemPairs_ = java.util.Collections.emptyList();
                return this;
            }

            // optional int32 commandID = 2 [default = -1];
            public boolean hasCommandID() {
                return result.hasCommandID();
            }
            public int getCommandID() {
                return result.getCommandID();
            }
            public Builder setCommandID(int value) {
                // Marks the field present even when value equals the -1 default, so it is then
                // serialized.
                result.hasCommandID = true;
                result.commandID_ = value;
                return this;
            }
            public Builder clearCommandID() {
                result.hasCommandID = false;
                // Clearing restores both the flag and the default, matching a freshly created
                // message.
                result.commandID_ = -1;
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
                result.hasRequestId = true;
                result.requestId_ = value;
                return this;
            }
            public Builder clearRequestId() {
                result.hasRequestId = false;
                // Restores the 0 default alongside the cleared flag.
                result.requestId_ = 0L;
                return this;
            }
        }

        static {
            // Built without initFields because the descriptors it depends on may not be assigned
            // yet.
            defaultInstance = new BulkGetCacheItemResponse(true);
            // Has an empty body; calling it forces the outer class's static initializer to run and
            // assign the descriptors first.
            BulkGetCacheItemResponseProtocol.internalForceInit();
            defaultInstance.initFields();
        }
    }

    private static Descriptors.Descriptor
            internal_static_com_quavora_ncache_common_protobuf_BulkGetCacheItemResponse_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_com_quavora_ncache_common_protobuf_BulkGetCacheItemResponse_fieldAccessorTable;

    /**
     * Gives the file-level descriptor, whose message types include BulkGetCacheItemResponse.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized descriptor of the message and its fields, split across string literals and
        // parsed at class initialization; it must stay consistent with the field numbers and types
        // used in the parse and write code.
        String[] descriptorData = {
                "\n\036BulkGetCacheItemResponse.proto\022%com.ala" +
                "chisoft.ncache.common.protobuf\032\026KeyCache" +
                "ItemPair.proto\"\230\001\n\030BulkGetCacheItemRespo" +
                "nse\022R\n\021KeyCacheItemPairs\030\001 \003(\01327.com.al" +
                "achisoft.ncache.common.protobuf.KeyCache" +
                "ItemPair\022\025\n\tcommandID\030\002 \001(\005:\002-1\022\021\n\trequ" +
                "estId\030\003 \001(\003B\"B BulkGetCacheItemResponseP" +
                "rotocol"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // Invoked once the file descriptor is built; it stores that descriptor and
                    // derives the message descriptor and accessor table from it.
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        internal_static_com_quavora_ncache_common_protobuf_BulkGetCacheItemResponse_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        internal_static_com_quavora_ncache_common_protobuf_BulkGetCacheItemResponse_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_quavora_ncache_common_protobuf_BulkGetCacheItemResponse_descriptor,
                                new String[] { "KeyCacheItemPairs", "CommandID", "RequestId", },
                                BulkGetCacheItemResponse.class,
                                BulkGetCacheItemResponse.Builder.class);
                        // Returning null means no extension registry is needed to finish parsing
                        // the descriptor data.
                        return null;
                    }
                };
        // Builds the file descriptor against KeyCacheItemPairProtocol's descriptor as a
        // dependency, since field 1 refers to that message type.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                KeyCacheItemPairProtocol.getDescriptor(),
                        }, assigner);
    }

    /**
     * Has an empty body; calling it only triggers this class's static initialization.
     */
    public static void internalForceInit() {}
}
