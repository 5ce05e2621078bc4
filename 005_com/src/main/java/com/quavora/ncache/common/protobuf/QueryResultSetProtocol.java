/*
 * Defines one protocol buffer message type that carries a query's outcome: a repeated list of key
 * strings, an optional key/value package, an optional aggregate value, two enum fields for the
 * query type and aggregate function type, and an optional record set for grouped aggregates. A
 * message is immutable once built. The nested Builder mutates one private instance and hands it
 * over on build, after which that builder can't be used again. Parsing always runs through a fresh
 * Builder that reads tag/value pairs from a CodedInputStream, and writeTo and getSerializedSize
 * emit the fields in field-number order. A static block builds the file descriptor from serialized
 * data plus six dependency descriptors, then fills in the descriptor and reflection accessor table
 * the message returns.
 */
package com.quavora.ncache.common.protobuf;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Holder class with a private constructor, so it is never instantiated; it exposes the file
 * descriptor and the nested message type.
 */
public final class QueryResultSetProtocol {
  private QueryResultSetProtocol() {}
  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Every has-flag starts false, and getters of unset fields return the defaults from initFields,
   * never null.
   */
  public static final class QueryResultSet extends
      GeneratedMessage {
    // Use QueryResultSet.newBuilder() to construct.
    private QueryResultSet() {
      initFields();
    }
    /**
     * Skips initFields; only the static block uses it, filling the defaults after the outer class
     * has been forced to initialize.
     */
    private QueryResultSet(boolean noInit) {}
    
    /**
     * Shared empty message; mergeFrom and the merge methods compare against default instances by
     * identity to skip work.
     */
    private static final QueryResultSet defaultInstance;
    public static QueryResultSet getDefaultInstance() {
      return defaultInstance;
    }
    
    public QueryResultSet getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * The value is stored by the assigner callback in the outer class's static block.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return QueryResultSetProtocol.internal_static_com_quavora_ncache_common_protobuf_QueryResultSet_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return QueryResultSetProtocol.internal_static_com_quavora_ncache_common_protobuf_QueryResultSet_fieldAccessorTable;
    }
    
    /**
     * Field numbers feed the wire tags used by writeTo and the parse switch: tag = number << 3 |
     * wire type, so field 1 with length-delimited type 2 gives tag 10.
     */
    public static final int SEARCHKEYRESULTS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list; the Builder swaps in an ArrayList on the first
     * add and buildPartial wraps it unmodifiable, so callers can't change this list after build.
     */
    private java.util.List<java.lang.String> searchKeyResults_ =
      java.util.Collections.emptyList();
    public java.util.List<java.lang.String> getSearchKeyResultsList() {
      return searchKeyResults_;
    }
    public int getSearchKeyResultsCount() {return searchKeyResults_.size();}
    public java.lang.String getSearchKeyResults(int index) {
      return searchKeyResults_.get(index);
    }
    
    public static final int SEARCHKEYENTERIESRESULT_FIELD_NUMBER = 2;
    /**
     * Presence is tracked apart from the value because the value field always holds a non-null
     * default; the flag says whether a setter, merge or parse set it, not whether it differs from
     * the default.
     */
    private boolean hasSearchKeyEnteriesResult;
    private com.quavora.ncache.common.protobuf.KeyValuePackageResponseProtocol.KeyValuePackageResponse searchKeyEnteriesResult_;
    public boolean hasSearchKeyEnteriesResult() { return hasSearchKeyEnteriesResult; }
    public com.quavora.ncache.common.protobuf.KeyValuePackageResponseProtocol.KeyValuePackageResponse getSearchKeyEnteriesResult() {
      return searchKeyEnteriesResult_;
    }
    
    public static final int AGGREGATEFUNCTIONRESULT_FIELD_NUMBER = 3;
    private boolean hasAggregateFunctionResult;
    private com.quavora.ncache.common.protobuf.DictionaryItemProtocol.DictionaryItem aggregateFunctionResult_;
    public boolean hasAggregateFunctionResult() { return hasAggregateFunctionResult; }
    public com.quavora.ncache.common.protobuf.DictionaryItemProtocol.DictionaryItem getAggregateFunctionResult() {
      return aggregateFunctionResult_;
    }
    
    /**
     * When unset, getQueryType still returns SEARCH_KEYS (see initFields) while hasQueryType is
     * false.
     */
    public static final int QUERYTYPE_FIELD_NUMBER = 4;
    private boolean hasQueryType;
    private com.quavora.ncache.common.protobuf.QueryTypeProtocol.QueryType queryType_;
    public boolean hasQueryType() { return hasQueryType; }
    public com.quavora.ncache.common.protobuf.QueryTypeProtocol.QueryType getQueryType() {
      return queryType_;
    }
    
    /**
     * When unset, getAggregateFunctionType returns NOTAPPLICABLE while hasAggregateFunctionType is
     * false.
     */
    public static final int AGGREGATEFUNCTIONTYPE_FIELD_NUMBER = 5;
    private boolean hasAggregateFunctionType;
    private com.quavora.ncache.common.protobuf.AggregateFunctionTypeProtocol.AggregateFunctionType aggregateFunctionType_;
    public boolean hasAggregateFunctionType() { return hasAggregateFunctionType; }
    public com.quavora.ncache.common.protobuf.AggregateFunctionTypeProtocol.AggregateFunctionType getAggregateFunctionType() {
      return aggregateFunctionType_;
    }
    
    public static final int GROUPBYAGGREGATEFUNCTIONRESULT_FIELD_NUMBER = 6;
    private boolean hasGroupByAggregateFunctionResult;
    private com.quavora.ncache.common.protobuf.RecordSetProtocol.RecordSet groupByAggregateFunctionResult_;
    public boolean hasGroupByAggregateFunctionResult() { return hasGroupByAggregateFunctionResult; }
    public com.quavora.ncache.common.protobuf.RecordSetProtocol.RecordSet getGroupByAggregateFunctionResult() {
      return groupByAggregateFunctionResult_;
    }
    
    /**
     * These defaults must match the Builder's clear methods, which restore the same values while
     * dropping the has-flag.
     */
    private void initFields() {
      searchKeyEnteriesResult_ = com.quavora.ncache.common.protobuf.KeyValuePackageResponseProtocol.KeyValuePackageResponse.getDefaultInstance();
      aggregateFunctionResult_ = com.quavora.ncache.common.protobuf.DictionaryItemProtocol.DictionaryItem.getDefaultInstance();
      queryType_ = com.quavora.ncache.common.protobuf.QueryTypeProtocol.QueryType.SEARCH_KEYS;
      aggregateFunctionType_ = com.quavora.ncache.common.protobuf.AggregateFunctionTypeProtocol.AggregateFunctionType.NOTAPPLICABLE;
      groupByAggregateFunctionResult_ = com.quavora.ncache.common.protobuf.RecordSetProtocol.RecordSet.getDefaultInstance();
    }
    /**
     * There is no field to check, so this is always true and build and buildParsed never throw the
     * uninitialized-message exception for this type.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Writes only fields that are present, in ascending number order, with one tag per repeated
     * string; unknown fields kept from parsing are appended last so they survive a round trip.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The result is discarded; the call fills the memoized size of this message and, via
      // computeMessageSize, of the nested messages, so the length prefixes writeMessage writes
      // come from cached values.
      getSerializedSize();
      for (java.lang.String element : getSearchKeyResultsList()) {
        output.writeString(1, element);
      }
      if (hasSearchKeyEnteriesResult()) {
        output.writeMessage(2, getSearchKeyEnteriesResult());
      }
      if (hasAggregateFunctionResult()) {
        output.writeMessage(3, getAggregateFunctionResult());
      }
      // Enums go on the wire as their numeric value, not their name.
      if (hasQueryType()) {
        output.writeEnum(4, getQueryType().getNumber());
      }
      if (hasAggregateFunctionType()) {
        output.writeEnum(5, getAggregateFunctionType().getNumber());
      }
      if (hasGroupByAggregateFunctionResult()) {
        output.writeMessage(6, getGroupByAggregateFunctionResult());
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not yet computed, since a real size is never negative. The first call computes and
     * caches, and later calls return the cache. Nothing resets it, so it relies on the message not
     * changing once its size has been asked for.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      {
        int dataSize = 0;
        for (java.lang.String element : getSearchKeyResultsList()) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeStringSizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getSearchKeyResultsList().size();
      }
      // computeMessageSize counts the tag, the length prefix and the nested message's own size.
      if (hasSearchKeyEnteriesResult()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getSearchKeyEnteriesResult());
      }
      if (hasAggregateFunctionResult()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getAggregateFunctionResult());
      }
      if (hasQueryType()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, getQueryType().getNumber());
      }
      if (hasAggregateFunctionType()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, getAggregateFunctionType().getNumber());
      }
      if (hasGroupByAggregateFunctionResult()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, getGroupByAggregateFunctionResult());
      }
      // Unknown fields are counted too, matching what writeTo appends.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Every parseFrom variant runs a fresh builder through mergeFrom and then buildParsed, so a
     * failed parse throws instead of returning a half-filled message.
     */
    public static com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * The registry is passed down to the parsing of nested messages.
     */
    public static com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads until the stream ends, so the stream must hold exactly this one message;
     * parseDelimitedFrom handles several messages in one stream.
     */
    public static com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Expects a varint length before the message bytes. Returns null instead of throwing when the
     * stream is already at its end before any byte is read.
     */
    public static com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet.Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet.Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call gives a new builder that owns a fresh message.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's set fields into a new builder; the prototype itself stays as it was.
     */
    public static Builder newBuilder(com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * The builder owns result until buildPartial returns it and sets result to null. From then on,
     * clear and build throw IllegalStateException.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      /**
       * The message under construction, mutated in place by setters, merges and parsing; it is
       * null after build.
       */
      private com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet result;
      
      // Construct using com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet.newBuilder()
      private Builder() {}
      
      /**
       * The private constructor plus create ensures every builder starts with a non-null result.
       */
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet();
        return builder;
      }
      
      protected com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet internalGetResult() {
        return result;
      }
      
      /**
       * Replaces result with a fresh message, dropping every field, the key list and unknown
       * fields in one step.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet();
        return this;
      }
      
      /**
       * The copy gets its own ArrayList for the key strings because mergeFrom appends into a new
       * list, so later adds on either builder don't reach the other.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet.getDescriptor();
      }
      
      public com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet getDefaultInstanceForType() {
        return com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * When result is already null the check is skipped, and buildPartial throws the "already
       * been called" error.
       */
      public com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Used only by the parse methods; it turns the uninitialized error into an
       * InvalidProtocolBufferException so parse callers see a single exception type.
       */
      private com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Skips the initialization check, freezes the key list and gives the message away, leaving
       * this builder unusable.
       */
      public com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // The shared empty list is already immutable, so only a list the builder created gets
        // wrapped. Example: after two addSearchKeyResults calls the ArrayList is wrapped, and
        // calling add on the built message's list throws UnsupportedOperationException.
        if (result.searchKeyResults_ != java.util.Collections.EMPTY_LIST) {
          result.searchKeyResults_ =
            java.util.Collections.unmodifiableList(result.searchKeyResults_);
        }
        com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet returnMe = result;
        // Nulling result stops later builder calls from changing a message that has already been
        // handed out.
        result = null;
        return returnMe;
      }
      
      /**
       * Any other message type goes through the base class's reflective merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet) {
          return mergeFrom((com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Repeated strings are appended, nested messages are merged field by field, and enums are
       * overwritten when set in other. Fields unset in other leave this builder's values alone.
       */
      public Builder mergeFrom(com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet other) {
        // The identity check against the default instance skips a merge that would change nothing.
        if (other == com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet.getDefaultInstance()) return this;
        if (!other.searchKeyResults_.isEmpty()) {
          // isEmpty also holds for the shared immutable empty list, which has to be replaced
          // before addAll can write into it.
          if (result.searchKeyResults_.isEmpty()) {
            result.searchKeyResults_ = new java.util.ArrayList<java.lang.String>();
          }
          result.searchKeyResults_.addAll(other.searchKeyResults_);
        }
        if (other.hasSearchKeyEnteriesResult()) {
          mergeSearchKeyEnteriesResult(other.getSearchKeyEnteriesResult());
        }
        if (other.hasAggregateFunctionResult()) {
          mergeAggregateFunctionResult(other.getAggregateFunctionResult());
        }
        if (other.hasQueryType()) {
          setQueryType(other.getQueryType());
        }
        if (other.hasAggregateFunctionType()) {
          setAggregateFunctionType(other.getAggregateFunctionType());
        }
        if (other.hasGroupByAggregateFunctionResult()) {
          mergeGroupByAggregateFunctionResult(other.getGroupByAggregateFunctionResult());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Reads tag by tag until end of input or an end-group tag, switching on the full tag value
       * (field number << 3 | wire type). Tags that match no known field and wire type go to the
       * unknown-field set.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already held, so parsing adds to them rather than
        // replacing them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at end of input; the unknown fields gathered so far are stored
            // before returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // parseUnknownField returns false on an end-group tag, which ends this message when
              // it is read as a group.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Field 1, wire type 2: each occurrence adds one string, so the list keeps wire order.
            case 10: {
              addSearchKeyResults(input.readString());
              break;
            }
            // Field 2 (2 << 3 | 2 = 18): any existing value is merged into the sub-builder first,
            // so if the field appears more than once the occurrences merge instead of the last one
            // replacing the rest.
            case 18: {
              com.quavora.ncache.common.protobuf.KeyValuePackageResponseProtocol.KeyValuePackageResponse.Builder subBuilder = com.quavora.ncache.common.protobuf.KeyValuePackageResponseProtocol.KeyValuePackageResponse.newBuilder();
              if (hasSearchKeyEnteriesResult()) {
                subBuilder.mergeFrom(getSearchKeyEnteriesResult());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setSearchKeyEnteriesResult(subBuilder.buildPartial());
              break;
            }
            // Field 3 (3 << 3 | 2 = 26), merged across occurrences like field 2.
            case 26: {
              com.quavora.ncache.common.protobuf.DictionaryItemProtocol.DictionaryItem.Builder subBuilder = com.quavora.ncache.common.protobuf.DictionaryItemProtocol.DictionaryItem.newBuilder();
              if (hasAggregateFunctionResult()) {
                subBuilder.mergeFrom(getAggregateFunctionResult());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setAggregateFunctionResult(subBuilder.buildPartial());
              break;
            }
            // Field 4 as a varint (4 << 3 | 0 = 32). A number with no QueryType constant is kept
            // as an unknown varint under field 4 so it is written back out, and hasQueryType stays
            // as it was.
            case 32: {
              int rawValue = input.readEnum();
              com.quavora.ncache.common.protobuf.QueryTypeProtocol.QueryType value = com.quavora.ncache.common.protobuf.QueryTypeProtocol.QueryType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(4, rawValue);
              } else {
                setQueryType(value);
              }
              break;
            }
            // Field 5 (5 << 3 | 0 = 40), handled the same way as field 4 but with the aggregate
            // function enum.
            case 40: {
              int rawValue = input.readEnum();
              com.quavora.ncache.common.protobuf.AggregateFunctionTypeProtocol.AggregateFunctionType value = com.quavora.ncache.common.protobuf.AggregateFunctionTypeProtocol.AggregateFunctionType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(5, rawValue);
              } else {
                setAggregateFunctionType(value);
              }
              break;
            }
            // Field 6 (6 << 3 | 2 = 50), merged across occurrences like field 2.
            case 50: {
              com.quavora.ncache.common.protobuf.RecordSetProtocol.RecordSet.Builder subBuilder = com.quavora.ncache.common.protobuf.RecordSetProtocol.RecordSet.newBuilder();
              if (hasGroupByAggregateFunctionResult()) {
                subBuilder.mergeFrom(getGroupByAggregateFunctionResult());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setGroupByAggregateFunctionResult(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      
      /**
       * Returns a read-only view, so changes must go through the add and set methods, which do the
       * null checks and the list swap.
       */
      public java.util.List<java.lang.String> getSearchKeyResultsList() {
        return java.util.Collections.unmodifiableList(result.searchKeyResults_);
      }
      public int getSearchKeyResultsCount() {
        return result.getSearchKeyResultsCount();
      }
      public java.lang.String getSearchKeyResults(int index) {
        return result.getSearchKeyResults(index);
      }
      /**
       * Rejects null. The index must lie between 0 and count-1, and the shared empty list has no
       * slot to set.
       */
      public Builder setSearchKeyResults(int index, java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.searchKeyResults_.set(index, value);
        return this;
      }
      /**
       * Rejects null; a repeated string element has no way to encode absence.
       */
      public Builder addSearchKeyResults(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Swaps the shared immutable empty list for a private ArrayList on the first add,
        // including after clearSearchKeyResults.
        if (result.searchKeyResults_.isEmpty()) {
          result.searchKeyResults_ = new java.util.ArrayList<java.lang.String>();
        }
        result.searchKeyResults_.add(value);
        return this;
      }
      /**
       * Makes sure the list is a private ArrayList before the base class appends the values.
       */
      public Builder addAllSearchKeyResults(
          java.lang.Iterable<? extends java.lang.String> values) {
        if (result.searchKeyResults_.isEmpty()) {
          result.searchKeyResults_ = new java.util.ArrayList<java.lang.String>();
        }
        super.addAll(values, result.searchKeyResults_);
        return this;
      }
      /**
       * Goes back to the shared empty list, so buildPartial skips wrapping and the next add
       * allocates a new list.
       */
      public Builder clearSearchKeyResults() {
        result.searchKeyResults_ = java.util.Collections.emptyList();
        return this;
      }
      
      
      public boolean hasSearchKeyEnteriesResult() {
        return result.hasSearchKeyEnteriesResult();
      }
      public com.quavora.ncache.common.protobuf.KeyValuePackageResponseProtocol.KeyValuePackageResponse getSearchKeyEnteriesResult() {
        return result.getSearchKeyEnteriesResult();
      }
      /**
       * Sets the flag along with the value, so writeTo emits field 2 even when the value equals
       * the default instance.
       */
      public Builder setSearchKeyEnteriesResult(com.quavora.ncache.common.protobuf.KeyValuePackageResponseProtocol.KeyValuePackageResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasSearchKeyEnteriesResult = true;
        result.searchKeyEnteriesResult_ = value;
        return this;
      }
      /**
       * Calls build on the passed builder at this point and stores the built message.
       */
      public Builder setSearchKeyEnteriesResult(com.quavora.ncache.common.protobuf.KeyValuePackageResponseProtocol.KeyValuePackageResponse.Builder builderForValue) {
        result.hasSearchKeyEnteriesResult = true;
        result.searchKeyEnteriesResult_ = builderForValue.build();
        return this;
      }
      /**
       * If a non-default value is already present, the two are merged field by field into a new
       * message. Otherwise the given value simply replaces it. Either way the flag ends up set.
       */
      public Builder mergeSearchKeyEnteriesResult(com.quavora.ncache.common.protobuf.KeyValuePackageResponseProtocol.KeyValuePackageResponse value) {
        if (result.hasSearchKeyEnteriesResult() &&
            result.searchKeyEnteriesResult_ != com.quavora.ncache.common.protobuf.KeyValuePackageResponseProtocol.KeyValuePackageResponse.getDefaultInstance()) {
          result.searchKeyEnteriesResult_ =
            com.quavora.ncache.common.protobuf.KeyValuePackageResponseProtocol.KeyValuePackageResponse.newBuilder(result.searchKeyEnteriesResult_).mergeFrom(value).buildPartial();
        } else {
          result.searchKeyEnteriesResult_ = value;
        }
        result.hasSearchKeyEnteriesResult = true;
        return this;
      }
      /**
       * Restores the initFields default and clears the flag, so writeTo leaves field 2 out.
       */
      public Builder clearSearchKeyEnteriesResult() {
        result.hasSearchKeyEnteriesResult = false;
        result.searchKeyEnteriesResult_ = com.quavora.ncache.common.protobuf.KeyValuePackageResponseProtocol.KeyValuePackageResponse.getDefaultInstance();
        return this;
      }
      
      
      public boolean hasAggregateFunctionResult() {
        return result.hasAggregateFunctionResult();
      }
      public com.quavora.ncache.common.protobuf.DictionaryItemProtocol.DictionaryItem getAggregateFunctionResult() {
        return result.getAggregateFunctionResult();
      }
      public Builder setAggregateFunctionResult(com.quavora.ncache.common.protobuf.DictionaryItemProtocol.DictionaryItem value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasAggregateFunctionResult = true;
        result.aggregateFunctionResult_ = value;
        return this;
      }
      public Builder setAggregateFunctionResult(com.quavora.ncache.common.protobuf.DictionaryItemProtocol.DictionaryItem.Builder builderForValue) {
        result.hasAggregateFunctionResult = true;
        result.aggregateFunctionResult_ = builderForValue.build();
        return this;
      }
      /**
       * Same merge rule as field 2: field-by-field merge when a non-default value is present,
       * plain replacement otherwise.
       */
      public Builder mergeAggregateFunctionResult(com.quavora.ncache.common.protobuf.DictionaryItemProtocol.DictionaryItem value) {
        if (result.hasAggregateFunctionResult() &&
            result.aggregateFunctionResult_ != com.quavora.ncache.common.protobuf.DictionaryItemProtocol.DictionaryItem.getDefaultInstance()) {
          result.aggregateFunctionResult_ =
            com.quavora.ncache.common.protobuf.DictionaryItemProtocol.DictionaryItem.newBuilder(result.aggregateFunctionResult_).mergeFrom(value).buildPartial();
        } else {
          result.aggregateFunctionResult_ = value;
        }
        result.hasAggregateFunctionResult = true;
        return this;
      }
      public Builder clearAggregateFunctionResult() {
        result.hasAggregateFunctionResult = false;
        result.aggregateFunctionResult_ = com.quavora.ncache.common.protobuf.DictionaryItemProtocol.DictionaryItem.getDefaultInstance();
        return this;
      }
      
      
      public boolean hasQueryType() {
        return result.hasQueryType();
      }
      public com.quavora.ncache.common.protobuf.QueryTypeProtocol.QueryType getQueryType() {
        return result.getQueryType();
      }
      /**
       * Rejects null; use clearQueryType to unset the field.
       */
      public Builder setQueryType(com.quavora.ncache.common.protobuf.QueryTypeProtocol.QueryType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasQueryType = true;
        result.queryType_ = value;
        return this;
      }
      /**
       * Resets to SEARCH_KEYS, the same default initFields uses.
       */
      public Builder clearQueryType() {
        result.hasQueryType = false;
        result.queryType_ = com.quavora.ncache.common.protobuf.QueryTypeProtocol.QueryType.SEARCH_KEYS;
        return this;
      }
      
      
      public boolean hasAggregateFunctionType() {
        return result.hasAggregateFunctionType();
      }
      public com.quavora.ncache.common.protobuf.AggregateFunctionTypeProtocol.AggregateFunctionType getAggregateFunctionType() {
        return result.getAggregateFunctionType();
      }
      public Builder setAggregateFunctionType(com.quavora.ncache.common.protobuf.AggregateFunctionTypeProtocol.AggregateFunctionType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasAggregateFunctionType = true;
        result.aggregateFunctionType_ = value;
        return this;
      }
      /**
       * Resets to NOTAPPLICABLE, matching initFields.
       */
      public Builder clearAggregateFunctionType() {
        result.hasAggregateFunctionType = false;
        result.aggregateFunctionType_ = com.quavora.ncache.common.protobuf.AggregateFunctionTypeProtocol.AggregateFunctionType.NOTAPPLICABLE;
        return this;
      }
      
      
      public boolean hasGroupByAggregateFunctionResult() {
        return result.hasGroupByAggregateFunctionResult();
      }
      public com.quavora.ncache.common.protobuf.RecordSetProtocol.RecordSet getGroupByAggregateFunctionResult() {
        return result.getGroupByAggregateFunctionResult();
      }
      public Builder setGroupByAggregateFunctionResult(com.quavora.ncache.common.protobuf.RecordSetProtocol.RecordSet value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasGroupByAggregateFunctionResult = true;
        result.groupByAggregateFunctionResult_ = value;
        return this;
      }
      public Builder setGroupByAggregateFunctionResult(com.quavora.ncache.common.protobuf.RecordSetProtocol.RecordSet.Builder builderForValue) {
        result.hasGroupByAggregateFunctionResult = true;
        result.groupByAggregateFunctionResult_ = builderForValue.build();
        return this;
      }
      /**
       * Same merge rule as fields 2 and 3.
       */
      public Builder mergeGroupByAggregateFunctionResult(com.quavora.ncache.common.protobuf.RecordSetProtocol.RecordSet value) {
        if (result.hasGroupByAggregateFunctionResult() &&
            result.groupByAggregateFunctionResult_ != com.quavora.ncache.common.protobuf.RecordSetProtocol.RecordSet.getDefaultInstance()) {
          result.groupByAggregateFunctionResult_ =
            com.quavora.ncache.common.protobuf.RecordSetProtocol.RecordSet.newBuilder(result.groupByAggregateFunctionResult_).mergeFrom(value).buildPartial();
        } else {
          result.groupByAggregateFunctionResult_ = value;
        }
        result.hasGroupByAggregateFunctionResult = true;
        return this;
      }
      public Builder clearGroupByAggregateFunctionResult() {
        result.hasGroupByAggregateFunctionResult = false;
        result.groupByAggregateFunctionResult_ = com.quavora.ncache.common.protobuf.RecordSetProtocol.RecordSet.getDefaultInstance();
        return this;
      }
      
      
      // @@protoc_insertion_point(builder_scope:com.quavora.ncache.common.protobuf.QueryResultSet)
    }
    
    static {
      // The order matters. The instance is made without defaults, then the outer class is forced
      // to initialize so its descriptors and dependency descriptors load, and only then are the
      // defaults filled in.
      defaultInstance = new QueryResultSet(true);
      QueryResultSetProtocol.internalForceInit();
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.quavora.ncache.common.protobuf.QueryResultSet)
  }
  
  /**
   * Both are set only inside the assigner callback, during the outer class's static
   * initialization.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_quavora_ncache_common_protobuf_QueryResultSet_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_quavora_ncache_common_protobuf_QueryResultSet_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The file's descriptor in serialized form, split across string pieces; it is handed to the
    // library to parse at class load.
    java.lang.String[] descriptorData = {
      "\n\024QueryResultSet.proto\022%com.quavora.n" +
      "cache.common.protobuf\032\035KeyValuePackageRe" +
      "sponse.proto\032\022KeyValuePair.proto\032\017QueryT" +
      "ype.proto\032\024DictionaryItem.proto\032\033Aggrega" +
      "teFunctionType.proto\032\017RecordSet.proto\"\373\003" +
      "\n\016QueryResultSet\022\030\n\020searchKeyResults\030\001 \003" +
      "(\t\022_\n\027searchKeyEnteriesResult\030\002 \001(\0132>.c" +
      "om.quavora.ncache.common.protobuf.Key" +
      "ValuePackageResponse\022V\n\027aggregateFunctio" +
      "nResult\030\003 \001(\01325.com.quavora.ncache.co" +
      "m",
      "mon.protobuf.DictionaryItem\022P\n\tqueryType" +
      "\030\004 \001(\01620.com.quavora.ncache.common.pr" +
      "otobuf.QueryType:\013SEARCH_KEYS\022j\n\025aggrega" +
      "teFunctionType\030\005 \001(\0162<.com.quavora.nc" +
      "ache.common.protobuf.AggregateFunctionTy" +
      "pe:\rNOTAPPLICABLE\022X\n\036groupByAggregateFun" +
      "ctionResult\030\006 \001(\01320.com.quavora.ncach" +
      "e.common.protobuf.RecordSetB\030B\026QueryResu" +
      "ltSetProtocol"
    };
    // Runs once the file descriptor is built. It stores the root, takes the message type at index
    // 0 and builds the accessor table. Returning null means no extension registry is supplied.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_quavora_ncache_common_protobuf_QueryResultSet_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names follow the message's field order; the accessor table uses them to find
          // accessor methods by name, so "QueryType" pairs with getQueryType and setQueryType.
          internal_static_com_quavora_ncache_common_protobuf_QueryResultSet_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_quavora_ncache_common_protobuf_QueryResultSet_descriptor,
              new java.lang.String[] { "SearchKeyResults", "SearchKeyEnteriesResult", "AggregateFunctionResult", "QueryType", "AggregateFunctionType", "GroupByAggregateFunctionResult", },
              com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet.class,
              com.quavora.ncache.common.protobuf.QueryResultSetProtocol.QueryResultSet.Builder.class);
          return null;
        }
      };
    // The dependency descriptors are fetched first, which initializes those classes, so the nested
    // field types in this message can resolve against them.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.quavora.ncache.common.protobuf.KeyValuePackageResponseProtocol.getDescriptor(),
          com.quavora.ncache.common.protobuf.KeyValuePairProtocol.getDescriptor(),
          com.quavora.ncache.common.protobuf.QueryTypeProtocol.getDescriptor(),
          com.quavora.ncache.common.protobuf.DictionaryItemProtocol.getDescriptor(),
          com.quavora.ncache.common.protobuf.AggregateFunctionTypeProtocol.getDescriptor(),
          com.quavora.ncache.common.protobuf.RecordSetProtocol.getDescriptor(),
        }, assigner);
  }
  
  /**
   * The body is empty, but a call still triggers this class's static initialization, which the
   * static block of QueryResultSet relies on.
   */
  public static void internalForceInit() {}
  
  // @@protoc_insertion_point(outer_class_scope)
}
