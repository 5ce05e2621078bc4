package org.tensorflow.proto.util;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.tensorflow.proto.framework.TensorProto;
import org.tensorflow.proto.framework.TensorProtoOrBuilder;

/**
 * Data relating to an execution of a graph (TF functions, eager execution of an op
 * or a tf.function).
 *
 *
 * Protobuf type {@code tensorflow.Execution}
 */
public  final class Execution extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:tensorflow.Execution)
        ExecutionOrBuilder {
private static final long serialVersionUID = 0L;
  // Use Execution.newBuilder() to construct.
  private Execution(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets all fields to their proto3 defaults. Both DEFAULT_INSTANCE and the parser start from this
   * state.
   */
  private Execution() {
    opType_ = "";
    graphId_ = "";
    // Shared immutable empty lists. The parser replaces them only when the field actually appears.
    inputTensorIds_ = emptyLongList();
    outputTensorIds_ = emptyLongList();
    tensorDebugMode_ = 0;
    tensorProtos_ = java.util.Collections.emptyList();
    outputTensorDeviceIds_ = emptyIntList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new Execution();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private Execution(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any bytes are consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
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
          case 10: {
            String s = input.readStringRequireUtf8();

            opType_ = s;
            break;
          }
          case 16: {

            numOutputs_ = input.readInt32();
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            graphId_ = s;
            break;
          }
          case 32: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              inputTensorIds_ = newLongList();
              mutable_bitField0_ |= 0x00000001;
            }
            inputTensorIds_.addLong(input.readInt64());
            break;
          }
          case 34: {
            int length = input.readRawVarint32();
            // pushLimit confines the readInt64 loop to the declared run length. popLimit below
            // must restore the outer limit, or every later field would be read against the wrong
            // boundary.
            int limit = input.pushLimit(length);
            // The list is only allocated when the packed run has bytes. A zero-length run, as in
            // tag 34 followed by length 0, leaves the shared empty list and the ownership bit
            // unset, so the finally block does not try to freeze it.
            if (!((mutable_bitField0_ & 0x00000001) != 0) && input.getBytesUntilLimit() > 0) {
              inputTensorIds_ = newLongList();
              mutable_bitField0_ |= 0x00000001;
            }
            while (input.getBytesUntilLimit() > 0) {
              inputTensorIds_.addLong(input.readInt64());
            }
            input.popLimit(limit);
            break;
          }
          case 40: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              outputTensorIds_ = newLongList();
              mutable_bitField0_ |= 0x00000002;
            }
            outputTensorIds_.addLong(input.readInt64());
            break;
          }
          case 42: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            if (!((mutable_bitField0_ & 0x00000002) != 0) && input.getBytesUntilLimit() > 0) {
              outputTensorIds_ = newLongList();
              mutable_bitField0_ |= 0x00000002;
            }
            while (input.getBytesUntilLimit() > 0) {
              outputTensorIds_.addLong(input.readInt64());
            }
            input.popLimit(limit);
            break;
          }
          case 48: {
            int rawValue = input.readEnum();

            // The raw number is kept even when TensorDebugMode has no constant for it. This lets
            // unknown values round-trip through writeTo, while getTensorDebugMode reports
            // UNRECOGNIZED for them.
            tensorDebugMode_ = rawValue;
            break;
          }
          case 58: {
            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
              tensorProtos_ = new java.util.ArrayList<TensorProto>();
              mutable_bitField0_ |= 0x00000004;
            }
            tensorProtos_.add(
                input.readMessage(TensorProto.parser(), extensionRegistry));
            break;
          }
          case 66: {
            CodeLocation.Builder subBuilder = null;
            // A repeated occurrence of field 8 merges into the earlier value instead of replacing
            // it. If the stream carries code_location twice, fields set only in the first copy
            // survive.
            if (codeLocation_ != null) {
              subBuilder = codeLocation_.toBuilder();
            }
            codeLocation_ = input.readMessage(CodeLocation.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(codeLocation_);
              codeLocation_ = subBuilder.buildPartial();
            }

            break;
          }
          case 72: {
            if (!((mutable_bitField0_ & 0x00000008) != 0)) {
              outputTensorDeviceIds_ = newIntList();
              mutable_bitField0_ |= 0x00000008;
            }
            outputTensorDeviceIds_.addInt(input.readInt32());
            break;
          }
          case 74: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            if (!((mutable_bitField0_ & 0x00000008) != 0) && input.getBytesUntilLimit() > 0) {
              outputTensorDeviceIds_ = newIntList();
              mutable_bitField0_ |= 0x00000008;
            }
            while (input.getBytesUntilLimit() > 0) {
              outputTensorDeviceIds_.addInt(input.readInt32());
            }
            input.popLimit(limit);
            break;
          }
          default: {
            // parseUnknownField returns false only for a tag that ends the current message, such
            // as an end-group tag. Parsing stops there instead of reading past it.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception. Builder.mergeFrom can then keep
      // whatever was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs on success and on failure. Lists the parser allocated are frozen either way, so
      // an unfinished message handed out through the exception is as immutable as a complete one.
      // Lists never allocated keep the shared empty instances and need no freezing.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        inputTensorIds_.makeImmutable();
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        outputTensorIds_.makeImmutable();
      }
      if (((mutable_bitField0_ & 0x00000004) != 0)) {
        tensorProtos_ = java.util.Collections.unmodifiableList(tensorProtos_);
      }
      if (((mutable_bitField0_ & 0x00000008) != 0)) {
        outputTensorDeviceIds_.makeImmutable();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return DebugEventProtos.internal_static_tensorflow_Execution_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return DebugEventProtos.internal_static_tensorflow_Execution_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Execution.class, Builder.class);
  }

  public static final int OP_TYPE_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. The getters swap the stored form lazily, and volatile
   * makes that swap visible across threads. A racing conversion only stores an equal value.
   */
  private volatile Object opType_;
  /**
   * <pre>
   * Op type executed (e.g., MatMul).
   * </pre>
   *
   * <code>string op_type = 1;</code>
   * @return The opType.
   */
  @Override
  public String getOpType() {
    Object ref = opType_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the decoded form, so later getOpType calls skip UTF-8 decoding. The bytes form is
      // dropped until getOpTypeBytes is called again.
      opType_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Op type executed (e.g., MatMul).
   * </pre>
   *
   * <code>string op_type = 1;</code>
   * @return The bytes for opType.
   */
  @Override
  public ByteString
      getOpTypeBytes() {
    Object ref = opType_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      // Caches the encoded form for serialization. getOpType will decode again if it is called
      // afterwards.
      opType_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int NUM_OUTPUTS_FIELD_NUMBER = 2;
  private int numOutputs_;
  /**
   * <pre>
   * Number of output tensors.
   * </pre>
   *
   * <code>int32 num_outputs = 2;</code>
   * @return The numOutputs.
   */
  @Override
  public int getNumOutputs() {
    return numOutputs_;
  }

  public static final int GRAPH_ID_FIELD_NUMBER = 3;
  private volatile Object graphId_;
  /**
   * <pre>
   * Graph id of the graph executed (if applicable).
   * </pre>
   *
   * <code>string graph_id = 3;</code>
   * @return The graphId.
   */
  @Override
  public String getGraphId() {
    Object ref = graphId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      graphId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Graph id of the graph executed (if applicable).
   * </pre>
   *
   * <code>string graph_id = 3;</code>
   * @return The bytes for graphId.
   */
  @Override
  public ByteString
      getGraphIdBytes() {
    Object ref = graphId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      graphId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int INPUT_TENSOR_IDS_FIELD_NUMBER = 4;
  private Internal.LongList inputTensorIds_;
  /**
   * <pre>
   * Debug Tensor IDs of the input tensors to the execution.
   * </pre>
   *
   * <code>repeated int64 input_tensor_ids = 4 [packed = true];</code>
   * @return A list containing the inputTensorIds.
   */
  @Override
  public List<Long>
      getInputTensorIdsList() {
    return inputTensorIds_;
  }
  /**
   * <pre>
   * Debug Tensor IDs of the input tensors to the execution.
   * </pre>
   *
   * <code>repeated int64 input_tensor_ids = 4 [packed = true];</code>
   * @return The count of inputTensorIds.
   */
  public int getInputTensorIdsCount() {
    return inputTensorIds_.size();
  }
  /**
   * <pre>
   * Debug Tensor IDs of the input tensors to the execution.
   * </pre>
   *
   * <code>repeated int64 input_tensor_ids = 4 [packed = true];</code>
   * @param index The index of the element to return.
   * @return The inputTensorIds at the given index.
   */
  public long getInputTensorIds(int index) {
    return inputTensorIds_.getLong(index);
  }
  /**
   * -1 until getSerializedSize runs. writeTo depends on this being set before it emits the packed
   * length.
   */
  private int inputTensorIdsMemoizedSerializedSize = -1;

  public static final int OUTPUT_TENSOR_IDS_FIELD_NUMBER = 5;
  private Internal.LongList outputTensorIds_;
  /**
   * <pre>
   * Debug Tensor IDs of the output tensors of the execution.
   * </pre>
   *
   * <code>repeated int64 output_tensor_ids = 5 [packed = true];</code>
   * @return A list containing the outputTensorIds.
   */
  @Override
  public List<Long>
      getOutputTensorIdsList() {
    return outputTensorIds_;
  }
  /**
   * <pre>
   * Debug Tensor IDs of the output tensors of the execution.
   * </pre>
   *
   * <code>repeated int64 output_tensor_ids = 5 [packed = true];</code>
   * @return The count of outputTensorIds.
   */
  public int getOutputTensorIdsCount() {
    return outputTensorIds_.size();
  }
  /**
   * <pre>
   * Debug Tensor IDs of the output tensors of the execution.
   * </pre>
   *
   * <code>repeated int64 output_tensor_ids = 5 [packed = true];</code>
   * @param index The index of the element to return.
   * @return The outputTensorIds at the given index.
   */
  public long getOutputTensorIds(int index) {
    return outputTensorIds_.getLong(index);
  }
  private int outputTensorIdsMemoizedSerializedSize = -1;

  public static final int TENSOR_DEBUG_MODE_FIELD_NUMBER = 6;
  private int tensorDebugMode_;
  /**
   * <pre>
   * Debug mode in which the debugger was enabled when the execution happened.
   * </pre>
   *
   * <code>.tensorflow.TensorDebugMode tensor_debug_mode = 6;</code>
   * @return The enum numeric value on the wire for tensorDebugMode.
   */
  @Override public int getTensorDebugModeValue() {
    return tensorDebugMode_;
  }
  /**
   * <pre>
   * Debug mode in which the debugger was enabled when the execution happened.
   * </pre>
   *
   * <code>.tensorflow.TensorDebugMode tensor_debug_mode = 6;</code>
   * @return The tensorDebugMode.
   */
  @Override public TensorDebugMode getTensorDebugMode() {
    @SuppressWarnings("deprecation")
    TensorDebugMode result = TensorDebugMode.valueOf(tensorDebugMode_);
    // valueOf returns null for numbers with no constant. Callers always get a constant instead,
    // with UNRECOGNIZED standing in for any unknown number.
    return result == null ? TensorDebugMode.UNRECOGNIZED : result;
  }

  public static final int TENSOR_PROTOS_FIELD_NUMBER = 7;
  private List<TensorProto> tensorProtos_;
  /**
   * <pre>
   * Output Tensor values (if allowed by tensor_debug_mode).
   * </pre>
   *
   * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
   */
  @Override
  public List<TensorProto> getTensorProtosList() {
    return tensorProtos_;
  }
  /**
   * <pre>
   * Output Tensor values (if allowed by tensor_debug_mode).
   * </pre>
   *
   * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
   */
  @Override
  public List<? extends TensorProtoOrBuilder>
      getTensorProtosOrBuilderList() {
    return tensorProtos_;
  }
  /**
   * <pre>
   * Output Tensor values (if allowed by tensor_debug_mode).
   * </pre>
   *
   * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
   */
  @Override
  public int getTensorProtosCount() {
    return tensorProtos_.size();
  }
  /**
   * <pre>
   * Output Tensor values (if allowed by tensor_debug_mode).
   * </pre>
   *
   * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
   */
  @Override
  public TensorProto getTensorProtos(int index) {
    return tensorProtos_.get(index);
  }
  /**
   * <pre>
   * Output Tensor values (if allowed by tensor_debug_mode).
   * </pre>
   *
   * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
   */
  @Override
  public TensorProtoOrBuilder getTensorProtosOrBuilder(
      int index) {
    return tensorProtos_.get(index);
  }

  public static final int CODE_LOCATION_FIELD_NUMBER = 8;
  private CodeLocation codeLocation_;
  /**
   * <pre>
   * Code location information for the execution.
   * </pre>
   *
   * <code>.tensorflow.CodeLocation code_location = 8;</code>
   * @return Whether the codeLocation field is set.
   */
  @Override
  public boolean hasCodeLocation() {
    return codeLocation_ != null;
  }
  /**
   * <pre>
   * Code location information for the execution.
   * </pre>
   *
   * <code>.tensorflow.CodeLocation code_location = 8;</code>
   * @return The codeLocation.
   */
  @Override
  public CodeLocation getCodeLocation() {
    // An unset field reads as the default instance, never null. Use hasCodeLocation to tell unset
    // apart from set-to-default.
    return codeLocation_ == null ? CodeLocation.getDefaultInstance() : codeLocation_;
  }
  /**
   * <pre>
   * Code location information for the execution.
   * </pre>
   *
   * <code>.tensorflow.CodeLocation code_location = 8;</code>
   */
  @Override
  public CodeLocationOrBuilder getCodeLocationOrBuilder() {
    return getCodeLocation();
  }

  public static final int OUTPUT_TENSOR_DEVICE_IDS_FIELD_NUMBER = 9;
  private Internal.IntList outputTensorDeviceIds_;
  /**
   * <pre>
   * Output tensor device IDs.
   * </pre>
   *
   * <code>repeated int32 output_tensor_device_ids = 9 [packed = true];</code>
   * @return A list containing the outputTensorDeviceIds.
   */
  @Override
  public List<Integer>
      getOutputTensorDeviceIdsList() {
    return outputTensorDeviceIds_;
  }
  /**
   * <pre>
   * Output tensor device IDs.
   * </pre>
   *
   * <code>repeated int32 output_tensor_device_ids = 9 [packed = true];</code>
   * @return The count of outputTensorDeviceIds.
   */
  public int getOutputTensorDeviceIdsCount() {
    return outputTensorDeviceIds_.size();
  }
  /**
   * <pre>
   * Output tensor device IDs.
   * </pre>
   *
   * <code>repeated int32 output_tensor_device_ids = 9 [packed = true];</code>
   * @param index The index of the element to return.
   * @return The outputTensorDeviceIds at the given index.
   */
  public int getOutputTensorDeviceIds(int index) {
    return outputTensorDeviceIds_.getInt(index);
  }
  private int outputTensorDeviceIdsMemoizedSerializedSize = -1;

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Execution has no required fields, so this always resolves to true. The memo only saves the
    // repeated checks.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // The packed-length fields read below are only filled in by getSerializedSize. Without this
    // call, the first writeTo on a fresh message would emit the -1 placeholders as lengths.
    getSerializedSize();
    // Proto3 scalar defaults are not written. An empty op_type, a zero num_outputs and an empty
    // graph_id produce no bytes and read back identically.
    if (!getOpTypeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, opType_);
    }
    if (numOutputs_ != 0) {
      output.writeInt32(2, numOutputs_);
    }
    if (!getGraphIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, graphId_);
    }
    if (getInputTensorIdsList().size() > 0) {
      // 34 is the packed tag for field 4 (4<<3|2). The length that follows is the data size
      // memoized by getSerializedSize, without the tag and length bytes themselves.
      output.writeUInt32NoTag(34);
      output.writeUInt32NoTag(inputTensorIdsMemoizedSerializedSize);
    }
    // If the list is empty the loop writes nothing, which matches the missing tag above. An empty
    // packed field therefore leaves no bytes at all.
    for (int i = 0; i < inputTensorIds_.size(); i++) {
      output.writeInt64NoTag(inputTensorIds_.getLong(i));
    }
    if (getOutputTensorIdsList().size() > 0) {
      // 42 is the packed tag for field 5 (5<<3|2). Its length comes from
      // outputTensorIdsMemoizedSerializedSize.
      output.writeUInt32NoTag(42);
      output.writeUInt32NoTag(outputTensorIdsMemoizedSerializedSize);
    }
    for (int i = 0; i < outputTensorIds_.size(); i++) {
      output.writeInt64NoTag(outputTensorIds_.getLong(i));
    }
    // An enum equal to UNSPECIFIED's number is treated as absent and not written. Any other raw
    // number, including unrecognized ones, is written as-is.
    if (tensorDebugMode_ != TensorDebugMode.UNSPECIFIED.getNumber()) {
      output.writeEnum(6, tensorDebugMode_);
    }
    for (int i = 0; i < tensorProtos_.size(); i++) {
      output.writeMessage(7, tensorProtos_.get(i));
    }
    if (codeLocation_ != null) {
      output.writeMessage(8, getCodeLocation());
    }
    if (getOutputTensorDeviceIdsList().size() > 0) {
      // 74 is the packed tag for field 9 (9<<3|2). Its length comes from
      // outputTensorDeviceIdsMemoizedSerializedSize.
      output.writeUInt32NoTag(74);
      output.writeUInt32NoTag(outputTensorDeviceIdsMemoizedSerializedSize);
    }
    for (int i = 0; i < outputTensorDeviceIds_.size(); i++) {
      output.writeInt32NoTag(outputTensorDeviceIds_.getInt(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The size is cached on the assumption that the message never
    // changes after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getOpTypeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, opType_);
    }
    if (numOutputs_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, numOutputs_);
    }
    if (!getGraphIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, graphId_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < inputTensorIds_.size(); i++) {
        // Varint sizes depend on the value. A negative int64 always takes 10 bytes, so negative
        // ids make the packed run much larger than small positive ones.
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(inputTensorIds_.getLong(i));
      }
      size += dataSize;
      if (!getInputTensorIdsList().isEmpty()) {
        // One byte covers the tag, because field numbers below 16 fit a single-byte tag. Example:
        // ids [1, 300] give 1 + 2 = 3 data bytes, plus 1 tag byte and 1 length byte, for 5 in all.
        size += 1;
        size += CodedOutputStream
          .computeInt32SizeNoTag(dataSize);
      }
      // This is stored even when the list is empty, so writeTo never sees -1 after
      // getSerializedSize has run.
      inputTensorIdsMemoizedSerializedSize = dataSize;
    }
    {
      int dataSize = 0;
      for (int i = 0; i < outputTensorIds_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(outputTensorIds_.getLong(i));
      }
      size += dataSize;
      if (!getOutputTensorIdsList().isEmpty()) {
        size += 1;
        size += CodedOutputStream
          .computeInt32SizeNoTag(dataSize);
      }
      outputTensorIdsMemoizedSerializedSize = dataSize;
    }
    if (tensorDebugMode_ != TensorDebugMode.UNSPECIFIED.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(6, tensorDebugMode_);
    }
    for (int i = 0; i < tensorProtos_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(7, tensorProtos_.get(i));
    }
    if (codeLocation_ != null) {
      size += CodedOutputStream
        .computeMessageSize(8, getCodeLocation());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < outputTensorDeviceIds_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt32SizeNoTag(outputTensorDeviceIds_.getInt(i));
      }
      size += dataSize;
      if (!getOutputTensorDeviceIdsList().isEmpty()) {
        size += 1;
        size += CodedOutputStream
          .computeInt32SizeNoTag(dataSize);
      }
      outputTensorDeviceIdsMemoizedSerializedSize = dataSize;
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
    if (!(obj instanceof Execution)) {
      return super.equals(obj);
    }
    Execution other = (Execution) obj;

    if (!getOpType()
        .equals(other.getOpType())) return false;
    if (getNumOutputs()
        != other.getNumOutputs()) return false;
    if (!getGraphId()
        .equals(other.getGraphId())) return false;
    if (!getInputTensorIdsList()
        .equals(other.getInputTensorIdsList())) return false;
    if (!getOutputTensorIdsList()
        .equals(other.getOutputTensorIdsList())) return false;
    // The raw numbers are compared rather than the enum constants. Two different unrecognized
    // values, which would both map to UNRECOGNIZED, are therefore still unequal.
    if (tensorDebugMode_ != other.tensorDebugMode_) return false;
    if (!getTensorProtosList()
        .equals(other.getTensorProtosList())) return false;
    // Presence is compared first. An unset code_location and an explicitly set default instance
    // are unequal, although getCodeLocation returns equal values for both.
    if (hasCodeLocation() != other.hasCodeLocation()) return false;
    if (hasCodeLocation()) {
      if (!getCodeLocation()
          .equals(other.getCodeLocation())) return false;
    }
    if (!getOutputTensorDeviceIdsList()
        .equals(other.getOutputTensorDeviceIdsList())) return false;
    // Unknown fields take part in equality, so messages that differ only in unparsed fields are
    // not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 doubles as "not computed". A message whose hash really is 0 recomputes it on every call,
    // with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor keeps different message types with identical field values from
    // colliding as easily.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + OP_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getOpType().hashCode();
    hash = (37 * hash) + NUM_OUTPUTS_FIELD_NUMBER;
    hash = (53 * hash) + getNumOutputs();
    hash = (37 * hash) + GRAPH_ID_FIELD_NUMBER;
    hash = (53 * hash) + getGraphId().hashCode();
    // Empty repeated fields contribute nothing, so empty lists hash the same as never-set ones.
    // This agrees with equals.
    if (getInputTensorIdsCount() > 0) {
      hash = (37 * hash) + INPUT_TENSOR_IDS_FIELD_NUMBER;
      hash = (53 * hash) + getInputTensorIdsList().hashCode();
    }
    if (getOutputTensorIdsCount() > 0) {
      hash = (37 * hash) + OUTPUT_TENSOR_IDS_FIELD_NUMBER;
      hash = (53 * hash) + getOutputTensorIdsList().hashCode();
    }
    hash = (37 * hash) + TENSOR_DEBUG_MODE_FIELD_NUMBER;
    hash = (53 * hash) + tensorDebugMode_;
    if (getTensorProtosCount() > 0) {
      hash = (37 * hash) + TENSOR_PROTOS_FIELD_NUMBER;
      hash = (53 * hash) + getTensorProtosList().hashCode();
    }
    if (hasCodeLocation()) {
      hash = (37 * hash) + CODE_LOCATION_FIELD_NUMBER;
      hash = (53 * hash) + getCodeLocation().hashCode();
    }
    if (getOutputTensorDeviceIdsCount() > 0) {
      hash = (37 * hash) + OUTPUT_TENSOR_DEVICE_IDS_FIELD_NUMBER;
      hash = (53 * hash) + getOutputTensorDeviceIdsList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Execution parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Execution parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Execution parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Execution parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Execution parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Execution parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Execution parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Execution parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static Execution parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Execution parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Execution parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Execution parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Execution prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a fresh builder is returned without a merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Data relating to an execution of a graph (TF functions, eager execution of an op
   * or a tf.function).
   * </pre>
   *
   * Protobuf type {@code tensorflow.Execution}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:tensorflow.Execution)
      ExecutionOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DebugEventProtos.internal_static_tensorflow_Execution_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DebugEventProtos.internal_static_tensorflow_Execution_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Execution.class, Builder.class);
    }

    // Construct using org.tensorflow.proto.util.Execution.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When alwaysUseFieldBuilders is set, the tensor_protos field builder is created at once.
      // The plain-list paths are then never taken.
      if (Execution.alwaysUseFieldBuilders) {
        getTensorProtosFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      opType_ = "";

      numOutputs_ = 0;

      graphId_ = "";

      // Each list goes back to the shared empty instance, with its ownership bit cleared so later
      // adds copy first.
      inputTensorIds_ = emptyLongList();
      bitField0_ = (bitField0_ & ~0x00000001);
      outputTensorIds_ = emptyLongList();
      bitField0_ = (bitField0_ & ~0x00000002);
      tensorDebugMode_ = 0;

      // In field-builder mode the elements are cleared in place. The builder stays active, so
      // tensorProtos_ remains null.
      if (tensorProtosBuilder_ == null) {
        tensorProtos_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        tensorProtosBuilder_.clear();
      }
      // Both branches leave the field unset. In the builder branch the field builder is dropped
      // rather than cleared, which detaches any element builder handed out earlier.
      if (codeLocationBuilder_ == null) {
        codeLocation_ = null;
      } else {
        codeLocation_ = null;
        codeLocationBuilder_ = null;
      }
      outputTensorDeviceIds_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DebugEventProtos.internal_static_tensorflow_Execution_descriptor;
    }

    @Override
    public Execution getDefaultInstanceForType() {
      return Execution.getDefaultInstance();
    }

    @Override
    public Execution build() {
      Execution result = buildPartial();
      // This check never fails for this type, but it keeps build consistent with types that do
      // have required fields.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Execution buildPartial() {
      Execution result = new Execution(this);
      int from_bitField0_ = bitField0_;
      result.opType_ = opType_;
      result.numOutputs_ = numOutputs_;
      result.graphId_ = graphId_;
      // The builder's own list is frozen and handed to the result without copying. Clearing the
      // bit makes the next builder mutation copy first, so the built message never sees later
      // edits.
      if (((bitField0_ & 0x00000001) != 0)) {
        inputTensorIds_.makeImmutable();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.inputTensorIds_ = inputTensorIds_;
      if (((bitField0_ & 0x00000002) != 0)) {
        outputTensorIds_.makeImmutable();
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      result.outputTensorIds_ = outputTensorIds_;
      result.tensorDebugMode_ = tensorDebugMode_;
      // While no field builder exists the plain list is shared. Otherwise the field builder
      // produces the list for the result.
      if (tensorProtosBuilder_ == null) {
        if (((bitField0_ & 0x00000004) != 0)) {
          tensorProtos_ = java.util.Collections.unmodifiableList(tensorProtos_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.tensorProtos_ = tensorProtos_;
      } else {
        // Once the field builder exists, tensorProtos_ is null and only the field builder holds
        // the elements.
        result.tensorProtos_ = tensorProtosBuilder_.build();
      }
      if (codeLocationBuilder_ == null) {
        result.codeLocation_ = codeLocation_;
      } else {
        result.codeLocation_ = codeLocationBuilder_.build();
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        outputTensorDeviceIds_.makeImmutable();
        bitField0_ = (bitField0_ & ~0x00000008);
      }
      result.outputTensorDeviceIds_ = outputTensorDeviceIds_;
      // Lets a parent builder know this child has been built, so later changes are reported to it
      // again.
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
      if (other instanceof Execution) {
        return mergeFrom((Execution)other);
      } else {
        // Other message types fall back to the reflective merge of the base class.
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Execution other) {
      // Merging the default instance is a no-op. The reference comparison skips all the field
      // checks.
      if (other == Execution.getDefaultInstance()) return this;
      // Proto3 merge rules apply: only non-default scalars from the other message overwrite this
      // builder's values. An empty string or zero in the other message never clears a set value.
      if (!other.getOpType().isEmpty()) {
        opType_ = other.opType_;
        onChanged();
      }
      if (other.getNumOutputs() != 0) {
        setNumOutputs(other.getNumOutputs());
      }
      if (!other.getGraphId().isEmpty()) {
        graphId_ = other.graphId_;
        onChanged();
      }
      if (!other.inputTensorIds_.isEmpty()) {
        // When this builder's list is empty, the other message's immutable list is adopted without
        // a copy. The bit is cleared so a later edit copies before it writes.
        if (inputTensorIds_.isEmpty()) {
          inputTensorIds_ = other.inputTensorIds_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          // Repeated fields are appended, never replaced, so merging the same message twice
          // duplicates its ids.
          ensureInputTensorIdsIsMutable();
          inputTensorIds_.addAll(other.inputTensorIds_);
        }
        onChanged();
      }
      if (!other.outputTensorIds_.isEmpty()) {
        if (outputTensorIds_.isEmpty()) {
          outputTensorIds_ = other.outputTensorIds_;
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          ensureOutputTensorIdsIsMutable();
          outputTensorIds_.addAll(other.outputTensorIds_);
        }
        onChanged();
      }
      // 0 is UNSPECIFIED's number, matching the check in writeTo. An UNSPECIFIED value in the
      // other message therefore never overrides this one.
      if (other.tensorDebugMode_ != 0) {
        setTensorDebugModeValue(other.getTensorDebugModeValue());
      }
      if (tensorProtosBuilder_ == null) {
        if (!other.tensorProtos_.isEmpty()) {
          if (tensorProtos_.isEmpty()) {
            tensorProtos_ = other.tensorProtos_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureTensorProtosIsMutable();
            tensorProtos_.addAll(other.tensorProtos_);
          }
          onChanged();
        }
      } else {
        if (!other.tensorProtos_.isEmpty()) {
          // An empty field builder is thrown away and the other message's list adopted directly.
          // This avoids wrapping every element in a child builder.
          if (tensorProtosBuilder_.isEmpty()) {
            tensorProtosBuilder_.dispose();
            tensorProtosBuilder_ = null;
            tensorProtos_ = other.tensorProtos_;
            bitField0_ = (bitField0_ & ~0x00000004);
            // The field builder is recreated only when alwaysUseFieldBuilders is set. Otherwise
            // the plain list path stays in use.
            tensorProtosBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getTensorProtosFieldBuilder() : null;
          } else {
            tensorProtosBuilder_.addAllMessages(other.tensorProtos_);
          }
        }
      }
      // Submessages merge field by field through mergeCodeLocation, not by replacement.
      if (other.hasCodeLocation()) {
        mergeCodeLocation(other.getCodeLocation());
      }
      if (!other.outputTensorDeviceIds_.isEmpty()) {
        if (outputTensorDeviceIds_.isEmpty()) {
          outputTensorDeviceIds_ = other.outputTensorDeviceIds_;
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          ensureOutputTensorDeviceIdsIsMutable();
          outputTensorDeviceIds_.addAll(other.outputTensorDeviceIds_);
        }
        onChanged();
      }
      // Unknown fields from the other message are kept alongside this builder's own.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields, so a builder can always be built.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Execution parsedMessage = null;
      try {
        // parsePartialFrom skips the isInitialized check. A message with missing fields is still
        // merged.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Whatever was parsed before the error is recovered from the exception. The finally block
        // below merges it, so a failed merge still applies a prefix of the input before the
        // IOException propagates.
        parsedMessage = (Execution) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    private Object opType_ = "";
    /**
     * <pre>
     * Op type executed (e.g., MatMul).
     * </pre>
     *
     * <code>string op_type = 1;</code>
     * @return The opType.
     */
    public String getOpType() {
      Object ref = opType_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        opType_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Op type executed (e.g., MatMul).
     * </pre>
     *
     * <code>string op_type = 1;</code>
     * @return The bytes for opType.
     */
    public ByteString
        getOpTypeBytes() {
      Object ref = opType_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        opType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Op type executed (e.g., MatMul).
     * </pre>
     *
     * <code>string op_type = 1;</code>
     * @param value The opType to set.
     * @return This builder for chaining.
     */
    public Builder setOpType(
        String value) {
      // A null is rejected. Only the String or ByteString forms are ever stored.
      if (value == null) {
    throw new NullPointerException();
  }

      opType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Op type executed (e.g., MatMul).
     * </pre>
     *
     * <code>string op_type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearOpType() {
      // Resets to the default instance's value, which is the empty string. An empty op_type is
      // then omitted from the output.
      opType_ = getDefaultInstance().getOpType();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Op type executed (e.g., MatMul).
     * </pre>
     *
     * <code>string op_type = 1;</code>
     * @param value The bytes for opType to set.
     * @return This builder for chaining.
     */
    public Builder setOpTypeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 at set time. getOpType can then decode without error.
  checkByteStringIsUtf8(value);

      opType_ = value;
      onChanged();
      return this;
    }

    private int numOutputs_ ;
    /**
     * <pre>
     * Number of output tensors.
     * </pre>
     *
     * <code>int32 num_outputs = 2;</code>
     * @return The numOutputs.
     */
    @Override
    public int getNumOutputs() {
      return numOutputs_;
    }
    /**
     * <pre>
     * Number of output tensors.
     * </pre>
     *
     * <code>int32 num_outputs = 2;</code>
     * @param value The numOutputs to set.
     * @return This builder for chaining.
     */
    public Builder setNumOutputs(int value) {

      // No range check is made. Negative counts are stored and serialized, costing 10 bytes on the
      // wire.
      numOutputs_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Number of output tensors.
     * </pre>
     *
     * <code>int32 num_outputs = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearNumOutputs() {

      numOutputs_ = 0;
      onChanged();
      return this;
    }

    private Object graphId_ = "";
    /**
     * <pre>
     * Graph id of the graph executed (if applicable).
     * </pre>
     *
     * <code>string graph_id = 3;</code>
     * @return The graphId.
     */
    public String getGraphId() {
      Object ref = graphId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        graphId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Graph id of the graph executed (if applicable).
     * </pre>
     *
     * <code>string graph_id = 3;</code>
     * @return The bytes for graphId.
     */
    public ByteString
        getGraphIdBytes() {
      Object ref = graphId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        graphId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Graph id of the graph executed (if applicable).
     * </pre>
     *
     * <code>string graph_id = 3;</code>
     * @param value The graphId to set.
     * @return This builder for chaining.
     */
    public Builder setGraphId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      graphId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Graph id of the graph executed (if applicable).
     * </pre>
     *
     * <code>string graph_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearGraphId() {
      graphId_ = getDefaultInstance().getGraphId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Graph id of the graph executed (if applicable).
     * </pre>
     *
     * <code>string graph_id = 3;</code>
     * @param value The bytes for graphId to set.
     * @return This builder for chaining.
     */
    public Builder setGraphIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 rule as for op_type: invalid bytes are rejected before they are stored.
  checkByteStringIsUtf8(value);

      graphId_ = value;
      onChanged();
      return this;
    }

    private Internal.LongList inputTensorIds_ = emptyLongList();
    private void ensureInputTensorIdsIsMutable() {
      // Bit 0x1 means this builder owns a private mutable copy. Without it the list may be shared
      // with a built message or with the shared empty list, so it is copied before the first
      // write.
      if (!((bitField0_ & 0x00000001) != 0)) {
        inputTensorIds_ = mutableCopy(inputTensorIds_);
        bitField0_ |= 0x00000001;
       }
    }
    /**
     * <pre>
     * Debug Tensor IDs of the input tensors to the execution.
     * </pre>
     *
     * <code>repeated int64 input_tensor_ids = 4 [packed = true];</code>
     * @return A list containing the inputTensorIds.
     */
    public List<Long>
        getInputTensorIdsList() {
      // An owned mutable list is exposed only through a read-only view. A list without the bit is
      // already immutable and is returned directly.
      return ((bitField0_ & 0x00000001) != 0) ?
               java.util.Collections.unmodifiableList(inputTensorIds_) : inputTensorIds_;
    }
    /**
     * <pre>
     * Debug Tensor IDs of the input tensors to the execution.
     * </pre>
     *
     * <code>repeated int64 input_tensor_ids = 4 [packed = true];</code>
     * @return The count of inputTensorIds.
     */
    public int getInputTensorIdsCount() {
      return inputTensorIds_.size();
    }
    /**
     * <pre>
     * Debug Tensor IDs of the input tensors to the execution.
     * </pre>
     *
     * <code>repeated int64 input_tensor_ids = 4 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The inputTensorIds at the given index.
     */
    public long getInputTensorIds(int index) {
      return inputTensorIds_.getLong(index);
    }
    /**
     * <pre>
     * Debug Tensor IDs of the input tensors to the execution.
     * </pre>
     *
     * <code>repeated int64 input_tensor_ids = 4 [packed = true];</code>
     * @param index The index to set the value at.
     * @param value The inputTensorIds to set.
     * @return This builder for chaining.
     */
    public Builder setInputTensorIds(
        int index, long value) {
      ensureInputTensorIdsIsMutable();
      inputTensorIds_.setLong(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Debug Tensor IDs of the input tensors to the execution.
     * </pre>
     *
     * <code>repeated int64 input_tensor_ids = 4 [packed = true];</code>
     * @param value The inputTensorIds to add.
     * @return This builder for chaining.
     */
    public Builder addInputTensorIds(long value) {
      ensureInputTensorIdsIsMutable();
      inputTensorIds_.addLong(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Debug Tensor IDs of the input tensors to the execution.
     * </pre>
     *
     * <code>repeated int64 input_tensor_ids = 4 [packed = true];</code>
     * @param values The inputTensorIds to add.
     * @return This builder for chaining.
     */
    public Builder addAllInputTensorIds(
        Iterable<? extends Long> values) {
      ensureInputTensorIdsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, inputTensorIds_);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Debug Tensor IDs of the input tensors to the execution.
     * </pre>
     *
     * <code>repeated int64 input_tensor_ids = 4 [packed = true];</code>
     * @return This builder for chaining.
     */
    public Builder clearInputTensorIds() {
      // Switching back to the shared empty list releases ownership. The bit must be cleared with
      // it, or a later add would write into the shared instance.
      inputTensorIds_ = emptyLongList();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }

    private Internal.LongList outputTensorIds_ = emptyLongList();
    private void ensureOutputTensorIdsIsMutable() {
      // Bit 0x2 tracks ownership of outputTensorIds_ the same way bit 0x1 does for
      // inputTensorIds_.
      if (!((bitField0_ & 0x00000002) != 0)) {
        outputTensorIds_ = mutableCopy(outputTensorIds_);
        bitField0_ |= 0x00000002;
       }
    }
    /**
     * <pre>
     * Debug Tensor IDs of the output tensors of the execution.
     * </pre>
     *
     * <code>repeated int64 output_tensor_ids = 5 [packed = true];</code>
     * @return A list containing the outputTensorIds.
     */
    public List<Long>
        getOutputTensorIdsList() {
      return ((bitField0_ & 0x00000002) != 0) ?
               java.util.Collections.unmodifiableList(outputTensorIds_) : outputTensorIds_;
    }
    /**
     * <pre>
     * Debug Tensor IDs of the output tensors of the execution.
     * </pre>
     *
     * <code>repeated int64 output_tensor_ids = 5 [packed = true];</code>
     * @return The count of outputTensorIds.
     */
    public int getOutputTensorIdsCount() {
      return outputTensorIds_.size();
    }
    /**
     * <pre>
     * Debug Tensor IDs of the output tensors of the execution.
     * </pre>
     *
     * <code>repeated int64 output_tensor_ids = 5 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The outputTensorIds at the given index.
     */
    public long getOutputTensorIds(int index) {
      return outputTensorIds_.getLong(index);
    }
    /**
     * <pre>
     * Debug Tensor IDs of the output tensors of the execution.
     * </pre>
     *
     * <code>repeated int64 output_tensor_ids = 5 [packed = true];</code>
     * @param index The index to set the value at.
     * @param value The outputTensorIds to set.
     * @return This builder for chaining.
     */
    public Builder setOutputTensorIds(
        int index, long value) {
      ensureOutputTensorIdsIsMutable();
      outputTensorIds_.setLong(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Debug Tensor IDs of the output tensors of the execution.
     * </pre>
     *
     * <code>repeated int64 output_tensor_ids = 5 [packed = true];</code>
     * @param value The outputTensorIds to add.
     * @return This builder for chaining.
     */
    public Builder addOutputTensorIds(long value) {
      ensureOutputTensorIdsIsMutable();
      outputTensorIds_.addLong(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Debug Tensor IDs of the output tensors of the execution.
     * </pre>
     *
     * <code>repeated int64 output_tensor_ids = 5 [packed = true];</code>
     * @param values The outputTensorIds to add.
     * @return This builder for chaining.
     */
    public Builder addAllOutputTensorIds(
        Iterable<? extends Long> values) {
      ensureOutputTensorIdsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, outputTensorIds_);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Debug Tensor IDs of the output tensors of the execution.
     * </pre>
     *
     * <code>repeated int64 output_tensor_ids = 5 [packed = true];</code>
     * @return This builder for chaining.
     */
    public Builder clearOutputTensorIds() {
      outputTensorIds_ = emptyLongList();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }

    private int tensorDebugMode_ = 0;
    /**
     * <pre>
     * Debug mode in which the debugger was enabled when the execution happened.
     * </pre>
     *
     * <code>.tensorflow.TensorDebugMode tensor_debug_mode = 6;</code>
     * @return The enum numeric value on the wire for tensorDebugMode.
     */
    @Override public int getTensorDebugModeValue() {
      return tensorDebugMode_;
    }
    /**
     * <pre>
     * Debug mode in which the debugger was enabled when the execution happened.
     * </pre>
     *
     * <code>.tensorflow.TensorDebugMode tensor_debug_mode = 6;</code>
     * @param value The enum numeric value on the wire for tensorDebugMode to set.
     * @return This builder for chaining.
     */
    public Builder setTensorDebugModeValue(int value) {

      // Any int is accepted, including numbers with no TensorDebugMode constant. These read back
      // as UNRECOGNIZED through getTensorDebugMode.
      tensorDebugMode_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Debug mode in which the debugger was enabled when the execution happened.
     * </pre>
     *
     * <code>.tensorflow.TensorDebugMode tensor_debug_mode = 6;</code>
     * @return The tensorDebugMode.
     */
    @Override
    public TensorDebugMode getTensorDebugMode() {
      @SuppressWarnings("deprecation")
      TensorDebugMode result = TensorDebugMode.valueOf(tensorDebugMode_);
      return result == null ? TensorDebugMode.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * Debug mode in which the debugger was enabled when the execution happened.
     * </pre>
     *
     * <code>.tensorflow.TensorDebugMode tensor_debug_mode = 6;</code>
     * @param value The tensorDebugMode to set.
     * @return This builder for chaining.
     */
    public Builder setTensorDebugMode(TensorDebugMode value) {
      if (value == null) {
        throw new NullPointerException();
      }

      // UNRECOGNIZED is not checked here. Passing it would throw from getNumber under usual enum
      // semantics.
      tensorDebugMode_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Debug mode in which the debugger was enabled when the execution happened.
     * </pre>
     *
     * <code>.tensorflow.TensorDebugMode tensor_debug_mode = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearTensorDebugMode() {

      tensorDebugMode_ = 0;
      onChanged();
      return this;
    }

    private List<TensorProto> tensorProtos_ =
      java.util.Collections.emptyList();
    private void ensureTensorProtosIsMutable() {
      // Bit 0x4 marks a private ArrayList. Before that the list may be the shared empty list or an
      // immutable list taken from a message.
      if (!((bitField0_ & 0x00000004) != 0)) {
        tensorProtos_ = new java.util.ArrayList<TensorProto>(tensorProtos_);
        bitField0_ |= 0x00000004;
       }
    }

    private RepeatedFieldBuilderV3<
        TensorProto, TensorProto.Builder, TensorProtoOrBuilder> tensorProtosBuilder_;

    /**
     * <pre>
     * Output Tensor values (if allowed by tensor_debug_mode).
     * </pre>
     *
     * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
     */
    public List<TensorProto> getTensorProtosList() {
      if (tensorProtosBuilder_ == null) {
        return java.util.Collections.unmodifiableList(tensorProtos_);
      } else {
        return tensorProtosBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * Output Tensor values (if allowed by tensor_debug_mode).
     * </pre>
     *
     * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
     */
    public int getTensorProtosCount() {
      if (tensorProtosBuilder_ == null) {
        return tensorProtos_.size();
      } else {
        return tensorProtosBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * Output Tensor values (if allowed by tensor_debug_mode).
     * </pre>
     *
     * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
     */
    public TensorProto getTensorProtos(int index) {
      if (tensorProtosBuilder_ == null) {
        return tensorProtos_.get(index);
      } else {
        return tensorProtosBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * Output Tensor values (if allowed by tensor_debug_mode).
     * </pre>
     *
     * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
     */
    public Builder setTensorProtos(
        int index, TensorProto value) {
      if (tensorProtosBuilder_ == null) {
        // The null check only exists on the plain-list path. In the other branch, the field
        // builder is relied on to reject null.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTensorProtosIsMutable();
        tensorProtos_.set(index, value);
        onChanged();
      } else {
        tensorProtosBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Output Tensor values (if allowed by tensor_debug_mode).
     * </pre>
     *
     * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
     */
    public Builder setTensorProtos(
        int index, TensorProto.Builder builderForValue) {
      if (tensorProtosBuilder_ == null) {
        ensureTensorProtosIsMutable();
        // The element builder is built at once. Later edits to builderForValue do not reach this
        // list.
        tensorProtos_.set(index, builderForValue.build());
        onChanged();
      } else {
        tensorProtosBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Output Tensor values (if allowed by tensor_debug_mode).
     * </pre>
     *
     * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
     */
    public Builder addTensorProtos(TensorProto value) {
      if (tensorProtosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTensorProtosIsMutable();
        tensorProtos_.add(value);
        onChanged();
      } else {
        tensorProtosBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * Output Tensor values (if allowed by tensor_debug_mode).
     * </pre>
     *
     * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
     */
    public Builder addTensorProtos(
        int index, TensorProto value) {
      if (tensorProtosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTensorProtosIsMutable();
        tensorProtos_.add(index, value);
        onChanged();
      } else {
        tensorProtosBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Output Tensor values (if allowed by tensor_debug_mode).
     * </pre>
     *
     * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
     */
    public Builder addTensorProtos(
        TensorProto.Builder builderForValue) {
      if (tensorProtosBuilder_ == null) {
        ensureTensorProtosIsMutable();
        tensorProtos_.add(builderForValue.build());
        onChanged();
      } else {
        tensorProtosBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Output Tensor values (if allowed by tensor_debug_mode).
     * </pre>
     *
     * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
     */
    public Builder addTensorProtos(
        int index, TensorProto.Builder builderForValue) {
      if (tensorProtosBuilder_ == null) {
        ensureTensorProtosIsMutable();
        tensorProtos_.add(index, builderForValue.build());
        onChanged();
      } else {
        tensorProtosBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Output Tensor values (if allowed by tensor_debug_mode).
     * </pre>
     *
     * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
     */
    public Builder addAllTensorProtos(
        Iterable<? extends TensorProto> values) {
      if (tensorProtosBuilder_ == null) {
        ensureTensorProtosIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, tensorProtos_);
        onChanged();
      } else {
        tensorProtosBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * Output Tensor values (if allowed by tensor_debug_mode).
     * </pre>
     *
     * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
     */
    public Builder clearTensorProtos() {
      if (tensorProtosBuilder_ == null) {
        tensorProtos_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        tensorProtosBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Output Tensor values (if allowed by tensor_debug_mode).
     * </pre>
     *
     * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
     */
    public Builder removeTensorProtos(int index) {
      if (tensorProtosBuilder_ == null) {
        ensureTensorProtosIsMutable();
        tensorProtos_.remove(index);
        onChanged();
      } else {
        tensorProtosBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * Output Tensor values (if allowed by tensor_debug_mode).
     * </pre>
     *
     * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
     */
    public TensorProto.Builder getTensorProtosBuilder(
        int index) {
      // Asking for an element builder switches the whole field to field-builder mode for the rest
      // of this builder's life.
      return getTensorProtosFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * Output Tensor values (if allowed by tensor_debug_mode).
     * </pre>
     *
     * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
     */
    public TensorProtoOrBuilder getTensorProtosOrBuilder(
        int index) {
      if (tensorProtosBuilder_ == null) {
        return tensorProtos_.get(index);
      } else {
        return tensorProtosBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * Output Tensor values (if allowed by tensor_debug_mode).
     * </pre>
     *
     * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
     */
    public List<? extends TensorProtoOrBuilder>
         getTensorProtosOrBuilderList() {
      if (tensorProtosBuilder_ != null) {
        return tensorProtosBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(tensorProtos_);
      }
    }
    /**
     * <pre>
     * Output Tensor values (if allowed by tensor_debug_mode).
     * </pre>
     *
     * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
     */
    public TensorProto.Builder addTensorProtosBuilder() {
      return getTensorProtosFieldBuilder().addBuilder(
          TensorProto.getDefaultInstance());
    }
    /**
     * <pre>
     * Output Tensor values (if allowed by tensor_debug_mode).
     * </pre>
     *
     * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
     */
    public TensorProto.Builder addTensorProtosBuilder(
        int index) {
      return getTensorProtosFieldBuilder().addBuilder(
          index, TensorProto.getDefaultInstance());
    }
    /**
     * <pre>
     * Output Tensor values (if allowed by tensor_debug_mode).
     * </pre>
     *
     * <code>repeated .tensorflow.TensorProto tensor_protos = 7;</code>
     */
    public List<TensorProto.Builder>
         getTensorProtosBuilderList() {
      return getTensorProtosFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        TensorProto, TensorProto.Builder, TensorProtoOrBuilder>
        getTensorProtosFieldBuilder() {
      if (tensorProtosBuilder_ == null) {
        tensorProtosBuilder_ = new RepeatedFieldBuilderV3<
            TensorProto, TensorProto.Builder, TensorProtoOrBuilder>(
                tensorProtos_,
                ((bitField0_ & 0x00000004) != 0),
                getParentForChildren(),
                isClean());
        // From here on, tensorProtos_ stays null. Every accessor checks tensorProtosBuilder_
        // first, so code touching tensorProtos_ directly after this point would fail.
        tensorProtos_ = null;
      }
      return tensorProtosBuilder_;
    }

    private CodeLocation codeLocation_;
    private SingleFieldBuilderV3<
        CodeLocation, CodeLocation.Builder, CodeLocationOrBuilder> codeLocationBuilder_;
    /**
     * <pre>
     * Code location information for the execution.
     * </pre>
     *
     * <code>.tensorflow.CodeLocation code_location = 8;</code>
     * @return Whether the codeLocation field is set.
     */
    public boolean hasCodeLocation() {
      // A field builder counts as set even when it holds only defaults. Calling
      // getCodeLocationBuilder is therefore enough to make the field present and written.
      return codeLocationBuilder_ != null || codeLocation_ != null;
    }
    /**
     * <pre>
     * Code location information for the execution.
     * </pre>
     *
     * <code>.tensorflow.CodeLocation code_location = 8;</code>
     * @return The codeLocation.
     */
    public CodeLocation getCodeLocation() {
      if (codeLocationBuilder_ == null) {
        return codeLocation_ == null ? CodeLocation.getDefaultInstance() : codeLocation_;
      } else {
        return codeLocationBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Code location information for the execution.
     * </pre>
     *
     * <code>.tensorflow.CodeLocation code_location = 8;</code>
     */
    public Builder setCodeLocation(CodeLocation value) {
      if (codeLocationBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        codeLocation_ = value;
        onChanged();
      } else {
        codeLocationBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Code location information for the execution.
     * </pre>
     *
     * <code>.tensorflow.CodeLocation code_location = 8;</code>
     */
    public Builder setCodeLocation(
        CodeLocation.Builder builderForValue) {
      if (codeLocationBuilder_ == null) {
        codeLocation_ = builderForValue.build();
        onChanged();
      } else {
        codeLocationBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Code location information for the execution.
     * </pre>
     *
     * <code>.tensorflow.CodeLocation code_location = 8;</code>
     */
    public Builder mergeCodeLocation(CodeLocation value) {
      if (codeLocationBuilder_ == null) {
        if (codeLocation_ != null) {
          // An existing value is merged rather than overwritten, using the same field-by-field
          // rules as parsing a repeated field 8.
          codeLocation_ =
            CodeLocation.newBuilder(codeLocation_).mergeFrom(value).buildPartial();
        } else {
          // With no current value the argument is stored as-is, without a copy.
          codeLocation_ = value;
        }
        onChanged();
      } else {
        codeLocationBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Code location information for the execution.
     * </pre>
     *
     * <code>.tensorflow.CodeLocation code_location = 8;</code>
     */
    public Builder clearCodeLocation() {
      if (codeLocationBuilder_ == null) {
        codeLocation_ = null;
        onChanged();
      } else {
        codeLocation_ = null;
        codeLocationBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Code location information for the execution.
     * </pre>
     *
     * <code>.tensorflow.CodeLocation code_location = 8;</code>
     */
    public CodeLocation.Builder getCodeLocationBuilder() {

      // The field becomes present as soon as the builder is handed out. The parent is notified
      // before any edits arrive through it.
      onChanged();
      return getCodeLocationFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Code location information for the execution.
     * </pre>
     *
     * <code>.tensorflow.CodeLocation code_location = 8;</code>
     */
    public CodeLocationOrBuilder getCodeLocationOrBuilder() {
      if (codeLocationBuilder_ != null) {
        return codeLocationBuilder_.getMessageOrBuilder();
      } else {
        return codeLocation_ == null ?
            CodeLocation.getDefaultInstance() : codeLocation_;
      }
    }
    /**
     * <pre>
     * Code location information for the execution.
     * </pre>
     *
     * <code>.tensorflow.CodeLocation code_location = 8;</code>
     */
    private SingleFieldBuilderV3<
        CodeLocation, CodeLocation.Builder, CodeLocationOrBuilder>
        getCodeLocationFieldBuilder() {
      if (codeLocationBuilder_ == null) {
        // The current value, or the default when unset, seeds the field builder. codeLocation_ is
        // then nulled so the field builder is the only source.
        codeLocationBuilder_ = new SingleFieldBuilderV3<
            CodeLocation, CodeLocation.Builder, CodeLocationOrBuilder>(
                getCodeLocation(),
                getParentForChildren(),
                isClean());
        codeLocation_ = null;
      }
      return codeLocationBuilder_;
    }

    private Internal.IntList outputTensorDeviceIds_ = emptyIntList();
    private void ensureOutputTensorDeviceIdsIsMutable() {
      // Bit 0x8 tracks ownership of outputTensorDeviceIds_ the same way as the other repeated
      // fields.
      if (!((bitField0_ & 0x00000008) != 0)) {
        outputTensorDeviceIds_ = mutableCopy(outputTensorDeviceIds_);
        bitField0_ |= 0x00000008;
       }
    }
    /**
     * <pre>
     * Output tensor device IDs.
     * </pre>
     *
     * <code>repeated int32 output_tensor_device_ids = 9 [packed = true];</code>
     * @return A list containing the outputTensorDeviceIds.
     */
    public List<Integer>
        getOutputTensorDeviceIdsList() {
      return ((bitField0_ & 0x00000008) != 0) ?
               java.util.Collections.unmodifiableList(outputTensorDeviceIds_) : outputTensorDeviceIds_;
    }
    /**
     * <pre>
     * Output tensor device IDs.
     * </pre>
     *
     * <code>repeated int32 output_tensor_device_ids = 9 [packed = true];</code>
     * @return The count of outputTensorDeviceIds.
     */
    public int getOutputTensorDeviceIdsCount() {
      return outputTensorDeviceIds_.size();
    }
    /**
     * <pre>
     * Output tensor device IDs.
     * </pre>
     *
     * <code>repeated int32 output_tensor_device_ids = 9 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The outputTensorDeviceIds at the given index.
     */
    public int getOutputTensorDeviceIds(int index) {
      return outputTensorDeviceIds_.getInt(index);
    }
    /**
     * <pre>
     * Output tensor device IDs.
     * </pre>
     *
     * <code>repeated int32 output_tensor_device_ids = 9 [packed = true];</code>
     * @param index The index to set the value at.
     * @param value The outputTensorDeviceIds to set.
     * @return This builder for chaining.
     */
    public Builder setOutputTensorDeviceIds(
        int index, int value) {
      ensureOutputTensorDeviceIdsIsMutable();
      outputTensorDeviceIds_.setInt(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Output tensor device IDs.
     * </pre>
     *
     * <code>repeated int32 output_tensor_device_ids = 9 [packed = true];</code>
     * @param value The outputTensorDeviceIds to add.
     * @return This builder for chaining.
     */
    public Builder addOutputTensorDeviceIds(int value) {
      ensureOutputTensorDeviceIdsIsMutable();
      outputTensorDeviceIds_.addInt(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Output tensor device IDs.
     * </pre>
     *
     * <code>repeated int32 output_tensor_device_ids = 9 [packed = true];</code>
     * @param values The outputTensorDeviceIds to add.
     * @return This builder for chaining.
     */
    public Builder addAllOutputTensorDeviceIds(
        Iterable<? extends Integer> values) {
      ensureOutputTensorDeviceIdsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, outputTensorDeviceIds_);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Output tensor device IDs.
     * </pre>
     *
     * <code>repeated int32 output_tensor_device_ids = 9 [packed = true];</code>
     * @return This builder for chaining.
     */
    public Builder clearOutputTensorDeviceIds() {
      // Clearing the bit together with the reset keeps adds from writing into the shared empty
      // IntList.
      outputTensorDeviceIds_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000008);
      onChanged();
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


    // @@protoc_insertion_point(builder_scope:tensorflow.Execution)
  }

  // @@protoc_insertion_point(class_scope:tensorflow.Execution)
  private static final Execution DEFAULT_INSTANCE;
  static {
    // The default instance is built with the no-argument constructor, so all fields hold their
    // proto3 defaults and the lists are the shared empty ones.
    DEFAULT_INSTANCE = new Execution();
  }

  public static Execution getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Execution>
      PARSER = new AbstractParser<Execution>() {
    @Override
    public Execution parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse entry point above ends here. The private stream constructor does the actual
      // field decoding.
      return new Execution(input, extensionRegistry);
    }
  };

  public static Parser<Execution> parser() {
    return PARSER;
  }

  @Override
  public Parser<Execution> getParserForType() {
    return PARSER;
  }

  @Override
  public Execution getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
