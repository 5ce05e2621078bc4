/*
 * Defines a Protocol Buffers message for a topic subscription request with eleven optional fields,
 * plus a mutable Builder that fills a single message instance. The outer class's static block
 * builds a file descriptor from embedded serialized data. It then sets the message descriptor and
 * the reflection accessor table, which the message's getDescriptor and
 * internalGetFieldAccessorTable return. To create a message, callers use newBuilder, call setters,
 * and then build. To read one, parseFrom merges wire bytes into a fresh Builder and returns the
 * result through buildParsed. To write one, writeTo and getSerializedSize emit only the fields
 * whose has-flag is set, followed by any unknown fields kept from parsing.
 */
package com.quavora.ncache.common.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Outer holder for the message type and its descriptor state; it is never instantiated and only
 * exposes static members.
 */
public final class SubscribeTopicCommandProtocol {
  /**
   * Private so the holder can't be instantiated; everything useful here is static.
   */
  private SubscribeTopicCommandProtocol() {}
  /**
   * The body adds nothing to the registry, so calling this leaves the registry as it was.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Protobuf type {@code com.quavora.ncache.common.protobuf.SubscribeTopicCommand}
   */
  public static final class SubscribeTopicCommand extends
      GeneratedMessage {
    // Use SubscribeTopicCommand.newBuilder() to construct.
    private SubscribeTopicCommand() {
      // Sets every field to its default so getters return empty strings, 0 or -1 instead of null
      // or uninitialized values before any setter runs.
      initFields();
    }
    /**
     * Skips initFields; only the static block uses this, and it calls initFields itself after
     * internalForceInit has run the outer class's static setup.
     */
    private SubscribeTopicCommand(boolean noInit) {}

    /**
     * Shared empty instance created in the static block at the end of this class;
     * Builder.mergeFrom compares against it by identity to skip merging a message that has nothing
     * set.
     */
    private static final SubscribeTopicCommand defaultInstance;
    public static SubscribeTopicCommand getDefaultInstance() {
      return defaultInstance;
    }

    public SubscribeTopicCommand getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      // This static field is null until the outer class's static block runs its assigner; the
      // nested class's static block calls internalForceInit first, which guarantees that ordering.
      return SubscribeTopicCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_SubscribeTopicCommand_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return SubscribeTopicCommandProtocol.internal_static_com_quavora_ncache_common_protobuf_SubscribeTopicCommand_fieldAccessorTable;
    }

    // optional string topicName = 1;
    public static final int TOPICNAME_FIELD_NUMBER = 1;
    /**
     * Each field keeps a separate has-flag so that "set to the default value" differs from "not
     * set". For example, setRequestId(0) sets the flag, so writeTo still emits field 3 with value
     * 0.
     */
    private boolean hasTopicName;
    private String topicName_;
    /**
     * <code>optional string topicName = 1;</code>
     */
    public boolean hasTopicName() {
      return hasTopicName;
    }
    /**
     * <code>optional string topicName = 1;</code>
     */
    public String getTopicName() {
      return topicName_;
    }

    // optional string subscriptionName = 2;
    public static final int SUBSCRIPTIONNAME_FIELD_NUMBER = 2;
    private boolean hasSubscriptionName;
    private String subscriptionName_;
    /**
     * <code>optional string subscriptionName = 2;</code>
     */
    public boolean hasSubscriptionName() {
      return hasSubscriptionName;
    }
    /**
     * <code>optional string subscriptionName = 2;</code>
     */
    public String getSubscriptionName() {
      return subscriptionName_;
    }

    // optional int64 requestId = 3;
    public static final int REQUESTID_FIELD_NUMBER = 3;
    private boolean hasRequestId;
    private long requestId_;
    /**
     * <code>optional int64 requestId = 3;</code>
     */
    public boolean hasRequestId() {
      return hasRequestId;
    }
    /**
     * <code>optional int64 requestId = 3;</code>
     */
    public long getRequestId() {
      return requestId_;
    }

    // optional int32 pubSubType = 4;
    public static final int PUBSUBTYPE_FIELD_NUMBER = 4;
    private boolean hasPubSubType;
    private int pubSubType_;
    /**
     * <code>optional int32 pubSubType = 4;</code>
     */
    public boolean hasPubSubType() {
      return hasPubSubType;
    }
    /**
     * <code>optional int32 pubSubType = 4;</code>
     */
    public int getPubSubType() {
      return pubSubType_;
    }

    // optional int32 subscriptionPolicy = 5;
    public static final int SUBSCRIPTIONPOLICY_FIELD_NUMBER = 5;
    private boolean hasSubscriptionPolicy;
    private int subscriptionPolicy_;
    /**
     * <code>optional int32 subscriptionPolicy = 5;</code>
     */
    public boolean hasSubscriptionPolicy() {
      return hasSubscriptionPolicy;
    }
    /**
     * <code>optional int32 subscriptionPolicy = 5;</code>
     */
    public int getSubscriptionPolicy() {
      return subscriptionPolicy_;
    }

    // optional int64 expirationTime = 6;
    public static final int EXPIRATIONTIME_FIELD_NUMBER = 6;
    private boolean hasExpirationTime;
    private long expirationTime_;
    /**
     * <code>optional int64 expirationTime = 6;</code>
     */
    public boolean hasExpirationTime() {
      return hasExpirationTime;
    }
    /**
     * <code>optional int64 expirationTime = 6;</code>
     */
    public long getExpirationTime() {
      return expirationTime_;
    }

    // optional int64 creationTime = 7;
    public static final int CREATIONTIME_FIELD_NUMBER = 7;
    private boolean hasCreationTime;
    private long creationTime_;
    /**
     * <code>optional int64 creationTime = 7;</code>
     */
    public boolean hasCreationTime() {
      return hasCreationTime;
    }
    /**
     * <code>optional int64 creationTime = 7;</code>
     */
    public long getCreationTime() {
      return creationTime_;
    }

    // optional int64 clientLastViewId = 8 [default = -1];
    public static final int CLIENTLASTVIEWID_FIELD_NUMBER = 8;
    /**
     * The has-flag stays false until a setter or parsing sets it; until then getClientLastViewId
     * returns -1, not 0, because initFields and clearClientLastViewId both use -1.
     */
    private boolean hasClientLastViewId;
    private long clientLastViewId_;
    /**
     * <code>optional int64 clientLastViewId = 8 [default = -1];</code>
     */
    public boolean hasClientLastViewId() {
      return hasClientLastViewId;
    }
    /**
     * <code>optional int64 clientLastViewId = 8 [default = -1];</code>
     */
    public long getClientLastViewId() {
      return clientLastViewId_;
    }

    // optional string version = 9;
    public static final int VERSION_FIELD_NUMBER = 9;
    private boolean hasVersion;
    private String version_;
    /**
     * <code>optional string version = 9;</code>
     */
    public boolean hasVersion() {
      return hasVersion;
    }
    /**
     * <code>optional string version = 9;</code>
     */
    public String getVersion() {
      return version_;
    }

    // optional string intendedRecipient = 10 [default = ""];
    public static final int INTENDEDRECIPIENT_FIELD_NUMBER = 10;
    private boolean hasIntendedRecipient;
    private String intendedRecipient_;
    /**
     * <code>optional string intendedRecipient = 10 [default = ""];</code>
     */
    public boolean hasIntendedRecipient() {
      return hasIntendedRecipient;
    }
    /**
     * <code>optional string intendedRecipient = 10 [default = ""];</code>
     */
    public String getIntendedRecipient() {
      return intendedRecipient_;
    }

    // optional int32 commandVersion = 11 [default = 0];
    public static final int COMMANDVERSION_FIELD_NUMBER = 11;
    private boolean hasCommandVersion;
    private int commandVersion_;
    /**
     * <code>optional int32 commandVersion = 11 [default = 0];</code>
     */
    public boolean hasCommandVersion() {
      return hasCommandVersion;
    }
    /**
     * <code>optional int32 commandVersion = 11 [default = 0];</code>
     */
    public int getCommandVersion() {
      return commandVersion_;
    }

    /**
     * Runs once per instance from the no-arg constructor, and once for the default instance from
     * the static block; the values must match the clear methods' defaults so an unset field reads
     * the same either way.
     */
    private void initFields() {
      topicName_ = "";
      subscriptionName_ = "";
      requestId_ = 0L;
      pubSubType_ = 0;
      subscriptionPolicy_ = 0;
      expirationTime_ = 0L;
      creationTime_ = 0L;
      // The only numeric field whose unset value is not zero; clearClientLastViewId restores this
      // same -1.
      clientLastViewId_ = -1L;
      version_ = "";
      intendedRecipient_ = "";
      commandVersion_ = 0;
    }
    /**
     * No field is required, so this always returns true; build and buildParsed therefore never
     * throw an uninitialized-message exception.
     */
    public final boolean isInitialized() {
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the size before writing; the return value is ignored and the bytes
      // written do not depend on it.
      getSerializedSize();
      // Fields are written in ascending field-number order, and only when their has-flag is set;
      // an unset field adds no bytes at all.
      if (hasTopicName()) {
        output.writeString(1, getTopicName());
      }
      if (hasSubscriptionName()) {
        output.writeString(2, getSubscriptionName());
      }
      if (hasRequestId()) {
        // int64 values are written as varints, so small non-negative ids take few bytes, while any
        // negative value takes ten bytes.
        output.writeInt64(3, requestId_);
      }
      if (hasPubSubType()) {
        output.writeInt32(4, pubSubType_);
      }
      if (hasSubscriptionPolicy()) {
        output.writeInt32(5, subscriptionPolicy_);
      }
      if (hasExpirationTime()) {
        output.writeInt64(6, expirationTime_);
      }
      if (hasCreationTime()) {
        output.writeInt64(7, creationTime_);
      }
      if (hasClientLastViewId()) {
        // An explicitly set -1 is still written even though it equals the default, because the
        // has-flag, not the value, decides what is emitted.
        output.writeInt64(8, clientLastViewId_);
      }
      if (hasVersion()) {
        output.writeString(9, getVersion());
      }
      if (hasIntendedRecipient()) {
        output.writeString(10, getIntendedRecipient());
      }
      if (hasCommandVersion()) {
        output.writeInt32(11, commandVersion_);
      }
      // Unknown fields collected during parsing are written last, so field numbers this class does
      // not know survive a parse-then-write round trip.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means "not computed yet"; any other value is returned directly, so the size is computed
     * at most once per instance.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached size on later calls, which skips recomputing every field.
      if (size != -1) return size;

      size = 0;
      if (hasTopicName()) {
        // Each string costs a tag byte plus a length varint plus its UTF-8 bytes; for topicName
        // "abc" that is 1 + 1 + 3 = 5 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getTopicName());
      }
      if (hasSubscriptionName()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getSubscriptionName());
      }
      if (hasRequestId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, requestId_);
      }
      if (hasPubSubType()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, pubSubType_);
      }
      if (hasSubscriptionPolicy()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, subscriptionPolicy_);
      }
      if (hasExpirationTime()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, expirationTime_);
      }
      if (hasCreationTime()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, creationTime_);
      }
      if (hasClientLastViewId()) {
        // Mirrors writeTo field by field so the size matches the bytes written; for
        // clientLastViewId set to -1 this adds 1 tag byte + 10 varint bytes = 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, clientLastViewId_);
      }
      if (hasVersion()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, getVersion());
      }
      if (hasIntendedRecipient()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getIntendedRecipient());
      }
      if (hasCommandVersion()) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(11, commandVersion_);
      }
      // Includes the unknown fields because writeTo also writes them; leaving them out would make
      // the size smaller than the output.
      size += getUnknownFields().getSerializedSize();
      // Stores the total so the check at the top of this method short-circuits on the next call.
      memoizedSerializedSize = size;
      return size;
    }

    public static SubscribeTopicCommand parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parseFrom overload follows the same path: a fresh Builder, a merge of the input, then
      // buildParsed, which would turn a missing required field into an
      // InvalidProtocolBufferException (none exist here).
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static SubscribeTopicCommand parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The registry overloads pass the extension registry down to mergeFrom; with no extensions
      // declared, it only affects how unknown fields are handled.
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static SubscribeTopicCommand parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static SubscribeTopicCommand parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static SubscribeTopicCommand parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads the stream to its end as one message; use parseDelimitedFrom when several messages
      // share one stream.
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static SubscribeTopicCommand parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static SubscribeTopicCommand parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Expects a varint length prefix, then that many message bytes, so several messages can be
      // read one after another from a single stream.
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        // mergeDelimitedFrom returns false when the stream is already at its end before any prefix
        // byte, so null here signals "no more messages" rather than an error.
        return null;
      }
    }
    public static SubscribeTopicCommand parseDelimitedFrom(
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
    public static SubscribeTopicCommand parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static SubscribeTopicCommand parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    /**
     * Every Builder starts with its own fresh message instance, created by Builder.create.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields that are set in the prototype, plus its unknown fields, into a new
     * builder; the prototype itself is not changed.
     */
    public static Builder newBuilder(SubscribeTopicCommand prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Lets a caller derive a changed copy, since a built message exposes no setters.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code com.quavora.ncache.common.protobuf.SubscribeTopicCommand}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> {
      /**
       * The message under construction; setters write its fields directly. buildPartial sets it to
       * null to hand the instance off, after which clear, build and buildPartial throw
       * IllegalStateException.
       */
      private SubscribeTopicCommand result;

      // Construct using com.quavora.ncache.common.protobuf.SubscribeTopicCommandProtocol.SubscribeTopicCommand.newBuilder()
      private Builder() {}

      private static Builder create() {
        Builder builder = new Builder();
        // The builder owns this instance until buildPartial hands it to the caller.
        builder.result = new SubscribeTopicCommand();
        return builder;
      }

      protected SubscribeTopicCommand internalGetResult() {
        return result;
      }

      public Builder clear() {
        // A null result means this builder has already built; clear refuses rather than silently
        // reusing the builder.
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        // Replaces the instance instead of resetting fields, so unknown fields and the cached size
        // are dropped too.
        result = new SubscribeTopicCommand();
        return this;
      }

      public Builder clone() {
        // Creates a new builder with its own fresh instance and copies the set fields and unknown
        // fields into it; changes to either builder after this do not affect the other.
        return create().mergeFrom(result);
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return SubscribeTopicCommand.getDescriptor();
      }

      public SubscribeTopicCommand getDefaultInstanceForType() {
        return SubscribeTopicCommand.getDefaultInstance();
      }

      public boolean isInitialized() {
        return result.isInitialized();
      }
      public SubscribeTopicCommand build() {
        // The null check lets a second build fall through to buildPartial's IllegalStateException,
        // instead of failing inside isInitialized.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }

      /**
       * Used only by the parse methods; it reports failure as InvalidProtocolBufferException so
       * parse callers get the checked protobuf exception type.
       */
      private SubscribeTopicCommand buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }

      public SubscribeTopicCommand buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Hands the instance to the caller, and the builder drops its reference, so this builder
        // cannot change the returned message afterwards.
        SubscribeTopicCommand returnMe = result;
        result = null;
        return returnMe;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A message of this exact type takes the typed merge below; any other message goes to the
        // base class's descriptor-driven merge.
        if (other instanceof SubscribeTopicCommand) {
          return mergeFrom((SubscribeTopicCommand)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(SubscribeTopicCommand other) {
        // The default instance has no fields set, so merging it would change nothing; an identity
        // check skips the work.
        if (other == SubscribeTopicCommand.getDefaultInstance()) return this;
        // Only fields set in other overwrite this builder's values; because every field is a
        // scalar, a set value replaces the existing one rather than being appended.
        if (other.hasTopicName()) {
          setTopicName(other.getTopicName());
        }
        if (other.hasSubscriptionName()) {
          setSubscriptionName(other.getSubscriptionName());
        }
        if (other.hasRequestId()) {
          setRequestId(other.getRequestId());
        }
        if (other.hasPubSubType()) {
          setPubSubType(other.getPubSubType());
        }
        if (other.hasSubscriptionPolicy()) {
          setSubscriptionPolicy(other.getSubscriptionPolicy());
        }
        if (other.hasExpirationTime()) {
          setExpirationTime(other.getExpirationTime());
        }
        if (other.hasCreationTime()) {
          setCreationTime(other.getCreationTime());
        }
        if (other.hasClientLastViewId()) {
          setClientLastViewId(other.getClientLastViewId());
        }
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        if (other.hasIntendedRecipient()) {
          setIntendedRecipient(other.getIntendedRecipient());
        }
        if (other.hasCommandVersion()) {
          setCommandVersion(other.getCommandVersion());
        }
        // Unknown fields from other are combined with this builder's own, so neither side's
        // unrecognized data is lost.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the builder's existing unknown fields, so merging more input adds to them
        // instead of replacing them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // Each tag is (field number << 3) | wire type; readTag returns 0 at the end of input,
          // which the first case handles.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              // Unknown fields are only stored back when the loop exits, so every exit path must
              // call setUnknownFields.
              this.setUnknownFields(unknownFields.build());
              return this;
            // Any tag not matched below lands here, including a known field number sent with an
            // unexpected wire type; for example, a field-1 varint (tag 8) is kept as an unknown
            // field.
            default: {
              // parseUnknownField stores the field in unknownFields and returns true; it returns
              // false on an end-group tag, which ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 10 = (1 << 3) | 2: field 1 with the length-delimited wire type used for strings.
            case 10: {
              // If the same field appears more than once in the input, each occurrence overwrites
              // the last, so the final value wins.
              setTopicName(input.readString());
              break;
            }
            case 18: {
              setSubscriptionName(input.readString());
              break;
            }
            // Tag 24 = (3 << 3) | 0: field 3 as a varint, which carries the int64 request id.
            case 24: {
              setRequestId(input.readInt64());
              break;
            }
            case 32: {
              setPubSubType(input.readInt32());
              break;
            }
            case 40: {
              setSubscriptionPolicy(input.readInt32());
              break;
            }
            case 48: {
              setExpirationTime(input.readInt64());
              break;
            }
            case 56: {
              setCreationTime(input.readInt64());
              break;
            }
            // Tag 64 = (8 << 3) | 0; reading a ten-byte varint here gives a negative value such as
            // -1.
            case 64: {
              setClientLastViewId(input.readInt64());
              break;
            }
            // Tag 74 = (9 << 3) | 2: field 9 as a length-delimited string.
            case 74: {
              setVersion(input.readString());
              break;
            }
            case 82: {
              setIntendedRecipient(input.readString());
              break;
            }
            // Tag 88 = (11 << 3) | 0: field 11 as a varint, which is the highest field number this
            // message knows.
            case 88: {
              setCommandVersion(input.readInt32());
              break;
            }
          }
        }
      }


      // optional string topicName = 1;
      /**
       * <code>optional string topicName = 1;</code>
       */
      public boolean hasTopicName() {
        // The builder's has/get methods read straight from the instance being built.
        return result.hasTopicName();
      }
      /**
       * <code>optional string topicName = 1;</code>
       */
      public String getTopicName() {
        return result.getTopicName();
      }
      /**
       * <code>optional string topicName = 1;</code>
       */
      public Builder setTopicName(String value) {
        // Null is rejected because a set string field must have a value; to unset the field, call
        // clearTopicName instead.
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasTopicName = true;
        result.topicName_ = value;
        return this;
      }
      /**
       * <code>optional string topicName = 1;</code>
       */
      public Builder clearTopicName() {
        result.hasTopicName = false;
        // Restores the default instance's empty string and drops the has-flag, so writeTo omits
        // field 1.
        result.topicName_ = getDefaultInstance().getTopicName();
        return this;
      }

      // optional string subscriptionName = 2;
      /**
       * <code>optional string subscriptionName = 2;</code>
       */
      public boolean hasSubscriptionName() {
        return result.hasSubscriptionName();
      }
      /**
       * <code>optional string subscriptionName = 2;</code>
       */
      public String getSubscriptionName() {
        return result.getSubscriptionName();
      }
      /**
       * <code>optional string subscriptionName = 2;</code>
       */
      public Builder setSubscriptionName(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasSubscriptionName = true;
        result.subscriptionName_ = value;
        return this;
      }
      /**
       * <code>optional string subscriptionName = 2;</code>
       */
      public Builder clearSubscriptionName() {
        result.hasSubscriptionName = false;
        result.subscriptionName_ = getDefaultInstance().getSubscriptionName();
        return this;
      }

      // optional int64 requestId = 3;
      /**
       * <code>optional int64 requestId = 3;</code>
       */
      public boolean hasRequestId() {
        return result.hasRequestId();
      }
      /**
       * <code>optional int64 requestId = 3;</code>
       */
      public long getRequestId() {
        return result.getRequestId();
      }
      /**
       * <code>optional int64 requestId = 3;</code>
       */
      public Builder setRequestId(long value) {
        // Primitive setters need no null check; any long is accepted, and the has-flag is raised
        // even for 0.
        result.hasRequestId = true;
        result.requestId_ = value;
        return this;
      }
      /**
       * <code>optional int64 requestId = 3;</code>
       */
      public Builder clearRequestId() {
        result.hasRequestId = false;
        // Clears back to 0, matching initFields, so an unset field reads the same as on a fresh
        // message.
        result.requestId_ = 0L;
        return this;
      }

      // optional int32 pubSubType = 4;
      /**
       * <code>optional int32 pubSubType = 4;</code>
       */
      public boolean hasPubSubType() {
        return result.hasPubSubType();
      }
      /**
       * <code>optional int32 pubSubType = 4;</code>
       */
      public int getPubSubType() {
        return result.getPubSubType();
      }
      /**
       * <code>optional int32 pubSubType = 4;</code>
       */
      public Builder setPubSubType(int value) {
        result.hasPubSubType = true;
        result.pubSubType_ = value;
        return this;
      }
      /**
       * <code>optional int32 pubSubType = 4;</code>
       */
      public Builder clearPubSubType() {
        result.hasPubSubType = false;
        result.pubSubType_ = 0;
        return this;
      }

      // optional int32 subscriptionPolicy = 5;
      /**
       * <code>optional int32 subscriptionPolicy = 5;</code>
       */
      public boolean hasSubscriptionPolicy() {
        return result.hasSubscriptionPolicy();
      }
      /**
       * <code>optional int32 subscriptionPolicy = 5;</code>
       */
      public int getSubscriptionPolicy() {
        return result.getSubscriptionPolicy();
      }
      /**
       * <code>optional int32 subscriptionPolicy = 5;</code>
       */
      public Builder setSubscriptionPolicy(int value) {
        result.hasSubscriptionPolicy = true;
        result.subscriptionPolicy_ = value;
        return this;
      }
      /**
       * <code>optional int32 subscriptionPolicy = 5;</code>
       */
      public Builder clearSubscriptionPolicy() {
        result.hasSubscriptionPolicy = false;
        result.subscriptionPolicy_ = 0;
        return this;
      }

      // optional int64 expirationTime = 6;
      /**
       * <code>optional int64 expirationTime = 6;</code>
       */
      public boolean hasExpirationTime() {
        return result.hasExpirationTime();
      }
      /**
       * <code>optional int64 expirationTime = 6;</code>
       */
      public long getExpirationTime() {
        return result.getExpirationTime();
      }
      /**
       * <code>optional int64 expirationTime = 6;</code>
       */
      public Builder setExpirationTime(long value) {
        result.hasExpirationTime = true;
        result.expirationTime_ = value;
        return this;
      }
      /**
       * <code>optional int64 expirationTime = 6;</code>
       */
      public Builder clearExpirationTime() {
        result.hasExpirationTime = false;
        result.expirationTime_ = 0L;
        return this;
      }

      // optional int64 creationTime = 7;
      /**
       * <code>optional int64 creationTime = 7;</code>
       */
      public boolean hasCreationTime() {
        return result.hasCreationTime();
      }
      /**
       * <code>optional int64 creationTime = 7;</code>
       */
      public long getCreationTime() {
        return result.getCreationTime();
      }
      /**
       * <code>optional int64 creationTime = 7;</code>
       */
      public Builder setCreationTime(long value) {
        result.hasCreationTime = true;
        result.creationTime_ = value;
        return this;
      }
      /**
       * <code>optional int64 creationTime = 7;</code>
       */
      public Builder clearCreationTime() {
        result.hasCreationTime = false;
        result.creationTime_ = 0L;
        return this;
      }

      // optional int64 clientLastViewId = 8 [default = -1];
      /**
       * <code>optional int64 clientLastViewId = 8 [default = -1];</code>
       */
      public boolean hasClientLastViewId() {
        return result.hasClientLastViewId();
      }
      /**
       * <code>optional int64 clientLastViewId = 8 [default = -1];</code>
       */
      public long getClientLastViewId() {
        return result.getClientLastViewId();
      }
      /**
       * <code>optional int64 clientLastViewId = 8 [default = -1];</code>
       */
      public Builder setClientLastViewId(long value) {
        result.hasClientLastViewId = true;
        result.clientLastViewId_ = value;
        return this;
      }
      /**
       * <code>optional int64 clientLastViewId = 8 [default = -1];</code>
       */
      public Builder clearClientLastViewId() {
        result.hasClientLastViewId = false;
        // Resets to -1 rather than 0 to match this field's declared default and initFields.
        result.clientLastViewId_ = -1L;
        return this;
      }

      // optional string version = 9;
      /**
       * <code>optional string version = 9;</code>
       */
      public boolean hasVersion() {
        return result.hasVersion();
      }
      /**
       * <code>optional string version = 9;</code>
       */
      public String getVersion() {
        return result.getVersion();
      }
      /**
       * <code>optional string version = 9;</code>
       */
      public Builder setVersion(String value) {
        // Same null rule as the other string setters.
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasVersion = true;
        result.version_ = value;
        return this;
      }
      /**
       * <code>optional string version = 9;</code>
       */
      public Builder clearVersion() {
        result.hasVersion = false;
        result.version_ = getDefaultInstance().getVersion();
        return this;
      }

      // optional string intendedRecipient = 10 [default = ""];
      /**
       * <code>optional string intendedRecipient = 10 [default = ""];</code>
       */
      public boolean hasIntendedRecipient() {
        return result.hasIntendedRecipient();
      }
      /**
       * <code>optional string intendedRecipient = 10 [default = ""];</code>
       */
      public String getIntendedRecipient() {
        return result.getIntendedRecipient();
      }
      /**
       * <code>optional string intendedRecipient = 10 [default = ""];</code>
       */
      public Builder setIntendedRecipient(String value) {
        // An empty string is accepted and marks the field as set, so it is written with zero
        // length.
        if (value == null) {
    throw new NullPointerException();
  }
  result.hasIntendedRecipient = true;
        result.intendedRecipient_ = value;
        return this;
      }
      /**
       * <code>optional string intendedRecipient = 10 [default = ""];</code>
       */
      public Builder clearIntendedRecipient() {
        result.hasIntendedRecipient = false;
        result.intendedRecipient_ = getDefaultInstance().getIntendedRecipient();
        return this;
      }

      // optional int32 commandVersion = 11 [default = 0];
      /**
       * <code>optional int32 commandVersion = 11 [default = 0];</code>
       */
      public boolean hasCommandVersion() {
        return result.hasCommandVersion();
      }
      /**
       * <code>optional int32 commandVersion = 11 [default = 0];</code>
       */
      public int getCommandVersion() {
        return result.getCommandVersion();
      }
      /**
       * <code>optional int32 commandVersion = 11 [default = 0];</code>
       */
      public Builder setCommandVersion(int value) {
        // Any int is accepted; the field is written as an int32 varint, so negative values take
        // ten bytes on the wire.
        result.hasCommandVersion = true;
        result.commandVersion_ = value;
        return this;
      }
      /**
       * <code>optional int32 commandVersion = 11 [default = 0];</code>
       */
      public Builder clearCommandVersion() {
        result.hasCommandVersion = false;
        result.commandVersion_ = 0;
        return this;
      }
    }

    static {
      // Built with the no-init constructor so that initFields runs only after the outer class's
      // descriptor setup has been triggered.
      defaultInstance = new SubscribeTopicCommand(true);
      // Calling a static method of the outer class forces its static block to run, which fills the
      // descriptor fields that getDescriptor returns.
      SubscribeTopicCommandProtocol.internalForceInit();
      // Gives the shared default instance the same field defaults as any new message.
      defaultInstance.initFields();
    }
  }

  /**
   * Set only by the assigner in the static block below; stays null until that block has run.
   */
  private static Descriptors.Descriptor
    internal_static_com_quavora_ncache_common_protobuf_SubscribeTopicCommand_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_quavora_ncache_common_protobuf_SubscribeTopicCommand_fieldAccessorTable;

  /**
   * Returns the file descriptor that the static block below builds and the assigner stores.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor, split into string literals; internalBuildGeneratedFileFrom
    // parses it, and the field numbers and types it declares are the ones the code above reads and
    // writes.
    String[] descriptorData = {
      "\n\033SubscribeTopicCommand.proto\022%com.alac" +
      "hisoft.ncache.common.protobuf\"\234\002\n\025Subsc" +
      "ribeTopicCommand\022\021\n\ttopicName\030\001 \001(\t\022\030\n\020s" +
      "ubscriptionName\030\002 \001(\t\022\021\n\trequestId\030\003 \001(\003" +
      "\022\022\n\npubSubType\030\004 \001(\005\022\032\n\022subscriptionPoli" +
      "cy\030\005 \001(\005\022\026\n\016expirationTime\030\006 \001(\003\022\024\n\014crea" +
      "tionTime\030\007 \001(\003\022\034\n\020clientLastViewId\030\010 \001(\003" +
      ":\002-1\022\017\n\007version\030\t \001(\t\022\033\n\021intendedRecipie" +
      "nt\030\n \001(\t:\0\022\031\n\016commandVersion\030\013 \001(\005:\0010B\037B" +
      "\035SubscribeTopicCommandProtocol"
    };
    // The callback runs once the file descriptor has been built, and it publishes the results to
    // the static fields.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          // Must be stored first, because the next line reads it through getDescriptor.
          descriptor = root;
          internal_static_com_quavora_ncache_common_protobuf_SubscribeTopicCommand_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The accessor names follow the field order, and reflection maps each one to the
          // matching has, get and set methods on the message and builder classes.
          internal_static_com_quavora_ncache_common_protobuf_SubscribeTopicCommand_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_quavora_ncache_common_protobuf_SubscribeTopicCommand_descriptor,
              new String[] { "TopicName", "SubscriptionName", "RequestId", "PubSubType", "SubscriptionPolicy", "ExpirationTime", "CreationTime", "ClientLastViewId", "Version", "IntendedRecipient", "CommandVersion", },
              SubscribeTopicCommand.class,
              SubscribeTopicCommand.Builder.class);
          // Returning null means no extension registry is needed for this file.
          return null;
        }
      };
    // The empty array means this descriptor depends on no other files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

  /**
   * The empty body is enough: calling it initializes this class, which runs the static block that
   * builds the descriptors.
   */
  public static void internalForceInit() {}
}
