/*
 * Defines a protocol-buffer message that carries one response: a return-type tag, any of ten typed
 * sub-response messages, a request id and a command id, plus its wire encoding, decoding and
 * reflection metadata. Callers fill a Builder, which mutates a single in-progress DataTypeResponse
 * and hands it off on build, after which the builder is unusable. Serialization writes only fields
 * whose presence flag is set, in ascending field-number order, and parsing walks tags until end of
 * input, merging repeated sub-messages and keeping anything unrecognized as unknown fields. The
 * outer static initializer builds the file descriptor from serialized data and the dependency
 * descriptors, then stores the message descriptor and field accessor table that the reflection
 * paths read. The enum and message static blocks force that initialization first so descriptors
 * exist before they are used.
 */
package com.quavora.ncache.common.protobuf;

import com.google.protobuf.ExtensionRegistry;

/**
 * Holds the DataTypeResponse message type and the file-level descriptor state it shares; the
 * private constructor keeps this holder from being instantiated.
 */
public final class DataTypeResponseProtocol {
  private DataTypeResponseProtocol() {}
  /**
   * The body is empty, so passing a registry here adds nothing to it; the method is kept so
   * callers can treat every protocol holder the same way.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  /**
   * Protobuf type {@code com.quavora.ncache.common.protobuf.DataTypeResponse}
   */
  public static final class DataTypeResponse extends
      com.google.protobuf.GeneratedMessage {
    // Use DataTypeResponse.newBuilder() to construct.
    private DataTypeResponse() {
      // Used by Builder.create and clear; initFields runs here so every sub-message field starts
      // as its type's default instance and returnType_ starts as VOID instead of null.
      initFields();
    }
    /**
     * Skips initFields, leaving reference fields null; only the static block uses it, because the
     * default instance must exist before the descriptors and the other types' default instances
     * are ready.
     */
    private DataTypeResponse(boolean noInit) {}

    /**
     * Shared empty instance; mergeFrom compares against it by identity to skip a no-op merge, and
     * it is what getDefaultInstanceForType reports.
     */
    private static final DataTypeResponse defaultInstance;
    public static DataTypeResponse getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Instance form of getDefaultInstance, required by the Message interface so code holding any
     * message can reach that type's empty instance.
     */
    public DataTypeResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Reading the outer class's static field triggers the outer static initializer if it has not
     * run, and the assigner there fills the field in before it is returned.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return DataTypeResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_DataTypeResponse_descriptor;
    }

    /**
     * The base message class uses this table for reflective get, set and has calls, mapping each
     * descriptor field to the accessor methods named in the outer initializer.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DataTypeResponseProtocol.internal_static_com_quavora_ncache_common_protobuf_DataTypeResponse_fieldAccessorTable;
    }

    /**
     * Protobuf enum {@code com.quavora.ncache.common.protobuf.DataTypeResponse.ReturnType}
     */
    public enum ReturnType
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * <code>VOID = 1;</code>
       */
      VOID(0, 1),
      /**
       * <code>BULK = 2;</code>
       */
      BULK(1, 2),
      /**
       * <code>ITEM = 3;</code>
       */
      ITEM(2, 3),
      /**
       * <code>BOOL = 4;</code>
       */
      BOOL(3, 4),
      /**
       * <code>INT = 5;</code>
       */
      INT(4, 5),
      /**
       * <code>STRING = 6;</code>
       */
      STRING(5, 6),
      /**
       * <code>CHAR = 7;</code>
       */
      CHAR(6, 7),
      /**
       * <code>CHUNK = 8;</code>
       */
      CHUNK(7, 8),
      /**
       * <code>NOTIFICATION = 9;</code>
       */
      NOTIFICATION(8, 9),
      /**
       * <code>LONG = 10;</code>
       */
      LONG(9, 10),
      ;

      /**
       * Returns the wire number, not the ordinal-style index; each constant pairs a zero-based
       * index with its number, e.g. STRING is index 5 and number 6, so getNumber() returns 6.
       */
      public final int getNumber() { return value; }

      /**
       * Maps a wire number back to a constant, e.g. 10 gives LONG; the parse loop relies on the
       * null result for anything outside 1 to 10.
       */
      public static ReturnType valueOf(int value) {
        switch (value) {
          case 1: return VOID;
          case 2: return BULK;
          case 3: return ITEM;
          case 4: return BOOL;
          case 5: return INT;
          case 6: return STRING;
          case 7: return CHAR;
          case 8: return CHUNK;
          case 9: return NOTIFICATION;
          case 10: return LONG;
          // Numbers with no constant, such as 0 or 11, return null rather than throwing, so the
          // caller decides whether to keep them as unknown data.
          default: return null;
        }
      }

      /**
       * Exposes the number-to-constant lookup as an EnumLiteMap for protobuf code that resolves
       * enum values by number.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<ReturnType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Anonymous map that only delegates to valueOf(int), so it returns null for the same
       * out-of-range numbers.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<ReturnType>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ReturnType>() {
              public ReturnType findValueByNumber(int number) {
                return ReturnType.valueOf(number);
              }
            };

      /**
       * Uses index, not the wire number, to pick the descriptor entry: BULK has index 1 and gets
       * the second value descriptor, whose number is 2.
       */
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(index);
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * Takes the first enum type declared inside the DataTypeResponse descriptor, which is where
       * this enum is defined in the serialized descriptor.
       */
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        return DataTypeResponse.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Ordered by index so valueOf(EnumValueDescriptor) can index it directly; the order must
       * match the index arguments given to the constants, or lookups return the wrong constant.
       */
      private static final ReturnType[] VALUES = {
        VOID, BULK, ITEM, BOOL, INT, STRING, CHAR, CHUNK, NOTIFICATION, LONG, 
      };

      static {
        // Makes sure the file descriptor is built before the enum is used.
        DataTypeResponseProtocol.getDescriptor();
      }

      /**
       * Converts a reflective enum value descriptor into a constant by its position, e.g. a
       * descriptor with index 2 yields VALUES[2], which is ITEM.
       */
      public static ReturnType valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Identity check against this enum's descriptor, so a value descriptor from some other
        // enum type is rejected with IllegalArgumentException instead of being mis-mapped by
        // position.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      /**
       * Position of this constant within the enum descriptor's value list, used by
       * getValueDescriptor and matching the VALUES order.
       */
      private final int index;
      /**
       * Number written on the wire and returned by getNumber.
       */
      private final int value;

      /**
       * Enum constructor, called once per constant with its index and wire number.
       */
      private ReturnType(int index, int value) {
        this.index = index;
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:com.quavora.ncache.common.protobuf.DataTypeResponse.ReturnType)
    }

    /**
     * Field numbers 1 to 13 below are the same numbers writeTo passes to the output stream and the
     * parse loop recovers from tags, so changing one breaks compatibility with existing encoded
     * data.
     */
    public static final int RETURNTYPE_FIELD_NUMBER = 1;
    /**
     * Presence is tracked apart from the value because the value is never null: after
     * clearReturnType, hasReturnType is false while getReturnType still returns VOID, and writeTo
     * skips the field.
     */
    private boolean hasReturnType;
    /**
     * Defaults to VOID through initFields and is replaced only through the Builder or parsing.
     */
    private ReturnType returnType_;
    public boolean hasReturnType() { return hasReturnType; }
    public ReturnType getReturnType() { return returnType_; }

    /**
     * Each sub-response field below follows one pattern: a has flag, a value that starts as the
     * type's default instance, and read-only accessors, with all writes going through the Builder.
     */
    public static final int VOIDCOLLECTIONRESPONSE_FIELD_NUMBER = 2;
    private boolean hasVoidCollectionResponse;
    /**
     * Holds the default instance until set or merged, so getVoidCollectionResponse never returns
     * null on an instance built with initFields.
     */
    private VoidCollectionResponseProtocol.VoidCollectionResponse voidCollectionResponse_;
    public boolean hasVoidCollectionResponse() { return hasVoidCollectionResponse; }
    public VoidCollectionResponseProtocol.VoidCollectionResponse getVoidCollectionResponse() { return voidCollectionResponse_; }

    /**
     * Field 3, same presence-flag and default-instance pattern as field 2.
     */
    public static final int BULKCOLLECTIONRESPONSE_FIELD_NUMBER = 3;
    private boolean hasBulkCollectionResponse;
    private BulkCollectionResponseProtocol.BulkCollectionResponse bulkCollectionResponse_;
    public boolean hasBulkCollectionResponse() { return hasBulkCollectionResponse; }
    public BulkCollectionResponseProtocol.BulkCollectionResponse getBulkCollectionResponse() { return bulkCollectionResponse_; }

    /**
     * Field 4, same pattern; getItemCollectionResponse returns the default instance when absent.
     */
    public static final int ITEMCOLLECTIONRESPONSE_FIELD_NUMBER = 4;
    private boolean hasItemCollectionResponse;
    private ItemCollectionResponseProtocol.ItemCollectionResponse itemCollectionResponse_;
    public boolean hasItemCollectionResponse() { return hasItemCollectionResponse; }
    public ItemCollectionResponseProtocol.ItemCollectionResponse getItemCollectionResponse() { return itemCollectionResponse_; }

    /**
     * Field 5, same pattern as the other sub-response fields.
     */
    public static final int BOOLCOLLECTIONRESPONSE_FIELD_NUMBER = 5;
    private boolean hasBoolCollectionResponse;
    private BoolCollectionResponseProtocol.BoolCollectionResponse boolCollectionResponse_;
    public boolean hasBoolCollectionResponse() { return hasBoolCollectionResponse; }
    public BoolCollectionResponseProtocol.BoolCollectionResponse getBoolCollectionResponse() { return boolCollectionResponse_; }

    /**
     * Field 6, same pattern as the other sub-response fields.
     */
    public static final int INTCOLLECTIONRESPONSE_FIELD_NUMBER = 6;
    private boolean hasIntCollectionResponse;
    private IntCollectionResponseProtocol.IntCollectionResponse intCollectionResponse_;
    public boolean hasIntCollectionResponse() { return hasIntCollectionResponse; }
    public IntCollectionResponseProtocol.IntCollectionResponse getIntCollectionResponse() { return intCollectionResponse_; }

    /**
     * Field 7, same pattern as the other sub-response fields.
     */
    public static final int STRINGCOLLECTIONRESPONSE_FIELD_NUMBER = 7;
    private boolean hasStringCollectionResponse;
    private StringCollectionResponseProtocol.StringCollectionResponse stringCollectionResponse_;
    public boolean hasStringCollectionResponse() { return hasStringCollectionResponse; }
    public StringCollectionResponseProtocol.StringCollectionResponse getStringCollectionResponse() { return stringCollectionResponse_; }

    /**
     * Field 8, same pattern as the other sub-response fields.
     */
    public static final int CHARCOLLECTIONRESPONSE_FIELD_NUMBER = 8;
    private boolean hasCharCollectionResponse;
    private CharCollectionResponseProtocol.CharCollectionResponse charCollectionResponse_;
    public boolean hasCharCollectionResponse() { return hasCharCollectionResponse; }
    public CharCollectionResponseProtocol.CharCollectionResponse getCharCollectionResponse() { return charCollectionResponse_; }

    /**
     * Field 9, same pattern; its tag on the wire is 74.
     */
    public static final int COLLECTIONGETCHUNKRESPONSE_FIELD_NUMBER = 9;
    private boolean hasCollectionGetChunkResponse;
    private CollectionGetChunkResponseProtocol.CollectionGetChunkResponse collectionGetChunkResponse_;
    public boolean hasCollectionGetChunkResponse() { return hasCollectionGetChunkResponse; }
    public CollectionGetChunkResponseProtocol.CollectionGetChunkResponse getCollectionGetChunkResponse() { return collectionGetChunkResponse_; }

    /**
     * Field 10, same pattern; its tag on the wire is 82.
     */
    public static final int COLLECTIONNOTIFICATIONRESPONSE_FIELD_NUMBER = 10;
    private boolean hasCollectionNotificationResponse;
    private CollectionNotificationResponseProtocol.CollectionNotificationResponse collectionNotificationResponse_;
    public boolean hasCollectionNotificationResponse() { return hasCollectionNotificationResponse; }
    public CollectionNotificationResponseProtocol.CollectionNotificationResponse getCollectionNotificationResponse() { return collectionNotificationResponse_; }

    /**
     * Field 11, the last sub-response field; its tag on the wire is 90.
     */
    public static final int LONGCOUNTERRESPONSE_FIELD_NUMBER = 11;
    private boolean hasLongCounterResponse;
    private LongCounterResponseProtocol.LongCounterResponse longCounterResponse_;
    public boolean hasLongCounterResponse() { return hasLongCounterResponse; }
    public LongCounterResponseProtocol.LongCounterResponse getLongCounterResponse() { return longCounterResponse_; }

    public static final int REQUESTID_FIELD_NUMBER = 12;
    private boolean hasRequestId;
    /**
     * The field initializer gives 0L, and hasRequestId stays false until a setter or parsed value
     * sets it, so a missing id reads as 0 but is not written.
     */
    private long requestId_ = 0L;
    public boolean hasRequestId() { return hasRequestId; }
    public long getRequestId() { return requestId_; }

    public static final int COMMANDID_FIELD_NUMBER = 13;
    private boolean hasCommandID;
    /**
     * Same as requestId but a 32-bit value; absent reads as 0.
     */
    private int commandID_ = 0;
    public boolean hasCommandID() { return hasCommandID; }
    public int getCommandID() { return commandID_; }

    /**
     * Fills every reference field with a non-null default; primitive fields already get their
     * defaults from field initializers, so only enum and message fields appear here.
     */
    private void initFields() {
      returnType_ = ReturnType.VOID;
      voidCollectionResponse_ = VoidCollectionResponseProtocol.VoidCollectionResponse.getDefaultInstance();
      bulkCollectionResponse_ = BulkCollectionResponseProtocol.BulkCollectionResponse.getDefaultInstance();
      itemCollectionResponse_ = ItemCollectionResponseProtocol.ItemCollectionResponse.getDefaultInstance();
      boolCollectionResponse_ = BoolCollectionResponseProtocol.BoolCollectionResponse.getDefaultInstance();
      intCollectionResponse_ = IntCollectionResponseProtocol.IntCollectionResponse.getDefaultInstance();
      stringCollectionResponse_ = StringCollectionResponseProtocol.StringCollectionResponse.getDefaultInstance();
      charCollectionResponse_ = CharCollectionResponseProtocol.CharCollectionResponse.getDefaultInstance();
      collectionGetChunkResponse_ = CollectionGetChunkResponseProtocol.CollectionGetChunkResponse.getDefaultInstance();
      collectionNotificationResponse_ = CollectionNotificationResponseProtocol.CollectionNotificationResponse.getDefaultInstance();
      longCounterResponse_ = LongCounterResponseProtocol.LongCounterResponse.getDefaultInstance();
    }
    /**
     * Returns true with no checks, so for a present result the uninitialized-message branches in
     * Builder.build and buildParsed are not taken.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Writes only fields whose has flag is set, in ascending field-number order, followed by any
     * unknown fields kept from parsing.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The return value is ignored; the call computes and caches this message's size and, through
      // computeMessageSize, the sizes of set sub-messages, which writeMessage uses for their
      // length prefixes.
      getSerializedSize();
      if (hasReturnType()) {
        // Writes the enum as its wire number, e.g. INT produces the tag byte 8 followed by the
        // varint 5.
        output.writeEnum(1, getReturnType().getNumber());
      }
      if (hasVoidCollectionResponse()) {
        // writeMessage emits tag 18, then the sub-message length, then its bytes; the same shape
        // holds for fields 3 to 11 with their own tags.
        output.writeMessage(2, getVoidCollectionResponse());
      }
      if (hasBulkCollectionResponse()) {
        output.writeMessage(3, getBulkCollectionResponse());
      }
      if (hasItemCollectionResponse()) {
        output.writeMessage(4, getItemCollectionResponse());
      }
      if (hasBoolCollectionResponse()) {
        output.writeMessage(5, getBoolCollectionResponse());
      }
      if (hasIntCollectionResponse()) {
        output.writeMessage(6, getIntCollectionResponse());
      }
      if (hasStringCollectionResponse()) {
        output.writeMessage(7, getStringCollectionResponse());
      }
      if (hasCharCollectionResponse()) {
        output.writeMessage(8, getCharCollectionResponse());
      }
      if (hasCollectionGetChunkResponse()) {
        output.writeMessage(9, getCollectionGetChunkResponse());
      }
      if (hasCollectionNotificationResponse()) {
        output.writeMessage(10, getCollectionNotificationResponse());
      }
      if (hasLongCounterResponse()) {
        output.writeMessage(11, getLongCounterResponse());
      }
      if (hasRequestId()) {
        // Written as a plain varint, so a negative request id takes ten bytes after the tag.
        output.writeInt64(12, getRequestId());
      }
      if (hasCommandID()) {
        output.writeInt32(13, getCommandID());
      }
      // Re-emits fields this code did not recognize, such as an out-of-range enum number kept
      // during parsing, so they survive a parse and re-serialize round trip.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed; nothing in this class resets it, so a size computed
     * once is reused on every later call.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached value on any call after the first.
      if (size != -1) return size;

      size = 0;
      if (hasReturnType()) {
        // Tag plus varint: for returnType BULK that is one tag byte and one value byte, adding 2.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, getReturnType().getNumber());
      }
      if (hasVoidCollectionResponse()) {
        // computeMessageSize counts the tag, the length varint and the sub-message's own
        // serialized size, which it computes and caches in the sub-message.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getVoidCollectionResponse());
      }
      if (hasBulkCollectionResponse()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getBulkCollectionResponse());
      }
      if (hasItemCollectionResponse()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getItemCollectionResponse());
      }
      if (hasBoolCollectionResponse()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getBoolCollectionResponse());
      }
      if (hasIntCollectionResponse()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, getIntCollectionResponse());
      }
      if (hasStringCollectionResponse()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, getStringCollectionResponse());
      }
      if (hasCharCollectionResponse()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, getCharCollectionResponse());
      }
      if (hasCollectionGetChunkResponse()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, getCollectionGetChunkResponse());
      }
      if (hasCollectionNotificationResponse()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, getCollectionNotificationResponse());
      }
      if (hasLongCounterResponse()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, getLongCounterResponse());
      }
      if (hasRequestId()) {
        // Tag byte plus varint of the value, e.g. requestId 300 needs a two-byte varint, adding 3
        // in total; negative values need ten value bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(12, getRequestId());
      }
      if (hasCommandID()) {
        // Same for commandID as an int32, e.g. 5 adds 2 bytes; a negative value is sign-extended
        // and takes ten value bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(13, getCommandID());
      }
      // Unknown fields are included so the cached size matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      // Stores the total so later calls, including the one at the start of writeTo, return
      // immediately.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload follows the same path: a fresh builder, a merge from the input,
     * then buildParsed, which throws InvalidProtocolBufferException on malformed data.
     */
    public static DataTypeResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * The registry is passed down to sub-message parsing; this message declares no extensions of
     * its own.
     */
    public static DataTypeResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Parses a complete byte array holding exactly one encoded message.
     */
    public static DataTypeResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static DataTypeResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads until the stream ends, so the stream must contain just this one message; use
     * parseDelimitedFrom for several messages in a row.
     */
    public static DataTypeResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static DataTypeResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix, then that many bytes; returns null instead of throwing when
     * the stream is already at its end before any prefix byte is read.
     */
    public static DataTypeResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      // mergeDelimitedFrom returns false only when no message was present, which is what maps to
      // the null result.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    /**
     * Same as the single-argument delimited form, with the registry passed to sub-message parsing.
     */
    public static DataTypeResponse parseDelimitedFrom(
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
     * Parses from an already-positioned CodedInputStream, reading until a zero tag or an end-group
     * tag.
     */
    public static DataTypeResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static DataTypeResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    /**
     * Each call returns a new Builder with its own fresh result, so builders never share state.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from a copy of the prototype's set fields by merging it into a fresh builder; an
     * unset field in the prototype stays unset.
     */
    public static Builder newBuilder(DataTypeResponse prototype) {
      return Builder.create().mergeFrom(prototype);
    }
    /**
     * Editing the returned builder does not change this message, because the builder merges into
     * its own new result.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code com.quavora.ncache.common.protobuf.DataTypeResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      // Construct using DataTypeResponseProtocol.DataTypeResponse.newBuilder()
      private Builder() {}

      /**
       * The message under construction; build and buildPartial hand this object out and set the
       * field to null, which makes the builder single-use.
       */
      private DataTypeResponse result;

      /**
       * The only place a Builder gets its initial result, using the constructor that runs
       * initFields.
       */
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new DataTypeResponse();
        return builder;
      }

      /**
       * Lets the base builder class reach the in-progress message for its reflective operations.
       */
      protected DataTypeResponse internalGetResult() {
        return result;
      }

      /**
       * Replaces the result with a fresh default-filled instance; after build the result is null,
       * so clearing is refused with IllegalStateException.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new DataTypeResponse();
        return this;
      }

      /**
       * Copies the current state into a new builder by merging, so the clone and the original
       * change independently afterwards.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return DataTypeResponse.getDescriptor();
      }

      public DataTypeResponse getDefaultInstanceForType() {
        return DataTypeResponse.getDefaultInstance();
      }

      /**
       * Delegates to the in-progress message, which always reports true.
       */
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * When the result is already null this skips the check and falls through to buildPartial,
       * which raises the already-built IllegalStateException.
       */
      public DataTypeResponse build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }

      /**
       * Used only by the static parse methods; an uninitialized message would surface as
       * InvalidProtocolBufferException, the checked exception those methods declare.
       */
      private DataTypeResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }

      /**
       * Returns the result object itself rather than a copy and nulls the field, so no later
       * builder call can change the message that was handed out.
       */
      public DataTypeResponse buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        DataTypeResponse returnMe = result;
        // Clearing the reference is what makes every later setter, clear or build on this builder
        // fail.
        result = null;
        return returnMe;
      }

      /**
       * A DataTypeResponse gets the typed field-by-field merge; any other Message goes to the base
       * class's reflective merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof DataTypeResponse) {
          return mergeFrom((DataTypeResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars and the enum overwrite, sub-messages merge recursively, and fields unset in other
       * are left alone, e.g. this requestId 5 and other's 9 gives 9, while other without requestId
       * keeps 5.
       */
      public Builder mergeFrom(DataTypeResponse other) {
        // The default instance has no set fields, so merging it would change nothing; the identity
        // check skips the work.
        if (other == DataTypeResponse.getDefaultInstance()) return this;
        if (other.hasReturnType()) {
          setReturnType(other.getReturnType());
        }
        if (other.hasVoidCollectionResponse()) {
          mergeVoidCollectionResponse(other.getVoidCollectionResponse());
        }
        if (other.hasBulkCollectionResponse()) {
          mergeBulkCollectionResponse(other.getBulkCollectionResponse());
        }
        if (other.hasItemCollectionResponse()) {
          mergeItemCollectionResponse(other.getItemCollectionResponse());
        }
        if (other.hasBoolCollectionResponse()) {
          mergeBoolCollectionResponse(other.getBoolCollectionResponse());
        }
        if (other.hasIntCollectionResponse()) {
          mergeIntCollectionResponse(other.getIntCollectionResponse());
        }
        if (other.hasStringCollectionResponse()) {
          mergeStringCollectionResponse(other.getStringCollectionResponse());
        }
        if (other.hasCharCollectionResponse()) {
          mergeCharCollectionResponse(other.getCharCollectionResponse());
        }
        if (other.hasCollectionGetChunkResponse()) {
          mergeCollectionGetChunkResponse(other.getCollectionGetChunkResponse());
        }
        if (other.hasCollectionNotificationResponse()) {
          mergeCollectionNotificationResponse(other.getCollectionNotificationResponse());
        }
        if (other.hasLongCounterResponse()) {
          mergeLongCounterResponse(other.getLongCounterResponse());
        }
        if (other.hasRequestId()) {
          setRequestId(other.getRequestId());
        }
        if (other.hasCommandID()) {
          setCommandID(other.getCommandID());
        }
        // Appends other's unknown fields to this message's, so unrecognized data from both sides
        // is kept.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Reads tags in a loop until the input ends or an end-group tag appears, dispatching each
       * tag to the matching field or to unknown-field handling.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Seeded with the unknown fields already present, so a second merge adds to them instead
        // of discarding them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A tag packs field number and wire type as number times 8 plus type, e.g. field 2 as a
          // length-delimited value gives 2*8+2 = 18.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted; unknown fields are stored before returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            // Unrecognized tags, and known numbers arriving with an unexpected wire type such as
            // field 2 sent as a varint (tag 16), are kept as unknown fields rather than failing.
            default: {
              // parseUnknownField returns false on an end-group tag, which ends this message when
              // it is nested inside a group.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 8 is field 1 with varint wire type 0.
            case 8: {
              int rawValue = input.readEnum();
              ReturnType value = ReturnType.valueOf(rawValue);
              // An unrecognized enum number such as 11 is kept as unknown varint field 1 instead
              // of being dropped, so writeTo re-emits it.
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                setReturnType(value);
              }
              break;
            }
            // Tag 18 is field 2, length-delimited; if the field is already set the incoming bytes
            // merge into the existing value, so the field appearing twice combines both
            // occurrences.
            case 18: {
              VoidCollectionResponseProtocol.VoidCollectionResponse.Builder subBuilder = VoidCollectionResponseProtocol.VoidCollectionResponse.newBuilder();
              if (hasVoidCollectionResponse()) {
                subBuilder.mergeFrom(getVoidCollectionResponse());
              }
              // Reads the length prefix and merges exactly that many bytes into the sub-builder.
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial takes the sub-message without an initialization check.
              setVoidCollectionResponse(subBuilder.buildPartial());
              break;
            }
            // Tag 26 is field 3 (3*8+2), handled the same way as field 2.
            case 26: {
              BulkCollectionResponseProtocol.BulkCollectionResponse.Builder subBuilder = BulkCollectionResponseProtocol.BulkCollectionResponse.newBuilder();
              if (hasBulkCollectionResponse()) {
                subBuilder.mergeFrom(getBulkCollectionResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setBulkCollectionResponse(subBuilder.buildPartial());
              break;
            }
            // Tag 34 is field 4 (4*8+2), merged into any existing value.
            case 34: {
              ItemCollectionResponseProtocol.ItemCollectionResponse.Builder subBuilder = ItemCollectionResponseProtocol.ItemCollectionResponse.newBuilder();
              if (hasItemCollectionResponse()) {
                subBuilder.mergeFrom(getItemCollectionResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setItemCollectionResponse(subBuilder.buildPartial());
              break;
            }
            // Tag 42 is field 5 (5*8+2), merged into any existing value.
            case 42: {
              BoolCollectionResponseProtocol.BoolCollectionResponse.Builder subBuilder = BoolCollectionResponseProtocol.BoolCollectionResponse.newBuilder();
              if (hasBoolCollectionResponse()) {
                subBuilder.mergeFrom(getBoolCollectionResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setBoolCollectionResponse(subBuilder.buildPartial());
              break;
            }
            // Tag 50 is field 6 (6*8+2), merged into any existing value.
            case 50: {
              IntCollectionResponseProtocol.IntCollectionResponse.Builder subBuilder = IntCollectionResponseProtocol.IntCollectionResponse.newBuilder();
              if (hasIntCollectionResponse()) {
                subBuilder.mergeFrom(getIntCollectionResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setIntCollectionResponse(subBuilder.buildPartial());
              break;
            }
            // Tag 58 is field 7 (7*8+2), merged into any existing value.
            case 58: {
              StringCollectionResponseProtocol.StringCollectionResponse.Builder subBuilder = StringCollectionResponseProtocol.StringCollectionResponse.newBuilder();
              if (hasStringCollectionResponse()) {
                subBuilder.mergeFrom(getStringCollectionResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setStringCollectionResponse(subBuilder.buildPartial());
              break;
            }
            // Tag 66 is field 8 (8*8+2), merged into any existing value.
            case 66: {
              CharCollectionResponseProtocol.CharCollectionResponse.Builder subBuilder = CharCollectionResponseProtocol.CharCollectionResponse.newBuilder();
              if (hasCharCollectionResponse()) {
                subBuilder.mergeFrom(getCharCollectionResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCharCollectionResponse(subBuilder.buildPartial());
              break;
            }
            // Tag 74 is field 9 (9*8+2), merged into any existing value.
            case 74: {
              CollectionGetChunkResponseProtocol.CollectionGetChunkResponse.Builder subBuilder = CollectionGetChunkResponseProtocol.CollectionGetChunkResponse.newBuilder();
              if (hasCollectionGetChunkResponse()) {
                subBuilder.mergeFrom(getCollectionGetChunkResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCollectionGetChunkResponse(subBuilder.buildPartial());
              break;
            }
            // Tag 82 is field 10 (10*8+2), merged into any existing value.
            case 82: {
              CollectionNotificationResponseProtocol.CollectionNotificationResponse.Builder subBuilder = CollectionNotificationResponseProtocol.CollectionNotificationResponse.newBuilder();
              if (hasCollectionNotificationResponse()) {
                subBuilder.mergeFrom(getCollectionNotificationResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCollectionNotificationResponse(subBuilder.buildPartial());
              break;
            }
            // Tag 90 is field 11 (11*8+2), merged into any existing value.
            case 90: {
              LongCounterResponseProtocol.LongCounterResponse.Builder subBuilder = LongCounterResponseProtocol.LongCounterResponse.newBuilder();
              if (hasLongCounterResponse()) {
                subBuilder.mergeFrom(getLongCounterResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLongCounterResponse(subBuilder.buildPartial());
              break;
            }
            // Tag 96 is field 12 as a varint (12*8+0); a later occurrence overwrites an earlier
            // one.
            case 96: {
              setRequestId(input.readInt64());
              break;
            }
            // Tag 104 is field 13 as a varint (13*8+0); the last value read wins.
            case 104: {
              setCommandID(input.readInt32());
              break;
            }
          }
        }
      }


      /**
       * The Builder's has and get methods read straight through to the in-progress result, so they
       * see every change made so far.
       */
      public boolean hasReturnType() {
        return result.hasReturnType();
      }
      public ReturnType getReturnType() {
        return result.getReturnType();
      }
      /**
       * Rejects null because presence lives in the separate flag; the value field must always hold
       * a real constant.
       */
      public Builder setReturnType(ReturnType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasReturnType = true;
        result.returnType_ = value;
        return this;
      }
      /**
       * Restores the same state as a fresh message: flag false and value VOID.
       */
      public Builder clearReturnType() {
        result.hasReturnType = false;
        result.returnType_ = ReturnType.VOID;
        return this;
      }

      public boolean hasVoidCollectionResponse() {
        return result.hasVoidCollectionResponse();
      }
      public VoidCollectionResponseProtocol.VoidCollectionResponse getVoidCollectionResponse() {
        return result.getVoidCollectionResponse();
      }
      /**
       * Replaces any existing value outright, unlike mergeVoidCollectionResponse, and rejects null
       * with NullPointerException.
       */
      public Builder setVoidCollectionResponse(VoidCollectionResponseProtocol.VoidCollectionResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasVoidCollectionResponse = true;
        result.voidCollectionResponse_ = value;
        return this;
      }
      /**
       * Builds the given sub-builder and stores the message it returns, marking the field present.
       */
      public Builder setVoidCollectionResponse(
          VoidCollectionResponseProtocol.VoidCollectionResponse.Builder builderForValue) {
        result.hasVoidCollectionResponse = true;
        result.voidCollectionResponse_ = builderForValue.build();
        return this;
      }
      /**
       * With a non-default value already present, the new value is merged into a copy of it;
       * otherwise it simply replaces the field, e.g. merging into an unset field stores value as
       * given.
       */
      public Builder mergeVoidCollectionResponse(VoidCollectionResponseProtocol.VoidCollectionResponse value) {
        if (result.hasVoidCollectionResponse() &&
            result.voidCollectionResponse_ != VoidCollectionResponseProtocol.VoidCollectionResponse.getDefaultInstance()) {
          result.voidCollectionResponse_ =
            VoidCollectionResponseProtocol.VoidCollectionResponse.newBuilder(result.voidCollectionResponse_).mergeFrom(value).buildPartial();
        } else {
          result.voidCollectionResponse_ = value;
        }
        // Set on both branches, so merging marks the field present even when only the plain
        // assignment happened.
        result.hasVoidCollectionResponse = true;
        return this;
      }
      /**
       * Restores the fresh state: flag false and the default instance as value.
       */
      public Builder clearVoidCollectionResponse() {
        result.hasVoidCollectionResponse = false;
        result.voidCollectionResponse_ = VoidCollectionResponseProtocol.VoidCollectionResponse.getDefaultInstance();
        return this;
      }

      public boolean hasBulkCollectionResponse() {
        return result.hasBulkCollectionResponse();
      }
      public BulkCollectionResponseProtocol.BulkCollectionResponse getBulkCollectionResponse() {
        return result.getBulkCollectionResponse();
      }
      /**
       * Set, merge and clear for field 3 follow the field 2 methods exactly.
       */
      public Builder setBulkCollectionResponse(BulkCollectionResponseProtocol.BulkCollectionResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasBulkCollectionResponse = true;
        result.bulkCollectionResponse_ = value;
        return this;
      }
      public Builder setBulkCollectionResponse(
          BulkCollectionResponseProtocol.BulkCollectionResponse.Builder builderForValue) {
        result.hasBulkCollectionResponse = true;
        result.bulkCollectionResponse_ = builderForValue.build();
        return this;
      }
      /**
       * Merges into an existing non-default value through a new sub-builder, otherwise stores
       * value directly; the presence flag is set either way.
       */
      public Builder mergeBulkCollectionResponse(BulkCollectionResponseProtocol.BulkCollectionResponse value) {
        if (result.hasBulkCollectionResponse() &&
            result.bulkCollectionResponse_ != BulkCollectionResponseProtocol.BulkCollectionResponse.getDefaultInstance()) {
          result.bulkCollectionResponse_ =
            BulkCollectionResponseProtocol.BulkCollectionResponse.newBuilder(result.bulkCollectionResponse_).mergeFrom(value).buildPartial();
        } else {
          result.bulkCollectionResponse_ = value;
        }
        result.hasBulkCollectionResponse = true;
        return this;
      }
      public Builder clearBulkCollectionResponse() {
        result.hasBulkCollectionResponse = false;
        result.bulkCollectionResponse_ = BulkCollectionResponseProtocol.BulkCollectionResponse.getDefaultInstance();
        return this;
      }

      public boolean hasItemCollectionResponse() {
        return result.hasItemCollectionResponse();
      }
      public ItemCollectionResponseProtocol.ItemCollectionResponse getItemCollectionResponse() {
        return result.getItemCollectionResponse();
      }
      /**
       * Field 4 setters; the plain-value form rejects null.
       */
      public Builder setItemCollectionResponse(ItemCollectionResponseProtocol.ItemCollectionResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasItemCollectionResponse = true;
        result.itemCollectionResponse_ = value;
        return this;
      }
      public Builder setItemCollectionResponse(
          ItemCollectionResponseProtocol.ItemCollectionResponse.Builder builderForValue) {
        result.hasItemCollectionResponse = true;
        result.itemCollectionResponse_ = builderForValue.build();
        return this;
      }
      /**
       * Same merge-or-replace rule as the other sub-response fields, keyed on presence and
       * identity with the default instance.
       */
      public Builder mergeItemCollectionResponse(ItemCollectionResponseProtocol.ItemCollectionResponse value) {
        if (result.hasItemCollectionResponse() &&
            result.itemCollectionResponse_ != ItemCollectionResponseProtocol.ItemCollectionResponse.getDefaultInstance()) {
          result.itemCollectionResponse_ =
            ItemCollectionResponseProtocol.ItemCollectionResponse.newBuilder(result.itemCollectionResponse_).mergeFrom(value).buildPartial();
        } else {
          result.itemCollectionResponse_ = value;
        }
        result.hasItemCollectionResponse = true;
        return this;
      }
      public Builder clearItemCollectionResponse() {
        result.hasItemCollectionResponse = false;
        result.itemCollectionResponse_ = ItemCollectionResponseProtocol.ItemCollectionResponse.getDefaultInstance();
        return this;
      }

      public boolean hasBoolCollectionResponse() {
        return result.hasBoolCollectionResponse();
      }
      public BoolCollectionResponseProtocol.BoolCollectionResponse getBoolCollectionResponse() {
        return result.getBoolCollectionResponse();
      }
      /**
       * Field 5 setters; the plain-value form rejects null.
       */
      public Builder setBoolCollectionResponse(BoolCollectionResponseProtocol.BoolCollectionResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasBoolCollectionResponse = true;
        result.boolCollectionResponse_ = value;
        return this;
      }
      public Builder setBoolCollectionResponse(
          BoolCollectionResponseProtocol.BoolCollectionResponse.Builder builderForValue) {
        result.hasBoolCollectionResponse = true;
        result.boolCollectionResponse_ = builderForValue.build();
        return this;
      }
      /**
       * Same merge-or-replace rule, applied to field 5.
       */
      public Builder mergeBoolCollectionResponse(BoolCollectionResponseProtocol.BoolCollectionResponse value) {
        if (result.hasBoolCollectionResponse() &&
            result.boolCollectionResponse_ != BoolCollectionResponseProtocol.BoolCollectionResponse.getDefaultInstance()) {
          result.boolCollectionResponse_ =
            BoolCollectionResponseProtocol.BoolCollectionResponse.newBuilder(result.boolCollectionResponse_).mergeFrom(value).buildPartial();
        } else {
          result.boolCollectionResponse_ = value;
        }
        result.hasBoolCollectionResponse = true;
        return this;
      }
      public Builder clearBoolCollectionResponse() {
        result.hasBoolCollectionResponse = false;
        result.boolCollectionResponse_ = BoolCollectionResponseProtocol.BoolCollectionResponse.getDefaultInstance();
        return this;
      }

      public boolean hasIntCollectionResponse() {
        return result.hasIntCollectionResponse();
      }
      public IntCollectionResponseProtocol.IntCollectionResponse getIntCollectionResponse() {
        return result.getIntCollectionResponse();
      }
      /**
       * Field 6 setters; the plain-value form rejects null.
       */
      public Builder setIntCollectionResponse(IntCollectionResponseProtocol.IntCollectionResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasIntCollectionResponse = true;
        result.intCollectionResponse_ = value;
        return this;
      }
      public Builder setIntCollectionResponse(
          IntCollectionResponseProtocol.IntCollectionResponse.Builder builderForValue) {
        result.hasIntCollectionResponse = true;
        result.intCollectionResponse_ = builderForValue.build();
        return this;
      }
      /**
       * Same merge-or-replace rule, applied to field 6.
       */
      public Builder mergeIntCollectionResponse(IntCollectionResponseProtocol.IntCollectionResponse value) {
        if (result.hasIntCollectionResponse() &&
            result.intCollectionResponse_ != IntCollectionResponseProtocol.IntCollectionResponse.getDefaultInstance()) {
          result.intCollectionResponse_ =
            IntCollectionResponseProtocol.IntCollectionResponse.newBuilder(result.intCollectionResponse_).mergeFrom(value).buildPartial();
        } else {
          result.intCollectionResponse_ = value;
        }
        result.hasIntCollectionResponse = true;
        return this;
      }
      public Builder clearIntCollectionResponse() {
        result.hasIntCollectionResponse = false;
        result.intCollectionResponse_ = IntCollectionResponseProtocol.IntCollectionResponse.getDefaultInstance();
        return this;
      }

      public boolean hasStringCollectionResponse() {
        return result.hasStringCollectionResponse();
      }
      public StringCollectionResponseProtocol.StringCollectionResponse getStringCollectionResponse() {
        return result.getStringCollectionResponse();
      }
      /**
       * Field 7 setters; the plain-value form rejects null.
       */
      public Builder setStringCollectionResponse(StringCollectionResponseProtocol.StringCollectionResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasStringCollectionResponse = true;
        result.stringCollectionResponse_ = value;
        return this;
      }
      public Builder setStringCollectionResponse(
          StringCollectionResponseProtocol.StringCollectionResponse.Builder builderForValue) {
        result.hasStringCollectionResponse = true;
        result.stringCollectionResponse_ = builderForValue.build();
        return this;
      }
      /**
       * Same merge-or-replace rule, applied to field 7.
       */
      public Builder mergeStringCollectionResponse(StringCollectionResponseProtocol.StringCollectionResponse value) {
        if (result.hasStringCollectionResponse() &&
            result.stringCollectionResponse_ != StringCollectionResponseProtocol.StringCollectionResponse.getDefaultInstance()) {
          result.stringCollectionResponse_ =
            StringCollectionResponseProtocol.StringCollectionResponse.newBuilder(result.stringCollectionResponse_).mergeFrom(value).buildPartial();
        } else {
          result.stringCollectionResponse_ = value;
        }
        result.hasStringCollectionResponse = true;
        return this;
      }
      public Builder clearStringCollectionResponse() {
        result.hasStringCollectionResponse = false;
        result.stringCollectionResponse_ = StringCollectionResponseProtocol.StringCollectionResponse.getDefaultInstance();
        return this;
      }

      public boolean hasCharCollectionResponse() {
        return result.hasCharCollectionResponse();
      }
      public CharCollectionResponseProtocol.CharCollectionResponse getCharCollectionResponse() {
        return result.getCharCollectionResponse();
      }
      /**
       * Field 8 setters; the plain-value form rejects null.
       */
      public Builder setCharCollectionResponse(CharCollectionResponseProtocol.CharCollectionResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasCharCollectionResponse = true;
        result.charCollectionResponse_ = value;
        return this;
      }
      public Builder setCharCollectionResponse(
          CharCollectionResponseProtocol.CharCollectionResponse.Builder builderForValue) {
        result.hasCharCollectionResponse = true;
        result.charCollectionResponse_ = builderForValue.build();
        return this;
      }
      /**
       * Same merge-or-replace rule, applied to field 8.
       */
      public Builder mergeCharCollectionResponse(CharCollectionResponseProtocol.CharCollectionResponse value) {
        if (result.hasCharCollectionResponse() &&
            result.charCollectionResponse_ != CharCollectionResponseProtocol.CharCollectionResponse.getDefaultInstance()) {
          result.charCollectionResponse_ =
            CharCollectionResponseProtocol.CharCollectionResponse.newBuilder(result.charCollectionResponse_).mergeFrom(value).buildPartial();
        } else {
          result.charCollectionResponse_ = value;
        }
        result.hasCharCollectionResponse = true;
        return this;
      }
      public Builder clearCharCollectionResponse() {
        result.hasCharCollectionResponse = false;
        result.charCollectionResponse_ = CharCollectionResponseProtocol.CharCollectionResponse.getDefaultInstance();
        return this;
      }

      public boolean hasCollectionGetChunkResponse() {
        return result.hasCollectionGetChunkResponse();
      }
      public CollectionGetChunkResponseProtocol.CollectionGetChunkResponse getCollectionGetChunkResponse() {
        return result.getCollectionGetChunkResponse();
      }
      /**
       * Field 9 setters; the plain-value form rejects null.
       */
      public Builder setCollectionGetChunkResponse(CollectionGetChunkResponseProtocol.CollectionGetChunkResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasCollectionGetChunkResponse = true;
        result.collectionGetChunkResponse_ = value;
        return this;
      }
      public Builder setCollectionGetChunkResponse(
          CollectionGetChunkResponseProtocol.CollectionGetChunkResponse.Builder builderForValue) {
        result.hasCollectionGetChunkResponse = true;
        result.collectionGetChunkResponse_ = builderForValue.build();
        return this;
      }
      /**
       * Same merge-or-replace rule, applied to field 9; parsing calls the set form after doing its
       * own merge.
       */
      public Builder mergeCollectionGetChunkResponse(CollectionGetChunkResponseProtocol.CollectionGetChunkResponse value) {
        if (result.hasCollectionGetChunkResponse() &&
            result.collectionGetChunkResponse_ != CollectionGetChunkResponseProtocol.CollectionGetChunkResponse.getDefaultInstance()) {
          result.collectionGetChunkResponse_ =
            CollectionGetChunkResponseProtocol.CollectionGetChunkResponse.newBuilder(result.collectionGetChunkResponse_).mergeFrom(value).buildPartial();
        } else {
          result.collectionGetChunkResponse_ = value;
        }
        result.hasCollectionGetChunkResponse = true;
        return this;
      }
      public Builder clearCollectionGetChunkResponse() {
        result.hasCollectionGetChunkResponse = false;
        result.collectionGetChunkResponse_ = CollectionGetChunkResponseProtocol.CollectionGetChunkResponse.getDefaultInstance();
        return this;
      }

      public boolean hasCollectionNotificationResponse() {
        return result.hasCollectionNotificationResponse();
      }
      public CollectionNotificationResponseProtocol.CollectionNotificationResponse getCollectionNotificationResponse() {
        return result.getCollectionNotificationResponse();
      }
      /**
       * Field 10 setters; the plain-value form rejects null.
       */
      public Builder setCollectionNotificationResponse(CollectionNotificationResponseProtocol.CollectionNotificationResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasCollectionNotificationResponse = true;
        result.collectionNotificationResponse_ = value;
        return this;
      }
      public Builder setCollectionNotificationResponse(
          CollectionNotificationResponseProtocol.CollectionNotificationResponse.Builder builderForValue) {
        result.hasCollectionNotificationResponse = true;
        result.collectionNotificationResponse_ = builderForValue.build();
        return this;
      }
      /**
       * Same merge-or-replace rule, applied to field 10.
       */
      public Builder mergeCollectionNotificationResponse(CollectionNotificationResponseProtocol.CollectionNotificationResponse value) {
        if (result.hasCollectionNotificationResponse() &&
            result.collectionNotificationResponse_ != CollectionNotificationResponseProtocol.CollectionNotificationResponse.getDefaultInstance()) {
          result.collectionNotificationResponse_ =
            CollectionNotificationResponseProtocol.CollectionNotificationResponse.newBuilder(result.collectionNotificationResponse_).mergeFrom(value).buildPartial();
        } else {
          result.collectionNotificationResponse_ = value;
        }
        result.hasCollectionNotificationResponse = true;
        return this;
      }
      public Builder clearCollectionNotificationResponse() {
        result.hasCollectionNotificationResponse = false;
        result.collectionNotificationResponse_ = CollectionNotificationResponseProtocol.CollectionNotificationResponse.getDefaultInstance();
        return this;
      }

      public boolean hasLongCounterResponse() {
        return result.hasLongCounterResponse();
      }
      public LongCounterResponseProtocol.LongCounterResponse getLongCounterResponse() {
        return result.getLongCounterResponse();
      }
      /**
       * Field 11 setters; the plain-value form rejects null.
       */
      public Builder setLongCounterResponse(LongCounterResponseProtocol.LongCounterResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasLongCounterResponse = true;
        result.longCounterResponse_ = value;
        return this;
      }
      public Builder setLongCounterResponse(
          LongCounterResponseProtocol.LongCounterResponse.Builder builderForValue) {
        result.hasLongCounterResponse = true;
        result.longCounterResponse_ = builderForValue.build();
        return this;
      }
      /**
       * Same merge-or-replace rule, applied to field 11.
       */
      public Builder mergeLongCounterResponse(LongCounterResponseProtocol.LongCounterResponse value) {
        if (result.hasLongCounterResponse() &&
            result.longCounterResponse_ != LongCounterResponseProtocol.LongCounterResponse.getDefaultInstance()) {
          result.longCounterResponse_ =
            LongCounterResponseProtocol.LongCounterResponse.newBuilder(result.longCounterResponse_).mergeFrom(value).buildPartial();
        } else {
          result.longCounterResponse_ = value;
        }
        result.hasLongCounterResponse = true;
        return this;
      }
      public Builder clearLongCounterResponse() {
        result.hasLongCounterResponse = false;
        result.longCounterResponse_ = LongCounterResponseProtocol.LongCounterResponse.getDefaultInstance();
        return this;
      }

      public boolean hasRequestId() {
        return result.hasRequestId();
      }
      public long getRequestId() {
        return result.getRequestId();
      }
      /**
       * Any long marks the field present, so setRequestId(0) differs from clearRequestId: both
       * read 0, but only the set field is written, as tag 96 and a zero byte.
       */
      public Builder setRequestId(long value) {
        result.hasRequestId = true;
        result.requestId_ = value;
        return this;
      }
      /**
       * Clearing resets both the flag and the value, so the field is omitted from the output.
       */
      public Builder clearRequestId() {
        result.hasRequestId = false;
        result.requestId_ = 0L;
        return this;
      }

      public boolean hasCommandID() {
        return result.hasCommandID();
      }
      public int getCommandID() {
        return result.getCommandID();
      }
      /**
       * Marks commandID present for any int, including 0, so it is then written with tag 104.
       */
      public Builder setCommandID(int value) {
        result.hasCommandID = true;
        result.commandID_ = value;
        return this;
      }
      /**
       * Resets to the unset state, value 0 and omitted on the wire.
       */
      public Builder clearCommandID() {
        result.hasCommandID = false;
        result.commandID_ = 0;
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.quavora.ncache.common.protobuf.DataTypeResponse)
    }

    static {
      // The default instance is created without initFields because initFields reads other types'
      // default instances and the descriptors, which must be initialized first.
      defaultInstance = new DataTypeResponse(true);
      // The call runs an empty method, but referencing the outer class forces its static
      // initializer, which builds the descriptors, before the defaults are filled in.
      DataTypeResponseProtocol.internalForceInit();
      // Now that initialization has happened, the default instance gets the same non-null defaults
      // as any new message.
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.quavora.ncache.common.protobuf.DataTypeResponse)
  }

  /**
   * Assigned once by the assigner in the outer static initializer and read by
   * DataTypeResponse.getDescriptor.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_quavora_ncache_common_protobuf_DataTypeResponse_descriptor;
  /**
   * Assigned alongside the descriptor and returned by internalGetFieldAccessorTable for reflective
   * access.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_quavora_ncache_common_protobuf_DataTypeResponse_fieldAccessorTable;

  /**
   * Returns the file descriptor set by the assigner; the enum's static block calls this to make
   * sure the file is built before the enum is used.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized descriptor for this file, split across string literals; field numbers, types
    // and enum values in the accessor code must agree with it, because the enum and reflection
    // paths read from the built descriptor.
    java.lang.String[] descriptorData = {
      "\n\026DataTypeResponse.proto\022%com.quavora" +
      ".ncache.common.protobuf\032\034VoidCollectionR" +
      "esponse.proto\032\034BulkCollectionResponse.pr" +
      "oto\032\034ItemCollectionResponse.proto\032\034BoolCo" +
      "llectionResponse.proto\032\033IntCollectionRes" +
      "ponse.proto\032\036StringCollectionResponse.pr" +
      "oto\032\034CharCollectionResponse.proto\032 Colle" +
      "ctionGetChunkResponse.proto\032$CollectionN" +
      "otificationResponse.proto\032\031LongCounterRe" +
      "sponse.proto\"\326\t\n\020DataTypeResponse\022V\n\nre" +
      "turnType\030\001 \001(\0162B.com.quavora.ncache." +
      "common.protobuf.DataTypeResponse.ReturnT" +
      "ype\022]\n\026voidCollectionResponse\030\002 \001(\0132=.co" +
      "m.quavora.ncache.common.protobuf.Void" +
      "CollectionResponse\022]\n\026bulkCollectionResp" +
      "onse\030\003 \001(\0132=.com.quavora.ncache.commo" +
      "n.protobuf.BulkCollectionResponse\022]\n\026ite" +
      "mCollectionResponse\030\004 \001(\0132=.com.alachiso" +
      "ft.ncache.common.protobuf.ItemCollection" +
      "Response\022]\n\026boolCollectionResponse\030\005 \001(\013" +
      "2=.com.quavora.ncache.common.protobuf" +
      ".BoolCollectionResponse\022[\n\025intCollection" +
      "Response\030\006 \001(\0132<.com.quavora.ncache.c" +
      "ommon.protobuf.IntCollectionResponse\022a\n\030" +
      "stringCollectionResponse\030\007 \001(\0132?.com.ala" +
      "chisoft.ncache.common.protobuf.StringCol" +
      "lectionResponse\022]\n\026charCollectionRespons" +
      "e\030\010 \001(\0132=.com.quavora.ncache.common.p" +
      "rotobuf.CharCollectionResponse\022e\n\032collec" +
      "tionGetChunkResponse\030\t \001(\0132A.com.alachis" +
      "oft.ncache.common.protobuf.CollectionGet" +
      "ChunkResponse\022m\n\036collectionNotificationR" +
      "esponse\030\n \001(\0132E.com.quavora.ncache.co" +
      "mmon.protobuf.CollectionNotificationResp" +
      "onse\022W\n\023longCounterResponse\030\013 \001(\0132:.com" +
      ".quavora.ncache.common.protobuf.LongC" +
      "ounterResponse\022\021\n\trequestId\030\014 \001(\003\022\021\n\tcom" +
      "mandID\030\r \001(\005\"z\n\nReturnType\022\010\n\004VOID\020\001\022\010\n" +
      "\004BULK\020\002\022\010\n\004ITEM\020\003\022\010\n\004BOOL\020\004\022\007\n\003INT\020\005\022\n\n" +
      "\006STRING\020\006\022\010\n\004CHAR\020\007\022\t\n\005CHUNK\020\010\022\020\n\014NOTIFI" +
      "CATION\020\t\022\010\n\004LONG\020\nB\032B\030DataTypeResponsePr" +
      "otocol"
    };
    // Callback invoked by internalBuildGeneratedFileFrom once the FileDescriptor is built; it
    // publishes the descriptor and derives the per-message state from it.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Stored first because the next line reads it back through getDescriptor.
          descriptor = root;
          // Takes the first message type declared in the file, which is the DataTypeResponse
          // message.
          internal_static_com_quavora_ncache_common_protobuf_DataTypeResponse_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names are listed in field-number order and are turned into accessor names like
          // getReturnType and hasRequestId, so renaming an accessor without updating this list
          // breaks reflective access.
          internal_static_com_quavora_ncache_common_protobuf_DataTypeResponse_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_quavora_ncache_common_protobuf_DataTypeResponse_descriptor,
              new java.lang.String[] { "ReturnType", "VoidCollectionResponse", "BulkCollectionResponse", "ItemCollectionResponse", "BoolCollectionResponse", "IntCollectionResponse", "StringCollectionResponse", "CharCollectionResponse", "CollectionGetChunkResponse", "CollectionNotificationResponse", "LongCounterResponse", "RequestId", "CommandID", },
              DataTypeResponse.class,
              DataTypeResponse.Builder.class);
          // No extension registry is returned for this file.
          return null;
        }
      };
    // Parses the serialized data and links it against the ten dependency file descriptors, each of
    // whose getDescriptor calls initializes that holder class first, then calls the assigner.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          VoidCollectionResponseProtocol.getDescriptor(), BulkCollectionResponseProtocol.getDescriptor(), ItemCollectionResponseProtocol.getDescriptor(), BoolCollectionResponseProtocol.getDescriptor(), IntCollectionResponseProtocol.getDescriptor(), StringCollectionResponseProtocol.getDescriptor(), CharCollectionResponseProtocol.getDescriptor(), CollectionGetChunkResponseProtocol.getDescriptor(), CollectionNotificationResponseProtocol.getDescriptor(), LongCounterResponseProtocol.getDescriptor(), 
        }, assigner);
  }

  /**
   * The body is empty; calling it is enough to trigger this class's static initialization, which
   * is how DataTypeResponse's static block forces the descriptors to be built.
   */
  public static void internalForceInit() {}

  // @@protoc_insertion_point(outer_class_scope)
}
