/*
 * Defines a protocol-buffer message that carries a query string, a repeated list of KeyValue
 * entries, several notify flags, client and request ids, integer filters and an overload number,
 * together with its Builder and the descriptor setup. A Builder fills a private mutable
 * SearchCQCommand, and buildPartial hands that instance out and drops its own reference, so each
 * Builder yields one message. writeTo and getSerializedSize walk the fields in ascending
 * field-number order and emit only fields whose has-flag is set. mergeFrom(CodedInputStream)
 * reverses this by dispatching on wire tags. The outer class's static block builds the file
 * descriptor from serialized data plus KeyValueProtocol's descriptor, and the message's static
 * block forces that to run before any descriptor is read.
 */
package com.quavora.ncache.common.protobuf;

/**
 * Holder for the message type and its descriptor state; it has only static members.
 */
public final class SearchCQCommandProtocol {
  /**
   * Private so the holder class is never instantiated.
   */
  private SearchCQCommandProtocol() {}
  /**
   * Empty body: no extensions are registered into the given registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Immutable once built: every setter lives on Builder, and the message itself exposes only
   * has/get accessors and serialization.
   */
  public static final class SearchCQCommand extends
      com.google.protobuf.GeneratedMessage {
    // Use SearchCQCommand.newBuilder() to construct.
    private SearchCQCommand() {
      initFields();
    }
    /**
     * Used only for the shared default instance; it skips initFields, but the field initializers
     * still run, so all defaults and false has-flags apply.
     */
    private SearchCQCommand(boolean noInit) {}
    
    /**
     * Shared empty message with every has-flag false and an empty values list; mergeFrom uses it
     * as an identity shortcut and the string clear methods read their defaults from it.
     */
    private static final SearchCQCommand defaultInstance = new SearchCQCommand(true);
    public static SearchCQCommand getDefaultInstance() {
      return defaultInstance;
    }
    
    public SearchCQCommand getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return SearchCQCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_SearchCQCommand_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return SearchCQCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_SearchCQCommand_fieldAccessorTable;
    }
    
    /**
     * Field numbers are public so callers can match them against the tags used in writeTo and
     * mergeFrom.
     */
    public static final int QUERY_FIELD_NUMBER = 1;
    /**
     * Presence is tracked apart from the value, so an unset query and a query explicitly set to ""
     * both read as "" and differ only in hasQuery.
     */
    private boolean hasQuery;
    private java.lang.String query_ = "";
    public boolean hasQuery() { return hasQuery; }
    public java.lang.String getQuery() { return query_; }
    
    public static final int VALUES_FIELD_NUMBER = 2;
    /**
     * Starts as the shared immutable empty list; Builder methods swap in an ArrayList before the
     * first add because this list rejects additions.
     */
    private java.util.List<com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue> values_ =
      java.util.Collections.emptyList();
    /**
     * Returns the internal list itself; after buildPartial it is a read-only wrapper unless it was
     * still the shared empty list.
     */
    public java.util.List<com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue> getValuesList() {
      return values_;
    }
    public int getValuesCount() { return values_.size(); }
    public com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue getValues(int index) {
      return values_.get(index);
    }
    
    public static final int NOTIFYADD_FIELD_NUMBER = 3;
    private boolean hasNotifyAdd;
    private boolean notifyAdd_ = false;
    public boolean hasNotifyAdd() { return hasNotifyAdd; }
    public boolean getNotifyAdd() { return notifyAdd_; }
    
    public static final int NOTIFYUPDATE_FIELD_NUMBER = 4;
    private boolean hasNotifyUpdate;
    private boolean notifyUpdate_ = false;
    public boolean hasNotifyUpdate() { return hasNotifyUpdate; }
    public boolean getNotifyUpdate() { return notifyUpdate_; }
    
    public static final int NOTIFYREMOVE_FIELD_NUMBER = 5;
    private boolean hasNotifyRemove;
    private boolean notifyRemove_ = false;
    public boolean hasNotifyRemove() { return hasNotifyRemove; }
    public boolean getNotifyRemove() { return notifyRemove_; }
    
    public static final int SEARCHENTRIES_FIELD_NUMBER = 6;
    private boolean hasSearchEntries;
    private boolean searchEntries_ = false;
    public boolean hasSearchEntries() { return hasSearchEntries; }
    public boolean getSearchEntries() { return searchEntries_; }
    
    public static final int CLIENTUNIQUEID_FIELD_NUMBER = 7;
    private boolean hasClientUniqueId;
    private java.lang.String clientUniqueId_ = "";
    public boolean hasClientUniqueId() { return hasClientUniqueId; }
    public java.lang.String getClientUniqueId() { return clientUniqueId_; }
    
    public static final int REQUESTID_FIELD_NUMBER = 8;
    private boolean hasRequestId;
    /**
     * When unset, getRequestId returns 0, the same as an explicit 0, so callers must check
     * hasRequestId to tell the two apart.
     */
    private long requestId_ = 0L;
    public boolean hasRequestId() { return hasRequestId; }
    public long getRequestId() { return requestId_; }
    
    public static final int ADDDATAFILTER_FIELD_NUMBER = 9;
    private boolean hasAddDataFilter;
    private int addDataFilter_ = 0;
    public boolean hasAddDataFilter() { return hasAddDataFilter; }
    public int getAddDataFilter() { return addDataFilter_; }
    
    public static final int REMVOEDATAFILTER_FIELD_NUMBER = 10;
    private boolean hasRemvoeDataFilter;
    private int remvoeDataFilter_ = 0;
    public boolean hasRemvoeDataFilter() { return hasRemvoeDataFilter; }
    public int getRemvoeDataFilter() { return remvoeDataFilter_; }
    
    public static final int UPDATEDATAFILTER_FIELD_NUMBER = 11;
    private boolean hasUpdateDataFilter;
    private int updateDataFilter_ = 0;
    public boolean hasUpdateDataFilter() { return hasUpdateDataFilter; }
    public int getUpdateDataFilter() { return updateDataFilter_; }
    
    public static final int CLIENTLASTVIEWID_FIELD_NUMBER = 12;
    private boolean hasClientLastViewId;
    /**
     * Unlike the other numeric fields this defaults to -1, so an unset message reports -1 here;
     * hasClientLastViewId distinguishes that from an explicit -1.
     */
    private long clientLastViewId_ = -1L;
    public boolean hasClientLastViewId() { return hasClientLastViewId; }
    public long getClientLastViewId() { return clientLastViewId_; }
    
    public static final int METHODOVERLOAD_FIELD_NUMBER = 13;
    private boolean hasMethodOverload;
    private int methodOverload_ = 0;
    public boolean hasMethodOverload() { return hasMethodOverload; }
    public int getMethodOverload() { return methodOverload_; }
    
    private void initFields() {
    }
    /**
     * Always true, since no field is required, so build and buildParsed never throw for missing
     * fields.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches this message's size, and through computeMessageSize those of the
      // nested values, before any bytes are written.
      getSerializedSize();
      if (hasQuery()) {
        output.writeString(1, getQuery());
      }
      // Each list element becomes its own field-2 entry in list order, and an empty list writes
      // nothing.
      for (com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue element : getValuesList()) {
        output.writeMessage(2, element);
      }
      // A flag set to false is still written when its has-flag is true, costing 2 bytes (tag plus
      // one-byte value).
      if (hasNotifyAdd()) {
        output.writeBool(3, getNotifyAdd());
      }
      if (hasNotifyUpdate()) {
        output.writeBool(4, getNotifyUpdate());
      }
      if (hasNotifyRemove()) {
        output.writeBool(5, getNotifyRemove());
      }
      if (hasSearchEntries()) {
        output.writeBool(6, getSearchEntries());
      }
      if (hasClientUniqueId()) {
        output.writeString(7, getClientUniqueId());
      }
      // int64 is written as a plain varint, so a negative id such as -5 takes 10 bytes plus the
      // 1-byte tag.
      if (hasRequestId()) {
        output.writeInt64(8, getRequestId());
      }
      if (hasAddDataFilter()) {
        output.writeInt32(9, getAddDataFilter());
      }
      if (hasRemvoeDataFilter()) {
        output.writeInt32(10, getRemvoeDataFilter());
      }
      if (hasUpdateDataFilter()) {
        output.writeInt32(11, getUpdateDataFilter());
      }
      if (hasClientLastViewId()) {
        output.writeInt64(12, getClientLastViewId());
      }
      if (hasMethodOverload()) {
        output.writeInt32(13, getMethodOverload());
      }
      // Unrecognised fields captured during parsing are written last, so they survive a
      // parse-and-write round trip.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks "not yet computed"; the cache is never reset, so it relies on fields not changing
     * after the first call.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // A real size is never -1, so any other value is returned directly from the cache.
      if (size != -1) return size;
    
      size = 0;
      if (hasQuery()) {
        // For example, query "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getQuery());
      }
      for (com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue element : getValuesList()) {
        // Each element adds its tag, a length prefix and its own serialized size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, element);
      }
      if (hasNotifyAdd()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, getNotifyAdd());
      }
      if (hasNotifyUpdate()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, getNotifyUpdate());
      }
      if (hasNotifyRemove()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, getNotifyRemove());
      }
      if (hasSearchEntries()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, getSearchEntries());
      }
      if (hasClientUniqueId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getClientUniqueId());
      }
      if (hasRequestId()) {
        // For example, requestId 300 needs 9 bits, so 2 varint bytes plus 1 tag byte = 3 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, getRequestId());
      }
      if (hasAddDataFilter()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, getAddDataFilter());
      }
      if (hasRemvoeDataFilter()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, getRemvoeDataFilter());
      }
      if (hasUpdateDataFilter()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(11, getUpdateDataFilter());
      }
      if (hasClientLastViewId()) {
        // Setting clientLastViewId to -1 explicitly costs 11 bytes (10-byte varint plus tag),
        // whereas leaving it unset costs 0.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(12, getClientLastViewId());
      }
      if (hasMethodOverload()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(13, getMethodOverload());
      }
      // Counts the unknown fields that writeTo appends at the end, so the total matches what is
      // written.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parseFrom overload merges the input into a fresh Builder and finishes with
      // buildParsed, which reports problems as InvalidProtocolBufferException.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null when mergeDelimitedFrom reports that the stream ended before a length prefix
     * could be read.
     */
    public static com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand.Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand.Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call starts from a fresh, empty SearchCQCommand owned only by the new Builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies every set field and all values of the prototype into a new builder.
     */
    public static Builder newBuilder(com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The builder gets a new result object and a new values ArrayList, so editing it leaves this
     * message untouched; the KeyValue elements themselves are shared.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutates its private result in place; once a build method has returned that object, the
     * builder can no longer be used.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      /**
       * Non-null until buildPartial hands it out; null afterwards, which the build and clear
       * methods test to detect reuse.
       */
      private com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand result;
      
      // Construct using com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand();
        return builder;
      }
      
      /**
       * Lets the superclass read and merge into the message under construction.
       */
      protected com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand internalGetResult() {
        return result;
      }
      
      /**
       * Replaces the result with a fresh instance instead of resetting each field; it throws if
       * build has already taken the result.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand();
        return this;
      }
      
      /**
       * Copies the current state into a new builder through mergeFrom, so both builders can then
       * change independently.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand.getDescriptor();
      }
      
      public com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand getDefaultInstanceForType() {
        return com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * The result != null test lets a second build fall through to buildPartial, which then
       * reports the reuse with IllegalStateException.
       */
      public com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Private path used by the parseFrom methods; incomplete input surfaces as
       * InvalidProtocolBufferException rather than an unchecked exception.
       */
      private com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Wraps a populated list read-only so the returned message cannot be changed through
        // getValuesList; the shared empty list is left as it is.
        if (result.values_ != java.util.Collections.EMPTY_LIST) {
          result.values_ =
            java.util.Collections.unmodifiableList(result.values_);
        }
        com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand returnMe = result;
        // Dropping the reference makes any later build, buildPartial or clear on this builder
        // throw IllegalStateException instead of changing a message that has already been handed
        // out.
        result = null;
        return returnMe;
      }
      
      /**
       * Takes the typed field-by-field path when possible; any other Message goes through the
       * superclass's generic merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand) {
          return mergeFrom((com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand other) {
        // Merging the default instance changes nothing, since it has no set fields, no values and
        // no unknown fields.
        if (other == com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand.getDefaultInstance()) return this;
        // Scalar fields are overwritten only when set in other; for example, if this query is "a"
        // and other's is unset, "a" stays.
        if (other.hasQuery()) {
          setQuery(other.getQuery());
        }
        // Values are appended, not replaced: this [x] merged with other [y, z] gives [x, y, z].
        if (!other.values_.isEmpty()) {
          // The list may still be the immutable empty one, so it is swapped for an ArrayList
          // before addAll.
          if (result.values_.isEmpty()) {
            result.values_ = new java.util.ArrayList<com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue>();
          }
          result.values_.addAll(other.values_);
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
        if (other.hasMethodOverload()) {
          setMethodOverload(other.getMethodOverload());
        }
        // Unknown fields are combined with the ones already held rather than replacing them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Seeded with the unknown fields already present, so a second merge keeps those from
        // earlier input.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A tag is the field number shifted left by 3 with the wire type in the low bits.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted; the collected unknown fields are stored before
            // returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // Stores unrecognised fields; a false return means an end-group tag was reached,
              // which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // 10 = (1 << 3) | 2: field 1 with the length-delimited wire type. If the field appears
            // more than once, the last value wins.
            case 10: {
              setQuery(input.readString());
              break;
            }
            case 18: {
              // Each field-2 entry is parsed into its own KeyValue builder and appended, so
              // repeated entries accumulate in stream order.
              com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue.Builder subBuilder = com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addValues(subBuilder.buildPartial());
              break;
            }
            // 24 = (3 << 3) | 0: field 3 as a varint; fields 4 to 6 follow with 32, 40 and 48.
            case 24: {
              setNotifyAdd(input.readBool());
              break;
            }
            case 32: {
              setNotifyUpdate(input.readBool());
              break;
            }
            case 40: {
              setNotifyRemove(input.readBool());
              break;
            }
            case 48: {
              setSearchEntries(input.readBool());
              break;
            }
            // 58 = (7 << 3) | 2: field 7, a length-delimited string.
            case 58: {
              setClientUniqueId(input.readString());
              break;
            }
            // 64 = (8 << 3) | 0: field 8 as a varint int64.
            case 64: {
              setRequestId(input.readInt64());
              break;
            }
            // 72, 80 and 88 are fields 9, 10 and 11, each a varint int32.
            case 72: {
              setAddDataFilter(input.readInt32());
              break;
            }
            case 80: {
              setRemvoeDataFilter(input.readInt32());
              break;
            }
            case 88: {
              setUpdateDataFilter(input.readInt32());
              break;
            }
            // 96 = (12 << 3) | 0: field 12 as a varint int64.
            case 96: {
              setClientLastViewId(input.readInt64());
              break;
            }
            // 104 = (13 << 3) | 0: field 13, the last known field.
            case 104: {
              setMethodOverload(input.readInt32());
              break;
            }
          }
        }
      }
      
      
      /**
       * Builder getters read straight through to the result being built.
       */
      public boolean hasQuery() {
        return result.hasQuery();
      }
      public java.lang.String getQuery() {
        return result.getQuery();
      }
      /**
       * Rejects null, so a set string is never null; setting also raises the presence flag.
       */
      public Builder setQuery(java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasQuery = true;
        result.query_ = value;
        return this;
      }
      /**
       * Lowers the flag and restores the default-instance value, so the field is omitted on write.
       */
      public Builder clearQuery() {
        result.hasQuery = false;
        result.query_ = getDefaultInstance().getQuery();
        return this;
      }
      
      /**
       * Read-only view of the live list: later adds through this builder show up in a view taken
       * earlier.
       */
      public java.util.List<com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue> getValuesList() {
        return java.util.Collections.unmodifiableList(result.values_);
      }
      public int getValuesCount() {
        return result.getValuesCount();
      }
      public com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue getValues(int index) {
        return result.getValues(index);
      }
      /**
       * Replaces an existing entry; the index must already exist, since nothing is appended here.
       */
      public Builder setValues(int index, com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.values_.set(index, value);
        return this;
      }
      /**
       * Builds the given sub-builder and stores the result at the index.
       */
      public Builder setValues(int index, com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue.Builder builderForValue) {
        result.values_.set(index, builderForValue.build());
        return this;
      }
      /**
       * Null is rejected before the list is touched.
       */
      public Builder addValues(com.quavora.ncache.common.protobuf.KeyValueProtocol.KeyValue value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The list may still be the immutable empty one from the field initializer or clearValues,
        // so an ArrayList is swapped in before adding.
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
       * Allocates a mutable list if needed, then lets the superclass helper append each element.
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
       * Restores the shared empty list, so the next add allocates a new ArrayList.
       */
      public Builder clearValues() {
        result.values_ = java.util.Collections.emptyList();
        return this;
      }
      
      public boolean hasNotifyAdd() {
        return result.hasNotifyAdd();
      }
      public boolean getNotifyAdd() {
        return result.getNotifyAdd();
      }
      /**
       * The has-flag is raised even for false, so an explicit false is serialized while a cleared
       * flag is not.
       */
      public Builder setNotifyAdd(boolean value) {
        result.hasNotifyAdd = true;
        result.notifyAdd_ = value;
        return this;
      }
      /**
       * Resets both presence and value, leaving the field absent on write.
       */
      public Builder clearNotifyAdd() {
        result.hasNotifyAdd = false;
        result.notifyAdd_ = false;
        return this;
      }
      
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
      
      public boolean hasClientUniqueId() {
        return result.hasClientUniqueId();
      }
      public java.lang.String getClientUniqueId() {
        return result.getClientUniqueId();
      }
      /**
       * Null is rejected here as it is for query.
       */
      public Builder setClientUniqueId(java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        result.hasClientUniqueId = true;
        result.clientUniqueId_ = value;
        return this;
      }
      public Builder clearClientUniqueId() {
        result.hasClientUniqueId = false;
        result.clientUniqueId_ = getDefaultInstance().getClientUniqueId();
        return this;
      }
      
      public boolean hasRequestId() {
        return result.hasRequestId();
      }
      public long getRequestId() {
        return result.getRequestId();
      }
      /**
       * Any long is accepted; negative values cost 10 varint bytes when written.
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
      
      public boolean hasAddDataFilter() {
        return result.hasAddDataFilter();
      }
      public int getAddDataFilter() {
        return result.getAddDataFilter();
      }
      /**
       * Negative int32 values are sign-extended on the wire and cost 10 varint bytes.
       */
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
      
      public boolean hasRemvoeDataFilter() {
        return result.hasRemvoeDataFilter();
      }
      public int getRemvoeDataFilter() {
        return result.getRemvoeDataFilter();
      }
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
      
      public boolean hasClientLastViewId() {
        return result.hasClientLastViewId();
      }
      public long getClientLastViewId() {
        return result.getClientLastViewId();
      }
      /**
       * Any long is accepted, including -1, which is then written because the has-flag is set.
       */
      public Builder setClientLastViewId(long value) {
        result.hasClientLastViewId = true;
        result.clientLastViewId_ = value;
        return this;
      }
      /**
       * Restores -1, the same default the field initializer uses, instead of 0.
       */
      public Builder clearClientLastViewId() {
        result.hasClientLastViewId = false;
        result.clientLastViewId_ = -1L;
        return this;
      }
      
      public boolean hasMethodOverload() {
        return result.hasMethodOverload();
      }
      public int getMethodOverload() {
        return result.getMethodOverload();
      }
      /**
       * Marks the field present even for 0, so an explicit 0 is written.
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
      // Touching the outer class runs its static block, which assigns the descriptor and accessor
      // table that getDescriptor and internalGetFieldAccessorTable return.
      com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Empty on purpose: calling it only triggers this class's static initialization.
   */
  public static void internalForceInit() {}
  
  /**
   * Assigned by the descriptor assigner in the static block below; null until that block has run.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_quavora_ncache_common_protobuf_SearchCQCommand_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_quavora_ncache_common_protobuf_SearchCQCommand_fieldAccessorTable;
  
  /**
   * Descriptor of the whole .proto file, set during static initialization.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor split across string pieces; the library reads it as bytes, not as
    // readable text.
    java.lang.String[] descriptorData = {
      "\n\025SearchCQCommand.proto\022%com.quavora.n" +
      "cache.common.protobuf\032\016KeyValue.proto\"\346\002" +
      "\n\017SearchCQCommand\022\r\n\005query\030\001 \001(\t\022?\n\006valu" +
      "es\030\002 \003(\0132/.com.quavora.ncache.common." +
      "protobuf.KeyValue\022\021\n\tnotifyAdd\030\003 \001(\010\022\024\n\f" +
      "notifyUpdate\030\004 \001(\010\022\024\n\014notifyRemove\030\005 \001(\010" +
      "\022\025\n\rsearchEntries\030\006 \001(\010\022\026\n\016clientUnique" +
      "Id\030\007 \001(\t\022\021\n\trequestId\030\010 \001(\003\022\025\n\raddDataFi" +
      "lter\030\t \001(\005\022\030\n\020remvoeDataFilter\030\n \001(\005\022\030\n\020" +
      "updateDataFilter\030\013 \001(\005\022\034\n\020clientLastView",
      "Id\030\014 \001(\003:\002-1\022\031\n\016MethodOverload\030\r \001(\005:\0010B" +
      "\031B\027SearchCQCommandProtocol"
    };
    // Callback that stores the built descriptor and derives the per-message descriptor and
    // accessor table from it.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Set first because getDescriptor is used on the next statement.
          descriptor = root;
          // Index 0 is taken because this file declares a single message type.
          internal_static_com_quavora_ncache_common_protobuf_SearchCQCommand_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names map, in field-number order, to the reflective get/set/has methods on the
          // message and Builder classes.
          internal_static_com_quavora_ncache_common_protobuf_SearchCQCommand_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_quavora_ncache_common_protobuf_SearchCQCommand_descriptor,
              new java.lang.String[] { "Query", "Values", "NotifyAdd", "NotifyUpdate", "NotifyRemove", "SearchEntries", "ClientUniqueId", "RequestId", "AddDataFilter", "RemvoeDataFilter", "UpdateDataFilter", "ClientLastViewId", "MethodOverload", },
              com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand.class,
              com.quavora.ncache.common.protobuf.SearchCQCommandProtocol.SearchCQCommand.Builder.class);
          // Returning null means no extension registry is needed for this file.
          return null;
        }
      };
    // Parses the descriptor data, links it against KeyValueProtocol's descriptor as a dependency,
    // then calls the assigner.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.quavora.ncache.common.protobuf.KeyValueProtocol.getDescriptor(),
        }, assigner);
  }
}
