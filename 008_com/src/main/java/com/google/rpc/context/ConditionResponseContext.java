/*
 * Immutable protobuf message with a single string field, entity_tag (field 1), together with its
 * Builder and a shared PARSER. Parsing goes through PARSER, which uses either the stream-reading
 * constructor or, when usingExperimentalRuntime is set, mergeFromInternal. Both the message and
 * the builder hold entity_tag as either a String or a UTF-8 ByteString. Each getter converts
 * between the two forms when asked and stores the converted form for later calls. Builders start
 * from DEFAULT_INSTANCE, copy entity_tag into a new message in buildPartial, and take only a
 * non-empty entity_tag when merging. Serialized size and hash code are memoized after their first
 * computation.
 */
package com.google.rpc.context;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf type {@code google.rpc.context.ConditionResponseContext}
 */
public final class ConditionResponseContext extends
    com.google.protobuf.GeneratedMessage implements
    ConditionResponseContextOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ConditionResponseContext.newBuilder() to construct.
  private ConditionResponseContext(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private ConditionResponseContext() {
    // entity_tag starts as the empty string, so getEntityTag returns "" when field 1 was never
    // set.
    entityTag_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // The parameter is unused. The result is an empty message whose entity_tag is "".
    return new ConditionResponseContext();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }
  private ConditionResponseContext(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // this() runs first so that entityTag_ is already "" when the stream carries no field 1.
    this();
    // A null registry is rejected before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    // Unknown fields are collected in a builder and frozen in the finally block. This attaches
    // them to the message even when parsing fails partway.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the loop.
          case 0:
            done = true;
            continue;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form of
          // entity_tag. readStringRequireUtf8 rejects invalid UTF-8, so the field holds a String
          // from the start. If field 1 appears more than once, the last value read wins.
          case 10: {
            String s = input.readStringRequireUtf8();
            entityTag_ = s;
            continue;
          }
          default: {
            // Any other tag, including field 1 with a different wire type, is stored in
            // unknownFields. parseUnknownField returns false on an end-group tag, which stops the
            // loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            continue;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception so that Builder.mergeFrom can still
      // merge what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ConditionContextProto.internal_static_google_rpc_context_ConditionResponseContext_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessor table to this class and
    // Builder before it is used.
    return ConditionContextProto.internal_static_google_rpc_context_ConditionResponseContext_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ConditionResponseContext.class, Builder.class);
  }

  public static final int ENTITY_TAG_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString with the same text. The field is volatile so that a form
   * swapped in by one getter is visible to other threads.
   */
  private volatile Object entityTag_;
  /**
   * <code>string entity_tag = 1;</code>
   * @return The entityTag.
   */
  @Override
  public String getEntityTag() {
    // The field is copied into a local so that the type check and the cast act on one value, even
    // if another thread swaps the field in between.
    Object ref = entityTag_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      // The decoded String replaces the bytes, so later calls skip decoding until
      // getEntityTagBytes swaps the bytes back in.
      String s = bs.toStringUtf8();
      entityTag_ = s;
      return s;
    }
  }
  /**
   * <code>string entity_tag = 1;</code>
   * @return The bytes for entityTag.
   */
  @Override
  public com.google.protobuf.ByteString
      getEntityTagBytes() {
    Object ref = entityTag_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      entityTag_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed. This type has no required fields, so the first call stores 1 and
   * returns true.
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
    if (usingExperimentalRuntime) {
      writeToInternal(output);
      return;
    }
    // An empty entity_tag is not written, so a default message serializes to only its unknown
    // fields. Passing entityTag_ lets writeString accept either stored form. For example, "ab" is
    // written as tag 10, length 2, then the two bytes: 4 bytes in total.
    if (!getEntityTagBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 1, entityTag_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The message cannot change after it is built, so the cached size
    // stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    if (usingExperimentalRuntime) {
      memoizedSize = getSerializedSizeInternal();
      return memoizedSize;
    }

    size = 0;
    if (!getEntityTagBytes().isEmpty()) {
      // For "ab", computeStringSize(1, ...) gives 1 tag byte + 1 length byte + 2 data bytes = 4.
      size += GeneratedMessage.computeStringSize(1, entityTag_);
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
    if (!(obj instanceof ConditionResponseContext)) {
      // Objects of any other type are left to the superclass comparison.
      return super.equals(obj);
    }
    ConditionResponseContext other = (ConditionResponseContext) obj;

    // The decoded strings are compared, so a message holding a String and one holding the same
    // text as a ByteString are equal.
    if (!getEntityTag()
        .equals(other.getEntityTag())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 doubles as "not computed", so a hash that works out to exactly 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor, field number, entity_tag and unknown fields are folded in, in that order.
    // These are the same inputs that equals compares.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ENTITY_TAG_FIELD_NUMBER;
    hash = (53 * hash) + getEntityTag().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  protected MutableMessage internalMutableDefault() {
    return MutableDefaultLoader.get();
  }
  @SuppressWarnings("deprecation")
  private static final class MutableDefaultLoader {
    /**
     * Holds either the loaded mutable default or the RuntimeException raised while loading it.
     * Because it sits in a nested holder class, loading happens on the first get().
     */
    private static final Object defaultOrRuntimeException;
    static {
      Object local = null;
      try {
        local = internalMutableDefault(
            "com.google.rpc.context.proto1api.ConditionResponseContext");
      } catch (RuntimeException e) {
        // The exception is stored rather than thrown, so class initialization succeeds. Every
        // later get() then rethrows the same exception object.
        local = e;
      }
      defaultOrRuntimeException = local;
    }

    public static MutableMessage get() {
      if (defaultOrRuntimeException instanceof RuntimeException) {
        throw (RuntimeException) defaultOrRuntimeException;
      }
      return (MutableMessage) defaultOrRuntimeException;
    }
  }

  /**
   * Each parseFrom overload delegates to PARSER. The InputStream and CodedInputStream forms go
   * through parseWithIOException, which surfaces I/O failures as IOException.
   */
  public static ConditionResponseContext parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ConditionResponseContext parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ConditionResponseContext parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ConditionResponseContext parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ConditionResponseContext parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ConditionResponseContext parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ConditionResponseContext parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static ConditionResponseContext parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * The delimited form first reads a varint length prefix, so several messages can be read back to
   * back from one stream.
   */
  public static ConditionResponseContext parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ConditionResponseContext parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ConditionResponseContext parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static ConditionResponseContext parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on DEFAULT_INSTANCE yields an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ConditionResponseContext prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so merging is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes to that parent through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code google.rpc.context.ConditionResponseContext}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder>
      implements ConditionResponseContextOrBuilder {
    /**
     * Protobuf field {@code google.rpc.context.ConditionResponseContext.entity_tag}
     */
    private Object entityTag_ = "";
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ConditionContextProto.internal_static_google_rpc_context_ConditionResponseContext_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ConditionContextProto.internal_static_google_rpc_context_ConditionResponseContext_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ConditionResponseContext.class, Builder.class);
    }

    // Construct using com.google.rpc.context.ConditionResponseContext.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear resets the state held by the base builder. entity_tag is then reset to ""
      // here.
      super.clear();
      entityTag_ = "";
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ConditionContextProto.internal_static_google_rpc_context_ConditionResponseContext_descriptor;
    }

    @Override
    public ConditionResponseContext getDefaultInstanceForType() {
      return ConditionResponseContext.getDefaultInstance();
    }

    @Override
    public ConditionResponseContext build() {
      // isInitialized on the result returns true for this type, so build never throws here and
      // returns the same result as buildPartial.
      ConditionResponseContext result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }


    @Override
    public ConditionResponseContext buildPartial() {
      ConditionResponseContext result = new ConditionResponseContext(this);
      // The reference (a String or a ByteString, both immutable) is shared, so later changes to
      // the builder do not reach the built message.
      result.entityTag_ = entityTag_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof ConditionResponseContext) {
        // Messages of other types go through the superclass's reflective merge.
        return mergeFrom((ConditionResponseContext)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ConditionResponseContext other) {
      if (other == ConditionResponseContext.getDefaultInstance()) return this;
      // An empty entity_tag in other counts as unset, so merging never clears a value. For
      // example, a builder holding "a" keeps "a" when merged with "", and becomes "b" when merged
      // with "b".
      if (!other.getEntityTag().isEmpty()) {
        entityTag_ = other.entityTag_;
        onChanged();
      }
      mergeUnknownFields(other.unknownFields);
      // onChanged is called even when only unknown fields were merged.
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
      ConditionResponseContext parsedMessage = null;
      try {
        // If parsing fails, the unfinished message is taken from the exception and merged in the
        // finally block before the error propagates. Fields read before the failure are therefore
        // kept.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (ConditionResponseContext) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when one caused the failure.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * <code>string entity_tag = 1;</code>
     * @return The entityTag.
     */
    public String getEntityTag() {
      // Same lazy conversion as the message getter, without volatile: a builder is not shared
      // between threads here.
      Object ref = entityTag_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        entityTag_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string entity_tag = 1;</code>
     * @return The bytes for entityTag.
     */
    public com.google.protobuf.ByteString
        getEntityTagBytes() {
      Object ref = entityTag_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        entityTag_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string entity_tag = 1;</code>
     * @param value The entityTag to set.
     * @return This builder for chaining.
     */
    public Builder setEntityTag(
        String value) {
      // null is rejected. "" is accepted and behaves like clearEntityTag, because an empty value
      // is neither serialized nor merged.
      if (value == null) { throw new NullPointerException(); }
      
      entityTag_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string entity_tag = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearEntityTag() {
      
      // The default instance's value is "".
      entityTag_ = getDefaultInstance().getEntityTag();
      onChanged();
      return this;
    }
    /**
     * <code>string entity_tag = 1;</code>
     * @param value The bytes for entityTag to set.
     * @return This builder for chaining.
     */
    public Builder setEntityTagBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Invalid UTF-8 is rejected here, so a later toStringUtf8 in getEntityTag decodes valid
      // text.
      checkByteStringIsUtf8(value);
      
      entityTag_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }
  }

  private static final ConditionResponseContext DEFAULT_INSTANCE;
  static {
    // The shared empty message returned by getDefaultInstance. It is also the instance that
    // newBuilder and mergeFrom compare against.
    DEFAULT_INSTANCE = new ConditionResponseContext();
  }

  public static ConditionResponseContext getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<ConditionResponseContext>
      PARSER = new com.google.protobuf.AbstractParser<ConditionResponseContext>() {
    @Override
    public ConditionResponseContext parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // With the experimental runtime, a fresh message is filled and then frozen. Otherwise the
      // stream constructor above does the parsing.
      if (usingExperimentalRuntime) {
        ConditionResponseContext msg = new ConditionResponseContext();
        msg.mergeFromInternal(input, extensionRegistry);
        msg.makeImmutableInternal();
        return msg;
      }
      return new ConditionResponseContext(input, extensionRegistry);
    }
  };

  /**
   * parser() and getParserForType both return the single shared PARSER.
   */
  public static com.google.protobuf.Parser<ConditionResponseContext> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<ConditionResponseContext> getParserForType() {
    return PARSER;
  }

  @Override
  public ConditionResponseContext getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
