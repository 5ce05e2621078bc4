package org.tensorflow.proto.util;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code tensorflow.DebuggedGraph}
 */
public final class DebuggedGraph extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:tensorflow.DebuggedGraph)
    DebuggedGraphOrBuilder {
private static final long serialVersionUID = 0L;
  // Use DebuggedGraph.newBuilder() to construct.
  private DebuggedGraph(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the proto3 defaults: empty strings, the shared empty list and empty bytes.
   */
  private DebuggedGraph() {
    graphId_ = "";
    graphName_ = "";
    instrumentedOps_ = LazyStringArrayList.EMPTY;
    originalGraphDef_ = ByteString.EMPTY;
    instrumentedGraphDef_ = ByteString.EMPTY;
    outerContextId_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new DebuggedGraph();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parses one message, reading tags until end of input. A repeated singular field overwrites the
   * earlier value, while instrumented_ops elements are appended.
   */
  private DebuggedGraph(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is required even though this message declares no extensions, because it is
    // passed on to parseUnknownField.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0 records that instrumentedOps_ has been replaced by a fresh list owned by this parse.
    // Until then it is the shared EMPTY list, which must not be added to.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // Each tag is (field number << 3) | wire type, and wire type 2 is length-delimited. So
        // field 1 gives 10, field 2 gives 18, and field 6 gives 50.
        switch (tag) {
          // A zero tag means the input is exhausted.
          case 0:
            done = true;
            break;
          case 10: {
            // The string is checked as UTF-8 here, so malformed bytes fail the parse instead of
            // reaching the getters.
            String s = input.readStringRequireUtf8();

            graphId_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            graphName_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();
            // The list is allocated only on the first element, so a message without
            // instrumented_ops keeps the shared empty list.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              instrumentedOps_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000001;
            }
            instrumentedOps_.add(s);
            break;
          }
          case 34: {

            originalGraphDef_ = input.readBytes();
            break;
          }
          case 42: {

            instrumentedGraphDef_ = input.readBytes();
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            outerContextId_ = s;
            break;
          }
          default: {
            // Unrecognized fields are kept in unknownFields so they survive reserialization. A
            // false return means an end-group tag was read, which ends this message.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels with the exception so callers can recover what was read
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even the unfinished message exposes a read-only list
      // and built unknown fields.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        instrumentedOps_ = instrumentedOps_.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return DebugEventProtos.internal_static_tensorflow_DebuggedGraph_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return DebugEventProtos.internal_static_tensorflow_DebuggedGraph_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            DebuggedGraph.class, Builder.class);
  }

  public static final int GRAPH_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString, and each getter converts to the form it needs and
   * caches it. The field is volatile so the cached form is seen by other threads; a race only
   * repeats the conversion.
   */
  private volatile Object graphId_;
  /**
   * <code>string graph_id = 1;</code>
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
   * <code>string graph_id = 1;</code>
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

  public static final int GRAPH_NAME_FIELD_NUMBER = 2;
  /**
   * Same String-or-ByteString caching as graphId_.
   */
  private volatile Object graphName_;
  /**
   * <pre>
   * Name of the graph (if any).
   * </pre>
   *
   * <code>string graph_name = 2;</code>
   * @return The graphName.
   */
  @Override
  public String getGraphName() {
    Object ref = graphName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      graphName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Name of the graph (if any).
   * </pre>
   *
   * <code>string graph_name = 2;</code>
   * @return The bytes for graphName.
   */
  @Override
  public ByteString
      getGraphNameBytes() {
    Object ref = graphName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      graphName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int INSTRUMENTED_OPS_FIELD_NUMBER = 3;
  /**
   * In a built message this is either the shared EMPTY list or an unmodifiable view, so
   * getInstrumentedOpsList can return it without copying.
   */
  private LazyStringList instrumentedOps_;
  /**
   * <pre>
   * Names of the instrumented ops.
   * </pre>
   *
   * <code>repeated string instrumented_ops = 3;</code>
   * @return A list containing the instrumentedOps.
   */
  @Override
  public ProtocolStringList
      getInstrumentedOpsList() {
    return instrumentedOps_;
  }
  /**
   * <pre>
   * Names of the instrumented ops.
   * </pre>
   *
   * <code>repeated string instrumented_ops = 3;</code>
   * @return The count of instrumentedOps.
   */
  @Override
  public int getInstrumentedOpsCount() {
    return instrumentedOps_.size();
  }
  /**
   * <pre>
   * Names of the instrumented ops.
   * </pre>
   *
   * <code>repeated string instrumented_ops = 3;</code>
   * @param index The index of the element to return.
   * @return The instrumentedOps at the given index.
   */
  @Override
  public String getInstrumentedOps(int index) {
    return instrumentedOps_.get(index);
  }
  /**
   * <pre>
   * Names of the instrumented ops.
   * </pre>
   *
   * <code>repeated string instrumented_ops = 3;</code>
   * @param index The index of the value to return.
   * @return The bytes of the instrumentedOps at the given index.
   */
  @Override
  public ByteString
      getInstrumentedOpsBytes(int index) {
    return instrumentedOps_.getByteString(index);
  }

  public static final int ORIGINAL_GRAPH_DEF_FIELD_NUMBER = 4;
  private ByteString originalGraphDef_;
  /**
   * <code>bytes original_graph_def = 4;</code>
   * @return The originalGraphDef.
   */
  @Override
  public ByteString getOriginalGraphDef() {
    return originalGraphDef_;
  }

  public static final int INSTRUMENTED_GRAPH_DEF_FIELD_NUMBER = 5;
  private ByteString instrumentedGraphDef_;
  /**
   * <code>bytes instrumented_graph_def = 5;</code>
   * @return The instrumentedGraphDef.
   */
  @Override
  public ByteString getInstrumentedGraphDef() {
    return instrumentedGraphDef_;
  }

  public static final int OUTER_CONTEXT_ID_FIELD_NUMBER = 6;
  /**
   * Same String-or-ByteString caching as graphId_.
   */
  private volatile Object outerContextId_;
  /**
   * <code>string outer_context_id = 6;</code>
   * @return The outerContextId.
   */
  @Override
  public String getOuterContextId() {
    Object ref = outerContextId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      outerContextId_ = s;
      return s;
    }
  }
  /**
   * <code>string outer_context_id = 6;</code>
   * @return The bytes for outerContextId.
   */
  @Override
  public ByteString
      getOuterContextIdBytes() {
    Object ref = outerContextId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      outerContextId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 1 means true and 0 means false. With no required fields the check
   * always ends at true.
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
                      throws IOException {
    // Proto3 fields at their empty default are not written. Calling the Bytes getter also caches
    // the encoded form that writeString then uses.
    if (!getGraphIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, graphId_);
    }
    if (!getGraphNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, graphName_);
    }
    // Every element is written, empty strings included, each with its own tag 26.
    for (int i = 0; i < instrumentedOps_.size(); i++) {
      GeneratedMessageV3.writeString(output, 3, instrumentedOps_.getRaw(i));
    }
    if (!originalGraphDef_.isEmpty()) {
      output.writeBytes(4, originalGraphDef_);
    }
    if (!instrumentedGraphDef_.isEmpty()) {
      output.writeBytes(5, instrumentedGraphDef_);
    }
    if (!getOuterContextIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, outerContextId_);
    }
    // Unknown fields go last, after the known fields in field-number order.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Cached in memoizedSize, which is valid because a built message does not change; -1 means not
    // yet computed.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getGraphIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, graphId_);
    }
    if (!getGraphNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, graphName_);
    }
    {
      // Each element costs a length prefix plus its bytes. For example, ops "ab" and "c" give 1+2
      // plus 1+1 = 5 bytes, and one tag byte each brings the field to 7.
      int dataSize = 0;
      for (int i = 0; i < instrumentedOps_.size(); i++) {
        dataSize += computeStringSizeNoTag(instrumentedOps_.getRaw(i));
      }
      size += dataSize;
      // Tag 26 is below 128, so each element's tag takes exactly one varint byte.
      size += 1 * getInstrumentedOpsList().size();
    }
    if (!originalGraphDef_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(4, originalGraphDef_);
    }
    if (!instrumentedGraphDef_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(5, instrumentedGraphDef_);
    }
    if (!getOuterContextIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, outerContextId_);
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
    if (!(obj instanceof DebuggedGraph)) {
      return super.equals(obj);
    }
    DebuggedGraph other = (DebuggedGraph) obj;

    // Comparing through the String getters makes a field held as ByteString equal to the same text
    // held as String.
    if (!getGraphId()
        .equals(other.getGraphId())) return false;
    if (!getGraphName()
        .equals(other.getGraphName())) return false;
    if (!getInstrumentedOpsList()
        .equals(other.getInstrumentedOpsList())) return false;
    if (!getOriginalGraphDef()
        .equals(other.getOriginalGraphDef())) return false;
    if (!getInstrumentedGraphDef()
        .equals(other.getInstrumentedGraphDef())) return false;
    if (!getOuterContextId()
        .equals(other.getOuterContextId())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks a hash that is not yet computed. A hash that happens to be zero is recomputed on
    // every call but stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + GRAPH_ID_FIELD_NUMBER;
    hash = (53 * hash) + getGraphId().hashCode();
    hash = (37 * hash) + GRAPH_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getGraphName().hashCode();
    // instrumented_ops is mixed in only when non-empty, while the other fields always are. Two
    // empty lists still hash alike, so equal messages keep equal hashes.
    if (getInstrumentedOpsCount() > 0) {
      hash = (37 * hash) + INSTRUMENTED_OPS_FIELD_NUMBER;
      hash = (53 * hash) + getInstrumentedOpsList().hashCode();
    }
    hash = (37 * hash) + ORIGINAL_GRAPH_DEF_FIELD_NUMBER;
    hash = (53 * hash) + getOriginalGraphDef().hashCode();
    hash = (37 * hash) + INSTRUMENTED_GRAPH_DEF_FIELD_NUMBER;
    hash = (53 * hash) + getInstrumentedGraphDef().hashCode();
    hash = (37 * hash) + OUTER_CONTEXT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getOuterContextId().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static DebuggedGraph parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DebuggedGraph parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DebuggedGraph parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DebuggedGraph parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DebuggedGraph parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DebuggedGraph parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Unlike the byte-array forms, stream parsing reports read failures as IOException.
   */
  public static DebuggedGraph parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static DebuggedGraph parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can
   * follow each other in one stream.
   */
  public static DebuggedGraph parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static DebuggedGraph parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static DebuggedGraph parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static DebuggedGraph parseFrom(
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
  public static Builder newBuilder(DebuggedGraph prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a fresh builder skips the merge.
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
   * Protobuf type {@code tensorflow.DebuggedGraph}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:tensorflow.DebuggedGraph)
      DebuggedGraphOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DebugEventProtos.internal_static_tensorflow_DebuggedGraph_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DebugEventProtos.internal_static_tensorflow_DebuggedGraph_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DebuggedGraph.class, Builder.class);
    }

    // Construct using org.tensorflow.proto.util.DebuggedGraph.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * No field of this message uses a nested field builder, so there is nothing to initialize.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      graphId_ = "";

      graphName_ = "";

      // Resetting bit 0 along with the list marks it shared again, so the next add copies instead
      // of writing into EMPTY.
      instrumentedOps_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      originalGraphDef_ = ByteString.EMPTY;

      instrumentedGraphDef_ = ByteString.EMPTY;

      outerContextId_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DebugEventProtos.internal_static_tensorflow_DebuggedGraph_descriptor;
    }

    @Override
    public DebuggedGraph getDefaultInstanceForType() {
      return DebuggedGraph.getDefaultInstance();
    }

    @Override
    public DebuggedGraph build() {
      DebuggedGraph result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public DebuggedGraph buildPartial() {
      DebuggedGraph result = new DebuggedGraph(this);
      int from_bitField0_ = bitField0_;
      result.graphId_ = graphId_;
      result.graphName_ = graphName_;
      // The builder's own list is frozen and handed to the message, and bit 0 is cleared, so a
      // later edit in the builder copies first and never changes the built message.
      if (((bitField0_ & 0x00000001) != 0)) {
        instrumentedOps_ = instrumentedOps_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.instrumentedOps_ = instrumentedOps_;
      result.originalGraphDef_ = originalGraphDef_;
      result.instrumentedGraphDef_ = instrumentedGraphDef_;
      result.outerContextId_ = outerContextId_;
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
      if (other instanceof DebuggedGraph) {
        return mergeFrom((DebuggedGraph)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(DebuggedGraph other) {
      // Merging the default instance would change nothing, so it returns before calling onChanged.
      if (other == DebuggedGraph.getDefaultInstance()) return this;
      // A non-empty string from other overwrites and an empty one leaves this builder's value, so
      // a merge can never clear a field.
      if (!other.getGraphId().isEmpty()) {
        graphId_ = other.graphId_;
        onChanged();
      }
      if (!other.getGraphName().isEmpty()) {
        graphName_ = other.graphName_;
        onChanged();
      }
      // Repeated values are appended after the current ones. When this builder's list is empty,
      // other's read-only list is shared without copying, and bit 0 is cleared so any later write
      // copies it first.
      if (!other.instrumentedOps_.isEmpty()) {
        if (instrumentedOps_.isEmpty()) {
          instrumentedOps_ = other.instrumentedOps_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureInstrumentedOpsIsMutable();
          instrumentedOps_.addAll(other.instrumentedOps_);
        }
        onChanged();
      }
      // Compared by identity with EMPTY. Any other zero-length instance is also set, which leaves
      // the field empty either way.
      if (other.getOriginalGraphDef() != ByteString.EMPTY) {
        setOriginalGraphDef(other.getOriginalGraphDef());
      }
      if (other.getInstrumentedGraphDef() != ByteString.EMPTY) {
        setInstrumentedGraphDef(other.getInstrumentedGraphDef());
      }
      if (!other.getOuterContextId().isEmpty()) {
        outerContextId_ = other.outerContextId_;
        onChanged();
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
        throws IOException {
      // On a parse error the fields read so far are still merged in the finally block before the
      // exception is rethrown, so the builder keeps partial data.
      DebuggedGraph parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (DebuggedGraph) e.getUnfinishedMessage();
        // When the failure came from the stream rather than from bad data, the underlying
        // IOException is rethrown.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0 set means instrumentedOps_ is a mutable list owned by this builder. When it is clear,
     * the list may be the shared EMPTY or belong to a built message, and it must be copied before
     * any write.
     */
    private int bitField0_;

    private Object graphId_ = "";
    /**
     * <code>string graph_id = 1;</code>
     * @return The graphId.
     */
    @Override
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
     * <code>string graph_id = 1;</code>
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
    /**
     * <code>string graph_id = 1;</code>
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
     * <code>string graph_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearGraphId() {
      
      // Restores the default's empty string, which writeTo then leaves out.
      graphId_ = getDefaultInstance().getGraphId();
      onChanged();
      return this;
    }
    /**
     * <code>string graph_id = 1;</code>
     * @param value The bytes for graphId to set.
     * @return This builder for chaining.
     */
    public Builder setGraphIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, so the string getter can always decode the stored
  // value.
  checkByteStringIsUtf8(value);
      
      graphId_ = value;
      onChanged();
      return this;
    }

    private Object graphName_ = "";
    /**
     * <pre>
     * Name of the graph (if any).
     * </pre>
     *
     * <code>string graph_name = 2;</code>
     * @return The graphName.
     */
    @Override
    public String getGraphName() {
      Object ref = graphName_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        graphName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Name of the graph (if any).
     * </pre>
     *
     * <code>string graph_name = 2;</code>
     * @return The bytes for graphName.
     */
    @Override
    public ByteString
        getGraphNameBytes() {
      Object ref = graphName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        graphName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Name of the graph (if any).
     * </pre>
     *
     * <code>string graph_name = 2;</code>
     * @param value The graphName to set.
     * @return This builder for chaining.
     */
    public Builder setGraphName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      graphName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Name of the graph (if any).
     * </pre>
     *
     * <code>string graph_name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearGraphName() {
      
      graphName_ = getDefaultInstance().getGraphName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Name of the graph (if any).
     * </pre>
     *
     * <code>string graph_name = 2;</code>
     * @param value The bytes for graphName to set.
     * @return This builder for chaining.
     */
    public Builder setGraphNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, as for graph_id.
  checkByteStringIsUtf8(value);
      
      graphName_ = value;
      onChanged();
      return this;
    }

    private LazyStringList instrumentedOps_ = LazyStringArrayList.EMPTY;
    /**
     * Copy-on-write: the current contents go into a new list the first time the builder writes to
     * it.
     */
    private void ensureInstrumentedOpsIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        instrumentedOps_ = new LazyStringArrayList(instrumentedOps_);
        bitField0_ |= 0x00000001;
      }
    }
    /**
     * <pre>
     * Names of the instrumented ops.
     * </pre>
     *
     * <code>repeated string instrumented_ops = 3;</code>
     * @return A list containing the instrumentedOps.
     */
    @Override
    public ProtocolStringList
        getInstrumentedOpsList() {
      // Returns a read-only view so callers cannot change the builder's list behind its bit
      // tracking.
      return instrumentedOps_.getUnmodifiableView();
    }
    /**
     * <pre>
     * Names of the instrumented ops.
     * </pre>
     *
     * <code>repeated string instrumented_ops = 3;</code>
     * @return The count of instrumentedOps.
     */
    @Override
    public int getInstrumentedOpsCount() {
      return instrumentedOps_.size();
    }
    /**
     * <pre>
     * Names of the instrumented ops.
     * </pre>
     *
     * <code>repeated string instrumented_ops = 3;</code>
     * @param index The index of the element to return.
     * @return The instrumentedOps at the given index.
     */
    @Override
    public String getInstrumentedOps(int index) {
      return instrumentedOps_.get(index);
    }
    /**
     * <pre>
     * Names of the instrumented ops.
     * </pre>
     *
     * <code>repeated string instrumented_ops = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the instrumentedOps at the given index.
     */
    @Override
    public ByteString
        getInstrumentedOpsBytes(int index) {
      return instrumentedOps_.getByteString(index);
    }
    /**
     * <pre>
     * Names of the instrumented ops.
     * </pre>
     *
     * <code>repeated string instrumented_ops = 3;</code>
     * @param index The index to set the value at.
     * @param value The instrumentedOps to set.
     * @return This builder for chaining.
     */
    public Builder setInstrumentedOps(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureInstrumentedOpsIsMutable();
      instrumentedOps_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Names of the instrumented ops.
     * </pre>
     *
     * <code>repeated string instrumented_ops = 3;</code>
     * @param value The instrumentedOps to add.
     * @return This builder for chaining.
     */
    public Builder addInstrumentedOps(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureInstrumentedOpsIsMutable();
      instrumentedOps_.add(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Names of the instrumented ops.
     * </pre>
     *
     * <code>repeated string instrumented_ops = 3;</code>
     * @param values The instrumentedOps to add.
     * @return This builder for chaining.
     */
    public Builder addAllInstrumentedOps(
        Iterable<String> values) {
      // Copies first, so values are appended to a list this builder owns.
      ensureInstrumentedOpsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, instrumentedOps_);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Names of the instrumented ops.
     * </pre>
     *
     * <code>repeated string instrumented_ops = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearInstrumentedOps() {
      // Resets to the shared empty list instead of clearing in place, since the current list may
      // belong to a built message.
      instrumentedOps_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Names of the instrumented ops.
     * </pre>
     *
     * <code>repeated string instrumented_ops = 3;</code>
     * @param value The bytes of the instrumentedOps to add.
     * @return This builder for chaining.
     */
    public Builder addInstrumentedOpsBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before the element is stored.
  checkByteStringIsUtf8(value);
      ensureInstrumentedOpsIsMutable();
      instrumentedOps_.add(value);
      onChanged();
      return this;
    }

    private ByteString originalGraphDef_ = ByteString.EMPTY;
    /**
     * <code>bytes original_graph_def = 4;</code>
     * @return The originalGraphDef.
     */
    @Override
    public ByteString getOriginalGraphDef() {
      return originalGraphDef_;
    }
    /**
     * <code>bytes original_graph_def = 4;</code>
     * @param value The originalGraphDef to set.
     * @return This builder for chaining.
     */
    public Builder setOriginalGraphDef(ByteString value) {
      // Null is rejected; clearOriginalGraphDef restores the empty default instead.
      if (value == null) {
    throw new NullPointerException();
  }
  
      originalGraphDef_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes original_graph_def = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearOriginalGraphDef() {
      
      originalGraphDef_ = getDefaultInstance().getOriginalGraphDef();
      onChanged();
      return this;
    }

    private ByteString instrumentedGraphDef_ = ByteString.EMPTY;
    /**
     * <code>bytes instrumented_graph_def = 5;</code>
     * @return The instrumentedGraphDef.
     */
    @Override
    public ByteString getInstrumentedGraphDef() {
      return instrumentedGraphDef_;
    }
    /**
     * <code>bytes instrumented_graph_def = 5;</code>
     * @param value The instrumentedGraphDef to set.
     * @return This builder for chaining.
     */
    public Builder setInstrumentedGraphDef(ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      instrumentedGraphDef_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes instrumented_graph_def = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearInstrumentedGraphDef() {
      
      instrumentedGraphDef_ = getDefaultInstance().getInstrumentedGraphDef();
      onChanged();
      return this;
    }

    private Object outerContextId_ = "";
    /**
     * <code>string outer_context_id = 6;</code>
     * @return The outerContextId.
     */
    @Override
    public String getOuterContextId() {
      Object ref = outerContextId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        outerContextId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string outer_context_id = 6;</code>
     * @return The bytes for outerContextId.
     */
    @Override
    public ByteString
        getOuterContextIdBytes() {
      Object ref = outerContextId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        outerContextId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string outer_context_id = 6;</code>
     * @param value The outerContextId to set.
     * @return This builder for chaining.
     */
    public Builder setOuterContextId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      outerContextId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string outer_context_id = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearOuterContextId() {
      
      outerContextId_ = getDefaultInstance().getOuterContextId();
      onChanged();
      return this;
    }
    /**
     * <code>string outer_context_id = 6;</code>
     * @param value The bytes for outerContextId to set.
     * @return This builder for chaining.
     */
    public Builder setOuterContextIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, as for graph_id.
  checkByteStringIsUtf8(value);
      
      outerContextId_ = value;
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


    // @@protoc_insertion_point(builder_scope:tensorflow.DebuggedGraph)
  }

  // @@protoc_insertion_point(class_scope:tensorflow.DebuggedGraph)
  private static final DebuggedGraph DEFAULT_INSTANCE;
  static {
    // Built by the no-argument constructor, so every field holds its empty default.
    DEFAULT_INSTANCE = new DebuggedGraph();
  }

  public static DebuggedGraph getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<DebuggedGraph>
      PARSER = new AbstractParser<DebuggedGraph>() {
    @Override
    public DebuggedGraph parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parses without checking isInitialized; with no required fields that check would always
      // pass.
      return new DebuggedGraph(input, extensionRegistry);
    }
  };

  public static Parser<DebuggedGraph> parser() {
    return PARSER;
  }

  @Override
  public Parser<DebuggedGraph> getParserForType() {
    return PARSER;
  }

  @Override
  public DebuggedGraph getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
