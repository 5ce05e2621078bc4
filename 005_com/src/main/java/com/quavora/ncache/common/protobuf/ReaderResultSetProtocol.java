/*
 * Defines the ReaderResultSet protocol buffer message and its Builder, plus the file descriptor
 * that describes it. The message carries a reader id, a nested RecordSet, a node address, a
 * repeated list of OrderByArgument entries, a grouped flag and a next index. Apart from the shared
 * default instance, messages are made through a Builder, which mutates one private ReaderResultSet
 * and hands it over on build, after which that builder cannot be reused. Bytes come in through the
 * parseFrom overloads, which all route to Builder.mergeFrom, and go out through writeTo, which
 * relies on getSerializedSize having memoized the size. The outer static block builds the
 * descriptor from its serialized form and two dependency descriptors, then fills the message
 * descriptor and field accessor table used for reflection.
 */
package com.quavora.ncache.common.protobuf;

public final class ReaderResultSetProtocol {
  private ReaderResultSetProtocol() {}
  /**
   * The body adds nothing, so passing any registry leaves it unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  public static final class ReaderResultSet extends
      com.google.protobuf.GeneratedMessage {
    /**
     * Used by Builder.create and Builder.clear; initFields gives recordSet_ the RecordSet default
     * so getRecordSet does not return null on a fresh message.
     */
    private ReaderResultSet() {
      initFields();
    }
    /**
     * Leaves recordSet_ null; only the static block uses it, and that block calls initFields
     * itself after forcing the outer class to initialize.
     */
    private ReaderResultSet(boolean noInit) {}
    
    /**
     * Shared empty message returned by getDefaultInstance; Builder.mergeFrom compares against it
     * by identity to skip merging.
     */
    private static final ReaderResultSet defaultInstance;
    public static ReaderResultSet getDefaultInstance() {
      return defaultInstance;
    }
    
    public ReaderResultSet getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Both lookups return static fields of the outer class that its assigner fills; the accessor
     * table is what the base class uses for reflective get and set by field.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ReaderResultSetProtocol.internal_static_com_quavora_ncache_common_protobuf_ReaderResultSet_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ReaderResultSetProtocol.internal_static_com_quavora_ncache_common_protobuf_ReaderResultSet_fieldAccessorTable;
    }
    
    
    public static final int READERID_FIELD_NUMBER = 1;
    /**
     * The flag is kept apart from the value: setReaderId("") still makes it true, so writeTo emits
     * field 1 with an empty string, while an unset id is omitted and reads back as "".
     */
    private boolean hasReaderId;
    private java.lang.String readerId_ = "";
    public boolean hasReaderId() { return hasReaderId; }
    public java.lang.String getReaderId() { return readerId_; }
    
    
    public static final int RECORDSET_FIELD_NUMBER = 2;
    private boolean hasRecordSet;
    /**
     * Holds RecordSet's default instance rather than null until a record set is supplied;
     * hasRecordSet reports whether one was.
     */
    private RecordSetProtocol.RecordSet recordSet_;
    public boolean hasRecordSet() { return hasRecordSet; }
    public RecordSetProtocol.RecordSet getRecordSet() { return recordSet_; }
    
    
    public static final int NODEADDRESS_FIELD_NUMBER = 3;
    private boolean hasNodeAddress;
    private java.lang.String nodeAddress_ = "";
    public boolean hasNodeAddress() { return hasNodeAddress; }
    public java.lang.String getNodeAddress() { return nodeAddress_; }
    
    
    public static final int ORDERBYARGUMENTS_FIELD_NUMBER = 4;
    /**
     * Starts as the shared immutable empty list; the Builder swaps in an ArrayList on the first
     * add, and buildPartial wraps a non-empty list as unmodifiable. There is no set-flag, so an
     * empty list simply writes nothing.
     */
    private java.util.List<OrderByArgumentProtocol.OrderByArgument> orderByArguments_ =
      java.util.Collections.emptyList();
    public java.util.List<OrderByArgumentProtocol.OrderByArgument> getOrderByArgumentsList() {
      return orderByArguments_;
    }
    public int getOrderByArgumentsCount() { return orderByArguments_.size(); }
    public OrderByArgumentProtocol.OrderByArgument getOrderByArguments(int index) {
      return orderByArguments_.get(index);
    }
    
    
    public static final int ISGROUPED_FIELD_NUMBER = 5;
    private boolean hasIsGrouped;
    private boolean isGrouped_ = false;
    public boolean hasIsGrouped() { return hasIsGrouped; }
    public boolean getIsGrouped() { return isGrouped_; }
    
    
    public static final int NEXTINDEX_FIELD_NUMBER = 6;
    /**
     * Written as int32, so a negative index costs a 10-byte varint plus the tag:
     * computeInt32Size(6, -1) is 11 bytes, while values 0 through 127 take 2.
     */
    private boolean hasNextIndex;
    private int nextIndex_ = 0;
    public boolean hasNextIndex() { return hasNextIndex; }
    public int getNextIndex() { return nextIndex_; }
    
    private void initFields() {
      recordSet_ = RecordSetProtocol.RecordSet.getDefaultInstance();
    }
    /**
     * Returns true unconditionally, so build and buildParsed never reject a message as incomplete.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first memoizes it here and in the nested record set and order-by
      // arguments, whose sizes writeMessage needs for their length prefixes.
      getSerializedSize();
      // Fields go out in ascending field number, each only when its has-flag is set; unknown
      // fields kept from parsing are appended last so they survive a round trip.
      if (hasReaderId()) {
        output.writeString(1, getReaderId());
      }
      if (hasRecordSet()) {
        output.writeMessage(2, getRecordSet());
      }
      if (hasNodeAddress()) {
        output.writeString(3, getNodeAddress());
      }
      // Each element is written as its own field-4 entry, in list order.
      for (OrderByArgumentProtocol.OrderByArgument element : getOrderByArgumentsList()) {
        output.writeMessage(4, element);
      }
      if (hasIsGrouped()) {
        output.writeBool(5, getIsGrouped());
      }
      if (hasNextIndex()) {
        output.writeInt32(6, getNextIndex());
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks the size as not yet computed; once set, it is returned without looking at the
     * fields again.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Example: readerId "ab" and isGrouped true give 1 tag byte + 1 length byte + 2 characters =
      // 4 for field 1, plus 1 tag + 1 value = 2 for field 5, so the size is 6 with no unknown
      // fields.
      size = 0;
      if (hasReaderId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getReaderId());
      }
      if (hasRecordSet()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getRecordSet());
      }
      if (hasNodeAddress()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getNodeAddress());
      }
      for (OrderByArgumentProtocol.OrderByArgument element : getOrderByArgumentsList()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, element);
      }
      if (hasIsGrouped()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, getIsGrouped());
      }
      if (hasNextIndex()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, getNextIndex());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Each overload runs the input through a fresh Builder's mergeFrom and then buildParsed, so
     * malformed input surfaces as InvalidProtocolBufferException or IOException rather than a
     * half-filled message.
     */
    public static ReaderResultSet parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ReaderResultSet parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static ReaderResultSet parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ReaderResultSet parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static ReaderResultSet parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ReaderResultSet parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then that many bytes; returns null instead of throwing when
     * mergeDelimitedFrom reports the stream was already at its end, so callers can loop until
     * null.
     */
    public static ReaderResultSet parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static ReaderResultSet parseDelimitedFrom(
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
    public static ReaderResultSet parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ReaderResultSet parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * newBuilder(prototype) and toBuilder copy a message by merging it into an empty builder, so
     * the copy's order-by list is a new ArrayList and later edits do not reach the original.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ReaderResultSet prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      /**
       * The message under construction; it becomes null after build or buildPartial, which is how
       * clear and buildPartial detect a spent builder.
       */
      private ReaderResultSet result;
      
      
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        // The new message runs initFields, so the builder starts with recordSet_ already holding
        // RecordSet's default.
        builder.result = new ReaderResultSet();
        return builder;
      }
      
      protected ReaderResultSet internalGetResult() {
        return result;
      }
      
      /**
       * Discards every set field by starting over with a new message instead of resetting each
       * flag, and refuses once the message has been handed out.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new ReaderResultSet();
        return this;
      }
      
      /**
       * Copies through mergeFrom into a new builder, so the clone and this builder can then change
       * independently.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return ReaderResultSet.getDescriptor();
      }
      
      public ReaderResultSet getDefaultInstanceForType() {
        return ReaderResultSet.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * When result is null the check is skipped and buildPartial throws IllegalStateException, so
       * a second build() fails with that message.
       */
      public ReaderResultSet build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Parse-time form of build: an incomplete message would be reported as
       * InvalidProtocolBufferException to match the parseFrom signatures, though isInitialized
       * returns true here.
       */
      private ReaderResultSet buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public ReaderResultSet buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // The shared empty list is already immutable, so only a list created by an add is wrapped;
        // after this the built message's list rejects changes.
        if (result.orderByArguments_ != java.util.Collections.EMPTY_LIST) {
          result.orderByArguments_ =
            java.util.Collections.unmodifiableList(result.orderByArguments_);
        }
        ReaderResultSet returnMe = result;
        // The builder keeps no reference, so it cannot change the returned message; any further
        // use needs a new builder.
        result = null;
        return returnMe;
      }
      
      /**
       * A ReaderResultSet takes the field-by-field merge below; any other Message goes to the base
       * builder's generic merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof ReaderResultSet) {
          return mergeFrom((ReaderResultSet)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Set strings and scalars in other overwrite ours, the record set is merged recursively, and
       * order-by arguments are appended: merging [b, c] into a builder holding [a] leaves [a, b,
       * c]. Merging the default instance returns at once, since it carries nothing.
       */
      public Builder mergeFrom(ReaderResultSet other) {
        if (other == ReaderResultSet.getDefaultInstance()) return this;
        if (other.hasReaderId()) {
          setReaderId(other.getReaderId());
        }
        if (other.hasRecordSet()) {
          mergeRecordSet(other.getRecordSet());
        }
        if (other.hasNodeAddress()) {
          setNodeAddress(other.getNodeAddress());
        }
        if (!other.orderByArguments_.isEmpty()) {
          // An empty list may be the shared immutable one, so a fresh ArrayList replaces it before
          // adding.
          if (result.orderByArguments_.isEmpty()) {
            result.orderByArguments_ = new java.util.ArrayList<OrderByArgumentProtocol.OrderByArgument>();
          }
          result.orderByArguments_.addAll(other.orderByArguments_);
        }
        if (other.hasIsGrouped()) {
          setIsGrouped(other.getIsGrouped());
        }
        if (other.hasNextIndex()) {
          setNextIndex(other.getNextIndex());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already held, so merging several inputs keeps all of
        // them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A tag is the field number shifted left three bits plus the wire type, so 10, 18, 26
          // and 34 are fields 1 to 4 as length-delimited and 40 and 48 are fields 5 and 6 as
          // varints; readTag returns 0 at end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // parseUnknownField keeps unrecognized fields in unknownFields and returns false on
              // an end-group tag, which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            case 10: {
              // If a string field appears more than once, the last value read wins.
              setReaderId(input.readString());
              break;
            }
            case 18: {
              // A repeated field 2 merges into the record set already read rather than replacing
              // it, as protobuf rules require for embedded messages.
              RecordSetProtocol.RecordSet.Builder subBuilder = RecordSetProtocol.RecordSet.newBuilder();
              if (hasRecordSet()) {
                subBuilder.mergeFrom(getRecordSet());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setRecordSet(subBuilder.buildPartial());
              break;
            }
            case 26: {
              setNodeAddress(input.readString());
              break;
            }
            case 34: {
              // Each field-4 entry parses into its own builder and is appended, so entries keep
              // their order on the wire.
              OrderByArgumentProtocol.OrderByArgument.Builder subBuilder = OrderByArgumentProtocol.OrderByArgument.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addOrderByArguments(subBuilder.buildPartial());
              break;
            }
            case 40: {
              setIsGrouped(input.readBool());
              break;
            }
            case 48: {
              setNextIndex(input.readInt32());
              break;
            }
          }
        }
      }
      
      
      public boolean hasReaderId() {
        return result.hasReaderId();
      }
      public java.lang.String getReaderId() {
        return result.getReaderId();
      }
      /**
       * Null is rejected before the flag is touched, so a failed call leaves the previous id in
       * place.
       */
      public Builder setReaderId(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasReaderId = true;
        result.readerId_ = value;
        return this;
      }
      /**
       * Restores the default instance's value and clears the flag, so writeTo stops emitting field
       * 1.
       */
      public Builder clearReaderId() {
        result.hasReaderId = false;
        result.readerId_ = getDefaultInstance().getReaderId();
        return this;
      }
      
      
      public boolean hasRecordSet() {
        return result.hasRecordSet();
      }
      public RecordSetProtocol.RecordSet getRecordSet() {
        return result.getRecordSet();
      }
      public Builder setRecordSet(RecordSetProtocol.RecordSet value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasRecordSet = true;
        result.recordSet_ = value;
        return this;
      }
      public Builder setRecordSet(RecordSetProtocol.RecordSet.Builder builderForValue) {
        result.hasRecordSet = true;
        result.recordSet_ = builderForValue.build();
        return this;
      }
      /**
       * With a non-default record set already present the two are merged field by field through a
       * RecordSet builder; if none was set, or only the default instance is held, value is taken
       * as is.
       */
      public Builder mergeRecordSet(RecordSetProtocol.RecordSet value) {
        if (result.hasRecordSet() &&
            result.recordSet_ != RecordSetProtocol.RecordSet.getDefaultInstance()) {
          result.recordSet_ =
            RecordSetProtocol.RecordSet.newBuilder(result.recordSet_).mergeFrom(value).buildPartial();
        } else {
          result.recordSet_ = value;
        }
        result.hasRecordSet = true;
        return this;
      }
      /**
       * Resets to the default instance rather than null, keeping getRecordSet non-null.
       */
      public Builder clearRecordSet() {
        result.hasRecordSet = false;
        result.recordSet_ = RecordSetProtocol.RecordSet.getDefaultInstance();
        return this;
      }
      
      
      public boolean hasNodeAddress() {
        return result.hasNodeAddress();
      }
      public java.lang.String getNodeAddress() {
        return result.getNodeAddress();
      }
      public Builder setNodeAddress(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasNodeAddress = true;
        result.nodeAddress_ = value;
        return this;
      }
      public Builder clearNodeAddress() {
        result.hasNodeAddress = false;
        result.nodeAddress_ = getDefaultInstance().getNodeAddress();
        return this;
      }
      
      
      /**
       * Returns a read-only view of the live list, so it reflects later adds on this builder but
       * cannot be used to change it.
       */
      public java.util.List<OrderByArgumentProtocol.OrderByArgument> getOrderByArgumentsList() {
        return java.util.Collections.unmodifiableList(result.orderByArguments_);
      }
      public int getOrderByArgumentsCount() {
        return result.getOrderByArgumentsCount();
      }
      public OrderByArgumentProtocol.OrderByArgument getOrderByArguments(int index) {
        return result.getOrderByArguments(index);
      }
      /**
       * Replaces an element at an index that must already exist; it never grows the list, so
       * appending goes through addOrderByArguments.
       */
      public Builder setOrderByArguments(int index, OrderByArgumentProtocol.OrderByArgument value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.orderByArguments_.set(index, value);
        return this;
      }
      public Builder setOrderByArguments(int index, OrderByArgumentProtocol.OrderByArgument.Builder builderForValue) {
        result.orderByArguments_.set(index, builderForValue.build());
        return this;
      }
      /**
       * The first add swaps the shared empty list for an ArrayList; null is rejected before that
       * swap.
       */
      public Builder addOrderByArguments(OrderByArgumentProtocol.OrderByArgument value) {
        if (value == null) {
    throw new NullPointerException();
  }
        if (result.orderByArguments_.isEmpty()) {
          result.orderByArguments_ = new java.util.ArrayList<OrderByArgumentProtocol.OrderByArgument>();
        }
        result.orderByArguments_.add(value);
        return this;
      }
      public Builder addOrderByArguments(OrderByArgumentProtocol.OrderByArgument.Builder builderForValue) {
        if (result.orderByArguments_.isEmpty()) {
          result.orderByArguments_ = new java.util.ArrayList<OrderByArgumentProtocol.OrderByArgument>();
        }
        result.orderByArguments_.add(builderForValue.build());
        return this;
      }
      /**
       * Ensures a mutable list, then appends values in iteration order through the base builder's
       * addAll.
       */
      public Builder addAllOrderByArguments(
          java.lang.Iterable<? extends OrderByArgumentProtocol.OrderByArgument> values) {
        if (result.orderByArguments_.isEmpty()) {
          result.orderByArguments_ = new java.util.ArrayList<OrderByArgumentProtocol.OrderByArgument>();
        }
        super.addAll(values, result.orderByArguments_);
        return this;
      }
      /**
       * Resets to the shared empty list, so the next add starts a new ArrayList.
       */
      public Builder clearOrderByArguments() {
        result.orderByArguments_ = java.util.Collections.emptyList();
        return this;
      }
      
      
      public boolean hasIsGrouped() {
        return result.hasIsGrouped();
      }
      public boolean getIsGrouped() {
        return result.getIsGrouped();
      }
      /**
       * Setting false still marks the field present, so writeTo emits field 5 with value false;
       * clearIsGrouped is what omits it.
       */
      public Builder setIsGrouped(boolean value) {
        result.hasIsGrouped = true;
        result.isGrouped_ = value;
        return this;
      }
      public Builder clearIsGrouped() {
        result.hasIsGrouped = false;
        result.isGrouped_ = false;
        return this;
      }
      
      
      public boolean hasNextIndex() {
        return result.hasNextIndex();
      }
      public int getNextIndex() {
        return result.getNextIndex();
      }
      /**
       * Any int is accepted, and setting 0 still marks field 6 present and writes it, unlike
       * clearNextIndex.
       */
      public Builder setNextIndex(int value) {
        result.hasNextIndex = true;
        result.nextIndex_ = value;
        return this;
      }
      public Builder clearNextIndex() {
        result.hasNextIndex = false;
        result.nextIndex_ = 0;
        return this;
      }
    }
    
    static {
      // The default instance uses the no-init constructor, then internalForceInit makes the outer
      // class and its descriptor block initialize before initFields fills recordSet_ from
      // RecordSet's default instance.
      defaultInstance = new ReaderResultSet(true);
      ReaderResultSetProtocol.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Filled once by the assigner in the static block below and read by the message's getDescriptor
   * and internalGetFieldAccessorTable.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_quavora_ncache_common_protobuf_ReaderResultSet_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_quavora_ncache_common_protobuf_ReaderResultSet_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the file descriptor, split into concatenated pieces; only
    // internalBuildGeneratedFileFrom reads it.
    java.lang.String[] descriptorData = {
      "\n\025ReaderResultSet.proto\022%com.quavora.n" +
      "cache.common.protobuf\032\017RecordSet.proto\032\025" +
      "OrderByArgument.proto\"\365\001\n\017ReaderResultSe" +
      "t\022\020\n\010readerId\030\001 \001(\t\022C\n\trecordSet\030\002 \001(\0132" +
      "0.com.quavora.ncache.common.protobuf." +
      "RecordSet\022\023\n\013nodeAddress\030\003 \001(\t\022P\n\020orderB" +
      "yArguments\030\004 \003(\01326.com.quavora.ncache" +
      ".common.protobuf.OrderByArgument\022\021\n\tisGr" +
      "ouped\030\005 \001(\b\022\021\n\tnextIndex\030\006 \001(\005B\031B\027Reader" +
      "ResultSetProtocol"
    };
    // Called back once the file descriptor is built from the data and its dependencies; it stores
    // the root, takes its first message type and builds the accessor table.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_quavora_ncache_common_protobuf_ReaderResultSet_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names are matched against the has, get and set methods of the message and its
          // Builder for reflective access, listed in field-number order.
          internal_static_com_quavora_ncache_common_protobuf_ReaderResultSet_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_quavora_ncache_common_protobuf_ReaderResultSet_descriptor,
              new java.lang.String[] { "ReaderId", "RecordSet", "NodeAddress", "OrderByArguments", "IsGrouped", "NextIndex", },
              ReaderResultSet.class,
              ReaderResultSet.Builder.class);
          // Returning null means no extension registry is needed to finish building the
          // descriptor.
          return null;
        }
      };
    // The RecordSet and OrderByArgument descriptors are passed as dependencies, and fetching them
    // initializes those outer classes first so the types of fields 2 and 4 can be resolved.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          RecordSetProtocol.getDescriptor(),
          OrderByArgumentProtocol.getDescriptor(),
        }, assigner);
  }
  
  /**
   * Its body is empty; calling it forces this class's static initializer, and so the descriptor
   * setup, to have run.
   */
  public static void internalForceInit() {}
}
