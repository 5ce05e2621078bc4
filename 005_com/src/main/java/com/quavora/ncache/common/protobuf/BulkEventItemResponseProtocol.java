/*
 * Defines a message that carries one cache event notification, with the Protocol Buffers runtime
 * doing the wire encoding and decoding. The message holds an EventType value plus fourteen
 * optional sub-messages, and each field has its own presence flag. Messages are made through the
 * nested Builder, which fills one private result object and hands it over on build, after which
 * that Builder is spent. Encoding runs getSerializedSize and then writeTo, which emits only
 * flagged fields in field-number order and then any unknown fields. Decoding runs parseFrom, then
 * Builder.mergeFrom reading tag by tag, then buildParsed. Static blocks build the file descriptor
 * and accessor table that the message, its enum and reflection all read, and create the shared
 * default instance.
 */
package com.quavora.ncache.common.protobuf;

/**
 * Holder for the file-level descriptor state, with the message type nested inside; the private
 * constructor below keeps it from being instantiated.
 */
public final class BulkEventItemResponseProtocol {

  private BulkEventItemResponseProtocol() {
  }
  
  /**
   * Declares no extensions, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Immutable once built: its fields are only written through the Builder, which holds a private
   * instance and releases it on build. Each field is a pair of a presence flag and a value, and
   * the flag alone decides whether the field is encoded or merged.
   */
  public static final class BulkEventItemResponse extends
      com.google.protobuf.GeneratedMessage {
    // Use BulkEventItemResponse.newBuilder() to construct.
    private BulkEventItemResponse() {
      // Fills every value field with its default so that getters on a new, still empty message
      // return defaults rather than null.
      initFields();
    }
    /**
     * Leaves every reference field null; it is used only for defaultInstance, whose fields are
     * filled in the static block at the end of this class.
     */
    private BulkEventItemResponse(boolean noInit) {}
    
    /**
     * Shared, empty instance; it is compared by reference in Builder.mergeFrom and in each mergeX
     * method, so it must stay a single object.
     */
    private static final BulkEventItemResponse defaultInstance;
    public static BulkEventItemResponse getDefaultInstance() {
      return defaultInstance;
    }
    
    /**
     * Instance form of getDefaultInstance, needed by the library's Message interface; every
     * instance returns the same shared default.
     */
    public BulkEventItemResponse getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reads the outer class's static field, which stays null until the outer static block's
      // assigner has run.
      return BulkEventItemResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_BulkEventItemResponse_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The table maps field names to accessor methods and is what reflection-style access through
      // the library's Message interface uses for this type.
      return BulkEventItemResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_BulkEventItemResponse_fieldAccessorTable;
    }
    
    /**
     * Each constant carries two numbers: index, its position in the descriptor's value list, and
     * value, the number written on the wire. For example ITEM_ADDED_EVENT has index 0 and value 1,
     * and CLIENT_CONNECTIVITY has index 13 and value 14.
     */
    public enum EventType
        implements com.google.protobuf.ProtocolMessageEnum {
      ITEM_ADDED_EVENT(0, 1),
      ITEM_UPDATED_EVENT(1, 2),
      ITEM_REMOVED_EVENT(2, 3),
      RAISE_CUSTOM_EVENT(3, 4),
      ASYNC_OP_COMPLETED_EVENT(4, 5),
      ITEM_REMOVED_CALLBACK(5, 6),
      ITEM_UPDATED_CALLBACK(6, 7),
      CQ_CALLBACK(7, 8),
      DS_UPDATED_CALLBACK(8, 9),
      CACHE_CLEARED_EVENT(9, 10),
      CACHE_STOPPED_EVENT(10, 11),
      POLL_NOTIFY_EVENT(11, 12),
      TASK_CALLBACK(12, 13),
      CLIENT_CONNECTIVITY(13, 14),
      ;
      
      
      /**
       * Returns the wire number, not the index; writeTo and getSerializedSize encode this value.
       */
      public final int getNumber() { return value; }
      
      /**
       * Maps a wire number back to its constant and returns null for anything outside 1 to 14,
       * such as 0 or 15; Builder.mergeFrom relies on that null to keep such numbers as unknown
       * fields instead of failing.
       */
      public static EventType valueOf(int value) {
        switch (value) {
          case 1: return ITEM_ADDED_EVENT;
          case 2: return ITEM_UPDATED_EVENT;
          case 3: return ITEM_REMOVED_EVENT;
          case 4: return RAISE_CUSTOM_EVENT;
          case 5: return ASYNC_OP_COMPLETED_EVENT;
          case 6: return ITEM_REMOVED_CALLBACK;
          case 7: return ITEM_UPDATED_CALLBACK;
          case 8: return CQ_CALLBACK;
          case 9: return DS_UPDATED_CALLBACK;
          case 10: return CACHE_CLEARED_EVENT;
          case 11: return CACHE_STOPPED_EVENT;
          case 12: return POLL_NOTIFY_EVENT;
          case 13: return TASK_CALLBACK;
          case 14: return CLIENT_CONNECTIVITY;
          default: return null;
        }
      }
      
      /**
       * Exposes the number-to-constant lookup to the runtime, which uses it when handling enum
       * values of this type.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<EventType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Delegates to valueOf(int), so lookups through the map and through the switch give the same
       * result, including null for unlisted numbers.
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
        // Looks up by index, not by wire number: CQ_CALLBACK has index 7, so this returns the
        // eighth value descriptor, whose number is 8.
        return getDescriptor().getValues().get(index);
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // Takes the first enum type nested in the message descriptor; resolving it needs the outer
        // descriptor to be built already.
        return BulkEventItemResponse.getDescriptor().getEnumTypes().get(0);
      }
      
      /**
       * Order here must match each constant's index, because valueOf(EnumValueDescriptor) picks an
       * entry by desc.getIndex().
       */
      private static final EventType[] VALUES = {
        ITEM_ADDED_EVENT, ITEM_UPDATED_EVENT, ITEM_REMOVED_EVENT, RAISE_CUSTOM_EVENT, ASYNC_OP_COMPLETED_EVENT, ITEM_REMOVED_CALLBACK, ITEM_UPDATED_CALLBACK, CQ_CALLBACK, DS_UPDATED_CALLBACK, CACHE_CLEARED_EVENT, CACHE_STOPPED_EVENT, POLL_NOTIFY_EVENT, TASK_CALLBACK, CLIENT_CONNECTIVITY, 
      };
      
      public static EventType valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // A descriptor from another enum type is rejected, since its index would otherwise select
        // an unrelated constant from VALUES.
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }
      
      /**
       * Position in the descriptor value list, used by getValueDescriptor; kept separate from the
       * wire number.
       */
      private final int index;
      private final int value;
      
      private EventType(int index, int value) {
        this.index = index;
        this.value = value;
      }
      
      static {
        // Touching the outer descriptor on enum load makes sure the file descriptor is built
        // before any descriptor lookup made through this enum.
        BulkEventItemResponseProtocol.getDescriptor();
      }
      
      // @@protoc_insertion_point(enum_scope:com.quavora.ncache.common.protobuf.BulkEventItemResponse.EventType)
    }
    
    /**
     * Field 1 is stored on the wire as a varint. Because eventType_ holds ITEM_ADDED_EVENT even
     * when unset, hasEventType is the only way to tell an explicit ITEM_ADDED_EVENT from an absent
     * field.
     */
    public static final int EVENTTYPE_FIELD_NUMBER = 1;
    private boolean hasEventType;
    private EventType eventType_;
    public boolean hasEventType() { return hasEventType; }
    /**
     * Returns the stored value or the default from initFields; it does not check the presence
     * flag.
     */
    public EventType getEventType() { return eventType_; }
    
    /**
     * Fields 2 to 15 all follow this shape: a number constant, a presence flag and a value that
     * holds the sub-message's default instance while unset.
     */
    public static final int ITEMREMOVEDEVENT_FIELD_NUMBER = 2;
    private boolean hasItemRemovedEvent;
    private ItemRemovedEventResponseProtocol.ItemRemovedEventResponse itemRemovedEvent_;
    public boolean hasItemRemovedEvent() { return hasItemRemovedEvent; }
    /**
     * Never returns null on a message from newBuilder, since initFields puts the default instance
     * in place; check hasItemRemovedEvent to know whether the field was actually set.
     */
    public ItemRemovedEventResponseProtocol.ItemRemovedEventResponse getItemRemovedEvent() { return itemRemovedEvent_; }
    
    public static final int ITEMUPDATEDEVENT_FIELD_NUMBER = 3;
    private boolean hasItemUpdatedEvent;
    private ItemUpdatedEventResponseProtocol.ItemUpdatedEventResponse itemUpdatedEvent_;
    public boolean hasItemUpdatedEvent() { return hasItemUpdatedEvent; }
    public ItemUpdatedEventResponseProtocol.ItemUpdatedEventResponse getItemUpdatedEvent() { return itemUpdatedEvent_; }
    
    public static final int ITEMADDEDEVENT_FIELD_NUMBER = 4;
    private boolean hasItemAddedEvent;
    private ItemAddedEventResponseProtocol.ItemAddedEventResponse itemAddedEvent_;
    public boolean hasItemAddedEvent() { return hasItemAddedEvent; }
    public ItemAddedEventResponseProtocol.ItemAddedEventResponse getItemAddedEvent() { return itemAddedEvent_; }
    
    public static final int ASYNCOPERATIONCOMPLETEDCALLBACK_FIELD_NUMBER = 5;
    private boolean hasAsyncOperationCompletedCallback;
    private AsyncOperationCompletedCallbackResponseProtocol.AsyncOperationCompletedCallbackResponse asyncOperationCompletedCallback_;
    public boolean hasAsyncOperationCompletedCallback() { return hasAsyncOperationCompletedCallback; }
    /**
     * Like the other sub-message getters, an unset field yields the default instance of the
     * callback response rather than null.
     */
    public AsyncOperationCompletedCallbackResponseProtocol.AsyncOperationCompletedCallbackResponse getAsyncOperationCompletedCallback() { return asyncOperationCompletedCallback_; }
    
    public static final int ITEMREMOVECALLBACK_FIELD_NUMBER = 6;
    private boolean hasItemRemoveCallback;
    private ItemRemoveCallbackResponseProtocol.ItemRemoveCallbackResponse itemRemoveCallback_;
    public boolean hasItemRemoveCallback() { return hasItemRemoveCallback; }
    public ItemRemoveCallbackResponseProtocol.ItemRemoveCallbackResponse getItemRemoveCallback() { return itemRemoveCallback_; }
    
    public static final int CQCALLBACK_FIELD_NUMBER = 7;
    private boolean hasCQCallback;
    private CQCallbackResponseProtocol.CQCallbackResponse cQCallback_;
    public boolean hasCQCallback() { return hasCQCallback; }
    /**
     * Odd-looking lower-case cQ and dS prefixes on the private fields are only names; the
     * accessors keep the upper-case field names.
     */
    public CQCallbackResponseProtocol.CQCallbackResponse getCQCallback() { return cQCallback_; }
    
    public static final int DSUPDATEDCALLBACK_FIELD_NUMBER = 8;
    private boolean hasDSUpdatedCallback;
    private DSUpdatedCallbackResponseProtocol.DSUpdatedCallbackResponse dSUpdatedCallback_;
    public boolean hasDSUpdatedCallback() { return hasDSUpdatedCallback; }
    public DSUpdatedCallbackResponseProtocol.DSUpdatedCallbackResponse getDSUpdatedCallback() { return dSUpdatedCallback_; }
    
    public static final int CUSTOMEVENT_FIELD_NUMBER = 9;
    private boolean hasCustomEvent;
    private CustomEventResponseProtocol.CustomEventResponse customEvent_;
    public boolean hasCustomEvent() { return hasCustomEvent; }
    public CustomEventResponseProtocol.CustomEventResponse getCustomEvent() { return customEvent_; }
    
    public static final int ITEMUPDATEDCALLBACK_FIELD_NUMBER = 10;
    private boolean hasItemUpdatedCallback;
    private ItemUpdatedCallbackResponseProtocol.ItemUpdatedCallbackResponse itemUpdatedCallback_;
    public boolean hasItemUpdatedCallback() { return hasItemUpdatedCallback; }
    public ItemUpdatedCallbackResponseProtocol.ItemUpdatedCallbackResponse getItemUpdatedCallback() { return itemUpdatedCallback_; }
    
    public static final int CACHECLEAREDEVENT_FIELD_NUMBER = 11;
    private boolean hasCacheClearedEvent;
    private CacheClearedEventResponseProtocol.CacheClearedEventResponse cacheClearedEvent_;
    public boolean hasCacheClearedEvent() { return hasCacheClearedEvent; }
    public CacheClearedEventResponseProtocol.CacheClearedEventResponse getCacheClearedEvent() { return cacheClearedEvent_; }
    
    public static final int CACHESTOPPEDEVENT_FIELD_NUMBER = 12;
    private boolean hasCacheStoppedEvent;
    private CacheStoppedEventResponseProtocol.CacheStoppedEventResponse cacheStoppedEvent_;
    public boolean hasCacheStoppedEvent() { return hasCacheStoppedEvent; }
    public CacheStoppedEventResponseProtocol.CacheStoppedEventResponse getCacheStoppedEvent() { return cacheStoppedEvent_; }
    
    public static final int POLLNOTIFYEVENT_FIELD_NUMBER = 13;
    private boolean hasPollNotifyEvent;
    private PollNotifyEventResponseProtocol.PollNotifyEventResponse pollNotifyEvent_;
    public boolean hasPollNotifyEvent() { return hasPollNotifyEvent; }
    public PollNotifyEventResponseProtocol.PollNotifyEventResponse getPollNotifyEvent() { return pollNotifyEvent_; }
    
    public static final int TASKCALLBACKEVENT_FIELD_NUMBER = 14;
    private boolean hasTaskCallbackEvent;
    private TaskCallbackResponseProtocol.TaskCallbackResponse taskCallbackEvent_;
    public boolean hasTaskCallbackEvent() { return hasTaskCallbackEvent; }
    /**
     * The accessor name TaskCallbackEvent differs from its value type TaskCallbackResponse; the
     * FieldAccessorTable lists it as TaskCallbackEvent, so renaming these methods would break
     * reflection.
     */
    public TaskCallbackResponseProtocol.TaskCallbackResponse getTaskCallbackEvent() { return taskCallbackEvent_; }
    
    public static final int CLIENTCONNECTIVITYCHANGEEVENT_FIELD_NUMBER = 15;
    private boolean hasClientConnectivityChangeEvent;
    private ClientConnectivityChangeEventResponseProtocol.ClientConnectivityChangeEventResponse clientConnectivityChangeEvent_;
    public boolean hasClientConnectivityChangeEvent() { return hasClientConnectivityChangeEvent; }
    /**
     * Field 15, the highest number here, is still a single-byte tag, since 15 shifted left by
     * three plus wire type 2 gives 122, which is below 128.
     */
    public ClientConnectivityChangeEventResponseProtocol.ClientConnectivityChangeEventResponse getClientConnectivityChangeEvent() { return clientConnectivityChangeEvent_; }
    
    /**
     * Sets the enum to ITEM_ADDED_EVENT and each sub-message to its type's default instance;
     * presence flags are untouched and stay false. It reads those other classes' default
     * instances, so it depends on their static initialisation.
     */
    private void initFields() {
      eventType_ = EventType.ITEM_ADDED_EVENT;
      itemRemovedEvent_ = ItemRemovedEventResponseProtocol.ItemRemovedEventResponse.getDefaultInstance();
      itemUpdatedEvent_ = ItemUpdatedEventResponseProtocol.ItemUpdatedEventResponse.getDefaultInstance();
      itemAddedEvent_ = ItemAddedEventResponseProtocol.ItemAddedEventResponse.getDefaultInstance();
      asyncOperationCompletedCallback_ = AsyncOperationCompletedCallbackResponseProtocol.AsyncOperationCompletedCallbackResponse.getDefaultInstance();
      itemRemoveCallback_ = ItemRemoveCallbackResponseProtocol.ItemRemoveCallbackResponse.getDefaultInstance();
      cQCallback_ = CQCallbackResponseProtocol.CQCallbackResponse.getDefaultInstance();
      dSUpdatedCallback_ = DSUpdatedCallbackResponseProtocol.DSUpdatedCallbackResponse.getDefaultInstance();
      customEvent_ = CustomEventResponseProtocol.CustomEventResponse.getDefaultInstance();
      itemUpdatedCallback_ = ItemUpdatedCallbackResponseProtocol.ItemUpdatedCallbackResponse.getDefaultInstance();
      cacheClearedEvent_ = CacheClearedEventResponseProtocol.CacheClearedEventResponse.getDefaultInstance();
      cacheStoppedEvent_ = CacheStoppedEventResponseProtocol.CacheStoppedEventResponse.getDefaultInstance();
      pollNotifyEvent_ = PollNotifyEventResponseProtocol.PollNotifyEventResponse.getDefaultInstance();
      taskCallbackEvent_ = TaskCallbackResponseProtocol.TaskCallbackResponse.getDefaultInstance();
      clientConnectivityChangeEvent_ = ClientConnectivityChangeEventResponseProtocol.ClientConnectivityChangeEventResponse.getDefaultInstance();
    }
    /**
     * Returns true unconditionally, so build and buildParsed never reject a message of this type
     * as uninitialised.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and memoises the size before writing; the length prefixes that writeMessage emits
      // come from each sub-message's getSerializedSize, so having sizes cached avoids computing
      // them again during the write.
      getSerializedSize();
      if (hasEventType()) {
        // Writes tag 8 (field 1 shifted left by three, wire type 0) and then the number as a
        // varint; ITEM_REMOVED_EVENT becomes the two bytes 8 and 3.
        output.writeEnum(1, getEventType().getNumber());
      }
      if (hasItemRemovedEvent()) {
        // Writes tag 18 (field 2, wire type 2), then the sub-message length as a varint, then its
        // bytes.
        output.writeMessage(2, getItemRemovedEvent());
      }
      if (hasItemUpdatedEvent()) {
        output.writeMessage(3, getItemUpdatedEvent());
      }
      if (hasItemAddedEvent()) {
        output.writeMessage(4, getItemAddedEvent());
      }
      if (hasAsyncOperationCompletedCallback()) {
        output.writeMessage(5, getAsyncOperationCompletedCallback());
      }
      if (hasItemRemoveCallback()) {
        output.writeMessage(6, getItemRemoveCallback());
      }
      if (hasCQCallback()) {
        output.writeMessage(7, getCQCallback());
      }
      if (hasDSUpdatedCallback()) {
        output.writeMessage(8, getDSUpdatedCallback());
      }
      if (hasCustomEvent()) {
        output.writeMessage(9, getCustomEvent());
      }
      if (hasItemUpdatedCallback()) {
        output.writeMessage(10, getItemUpdatedCallback());
      }
      if (hasCacheClearedEvent()) {
        output.writeMessage(11, getCacheClearedEvent());
      }
      if (hasCacheStoppedEvent()) {
        output.writeMessage(12, getCacheStoppedEvent());
      }
      if (hasPollNotifyEvent()) {
        output.writeMessage(13, getPollNotifyEvent());
      }
      if (hasTaskCallbackEvent()) {
        output.writeMessage(14, getTaskCallbackEvent());
      }
      if (hasClientConnectivityChangeEvent()) {
        // Fields go out in ascending field-number order because the checks are written in that
        // order; writeTo and getSerializedSize must stay in step field by field.
        output.writeMessage(15, getClientConnectivityChangeEvent());
      }
      // Writes back whatever mergeFrom kept as unknown, including unrecognised EventType numbers,
      // so such data survives a parse-and-write round trip.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Minus one means not yet computed. The cached size is correct only if no field changes after
     * the first call, which holds once the Builder has handed the message over.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Later calls return the cached total without walking the fields again.
      if (size != -1) return size;
    
      size = 0;
      if (hasEventType()) {
        // Adds one tag byte plus the varint of the number; every EventType number from 1 to 14
        // fits in one byte, so this field costs 2 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, getEventType().getNumber());
      }
      if (hasItemRemovedEvent()) {
        // Adds the tag, the varint length and the nested size: a 10-byte sub-message costs 1 + 1 +
        // 10 = 12 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getItemRemovedEvent());
      }
      if (hasItemUpdatedEvent()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getItemUpdatedEvent());
      }
      if (hasItemAddedEvent()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getItemAddedEvent());
      }
      if (hasAsyncOperationCompletedCallback()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getAsyncOperationCompletedCallback());
      }
      if (hasItemRemoveCallback()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, getItemRemoveCallback());
      }
      if (hasCQCallback()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, getCQCallback());
      }
      if (hasDSUpdatedCallback()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, getDSUpdatedCallback());
      }
      if (hasCustomEvent()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, getCustomEvent());
      }
      if (hasItemUpdatedCallback()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, getItemUpdatedCallback());
      }
      if (hasCacheClearedEvent()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, getCacheClearedEvent());
      }
      if (hasCacheStoppedEvent()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(12, getCacheStoppedEvent());
      }
      if (hasPollNotifyEvent()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, getPollNotifyEvent());
      }
      if (hasTaskCallbackEvent()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(14, getTaskCallbackEvent());
      }
      if (hasClientConnectivityChangeEvent()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(15, getClientConnectivityChangeEvent());
      }
      // Unknown fields are counted so that the size matches what writeTo actually emits.
      size += getUnknownFields().getSerializedSize();
      // Stored only after the full sum, so a size of zero for an empty message is cached as 0,
      // which is distinct from the minus-one marker.
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Every parseFrom overload follows the same chain: a fresh Builder, mergeFrom on the input,
     * then buildParsed, so parse failures surface as the library's exception types.
     */
    public static BulkEventItemResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * The extension registry is handed down to nested message reads, where the library uses it to
     * resolve extensions.
     */
    public static BulkEventItemResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static BulkEventItemResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static BulkEventItemResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads the stream to its end as one message; to read several messages from one stream, use
     * parseDelimitedFrom instead.
     */
    public static BulkEventItemResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static BulkEventItemResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then that many bytes. It returns null instead of throwing
     * when mergeDelimitedFrom reports that the stream ended before a message began, which lets
     * callers loop until null.
     */
    public static BulkEventItemResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static BulkEventItemResponse parseDelimitedFrom(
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
    /**
     * Parses from an already open CodedInputStream; reading continues until tag 0 or an end-group
     * tag is met.
     */
    public static BulkEventItemResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static BulkEventItemResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call returns a Builder holding its own fresh result object.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a Builder from a copy of the prototype's set fields; unset fields keep their
     * defaults, and the prototype itself is not changed.
     */
    public static Builder newBuilder(BulkEventItemResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Lets a finished message be edited as a new Builder, since the message has no setters of its
     * own.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable front for one message: all setters write straight into result, and build hands that
     * very object out. A Builder therefore yields exactly one message and must not be shared
     * between threads while in use.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      /**
       * Becomes null once buildPartial runs; after that every getter, setter and merge on this
       * Builder fails on the null reference.
       */
      private BulkEventItemResponse result;
      
      // Construct using BulkEventItemResponse.newBuilder()
      private Builder() {}
      
      /**
       * The only way to get a Builder; the private constructor leaves result unset until this
       * fills it.
       */
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new BulkEventItemResponse();
        return builder;
      }
      
      /**
       * Gives the library's base Builder access to the message being filled.
       */
      protected BulkEventItemResponse internalGetResult() {
        return result;
      }
      
      /**
       * Swaps in a fresh result instead of resetting fields in place; refuses to run once build
       * has consumed result.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new BulkEventItemResponse();
        return this;
      }
      
      /**
       * Copies the current fields into a brand-new Builder, so changes to the clone do not reach
       * this one.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return BulkEventItemResponse.getDescriptor();
      }
      
      public BulkEventItemResponse getDefaultInstanceForType() {
        return BulkEventItemResponse.getDefaultInstance();
      }
      
      /**
       * Delegates to the message, which here reports true in every case.
       */
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public BulkEventItemResponse build() {
        // Skips the check when result is null so that buildPartial can report the clearer
        // already-built error.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Used only by the parse methods; it turns the uninitialised-message error into
       * InvalidProtocolBufferException so parsers declare a single checked exception.
       */
      private BulkEventItemResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * Returns the object without checks and detaches it, so a second build on the same Builder
       * throws IllegalStateException.
       */
      public BulkEventItemResponse buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        BulkEventItemResponse returnMe = result;
        // Clearing the reference is what freezes the returned message; without it, later setter
        // calls would change an object already handed out.
        result = null;
        return returnMe;
      }
      
      /**
       * Same-type messages take the typed path below; any other Message goes to the library's
       * generic merge through descriptors.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof BulkEventItemResponse) {
          return mergeFrom((BulkEventItemResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * EventType is overwritten when set on other, while sub-messages are merged field by field
       * through the mergeX methods, and unknown fields are appended.
       */
      public Builder mergeFrom(BulkEventItemResponse other) {
        // Merging the shared empty instance changes nothing, so it is skipped by a reference
        // check.
        if (other == BulkEventItemResponse.getDefaultInstance()) return this;
        if (other.hasEventType()) {
          setEventType(other.getEventType());
        }
        if (other.hasItemRemovedEvent()) {
          mergeItemRemovedEvent(other.getItemRemovedEvent());
        }
        if (other.hasItemUpdatedEvent()) {
          mergeItemUpdatedEvent(other.getItemUpdatedEvent());
        }
        if (other.hasItemAddedEvent()) {
          mergeItemAddedEvent(other.getItemAddedEvent());
        }
        if (other.hasAsyncOperationCompletedCallback()) {
          mergeAsyncOperationCompletedCallback(other.getAsyncOperationCompletedCallback());
        }
        if (other.hasItemRemoveCallback()) {
          mergeItemRemoveCallback(other.getItemRemoveCallback());
        }
        if (other.hasCQCallback()) {
          mergeCQCallback(other.getCQCallback());
        }
        if (other.hasDSUpdatedCallback()) {
          mergeDSUpdatedCallback(other.getDSUpdatedCallback());
        }
        if (other.hasCustomEvent()) {
          mergeCustomEvent(other.getCustomEvent());
        }
        if (other.hasItemUpdatedCallback()) {
          mergeItemUpdatedCallback(other.getItemUpdatedCallback());
        }
        if (other.hasCacheClearedEvent()) {
          mergeCacheClearedEvent(other.getCacheClearedEvent());
        }
        if (other.hasCacheStoppedEvent()) {
          mergeCacheStoppedEvent(other.getCacheStoppedEvent());
        }
        if (other.hasPollNotifyEvent()) {
          mergePollNotifyEvent(other.getPollNotifyEvent());
        }
        if (other.hasTaskCallbackEvent()) {
          mergeTaskCallbackEvent(other.getTaskCallbackEvent());
        }
        if (other.hasClientConnectivityChangeEvent()) {
          mergeClientConnectivityChangeEvent(other.getClientConnectivityChangeEvent());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Reads tags until the input ends. For singular sub-message fields that appear more than
       * once, the second occurrence is merged into the first rather than replacing it.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already held, so repeated merges keep earlier unknown
        // data.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A tag is the field number shifted left by three, plus the wire type in the low three
          // bits.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted; the collected unknown fields are stored before
            // returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // Unrecognised tags are kept in unknownFields; a false return means an end-group tag
              // was read, which ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // 8 is field 1 with wire type 0 (varint).
            case 8: {
              int rawValue = input.readEnum();
              EventType value = EventType.valueOf(rawValue);
              // A number valueOf(int) does not know, such as 20, is stored as unknown varint field
              // 1 instead of failing, so writeTo can still emit it.
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                setEventType(value);
              }
              break;
            }
            // 18 is field 2 with wire type 2 (length-delimited), as for all the sub-message cases
            // below.
            case 18: {
              ItemRemovedEventResponseProtocol.ItemRemovedEventResponse.Builder subBuilder = ItemRemovedEventResponseProtocol.ItemRemovedEventResponse.newBuilder();
              // Pre-loading the existing value means a repeated field 2 merges with what was read
              // before it.
              if (hasItemRemovedEvent()) {
                subBuilder.mergeFrom(getItemRemovedEvent());
              }
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial is enough here, since buildParsed checks initialisation for the whole
              // message at the end.
              setItemRemovedEvent(subBuilder.buildPartial());
              break;
            }
            case 26: {
              ItemUpdatedEventResponseProtocol.ItemUpdatedEventResponse.Builder subBuilder = ItemUpdatedEventResponseProtocol.ItemUpdatedEventResponse.newBuilder();
              if (hasItemUpdatedEvent()) {
                subBuilder.mergeFrom(getItemUpdatedEvent());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setItemUpdatedEvent(subBuilder.buildPartial());
              break;
            }
            case 34: {
              ItemAddedEventResponseProtocol.ItemAddedEventResponse.Builder subBuilder = ItemAddedEventResponseProtocol.ItemAddedEventResponse.newBuilder();
              if (hasItemAddedEvent()) {
                subBuilder.mergeFrom(getItemAddedEvent());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setItemAddedEvent(subBuilder.buildPartial());
              break;
            }
            // 42 is field 5 (5 × 8 + 2); the same formula gives the tags of every case below.
            case 42: {
              AsyncOperationCompletedCallbackResponseProtocol.AsyncOperationCompletedCallbackResponse.Builder subBuilder = AsyncOperationCompletedCallbackResponseProtocol.AsyncOperationCompletedCallbackResponse.newBuilder();
              if (hasAsyncOperationCompletedCallback()) {
                subBuilder.mergeFrom(getAsyncOperationCompletedCallback());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setAsyncOperationCompletedCallback(subBuilder.buildPartial());
              break;
            }
            case 50: {
              ItemRemoveCallbackResponseProtocol.ItemRemoveCallbackResponse.Builder subBuilder = ItemRemoveCallbackResponseProtocol.ItemRemoveCallbackResponse.newBuilder();
              if (hasItemRemoveCallback()) {
                subBuilder.mergeFrom(getItemRemoveCallback());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setItemRemoveCallback(subBuilder.buildPartial());
              break;
            }
            case 58: {
              CQCallbackResponseProtocol.CQCallbackResponse.Builder subBuilder = CQCallbackResponseProtocol.CQCallbackResponse.newBuilder();
              if (hasCQCallback()) {
                subBuilder.mergeFrom(getCQCallback());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCQCallback(subBuilder.buildPartial());
              break;
            }
            case 66: {
              DSUpdatedCallbackResponseProtocol.DSUpdatedCallbackResponse.Builder subBuilder = DSUpdatedCallbackResponseProtocol.DSUpdatedCallbackResponse.newBuilder();
              if (hasDSUpdatedCallback()) {
                subBuilder.mergeFrom(getDSUpdatedCallback());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setDSUpdatedCallback(subBuilder.buildPartial());
              break;
            }
            // 74 is field 9 (9 × 8 + 2), the custom event payload; the handling matches field 2
            // apart from the type.
            case 74: {
              CustomEventResponseProtocol.CustomEventResponse.Builder subBuilder = CustomEventResponseProtocol.CustomEventResponse.newBuilder();
              if (hasCustomEvent()) {
                subBuilder.mergeFrom(getCustomEvent());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCustomEvent(subBuilder.buildPartial());
              break;
            }
            case 82: {
              ItemUpdatedCallbackResponseProtocol.ItemUpdatedCallbackResponse.Builder subBuilder = ItemUpdatedCallbackResponseProtocol.ItemUpdatedCallbackResponse.newBuilder();
              if (hasItemUpdatedCallback()) {
                subBuilder.mergeFrom(getItemUpdatedCallback());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setItemUpdatedCallback(subBuilder.buildPartial());
              break;
            }
            case 90: {
              CacheClearedEventResponseProtocol.CacheClearedEventResponse.Builder subBuilder = CacheClearedEventResponseProtocol.CacheClearedEventResponse.newBuilder();
              if (hasCacheClearedEvent()) {
                subBuilder.mergeFrom(getCacheClearedEvent());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCacheClearedEvent(subBuilder.buildPartial());
              break;
            }
            case 98: {
              CacheStoppedEventResponseProtocol.CacheStoppedEventResponse.Builder subBuilder = CacheStoppedEventResponseProtocol.CacheStoppedEventResponse.newBuilder();
              if (hasCacheStoppedEvent()) {
                subBuilder.mergeFrom(getCacheStoppedEvent());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCacheStoppedEvent(subBuilder.buildPartial());
              break;
            }
            case 106: {
              PollNotifyEventResponseProtocol.PollNotifyEventResponse.Builder subBuilder = PollNotifyEventResponseProtocol.PollNotifyEventResponse.newBuilder();
              if (hasPollNotifyEvent()) {
                subBuilder.mergeFrom(getPollNotifyEvent());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPollNotifyEvent(subBuilder.buildPartial());
              break;
            }
            case 114: {
              TaskCallbackResponseProtocol.TaskCallbackResponse.Builder subBuilder = TaskCallbackResponseProtocol.TaskCallbackResponse.newBuilder();
              if (hasTaskCallbackEvent()) {
                subBuilder.mergeFrom(getTaskCallbackEvent());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTaskCallbackEvent(subBuilder.buildPartial());
              break;
            }
            // 122 is field 15 (15 × 8 + 2), the last field this reader knows about.
            case 122: {
              ClientConnectivityChangeEventResponseProtocol.ClientConnectivityChangeEventResponse.Builder subBuilder = ClientConnectivityChangeEventResponseProtocol.ClientConnectivityChangeEventResponse.newBuilder();
              if (hasClientConnectivityChangeEvent()) {
                subBuilder.mergeFrom(getClientConnectivityChangeEvent());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setClientConnectivityChangeEvent(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      
      /**
       * Builder getters and has-methods read straight from result, so they reflect every setter
       * call made so far.
       */
      public boolean hasEventType() {
        return result.hasEventType();
      }
      public EventType getEventType() {
        return result.getEventType();
      }
      /**
       * Sets the flag as well as the value, so even ITEM_ADDED_EVENT, the default, is written once
       * set here.
       */
      public Builder setEventType(EventType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasEventType = true;
        result.eventType_ = value;
        return this;
      }
      /**
       * Restores both the flag and the default value, giving the same state a new Builder starts
       * in.
       */
      public Builder clearEventType() {
        result.hasEventType = false;
        result.eventType_ = EventType.ITEM_ADDED_EVENT;
        return this;
      }
      
      public boolean hasItemRemovedEvent() {
        return result.hasItemRemovedEvent();
      }
      public ItemRemovedEventResponseProtocol.ItemRemovedEventResponse getItemRemovedEvent() {
        return result.getItemRemovedEvent();
      }
      /**
       * Replaces any previous value outright; use mergeItemRemovedEvent to combine fields of the
       * old and new values.
       */
      public Builder setItemRemovedEvent(ItemRemovedEventResponseProtocol.ItemRemovedEventResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasItemRemovedEvent = true;
        result.itemRemovedEvent_ = value;
        return this;
      }
      /**
       * Stores whatever builderForValue.build() returns at the time of this call.
       */
      public Builder setItemRemovedEvent(ItemRemovedEventResponseProtocol.ItemRemovedEventResponse.Builder builderForValue) {
        result.hasItemRemovedEvent = true;
        result.itemRemovedEvent_ = builderForValue.build();
        return this;
      }
      /**
       * If a non-default value is already present, the two are combined field by field, with
       * fields set in value overriding; otherwise value is stored as it is. Either way the flag
       * ends up true.
       */
      public Builder mergeItemRemovedEvent(ItemRemovedEventResponseProtocol.ItemRemovedEventResponse value) {
        if (result.hasItemRemovedEvent() &&
            result.itemRemovedEvent_ != ItemRemovedEventResponseProtocol.ItemRemovedEventResponse.getDefaultInstance()) {
          result.itemRemovedEvent_ =
            ItemRemovedEventResponseProtocol.ItemRemovedEventResponse.newBuilder(result.itemRemovedEvent_).mergeFrom(value).buildPartial();
        } else {
          result.itemRemovedEvent_ = value;
        }
        result.hasItemRemovedEvent = true;
        return this;
      }
      /**
       * Puts back the shared default instance, so getItemRemovedEvent returns defaults again
       * rather than null.
       */
      public Builder clearItemRemovedEvent() {
        result.hasItemRemovedEvent = false;
        result.itemRemovedEvent_ = ItemRemovedEventResponseProtocol.ItemRemovedEventResponse.getDefaultInstance();
        return this;
      }
      
      public boolean hasItemUpdatedEvent() {
        return result.hasItemUpdatedEvent();
      }
      public ItemUpdatedEventResponseProtocol.ItemUpdatedEventResponse getItemUpdatedEvent() {
        return result.getItemUpdatedEvent();
      }
      public Builder setItemUpdatedEvent(ItemUpdatedEventResponseProtocol.ItemUpdatedEventResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasItemUpdatedEvent = true;
        result.itemUpdatedEvent_ = value;
        return this;
      }
      public Builder setItemUpdatedEvent(ItemUpdatedEventResponseProtocol.ItemUpdatedEventResponse.Builder builderForValue) {
        result.hasItemUpdatedEvent = true;
        result.itemUpdatedEvent_ = builderForValue.build();
        return this;
      }
      /**
       * Same merge rule as mergeItemRemovedEvent: an existing non-default value is combined with
       * value, otherwise value replaces it.
       */
      public Builder mergeItemUpdatedEvent(ItemUpdatedEventResponseProtocol.ItemUpdatedEventResponse value) {
        if (result.hasItemUpdatedEvent() &&
            result.itemUpdatedEvent_ != ItemUpdatedEventResponseProtocol.ItemUpdatedEventResponse.getDefaultInstance()) {
          result.itemUpdatedEvent_ =
            ItemUpdatedEventResponseProtocol.ItemUpdatedEventResponse.newBuilder(result.itemUpdatedEvent_).mergeFrom(value).buildPartial();
        } else {
          result.itemUpdatedEvent_ = value;
        }
        result.hasItemUpdatedEvent = true;
        return this;
      }
      public Builder clearItemUpdatedEvent() {
        result.hasItemUpdatedEvent = false;
        result.itemUpdatedEvent_ = ItemUpdatedEventResponseProtocol.ItemUpdatedEventResponse.getDefaultInstance();
        return this;
      }
      
      public boolean hasItemAddedEvent() {
        return result.hasItemAddedEvent();
      }
      public ItemAddedEventResponseProtocol.ItemAddedEventResponse getItemAddedEvent() {
        return result.getItemAddedEvent();
      }
      /**
       * Null is refused up front, because a null field would break writeTo and getSerializedSize
       * later.
       */
      public Builder setItemAddedEvent(ItemAddedEventResponseProtocol.ItemAddedEventResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasItemAddedEvent = true;
        result.itemAddedEvent_ = value;
        return this;
      }
      public Builder setItemAddedEvent(ItemAddedEventResponseProtocol.ItemAddedEventResponse.Builder builderForValue) {
        result.hasItemAddedEvent = true;
        result.itemAddedEvent_ = builderForValue.build();
        return this;
      }
      /**
       * Comparing against the default instance by reference skips a needless builder round trip
       * when nothing has been set yet.
       */
      public Builder mergeItemAddedEvent(ItemAddedEventResponseProtocol.ItemAddedEventResponse value) {
        if (result.hasItemAddedEvent() &&
            result.itemAddedEvent_ != ItemAddedEventResponseProtocol.ItemAddedEventResponse.getDefaultInstance()) {
          result.itemAddedEvent_ =
            ItemAddedEventResponseProtocol.ItemAddedEventResponse.newBuilder(result.itemAddedEvent_).mergeFrom(value).buildPartial();
        } else {
          result.itemAddedEvent_ = value;
        }
        result.hasItemAddedEvent = true;
        return this;
      }
      public Builder clearItemAddedEvent() {
        result.hasItemAddedEvent = false;
        result.itemAddedEvent_ = ItemAddedEventResponseProtocol.ItemAddedEventResponse.getDefaultInstance();
        return this;
      }
      
      public boolean hasAsyncOperationCompletedCallback() {
        return result.hasAsyncOperationCompletedCallback();
      }
      public AsyncOperationCompletedCallbackResponseProtocol.AsyncOperationCompletedCallbackResponse getAsyncOperationCompletedCallback() {
        return result.getAsyncOperationCompletedCallback();
      }
      public Builder setAsyncOperationCompletedCallback(AsyncOperationCompletedCallbackResponseProtocol.AsyncOperationCompletedCallbackResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasAsyncOperationCompletedCallback = true;
        result.asyncOperationCompletedCallback_ = value;
        return this;
      }
      public Builder setAsyncOperationCompletedCallback(AsyncOperationCompletedCallbackResponseProtocol.AsyncOperationCompletedCallbackResponse.Builder builderForValue) {
        result.hasAsyncOperationCompletedCallback = true;
        result.asyncOperationCompletedCallback_ = builderForValue.build();
        return this;
      }
      /**
       * Field 5 keeps the same merge rule; a merge into an unset field simply stores value and
       * sets the flag.
       */
      public Builder mergeAsyncOperationCompletedCallback(AsyncOperationCompletedCallbackResponseProtocol.AsyncOperationCompletedCallbackResponse value) {
        if (result.hasAsyncOperationCompletedCallback() &&
            result.asyncOperationCompletedCallback_ != AsyncOperationCompletedCallbackResponseProtocol.AsyncOperationCompletedCallbackResponse.getDefaultInstance()) {
          result.asyncOperationCompletedCallback_ =
            AsyncOperationCompletedCallbackResponseProtocol.AsyncOperationCompletedCallbackResponse.newBuilder(result.asyncOperationCompletedCallback_).mergeFrom(value).buildPartial();
        } else {
          result.asyncOperationCompletedCallback_ = value;
        }
        result.hasAsyncOperationCompletedCallback = true;
        return this;
      }
      public Builder clearAsyncOperationCompletedCallback() {
        result.hasAsyncOperationCompletedCallback = false;
        result.asyncOperationCompletedCallback_ = AsyncOperationCompletedCallbackResponseProtocol.AsyncOperationCompletedCallbackResponse.getDefaultInstance();
        return this;
      }
      
      public boolean hasItemRemoveCallback() {
        return result.hasItemRemoveCallback();
      }
      public ItemRemoveCallbackResponseProtocol.ItemRemoveCallbackResponse getItemRemoveCallback() {
        return result.getItemRemoveCallback();
      }
      public Builder setItemRemoveCallback(ItemRemoveCallbackResponseProtocol.ItemRemoveCallbackResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasItemRemoveCallback = true;
        result.itemRemoveCallback_ = value;
        return this;
      }
      public Builder setItemRemoveCallback(ItemRemoveCallbackResponseProtocol.ItemRemoveCallbackResponse.Builder builderForValue) {
        result.hasItemRemoveCallback = true;
        result.itemRemoveCallback_ = builderForValue.build();
        return this;
      }
      /**
       * A merge builds a new sub-message from the existing one plus value and stores that; the
       * existing sub-message object is left unchanged.
       */
      public Builder mergeItemRemoveCallback(ItemRemoveCallbackResponseProtocol.ItemRemoveCallbackResponse value) {
        if (result.hasItemRemoveCallback() &&
            result.itemRemoveCallback_ != ItemRemoveCallbackResponseProtocol.ItemRemoveCallbackResponse.getDefaultInstance()) {
          result.itemRemoveCallback_ =
            ItemRemoveCallbackResponseProtocol.ItemRemoveCallbackResponse.newBuilder(result.itemRemoveCallback_).mergeFrom(value).buildPartial();
        } else {
          result.itemRemoveCallback_ = value;
        }
        result.hasItemRemoveCallback = true;
        return this;
      }
      public Builder clearItemRemoveCallback() {
        result.hasItemRemoveCallback = false;
        result.itemRemoveCallback_ = ItemRemoveCallbackResponseProtocol.ItemRemoveCallbackResponse.getDefaultInstance();
        return this;
      }
      
      public boolean hasCQCallback() {
        return result.hasCQCallback();
      }
      public CQCallbackResponseProtocol.CQCallbackResponse getCQCallback() {
        return result.getCQCallback();
      }
      public Builder setCQCallback(CQCallbackResponseProtocol.CQCallbackResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasCQCallback = true;
        result.cQCallback_ = value;
        return this;
      }
      public Builder setCQCallback(CQCallbackResponseProtocol.CQCallbackResponse.Builder builderForValue) {
        result.hasCQCallback = true;
        result.cQCallback_ = builderForValue.build();
        return this;
      }
      /**
       * For field 7, fields set in value win over those already in the stored callback when
       * merged.
       */
      public Builder mergeCQCallback(CQCallbackResponseProtocol.CQCallbackResponse value) {
        if (result.hasCQCallback() &&
            result.cQCallback_ != CQCallbackResponseProtocol.CQCallbackResponse.getDefaultInstance()) {
          result.cQCallback_ =
            CQCallbackResponseProtocol.CQCallbackResponse.newBuilder(result.cQCallback_).mergeFrom(value).buildPartial();
        } else {
          result.cQCallback_ = value;
        }
        result.hasCQCallback = true;
        return this;
      }
      public Builder clearCQCallback() {
        result.hasCQCallback = false;
        result.cQCallback_ = CQCallbackResponseProtocol.CQCallbackResponse.getDefaultInstance();
        return this;
      }
      
      public boolean hasDSUpdatedCallback() {
        return result.hasDSUpdatedCallback();
      }
      public DSUpdatedCallbackResponseProtocol.DSUpdatedCallbackResponse getDSUpdatedCallback() {
        return result.getDSUpdatedCallback();
      }
      public Builder setDSUpdatedCallback(DSUpdatedCallbackResponseProtocol.DSUpdatedCallbackResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasDSUpdatedCallback = true;
        result.dSUpdatedCallback_ = value;
        return this;
      }
      public Builder setDSUpdatedCallback(DSUpdatedCallbackResponseProtocol.DSUpdatedCallbackResponse.Builder builderForValue) {
        result.hasDSUpdatedCallback = true;
        result.dSUpdatedCallback_ = builderForValue.build();
        return this;
      }
      /**
       * For field 8, merging an unset field adopts value directly without copying it.
       */
      public Builder mergeDSUpdatedCallback(DSUpdatedCallbackResponseProtocol.DSUpdatedCallbackResponse value) {
        if (result.hasDSUpdatedCallback() &&
            result.dSUpdatedCallback_ != DSUpdatedCallbackResponseProtocol.DSUpdatedCallbackResponse.getDefaultInstance()) {
          result.dSUpdatedCallback_ =
            DSUpdatedCallbackResponseProtocol.DSUpdatedCallbackResponse.newBuilder(result.dSUpdatedCallback_).mergeFrom(value).buildPartial();
        } else {
          result.dSUpdatedCallback_ = value;
        }
        result.hasDSUpdatedCallback = true;
        return this;
      }
      public Builder clearDSUpdatedCallback() {
        result.hasDSUpdatedCallback = false;
        result.dSUpdatedCallback_ = DSUpdatedCallbackResponseProtocol.DSUpdatedCallbackResponse.getDefaultInstance();
        return this;
      }
      
      public boolean hasCustomEvent() {
        return result.hasCustomEvent();
      }
      public CustomEventResponseProtocol.CustomEventResponse getCustomEvent() {
        return result.getCustomEvent();
      }
      public Builder setCustomEvent(CustomEventResponseProtocol.CustomEventResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasCustomEvent = true;
        result.customEvent_ = value;
        return this;
      }
      public Builder setCustomEvent(CustomEventResponseProtocol.CustomEventResponse.Builder builderForValue) {
        result.hasCustomEvent = true;
        result.customEvent_ = builderForValue.build();
        return this;
      }
      /**
       * For field 9, a custom event merged twice accumulates fields from both values.
       */
      public Builder mergeCustomEvent(CustomEventResponseProtocol.CustomEventResponse value) {
        if (result.hasCustomEvent() &&
            result.customEvent_ != CustomEventResponseProtocol.CustomEventResponse.getDefaultInstance()) {
          result.customEvent_ =
            CustomEventResponseProtocol.CustomEventResponse.newBuilder(result.customEvent_).mergeFrom(value).buildPartial();
        } else {
          result.customEvent_ = value;
        }
        result.hasCustomEvent = true;
        return this;
      }
      public Builder clearCustomEvent() {
        result.hasCustomEvent = false;
        result.customEvent_ = CustomEventResponseProtocol.CustomEventResponse.getDefaultInstance();
        return this;
      }
      
      public boolean hasItemUpdatedCallback() {
        return result.hasItemUpdatedCallback();
      }
      public ItemUpdatedCallbackResponseProtocol.ItemUpdatedCallbackResponse getItemUpdatedCallback() {
        return result.getItemUpdatedCallback();
      }
      public Builder setItemUpdatedCallback(ItemUpdatedCallbackResponseProtocol.ItemUpdatedCallbackResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasItemUpdatedCallback = true;
        result.itemUpdatedCallback_ = value;
        return this;
      }
      public Builder setItemUpdatedCallback(ItemUpdatedCallbackResponseProtocol.ItemUpdatedCallbackResponse.Builder builderForValue) {
        result.hasItemUpdatedCallback = true;
        result.itemUpdatedCallback_ = builderForValue.build();
        return this;
      }
      /**
       * For field 10, the stored result after a merge is a newly built message, not value itself,
       * when a non-default value was present.
       */
      public Builder mergeItemUpdatedCallback(ItemUpdatedCallbackResponseProtocol.ItemUpdatedCallbackResponse value) {
        if (result.hasItemUpdatedCallback() &&
            result.itemUpdatedCallback_ != ItemUpdatedCallbackResponseProtocol.ItemUpdatedCallbackResponse.getDefaultInstance()) {
          result.itemUpdatedCallback_ =
            ItemUpdatedCallbackResponseProtocol.ItemUpdatedCallbackResponse.newBuilder(result.itemUpdatedCallback_).mergeFrom(value).buildPartial();
        } else {
          result.itemUpdatedCallback_ = value;
        }
        result.hasItemUpdatedCallback = true;
        return this;
      }
      public Builder clearItemUpdatedCallback() {
        result.hasItemUpdatedCallback = false;
        result.itemUpdatedCallback_ = ItemUpdatedCallbackResponseProtocol.ItemUpdatedCallbackResponse.getDefaultInstance();
        return this;
      }
      
      public boolean hasCacheClearedEvent() {
        return result.hasCacheClearedEvent();
      }
      public CacheClearedEventResponseProtocol.CacheClearedEventResponse getCacheClearedEvent() {
        return result.getCacheClearedEvent();
      }
      public Builder setCacheClearedEvent(CacheClearedEventResponseProtocol.CacheClearedEventResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasCacheClearedEvent = true;
        result.cacheClearedEvent_ = value;
        return this;
      }
      public Builder setCacheClearedEvent(CacheClearedEventResponseProtocol.CacheClearedEventResponse.Builder builderForValue) {
        result.hasCacheClearedEvent = true;
        result.cacheClearedEvent_ = builderForValue.build();
        return this;
      }
      /**
       * For field 11, merging the default instance into an unset field still marks the field
       * present, so it will be written as an empty sub-message.
       */
      public Builder mergeCacheClearedEvent(CacheClearedEventResponseProtocol.CacheClearedEventResponse value) {
        if (result.hasCacheClearedEvent() &&
            result.cacheClearedEvent_ != CacheClearedEventResponseProtocol.CacheClearedEventResponse.getDefaultInstance()) {
          result.cacheClearedEvent_ =
            CacheClearedEventResponseProtocol.CacheClearedEventResponse.newBuilder(result.cacheClearedEvent_).mergeFrom(value).buildPartial();
        } else {
          result.cacheClearedEvent_ = value;
        }
        result.hasCacheClearedEvent = true;
        return this;
      }
      public Builder clearCacheClearedEvent() {
        result.hasCacheClearedEvent = false;
        result.cacheClearedEvent_ = CacheClearedEventResponseProtocol.CacheClearedEventResponse.getDefaultInstance();
        return this;
      }
      
      public boolean hasCacheStoppedEvent() {
        return result.hasCacheStoppedEvent();
      }
      public CacheStoppedEventResponseProtocol.CacheStoppedEventResponse getCacheStoppedEvent() {
        return result.getCacheStoppedEvent();
      }
      public Builder setCacheStoppedEvent(CacheStoppedEventResponseProtocol.CacheStoppedEventResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasCacheStoppedEvent = true;
        result.cacheStoppedEvent_ = value;
        return this;
      }
      public Builder setCacheStoppedEvent(CacheStoppedEventResponseProtocol.CacheStoppedEventResponse.Builder builderForValue) {
        result.hasCacheStoppedEvent = true;
        result.cacheStoppedEvent_ = builderForValue.build();
        return this;
      }
      /**
       * For field 12, the merge result is produced with buildPartial, so no initialisation check
       * runs on the combined sub-message.
       */
      public Builder mergeCacheStoppedEvent(CacheStoppedEventResponseProtocol.CacheStoppedEventResponse value) {
        if (result.hasCacheStoppedEvent() &&
            result.cacheStoppedEvent_ != CacheStoppedEventResponseProtocol.CacheStoppedEventResponse.getDefaultInstance()) {
          result.cacheStoppedEvent_ =
            CacheStoppedEventResponseProtocol.CacheStoppedEventResponse.newBuilder(result.cacheStoppedEvent_).mergeFrom(value).buildPartial();
        } else {
          result.cacheStoppedEvent_ = value;
        }
        result.hasCacheStoppedEvent = true;
        return this;
      }
      public Builder clearCacheStoppedEvent() {
        result.hasCacheStoppedEvent = false;
        result.cacheStoppedEvent_ = CacheStoppedEventResponseProtocol.CacheStoppedEventResponse.getDefaultInstance();
        return this;
      }
      
      public boolean hasPollNotifyEvent() {
        return result.hasPollNotifyEvent();
      }
      public PollNotifyEventResponseProtocol.PollNotifyEventResponse getPollNotifyEvent() {
        return result.getPollNotifyEvent();
      }
      public Builder setPollNotifyEvent(PollNotifyEventResponseProtocol.PollNotifyEventResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasPollNotifyEvent = true;
        result.pollNotifyEvent_ = value;
        return this;
      }
      public Builder setPollNotifyEvent(PollNotifyEventResponseProtocol.PollNotifyEventResponse.Builder builderForValue) {
        result.hasPollNotifyEvent = true;
        result.pollNotifyEvent_ = builderForValue.build();
        return this;
      }
      /**
       * For field 13, merging behaves as for the other sub-message fields: combine if a
       * non-default value is held, otherwise store.
       */
      public Builder mergePollNotifyEvent(PollNotifyEventResponseProtocol.PollNotifyEventResponse value) {
        if (result.hasPollNotifyEvent() &&
            result.pollNotifyEvent_ != PollNotifyEventResponseProtocol.PollNotifyEventResponse.getDefaultInstance()) {
          result.pollNotifyEvent_ =
            PollNotifyEventResponseProtocol.PollNotifyEventResponse.newBuilder(result.pollNotifyEvent_).mergeFrom(value).buildPartial();
        } else {
          result.pollNotifyEvent_ = value;
        }
        result.hasPollNotifyEvent = true;
        return this;
      }
      public Builder clearPollNotifyEvent() {
        result.hasPollNotifyEvent = false;
        result.pollNotifyEvent_ = PollNotifyEventResponseProtocol.PollNotifyEventResponse.getDefaultInstance();
        return this;
      }
      
      public boolean hasTaskCallbackEvent() {
        return result.hasTaskCallbackEvent();
      }
      public TaskCallbackResponseProtocol.TaskCallbackResponse getTaskCallbackEvent() {
        return result.getTaskCallbackEvent();
      }
      public Builder setTaskCallbackEvent(TaskCallbackResponseProtocol.TaskCallbackResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasTaskCallbackEvent = true;
        result.taskCallbackEvent_ = value;
        return this;
      }
      public Builder setTaskCallbackEvent(TaskCallbackResponseProtocol.TaskCallbackResponse.Builder builderForValue) {
        result.hasTaskCallbackEvent = true;
        result.taskCallbackEvent_ = builderForValue.build();
        return this;
      }
      /**
       * For field 14, the Builder names follow TaskCallbackEvent, matching the accessor table
       * entry, not the value type's name.
       */
      public Builder mergeTaskCallbackEvent(TaskCallbackResponseProtocol.TaskCallbackResponse value) {
        if (result.hasTaskCallbackEvent() &&
            result.taskCallbackEvent_ != TaskCallbackResponseProtocol.TaskCallbackResponse.getDefaultInstance()) {
          result.taskCallbackEvent_ =
            TaskCallbackResponseProtocol.TaskCallbackResponse.newBuilder(result.taskCallbackEvent_).mergeFrom(value).buildPartial();
        } else {
          result.taskCallbackEvent_ = value;
        }
        result.hasTaskCallbackEvent = true;
        return this;
      }
      public Builder clearTaskCallbackEvent() {
        result.hasTaskCallbackEvent = false;
        result.taskCallbackEvent_ = TaskCallbackResponseProtocol.TaskCallbackResponse.getDefaultInstance();
        return this;
      }
      
      public boolean hasClientConnectivityChangeEvent() {
        return result.hasClientConnectivityChangeEvent();
      }
      public ClientConnectivityChangeEventResponseProtocol.ClientConnectivityChangeEventResponse getClientConnectivityChangeEvent() {
        return result.getClientConnectivityChangeEvent();
      }
      public Builder setClientConnectivityChangeEvent(ClientConnectivityChangeEventResponseProtocol.ClientConnectivityChangeEventResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasClientConnectivityChangeEvent = true;
        result.clientConnectivityChangeEvent_ = value;
        return this;
      }
      public Builder setClientConnectivityChangeEvent(ClientConnectivityChangeEventResponseProtocol.ClientConnectivityChangeEventResponse.Builder builderForValue) {
        result.hasClientConnectivityChangeEvent = true;
        result.clientConnectivityChangeEvent_ = builderForValue.build();
        return this;
      }
      /**
       * For field 15, the last merge follows the same rule; mergeFrom(BulkEventItemResponse) calls
       * it when other has this field set.
       */
      public Builder mergeClientConnectivityChangeEvent(ClientConnectivityChangeEventResponseProtocol.ClientConnectivityChangeEventResponse value) {
        if (result.hasClientConnectivityChangeEvent() &&
            result.clientConnectivityChangeEvent_ != ClientConnectivityChangeEventResponseProtocol.ClientConnectivityChangeEventResponse.getDefaultInstance()) {
          result.clientConnectivityChangeEvent_ =
            ClientConnectivityChangeEventResponseProtocol.ClientConnectivityChangeEventResponse.newBuilder(result.clientConnectivityChangeEvent_).mergeFrom(value).buildPartial();
        } else {
          result.clientConnectivityChangeEvent_ = value;
        }
        result.hasClientConnectivityChangeEvent = true;
        return this;
      }
      public Builder clearClientConnectivityChangeEvent() {
        result.hasClientConnectivityChangeEvent = false;
        result.clientConnectivityChangeEvent_ = ClientConnectivityChangeEventResponseProtocol.ClientConnectivityChangeEventResponse.getDefaultInstance();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.quavora.ncache.common.protobuf.BulkEventItemResponse)
    }
    
    static {
      // Created through the no-init constructor first, so the instance exists before any field
      // defaults are read.
      defaultInstance = new BulkEventItemResponse(true);
      // The call does nothing itself; invoking it forces the outer class's static initializer,
      // which builds the descriptors, to have run.
      BulkEventItemResponseProtocol.internalForceInit();
      // Fills the shared instance's fields last; until this line its getters would return null.
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.quavora.ncache.common.protobuf.BulkEventItemResponse)
  }
  
  /**
   * Assigned only inside the assigner below; the message's getDescriptor returns it.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_quavora_ncache_common_protobuf_BulkEventItemResponse_descriptor;
  /**
   * Built from the descriptor and the field-name list in the assigner; it must exist before
   * reflection-based access on the message works.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_quavora_ncache_common_protobuf_BulkEventItemResponse_fieldAccessorTable;
  
  /**
   * Returns the whole file's descriptor, which other files list as a dependency when building
   * their own.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Encoded descriptor data for this file, split into string pieces and treated as opaque input
    // to internalBuildGeneratedFileFrom; edits here would have to stay consistent with the Java
    // accessors above.
    String[] descriptorData = {
      "\n\033BulkEventItemResponse.proto\022%com.alachi" +
      "soft.ncache.common.protobuf\032\034ItemAddedEve" +
      "ntResponse.proto\032\036ItemRemovedEventRespon" +
      "se.proto\032\036ItemUpdatedEventResponse.proto" +
      "\032\036RaiseCustomEventResponse.proto\032-AsyncOp" +
      "erationCompletedCallbackResponse.proto\032\037D" +
      "SUpdatedCallbackResponse.proto\032\031CustomEve" +
      "ntResponse.proto\032 ItemRemoveCallbackResp" +
      "onse.proto\032!ItemUpdatedCallbackResponse." +
      "proto\032\030CQCallbackResponse.proto\032\037CacheCl" +
      "earedEventResponse.proto\032\037CacheStoppedEv" +
      "entResponse.proto\032\032TaskCallbackResponse." +
      "proto\032\035PollNotifyEventResponse.proto\032+Cl" +
      "ientConnectivityChangeEventResponse.proto" +
      "\"\364\r\n\025BulkEventItemResponse\022Y\n\teventType\030" +
      "\001 \001(\0162F.com.quavora.ncache.common.pro" +
      "tobuf.BulkEventItemResponse.EventType\022Y\n" +
      "\020itemRemovedEvent\030\002 \001(\0132?.com.quavora" +
      ".ncache.common.protobuf.ItemRemovedEvent" +
      "Response\022Y\n\020itemUpdatedEvent\030\003 \001(\0132?.co" +
      "m.quavora.ncache.common.protobuf.Item" +
      "UpdatedEventResponse\022U\n\016itemAddedEvent\030\004" +
      " \001(\0132=.com.quavora.ncache.common.prot" +
      "obuf.ItemAddedEventResponse\022w\n\037asyncOper" +
      "ationCompletedCallback\030\005 \001(\0132N.com.alach" +
      "isoft.ncache.common.protobuf.AsyncOperat" +
      "ionCompletedCallbackResponse\022]\n\022itemRemo" +
      "veCallback\030\006 \001(\0132A.com.quavora.ncache" +
      ".common.protobuf.ItemRemoveCallbackRespo" +
      "nse\022M\n\nCQCallback\030\007 \001(\01329.com.quavora" +
      ".ncache.common.protobuf.CQCallbackRespon" +
      "se\022[\n\021DSUpdatedCallback\030\010 \001(\0132@.com.alac" +
      "hisoft.ncache.common.protobuf.DSUpdatedC" +
      "allbackResponse\022O\n\013CustomEvent\030\t \001(\0132:.c" +
      "om.quavora.ncache.common.protobuf.Cus" +
      "tomEventResponse\022_\n\023ItemUpdatedCallback\030" +
      "\n \001(\0132B.com.quavora.ncache.common.pro" +
      "tobuf.ItemUpdatedCallbackResponse\022[\n\021cac" +
      "heClearedEvent\030\013 \001(\0132@.com.quavora.nc" +
      "ache.common.protobuf.CacheClearedEventRe" +
      "sponse\022[\n\021cacheStoppedEvent\030\014 \001(\0132@.com." +
      "quavora.ncache.common.protobuf.CacheS" +
      "toppedEventResponse\022W\n\017pollNotifyEvent\030\r" +
      " \001(\0132>.com.quavora.ncache.common.prot" +
      "obuf.PollNotifyEventResponse\022V\n\021TaskCall" +
      "backEvent\030\016 \001(\0132;.com.quavora.ncache." +
      "common.protobuf.TaskCallbackResponse\022s\n\035" +
      "clientConnectivityChangeEvent\030\017 \001(\0132L.co" +
      "m.quavora.ncache.common.protobuf.Clie" +
      "ntConnectivityChangeEventResponse\"\334\002\n\tEv" +
      "entType\022\024\n\020ITEM_ADDED_EVENT\020\001\022\026\n\022ITEM_U" +
      "PDATED_EVENT\020\002\022\026\n\022ITEM_REMOVED_EVENT\020\003\022" +
      "\026\n\022RAISE_CUSTOM_EVENT\020\004\022\034\n\030ASYNC_OP_COMP" +
      "LETED_EVENT\020\005\022\031\n\025ITEM_REMOVED_CALLBACK\020\006" +
      "\022\031\n\025ITEM_UPDATED_CALLBACK\020\007\022\017\n\013CQ_CALLBA" +
      "CK\020\010\022\027\n\023DS_UPDATED_CALLBACK\020\t\022\027\n\023CACHE_C" +
      "LEARED_EVENT\020\n\022\027\n\023CACHE_STOPPED_EVENT\020\013\022" +
      "\025\n\021POLL_NOTIFY_EVENT\020\014\022\021\n\rTASK_CALLBACK\020" +
      "\r\022\027\n\023CLIENT_CONNECTIVITY\020\016B\037B\035BulkEventI" +
      "temResponseProtocol"
    };
    // Callback the runtime invokes once the file descriptor has been built and linked against its
    // dependencies.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Publishing the root first matters, because the next line reaches it through
          // getDescriptor.
          descriptor = root;
          // The message is the first top-level message type in the file descriptor.
          internal_static_com_quavora_ncache_common_protobuf_BulkEventItemResponse_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names must match the accessor method stems, such as ItemRemovedEvent for
          // hasItemRemovedEvent and getItemRemovedEvent, in the order of the fields in the
          // descriptor.
          internal_static_com_quavora_ncache_common_protobuf_BulkEventItemResponse_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_quavora_ncache_common_protobuf_BulkEventItemResponse_descriptor,
              new String[] { "EventType", "ItemRemovedEvent", "ItemUpdatedEvent", "ItemAddedEvent", "AsyncOperationCompletedCallback", "ItemRemoveCallback", "CQCallback", "DSUpdatedCallback", "CustomEvent", "ItemUpdatedCallback", "CacheClearedEvent", "CacheStoppedEvent", "PollNotifyEvent", "TaskCallbackEvent", "ClientConnectivityChangeEvent", },
              BulkEventItemResponse.class,
              BulkEventItemResponse.Builder.class);
          // Returning null tells the runtime that no extension registry is needed for this file.
          return null;
        }
      };
    // Parses descriptorData, resolves it against the descriptors of the imported files and then
    // runs the assigner; each imported file is loaded first through its getDescriptor call.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          ItemAddedEventResponseProtocol.getDescriptor(),
          ItemRemovedEventResponseProtocol.getDescriptor(),
          ItemUpdatedEventResponseProtocol.getDescriptor(),
          RaiseCustomEventResponseProtocol.getDescriptor(),
          AsyncOperationCompletedCallbackResponseProtocol.getDescriptor(),
          DSUpdatedCallbackResponseProtocol.getDescriptor(),
          CustomEventResponseProtocol.getDescriptor(),
          ItemRemoveCallbackResponseProtocol.getDescriptor(),
          ItemUpdatedCallbackResponseProtocol.getDescriptor(),
          CQCallbackResponseProtocol.getDescriptor(),
          CacheClearedEventResponseProtocol.getDescriptor(),
          CacheStoppedEventResponseProtocol.getDescriptor(),
          TaskCallbackResponseProtocol.getDescriptor(),
          PollNotifyEventResponseProtocol.getDescriptor(),
          ClientConnectivityChangeEventResponseProtocol.getDescriptor(),
        }, assigner);
  }
  
  /**
   * Empty on purpose: calling it loads this class, and with that runs the static block above that
   * builds the descriptors.
   */
  public static void internalForceInit() {}
  
  // @@protoc_insertion_point(outer_class_scope)
}
