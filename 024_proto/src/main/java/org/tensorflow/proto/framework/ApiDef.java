/*
 * Holds one API description record as a protocol-buffer message: string fields, a visibility
 * number, a deprecation version, lists of nested Endpoint, Arg and Attr messages, and an ordered
 * list of argument-name strings. Bytes enter through the static PARSER, whose private constructor
 * reads tag by tag into the fields, and leave through writeTo, which writes each non-default field
 * in field-number order and then the unknown fields kept from parsing. A message is not changed
 * after construction. Each Builder keeps its own copy of the fields and hands them to a new
 * message in buildPartial. String fields hold either a String or a UTF-8 ByteString and convert
 * lazily, caching the converted form. Each builder list of messages lives either in a plain list
 * tracked by a bit in bitField0_ or, once a nested builder is requested, in a
 * RepeatedFieldBuilderV3, and every list accessor branches on which of the two is active.
 */
package org.tensorflow.proto.framework;

import com.google.protobuf.GeneratedMessageV3;

import java.util.ArrayList;
import java.util.List;

/**
 * Protobuf type {@code tensorflow.ApiDef}
 */
public final class ApiDef extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:tensorflow.ApiDef)
    ApiDefOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ApiDef.newBuilder() to construct.
  private ApiDef(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // Passes the builder to the superclass. Builder.buildPartial assigns the field values on the
    // new message right after this constructor returns.
    super(builder);
  }
  /**
   * Sets every field to its empty default. DEFAULT_INSTANCE uses this constructor, and the parsing
   * constructor calls it first. deprecationVersion_ is not assigned and keeps Java's default of 0.
   */
  private ApiDef() {
    graphOpName_ = "";
    deprecationMessage_ = "";
    visibility_ = 0;
    // The shared immutable empty lists stand in until the parser sees a first element. The parser
    // then swaps in a private ArrayList, so an absent field costs no allocation.
    endpoint_ = java.util.Collections.emptyList();
    inArg_ = java.util.Collections.emptyList();
    outArg_ = java.util.Collections.emptyList();
    // LazyStringArrayList.EMPTY plays the same role for arg_order: a shared, unmodifiable empty
    // string list.
    argOrder_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    attr_ = java.util.Collections.emptyList();
    summary_ = "";
    description_ = "";
    descriptionPrefix_ = "";
    descriptionSuffix_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Gives the superclass's reflective machinery a blank instance; it carries the same defaults
    // as DEFAULT_INSTANCE.
    return new ApiDef();
  }

  @Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // Returns the fields the parser did not recognise. writeTo writes them back out, and equals
    // and hashCode include them, so they survive a parse and write round trip.
    return this.unknownFields;
  }
  private ApiDef(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any bytes are read. The registry is passed down to every
    // nested readMessage call.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Local bits record which repeated fields have been given a fresh ArrayList during this parse:
    // 0x01 endpoint, 0x02 in_arg, 0x04 out_arg, 0x08 arg_order, 0x10 attr. The finally block reads
    // these bits to decide which lists to wrap as unmodifiable.
    int mutable_bitField0_ = 0;
    // Collects tags with no matching case so they can be stored on the message rather than
    // dropped.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left three bits, OR'd with the wire type. readTag
        // returns 0 at the end of input, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 10 = (1 << 3) | 2: field 1, graph_op_name, length-delimited. readStringRequireUtf8
          // throws InvalidProtocolBufferException for bytes that are not valid UTF-8.
          case 10: {
            String s = input.readStringRequireUtf8();

            // When field 1 appears more than once, each occurrence overwrites the previous one, so
            // the last value wins.
            graphOpName_ = s;
            break;
          }
          // 16 = (2 << 3) | 0: field 2, visibility, as a varint.
          case 16: {
            int rawValue = input.readEnum();

            // The raw number is stored even if it matches no Visibility constant. An unknown
            // number such as 7 is kept and later written back, and getVisibility reports it as
            // UNRECOGNIZED.
            visibility_ = rawValue;
            break;
          }
          // 26 = (3 << 3) | 2: one endpoint element. Every occurrence of tag 26 adds one element.
          case 26: {
            // The first element replaces the shared empty list with a private ArrayList and sets
            // bit 0x01. Later elements append to that same list.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              endpoint_ = new java.util.ArrayList<Endpoint>();
              mutable_bitField0_ |= 0x00000001;
            }
            // readMessage reads a length prefix and parses exactly that many bytes with Endpoint's
            // parser, passing the registry along.
            endpoint_.add(
                input.readMessage(Endpoint.parser(), extensionRegistry));
            break;
          }
          // 34 = (4 << 3) | 2: one in_arg element, kept in its own list under bit 0x02.
          case 34: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              inArg_ = new java.util.ArrayList<Arg>();
              mutable_bitField0_ |= 0x00000002;
            }
            inArg_.add(
                input.readMessage(Arg.parser(), extensionRegistry));
            break;
          }
          // 42 = (5 << 3) | 2: one out_arg element under bit 0x04. It uses the same Arg parser as
          // in_arg, but the two lists are separate.
          case 42: {
            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
              outArg_ = new java.util.ArrayList<Arg>();
              mutable_bitField0_ |= 0x00000004;
            }
            outArg_.add(
                input.readMessage(Arg.parser(), extensionRegistry));
            break;
          }
          // 50 = (6 << 3) | 2: one attr element. Its bit is 0x10, because 0x08 is already used by
          // arg_order; the finally block relies on this exact pairing.
          case 50: {
            if (!((mutable_bitField0_ & 0x00000010) != 0)) {
              attr_ = new java.util.ArrayList<Attr>();
              mutable_bitField0_ |= 0x00000010;
            }
            attr_.add(
                input.readMessage(Attr.parser(), extensionRegistry));
            break;
          }
          // 58 = (7 << 3) | 2: summary. Last occurrence wins.
          case 58: {
            String s = input.readStringRequireUtf8();

            summary_ = s;
            break;
          }
          // 66 = (8 << 3) | 2: description.
          case 66: {
            String s = input.readStringRequireUtf8();

            description_ = s;
            break;
          }
          // 74 = (9 << 3) | 2: description_prefix.
          case 74: {
            String s = input.readStringRequireUtf8();

            descriptionPrefix_ = s;
            break;
          }
          // 82 = (10 << 3) | 2: description_suffix.
          case 82: {
            String s = input.readStringRequireUtf8();

            descriptionSuffix_ = s;
            break;
          }
          // 90 = (11 << 3) | 2: one arg_order string. The string is read and UTF-8 checked before
          // the list is created, so a bad string leaves the list unchanged.
          case 90: {
            String s = input.readStringRequireUtf8();
            if (!((mutable_bitField0_ & 0x00000008) != 0)) {
              // A LazyStringArrayList is used here instead of an ArrayList, so the list can also
              // hold ByteString entries, which writeTo reads back through getRaw.
              argOrder_ = new com.google.protobuf.LazyStringArrayList();
              mutable_bitField0_ |= 0x00000008;
            }
            argOrder_.add(s);
            break;
          }
          // 98 = (12 << 3) | 2: deprecation_message.
          case 98: {
            String s = input.readStringRequireUtf8();

            deprecationMessage_ = s;
            break;
          }
          // 104 = (13 << 3) | 0: deprecation_version as a varint int32.
          case 104: {

            deprecationVersion_ = input.readInt32();
            break;
          }
          // Any other tag, including a known field number sent with an unexpected wire type, goes
          // to unknownFields. parseUnknownField returns false for an end-group tag, and that stops
          // the loop.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception. Builder.mergeFrom(CodedInputStream,
      // ...) fetches it and merges whatever was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are wrapped as InvalidProtocolBufferException so that callers face a
      // single checked exception type.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // The finally block runs on success and on failure alike. Even a partial message attached to
      // an exception ends up with unmodifiable lists and built unknown fields.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        endpoint_ = java.util.Collections.unmodifiableList(endpoint_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        inArg_ = java.util.Collections.unmodifiableList(inArg_);
      }
      if (((mutable_bitField0_ & 0x00000004) != 0)) {
        outArg_ = java.util.Collections.unmodifiableList(outArg_);
      }
      if (((mutable_bitField0_ & 0x00000010) != 0)) {
        attr_ = java.util.Collections.unmodifiableList(attr_);
      }
      if (((mutable_bitField0_ & 0x00000008) != 0)) {
        // For the lazy string list, getUnmodifiableView plays the role that
        // Collections.unmodifiableList plays for the message lists.
        argOrder_ = argOrder_.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
      // Finishes any extension data, leaving the message in its final immutable form.
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The schema descriptor lives in ApiDefProtos. hashCode mixes its hash in, and the nested
    // Visibility enum looks up its own descriptor through it.
    return ApiDefProtos.internal_static_tensorflow_ApiDef_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective field accessors the first time they are needed. setField, clearField
    // and the other descriptor-based methods on the builder go through this table.
    return ApiDefProtos.internal_static_tensorflow_ApiDef_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ApiDef.class, Builder.class);
  }

  /**
   * Protobuf enum {@code tensorflow.ApiDef.Visibility}
   */
  public enum Visibility
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * Number 0 is the default. writeTo and getSerializedSize skip the visibility field when it
     * holds 0, and Builder.mergeFrom ignores a 0 from the other message.
     */
    DEFAULT_VISIBILITY(0),
    VISIBLE(1),
    SKIP(2),
    HIDDEN(3),
    /**
     * UNRECOGNIZED stands in for any wire number outside 0..3. It has no number of its own; the -1
     * is a placeholder that getNumber refuses to return.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * Plain int copies of the numbers, usable where a compile-time constant is needed, for example
     * in switch labels.
     */
    public static final int DEFAULT_VISIBILITY_VALUE = 0;
    public static final int VISIBLE_VALUE = 1;
    public static final int SKIP_VALUE = 2;
    public static final int HIDDEN_VALUE = 3;

    @Override
    public final int getNumber() {
      // An unknown value has no wire number to give back. Builder.setVisibility therefore throws
      // if it is passed UNRECOGNIZED.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static Visibility valueOf(int value) {
      // Kept only as an alias for forNumber. getVisibility still calls it, under
      // @SuppressWarnings("deprecation").
      return forNumber(value);
    }

    /**
     * Maps a wire number to a constant and returns null for anything else. For example, 2 gives
     * SKIP and 7 gives null; callers turn that null into UNRECOGNIZED.
     */
    public static Visibility forNumber(int value) {
      switch (value) {
        case 0: return DEFAULT_VISIBILITY;
        case 1: return VISIBLE;
        case 2: return SKIP;
        case 3: return HIDDEN;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Visibility>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets library code map wire numbers to constants without knowing this enum's type. It simply
     * delegates to forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Visibility> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Visibility>() {
            @Override
            public Visibility findValueByNumber(int number) {
              return Visibility.forNumber(number);
            }
          };

    @Override
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Uses the constant's ordinal as an index into the descriptor's values. The declaration
      // order of the four numbered constants must therefore match the order in the descriptor.
      return getDescriptor().getValues().get(ordinal());
    }
    @Override
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Visibility is the first enum declared inside ApiDef's descriptor, hence index 0.
      return ApiDef.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * values() returns a new array on each call, so the array is fetched once and reused by
     * valueOf(EnumValueDescriptor).
     */
    private static final Visibility[] VALUES = values();

    public static Visibility valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Rejects a value descriptor that belongs to a different enum type before indexing into
      // VALUES.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks a descriptor made up for an unknown number; it maps to UNRECOGNIZED
      // instead of indexing the array.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Otherwise the descriptor index is used as an ordinal, with the same ordering rule as
      // getValueDescriptor.
      return VALUES[desc.getIndex()];
    }

    /**
     * The wire number for each constant. It is read only through getNumber, which guards the
     * UNRECOGNIZED case.
     */
    private final int value;

    private Visibility(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:tensorflow.ApiDef.Visibility)
  }

  /**
   * Protobuf type {@code tensorflow.ApiDef.Endpoint}
   */
  public static final class Endpoint extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:tensorflow.ApiDef.Endpoint)
      EndpointOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Endpoint.newBuilder() to construct.
    private Endpoint(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Passes the builder to the superclass; Endpoint.Builder.buildPartial then copies name_,
      // deprecated_ and deprecationVersion_ onto the new object.
      super(builder);
    }
    private Endpoint() {
      // Only name_ needs an explicit default. deprecated_ and deprecationVersion_ keep Java's
      // false and 0, which are also their wire defaults.
      name_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new Endpoint();
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private Endpoint(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      this();
      // A null registry fails fast, before the stream is touched.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 = (1 << 3) | 2: name, UTF-8 checked, last occurrence wins.
            case 10: {
              String s = input.readStringRequireUtf8();

              name_ = s;
              break;
            }
            // 24 = (3 << 3) | 0: deprecated as a varint bool. No case handles field 2, so a field
            // 2 arriving on the wire is kept as an unknown field.
            case 24: {

              deprecated_ = input.readBool();
              break;
            }
            // 32 = (4 << 3) | 0: deprecation_version as an int32 varint.
            case 32: {

              deprecationVersion_ = input.readInt32();
              break;
            }
            default: {
              // Unrecognised tags are stored, not dropped, so writeTo can emit them again.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly parsed Endpoint so a builder merge can still use the fields read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on every exit path, so a partial Endpoint still carries its unknown fields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ApiDefProtos.internal_static_tensorflow_ApiDef_Endpoint_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ApiDefProtos.internal_static_tensorflow_ApiDef_Endpoint_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Endpoint.class, Builder.class);
    }

    /**
     * hashCode mixes this number in before the name's hash.
     */
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. getName and getNameBytes each cache the form they
     * produce. The field is volatile, so the cached reference a thread writes is visible to other
     * threads; two threads racing only repeat the conversion.
     */
    private volatile Object name_;
    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      // Returns a cached String directly. Otherwise it decodes the UTF-8 bytes once and stores the
      // String for later calls.
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      }
    }
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      // The reverse conversion: the String is encoded to UTF-8 once and cached as a ByteString.
      // writeTo and getSerializedSize call this to test emptiness, which primes the cache for the
      // write.
      Object ref = name_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field number 3. Number 2 is not used by this message.
     */
    public static final int DEPRECATED_FIELD_NUMBER = 3;
    private boolean deprecated_;
    /**
     * <code>bool deprecated = 3;</code>
     * @return The deprecated.
     */
    @Override
    public boolean getDeprecated() {
      return deprecated_;
    }

    public static final int DEPRECATION_VERSION_FIELD_NUMBER = 4;
    private int deprecationVersion_;
    /**
     * <code>int32 deprecation_version = 4;</code>
     * @return The deprecationVersion.
     */
    @Override
    public int getDeprecationVersion() {
      return deprecationVersion_;
    }

    /**
     * A cache for isInitialized: -1 not yet computed, 1 true, 0 false. Endpoint has no required
     * fields, so the first call stores 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Empty strings count as unset and are not written. A name of "" therefore produces no bytes
      // for field 1.
      if (!getNameBytes().isEmpty()) {
        // writeString accepts whichever form name_ holds. Since getNameBytes has just run, that is
        // the cached ByteString.
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, name_);
      }
      // false is the default for the bool and is not written; only true produces bytes.
      if (deprecated_ != false) {
        output.writeBool(3, deprecated_);
      }
      // A version of 0 is omitted. Any other value, including a negative one, is written.
      if (deprecationVersion_ != 0) {
        output.writeInt32(4, deprecationVersion_);
      }
      // Unknown fields go after the known ones.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first computation. An Endpoint does not change after
      // construction, so the cached size stays valid.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getNameBytes().isEmpty()) {
        // computeStringSize counts the tag, the length varint and the UTF-8 bytes. For example,
        // name "abc" gives 1 + 1 + 3 = 5 bytes.
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, name_);
      }
      if (deprecated_ != false) {
        // A bool field takes one tag byte and one value byte: 2 bytes for deprecated = true.
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, deprecated_);
      }
      // Counts the tag byte plus the varint. For example, 5 takes 1 + 1 = 2 bytes, while a
      // negative int32 is sign-extended and takes 1 + 10 = 11 bytes.
      if (deprecationVersion_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, deprecationVersion_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Identity short-cut. An object that is not an Endpoint goes to the superclass, which
      // compares by descriptor and field values.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Endpoint)) {
        return super.equals(obj);
      }
      Endpoint other = (Endpoint) obj;

      // Compares through getName, so it does not matter whether either side currently holds a
      // String or a ByteString.
      if (!getName()
          .equals(other.getName())) return false;
      if (getDeprecated()
          != other.getDeprecated()) return false;
      if (getDeprecationVersion()
          != other.getDeprecationVersion()) return false;
      // Two Endpoints with identical known fields but different unknown fields are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed. A hash that really comes out as 0 is recomputed on every call,
      // but the result is the same each time.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts at 41, mixes in the descriptor with 19, then each field number with 37 and its
      // value with 53, and finally the unknown fields with 29. All arithmetic wraps as 32-bit
      // ints.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + NAME_FIELD_NUMBER;
      hash = (53 * hash) + getName().hashCode();
      hash = (37 * hash) + DEPRECATED_FIELD_NUMBER;
      // hashBoolean turns the flag into a fixed int for true and another for false, so it can be
      // mixed like the other values.
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getDeprecated());
      hash = (37 * hash) + DEPRECATION_VERSION_FIELD_NUMBER;
      hash = (53 * hash) + getDeprecationVersion();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Endpoint parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every in-memory parseFrom overload delegates to PARSER and fails with
      // InvalidProtocolBufferException on malformed input.
      return PARSER.parseFrom(data);
    }
    public static Endpoint parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Endpoint parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Endpoint parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Endpoint parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Endpoint parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Endpoint parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // The stream overloads go through parseWithIOException, so a read failure surfaces as the
      // underlying IOException rather than a wrapped one.
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Endpoint parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Endpoint parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first and then exactly that many bytes. This lets several
      // Endpoints be read one after another from one stream.
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Endpoint parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Endpoint parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Endpoint parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Goes through DEFAULT_INSTANCE.toBuilder(), which takes the branch that skips merging, so
      // the new builder starts empty.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Endpoint prototype) {
      // Starts from an empty builder and merges in the prototype's non-default fields and its
      // unknown fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Merging the default instance would copy nothing, so that case creates a bare Builder
      // directly.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // A builder created with a parent reports its changes to that parent through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code tensorflow.ApiDef.Endpoint}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:tensorflow.ApiDef.Endpoint)
        EndpointOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return ApiDefProtos.internal_static_tensorflow_ApiDef_Endpoint_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ApiDefProtos.internal_static_tensorflow_ApiDef_Endpoint_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Endpoint.class, Builder.class);
      }

      // Construct using org.tensorflow.proto.framework.ApiDef.Endpoint.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Endpoint has no message-typed fields, so there is no nested builder to create even when
       * alwaysUseFieldBuilders is set.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // super.clear() resets the unknown fields; the lines after it reset each declared field to
        // its wire default.
        super.clear();
        name_ = "";

        deprecated_ = false;

        deprecationVersion_ = 0;

        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return ApiDefProtos.internal_static_tensorflow_ApiDef_Endpoint_descriptor;
      }

      @Override
      public Endpoint getDefaultInstanceForType() {
        return Endpoint.getDefaultInstance();
      }

      @Override
      public Endpoint build() {
        Endpoint result = buildPartial();
        // Builder.isInitialized always returns true here, so build never throws for a missing
        // field and behaves like buildPartial.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Endpoint buildPartial() {
        // Copies field references as they are. String and ByteString are both immutable, so the
        // builder and the message can share them.
        Endpoint result = new Endpoint(this);
        result.name_ = name_;
        result.deprecated_ = deprecated_;
        result.deprecationVersion_ = deprecationVersion_;
        // onBuilt tells the superclass a message was produced from the current state.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // An Endpoint takes the typed merge below. Any other Message goes through the superclass's
        // reflective merge by descriptor.
        if (other instanceof Endpoint) {
          return mergeFrom((Endpoint)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Endpoint other) {
        // Merging the default instance would change nothing, so it returns at once.
        if (other == Endpoint.getDefaultInstance()) return this;
        // Only non-default values overwrite. If this builder has name "a" and other has name "",
        // the name stays "a"; if other has "b", it becomes "b".
        if (!other.getName().isEmpty()) {
          // Copies the raw stored form without converting it; getName above has already cached
          // other's String.
          name_ = other.name_;
          onChanged();
        }
        // A false flag in other leaves this builder's flag as it is; a merge can set deprecated
        // but never clear it.
        if (other.getDeprecated() != false) {
          setDeprecated(other.getDeprecated());
        }
        if (other.getDeprecationVersion() != 0) {
          setDeprecationVersion(other.getDeprecationVersion());
        }
        // Unknown fields from other are added to this builder's set rather than replacing it.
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
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Endpoint parsedMessage = null;
        try {
          // Parses into a temporary message and merges it in. If parsing fails, the finally block
          // still merges the part that was read, and the error is then rethrown.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Endpoint) e.getUnfinishedMessage();
          // unwrapIOException rethrows the original IOException when the parse failure was only
          // wrapping one.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * The builder keeps its own String or ByteString slot. It is not volatile; a builder is
       * meant to be used by one thread at a time.
       */
      private Object name_ = "";
      /**
       * <code>string name = 1;</code>
       * @return The name.
       */
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string name = 1;</code>
       * @return The bytes for name.
       */
      public com.google.protobuf.ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          name_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string name = 1;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          String value) {
        // Null is rejected. The empty string is accepted and means unset: writeTo omits it, and a
        // merge does not copy it.
        if (value == null) {
    throw new NullPointerException();
  }
  
        name_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string name = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        
        // Resets to the default instance's name, which is "".
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      /**
       * <code>string name = 1;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before storing them, so every stored ByteString can be
  // decoded by getName.
  checkByteStringIsUtf8(value);
        
        name_ = value;
        onChanged();
        return this;
      }

      /**
       * The builder copy of the deprecated flag; buildPartial copies it to the message.
       */
      private boolean deprecated_ ;
      /**
       * <code>bool deprecated = 3;</code>
       * @return The deprecated.
       */
      @Override
      public boolean getDeprecated() {
        return deprecated_;
      }
      /**
       * <code>bool deprecated = 3;</code>
       * @param value The deprecated to set.
       * @return This builder for chaining.
       */
      public Builder setDeprecated(boolean value) {
        
        // Any value is stored as given, and onChanged tells a parent builder, if any, that this
        // one changed.
        deprecated_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool deprecated = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeprecated() {
        
        deprecated_ = false;
        onChanged();
        return this;
      }

      private int deprecationVersion_ ;
      /**
       * <code>int32 deprecation_version = 4;</code>
       * @return The deprecationVersion.
       */
      @Override
      public int getDeprecationVersion() {
        return deprecationVersion_;
      }
      /**
       * <code>int32 deprecation_version = 4;</code>
       * @param value The deprecationVersion to set.
       * @return This builder for chaining.
       */
      public Builder setDeprecationVersion(int value) {

        // Any int is accepted, including negatives. Only 0 is treated as unset when writing.
        deprecationVersion_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 deprecation_version = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeprecationVersion() {

        deprecationVersion_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Replaces the unknown fields that buildPartial will attach to the result.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Adds to the current unknown fields instead of replacing them.
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:tensorflow.ApiDef.Endpoint)
    }

    // @@protoc_insertion_point(class_scope:tensorflow.ApiDef.Endpoint)
    private static final Endpoint DEFAULT_INSTANCE;
    static {
      // The shared empty Endpoint. It backs getDefaultInstance, newBuilder and the identity checks
      // in toBuilder and mergeFrom.
      DEFAULT_INSTANCE = new Endpoint();
    }

    public static Endpoint getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<Endpoint>
        PARSER = new com.google.protobuf.AbstractParser<Endpoint>() {
      @Override
      public Endpoint parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parse builds a new Endpoint through the stream constructor. Any error carries the
        // partial message.
        return new Endpoint(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<Endpoint> parser() {
      // ApiDef's parsing constructor uses this parser for each endpoint element, tag 26.
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<Endpoint> getParserForType() {
      return PARSER;
    }

    @Override
    public Endpoint getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface EndpointOrBuilder extends
      // @@protoc_insertion_point(interface_extends:tensorflow.ApiDef.Endpoint)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>bool deprecated = 3;</code>
     * @return The deprecated.
     */
    boolean getDeprecated();

    /**
     * <code>int32 deprecation_version = 4;</code>
     * @return The deprecationVersion.
     */
    int getDeprecationVersion();
  }

  /**
   * Protobuf type {@code tensorflow.ApiDef.Arg}
   */
  public static final class Arg extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:tensorflow.ApiDef.Arg)
      ArgOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Arg.newBuilder() to construct.
    private Arg(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Passes the builder to the superclass; Arg.Builder.buildPartial then copies the three
      // strings onto the new Arg.
      super(builder);
    }
    private Arg() {
      // All three fields are strings and start empty, which is also their wire default.
      name_ = "";
      renameTo_ = "";
      description_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new Arg();
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private Arg(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      this();
      // A null registry is rejected before reading.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 = (1 << 3) | 2: name.
            case 10: {
              String s = input.readStringRequireUtf8();

              name_ = s;
              break;
            }
            // 18 = (2 << 3) | 2: rename_to.
            case 18: {
              String s = input.readStringRequireUtf8();

              renameTo_ = s;
              break;
            }
            // 26 = (3 << 3) | 2: description. All three string cases keep the last occurrence
            // seen.
            case 26: {
              String s = input.readStringRequireUtf8();

              description_ = s;
              break;
            }
            default: {
              // Unrecognised tags are kept for writeTo to emit again.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partial Arg so a merging builder can still use it.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on every exit path, so a partial Arg still has its unknown fields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ApiDefProtos.internal_static_tensorflow_ApiDef_Arg_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ApiDefProtos.internal_static_tensorflow_ApiDef_Arg_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Arg.class, Builder.class);
    }

    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Either a String or a ByteString; the two getters below each cache the form they produce.
     */
    private volatile Object name_;
    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      // Decodes the UTF-8 bytes at most once and then keeps the String.
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      }
    }
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      // Encodes the String at most once. writeTo calls this first, so the bytes are ready when the
      // field is written.
      Object ref = name_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int RENAME_TO_FIELD_NUMBER = 2;
    /**
     * Same lazy dual-form storage, for rename_to.
     */
    private volatile Object renameTo_;
    /**
     * <code>string rename_to = 2;</code>
     * @return The renameTo.
     */
    @Override
    public String getRenameTo() {
      // Same decode-once caching as getName, applied to renameTo_.
      Object ref = renameTo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        renameTo_ = s;
        return s;
      }
    }
    /**
     * <code>string rename_to = 2;</code>
     * @return The bytes for renameTo.
     */
    @Override
    public com.google.protobuf.ByteString
        getRenameToBytes() {
      // Same encode-once caching, for rename_to.
      Object ref = renameTo_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        renameTo_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    /**
     * Same lazy dual-form storage, for description.
     */
    private volatile Object description_;
    /**
     * <code>string description = 3;</code>
     * @return The description.
     */
    @Override
    public String getDescription() {
      Object ref = description_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        description_ = s;
        return s;
      }
    }
    /**
     * <code>string description = 3;</code>
     * @return The bytes for description.
     */
    @Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      Object ref = description_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        description_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * No required fields, so the first check stores 1 (true) and later calls return it directly.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Each of the three strings is written only when non-empty, in field-number order 1, 2, 3.
      if (!getNameBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, name_);
      }
      if (!getRenameToBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, renameTo_);
      }
      if (!getDescriptionBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, description_);
      }
      // Unknown fields are written last.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // Returns the cached size when one exists; -1 means it has not been computed yet.
      if (size != -1) return size;

      size = 0;
      if (!getNameBytes().isEmpty()) {
        // For example, name "x" and rename_to "yy" give (1 + 1 + 1) + (1 + 1 + 2) = 7 bytes before
        // any unknown fields.
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, name_);
      }
      if (!getRenameToBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, renameTo_);
      }
      if (!getDescriptionBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, description_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Objects that are not an Arg are left to the superclass comparison.
      if (!(obj instanceof Arg)) {
        return super.equals(obj);
      }
      Arg other = (Arg) obj;

      // Compares through the String getters, so the stored form does not affect equality.
      if (!getName()
          .equals(other.getName())) return false;
      if (!getRenameTo()
          .equals(other.getRenameTo())) return false;
      if (!getDescription()
          .equals(other.getDescription())) return false;
      // Unknown fields take part in equality as well.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not cached yet, so a hash that is really 0 is recomputed each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // The same mixing scheme as Endpoint: 41, then descriptor × 19, each field number × 37 and
      // value × 53, unknown fields × 29.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + NAME_FIELD_NUMBER;
      hash = (53 * hash) + getName().hashCode();
      hash = (37 * hash) + RENAME_TO_FIELD_NUMBER;
      hash = (53 * hash) + getRenameTo().hashCode();
      hash = (37 * hash) + DESCRIPTION_FIELD_NUMBER;
      hash = (53 * hash) + getDescription().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Arg parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // All in-memory overloads delegate to PARSER and throw InvalidProtocolBufferException on bad
      // input.
      return PARSER.parseFrom(data);
    }
    public static Arg parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Arg parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Arg parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Arg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Arg parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Arg parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Arg parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Arg parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // The delimited form reads a varint length first and stops after that many bytes, leaving
      // the stream positioned at the next record.
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Arg parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Arg parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Arg parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from an empty builder through the default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Arg prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // For the default instance there is nothing to copy, so merging is skipped.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code tensorflow.ApiDef.Arg}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:tensorflow.ApiDef.Arg)
        ArgOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return ApiDefProtos.internal_static_tensorflow_ApiDef_Arg_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ApiDefProtos.internal_static_tensorflow_ApiDef_Arg_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Arg.class, Builder.class);
      }

      // Construct using org.tensorflow.proto.framework.ApiDef.Arg.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Arg has no message-typed fields, so there are no nested builders to force.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets unknown fields through the superclass, then each string to "".
        super.clear();
        name_ = "";

        renameTo_ = "";

        description_ = "";

        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return ApiDefProtos.internal_static_tensorflow_ApiDef_Arg_descriptor;
      }

      @Override
      public Arg getDefaultInstanceForType() {
        return Arg.getDefaultInstance();
      }

      @Override
      public Arg build() {
        Arg result = buildPartial();
        // Builder.isInitialized is always true, so build does not throw here.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Arg buildPartial() {
        // Shares the stored String or ByteString references with the new Arg; both types are
        // immutable.
        Arg result = new Arg(this);
        result.name_ = name_;
        result.renameTo_ = renameTo_;
        result.description_ = description_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A plain Arg takes the typed merge; other messages go through the reflective superclass
        // merge.
        if (other instanceof Arg) {
          return mergeFrom((Arg)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Arg other) {
        // Each string in other overwrites this builder's value only if it is non-empty. An Arg
        // whose fields are all empty still contributes its unknown fields.
        if (other == Arg.getDefaultInstance()) return this;
        if (!other.getName().isEmpty()) {
          name_ = other.name_;
          onChanged();
        }
        if (!other.getRenameTo().isEmpty()) {
          renameTo_ = other.renameTo_;
          onChanged();
        }
        if (!other.getDescription().isEmpty()) {
          description_ = other.description_;
          onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        // Runs even when no field changed, because the unknown fields may have changed.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Arg parsedMessage = null;
        try {
          // Failed parses still merge the part that was read, in the finally block, before the
          // exception propagates.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Arg) e.getUnfinishedMessage();
          // unwrapIOException restores the original I/O exception when that was the cause.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * The builder's own slot for name, in either String or ByteString form.
       */
      private Object name_ = "";
      /**
       * <code>string name = 1;</code>
       * @return The name.
       */
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string name = 1;</code>
       * @return The bytes for name.
       */
      public com.google.protobuf.ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          name_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string name = 1;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          String value) {
        // Null is refused; "" is accepted and means the field is unset.
        if (value == null) {
    throw new NullPointerException();
  }
  
        name_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string name = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        
        // Restores the default, the empty string.
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      /**
       * <code>string name = 1;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Only valid UTF-8 bytes are stored, so later String conversion cannot fail.
  checkByteStringIsUtf8(value);
        
        name_ = value;
        onChanged();
        return this;
      }

      /**
       * The builder's own slot for rename_to.
       */
      private Object renameTo_ = "";
      /**
       * <code>string rename_to = 2;</code>
       * @return The renameTo.
       */
      public String getRenameTo() {
        Object ref = renameTo_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          renameTo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string rename_to = 2;</code>
       * @return The bytes for renameTo.
       */
      public com.google.protobuf.ByteString
          getRenameToBytes() {
        Object ref = renameTo_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          renameTo_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string rename_to = 2;</code>
       * @param value The renameTo to set.
       * @return This builder for chaining.
       */
      public Builder setRenameTo(
          String value) {
        // Null is refused; "" means unset.
        if (value == null) {
    throw new NullPointerException();
  }
  
        renameTo_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string rename_to = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearRenameTo() {
        
        renameTo_ = getDefaultInstance().getRenameTo();
        onChanged();
        return this;
      }
      /**
       * <code>string rename_to = 2;</code>
       * @param value The bytes for renameTo to set.
       * @return This builder for chaining.
       */
      public Builder setRenameToBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Validates UTF-8 before storing the raw bytes.
  checkByteStringIsUtf8(value);
        
        renameTo_ = value;
        onChanged();
        return this;
      }

      /**
       * The builder's own slot for description.
       */
      private Object description_ = "";
      /**
       * <code>string description = 3;</code>
       * @return The description.
       */
      public String getDescription() {
        Object ref = description_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          description_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string description = 3;</code>
       * @return The bytes for description.
       */
      public com.google.protobuf.ByteString
          getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          description_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string description = 3;</code>
       * @param value The description to set.
       * @return This builder for chaining.
       */
      public Builder setDescription(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        // Stores the new text and notifies a parent builder through onChanged.
        description_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string description = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearDescription() {
        
        description_ = getDefaultInstance().getDescription();
        onChanged();
        return this;
      }
      /**
       * <code>string description = 3;</code>
       * @param value The bytes for description to set.
       * @return This builder for chaining.
       */
      public Builder setDescriptionBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Validates UTF-8 before storing, as the other byte setters do.
  checkByteStringIsUtf8(value);
        
        description_ = value;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Replaces the unknown fields the next buildPartial will carry.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:tensorflow.ApiDef.Arg)
    }

    // @@protoc_insertion_point(class_scope:tensorflow.ApiDef.Arg)
    private static final Arg DEFAULT_INSTANCE;
    static {
      // The shared empty Arg used by getDefaultInstance and by the identity checks.
      DEFAULT_INSTANCE = new Arg();
    }

    public static Arg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<Arg>
        PARSER = new com.google.protobuf.AbstractParser<Arg>() {
      @Override
      public Arg parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parse builds a new Arg from the stream. ApiDef uses this parser for both in_arg and
        // out_arg.
        return new Arg(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<Arg> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<Arg> getParserForType() {
      return PARSER;
    }

    @Override
    public Arg getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface ArgOrBuilder extends
      // @@protoc_insertion_point(interface_extends:tensorflow.ApiDef.Arg)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>string rename_to = 2;</code>
     * @return The renameTo.
     */
    String getRenameTo();
    /**
     * <code>string rename_to = 2;</code>
     * @return The bytes for renameTo.
     */
    com.google.protobuf.ByteString
        getRenameToBytes();

    /**
     * <code>string description = 3;</code>
     * @return The description.
     */
    String getDescription();
    /**
     * <code>string description = 3;</code>
     * @return The bytes for description.
     */
    com.google.protobuf.ByteString
        getDescriptionBytes();
  }

  /**
   * Protobuf type {@code tensorflow.ApiDef.Attr}
   */
  public static final class Attr extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:tensorflow.ApiDef.Attr)
      AttrOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Attr.newBuilder() to construct.
    private Attr(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Passes the builder to the superclass; Attr.Builder.buildPartial then fills in the fields,
      // building default_value from a nested builder if one is active.
      super(builder);
    }
    private Attr() {
      // Only the strings get explicit defaults. defaultValue_ stays null, which the getters treat
      // as "not set".
      name_ = "";
      renameTo_ = "";
      description_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new Attr();
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private Attr(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      this();
      // A null registry is rejected before reading.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 = (1 << 3) | 2: name.
            case 10: {
              String s = input.readStringRequireUtf8();

              name_ = s;
              break;
            }
            // 18 = (2 << 3) | 2: rename_to.
            case 18: {
              String s = input.readStringRequireUtf8();

              renameTo_ = s;
              break;
            }
            // 26 = (3 << 3) | 2: default_value, a nested AttrValue message.
            case 26: {
              AttrValue.Builder subBuilder = null;
              // A second occurrence of field 3 is merged into the first instead of replacing it.
              // The value already read is turned into a builder before the new one is parsed.
              if (defaultValue_ != null) {
                subBuilder = defaultValue_.toBuilder();
              }
              // The new occurrence is parsed on its own first.
              defaultValue_ = input.readMessage(AttrValue.parser(), extensionRegistry);
              if (subBuilder != null) {
                // The newly read message is merged on top of the earlier one, so fields set only
                // in the earlier occurrence survive.
                subBuilder.mergeFrom(defaultValue_);
                defaultValue_ = subBuilder.buildPartial();
              }

              break;
            }
            // 34 = (4 << 3) | 2: description. Its field number is 4 here, not 3 as in Arg.
            case 34: {
              String s = input.readStringRequireUtf8();

              description_ = s;
              break;
            }
            default: {
              // Unrecognised tags go to unknownFields.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partial Attr, including any default_value read so far.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on every exit path.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ApiDefProtos.internal_static_tensorflow_ApiDef_Attr_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ApiDefProtos.internal_static_tensorflow_ApiDef_Attr_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Attr.class, Builder.class);
    }

    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Same lazy String/ByteString slot as in the other messages.
     */
    private volatile Object name_;
    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      // Decodes once and caches.
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      }
    }
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      // Encodes once and caches.
      Object ref = name_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int RENAME_TO_FIELD_NUMBER = 2;
    /**
     * Lazy slot for rename_to.
     */
    private volatile Object renameTo_;
    /**
     * <code>string rename_to = 2;</code>
     * @return The renameTo.
     */
    @Override
    public String getRenameTo() {
      // Decodes once and caches.
      Object ref = renameTo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        renameTo_ = s;
        return s;
      }
    }
    /**
     * <code>string rename_to = 2;</code>
     * @return The bytes for renameTo.
     */
    @Override
    public com.google.protobuf.ByteString
        getRenameToBytes() {
      // Encodes once and caches.
      Object ref = renameTo_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        renameTo_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int DEFAULT_VALUE_FIELD_NUMBER = 3;
    /**
     * null means default_value is unset. Unlike the strings, presence is tracked separately from
     * content, so an empty AttrValue that was set still counts as present.
     */
    private AttrValue defaultValue_;
    /**
     * <code>.tensorflow.AttrValue default_value = 3;</code>
     * @return Whether the defaultValue field is set.
     */
    @Override
    public boolean hasDefaultValue() {
      // True whenever a value was read or built, even an empty AttrValue.
      return defaultValue_ != null;
    }
    /**
     * <code>.tensorflow.AttrValue default_value = 3;</code>
     * @return The defaultValue.
     */
    @Override
    public AttrValue getDefaultValue() {
      // Never returns null. When unset it gives AttrValue's default instance, so callers must use
      // hasDefaultValue to tell "unset" from "set but empty".
      return defaultValue_ == null ? AttrValue.getDefaultInstance() : defaultValue_;
    }
    /**
     * <code>.tensorflow.AttrValue default_value = 3;</code>
     */
    @Override
    public AttrValueOrBuilder getDefaultValueOrBuilder() {
      // On a message there is nothing mutable to expose, so this returns the same object as
      // getDefaultValue.
      return getDefaultValue();
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 4;
    /**
     * Lazy slot for description.
     */
    private volatile Object description_;
    /**
     * <code>string description = 4;</code>
     * @return The description.
     */
    @Override
    public String getDescription() {
      // Decodes once and caches.
      Object ref = description_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        description_ = s;
        return s;
      }
    }
    /**
     * <code>string description = 4;</code>
     * @return The bytes for description.
     */
    @Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      // Encodes once and caches.
      Object ref = description_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        description_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * No required fields, so the memo becomes 1 on the first call.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields are written in number order 1 to 4.
      if (!getNameBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, name_);
      }
      if (!getRenameToBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, renameTo_);
      }
      // Written whenever present, even if the AttrValue is empty. Presence therefore survives a
      // round trip.
      if (defaultValue_ != null) {
        output.writeMessage(3, getDefaultValue());
      }
      if (!getDescriptionBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 4, description_);
      }
      // Unknown fields are written last.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // Reuses the cached size when one has been computed.
      if (size != -1) return size;

      size = 0;
      if (!getNameBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, name_);
      }
      if (!getRenameToBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, renameTo_);
      }
      if (defaultValue_ != null) {
        // computeMessageSize counts the tag, the length varint and the nested message's own
        // serialized size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getDefaultValue());
      }
      if (!getDescriptionBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, description_);
      }
      // Adds the unknown fields' bytes so the total matches what writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Anything other than an Attr is left to the superclass.
      if (!(obj instanceof Attr)) {
        return super.equals(obj);
      }
      Attr other = (Attr) obj;

      if (!getName()
          .equals(other.getName())) return false;
      if (!getRenameTo()
          .equals(other.getRenameTo())) return false;
      // Presence is compared first: an Attr with an empty default_value set does not equal one
      // with it unset.
      if (hasDefaultValue() != other.hasDefaultValue()) return false;
      // Content is compared only when both sides have a value.
      if (hasDefaultValue()) {
        if (!getDefaultValue()
            .equals(other.getDefaultValue())) return false;
      }
      if (!getDescription()
          .equals(other.getDescription())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not cached yet.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + NAME_FIELD_NUMBER;
      hash = (53 * hash) + getName().hashCode();
      hash = (37 * hash) + RENAME_TO_FIELD_NUMBER;
      hash = (53 * hash) + getRenameTo().hashCode();
      // default_value adds to the hash only when present, which matches the presence-aware equals
      // above.
      if (hasDefaultValue()) {
        hash = (37 * hash) + DEFAULT_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getDefaultValue().hashCode();
      }
      hash = (37 * hash) + DESCRIPTION_FIELD_NUMBER;
      hash = (53 * hash) + getDescription().hashCode();
      // Unknown fields are mixed in last, with multiplier 29.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Attr parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // All in-memory overloads delegate to PARSER.
      return PARSER.parseFrom(data);
    }
    public static Attr parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Attr parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Attr parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Attr parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Attr parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Attr parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Attr parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Attr parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads one length-prefixed Attr from the stream.
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Attr parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Attr parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Attr parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from an empty builder through the default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Attr prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Skips merging when called on the default instance.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code tensorflow.ApiDef.Attr}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:tensorflow.ApiDef.Attr)
        AttrOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return ApiDefProtos.internal_static_tensorflow_ApiDef_Attr_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ApiDefProtos.internal_static_tensorflow_ApiDef_Attr_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Attr.class, Builder.class);
      }

      // Construct using org.tensorflow.proto.framework.ApiDef.Attr.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Even though Attr has a message field, this body does nothing when the flag is set. The
       * nested builder for default_value is created on demand by getDefaultValueFieldBuilder.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets unknown fields first, then each declared field.
        super.clear();
        name_ = "";

        renameTo_ = "";

        // Both branches null the stored value. The second branch also drops the nested builder, so
        // the builder returns to plain-field mode.
        if (defaultValueBuilder_ == null) {
          defaultValue_ = null;
        } else {
          defaultValue_ = null;
          defaultValueBuilder_ = null;
        }
        description_ = "";

        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return ApiDefProtos.internal_static_tensorflow_ApiDef_Attr_descriptor;
      }

      @Override
      public Attr getDefaultInstanceForType() {
        return Attr.getDefaultInstance();
      }

      @Override
      public Attr build() {
        Attr result = buildPartial();
        // Builder.isInitialized is always true, so build does not throw.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Attr buildPartial() {
        Attr result = new Attr(this);
        result.name_ = name_;
        result.renameTo_ = renameTo_;
        // In plain mode the stored value, possibly null, is copied across as is.
        if (defaultValueBuilder_ == null) {
          result.defaultValue_ = defaultValue_;
        } else {
          // In nested-builder mode the builder's current state is built, so edits made through
          // getDefaultValueBuilder appear in the result.
          result.defaultValue_ = defaultValueBuilder_.build();
        }
        result.description_ = description_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // An Attr takes the typed merge; other messages go through the superclass.
        if (other instanceof Attr) {
          return mergeFrom((Attr)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Attr other) {
        // Merging the default instance changes nothing.
        if (other == Attr.getDefaultInstance()) return this;
        // Non-empty strings in other overwrite; empty ones leave this builder's value in place.
        if (!other.getName().isEmpty()) {
          name_ = other.name_;
          onChanged();
        }
        if (!other.getRenameTo().isEmpty()) {
          renameTo_ = other.renameTo_;
          onChanged();
        }
        // default_value is merged field by field through mergeDefaultValue instead of being
        // replaced.
        if (other.hasDefaultValue()) {
          mergeDefaultValue(other.getDefaultValue());
        }
        if (!other.getDescription().isEmpty()) {
          description_ = other.description_;
          onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        // Runs even when no declared field changed.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Attr parsedMessage = null;
        try {
          // On failure the partial Attr is merged in the finally block and the original exception
          // is then rethrown.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Attr) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * The builder's own slot for name.
       */
      private Object name_ = "";
      /**
       * <code>string name = 1;</code>
       * @return The name.
       */
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string name = 1;</code>
       * @return The bytes for name.
       */
      public com.google.protobuf.ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          name_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string name = 1;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          String value) {
        // Null is refused; "" is accepted and means unset.
        if (value == null) {
    throw new NullPointerException();
  }
  
        name_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string name = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        
        // Restores the empty default.
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      /**
       * <code>string name = 1;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Only valid UTF-8 bytes are stored.
  checkByteStringIsUtf8(value);
        
        name_ = value;
        onChanged();
        return this;
      }

      /**
       * The builder's own slot for rename_to.
       */
      private Object renameTo_ = "";
      /**
       * <code>string rename_to = 2;</code>
       * @return The renameTo.
       */
      public String getRenameTo() {
        Object ref = renameTo_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          renameTo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string rename_to = 2;</code>
       * @return The bytes for renameTo.
       */
      public com.google.protobuf.ByteString
          getRenameToBytes() {
        Object ref = renameTo_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          renameTo_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string rename_to = 2;</code>
       * @param value The renameTo to set.
       * @return This builder for chaining.
       */
      public Builder setRenameTo(
          String value) {
        // Null is refused; "" means unset.
        if (value == null) {
    throw new NullPointerException();
  }
  
        renameTo_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string rename_to = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearRenameTo() {
        
        renameTo_ = getDefaultInstance().getRenameTo();
        onChanged();
        return this;
      }
      /**
       * <code>string rename_to = 2;</code>
       * @param value The bytes for renameTo to set.
       * @return This builder for chaining.
       */
      public Builder setRenameToBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Validates UTF-8 before storing.
  checkByteStringIsUtf8(value);
        
        renameTo_ = value;
        onChanged();
        return this;
      }

      /**
       * The value used in plain mode. It is nulled once defaultValueBuilder_ takes over, so only
       * one of the two holds the value at a time.
       */
      private AttrValue defaultValue_;
      /**
       * Null until getDefaultValueFieldBuilder is called. From then on, every read, write and
       * merge of default_value goes through it.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          AttrValue, AttrValue.Builder, AttrValueOrBuilder> defaultValueBuilder_;
      /**
       * <code>.tensorflow.AttrValue default_value = 3;</code>
       * @return Whether the defaultValue field is set.
       */
      public boolean hasDefaultValue() {
        // Set if a nested builder exists or a plain value is stored. Once a nested builder has
        // been requested, this stays true until clearDefaultValue.
        return defaultValueBuilder_ != null || defaultValue_ != null;
      }
      /**
       * <code>.tensorflow.AttrValue default_value = 3;</code>
       * @return The defaultValue.
       */
      public AttrValue getDefaultValue() {
        // Returns the stored value, the AttrValue default instance when unset, or the nested
        // builder's current message.
        if (defaultValueBuilder_ == null) {
          return defaultValue_ == null ? AttrValue.getDefaultInstance() : defaultValue_;
        } else {
          return defaultValueBuilder_.getMessage();
        }
      }
      /**
       * <code>.tensorflow.AttrValue default_value = 3;</code>
       */
      public Builder setDefaultValue(AttrValue value) {
        // In plain mode a null argument is rejected here and the value is stored directly. In
        // nested mode setMessage replaces the builder's content.
        if (defaultValueBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          defaultValue_ = value;
          onChanged();
        } else {
          defaultValueBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.tensorflow.AttrValue default_value = 3;</code>
       */
      public Builder setDefaultValue(
          AttrValue.Builder builderForValue) {
        if (defaultValueBuilder_ == null) {
          // Builds a snapshot from the given builder. Later edits to that builder do not reach
          // this Attr builder.
          defaultValue_ = builderForValue.build();
          onChanged();
        } else {
          defaultValueBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.tensorflow.AttrValue default_value = 3;</code>
       */
      public Builder mergeDefaultValue(AttrValue value) {
        // In plain mode, if a value exists it is copied into a new builder, value is merged on
        // top, and the result replaces it; otherwise value is stored as is. For example, an
        // existing value with field A set, merged with a value with field B set, ends with both.
        if (defaultValueBuilder_ == null) {
          if (defaultValue_ != null) {
            defaultValue_ =
              AttrValue.newBuilder(defaultValue_).mergeFrom(value).buildPartial();
          } else {
            defaultValue_ = value;
          }
          onChanged();
        } else {
          // In nested mode the merge happens inside the nested builder.
          defaultValueBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.tensorflow.AttrValue default_value = 3;</code>
       */
      public Builder clearDefaultValue() {
        // In plain mode the value is nulled and a parent builder is told. In nested mode the
        // nested builder is dropped as well, returning to plain mode.
        if (defaultValueBuilder_ == null) {
          defaultValue_ = null;
          onChanged();
        } else {
          defaultValue_ = null;
          defaultValueBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.tensorflow.AttrValue default_value = 3;</code>
       */
      public AttrValue.Builder getDefaultValueBuilder() {
        
        // Marks the change before handing out the builder, because the caller is expected to edit
        // through it.
        onChanged();
        // Switches to nested-builder mode if needed and returns the live builder, whose edits
        // appear in the next buildPartial.
        return getDefaultValueFieldBuilder().getBuilder();
      }
      /**
       * <code>.tensorflow.AttrValue default_value = 3;</code>
       */
      public AttrValueOrBuilder getDefaultValueOrBuilder() {
        // In nested mode this can return the live builder itself; otherwise it returns the stored
        // or default message.
        if (defaultValueBuilder_ != null) {
          return defaultValueBuilder_.getMessageOrBuilder();
        } else {
          return defaultValue_ == null ?
              AttrValue.getDefaultInstance() : defaultValue_;
        }
      }
      /**
       * <code>.tensorflow.AttrValue default_value = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          AttrValue, AttrValue.Builder, AttrValueOrBuilder>
          getDefaultValueFieldBuilder() {
        if (defaultValueBuilder_ == null) {
          // Seeds the nested builder with the current value, or the AttrValue default instance
          // when unset. It registers this builder as the parent for change notices and passes the
          // current clean state.
          defaultValueBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              AttrValue, AttrValue.Builder, AttrValueOrBuilder>(
                  getDefaultValue(),
                  getParentForChildren(),
                  isClean());
          // From here on defaultValueBuilder_ is the only holder of the value; code that reads
          // defaultValue_ directly must check for the nested builder first.
          defaultValue_ = null;
        }
        return defaultValueBuilder_;
      }

      /**
       * The builder's own slot for description.
       */
      private Object description_ = "";
      /**
       * <code>string description = 4;</code>
       * @return The description.
       */
      public String getDescription() {
        Object ref = description_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          description_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string description = 4;</code>
       * @return The bytes for description.
       */
      public com.google.protobuf.ByteString
          getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          description_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string description = 4;</code>
       * @param value The description to set.
       * @return This builder for chaining.
       */
      public Builder setDescription(
          String value) {
        // Null is refused; "" means unset.
        if (value == null) {
    throw new NullPointerException();
  }
  
        description_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string description = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearDescription() {
        
        description_ = getDefaultInstance().getDescription();
        onChanged();
        return this;
      }
      /**
       * <code>string description = 4;</code>
       * @param value The bytes for description to set.
       * @return This builder for chaining.
       */
      public Builder setDescriptionBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Validates UTF-8 before storing.
  checkByteStringIsUtf8(value);
        
        description_ = value;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Replaces the unknown fields for the next build.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:tensorflow.ApiDef.Attr)
    }

    // @@protoc_insertion_point(class_scope:tensorflow.ApiDef.Attr)
    private static final Attr DEFAULT_INSTANCE;
    static {
      // The shared empty Attr; its default_value is unset.
      DEFAULT_INSTANCE = new Attr();
    }

    public static Attr getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<Attr>
        PARSER = new com.google.protobuf.AbstractParser<Attr>() {
      @Override
      public Attr parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parse builds a new Attr from the stream. ApiDef uses this parser for each attr
        // element, tag 50.
        return new Attr(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<Attr> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<Attr> getParserForType() {
      return PARSER;
    }

    @Override
    public Attr getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  public interface AttrOrBuilder extends
      // @@protoc_insertion_point(interface_extends:tensorflow.ApiDef.Attr)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>string rename_to = 2;</code>
     * @return The renameTo.
     */
    String getRenameTo();
    /**
     * <code>string rename_to = 2;</code>
     * @return The bytes for renameTo.
     */
    com.google.protobuf.ByteString
        getRenameToBytes();

    /**
     * <code>.tensorflow.AttrValue default_value = 3;</code>
     * @return Whether the defaultValue field is set.
     */
    boolean hasDefaultValue();
    /**
     * <code>.tensorflow.AttrValue default_value = 3;</code>
     * @return The defaultValue.
     */
    AttrValue getDefaultValue();
    /**
     * <code>.tensorflow.AttrValue default_value = 3;</code>
     */
    AttrValueOrBuilder getDefaultValueOrBuilder();

    /**
     * <code>string description = 4;</code>
     * @return The description.
     */
    String getDescription();
    /**
     * <code>string description = 4;</code>
     * @return The bytes for description.
     */
    com.google.protobuf.ByteString
        getDescriptionBytes();
  }

  /**
   * hashCode mixes this number in before the graph_op_name hash.
   */
  public static final int GRAPH_OP_NAME_FIELD_NUMBER = 1;
  /**
   * Holds a String or a ByteString, converted and cached on demand. It is volatile so another
   * thread sees the cached reference whole.
   */
  private volatile Object graphOpName_;
  /**
   * <code>string graph_op_name = 1;</code>
   * @return The graphOpName.
   */
  @Override
  public String getGraphOpName() {
    // Returns the cached String or decodes the bytes once.
    Object ref = graphOpName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      graphOpName_ = s;
      return s;
    }
  }
  /**
   * <code>string graph_op_name = 1;</code>
   * @return The bytes for graphOpName.
   */
  @Override
  public com.google.protobuf.ByteString
      getGraphOpNameBytes() {
    // Returns the cached bytes or encodes the String once. writeTo and getSerializedSize use this
    // to test emptiness.
    Object ref = graphOpName_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      graphOpName_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Field 12, although it sits next to graph_op_name here. Field numbers, not declaration order,
   * decide where it is written.
   */
  public static final int DEPRECATION_MESSAGE_FIELD_NUMBER = 12;
  /**
   * Lazy dual-form slot for deprecation_message.
   */
  private volatile Object deprecationMessage_;
  /**
   * <code>string deprecation_message = 12;</code>
   * @return The deprecationMessage.
   */
  @Override
  public String getDeprecationMessage() {
    // Decodes once and caches.
    Object ref = deprecationMessage_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      deprecationMessage_ = s;
      return s;
    }
  }
  /**
   * <code>string deprecation_message = 12;</code>
   * @return The bytes for deprecationMessage.
   */
  @Override
  public com.google.protobuf.ByteString
      getDeprecationMessageBytes() {
    // Encodes once and caches.
    Object ref = deprecationMessage_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      deprecationMessage_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Field 13, written last among the known fields.
   */
  public static final int DEPRECATION_VERSION_FIELD_NUMBER = 13;
  private int deprecationVersion_;
  /**
   * <code>int32 deprecation_version = 13;</code>
   * @return The deprecationVersion.
   */
  @Override
  public int getDeprecationVersion() {
    return deprecationVersion_;
  }

  public static final int VISIBILITY_FIELD_NUMBER = 2;
  /**
   * Holds the raw wire number, not the enum. Numbers outside 0..3 are kept as they are.
   */
  private int visibility_;
  /**
   * <code>.tensorflow.ApiDef.Visibility visibility = 2;</code>
   * @return The enum numeric value on the wire for visibility.
   */
  @Override
  public int getVisibilityValue() {
    // Returns the stored number unchanged, including unknown ones; for example, it stays 7 when
    // getVisibility reports UNRECOGNIZED.
    return visibility_;
  }
  /**
   * <code>.tensorflow.ApiDef.Visibility visibility = 2;</code>
   * @return The visibility.
   */
  @Override
  public Visibility getVisibility() {
    // Maps the raw number through valueOf(int), which returns null for unknown numbers.
    @SuppressWarnings("deprecation")
    Visibility result = Visibility.valueOf(visibility_);
    // Turns null into UNRECOGNIZED, so this getter never returns null.
    return result == null ? Visibility.UNRECOGNIZED : result;
  }

  public static final int ENDPOINT_FIELD_NUMBER = 3;
  /**
   * After parsing or building, this holds an unmodifiable list or a shared empty list, so it is
   * returned directly without a copy.
   */
  private List<Endpoint> endpoint_;
  /**
   * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
   */
  @Override
  public List<Endpoint> getEndpointList() {
    // Hands out the message's own list. Because that list is unmodifiable, callers cannot change
    // the message through it.
    return endpoint_;
  }
  /**
   * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
   */
  @Override
  public List<? extends EndpointOrBuilder>
      getEndpointOrBuilderList() {
    // The same list, typed as the read-only interface.
    return endpoint_;
  }
  /**
   * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
   */
  @Override
  public int getEndpointCount() {
    // 0 when no endpoint was read or built.
    return endpoint_.size();
  }
  /**
   * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
   */
  @Override
  public Endpoint getEndpoint(int index) {
    // List.get throws IndexOutOfBoundsException for an index outside 0..count-1.
    return endpoint_.get(index);
  }
  /**
   * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
   */
  @Override
  public EndpointOrBuilder getEndpointOrBuilder(
      int index) {
    return endpoint_.get(index);
  }

  public static final int IN_ARG_FIELD_NUMBER = 4;
  /**
   * Same storage rule as endpoint_, for input arguments.
   */
  private List<Arg> inArg_;
  /**
   * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
   */
  @Override
  public List<Arg> getInArgList() {
    // Returns the message's own unmodifiable list.
    return inArg_;
  }
  /**
   * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
   */
  @Override
  public List<? extends ArgOrBuilder>
      getInArgOrBuilderList() {
    return inArg_;
  }
  /**
   * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
   */
  @Override
  public int getInArgCount() {
    // Number of input arguments, 0 if none.
    return inArg_.size();
  }
  /**
   * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
   */
  @Override
  public Arg getInArg(int index) {
    // Throws IndexOutOfBoundsException for a bad index.
    return inArg_.get(index);
  }
  /**
   * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
   */
  @Override
  public ArgOrBuilder getInArgOrBuilder(
      int index) {
    return inArg_.get(index);
  }

  public static final int OUT_ARG_FIELD_NUMBER = 5;
  /**
   * Same storage rule, for output arguments. This list is separate from inArg_ even though both
   * hold Arg.
   */
  private List<Arg> outArg_;
  /**
   * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
   */
  @Override
  public List<Arg> getOutArgList() {
    // Returns the message's own unmodifiable list.
    return outArg_;
  }
  /**
   * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
   */
  @Override
  public List<? extends ArgOrBuilder>
      getOutArgOrBuilderList() {
    return outArg_;
  }
  /**
   * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
   */
  @Override
  public int getOutArgCount() {
    // Number of output arguments.
    return outArg_.size();
  }
  /**
   * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
   */
  @Override
  public Arg getOutArg(int index) {
    return outArg_.get(index);
  }
  /**
   * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
   */
  @Override
  public ArgOrBuilder getOutArgOrBuilder(
      int index) {
    return outArg_.get(index);
  }

  public static final int ARG_ORDER_FIELD_NUMBER = 11;
  /**
   * A lazy string list whose entries may be String or ByteString. writeTo reads the raw entries
   * through getRaw and so avoids decoding them.
   */
  private com.google.protobuf.LazyStringList argOrder_;
  /**
   * <code>repeated string arg_order = 11;</code>
   * @return A list containing the argOrder.
   */
  public com.google.protobuf.ProtocolStringList
      getArgOrderList() {
    // Returns the list itself. The parsing constructor and buildPartial make it unmodifiable or
    // leave it as the shared empty list.
    return argOrder_;
  }
  /**
   * <code>repeated string arg_order = 11;</code>
   * @return The count of argOrder.
   */
  public int getArgOrderCount() {
    // Number of entries, 0 if none.
    return argOrder_.size();
  }
  /**
   * <code>repeated string arg_order = 11;</code>
   * @param index The index of the element to return.
   * @return The argOrder at the given index.
   */
  public String getArgOrder(int index) {
    // Returns the entry as a String, converting a stored ByteString if needed.
    return argOrder_.get(index);
  }
  /**
   * <code>repeated string arg_order = 11;</code>
   * @param index The index of the value to return.
   * @return The bytes of the argOrder at the given index.
   */
  public com.google.protobuf.ByteString
      getArgOrderBytes(int index) {
    // Returns the entry as UTF-8 bytes, converting a stored String if needed.
    return argOrder_.getByteString(index);
  }

  public static final int ATTR_FIELD_NUMBER = 6;
  /**
   * Same storage rule as the other message lists, for attr elements.
   */
  private List<Attr> attr_;
  /**
   * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
   */
  @Override
  public List<Attr> getAttrList() {
    // Returns the message's own unmodifiable list.
    return attr_;
  }
  /**
   * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
   */
  @Override
  public List<? extends AttrOrBuilder>
      getAttrOrBuilderList() {
    return attr_;
  }
  /**
   * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
   */
  @Override
  public int getAttrCount() {
    // Number of attr elements.
    return attr_.size();
  }
  /**
   * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
   */
  @Override
  public Attr getAttr(int index) {
    // Throws IndexOutOfBoundsException for a bad index.
    return attr_.get(index);
  }
  /**
   * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
   */
  @Override
  public AttrOrBuilder getAttrOrBuilder(
      int index) {
    return attr_.get(index);
  }

  public static final int SUMMARY_FIELD_NUMBER = 7;
  /**
   * Lazy dual-form slot for summary.
   */
  private volatile Object summary_;
  /**
   * <code>string summary = 7;</code>
   * @return The summary.
   */
  @Override
  public String getSummary() {
    // Decodes once and caches.
    Object ref = summary_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      summary_ = s;
      return s;
    }
  }
  /**
   * <code>string summary = 7;</code>
   * @return The bytes for summary.
   */
  @Override
  public com.google.protobuf.ByteString
      getSummaryBytes() {
    // Encodes once and caches.
    Object ref = summary_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      summary_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 8;
  /**
   * Lazy dual-form slot for description, field 8.
   */
  private volatile Object description_;
  /**
   * <code>string description = 8;</code>
   * @return The description.
   */
  @Override
  public String getDescription() {
    // Decodes once and caches.
    Object ref = description_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      description_ = s;
      return s;
    }
  }
  /**
   * <code>string description = 8;</code>
   * @return The bytes for description.
   */
  @Override
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    // Encodes once and caches.
    Object ref = description_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      description_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int DESCRIPTION_PREFIX_FIELD_NUMBER = 9;
  /**
   * Lazy dual-form slot for description_prefix.
   */
  private volatile Object descriptionPrefix_;
  /**
   * <code>string description_prefix = 9;</code>
   * @return The descriptionPrefix.
   */
  @Override
  public String getDescriptionPrefix() {
    // Decodes once and caches.
    Object ref = descriptionPrefix_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      descriptionPrefix_ = s;
      return s;
    }
  }
  /**
   * <code>string description_prefix = 9;</code>
   * @return The bytes for descriptionPrefix.
   */
  @Override
  public com.google.protobuf.ByteString
      getDescriptionPrefixBytes() {
    // Encodes once and caches.
    Object ref = descriptionPrefix_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      descriptionPrefix_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int DESCRIPTION_SUFFIX_FIELD_NUMBER = 10;
  /**
   * Lazy dual-form slot for description_suffix.
   */
  private volatile Object descriptionSuffix_;
  /**
   * <code>string description_suffix = 10;</code>
   * @return The descriptionSuffix.
   */
  @Override
  public String getDescriptionSuffix() {
    // Decodes once and caches.
    Object ref = descriptionSuffix_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      descriptionSuffix_ = s;
      return s;
    }
  }
  /**
   * <code>string description_suffix = 10;</code>
   * @return The bytes for descriptionSuffix.
   */
  @Override
  public com.google.protobuf.ByteString
      getDescriptionSuffixBytes() {
    // Encodes once and caches.
    Object ref = descriptionSuffix_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      descriptionSuffix_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * -1 means not checked yet. ApiDef has no required fields, so the first call stores 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in number order 1 through 13, whatever their declaration order in this
    // class, followed by unknown fields.
    if (!getGraphOpNameBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, graphOpName_);
    }
    // The default visibility, 0, is not written. An unknown raw number such as 7 is written as it
    // is.
    if (visibility_ != Visibility.DEFAULT_VISIBILITY.getNumber()) {
      output.writeEnum(2, visibility_);
    }
    // Each element gets its own tag 3 and length prefix; an empty list writes nothing. The same
    // holds for fields 4, 5 and 6 below.
    for (int i = 0; i < endpoint_.size(); i++) {
      output.writeMessage(3, endpoint_.get(i));
    }
    for (int i = 0; i < inArg_.size(); i++) {
      output.writeMessage(4, inArg_.get(i));
    }
    for (int i = 0; i < outArg_.size(); i++) {
      output.writeMessage(5, outArg_.get(i));
    }
    for (int i = 0; i < attr_.size(); i++) {
      output.writeMessage(6, attr_.get(i));
    }
    // Each string field from 7 to 10 is written only when non-empty.
    if (!getSummaryBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 7, summary_);
    }
    if (!getDescriptionBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 8, description_);
    }
    if (!getDescriptionPrefixBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 9, descriptionPrefix_);
    }
    if (!getDescriptionSuffixBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 10, descriptionSuffix_);
    }
    // One tag-11 entry per string, in list order. Empty strings inside the list are still written,
    // because element presence is positional.
    for (int i = 0; i < argOrder_.size(); i++) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 11, argOrder_.getRaw(i));
    }
    // Field 12 is written only when non-empty.
    if (!getDeprecationMessageBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 12, deprecationMessage_);
    }
    // Field 13 is written only when non-zero.
    if (deprecationVersion_ != 0) {
      output.writeInt32(13, deprecationVersion_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // Reuses the cached size. The message does not change, so the value computed once stays valid.
    if (size != -1) return size;

    size = 0;
    // Sums tag, length and bytes for each non-empty string field.
    if (!getGraphOpNameBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, graphOpName_);
    }
    // Visibility costs one tag byte plus a varint, and only when the number is non-zero.
    if (visibility_ != Visibility.DEFAULT_VISIBILITY.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, visibility_);
    }
    // Each list element costs its tag, its length varint and its own serialized size.
    for (int i = 0; i < endpoint_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, endpoint_.get(i));
    }
    for (int i = 0; i < inArg_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, inArg_.get(i));
    }
    for (int i = 0; i < outArg_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, outArg_.get(i));
    }
    for (int i = 0; i < attr_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, attr_.get(i));
    }
    if (!getSummaryBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(7, summary_);
    }
    if (!getDescriptionBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(8, description_);
    }
    if (!getDescriptionPrefixBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, descriptionPrefix_);
    }
    if (!getDescriptionSuffixBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(10, descriptionSuffix_);
    }
    {
      // arg_order is counted in two parts: the length-prefixed payload of each string, and one tag
      // byte per string.
      int dataSize = 0;
      for (int i = 0; i < argOrder_.size(); i++) {
        // computeStringSizeNoTag counts the length varint plus the UTF-8 bytes, working on
        // whichever form getRaw returns.
        dataSize += computeStringSizeNoTag(argOrder_.getRaw(i));
      }
      size += dataSize;
      // Tag 90 fits in a single varint byte, so each entry adds exactly 1. For example, ["x",
      // "yz"] gives (1 + 1) + (1 + 2) = 5 payload bytes plus 2 tag bytes, 7 in all.
      size += 1 * getArgOrderList().size();
    }
    if (!getDeprecationMessageBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(12, deprecationMessage_);
    }
    // The int32 size includes its tag byte; a negative version costs 11 bytes in total.
    if (deprecationVersion_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(13, deprecationVersion_);
    }
    size += unknownFields.getSerializedSize();
    // Caches the total for later writeTo and getSerializedSize calls.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects that are not an ApiDef go to the superclass comparison.
    if (!(obj instanceof ApiDef)) {
      return super.equals(obj);
    }
    ApiDef other = (ApiDef) obj;

    // Strings are compared through their String getters, so the stored form does not matter.
    if (!getGraphOpName()
        .equals(other.getGraphOpName())) return false;
    if (!getDeprecationMessage()
        .equals(other.getDeprecationMessage())) return false;
    if (getDeprecationVersion()
        != other.getDeprecationVersion()) return false;
    // Visibility is compared by raw number. Two messages holding different unknown numbers are
    // unequal, even though both report UNRECOGNIZED.
    if (visibility_ != other.visibility_) return false;
    // List equality is element by element and order-sensitive: [a, b] does not equal [b, a].
    if (!getEndpointList()
        .equals(other.getEndpointList())) return false;
    if (!getInArgList()
        .equals(other.getInArgList())) return false;
    if (!getOutArgList()
        .equals(other.getOutArgList())) return false;
    // arg_order is compared as a list of strings, in order.
    if (!getArgOrderList()
        .equals(other.getArgOrderList())) return false;
    if (!getAttrList()
        .equals(other.getAttrList())) return false;
    if (!getSummary()
        .equals(other.getSummary())) return false;
    if (!getDescription()
        .equals(other.getDescription())) return false;
    if (!getDescriptionPrefix()
        .equals(other.getDescriptionPrefix())) return false;
    if (!getDescriptionSuffix()
        .equals(other.getDescriptionSuffix())) return false;
    // Unknown fields take part in equality.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not computed. A real hash of 0 is recomputed each time, with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts at 41, mixes in the descriptor with 19, then each field number with 37 and its value
    // with 53.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + GRAPH_OP_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getGraphOpName().hashCode();
    hash = (37 * hash) + DEPRECATION_MESSAGE_FIELD_NUMBER;
    hash = (53 * hash) + getDeprecationMessage().hashCode();
    hash = (37 * hash) + DEPRECATION_VERSION_FIELD_NUMBER;
    hash = (53 * hash) + getDeprecationVersion();
    hash = (37 * hash) + VISIBILITY_FIELD_NUMBER;
    // Uses the raw number, consistent with equals comparing visibility_ directly.
    hash = (53 * hash) + visibility_;
    // Repeated fields contribute only when non-empty, whereas scalar and string fields always do,
    // even at their defaults.
    if (getEndpointCount() > 0) {
      hash = (37 * hash) + ENDPOINT_FIELD_NUMBER;
      hash = (53 * hash) + getEndpointList().hashCode();
    }
    if (getInArgCount() > 0) {
      hash = (37 * hash) + IN_ARG_FIELD_NUMBER;
      hash = (53 * hash) + getInArgList().hashCode();
    }
    if (getOutArgCount() > 0) {
      hash = (37 * hash) + OUT_ARG_FIELD_NUMBER;
      hash = (53 * hash) + getOutArgList().hashCode();
    }
    if (getArgOrderCount() > 0) {
      hash = (37 * hash) + ARG_ORDER_FIELD_NUMBER;
      hash = (53 * hash) + getArgOrderList().hashCode();
    }
    if (getAttrCount() > 0) {
      hash = (37 * hash) + ATTR_FIELD_NUMBER;
      hash = (53 * hash) + getAttrList().hashCode();
    }
    hash = (37 * hash) + SUMMARY_FIELD_NUMBER;
    hash = (53 * hash) + getSummary().hashCode();
    hash = (37 * hash) + DESCRIPTION_FIELD_NUMBER;
    hash = (53 * hash) + getDescription().hashCode();
    hash = (37 * hash) + DESCRIPTION_PREFIX_FIELD_NUMBER;
    hash = (53 * hash) + getDescriptionPrefix().hashCode();
    hash = (37 * hash) + DESCRIPTION_SUFFIX_FIELD_NUMBER;
    hash = (53 * hash) + getDescriptionSuffix().hashCode();
    // Unknown fields are mixed in last, with 29, and the result is cached.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ApiDef parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every in-memory overload delegates to PARSER and throws InvalidProtocolBufferException on
    // malformed bytes.
    return PARSER.parseFrom(data);
  }
  public static ApiDef parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ApiDef parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ApiDef parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ApiDef parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ApiDef parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ApiDef parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The stream overloads surface read failures as the underlying IOException.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ApiDef parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static ApiDef parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix, then exactly that many bytes, so consecutive ApiDefs can share
    // one stream.
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ApiDef parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ApiDef parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ApiDef parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Goes through the default instance, which yields a fresh, empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ApiDef prototype) {
    // Copies the prototype's non-default fields, list elements and unknown fields into a fresh
    // builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so merging is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes to that parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code tensorflow.ApiDef}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:tensorflow.ApiDef)
      ApiDefOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ApiDefProtos.internal_static_tensorflow_ApiDef_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ApiDefProtos.internal_static_tensorflow_ApiDef_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ApiDef.class, Builder.class);
    }

    // Construct using org.tensorflow.proto.framework.ApiDef.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the library flag alwaysUseFieldBuilders is set, each of the four message lists switches
     * to nested-builder mode at once. arg_order holds strings and has no such mode.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getEndpointFieldBuilder();
        getInArgFieldBuilder();
        getOutArgFieldBuilder();
        getAttrFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // super.clear() resets the unknown fields; the lines after it reset every declared field.
      super.clear();
      graphOpName_ = "";

      deprecationMessage_ = "";

      deprecationVersion_ = 0;

      visibility_ = 0;

      // In plain mode the shared empty list replaces the old one and bit 0x01 is cleared, so the
      // next mutation copies first. In nested mode the field builder empties itself.
      if (endpointBuilder_ == null) {
        endpoint_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        endpointBuilder_.clear();
      }
      if (inArgBuilder_ == null) {
        inArg_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        inArgBuilder_.clear();
      }
      if (outArgBuilder_ == null) {
        outArg_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        outArgBuilder_.clear();
      }
      // arg_order returns to the shared empty lazy list, and its bit 0x08 is cleared.
      argOrder_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000008);
      if (attrBuilder_ == null) {
        attr_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
      } else {
        attrBuilder_.clear();
      }
      summary_ = "";

      description_ = "";

      descriptionPrefix_ = "";

      descriptionSuffix_ = "";

      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return ApiDefProtos.internal_static_tensorflow_ApiDef_descriptor;
    }

    @Override
    public ApiDef getDefaultInstanceForType() {
      return ApiDef.getDefaultInstance();
    }

    @Override
    public ApiDef build() {
      ApiDef result = buildPartial();
      // Builder.isInitialized is always true, so build never throws for missing fields.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ApiDef buildPartial() {
      // Scalars and string slots are copied as references. Each list is handed over as described
      // below.
      ApiDef result = new ApiDef(this);
      int from_bitField0_ = bitField0_;
      result.graphOpName_ = graphOpName_;
      result.deprecationMessage_ = deprecationMessage_;
      result.deprecationVersion_ = deprecationVersion_;
      result.visibility_ = visibility_;
      if (endpointBuilder_ == null) {
        // If the builder owns a private mutable list, that list is wrapped as unmodifiable and the
        // bit is cleared. The next add, set or remove on the builder then copies into a new
        // ArrayList instead of changing the list the built message now holds.
        if (((bitField0_ & 0x00000001) != 0)) {
          endpoint_ = java.util.Collections.unmodifiableList(endpoint_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        // Without the bit, the list is already shared and unmodifiable, either the empty list or
        // one adopted from a merged message, and it can be passed on as it is.
        result.endpoint_ = endpoint_;
      } else {
        // In nested mode the field builder produces the list from its current elements.
        result.endpoint_ = endpointBuilder_.build();
      }
      if (inArgBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0)) {
          inArg_ = java.util.Collections.unmodifiableList(inArg_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.inArg_ = inArg_;
      } else {
        result.inArg_ = inArgBuilder_.build();
      }
      if (outArgBuilder_ == null) {
        if (((bitField0_ & 0x00000004) != 0)) {
          outArg_ = java.util.Collections.unmodifiableList(outArg_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.outArg_ = outArg_;
      } else {
        result.outArg_ = outArgBuilder_.build();
      }
      // arg_order follows the same hand-over rule, using the lazy list's unmodifiable view.
      if (((bitField0_ & 0x00000008) != 0)) {
        argOrder_ = argOrder_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000008);
      }
      result.argOrder_ = argOrder_;
      if (attrBuilder_ == null) {
        if (((bitField0_ & 0x00000010) != 0)) {
          attr_ = java.util.Collections.unmodifiableList(attr_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.attr_ = attr_;
      } else {
        result.attr_ = attrBuilder_.build();
      }
      result.summary_ = summary_;
      result.description_ = description_;
      result.descriptionPrefix_ = descriptionPrefix_;
      result.descriptionSuffix_ = descriptionSuffix_;
      // Notifies the superclass that a message was produced.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // An ApiDef takes the typed merge; any other Message goes through the reflective superclass
      // merge.
      if (other instanceof ApiDef) {
        return mergeFrom((ApiDef)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ApiDef other) {
      // Merging the default instance changes nothing.
      if (other == ApiDef.getDefaultInstance()) return this;
      // Each string overwrites this builder's value only when other's is non-empty; merging an
      // empty string leaves the current text.
      if (!other.getGraphOpName().isEmpty()) {
        graphOpName_ = other.graphOpName_;
        onChanged();
      }
      if (!other.getDeprecationMessage().isEmpty()) {
        deprecationMessage_ = other.deprecationMessage_;
        onChanged();
      }
      // Goes through the setter, so onChanged also fires for this field.
      if (other.getDeprecationVersion() != 0) {
        setDeprecationVersion(other.getDeprecationVersion());
      }
      // Only a non-zero raw number is copied, and unknown numbers are copied as they are. A merge
      // can therefore change visibility but never reset it to 0.
      if (other.visibility_ != 0) {
        setVisibilityValue(other.getVisibilityValue());
      }
      if (endpointBuilder_ == null) {
        // An empty list in other contributes nothing and leaves the bit as it is.
        if (!other.endpoint_.isEmpty()) {
          // When this builder's list is empty, it adopts other's unmodifiable list and clears bit
          // 0x01; a later mutation copies it first. Otherwise the lists are concatenated, so [a]
          // merged with [b, c] gives [a, b, c].
          if (endpoint_.isEmpty()) {
            endpoint_ = other.endpoint_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureEndpointIsMutable();
            endpoint_.addAll(other.endpoint_);
          }
          onChanged();
        }
      } else {
        if (!other.endpoint_.isEmpty()) {
          // In nested mode with no elements yet, the field builder is disposed of and other's list
          // is adopted as a plain list. A new field builder is created only when
          // alwaysUseFieldBuilders is set.
          if (endpointBuilder_.isEmpty()) {
            endpointBuilder_.dispose();
            endpointBuilder_ = null;
            endpoint_ = other.endpoint_;
            bitField0_ = (bitField0_ & ~0x00000001);
            endpointBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getEndpointFieldBuilder() : null;
          } else {
            // A field builder that already has elements appends other's messages after them.
            endpointBuilder_.addAllMessages(other.endpoint_);
          }
        }
      }
      // in_arg follows the same merge rule as endpoint, using bit 0x02.
      if (inArgBuilder_ == null) {
        if (!other.inArg_.isEmpty()) {
          if (inArg_.isEmpty()) {
            inArg_ = other.inArg_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureInArgIsMutable();
            inArg_.addAll(other.inArg_);
          }
          onChanged();
        }
      } else {
        if (!other.inArg_.isEmpty()) {
          if (inArgBuilder_.isEmpty()) {
            inArgBuilder_.dispose();
            inArgBuilder_ = null;
            inArg_ = other.inArg_;
            bitField0_ = (bitField0_ & ~0x00000002);
            inArgBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getInArgFieldBuilder() : null;
          } else {
            inArgBuilder_.addAllMessages(other.inArg_);
          }
        }
      }
      // out_arg follows the same merge rule, using bit 0x04.
      if (outArgBuilder_ == null) {
        if (!other.outArg_.isEmpty()) {
          if (outArg_.isEmpty()) {
            outArg_ = other.outArg_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureOutArgIsMutable();
            outArg_.addAll(other.outArg_);
          }
          onChanged();
        }
      } else {
        if (!other.outArg_.isEmpty()) {
          if (outArgBuilder_.isEmpty()) {
            outArgBuilder_.dispose();
            outArgBuilder_ = null;
            outArg_ = other.outArg_;
            bitField0_ = (bitField0_ & ~0x00000004);
            outArgBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getOutArgFieldBuilder() : null;
          } else {
            outArgBuilder_.addAllMessages(other.outArg_);
          }
        }
      }
      // arg_order adopts or appends like the message lists. It has no nested-builder mode, so
      // there is only the plain branch, with bit 0x08.
      if (!other.argOrder_.isEmpty()) {
        if (argOrder_.isEmpty()) {
          argOrder_ = other.argOrder_;
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          ensureArgOrderIsMutable();
          argOrder_.addAll(other.argOrder_);
        }
        onChanged();
      }
      // attr follows the same merge rule, using bit 0x10.
      if (attrBuilder_ == null) {
        if (!other.attr_.isEmpty()) {
          if (attr_.isEmpty()) {
            attr_ = other.attr_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureAttrIsMutable();
            attr_.addAll(other.attr_);
          }
          onChanged();
        }
      } else {
        if (!other.attr_.isEmpty()) {
          if (attrBuilder_.isEmpty()) {
            attrBuilder_.dispose();
            attrBuilder_ = null;
            attr_ = other.attr_;
            bitField0_ = (bitField0_ & ~0x00000010);
            attrBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getAttrFieldBuilder() : null;
          } else {
            attrBuilder_.addAllMessages(other.attr_);
          }
        }
      }
      // Each of the remaining strings overwrites only when other's value is non-empty.
      if (!other.getSummary().isEmpty()) {
        summary_ = other.summary_;
        onChanged();
      }
      if (!other.getDescription().isEmpty()) {
        description_ = other.description_;
        onChanged();
      }
      if (!other.getDescriptionPrefix().isEmpty()) {
        descriptionPrefix_ = other.descriptionPrefix_;
        onChanged();
      }
      if (!other.getDescriptionSuffix().isEmpty()) {
        descriptionSuffix_ = other.descriptionSuffix_;
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      // Runs even if nothing else changed, since the unknown fields may have.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      ApiDef parsedMessage = null;
      try {
        // A failed parse still merges the fields read before the error, in the finally block, and
        // then rethrows.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (ApiDef) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Ownership bits for the plain lists: 0x01 endpoint, 0x02 in_arg, 0x04 out_arg, 0x08
     * arg_order, 0x10 attr. A set bit means the list is a private mutable copy that may be changed
     * in place; a clear bit means it must be copied first.
     */
    private int bitField0_;

    /**
     * The builder's own String or ByteString slot for graph_op_name.
     */
    private Object graphOpName_ = "";
    /**
     * <code>string graph_op_name = 1;</code>
     * @return The graphOpName.
     */
    public String getGraphOpName() {
      // Decodes once and caches.
      Object ref = graphOpName_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        graphOpName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string graph_op_name = 1;</code>
     * @return The bytes for graphOpName.
     */
    public com.google.protobuf.ByteString
        getGraphOpNameBytes() {
      // Encodes once and caches.
      Object ref = graphOpName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        graphOpName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string graph_op_name = 1;</code>
     * @param value The graphOpName to set.
     * @return This builder for chaining.
     */
    public Builder setGraphOpName(
        String value) {
      // Null is refused; "" is accepted and means unset.
      if (value == null) {
    throw new NullPointerException();
  }
  
      graphOpName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string graph_op_name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearGraphOpName() {
      
      // Restores the empty default.
      graphOpName_ = getDefaultInstance().getGraphOpName();
      onChanged();
      return this;
    }
    /**
     * <code>string graph_op_name = 1;</code>
     * @param value The bytes for graphOpName to set.
     * @return This builder for chaining.
     */
    public Builder setGraphOpNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Only valid UTF-8 bytes are stored.
  checkByteStringIsUtf8(value);
      
      graphOpName_ = value;
      onChanged();
      return this;
    }

    /**
     * The builder's own slot for deprecation_message.
     */
    private Object deprecationMessage_ = "";
    /**
     * <code>string deprecation_message = 12;</code>
     * @return The deprecationMessage.
     */
    public String getDeprecationMessage() {
      Object ref = deprecationMessage_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        deprecationMessage_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string deprecation_message = 12;</code>
     * @return The bytes for deprecationMessage.
     */
    public com.google.protobuf.ByteString
        getDeprecationMessageBytes() {
      Object ref = deprecationMessage_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        deprecationMessage_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string deprecation_message = 12;</code>
     * @param value The deprecationMessage to set.
     * @return This builder for chaining.
     */
    public Builder setDeprecationMessage(
        String value) {
      // Null is refused; "" means unset.
      if (value == null) {
    throw new NullPointerException();
  }
  
      deprecationMessage_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string deprecation_message = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeprecationMessage() {
      
      deprecationMessage_ = getDefaultInstance().getDeprecationMessage();
      onChanged();
      return this;
    }
    /**
     * <code>string deprecation_message = 12;</code>
     * @param value The bytes for deprecationMessage to set.
     * @return This builder for chaining.
     */
    public Builder setDeprecationMessageBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Validates UTF-8 before storing.
  checkByteStringIsUtf8(value);
      
      deprecationMessage_ = value;
      onChanged();
      return this;
    }

    /**
     * The builder's copy of deprecation_version; 0 is the default and is not written.
     */
    private int deprecationVersion_ ;
    /**
     * <code>int32 deprecation_version = 13;</code>
     * @return The deprecationVersion.
     */
    @Override
    public int getDeprecationVersion() {
      return deprecationVersion_;
    }
    /**
     * <code>int32 deprecation_version = 13;</code>
     * @param value The deprecationVersion to set.
     * @return This builder for chaining.
     */
    public Builder setDeprecationVersion(int value) {

      // Any int is accepted; only 0 counts as unset when writing.
      deprecationVersion_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 deprecation_version = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeprecationVersion() {

      deprecationVersion_ = 0;
      onChanged();
      return this;
    }

    /**
     * The raw visibility number, 0 by default.
     */
    private int visibility_ = 0;
    /**
     * <code>.tensorflow.ApiDef.Visibility visibility = 2;</code>
     * @return The enum numeric value on the wire for visibility.
     */
    @Override
    public int getVisibilityValue() {
      // Returns the raw number, including values outside 0..3.
      return visibility_;
    }
    /**
     * <code>.tensorflow.ApiDef.Visibility visibility = 2;</code>
     * @param value The enum numeric value on the wire for visibility to set.
     * @return This builder for chaining.
     */
    public Builder setVisibilityValue(int value) {
      
      // No range check: any int is stored, and getVisibility then reports numbers outside 0..3 as
      // UNRECOGNIZED.
      visibility_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.tensorflow.ApiDef.Visibility visibility = 2;</code>
     * @return The visibility.
     */
    @Override
    public Visibility getVisibility() {
      @SuppressWarnings("deprecation")
      Visibility result = Visibility.valueOf(visibility_);
      // Never returns null; unknown numbers become UNRECOGNIZED.
      return result == null ? Visibility.UNRECOGNIZED : result;
    }
    /**
     * <code>.tensorflow.ApiDef.Visibility visibility = 2;</code>
     * @param value The visibility to set.
     * @return This builder for chaining.
     */
    public Builder setVisibility(Visibility value) {
      // Null is rejected before getNumber is called.
      if (value == null) {
        throw new NullPointerException();
      }
      
      // getNumber throws IllegalArgumentException for UNRECOGNIZED, so that constant cannot be
      // stored through this setter.
      visibility_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.tensorflow.ApiDef.Visibility visibility = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearVisibility() {
      
      // Resets to DEFAULT_VISIBILITY, number 0.
      visibility_ = 0;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared empty list. The first mutation replaces it through
     * ensureEndpointIsMutable.
     */
    private List<Endpoint> endpoint_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: unless bit 0x01 says the list is already private, it is copied into a new
     * ArrayList first. A list shared with a built message or a merged message is therefore never
     * changed in place.
     */
    private void ensureEndpointIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        endpoint_ = new ArrayList<Endpoint>(endpoint_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null in plain mode. Once created, it owns the elements and endpoint_ is null, so every
     * accessor below checks this field first.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        Endpoint, Endpoint.Builder, EndpointOrBuilder> endpointBuilder_;

    /**
     * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
     */
    public List<Endpoint> getEndpointList() {
      if (endpointBuilder_ == null) {
        // Wraps the live list as an unmodifiable view. The view reflects later changes made
        // through this builder.
        return java.util.Collections.unmodifiableList(endpoint_);
      } else {
        return endpointBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
     */
    public int getEndpointCount() {
      // Reads the count from whichever store is active.
      if (endpointBuilder_ == null) {
        return endpoint_.size();
      } else {
        return endpointBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
     */
    public Endpoint getEndpoint(int index) {
      // Throws IndexOutOfBoundsException for a bad index in either mode.
      if (endpointBuilder_ == null) {
        return endpoint_.get(index);
      } else {
        return endpointBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
     */
    public Builder setEndpoint(
        int index, Endpoint value) {
      // In plain mode a null value is rejected, the list is made private, and the element is
      // replaced. In nested mode the field builder replaces it.
      if (endpointBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEndpointIsMutable();
        // List.set needs an existing index; it cannot grow the list.
        endpoint_.set(index, value);
        onChanged();
      } else {
        endpointBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
     */
    public Builder setEndpoint(
        int index, Endpoint.Builder builderForValue) {
      if (endpointBuilder_ == null) {
        ensureEndpointIsMutable();
        // Builds a snapshot of the given builder. Later edits to that builder are not seen here.
        endpoint_.set(index, builderForValue.build());
        onChanged();
      } else {
        endpointBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
     */
    public Builder addEndpoint(Endpoint value) {
      // Appends one element, copying the list first if it is still shared.
      if (endpointBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEndpointIsMutable();
        endpoint_.add(value);
        onChanged();
      } else {
        endpointBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
     */
    public Builder addEndpoint(
        int index, Endpoint value) {
      if (endpointBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEndpointIsMutable();
        // Inserts at index and shifts later elements right; index may equal the size, which
        // appends.
        endpoint_.add(index, value);
        onChanged();
      } else {
        endpointBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
     */
    public Builder addEndpoint(
        Endpoint.Builder builderForValue) {
      if (endpointBuilder_ == null) {
        ensureEndpointIsMutable();
        // Appends a snapshot built from the given builder.
        endpoint_.add(builderForValue.build());
        onChanged();
      } else {
        endpointBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
     */
    public Builder addEndpoint(
        int index, Endpoint.Builder builderForValue) {
      if (endpointBuilder_ == null) {
        ensureEndpointIsMutable();
        endpoint_.add(index, builderForValue.build());
        onChanged();
      } else {
        endpointBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
     */
    public Builder addAllEndpoint(
        Iterable<? extends Endpoint> values) {
      if (endpointBuilder_ == null) {
        ensureEndpointIsMutable();
        // Appends every element of values, in iteration order, to the now-private list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, endpoint_);
        onChanged();
      } else {
        // In nested mode the field builder appends them.
        endpointBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
     */
    public Builder clearEndpoint() {
      if (endpointBuilder_ == null) {
        // Replaces the list with the shared empty one instead of clearing it in place, because the
        // old list may be shared with a built message.
        endpoint_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        endpointBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
     */
    public Builder removeEndpoint(int index) {
      if (endpointBuilder_ == null) {
        ensureEndpointIsMutable();
        // Removes one element after making the list private; a bad index throws
        // IndexOutOfBoundsException.
        endpoint_.remove(index);
        onChanged();
      } else {
        endpointBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
     */
    public Endpoint.Builder getEndpointBuilder(
        int index) {
      // Asking for an element builder switches this field to nested-builder mode for good. After
      // that, edits to the returned builder show up in the next build.
      return getEndpointFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
     */
    public EndpointOrBuilder getEndpointOrBuilder(
        int index) {
      // Returns the stored element in plain mode, or the live element builder or message in nested
      // mode.
      if (endpointBuilder_ == null) {
        return endpoint_.get(index);  } else {
        return endpointBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
     */
    public List<? extends EndpointOrBuilder>
         getEndpointOrBuilderList() {
      // In nested mode the list can contain live builders; otherwise it is an unmodifiable view of
      // the plain list.
      if (endpointBuilder_ != null) {
        return endpointBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(endpoint_);
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
     */
    public Endpoint.Builder addEndpointBuilder() {
      // Appends a default Endpoint and returns its builder for the caller to fill in.
      return getEndpointFieldBuilder().addBuilder(
          Endpoint.getDefaultInstance());
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
     */
    public Endpoint.Builder addEndpointBuilder(
        int index) {
      // Inserts a default Endpoint at index and returns its builder.
      return getEndpointFieldBuilder().addBuilder(
          index, Endpoint.getDefaultInstance());
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Endpoint endpoint = 3;</code>
     */
    public List<Endpoint.Builder>
         getEndpointBuilderList() {
      // Returns the live builders of all elements, switching to nested mode if needed.
      return getEndpointFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        Endpoint, Endpoint.Builder, EndpointOrBuilder>
        getEndpointFieldBuilder() {
      if (endpointBuilder_ == null) {
        // Hands the current list to a new RepeatedFieldBuilderV3, together with whether this
        // builder already owns it (bit 0x01), so the field builder copies a shared list before
        // changing it.
        endpointBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            Endpoint, Endpoint.Builder, EndpointOrBuilder>(
                endpoint_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // From now on the field builder holds the only reference, so code that reads endpoint_
        // directly must check for the field builder first.
        endpoint_ = null;
      }
      return endpointBuilder_;
    }

    /**
     * Starts as the shared empty list, like endpoint_.
     */
    private List<Arg> inArg_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write for in_arg, keyed on bit 0x02.
     */
    private void ensureInArgIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        inArg_ = new ArrayList<Arg>(inArg_);
        bitField0_ |= 0x00000002;
       }
    }

    /**
     * Null in plain mode; once created it owns the in_arg elements and inArg_ is null.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        Arg, Arg.Builder, ArgOrBuilder> inArgBuilder_;

    /**
     * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
     */
    public List<Arg> getInArgList() {
      if (inArgBuilder_ == null) {
        // An unmodifiable view that tracks later builder changes.
        return java.util.Collections.unmodifiableList(inArg_);
      } else {
        return inArgBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
     */
    public int getInArgCount() {
      if (inArgBuilder_ == null) {
        return inArg_.size();
      } else {
        return inArgBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
     */
    public Arg getInArg(int index) {
      if (inArgBuilder_ == null) {
        return inArg_.get(index);
      } else {
        return inArgBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
     */
    public Builder setInArg(
        int index, Arg value) {
      // Null is rejected in plain mode before the list is made private.
      if (inArgBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureInArgIsMutable();
        inArg_.set(index, value);
        onChanged();
      } else {
        inArgBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
     */
    public Builder setInArg(
        int index, Arg.Builder builderForValue) {
      if (inArgBuilder_ == null) {
        ensureInArgIsMutable();
        // Stores a snapshot built from the given builder.
        inArg_.set(index, builderForValue.build());
        onChanged();
      } else {
        inArgBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
     */
    public Builder addInArg(Arg value) {
      if (inArgBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureInArgIsMutable();
        // Appends after copying a shared list.
        inArg_.add(value);
        onChanged();
      } else {
        inArgBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
     */
    public Builder addInArg(
        int index, Arg value) {
      if (inArgBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureInArgIsMutable();
        // Inserts and shifts later elements; index equal to the size appends.
        inArg_.add(index, value);
        onChanged();
      } else {
        inArgBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
     */
    public Builder addInArg(
        Arg.Builder builderForValue) {
      if (inArgBuilder_ == null) {
        ensureInArgIsMutable();
        inArg_.add(builderForValue.build());
        onChanged();
      } else {
        inArgBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
     */
    public Builder addInArg(
        int index, Arg.Builder builderForValue) {
      if (inArgBuilder_ == null) {
        ensureInArgIsMutable();
        inArg_.add(index, builderForValue.build());
        onChanged();
      } else {
        inArgBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
     */
    public Builder addAllInArg(
        Iterable<? extends Arg> values) {
      if (inArgBuilder_ == null) {
        ensureInArgIsMutable();
        // Appends all values to the now-private list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, inArg_);
        onChanged();
      } else {
        inArgBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
     */
    public Builder clearInArg() {
      if (inArgBuilder_ == null) {
        // Swaps in the shared empty list rather than clearing a list that a built message may
        // hold.
        inArg_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        inArgBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
     */
    public Builder removeInArg(int index) {
      if (inArgBuilder_ == null) {
        ensureInArgIsMutable();
        // Removes after making the list private.
        inArg_.remove(index);
        onChanged();
      } else {
        inArgBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
     */
    public Arg.Builder getInArgBuilder(
        int index) {
      // Switches in_arg to nested-builder mode for good and returns the live builder at index.
      return getInArgFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
     */
    public ArgOrBuilder getInArgOrBuilder(
        int index) {
      if (inArgBuilder_ == null) {
        // Plain element or live builder, depending on the mode.
        return inArg_.get(index);  } else {
        return inArgBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
     */
    public List<? extends ArgOrBuilder>
         getInArgOrBuilderList() {
      if (inArgBuilder_ != null) {
        return inArgBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(inArg_);
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
     */
    public Arg.Builder addInArgBuilder() {
      // Appends a default Arg and returns its builder.
      return getInArgFieldBuilder().addBuilder(
          Arg.getDefaultInstance());
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
     */
    public Arg.Builder addInArgBuilder(
        int index) {
      return getInArgFieldBuilder().addBuilder(
          index, Arg.getDefaultInstance());
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg in_arg = 4;</code>
     */
    public List<Arg.Builder>
         getInArgBuilderList() {
      return getInArgFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        Arg, Arg.Builder, ArgOrBuilder>
        getInArgFieldBuilder() {
      if (inArgBuilder_ == null) {
        // Hands the list over along with the ownership flag from bit 0x02, then forgets the plain
        // list.
        inArgBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            Arg, Arg.Builder, ArgOrBuilder>(
                inArg_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        inArg_ = null;
      }
      return inArgBuilder_;
    }

    /**
     * Starts as the shared empty list.
     */
    private List<Arg> outArg_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write for out_arg, keyed on bit 0x04.
     */
    private void ensureOutArgIsMutable() {
      if (!((bitField0_ & 0x00000004) != 0)) {
        outArg_ = new ArrayList<Arg>(outArg_);
        bitField0_ |= 0x00000004;
       }
    }

    /**
     * Null in plain mode; once created it owns the out_arg elements.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        Arg, Arg.Builder, ArgOrBuilder> outArgBuilder_;

    /**
     * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
     */
    public List<Arg> getOutArgList() {
      if (outArgBuilder_ == null) {
        // An unmodifiable view that tracks later builder changes.
        return java.util.Collections.unmodifiableList(outArg_);
      } else {
        return outArgBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
     */
    public int getOutArgCount() {
      if (outArgBuilder_ == null) {
        return outArg_.size();
      } else {
        return outArgBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
     */
    public Arg getOutArg(int index) {
      if (outArgBuilder_ == null) {
        return outArg_.get(index);
      } else {
        return outArgBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
     */
    public Builder setOutArg(
        int index, Arg value) {
      // Null is rejected in plain mode before replacing the element.
      if (outArgBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOutArgIsMutable();
        outArg_.set(index, value);
        onChanged();
      } else {
        outArgBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
     */
    public Builder setOutArg(
        int index, Arg.Builder builderForValue) {
      if (outArgBuilder_ == null) {
        ensureOutArgIsMutable();
        // Stores a snapshot built from the given builder.
        outArg_.set(index, builderForValue.build());
        onChanged();
      } else {
        outArgBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
     */
    public Builder addOutArg(Arg value) {
      if (outArgBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOutArgIsMutable();
        // Appends after copying a shared list.
        outArg_.add(value);
        onChanged();
      } else {
        outArgBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
     */
    public Builder addOutArg(
        int index, Arg value) {
      if (outArgBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOutArgIsMutable();
        // Inserts and shifts later elements.
        outArg_.add(index, value);
        onChanged();
      } else {
        outArgBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
     */
    public Builder addOutArg(
        Arg.Builder builderForValue) {
      if (outArgBuilder_ == null) {
        ensureOutArgIsMutable();
        outArg_.add(builderForValue.build());
        onChanged();
      } else {
        outArgBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
     */
    public Builder addOutArg(
        int index, Arg.Builder builderForValue) {
      if (outArgBuilder_ == null) {
        ensureOutArgIsMutable();
        outArg_.add(index, builderForValue.build());
        onChanged();
      } else {
        outArgBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
     */
    public Builder addAllOutArg(
        Iterable<? extends Arg> values) {
      if (outArgBuilder_ == null) {
        ensureOutArgIsMutable();
        // Appends all values to the private list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, outArg_);
        onChanged();
      } else {
        outArgBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
     */
    public Builder clearOutArg() {
      if (outArgBuilder_ == null) {
        // Swaps in the shared empty list and clears bit 0x04.
        outArg_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        outArgBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
     */
    public Builder removeOutArg(int index) {
      if (outArgBuilder_ == null) {
        ensureOutArgIsMutable();
        // Removes after making the list private.
        outArg_.remove(index);
        onChanged();
      } else {
        outArgBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
     */
    public Arg.Builder getOutArgBuilder(
        int index) {
      // Switches out_arg to nested-builder mode for good.
      return getOutArgFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
     */
    public ArgOrBuilder getOutArgOrBuilder(
        int index) {
      if (outArgBuilder_ == null) {
        return outArg_.get(index);  } else {
        return outArgBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
     */
    public List<? extends ArgOrBuilder>
         getOutArgOrBuilderList() {
      if (outArgBuilder_ != null) {
        return outArgBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(outArg_);
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
     */
    public Arg.Builder addOutArgBuilder() {
      // Appends a default Arg to out_arg and returns its builder.
      return getOutArgFieldBuilder().addBuilder(
          Arg.getDefaultInstance());
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
     */
    public Arg.Builder addOutArgBuilder(
        int index) {
      return getOutArgFieldBuilder().addBuilder(
          index, Arg.getDefaultInstance());
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Arg out_arg = 5;</code>
     */
    public List<Arg.Builder>
         getOutArgBuilderList() {
      return getOutArgFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        Arg, Arg.Builder, ArgOrBuilder>
        getOutArgFieldBuilder() {
      if (outArgBuilder_ == null) {
        // Hands the list over with the ownership flag from bit 0x04, then forgets the plain list.
        outArgBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            Arg, Arg.Builder, ArgOrBuilder>(
                outArg_,
                ((bitField0_ & 0x00000004) != 0),
                getParentForChildren(),
                isClean());
        outArg_ = null;
      }
      return outArgBuilder_;
    }

    /**
     * Starts as the shared, unmodifiable empty lazy list.
     */
    private com.google.protobuf.LazyStringList argOrder_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    /**
     * Copy-on-write for arg_order, keyed on bit 0x08. The copy is a new LazyStringArrayList, so
     * String and ByteString entries keep their form.
     */
    private void ensureArgOrderIsMutable() {
      if (!((bitField0_ & 0x00000008) != 0)) {
        argOrder_ = new com.google.protobuf.LazyStringArrayList(argOrder_);
        bitField0_ |= 0x00000008;
       }
    }
    /**
     * <code>repeated string arg_order = 11;</code>
     * @return A list containing the argOrder.
     */
    public com.google.protobuf.ProtocolStringList
        getArgOrderList() {
      // An unmodifiable view of the live lazy list.
      return argOrder_.getUnmodifiableView();
    }
    /**
     * <code>repeated string arg_order = 11;</code>
     * @return The count of argOrder.
     */
    public int getArgOrderCount() {
      // Number of strings currently in the builder.
      return argOrder_.size();
    }
    /**
     * <code>repeated string arg_order = 11;</code>
     * @param index The index of the element to return.
     * @return The argOrder at the given index.
     */
    public String getArgOrder(int index) {
      // Returns the entry as a String, converting stored bytes if needed.
      return argOrder_.get(index);
    }
    /**
     * <code>repeated string arg_order = 11;</code>
     * @param index The index of the value to return.
     * @return The bytes of the argOrder at the given index.
     */
    public com.google.protobuf.ByteString
        getArgOrderBytes(int index) {
      // Returns the entry as UTF-8 bytes.
      return argOrder_.getByteString(index);
    }
    /**
     * <code>repeated string arg_order = 11;</code>
     * @param index The index to set the value at.
     * @param value The argOrder to set.
     * @return This builder for chaining.
     */
    public Builder setArgOrder(
        int index, String value) {
      // Null is refused; the index must already exist.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureArgOrderIsMutable();
      argOrder_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string arg_order = 11;</code>
     * @param value The argOrder to add.
     * @return This builder for chaining.
     */
    public Builder addArgOrder(
        String value) {
      // Null is refused; the list is made private before appending.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureArgOrderIsMutable();
      argOrder_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string arg_order = 11;</code>
     * @param values The argOrder to add.
     * @return This builder for chaining.
     */
    public Builder addAllArgOrder(
        Iterable<String> values) {
      ensureArgOrderIsMutable();
      // Appends every string of values in iteration order.
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, argOrder_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string arg_order = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearArgOrder() {
      // Swaps in the shared empty list rather than clearing one a built message may hold.
      argOrder_ =
        com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000008);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string arg_order = 11;</code>
     * @param value The bytes of the argOrder to add.
     * @return This builder for chaining.
     */
    public Builder addArgOrderBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Checks UTF-8 first. The bytes are then stored as a ByteString entry and converted to a String
  // only when read as one.
  checkByteStringIsUtf8(value);
      ensureArgOrderIsMutable();
      argOrder_.add(value);
      onChanged();
      return this;
    }

    /**
     * Starts as the shared empty list.
     */
    private List<Attr> attr_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write for attr, keyed on bit 0x10.
     */
    private void ensureAttrIsMutable() {
      if (!((bitField0_ & 0x00000010) != 0)) {
        attr_ = new ArrayList<Attr>(attr_);
        bitField0_ |= 0x00000010;
       }
    }

    /**
     * Null in plain mode; once created it owns the attr elements.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        Attr, Attr.Builder, AttrOrBuilder> attrBuilder_;

    /**
     * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
     */
    public List<Attr> getAttrList() {
      if (attrBuilder_ == null) {
        // An unmodifiable view that tracks later builder changes.
        return java.util.Collections.unmodifiableList(attr_);
      } else {
        return attrBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
     */
    public int getAttrCount() {
      if (attrBuilder_ == null) {
        return attr_.size();
      } else {
        return attrBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
     */
    public Attr getAttr(int index) {
      if (attrBuilder_ == null) {
        return attr_.get(index);
      } else {
        return attrBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
     */
    public Builder setAttr(
        int index, Attr value) {
      // Null is rejected in plain mode before replacing the element.
      if (attrBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAttrIsMutable();
        attr_.set(index, value);
        onChanged();
      } else {
        attrBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
     */
    public Builder setAttr(
        int index, Attr.Builder builderForValue) {
      if (attrBuilder_ == null) {
        ensureAttrIsMutable();
        // Stores a snapshot built from the given builder.
        attr_.set(index, builderForValue.build());
        onChanged();
      } else {
        attrBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
     */
    public Builder addAttr(Attr value) {
      if (attrBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAttrIsMutable();
        // Appends after copying a shared list.
        attr_.add(value);
        onChanged();
      } else {
        attrBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
     */
    public Builder addAttr(
        int index, Attr value) {
      if (attrBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAttrIsMutable();
        // Inserts and shifts later elements.
        attr_.add(index, value);
        onChanged();
      } else {
        attrBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
     */
    public Builder addAttr(
        Attr.Builder builderForValue) {
      if (attrBuilder_ == null) {
        ensureAttrIsMutable();
        attr_.add(builderForValue.build());
        onChanged();
      } else {
        attrBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
     */
    public Builder addAttr(
        int index, Attr.Builder builderForValue) {
      if (attrBuilder_ == null) {
        ensureAttrIsMutable();
        attr_.add(index, builderForValue.build());
        onChanged();
      } else {
        attrBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
     */
    public Builder addAllAttr(
        Iterable<? extends Attr> values) {
      if (attrBuilder_ == null) {
        ensureAttrIsMutable();
        // Appends all values to the private list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, attr_);
        onChanged();
      } else {
        attrBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
     */
    public Builder clearAttr() {
      if (attrBuilder_ == null) {
        // Swaps in the shared empty list and clears bit 0x10.
        attr_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
      } else {
        attrBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
     */
    public Builder removeAttr(int index) {
      if (attrBuilder_ == null) {
        ensureAttrIsMutable();
        // Removes after making the list private.
        attr_.remove(index);
        onChanged();
      } else {
        attrBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
     */
    public Attr.Builder getAttrBuilder(
        int index) {
      // Switches attr to nested-builder mode for good.
      return getAttrFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
     */
    public AttrOrBuilder getAttrOrBuilder(
        int index) {
      if (attrBuilder_ == null) {
        return attr_.get(index);  } else {
        return attrBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
     */
    public List<? extends AttrOrBuilder>
         getAttrOrBuilderList() {
      if (attrBuilder_ != null) {
        return attrBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(attr_);
      }
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
     */
    public Attr.Builder addAttrBuilder() {
      // Appends a default Attr and returns its builder.
      return getAttrFieldBuilder().addBuilder(
          Attr.getDefaultInstance());
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
     */
    public Attr.Builder addAttrBuilder(
        int index) {
      return getAttrFieldBuilder().addBuilder(
          index, Attr.getDefaultInstance());
    }
    /**
     * <code>repeated .tensorflow.ApiDef.Attr attr = 6;</code>
     */
    public List<Attr.Builder>
         getAttrBuilderList() {
      return getAttrFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        Attr, Attr.Builder, AttrOrBuilder>
        getAttrFieldBuilder() {
      if (attrBuilder_ == null) {
        // Hands the list over with the ownership flag from bit 0x10, then forgets the plain list.
        attrBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            Attr, Attr.Builder, AttrOrBuilder>(
                attr_,
                ((bitField0_ & 0x00000010) != 0),
                getParentForChildren(),
                isClean());
        attr_ = null;
      }
      return attrBuilder_;
    }

    /**
     * The builder's own slot for summary.
     */
    private Object summary_ = "";
    /**
     * <code>string summary = 7;</code>
     * @return The summary.
     */
    public String getSummary() {
      Object ref = summary_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        summary_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string summary = 7;</code>
     * @return The bytes for summary.
     */
    public com.google.protobuf.ByteString
        getSummaryBytes() {
      Object ref = summary_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        summary_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string summary = 7;</code>
     * @param value The summary to set.
     * @return This builder for chaining.
     */
    public Builder setSummary(
        String value) {
      // Null is refused; "" means unset.
      if (value == null) {
    throw new NullPointerException();
  }
  
      summary_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string summary = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearSummary() {
      
      summary_ = getDefaultInstance().getSummary();
      onChanged();
      return this;
    }
    /**
     * <code>string summary = 7;</code>
     * @param value The bytes for summary to set.
     * @return This builder for chaining.
     */
    public Builder setSummaryBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Validates UTF-8 before storing.
  checkByteStringIsUtf8(value);
      
      summary_ = value;
      onChanged();
      return this;
    }

    /**
     * The builder's own slot for description, field 8.
     */
    private Object description_ = "";
    /**
     * <code>string description = 8;</code>
     * @return The description.
     */
    public String getDescription() {
      Object ref = description_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        description_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string description = 8;</code>
     * @return The bytes for description.
     */
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      Object ref = description_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        description_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string description = 8;</code>
     * @param value The description to set.
     * @return This builder for chaining.
     */
    public Builder setDescription(
        String value) {
      // Null is refused; "" means unset.
      if (value == null) {
    throw new NullPointerException();
  }
  
      description_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string description = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearDescription() {
      
      description_ = getDefaultInstance().getDescription();
      onChanged();
      return this;
    }
    /**
     * <code>string description = 8;</code>
     * @param value The bytes for description to set.
     * @return This builder for chaining.
     */
    public Builder setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Validates UTF-8 before storing.
  checkByteStringIsUtf8(value);
      
      description_ = value;
      onChanged();
      return this;
    }

    /**
     * The builder's own slot for description_prefix.
     */
    private Object descriptionPrefix_ = "";
    /**
     * <code>string description_prefix = 9;</code>
     * @return The descriptionPrefix.
     */
    public String getDescriptionPrefix() {
      Object ref = descriptionPrefix_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        descriptionPrefix_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string description_prefix = 9;</code>
     * @return The bytes for descriptionPrefix.
     */
    public com.google.protobuf.ByteString
        getDescriptionPrefixBytes() {
      Object ref = descriptionPrefix_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        descriptionPrefix_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string description_prefix = 9;</code>
     * @param value The descriptionPrefix to set.
     * @return This builder for chaining.
     */
    public Builder setDescriptionPrefix(
        String value) {
      // Null is refused; "" means unset.
      if (value == null) {
    throw new NullPointerException();
  }
  
      descriptionPrefix_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string description_prefix = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearDescriptionPrefix() {
      
      descriptionPrefix_ = getDefaultInstance().getDescriptionPrefix();
      onChanged();
      return this;
    }
    /**
     * <code>string description_prefix = 9;</code>
     * @param value The bytes for descriptionPrefix to set.
     * @return This builder for chaining.
     */
    public Builder setDescriptionPrefixBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Validates UTF-8 before storing.
  checkByteStringIsUtf8(value);
      
      descriptionPrefix_ = value;
      onChanged();
      return this;
    }

    /**
     * The builder's own slot for description_suffix.
     */
    private Object descriptionSuffix_ = "";
    /**
     * <code>string description_suffix = 10;</code>
     * @return The descriptionSuffix.
     */
    public String getDescriptionSuffix() {
      Object ref = descriptionSuffix_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        descriptionSuffix_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string description_suffix = 10;</code>
     * @return The bytes for descriptionSuffix.
     */
    public com.google.protobuf.ByteString
        getDescriptionSuffixBytes() {
      Object ref = descriptionSuffix_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        descriptionSuffix_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string description_suffix = 10;</code>
     * @param value The descriptionSuffix to set.
     * @return This builder for chaining.
     */
    public Builder setDescriptionSuffix(
        String value) {
      // Null is refused; "" means unset.
      if (value == null) {
    throw new NullPointerException();
  }
  
      descriptionSuffix_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string description_suffix = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearDescriptionSuffix() {
      
      descriptionSuffix_ = getDefaultInstance().getDescriptionSuffix();
      onChanged();
      return this;
    }
    /**
     * <code>string description_suffix = 10;</code>
     * @param value The bytes for descriptionSuffix to set.
     * @return This builder for chaining.
     */
    public Builder setDescriptionSuffixBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Validates UTF-8 before storing.
  checkByteStringIsUtf8(value);
      
      descriptionSuffix_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Replaces the unknown fields carried by the next build.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Adds to the existing unknown fields.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:tensorflow.ApiDef)
  }

  // @@protoc_insertion_point(class_scope:tensorflow.ApiDef)
  private static final ApiDef DEFAULT_INSTANCE;
  static {
    // The shared empty ApiDef. newBuilder, toBuilder and the merge short-cut all compare against
    // it by identity.
    DEFAULT_INSTANCE = new ApiDef();
  }

  public static ApiDef getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<ApiDef>
      PARSER = new com.google.protobuf.AbstractParser<ApiDef>() {
    @Override
    public ApiDef parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parse builds a new ApiDef through the stream constructor. Failures carry the partly
      // read message.
      return new ApiDef(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<ApiDef> parser() {
    // The same parser instance is shared by every caller; it creates a new message per parse and
    // keeps no state between parses.
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<ApiDef> getParserForType() {
    return PARSER;
  }

  @Override
  public ApiDef getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
