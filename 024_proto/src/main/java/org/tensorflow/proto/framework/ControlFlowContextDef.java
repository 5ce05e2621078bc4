/*
 * Holds one of two nested control-flow context messages, a CondContextDef or a WhileContextDef, as
 * a protobuf oneof. The immutable message keeps the chosen value in ctxt_ and which one it is in
 * ctxtCase_ (0 none, 1 cond, 2 while). Bytes come in through the static parseFrom overloads, which
 * all go through PARSER into the private stream constructor. Output goes through writeTo and
 * getSerializedSize, which emit only the active case followed by the kept unknown fields. Changes
 * are made on the nested Builder, which holds its own copy of the case and value, can be backed by
 * lazily created nested field builders, and copies the selected value into a new message in
 * buildPartial; both fields share one slot, so setting either one replaces the other.
 */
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

/**
 * <pre>
 * Container for any kind of control flow context.
 * </pre>
 *
 * Protobuf type {@code tensorflow.ControlFlowContextDef}
 */
public final class ControlFlowContextDef extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:tensorflow.ControlFlowContextDef)
    ControlFlowContextDefOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ControlFlowContextDef.newBuilder() to construct.
  private ControlFlowContextDef(GeneratedMessageV3.Builder<?> builder) {
    // The superclass takes the builder's unknown fields; the oneof case and value are copied onto
    // the result by buildPartial after this returns.
    super(builder);
  }
  /**
   * Leaves ctxtCase_ at 0 and ctxt_ null, so an instance made here, DEFAULT_INSTANCE included, has
   * neither context set.
   */
  private ControlFlowContextDef() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Gives the protobuf runtime an empty message with no context set; the parameter only marks
    // the call as internal.
    return new ControlFlowContextDef();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parses one message from the stream, reading tags until the end of input (tag 0) or an
   * end-group tag that parseUnknownField refuses; fields it does not know are collected so they
   * can be written back out unchanged.
   */
  private ControlFlowContextDef(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is required even when no extensions are expected; a null one fails before any
    // byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input or of a length-limited sub-message, which
          // ends the loop.
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited cond_ctxt.
          case 10: {
            CondContextDef.Builder subBuilder = null;
            // If cond_ctxt was already read earlier in the same input, the new bytes are merged
            // into the earlier value instead of replacing it, as protobuf does for repeated
            // occurrences of a singular message field.
            if (ctxtCase_ == 1) {
              subBuilder = ((CondContextDef) ctxt_).toBuilder();
            }
            ctxt_ =
                input.readMessage(CondContextDef.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((CondContextDef) ctxt_);
              ctxt_ = subBuilder.buildPartial();
            }
            // Set after reading, so a cond_ctxt that follows a while_ctxt switches the case and
            // drops the while value: for input carrying field 2 and then field 1, the result has
            // ctxtCase_ 1 only.
            ctxtCase_ = 1;
            break;
          }
          // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), the while_ctxt; it follows the same
          // merge-or-replace steps as tag 10.
          case 18: {
            WhileContextDef.Builder subBuilder = null;
            if (ctxtCase_ == 2) {
              subBuilder = ((WhileContextDef) ctxt_).toBuilder();
            }
            ctxt_ =
                input.readMessage(WhileContextDef.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((WhileContextDef) ctxt_);
              ctxt_ = subBuilder.buildPartial();
            }
            ctxtCase_ = 2;
            break;
          }
          default: {
            // Any other field goes into unknownFields; a false return means an end-group tag was
            // met, which also stops reading.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers such as Builder.mergeFrom can still recover
      // the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O errors are wrapped so every parse failure surfaces as
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even a partial message carries the unknown fields read
      // so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ControlFlowProtos.internal_static_tensorflow_ControlFlowContextDef_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds reflective field access to this class and its Builder; the table is filled in on first
    // use.
    return ControlFlowProtos.internal_static_tensorflow_ControlFlowContextDef_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ControlFlowContextDef.class, Builder.class);
  }

  /**
   * Tells which member of the oneof ctxt_ holds: 0 none, 1 cond_ctxt, 2 while_ctxt. Every accessor
   * checks this before casting ctxt_.
   */
  private int ctxtCase_ = 0;
  /**
   * Holds a CondContextDef when ctxtCase_ is 1 and a WhileContextDef when it is 2; otherwise it is
   * unused.
   */
  private Object ctxt_;
  /**
   * Maps the numeric case to a name; the numbers equal the proto field numbers, with 0 meaning
   * nothing set.
   */
  public enum CtxtCase
      implements Internal.EnumLite {
    COND_CTXT(1),
    WHILE_CTXT(2),
    CTXT_NOT_SET(0);
    private final int value;
    private CtxtCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CtxtCase valueOf(int value) {
      return forNumber(value);
    }

    public static CtxtCase forNumber(int value) {
      switch (value) {
        case 1: return COND_CTXT;
        case 2: return WHILE_CTXT;
        case 0: return CTXT_NOT_SET;
        // Unknown numbers give null rather than an exception; for example, forNumber(3) returns
        // null.
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public CtxtCase
  getCtxtCase() {
    return CtxtCase.forNumber(
        ctxtCase_);
  }

  public static final int COND_CTXT_FIELD_NUMBER = 1;
  /**
   * <code>.tensorflow.CondContextDef cond_ctxt = 1;</code>
   * @return Whether the condCtxt field is set.
   */
  @Override
  public boolean hasCondCtxt() {
    return ctxtCase_ == 1;
  }
  /**
   * <code>.tensorflow.CondContextDef cond_ctxt = 1;</code>
   * @return The condCtxt.
   */
  @Override
  public CondContextDef getCondCtxt() {
    // When the field is unset or the while case is active, this returns the shared empty
    // CondContextDef instead of null, so callers must use hasCondCtxt to tell an unset field from
    // an empty one.
    if (ctxtCase_ == 1) {
       return (CondContextDef) ctxt_;
    }
    return CondContextDef.getDefaultInstance();
  }
  /**
   * <code>.tensorflow.CondContextDef cond_ctxt = 1;</code>
   */
  @Override
  public CondContextDefOrBuilder getCondCtxtOrBuilder() {
    // The immutable message has no nested builder, so this returns the same object as getCondCtxt.
    if (ctxtCase_ == 1) {
       return (CondContextDef) ctxt_;
    }
    return CondContextDef.getDefaultInstance();
  }

  public static final int WHILE_CTXT_FIELD_NUMBER = 2;
  /**
   * <code>.tensorflow.WhileContextDef while_ctxt = 2;</code>
   * @return Whether the whileCtxt field is set.
   */
  @Override
  public boolean hasWhileCtxt() {
    return ctxtCase_ == 2;
  }
  /**
   * <code>.tensorflow.WhileContextDef while_ctxt = 2;</code>
   * @return The whileCtxt.
   */
  @Override
  public WhileContextDef getWhileCtxt() {
    // Mirrors getCondCtxt: the default WhileContextDef stands in when the while case is not
    // active.
    if (ctxtCase_ == 2) {
       return (WhileContextDef) ctxt_;
    }
    return WhileContextDef.getDefaultInstance();
  }
  /**
   * <code>.tensorflow.WhileContextDef while_ctxt = 2;</code>
   */
  @Override
  public WhileContextDefOrBuilder getWhileCtxtOrBuilder() {
    if (ctxtCase_ == 2) {
       return (WhileContextDef) ctxt_;
    }
    return WhileContextDef.getDefaultInstance();
  }

  /**
   * -1 means not yet checked and 1 means initialized; this message has no required fields, so the
   * check always settles on 1.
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
    // At most one branch runs because ctxtCase_ holds a single value; unknown fields are written
    // last so unrecognized data survives a round trip.
    if (ctxtCase_ == 1) {
      output.writeMessage(1, (CondContextDef) ctxt_);
    }
    if (ctxtCase_ == 2) {
      output.writeMessage(2, (WhileContextDef) ctxt_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1; since the message is immutable, the first computed size is cached
    // and reused.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (ctxtCase_ == 1) {
      // computeMessageSize counts the tag and the length prefix as well as the nested message
      // bytes.
      size += CodedOutputStream
        .computeMessageSize(1, (CondContextDef) ctxt_);
    }
    if (ctxtCase_ == 2) {
      size += CodedOutputStream
        .computeMessageSize(2, (WhileContextDef) ctxt_);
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
    if (!(obj instanceof ControlFlowContextDef)) {
      // Other Message types are compared by the superclass, which works on descriptors and field
      // values.
      return super.equals(obj);
    }
    ControlFlowContextDef other = (ControlFlowContextDef) obj;

    // Differing cases make the messages unequal even when both payloads are empty, for example an
    // empty cond_ctxt against an empty while_ctxt.
    if (!getCtxtCase().equals(other.getCtxtCase())) return false;
    switch (ctxtCase_) {
      case 1:
        if (!getCondCtxt()
            .equals(other.getCondCtxt())) return false;
        break;
      case 2:
        if (!getWhileCtxt()
            .equals(other.getWhileCtxt())) return false;
        break;
      case 0:
      default:
    }
    // Unknown fields take part in equality, so two messages that differ only in unrecognized data
    // are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed; a hash that happens to be 0 is simply recomputed on
    // each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor's hash keeps messages of different types with equal contents apart.
    hash = (19 * hash) + getDescriptor().hashCode();
    switch (ctxtCase_) {
      case 1:
        // The field number is mixed in before the payload, so an empty cond_ctxt (adds 37*h + 1)
        // and an empty while_ctxt (adds 37*h + 2) hash differently.
        hash = (37 * hash) + COND_CTXT_FIELD_NUMBER;
        hash = (53 * hash) + getCondCtxt().hashCode();
        break;
      case 2:
        hash = (37 * hash) + WHILE_CTXT_FIELD_NUMBER;
        hash = (53 * hash) + getWhileCtxt().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ControlFlowContextDef parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // All parseFrom overloads go through PARSER and reject bytes that are not a valid encoding
    // with InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static ControlFlowContextDef parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ControlFlowContextDef parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ControlFlowContextDef parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ControlFlowContextDef parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ControlFlowContextDef parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ControlFlowContextDef parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The stream variants unwrap I/O failures so they surface as IOException rather than
    // InvalidProtocolBufferException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ControlFlowContextDef parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static ControlFlowContextDef parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then only that many bytes, which lets several
    // messages sit back to back in one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ControlFlowContextDef parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ControlFlowContextDef parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ControlFlowContextDef parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance gives a builder with no context set.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ControlFlowContextDef prototype) {
    // Copies the prototype's active context and unknown fields into the new builder through
    // mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a bare builder skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A parent-linked builder is used when this message is edited as a field of an enclosing
    // builder, so that changes here notify that parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Container for any kind of control flow context.
   * </pre>
   *
   * Protobuf type {@code tensorflow.ControlFlowContextDef}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:tensorflow.ControlFlowContextDef)
      ControlFlowContextDefOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ControlFlowProtos.internal_static_tensorflow_ControlFlowContextDef_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ControlFlowProtos.internal_static_tensorflow_ControlFlowContextDef_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ControlFlowContextDef.class, ControlFlowContextDef.Builder.class);
    }

    // Construct using org.tensorflow.proto.framework.ControlFlowContextDef.newBuilder()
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
      // Resets the oneof slot; any nested field builders are kept, and buildPartial ignores them
      // while ctxtCase_ is 0.
      super.clear();
      ctxtCase_ = 0;
      ctxt_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ControlFlowProtos.internal_static_tensorflow_ControlFlowContextDef_descriptor;
    }

    @Override
    public ControlFlowContextDef getDefaultInstanceForType() {
      return ControlFlowContextDef.getDefaultInstance();
    }

    @Override
    public ControlFlowContextDef build() {
      // build adds the initialization check on top of buildPartial; since isInitialized is always
      // true here, it never throws for missing fields.
      ControlFlowContextDef result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ControlFlowContextDef buildPartial() {
      // The new message gets the builder's unknown fields from the constructor; the oneof is
      // copied below.
      ControlFlowContextDef result = new ControlFlowContextDef(this);
      if (ctxtCase_ == 1) {
        // Without a nested builder the stored message is handed over as it is; with one, the
        // nested builder's current contents are built into a message.
        if (condCtxtBuilder_ == null) {
          result.ctxt_ = ctxt_;
        } else {
          result.ctxt_ = condCtxtBuilder_.build();
        }
      }
      if (ctxtCase_ == 2) {
        if (whileCtxtBuilder_ == null) {
          result.ctxt_ = ctxt_;
        } else {
          result.ctxt_ = whileCtxtBuilder_.build();
        }
      }
      // The case is copied even when it is 0, in which case result.ctxt_ stays null.
      result.ctxtCase_ = ctxtCase_;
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
      // Messages of another type fall back to the descriptor-based merge in the superclass.
      if (other instanceof ControlFlowContextDef) {
        return mergeFrom((ControlFlowContextDef)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ControlFlowContextDef other) {
      // Merging the default instance changes nothing, so this returns early without calling
      // onChanged.
      if (other == ControlFlowContextDef.getDefaultInstance()) return this;
      // Only the other message's active case is merged; merging a set while_ctxt into a builder
      // that holds cond_ctxt replaces the cond value rather than combining the two.
      switch (other.getCtxtCase()) {
        case COND_CTXT: {
          mergeCondCtxt(other.getCondCtxt());
          break;
        }
        case WHILE_CTXT: {
          mergeWhileCtxt(other.getWhileCtxt());
          break;
        }
        case CTXT_NOT_SET: {
          break;
        }
      }
      // Unknown fields from both sides are kept and merged.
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
      ControlFlowContextDef parsedMessage = null;
      try {
        // parsePartialFrom skips the initialization check; build performs it later.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Fields read before the failure are recovered from the exception and merged in the
        // finally block before the error is rethrown, so the builder keeps the partial data.
        parsedMessage = (ControlFlowContextDef) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * The builder's own oneof state, with the same encoding as the message's; while a nested field
     * builder is active for the current case, ctxt_ is null and the value lives in that builder.
     */
    private int ctxtCase_ = 0;
    private Object ctxt_;
    public CtxtCase
        getCtxtCase() {
      return CtxtCase.forNumber(
          ctxtCase_);
    }

    public Builder clearCtxt() {
      // Clears whichever case is set but leaves any nested field builders in place.
      ctxtCase_ = 0;
      ctxt_ = null;
      onChanged();
      return this;
    }


    /**
     * Created lazily by getCondCtxtFieldBuilder; once it exists, all cond_ctxt reads and writes go
     * through it instead of ctxt_.
     */
    private SingleFieldBuilderV3<
        CondContextDef, CondContextDef.Builder, CondContextDefOrBuilder> condCtxtBuilder_;
    /**
     * <code>.tensorflow.CondContextDef cond_ctxt = 1;</code>
     * @return Whether the condCtxt field is set.
     */
    @Override
    public boolean hasCondCtxt() {
      return ctxtCase_ == 1;
    }
    /**
     * <code>.tensorflow.CondContextDef cond_ctxt = 1;</code>
     * @return The condCtxt.
     */
    @Override
    public CondContextDef getCondCtxt() {
      // There are two storage modes: the plain stored message before any nested builder is
      // requested, and the nested builder's message after.
      if (condCtxtBuilder_ == null) {
        if (ctxtCase_ == 1) {
          return (CondContextDef) ctxt_;
        }
        return CondContextDef.getDefaultInstance();
      } else {
        if (ctxtCase_ == 1) {
          return condCtxtBuilder_.getMessage();
        }
        return CondContextDef.getDefaultInstance();
      }
    }
    /**
     * <code>.tensorflow.CondContextDef cond_ctxt = 1;</code>
     */
    public Builder setCondCtxt(CondContextDef value) {
      // Null is rejected here directly; when a nested builder exists, the value is handed to it
      // instead.
      if (condCtxtBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ctxt_ = value;
        onChanged();
      } else {
        condCtxtBuilder_.setMessage(value);
      }
      // The case is set last, so this call replaces any while_ctxt held in the shared slot.
      ctxtCase_ = 1;
      return this;
    }
    /**
     * <code>.tensorflow.CondContextDef cond_ctxt = 1;</code>
     */
    public Builder setCondCtxt(
        CondContextDef.Builder builderForValue) {
      if (condCtxtBuilder_ == null) {
        // The builder argument is built right away, so later edits to it do not affect this
        // message; a null argument fails at this call.
        ctxt_ = builderForValue.build();
        onChanged();
      } else {
        condCtxtBuilder_.setMessage(builderForValue.build());
      }
      ctxtCase_ = 1;
      return this;
    }
    /**
     * <code>.tensorflow.CondContextDef cond_ctxt = 1;</code>
     */
    public Builder mergeCondCtxt(CondContextDef value) {
      if (condCtxtBuilder_ == null) {
        // Merges field by field only when cond_ctxt is already set to a non-default value;
        // otherwise the incoming value simply replaces the slot. For example, with while_ctxt set,
        // mergeCondCtxt(x) stores x and switches the case to 1.
        if (ctxtCase_ == 1 &&
            ctxt_ != CondContextDef.getDefaultInstance()) {
          ctxt_ = CondContextDef.newBuilder((CondContextDef) ctxt_)
              .mergeFrom(value).buildPartial();
        } else {
          ctxt_ = value;
        }
        onChanged();
      } else {
        if (ctxtCase_ == 1) {
          condCtxtBuilder_.mergeFrom(value);
        } else {
          // The nested builder may still hold an old cond value from before the case changed, so
          // it is overwritten rather than merged.
          condCtxtBuilder_.setMessage(value);
        }
      }
      ctxtCase_ = 1;
      return this;
    }
    /**
     * <code>.tensorflow.CondContextDef cond_ctxt = 1;</code>
     */
    public Builder clearCondCtxt() {
      if (condCtxtBuilder_ == null) {
        // Clearing while the while case is active changes nothing.
        if (ctxtCase_ == 1) {
          ctxtCase_ = 0;
          ctxt_ = null;
          onChanged();
        }
      } else {
        if (ctxtCase_ == 1) {
          ctxtCase_ = 0;
          ctxt_ = null;
        }
        // The nested builder is reset even when cond_ctxt was not the active case.
        condCtxtBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.tensorflow.CondContextDef cond_ctxt = 1;</code>
     */
    public CondContextDef.Builder getCondCtxtBuilder() {
      // Requesting the builder makes cond_ctxt the active case and replaces any while_ctxt, so
      // calling it only to inspect the value still changes the message.
      return getCondCtxtFieldBuilder().getBuilder();
    }
    /**
     * <code>.tensorflow.CondContextDef cond_ctxt = 1;</code>
     */
    @Override
    public CondContextDefOrBuilder getCondCtxtOrBuilder() {
      // Returns the live nested builder when one exists, so the view reflects later edits made
      // through it.
      if ((ctxtCase_ == 1) && (condCtxtBuilder_ != null)) {
        return condCtxtBuilder_.getMessageOrBuilder();
      } else {
        if (ctxtCase_ == 1) {
          return (CondContextDef) ctxt_;
        }
        return CondContextDef.getDefaultInstance();
      }
    }
    /**
     * <code>.tensorflow.CondContextDef cond_ctxt = 1;</code>
     */
    private SingleFieldBuilderV3<
        CondContextDef, CondContextDef.Builder, CondContextDefOrBuilder>
        getCondCtxtFieldBuilder() {
      if (condCtxtBuilder_ == null) {
        // When cond_ctxt is not active, the nested builder starts from the empty CondContextDef
        // and any while value is dropped.
        if (!(ctxtCase_ == 1)) {
          ctxt_ = CondContextDef.getDefaultInstance();
        }
        condCtxtBuilder_ = new SingleFieldBuilderV3<
            CondContextDef, CondContextDef.Builder, CondContextDefOrBuilder>(
                (CondContextDef) ctxt_,
                getParentForChildren(),
                isClean());
        // The value now lives only in the nested builder; ctxt_ is cleared so there are not two
        // copies.
        ctxt_ = null;
      }
      // The case is set unconditionally, so creating or fetching the field builder always makes
      // cond_ctxt active.
      ctxtCase_ = 1;
      onChanged();;
      return condCtxtBuilder_;
    }

    /**
     * Uses the same lazy nested-builder scheme as condCtxtBuilder_, for case 2.
     */
    private SingleFieldBuilderV3<
        WhileContextDef, WhileContextDef.Builder, WhileContextDefOrBuilder> whileCtxtBuilder_;
    /**
     * <code>.tensorflow.WhileContextDef while_ctxt = 2;</code>
     * @return Whether the whileCtxt field is set.
     */
    @Override
    public boolean hasWhileCtxt() {
      return ctxtCase_ == 2;
    }
    /**
     * <code>.tensorflow.WhileContextDef while_ctxt = 2;</code>
     * @return The whileCtxt.
     */
    @Override
    public WhileContextDef getWhileCtxt() {
      if (whileCtxtBuilder_ == null) {
        if (ctxtCase_ == 2) {
          return (WhileContextDef) ctxt_;
        }
        return WhileContextDef.getDefaultInstance();
      } else {
        if (ctxtCase_ == 2) {
          return whileCtxtBuilder_.getMessage();
        }
        return WhileContextDef.getDefaultInstance();
      }
    }
    /**
     * <code>.tensorflow.WhileContextDef while_ctxt = 2;</code>
     */
    public Builder setWhileCtxt(WhileContextDef value) {
      // Mirrors setCondCtxt: the value takes the shared slot, and case 2 replaces any cond_ctxt.
      if (whileCtxtBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ctxt_ = value;
        onChanged();
      } else {
        whileCtxtBuilder_.setMessage(value);
      }
      ctxtCase_ = 2;
      return this;
    }
    /**
     * <code>.tensorflow.WhileContextDef while_ctxt = 2;</code>
     */
    public Builder setWhileCtxt(
        WhileContextDef.Builder builderForValue) {
      if (whileCtxtBuilder_ == null) {
        ctxt_ = builderForValue.build();
        onChanged();
      } else {
        whileCtxtBuilder_.setMessage(builderForValue.build());
      }
      ctxtCase_ = 2;
      return this;
    }
    /**
     * <code>.tensorflow.WhileContextDef while_ctxt = 2;</code>
     */
    public Builder mergeWhileCtxt(WhileContextDef value) {
      if (whileCtxtBuilder_ == null) {
        // Follows the same rule as mergeCondCtxt: a field-by-field merge only into an existing
        // non-default while_ctxt, otherwise a plain replace.
        if (ctxtCase_ == 2 &&
            ctxt_ != WhileContextDef.getDefaultInstance()) {
          ctxt_ = WhileContextDef.newBuilder((WhileContextDef) ctxt_)
              .mergeFrom(value).buildPartial();
        } else {
          ctxt_ = value;
        }
        onChanged();
      } else {
        if (ctxtCase_ == 2) {
          whileCtxtBuilder_.mergeFrom(value);
        } else {
          whileCtxtBuilder_.setMessage(value);
        }
      }
      ctxtCase_ = 2;
      return this;
    }
    /**
     * <code>.tensorflow.WhileContextDef while_ctxt = 2;</code>
     */
    public Builder clearWhileCtxt() {
      if (whileCtxtBuilder_ == null) {
        if (ctxtCase_ == 2) {
          ctxtCase_ = 0;
          ctxt_ = null;
          onChanged();
        }
      } else {
        if (ctxtCase_ == 2) {
          ctxtCase_ = 0;
          ctxt_ = null;
        }
        // The nested builder is reset even when while_ctxt was not the active case.
        whileCtxtBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.tensorflow.WhileContextDef while_ctxt = 2;</code>
     */
    public WhileContextDef.Builder getWhileCtxtBuilder() {
      // As with getCondCtxtBuilder, this makes while_ctxt active and drops any cond_ctxt.
      return getWhileCtxtFieldBuilder().getBuilder();
    }
    /**
     * <code>.tensorflow.WhileContextDef while_ctxt = 2;</code>
     */
    @Override
    public WhileContextDefOrBuilder getWhileCtxtOrBuilder() {
      if ((ctxtCase_ == 2) && (whileCtxtBuilder_ != null)) {
        return whileCtxtBuilder_.getMessageOrBuilder();
      } else {
        if (ctxtCase_ == 2) {
          return (WhileContextDef) ctxt_;
        }
        return WhileContextDef.getDefaultInstance();
      }
    }
    /**
     * <code>.tensorflow.WhileContextDef while_ctxt = 2;</code>
     */
    private SingleFieldBuilderV3<
        WhileContextDef, WhileContextDef.Builder, WhileContextDefOrBuilder>
        getWhileCtxtFieldBuilder() {
      if (whileCtxtBuilder_ == null) {
        // Starts from the empty WhileContextDef when while_ctxt is not the active case.
        if (!(ctxtCase_ == 2)) {
          ctxt_ = WhileContextDef.getDefaultInstance();
        }
        whileCtxtBuilder_ = new SingleFieldBuilderV3<
            WhileContextDef, WhileContextDef.Builder, WhileContextDefOrBuilder>(
                (WhileContextDef) ctxt_,
                getParentForChildren(),
                isClean());
        ctxt_ = null;
      }
      ctxtCase_ = 2;
      onChanged();;
      return whileCtxtBuilder_;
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


    // @@protoc_insertion_point(builder_scope:tensorflow.ControlFlowContextDef)
  }

  // @@protoc_insertion_point(class_scope:tensorflow.ControlFlowContextDef)
  private static final ControlFlowContextDef DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so it has no context set; newBuilder, toBuilder and
    // mergeFrom compare against it by reference.
    DEFAULT_INSTANCE = new ControlFlowContextDef();
  }

  public static ControlFlowContextDef getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ControlFlowContextDef>
      PARSER = new AbstractParser<ControlFlowContextDef>() {
    @Override
    public ControlFlowContextDef parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse entry point ends here; the constructor reads the whole stream and, on error,
      // raises InvalidProtocolBufferException carrying the partial message.
      return new ControlFlowContextDef(input, extensionRegistry);
    }
  };

  public static Parser<ControlFlowContextDef> parser() {
    return PARSER;
  }

  @Override
  public Parser<ControlFlowContextDef> getParserForType() {
    return PARSER;
  }

  @Override
  public ControlFlowContextDef getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
