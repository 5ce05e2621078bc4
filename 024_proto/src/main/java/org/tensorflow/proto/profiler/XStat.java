package org.tensorflow.proto.profiler;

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
import com.google.protobuf.UnknownFieldSet;

/**
 * <pre>
 * Equivalent to Annotation proto, but optimized for performance:
 *  - This is within the critical path (e.g. low-overhead tracing).
 *  - In addition to (name, value) pairs to annotate a trace event, it can be
 *  used to track dynamic trace metadata, e.g.: dimensions of a tensor.
 *  - If there is an exceptional need to add a metadata value of another type,
 *  consider using a map with pairs of Annotation objects to minimize memory
 *  usage.
 * 
 */
public final class XStat extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:tensorflow.profiler.XStat)
    XStatOrBuilder {
private static final long serialVersionUID = 0L;
  // Use XStat.newBuilder() to construct.
  private XStat(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private XStat() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new XStat();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private XStat(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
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
        int tag = input.readTag();
        // Each tag is (field number << 3) | wire type. For example, 8 is field 1 as a varint, 17
        // is field 2 as fixed64 (2<<3|1), 42 is field 5 as length-delimited (5<<3|2), and 56 is
        // field 7 as a varint.
        switch (tag) {
          // A tag of 0 means the end of the input or of the enclosing length-delimited region, so
          // parsing stops without error.
          case 0:
            done = true;
            break;
          case 8: {

            metadataId_ = input.readInt64();
            break;
          }
          case 17: {
            // All value fields share one oneof slot. A later value tag overwrites an earlier one,
            // so the last value on the wire wins.
            valueCase_ = 2;
            value_ = input.readDouble();
            break;
          }
          case 24: {
            valueCase_ = 3;
            value_ = input.readUInt64();
            break;
          }
          case 32: {
            valueCase_ = 4;
            value_ = input.readInt64();
            break;
          }
          case 42: {
            // The string is read and UTF-8 checked before valueCase_ changes. If the check throws,
            // the message is left with no half-set string value.
            String s = input.readStringRequireUtf8();
            valueCase_ = 5;
            value_ = s;
            break;
          }
          case 50: {
            valueCase_ = 6;
            value_ = input.readBytes();
            break;
          }
          case 56: {
            valueCase_ = 7;
            value_ = input.readUInt64();
            break;
          }
          default: {
            // Unrecognized tags are kept in unknownFields so they are written back out unchanged.
            // A false return signals an end-group tag, which ends this message.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly parsed message is attached so callers such as Builder.mergeFrom can still merge
      // what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs even when parsing fails, so the unfinished message always has a usable
      // unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return org.tensorflow.proto.profiler.XPlaneProtos.internal_static_tensorflow_profiler_XStat_descriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return org.tensorflow.proto.profiler.XPlaneProtos.internal_static_tensorflow_profiler_XStat_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            XStat.class, Builder.class);
  }

  /**
   * 0 means no value is set. Otherwise it holds the field number of the active oneof member, and
   * value_ holds a boxed Double, a boxed Long, a String or a ByteString to match.
   */
  private int valueCase_ = 0;
  private Object value_;
  public enum ValueCase
      implements Internal.EnumLite {
    DOUBLE_VALUE(2),
    UINT64_VALUE(3),
    INT64_VALUE(4),
    STR_VALUE(5),
    BYTES_VALUE(6),
    REF_VALUE(7),
    VALUE_NOT_SET(0);
    private final int value;
    private ValueCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ValueCase valueOf(int value) {
      return forNumber(value);
    }

    public static ValueCase forNumber(int value) {
      switch (value) {
        case 2: return DOUBLE_VALUE;
        case 3: return UINT64_VALUE;
        case 4: return INT64_VALUE;
        case 5: return STR_VALUE;
        case 6: return BYTES_VALUE;
        case 7: return REF_VALUE;
        case 0: return VALUE_NOT_SET;
        // Unrecognized numbers give null, so getValueCase() can only return null if valueCase_
        // somehow holds a value outside 0 and 2 to 7.
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public ValueCase
  getValueCase() {
    return ValueCase.forNumber(
        valueCase_);
  }

  public static final int METADATA_ID_FIELD_NUMBER = 1;
  private long metadataId_;
  /**
   * <pre>
   * Metadata ID (foreign key) of the XStat.
   * </pre>
   *
   * <code>int64 metadata_id = 1;</code>
   * @return The metadataId.
   */
  @Override
  public long getMetadataId() {
    return metadataId_;
  }

  public static final int DOUBLE_VALUE_FIELD_NUMBER = 2;
  /**
   * <code>double double_value = 2;</code>
   * @return The doubleValue.
   */
  @Override
  public double getDoubleValue() {
    if (valueCase_ == 2) {
      // The unboxing cast depends on valueCase_ and the type stored in value_ always agreeing.
      // Every writer sets both together.
      return (Double) value_;
    }
    return 0D;
  }

  public static final int UINT64_VALUE_FIELD_NUMBER = 3;
  /**
   * <code>uint64 uint64_value = 3;</code>
   * @return The uint64Value.
   */
  @Override
  public long getUint64Value() {
    if (valueCase_ == 3) {
      return (Long) value_;
    }
    return 0L;
  }

  public static final int INT64_VALUE_FIELD_NUMBER = 4;
  /**
   * <code>int64 int64_value = 4;</code>
   * @return The int64Value.
   */
  @Override
  public long getInt64Value() {
    if (valueCase_ == 4) {
      return (Long) value_;
    }
    return 0L;
  }

  public static final int STR_VALUE_FIELD_NUMBER = 5;
  /**
   * <code>string str_value = 5;</code>
   * @return The strValue.
   */
  @Override
  public String getStrValue() {
    // When the string is not the active member, the value falls back to "", which returns the
    // proto3 default without touching value_.
    Object ref = "";
    if (valueCase_ == 5) {
      ref = value_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // After parsing, value_ may still hold a ByteString. It is decoded once here and
      // cached as a String, so later calls skip the decode.
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // The cache is written only while field 5 is active, so the shared slot of another member is
      // never overwritten.
      if (valueCase_ == 5) {
        value_ = s;
      }
      return s;
    }
  }
  /**
   * <code>string str_value = 5;</code>
   * @return The bytes for strValue.
   */
  @Override
  public ByteString
      getStrValueBytes() {
    Object ref = "";
    if (valueCase_ == 5) {
      ref = value_;
    }
    if (ref instanceof String) {
      // This is the reverse cache: the encoded bytes replace the String so repeated serialization
      // does not re-encode.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      if (valueCase_ == 5) {
        value_ = b;
      }
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BYTES_VALUE_FIELD_NUMBER = 6;
  /**
   * <pre>
   * Serialized as a (lighter) proto.
   * </pre>
   *
   * <code>bytes bytes_value = 6;</code>
   * @return The bytesValue.
   */
  @Override
  public ByteString getBytesValue() {
    if (valueCase_ == 6) {
      return (ByteString) value_;
    }
    return ByteString.EMPTY;
  }

  public static final int REF_VALUE_FIELD_NUMBER = 7;
  /**
   * <pre>
   * For values with the same content.
   * Must be aligned to {XEventMetadata,XStatMetadata}.id.
   * E.g.: the event/stat name, tensor shape, nod name, source location...
   * </pre>
   *
   * <code>uint64 ref_value = 7;</code>
   * @return The refValue.
   */
  @Override
  public long getRefValue() {
    if (valueCase_ == 7) {
      return (Long) value_;
    }
    return 0L;
  }

  /**
   * The value -1 means not yet computed, 1 means initialized, and 0 means not initialized. XStat
   * has no required fields, so the result is always true once computed.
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
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // In proto3 a zero scalar outside a oneof is not written. A metadata id of 0 therefore does
    // not appear on the wire.
    if (metadataId_ != 0L) {
      output.writeInt64(1, metadataId_);
    }
    // Oneof members are written whenever they are the active case, even at 0 or empty, so the
    // choice of case survives a round trip.
    if (valueCase_ == 2) {
      output.writeDouble(
          2, (double)((Double) value_));
    }
    if (valueCase_ == 3) {
      output.writeUInt64(
          3, (long)((Long) value_));
    }
    if (valueCase_ == 4) {
      output.writeInt64(
          4, (long)((Long) value_));
    }
    if (valueCase_ == 5) {
      // writeString accepts either a String or a ByteString, whichever form value_ is cached
      // in.
      GeneratedMessageV3.writeString(output, 5, value_);
    }
    if (valueCase_ == 6) {
      output.writeBytes(
          6, (ByteString) value_);
    }
    if (valueCase_ == 7) {
      output.writeUInt64(
          7, (long)((Long) value_));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The cached size is only valid because the message is immutable once built. Any change to
    // fields would have to reset memoizedSize.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (metadataId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, metadataId_);
    }
    if (valueCase_ == 2) {
      size += CodedOutputStream
        .computeDoubleSize(
            2, (double)((Double) value_));
    }
    if (valueCase_ == 3) {
      size += CodedOutputStream
        .computeUInt64Size(
            3, (long)((Long) value_));
    }
    if (valueCase_ == 4) {
      size += CodedOutputStream
        .computeInt64Size(
            4, (long)((Long) value_));
    }
    if (valueCase_ == 5) {
      // computeStringSize handles both forms of value_ in the same way writeString does.
      size += GeneratedMessageV3.computeStringSize(5, value_);
    }
    if (valueCase_ == 6) {
      size += CodedOutputStream
        .computeBytesSize(
            6, (ByteString) value_);
    }
    if (valueCase_ == 7) {
      size += CodedOutputStream
        .computeUInt64Size(
            7, (long)((Long) value_));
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
    if (!(obj instanceof XStat)) {
      return super.equals(obj);
    }
    XStat other = (XStat) obj;

    if (getMetadataId()
        != other.getMetadataId()) return false;
    // Two messages with different active cases are unequal even when both values are defaults. For
    // example, an INT64_VALUE of 0 is not equal to an unset value.
    if (!getValueCase().equals(other.getValueCase())) return false;
    switch (valueCase_) {
      case 2:
        // Comparing the raw bits makes NaN equal to NaN and keeps 0.0 distinct from -0.0. This
        // matches hashCode, which uses the same bits.
        if (Double.doubleToLongBits(getDoubleValue())
            != Double.doubleToLongBits(
                other.getDoubleValue())) return false;
        break;
      case 3:
        if (getUint64Value()
            != other.getUint64Value()) return false;
        break;
      case 4:
        if (getInt64Value()
            != other.getInt64Value()) return false;
        break;
      case 5:
        if (!getStrValue()
            .equals(other.getStrValue())) return false;
        break;
      case 6:
        if (!getBytesValue()
            .equals(other.getBytesValue())) return false;
        break;
      case 7:
        if (getRefValue()
            != other.getRefValue()) return false;
        break;
      case 0:
      default:
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A hash of 0 is treated as not yet computed. A message whose real hash is 0 is therefore
    // recomputed on each call, but still gives the right result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor keeps messages of different types with the same field values from
    // easily colliding.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + METADATA_ID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getMetadataId());
    // Only the active oneof member is hashed, along with its field number, in step with equals.
    switch (valueCase_) {
      case 2:
        hash = (37 * hash) + DOUBLE_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getDoubleValue()));
        break;
      case 3:
        hash = (37 * hash) + UINT64_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getUint64Value());
        break;
      case 4:
        hash = (37 * hash) + INT64_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getInt64Value());
        break;
      case 5:
        hash = (37 * hash) + STR_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getStrValue().hashCode();
        break;
      case 6:
        hash = (37 * hash) + BYTES_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getBytesValue().hashCode();
        break;
      case 7:
        hash = (37 * hash) + REF_VALUE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getRefValue());
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static XStat parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static XStat parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static XStat parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static XStat parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static XStat parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static XStat parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static XStat parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static XStat parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static XStat parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static XStat parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static XStat parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static XStat parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance has no state, so toBuilder on it yields a new empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(XStat prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Builders never share state with the message. A non-default message is copied in through
    // mergeFrom.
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
   * Equivalent to Annotation proto, but optimized for performance:
   *  - This is within the critical path (e.g. low-overhead tracing).
   *  - In addition to (name, value) pairs to annotate a trace event, it can be
   *  used to track dynamic trace metadata, e.g.: dimensions of a tensor.
   *  - If there is an exceptional need to add a metadata value of another type,
   *  consider using a map with pairs of Annotation objects to minimize memory
   *  usage.
   * 
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:tensorflow.profiler.XStat)
      XStatOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return org.tensorflow.proto.profiler.XPlaneProtos.internal_static_tensorflow_profiler_XStat_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return org.tensorflow.proto.profiler.XPlaneProtos.internal_static_tensorflow_profiler_XStat_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              XStat.class, Builder.class);
    }

    // Construct using org.tensorflow.proto.profiler.XStat.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      metadataId_ = 0L;

      valueCase_ = 0;
      value_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return org.tensorflow.proto.profiler.XPlaneProtos.internal_static_tensorflow_profiler_XStat_descriptor;
    }

    @Override
    public XStat getDefaultInstanceForType() {
      return XStat.getDefaultInstance();
    }

    @Override
    public XStat build() {
      XStat result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public XStat buildPartial() {
      // The new message takes value_ by reference. This is sound because every stored type is
      // immutable: a boxed number, a String or a ByteString.
      XStat result = new XStat(this);
      result.metadataId_ = metadataId_;
      if (valueCase_ == 2) {
        result.value_ = value_;
      }
      if (valueCase_ == 3) {
        result.value_ = value_;
      }
      if (valueCase_ == 4) {
        result.value_ = value_;
      }
      if (valueCase_ == 5) {
        result.value_ = value_;
      }
      if (valueCase_ == 6) {
        result.value_ = value_;
      }
      if (valueCase_ == 7) {
        result.value_ = value_;
      }
      // The case is copied after the value so that the message's case and value_ agree. When the
      // case is 0, result.value_ stays null.
      result.valueCase_ = valueCase_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof XStat) {
        return mergeFrom((XStat)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(XStat other) {
      // Merging the default instance changes nothing, so identity is enough to return early.
      if (other == XStat.getDefaultInstance()) return this;
      // As in writeTo, a zero metadata id counts as unset and does not overwrite this builder's
      // id.
      if (other.getMetadataId() != 0L) {
        setMetadataId(other.getMetadataId());
      }
      // The other message's active member replaces whatever member this builder holds. A
      // VALUE_NOT_SET source keeps this builder's current value.
      switch (other.getValueCase()) {
        case DOUBLE_VALUE: {
          setDoubleValue(other.getDoubleValue());
          break;
        }
        case UINT64_VALUE: {
          setUint64Value(other.getUint64Value());
          break;
        }
        case INT64_VALUE: {
          setInt64Value(other.getInt64Value());
          break;
        }
        case STR_VALUE: {
          // The raw value_ is copied, rather than going through getStrValue, so either cached form
          // is kept without a UTF-8 conversion.
          valueCase_ = 5;
          value_ = other.value_;
          onChanged();
          break;
        }
        case BYTES_VALUE: {
          setBytesValue(other.getBytesValue());
          break;
        }
        case REF_VALUE: {
          setRefValue(other.getRefValue());
          break;
        }
        case VALUE_NOT_SET: {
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
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      XStat parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure, whatever was parsed so far is still merged by the finally block before the
        // exception propagates.
        parsedMessage = (XStat) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int valueCase_ = 0;
    private Object value_;
    public ValueCase
        getValueCase() {
      return ValueCase.forNumber(
          valueCase_);
    }

    /**
     * This resets the whole oneof no matter which member is active.
     */
    public Builder clearValue() {
      valueCase_ = 0;
      value_ = null;
      onChanged();
      return this;
    }


    private long metadataId_ ;
    /**
     * <pre>
     * Metadata ID (foreign key) of the XStat.
     * </pre>
     *
     * <code>int64 metadata_id = 1;</code>
     * @return The metadataId.
     */
    @Override
    public long getMetadataId() {
      return metadataId_;
    }
    /**
     * <pre>
     * Metadata ID (foreign key) of the XStat.
     * </pre>
     *
     * <code>int64 metadata_id = 1;</code>
     * @param value The metadataId to set.
     * @return This builder for chaining.
     */
    public Builder setMetadataId(long value) {
      
      metadataId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Metadata ID (foreign key) of the XStat.
     * </pre>
     *
     * <code>int64 metadata_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearMetadataId() {
      
      metadataId_ = 0L;
      onChanged();
      return this;
    }

    /**
     * <code>double double_value = 2;</code>
     * @return The doubleValue.
     */
    @Override
    public double getDoubleValue() {
      if (valueCase_ == 2) {
        return (Double) value_;
      }
      return 0D;
    }
    /**
     * <code>double double_value = 2;</code>
     * @param value The doubleValue to set.
     * @return This builder for chaining.
     */
    public Builder setDoubleValue(double value) {
      valueCase_ = 2;
      value_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double double_value = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearDoubleValue() {
      // Clearing only acts when this member is the active one. Clearing a member that is not set
      // leaves the other member intact.
      if (valueCase_ == 2) {
        valueCase_ = 0;
        value_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * <code>uint64 uint64_value = 3;</code>
     * @return The uint64Value.
     */
    @Override
    public long getUint64Value() {
      if (valueCase_ == 3) {
        return (Long) value_;
      }
      return 0L;
    }
    /**
     * <code>uint64 uint64_value = 3;</code>
     * @param value The uint64Value to set.
     * @return This builder for chaining.
     */
    public Builder setUint64Value(long value) {
      valueCase_ = 3;
      value_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 uint64_value = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearUint64Value() {
      if (valueCase_ == 3) {
        valueCase_ = 0;
        value_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * <code>int64 int64_value = 4;</code>
     * @return The int64Value.
     */
    @Override
    public long getInt64Value() {
      if (valueCase_ == 4) {
        return (Long) value_;
      }
      return 0L;
    }
    /**
     * <code>int64 int64_value = 4;</code>
     * @param value The int64Value to set.
     * @return This builder for chaining.
     */
    public Builder setInt64Value(long value) {
      valueCase_ = 4;
      value_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 int64_value = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearInt64Value() {
      if (valueCase_ == 4) {
        valueCase_ = 0;
        value_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * <code>string str_value = 5;</code>
     * @return The strValue.
     */
    @Override
    public String getStrValue() {
      Object ref = "";
      if (valueCase_ == 5) {
        ref = value_;
      }
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (valueCase_ == 5) {
          value_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string str_value = 5;</code>
     * @return The bytes for strValue.
     */
    @Override
    public ByteString
        getStrValueBytes() {
      Object ref = "";
      if (valueCase_ == 5) {
        ref = value_;
      }
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        if (valueCase_ == 5) {
          value_ = b;
        }
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string str_value = 5;</code>
     * @param value The strValue to set.
     * @return This builder for chaining.
     */
    public Builder setStrValue(
        String value) {
      // Null is rejected here. A null value_ is reserved for the not-set case, and the getters
      // would fail when casting it.
      if (value == null) { throw new NullPointerException(); }
      valueCase_ = 5;
      value_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string str_value = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearStrValue() {
      if (valueCase_ == 5) {
        valueCase_ = 0;
        value_ = null;
        onChanged();
      }
      return this;
    }
    /**
     * <code>string str_value = 5;</code>
     * @param value The bytes for strValue to set.
     * @return This builder for chaining.
     */
    public Builder setStrValueBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // This rejects bytes that are not valid UTF-8, so a string field set this way always decodes
      // cleanly in getStrValue.
      checkByteStringIsUtf8(value);
      valueCase_ = 5;
      value_ = value;
      onChanged();
      return this;
    }

    /**
     * <pre>
     * Serialized as a (lighter) proto.
     * </pre>
     *
     * <code>bytes bytes_value = 6;</code>
     * @return The bytesValue.
     */
    @Override
    public ByteString getBytesValue() {
      if (valueCase_ == 6) {
        return (ByteString) value_;
      }
      return ByteString.EMPTY;
    }
    /**
     * <pre>
     * Serialized as a (lighter) proto.
     * </pre>
     *
     * <code>bytes bytes_value = 6;</code>
     * @param value The bytesValue to set.
     * @return This builder for chaining.
     */
    public Builder setBytesValue(ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      valueCase_ = 6;
      value_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Serialized as a (lighter) proto.
     * </pre>
     *
     * <code>bytes bytes_value = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearBytesValue() {
      if (valueCase_ == 6) {
        valueCase_ = 0;
        value_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * <pre>
     * For values with the same content.
     * Must be aligned to {XEventMetadata,XStatMetadata}.id.
     * E.g.: the event/stat name, tensor shape, nod name, source location...
     * </pre>
     *
     * <code>uint64 ref_value = 7;</code>
     * @return The refValue.
     */
    @Override
    public long getRefValue() {
      if (valueCase_ == 7) {
        return (Long) value_;
      }
      return 0L;
    }
    /**
     * <pre>
     * For values with the same content.
     * Must be aligned to {XEventMetadata,XStatMetadata}.id.
     * E.g.: the event/stat name, tensor shape, nod name, source location...
     * </pre>
     *
     * <code>uint64 ref_value = 7;</code>
     * @param value The refValue to set.
     * @return This builder for chaining.
     */
    public Builder setRefValue(long value) {
      valueCase_ = 7;
      value_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * For values with the same content.
     * Must be aligned to {XEventMetadata,XStatMetadata}.id.
     * E.g.: the event/stat name, tensor shape, nod name, source location...
     * </pre>
     *
     * <code>uint64 ref_value = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearRefValue() {
      if (valueCase_ == 7) {
        valueCase_ = 0;
        value_ = null;
        onChanged();
      }
      return this;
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


    // @@protoc_insertion_point(builder_scope:tensorflow.profiler.XStat)
  }

  // @@protoc_insertion_point(class_scope:tensorflow.profiler.XStat)
  private static final XStat DEFAULT_INSTANCE;
  static {
    // The shared default has valueCase_ 0 and metadataId_ 0. newBuilder and toBuilder compare
    // against it by identity.
    DEFAULT_INSTANCE = new XStat();
  }

  public static XStat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<XStat>
      PARSER = new AbstractParser<XStat>() {
    @Override
    public XStat parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse builds a new XStat straight from the stream through the private parsing
      // constructor.
      return new XStat(input, extensionRegistry);
    }
  };

  public static Parser<XStat> parser() {
    return PARSER;
  }

  @Override
  public Parser<XStat> getParserForType() {
    return PARSER;
  }

  @Override
  public XStat getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
