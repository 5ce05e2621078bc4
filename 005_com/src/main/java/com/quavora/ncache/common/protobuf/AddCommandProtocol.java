/*
 * Holds the wire message for an add request, its builder, and the descriptor setup the protocol
 * buffers runtime uses for reflection. Callers fill an AddCommand.Builder through setters, by
 * merging another message, or by parsing bytes, then call build(), which hands over the one
 * AddCommand the builder has been mutating and detaches it. Optional fields pair a value with a
 * has-flag, so writeTo and getSerializedSize emit only set fields, in field-number order, with the
 * size cached. The outer static block builds the file descriptor and accessor table that
 * AddCommand's reflection methods read, and AddCommand's static initializer forces that block to
 * run first.
 */
package com.quavora.ncache.common.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Static holder for the AddCommand message type and for the file-level descriptor state. The
 * private constructor keeps it from being instantiated; everything useful is reached through its
 * static members and the nested classes.
 */
public final class AddCommandProtocol {
    private AddCommandProtocol() {}
    /**
     * Has an empty body because the shown descriptor data declares no extensions, so there is
     * nothing to add to the registry passed in.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }
    /**
     * Has an empty body, but calling any static method of this class makes the JVM run the class's
     * static initializer first. AddCommand's static block calls it for exactly that side effect,
     * so the descriptor and accessor table fields are assigned before they are read.
     */
    public static void internalForceInit() {}
    /**
     * Message instances are written only by their nested Builder, which mutates one private
     * instance and then detaches it in buildPartial. After that hand-off no code in this file
     * changes the instance, which is what lets getSerializedSize cache its result.
     */
    public static final class AddCommand extends
            GeneratedMessage {
        // Use AddCommand.newBuilder() to construct.
        private AddCommand() {
            // Points every message-typed field at its type's shared default instance, so a getter
            // on an unset nested message returns an empty message rather than null.
            initFields();
        }
        /**
         * Skips initFields, leaving the six message-typed fields null. Only the static block uses
         * it, for the default instance, and then calls initFields itself once the outer class has
         * been initialized.
         */
        private AddCommand(boolean noInit) {}

        /**
         * Shared empty message assigned once in the static block at the bottom of the class.
         * Builder.mergeFrom and the merge helpers compare against it by identity to skip or
         * replace work.
         */
        private static final AddCommand defaultInstance;
        public static AddCommand getDefaultInstance() {
            return defaultInstance;
        }

        public AddCommand getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Reads a static field that the outer class's descriptor assigner fills in. It is only
            // set once the outer static block has run, which AddCommand's own static initializer
            // forces through internalForceInit.
            return AddCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_AddCommand_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The accessor table maps each descriptor field to the getter and setter methods found
            // by name; the reflection-based methods of GeneratedMessage go through it.
            return AddCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_AddCommand_fieldAccessorTable;
        }

        // optional string key = 1;
        public static final int KEY_FIELD_NUMBER = 1;
        /**
         * Presence is kept apart from the value so that a field set to its default still counts as
         * present. For example, setKey("") makes hasKey() true and writeTo emits tag 10 followed
         * by a zero length, while an unset key emits nothing.
         */
        private boolean hasKey;
        /**
         * Starts as the empty string, so getKey() returns "" rather than null when the field was
         * never set.
         */
        private java.lang.String key_ = "";
        public boolean hasKey() { return hasKey; }
        public java.lang.String getKey() { return key_; }

        // optional int64 requestId = 2;
        public static final int REQUESTID_FIELD_NUMBER = 2;
        private boolean hasRequestId;
        /**
         * Encoded as a plain varint, so a negative value takes the full ten bytes on the wire
         * while small positive ones take one or two.
         */
        private long requestId_ = 0L;
        public boolean hasRequestId() { return hasRequestId; }
        public long getRequestId() { return requestId_; }

        // optional sint32 updateCallbackId = 3;
        public static final int UPDATECALLBACKID_FIELD_NUMBER = 3;
        private boolean hasUpdateCallbackId;
        /**
         * Stored as an int but written with zigzag encoding (writeSInt32), which maps small
         * negatives to small varints. Example: -3 becomes 5 and occupies one byte, where a plain
         * int32 encoding of -3 would take ten.
         */
        private int updateCallbackId_ = 0;
        public boolean hasUpdateCallbackId() { return hasUpdateCallbackId; }
        public int getUpdateCallbackId() { return updateCallbackId_; }

        // optional sint32 removeCallbackId = 4;
        public static final int REMOVECALLBACKID_FIELD_NUMBER = 4;
        private boolean hasRemoveCallbackId;
        private int removeCallbackId_ = 0;
        public boolean hasRemoveCallbackId() { return hasRemoveCallbackId; }
        public int getRemoveCallbackId() { return removeCallbackId_; }

        // optional sint32 datasourceItemAddedCallbackId = 5;
        public static final int DATASOURCEITEMADDEDCALLBACKID_FIELD_NUMBER = 5;
        private boolean hasDatasourceItemAddedCallbackId;
        private int datasourceItemAddedCallbackId_ = 0;
        public boolean hasDatasourceItemAddedCallbackId() { return hasDatasourceItemAddedCallbackId; }
        public int getDatasourceItemAddedCallbackId() { return datasourceItemAddedCallbackId_; }

        // optional bool isAsync = 6;
        public static final int ISASYNC_FIELD_NUMBER = 6;
        private boolean hasIsAsync;
        private boolean isAsync_ = false;
        public boolean hasIsAsync() { return hasIsAsync; }
        public boolean getIsAsync() { return isAsync_; }

        // optional int32 priority = 7;
        public static final int PRIORITY_FIELD_NUMBER = 7;
        private boolean hasPriority;
        /**
         * Written as int32, so a negative priority is sign-extended to ten bytes on the wire; zero
         * and small positives take one byte after the one-byte tag 56.
         */
        private int priority_ = 0;
        public boolean hasPriority() { return hasPriority; }
        public int getPriority() { return priority_; }

        // optional int64 absExpiration = 8;
        public static final int ABSEXPIRATION_FIELD_NUMBER = 8;
        private boolean hasAbsExpiration;
        /**
         * Read back with readInt64 under tag 64; the value is kept exactly as received, with no
         * unit conversion in this class.
         */
        private long absExpiration_ = 0L;
        public boolean hasAbsExpiration() { return hasAbsExpiration; }
        public long getAbsExpiration() { return absExpiration_; }

        // optional int64 sldExpiration = 9;
        public static final int SLDEXPIRATION_FIELD_NUMBER = 9;
        private boolean hasSldExpiration;
        private long sldExpiration_ = 0L;
        public boolean hasSldExpiration() { return hasSldExpiration; }
        public long getSldExpiration() { return sldExpiration_; }

        // optional bool isResync = 10;
        public static final int ISRESYNC_FIELD_NUMBER = 10;
        private boolean hasIsResync;
        private boolean isResync_ = false;
        public boolean hasIsResync() { return hasIsResync; }
        public boolean getIsResync() { return isResync_; }

        // optional string group = 11;
        public static final int GROUP_FIELD_NUMBER = 11;
        private boolean hasGroup;
        private java.lang.String group_ = "";
        public boolean hasGroup() { return hasGroup; }
        public java.lang.String getGroup() { return group_; }

        // optional string subGroup = 12;
        public static final int SUBGROUP_FIELD_NUMBER = 12;
        private boolean hasSubGroup;
        private java.lang.String subGroup_ = "";
        public boolean hasSubGroup() { return hasSubGroup; }
        public java.lang.String getSubGroup() { return subGroup_; }

        // optional int32 flag = 13;
        public static final int FLAG_FIELD_NUMBER = 13;
        private boolean hasFlag;
        private int flag_ = 0;
        public boolean hasFlag() { return hasFlag; }
        public int getFlag() { return flag_; }

        // optional string providerName = 14;
        public static final int PROVIDERNAME_FIELD_NUMBER = 14;
        private boolean hasProviderName;
        private java.lang.String providerName_ = "";
        public boolean hasProviderName() { return hasProviderName; }
        public java.lang.String getProviderName() { return providerName_; }

        // optional string resyncProviderName = 15;
        public static final int RESYNCPROVIDERNAME_FIELD_NUMBER = 15;
        private boolean hasResyncProviderName;
        private java.lang.String resyncProviderName_ = "";
        public boolean hasResyncProviderName() { return hasResyncProviderName; }
        public java.lang.String getResyncProviderName() { return resyncProviderName_; }

        // optional .com.quavora.ncache.common.protobuf.SyncDependency syncDependency = 16;
        public static final int SYNCDEPENDENCY_FIELD_NUMBER = 16;
        private boolean hasSyncDependency;
        /**
         * Holds the type's default instance after initFields until a setter or merge replaces it;
         * hasSyncDependency, not this reference, decides whether field 16 is written.
         */
        private SyncDependencyProtocol.SyncDependency syncDependency_;
        public boolean hasSyncDependency() { return hasSyncDependency; }
        public SyncDependencyProtocol.SyncDependency getSyncDependency() { return syncDependency_; }

        // optional .com.quavora.ncache.common.protobuf.QueryInfo queryInfo = 17;
        public static final int QUERYINFO_FIELD_NUMBER = 17;
        private boolean hasQueryInfo;
        private QueryInfoProtocol.QueryInfo queryInfo_;
        public boolean hasQueryInfo() { return hasQueryInfo; }
        public QueryInfoProtocol.QueryInfo getQueryInfo() { return queryInfo_; }

        // optional .com.quavora.ncache.common.protobuf.TagInfo tagInfo = 18;
        public static final int TAGINFO_FIELD_NUMBER = 18;
        private boolean hasTagInfo;
        private TagInfoProtocol.TagInfo tagInfo_;
        public boolean hasTagInfo() { return hasTagInfo; }
        public TagInfoProtocol.TagInfo getTagInfo() { return tagInfo_; }

        // optional .com.quavora.ncache.common.protobuf.Dependency dependency = 19;
        public static final int DEPENDENCY_FIELD_NUMBER = 19;
        private boolean hasDependency;
        private DependencyProtocol.Dependency dependency_;
        public boolean hasDependency() { return hasDependency; }
        public DependencyProtocol.Dependency getDependency() { return dependency_; }

        // repeated bytes data = 20;
        public static final int DATA_FIELD_NUMBER = 20;
        /**
         * Starts as the shared immutable empty list. The builder swaps in an ArrayList on the
         * first add, and buildPartial wraps a non-empty list as unmodifiable, so callers of a
         * built message can't alter it through this getter.
         */
        private java.util.List<ByteString> data_ =
                java.util.Collections.emptyList();
        public java.util.List<ByteString> getDataList() {
            return data_;
        }
        /**
         * The count comes straight from the list, so it is zero both for a never-touched field and
         * after clearData.
         */
        public int getDataCount() { return data_.size(); }
        public ByteString getData(int index) {
            return data_.get(index);
        }

        // optional .com.quavora.ncache.common.protobuf.NamedTagInfo namedTagInfo = 21;
        public static final int NAMEDTAGINFO_FIELD_NUMBER = 21;
        private boolean hasNamedTagInfo;
        private NamedTagInfoProtocol.NamedTagInfo namedTagInfo_;
        public boolean hasNamedTagInfo() { return hasNamedTagInfo; }
        public NamedTagInfoProtocol.NamedTagInfo getNamedTagInfo() { return namedTagInfo_; }

        // optional .com.quavora.ncache.common.protobuf.ObjectQueryInfo objectQueryInfo = 22;
        public static final int OBJECTQUERYINFO_FIELD_NUMBER = 22;
        private boolean hasObjectQueryInfo;
        private ObjectQueryInfoProtocol.ObjectQueryInfo objectQueryInfo_;
        public boolean hasObjectQueryInfo() { return hasObjectQueryInfo; }
        public ObjectQueryInfoProtocol.ObjectQueryInfo getObjectQueryInfo() { return objectQueryInfo_; }

        // repeated bytes objectQueryInfoEncrypted = 23;
        public static final int OBJECTQUERYINFOENCRYPTED_FIELD_NUMBER = 23;
        /**
         * Follows the same lifecycle as data_: shared empty list, replaced by an ArrayList on
         * first add, wrapped as unmodifiable at build time.
         */
        private java.util.List<ByteString> objectQueryInfoEncrypted_ =
                java.util.Collections.emptyList();
        public java.util.List<ByteString> getObjectQueryInfoEncryptedList() {
            return objectQueryInfoEncrypted_;
        }
        public int getObjectQueryInfoEncryptedCount() { return objectQueryInfoEncrypted_.size(); }
        public ByteString getObjectQueryInfoEncrypted(int index) {
            return objectQueryInfoEncrypted_.get(index);
        }

        // optional sint32 updateDataFilter = 24 [default = -1];
        public static final int UPDATEDATAFILTER_FIELD_NUMBER = 24;
        private boolean hasUpdateDataFilter;
        /**
         * Defaults to -1 rather than 0, so getUpdateDataFilter() returns -1 when the field was
         * never set. Written as sint32, -1 zigzags to 1, so a present -1 costs the two-byte tag
         * 192 plus one byte.
         */
        private int updateDataFilter_ = -1;
        public boolean hasUpdateDataFilter() { return hasUpdateDataFilter; }
        public int getUpdateDataFilter() { return updateDataFilter_; }

        // optional sint32 removeDataFilter = 25 [default = -1];
        public static final int REMOVEDATAFILTER_FIELD_NUMBER = 25;
        private boolean hasRemoveDataFilter;
        /**
         * Same -1 default as updateDataFilter_; clearRemoveDataFilter restores this value, and
         * code that checks for an unset filter can test hasRemoveDataFilter() or compare with -1.
         */
        private int removeDataFilter_ = -1;
        public boolean hasRemoveDataFilter() { return hasRemoveDataFilter; }
        public int getRemoveDataFilter() { return removeDataFilter_; }

        // optional string clientID = 26;
        public static final int CLIENTID_FIELD_NUMBER = 26;
        private boolean hasClientID;
        private java.lang.String clientID_ = "";
        public boolean hasClientID() { return hasClientID; }
        public java.lang.String getClientID() { return clientID_; }

        // optional sint32 CallbackType = 27;
        public static final int CALLBACKTYPE_FIELD_NUMBER = 27;
        private boolean hasCallbackType;
        private int callbackType_ = 0;
        public boolean hasCallbackType() { return hasCallbackType; }
        public int getCallbackType() { return callbackType_; }

        // optional string groupType = 28;
        public static final int GROUPTYPE_FIELD_NUMBER = 28;
        private boolean hasGroupType;
        private java.lang.String groupType_ = "";
        public boolean hasGroupType() { return hasGroupType; }
        public java.lang.String getGroupType() { return groupType_; }

        // optional string version = 29;
        public static final int VERSION_FIELD_NUMBER = 29;
        private boolean hasVersion;
        private java.lang.String version_ = "";
        public boolean hasVersion() { return hasVersion; }
        public java.lang.String getVersion() { return version_; }

        // optional int32 MethodOverload = 30 [default = 0];
        public static final int METHODOVERLOAD_FIELD_NUMBER = 30;
        private boolean hasMethodOverload;
        /**
         * Default is 0, so hasMethodOverload() is the only way to tell an explicit 0 apart from an
         * absent field.
         */
        private int methodOverload_ = 0;
        public boolean hasMethodOverload() { return hasMethodOverload; }
        public int getMethodOverload() { return methodOverload_; }

        // optional int32 commandID = 31 [default = -1];
        public static final int COMMANDID_FIELD_NUMBER = 31;
        private boolean hasCommandID;
        /**
         * Defaults to -1. Because the field is int32 rather than sint32, an explicitly set -1 is
         * written as tag 248 (two bytes) plus a ten-byte varint, twelve bytes in all.
         */
        private int commandID_ = -1;
        public boolean hasCommandID() { return hasCommandID; }
        public int getCommandID() { return commandID_; }

        /**
         * Called from the normal constructor and, for the default instance, from the static block.
         * Scalar and string fields already have their defaults from their initializers, so only
         * the message-typed fields need assigning here.
         */
        private void initFields() {
            syncDependency_ = SyncDependencyProtocol.SyncDependency.getDefaultInstance();
            queryInfo_ = QueryInfoProtocol.QueryInfo.getDefaultInstance();
            tagInfo_ = TagInfoProtocol.TagInfo.getDefaultInstance();
            dependency_ = DependencyProtocol.Dependency.getDefaultInstance();
            namedTagInfo_ = NamedTagInfoProtocol.NamedTagInfo.getDefaultInstance();
            objectQueryInfo_ = ObjectQueryInfoProtocol.ObjectQueryInfo.getDefaultInstance();
        }
        /**
         * Returns true without checking anything, so build() and buildParsed() never reject a
         * message for missing fields.
         */
        public final boolean isInitialized() {

            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Called for its side effect of filling memoizedSerializedSize before bytes are
            // written; the returned size is not used here.
            getSerializedSize();
            // Fields are written in ascending field-number order and only when their has-flag is
            // set; this sequence must stay aligned with getSerializedSize, which adds up the same
            // fields.
            if (hasKey()) {
                output.writeString(1, getKey());
            }
            if (hasRequestId()) {
                output.writeInt64(2, getRequestId());
            }
            if (hasUpdateCallbackId()) {
                output.writeSInt32(3, getUpdateCallbackId());
            }
            if (hasRemoveCallbackId()) {
                output.writeSInt32(4, getRemoveCallbackId());
            }
            if (hasDatasourceItemAddedCallbackId()) {
                output.writeSInt32(5, getDatasourceItemAddedCallbackId());
            }
            if (hasIsAsync()) {
                output.writeBool(6, getIsAsync());
            }
            if (hasPriority()) {
                output.writeInt32(7, getPriority());
            }
            if (hasAbsExpiration()) {
                output.writeInt64(8, getAbsExpiration());
            }
            if (hasSldExpiration()) {
                output.writeInt64(9, getSldExpiration());
            }
            if (hasIsResync()) {
                output.writeBool(10, getIsResync());
            }
            if (hasGroup()) {
                output.writeString(11, getGroup());
            }
            if (hasSubGroup()) {
                output.writeString(12, getSubGroup());
            }
            if (hasFlag()) {
                output.writeInt32(13, getFlag());
            }
            if (hasProviderName()) {
                output.writeString(14, getProviderName());
            }
            if (hasResyncProviderName()) {
                output.writeString(15, getResyncProviderName());
            }
            if (hasSyncDependency()) {
                output.writeMessage(16, getSyncDependency());
            }
            if (hasQueryInfo()) {
                output.writeMessage(17, getQueryInfo());
            }
            if (hasTagInfo()) {
                output.writeMessage(18, getTagInfo());
            }
            if (hasDependency()) {
                output.writeMessage(19, getDependency());
            }
            // Repeated fields have no has-flag: each element becomes its own tag-20 entry, and an
            // empty list writes nothing. An empty ByteString element is still written as tag 162
            // followed by a zero length.
            for (ByteString element : getDataList()) {
                output.writeBytes(20, element);
            }
            if (hasNamedTagInfo()) {
                output.writeMessage(21, getNamedTagInfo());
            }
            if (hasObjectQueryInfo()) {
                output.writeMessage(22, getObjectQueryInfo());
            }
            for (ByteString element : getObjectQueryInfoEncryptedList()) {
                output.writeBytes(23, element);
            }
            if (hasUpdateDataFilter()) {
                output.writeSInt32(24, getUpdateDataFilter());
            }
            if (hasRemoveDataFilter()) {
                output.writeSInt32(25, getRemoveDataFilter());
            }
            if (hasClientID()) {
                output.writeString(26, getClientID());
            }
            if (hasCallbackType()) {
                output.writeSInt32(27, getCallbackType());
            }
            if (hasGroupType()) {
                output.writeString(28, getGroupType());
            }
            if (hasVersion()) {
                output.writeString(29, getVersion());
            }
            if (hasMethodOverload()) {
                output.writeInt32(30, getMethodOverload());
            }
            if (hasCommandID()) {
                output.writeInt32(31, getCommandID());
            }
            // Fields this class did not recognise while parsing are kept and written back last, so
            // relaying a message from a sender that has more fields does not lose them.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks "not yet computed"; a real size is never negative, so the sentinel is
         * unambiguous even for an empty message, whose size 0 is cached like any other.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Reuses the cached value. This is only correct because a built message's fields stay
            // unchanged; the Builder mutates its instance only before buildPartial detaches it.
            if (size != -1) return size;

            size = 0;
            if (hasKey()) {
                size += CodedOutputStream
                        .computeStringSize(1, getKey());
            }
            if (hasRequestId()) {
                size += CodedOutputStream
                        .computeInt64Size(2, getRequestId());
            }
            if (hasUpdateCallbackId()) {
                size += CodedOutputStream
                        .computeSInt32Size(3, getUpdateCallbackId());
            }
            if (hasRemoveCallbackId()) {
                size += CodedOutputStream
                        .computeSInt32Size(4, getRemoveCallbackId());
            }
            if (hasDatasourceItemAddedCallbackId()) {
                size += CodedOutputStream
                        .computeSInt32Size(5, getDatasourceItemAddedCallbackId());
            }
            if (hasIsAsync()) {
                size += CodedOutputStream
                        .computeBoolSize(6, getIsAsync());
            }
            if (hasPriority()) {
                size += CodedOutputStream
                        .computeInt32Size(7, getPriority());
            }
            if (hasAbsExpiration()) {
                size += CodedOutputStream
                        .computeInt64Size(8, getAbsExpiration());
            }
            if (hasSldExpiration()) {
                size += CodedOutputStream
                        .computeInt64Size(9, getSldExpiration());
            }
            if (hasIsResync()) {
                size += CodedOutputStream
                        .computeBoolSize(10, getIsResync());
            }
            if (hasGroup()) {
                size += CodedOutputStream
                        .computeStringSize(11, getGroup());
            }
            if (hasSubGroup()) {
                size += CodedOutputStream
                        .computeStringSize(12, getSubGroup());
            }
            if (hasFlag()) {
                size += CodedOutputStream
                        .computeInt32Size(13, getFlag());
            }
            if (hasProviderName()) {
                size += CodedOutputStream
                        .computeStringSize(14, getProviderName());
            }
            if (hasResyncProviderName()) {
                size += CodedOutputStream
                        .computeStringSize(15, getResyncProviderName());
            }
            if (hasSyncDependency()) {
                size += CodedOutputStream
                        .computeMessageSize(16, getSyncDependency());
            }
            if (hasQueryInfo()) {
                size += CodedOutputStream
                        .computeMessageSize(17, getQueryInfo());
            }
            if (hasTagInfo()) {
                size += CodedOutputStream
                        .computeMessageSize(18, getTagInfo());
            }
            if (hasDependency()) {
                size += CodedOutputStream
                        .computeMessageSize(19, getDependency());
            }
            {
                // computeBytesSizeNoTag counts the length prefix plus the payload. Example:
                // elements of 3 and 200 bytes give 1+3 and 2+200, since 200 needs a two-byte
                // varint, so dataSize is 206.
                int dataSize = 0;
                for (ByteString element : getDataList()) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(element);
                }
                size += dataSize;
                // Adds the tag bytes separately: the field-20 tag is (20<<3)|2 = 162, which is at
                // least 128 and so takes two varint bytes per element. Continuing the example, 206
                // + 2*2 = 210.
                size += 2 * getDataList().size();
            }
            if (hasNamedTagInfo()) {
                size += CodedOutputStream
                        .computeMessageSize(21, getNamedTagInfo());
            }
            if (hasObjectQueryInfo()) {
                size += CodedOutputStream
                        .computeMessageSize(22, getObjectQueryInfo());
            }
            {
                int dataSize = 0;
                for (ByteString element : getObjectQueryInfoEncryptedList()) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(element);
                }
                size += dataSize;
                // Field 23's tag is (23<<3)|2 = 186, again two bytes, hence the factor of 2 per
                // element.
                size += 2 * getObjectQueryInfoEncryptedList().size();
            }
            if (hasUpdateDataFilter()) {
                size += CodedOutputStream
                        .computeSInt32Size(24, getUpdateDataFilter());
            }
            if (hasRemoveDataFilter()) {
                size += CodedOutputStream
                        .computeSInt32Size(25, getRemoveDataFilter());
            }
            if (hasClientID()) {
                size += CodedOutputStream
                        .computeStringSize(26, getClientID());
            }
            if (hasCallbackType()) {
                size += CodedOutputStream
                        .computeSInt32Size(27, getCallbackType());
            }
            if (hasGroupType()) {
                size += CodedOutputStream
                        .computeStringSize(28, getGroupType());
            }
            if (hasVersion()) {
                size += CodedOutputStream
                        .computeStringSize(29, getVersion());
            }
            if (hasMethodOverload()) {
                size += CodedOutputStream
                        .computeInt32Size(30, getMethodOverload());
            }
            if (hasCommandID()) {
                size += CodedOutputStream
                        .computeInt32Size(31, getCommandID());
            }
            // Unknown fields are counted last, matching the order in which writeTo emits them.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static AddCommand parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Each parseFrom overload starts a fresh builder, lets the base builder turn the input
            // into a CodedInputStream for the tag loop below, and finishes with buildParsed, so a
            // parse result is never a partially filled builder.
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static AddCommand parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static AddCommand parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }
        public static AddCommand parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }
        public static AddCommand parseFrom(InputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static AddCommand parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }
        public static AddCommand parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            // Reads one length-prefixed message from the stream. The builder reports false when no
            // message could be started, for example at end of stream, and that case returns null
            // instead of an empty AddCommand.
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static AddCommand parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            // Same as the overload above, with the registry passed through to nested message
            // parsing.
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
        public static AddCommand parseFrom(
                CodedInputStream input)
                throws IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }
        public static AddCommand parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Every builder comes from Builder.create(), which allocates a new mutable AddCommand for
         * it to fill.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(AddCommand prototype) {
            // Copies only fields present in the prototype, plus its repeated elements and unknown
            // fields; the prototype itself is not modified.
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Lets a caller derive a modified copy: the returned builder starts from this message's
         * present fields, and this instance stays unchanged.
         */
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * A Builder owns exactly one AddCommand in result and writes to it directly. Setters,
         * merges and parsing all act on that instance, and building hands it over and sets result
         * to null, so a builder produces one message and setters must be called before build().
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder> {

            // Construct using com.quavora.ncache.common.protobuf.AddCommandProtocol.AddCommand.newBuilder()
            private Builder() {}

            /**
             * Null after buildPartial; clear() and buildPartial check for that and throw
             * IllegalStateException.
             */
            private AddCommand result;

            // Create a new builder.
            private static Builder create() {
                Builder builder = new Builder();
                // Uses the normal constructor, so the new message already has default instances in
                // its message-typed fields.
                builder.result = new AddCommand();
                return builder;
            }

            protected AddCommand internalGetResult() {
                return result;
            }

            public Builder clear() {
                // Rejects a builder whose message has already been handed over; otherwise it
                // discards every field by starting from a fresh AddCommand rather than resetting
                // fields one by one.
                if (result == null) {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                result = new AddCommand();
                return this;
            }

            public Builder clone() {
                // Builds an independent builder by merging the current message into a new one, so
                // later changes to either builder don't affect the other.
                return create().mergeFrom(result);
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return AddCommand.getDescriptor();
            }

            public AddCommand getDefaultInstanceForType() {
                return AddCommand.getDefaultInstance();
            }

            @Override
            public boolean isInitialized() {
                return result.isInitialized();
            }
            public AddCommand build() {
                // The null check lets a second build() call fall through to buildPartial, which
                // raises the "already been called" error; the initialization check itself always
                // passes, because isInitialized returns true.
                if (result != null && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            private AddCommand buildParsed()
                    throws com.google.protobuf.InvalidProtocolBufferException {
                // Used by the parse paths; any uninitialized-message error would surface as
                // InvalidProtocolBufferException so callers of parseFrom deal with one checked
                // exception type.
                if (!isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            public AddCommand buildPartial() {
                // Guards against building twice, since the first call gave away the only
                // AddCommand this builder had.
                if (result == null) {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                // The identity comparison leaves the shared empty list as it is; any other list,
                // including one that was filled by adds, is wrapped so the built message's getters
                // return a read-only view.
                if (result.data_ != java.util.Collections.EMPTY_LIST) {
                    result.data_ =
                            java.util.Collections.unmodifiableList(result.data_);
                }
                if (result.objectQueryInfoEncrypted_ != java.util.Collections.EMPTY_LIST) {
                    result.objectQueryInfoEncrypted_ =
                            java.util.Collections.unmodifiableList(result.objectQueryInfoEncrypted_);
                }
                AddCommand returnMe = result;
                // Dropping the reference detaches the message: further changes through this
                // builder can no longer reach an instance that callers already hold.
                result = null;
                return returnMe;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                // Uses the typed fast path for another AddCommand; any other Message goes through
                // the base class's descriptor-driven merge.
                if (other instanceof AddCommand) {
                    return mergeFrom((AddCommand)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(AddCommand other) {
                // Merging the shared default instance changes nothing, so it returns early; the
                // identity check does not catch other empty instances, which simply merge no
                // fields.
                if (other == AddCommand.getDefaultInstance()) return this;
                // Scalars and strings overwrite: for each field present in other, its value
                // replaces the current one, and fields absent in other are left as they are.
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasRequestId()) {
                    setRequestId(other.getRequestId());
                }
                if (other.hasUpdateCallbackId()) {
                    setUpdateCallbackId(other.getUpdateCallbackId());
                }
                if (other.hasRemoveCallbackId()) {
                    setRemoveCallbackId(other.getRemoveCallbackId());
                }
                if (other.hasDatasourceItemAddedCallbackId()) {
                    setDatasourceItemAddedCallbackId(other.getDatasourceItemAddedCallbackId());
                }
                if (other.hasIsAsync()) {
                    setIsAsync(other.getIsAsync());
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                if (other.hasAbsExpiration()) {
                    setAbsExpiration(other.getAbsExpiration());
                }
                if (other.hasSldExpiration()) {
                    setSldExpiration(other.getSldExpiration());
                }
                if (other.hasIsResync()) {
                    setIsResync(other.getIsResync());
                }
                if (other.hasGroup()) {
                    setGroup(other.getGroup());
                }
                if (other.hasSubGroup()) {
                    setSubGroup(other.getSubGroup());
                }
                if (other.hasFlag()) {
                    setFlag(other.getFlag());
                }
                if (other.hasProviderName()) {
                    setProviderName(other.getProviderName());
                }
                if (other.hasResyncProviderName()) {
                    setResyncProviderName(other.getResyncProviderName());
                }
                if (other.hasSyncDependency()) {
                    // Message fields merge recursively instead of overwriting; see
                    // mergeSyncDependency for how an existing value is combined with the incoming
                    // one.
                    mergeSyncDependency(other.getSyncDependency());
                }
                if (other.hasQueryInfo()) {
                    mergeQueryInfo(other.getQueryInfo());
                }
                if (other.hasTagInfo()) {
                    mergeTagInfo(other.getTagInfo());
                }
                if (other.hasDependency()) {
                    mergeDependency(other.getDependency());
                }
                // Repeated fields append instead of replacing. Example: current data [a] merged
                // with other data [b, c] gives [a, b, c]. An empty current list is swapped for a
                // new ArrayList first, because the shared empty list can't be added to.
                if (!other.data_.isEmpty()) {
                    if (result.data_.isEmpty()) {
                        result.data_ = new java.util.ArrayList<ByteString>();
                    }
                    result.data_.addAll(other.data_);
                }
                if (other.hasNamedTagInfo()) {
                    mergeNamedTagInfo(other.getNamedTagInfo());
                }
                if (other.hasObjectQueryInfo()) {
                    mergeObjectQueryInfo(other.getObjectQueryInfo());
                }
                if (!other.objectQueryInfoEncrypted_.isEmpty()) {
                    if (result.objectQueryInfoEncrypted_.isEmpty()) {
                        result.objectQueryInfoEncrypted_ = new java.util.ArrayList<ByteString>();
                    }
                    result.objectQueryInfoEncrypted_.addAll(other.objectQueryInfoEncrypted_);
                }
                if (other.hasUpdateDataFilter()) {
                    setUpdateDataFilter(other.getUpdateDataFilter());
                }
                if (other.hasRemoveDataFilter()) {
                    setRemoveDataFilter(other.getRemoveDataFilter());
                }
                if (other.hasClientID()) {
                    setClientID(other.getClientID());
                }
                if (other.hasCallbackType()) {
                    setCallbackType(other.getCallbackType());
                }
                if (other.hasGroupType()) {
                    setGroupType(other.getGroupType());
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                if (other.hasMethodOverload()) {
                    setMethodOverload(other.getMethodOverload());
                }
                if (other.hasCommandID()) {
                    setCommandID(other.getCommandID());
                }
                // Unknown fields from other are combined with those already held, so merging two
                // messages keeps both sets.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Starts from the unknown fields already on this builder, so parsing more input
                // adds to them rather than discarding earlier ones.
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    // A tag packs field number and wire type as (field << 3) | wireType; readTag
                    // returns 0 at the end of the input or of a length-limited nested message.
                    int tag = input.readTag();
                    switch (tag) {
                        // Zero ends the loop normally; the accumulated unknown fields are stored
                        // before returning.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            return this;
                        default: {
                            // Any tag without a case is handed to the library, which stores it as
                            // an unknown field; a false result means an end-group tag was read,
                            // which also ends this message.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }
                        // 10 = (1 << 3) | 2: field 1, length-delimited. A field that appears twice
                        // in the input keeps the last value, since setKey simply overwrites.
                        case 10: {
                            setKey(input.readString());
                            break;
                        }
                        // 16 = (2 << 3) | 0: field 2 as a varint. A field number sent with an
                        // unexpected wire type yields a different tag and goes to the default
                        // branch as an unknown field.
                        case 16: {
                            setRequestId(input.readInt64());
                            break;
                        }
                        case 24: {
                            // 24 = (3 << 3) | 0; readSInt32 undoes the zigzag encoding, so the
                            // wire value 5 becomes -3.
                            setUpdateCallbackId(input.readSInt32());
                            break;
                        }
                        case 32: {
                            setRemoveCallbackId(input.readSInt32());
                            break;
                        }
                        case 40: {
                            setDatasourceItemAddedCallbackId(input.readSInt32());
                            break;
                        }
                        case 48: {
                            setIsAsync(input.readBool());
                            break;
                        }
                        case 56: {
                            setPriority(input.readInt32());
                            break;
                        }
                        case 64: {
                            setAbsExpiration(input.readInt64());
                            break;
                        }
                        case 72: {
                            setSldExpiration(input.readInt64());
                            break;
                        }
                        case 80: {
                            setIsResync(input.readBool());
                            break;
                        }
                        // 90 = (11 << 3) | 2, the group string; from field 16 upward the tags are
                        // at least 128 and take two bytes on the wire.
                        case 90: {
                            setGroup(input.readString());
                            break;
                        }
                        case 98: {
                            setSubGroup(input.readString());
                            break;
                        }
                        case 104: {
                            setFlag(input.readInt32());
                            break;
                        }
                        case 114: {
                            setProviderName(input.readString());
                            break;
                        }
                        case 122: {
                            setResyncProviderName(input.readString());
                            break;
                        }
                        // 130 = (16 << 3) | 2. If a value already exists, it seeds the
                        // sub-builder, so a repeated occurrence of field 16 in the input merges
                        // into the earlier one instead of replacing it.
                        case 130: {
                            SyncDependencyProtocol.SyncDependency.Builder subBuilder = SyncDependencyProtocol.SyncDependency.newBuilder();
                            if (hasSyncDependency()) {
                                subBuilder.mergeFrom(getSyncDependency());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            // buildPartial skips the initialization check on the nested message,
                            // so a nested message is stored even if its own required fields are
                            // missing.
                            setSyncDependency(subBuilder.buildPartial());
                            break;
                        }
                        case 138: {
                            QueryInfoProtocol.QueryInfo.Builder subBuilder = QueryInfoProtocol.QueryInfo.newBuilder();
                            if (hasQueryInfo()) {
                                subBuilder.mergeFrom(getQueryInfo());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setQueryInfo(subBuilder.buildPartial());
                            break;
                        }
                        case 146: {
                            TagInfoProtocol.TagInfo.Builder subBuilder = TagInfoProtocol.TagInfo.newBuilder();
                            if (hasTagInfo()) {
                                subBuilder.mergeFrom(getTagInfo());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setTagInfo(subBuilder.buildPartial());
                            break;
                        }
                        case 154: {
                            DependencyProtocol.Dependency.Builder subBuilder = DependencyProtocol.Dependency.newBuilder();
                            if (hasDependency()) {
                                subBuilder.mergeFrom(getDependency());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setDependency(subBuilder.buildPartial());
                            break;
                        }
                        // 162 = (20 << 3) | 2; each occurrence appends one element, so the list
                        // order follows the input order.
                        case 162: {
                            addData(input.readBytes());
                            break;
                        }
                        case 170: {
                            NamedTagInfoProtocol.NamedTagInfo.Builder subBuilder = NamedTagInfoProtocol.NamedTagInfo.newBuilder();
                            if (hasNamedTagInfo()) {
                                subBuilder.mergeFrom(getNamedTagInfo());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setNamedTagInfo(subBuilder.buildPartial());
                            break;
                        }
                        case 178: {
                            ObjectQueryInfoProtocol.ObjectQueryInfo.Builder subBuilder = ObjectQueryInfoProtocol.ObjectQueryInfo.newBuilder();
                            if (hasObjectQueryInfo()) {
                                subBuilder.mergeFrom(getObjectQueryInfo());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setObjectQueryInfo(subBuilder.buildPartial());
                            break;
                        }
                        // 186 = (23 << 3) | 2; handled like field 20, one appended element per
                        // occurrence.
                        case 186: {
                            addObjectQueryInfoEncrypted(input.readBytes());
                            break;
                        }
                        // 192 = (24 << 3) | 0. A present value read here replaces the -1 default.
                        case 192: {
                            setUpdateDataFilter(input.readSInt32());
                            break;
                        }
                        case 200: {
                            setRemoveDataFilter(input.readSInt32());
                            break;
                        }
                        case 210: {
                            setClientID(input.readString());
                            break;
                        }
                        case 216: {
                            setCallbackType(input.readSInt32());
                            break;
                        }
                        case 226: {
                            setGroupType(input.readString());
                            break;
                        }
                        case 234: {
                            setVersion(input.readString());
                            break;
                        }
                        case 240: {
                            setMethodOverload(input.readInt32());
                            break;
                        }
                        // 248 = (31 << 3) | 0, the highest field number handled by this loop;
                        // larger field numbers in the input are kept as unknown fields.
                        case 248: {
                            setCommandID(input.readInt32());
                            break;
                        }
                    }
                }
            }


            // optional string key = 1;
            public boolean hasKey() {
                return result.hasKey();
            }
            public java.lang.String getKey() {
                return result.getKey();
            }
            public Builder setKey(java.lang.String value) {
                // Null is refused with NullPointerException before any state changes, so a failed
                // call leaves hasKey and key_ as they were; the other string setters follow the
                // same rule.
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasKey = true;
                result.key_ = value;
                return this;
            }
            public Builder clearKey() {
                result.hasKey = false;
                // Resets to the default instance's value, the empty string, and clears the flag so
                // the key is no longer serialized.
                result.key_ = getDefaultInstance().getKey();
                return this;
            }

            // optional int64 requestId = 2;
            public boolean hasRequestId() {
                return result.hasRequestId();
            }
            public long getRequestId() {
                return result.getRequestId();
            }
            public Builder setRequestId(long value) {
                // Primitive setters need no null check; setting the flag is what makes writeTo
                // emit the field, even for 0.
                result.hasRequestId = true;
                result.requestId_ = value;
                return this;
            }
            public Builder clearRequestId() {
                result.hasRequestId = false;
                // Clearing restores the 0L default and removes the field from the output.
                result.requestId_ = 0L;
                return this;
            }

            // optional sint32 updateCallbackId = 3;
            public boolean hasUpdateCallbackId() {
                return result.hasUpdateCallbackId();
            }
            public int getUpdateCallbackId() {
                return result.getUpdateCallbackId();
            }
            public Builder setUpdateCallbackId(int value) {
                result.hasUpdateCallbackId = true;
                result.updateCallbackId_ = value;
                return this;
            }
            public Builder clearUpdateCallbackId() {
                result.hasUpdateCallbackId = false;
                result.updateCallbackId_ = 0;
                return this;
            }

            // optional sint32 removeCallbackId = 4;
            public boolean hasRemoveCallbackId() {
                return result.hasRemoveCallbackId();
            }
            public int getRemoveCallbackId() {
                return result.getRemoveCallbackId();
            }
            public Builder setRemoveCallbackId(int value) {
                result.hasRemoveCallbackId = true;
                result.removeCallbackId_ = value;
                return this;
            }
            public Builder clearRemoveCallbackId() {
                result.hasRemoveCallbackId = false;
                result.removeCallbackId_ = 0;
                return this;
            }

            // optional sint32 datasourceItemAddedCallbackId = 5;
            public boolean hasDatasourceItemAddedCallbackId() {
                return result.hasDatasourceItemAddedCallbackId();
            }
            public int getDatasourceItemAddedCallbackId() {
                return result.getDatasourceItemAddedCallbackId();
            }
            public Builder setDatasourceItemAddedCallbackId(int value) {
                result.hasDatasourceItemAddedCallbackId = true;
                result.datasourceItemAddedCallbackId_ = value;
                return this;
            }
            public Builder clearDatasourceItemAddedCallbackId() {
                result.hasDatasourceItemAddedCallbackId = false;
                result.datasourceItemAddedCallbackId_ = 0;
                return this;
            }

            // optional bool isAsync = 6;
            public boolean hasIsAsync() {
                return result.hasIsAsync();
            }
            public boolean getIsAsync() {
                return result.getIsAsync();
            }
            public Builder setIsAsync(boolean value) {
                result.hasIsAsync = true;
                result.isAsync_ = value;
                return this;
            }
            public Builder clearIsAsync() {
                result.hasIsAsync = false;
                result.isAsync_ = false;
                return this;
            }

            // optional int32 priority = 7;
            public boolean hasPriority() {
                return result.hasPriority();
            }
            public int getPriority() {
                return result.getPriority();
            }
            /**
             * Any int is accepted; no range checks are made on priority here.
             */
            public Builder setPriority(int value) {
                result.hasPriority = true;
                result.priority_ = value;
                return this;
            }
            public Builder clearPriority() {
                result.hasPriority = false;
                result.priority_ = 0;
                return this;
            }

            // optional int64 absExpiration = 8;
            public boolean hasAbsExpiration() {
                return result.hasAbsExpiration();
            }
            public long getAbsExpiration() {
                return result.getAbsExpiration();
            }
            /**
             * Stored exactly as given; this class neither interprets nor validates the expiration
             * value.
             */
            public Builder setAbsExpiration(long value) {
                result.hasAbsExpiration = true;
                result.absExpiration_ = value;
                return this;
            }
            public Builder clearAbsExpiration() {
                result.hasAbsExpiration = false;
                result.absExpiration_ = 0L;
                return this;
            }

            // optional int64 sldExpiration = 9;
            public boolean hasSldExpiration() {
                return result.hasSldExpiration();
            }
            public long getSldExpiration() {
                return result.getSldExpiration();
            }
            public Builder setSldExpiration(long value) {
                result.hasSldExpiration = true;
                result.sldExpiration_ = value;
                return this;
            }
            public Builder clearSldExpiration() {
                result.hasSldExpiration = false;
                result.sldExpiration_ = 0L;
                return this;
            }

            // optional bool isResync = 10;
            public boolean hasIsResync() {
                return result.hasIsResync();
            }
            public boolean getIsResync() {
                return result.getIsResync();
            }
            public Builder setIsResync(boolean value) {
                result.hasIsResync = true;
                result.isResync_ = value;
                return this;
            }
            public Builder clearIsResync() {
                result.hasIsResync = false;
                result.isResync_ = false;
                return this;
            }

            // optional string group = 11;
            public boolean hasGroup() {
                return result.hasGroup();
            }
            public java.lang.String getGroup() {
                return result.getGroup();
            }
            public Builder setGroup(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasGroup = true;
                result.group_ = value;
                return this;
            }
            public Builder clearGroup() {
                result.hasGroup = false;
                result.group_ = getDefaultInstance().getGroup();
                return this;
            }

            // optional string subGroup = 12;
            public boolean hasSubGroup() {
                return result.hasSubGroup();
            }
            public java.lang.String getSubGroup() {
                return result.getSubGroup();
            }
            public Builder setSubGroup(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasSubGroup = true;
                result.subGroup_ = value;
                return this;
            }
            public Builder clearSubGroup() {
                result.hasSubGroup = false;
                result.subGroup_ = getDefaultInstance().getSubGroup();
                return this;
            }

            // optional int32 flag = 13;
            public boolean hasFlag() {
                return result.hasFlag();
            }
            public int getFlag() {
                return result.getFlag();
            }
            /**
             * Stores the flag value as given; the has-flag makes an explicit 0 visible to the
             * receiver.
             */
            public Builder setFlag(int value) {
                result.hasFlag = true;
                result.flag_ = value;
                return this;
            }
            public Builder clearFlag() {
                result.hasFlag = false;
                result.flag_ = 0;
                return this;
            }

            // optional string providerName = 14;
            public boolean hasProviderName() {
                return result.hasProviderName();
            }
            public java.lang.String getProviderName() {
                return result.getProviderName();
            }
            public Builder setProviderName(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasProviderName = true;
                result.providerName_ = value;
                return this;
            }
            public Builder clearProviderName() {
                result.hasProviderName = false;
                result.providerName_ = getDefaultInstance().getProviderName();
                return this;
            }

            // optional string resyncProviderName = 15;
            public boolean hasResyncProviderName() {
                return result.hasResyncProviderName();
            }
            public java.lang.String getResyncProviderName() {
                return result.getResyncProviderName();
            }
            public Builder setResyncProviderName(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasResyncProviderName = true;
                result.resyncProviderName_ = value;
                return this;
            }
            public Builder clearResyncProviderName() {
                result.hasResyncProviderName = false;
                result.resyncProviderName_ = getDefaultInstance().getResyncProviderName();
                return this;
            }

            // optional .com.quavora.ncache.common.protobuf.SyncDependency syncDependency = 16;
            public boolean hasSyncDependency() {
                return result.hasSyncDependency();
            }
            public SyncDependencyProtocol.SyncDependency getSyncDependency() {
                return result.getSyncDependency();
            }
            /**
             * Replaces any current value outright, unlike mergeSyncDependency, which combines
             * them.
             */
            public Builder setSyncDependency(SyncDependencyProtocol.SyncDependency value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasSyncDependency = true;
                result.syncDependency_ = value;
                return this;
            }
            /**
             * Builds the supplied builder now, so later changes to that builder don't reach this
             * message; build() on the sub-builder may throw if that message is not initialized.
             */
            public Builder setSyncDependency(SyncDependencyProtocol.SyncDependency.Builder builderForValue) {
                result.hasSyncDependency = true;
                result.syncDependency_ = builderForValue.build();
                return this;
            }
            public Builder mergeSyncDependency(SyncDependencyProtocol.SyncDependency value) {
                // Combines only when a non-default value is already present: the existing message
                // is copied into a new builder and the incoming one merged over it. Otherwise,
                // including when the field is unset, the incoming value is stored as it is, with
                // no copy.
                if (result.hasSyncDependency() &&
                        result.syncDependency_ !=
                                SyncDependencyProtocol.SyncDependency.getDefaultInstance()) {
                    result.syncDependency_ =
                            SyncDependencyProtocol.SyncDependency.newBuilder(result.syncDependency_).mergeFrom(value).buildPartial();
                } else {
                    result.syncDependency_ = value;
                }
                // Marks the field present even when the merged value is an empty message, so field
                // 16 is written out with length zero.
                result.hasSyncDependency = true;
                return this;
            }
            public Builder clearSyncDependency() {
                // Goes back to the shared default instance instead of null, keeping
                // getSyncDependency() non-null after a clear.
                result.hasSyncDependency = false;
                result.syncDependency_ = SyncDependencyProtocol.SyncDependency.getDefaultInstance();
                return this;
            }

            // optional .com.quavora.ncache.common.protobuf.QueryInfo queryInfo = 17;
            public boolean hasQueryInfo() {
                return result.hasQueryInfo();
            }
            public QueryInfoProtocol.QueryInfo getQueryInfo() {
                return result.getQueryInfo();
            }
            public Builder setQueryInfo(QueryInfoProtocol.QueryInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasQueryInfo = true;
                result.queryInfo_ = value;
                return this;
            }
            public Builder setQueryInfo(QueryInfoProtocol.QueryInfo.Builder builderForValue) {
                result.hasQueryInfo = true;
                result.queryInfo_ = builderForValue.build();
                return this;
            }
            /**
             * Same rule as mergeSyncDependency: merge into a present non-default value, otherwise
             * store the argument.
             */
            public Builder mergeQueryInfo(QueryInfoProtocol.QueryInfo value) {
                if (result.hasQueryInfo() &&
                        result.queryInfo_ !=
                                QueryInfoProtocol.QueryInfo.getDefaultInstance()) {
                    result.queryInfo_ =
                            QueryInfoProtocol.QueryInfo.newBuilder(result.queryInfo_).mergeFrom(value).buildPartial();
                } else {
                    result.queryInfo_ = value;
                }
                result.hasQueryInfo = true;
                return this;
            }
            public Builder clearQueryInfo() {
                result.hasQueryInfo = false;
                result.queryInfo_ = QueryInfoProtocol.QueryInfo.getDefaultInstance();
                return this;
            }

            // optional .com.quavora.ncache.common.protobuf.TagInfo tagInfo = 18;
            public boolean hasTagInfo() {
                return result.hasTagInfo();
            }
            public TagInfoProtocol.TagInfo getTagInfo() {
                return result.getTagInfo();
            }
            public Builder setTagInfo(TagInfoProtocol.TagInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasTagInfo = true;
                result.tagInfo_ = value;
                return this;
            }
            public Builder setTagInfo(TagInfoProtocol.TagInfo.Builder builderForValue) {
                result.hasTagInfo = true;
                result.tagInfo_ = builderForValue.build();
                return this;
            }
            public Builder mergeTagInfo(TagInfoProtocol.TagInfo value) {
                if (result.hasTagInfo() &&
                        result.tagInfo_ !=
                                TagInfoProtocol.TagInfo.getDefaultInstance()) {
                    result.tagInfo_ =
                            TagInfoProtocol.TagInfo.newBuilder(result.tagInfo_).mergeFrom(value).buildPartial();
                } else {
                    result.tagInfo_ = value;
                }
                result.hasTagInfo = true;
                return this;
            }
            public Builder clearTagInfo() {
                result.hasTagInfo = false;
                result.tagInfo_ = TagInfoProtocol.TagInfo.getDefaultInstance();
                return this;
            }

            // optional .com.quavora.ncache.common.protobuf.Dependency dependency = 19;
            public boolean hasDependency() {
                return result.hasDependency();
            }
            public DependencyProtocol.Dependency getDependency() {
                return result.getDependency();
            }
            public Builder setDependency(DependencyProtocol.Dependency value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasDependency = true;
                result.dependency_ = value;
                return this;
            }
            public Builder setDependency(DependencyProtocol.Dependency.Builder builderForValue) {
                result.hasDependency = true;
                result.dependency_ = builderForValue.build();
                return this;
            }
            /**
             * Same rule as mergeSyncDependency, applied to the dependency field.
             */
            public Builder mergeDependency(DependencyProtocol.Dependency value) {
                if (result.hasDependency() &&
                        result.dependency_ !=
                                DependencyProtocol.Dependency.getDefaultInstance()) {
                    result.dependency_ =
                            DependencyProtocol.Dependency.newBuilder(result.dependency_).mergeFrom(value).buildPartial();
                } else {
                    result.dependency_ = value;
                }
                result.hasDependency = true;
                return this;
            }
            public Builder clearDependency() {
                result.hasDependency = false;
                result.dependency_ = DependencyProtocol.Dependency.getDefaultInstance();
                return this;
            }

            // repeated bytes data = 20;
            public java.util.List<ByteString> getDataList() {
                // Returns a read-only view of the builder's live list, so later adds on this
                // builder show up in a list obtained earlier.
                return java.util.Collections.unmodifiableList(result.data_);
            }
            public int getDataCount() {
                return result.getDataCount();
            }
            public ByteString getData(int index) {
                return result.getData(index);
            }
            public Builder setData(int index, ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Replaces an existing element only; the index must be in 0..count-1, and the list
                // is not grown here.
                result.data_.set(index, value);
                return this;
            }
            public Builder addData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The first add replaces the shared immutable empty list with an ArrayList, which
                // later adds reuse.
                if (result.data_.isEmpty()) {
                    result.data_ = new java.util.ArrayList<ByteString>();
                }
                result.data_.add(value);
                return this;
            }
            public Builder addAllData(
                    java.lang.Iterable<? extends ByteString> values) {
                if (result.data_.isEmpty()) {
                    result.data_ = new java.util.ArrayList<ByteString>();
                }
                // Appends every element of values through the base builder's helper, after making
                // sure the target list can be added to.
                super.addAll(values, result.data_);
                return this;
            }
            public Builder clearData() {
                // Drops all elements by pointing back at the shared empty list; a later add
                // allocates a new ArrayList.
                result.data_ = java.util.Collections.emptyList();
                return this;
            }

            // optional .com.quavora.ncache.common.protobuf.NamedTagInfo namedTagInfo = 21;
            public boolean hasNamedTagInfo() {
                return result.hasNamedTagInfo();
            }
            public NamedTagInfoProtocol.NamedTagInfo getNamedTagInfo() {
                return result.getNamedTagInfo();
            }
            public Builder setNamedTagInfo(NamedTagInfoProtocol.NamedTagInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasNamedTagInfo = true;
                result.namedTagInfo_ = value;
                return this;
            }
            public Builder setNamedTagInfo(NamedTagInfoProtocol.NamedTagInfo.Builder builderForValue) {
                result.hasNamedTagInfo = true;
                result.namedTagInfo_ = builderForValue.build();
                return this;
            }
            /**
             * Same rule as mergeSyncDependency for the namedTagInfo field.
             */
            public Builder mergeNamedTagInfo(NamedTagInfoProtocol.NamedTagInfo value) {
                if (result.hasNamedTagInfo() &&
                        result.namedTagInfo_ !=
                                NamedTagInfoProtocol.NamedTagInfo.getDefaultInstance()) {
                    result.namedTagInfo_ =
                            NamedTagInfoProtocol.NamedTagInfo.newBuilder(result.namedTagInfo_).mergeFrom(value).buildPartial();
                } else {
                    result.namedTagInfo_ = value;
                }
                result.hasNamedTagInfo = true;
                return this;
            }
            public Builder clearNamedTagInfo() {
                result.hasNamedTagInfo = false;
                result.namedTagInfo_ = NamedTagInfoProtocol.NamedTagInfo.getDefaultInstance();
                return this;
            }

            // optional .com.quavora.ncache.common.protobuf.ObjectQueryInfo objectQueryInfo = 22;
            public boolean hasObjectQueryInfo() {
                return result.hasObjectQueryInfo();
            }
            public ObjectQueryInfoProtocol.ObjectQueryInfo getObjectQueryInfo() {
                return result.getObjectQueryInfo();
            }
            public Builder setObjectQueryInfo(ObjectQueryInfoProtocol.ObjectQueryInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasObjectQueryInfo = true;
                result.objectQueryInfo_ = value;
                return this;
            }
            public Builder setObjectQueryInfo(ObjectQueryInfoProtocol.ObjectQueryInfo.Builder builderForValue) {
                result.hasObjectQueryInfo = true;
                result.objectQueryInfo_ = builderForValue.build();
                return this;
            }
            /**
             * Same merge-or-replace rule as the other message fields, applied to objectQueryInfo.
             */
            public Builder mergeObjectQueryInfo(ObjectQueryInfoProtocol.ObjectQueryInfo value) {
                if (result.hasObjectQueryInfo() &&
                        result.objectQueryInfo_ !=
                                ObjectQueryInfoProtocol.ObjectQueryInfo.getDefaultInstance()) {
                    result.objectQueryInfo_ =
                            ObjectQueryInfoProtocol.ObjectQueryInfo.newBuilder(result.objectQueryInfo_).mergeFrom(value).buildPartial();
                } else {
                    result.objectQueryInfo_ = value;
                }
                result.hasObjectQueryInfo = true;
                return this;
            }
            public Builder clearObjectQueryInfo() {
                result.hasObjectQueryInfo = false;
                result.objectQueryInfo_ = ObjectQueryInfoProtocol.ObjectQueryInfo.getDefaultInstance();
                return this;
            }

            // repeated bytes objectQueryInfoEncrypted = 23;
            public java.util.List<ByteString> getObjectQueryInfoEncryptedList() {
                return java.util.Collections.unmodifiableList(result.objectQueryInfoEncrypted_);
            }
            public int getObjectQueryInfoEncryptedCount() {
                return result.getObjectQueryInfoEncryptedCount();
            }
            public ByteString getObjectQueryInfoEncrypted(int index) {
                return result.getObjectQueryInfoEncrypted(index);
            }
            public Builder setObjectQueryInfoEncrypted(int index, ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Like setData, this replaces an element in place and expects an index below the
                // current count.
                result.objectQueryInfoEncrypted_.set(index, value);
                return this;
            }
            public Builder addObjectQueryInfoEncrypted(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Same lazy swap from the shared empty list to an ArrayList as in addData.
                if (result.objectQueryInfoEncrypted_.isEmpty()) {
                    result.objectQueryInfoEncrypted_ = new java.util.ArrayList<ByteString>();
                }
                result.objectQueryInfoEncrypted_.add(value);
                return this;
            }
            public Builder addAllObjectQueryInfoEncrypted(
                    java.lang.Iterable<? extends ByteString> values) {
                if (result.objectQueryInfoEncrypted_.isEmpty()) {
                    result.objectQueryInfoEncrypted_ = new java.util.ArrayList<ByteString>();
                }
                super.addAll(values, result.objectQueryInfoEncrypted_);
                return this;
            }
            public Builder clearObjectQueryInfoEncrypted() {
                // Resets to the shared empty list, after which buildPartial leaves it unwrapped.
                result.objectQueryInfoEncrypted_ = java.util.Collections.emptyList();
                return this;
            }

            // optional sint32 updateDataFilter = 24 [default = -1];
            public boolean hasUpdateDataFilter() {
                return result.hasUpdateDataFilter();
            }
            public int getUpdateDataFilter() {
                return result.getUpdateDataFilter();
            }
            public Builder setUpdateDataFilter(int value) {
                result.hasUpdateDataFilter = true;
                result.updateDataFilter_ = value;
                return this;
            }
            public Builder clearUpdateDataFilter() {
                result.hasUpdateDataFilter = false;
                // Clearing restores -1, the field's declared default, not 0.
                result.updateDataFilter_ = -1;
                return this;
            }

            // optional sint32 removeDataFilter = 25 [default = -1];
            public boolean hasRemoveDataFilter() {
                return result.hasRemoveDataFilter();
            }
            public int getRemoveDataFilter() {
                return result.getRemoveDataFilter();
            }
            public Builder setRemoveDataFilter(int value) {
                result.hasRemoveDataFilter = true;
                result.removeDataFilter_ = value;
                return this;
            }
            public Builder clearRemoveDataFilter() {
                result.hasRemoveDataFilter = false;
                // Also restores -1, matching removeDataFilter_'s initializer.
                result.removeDataFilter_ = -1;
                return this;
            }

            // optional string clientID = 26;
            public boolean hasClientID() {
                return result.hasClientID();
            }
            public java.lang.String getClientID() {
                return result.getClientID();
            }
            public Builder setClientID(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasClientID = true;
                result.clientID_ = value;
                return this;
            }
            public Builder clearClientID() {
                result.hasClientID = false;
                result.clientID_ = getDefaultInstance().getClientID();
                return this;
            }

            // optional sint32 CallbackType = 27;
            public boolean hasCallbackType() {
                return result.hasCallbackType();
            }
            public int getCallbackType() {
                return result.getCallbackType();
            }
            /**
             * Written as sint32 under field 27, so negative callback types stay compact on the
             * wire.
             */
            public Builder setCallbackType(int value) {
                result.hasCallbackType = true;
                result.callbackType_ = value;
                return this;
            }
            public Builder clearCallbackType() {
                result.hasCallbackType = false;
                result.callbackType_ = 0;
                return this;
            }

            // optional string groupType = 28;
            public boolean hasGroupType() {
                return result.hasGroupType();
            }
            public java.lang.String getGroupType() {
                return result.getGroupType();
            }
            public Builder setGroupType(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasGroupType = true;
                result.groupType_ = value;
                return this;
            }
            public Builder clearGroupType() {
                result.hasGroupType = false;
                result.groupType_ = getDefaultInstance().getGroupType();
                return this;
            }

            // optional string version = 29;
            public boolean hasVersion() {
                return result.hasVersion();
            }
            public java.lang.String getVersion() {
                return result.getVersion();
            }
            public Builder setVersion(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasVersion = true;
                result.version_ = value;
                return this;
            }
            public Builder clearVersion() {
                result.hasVersion = false;
                result.version_ = getDefaultInstance().getVersion();
                return this;
            }

            // optional int32 MethodOverload = 30 [default = 0];
            public boolean hasMethodOverload() {
                return result.hasMethodOverload();
            }
            public int getMethodOverload() {
                return result.getMethodOverload();
            }
            /**
             * Setting 0 explicitly still marks the field present, even though 0 is its default.
             */
            public Builder setMethodOverload(int value) {
                result.hasMethodOverload = true;
                result.methodOverload_ = value;
                return this;
            }
            public Builder clearMethodOverload() {
                result.hasMethodOverload = false;
                result.methodOverload_ = 0;
                return this;
            }

            // optional int32 commandID = 31 [default = -1];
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
                // Restores the -1 default and clears the has-flag, so field 31 is dropped from the
                // output.
                result.commandID_ = -1;
                return this;
            }
        }

        static {
            // Built with the no-init constructor so no other message class is touched before the
            // outer class has been initialized.
            defaultInstance = new AddCommand(true);
            // Triggers the outer class's static initializer, which builds the file descriptor and
            // the accessor table that getDescriptor and internalGetFieldAccessorTable return.
            AddCommandProtocol.internalForceInit();
            // Only now are the default instance's message-typed fields set to their own default
            // instances; until this line they are null.
            defaultInstance.initFields();
        }
    }

    /**
     * Assigned only inside the descriptor assigner callback below, and read by
     * AddCommand.getDescriptor().
     */
    private static com.google.protobuf.Descriptors.Descriptor
            internal_static_com_quavora_ncache_common_protobuf_AddCommand_descriptor;
    private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_quavora_ncache_common_protobuf_AddCommand_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        // Returns the file descriptor built in the static block; other descriptor files that
        // import this one would reach it here.
        return descriptor;
    }
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // The serialized descriptor is split across string literals and joined by the library
        // before parsing; its field numbers, types and defaults have to agree with the tag cases
        // and encodings in this file, so it should not be edited by hand.
        java.lang.String[] descriptorData = {
                "\n\020AddCommand.proto\022%com.quavora.ncach" +
                        "e.common.protobuf\032\024SyncDependency.proto\032\017" +
                        "QueryInfo.proto\032\rTagInfo.proto\032\020Dependen" +
                        "cy.proto\032\022NamedTagInfo.proto\032\025ObjectQuer" +
                        "yInfo.proto\"\355\007\n\nAddCommand\022\013\n\003key\030\001 \001(\t\022" +
                        "\021\n\trequestId\030\002 \001(\003\022\030\n\020updateCallbackId\030\003" +
                        " \001(\021\022\030\n\020removeCallbackId\030\004 \001(\021\022%\n\035datasou" +
                        "rceItemAddedCallbackId\030\005 \001(\021\022\017\n\007isAsync\030" +
                        "\006 \001(\010\022\020\n\010priority\030\007 \001(\005\022\025\n\rabsExpiration" +
                        "\030\010 \001(\003\022\025\n\rsldExpiration\030\t \001(\003\022\020\n\010isRes",
                "ync\030\n \001(\010\022\r\n\005group\030\013 \001(\t\022\020\n\010subGroup\030\014 \001" +
                        "(\t\022\f\n\004flag\030\r \001(\005\022\024\n\014providerName\030\016 \001(\t\022\032" +
                        "\n\022resyncProviderName\030\017 \001(\t\022M\n\016syncDepend" +
                        "ency\030\020 \001(\01325.com.quavora.ncache.common" +
                        ".protobuf.SyncDependency\022C\n\tqueryInfo\030\021 " +
                        "\001(\0132" +
                        "0.com.quavora.ncache.common.protobuf." +
                        "QueryInfo\022?\n\007tagInfo\030\022 \001(\0132..com.alachi" +
                        "soft.ncache.common.protobuf.TagInfo\022E\n\nd" +
                        "ependency\030\023 \001(\01321.com.quavora.ncache." +
                        "common.protobuf.Dependency\022\014\n\004data\030\024 \003(\f\022",
                "I\n\014namedTagInfo\030\025 \001(\0132" +
                        "3.com.quavora.ncache.common.protobuf.N" +
                        "amedTagInfo\022O\n\017objectQueryInfo\030\026 \001(\01326.c" +
                        "om.quavora.ncache.common.protobuf.Obje" +
                        "ctQueryInfo\022 \n\030objectQueryInfoEncrypted\030" +
                        "\027 \003(\f\022\034\n\020updateDataFilter\030\030 \001(\021:\002-1\022\034\n\020r" +
                        "emoveDataFilter\030\031 \001(\021:\002-1\022\020\n\010clientID\030\032 " +
                        "\001(\t\022\024\n\014CallbackType\030\033 \001(\021\022\021\n\tgroupType\030\034" +
                        " \001(\t\022\017\n\007version\030\035 \001(\t\022\031\n\016MethodOverload\030" +
                        "\036 \001(\005:\0010\022\025\n\tcommandID\030\037 \001(\005:\002-1B;\n%com.a" +
                        "lachisoft.ncache.common.protobufB\022AddCom" +
                        "mandProtocol"
        };
        // The library calls this once the file descriptor is built, passing the finished root so
        // this class can store it and derive the per-message objects.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Index 0 is the only message type declared in this descriptor,
                        // AddCommand.
                        internal_static_com_quavora_ncache_common_protobuf_AddCommand_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // The names are given in field-number order, one per field, 31 in all; the
                        // table uses each to find the matching getX, setX and hasX methods on
                        // AddCommand and its Builder, so a rename here must match the accessor
                        // names.
                        internal_static_com_quavora_ncache_common_protobuf_AddCommand_fieldAccessorTable = new
                                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                internal_static_com_quavora_ncache_common_protobuf_AddCommand_descriptor,
                                new java.lang.String[] { "Key", "RequestId", "UpdateCallbackId", "RemoveCallbackId", "DatasourceItemAddedCallbackId", "IsAsync", "Priority", "AbsExpiration", "SldExpiration", "IsResync", "Group", "SubGroup", "Flag", "ProviderName", "ResyncProviderName", "SyncDependency", "QueryInfo", "TagInfo", "Dependency", "Data", "NamedTagInfo", "ObjectQueryInfo", "ObjectQueryInfoEncrypted", "UpdateDataFilter", "RemoveDataFilter", "ClientID", "CallbackType", "GroupType", "Version", "MethodOverload", "CommandID", },
                                AddCommand.class,
                                AddCommand.Builder.class);
                        // Returning null tells the library there are no extensions to register for
                        // this file.
                        return null;
                    }
                };
        // The imported files' descriptors are passed in, which also forces those classes to
        // initialize first, because field types such as SyncDependency and QueryInfo are resolved
        // against them while this descriptor is built.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                                SyncDependencyProtocol.getDescriptor(),
                                QueryInfoProtocol.getDescriptor(),
                                TagInfoProtocol.getDescriptor(),
                                DependencyProtocol.getDescriptor(),
                                NamedTagInfoProtocol.getDescriptor(),
                                ObjectQueryInfoProtocol.getDescriptor(),
                        }, assigner);
    }
}
