/*
 * Defines a protocol buffer message for a cache read request and converts it to and from the
 * binary wire form. The request carries a key, group names, lock info and several numeric options.
 * Callers fill a Builder, which writes straight into one private message instance and hands it out
 * once through build or buildPartial; every parseFrom overload runs that same Builder over
 * incoming bytes through its tag-switch mergeFrom. Each field keeps a has-flag beside its value,
 * and writeTo and getSerializedSize include only fields whose flag is set. The outer class's
 * static block builds the descriptor and reflection accessor table from a serialized descriptor
 * plus the LockInfo file descriptor, and getDescriptor and internalGetFieldAccessorTable then
 * serve them.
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

/**
 * Keeps no state beyond the static descriptor fields; it namespaces the message type and owns the
 * descriptor setup.
 */
public final class GetCacheItemCommandProtocol {
    /**
     * Private so the holder is never instantiated; all access is through static members.
     */
    private GetCacheItemCommandProtocol() {
    }

    /**
     * Has an empty body because no extensions are declared here; the assigner below likewise
     * returns no registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Its fields change only through the nested Builder, which writes the private has-flags and
     * values directly; once buildPartial hands an instance out, the builder drops its reference to
     * it.
     */
    public static final class GetCacheItemCommand extends GeneratedMessage {
        /**
         * Built through the boolean constructor, which skips initFields, so lockInfo_ stays null
         * here until this class's static block calls initFields.
         */
        private static final GetCacheItemCommand defaultInstance = new GetCacheItemCommand(true);

        /**
         * Used by Builder.create and clear, so every builder-made message starts with lockInfo_
         * pointing at the LockInfo default rather than null.
         */
        private GetCacheItemCommand() {
            initFields();
        }

        /**
         * Serves only the shared default instance; the parameter just selects this overload so
         * initFields can run later in the static block, after the outer class's descriptor setup.
         */
        private GetCacheItemCommand(boolean ignored) {
        }

        /**
         * Returns the shared empty message; Builder.mergeFrom compares against it by reference to
         * skip merging.
         */
        public static GetCacheItemCommand getDefaultInstance() {
            return defaultInstance;
        }

        public GetCacheItemCommand getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads a static field filled in by the outer class's descriptor assigner; it stays null
         * until that static block has run.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return GetCacheItemCommandProtocol.getCacheItemCommandDescriptor;
        }

        /**
         * Supplies the table that maps field names to the has/get accessors, which the base class
         * uses for descriptor-driven reflective access.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GetCacheItemCommandProtocol.getCacheItemCommandFieldAccessorTable;
        }

        /**
         * Field number 1 shifted left three bits and ORed with wire type 2 (length-delimited)
         * gives 1*8+2 = 10, the tag matched in the parser switch.
         */
        public static final int KEY_FIELD_NUMBER = 1;
        /**
         * Distinguishes an explicitly sent empty key from an absent one, since key_ reads as the
         * empty string in both cases.
         */
        private boolean hasKey;
        private String key_ = "";

        public boolean hasKey() {
            return this.hasKey;
        }

        public String getKey() {
            return this.key_;
        }

        /**
         * Written as a signed 64-bit varint, tag 2*8+0 = 16; a negative id takes ten bytes on the
         * wire.
         */
        public static final int REQUESTID_FIELD_NUMBER = 2;
        private boolean hasRequestId;
        private long requestId_ = 0L;

        public boolean hasRequestId() {
            return this.hasRequestId;
        }

        public long getRequestId() {
            return this.requestId_;
        }

        /**
         * Group and SubGroup, numbers 3 and 4, are both length-delimited strings, giving parser
         * tags 26 and 34.
         */
        public static final int GROUP_FIELD_NUMBER = 3;
        private boolean hasGroup;
        private String group_ = "";

        public boolean hasGroup() {
            return this.hasGroup;
        }

        public String getGroup() {
            return this.group_;
        }

        public static final int SUBGROUP_FIELD_NUMBER = 4;
        private boolean hasSubGroup;
        private String subGroup_ = "";

        public boolean hasSubGroup() {
            return this.hasSubGroup;
        }

        public String getSubGroup() {
            return this.subGroup_;
        }

        /**
         * Tag 5*8+2 = 42. A repeated occurrence on the wire is merged into the existing LockInfo
         * instead of replacing it.
         */
        public static final int LOCKINFO_FIELD_NUMBER = 5;
        private boolean hasLockInfo;
        /**
         * Null on the default instance until its static initFields call. On every builder-made
         * message it starts as LockInfo's default, so getLockInfo is non-null even when
         * hasLockInfo is false.
         */
        private LockInfoProtocol.LockInfo lockInfo_;

        public boolean hasLockInfo() {
            return this.hasLockInfo;
        }

        public LockInfoProtocol.LockInfo getLockInfo() {
            return this.lockInfo_;
        }

        /**
         * Plain int32 varint with tag 48; a negative flag is sign-extended to ten bytes when
         * written.
         */
        public static final int FLAG_FIELD_NUMBER = 6;
        private boolean hasFlag;
        private int flag_ = 0;

        public boolean hasFlag() {
            return this.hasFlag;
        }

        public int getFlag() {
            return this.flag_;
        }

        /**
         * Written as an unsigned 64-bit varint (tag 56), while the request id uses signed int64.
         * Both land in a Java long, so a wire value above Long.MAX_VALUE reads back here as a
         * negative number.
         */
        public static final int VERSION_FIELD_NUMBER = 7;
        private boolean hasVersion;
        private long version_ = 0L;

        public boolean hasVersion() {
            return this.hasVersion;
        }

        public long getVersion() {
            return this.version_;
        }

        public static final int PROVIDERNAME_FIELD_NUMBER = 8;
        private boolean hasProviderName;
        private String providerName_ = "";

        public boolean hasProviderName() {
            return this.hasProviderName;
        }

        public String getProviderName() {
            return this.providerName_;
        }

        /**
         * Unlike the other numbers, its unset value is -1, and clearReadMode restores -1, not 0.
         * Only hasReadMode tells an explicitly sent -1 from an absent field.
         */
        public static final int READMODE_FIELD_NUMBER = 9;
        private boolean hasReadMode;
        private int readMode_ = -1;

        public boolean hasReadMode() {
            return this.hasReadMode;
        }

        public int getReadMode() {
            return this.readMode_;
        }

        /**
         * Tag 10*8+0 = 80; the unset value is 0.
         */
        public static final int METHODOVERLOAD_FIELD_NUMBER = 10;
        private boolean hasMethodOverload;
        private int methodOverload_ = 0;

        public boolean hasMethodOverload() {
            return this.hasMethodOverload;
        }

        public int getMethodOverload() {
            return this.methodOverload_;
        }

        /**
         * Only the message-typed field needs setup; scalars and strings get their defaults from
         * the field initializers.
         */
        private void initFields() {
            this.lockInfo_ = LockInfoProtocol.LockInfo.getDefaultInstance();
        }

        /**
         * No field is required, so this returns true and the checks in build and buildParsed never
         * throw.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * The leading getSerializedSize call fills memoizedSerializedSize before any bytes go out;
         * its return value is not used here. Fields are written in ascending number order, then
         * any unknown fields kept from parsing, so a parse-then-write round trip keeps fields this
         * type does not recognise.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (hasKey()) {
                output.writeString(1, getKey());
            }
            if (hasRequestId()) {
                output.writeInt64(2, getRequestId());
            }
            if (hasGroup()) {
                output.writeString(3, getGroup());
            }
            if (hasSubGroup()) {
                output.writeString(4, getSubGroup());
            }
            if (hasLockInfo()) {
                output.writeMessage(5, getLockInfo());
            }
            if (hasFlag()) {
                output.writeInt32(6, getFlag());
            }
            if (hasVersion()) {
                output.writeUInt64(7, getVersion());
            }
            if (hasProviderName()) {
                output.writeString(8, getProviderName());
            }
            if (hasReadMode()) {
                output.writeInt32(9, getReadMode());
            }
            if (hasMethodOverload()) {
                output.writeInt32(10, getMethodOverload());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks "not yet computed"; a real size is never negative, so any other value is
         * returned as is.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums tag, length and payload bytes for each present field. For example, key "abc" costs
         * 1 tag byte + 1 length byte + 3 bytes = 5. A readMode of -1 costs 1 + 10 = 11, because
         * negative int32 values are sign-extended to ten varint bytes. The total is cached after
         * the first call and not recomputed.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasKey()) {
                size += CodedOutputStream.computeStringSize(1, getKey());
            }
            if (hasRequestId()) {
                size += CodedOutputStream.computeInt64Size(2, getRequestId());
            }
            if (hasGroup()) {
                size += CodedOutputStream.computeStringSize(3, getGroup());
            }
            if (hasSubGroup()) {
                size += CodedOutputStream.computeStringSize(4, getSubGroup());
            }
            if (hasLockInfo()) {
                size += CodedOutputStream.computeMessageSize(5, getLockInfo());
            }
            if (hasFlag()) {
                size += CodedOutputStream.computeInt32Size(6, getFlag());
            }
            if (hasVersion()) {
                size += CodedOutputStream.computeUInt64Size(7, getVersion());
            }
            if (hasProviderName()) {
                size += CodedOutputStream.computeStringSize(8, getProviderName());
            }
            if (hasReadMode()) {
                size += CodedOutputStream.computeInt32Size(9, getReadMode());
            }
            if (hasMethodOverload()) {
                size += CodedOutputStream.computeInt32Size(10, getMethodOverload());
            }
            // Unknown fields are counted so the size matches what writeTo actually emits.
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload runs a fresh builder over the input and finishes with
         * buildParsed. Malformed bytes throw from mergeFrom, and an initialization failure becomes
         * an InvalidProtocolBufferException.
         */
        public static GetCacheItemCommand parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static GetCacheItemCommand parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static GetCacheItemCommand parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static GetCacheItemCommand parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
        }

        public static GetCacheItemCommand parseFrom(InputStream input) throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static GetCacheItemCommand parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
        }

        /**
         * Reads a varint length prefix, then that many bytes. Returns null rather than throwing
         * when the stream is already at its end, so a caller reading a sequence of messages must
         * check for null.
         */
        public static GetCacheItemCommand parseDelimitedFrom(InputStream input) throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            }
            return null;
        }

        public static GetCacheItemCommand parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            }
            return null;
        }

        public static GetCacheItemCommand parseFrom(CodedInputStream input) throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static GetCacheItemCommand parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields the prototype has set, plus its unknown fields, into a new
         * builder.
         */
        public static Builder newBuilder(GetCacheItemCommand prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * The returned builder works on a new message, so its edits never touch this instance.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Owns one in-progress message in result and mutates it in place. buildPartial hands that
         * object over and nulls the field, so a builder yields at most one message.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> {
            private GetCacheItemCommandProtocol.GetCacheItemCommand result;

            private Builder() {
            }

            private static Builder create() {
                Builder builder = new Builder();
                builder.result = new GetCacheItemCommandProtocol.GetCacheItemCommand();
                return builder;
            }

            /**
             * Exposes the in-progress message to the base builder, which reads and writes unknown
             * fields through it.
             */
            protected GetCacheItemCommandProtocol.GetCacheItemCommand internalGetResult() {
                return this.result;
            }

            /**
             * Swaps in a fresh message, which also resets lockInfo_ to its default. It is refused
             * once result has been handed out.
             */
            public Builder clear() {
                if (this.result == null) {
                    throw new IllegalStateException("Cannot call clear() after build().");
                }
                this.result = new GetCacheItemCommandProtocol.GetCacheItemCommand();
                return this;
            }

            /**
             * Copies the set fields into a new builder, so the clone and the original can diverge.
             */
            public Builder clone() {
                return create().mergeFrom(this.result);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GetCacheItemCommandProtocol.GetCacheItemCommand.getDescriptor();
            }

            public GetCacheItemCommandProtocol.GetCacheItemCommand getDefaultInstanceForType() {
                return GetCacheItemCommandProtocol.GetCacheItemCommand.getDefaultInstance();
            }

            public boolean isInitialized() {
                return this.result.isInitialized();
            }

            /**
             * The result != null guard lets a second build fall through to buildPartial. That call
             * then reports the reuse with IllegalStateException instead of a null dereference
             * inside isInitialized.
             */
            public GetCacheItemCommandProtocol.GetCacheItemCommand build() {
                if (this.result != null && !isInitialized()) {
                    throw newUninitializedMessageException(this.result);
                }
                return buildPartial();
            }

            /**
             * Used only on the parse paths; reports a failed initialization check as a parse error
             * instead of an unchecked exception.
             */
            private GetCacheItemCommandProtocol.GetCacheItemCommand buildParsed() throws InvalidProtocolBufferException {
                if (!isInitialized()) {
                    throw newUninitializedMessageException(this.result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            public GetCacheItemCommandProtocol.GetCacheItemCommand buildPartial() {
                if (this.result == null) {
                    throw new IllegalStateException("build() has already been called on this Builder.");
                }
                // Nulling result before returning is what makes later build, buildPartial or clear
                // calls on this builder fail.
                GetCacheItemCommandProtocol.GetCacheItemCommand returnMe = this.result;
                this.result = null;
                return returnMe;
            }

            /**
             * Goes to the typed merge when possible; any other Message goes through the base
             * class's descriptor-based merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof GetCacheItemCommandProtocol.GetCacheItemCommand) {
                    return mergeFrom((GetCacheItemCommandProtocol.GetCacheItemCommand) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merging the shared default instance is skipped, tested by reference. Each field
             * other has set overwrites the same field here, except lockInfo, which is merged field
             * by field. Fields other has not set are left untouched.
             */
            public Builder mergeFrom(GetCacheItemCommandProtocol.GetCacheItemCommand other) {
                if (other == GetCacheItemCommandProtocol.GetCacheItemCommand.getDefaultInstance()) {
                    return this;
                }
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasRequestId()) {
                    setRequestId(other.getRequestId());
                }
                if (other.hasGroup()) {
                    setGroup(other.getGroup());
                }
                if (other.hasSubGroup()) {
                    setSubGroup(other.getSubGroup());
                }
                if (other.hasLockInfo()) {
                    mergeLockInfo(other.getLockInfo());
                }
                if (other.hasFlag()) {
                    setFlag(other.getFlag());
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                if (other.hasProviderName()) {
                    setProviderName(other.getProviderName());
                }
                if (other.hasReadMode()) {
                    setReadMode(other.getReadMode());
                }
                if (other.hasMethodOverload()) {
                    setMethodOverload(other.getMethodOverload());
                }
                // Other's unknown fields are added to this builder's rather than replacing them.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Reads tags until the input ends. Each tag is the field number shifted left three
             * bits ORed with the wire type; providerName, for example, is field 8 with wire type
             * 2, so 8*8+2 = 66. Known tags set their field, so a scalar repeated on the wire keeps
             * the last value seen. Other tags are kept as unknown fields.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Seeded from the unknown fields already held, so repeated merges accumulate
                // unknown data instead of discarding it.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input. That ends the loop, and the
                        // collected unknown fields are stored first.
                        case 0:
                            setUnknownFields(unknownFields.build());
                            return this;
                        // Listed before the known cases, but default still runs only when no case
                        // label matches. parseUnknownField returns false on an end-group tag,
                        // which also ends this message.
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        case 10:
                            setKey(input.readString());
                            break;
                        case 16:
                            setRequestId(input.readInt64());
                            break;
                        case 26:
                            setGroup(input.readString());
                            break;
                        case 34:
                            setSubGroup(input.readString());
                            break;
                        case 42:
                            // Starts from the current lock info when one is present, so fields
                            // from an earlier occurrence survive and the new bytes are merged over
                            // them.
                            LockInfoProtocol.LockInfo.Builder subBuilder = LockInfoProtocol.LockInfo.newBuilder();
                            if (hasLockInfo()) {
                                subBuilder.mergeFrom(getLockInfo());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            // buildPartial skips LockInfo's initialization check on the freshly
                            // parsed value.
                            setLockInfo(subBuilder.buildPartial());
                            break;
                        case 48:
                            setFlag(input.readInt32());
                            break;
                        case 56:
                            setVersion(input.readUInt64());
                            break;
                        case 66:
                            setProviderName(input.readString());
                            break;
                        case 72:
                            setReadMode(input.readInt32());
                            break;
                        // Last case in the switch, so having no break still leaves the switch and
                        // returns to the loop.
                        case 80:
                            setMethodOverload(input.readInt32());
                    }
                }
            }

            public boolean hasKey() {
                return this.result.hasKey();
            }

            public String getKey() {
                return this.result.getKey();
            }

            /**
             * Null is rejected up front, so key_ is never null; the empty string is a valid,
             * present value.
             */
            public Builder setKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.result.hasKey = true;
                this.result.key_ = value;
                return this;
            }

            /**
             * Restores the default instance's key, the empty string, and clears the presence flag,
             * so writeTo omits the field.
             */
            public Builder clearKey() {
                this.result.hasKey = false;
                this.result.key_ = GetCacheItemCommandProtocol.GetCacheItemCommand.getDefaultInstance()
                        .getKey();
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

            /**
             * Unlike the string fields, the numeric clears reset to a literal instead of reading
             * the default instance.
             */
            public Builder clearRequestId() {
                this.result.hasRequestId = false;
                this.result.requestId_ = 0L;
                return this;
            }

            public boolean hasGroup() {
                return this.result.hasGroup();
            }

            public String getGroup() {
                return this.result.getGroup();
            }

            public Builder setGroup(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.result.hasGroup = true;
                this.result.group_ = value;
                return this;
            }

            public Builder clearGroup() {
                this.result.hasGroup = false;
                this.result.group_ = GetCacheItemCommandProtocol.GetCacheItemCommand.getDefaultInstance()
                        .getGroup();
                return this;
            }

            public boolean hasSubGroup() {
                return this.result.hasSubGroup();
            }

            public String getSubGroup() {
                return this.result.getSubGroup();
            }

            public Builder setSubGroup(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.result.hasSubGroup = true;
                this.result.subGroup_ = value;
                return this;
            }

            public Builder clearSubGroup() {
                this.result.hasSubGroup = false;
                this.result.subGroup_ = GetCacheItemCommandProtocol.GetCacheItemCommand.getDefaultInstance()
                        .getSubGroup();
                return this;
            }

            public boolean hasLockInfo() {
                return this.result.hasLockInfo();
            }

            public LockInfoProtocol.LockInfo getLockInfo() {
                return this.result.getLockInfo();
            }

            public Builder setLockInfo(LockInfoProtocol.LockInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.result.hasLockInfo = true;
                this.result.lockInfo_ = value;
                return this;
            }

            /**
             * Builds the given builder right away; later changes to that builder do not reach this
             * message.
             */
            public Builder setLockInfo(LockInfoProtocol.LockInfo.Builder builderForValue) {
                this.result.hasLockInfo = true;
                this.result.lockInfo_ = builderForValue.build();
                return this;
            }

            /**
             * If a non-default lock info is already present, the two are combined field by field
             * into a new LockInfo; otherwise value replaces it outright. Either way the field
             * becomes present.
             */
            public Builder mergeLockInfo(LockInfoProtocol.LockInfo value) {
                if ((this.result.hasLockInfo())
                        && (this.result.lockInfo_ != LockInfoProtocol.LockInfo.getDefaultInstance())) {
                    this.result.lockInfo_ = LockInfoProtocol.LockInfo.newBuilder(this.result.lockInfo_)
                            .mergeFrom(value).buildPartial();
                } else {
                    this.result.lockInfo_ = value;
                }
                this.result.hasLockInfo = true;
                return this;
            }

            /**
             * Restores the shared LockInfo default rather than null, keeping getLockInfo non-null.
             */
            public Builder clearLockInfo() {
                this.result.hasLockInfo = false;
                this.result.lockInfo_ = LockInfoProtocol.LockInfo.getDefaultInstance();
                return this;
            }

            public boolean hasFlag() {
                return this.result.hasFlag();
            }

            public int getFlag() {
                return this.result.getFlag();
            }

            public Builder setFlag(int value) {
                this.result.hasFlag = true;
                this.result.flag_ = value;
                return this;
            }

            public Builder clearFlag() {
                this.result.hasFlag = false;
                this.result.flag_ = 0;
                return this;
            }

            public boolean hasVersion() {
                return this.result.hasVersion();
            }

            public long getVersion() {
                return this.result.getVersion();
            }

            public Builder setVersion(long value) {
                this.result.hasVersion = true;
                this.result.version_ = value;
                return this;
            }

            public Builder clearVersion() {
                this.result.hasVersion = false;
                this.result.version_ = 0L;
                return this;
            }

            public boolean hasProviderName() {
                return this.result.hasProviderName();
            }

            public String getProviderName() {
                return this.result.getProviderName();
            }

            public Builder setProviderName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.result.hasProviderName = true;
                this.result.providerName_ = value;
                return this;
            }

            public Builder clearProviderName() {
                this.result.hasProviderName = false;
                this.result.providerName_ = GetCacheItemCommandProtocol.GetCacheItemCommand.getDefaultInstance()
                        .getProviderName();
                return this;
            }

            public boolean hasReadMode() {
                return this.result.hasReadMode();
            }

            public int getReadMode() {
                return this.result.getReadMode();
            }

            public Builder setReadMode(int value) {
                this.result.hasReadMode = true;
                this.result.readMode_ = value;
                return this;
            }

            /**
             * Resets to -1, the field's unset value, not to 0 like the other int fields.
             */
            public Builder clearReadMode() {
                this.result.hasReadMode = false;
                this.result.readMode_ = -1;
                return this;
            }

            public boolean hasMethodOverload() {
                return this.result.hasMethodOverload();
            }

            public int getMethodOverload() {
                return this.result.getMethodOverload();
            }

            public Builder setMethodOverload(int value) {
                this.result.hasMethodOverload = true;
                this.result.methodOverload_ = value;
                return this;
            }

            public Builder clearMethodOverload() {
                this.result.hasMethodOverload = false;
                this.result.methodOverload_ = 0;
                return this;
            }
        }

        static {
            // Calling the outer class's static method forces its static block to run, so the
            // descriptor and accessor table exist before this class is used. Only after that is
            // the default instance given its LockInfo default.
            GetCacheItemCommandProtocol.internalForceInit();
            defaultInstance.initFields();
        }
    }

    /**
     * Has no body; invoking it is enough to trigger the outer class's static initialization.
     */
    public static void internalForceInit() {
    }

    /**
     * Each of these is assigned once inside the descriptor assigner during static initialization
     * and only read afterward.
     */
    private static Descriptors.Descriptor getCacheItemCommandDescriptor;
    private static GeneratedMessage.FieldAccessorTable getCacheItemCommandFieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized file descriptor for this message type, handed to the protobuf runtime to
        // rebuild the descriptor at class load.
        String[] descriptorData = {
                "\n\031GetCacheItemCommand.proto\022%com.quavora.ncache.common.protobuf\032\016LockInfo.proto\"ÿ\001\n\023GetCacheItemCommand\022\013\n\003key\030\001 \001(\t\022\021\n\trequestId\030\002 \001(\003\022\r\n\005group\030\003 \001(\t\022\020\n\bsubGroup\030\004 \001(\t\022A\n\blockInfo\030\005 \001(\0132/.com.quavora.ncache.common.protobuf.LockInfo\022\f\n\004flag\030\006 \001(\005\022\017\n\007version\030\007 \001(\004\022\024\n\fproviderName\030\b \001(\t\022\024\n\breadMode\030\t \001(\005:\002-1\022\031\n\016MethodOverload\030\n \001(\005:\0010B\035B\033GetCacheItemCommandProtocol"};

        // Called back by the runtime once the file descriptor is built; fills the static fields
        // that getDescriptor and the message's reflective accessors read.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                GetCacheItemCommandProtocol.descriptor = root;
                // Takes the first message type in the file as this message's descriptor.
                GetCacheItemCommandProtocol.getCacheItemCommandDescriptor = GetCacheItemCommandProtocol
                        .getDescriptor().getMessageTypes().get(0);

                // Reflection prefixes each name with has, get, set or clear to find the accessor
                // methods. This array must therefore follow the descriptor's field order and match
                // the accessor names exactly.
                GetCacheItemCommandProtocol.getCacheItemCommandFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                        GetCacheItemCommandProtocol.getCacheItemCommandDescriptor,

                        new String[]{"Key", "RequestId", "Group", "SubGroup", "LockInfo", "Flag", "Version",
                                "ProviderName", "ReadMode", "MethodOverload"},
                        GetCacheItemCommandProtocol.GetCacheItemCommand.class,
                        GetCacheItemCommandProtocol.GetCacheItemCommand.Builder.class);

                // No extension registry is returned, since no extensions are registered for this
                // file.
                return null;
            }
        };

        // LockInfoProtocol's file descriptor is passed as a dependency so the lockInfo field can
        // resolve its message type. The getDescriptor call also runs that class's static setup
        // first.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new Descriptors.FileDescriptor[]{LockInfoProtocol.getDescriptor()}, assigner);
    }

    /**
     * Returns null until the static block above has completed.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
