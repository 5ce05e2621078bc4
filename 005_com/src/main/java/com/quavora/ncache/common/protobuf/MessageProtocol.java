/*
 * Defines a protocol buffer message with eleven fields (an id, a Value payload, a flag, creation
 * and expiration times, delivery option, subscription type, remove reason, a repeated recipient
 * list, an internal payload and a repeated list of subscription identifier entries), along with
 * its builder and its schema wiring. A caller gets a builder from newBuilder, sets or merges
 * fields, then calls build; the returned instance has no setters and is written out through
 * getSerializedSize and writeTo. Parsing runs the other way: each parseFrom variant makes a
 * builder, feeds the input through the tag-reading mergeFrom loop and finishes with buildParsed.
 * The outer static block registers the schema with the protobuf library and fills the descriptor
 * and accessor table that the reflection methods return.
 */
package com.quavora.ncache.common.protobuf;

public final class MessageProtocol {
  private MessageProtocol() {}
  /**
   * The body is empty, so the registry passed in is left unchanged; there are no extensions here
   * to add.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * An immutable value once built, because its fields are private and only the nested Builder
   * writes them, and only before it hands the instance out. Each singular field pairs a has-flag
   * with a value, so a field set to its default (for example flag 0) is still marked present and
   * is still serialized.
   */
  public static final class Message extends
      com.google.protobuf.GeneratedMessage {
    // Use Message.newBuilder() to construct.
    private Message() {
      initFields();
    }
    /**
     * Leaves the message fields null; the static block uses it for the default instance and calls
     * initFields only after the outer class's schema setup has been forced to run.
     */
    private Message(boolean noInit) {}
    
    /**
     * Shared empty instance, assigned once in the static block at the end of this class; mergeFrom
     * compares against it by reference to skip no-op merges.
     */
    private static final Message defaultInstance;
    public static Message getDefaultInstance() {
      return defaultInstance;
    }
    
    /**
     * Instance form of getDefaultInstance, required by the library's message interface so generic
     * code can get the default without knowing the concrete type.
     */
    public Message getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reads a static that the outer class's descriptor assigner sets, so it is null until that
      // static block has run; the default-instance initializer forces that block to run first.
      return com.quavora.ncache.common.protobuf.MessageProtocol.internal_static_com_quavora_ncache_common_protobuf_Message_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table maps field names to the getters and setters of this class and its
      // Builder; the reflection-based methods of the library base class go through it.
      return com.quavora.ncache.common.protobuf.MessageProtocol.internal_static_com_quavora_ncache_common_protobuf_Message_fieldAccessorTable;
    }
    
    public static final int MESSAGEID_FIELD_NUMBER = 1;
    /**
     * Stays false until a builder sets the field, so hasMessageId separates "never set" from "set
     * to the empty string".
     */
    private boolean hasMessageId;
    private java.lang.String messageId_ = "";
    public boolean hasMessageId() { return hasMessageId; }
    public java.lang.String getMessageId() { return messageId_; }
    
    public static final int PAYLOAD_FIELD_NUMBER = 2;
    private boolean hasPayload;
    private ValueProtocol.Value payload_;
    public boolean hasPayload() { return hasPayload; }
    public ValueProtocol.Value getPayload() { return payload_; }
    
    public static final int FLAG_FIELD_NUMBER = 3;
    private boolean hasFlag;
    private int flag_ = 0;
    public boolean hasFlag() { return hasFlag; }
    public int getFlag() { return flag_; }
    
    public static final int CREATIONTIME_FIELD_NUMBER = 4;
    private boolean hasCreationTime;
    private long creationTime_ = 0L;
    public boolean hasCreationTime() { return hasCreationTime; }
    public long getCreationTime() { return creationTime_; }
    
    public static final int EXPIRATIONTIME_FIELD_NUMBER = 5;
    private boolean hasExpirationTime;
    private long expirationTime_ = 0L;
    public boolean hasExpirationTime() { return hasExpirationTime; }
    public long getExpirationTime() { return expirationTime_; }
    
    public static final int DELIVERYOPTION_FIELD_NUMBER = 6;
    private boolean hasDeliveryOption;
    private int deliveryOption_ = 0;
    public boolean hasDeliveryOption() { return hasDeliveryOption; }
    public int getDeliveryOption() { return deliveryOption_; }
    
    public static final int SUBSCRIPTIONTYPE_FIELD_NUMBER = 7;
    private boolean hasSubscriptionType;
    private int subscriptionType_ = 0;
    public boolean hasSubscriptionType() { return hasSubscriptionType; }
    public int getSubscriptionType() { return subscriptionType_; }
    
    public static final int MESSAGEREMOVEREASON_FIELD_NUMBER = 8;
    private boolean hasMessageRemoveReason;
    private int messageRemoveReason_ = 0;
    public boolean hasMessageRemoveReason() { return hasMessageRemoveReason; }
    public int getMessageRemoveReason() { return messageRemoveReason_; }
    
    // repeated string recipientList = 9;
    public static final int RECIPIENTLIST_FIELD_NUMBER = 9;
    /**
     * Starts as the shared immutable empty list; builders swap in an ArrayList on the first add
     * and buildPartial wraps it as unmodifiable, so a built message's list cannot be changed
     * through this getter.
     */
    private java.util.List<java.lang.String> recipientList_ =
      java.util.Collections.emptyList();
    public java.util.List<java.lang.String>
        getRecipientListList() {
      return recipientList_;
    }
    public int getRecipientListCount() { return recipientList_.size(); }
    public java.lang.String getRecipientList(int index) {
      return recipientList_.get(index);
    }
    
    public static final int INTERNALPAYLOAD_FIELD_NUMBER = 10;
    private boolean hasInternalPayload;
    private InternalPayloadProtocol.InternalPayload internalPayload_;
    public boolean hasInternalPayload() { return hasInternalPayload; }
    public InternalPayloadProtocol.InternalPayload getInternalPayload() { return internalPayload_; }
    
    public static final int SUBSCRIPTIONIDENTIFIERS_FIELD_NUMBER = 11;
    /**
     * Follows the same empty-list, then ArrayList, then unmodifiable lifecycle as recipientList_,
     * holding field 11 entries in insertion order.
     */
    private java.util.List<SubscriptionIdRecepientListProtocol.SubscriptionIdRecepientList> subscriptionIdentifiers_ = java.util.Collections.emptyList();
    
    public java.util.List<SubscriptionIdRecepientListProtocol.SubscriptionIdRecepientList> getSubscriptionIdentifiersList() {
      return subscriptionIdentifiers_;
    }
    
    public int getSubscriptionIdentifiersCount() { return subscriptionIdentifiers_.size(); }
    
    public SubscriptionIdRecepientListProtocol.SubscriptionIdRecepientList getSubscriptionIdentifiers(int index) {
      return subscriptionIdentifiers_.get(index);
    }
    
    /**
     * Called from the no-argument constructor and, for the default instance, from the static block
     * after schema setup.
     */
    private void initFields() {
      payload_ = ValueProtocol.Value.getDefaultInstance();
      internalPayload_ = InternalPayloadProtocol.InternalPayload.getDefaultInstance();
    }
    /**
     * Returns true unconditionally, so build never throws an uninitialized-message exception and
     * buildParsed never rejects parsed input for missing fields.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The return value is ignored; the call fills the size cache before any bytes are written,
      // so the output matches the size that callers may already have used to allocate a buffer.
      getSerializedSize();
      if (hasMessageId()) {
        output.writeString(1, getMessageId());
      }
      if (hasPayload()) {
        output.writeMessage(2, getPayload());
      }
      if (hasFlag()) {
        output.writeInt32(3, getFlag());
      }
      if (hasCreationTime()) {
        output.writeInt64(4, getCreationTime());
      }
      if (hasExpirationTime()) {
        output.writeInt64(5, getExpirationTime());
      }
      if (hasDeliveryOption()) {
        output.writeInt32(6, getDeliveryOption());
      }
      if (hasSubscriptionType()) {
        output.writeInt32(7, getSubscriptionType());
      }
      if (hasMessageRemoveReason()) {
        output.writeInt32(8, getMessageRemoveReason());
      }
      // Repeated fields write one tag per element, so three recipients produce three field-9
      // entries in list order; an empty list writes nothing.
      for (java.lang.String element : getRecipientListList()) {
        output.writeString(9, element);
      }
      if (hasInternalPayload()) {
        output.writeMessage(10, getInternalPayload());
      }
      for (SubscriptionIdRecepientListProtocol.SubscriptionIdRecepientList element : getSubscriptionIdentifiersList()) {
        output.writeMessage(11, element);
      }
      // Fields read during parsing with tags this class does not know are written back out, so
      // they survive a round trip through this type.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Cache of the encoded length, with -1 meaning not yet computed; it is only valid because a
     * built message never changes after the first call.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached size on every call after the first, so the field sums below run at most
      // once per instance.
      if (size != -1) return size;
    
      size = 0;
      if (hasMessageId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getMessageId());
      }
      if (hasPayload()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getPayload());
      }
      if (hasFlag()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, getFlag());
      }
      if (hasCreationTime()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, getCreationTime());
      }
      if (hasExpirationTime()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, getExpirationTime());
      }
      if (hasDeliveryOption()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, getDeliveryOption());
      }
      if (hasSubscriptionType()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, getSubscriptionType());
      }
      if (hasMessageRemoveReason()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, getMessageRemoveReason());
      }
      {
        // The per-element string sizes are added without tags here, and the tags are counted
        // separately in bulk just below.
        int dataSize = 0;
        for (java.lang.String element : getRecipientListList()) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // The field 9 tag is one byte on the wire, so each element adds exactly one byte. For
        // example, recipients "ab" and "c" give (1+2) + (1+1) = 5 data bytes plus 2 tag bytes, 7
        // in all.
        size += 1 * getRecipientListList().size();
      }
      if (hasInternalPayload()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, getInternalPayload());
      }
      for (SubscriptionIdRecepientListProtocol.SubscriptionIdRecepientList element : getSubscriptionIdentifiersList()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, element);
      }
      // Unknown fields count toward the size because writeTo emits them too; without this, a
      // buffer sized from this method would be too small for a message parsed with unrecognized
      // tags.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    public static com.quavora.ncache.common.protobuf.MessageProtocol.Message parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parseFrom overload follows this pattern: a new builder, a merge of the full input,
      // then buildParsed, so a malformed stream surfaces as InvalidProtocolBufferException from
      // the merge.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.MessageProtocol.Message parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.MessageProtocol.Message parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.MessageProtocol.Message parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.MessageProtocol.Message parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.MessageProtocol.Message parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * share one stream one after another.
     */
    public static com.quavora.ncache.common.protobuf.MessageProtocol.Message parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      // The library's delimited merge returns false when the stream is already at its end before a
      // length prefix, and this method turns that case into a null result rather than an
      // exception.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.quavora.ncache.common.protobuf.MessageProtocol.Message parseDelimitedFrom(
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
    public static com.quavora.ncache.common.protobuf.MessageProtocol.Message parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.quavora.ncache.common.protobuf.MessageProtocol.Message parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call returns a fresh builder with its own new result object, so builders never share
     * state.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.quavora.ncache.common.protobuf.MessageProtocol.Message prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Copies this message's set fields into a new builder; changing that builder leaves this
     * immutable instance as it was.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutates a single private Message in place and hands that same object out from buildPartial,
     * after which the builder holds null and cannot be used again.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      /**
       * Null after build or buildPartial; most setters and getters then fail with a
       * NullPointerException, and clear and buildPartial throw IllegalStateException.
       */
      private com.quavora.ncache.common.protobuf.MessageProtocol.Message result;
      
      // Construct using com.quavora.ncache.common.protobuf.MessageProtocol.Message.newBuilder()
      private Builder() {}
      
      /**
       * Creates the result with the initializing constructor so payload_ and internalPayload_
       * start as default instances and not null.
       */
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new com.quavora.ncache.common.protobuf.MessageProtocol.Message();
        return builder;
      }
      
      protected com.quavora.ncache.common.protobuf.MessageProtocol.Message internalGetResult() {
        return result;
      }
      
      /**
       * Replaces the result object rather than resetting fields, which drops all set fields and
       * list contents at once.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new com.quavora.ncache.common.protobuf.MessageProtocol.Message();
        return this;
      }
      
      /**
       * Builds an independent copy by merging the current result into a fresh builder; it reads
       * result, so it does not work once build has run.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.quavora.ncache.common.protobuf.MessageProtocol.Message.getDescriptor();
      }
      
      public com.quavora.ncache.common.protobuf.MessageProtocol.Message getDefaultInstanceForType() {
        return com.quavora.ncache.common.protobuf.MessageProtocol.Message.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * The null check lets a spent builder reach buildPartial, which then throws
       * IllegalStateException rather than a NullPointerException from isInitialized.
       */
      public com.quavora.ncache.common.protobuf.MessageProtocol.Message build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Used only by the parse methods, it turns an uninitialized-message error into the checked
       * parse exception that parseFrom declares.
       */
      private com.quavora.ncache.common.protobuf.MessageProtocol.Message buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      /**
       * The message is handed out without a copy, so clearing result is what stops later setter
       * calls from changing an instance a caller already holds.
       */
      public com.quavora.ncache.common.protobuf.MessageProtocol.Message buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // The check skips wrapping the shared empty list, which Collections.emptyList returns and
        // which is already immutable; any list that was swapped in by an add gets a read-only
        // wrapper.
        if (result.recipientList_ != java.util.Collections.EMPTY_LIST) {
          result.recipientList_ =
            java.util.Collections.unmodifiableList(result.recipientList_);
        }
        if (result.subscriptionIdentifiers_ != java.util.Collections.EMPTY_LIST) {
          result.subscriptionIdentifiers_ =
            java.util.Collections.unmodifiableList(result.subscriptionIdentifiers_);
        }
        // Detaches the result before returning it; a second build or buildPartial call then
        // reaches the null check above and throws.
        com.quavora.ncache.common.protobuf.MessageProtocol.Message returnMe = result;
        result = null;
        return returnMe;
      }
      
      /**
       * Dispatches to the typed merge when the other message is this type, and otherwise falls
       * back to the library's descriptor-driven merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.quavora.ncache.common.protobuf.MessageProtocol.Message) {
          return mergeFrom((com.quavora.ncache.common.protobuf.MessageProtocol.Message)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Merge rules: each scalar field set in other overwrites this one, each message field set in
       * other is merged field by field, and each repeated field is appended, so merging a message
       * with recipients [a] into one holding [b] gives [b, a].
       */
      public Builder mergeFrom(com.quavora.ncache.common.protobuf.MessageProtocol.Message other) {
        // Reference check against the shared default instance, which has no fields set, so merging
        // it could never change anything.
        if (other == com.quavora.ncache.common.protobuf.MessageProtocol.Message.getDefaultInstance()) return this;
        if (other.hasMessageId()) {
          setMessageId(other.getMessageId());
        }
        if (other.hasPayload()) {
          mergePayload(other.getPayload());
        }
        if (other.hasFlag()) {
          setFlag(other.getFlag());
        }
        if (other.hasCreationTime()) {
          setCreationTime(other.getCreationTime());
        }
        if (other.hasExpirationTime()) {
          setExpirationTime(other.getExpirationTime());
        }
        if (other.hasDeliveryOption()) {
          setDeliveryOption(other.getDeliveryOption());
        }
        if (other.hasSubscriptionType()) {
          setSubscriptionType(other.getSubscriptionType());
        }
        if (other.hasMessageRemoveReason()) {
          setMessageRemoveReason(other.getMessageRemoveReason());
        }
        // The isEmpty test catches the immutable empty list and replaces it with an ArrayList
        // before addAll, which the empty list would reject.
        if (!other.recipientList_.isEmpty()) {
          if (result.recipientList_.isEmpty()) {
            result.recipientList_ = new java.util.ArrayList<java.lang.String>();
          }
          result.recipientList_.addAll(other.recipientList_);
        }
        if (other.hasInternalPayload()) {
          mergeInternalPayload(other.getInternalPayload());
        }
        if (!other.subscriptionIdentifiers_.isEmpty()) {
          if (result.subscriptionIdentifiers_.isEmpty()) {
            result.subscriptionIdentifiers_ = new java.util.ArrayList<SubscriptionIdRecepientListProtocol.SubscriptionIdRecepientList>();
          }
          result.subscriptionIdentifiers_.addAll(other.subscriptionIdentifiers_);
        }
        // Unknown fields from other are combined with those already held, keeping both sets for
        // reserialization.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Reads tags until the end of input or an end-group tag. Each case value is the wire tag,
       * field number times 8 plus wire type; for example field 2, length-delimited (type 2), is
       * 2*8+2 = 18, and field 3, varint (type 0), is 3*8 = 24.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already on the builder so merging several inputs in turn
        // keeps earlier unknowns.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the merge normally after the
            // collected unknown fields are stored.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            default: {
              // Tags not listed below are saved in unknownFields; the library returns false for an
              // end-group tag, which ends this nested read.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 10 is field 1 as a length-delimited string; if it appears more than once, the
            // last value read wins.
            case 10: {
              setMessageId(input.readString());
              break;
            }
            // When payload is already set, the new bytes are merged into it instead of replacing
            // it, so a field split across several occurrences on the wire is combined.
            case 18: {
              ValueProtocol.Value.Builder subBuilder = ValueProtocol.Value.newBuilder();
              if (hasPayload()) {
                subBuilder.mergeFrom(getPayload());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPayload(subBuilder.buildPartial());
              break;
            }
            // Tags 24 through 64 are the varint-encoded scalar fields 3 to 8; each repeat
            // overwrites the previous value.
            case 24: {
              setFlag(input.readInt32());
              break;
            }
            case 32: {
              setCreationTime(input.readInt64());
              break;
            }
            case 40: {
              setExpirationTime(input.readInt64());
              break;
            }
            case 48: {
              setDeliveryOption(input.readInt32());
              break;
            }
            case 56: {
              setSubscriptionType(input.readInt32());
              break;
            }
            case 64: {
              setMessageRemoveReason(input.readInt32());
              break;
            }
            // Each tag 74 adds one recipient, so the list is rebuilt in the order the elements
            // appear in the input.
            case 74: {
              addRecipientList(input.readString());
              break;
            }
            case 82: {
              InternalPayloadProtocol.InternalPayload.Builder subBuilder = InternalPayloadProtocol.InternalPayload.newBuilder();
              if (hasInternalPayload()) {
                subBuilder.mergeFrom(getInternalPayload());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setInternalPayload(subBuilder.buildPartial());
              break;
            }
            // Each tag 90 adds a new element and does not merge into an existing one, since field
            // 11 is repeated.
            case 90: {
              SubscriptionIdRecepientListProtocol.SubscriptionIdRecepientList.Builder subBuilder = SubscriptionIdRecepientListProtocol.SubscriptionIdRecepientList.newBuilder();    
              input.readMessage(subBuilder, extensionRegistry);
              addSubscriptionIdentifiers(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      
      // optional string messageId = 1;
      public boolean hasMessageId() {
        return result.hasMessageId();
      }
      public java.lang.String getMessageId() {
        return result.getMessageId();
      }
      /**
       * Rejects null so that a string field with its has-flag set always holds a real value for
       * writeTo and the size sum.
       */
      public Builder setMessageId(java.lang.String value) {
        if (value == null) {
  throw new NullPointerException();
}
result.hasMessageId = true;
result.messageId_ = value;
        return this;
      }
      public Builder clearMessageId() {
        result.hasMessageId = false;
        result.messageId_ = getDefaultInstance().getMessageId();
        return this;
      }
      
      // optional .com.quavora.ncache.common.protobuf.Value payload = 2;
      public boolean hasPayload() {
        return result.hasPayload();
      }
      public ValueProtocol.Value getPayload() {
        return result.getPayload();
      }
      public Builder setPayload(ValueProtocol.Value value) {
        if (value == null) {
  throw new NullPointerException();
}
result.hasPayload = true;
result.payload_ = value;
        return this;
      }
      /**
       * Takes the value from the given builder's build, which spends that builder; unlike the
       * other setPayload overload, it has no null check of its own.
       */
      public Builder setPayload(
          ValueProtocol.Value.Builder builderForValue) {
        result.hasPayload = true;
        result.payload_ = builderForValue.build();
        return this;
      }
      /**
       * Merges field by field only when payload is already set to a non-default value; otherwise
       * the argument is stored as is, since merging into an empty message would only copy it.
       */
      public Builder mergePayload(ValueProtocol.Value value) {
        if (result.hasPayload() &&
            result.payload_ != ValueProtocol.Value.getDefaultInstance()) {
          result.payload_ =
            ValueProtocol.Value.newBuilder(result.payload_).mergeFrom(value).buildPartial();
        } else {
          result.payload_ = value;
        }
        result.hasPayload = true;
        return this;
      }
      /**
       * Resets both the flag and the value, so getPayload returns the default instance and not the
       * last value set.
       */
      public Builder clearPayload() {
        result.hasPayload = false;
        result.payload_ = ValueProtocol.Value.getDefaultInstance();
        return this;
      }
      
      // optional int32 flag = 3;
      public boolean hasFlag() {
        return result.hasFlag();
      }
      public int getFlag() {
        return result.getFlag();
      }
      /**
       * Any int is accepted, including negatives, which the int32 encoding writes as ten-byte
       * varints.
       */
      public Builder setFlag(int value) {
        result.hasFlag = true;
        result.flag_ = value;
        return this;
      }
      /**
       * Clearing puts back the default value 0 as well as the has-flag, so getFlag matches a
       * never-set field.
       */
      public Builder clearFlag() {
        result.hasFlag = false;
        result.flag_ = 0;
        return this;
      }
      
      // optional int64 creationTime = 4;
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
      
      // optional int64 expirationTime = 5;
      public boolean hasExpirationTime() {
        return result.hasExpirationTime();
      }
      public long getExpirationTime() {
        return result.getExpirationTime();
      }
      public Builder setExpirationTime(long value) {
        result.hasExpirationTime = true;
        result.expirationTime_ = value;
        return this;
      }
      public Builder clearExpirationTime() {
        result.hasExpirationTime = false;
        result.expirationTime_ = 0L;
        return this;
      }
      
      // optional int32 deliveryOption = 6;
      public boolean hasDeliveryOption() {
        return result.hasDeliveryOption();
      }
      public int getDeliveryOption() {
        return result.getDeliveryOption();
      }
      public Builder setDeliveryOption(int value) {
        result.hasDeliveryOption = true;
        result.deliveryOption_ = value;
        return this;
      }
      public Builder clearDeliveryOption() {
        result.hasDeliveryOption = false;
        result.deliveryOption_ = 0;
        return this;
      }
      
      // optional int32 subscriptionType = 7;
      public boolean hasSubscriptionType() {
        return result.hasSubscriptionType();
      }
      public int getSubscriptionType() {
        return result.getSubscriptionType();
      }
      public Builder setSubscriptionType(int value) {
        result.hasSubscriptionType = true;
        result.subscriptionType_ = value;
        return this;
      }
      public Builder clearSubscriptionType() {
        result.hasSubscriptionType = false;
        result.subscriptionType_ = 0;
        return this;
      }
      
      // optional int32 messageRemoveReason = 8;
      public boolean hasMessageRemoveReason() {
        return result.hasMessageRemoveReason();
      }
      public int getMessageRemoveReason() {
        return result.getMessageRemoveReason();
      }
      public Builder setMessageRemoveReason(int value) {
        result.hasMessageRemoveReason = true;
        result.messageRemoveReason_ = value;
        return this;
      }
      public Builder clearMessageRemoveReason() {
        result.hasMessageRemoveReason = false;
        result.messageRemoveReason_ = 0;
        return this;
      }
      
      // repeated string recipientList = 9;
      public java.util.List<java.lang.String>
          getRecipientListList() {
        // Wraps the live list read-only, so callers must go through the add and set methods and
        // their null checks to change it.
        return java.util.Collections.unmodifiableList(result.recipientList_);
      }
      public int getRecipientListCount() {
        return result.getRecipientListCount();
      }
      public java.lang.String getRecipientList(int index) {
        return result.getRecipientList(index);
      }
      /**
       * The index must be below getRecipientListCount; on the shared empty list any index throws
       * from the list itself.
       */
      public Builder setRecipientList(int index, java.lang.String value) {
        if (value == null) {
  throw new NullPointerException();
}
result.recipientList_.set(index, value);
        return this;
      }
      /**
       * The first add replaces the immutable empty list with an ArrayList; later adds append to
       * that same list.
       */
      public Builder addRecipientList(java.lang.String value) {
        if (value == null) {
  throw new NullPointerException();
}
if (result.recipientList_.isEmpty()) {
  result.recipientList_ = new java.util.ArrayList<java.lang.String>();
}
result.recipientList_.add(value);
        return this;
      }
      /**
       * The list is made mutable before the library's addAll helper appends the values in
       * iteration order.
       */
      public Builder addAllRecipientList(
          java.lang.Iterable<? extends java.lang.String> values) {
        if (result.recipientList_.isEmpty()) {
          result.recipientList_ =
            new java.util.ArrayList<java.lang.String>();
        }
        // The library helper appends every element of values to the target list.
        super.addAll(values, result.recipientList_);
        return this;
      }
      /**
       * Puts back the shared empty list instead of clearing in place, so the next add allocates a
       * new ArrayList.
       */
      public Builder clearRecipientList() {
        result.recipientList_ = java.util.Collections.emptyList();
        return this;
      }
      
      // optional .com.quavora.ncache.common.protobuf.InternalPayload internalPayload = 10;
      public boolean hasInternalPayload() {
        return result.hasInternalPayload();
      }
      public InternalPayloadProtocol.InternalPayload getInternalPayload() {
        return result.getInternalPayload();
      }
      /**
       * Same null-checked replace as setPayload, for field 10.
       */
      public Builder setInternalPayload(InternalPayloadProtocol.InternalPayload value) {
        if (value == null) {
  throw new NullPointerException();
}
result.hasInternalPayload = true;
result.internalPayload_ = value;
        return this;
      }
      public Builder setInternalPayload(
          InternalPayloadProtocol.InternalPayload.Builder builderForValue) {
        result.hasInternalPayload = true;
        result.internalPayload_ = builderForValue.build();
        return this;
      }
      /**
       * Follows the same rule as mergePayload: merge when a non-default value is already set,
       * otherwise store the argument.
       */
      public Builder mergeInternalPayload(InternalPayloadProtocol.InternalPayload value) {
        if (result.hasInternalPayload() &&
            result.internalPayload_ != InternalPayloadProtocol.InternalPayload.getDefaultInstance()) {
          result.internalPayload_ =
            InternalPayloadProtocol.InternalPayload.newBuilder(result.internalPayload_).mergeFrom(value).buildPartial();
        } else {
          result.internalPayload_ = value;
        }
        result.hasInternalPayload = true;
        return this;
      }
      public Builder clearInternalPayload() {
        result.hasInternalPayload = false;
        result.internalPayload_ = InternalPayloadProtocol.InternalPayload.getDefaultInstance();
        return this;
      }
      
      public java.util.List<SubscriptionIdRecepientListProtocol.SubscriptionIdRecepientList> getSubscriptionIdentifiersList() {
        return java.util.Collections.unmodifiableList(result.subscriptionIdentifiers_);
      }
      
      public int getSubscriptionIdentifiersCount() {
        return result.getSubscriptionIdentifiersCount();
      }
      
      public SubscriptionIdRecepientListProtocol.SubscriptionIdRecepientList getSubscriptionIdentifiers(int index) {
        return result.getSubscriptionIdentifiers(index);
      }
      
      /**
       * Like setRecipientList, the index has to refer to an existing element, and an empty list
       * throws.
       */
      public Builder setSubscriptionIdentifiers(int index, SubscriptionIdRecepientListProtocol.SubscriptionIdRecepientList value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.subscriptionIdentifiers_.set(index, value);
        return this;
      }
      
      public Builder setSubscriptionIdentifiers(int index, SubscriptionIdRecepientListProtocol.SubscriptionIdRecepientList.Builder builderForValue) {
        result.subscriptionIdentifiers_.set(index, builderForValue.build());
        return this;
      }
      
      /**
       * Null is rejected before the list is touched, so no partial change happens on failure.
       */
      public Builder addSubscriptionIdentifiers(SubscriptionIdRecepientListProtocol.SubscriptionIdRecepientList value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        if (result.subscriptionIdentifiers_.isEmpty()) {
          result.subscriptionIdentifiers_ = new java.util.ArrayList<SubscriptionIdRecepientListProtocol.SubscriptionIdRecepientList>();
        }
        result.subscriptionIdentifiers_.add(value);
        return this;
      }
      
      public Builder addSubscriptionIdentifiers(SubscriptionIdRecepientListProtocol.SubscriptionIdRecepientList.Builder builderForValue) {
        if (result.subscriptionIdentifiers_.isEmpty()) {
          result.subscriptionIdentifiers_ = new java.util.ArrayList<SubscriptionIdRecepientListProtocol.SubscriptionIdRecepientList>();
        }
        result.subscriptionIdentifiers_.add(builderForValue.build());
        return this;
      }
      
      /**
       * Converts the shared empty list to an ArrayList before delegating, so the helper can append
       * to it.
       */
      public Builder addAllSubscriptionIdentifiers(java.lang.Iterable<? extends SubscriptionIdRecepientListProtocol.SubscriptionIdRecepientList> values) {
        if (result.subscriptionIdentifiers_.isEmpty()) { 
          result.subscriptionIdentifiers_ = new java.util.ArrayList<SubscriptionIdRecepientListProtocol.SubscriptionIdRecepientList>();
        }
        super.addAll(values, result.subscriptionIdentifiers_);
        return this;
      }
      
      /**
       * Resets to the shared empty list, which buildPartial then leaves unwrapped.
       */
      public Builder clearSubscriptionIdentifiers() {
        result.subscriptionIdentifiers_ = java.util.Collections.emptyList();
        return this;
      }
    }
    
    static {
      // Uses the constructor that skips initFields, so creating the default instance touches
      // nothing that depends on the schema.
      defaultInstance = new Message(true);
      // The empty method forces the outer class to load, running its static block so the
      // descriptor and accessor table are set before the default instance is finished.
      com.quavora.ncache.common.protobuf.MessageProtocol.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Both fields are set once by the assigner in the static block below and read by Message's
   * descriptor and accessor-table getters.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_quavora_ncache_common_protobuf_Message_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_quavora_ncache_common_protobuf_Message_fieldAccessorTable;
  
  /**
   * Returns the file descriptor built in the static block; other schema files that depend on this
   * one would pass it in as a dependency.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized schema for this file, split into string pieces that the library joins and
    // parses; its message and field numbers have to stay in step with the hand-written tags, sizes
    // and field names in this class.
    java.lang.String[] descriptorData = {
      "\n\rMessage.proto\022%com.quavora.ncache.c" +
      "ommon.protobuf\032\013Value.proto\032\025InternalPay" +
      "load.proto\032!SubscriptionIdRecepientList." +
      "proto\"\263\003\n\007Message\022\021\n\tmessageId\030\001 \001(\t\022=\n\007" +
      "payload\030\002 \001(\0132,.com.quavora.ncache.co" +
      "mmon.protobuf.Value\022\014\n\004flag\030\003 \001(\005\022\024\n\014cre" +
      "ationTime\030\004 \001(\003\022\026\n\016expirationTime\030\005 \001(\003" +
      "\022\026\n\016deliveryOption\030\006 \001(\005\022\030\n\020subscription" +
      "Type\030\007 \001(\005\022\033\n\023messageRemoveReason\030\010 \001(\005\022" +
      "\025\n\rrecipientList\030\t \003(\t\022O\n\017internalPayloa" +
      "d\030\n \001(\01326.com.quavora.ncache.common.p" +
      "rotobuf.InternalPayload\022c\n\027subscriptionI" +
      "dentifiers\030\013 \003(\0132B.com.quavora.ncache" +
      ".common.protobuf.SubscriptionIdRecepient",
      "ListB\021B\017MessageProtocol"
    };
    // The library calls this back once the file descriptor is built, and only then are the static
    // descriptor fields assigned.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_quavora_ncache_common_protobuf_Message_descriptor =
getDescriptor().getMessageTypes().get(0);
          // The name array must list fields in the same order as the schema, because each name
          // maps by position to a field and then to its has, get and set methods.
          internal_static_com_quavora_ncache_common_protobuf_Message_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_quavora_ncache_common_protobuf_Message_descriptor,
              new java.lang.String[] { "MessageId", "Payload", "Flag", "CreationTime", "ExpirationTime", "DeliveryOption", "SubscriptionType", "MessageRemoveReason", "RecipientList", "InternalPayload", "SubscriptionIdentifiers", },
              com.quavora.ncache.common.protobuf.MessageProtocol.Message.class,
              com.quavora.ncache.common.protobuf.MessageProtocol.Message.Builder.class);
          // Returning null tells the library that no extension registry is needed to finish
          // reading this file's options.
          return null;
        }
      };
    // The three dependency descriptors must be passed in before this file's descriptor can resolve
    // its references to the Value, InternalPayload and subscription-entry message types.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.quavora.ncache.common.protobuf.ValueProtocol.getDescriptor(),
          com.quavora.ncache.common.protobuf.InternalPayloadProtocol.getDescriptor(),
          SubscriptionIdRecepientListProtocol.getDescriptor(),
        }, assigner);
  }
  
  /**
   * The empty body does no work; calling it causes the outer class's static initializer to run
   * first.
   */
  public static void internalForceInit() {}
}
