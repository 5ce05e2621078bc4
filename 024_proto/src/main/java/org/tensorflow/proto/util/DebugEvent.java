package org.tensorflow.proto.util;

/**
 * <pre>
 * Proto used in the register/dump/read methods of DebugEventsWriter, which
 * intermediates the storage of debugger events.
 * Next ID:13
 * </pre>
 *
 * Protobuf type {@code tensorflow.DebugEvent}
 */
public  final class DebugEvent extends
    com.google.protobuf.GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:tensorflow.DebugEvent)
    DebugEventOrBuilder {
private static final long serialVersionUID = 0L;
  // Use DebugEvent.newBuilder() to construct.
  private DebugEvent(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // Called only from Builder.buildPartial, which assigns every field right after construction.
    super(builder);
  }
  private DebugEvent() {
    whatCase_ = 0;
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh event with no scalar set and no oneof member.
    return new DebugEvent();
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // Holds fields with tags the parser does not handle, so they are written back on
    // serialization.
    return this.unknownFields;
  }
  private DebugEvent(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // this() leaves whatCase_ at 0. A stream that carries no oneof member yields an event with no
    // member set.
    this();
    // Checked before any input is read, so a null registry fails without consuming bytes.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input. Any other value is (field number << 3) | wire type,
        // so each case label below fixes both the field and its encoding.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 9 = (1 << 3) | 1: field 1, wall_time, as a fixed 64-bit double. A wall_time sent with
          // another wire type matches no case and is kept as an unknown field. A repeated
          // occurrence overwrites the earlier value.
          case 9: {

            wallTime_ = input.readDouble();
            break;
          }
          // 16 = (2 << 3) | 0: field 2, step, as a varint. A later occurrence overwrites an
          // earlier one.
          case 16: {

            step_ = input.readInt64();
            break;
          }
          // 26 = (3 << 3) | 2: a length-delimited debug_metadata. If debug_metadata already
          // arrived earlier in the stream, the new copy is merged onto it. If a different member
          // was set, that member is dropped.
          case 26: {
            DebugMetadata.Builder subBuilder = null;
            if (whatCase_ == 3) {
              subBuilder = ((DebugMetadata) what_).toBuilder();
            }
            // If readMessage throws, neither what_ nor whatCase_ has changed yet. The unfinished
            // message attached to the exception therefore still pairs the old case with its own
            // value.
            what_ =
                input.readMessage(DebugMetadata.parser(), extensionRegistry);
            // The earlier copy is taken first and the later copy's set fields go on top, so
            // repeated occurrences of an embedded message are merged rather than replaced.
            if (subBuilder != null) {
              subBuilder.mergeFrom((DebugMetadata) what_);
              what_ = subBuilder.buildPartial();
            }
            // The case is switched only after what_ holds a value of the matching type.
            whatCase_ = 3;
            break;
          }
          // 34 = (4 << 3) | 2: source_file, merged with an earlier source_file the same way.
          case 34: {
            SourceFile.Builder subBuilder = null;
            if (whatCase_ == 4) {
              subBuilder = ((SourceFile) what_).toBuilder();
            }
            what_ =
                input.readMessage(SourceFile.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((SourceFile) what_);
              what_ = subBuilder.buildPartial();
            }
            whatCase_ = 4;
            break;
          }
          // 50 = (6 << 3) | 2: stack_frame_with_id. Field number 5 has no case, so tag 42 = (5 <<
          // 3) | 2 goes to the default branch as an unknown field.
          case 50: {
            StackFrameWithId.Builder subBuilder = null;
            if (whatCase_ == 6) {
              subBuilder = ((StackFrameWithId) what_).toBuilder();
            }
            what_ =
                input.readMessage(StackFrameWithId.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((StackFrameWithId) what_);
              what_ = subBuilder.buildPartial();
            }
            whatCase_ = 6;
            break;
          }
          // 58 = (7 << 3) | 2: graph_op_creation.
          case 58: {
            GraphOpCreation.Builder subBuilder = null;
            if (whatCase_ == 7) {
              subBuilder = ((GraphOpCreation) what_).toBuilder();
            }
            what_ =
                input.readMessage(GraphOpCreation.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((GraphOpCreation) what_);
              what_ = subBuilder.buildPartial();
            }
            whatCase_ = 7;
            break;
          }
          // 66 = (8 << 3) | 2: debugged_graph.
          case 66: {
            DebuggedGraph.Builder subBuilder = null;
            if (whatCase_ == 8) {
              subBuilder = ((DebuggedGraph) what_).toBuilder();
            }
            what_ =
                input.readMessage(DebuggedGraph.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((DebuggedGraph) what_);
              what_ = subBuilder.buildPartial();
            }
            whatCase_ = 8;
            break;
          }
          // 74 = (9 << 3) | 2: execution.
          case 74: {
            Execution.Builder subBuilder = null;
            if (whatCase_ == 9) {
              subBuilder = ((Execution) what_).toBuilder();
            }
            what_ =
                input.readMessage(Execution.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((Execution) what_);
              what_ = subBuilder.buildPartial();
            }
            whatCase_ = 9;
            break;
          }
          // 82 = (10 << 3) | 2: graph_execution_trace.
          case 82: {
            GraphExecutionTrace.Builder subBuilder = null;
            if (whatCase_ == 10) {
              subBuilder = ((GraphExecutionTrace) what_).toBuilder();
            }
            what_ =
                input.readMessage(GraphExecutionTrace.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((GraphExecutionTrace) what_);
              what_ = subBuilder.buildPartial();
            }
            whatCase_ = 10;
            break;
          }
          // 90 = (11 << 3) | 2: graph_id. Strings are not merged: a later graph_id replaces any
          // earlier member outright. Bytes that are not valid UTF-8 make the whole parse fail.
          case 90: {
            String s = input.readStringRequireUtf8();
            whatCase_ = 11;
            what_ = s;
            break;
          }
          // 98 = (12 << 3) | 2: debugged_device.
          case 98: {
            DebuggedDevice.Builder subBuilder = null;
            if (whatCase_ == 12) {
              subBuilder = ((DebuggedDevice) what_).toBuilder();
            }
            what_ =
                input.readMessage(DebuggedDevice.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((DebuggedDevice) what_);
              what_ = subBuilder.buildPartial();
            }
            whatCase_ = 12;
            break;
          }
          // Unlisted tags land here and are stored in unknownFields, so they survive
          // re-serialization. This includes a known field number with an unexpected wire type. A
          // false return, as for an end-group tag, ends this message.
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
      // Attaching this partially filled event lets a caller recover the fields parsed before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O failures are wrapped, so callers see one exception type that still carries the
      // partial message.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs on success and on failure alike. Even a partial message has its unknown fields
      // built and frozen before it escapes through the exception.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return DebugEventProtos.internal_static_tensorflow_DebugEvent_descriptor;
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return DebugEventProtos.internal_static_tensorflow_DebugEvent_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            DebugEvent.class, Builder.class);
  }

  /**
   * Oneof invariant: whatCase_ holds the field number of the member stored in what_, or 0 when no
   * member is set. For 3, 4, 6 to 10 and 12, what_ holds that field's message type. For 11 it
   * holds either a String or a ByteString. Every reader checks whatCase_ before casting what_, and
   * a new reader must do the same.
   */
  private int whatCase_ = 0;
  private java.lang.Object what_;
  /**
   * Constants carry the proto field numbers, not ordinals, and there is no member numbered 5.
   */
  public enum WhatCase
      implements com.google.protobuf.Internal.EnumLite {
    DEBUG_METADATA(3),
    SOURCE_FILE(4),
    STACK_FRAME_WITH_ID(6),
    GRAPH_OP_CREATION(7),
    DEBUGGED_GRAPH(8),
    EXECUTION(9),
    GRAPH_EXECUTION_TRACE(10),
    GRAPH_ID(11),
    DEBUGGED_DEVICE(12),
    WHAT_NOT_SET(0);
    private final int value;
    private WhatCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static WhatCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number not listed, including 5 and negative values.
     */
    public static WhatCase forNumber(int value) {
      switch (value) {
        case 3: return DEBUG_METADATA;
        case 4: return SOURCE_FILE;
        case 6: return STACK_FRAME_WITH_ID;
        case 7: return GRAPH_OP_CREATION;
        case 8: return DEBUGGED_GRAPH;
        case 9: return EXECUTION;
        case 10: return GRAPH_EXECUTION_TRACE;
        case 11: return GRAPH_ID;
        case 12: return DEBUGGED_DEVICE;
        case 0: return WHAT_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * Every value this class assigns to whatCase_ is listed in forNumber, so no null comes back
   * here.
   */
  public WhatCase
  getWhatCase() {
    return WhatCase.forNumber(
        whatCase_);
  }

  /**
   * Field numbers are part of the wire format. Changing one stops previously written events from
   * being read into this field.
   */
  public static final int WALL_TIME_FIELD_NUMBER = 1;
  /**
   * 0.0 means both the default and "unset"; writeTo skips it.
   */
  private double wallTime_;
  /**
   * <pre>
   * Timestamp of when the event is created.
   * </pre>
   *
   * <code>double wall_time = 1;</code>
   * @return The wallTime.
   */
  public double getWallTime() {
    return wallTime_;
  }

  public static final int STEP_FIELD_NUMBER = 2;
  /**
   * 0 means both the default and "unset"; writeTo skips it.
   */
  private long step_;
  /**
   * <pre>
   * The step (run) of the model at which the event happens. In the context
   * of non-session-based (e.g., eager) models: a global step incremented
   * on a per-train-op basis.
   * </pre>
   *
   * <code>int64 step = 2;</code>
   * @return The step.
   */
  public long getStep() {
    return step_;
  }

  public static final int DEBUG_METADATA_FIELD_NUMBER = 3;
  /**
   * <pre>
   * Stores data useful for the interpretation of the fields of this proto
   * throughout the lifetime of the debugged TensorFlow program. Used only
   * for the first DebugEvent in the file.
   * </pre>
   *
   * <code>.tensorflow.DebugMetadata debug_metadata = 3;</code>
   * @return Whether the debugMetadata field is set.
   */
  @java.lang.Override
  public boolean hasDebugMetadata() {
    // Only one member can be set at a time, so at most one has-method returns true.
    return whatCase_ == 3;
  }
  /**
   * <pre>
   * Stores data useful for the interpretation of the fields of this proto
   * throughout the lifetime of the debugged TensorFlow program. Used only
   * for the first DebugEvent in the file.
   * </pre>
   *
   * <code>.tensorflow.DebugMetadata debug_metadata = 3;</code>
   * @return The debugMetadata.
   */
  @java.lang.Override
  public DebugMetadata getDebugMetadata() {
    // Never returns null. When another member or no member is set, the shared default instance
    // comes back. Use hasDebugMetadata to tell "unset" apart from "set to an empty message".
    if (whatCase_ == 3) {
       return (DebugMetadata) what_;
    }
    return DebugMetadata.getDefaultInstance();
  }
  /**
   * <pre>
   * Stores data useful for the interpretation of the fields of this proto
   * throughout the lifetime of the debugged TensorFlow program. Used only
   * for the first DebugEvent in the file.
   * </pre>
   *
   * <code>.tensorflow.DebugMetadata debug_metadata = 3;</code>
   */
  @java.lang.Override
  public DebugMetadataOrBuilder getDebugMetadataOrBuilder() {
    // On the built message this is the same object that getDebugMetadata returns.
    if (whatCase_ == 3) {
       return (DebugMetadata) what_;
    }
    return DebugMetadata.getDefaultInstance();
  }

  public static final int SOURCE_FILE_FIELD_NUMBER = 4;
  /**
   * <pre>
   * The content of a source file.
   * </pre>
   *
   * <code>.tensorflow.SourceFile source_file = 4;</code>
   * @return Whether the sourceFile field is set.
   */
  @java.lang.Override
  public boolean hasSourceFile() {
    return whatCase_ == 4;
  }
  /**
   * <pre>
   * The content of a source file.
   * </pre>
   *
   * <code>.tensorflow.SourceFile source_file = 4;</code>
   * @return The sourceFile.
   */
  @java.lang.Override
  public SourceFile getSourceFile() {
    // Returns the default instance, never null, unless source_file is the active member.
    if (whatCase_ == 4) {
       return (SourceFile) what_;
    }
    return SourceFile.getDefaultInstance();
  }
  /**
   * <pre>
   * The content of a source file.
   * </pre>
   *
   * <code>.tensorflow.SourceFile source_file = 4;</code>
   */
  @java.lang.Override
  public SourceFileOrBuilder getSourceFileOrBuilder() {
    if (whatCase_ == 4) {
       return (SourceFile) what_;
    }
    return SourceFile.getDefaultInstance();
  }

  public static final int STACK_FRAME_WITH_ID_FIELD_NUMBER = 6;
  /**
   * <pre>
   * A stack frame (filename, line number and column number, function name and
   * code string) with ID.
   * </pre>
   *
   * <code>.tensorflow.StackFrameWithId stack_frame_with_id = 6;</code>
   * @return Whether the stackFrameWithId field is set.
   */
  @java.lang.Override
  public boolean hasStackFrameWithId() {
    return whatCase_ == 6;
  }
  /**
   * <pre>
   * A stack frame (filename, line number and column number, function name and
   * code string) with ID.
   * </pre>
   *
   * <code>.tensorflow.StackFrameWithId stack_frame_with_id = 6;</code>
   * @return The stackFrameWithId.
   */
  @java.lang.Override
  public StackFrameWithId getStackFrameWithId() {
    // Returns the default instance, never null, unless stack_frame_with_id is the active member.
    if (whatCase_ == 6) {
       return (StackFrameWithId) what_;
    }
    return StackFrameWithId.getDefaultInstance();
  }
  /**
   * <pre>
   * A stack frame (filename, line number and column number, function name and
   * code string) with ID.
   * </pre>
   *
   * <code>.tensorflow.StackFrameWithId stack_frame_with_id = 6;</code>
   */
  @java.lang.Override
  public StackFrameWithIdOrBuilder getStackFrameWithIdOrBuilder() {
    if (whatCase_ == 6) {
       return (StackFrameWithId) what_;
    }
    return StackFrameWithId.getDefaultInstance();
  }

  public static final int GRAPH_OP_CREATION_FIELD_NUMBER = 7;
  /**
   * <pre>
   * A graph op creation event.
   * </pre>
   *
   * <code>.tensorflow.GraphOpCreation graph_op_creation = 7;</code>
   * @return Whether the graphOpCreation field is set.
   */
  @java.lang.Override
  public boolean hasGraphOpCreation() {
    return whatCase_ == 7;
  }
  /**
   * <pre>
   * A graph op creation event.
   * </pre>
   *
   * <code>.tensorflow.GraphOpCreation graph_op_creation = 7;</code>
   * @return The graphOpCreation.
   */
  @java.lang.Override
  public GraphOpCreation getGraphOpCreation() {
    // Returns the default instance, never null, unless graph_op_creation is the active member.
    if (whatCase_ == 7) {
       return (GraphOpCreation) what_;
    }
    return GraphOpCreation.getDefaultInstance();
  }
  /**
   * <pre>
   * A graph op creation event.
   * </pre>
   *
   * <code>.tensorflow.GraphOpCreation graph_op_creation = 7;</code>
   */
  @java.lang.Override
  public GraphOpCreationOrBuilder getGraphOpCreationOrBuilder() {
    if (whatCase_ == 7) {
       return (GraphOpCreation) what_;
    }
    return GraphOpCreation.getDefaultInstance();
  }

  public static final int DEBUGGED_GRAPH_FIELD_NUMBER = 8;
  /**
   * <pre>
   * A debugged graph.
   * </pre>
   *
   * <code>.tensorflow.DebuggedGraph debugged_graph = 8;</code>
   * @return Whether the debuggedGraph field is set.
   */
  @java.lang.Override
  public boolean hasDebuggedGraph() {
    return whatCase_ == 8;
  }
  /**
   * <pre>
   * A debugged graph.
   * </pre>
   *
   * <code>.tensorflow.DebuggedGraph debugged_graph = 8;</code>
   * @return The debuggedGraph.
   */
  @java.lang.Override
  public DebuggedGraph getDebuggedGraph() {
    // Returns the default instance, never null, unless debugged_graph is the active member.
    if (whatCase_ == 8) {
       return (DebuggedGraph) what_;
    }
    return DebuggedGraph.getDefaultInstance();
  }
  /**
   * <pre>
   * A debugged graph.
   * </pre>
   *
   * <code>.tensorflow.DebuggedGraph debugged_graph = 8;</code>
   */
  @java.lang.Override
  public DebuggedGraphOrBuilder getDebuggedGraphOrBuilder() {
    if (whatCase_ == 8) {
       return (DebuggedGraph) what_;
    }
    return DebuggedGraph.getDefaultInstance();
  }

  public static final int EXECUTION_FIELD_NUMBER = 9;
  /**
   * <pre>
   * Data relating to the eager execution of an op or a Graph.
   * For a op that generates N output tensors (N >= 0), only one
   * Execution proto will be used to describe the execution event.
   * </pre>
   *
   * <code>.tensorflow.Execution execution = 9;</code>
   * @return Whether the execution field is set.
   */
  @java.lang.Override
  public boolean hasExecution() {
    return whatCase_ == 9;
  }
  /**
   * <pre>
   * Data relating to the eager execution of an op or a Graph.
   * For a op that generates N output tensors (N >= 0), only one
   * Execution proto will be used to describe the execution event.
   * </pre>
   *
   * <code>.tensorflow.Execution execution = 9;</code>
   * @return The execution.
   */
  @java.lang.Override
  public Execution getExecution() {
    // Returns the default instance, never null, unless execution is the active member.
    if (whatCase_ == 9) {
       return (Execution) what_;
    }
    return Execution.getDefaultInstance();
  }
  /**
   * <pre>
   * Data relating to the eager execution of an op or a Graph.
   * For a op that generates N output tensors (N >= 0), only one
   * Execution proto will be used to describe the execution event.
   * </pre>
   *
   * <code>.tensorflow.Execution execution = 9;</code>
   */
  @java.lang.Override
  public ExecutionOrBuilder getExecutionOrBuilder() {
    if (whatCase_ == 9) {
       return (Execution) what_;
    }
    return Execution.getDefaultInstance();
  }

  public static final int GRAPH_EXECUTION_TRACE_FIELD_NUMBER = 10;
  /**
   * <pre>
   * Data relating to the execution of an intra-graph tensor.
   * Graph-execution-related tensors include the output tensors of individual
   * ops in graphs, their corresponding canonical debug tensors names and
   * debug op types, debug URLs, and numeric summaries based on their contents.
   * </pre>
   *
   * <code>.tensorflow.GraphExecutionTrace graph_execution_trace = 10;</code>
   * @return Whether the graphExecutionTrace field is set.
   */
  @java.lang.Override
  public boolean hasGraphExecutionTrace() {
    return whatCase_ == 10;
  }
  /**
   * <pre>
   * Data relating to the execution of an intra-graph tensor.
   * Graph-execution-related tensors include the output tensors of individual
   * ops in graphs, their corresponding canonical debug tensors names and
   * debug op types, debug URLs, and numeric summaries based on their contents.
   * </pre>
   *
   * <code>.tensorflow.GraphExecutionTrace graph_execution_trace = 10;</code>
   * @return The graphExecutionTrace.
   */
  @java.lang.Override
  public GraphExecutionTrace getGraphExecutionTrace() {
    // Returns the default instance, never null, unless graph_execution_trace is the active member.
    if (whatCase_ == 10) {
       return (GraphExecutionTrace) what_;
    }
    return GraphExecutionTrace.getDefaultInstance();
  }
  /**
   * <pre>
   * Data relating to the execution of an intra-graph tensor.
   * Graph-execution-related tensors include the output tensors of individual
   * ops in graphs, their corresponding canonical debug tensors names and
   * debug op types, debug URLs, and numeric summaries based on their contents.
   * </pre>
   *
   * <code>.tensorflow.GraphExecutionTrace graph_execution_trace = 10;</code>
   */
  @java.lang.Override
  public GraphExecutionTraceOrBuilder getGraphExecutionTraceOrBuilder() {
    if (whatCase_ == 10) {
       return (GraphExecutionTrace) what_;
    }
    return GraphExecutionTrace.getDefaultInstance();
  }

  public static final int GRAPH_ID_FIELD_NUMBER = 11;
  /**
   * <pre>
   * Reference to a debugged graph.
   * </pre>
   *
   * <code>string graph_id = 11;</code>
   * @return The graphId.
   */
  public java.lang.String getGraphId() {
    // With another member active, or none, the result is "" rather than null. Compare
    // getWhatCase() with GRAPH_ID to tell an unset id from an empty one.
    Object ref = "";
    if (whatCase_ == 11) {
      ref = what_;
    }
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      // what_ can hold a ByteString, for example after getGraphIdBytes or a builder's
      // setGraphIdBytes. It is decoded here, and the String is stored back so the next call skips
      // decoding.
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (whatCase_ == 11) {
        what_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * Reference to a debugged graph.
   * </pre>
   *
   * <code>string graph_id = 11;</code>
   * @return The bytes for graphId.
   */
  public com.google.protobuf.ByteString
      getGraphIdBytes() {
    // This is the opposite cache. The String form is encoded once and the ByteString is kept.
    // Alternating calls to getGraphId and getGraphIdBytes convert back and forth each time.
    Object ref = "";
    if (whatCase_ == 11) {
      ref = what_;
    }
    // When graph_id is not set, ref is "", and a fresh empty ByteString is returned without
    // touching what_.
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      if (whatCase_ == 11) {
        what_ = b;
      }
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int DEBUGGED_DEVICE_FIELD_NUMBER = 12;
  /**
   * <pre>
   * The device on which the tensors are being debugged.
   * </pre>
   *
   * <code>.tensorflow.DebuggedDevice debugged_device = 12;</code>
   * @return Whether the debuggedDevice field is set.
   */
  @java.lang.Override
  public boolean hasDebuggedDevice() {
    return whatCase_ == 12;
  }
  /**
   * <pre>
   * The device on which the tensors are being debugged.
   * </pre>
   *
   * <code>.tensorflow.DebuggedDevice debugged_device = 12;</code>
   * @return The debuggedDevice.
   */
  @java.lang.Override
  public DebuggedDevice getDebuggedDevice() {
    // Returns the default instance, never null, unless debugged_device is the active member.
    if (whatCase_ == 12) {
       return (DebuggedDevice) what_;
    }
    return DebuggedDevice.getDefaultInstance();
  }
  /**
   * <pre>
   * The device on which the tensors are being debugged.
   * </pre>
   *
   * <code>.tensorflow.DebuggedDevice debugged_device = 12;</code>
   */
  @java.lang.Override
  public DebuggedDeviceOrBuilder getDebuggedDeviceOrBuilder() {
    if (whatCase_ == 12) {
       return (DebuggedDevice) what_;
    }
    return DebuggedDevice.getDefaultInstance();
  }

  /**
   * -1 means not yet computed, 0 means false, 1 means true. This type has no required fields, so
   * the first call stores 1 and every call returns true.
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
   * Set fields are written in ascending field-number order, then unknown fields. When this event
   * is nested, its length prefix comes from getSerializedSize. That method must therefore skip and
   * include exactly the same fields as this one.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // -0.0 == 0D is true, so a negative-zero wall time is not written and reads back as +0.0. NaN
    // compares unequal to 0D and is written.
    if (wallTime_ != 0D) {
      output.writeDouble(1, wallTime_);
    }
    if (step_ != 0L) {
      output.writeInt64(2, step_);
    }
    // Only the active member is written, so at most one of fields 3 to 12 appears in the output.
    if (whatCase_ == 3) {
      output.writeMessage(3, (DebugMetadata) what_);
    }
    if (whatCase_ == 4) {
      output.writeMessage(4, (SourceFile) what_);
    }
    if (whatCase_ == 6) {
      output.writeMessage(6, (StackFrameWithId) what_);
    }
    if (whatCase_ == 7) {
      output.writeMessage(7, (GraphOpCreation) what_);
    }
    if (whatCase_ == 8) {
      output.writeMessage(8, (DebuggedGraph) what_);
    }
    if (whatCase_ == 9) {
      output.writeMessage(9, (Execution) what_);
    }
    if (whatCase_ == 10) {
      output.writeMessage(10, (GraphExecutionTrace) what_);
    }
    if (whatCase_ == 11) {
      // writeString accepts what_ in either stored form, String or ByteString.
      com.google.protobuf.GeneratedMessageV3.writeString(output, 11, what_);
    }
    if (whatCase_ == 12) {
      output.writeMessage(12, (DebuggedDevice) what_);
    }
    // Unknown fields captured at parse time are written back unchanged after the known ones.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed. The message does not change after construction, so the first
    // result is reused.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // The zero tests here must match writeTo, or the size disagrees with the bytes written.
    // Example: wall_time 1.5 alone adds 9 bytes, 1 tag byte plus 8 for the double.
    if (wallTime_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(1, wallTime_);
    }
    // int64 is a varint, so the size depends on the value. Step 1 adds 2 bytes: tag plus one. Any
    // negative step adds 11, because negatives are sign-extended to ten varint bytes.
    if (step_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, step_);
    }
    // Adds the tag, the length prefix and the nested message's own size.
    if (whatCase_ == 3) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, (DebugMetadata) what_);
    }
    if (whatCase_ == 4) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, (SourceFile) what_);
    }
    if (whatCase_ == 6) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, (StackFrameWithId) what_);
    }
    if (whatCase_ == 7) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, (GraphOpCreation) what_);
    }
    if (whatCase_ == 8) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, (DebuggedGraph) what_);
    }
    if (whatCase_ == 9) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(9, (Execution) what_);
    }
    if (whatCase_ == 10) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(10, (GraphExecutionTrace) what_);
    }
    if (whatCase_ == 11) {
      // Sizes whichever form what_ currently holds; both forms give the same UTF-8 byte count.
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(11, what_);
    }
    if (whatCase_ == 12) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(12, (DebuggedDevice) what_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects that are not a DebugEvent fall back to the superclass comparison.
    if (!(obj instanceof DebugEvent)) {
      return super.equals(obj);
    }
    DebugEvent other = (DebugEvent) obj;

    // doubleToLongBits makes NaN equal to NaN and makes 0.0 differ from -0.0, unlike ==. These are
    // the same bits that hashCode mixes in.
    if (java.lang.Double.doubleToLongBits(getWallTime())
        != java.lang.Double.doubleToLongBits(
            other.getWallTime())) return false;
    if (getStep()
        != other.getStep()) return false;
    // Events with different members, or with one member set and none on the other side, are
    // unequal before any contents are compared.
    if (!getWhatCase().equals(other.getWhatCase())) return false;
    // Only the active member is compared. With case 0 neither side has a member, and nothing more
    // is checked here.
    switch (whatCase_) {
      case 3:
        if (!getDebugMetadata()
            .equals(other.getDebugMetadata())) return false;
        break;
      case 4:
        if (!getSourceFile()
            .equals(other.getSourceFile())) return false;
        break;
      case 6:
        if (!getStackFrameWithId()
            .equals(other.getStackFrameWithId())) return false;
        break;
      case 7:
        if (!getGraphOpCreation()
            .equals(other.getGraphOpCreation())) return false;
        break;
      case 8:
        if (!getDebuggedGraph()
            .equals(other.getDebuggedGraph())) return false;
        break;
      case 9:
        if (!getExecution()
            .equals(other.getExecution())) return false;
        break;
      case 10:
        if (!getGraphExecutionTrace()
            .equals(other.getGraphExecutionTrace())) return false;
        break;
      // getGraphId decodes either stored form. An id held as a String therefore equals one held as
      // a ByteString with the same text.
      case 11:
        if (!getGraphId()
            .equals(other.getGraphId())) return false;
        break;
      case 12:
        if (!getDebuggedDevice()
            .equals(other.getDebuggedDevice())) return false;
        break;
      case 0:
      default:
    }
    // Unknown fields count. Two events with equal known fields but different unrecognized data are
    // unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 doubles as "not computed", so an event whose hash works out to 0 is rehashed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its field number (times 37) and then its value (times 53), so the same
    // nested value under a different member hashes differently. wall_time and step are mixed in
    // even when zero.
    int hash = 41;
    // The descriptor hash keeps types with identical field layouts apart.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + WALL_TIME_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getWallTime()));
    hash = (37 * hash) + STEP_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getStep());
    switch (whatCase_) {
      case 3:
        hash = (37 * hash) + DEBUG_METADATA_FIELD_NUMBER;
        hash = (53 * hash) + getDebugMetadata().hashCode();
        break;
      case 4:
        hash = (37 * hash) + SOURCE_FILE_FIELD_NUMBER;
        hash = (53 * hash) + getSourceFile().hashCode();
        break;
      case 6:
        hash = (37 * hash) + STACK_FRAME_WITH_ID_FIELD_NUMBER;
        hash = (53 * hash) + getStackFrameWithId().hashCode();
        break;
      case 7:
        hash = (37 * hash) + GRAPH_OP_CREATION_FIELD_NUMBER;
        hash = (53 * hash) + getGraphOpCreation().hashCode();
        break;
      case 8:
        hash = (37 * hash) + DEBUGGED_GRAPH_FIELD_NUMBER;
        hash = (53 * hash) + getDebuggedGraph().hashCode();
        break;
      case 9:
        hash = (37 * hash) + EXECUTION_FIELD_NUMBER;
        hash = (53 * hash) + getExecution().hashCode();
        break;
      case 10:
        hash = (37 * hash) + GRAPH_EXECUTION_TRACE_FIELD_NUMBER;
        hash = (53 * hash) + getGraphExecutionTrace().hashCode();
        break;
      // Hashes the decoded String, so both storage forms give the same hash, matching equals.
      case 11:
        hash = (37 * hash) + GRAPH_ID_FIELD_NUMBER;
        hash = (53 * hash) + getGraphId().hashCode();
        break;
      case 12:
        hash = (37 * hash) + DEBUGGED_DEVICE_FIELD_NUMBER;
        hash = (53 * hash) + getDebuggedDevice().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom variant goes through PARSER, which runs the parsing constructor above.
   */
  public static DebugEvent parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DebugEvent parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DebugEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DebugEvent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DebugEvent parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DebugEvent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream variants let read failures propagate as IOException instead of only the protocol
   * exception.
   */
  public static DebugEvent parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static DebugEvent parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then parses only that many bytes, so several events can
   * be read back to back from one stream.
   */
  public static DebugEvent parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static DebugEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static DebugEvent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static DebugEvent parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * The default instance has nothing to copy, so this yields an empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts empty and merges prototype in, so the builder holds prototype's set fields and unknown
   * fields.
   */
  public static Builder newBuilder(DebugEvent prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // Skips the merge for the default instance, which has nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes through onChanged to the enclosing builder that
    // owns it.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Proto used in the register/dump/read methods of DebugEventsWriter, which
   * intermediates the storage of debugger events.
   * Next ID:13
   * </pre>
   *
   * Protobuf type {@code tensorflow.DebugEvent}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:tensorflow.DebugEvent)
      DebugEventOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return DebugEventProtos.internal_static_tensorflow_DebugEvent_descriptor;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DebugEventProtos.internal_static_tensorflow_DebugEvent_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DebugEvent.class, Builder.class);
    }

    // Construct using org.tensorflow.proto.util.DebugEvent.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @java.lang.Override
    public Builder clear() {
      // super.clear resets the unknown fields. With the zeros and null set here, a cleared builder
      // builds an event equal to the default instance.
      super.clear();
      wallTime_ = 0D;

      step_ = 0L;

      whatCase_ = 0;
      what_ = null;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return DebugEventProtos.internal_static_tensorflow_DebugEvent_descriptor;
    }

    @java.lang.Override
    public DebugEvent getDefaultInstanceForType() {
      return DebugEvent.getDefaultInstance();
    }

    @java.lang.Override
    public DebugEvent build() {
      // isInitialized is always true for this type, so this never throws and gives the same result
      // as buildPartial.
      DebugEvent result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public DebugEvent buildPartial() {
      DebugEvent result = new DebugEvent(this);
      result.wallTime_ = wallTime_;
      result.step_ = step_;
      // Only the active member is copied. Field builders of inactive members are not read and do
      // not reach the result.
      if (whatCase_ == 3) {
        // Without a field builder, what_ already holds a built message, so sharing the reference
        // is enough.
        if (debugMetadataBuilder_ == null) {
          result.what_ = what_;
        } else {
          // With a field builder the value lives there and what_ is null, so it has to be built.
          result.what_ = debugMetadataBuilder_.build();
        }
      }
      if (whatCase_ == 4) {
        if (sourceFileBuilder_ == null) {
          result.what_ = what_;
        } else {
          result.what_ = sourceFileBuilder_.build();
        }
      }
      if (whatCase_ == 6) {
        if (stackFrameWithIdBuilder_ == null) {
          result.what_ = what_;
        } else {
          result.what_ = stackFrameWithIdBuilder_.build();
        }
      }
      if (whatCase_ == 7) {
        if (graphOpCreationBuilder_ == null) {
          result.what_ = what_;
        } else {
          result.what_ = graphOpCreationBuilder_.build();
        }
      }
      if (whatCase_ == 8) {
        if (debuggedGraphBuilder_ == null) {
          result.what_ = what_;
        } else {
          result.what_ = debuggedGraphBuilder_.build();
        }
      }
      if (whatCase_ == 9) {
        if (executionBuilder_ == null) {
          result.what_ = what_;
        } else {
          result.what_ = executionBuilder_.build();
        }
      }
      if (whatCase_ == 10) {
        if (graphExecutionTraceBuilder_ == null) {
          result.what_ = what_;
        } else {
          result.what_ = graphExecutionTraceBuilder_.build();
        }
      }
      // graph_id passes on in whichever form it currently has, String or ByteString.
      if (whatCase_ == 11) {
        result.what_ = what_;
      }
      if (whatCase_ == 12) {
        if (debuggedDeviceBuilder_ == null) {
          result.what_ = what_;
        } else {
          result.what_ = debuggedDeviceBuilder_.build();
        }
      }
      // Copied even when 0, so a builder with no member gives a result with no member.
      result.whatCase_ = whatCase_;
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Same-type input takes the typed merge below. Other messages go through the
      // descriptor-based merge of the superclass.
      if (other instanceof DebugEvent) {
        return mergeFrom((DebugEvent)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(DebugEvent other) {
      // Merging the default instance changes nothing, so the method returns at once without
      // calling onChanged.
      if (other == DebugEvent.getDefaultInstance()) return this;
      // Zero scalars cannot be told apart from unset and never overwrite a value already in this
      // builder. Example: merging step 0 onto a builder with step 7 keeps 7.
      if (other.getWallTime() != 0D) {
        setWallTime(other.getWallTime());
      }
      if (other.getStep() != 0L) {
        setStep(other.getStep());
      }
      // If both sides have the same message member, the nested messages are merged. If the members
      // differ, the incoming one replaces this builder's member.
      switch (other.getWhatCase()) {
        case DEBUG_METADATA: {
          mergeDebugMetadata(other.getDebugMetadata());
          break;
        }
        case SOURCE_FILE: {
          mergeSourceFile(other.getSourceFile());
          break;
        }
        case STACK_FRAME_WITH_ID: {
          mergeStackFrameWithId(other.getStackFrameWithId());
          break;
        }
        case GRAPH_OP_CREATION: {
          mergeGraphOpCreation(other.getGraphOpCreation());
          break;
        }
        case DEBUGGED_GRAPH: {
          mergeDebuggedGraph(other.getDebuggedGraph());
          break;
        }
        case EXECUTION: {
          mergeExecution(other.getExecution());
          break;
        }
        case GRAPH_EXECUTION_TRACE: {
          mergeGraphExecutionTrace(other.getGraphExecutionTrace());
          break;
        }
        // Strings are not merged. The id is copied in its stored form and replaces any member set
        // here.
        case GRAPH_ID: {
          whatCase_ = 11;
          what_ = other.what_;
          onChanged();
          break;
        }
        case DEBUGGED_DEVICE: {
          mergeDebuggedDevice(other.getDebuggedDevice());
          break;
        }
        case WHAT_NOT_SET: {
          break;
        }
      }
      // Unknown fields are merged into this builder's set, not substituted for it.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * No required fields, so a builder is always buildable.
     */
    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      DebugEvent parsedMessage = null;
      try {
        // The parsed data is merged into this builder's existing contents rather than replacing
        // them.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (DebugEvent) e.getUnfinishedMessage();
        // When the failure came from I/O, the underlying IOException is rethrown instead of the
        // wrapper.
        throw e.unwrapIOException();
      } finally {
        // This runs on failure too, so the builder keeps the fields read before the error while
        // the exception still propagates.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Same oneof invariant as the message, with one addition. Once a message member has a field
     * builder and that member is active, its value lives in the field builder and what_ is null.
     */
    private int whatCase_ = 0;
    private java.lang.Object what_;
    public WhatCase
        getWhatCase() {
      return WhatCase.forNumber(
          whatCase_);
    }

    /**
     * Drops whichever member is set, of any type.
     */
    public Builder clearWhat() {
      whatCase_ = 0;
      what_ = null;
      onChanged();
      return this;
    }


    private double wallTime_ ;
    /**
     * <pre>
     * Timestamp of when the event is created.
     * </pre>
     *
     * <code>double wall_time = 1;</code>
     * @return The wallTime.
     */
    @java.lang.Override
    public double getWallTime() {
      return wallTime_;
    }
    /**
     * <pre>
     * Timestamp of when the event is created.
     * </pre>
     *
     * <code>double wall_time = 1;</code>
     * @param value The wallTime to set.
     * @return This builder for chaining.
     */
    public Builder setWallTime(double value) {
      
      // Setting 0.0 has the same wire effect as clearing, because a zero wall time is never
      // serialized.
      wallTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Timestamp of when the event is created.
     * </pre>
     *
     * <code>double wall_time = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearWallTime() {
      
      wallTime_ = 0D;
      onChanged();
      return this;
    }

    private long step_ ;
    /**
     * <pre>
     * The step (run) of the model at which the event happens. In the context
     * of non-session-based (e.g., eager) models: a global step incremented
     * on a per-train-op basis.
     * </pre>
     *
     * <code>int64 step = 2;</code>
     * @return The step.
     */
    @java.lang.Override
    public long getStep() {
      return step_;
    }
    /**
     * <pre>
     * The step (run) of the model at which the event happens. In the context
     * of non-session-based (e.g., eager) models: a global step incremented
     * on a per-train-op basis.
     * </pre>
     *
     * <code>int64 step = 2;</code>
     * @param value The step to set.
     * @return This builder for chaining.
     */
    public Builder setStep(long value) {
      
      // Setting 0 has the same wire effect as clearing, because a zero step is never serialized.
      step_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The step (run) of the model at which the event happens. In the context
     * of non-session-based (e.g., eager) models: a global step incremented
     * on a per-train-op basis.
     * </pre>
     *
     * <code>int64 step = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearStep() {
      
      step_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Created only by getDebugMetadataFieldBuilder. Until then the debug_metadata value lives in
     * what_.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        DebugMetadata, DebugMetadata.Builder, DebugMetadataOrBuilder> debugMetadataBuilder_;
    /**
     * <pre>
     * Stores data useful for the interpretation of the fields of this proto
     * throughout the lifetime of the debugged TensorFlow program. Used only
     * for the first DebugEvent in the file.
     * </pre>
     *
     * <code>.tensorflow.DebugMetadata debug_metadata = 3;</code>
     * @return Whether the debugMetadata field is set.
     */
    @java.lang.Override
    public boolean hasDebugMetadata() {
      return whatCase_ == 3;
    }
    /**
     * <pre>
     * Stores data useful for the interpretation of the fields of this proto
     * throughout the lifetime of the debugged TensorFlow program. Used only
     * for the first DebugEvent in the file.
     * </pre>
     *
     * <code>.tensorflow.DebugMetadata debug_metadata = 3;</code>
     * @return The debugMetadata.
     */
    @java.lang.Override
    public DebugMetadata getDebugMetadata() {
      // Once the field builder exists it has to be consulted, because what_ is then null.
      if (debugMetadataBuilder_ == null) {
        if (whatCase_ == 3) {
          return (DebugMetadata) what_;
        }
        return DebugMetadata.getDefaultInstance();
      } else {
        if (whatCase_ == 3) {
          return debugMetadataBuilder_.getMessage();
        }
        return DebugMetadata.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Stores data useful for the interpretation of the fields of this proto
     * throughout the lifetime of the debugged TensorFlow program. Used only
     * for the first DebugEvent in the file.
     * </pre>
     *
     * <code>.tensorflow.DebugMetadata debug_metadata = 3;</code>
     */
    public Builder setDebugMetadata(DebugMetadata value) {
      // Setting any member replaces whichever member was set before, because whatCase_ is
      // overwritten below.
      if (debugMetadataBuilder_ == null) {
        // Null is rejected before any state changes.
        if (value == null) {
          throw new NullPointerException();
        }
        what_ = value;
        onChanged();
      } else {
        debugMetadataBuilder_.setMessage(value);
      }
      whatCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * Stores data useful for the interpretation of the fields of this proto
     * throughout the lifetime of the debugged TensorFlow program. Used only
     * for the first DebugEvent in the file.
     * </pre>
     *
     * <code>.tensorflow.DebugMetadata debug_metadata = 3;</code>
     */
    public Builder setDebugMetadata(
        DebugMetadata.Builder builderForValue) {
      if (debugMetadataBuilder_ == null) {
        // builderForValue is built at this point. Later edits to that builder do not reach this
        // event.
        what_ = builderForValue.build();
        onChanged();
      } else {
        debugMetadataBuilder_.setMessage(builderForValue.build());
      }
      whatCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * Stores data useful for the interpretation of the fields of this proto
     * throughout the lifetime of the debugged TensorFlow program. Used only
     * for the first DebugEvent in the file.
     * </pre>
     *
     * <code>.tensorflow.DebugMetadata debug_metadata = 3;</code>
     */
    public Builder mergeDebugMetadata(DebugMetadata value) {
      if (debugMetadataBuilder_ == null) {
        // Merges into a copy only when debug_metadata is already active with a non-default value.
        // The identity check avoids building when the current value is just the default instance.
        // Otherwise value is stored as given and replaces any other member.
        if (whatCase_ == 3 &&
            what_ != DebugMetadata.getDefaultInstance()) {
          what_ = DebugMetadata.newBuilder((DebugMetadata) what_)
              .mergeFrom(value).buildPartial();
        } else {
          what_ = value;
        }
        onChanged();
      } else {
        if (whatCase_ == 3) {
          debugMetadataBuilder_.mergeFrom(value);
        } else {
          debugMetadataBuilder_.setMessage(value);
        }
      }
      whatCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * Stores data useful for the interpretation of the fields of this proto
     * throughout the lifetime of the debugged TensorFlow program. Used only
     * for the first DebugEvent in the file.
     * </pre>
     *
     * <code>.tensorflow.DebugMetadata debug_metadata = 3;</code>
     */
    public Builder clearDebugMetadata() {
      // Acts only when debug_metadata is the active member. If a different member is set, it is
      // left alone.
      if (debugMetadataBuilder_ == null) {
        if (whatCase_ == 3) {
          whatCase_ = 0;
          what_ = null;
          onChanged();
        }
      } else {
        if (whatCase_ == 3) {
          whatCase_ = 0;
          what_ = null;
        }
        // The field builder is emptied even when another member is active.
        debugMetadataBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Stores data useful for the interpretation of the fields of this proto
     * throughout the lifetime of the debugged TensorFlow program. Used only
     * for the first DebugEvent in the file.
     * </pre>
     *
     * <code>.tensorflow.DebugMetadata debug_metadata = 3;</code>
     */
    public DebugMetadata.Builder getDebugMetadataBuilder() {
      // Switches the oneof to debug_metadata and discards any other member. The returned builder
      // is live, so its edits appear in the next build.
      return getDebugMetadataFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Stores data useful for the interpretation of the fields of this proto
     * throughout the lifetime of the debugged TensorFlow program. Used only
     * for the first DebugEvent in the file.
     * </pre>
     *
     * <code>.tensorflow.DebugMetadata debug_metadata = 3;</code>
     */
    @java.lang.Override
    public DebugMetadataOrBuilder getDebugMetadataOrBuilder() {
      // Returns the live field-builder view when one exists, so the caller sees later edits.
      if ((whatCase_ == 3) && (debugMetadataBuilder_ != null)) {
        return debugMetadataBuilder_.getMessageOrBuilder();
      } else {
        if (whatCase_ == 3) {
          return (DebugMetadata) what_;
        }
        return DebugMetadata.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Stores data useful for the interpretation of the fields of this proto
     * throughout the lifetime of the debugged TensorFlow program. Used only
     * for the first DebugEvent in the file.
     * </pre>
     *
     * <code>.tensorflow.DebugMetadata debug_metadata = 3;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        DebugMetadata, DebugMetadata.Builder, DebugMetadataOrBuilder>
        getDebugMetadataFieldBuilder() {
      // Seeds the field builder with the current value. If another member was active, it seeds
      // with the default instance, and that member is lost.
      if (debugMetadataBuilder_ == null) {
        if (!(whatCase_ == 3)) {
          what_ = DebugMetadata.getDefaultInstance();
        }
        debugMetadataBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            DebugMetadata, DebugMetadata.Builder, DebugMetadataOrBuilder>(
                (DebugMetadata) what_,
                getParentForChildren(),
                isClean());
        // Ownership moves to the field builder. what_ stays null while the builder exists and this
        // member is active.
        what_ = null;
      }
      whatCase_ = 3;
      // Calling this marks debug_metadata as set, even if the returned builder is never edited.
      onChanged();;
      return debugMetadataBuilder_;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        SourceFile, SourceFile.Builder, SourceFileOrBuilder> sourceFileBuilder_;
    /**
     * <pre>
     * The content of a source file.
     * </pre>
     *
     * <code>.tensorflow.SourceFile source_file = 4;</code>
     * @return Whether the sourceFile field is set.
     */
    @java.lang.Override
    public boolean hasSourceFile() {
      return whatCase_ == 4;
    }
    /**
     * <pre>
     * The content of a source file.
     * </pre>
     *
     * <code>.tensorflow.SourceFile source_file = 4;</code>
     * @return The sourceFile.
     */
    @java.lang.Override
    public SourceFile getSourceFile() {
      // Same storage rule as debug_metadata: the field builder, once created, holds the value, not
      // what_.
      if (sourceFileBuilder_ == null) {
        if (whatCase_ == 4) {
          return (SourceFile) what_;
        }
        return SourceFile.getDefaultInstance();
      } else {
        if (whatCase_ == 4) {
          return sourceFileBuilder_.getMessage();
        }
        return SourceFile.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The content of a source file.
     * </pre>
     *
     * <code>.tensorflow.SourceFile source_file = 4;</code>
     */
    public Builder setSourceFile(SourceFile value) {
      // Replaces any other member. Null is rejected before any state changes.
      if (sourceFileBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        what_ = value;
        onChanged();
      } else {
        sourceFileBuilder_.setMessage(value);
      }
      whatCase_ = 4;
      return this;
    }
    /**
     * <pre>
     * The content of a source file.
     * </pre>
     *
     * <code>.tensorflow.SourceFile source_file = 4;</code>
     */
    public Builder setSourceFile(
        SourceFile.Builder builderForValue) {
      if (sourceFileBuilder_ == null) {
        what_ = builderForValue.build();
        onChanged();
      } else {
        sourceFileBuilder_.setMessage(builderForValue.build());
      }
      whatCase_ = 4;
      return this;
    }
    /**
     * <pre>
     * The content of a source file.
     * </pre>
     *
     * <code>.tensorflow.SourceFile source_file = 4;</code>
     */
    public Builder mergeSourceFile(SourceFile value) {
      // Merges only onto an active, non-default source_file. Otherwise value replaces whatever
      // member was set.
      if (sourceFileBuilder_ == null) {
        if (whatCase_ == 4 &&
            what_ != SourceFile.getDefaultInstance()) {
          what_ = SourceFile.newBuilder((SourceFile) what_)
              .mergeFrom(value).buildPartial();
        } else {
          what_ = value;
        }
        onChanged();
      } else {
        if (whatCase_ == 4) {
          sourceFileBuilder_.mergeFrom(value);
        } else {
          sourceFileBuilder_.setMessage(value);
        }
      }
      whatCase_ = 4;
      return this;
    }
    /**
     * <pre>
     * The content of a source file.
     * </pre>
     *
     * <code>.tensorflow.SourceFile source_file = 4;</code>
     */
    public Builder clearSourceFile() {
      if (sourceFileBuilder_ == null) {
        if (whatCase_ == 4) {
          whatCase_ = 0;
          what_ = null;
          onChanged();
        }
      } else {
        if (whatCase_ == 4) {
          whatCase_ = 0;
          what_ = null;
        }
        sourceFileBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The content of a source file.
     * </pre>
     *
     * <code>.tensorflow.SourceFile source_file = 4;</code>
     */
    public SourceFile.Builder getSourceFileBuilder() {
      // Switches the oneof to source_file, discarding any other member, and returns a live
      // builder.
      return getSourceFileFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The content of a source file.
     * </pre>
     *
     * <code>.tensorflow.SourceFile source_file = 4;</code>
     */
    @java.lang.Override
    public SourceFileOrBuilder getSourceFileOrBuilder() {
      if ((whatCase_ == 4) && (sourceFileBuilder_ != null)) {
        return sourceFileBuilder_.getMessageOrBuilder();
      } else {
        if (whatCase_ == 4) {
          return (SourceFile) what_;
        }
        return SourceFile.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The content of a source file.
     * </pre>
     *
     * <code>.tensorflow.SourceFile source_file = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        SourceFile, SourceFile.Builder, SourceFileOrBuilder>
        getSourceFileFieldBuilder() {
      if (sourceFileBuilder_ == null) {
        // Seeds with the default instance when another member was active, dropping that member.
        if (!(whatCase_ == 4)) {
          what_ = SourceFile.getDefaultInstance();
        }
        sourceFileBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            SourceFile, SourceFile.Builder, SourceFileOrBuilder>(
                (SourceFile) what_,
                getParentForChildren(),
                isClean());
        what_ = null;
      }
      whatCase_ = 4;
      onChanged();;
      return sourceFileBuilder_;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        StackFrameWithId, StackFrameWithId.Builder, StackFrameWithIdOrBuilder> stackFrameWithIdBuilder_;
    /**
     * <pre>
     * A stack frame (filename, line number and column number, function name and
     * code string) with ID.
     * </pre>
     *
     * <code>.tensorflow.StackFrameWithId stack_frame_with_id = 6;</code>
     * @return Whether the stackFrameWithId field is set.
     */
    @java.lang.Override
    public boolean hasStackFrameWithId() {
      return whatCase_ == 6;
    }
    /**
     * <pre>
     * A stack frame (filename, line number and column number, function name and
     * code string) with ID.
     * </pre>
     *
     * <code>.tensorflow.StackFrameWithId stack_frame_with_id = 6;</code>
     * @return The stackFrameWithId.
     */
    @java.lang.Override
    public StackFrameWithId getStackFrameWithId() {
      if (stackFrameWithIdBuilder_ == null) {
        if (whatCase_ == 6) {
          return (StackFrameWithId) what_;
        }
        return StackFrameWithId.getDefaultInstance();
      } else {
        if (whatCase_ == 6) {
          return stackFrameWithIdBuilder_.getMessage();
        }
        return StackFrameWithId.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * A stack frame (filename, line number and column number, function name and
     * code string) with ID.
     * </pre>
     *
     * <code>.tensorflow.StackFrameWithId stack_frame_with_id = 6;</code>
     */
    public Builder setStackFrameWithId(StackFrameWithId value) {
      // Replaces any other member. Null is rejected before any state changes.
      if (stackFrameWithIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        what_ = value;
        onChanged();
      } else {
        stackFrameWithIdBuilder_.setMessage(value);
      }
      whatCase_ = 6;
      return this;
    }
    /**
     * <pre>
     * A stack frame (filename, line number and column number, function name and
     * code string) with ID.
     * </pre>
     *
     * <code>.tensorflow.StackFrameWithId stack_frame_with_id = 6;</code>
     */
    public Builder setStackFrameWithId(
        StackFrameWithId.Builder builderForValue) {
      if (stackFrameWithIdBuilder_ == null) {
        what_ = builderForValue.build();
        onChanged();
      } else {
        stackFrameWithIdBuilder_.setMessage(builderForValue.build());
      }
      whatCase_ = 6;
      return this;
    }
    /**
     * <pre>
     * A stack frame (filename, line number and column number, function name and
     * code string) with ID.
     * </pre>
     *
     * <code>.tensorflow.StackFrameWithId stack_frame_with_id = 6;</code>
     */
    public Builder mergeStackFrameWithId(StackFrameWithId value) {
      // Merges only onto an active, non-default stack_frame_with_id. Otherwise value replaces
      // whatever member was set.
      if (stackFrameWithIdBuilder_ == null) {
        if (whatCase_ == 6 &&
            what_ != StackFrameWithId.getDefaultInstance()) {
          what_ = StackFrameWithId.newBuilder((StackFrameWithId) what_)
              .mergeFrom(value).buildPartial();
        } else {
          what_ = value;
        }
        onChanged();
      } else {
        if (whatCase_ == 6) {
          stackFrameWithIdBuilder_.mergeFrom(value);
        } else {
          stackFrameWithIdBuilder_.setMessage(value);
        }
      }
      whatCase_ = 6;
      return this;
    }
    /**
     * <pre>
     * A stack frame (filename, line number and column number, function name and
     * code string) with ID.
     * </pre>
     *
     * <code>.tensorflow.StackFrameWithId stack_frame_with_id = 6;</code>
     */
    public Builder clearStackFrameWithId() {
      if (stackFrameWithIdBuilder_ == null) {
        if (whatCase_ == 6) {
          whatCase_ = 0;
          what_ = null;
          onChanged();
        }
      } else {
        if (whatCase_ == 6) {
          whatCase_ = 0;
          what_ = null;
        }
        stackFrameWithIdBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * A stack frame (filename, line number and column number, function name and
     * code string) with ID.
     * </pre>
     *
     * <code>.tensorflow.StackFrameWithId stack_frame_with_id = 6;</code>
     */
    public StackFrameWithId.Builder getStackFrameWithIdBuilder() {
      // Switches the oneof to stack_frame_with_id, discarding any other member, and returns a live
      // builder.
      return getStackFrameWithIdFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * A stack frame (filename, line number and column number, function name and
     * code string) with ID.
     * </pre>
     *
     * <code>.tensorflow.StackFrameWithId stack_frame_with_id = 6;</code>
     */
    @java.lang.Override
    public StackFrameWithIdOrBuilder getStackFrameWithIdOrBuilder() {
      if ((whatCase_ == 6) && (stackFrameWithIdBuilder_ != null)) {
        return stackFrameWithIdBuilder_.getMessageOrBuilder();
      } else {
        if (whatCase_ == 6) {
          return (StackFrameWithId) what_;
        }
        return StackFrameWithId.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * A stack frame (filename, line number and column number, function name and
     * code string) with ID.
     * </pre>
     *
     * <code>.tensorflow.StackFrameWithId stack_frame_with_id = 6;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StackFrameWithId, StackFrameWithId.Builder, StackFrameWithIdOrBuilder>
        getStackFrameWithIdFieldBuilder() {
      if (stackFrameWithIdBuilder_ == null) {
        if (!(whatCase_ == 6)) {
          what_ = StackFrameWithId.getDefaultInstance();
        }
        stackFrameWithIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StackFrameWithId, StackFrameWithId.Builder, StackFrameWithIdOrBuilder>(
                (StackFrameWithId) what_,
                getParentForChildren(),
                isClean());
        what_ = null;
      }
      whatCase_ = 6;
      onChanged();;
      return stackFrameWithIdBuilder_;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        GraphOpCreation, GraphOpCreation.Builder, GraphOpCreationOrBuilder> graphOpCreationBuilder_;
    /**
     * <pre>
     * A graph op creation event.
     * </pre>
     *
     * <code>.tensorflow.GraphOpCreation graph_op_creation = 7;</code>
     * @return Whether the graphOpCreation field is set.
     */
    @java.lang.Override
    public boolean hasGraphOpCreation() {
      return whatCase_ == 7;
    }
    /**
     * <pre>
     * A graph op creation event.
     * </pre>
     *
     * <code>.tensorflow.GraphOpCreation graph_op_creation = 7;</code>
     * @return The graphOpCreation.
     */
    @java.lang.Override
    public GraphOpCreation getGraphOpCreation() {
      if (graphOpCreationBuilder_ == null) {
        if (whatCase_ == 7) {
          return (GraphOpCreation) what_;
        }
        return GraphOpCreation.getDefaultInstance();
      } else {
        if (whatCase_ == 7) {
          return graphOpCreationBuilder_.getMessage();
        }
        return GraphOpCreation.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * A graph op creation event.
     * </pre>
     *
     * <code>.tensorflow.GraphOpCreation graph_op_creation = 7;</code>
     */
    public Builder setGraphOpCreation(GraphOpCreation value) {
      // Replaces any other member. Null is rejected before any state changes.
      if (graphOpCreationBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        what_ = value;
        onChanged();
      } else {
        graphOpCreationBuilder_.setMessage(value);
      }
      whatCase_ = 7;
      return this;
    }
    /**
     * <pre>
     * A graph op creation event.
     * </pre>
     *
     * <code>.tensorflow.GraphOpCreation graph_op_creation = 7;</code>
     */
    public Builder setGraphOpCreation(
        GraphOpCreation.Builder builderForValue) {
      if (graphOpCreationBuilder_ == null) {
        what_ = builderForValue.build();
        onChanged();
      } else {
        graphOpCreationBuilder_.setMessage(builderForValue.build());
      }
      whatCase_ = 7;
      return this;
    }
    /**
     * <pre>
     * A graph op creation event.
     * </pre>
     *
     * <code>.tensorflow.GraphOpCreation graph_op_creation = 7;</code>
     */
    public Builder mergeGraphOpCreation(GraphOpCreation value) {
      // Merges only onto an active, non-default graph_op_creation. Otherwise value replaces
      // whatever member was set.
      if (graphOpCreationBuilder_ == null) {
        if (whatCase_ == 7 &&
            what_ != GraphOpCreation.getDefaultInstance()) {
          what_ = GraphOpCreation.newBuilder((GraphOpCreation) what_)
              .mergeFrom(value).buildPartial();
        } else {
          what_ = value;
        }
        onChanged();
      } else {
        if (whatCase_ == 7) {
          graphOpCreationBuilder_.mergeFrom(value);
        } else {
          graphOpCreationBuilder_.setMessage(value);
        }
      }
      whatCase_ = 7;
      return this;
    }
    /**
     * <pre>
     * A graph op creation event.
     * </pre>
     *
     * <code>.tensorflow.GraphOpCreation graph_op_creation = 7;</code>
     */
    public Builder clearGraphOpCreation() {
      if (graphOpCreationBuilder_ == null) {
        if (whatCase_ == 7) {
          whatCase_ = 0;
          what_ = null;
          onChanged();
        }
      } else {
        if (whatCase_ == 7) {
          whatCase_ = 0;
          what_ = null;
        }
        graphOpCreationBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * A graph op creation event.
     * </pre>
     *
     * <code>.tensorflow.GraphOpCreation graph_op_creation = 7;</code>
     */
    public GraphOpCreation.Builder getGraphOpCreationBuilder() {
      // Switches the oneof to graph_op_creation, discarding any other member, and returns a live
      // builder.
      return getGraphOpCreationFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * A graph op creation event.
     * </pre>
     *
     * <code>.tensorflow.GraphOpCreation graph_op_creation = 7;</code>
     */
    @java.lang.Override
    public GraphOpCreationOrBuilder getGraphOpCreationOrBuilder() {
      if ((whatCase_ == 7) && (graphOpCreationBuilder_ != null)) {
        return graphOpCreationBuilder_.getMessageOrBuilder();
      } else {
        if (whatCase_ == 7) {
          return (GraphOpCreation) what_;
        }
        return GraphOpCreation.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * A graph op creation event.
     * </pre>
     *
     * <code>.tensorflow.GraphOpCreation graph_op_creation = 7;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        GraphOpCreation, GraphOpCreation.Builder, GraphOpCreationOrBuilder>
        getGraphOpCreationFieldBuilder() {
      if (graphOpCreationBuilder_ == null) {
        if (!(whatCase_ == 7)) {
          what_ = GraphOpCreation.getDefaultInstance();
        }
        graphOpCreationBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            GraphOpCreation, GraphOpCreation.Builder, GraphOpCreationOrBuilder>(
                (GraphOpCreation) what_,
                getParentForChildren(),
                isClean());
        what_ = null;
      }
      whatCase_ = 7;
      onChanged();;
      return graphOpCreationBuilder_;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        DebuggedGraph, DebuggedGraph.Builder, DebuggedGraphOrBuilder> debuggedGraphBuilder_;
    /**
     * <pre>
     * A debugged graph.
     * </pre>
     *
     * <code>.tensorflow.DebuggedGraph debugged_graph = 8;</code>
     * @return Whether the debuggedGraph field is set.
     */
    @java.lang.Override
    public boolean hasDebuggedGraph() {
      return whatCase_ == 8;
    }
    /**
     * <pre>
     * A debugged graph.
     * </pre>
     *
     * <code>.tensorflow.DebuggedGraph debugged_graph = 8;</code>
     * @return The debuggedGraph.
     */
    @java.lang.Override
    public DebuggedGraph getDebuggedGraph() {
      if (debuggedGraphBuilder_ == null) {
        if (whatCase_ == 8) {
          return (DebuggedGraph) what_;
        }
        return DebuggedGraph.getDefaultInstance();
      } else {
        if (whatCase_ == 8) {
          return debuggedGraphBuilder_.getMessage();
        }
        return DebuggedGraph.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * A debugged graph.
     * </pre>
     *
     * <code>.tensorflow.DebuggedGraph debugged_graph = 8;</code>
     */
    public Builder setDebuggedGraph(DebuggedGraph value) {
      // Replaces any other member. Null is rejected before any state changes.
      if (debuggedGraphBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        what_ = value;
        onChanged();
      } else {
        debuggedGraphBuilder_.setMessage(value);
      }
      whatCase_ = 8;
      return this;
    }
    /**
     * <pre>
     * A debugged graph.
     * </pre>
     *
     * <code>.tensorflow.DebuggedGraph debugged_graph = 8;</code>
     */
    public Builder setDebuggedGraph(
        DebuggedGraph.Builder builderForValue) {
      if (debuggedGraphBuilder_ == null) {
        what_ = builderForValue.build();
        onChanged();
      } else {
        debuggedGraphBuilder_.setMessage(builderForValue.build());
      }
      whatCase_ = 8;
      return this;
    }
    /**
     * <pre>
     * A debugged graph.
     * </pre>
     *
     * <code>.tensorflow.DebuggedGraph debugged_graph = 8;</code>
     */
    public Builder mergeDebuggedGraph(DebuggedGraph value) {
      // Merges only onto an active, non-default debugged_graph. Otherwise value replaces whatever
      // member was set.
      if (debuggedGraphBuilder_ == null) {
        if (whatCase_ == 8 &&
            what_ != DebuggedGraph.getDefaultInstance()) {
          what_ = DebuggedGraph.newBuilder((DebuggedGraph) what_)
              .mergeFrom(value).buildPartial();
        } else {
          what_ = value;
        }
        onChanged();
      } else {
        if (whatCase_ == 8) {
          debuggedGraphBuilder_.mergeFrom(value);
        } else {
          debuggedGraphBuilder_.setMessage(value);
        }
      }
      whatCase_ = 8;
      return this;
    }
    /**
     * <pre>
     * A debugged graph.
     * </pre>
     *
     * <code>.tensorflow.DebuggedGraph debugged_graph = 8;</code>
     */
    public Builder clearDebuggedGraph() {
      if (debuggedGraphBuilder_ == null) {
        if (whatCase_ == 8) {
          whatCase_ = 0;
          what_ = null;
          onChanged();
        }
      } else {
        if (whatCase_ == 8) {
          whatCase_ = 0;
          what_ = null;
        }
        debuggedGraphBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * A debugged graph.
     * </pre>
     *
     * <code>.tensorflow.DebuggedGraph debugged_graph = 8;</code>
     */
    public DebuggedGraph.Builder getDebuggedGraphBuilder() {
      // Switches the oneof to debugged_graph, discarding any other member, and returns a live
      // builder.
      return getDebuggedGraphFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * A debugged graph.
     * </pre>
     *
     * <code>.tensorflow.DebuggedGraph debugged_graph = 8;</code>
     */
    @java.lang.Override
    public DebuggedGraphOrBuilder getDebuggedGraphOrBuilder() {
      if ((whatCase_ == 8) && (debuggedGraphBuilder_ != null)) {
        return debuggedGraphBuilder_.getMessageOrBuilder();
      } else {
        if (whatCase_ == 8) {
          return (DebuggedGraph) what_;
        }
        return DebuggedGraph.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * A debugged graph.
     * </pre>
     *
     * <code>.tensorflow.DebuggedGraph debugged_graph = 8;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        DebuggedGraph, DebuggedGraph.Builder, DebuggedGraphOrBuilder>
        getDebuggedGraphFieldBuilder() {
      if (debuggedGraphBuilder_ == null) {
        if (!(whatCase_ == 8)) {
          what_ = DebuggedGraph.getDefaultInstance();
        }
        debuggedGraphBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            DebuggedGraph, DebuggedGraph.Builder, DebuggedGraphOrBuilder>(
                (DebuggedGraph) what_,
                getParentForChildren(),
                isClean());
        what_ = null;
      }
      whatCase_ = 8;
      onChanged();;
      return debuggedGraphBuilder_;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        Execution, Execution.Builder, ExecutionOrBuilder> executionBuilder_;
    /**
     * <pre>
     * Data relating to the eager execution of an op or a Graph.
     * For a op that generates N output tensors (N >= 0), only one
     * Execution proto will be used to describe the execution event.
     * </pre>
     *
     * <code>.tensorflow.Execution execution = 9;</code>
     * @return Whether the execution field is set.
     */
    @java.lang.Override
    public boolean hasExecution() {
      return whatCase_ == 9;
    }
    /**
     * <pre>
     * Data relating to the eager execution of an op or a Graph.
     * For a op that generates N output tensors (N >= 0), only one
     * Execution proto will be used to describe the execution event.
     * </pre>
     *
     * <code>.tensorflow.Execution execution = 9;</code>
     * @return The execution.
     */
    @java.lang.Override
    public Execution getExecution() {
      if (executionBuilder_ == null) {
        if (whatCase_ == 9) {
          return (Execution) what_;
        }
        return Execution.getDefaultInstance();
      } else {
        if (whatCase_ == 9) {
          return executionBuilder_.getMessage();
        }
        return Execution.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Data relating to the eager execution of an op or a Graph.
     * For a op that generates N output tensors (N >= 0), only one
     * Execution proto will be used to describe the execution event.
     * </pre>
     *
     * <code>.tensorflow.Execution execution = 9;</code>
     */
    public Builder setExecution(Execution value) {
      // Replaces any other member. Null is rejected before any state changes.
      if (executionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        what_ = value;
        onChanged();
      } else {
        executionBuilder_.setMessage(value);
      }
      whatCase_ = 9;
      return this;
    }
    /**
     * <pre>
     * Data relating to the eager execution of an op or a Graph.
     * For a op that generates N output tensors (N >= 0), only one
     * Execution proto will be used to describe the execution event.
     * </pre>
     *
     * <code>.tensorflow.Execution execution = 9;</code>
     */
    public Builder setExecution(
        Execution.Builder builderForValue) {
      if (executionBuilder_ == null) {
        what_ = builderForValue.build();
        onChanged();
      } else {
        executionBuilder_.setMessage(builderForValue.build());
      }
      whatCase_ = 9;
      return this;
    }
    /**
     * <pre>
     * Data relating to the eager execution of an op or a Graph.
     * For a op that generates N output tensors (N >= 0), only one
     * Execution proto will be used to describe the execution event.
     * </pre>
     *
     * <code>.tensorflow.Execution execution = 9;</code>
     */
    public Builder mergeExecution(Execution value) {
      // Merges only onto an active, non-default execution. Otherwise value replaces whatever
      // member was set.
      if (executionBuilder_ == null) {
        if (whatCase_ == 9 &&
            what_ != Execution.getDefaultInstance()) {
          what_ = Execution.newBuilder((Execution) what_)
              .mergeFrom(value).buildPartial();
        } else {
          what_ = value;
        }
        onChanged();
      } else {
        if (whatCase_ == 9) {
          executionBuilder_.mergeFrom(value);
        } else {
          executionBuilder_.setMessage(value);
        }
      }
      whatCase_ = 9;
      return this;
    }
    /**
     * <pre>
     * Data relating to the eager execution of an op or a Graph.
     * For a op that generates N output tensors (N >= 0), only one
     * Execution proto will be used to describe the execution event.
     * </pre>
     *
     * <code>.tensorflow.Execution execution = 9;</code>
     */
    public Builder clearExecution() {
      if (executionBuilder_ == null) {
        if (whatCase_ == 9) {
          whatCase_ = 0;
          what_ = null;
          onChanged();
        }
      } else {
        if (whatCase_ == 9) {
          whatCase_ = 0;
          what_ = null;
        }
        executionBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Data relating to the eager execution of an op or a Graph.
     * For a op that generates N output tensors (N >= 0), only one
     * Execution proto will be used to describe the execution event.
     * </pre>
     *
     * <code>.tensorflow.Execution execution = 9;</code>
     */
    public Execution.Builder getExecutionBuilder() {
      // Switches the oneof to execution, discarding any other member, and returns a live builder.
      return getExecutionFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Data relating to the eager execution of an op or a Graph.
     * For a op that generates N output tensors (N >= 0), only one
     * Execution proto will be used to describe the execution event.
     * </pre>
     *
     * <code>.tensorflow.Execution execution = 9;</code>
     */
    @java.lang.Override
    public ExecutionOrBuilder getExecutionOrBuilder() {
      if ((whatCase_ == 9) && (executionBuilder_ != null)) {
        return executionBuilder_.getMessageOrBuilder();
      } else {
        if (whatCase_ == 9) {
          return (Execution) what_;
        }
        return Execution.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Data relating to the eager execution of an op or a Graph.
     * For a op that generates N output tensors (N >= 0), only one
     * Execution proto will be used to describe the execution event.
     * </pre>
     *
     * <code>.tensorflow.Execution execution = 9;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Execution, Execution.Builder, ExecutionOrBuilder>
        getExecutionFieldBuilder() {
      if (executionBuilder_ == null) {
        if (!(whatCase_ == 9)) {
          what_ = Execution.getDefaultInstance();
        }
        executionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Execution, Execution.Builder, ExecutionOrBuilder>(
                (Execution) what_,
                getParentForChildren(),
                isClean());
        what_ = null;
      }
      whatCase_ = 9;
      onChanged();;
      return executionBuilder_;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        GraphExecutionTrace, GraphExecutionTrace.Builder, GraphExecutionTraceOrBuilder> graphExecutionTraceBuilder_;
    /**
     * <pre>
     * Data relating to the execution of an intra-graph tensor.
     * Graph-execution-related tensors include the output tensors of individual
     * ops in graphs, their corresponding canonical debug tensors names and
     * debug op types, debug URLs, and numeric summaries based on their contents.
     * </pre>
     *
     * <code>.tensorflow.GraphExecutionTrace graph_execution_trace = 10;</code>
     * @return Whether the graphExecutionTrace field is set.
     */
    @java.lang.Override
    public boolean hasGraphExecutionTrace() {
      return whatCase_ == 10;
    }
    /**
     * <pre>
     * Data relating to the execution of an intra-graph tensor.
     * Graph-execution-related tensors include the output tensors of individual
     * ops in graphs, their corresponding canonical debug tensors names and
     * debug op types, debug URLs, and numeric summaries based on their contents.
     * </pre>
     *
     * <code>.tensorflow.GraphExecutionTrace graph_execution_trace = 10;</code>
     * @return The graphExecutionTrace.
     */
    @java.lang.Override
    public GraphExecutionTrace getGraphExecutionTrace() {
      if (graphExecutionTraceBuilder_ == null) {
        if (whatCase_ == 10) {
          return (GraphExecutionTrace) what_;
        }
        return GraphExecutionTrace.getDefaultInstance();
      } else {
        if (whatCase_ == 10) {
          return graphExecutionTraceBuilder_.getMessage();
        }
        return GraphExecutionTrace.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Data relating to the execution of an intra-graph tensor.
     * Graph-execution-related tensors include the output tensors of individual
     * ops in graphs, their corresponding canonical debug tensors names and
     * debug op types, debug URLs, and numeric summaries based on their contents.
     * </pre>
     *
     * <code>.tensorflow.GraphExecutionTrace graph_execution_trace = 10;</code>
     */
    public Builder setGraphExecutionTrace(GraphExecutionTrace value) {
      // Replaces any other member. Null is rejected before any state changes.
      if (graphExecutionTraceBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        what_ = value;
        onChanged();
      } else {
        graphExecutionTraceBuilder_.setMessage(value);
      }
      whatCase_ = 10;
      return this;
    }
    /**
     * <pre>
     * Data relating to the execution of an intra-graph tensor.
     * Graph-execution-related tensors include the output tensors of individual
     * ops in graphs, their corresponding canonical debug tensors names and
     * debug op types, debug URLs, and numeric summaries based on their contents.
     * </pre>
     *
     * <code>.tensorflow.GraphExecutionTrace graph_execution_trace = 10;</code>
     */
    public Builder setGraphExecutionTrace(
        GraphExecutionTrace.Builder builderForValue) {
      if (graphExecutionTraceBuilder_ == null) {
        what_ = builderForValue.build();
        onChanged();
      } else {
        graphExecutionTraceBuilder_.setMessage(builderForValue.build());
      }
      whatCase_ = 10;
      return this;
    }
    /**
     * <pre>
     * Data relating to the execution of an intra-graph tensor.
     * Graph-execution-related tensors include the output tensors of individual
     * ops in graphs, their corresponding canonical debug tensors names and
     * debug op types, debug URLs, and numeric summaries based on their contents.
     * </pre>
     *
     * <code>.tensorflow.GraphExecutionTrace graph_execution_trace = 10;</code>
     */
    public Builder mergeGraphExecutionTrace(GraphExecutionTrace value) {
      // Merges only onto an active, non-default graph_execution_trace. Otherwise value replaces
      // whatever member was set.
      if (graphExecutionTraceBuilder_ == null) {
        if (whatCase_ == 10 &&
            what_ != GraphExecutionTrace.getDefaultInstance()) {
          what_ = GraphExecutionTrace.newBuilder((GraphExecutionTrace) what_)
              .mergeFrom(value).buildPartial();
        } else {
          what_ = value;
        }
        onChanged();
      } else {
        if (whatCase_ == 10) {
          graphExecutionTraceBuilder_.mergeFrom(value);
        } else {
          graphExecutionTraceBuilder_.setMessage(value);
        }
      }
      whatCase_ = 10;
      return this;
    }
    /**
     * <pre>
     * Data relating to the execution of an intra-graph tensor.
     * Graph-execution-related tensors include the output tensors of individual
     * ops in graphs, their corresponding canonical debug tensors names and
     * debug op types, debug URLs, and numeric summaries based on their contents.
     * </pre>
     *
     * <code>.tensorflow.GraphExecutionTrace graph_execution_trace = 10;</code>
     */
    public Builder clearGraphExecutionTrace() {
      if (graphExecutionTraceBuilder_ == null) {
        if (whatCase_ == 10) {
          whatCase_ = 0;
          what_ = null;
          onChanged();
        }
      } else {
        if (whatCase_ == 10) {
          whatCase_ = 0;
          what_ = null;
        }
        graphExecutionTraceBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Data relating to the execution of an intra-graph tensor.
     * Graph-execution-related tensors include the output tensors of individual
     * ops in graphs, their corresponding canonical debug tensors names and
     * debug op types, debug URLs, and numeric summaries based on their contents.
     * </pre>
     *
     * <code>.tensorflow.GraphExecutionTrace graph_execution_trace = 10;</code>
     */
    public GraphExecutionTrace.Builder getGraphExecutionTraceBuilder() {
      // Switches the oneof to graph_execution_trace, discarding any other member, and returns a
      // live builder.
      return getGraphExecutionTraceFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Data relating to the execution of an intra-graph tensor.
     * Graph-execution-related tensors include the output tensors of individual
     * ops in graphs, their corresponding canonical debug tensors names and
     * debug op types, debug URLs, and numeric summaries based on their contents.
     * </pre>
     *
     * <code>.tensorflow.GraphExecutionTrace graph_execution_trace = 10;</code>
     */
    @java.lang.Override
    public GraphExecutionTraceOrBuilder getGraphExecutionTraceOrBuilder() {
      if ((whatCase_ == 10) && (graphExecutionTraceBuilder_ != null)) {
        return graphExecutionTraceBuilder_.getMessageOrBuilder();
      } else {
        if (whatCase_ == 10) {
          return (GraphExecutionTrace) what_;
        }
        return GraphExecutionTrace.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Data relating to the execution of an intra-graph tensor.
     * Graph-execution-related tensors include the output tensors of individual
     * ops in graphs, their corresponding canonical debug tensors names and
     * debug op types, debug URLs, and numeric summaries based on their contents.
     * </pre>
     *
     * <code>.tensorflow.GraphExecutionTrace graph_execution_trace = 10;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        GraphExecutionTrace, GraphExecutionTrace.Builder, GraphExecutionTraceOrBuilder>
        getGraphExecutionTraceFieldBuilder() {
      if (graphExecutionTraceBuilder_ == null) {
        if (!(whatCase_ == 10)) {
          what_ = GraphExecutionTrace.getDefaultInstance();
        }
        graphExecutionTraceBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            GraphExecutionTrace, GraphExecutionTrace.Builder, GraphExecutionTraceOrBuilder>(
                (GraphExecutionTrace) what_,
                getParentForChildren(),
                isClean());
        what_ = null;
      }
      whatCase_ = 10;
      onChanged();;
      return graphExecutionTraceBuilder_;
    }

    /**
     * <pre>
     * Reference to a debugged graph.
     * </pre>
     *
     * <code>string graph_id = 11;</code>
     * @return The graphId.
     */
    @java.lang.Override
    public java.lang.String getGraphId() {
      // Returns "" when graph_id is not the active member, never null.
      Object ref = "";
      if (whatCase_ == 11) {
        ref = what_;
      }
      // A ByteString form, for example from setGraphIdBytes, is decoded here and cached back as a
      // String while graph_id is still active.
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (whatCase_ == 11) {
          what_ = s;
        }
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <pre>
     * Reference to a debugged graph.
     * </pre>
     *
     * <code>string graph_id = 11;</code>
     * @return The bytes for graphId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGraphIdBytes() {
      Object ref = "";
      if (whatCase_ == 11) {
        ref = what_;
      }
      // Encodes the String form once and keeps the ByteString, so repeated byte reads skip the
      // encoding.
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        if (whatCase_ == 11) {
          what_ = b;
        }
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     * Reference to a debugged graph.
     * </pre>
     *
     * <code>string graph_id = 11;</code>
     * @param value The graphId to set.
     * @return This builder for chaining.
     */
    public Builder setGraphId(
        java.lang.String value) {
      // Null is rejected before the oneof is touched.
      if (value == null) {
    throw new NullPointerException();
  }
  // Replaces any message member that was set. Strings are not merged.
  whatCase_ = 11;
      what_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Reference to a debugged graph.
     * </pre>
     *
     * <code>string graph_id = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearGraphId() {
      // Acts only when graph_id is the active member.
      if (whatCase_ == 11) {
        whatCase_ = 0;
        what_ = null;
        onChanged();
      }
      return this;
    }
    /**
     * <pre>
     * Reference to a debugged graph.
     * </pre>
     *
     * <code>string graph_id = 11;</code>
     * @param value The bytes for graphId to set.
     * @return This builder for chaining.
     */
    public Builder setGraphIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws here, before whatCase_ or what_ change, so a rejected value leaves the
  // builder as it was.
  checkByteStringIsUtf8(value);
      whatCase_ = 11;
      what_ = value;
      onChanged();
      return this;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        DebuggedDevice, DebuggedDevice.Builder, DebuggedDeviceOrBuilder> debuggedDeviceBuilder_;
    /**
     * <pre>
     * The device on which the tensors are being debugged.
     * </pre>
     *
     * <code>.tensorflow.DebuggedDevice debugged_device = 12;</code>
     * @return Whether the debuggedDevice field is set.
     */
    @java.lang.Override
    public boolean hasDebuggedDevice() {
      return whatCase_ == 12;
    }
    /**
     * <pre>
     * The device on which the tensors are being debugged.
     * </pre>
     *
     * <code>.tensorflow.DebuggedDevice debugged_device = 12;</code>
     * @return The debuggedDevice.
     */
    @java.lang.Override
    public DebuggedDevice getDebuggedDevice() {
      if (debuggedDeviceBuilder_ == null) {
        if (whatCase_ == 12) {
          return (DebuggedDevice) what_;
        }
        return DebuggedDevice.getDefaultInstance();
      } else {
        if (whatCase_ == 12) {
          return debuggedDeviceBuilder_.getMessage();
        }
        return DebuggedDevice.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The device on which the tensors are being debugged.
     * </pre>
     *
     * <code>.tensorflow.DebuggedDevice debugged_device = 12;</code>
     */
    public Builder setDebuggedDevice(DebuggedDevice value) {
      // Replaces any other member. Null is rejected before any state changes.
      if (debuggedDeviceBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        what_ = value;
        onChanged();
      } else {
        debuggedDeviceBuilder_.setMessage(value);
      }
      whatCase_ = 12;
      return this;
    }
    /**
     * <pre>
     * The device on which the tensors are being debugged.
     * </pre>
     *
     * <code>.tensorflow.DebuggedDevice debugged_device = 12;</code>
     */
    public Builder setDebuggedDevice(
        DebuggedDevice.Builder builderForValue) {
      if (debuggedDeviceBuilder_ == null) {
        what_ = builderForValue.build();
        onChanged();
      } else {
        debuggedDeviceBuilder_.setMessage(builderForValue.build());
      }
      whatCase_ = 12;
      return this;
    }
    /**
     * <pre>
     * The device on which the tensors are being debugged.
     * </pre>
     *
     * <code>.tensorflow.DebuggedDevice debugged_device = 12;</code>
     */
    public Builder mergeDebuggedDevice(DebuggedDevice value) {
      // Merges only onto an active, non-default debugged_device. Otherwise value replaces whatever
      // member was set.
      if (debuggedDeviceBuilder_ == null) {
        if (whatCase_ == 12 &&
            what_ != DebuggedDevice.getDefaultInstance()) {
          what_ = DebuggedDevice.newBuilder((DebuggedDevice) what_)
              .mergeFrom(value).buildPartial();
        } else {
          what_ = value;
        }
        onChanged();
      } else {
        if (whatCase_ == 12) {
          debuggedDeviceBuilder_.mergeFrom(value);
        } else {
          debuggedDeviceBuilder_.setMessage(value);
        }
      }
      whatCase_ = 12;
      return this;
    }
    /**
     * <pre>
     * The device on which the tensors are being debugged.
     * </pre>
     *
     * <code>.tensorflow.DebuggedDevice debugged_device = 12;</code>
     */
    public Builder clearDebuggedDevice() {
      if (debuggedDeviceBuilder_ == null) {
        if (whatCase_ == 12) {
          whatCase_ = 0;
          what_ = null;
          onChanged();
        }
      } else {
        if (whatCase_ == 12) {
          whatCase_ = 0;
          what_ = null;
        }
        debuggedDeviceBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The device on which the tensors are being debugged.
     * </pre>
     *
     * <code>.tensorflow.DebuggedDevice debugged_device = 12;</code>
     */
    public DebuggedDevice.Builder getDebuggedDeviceBuilder() {
      // Switches the oneof to debugged_device, discarding any other member, and returns a live
      // builder.
      return getDebuggedDeviceFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The device on which the tensors are being debugged.
     * </pre>
     *
     * <code>.tensorflow.DebuggedDevice debugged_device = 12;</code>
     */
    @java.lang.Override
    public DebuggedDeviceOrBuilder getDebuggedDeviceOrBuilder() {
      if ((whatCase_ == 12) && (debuggedDeviceBuilder_ != null)) {
        return debuggedDeviceBuilder_.getMessageOrBuilder();
      } else {
        if (whatCase_ == 12) {
          return (DebuggedDevice) what_;
        }
        return DebuggedDevice.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The device on which the tensors are being debugged.
     * </pre>
     *
     * <code>.tensorflow.DebuggedDevice debugged_device = 12;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        DebuggedDevice, DebuggedDevice.Builder, DebuggedDeviceOrBuilder>
        getDebuggedDeviceFieldBuilder() {
      if (debuggedDeviceBuilder_ == null) {
        if (!(whatCase_ == 12)) {
          what_ = DebuggedDevice.getDefaultInstance();
        }
        debuggedDeviceBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            DebuggedDevice, DebuggedDevice.Builder, DebuggedDeviceOrBuilder>(
                (DebuggedDevice) what_,
                getParentForChildren(),
                isClean());
        what_ = null;
      }
      whatCase_ = 12;
      onChanged();;
      return debuggedDeviceBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:tensorflow.DebugEvent)
  }

  // @@protoc_insertion_point(class_scope:tensorflow.DebugEvent)
  private static final DebugEvent DEFAULT_INSTANCE;
  static {
    // All scalars zero, no member, empty unknown fields. The instance is shared, and nothing in
    // this class modifies it after creation.
    DEFAULT_INSTANCE = new DebugEvent();
  }

  /**
   * mergeFrom and toBuilder compare against this instance by identity.
   */
  public static DebugEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Used by every parseFrom method and, through parser(), wherever this type is read as a nested
   * message.
   */
  private static final com.google.protobuf.Parser<DebugEvent>
      PARSER = new com.google.protobuf.AbstractParser<DebugEvent>() {
    @java.lang.Override
    public DebugEvent parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Runs the parsing constructor with no initialization check. That check would always pass
      // for this type anyway.
      return new DebugEvent(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<DebugEvent> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<DebugEvent> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public DebugEvent getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
