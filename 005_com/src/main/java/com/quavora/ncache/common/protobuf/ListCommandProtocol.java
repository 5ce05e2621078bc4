/*
 * Defines a protobuf message that carries one list command: a Type selector, one optional payload
 * submessage per list operation, a request id, a name, lock info, an integer write option and a
 * provider name. ListCommand is read-only once built and is filled in only through its nested
 * Builder, which writes straight into a private result instance and then hands that instance over.
 * Parsing builds a Builder, merges bytes into it tag by tag and then calls buildParsed.
 * Serialization sizes the message, caches that size and writes set fields in ascending field
 * number. The outer class's static block builds the file descriptor that the enum, the reflective
 * accessor table and getDescriptor all depend on, so that block must run before any descriptor
 * lookup.
 */
package com.quavora.ncache.common.protobuf;

/**
 * Holder class with no instances: it owns the file descriptor, the message descriptor and the
 * accessor table, and nests the message type.
 */
public final class ListCommandProtocol {
  /**
   * Private so the holder can never be instantiated; everything it offers is static.
   */
  private ListCommandProtocol() {}
  /**
   * Body is empty, so the registry passed in comes back unchanged; no extensions are declared here
   * to register.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Every optional field is stored as a value plus a separate has-flag, so an unset field still
   * returns a usable default while writeTo and mergeFrom skip it.
   */
  public static final class ListCommand extends
      com.google.protobuf.GeneratedMessage {
    // Use ListCommand.newBuilder() to construct.
    private ListCommand() {
      // Used by Builder.create for each new result, so every submessage field starts as its type's
      // default instance rather than null.
      initFields();
    }
    /**
     * Used only to create the shared default instance; initFields is left for the static block to
     * call after the outer descriptor has been built.
     */
    private ListCommand(boolean noInit) {}
    
    /**
     * Set once in the static block at the end of this class; mergeFrom compares against it by
     * identity to skip merges that would change nothing.
     */
    private static final ListCommand defaultInstance;
    public static ListCommand getDefaultInstance() {
      return defaultInstance;
    }
    
    /**
     * Instance form of getDefaultInstance, required by the message interface so reflective code
     * can get a blank prototype from any instance.
     */
    public ListCommand getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reads a static that the outer class's assigner fills in; it stays null until
      // ListCommandProtocol's static block has run.
      return ListCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_ListCommand_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table maps descriptor fields to this class's getters and the Builder's
      // setters, which is what powers the library's reflective get/set by field descriptor.
      return ListCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_ListCommand_fieldAccessorTable;
    }
    
    /**
     * Selector for which list operation the command describes; each constant carries its position
     * in the descriptor and its wire number, which differ by one.
     */
    public static enum Type
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * First argument is the index in the descriptor's value list, second the number sent on the
       * wire, so LIST_ADD_WITHOUT_INDEX is index 0 and number 1, and LIST_SEARCH is index 6 and
       * number 7.
       */
      LIST_ADD_WITHOUT_INDEX(0, 1),
      LIST_ADD_WITH_PIVOT(1, 2),
      LIST_GET_BULK_ITEMS(2, 3),
      LIST_REMOVE_WITHOUT_INDEX(3, 4),
      LIST_REMOVE_WITH_INDEX(4, 5),
      LIST_INSERT_WITH_INDEX(5, 6),
      LIST_SEARCH(6, 7),
      LIST_GET_ITEM(7, 8),
      ;
      
      
      /**
       * Returns the wire number, not the ordinal, so LIST_GET_ITEM gives 8; writeTo and
       * computeEnumSize use this value.
       */
      public final int getNumber() { return value; }
      
      /**
       * Maps a wire number back to a constant; any number outside 1 to 8, including 0 and 9,
       * returns null, which the stream parser treats as an unknown value.
       */
      public static Type valueOf(int value) {
        switch (value) {
          case 1: return LIST_ADD_WITHOUT_INDEX;
          case 2: return LIST_ADD_WITH_PIVOT;
          case 3: return LIST_GET_BULK_ITEMS;
          case 4: return LIST_REMOVE_WITHOUT_INDEX;
          case 5: return LIST_REMOVE_WITH_INDEX;
          case 6: return LIST_INSERT_WITH_INDEX;
          case 7: return LIST_SEARCH;
          case 8: return LIST_GET_ITEM;
          default: return null;
        }
      }
      
      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup table handed to the library so it can resolve enum numbers without knowing this
       * type; it simply delegates to valueOf(int) and so also yields null for unknown numbers.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };
      
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Looks up by index, not by wire number; for LIST_SEARCH that is element 6 of the
        // descriptor's values even though its number is 7.
        return getDescriptor().getValues().get(index);
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // The enum descriptor is the first enum type nested in the ListCommand message descriptor,
        // so that position must stay in step with the descriptor data.
        return ListCommand.getDescriptor().getEnumTypes().get(0);
      }
      
      /**
       * Listed in index order so VALUES[i] is the constant whose descriptor index is i;
       * valueOf(EnumValueDescriptor) depends on that ordering.
       */
      private static final Type[] VALUES = {
        LIST_ADD_WITHOUT_INDEX, LIST_ADD_WITH_PIVOT, LIST_GET_BULK_ITEMS, LIST_REMOVE_WITHOUT_INDEX, LIST_REMOVE_WITH_INDEX, LIST_INSERT_WITH_INDEX, LIST_SEARCH, LIST_GET_ITEM, 
      };
      public static Type valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Rejects descriptors from any other enum type so an index from a foreign enum cannot pick
        // an unrelated constant from VALUES.
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // A matching descriptor's index is its position in VALUES, e.g. index 2 gives
        // LIST_GET_BULK_ITEMS.
        return VALUES[desc.getIndex()];
      }
      
      /**
       * Position in the descriptor's value list; used only for descriptor lookups.
       */
      private final int index;
      /**
       * Wire number; used for encoding and for valueOf(int).
       */
      private final int value;
      
      private Type(int index, int value) {
        this.index = index;
        this.value = value;
      }
      
      static {
        // Touching the outer class forces its static block to build the file descriptor before any
        // enum method asks for it.
        ListCommandProtocol.getDescriptor();
      }
      
      // @@protoc_insertion_point(enum_scope:com.quavora.ncache.common.protobuf.ListCommand.Type)
    }
    
    /**
     * Field number used in the on-wire tag; tag = (1 << 3) | 0 = 8 because enums use the varint
     * wire type.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Has-flag, kept apart from the value, so a type explicitly set to LIST_ADD_WITHOUT_INDEX is
     * still written while an unset one is not.
     */
    private boolean hasType;
    /**
     * Holds LIST_ADD_WITHOUT_INDEX after initFields until a setter or parse replaces it.
     */
    private Type type_;
    public boolean hasType() { return hasType; }
    public Type getType() { return type_; }
    
    // optional .com.quavora.ncache.common.protobuf.ListAddWithoutIndex listAddWithoutIndex = 2;
    public static final int LISTADDWITHOUTINDEX_FIELD_NUMBER = 2;
    private boolean hasListAddWithoutIndex;
    /**
     * Defaults to the submessage's default instance after initFields, so the getter never returns
     * null even when the has-flag is false.
     */
    private ListAddWithoutIndexProtocol.ListAddWithoutIndex listAddWithoutIndex_;
    public boolean hasListAddWithoutIndex() { return hasListAddWithoutIndex; }
    public ListAddWithoutIndexProtocol.ListAddWithoutIndex getListAddWithoutIndex() { return listAddWithoutIndex_; }
    
    // optional .com.quavora.ncache.common.protobuf.ListAddWithPivot listAddWithPivot = 3;
    public static final int LISTADDWITHPIVOT_FIELD_NUMBER = 3;
    private boolean hasListAddWithPivot;
    private ListAddWithPivotProtocol.ListAddWithPivot listAddWithPivot_;
    public boolean hasListAddWithPivot() { return hasListAddWithPivot; }
    public ListAddWithPivotProtocol.ListAddWithPivot getListAddWithPivot() { return listAddWithPivot_; }
    
    // optional .com.quavora.ncache.common.protobuf.ListGetBulkItems listGetBulkItems = 4;
    public static final int LISTGETBULKITEMS_FIELD_NUMBER = 4;
    private boolean hasListGetBulkItems;
    private ListGetBulkItemsProtocol.ListGetBulkItems listGetBulkItems_;
    public boolean hasListGetBulkItems() { return hasListGetBulkItems; }
    public ListGetBulkItemsProtocol.ListGetBulkItems getListGetBulkItems() { return listGetBulkItems_; }
    
    // optional .com.quavora.ncache.common.protobuf.ListRemoveWithoutIndex listRemoveWithoutIndex = 5;
    public static final int LISTREMOVEWITHOUTINDEX_FIELD_NUMBER = 5;
    private boolean hasListRemoveWithoutIndex;
    private ListRemoveWithoutPivotProtocol.ListRemoveWithoutIndex listRemoveWithoutIndex_;
    public boolean hasListRemoveWithoutIndex() { return hasListRemoveWithoutIndex; }
    public ListRemoveWithoutPivotProtocol.ListRemoveWithoutIndex getListRemoveWithoutIndex() { return listRemoveWithoutIndex_; }
    
    // optional .com.quavora.ncache.common.protobuf.ListRemoveWithIndex listRemoveWithIndex = 6;
    public static final int LISTREMOVEWITHINDEX_FIELD_NUMBER = 6;
    private boolean hasListRemoveWithIndex;
    private ListRemoveWithPivotProtocol.ListRemoveWithIndex listRemoveWithIndex_;
    public boolean hasListRemoveWithIndex() { return hasListRemoveWithIndex; }
    public ListRemoveWithPivotProtocol.ListRemoveWithIndex getListRemoveWithIndex() { return listRemoveWithIndex_; }
    
    // optional .com.quavora.ncache.common.protobuf.ListInsertWithIndex listInsertWithIndex = 7;
    public static final int LISTINSERTWITHINDEX_FIELD_NUMBER = 7;
    private boolean hasListInsertWithIndex;
    private ListInsertWithIndexProtocol.ListInsertWithIndex listInsertWithIndex_;
    public boolean hasListInsertWithIndex() { return hasListInsertWithIndex; }
    public ListInsertWithIndexProtocol.ListInsertWithIndex getListInsertWithIndex() { return listInsertWithIndex_; }
    
    // optional .com.quavora.ncache.common.protobuf.ListSearch listSearch = 8;
    public static final int LISTSEARCH_FIELD_NUMBER = 8;
    private boolean hasListSearch;
    private ListSearchProtocol.ListSearch listSearch_;
    public boolean hasListSearch() { return hasListSearch; }
    public ListSearchProtocol.ListSearch getListSearch() { return listSearch_; }
    
    // optional .com.quavora.ncache.common.protobuf.ListGetItem listGetItem = 9;
    public static final int LISTGETITEM_FIELD_NUMBER = 9;
    private boolean hasListGetItem;
    private ListGetItemProtocol.ListGetItem listGetItem_;
    public boolean hasListGetItem() { return hasListGetItem; }
    public ListGetItemProtocol.ListGetItem getListGetItem() { return listGetItem_; }
    
    // optional int64 requestId = 10;
    public static final int REQUESTID_FIELD_NUMBER = 10;
    private boolean hasRequestId;
    /**
     * Reads 0 when unset; only hasRequestId tells an explicit 0 apart from a missing value.
     */
    private long requestId_ = 0L;
    public boolean hasRequestId() { return hasRequestId; }
    public long getRequestId() { return requestId_; }
    
    // optional string name = 11;
    public static final int NAME_FIELD_NUMBER = 11;
    private boolean hasName;
    /**
     * Starts from the field initializer; setName rejects null, so the value never becomes null
     * through the Builder.
     */
    private java.lang.String name_ = "";
    public boolean hasName() { return hasName; }
    public java.lang.String getName() { return name_; }
    
    // optional .com.quavora.ncache.common.protobuf.LockInfo lockInfo = 12;
    public static final int LOCKINFO_FIELD_NUMBER = 12;
    private boolean hasLockInfo;
    private LockInfoProtocol.LockInfo lockInfo_;
    public boolean hasLockInfo() { return hasLockInfo; }
    public LockInfoProtocol.LockInfo getLockInfo() { return lockInfo_; }
    
    // optional int32 dsWriteOption = 13;
    public static final int DSWRITEOPTION_FIELD_NUMBER = 13;
    private boolean hasDsWriteOption;
    /**
     * Reads 0 when unset; any int is accepted and written as an int32 varint.
     */
    private int dsWriteOption_ = 0;
    public boolean hasDsWriteOption() { return hasDsWriteOption; }
    public int getDsWriteOption() { return dsWriteOption_; }
    
    // optional string providerName = 14;
    public static final int PROVIDERNAME_FIELD_NUMBER = 14;
    private boolean hasProviderName;
    private java.lang.String providerName_ = "";
    public boolean hasProviderName() { return hasProviderName; }
    public java.lang.String getProviderName() { return providerName_; }
    
    /**
     * Points every submessage field at its type's default instance and resets type_; scalar and
     * string fields keep their field-initializer values.
     */
    private void initFields() {
      type_ = Type.LIST_ADD_WITHOUT_INDEX;
      listAddWithoutIndex_ = ListAddWithoutIndexProtocol.ListAddWithoutIndex.getDefaultInstance();
      listAddWithPivot_ = ListAddWithPivotProtocol.ListAddWithPivot.getDefaultInstance();
      listGetBulkItems_ = ListGetBulkItemsProtocol.ListGetBulkItems.getDefaultInstance();
      listRemoveWithoutIndex_ = ListRemoveWithoutPivotProtocol.ListRemoveWithoutIndex.getDefaultInstance();
      listRemoveWithIndex_ = ListRemoveWithPivotProtocol.ListRemoveWithIndex.getDefaultInstance();
      listInsertWithIndex_ = ListInsertWithIndexProtocol.ListInsertWithIndex.getDefaultInstance();
      listSearch_ = ListSearchProtocol.ListSearch.getDefaultInstance();
      listGetItem_ = ListGetItemProtocol.ListGetItem.getDefaultInstance();
      lockInfo_ = LockInfoProtocol.LockInfo.getDefaultInstance();
    }
    /**
     * Unconditionally true, so build and buildParsed never raise the uninitialized-message
     * exception for this type.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Writes only fields whose has-flag is set, in ascending field number, followed by any unknown
     * fields kept from parsing.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches sizes first, since writing a nested message needs its length prefix
      // and reusing the cached sizes avoids recomputing them while writing.
      getSerializedSize();
      if (hasType()) {
        // Writes the wire number; for LIST_SEARCH this is tag byte 8 followed by varint 7.
        output.writeEnum(1, getType().getNumber());
      }
      if (hasListAddWithoutIndex()) {
        // Written as tag 18, a length prefix taken from the submessage's size, then its bytes.
        output.writeMessage(2, getListAddWithoutIndex());
      }
      if (hasListAddWithPivot()) {
        output.writeMessage(3, getListAddWithPivot());
      }
      if (hasListGetBulkItems()) {
        output.writeMessage(4, getListGetBulkItems());
      }
      if (hasListRemoveWithoutIndex()) {
        output.writeMessage(5, getListRemoveWithoutIndex());
      }
      if (hasListRemoveWithIndex()) {
        output.writeMessage(6, getListRemoveWithIndex());
      }
      if (hasListInsertWithIndex()) {
        output.writeMessage(7, getListInsertWithIndex());
      }
      if (hasListSearch()) {
        output.writeMessage(8, getListSearch());
      }
      if (hasListGetItem()) {
        output.writeMessage(9, getListGetItem());
      }
      if (hasRequestId()) {
        // Written as a varint, so small ids take few bytes but any negative id takes ten.
        output.writeInt64(10, getRequestId());
      }
      if (hasName()) {
        output.writeString(11, getName());
      }
      if (hasLockInfo()) {
        output.writeMessage(12, getLockInfo());
      }
      if (hasDsWriteOption()) {
        output.writeInt32(13, getDsWriteOption());
      }
      if (hasProviderName()) {
        output.writeString(14, getProviderName());
      }
      // Re-emits fields that the parser did not recognise, including out-of-range Type numbers, so
      // passing a message through unchanged preserves them.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks "not yet computed"; the first getSerializedSize call replaces it and the value is
     * never recomputed afterwards.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached total on every call after the first.
      if (size != -1) return size;
    
      size = 0;
      if (hasType()) {
        // For type LIST_SEARCH this adds 2: one byte for tag 8 and one byte for varint 7.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, getType().getNumber());
      }
      if (hasListAddWithoutIndex()) {
        // Counts tag, length prefix and the nested message's own size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getListAddWithoutIndex());
      }
      if (hasListAddWithPivot()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getListAddWithPivot());
      }
      if (hasListGetBulkItems()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getListGetBulkItems());
      }
      if (hasListRemoveWithoutIndex()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getListRemoveWithoutIndex());
      }
      if (hasListRemoveWithIndex()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, getListRemoveWithIndex());
      }
      if (hasListInsertWithIndex()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, getListInsertWithIndex());
      }
      if (hasListSearch()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, getListSearch());
      }
      if (hasListGetItem()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, getListGetItem());
      }
      if (hasRequestId()) {
        // For requestId 300 this adds 3: one byte for tag 80 plus two varint bytes; a negative id
        // costs 1 + 10.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(10, getRequestId());
      }
      if (hasName()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getName());
      }
      if (hasLockInfo()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(12, getLockInfo());
      }
      if (hasDsWriteOption()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(13, getDsWriteOption());
      }
      if (hasProviderName()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(14, getProviderName());
      }
      // Unknown fields count toward the size so that writeTo's output matches the computed length.
      size += getUnknownFields().getSerializedSize();
      // Caches the sum, so later field changes made through a Builder would not be reflected here
      // once it is set.
      memoizedSerializedSize = size;
      return size;
    }
    
    public static ListCommand parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parseFrom overload follows the same path: new Builder, merge the input, then
      // buildParsed to hand over the result.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ListCommand parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The registry is passed down so extension fields in nested messages can be recognised;
      // extensions of this message itself are not declared.
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static ListCommand parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ListCommand parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static ListCommand parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads until end of stream, so the caller must not put other data after the message on the
      // same stream.
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ListCommand parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static ListCommand parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        // mergeDelimitedFrom reports false when the stream is already at its end, so null signals
        // "no more messages" rather than an error.
        return null;
      }
    }
    public static ListCommand parseDelimitedFrom(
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
    public static ListCommand parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ListCommand parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Every call returns a fresh Builder whose result has been through initFields.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from a copy of prototype's set fields; unset fields of prototype stay unset in the
     * new Builder.
     */
    public static Builder newBuilder(ListCommand prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Lets a caller derive a changed copy of an existing message, which itself is never altered.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder accumulates field values in a private ListCommand and gives that very object away on
     * build, after which it cannot be used again.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      /**
       * Object under construction; null once build or buildPartial has run, which is how later
       * calls detect reuse.
       */
      private ListCommand result;
      
      // Construct using ListCommandProtocol.ListCommand.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        // Uses the initialising constructor so every submessage field starts at its default
        // instance.
        builder.result = new ListCommand();
        return builder;
      }
      
      protected ListCommand internalGetResult() {
        return result;
      }
      
      public Builder clear() {
        // A consumed Builder is refused rather than silently restarted.
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        // Replaces the whole result, dropping set fields and unknown fields alike.
        result = new ListCommand();
        return this;
      }
      
      public Builder clone() {
        // Makes an independent Builder by merging the current result into a fresh one; submessages
        // are shared by reference, which is fine because built messages are not changed.
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return ListCommand.getDescriptor();
      }
      
      public ListCommand getDefaultInstanceForType() {
        return ListCommand.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        // Asks the result, which always answers true, so this never blocks build.
        return result.isInitialized();
      }
      public ListCommand build() {
        // result != null keeps this check from dereferencing a consumed Builder; buildPartial then
        // reports the reuse.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Used only by the static parse methods; an uninitialized result would be reported as an
       * InvalidProtocolBufferException, the type those methods declare.
       */
      private ListCommand buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Hands over the result without checks or copying; a second call throws because result is
       * null.
       */
      public ListCommand buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        ListCommand returnMe = result;
        // Clearing the field stops later setter calls from changing a message that has already
        // been returned.
        result = null;
        return returnMe;
      }
      
      /**
       * Takes the typed path for ListCommand; any other message goes to the library's
       * descriptor-based merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof ListCommand) {
          return mergeFrom((ListCommand)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Merge rules: scalar, enum and string fields set in other overwrite this Builder's values,
       * while submessage fields set in other are merged field by field into existing ones.
       */
      public Builder mergeFrom(ListCommand other) {
        // Identity test against the shared default instance: merging it can change nothing, so the
        // loop is skipped.
        if (other == ListCommand.getDefaultInstance()) return this;
        if (other.hasType()) {
          // A set Type in other always replaces this Builder's Type, even when this one was set
          // already.
          setType(other.getType());
        }
        if (other.hasListAddWithoutIndex()) {
          // Merged rather than replaced, so fields already set in this Builder's payload survive
          // unless other sets them too.
          mergeListAddWithoutIndex(other.getListAddWithoutIndex());
        }
        if (other.hasListAddWithPivot()) {
          mergeListAddWithPivot(other.getListAddWithPivot());
        }
        if (other.hasListGetBulkItems()) {
          mergeListGetBulkItems(other.getListGetBulkItems());
        }
        if (other.hasListRemoveWithoutIndex()) {
          mergeListRemoveWithoutIndex(other.getListRemoveWithoutIndex());
        }
        if (other.hasListRemoveWithIndex()) {
          mergeListRemoveWithIndex(other.getListRemoveWithIndex());
        }
        if (other.hasListInsertWithIndex()) {
          mergeListInsertWithIndex(other.getListInsertWithIndex());
        }
        if (other.hasListSearch()) {
          mergeListSearch(other.getListSearch());
        }
        if (other.hasListGetItem()) {
          mergeListGetItem(other.getListGetItem());
        }
        if (other.hasRequestId()) {
          setRequestId(other.getRequestId());
        }
        if (other.hasName()) {
          setName(other.getName());
        }
        if (other.hasLockInfo()) {
          mergeLockInfo(other.getLockInfo());
        }
        if (other.hasDsWriteOption()) {
          setDsWriteOption(other.getDsWriteOption());
        }
        if (other.hasProviderName()) {
          setProviderName(other.getProviderName());
        }
        // Unknown fields from other are appended to this Builder's, so neither side's unrecognised
        // data is lost.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Reads tags until end of input or an end-group tag; a field that appears more than once has
       * its last scalar value kept and its message occurrences merged together.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Seeded with the unknown fields already present, so repeated merges add to them instead
        // of discarding earlier ones.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A tag packs field number and wire type as (field << 3) | type; readTag returns 0 at
          // end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              // Stores the collected unknown fields before returning, since they were gathered in
              // a separate builder.
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // Keeps any unrecognised tag as an unknown field; a false return means an end-group
              // tag was read, which ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 8 is field 1 with the varint type, i.e. (1 << 3) | 0.
            case 8: {
              int rawValue = input.readEnum();
              Type value = Type.valueOf(rawValue);
              if (value == null) {
                // A number valueOf cannot map, such as 9, is kept as an unknown varint under field
                // 1 instead of being dropped, and type keeps its previous value.
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                setType(value);
              }
              break;
            }
            // Tag 18 is field 2 with the length-delimited type, i.e. (2 << 3) | 2.
            case 18: {
              ListAddWithoutIndexProtocol.ListAddWithoutIndex.Builder subBuilder = ListAddWithoutIndexProtocol.ListAddWithoutIndex.newBuilder();
              // Seeding with the existing payload makes a repeated field 2 merge into what was
              // already read instead of replacing it.
              if (hasListAddWithoutIndex()) {
                subBuilder.mergeFrom(getListAddWithoutIndex());
              }
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial is enough here since the sub-builder is used only once and then
              // discarded.
              setListAddWithoutIndex(subBuilder.buildPartial());
              break;
            }
            case 26: {
              ListAddWithPivotProtocol.ListAddWithPivot.Builder subBuilder = ListAddWithPivotProtocol.ListAddWithPivot.newBuilder();
              if (hasListAddWithPivot()) {
                subBuilder.mergeFrom(getListAddWithPivot());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setListAddWithPivot(subBuilder.buildPartial());
              break;
            }
            case 34: {
              ListGetBulkItemsProtocol.ListGetBulkItems.Builder subBuilder = ListGetBulkItemsProtocol.ListGetBulkItems.newBuilder();
              if (hasListGetBulkItems()) {
                subBuilder.mergeFrom(getListGetBulkItems());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setListGetBulkItems(subBuilder.buildPartial());
              break;
            }
            case 42: {
              ListRemoveWithoutPivotProtocol.ListRemoveWithoutIndex.Builder subBuilder = ListRemoveWithoutPivotProtocol.ListRemoveWithoutIndex.newBuilder();
              if (hasListRemoveWithoutIndex()) {
                subBuilder.mergeFrom(getListRemoveWithoutIndex());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setListRemoveWithoutIndex(subBuilder.buildPartial());
              break;
            }
            case 50: {
              ListRemoveWithPivotProtocol.ListRemoveWithIndex.Builder subBuilder = ListRemoveWithPivotProtocol.ListRemoveWithIndex.newBuilder();
              if (hasListRemoveWithIndex()) {
                subBuilder.mergeFrom(getListRemoveWithIndex());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setListRemoveWithIndex(subBuilder.buildPartial());
              break;
            }
            case 58: {
              ListInsertWithIndexProtocol.ListInsertWithIndex.Builder subBuilder = ListInsertWithIndexProtocol.ListInsertWithIndex.newBuilder();
              if (hasListInsertWithIndex()) {
                subBuilder.mergeFrom(getListInsertWithIndex());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setListInsertWithIndex(subBuilder.buildPartial());
              break;
            }
            case 66: {
              ListSearchProtocol.ListSearch.Builder subBuilder = ListSearchProtocol.ListSearch.newBuilder();
              if (hasListSearch()) {
                subBuilder.mergeFrom(getListSearch());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setListSearch(subBuilder.buildPartial());
              break;
            }
            case 74: {
              ListGetItemProtocol.ListGetItem.Builder subBuilder = ListGetItemProtocol.ListGetItem.newBuilder();
              if (hasListGetItem()) {
                subBuilder.mergeFrom(getListGetItem());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setListGetItem(subBuilder.buildPartial());
              break;
            }
            // Tag 80 is field 10 as a varint, (10 << 3) | 0; a later occurrence overwrites an
            // earlier one.
            case 80: {
              setRequestId(input.readInt64());
              break;
            }
            // Tag 90 is field 11 length-delimited, (11 << 3) | 2, holding UTF-8 text.
            case 90: {
              setName(input.readString());
              break;
            }
            // Tag 98 is field 12 length-delimited, (12 << 3) | 2; lock info merges like the other
            // submessages.
            case 98: {
              LockInfoProtocol.LockInfo.Builder subBuilder = LockInfoProtocol.LockInfo.newBuilder();
              if (hasLockInfo()) {
                subBuilder.mergeFrom(getLockInfo());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLockInfo(subBuilder.buildPartial());
              break;
            }
            // Tag 104 is field 13 as a varint, (13 << 3) | 0.
            case 104: {
              setDsWriteOption(input.readInt32());
              break;
            }
            // Tag 114 is field 14 length-delimited, (14 << 3) | 2.
            case 114: {
              setProviderName(input.readString());
              break;
            }
          }
        }
      }
      
      
      // optional .com.quavora.ncache.common.protobuf.ListCommand.Type type = 1;
      public boolean hasType() {
        return result.hasType();
      }
      public Type getType() {
        return result.getType();
      }
      public Builder setType(Type value) {
        // Null is refused because an unset Type must be expressed with clearType, not a null
        // value.
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasType = true;
        result.type_ = value;
        return this;
      }
      public Builder clearType() {
        result.hasType = false;
        // Restores the same default that initFields uses, so getType after clearing matches a
        // fresh Builder.
        result.type_ = Type.LIST_ADD_WITHOUT_INDEX;
        return this;
      }
      
      // optional .com.quavora.ncache.common.protobuf.ListAddWithoutIndex listAddWithoutIndex = 2;
      public boolean hasListAddWithoutIndex() {
        return result.hasListAddWithoutIndex();
      }
      public ListAddWithoutIndexProtocol.ListAddWithoutIndex getListAddWithoutIndex() {
        return result.getListAddWithoutIndex();
      }
      /**
       * Replaces any existing payload outright; use mergeListAddWithoutIndex to combine instead.
       */
      public Builder setListAddWithoutIndex(ListAddWithoutIndexProtocol.ListAddWithoutIndex value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasListAddWithoutIndex = true;
        result.listAddWithoutIndex_ = value;
        return this;
      }
      public Builder setListAddWithoutIndex(ListAddWithoutIndexProtocol.ListAddWithoutIndex.Builder builderForValue) {
        result.hasListAddWithoutIndex = true;
        // Builds the passed builder at once, so later changes to that builder do not reach this
        // field.
        result.listAddWithoutIndex_ = builderForValue.build();
        return this;
      }
      public Builder mergeListAddWithoutIndex(ListAddWithoutIndexProtocol.ListAddWithoutIndex value) {
        // Merges only when a non-default payload is already present; otherwise there is nothing to
        // combine with and value is stored as is.
        if (result.hasListAddWithoutIndex() &&
            result.listAddWithoutIndex_ != ListAddWithoutIndexProtocol.ListAddWithoutIndex.getDefaultInstance()) {
          // Copies the current payload into a new builder, merges value over it and stores the
          // result, leaving both inputs unchanged.
          result.listAddWithoutIndex_ =
            ListAddWithoutIndexProtocol.ListAddWithoutIndex.newBuilder(result.listAddWithoutIndex_).mergeFrom(value).buildPartial();
        } else {
          result.listAddWithoutIndex_ = value;
        }
        // Set after either branch, so merging even a default payload marks the field as present.
        result.hasListAddWithoutIndex = true;
        return this;
      }
      public Builder clearListAddWithoutIndex() {
        result.hasListAddWithoutIndex = false;
        // Resetting the value as well as the flag means the getter goes back to returning the
        // default instance.
        result.listAddWithoutIndex_ = ListAddWithoutIndexProtocol.ListAddWithoutIndex.getDefaultInstance();
        return this;
      }
      
      // optional .com.quavora.ncache.common.protobuf.ListAddWithPivot listAddWithPivot = 3;
      public boolean hasListAddWithPivot() {
        return result.hasListAddWithPivot();
      }
      public ListAddWithPivotProtocol.ListAddWithPivot getListAddWithPivot() {
        return result.getListAddWithPivot();
      }
      public Builder setListAddWithPivot(ListAddWithPivotProtocol.ListAddWithPivot value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasListAddWithPivot = true;
        result.listAddWithPivot_ = value;
        return this;
      }
      public Builder setListAddWithPivot(ListAddWithPivotProtocol.ListAddWithPivot.Builder builderForValue) {
        result.hasListAddWithPivot = true;
        result.listAddWithPivot_ = builderForValue.build();
        return this;
      }
      public Builder mergeListAddWithPivot(ListAddWithPivotProtocol.ListAddWithPivot value) {
        if (result.hasListAddWithPivot() &&
            result.listAddWithPivot_ != ListAddWithPivotProtocol.ListAddWithPivot.getDefaultInstance()) {
          result.listAddWithPivot_ =
            ListAddWithPivotProtocol.ListAddWithPivot.newBuilder(result.listAddWithPivot_).mergeFrom(value).buildPartial();
        } else {
          result.listAddWithPivot_ = value;
        }
        result.hasListAddWithPivot = true;
        return this;
      }
      public Builder clearListAddWithPivot() {
        result.hasListAddWithPivot = false;
        result.listAddWithPivot_ = ListAddWithPivotProtocol.ListAddWithPivot.getDefaultInstance();
        return this;
      }
      
      // optional .com.quavora.ncache.common.protobuf.ListGetBulkItems listGetBulkItems = 4;
      public boolean hasListGetBulkItems() {
        return result.hasListGetBulkItems();
      }
      public ListGetBulkItemsProtocol.ListGetBulkItems getListGetBulkItems() {
        return result.getListGetBulkItems();
      }
      public Builder setListGetBulkItems(ListGetBulkItemsProtocol.ListGetBulkItems value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasListGetBulkItems = true;
        result.listGetBulkItems_ = value;
        return this;
      }
      public Builder setListGetBulkItems(ListGetBulkItemsProtocol.ListGetBulkItems.Builder builderForValue) {
        result.hasListGetBulkItems = true;
        result.listGetBulkItems_ = builderForValue.build();
        return this;
      }
      public Builder mergeListGetBulkItems(ListGetBulkItemsProtocol.ListGetBulkItems value) {
        if (result.hasListGetBulkItems() &&
            result.listGetBulkItems_ != ListGetBulkItemsProtocol.ListGetBulkItems.getDefaultInstance()) {
          result.listGetBulkItems_ =
            ListGetBulkItemsProtocol.ListGetBulkItems.newBuilder(result.listGetBulkItems_).mergeFrom(value).buildPartial();
        } else {
          result.listGetBulkItems_ = value;
        }
        result.hasListGetBulkItems = true;
        return this;
      }
      public Builder clearListGetBulkItems() {
        result.hasListGetBulkItems = false;
        result.listGetBulkItems_ = ListGetBulkItemsProtocol.ListGetBulkItems.getDefaultInstance();
        return this;
      }
      
      // optional .com.quavora.ncache.common.protobuf.ListRemoveWithoutIndex listRemoveWithoutIndex = 5;
      public boolean hasListRemoveWithoutIndex() {
        return result.hasListRemoveWithoutIndex();
      }
      public ListRemoveWithoutPivotProtocol.ListRemoveWithoutIndex getListRemoveWithoutIndex() {
        return result.getListRemoveWithoutIndex();
      }
      public Builder setListRemoveWithoutIndex(ListRemoveWithoutPivotProtocol.ListRemoveWithoutIndex value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasListRemoveWithoutIndex = true;
        result.listRemoveWithoutIndex_ = value;
        return this;
      }
      public Builder setListRemoveWithoutIndex(ListRemoveWithoutPivotProtocol.ListRemoveWithoutIndex.Builder builderForValue) {
        result.hasListRemoveWithoutIndex = true;
        result.listRemoveWithoutIndex_ = builderForValue.build();
        return this;
      }
      public Builder mergeListRemoveWithoutIndex(ListRemoveWithoutPivotProtocol.ListRemoveWithoutIndex value) {
        if (result.hasListRemoveWithoutIndex() &&
            result.listRemoveWithoutIndex_ != ListRemoveWithoutPivotProtocol.ListRemoveWithoutIndex.getDefaultInstance()) {
          result.listRemoveWithoutIndex_ =
            ListRemoveWithoutPivotProtocol.ListRemoveWithoutIndex.newBuilder(result.listRemoveWithoutIndex_).mergeFrom(value).buildPartial();
        } else {
          result.listRemoveWithoutIndex_ = value;
        }
        result.hasListRemoveWithoutIndex = true;
        return this;
      }
      public Builder clearListRemoveWithoutIndex() {
        result.hasListRemoveWithoutIndex = false;
        result.listRemoveWithoutIndex_ = ListRemoveWithoutPivotProtocol.ListRemoveWithoutIndex.getDefaultInstance();
        return this;
      }
      
      // optional .com.quavora.ncache.common.protobuf.ListRemoveWithIndex listRemoveWithIndex = 6;
      public boolean hasListRemoveWithIndex() {
        return result.hasListRemoveWithIndex();
      }
      public ListRemoveWithPivotProtocol.ListRemoveWithIndex getListRemoveWithIndex() {
        return result.getListRemoveWithIndex();
      }
      public Builder setListRemoveWithIndex(ListRemoveWithPivotProtocol.ListRemoveWithIndex value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasListRemoveWithIndex = true;
        result.listRemoveWithIndex_ = value;
        return this;
      }
      public Builder setListRemoveWithIndex(ListRemoveWithPivotProtocol.ListRemoveWithIndex.Builder builderForValue) {
        result.hasListRemoveWithIndex = true;
        result.listRemoveWithIndex_ = builderForValue.build();
        return this;
      }
      public Builder mergeListRemoveWithIndex(ListRemoveWithPivotProtocol.ListRemoveWithIndex value) {
        if (result.hasListRemoveWithIndex() &&
            result.listRemoveWithIndex_ != ListRemoveWithPivotProtocol.ListRemoveWithIndex.getDefaultInstance()) {
          result.listRemoveWithIndex_ =
            ListRemoveWithPivotProtocol.ListRemoveWithIndex.newBuilder(result.listRemoveWithIndex_).mergeFrom(value).buildPartial();
        } else {
          result.listRemoveWithIndex_ = value;
        }
        result.hasListRemoveWithIndex = true;
        return this;
      }
      public Builder clearListRemoveWithIndex() {
        result.hasListRemoveWithIndex = false;
        result.listRemoveWithIndex_ = ListRemoveWithPivotProtocol.ListRemoveWithIndex.getDefaultInstance();
        return this;
      }
      
      // optional .com.quavora.ncache.common.protobuf.ListInsertWithIndex listInsertWithIndex = 7;
      public boolean hasListInsertWithIndex() {
        return result.hasListInsertWithIndex();
      }
      public ListInsertWithIndexProtocol.ListInsertWithIndex getListInsertWithIndex() {
        return result.getListInsertWithIndex();
      }
      public Builder setListInsertWithIndex(ListInsertWithIndexProtocol.ListInsertWithIndex value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasListInsertWithIndex = true;
        result.listInsertWithIndex_ = value;
        return this;
      }
      public Builder setListInsertWithIndex(ListInsertWithIndexProtocol.ListInsertWithIndex.Builder builderForValue) {
        result.hasListInsertWithIndex = true;
        result.listInsertWithIndex_ = builderForValue.build();
        return this;
      }
      public Builder mergeListInsertWithIndex(ListInsertWithIndexProtocol.ListInsertWithIndex value) {
        if (result.hasListInsertWithIndex() &&
            result.listInsertWithIndex_ != ListInsertWithIndexProtocol.ListInsertWithIndex.getDefaultInstance()) {
          result.listInsertWithIndex_ =
            ListInsertWithIndexProtocol.ListInsertWithIndex.newBuilder(result.listInsertWithIndex_).mergeFrom(value).buildPartial();
        } else {
          result.listInsertWithIndex_ = value;
        }
        result.hasListInsertWithIndex = true;
        return this;
      }
      public Builder clearListInsertWithIndex() {
        result.hasListInsertWithIndex = false;
        result.listInsertWithIndex_ = ListInsertWithIndexProtocol.ListInsertWithIndex.getDefaultInstance();
        return this;
      }
      
      // optional .com.quavora.ncache.common.protobuf.ListSearch listSearch = 8;
      public boolean hasListSearch() {
        return result.hasListSearch();
      }
      public ListSearchProtocol.ListSearch getListSearch() {
        return result.getListSearch();
      }
      public Builder setListSearch(ListSearchProtocol.ListSearch value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasListSearch = true;
        result.listSearch_ = value;
        return this;
      }
      public Builder setListSearch(ListSearchProtocol.ListSearch.Builder builderForValue) {
        result.hasListSearch = true;
        result.listSearch_ = builderForValue.build();
        return this;
      }
      public Builder mergeListSearch(ListSearchProtocol.ListSearch value) {
        if (result.hasListSearch() &&
            result.listSearch_ != ListSearchProtocol.ListSearch.getDefaultInstance()) {
          result.listSearch_ =
            ListSearchProtocol.ListSearch.newBuilder(result.listSearch_).mergeFrom(value).buildPartial();
        } else {
          result.listSearch_ = value;
        }
        result.hasListSearch = true;
        return this;
      }
      public Builder clearListSearch() {
        result.hasListSearch = false;
        result.listSearch_ = ListSearchProtocol.ListSearch.getDefaultInstance();
        return this;
      }
      
      // optional .com.quavora.ncache.common.protobuf.ListGetItem listGetItem = 9;
      public boolean hasListGetItem() {
        return result.hasListGetItem();
      }
      public ListGetItemProtocol.ListGetItem getListGetItem() {
        return result.getListGetItem();
      }
      public Builder setListGetItem(ListGetItemProtocol.ListGetItem value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasListGetItem = true;
        result.listGetItem_ = value;
        return this;
      }
      public Builder setListGetItem(ListGetItemProtocol.ListGetItem.Builder builderForValue) {
        result.hasListGetItem = true;
        result.listGetItem_ = builderForValue.build();
        return this;
      }
      public Builder mergeListGetItem(ListGetItemProtocol.ListGetItem value) {
        if (result.hasListGetItem() &&
            result.listGetItem_ != ListGetItemProtocol.ListGetItem.getDefaultInstance()) {
          result.listGetItem_ =
            ListGetItemProtocol.ListGetItem.newBuilder(result.listGetItem_).mergeFrom(value).buildPartial();
        } else {
          result.listGetItem_ = value;
        }
        result.hasListGetItem = true;
        return this;
      }
      public Builder clearListGetItem() {
        result.hasListGetItem = false;
        result.listGetItem_ = ListGetItemProtocol.ListGetItem.getDefaultInstance();
        return this;
      }
      
      // optional int64 requestId = 10;
      public boolean hasRequestId() {
        return result.hasRequestId();
      }
      public long getRequestId() {
        return result.getRequestId();
      }
      public Builder setRequestId(long value) {
        // Any long is accepted, including 0 and negatives; setting 0 still marks the field present
        // and it will be written.
        result.hasRequestId = true;
        result.requestId_ = value;
        return this;
      }
      public Builder clearRequestId() {
        result.hasRequestId = false;
        result.requestId_ = 0L;
        return this;
      }
      
      // optional string name = 11;
      public boolean hasName() {
        return result.hasName();
      }
      public java.lang.String getName() {
        return result.getName();
      }
      public Builder setName(java.lang.String value) {
        // Strings are objects and may be null; refusing null keeps getName and the string size
        // computation from failing later.
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasName = true;
        result.name_ = value;
        return this;
      }
      public Builder clearName() {
        result.hasName = false;
        // Resets to the value held by the shared default instance rather than a literal, keeping
        // both in step.
        result.name_ = ListCommand.getDefaultInstance().getName();
        return this;
      }
      
      // optional .com.quavora.ncache.common.protobuf.LockInfo lockInfo = 12;
      public boolean hasLockInfo() {
        return result.hasLockInfo();
      }
      public LockInfoProtocol.LockInfo getLockInfo() {
        return result.getLockInfo();
      }
      public Builder setLockInfo(LockInfoProtocol.LockInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasLockInfo = true;
        result.lockInfo_ = value;
        return this;
      }
      public Builder setLockInfo(LockInfoProtocol.LockInfo.Builder builderForValue) {
        result.hasLockInfo = true;
        result.lockInfo_ = builderForValue.build();
        return this;
      }
      public Builder mergeLockInfo(LockInfoProtocol.LockInfo value) {
        // Same rule as the other merges: an existing non-default lock info is combined with value,
        // otherwise value is stored directly.
        if (result.hasLockInfo() &&
            result.lockInfo_ != LockInfoProtocol.LockInfo.getDefaultInstance()) {
          result.lockInfo_ =
            LockInfoProtocol.LockInfo.newBuilder(result.lockInfo_).mergeFrom(value).buildPartial();
        } else {
          result.lockInfo_ = value;
        }
        result.hasLockInfo = true;
        return this;
      }
      public Builder clearLockInfo() {
        result.hasLockInfo = false;
        result.lockInfo_ = LockInfoProtocol.LockInfo.getDefaultInstance();
        return this;
      }
      
      // optional int32 dsWriteOption = 13;
      public boolean hasDsWriteOption() {
        return result.hasDsWriteOption();
      }
      public int getDsWriteOption() {
        return result.getDsWriteOption();
      }
      public Builder setDsWriteOption(int value) {
        // Stored unchecked; the meaning of particular values is left to the code that reads the
        // command.
        result.hasDsWriteOption = true;
        result.dsWriteOption_ = value;
        return this;
      }
      public Builder clearDsWriteOption() {
        result.hasDsWriteOption = false;
        result.dsWriteOption_ = 0;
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
        // Reset to the default instance's value, so getProviderName after clearing matches a fresh
        // message.
        result.providerName_ = ListCommand.getDefaultInstance().getProviderName();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.quavora.ncache.common.protobuf.ListCommand)
    }
    
    static {
      // Order matters: create the instance without touching submessage defaults, make sure the
      // outer descriptor exists, then fill the fields.
      defaultInstance = new ListCommand(true);
      // Empty method whose call forces the outer class's static block to run if it has not yet.
      ListCommandProtocol.internalForceInit();
      // Only now do the submessage default instances get assigned to the shared default instance's
      // fields.
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.quavora.ncache.common.protobuf.ListCommand)
  }
  
  /**
   * Assigned by the assigner below once the file descriptor is built; null before that.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_quavora_ncache_common_protobuf_ListCommand_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_quavora_ncache_common_protobuf_ListCommand_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Entry point other holders use to list this file as a dependency when building their own
    // descriptors.
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor for the .proto file, split into chunks only to keep the string
    // literals short; the library joins and parses it.
    java.lang.String[] descriptorData = {
      "\n\021ListCommand.proto\022%com.quavora.ncac" +
      "he.common.protobuf\032\016LockInfo.proto\032\031List" +
      "AddWithoutIndex.proto\032\026ListAddWithPivot." +
      "proto\032\026ListGetBulkItems.proto\032\034ListRemov" +
      "eWithoutIndex.proto\032\031ListRemoveWithIndex" +
      ".proto\032\031ListInsertWithIndex.proto\032\020ListS" +
      "earch.proto\032\021ListGetItem.proto\"\327\010\n\013List" +
      "Command\022E\n\004type\030\001 \001(\01627.com.quavora.n" +
      "cache.common.protobuf.ListCommand.Type\022W" +
      "\n\023listAddWithoutIndex\030\002 \001(\0132:.com.alachi" +
      "soft.ncache.common.protobuf.ListAddWitho" +
      "utIndex\022Q\n\020listAddWithPivot\030\003 \001(\01327.com." +
      "quavora.ncache.common.protobuf.ListAd" +
      "dWithPivot\022Q\n\020listGetBulkItems\030\004 \001(\01327.c" +
      "om.quavora.ncache.common.protobuf.Lis" +
      "tGetBulkItems\022]\n\026listRemoveWithoutIndex\030" +
      "\005 \001(\0132=.com.quavora.ncache.common.pro" +
      "tobuf.ListRemoveWithoutIndex\022W\n\023listRemo" +
      "veWithIndex\030\006 \001(\0132:.com.quavora.ncach" +
      "e.common.protobuf.ListRemoveWithIndex\022W\n" +
      "\023listInsertWithIndex\030\007 \001(\0132:.com.alachis" +
      "oft.ncache.common.protobuf.ListInsertWit" +
      "hIndex\022E\n\nlistSearch\030\010 \001(\01321.com.alachis" +
      "oft.ncache.common.protobuf.ListSearch\022G\n" +
      "\013listGetItem\030\t \001(\01322.com.quavora.ncac" +
      "he.common.protobuf.ListGetItem\022\021\n\treques" +
      "tId\030\n \001(\003\022\014\n\004name\030\013 \001(\t\022A\n\blockInfo\030\014 \001(" +
      "\0132/.com.quavora.ncache.common.protobu" +
      "f.LockInfo\022\025\n\rdsWriteOption\030\r \001(\005\022\024\n\014pro" +
      "viderName\030\016 \001(\t\"\317\001\n\004Type\022\032\n\026LIST_ADD_WI" +
      "THOUT_INDEX\020\001\022\027\n\023LIST_ADD_WITH_PIVOT\020\002\022\027" +
      "\n\023LIST_GET_BULK_ITEMS\020\003\022\035\n\031LIST_REMOVE_W" +
      "ITHOUT_INDEX\020\004\022\032\n\026LIST_REMOVE_WITH_INDEX" +
      "\020\005\022\032\n\026LIST_INSERT_WITH_INDEX\020\006\022\017\n\013LIST_S" +
      "EARCH\020\007\022\021\n\rLIST_GET_ITEM\020\bB\025B\023ListCommand" +
      "Protocol"
    };
    // Called back by the library once the descriptor has been parsed and linked, so the static
    // fields are set only after a complete build.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Stored first because the next statement reads it through getDescriptor.
          descriptor = root;
          // The message descriptor is the first message type in the file, matching the position
          // ListCommand is defined at.
          internal_static_com_quavora_ncache_common_protobuf_ListCommand_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // Names must follow the descriptor's field order; the library derives getX, hasX, setX
          // and clearX from each, so "RequestId" binds to getRequestId and setRequestId.
          internal_static_com_quavora_ncache_common_protobuf_ListCommand_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_quavora_ncache_common_protobuf_ListCommand_descriptor,
              new java.lang.String[] { "Type", "ListAddWithoutIndex", "ListAddWithPivot", "ListGetBulkItems", "ListRemoveWithoutIndex", "ListRemoveWithIndex", "ListInsertWithIndex", "ListSearch", "ListGetItem", "RequestId", "Name", "LockInfo", "DsWriteOption", "ProviderName", },
              ListCommand.class,
              ListCommand.Builder.class);
          // Returning null tells the library there is no extension registry to apply to this file.
          return null;
        }
      };
    // The dependency list supplies already-built descriptors of the imported files, so the
    // submessage and lock info types can be linked; asking for each of them also runs those
    // holders' static setup first.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          LockInfoProtocol.getDescriptor(),
          ListAddWithoutIndexProtocol.getDescriptor(),
          ListAddWithPivotProtocol.getDescriptor(),
          ListGetBulkItemsProtocol.getDescriptor(),
          ListRemoveWithoutPivotProtocol.getDescriptor(),
          ListRemoveWithPivotProtocol.getDescriptor(),
          ListInsertWithIndexProtocol.getDescriptor(),
          ListSearchProtocol.getDescriptor(),
          ListGetItemProtocol.getDescriptor(),
        }, assigner);
  }
  
  /**
   * Empty on purpose: calling it only triggers this class's static initialisation.
   */
  public static void internalForceInit() {}
  
  // @@protoc_insertion_point(outer_class_scope)
}
