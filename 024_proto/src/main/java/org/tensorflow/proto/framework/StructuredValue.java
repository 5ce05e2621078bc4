package org.tensorflow.proto.framework;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 *`StructuredValue` represents a dynamically typed value representing various
 * data structures that are inspired by Python data structures typically used in
 * TensorFlow functions as inputs and outputs.
 * For example when saving a Layer there may be a `training` argument. If the
 * user passes a boolean True/False, that switches between two concrete
 * TensorFlow functions. In order to switch between them in the same way after
 * loading the SavedModel, we need to represent "True" and "False".
 * A more advanced example might be a function which takes a list of
 * dictionaries mapping from strings to Tensors. In order to map from
 * user-specified arguments `[{"a": tf.constant(1.)}, {"q": tf.constant(2.)}]`
 * to the right signature, we must be able to represent the type of the keys in
 * the dictionary and the shape and type of the values.
 * For simplicity TensorFlow has a fixed set of types for which it knows
 * structures of how to serialize. Contrast this with Python, which will happily
 * pickle arbitrary objects but will not be able to reconstruct to a new Python
 * process. This is an intentional trade-off with the aim of improving long-term
 * readability, but also allowing TensorFlow developers to add new
 * automatically serializable types in the future without breaking
 * compatibility.
 * Typically `StructuredValue`s are not stored alone, but as fields in a
 * structure like `TypeSpecProto` below which uses the existence of values or
 * the value of certain fields to determine how to convert a serialized
 * `StructuredValue` into a Python object.
 * </pre>
 *
 * Protobuf type {@code tensorflow.StructuredValue}
 */
public final class StructuredValue extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:tensorflow.StructuredValue)
    StructuredValueOrBuilder {
private static final long serialVersionUID = 0L;
  // Use StructuredValue.newBuilder() to construct.
  private StructuredValue(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private StructuredValue() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new StructuredValue();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private StructuredValue(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and wire type as (field << 3) | type, so 10 is field 1
        // with length-delimited type 2, and 89 is field 11 with type 1 (a fixed 64-bit double).
        int tag = input.readTag();
        switch (tag) {
          // A zero tag means the input has ended, so parsing stops with whatever was read so far.
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 (1 << 3 | 2), a length-delimited NoneValue message.
          case 10: {
            NoneValue.Builder subBuilder = null;
            // If the same message field appears again while it is already the active case, the new
            // bytes are merged into the earlier value instead of replacing it, as the protobuf
            // wire rules require for repeated occurrences of a singular message.
            if (kindCase_ == 1) {
              subBuilder = ((NoneValue) kind_).toBuilder();
            }
            kind_ =
                input.readMessage(NoneValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((NoneValue) kind_);
              kind_ = subBuilder.buildPartial();
            }
            kindCase_ = 1;
            break;
          }
          // Tag 89 is field 11 (11 << 3 | 1), a fixed 64-bit double. A scalar that arrives later
          // simply replaces whatever case was set before, so the last field on the wire wins the
          // oneof.
          case 89: {

            kindCase_ = 11;
            kind_ = input.readDouble();
            break;
          }
          // Tag 96 is field 12 (12 << 3 | 0). It is read as a zigzag sint64, so -1 arrives as 1
          // and 1 arrives as 2; reading it as a plain int64 would give wrong values.
          case 96: {

            kindCase_ = 12;
            kind_ = input.readSInt64();
            break;
          }
          // Tag 106 is field 13 (13 << 3 | 2). The UTF-8 check runs during the read, so invalid
          // bytes make the parse fail rather than producing a string that is later garbled.
          case 106: {
            java.lang.String s = input.readStringRequireUtf8();
            kindCase_ = 13;
            kind_ = s;
            break;
          }
          // Tag 112 is field 14 (14 << 3 | 0), a varint boolean.
          case 112: {

            kindCase_ = 14;
            kind_ = input.readBool();
            break;
          }
          // Tag 250 is field 31 (31 << 3 | 2), a TensorShapeProto. It merges with an earlier
          // occurrence in the same way as field 1.
          case 250: {
            TensorShapeProto.Builder subBuilder = null;
            if (kindCase_ == 31) {
              subBuilder = ((TensorShapeProto) kind_).toBuilder();
            }
            kind_ =
                input.readMessage(TensorShapeProto.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((TensorShapeProto) kind_);
              kind_ = subBuilder.buildPartial();
            }
            kindCase_ = 31;
            break;
          }
          // Tag 256 is field 32 (32 << 3 | 0). The raw enum number is kept as it is, even when
          // DataType has no constant for it, so unknown dtypes still survive a re-serialization.
          case 256: {
            int rawValue = input.readEnum();
            kindCase_ = 32;
            kind_ = rawValue;
            break;
          }
          // Tag 266 is field 33 (33 << 3 | 2). Tags 274 and 282 below follow the same pattern for
          // fields 34 and 35.
          case 266: {
            TensorSpecProto.Builder subBuilder = null;
            if (kindCase_ == 33) {
              subBuilder = ((TensorSpecProto) kind_).toBuilder();
            }
            kind_ =
                input.readMessage(TensorSpecProto.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((TensorSpecProto) kind_);
              kind_ = subBuilder.buildPartial();
            }
            kindCase_ = 33;
            break;
          }
          case 274: {
            TypeSpecProto.Builder subBuilder = null;
            if (kindCase_ == 34) {
              subBuilder = ((TypeSpecProto) kind_).toBuilder();
            }
            kind_ =
                input.readMessage(TypeSpecProto.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((TypeSpecProto) kind_);
              kind_ = subBuilder.buildPartial();
            }
            kindCase_ = 34;
            break;
          }
          case 282: {
            BoundedTensorSpecProto.Builder subBuilder = null;
            if (kindCase_ == 35) {
              subBuilder = ((BoundedTensorSpecProto) kind_).toBuilder();
            }
            kind_ =
                input.readMessage(BoundedTensorSpecProto.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((BoundedTensorSpecProto) kind_);
              kind_ = subBuilder.buildPartial();
            }
            kindCase_ = 35;
            break;
          }
          // Tags 410 through 434 are fields 51 to 54 (for example 51 << 3 | 2 = 410), the
          // container kinds. Each one merges repeated occurrences like the other message cases.
          case 410: {
            ListValue.Builder subBuilder = null;
            if (kindCase_ == 51) {
              subBuilder = ((ListValue) kind_).toBuilder();
            }
            kind_ =
                input.readMessage(ListValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((ListValue) kind_);
              kind_ = subBuilder.buildPartial();
            }
            kindCase_ = 51;
            break;
          }
          case 418: {
            TupleValue.Builder subBuilder = null;
            if (kindCase_ == 52) {
              subBuilder = ((TupleValue) kind_).toBuilder();
            }
            kind_ =
                input.readMessage(TupleValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((TupleValue) kind_);
              kind_ = subBuilder.buildPartial();
            }
            kindCase_ = 52;
            break;
          }
          case 426: {
            DictValue.Builder subBuilder = null;
            if (kindCase_ == 53) {
              subBuilder = ((DictValue) kind_).toBuilder();
            }
            kind_ =
                input.readMessage(DictValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((DictValue) kind_);
              kind_ = subBuilder.buildPartial();
            }
            kindCase_ = 53;
            break;
          }
          case 434: {
            NamedTupleValue.Builder subBuilder = null;
            if (kindCase_ == 54) {
              subBuilder = ((NamedTupleValue) kind_).toBuilder();
            }
            kind_ =
                input.readMessage(NamedTupleValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((NamedTupleValue) kind_);
              kind_ = subBuilder.buildPartial();
            }
            kindCase_ = 54;
            break;
          }
          // Unrecognized tags are kept in unknownFields, so data from newer schemas is carried
          // through. A false return means an end-group tag was read, which also ends this message.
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
      // The partly built message is attached to the exception so that callers can still inspect
      // what was parsed before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O errors are wrapped so that every parse failure reaches the caller as one
      // exception type, still carrying the partial message.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs even when parsing fails, so the partial message always has a built, immutable
      // unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return StructProtos.internal_static_tensorflow_StructuredValue_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return StructProtos.internal_static_tensorflow_StructuredValue_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            StructuredValue.class, StructuredValue.Builder.class);
  }

  /**
   * The oneof is stored as a case number plus one untyped slot. kind_ holds a Double, Long,
   * Boolean, Integer, String or ByteString, or a message object, depending on kindCase_. Every
   * cast in this class relies on the two fields staying in agreement.
   */
  private int kindCase_ = 0;
  private Object kind_;
  /**
   * The constants mirror the oneof field numbers. KIND_NOT_SET (0) means no member is set.
   */
  public enum KindCase
      implements com.google.protobuf.Internal.EnumLite {
    NONE_VALUE(1),
    FLOAT64_VALUE(11),
    INT64_VALUE(12),
    STRING_VALUE(13),
    BOOL_VALUE(14),
    TENSOR_SHAPE_VALUE(31),
    TENSOR_DTYPE_VALUE(32),
    TENSOR_SPEC_VALUE(33),
    TYPE_SPEC_VALUE(34),
    BOUNDED_TENSOR_SPEC_VALUE(35),
    LIST_VALUE(51),
    TUPLE_VALUE(52),
    DICT_VALUE(53),
    NAMED_TUPLE_VALUE(54),
    KIND_NOT_SET(0);
    private final int value;
    private KindCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static KindCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number that is not a oneof field. getKindCase only ever passes numbers
     * that the setters and the parser store.
     */
    public static KindCase forNumber(int value) {
      switch (value) {
        case 1: return NONE_VALUE;
        case 11: return FLOAT64_VALUE;
        case 12: return INT64_VALUE;
        case 13: return STRING_VALUE;
        case 14: return BOOL_VALUE;
        case 31: return TENSOR_SHAPE_VALUE;
        case 32: return TENSOR_DTYPE_VALUE;
        case 33: return TENSOR_SPEC_VALUE;
        case 34: return TYPE_SPEC_VALUE;
        case 35: return BOUNDED_TENSOR_SPEC_VALUE;
        case 51: return LIST_VALUE;
        case 52: return TUPLE_VALUE;
        case 53: return DICT_VALUE;
        case 54: return NAMED_TUPLE_VALUE;
        case 0: return KIND_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  @Override
  public KindCase
  getKindCase() {
    return KindCase.forNumber(
        kindCase_);
  }

  public static final int NONE_VALUE_FIELD_NUMBER = 1;
  /**
   * <pre>
   * Represents None.
   * </pre>
   *
   * <code>.tensorflow.NoneValue none_value = 1;</code>
   * @return Whether the noneValue field is set.
   */
  @Override
  public boolean hasNoneValue() {
    return kindCase_ == 1;
  }
  /**
   * <pre>
   * Represents None.
   * </pre>
   *
   * <code>.tensorflow.NoneValue none_value = 1;</code>
   * @return The noneValue.
   */
  @Override
  public NoneValue getNoneValue() {
    // An unset message case returns the shared default instance rather than null, so callers can
    // chain getters without null checks. hasNoneValue is the only way to tell an unset field from
    // an empty one.
    if (kindCase_ == 1) {
       return (NoneValue) kind_;
    }
    return NoneValue.getDefaultInstance();
  }
  /**
   * <pre>
   * Represents None.
   * </pre>
   *
   * <code>.tensorflow.NoneValue none_value = 1;</code>
   */
  @Override
  public NoneValueOrBuilder getNoneValueOrBuilder() {
    if (kindCase_ == 1) {
       return (NoneValue) kind_;
    }
    return NoneValue.getDefaultInstance();
  }

  public static final int FLOAT64_VALUE_FIELD_NUMBER = 11;
  /**
   * <pre>
   * Represents a double-precision floating-point value (a Python `float`).
   * </pre>
   *
   * <code>double float64_value = 11;</code>
   * @return The float64Value.
   */
  @Override
  public double getFloat64Value() {
    // Scalar getters return the proto3 default (0, 0L, false or "") when a different case is
    // active, so a zero value cannot be told apart from an unset one without getKindCase.
    if (kindCase_ == 11) {
      return (Double) kind_;
    }
    return 0D;
  }

  public static final int INT64_VALUE_FIELD_NUMBER = 12;
  /**
   * <pre>
   * Represents a signed integer value, limited to 64 bits.
   * Larger values from Python's arbitrary-precision integers are unsupported.
   * </pre>
   *
   * <code>sint64 int64_value = 12;</code>
   * @return The int64Value.
   */
  @Override
  public long getInt64Value() {
    if (kindCase_ == 12) {
      return (Long) kind_;
    }
    return 0L;
  }

  public static final int STRING_VALUE_FIELD_NUMBER = 13;
  /**
   * <pre>
   * Represents a string of Unicode characters stored in a Python `str`.
   * In Python 3, this is exactly what type `str` is.
   * In Python 2, this is the UTF-8 encoding of the characters.
   * For strings with ASCII characters only (as often used in TensorFlow code)
   * there is effectively no difference between the language versions.
   * The obsolescent `unicode` type of Python 2 is not supported here.
   * </pre>
   *
   * <code>string string_value = 13;</code>
   * @return The stringValue.
   */
  @Override
  public String getStringValue() {
    // The string case may hold either a String or a ByteString. Starting from "" means any other
    // case yields an empty string without a cast.
    Object ref = "";
    if (kindCase_ == 13) {
      ref = kind_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String is cached back into kind_ only when this case is active, so later calls
      // skip the UTF-8 decoding. The write is benign if it races, since both forms hold equal
      // content.
      if (kindCase_ == 13) {
        kind_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * Represents a string of Unicode characters stored in a Python `str`.
   * In Python 3, this is exactly what type `str` is.
   * In Python 2, this is the UTF-8 encoding of the characters.
   * For strings with ASCII characters only (as often used in TensorFlow code)
   * there is effectively no difference between the language versions.
   * The obsolescent `unicode` type of Python 2 is not supported here.
   * </pre>
   *
   * <code>string string_value = 13;</code>
   * @return The bytes for stringValue.
   */
  @Override
  public com.google.protobuf.ByteString
      getStringValueBytes() {
    // This is the mirror of getStringValue. It encodes the value once and caches the bytes, so
    // serialization does not re-encode on every call.
    Object ref = "";
    if (kindCase_ == 13) {
      ref = kind_;
    }
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      if (kindCase_ == 13) {
        kind_ = b;
      }
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int BOOL_VALUE_FIELD_NUMBER = 14;
  /**
   * <pre>
   * Represents a boolean value.
   * </pre>
   *
   * <code>bool bool_value = 14;</code>
   * @return The boolValue.
   */
  @Override
  public boolean getBoolValue() {
    if (kindCase_ == 14) {
      return (Boolean) kind_;
    }
    return false;
  }

  public static final int TENSOR_SHAPE_VALUE_FIELD_NUMBER = 31;
  /**
   * <pre>
   * Represents a TensorShape.
   * </pre>
   *
   * <code>.tensorflow.TensorShapeProto tensor_shape_value = 31;</code>
   * @return Whether the tensorShapeValue field is set.
   */
  @Override
  public boolean hasTensorShapeValue() {
    return kindCase_ == 31;
  }
  /**
   * <pre>
   * Represents a TensorShape.
   * </pre>
   *
   * <code>.tensorflow.TensorShapeProto tensor_shape_value = 31;</code>
   * @return The tensorShapeValue.
   */
  @Override
  public TensorShapeProto getTensorShapeValue() {
    if (kindCase_ == 31) {
       return (TensorShapeProto) kind_;
    }
    return TensorShapeProto.getDefaultInstance();
  }
  /**
   * <pre>
   * Represents a TensorShape.
   * </pre>
   *
   * <code>.tensorflow.TensorShapeProto tensor_shape_value = 31;</code>
   */
  @Override
  public TensorShapeProtoOrBuilder getTensorShapeValueOrBuilder() {
    if (kindCase_ == 31) {
       return (TensorShapeProto) kind_;
    }
    return TensorShapeProto.getDefaultInstance();
  }

  public static final int TENSOR_DTYPE_VALUE_FIELD_NUMBER = 32;
  /**
   * <pre>
   * Represents an enum value for dtype.
   * </pre>
   *
   * <code>.tensorflow.DataType tensor_dtype_value = 32;</code>
   * @return The enum numeric value on the wire for tensorDtypeValue.
   */
  @Override
  public int getTensorDtypeValueValue() {
    // Returns the raw wire number, which may be one that DataType does not know.
    if (kindCase_ == 32) {
      return (Integer) kind_;
    }
    return 0;
  }
  /**
   * <pre>
   * Represents an enum value for dtype.
   * </pre>
   *
   * <code>.tensorflow.DataType tensor_dtype_value = 32;</code>
   * @return The tensorDtypeValue.
   */
  @Override
  public DataType getTensorDtypeValue() {
    // An enum number DataType does not recognize maps to UNRECOGNIZED rather than null. An unset
    // field gives DT_INVALID, whose number is 0 and so matches the raw default.
    if (kindCase_ == 32) {
      DataType result = DataType.valueOf(
          (Integer) kind_);
      return result == null ? DataType.UNRECOGNIZED : result;
    }
    return DataType.DT_INVALID;
  }

  public static final int TENSOR_SPEC_VALUE_FIELD_NUMBER = 33;
  /**
   * <pre>
   * Represents a value for tf.TensorSpec.
   * </pre>
   *
   * <code>.tensorflow.TensorSpecProto tensor_spec_value = 33;</code>
   * @return Whether the tensorSpecValue field is set.
   */
  @Override
  public boolean hasTensorSpecValue() {
    return kindCase_ == 33;
  }
  /**
   * <pre>
   * Represents a value for tf.TensorSpec.
   * </pre>
   *
   * <code>.tensorflow.TensorSpecProto tensor_spec_value = 33;</code>
   * @return The tensorSpecValue.
   */
  @Override
  public TensorSpecProto getTensorSpecValue() {
    if (kindCase_ == 33) {
       return (TensorSpecProto) kind_;
    }
    return TensorSpecProto.getDefaultInstance();
  }
  /**
   * <pre>
   * Represents a value for tf.TensorSpec.
   * </pre>
   *
   * <code>.tensorflow.TensorSpecProto tensor_spec_value = 33;</code>
   */
  @Override
  public TensorSpecProtoOrBuilder getTensorSpecValueOrBuilder() {
    if (kindCase_ == 33) {
       return (TensorSpecProto) kind_;
    }
    return TensorSpecProto.getDefaultInstance();
  }

  public static final int TYPE_SPEC_VALUE_FIELD_NUMBER = 34;
  /**
   * <pre>
   * Represents a value for tf.TypeSpec.
   * </pre>
   *
   * <code>.tensorflow.TypeSpecProto type_spec_value = 34;</code>
   * @return Whether the typeSpecValue field is set.
   */
  @Override
  public boolean hasTypeSpecValue() {
    return kindCase_ == 34;
  }
  /**
   * <pre>
   * Represents a value for tf.TypeSpec.
   * </pre>
   *
   * <code>.tensorflow.TypeSpecProto type_spec_value = 34;</code>
   * @return The typeSpecValue.
   */
  @Override
  public TypeSpecProto getTypeSpecValue() {
    if (kindCase_ == 34) {
       return (TypeSpecProto) kind_;
    }
    return TypeSpecProto.getDefaultInstance();
  }
  /**
   * <pre>
   * Represents a value for tf.TypeSpec.
   * </pre>
   *
   * <code>.tensorflow.TypeSpecProto type_spec_value = 34;</code>
   */
  @Override
  public TypeSpecProtoOrBuilder getTypeSpecValueOrBuilder() {
    if (kindCase_ == 34) {
       return (TypeSpecProto) kind_;
    }
    return TypeSpecProto.getDefaultInstance();
  }

  public static final int BOUNDED_TENSOR_SPEC_VALUE_FIELD_NUMBER = 35;
  /**
   * <code>.tensorflow.BoundedTensorSpecProto bounded_tensor_spec_value = 35;</code>
   * @return Whether the boundedTensorSpecValue field is set.
   */
  @Override
  public boolean hasBoundedTensorSpecValue() {
    return kindCase_ == 35;
  }
  /**
   * <code>.tensorflow.BoundedTensorSpecProto bounded_tensor_spec_value = 35;</code>
   * @return The boundedTensorSpecValue.
   */
  @Override
  public BoundedTensorSpecProto getBoundedTensorSpecValue() {
    if (kindCase_ == 35) {
       return (BoundedTensorSpecProto) kind_;
    }
    return BoundedTensorSpecProto.getDefaultInstance();
  }
  /**
   * <code>.tensorflow.BoundedTensorSpecProto bounded_tensor_spec_value = 35;</code>
   */
  @Override
  public BoundedTensorSpecProtoOrBuilder getBoundedTensorSpecValueOrBuilder() {
    if (kindCase_ == 35) {
       return (BoundedTensorSpecProto) kind_;
    }
    return BoundedTensorSpecProto.getDefaultInstance();
  }

  public static final int LIST_VALUE_FIELD_NUMBER = 51;
  /**
   * <pre>
   * Represents a list of `Value`.
   * </pre>
   *
   * <code>.tensorflow.ListValue list_value = 51;</code>
   * @return Whether the listValue field is set.
   */
  @Override
  public boolean hasListValue() {
    return kindCase_ == 51;
  }
  /**
   * <pre>
   * Represents a list of `Value`.
   * </pre>
   *
   * <code>.tensorflow.ListValue list_value = 51;</code>
   * @return The listValue.
   */
  @Override
  public ListValue getListValue() {
    if (kindCase_ == 51) {
       return (ListValue) kind_;
    }
    return ListValue.getDefaultInstance();
  }
  /**
   * <pre>
   * Represents a list of `Value`.
   * </pre>
   *
   * <code>.tensorflow.ListValue list_value = 51;</code>
   */
  @Override
  public ListValueOrBuilder getListValueOrBuilder() {
    if (kindCase_ == 51) {
       return (ListValue) kind_;
    }
    return ListValue.getDefaultInstance();
  }

  public static final int TUPLE_VALUE_FIELD_NUMBER = 52;
  /**
   * <pre>
   * Represents a tuple of `Value`.
   * </pre>
   *
   * <code>.tensorflow.TupleValue tuple_value = 52;</code>
   * @return Whether the tupleValue field is set.
   */
  @Override
  public boolean hasTupleValue() {
    return kindCase_ == 52;
  }
  /**
   * <pre>
   * Represents a tuple of `Value`.
   * </pre>
   *
   * <code>.tensorflow.TupleValue tuple_value = 52;</code>
   * @return The tupleValue.
   */
  @Override
  public TupleValue getTupleValue() {
    if (kindCase_ == 52) {
       return (TupleValue) kind_;
    }
    return TupleValue.getDefaultInstance();
  }
  /**
   * <pre>
   * Represents a tuple of `Value`.
   * </pre>
   *
   * <code>.tensorflow.TupleValue tuple_value = 52;</code>
   */
  @Override
  public TupleValueOrBuilder getTupleValueOrBuilder() {
    if (kindCase_ == 52) {
       return (TupleValue) kind_;
    }
    return TupleValue.getDefaultInstance();
  }

  public static final int DICT_VALUE_FIELD_NUMBER = 53;
  /**
   * <pre>
   * Represents a dict `Value`.
   * </pre>
   *
   * <code>.tensorflow.DictValue dict_value = 53;</code>
   * @return Whether the dictValue field is set.
   */
  @Override
  public boolean hasDictValue() {
    return kindCase_ == 53;
  }
  /**
   * <pre>
   * Represents a dict `Value`.
   * </pre>
   *
   * <code>.tensorflow.DictValue dict_value = 53;</code>
   * @return The dictValue.
   */
  @Override
  public DictValue getDictValue() {
    if (kindCase_ == 53) {
       return (DictValue) kind_;
    }
    return DictValue.getDefaultInstance();
  }
  /**
   * <pre>
   * Represents a dict `Value`.
   * </pre>
   *
   * <code>.tensorflow.DictValue dict_value = 53;</code>
   */
  @Override
  public DictValueOrBuilder getDictValueOrBuilder() {
    if (kindCase_ == 53) {
       return (DictValue) kind_;
    }
    return DictValue.getDefaultInstance();
  }

  public static final int NAMED_TUPLE_VALUE_FIELD_NUMBER = 54;
  /**
   * <pre>
   * Represents a Python `collections.namedtuple`.
   * </pre>
   *
   * <code>.tensorflow.NamedTupleValue named_tuple_value = 54;</code>
   * @return Whether the namedTupleValue field is set.
   */
  @Override
  public boolean hasNamedTupleValue() {
    return kindCase_ == 54;
  }
  /**
   * <pre>
   * Represents a Python `collections.namedtuple`.
   * </pre>
   *
   * <code>.tensorflow.NamedTupleValue named_tuple_value = 54;</code>
   * @return The namedTupleValue.
   */
  @Override
  public NamedTupleValue getNamedTupleValue() {
    if (kindCase_ == 54) {
       return (NamedTupleValue) kind_;
    }
    return NamedTupleValue.getDefaultInstance();
  }
  /**
   * <pre>
   * Represents a Python `collections.namedtuple`.
   * </pre>
   *
   * <code>.tensorflow.NamedTupleValue named_tuple_value = 54;</code>
   */
  @Override
  public NamedTupleValueOrBuilder getNamedTupleValueOrBuilder() {
    if (kindCase_ == 54) {
       return (NamedTupleValue) kind_;
    }
    return NamedTupleValue.getDefaultInstance();
  }

  /**
   * -1 means not yet computed, 0 means false and 1 means true. This message has no required
   * fields, so the check always ends in true and caches it.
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
    // At most one of these branches can match, because kindCase_ holds a single number. Fields are
    // written in ascending field-number order, and unknown fields follow last.
    if (kindCase_ == 1) {
      output.writeMessage(1, (NoneValue) kind_);
    }
    if (kindCase_ == 11) {
      output.writeDouble(
          11, (double)((Double) kind_));
    }
    if (kindCase_ == 12) {
      output.writeSInt64(
          12, (long)((Long) kind_));
    }
    if (kindCase_ == 13) {
      // writeString accepts either representation held in kind_, whether String or ByteString.
      com.google.protobuf.GeneratedMessageV3.writeString(output, 13, kind_);
    }
    if (kindCase_ == 14) {
      output.writeBool(
          14, (boolean)((Boolean) kind_));
    }
    if (kindCase_ == 31) {
      output.writeMessage(31, (TensorShapeProto) kind_);
    }
    if (kindCase_ == 32) {
      output.writeEnum(32, ((Integer) kind_));
    }
    if (kindCase_ == 33) {
      output.writeMessage(33, (TensorSpecProto) kind_);
    }
    if (kindCase_ == 34) {
      output.writeMessage(34, (TypeSpecProto) kind_);
    }
    if (kindCase_ == 35) {
      output.writeMessage(35, (BoundedTensorSpecProto) kind_);
    }
    if (kindCase_ == 51) {
      output.writeMessage(51, (ListValue) kind_);
    }
    if (kindCase_ == 52) {
      output.writeMessage(52, (TupleValue) kind_);
    }
    if (kindCase_ == 53) {
      output.writeMessage(53, (DictValue) kind_);
    }
    if (kindCase_ == 54) {
      output.writeMessage(54, (NamedTupleValue) kind_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The size is cached in memoizedSize. This is only valid because a built message is immutable;
    // -1 marks "not computed".
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (kindCase_ == 1) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, (NoneValue) kind_);
    }
    if (kindCase_ == 11) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(
            11, (double)((Double) kind_));
    }
    if (kindCase_ == 12) {
      size += com.google.protobuf.CodedOutputStream
        .computeSInt64Size(
            12, (long)((Long) kind_));
    }
    if (kindCase_ == 13) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(13, kind_);
    }
    if (kindCase_ == 14) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(
            14, (boolean)((Boolean) kind_));
    }
    if (kindCase_ == 31) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(31, (TensorShapeProto) kind_);
    }
    if (kindCase_ == 32) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(32, ((Integer) kind_));
    }
    if (kindCase_ == 33) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(33, (TensorSpecProto) kind_);
    }
    if (kindCase_ == 34) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(34, (TypeSpecProto) kind_);
    }
    if (kindCase_ == 35) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(35, (BoundedTensorSpecProto) kind_);
    }
    if (kindCase_ == 51) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(51, (ListValue) kind_);
    }
    if (kindCase_ == 52) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(52, (TupleValue) kind_);
    }
    if (kindCase_ == 53) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(53, (DictValue) kind_);
    }
    if (kindCase_ == 54) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(54, (NamedTupleValue) kind_);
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
    if (!(obj instanceof StructuredValue)) {
      return super.equals(obj);
    }
    StructuredValue other = (StructuredValue) obj;

    // Kind cases are compared first, so two messages with different active members are never
    // equal, even when both hold default values.
    if (!getKindCase().equals(other.getKindCase())) return false;
    switch (kindCase_) {
      case 1:
        if (!getNoneValue()
            .equals(other.getNoneValue())) return false;
        break;
      case 11:
        // Doubles are compared by their bit patterns, so NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with hashCode.
        if (java.lang.Double.doubleToLongBits(getFloat64Value())
            != java.lang.Double.doubleToLongBits(
                other.getFloat64Value())) return false;
        break;
      case 12:
        if (getInt64Value()
            != other.getInt64Value()) return false;
        break;
      case 13:
        if (!getStringValue()
            .equals(other.getStringValue())) return false;
        break;
      case 14:
        if (getBoolValue()
            != other.getBoolValue()) return false;
        break;
      case 31:
        if (!getTensorShapeValue()
            .equals(other.getTensorShapeValue())) return false;
        break;
      case 32:
        // The raw numbers are compared rather than the enum values, so two different unrecognized
        // dtypes stay unequal.
        if (getTensorDtypeValueValue()
            != other.getTensorDtypeValueValue()) return false;
        break;
      case 33:
        if (!getTensorSpecValue()
            .equals(other.getTensorSpecValue())) return false;
        break;
      case 34:
        if (!getTypeSpecValue()
            .equals(other.getTypeSpecValue())) return false;
        break;
      case 35:
        if (!getBoundedTensorSpecValue()
            .equals(other.getBoundedTensorSpecValue())) return false;
        break;
      case 51:
        if (!getListValue()
            .equals(other.getListValue())) return false;
        break;
      case 52:
        if (!getTupleValue()
            .equals(other.getTupleValue())) return false;
        break;
      case 53:
        if (!getDictValue()
            .equals(other.getDictValue())) return false;
        break;
      case 54:
        if (!getNamedTupleValue()
            .equals(other.getNamedTupleValue())) return false;
        break;
      case 0:
      default:
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A hash of 0 is treated as "not yet computed". A message whose real hash is 0 is simply
    // recomputed each time, which gives the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each multiplier mixes in the descriptor, the field number of the active case and its value.
    // For example, with a bool set to true, hash becomes 53 * (37 * h + 14) + hashBoolean(true),
    // where h = 19 * 41 + descriptorHash.
    hash = (19 * hash) + getDescriptor().hashCode();
    switch (kindCase_) {
      case 1:
        hash = (37 * hash) + NONE_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getNoneValue().hashCode();
        break;
      case 11:
        hash = (37 * hash) + FLOAT64_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getFloat64Value()));
        break;
      case 12:
        hash = (37 * hash) + INT64_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getInt64Value());
        break;
      case 13:
        hash = (37 * hash) + STRING_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getStringValue().hashCode();
        break;
      case 14:
        hash = (37 * hash) + BOOL_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
            getBoolValue());
        break;
      case 31:
        hash = (37 * hash) + TENSOR_SHAPE_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getTensorShapeValue().hashCode();
        break;
      case 32:
        hash = (37 * hash) + TENSOR_DTYPE_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getTensorDtypeValueValue();
        break;
      case 33:
        hash = (37 * hash) + TENSOR_SPEC_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getTensorSpecValue().hashCode();
        break;
      case 34:
        hash = (37 * hash) + TYPE_SPEC_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getTypeSpecValue().hashCode();
        break;
      case 35:
        hash = (37 * hash) + BOUNDED_TENSOR_SPEC_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getBoundedTensorSpecValue().hashCode();
        break;
      case 51:
        hash = (37 * hash) + LIST_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getListValue().hashCode();
        break;
      case 52:
        hash = (37 * hash) + TUPLE_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getTupleValue().hashCode();
        break;
      case 53:
        hash = (37 * hash) + DICT_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getDictValue().hashCode();
        break;
      case 54:
        hash = (37 * hash) + NAMED_TUPLE_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getNamedTupleValue().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static StructuredValue parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static StructuredValue parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static StructuredValue parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static StructuredValue parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static StructuredValue parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static StructuredValue parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static StructuredValue parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static StructuredValue parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static StructuredValue parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static StructuredValue parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static StructuredValue parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static StructuredValue parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance has nothing set, so building from it starts with an empty builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(StructuredValue prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // A fresh builder is used for the default instance to skip a pointless merge of empty state.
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
   * <pre>
   *`StructuredValue` represents a dynamically typed value representing various
   * data structures that are inspired by Python data structures typically used in
   * TensorFlow functions as inputs and outputs.
   * For example when saving a Layer there may be a `training` argument. If the
   * user passes a boolean True/False, that switches between two concrete
   * TensorFlow functions. In order to switch between them in the same way after
   * loading the SavedModel, we need to represent "True" and "False".
   * A more advanced example might be a function which takes a list of
   * dictionaries mapping from strings to Tensors. In order to map from
   * user-specified arguments `[{"a": tf.constant(1.)}, {"q": tf.constant(2.)}]`
   * to the right signature, we must be able to represent the type of the keys in
   * the dictionary and the shape and type of the values.
   * For simplicity TensorFlow has a fixed set of types for which it knows
   * structures of how to serialize. Contrast this with Python, which will happily
   * pickle arbitrary objects but will not be able to reconstruct to a new Python
   * process. This is an intentional trade-off with the aim of improving long-term
   * readability, but also allowing TensorFlow developers to add new
   * automatically serializable types in the future without breaking
   * compatibility.
   * Typically `StructuredValue`s are not stored alone, but as fields in a
   * structure like `TypeSpecProto` below which uses the existence of values or
   * the value of certain fields to determine how to convert a serialized
   * `StructuredValue` into a Python object.
   * </pre>
   *
   * Protobuf type {@code tensorflow.StructuredValue}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:tensorflow.StructuredValue)
      StructuredValueOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return StructProtos.internal_static_tensorflow_StructuredValue_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return StructProtos.internal_static_tensorflow_StructuredValue_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              StructuredValue.class, StructuredValue.Builder.class);
    }

    // Construct using org.tensorflow.proto.framework.StructuredValue.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * The branch body is empty, so nested field builders are always created lazily, on first
     * access to a get...Builder method.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      kindCase_ = 0;
      // Clearing the case alone would leave a stale value that a later buildPartial could pick up,
      // so kind_ is reset too.
      kind_ = null;
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return StructProtos.internal_static_tensorflow_StructuredValue_descriptor;
    }

    @Override
    public StructuredValue getDefaultInstanceForType() {
      return StructuredValue.getDefaultInstance();
    }

    @Override
    public StructuredValue build() {
      StructuredValue result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public StructuredValue buildPartial() {
      // If a nested field builder exists, it holds the live value and kind_ is null, so the result
      // must be taken from the builder rather than from kind_.
      StructuredValue result = new StructuredValue(this);
      if (kindCase_ == 1) {
        if (noneValueBuilder_ == null) {
          result.kind_ = kind_;
        } else {
          result.kind_ = noneValueBuilder_.build();
        }
      }
      if (kindCase_ == 11) {
        result.kind_ = kind_;
      }
      if (kindCase_ == 12) {
        result.kind_ = kind_;
      }
      if (kindCase_ == 13) {
        result.kind_ = kind_;
      }
      if (kindCase_ == 14) {
        result.kind_ = kind_;
      }
      if (kindCase_ == 31) {
        if (tensorShapeValueBuilder_ == null) {
          result.kind_ = kind_;
        } else {
          result.kind_ = tensorShapeValueBuilder_.build();
        }
      }
      if (kindCase_ == 32) {
        result.kind_ = kind_;
      }
      if (kindCase_ == 33) {
        if (tensorSpecValueBuilder_ == null) {
          result.kind_ = kind_;
        } else {
          result.kind_ = tensorSpecValueBuilder_.build();
        }
      }
      if (kindCase_ == 34) {
        if (typeSpecValueBuilder_ == null) {
          result.kind_ = kind_;
        } else {
          result.kind_ = typeSpecValueBuilder_.build();
        }
      }
      if (kindCase_ == 35) {
        if (boundedTensorSpecValueBuilder_ == null) {
          result.kind_ = kind_;
        } else {
          result.kind_ = boundedTensorSpecValueBuilder_.build();
        }
      }
      if (kindCase_ == 51) {
        if (listValueBuilder_ == null) {
          result.kind_ = kind_;
        } else {
          result.kind_ = listValueBuilder_.build();
        }
      }
      if (kindCase_ == 52) {
        if (tupleValueBuilder_ == null) {
          result.kind_ = kind_;
        } else {
          result.kind_ = tupleValueBuilder_.build();
        }
      }
      if (kindCase_ == 53) {
        if (dictValueBuilder_ == null) {
          result.kind_ = kind_;
        } else {
          result.kind_ = dictValueBuilder_.build();
        }
      }
      if (kindCase_ == 54) {
        if (namedTupleValueBuilder_ == null) {
          result.kind_ = kind_;
        } else {
          result.kind_ = namedTupleValueBuilder_.build();
        }
      }
      // The case is copied after kind_, so the result never holds a case number without its
      // matching value.
      result.kindCase_ = kindCase_;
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
      if (other instanceof StructuredValue) {
        return mergeFrom((StructuredValue)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(StructuredValue other) {
      // An identity check against the default instance is a cheap way to skip merging a message
      // that carries nothing.
      if (other == StructuredValue.getDefaultInstance()) return this;
      // Merging into a oneof follows protobuf rules. A scalar case overwrites, while a message
      // case merges only when the same case is already active here and otherwise replaces the
      // value.
      switch (other.getKindCase()) {
        case NONE_VALUE: {
          mergeNoneValue(other.getNoneValue());
          break;
        }
        case FLOAT64_VALUE: {
          setFloat64Value(other.getFloat64Value());
          break;
        }
        case INT64_VALUE: {
          setInt64Value(other.getInt64Value());
          break;
        }
        case STRING_VALUE: {
          // The stored object is copied directly, String or ByteString, so no UTF-8 conversion
          // happens during the merge.
          kindCase_ = 13;
          kind_ = other.kind_;
          onChanged();
          break;
        }
        case BOOL_VALUE: {
          setBoolValue(other.getBoolValue());
          break;
        }
        case TENSOR_SHAPE_VALUE: {
          mergeTensorShapeValue(other.getTensorShapeValue());
          break;
        }
        case TENSOR_DTYPE_VALUE: {
          setTensorDtypeValueValue(other.getTensorDtypeValueValue());
          break;
        }
        case TENSOR_SPEC_VALUE: {
          mergeTensorSpecValue(other.getTensorSpecValue());
          break;
        }
        case TYPE_SPEC_VALUE: {
          mergeTypeSpecValue(other.getTypeSpecValue());
          break;
        }
        case BOUNDED_TENSOR_SPEC_VALUE: {
          mergeBoundedTensorSpecValue(other.getBoundedTensorSpecValue());
          break;
        }
        case LIST_VALUE: {
          mergeListValue(other.getListValue());
          break;
        }
        case TUPLE_VALUE: {
          mergeTupleValue(other.getTupleValue());
          break;
        }
        case DICT_VALUE: {
          mergeDictValue(other.getDictValue());
          break;
        }
        case NAMED_TUPLE_VALUE: {
          mergeNamedTupleValue(other.getNamedTupleValue());
          break;
        }
        case KIND_NOT_SET: {
          break;
        }
      }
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
      StructuredValue parsedMessage = null;
      try {
        // Parsing is partial, so the message is not checked for completeness here. Whatever was
        // read before an error is still merged in the finally block, and the error is then
        // rethrown.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (StructuredValue) e.getUnfinishedMessage();
        // The original IOException is unwrapped for callers of this stream-based API.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int kindCase_ = 0;
    private Object kind_;
    @Override
    public KindCase
        getKindCase() {
      return KindCase.forNumber(
          kindCase_);
    }

    public Builder clearKind() {
      kindCase_ = 0;
      kind_ = null;
      onChanged();
      return this;
    }


    private com.google.protobuf.SingleFieldBuilderV3<
        NoneValue, NoneValue.Builder, NoneValueOrBuilder> noneValueBuilder_;
    /**
     * <pre>
     * Represents None.
     * </pre>
     *
     * <code>.tensorflow.NoneValue none_value = 1;</code>
     * @return Whether the noneValue field is set.
     */
    @Override
    public boolean hasNoneValue() {
      return kindCase_ == 1;
    }
    /**
     * <pre>
     * Represents None.
     * </pre>
     *
     * <code>.tensorflow.NoneValue none_value = 1;</code>
     * @return The noneValue.
     */
    @Override
    public NoneValue getNoneValue() {
      if (noneValueBuilder_ == null) {
        if (kindCase_ == 1) {
          return (NoneValue) kind_;
        }
        return NoneValue.getDefaultInstance();
      } else {
        if (kindCase_ == 1) {
          return noneValueBuilder_.getMessage();
        }
        return NoneValue.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Represents None.
     * </pre>
     *
     * <code>.tensorflow.NoneValue none_value = 1;</code>
     */
    public Builder setNoneValue(NoneValue value) {
      // Once a field builder exists, values must go through it, because kind_ is null while the
      // builder owns the field.
      if (noneValueBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        kind_ = value;
        onChanged();
      } else {
        noneValueBuilder_.setMessage(value);
      }
      kindCase_ = 1;
      return this;
    }
    /**
     * <pre>
     * Represents None.
     * </pre>
     *
     * <code>.tensorflow.NoneValue none_value = 1;</code>
     */
    public Builder setNoneValue(
        NoneValue.Builder builderForValue) {
      if (noneValueBuilder_ == null) {
        kind_ = builderForValue.build();
        onChanged();
      } else {
        noneValueBuilder_.setMessage(builderForValue.build());
      }
      kindCase_ = 1;
      return this;
    }
    /**
     * <pre>
     * Represents None.
     * </pre>
     *
     * <code>.tensorflow.NoneValue none_value = 1;</code>
     */
    public Builder mergeNoneValue(NoneValue value) {
      if (noneValueBuilder_ == null) {
        // The comparison is by identity. If the current value is the shared default instance,
        // there is nothing to merge, so the incoming value is stored directly without copying.
        if (kindCase_ == 1 &&
            kind_ != NoneValue.getDefaultInstance()) {
          kind_ = NoneValue.newBuilder((NoneValue) kind_)
              .mergeFrom(value).buildPartial();
        } else {
          kind_ = value;
        }
        onChanged();
      } else {
        // If another case was active, the field builder is reset to the new value rather than
        // merged with unrelated state.
        if (kindCase_ == 1) {
          noneValueBuilder_.mergeFrom(value);
        } else {
          noneValueBuilder_.setMessage(value);
        }
      }
      kindCase_ = 1;
      return this;
    }
    /**
     * <pre>
     * Represents None.
     * </pre>
     *
     * <code>.tensorflow.NoneValue none_value = 1;</code>
     */
    public Builder clearNoneValue() {
      if (noneValueBuilder_ == null) {
        if (kindCase_ == 1) {
          kindCase_ = 0;
          kind_ = null;
          onChanged();
        }
      } else {
        // The field builder is kept but emptied, so a later getNoneValueBuilder reuses it.
        if (kindCase_ == 1) {
          kindCase_ = 0;
          kind_ = null;
        }
        noneValueBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Represents None.
     * </pre>
     *
     * <code>.tensorflow.NoneValue none_value = 1;</code>
     */
    public NoneValue.Builder getNoneValueBuilder() {
      return getNoneValueFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Represents None.
     * </pre>
     *
     * <code>.tensorflow.NoneValue none_value = 1;</code>
     */
    @Override
    public NoneValueOrBuilder getNoneValueOrBuilder() {
      if ((kindCase_ == 1) && (noneValueBuilder_ != null)) {
        return noneValueBuilder_.getMessageOrBuilder();
      } else {
        if (kindCase_ == 1) {
          return (NoneValue) kind_;
        }
        return NoneValue.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Represents None.
     * </pre>
     *
     * <code>.tensorflow.NoneValue none_value = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        NoneValue, NoneValue.Builder, NoneValueOrBuilder>
        getNoneValueFieldBuilder() {
      // This creates the nested builder the first time it is needed. If another case was active,
      // that value is discarded and an empty message is used instead. After this, the builder owns
      // the value and kind_ stays null.
      if (noneValueBuilder_ == null) {
        if (!(kindCase_ == 1)) {
          kind_ = NoneValue.getDefaultInstance();
        }
        noneValueBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            NoneValue, NoneValue.Builder, NoneValueOrBuilder>(
                (NoneValue) kind_,
                getParentForChildren(),
                isClean());
        kind_ = null;
      }
      // Asking for the builder selects this case, even when the caller never edits it.
      kindCase_ = 1;
      onChanged();
      ;
      return noneValueBuilder_;
    }

    /**
     * <pre>
     * Represents a double-precision floating-point value (a Python `float`).
     * </pre>
     *
     * <code>double float64_value = 11;</code>
     * @return The float64Value.
     */
    @Override
    public double getFloat64Value() {
      if (kindCase_ == 11) {
        return (Double) kind_;
      }
      return 0D;
    }
    /**
     * <pre>
     * Represents a double-precision floating-point value (a Python `float`).
     * </pre>
     *
     * <code>double float64_value = 11;</code>
     * @param value The float64Value to set.
     * @return This builder for chaining.
     */
    public Builder setFloat64Value(double value) {

      // Selecting a scalar case replaces any message value, but the field builder of the old case
      // is left in place. buildPartial ignores it because only the active case is read.
      kindCase_ = 11;
      kind_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Represents a double-precision floating-point value (a Python `float`).
     * </pre>
     *
     * <code>double float64_value = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearFloat64Value() {
      if (kindCase_ == 11) {
        kindCase_ = 0;
        kind_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * <pre>
     * Represents a signed integer value, limited to 64 bits.
     * Larger values from Python's arbitrary-precision integers are unsupported.
     * </pre>
     *
     * <code>sint64 int64_value = 12;</code>
     * @return The int64Value.
     */
    @Override
    public long getInt64Value() {
      if (kindCase_ == 12) {
        return (Long) kind_;
      }
      return 0L;
    }
    /**
     * <pre>
     * Represents a signed integer value, limited to 64 bits.
     * Larger values from Python's arbitrary-precision integers are unsupported.
     * </pre>
     *
     * <code>sint64 int64_value = 12;</code>
     * @param value The int64Value to set.
     * @return This builder for chaining.
     */
    public Builder setInt64Value(long value) {

      kindCase_ = 12;
      kind_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Represents a signed integer value, limited to 64 bits.
     * Larger values from Python's arbitrary-precision integers are unsupported.
     * </pre>
     *
     * <code>sint64 int64_value = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearInt64Value() {
      if (kindCase_ == 12) {
        kindCase_ = 0;
        kind_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * <pre>
     * Represents a string of Unicode characters stored in a Python `str`.
     * In Python 3, this is exactly what type `str` is.
     * In Python 2, this is the UTF-8 encoding of the characters.
     * For strings with ASCII characters only (as often used in TensorFlow code)
     * there is effectively no difference between the language versions.
     * The obsolescent `unicode` type of Python 2 is not supported here.
     * </pre>
     *
     * <code>string string_value = 13;</code>
     * @return The stringValue.
     */
    @Override
    public String getStringValue() {
      Object ref = "";
      if (kindCase_ == 13) {
        ref = kind_;
      }
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (kindCase_ == 13) {
          kind_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Represents a string of Unicode characters stored in a Python `str`.
     * In Python 3, this is exactly what type `str` is.
     * In Python 2, this is the UTF-8 encoding of the characters.
     * For strings with ASCII characters only (as often used in TensorFlow code)
     * there is effectively no difference between the language versions.
     * The obsolescent `unicode` type of Python 2 is not supported here.
     * </pre>
     *
     * <code>string string_value = 13;</code>
     * @return The bytes for stringValue.
     */
    @Override
    public com.google.protobuf.ByteString
        getStringValueBytes() {
      Object ref = "";
      if (kindCase_ == 13) {
        ref = kind_;
      }
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        if (kindCase_ == 13) {
          kind_ = b;
        }
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     * Represents a string of Unicode characters stored in a Python `str`.
     * In Python 3, this is exactly what type `str` is.
     * In Python 2, this is the UTF-8 encoding of the characters.
     * For strings with ASCII characters only (as often used in TensorFlow code)
     * there is effectively no difference between the language versions.
     * The obsolescent `unicode` type of Python 2 is not supported here.
     * </pre>
     *
     * <code>string string_value = 13;</code>
     * @param value The stringValue to set.
     * @return This builder for chaining.
     */
    public Builder setStringValue(
        String value) {
      // The null check runs before the case changes, so a rejected call leaves the builder
      // unchanged.
      if (value == null) {
    throw new NullPointerException();
  }
  kindCase_ = 13;
      kind_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Represents a string of Unicode characters stored in a Python `str`.
     * In Python 3, this is exactly what type `str` is.
     * In Python 2, this is the UTF-8 encoding of the characters.
     * For strings with ASCII characters only (as often used in TensorFlow code)
     * there is effectively no difference between the language versions.
     * The obsolescent `unicode` type of Python 2 is not supported here.
     * </pre>
     *
     * <code>string string_value = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearStringValue() {
      if (kindCase_ == 13) {
        kindCase_ = 0;
        kind_ = null;
        onChanged();
      }
      return this;
    }
    /**
     * <pre>
     * Represents a string of Unicode characters stored in a Python `str`.
     * In Python 3, this is exactly what type `str` is.
     * In Python 2, this is the UTF-8 encoding of the characters.
     * For strings with ASCII characters only (as often used in TensorFlow code)
     * there is effectively no difference between the language versions.
     * The obsolescent `unicode` type of Python 2 is not supported here.
     * </pre>
     *
     * <code>string string_value = 13;</code>
     * @param value The bytes for stringValue to set.
     * @return This builder for chaining.
     */
    public Builder setStringValueBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes must be valid UTF-8 for a proto3 string, and the check runs before the field is changed.
  checkByteStringIsUtf8(value);
      kindCase_ = 13;
      kind_ = value;
      onChanged();
      return this;
    }

    /**
     * <pre>
     * Represents a boolean value.
     * </pre>
     *
     * <code>bool bool_value = 14;</code>
     * @return The boolValue.
     */
    @Override
    public boolean getBoolValue() {
      if (kindCase_ == 14) {
        return (Boolean) kind_;
      }
      return false;
    }
    /**
     * <pre>
     * Represents a boolean value.
     * </pre>
     *
     * <code>bool bool_value = 14;</code>
     * @param value The boolValue to set.
     * @return This builder for chaining.
     */
    public Builder setBoolValue(boolean value) {

      kindCase_ = 14;
      kind_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Represents a boolean value.
     * </pre>
     *
     * <code>bool bool_value = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearBoolValue() {
      if (kindCase_ == 14) {
        kindCase_ = 0;
        kind_ = null;
        onChanged();
      }
      return this;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        TensorShapeProto, TensorShapeProto.Builder, TensorShapeProtoOrBuilder> tensorShapeValueBuilder_;
    /**
     * <pre>
     * Represents a TensorShape.
     * </pre>
     *
     * <code>.tensorflow.TensorShapeProto tensor_shape_value = 31;</code>
     * @return Whether the tensorShapeValue field is set.
     */
    @Override
    public boolean hasTensorShapeValue() {
      return kindCase_ == 31;
    }
    /**
     * <pre>
     * Represents a TensorShape.
     * </pre>
     *
     * <code>.tensorflow.TensorShapeProto tensor_shape_value = 31;</code>
     * @return The tensorShapeValue.
     */
    @Override
    public TensorShapeProto getTensorShapeValue() {
      if (tensorShapeValueBuilder_ == null) {
        if (kindCase_ == 31) {
          return (TensorShapeProto) kind_;
        }
        return TensorShapeProto.getDefaultInstance();
      } else {
        if (kindCase_ == 31) {
          return tensorShapeValueBuilder_.getMessage();
        }
        return TensorShapeProto.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Represents a TensorShape.
     * </pre>
     *
     * <code>.tensorflow.TensorShapeProto tensor_shape_value = 31;</code>
     */
    public Builder setTensorShapeValue(TensorShapeProto value) {
      if (tensorShapeValueBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        kind_ = value;
        onChanged();
      } else {
        tensorShapeValueBuilder_.setMessage(value);
      }
      kindCase_ = 31;
      return this;
    }
    /**
     * <pre>
     * Represents a TensorShape.
     * </pre>
     *
     * <code>.tensorflow.TensorShapeProto tensor_shape_value = 31;</code>
     */
    public Builder setTensorShapeValue(
        TensorShapeProto.Builder builderForValue) {
      if (tensorShapeValueBuilder_ == null) {
        kind_ = builderForValue.build();
        onChanged();
      } else {
        tensorShapeValueBuilder_.setMessage(builderForValue.build());
      }
      kindCase_ = 31;
      return this;
    }
    /**
     * <pre>
     * Represents a TensorShape.
     * </pre>
     *
     * <code>.tensorflow.TensorShapeProto tensor_shape_value = 31;</code>
     */
    public Builder mergeTensorShapeValue(TensorShapeProto value) {
      if (tensorShapeValueBuilder_ == null) {
        if (kindCase_ == 31 &&
            kind_ != TensorShapeProto.getDefaultInstance()) {
          kind_ = TensorShapeProto.newBuilder((TensorShapeProto) kind_)
              .mergeFrom(value).buildPartial();
        } else {
          kind_ = value;
        }
        onChanged();
      } else {
        if (kindCase_ == 31) {
          tensorShapeValueBuilder_.mergeFrom(value);
        } else {
          tensorShapeValueBuilder_.setMessage(value);
        }
      }
      kindCase_ = 31;
      return this;
    }
    /**
     * <pre>
     * Represents a TensorShape.
     * </pre>
     *
     * <code>.tensorflow.TensorShapeProto tensor_shape_value = 31;</code>
     */
    public Builder clearTensorShapeValue() {
      if (tensorShapeValueBuilder_ == null) {
        if (kindCase_ == 31) {
          kindCase_ = 0;
          kind_ = null;
          onChanged();
        }
      } else {
        if (kindCase_ == 31) {
          kindCase_ = 0;
          kind_ = null;
        }
        tensorShapeValueBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Represents a TensorShape.
     * </pre>
     *
     * <code>.tensorflow.TensorShapeProto tensor_shape_value = 31;</code>
     */
    public TensorShapeProto.Builder getTensorShapeValueBuilder() {
      return getTensorShapeValueFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Represents a TensorShape.
     * </pre>
     *
     * <code>.tensorflow.TensorShapeProto tensor_shape_value = 31;</code>
     */
    @Override
    public TensorShapeProtoOrBuilder getTensorShapeValueOrBuilder() {
      if ((kindCase_ == 31) && (tensorShapeValueBuilder_ != null)) {
        return tensorShapeValueBuilder_.getMessageOrBuilder();
      } else {
        if (kindCase_ == 31) {
          return (TensorShapeProto) kind_;
        }
        return TensorShapeProto.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Represents a TensorShape.
     * </pre>
     *
     * <code>.tensorflow.TensorShapeProto tensor_shape_value = 31;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        TensorShapeProto, TensorShapeProto.Builder, TensorShapeProtoOrBuilder>
        getTensorShapeValueFieldBuilder() {
      if (tensorShapeValueBuilder_ == null) {
        if (!(kindCase_ == 31)) {
          kind_ = TensorShapeProto.getDefaultInstance();
        }
        tensorShapeValueBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            TensorShapeProto, TensorShapeProto.Builder, TensorShapeProtoOrBuilder>(
                (TensorShapeProto) kind_,
                getParentForChildren(),
                isClean());
        kind_ = null;
      }
      kindCase_ = 31;
      onChanged();;
      return tensorShapeValueBuilder_;
    }

    /**
     * <pre>
     * Represents an enum value for dtype.
     * </pre>
     *
     * <code>.tensorflow.DataType tensor_dtype_value = 32;</code>
     * @return The enum numeric value on the wire for tensorDtypeValue.
     */
    @Override
    public int getTensorDtypeValueValue() {
      if (kindCase_ == 32) {
        return (Integer) kind_;
      }
      return 0;
    }
    /**
     * <pre>
     * Represents an enum value for dtype.
     * </pre>
     *
     * <code>.tensorflow.DataType tensor_dtype_value = 32;</code>
     * @param value The enum numeric value on the wire for tensorDtypeValue to set.
     * @return This builder for chaining.
     */
    public Builder setTensorDtypeValueValue(int value) {
      // Any int is accepted, including numbers DataType does not define. getTensorDtypeValue then
      // reports them as UNRECOGNIZED.
      kindCase_ = 32;
      kind_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Represents an enum value for dtype.
     * </pre>
     *
     * <code>.tensorflow.DataType tensor_dtype_value = 32;</code>
     * @return The tensorDtypeValue.
     */
    @Override
    public DataType getTensorDtypeValue() {
      if (kindCase_ == 32) {
        DataType result = DataType.valueOf(
            (Integer) kind_);
        return result == null ? DataType.UNRECOGNIZED : result;
      }
      return DataType.DT_INVALID;
    }
    /**
     * <pre>
     * Represents an enum value for dtype.
     * </pre>
     *
     * <code>.tensorflow.DataType tensor_dtype_value = 32;</code>
     * @param value The tensorDtypeValue to set.
     * @return This builder for chaining.
     */
    public Builder setTensorDtypeValue(DataType value) {
      if (value == null) {
        throw new NullPointerException();
      }

      kindCase_ = 32;
      // Only the number is stored, which matches how the parser keeps enum fields.
      kind_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Represents an enum value for dtype.
     * </pre>
     *
     * <code>.tensorflow.DataType tensor_dtype_value = 32;</code>
     * @return This builder for chaining.
     */
    public Builder clearTensorDtypeValue() {
      if (kindCase_ == 32) {
        kindCase_ = 0;
        kind_ = null;
        onChanged();
      }
      return this;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        TensorSpecProto, TensorSpecProto.Builder, TensorSpecProtoOrBuilder> tensorSpecValueBuilder_;
    /**
     * <pre>
     * Represents a value for tf.TensorSpec.
     * </pre>
     *
     * <code>.tensorflow.TensorSpecProto tensor_spec_value = 33;</code>
     * @return Whether the tensorSpecValue field is set.
     */
    @Override
    public boolean hasTensorSpecValue() {
      return kindCase_ == 33;
    }
    /**
     * <pre>
     * Represents a value for tf.TensorSpec.
     * </pre>
     *
     * <code>.tensorflow.TensorSpecProto tensor_spec_value = 33;</code>
     * @return The tensorSpecValue.
     */
    @Override
    public TensorSpecProto getTensorSpecValue() {
      if (tensorSpecValueBuilder_ == null) {
        if (kindCase_ == 33) {
          return (TensorSpecProto) kind_;
        }
        return TensorSpecProto.getDefaultInstance();
      } else {
        if (kindCase_ == 33) {
          return tensorSpecValueBuilder_.getMessage();
        }
        return TensorSpecProto.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Represents a value for tf.TensorSpec.
     * </pre>
     *
     * <code>.tensorflow.TensorSpecProto tensor_spec_value = 33;</code>
     */
    public Builder setTensorSpecValue(TensorSpecProto value) {
      if (tensorSpecValueBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        kind_ = value;
        onChanged();
      } else {
        tensorSpecValueBuilder_.setMessage(value);
      }
      kindCase_ = 33;
      return this;
    }
    /**
     * <pre>
     * Represents a value for tf.TensorSpec.
     * </pre>
     *
     * <code>.tensorflow.TensorSpecProto tensor_spec_value = 33;</code>
     */
    public Builder setTensorSpecValue(
        TensorSpecProto.Builder builderForValue) {
      if (tensorSpecValueBuilder_ == null) {
        kind_ = builderForValue.build();
        onChanged();
      } else {
        tensorSpecValueBuilder_.setMessage(builderForValue.build());
      }
      kindCase_ = 33;
      return this;
    }
    /**
     * <pre>
     * Represents a value for tf.TensorSpec.
     * </pre>
     *
     * <code>.tensorflow.TensorSpecProto tensor_spec_value = 33;</code>
     */
    public Builder mergeTensorSpecValue(TensorSpecProto value) {
      if (tensorSpecValueBuilder_ == null) {
        if (kindCase_ == 33 &&
            kind_ != TensorSpecProto.getDefaultInstance()) {
          kind_ = TensorSpecProto.newBuilder((TensorSpecProto) kind_)
              .mergeFrom(value).buildPartial();
        } else {
          kind_ = value;
        }
        onChanged();
      } else {
        if (kindCase_ == 33) {
          tensorSpecValueBuilder_.mergeFrom(value);
        } else {
          tensorSpecValueBuilder_.setMessage(value);
        }
      }
      kindCase_ = 33;
      return this;
    }
    /**
     * <pre>
     * Represents a value for tf.TensorSpec.
     * </pre>
     *
     * <code>.tensorflow.TensorSpecProto tensor_spec_value = 33;</code>
     */
    public Builder clearTensorSpecValue() {
      if (tensorSpecValueBuilder_ == null) {
        if (kindCase_ == 33) {
          kindCase_ = 0;
          kind_ = null;
          onChanged();
        }
      } else {
        if (kindCase_ == 33) {
          kindCase_ = 0;
          kind_ = null;
        }
        tensorSpecValueBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Represents a value for tf.TensorSpec.
     * </pre>
     *
     * <code>.tensorflow.TensorSpecProto tensor_spec_value = 33;</code>
     */
    public TensorSpecProto.Builder getTensorSpecValueBuilder() {
      return getTensorSpecValueFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Represents a value for tf.TensorSpec.
     * </pre>
     *
     * <code>.tensorflow.TensorSpecProto tensor_spec_value = 33;</code>
     */
    @Override
    public TensorSpecProtoOrBuilder getTensorSpecValueOrBuilder() {
      if ((kindCase_ == 33) && (tensorSpecValueBuilder_ != null)) {
        return tensorSpecValueBuilder_.getMessageOrBuilder();
      } else {
        if (kindCase_ == 33) {
          return (TensorSpecProto) kind_;
        }
        return TensorSpecProto.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Represents a value for tf.TensorSpec.
     * </pre>
     *
     * <code>.tensorflow.TensorSpecProto tensor_spec_value = 33;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        TensorSpecProto, TensorSpecProto.Builder, TensorSpecProtoOrBuilder>
        getTensorSpecValueFieldBuilder() {
      if (tensorSpecValueBuilder_ == null) {
        if (!(kindCase_ == 33)) {
          kind_ = TensorSpecProto.getDefaultInstance();
        }
        tensorSpecValueBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            TensorSpecProto, TensorSpecProto.Builder, TensorSpecProtoOrBuilder>(
                (TensorSpecProto) kind_,
                getParentForChildren(),
                isClean());
        kind_ = null;
      }
      kindCase_ = 33;
      onChanged();;
      return tensorSpecValueBuilder_;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        TypeSpecProto, TypeSpecProto.Builder, TypeSpecProtoOrBuilder> typeSpecValueBuilder_;
    /**
     * <pre>
     * Represents a value for tf.TypeSpec.
     * </pre>
     *
     * <code>.tensorflow.TypeSpecProto type_spec_value = 34;</code>
     * @return Whether the typeSpecValue field is set.
     */
    @Override
    public boolean hasTypeSpecValue() {
      return kindCase_ == 34;
    }
    /**
     * <pre>
     * Represents a value for tf.TypeSpec.
     * </pre>
     *
     * <code>.tensorflow.TypeSpecProto type_spec_value = 34;</code>
     * @return The typeSpecValue.
     */
    @Override
    public TypeSpecProto getTypeSpecValue() {
      if (typeSpecValueBuilder_ == null) {
        if (kindCase_ == 34) {
          return (TypeSpecProto) kind_;
        }
        return TypeSpecProto.getDefaultInstance();
      } else {
        if (kindCase_ == 34) {
          return typeSpecValueBuilder_.getMessage();
        }
        return TypeSpecProto.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Represents a value for tf.TypeSpec.
     * </pre>
     *
     * <code>.tensorflow.TypeSpecProto type_spec_value = 34;</code>
     */
    public Builder setTypeSpecValue(TypeSpecProto value) {
      if (typeSpecValueBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        kind_ = value;
        onChanged();
      } else {
        typeSpecValueBuilder_.setMessage(value);
      }
      kindCase_ = 34;
      return this;
    }
    /**
     * <pre>
     * Represents a value for tf.TypeSpec.
     * </pre>
     *
     * <code>.tensorflow.TypeSpecProto type_spec_value = 34;</code>
     */
    public Builder setTypeSpecValue(
        TypeSpecProto.Builder builderForValue) {
      if (typeSpecValueBuilder_ == null) {
        kind_ = builderForValue.build();
        onChanged();
      } else {
        typeSpecValueBuilder_.setMessage(builderForValue.build());
      }
      kindCase_ = 34;
      return this;
    }
    /**
     * <pre>
     * Represents a value for tf.TypeSpec.
     * </pre>
     *
     * <code>.tensorflow.TypeSpecProto type_spec_value = 34;</code>
     */
    public Builder mergeTypeSpecValue(TypeSpecProto value) {
      if (typeSpecValueBuilder_ == null) {
        if (kindCase_ == 34 &&
            kind_ != TypeSpecProto.getDefaultInstance()) {
          kind_ = TypeSpecProto.newBuilder((TypeSpecProto) kind_)
              .mergeFrom(value).buildPartial();
        } else {
          kind_ = value;
        }
        onChanged();
      } else {
        if (kindCase_ == 34) {
          typeSpecValueBuilder_.mergeFrom(value);
        } else {
          typeSpecValueBuilder_.setMessage(value);
        }
      }
      kindCase_ = 34;
      return this;
    }
    /**
     * <pre>
     * Represents a value for tf.TypeSpec.
     * </pre>
     *
     * <code>.tensorflow.TypeSpecProto type_spec_value = 34;</code>
     */
    public Builder clearTypeSpecValue() {
      if (typeSpecValueBuilder_ == null) {
        if (kindCase_ == 34) {
          kindCase_ = 0;
          kind_ = null;
          onChanged();
        }
      } else {
        if (kindCase_ == 34) {
          kindCase_ = 0;
          kind_ = null;
        }
        typeSpecValueBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Represents a value for tf.TypeSpec.
     * </pre>
     *
     * <code>.tensorflow.TypeSpecProto type_spec_value = 34;</code>
     */
    public TypeSpecProto.Builder getTypeSpecValueBuilder() {
      return getTypeSpecValueFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Represents a value for tf.TypeSpec.
     * </pre>
     *
     * <code>.tensorflow.TypeSpecProto type_spec_value = 34;</code>
     */
    @Override
    public TypeSpecProtoOrBuilder getTypeSpecValueOrBuilder() {
      if ((kindCase_ == 34) && (typeSpecValueBuilder_ != null)) {
        return typeSpecValueBuilder_.getMessageOrBuilder();
      } else {
        if (kindCase_ == 34) {
          return (TypeSpecProto) kind_;
        }
        return TypeSpecProto.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Represents a value for tf.TypeSpec.
     * </pre>
     *
     * <code>.tensorflow.TypeSpecProto type_spec_value = 34;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        TypeSpecProto, TypeSpecProto.Builder, TypeSpecProtoOrBuilder>
        getTypeSpecValueFieldBuilder() {
      if (typeSpecValueBuilder_ == null) {
        if (!(kindCase_ == 34)) {
          kind_ = TypeSpecProto.getDefaultInstance();
        }
        typeSpecValueBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            TypeSpecProto, TypeSpecProto.Builder, TypeSpecProtoOrBuilder>(
                (TypeSpecProto) kind_,
                getParentForChildren(),
                isClean());
        kind_ = null;
      }
      kindCase_ = 34;
      onChanged();;
      return typeSpecValueBuilder_;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        BoundedTensorSpecProto, BoundedTensorSpecProto.Builder, BoundedTensorSpecProtoOrBuilder> boundedTensorSpecValueBuilder_;
    /**
     * <code>.tensorflow.BoundedTensorSpecProto bounded_tensor_spec_value = 35;</code>
     * @return Whether the boundedTensorSpecValue field is set.
     */
    @Override
    public boolean hasBoundedTensorSpecValue() {
      return kindCase_ == 35;
    }
    /**
     * <code>.tensorflow.BoundedTensorSpecProto bounded_tensor_spec_value = 35;</code>
     * @return The boundedTensorSpecValue.
     */
    @Override
    public BoundedTensorSpecProto getBoundedTensorSpecValue() {
      if (boundedTensorSpecValueBuilder_ == null) {
        if (kindCase_ == 35) {
          return (BoundedTensorSpecProto) kind_;
        }
        return BoundedTensorSpecProto.getDefaultInstance();
      } else {
        if (kindCase_ == 35) {
          return boundedTensorSpecValueBuilder_.getMessage();
        }
        return BoundedTensorSpecProto.getDefaultInstance();
      }
    }
    /**
     * <code>.tensorflow.BoundedTensorSpecProto bounded_tensor_spec_value = 35;</code>
     */
    public Builder setBoundedTensorSpecValue(BoundedTensorSpecProto value) {
      if (boundedTensorSpecValueBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        kind_ = value;
        onChanged();
      } else {
        boundedTensorSpecValueBuilder_.setMessage(value);
      }
      kindCase_ = 35;
      return this;
    }
    /**
     * <code>.tensorflow.BoundedTensorSpecProto bounded_tensor_spec_value = 35;</code>
     */
    public Builder setBoundedTensorSpecValue(
        BoundedTensorSpecProto.Builder builderForValue) {
      if (boundedTensorSpecValueBuilder_ == null) {
        kind_ = builderForValue.build();
        onChanged();
      } else {
        boundedTensorSpecValueBuilder_.setMessage(builderForValue.build());
      }
      kindCase_ = 35;
      return this;
    }
    /**
     * <code>.tensorflow.BoundedTensorSpecProto bounded_tensor_spec_value = 35;</code>
     */
    public Builder mergeBoundedTensorSpecValue(BoundedTensorSpecProto value) {
      if (boundedTensorSpecValueBuilder_ == null) {
        if (kindCase_ == 35 &&
            kind_ != BoundedTensorSpecProto.getDefaultInstance()) {
          kind_ = BoundedTensorSpecProto.newBuilder((BoundedTensorSpecProto) kind_)
              .mergeFrom(value).buildPartial();
        } else {
          kind_ = value;
        }
        onChanged();
      } else {
        if (kindCase_ == 35) {
          boundedTensorSpecValueBuilder_.mergeFrom(value);
        } else {
          boundedTensorSpecValueBuilder_.setMessage(value);
        }
      }
      kindCase_ = 35;
      return this;
    }
    /**
     * <code>.tensorflow.BoundedTensorSpecProto bounded_tensor_spec_value = 35;</code>
     */
    public Builder clearBoundedTensorSpecValue() {
      if (boundedTensorSpecValueBuilder_ == null) {
        if (kindCase_ == 35) {
          kindCase_ = 0;
          kind_ = null;
          onChanged();
        }
      } else {
        if (kindCase_ == 35) {
          kindCase_ = 0;
          kind_ = null;
        }
        boundedTensorSpecValueBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.tensorflow.BoundedTensorSpecProto bounded_tensor_spec_value = 35;</code>
     */
    public BoundedTensorSpecProto.Builder getBoundedTensorSpecValueBuilder() {
      return getBoundedTensorSpecValueFieldBuilder().getBuilder();
    }
    /**
     * <code>.tensorflow.BoundedTensorSpecProto bounded_tensor_spec_value = 35;</code>
     */
    @Override
    public BoundedTensorSpecProtoOrBuilder getBoundedTensorSpecValueOrBuilder() {
      if ((kindCase_ == 35) && (boundedTensorSpecValueBuilder_ != null)) {
        return boundedTensorSpecValueBuilder_.getMessageOrBuilder();
      } else {
        if (kindCase_ == 35) {
          return (BoundedTensorSpecProto) kind_;
        }
        return BoundedTensorSpecProto.getDefaultInstance();
      }
    }
    /**
     * <code>.tensorflow.BoundedTensorSpecProto bounded_tensor_spec_value = 35;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        BoundedTensorSpecProto, BoundedTensorSpecProto.Builder, BoundedTensorSpecProtoOrBuilder>
        getBoundedTensorSpecValueFieldBuilder() {
      if (boundedTensorSpecValueBuilder_ == null) {
        if (!(kindCase_ == 35)) {
          kind_ = BoundedTensorSpecProto.getDefaultInstance();
        }
        boundedTensorSpecValueBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            BoundedTensorSpecProto, BoundedTensorSpecProto.Builder, BoundedTensorSpecProtoOrBuilder>(
                (BoundedTensorSpecProto) kind_,
                getParentForChildren(),
                isClean());
        kind_ = null;
      }
      kindCase_ = 35;
      onChanged();;
      return boundedTensorSpecValueBuilder_;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        ListValue, ListValue.Builder, ListValueOrBuilder> listValueBuilder_;
    /**
     * <pre>
     * Represents a list of `Value`.
     * </pre>
     *
     * <code>.tensorflow.ListValue list_value = 51;</code>
     * @return Whether the listValue field is set.
     */
    @Override
    public boolean hasListValue() {
      return kindCase_ == 51;
    }
    /**
     * <pre>
     * Represents a list of `Value`.
     * </pre>
     *
     * <code>.tensorflow.ListValue list_value = 51;</code>
     * @return The listValue.
     */
    @Override
    public ListValue getListValue() {
      if (listValueBuilder_ == null) {
        if (kindCase_ == 51) {
          return (ListValue) kind_;
        }
        return ListValue.getDefaultInstance();
      } else {
        if (kindCase_ == 51) {
          return listValueBuilder_.getMessage();
        }
        return ListValue.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Represents a list of `Value`.
     * </pre>
     *
     * <code>.tensorflow.ListValue list_value = 51;</code>
     */
    public Builder setListValue(ListValue value) {
      if (listValueBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        kind_ = value;
        onChanged();
      } else {
        listValueBuilder_.setMessage(value);
      }
      kindCase_ = 51;
      return this;
    }
    /**
     * <pre>
     * Represents a list of `Value`.
     * </pre>
     *
     * <code>.tensorflow.ListValue list_value = 51;</code>
     */
    public Builder setListValue(
        ListValue.Builder builderForValue) {
      if (listValueBuilder_ == null) {
        kind_ = builderForValue.build();
        onChanged();
      } else {
        listValueBuilder_.setMessage(builderForValue.build());
      }
      kindCase_ = 51;
      return this;
    }
    /**
     * <pre>
     * Represents a list of `Value`.
     * </pre>
     *
     * <code>.tensorflow.ListValue list_value = 51;</code>
     */
    public Builder mergeListValue(ListValue value) {
      if (listValueBuilder_ == null) {
        if (kindCase_ == 51 &&
            kind_ != ListValue.getDefaultInstance()) {
          kind_ = ListValue.newBuilder((ListValue) kind_)
              .mergeFrom(value).buildPartial();
        } else {
          kind_ = value;
        }
        onChanged();
      } else {
        if (kindCase_ == 51) {
          listValueBuilder_.mergeFrom(value);
        } else {
          listValueBuilder_.setMessage(value);
        }
      }
      kindCase_ = 51;
      return this;
    }
    /**
     * <pre>
     * Represents a list of `Value`.
     * </pre>
     *
     * <code>.tensorflow.ListValue list_value = 51;</code>
     */
    public Builder clearListValue() {
      if (listValueBuilder_ == null) {
        if (kindCase_ == 51) {
          kindCase_ = 0;
          kind_ = null;
          onChanged();
        }
      } else {
        if (kindCase_ == 51) {
          kindCase_ = 0;
          kind_ = null;
        }
        listValueBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Represents a list of `Value`.
     * </pre>
     *
     * <code>.tensorflow.ListValue list_value = 51;</code>
     */
    public ListValue.Builder getListValueBuilder() {
      return getListValueFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Represents a list of `Value`.
     * </pre>
     *
     * <code>.tensorflow.ListValue list_value = 51;</code>
     */
    @Override
    public ListValueOrBuilder getListValueOrBuilder() {
      if ((kindCase_ == 51) && (listValueBuilder_ != null)) {
        return listValueBuilder_.getMessageOrBuilder();
      } else {
        if (kindCase_ == 51) {
          return (ListValue) kind_;
        }
        return ListValue.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Represents a list of `Value`.
     * </pre>
     *
     * <code>.tensorflow.ListValue list_value = 51;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        ListValue, ListValue.Builder, ListValueOrBuilder>
        getListValueFieldBuilder() {
      if (listValueBuilder_ == null) {
        if (!(kindCase_ == 51)) {
          kind_ = ListValue.getDefaultInstance();
        }
        listValueBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            ListValue, ListValue.Builder, ListValueOrBuilder>(
                (ListValue) kind_,
                getParentForChildren(),
                isClean());
        kind_ = null;
      }
      kindCase_ = 51;
      onChanged();;
      return listValueBuilder_;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        TupleValue, TupleValue.Builder, TupleValueOrBuilder> tupleValueBuilder_;
    /**
     * <pre>
     * Represents a tuple of `Value`.
     * </pre>
     *
     * <code>.tensorflow.TupleValue tuple_value = 52;</code>
     * @return Whether the tupleValue field is set.
     */
    @Override
    public boolean hasTupleValue() {
      return kindCase_ == 52;
    }
    /**
     * <pre>
     * Represents a tuple of `Value`.
     * </pre>
     *
     * <code>.tensorflow.TupleValue tuple_value = 52;</code>
     * @return The tupleValue.
     */
    @Override
    public TupleValue getTupleValue() {
      if (tupleValueBuilder_ == null) {
        if (kindCase_ == 52) {
          return (TupleValue) kind_;
        }
        return TupleValue.getDefaultInstance();
      } else {
        if (kindCase_ == 52) {
          return tupleValueBuilder_.getMessage();
        }
        return TupleValue.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Represents a tuple of `Value`.
     * </pre>
     *
     * <code>.tensorflow.TupleValue tuple_value = 52;</code>
     */
    public Builder setTupleValue(TupleValue value) {
      if (tupleValueBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        kind_ = value;
        onChanged();
      } else {
        tupleValueBuilder_.setMessage(value);
      }
      kindCase_ = 52;
      return this;
    }
    /**
     * <pre>
     * Represents a tuple of `Value`.
     * </pre>
     *
     * <code>.tensorflow.TupleValue tuple_value = 52;</code>
     */
    public Builder setTupleValue(
        TupleValue.Builder builderForValue) {
      if (tupleValueBuilder_ == null) {
        kind_ = builderForValue.build();
        onChanged();
      } else {
        tupleValueBuilder_.setMessage(builderForValue.build());
      }
      kindCase_ = 52;
      return this;
    }
    /**
     * <pre>
     * Represents a tuple of `Value`.
     * </pre>
     *
     * <code>.tensorflow.TupleValue tuple_value = 52;</code>
     */
    public Builder mergeTupleValue(TupleValue value) {
      if (tupleValueBuilder_ == null) {
        if (kindCase_ == 52 &&
            kind_ != TupleValue.getDefaultInstance()) {
          kind_ = TupleValue.newBuilder((TupleValue) kind_)
              .mergeFrom(value).buildPartial();
        } else {
          kind_ = value;
        }
        onChanged();
      } else {
        if (kindCase_ == 52) {
          tupleValueBuilder_.mergeFrom(value);
        } else {
          tupleValueBuilder_.setMessage(value);
        }
      }
      kindCase_ = 52;
      return this;
    }
    /**
     * <pre>
     * Represents a tuple of `Value`.
     * </pre>
     *
     * <code>.tensorflow.TupleValue tuple_value = 52;</code>
     */
    public Builder clearTupleValue() {
      if (tupleValueBuilder_ == null) {
        if (kindCase_ == 52) {
          kindCase_ = 0;
          kind_ = null;
          onChanged();
        }
      } else {
        if (kindCase_ == 52) {
          kindCase_ = 0;
          kind_ = null;
        }
        tupleValueBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Represents a tuple of `Value`.
     * </pre>
     *
     * <code>.tensorflow.TupleValue tuple_value = 52;</code>
     */
    public TupleValue.Builder getTupleValueBuilder() {
      return getTupleValueFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Represents a tuple of `Value`.
     * </pre>
     *
     * <code>.tensorflow.TupleValue tuple_value = 52;</code>
     */
    @Override
    public TupleValueOrBuilder getTupleValueOrBuilder() {
      if ((kindCase_ == 52) && (tupleValueBuilder_ != null)) {
        return tupleValueBuilder_.getMessageOrBuilder();
      } else {
        if (kindCase_ == 52) {
          return (TupleValue) kind_;
        }
        return TupleValue.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Represents a tuple of `Value`.
     * </pre>
     *
     * <code>.tensorflow.TupleValue tuple_value = 52;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        TupleValue, TupleValue.Builder, TupleValueOrBuilder>
        getTupleValueFieldBuilder() {
      if (tupleValueBuilder_ == null) {
        if (!(kindCase_ == 52)) {
          kind_ = TupleValue.getDefaultInstance();
        }
        tupleValueBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            TupleValue, TupleValue.Builder, TupleValueOrBuilder>(
                (TupleValue) kind_,
                getParentForChildren(),
                isClean());
        kind_ = null;
      }
      kindCase_ = 52;
      onChanged();;
      return tupleValueBuilder_;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        DictValue, DictValue.Builder, DictValueOrBuilder> dictValueBuilder_;
    /**
     * <pre>
     * Represents a dict `Value`.
     * </pre>
     *
     * <code>.tensorflow.DictValue dict_value = 53;</code>
     * @return Whether the dictValue field is set.
     */
    @Override
    public boolean hasDictValue() {
      return kindCase_ == 53;
    }
    /**
     * <pre>
     * Represents a dict `Value`.
     * </pre>
     *
     * <code>.tensorflow.DictValue dict_value = 53;</code>
     * @return The dictValue.
     */
    @Override
    public DictValue getDictValue() {
      if (dictValueBuilder_ == null) {
        if (kindCase_ == 53) {
          return (DictValue) kind_;
        }
        return DictValue.getDefaultInstance();
      } else {
        if (kindCase_ == 53) {
          return dictValueBuilder_.getMessage();
        }
        return DictValue.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Represents a dict `Value`.
     * </pre>
     *
     * <code>.tensorflow.DictValue dict_value = 53;</code>
     */
    public Builder setDictValue(DictValue value) {
      if (dictValueBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        kind_ = value;
        onChanged();
      } else {
        dictValueBuilder_.setMessage(value);
      }
      kindCase_ = 53;
      return this;
    }
    /**
     * <pre>
     * Represents a dict `Value`.
     * </pre>
     *
     * <code>.tensorflow.DictValue dict_value = 53;</code>
     */
    public Builder setDictValue(
        DictValue.Builder builderForValue) {
      if (dictValueBuilder_ == null) {
        kind_ = builderForValue.build();
        onChanged();
      } else {
        dictValueBuilder_.setMessage(builderForValue.build());
      }
      kindCase_ = 53;
      return this;
    }
    /**
     * <pre>
     * Represents a dict `Value`.
     * </pre>
     *
     * <code>.tensorflow.DictValue dict_value = 53;</code>
     */
    public Builder mergeDictValue(DictValue value) {
      if (dictValueBuilder_ == null) {
        if (kindCase_ == 53 &&
            kind_ != DictValue.getDefaultInstance()) {
          kind_ = DictValue.newBuilder((DictValue) kind_)
              .mergeFrom(value).buildPartial();
        } else {
          kind_ = value;
        }
        onChanged();
      } else {
        if (kindCase_ == 53) {
          dictValueBuilder_.mergeFrom(value);
        } else {
          dictValueBuilder_.setMessage(value);
        }
      }
      kindCase_ = 53;
      return this;
    }
    /**
     * <pre>
     * Represents a dict `Value`.
     * </pre>
     *
     * <code>.tensorflow.DictValue dict_value = 53;</code>
     */
    public Builder clearDictValue() {
      if (dictValueBuilder_ == null) {
        if (kindCase_ == 53) {
          kindCase_ = 0;
          kind_ = null;
          onChanged();
        }
      } else {
        if (kindCase_ == 53) {
          kindCase_ = 0;
          kind_ = null;
        }
        dictValueBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Represents a dict `Value`.
     * </pre>
     *
     * <code>.tensorflow.DictValue dict_value = 53;</code>
     */
    public DictValue.Builder getDictValueBuilder() {
      return getDictValueFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Represents a dict `Value`.
     * </pre>
     *
     * <code>.tensorflow.DictValue dict_value = 53;</code>
     */
    @Override
    public DictValueOrBuilder getDictValueOrBuilder() {
      if ((kindCase_ == 53) && (dictValueBuilder_ != null)) {
        return dictValueBuilder_.getMessageOrBuilder();
      } else {
        if (kindCase_ == 53) {
          return (DictValue) kind_;
        }
        return DictValue.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Represents a dict `Value`.
     * </pre>
     *
     * <code>.tensorflow.DictValue dict_value = 53;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        DictValue, DictValue.Builder, DictValueOrBuilder>
        getDictValueFieldBuilder() {
      if (dictValueBuilder_ == null) {
        if (!(kindCase_ == 53)) {
          kind_ = DictValue.getDefaultInstance();
        }
        dictValueBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            DictValue, DictValue.Builder, DictValueOrBuilder>(
                (DictValue) kind_,
                getParentForChildren(),
                isClean());
        kind_ = null;
      }
      kindCase_ = 53;
      onChanged();;
      return dictValueBuilder_;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        NamedTupleValue, NamedTupleValue.Builder, NamedTupleValueOrBuilder> namedTupleValueBuilder_;
    /**
     * <pre>
     * Represents a Python `collections.namedtuple`.
     * </pre>
     *
     * <code>.tensorflow.NamedTupleValue named_tuple_value = 54;</code>
     * @return Whether the namedTupleValue field is set.
     */
    @Override
    public boolean hasNamedTupleValue() {
      return kindCase_ == 54;
    }
    /**
     * <pre>
     * Represents a Python `collections.namedtuple`.
     * </pre>
     *
     * <code>.tensorflow.NamedTupleValue named_tuple_value = 54;</code>
     * @return The namedTupleValue.
     */
    @Override
    public NamedTupleValue getNamedTupleValue() {
      if (namedTupleValueBuilder_ == null) {
        if (kindCase_ == 54) {
          return (NamedTupleValue) kind_;
        }
        return NamedTupleValue.getDefaultInstance();
      } else {
        if (kindCase_ == 54) {
          return namedTupleValueBuilder_.getMessage();
        }
        return NamedTupleValue.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Represents a Python `collections.namedtuple`.
     * </pre>
     *
     * <code>.tensorflow.NamedTupleValue named_tuple_value = 54;</code>
     */
    public Builder setNamedTupleValue(NamedTupleValue value) {
      if (namedTupleValueBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        kind_ = value;
        onChanged();
      } else {
        namedTupleValueBuilder_.setMessage(value);
      }
      kindCase_ = 54;
      return this;
    }
    /**
     * <pre>
     * Represents a Python `collections.namedtuple`.
     * </pre>
     *
     * <code>.tensorflow.NamedTupleValue named_tuple_value = 54;</code>
     */
    public Builder setNamedTupleValue(
        NamedTupleValue.Builder builderForValue) {
      if (namedTupleValueBuilder_ == null) {
        kind_ = builderForValue.build();
        onChanged();
      } else {
        namedTupleValueBuilder_.setMessage(builderForValue.build());
      }
      kindCase_ = 54;
      return this;
    }
    /**
     * <pre>
     * Represents a Python `collections.namedtuple`.
     * </pre>
     *
     * <code>.tensorflow.NamedTupleValue named_tuple_value = 54;</code>
     */
    public Builder mergeNamedTupleValue(NamedTupleValue value) {
      if (namedTupleValueBuilder_ == null) {
        if (kindCase_ == 54 &&
            kind_ != NamedTupleValue.getDefaultInstance()) {
          kind_ = NamedTupleValue.newBuilder((NamedTupleValue) kind_)
              .mergeFrom(value).buildPartial();
        } else {
          kind_ = value;
        }
        onChanged();
      } else {
        if (kindCase_ == 54) {
          namedTupleValueBuilder_.mergeFrom(value);
        } else {
          namedTupleValueBuilder_.setMessage(value);
        }
      }
      kindCase_ = 54;
      return this;
    }
    /**
     * <pre>
     * Represents a Python `collections.namedtuple`.
     * </pre>
     *
     * <code>.tensorflow.NamedTupleValue named_tuple_value = 54;</code>
     */
    public Builder clearNamedTupleValue() {
      if (namedTupleValueBuilder_ == null) {
        if (kindCase_ == 54) {
          kindCase_ = 0;
          kind_ = null;
          onChanged();
        }
      } else {
        if (kindCase_ == 54) {
          kindCase_ = 0;
          kind_ = null;
        }
        namedTupleValueBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Represents a Python `collections.namedtuple`.
     * </pre>
     *
     * <code>.tensorflow.NamedTupleValue named_tuple_value = 54;</code>
     */
    public NamedTupleValue.Builder getNamedTupleValueBuilder() {
      return getNamedTupleValueFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Represents a Python `collections.namedtuple`.
     * </pre>
     *
     * <code>.tensorflow.NamedTupleValue named_tuple_value = 54;</code>
     */
    @Override
    public NamedTupleValueOrBuilder getNamedTupleValueOrBuilder() {
      if ((kindCase_ == 54) && (namedTupleValueBuilder_ != null)) {
        return namedTupleValueBuilder_.getMessageOrBuilder();
      } else {
        if (kindCase_ == 54) {
          return (NamedTupleValue) kind_;
        }
        return NamedTupleValue.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Represents a Python `collections.namedtuple`.
     * </pre>
     *
     * <code>.tensorflow.NamedTupleValue named_tuple_value = 54;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        NamedTupleValue, NamedTupleValue.Builder, NamedTupleValueOrBuilder>
        getNamedTupleValueFieldBuilder() {
      if (namedTupleValueBuilder_ == null) {
        if (!(kindCase_ == 54)) {
          kind_ = NamedTupleValue.getDefaultInstance();
        }
        namedTupleValueBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            NamedTupleValue, NamedTupleValue.Builder, NamedTupleValueOrBuilder>(
                (NamedTupleValue) kind_,
                getParentForChildren(),
                isClean());
        kind_ = null;
      }
      kindCase_ = 54;
      onChanged();;
      return namedTupleValueBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:tensorflow.StructuredValue)
  }

  // @@protoc_insertion_point(class_scope:tensorflow.StructuredValue)
  private static final StructuredValue DEFAULT_INSTANCE;
  static {
    // The shared empty instance has KIND_NOT_SET and no unknown fields. Getters return other
    // messages' default instances, which are compared by identity in the merge methods.
    DEFAULT_INSTANCE = new StructuredValue();
  }

  public static StructuredValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<StructuredValue>
      PARSER = new com.google.protobuf.AbstractParser<StructuredValue>() {
    @Override
    public StructuredValue parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parse path goes through the stream constructor, so duplicate-field merging and
      // unknown-field retention apply to all parseFrom variants.
      return new StructuredValue(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<StructuredValue> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<StructuredValue> getParserForType() {
    return PARSER;
  }

  @Override
  public StructuredValue getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
