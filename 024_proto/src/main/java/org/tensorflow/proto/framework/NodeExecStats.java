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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;

/**
 * Protobuf type {@code tensorflow.NodeExecStats}
 */
public final  class NodeExecStats extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:tensorflow.NodeExecStats)
    NodeExecStatsOrBuilder {
/**
 * This is a fixed serialization version identifier for the class.
 */
private static final long serialVersionUID = 0L;
  // Use NodeExecStats.newBuilder() to construct.
  private NodeExecStats(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private NodeExecStats() {
    nodeName_ = "";
    memory_ = java.util.Collections.emptyList();
    output_ = java.util.Collections.emptyList();
    timelineLabel_ = "";
    referencedTensor_ = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new NodeExecStats();
  }

  /**
   * This is the set of fields read from the wire that this type does not recognise. It is kept so
   * they can be written back.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private NodeExecStats(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected up front, before any input is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // This is a local mask, separate from the builder's bitField0_. It only tracks which repeated
    // lists this constructor has made mutable.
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
          // Each case value is the wire tag, (field number << 3) | wire type. Tag 10 is field 1
          // with wire type 2, which is length-delimited. Tag 16 is field 2 as a varint, and tag
          // 136 is field 17 as a varint (17 << 3 = 136).
          case 10: {
            // Invalid UTF-8 in node_name makes the parse fail instead of storing a mangled string.
            String s = input.readStringRequireUtf8();

            nodeName_ = s;
            break;
          }
          case 16: {

            allStartMicros_ = input.readInt64();
            break;
          }
          case 24: {

            opStartRelMicros_ = input.readInt64();
            break;
          }
          case 32: {

            opEndRelMicros_ = input.readInt64();
            break;
          }
          case 40: {

            allEndRelMicros_ = input.readInt64();
            break;
          }
          case 50: {
            // Bit 0x00000001 of the local mask records that memory_ has been swapped for a fresh
            // ArrayList. The first element of field 6 triggers the swap, and later elements append
            // to the same list. Without the check, each repeated tag would discard the earlier
            // elements.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              memory_ = new java.util.ArrayList<AllocatorMemoryUsed>();
              mutable_bitField0_ |= 0x00000001;
            }
            memory_.add(
                input.readMessage(AllocatorMemoryUsed.parser(), extensionRegistry));
            break;
          }
          case 58: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              output_ = new java.util.ArrayList<NodeOutput>();
              mutable_bitField0_ |= 0x00000002;
            }
            output_.add(
                input.readMessage(NodeOutput.parser(), extensionRegistry));
            break;
          }
          case 66: {
            String s = input.readStringRequireUtf8();

            timelineLabel_ = s;
            break;
          }
          case 72: {

            scheduledMicros_ = input.readInt64();
            break;
          }
          case 80: {

            threadId_ = input.readUInt32();
            break;
          }
          case 90: {
            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
              referencedTensor_ = new java.util.ArrayList<AllocationDescription>();
              mutable_bitField0_ |= 0x00000004;
            }
            referencedTensor_.add(
                input.readMessage(AllocationDescription.parser(), extensionRegistry));
            break;
          }
          // A second occurrence of field 12 in the input is merged into the first, not substituted
          // for it. For example, two chunks that each set a different MemoryStats field produce
          // one message carrying both. This follows the usual rule for singular embedded messages.
          case 98: {
            MemoryStats.Builder subBuilder = null;
            if (memoryStats_ != null) {
              subBuilder = memoryStats_.toBuilder();
            }
            memoryStats_ = input.readMessage(MemoryStats.parser(), extensionRegistry);
            // subBuilder is non-null only when an earlier occurrence was already read. The first
            // occurrence is stored as parsed, with no extra copy.
            if (subBuilder != null) {
              subBuilder.mergeFrom(memoryStats_);
              memoryStats_ = subBuilder.buildPartial();
            }

            break;
          }
          case 104: {

            allStartNanos_ = input.readInt64();
            break;
          }
          case 112: {

            opStartRelNanos_ = input.readInt64();
            break;
          }
          case 120: {

            opEndRelNanos_ = input.readInt64();
            break;
          }
          case 128: {

            allEndRelNanos_ = input.readInt64();
            break;
          }
          case 136: {

            scheduledNanos_ = input.readInt64();
            break;
          }
          // Unrecognised tags are kept in unknownFields and written back by writeTo, so fields
          // added later survive a round trip. A false return means an end-group tag was reached,
          // and that ends this message.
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
      // The partially filled message is attached so that callers such as Builder.mergeFrom can
      // still recover the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O failures are wrapped so that callers see one exception type, still carrying the
      // partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs in the finally block, so the lists are frozen even when parsing stops on an
      // exception. The unfinished message handed to the caller then can't be changed through its
      // list getters. Only lists that the parse actually replaced are wrapped. Untouched ones are
      // still the shared immutable empty list.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        memory_ = java.util.Collections.unmodifiableList(memory_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        output_ = java.util.Collections.unmodifiableList(output_);
      }
      if (((mutable_bitField0_ & 0x00000004) != 0)) {
        referencedTensor_ = java.util.Collections.unmodifiableList(referencedTensor_);
      }
      // unknownFields is assigned here, in the finally block, so it is never left null, even on
      // failure.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return StepStatsProtos.internal_static_tensorflow_NodeExecStats_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return StepStatsProtos.internal_static_tensorflow_NodeExecStats_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            NodeExecStats.class, NodeExecStats.Builder.class);
  }

  public static final int NODE_NAME_FIELD_NUMBER = 1;
  /**
   * This holds either a String or a ByteString. Each getter converts on demand and caches the
   * converted form back into the field. The field is volatile so that a cached value written by
   * one thread is seen whole by others. Both forms hold the same text, so a race only costs a
   * repeated conversion.
   */
  private volatile Object nodeName_;
  /**
   * <pre>
   * TODO: Use some more compact form of node identity than
   * the full string name.  Either all processes should agree on a
   * global id (cost_id?) for each node, or we should use a hash of
   * the name.
   * </pre>
   *
   * <code>string node_name = 1;</code>
   * @return The nodeName.
   */
  @Override
  public String getNodeName() {
    // The first String read of a parsed message decodes the bytes once. Later calls return the
    // cached String.
    Object ref = nodeName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      nodeName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * TODO: Use some more compact form of node identity than
   * the full string name.  Either all processes should agree on a
   * global id (cost_id?) for each node, or we should use a hash of
   * the name.
   * </pre>
   *
   * <code>string node_name = 1;</code>
   * @return The bytes for nodeName.
   */
  @Override
  public ByteString
      getNodeNameBytes() {
    // After this call the field holds bytes. A later getNodeName decodes again, so alternating
    // calls keep converting back and forth.
    Object ref = nodeName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      nodeName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ALL_START_MICROS_FIELD_NUMBER = 2;
  private long allStartMicros_;
  /**
   * <pre>
   * All times are in microseconds (usec) and are either 0 or
   * represent the number of microseconds since some recent past epoch.
   * The accessible range of times thus has about 285k years to spare.
   * Start times and durations are all rounded to the nearest usec.
   * </pre>
   *
   * <code>int64 all_start_micros = 2;</code>
   * @return The allStartMicros.
   */
  @Override
  public long getAllStartMicros() {
    return allStartMicros_;
  }

  public static final int OP_START_REL_MICROS_FIELD_NUMBER = 3;
  private long opStartRelMicros_;
  /**
   * <code>int64 op_start_rel_micros = 3;</code>
   * @return The opStartRelMicros.
   */
  @Override
  public long getOpStartRelMicros() {
    return opStartRelMicros_;
  }

  public static final int OP_END_REL_MICROS_FIELD_NUMBER = 4;
  private long opEndRelMicros_;
  /**
   * <code>int64 op_end_rel_micros = 4;</code>
   * @return The opEndRelMicros.
   */
  @Override
  public long getOpEndRelMicros() {
    return opEndRelMicros_;
  }

  public static final int ALL_END_REL_MICROS_FIELD_NUMBER = 5;
  private long allEndRelMicros_;
  /**
   * <code>int64 all_end_rel_micros = 5;</code>
   * @return The allEndRelMicros.
   */
  @Override
  public long getAllEndRelMicros() {
    return allEndRelMicros_;
  }

  public static final int MEMORY_FIELD_NUMBER = 6;
  private List<AllocatorMemoryUsed> memory_;
  /**
   * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
   */
  @Override
  public List<AllocatorMemoryUsed> getMemoryList() {
    return memory_;
  }
  /**
   * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
   */
  @Override
  public List<? extends AllocatorMemoryUsedOrBuilder> 
      getMemoryOrBuilderList() {
    return memory_;
  }
  /**
   * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
   */
  @Override
  public int getMemoryCount() {
    return memory_.size();
  }
  /**
   * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
   */
  @Override
  public AllocatorMemoryUsed getMemory(int index) {
    return memory_.get(index);
  }
  /**
   * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
   */
  @Override
  public AllocatorMemoryUsedOrBuilder getMemoryOrBuilder(
      int index) {
    return memory_.get(index);
  }

  public static final int OUTPUT_FIELD_NUMBER = 7;
  private List<NodeOutput> output_;
  /**
   * <pre>
   * Output sizes recorded for tracking.
   * </pre>
   *
   * <code>repeated .tensorflow.NodeOutput output = 7;</code>
   */
  @Override
  public List<NodeOutput> getOutputList() {
    return output_;
  }
  /**
   * <pre>
   * Output sizes recorded for tracking.
   * </pre>
   *
   * <code>repeated .tensorflow.NodeOutput output = 7;</code>
   */
  @Override
  public List<? extends NodeOutputOrBuilder> 
      getOutputOrBuilderList() {
    return output_;
  }
  /**
   * <pre>
   * Output sizes recorded for tracking.
   * </pre>
   *
   * <code>repeated .tensorflow.NodeOutput output = 7;</code>
   */
  @Override
  public int getOutputCount() {
    return output_.size();
  }
  /**
   * <pre>
   * Output sizes recorded for tracking.
   * </pre>
   *
   * <code>repeated .tensorflow.NodeOutput output = 7;</code>
   */
  @Override
  public NodeOutput getOutput(int index) {
    return output_.get(index);
  }
  /**
   * <pre>
   * Output sizes recorded for tracking.
   * </pre>
   *
   * <code>repeated .tensorflow.NodeOutput output = 7;</code>
   */
  @Override
  public NodeOutputOrBuilder getOutputOrBuilder(
      int index) {
    return output_.get(index);
  }

  public static final int TIMELINE_LABEL_FIELD_NUMBER = 8;
  /**
   * Same String-or-ByteString caching scheme as nodeName_.
   */
  private volatile Object timelineLabel_;
  /**
   * <pre>
   * Description of the visualized op execution
   * </pre>
   *
   * <code>string timeline_label = 8;</code>
   * @return The timelineLabel.
   */
  @Override
  public String getTimelineLabel() {
    Object ref = timelineLabel_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      timelineLabel_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Description of the visualized op execution
   * </pre>
   *
   * <code>string timeline_label = 8;</code>
   * @return The bytes for timelineLabel.
   */
  @Override
  public ByteString
      getTimelineLabelBytes() {
    Object ref = timelineLabel_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      timelineLabel_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SCHEDULED_MICROS_FIELD_NUMBER = 9;
  private long scheduledMicros_;
  /**
   * <pre>
   * Total microseconds spent waiting for scheduler
   * </pre>
   *
   * <code>int64 scheduled_micros = 9;</code>
   * @return The scheduledMicros.
   */
  @Override
  public long getScheduledMicros() {
    return scheduledMicros_;
  }

  public static final int THREAD_ID_FIELD_NUMBER = 10;
  /**
   * uint32 on the wire is kept in a Java int. Values above 2147483647 read as negative here. For
   * example, 4294967295 reads as -1, yet writeUInt32 still encodes it as the unsigned value.
   */
  private int threadId_;
  /**
   * <code>uint32 thread_id = 10;</code>
   * @return The threadId.
   */
  @Override
  public int getThreadId() {
    return threadId_;
  }

  public static final int REFERENCED_TENSOR_FIELD_NUMBER = 11;
  private List<AllocationDescription> referencedTensor_;
  /**
   * <pre>
   * Which allocations are associated with each output.
   * </pre>
   *
   * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
   */
  @Override
  public List<AllocationDescription> getReferencedTensorList() {
    return referencedTensor_;
  }
  /**
   * <pre>
   * Which allocations are associated with each output.
   * </pre>
   *
   * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
   */
  @Override
  public List<? extends AllocationDescriptionOrBuilder> 
      getReferencedTensorOrBuilderList() {
    return referencedTensor_;
  }
  /**
   * <pre>
   * Which allocations are associated with each output.
   * </pre>
   *
   * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
   */
  @Override
  public int getReferencedTensorCount() {
    return referencedTensor_.size();
  }
  /**
   * <pre>
   * Which allocations are associated with each output.
   * </pre>
   *
   * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
   */
  @Override
  public AllocationDescription getReferencedTensor(int index) {
    return referencedTensor_.get(index);
  }
  /**
   * <pre>
   * Which allocations are associated with each output.
   * </pre>
   *
   * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
   */
  @Override
  public AllocationDescriptionOrBuilder getReferencedTensorOrBuilder(
      int index) {
    return referencedTensor_.get(index);
  }

  public static final int MEMORY_STATS_FIELD_NUMBER = 12;
  private MemoryStats memoryStats_;
  /**
   * <code>.tensorflow.MemoryStats memory_stats = 12;</code>
   * @return Whether the memoryStats field is set.
   */
  @Override
  public boolean hasMemoryStats() {
    return memoryStats_ != null;
  }
  /**
   * <code>.tensorflow.MemoryStats memory_stats = 12;</code>
   * @return The memoryStats.
   */
  @Override
  public MemoryStats getMemoryStats() {
    // An absent field 12 reads as the default instance, never as null. Use hasMemoryStats to tell
    // absent from default.
    return memoryStats_ == null ? MemoryStats.getDefaultInstance() : memoryStats_;
  }
  /**
   * <code>.tensorflow.MemoryStats memory_stats = 12;</code>
   */
  @Override
  public MemoryStatsOrBuilder getMemoryStatsOrBuilder() {
    return getMemoryStats();
  }

  public static final int ALL_START_NANOS_FIELD_NUMBER = 13;
  private long allStartNanos_;
  /**
   * <pre>
   * Timing data generated by a fine-grained step profiler can be stored
   * using the following optional fields.  They are output in
   * tensorflow::StepStats but not in RunMetadata as RunMetadata has its
   * own mechanism for collecting fine-grained step profiling data.
   * Note: All NanosXXX fields use the same per-step, random time origin.
   * </pre>
   *
   * <code>int64 all_start_nanos = 13;</code>
   * @return The allStartNanos.
   */
  @Override
  public long getAllStartNanos() {
    return allStartNanos_;
  }

  public static final int OP_START_REL_NANOS_FIELD_NUMBER = 14;
  private long opStartRelNanos_;
  /**
   * <code>int64 op_start_rel_nanos = 14;</code>
   * @return The opStartRelNanos.
   */
  @Override
  public long getOpStartRelNanos() {
    return opStartRelNanos_;
  }

  public static final int OP_END_REL_NANOS_FIELD_NUMBER = 15;
  private long opEndRelNanos_;
  /**
   * <code>int64 op_end_rel_nanos = 15;</code>
   * @return The opEndRelNanos.
   */
  @Override
  public long getOpEndRelNanos() {
    return opEndRelNanos_;
  }

  public static final int ALL_END_REL_NANOS_FIELD_NUMBER = 16;
  private long allEndRelNanos_;
  /**
   * <code>int64 all_end_rel_nanos = 16;</code>
   * @return The allEndRelNanos.
   */
  @Override
  public long getAllEndRelNanos() {
    return allEndRelNanos_;
  }

  public static final int SCHEDULED_NANOS_FIELD_NUMBER = 17;
  private long scheduledNanos_;
  /**
   * <code>int64 scheduled_nanos = 17;</code>
   * @return The scheduledNanos.
   */
  @Override
  public long getScheduledNanos() {
    return scheduledNanos_;
  }

  /**
   * -1 means not yet computed, 1 means initialized and 0 means not initialized. With no required
   * fields, the value only ever moves from -1 to 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is checked, so every instance counts as initialized.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Scalars and strings equal to their default are skipped. An empty name, a 0 time or a 0
    // thread id is never written and reads back as unset. Zero and absence can't be told apart
    // after a round trip.
    if (!getNodeNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, nodeName_);
    }
    if (allStartMicros_ != 0L) {
      output.writeInt64(2, allStartMicros_);
    }
    if (opStartRelMicros_ != 0L) {
      output.writeInt64(3, opStartRelMicros_);
    }
    if (opEndRelMicros_ != 0L) {
      output.writeInt64(4, opEndRelMicros_);
    }
    if (allEndRelMicros_ != 0L) {
      output.writeInt64(5, allEndRelMicros_);
    }
    // Repeated messages are written one tag per element, in list order. An empty list writes
    // nothing.
    for (int i = 0; i < memory_.size(); i++) {
      output.writeMessage(6, memory_.get(i));
    }
    for (int i = 0; i < output_.size(); i++) {
      output.writeMessage(7, output_.get(i));
    }
    if (!getTimelineLabelBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 8, timelineLabel_);
    }
    if (scheduledMicros_ != 0L) {
      output.writeInt64(9, scheduledMicros_);
    }
    if (threadId_ != 0) {
      output.writeUInt32(10, threadId_);
    }
    for (int i = 0; i < referencedTensor_.size(); i++) {
      output.writeMessage(11, referencedTensor_.get(i));
    }
    // The presence check uses the raw field, so a set but default-valued MemoryStats is still
    // written as an empty sub-message.
    if (memoryStats_ != null) {
      output.writeMessage(12, getMemoryStats());
    }
    if (allStartNanos_ != 0L) {
      output.writeInt64(13, allStartNanos_);
    }
    if (opStartRelNanos_ != 0L) {
      output.writeInt64(14, opStartRelNanos_);
    }
    if (opEndRelNanos_ != 0L) {
      output.writeInt64(15, opEndRelNanos_);
    }
    if (allEndRelNanos_ != 0L) {
      output.writeInt64(16, allEndRelNanos_);
    }
    if (scheduledNanos_ != 0L) {
      output.writeInt64(17, scheduledNanos_);
    }
    // Unknown fields are appended last, after all known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The message never changes after construction, so the first result
    // stays valid for good.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition here must mirror the matching one in writeTo. Otherwise the computed size
    // would differ from the bytes actually written.
    if (!getNodeNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, nodeName_);
    }
    if (allStartMicros_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, allStartMicros_);
    }
    if (opStartRelMicros_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, opStartRelMicros_);
    }
    if (opEndRelMicros_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, opEndRelMicros_);
    }
    if (allEndRelMicros_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(5, allEndRelMicros_);
    }
    for (int i = 0; i < memory_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(6, memory_.get(i));
    }
    for (int i = 0; i < output_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(7, output_.get(i));
    }
    if (!getTimelineLabelBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(8, timelineLabel_);
    }
    if (scheduledMicros_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(9, scheduledMicros_);
    }
    if (threadId_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(10, threadId_);
    }
    for (int i = 0; i < referencedTensor_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(11, referencedTensor_.get(i));
    }
    if (memoryStats_ != null) {
      size += CodedOutputStream
        .computeMessageSize(12, getMemoryStats());
    }
    if (allStartNanos_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(13, allStartNanos_);
    }
    if (opStartRelNanos_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(14, opStartRelNanos_);
    }
    if (opEndRelNanos_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(15, opEndRelNanos_);
    }
    if (allEndRelNanos_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(16, allEndRelNanos_);
    }
    if (scheduledNanos_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(17, scheduledNanos_);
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
    if (!(obj instanceof NodeExecStats)) {
      // Objects of other types fall back to the superclass comparison instead of returning false
      // directly.
      return super.equals(obj);
    }
    NodeExecStats other = (NodeExecStats) obj;

    if (!getNodeName()
        .equals(other.getNodeName())) return false;
    if (getAllStartMicros()
        != other.getAllStartMicros()) return false;
    if (getOpStartRelMicros()
        != other.getOpStartRelMicros()) return false;
    if (getOpEndRelMicros()
        != other.getOpEndRelMicros()) return false;
    if (getAllEndRelMicros()
        != other.getAllEndRelMicros()) return false;
    if (!getMemoryList()
        .equals(other.getMemoryList())) return false;
    if (!getOutputList()
        .equals(other.getOutputList())) return false;
    if (!getTimelineLabel()
        .equals(other.getTimelineLabel())) return false;
    if (getScheduledMicros()
        != other.getScheduledMicros()) return false;
    if (getThreadId()
        != other.getThreadId()) return false;
    if (!getReferencedTensorList()
        .equals(other.getReferencedTensorList())) return false;
    // Presence is compared before content, so an unset field 12 and one set to the default
    // instance are not equal.
    if (hasMemoryStats() != other.hasMemoryStats()) return false;
    if (hasMemoryStats()) {
      if (!getMemoryStats()
          .equals(other.getMemoryStats())) return false;
    }
    if (getAllStartNanos()
        != other.getAllStartNanos()) return false;
    if (getOpStartRelNanos()
        != other.getOpStartRelNanos()) return false;
    if (getOpEndRelNanos()
        != other.getOpEndRelNanos()) return false;
    if (getAllEndRelNanos()
        != other.getAllEndRelNanos()) return false;
    if (getScheduledNanos()
        != other.getScheduledNanos()) return false;
    // Unknown fields take part in equality. Two messages with the same known fields but different
    // unrecognised data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 doubles as "not computed". A message whose hash really is 0 is rehashed on every call,
    // with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor is mixed in so that a different message type with the same field values is
    // unlikely to collide.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + NODE_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getNodeName().hashCode();
    hash = (37 * hash) + ALL_START_MICROS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getAllStartMicros());
    hash = (37 * hash) + OP_START_REL_MICROS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getOpStartRelMicros());
    hash = (37 * hash) + OP_END_REL_MICROS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getOpEndRelMicros());
    hash = (37 * hash) + ALL_END_REL_MICROS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getAllEndRelMicros());
    // Empty repeated fields add nothing to the hash. An empty list and an absent one therefore
    // hash alike, which matches equals treating them alike.
    if (getMemoryCount() > 0) {
      hash = (37 * hash) + MEMORY_FIELD_NUMBER;
      hash = (53 * hash) + getMemoryList().hashCode();
    }
    if (getOutputCount() > 0) {
      hash = (37 * hash) + OUTPUT_FIELD_NUMBER;
      hash = (53 * hash) + getOutputList().hashCode();
    }
    hash = (37 * hash) + TIMELINE_LABEL_FIELD_NUMBER;
    hash = (53 * hash) + getTimelineLabel().hashCode();
    hash = (37 * hash) + SCHEDULED_MICROS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getScheduledMicros());
    hash = (37 * hash) + THREAD_ID_FIELD_NUMBER;
    // The raw int is added directly. A uint32 above 2147483647 contributes its negative Java
    // value.
    hash = (53 * hash) + getThreadId();
    if (getReferencedTensorCount() > 0) {
      hash = (37 * hash) + REFERENCED_TENSOR_FIELD_NUMBER;
      hash = (53 * hash) + getReferencedTensorList().hashCode();
    }
    if (hasMemoryStats()) {
      hash = (37 * hash) + MEMORY_STATS_FIELD_NUMBER;
      hash = (53 * hash) + getMemoryStats().hashCode();
    }
    hash = (37 * hash) + ALL_START_NANOS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getAllStartNanos());
    hash = (37 * hash) + OP_START_REL_NANOS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getOpStartRelNanos());
    hash = (37 * hash) + OP_END_REL_NANOS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getOpEndRelNanos());
    hash = (37 * hash) + ALL_END_REL_NANOS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getAllEndRelNanos());
    hash = (37 * hash) + SCHEDULED_NANOS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getScheduledNanos());
    // Unknown fields are included, in line with equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static NodeExecStats parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NodeExecStats parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NodeExecStats parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NodeExecStats parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NodeExecStats parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NodeExecStats parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NodeExecStats parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static NodeExecStats parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static NodeExecStats parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static NodeExecStats parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static NodeExecStats parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static NodeExecStats parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // New builders start from the default instance, so every field begins at its proto default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(NodeExecStats prototype) {
    // The result is the prototype's fields merged onto an empty builder, using the same merge
    // rules as mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a bare Builder is returned without a merge.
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
   * Protobuf type {@code tensorflow.NodeExecStats}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:tensorflow.NodeExecStats)
      NodeExecStatsOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return StepStatsProtos.internal_static_tensorflow_NodeExecStats_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return StepStatsProtos.internal_static_tensorflow_NodeExecStats_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              NodeExecStats.class, NodeExecStats.Builder.class);
    }

    // Construct using org.tensorflow.proto.framework.NodeExecStats.newBuilder()
    private Builder() {
      // Under alwaysUseFieldBuilders the repeated fields switch to field-builder mode right away.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * Only the three repeated fields are forced into builder mode here. MemoryStats' builder is
     * still created lazily.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getMemoryFieldBuilder();
        getOutputFieldBuilder();
        getReferencedTensorFieldBuilder();
      }
    }
    /**
     * clear resets each field to its proto default, freeing field builders' contents or dropping
     * their lists as each mode requires.
     */
    @Override
    public Builder clear() {
      super.clear();
      nodeName_ = "";

      allStartMicros_ = 0L;

      opStartRelMicros_ = 0L;

      opEndRelMicros_ = 0L;

      allEndRelMicros_ = 0L;

      // In list mode, resetting to the shared empty list also clears the mutable bit. The next add
      // then copies instead of writing into the shared list.
      if (memoryBuilder_ == null) {
        memory_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        memoryBuilder_.clear();
      }
      if (outputBuilder_ == null) {
        output_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        outputBuilder_.clear();
      }
      timelineLabel_ = "";

      scheduledMicros_ = 0L;

      threadId_ = 0;

      if (referencedTensorBuilder_ == null) {
        referencedTensor_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        referencedTensorBuilder_.clear();
      }
      // The single-field builder is dropped entirely instead of cleared. A later
      // getMemoryStatsBuilder makes a fresh one, and hasMemoryStats reads false until then.
      if (memoryStatsBuilder_ == null) {
        memoryStats_ = null;
      } else {
        memoryStats_ = null;
        memoryStatsBuilder_ = null;
      }
      allStartNanos_ = 0L;

      opStartRelNanos_ = 0L;

      opEndRelNanos_ = 0L;

      allEndRelNanos_ = 0L;

      scheduledNanos_ = 0L;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return StepStatsProtos.internal_static_tensorflow_NodeExecStats_descriptor;
    }

    @Override
    public NodeExecStats getDefaultInstanceForType() {
      return NodeExecStats.getDefaultInstance();
    }

    @Override
    public NodeExecStats build() {
      NodeExecStats result = buildPartial();
      // isInitialized always returns true, so this never throws for this type.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public NodeExecStats buildPartial() {
      // buildPartial copies the builder's current values into a new message. The builder stays
      // usable afterwards.
      NodeExecStats result = new NodeExecStats(this);
      int from_bitField0_ = bitField0_;
      result.nodeName_ = nodeName_;
      result.allStartMicros_ = allStartMicros_;
      result.opStartRelMicros_ = opStartRelMicros_;
      result.opEndRelMicros_ = opEndRelMicros_;
      result.allEndRelMicros_ = allEndRelMicros_;
      if (memoryBuilder_ == null) {
        // The list is frozen and then shared with the result. Clearing the bit makes the builder
        // copy before its next change, so later edits to the builder never reach the built
        // message.
        if (((bitField0_ & 0x00000001) != 0)) {
          memory_ = java.util.Collections.unmodifiableList(memory_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.memory_ = memory_;
      } else {
        // In field-builder mode the repeated builder produces its own immutable list.
        result.memory_ = memoryBuilder_.build();
      }
      if (outputBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0)) {
          output_ = java.util.Collections.unmodifiableList(output_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.output_ = output_;
      } else {
        result.output_ = outputBuilder_.build();
      }
      result.timelineLabel_ = timelineLabel_;
      result.scheduledMicros_ = scheduledMicros_;
      result.threadId_ = threadId_;
      if (referencedTensorBuilder_ == null) {
        if (((bitField0_ & 0x00000004) != 0)) {
          referencedTensor_ = java.util.Collections.unmodifiableList(referencedTensor_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.referencedTensor_ = referencedTensor_;
      } else {
        result.referencedTensor_ = referencedTensorBuilder_.build();
      }
      if (memoryStatsBuilder_ == null) {
        result.memoryStats_ = memoryStats_;
      } else {
        result.memoryStats_ = memoryStatsBuilder_.build();
      }
      result.allStartNanos_ = allStartNanos_;
      result.opStartRelNanos_ = opStartRelNanos_;
      result.opEndRelNanos_ = opEndRelNanos_;
      result.allEndRelNanos_ = allEndRelNanos_;
      result.scheduledNanos_ = scheduledNanos_;
      // onBuilt lets the builder and its parents track that the current state has been handed out.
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
      // Messages of this exact type take the typed merge path. Any other message is merged field
      // by field through reflection in the superclass.
      if (other instanceof NodeExecStats) {
        return mergeFrom((NodeExecStats)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(NodeExecStats other) {
      // Merging the default instance is a no-op. This identity check skips the walk over every
      // field.
      if (other == NodeExecStats.getDefaultInstance()) return this;
      // Scalars and strings are copied only when non-default, so merging never resets a value that
      // is already set to zero or empty.
      if (!other.getNodeName().isEmpty()) {
        // The raw field is shared, whether String or ByteString, which avoids a conversion.
        nodeName_ = other.nodeName_;
        onChanged();
      }
      if (other.getAllStartMicros() != 0L) {
        setAllStartMicros(other.getAllStartMicros());
      }
      if (other.getOpStartRelMicros() != 0L) {
        setOpStartRelMicros(other.getOpStartRelMicros());
      }
      if (other.getOpEndRelMicros() != 0L) {
        setOpEndRelMicros(other.getOpEndRelMicros());
      }
      if (other.getAllEndRelMicros() != 0L) {
        setAllEndRelMicros(other.getAllEndRelMicros());
      }
      // Repeated fields are appended, not replaced. Merging a message with 2 memory entries into a
      // builder with 3 leaves 5.
      if (memoryBuilder_ == null) {
        if (!other.memory_.isEmpty()) {
          if (memory_.isEmpty()) {
            // When this list is empty, the other message's immutable list is shared instead of
            // copied. The mutable bit is cleared so the next local change copies first.
            memory_ = other.memory_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureMemoryIsMutable();
            memory_.addAll(other.memory_);
          }
          onChanged();
        }
      } else {
        if (!other.memory_.isEmpty()) {
          if (memoryBuilder_.isEmpty()) {
            // An empty field builder is discarded so that the other list can be adopted without
            // copying. It is only recreated if alwaysUseFieldBuilders demands builder mode.
            memoryBuilder_.dispose();
            memoryBuilder_ = null;
            memory_ = other.memory_;
            bitField0_ = (bitField0_ & ~0x00000001);
            memoryBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getMemoryFieldBuilder() : null;
          } else {
            // A non-empty field builder gets the incoming elements appended after its own.
            memoryBuilder_.addAllMessages(other.memory_);
          }
        }
      }
      if (outputBuilder_ == null) {
        if (!other.output_.isEmpty()) {
          if (output_.isEmpty()) {
            output_ = other.output_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureOutputIsMutable();
            output_.addAll(other.output_);
          }
          onChanged();
        }
      } else {
        if (!other.output_.isEmpty()) {
          if (outputBuilder_.isEmpty()) {
            outputBuilder_.dispose();
            outputBuilder_ = null;
            output_ = other.output_;
            bitField0_ = (bitField0_ & ~0x00000002);
            outputBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getOutputFieldBuilder() : null;
          } else {
            outputBuilder_.addAllMessages(other.output_);
          }
        }
      }
      if (!other.getTimelineLabel().isEmpty()) {
        timelineLabel_ = other.timelineLabel_;
        onChanged();
      }
      if (other.getScheduledMicros() != 0L) {
        setScheduledMicros(other.getScheduledMicros());
      }
      if (other.getThreadId() != 0) {
        setThreadId(other.getThreadId());
      }
      if (referencedTensorBuilder_ == null) {
        if (!other.referencedTensor_.isEmpty()) {
          if (referencedTensor_.isEmpty()) {
            referencedTensor_ = other.referencedTensor_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureReferencedTensorIsMutable();
            referencedTensor_.addAll(other.referencedTensor_);
          }
          onChanged();
        }
      } else {
        if (!other.referencedTensor_.isEmpty()) {
          if (referencedTensorBuilder_.isEmpty()) {
            referencedTensorBuilder_.dispose();
            referencedTensorBuilder_ = null;
            referencedTensor_ = other.referencedTensor_;
            bitField0_ = (bitField0_ & ~0x00000004);
            referencedTensorBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getReferencedTensorFieldBuilder() : null;
          } else {
            referencedTensorBuilder_.addAllMessages(other.referencedTensor_);
          }
        }
      }
      // A present MemoryStats is merged field by field into any existing one, not swapped in
      // whole.
      if (other.hasMemoryStats()) {
        mergeMemoryStats(other.getMemoryStats());
      }
      if (other.getAllStartNanos() != 0L) {
        setAllStartNanos(other.getAllStartNanos());
      }
      if (other.getOpStartRelNanos() != 0L) {
        setOpStartRelNanos(other.getOpStartRelNanos());
      }
      if (other.getOpEndRelNanos() != 0L) {
        setOpEndRelNanos(other.getOpEndRelNanos());
      }
      if (other.getAllEndRelNanos() != 0L) {
        setAllEndRelNanos(other.getAllEndRelNanos());
      }
      if (other.getScheduledNanos() != 0L) {
        setScheduledNanos(other.getScheduledNanos());
      }
      // Unknown fields from the other message are merged in too, so they are not lost on merge.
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
      NodeExecStats parsedMessage = null;
      try {
        // Parsing into a separate message and then merging keeps this builder's existing fields.
        // Incoming repeated elements are appended, and incoming set scalars overwrite.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Whatever was read before the error is still merged by the finally block. The exception
        // is then rethrown as a plain IOException.
        parsedMessage = (NodeExecStats) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bits 0x1, 0x2 and 0x4 mean that memory_, output_ and referencedTensor_ are private mutable
     * ArrayLists owned by this builder. A clear bit means the list may be shared or immutable and
     * must be copied before a change.
     */
    private int bitField0_;

    private Object nodeName_ = "";
    /**
     * <pre>
     * TODO: Use some more compact form of node identity than
     * the full string name.  Either all processes should agree on a
     * global id (cost_id?) for each node, or we should use a hash of
     * the name.
     * </pre>
     *
     * <code>string node_name = 1;</code>
     * @return The nodeName.
     */
    public String getNodeName() {
      Object ref = nodeName_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        nodeName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * TODO: Use some more compact form of node identity than
     * the full string name.  Either all processes should agree on a
     * global id (cost_id?) for each node, or we should use a hash of
     * the name.
     * </pre>
     *
     * <code>string node_name = 1;</code>
     * @return The bytes for nodeName.
     */
    public ByteString
        getNodeNameBytes() {
      Object ref = nodeName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        nodeName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * TODO: Use some more compact form of node identity than
     * the full string name.  Either all processes should agree on a
     * global id (cost_id?) for each node, or we should use a hash of
     * the name.
     * </pre>
     *
     * <code>string node_name = 1;</code>
     * @param value The nodeName to set.
     * @return This builder for chaining.
     */
    public Builder setNodeName(
        String value) {
      // A null value is rejected before the field changes. Use clearNodeName to reset the field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      nodeName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * TODO: Use some more compact form of node identity than
     * the full string name.  Either all processes should agree on a
     * global id (cost_id?) for each node, or we should use a hash of
     * the name.
     * </pre>
     *
     * <code>string node_name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearNodeName() {
      
      // This resets to the default instance's value, the empty string, which is then omitted on
      // write.
      nodeName_ = getDefaultInstance().getNodeName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * TODO: Use some more compact form of node identity than
     * the full string name.  Either all processes should agree on a
     * global id (cost_id?) for each node, or we should use a hash of
     * the name.
     * </pre>
     *
     * <code>string node_name = 1;</code>
     * @param value The bytes for nodeName to set.
     * @return This builder for chaining.
     */
    public Builder setNodeNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, so getNodeName can always decode what was
  // stored.
  checkByteStringIsUtf8(value);
      
      nodeName_ = value;
      onChanged();
      return this;
    }

    private long allStartMicros_ ;
    /**
     * <pre>
     * All times are in microseconds (usec) and are either 0 or
     * represent the number of microseconds since some recent past epoch.
     * The accessible range of times thus has about 285k years to spare.
     * Start times and durations are all rounded to the nearest usec.
     * </pre>
     *
     * <code>int64 all_start_micros = 2;</code>
     * @return The allStartMicros.
     */
    @Override
    public long getAllStartMicros() {
      return allStartMicros_;
    }
    /**
     * <pre>
     * All times are in microseconds (usec) and are either 0 or
     * represent the number of microseconds since some recent past epoch.
     * The accessible range of times thus has about 285k years to spare.
     * Start times and durations are all rounded to the nearest usec.
     * </pre>
     *
     * <code>int64 all_start_micros = 2;</code>
     * @param value The allStartMicros to set.
     * @return This builder for chaining.
     */
    public Builder setAllStartMicros(long value) {
      
      allStartMicros_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * All times are in microseconds (usec) and are either 0 or
     * represent the number of microseconds since some recent past epoch.
     * The accessible range of times thus has about 285k years to spare.
     * Start times and durations are all rounded to the nearest usec.
     * </pre>
     *
     * <code>int64 all_start_micros = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAllStartMicros() {
      
      allStartMicros_ = 0L;
      onChanged();
      return this;
    }

    private long opStartRelMicros_ ;
    /**
     * <code>int64 op_start_rel_micros = 3;</code>
     * @return The opStartRelMicros.
     */
    @Override
    public long getOpStartRelMicros() {
      return opStartRelMicros_;
    }
    /**
     * <code>int64 op_start_rel_micros = 3;</code>
     * @param value The opStartRelMicros to set.
     * @return This builder for chaining.
     */
    public Builder setOpStartRelMicros(long value) {
      
      opStartRelMicros_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 op_start_rel_micros = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearOpStartRelMicros() {
      
      opStartRelMicros_ = 0L;
      onChanged();
      return this;
    }

    private long opEndRelMicros_ ;
    /**
     * <code>int64 op_end_rel_micros = 4;</code>
     * @return The opEndRelMicros.
     */
    @Override
    public long getOpEndRelMicros() {
      return opEndRelMicros_;
    }
    /**
     * <code>int64 op_end_rel_micros = 4;</code>
     * @param value The opEndRelMicros to set.
     * @return This builder for chaining.
     */
    public Builder setOpEndRelMicros(long value) {
      
      opEndRelMicros_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 op_end_rel_micros = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearOpEndRelMicros() {
      
      opEndRelMicros_ = 0L;
      onChanged();
      return this;
    }

    private long allEndRelMicros_ ;
    /**
     * <code>int64 all_end_rel_micros = 5;</code>
     * @return The allEndRelMicros.
     */
    @Override
    public long getAllEndRelMicros() {
      return allEndRelMicros_;
    }
    /**
     * <code>int64 all_end_rel_micros = 5;</code>
     * @param value The allEndRelMicros to set.
     * @return This builder for chaining.
     */
    public Builder setAllEndRelMicros(long value) {
      
      allEndRelMicros_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 all_end_rel_micros = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearAllEndRelMicros() {
      
      allEndRelMicros_ = 0L;
      onChanged();
      return this;
    }

    private List<AllocatorMemoryUsed> memory_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: an immutable or shared list is copied into a new ArrayList once. The bit is
     * then set so that later changes reuse that copy.
     */
    private void ensureMemoryIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        memory_ = new java.util.ArrayList<AllocatorMemoryUsed>(memory_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Once this builder exists it owns the elements and memory_ is null. Every accessor below
     * branches on which of the two is live.
     */
    private RepeatedFieldBuilderV3<
        AllocatorMemoryUsed, AllocatorMemoryUsed.Builder, AllocatorMemoryUsedOrBuilder> memoryBuilder_;

    /**
     * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
     */
    public List<AllocatorMemoryUsed> getMemoryList() {
      if (memoryBuilder_ == null) {
        // The caller gets a read-only view, so the builder's list can't be changed around the mode
        // checks.
        return java.util.Collections.unmodifiableList(memory_);
      } else {
        return memoryBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
     */
    public int getMemoryCount() {
      if (memoryBuilder_ == null) {
        return memory_.size();
      } else {
        return memoryBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
     */
    public AllocatorMemoryUsed getMemory(int index) {
      if (memoryBuilder_ == null) {
        return memory_.get(index);
      } else {
        return memoryBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
     */
    public Builder setMemory(
        int index, AllocatorMemoryUsed value) {
      if (memoryBuilder_ == null) {
        // Null elements are refused in list mode. In builder mode the repeated field builder
        // handles the value.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMemoryIsMutable();
        memory_.set(index, value);
        onChanged();
      } else {
        memoryBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
     */
    public Builder setMemory(
        int index, AllocatorMemoryUsed.Builder builderForValue) {
      if (memoryBuilder_ == null) {
        ensureMemoryIsMutable();
        // The nested builder is built at call time. Later changes to builderForValue are not
        // reflected here.
        memory_.set(index, builderForValue.build());
        onChanged();
      } else {
        memoryBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
     */
    public Builder addMemory(AllocatorMemoryUsed value) {
      if (memoryBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMemoryIsMutable();
        memory_.add(value);
        onChanged();
      } else {
        memoryBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
     */
    public Builder addMemory(
        int index, AllocatorMemoryUsed value) {
      if (memoryBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMemoryIsMutable();
        memory_.add(index, value);
        onChanged();
      } else {
        memoryBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
     */
    public Builder addMemory(
        AllocatorMemoryUsed.Builder builderForValue) {
      if (memoryBuilder_ == null) {
        ensureMemoryIsMutable();
        memory_.add(builderForValue.build());
        onChanged();
      } else {
        memoryBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
     */
    public Builder addMemory(
        int index, AllocatorMemoryUsed.Builder builderForValue) {
      if (memoryBuilder_ == null) {
        ensureMemoryIsMutable();
        memory_.add(index, builderForValue.build());
        onChanged();
      } else {
        memoryBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
     */
    public Builder addAllMemory(
        Iterable<? extends AllocatorMemoryUsed> values) {
      if (memoryBuilder_ == null) {
        ensureMemoryIsMutable();
        // The library addAll rejects null elements in values.
        AbstractMessageLite.Builder.addAll(
            values, memory_);
        onChanged();
      } else {
        memoryBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
     */
    public Builder clearMemory() {
      if (memoryBuilder_ == null) {
        // Resetting to the shared empty list is cheaper than clearing a copy. The bit is cleared
        // so the next add copies.
        memory_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        memoryBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
     */
    public Builder removeMemory(int index) {
      if (memoryBuilder_ == null) {
        ensureMemoryIsMutable();
        memory_.remove(index);
        onChanged();
      } else {
        memoryBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
     */
    public AllocatorMemoryUsed.Builder getMemoryBuilder(
        int index) {
      // Asking for a nested builder switches the field into field-builder mode for the rest of
      // this builder's life.
      return getMemoryFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
     */
    public AllocatorMemoryUsedOrBuilder getMemoryOrBuilder(
        int index) {
      if (memoryBuilder_ == null) {
        return memory_.get(index);  } else {
        return memoryBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
     */
    public List<? extends AllocatorMemoryUsedOrBuilder> 
         getMemoryOrBuilderList() {
      if (memoryBuilder_ != null) {
        return memoryBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(memory_);
      }
    }
    /**
     * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
     */
    public AllocatorMemoryUsed.Builder addMemoryBuilder() {
      // The appended element starts as the default AllocatorMemoryUsed and is changed through the
      // returned builder.
      return getMemoryFieldBuilder().addBuilder(
          AllocatorMemoryUsed.getDefaultInstance());
    }
    /**
     * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
     */
    public AllocatorMemoryUsed.Builder addMemoryBuilder(
        int index) {
      return getMemoryFieldBuilder().addBuilder(
          index, AllocatorMemoryUsed.getDefaultInstance());
    }
    /**
     * <code>repeated .tensorflow.AllocatorMemoryUsed memory = 6;</code>
     */
    public List<AllocatorMemoryUsed.Builder> 
         getMemoryBuilderList() {
      return getMemoryFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        AllocatorMemoryUsed, AllocatorMemoryUsed.Builder, AllocatorMemoryUsedOrBuilder> 
        getMemoryFieldBuilder() {
      if (memoryBuilder_ == null) {
        // The current list and its mutable bit are handed over so that the field builder knows
        // whether it may change the list in place.
        memoryBuilder_ = new RepeatedFieldBuilderV3<
            AllocatorMemoryUsed, AllocatorMemoryUsed.Builder, AllocatorMemoryUsedOrBuilder>(
                memory_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // memory_ is nulled so that nothing reads a stale list once the field builder owns the
        // elements.
        memory_ = null;
      }
      return memoryBuilder_;
    }

    private List<NodeOutput> output_ =
      java.util.Collections.emptyList();
    /**
     * Same copy-on-write rule as ensureMemoryIsMutable, using bit 0x00000002.
     */
    private void ensureOutputIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        output_ = new java.util.ArrayList<NodeOutput>(output_);
        bitField0_ |= 0x00000002;
       }
    }

    private RepeatedFieldBuilderV3<
        NodeOutput, NodeOutput.Builder, NodeOutputOrBuilder> outputBuilder_;

    /**
     * <pre>
     * Output sizes recorded for tracking.
     * </pre>
     *
     * <code>repeated .tensorflow.NodeOutput output = 7;</code>
     */
    public List<NodeOutput> getOutputList() {
      if (outputBuilder_ == null) {
        return java.util.Collections.unmodifiableList(output_);
      } else {
        return outputBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * Output sizes recorded for tracking.
     * </pre>
     *
     * <code>repeated .tensorflow.NodeOutput output = 7;</code>
     */
    public int getOutputCount() {
      if (outputBuilder_ == null) {
        return output_.size();
      } else {
        return outputBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * Output sizes recorded for tracking.
     * </pre>
     *
     * <code>repeated .tensorflow.NodeOutput output = 7;</code>
     */
    public NodeOutput getOutput(int index) {
      if (outputBuilder_ == null) {
        return output_.get(index);
      } else {
        return outputBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * Output sizes recorded for tracking.
     * </pre>
     *
     * <code>repeated .tensorflow.NodeOutput output = 7;</code>
     */
    public Builder setOutput(
        int index, NodeOutput value) {
      if (outputBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOutputIsMutable();
        output_.set(index, value);
        onChanged();
      } else {
        outputBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Output sizes recorded for tracking.
     * </pre>
     *
     * <code>repeated .tensorflow.NodeOutput output = 7;</code>
     */
    public Builder setOutput(
        int index, NodeOutput.Builder builderForValue) {
      if (outputBuilder_ == null) {
        ensureOutputIsMutable();
        output_.set(index, builderForValue.build());
        onChanged();
      } else {
        outputBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Output sizes recorded for tracking.
     * </pre>
     *
     * <code>repeated .tensorflow.NodeOutput output = 7;</code>
     */
    public Builder addOutput(NodeOutput value) {
      if (outputBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOutputIsMutable();
        output_.add(value);
        onChanged();
      } else {
        outputBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * Output sizes recorded for tracking.
     * </pre>
     *
     * <code>repeated .tensorflow.NodeOutput output = 7;</code>
     */
    public Builder addOutput(
        int index, NodeOutput value) {
      if (outputBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOutputIsMutable();
        output_.add(index, value);
        onChanged();
      } else {
        outputBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Output sizes recorded for tracking.
     * </pre>
     *
     * <code>repeated .tensorflow.NodeOutput output = 7;</code>
     */
    public Builder addOutput(
        NodeOutput.Builder builderForValue) {
      if (outputBuilder_ == null) {
        ensureOutputIsMutable();
        output_.add(builderForValue.build());
        onChanged();
      } else {
        outputBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Output sizes recorded for tracking.
     * </pre>
     *
     * <code>repeated .tensorflow.NodeOutput output = 7;</code>
     */
    public Builder addOutput(
        int index, NodeOutput.Builder builderForValue) {
      if (outputBuilder_ == null) {
        ensureOutputIsMutable();
        output_.add(index, builderForValue.build());
        onChanged();
      } else {
        outputBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Output sizes recorded for tracking.
     * </pre>
     *
     * <code>repeated .tensorflow.NodeOutput output = 7;</code>
     */
    public Builder addAllOutput(
        Iterable<? extends NodeOutput> values) {
      if (outputBuilder_ == null) {
        ensureOutputIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, output_);
        onChanged();
      } else {
        outputBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * Output sizes recorded for tracking.
     * </pre>
     *
     * <code>repeated .tensorflow.NodeOutput output = 7;</code>
     */
    public Builder clearOutput() {
      if (outputBuilder_ == null) {
        output_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        outputBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Output sizes recorded for tracking.
     * </pre>
     *
     * <code>repeated .tensorflow.NodeOutput output = 7;</code>
     */
    public Builder removeOutput(int index) {
      if (outputBuilder_ == null) {
        ensureOutputIsMutable();
        output_.remove(index);
        onChanged();
      } else {
        outputBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * Output sizes recorded for tracking.
     * </pre>
     *
     * <code>repeated .tensorflow.NodeOutput output = 7;</code>
     */
    public NodeOutput.Builder getOutputBuilder(
        int index) {
      return getOutputFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * Output sizes recorded for tracking.
     * </pre>
     *
     * <code>repeated .tensorflow.NodeOutput output = 7;</code>
     */
    public NodeOutputOrBuilder getOutputOrBuilder(
        int index) {
      if (outputBuilder_ == null) {
        return output_.get(index);  } else {
        return outputBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * Output sizes recorded for tracking.
     * </pre>
     *
     * <code>repeated .tensorflow.NodeOutput output = 7;</code>
     */
    public List<? extends NodeOutputOrBuilder> 
         getOutputOrBuilderList() {
      if (outputBuilder_ != null) {
        return outputBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(output_);
      }
    }
    /**
     * <pre>
     * Output sizes recorded for tracking.
     * </pre>
     *
     * <code>repeated .tensorflow.NodeOutput output = 7;</code>
     */
    public NodeOutput.Builder addOutputBuilder() {
      return getOutputFieldBuilder().addBuilder(
          NodeOutput.getDefaultInstance());
    }
    /**
     * <pre>
     * Output sizes recorded for tracking.
     * </pre>
     *
     * <code>repeated .tensorflow.NodeOutput output = 7;</code>
     */
    public NodeOutput.Builder addOutputBuilder(
        int index) {
      return getOutputFieldBuilder().addBuilder(
          index, NodeOutput.getDefaultInstance());
    }
    /**
     * <pre>
     * Output sizes recorded for tracking.
     * </pre>
     *
     * <code>repeated .tensorflow.NodeOutput output = 7;</code>
     */
    public List<NodeOutput.Builder> 
         getOutputBuilderList() {
      return getOutputFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        NodeOutput, NodeOutput.Builder, NodeOutputOrBuilder> 
        getOutputFieldBuilder() {
      // Same ownership handover as getMemoryFieldBuilder: output_ becomes null and outputBuilder_
      // holds the elements.
      if (outputBuilder_ == null) {
        outputBuilder_ = new RepeatedFieldBuilderV3<
            NodeOutput, NodeOutput.Builder, NodeOutputOrBuilder>(
                output_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        output_ = null;
      }
      return outputBuilder_;
    }

    private Object timelineLabel_ = "";
    /**
     * <pre>
     * Description of the visualized op execution
     * </pre>
     *
     * <code>string timeline_label = 8;</code>
     * @return The timelineLabel.
     */
    public String getTimelineLabel() {
      Object ref = timelineLabel_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        timelineLabel_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Description of the visualized op execution
     * </pre>
     *
     * <code>string timeline_label = 8;</code>
     * @return The bytes for timelineLabel.
     */
    public ByteString
        getTimelineLabelBytes() {
      Object ref = timelineLabel_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        timelineLabel_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Description of the visualized op execution
     * </pre>
     *
     * <code>string timeline_label = 8;</code>
     * @param value The timelineLabel to set.
     * @return This builder for chaining.
     */
    public Builder setTimelineLabel(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      timelineLabel_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Description of the visualized op execution
     * </pre>
     *
     * <code>string timeline_label = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimelineLabel() {
      
      timelineLabel_ = getDefaultInstance().getTimelineLabel();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Description of the visualized op execution
     * </pre>
     *
     * <code>string timeline_label = 8;</code>
     * @param value The bytes for timelineLabel to set.
     * @return This builder for chaining.
     */
    public Builder setTimelineLabelBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // This guards timeline_label the same way as node_name: bytes must be valid UTF-8 before they
  // are stored.
  checkByteStringIsUtf8(value);
      
      timelineLabel_ = value;
      onChanged();
      return this;
    }

    private long scheduledMicros_ ;
    /**
     * <pre>
     * Total microseconds spent waiting for scheduler
     * </pre>
     *
     * <code>int64 scheduled_micros = 9;</code>
     * @return The scheduledMicros.
     */
    @Override
    public long getScheduledMicros() {
      return scheduledMicros_;
    }
    /**
     * <pre>
     * Total microseconds spent waiting for scheduler
     * </pre>
     *
     * <code>int64 scheduled_micros = 9;</code>
     * @param value The scheduledMicros to set.
     * @return This builder for chaining.
     */
    public Builder setScheduledMicros(long value) {
      
      scheduledMicros_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Total microseconds spent waiting for scheduler
     * </pre>
     *
     * <code>int64 scheduled_micros = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearScheduledMicros() {
      
      scheduledMicros_ = 0L;
      onChanged();
      return this;
    }

    private int threadId_ ;
    /**
     * <code>uint32 thread_id = 10;</code>
     * @return The threadId.
     */
    @Override
    public int getThreadId() {
      return threadId_;
    }
    /**
     * <code>uint32 thread_id = 10;</code>
     * @param value The threadId to set.
     * @return This builder for chaining.
     */
    public Builder setThreadId(int value) {
      
      // Any int is accepted, and negative values stand for uint32 values above 2147483647 on the
      // wire.
      threadId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 thread_id = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearThreadId() {
      
      threadId_ = 0;
      onChanged();
      return this;
    }

    private List<AllocationDescription> referencedTensor_ =
      java.util.Collections.emptyList();
    /**
     * Same copy-on-write rule, using bit 0x00000004.
     */
    private void ensureReferencedTensorIsMutable() {
      if (!((bitField0_ & 0x00000004) != 0)) {
        referencedTensor_ = new java.util.ArrayList<AllocationDescription>(referencedTensor_);
        bitField0_ |= 0x00000004;
       }
    }

    private RepeatedFieldBuilderV3<
        AllocationDescription, AllocationDescription.Builder, AllocationDescriptionOrBuilder> referencedTensorBuilder_;

    /**
     * <pre>
     * Which allocations are associated with each output.
     * </pre>
     *
     * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
     */
    public List<AllocationDescription> getReferencedTensorList() {
      if (referencedTensorBuilder_ == null) {
        return java.util.Collections.unmodifiableList(referencedTensor_);
      } else {
        return referencedTensorBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * Which allocations are associated with each output.
     * </pre>
     *
     * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
     */
    public int getReferencedTensorCount() {
      if (referencedTensorBuilder_ == null) {
        return referencedTensor_.size();
      } else {
        return referencedTensorBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * Which allocations are associated with each output.
     * </pre>
     *
     * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
     */
    public AllocationDescription getReferencedTensor(int index) {
      if (referencedTensorBuilder_ == null) {
        return referencedTensor_.get(index);
      } else {
        return referencedTensorBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * Which allocations are associated with each output.
     * </pre>
     *
     * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
     */
    public Builder setReferencedTensor(
        int index, AllocationDescription value) {
      if (referencedTensorBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureReferencedTensorIsMutable();
        referencedTensor_.set(index, value);
        onChanged();
      } else {
        referencedTensorBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Which allocations are associated with each output.
     * </pre>
     *
     * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
     */
    public Builder setReferencedTensor(
        int index, AllocationDescription.Builder builderForValue) {
      if (referencedTensorBuilder_ == null) {
        ensureReferencedTensorIsMutable();
        referencedTensor_.set(index, builderForValue.build());
        onChanged();
      } else {
        referencedTensorBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Which allocations are associated with each output.
     * </pre>
     *
     * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
     */
    public Builder addReferencedTensor(AllocationDescription value) {
      if (referencedTensorBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureReferencedTensorIsMutable();
        referencedTensor_.add(value);
        onChanged();
      } else {
        referencedTensorBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * Which allocations are associated with each output.
     * </pre>
     *
     * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
     */
    public Builder addReferencedTensor(
        int index, AllocationDescription value) {
      if (referencedTensorBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureReferencedTensorIsMutable();
        referencedTensor_.add(index, value);
        onChanged();
      } else {
        referencedTensorBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Which allocations are associated with each output.
     * </pre>
     *
     * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
     */
    public Builder addReferencedTensor(
        AllocationDescription.Builder builderForValue) {
      if (referencedTensorBuilder_ == null) {
        ensureReferencedTensorIsMutable();
        referencedTensor_.add(builderForValue.build());
        onChanged();
      } else {
        referencedTensorBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Which allocations are associated with each output.
     * </pre>
     *
     * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
     */
    public Builder addReferencedTensor(
        int index, AllocationDescription.Builder builderForValue) {
      if (referencedTensorBuilder_ == null) {
        ensureReferencedTensorIsMutable();
        referencedTensor_.add(index, builderForValue.build());
        onChanged();
      } else {
        referencedTensorBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Which allocations are associated with each output.
     * </pre>
     *
     * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
     */
    public Builder addAllReferencedTensor(
        Iterable<? extends AllocationDescription> values) {
      if (referencedTensorBuilder_ == null) {
        ensureReferencedTensorIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, referencedTensor_);
        onChanged();
      } else {
        referencedTensorBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * Which allocations are associated with each output.
     * </pre>
     *
     * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
     */
    public Builder clearReferencedTensor() {
      if (referencedTensorBuilder_ == null) {
        referencedTensor_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        referencedTensorBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Which allocations are associated with each output.
     * </pre>
     *
     * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
     */
    public Builder removeReferencedTensor(int index) {
      if (referencedTensorBuilder_ == null) {
        ensureReferencedTensorIsMutable();
        referencedTensor_.remove(index);
        onChanged();
      } else {
        referencedTensorBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * Which allocations are associated with each output.
     * </pre>
     *
     * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
     */
    public AllocationDescription.Builder getReferencedTensorBuilder(
        int index) {
      return getReferencedTensorFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * Which allocations are associated with each output.
     * </pre>
     *
     * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
     */
    public AllocationDescriptionOrBuilder getReferencedTensorOrBuilder(
        int index) {
      if (referencedTensorBuilder_ == null) {
        return referencedTensor_.get(index);  } else {
        return referencedTensorBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * Which allocations are associated with each output.
     * </pre>
     *
     * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
     */
    public List<? extends AllocationDescriptionOrBuilder> 
         getReferencedTensorOrBuilderList() {
      if (referencedTensorBuilder_ != null) {
        return referencedTensorBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(referencedTensor_);
      }
    }
    /**
     * <pre>
     * Which allocations are associated with each output.
     * </pre>
     *
     * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
     */
    public AllocationDescription.Builder addReferencedTensorBuilder() {
      return getReferencedTensorFieldBuilder().addBuilder(
          AllocationDescription.getDefaultInstance());
    }
    /**
     * <pre>
     * Which allocations are associated with each output.
     * </pre>
     *
     * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
     */
    public AllocationDescription.Builder addReferencedTensorBuilder(
        int index) {
      return getReferencedTensorFieldBuilder().addBuilder(
          index, AllocationDescription.getDefaultInstance());
    }
    /**
     * <pre>
     * Which allocations are associated with each output.
     * </pre>
     *
     * <code>repeated .tensorflow.AllocationDescription referenced_tensor = 11;</code>
     */
    public List<AllocationDescription.Builder> 
         getReferencedTensorBuilderList() {
      return getReferencedTensorFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        AllocationDescription, AllocationDescription.Builder, AllocationDescriptionOrBuilder> 
        getReferencedTensorFieldBuilder() {
      // Same ownership handover: referencedTensor_ becomes null once the field builder exists.
      if (referencedTensorBuilder_ == null) {
        referencedTensorBuilder_ = new RepeatedFieldBuilderV3<
            AllocationDescription, AllocationDescription.Builder, AllocationDescriptionOrBuilder>(
                referencedTensor_,
                ((bitField0_ & 0x00000004) != 0),
                getParentForChildren(),
                isClean());
        referencedTensor_ = null;
      }
      return referencedTensorBuilder_;
    }

    private MemoryStats memoryStats_;
    private SingleFieldBuilderV3<
        MemoryStats, MemoryStats.Builder, MemoryStatsOrBuilder> memoryStatsBuilder_;
    /**
     * <code>.tensorflow.MemoryStats memory_stats = 12;</code>
     * @return Whether the memoryStats field is set.
     */
    public boolean hasMemoryStats() {
      // A live field builder counts as present even if nothing was ever set in it. Calling
      // getMemoryStatsBuilder therefore makes field 12 appear on build.
      return memoryStatsBuilder_ != null || memoryStats_ != null;
    }
    /**
     * <code>.tensorflow.MemoryStats memory_stats = 12;</code>
     * @return The memoryStats.
     */
    public MemoryStats getMemoryStats() {
      if (memoryStatsBuilder_ == null) {
        // An absent value reads as the default instance, never null.
        return memoryStats_ == null ? MemoryStats.getDefaultInstance() : memoryStats_;
      } else {
        return memoryStatsBuilder_.getMessage();
      }
    }
    /**
     * <code>.tensorflow.MemoryStats memory_stats = 12;</code>
     */
    public Builder setMemoryStats(MemoryStats value) {
      // In plain mode a null is refused. In builder mode the value goes to the field builder.
      if (memoryStatsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        memoryStats_ = value;
        onChanged();
      } else {
        memoryStatsBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.MemoryStats memory_stats = 12;</code>
     */
    public Builder setMemoryStats(
        MemoryStats.Builder builderForValue) {
      if (memoryStatsBuilder_ == null) {
        memoryStats_ = builderForValue.build();
        onChanged();
      } else {
        memoryStatsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.tensorflow.MemoryStats memory_stats = 12;</code>
     */
    public Builder mergeMemoryStats(MemoryStats value) {
      if (memoryStatsBuilder_ == null) {
        if (memoryStats_ != null) {
          // An existing value is merged with the incoming one, and the incoming set fields win.
          // buildPartial skips the initialization check.
          memoryStats_ =
            MemoryStats.newBuilder(memoryStats_).mergeFrom(value).buildPartial();
        } else {
          // With nothing set yet, the incoming message is stored as is, without a copy.
          memoryStats_ = value;
        }
        onChanged();
      } else {
        memoryStatsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.MemoryStats memory_stats = 12;</code>
     */
    public Builder clearMemoryStats() {
      if (memoryStatsBuilder_ == null) {
        memoryStats_ = null;
        onChanged();
      } else {
        // Unlike the plain branch, this one does not call onChanged.
        memoryStats_ = null;
        memoryStatsBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.tensorflow.MemoryStats memory_stats = 12;</code>
     */
    public MemoryStats.Builder getMemoryStatsBuilder() {
      
      // The field is marked changed before the builder is handed out, because any edit through it
      // changes this message.
      onChanged();
      return getMemoryStatsFieldBuilder().getBuilder();
    }
    /**
     * <code>.tensorflow.MemoryStats memory_stats = 12;</code>
     */
    public MemoryStatsOrBuilder getMemoryStatsOrBuilder() {
      if (memoryStatsBuilder_ != null) {
        return memoryStatsBuilder_.getMessageOrBuilder();
      } else {
        return memoryStats_ == null ?
            MemoryStats.getDefaultInstance() : memoryStats_;
      }
    }
    /**
     * <code>.tensorflow.MemoryStats memory_stats = 12;</code>
     */
    private SingleFieldBuilderV3<
        MemoryStats, MemoryStats.Builder, MemoryStatsOrBuilder> 
        getMemoryStatsFieldBuilder() {
      if (memoryStatsBuilder_ == null) {
        // The field builder is seeded with the current value, or the default instance if unset.
        // memoryStats_ is then nulled so that the builder alone holds the state.
        memoryStatsBuilder_ = new SingleFieldBuilderV3<
            MemoryStats, MemoryStats.Builder, MemoryStatsOrBuilder>(
                getMemoryStats(),
                getParentForChildren(),
                isClean());
        memoryStats_ = null;
      }
      return memoryStatsBuilder_;
    }

    private long allStartNanos_ ;
    /**
     * <pre>
     * Timing data generated by a fine-grained step profiler can be stored
     * using the following optional fields.  They are output in
     * tensorflow::StepStats but not in RunMetadata as RunMetadata has its
     * own mechanism for collecting fine-grained step profiling data.
     * Note: All NanosXXX fields use the same per-step, random time origin.
     * </pre>
     *
     * <code>int64 all_start_nanos = 13;</code>
     * @return The allStartNanos.
     */
    @Override
    public long getAllStartNanos() {
      return allStartNanos_;
    }
    /**
     * <pre>
     * Timing data generated by a fine-grained step profiler can be stored
     * using the following optional fields.  They are output in
     * tensorflow::StepStats but not in RunMetadata as RunMetadata has its
     * own mechanism for collecting fine-grained step profiling data.
     * Note: All NanosXXX fields use the same per-step, random time origin.
     * </pre>
     *
     * <code>int64 all_start_nanos = 13;</code>
     * @param value The allStartNanos to set.
     * @return This builder for chaining.
     */
    public Builder setAllStartNanos(long value) {
      
      allStartNanos_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Timing data generated by a fine-grained step profiler can be stored
     * using the following optional fields.  They are output in
     * tensorflow::StepStats but not in RunMetadata as RunMetadata has its
     * own mechanism for collecting fine-grained step profiling data.
     * Note: All NanosXXX fields use the same per-step, random time origin.
     * </pre>
     *
     * <code>int64 all_start_nanos = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearAllStartNanos() {
      
      allStartNanos_ = 0L;
      onChanged();
      return this;
    }

    private long opStartRelNanos_ ;
    /**
     * <code>int64 op_start_rel_nanos = 14;</code>
     * @return The opStartRelNanos.
     */
    @Override
    public long getOpStartRelNanos() {
      return opStartRelNanos_;
    }
    /**
     * <code>int64 op_start_rel_nanos = 14;</code>
     * @param value The opStartRelNanos to set.
     * @return This builder for chaining.
     */
    public Builder setOpStartRelNanos(long value) {
      
      opStartRelNanos_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 op_start_rel_nanos = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearOpStartRelNanos() {
      
      opStartRelNanos_ = 0L;
      onChanged();
      return this;
    }

    private long opEndRelNanos_ ;
    /**
     * <code>int64 op_end_rel_nanos = 15;</code>
     * @return The opEndRelNanos.
     */
    @Override
    public long getOpEndRelNanos() {
      return opEndRelNanos_;
    }
    /**
     * <code>int64 op_end_rel_nanos = 15;</code>
     * @param value The opEndRelNanos to set.
     * @return This builder for chaining.
     */
    public Builder setOpEndRelNanos(long value) {
      
      opEndRelNanos_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 op_end_rel_nanos = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearOpEndRelNanos() {
      
      opEndRelNanos_ = 0L;
      onChanged();
      return this;
    }

    private long allEndRelNanos_ ;
    /**
     * <code>int64 all_end_rel_nanos = 16;</code>
     * @return The allEndRelNanos.
     */
    @Override
    public long getAllEndRelNanos() {
      return allEndRelNanos_;
    }
    /**
     * <code>int64 all_end_rel_nanos = 16;</code>
     * @param value The allEndRelNanos to set.
     * @return This builder for chaining.
     */
    public Builder setAllEndRelNanos(long value) {
      
      allEndRelNanos_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 all_end_rel_nanos = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearAllEndRelNanos() {
      
      allEndRelNanos_ = 0L;
      onChanged();
      return this;
    }

    private long scheduledNanos_ ;
    /**
     * <code>int64 scheduled_nanos = 17;</code>
     * @return The scheduledNanos.
     */
    @Override
    public long getScheduledNanos() {
      return scheduledNanos_;
    }
    /**
     * <code>int64 scheduled_nanos = 17;</code>
     * @param value The scheduledNanos to set.
     * @return This builder for chaining.
     */
    public Builder setScheduledNanos(long value) {
      
      scheduledNanos_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 scheduled_nanos = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearScheduledNanos() {
      
      scheduledNanos_ = 0L;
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


    // @@protoc_insertion_point(builder_scope:tensorflow.NodeExecStats)
  }

  // @@protoc_insertion_point(class_scope:tensorflow.NodeExecStats)
  private static final NodeExecStats DEFAULT_INSTANCE;
  static {
    // The default instance has every field at its proto default: empty strings, zeros, empty lists
    // and no MemoryStats. toBuilder and mergeFrom compare against it by identity.
    DEFAULT_INSTANCE = new NodeExecStats();
  }

  public static NodeExecStats getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<NodeExecStats>
      PARSER = new AbstractParser<NodeExecStats>() {
    @Override
    public NodeExecStats parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // The shared parser builds every instance through the stream constructor. It always returns
      // a message, even a partial one. A parse failure surfaces as an exception with the
      // unfinished message attached, not as a null result.
      return new NodeExecStats(input, extensionRegistry);
    }
  };

  public static Parser<NodeExecStats> parser() {
    return PARSER;
  }

  @Override
  public Parser<NodeExecStats> getParserForType() {
    return PARSER;
  }

  @Override
  public NodeExecStats getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
