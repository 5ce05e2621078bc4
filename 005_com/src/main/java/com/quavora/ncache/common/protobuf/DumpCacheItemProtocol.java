/*
 * Defines DumpCacheItem, a protocol buffer message with twenty optional fields (scalars, strings,
 * bytes and four nested messages), plus the static descriptor wiring it needs for reflection. Each
 * field keeps a value and a separate presence flag, and the message reads, writes, sizes and
 * merges a field only when that flag is set. A mutable Builder owns one message instance, updates
 * its fields in place, and hands it out once through build() or buildPartial(). Parsing always
 * goes through a fresh Builder: its stream mergeFrom decodes tags into setters, and buildParsed
 * hands back the result. Class loading runs in a fixed order: the outer static block builds the
 * file descriptor and accessor table, and DumpCacheItem's static block forces that to happen
 * before it finishes its default instance.
 */
package com.quavora.ncache.common.protobuf;

/**
 * Holder for the message class and its descriptor state; the private constructor means it is never
 * instantiated, and all its members are static.
 */
public final class DumpCacheItemProtocol {
  private DumpCacheItemProtocol() {}
  /**
   * Left empty because the message declares no extensions, so there is nothing to add to the
   * registry; callers may still pass a registry to the parse methods.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Once handed out by a builder, an instance's fields are not changed by any method shown here,
   * which is what lets getSerializedSize cache its result; only the owning Builder writes the
   * fields, directly and before hand-off.
   */
  public static final class DumpCacheItem extends
      com.google.protobuf.GeneratedMessage {
    // Use DumpCacheItem.newBuilder() to construct.
    private DumpCacheItem() {
      // Points the four nested-message fields at their types' default instances so that their
      // getters return a usable empty message, not null, on a fresh instance.
      initFields();
    }
    /**
     * Called only by the static initializer below to create the default instance; it skips
     * initFields so the nested-message fields stay null until the outer descriptor has been built
     * and initFields runs explicitly.
     */
    private DumpCacheItem(boolean noInit) {}
    
    /**
     * Shared, empty instance assigned once in the static block; mergeFrom compares against it by
     * identity to skip work, and the string and bytes clear methods copy their reset values from
     * it.
     */
    private static final DumpCacheItem defaultInstance;
    public static DumpCacheItem getDefaultInstance() {
      return defaultInstance;
    }
    
    public DumpCacheItem getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Read from a static field of the outer class that is filled in by the descriptor assigner
      // during the outer class's static initialization.
      return DumpCacheItemProtocol.internal_static_com_quavora_ncache_common_protobuf_DumpCacheItem_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table maps descriptor fields to the getter and setter methods of this class
      // and its Builder, and the reflection-based methods inherited from GeneratedMessage use it.
      return DumpCacheItemProtocol.internal_static_com_quavora_ncache_common_protobuf_DumpCacheItem_fieldAccessorTable;
    }
    
    // optional int64 lockTicks = 1;
    public static final int LOCKTICKS_FIELD_NUMBER = 1;
    /**
     * Presence is tracked apart from the value: hasLockTicks stays false until a builder sets it,
     * even if the value is set to 0, so a set-to-default field is still serialized while an unset
     * one is skipped.
     */
    private boolean hasLockTicks;
    private long lockTicks_ = 0L;
    public boolean hasLockTicks() { return hasLockTicks; }
    public long getLockTicks() { return lockTicks_; }
    
    // optional int32 priority = 2;
    public static final int PRIORITY_FIELD_NUMBER = 2;
    private boolean hasPriority;
    private int priority_ = 0;
    public boolean hasPriority() { return hasPriority; }
    public int getPriority() { return priority_; }
    
    // optional bool hasExpired = 3;
    public static final int HASEXPIRED_FIELD_NUMBER = 3;
    /**
     * For the field named hasExpired, the presence flag is hasHasExpired and the value is
     * hasExpired_; the two are easily confused, and only the flag decides whether the field is
     * written.
     */
    private boolean hasHasExpired;
    private boolean hasExpired_ = false;
    public boolean hasHasExpired() { return hasHasExpired; }
    public boolean getHasExpired() { return hasExpired_; }
    
    // optional bool needsResync = 4;
    public static final int NEEDSRESYNC_FIELD_NUMBER = 4;
    private boolean hasNeedsResync;
    private boolean needsResync_ = false;
    public boolean hasNeedsResync() { return hasNeedsResync; }
    public boolean getNeedsResync() { return needsResync_; }
    
    // optional int64 absExp = 5;
    public static final int ABSEXP_FIELD_NUMBER = 5;
    private boolean hasAbsExp;
    private long absExp_ = 0L;
    public boolean hasAbsExp() { return hasAbsExp; }
    public long getAbsExp() { return absExp_; }
    
    // optional int64 sldExp = 6;
    public static final int SLDEXP_FIELD_NUMBER = 6;
    private boolean hasSldExp;
    private long sldExp_ = 0L;
    public boolean hasSldExp() { return hasSldExp; }
    public long getSldExp() { return sldExp_; }
    
    // optional int32 flag = 7;
    public static final int FLAG_FIELD_NUMBER = 7;
    private boolean hasFlag;
    private int flag_ = 0;
    public boolean hasFlag() { return hasFlag; }
    public int getFlag() { return flag_; }
    
    // optional uint64 version = 8;
    public static final int VERSION_FIELD_NUMBER = 8;
    private boolean hasVersion;
    /**
     * Declared unsigned 64-bit on the wire but held in a signed Java long, so values above
     * Long.MAX_VALUE read back as negative numbers with the same bit pattern.
     */
    private long version_ = 0L;
    public boolean hasVersion() { return hasVersion; }
    public long getVersion() { return version_; }
    
    // optional int64 creationTime = 9;
    public static final int CREATIONTIME_FIELD_NUMBER = 9;
    private boolean hasCreationTime;
    private long creationTime_ = 0L;
    public boolean hasCreationTime() { return hasCreationTime; }
    public long getCreationTime() { return creationTime_; }
    
    // optional string group = 10;
    public static final int GROUP_FIELD_NUMBER = 10;
    private boolean hasGroup;
    /**
     * Starts as an empty string rather than null, so getGroup never returns null even when
     * hasGroup is false; the same holds for subGroup, key and provider.
     */
    private java.lang.String group_ = "";
    public boolean hasGroup() { return hasGroup; }
    public java.lang.String getGroup() { return group_; }
    
    // optional string subGroup = 11;
    public static final int SUBGROUP_FIELD_NUMBER = 11;
    private boolean hasSubGroup;
    private java.lang.String subGroup_ = "";
    public boolean hasSubGroup() { return hasSubGroup; }
    public java.lang.String getSubGroup() { return subGroup_; }
    
    // optional .com.quavora.ncache.common.protobuf.TagInfo tagInfo = 12;
    public static final int TAGINFO_FIELD_NUMBER = 12;
    private boolean hasTagInfo;
    /**
     * Has no initializer; it is null until initFields runs, which the no-arg constructor does at
     * once and the default instance does in the static block.
     */
    private com.quavora.ncache.common.protobuf.TagInfoProtocol.TagInfo tagInfo_;
    public boolean hasTagInfo() { return hasTagInfo; }
    public com.quavora.ncache.common.protobuf.TagInfoProtocol.TagInfo getTagInfo() { return tagInfo_; }
    
    // optional .com.quavora.ncache.common.protobuf.Dependency dependency = 13;
    public static final int DEPENDENCY_FIELD_NUMBER = 13;
    private boolean hasDependency;
    private com.quavora.ncache.common.protobuf.DependencyProtocol.Dependency dependency_;
    public boolean hasDependency() { return hasDependency; }
    public com.quavora.ncache.common.protobuf.DependencyProtocol.Dependency getDependency() { return dependency_; }
    
    // optional .com.quavora.ncache.common.protobuf.NamedTagInfo namedTagInfo = 14;
    public static final int NAMEDTAGINFO_FIELD_NUMBER = 14;
    private boolean hasNamedTagInfo;
    private com.quavora.ncache.common.protobuf.NamedTagInfoProtocol.NamedTagInfo namedTagInfo_;
    public boolean hasNamedTagInfo() { return hasNamedTagInfo; }
    public com.quavora.ncache.common.protobuf.NamedTagInfoProtocol.NamedTagInfo getNamedTagInfo() { return namedTagInfo_; }
    
    // optional string key = 15;
    public static final int KEY_FIELD_NUMBER = 15;
    private boolean hasKey;
    private java.lang.String key_ = "";
    public boolean hasKey() { return hasKey; }
    public java.lang.String getKey() { return key_; }
    
    // optional int64 remainingabs = 16;
    public static final int REMAININGABS_FIELD_NUMBER = 16;
    private boolean hasRemainingabs;
    private long remainingabs_ = 0L;
    public boolean hasRemainingabs() { return hasRemainingabs; }
    public long getRemainingabs() { return remainingabs_; }
    
    // optional string provider = 17;
    public static final int PROVIDER_FIELD_NUMBER = 17;
    private boolean hasProvider;
    private java.lang.String provider_ = "";
    public boolean hasProvider() { return hasProvider; }
    public java.lang.String getProvider() { return provider_; }
    
    // optional bytes onevalue = 18;
    public static final int ONEVALUE_FIELD_NUMBER = 18;
    private boolean hasOnevalue;
    /**
     * Starts as the empty ByteString, so getOnevalue never returns null, whether or not the field
     * was ever set.
     */
    private com.google.protobuf.ByteString onevalue_ = com.google.protobuf.ByteString.EMPTY;
    public boolean hasOnevalue() { return hasOnevalue; }
    public com.google.protobuf.ByteString getOnevalue() { return onevalue_; }
    
    // optional bool isModuleData = 19;
    public static final int ISMODULEDATA_FIELD_NUMBER = 19;
    private boolean hasIsModuleData;
    private boolean isModuleData_ = false;
    public boolean hasIsModuleData() { return hasIsModuleData; }
    public boolean getIsModuleData() { return isModuleData_; }
    
    // optional .com.quavora.ncache.common.protobuf.ModuleInfo moduleInfo = 20;
    public static final int MODULEINFO_FIELD_NUMBER = 20;
    private boolean hasModuleInfo;
    private com.quavora.ncache.common.protobuf.ModuleInfoProtocol.ModuleInfo moduleInfo_;
    public boolean hasModuleInfo() { return hasModuleInfo; }
    public com.quavora.ncache.common.protobuf.ModuleInfoProtocol.ModuleInfo getModuleInfo() { return moduleInfo_; }
    
    /**
     * Only the four nested-message fields need assignment here, because the scalar, string and
     * bytes fields already get their defaults from their field initializers.
     */
    private void initFields() {
      tagInfo_ = com.quavora.ncache.common.protobuf.TagInfoProtocol.TagInfo.getDefaultInstance();
      dependency_ = com.quavora.ncache.common.protobuf.DependencyProtocol.Dependency.getDefaultInstance();
      namedTagInfo_ = com.quavora.ncache.common.protobuf.NamedTagInfoProtocol.NamedTagInfo.getDefaultInstance();
      moduleInfo_ = com.quavora.ncache.common.protobuf.ModuleInfoProtocol.ModuleInfo.getDefaultInstance();
    }
    public final boolean isInitialized() {
      // No field is required, so this always returns true; as a result, build() and buildParsed()
      // never throw for a missing field.
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first fills the memoized sizes of this message and of the nested
      // messages, which writeMessage needs for their length prefixes before writing their bodies.
      getSerializedSize();
      // Fields are written in ascending field-number order and only when their presence flag is
      // set; an unset field adds no bytes at all.
      if (hasLockTicks()) {
        output.writeInt64(1, getLockTicks());
      }
      if (hasPriority()) {
        output.writeInt32(2, getPriority());
      }
      if (hasHasExpired()) {
        output.writeBool(3, getHasExpired());
      }
      if (hasNeedsResync()) {
        output.writeBool(4, getNeedsResync());
      }
      if (hasAbsExp()) {
        output.writeInt64(5, getAbsExp());
      }
      if (hasSldExp()) {
        output.writeInt64(6, getSldExp());
      }
      if (hasFlag()) {
        output.writeInt32(7, getFlag());
      }
      if (hasVersion()) {
        output.writeUInt64(8, getVersion());
      }
      if (hasCreationTime()) {
        output.writeInt64(9, getCreationTime());
      }
      if (hasGroup()) {
        output.writeString(10, getGroup());
      }
      if (hasSubGroup()) {
        output.writeString(11, getSubGroup());
      }
      if (hasTagInfo()) {
        output.writeMessage(12, getTagInfo());
      }
      if (hasDependency()) {
        output.writeMessage(13, getDependency());
      }
      if (hasNamedTagInfo()) {
        output.writeMessage(14, getNamedTagInfo());
      }
      if (hasKey()) {
        output.writeString(15, getKey());
      }
      if (hasRemainingabs()) {
        output.writeInt64(16, getRemainingabs());
      }
      if (hasProvider()) {
        output.writeString(17, getProvider());
      }
      if (hasOnevalue()) {
        output.writeBytes(18, getOnevalue());
      }
      if (hasIsModuleData()) {
        output.writeBool(19, getIsModuleData());
      }
      if (hasModuleInfo()) {
        output.writeMessage(20, getModuleInfo());
      }
      // Unknown fields kept from parsing are written last, so data for field numbers this class
      // does not know about is passed through rather than dropped.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * A value of -1 means not yet computed; any real size is zero or more, so the sentinel cannot
     * clash with a real result.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached size at once; this is sound only because a handed-out message is not
      // changed afterwards.
      if (size != -1) return size;
    
      size = 0;
      // Each term counts the tag and the encoded value; for lockTicks = 5, computeInt64Size(1, 5)
      // gives 1 tag byte plus 1 varint byte, that is 2, while any negative int64 takes 10 value
      // bytes, giving 11.
      if (hasLockTicks()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, getLockTicks());
      }
      if (hasPriority()) {
        // A negative int32 is sign-extended to a 64-bit varint, so priority = -1 costs 1 tag byte
        // plus 10 value bytes, while priority = 0 with hasPriority set costs 2 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, getPriority());
      }
      if (hasHasExpired()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, getHasExpired());
      }
      if (hasNeedsResync()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, getNeedsResync());
      }
      if (hasAbsExp()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, getAbsExp());
      }
      if (hasSldExp()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, getSldExp());
      }
      if (hasFlag()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, getFlag());
      }
      if (hasVersion()) {
        // The unsigned encoding treats the long as 64 unsigned bits, so a version stored as -1
        // encodes as the largest unsigned value and takes 10 value bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(8, getVersion());
      }
      if (hasCreationTime()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, getCreationTime());
      }
      if (hasGroup()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getGroup());
      }
      if (hasSubGroup()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getSubGroup());
      }
      if (hasTagInfo()) {
        // For a nested message this includes the tag, a varint length prefix and the nested
        // message's own serialized size, which it works out and caches in turn.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(12, getTagInfo());
      }
      if (hasDependency()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, getDependency());
      }
      if (hasNamedTagInfo()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(14, getNamedTagInfo());
      }
      if (hasKey()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(15, getKey());
      }
      if (hasRemainingabs()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(16, getRemainingabs());
      }
      if (hasProvider()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(17, getProvider());
      }
      if (hasOnevalue()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(18, getOnevalue());
      }
      if (hasIsModuleData()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(19, getIsModuleData());
      }
      if (hasModuleInfo()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(20, getModuleInfo());
      }
      // Adds the bytes of any fields kept from parsing that this class did not recognise, matching
      // what writeTo emits at the end.
      size += getUnknownFields().getSerializedSize();
      // Caching happens only after every field has been counted, so a partly computed value is
      // never stored.
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parseFrom variant builds a fresh Builder, merges the whole input into it, and hands
      // the result out through buildParsed; a malformed input causes an exception, not a partial
      // message.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The extension registry is passed through to nested message parsing; this message declares
      // no extensions of its own.
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads the stream to its end, so the stream must carry exactly one message; use
      // parseDelimitedFrom for a stream holding several.
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Expects a varint length prefix followed by that many bytes of message, so several messages
      // can be read one after another from the same stream.
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        // mergeDelimitedFrom returns false when the stream is already at its end before a prefix
        // is read, so a null return means there are no more messages, not an empty message.
        return null;
      }
    }
    public static com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem parseDelimitedFrom(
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
    public static com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Every new Builder owns a brand-new message instance, so builders never share the state they
     * mutate.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem prototype) {
      // Copies only the fields whose presence flags are set in the prototype, plus its unknown
      // fields; the prototype itself is left unchanged.
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns an independent Builder seeded with this message's set fields, so edits do not affect
     * this instance.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder writes straight into the fields of its result message, so it must not be used after
     * build() or buildPartial() hands that message out.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      /**
       * The message under construction; it becomes null once buildPartial hands it out, and that
       * null is how the other methods detect reuse after build.
       */
      private com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem result;
      
      // Construct using com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        // The no-arg constructor runs initFields, so the nested-message fields start as default
        // instances, not null.
        builder.result = new com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem();
        return builder;
      }
      
      protected com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem internalGetResult() {
        // Gives the base Builder class direct access to the message under construction, which its
        // generic merge and reflection paths use.
        return result;
      }
      
      public Builder clear() {
        // After build() the result is null, so clear() refuses rather than quietly creating a new
        // message on a builder that is done.
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        // Clearing swaps in a new message instead of resetting fields one by one, so all presence
        // flags and unknown fields go back to their start state together.
        result = new com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem();
        return this;
      }
      
      public Builder clone() {
        // Copies the set fields of the current result into a new builder; if this builder has
        // already been built, result is null and the clone cannot copy it.
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem.getDescriptor();
      }
      
      public com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem getDefaultInstanceForType() {
        return com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        // Delegates to the message, which always reports true, so this check never fails while the
        // builder still holds a result.
        return result.isInitialized();
      }
      public com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem build() {
        // Skips the initialization check when result is null so that buildPartial can raise its
        // own already-built error.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Used only by the parse methods; any failure here is reported as
        // InvalidProtocolBufferException, the same type parse errors use.
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Hands over the instance itself, not a copy, then drops the builder's reference so no
        // later setter can change the returned message.
        com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A DumpCacheItem goes to the typed, field-by-field merge below; any other message type
        // falls back to the base class's descriptor-driven merge.
        if (other instanceof com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem) {
          return mergeFrom((com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem other) {
        // Merging the shared empty instance would change nothing, so the identity check skips
        // walking the twenty fields.
        if (other == com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem.getDefaultInstance()) return this;
        if (other.hasLockTicks()) {
          // A scalar field is copied only when set in the other message, and it replaces this
          // builder's value; unset fields in the other message leave current values alone.
          setLockTicks(other.getLockTicks());
        }
        if (other.hasPriority()) {
          setPriority(other.getPriority());
        }
        if (other.hasHasExpired()) {
          setHasExpired(other.getHasExpired());
        }
        if (other.hasNeedsResync()) {
          setNeedsResync(other.getNeedsResync());
        }
        if (other.hasAbsExp()) {
          setAbsExp(other.getAbsExp());
        }
        if (other.hasSldExp()) {
          setSldExp(other.getSldExp());
        }
        if (other.hasFlag()) {
          setFlag(other.getFlag());
        }
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        if (other.hasCreationTime()) {
          setCreationTime(other.getCreationTime());
        }
        if (other.hasGroup()) {
          setGroup(other.getGroup());
        }
        if (other.hasSubGroup()) {
          setSubGroup(other.getSubGroup());
        }
        if (other.hasTagInfo()) {
          // Nested messages are merged, not replaced: fields set in the incoming message overwrite
          // or combine with what is already here, per mergeTagInfo below.
          mergeTagInfo(other.getTagInfo());
        }
        if (other.hasDependency()) {
          mergeDependency(other.getDependency());
        }
        if (other.hasNamedTagInfo()) {
          mergeNamedTagInfo(other.getNamedTagInfo());
        }
        if (other.hasKey()) {
          setKey(other.getKey());
        }
        if (other.hasRemainingabs()) {
          setRemainingabs(other.getRemainingabs());
        }
        if (other.hasProvider()) {
          setProvider(other.getProvider());
        }
        if (other.hasOnevalue()) {
          setOnevalue(other.getOnevalue());
        }
        if (other.hasIsModuleData()) {
          setIsModuleData(other.getIsModuleData());
        }
        if (other.hasModuleInfo()) {
          mergeModuleInfo(other.getModuleInfo());
        }
        // Unknown fields from the other message are added to this builder's own, so both sets are
        // kept.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already on the builder so that merging a second input
        // adds to them instead of discarding earlier ones.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // Each tag is the field number shifted left by three, combined with the wire type, so
          // field 1 as a varint reads as 8 and field 10 as a length-delimited string reads as 82.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input has no more bytes, so the collected unknown fields are saved
            // and parsing ends normally.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // Any unmatched tag is kept in the unknown-field set; parseUnknownField returns
              // false on an end-group tag, which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            case 8: {
              // If a scalar field appears several times in the input, each occurrence calls the
              // setter again, so the last value read wins.
              setLockTicks(input.readInt64());
              break;
            }
            case 16: {
              setPriority(input.readInt32());
              break;
            }
            case 24: {
              setHasExpired(input.readBool());
              break;
            }
            case 32: {
              setNeedsResync(input.readBool());
              break;
            }
            case 40: {
              setAbsExp(input.readInt64());
              break;
            }
            case 48: {
              setSldExp(input.readInt64());
              break;
            }
            case 56: {
              setFlag(input.readInt32());
              break;
            }
            case 64: {
              setVersion(input.readUInt64());
              break;
            }
            case 72: {
              setCreationTime(input.readInt64());
              break;
            }
            case 82: {
              // Field 10 with wire type 2 gives (10 << 3) | 2 = 82; the string is read as UTF-8
              // text, and its length prefix is handled inside readString.
              setGroup(input.readString());
              break;
            }
            case 90: {
              setSubGroup(input.readString());
              break;
            }
            case 98: {
              // A new sub-builder is seeded with any tagInfo already present, so repeated
              // occurrences of field 12 in the input merge together instead of the last one
              // winning.
              com.quavora.ncache.common.protobuf.TagInfoProtocol.TagInfo.Builder subBuilder = com.quavora.ncache.common.protobuf.TagInfoProtocol.TagInfo.newBuilder();
              if (hasTagInfo()) {
                subBuilder.mergeFrom(getTagInfo());
              }
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial is enough here, because the nested message's required-field checks
              // are left to whoever later validates it.
              setTagInfo(subBuilder.buildPartial());
              break;
            }
            case 106: {
              com.quavora.ncache.common.protobuf.DependencyProtocol.Dependency.Builder subBuilder = com.quavora.ncache.common.protobuf.DependencyProtocol.Dependency.newBuilder();
              if (hasDependency()) {
                subBuilder.mergeFrom(getDependency());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setDependency(subBuilder.buildPartial());
              break;
            }
            case 114: {
              com.quavora.ncache.common.protobuf.NamedTagInfoProtocol.NamedTagInfo.Builder subBuilder = com.quavora.ncache.common.protobuf.NamedTagInfoProtocol.NamedTagInfo.newBuilder();
              if (hasNamedTagInfo()) {
                subBuilder.mergeFrom(getNamedTagInfo());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setNamedTagInfo(subBuilder.buildPartial());
              break;
            }
            case 122: {
              setKey(input.readString());
              break;
            }
            case 128: {
              // Field 16 gives (16 << 3) | 0 = 128, the first tag too large for one varint byte;
              // readTag has already combined both bytes into 128.
              setRemainingabs(input.readInt64());
              break;
            }
            case 138: {
              setProvider(input.readString());
              break;
            }
            case 146: {
              setOnevalue(input.readBytes());
              break;
            }
            case 152: {
              setIsModuleData(input.readBool());
              break;
            }
            case 162: {
              // Field 20 gives (20 << 3) | 2 = 162; like the other nested fields, an earlier
              // moduleInfo is merged with the newly read one.
              com.quavora.ncache.common.protobuf.ModuleInfoProtocol.ModuleInfo.Builder subBuilder = com.quavora.ncache.common.protobuf.ModuleInfoProtocol.ModuleInfo.newBuilder();
              if (hasModuleInfo()) {
                subBuilder.mergeFrom(getModuleInfo());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setModuleInfo(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      
      // optional int64 lockTicks = 1;
      public boolean hasLockTicks() {
        return result.hasLockTicks();
      }
      public long getLockTicks() {
        return result.getLockTicks();
      }
      public Builder setLockTicks(long value) {
        // Setting the presence flag along with the value means even setLockTicks(0) makes the
        // field appear on the wire.
        result.hasLockTicks = true;
        result.lockTicks_ = value;
        return this;
      }
      public Builder clearLockTicks() {
        // Clearing resets both the flag and the value, so the field is omitted from output and its
        // getter returns 0 again.
        result.hasLockTicks = false;
        result.lockTicks_ = 0L;
        return this;
      }
      
      // optional int32 priority = 2;
      public boolean hasPriority() {
        return result.hasPriority();
      }
      public int getPriority() {
        return result.getPriority();
      }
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
      
      // optional bool hasExpired = 3;
      public boolean hasHasExpired() {
        return result.hasHasExpired();
      }
      public boolean getHasExpired() {
        return result.getHasExpired();
      }
      public Builder setHasExpired(boolean value) {
        result.hasHasExpired = true;
        result.hasExpired_ = value;
        return this;
      }
      public Builder clearHasExpired() {
        result.hasHasExpired = false;
        result.hasExpired_ = false;
        return this;
      }
      
      // optional bool needsResync = 4;
      public boolean hasNeedsResync() {
        return result.hasNeedsResync();
      }
      public boolean getNeedsResync() {
        return result.getNeedsResync();
      }
      public Builder setNeedsResync(boolean value) {
        result.hasNeedsResync = true;
        result.needsResync_ = value;
        return this;
      }
      public Builder clearNeedsResync() {
        result.hasNeedsResync = false;
        result.needsResync_ = false;
        return this;
      }
      
      // optional int64 absExp = 5;
      public boolean hasAbsExp() {
        return result.hasAbsExp();
      }
      public long getAbsExp() {
        return result.getAbsExp();
      }
      public Builder setAbsExp(long value) {
        result.hasAbsExp = true;
        result.absExp_ = value;
        return this;
      }
      public Builder clearAbsExp() {
        result.hasAbsExp = false;
        result.absExp_ = 0L;
        return this;
      }
      
      // optional int64 sldExp = 6;
      public boolean hasSldExp() {
        return result.hasSldExp();
      }
      public long getSldExp() {
        return result.getSldExp();
      }
      public Builder setSldExp(long value) {
        result.hasSldExp = true;
        result.sldExp_ = value;
        return this;
      }
      public Builder clearSldExp() {
        result.hasSldExp = false;
        result.sldExp_ = 0L;
        return this;
      }
      
      // optional int32 flag = 7;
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
      
      // optional uint64 version = 8;
      public boolean hasVersion() {
        return result.hasVersion();
      }
      public long getVersion() {
        return result.getVersion();
      }
      public Builder setVersion(long value) {
        result.hasVersion = true;
        result.version_ = value;
        return this;
      }
      public Builder clearVersion() {
        result.hasVersion = false;
        result.version_ = 0L;
        return this;
      }
      
      // optional int64 creationTime = 9;
      public boolean hasCreationTime() {
        return result.hasCreationTime();
      }
      public long getCreationTime() {
        return result.getCreationTime();
      }
      public Builder setCreationTime(long value) {
        result.hasCreationTime = true;
        result.creationTime_ = value;
        return this;
      }
      public Builder clearCreationTime() {
        result.hasCreationTime = false;
        result.creationTime_ = 0L;
        return this;
      }
      
      // optional string group = 10;
      public boolean hasGroup() {
        return result.hasGroup();
      }
      public java.lang.String getGroup() {
        return result.getGroup();
      }
      public Builder setGroup(java.lang.String value) {
        // A null string is refused at once, before any state changes, so the builder never holds a
        // null group.
        if (value == null) { throw new NullPointerException(); }
        result.hasGroup = true;
        result.group_ = value;
        return this;
      }
      public Builder clearGroup() {
        result.hasGroup = false;
        // Resets to the default instance's value, the same default the field initializer supplies,
        // so getGroup keeps returning a non-null string after clearing.
        result.group_ = getDefaultInstance().getGroup();
        return this;
      }
      
      // optional string subGroup = 11;
      public boolean hasSubGroup() {
        return result.hasSubGroup();
      }
      public java.lang.String getSubGroup() {
        return result.getSubGroup();
      }
      public Builder setSubGroup(java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasSubGroup = true;
        result.subGroup_ = value;
        return this;
      }
      public Builder clearSubGroup() {
        result.hasSubGroup = false;
        result.subGroup_ = getDefaultInstance().getSubGroup();
        return this;
      }
      
      // optional .com.quavora.ncache.common.protobuf.TagInfo tagInfo = 12;
      public boolean hasTagInfo() {
        return result.hasTagInfo();
      }
      public com.quavora.ncache.common.protobuf.TagInfoProtocol.TagInfo getTagInfo() {
        return result.getTagInfo();
      }
      public Builder setTagInfo(com.quavora.ncache.common.protobuf.TagInfoProtocol.TagInfo value) {
        // A null nested message is refused at once, so tagInfo_ is never set to null through this
        // setter.
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasTagInfo = true;
        result.tagInfo_ = value;
        return this;
      }
      public Builder setTagInfo(com.quavora.ncache.common.protobuf.TagInfoProtocol.TagInfo.Builder builderForValue) {
        result.hasTagInfo = true;
        // Calls build() on the given builder, which gives up that builder's result; the passed
        // builder cannot be built again afterwards.
        result.tagInfo_ = builderForValue.build();
        return this;
      }
      public Builder mergeTagInfo(com.quavora.ncache.common.protobuf.TagInfoProtocol.TagInfo value) {
        // The merge path runs only when a real, non-default tagInfo is already present; otherwise
        // the incoming message is stored as is, with no copy.
        if (result.hasTagInfo() &&
            result.tagInfo_ != com.quavora.ncache.common.protobuf.TagInfoProtocol.TagInfo.getDefaultInstance()) {
          result.tagInfo_ =
            com.quavora.ncache.common.protobuf.TagInfoProtocol.TagInfo.newBuilder(result.tagInfo_).mergeFrom(value).buildPartial();
        } else {
          result.tagInfo_ = value;
        }
        // The flag is set on both paths, so merging even the default instance marks tagInfo as
        // present.
        result.hasTagInfo = true;
        return this;
      }
      public Builder clearTagInfo() {
        result.hasTagInfo = false;
        // Restores the default instance, not null, keeping getTagInfo non-null after clearing.
        result.tagInfo_ = com.quavora.ncache.common.protobuf.TagInfoProtocol.TagInfo.getDefaultInstance();
        return this;
      }
      
      // optional .com.quavora.ncache.common.protobuf.Dependency dependency = 13;
      public boolean hasDependency() {
        return result.hasDependency();
      }
      public com.quavora.ncache.common.protobuf.DependencyProtocol.Dependency getDependency() {
        return result.getDependency();
      }
      public Builder setDependency(com.quavora.ncache.common.protobuf.DependencyProtocol.Dependency value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasDependency = true;
        result.dependency_ = value;
        return this;
      }
      public Builder setDependency(com.quavora.ncache.common.protobuf.DependencyProtocol.Dependency.Builder builderForValue) {
        result.hasDependency = true;
        result.dependency_ = builderForValue.build();
        return this;
      }
      public Builder mergeDependency(com.quavora.ncache.common.protobuf.DependencyProtocol.Dependency value) {
        // Follows the same rule as mergeTagInfo: merge into an existing non-default dependency,
        // otherwise store the incoming message directly.
        if (result.hasDependency() &&
            result.dependency_ != com.quavora.ncache.common.protobuf.DependencyProtocol.Dependency.getDefaultInstance()) {
          result.dependency_ =
            com.quavora.ncache.common.protobuf.DependencyProtocol.Dependency.newBuilder(result.dependency_).mergeFrom(value).buildPartial();
        } else {
          result.dependency_ = value;
        }
        result.hasDependency = true;
        return this;
      }
      public Builder clearDependency() {
        result.hasDependency = false;
        result.dependency_ = com.quavora.ncache.common.protobuf.DependencyProtocol.Dependency.getDefaultInstance();
        return this;
      }
      
      // optional .com.quavora.ncache.common.protobuf.NamedTagInfo namedTagInfo = 14;
      public boolean hasNamedTagInfo() {
        return result.hasNamedTagInfo();
      }
      public com.quavora.ncache.common.protobuf.NamedTagInfoProtocol.NamedTagInfo getNamedTagInfo() {
        return result.getNamedTagInfo();
      }
      public Builder setNamedTagInfo(com.quavora.ncache.common.protobuf.NamedTagInfoProtocol.NamedTagInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasNamedTagInfo = true;
        result.namedTagInfo_ = value;
        return this;
      }
      public Builder setNamedTagInfo(com.quavora.ncache.common.protobuf.NamedTagInfoProtocol.NamedTagInfo.Builder builderForValue) {
        result.hasNamedTagInfo = true;
        result.namedTagInfo_ = builderForValue.build();
        return this;
      }
      public Builder mergeNamedTagInfo(com.quavora.ncache.common.protobuf.NamedTagInfoProtocol.NamedTagInfo value) {
        // Follows the same rule as mergeTagInfo: merge into an existing non-default namedTagInfo,
        // otherwise store the incoming message directly.
        if (result.hasNamedTagInfo() &&
            result.namedTagInfo_ != com.quavora.ncache.common.protobuf.NamedTagInfoProtocol.NamedTagInfo.getDefaultInstance()) {
          result.namedTagInfo_ =
            com.quavora.ncache.common.protobuf.NamedTagInfoProtocol.NamedTagInfo.newBuilder(result.namedTagInfo_).mergeFrom(value).buildPartial();
        } else {
          result.namedTagInfo_ = value;
        }
        result.hasNamedTagInfo = true;
        return this;
      }
      public Builder clearNamedTagInfo() {
        result.hasNamedTagInfo = false;
        result.namedTagInfo_ = com.quavora.ncache.common.protobuf.NamedTagInfoProtocol.NamedTagInfo.getDefaultInstance();
        return this;
      }
      
      // optional string key = 15;
      public boolean hasKey() {
        return result.hasKey();
      }
      public java.lang.String getKey() {
        return result.getKey();
      }
      public Builder setKey(java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasKey = true;
        result.key_ = value;
        return this;
      }
      public Builder clearKey() {
        result.hasKey = false;
        result.key_ = getDefaultInstance().getKey();
        return this;
      }
      
      // optional int64 remainingabs = 16;
      public boolean hasRemainingabs() {
        return result.hasRemainingabs();
      }
      public long getRemainingabs() {
        return result.getRemainingabs();
      }
      public Builder setRemainingabs(long value) {
        result.hasRemainingabs = true;
        result.remainingabs_ = value;
        return this;
      }
      public Builder clearRemainingabs() {
        result.hasRemainingabs = false;
        result.remainingabs_ = 0L;
        return this;
      }
      
      // optional string provider = 17;
      public boolean hasProvider() {
        return result.hasProvider();
      }
      public java.lang.String getProvider() {
        return result.getProvider();
      }
      public Builder setProvider(java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasProvider = true;
        result.provider_ = value;
        return this;
      }
      public Builder clearProvider() {
        result.hasProvider = false;
        result.provider_ = getDefaultInstance().getProvider();
        return this;
      }
      
      // optional bytes onevalue = 18;
      public boolean hasOnevalue() {
        return result.hasOnevalue();
      }
      public com.google.protobuf.ByteString getOnevalue() {
        return result.getOnevalue();
      }
      public Builder setOnevalue(com.google.protobuf.ByteString value) {
        // Stores the given ByteString reference; ByteString is immutable, so later changes by the
        // caller cannot reach the stored value.
        if (value == null) { throw new NullPointerException(); }
        result.hasOnevalue = true;
        result.onevalue_ = value;
        return this;
      }
      public Builder clearOnevalue() {
        result.hasOnevalue = false;
        // Resets to the default instance's empty bytes, so getOnevalue stays non-null after
        // clearing.
        result.onevalue_ = getDefaultInstance().getOnevalue();
        return this;
      }
      
      // optional bool isModuleData = 19;
      public boolean hasIsModuleData() {
        return result.hasIsModuleData();
      }
      public boolean getIsModuleData() {
        return result.getIsModuleData();
      }
      public Builder setIsModuleData(boolean value) {
        result.hasIsModuleData = true;
        result.isModuleData_ = value;
        return this;
      }
      public Builder clearIsModuleData() {
        result.hasIsModuleData = false;
        result.isModuleData_ = false;
        return this;
      }
      
      // optional .com.quavora.ncache.common.protobuf.ModuleInfo moduleInfo = 20;
      public boolean hasModuleInfo() {
        return result.hasModuleInfo();
      }
      public com.quavora.ncache.common.protobuf.ModuleInfoProtocol.ModuleInfo getModuleInfo() {
        return result.getModuleInfo();
      }
      public Builder setModuleInfo(com.quavora.ncache.common.protobuf.ModuleInfoProtocol.ModuleInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasModuleInfo = true;
        result.moduleInfo_ = value;
        return this;
      }
      public Builder setModuleInfo(com.quavora.ncache.common.protobuf.ModuleInfoProtocol.ModuleInfo.Builder builderForValue) {
        result.hasModuleInfo = true;
        result.moduleInfo_ = builderForValue.build();
        return this;
      }
      public Builder mergeModuleInfo(com.quavora.ncache.common.protobuf.ModuleInfoProtocol.ModuleInfo value) {
        // Follows the same rule as mergeTagInfo: merge into an existing non-default moduleInfo,
        // otherwise store the incoming message directly.
        if (result.hasModuleInfo() &&
            result.moduleInfo_ != com.quavora.ncache.common.protobuf.ModuleInfoProtocol.ModuleInfo.getDefaultInstance()) {
          result.moduleInfo_ =
            com.quavora.ncache.common.protobuf.ModuleInfoProtocol.ModuleInfo.newBuilder(result.moduleInfo_).mergeFrom(value).buildPartial();
        } else {
          result.moduleInfo_ = value;
        }
        result.hasModuleInfo = true;
        return this;
      }
      public Builder clearModuleInfo() {
        result.hasModuleInfo = false;
        result.moduleInfo_ = com.quavora.ncache.common.protobuf.ModuleInfoProtocol.ModuleInfo.getDefaultInstance();
        return this;
      }
    }
    
    static {
      // Uses the no-init constructor so that building the default instance does not touch other
      // message types before the outer descriptor exists.
      defaultInstance = new DumpCacheItem(true);
      // Calling a static method of the outer class makes the JVM run that class's static
      // initializer, which builds the descriptor and accessor table, before this one continues.
      DumpCacheItemProtocol.internalForceInit();
      // Fills the nested-message fields only after the descriptors are in place, so the default
      // instance never exposes null nested messages.
      defaultInstance.initFields();
    }
  }
  
  /**
   * Both fields are null until the assigner below runs during static initialization; getDescriptor
   * and internalGetFieldAccessorTable return whatever is assigned here.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_quavora_ncache_common_protobuf_DumpCacheItem_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_quavora_ncache_common_protobuf_DumpCacheItem_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the file-level descriptor set by the assigner; the four nested types' file
    // descriptors are listed as its dependencies.
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Holds the file descriptor in serialized form, split across array elements that
    // internalBuildGeneratedFileFrom joins before parsing; it must not be edited by hand.
    java.lang.String[] descriptorData = {
      "\n\023DumpCacheItem.proto\022%com.quavora.nca" +
      "che.common.protobuf\032\rTagInfo.proto\032\020Depe" +
      "ndency.proto\032\022NamedTagInfo.proto\032\020ModuleI" +
      "nfo.proto\"\312\004\n\rDumpCacheItem\022\021\n\tlockTicks" +
      "\030\001 \001(\003\022\020\n\010priority\030\002 \001(\005\022\022\n\nhasExpired\030\003" +
      " \001(\010\022\023\n\013needsResync\030\004 \001(\010\022\016\n\006absExp\030\005 \001(" +
      "\003\022\016\n\006sldExp\030\006 \001(\003\022\014\n\004flag\030\007 \001(\005\022\017\n\007versio" +
      "n\030\010 \001(\004\022\024\n\014creationTime\030\t \001(\003\022\r\n\005group\030" +
      "\n \001(\t\022\020\n\010subGroup\030\013 \001(\t\022?\n\007tagInfo\030\014 \001(\013" +
      "2..com.quavora.ncache.common.protob" +
      "uf.TagInfo\022E\n\ndependency\030\r \001(\01321.com.ala" +
      "chisoft.ncache.common.protobuf.Dependen" +
      "cy\022I\n\014namedTagInfo\030\016 \001(\01323.com.alachisof",
      "t.ncache.common.protobuf.NamedTagInfo\022\013\n" +
      "\003key\030\017 \001(\t\022\024\n\014remainingabs\030\020 \001(\003\022\020\n\010prov" +
      "ider\030\021 \001(\t\022\020\n\010onevalue\030\022 \001(\014\022\024\n\014isModule" +
      "Data\030\023 \001(\010\022E\n\nmoduleInfo\030\024 \001(\01321.com.ala" +
      "chisoft.ncache.common.protobuf.ModuleInf" +
      "oB\027B\025DumpCacheItemProtocol"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Called back once the file descriptor has been built from the data and its dependencies;
        // it stores the descriptor and builds the accessor table from it.
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_quavora_ncache_common_protobuf_DumpCacheItem_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names are listed in field-number order, and each one is turned into getter, setter
          // and has method names by reflection, so the order and spelling must match the
          // descriptor's fields and this class's methods.
          internal_static_com_quavora_ncache_common_protobuf_DumpCacheItem_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_quavora_ncache_common_protobuf_DumpCacheItem_descriptor,
              new java.lang.String[] { "LockTicks", "Priority", "HasExpired", "NeedsResync", "AbsExp", "SldExp", "Flag", "Version", "CreationTime", "Group", "SubGroup", "TagInfo", "Dependency", "NamedTagInfo", "Key", "Remainingabs", "Provider", "Onevalue", "IsModuleData", "ModuleInfo", },
              com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem.class,
              com.quavora.ncache.common.protobuf.DumpCacheItemProtocol.DumpCacheItem.Builder.class);
          // Returning null means no extension registry is supplied, which fits this file, since it
          // declares no extensions.
          return null;
        }
      };
    // Each dependency's getDescriptor call loads that class first, so the four nested types'
    // descriptors exist before this file's descriptor refers to them.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.quavora.ncache.common.protobuf.TagInfoProtocol.getDescriptor(),
          com.quavora.ncache.common.protobuf.DependencyProtocol.getDescriptor(),
          com.quavora.ncache.common.protobuf.NamedTagInfoProtocol.getDescriptor(),
          com.quavora.ncache.common.protobuf.ModuleInfoProtocol.getDescriptor(),
        }, assigner);
  }
  
  /**
   * Left empty on purpose: its only job is to be called, which makes the JVM run this class's
   * static initializer if it has not run yet.
   */
  public static void internalForceInit() {}
}
