package org.tensorflow.proto.util;

import java.io.IOException;
import java.io.InputStream;

import org.tensorflow.proto.framework.TensorProto;
import org.tensorflow.proto.framework.TensorProtoOrBuilder;

/**
 * Protobuf type {@code tensorflow.GraphExecutionTrace}
 */
public final class GraphExecutionTrace extends com.google.protobuf.GeneratedMessageV3
    implements
    // @@protoc_insertion_point(message_implements:tensorflow.GraphExecutionTrace)
    GraphExecutionTraceOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use GraphExecutionTrace.newBuilder() to construct.
  private GraphExecutionTrace(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private GraphExecutionTrace() {
    tfdbgContextId_ = "";
    opName_ = "";
    tensorDebugMode_ = 0;
    deviceName_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new GraphExecutionTrace();
  }

  @Override
  public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Parsing constructor. It reads tags until end of input (tag 0) or until parseUnknownField
   * reports an end-group tag. A field that repeats on the wire overwrites the earlier value,
   * except the message field 5, which is merged.
   */
  private GraphExecutionTrace(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    // A null registry is rejected up front, before any bytes are read.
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
          // Each tag is (field number << 3) | wire type. For example, 10 = field 1 with wire type
          // 2 (length-delimited), 24 = field 3 with wire type 0 (varint), and 42 = field 5 with
          // wire type 2.
          case 10:
            {
              // readStringRequireUtf8 fails on invalid UTF-8, so string fields only ever hold
              // valid text.
              String s = input.readStringRequireUtf8();

              tfdbgContextId_ = s;
              break;
            }
          case 18:
            {
              String s = input.readStringRequireUtf8();

              opName_ = s;
              break;
            }
          case 24:
            {
              outputSlot_ = input.readInt32();
              break;
            }
          case 32:
            {
              // The raw number is stored without checking it against the enum. Values this code
              // does not know survive a round trip, and getTensorDebugMode reports them as
              // UNRECOGNIZED.
              int rawValue = input.readEnum();

              tensorDebugMode_ = rawValue;
              break;
            }
          case 42:
            {
              // If field 5 appears more than once, the later copy is merged into the earlier one
              // instead of replacing it. This follows protobuf rules for singular message fields.
              TensorProto.Builder subBuilder = null;
              if (tensorProto_ != null) {
                subBuilder = tensorProto_.toBuilder();
              }
              tensorProto_ =
                  input.readMessage(TensorProto.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(tensorProto_);
                tensorProto_ = subBuilder.buildPartial();
              }

              break;
            }
          case 50:
            {
              String s = input.readStringRequireUtf8();

              deviceName_ = s;
              break;
            }
          // Unrecognised tags are kept in unknownFields, so they are written back out unchanged by
          // writeTo.
          default:
            {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The half-built message is attached to the exception. Builder.mergeFrom uses it to merge
      // whatever was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // This runs in finally, so even a failed parse leaves unknownFields set and the message
      // immutable before it is exposed through the exception.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return org.tensorflow.proto.util.DebugEventProtos.internal_static_tensorflow_GraphExecutionTrace_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return org.tensorflow.proto.util.DebugEventProtos.internal_static_tensorflow_GraphExecutionTrace_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GraphExecutionTrace.class, GraphExecutionTrace.Builder.class);
  }

  public static final int TFDBG_CONTEXT_ID_FIELD_NUMBER = 1;
  private volatile Object tfdbgContextId_;
  /**
   *
   *
   * <pre>
   * Name of the tfdbg op context, e.g., the graph making up a tf.function.
   * </pre>
   *
   * <code>string tfdbg_context_id = 1;</code>
   *
   * @return The tfdbgContextId.
   */
  @Override
  public String getTfdbgContextId() {
    // String fields hold either a String or a ByteString. The first getter call converts the value
    // and caches the converted form in the field. The fields are volatile, so a race between
    // threads at worst repeats the conversion.
    Object ref = tfdbgContextId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      tfdbgContextId_ = s;
      return s;
    }
  }
  /**
   *
   *
   * <pre>
   * Name of the tfdbg op context, e.g., the graph making up a tf.function.
   * </pre>
   *
   * <code>string tfdbg_context_id = 1;</code>
   *
   * @return The bytes for tfdbgContextId.
   */
  @Override
  public com.google.protobuf.ByteString getTfdbgContextIdBytes() {
    // This caches the UTF-8 bytes, so writeTo and getSerializedSize, which call this, do not
    // re-encode the string each time.
    Object ref = tfdbgContextId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      tfdbgContextId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int OP_NAME_FIELD_NUMBER = 2;
  private volatile Object opName_;
  /**
   *
   *
   * <pre>
   * Name of the op being executed in the graph.
   * </pre>
   *
   * <code>string op_name = 2;</code>
   *
   * @return The opName.
   */
  @Override
  public String getOpName() {
    Object ref = opName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      opName_ = s;
      return s;
    }
  }
  /**
   *
   *
   * <pre>
   * Name of the op being executed in the graph.
   * </pre>
   *
   * <code>string op_name = 2;</code>
   *
   * @return The bytes for opName.
   */
  @Override
  public com.google.protobuf.ByteString getOpNameBytes() {
    Object ref = opName_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      opName_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int OUTPUT_SLOT_FIELD_NUMBER = 3;
  private int outputSlot_;
  /**
   *
   *
   * <pre>
   * Output slot index.
   * </pre>
   *
   * <code>int32 output_slot = 3;</code>
   *
   * @return The outputSlot.
   */
  @Override
  public int getOutputSlot() {
    return outputSlot_;
  }

  public static final int TENSOR_DEBUG_MODE_FIELD_NUMBER = 4;
  private int tensorDebugMode_;
  /**
   *
   *
   * <pre>
   * TensorDebugMode describing the tensor value carried by this event.
   * </pre>
   *
   * <code>.tensorflow.TensorDebugMode tensor_debug_mode = 4;</code>
   *
   * @return The enum numeric value on the wire for tensorDebugMode.
   */
  @Override
  public int getTensorDebugModeValue() {
    return tensorDebugMode_;
  }
  /**
   *
   *
   * <pre>
   * TensorDebugMode describing the tensor value carried by this event.
   * </pre>
   *
   * <code>.tensorflow.TensorDebugMode tensor_debug_mode = 4;</code>
   *
   * @return The tensorDebugMode.
   */
  @Override
  public TensorDebugMode getTensorDebugMode() {
    // valueOf returns null for numbers with no constant. That case is mapped to UNRECOGNIZED; use
    // getTensorDebugModeValue to see the actual number.
    @SuppressWarnings("deprecation")
    TensorDebugMode result = TensorDebugMode.valueOf(tensorDebugMode_);
    return result == null ? TensorDebugMode.UNRECOGNIZED : result;
  }

  public static final int TENSOR_PROTO_FIELD_NUMBER = 5;
  private TensorProto tensorProto_;
  /**
   *
   *
   * <pre>
   * The intermediate tensor value. Type and shape info of the tensor is
   * encoded in tensor_proto.
   * </pre>
   *
   * <code>.tensorflow.TensorProto tensor_proto = 5;</code>
   *
   * @return Whether the tensorProto field is set.
   */
  @Override
  public boolean hasTensorProto() {
    // Presence is tracked only for the message field. A scalar or string field equal to its
    // default counts as unset.
    return tensorProto_ != null;
  }
  /**
   *
   *
   * <pre>
   * The intermediate tensor value. Type and shape info of the tensor is
   * encoded in tensor_proto.
   * </pre>
   *
   * <code>.tensorflow.TensorProto tensor_proto = 5;</code>
   *
   * @return The tensorProto.
   */
  @Override
  public TensorProto getTensorProto() {
    // When unset, the getter returns the shared default TensorProto, never null.
    return tensorProto_ == null ? TensorProto.getDefaultInstance() : tensorProto_;
  }
  /**
   *
   *
   * <pre>
   * The intermediate tensor value. Type and shape info of the tensor is
   * encoded in tensor_proto.
   * </pre>
   *
   * <code>.tensorflow.TensorProto tensor_proto = 5;</code>
   */
  @Override
  public TensorProtoOrBuilder getTensorProtoOrBuilder() {
    return getTensorProto();
  }

  public static final int DEVICE_NAME_FIELD_NUMBER = 6;
  private volatile Object deviceName_;
  /**
   *
   *
   * <pre>
   * Name of the device that the tensor is produced on.
   * </pre>
   *
   * <code>string device_name = 6;</code>
   *
   * @return The deviceName.
   */
  @Override
  public String getDeviceName() {
    Object ref = deviceName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      deviceName_ = s;
      return s;
    }
  }
  /**
   *
   *
   * <pre>
   * Name of the device that the tensor is produced on.
   * </pre>
   *
   * <code>string device_name = 6;</code>
   *
   * @return The bytes for deviceName.
   */
  @Override
  public com.google.protobuf.ByteString getDeviceNameBytes() {
    Object ref = deviceName_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      deviceName_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Memo: -1 means not yet computed, 0 means false, 1 means true. This message has no required
   * fields, so the value always ends up 1.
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
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Proto3 rules: fields equal to their default (empty string, 0, UNSPECIFIED, absent message)
    // are not written. These conditions must stay identical to the ones in getSerializedSize, or
    // the computed size will not match the bytes written.
    if (!getTfdbgContextIdBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, tfdbgContextId_);
    }
    if (!getOpNameBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 2, opName_);
    }
    if (outputSlot_ != 0) {
      output.writeInt32(3, outputSlot_);
    }
    // The test compares the raw number, so unrecognized enum values are still written.
    if (tensorDebugMode_ != TensorDebugMode.UNSPECIFIED.getNumber()) {
      output.writeEnum(4, tensorDebugMode_);
    }
    if (tensorProto_ != null) {
      output.writeMessage(5, getTensorProto());
    }
    if (!getDeviceNameBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 6, deviceName_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed. Caching it is valid only because the message is
    // immutable once built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // The field checks here must mirror writeTo exactly.
    if (!getTfdbgContextIdBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, tfdbgContextId_);
    }
    if (!getOpNameBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, opName_);
    }
    if (outputSlot_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, outputSlot_);
    }
    if (tensorDebugMode_ != TensorDebugMode.UNSPECIFIED.getNumber()) {
      size += com.google.protobuf.CodedOutputStream.computeEnumSize(4, tensorDebugMode_);
    }
    if (tensorProto_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, getTensorProto());
    }
    if (!getDeviceNameBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, deviceName_);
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
    if (!(obj instanceof GraphExecutionTrace)) {
      // Objects of other types fall back to the superclass comparison and are not simply reported
      // unequal.
      return super.equals(obj);
    }
    GraphExecutionTrace other = (GraphExecutionTrace) obj;

    if (!getTfdbgContextId()
        .equals(other.getTfdbgContextId())) return false;
    if (!getOpName()
        .equals(other.getOpName())) return false;
    if (getOutputSlot() != other.getOutputSlot()) return false;
    // The raw numbers are compared, so two different unrecognized values are not treated as equal.
    if (tensorDebugMode_ != other.tensorDebugMode_) return false;
    // An unset tensor_proto and an explicitly set default TensorProto are different, because
    // presence itself is compared.
    if (hasTensorProto() != other.hasTensorProto()) return false;
    if (hasTensorProto()) {
      if (!getTensorProto()
          .equals(other.getTensorProto())) return false;
    }
    if (!getDeviceName()
        .equals(other.getDeviceName())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means "not yet computed". A hash that really comes out as 0 is therefore recomputed on
    // every call, which is still correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field contributes its field number and then its value, with different multipliers, so
    // equal values in different fields hash differently.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + TFDBG_CONTEXT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getTfdbgContextId().hashCode();
    hash = (37 * hash) + OP_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getOpName().hashCode();
    hash = (37 * hash) + OUTPUT_SLOT_FIELD_NUMBER;
    hash = (53 * hash) + getOutputSlot();
    hash = (37 * hash) + TENSOR_DEBUG_MODE_FIELD_NUMBER;
    hash = (53 * hash) + tensorDebugMode_;
    // The unset message field contributes nothing. This keeps the hash consistent with equals,
    // which ignores the value when it is absent.
    if (hasTensorProto()) {
      hash = (37 * hash) + TENSOR_PROTO_FIELD_NUMBER;
      hash = (53 * hash) + getTensorProto().hashCode();
    }
    hash = (37 * hash) + DEVICE_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getDeviceName().hashCode();
    // Unknown fields take part in the hash because equals compares them too.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static GraphExecutionTrace parseFrom(java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static GraphExecutionTrace parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static GraphExecutionTrace parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static GraphExecutionTrace parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static GraphExecutionTrace parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static GraphExecutionTrace parseFrom(
      byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static GraphExecutionTrace parseFrom(InputStream input) throws IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static GraphExecutionTrace parseFrom(
      InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(
        PARSER, input, extensionRegistry);
  }

  public static GraphExecutionTrace parseDelimitedFrom(InputStream input) throws IOException {
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static GraphExecutionTrace parseDelimitedFrom(
      InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(
        PARSER, input, extensionRegistry);
  }

  public static GraphExecutionTrace parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static GraphExecutionTrace parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(
        PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // Every new builder starts from the all-default instance.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(GraphExecutionTrace prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // For the default instance there is nothing to copy, so the merge is skipped.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Protobuf type {@code tensorflow.GraphExecutionTrace}
   */
  public static final class Builder
      extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
      implements
      // @@protoc_insertion_point(builder_implements:tensorflow.GraphExecutionTrace)
      GraphExecutionTraceOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return org.tensorflow.proto.util.DebugEventProtos.internal_static_tensorflow_GraphExecutionTrace_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return org.tensorflow.proto.util.DebugEventProtos.internal_static_tensorflow_GraphExecutionTrace_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GraphExecutionTrace.class, GraphExecutionTrace.Builder.class);
    }

    // Construct using org.tensorflow.proto.util.GraphExecutionTrace.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    /**
     * No sub-builders are created eagerly. The field builder for tensor_proto is made only on
     * demand, in getTensorProtoFieldBuilder.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {}
    }

    @Override
    public Builder clear() {
      super.clear();
      tfdbgContextId_ = "";

      opName_ = "";

      outputSlot_ = 0;

      tensorDebugMode_ = 0;

      // Both branches null the message. Dropping the field builder detaches any
      // TensorProto.Builder handed out earlier, so edits through it no longer affect this builder.
      if (tensorProtoBuilder_ == null) {
        tensorProto_ = null;
      } else {
        tensorProto_ = null;
        tensorProtoBuilder_ = null;
      }
      deviceName_ = "";

      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return org.tensorflow.proto.util.DebugEventProtos.internal_static_tensorflow_GraphExecutionTrace_descriptor;
    }

    @Override
    public GraphExecutionTrace getDefaultInstanceForType() {
      return GraphExecutionTrace.getDefaultInstance();
    }

    /**
     * isInitialized is always true here, so build never throws for a missing field. It differs
     * from buildPartial only in name.
     */
    @Override
    public GraphExecutionTrace build() {
      GraphExecutionTrace result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public GraphExecutionTrace buildPartial() {
      // The built message shares the current field values with this builder. Strings and
      // TensorProto are immutable, so later setter calls on the builder do not affect the result.
      GraphExecutionTrace result = new GraphExecutionTrace(this);
      result.tfdbgContextId_ = tfdbgContextId_;
      result.opName_ = opName_;
      result.outputSlot_ = outputSlot_;
      result.tensorDebugMode_ = tensorDebugMode_;
      // When a field builder is active, it is the only holder of the value, and tensorProto_ is
      // null.
      if (tensorProtoBuilder_ == null) {
        result.tensorProto_ = tensorProto_;
      } else {
        result.tensorProto_ = tensorProtoBuilder_.build();
      }
      result.deviceName_ = deviceName_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }

    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    @Override
    public Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    @Override
    public Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof GraphExecutionTrace) {
        return mergeFrom((GraphExecutionTrace) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(GraphExecutionTrace other) {
      // This is an identity check against the default instance. Merging the default is a no-op,
      // with no onChanged call.
      if (other == GraphExecutionTrace.getDefaultInstance()) return this;
      // Merge follows proto3 semantics: empty strings, 0 and UNSPECIFIED in the other message do
      // not overwrite values here. A merge can therefore never clear a field.
      if (!other.getTfdbgContextId().isEmpty()) {
        // The raw Object is copied, either a String or a ByteString, so no conversion work is
        // repeated.
        tfdbgContextId_ = other.tfdbgContextId_;
        onChanged();
      }
      if (!other.getOpName().isEmpty()) {
        opName_ = other.opName_;
        onChanged();
      }
      if (other.getOutputSlot() != 0) {
        setOutputSlot(other.getOutputSlot());
      }
      // The raw number is copied, so unrecognized enum values carry over.
      if (other.tensorDebugMode_ != 0) {
        setTensorDebugModeValue(other.getTensorDebugModeValue());
      }
      // The message field is merged recursively rather than replaced.
      if (other.hasTensorProto()) {
        mergeTensorProto(other.getTensorProto());
      }
      if (!other.getDeviceName().isEmpty()) {
        deviceName_ = other.deviceName_;
        onChanged();
      }
      mergeUnknownFields(other.unknownFields);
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
        throws IOException {
      // If parsing fails partway, the fields read so far are still merged into this builder (in
      // the finally block) before the IOException is rethrown. The builder may therefore be left
      // partly updated.
      GraphExecutionTrace parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (GraphExecutionTrace) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private Object tfdbgContextId_ = "";
    /**
     *
     *
     * <pre>
     * Name of the tfdbg op context, e.g., the graph making up a tf.function.
     * </pre>
     *
     * <code>string tfdbg_context_id = 1;</code>
     *
     * @return The tfdbgContextId.
     */
    public String getTfdbgContextId() {
      Object ref = tfdbgContextId_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        tfdbgContextId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     *
     *
     * <pre>
     * Name of the tfdbg op context, e.g., the graph making up a tf.function.
     * </pre>
     *
     * <code>string tfdbg_context_id = 1;</code>
     *
     * @return The bytes for tfdbgContextId.
     */
    public com.google.protobuf.ByteString getTfdbgContextIdBytes() {
      Object ref = tfdbgContextId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        tfdbgContextId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     *
     *
     * <pre>
     * Name of the tfdbg op context, e.g., the graph making up a tf.function.
     * </pre>
     *
     * <code>string tfdbg_context_id = 1;</code>
     *
     * @param value The tfdbgContextId to set.
     * @return This builder for chaining.
     */
    public Builder setTfdbgContextId(String value) {
      // Null is rejected, so the field is never null. Clear it with clearTfdbgContextId instead.
      if (value == null) {
        throw new NullPointerException();
      }

      tfdbgContextId_ = value;
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * Name of the tfdbg op context, e.g., the graph making up a tf.function.
     * </pre>
     *
     * <code>string tfdbg_context_id = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearTfdbgContextId() {

      // Restores the default, which is the empty string, so the field is no longer written.
      tfdbgContextId_ = getDefaultInstance().getTfdbgContextId();
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * Name of the tfdbg op context, e.g., the graph making up a tf.function.
     * </pre>
     *
     * <code>string tfdbg_context_id = 1;</code>
     *
     * @param value The bytes for tfdbgContextId to set.
     * @return This builder for chaining.
     */
    public Builder setTfdbgContextIdBytes(com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes set directly are checked as UTF-8 to keep the same rule the parser enforces with
      // readStringRequireUtf8.
      checkByteStringIsUtf8(value);

      tfdbgContextId_ = value;
      onChanged();
      return this;
    }

    private Object opName_ = "";
    /**
     *
     *
     * <pre>
     * Name of the op being executed in the graph.
     * </pre>
     *
     * <code>string op_name = 2;</code>
     *
     * @return The opName.
     */
    public String getOpName() {
      Object ref = opName_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        opName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     *
     *
     * <pre>
     * Name of the op being executed in the graph.
     * </pre>
     *
     * <code>string op_name = 2;</code>
     *
     * @return The bytes for opName.
     */
    public com.google.protobuf.ByteString getOpNameBytes() {
      Object ref = opName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        opName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     *
     *
     * <pre>
     * Name of the op being executed in the graph.
     * </pre>
     *
     * <code>string op_name = 2;</code>
     *
     * @param value The opName to set.
     * @return This builder for chaining.
     */
    public Builder setOpName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      opName_ = value;
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * Name of the op being executed in the graph.
     * </pre>
     *
     * <code>string op_name = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearOpName() {

      opName_ = getDefaultInstance().getOpName();
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * Name of the op being executed in the graph.
     * </pre>
     *
     * <code>string op_name = 2;</code>
     *
     * @param value The bytes for opName to set.
     * @return This builder for chaining.
     */
    public Builder setOpNameBytes(com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The same UTF-8 rule the parser enforces is applied here.
      checkByteStringIsUtf8(value);

      opName_ = value;
      onChanged();
      return this;
    }

    private int outputSlot_;
    /**
     *
     *
     * <pre>
     * Output slot index.
     * </pre>
     *
     * <code>int32 output_slot = 3;</code>
     *
     * @return The outputSlot.
     */
    @Override
    public int getOutputSlot() {
      return outputSlot_;
    }
    /**
     *
     *
     * <pre>
     * Output slot index.
     * </pre>
     *
     * <code>int32 output_slot = 3;</code>
     *
     * @param value The outputSlot to set.
     * @return This builder for chaining.
     */
    public Builder setOutputSlot(int value) {

      // There is no range check, so negative slot numbers are accepted and serialized. Note that
      // an int32 negative value takes 10 bytes on the wire.
      outputSlot_ = value;
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * Output slot index.
     * </pre>
     *
     * <code>int32 output_slot = 3;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearOutputSlot() {

      outputSlot_ = 0;
      onChanged();
      return this;
    }

    private int tensorDebugMode_ = 0;
    /**
     *
     *
     * <pre>
     * TensorDebugMode describing the tensor value carried by this event.
     * </pre>
     *
     * <code>.tensorflow.TensorDebugMode tensor_debug_mode = 4;</code>
     *
     * @return The enum numeric value on the wire for tensorDebugMode.
     */
    @Override
    public int getTensorDebugModeValue() {
      return tensorDebugMode_;
    }
    /**
     *
     *
     * <pre>
     * TensorDebugMode describing the tensor value carried by this event.
     * </pre>
     *
     * <code>.tensorflow.TensorDebugMode tensor_debug_mode = 4;</code>
     *
     * @param value The enum numeric value on the wire for tensorDebugMode to set.
     * @return This builder for chaining.
     */
    public Builder setTensorDebugModeValue(int value) {
      // Any int is accepted, including numbers with no TensorDebugMode constant. They are stored
      // and serialized as-is.
      tensorDebugMode_ = value;
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * TensorDebugMode describing the tensor value carried by this event.
     * </pre>
     *
     * <code>.tensorflow.TensorDebugMode tensor_debug_mode = 4;</code>
     *
     * @return The tensorDebugMode.
     */
    @Override
    public TensorDebugMode getTensorDebugMode() {
      @SuppressWarnings("deprecation")
      TensorDebugMode result = TensorDebugMode.valueOf(tensorDebugMode_);
      return result == null ? TensorDebugMode.UNRECOGNIZED : result;
    }
    /**
     *
     *
     * <pre>
     * TensorDebugMode describing the tensor value carried by this event.
     * </pre>
     *
     * <code>.tensorflow.TensorDebugMode tensor_debug_mode = 4;</code>
     *
     * @param value The tensorDebugMode to set.
     * @return This builder for chaining.
     */
    public Builder setTensorDebugMode(TensorDebugMode value) {
      // The UNRECOGNIZED constant has no wire number, so pass it only if getNumber accepts it. For
      // arbitrary numbers, use setTensorDebugModeValue.
      if (value == null) {
        throw new NullPointerException();
      }

      tensorDebugMode_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * TensorDebugMode describing the tensor value carried by this event.
     * </pre>
     *
     * <code>.tensorflow.TensorDebugMode tensor_debug_mode = 4;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearTensorDebugMode() {

      tensorDebugMode_ = 0;
      onChanged();
      return this;
    }

    private TensorProto tensorProto_;
    private com.google.protobuf.SingleFieldBuilderV3<
            TensorProto, TensorProto.Builder, TensorProtoOrBuilder>
        tensorProtoBuilder_;
    /**
     *
     *
     * <pre>
     * The intermediate tensor value. Type and shape info of the tensor is
     * encoded in tensor_proto.
     * </pre>
     *
     * <code>.tensorflow.TensorProto tensor_proto = 5;</code>
     *
     * @return Whether the tensorProto field is set.
     */
    public boolean hasTensorProto() {
      // Invariant: at most one of tensorProtoBuilder_ and tensorProto_ is the live value. Once a
      // field builder exists, the field counts as set even if the builder is still empty.
      return tensorProtoBuilder_ != null || tensorProto_ != null;
    }
    /**
     *
     *
     * <pre>
     * The intermediate tensor value. Type and shape info of the tensor is
     * encoded in tensor_proto.
     * </pre>
     *
     * <code>.tensorflow.TensorProto tensor_proto = 5;</code>
     *
     * @return The tensorProto.
     */
    public TensorProto getTensorProto() {
      if (tensorProtoBuilder_ == null) {
        return tensorProto_ == null ? TensorProto.getDefaultInstance() : tensorProto_;
      } else {
        return tensorProtoBuilder_.getMessage();
      }
    }
    /**
     *
     *
     * <pre>
     * The intermediate tensor value. Type and shape info of the tensor is
     * encoded in tensor_proto.
     * </pre>
     *
     * <code>.tensorflow.TensorProto tensor_proto = 5;</code>
     */
    public Builder setTensorProto(TensorProto value) {
      if (tensorProtoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        tensorProto_ = value;
        onChanged();
      } else {
        tensorProtoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * The intermediate tensor value. Type and shape info of the tensor is
     * encoded in tensor_proto.
     * </pre>
     *
     * <code>.tensorflow.TensorProto tensor_proto = 5;</code>
     */
    public Builder setTensorProto(TensorProto.Builder builderForValue) {
      if (tensorProtoBuilder_ == null) {
        // build() on the supplied builder runs its own initialization check, which can throw
        // before anything here changes.
        tensorProto_ = builderForValue.build();
        onChanged();
      } else {
        tensorProtoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * The intermediate tensor value. Type and shape info of the tensor is
     * encoded in tensor_proto.
     * </pre>
     *
     * <code>.tensorflow.TensorProto tensor_proto = 5;</code>
     */
    public Builder mergeTensorProto(TensorProto value) {
      // Merging into an existing value builds a new TensorProto with buildPartial, so no
      // initialization check is made. With no existing value, the argument is stored as-is.
      if (tensorProtoBuilder_ == null) {
        if (tensorProto_ != null) {
          tensorProto_ =
              TensorProto.newBuilder(tensorProto_).mergeFrom(value).buildPartial();
        } else {
          tensorProto_ = value;
        }
        onChanged();
      } else {
        tensorProtoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * The intermediate tensor value. Type and shape info of the tensor is
     * encoded in tensor_proto.
     * </pre>
     *
     * <code>.tensorflow.TensorProto tensor_proto = 5;</code>
     */
    public Builder clearTensorProto() {
      if (tensorProtoBuilder_ == null) {
        tensorProto_ = null;
        onChanged();
      } else {
        tensorProto_ = null;
        tensorProtoBuilder_ = null;
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * The intermediate tensor value. Type and shape info of the tensor is
     * encoded in tensor_proto.
     * </pre>
     *
     * <code>.tensorflow.TensorProto tensor_proto = 5;</code>
     */
    public TensorProto.Builder getTensorProtoBuilder() {

      // onChanged is called before the builder is handed out, because the caller is expected to
      // mutate it.
      onChanged();
      return getTensorProtoFieldBuilder().getBuilder();
    }
    /**
     *
     *
     * <pre>
     * The intermediate tensor value. Type and shape info of the tensor is
     * encoded in tensor_proto.
     * </pre>
     *
     * <code>.tensorflow.TensorProto tensor_proto = 5;</code>
     */
    public TensorProtoOrBuilder getTensorProtoOrBuilder() {
      if (tensorProtoBuilder_ != null) {
        return tensorProtoBuilder_.getMessageOrBuilder();
      } else {
        return tensorProto_ == null ? TensorProto.getDefaultInstance() : tensorProto_;
      }
    }
    /**
     *
     *
     * <pre>
     * The intermediate tensor value. Type and shape info of the tensor is
     * encoded in tensor_proto.
     * </pre>
     *
     * <code>.tensorflow.TensorProto tensor_proto = 5;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            TensorProto, TensorProto.Builder, TensorProtoOrBuilder>
        getTensorProtoFieldBuilder() {
      // On first use, the current value moves into a new field builder and tensorProto_ is nulled.
      // From then on, all reads and writes go through tensorProtoBuilder_ until clear() or
      // clearTensorProto drops it.
      if (tensorProtoBuilder_ == null) {
        tensorProtoBuilder_ =
            new com.google.protobuf.SingleFieldBuilderV3<>(
                getTensorProto(), getParentForChildren(), isClean());
        tensorProto_ = null;
      }
      return tensorProtoBuilder_;
    }

    private Object deviceName_ = "";
    /**
     *
     *
     * <pre>
     * Name of the device that the tensor is produced on.
     * </pre>
     *
     * <code>string device_name = 6;</code>
     *
     * @return The deviceName.
     */
    public String getDeviceName() {
      Object ref = deviceName_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        deviceName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     *
     *
     * <pre>
     * Name of the device that the tensor is produced on.
     * </pre>
     *
     * <code>string device_name = 6;</code>
     *
     * @return The bytes for deviceName.
     */
    public com.google.protobuf.ByteString getDeviceNameBytes() {
      Object ref = deviceName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        deviceName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     *
     *
     * <pre>
     * Name of the device that the tensor is produced on.
     * </pre>
     *
     * <code>string device_name = 6;</code>
     *
     * @param value The deviceName to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      deviceName_ = value;
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * Name of the device that the tensor is produced on.
     * </pre>
     *
     * <code>string device_name = 6;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearDeviceName() {

      deviceName_ = getDefaultInstance().getDeviceName();
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * Name of the device that the tensor is produced on.
     * </pre>
     *
     * <code>string device_name = 6;</code>
     *
     * @param value The bytes for deviceName to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceNameBytes(com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      deviceName_ = value;
      onChanged();
      return this;
    }

    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    // @@protoc_insertion_point(builder_scope:tensorflow.GraphExecutionTrace)
  }

  // @@protoc_insertion_point(class_scope:tensorflow.GraphExecutionTrace)
  private static final GraphExecutionTrace DEFAULT_INSTANCE;

  static {
    // The default instance is built with the private no-arg constructor, so every field holds its
    // proto3 default and tensor_proto is unset.
    DEFAULT_INSTANCE = new GraphExecutionTrace();
  }

  public static GraphExecutionTrace getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser behind every parseFrom overload and the Builder's stream merge. It delegates
   * to the parsing constructor, so any failure carries the partly filled message.
   */
  private static final com.google.protobuf.Parser<GraphExecutionTrace> PARSER =
      new com.google.protobuf.AbstractParser<GraphExecutionTrace>() {
        @Override
        public GraphExecutionTrace parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return new GraphExecutionTrace(input, extensionRegistry);
        }
      };

  public static com.google.protobuf.Parser<GraphExecutionTrace> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<GraphExecutionTrace> getParserForType() {
    return PARSER;
  }

  @Override
  public GraphExecutionTrace getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
