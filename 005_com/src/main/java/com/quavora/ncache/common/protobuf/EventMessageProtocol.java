/*
 * Defines the serializable cache event message, built from a fixed message description, with its
 * event-type enum and a builder. The builder writes into one private mutable message and hands it
 * out once on build, which also freezes its lists. Reading and writing use the protobuf tag and
 * varint encoding, and tags this type does not know are kept and written back. The field layout
 * and reflection table are set up once when the outer class is first loaded. That step depends on
 * the event-id description being available first.
 */
package com.quavora.ncache.common.protobuf;

public final class EventMessageProtocol {
  private EventMessageProtocol() {}
  /**
   * Left empty because no extensions are declared here, so callers may pass any registry and
   * nothing is added to it.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Holds one event: a nested event id, an event type, a key, three repeated lists and two plain
   * integers. Each singular field has a presence flag next to it, so a value that was set to its
   * default can still be told apart from one that was never set.
   */
  public static final class EventMessage extends
      com.google.protobuf.GeneratedMessage {
    // Use EventMessage.newBuilder() to construct.
    private EventMessage() {
      // Fills object fields with defaults so that getEvent and getEventType never return null on
      // an unset message.
      initFields();
    }
    /**
     * Used only for the shared default instance, whose fields are filled later by the static block
     * at the end of this class.
     */
    private EventMessage(boolean noInit) {}
    
    /**
     * Assigned once in the static block below; mergeFrom compares against it by identity to skip
     * merging an empty message.
     */
    private static final EventMessage defaultInstance;
    public static EventMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public EventMessage getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // This field is filled by the descriptor assigner in the outer class's static block, so it
      // is available once that class has been loaded.
      return EventMessageProtocol.internal_static_com_quavora_ncache_common_protobuf_EventMessage_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table links the field names to the getters and setters, so generic protobuf
      // reflection can read and write fields without knowing this class.
      return EventMessageProtocol.internal_static_com_quavora_ncache_common_protobuf_EventMessage_fieldAccessorTable;
    }
    
    /**
     * Each constant carries two numbers: its position in the enum description, which is index, and
     * the number written on the wire, which is value. For example, CQ_CALLBACK has position 6 but
     * is sent as 7.
     */
    public enum EventType
        implements com.google.protobuf.ProtocolMessageEnum {
      ITEM_REMOVED_CALLBACK(0, 1),
      ITEM_UPDATED_CALLBACK(1, 2),
      ITEM_ADDED_EVENT(2, 3),
      ITEM_REMOVED_EVENT(3, 4),
      ITEM_UPDATED_EVENT(4, 5),
      CACHE_CLEARED_EVENT(5, 6),
      CQ_CALLBACK(6, 7),
      ;
      
      
      /**
       * Returns the wire number, not the position; writeTo encodes this value for field 2.
       */
      public final int getNumber() { return value; }
      
      /**
       * Maps a wire number back to a constant. Any number outside 1 to 7 gives null, which the
       * parser treats as an unknown value rather than an error.
       */
      public static EventType valueOf(int value) {
        switch (value) {
          case 1: return ITEM_REMOVED_CALLBACK;
          case 2: return ITEM_UPDATED_CALLBACK;
          case 3: return ITEM_ADDED_EVENT;
          case 4: return ITEM_REMOVED_EVENT;
          case 5: return ITEM_UPDATED_EVENT;
          case 6: return CACHE_CLEARED_EVENT;
          case 7: return CQ_CALLBACK;
          default: return null;
        }
      }
      
      public static com.google.protobuf.Internal.EnumLiteMap<EventType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup hook that the protobuf runtime uses to turn wire numbers into constants; it
       * delegates to valueOf(int), so unknown numbers also give null here.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<EventType>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<EventType>() {
              public EventType findValueByNumber(int number) {
                return EventType.valueOf(number);
              }
            };
      
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Uses the position, not the wire number, because the descriptor's value list is in
        // declaration order.
        return getDescriptor().getValues().get(index);
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // The enum is the first and only enum type nested in the message description, hence
        // get(0).
        return EventMessage.getDescriptor().getEnumTypes().get(0);
      }
      
      /**
       * Must list the constants in the same order as their positions, because valueOf(descriptor)
       * indexes it by the descriptor's position.
       */
      private static final EventType[] VALUES = {
        ITEM_REMOVED_CALLBACK, ITEM_UPDATED_CALLBACK, ITEM_ADDED_EVENT, ITEM_REMOVED_EVENT, ITEM_UPDATED_EVENT, CACHE_CLEARED_EVENT, CQ_CALLBACK, 
      };
      
      public static EventType valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Rejects descriptors from another enum, since their positions would index the wrong
        // constant.
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }
      
      /**
       * Position of the constant in the enum description, starting at 0.
       */
      private final int index;
      /**
       * Number written on the wire, starting at 1.
       */
      private final int value;
      
      private EventType(int index, int value) {
        this.index = index;
        this.value = value;
      }
      
      static {
        // Forces the outer class to load, so the file description exists before any enum
        // descriptor is asked for.
        com.quavora.ncache.common.protobuf.EventMessageProtocol.getDescriptor();
      }
    }
    
    public static final int EVENT_FIELD_NUMBER = 1;
    /**
     * Presence flag; hasEvent reports it and writeTo and getSerializedSize skip the field when it
     * is false.
     */
    private boolean hasEvent;
    private com.quavora.ncache.common.protobuf.EventIdProtocol.EventId event_;
    public boolean hasEvent() { return hasEvent; }
    public com.quavora.ncache.common.protobuf.EventIdProtocol.EventId getEvent() { return event_; }
    
    public static final int EVENTTYPE_FIELD_NUMBER = 2;
    private boolean hasEventType;
    private com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage.EventType eventType_;
    public boolean hasEventType() { return hasEventType; }
    public com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage.EventType getEventType() { return eventType_; }
    
    public static final int KEY_FIELD_NUMBER = 3;
    private boolean hasKey;
    /**
     * Kept non-null at all times: setKey rejects null, and clearKey resets this to the default
     * instance's key.
     */
    private java.lang.String key_ = "";
    public boolean hasKey() { return hasKey; }
    public java.lang.String getKey() { return key_; }
    
    public static final int CALLBACKIDS_FIELD_NUMBER = 4;
    /**
     * Starts as the shared immutable empty list; the builder swaps in an ArrayList on the first
     * add, so untouched messages do not each allocate a list.
     */
    private java.util.List<java.lang.Integer> callbackIds_ =
      java.util.Collections.emptyList();
    public java.util.List<java.lang.Integer> getCallbackIdsList() {
      return callbackIds_;
    }
    public int getCallbackIdsCount() { return callbackIds_.size(); }
    public int getCallbackIds(int index) {
      return callbackIds_.get(index);
    }
    
    public static final int DATAFILTERS_FIELD_NUMBER = 5;
    private java.util.List<java.lang.Integer> dataFilters_ =
      java.util.Collections.emptyList();
    public java.util.List<java.lang.Integer> getDataFiltersList() {
      return dataFilters_;
    }
    public int getDataFiltersCount() { return dataFilters_.size(); }
    public int getDataFilters(int index) {
      return dataFilters_.get(index);
    }
    
    public static final int QUERYIDS_FIELD_NUMBER = 6;
    private java.util.List<java.lang.String> queryIds_ =
      java.util.Collections.emptyList();
    public java.util.List<java.lang.String> getQueryIdsList() {
      return queryIds_;
    }
    public int getQueryIdsCount() { return queryIds_.size(); }
    public java.lang.String getQueryIds(int index) {
      return queryIds_.get(index);
    }
    
    public static final int CHANGETYPE_FIELD_NUMBER = 7;
    private boolean hasChangeType;
    /**
     * Plain int32 with its own presence flag; 0 here does not mean it was sent, only hasChangeType
     * says that.
     */
    private int changeType_ = 0;
    public boolean hasChangeType() { return hasChangeType; }
    public int getChangeType() { return changeType_; }
    
    public static final int FLAGMAP_FIELD_NUMBER = 8;
    private boolean hasFlagMap;
    private int flagMap_ = 0;
    public boolean hasFlagMap() { return hasFlagMap; }
    public int getFlagMap() { return flagMap_; }
    
    /**
     * Sets the object-typed fields to defaults; the event-type default is the first constant,
     * ITEM_REMOVED_CALLBACK.
     */
    private void initFields() {
      event_ = com.quavora.ncache.common.protobuf.EventIdProtocol.EventId.getDefaultInstance();
      eventType_ = com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage.EventType.ITEM_REMOVED_CALLBACK;
    }
    /**
     * No field is required, so every message counts as complete, and build and buildParsed never
     * fail for missing fields.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the size first, including the nested event's size, so writing the
      // length prefix of field 1 can reuse the cached value.
      getSerializedSize();
      // Fields are written in field-number order and only when present. Each repeated element gets
      // its own tag, so the lists are written unpacked even though the parser also accepts the
      // packed form.
      if (hasEvent()) {
        output.writeMessage(1, getEvent());
      }
      if (hasEventType()) {
        output.writeEnum(2, getEventType().getNumber());
      }
      if (hasKey()) {
        output.writeString(3, getKey());
      }
      for (int element : getCallbackIdsList()) {
        output.writeSInt32(4, element);
      }
      for (int element : getDataFiltersList()) {
        output.writeSInt32(5, element);
      }
      for (java.lang.String element : getQueryIdsList()) {
        output.writeString(6, element);
      }
      if (hasChangeType()) {
        output.writeInt32(7, getChangeType());
      }
      if (hasFlagMap()) {
        output.writeInt32(8, getFlagMap());
      }
      // Tags kept from parsing are written back after the known fields, so data from a newer
      // sender is passed along unchanged.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means the size has not been computed yet. Caching is correct only because a built message
     * is never changed again.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds up tag plus payload bytes for each present field, using the same rules as writeTo. The
     * total must match what writeTo actually writes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (hasEvent()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getEvent());
      }
      if (hasEventType()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, getEventType().getNumber());
      }
      if (hasKey()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getKey());
      }
      {
        // sint32 uses zigzag encoding, so small negatives stay short. For example, for the list
        // -1, 300: -1 becomes 1, which takes 1 byte, and 300 becomes 600, which takes 2 bytes, so
        // dataSize is 3.
        int dataSize = 0;
        for (int element : getCallbackIdsList()) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt32SizeNoTag(element);
        }
        size += dataSize;
        // Adds one tag byte per element, because field numbers 4, 5 and 6 fit in a single-byte
        // tag. The example list above therefore adds 3 + 2 = 5 bytes.
        size += 1 * getCallbackIdsList().size();
      }
      {
        int dataSize = 0;
        for (int element : getDataFiltersList()) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getDataFiltersList().size();
      }
      {
        int dataSize = 0;
        for (java.lang.String element : getQueryIdsList()) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeStringSizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getQueryIdsList().size();
      }
      if (hasChangeType()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, getChangeType());
      }
      if (hasFlagMap()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, getFlagMap());
      }
      // Adds the bytes of preserved unknown tags, since writeTo writes those too.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Every parseFrom variant fills a new builder and finishes with buildParsed, so a completeness
     * failure comes out as InvalidProtocolBufferException rather than an unchecked exception.
     */
    public static com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length and then that many bytes. It returns null when the stream is already
     * at its end, which lets callers loop over a stream of length-prefixed messages.
     */
    public static com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage parseDelimitedFrom(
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
    public static com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each builder starts from a fresh empty message, never from the shared default instance.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's set fields and appends its lists into a new builder; the prototype
     * itself is not changed.
     */
    public static Builder newBuilder(com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Lets a caller derive a changed copy, because a built message has no setters.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builds a message by changing result in place. After build or buildPartial, result is null
     * and the builder cannot be used again.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      /**
       * The message under construction. Builder setters write its private fields directly and set
       * the matching presence flags.
       */
      private com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage result;
      
      // Construct using com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        // Goes through create rather than the constructor alone, so that result is never null on a
        // new builder.
        Builder builder = new Builder();
        builder.result = new com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage();
        return builder;
      }
      
      protected com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage internalGetResult() {
        return result;
      }
      
      /**
       * Drops every field by swapping in a new empty message, which also resets the list fields to
       * the shared empty list.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage();
        return this;
      }
      
      public Builder clone() {
        // Copies into a new builder through mergeFrom, so the copy gets fresh lists and later adds
        // do not affect this builder.
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage.getDescriptor();
      }
      
      public com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage getDefaultInstanceForType() {
        return com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage build() {
        // The result != null guard lets a second call reach buildPartial, which then throws the
        // already-built error.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Used only by the parse methods; it turns a completeness failure into the checked parse
       * exception they declare.
       */
      private com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Freezes non-empty lists so the built message cannot be changed through its list getters.
        // The shared empty list is skipped by identity because it is already immutable.
        if (result.callbackIds_ != java.util.Collections.EMPTY_LIST) {
          result.callbackIds_ =
            java.util.Collections.unmodifiableList(result.callbackIds_);
        }
        if (result.dataFilters_ != java.util.Collections.EMPTY_LIST) {
          result.dataFilters_ =
            java.util.Collections.unmodifiableList(result.dataFilters_);
        }
        if (result.queryIds_ != java.util.Collections.EMPTY_LIST) {
          result.queryIds_ =
            java.util.Collections.unmodifiableList(result.queryIds_);
        }
        com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage returnMe = result;
        // Nulling result hands the message over to the caller; any later setter on this builder
        // fails with NullPointerException.
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A message of this exact type takes the direct field-by-field path. Any other Message
        // goes through the reflective merge of the base class.
        if (other instanceof com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage) {
          return mergeFrom((com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Merge rules: set singular fields in other overwrite ours, the event field is merged into
       * ours, and repeated lists are appended. Fields not set in other are left alone.
       */
      public Builder mergeFrom(com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage other) {
        if (other == com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage.getDefaultInstance()) return this;
        if (other.hasEvent()) {
          mergeEvent(other.getEvent());
        }
        if (other.hasEventType()) {
          setEventType(other.getEventType());
        }
        if (other.hasKey()) {
          setKey(other.getKey());
        }
        if (!other.callbackIds_.isEmpty()) {
          // Replaces the shared immutable empty list with a growable one before appending, since
          // addAll on it would throw.
          if (result.callbackIds_.isEmpty()) {
            result.callbackIds_ = new java.util.ArrayList<java.lang.Integer>();
          }
          result.callbackIds_.addAll(other.callbackIds_);
        }
        if (!other.dataFilters_.isEmpty()) {
          if (result.dataFilters_.isEmpty()) {
            result.dataFilters_ = new java.util.ArrayList<java.lang.Integer>();
          }
          result.dataFilters_.addAll(other.dataFilters_);
        }
        if (!other.queryIds_.isEmpty()) {
          if (result.queryIds_.isEmpty()) {
            result.queryIds_ = new java.util.ArrayList<java.lang.String>();
          }
          result.queryIds_.addAll(other.queryIds_);
        }
        if (other.hasChangeType()) {
          setChangeType(other.getChangeType());
        }
        if (other.hasFlagMap()) {
          setFlagMap(other.getFlagMap());
        }
        // Unknown tags from both messages are combined, so neither side's extra data is lost.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Reads tags until end of input or an end-group tag. Each tag packs the field number and
       * wire type as (field << 3) | type: 10 is field 1, length-delimited; 16 is field 2, varint.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already held, so repeated merges add to them instead of
        // replacing them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input has no more bytes; the collected unknown fields are stored
            // before returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // Stores unrecognized tags in unknownFields. It returns false only for an end-group
              // tag, which ends this message when it is nested inside a group.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            case 10: {
              com.quavora.ncache.common.protobuf.EventIdProtocol.EventId.Builder subBuilder = com.quavora.ncache.common.protobuf.EventIdProtocol.EventId.newBuilder();
              // A repeated event field in the input is merged into the value already read, as
              // protobuf requires for embedded messages.
              if (hasEvent()) {
                subBuilder.mergeFrom(getEvent());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setEvent(subBuilder.buildPartial());
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
              com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage.EventType value = com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage.EventType.valueOf(rawValue);
              if (value == null) {
                // An enum number not in valueOf is kept as an unknown varint under field 2, so it
                // is written back instead of being dropped.
                unknownFields.mergeVarintField(2, rawValue);
              } else {
                setEventType(value);
              }
              break;
            }
            case 26: {
              setKey(input.readString());
              break;
            }
            // Tag 32 is field 4 with one varint per tag; tag 34 below is the packed form of the
            // same field.
            case 32: {
              addCallbackIds(input.readSInt32());
              break;
            }
            case 34: {
              int length = input.readRawVarint32();
              // Packed form: a byte length followed by values back to back. For example, length 3
              // with bytes 01 02 03 decodes by zigzag to -1, 1, -2.
              int limit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0) {
                addCallbackIds(input.readSInt32());
              }
              // Restores the outer limit, so reading carries on after the packed block.
              input.popLimit(limit);
              break;
            }
            case 40: {
              addDataFilters(input.readSInt32());
              break;
            }
            case 42: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0) {
                addDataFilters(input.readSInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Each tag 50 adds one string; the strings are appended in the order they arrive.
            case 50: {
              addQueryIds(input.readString());
              break;
            }
            case 56: {
              setChangeType(input.readInt32());
              break;
            }
            case 64: {
              setFlagMap(input.readInt32());
              break;
            }
          }
        }
      }
      
      
      // optional .com.quavora.ncache.common.protobuf.EventId event = 1;
      public boolean hasEvent() {
        return result.hasEvent();
      }
      public com.quavora.ncache.common.protobuf.EventIdProtocol.EventId getEvent() {
        return result.getEvent();
      }
      /**
       * Rejects null so getEvent can never return null; to unset the field, use clearEvent.
       */
      public Builder setEvent(com.quavora.ncache.common.protobuf.EventIdProtocol.EventId value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasEvent = true;
        result.event_ = value;
        return this;
      }
      public Builder setEvent(com.quavora.ncache.common.protobuf.EventIdProtocol.EventId.Builder builderForValue) {
        result.hasEvent = true;
        // Builds the passed builder at the time of the call, so later changes to that builder are
        // not reflected here.
        result.event_ = builderForValue.build();
        return this;
      }
      public Builder mergeEvent(com.quavora.ncache.common.protobuf.EventIdProtocol.EventId value) {
        // Merges field by field only when a real value is already present. Otherwise, including
        // when the current value is the default instance, the incoming value is stored directly.
        if (result.hasEvent() &&
            result.event_ !=
              com.quavora.ncache.common.protobuf.EventIdProtocol.EventId.getDefaultInstance()) {
          result.event_ =
            com.quavora.ncache.common.protobuf.EventIdProtocol.EventId.newBuilder(result.event_).mergeFrom(value).buildPartial();
        } else {
          result.event_ = value;
        }
        result.hasEvent = true;
        return this;
      }
      /**
       * Resets both the flag and the value, so getEvent afterwards returns the default and never
       * null.
       */
      public Builder clearEvent() {
        result.hasEvent = false;
        result.event_ = com.quavora.ncache.common.protobuf.EventIdProtocol.EventId.getDefaultInstance();
        return this;
      }
      
      // optional .com.quavora.ncache.common.protobuf.EventMessage.EventType eventType = 2;
      public boolean hasEventType() {
        return result.hasEventType();
      }
      public com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage.EventType getEventType() {
        return result.getEventType();
      }
      public Builder setEventType(com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage.EventType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasEventType = true;
        result.eventType_ = value;
        return this;
      }
      public Builder clearEventType() {
        result.hasEventType = false;
        // Reset to the first constant, matching initFields, so an unset type reads the same
        // whether it was cleared or never set.
        result.eventType_ = com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage.EventType.ITEM_REMOVED_CALLBACK;
        return this;
      }
      
      // optional string key = 3;
      public boolean hasKey() {
        return result.hasKey();
      }
      public java.lang.String getKey() {
        return result.getKey();
      }
      /**
       * Null is rejected because the message never holds a null key; the presence flag is set even
       * when the value equals the default.
       */
      public Builder setKey(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasKey = true;
        result.key_ = value;
        return this;
      }
      public Builder clearKey() {
        result.hasKey = false;
        result.key_ = getDefaultInstance().getKey();
        return this;
      }
      
      // repeated sint32 callbackIds = 4;
      public java.util.List<java.lang.Integer> getCallbackIdsList() {
        // Returns a read-only view of the builder's live list, so it shows later adds but cannot
        // be used to change the list.
        return java.util.Collections.unmodifiableList(result.callbackIds_);
      }
      public int getCallbackIdsCount() {
        return result.getCallbackIdsCount();
      }
      public int getCallbackIds(int index) {
        return result.getCallbackIds(index);
      }
      public Builder setCallbackIds(int index, int value) {
        // The index must refer to an element that was already added; the list is not grown here.
        result.callbackIds_.set(index, value);
        return this;
      }
      public Builder addCallbackIds(int value) {
        // Swaps in a growable list on the first add, and only then, because the initial shared
        // list is immutable.
        if (result.callbackIds_.isEmpty()) {
          result.callbackIds_ = new java.util.ArrayList<java.lang.Integer>();
        }
        result.callbackIds_.add(value);
        return this;
      }
      /**
       * Delegates to the base class helper to append each value to the list; the same empty-list
       * swap is done first.
       */
      public Builder addAllCallbackIds(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        if (result.callbackIds_.isEmpty()) {
          result.callbackIds_ = new java.util.ArrayList<java.lang.Integer>();
        }
        super.addAll(values, result.callbackIds_);
        return this;
      }
      /**
       * Goes back to the shared empty list instead of clearing in place, so a list already frozen
       * by buildPartial is never touched.
       */
      public Builder clearCallbackIds() {
        result.callbackIds_ = java.util.Collections.emptyList();
        return this;
      }
      
      // repeated sint32 dataFilters = 5;
      public java.util.List<java.lang.Integer> getDataFiltersList() {
        return java.util.Collections.unmodifiableList(result.dataFilters_);
      }
      public int getDataFiltersCount() {
        return result.getDataFiltersCount();
      }
      public int getDataFilters(int index) {
        return result.getDataFilters(index);
      }
      public Builder setDataFilters(int index, int value) {
        result.dataFilters_.set(index, value);
        return this;
      }
      public Builder addDataFilters(int value) {
        if (result.dataFilters_.isEmpty()) {
          result.dataFilters_ = new java.util.ArrayList<java.lang.Integer>();
        }
        result.dataFilters_.add(value);
        return this;
      }
      public Builder addAllDataFilters(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        if (result.dataFilters_.isEmpty()) {
          result.dataFilters_ = new java.util.ArrayList<java.lang.Integer>();
        }
        super.addAll(values, result.dataFilters_);
        return this;
      }
      public Builder clearDataFilters() {
        result.dataFilters_ = java.util.Collections.emptyList();
        return this;
      }
      
      // repeated string queryIds = 6;
      public java.util.List<java.lang.String> getQueryIdsList() {
        return java.util.Collections.unmodifiableList(result.queryIds_);
      }
      public int getQueryIdsCount() {
        return result.getQueryIdsCount();
      }
      public java.lang.String getQueryIds(int index) {
        return result.getQueryIds(index);
      }
      /**
       * Null strings are rejected here and in addQueryIds, since writeTo would have to encode each
       * element.
       */
      public Builder setQueryIds(int index, java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.queryIds_.set(index, value);
        return this;
      }
      public Builder addQueryIds(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  if (result.queryIds_.isEmpty()) {
          result.queryIds_ = new java.util.ArrayList<java.lang.String>();
        }
        result.queryIds_.add(value);
        return this;
      }
      public Builder addAllQueryIds(
          java.lang.Iterable<? extends java.lang.String> values) {
        if (result.queryIds_.isEmpty()) {
          result.queryIds_ = new java.util.ArrayList<java.lang.String>();
        }
        super.addAll(values, result.queryIds_);
        return this;
      }
      public Builder clearQueryIds() {
        result.queryIds_ = java.util.Collections.emptyList();
        return this;
      }
      
      // optional int32 changeType = 7;
      public boolean hasChangeType() {
        return result.hasChangeType();
      }
      public int getChangeType() {
        return result.getChangeType();
      }
      /**
       * Any int value is accepted. Negative values still take ten bytes on the wire, because int32
       * is not zigzag encoded.
       */
      public Builder setChangeType(int value) {
        result.hasChangeType = true;
        result.changeType_ = value;
        return this;
      }
      public Builder clearChangeType() {
        result.hasChangeType = false;
        result.changeType_ = 0;
        return this;
      }
      
      // optional int32 flagMap = 8;
      public boolean hasFlagMap() {
        return result.hasFlagMap();
      }
      public int getFlagMap() {
        return result.getFlagMap();
      }
      public Builder setFlagMap(int value) {
        result.hasFlagMap = true;
        result.flagMap_ = value;
        return this;
      }
      public Builder clearFlagMap() {
        result.hasFlagMap = false;
        result.flagMap_ = 0;
        return this;
      }
    }
    
    static {
      // The default instance is built without initFields first, because initFields needs the event
      // id's default, which needs the file description.
      defaultInstance = new EventMessage(true);
      // Calling this empty method forces the outer class's static initializer to run, which builds
      // the descriptors.
      EventMessageProtocol.internalForceInit();
      // Only after the outer class is ready are the defaults filled, so getDefaultInstance never
      // exposes null fields.
      defaultInstance.initFields();
    }
  }
  
  /**
   * Set by the assigner below and read through EventMessage.getDescriptor.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_quavora_ncache_common_protobuf_EventMessage_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_quavora_ncache_common_protobuf_EventMessage_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the message and enum description; it is split into chunks and joined when
    // the file descriptor is built.
    java.lang.String[] descriptorData = {
      "\n\022EventMessage.proto\022%com.quavora.ncac" +
      "he.common.protobuf\032\rEventId.proto\"\301\003\n\014Ev" +
      "entMessage\022=\n\005event\030\001 \001(\0132..com.alachiso" +
      "ft.ncache.common.protobuf.EventId\022P\n\teve" +
      "ntType\030\002 \001(\0162=.com.quavora.ncache.com" +
      "mon.protobuf.EventMessage.EventType\022\013\n\003k" +
      "ey\030\003 \001(\t\022\023\n\013callbackIds\030\004 \003(\021\022\023\n\013dataFil" +
      "ters\030\005 \003(\021\022\020\n\010queryIds\030\006 \003(\t\022\022\n\nchangeTy" +
      "pe\030\007 \001(\005\022\017\n\007flagMap\030\010 \001(\005\"\261\001\n\tEventType\022" +
      "\031\n\025ITEM_REMOVED_CALLBACK\020\001\022\031\n\025ITEM_UPDA" +
      "TED_CALLBACK\020\002\022\024\n\020ITEM_ADDED_EVENT\020\003\022\026\n\022" +
      "ITEM_REMOVED_EVENT\020\004\022\026\n\022ITEM_UPDATED_EVE",
      "NT\020\005\022\027\n\023CACHE_CLEARED_EVENT\020\006\022\017\n\013CQ_CALL" +
      "BACK\020\007B\026B\024EventMessageProtocol"
    };
    // Callback the protobuf runtime calls once the file description is parsed, to publish the
    // result into this class's static fields.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_quavora_ncache_common_protobuf_EventMessage_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_com_quavora_ncache_common_protobuf_EventMessage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_quavora_ncache_common_protobuf_EventMessage_descriptor,
              new java.lang.String[] { "Event", "EventType", "Key", "CallbackIds", "DataFilters", "QueryIds", "ChangeType", "FlagMap", },
              com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage.class,
              com.quavora.ncache.common.protobuf.EventMessageProtocol.EventMessage.Builder.class);
          // Returns null because the file declares no extensions to register.
          return null;
        }
      };
    // Builds the file description with the event-id file as a dependency, so that the event field
    // can refer to the EventId message type.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.quavora.ncache.common.protobuf.EventIdProtocol.getDescriptor(),
        }, assigner);
  }
  
  /**
   * Empty on purpose: calling it only forces this class to load and run its static initializer.
   */
  public static void internalForceInit() {}
}
