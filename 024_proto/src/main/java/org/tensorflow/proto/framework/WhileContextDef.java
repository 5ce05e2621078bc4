package org.tensorflow.proto.framework;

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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

/**
 * <pre>
 * Protocol buffer representing the context of a while construct.
 * </pre>
 *
 * Protobuf type {@code tensorflow.WhileContextDef}
 */
public final class WhileContextDef extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:tensorflow.WhileContextDef)
    WhileContextDefOrBuilder {
private static final long serialVersionUID = 0L;
  // Use WhileContextDef.newBuilder() to construct.
  private WhileContextDef(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private WhileContextDef() {
    contextName_ = "";
    pivotName_ = "";
    pivotForPredName_ = "";
    pivotForBodyName_ = "";
    loopExitNames_ = LazyStringArrayList.EMPTY;
    loopEnterNames_ = LazyStringArrayList.EMPTY;
    maximumIterationsName_ = "";
    nestedContexts_ = java.util.Collections.emptyList();
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new WhileContextDef();
  }

  @java.lang.Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parses one message from the wire. Each tag is (field number << 3) | wire type. For example, 10
   * is field 1 with wire type 2 (length-delimited), and 16 is field 2 with wire type 0 (varint).
   * Unknown tags are kept in unknownFields rather than dropped.
   */
  private WhileContextDef(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bits 0x1, 0x2 and 0x4 record whether loopExitNames_, loopEnterNames_ and nestedContexts_
    // have been replaced by a fresh mutable list during this parse. The shared empty lists set by
    // this() must never be appended to.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means end of input, or end of the enclosing length-delimited region.
          case 0:
            done = true;
            break;
          case 10: {
            java.lang.String s = input.readStringRequireUtf8();

            contextName_ = s;
            break;
          }
          case 16: {

            parallelIterations_ = input.readInt32();
            break;
          }
          case 24: {

            backProp_ = input.readBool();
            break;
          }
          case 32: {

            swapMemory_ = input.readBool();
            break;
          }
          case 42: {
            java.lang.String s = input.readStringRequireUtf8();

            pivotName_ = s;
            break;
          }
          case 50: {
            java.lang.String s = input.readStringRequireUtf8();

            pivotForPredName_ = s;
            break;
          }
          case 58: {
            java.lang.String s = input.readStringRequireUtf8();

            pivotForBodyName_ = s;
            break;
          }
          case 66: {
            java.lang.String s = input.readStringRequireUtf8();
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              loopExitNames_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000001;
            }
            loopExitNames_.add(s);
            break;
          }
          // If values_def appears more than once on the wire, the later occurrence is merged into
          // the earlier one rather than replacing it.
          case 74: {
            ValuesDef.Builder subBuilder = null;
            if (valuesDef_ != null) {
              subBuilder = valuesDef_.toBuilder();
            }
            valuesDef_ = input.readMessage(ValuesDef.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(valuesDef_);
              valuesDef_ = subBuilder.buildPartial();
            }

            break;
          }
          case 82: {
            java.lang.String s = input.readStringRequireUtf8();
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              loopEnterNames_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000002;
            }
            loopEnterNames_.add(s);
            break;
          }
          case 90: {
            java.lang.String s = input.readStringRequireUtf8();

            maximumIterationsName_ = s;
            break;
          }
          case 98: {
            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
              nestedContexts_ = new java.util.ArrayList<ControlFlowContextDef>();
              mutable_bitField0_ |= 0x00000004;
            }
            nestedContexts_.add(
                input.readMessage(ControlFlowContextDef.parser(), extensionRegistry));
            break;
          }
          // parseUnknownField returns false on an end-group tag, which also ends this message.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception so callers can recover whatever was
      // read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        loopExitNames_ = loopExitNames_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        loopEnterNames_ = loopEnterNames_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 0x00000004) != 0)) {
        nestedContexts_ = java.util.Collections.unmodifiableList(nestedContexts_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ControlFlowProtos.internal_static_tensorflow_WhileContextDef_descriptor;
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ControlFlowProtos.internal_static_tensorflow_WhileContextDef_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            WhileContextDef.class, Builder.class);
  }

  /**
   * Each string field holds either a String or a UTF-8 ByteString. The getters convert between the
   * two on demand and cache the result in the same field, so repeated calls do not convert again.
   * The field is volatile so that a cached form written by one thread is seen whole by another.
   */
  public static final int CONTEXT_NAME_FIELD_NUMBER = 1;
  private volatile Object contextName_;
  /**
   * <pre>
   * Name of the context.
   * </pre>
   *
   * <code>string context_name = 1;</code>
   * @return The contextName.
   */
  @java.lang.Override
  public java.lang.String getContextName() {
    Object ref = contextName_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      contextName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Name of the context.
   * </pre>
   *
   * <code>string context_name = 1;</code>
   * @return The bytes for contextName.
   */
  @java.lang.Override
  public ByteString
      getContextNameBytes() {
    // Caches the UTF-8 bytes in place of the String, so later serialization of this field reuses
    // them.
    Object ref = contextName_;
    if (ref instanceof java.lang.String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      contextName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PARALLEL_ITERATIONS_FIELD_NUMBER = 2;
  private int parallelIterations_;
  /**
   * <pre>
   * The number of iterations allowed to run in parallel.
   * </pre>
   *
   * <code>int32 parallel_iterations = 2;</code>
   * @return The parallelIterations.
   */
  @java.lang.Override
  public int getParallelIterations() {
    return parallelIterations_;
  }

  public static final int BACK_PROP_FIELD_NUMBER = 3;
  private boolean backProp_;
  /**
   * <pre>
   * Whether backprop is enabled for this while loop.
   * </pre>
   *
   * <code>bool back_prop = 3;</code>
   * @return The backProp.
   */
  @java.lang.Override
  public boolean getBackProp() {
    return backProp_;
  }

  public static final int SWAP_MEMORY_FIELD_NUMBER = 4;
  private boolean swapMemory_;
  /**
   * <pre>
   * Whether GPU-CPU memory swap is enabled for this loop.
   * </pre>
   *
   * <code>bool swap_memory = 4;</code>
   * @return The swapMemory.
   */
  @java.lang.Override
  public boolean getSwapMemory() {
    return swapMemory_;
  }

  public static final int PIVOT_NAME_FIELD_NUMBER = 5;
  private volatile Object pivotName_;
  /**
   * <pre>
   * Name of the pivot tensor.
   * </pre>
   *
   * <code>string pivot_name = 5;</code>
   * @return The pivotName.
   */
  @java.lang.Override
  public java.lang.String getPivotName() {
    Object ref = pivotName_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      pivotName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Name of the pivot tensor.
   * </pre>
   *
   * <code>string pivot_name = 5;</code>
   * @return The bytes for pivotName.
   */
  @java.lang.Override
  public ByteString
      getPivotNameBytes() {
    Object ref = pivotName_;
    if (ref instanceof java.lang.String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      pivotName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PIVOT_FOR_PRED_NAME_FIELD_NUMBER = 6;
  private volatile Object pivotForPredName_;
  /**
   * <pre>
   * Name of the pivot_for_pred tensor.
   * </pre>
   *
   * <code>string pivot_for_pred_name = 6;</code>
   * @return The pivotForPredName.
   */
  @java.lang.Override
  public java.lang.String getPivotForPredName() {
    Object ref = pivotForPredName_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      pivotForPredName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Name of the pivot_for_pred tensor.
   * </pre>
   *
   * <code>string pivot_for_pred_name = 6;</code>
   * @return The bytes for pivotForPredName.
   */
  @java.lang.Override
  public ByteString
      getPivotForPredNameBytes() {
    Object ref = pivotForPredName_;
    if (ref instanceof java.lang.String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      pivotForPredName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PIVOT_FOR_BODY_NAME_FIELD_NUMBER = 7;
  private volatile Object pivotForBodyName_;
  /**
   * <pre>
   * Name of the pivot_for_body tensor.
   * </pre>
   *
   * <code>string pivot_for_body_name = 7;</code>
   * @return The pivotForBodyName.
   */
  @java.lang.Override
  public java.lang.String getPivotForBodyName() {
    Object ref = pivotForBodyName_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      pivotForBodyName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Name of the pivot_for_body tensor.
   * </pre>
   *
   * <code>string pivot_for_body_name = 7;</code>
   * @return The bytes for pivotForBodyName.
   */
  @java.lang.Override
  public ByteString
      getPivotForBodyNameBytes() {
    Object ref = pivotForBodyName_;
    if (ref instanceof java.lang.String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      pivotForBodyName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Repeated string fields are lazy lists. Each element may be stored as a String or as bytes, and
   * is converted on access.
   */
  public static final int LOOP_EXIT_NAMES_FIELD_NUMBER = 8;
  private LazyStringList loopExitNames_;
  /**
   * <pre>
   * List of names for exit tensors.
   * </pre>
   *
   * <code>repeated string loop_exit_names = 8;</code>
   * @return A list containing the loopExitNames.
   */
  public ProtocolStringList
      getLoopExitNamesList() {
    return loopExitNames_;
  }
  /**
   * <pre>
   * List of names for exit tensors.
   * </pre>
   *
   * <code>repeated string loop_exit_names = 8;</code>
   * @return The count of loopExitNames.
   */
  public int getLoopExitNamesCount() {
    return loopExitNames_.size();
  }
  /**
   * <pre>
   * List of names for exit tensors.
   * </pre>
   *
   * <code>repeated string loop_exit_names = 8;</code>
   * @param index The index of the element to return.
   * @return The loopExitNames at the given index.
   */
  public String getLoopExitNames(int index) {
    return loopExitNames_.get(index);
  }
  /**
   * <pre>
   * List of names for exit tensors.
   * </pre>
   *
   * <code>repeated string loop_exit_names = 8;</code>
   * @param index The index of the value to return.
   * @return The bytes of the loopExitNames at the given index.
   */
  public ByteString
      getLoopExitNamesBytes(int index) {
    return loopExitNames_.getByteString(index);
  }

  public static final int LOOP_ENTER_NAMES_FIELD_NUMBER = 10;
  private LazyStringList loopEnterNames_;
  /**
   * <pre>
   * List of names for enter tensors.
   * </pre>
   *
   * <code>repeated string loop_enter_names = 10;</code>
   * @return A list containing the loopEnterNames.
   */
  public ProtocolStringList
      getLoopEnterNamesList() {
    return loopEnterNames_;
  }
  /**
   * <pre>
   * List of names for enter tensors.
   * </pre>
   *
   * <code>repeated string loop_enter_names = 10;</code>
   * @return The count of loopEnterNames.
   */
  public int getLoopEnterNamesCount() {
    return loopEnterNames_.size();
  }
  /**
   * <pre>
   * List of names for enter tensors.
   * </pre>
   *
   * <code>repeated string loop_enter_names = 10;</code>
   * @param index The index of the element to return.
   * @return The loopEnterNames at the given index.
   */
  public String getLoopEnterNames(int index) {
    return loopEnterNames_.get(index);
  }
  /**
   * <pre>
   * List of names for enter tensors.
   * </pre>
   *
   * <code>repeated string loop_enter_names = 10;</code>
   * @param index The index of the value to return.
   * @return The bytes of the loopEnterNames at the given index.
   */
  public ByteString
      getLoopEnterNamesBytes(int index) {
    return loopEnterNames_.getByteString(index);
  }

  public static final int VALUES_DEF_FIELD_NUMBER = 9;
  private ValuesDef valuesDef_;
  /**
   * <pre>
   * Description of the loop.
   * </pre>
   *
   * <code>.tensorflow.ValuesDef values_def = 9;</code>
   * @return Whether the valuesDef field is set.
   */
  @java.lang.Override
  public boolean hasValuesDef() {
    // A message-typed field is set exactly when the reference is non-null. Its getter substitutes
    // the default instance, so hasValuesDef is the only way to tell "unset" from "set to an empty
    // ValuesDef".
    return valuesDef_ != null;
  }
  /**
   * <pre>
   * Description of the loop.
   * </pre>
   *
   * <code>.tensorflow.ValuesDef values_def = 9;</code>
   * @return The valuesDef.
   */
  @java.lang.Override
  public ValuesDef getValuesDef() {
    return valuesDef_ == null ? ValuesDef.getDefaultInstance() : valuesDef_;
  }
  /**
   * <pre>
   * Description of the loop.
   * </pre>
   *
   * <code>.tensorflow.ValuesDef values_def = 9;</code>
   */
  @java.lang.Override
  public ValuesDefOrBuilder getValuesDefOrBuilder() {
    return getValuesDef();
  }

  public static final int MAXIMUM_ITERATIONS_NAME_FIELD_NUMBER = 11;
  private volatile Object maximumIterationsName_;
  /**
   * <pre>
   * Optional name of the maximum_iterations tensor.
   * </pre>
   *
   * <code>string maximum_iterations_name = 11;</code>
   * @return The maximumIterationsName.
   */
  @java.lang.Override
  public java.lang.String getMaximumIterationsName() {
    Object ref = maximumIterationsName_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      maximumIterationsName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Optional name of the maximum_iterations tensor.
   * </pre>
   *
   * <code>string maximum_iterations_name = 11;</code>
   * @return The bytes for maximumIterationsName.
   */
  @java.lang.Override
  public ByteString
      getMaximumIterationsNameBytes() {
    Object ref = maximumIterationsName_;
    if (ref instanceof java.lang.String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      maximumIterationsName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int NESTED_CONTEXTS_FIELD_NUMBER = 12;
  private java.util.List<ControlFlowContextDef> nestedContexts_;
  /**
   * <pre>
   * Control flow contexts containing nested within this one.
   * </pre>
   *
   * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
   */
  @java.lang.Override
  public java.util.List<ControlFlowContextDef> getNestedContextsList() {
    return nestedContexts_;
  }
  /**
   * <pre>
   * Control flow contexts containing nested within this one.
   * </pre>
   *
   * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
   */
  @java.lang.Override
  public java.util.List<? extends ControlFlowContextDefOrBuilder> 
      getNestedContextsOrBuilderList() {
    return nestedContexts_;
  }
  /**
   * <pre>
   * Control flow contexts containing nested within this one.
   * </pre>
   *
   * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
   */
  @java.lang.Override
  public int getNestedContextsCount() {
    return nestedContexts_.size();
  }
  /**
   * <pre>
   * Control flow contexts containing nested within this one.
   * </pre>
   *
   * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
   */
  @java.lang.Override
  public ControlFlowContextDef getNestedContexts(int index) {
    return nestedContexts_.get(index);
  }
  /**
   * <pre>
   * Control flow contexts containing nested within this one.
   * </pre>
   *
   * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
   */
  @java.lang.Override
  public ControlFlowContextDefOrBuilder getNestedContextsOrBuilder(
      int index) {
    return nestedContexts_.get(index);
  }

  /**
   * -1 means not yet computed, 0 false, 1 true. This message has no required fields, so the answer
   * is always true once computed.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Scalars and strings equal to their default (0, false, empty) are not written, which follows
   * proto3 rules. Fields go out in the order they appear here, with 9 before 10. Unknown fields
   * are appended last.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    if (!getContextNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, contextName_);
    }
    if (parallelIterations_ != 0) {
      output.writeInt32(2, parallelIterations_);
    }
    if (backProp_ != false) {
      output.writeBool(3, backProp_);
    }
    if (swapMemory_ != false) {
      output.writeBool(4, swapMemory_);
    }
    if (!getPivotNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, pivotName_);
    }
    if (!getPivotForPredNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, pivotForPredName_);
    }
    if (!getPivotForBodyNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, pivotForBodyName_);
    }
    for (int i = 0; i < loopExitNames_.size(); i++) {
      // getRaw writes whichever form is stored, String or bytes, without forcing a conversion.
      GeneratedMessageV3.writeString(output, 8, loopExitNames_.getRaw(i));
    }
    if (valuesDef_ != null) {
      output.writeMessage(9, getValuesDef());
    }
    for (int i = 0; i < loopEnterNames_.size(); i++) {
      GeneratedMessageV3.writeString(output, 10, loopEnterNames_.getRaw(i));
    }
    if (!getMaximumIterationsNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 11, maximumIterationsName_);
    }
    for (int i = 0; i < nestedContexts_.size(); i++) {
      output.writeMessage(12, nestedContexts_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize is -1 until computed. The cached value is valid because a built message is
    // never modified.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getContextNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, contextName_);
    }
    if (parallelIterations_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, parallelIterations_);
    }
    if (backProp_ != false) {
      size += CodedOutputStream
        .computeBoolSize(3, backProp_);
    }
    if (swapMemory_ != false) {
      size += CodedOutputStream
        .computeBoolSize(4, swapMemory_);
    }
    if (!getPivotNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, pivotName_);
    }
    if (!getPivotForPredNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, pivotForPredName_);
    }
    if (!getPivotForBodyNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, pivotForBodyName_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < loopExitNames_.size(); i++) {
        dataSize += computeStringSizeNoTag(loopExitNames_.getRaw(i));
      }
      size += dataSize;
      // One byte per element for the tag. Tag 66 (field 8, wire type 2) is below 128, so it fits
      // in a single varint byte. The same holds for tag 82 on field 10 further down.
      size += 1 * getLoopExitNamesList().size();
    }
    if (valuesDef_ != null) {
      size += CodedOutputStream
        .computeMessageSize(9, getValuesDef());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < loopEnterNames_.size(); i++) {
        dataSize += computeStringSizeNoTag(loopEnterNames_.getRaw(i));
      }
      size += dataSize;
      size += 1 * getLoopEnterNamesList().size();
    }
    if (!getMaximumIterationsNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(11, maximumIterationsName_);
    }
    for (int i = 0; i < nestedContexts_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(12, nestedContexts_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof WhileContextDef)) {
      return super.equals(obj);
    }
    WhileContextDef other = (WhileContextDef) obj;

    if (!getContextName()
        .equals(other.getContextName())) return false;
    if (getParallelIterations()
        != other.getParallelIterations()) return false;
    if (getBackProp()
        != other.getBackProp()) return false;
    if (getSwapMemory()
        != other.getSwapMemory()) return false;
    if (!getPivotName()
        .equals(other.getPivotName())) return false;
    if (!getPivotForPredName()
        .equals(other.getPivotForPredName())) return false;
    if (!getPivotForBodyName()
        .equals(other.getPivotForBodyName())) return false;
    if (!getLoopExitNamesList()
        .equals(other.getLoopExitNamesList())) return false;
    if (!getLoopEnterNamesList()
        .equals(other.getLoopEnterNamesList())) return false;
    // Presence is compared first, because getValuesDef returns the default instance when unset.
    // Otherwise an unset field would equal one explicitly set to an empty ValuesDef.
    if (hasValuesDef() != other.hasValuesDef()) return false;
    if (hasValuesDef()) {
      if (!getValuesDef()
          .equals(other.getValuesDef())) return false;
    }
    if (!getMaximumIterationsName()
        .equals(other.getMaximumIterationsName())) return false;
    // List equality is element-wise and order-sensitive.
    if (!getNestedContextsList()
        .equals(other.getNestedContextsList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 means not yet computed. If the hash itself happens to be 0, it is simply recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + CONTEXT_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getContextName().hashCode();
    hash = (37 * hash) + PARALLEL_ITERATIONS_FIELD_NUMBER;
    hash = (53 * hash) + getParallelIterations();
    hash = (37 * hash) + BACK_PROP_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getBackProp());
    hash = (37 * hash) + SWAP_MEMORY_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getSwapMemory());
    hash = (37 * hash) + PIVOT_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getPivotName().hashCode();
    hash = (37 * hash) + PIVOT_FOR_PRED_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getPivotForPredName().hashCode();
    hash = (37 * hash) + PIVOT_FOR_BODY_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getPivotForBodyName().hashCode();
    // Empty repeated fields and an unset values_def add nothing to the hash. This keeps it
    // consistent with equals for default-valued messages.
    if (getLoopExitNamesCount() > 0) {
      hash = (37 * hash) + LOOP_EXIT_NAMES_FIELD_NUMBER;
      hash = (53 * hash) + getLoopExitNamesList().hashCode();
    }
    if (getLoopEnterNamesCount() > 0) {
      hash = (37 * hash) + LOOP_ENTER_NAMES_FIELD_NUMBER;
      hash = (53 * hash) + getLoopEnterNamesList().hashCode();
    }
    if (hasValuesDef()) {
      hash = (37 * hash) + VALUES_DEF_FIELD_NUMBER;
      hash = (53 * hash) + getValuesDef().hashCode();
    }
    hash = (37 * hash) + MAXIMUM_ITERATIONS_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getMaximumIterationsName().hashCode();
    if (getNestedContextsCount() > 0) {
      hash = (37 * hash) + NESTED_CONTEXTS_FIELD_NUMBER;
      hash = (53 * hash) + getNestedContextsList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static WhileContextDef parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static WhileContextDef parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WhileContextDef parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static WhileContextDef parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WhileContextDef parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static WhileContextDef parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WhileContextDef parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static WhileContextDef parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static WhileContextDef parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static WhileContextDef parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static WhileContextDef parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static WhileContextDef parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WhileContextDef prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance has nothing to copy, so a blank builder is returned directly.
   */
  @java.lang.Override
  public Builder toBuilder() {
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
   * <pre>
   * Protocol buffer representing the context of a while construct.
   * </pre>
   *
   * Protobuf type {@code tensorflow.WhileContextDef}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:tensorflow.WhileContextDef)
      WhileContextDefOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ControlFlowProtos.internal_static_tensorflow_WhileContextDef_descriptor;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ControlFlowProtos.internal_static_tensorflow_WhileContextDef_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              WhileContextDef.class, Builder.class);
    }

    // Construct using org.tensorflow.proto.framework.WhileContextDef.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When alwaysUseFieldBuilders is set, the nested-context field builder is created up front
     * instead of on first use.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        getNestedContextsFieldBuilder();
      }
    }
    @java.lang.Override
    public Builder clear() {
      super.clear();
      contextName_ = "";

      parallelIterations_ = 0;

      backProp_ = false;

      swapMemory_ = false;

      pivotName_ = "";

      pivotForPredName_ = "";

      pivotForBodyName_ = "";

      loopExitNames_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      loopEnterNames_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      // Both branches null the message. A live sub-builder is discarded instead of cleared, so
      // builders handed out earlier no longer affect this one.
      if (valuesDefBuilder_ == null) {
        valuesDef_ = null;
      } else {
        valuesDef_ = null;
        valuesDefBuilder_ = null;
      }
      maximumIterationsName_ = "";

      if (nestedContextsBuilder_ == null) {
        nestedContexts_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        nestedContextsBuilder_.clear();
      }
      return this;
    }

    @java.lang.Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ControlFlowProtos.internal_static_tensorflow_WhileContextDef_descriptor;
    }

    @java.lang.Override
    public WhileContextDef getDefaultInstanceForType() {
      return WhileContextDef.getDefaultInstance();
    }

    @java.lang.Override
    public WhileContextDef build() {
      WhileContextDef result = buildPartial();
      // isInitialized is always true here, so this exception is never thrown for this type.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public WhileContextDef buildPartial() {
      WhileContextDef result = new WhileContextDef(this);
      int from_bitField0_ = bitField0_;
      result.contextName_ = contextName_;
      result.parallelIterations_ = parallelIterations_;
      result.backProp_ = backProp_;
      result.swapMemory_ = swapMemory_;
      result.pivotName_ = pivotName_;
      result.pivotForPredName_ = pivotForPredName_;
      result.pivotForBodyName_ = pivotForBodyName_;
      // The list is frozen and handed to the result, and the builder's bit is cleared. Both the
      // builder and the result now share one immutable list, and any later edit through the
      // builder copies it first.
      if (((bitField0_ & 0x00000001) != 0)) {
        loopExitNames_ = loopExitNames_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.loopExitNames_ = loopExitNames_;
      if (((bitField0_ & 0x00000002) != 0)) {
        loopEnterNames_ = loopEnterNames_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      result.loopEnterNames_ = loopEnterNames_;
      if (valuesDefBuilder_ == null) {
        result.valuesDef_ = valuesDef_;
      } else {
        result.valuesDef_ = valuesDefBuilder_.build();
      }
      result.maximumIterationsName_ = maximumIterationsName_;
      // Either the plain list or the field builder owns the nested contexts, never both. The
      // branch picks whichever is active.
      if (nestedContextsBuilder_ == null) {
        if (((bitField0_ & 0x00000004) != 0)) {
          nestedContexts_ = java.util.Collections.unmodifiableList(nestedContexts_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.nestedContexts_ = nestedContexts_;
      } else {
        result.nestedContexts_ = nestedContextsBuilder_.build();
      }
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(Message other) {
      if (other instanceof WhileContextDef) {
        return mergeFrom((WhileContextDef)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(WhileContextDef other) {
      // Merging the default instance would change nothing, so it returns early.
      if (other == WhileContextDef.getDefaultInstance()) return this;
      // Singular fields overwrite only when the other side holds a non-default value. An empty
      // string or zero in `other` cannot clear a value already set here.
      if (!other.getContextName().isEmpty()) {
        contextName_ = other.contextName_;
        onChanged();
      }
      if (other.getParallelIterations() != 0) {
        setParallelIterations(other.getParallelIterations());
      }
      if (other.getBackProp() != false) {
        setBackProp(other.getBackProp());
      }
      if (other.getSwapMemory() != false) {
        setSwapMemory(other.getSwapMemory());
      }
      if (!other.getPivotName().isEmpty()) {
        pivotName_ = other.pivotName_;
        onChanged();
      }
      if (!other.getPivotForPredName().isEmpty()) {
        pivotForPredName_ = other.pivotForPredName_;
        onChanged();
      }
      if (!other.getPivotForBodyName().isEmpty()) {
        pivotForBodyName_ = other.pivotForBodyName_;
        onChanged();
      }
      // Repeated fields are appended, not replaced. When this side is empty, the other's immutable
      // list is shared and the bit cleared, so the next edit copies before writing.
      if (!other.loopExitNames_.isEmpty()) {
        if (loopExitNames_.isEmpty()) {
          loopExitNames_ = other.loopExitNames_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureLoopExitNamesIsMutable();
          loopExitNames_.addAll(other.loopExitNames_);
        }
        onChanged();
      }
      if (!other.loopEnterNames_.isEmpty()) {
        if (loopEnterNames_.isEmpty()) {
          loopEnterNames_ = other.loopEnterNames_;
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          ensureLoopEnterNamesIsMutable();
          loopEnterNames_.addAll(other.loopEnterNames_);
        }
        onChanged();
      }
      if (other.hasValuesDef()) {
        mergeValuesDef(other.getValuesDef());
      }
      if (!other.getMaximumIterationsName().isEmpty()) {
        maximumIterationsName_ = other.maximumIterationsName_;
        onChanged();
      }
      if (nestedContextsBuilder_ == null) {
        if (!other.nestedContexts_.isEmpty()) {
          if (nestedContexts_.isEmpty()) {
            nestedContexts_ = other.nestedContexts_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureNestedContextsIsMutable();
            nestedContexts_.addAll(other.nestedContexts_);
          }
          onChanged();
        }
      } else {
        // With an empty field builder, the builder is disposed and the other's list adopted
        // directly. The builder is recreated only when alwaysUseFieldBuilders requires it.
        if (!other.nestedContexts_.isEmpty()) {
          if (nestedContextsBuilder_.isEmpty()) {
            nestedContextsBuilder_.dispose();
            nestedContextsBuilder_ = null;
            nestedContexts_ = other.nestedContexts_;
            bitField0_ = (bitField0_ & ~0x00000004);
            nestedContextsBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getNestedContextsFieldBuilder() : null;
          } else {
            nestedContextsBuilder_.addAllMessages(other.nestedContexts_);
          }
        }
      }
      // Unknown fields from `other` are merged alongside the known ones.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Whatever was parsed before an error is still merged into this builder before the exception
      // propagates.
      WhileContextDef parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (WhileContextDef) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 means loopExitNames_ is a private mutable copy, 0x2 the same for loopEnterNames_,
     * and 0x4 for nestedContexts_. A clear bit means the list may be shared and must be copied
     * before any change.
     */
    private int bitField0_;

    private Object contextName_ = "";
    /**
     * <pre>
     * Name of the context.
     * </pre>
     *
     * <code>string context_name = 1;</code>
     * @return The contextName.
     */
    public java.lang.String getContextName() {
      Object ref = contextName_;
      if (!(ref instanceof java.lang.String)) {
        ByteString bs =
            (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        contextName_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <pre>
     * Name of the context.
     * </pre>
     *
     * <code>string context_name = 1;</code>
     * @return The bytes for contextName.
     */
    public ByteString
        getContextNameBytes() {
      Object ref = contextName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        contextName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Name of the context.
     * </pre>
     *
     * <code>string context_name = 1;</code>
     * @param value The contextName to set.
     * @return This builder for chaining.
     */
    public Builder setContextName(
        java.lang.String value) {
      // Null is rejected because the field's String-or-bytes storage has no null state.
      if (value == null) {
    throw new NullPointerException();
  }
  
      contextName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Name of the context.
     * </pre>
     *
     * <code>string context_name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearContextName() {
      
      contextName_ = getDefaultInstance().getContextName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Name of the context.
     * </pre>
     *
     * <code>string context_name = 1;</code>
     * @param value The bytes for contextName to set.
     * @return This builder for chaining.
     */
    public Builder setContextNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, because string fields must carry UTF-8 text.
  checkByteStringIsUtf8(value);
      
      contextName_ = value;
      onChanged();
      return this;
    }

    private int parallelIterations_ ;
    /**
     * <pre>
     * The number of iterations allowed to run in parallel.
     * </pre>
     *
     * <code>int32 parallel_iterations = 2;</code>
     * @return The parallelIterations.
     */
    @java.lang.Override
    public int getParallelIterations() {
      return parallelIterations_;
    }
    /**
     * <pre>
     * The number of iterations allowed to run in parallel.
     * </pre>
     *
     * <code>int32 parallel_iterations = 2;</code>
     * @param value The parallelIterations to set.
     * @return This builder for chaining.
     */
    public Builder setParallelIterations(int value) {
      
      parallelIterations_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The number of iterations allowed to run in parallel.
     * </pre>
     *
     * <code>int32 parallel_iterations = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearParallelIterations() {
      
      parallelIterations_ = 0;
      onChanged();
      return this;
    }

    private boolean backProp_ ;
    /**
     * <pre>
     * Whether backprop is enabled for this while loop.
     * </pre>
     *
     * <code>bool back_prop = 3;</code>
     * @return The backProp.
     */
    @java.lang.Override
    public boolean getBackProp() {
      return backProp_;
    }
    /**
     * <pre>
     * Whether backprop is enabled for this while loop.
     * </pre>
     *
     * <code>bool back_prop = 3;</code>
     * @param value The backProp to set.
     * @return This builder for chaining.
     */
    public Builder setBackProp(boolean value) {
      
      backProp_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Whether backprop is enabled for this while loop.
     * </pre>
     *
     * <code>bool back_prop = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearBackProp() {
      
      backProp_ = false;
      onChanged();
      return this;
    }

    private boolean swapMemory_ ;
    /**
     * <pre>
     * Whether GPU-CPU memory swap is enabled for this loop.
     * </pre>
     *
     * <code>bool swap_memory = 4;</code>
     * @return The swapMemory.
     */
    @java.lang.Override
    public boolean getSwapMemory() {
      return swapMemory_;
    }
    /**
     * <pre>
     * Whether GPU-CPU memory swap is enabled for this loop.
     * </pre>
     *
     * <code>bool swap_memory = 4;</code>
     * @param value The swapMemory to set.
     * @return This builder for chaining.
     */
    public Builder setSwapMemory(boolean value) {
      
      swapMemory_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Whether GPU-CPU memory swap is enabled for this loop.
     * </pre>
     *
     * <code>bool swap_memory = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearSwapMemory() {
      
      swapMemory_ = false;
      onChanged();
      return this;
    }

    private Object pivotName_ = "";
    /**
     * <pre>
     * Name of the pivot tensor.
     * </pre>
     *
     * <code>string pivot_name = 5;</code>
     * @return The pivotName.
     */
    public java.lang.String getPivotName() {
      Object ref = pivotName_;
      if (!(ref instanceof java.lang.String)) {
        ByteString bs =
            (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        pivotName_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <pre>
     * Name of the pivot tensor.
     * </pre>
     *
     * <code>string pivot_name = 5;</code>
     * @return The bytes for pivotName.
     */
    public ByteString
        getPivotNameBytes() {
      Object ref = pivotName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        pivotName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Name of the pivot tensor.
     * </pre>
     *
     * <code>string pivot_name = 5;</code>
     * @param value The pivotName to set.
     * @return This builder for chaining.
     */
    public Builder setPivotName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      pivotName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Name of the pivot tensor.
     * </pre>
     *
     * <code>string pivot_name = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearPivotName() {
      
      pivotName_ = getDefaultInstance().getPivotName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Name of the pivot tensor.
     * </pre>
     *
     * <code>string pivot_name = 5;</code>
     * @param value The bytes for pivotName to set.
     * @return This builder for chaining.
     */
    public Builder setPivotNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      pivotName_ = value;
      onChanged();
      return this;
    }

    private Object pivotForPredName_ = "";
    /**
     * <pre>
     * Name of the pivot_for_pred tensor.
     * </pre>
     *
     * <code>string pivot_for_pred_name = 6;</code>
     * @return The pivotForPredName.
     */
    public java.lang.String getPivotForPredName() {
      Object ref = pivotForPredName_;
      if (!(ref instanceof java.lang.String)) {
        ByteString bs =
            (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        pivotForPredName_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <pre>
     * Name of the pivot_for_pred tensor.
     * </pre>
     *
     * <code>string pivot_for_pred_name = 6;</code>
     * @return The bytes for pivotForPredName.
     */
    public ByteString
        getPivotForPredNameBytes() {
      Object ref = pivotForPredName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        pivotForPredName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Name of the pivot_for_pred tensor.
     * </pre>
     *
     * <code>string pivot_for_pred_name = 6;</code>
     * @param value The pivotForPredName to set.
     * @return This builder for chaining.
     */
    public Builder setPivotForPredName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      pivotForPredName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Name of the pivot_for_pred tensor.
     * </pre>
     *
     * <code>string pivot_for_pred_name = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearPivotForPredName() {
      
      pivotForPredName_ = getDefaultInstance().getPivotForPredName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Name of the pivot_for_pred tensor.
     * </pre>
     *
     * <code>string pivot_for_pred_name = 6;</code>
     * @param value The bytes for pivotForPredName to set.
     * @return This builder for chaining.
     */
    public Builder setPivotForPredNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      pivotForPredName_ = value;
      onChanged();
      return this;
    }

    private Object pivotForBodyName_ = "";
    /**
     * <pre>
     * Name of the pivot_for_body tensor.
     * </pre>
     *
     * <code>string pivot_for_body_name = 7;</code>
     * @return The pivotForBodyName.
     */
    public java.lang.String getPivotForBodyName() {
      Object ref = pivotForBodyName_;
      if (!(ref instanceof java.lang.String)) {
        ByteString bs =
            (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        pivotForBodyName_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <pre>
     * Name of the pivot_for_body tensor.
     * </pre>
     *
     * <code>string pivot_for_body_name = 7;</code>
     * @return The bytes for pivotForBodyName.
     */
    public ByteString
        getPivotForBodyNameBytes() {
      Object ref = pivotForBodyName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        pivotForBodyName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Name of the pivot_for_body tensor.
     * </pre>
     *
     * <code>string pivot_for_body_name = 7;</code>
     * @param value The pivotForBodyName to set.
     * @return This builder for chaining.
     */
    public Builder setPivotForBodyName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      pivotForBodyName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Name of the pivot_for_body tensor.
     * </pre>
     *
     * <code>string pivot_for_body_name = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearPivotForBodyName() {
      
      pivotForBodyName_ = getDefaultInstance().getPivotForBodyName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Name of the pivot_for_body tensor.
     * </pre>
     *
     * <code>string pivot_for_body_name = 7;</code>
     * @param value The bytes for pivotForBodyName to set.
     * @return This builder for chaining.
     */
    public Builder setPivotForBodyNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      pivotForBodyName_ = value;
      onChanged();
      return this;
    }

    private LazyStringList loopExitNames_ = LazyStringArrayList.EMPTY;
    /**
     * Copy-on-write: the first mutation after construction, build or a shared merge copies the
     * list, so a previously built message never sees the change.
     */
    private void ensureLoopExitNamesIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        loopExitNames_ = new LazyStringArrayList(loopExitNames_);
        bitField0_ |= 0x00000001;
       }
    }
    /**
     * <pre>
     * List of names for exit tensors.
     * </pre>
     *
     * <code>repeated string loop_exit_names = 8;</code>
     * @return A list containing the loopExitNames.
     */
    public ProtocolStringList
        getLoopExitNamesList() {
      // Callers get a read-only view. Changes must go through the builder methods so the
      // copy-on-write bit stays correct.
      return loopExitNames_.getUnmodifiableView();
    }
    /**
     * <pre>
     * List of names for exit tensors.
     * </pre>
     *
     * <code>repeated string loop_exit_names = 8;</code>
     * @return The count of loopExitNames.
     */
    public int getLoopExitNamesCount() {
      return loopExitNames_.size();
    }
    /**
     * <pre>
     * List of names for exit tensors.
     * </pre>
     *
     * <code>repeated string loop_exit_names = 8;</code>
     * @param index The index of the element to return.
     * @return The loopExitNames at the given index.
     */
    public String getLoopExitNames(int index) {
      return loopExitNames_.get(index);
    }
    /**
     * <pre>
     * List of names for exit tensors.
     * </pre>
     *
     * <code>repeated string loop_exit_names = 8;</code>
     * @param index The index of the value to return.
     * @return The bytes of the loopExitNames at the given index.
     */
    public ByteString
        getLoopExitNamesBytes(int index) {
      return loopExitNames_.getByteString(index);
    }
    /**
     * <pre>
     * List of names for exit tensors.
     * </pre>
     *
     * <code>repeated string loop_exit_names = 8;</code>
     * @param index The index to set the value at.
     * @param value The loopExitNames to set.
     * @return This builder for chaining.
     */
    public Builder setLoopExitNames(
        int index, java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureLoopExitNamesIsMutable();
      loopExitNames_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * List of names for exit tensors.
     * </pre>
     *
     * <code>repeated string loop_exit_names = 8;</code>
     * @param value The loopExitNames to add.
     * @return This builder for chaining.
     */
    public Builder addLoopExitNames(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureLoopExitNamesIsMutable();
      loopExitNames_.add(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * List of names for exit tensors.
     * </pre>
     *
     * <code>repeated string loop_exit_names = 8;</code>
     * @param values The loopExitNames to add.
     * @return This builder for chaining.
     */
    public Builder addAllLoopExitNames(
        Iterable<String> values) {
      // The copy is made before adding, so a shared list is never modified.
      ensureLoopExitNamesIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, loopExitNames_);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * List of names for exit tensors.
     * </pre>
     *
     * <code>repeated string loop_exit_names = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearLoopExitNames() {
      // The shared empty list replaces any private copy. The bit is cleared so the next add makes
      // a fresh copy.
      loopExitNames_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * List of names for exit tensors.
     * </pre>
     *
     * <code>repeated string loop_exit_names = 8;</code>
     * @param value The bytes of the loopExitNames to add.
     * @return This builder for chaining.
     */
    public Builder addLoopExitNamesBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      ensureLoopExitNamesIsMutable();
      loopExitNames_.add(value);
      onChanged();
      return this;
    }

    private LazyStringList loopEnterNames_ = LazyStringArrayList.EMPTY;
    private void ensureLoopEnterNamesIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        loopEnterNames_ = new LazyStringArrayList(loopEnterNames_);
        bitField0_ |= 0x00000002;
       }
    }
    /**
     * <pre>
     * List of names for enter tensors.
     * </pre>
     *
     * <code>repeated string loop_enter_names = 10;</code>
     * @return A list containing the loopEnterNames.
     */
    public ProtocolStringList
        getLoopEnterNamesList() {
      return loopEnterNames_.getUnmodifiableView();
    }
    /**
     * <pre>
     * List of names for enter tensors.
     * </pre>
     *
     * <code>repeated string loop_enter_names = 10;</code>
     * @return The count of loopEnterNames.
     */
    public int getLoopEnterNamesCount() {
      return loopEnterNames_.size();
    }
    /**
     * <pre>
     * List of names for enter tensors.
     * </pre>
     *
     * <code>repeated string loop_enter_names = 10;</code>
     * @param index The index of the element to return.
     * @return The loopEnterNames at the given index.
     */
    public String getLoopEnterNames(int index) {
      return loopEnterNames_.get(index);
    }
    /**
     * <pre>
     * List of names for enter tensors.
     * </pre>
     *
     * <code>repeated string loop_enter_names = 10;</code>
     * @param index The index of the value to return.
     * @return The bytes of the loopEnterNames at the given index.
     */
    public ByteString
        getLoopEnterNamesBytes(int index) {
      return loopEnterNames_.getByteString(index);
    }
    /**
     * <pre>
     * List of names for enter tensors.
     * </pre>
     *
     * <code>repeated string loop_enter_names = 10;</code>
     * @param index The index to set the value at.
     * @param value The loopEnterNames to set.
     * @return This builder for chaining.
     */
    public Builder setLoopEnterNames(
        int index, java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureLoopEnterNamesIsMutable();
      loopEnterNames_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * List of names for enter tensors.
     * </pre>
     *
     * <code>repeated string loop_enter_names = 10;</code>
     * @param value The loopEnterNames to add.
     * @return This builder for chaining.
     */
    public Builder addLoopEnterNames(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureLoopEnterNamesIsMutable();
      loopEnterNames_.add(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * List of names for enter tensors.
     * </pre>
     *
     * <code>repeated string loop_enter_names = 10;</code>
     * @param values The loopEnterNames to add.
     * @return This builder for chaining.
     */
    public Builder addAllLoopEnterNames(
        Iterable<String> values) {
      ensureLoopEnterNamesIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, loopEnterNames_);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * List of names for enter tensors.
     * </pre>
     *
     * <code>repeated string loop_enter_names = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearLoopEnterNames() {
      loopEnterNames_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * List of names for enter tensors.
     * </pre>
     *
     * <code>repeated string loop_enter_names = 10;</code>
     * @param value The bytes of the loopEnterNames to add.
     * @return This builder for chaining.
     */
    public Builder addLoopEnterNamesBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      ensureLoopEnterNamesIsMutable();
      loopEnterNames_.add(value);
      onChanged();
      return this;
    }

    private ValuesDef valuesDef_;
    private SingleFieldBuilderV3<
        ValuesDef, ValuesDef.Builder, ValuesDefOrBuilder> valuesDefBuilder_;
    /**
     * <pre>
     * Description of the loop.
     * </pre>
     *
     * <code>.tensorflow.ValuesDef values_def = 9;</code>
     * @return Whether the valuesDef field is set.
     */
    public boolean hasValuesDef() {
      // The field counts as set when either the message or a live sub-builder is present.
      return valuesDefBuilder_ != null || valuesDef_ != null;
    }
    /**
     * <pre>
     * Description of the loop.
     * </pre>
     *
     * <code>.tensorflow.ValuesDef values_def = 9;</code>
     * @return The valuesDef.
     */
    public ValuesDef getValuesDef() {
      if (valuesDefBuilder_ == null) {
        return valuesDef_ == null ? ValuesDef.getDefaultInstance() : valuesDef_;
      } else {
        return valuesDefBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Description of the loop.
     * </pre>
     *
     * <code>.tensorflow.ValuesDef values_def = 9;</code>
     */
    public Builder setValuesDef(ValuesDef value) {
      // A null value is rejected only on the plain path. When a sub-builder exists, the null check
      // is left to setMessage.
      if (valuesDefBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        valuesDef_ = value;
        onChanged();
      } else {
        valuesDefBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Description of the loop.
     * </pre>
     *
     * <code>.tensorflow.ValuesDef values_def = 9;</code>
     */
    public Builder setValuesDef(
        ValuesDef.Builder builderForValue) {
      if (valuesDefBuilder_ == null) {
        valuesDef_ = builderForValue.build();
        onChanged();
      } else {
        valuesDefBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Description of the loop.
     * </pre>
     *
     * <code>.tensorflow.ValuesDef values_def = 9;</code>
     */
    public Builder mergeValuesDef(ValuesDef value) {
      // Merging into an unset field simply takes `value`. Merging into a set one combines the two
      // field by field.
      if (valuesDefBuilder_ == null) {
        if (valuesDef_ != null) {
          valuesDef_ =
            ValuesDef.newBuilder(valuesDef_).mergeFrom(value).buildPartial();
        } else {
          valuesDef_ = value;
        }
        onChanged();
      } else {
        valuesDefBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Description of the loop.
     * </pre>
     *
     * <code>.tensorflow.ValuesDef values_def = 9;</code>
     */
    public Builder clearValuesDef() {
      // Both paths leave the field unset. The sub-builder is dropped instead of cleared.
      if (valuesDefBuilder_ == null) {
        valuesDef_ = null;
        onChanged();
      } else {
        valuesDef_ = null;
        valuesDefBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Description of the loop.
     * </pre>
     *
     * <code>.tensorflow.ValuesDef values_def = 9;</code>
     */
    public ValuesDef.Builder getValuesDefBuilder() {
      
      // Marked changed up front, because the caller may edit the returned sub-builder directly.
      onChanged();
      return getValuesDefFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Description of the loop.
     * </pre>
     *
     * <code>.tensorflow.ValuesDef values_def = 9;</code>
     */
    public ValuesDefOrBuilder getValuesDefOrBuilder() {
      if (valuesDefBuilder_ != null) {
        return valuesDefBuilder_.getMessageOrBuilder();
      } else {
        return valuesDef_ == null ?
            ValuesDef.getDefaultInstance() : valuesDef_;
      }
    }
    /**
     * <pre>
     * Description of the loop.
     * </pre>
     *
     * <code>.tensorflow.ValuesDef values_def = 9;</code>
     */
    private SingleFieldBuilderV3<
        ValuesDef, ValuesDef.Builder, ValuesDefOrBuilder> 
        getValuesDefFieldBuilder() {
      // Creating the sub-builder transfers ownership of the current value to it. valuesDef_ is
      // nulled so there is only one source of truth.
      if (valuesDefBuilder_ == null) {
        valuesDefBuilder_ = new SingleFieldBuilderV3<
            ValuesDef, ValuesDef.Builder, ValuesDefOrBuilder>(
                getValuesDef(),
                getParentForChildren(),
                isClean());
        valuesDef_ = null;
      }
      return valuesDefBuilder_;
    }

    private Object maximumIterationsName_ = "";
    /**
     * <pre>
     * Optional name of the maximum_iterations tensor.
     * </pre>
     *
     * <code>string maximum_iterations_name = 11;</code>
     * @return The maximumIterationsName.
     */
    public java.lang.String getMaximumIterationsName() {
      Object ref = maximumIterationsName_;
      if (!(ref instanceof java.lang.String)) {
        ByteString bs =
            (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        maximumIterationsName_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <pre>
     * Optional name of the maximum_iterations tensor.
     * </pre>
     *
     * <code>string maximum_iterations_name = 11;</code>
     * @return The bytes for maximumIterationsName.
     */
    public ByteString
        getMaximumIterationsNameBytes() {
      Object ref = maximumIterationsName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        maximumIterationsName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Optional name of the maximum_iterations tensor.
     * </pre>
     *
     * <code>string maximum_iterations_name = 11;</code>
     * @param value The maximumIterationsName to set.
     * @return This builder for chaining.
     */
    public Builder setMaximumIterationsName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      maximumIterationsName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Optional name of the maximum_iterations tensor.
     * </pre>
     *
     * <code>string maximum_iterations_name = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearMaximumIterationsName() {
      
      maximumIterationsName_ = getDefaultInstance().getMaximumIterationsName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Optional name of the maximum_iterations tensor.
     * </pre>
     *
     * <code>string maximum_iterations_name = 11;</code>
     * @param value The bytes for maximumIterationsName to set.
     * @return This builder for chaining.
     */
    public Builder setMaximumIterationsNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      maximumIterationsName_ = value;
      onChanged();
      return this;
    }

    private java.util.List<ControlFlowContextDef> nestedContexts_ =
      java.util.Collections.emptyList();
    /**
     * Same copy-on-write rule as the string lists, using bit 0x4.
     */
    private void ensureNestedContextsIsMutable() {
      if (!((bitField0_ & 0x00000004) != 0)) {
        nestedContexts_ = new java.util.ArrayList<ControlFlowContextDef>(nestedContexts_);
        bitField0_ |= 0x00000004;
       }
    }

    private RepeatedFieldBuilderV3<
        ControlFlowContextDef, ControlFlowContextDef.Builder, ControlFlowContextDefOrBuilder> nestedContextsBuilder_;

    /**
     * <pre>
     * Control flow contexts containing nested within this one.
     * </pre>
     *
     * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
     */
    public java.util.List<ControlFlowContextDef> getNestedContextsList() {
      if (nestedContextsBuilder_ == null) {
        // The wrapper is read-only, so callers cannot bypass ensureNestedContextsIsMutable.
        return java.util.Collections.unmodifiableList(nestedContexts_);
      } else {
        return nestedContextsBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * Control flow contexts containing nested within this one.
     * </pre>
     *
     * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
     */
    public int getNestedContextsCount() {
      if (nestedContextsBuilder_ == null) {
        return nestedContexts_.size();
      } else {
        return nestedContextsBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * Control flow contexts containing nested within this one.
     * </pre>
     *
     * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
     */
    public ControlFlowContextDef getNestedContexts(int index) {
      if (nestedContextsBuilder_ == null) {
        return nestedContexts_.get(index);
      } else {
        return nestedContextsBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * Control flow contexts containing nested within this one.
     * </pre>
     *
     * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
     */
    public Builder setNestedContexts(
        int index, ControlFlowContextDef value) {
      if (nestedContextsBuilder_ == null) {
        // Null is checked before ensureNestedContextsIsMutable, so a rejected call leaves the list
        // unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNestedContextsIsMutable();
        nestedContexts_.set(index, value);
        onChanged();
      } else {
        nestedContextsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Control flow contexts containing nested within this one.
     * </pre>
     *
     * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
     */
    public Builder setNestedContexts(
        int index, ControlFlowContextDef.Builder builderForValue) {
      if (nestedContextsBuilder_ == null) {
        ensureNestedContextsIsMutable();
        nestedContexts_.set(index, builderForValue.build());
        onChanged();
      } else {
        nestedContextsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Control flow contexts containing nested within this one.
     * </pre>
     *
     * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
     */
    public Builder addNestedContexts(ControlFlowContextDef value) {
      if (nestedContextsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNestedContextsIsMutable();
        nestedContexts_.add(value);
        onChanged();
      } else {
        nestedContextsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * Control flow contexts containing nested within this one.
     * </pre>
     *
     * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
     */
    public Builder addNestedContexts(
        int index, ControlFlowContextDef value) {
      if (nestedContextsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNestedContextsIsMutable();
        nestedContexts_.add(index, value);
        onChanged();
      } else {
        nestedContextsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Control flow contexts containing nested within this one.
     * </pre>
     *
     * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
     */
    public Builder addNestedContexts(
        ControlFlowContextDef.Builder builderForValue) {
      if (nestedContextsBuilder_ == null) {
        ensureNestedContextsIsMutable();
        nestedContexts_.add(builderForValue.build());
        onChanged();
      } else {
        nestedContextsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Control flow contexts containing nested within this one.
     * </pre>
     *
     * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
     */
    public Builder addNestedContexts(
        int index, ControlFlowContextDef.Builder builderForValue) {
      if (nestedContextsBuilder_ == null) {
        ensureNestedContextsIsMutable();
        nestedContexts_.add(index, builderForValue.build());
        onChanged();
      } else {
        nestedContextsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Control flow contexts containing nested within this one.
     * </pre>
     *
     * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
     */
    public Builder addAllNestedContexts(
        Iterable<? extends ControlFlowContextDef> values) {
      if (nestedContextsBuilder_ == null) {
        ensureNestedContextsIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, nestedContexts_);
        onChanged();
      } else {
        nestedContextsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * Control flow contexts containing nested within this one.
     * </pre>
     *
     * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
     */
    public Builder clearNestedContexts() {
      if (nestedContextsBuilder_ == null) {
        nestedContexts_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        nestedContextsBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Control flow contexts containing nested within this one.
     * </pre>
     *
     * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
     */
    public Builder removeNestedContexts(int index) {
      if (nestedContextsBuilder_ == null) {
        ensureNestedContextsIsMutable();
        nestedContexts_.remove(index);
        onChanged();
      } else {
        nestedContextsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * Control flow contexts containing nested within this one.
     * </pre>
     *
     * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
     */
    public ControlFlowContextDef.Builder getNestedContextsBuilder(
        int index) {
      return getNestedContextsFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * Control flow contexts containing nested within this one.
     * </pre>
     *
     * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
     */
    public ControlFlowContextDefOrBuilder getNestedContextsOrBuilder(
        int index) {
      if (nestedContextsBuilder_ == null) {
        return nestedContexts_.get(index);  } else {
        return nestedContextsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * Control flow contexts containing nested within this one.
     * </pre>
     *
     * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
     */
    public java.util.List<? extends ControlFlowContextDefOrBuilder> 
         getNestedContextsOrBuilderList() {
      if (nestedContextsBuilder_ != null) {
        return nestedContextsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(nestedContexts_);
      }
    }
    /**
     * <pre>
     * Control flow contexts containing nested within this one.
     * </pre>
     *
     * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
     */
    public ControlFlowContextDef.Builder addNestedContextsBuilder() {
      return getNestedContextsFieldBuilder().addBuilder(
          ControlFlowContextDef.getDefaultInstance());
    }
    /**
     * <pre>
     * Control flow contexts containing nested within this one.
     * </pre>
     *
     * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
     */
    public ControlFlowContextDef.Builder addNestedContextsBuilder(
        int index) {
      return getNestedContextsFieldBuilder().addBuilder(
          index, ControlFlowContextDef.getDefaultInstance());
    }
    /**
     * <pre>
     * Control flow contexts containing nested within this one.
     * </pre>
     *
     * <code>repeated .tensorflow.ControlFlowContextDef nested_contexts = 12;</code>
     */
    public java.util.List<ControlFlowContextDef.Builder> 
         getNestedContextsBuilderList() {
      return getNestedContextsFieldBuilder().getBuilderList();
    }
    /**
     * On first use, the current list and its mutable bit move into the field builder.
     * nestedContexts_ is nulled and from then on every access goes through nestedContextsBuilder_.
     */
    private RepeatedFieldBuilderV3<
        ControlFlowContextDef, ControlFlowContextDef.Builder, ControlFlowContextDefOrBuilder> 
        getNestedContextsFieldBuilder() {
      if (nestedContextsBuilder_ == null) {
        nestedContextsBuilder_ = new RepeatedFieldBuilderV3<
            ControlFlowContextDef, ControlFlowContextDef.Builder, ControlFlowContextDefOrBuilder>(
                nestedContexts_,
                ((bitField0_ & 0x00000004) != 0),
                getParentForChildren(),
                isClean());
        nestedContexts_ = null;
      }
      return nestedContextsBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }



    // @@protoc_insertion_point(builder_scope:tensorflow.WhileContextDef)
  }

  // @@protoc_insertion_point(class_scope:tensorflow.WhileContextDef)
  private static final WhileContextDef DEFAULT_INSTANCE;
  static {
    // The shared empty message. Its collections are the immutable empty lists set by the
    // no-argument constructor, so it is never modified.
    DEFAULT_INSTANCE = new WhileContextDef();
  }

  public static WhileContextDef getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<WhileContextDef>
      PARSER = new AbstractParser<WhileContextDef>() {
    @java.lang.Override
    public WhileContextDef parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // All parseFrom variants end up here. Malformed input surfaces as
      // InvalidProtocolBufferException carrying the partial message.
      return new WhileContextDef(input, extensionRegistry);
    }
  };

  public static Parser<WhileContextDef> parser() {
    return PARSER;
  }

  @java.lang.Override
  public Parser<WhileContextDef> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public WhileContextDef getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
