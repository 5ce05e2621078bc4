/*
 * Defines a read-only message of eight optional fields (four int64 values, four bools) with
 * protocol buffer wire encoding, parsing and a Builder. Callers get a Builder from newBuilder(),
 * set fields and call build(), which hands over the instance the Builder was filling. The
 * parseFrom and parseDelimitedFrom methods feed bytes through Builder.mergeFrom and then
 * buildParsed. Each field keeps a has-flag beside its value, and writing, sizing and merging look
 * only at fields whose flag is set. The outer class's static block builds the descriptor and
 * reflection table returned by getDescriptor and internalGetFieldAccessorTable.
 */
package com.quavora.ncache.common.protobuf;

public final class GetExpirationResponseProtocol {

    /**
     * Only static members are used, so no instance of this holder class is created.
     */
    private GetExpirationResponseProtocol() {
    }

    /**
     * The body is empty, so the registry is left unchanged; the message declares no extensions.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
    }

    /**
     * Holds the values of the eight fields; they are written only by its Builder, which changes
     * the private fields of the instance it is filling before handing that instance out.
     */
    public static final class GetExpirationResponse extends
            com.google.protobuf.GeneratedMessage {

        /**
         * Used by Builder.create and Builder.clear to start an instance with nothing set;
         * initFields does nothing, so each field keeps its initializer value (0L or false) and its
         * has-flag stays false.
         */
        private GetExpirationResponse() {
            initFields();
        }

        /**
         * Skips initFields; only the shared default instance is built this way, and the static
         * block calls initFields on it afterwards.
         */
        private GetExpirationResponse(boolean noInit) {
        }

        /**
         * Shared instance with no field set; Builder.mergeFrom compares against it by identity to
         * skip a merge that would change nothing.
         */
        private static final GetExpirationResponse defaultInstance;

        static {
            // Order matters: create the instance, then call an empty static method on the outer
            // class, which under Java class-initialization rules runs its static descriptor block,
            // then run initFields.
            defaultInstance = new GetExpirationResponse(true);
            GetExpirationResponseProtocol.internalForceInit();
            defaultInstance.initFields();
        }

        /**
         * Returns the same object on every call; its getters yield 0L or false and each has method
         * returns false.
         */
        public static GetExpirationResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public GetExpirationResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads the static field filled by the outer class's descriptor assigner; it is null until
         * that assigner has run.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return GetExpirationResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_GetExpirationResponse_descriptor;
        }

        /**
         * The table links field names to the hasX, getX and setX accessors, which the library's
         * reflection-based operations use.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GetExpirationResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_GetExpirationResponse_fieldAccessorTable;
        }

        // optional int64 absDefault = 1;
        public static final int ABSDEFAULT_FIELD_NUMBER = 1;
        /**
         * Separates an explicit value from an unset field: after setAbsDefault(0L) this is true
         * and writeTo emits field 1 with value 0, while an unset field writes nothing even though
         * getAbsDefault also returns 0L.
         */
        private boolean hasAbsDefault;
        private long absDefault_ = 0L;

        public boolean hasAbsDefault() {
            return hasAbsDefault;
        }

        public long getAbsDefault() {
            return absDefault_;
        }

        // optional int64 sldDefault = 2;
        public static final int SLDDEFAULT_FIELD_NUMBER = 2;
        /**
         * Same has-flag scheme as absDefault; writeTo and getSerializedSize test this flag, not
         * the value, before including field 2.
         */
        private boolean hasSldDefault;
        private long sldDefault_ = 0L;

        public boolean hasSldDefault() {
            return hasSldDefault;
        }

        public long getSldDefault() {
            return sldDefault_;
        }

        // optional int64 absLonger = 3;
        public static final int ABSLONGER_FIELD_NUMBER = 3;
        private boolean hasAbsLonger;
        private long absLonger_ = 0L;

        public boolean hasAbsLonger() {
            return hasAbsLonger;
        }

        public long getAbsLonger() {
            return absLonger_;
        }

        // optional int64 sldLonger = 4;
        public static final int SLDLONGER_FIELD_NUMBER = 4;
        private boolean hasSldLonger;
        private long sldLonger_ = 0L;

        public boolean hasSldLonger() {
            return hasSldLonger;
        }

        public long getSldLonger() {
            return sldLonger_;
        }

        // optional bool absDefaultEnabled = 5;
        public static final int ABSDEFAULTENABLED_FIELD_NUMBER = 5;
        /**
         * Bools follow the same scheme: a true flag with absDefaultEnabled_ false is an explicit
         * false that is written as field 5, whereas a false flag writes nothing.
         */
        private boolean hasAbsDefaultEnabled;
        private boolean absDefaultEnabled_ = false;

        public boolean hasAbsDefaultEnabled() {
            return hasAbsDefaultEnabled;
        }

        public boolean getAbsDefaultEnabled() {
            return absDefaultEnabled_;
        }

        // optional bool absLongerEnabled = 6;
        public static final int ABSLONGERENABLED_FIELD_NUMBER = 6;
        private boolean hasAbsLongerEnabled;
        private boolean absLongerEnabled_ = false;

        public boolean hasAbsLongerEnabled() {
            return hasAbsLongerEnabled;
        }

        public boolean getAbsLongerEnabled() {
            return absLongerEnabled_;
        }

        // optional bool sldDefaultEnabled = 7;
        public static final int SLDDEFAULTENABLED_FIELD_NUMBER = 7;
        private boolean hasSldDefaultEnabled;
        private boolean sldDefaultEnabled_ = false;

        public boolean hasSldDefaultEnabled() {
            return hasSldDefaultEnabled;
        }

        public boolean getSldDefaultEnabled() {
            return sldDefaultEnabled_;
        }

        // optional bool sldLongerEnabled = 8;
        public static final int SLDLONGERENABLED_FIELD_NUMBER = 8;
        private boolean hasSldLongerEnabled;
        private boolean sldLongerEnabled_ = false;

        public boolean hasSldLongerEnabled() {
            return hasSldLongerEnabled;
        }

        public boolean getSldLongerEnabled() {
            return sldLongerEnabled_;
        }

        /**
         * Empty because every field's default comes from its Java initializer; the constructor and
         * static block still call it.
         */
        private void initFields() {
        }

        /**
         * Every field is optional, so this is always true and build() and buildParsed() never fail
         * for missing fields.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes set fields in ascending field-number order, 1 through 8, then the unknown fields
         * kept from parsing, so a parsed message re-serializes data it did not recognize.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fills memoizedSerializedSize before any bytes are written; the returned value is not
            // used here.
            getSerializedSize();
            if (hasAbsDefault()) {
                output.writeInt64(1, getAbsDefault());
            }
            if (hasSldDefault()) {
                output.writeInt64(2, getSldDefault());
            }
            if (hasAbsLonger()) {
                output.writeInt64(3, getAbsLonger());
            }
            if (hasSldLonger()) {
                output.writeInt64(4, getSldLonger());
            }
            if (hasAbsDefaultEnabled()) {
                output.writeBool(5, getAbsDefaultEnabled());
            }
            if (hasAbsLongerEnabled()) {
                output.writeBool(6, getAbsLongerEnabled());
            }
            if (hasSldDefaultEnabled()) {
                output.writeBool(7, getSldDefaultEnabled());
            }
            if (hasSldLongerEnabled()) {
                output.writeBool(8, getSldLongerEnabled());
            }
            // Unknown fields captured by Builder.mergeFrom come last, after the known fields.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks a size not yet computed; a real size is never negative, so the marker cannot
         * clash with one.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums tag plus payload for each set field. Example: absDefault = 300 costs one tag byte
         * plus a two-byte varint, 3 bytes; a negative int64 takes a ten-byte varint, so absDefault
         * = -1 costs 11. Each set bool costs 2 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // The cache is never reset, so it reflects the field values present at the first call.
            if (size != -1) {
                return size;
            }

            size = 0;
            if (hasAbsDefault()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, getAbsDefault());
            }
            if (hasSldDefault()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, getSldDefault());
            }
            if (hasAbsLonger()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(3, getAbsLonger());
            }
            if (hasSldLonger()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(4, getSldLonger());
            }
            if (hasAbsDefaultEnabled()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(5, getAbsDefaultEnabled());
            }
            if (hasAbsLongerEnabled()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(6, getAbsLongerEnabled());
            }
            if (hasSldDefaultEnabled()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(7, getSldDefaultEnabled());
            }
            if (hasSldLongerEnabled()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(8, getSldLongerEnabled());
            }
            // Unknown fields are counted too, matching what writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom variant follows one path: a new Builder merges the input, then
         * buildParsed hands back the filled instance. Malformed bytes surface as
         * InvalidProtocolBufferException from the merge.
         */
        public static GetExpirationResponse parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        /**
         * The registry only affects extension fields; none are declared here, so unrecognized
         * fields still land in the unknown-field set.
         */
        public static GetExpirationResponse parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static GetExpirationResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static GetExpirationResponse parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Reads until the stream ends, treating everything left in it as one message.
         */
        public static GetExpirationResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static GetExpirationResponse parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Expects a varint length prefix and then that many bytes, so several messages can share
         * one stream; returns null when mergeDelimitedFrom reports false, which the library does
         * when the stream is already at its end.
         */
        public static GetExpirationResponse parseDelimitedFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static GetExpirationResponse parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static GetExpirationResponse parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static GetExpirationResponse parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Each call gives a new Builder with its own unset instance.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the prototype's set fields and unknown fields into a new Builder; the
         * prototype itself is not changed.
         */
        public static Builder newBuilder(GetExpirationResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * The Builder fills its own instance, so later changes to it do not reach this message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Fills one GetExpirationResponse in place; build or buildPartial hands that instance out
         * and leaves the Builder without one, so each Builder yields a single message.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
        {

            /**
             * The instance under construction; null after build or buildPartial, which is how
             * clear and buildPartial detect reuse.
             */
            private GetExpirationResponse result;

            private Builder() {
            }

            /**
             * The private constructor leaves result null, so this is where a Builder gets its
             * first instance.
             */
            private static Builder create() {
                Builder builder = new Builder();
                builder.result = new GetExpirationResponse();
                return builder;
            }

            @Override
            protected GetExpirationResponse internalGetResult() {
                return result;
            }

            /**
             * Replaces the whole instance rather than resetting fields one by one, so unknown
             * fields are dropped too; refused once build has left result null.
             */
            @Override
            public Builder clear() {
                if (result == null) {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                result = new GetExpirationResponse();
                return this;
            }

            /**
             * Copies the set fields into a new Builder, after which the clone and the original
             * change independently.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(result);
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return GetExpirationResponse.getDescriptor();
            }

            @Override
            public GetExpirationResponse getDefaultInstanceForType() {
                return GetExpirationResponse.getDefaultInstance();
            }

            @Override
            public boolean isInitialized() {
                return result.isInitialized();
            }

            /**
             * isInitialized is always true here, so build reduces to buildPartial; the null test
             * leaves the already-built case for buildPartial to report.
             */
            @Override
            public GetExpirationResponse build() {
                if (result != null && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            /**
             * Used by every parse method; a failed check is reported as
             * InvalidProtocolBufferException, the exception those methods declare, instead of
             * UninitializedMessageException.
             */
            private GetExpirationResponse buildParsed()
                    throws com.google.protobuf.InvalidProtocolBufferException {
                if (!isInitialized()) {
                    throw newUninitializedMessageException(result)
                            .asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            /**
             * Returns the very object the Builder filled, without a copy; nulling result cuts the
             * Builder off from it, and a second call throws.
             */
            @Override
            public GetExpirationResponse buildPartial() {
                if (result == null) {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                GetExpirationResponse returnMe = result;
                result = null;
                return returnMe;
            }

            /**
             * A message of this type takes the field-by-field merge below; any other Message goes
             * to the library's descriptor-based merge.
             */
            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof GetExpirationResponse) {
                    return mergeFrom((GetExpirationResponse) other);

                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only fields whose has-flag is set in other, overwriting this Builder's
             * values. Example: with absDefault 5 here and other holding absDefault 10 but no
             * sldDefault, the result has absDefault 10 and keeps this Builder's sldDefault.
             */
            public Builder mergeFrom(GetExpirationResponse other) {
                if (other == GetExpirationResponse.getDefaultInstance()) {
                    return this;
                }

                if (other.hasAbsDefault()) {
                    setAbsDefault(other.getAbsDefault());
                }
                if (other.hasSldDefault()) {
                    setSldDefault(other.getSldDefault());
                }
                if (other.hasAbsLonger()) {
                    setAbsLonger(other.getAbsLonger());
                }
                if (other.hasSldLonger()) {
                    setSldLonger(other.getSldLonger());
                }
                if (other.hasAbsDefaultEnabled()) {
                    setAbsDefaultEnabled(other.getAbsDefaultEnabled());
                }
                if (other.hasAbsLongerEnabled()) {
                    setAbsLongerEnabled(other.getAbsLongerEnabled());
                }
                if (other.hasSldDefaultEnabled()) {
                    setSldDefaultEnabled(other.getSldDefaultEnabled());
                }
                if (other.hasSldLongerEnabled()) {
                    setSldLongerEnabled(other.getSldLongerEnabled());
                }
                // Unknown fields of other are added to the ones this Builder already holds.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Reads tags until the input ends. A tag is the field number shifted left by three,
             * ORed with the wire type: field 1 as varint (type 0) gives 8, field 8 gives 64. A
             * field that appears twice is overwritten, so the last occurrence wins.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Starts from the unknown fields already held, so merging a second input keeps
                // those from the first.
                com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
                        .newBuilder(this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input; the collected unknown fields are
                        // stored before returning.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        // Where default sits among the labels does not affect matching in a Java
                        // switch. Any tag not listed, including a known field number with another
                        // wire type such as 9 (field 1, wire type 1), is kept as an unknown field.
                        default: {
                            // parseUnknownField returns false on an end-group tag, which also ends
                            // this message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            setAbsDefault(input.readInt64());
                            break;
                        }
                        case 16: {
                            setSldDefault(input.readInt64());
                            break;
                        }
                        case 24: {
                            setAbsLonger(input.readInt64());
                            break;
                        }
                        case 32: {
                            setSldLonger(input.readInt64());
                            break;
                        }
                        // Bool fields use the varint wire type as well: field 5 gives (5 << 3) | 0
                        // = 40.
                        case 40: {
                            setAbsDefaultEnabled(input.readBool());
                            break;
                        }
                        case 48: {
                            setAbsLongerEnabled(input.readBool());
                            break;
                        }
                        case 56: {
                            setSldDefaultEnabled(input.readBool());
                            break;
                        }
                        case 64: {
                            setSldLongerEnabled(input.readBool());
                            break;
                        }
                    }
                }
            }

            // optional int64 absDefault = 1;
            public boolean hasAbsDefault() {
                return result.hasAbsDefault();
            }

            public long getAbsDefault() {
                return result.getAbsDefault();
            }

            /**
             * Setters write straight into the instance that build will return and set the
             * has-flag, so a value equal to the default is still serialized.
             */
            public Builder setAbsDefault(long value) {
                result.hasAbsDefault = true;
                result.absDefault_ = value;
                return this;
            }

            /**
             * Resets both flag and value, so the field is neither written by writeTo nor counted
             * by getSerializedSize.
             */
            public Builder clearAbsDefault() {
                result.hasAbsDefault = false;
                result.absDefault_ = 0L;
                return this;
            }

            // optional int64 sldDefault = 2;
            public boolean hasSldDefault() {
                return result.hasSldDefault();
            }

            public long getSldDefault() {
                return result.getSldDefault();
            }

            public Builder setSldDefault(long value) {
                result.hasSldDefault = true;
                result.sldDefault_ = value;
                return this;
            }

            public Builder clearSldDefault() {
                result.hasSldDefault = false;
                result.sldDefault_ = 0L;
                return this;
            }

            // optional int64 absLonger = 3;
            public boolean hasAbsLonger() {
                return result.hasAbsLonger();
            }

            public long getAbsLonger() {
                return result.getAbsLonger();
            }

            public Builder setAbsLonger(long value) {
                result.hasAbsLonger = true;
                result.absLonger_ = value;
                return this;
            }

            public Builder clearAbsLonger() {
                result.hasAbsLonger = false;
                result.absLonger_ = 0L;
                return this;
            }

            // optional int64 sldLonger = 4;
            public boolean hasSldLonger() {
                return result.hasSldLonger();
            }

            public long getSldLonger() {
                return result.getSldLonger();
            }

            /**
             * Any long is accepted, negative values included; those cost ten varint bytes when
             * written.
             */
            public Builder setSldLonger(long value) {
                result.hasSldLonger = true;
                result.sldLonger_ = value;
                return this;
            }

            public Builder clearSldLonger() {
                result.hasSldLonger = false;
                result.sldLonger_ = 0L;
                return this;
            }

            // optional bool absDefaultEnabled = 5;
            public boolean hasAbsDefaultEnabled() {
                return result.hasAbsDefaultEnabled();
            }

            public boolean getAbsDefaultEnabled() {
                return result.getAbsDefaultEnabled();
            }

            /**
             * Writing false still sets the flag, so field 5 is emitted with value false.
             */
            public Builder setAbsDefaultEnabled(boolean value) {
                result.hasAbsDefaultEnabled = true;
                result.absDefaultEnabled_ = value;
                return this;
            }

            public Builder clearAbsDefaultEnabled() {
                result.hasAbsDefaultEnabled = false;
                result.absDefaultEnabled_ = false;
                return this;
            }

            // optional bool absLongerEnabled = 6;
            public boolean hasAbsLongerEnabled() {
                return result.hasAbsLongerEnabled();
            }

            public boolean getAbsLongerEnabled() {
                return result.getAbsLongerEnabled();
            }

            public Builder setAbsLongerEnabled(boolean value) {
                result.hasAbsLongerEnabled = true;
                result.absLongerEnabled_ = value;
                return this;
            }

            public Builder clearAbsLongerEnabled() {
                result.hasAbsLongerEnabled = false;
                result.absLongerEnabled_ = false;
                return this;
            }

            // optional bool sldDefaultEnabled = 7;
            public boolean hasSldDefaultEnabled() {
                return result.hasSldDefaultEnabled();
            }

            public boolean getSldDefaultEnabled() {
                return result.getSldDefaultEnabled();
            }

            public Builder setSldDefaultEnabled(boolean value) {
                result.hasSldDefaultEnabled = true;
                result.sldDefaultEnabled_ = value;
                return this;
            }

            /**
             * After this, hasSldDefaultEnabled is false and merging this message into another
             * leaves that Builder's field 7 untouched.
             */
            public Builder clearSldDefaultEnabled() {
                result.hasSldDefaultEnabled = false;
                result.sldDefaultEnabled_ = false;
                return this;
            }

            // optional bool sldLongerEnabled = 8;
            public boolean hasSldLongerEnabled() {
                return result.hasSldLongerEnabled();
            }

            public boolean getSldLongerEnabled() {
                return result.getSldLongerEnabled();
            }

            public Builder setSldLongerEnabled(boolean value) {
                result.hasSldLongerEnabled = true;
                result.sldLongerEnabled_ = value;
                return this;
            }

            /**
             * Restores field 8 to unset, the same state as a fresh Builder.
             */
            public Builder clearSldLongerEnabled() {
                result.hasSldLongerEnabled = false;
                result.sldLongerEnabled_ = false;
                return this;
            }
        }

    }

    /**
     * Filled by the assigner callback in the static block below; null until then.
     */
    private static com.google.protobuf.Descriptors.Descriptor
            internal_static_com_quavora_ncache_common_protobuf_GetExpirationResponse_descriptor;
    /**
     * Reflection table built from the message descriptor and the accessor-name list in the
     * assigner.
     */
    private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_quavora_ncache_common_protobuf_GetExpirationResponse_fieldAccessorTable;

    /**
     * Returns the file descriptor set by the static block; null if read before that block
     * finishes.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized file descriptor split into string chunks that the library parses; changing
        // any character changes or breaks the descriptor.
        String[] descriptorData = {
            "\n\033GetExpirationResponse.proto\022%com.alach" +
            "isoft.ncache.common.protobuf\"\317\001\n\025GetExp" +
            "irationResponse\022\022\n\nabsDefault\030\001 \001(\003\022\022\n\ns" +
            "ldDefault\030\002 \001(\003\022\021\n\tabsLonger\030\003 \001(\003\022\021\n\tsl" +
            "dLonger\030\004 \001(\003\022\031\n\021absDefaultEnabled\030\005 \001(" +
            "\010\022\030\n\020absLongerEnabled\030\006 \001(\010\022\031\n\021sldDefaul" +
            "tEnabled\030\007 \001(\010\022\030\n\020sldLongerEnabled\030\010 \001(\010" +
            "B\037B\035GetExpirationResponseProtocol"
        };
        // Called by the library once the file descriptor is built; it stores the results in the
        // static fields above.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner()
                {
                    @Override
                    public com.google.protobuf.ExtensionRegistry
                    assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Index 0 is the only message type in this descriptor.
                        internal_static_com_quavora_ncache_common_protobuf_GetExpirationResponse_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // The names are the stems of the accessors, in field-number order;
                        // reflection finds hasAbsDefault, getAbsDefault, setAbsDefault and the
                        // rest from them, so renaming an accessor breaks reflective access.
                        internal_static_com_quavora_ncache_common_protobuf_GetExpirationResponse_fieldAccessorTable = new
                                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                        internal_static_com_quavora_ncache_common_protobuf_GetExpirationResponse_descriptor,
                                        new String[]{"AbsDefault", "SldDefault", "AbsLonger", "SldLonger", "AbsDefaultEnabled", "AbsLongerEnabled", "SldDefaultEnabled", "SldLongerEnabled",},
                                        GetExpirationResponse.class,
                                        GetExpirationResponse.Builder.class);
                        // Returning null means no extension registry is needed for this file.
                        return null;
                    }
                };
        // The empty array means this descriptor depends on no other files.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        }, assigner);
    }

    /**
     * Empty body; calling it only makes sure this class's static initializer has run, which the
     * message's static block relies on.
     */
    public static void internalForceInit() {
    }
}
