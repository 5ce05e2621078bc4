/*
 * Holds one string field, the project override, as an immutable message that can be parsed from
 * bytes, buffers or streams and written back out in protobuf wire format. All parsing goes through
 * the shared PARSER, which either fills a blank instance through the internal runtime path or runs
 * the tag loop in the private stream constructor. Writing goes through writeTo and
 * getSerializedSize, which both leave the field out when it is empty. The field is stored as
 * either a String or a ByteString, and each getter converts it on demand and caches the converted
 * form. New values are set on the nested Builder, whose buildPartial copies its field into a new
 * message; size, hash code and initialization state are memoized on the message after first use.
 */
package com.google.rpc.context;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code google.rpc.context.SystemHeaderContext}
 */
public final class SystemHeaderContext extends GeneratedMessage
    implements
        // @@protoc_insertion_point(message_implements:google.rpc.context.SystemHeaderContext)
        SystemHeaderContextOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use SystemHeaderContext.newBuilder() to construct.
  private SystemHeaderContext(GeneratedMessage.Builder<?> builder) {
    // Hands the builder to the base class; the project field itself is copied afterwards by
    // buildPartial.
    super(builder);
  }

  private SystemHeaderContext() {
    // Starts the field at the empty string, so the default instance and any parsed message without
    // field 1 report "" rather than null.
    projectOverride_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Supplies the base class with a blank instance whose field is the empty-string default.
    return new SystemHeaderContext();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  private SystemHeaderContext(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-argument constructor first so the field is "" if the stream never carries field
    // 1.
    this();
    // A null registry is rejected before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field number 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10. If the
          // field appears more than once, each occurrence overwrites the last, so the final one
          // wins.
          case 10:
            {
              // Fails the parse if the bytes are not valid UTF-8.
              String s = input.readStringRequireUtf8();

              projectOverride_ = s;
              break;
            }
          default:
            {
              // Any other tag is kept in unknownFields so it is written back out unchanged; a
              // false result means an end-group tag was read, which also stops the loop.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers can recover whatever was read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped so the constructor only ever throws
      // InvalidProtocolBufferException, also carrying the unfinished message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so an unfinished message attached to an exception
      // still holds the unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return com.google.rpc.context.SystemHeaderContextProto
        .internal_static_google_rpc_context_SystemHeaderContext_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return com.google.rpc.context.SystemHeaderContextProto
        .internal_static_google_rpc_context_SystemHeaderContext_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.rpc.context.SystemHeaderContext.class,
            com.google.rpc.context.SystemHeaderContext.Builder.class);
  }

  /**
   * Wire number of project_override; hashCode also mixes it in.
   */
  public static final int PROJECT_OVERRIDE_FIELD_NUMBER = 1;

  /**
   * Holds either a String or a ByteString; being volatile, a form cached by one thread through a
   * getter becomes visible to other threads.
   */
  @SuppressWarnings("serial")
  private volatile Object projectOverride_;

  /**
   *
   *
   * <pre>
   * The value of the `x-goog-project-override` HTTP header.
   * </pre>
   *
   * <code>string project_override = 1;</code>
   *
   * @return The projectOverride.
   */
  @Override
  public String getProjectOverride() {
    // Reads the field once into a local so the type check and the cast act on the same object.
    Object ref = projectOverride_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // Decodes the UTF-8 bytes and replaces the field with the String, so later calls skip the
      // decoding.
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      projectOverride_ = s;
      return s;
    }
  }

  /**
   *
   *
   * <pre>
   * The value of the `x-goog-project-override` HTTP header.
   * </pre>
   *
   * <code>string project_override = 1;</code>
   *
   * @return The bytes for projectOverride.
   */
  @Override
  public ByteString getProjectOverrideBytes() {
    Object ref = projectOverride_;
    if (ref instanceof String) {
      // Encodes to UTF-8 and caches the bytes. writeTo and getSerializedSize call this method, so
      // after serialization the field holds bytes and the next getProjectOverride call decodes
      // again.
      ByteString b = ByteString.copyFromUtf8((String) ref);
      projectOverride_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 1 means initialized and 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // Nothing here can fail the check, so the first call records 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // When the internal runtime flag is set, writing is handed to writeToInternal and the code
    // below is skipped.
    if (usingExperimentalRuntime) {
      writeToInternal(output);
      return;
    }
    // "" is the field's default and is not written, so a message holding "" serializes to just its
    // unknown fields. Calling the bytes getter also leaves the field as a ByteString for
    // writeString.
    if (!getProjectOverrideBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 1, projectOverride_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; since the message is immutable, a cached size stays valid.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    if (usingExperimentalRuntime) {
      memoizedSize = getSerializedSizeInternal();
      return memoizedSize;
    }

    size = 0;
    if (!getProjectOverrideBytes().isEmpty()) {
      // Example: "abc" adds 5 bytes, namely one tag byte (10), one length byte (3) and three
      // payload bytes.
      size += GeneratedMessage.computeStringSize(1, projectOverride_);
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
    if (!(obj instanceof com.google.rpc.context.SystemHeaderContext)) {
      // Objects of any other class are compared by the base class's equals.
      return super.equals(obj);
    }
    com.google.rpc.context.SystemHeaderContext other = (com.google.rpc.context.SystemHeaderContext) obj;

    // Compares decoded strings, so a String-held value and a ByteString-held value with the same
    // text count as equal.
    if (!getProjectOverride().equals(other.getProjectOverride())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A stored 0 counts as not yet computed, so a hash that comes out as 0 is recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // The field number and value are mixed in even when the value is "", whose String hash is 0.
    hash = (37 * hash) + PROJECT_OVERRIDE_FIELD_NUMBER;
    hash = (53 * hash) + getProjectOverride().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  protected MutableMessage internalMutableDefault() {
    // Delegates to the holder class, so the mutable default is only created when first asked for.
    return MutableDefaultLoader.get();
  }

  /**
   * Holder class whose static initializer runs on the first call to get; the JVM runs that
   * initializer once, even under concurrent calls.
   */
  private static final class MutableDefaultLoader {
    private static final Object defaultOrRuntimeException;

    static {
      Object local;
      try {
        local =
            com.google.rpc.context.SystemHeaderContext.internalMutableDefault(
                "com.google.rpc.context.proto1api.SystemHeaderContext");
      } catch (RuntimeException e) {
        // The failure is stored instead of thrown, so class initialization still succeeds and each
        // later get rethrows that same exception instance.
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
   * Each parseFrom overload passes its input to PARSER. The buffer and array forms throw
   * InvalidProtocolBufferException, while the stream forms report failures as IOException.
   */
  public static com.google.rpc.context.SystemHeaderContext parseFrom(java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static com.google.rpc.context.SystemHeaderContext parseFrom(
      java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static com.google.rpc.context.SystemHeaderContext parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static com.google.rpc.context.SystemHeaderContext parseFrom(
      ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static com.google.rpc.context.SystemHeaderContext parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static com.google.rpc.context.SystemHeaderContext parseFrom(
      byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static com.google.rpc.context.SystemHeaderContext parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static com.google.rpc.context.SystemHeaderContext parseFrom(
      InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then that many bytes, so several messages can follow one
   * another on a single stream.
   */
  public static com.google.rpc.context.SystemHeaderContext parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }

  public static com.google.rpc.context.SystemHeaderContext parseDelimitedFrom(
      InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.google.rpc.context.SystemHeaderContext parseFrom(
      com.google.protobuf.CodedInputStream input) throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static com.google.rpc.context.SystemHeaderContext parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // Every new builder starts from the default instance, with the field at "".
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(com.google.rpc.context.SystemHeaderContext prototype) {
    // Only a non-empty project override and the prototype's unknown fields are carried over by the
    // merge.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so it just gets a fresh builder.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    // The parent is told about changes to this builder through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Protobuf type {@code google.rpc.context.SystemHeaderContext}
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder>
      implements
      // @@protoc_insertion_point(builder_implements:google.rpc.context.SystemHeaderContext)
      com.google.rpc.context.SystemHeaderContextOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return com.google.rpc.context.SystemHeaderContextProto
          .internal_static_google_rpc_context_SystemHeaderContext_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return com.google.rpc.context.SystemHeaderContextProto
          .internal_static_google_rpc_context_SystemHeaderContext_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.rpc.context.SystemHeaderContext.class,
              com.google.rpc.context.SystemHeaderContext.Builder.class);
    }

    // Construct using com.google.rpc.context.SystemHeaderContext.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      // Nothing is created eagerly here, because the message has no message-typed fields.
      if (com.google.rpc.context.SystemHeaderContext.alwaysUseFieldBuilders) {}
    }

    @Override
    public Builder clear() {
      super.clear();
      // The base clear resets the unknown fields; this line resets the field to its "" default.
      projectOverride_ = "";
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return com.google.rpc.context.SystemHeaderContextProto
          .internal_static_google_rpc_context_SystemHeaderContext_descriptor;
    }

    @Override
    public com.google.rpc.context.SystemHeaderContext getDefaultInstanceForType() {
      return com.google.rpc.context.SystemHeaderContext.getDefaultInstance();
    }

    @Override
    public com.google.rpc.context.SystemHeaderContext build() {
      // isInitialized is always true for this type, so build returns the same message buildPartial
      // does.
      com.google.rpc.context.SystemHeaderContext result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.google.rpc.context.SystemHeaderContext buildPartial() {
      com.google.rpc.context.SystemHeaderContext result = new com.google.rpc.context.SystemHeaderContext(
          this);
      // Copies the reference as it stands, String or ByteString. Later setter calls replace the
      // builder's field and leave the built message untouched.
      result.projectOverride_ = projectOverride_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // A message of this class is merged field by field; any other message goes through the base
      // class's merge.
      if (other instanceof com.google.rpc.context.SystemHeaderContext) {
        return mergeFrom((com.google.rpc.context.SystemHeaderContext) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.google.rpc.context.SystemHeaderContext other) {
      // Merging the default instance changes nothing, so it returns right away.
      if (other == com.google.rpc.context.SystemHeaderContext.getDefaultInstance()) return this;
      // An empty value means unset, so a merge never overwrites with "". Example: builder "a"
      // merged with "" stays "a"; merged with "b" it becomes "b".
      if (!other.getProjectOverride().isEmpty()) {
        projectOverride_ = other.projectOverride_;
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
      // If the parse fails, the finally block merges the unfinished message taken from the
      // exception. The builder keeps the fields read before the error, and the underlying
      // IOException is then rethrown.
      com.google.rpc.context.SystemHeaderContext parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (com.google.rpc.context.SystemHeaderContext) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Same String-or-ByteString convention as the message field, starting at the "" default.
     */
    private Object projectOverride_ = "";

    /**
     *
     *
     * <pre>
     * The value of the `x-goog-project-override` HTTP header.
     * </pre>
     *
     * <code>string project_override = 1;</code>
     *
     * @return The projectOverride.
     */
    @Override
    public String getProjectOverride() {
      Object ref = projectOverride_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        projectOverride_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     *
     *
     * <pre>
     * The value of the `x-goog-project-override` HTTP header.
     * </pre>
     *
     * <code>string project_override = 1;</code>
     *
     * @return The bytes for projectOverride.
     */
    @Override
    public ByteString getProjectOverrideBytes() {
      Object ref = projectOverride_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        projectOverride_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     *
     *
     * <pre>
     * The value of the `x-goog-project-override` HTTP header.
     * </pre>
     *
     * <code>string project_override = 1;</code>
     *
     * @param value The projectOverride to set.
     * @return This builder for chaining.
     */
    public Builder setProjectOverride(String value) {
      // Null is rejected; clearProjectOverride is the way to reset the field to "".
      if (value == null) {
        throw new NullPointerException();
      }
      projectOverride_ = value;
      onChanged();
      return this;
    }

    /**
     *
     *
     * <pre>
     * The value of the `x-goog-project-override` HTTP header.
     * </pre>
     *
     * <code>string project_override = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearProjectOverride() {
      // The default instance's value is "", set by its private constructor.
      projectOverride_ = getDefaultInstance().getProjectOverride();
      onChanged();
      return this;
    }

    /**
     *
     *
     * <pre>
     * The value of the `x-goog-project-override` HTTP header.
     * </pre>
     *
     * <code>string project_override = 1;</code>
     *
     * @param value The bytes for projectOverride to set.
     * @return This builder for chaining.
     */
    public Builder setProjectOverrideBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected before storing, so getProjectOverride can
      // always decode them later.
      checkByteStringIsUtf8(value);
      projectOverride_ = value;
      onChanged();
      return this;
    }

    @Override
    public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    // @@protoc_insertion_point(builder_scope:google.rpc.context.SystemHeaderContext)
  }

  // @@protoc_insertion_point(class_scope:google.rpc.context.SystemHeaderContext)
  private static final com.google.rpc.context.SystemHeaderContext DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so its field is "". newBuilder, toBuilder and
    // mergeFrom compare against this instance by identity.
    DEFAULT_INSTANCE = new com.google.rpc.context.SystemHeaderContext();
  }

  public static com.google.rpc.context.SystemHeaderContext getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<SystemHeaderContext> PARSER = new AbstractParser<SystemHeaderContext>() {
    @Override
    public SystemHeaderContext parsePartialFrom(
        CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // With the internal runtime, a blank instance is filled by mergeFromInternal and then
      // frozen; otherwise the tag-loop constructor does the parsing.
      if (usingExperimentalRuntime) {
        SystemHeaderContext msg = new SystemHeaderContext();
        msg.mergeFromInternal(input, extensionRegistry);
        msg.makeImmutableInternal();
        return msg;
      }
      return new SystemHeaderContext(input, extensionRegistry);
    }
  };

  public static Parser<SystemHeaderContext> parser() {
    return PARSER;
  }

  @Override
  public Parser<SystemHeaderContext> getParserForType() {
    // Returns the same shared PARSER as parser().
    return PARSER;
  }

  @Override
  public com.google.rpc.context.SystemHeaderContext getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
