/*
 * Defines two protocol buffer message types, each with a required, an optional and a repeated
 * field; one holds text and the other raw bytes. Each type comes with a builder and a read-only
 * interface that both message and builder implement. A static initializer at the bottom turns a
 * serialized descriptor into a FileDescriptor and binds each message class to its descriptor and a
 * reflection-based field accessor table, which the descriptor getters and
 * internalGetFieldAccessorTable methods return. Data enters through a builder's setters or through
 * PARSER, which merges wire input into a fresh builder; buildPartial then copies the builder's
 * fields and presence bits into a new message that has no setters. The text type keeps each single
 * field as a String or a ByteString and swaps the cached form on access, and its byte setters
 * check UTF-8 first, while the bytes type stores values as given.
 */
package soltavan;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the descriptors and the nested message types; it has only static members and nested
 * types and is never instantiated.
 */
public final class TestCheckUtf8Size {
  /**
   * Private so no instance can be made; everything is reached through static members.
   */
  private TestCheckUtf8Size() {}
  /**
   * The body is empty, so calling this leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Protobuf type {@code soltavan.StringWrapperSize}
   */
  public static final class StringWrapperSize extends
      GeneratedMessage
      implements StringWrapperSizeOrBuilder {
    // Use StringWrapperSize.newBuilder() to construct.
    private StringWrapperSize(GeneratedMessage.Builder<?> builder) {
      // Field values are not set here: Builder.buildPartial writes req_, opt_, rep_ and bitField0_
      // directly into the new object after this constructor returns.
      super(builder);
    }
    /**
     * Used only for DEFAULT_INSTANCE: empty values and no presence bits, so hasReq and hasOpt both
     * return false on the default message.
     */
    private StringWrapperSize() {
      req_ = "";
      opt_ = "";
      // The shared empty list; the message never mutates rep_, and the builder copies it before
      // any change, so sharing it does not leak edits between messages.
      rep_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    }

    @java.lang.Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reads a static field of the outer class; touching it triggers the outer class's static
      // initializer first, so the descriptor is already assigned when this returns.
      return TestCheckUtf8Size.internal_static_soltavan_StringWrapperSize_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the table to the message and builder classes on
      // first use; the library then finds methods such as getReq and setReq by the names listed in
      // the static initializer, so renaming them breaks reflective access.
      return TestCheckUtf8Size.internal_static_soltavan_StringWrapperSize_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              StringWrapperSize.class, StringWrapperSize.Builder.class);
    }

    /**
     * Presence bits copied from the builder: 0x1 means req was set and 0x2 means opt was set. The
     * repeated field has no bit, because its presence is its element count.
     */
    private int bitField0_;
    public static final int REQ_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the getters below swap in whichever form was last
     * requested. Volatile so a swap made on one thread is visible to readers on another.
     */
    private volatile Object req_;
    /**
     * <code>required string req = 1;</code>
     */
    public boolean hasReq() {
      // Tests presence, not value: a req set to the empty string still reports true, while the
      // default message reports false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string req = 1;</code>
     */
    public String getReq() {
      // Reads the field once into a local so that the type test and the cast act on the same
      // reference even if another getter swaps the field meanwhile.
      Object ref = req_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        // Only a ByteString reaches this branch, since the constructor and the builder setters
        // store either a String or a ByteString.
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Caches the decoded String so later calls skip decoding; for example, five stored bytes
        // are decoded once, and a second getReq returns the cached String directly.
        req_ = s;
        return s;
      }
    }
    /**
     * <code>required string req = 1;</code>
     */
    public com.google.protobuf.ByteString
        getReqBytes() {
      // Mirror of getReq: encodes the String to UTF-8 once and keeps the ByteString, so
      // alternating getReq and getReqBytes calls convert again each time the other form was cached
      // last.
      Object ref = req_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        req_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int OPT_FIELD_NUMBER = 2;
    private volatile Object opt_;
    /**
     * <code>optional string opt = 2;</code>
     */
    public boolean hasOpt() {
      // Same presence test as hasReq, using bit 0x2.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string opt = 2;</code>
     */
    public String getOpt() {
      Object ref = opt_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        // Same decode-and-cache step as getReq, applied to opt_.
        String s = bs.toStringUtf8();
        opt_ = s;
        return s;
      }
    }
    /**
     * <code>optional string opt = 2;</code>
     */
    public com.google.protobuf.ByteString
        getOptBytes() {
      Object ref = opt_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        opt_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int REP_FIELD_NUMBER = 3;
    /**
     * A lazy string list that can hold each element as a String or a ByteString and converts on
     * access.
     */
    private com.google.protobuf.LazyStringList rep_;
    /**
     * <code>repeated string rep = 3;</code>
     */
    public com.google.protobuf.ProtocolStringList
        getRepList() {
      // Returns the stored list itself; after buildPartial it is an unmodifiable view or the
      // shared empty list, so callers cannot change the message through it.
      return rep_;
    }
    /**
     * <code>repeated string rep = 3;</code>
     */
    public int getRepCount() {
      return rep_.size();
    }
    /**
     * <code>repeated string rep = 3;</code>
     */
    public String getRep(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to getRepCount()-1.
      return rep_.get(index);
    }
    /**
     * <code>repeated string rep = 3;</code>
     */
    public com.google.protobuf.ByteString
        getRepBytes(int index) {
      // Returns the element's UTF-8 bytes, converting a String element if needed.
      return rep_.getByteString(index);
    }

    public static StringWrapperSize parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parseFrom overload delegates to PARSER; the AbstractParser entry points run
      // parsePartialFrom and then reject a message that is not initialized.
      return PARSER.parseFrom(data);
    }
    public static StringWrapperSize parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StringWrapperSize parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StringWrapperSize parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StringWrapperSize parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static StringWrapperSize parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static StringWrapperSize parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix first and parses exactly that many bytes, so several messages
      // can be read one after another from one stream.
      return PARSER.parseDelimitedFrom(input);
    }
    public static StringWrapperSize parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static StringWrapperSize parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static StringWrapperSize parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Instance form of newBuilder; it ignores this message's contents.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // On the default instance toBuilder returns an empty Builder, so this never merges anything.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(StringWrapperSize prototype) {
      // Starts empty and merges prototype in, so the prototype's set fields are copied and its
      // repeated elements appended to the empty list.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // Skips the merge for the default instance, which has no fields set; any other message is
      // merged into a fresh builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Used by the library when this message sits inside a parent builder; the parent learns of
      // changes through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code soltavan.StringWrapperSize}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        StringWrapperSizeOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return TestCheckUtf8Size.internal_static_soltavan_StringWrapperSize_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TestCheckUtf8Size.internal_static_soltavan_StringWrapperSize_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                StringWrapperSize.class, StringWrapperSize.Builder.class);
      }

      // Construct using soltavan.TestCheckUtf8Size.StringWrapperSize.newBuilder()
      private Builder() {
        // Nothing to force: none of the fields uses a nested field builder, so the check in
        // maybeForceBuilderInitialization has an empty body.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (StringWrapperSize.alwaysUseFieldBuilders) {
        }
      }
      public Builder clear() {
        // Lets the base class reset its own state, such as unknown fields, before this builder's
        // fields and bits are reset.
        super.clear();
        req_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        opt_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        // Replacing the list and clearing bit 0x4 marks it as shared again, so the next add copies
        // it rather than mutating the shared empty list.
        rep_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return TestCheckUtf8Size.internal_static_soltavan_StringWrapperSize_descriptor;
      }

      public StringWrapperSize getDefaultInstanceForType() {
        return StringWrapperSize.getDefaultInstance();
      }

      public StringWrapperSize build() {
        StringWrapperSize result = buildPartial();
        // isInitialized checks the fields the descriptor marks required; a builder missing one
        // fails here, while buildPartial alone would return the incomplete message.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public StringWrapperSize buildPartial() {
        StringWrapperSize result = new StringWrapperSize(this);
        // Only bits 0x1 and 0x2 carry over; bit 0x4 is builder-only bookkeeping about list
        // ownership, so to_bitField0_ starts at zero and never receives it.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied regardless of presence: an unset req still hands over its empty default, and
        // hasReq on the result reads the copied bit.
        result.req_ = req_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.opt_ = opt_;
        // Freeze step: if the builder owns a mutable list, it wraps it as an unmodifiable view and
        // gives up ownership, so message and builder share a list neither can change. Example:
        // addRep("a") sets 0x4; building wraps ["a"] and clears 0x4; a later addRep("b") first
        // copies ["a"] into a new list, so the built message still holds only "a".
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          rep_ = rep_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.rep_ = rep_;
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean for the base class's change tracking, so the next onChanged
        // reaches any parent builder again.
        onBuilt();
        return result;
      }

      /**
       * Builder bits: 0x1 req set, 0x2 opt set, 0x4 rep_ is a private mutable copy this builder
       * may change in place.
       */
      private int bitField0_;

      private Object req_ = "";
      /**
       * <code>required string req = 1;</code>
       */
      public boolean hasReq() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required string req = 1;</code>
       */
      public String getReq() {
        Object ref = req_;
        // Same decode-and-cache step as the message getter, with the branches in the other order.
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          req_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string req = 1;</code>
       */
      public com.google.protobuf.ByteString
          getReqBytes() {
        Object ref = req_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          req_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>required string req = 1;</code>
       */
      public Builder setReq(
          String value) {
        // Null is rejected before any state changes, so a failed call leaves the bit and the value
        // untouched.
        if (value == null) {
    throw new NullPointerException();
  }
  // The bit is set even for an empty string, so setReq("") makes hasReq return true.
  bitField0_ |= 0x00000001;
        req_ = value;
        // Notifies the base class so a parent builder, if there is one, learns the value changed.
        onChanged();
        return this;
      }
      /**
       * <code>required string req = 1;</code>
       */
      public Builder clearReq() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Resets to the default instance's value, the empty string its constructor sets.
        req_ = getDefaultInstance().getReq();
        onChanged();
        return this;
      }
      /**
       * <code>required string req = 1;</code>
       */
      public Builder setReqBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Has the library check that the bytes are valid UTF-8 before anything is stored; a call that
  // fails leaves the presence bit and value as they were.
  checkByteStringIsUtf8(value);
  bitField0_ |= 0x00000001;
        // Stored as a ByteString; getReq decodes it on first use.
        req_ = value;
        onChanged();
        return this;
      }

      private Object opt_ = "";
      /**
       * <code>optional string opt = 2;</code>
       */
      public boolean hasOpt() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string opt = 2;</code>
       */
      public String getOpt() {
        Object ref = opt_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          opt_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string opt = 2;</code>
       */
      public com.google.protobuf.ByteString
          getOptBytes() {
        Object ref = opt_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          opt_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string opt = 2;</code>
       */
      public Builder setOpt(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Same rules as setReq, using bit 0x2 for opt.
  bitField0_ |= 0x00000002;
        opt_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string opt = 2;</code>
       */
      public Builder clearOpt() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to the default instance's empty opt value.
        opt_ = getDefaultInstance().getOpt();
        onChanged();
        return this;
      }
      /**
       * <code>optional string opt = 2;</code>
       */
      public Builder setOptBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setReqBytes before opt is touched.
  checkByteStringIsUtf8(value);
  bitField0_ |= 0x00000002;
        opt_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list; bit 0x4 stays clear until a mutation makes a private
       * copy.
       */
      private com.google.protobuf.LazyStringList rep_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      private void ensureRepIsMutable() {
        // Copy-on-write: the first mutation after construction, clear, clearRep or buildPartial
        // copies the current elements into a new list and sets 0x4; later mutations reuse that
        // copy.
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          rep_ = new com.google.protobuf.LazyStringArrayList(rep_);
          bitField0_ |= 0x00000004;
         }
      }
      /**
       * <code>repeated string rep = 3;</code>
       */
      public com.google.protobuf.ProtocolStringList
          getRepList() {
        // A read-only view over the current list; it reflects later changes only while the builder
        // keeps mutating the same copy.
        return rep_.getUnmodifiableView();
      }
      /**
       * <code>repeated string rep = 3;</code>
       */
      public int getRepCount() {
        return rep_.size();
      }
      /**
       * <code>repeated string rep = 3;</code>
       */
      public String getRep(int index) {
        return rep_.get(index);
      }
      /**
       * <code>repeated string rep = 3;</code>
       */
      public com.google.protobuf.ByteString
          getRepBytes(int index) {
        return rep_.getByteString(index);
      }
      /**
       * <code>repeated string rep = 3;</code>
       */
      public Builder setRep(
          int index, String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // ensureRepIsMutable runs before set, so an out-of-range index still leaves the builder holding
  // its own copy before List.set throws IndexOutOfBoundsException.
  ensureRepIsMutable();
        rep_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string rep = 3;</code>
       */
      public Builder addRep(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureRepIsMutable();
        // Appends at the end, after the null check and the ownership step above.
        rep_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string rep = 3;</code>
       */
      public Builder addAllRep(
          Iterable<String> values) {
        // Takes ownership first so the library helper appends into the private copy; the helper
        // rejects null elements.
        ensureRepIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, rep_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string rep = 3;</code>
       */
      public Builder clearRep() {
        // Drops the list rather than clearing it in place, since it may be shared with a built
        // message.
        rep_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string rep = 3;</code>
       */
      public Builder addRepBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Checked for UTF-8 like setReqBytes, then stored as bytes inside the lazy list.
  checkByteStringIsUtf8(value);
  ensureRepIsMutable();
        rep_.add(value);
        onChanged();
        return this;
      }


      // @@protoc_insertion_point(builder_scope:soltavan.StringWrapperSize)
    }

    // @@protoc_insertion_point(class_scope:soltavan.StringWrapperSize)
    private static final StringWrapperSize DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor: empty values and no presence bits; newBuilder and
      // toBuilder compare against this exact object.
      DEFAULT_INSTANCE = new StringWrapperSize();
    }

    public static StringWrapperSize getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final com.google.protobuf.Parser<StringWrapperSize>
        PARSER = new com.google.protobuf.AbstractParser<StringWrapperSize>() {
      public StringWrapperSize parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
          // Parsing always starts from an empty builder, so fields of earlier parses never carry
          // over.
          Builder builder = newBuilder();
          try {
            // Builder defines no mergeFrom of its own, so the inherited one reads fields through
            // the descriptor and the field accessor table.
            builder.mergeFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // On a wire error the exception carries the fields read so far as a partial message,
            // for callers that want to inspect it.
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (IOException e) {
            // Other I/O failures are wrapped in the protocol exception type this method declares,
            // keeping the message text and the partial result.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(builder.buildPartial());
          }
          // buildPartial, not build: required-field checks are left to the AbstractParser entry
          // points, so this method can return an incomplete message.
          return builder.buildPartial();
        }
      };

    public static com.google.protobuf.Parser<StringWrapperSize> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<StringWrapperSize> getParserForType() {
      return PARSER;
    }

    public StringWrapperSize getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only accessors shared by StringWrapperSize and its Builder, so code that only reads can
   * accept either.
   */
  public interface StringWrapperSizeOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>required string req = 1;</code>
     */
    boolean hasReq();
    /**
     * <code>required string req = 1;</code>
     */
    String getReq();
    /**
     * <code>required string req = 1;</code>
     */
    com.google.protobuf.ByteString
        getReqBytes();

    /**
     * <code>optional string opt = 2;</code>
     */
    boolean hasOpt();
    /**
     * <code>optional string opt = 2;</code>
     */
    String getOpt();
    /**
     * <code>optional string opt = 2;</code>
     */
    com.google.protobuf.ByteString
        getOptBytes();

    /**
     * <code>repeated string rep = 3;</code>
     */
    com.google.protobuf.ProtocolStringList
        getRepList();
    /**
     * <code>repeated string rep = 3;</code>
     */
    int getRepCount();
    /**
     * <code>repeated string rep = 3;</code>
     */
    String getRep(int index);
    /**
     * <code>repeated string rep = 3;</code>
     */
    com.google.protobuf.ByteString
        getRepBytes(int index);
  }
  /**
   * Protobuf type {@code soltavan.BytesWrapperSize}
   */
  public static final class BytesWrapperSize extends
      GeneratedMessage
      implements BytesWrapperSizeOrBuilder {
    // Use BytesWrapperSize.newBuilder() to construct.
    private BytesWrapperSize(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Default state: empty ByteString values and an empty immutable list, with no presence bits.
     */
    private BytesWrapperSize() {
      req_ = com.google.protobuf.ByteString.EMPTY;
      opt_ = com.google.protobuf.ByteString.EMPTY;
      rep_ = java.util.Collections.emptyList();
    }

    @java.lang.Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return TestCheckUtf8Size.internal_static_soltavan_BytesWrapperSize_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TestCheckUtf8Size.internal_static_soltavan_BytesWrapperSize_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BytesWrapperSize.class, BytesWrapperSize.Builder.class);
    }

    private int bitField0_;
    public static final int REQ_FIELD_NUMBER = 1;
    /**
     * Stored as given; unlike the text type there is no conversion or UTF-8 check, so any byte
     * sequence is accepted.
     */
    private com.google.protobuf.ByteString req_;
    /**
     * <code>required bytes req = 1;</code>
     */
    public boolean hasReq() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required bytes req = 1;</code>
     */
    public com.google.protobuf.ByteString getReq() {
      return req_;
    }

    public static final int OPT_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString opt_;
    /**
     * <code>optional bytes opt = 2;</code>
     */
    public boolean hasOpt() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional bytes opt = 2;</code>
     */
    public com.google.protobuf.ByteString getOpt() {
      return opt_;
    }

    public static final int REP_FIELD_NUMBER = 3;
    /**
     * A plain list of ByteString; after buildPartial it is an unmodifiable wrapper or the shared
     * empty list.
     */
    private java.util.List<com.google.protobuf.ByteString> rep_;
    /**
     * <code>repeated bytes rep = 3;</code>
     */
    public java.util.List<com.google.protobuf.ByteString>
        getRepList() {
      // Returns the stored list itself, which callers cannot modify.
      return rep_;
    }
    /**
     * <code>repeated bytes rep = 3;</code>
     */
    public int getRepCount() {
      return rep_.size();
    }
    /**
     * <code>repeated bytes rep = 3;</code>
     */
    public com.google.protobuf.ByteString getRep(int index) {
      return rep_.get(index);
    }

    public static BytesWrapperSize parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Delegates to PARSER like the text type, with the same initialization check in the
      // AbstractParser entry points.
      return PARSER.parseFrom(data);
    }
    public static BytesWrapperSize parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BytesWrapperSize parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BytesWrapperSize parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BytesWrapperSize parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static BytesWrapperSize parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static BytesWrapperSize parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static BytesWrapperSize parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static BytesWrapperSize parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static BytesWrapperSize parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BytesWrapperSize prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // Skips the merge for the default instance; any other message is merged into a fresh
      // builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code soltavan.BytesWrapperSize}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        BytesWrapperSizeOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return TestCheckUtf8Size.internal_static_soltavan_BytesWrapperSize_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TestCheckUtf8Size.internal_static_soltavan_BytesWrapperSize_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                BytesWrapperSize.class, BytesWrapperSize.Builder.class);
      }

      // Construct using soltavan.TestCheckUtf8Size.BytesWrapperSize.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (BytesWrapperSize.alwaysUseFieldBuilders) {
        }
      }
      public Builder clear() {
        super.clear();
        req_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        opt_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        // Replacing the list and clearing 0x4 means the next add copies it rather than touching
        // the shared empty list.
        rep_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return TestCheckUtf8Size.internal_static_soltavan_BytesWrapperSize_descriptor;
      }

      public BytesWrapperSize getDefaultInstanceForType() {
        return BytesWrapperSize.getDefaultInstance();
      }

      public BytesWrapperSize build() {
        BytesWrapperSize result = buildPartial();
        // Fails when a field the descriptor marks required is missing.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public BytesWrapperSize buildPartial() {
        BytesWrapperSize result = new BytesWrapperSize(this);
        // Only presence bits 0x1 and 0x2 pass to the message; bit 0x4 stays builder-only.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.req_ = req_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.opt_ = opt_;
        // Same freeze step as the text builder, using Collections.unmodifiableList instead of a
        // lazy-list view; clearing 0x4 forces a fresh copy on the next mutation.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          rep_ = java.util.Collections.unmodifiableList(rep_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.rep_ = rep_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Builder bits: 0x1 req set, 0x2 opt set, 0x4 rep_ is a private ArrayList this builder owns.
       */
      private int bitField0_;

      private com.google.protobuf.ByteString req_ = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>required bytes req = 1;</code>
       */
      public boolean hasReq() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required bytes req = 1;</code>
       */
      public com.google.protobuf.ByteString getReq() {
        return req_;
      }
      /**
       * <code>required bytes req = 1;</code>
       */
      public Builder setReq(com.google.protobuf.ByteString value) {
        // Any bytes are accepted, including invalid UTF-8; only null is rejected.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        req_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required bytes req = 1;</code>
       */
      public Builder clearReq() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Resets to the empty ByteString held by the default instance.
        req_ = getDefaultInstance().getReq();
        onChanged();
        return this;
      }

      private com.google.protobuf.ByteString opt_ = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>optional bytes opt = 2;</code>
       */
      public boolean hasOpt() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional bytes opt = 2;</code>
       */
      public com.google.protobuf.ByteString getOpt() {
        return opt_;
      }
      /**
       * <code>optional bytes opt = 2;</code>
       */
      public Builder setOpt(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        opt_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bytes opt = 2;</code>
       */
      public Builder clearOpt() {
        bitField0_ = (bitField0_ & ~0x00000002);
        opt_ = getDefaultInstance().getOpt();
        onChanged();
        return this;
      }

      private java.util.List<com.google.protobuf.ByteString> rep_ = java.util.Collections.emptyList();
      private void ensureRepIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          // Copies into an ArrayList on the first mutation while bit 0x4 is clear, so a list
          // shared with a built message is never changed.
          rep_ = new java.util.ArrayList<com.google.protobuf.ByteString>(rep_);
          bitField0_ |= 0x00000004;
         }
      }
      /**
       * <code>repeated bytes rep = 3;</code>
       */
      public java.util.List<com.google.protobuf.ByteString>
          getRepList() {
        // Wraps the current list in a read-only view on each call; the view follows later adds
        // only while the same copy stays owned.
        return java.util.Collections.unmodifiableList(rep_);
      }
      /**
       * <code>repeated bytes rep = 3;</code>
       */
      public int getRepCount() {
        return rep_.size();
      }
      /**
       * <code>repeated bytes rep = 3;</code>
       */
      public com.google.protobuf.ByteString getRep(int index) {
        return rep_.get(index);
      }
      /**
       * <code>repeated bytes rep = 3;</code>
       */
      public Builder setRep(
          int index, com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Ownership is taken before set, so an out-of-range index throws only after the private copy
  // exists.
  ensureRepIsMutable();
        rep_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated bytes rep = 3;</code>
       */
      public Builder addRep(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureRepIsMutable();
        rep_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated bytes rep = 3;</code>
       */
      public Builder addAllRep(
          Iterable<? extends com.google.protobuf.ByteString> values) {
        // Takes ownership first so the library helper appends into the private ArrayList; the
        // helper rejects null elements.
        ensureRepIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, rep_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated bytes rep = 3;</code>
       */
      public Builder clearRep() {
        // Drops the list rather than clearing it in place, since a built message may still share
        // it.
        rep_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }


      // @@protoc_insertion_point(builder_scope:soltavan.BytesWrapperSize)
    }

    // @@protoc_insertion_point(class_scope:soltavan.BytesWrapperSize)
    private static final BytesWrapperSize DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor: empty values and no presence bits.
      DEFAULT_INSTANCE = new BytesWrapperSize();
    }

    public static BytesWrapperSize getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final com.google.protobuf.Parser<BytesWrapperSize>
        PARSER = new com.google.protobuf.AbstractParser<BytesWrapperSize>() {
      public BytesWrapperSize parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
          // Parsing starts from an empty builder each time.
          Builder builder = newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the fields read so far to the wire error as a partial message.
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(builder.buildPartial());
          }
          // Returns without a required-field check; the AbstractParser entry points perform it.
          return builder.buildPartial();
        }
      };

    public static com.google.protobuf.Parser<BytesWrapperSize> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<BytesWrapperSize> getParserForType() {
      return PARSER;
    }

    public BytesWrapperSize getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only accessors shared by BytesWrapperSize and its Builder, so code that only reads can
   * accept either.
   */
  public interface BytesWrapperSizeOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>required bytes req = 1;</code>
     */
    boolean hasReq();
    /**
     * <code>required bytes req = 1;</code>
     */
    com.google.protobuf.ByteString getReq();

    /**
     * <code>optional bytes opt = 2;</code>
     */
    boolean hasOpt();
    /**
     * <code>optional bytes opt = 2;</code>
     */
    com.google.protobuf.ByteString getOpt();

    /**
     * <code>repeated bytes rep = 3;</code>
     */
    java.util.List<com.google.protobuf.ByteString> getRepList();
    /**
     * <code>repeated bytes rep = 3;</code>
     */
    int getRepCount();
    /**
     * <code>repeated bytes rep = 3;</code>
     */
    com.google.protobuf.ByteString getRep(int index);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Set by the assigner in the static initializer below, which runs before any caller can reach
    // this method.
    return descriptor;
  }
  /**
   * Filled during class initialization from message type index 0 of the file descriptor.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_soltavan_StringWrapperSize_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_soltavan_StringWrapperSize_fieldAccessorTable;
  /**
   * Filled during class initialization from message type index 1 of the file descriptor.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_soltavan_BytesWrapperSize_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_soltavan_BytesWrapperSize_fieldAccessorTable;

  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor data split into concatenated string pieces; it is passed as is to the
    // library, which parses it into a FileDescriptor.
    String[] descriptorData = {
      "\n.com/google/protobuf/test_check_utf8_size.pro" +
      "to\022\033proto2_test_check_utf8_size\":\n\021String" +
      "WrapperSize\022\013\n\003req\030\001 \002(\t\022\013\n\003opt\030\002 \001(\t\022\013\n" +
      "\003rep\030\003 \003(\t\"9\n\020BytesWrapperSize\022\013\n\003req\030\001 " +
      "\002(\014\022\013\n\003opt\030\002 \001(\014\022\013\n\003rep\030\003 \003(\014B\030B\021TestChe" +
      "ckUtf8SizeH\002\330\001\001"
    };
    // Callback the library invokes with the built FileDescriptor; storing it in descriptor is what
    // makes getDescriptor work. Returning null supplies no extension registry.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The empty array means this descriptor needs no other descriptor files as dependencies.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // Types are taken by position, so index 0 must describe the text message and index 1 the bytes
    // message; swapping them would bind each class to the other's descriptor.
    internal_static_soltavan_StringWrapperSize_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Req, Opt and Rep are the stems the library uses to find getReq, hasReq, setReq and similar
    // methods by reflection, so they must match the accessor names in each class.
    internal_static_soltavan_StringWrapperSize_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_soltavan_StringWrapperSize_descriptor,
        new String[] { "Req", "Opt", "Rep", });
    internal_static_soltavan_BytesWrapperSize_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Same stems for the bytes message; its classes expose the matching getReq, getOpt and getRep
    // accessors.
    internal_static_soltavan_BytesWrapperSize_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_soltavan_BytesWrapperSize_descriptor,
        new String[] { "Req", "Opt", "Rep", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
