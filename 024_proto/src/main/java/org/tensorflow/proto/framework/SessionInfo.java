/*
 * Holds a protobuf message with one int64 field, intra_op_parallelism (field 1), together with its
 * mutable Builder. Values come in either through the Builder, whose buildPartial copies its field
 * into a new immutable instance, or through PARSER, which runs the stream constructor to read tags
 * until the input ends. Serialization writes field 1 only when it is nonzero, then any unknown
 * fields. Size and hash are cached in inherited fields after their first computation. The
 * descriptor and reflection accessor table come from OpPerformanceDataProtos, and the message and
 * its Builder share them.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code tensorflow.SessionInfo}
 */
public final class SessionInfo extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:tensorflow.SessionInfo)
    SessionInfoOrBuilder {
private static final long serialVersionUID = 0L;
  // Use SessionInfo.newBuilder() to construct.
  private SessionInfo(GeneratedMessageV3.Builder<?> builder) {
    // Only buildPartial calls this; the base constructor takes the builder's unknown fields, and
    // buildPartial assigns intraOpParallelism_ afterwards.
    super(builder);
  }
  /**
   * Leaves intraOpParallelism_ at 0; DEFAULT_INSTANCE, newInstance and the parsing constructor all
   * start from this state.
   */
  private SessionInfo() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new SessionInfo();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private SessionInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Chaining to the empty constructor first means the field stays 0 when the stream has no
    // field-1 tag.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, and that ends the loop; any other tag is
        // (fieldNumber << 3) | wireType.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. If the field appears
          // more than once, each read overwrites the last, so the final occurrence wins.
          case 8: {

            intraOpParallelism_ = input.readInt64();
            break;
          }
          default: {
            // Unrecognized tags are kept in unknownFields so they survive a re-serialization; a
            // false return, as for an end-group tag, stops parsing.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly read message lets a caller such as Builder.mergeFrom still recover
      // whatever was parsed before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the unfinished message attached to an exception
      // also carries its unknown fields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return OpPerformanceDataProtos.internal_static_tensorflow_SessionInfo_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return OpPerformanceDataProtos.internal_static_tensorflow_SessionInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SessionInfo.class, SessionInfo.Builder.class);
  }

  /**
   * Also mixed into hashCode, so the hash covers the field number as well as the value.
   */
  public static final int INTRA_OP_PARALLELISM_FIELD_NUMBER = 1;
  private long intraOpParallelism_;
  /**
   * <code>int64 intra_op_parallelism = 1;</code>
   * @return The intraOpParallelism.
   */
  @Override
  public long getIntraOpParallelism() {
    return intraOpParallelism_;
  }

  /**
   * Three states: -1 not yet checked, 1 true, 0 false. With no required fields, the first call
   * always stores 1.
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
    // A value of 0 is the proto3 default and writes no bytes. A value of 4 writes tag byte 8
    // followed by varint 4, two bytes in all.
    if (intraOpParallelism_ != 0L) {
      output.writeInt64(1, intraOpParallelism_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. Caching is sound because nothing changes the field
    // after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (intraOpParallelism_ != 0L) {
      // For value 4 this adds 2 (one tag byte plus one varint byte). A negative long is
      // sign-extended to 10 varint bytes, so it adds 11.
      size += CodedOutputStream
        .computeInt64Size(1, intraOpParallelism_);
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
    if (!(obj instanceof SessionInfo)) {
      // Objects of another type fall back to the base class comparison.
      return super.equals(obj);
    }
    SessionInfo other = (SessionInfo) obj;

    // Equality depends only on the field value and the unknown fields, the same inputs that
    // hashCode mixes.
    if (getIntraOpParallelism()
        != other.getIntraOpParallelism()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 stands for "not yet computed," so a hash that happens to come out as 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes descriptor, field number, value and unknown fields, each step with its own prime. The
    // field is mixed in even when it is 0.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + INTRA_OP_PARALLELISM_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getIntraOpParallelism());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The byte-based overloads delegate to PARSER and throw InvalidProtocolBufferException. The
   * stream overloads below use parseWithIOException, which rethrows an underlying IOException as
   * itself instead of wrapping it.
   */
  public static SessionInfo parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SessionInfo parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SessionInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SessionInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SessionInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SessionInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SessionInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SessionInfo parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then parses exactly that many bytes. This lets several
   * messages be read one after another from one stream.
   */
  public static SessionInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static SessionInfo parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static SessionInfo parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SessionInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on the default instance skips the merge, so this yields an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SessionInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy. Any other instance is merged in, with the
    // nonzero-only rule of mergeFrom(SessionInfo).
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes upward through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code tensorflow.SessionInfo}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:tensorflow.SessionInfo)
      SessionInfoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return OpPerformanceDataProtos.internal_static_tensorflow_SessionInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return OpPerformanceDataProtos.internal_static_tensorflow_SessionInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SessionInfo.class, Builder.class);
    }

    // Construct using org.tensorflow.proto.framework.SessionInfo.newBuilder()
    private Builder() {
      // The body of maybeForceBuilderInitialization is empty because this message has no
      // message-typed fields that would need nested builders.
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
      // The base clear drops unknown fields; the field itself is reset here.
      super.clear();
      intraOpParallelism_ = 0L;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return OpPerformanceDataProtos.internal_static_tensorflow_SessionInfo_descriptor;
    }

    @Override
    public SessionInfo getDefaultInstanceForType() {
      return SessionInfo.getDefaultInstance();
    }

    @Override
    public SessionInfo build() {
      // isInitialized is always true for this type, so build never throws and behaves like
      // buildPartial.
      SessionInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public SessionInfo buildPartial() {
      // The built message gets its own copy of the value, so later builder changes do not affect
      // it.
      SessionInfo result = new SessionInfo(this);
      result.intraOpParallelism_ = intraOpParallelism_;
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
      // A SessionInfo takes the typed path below; any other Message is merged field by field
      // through the descriptor.
      if (other instanceof SessionInfo) {
        return mergeFrom((SessionInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(SessionInfo other) {
      // Returning early also skips onChanged, so merging an empty message notifies no parent.
      if (other == SessionInfo.getDefaultInstance()) return this;
      // Only a nonzero value overwrites. If the builder holds 8, merging 0 leaves 8, while merging
      // 3 sets 3.
      if (other.getIntraOpParallelism() != 0L) {
        setIntraOpParallelism(other.getIntraOpParallelism());
      }
      // Unknown fields from both sides are combined rather than replaced.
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
      SessionInfo parsedMessage = null;
      try {
        // Parses into a fresh message, then merges it into this builder in the finally block.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure, the part read before the error is still merged by the finally block. The
        // exception is then rethrown, unwrapped to its IOException cause when there is one.
        parsedMessage = (SessionInfo) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The builder's own value, separate from the value in any message built from it.
     */
    private long intraOpParallelism_ ;
    /**
     * <code>int64 intra_op_parallelism = 1;</code>
     * @return The intraOpParallelism.
     */
    @Override
    public long getIntraOpParallelism() {
      return intraOpParallelism_;
    }
    /**
     * <code>int64 intra_op_parallelism = 1;</code>
     * @param value The intraOpParallelism to set.
     * @return This builder for chaining.
     */
    public Builder setIntraOpParallelism(long value) {

      // Any long is accepted, negatives included. onChanged informs a parent builder of the
      // change.
      intraOpParallelism_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 intra_op_parallelism = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearIntraOpParallelism() {

      // Resetting to 0 matches the default, so the field then drops out of serialization and out
      // of merges from this builder's result.
      intraOpParallelism_ = 0L;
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


    // @@protoc_insertion_point(builder_scope:tensorflow.SessionInfo)
  }

  // @@protoc_insertion_point(class_scope:tensorflow.SessionInfo)
  private static final SessionInfo DEFAULT_INSTANCE;
  static {
    // A shared all-default instance. getDefaultInstance returns it, and toBuilder and mergeFrom
    // compare against it by identity.
    DEFAULT_INSTANCE = new SessionInfo();
  }

  public static SessionInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<SessionInfo>
      PARSER = new AbstractParser<SessionInfo>() {
    @Override
    public SessionInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse creates a new message through the stream-reading constructor; errors carry the
      // unfinished message.
      return new SessionInfo(input, extensionRegistry);
    }
  };

  public static Parser<SessionInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<SessionInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public SessionInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
