/*
 * Defines two protocol buffer message types that hold datastore limits and feature switches. Each
 * type comes as an immutable message class, a mutable Builder and an OrBuilder read interface, and
 * both share the static descriptors set up at the bottom of the outer class. A message is made in
 * one of two ways: a Builder's buildPartial copies fields and presence bits into a new instance,
 * or the PARSER reads wire tags into fields through a private stream constructor. Each message
 * records which optional fields were explicitly set in a private bit mask. The has methods,
 * writeTo, getSerializedSize, equals and hashCode all read that mask, so a field set to its
 * default value still counts as present.
 */
package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.DocExtension;
import com.google.cloud.datastore.core.config.proto1api.DatastoreCustomizableConfigPb;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Outer holder for both message types, their read interfaces and the shared file descriptor. The
 * private constructor below means it is never instantiated, so it is used only through static
 * members and nested types.
 */
public final class Config {
  private Config() {}
  /**
   * Adds nothing to the registry; the body is empty. The ExtensionRegistry overload below forwards
   * here, so calling either one has no effect on the registry passed in.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload. Without it, Java would resolve the call
    // to this same, more specific method and it would recurse until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   *
   *
   *   Session configurable impacts of constants.
   *
   */
  public static final class FirestoreV1Constants extends
      GeneratedMessage implements
      FirestoreV1ConstantsOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use FirestoreV1Constants.newBuilder() to construct.
    private FirestoreV1Constants(GeneratedMessage.Builder<?> builder) {
      // Used only by Builder.buildPartial, which assigns the value and the presence mask directly
      // once this returns. The super constructor takes the builder's unknown fields, so no field
      // copying happens here.
      super(builder);
    }
    /**
     * The no-argument constructor stores the declared default of 1500. The getter then returns
     * 1500 while the has method still reports false. DEFAULT_INSTANCE, newInstance and the parsing
     * constructor all start from this state.
     */
    private FirestoreV1Constants() {
      indexTruncationThresholdBytes_ = 1500;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      // Lets the protobuf runtime create a blank instance reflectively, which starts from the 1500
      // default set in the no-argument constructor.
      return new FirestoreV1Constants();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      // Returns the unknown-field set captured during parsing or inherited from the builder.
      // writeTo and equals use it so that fields this class does not declare survive a round trip.
      return this.unknownFields;
    }
    /**
     * Parses one message from the stream by reading tags until the end of input or an end-group
     * tag. Fields it recognizes are written into this instance; every other field is collected as
     * unknown. Only the PARSER below calls this constructor.
     */
    private FirestoreV1Constants(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starting from the no-argument constructor means an index truncation threshold that is
      // absent from the input keeps the 1500 default.
      this();
      // A null registry is rejected before any bytes are consumed, so a failed call leaves the
      // stream untouched.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 when the input, or the current length limit, is exhausted. That is
          // how the case 0 branch below ends the loop on normal completion.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 32 is field 4 with wire type 0 (varint): 4 * 8 + 0 = 32. The presence bit is set
            // before the value is read. If readInt32 then fails, the unfinished message reports
            // the field as present with its default value.
            case 32: {
              bitField0_ |= 0x00000001;
              indexTruncationThresholdBytes_ = input.readInt32();
              break;
            }
            default: {
              // Any tag not matched above is kept in the unknown-field builder rather than
              // dropped. parseUnknownField returns false for a tag that ends a group, which stops
              // the loop the same way end of input does.
              if (!parseUnknownField(input,
                  unknownFields,
                  extensionRegistry,
                  tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaching this partly filled instance lets callers recover the fields read before the
        // failure. Builder.mergeFrom relies on this to merge what was parsed before it rethrows.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped so that every parse failure surfaces as
        // InvalidProtocolBufferException with the partial message attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike. An unfinished message therefore still carries the
        // unknown fields read so far and is frozen like a complete one.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor that the outer static block took from position 0 of the file's
     * message types. The Builder's getDescriptor returns the same object.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_apphosting_datastore_FirestoreV1Constants_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the accessor names listed in the outer static block to this class and its Builder on
      // first reflective use. Reflection-based calls such as getField go through this table.
      return internal_static_apphosting_datastore_FirestoreV1Constants_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FirestoreV1Constants.class, Builder.class);
    }

    /**
     * Presence mask for the message. Bit 0x1 means field 4 was explicitly set, either by parsing
     * or by the builder.
     */
    private int bitField0_;
    /**
     * Field number of the index truncation threshold. hashCode mixes it in so that equal values in
     * different fields hash differently.
     */
    public static final int INDEX_TRUNCATION_THRESHOLD_BYTES_FIELD_NUMBER = 4;
    private int indexTruncationThresholdBytes_;
    /**
     *
     *     Loose expectation for maximum size of index entries generated from
     *     FS doc (IE 1500).
     * 
     *
     * <code>optional int32 index_truncation_threshold_bytes = 4 [default = 1500, (.apphosting.datastore.doc) = {...}];</code>
     */
    public boolean hasIndexTruncationThresholdBytes() {
      // Reports presence from the mask, not from the value. A message built with an explicit 1500
      // answers true here even though the getter returns the same number as when the field is
      // unset.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     *
     *     Loose expectation for maximum size of index entries generated from
     *     FS doc (IE 1500).
     * 
     *
     * <code>optional int32 index_truncation_threshold_bytes = 4 [default = 1500, (.apphosting.datastore.doc) = {...}];</code>
     */
    public int getIndexTruncationThresholdBytes() {
      // Returns the stored value, which is the 1500 default whenever the field was never set.
      return indexTruncationThresholdBytes_;
    }

    /**
     * Cached initialization result: -1 means not yet checked, 1 means initialized. Only
     * isInitialized writes this field, and it only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The message has no required fields, so the first check stores 1 and every later call
      // returns true from the cache.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // When the library runs in its experimental mode, serialization goes to the schema-driven
      // internal writer and the field-by-field code below is skipped.
      if (usingExperimentalRuntime) {
        writeToInternal(output);
        return;
      }
      // The field is written only when its presence bit is set. An unset field therefore adds no
      // bytes, although its getter still returns 1500.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(4, indexTruncationThresholdBytes_);
      }
      // Unknown fields are appended after the declared ones, so a message parsed from newer data
      // writes back the fields it did not understand.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until first computed. Message instances are not changed after
      // construction, so the cached size is never invalidated.
      int size = memoizedSize;
      if (size != -1) return size;

      if (usingExperimentalRuntime) {
        memoizedSize = getSerializedSizeInternal();
        return memoizedSize;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // Example: a set value of 1500 takes one byte for tag 32 plus two varint bytes, because
        // 1500 is at least 128 and below 16384. That totals 3 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, indexTruncationThresholdBytes_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Identity shortcut. A message always equals itself without comparing fields.
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof FirestoreV1Constants)) {
        // An object of another class is handed to the superclass comparison instead of returning
        // false outright.
        return super.equals(obj);
      }
      FirestoreV1Constants other = (FirestoreV1Constants) obj;

      // Presence is compared before value. A message with 1500 set explicitly is not equal to one
      // that merely defaults to 1500.
      if (hasIndexTruncationThresholdBytes() != other.hasIndexTruncationThresholdBytes()) return false;
      if (hasIndexTruncationThresholdBytes()) {
        if (getIndexTruncationThresholdBytes()
            != other.getIndexTruncationThresholdBytes()) return false;
      }
      // Unknown fields take part in equality. Two messages with the same declared fields but
      // different unrecognized data compare unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A cached hash of 0 is treated as not yet computed. A message whose hash really is 0
      // recomputes it on every call, which gives the same result each time.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // The hash starts at 41 and mixes in the descriptor. Each present field then adds its field
      // number (times 37) and its value (times 53), and unknown fields are folded in last (times
      // 29). Unset fields contribute nothing, matching equals.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasIndexTruncationThresholdBytes()) {
        hash = (37 * hash) + INDEX_TRUNCATION_THRESHOLD_BYTES_FIELD_NUMBER;
        hash = (53 * hash) + getIndexTruncationThresholdBytes();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }
    @Override
    protected MutableMessage internalMutableDefault() {
      // Hands out the mutable-API default through a nested holder class. The lookup happens once,
      // on the first call, rather than when this class loads.
      return MutableDefaultLoader.get();
    }
    /**
     * Holder whose static block runs on first use of get. It stores either the mutable default
     * message or the RuntimeException thrown while looking it up.
     */
    private static final class MutableDefaultLoader {
      private static final Object defaultOrRuntimeException;
      static {
        Object local;
        try {
          // Looks up the mutable counterpart by its full class name. Any RuntimeException is kept
          // rather than thrown, so a failure surfaces on each get call instead of breaking class
          // initialization.
          local = internalMutableDefault("com.google.apphosting.datastore.shared.proto1api.FirestoreV1Constants");
        } catch (RuntimeException e) {
          local = e;
        }
        defaultOrRuntimeException = local;
      }
      public static MutableMessage get() {
        if (defaultOrRuntimeException instanceof RuntimeException) {
          // Rethrows the same cached exception object on every call. A lookup failure is permanent
          // for the life of the class loader.
          throw (RuntimeException) defaultOrRuntimeException;
        }
        return (MutableMessage) defaultOrRuntimeException;
      }
    }

    /**
     * All byte-source parseFrom overloads delegate to PARSER and fail with
     * InvalidProtocolBufferException carrying the unfinished message. The variants without a
     * registry parse with an empty extension registry.
     */
    public static FirestoreV1Constants parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FirestoreV1Constants parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FirestoreV1Constants parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FirestoreV1Constants parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FirestoreV1Constants parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FirestoreV1Constants parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the whole stream as one message. parseWithIOException unwraps an IOException that the
     * parser had wrapped, so callers see the original I/O failure.
     */
    public static FirestoreV1Constants parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static FirestoreV1Constants parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes. Several messages written with
     * writeDelimitedTo can therefore be read one after another from the same stream.
     */
    public static FirestoreV1Constants parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static FirestoreV1Constants parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses from the stream's current position to its end or current limit. The caller keeps
     * ownership of the CodedInputStream.
     */
    public static FirestoreV1Constants parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static FirestoreV1Constants parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Goes through toBuilder on the default instance, which takes the shortcut there and returns
      // a plain new Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FirestoreV1Constants prototype) {
      // Copies only the fields the prototype has set, together with its unknown fields, onto an
      // empty builder. Unset fields stay at their defaults.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so a plain Builder is returned. Any other
      // message is merged field by field so that its presence bits carry over.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Creates a builder attached to a parent builder. Changes made through it notify the parent
      // so the parent knows its cached state is stale.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     *
     *   Session configurable impacts of constants.
     * 
     *
     * Protobuf type {@code apphosting.datastore.FirestoreV1Constants}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        FirestoreV1ConstantsOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_apphosting_datastore_FirestoreV1Constants_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_apphosting_datastore_FirestoreV1Constants_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FirestoreV1Constants.class, Builder.class);
      }

      // Construct using FirestoreV1Constants.newBuilder()
      private Builder() {
        // Both constructors call this hook. This message has no nested message fields, so it
        // creates nothing.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // super.clear resets the unknown fields. The value then goes back to 1500 and the presence
        // bit is cleared, matching a new builder.
        super.clear();
        indexTruncationThresholdBytes_ = 1500;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_apphosting_datastore_FirestoreV1Constants_descriptor;
      }

      @Override
      public FirestoreV1Constants getDefaultInstanceForType() {
        // Returns the shared default message, which is what an empty builder would build.
        return FirestoreV1Constants.getDefaultInstance();
      }

      @Override
      public FirestoreV1Constants build() {
        // isInitialized always returns true for this type, so build never throws the uninitialized
        // exception and behaves like buildPartial.
        FirestoreV1Constants result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public FirestoreV1Constants buildPartial() {
        // Copies the builder's state into a new message. The builder stays usable afterwards, and
        // later edits do not affect the returned message.
        FirestoreV1Constants result = new FirestoreV1Constants(this);
        // Builder bit 0x1 and message bit 0x1 both mean field 4, so the presence bit is copied at
        // the same position.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        // The value is copied whether or not the bit is set. When unset it holds 1500 from the
        // field initializer or from clear, which keeps the getter's default behaviour.
        result.indexTruncationThresholdBytes_ = indexTruncationThresholdBytes_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // A message of this exact type takes the typed merge below. Any other message is merged
        // reflectively by the superclass, field by field through descriptors.
        if (other instanceof FirestoreV1Constants) {
          return mergeFrom((FirestoreV1Constants)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(FirestoreV1Constants other) {
        // Merging the shared default changes nothing, so the method returns at once without
        // marking the builder changed.
        if (other == FirestoreV1Constants.getDefaultInstance()) return this;
        if (other.hasIndexTruncationThresholdBytes()) {
          // Only a set field overwrites the builder's value. An unset field in other leaves the
          // builder's current value and bit alone.
          setIndexTruncationThresholdBytes(other.getIndexTruncationThresholdBytes());
        }
        // Unknown fields from other are merged into the builder's own, so data from both sources
        // is kept.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No required fields exist, so a builder is always complete.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FirestoreV1Constants parsedMessage = null;
        try {
          // Parses a whole message first and merges it afterwards. On a parse error the finally
          // block still merges the fields read before the failure, then the exception continues to
          // the caller.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (FirestoreV1Constants) e.getUnfinishedMessage();
          // unwrapIOException returns the underlying IOException when the parse error wrapped one.
          // This keeps I/O failures distinct from malformed data.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence mask. Bit 0x1 means field 4 was set on this builder, the same layout as
       * the message.
       */
      private int bitField0_;

      /**
       * Starts at the declared default, so an untouched builder builds a message whose getter
       * returns 1500.
       */
      private int indexTruncationThresholdBytes_ = 1500;
      /**
       *
       *       Loose expectation for maximum size of index entries generated from
       *       FS doc (IE 1500).
       *     
       *
       * <code>optional int32 index_truncation_threshold_bytes = 4 [default = 1500, (.apphosting.datastore.doc) = {...}];</code>
       */
      public boolean hasIndexTruncationThresholdBytes() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       *
       *       Loose expectation for maximum size of index entries generated from
       *       FS doc (IE 1500).
       *     
       *
       * <code>optional int32 index_truncation_threshold_bytes = 4 [default = 1500, (.apphosting.datastore.doc) = {...}];</code>
       */
      public int getIndexTruncationThresholdBytes() {
        return indexTruncationThresholdBytes_;
      }
      /**
       *
       *       Loose expectation for maximum size of index entries generated from
       *       FS doc (IE 1500).
       *     
       *
       * <code>optional int32 index_truncation_threshold_bytes = 4 [default = 1500, (.apphosting.datastore.doc) = {...}];</code>
       */
      public Builder setIndexTruncationThresholdBytes(int value) {
        // Marks the field present before storing the value. onChanged then tells any parent
        // builder that this builder's content changed.
        bitField0_ |= 0x00000001;
        indexTruncationThresholdBytes_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *       Loose expectation for maximum size of index entries generated from
       *       FS doc (IE 1500).
       *     
       *
       * <code>optional int32 index_truncation_threshold_bytes = 4 [default = 1500, (.apphosting.datastore.doc) = {...}];</code>
       */
      public Builder clearIndexTruncationThresholdBytes() {
        // Clears presence and restores 1500 together. A later build produces a message that omits
        // the field on the wire.
        bitField0_ = (bitField0_ & ~0x00000001);
        indexTruncationThresholdBytes_ = 1500;
        onChanged();
        return this;
      }
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    private static final FirestoreV1Constants DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor, so no presence bits are set and the value is the
      // 1500 default. Builders and merge shortcuts compare against this object by identity.
      DEFAULT_INSTANCE = new FirestoreV1Constants();
    }

    /**
     * Returns the same shared instance on every call.
     */
    public static FirestoreV1Constants getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    private static final com.google.protobuf.Parser<FirestoreV1Constants>
        PARSER = new com.google.protobuf.AbstractParser<FirestoreV1Constants>() {
          @Override
          public FirestoreV1Constants parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            // In the experimental runtime the message is filled by the schema-driven reader and
            // then frozen. Otherwise the private stream constructor does the parsing and freezing.
            if (usingExperimentalRuntime) {
              FirestoreV1Constants msg = new FirestoreV1Constants();
              msg.mergeFromInternal(input, extensionRegistry);
              msg.makeImmutableInternal();
              return msg;
            } else {
              return new FirestoreV1Constants(input, extensionRegistry);
            }
          }
        };

    /**
     * Exposes the same PARSER used by every parseFrom overload, for callers that parse through the
     * Parser interface.
     */
    public static com.google.protobuf.Parser<FirestoreV1Constants> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<FirestoreV1Constants> getParserForType() {
      return PARSER;
    }

    @Override
    public FirestoreV1Constants getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
  /**
   * Read-only view implemented by both the message and its Builder, so code that only reads the
   * field can accept either.
   */
  public interface FirestoreV1ConstantsOrBuilder extends
      MessageOrBuilder {

    /**
     *
     *     Loose expectation for maximum size of index entries generated from
     *     FS doc (IE 1500).
     * 
     *
     * <code>optional int32 index_truncation_threshold_bytes = 4 [default = 1500, (.apphosting.datastore.doc) = {...}];</code>
     */
    boolean hasIndexTruncationThresholdBytes();
    /**
     *
     *     Loose expectation for maximum size of index entries generated from
     *     FS doc (IE 1500).
     * 
     *
     * <code>optional int32 index_truncation_threshold_bytes = 4 [default = 1500, (.apphosting.datastore.doc) = {...}];</code>
     */
    int getIndexTruncationThresholdBytes();
  }
  /**
   *
   *     Maximum (non-customer configurable) limits on the size of various atoms,
   *     names, and U8 values in datastore.
   *   
   *
   * Protobuf type {@code apphosting.datastore.DatastoreConfig}
   */
  public static final class DatastoreConfig extends
      GeneratedMessage implements
      DatastoreConfigOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use DatastoreConfig.newBuilder() to construct.
    private DatastoreConfig(GeneratedMessage.Builder<?> builder) {
      // Used only by Builder.buildPartial, which then assigns every field and the presence mask
      // directly. The unknown fields come from the builder through the super call.
      super(builder);
    }
    /**
     * Seeds every field that has a non-zero declared default. Boolean fields are left at Java's
     * false, which matches their declared defaults. The parsing constructor, newInstance and
     * DEFAULT_INSTANCE all begin from these values.
     */
    private DatastoreConfig() {
      maxEntitySizeBytes_ = 1048572;
      maxIndexedProperties_ = 5000;
      maxRawPropertyBytes_ = 1048487;
      maxIndexedValueBytes_ = 1500;
      maxAtomLinkBytes_ = 2083;
      maxEntityValueDepth_ = 20;
      // Shares the library's empty list until the first element is parsed or added. That first
      // addition replaces it with a new list, so the shared empty list is never written to.
      reservedKindsToAllow_ = LazyStringArrayList.EMPTY;
      maxReadStalenessMs_ = 60000L;
      firestoreIndexCreationLinkFormatString_ = "https://console.firebase.google.com/project/%s/database/firestore/indexes?create_index=%s";
      firestoreSingleFieldIndexLinkFormatString_ = "https://console.firebase.google.com/project/%1$s/database/firestore/indexes/single-field";
      maxArrayAndEntityValueDepth_ = 50;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      // Lets the protobuf runtime create a blank instance reflectively, which starts from the
      // defaults set in the no-argument constructor.
      return new DatastoreConfig();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message from the stream by switching on each tag. Each branch sets the field's
     * presence bit and reads the value in the field's wire format. Fields it does not recognize
     * are kept as unknown.
     */
    private DatastoreConfig(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starting from the no-argument constructor gives every absent field its declared default
      // rather than Java's zero.
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Local mask recording whether the reserved-kinds list has been swapped for a fresh mutable
      // list during this parse. Its bit 0x40 is unrelated to bit 0x40 of bitField0_, which marks
      // max read staleness.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 as a varint: 1 * 8 + 0. Fields 2 to 6 follow the same rule, giving
            // tags 16, 24, 32, 40 and 48.
            case 8: {
              bitField0_ |= 0x00000001;
              maxEntitySizeBytes_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              maxIndexedProperties_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              maxRawPropertyBytes_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              maxIndexedValueBytes_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              maxAtomLinkBytes_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              maxEntityValueDepth_ = input.readInt32();
              break;
            }
            // Tag 58 is field 7, length-delimited: 7 * 8 + 2. The first element replaces the
            // shared empty list with a new one. Each element is then appended as raw bytes,
            // converted to a String only when read, and duplicates are kept in order.
            case 58: {
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000040) != 0)) {
                reservedKindsToAllow_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000040;
              }
              reservedKindsToAllow_.add(bs);
              break;
            }
            case 64: {
              // Tag 64 is field 8 read as a 64-bit varint. Because the repeated field has no
              // presence bit, field 8 takes message bit 0x40.
              bitField0_ |= 0x00000040;
              maxReadStalenessMs_ = input.readInt64();
              break;
            }
            // Tag 8000 is field 1000 as a varint: 1000 * 8 = 8000. Its presence bit is 0x80, one
            // position above field 8.
            case 8000: {
              bitField0_ |= 0x00000080;
              allowDatabases_ = input.readBool();
              break;
            }
            case 8008: {
              bitField0_ |= 0x00000100;
              allowMutationBaseVersion_ = input.readBool();
              break;
            }
            case 8016: {
              bitField0_ |= 0x00000200;
              allowSingleUseTransaction_ = input.readBool();
              break;
            }
            case 8024: {
              bitField0_ |= 0x00000400;
              allowNewTransactionReadOptions_ = input.readBool();
              break;
            }
            case 8032: {
              bitField0_ |= 0x00000800;
              allowStContainsFilter_ = input.readBool();
              break;
            }
            case 8040: {
              bitField0_ |= 0x00001000;
              allowIncompleteKeyPathsInQueryFilters_ = input.readBool();
              break;
            }
            case 8048: {
              bitField0_ |= 0x00002000;
              enableIndexedEntityValues_ = input.readBool();
              break;
            }
            // Tag 8058 is field 1007, length-delimited: 1007 * 8 + 2. The raw bytes are stored
            // without a UTF-8 check and are decoded only by the String getter.
            case 8058: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00004000;
              firestoreIndexCreationLinkFormatString_ = bs;
              break;
            }
            case 8064: {
              bitField0_ |= 0x00008000;
              naturalEntitySizeLimit_ = input.readBool();
              break;
            }
            case 8072: {
              bitField0_ |= 0x00010000;
              enableAppEngV3ValidateUserFieldValuesUtf8_ = input.readBool();
              break;
            }
            case 8080: {
              bitField0_ |= 0x00020000;
              enableAppEngV3ConverterValidateMultipleTrue_ = input.readBool();
              break;
            }
            case 8088: {
              bitField0_ |= 0x00040000;
              enableAppEngV3ValidatorValidateEntityGroupMatchesKey_ = input.readBool();
              break;
            }
            case 8096: {
              bitField0_ |= 0x00080000;
              enableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty_ = input.readBool();
              break;
            }
            // Tag 8112 is field 1014. Field numbers 1013 and 1015 have no case here, so data
            // carrying them goes to the unknown-field set.
            case 8112: {
              bitField0_ |= 0x00100000;
              enableAppEngV3ValidatorValidateMeaningUriZlib_ = input.readBool();
              break;
            }
            case 8128: {
              bitField0_ |= 0x00200000;
              enableAppEngV3ValidatePropertyNameUtf8_ = input.readBool();
              break;
            }
            case 8160: {
              bitField0_ |= 0x00400000;
              rejectLegacyWhitelistedIndexReservedPropertyNames_ = input.readBool();
              break;
            }
            case 8168: {
              bitField0_ |= 0x00800000;
              enableAppEngV3ValidateUnindexedValueEntityProto_ = input.readBool();
              break;
            }
            case 8192: {
              bitField0_ |= 0x01000000;
              enableAppEngV3ValidateEntityNoUnknownFields_ = input.readBool();
              break;
            }
            // Tag 8210 is field 1026, length-delimited: 1026 * 8 + 2. The bytes are stored raw,
            // like the other format string.
            case 8210: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x02000000;
              firestoreSingleFieldIndexLinkFormatString_ = bs;
              break;
            }
            case 8216: {
              bitField0_ |= 0x04000000;
              maxArrayAndEntityValueDepth_ = input.readInt32();
              break;
            }
            case 8224: {
              bitField0_ |= 0x08000000;
              useMaxArrayAndEntityValueDepth_ = input.readBool();
              break;
            }
            // Tag 8234 is field 1029, length-delimited: 1029 * 8 + 2. If the nested config already
            // appeared earlier in the stream, the new occurrence is merged into the earlier one
            // instead of replacing it.
            case 8234: {
              DatastoreCustomizableConfigPb.DatastoreCustomizableConfig.Builder subBuilder = null;
              if (((bitField0_ & 0x10000000) != 0)) {
                subBuilder = customizableConfig_.toBuilder();
              }
              customizableConfig_ = input.readMessage(DatastoreCustomizableConfigPb.DatastoreCustomizableConfig.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(customizableConfig_);
                customizableConfig_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x10000000;
              break;
            }
            // Unrecognized tags are preserved as unknown fields. An end-group tag makes
            // parseUnknownField return false, which ends the loop.
            default: {
              if (!parseUnknownField(input,
                  unknownFields,
                  extensionRegistry,
                  tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches this partly parsed message so callers can still use the fields read before the
        // failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // The list is frozen into an unmodifiable view only if parsing replaced the shared empty
        // list. Callers holding the message cannot add to it.
        if (((mutable_bitField0_ & 0x00000040) != 0)) {
          reservedKindsToAllow_ = reservedKindsToAllow_.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Returns the descriptor that the outer static block took from position 1 of the file's
      // message types.
      return internal_static_apphosting_datastore_DatastoreConfig_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Maps the field names listed in the outer static block to this class's accessors on first
      // reflective use.
      return internal_static_apphosting_datastore_DatastoreConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DatastoreConfig.class, Builder.class);
    }

    /**
     * Message presence mask. Bits 0x1 to 0x20 are fields 1 to 6, 0x40 is field 8, and each later
     * field takes the next bit up to 0x10000000 for field 1029. The repeated field 7 has no bit.
     */
    private int bitField0_;
    public static final int MAX_ENTITY_SIZE_BYTES_FIELD_NUMBER = 1;
    private int maxEntitySizeBytes_;
    /**
     * <code>optional int32 max_entity_size_bytes = 1 [default = 1048572];</code>
     */
    public boolean hasMaxEntitySizeBytes() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 max_entity_size_bytes = 1 [default = 1048572];</code>
     */
    public int getMaxEntitySizeBytes() {
      // Returns the default 1048572 when the field is unset. Callers needing to tell an explicit
      // value apart from the default must check hasMaxEntitySizeBytes.
      return maxEntitySizeBytes_;
    }

    public static final int MAX_INDEXED_PROPERTIES_FIELD_NUMBER = 2;
    private int maxIndexedProperties_;
    /**
     * <code>optional int32 max_indexed_properties = 2 [default = 5000];</code>
     */
    public boolean hasMaxIndexedProperties() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 max_indexed_properties = 2 [default = 5000];</code>
     */
    public int getMaxIndexedProperties() {
      return maxIndexedProperties_;
    }

    public static final int MAX_RAW_PROPERTY_BYTES_FIELD_NUMBER = 3;
    private int maxRawPropertyBytes_;
    /**
     * <code>optional int32 max_raw_property_bytes = 3 [default = 1048487];</code>
     */
    public boolean hasMaxRawPropertyBytes() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional int32 max_raw_property_bytes = 3 [default = 1048487];</code>
     */
    public int getMaxRawPropertyBytes() {
      return maxRawPropertyBytes_;
    }

    public static final int MAX_INDEXED_VALUE_BYTES_FIELD_NUMBER = 4;
    private int maxIndexedValueBytes_;
    /**
     * <code>optional int32 max_indexed_value_bytes = 4 [default = 1500];</code>
     */
    public boolean hasMaxIndexedValueBytes() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional int32 max_indexed_value_bytes = 4 [default = 1500];</code>
     */
    public int getMaxIndexedValueBytes() {
      return maxIndexedValueBytes_;
    }

    public static final int MAX_ATOM_LINK_BYTES_FIELD_NUMBER = 5;
    private int maxAtomLinkBytes_;
    /**
     * <code>optional int32 max_atom_link_bytes = 5 [default = 2083];</code>
     */
    public boolean hasMaxAtomLinkBytes() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional int32 max_atom_link_bytes = 5 [default = 2083];</code>
     */
    public int getMaxAtomLinkBytes() {
      return maxAtomLinkBytes_;
    }

    public static final int MAX_ENTITY_VALUE_DEPTH_FIELD_NUMBER = 6;
    private int maxEntityValueDepth_;
    /**
     * <code>optional int32 max_entity_value_depth = 6 [default = 20];</code>
     */
    public boolean hasMaxEntityValueDepth() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional int32 max_entity_value_depth = 6 [default = 20];</code>
     */
    public int getMaxEntityValueDepth() {
      return maxEntityValueDepth_;
    }

    public static final int RESERVED_KINDS_TO_ALLOW_FIELD_NUMBER = 7;
    /**
     * Each element is held either as a String or as raw bytes and is converted on access. The list
     * is the shared empty list, an unmodifiable view after parsing, or whatever buildPartial
     * handed over.
     */
    private LazyStringList reservedKindsToAllow_;
    /**
     * <code>repeated string reserved_kinds_to_allow = 7;</code>
     */
    public ProtocolStringList
        getReservedKindsToAllowList() {
      // Returns the stored list itself, not a copy. It is empty when nothing was set, and there is
      // no has method because presence is simply non-emptiness.
      return reservedKindsToAllow_;
    }
    /**
     * <code>repeated string reserved_kinds_to_allow = 7;</code>
     */
    public int getReservedKindsToAllowCount() {
      // Number of elements, counting duplicates. It is 0 for a message built without any reserved
      // kinds.
      return reservedKindsToAllow_.size();
    }
    /**
     * <code>repeated string reserved_kinds_to_allow = 7;</code>
     */
    public String getReservedKindsToAllow(int index) {
      // Returns the element as a String, decoding stored bytes as UTF-8 if needed. An index
      // outside 0 to count minus 1 throws.
      return reservedKindsToAllow_.get(index);
    }
    /**
     * <code>repeated string reserved_kinds_to_allow = 7;</code>
     */
    public ByteString
        getReservedKindsToAllowBytes(int index) {
      // Returns the element as bytes, so raw bytes that are not valid UTF-8 can still be read
      // unchanged.
      return reservedKindsToAllow_.getByteString(index);
    }

    public static final int MAX_READ_STALENESS_MS_FIELD_NUMBER = 8;
    private long maxReadStalenessMs_;
    /**
     *
     *  Maximum read staleness time in milliseconds.
     * 
     *
     * <code>optional int64 max_read_staleness_ms = 8 [default = 60000];</code>
     */
    public boolean hasMaxReadStalenessMs() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     *
     *  Maximum read staleness time in milliseconds.
     * 
     *
     * <code>optional int64 max_read_staleness_ms = 8 [default = 60000];</code>
     */
    public long getMaxReadStalenessMs() {
      return maxReadStalenessMs_;
    }

    public static final int ALLOW_DATABASES_FIELD_NUMBER = 1000;
    private boolean allowDatabases_;
    /**
     *
     *    Whether Datastore API calls from DatastoreV1Main are allowed to
     *    specify a database ID in addition to the default one.
     *  
     *
     * <code>optional bool allow_databases = 1000 [default = false];</code>
     */
    public boolean hasAllowDatabases() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     *
     *    Whether Datastore API calls from DatastoreV1Main are allowed to
     *    specify a database ID in addition to the default one.
     *  
     *
     * <code>optional bool allow_databases = 1000 [default = false];</code>
     */
    public boolean getAllowDatabases() {
      return allowDatabases_;
    }

    public static final int ALLOW_MUTATION_BASE_VERSION_FIELD_NUMBER = 1001;
    private boolean allowMutationBaseVersion_;
    /**
     *
     *    Whether a Datastore 'mutation' (really a write operation) can include
     *    a base_version field (a.k.a. optimistic concurrency). Affects CommitRequest
     *    and BatchWriteRequest.
     *  
     *
     * <code>optional bool allow_mutation_base_version = 1001 [default = false];</code>
     */
    public boolean hasAllowMutationBaseVersion() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     *
     *    Whether a Datastore 'mutation' (really a write operation) can include
     *    a base_version field (a.k.a. optimistic concurrency). Affects CommitRequest
     *    and BatchWriteRequest.
     *  
     *
     * <code>optional bool allow_mutation_base_version = 1001 [default = false];</code>
     */
    public boolean getAllowMutationBaseVersion() {
      return allowMutationBaseVersion_;
    }

    public static final int ALLOW_SINGLE_USE_TRANSACTION_FIELD_NUMBER = 1002;
    private boolean allowSingleUseTransaction_;
    /**
     *
     *    Whether a client request can use a single-use transaction. Affects
     *    *Request.new_transaction fields, where applicable.
     *  
     *
     * <code>optional bool allow_single_use_transaction = 1002 [default = false];</code>
     */
    public boolean hasAllowSingleUseTransaction() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     *
     *    Whether a client request can use a single-use transaction. Affects
     *    *Request.new_transaction fields, where applicable.
     *  
     *
     * <code>optional bool allow_single_use_transaction = 1002 [default = false];</code>
     */
    public boolean getAllowSingleUseTransaction() {
      return allowSingleUseTransaction_;
    }

    public static final int ALLOW_NEW_TRANSACTION_READ_OPTIONS_FIELD_NUMBER = 1003;
    private boolean allowNewTransactionReadOptions_;
    /**
     *
     *    Whether a client request can use read options in a new transaction (new_transaction field).
     *    See TransactionOptions.ReadOnly#read_time.
     *
     *    Example request field currently affected by this config:
     *      CommitRequest.new_transaction.read_only.read_time
     *  
     *
     * <code>optional bool allow_new_transaction_read_options = 1003 [default = false];</code>
     */
    public boolean hasAllowNewTransactionReadOptions() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     *
     *    Whether a client request can use read options in a new transaction (new_transaction field).
     *    See TransactionOptions.ReadOnly#read_time.
     *
     *    Example request field currently affected by this config:
     *      CommitRequest.new_transaction.read_only.read_time
     *  
     *
     * <code>optional bool allow_new_transaction_read_options = 1003 [default = false];</code>
     */
    public boolean getAllowNewTransactionReadOptions() {
      return allowNewTransactionReadOptions_;
    }

    public static final int ALLOW_ST_CONTAINS_FILTER_FIELD_NUMBER = 1004;
    private boolean allowStContainsFilter_;
    /**
     * <code>optional bool allow_st_contains_filter = 1004 [default = false];</code>
     */
    public boolean hasAllowStContainsFilter() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional bool allow_st_contains_filter = 1004 [default = false];</code>
     */
    public boolean getAllowStContainsFilter() {
      return allowStContainsFilter_;
    }

    public static final int ALLOW_INCOMPLETE_KEY_PATHS_IN_QUERY_FILTERS_FIELD_NUMBER = 1005;
    private boolean allowIncompleteKeyPathsInQueryFilters_;
    /**
     *
     *    Whether to allow keys with fewer than 2 ids ("incomplete keys") in filter queries.
     *  
     *
     * <code>optional bool allow_incomplete_key_paths_in_query_filters = 1005 [default = false];</code>
     */
    public boolean hasAllowIncompleteKeyPathsInQueryFilters() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     *
     *    Whether to allow keys with fewer than 2 ids ("incomplete keys") in filter queries.
     *  
     *
     * <code>optional bool allow_incomplete_key_paths_in_query_filters = 1005 [default = false];</code>
     */
    public boolean getAllowIncompleteKeyPathsInQueryFilters() {
      return allowIncompleteKeyPathsInQueryFilters_;
    }

    public static final int ENABLE_INDEXED_ENTITY_VALUES_FIELD_NUMBER = 1006;
    private boolean enableIndexedEntityValues_;
    /**
     *
     *    When disabled, entity valued properties are unindexed and do not require indexes for queries
     *    against them.
     *  
     *
     * <code>optional bool enable_indexed_entity_values = 1006 [default = false];</code>
     */
    public boolean hasEnableIndexedEntityValues() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     *
     *    When disabled, entity valued properties are unindexed and do not require indexes for queries
     *    against them.
     *  
     *
     * <code>optional bool enable_indexed_entity_values = 1006 [default = false];</code>
     */
    public boolean getEnableIndexedEntityValues() {
      return enableIndexedEntityValues_;
    }

    public static final int FIRESTORE_INDEX_CREATION_LINK_FORMAT_STRING_FIELD_NUMBER = 1007;
    /**
     * Holds either a String or a ByteString and is swapped between them by the getters below. The
     * field is volatile so a reader sees the last swapped reference rather than a stale one.
     */
    private volatile Object firestoreIndexCreationLinkFormatString_;
    /**
     *
     *    Format string to generate an index creation in console link for a Firestore index.
     *    Format arguments [in order]: project id, index specification.
     *  
     *
     * <code>optional string firestore_index_creation_link_format_string = 1007 [default = "https://console.firebase.google.com/project/%s/database/firestore/indexes?create_index=%s"];</code>
     */
    public boolean hasFirestoreIndexCreationLinkFormatString() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     *
     *    Format string to generate an index creation in console link for a Firestore index.
     *    Format arguments [in order]: project id, index specification.
     *  
     *
     * <code>optional string firestore_index_creation_link_format_string = 1007 [default = "https://console.firebase.google.com/project/%s/database/firestore/indexes?create_index=%s"];</code>
     */
    public String getFirestoreIndexCreationLinkFormatString() {
      // If the field still holds raw bytes from parsing, they are decoded as UTF-8 on each call
      // until a decode succeeds cleanly.
      Object ref = firestoreIndexCreationLinkFormatString_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when they are valid UTF-8. Invalid input
        // keeps its original bytes for writeTo while callers still receive a best-effort String.
        if (bs.isValidUtf8()) {
          firestoreIndexCreationLinkFormatString_ = s;
        }
        return s;
      }
    }
    /**
     *
     *    Format string to generate an index creation in console link for a Firestore index.
     *    Format arguments [in order]: project id, index specification.
     *  
     *
     * <code>optional string firestore_index_creation_link_format_string = 1007 [default = "https://console.firebase.google.com/project/%s/database/firestore/indexes?create_index=%s"];</code>
     */
    public ByteString
        getFirestoreIndexCreationLinkFormatStringBytes() {
      Object ref = firestoreIndexCreationLinkFormatString_;
      if (ref instanceof String) {
        // Encodes a stored String once and caches the bytes. Later calls and serialization reuse
        // the ByteString instead of encoding again.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        firestoreIndexCreationLinkFormatString_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int NATURAL_ENTITY_SIZE_LIMIT_FIELD_NUMBER = 1008;
    private boolean naturalEntitySizeLimit_;
    /**
     * <code>optional bool natural_entity_size_limit = 1008 [default = false];</code>
     */
    public boolean hasNaturalEntitySizeLimit() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * <code>optional bool natural_entity_size_limit = 1008 [default = false];</code>
     */
    public boolean getNaturalEntitySizeLimit() {
      return naturalEntitySizeLimit_;
    }

    public static final int ENABLE_APP_ENG_V3_VALIDATE_USER_FIELD_VALUES_UTF8_FIELD_NUMBER = 1009;
    private boolean enableAppEngV3ValidateUserFieldValuesUtf8_;
    /**
     * <code>optional bool enable_app_eng_v3_validate_user_field_values_utf8 = 1009 [default = false];</code>
     */
    public boolean hasEnableAppEngV3ValidateUserFieldValuesUtf8() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    /**
     * <code>optional bool enable_app_eng_v3_validate_user_field_values_utf8 = 1009 [default = false];</code>
     */
    public boolean getEnableAppEngV3ValidateUserFieldValuesUtf8() {
      return enableAppEngV3ValidateUserFieldValuesUtf8_;
    }

    public static final int ENABLE_APP_ENG_V3_CONVERTER_VALIDATE_MULTIPLE_TRUE_FIELD_NUMBER = 1010;
    private boolean enableAppEngV3ConverterValidateMultipleTrue_;
    /**
     * <code>optional bool enable_app_eng_v3_converter_validate_multiple_true = 1010 [default = false];</code>
     */
    public boolean hasEnableAppEngV3ConverterValidateMultipleTrue() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    /**
     * <code>optional bool enable_app_eng_v3_converter_validate_multiple_true = 1010 [default = false];</code>
     */
    public boolean getEnableAppEngV3ConverterValidateMultipleTrue() {
      return enableAppEngV3ConverterValidateMultipleTrue_;
    }

    public static final int ENABLE_APP_ENG_V3_VALIDATOR_VALIDATE_ENTITY_GROUP_MATCHES_KEY_FIELD_NUMBER = 1011;
    private boolean enableAppEngV3ValidatorValidateEntityGroupMatchesKey_;
    /**
     * <code>optional bool enable_app_eng_v3_validator_validate_entity_group_matches_key = 1011 [default = false];</code>
     */
    public boolean hasEnableAppEngV3ValidatorValidateEntityGroupMatchesKey() {
      return ((bitField0_ & 0x00040000) != 0);
    }
    /**
     * <code>optional bool enable_app_eng_v3_validator_validate_entity_group_matches_key = 1011 [default = false];</code>
     */
    public boolean getEnableAppEngV3ValidatorValidateEntityGroupMatchesKey() {
      return enableAppEngV3ValidatorValidateEntityGroupMatchesKey_;
    }

    public static final int ENABLE_APP_ENG_V3_VALIDATOR_VALIDATE_KEY_WITHOUT_APP_IS_EMPTY_FIELD_NUMBER = 1012;
    private boolean enableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty_;
    /**
     * <code>optional bool enable_app_eng_v3_validator_validate_key_without_app_is_empty = 1012 [default = false];</code>
     */
    public boolean hasEnableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty() {
      return ((bitField0_ & 0x00080000) != 0);
    }
    /**
     * <code>optional bool enable_app_eng_v3_validator_validate_key_without_app_is_empty = 1012 [default = false];</code>
     */
    public boolean getEnableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty() {
      return enableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty_;
    }

    public static final int ENABLE_APP_ENG_V3_VALIDATOR_VALIDATE_MEANING_URI_ZLIB_FIELD_NUMBER = 1014;
    private boolean enableAppEngV3ValidatorValidateMeaningUriZlib_;
    /**
     * <code>optional bool enable_app_eng_v3_validator_validate_meaning_uri_zlib = 1014 [default = false];</code>
     */
    public boolean hasEnableAppEngV3ValidatorValidateMeaningUriZlib() {
      return ((bitField0_ & 0x00100000) != 0);
    }
    /**
     * <code>optional bool enable_app_eng_v3_validator_validate_meaning_uri_zlib = 1014 [default = false];</code>
     */
    public boolean getEnableAppEngV3ValidatorValidateMeaningUriZlib() {
      return enableAppEngV3ValidatorValidateMeaningUriZlib_;
    }

    public static final int ENABLE_APP_ENG_V3_VALIDATE_PROPERTY_NAME_UTF8_FIELD_NUMBER = 1016;
    private boolean enableAppEngV3ValidatePropertyNameUtf8_;
    /**
     * <code>optional bool enable_app_eng_v3_validate_property_name_utf8 = 1016 [default = false];</code>
     */
    public boolean hasEnableAppEngV3ValidatePropertyNameUtf8() {
      return ((bitField0_ & 0x00200000) != 0);
    }
    /**
     * <code>optional bool enable_app_eng_v3_validate_property_name_utf8 = 1016 [default = false];</code>
     */
    public boolean getEnableAppEngV3ValidatePropertyNameUtf8() {
      return enableAppEngV3ValidatePropertyNameUtf8_;
    }

    public static final int REJECT_LEGACY_WHITELISTED_INDEX_RESERVED_PROPERTY_NAMES_FIELD_NUMBER = 1020;
    private boolean rejectLegacyWhitelistedIndexReservedPropertyNames_;
    /**
     * <code>optional bool reject_legacy_whitelisted_index_reserved_property_names = 1020 [default = false];</code>
     */
    public boolean hasRejectLegacyWhitelistedIndexReservedPropertyNames() {
      return ((bitField0_ & 0x00400000) != 0);
    }
    /**
     * <code>optional bool reject_legacy_whitelisted_index_reserved_property_names = 1020 [default = false];</code>
     */
    public boolean getRejectLegacyWhitelistedIndexReservedPropertyNames() {
      return rejectLegacyWhitelistedIndexReservedPropertyNames_;
    }

    public static final int ENABLE_APP_ENG_V3_VALIDATE_UNINDEXED_VALUE_ENTITY_PROTO_FIELD_NUMBER = 1021;
    private boolean enableAppEngV3ValidateUnindexedValueEntityProto_;
    /**
     * <code>optional bool enable_app_eng_v3_validate_unindexed_value_entity_proto = 1021 [default = false];</code>
     */
    public boolean hasEnableAppEngV3ValidateUnindexedValueEntityProto() {
      return ((bitField0_ & 0x00800000) != 0);
    }
    /**
     * <code>optional bool enable_app_eng_v3_validate_unindexed_value_entity_proto = 1021 [default = false];</code>
     */
    public boolean getEnableAppEngV3ValidateUnindexedValueEntityProto() {
      return enableAppEngV3ValidateUnindexedValueEntityProto_;
    }

    public static final int ENABLE_APP_ENG_V3_VALIDATE_ENTITY_NO_UNKNOWN_FIELDS_FIELD_NUMBER = 1024;
    private boolean enableAppEngV3ValidateEntityNoUnknownFields_;
    /**
     * <code>optional bool enable_app_eng_v3_validate_entity_no_unknown_fields = 1024 [default = false];</code>
     */
    public boolean hasEnableAppEngV3ValidateEntityNoUnknownFields() {
      return ((bitField0_ & 0x01000000) != 0);
    }
    /**
     * <code>optional bool enable_app_eng_v3_validate_entity_no_unknown_fields = 1024 [default = false];</code>
     */
    public boolean getEnableAppEngV3ValidateEntityNoUnknownFields() {
      return enableAppEngV3ValidateEntityNoUnknownFields_;
    }

    public static final int FIRESTORE_SINGLE_FIELD_INDEX_LINK_FORMAT_STRING_FIELD_NUMBER = 1026;
    private volatile Object firestoreSingleFieldIndexLinkFormatString_;
    /**
     *
     *    Format string to generate a link to a page in console for managing Firestore single-field
     *    indexes.
     *    Format arguments [in order]: project id.
     *  
     *
     * <code>optional string firestore_single_field_index_link_format_string = 1026 [default = "https://console.firebase.google.com/project/%1$s/database/firestore/indexes/single-field"];</code>
     */
    public boolean hasFirestoreSingleFieldIndexLinkFormatString() {
      return ((bitField0_ & 0x02000000) != 0);
    }
    /**
     *
     *    Format string to generate a link to a page in console for managing Firestore single-field
     *    indexes.
     *    Format arguments [in order]: project id.
     *  
     *
     * <code>optional string firestore_single_field_index_link_format_string = 1026 [default = "https://console.firebase.google.com/project/%1$s/database/firestore/indexes/single-field"];</code>
     */
    public String getFirestoreSingleFieldIndexLinkFormatString() {
      // Same lazy decoding as the index creation format string: bytes become a cached String only
      // when they are valid UTF-8.
      Object ref = firestoreSingleFieldIndexLinkFormatString_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          firestoreSingleFieldIndexLinkFormatString_ = s;
        }
        return s;
      }
    }
    /**
     *
     *    Format string to generate a link to a page in console for managing Firestore single-field
     *    indexes.
     *    Format arguments [in order]: project id.
     *  
     *
     * <code>optional string firestore_single_field_index_link_format_string = 1026 [default = "https://console.firebase.google.com/project/%1$s/database/firestore/indexes/single-field"];</code>
     */
    public ByteString
        getFirestoreSingleFieldIndexLinkFormatStringBytes() {
      // Caches the UTF-8 encoding of a stored String so it is not encoded again.
      Object ref = firestoreSingleFieldIndexLinkFormatString_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        firestoreSingleFieldIndexLinkFormatString_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MAX_ARRAY_AND_ENTITY_VALUE_DEPTH_FIELD_NUMBER = 1027;
    private int maxArrayAndEntityValueDepth_;
    /**
     * <code>optional int32 max_array_and_entity_value_depth = 1027 [default = 50];</code>
     */
    public boolean hasMaxArrayAndEntityValueDepth() {
      return ((bitField0_ & 0x04000000) != 0);
    }
    /**
     * <code>optional int32 max_array_and_entity_value_depth = 1027 [default = 50];</code>
     */
    public int getMaxArrayAndEntityValueDepth() {
      return maxArrayAndEntityValueDepth_;
    }

    public static final int USE_MAX_ARRAY_AND_ENTITY_VALUE_DEPTH_FIELD_NUMBER = 1028;
    private boolean useMaxArrayAndEntityValueDepth_;
    /**
     * <code>optional bool use_max_array_and_entity_value_depth = 1028 [default = false];</code>
     */
    public boolean hasUseMaxArrayAndEntityValueDepth() {
      return ((bitField0_ & 0x08000000) != 0);
    }
    /**
     * <code>optional bool use_max_array_and_entity_value_depth = 1028 [default = false];</code>
     */
    public boolean getUseMaxArrayAndEntityValueDepth() {
      return useMaxArrayAndEntityValueDepth_;
    }

    public static final int CUSTOMIZABLE_CONFIG_FIELD_NUMBER = 1029;
    /**
     * Null unless the nested config was parsed or set through the builder. The getters below
     * substitute the nested type's default instance for null.
     */
    private DatastoreCustomizableConfigPb.DatastoreCustomizableConfig customizableConfig_;
    /**
     * <code>optional .apphosting.datastore.DatastoreCustomizableConfig customizable_config = 1029;</code>
     */
    public boolean hasCustomizableConfig() {
      return ((bitField0_ & 0x10000000) != 0);
    }
    /**
     * <code>optional .apphosting.datastore.DatastoreCustomizableConfig customizable_config = 1029;</code>
     */
    public DatastoreCustomizableConfigPb.DatastoreCustomizableConfig getCustomizableConfig() {
      // Never returns null. An unset nested config reads as the nested type's default instance, so
      // hasCustomizableConfig is the only way to tell whether it was supplied.
      return customizableConfig_ == null ? DatastoreCustomizableConfigPb.DatastoreCustomizableConfig.getDefaultInstance() : customizableConfig_;
    }
    /**
     * <code>optional .apphosting.datastore.DatastoreCustomizableConfig customizable_config = 1029;</code>
     */
    public DatastoreCustomizableConfigPb.DatastoreCustomizableConfigOrBuilder getCustomizableConfigOrBuilder() {
      return customizableConfig_ == null ? DatastoreCustomizableConfigPb.DatastoreCustomizableConfig.getDefaultInstance() : customizableConfig_;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // Cached check: -1 means not yet checked, 1 means initialized. Only this method writes the
      // field, and it only ever stores 1.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No required fields, nested or otherwise, are checked here, so the result is always true.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // In the experimental runtime the schema-driven writer takes over and the branches below are
      // skipped.
      if (usingExperimentalRuntime) {
        writeToInternal(output);
        return;
      }
      // Fields are written in ascending field-number order, each only when its presence bit is
      // set. Unset fields add no bytes, whatever their default.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, maxEntitySizeBytes_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(2, maxIndexedProperties_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt32(3, maxRawPropertyBytes_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeInt32(4, maxIndexedValueBytes_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeInt32(5, maxAtomLinkBytes_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeInt32(6, maxEntityValueDepth_);
      }
      // The repeated field is written as one tagged entry per element, without a presence check,
      // so an empty list writes nothing. getRaw passes the stored String or bytes through without
      // converting.
      for (int i = 0; i < reservedKindsToAllow_.size(); i++) {
        GeneratedMessage.writeString(output, 7, reservedKindsToAllow_.getRaw(i));
      }
      // Field 8 is gated on message bit 0x40. Builder bit 0x80 marks the same field because
      // buildPartial shifts bits down by one.
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeInt64(8, maxReadStalenessMs_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeBool(1000, allowDatabases_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeBool(1001, allowMutationBaseVersion_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeBool(1002, allowSingleUseTransaction_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeBool(1003, allowNewTransactionReadOptions_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeBool(1004, allowStContainsFilter_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        output.writeBool(1005, allowIncompleteKeyPathsInQueryFilters_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        output.writeBool(1006, enableIndexedEntityValues_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        // writeString accepts either representation held in the field, so no conversion is forced
        // before writing.
        GeneratedMessage.writeString(output, 1007, firestoreIndexCreationLinkFormatString_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        output.writeBool(1008, naturalEntitySizeLimit_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        output.writeBool(1009, enableAppEngV3ValidateUserFieldValuesUtf8_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        output.writeBool(1010, enableAppEngV3ConverterValidateMultipleTrue_);
      }
      if (((bitField0_ & 0x00040000) != 0)) {
        output.writeBool(1011, enableAppEngV3ValidatorValidateEntityGroupMatchesKey_);
      }
      if (((bitField0_ & 0x00080000) != 0)) {
        output.writeBool(1012, enableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty_);
      }
      if (((bitField0_ & 0x00100000) != 0)) {
        output.writeBool(1014, enableAppEngV3ValidatorValidateMeaningUriZlib_);
      }
      if (((bitField0_ & 0x00200000) != 0)) {
        output.writeBool(1016, enableAppEngV3ValidatePropertyNameUtf8_);
      }
      if (((bitField0_ & 0x00400000) != 0)) {
        output.writeBool(1020, rejectLegacyWhitelistedIndexReservedPropertyNames_);
      }
      if (((bitField0_ & 0x00800000) != 0)) {
        output.writeBool(1021, enableAppEngV3ValidateUnindexedValueEntityProto_);
      }
      if (((bitField0_ & 0x01000000) != 0)) {
        output.writeBool(1024, enableAppEngV3ValidateEntityNoUnknownFields_);
      }
      if (((bitField0_ & 0x02000000) != 0)) {
        GeneratedMessage.writeString(output, 1026, firestoreSingleFieldIndexLinkFormatString_);
      }
      if (((bitField0_ & 0x04000000) != 0)) {
        output.writeInt32(1027, maxArrayAndEntityValueDepth_);
      }
      if (((bitField0_ & 0x08000000) != 0)) {
        output.writeBool(1028, useMaxArrayAndEntityValueDepth_);
      }
      if (((bitField0_ & 0x10000000) != 0)) {
        // The nested message is written with a length prefix. Through getCustomizableConfig it
        // cannot be null here, even if the bit were set without a value.
        output.writeMessage(1029, getCustomizableConfig());
      }
      // Unknown fields go last, so data this class does not declare is written back after the
      // known fields.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until first computed. The message is not changed after construction, so
      // the cached value stays valid.
      int size = memoizedSize;
      if (size != -1) return size;

      if (usingExperimentalRuntime) {
        memoizedSize = getSerializedSizeInternal();
        return memoizedSize;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // Example: the default 1048572 set explicitly takes 1 tag byte plus 3 varint bytes,
        // because it lies between 16384 and 2097151. That is 4 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, maxEntitySizeBytes_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, maxIndexedProperties_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, maxRawPropertyBytes_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, maxIndexedValueBytes_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, maxAtomLinkBytes_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, maxEntityValueDepth_);
      }
      {
        // The string bodies are summed first: each body is its varint length plus its UTF-8 bytes.
        // A 4-byte kind name therefore adds 1 + 4 = 5 bytes to dataSize.
        int dataSize = 0;
        for (int i = 0; i < reservedKindsToAllow_.size(); i++) {
          dataSize += computeStringSizeNoTag(reservedKindsToAllow_.getRaw(i));
        }
        size += dataSize;
        // Every element also needs its tag 58, which fits in one varint byte because it is below
        // 128. Two 4-byte names therefore total 5 + 5 + 2 = 12 bytes.
        size += 1 * getReservedKindsToAllowList().size();
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, maxReadStalenessMs_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        // Example: tag 8000 needs 2 varint bytes because it lies between 128 and 16383, and the
        // boolean takes 1. Each boolean field numbered 1000 and above therefore costs 3 bytes when
        // set.
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1000, allowDatabases_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1001, allowMutationBaseVersion_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1002, allowSingleUseTransaction_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1003, allowNewTransactionReadOptions_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1004, allowStContainsFilter_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1005, allowIncompleteKeyPathsInQueryFilters_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1006, enableIndexedEntityValues_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        // Adds the tag, the length prefix and the UTF-8 length of the stored String or bytes.
        size += GeneratedMessage.computeStringSize(1007, firestoreIndexCreationLinkFormatString_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1008, naturalEntitySizeLimit_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1009, enableAppEngV3ValidateUserFieldValuesUtf8_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1010, enableAppEngV3ConverterValidateMultipleTrue_);
      }
      if (((bitField0_ & 0x00040000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1011, enableAppEngV3ValidatorValidateEntityGroupMatchesKey_);
      }
      if (((bitField0_ & 0x00080000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1012, enableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty_);
      }
      if (((bitField0_ & 0x00100000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1014, enableAppEngV3ValidatorValidateMeaningUriZlib_);
      }
      if (((bitField0_ & 0x00200000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1016, enableAppEngV3ValidatePropertyNameUtf8_);
      }
      if (((bitField0_ & 0x00400000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1020, rejectLegacyWhitelistedIndexReservedPropertyNames_);
      }
      if (((bitField0_ & 0x00800000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1021, enableAppEngV3ValidateUnindexedValueEntityProto_);
      }
      if (((bitField0_ & 0x01000000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1024, enableAppEngV3ValidateEntityNoUnknownFields_);
      }
      if (((bitField0_ & 0x02000000) != 0)) {
        size += GeneratedMessage.computeStringSize(1026, firestoreSingleFieldIndexLinkFormatString_);
      }
      if (((bitField0_ & 0x04000000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1027, maxArrayAndEntityValueDepth_);
      }
      if (((bitField0_ & 0x08000000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1028, useMaxArrayAndEntityValueDepth_);
      }
      if (((bitField0_ & 0x10000000) != 0)) {
        // Counts the tag, the nested message's length prefix and its serialized size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1029, getCustomizableConfig());
      }
      // Unknown fields are counted so the total matches what writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      // Objects of other classes are handed to the superclass comparison rather than answered
      // here.
      if (!(obj instanceof DatastoreConfig)) {
        return super.equals(obj);
      }
      DatastoreConfig other = (DatastoreConfig) obj;

      // Each optional field is compared on presence first and on value only when present. An
      // explicit default is not equal to an unset field.
      if (hasMaxEntitySizeBytes() != other.hasMaxEntitySizeBytes()) return false;
      if (hasMaxEntitySizeBytes()) {
        if (getMaxEntitySizeBytes()
            != other.getMaxEntitySizeBytes()) return false;
      }
      if (hasMaxIndexedProperties() != other.hasMaxIndexedProperties()) return false;
      if (hasMaxIndexedProperties()) {
        if (getMaxIndexedProperties()
            != other.getMaxIndexedProperties()) return false;
      }
      if (hasMaxRawPropertyBytes() != other.hasMaxRawPropertyBytes()) return false;
      if (hasMaxRawPropertyBytes()) {
        if (getMaxRawPropertyBytes()
            != other.getMaxRawPropertyBytes()) return false;
      }
      if (hasMaxIndexedValueBytes() != other.hasMaxIndexedValueBytes()) return false;
      if (hasMaxIndexedValueBytes()) {
        if (getMaxIndexedValueBytes()
            != other.getMaxIndexedValueBytes()) return false;
      }
      if (hasMaxAtomLinkBytes() != other.hasMaxAtomLinkBytes()) return false;
      if (hasMaxAtomLinkBytes()) {
        if (getMaxAtomLinkBytes()
            != other.getMaxAtomLinkBytes()) return false;
      }
      if (hasMaxEntityValueDepth() != other.hasMaxEntityValueDepth()) return false;
      if (hasMaxEntityValueDepth()) {
        if (getMaxEntityValueDepth()
            != other.getMaxEntityValueDepth()) return false;
      }
      // The lists are compared element by element in order, with no presence check. Two empty
      // lists are equal, and the same kinds in a different order are not.
      if (!getReservedKindsToAllowList()
          .equals(other.getReservedKindsToAllowList())) return false;
      if (hasMaxReadStalenessMs() != other.hasMaxReadStalenessMs()) return false;
      if (hasMaxReadStalenessMs()) {
        if (getMaxReadStalenessMs()
            != other.getMaxReadStalenessMs()) return false;
      }
      if (hasAllowDatabases() != other.hasAllowDatabases()) return false;
      if (hasAllowDatabases()) {
        if (getAllowDatabases()
            != other.getAllowDatabases()) return false;
      }
      if (hasAllowMutationBaseVersion() != other.hasAllowMutationBaseVersion()) return false;
      if (hasAllowMutationBaseVersion()) {
        if (getAllowMutationBaseVersion()
            != other.getAllowMutationBaseVersion()) return false;
      }
      if (hasAllowSingleUseTransaction() != other.hasAllowSingleUseTransaction()) return false;
      if (hasAllowSingleUseTransaction()) {
        if (getAllowSingleUseTransaction()
            != other.getAllowSingleUseTransaction()) return false;
      }
      if (hasAllowNewTransactionReadOptions() != other.hasAllowNewTransactionReadOptions()) return false;
      if (hasAllowNewTransactionReadOptions()) {
        if (getAllowNewTransactionReadOptions()
            != other.getAllowNewTransactionReadOptions()) return false;
      }
      if (hasAllowStContainsFilter() != other.hasAllowStContainsFilter()) return false;
      if (hasAllowStContainsFilter()) {
        if (getAllowStContainsFilter()
            != other.getAllowStContainsFilter()) return false;
      }
      if (hasAllowIncompleteKeyPathsInQueryFilters() != other.hasAllowIncompleteKeyPathsInQueryFilters()) return false;
      if (hasAllowIncompleteKeyPathsInQueryFilters()) {
        if (getAllowIncompleteKeyPathsInQueryFilters()
            != other.getAllowIncompleteKeyPathsInQueryFilters()) return false;
      }
      if (hasEnableIndexedEntityValues() != other.hasEnableIndexedEntityValues()) return false;
      if (hasEnableIndexedEntityValues()) {
        if (getEnableIndexedEntityValues()
            != other.getEnableIndexedEntityValues()) return false;
      }
      if (hasFirestoreIndexCreationLinkFormatString() != other.hasFirestoreIndexCreationLinkFormatString()) return false;
      if (hasFirestoreIndexCreationLinkFormatString()) {
        // Compares the decoded String forms, so a String in one message and equal bytes in the
        // other still match.
        if (!getFirestoreIndexCreationLinkFormatString()
            .equals(other.getFirestoreIndexCreationLinkFormatString())) return false;
      }
      if (hasNaturalEntitySizeLimit() != other.hasNaturalEntitySizeLimit()) return false;
      if (hasNaturalEntitySizeLimit()) {
        if (getNaturalEntitySizeLimit()
            != other.getNaturalEntitySizeLimit()) return false;
      }
      if (hasEnableAppEngV3ValidateUserFieldValuesUtf8() != other.hasEnableAppEngV3ValidateUserFieldValuesUtf8()) return false;
      if (hasEnableAppEngV3ValidateUserFieldValuesUtf8()) {
        if (getEnableAppEngV3ValidateUserFieldValuesUtf8()
            != other.getEnableAppEngV3ValidateUserFieldValuesUtf8()) return false;
      }
      if (hasEnableAppEngV3ConverterValidateMultipleTrue() != other.hasEnableAppEngV3ConverterValidateMultipleTrue()) return false;
      if (hasEnableAppEngV3ConverterValidateMultipleTrue()) {
        if (getEnableAppEngV3ConverterValidateMultipleTrue()
            != other.getEnableAppEngV3ConverterValidateMultipleTrue()) return false;
      }
      if (hasEnableAppEngV3ValidatorValidateEntityGroupMatchesKey() != other.hasEnableAppEngV3ValidatorValidateEntityGroupMatchesKey()) return false;
      if (hasEnableAppEngV3ValidatorValidateEntityGroupMatchesKey()) {
        if (getEnableAppEngV3ValidatorValidateEntityGroupMatchesKey()
            != other.getEnableAppEngV3ValidatorValidateEntityGroupMatchesKey()) return false;
      }
      if (hasEnableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty() != other.hasEnableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty()) return false;
      if (hasEnableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty()) {
        if (getEnableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty()
            != other.getEnableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty()) return false;
      }
      if (hasEnableAppEngV3ValidatorValidateMeaningUriZlib() != other.hasEnableAppEngV3ValidatorValidateMeaningUriZlib()) return false;
      if (hasEnableAppEngV3ValidatorValidateMeaningUriZlib()) {
        if (getEnableAppEngV3ValidatorValidateMeaningUriZlib()
            != other.getEnableAppEngV3ValidatorValidateMeaningUriZlib()) return false;
      }
      if (hasEnableAppEngV3ValidatePropertyNameUtf8() != other.hasEnableAppEngV3ValidatePropertyNameUtf8()) return false;
      if (hasEnableAppEngV3ValidatePropertyNameUtf8()) {
        if (getEnableAppEngV3ValidatePropertyNameUtf8()
            != other.getEnableAppEngV3ValidatePropertyNameUtf8()) return false;
      }
      if (hasRejectLegacyWhitelistedIndexReservedPropertyNames() != other.hasRejectLegacyWhitelistedIndexReservedPropertyNames()) return false;
      if (hasRejectLegacyWhitelistedIndexReservedPropertyNames()) {
        if (getRejectLegacyWhitelistedIndexReservedPropertyNames()
            != other.getRejectLegacyWhitelistedIndexReservedPropertyNames()) return false;
      }
      if (hasEnableAppEngV3ValidateUnindexedValueEntityProto() != other.hasEnableAppEngV3ValidateUnindexedValueEntityProto()) return false;
      if (hasEnableAppEngV3ValidateUnindexedValueEntityProto()) {
        if (getEnableAppEngV3ValidateUnindexedValueEntityProto()
            != other.getEnableAppEngV3ValidateUnindexedValueEntityProto()) return false;
      }
      if (hasEnableAppEngV3ValidateEntityNoUnknownFields() != other.hasEnableAppEngV3ValidateEntityNoUnknownFields()) return false;
      if (hasEnableAppEngV3ValidateEntityNoUnknownFields()) {
        if (getEnableAppEngV3ValidateEntityNoUnknownFields()
            != other.getEnableAppEngV3ValidateEntityNoUnknownFields()) return false;
      }
      if (hasFirestoreSingleFieldIndexLinkFormatString() != other.hasFirestoreSingleFieldIndexLinkFormatString()) return false;
      if (hasFirestoreSingleFieldIndexLinkFormatString()) {
        if (!getFirestoreSingleFieldIndexLinkFormatString()
            .equals(other.getFirestoreSingleFieldIndexLinkFormatString())) return false;
      }
      if (hasMaxArrayAndEntityValueDepth() != other.hasMaxArrayAndEntityValueDepth()) return false;
      if (hasMaxArrayAndEntityValueDepth()) {
        if (getMaxArrayAndEntityValueDepth()
            != other.getMaxArrayAndEntityValueDepth()) return false;
      }
      if (hasUseMaxArrayAndEntityValueDepth() != other.hasUseMaxArrayAndEntityValueDepth()) return false;
      if (hasUseMaxArrayAndEntityValueDepth()) {
        if (getUseMaxArrayAndEntityValueDepth()
            != other.getUseMaxArrayAndEntityValueDepth()) return false;
      }
      if (hasCustomizableConfig() != other.hasCustomizableConfig()) return false;
      if (hasCustomizableConfig()) {
        // Delegates to the nested message's own equality, which includes its unknown fields.
        if (!getCustomizableConfig()
            .equals(other.getCustomizableConfig())) return false;
      }
      // Unknown fields take part in equality, so differing unrecognized data makes messages
      // unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 marks an uncomputed hash. A message whose hash works out to 0 is recomputed each call
      // but gives the same result.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Uses the same 41, 19, 37, 53 and 29 multipliers as the other message. Only present fields
      // are mixed in, so messages that are equal under equals hash alike.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasMaxEntitySizeBytes()) {
        hash = (37 * hash) + MAX_ENTITY_SIZE_BYTES_FIELD_NUMBER;
        hash = (53 * hash) + getMaxEntitySizeBytes();
      }
      if (hasMaxIndexedProperties()) {
        hash = (37 * hash) + MAX_INDEXED_PROPERTIES_FIELD_NUMBER;
        hash = (53 * hash) + getMaxIndexedProperties();
      }
      if (hasMaxRawPropertyBytes()) {
        hash = (37 * hash) + MAX_RAW_PROPERTY_BYTES_FIELD_NUMBER;
        hash = (53 * hash) + getMaxRawPropertyBytes();
      }
      if (hasMaxIndexedValueBytes()) {
        hash = (37 * hash) + MAX_INDEXED_VALUE_BYTES_FIELD_NUMBER;
        hash = (53 * hash) + getMaxIndexedValueBytes();
      }
      if (hasMaxAtomLinkBytes()) {
        hash = (37 * hash) + MAX_ATOM_LINK_BYTES_FIELD_NUMBER;
        hash = (53 * hash) + getMaxAtomLinkBytes();
      }
      if (hasMaxEntityValueDepth()) {
        hash = (37 * hash) + MAX_ENTITY_VALUE_DEPTH_FIELD_NUMBER;
        hash = (53 * hash) + getMaxEntityValueDepth();
      }
      // The list contributes only when it has elements. This matches equals, where all empty lists
      // compare equal.
      if (getReservedKindsToAllowCount() > 0) {
        hash = (37 * hash) + RESERVED_KINDS_TO_ALLOW_FIELD_NUMBER;
        hash = (53 * hash) + getReservedKindsToAllowList().hashCode();
      }
      if (hasMaxReadStalenessMs()) {
        hash = (37 * hash) + MAX_READ_STALENESS_MS_FIELD_NUMBER;
        // hashLong folds the 64-bit value into an int, so large staleness values still affect the
        // hash.
        hash = (53 * hash) + Internal.hashLong(
            getMaxReadStalenessMs());
      }
      if (hasAllowDatabases()) {
        hash = (37 * hash) + ALLOW_DATABASES_FIELD_NUMBER;
        // hashBoolean maps true and false to two fixed distinct ints before they are mixed in.
        hash = (53 * hash) + Internal.hashBoolean(
            getAllowDatabases());
      }
      if (hasAllowMutationBaseVersion()) {
        hash = (37 * hash) + ALLOW_MUTATION_BASE_VERSION_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getAllowMutationBaseVersion());
      }
      if (hasAllowSingleUseTransaction()) {
        hash = (37 * hash) + ALLOW_SINGLE_USE_TRANSACTION_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getAllowSingleUseTransaction());
      }
      if (hasAllowNewTransactionReadOptions()) {
        hash = (37 * hash) + ALLOW_NEW_TRANSACTION_READ_OPTIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getAllowNewTransactionReadOptions());
      }
      if (hasAllowStContainsFilter()) {
        hash = (37 * hash) + ALLOW_ST_CONTAINS_FILTER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getAllowStContainsFilter());
      }
      if (hasAllowIncompleteKeyPathsInQueryFilters()) {
        hash = (37 * hash) + ALLOW_INCOMPLETE_KEY_PATHS_IN_QUERY_FILTERS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getAllowIncompleteKeyPathsInQueryFilters());
      }
      if (hasEnableIndexedEntityValues()) {
        hash = (37 * hash) + ENABLE_INDEXED_ENTITY_VALUES_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getEnableIndexedEntityValues());
      }
      if (hasFirestoreIndexCreationLinkFormatString()) {
        hash = (37 * hash) + FIRESTORE_INDEX_CREATION_LINK_FORMAT_STRING_FIELD_NUMBER;
        // Hashes the decoded String, matching equals, which also compares the String forms.
        hash = (53 * hash) + getFirestoreIndexCreationLinkFormatString().hashCode();
      }
      if (hasNaturalEntitySizeLimit()) {
        hash = (37 * hash) + NATURAL_ENTITY_SIZE_LIMIT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getNaturalEntitySizeLimit());
      }
      if (hasEnableAppEngV3ValidateUserFieldValuesUtf8()) {
        hash = (37 * hash) + ENABLE_APP_ENG_V3_VALIDATE_USER_FIELD_VALUES_UTF8_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getEnableAppEngV3ValidateUserFieldValuesUtf8());
      }
      if (hasEnableAppEngV3ConverterValidateMultipleTrue()) {
        hash = (37 * hash) + ENABLE_APP_ENG_V3_CONVERTER_VALIDATE_MULTIPLE_TRUE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getEnableAppEngV3ConverterValidateMultipleTrue());
      }
      if (hasEnableAppEngV3ValidatorValidateEntityGroupMatchesKey()) {
        hash = (37 * hash) + ENABLE_APP_ENG_V3_VALIDATOR_VALIDATE_ENTITY_GROUP_MATCHES_KEY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getEnableAppEngV3ValidatorValidateEntityGroupMatchesKey());
      }
      if (hasEnableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty()) {
        hash = (37 * hash) + ENABLE_APP_ENG_V3_VALIDATOR_VALIDATE_KEY_WITHOUT_APP_IS_EMPTY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getEnableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty());
      }
      if (hasEnableAppEngV3ValidatorValidateMeaningUriZlib()) {
        hash = (37 * hash) + ENABLE_APP_ENG_V3_VALIDATOR_VALIDATE_MEANING_URI_ZLIB_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getEnableAppEngV3ValidatorValidateMeaningUriZlib());
      }
      if (hasEnableAppEngV3ValidatePropertyNameUtf8()) {
        hash = (37 * hash) + ENABLE_APP_ENG_V3_VALIDATE_PROPERTY_NAME_UTF8_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getEnableAppEngV3ValidatePropertyNameUtf8());
      }
      if (hasRejectLegacyWhitelistedIndexReservedPropertyNames()) {
        hash = (37 * hash) + REJECT_LEGACY_WHITELISTED_INDEX_RESERVED_PROPERTY_NAMES_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getRejectLegacyWhitelistedIndexReservedPropertyNames());
      }
      if (hasEnableAppEngV3ValidateUnindexedValueEntityProto()) {
        hash = (37 * hash) + ENABLE_APP_ENG_V3_VALIDATE_UNINDEXED_VALUE_ENTITY_PROTO_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getEnableAppEngV3ValidateUnindexedValueEntityProto());
      }
      if (hasEnableAppEngV3ValidateEntityNoUnknownFields()) {
        hash = (37 * hash) + ENABLE_APP_ENG_V3_VALIDATE_ENTITY_NO_UNKNOWN_FIELDS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getEnableAppEngV3ValidateEntityNoUnknownFields());
      }
      if (hasFirestoreSingleFieldIndexLinkFormatString()) {
        hash = (37 * hash) + FIRESTORE_SINGLE_FIELD_INDEX_LINK_FORMAT_STRING_FIELD_NUMBER;
        hash = (53 * hash) + getFirestoreSingleFieldIndexLinkFormatString().hashCode();
      }
      if (hasMaxArrayAndEntityValueDepth()) {
        hash = (37 * hash) + MAX_ARRAY_AND_ENTITY_VALUE_DEPTH_FIELD_NUMBER;
        hash = (53 * hash) + getMaxArrayAndEntityValueDepth();
      }
      if (hasUseMaxArrayAndEntityValueDepth()) {
        hash = (37 * hash) + USE_MAX_ARRAY_AND_ENTITY_VALUE_DEPTH_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getUseMaxArrayAndEntityValueDepth());
      }
      if (hasCustomizableConfig()) {
        hash = (37 * hash) + CUSTOMIZABLE_CONFIG_FIELD_NUMBER;
        // Uses the nested message's own hash, keeping it consistent with the nested equals used
        // above.
        hash = (53 * hash) + getCustomizableConfig().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }
    @Override
    protected MutableMessage internalMutableDefault() {
      // Returns the mutable-API default through the holder below, which looks it up only on first
      // use.
      return MutableDefaultLoader.get();
    }
    /**
     * Holder whose static block runs on first use of get. It keeps either the mutable default
     * message or the RuntimeException its lookup threw.
     */
    private static final class MutableDefaultLoader {
      private static final Object defaultOrRuntimeException;
      static {
        Object local;
        try {
          // Looks up the mutable counterpart by its full class name. A failure is stored so that
          // each later get call fails the same way instead of class loading failing.
          local = internalMutableDefault("com.google.apphosting.datastore.shared.proto1api.DatastoreConfig");
        } catch (RuntimeException e) {
          local = e;
        }
        defaultOrRuntimeException = local;
      }
      public static MutableMessage get() {
        // Rethrows the same stored exception object on every call, so a failed lookup is never
        // retried.
        if (defaultOrRuntimeException instanceof RuntimeException) {
          throw (RuntimeException) defaultOrRuntimeException;
        }
        return (MutableMessage) defaultOrRuntimeException;
      }
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload below routes through PARSER. The byte-source
     * forms report malformed input as InvalidProtocolBufferException; the stream forms also
     * surface I/O errors as IOException.
     */
    public static DatastoreConfig parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DatastoreConfig parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DatastoreConfig parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DatastoreConfig parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DatastoreConfig parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DatastoreConfig parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DatastoreConfig parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static DatastoreConfig parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length and then that many bytes, so consecutive length-prefixed messages can
     * be read from one stream.
     */
    public static DatastoreConfig parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static DatastoreConfig parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static DatastoreConfig parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static DatastoreConfig parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // toBuilder on the default instance takes its shortcut and returns a plain new Builder with
      // every field at its default.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DatastoreConfig prototype) {
      // Only the prototype's set fields, non-empty list and unknown fields are copied onto the
      // empty builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default has nothing to copy. Any other message is merged so its presence bits, list
      // and nested config carry over into the new builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The returned builder reports its changes to the given parent, as needed when it is nested
      // in another builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     *
     *     Maximum (non-customer configurable) limits on the size of various atoms,
     *     names, and U8 values in datastore.
     *  
     *
     * Protobuf type {@code apphosting.datastore.DatastoreConfig}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        DatastoreConfigOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_apphosting_datastore_DatastoreConfig_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_apphosting_datastore_DatastoreConfig_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DatastoreConfig.class, Builder.class);
      }

      // Construct using DatastoreConfig.newBuilder()
      private Builder() {
        // When the library flag alwaysUseFieldBuilders is on, the nested config's field builder is
        // created right away. Otherwise it is created on first request.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (alwaysUseFieldBuilders) {
          // Creating the field builder moves ownership of the nested value into it. From then on,
          // reads and writes of the nested config go through customizableConfigBuilder_.
          getCustomizableConfigFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        // Builder bit layout: 0x1 to 0x20 are fields 1 to 6, and 0x40 marks the reserved-kinds
        // list as privately owned and mutable. The remaining fields then sit one bit higher than
        // in the message, up to 0x20000000 for the nested config.
        super.clear();
        maxEntitySizeBytes_ = 1048572;
        bitField0_ = (bitField0_ & ~0x00000001);
        maxIndexedProperties_ = 5000;
        bitField0_ = (bitField0_ & ~0x00000002);
        maxRawPropertyBytes_ = 1048487;
        bitField0_ = (bitField0_ & ~0x00000004);
        maxIndexedValueBytes_ = 1500;
        bitField0_ = (bitField0_ & ~0x00000008);
        maxAtomLinkBytes_ = 2083;
        bitField0_ = (bitField0_ & ~0x00000010);
        maxEntityValueDepth_ = 20;
        bitField0_ = (bitField0_ & ~0x00000020);
        // Going back to the shared empty list also clears the ownership bit, so the next add makes
        // a fresh copy instead of writing to the shared list.
        reservedKindsToAllow_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000040);
        maxReadStalenessMs_ = 60000L;
        bitField0_ = (bitField0_ & ~0x00000080);
        allowDatabases_ = false;
        bitField0_ = (bitField0_ & ~0x00000100);
        allowMutationBaseVersion_ = false;
        bitField0_ = (bitField0_ & ~0x00000200);
        allowSingleUseTransaction_ = false;
        bitField0_ = (bitField0_ & ~0x00000400);
        allowNewTransactionReadOptions_ = false;
        bitField0_ = (bitField0_ & ~0x00000800);
        allowStContainsFilter_ = false;
        bitField0_ = (bitField0_ & ~0x00001000);
        allowIncompleteKeyPathsInQueryFilters_ = false;
        bitField0_ = (bitField0_ & ~0x00002000);
        enableIndexedEntityValues_ = false;
        bitField0_ = (bitField0_ & ~0x00004000);
        firestoreIndexCreationLinkFormatString_ = "https://console.firebase.google.com/project/%s/database/firestore/indexes?create_index=%s";
        bitField0_ = (bitField0_ & ~0x00008000);
        naturalEntitySizeLimit_ = false;
        bitField0_ = (bitField0_ & ~0x00010000);
        enableAppEngV3ValidateUserFieldValuesUtf8_ = false;
        bitField0_ = (bitField0_ & ~0x00020000);
        enableAppEngV3ConverterValidateMultipleTrue_ = false;
        bitField0_ = (bitField0_ & ~0x00040000);
        enableAppEngV3ValidatorValidateEntityGroupMatchesKey_ = false;
        bitField0_ = (bitField0_ & ~0x00080000);
        enableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty_ = false;
        bitField0_ = (bitField0_ & ~0x00100000);
        enableAppEngV3ValidatorValidateMeaningUriZlib_ = false;
        bitField0_ = (bitField0_ & ~0x00200000);
        enableAppEngV3ValidatePropertyNameUtf8_ = false;
        bitField0_ = (bitField0_ & ~0x00400000);
        rejectLegacyWhitelistedIndexReservedPropertyNames_ = false;
        bitField0_ = (bitField0_ & ~0x00800000);
        enableAppEngV3ValidateUnindexedValueEntityProto_ = false;
        bitField0_ = (bitField0_ & ~0x01000000);
        enableAppEngV3ValidateEntityNoUnknownFields_ = false;
        bitField0_ = (bitField0_ & ~0x02000000);
        firestoreSingleFieldIndexLinkFormatString_ = "https://console.firebase.google.com/project/%1$s/database/firestore/indexes/single-field";
        bitField0_ = (bitField0_ & ~0x04000000);
        maxArrayAndEntityValueDepth_ = 50;
        bitField0_ = (bitField0_ & ~0x08000000);
        useMaxArrayAndEntityValueDepth_ = false;
        bitField0_ = (bitField0_ & ~0x10000000);
        // An existing field builder is cleared in place and kept. Without one, the plain reference
        // is dropped so the getter falls back to the default instance.
        if (customizableConfigBuilder_ == null) {
          customizableConfig_ = null;
        } else {
          customizableConfigBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x20000000);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_apphosting_datastore_DatastoreConfig_descriptor;
      }

      @Override
      public DatastoreConfig getDefaultInstanceForType() {
        return DatastoreConfig.getDefaultInstance();
      }

      @Override
      public DatastoreConfig build() {
        DatastoreConfig result = buildPartial();
        // isInitialized always returns true for this type, so build never throws here and returns
        // the same result as buildPartial.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public DatastoreConfig buildPartial() {
        // Copies the builder into a new message and translates builder bits into message bits.
        // Numeric and string fields are copied unconditionally; boolean and nested fields only
        // when set.
        DatastoreConfig result = new DatastoreConfig(this);
        // from_bitField0_ is a snapshot taken before the list bit is cleared below. Later bit
        // tests therefore read the builder's state as it was when this call began.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        // Numeric fields are copied even when unset. They then carry the declared default from the
        // builder's initializer or from clear.
        result.maxEntitySizeBytes_ = maxEntitySizeBytes_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        result.maxIndexedProperties_ = maxIndexedProperties_;
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        result.maxRawPropertyBytes_ = maxRawPropertyBytes_;
        if (((from_bitField0_ & 0x00000008) != 0)) {
          to_bitField0_ |= 0x00000008;
        }
        result.maxIndexedValueBytes_ = maxIndexedValueBytes_;
        if (((from_bitField0_ & 0x00000010) != 0)) {
          to_bitField0_ |= 0x00000010;
        }
        result.maxAtomLinkBytes_ = maxAtomLinkBytes_;
        if (((from_bitField0_ & 0x00000020) != 0)) {
          to_bitField0_ |= 0x00000020;
        }
        result.maxEntityValueDepth_ = maxEntityValueDepth_;
        // If the builder owns a mutable list, it is frozen and the ownership bit is cleared. The
        // message and the builder then share an unmodifiable list, and the next builder edit
        // copies it first.
        if (((bitField0_ & 0x00000040) != 0)) {
          reservedKindsToAllow_ = reservedKindsToAllow_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000040);
        }
        result.reservedKindsToAllow_ = reservedKindsToAllow_;
        // Bit shift example: builder bit 0x80 for max read staleness becomes message bit 0x40,
        // because the message has no bit for the repeated field.
        if (((from_bitField0_ & 0x00000080) != 0)) {
          to_bitField0_ |= 0x00000040;
        }
        result.maxReadStalenessMs_ = maxReadStalenessMs_;
        // Boolean fields are copied only when set. Otherwise the message keeps Java's false, which
        // equals their declared default.
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.allowDatabases_ = allowDatabases_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.allowMutationBaseVersion_ = allowMutationBaseVersion_;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.allowSingleUseTransaction_ = allowSingleUseTransaction_;
          to_bitField0_ |= 0x00000200;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.allowNewTransactionReadOptions_ = allowNewTransactionReadOptions_;
          to_bitField0_ |= 0x00000400;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          result.allowStContainsFilter_ = allowStContainsFilter_;
          to_bitField0_ |= 0x00000800;
        }
        if (((from_bitField0_ & 0x00002000) != 0)) {
          result.allowIncompleteKeyPathsInQueryFilters_ = allowIncompleteKeyPathsInQueryFilters_;
          to_bitField0_ |= 0x00001000;
        }
        if (((from_bitField0_ & 0x00004000) != 0)) {
          result.enableIndexedEntityValues_ = enableIndexedEntityValues_;
          to_bitField0_ |= 0x00002000;
        }
        // The format string is copied whether set or not, so an unset field still carries the
        // default string into the message.
        if (((from_bitField0_ & 0x00008000) != 0)) {
          to_bitField0_ |= 0x00004000;
        }
        result.firestoreIndexCreationLinkFormatString_ = firestoreIndexCreationLinkFormatString_;
        if (((from_bitField0_ & 0x00010000) != 0)) {
          result.naturalEntitySizeLimit_ = naturalEntitySizeLimit_;
          to_bitField0_ |= 0x00008000;
        }
        if (((from_bitField0_ & 0x00020000) != 0)) {
          result.enableAppEngV3ValidateUserFieldValuesUtf8_ = enableAppEngV3ValidateUserFieldValuesUtf8_;
          to_bitField0_ |= 0x00010000;
        }
        if (((from_bitField0_ & 0x00040000) != 0)) {
          result.enableAppEngV3ConverterValidateMultipleTrue_ = enableAppEngV3ConverterValidateMultipleTrue_;
          to_bitField0_ |= 0x00020000;
        }
        if (((from_bitField0_ & 0x00080000) != 0)) {
          result.enableAppEngV3ValidatorValidateEntityGroupMatchesKey_ = enableAppEngV3ValidatorValidateEntityGroupMatchesKey_;
          to_bitField0_ |= 0x00040000;
        }
        if (((from_bitField0_ & 0x00100000) != 0)) {
          result.enableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty_ = enableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty_;
          to_bitField0_ |= 0x00080000;
        }
        if (((from_bitField0_ & 0x00200000) != 0)) {
          result.enableAppEngV3ValidatorValidateMeaningUriZlib_ = enableAppEngV3ValidatorValidateMeaningUriZlib_;
          to_bitField0_ |= 0x00100000;
        }
        if (((from_bitField0_ & 0x00400000) != 0)) {
          result.enableAppEngV3ValidatePropertyNameUtf8_ = enableAppEngV3ValidatePropertyNameUtf8_;
          to_bitField0_ |= 0x00200000;
        }
        if (((from_bitField0_ & 0x00800000) != 0)) {
          result.rejectLegacyWhitelistedIndexReservedPropertyNames_ = rejectLegacyWhitelistedIndexReservedPropertyNames_;
          to_bitField0_ |= 0x00400000;
        }
        if (((from_bitField0_ & 0x01000000) != 0)) {
          result.enableAppEngV3ValidateUnindexedValueEntityProto_ = enableAppEngV3ValidateUnindexedValueEntityProto_;
          to_bitField0_ |= 0x00800000;
        }
        if (((from_bitField0_ & 0x02000000) != 0)) {
          result.enableAppEngV3ValidateEntityNoUnknownFields_ = enableAppEngV3ValidateEntityNoUnknownFields_;
          to_bitField0_ |= 0x01000000;
        }
        if (((from_bitField0_ & 0x04000000) != 0)) {
          to_bitField0_ |= 0x02000000;
        }
        result.firestoreSingleFieldIndexLinkFormatString_ = firestoreSingleFieldIndexLinkFormatString_;
        if (((from_bitField0_ & 0x08000000) != 0)) {
          to_bitField0_ |= 0x04000000;
        }
        result.maxArrayAndEntityValueDepth_ = maxArrayAndEntityValueDepth_;
        if (((from_bitField0_ & 0x10000000) != 0)) {
          result.useMaxArrayAndEntityValueDepth_ = useMaxArrayAndEntityValueDepth_;
          to_bitField0_ |= 0x08000000;
        }
        // Builder bit 0x20000000 becomes message bit 0x10000000. The nested value comes from the
        // field builder when one exists; otherwise the plain reference is copied.
        if (((from_bitField0_ & 0x20000000) != 0)) {
          if (customizableConfigBuilder_ == null) {
            result.customizableConfig_ = customizableConfig_;
          } else {
            result.customizableConfig_ = customizableConfigBuilder_.build();
          }
          to_bitField0_ |= 0x10000000;
        }
        // Only bits for fields that were set are carried over. Every other has method on the
        // result answers false.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // A message of this type takes the typed merge. Other messages are merged reflectively by
        // field descriptors.
        if (other instanceof DatastoreConfig) {
          return mergeFrom((DatastoreConfig)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(DatastoreConfig other) {
        // Merging the shared default is a no-op, so it returns without marking the builder
        // changed.
        if (other == DatastoreConfig.getDefaultInstance()) return this;
        // Each scalar is overwritten only when other has it set. Unset fields in other never reset
        // values already on this builder.
        if (other.hasMaxEntitySizeBytes()) {
          setMaxEntitySizeBytes(other.getMaxEntitySizeBytes());
        }
        if (other.hasMaxIndexedProperties()) {
          setMaxIndexedProperties(other.getMaxIndexedProperties());
        }
        if (other.hasMaxRawPropertyBytes()) {
          setMaxRawPropertyBytes(other.getMaxRawPropertyBytes());
        }
        if (other.hasMaxIndexedValueBytes()) {
          setMaxIndexedValueBytes(other.getMaxIndexedValueBytes());
        }
        if (other.hasMaxAtomLinkBytes()) {
          setMaxAtomLinkBytes(other.getMaxAtomLinkBytes());
        }
        if (other.hasMaxEntityValueDepth()) {
          setMaxEntityValueDepth(other.getMaxEntityValueDepth());
        }
        // An empty builder list simply adopts other's list, and clearing the ownership bit forces
        // a copy before any later edit. Otherwise the lists are appended, keeping duplicates. For
        // example, a builder list of A merged with other's B and A becomes A, B, A.
        if (!other.reservedKindsToAllow_.isEmpty()) {
          if (reservedKindsToAllow_.isEmpty()) {
            reservedKindsToAllow_ = other.reservedKindsToAllow_;
            bitField0_ = (bitField0_ & ~0x00000040);
          } else {
            ensureReservedKindsToAllowIsMutable();
            reservedKindsToAllow_.addAll(other.reservedKindsToAllow_);
          }
          onChanged();
        }
        if (other.hasMaxReadStalenessMs()) {
          setMaxReadStalenessMs(other.getMaxReadStalenessMs());
        }
        if (other.hasAllowDatabases()) {
          setAllowDatabases(other.getAllowDatabases());
        }
        if (other.hasAllowMutationBaseVersion()) {
          setAllowMutationBaseVersion(other.getAllowMutationBaseVersion());
        }
        if (other.hasAllowSingleUseTransaction()) {
          setAllowSingleUseTransaction(other.getAllowSingleUseTransaction());
        }
        if (other.hasAllowNewTransactionReadOptions()) {
          setAllowNewTransactionReadOptions(other.getAllowNewTransactionReadOptions());
        }
        if (other.hasAllowStContainsFilter()) {
          setAllowStContainsFilter(other.getAllowStContainsFilter());
        }
        if (other.hasAllowIncompleteKeyPathsInQueryFilters()) {
          setAllowIncompleteKeyPathsInQueryFilters(other.getAllowIncompleteKeyPathsInQueryFilters());
        }
        if (other.hasEnableIndexedEntityValues()) {
          setEnableIndexedEntityValues(other.getEnableIndexedEntityValues());
        }
        if (other.hasFirestoreIndexCreationLinkFormatString()) {
          // The stored object is copied as it is, String or bytes, without decoding. Builder bit
          // 0x8000 marks field 1007, one above the message's bit 0x4000.
          bitField0_ |= 0x00008000;
          firestoreIndexCreationLinkFormatString_ = other.firestoreIndexCreationLinkFormatString_;
          onChanged();
        }
        if (other.hasNaturalEntitySizeLimit()) {
          setNaturalEntitySizeLimit(other.getNaturalEntitySizeLimit());
        }
        if (other.hasEnableAppEngV3ValidateUserFieldValuesUtf8()) {
          setEnableAppEngV3ValidateUserFieldValuesUtf8(other.getEnableAppEngV3ValidateUserFieldValuesUtf8());
        }
        if (other.hasEnableAppEngV3ConverterValidateMultipleTrue()) {
          setEnableAppEngV3ConverterValidateMultipleTrue(other.getEnableAppEngV3ConverterValidateMultipleTrue());
        }
        if (other.hasEnableAppEngV3ValidatorValidateEntityGroupMatchesKey()) {
          setEnableAppEngV3ValidatorValidateEntityGroupMatchesKey(other.getEnableAppEngV3ValidatorValidateEntityGroupMatchesKey());
        }
        if (other.hasEnableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty()) {
          setEnableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty(other.getEnableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty());
        }
        if (other.hasEnableAppEngV3ValidatorValidateMeaningUriZlib()) {
          setEnableAppEngV3ValidatorValidateMeaningUriZlib(other.getEnableAppEngV3ValidatorValidateMeaningUriZlib());
        }
        if (other.hasEnableAppEngV3ValidatePropertyNameUtf8()) {
          setEnableAppEngV3ValidatePropertyNameUtf8(other.getEnableAppEngV3ValidatePropertyNameUtf8());
        }
        if (other.hasRejectLegacyWhitelistedIndexReservedPropertyNames()) {
          setRejectLegacyWhitelistedIndexReservedPropertyNames(other.getRejectLegacyWhitelistedIndexReservedPropertyNames());
        }
        if (other.hasEnableAppEngV3ValidateUnindexedValueEntityProto()) {
          setEnableAppEngV3ValidateUnindexedValueEntityProto(other.getEnableAppEngV3ValidateUnindexedValueEntityProto());
        }
        if (other.hasEnableAppEngV3ValidateEntityNoUnknownFields()) {
          setEnableAppEngV3ValidateEntityNoUnknownFields(other.getEnableAppEngV3ValidateEntityNoUnknownFields());
        }
        if (other.hasFirestoreSingleFieldIndexLinkFormatString()) {
          // Copies the raw stored object and sets builder bit 0x4000000, one above the message's
          // bit 0x2000000.
          bitField0_ |= 0x04000000;
          firestoreSingleFieldIndexLinkFormatString_ = other.firestoreSingleFieldIndexLinkFormatString_;
          onChanged();
        }
        if (other.hasMaxArrayAndEntityValueDepth()) {
          setMaxArrayAndEntityValueDepth(other.getMaxArrayAndEntityValueDepth());
        }
        if (other.hasUseMaxArrayAndEntityValueDepth()) {
          setUseMaxArrayAndEntityValueDepth(other.getUseMaxArrayAndEntityValueDepth());
        }
        if (other.hasCustomizableConfig()) {
          // The nested config is merged field by field into any existing one rather than replacing
          // it.
          mergeCustomizableConfig(other.getCustomizableConfig());
        }
        // Unknown fields from other are added to the builder's own, so unrecognized data from both
        // sides is kept.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses the input into a separate message first and then merges it. A parse failure still
        // merges what was read before the exception is passed on.
        DatastoreConfig parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (DatastoreConfig) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence mask, laid out as described in clear. Bit 0x40 is list ownership, not max
       * read staleness.
       */
      private int bitField0_;

      /**
       * Starts at the declared default, so a builder with this field unset builds a message whose
       * getter returns 1048572.
       */
      private int maxEntitySizeBytes_ = 1048572;
      /**
       * <code>optional int32 max_entity_size_bytes = 1 [default = 1048572];</code>
       */
      public boolean hasMaxEntitySizeBytes() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int32 max_entity_size_bytes = 1 [default = 1048572];</code>
       */
      public int getMaxEntitySizeBytes() {
        return maxEntitySizeBytes_;
      }
      /**
       * <code>optional int32 max_entity_size_bytes = 1 [default = 1048572];</code>
       */
      public Builder setMaxEntitySizeBytes(int value) {
        // Sets the presence bit so the value is written out even if it equals the default, then
        // notifies any parent builder.
        bitField0_ |= 0x00000001;
        maxEntitySizeBytes_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 max_entity_size_bytes = 1 [default = 1048572];</code>
       */
      public Builder clearMaxEntitySizeBytes() {
        // Clears presence and restores 1048572, so the built message omits the field and reads the
        // default again.
        bitField0_ = (bitField0_ & ~0x00000001);
        maxEntitySizeBytes_ = 1048572;
        onChanged();
        return this;
      }

      private int maxIndexedProperties_ = 5000;
      /**
       * <code>optional int32 max_indexed_properties = 2 [default = 5000];</code>
       */
      public boolean hasMaxIndexedProperties() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional int32 max_indexed_properties = 2 [default = 5000];</code>
       */
      public int getMaxIndexedProperties() {
        return maxIndexedProperties_;
      }
      /**
       * <code>optional int32 max_indexed_properties = 2 [default = 5000];</code>
       */
      public Builder setMaxIndexedProperties(int value) {
        bitField0_ |= 0x00000002;
        maxIndexedProperties_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 max_indexed_properties = 2 [default = 5000];</code>
       */
      public Builder clearMaxIndexedProperties() {
        bitField0_ = (bitField0_ & ~0x00000002);
        maxIndexedProperties_ = 5000;
        onChanged();
        return this;
      }

      private int maxRawPropertyBytes_ = 1048487;
      /**
       * <code>optional int32 max_raw_property_bytes = 3 [default = 1048487];</code>
       */
      public boolean hasMaxRawPropertyBytes() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional int32 max_raw_property_bytes = 3 [default = 1048487];</code>
       */
      public int getMaxRawPropertyBytes() {
        return maxRawPropertyBytes_;
      }
      /**
       * <code>optional int32 max_raw_property_bytes = 3 [default = 1048487];</code>
       */
      public Builder setMaxRawPropertyBytes(int value) {
        bitField0_ |= 0x00000004;
        maxRawPropertyBytes_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 max_raw_property_bytes = 3 [default = 1048487];</code>
       */
      public Builder clearMaxRawPropertyBytes() {
        bitField0_ = (bitField0_ & ~0x00000004);
        maxRawPropertyBytes_ = 1048487;
        onChanged();
        return this;
      }

      private int maxIndexedValueBytes_ = 1500;
      /**
       * <code>optional int32 max_indexed_value_bytes = 4 [default = 1500];</code>
       */
      public boolean hasMaxIndexedValueBytes() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional int32 max_indexed_value_bytes = 4 [default = 1500];</code>
       */
      public int getMaxIndexedValueBytes() {
        return maxIndexedValueBytes_;
      }
      /**
       * <code>optional int32 max_indexed_value_bytes = 4 [default = 1500];</code>
       */
      public Builder setMaxIndexedValueBytes(int value) {
        bitField0_ |= 0x00000008;
        maxIndexedValueBytes_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 max_indexed_value_bytes = 4 [default = 1500];</code>
       */
      public Builder clearMaxIndexedValueBytes() {
        bitField0_ = (bitField0_ & ~0x00000008);
        maxIndexedValueBytes_ = 1500;
        onChanged();
        return this;
      }

      private int maxAtomLinkBytes_ = 2083;
      /**
       * <code>optional int32 max_atom_link_bytes = 5 [default = 2083];</code>
       */
      public boolean hasMaxAtomLinkBytes() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional int32 max_atom_link_bytes = 5 [default = 2083];</code>
       */
      public int getMaxAtomLinkBytes() {
        return maxAtomLinkBytes_;
      }
      /**
       * <code>optional int32 max_atom_link_bytes = 5 [default = 2083];</code>
       */
      public Builder setMaxAtomLinkBytes(int value) {
        bitField0_ |= 0x00000010;
        maxAtomLinkBytes_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 max_atom_link_bytes = 5 [default = 2083];</code>
       */
      public Builder clearMaxAtomLinkBytes() {
        bitField0_ = (bitField0_ & ~0x00000010);
        maxAtomLinkBytes_ = 2083;
        onChanged();
        return this;
      }

      private int maxEntityValueDepth_ = 20;
      /**
       * <code>optional int32 max_entity_value_depth = 6 [default = 20];</code>
       */
      public boolean hasMaxEntityValueDepth() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional int32 max_entity_value_depth = 6 [default = 20];</code>
       */
      public int getMaxEntityValueDepth() {
        return maxEntityValueDepth_;
      }
      /**
       * <code>optional int32 max_entity_value_depth = 6 [default = 20];</code>
       */
      public Builder setMaxEntityValueDepth(int value) {
        bitField0_ |= 0x00000020;
        maxEntityValueDepth_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 max_entity_value_depth = 6 [default = 20];</code>
       */
      public Builder clearMaxEntityValueDepth() {
        bitField0_ = (bitField0_ & ~0x00000020);
        maxEntityValueDepth_ = 20;
        onChanged();
        return this;
      }

      /**
       * Starts on the shared empty list. The first add copies it into a private list through
       * ensureReservedKindsToAllowIsMutable.
       */
      private LazyStringList reservedKindsToAllow_ = LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write: while the ownership bit is clear, the list may be shared with a built
       * message or another builder. It is copied before the first mutation, and the bit is set so
       * later edits go straight to the copy.
       */
      private void ensureReservedKindsToAllowIsMutable() {
        if (!((bitField0_ & 0x00000040) != 0)) {
          reservedKindsToAllow_ = new LazyStringArrayList(reservedKindsToAllow_);
          bitField0_ |= 0x00000040;
         }
      }
      /**
       * <code>repeated string reserved_kinds_to_allow = 7;</code>
       */
      public ProtocolStringList
          getReservedKindsToAllowList() {
        // Returns an unmodifiable view, so callers cannot change the builder's list through it.
        return reservedKindsToAllow_.getUnmodifiableView();
      }
      /**
       * <code>repeated string reserved_kinds_to_allow = 7;</code>
       */
      public int getReservedKindsToAllowCount() {
        return reservedKindsToAllow_.size();
      }
      /**
       * <code>repeated string reserved_kinds_to_allow = 7;</code>
       */
      public String getReservedKindsToAllow(int index) {
        return reservedKindsToAllow_.get(index);
      }
      /**
       * <code>repeated string reserved_kinds_to_allow = 7;</code>
       */
      public ByteString
          getReservedKindsToAllowBytes(int index) {
        return reservedKindsToAllow_.getByteString(index);
      }
      /**
       * <code>repeated string reserved_kinds_to_allow = 7;</code>
       */
      public Builder setReservedKindsToAllow(
          int index, String value) {
        // A null element is rejected before the list is copied. An index outside the current list
        // size makes the set call throw.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureReservedKindsToAllowIsMutable();
        reservedKindsToAllow_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string reserved_kinds_to_allow = 7;</code>
       */
      public Builder addReservedKindsToAllow(
          String value) {
        // Adds one element at the end. Duplicates are allowed and kept in order.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureReservedKindsToAllowIsMutable();
        reservedKindsToAllow_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string reserved_kinds_to_allow = 7;</code>
       */
      public Builder addAllReservedKindsToAllow(
          Iterable<String> values) {
        // Copies the list if it is shared, then appends every value in iteration order.
        ensureReservedKindsToAllowIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, reservedKindsToAllow_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string reserved_kinds_to_allow = 7;</code>
       */
      public Builder clearReservedKindsToAllow() {
        // Drops all elements by going back to the shared empty list and clearing the ownership
        // bit, without copying.
        reservedKindsToAllow_ =
          LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000040);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string reserved_kinds_to_allow = 7;</code>
       */
      public Builder addReservedKindsToAllowBytes(
          ByteString value) {
        // Adds raw bytes without any UTF-8 check. Decoding happens only when the element is later
        // read as a String.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureReservedKindsToAllowIsMutable();
        reservedKindsToAllow_.add(value);
        onChanged();
        return this;
      }

      private long maxReadStalenessMs_ = 60000L;
      /**
       *
       *    Maximum read staleness time in milliseconds.
       *  
       *
       * <code>optional int64 max_read_staleness_ms = 8 [default = 60000];</code>
       */
      public boolean hasMaxReadStalenessMs() {
        // Builder bit 0x80 marks field 8 here; buildPartial moves it to message bit 0x40.
        return ((bitField0_ & 0x00000080) != 0);
      }
      /**
       *
       *    Maximum read staleness time in milliseconds.
       *  
       *
       * <code>optional int64 max_read_staleness_ms = 8 [default = 60000];</code>
       */
      public long getMaxReadStalenessMs() {
        return maxReadStalenessMs_;
      }
      /**
       *
       *    Maximum read staleness time in milliseconds.
       *  
       *
       * <code>optional int64 max_read_staleness_ms = 8 [default = 60000];</code>
       */
      public Builder setMaxReadStalenessMs(long value) {
        // The value is a count of milliseconds in a 64-bit long, with a declared default of 60000.
        bitField0_ |= 0x00000080;
        maxReadStalenessMs_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *    Maximum read staleness time in milliseconds.
       *  
       *
       * <code>optional int64 max_read_staleness_ms = 8 [default = 60000];</code>
       */
      public Builder clearMaxReadStalenessMs() {
        bitField0_ = (bitField0_ & ~0x00000080);
        maxReadStalenessMs_ = 60000L;
        onChanged();
        return this;
      }

      private boolean allowDatabases_ ;
      /**
       *
       *    Whether Datastore API calls from DatastoreV1Main are allowed to
       *    specify a database ID in addition to the default one.
       *  
       *
       * <code>optional bool allow_databases = 1000 [default = false];</code>
       */
      public boolean hasAllowDatabases() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      /**
       *
       *    Whether Datastore API calls from DatastoreV1Main are allowed to
       *    specify a database ID in addition to the default one.
       *  
       *
       * <code>optional bool allow_databases = 1000 [default = false];</code>
       */
      public boolean getAllowDatabases() {
        return allowDatabases_;
      }
      /**
       *
       *    Whether Datastore API calls from DatastoreV1Main are allowed to
       *    specify a database ID in addition to the default one.
       *  
       *
       * <code>optional bool allow_databases = 1000 [default = false];</code>
       */
      public Builder setAllowDatabases(boolean value) {
        // Setting false still marks the field present, so it is written out and has returns true.
        bitField0_ |= 0x00000100;
        allowDatabases_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *    Whether Datastore API calls from DatastoreV1Main are allowed to
       *    specify a database ID in addition to the default one.
       *  
       *
       * <code>optional bool allow_databases = 1000 [default = false];</code>
       */
      public Builder clearAllowDatabases() {
        bitField0_ = (bitField0_ & ~0x00000100);
        allowDatabases_ = false;
        onChanged();
        return this;
      }

      private boolean allowMutationBaseVersion_ ;
      /**
       *
       *    Whether a Datastore 'mutation' (really a write operation) can include
       *    a base_version field (a.k.a. optimistic concurrency). Affects CommitRequest
       *    and BatchWriteRequest.
       *  
       *
       * <code>optional bool allow_mutation_base_version = 1001 [default = false];</code>
       */
      public boolean hasAllowMutationBaseVersion() {
        return ((bitField0_ & 0x00000200) != 0);
      }
      /**
       *
       *    Whether a Datastore 'mutation' (really a write operation) can include
       *    a base_version field (a.k.a. optimistic concurrency). Affects CommitRequest
       *    and BatchWriteRequest.
       *  
       *
       * <code>optional bool allow_mutation_base_version = 1001 [default = false];</code>
       */
      public boolean getAllowMutationBaseVersion() {
        return allowMutationBaseVersion_;
      }
      /**
       *
       *    Whether a Datastore 'mutation' (really a write operation) can include
       *    a base_version field (a.k.a. optimistic concurrency). Affects CommitRequest
       *    and BatchWriteRequest.
       *  
       *
       * <code>optional bool allow_mutation_base_version = 1001 [default = false];</code>
       */
      public Builder setAllowMutationBaseVersion(boolean value) {
        bitField0_ |= 0x00000200;
        allowMutationBaseVersion_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *    Whether a Datastore 'mutation' (really a write operation) can include
       *    a base_version field (a.k.a. optimistic concurrency). Affects CommitRequest
       *    and BatchWriteRequest.
       *  
       *
       * <code>optional bool allow_mutation_base_version = 1001 [default = false];</code>
       */
      public Builder clearAllowMutationBaseVersion() {
        bitField0_ = (bitField0_ & ~0x00000200);
        allowMutationBaseVersion_ = false;
        onChanged();
        return this;
      }

      private boolean allowSingleUseTransaction_ ;
      /**
       *
       *    Whether a client request can use a single-use transaction. Affects
       *    *Request.new_transaction fields, where applicable.
       *  
       *
       * <code>optional bool allow_single_use_transaction = 1002 [default = false];</code>
       */
      public boolean hasAllowSingleUseTransaction() {
        return ((bitField0_ & 0x00000400) != 0);
      }
      /**
       *
       *    Whether a client request can use a single-use transaction. Affects
       *    *Request.new_transaction fields, where applicable.
       *  
       *
       * <code>optional bool allow_single_use_transaction = 1002 [default = false];</code>
       */
      public boolean getAllowSingleUseTransaction() {
        return allowSingleUseTransaction_;
      }
      /**
       *
       *    Whether a client request can use a single-use transaction. Affects
       *    *Request.new_transaction fields, where applicable.
       *  
       *
       * <code>optional bool allow_single_use_transaction = 1002 [default = false];</code>
       */
      public Builder setAllowSingleUseTransaction(boolean value) {
        bitField0_ |= 0x00000400;
        allowSingleUseTransaction_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *    Whether a client request can use a single-use transaction. Affects
       *    *Request.new_transaction fields, where applicable.
       *  
       *
       * <code>optional bool allow_single_use_transaction = 1002 [default = false];</code>
       */
      public Builder clearAllowSingleUseTransaction() {
        bitField0_ = (bitField0_ & ~0x00000400);
        allowSingleUseTransaction_ = false;
        onChanged();
        return this;
      }

      private boolean allowNewTransactionReadOptions_ ;
      /**
       *
       *    Whether a client request can use read options in a new transaction (new_transaction field).
       *    See TransactionOptions.ReadOnly#read_time.
       *
       *    Example request field currently affected by this config:
       *      CommitRequest.new_transaction.read_only.read_time
       *  
       *
       * <code>optional bool allow_new_transaction_read_options = 1003 [default = false];</code>
       */
      public boolean hasAllowNewTransactionReadOptions() {
        return ((bitField0_ & 0x00000800) != 0);
      }
      /**
       *
       *    Whether a client request can use read options in a new transaction (new_transaction field).
       *    See TransactionOptions.ReadOnly#read_time.
       *
       *    Example request field currently affected by this config:
       *      CommitRequest.new_transaction.read_only.read_time
       *  
       *
       * <code>optional bool allow_new_transaction_read_options = 1003 [default = false];</code>
       */
      public boolean getAllowNewTransactionReadOptions() {
        return allowNewTransactionReadOptions_;
      }
      /**
       *
       *    Whether a client request can use read options in a new transaction (new_transaction field).
       *    See TransactionOptions.ReadOnly#read_time.
       *
       *    Example request field currently affected by this config:
       *      CommitRequest.new_transaction.read_only.read_time
       *  
       *
       * <code>optional bool allow_new_transaction_read_options = 1003 [default = false];</code>
       */
      public Builder setAllowNewTransactionReadOptions(boolean value) {
        bitField0_ |= 0x00000800;
        allowNewTransactionReadOptions_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *    Whether a client request can use read options in a new transaction (new_transaction field).
       *    See TransactionOptions.ReadOnly#read_time.
       *
       *    Example request field currently affected by this config:
       *      CommitRequest.new_transaction.read_only.read_time
       *  
       *
       * <code>optional bool allow_new_transaction_read_options = 1003 [default = false];</code>
       */
      public Builder clearAllowNewTransactionReadOptions() {
        bitField0_ = (bitField0_ & ~0x00000800);
        allowNewTransactionReadOptions_ = false;
        onChanged();
        return this;
      }

      private boolean allowStContainsFilter_ ;
      /**
       * <code>optional bool allow_st_contains_filter = 1004 [default = false];</code>
       */
      public boolean hasAllowStContainsFilter() {
        return ((bitField0_ & 0x00001000) != 0);
      }
      /**
       * <code>optional bool allow_st_contains_filter = 1004 [default = false];</code>
       */
      public boolean getAllowStContainsFilter() {
        return allowStContainsFilter_;
      }
      /**
       * <code>optional bool allow_st_contains_filter = 1004 [default = false];</code>
       */
      public Builder setAllowStContainsFilter(boolean value) {
        bitField0_ |= 0x00001000;
        allowStContainsFilter_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool allow_st_contains_filter = 1004 [default = false];</code>
       */
      public Builder clearAllowStContainsFilter() {
        bitField0_ = (bitField0_ & ~0x00001000);
        allowStContainsFilter_ = false;
        onChanged();
        return this;
      }

      private boolean allowIncompleteKeyPathsInQueryFilters_ ;
      /**
       *
       *    Whether to allow keys with fewer than 2 ids ("incomplete keys") in filter queries.
       *  
       *
       * <code>optional bool allow_incomplete_key_paths_in_query_filters = 1005 [default = false];</code>
       */
      public boolean hasAllowIncompleteKeyPathsInQueryFilters() {
        return ((bitField0_ & 0x00002000) != 0);
      }
      /**
       *
       *    Whether to allow keys with fewer than 2 ids ("incomplete keys") in filter queries.
       *  
       *
       * <code>optional bool allow_incomplete_key_paths_in_query_filters = 1005 [default = false];</code>
       */
      public boolean getAllowIncompleteKeyPathsInQueryFilters() {
        return allowIncompleteKeyPathsInQueryFilters_;
      }
      /**
       *
       *    Whether to allow keys with fewer than 2 ids ("incomplete keys") in filter queries.
       *  
       *
       * <code>optional bool allow_incomplete_key_paths_in_query_filters = 1005 [default = false];</code>
       */
      public Builder setAllowIncompleteKeyPathsInQueryFilters(boolean value) {
        bitField0_ |= 0x00002000;
        allowIncompleteKeyPathsInQueryFilters_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *    Whether to allow keys with fewer than 2 ids ("incomplete keys") in filter queries.
       *  
       *
       * <code>optional bool allow_incomplete_key_paths_in_query_filters = 1005 [default = false];</code>
       */
      public Builder clearAllowIncompleteKeyPathsInQueryFilters() {
        bitField0_ = (bitField0_ & ~0x00002000);
        allowIncompleteKeyPathsInQueryFilters_ = false;
        onChanged();
        return this;
      }

      private boolean enableIndexedEntityValues_ ;
      /**
       *
       *    When disabled, entity valued properties are unindexed and do not require indexes for queries
       *    against them.
       *  
       *
       * <code>optional bool enable_indexed_entity_values = 1006 [default = false];</code>
       */
      public boolean hasEnableIndexedEntityValues() {
        return ((bitField0_ & 0x00004000) != 0);
      }
      /**
       *
       *    When disabled, entity valued properties are unindexed and do not require indexes for queries
       *    against them.
       *  
       *
       * <code>optional bool enable_indexed_entity_values = 1006 [default = false];</code>
       */
      public boolean getEnableIndexedEntityValues() {
        return enableIndexedEntityValues_;
      }
      /**
       *
       *    When disabled, entity valued properties are unindexed and do not require indexes for queries
       *    against them.
       *  
       *
       * <code>optional bool enable_indexed_entity_values = 1006 [default = false];</code>
       */
      public Builder setEnableIndexedEntityValues(boolean value) {
        bitField0_ |= 0x00004000;
        enableIndexedEntityValues_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *    When disabled, entity valued properties are unindexed and do not require indexes for queries
       *    against them.
       *  
       *
       * <code>optional bool enable_indexed_entity_values = 1006 [default = false];</code>
       */
      public Builder clearEnableIndexedEntityValues() {
        bitField0_ = (bitField0_ & ~0x00004000);
        enableIndexedEntityValues_ = false;
        onChanged();
        return this;
      }

      /**
       * Holds a String or raw bytes. The getters below convert between them and cache the result.
       */
      private Object firestoreIndexCreationLinkFormatString_ = "https://console.firebase.google.com/project/%s/database/firestore/indexes?create_index=%s";
      /**
       *
       *    Format string to generate an index creation in console link for a Firestore index.
       *    Format arguments [in order]: project id, index specification.
       *  
       *
       * <code>optional string firestore_index_creation_link_format_string = 1007 [default = "https://console.firebase.google.com/project/%s/database/firestore/indexes?create_index=%s"];</code>
       */
      public boolean hasFirestoreIndexCreationLinkFormatString() {
        return ((bitField0_ & 0x00008000) != 0);
      }
      /**
       *
       *    Format string to generate an index creation in console link for a Firestore index.
       *    Format arguments [in order]: project id, index specification.
       *  
       *
       * <code>optional string firestore_index_creation_link_format_string = 1007 [default = "https://console.firebase.google.com/project/%s/database/firestore/indexes?create_index=%s"];</code>
       */
      public String getFirestoreIndexCreationLinkFormatString() {
        Object ref = firestoreIndexCreationLinkFormatString_;
        // Decodes stored bytes and caches the String only when the bytes are valid UTF-8.
        // Otherwise the bytes stay in place.
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            firestoreIndexCreationLinkFormatString_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       *
       *    Format string to generate an index creation in console link for a Firestore index.
       *    Format arguments [in order]: project id, index specification.
       *  
       *
       * <code>optional string firestore_index_creation_link_format_string = 1007 [default = "https://console.firebase.google.com/project/%s/database/firestore/indexes?create_index=%s"];</code>
       */
      public ByteString
          getFirestoreIndexCreationLinkFormatStringBytes() {
        Object ref = firestoreIndexCreationLinkFormatString_;
        if (ref instanceof String) {
          // Encodes a stored String once and caches the bytes for later calls.
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          firestoreIndexCreationLinkFormatString_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       *
       *    Format string to generate an index creation in console link for a Firestore index.
       *    Format arguments [in order]: project id, index specification.
       *  
       *
       * <code>optional string firestore_index_creation_link_format_string = 1007 [default = "https://console.firebase.google.com/project/%s/database/firestore/indexes?create_index=%s"];</code>
       */
      public Builder setFirestoreIndexCreationLinkFormatString(
          String value) {
        // Null is rejected. The value is stored as given, without validating it as a format
        // pattern.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00008000;
        firestoreIndexCreationLinkFormatString_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *    Format string to generate an index creation in console link for a Firestore index.
       *    Format arguments [in order]: project id, index specification.
       *  
       *
       * <code>optional string firestore_index_creation_link_format_string = 1007 [default = "https://console.firebase.google.com/project/%s/database/firestore/indexes?create_index=%s"];</code>
       */
      public Builder clearFirestoreIndexCreationLinkFormatString() {
        bitField0_ = (bitField0_ & ~0x00008000);
        // Restores the declared default by reading it from the default instance. The field gets
        // the default text rather than an empty string.
        firestoreIndexCreationLinkFormatString_ = getDefaultInstance().getFirestoreIndexCreationLinkFormatString();
        onChanged();
        return this;
      }
      /**
       *
       *    Format string to generate an index creation in console link for a Firestore index.
       *    Format arguments [in order]: project id, index specification.
       *  
       *
       * <code>optional string firestore_index_creation_link_format_string = 1007 [default = "https://console.firebase.google.com/project/%s/database/firestore/indexes?create_index=%s"];</code>
       */
      public Builder setFirestoreIndexCreationLinkFormatStringBytes(
          ByteString value) {
        // Stores raw bytes without a UTF-8 check. The String getter decodes them later and caches
        // only valid text.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00008000;
        firestoreIndexCreationLinkFormatString_ = value;
        onChanged();
        return this;
      }

      private boolean naturalEntitySizeLimit_ ;
      /**
       * <code>optional bool natural_entity_size_limit = 1008 [default = false];</code>
       */
      public boolean hasNaturalEntitySizeLimit() {
        return ((bitField0_ & 0x00010000) != 0);
      }
      /**
       * <code>optional bool natural_entity_size_limit = 1008 [default = false];</code>
       */
      public boolean getNaturalEntitySizeLimit() {
        return naturalEntitySizeLimit_;
      }
      /**
       * <code>optional bool natural_entity_size_limit = 1008 [default = false];</code>
       */
      public Builder setNaturalEntitySizeLimit(boolean value) {
        bitField0_ |= 0x00010000;
        naturalEntitySizeLimit_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool natural_entity_size_limit = 1008 [default = false];</code>
       */
      public Builder clearNaturalEntitySizeLimit() {
        bitField0_ = (bitField0_ & ~0x00010000);
        naturalEntitySizeLimit_ = false;
        onChanged();
        return this;
      }

      private boolean enableAppEngV3ValidateUserFieldValuesUtf8_ ;
      /**
       * <code>optional bool enable_app_eng_v3_validate_user_field_values_utf8 = 1009 [default = false];</code>
       */
      public boolean hasEnableAppEngV3ValidateUserFieldValuesUtf8() {
        return ((bitField0_ & 0x00020000) != 0);
      }
      /**
       * <code>optional bool enable_app_eng_v3_validate_user_field_values_utf8 = 1009 [default = false];</code>
       */
      public boolean getEnableAppEngV3ValidateUserFieldValuesUtf8() {
        return enableAppEngV3ValidateUserFieldValuesUtf8_;
      }
      /**
       * <code>optional bool enable_app_eng_v3_validate_user_field_values_utf8 = 1009 [default = false];</code>
       */
      public Builder setEnableAppEngV3ValidateUserFieldValuesUtf8(boolean value) {
        bitField0_ |= 0x00020000;
        enableAppEngV3ValidateUserFieldValuesUtf8_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool enable_app_eng_v3_validate_user_field_values_utf8 = 1009 [default = false];</code>
       */
      public Builder clearEnableAppEngV3ValidateUserFieldValuesUtf8() {
        bitField0_ = (bitField0_ & ~0x00020000);
        enableAppEngV3ValidateUserFieldValuesUtf8_ = false;
        onChanged();
        return this;
      }

      private boolean enableAppEngV3ConverterValidateMultipleTrue_ ;
      /**
       * <code>optional bool enable_app_eng_v3_converter_validate_multiple_true = 1010 [default = false];</code>
       */
      public boolean hasEnableAppEngV3ConverterValidateMultipleTrue() {
        return ((bitField0_ & 0x00040000) != 0);
      }
      /**
       * <code>optional bool enable_app_eng_v3_converter_validate_multiple_true = 1010 [default = false];</code>
       */
      public boolean getEnableAppEngV3ConverterValidateMultipleTrue() {
        return enableAppEngV3ConverterValidateMultipleTrue_;
      }
      /**
       * <code>optional bool enable_app_eng_v3_converter_validate_multiple_true = 1010 [default = false];</code>
       */
      public Builder setEnableAppEngV3ConverterValidateMultipleTrue(boolean value) {
        bitField0_ |= 0x00040000;
        enableAppEngV3ConverterValidateMultipleTrue_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool enable_app_eng_v3_converter_validate_multiple_true = 1010 [default = false];</code>
       */
      public Builder clearEnableAppEngV3ConverterValidateMultipleTrue() {
        bitField0_ = (bitField0_ & ~0x00040000);
        enableAppEngV3ConverterValidateMultipleTrue_ = false;
        onChanged();
        return this;
      }

      private boolean enableAppEngV3ValidatorValidateEntityGroupMatchesKey_ ;
      /**
       * <code>optional bool enable_app_eng_v3_validator_validate_entity_group_matches_key = 1011 [default = false];</code>
       */
      public boolean hasEnableAppEngV3ValidatorValidateEntityGroupMatchesKey() {
        return ((bitField0_ & 0x00080000) != 0);
      }
      /**
       * <code>optional bool enable_app_eng_v3_validator_validate_entity_group_matches_key = 1011 [default = false];</code>
       */
      public boolean getEnableAppEngV3ValidatorValidateEntityGroupMatchesKey() {
        return enableAppEngV3ValidatorValidateEntityGroupMatchesKey_;
      }
      /**
       * <code>optional bool enable_app_eng_v3_validator_validate_entity_group_matches_key = 1011 [default = false];</code>
       */
      public Builder setEnableAppEngV3ValidatorValidateEntityGroupMatchesKey(boolean value) {
        bitField0_ |= 0x00080000;
        enableAppEngV3ValidatorValidateEntityGroupMatchesKey_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool enable_app_eng_v3_validator_validate_entity_group_matches_key = 1011 [default = false];</code>
       */
      public Builder clearEnableAppEngV3ValidatorValidateEntityGroupMatchesKey() {
        bitField0_ = (bitField0_ & ~0x00080000);
        enableAppEngV3ValidatorValidateEntityGroupMatchesKey_ = false;
        onChanged();
        return this;
      }

      private boolean enableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty_ ;
      /**
       * <code>optional bool enable_app_eng_v3_validator_validate_key_without_app_is_empty = 1012 [default = false];</code>
       */
      public boolean hasEnableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty() {
        return ((bitField0_ & 0x00100000) != 0);
      }
      /**
       * <code>optional bool enable_app_eng_v3_validator_validate_key_without_app_is_empty = 1012 [default = false];</code>
       */
      public boolean getEnableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty() {
        return enableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty_;
      }
      /**
       * <code>optional bool enable_app_eng_v3_validator_validate_key_without_app_is_empty = 1012 [default = false];</code>
       */
      public Builder setEnableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty(boolean value) {
        bitField0_ |= 0x00100000;
        enableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool enable_app_eng_v3_validator_validate_key_without_app_is_empty = 1012 [default = false];</code>
       */
      public Builder clearEnableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty() {
        bitField0_ = (bitField0_ & ~0x00100000);
        enableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty_ = false;
        onChanged();
        return this;
      }

      private boolean enableAppEngV3ValidatorValidateMeaningUriZlib_ ;
      /**
       * <code>optional bool enable_app_eng_v3_validator_validate_meaning_uri_zlib = 1014 [default = false];</code>
       */
      public boolean hasEnableAppEngV3ValidatorValidateMeaningUriZlib() {
        return ((bitField0_ & 0x00200000) != 0);
      }
      /**
       * <code>optional bool enable_app_eng_v3_validator_validate_meaning_uri_zlib = 1014 [default = false];</code>
       */
      public boolean getEnableAppEngV3ValidatorValidateMeaningUriZlib() {
        return enableAppEngV3ValidatorValidateMeaningUriZlib_;
      }
      /**
       * <code>optional bool enable_app_eng_v3_validator_validate_meaning_uri_zlib = 1014 [default = false];</code>
       */
      public Builder setEnableAppEngV3ValidatorValidateMeaningUriZlib(boolean value) {
        bitField0_ |= 0x00200000;
        enableAppEngV3ValidatorValidateMeaningUriZlib_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool enable_app_eng_v3_validator_validate_meaning_uri_zlib = 1014 [default = false];</code>
       */
      public Builder clearEnableAppEngV3ValidatorValidateMeaningUriZlib() {
        bitField0_ = (bitField0_ & ~0x00200000);
        enableAppEngV3ValidatorValidateMeaningUriZlib_ = false;
        onChanged();
        return this;
      }

      private boolean enableAppEngV3ValidatePropertyNameUtf8_ ;
      /**
       * <code>optional bool enable_app_eng_v3_validate_property_name_utf8 = 1016 [default = false];</code>
       */
      public boolean hasEnableAppEngV3ValidatePropertyNameUtf8() {
        return ((bitField0_ & 0x00400000) != 0);
      }
      /**
       * <code>optional bool enable_app_eng_v3_validate_property_name_utf8 = 1016 [default = false];</code>
       */
      public boolean getEnableAppEngV3ValidatePropertyNameUtf8() {
        return enableAppEngV3ValidatePropertyNameUtf8_;
      }
      /**
       * <code>optional bool enable_app_eng_v3_validate_property_name_utf8 = 1016 [default = false];</code>
       */
      public Builder setEnableAppEngV3ValidatePropertyNameUtf8(boolean value) {
        bitField0_ |= 0x00400000;
        enableAppEngV3ValidatePropertyNameUtf8_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool enable_app_eng_v3_validate_property_name_utf8 = 1016 [default = false];</code>
       */
      public Builder clearEnableAppEngV3ValidatePropertyNameUtf8() {
        bitField0_ = (bitField0_ & ~0x00400000);
        enableAppEngV3ValidatePropertyNameUtf8_ = false;
        onChanged();
        return this;
      }

      private boolean rejectLegacyWhitelistedIndexReservedPropertyNames_ ;
      /**
       * <code>optional bool reject_legacy_whitelisted_index_reserved_property_names = 1020 [default = false];</code>
       */
      public boolean hasRejectLegacyWhitelistedIndexReservedPropertyNames() {
        return ((bitField0_ & 0x00800000) != 0);
      }
      /**
       * <code>optional bool reject_legacy_whitelisted_index_reserved_property_names = 1020 [default = false];</code>
       */
      public boolean getRejectLegacyWhitelistedIndexReservedPropertyNames() {
        return rejectLegacyWhitelistedIndexReservedPropertyNames_;
      }
      /**
       * <code>optional bool reject_legacy_whitelisted_index_reserved_property_names = 1020 [default = false];</code>
       */
      public Builder setRejectLegacyWhitelistedIndexReservedPropertyNames(boolean value) {
        bitField0_ |= 0x00800000;
        rejectLegacyWhitelistedIndexReservedPropertyNames_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool reject_legacy_whitelisted_index_reserved_property_names = 1020 [default = false];</code>
       */
      public Builder clearRejectLegacyWhitelistedIndexReservedPropertyNames() {
        bitField0_ = (bitField0_ & ~0x00800000);
        rejectLegacyWhitelistedIndexReservedPropertyNames_ = false;
        onChanged();
        return this;
      }

      private boolean enableAppEngV3ValidateUnindexedValueEntityProto_ ;
      /**
       * <code>optional bool enable_app_eng_v3_validate_unindexed_value_entity_proto = 1021 [default = false];</code>
       */
      public boolean hasEnableAppEngV3ValidateUnindexedValueEntityProto() {
        return ((bitField0_ & 0x01000000) != 0);
      }
      /**
       * <code>optional bool enable_app_eng_v3_validate_unindexed_value_entity_proto = 1021 [default = false];</code>
       */
      public boolean getEnableAppEngV3ValidateUnindexedValueEntityProto() {
        return enableAppEngV3ValidateUnindexedValueEntityProto_;
      }
      /**
       * <code>optional bool enable_app_eng_v3_validate_unindexed_value_entity_proto = 1021 [default = false];</code>
       */
      public Builder setEnableAppEngV3ValidateUnindexedValueEntityProto(boolean value) {
        bitField0_ |= 0x01000000;
        enableAppEngV3ValidateUnindexedValueEntityProto_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool enable_app_eng_v3_validate_unindexed_value_entity_proto = 1021 [default = false];</code>
       */
      public Builder clearEnableAppEngV3ValidateUnindexedValueEntityProto() {
        bitField0_ = (bitField0_ & ~0x01000000);
        enableAppEngV3ValidateUnindexedValueEntityProto_ = false;
        onChanged();
        return this;
      }

      private boolean enableAppEngV3ValidateEntityNoUnknownFields_ ;
      /**
       * <code>optional bool enable_app_eng_v3_validate_entity_no_unknown_fields = 1024 [default = false];</code>
       */
      public boolean hasEnableAppEngV3ValidateEntityNoUnknownFields() {
        return ((bitField0_ & 0x02000000) != 0);
      }
      /**
       * <code>optional bool enable_app_eng_v3_validate_entity_no_unknown_fields = 1024 [default = false];</code>
       */
      public boolean getEnableAppEngV3ValidateEntityNoUnknownFields() {
        return enableAppEngV3ValidateEntityNoUnknownFields_;
      }
      /**
       * <code>optional bool enable_app_eng_v3_validate_entity_no_unknown_fields = 1024 [default = false];</code>
       */
      public Builder setEnableAppEngV3ValidateEntityNoUnknownFields(boolean value) {
        bitField0_ |= 0x02000000;
        enableAppEngV3ValidateEntityNoUnknownFields_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool enable_app_eng_v3_validate_entity_no_unknown_fields = 1024 [default = false];</code>
       */
      public Builder clearEnableAppEngV3ValidateEntityNoUnknownFields() {
        bitField0_ = (bitField0_ & ~0x02000000);
        enableAppEngV3ValidateEntityNoUnknownFields_ = false;
        onChanged();
        return this;
      }

      /**
       * Starts at the declared default format string, which expects one argument.
       */
      private Object firestoreSingleFieldIndexLinkFormatString_ = "https://console.firebase.google.com/project/%1$s/database/firestore/indexes/single-field";
      /**
       *
       *    Format string to generate a link to a page in console for managing Firestore single-field
       *    indexes.
       *    Format arguments [in order]: project id.
       *  
       *
       * <code>optional string firestore_single_field_index_link_format_string = 1026 [default = "https://console.firebase.google.com/project/%1$s/database/firestore/indexes/single-field"];</code>
       */
      public boolean hasFirestoreSingleFieldIndexLinkFormatString() {
        return ((bitField0_ & 0x04000000) != 0);
      }
      /**
       *
       *    Format string to generate a link to a page in console for managing Firestore single-field
       *    indexes.
       *    Format arguments [in order]: project id.
       *  
       *
       * <code>optional string firestore_single_field_index_link_format_string = 1026 [default = "https://console.firebase.google.com/project/%1$s/database/firestore/indexes/single-field"];</code>
       */
      public String getFirestoreSingleFieldIndexLinkFormatString() {
        Object ref = firestoreSingleFieldIndexLinkFormatString_;
        // Same lazy decoding as the other format string: bytes are replaced by a String only when
        // they decode cleanly.
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            firestoreSingleFieldIndexLinkFormatString_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       *
       *    Format string to generate a link to a page in console for managing Firestore single-field
       *    indexes.
       *    Format arguments [in order]: project id.
       *  
       *
       * <code>optional string firestore_single_field_index_link_format_string = 1026 [default = "https://console.firebase.google.com/project/%1$s/database/firestore/indexes/single-field"];</code>
       */
      public ByteString
          getFirestoreSingleFieldIndexLinkFormatStringBytes() {
        Object ref = firestoreSingleFieldIndexLinkFormatString_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          firestoreSingleFieldIndexLinkFormatString_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       *
       *    Format string to generate a link to a page in console for managing Firestore single-field
       *    indexes.
       *    Format arguments [in order]: project id.
       *  
       *
       * <code>optional string firestore_single_field_index_link_format_string = 1026 [default = "https://console.firebase.google.com/project/%1$s/database/firestore/indexes/single-field"];</code>
       */
      public Builder setFirestoreSingleFieldIndexLinkFormatString(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x04000000;
        firestoreSingleFieldIndexLinkFormatString_ = value;
        onChanged();
        return this;
      }
      /**
       *
       *    Format string to generate a link to a page in console for managing Firestore single-field
       *    indexes.
       *    Format arguments [in order]: project id.
       *  
       *
       * <code>optional string firestore_single_field_index_link_format_string = 1026 [default = "https://console.firebase.google.com/project/%1$s/database/firestore/indexes/single-field"];</code>
       */
      public Builder clearFirestoreSingleFieldIndexLinkFormatString() {
        bitField0_ = (bitField0_ & ~0x04000000);
        // Clearing restores the declared default text taken from the default instance.
        firestoreSingleFieldIndexLinkFormatString_ = getDefaultInstance().getFirestoreSingleFieldIndexLinkFormatString();
        onChanged();
        return this;
      }
      /**
       *
       *    Format string to generate a link to a page in console for managing Firestore single-field
       *    indexes.
       *    Format arguments [in order]: project id.
       *  
       *
       * <code>optional string firestore_single_field_index_link_format_string = 1026 [default = "https://console.firebase.google.com/project/%1$s/database/firestore/indexes/single-field"];</code>
       */
      public Builder setFirestoreSingleFieldIndexLinkFormatStringBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x04000000;
        firestoreSingleFieldIndexLinkFormatString_ = value;
        onChanged();
        return this;
      }

      private int maxArrayAndEntityValueDepth_ = 50;
      /**
       * <code>optional int32 max_array_and_entity_value_depth = 1027 [default = 50];</code>
       */
      public boolean hasMaxArrayAndEntityValueDepth() {
        return ((bitField0_ & 0x08000000) != 0);
      }
      /**
       * <code>optional int32 max_array_and_entity_value_depth = 1027 [default = 50];</code>
       */
      public int getMaxArrayAndEntityValueDepth() {
        return maxArrayAndEntityValueDepth_;
      }
      /**
       * <code>optional int32 max_array_and_entity_value_depth = 1027 [default = 50];</code>
       */
      public Builder setMaxArrayAndEntityValueDepth(int value) {
        bitField0_ |= 0x08000000;
        // Stores the value as given; no range is checked here.
        maxArrayAndEntityValueDepth_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 max_array_and_entity_value_depth = 1027 [default = 50];</code>
       */
      public Builder clearMaxArrayAndEntityValueDepth() {
        bitField0_ = (bitField0_ & ~0x08000000);
        maxArrayAndEntityValueDepth_ = 50;
        onChanged();
        return this;
      }

      private boolean useMaxArrayAndEntityValueDepth_ ;
      /**
       * <code>optional bool use_max_array_and_entity_value_depth = 1028 [default = false];</code>
       */
      public boolean hasUseMaxArrayAndEntityValueDepth() {
        return ((bitField0_ & 0x10000000) != 0);
      }
      /**
       * <code>optional bool use_max_array_and_entity_value_depth = 1028 [default = false];</code>
       */
      public boolean getUseMaxArrayAndEntityValueDepth() {
        return useMaxArrayAndEntityValueDepth_;
      }
      /**
       * <code>optional bool use_max_array_and_entity_value_depth = 1028 [default = false];</code>
       */
      public Builder setUseMaxArrayAndEntityValueDepth(boolean value) {
        bitField0_ |= 0x10000000;
        useMaxArrayAndEntityValueDepth_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool use_max_array_and_entity_value_depth = 1028 [default = false];</code>
       */
      public Builder clearUseMaxArrayAndEntityValueDepth() {
        bitField0_ = (bitField0_ & ~0x10000000);
        useMaxArrayAndEntityValueDepth_ = false;
        onChanged();
        return this;
      }

      /**
       * Plain nested value, used only until a field builder is created. After that it stays null
       * and customizableConfigBuilder_ holds the value.
       */
      private DatastoreCustomizableConfigPb.DatastoreCustomizableConfig customizableConfig_;
      private SingleFieldBuilder<
          DatastoreCustomizableConfigPb.DatastoreCustomizableConfig, DatastoreCustomizableConfigPb.DatastoreCustomizableConfig.Builder, DatastoreCustomizableConfigPb.DatastoreCustomizableConfigOrBuilder> customizableConfigBuilder_;
      /**
       * <code>optional .apphosting.datastore.DatastoreCustomizableConfig customizable_config = 1029;</code>
       */
      public boolean hasCustomizableConfig() {
        return ((bitField0_ & 0x20000000) != 0);
      }
      /**
       * <code>optional .apphosting.datastore.DatastoreCustomizableConfig customizable_config = 1029;</code>
       */
      public DatastoreCustomizableConfigPb.DatastoreCustomizableConfig getCustomizableConfig() {
        // Reads from the field builder once it exists. Otherwise it returns the plain value, or
        // the default instance when that is null.
        if (customizableConfigBuilder_ == null) {
          return customizableConfig_ == null ? DatastoreCustomizableConfigPb.DatastoreCustomizableConfig.getDefaultInstance() : customizableConfig_;
        } else {
          return customizableConfigBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .apphosting.datastore.DatastoreCustomizableConfig customizable_config = 1029;</code>
       */
      public Builder setCustomizableConfig(DatastoreCustomizableConfigPb.DatastoreCustomizableConfig value) {
        // Without a field builder, null is rejected and the value is stored directly. With one,
        // the value is handed to it. In both cases the presence bit is set afterwards.
        if (customizableConfigBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          customizableConfig_ = value;
          onChanged();
        } else {
          customizableConfigBuilder_.setMessage(value);
        }
        bitField0_ |= 0x20000000;
        return this;
      }
      /**
       * <code>optional .apphosting.datastore.DatastoreCustomizableConfig customizable_config = 1029;</code>
       */
      public Builder setCustomizableConfig(
          DatastoreCustomizableConfigPb.DatastoreCustomizableConfig.Builder builderForValue) {
        // The given builder is built at once, so later edits to it do not change this builder's
        // nested value.
        if (customizableConfigBuilder_ == null) {
          customizableConfig_ = builderForValue.build();
          onChanged();
        } else {
          customizableConfigBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x20000000;
        return this;
      }
      /**
       * <code>optional .apphosting.datastore.DatastoreCustomizableConfig customizable_config = 1029;</code>
       */
      public Builder mergeCustomizableConfig(DatastoreCustomizableConfigPb.DatastoreCustomizableConfig value) {
        // An existing, set, non-default value is combined with the new one field by field through
        // a temporary builder. Otherwise the new value simply replaces the current reference.
        if (customizableConfigBuilder_ == null) {
          if (((bitField0_ & 0x20000000) != 0) && customizableConfig_ != null && customizableConfig_ != DatastoreCustomizableConfigPb.DatastoreCustomizableConfig.getDefaultInstance()) {
            customizableConfig_ =
              DatastoreCustomizableConfigPb.DatastoreCustomizableConfig.newBuilder(customizableConfig_).mergeFrom(value).buildPartial();
          } else {
            customizableConfig_ = value;
          }
          onChanged();
        } else {
          customizableConfigBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x20000000;
        return this;
      }
      /**
       * <code>optional .apphosting.datastore.DatastoreCustomizableConfig customizable_config = 1029;</code>
       */
      public Builder clearCustomizableConfig() {
        // Clears the nested value and its presence bit. An existing field builder is cleared in
        // place and kept.
        if (customizableConfigBuilder_ == null) {
          customizableConfig_ = null;
          onChanged();
        } else {
          customizableConfigBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x20000000);
        return this;
      }
      /**
       * <code>optional .apphosting.datastore.DatastoreCustomizableConfig customizable_config = 1029;</code>
       */
      public DatastoreCustomizableConfigPb.DatastoreCustomizableConfig.Builder getCustomizableConfigBuilder() {
        // Marks the nested config present even if the caller never changes it, so the built
        // message will contain it.
        bitField0_ |= 0x20000000;
        onChanged();
        return getCustomizableConfigFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .apphosting.datastore.DatastoreCustomizableConfig customizable_config = 1029;</code>
       */
      public DatastoreCustomizableConfigPb.DatastoreCustomizableConfigOrBuilder getCustomizableConfigOrBuilder() {
        // Gives a read view without building. It is the field builder's live state when one
        // exists, otherwise the stored value or the default.
        if (customizableConfigBuilder_ != null) {
          return customizableConfigBuilder_.getMessageOrBuilder();
        } else {
          return customizableConfig_ == null ?
              DatastoreCustomizableConfigPb.DatastoreCustomizableConfig.getDefaultInstance() : customizableConfig_;
        }
      }
      /**
       * <code>optional .apphosting.datastore.DatastoreCustomizableConfig customizable_config = 1029;</code>
       */
      private SingleFieldBuilder<
          DatastoreCustomizableConfigPb.DatastoreCustomizableConfig, DatastoreCustomizableConfigPb.DatastoreCustomizableConfig.Builder, DatastoreCustomizableConfigPb.DatastoreCustomizableConfigOrBuilder> 
          getCustomizableConfigFieldBuilder() {
        // Created on first request from the current value. The plain field is then set to null
        // because the field builder now owns the value; keeping both would leave two diverging
        // copies.
        if (customizableConfigBuilder_ == null) {
          customizableConfigBuilder_ = new SingleFieldBuilder<
              DatastoreCustomizableConfigPb.DatastoreCustomizableConfig, DatastoreCustomizableConfigPb.DatastoreCustomizableConfig.Builder, DatastoreCustomizableConfigPb.DatastoreCustomizableConfigOrBuilder>(
                  getCustomizableConfig(),
                  getParentForChildren(),
                  isClean());
          customizableConfig_ = null;
        }
        return customizableConfigBuilder_;
      }
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    private static final DatastoreConfig DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor, so it holds every declared default with no
      // presence bits set. Builders compare against it by identity.
      DEFAULT_INSTANCE = new DatastoreConfig();
    }

    public static DatastoreConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    private static final com.google.protobuf.Parser<DatastoreConfig>
        PARSER = new com.google.protobuf.AbstractParser<DatastoreConfig>() {
          @Override
          public DatastoreConfig parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            // The experimental runtime fills and freezes a blank message. Otherwise the private
            // stream constructor parses and freezes it.
            if (usingExperimentalRuntime) {
              DatastoreConfig msg = new DatastoreConfig();
              msg.mergeFromInternal(input, extensionRegistry);
              msg.makeImmutableInternal();
              return msg;
            } else {
              return new DatastoreConfig(input, extensionRegistry);
            }
          }
        };

    /**
     * Returns the same PARSER that backs every parseFrom overload.
     */
    public static com.google.protobuf.Parser<DatastoreConfig> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<DatastoreConfig> getParserForType() {
      return PARSER;
    }

    @Override
    public DatastoreConfig getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
  /**
   * Read-only view shared by the message and its Builder, so readers can accept either without
   * building first.
   */
  public interface DatastoreConfigOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>optional int32 max_entity_size_bytes = 1 [default = 1048572];</code>
     */
    boolean hasMaxEntitySizeBytes();
    /**
     * <code>optional int32 max_entity_size_bytes = 1 [default = 1048572];</code>
     */
    int getMaxEntitySizeBytes();

    /**
     * <code>optional int32 max_indexed_properties = 2 [default = 5000];</code>
     */
    boolean hasMaxIndexedProperties();
    /**
     * <code>optional int32 max_indexed_properties = 2 [default = 5000];</code>
     */
    int getMaxIndexedProperties();

    /**
     * <code>optional int32 max_raw_property_bytes = 3 [default = 1048487];</code>
     */
    boolean hasMaxRawPropertyBytes();
    /**
     * <code>optional int32 max_raw_property_bytes = 3 [default = 1048487];</code>
     */
    int getMaxRawPropertyBytes();

    /**
     * <code>optional int32 max_indexed_value_bytes = 4 [default = 1500];</code>
     */
    boolean hasMaxIndexedValueBytes();
    /**
     * <code>optional int32 max_indexed_value_bytes = 4 [default = 1500];</code>
     */
    int getMaxIndexedValueBytes();

    /**
     * <code>optional int32 max_atom_link_bytes = 5 [default = 2083];</code>
     */
    boolean hasMaxAtomLinkBytes();
    /**
     * <code>optional int32 max_atom_link_bytes = 5 [default = 2083];</code>
     */
    int getMaxAtomLinkBytes();

    /**
     * <code>optional int32 max_entity_value_depth = 6 [default = 20];</code>
     */
    boolean hasMaxEntityValueDepth();
    /**
     * <code>optional int32 max_entity_value_depth = 6 [default = 20];</code>
     */
    int getMaxEntityValueDepth();

    /**
     * <code>repeated string reserved_kinds_to_allow = 7;</code>
     */
    List<String>
        getReservedKindsToAllowList();
    /**
     * <code>repeated string reserved_kinds_to_allow = 7;</code>
     */
    int getReservedKindsToAllowCount();
    /**
     * <code>repeated string reserved_kinds_to_allow = 7;</code>
     */
    String getReservedKindsToAllow(int index);
    /**
     * <code>repeated string reserved_kinds_to_allow = 7;</code>
     */
    ByteString
        getReservedKindsToAllowBytes(int index);

    /**
     *
     *  Maximum read staleness time in milliseconds.
     * 
     *
     * <code>optional int64 max_read_staleness_ms = 8 [default = 60000];</code>
     */
    boolean hasMaxReadStalenessMs();
    /**
     *
     *  Maximum read staleness time in milliseconds.
     * 
     *
     * <code>optional int64 max_read_staleness_ms = 8 [default = 60000];</code>
     */
    long getMaxReadStalenessMs();

    /**
     *
     *    Whether Datastore API calls from DatastoreV1Main are allowed to
     *    specify a database ID in addition to the default one.
     *  
     *
     * <code>optional bool allow_databases = 1000 [default = false];</code>
     */
    boolean hasAllowDatabases();
    /**
     *
     *    Whether Datastore API calls from DatastoreV1Main are allowed to
     *    specify a database ID in addition to the default one.
     *  
     *
     * <code>optional bool allow_databases = 1000 [default = false];</code>
     */
    boolean getAllowDatabases();

    /**
     *
     *    Whether a Datastore 'mutation' (really a write operation) can include
     *    a base_version field (a.k.a. optimistic concurrency). Affects CommitRequest
     *    and BatchWriteRequest.
     *  
     *
     * <code>optional bool allow_mutation_base_version = 1001 [default = false];</code>
     */
    boolean hasAllowMutationBaseVersion();
    /**
     *
     *    Whether a Datastore 'mutation' (really a write operation) can include
     *    a base_version field (a.k.a. optimistic concurrency). Affects CommitRequest
     *    and BatchWriteRequest.
     *  
     *
     * <code>optional bool allow_mutation_base_version = 1001 [default = false];</code>
     */
    boolean getAllowMutationBaseVersion();

    /**
     *
     *    Whether a client request can use a single-use transaction. Affects
     *    *Request.new_transaction fields, where applicable.
     *  
     *
     * <code>optional bool allow_single_use_transaction = 1002 [default = false];</code>
     */
    boolean hasAllowSingleUseTransaction();
    /**
     *
     *    Whether a client request can use a single-use transaction. Affects
     *    *Request.new_transaction fields, where applicable.
     *  
     *
     * <code>optional bool allow_single_use_transaction = 1002 [default = false];</code>
     */
    boolean getAllowSingleUseTransaction();

    /**
     *
     *    Whether a client request can use read options in a new transaction (new_transaction field).
     *    See TransactionOptions.ReadOnly#read_time.
     *
     *    Example request field currently affected by this config:
     *      CommitRequest.new_transaction.read_only.read_time
     *  
     *
     * <code>optional bool allow_new_transaction_read_options = 1003 [default = false];</code>
     */
    boolean hasAllowNewTransactionReadOptions();
    /**
     *
     *    Whether a client request can use read options in a new transaction (new_transaction field).
     *    See TransactionOptions.ReadOnly#read_time.
     *
     *    Example request field currently affected by this config:
     *      CommitRequest.new_transaction.read_only.read_time
     *  
     *
     * <code>optional bool allow_new_transaction_read_options = 1003 [default = false];</code>
     */
    boolean getAllowNewTransactionReadOptions();

    /**
     * <code>optional bool allow_st_contains_filter = 1004 [default = false];</code>
     */
    boolean hasAllowStContainsFilter();
    /**
     * <code>optional bool allow_st_contains_filter = 1004 [default = false];</code>
     */
    boolean getAllowStContainsFilter();

    /**
     *
     *    Whether to allow keys with fewer than 2 ids ("incomplete keys") in filter queries.
     *  
     *
     * <code>optional bool allow_incomplete_key_paths_in_query_filters = 1005 [default = false];</code>
     */
    boolean hasAllowIncompleteKeyPathsInQueryFilters();
    /**
     *
     *    Whether to allow keys with fewer than 2 ids ("incomplete keys") in filter queries.
     *  
     *
     * <code>optional bool allow_incomplete_key_paths_in_query_filters = 1005 [default = false];</code>
     */
    boolean getAllowIncompleteKeyPathsInQueryFilters();

    /**
     *
     *    When disabled, entity valued properties are unindexed and do not require indexes for queries
     *    against them.
     *  
     *
     * <code>optional bool enable_indexed_entity_values = 1006 [default = false];</code>
     */
    boolean hasEnableIndexedEntityValues();
    /**
     *
     *    When disabled, entity valued properties are unindexed and do not require indexes for queries
     *    against them.
     *  
     *
     * <code>optional bool enable_indexed_entity_values = 1006 [default = false];</code>
     */
    boolean getEnableIndexedEntityValues();

    /**
     *
     *    Format string to generate an index creation in console link for a Firestore index.
     *    Format arguments [in order]: project id, index specification.
     *  
     *
     * <code>optional string firestore_index_creation_link_format_string = 1007 [default = "https://console.firebase.google.com/project/%s/database/firestore/indexes?create_index=%s"];</code>
     */
    boolean hasFirestoreIndexCreationLinkFormatString();
    /**
     *
     *    Format string to generate an index creation in console link for a Firestore index.
     *    Format arguments [in order]: project id, index specification.
     *  
     *
     * <code>optional string firestore_index_creation_link_format_string = 1007 [default = "https://console.firebase.google.com/project/%s/database/firestore/indexes?create_index=%s"];</code>
     */
    String getFirestoreIndexCreationLinkFormatString();
    /**
     *
     *    Format string to generate an index creation in console link for a Firestore index.
     *    Format arguments [in order]: project id, index specification.
     *  
     *
     * <code>optional string firestore_index_creation_link_format_string = 1007 [default = "https://console.firebase.google.com/project/%s/database/firestore/indexes?create_index=%s"];</code>
     */
    ByteString
        getFirestoreIndexCreationLinkFormatStringBytes();

    /**
     * <code>optional bool natural_entity_size_limit = 1008 [default = false];</code>
     */
    boolean hasNaturalEntitySizeLimit();
    /**
     * <code>optional bool natural_entity_size_limit = 1008 [default = false];</code>
     */
    boolean getNaturalEntitySizeLimit();

    /**
     * <code>optional bool enable_app_eng_v3_validate_user_field_values_utf8 = 1009 [default = false];</code>
     */
    boolean hasEnableAppEngV3ValidateUserFieldValuesUtf8();
    /**
     * <code>optional bool enable_app_eng_v3_validate_user_field_values_utf8 = 1009 [default = false];</code>
     */
    boolean getEnableAppEngV3ValidateUserFieldValuesUtf8();

    /**
     * <code>optional bool enable_app_eng_v3_converter_validate_multiple_true = 1010 [default = false];</code>
     */
    boolean hasEnableAppEngV3ConverterValidateMultipleTrue();
    /**
     * <code>optional bool enable_app_eng_v3_converter_validate_multiple_true = 1010 [default = false];</code>
     */
    boolean getEnableAppEngV3ConverterValidateMultipleTrue();

    /**
     * <code>optional bool enable_app_eng_v3_validator_validate_entity_group_matches_key = 1011 [default = false];</code>
     */
    boolean hasEnableAppEngV3ValidatorValidateEntityGroupMatchesKey();
    /**
     * <code>optional bool enable_app_eng_v3_validator_validate_entity_group_matches_key = 1011 [default = false];</code>
     */
    boolean getEnableAppEngV3ValidatorValidateEntityGroupMatchesKey();

    /**
     * <code>optional bool enable_app_eng_v3_validator_validate_key_without_app_is_empty = 1012 [default = false];</code>
     */
    boolean hasEnableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty();
    /**
     * <code>optional bool enable_app_eng_v3_validator_validate_key_without_app_is_empty = 1012 [default = false];</code>
     */
    boolean getEnableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty();

    /**
     * <code>optional bool enable_app_eng_v3_validator_validate_meaning_uri_zlib = 1014 [default = false];</code>
     */
    boolean hasEnableAppEngV3ValidatorValidateMeaningUriZlib();
    /**
     * <code>optional bool enable_app_eng_v3_validator_validate_meaning_uri_zlib = 1014 [default = false];</code>
     */
    boolean getEnableAppEngV3ValidatorValidateMeaningUriZlib();

    /**
     * <code>optional bool enable_app_eng_v3_validate_property_name_utf8 = 1016 [default = false];</code>
     */
    boolean hasEnableAppEngV3ValidatePropertyNameUtf8();
    /**
     * <code>optional bool enable_app_eng_v3_validate_property_name_utf8 = 1016 [default = false];</code>
     */
    boolean getEnableAppEngV3ValidatePropertyNameUtf8();

    /**
     * <code>optional bool reject_legacy_whitelisted_index_reserved_property_names = 1020 [default = false];</code>
     */
    boolean hasRejectLegacyWhitelistedIndexReservedPropertyNames();
    /**
     * <code>optional bool reject_legacy_whitelisted_index_reserved_property_names = 1020 [default = false];</code>
     */
    boolean getRejectLegacyWhitelistedIndexReservedPropertyNames();

    /**
     * <code>optional bool enable_app_eng_v3_validate_unindexed_value_entity_proto = 1021 [default = false];</code>
     */
    boolean hasEnableAppEngV3ValidateUnindexedValueEntityProto();
    /**
     * <code>optional bool enable_app_eng_v3_validate_unindexed_value_entity_proto = 1021 [default = false];</code>
     */
    boolean getEnableAppEngV3ValidateUnindexedValueEntityProto();

    /**
     * <code>optional bool enable_app_eng_v3_validate_entity_no_unknown_fields = 1024 [default = false];</code>
     */
    boolean hasEnableAppEngV3ValidateEntityNoUnknownFields();
    /**
     * <code>optional bool enable_app_eng_v3_validate_entity_no_unknown_fields = 1024 [default = false];</code>
     */
    boolean getEnableAppEngV3ValidateEntityNoUnknownFields();

    /**
     *
     *    Format string to generate a link to a page in console for managing Firestore single-field
     *    indexes.
     *    Format arguments [in order]: project id.
     *  
     *
     * <code>optional string firestore_single_field_index_link_format_string = 1026 [default = "https://console.firebase.google.com/project/%1$s/database/firestore/indexes/single-field"];</code>
     */
    boolean hasFirestoreSingleFieldIndexLinkFormatString();
    /**
     *
     *    Format string to generate a link to a page in console for managing Firestore single-field
     *    indexes.
     *    Format arguments [in order]: project id.
     *  
     *
     * <code>optional string firestore_single_field_index_link_format_string = 1026 [default = "https://console.firebase.google.com/project/%1$s/database/firestore/indexes/single-field"];</code>
     */
    String getFirestoreSingleFieldIndexLinkFormatString();
    /**
     *
     *    Format string to generate a link to a page in console for managing Firestore single-field
     *    indexes.
     *    Format arguments [in order]: project id.
     *  
     *
     * <code>optional string firestore_single_field_index_link_format_string = 1026 [default = "https://console.firebase.google.com/project/%1$s/database/firestore/indexes/single-field"];</code>
     */
    ByteString
        getFirestoreSingleFieldIndexLinkFormatStringBytes();

    /**
     * <code>optional int32 max_array_and_entity_value_depth = 1027 [default = 50];</code>
     */
    boolean hasMaxArrayAndEntityValueDepth();
    /**
     * <code>optional int32 max_array_and_entity_value_depth = 1027 [default = 50];</code>
     */
    int getMaxArrayAndEntityValueDepth();

    /**
     * <code>optional bool use_max_array_and_entity_value_depth = 1028 [default = false];</code>
     */
    boolean hasUseMaxArrayAndEntityValueDepth();
    /**
     * <code>optional bool use_max_array_and_entity_value_depth = 1028 [default = false];</code>
     */
    boolean getUseMaxArrayAndEntityValueDepth();

    /**
     * <code>optional .apphosting.datastore.DatastoreCustomizableConfig customizable_config = 1029;</code>
     */
    boolean hasCustomizableConfig();
    /**
     * <code>optional .apphosting.datastore.DatastoreCustomizableConfig customizable_config = 1029;</code>
     */
    DatastoreCustomizableConfigPb.DatastoreCustomizableConfig getCustomizableConfig();
    /**
     * <code>optional .apphosting.datastore.DatastoreCustomizableConfig customizable_config = 1029;</code>
     */
    DatastoreCustomizableConfigPb.DatastoreCustomizableConfigOrBuilder getCustomizableConfigOrBuilder();
  }

  /**
   * Descriptors and accessor tables for both message types. The static block below assigns them
   * once during class initialization, before any message class can use them.
   */
  private static final Descriptors.Descriptor
    internal_static_apphosting_datastore_FirestoreV1Constants_descriptor;
  private static final
    GeneratedMessage.FieldAccessorTable internal_static_apphosting_datastore_FirestoreV1Constants_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_apphosting_datastore_DatastoreConfig_descriptor;
  private static final
    GeneratedMessage.FieldAccessorTable internal_static_apphosting_datastore_DatastoreConfig_fieldAccessorTable;

  /**
   * Returns the file descriptor the static block copied from the internal descriptor holder.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final Descriptors.FileDescriptor
      descriptor;
  static {
    // Takes the file descriptor from the internal holder class. The message types are then picked
    // by position: index 0 must be the constants message and index 1 the config message.
    descriptor = ConfigInternalDescriptors.descriptor;
    internal_static_apphosting_datastore_FirestoreV1Constants_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Accessor names follow field declaration order. The table maps them to has, get and set
    // methods by name, so each listed name needs matching methods on the message and builder.
    internal_static_apphosting_datastore_FirestoreV1Constants_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_apphosting_datastore_FirestoreV1Constants_descriptor,
        new String[] { "IndexTruncationThresholdBytes", });
    internal_static_apphosting_datastore_DatastoreConfig_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The thirty names must appear in the same order as the config message's fields in the
    // descriptor, because the table pairs names with fields by position.
    internal_static_apphosting_datastore_DatastoreConfig_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_apphosting_datastore_DatastoreConfig_descriptor,
        new String[] { "MaxEntitySizeBytes", "MaxIndexedProperties", "MaxRawPropertyBytes", "MaxIndexedValueBytes", "MaxAtomLinkBytes", "MaxEntityValueDepth", "ReservedKindsToAllow", "MaxReadStalenessMs", "AllowDatabases", "AllowMutationBaseVersion", "AllowSingleUseTransaction", "AllowNewTransactionReadOptions", "AllowStContainsFilter", "AllowIncompleteKeyPathsInQueryFilters", "EnableIndexedEntityValues", "FirestoreIndexCreationLinkFormatString", "NaturalEntitySizeLimit", "EnableAppEngV3ValidateUserFieldValuesUtf8", "EnableAppEngV3ConverterValidateMultipleTrue", "EnableAppEngV3ValidatorValidateEntityGroupMatchesKey", "EnableAppEngV3ValidatorValidateKeyWithoutAppIsEmpty", "EnableAppEngV3ValidatorValidateMeaningUriZlib", "EnableAppEngV3ValidatePropertyNameUtf8", "RejectLegacyWhitelistedIndexReservedPropertyNames", "EnableAppEngV3ValidateUnindexedValueEntityProto", "EnableAppEngV3ValidateEntityNoUnknownFields", "FirestoreSingleFieldIndexLinkFormatString", "MaxArrayAndEntityValueDepth", "UseMaxArrayAndEntityValueDepth", "CustomizableConfig", });
    // Registers the doc extension and re-reads the file's options with it. Option values using
    // that extension, such as the one on the truncation threshold field, then appear as known
    // extensions instead of unknown fields.
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    registry.add(DocExtension.doc);
    Descriptors.FileDescriptor
      .internalUpdateFileDescriptor(descriptor, registry);
    // Calling these getDescriptor methods forces the nested config and doc-extension classes to
    // initialize, so their descriptors are ready whenever this file's descriptor is used.
    DatastoreCustomizableConfigPb.getDescriptor();
    DocExtension.getDescriptor();
  }
}
