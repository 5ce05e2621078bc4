/*
 * Defines the wire message for an insert request: an immutable message with thirty-four numbered
 * fields, its mutable Builder, and the static descriptor setup that protobuf reflection depends
 * on. Callers fill a Builder through set, add and merge methods, then build() hands over the
 * Builder's single backing message, after which that Builder can no longer be used. Writing walks
 * the fields in number order and emits each optional field only when its has-flag is set, plus
 * every element of the two repeated byte lists, after getSerializedSize has computed and cached
 * the total. Parsing runs the other way: a fresh Builder reads tags from the stream and sends each
 * one to the matching setter, adder or nested merge, keeping unrecognized fields so they are
 * written back out unchanged. The outer class's static initializer must build the descriptors
 * before the message's default instance is finished, and the nested class forces that through
 * internalForceInit.
 */
package com.quavora.ncache.common.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the message type and its file-level descriptor; it has only static members and the
 * private constructor below means it is never instantiated.
 */
public final class InsertCommandProtocol {
    /**
     * Private so the holder cannot be created; all access goes through the static members.
     */
    private InsertCommandProtocol() {
    }

    /**
     * Declares no extensions, so passing a registry here leaves it unchanged; it exists so callers
     * can treat every message file the same way.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Immutable once built: every field is written only through the Builder's private access to
     * the instance it owns, and build() detaches that instance before returning it. Each optional
     * field pairs a has-flag with a value, so "unset" and "set to the default value" are different
     * states that serialize differently.
     */
    public static final class InsertCommand extends GeneratedMessage {
        // Use InsertCommand.newBuilder() to construct.
        private InsertCommand() {
            // Nested-message fields must never be null, so initFields fills them with their types'
            // shared default instances before any getter can run.
            initFields();
        }

        /**
         * Skips initFields on purpose; only the static initializer below uses it, so the default
         * instance can be created before the outer descriptors exist and have its nested defaults
         * filled in afterwards.
         */
        private InsertCommand(boolean noInit) {
        }

        /**
         * The one shared empty message with every has-flag false; mergeFrom compares against it by
         * identity to skip pointless merges, and clear methods read their string defaults from it.
         */
        private static final InsertCommand defaultInstance;

        /**
         * Returns the shared empty instance; because it is the same object each time, code may
         * test for it with == rather than equals.
         */
        public static InsertCommand getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Instance form of getDefaultInstance required by the Message interface, so generic code
         * holding any message can reach its empty prototype.
         */
        public InsertCommand getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Returns the message descriptor stored by the outer class's assigner callback; it is only
         * valid after that static initializer has run, which the default-instance setup forces.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return InsertCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_InsertCommand_descriptor;
        }

        /**
         * The accessor table lets the reflective methods of GeneratedMessage, such as getField by
         * descriptor, reach the typed getters and has-methods of this class.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return InsertCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_InsertCommand_fieldAccessorTable;
        }

        // optional string key = 1;
        public static final int KEY_FIELD_NUMBER = 1;
        /**
         * Presence is tracked apart from the value: an unset key and a key explicitly set to ""
         * both read back as "", but only the second is written to the wire and reported by hasKey.
         */
        private boolean hasKey;
        /**
         * Starts as "" so getKey never returns null, even on the default instance.
         */
        private String key_ = "";

        public boolean hasKey() {
            // True only after setKey or a parse or merge that saw field 1; clearKey sets it back
            // to false.
            return hasKey;
        }

        public String getKey() {
            return key_;
        }

        // optional int64 requestId = 2;
        public static final int REQUESTID_FIELD_NUMBER = 2;
        private boolean hasRequestId;
        /**
         * Written as int64, so a negative request id costs ten value bytes on the wire while small
         * positive ids take one or two.
         */
        private long requestId_ = 0L;

        public boolean hasRequestId() {
            // Distinguishes a request id deliberately set to 0 from one never set, since
            // getRequestId returns 0 in both cases.
            return hasRequestId;
        }

        public long getRequestId() {
            return requestId_;
        }

        // optional sint32 updateCallbackId = 3;
        public static final int UPDATECALLBACKID_FIELD_NUMBER = 3;
        /**
         * Stored as a plain int but written as sint32, so ZigZag encoding keeps small negative ids
         * short: -1 encodes as 1 and takes one byte.
         */
        private boolean hasUpdateCallbackId;
        private int updateCallbackId_ = 0;

        public boolean hasUpdateCallbackId() {
            return hasUpdateCallbackId;
        }

        public int getUpdateCallbackId() {
            return updateCallbackId_;
        }

        // optional sint32 removeCallbackId = 4;
        public static final int REMOVECALLBACKID_FIELD_NUMBER = 4;
        /**
         * Same sint32 encoding as updateCallbackId: -2 ZigZags to 3, still a single byte.
         */
        private boolean hasRemoveCallbackId;
        private int removeCallbackId_ = 0;

        public boolean hasRemoveCallbackId() {
            return hasRemoveCallbackId;
        }

        public int getRemoveCallbackId() {
            return removeCallbackId_;
        }

        // optional sint32 datasourceUpdatedCallbackId = 5;
        public static final int DATASOURCEUPDATEDCALLBACKID_FIELD_NUMBER = 5;
        /**
         * Another sint32 field; its default of 0 is returned whenever
         * hasDatasourceUpdatedCallbackId is false.
         */
        private boolean hasDatasourceUpdatedCallbackId;
        private int datasourceUpdatedCallbackId_ = 0;

        public boolean hasDatasourceUpdatedCallbackId() {
            return hasDatasourceUpdatedCallbackId;
        }

        public int getDatasourceUpdatedCallbackId() {
            return datasourceUpdatedCallbackId_;
        }

        // optional bool isAsync = 6;
        public static final int ISASYNC_FIELD_NUMBER = 6;
        private boolean hasIsAsync;
        /**
         * A bool is written as a one-byte varint, so a set isAsync adds two bytes, one for tag 48
         * and one for the value.
         */
        private boolean isAsync_ = false;

        public boolean hasIsAsync() {
            return hasIsAsync;
        }

        public boolean getIsAsync() {
            return isAsync_;
        }

        // optional int32 priority = 7;
        public static final int PRIORITY_FIELD_NUMBER = 7;
        private boolean hasPriority;
        /**
         * Written as int32, where a negative priority is sign-extended to ten value bytes rather
         * than kept short as the sint32 fields are.
         */
        private int priority_ = 0;

        public boolean hasPriority() {
            return hasPriority;
        }

        public int getPriority() {
            return priority_;
        }

        // optional int64 absExpiration = 8;
        public static final int ABSEXPIRATION_FIELD_NUMBER = 8;
        private boolean hasAbsExpiration;
        /**
         * int64 with default 0L; hasAbsExpiration is the only way to tell an explicit 0 from an
         * absent value.
         */
        private long absExpiration_ = 0L;

        public boolean hasAbsExpiration() {
            return hasAbsExpiration;
        }

        public long getAbsExpiration() {
            return absExpiration_;
        }

        // optional int64 sldExpiration = 9;
        public static final int SLDEXPIRATION_FIELD_NUMBER = 9;
        private boolean hasSldExpiration;
        /**
         * Same layout as absExpiration: a signed 64-bit value whose getter falls back to 0L when
         * unset.
         */
        private long sldExpiration_ = 0L;

        public boolean hasSldExpiration() {
            return hasSldExpiration;
        }

        public long getSldExpiration() {
            return sldExpiration_;
        }

        // optional bool isResync = 10;
        public static final int ISRESYNC_FIELD_NUMBER = 10;
        private boolean hasIsResync;
        /**
         * One-byte bool on the wire under tag 80; getIsResync returns false both when unset and
         * when set to false.
         */
        private boolean isResync_ = false;

        public boolean hasIsResync() {
            return hasIsResync;
        }

        public boolean getIsResync() {
            return isResync_;
        }

        // optional string group = 11;
        public static final int GROUP_FIELD_NUMBER = 11;
        private boolean hasGroup;
        /**
         * Empty-string default means getGroup never returns null; the has-flag tells callers
         * whether a group was actually supplied.
         */
        private String group_ = "";

        public boolean hasGroup() {
            return hasGroup;
        }

        public String getGroup() {
            return group_;
        }

        // optional string subGroup = 12;
        public static final int SUBGROUP_FIELD_NUMBER = 12;
        private boolean hasSubGroup;
        /**
         * Same pattern as group: "" when unset, and a separate flag records presence.
         */
        private String subGroup_ = "";

        public boolean hasSubGroup() {
            return hasSubGroup;
        }

        public String getSubGroup() {
            return subGroup_;
        }

        // optional int32 flag = 13;
        public static final int FLAG_FIELD_NUMBER = 13;
        private boolean hasFlag;
        /**
         * int32 field with default 0; as with priority, a negative flag value is written as ten
         * value bytes.
         */
        private int flag_ = 0;

        public boolean hasFlag() {
            return hasFlag;
        }

        public int getFlag() {
            return flag_;
        }

        // optional string providerName = 14;
        public static final int PROVIDERNAME_FIELD_NUMBER = 14;
        private boolean hasProviderName;
        /**
         * String fields like this one are encoded as UTF-8 with a length prefix; a set "" still
         * costs two bytes, tag 114 plus length 0.
         */
        private String providerName_ = "";

        public boolean hasProviderName() {
            return hasProviderName;
        }

        public String getProviderName() {
            return providerName_;
        }

        // optional string resyncProviderName = 15;
        public static final int RESYNCPROVIDERNAME_FIELD_NUMBER = 15;
        private boolean hasResyncProviderName;
        /**
         * Holds a string with the same presence rules as providerName; setting it does not touch
         * providerName or isResync.
         */
        private String resyncProviderName_ = "";

        public boolean hasResyncProviderName() {
            return hasResyncProviderName;
        }

        public String getResyncProviderName() {
            return resyncProviderName_;
        }

        // optional .com.quavora.ncache.common.protobuf.SyncDependency syncDependency = 16;
        public static final int SYNCDEPENDENCY_FIELD_NUMBER = 16;
        private boolean hasSyncDependency;
        /**
         * Null only until initFields runs; after that it holds either the SyncDependency default
         * instance or a value set through the Builder.
         */
        private SyncDependencyProtocol.SyncDependency syncDependency_;

        public boolean hasSyncDependency() {
            return hasSyncDependency;
        }

        public SyncDependencyProtocol.SyncDependency getSyncDependency() {
            // Never returns null on a built message; when unset it returns the SyncDependency
            // default instance rather than null.
            return syncDependency_;
        }

        // optional string lockId = 17;
        public static final int LOCKID_FIELD_NUMBER = 17;
        private boolean hasLockId;
        /**
         * String with an empty default; the Builder rejects null, so a built message always holds
         * a non-null lock id.
         */
        private String lockId_ = "";

        public boolean hasLockId() {
            return hasLockId;
        }

        public String getLockId() {
            return lockId_;
        }

        // optional int32 lockAccessType = 18;
        public static final int LOCKACCESSTYPE_FIELD_NUMBER = 18;
        private boolean hasLockAccessType;
        /**
         * int32 with default 0; hasLockAccessType separates an explicit 0 from an absent value.
         */
        private int lockAccessType_ = 0;

        public boolean hasLockAccessType() {
            return hasLockAccessType;
        }

        public int getLockAccessType() {
            return lockAccessType_;
        }

        // optional uint64 itemVersion = 19;
        public static final int ITEMVERSION_FIELD_NUMBER = 19;
        private boolean hasItemVersion;
        /**
         * The wire type is unsigned 64-bit but Java has no unsigned long, so values above
         * Long.MAX_VALUE read back as negative numbers; the bits round-trip unchanged through
         * writeUInt64 and readUInt64.
         */
        private long itemVersion_ = 0L;

        public boolean hasItemVersion() {
            return hasItemVersion;
        }

        public long getItemVersion() {
            return itemVersion_;
        }

        // optional .com.quavora.ncache.common.protobuf.QueryInfo queryInfo = 20;
        public static final int QUERYINFO_FIELD_NUMBER = 20;
        private boolean hasQueryInfo;
        /**
         * Like the other nested-message fields, starts at the QueryInfo default instance, so
         * getQueryInfo is safe to call without a has-check.
         */
        private QueryInfoProtocol.QueryInfo queryInfo_;

        public boolean hasQueryInfo() {
            return hasQueryInfo;
        }

        public QueryInfoProtocol.QueryInfo getQueryInfo() {
            return queryInfo_;
        }

        // optional .com.quavora.ncache.common.protobuf.TagInfo tagInfo = 21;
        public static final int TAGINFO_FIELD_NUMBER = 21;
        private boolean hasTagInfo;
        /**
         * Nested TagInfo message with the same default-instance rule as queryInfo.
         */
        private TagInfoProtocol.TagInfo tagInfo_;

        public boolean hasTagInfo() {
            return hasTagInfo;
        }

        public TagInfoProtocol.TagInfo getTagInfo() {
            return tagInfo_;
        }

        // optional .com.quavora.ncache.common.protobuf.Dependency dependency = 22;
        public static final int DEPENDENCY_FIELD_NUMBER = 22;
        private boolean hasDependency;
        /**
         * Nested Dependency message; kept separate from syncDependency and merged separately in
         * the Builder.
         */
        private DependencyProtocol.Dependency dependency_;

        public boolean hasDependency() {
            return hasDependency;
        }

        public DependencyProtocol.Dependency getDependency() {
            return dependency_;
        }

        // repeated bytes data = 23;
        public static final int DATA_FIELD_NUMBER = 23;
        /**
         * Starts as the shared immutable empty list; the Builder swaps in an ArrayList on the
         * first add, and buildPartial wraps that list as unmodifiable, so a built message's list
         * cannot be changed through this getter.
         */
        private List<ByteString> data_ = Collections.emptyList();

        public List<ByteString> getDataList() {
            // Returns the stored list itself, which after build is the unmodifiable wrapper or the
            // shared empty list.
            return data_;
        }

        public int getDataCount() {
            // Counts elements, including empty ByteStrings; an element of length zero is still
            // written with its own tag.
            return data_.size();
        }

        public ByteString getData(int index) {
            // Index must lie in 0 to getDataCount() - 1; other values make the list throw
            // IndexOutOfBoundsException.
            return data_.get(index);
        }

        // optional .com.quavora.ncache.common.protobuf.NamedTagInfo namedTagInfo = 24;
        public static final int NAMEDTAGINFO_FIELD_NUMBER = 24;
        private boolean hasNamedTagInfo;
        /**
         * Nested NamedTagInfo message, defaulting to that type's shared default instance.
         */
        private NamedTagInfoProtocol.NamedTagInfo namedTagInfo_;

        public boolean hasNamedTagInfo() {
            return hasNamedTagInfo;
        }

        public NamedTagInfoProtocol.NamedTagInfo getNamedTagInfo() {
            return namedTagInfo_;
        }

        // optional .com.quavora.ncache.common.protobuf.ObjectQueryInfo objectQueryInfo = 25;
        public static final int OBJECTQUERYINFO_FIELD_NUMBER = 25;
        private boolean hasObjectQueryInfo;
        /**
         * Nested ObjectQueryInfo message; kept independent of the objectQueryInfoEncrypted byte
         * list below, and the two can be set together.
         */
        private ObjectQueryInfoProtocol.ObjectQueryInfo objectQueryInfo_;

        public boolean hasObjectQueryInfo() {
            return hasObjectQueryInfo;
        }

        public ObjectQueryInfoProtocol.ObjectQueryInfo getObjectQueryInfo() {
            return objectQueryInfo_;
        }

        // repeated bytes objectQueryInfoEncrypted = 26;
        public static final int OBJECTQUERYINFOENCRYPTED_FIELD_NUMBER = 26;
        /**
         * Same empty-sentinel and freeze-on-build handling as data_, for repeated field 26.
         */
        private List<ByteString> objectQueryInfoEncrypted_ = Collections.emptyList();

        public List<ByteString> getObjectQueryInfoEncryptedList() {
            // Returns the stored list directly; on a built message it cannot be modified.
            return objectQueryInfoEncrypted_;
        }

        public int getObjectQueryInfoEncryptedCount() {
            return objectQueryInfoEncrypted_.size();
        }

        public ByteString getObjectQueryInfoEncrypted(int index) {
            // Index must be within 0 to getObjectQueryInfoEncryptedCount() - 1.
            return objectQueryInfoEncrypted_.get(index);
        }

        // optional sint32 updateDataFilter = 27 [default = -1];
        public static final int UPDATEDATAFILTER_FIELD_NUMBER = 27;
        private boolean hasUpdateDataFilter;
        /**
         * Unlike most int fields here the default is -1, so an unset filter reads as -1, not 0,
         * and clearUpdateDataFilter restores -1.
         */
        private int updateDataFilter_ = -1;

        public boolean hasUpdateDataFilter() {
            // Lets callers tell an explicit -1 from the implicit default, since both return -1
            // from the getter.
            return hasUpdateDataFilter;
        }

        public int getUpdateDataFilter() {
            return updateDataFilter_;
        }

        // optional sint32 removeDataFilter = 28 [default = -1];
        public static final int REMOVEDATAFILTER_FIELD_NUMBER = 28;
        private boolean hasRemoveDataFilter;
        /**
         * Same -1 default and sint32 encoding as updateDataFilter; an explicit -1 costs three
         * bytes, two for tag 224 and one for ZigZag value 1.
         */
        private int removeDataFilter_ = -1;

        public boolean hasRemoveDataFilter() {
            return hasRemoveDataFilter;
        }

        public int getRemoveDataFilter() {
            return removeDataFilter_;
        }

        // optional string clientID = 29;
        public static final int CLIENTID_FIELD_NUMBER = 29;
        private boolean hasClientID;
        /**
         * String field with "" default; presence kept in hasClientID.
         */
        private String clientID_ = "";

        public boolean hasClientID() {
            return hasClientID;
        }

        public String getClientID() {
            return clientID_;
        }

        // optional sint32 CallbackType = 30;
        public static final int CALLBACKTYPE_FIELD_NUMBER = 30;
        private boolean hasCallbackType;
        /**
         * sint32 field numbered 30; the wire name starts with a capital letter, but the Java
         * accessors use the usual getCallbackType form.
         */
        private int callbackType_ = 0;

        public boolean hasCallbackType() {
            return hasCallbackType;
        }

        public int getCallbackType() {
            return callbackType_;
        }

        // optional string groupType = 31;
        public static final int GROUPTYPE_FIELD_NUMBER = 31;
        private boolean hasGroupType;
        /**
         * String with the usual empty default and a separate presence flag.
         */
        private String groupType_ = "";

        public boolean hasGroupType() {
            return hasGroupType;
        }

        public String getGroupType() {
            return groupType_;
        }

        // optional string version = 32;
        public static final int VERSION_FIELD_NUMBER = 32;
        private boolean hasVersion;
        /**
         * Plain string carried as field 32; its tag 258 needs two bytes, so even a set "" costs
         * three bytes.
         */
        private String version_ = "";

        public boolean hasVersion() {
            return hasVersion;
        }

        public String getVersion() {
            return version_;
        }

        // optional int32 MethodOverload = 33 [default = 0];
        public static final int METHODOVERLOAD_FIELD_NUMBER = 33;
        private boolean hasMethodOverload;
        /**
         * Default 0 matches the Java zero value, but the has-flag still decides whether it is
         * written.
         */
        private int methodOverload_ = 0;

        public boolean hasMethodOverload() {
            return hasMethodOverload;
        }

        public int getMethodOverload() {
            return methodOverload_;
        }

        // optional int32 commandID = 34 [default = -1];
        public static final int COMMANDID_FIELD_NUMBER = 34;
        private boolean hasCommandID;
        /**
         * Defaults to -1, and because the field is int32 an explicit -1 is expensive: the tag 272
         * takes two bytes and the sign-extended value ten, twelve bytes in all.
         */
        private int commandID_ = -1;

        public boolean hasCommandID() {
            return hasCommandID;
        }

        public int getCommandID() {
            return commandID_;
        }

        /**
         * Runs once per instance; scalar and list fields already have their defaults from field
         * initializers, so only the nested-message references need filling here.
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
         * There are no required fields, so every instance counts as initialized and the checks in
         * build() and buildParsed() always pass.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes fields in ascending field number, so output from equal messages is
         * byte-identical; only set optional fields and existing list elements are emitted.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the sizes first; writeMessage needs each nested message's size
            // for its length prefix, and computing it up front fills those caches before any bytes
            // are written.
            getSerializedSize();
            if (hasKey()) {
                // writeString emits tag 10, then the UTF-8 byte length as a varint, then the
                // bytes.
                output.writeString(1, getKey());
            }
            if (hasRequestId()) {
                output.writeInt64(2, getRequestId());
            }
            if (hasUpdateCallbackId()) {
                // writeSInt32 applies ZigZag encoding before writing the varint, so -1 goes out as
                // 1.
                output.writeSInt32(3, getUpdateCallbackId());
            }
            if (hasRemoveCallbackId()) {
                output.writeSInt32(4, getRemoveCallbackId());
            }
            if (hasDatasourceUpdatedCallbackId()) {
                output.writeSInt32(5, getDatasourceUpdatedCallbackId());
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
                // Nested message: tag 130 (two varint bytes), then the nested serialized size,
                // then the nested bytes.
                output.writeMessage(16, getSyncDependency());
            }
            if (hasLockId()) {
                output.writeString(17, getLockId());
            }
            if (hasLockAccessType()) {
                output.writeInt32(18, getLockAccessType());
            }
            if (hasItemVersion()) {
                // Writes the long's 64 bits as an unsigned varint, so a negative Java value takes
                // ten bytes.
                output.writeUInt64(19, getItemVersion());
            }
            if (hasQueryInfo()) {
                output.writeMessage(20, getQueryInfo());
            }
            if (hasTagInfo()) {
                output.writeMessage(21, getTagInfo());
            }
            if (hasDependency()) {
                output.writeMessage(22, getDependency());
            }
            // Each element gets its own tag 186 followed by its length and bytes, in list order;
            // an empty list writes nothing.
            for (ByteString element : getDataList()) {
                output.writeBytes(23, element);
            }
            if (hasNamedTagInfo()) {
                output.writeMessage(24, getNamedTagInfo());
            }
            if (hasObjectQueryInfo()) {
                output.writeMessage(25, getObjectQueryInfo());
            }
            // Same per-element layout as data, under tag 210, preserving list order.
            for (ByteString element : getObjectQueryInfoEncryptedList()) {
                output.writeBytes(26, element);
            }
            if (hasUpdateDataFilter()) {
                // ZigZag makes the common -1 filter value cheap: one value byte after the two-byte
                // tag.
                output.writeSInt32(27, getUpdateDataFilter());
            }
            if (hasRemoveDataFilter()) {
                output.writeSInt32(28, getRemoveDataFilter());
            }
            if (hasClientID()) {
                output.writeString(29, getClientID());
            }
            if (hasCallbackType()) {
                output.writeSInt32(30, getCallbackType());
            }
            if (hasGroupType()) {
                output.writeString(31, getGroupType());
            }
            if (hasVersion()) {
                output.writeString(32, getVersion());
            }
            if (hasMethodOverload()) {
                output.writeInt32(33, getMethodOverload());
            }
            if (hasCommandID()) {
                // Plain int32: -1 is written as ten bytes after the two-byte tag 272.
                output.writeInt32(34, getCommandID());
            }
            // Unknown fields go last, so fields this class does not know, kept from a parse, are
            // written back out unchanged.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed; once set it is never reset, which is sound only because a
         * built message's fields no longer change.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds up the encoded size of every field writeTo would emit, using the same has-flag
         * tests, and caches the total.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Fast path once the size is known; writeTo and length-prefixed writers may call this
            // repeatedly.
            if (size != -1)
                return size;

            size = 0;
            if (hasKey()) {
                // For key "abc": one tag byte, one length byte and three data bytes, 5 in total.
                size += CodedOutputStream
                        .computeStringSize(1, getKey());
            }
            if (hasRequestId()) {
                // For requestId 300: one tag byte plus a two-byte varint, 3 in total; for -1 it
                // would be 1 + 10 = 11.
                size += CodedOutputStream
                        .computeInt64Size(2, getRequestId());
            }
            if (hasUpdateCallbackId()) {
                // sint32 sizes follow ZigZag: -2 maps to 3, one byte, so the field costs 2 bytes.
                size += CodedOutputStream
                        .computeSInt32Size(3, getUpdateCallbackId());
            }
            if (hasRemoveCallbackId()) {
                size += CodedOutputStream
                        .computeSInt32Size(4, getRemoveCallbackId());
            }
            if (hasDatasourceUpdatedCallbackId()) {
                size += CodedOutputStream
                        .computeSInt32Size(5, getDatasourceUpdatedCallbackId());
            }
            if (hasIsAsync()) {
                size += CodedOutputStream
                        .computeBoolSize(6, getIsAsync());
            }
            if (hasPriority()) {
                // int32 sizes sign-extend negatives: priority -1 costs 1 + 10 = 11 bytes, while
                // priority 5 costs 2.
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
                // Includes the two-byte tag, the varint length prefix and the nested message's own
                // serialized size, which is computed and cached on that message here.
                size += CodedOutputStream
                        .computeMessageSize(16, getSyncDependency());
            }
            if (hasLockId()) {
                size += CodedOutputStream
                        .computeStringSize(17, getLockId());
            }
            if (hasLockAccessType()) {
                size += CodedOutputStream
                        .computeInt32Size(18, getLockAccessType());
            }
            if (hasItemVersion()) {
                // Unsigned sizing: an itemVersion stored as a negative long takes the full ten
                // value bytes.
                size += CodedOutputStream
                        .computeUInt64Size(19, getItemVersion());
            }
            if (hasQueryInfo()) {
                size += CodedOutputStream
                        .computeMessageSize(20, getQueryInfo());
            }
            if (hasTagInfo()) {
                size += CodedOutputStream
                        .computeMessageSize(21, getTagInfo());
            }
            if (hasDependency()) {
                size += CodedOutputStream
                        .computeMessageSize(22, getDependency());
            }
            {
                // Sums only each element's length prefix plus payload; tags are added in one step
                // below.
                int dataSize = 0;
                for (ByteString element : getDataList()) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(element);
                }
                size += dataSize;
                // Field 23 with wire type 2 has tag 23 << 3 | 2 = 186, which needs two varint
                // bytes, hence two per element; two 3-byte elements give (1 + 3) * 2 + 2 * 2 = 12.
                size += 2 * getDataList().size();
            }
            if (hasNamedTagInfo()) {
                size += CodedOutputStream
                        .computeMessageSize(24, getNamedTagInfo());
            }
            if (hasObjectQueryInfo()) {
                size += CodedOutputStream
                        .computeMessageSize(25, getObjectQueryInfo());
            }
            {
                // Same per-element sum as for data, payload and length prefix only.
                int objectQueryInfoEncryptedSize = 0;
                for (ByteString element : getObjectQueryInfoEncryptedList()) {
                    objectQueryInfoEncryptedSize += CodedOutputStream
                            .computeBytesSizeNoTag(element);
                }
                size += objectQueryInfoEncryptedSize;
                // Tag for field 26 is 26 << 3 | 2 = 210, also above 127, so again two tag bytes
                // per element.
                size += 2 * getObjectQueryInfoEncryptedList().size();
            }
            if (hasUpdateDataFilter()) {
                // An explicit -1 adds 2 tag bytes plus 1 ZigZag byte, 3 in total.
                size += CodedOutputStream
                        .computeSInt32Size(27, getUpdateDataFilter());
            }
            if (hasRemoveDataFilter()) {
                size += CodedOutputStream
                        .computeSInt32Size(28, getRemoveDataFilter());
            }
            if (hasClientID()) {
                size += CodedOutputStream
                        .computeStringSize(29, getClientID());
            }
            if (hasCallbackType()) {
                size += CodedOutputStream
                        .computeSInt32Size(30, getCallbackType());
            }
            if (hasGroupType()) {
                size += CodedOutputStream
                        .computeStringSize(31, getGroupType());
            }
            if (hasVersion()) {
                size += CodedOutputStream
                        .computeStringSize(32, getVersion());
            }
            if (hasMethodOverload()) {
                size += CodedOutputStream
                        .computeInt32Size(33, getMethodOverload());
            }
            if (hasCommandID()) {
                // An explicit commandID of -1 adds 12 bytes: two for tag 272 and ten for the
                // sign-extended value.
                size += CodedOutputStream
                        .computeInt32Size(34, getCommandID());
            }
            // Unknown fields count toward the total because writeTo emits them last.
            size += getUnknownFields().getSerializedSize();
            // Cached only after the full sum is known, so an exception part-way leaves the cache
            // at -1.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parse method follows the same path: a fresh Builder, mergeFrom on the input, then
         * buildParsed; malformed bytes raise InvalidProtocolBufferException.
         */
        public static InsertCommand parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        /**
         * The registry is passed on to nested message parsing; this message declares no extensions
         * of its own.
         */
        public static InsertCommand parseFrom(com.google.protobuf.ByteString data,
                                              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Parses a whole byte array as a single message; an empty array yields a message with
         * nothing set.
         */
        public static InsertCommand parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        /**
         * Byte-array form that also passes a registry to nested parsing.
         */
        public static InsertCommand parseFrom(byte[] data,
                                              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Reads the stream to its end and treats everything read as one message, so it cannot
         * separate several messages sent back to back; use parseDelimitedFrom for that.
         */
        public static InsertCommand parseFrom(InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        /**
         * Stream form with a registry; it also consumes the stream to its end.
         */
        public static InsertCommand parseFrom(InputStream input,
                                              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream; returns null when the stream ends before any prefix, which lets a read
         * loop stop cleanly.
         */
        public static InsertCommand parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        /**
         * Delimited form with a registry; null again signals a clean end of stream rather than an
         * error.
         */
        public static InsertCommand parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        /**
         * Reads until tag 0 (end of input) or an end-group tag, leaving the CodedInputStream
         * positioned after this message.
         */
        public static InsertCommand parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        /**
         * Same as the CodedInputStream form, also passing the registry to nested parsing.
         */
        public static InsertCommand parseFrom(CodedInputStream input,
                                              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Each call returns a new Builder backed by its own fresh message, never the shared
         * default instance.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Instance form required by the Message interface so generic code can get a Builder from
         * any message.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields the prototype has set; lists go into a new ArrayList and nested
         * messages are shared by reference, since built messages are immutable.
         */
        public static Builder newBuilder(InsertCommand prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Starts a Builder from this message's values; changes made through it never affect this
         * message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Owns one mutable InsertCommand and writes into its private fields directly; build() or
         * buildPartial() hands that instance over and leaves the Builder unusable.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> {
            /**
             * The message under construction; set to null by buildPartial, which is how the
             * Builder tracks that it has already been used.
             */
            private InsertCommand result;

            // Construct using InsertCommand.newBuilder()
            private Builder() {
            }

            /**
             * The only way to get a Builder, making sure result is never null on a new Builder.
             */
            private static Builder create() {
                Builder builder = new Builder();
                builder.result = new InsertCommand();
                return builder;
            }

            /**
             * Hands the in-progress message to the GeneratedMessage.Builder base class, which
             * works on it for its own generic operations.
             */
            protected InsertCommand internalGetResult() {
                return result;
            }

            /**
             * Throws once build() has run; otherwise drops every field by swapping in a new empty
             * message rather than resetting fields one by one.
             */
            public Builder clear() {
                if (result == null) {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                // Unknown fields are discarded too, because they live on the replaced message.
                result = new InsertCommand();
                return this;
            }

            /**
             * The copy merges from the current message, so its scalars and lists are independent
             * of this Builder while nested messages are shared.
             */
            public Builder clone() {
                return create().mergeFrom(result);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return InsertCommand.getDescriptor();
            }

            public InsertCommand getDefaultInstanceForType() {
                return InsertCommand.getDefaultInstance();
            }

            /**
             * Delegates to the message, which always reports true, so this never blocks a build.
             */
            public boolean isInitialized() {
                return result.isInitialized();
            }

            /**
             * The null guard skips the initialization check on a used Builder, so buildPartial
             * reports the clearer already-built error.
             */
            public InsertCommand build() {
                if (result != null && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            /**
             * Used only by the parse methods; it turns a missing-field error into
             * InvalidProtocolBufferException so parse callers handle a single exception type.
             */
            private InsertCommand buildParsed()
                    throws com.google.protobuf.InvalidProtocolBufferException {
                if (!isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            /**
             * Returns the message without checking initialization; freezes the two repeated lists
             * and detaches the message so later Builder calls cannot change it.
             */
            public InsertCommand buildPartial() {
                if (result == null) {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                // Compared by identity: the shared empty list is already immutable, so only a list
                // that addData or a merge replaced needs wrapping.
                if (result.data_ != Collections.EMPTY_LIST) {
                    result.data_ =
                            Collections.unmodifiableList(result.data_);
                }
                if (result.objectQueryInfoEncrypted_ != Collections.EMPTY_LIST) {
                    result.objectQueryInfoEncrypted_ =
                            Collections.unmodifiableList(result.objectQueryInfoEncrypted_);
                }
                // Takes the reference first, then clears the field, so the caller gets the message
                // and this Builder keeps no way to reach it.
                InsertCommand returnMe = result;
                result = null;
                return returnMe;
            }

            /**
             * Same-type input takes the typed fast path; any other Message goes through the base
             * class's descriptor-driven merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof InsertCommand) {
                    return mergeFrom((InsertCommand) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalar and string fields that are set in other overwrite ours, nested messages merge
             * field by field, and repeated lists are appended; unset fields in other leave ours as
             * they were.
             */
            public Builder mergeFrom(InsertCommand other) {
                // Merging the default instance would change nothing, so identity with it returns
                // at once.
                if (other == InsertCommand.getDefaultInstance()) return this;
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
                if (other.hasDatasourceUpdatedCallbackId()) {
                    setDatasourceUpdatedCallbackId(other.getDatasourceUpdatedCallbackId());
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
                // Nested messages are combined, not replaced: see mergeSyncDependency for how.
                if (other.hasSyncDependency()) {
                    mergeSyncDependency(other.getSyncDependency());
                }
                if (other.hasLockId()) {
                    setLockId(other.getLockId());
                }
                if (other.hasLockAccessType()) {
                    setLockAccessType(other.getLockAccessType());
                }
                if (other.hasItemVersion()) {
                    setItemVersion(other.getItemVersion());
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
                // Appends rather than replaces: ours [a] merged with other's [b, c] becomes [a, b,
                // c].
                if (!other.data_.isEmpty()) {
                    // An empty list may be the shared immutable sentinel, so it is replaced by an
                    // ArrayList before addAll.
                    if (result.data_.isEmpty()) {
                        result.data_ = new ArrayList<ByteString>();
                    }
                    result.data_.addAll(other.data_);
                }
                if (other.hasNamedTagInfo()) {
                    mergeNamedTagInfo(other.getNamedTagInfo());
                }
                if (other.hasObjectQueryInfo()) {
                    mergeObjectQueryInfo(other.getObjectQueryInfo());
                }
                // Same append-merge as data, in order.
                if (!other.objectQueryInfoEncrypted_.isEmpty()) {
                    if (result.objectQueryInfoEncrypted_.isEmpty()) {
                        result.objectQueryInfoEncrypted_ = new ArrayList<ByteString>();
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
                // Unknown fields are merged too, so data this class cannot read survives a merge
                // and is written back out.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Reads tag after tag until the input ends; each tag is field number << 3 | wire type,
             * and the case labels below are those combined values.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Starts from the unknown fields already held, so merging several inputs keeps all
                // of them.
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(
                                this.getUnknownFields());
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input is exhausted; the collected unknown fields are
                        // stored before returning.
                        case 0: {
                            setUnknownFields(unknownFields.build());
                            return this;
                        }
                        // Any tag not listed, including a known field number arriving with an
                        // unexpected wire type, is kept as an unknown field; parseUnknownField
                        // returns false on an end-group tag, ending this message. The position of
                        // default within the switch does not affect which case matches.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                setUnknownFields(unknownFields.build());
                                return this;
                            }
                            break;
                        }
                        // 10 = 1 << 3 | 2, a length-delimited key string.
                        case 10: {
                            setKey(input.readString());
                            break;
                        }
                        // 16 = 2 << 3 | 0, a varint request id.
                        case 16: {
                            setRequestId(input.readInt64());
                            break;
                        }
                        // 24 = 3 << 3 | 0; readSInt32 undoes the ZigZag encoding, so a wire value
                        // of 1 becomes -1.
                        case 24: {
                            setUpdateCallbackId(input.readSInt32());
                            break;
                        }
                        case 32: {
                            setRemoveCallbackId(input.readSInt32());
                            break;
                        }
                        case 40: {
                            setDatasourceUpdatedCallbackId(input.readSInt32());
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
                        // 80 = 10 << 3 | 0; any nonzero varint reads as true.
                        case 80: {
                            setIsResync(input.readBool());
                            break;
                        }
                        // 90 = 11 << 3 | 2; a later group value in the same input overwrites an
                        // earlier one.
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
                        // 130 = 16 << 3 | 2. If the field was already seen, the new bytes merge
                        // into the earlier value instead of replacing it, so a nested message
                        // split across two occurrences is combined.
                        case 130: {
                            SyncDependencyProtocol.SyncDependency.Builder subBuilder = SyncDependencyProtocol.SyncDependency.newBuilder();
                            if (hasSyncDependency()) {
                                subBuilder.mergeFrom(getSyncDependency());
                            }
                            // Reads the length prefix and parses exactly that many bytes into
                            // subBuilder, leaving the stream positioned after the nested message.
                            input.readMessage(subBuilder, extensionRegistry);
                            // buildPartial skips the nested initialization check, so a partly
                            // filled nested message can still be stored.
                            setSyncDependency(subBuilder.buildPartial());
                            break;
                        }
                        case 138: {
                            setLockId(input.readString());
                            break;
                        }
                        case 144: {
                            setLockAccessType(input.readInt32());
                            break;
                        }
                        // 152 = 19 << 3 | 0; the unsigned value lands in a signed long with its
                        // bits unchanged.
                        case 152: {
                            setItemVersion(input.readUInt64());
                            break;
                        }
                        // 162 = 20 << 3 | 2, nested QueryInfo, merged with any earlier occurrence.
                        case 162: {
                            QueryInfoProtocol.QueryInfo.Builder subBuilder = QueryInfoProtocol.QueryInfo.newBuilder();
                            if (hasQueryInfo()) {
                                subBuilder.mergeFrom(getQueryInfo());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setQueryInfo(subBuilder.buildPartial());
                            break;
                        }
                        case 170: {
                            TagInfoProtocol.TagInfo.Builder subBuilder = TagInfoProtocol.TagInfo.newBuilder();
                            if (hasTagInfo()) {
                                subBuilder.mergeFrom(getTagInfo());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setTagInfo(subBuilder.buildPartial());
                            break;
                        }
                        case 178: {
                            DependencyProtocol.Dependency.Builder subBuilder = DependencyProtocol.Dependency.newBuilder();
                            if (hasDependency()) {
                                subBuilder.mergeFrom(getDependency());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setDependency(subBuilder.buildPartial());
                            break;
                        }
                        // 186 = 23 << 3 | 2; each occurrence appends one element, so input order
                        // becomes list order.
                        case 186: {
                            addData(input.readBytes());
                            break;
                        }
                        case 194: {
                            NamedTagInfoProtocol.NamedTagInfo.Builder subBuilder = NamedTagInfoProtocol.NamedTagInfo.newBuilder();
                            if (hasNamedTagInfo()) {
                                subBuilder.mergeFrom(getNamedTagInfo());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setNamedTagInfo(subBuilder.buildPartial());
                            break;
                        }
                        case 202: {
                            ObjectQueryInfoProtocol.ObjectQueryInfo.Builder subBuilder = ObjectQueryInfoProtocol.ObjectQueryInfo.newBuilder();
                            if (hasObjectQueryInfo()) {
                                subBuilder.mergeFrom(getObjectQueryInfo());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setObjectQueryInfo(subBuilder.buildPartial());
                            break;
                        }
                        // 210 = 26 << 3 | 2, appended in the same way as data.
                        case 210: {
                            addObjectQueryInfoEncrypted(input.readBytes());
                            break;
                        }
                        // 216 = 27 << 3 | 0; ZigZag-decoded, so wire value 1 restores the -1
                        // filter.
                        case 216: {
                            setUpdateDataFilter(input.readSInt32());
                            break;
                        }
                        case 224: {
                            setRemoveDataFilter(input.readSInt32());
                            break;
                        }
                        case 234: {
                            setClientID(input.readString());
                            break;
                        }
                        case 240: {
                            setCallbackType(input.readSInt32());
                            break;
                        }
                        case 250: {
                            setGroupType(input.readString());
                            break;
                        }
                        // 258 = 32 << 3 | 2, the version string.
                        case 258: {
                            setVersion(input.readString());
                            break;
                        }
                        case 264: {
                            setMethodOverload(input.readInt32());
                            break;
                        }
                        // 272 = 34 << 3 | 0; readInt32 keeps the low 32 bits of the ten-byte
                        // encoding of -1, giving -1 again.
                        case 272: {
                            setCommandID(input.readInt32());
                            break;
                        }
                    }
                }
            }

            // optional string key = 1;
            public boolean hasKey() {
                // Builder accessors read through to the message under construction; after build()
                // that message is gone and these calls fail.
                return result.hasKey();
            }

            public String getKey() {
                return result.getKey();
            }

            /**
             * Null is rejected up front so a built message never holds a null string; "" is
             * accepted and marks the key as present.
             */
            public Builder setKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasKey = true;
                result.key_ = value;
                return this;
            }

            /**
             * Restores the has-flag to false and the value to the default instance's key, which is
             * "".
             */
            public Builder clearKey() {
                result.hasKey = false;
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

            /**
             * Any long is accepted; the value and the has-flag are set together.
             */
            public Builder setRequestId(long value) {
                result.hasRequestId = true;
                result.requestId_ = value;
                return this;
            }

            /**
             * Resets to 0L and unset, so the field is left out of the next serialization.
             */
            public Builder clearRequestId() {
                result.hasRequestId = false;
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

            /**
             * Accepts any int; the ZigZag encoding happens only when writing.
             */
            public Builder setUpdateCallbackId(int value) {
                result.hasUpdateCallbackId = true;
                result.updateCallbackId_ = value;
                return this;
            }

            /**
             * Back to 0 and unset; an explicit setUpdateCallbackId(0) would instead still be
             * written.
             */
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

            // optional sint32 datasourceUpdatedCallbackId = 5;
            public boolean hasDatasourceUpdatedCallbackId() {
                return result.hasDatasourceUpdatedCallbackId();
            }

            public int getDatasourceUpdatedCallbackId() {
                return result.getDatasourceUpdatedCallbackId();
            }

            public Builder setDatasourceUpdatedCallbackId(int value) {
                result.hasDatasourceUpdatedCallbackId = true;
                result.datasourceUpdatedCallbackId_ = value;
                return this;
            }

            public Builder clearDatasourceUpdatedCallbackId() {
                result.hasDatasourceUpdatedCallbackId = false;
                result.datasourceUpdatedCallbackId_ = 0;
                return this;
            }

            // optional bool isAsync = 6;
            public boolean hasIsAsync() {
                return result.hasIsAsync();
            }

            public boolean getIsAsync() {
                return result.getIsAsync();
            }

            /**
             * Setting false still marks the field present, so it is written as tag 48 with value
             * 0.
             */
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
             * setPriority(0) marks the field present, so it is written as two bytes even though 0
             * is also the default.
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
             * Stores the raw long; no range or sign check is made here.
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

            public String getGroup() {
                return result.getGroup();
            }

            /**
             * Rejects null like the other string setters; the has-flag is set only after the check
             * passes.
             */
            public Builder setGroup(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasGroup = true;
                result.group_ = value;
                return this;
            }

            /**
             * Clearing reads the default from the default instance, so it stays "" as declared on
             * the field.
             */
            public Builder clearGroup() {
                result.hasGroup = false;
                result.group_ = getDefaultInstance().getGroup();
                return this;
            }

            // optional string subGroup = 12;
            public boolean hasSubGroup() {
                return result.hasSubGroup();
            }

            public String getSubGroup() {
                return result.getSubGroup();
            }

            public Builder setSubGroup(String value) {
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

            public String getProviderName() {
                return result.getProviderName();
            }

            public Builder setProviderName(String value) {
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

            public String getResyncProviderName() {
                return result.getResyncProviderName();
            }

            public Builder setResyncProviderName(String value) {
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
             * Replaces any earlier value outright; use mergeSyncDependency to combine instead.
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
             * Calls build() on the given Builder, which uses it up: that Builder cannot be built
             * again afterwards.
             */
            public Builder setSyncDependency(SyncDependencyProtocol.SyncDependency.Builder builderForValue) {
                result.hasSyncDependency = true;
                result.syncDependency_ = builderForValue.build();
                return this;
            }

            /**
             * If a non-default value is already present, the two are merged through a new
             * SyncDependency Builder, so fields set in value override while the others keep their
             * old values; otherwise value is stored as it is.
             */
            public Builder mergeSyncDependency(SyncDependencyProtocol.SyncDependency value) {
                // The identity test against the default instance avoids merging into an empty
                // prototype, which would only copy value anyway.
                if (result.hasSyncDependency() &&
                        result.syncDependency_ != SyncDependencyProtocol.SyncDependency.getDefaultInstance()) {
                    result.syncDependency_ =
                            SyncDependencyProtocol.SyncDependency.newBuilder(result.syncDependency_).mergeFrom(value).buildPartial();
                } else {
                    result.syncDependency_ = value;
                }
                // Marked present whichever branch ran, even if value is itself the default
                // instance.
                result.hasSyncDependency = true;
                return this;
            }

            /**
             * Returns the field to unset and to the default instance, so getSyncDependency stays
             * non-null.
             */
            public Builder clearSyncDependency() {
                result.hasSyncDependency = false;
                result.syncDependency_ = SyncDependencyProtocol.SyncDependency.getDefaultInstance();
                return this;
            }

            // optional string lockId = 17;
            public boolean hasLockId() {
                return result.hasLockId();
            }

            public String getLockId() {
                return result.getLockId();
            }

            public Builder setLockId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasLockId = true;
                result.lockId_ = value;
                return this;
            }

            public Builder clearLockId() {
                result.hasLockId = false;
                result.lockId_ = getDefaultInstance().getLockId();
                return this;
            }

            // optional int32 lockAccessType = 18;
            public boolean hasLockAccessType() {
                return result.hasLockAccessType();
            }

            public int getLockAccessType() {
                return result.getLockAccessType();
            }

            public Builder setLockAccessType(int value) {
                result.hasLockAccessType = true;
                result.lockAccessType_ = value;
                return this;
            }

            public Builder clearLockAccessType() {
                result.hasLockAccessType = false;
                result.lockAccessType_ = 0;
                return this;
            }

            // optional uint64 itemVersion = 19;
            public boolean hasItemVersion() {
                return result.hasItemVersion();
            }

            public long getItemVersion() {
                return result.getItemVersion();
            }

            /**
             * Java has no unsigned long, so a caller storing a version above Long.MAX_VALUE passes
             * it as the matching negative long.
             */
            public Builder setItemVersion(long value) {
                result.hasItemVersion = true;
                result.itemVersion_ = value;
                return this;
            }

            public Builder clearItemVersion() {
                result.hasItemVersion = false;
                result.itemVersion_ = 0L;
                return this;
            }

            // optional .com.quavora.ncache.common.protobuf.QueryInfo queryInfo = 20;
            public boolean hasQueryInfo() {
                return result.hasQueryInfo();
            }

            public QueryInfoProtocol.QueryInfo getQueryInfo() {
                return result.getQueryInfo();
            }

            /**
             * Null is rejected; the reference is stored, not copied, which is sound because built
             * messages are immutable.
             */
            public Builder setQueryInfo(QueryInfoProtocol.QueryInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.hasQueryInfo = true;
                result.queryInfo_ = value;
                return this;
            }

            /**
             * Consumes the passed Builder through build(), like the other builder-taking setters.
             */
            public Builder setQueryInfo(QueryInfoProtocol.QueryInfo.Builder builderForValue) {
                result.hasQueryInfo = true;
                result.queryInfo_ = builderForValue.build();
                return this;
            }

            /**
             * Merges into an existing non-default QueryInfo field by field; with nothing set yet
             * it just stores value.
             */
            public Builder mergeQueryInfo(QueryInfoProtocol.QueryInfo value) {
                if (result.hasQueryInfo() &&
                        result.queryInfo_ != QueryInfoProtocol.QueryInfo.getDefaultInstance()) {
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

            // optional .com.quavora.ncache.common.protobuf.TagInfo tagInfo = 21;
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

            /**
             * Same merge rule as mergeQueryInfo, applied to TagInfo.
             */
            public Builder mergeTagInfo(TagInfoProtocol.TagInfo value) {
                if (result.hasTagInfo() &&
                        result.tagInfo_ != TagInfoProtocol.TagInfo.getDefaultInstance()) {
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

            // optional .com.quavora.ncache.common.protobuf.Dependency dependency = 22;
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
             * Same merge rule, applied to the Dependency field.
             */
            public Builder mergeDependency(DependencyProtocol.Dependency value) {
                if (result.hasDependency() &&
                        result.dependency_ != DependencyProtocol.Dependency.getDefaultInstance()) {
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

            // repeated bytes data = 23;
            public List<ByteString> getDataList() {
                // Wrapped so callers cannot bypass addData's null check; the view follows later
                // adds to the same list, but not a list that addData swapped in when it was empty.
                return java.util.Collections.unmodifiableList(result.data_);
            }

            public int getDataCount() {
                return result.getDataCount();
            }

            public ByteString getData(int index) {
                return result.getData(index);
            }

            /**
             * The index must already exist, 0 to count - 1; this replaces an element and never
             * grows the list.
             */
            public Builder setData(int index, ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.data_.set(index, value);
                return this;
            }

            /**
             * Rejects null elements; the first add replaces the immutable empty sentinel with an
             * ArrayList.
             */
            public Builder addData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                if (result.data_.isEmpty()) {
                    result.data_ = new ArrayList<ByteString>();
                }
                result.data_.add(value);
                return this;
            }

            /**
             * Appends every element in iteration order after any already present, using the base
             * class's addAll helper.
             */
            public Builder addAllData(
                    Iterable<? extends ByteString> values) {
                if (result.data_.isEmpty()) {
                    result.data_ = new ArrayList<ByteString>();
                }
                super.addAll(values, result.data_);
                return this;
            }

            /**
             * Returns to the shared empty sentinel, so buildPartial sees it by identity and leaves
             * it unwrapped.
             */
            public Builder clearData() {
                result.data_ = Collections.emptyList();
                return this;
            }

            // optional .com.quavora.ncache.common.protobuf.NamedTagInfo namedTagInfo = 24;
            public boolean hasNamedTagInfo() {
                return result.hasNamedTagInfo();
            }

            public NamedTagInfoProtocol.NamedTagInfo getNamedTagInfo() {
                return result.getNamedTagInfo();
            }

            /**
             * Replaces any earlier NamedTagInfo and marks it present; null is rejected.
             */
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
             * Merges into an existing non-default NamedTagInfo; otherwise stores value as it is.
             */
            public Builder mergeNamedTagInfo(NamedTagInfoProtocol.NamedTagInfo value) {
                if (result.hasNamedTagInfo() &&
                        result.namedTagInfo_ != NamedTagInfoProtocol.NamedTagInfo.getDefaultInstance()) {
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

            // optional .com.quavora.ncache.common.protobuf.ObjectQueryInfo objectQueryInfo = 25;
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
             * Same merge rule for ObjectQueryInfo: field-by-field when a non-default value exists,
             * plain store otherwise.
             */
            public Builder mergeObjectQueryInfo(ObjectQueryInfoProtocol.ObjectQueryInfo value) {
                if (result.hasObjectQueryInfo() &&
                        result.objectQueryInfo_ != ObjectQueryInfoProtocol.ObjectQueryInfo
                        .getDefaultInstance()) {
                    result.objectQueryInfo_ =
                            ObjectQueryInfoProtocol.ObjectQueryInfo.newBuilder(result.objectQueryInfo_)
                                    .mergeFrom(value).buildPartial();
                } else {
                    result.objectQueryInfo_ = value;
                }
                result.hasObjectQueryInfo = true;
                return this;
            }

            /**
             * Unset again, back to the ObjectQueryInfo default instance so the getter never
             * returns null.
             */
            public Builder clearObjectQueryInfo() {
                result.hasObjectQueryInfo = false;
                result.objectQueryInfo_ = ObjectQueryInfoProtocol.ObjectQueryInfo.getDefaultInstance();
                return this;
            }

            // repeated bytes objectQueryInfoEncrypted = 26;
            public List<ByteString> getObjectQueryInfoEncryptedList() {
                // Read-only view of the current list, with the same caveat as getDataList when the
                // sentinel is replaced.
                return java.util.Collections.unmodifiableList(result.objectQueryInfoEncrypted_);
            }

            public int getObjectQueryInfoEncryptedCount() {
                return result.getObjectQueryInfoEncryptedCount();
            }

            public ByteString getObjectQueryInfoEncrypted(int index) {
                return result.getObjectQueryInfoEncrypted(index);
            }

            /**
             * Replaces an existing element only; the index must be within the current count.
             */
            public Builder setObjectQueryInfoEncrypted(int index, ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result.objectQueryInfoEncrypted_.set(index, value);
                return this;
            }

            /**
             * Swaps the empty sentinel for an ArrayList on first use, then appends; null is
             * rejected.
             */
            public Builder addObjectQueryInfoEncrypted(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                if (result.objectQueryInfoEncrypted_.isEmpty()) {
                    result.objectQueryInfoEncrypted_ = new ArrayList<ByteString>();
                }
                result.objectQueryInfoEncrypted_.add(value);
                return this;
            }

            /**
             * Appends all values in iteration order through the base class helper.
             */
            public Builder addAllObjectQueryInfoEncrypted(
                    Iterable<? extends ByteString> values) {
                if (result.objectQueryInfoEncrypted_.isEmpty()) {
                    result.objectQueryInfoEncrypted_ = new ArrayList<ByteString>();
                }
                super.addAll(values, result.objectQueryInfoEncrypted_);
                return this;
            }

            /**
             * Back to the shared empty list, which serializes to nothing.
             */
            public Builder clearObjectQueryInfoEncrypted() {
                result.objectQueryInfoEncrypted_ = Collections.emptyList();
                return this;
            }

            // optional sint32 updateDataFilter = 27 [default = -1];
            public boolean hasUpdateDataFilter() {
                return result.hasUpdateDataFilter();
            }

            public int getUpdateDataFilter() {
                return result.getUpdateDataFilter();
            }

            /**
             * Any int is stored; -1 is a valid explicit value that still gets written because the
             * has-flag is set.
             */
            public Builder setUpdateDataFilter(int value) {
                result.hasUpdateDataFilter = true;
                result.updateDataFilter_ = value;
                return this;
            }

            /**
             * Restores -1, the declared default, not Java's 0.
             */
            public Builder clearUpdateDataFilter() {
                result.hasUpdateDataFilter = false;
                result.updateDataFilter_ = -1;
                return this;
            }

            // optional sint32 removeDataFilter = 28 [default = -1];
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

            /**
             * Like clearUpdateDataFilter, resets to -1 and unset.
             */
            public Builder clearRemoveDataFilter() {
                result.hasRemoveDataFilter = false;
                result.removeDataFilter_ = -1;
                return this;
            }

            // optional string clientID = 29;
            public boolean hasClientID() {
                return result.hasClientID();
            }

            public String getClientID() {
                return result.getClientID();
            }

            /**
             * Null rejected; "" accepted and written.
             */
            public Builder setClientID(String value) {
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

            // optional sint32 CallbackType = 30;
            public boolean hasCallbackType() {
                return result.hasCallbackType();
            }

            public int getCallbackType() {
                return result.getCallbackType();
            }

            /**
             * No range check; the value is ZigZag-encoded when written.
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

            // optional string groupType = 31;
            public boolean hasGroupType() {
                return result.hasGroupType();
            }

            public String getGroupType() {
                return result.getGroupType();
            }

            /**
             * Null rejected; sets the value and presence together.
             */
            public Builder setGroupType(String value) {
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

            // optional string version = 32;
            public boolean hasVersion() {
                return result.hasVersion();
            }

            public String getVersion() {
                return result.getVersion();
            }

            /**
             * Same null check and presence handling as the other string setters.
             */
            public Builder setVersion(String value) {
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

            // optional int32 MethodOverload = 33 [default = 0];
            public boolean hasMethodOverload() {
                return result.hasMethodOverload();
            }

            public int getMethodOverload() {
                return result.getMethodOverload();
            }

            /**
             * Setting 0 still marks the field present, so it is written even though it equals the
             * default.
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

            // optional int32 commandID = 34 [default = -1];
            public boolean hasCommandID() {
                return result.hasCommandID();
            }

            public int getCommandID() {
                return result.getCommandID();
            }

            /**
             * Setting -1 marks it present and costs twelve bytes on the wire; clearing avoids
             * writing it at all.
             */
            public Builder setCommandID(int value) {
                result.hasCommandID = true;
                result.commandID_ = value;
                return this;
            }

            /**
             * Back to unset and the declared -1 default.
             */
            public Builder clearCommandID() {
                result.hasCommandID = false;
                result.commandID_ = -1;
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.quavora.ncache.common.protobuf.InsertCommand)
        }

        static {
            // Uses the constructor that skips initFields, because nested defaults cannot be filled
            // until the outer descriptors exist.
            defaultInstance = new InsertCommand(true);
            // Calling any static method of the outer class runs its static initializer if it has
            // not run yet, which builds the descriptors and loads the nested types' protocol
            // classes.
            InsertCommandProtocol.internalForceInit();
            // Only now are the nested-message fields of the default instance set to their types'
            // default instances.
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.quavora.ncache.common.protobuf.InsertCommand)
    }

    /**
     * Assigned only inside the assigner callback below; the message's getDescriptor returns this.
     */
    private static Descriptors.Descriptor
            internal_static_com_quavora_ncache_common_protobuf_InsertCommand_descriptor;
    /**
     * Built alongside the descriptor in the callback; maps field names to this class's accessor
     * methods for reflection.
     */
    private static
    GeneratedMessage.FieldAccessorTable internal_static_com_quavora_ncache_common_protobuf_InsertCommand_fieldAccessorTable;

    /**
     * File-level descriptor; other files that depend on this one call this while building their
     * own descriptors.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // The file's descriptor in the serialized form that internalBuildGeneratedFileFrom parses;
        // its field numbers, types and defaults must stay consistent with those hard-coded in
        // writeTo, getSerializedSize and mergeFrom above, since nothing here checks one against
        // the other.
        String[] descriptorData = {
                "\n\023InsertCommand.proto\022%com.quavora.n" +
                        "cache.common.protobuf\032\024SyncDependency.pr" +
                        "oto\032\017QueryInfo.proto\032\rTagInfo.proto\032\020Depe" +
                        "ndency.proto\032\022NamedTagInfo.proto\032\025ObjectQ" +
                        "ueryInfo.proto\"\253\010\n\rInsertCommand\022\013\n\003key" +
                        "\030\001 \001(\t\022\021\n\trequestId\030\002 \001(\003\022\030\n\020updateCallb" +
                        "ackId\030\003 \001(\021\022\030\n\020removeCallbackId\030\004 \001(\021\022#\n" +
                        "\033datasourceUpdatedCallbackId\030\005 \001(\021\022\017\n\007is" +
                        "Async\030\006 \001(\010\022\020\n\010priority\030\007 \001(\005\022\025\n\rabsExpi" +
                        "ration\030\010 \001(\003\022\025\n\rsldExpiration\030\t \001(\003\022\020\n\bi" +
                        "sResync\030\n \001(\010\022\r\n\005group\030\013 \001(\t\022\020\n\010subGroup" +
                        "\030\014 \001(\t\022\f\n\004flag\030\r \001(\005\022\024\n\014providerName\030\016 \001" +
                        "(\t\022\032\n\022resyncProviderName\030\017 \001(\t\022M\n\016syncDe" +
                        "pendency\030\020 \001(\01325.com.quavora.ncache.c" +
                        "ommon.protobuf.SyncDependency\022\016\n\006lockId\030" +
                        "\021 \001(\t\022\026\n\016lockAccessType\030\022 \001(\005\022\023\n\013itemVer" +
                        "sion\030\023 \001(\004\022C\n\tqueryInfo\030\024 \001(\01320.com.alac" +
                        "hisoft.ncache.common.protobuf.QueryInfo\022" +
                        "?\n\007tagInfo\030\025 \001(\0132..com.quavora.ncache" +
                        ".common.protobuf.TagInfo\022E\n\ndependency\030\026" +
                        " \001(\01321.com.quavora.ncache.common.prot" +
                        "obuf.Dependency\022\014\n\004data\030\027 \003(\014\022I\n\014namedTa" +
                        "gInfo\030\030 \001(\01323.com.quavora.ncache.comm" +
                        "on.protobuf.NamedTagInfo\022O\n\017objectQueryI" +
                        "nfo\030\031 \001(\01326.com.quavora.ncache.common" +
                        ".protobuf.ObjectQueryInfo\022 \n\030objectQuery" +
                        "InfoEncrypted\030\032 \003(\014\022\034\n\020updateDataFilter\030" +
                        "\033 \001(\021:\002-1\022\034\n\020removeDataFilter\030\034 \001(\021:\002-1\022" +
                        "\020\n\010clientID\030\035 \001(\t\022\024\n\014CallbackType\030\036 \001(\021\022\021" +
                        "\n\tgroupType\030\037 \001(\t\022\017\n\007version\030  \001(\t\022\031\n\016Met" +
                        "hodOverload\030! \001(\005:\0010\022\025\n\tcommandID\030\" \001(\005:" +
                        "\002-1B\027B\025InsertCommandProtocol"
        };
        // The library calls this once the file descriptor is built, so the static fields are
        // filled in before any message method that needs them runs.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // Stored first, because getDescriptor() is used on the next line.
                        descriptor = root;
                        // Takes the first message type declared in the file.
                        internal_static_com_quavora_ncache_common_protobuf_InsertCommand_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // Each name is joined with prefixes such as get, has and set to find
                        // methods on InsertCommand and its Builder by reflection, for example Key
                        // giving getKey, hasKey and setKey; the order must match the descriptor's
                        // field order.
                        internal_static_com_quavora_ncache_common_protobuf_InsertCommand_fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                internal_static_com_quavora_ncache_common_protobuf_InsertCommand_descriptor,
                                new String[]{"Key", "RequestId", "UpdateCallbackId", "RemoveCallbackId", "DatasourceUpdatedCallbackId", "IsAsync", "Priority", "AbsExpiration", "SldExpiration", "IsResync", "Group", "SubGroup", "Flag", "ProviderName", "ResyncProviderName", "SyncDependency", "LockId", "LockAccessType", "ItemVersion", "QueryInfo", "TagInfo", "Dependency", "Data", "NamedTagInfo", "ObjectQueryInfo", "ObjectQueryInfoEncrypted", "UpdateDataFilter", "RemoveDataFilter", "ClientID", "CallbackType", "GroupType", "Version", "MethodOverload", "CommandID",},
                                InsertCommand.class,
                                InsertCommand.Builder.class);
                        // Returning null tells the library there is no extension registry to build
                        // for this file.
                        return null;
                    }
                };
        // Parses the descriptor data and links it to the dependency descriptors listed, which must
        // correspond to the files the serialized descriptor names; calling each dependency's
        // getDescriptor also runs that class's static setup first.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        SyncDependencyProtocol.getDescriptor(),
                        QueryInfoProtocol.getDescriptor(),
                        TagInfoProtocol.getDescriptor(),
                        DependencyProtocol.getDescriptor(),
                        NamedTagInfoProtocol.getDescriptor(),
                        ObjectQueryInfoProtocol.getDescriptor(),
                }, assigner);
    }

    /**
     * Empty on purpose: calling it only makes the JVM run this class's static initializer, which
     * builds the descriptors.
     */
    public static void internalForceInit() {
    }
}
