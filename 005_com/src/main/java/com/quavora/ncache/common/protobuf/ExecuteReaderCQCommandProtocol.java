/*
 * Defines a protocol-buffer message that carries a query string, a repeated list of KeyValue
 * messages and fourteen more optional scalar fields, along with the code that serializes, parses
 * and builds it. A Builder owns one mutable message instance. It sets values and presence flags on
 * that instance and hands it out once from buildPartial, after which the builder can no longer be
 * used. Every parseFrom variant runs newBuilder, then mergeFrom, then buildParsed, in that order.
 * Serialization writes only the fields whose presence flag is set, in field-number order, followed
 * by any preserved unknown fields. The outer class's static block builds the descriptor and the
 * reflection accessor table, and the message's static block forces that block to run before the
 * default instance is created.
 */
package com.quavora.ncache.common.protobuf;

/**
 * Holder class that carries the message type and the file-level descriptor state. The private
 * constructor keeps it from being instantiated.
 */
public final class ExecuteReaderCQCommandProtocol {
  private ExecuteReaderCQCommandProtocol() {}
  /**
   * The file declares no extensions, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Message type whose fields are written only through its Builder. Once buildPartial hands an
   * instance out, no shown method changes it, which is what lets the serialized size be cached.
   */
  public static final class ExecuteReaderCQCommand extends
      com.google.protobuf.GeneratedMessage {
    // Use ExecuteReaderCQCommand.newBuilder() to construct.
    private ExecuteReaderCQCommand() {
      // Builder.create uses this constructor to give each new builder its own empty instance.
      // initFields is empty, so every field keeps its declared default and is marked unset.
      initFields();
    }
    /**
     * Used only by the static block to create the default instance; it skips initFields, which is
     * run separately there.
     */
    private ExecuteReaderCQCommand(boolean noInit) {}
    
    /**
     * Shared instance with no field set. mergeFrom uses it as an identity check to skip no-op
     * merges, and the string clear methods read their reset values from it.
     */
    private static final ExecuteReaderCQCommand defaultInstance;
    public static ExecuteReaderCQCommand getDefaultInstance() {
      return defaultInstance;
    }
    
    public ExecuteReaderCQCommand getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reads a static field of the outer class that the descriptor assigner fills in during the
      // outer class's static initialization; the static block below forces that initialization to
      // happen first.
      return ExecuteReaderCQCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_ExecuteReaderCQCommand_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ExecuteReaderCQCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_ExecuteReaderCQCommand_fieldAccessorTable;
    }
    
    // optional string query = 1;
    public static final int QUERY_FIELD_NUMBER = 1;
    /**
     * The presence flag is kept separate from the value, so a field explicitly set to "" still
     * counts as present and is serialized, while an unset field reads as "" but is skipped.
     */
    private boolean hasQuery;
    private java.lang.String query_ = "";
    public boolean hasQuery() { return hasQuery; }
    public java.lang.String getQuery() { return query_; }
    
    // repeated .com.quavora.ncache.common.protobuf.KeyValue values = 2;
    public static final int VALUES_FIELD_NUMBER = 2;
    /**
     * Starts as the shared immutable empty list. The builder swaps in its own ArrayList on the
     * first add, and buildPartial wraps a non-empty list as unmodifiable before the message is
     * handed out.
     */
    private java.util.List<com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue> values_ =
      java.util.Collections.emptyList();
    public java.util.List<com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue> getValuesList() {
      return values_;
    }
    /**
     * Returns 0 both when the list was never touched and when it was cleared.
     */
    public int getValuesCount() { return values_.size(); }
    public com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue getValues(int index) {
      return values_.get(index);
    }
    
    // optional bool getData = 3;
    public static final int GETDATA_FIELD_NUMBER = 3;
    private boolean hasGetData;
    private boolean getData_ = false;
    public boolean hasGetData() { return hasGetData; }
    public boolean getGetData() { return getData_; }
    
    // optional int64 chunkSize = 4;
    public static final int CHUNKSIZE_FIELD_NUMBER = 4;
    private boolean hasChunkSize;
    private long chunkSize_ = 0L;
    public boolean hasChunkSize() { return hasChunkSize; }
    public long getChunkSize() { return chunkSize_; }
    
    // optional bool notifyAdd = 5;
    public static final int NOTIFYADD_FIELD_NUMBER = 5;
    private boolean hasNotifyAdd;
    private boolean notifyAdd_ = false;
    public boolean hasNotifyAdd() { return hasNotifyAdd; }
    public boolean getNotifyAdd() { return notifyAdd_; }
    
    // optional bool notifyUpdate = 6;
    public static final int NOTIFYUPDATE_FIELD_NUMBER = 6;
    private boolean hasNotifyUpdate;
    private boolean notifyUpdate_ = false;
    public boolean hasNotifyUpdate() { return hasNotifyUpdate; }
    public boolean getNotifyUpdate() { return notifyUpdate_; }
    
    // optional bool notifyRemove = 7;
    public static final int NOTIFYREMOVE_FIELD_NUMBER = 7;
    private boolean hasNotifyRemove;
    private boolean notifyRemove_ = false;
    public boolean hasNotifyRemove() { return hasNotifyRemove; }
    public boolean getNotifyRemove() { return notifyRemove_; }
    
    // optional bool searchEntries = 8;
    public static final int SEARCHENTRIES_FIELD_NUMBER = 8;
    private boolean hasSearchEntries;
    private boolean searchEntries_ = false;
    public boolean hasSearchEntries() { return hasSearchEntries; }
    public boolean getSearchEntries() { return searchEntries_; }
    
    // optional string clientUniqueId = 9;
    public static final int CLIENTUNIQUEID_FIELD_NUMBER = 9;
    private boolean hasClientUniqueId;
    private java.lang.String clientUniqueId_ = "";
    public boolean hasClientUniqueId() { return hasClientUniqueId; }
    public java.lang.String getClientUniqueId() { return clientUniqueId_; }
    
    // optional int64 requestId = 10;
    public static final int REQUESTID_FIELD_NUMBER = 10;
    private boolean hasRequestId;
    private long requestId_ = 0L;
    public boolean hasRequestId() { return hasRequestId; }
    public long getRequestId() { return requestId_; }
    
    // optional int32 addDataFilter = 11;
    public static final int ADDDATAFILTER_FIELD_NUMBER = 11;
    private boolean hasAddDataFilter;
    private int addDataFilter_ = 0;
    public boolean hasAddDataFilter() { return hasAddDataFilter; }
    public int getAddDataFilter() { return addDataFilter_; }
    
    // optional int32 remvoeDataFilter = 12;
    public static final int REMVOEDATAFILTER_FIELD_NUMBER = 12;
    private boolean hasRemvoeDataFilter;
    private int remvoeDataFilter_ = 0;
    public boolean hasRemvoeDataFilter() { return hasRemvoeDataFilter; }
    public int getRemvoeDataFilter() { return remvoeDataFilter_; }
    
    // optional int32 updateDataFilter = 13;
    public static final int UPDATEDATAFILTER_FIELD_NUMBER = 13;
    private boolean hasUpdateDataFilter;
    private int updateDataFilter_ = 0;
    public boolean hasUpdateDataFilter() { return hasUpdateDataFilter; }
    public int getUpdateDataFilter() { return updateDataFilter_; }
    
    // optional int64 clientLastViewId = 14 [default = -1];
    public static final int CLIENTLASTVIEWID_FIELD_NUMBER = 14;
    private boolean hasClientLastViewId;
    /**
     * The default is -1 rather than 0, so an unset field reads back as -1 while
     * hasClientLastViewId stays false.
     */
    private long clientLastViewId_ = -1L;
    public boolean hasClientLastViewId() { return hasClientLastViewId; }
    public long getClientLastViewId() { return clientLastViewId_; }
    
    // optional int32 commandVersion = 15 [default = 0];
    public static final int COMMANDVERSION_FIELD_NUMBER = 15;
    private boolean hasCommandVersion;
    private int commandVersion_ = 0;
    public boolean hasCommandVersion() { return hasCommandVersion; }
    public int getCommandVersion() { return commandVersion_; }
    
    // optional int32 MethodOverload = 16 [default = 0];
    public static final int METHODOVERLOAD_FIELD_NUMBER = 16;
    private boolean hasMethodOverload;
    private int methodOverload_ = 0;
    public boolean hasMethodOverload() { return hasMethodOverload; }
    public int getMethodOverload() { return methodOverload_; }
    
    /**
     * No field needs setup beyond its declaration, so this method is empty.
     */
    private void initFields() {
    }
    /**
     * No field is required, so this always returns true. As a result, build and buildParsed never
     * reject a message as uninitialized.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the total size before writing anything; this also computes and caches
      // the size of each nested KeyValue, which writeMessage needs for its length prefixes.
      getSerializedSize();
      // Writes a field only when its flag is set, not when its value differs from the default;
      // setGetData(false) therefore still emits field 3 with the value false.
      if (hasQuery()) {
        output.writeString(1, getQuery());
      }
      // Writes each element as its own length-delimited record under field 2, in list order. An
      // empty list writes nothing.
      for (com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue element : getValuesList()) {
        output.writeMessage(2, element);
      }
      if (hasGetData()) {
        output.writeBool(3, getGetData());
      }
      if (hasChunkSize()) {
        output.writeInt64(4, getChunkSize());
      }
      if (hasNotifyAdd()) {
        output.writeBool(5, getNotifyAdd());
      }
      if (hasNotifyUpdate()) {
        output.writeBool(6, getNotifyUpdate());
      }
      if (hasNotifyRemove()) {
        output.writeBool(7, getNotifyRemove());
      }
      if (hasSearchEntries()) {
        output.writeBool(8, getSearchEntries());
      }
      if (hasClientUniqueId()) {
        output.writeString(9, getClientUniqueId());
      }
      if (hasRequestId()) {
        output.writeInt64(10, getRequestId());
      }
      if (hasAddDataFilter()) {
        output.writeInt32(11, getAddDataFilter());
      }
      if (hasRemvoeDataFilter()) {
        output.writeInt32(12, getRemvoeDataFilter());
      }
      if (hasUpdateDataFilter()) {
        output.writeInt32(13, getUpdateDataFilter());
      }
      if (hasClientLastViewId()) {
        output.writeInt64(14, getClientLastViewId());
      }
      if (hasCommandVersion()) {
        output.writeInt32(15, getCommandVersion());
      }
      if (hasMethodOverload()) {
        output.writeInt32(16, getMethodOverload());
      }
      // Unknown fields kept during parsing are written last, so fields this type does not
      // recognize survive a parse and re-serialize round trip.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 is the marker for "not yet computed". Once computed, the value is returned unchanged on
     * every later call.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Each term is the tag size plus the encoded value. For example, a query of "abc" adds 1 tag
      // byte, 1 length byte and 3 data bytes, for 5 in total.
      if (hasQuery()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getQuery());
      }
      // Each element adds its own tag, a length prefix and its own serialized size, so the sum
      // grows linearly with the list.
      for (com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue element : getValuesList()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, element);
      }
      // A bool field with a one-byte tag always costs 2 bytes, whether its value is true or false.
      if (hasGetData()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, getGetData());
      }
      if (hasChunkSize()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, getChunkSize());
      }
      if (hasNotifyAdd()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, getNotifyAdd());
      }
      if (hasNotifyUpdate()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, getNotifyUpdate());
      }
      if (hasNotifyRemove()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, getNotifyRemove());
      }
      if (hasSearchEntries()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, getSearchEntries());
      }
      if (hasClientUniqueId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, getClientUniqueId());
      }
      if (hasRequestId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(10, getRequestId());
      }
      if (hasAddDataFilter()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(11, getAddDataFilter());
      }
      if (hasRemvoeDataFilter()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, getRemvoeDataFilter());
      }
      if (hasUpdateDataFilter()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(13, getUpdateDataFilter());
      }
      // When this field is present with its default of -1, it costs 11 bytes: 1 tag byte plus 10
      // bytes, because a negative int64 is encoded as a ten-byte varint.
      if (hasClientLastViewId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(14, getClientLastViewId());
      }
      if (hasCommandVersion()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(15, getCommandVersion());
      }
      // Field 16 needs a two-byte tag because 16 shifted left by 3 is 128, which no longer fits in
      // a single varint byte. A value of 5 therefore costs 3 bytes.
      if (hasMethodOverload()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(16, getMethodOverload());
      }
      // The preserved unknown fields are included so the cached size matches exactly what writeTo
      // emits.
      size += getUnknownFields().getSerializedSize();
      // The cache is stored only after the full sum is known, so a partially computed value is
      // never observed.
      memoizedSerializedSize = size;
      return size;
    }
    
    public static ExecuteReaderCQCommand parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Any parse failure surfaces as an exception from mergeFrom. A successful parse of an empty
      // input yields a message with every field unset.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ExecuteReaderCQCommand parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static ExecuteReaderCQCommand parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ExecuteReaderCQCommand parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static ExecuteReaderCQCommand parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ExecuteReaderCQCommand parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix followed by that many bytes. Returns null instead of throwing
     * when the stream ends before any prefix is read, which lets callers loop until they get null.
     */
    public static ExecuteReaderCQCommand parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static ExecuteReaderCQCommand parseDelimitedFrom(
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
    public static ExecuteReaderCQCommand parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ExecuteReaderCQCommand parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call creates a fresh builder with its own empty message; builders are never shared.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype through mergeFrom, so only the fields set on the prototype become set
     * on the new builder, and its values list is copied rather than shared.
     */
    public static Builder newBuilder(ExecuteReaderCQCommand prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      /**
       * The message being filled in. It becomes null after buildPartial, which is how the
       * one-build rule is enforced; any later call that dereferences it fails.
       */
      private ExecuteReaderCQCommand result;
      
      // Construct using ExecuteReaderCQCommand.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new ExecuteReaderCQCommand();
        return builder;
      }
      
      protected ExecuteReaderCQCommand internalGetResult() {
        return result;
      }
      
      /**
       * Replaces the message with a fresh empty one, which drops every field, the values list and
       * the unknown fields. After build this throws instead of reviving the builder.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new ExecuteReaderCQCommand();
        return this;
      }
      
      /**
       * Copies the current field values into a new builder, so later changes to either builder do
       * not affect the other.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return ExecuteReaderCQCommand.getDescriptor();
      }
      
      public ExecuteReaderCQCommand getDefaultInstanceForType() {
        return ExecuteReaderCQCommand.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Because isInitialized is always true, this reduces to buildPartial. When result is already
       * null, the check is skipped so that buildPartial reports the repeated build.
       */
      public ExecuteReaderCQCommand build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Used only by the parse methods. It reports a failed initialization check as the checked
       * InvalidProtocolBufferException rather than the unchecked exception that build throws.
       */
      private ExecuteReaderCQCommand buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public ExecuteReaderCQCommand buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // The identity check leaves the shared empty list as it is, and wraps every other list so
        // callers of getValuesList on the built message cannot change it.
        if (result.values_ != java.util.Collections.EMPTY_LIST) {
          result.values_ =
            java.util.Collections.unmodifiableList(result.values_);
        }
        ExecuteReaderCQCommand returnMe = result;
        // Clearing result transfers ownership of the instance to the caller; after this, the
        // builder can no longer modify a message that is already in use.
        result = null;
        return returnMe;
      }
      
      /**
       * A message of this same type takes the typed field-by-field path below. Any other message
       * type goes through the library's descriptor-based merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof ExecuteReaderCQCommand) {
          return mergeFrom((ExecuteReaderCQCommand)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(ExecuteReaderCQCommand other) {
        // The default instance has no field set, so merging it would change nothing; the identity
        // test skips that work.
        if (other == ExecuteReaderCQCommand.getDefaultInstance()) return this;
        // A scalar field from other overwrites the builder's value only when other has it set;
        // unset fields in other leave the builder's values alone.
        if (other.hasQuery()) {
          setQuery(other.getQuery());
        }
        // Repeated values are appended, not replaced. Merging the same message twice leaves each
        // of its entries in the list twice.
        if (!other.values_.isEmpty()) {
          // Replaces an empty list, which may be the shared immutable one, with the builder's own
          // ArrayList before addAll.
          if (result.values_.isEmpty()) {
            result.values_ = new java.util.ArrayList<com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue>();
          }
          result.values_.addAll(other.values_);
        }
        if (other.hasGetData()) {
          setGetData(other.getGetData());
        }
        if (other.hasChunkSize()) {
          setChunkSize(other.getChunkSize());
        }
        if (other.hasNotifyAdd()) {
          setNotifyAdd(other.getNotifyAdd());
        }
        if (other.hasNotifyUpdate()) {
          setNotifyUpdate(other.getNotifyUpdate());
        }
        if (other.hasNotifyRemove()) {
          setNotifyRemove(other.getNotifyRemove());
        }
        if (other.hasSearchEntries()) {
          setSearchEntries(other.getSearchEntries());
        }
        if (other.hasClientUniqueId()) {
          setClientUniqueId(other.getClientUniqueId());
        }
        if (other.hasRequestId()) {
          setRequestId(other.getRequestId());
        }
        if (other.hasAddDataFilter()) {
          setAddDataFilter(other.getAddDataFilter());
        }
        if (other.hasRemvoeDataFilter()) {
          setRemvoeDataFilter(other.getRemvoeDataFilter());
        }
        if (other.hasUpdateDataFilter()) {
          setUpdateDataFilter(other.getUpdateDataFilter());
        }
        if (other.hasClientLastViewId()) {
          setClientLastViewId(other.getClientLastViewId());
        }
        if (other.hasCommandVersion()) {
          setCommandVersion(other.getCommandVersion());
        }
        if (other.hasMethodOverload()) {
          setMethodOverload(other.getMethodOverload());
        }
        // Unknown fields from other are combined with those already held, so neither side's
        // unrecognized data is lost.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Seeded with the unknown fields already on the builder, so merging a second input keeps
        // the ones gathered earlier.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // Each tag is the field number shifted left by 3, combined with the wire type in the low
          // 3 bits.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the merge normally.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            // Handles any tag not listed, including a known field number that arrives with an
            // unexpected wire type, by storing it as an unknown field. A false return means an
            // end-group tag was read, so parsing stops there.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // 10 is field 1 with wire type 2, a length-delimited string. If the field appears more
            // than once, the last occurrence wins because the setter overwrites.
            case 10: {
              setQuery(input.readString());
              break;
            }
            // 18 is field 2 with wire type 2. Each occurrence appends one KeyValue, so list order
            // follows the order in the input.
            case 18: {
              com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue.Builder subBuilder = com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial takes the parsed element without an initialization check before it is
              // appended.
              addValues(subBuilder.buildPartial());
              break;
            }
            // 24 is field 3 with wire type 0, a varint.
            case 24: {
              setGetData(input.readBool());
              break;
            }
            case 32: {
              setChunkSize(input.readInt64());
              break;
            }
            case 40: {
              setNotifyAdd(input.readBool());
              break;
            }
            case 48: {
              setNotifyUpdate(input.readBool());
              break;
            }
            case 56: {
              setNotifyRemove(input.readBool());
              break;
            }
            case 64: {
              setSearchEntries(input.readBool());
              break;
            }
            case 74: {
              setClientUniqueId(input.readString());
              break;
            }
            // 80 is field 10 with wire type 0.
            case 80: {
              setRequestId(input.readInt64());
              break;
            }
            case 88: {
              setAddDataFilter(input.readInt32());
              break;
            }
            case 96: {
              setRemvoeDataFilter(input.readInt32());
              break;
            }
            case 104: {
              setUpdateDataFilter(input.readInt32());
              break;
            }
            // 112 is field 14 with wire type 0. A value read here replaces the -1 default and
            // marks the field present.
            case 112: {
              setClientLastViewId(input.readInt64());
              break;
            }
            case 120: {
              setCommandVersion(input.readInt32());
              break;
            }
            // 128 is field 16 with wire type 0. It arrives as a two-byte varint tag, which readTag
            // decodes to this single int.
            case 128: {
              setMethodOverload(input.readInt32());
              break;
            }
          }
        }
      }
      
      
      // optional string query = 1;
      public boolean hasQuery() {
        return result.hasQuery();
      }
      public java.lang.String getQuery() {
        return result.getQuery();
      }
      /**
       * Null is rejected with a NullPointerException. An empty string is accepted and marks the
       * field present.
       */
      public Builder setQuery(java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasQuery = true;
        result.query_ = value;
        return this;
      }
      /**
       * Resets both the presence flag and the value, taking the value from the default instance,
       * so hasQuery becomes false and getQuery returns "".
       */
      public Builder clearQuery() {
        result.hasQuery = false;
        result.query_ = getDefaultInstance().getQuery();
        return this;
      }
      
      // repeated .com.quavora.ncache.common.protobuf.KeyValue values = 2;
      public java.util.List<com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue> getValuesList() {
        // Returns a read-only view of the list object the builder holds at the time of the call,
        // so callers cannot bypass the null checks in the add methods.
        return java.util.Collections.unmodifiableList(result.values_);
      }
      public int getValuesCount() {
        return result.getValuesCount();
      }
      public com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue getValues(int index) {
        return result.getValues(index);
      }
      /**
       * The index must be within the current list size. The element at that position is replaced
       * in place and the list length does not change.
       */
      public Builder setValues(int index, com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.values_.set(index, value);
        return this;
      }
      /**
       * Builds the given KeyValue builder and stores its result at the index. Unlike the overload
       * above, this one has no explicit null check.
       */
      public Builder setValues(int index, com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue.Builder builderForValue) {
        result.values_.set(index, builderForValue.build());
        return this;
      }
      public Builder addValues(com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Swaps the shared immutable empty list for the builder's own ArrayList before the first
        // add, since the empty list cannot grow.
        if (result.values_.isEmpty()) {
          result.values_ = new java.util.ArrayList<com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue>();
        }
        result.values_.add(value);
        return this;
      }
      public Builder addValues(com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue.Builder builderForValue) {
        if (result.values_.isEmpty()) {
          result.values_ = new java.util.ArrayList<com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue>();
        }
        result.values_.add(builderForValue.build());
        return this;
      }
      /**
       * The elements are copied into the builder's own list through the library's addAll helper,
       * so later changes to the source iterable do not reach the message.
       */
      public Builder addAllValues(
          java.lang.Iterable<? extends com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue> values) {
        if (result.values_.isEmpty()) {
          result.values_ = new java.util.ArrayList<com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue>();
        }
        super.addAll(values, result.values_);
        return this;
      }
      /**
       * Restores the shared empty list, which buildPartial recognizes by identity and leaves
       * unwrapped.
       */
      public Builder clearValues() {
        result.values_ = java.util.Collections.emptyList();
        return this;
      }
      
      // optional bool getData = 3;
      public boolean hasGetData() {
        return result.hasGetData();
      }
      public boolean getGetData() {
        return result.getGetData();
      }
      /**
       * Marks the field present even when the value is false, so writeTo will emit it.
       */
      public Builder setGetData(boolean value) {
        result.hasGetData = true;
        result.getData_ = value;
        return this;
      }
      public Builder clearGetData() {
        // Both the flag and the value are reset, so the field is skipped on serialization and
        // reads back as false.
        result.hasGetData = false;
        result.getData_ = false;
        return this;
      }
      
      // optional int64 chunkSize = 4;
      public boolean hasChunkSize() {
        return result.hasChunkSize();
      }
      public long getChunkSize() {
        return result.getChunkSize();
      }
      /**
       * Any long value is accepted. Negative values serialize as ten-byte varints.
       */
      public Builder setChunkSize(long value) {
        result.hasChunkSize = true;
        result.chunkSize_ = value;
        return this;
      }
      public Builder clearChunkSize() {
        result.hasChunkSize = false;
        result.chunkSize_ = 0L;
        return this;
      }
      
      // optional bool notifyAdd = 5;
      public boolean hasNotifyAdd() {
        return result.hasNotifyAdd();
      }
      public boolean getNotifyAdd() {
        return result.getNotifyAdd();
      }
      public Builder setNotifyAdd(boolean value) {
        result.hasNotifyAdd = true;
        result.notifyAdd_ = value;
        return this;
      }
      public Builder clearNotifyAdd() {
        result.hasNotifyAdd = false;
        result.notifyAdd_ = false;
        return this;
      }
      
      // optional bool notifyUpdate = 6;
      public boolean hasNotifyUpdate() {
        return result.hasNotifyUpdate();
      }
      public boolean getNotifyUpdate() {
        return result.getNotifyUpdate();
      }
      public Builder setNotifyUpdate(boolean value) {
        result.hasNotifyUpdate = true;
        result.notifyUpdate_ = value;
        return this;
      }
      public Builder clearNotifyUpdate() {
        result.hasNotifyUpdate = false;
        result.notifyUpdate_ = false;
        return this;
      }
      
      // optional bool notifyRemove = 7;
      public boolean hasNotifyRemove() {
        return result.hasNotifyRemove();
      }
      public boolean getNotifyRemove() {
        return result.getNotifyRemove();
      }
      public Builder setNotifyRemove(boolean value) {
        result.hasNotifyRemove = true;
        result.notifyRemove_ = value;
        return this;
      }
      public Builder clearNotifyRemove() {
        result.hasNotifyRemove = false;
        result.notifyRemove_ = false;
        return this;
      }
      
      // optional bool searchEntries = 8;
      public boolean hasSearchEntries() {
        return result.hasSearchEntries();
      }
      public boolean getSearchEntries() {
        return result.getSearchEntries();
      }
      public Builder setSearchEntries(boolean value) {
        result.hasSearchEntries = true;
        result.searchEntries_ = value;
        return this;
      }
      public Builder clearSearchEntries() {
        result.hasSearchEntries = false;
        result.searchEntries_ = false;
        return this;
      }
      
      // optional string clientUniqueId = 9;
      public boolean hasClientUniqueId() {
        return result.hasClientUniqueId();
      }
      public java.lang.String getClientUniqueId() {
        return result.getClientUniqueId();
      }
      /**
       * Null is rejected the same way setQuery rejects it; an empty string marks the field
       * present.
       */
      public Builder setClientUniqueId(java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasClientUniqueId = true;
        result.clientUniqueId_ = value;
        return this;
      }
      public Builder clearClientUniqueId() {
        result.hasClientUniqueId = false;
        // The reset value comes from the default instance, which is "" for this field.
        result.clientUniqueId_ = getDefaultInstance().getClientUniqueId();
        return this;
      }
      
      // optional int64 requestId = 10;
      public boolean hasRequestId() {
        return result.hasRequestId();
      }
      public long getRequestId() {
        return result.getRequestId();
      }
      /**
       * Presence is tracked separately from the value, so setting 0 still causes field 10 to be
       * written.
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
      
      // optional int32 addDataFilter = 11;
      public boolean hasAddDataFilter() {
        return result.hasAddDataFilter();
      }
      public int getAddDataFilter() {
        return result.getAddDataFilter();
      }
      public Builder setAddDataFilter(int value) {
        result.hasAddDataFilter = true;
        result.addDataFilter_ = value;
        return this;
      }
      public Builder clearAddDataFilter() {
        result.hasAddDataFilter = false;
        result.addDataFilter_ = 0;
        return this;
      }
      
      // optional int32 remvoeDataFilter = 12;
      public boolean hasRemvoeDataFilter() {
        return result.hasRemvoeDataFilter();
      }
      public int getRemvoeDataFilter() {
        return result.getRemvoeDataFilter();
      }
      /**
       * Sets field 12 under the name it has in the descriptor; the reflection accessor table below
       * looks up these same method names.
       */
      public Builder setRemvoeDataFilter(int value) {
        result.hasRemvoeDataFilter = true;
        result.remvoeDataFilter_ = value;
        return this;
      }
      public Builder clearRemvoeDataFilter() {
        result.hasRemvoeDataFilter = false;
        result.remvoeDataFilter_ = 0;
        return this;
      }
      
      // optional int32 updateDataFilter = 13;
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
        result.updateDataFilter_ = 0;
        return this;
      }
      
      // optional int64 clientLastViewId = 14 [default = -1];
      public boolean hasClientLastViewId() {
        return result.hasClientLastViewId();
      }
      public long getClientLastViewId() {
        return result.getClientLastViewId();
      }
      /**
       * Setting -1 explicitly is still recorded as present, unlike leaving the field unset.
       */
      public Builder setClientLastViewId(long value) {
        result.hasClientLastViewId = true;
        result.clientLastViewId_ = value;
        return this;
      }
      public Builder clearClientLastViewId() {
        result.hasClientLastViewId = false;
        // Clearing restores -1, the declared default for this field, rather than 0 as the other
        // numeric fields use.
        result.clientLastViewId_ = -1L;
        return this;
      }
      
      // optional int32 commandVersion = 15 [default = 0];
      public boolean hasCommandVersion() {
        return result.hasCommandVersion();
      }
      public int getCommandVersion() {
        return result.getCommandVersion();
      }
      public Builder setCommandVersion(int value) {
        result.hasCommandVersion = true;
        result.commandVersion_ = value;
        return this;
      }
      public Builder clearCommandVersion() {
        result.hasCommandVersion = false;
        result.commandVersion_ = 0;
        return this;
      }
      
      // optional int32 MethodOverload = 16 [default = 0];
      public boolean hasMethodOverload() {
        return result.hasMethodOverload();
      }
      public int getMethodOverload() {
        return result.getMethodOverload();
      }
      /**
       * The Java field methodOverload_ backs the descriptor field named MethodOverload; the
       * accessors use the capitalized form in both cases.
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
    }
    
    static {
      // Created with the no-init constructor, so every field keeps its declared default and no
      // presence flag is set.
      defaultInstance = new ExecuteReaderCQCommand(true);
      // Calling this empty static method forces the outer class's static initializer to run, so
      // the descriptor fields are populated before getDescriptor can be called.
      ExecuteReaderCQCommandProtocol.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Stays null until the assigner runs during the outer class's static initialization, then holds
   * this message type's descriptor.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_quavora_ncache_common_protobuf_ExecuteReaderCQCommand_descriptor;
  /**
   * Maps descriptor fields to the message and Builder methods for reflection-based access, such as
   * the non-typed mergeFrom path.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_quavora_ncache_common_protobuf_ExecuteReaderCQCommand_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor for this message, split into string pieces that are joined while
    // the descriptor is built. The accessor names and the tag cases above depend on the fields it
    // declares.
    java.lang.String[] descriptorData = {
      "\n\034ExecuteReaderCQCommand.proto\022%com.alach" +
      "isoft.ncache.common.protobuf\032\016KeyValue.p" +
      "roto\"\254\003\n\026ExecuteReaderCQCommand\022\r\n\005query\030" +
      "\001 \001(\t\022?\n\006values\030\002 \003(\0132/.com.quavora.n" +
      "cache.common.protobuf.KeyValue\022\017\n\007getDat" +
      "a\030\003 \001(\010\022\021\n\tchunkSize\030\004 \001(\003\022\021\n\tnotifyAdd" +
      "\030\005 \001(\010\022\024\n\014notifyUpdate\030\006 \001(\010\022\024\n\014notifyRe" +
      "move\030\007 \001(\010\022\025\n\rsearchEntries\030\010 \001(\010\022\026\n\016cli" +
      "entUniqueId\030\t \001(\t\022\021\n\trequestId\030\n \001(\003\022\025\n\r" +
      "addDataFilter\030\013 \001(\005\022\030\n\020remvoeDataFilter\030" +
      "\014 \001(\005\022\030\n\020updateDataFilter\030\r \001(\005\022\034\n\020clien",
      "tLastViewId\030\016 \001(\003:\002-1\022\031\n\016commandVersion\030" +
      "\017 \001(\005:\0010\022\031\n\016MethodOverload\030\020 \001(\005:\0010B B\036" +
      "ExecuteReaderCQCommandProtocol"
    };
    // Callback the library runs after it has built the file descriptor; it stores the results in
    // the static fields this class reads.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          // Takes the first message type declared in the file as this message's descriptor.
          internal_static_com_quavora_ncache_common_protobuf_ExecuteReaderCQCommand_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names are matched by reflection to the get, set, has and clear methods on the
          // message and Builder, in the same order as the descriptor's fields.
          internal_static_com_quavora_ncache_common_protobuf_ExecuteReaderCQCommand_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_quavora_ncache_common_protobuf_ExecuteReaderCQCommand_descriptor,
              new java.lang.String[] { "Query", "Values", "GetData", "ChunkSize", "NotifyAdd", "NotifyUpdate", "NotifyRemove", "SearchEntries", "ClientUniqueId", "RequestId", "AddDataFilter", "RemvoeDataFilter", "UpdateDataFilter", "ClientLastViewId", "CommandVersion", "MethodOverload", },
              com.quavora.ncache.common.protobuf.ExecuteReaderCQCommandProtocol.ExecuteReaderCQCommand.class,
              com.quavora.ncache.common.protobuf.ExecuteReaderCQCommandProtocol.ExecuteReaderCQCommand.Builder.class);
          // Returning null means no extension registry is needed to finish loading this file.
          return null;
        }
      };
    // Parses the descriptor data with KeyValueProtocol's file descriptor as its dependency.
    // Calling that getDescriptor also makes sure the dependency's class is initialized first.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.quavora.ncache.common.protobuf.KeyValueProtocol.getDescriptor(),
        }, assigner);
  }
  
  /**
   * Intentionally empty. Invoking any static method initializes this class, which builds its
   * descriptor as a side effect.
   */
  public static void internalForceInit() {}
}
