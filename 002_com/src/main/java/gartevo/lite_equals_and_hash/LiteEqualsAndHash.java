/*
 * Defines four lite protobuf message types and five extensions of the extendable Foo message, and
 * can register those extensions in a registry. Foo holds an optional int32 and a repeated list of
 * Bar. Bar and BarPrime each hold one optional string, MyGroup holds one optional string, and
 * Empty holds nothing. Bytes reach a message through parser(), whose parser is built from
 * DEFAULT_INSTANCE and calls back into dynamicMethod, which runs the private stream constructor.
 * Each Builder wraps an instance and calls copyOnWrite before every private mutator. Each equals
 * and hashCode compares field presence bits, field values and unknown fields, and hashCode caches
 * its result.
 */
package gartevo.lite_equals_and_hash;

/**
 * Outer holder with no instances of its own. The message classes, their read-only OrBuilder
 * interfaces and the static extension descriptors are all nested in it, so callers name them as
 * LiteEqualsAndHash.Foo, LiteEqualsAndHash.varint and so on.
 */
public final class LiteEqualsAndHash {
  /**
   * The private constructor means the class exists only as a namespace; nothing in the file
   * creates an instance of it.
   */
  private LiteEqualsAndHash() {}
  /**
   * Adds all five extensions declared here to the caller's registry: the four top-level ones and
   * Bar.fooExt. A Foo parsed with a registry that lacks them keeps fields 100 to 104 as unknown
   * fields instead of typed extension values, so the registry must be filled before parsing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    registry.add(varint);
    registry.add(fixed32);
    registry.add(fixed64);
    registry.add(myGroup);
    // fooExt is declared inside Bar even though it extends Foo, so it is reached through Bar's
    // nested name. Reading it runs Bar's static initializer, which also needs Foo's default
    // instance.
    registry.add(gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar.fooExt);
  }
  /**
   * Protobuf type {@code gartevo.lite_equals_and_hash.Foo}
   */
  public  static final class Foo extends
      com.google.protobuf.GeneratedMessageLite.ExtendableMessage<
        Foo, Foo.Builder> implements
      // @@protoc_insertion_point(message_implements:gartevo.lite_equals_and_hash.Foo)
      FooOrBuilder {
    // Use Foo.newBuilder() to construct.
    private Foo(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      // Fields start at their defaults before the read loop, so an empty stream yields a message
      // with value 0 and no bars. bar_ starts as emptyProtobufList(), which the check at the tag
      // 18 case replaces with a fresh list before the first add.
      value_ = 0;
      bar_ = emptyProtobufList();
      // Fields this class does not recognize are collected here. The builder is turned into the
      // immutable unknownFields only in the finally block, after reading has stopped.
      com.google.protobuf.UnknownFieldSetLite.Builder unknownFieldsBuilder =
          com.google.protobuf.UnknownFieldSetLite.newBuilder();
      // Each loop turn reads one tag, which is the field number shifted left by three with the
      // wire type in the low three bits. The switch handles fields 1 and 2 directly and passes
      // every other tag on.
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 when the input is exhausted, and that is the normal way this loop
            // ends.
            case 0:
              done = true;
              break;
            // Tag 8 is (1 << 3) | 0: field 1 as a varint. The presence bit is set together with
            // value_, so an explicit 0 on the wire still makes hasValue true. If the field appears
            // twice, the later value replaces the earlier one.
            case 8: {
              bitField0_ |= 0x00000001;
              value_ = input.readInt32();
              break;
            }
            // Tag 18 is (2 << 3) | 2: field 2, length-delimited. Each occurrence adds one Bar in
            // stream order, so three Bar records give getBarCount 3. Nested Bars are parsed with
            // the same extension registry.
            case 18: {
              // The starting list cannot be modified, so the first Bar swaps in a new modifiable
              // list. Later Bars find it modifiable and skip the swap.
              if (!bar_.isModifiable()) {
                bar_ = newProtobufList();
              }
              bar_.add(input.readMessage(
                  gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar.parser(), extensionRegistry));
              break;
            }
            // Every other tag goes here, including the extension numbers 100 to 104.
            // parseUnknownField receives the extension set and this type's default instance, so
            // registered extensions are stored as extensions and anything else goes into the
            // unknown-field builder. A false return, such as for an end-group tag, stops the loop.
            default: {
              if (!parseUnknownField(extensions, getDefaultInstanceForType(),
                  input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // dynamicMethod, which calls this constructor for PARSE_PARTIAL_FROM, declares no checked
        // exceptions. The protocol error therefore travels inside a RuntimeException, with this
        // half-filled message attached as the unfinished message.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        // A plain IOException is first turned into an InvalidProtocolBufferException with the same
        // message text, so both failure kinds reach the caller in the same wrapped form.
        throw new RuntimeException(
            new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // The finally block runs on success and on failure alike. Even an unfinished message ends
        // with a frozen bar list, built unknown fields and immutable extensions. The isModifiable
        // check skips the freeze when no Bar was read and the starting list is still in place.
        if (bar_.isModifiable()) {
          bar_.makeImmutable();
        }
        unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable(extensions);
      }
    }
    /**
     * Presence bits for optional fields. Bit 0x1 records whether value was set, which is the only
     * way to tell an explicit 0 from an unset field, because getValue returns 0 in both cases.
     */
    private int bitField0_;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;
    /**
     * serialVersionUID is fixed at 0 for all message classes in this file.
     */
    private static final long serialVersionUID = 0L;
    /**
     * <code>optional int32 value = 1 [default = 0];</code>
     */
    public boolean hasValue() {
      // True only when bit 0x1 is set. For example, bitField0_ = 0x1 gives 0x1 & 0x1 = 0x1, so the
      // result is true; bitField0_ = 0 gives false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 value = 1 [default = 0];</code>
     */
    public int getValue() {
      // Returns the stored value with no presence check, so an unset field reads as 0, the default
      // declared for the field.
      return value_;
    }
    /**
     * <code>optional int32 value = 1 [default = 0];</code>
     */
    private void setValue(int value) {
      bitField0_ |= 0x00000001;
      value_ = value;
    }
    /**
     * <code>optional int32 value = 1 [default = 0];</code>
     */
    private void clearValue() {
      // AND-ing with the complement clears just bit 0x1 and leaves any other bits alone: 0x1 &
      // ~0x1 = 0. Resetting value_ to 0 keeps getValue equal to the declared default once hasValue
      // is false.
      bitField0_ = (bitField0_ & ~0x00000001);
      value_ = 0;
    }

    public static final int BAR_FIELD_NUMBER = 2;
    /**
     * Backing list for the repeated bar field. It is changed only after ensureBarIsMutable, or
     * replaced outright by clearBar or MERGE_FROM. It is frozen by the constructor's finally block
     * and by MAKE_IMMUTABLE.
     */
    private com.google.protobuf.Internal.ProtobufList<gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar> bar_;
    /**
     * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
     */
    public java.util.List<gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar> getBarList() {
      // Returns the internal list itself, not a copy. Callers are kept from changing it only when
      // the list is frozen. Builder.getBarList adds an unmodifiable wrapper for this reason.
      return bar_;
    }
    /**
     * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
     */
    public java.util.List<? extends gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarOrBuilder> 
        getBarOrBuilderList() {
      // Returns the same list object as getBarList, typed as the read-only BarOrBuilder view. Each
      // Bar implements that interface, so no conversion is needed.
      return bar_;
    }
    /**
     * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
     */
    public int getBarCount() {
      return bar_.size();
    }
    /**
     * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
     */
    public gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar getBar(int index) {
      // Indexes straight into the list, so an index below 0 or not below getBarCount throws
      // IndexOutOfBoundsException.
      return bar_.get(index);
    }
    /**
     * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
     */
    public gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarOrBuilder getBarOrBuilder(
        int index) {
      return bar_.get(index);
    }
    /**
     * Copy on first write. If the current list cannot be modified (the starting empty list, a
     * frozen parsed list, or one taken from another message in MERGE_FROM), it is replaced by a
     * modifiable list holding the same elements. The previous owner of the list never sees the
     * change.
     */
    private void ensureBarIsMutable() {
      if (!bar_.isModifiable()) {
        bar_ =
            newProtobufList(bar_);
       }
    }
    /**
     * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
     */
    private void setBar(
        int index, gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar value) {
      // Null is rejected before the list is touched, so a failed call leaves bar_ exactly as it
      // was.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBarIsMutable();
      bar_.set(index, value);
    }
    /**
     * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
     */
    private void setBar(
        int index, gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar.Builder builderForValue) {
      ensureBarIsMutable();
      // The element is built from the given builder at call time. Later changes to builderForValue
      // do not reach the stored Bar.
      bar_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
     */
    private void addBar(gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBarIsMutable();
      // Appends at the end. For example, [a] followed by addBar(b) gives [a, b].
      bar_.add(value);
    }
    /**
     * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
     */
    private void addBar(
        int index, gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBarIsMutable();
      // Inserts at index and shifts later elements right. An index equal to the size appends, and
      // a larger index throws.
      bar_.add(index, value);
    }
    /**
     * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
     */
    private void addBar(
        gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar.Builder builderForValue) {
      ensureBarIsMutable();
      bar_.add(builderForValue.build());
    }
    /**
     * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
     */
    private void addBar(
        int index, gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar.Builder builderForValue) {
      ensureBarIsMutable();
      bar_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
     */
    private void addAllBar(
        java.lang.Iterable<? extends gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar> values) {
      // Makes the list mutable first, then hands the element-by-element copying to
      // AbstractMessageLite.addAll, which adds the values in iteration order after the existing
      // ones.
      ensureBarIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, bar_);
    }
    /**
     * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
     */
    private void clearBar() {
      // Swaps in an empty list instead of clearing in place. A list shared with another message
      // through MERGE_FROM is therefore never emptied behind that message's back.
      bar_ = emptyProtobufList();
    }
    /**
     * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
     */
    private void removeBar(int index) {
      ensureBarIsMutable();
      // Removes by position and shifts later elements left. For example, removeBar(0) on [a, b, c]
      // leaves [b, c].
      bar_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The extension writer is created before the regular fields are written, so it can emit the
      // extensions in field-number order once fields 1 and 2 are done.
      com.google.protobuf.GeneratedMessageLite
        .ExtendableMessage<Foo, Foo.Builder>.ExtensionWriter
          extensionWriter = newExtensionWriter();
      // Writes field 1 only when its presence bit is set. An unset value adds nothing to the
      // output, while an explicit 0 writes two bytes: tag 8 and a zero varint.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, value_);
      }
      for (int i = 0; i < bar_.size(); i++) {
        // Each Bar is written as its own length-delimited record under field 2, in list order.
        // This is the layout the tag 18 case of the constructor reads back.
        output.writeMessage(2, bar_.get(i));
      }
      // 536870912 is 2 to the power 29. Legal field numbers stop at 536870911, so every extension
      // present, fields 100 to 104, is written here after the regular fields.
      extensionWriter.writeUntil(536870912, output);
      // Unknown fields go last and are written as they were kept, so bytes this class did not
      // recognize survive a parse and write cycle.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 in memoizedSerializedSize means the size has not been computed yet. A cached total is
      // reused as long as this instance is not changed after the first call, and the builder
      // routes its changes through copyOnWrite.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Mirrors the condition in writeTo, so the size counts exactly what writeTo emits. For
      // example, value 150 costs 3 bytes: one tag byte plus a two-byte varint.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, value_);
      }
      for (int i = 0; i < bar_.size(); i++) {
        // Each Bar adds its tag, its length prefix and its own serialized size, matching the
        // records written by writeTo.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, bar_.get(i));
      }
      // Extensions and unknown fields add their own sizes, so the cached total equals the full
      // byte count of writeTo.
      size += extensionsSerializedSize();
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      // An object is always equal to itself, and this identity check skips the field comparisons
      // below.
      if (obj == this) {
       return true;
      }
      // Objects that are not Foo, including null, are passed to the superclass's equals instead of
      // being compared field by field.
      if (!(obj instanceof gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo)) {
        return super.equals(obj);
      }
      gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo other = (gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo) obj;

      boolean result = true;
      // Presence is compared before values. A Foo with value explicitly 0 and one with value unset
      // are not equal, even though getValue returns 0 for both.
      result = result && (hasValue() == other.hasValue());
      // The values are compared only when both sides are set, because the presence check above has
      // already failed the result when the bits differ.
      if (hasValue()) {
        result = result && (getValue()
            == other.getValue());
      }
      // List.equals is order-sensitive and compares element by element with Bar.equals. For
      // example, [a, b] and [b, a] are not equal.
      result = result && getBarList()
          .equals(other.getBarList());
      // Unknown fields must match as well. A Foo carrying an unrecognized field is not equal to
      // one that is otherwise identical but lacks it.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @java.lang.Override
    public int hashCode() {
      // 0 means the hash has not been computed yet. A hash that happens to work out to 0 is
      // computed again on every call but gives the same result each time.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // The hash is seeded with 19 and then the class hash: 41 * 19 = 779, plus
      // Foo.class.hashCode(). Mixing in the class keeps Foo apart from other message types that
      // have the same field contents.
      int hash = 19;
      hash = (41 * hash) + Foo.class.hashCode();
      if (hasValue()) {
        // A set field mixes in its field number and then its value. With value 5 the hash becomes
        // 53 * (37 * h + 1) + 5. An unset value adds nothing, matching equals, which ignores
        // value_ when unset.
        hash = (37 * hash) + VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getValue();
      }
      // The bar list contributes only when it is non-empty, so an empty list and the starting list
      // hash alike, as equals treats them.
      if (getBarCount() > 0) {
        hash = (37 * hash) + BAR_FIELD_NUMBER;
        hash = (53 * hash) + getBarList().hashCode();
      }
      // Unknown fields are mixed in last, with multiplier 29. Two messages that equals accepts
      // therefore have equal hashes.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parseFrom and parseDelimitedFrom overload hands its input to the single parser()
      // instance. The overloads without a registry supply none, so extension fields come back as
      // unknown fields.
      return parser().parseFrom(data);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser().parseFrom(data, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser().parseFrom(data);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser().parseFrom(data, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parser().parseFrom(input);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parser().parseFrom(input, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // The delimited forms read a varint length prefix and then exactly that many bytes, which
      // lets several Foo messages be read one after another from one stream.
      return parser().parseDelimitedFrom(input);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parser().parseDelimitedFrom(input, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parser().parseFrom(input);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parser().parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The new builder starts from the default instance, so every field is unset and the bar list
      // is empty.
      return ((Builder) DEFAULT_INSTANCE.toBuilder());
    }
    public static Builder newBuilder(gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo prototype) {
      // Starts from a fresh builder and merges the prototype into it through MERGE_FROM. Set
      // fields are copied and the prototype's Bars are taken over, so the builder begins as an
      // equal copy of the prototype.
      return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code gartevo.lite_equals_and_hash.Foo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.ExtendableBuilder<
          gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo, Builder> implements
        // @@protoc_insertion_point(builder_implements:gartevo.lite_equals_and_hash.Foo)
        gartevo.lite_equals_and_hash.LiteEqualsAndHash.FooOrBuilder {
      // Construct using gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo.newBuilder()
      private Builder() {
        // The builder holds DEFAULT_INSTANCE until its first change. The copyOnWrite call in each
        // setter keeps that change off the shared default and off any Foo already returned by
        // build.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 value = 1 [default = 0];</code>
       */
      public boolean hasValue() {
        // Read methods pass straight through to the wrapped instance and call no copyOnWrite,
        // because they change nothing.
        return instance.hasValue();
      }
      /**
       * <code>optional int32 value = 1 [default = 0];</code>
       */
      public int getValue() {
        return instance.getValue();
      }
      /**
       * <code>optional int32 value = 1 [default = 0];</code>
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(int value) {
        // copyOnWrite must come first. Otherwise the private setter would write into whichever Foo
        // the builder currently wraps, which can be the shared default or an already built
        // message.
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>optional int32 value = 1 [default = 0];</code>
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        // Clears presence and the value together through Foo.clearValue, so hasValue returns false
        // and getValue returns 0 afterwards.
        copyOnWrite();
        instance.clearValue();
        return this;
      }

      /**
       * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
       */
      @java.lang.Override
      public java.util.List<gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar> getBarList() {
        // The wrapper stops callers from changing the wrapped instance's list directly, which
        // would bypass copyOnWrite and could change a message already built.
        return java.util.Collections.unmodifiableList(
            instance.getBarList());
      }
      /**
       * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
       */
      @java.lang.Override
      public int getBarCount() {
        return instance.getBarCount();
      }/**
       * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
       */
      @java.lang.Override
      public gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar getBar(int index) {
        return instance.getBar(index);
      }
      /**
       * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
       */
      public Builder setBar(
          int index, gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar value) {
        copyOnWrite();
        // The null check runs inside Foo.setBar after copyOnWrite. A null value throws
        // NullPointerException and leaves the list unchanged, though the builder has already made
        // its copy.
        instance.setBar(index, value);
        return this;
      }
      /**
       * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
       */
      public Builder setBar(
          int index, gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar.Builder builderForValue) {
        copyOnWrite();
        instance.setBar(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
       */
      public Builder addBar(gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar value) {
        copyOnWrite();
        instance.addBar(value);
        return this;
      }
      /**
       * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
       */
      public Builder addBar(
          int index, gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar value) {
        copyOnWrite();
        // Inserts at index inside the wrapped instance's list. The same bounds rule as
        // List.add(int, E) applies, so an index greater than the count throws.
        instance.addBar(index, value);
        return this;
      }
      /**
       * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
       */
      public Builder addBar(
          gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar.Builder builderForValue) {
        copyOnWrite();
        instance.addBar(builderForValue);
        return this;
      }
      /**
       * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
       */
      public Builder addBar(
          int index, gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar.Builder builderForValue) {
        copyOnWrite();
        instance.addBar(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
       */
      public Builder addAllBar(
          java.lang.Iterable<? extends gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar> values) {
        copyOnWrite();
        // The elements of values are appended after the existing bars, in iteration order, in the
        // builder's own copy of the list.
        instance.addAllBar(values);
        return this;
      }
      /**
       * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
       */
      public Builder clearBar() {
        copyOnWrite();
        // The builder's instance gets a new empty list. A list that was shared with an earlier
        // built message stays as it was.
        instance.clearBar();
        return this;
      }
      /**
       * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
       */
      public Builder removeBar(int index) {
        copyOnWrite();
        // Positional removal in the builder's list. An index outside 0 to count minus 1 throws.
        instance.removeBar(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:gartevo.lite_equals_and_hash.Foo)
    }
    /**
     * Cached initialization state for IS_INITIALIZED: -1 not checked yet, 0 known not initialized,
     * 1 known initialized.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      // Single dispatch point through which the lite runtime parses, creates empty instances,
      // checks initialization, freezes, creates builders, merges and fetches the parser. A
      // MethodToInvoke not listed in the switch throws UnsupportedOperationException.
      switch (method) {
        case PARSE_PARTIAL_FROM: {
          // The two arguments arrive untyped and are cast to the stream and the registry the
          // constructor expects. The constructor's wrapped RuntimeException is how parse failures
          // leave this method.
          return new gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo(
              (com.google.protobuf.CodedInputStream) arg0,
              (com.google.protobuf.ExtensionRegistryLite) arg1);
        }
        case NEW_INSTANCE: {
          // Parsing an empty stream yields a Foo with every field at its default. It is a fresh
          // object, separate from DEFAULT_INSTANCE, so it may be mutated.
          return new gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo(
              com.google.protobuf.Internal.EMPTY_CODED_INPUT_STREAM,
              com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          // The return value encodes the answer: DEFAULT_INSTANCE, which is non-null, means
          // initialized and null means not. A cached 1 or 0 skips the check.
          if (isInitialized == 1) {
            return DEFAULT_INSTANCE;
          }
          if (isInitialized == 0) {
            return null;
          }

          // arg0 says whether the answer may be cached. If it is false, the check result is
          // returned but memoizedIsInitialized stays as it was.
          boolean shouldMemoize = ((java.lang.Boolean) arg0).booleanValue();
          // Foo has no required regular fields, so only the extension values decide the answer. A
          // message-typed extension that is not initialized makes the whole Foo not initialized.
          if (!extensionsAreInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the bar list needs freezing. value_ is a primitive, and extensions are frozen
          // separately by the constructor's finally block.
          bar_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case MERGE_FROM: {
          // Merging the default instance would change nothing, so its identity is checked and the
          // work skipped.
          if (arg0 == getDefaultInstance()) {
            return this;
          }
          gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo other = (gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo) arg0;
          // A set value in other overwrites this one, and an unset one leaves it alone. For
          // example, this 3 and other unset gives 3, while this 3 and other 7 gives 7.
          if (other.hasValue()) {
            setValue(other.getValue());
          }
          // Bars are concatenated: this [a] and other [b, c] give [a, b, c]. When this list is
          // empty it simply takes other's list object. A later change to it goes through
          // ensureBarIsMutable, which copies a list that cannot be modified.
          if (!other.bar_.isEmpty()) {
            if (bar_.isEmpty()) {
              bar_ = other.bar_;
            } else {
              ensureBarIsMutable();
              bar_.addAll(other.bar_);
            }
          }
          // Extension values and unknown fields from other are merged in after the regular fields,
          // and this instance is returned as the merge result.
          mergeExtensionFields(other);
          mergeUnknownFields(other.unknownFields);
          return this;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation. The first read of the volatile PARSER skips the lock
          // once a parser exists. The second read inside the lock keeps two threads from each
          // creating and publishing their own parser.
          com.google.protobuf.Parser<gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo> parser = PARSER;
          if (parser == null) {
            synchronized (gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo.class) {
              parser = PARSER;
              if (parser == null) {
                // The parser is built from DEFAULT_INSTANCE and calls back into this method with
                // PARSE_PARTIAL_FROM to create each parsed Foo.
                parser = new DefaultInstanceBasedParser<
                    gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }
    /**
     * The default instance is parsed from an empty stream, so every field is unset. builders,
     * clearValue, MERGE_FROM and the extension descriptors all compare against it or copy from it,
     * so it must exist before any of those run. Static field order guarantees that.
     */
    private static final Foo DEFAULT_INSTANCE = new Foo(
        com.google.protobuf.Internal.EMPTY_CODED_INPUT_STREAM,
        com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());

    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so that a parser stored by one thread is seen as a fully built object by others
     * reading it without the lock.
     */
    private static volatile com.google.protobuf.Parser<gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo> PARSER;

    public static com.google.protobuf.Parser<gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo> parser() {
      // Goes through getParserForType on the default instance, which reaches the GET_PARSER case
      // above, so every caller shares the one lazily created parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf type {@code gartevo.lite_equals_and_hash.Bar}
   */
  public  static final class Bar extends
      com.google.protobuf.GeneratedMessageLite<
          Bar, Bar.Builder> implements
      // @@protoc_insertion_point(message_implements:gartevo.lite_equals_and_hash.Bar)
      BarOrBuilder {
    // Use Bar.newBuilder() to construct.
    private Bar(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      // Bar has no extensions, so unknown tags use the four-argument parseUnknownField without an
      // extension set. The loop otherwise follows Foo's: stop on tag 0 or on a false return.
      com.google.protobuf.UnknownFieldSetLite.Builder unknownFieldsBuilder =
          com.google.protobuf.UnknownFieldSetLite.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is (1 << 3) | 2: field 1, length-delimited, read as a string. If the field
            // repeats, the last occurrence wins.
            case 10: {
              // The string is read into a local first, so name_ and the presence bit change only
              // after readString has returned without throwing.
              java.lang.String s = input.readString();
              bitField0_ |= 0x00000001;
              name_ = s;
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // As in Foo, the checked parse error is wrapped with the unfinished message attached,
        // because the dynamicMethod path declares no checked exceptions.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        throw new RuntimeException(
            new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Only the unknown fields need finishing here. Bar has no list or extension set to freeze.
        unknownFields = unknownFieldsBuilder.build();
      }
    }
    /**
     * Bit 0x1 records whether name was set, which separates an explicit empty string from an unset
     * name.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Starts as the empty string rather than null, so getName never returns null and an unset name
     * reads as "".
     */
    private java.lang.String name_ = "";
    private static final long serialVersionUID = 0L;
    /**
     * <code>optional string name = 1;</code>
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string name = 1;</code>
     */
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>optional string name = 1;</code>
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      // Encodes name_ as UTF-8 into a new ByteString on each call. For example, "ab" gives 2 bytes
      // and a two-byte UTF-8 character gives 2 bytes.
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>optional string name = 1;</code>
     * @param value The name to set.
     */
    private void setName(
        java.lang.String value) {
      // Null is rejected before the presence bit changes, so a failed call leaves both the bit and
      // the name as they were.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      name_ = value;
    }
    /**
     * <code>optional string name = 1;</code>
     */
    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Resets to the default instance's name, which is "" because that instance was parsed from
      // an empty stream.
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>optional string name = 1;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      // The bytes are decoded as UTF-8 and stored as a String. getNameBytes then encodes that
      // String again instead of returning the given ByteString.
      name_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Writes field 1 only when set. An explicit "" is written as a tag and a zero length, while
      // an unset name writes nothing.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getName());
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Size of the string field: one tag byte, a varint length and the UTF-8 bytes. For example,
      // "abc" gives 1 + 1 + 3 = 5 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getName());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      // Only a Bar is compared field by field. Anything else, including a BarPrime with the same
      // name, goes to the superclass's equals.
      if (!(obj instanceof gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar)) {
        return super.equals(obj);
      }
      gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar other = (gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar) obj;

      boolean result = true;
      // Presence first, then content. A name set to "" and an unset name are not equal, even
      // though getName returns "" for both.
      result = result && (hasName() == other.hasName());
      if (hasName()) {
        result = result && getName()
            .equals(other.getName());
      }
      // Unknown fields take part in equality, so a Bar carrying an unrecognized field differs from
      // one without it.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @java.lang.Override
    public int hashCode() {
      // Same caching as in Foo. 0 means not computed yet, so a computed result of 0 is simply
      // recalculated each time.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 19;
      // The class hash is part of the seed, so a Bar and a BarPrime with the same name usually
      // hash differently, matching equals, which keeps them apart.
      hash = (41 * hash) + Bar.class.hashCode();
      if (hasName()) {
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        // A set name mixes in field number 1 and then the String hash: 53 * (37 * h + 1) +
        // name.hashCode(). An unset name adds nothing.
        hash = (53 * hash) + getName().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each overload delegates to the shared parser(). Bar declares no extensions of its own, so
      // the registry variants only matter for anything nested.
      return parser().parseFrom(data);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser().parseFrom(data, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser().parseFrom(data);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser().parseFrom(data, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parser().parseFrom(input);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parser().parseFrom(input, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parser().parseDelimitedFrom(input);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parser().parseDelimitedFrom(input, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parser().parseFrom(input);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parser().parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The new builder starts from the default Bar, so name is unset and reads as "".
      return ((Builder) DEFAULT_INSTANCE.toBuilder());
    }
    public static Builder newBuilder(gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar prototype) {
      // Merges the prototype into a fresh builder, so a set name and the unknown fields are copied
      // over.
      return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code gartevo.lite_equals_and_hash.Bar}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar, Builder> implements
        // @@protoc_insertion_point(builder_implements:gartevo.lite_equals_and_hash.Bar)
        gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarOrBuilder {
      // Construct using gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar.newBuilder()
      private Builder() {
        // Wraps the default instance until the first change. Each setter's copyOnWrite keeps the
        // change off the shared default and off already built messages.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string name = 1;</code>
       */
      @java.lang.Override
      public boolean hasName() {
        // Read methods call no copyOnWrite. They report the state of whichever instance the
        // builder currently wraps.
        return instance.hasName();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>optional string name = 1;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        // After copyOnWrite the private setter does the null check. A null value throws
        // NullPointerException and leaves the name unchanged.
        instance.setName(value);
        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        // The name goes back to "" with its presence bit cleared, so hasName then returns false.
        instance.clearName();
        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // The bytes are decoded to a String inside the instance, and a null ByteString throws
        // before anything changes.
        instance.setNameBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:gartevo.lite_equals_and_hash.Bar)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case PARSE_PARTIAL_FROM: {
          return new gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar(
              (com.google.protobuf.CodedInputStream) arg0,
              (com.google.protobuf.ExtensionRegistryLite) arg1);
        }
        case NEW_INSTANCE: {
          return new gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar(
              com.google.protobuf.Internal.EMPTY_CODED_INPUT_STREAM,
              com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());
        }
        case IS_INITIALIZED: {
          // Bar has no required fields and no extensions, so it always reports initialized by
          // returning the non-null DEFAULT_INSTANCE.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze: Bar's only field is a String, which cannot be changed.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case MERGE_FROM: {
          if (arg0 == getDefaultInstance()) {
            return this;
          }
          gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar other = (gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar) arg0;
          // A set name in other replaces this one, and an unset one leaves this name alone. The
          // String reference is shared, which is harmless because Strings cannot change.
          if (other.hasName()) {
            bitField0_ |= 0x00000001;
            name_ = other.name_;
          }
          // Unknown fields from other are merged into this Bar's unknown fields.
          mergeUnknownFields(other.unknownFields);
          return this;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked lazy creation as in Foo, locking on Bar.class, so Bar's parser is
          // made once and shared.
          com.google.protobuf.Parser<gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar> parser = PARSER;
          if (parser == null) {
            synchronized (gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<
                    gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }
    /**
     * Parsed from an empty stream, so name is unset and "". clearName and fooExt's default both
     * read from this instance.
     */
    private static final Bar DEFAULT_INSTANCE = new Bar(
        com.google.protobuf.Internal.EMPTY_CODED_INPUT_STREAM,
        com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());

    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar> PARSER;

    public static com.google.protobuf.Parser<gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar> parser() {
      // Reaches GET_PARSER through the default instance, so all Bar parsing shares one lazily
      // created parser.
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Field number of the fooExt extension on Foo. It matches the 100 passed to the descriptor
     * below and must not collide with Foo's other extension numbers 101 to 104.
     */
    public static final int FOO_EXT_FIELD_NUMBER = 100;
    /**
     * <code>optional .gartevo.lite_equals_and_hash.Bar foo_ext = 100;</code>
     */
    public static final
      com.google.protobuf.GeneratedMessageLite.GeneratedExtension<
        gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo,
        gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar> fooExt = com.google.protobuf.GeneratedMessageLite
            .newSingularGeneratedExtension(
            gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo.getDefaultInstance(),
            gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar.getDefaultInstance(),
            gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar.getDefaultInstance(),
            null,
            100,
            com.google.protobuf.WireFormat.FieldType.MESSAGE,
            gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar.class);
  }

  /**
   * Protobuf type {@code gartevo.lite_equals_and_hash.BarPrime}
   */
  public  static final class BarPrime extends
      com.google.protobuf.GeneratedMessageLite<
          BarPrime, BarPrime.Builder> implements
      // @@protoc_insertion_point(message_implements:gartevo.lite_equals_and_hash.BarPrime)
      BarPrimeOrBuilder {
    // Use BarPrime.newBuilder() to construct.
    private BarPrime(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      // Same parse loop as Bar. Only tag 10 (field 1, length-delimited) is recognized, and every
      // other tag goes to the unknown fields.
      com.google.protobuf.UnknownFieldSetLite.Builder unknownFieldsBuilder =
          com.google.protobuf.UnknownFieldSetLite.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Reading into a local before updating keeps name_ and the presence bit unchanged if
              // readString throws.
              java.lang.String s = input.readString();
              bitField0_ |= 0x00000001;
              name_ = s;
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        throw new RuntimeException(
            new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        unknownFields = unknownFieldsBuilder.build();
      }
    }
    /**
     * Bit 0x1 is name's presence bit, as in Bar. BarPrime keeps its own separate copy of this
     * state.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Starts as "", so getName never returns null.
     */
    private java.lang.String name_ = "";
    private static final long serialVersionUID = 0L;
    /**
     * <code>optional string name = 1;</code>
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string name = 1;</code>
     */
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>optional string name = 1;</code>
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      // Encodes the stored String as UTF-8 on each call, producing a new ByteString every time.
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>optional string name = 1;</code>
     * @param value The name to set.
     */
    private void setName(
        java.lang.String value) {
      // Null is rejected before any state changes.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      name_ = value;
    }
    /**
     * <code>optional string name = 1;</code>
     */
    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Resets to the default instance's name, which is "".
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>optional string name = 1;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      // Decodes the bytes as UTF-8 before storing them, and sets the presence bit.
      name_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Field 1 is written only when present, followed by any unknown fields kept from parsing.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getName());
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Tag, length and UTF-8 bytes. An explicit "" costs 2 bytes: the tag and a zero length.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getName());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      // Bar and BarPrime have the same field layout, but this check keeps them apart. Only another
      // BarPrime is compared field by field.
      if (!(obj instanceof gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime)) {
        return super.equals(obj);
      }
      gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime other = (gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime) obj;

      boolean result = true;
      // Presence must match before the strings are compared, so "" and unset differ.
      result = result && (hasName() == other.hasName());
      if (hasName()) {
        result = result && getName()
            .equals(other.getName());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 19;
      // Seeding with BarPrime.class.hashCode() gives the same field contents a different hash from
      // Bar, consistent with equals.
      hash = (41 * hash) + BarPrime.class.hashCode();
      if (hasName()) {
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        // Set name: 53 * (37 * h + 1) + name.hashCode(). Unset: no contribution.
        hash = (53 * hash) + getName().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // All overloads go through the shared BarPrime parser.
      return parser().parseFrom(data);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser().parseFrom(data, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser().parseFrom(data);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser().parseFrom(data, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parser().parseFrom(input);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parser().parseFrom(input, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parser().parseDelimitedFrom(input);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parser().parseDelimitedFrom(input, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parser().parseFrom(input);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parser().parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder starts at the default BarPrime with name unset.
      return ((Builder) DEFAULT_INSTANCE.toBuilder());
    }
    public static Builder newBuilder(gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime prototype) {
      // Copies a set name and the unknown fields from the prototype into a fresh builder via
      // MERGE_FROM.
      return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code gartevo.lite_equals_and_hash.BarPrime}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime, Builder> implements
        // @@protoc_insertion_point(builder_implements:gartevo.lite_equals_and_hash.BarPrime)
        gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrimeOrBuilder {
      // Construct using gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime.newBuilder()
      private Builder() {
        // Each setter below calls copyOnWrite before touching the wrapped BarPrime, so the default
        // and built messages are never changed.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string name = 1;</code>
       */
      @java.lang.Override
      public boolean hasName() {
        return instance.hasName();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>optional string name = 1;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        // A null name throws from the instance's own check, after copyOnWrite has already run.
        instance.setName(value);
        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:gartevo.lite_equals_and_hash.BarPrime)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case PARSE_PARTIAL_FROM: {
          return new gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime(
              (com.google.protobuf.CodedInputStream) arg0,
              (com.google.protobuf.ExtensionRegistryLite) arg1);
        }
        case NEW_INSTANCE: {
          return new gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime(
              com.google.protobuf.Internal.EMPTY_CODED_INPUT_STREAM,
              com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());
        }
        case IS_INITIALIZED: {
          // No required fields or extensions, so the answer is always initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // The only field is a String, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case MERGE_FROM: {
          if (arg0 == getDefaultInstance()) {
            return this;
          }
          gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime other = (gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime) arg0;
          // A set name in other overwrites this one, and an unset one is ignored.
          if (other.hasName()) {
            bitField0_ |= 0x00000001;
            name_ = other.name_;
          }
          mergeUnknownFields(other.unknownFields);
          return this;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily creates BarPrime's single parser under the BarPrime.class lock, with the usual
          // second read inside the lock.
          com.google.protobuf.Parser<gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime> parser = PARSER;
          if (parser == null) {
            synchronized (gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<
                    gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }
    /**
     * Default BarPrime, parsed from an empty stream. clearName and newBuilder rely on it.
     */
    private static final BarPrime DEFAULT_INSTANCE = new BarPrime(
        com.google.protobuf.Internal.EMPTY_CODED_INPUT_STREAM,
        com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());

    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime> PARSER;

    public static com.google.protobuf.Parser<gartevo.lite_equals_and_hash.LiteEqualsAndHash.BarPrime> parser() {
      // All BarPrime parsing shares the parser returned through GET_PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * This one is empty
   *
   * Protobuf type {@code gartevo.lite_equals_and_hash.Empty}
   */
  public  static final class Empty extends
      com.google.protobuf.GeneratedMessageLite<
          Empty, Empty.Builder> implements
      // @@protoc_insertion_point(message_implements:gartevo.lite_equals_and_hash.Empty)
      EmptyOrBuilder {
    // Use Empty.newBuilder() to construct.
    private Empty(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      // Empty declares no fields, so every tag other than 0 goes to the unknown-field set. A
      // stream with content parses into an Empty that carries it all as unknown fields.
      com.google.protobuf.UnknownFieldSetLite.Builder unknownFieldsBuilder =
          com.google.protobuf.UnknownFieldSetLite.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag, such as field 1 from a Bar written into these bytes, is kept as unknown. A
            // false return for an end-group tag stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Parse errors are wrapped with the unfinished message attached, as in the other types.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        throw new RuntimeException(
            new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        unknownFields = unknownFieldsBuilder.build();
      }
    }
    private static final long serialVersionUID = 0L;

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Only unknown fields exist, so writing an Empty writes back exactly the unknown fields it
      // kept.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // The size is just the unknown fields' size, and 0 when none were kept.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      // A non-Empty object is passed to the superclass's equals.
      if (!(obj instanceof gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty)) {
        return super.equals(obj);
      }
      gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty other = (gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty) obj;

      boolean result = true;
      // With no declared fields, two Empty messages are equal exactly when their unknown fields
      // are equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 19;
      // Seed 779 plus Empty.class.hashCode(), then times 29 plus the unknown-field hash. Two Empty
      // messages without unknown fields therefore always share one hash.
      hash = (41 * hash) + Empty.class.hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every overload delegates to the shared Empty parser.
      return parser().parseFrom(data);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser().parseFrom(data, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser().parseFrom(data);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser().parseFrom(data, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parser().parseFrom(input);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parser().parseFrom(input, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parser().parseDelimitedFrom(input);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parser().parseDelimitedFrom(input, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parser().parseFrom(input);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parser().parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder starts from the default Empty. It has no setters, so it can only come to carry
      // data by merging.
      return ((Builder) DEFAULT_INSTANCE.toBuilder());
    }
    public static Builder newBuilder(gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty prototype) {
      // Merging a prototype copies only its unknown fields, since Empty has no declared fields.
      return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * <pre>
     * This one is empty
     * </pre>
     *
     * Protobuf type {@code gartevo.lite_equals_and_hash.Empty}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty, Builder> implements
        // @@protoc_insertion_point(builder_implements:gartevo.lite_equals_and_hash.Empty)
        gartevo.lite_equals_and_hash.LiteEqualsAndHash.EmptyOrBuilder {
      // Construct using gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty.newBuilder()
      private Builder() {
        // Wraps the default instance, and no setter exists to change it.
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:gartevo.lite_equals_and_hash.Empty)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case PARSE_PARTIAL_FROM: {
          return new gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty(
              (com.google.protobuf.CodedInputStream) arg0,
              (com.google.protobuf.ExtensionRegistryLite) arg1);
        }
        case NEW_INSTANCE: {
          return new gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty(
              com.google.protobuf.Internal.EMPTY_CODED_INPUT_STREAM,
              com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());
        }
        case IS_INITIALIZED: {
          // No fields, so always initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case MERGE_FROM: {
          // Merging the default instance adds nothing, so it returns at once.
          if (arg0 == getDefaultInstance()) {
            return this;
          }
          // Only the other message's unknown fields need merging.
          mergeUnknownFields(
              ((gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty) arg0).unknownFields);
          return this;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily creates Empty's single parser under the Empty.class lock.
          com.google.protobuf.Parser<gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty> parser = PARSER;
          if (parser == null) {
            synchronized (gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<
                    gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }
    /**
     * Default Empty with no unknown fields.
     */
    private static final Empty DEFAULT_INSTANCE = new Empty(
        com.google.protobuf.Internal.EMPTY_CODED_INPUT_STREAM,
        com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());

    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty> PARSER;

    public static com.google.protobuf.Parser<gartevo.lite_equals_and_hash.LiteEqualsAndHash.Empty> parser() {
      // Goes through GET_PARSER on the default instance.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf type {@code gartevo.lite_equals_and_hash.MyGroup}
   */
  public  static final class MyGroup extends
      com.google.protobuf.GeneratedMessageLite<
          MyGroup, MyGroup.Builder> implements
      // @@protoc_insertion_point(message_implements:gartevo.lite_equals_and_hash.MyGroup)
      MyGroupOrBuilder {
    // Use MyGroup.newBuilder() to construct.
    private MyGroup(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      // Parses the body of MyGroup. When it is read as the group extension 104 of Foo, the closing
      // end-group tag makes parseUnknownField return false, and that ends this loop.
      com.google.protobuf.UnknownFieldSetLite.Builder unknownFieldsBuilder =
          com.google.protobuf.UnknownFieldSetLite.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is (1 << 3) | 2: field 1, group_value, as a length-delimited string. The last
            // occurrence wins.
            case 10: {
              // The string is read into a local, so state changes only after a successful read.
              java.lang.String s = input.readString();
              bitField0_ |= 0x00000001;
              groupValue_ = s;
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        throw new RuntimeException(
            new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        unknownFields = unknownFieldsBuilder.build();
      }
    }
    /**
     * Bit 0x1 records whether group_value was set.
     */
    private int bitField0_;
    public static final int GROUP_VALUE_FIELD_NUMBER = 1;
    /**
     * Starts as "", so getGroupValue never returns null.
     */
    private java.lang.String groupValue_ = "";
    private static final long serialVersionUID = 0L;
    /**
     * <code>optional string group_value = 1;</code>
     */
    public boolean hasGroupValue() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string group_value = 1;</code>
     */
    public java.lang.String getGroupValue() {
      return groupValue_;
    }
    /**
     * <code>optional string group_value = 1;</code>
     */
    public com.google.protobuf.ByteString
        getGroupValueBytes() {
      // Encodes the stored String as UTF-8 into a new ByteString on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(groupValue_);
    }
    /**
     * <code>optional string group_value = 1;</code>
     * @param value The groupValue to set.
     */
    private void setGroupValue(
        java.lang.String value) {
      // Null is rejected before the presence bit or the value changes.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      groupValue_ = value;
    }
    /**
     * <code>optional string group_value = 1;</code>
     */
    private void clearGroupValue() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Resets to the default instance's value, "", and clears presence.
      groupValue_ = getDefaultInstance().getGroupValue();
    }
    /**
     * <code>optional string group_value = 1;</code>
     * @param value The bytes for groupValue to set.
     */
    private void setGroupValueBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      // Decodes UTF-8 bytes into the stored String and marks the field present.
      groupValue_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The body holds only field 1 and the unknown fields. The group's start and end tags are
      // written by the enclosing message, not here.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getGroupValue());
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // "xy" costs 4 bytes: tag, length and 2 content bytes. An unset field costs 0.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getGroupValue());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      // Only another MyGroup is compared field by field.
      if (!(obj instanceof gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup)) {
        return super.equals(obj);
      }
      gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup other = (gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup) obj;

      boolean result = true;
      // Presence is compared first, so "" and unset are not equal.
      result = result && (hasGroupValue() == other.hasGroupValue());
      if (hasGroupValue()) {
        result = result && getGroupValue()
            .equals(other.getGroupValue());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 19;
      // The class-seeded hash keeps MyGroup apart from Bar and BarPrime, which carry the same kind
      // of string field.
      hash = (41 * hash) + MyGroup.class.hashCode();
      if (hasGroupValue()) {
        hash = (37 * hash) + GROUP_VALUE_FIELD_NUMBER;
        // Set value: 53 * (37 * h + 1) + groupValue.hashCode(). Unset: no contribution.
        hash = (53 * hash) + getGroupValue().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // All overloads share the one MyGroup parser.
      return parser().parseFrom(data);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser().parseFrom(data, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser().parseFrom(data);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parser().parseFrom(data, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parser().parseFrom(input);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parser().parseFrom(input, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parser().parseDelimitedFrom(input);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parser().parseDelimitedFrom(input, extensionRegistry);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parser().parseFrom(input);
    }
    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parser().parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder starts from the default MyGroup with group_value unset.
      return ((Builder) DEFAULT_INSTANCE.toBuilder());
    }
    public static Builder newBuilder(gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup prototype) {
      // Copies a set group_value and the unknown fields from the prototype into a fresh builder.
      return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code gartevo.lite_equals_and_hash.MyGroup}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup, Builder> implements
        // @@protoc_insertion_point(builder_implements:gartevo.lite_equals_and_hash.MyGroup)
        gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroupOrBuilder {
      // Construct using gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup.newBuilder()
      private Builder() {
        // Setters call copyOnWrite first, so the default and already built messages are left
        // untouched.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string group_value = 1;</code>
       */
      @java.lang.Override
      public boolean hasGroupValue() {
        return instance.hasGroupValue();
      }
      /**
       * <code>optional string group_value = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getGroupValue() {
        return instance.getGroupValue();
      }
      /**
       * <code>optional string group_value = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGroupValueBytes() {
        return instance.getGroupValueBytes();
      }
      /**
       * <code>optional string group_value = 1;</code>
       * @param value The groupValue to set.
       * @return This builder for chaining.
       */
      public Builder setGroupValue(
          java.lang.String value) {
        copyOnWrite();
        // A null value throws inside the instance's setter, after copyOnWrite has run.
        instance.setGroupValue(value);
        return this;
      }
      /**
       * <code>optional string group_value = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearGroupValue() {
        copyOnWrite();
        instance.clearGroupValue();
        return this;
      }
      /**
       * <code>optional string group_value = 1;</code>
       * @param value The bytes for groupValue to set.
       * @return This builder for chaining.
       */
      public Builder setGroupValueBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGroupValueBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:gartevo.lite_equals_and_hash.MyGroup)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case PARSE_PARTIAL_FROM: {
          return new gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup(
              (com.google.protobuf.CodedInputStream) arg0,
              (com.google.protobuf.ExtensionRegistryLite) arg1);
        }
        case NEW_INSTANCE: {
          return new gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup(
              com.google.protobuf.Internal.EMPTY_CODED_INPUT_STREAM,
              com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());
        }
        case IS_INITIALIZED: {
          // No required fields, so always initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // The only field is a String, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case MERGE_FROM: {
          if (arg0 == getDefaultInstance()) {
            return this;
          }
          gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup other = (gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup) arg0;
          // A set group_value in other overwrites this one, and an unset one leaves it.
          if (other.hasGroupValue()) {
            bitField0_ |= 0x00000001;
            groupValue_ = other.groupValue_;
          }
          mergeUnknownFields(other.unknownFields);
          return this;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily creates MyGroup's single parser under the MyGroup.class lock.
          com.google.protobuf.Parser<gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup> parser = PARSER;
          if (parser == null) {
            synchronized (gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<
                    gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }
    /**
     * Default MyGroup parsed from an empty stream. It also serves as the default value of the
     * myGroup extension.
     */
    private static final MyGroup DEFAULT_INSTANCE = new MyGroup(
        com.google.protobuf.Internal.EMPTY_CODED_INPUT_STREAM,
        com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());

    public static gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup> PARSER;

    public static com.google.protobuf.Parser<gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup> parser() {
      // Goes through GET_PARSER on the default instance.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * Extension number for varint, matching the 101 given to its descriptor.
   */
  public static final int VARINT_FIELD_NUMBER = 101;
  /**
   * <code>optional int32 varint = 101;</code>
   */
  public static final
    com.google.protobuf.GeneratedMessageLite.GeneratedExtension<
      gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo,
      java.lang.Integer> varint = com.google.protobuf.GeneratedMessageLite
          .newSingularGeneratedExtension(
          gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo.getDefaultInstance(),
          0,
          null,
          null,
          101,
          com.google.protobuf.WireFormat.FieldType.INT32,
          java.lang.Integer.class);
  /**
   * Extension number for fixed32, matching the 102 in its descriptor.
   */
  public static final int FIXED32_FIELD_NUMBER = 102;
  /**
   * <code>optional fixed32 fixed32 = 102;</code>
   */
  public static final
    com.google.protobuf.GeneratedMessageLite.GeneratedExtension<
      gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo,
      java.lang.Integer> fixed32 = com.google.protobuf.GeneratedMessageLite
          .newSingularGeneratedExtension(
          gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo.getDefaultInstance(),
          0,
          null,
          null,
          102,
          com.google.protobuf.WireFormat.FieldType.FIXED32,
          java.lang.Integer.class);
  /**
   * Extension number for fixed64, matching the 103 in its descriptor.
   */
  public static final int FIXED64_FIELD_NUMBER = 103;
  /**
   * <code>optional fixed64 fixed64 = 103;</code>
   */
  public static final
    com.google.protobuf.GeneratedMessageLite.GeneratedExtension<
      gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo,
      java.lang.Long> fixed64 = com.google.protobuf.GeneratedMessageLite
          .newSingularGeneratedExtension(
          gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo.getDefaultInstance(),
          0L,
          null,
          null,
          103,
          com.google.protobuf.WireFormat.FieldType.FIXED64,
          java.lang.Long.class);
  /**
   * Extension number for myGroup, matching the 104 in its descriptor.
   */
  public static final int MYGROUP_FIELD_NUMBER = 104;
  /**
   * <code>optional group MyGroup = 104 { ... };</code>
   */
  public static final
    com.google.protobuf.GeneratedMessageLite.GeneratedExtension<
      gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo,
      gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup> myGroup = com.google.protobuf.GeneratedMessageLite
          .newSingularGeneratedExtension(
          gartevo.lite_equals_and_hash.LiteEqualsAndHash.Foo.getDefaultInstance(),
          gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup.getDefaultInstance(),
          gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup.getDefaultInstance(),
          null,
          104,
          com.google.protobuf.WireFormat.FieldType.GROUP,
          gartevo.lite_equals_and_hash.LiteEqualsAndHash.MyGroup.class);

  /**
   * Read-only view shared by MyGroup and MyGroup.Builder, so code that only reads group_value can
   * accept either one.
   */
  public interface MyGroupOrBuilder extends
      // @@protoc_insertion_point(interface_extends:gartevo.lite_equals_and_hash.MyGroup)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string group_value = 1;</code>
     */
    boolean hasGroupValue();
    /**
     * <code>optional string group_value = 1;</code>
     */
    java.lang.String getGroupValue();
    /**
     * <code>optional string group_value = 1;</code>
     */
    com.google.protobuf.ByteString
        getGroupValueBytes();
  }
  /**
   * No methods beyond the base read view, because Empty declares no fields.
   */
  public interface EmptyOrBuilder extends
      // @@protoc_insertion_point(interface_extends:gartevo.lite_equals_and_hash.Empty)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Read view shared by BarPrime and its Builder. Its methods mirror BarOrBuilder, but the two
   * interfaces stay separate, so a Bar is not accepted where a BarPrimeOrBuilder is required.
   */
  public interface BarPrimeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:gartevo.lite_equals_and_hash.BarPrime)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string name = 1;</code>
     */
    boolean hasName();
    /**
     * <code>optional string name = 1;</code>
     */
    java.lang.String getName();
    /**
     * <code>optional string name = 1;</code>
     */
    com.google.protobuf.ByteString
        getNameBytes();
  }
  /**
   * Read view shared by Bar and Bar.Builder. Foo.getBarOrBuilderList and getBarOrBuilder return
   * elements through this type.
   */
  public interface BarOrBuilder extends
      // @@protoc_insertion_point(interface_extends:gartevo.lite_equals_and_hash.Bar)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string name = 1;</code>
     */
    boolean hasName();
    /**
     * <code>optional string name = 1;</code>
     */
    java.lang.String getName();
    /**
     * <code>optional string name = 1;</code>
     */
    com.google.protobuf.ByteString
        getNameBytes();
  }
  /**
   * Read view shared by Foo and Foo.Builder. Extending ExtendableMessageOrBuilder adds the
   * extension readers, so callers can read varint, fixed32, fixed64, myGroup and fooExt through
   * this type as well as value and bar.
   */
  public interface FooOrBuilder extends
      // @@protoc_insertion_point(interface_extends:gartevo.lite_equals_and_hash.Foo)
      com.google.protobuf.GeneratedMessageLite.
          ExtendableMessageOrBuilder<Foo, Foo.Builder> {

    /**
     * <code>optional int32 value = 1 [default = 0];</code>
     */
    boolean hasValue();
    /**
     * <code>optional int32 value = 1 [default = 0];</code>
     */
    int getValue();

    /**
     * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
     */
    java.util.List<gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar> 
        getBarList();
    /**
     * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
     */
    gartevo.lite_equals_and_hash.LiteEqualsAndHash.Bar getBar(int index);
    /**
     * <code>repeated .gartevo.lite_equals_and_hash.Bar bar = 2;</code>
     */
    int getBarCount();
  }
}
