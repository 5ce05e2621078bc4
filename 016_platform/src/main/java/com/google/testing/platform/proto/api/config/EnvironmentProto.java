/*
 * Declares two immutable message types, Environment and AndroidEnvironment, each with a Builder,
 * wire-format parsing and serialization, plus the static descriptors that reflective access relies
 * on. Environment holds three Path submessages, a nested AndroidEnvironment and a 64-bit seed;
 * AndroidEnvironment holds an AndroidSdk submessage, three Path submessages and a repeated string
 * list. Values are gathered in a Builder, which tracks presence in its own bit mask and hands
 * everything to a new message in buildPartial0; a built message is not changed again, so its size
 * and hash are cached. Parsing runs through each type's PARSER, which fills a fresh Builder via
 * mergeFrom(CodedInputStream) and returns buildPartial(). The outer static block must run before
 * any descriptor or accessor-table lookup, because those getters read fields it assigns.
 */
package com.google.testing.platform.proto.api.config;

import com.google.testing.platform.proto.api.core.PathProto;

/**
 * Outer holder whose static members carry the file descriptor and the per-message descriptors and
 * accessor tables; the nested message and builder classes read these through their getDescriptor
 * and internalGetFieldAccessorTable methods.
 */
public final class EnvironmentProto {
  /**
   * Private so the holder is never instantiated; every member it exposes is static.
   */
  private EnvironmentProto() {}
  /**
   * The body is empty, so calling it leaves the registry unchanged; the full-registry overload
   * below ends up here as well.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Casts the full registry to its lite supertype so both overloads share the one empty body.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view implemented by both Environment and Environment.Builder, so code can read
   * fields from a finished message or from a builder still being filled without caring which it
   * holds.
   */
  public interface EnvironmentOrBuilder extends
      // @@protoc_insertion_point(interface_extends:google.testing.platform.proto.api.config.Environment)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>.google.testing.platform.proto.api.core.Path output_dir = 1;</code>
     * @return Whether the outputDir field is set.
     */
    boolean hasOutputDir();
    /**
     * <code>.google.testing.platform.proto.api.core.Path output_dir = 1;</code>
     * @return The outputDir.
     */
    PathProto.Path getOutputDir();
    /**
     * <code>.google.testing.platform.proto.api.core.Path output_dir = 1;</code>
     */
    PathProto.PathOrBuilder getOutputDirOrBuilder();

    /**
     * <code>.google.testing.platform.proto.api.core.Path tmp_dir = 2;</code>
     * @return Whether the tmpDir field is set.
     */
    boolean hasTmpDir();
    /**
     * <code>.google.testing.platform.proto.api.core.Path tmp_dir = 2;</code>
     * @return The tmpDir.
     */
    PathProto.Path getTmpDir();
    /**
     * <code>.google.testing.platform.proto.api.core.Path tmp_dir = 2;</code>
     */
    PathProto.PathOrBuilder getTmpDirOrBuilder();

    /**
     * <code>.google.testing.platform.proto.api.config.AndroidEnvironment android_environment = 3;</code>
     * @return Whether the androidEnvironment field is set.
     */
    boolean hasAndroidEnvironment();
    /**
     * <code>.google.testing.platform.proto.api.config.AndroidEnvironment android_environment = 3;</code>
     * @return The androidEnvironment.
     */
    EnvironmentProto.AndroidEnvironment getAndroidEnvironment();
    /**
     * <code>.google.testing.platform.proto.api.config.AndroidEnvironment android_environment = 3;</code>
     */
    EnvironmentProto.AndroidEnvironmentOrBuilder getAndroidEnvironmentOrBuilder();

    /**
     * <code>int64 random_seed = 4;</code>
     * @return The randomSeed.
     */
    long getRandomSeed();

    /**
     * <code>.google.testing.platform.proto.api.core.Path runfiles_dir = 5;</code>
     * @return Whether the runfilesDir field is set.
     */
    boolean hasRunfilesDir();
    /**
     * <code>.google.testing.platform.proto.api.core.Path runfiles_dir = 5;</code>
     * @return The runfilesDir.
     */
    PathProto.Path getRunfilesDir();
    /**
     * <code>.google.testing.platform.proto.api.core.Path runfiles_dir = 5;</code>
     */
    PathProto.PathOrBuilder getRunfilesDirOrBuilder();
  }
  /**
   * Protobuf type {@code google.testing.platform.proto.api.config.Environment}
   */
  public static final class Environment extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:google.testing.platform.proto.api.config.Environment)
      EnvironmentOrBuilder {
  /**
   * Fixed version id for Java serialization of this class.
   */
  private static final long serialVersionUID = 0L;
    // Use Environment.newBuilder() to construct.
    private Environment(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // The base class receives the builder; the declared fields are assigned afterwards by
      // Builder.buildPartial0, which is why they are not final.
      super(builder);
    }
    /**
     * Leaves every field at null or zero; this is how DEFAULT_INSTANCE and newInstance get an
     * empty message.
     */
    private Environment() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      // Supplies the base class with a new empty message of this exact type when it needs one.
      return new Environment();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reading this static field triggers initialization of EnvironmentProto, whose static block
      // assigns it, so the value is ready by the time it is returned.
      return EnvironmentProto.internal_static_google_testing_platform_proto_api_config_Environment_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the table to the message and builder classes on
      // first use and returns the same table afterwards; reflective getField, setField and
      // hasField calls are resolved through it.
      return EnvironmentProto.internal_static_google_testing_platform_proto_api_config_Environment_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              EnvironmentProto.Environment.class, EnvironmentProto.Environment.Builder.class);
    }

    /**
     * Presence bits for this message: 0x1 outputDir, 0x2 tmpDir, 0x4 androidEnvironment, 0x8
     * runfilesDir. The seed has no bit here; it counts as present only when non-zero. The builder
     * numbers its bits differently, see Builder.buildPartial0.
     */
    private int bitField0_;
    public static final int OUTPUT_DIR_FIELD_NUMBER = 1;
    /**
     * Null when the field was never set; the getters substitute Path's default instance, so
     * callers never receive null.
     */
    private PathProto.Path outputDir_;
    /**
     * <code>.google.testing.platform.proto.api.core.Path output_dir = 1;</code>
     * @return Whether the outputDir field is set.
     */
    @Override
    public boolean hasOutputDir() {
      // Presence comes from the bit and not from the value, so a field explicitly set to an empty
      // Path still reports true here.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.google.testing.platform.proto.api.core.Path output_dir = 1;</code>
     * @return The outputDir.
     */
    @Override
    public PathProto.Path getOutputDir() {
      // Returns the shared default Path when unset; only hasOutputDir can tell an unset field from
      // one set to an empty Path.
      return outputDir_ == null ? PathProto.Path.getDefaultInstance() : outputDir_;
    }
    /**
     * <code>.google.testing.platform.proto.api.core.Path output_dir = 1;</code>
     */
    @Override
    public PathProto.PathOrBuilder getOutputDirOrBuilder() {
      // The stored Path is already an immutable message, so it serves directly as the read-only
      // view.
      return outputDir_ == null ? PathProto.Path.getDefaultInstance() : outputDir_;
    }

    public static final int TMP_DIR_FIELD_NUMBER = 2;
    /**
     * Same storage rule as outputDir_: null when unset, default Path on read.
     */
    private PathProto.Path tmpDir_;
    /**
     * <code>.google.testing.platform.proto.api.core.Path tmp_dir = 2;</code>
     * @return Whether the tmpDir field is set.
     */
    @Override
    public boolean hasTmpDir() {
      // Bit 0x2 is set only when the builder had tmpDir present at build time.
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.google.testing.platform.proto.api.core.Path tmp_dir = 2;</code>
     * @return The tmpDir.
     */
    @Override
    public PathProto.Path getTmpDir() {
      return tmpDir_ == null ? PathProto.Path.getDefaultInstance() : tmpDir_;
    }
    /**
     * <code>.google.testing.platform.proto.api.core.Path tmp_dir = 2;</code>
     */
    @Override
    public PathProto.PathOrBuilder getTmpDirOrBuilder() {
      return tmpDir_ == null ? PathProto.Path.getDefaultInstance() : tmpDir_;
    }

    public static final int ANDROID_ENVIRONMENT_FIELD_NUMBER = 3;
    /**
     * A message type declared in this same holder; unset reads return AndroidEnvironment's default
     * instance, whose logcat list is empty.
     */
    private EnvironmentProto.AndroidEnvironment androidEnvironment_;
    /**
     * <code>.google.testing.platform.proto.api.config.AndroidEnvironment android_environment = 3;</code>
     * @return Whether the androidEnvironment field is set.
     */
    @Override
    public boolean hasAndroidEnvironment() {
      // Bit 0x4 marks the nested AndroidEnvironment as present, independent of whether its own
      // fields are set.
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>.google.testing.platform.proto.api.config.AndroidEnvironment android_environment = 3;</code>
     * @return The androidEnvironment.
     */
    @Override
    public EnvironmentProto.AndroidEnvironment getAndroidEnvironment() {
      // Gives the default AndroidEnvironment when unset, so chained reads such as
      // getAndroidEnvironment().getTestLogDir() never hit null.
      return androidEnvironment_ == null ? EnvironmentProto.AndroidEnvironment.getDefaultInstance() : androidEnvironment_;
    }
    /**
     * <code>.google.testing.platform.proto.api.config.AndroidEnvironment android_environment = 3;</code>
     */
    @Override
    public EnvironmentProto.AndroidEnvironmentOrBuilder getAndroidEnvironmentOrBuilder() {
      return androidEnvironment_ == null ? EnvironmentProto.AndroidEnvironment.getDefaultInstance() : androidEnvironment_;
    }

    public static final int RANDOM_SEED_FIELD_NUMBER = 4;
    /**
     * Zero stands for unset: writeTo and getSerializedSize skip a zero seed, so an explicit 0 is
     * not written and reads back the same as a seed never assigned.
     */
    private long randomSeed_ = 0L;
    /**
     * <code>int64 random_seed = 4;</code>
     * @return The randomSeed.
     */
    @Override
    public long getRandomSeed() {
      // Returns 0 both for an explicit zero and for a seed never set; the two cannot be told apart
      // on the message.
      return randomSeed_;
    }

    public static final int RUNFILES_DIR_FIELD_NUMBER = 5;
    /**
     * Stored under message bit 0x8, although the builder tracks the same field under bit 0x10.
     */
    private PathProto.Path runfilesDir_;
    /**
     * <code>.google.testing.platform.proto.api.core.Path runfiles_dir = 5;</code>
     * @return Whether the runfilesDir field is set.
     */
    @Override
    public boolean hasRunfilesDir() {
      // Message bit 0x8, filled by buildPartial0 from builder bit 0x10; the masks differ because
      // the builder also keeps a bit for the seed.
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>.google.testing.platform.proto.api.core.Path runfiles_dir = 5;</code>
     * @return The runfilesDir.
     */
    @Override
    public PathProto.Path getRunfilesDir() {
      // Default Path when unset, as for the other Path fields.
      return runfilesDir_ == null ? PathProto.Path.getDefaultInstance() : runfilesDir_;
    }
    /**
     * <code>.google.testing.platform.proto.api.core.Path runfiles_dir = 5;</code>
     */
    @Override
    public PathProto.PathOrBuilder getRunfilesDirOrBuilder() {
      return runfilesDir_ == null ? PathProto.Path.getDefaultInstance() : runfilesDir_;
    }

    /**
     * Tri-state cache: -1 not yet checked, 0 known false, 1 known true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // A cached answer returns at once; only the first call falls through.
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // There is nothing to verify for this type, so the first call stores 1 and every later call
      // returns true from the cache.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields are written in ascending field number, each only when its presence bit is set, so
      // an unset submessage costs no bytes while one set to an empty Path still writes its tag and
      // a zero length.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(1, getOutputDir());
      }
      // Same bit check as field 1; the bit, not the value, decides whether tmpDir is written.
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getTmpDir());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeMessage(3, getAndroidEnvironment());
      }
      // The seed has no presence bit, so the non-zero test stands in for it; with seed 0 nothing
      // for field 4 is emitted.
      if (randomSeed_ != 0L) {
        output.writeInt64(4, randomSeed_);
      }
      // runfilesDir goes out last among known fields because field numbers are written in
      // ascending order and it is field 5.
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeMessage(5, getRunfilesDir());
      }
      // Unknown fields kept from parsing are appended after the known ones, so data for fields
      // this type does not declare survives a parse-then-write round trip.
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1; since a built message is not changed again, the first computed
      // size stays valid and later calls return it at once.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // computeMessageSize counts tag, length prefix and submessage bytes; for example an empty
        // Path on field 1 costs 2 bytes, one tag byte and one zero-length byte.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getOutputDir());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getTmpDir());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getAndroidEnvironment());
      }
      if (randomSeed_ != 0L) {
        // computeInt64Size adds one tag byte plus the varint: a seed of 300 takes a 2-byte varint,
        // 3 bytes in all, while any negative seed takes 10 varint bytes because int64 is
        // sign-extended.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, randomSeed_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getRunfilesDir());
      }
      // Unknown fields are counted so the total matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      // Caching here lets writeTo and callers that need the length prefix reuse the result without
      // walking the fields again.
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Identity shortcut, which also covers comparing the default instance with itself.
      if (obj == this) {
       return true;
      }
      // Anything that is not an Environment is handed to the base equals.
      if (!(obj instanceof EnvironmentProto.Environment)) {
        return super.equals(obj);
      }
      EnvironmentProto.Environment other = (EnvironmentProto.Environment) obj;

      // Comparing presence first makes a field set to an empty Path unequal to an unset one, even
      // though both read back as the default.
      if (hasOutputDir() != other.hasOutputDir()) return false;
      if (hasOutputDir()) {
        if (!getOutputDir()
            .equals(other.getOutputDir())) return false;
      }
      if (hasTmpDir() != other.hasTmpDir()) return false;
      if (hasTmpDir()) {
        if (!getTmpDir()
            .equals(other.getTmpDir())) return false;
      }
      if (hasAndroidEnvironment() != other.hasAndroidEnvironment()) return false;
      if (hasAndroidEnvironment()) {
        if (!getAndroidEnvironment()
            .equals(other.getAndroidEnvironment())) return false;
      }
      // The seed has no presence flag, so only its values are compared; 0 on both sides counts as
      // equal.
      if (getRandomSeed()
          != other.getRandomSeed()) return false;
      if (hasRunfilesDir() != other.hasRunfilesDir()) return false;
      if (hasRunfilesDir()) {
        if (!getRunfilesDir()
            .equals(other.getRunfilesDir())) return false;
      }
      // Unknown fields count too: two messages with equal known fields but different leftover
      // bytes are unequal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Zero means no hash stored yet; the message does not change after building, so a stored
      // value stays correct for its lifetime.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // The descriptor's hash is mixed in first, so messages of different types with similar
      // contents do not hash alike as a rule.
      hash = (19 * hash) + getDescriptor().hashCode();
      // Field number and value are folded in only for present fields, which keeps hashCode
      // consistent with equals treating presence as part of the value.
      if (hasOutputDir()) {
        hash = (37 * hash) + OUTPUT_DIR_FIELD_NUMBER;
        hash = (53 * hash) + getOutputDir().hashCode();
      }
      if (hasTmpDir()) {
        hash = (37 * hash) + TMP_DIR_FIELD_NUMBER;
        hash = (53 * hash) + getTmpDir().hashCode();
      }
      if (hasAndroidEnvironment()) {
        hash = (37 * hash) + ANDROID_ENVIRONMENT_FIELD_NUMBER;
        hash = (53 * hash) + getAndroidEnvironment().hashCode();
      }
      // Unlike the submessages, the seed is always mixed in, matching equals, which always
      // compares it.
      hash = (37 * hash) + RANDOM_SEED_FIELD_NUMBER;
      // Internal.hashLong folds the 64-bit seed into an int so both halves affect the hash.
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getRandomSeed());
      if (hasRunfilesDir()) {
        hash = (37 * hash) + RUNFILES_DIR_FIELD_NUMBER;
        hash = (53 * hash) + getRunfilesDir().hashCode();
      }
      // Unknown fields take part, again matching equals.
      hash = (29 * hash) + getUnknownFields().hashCode();
      // Stored so later calls return through the shortcut above.
      memoizedHashCode = hash;
      return hash;
    }

    public static EnvironmentProto.Environment parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every in-memory overload delegates to PARSER, which reports malformed bytes as
      // InvalidProtocolBufferException carrying the partly read message.
      return PARSER.parseFrom(data);
    }
    public static EnvironmentProto.Environment parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The registry is used to resolve extensions while parsing; it is passed straight through to
      // the builder's mergeFrom.
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EnvironmentProto.Environment parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static EnvironmentProto.Environment parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EnvironmentProto.Environment parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static EnvironmentProto.Environment parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException so read failures from the stream reach the
     * caller as IOException.
     */
    public static EnvironmentProto.Environment parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static EnvironmentProto.Environment parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Delimited parsing first reads a varint length and then parses exactly that many bytes, so
     * several messages written back to back on one stream can be read one at a time.
     */
    public static EnvironmentProto.Environment parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static EnvironmentProto.Environment parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static EnvironmentProto.Environment parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static EnvironmentProto.Environment parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from the default instance; toBuilder recognizes it and returns an empty Builder
      // without merging.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(EnvironmentProto.Environment prototype) {
      // Copies every field the prototype has set into a fresh builder under mergeFrom's rules; the
      // prototype itself is left unchanged.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so a bare Builder is returned; any other message
      // is merged field by field.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder attached to a parent builder, used when this message is edited as a nested field;
      // its changes reach the parent through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code google.testing.platform.proto.api.config.Environment}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:google.testing.platform.proto.api.config.Environment)
        EnvironmentProto.EnvironmentOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return EnvironmentProto.internal_static_google_testing_platform_proto_api_config_Environment_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return EnvironmentProto.internal_static_google_testing_platform_proto_api_config_Environment_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                EnvironmentProto.Environment.class, EnvironmentProto.Environment.Builder.class);
      }

      // Construct using EnvironmentProto.Environment.newBuilder()
      private Builder() {
        // Whether sub-builders exist right away depends on a library-wide flag checked in
        // maybeForceBuilderInitialization.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // The parent is kept by the base class so this builder can notify it on change.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Only when the library-wide alwaysUseFieldBuilders flag is on are all four submessage field
       * builders created up front; otherwise each is created lazily on its first getXxxBuilder
       * call or during parsing.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getOutputDirFieldBuilder();
          getTmpDirFieldBuilder();
          getAndroidEnvironmentFieldBuilder();
          getRunfilesDirFieldBuilder();
        }
      }
      /**
       * Resets every field, zeroes all presence bits and disposes sub-builders so they stop
       * reporting to this builder; returns this for chaining.
       */
      @Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        outputDir_ = null;
        if (outputDirBuilder_ != null) {
          // dispose detaches the sub-builder from this builder; nulling the reference lets the
          // next access start a fresh one from the default.
          outputDirBuilder_.dispose();
          outputDirBuilder_ = null;
        }
        tmpDir_ = null;
        if (tmpDirBuilder_ != null) {
          tmpDirBuilder_.dispose();
          tmpDirBuilder_ = null;
        }
        androidEnvironment_ = null;
        if (androidEnvironmentBuilder_ != null) {
          androidEnvironmentBuilder_.dispose();
          androidEnvironmentBuilder_ = null;
        }
        // The seed goes back to 0, which the message reads as unset.
        randomSeed_ = 0L;
        runfilesDir_ = null;
        if (runfilesDirBuilder_ != null) {
          runfilesDirBuilder_.dispose();
          runfilesDirBuilder_ = null;
        }
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return EnvironmentProto.internal_static_google_testing_platform_proto_api_config_Environment_descriptor;
      }

      @Override
      public EnvironmentProto.Environment getDefaultInstanceForType() {
        return EnvironmentProto.Environment.getDefaultInstance();
      }

      @Override
      public EnvironmentProto.Environment build() {
        // buildPartial cannot fail here, and the isInitialized check that build adds always passes
        // for this type, so build and buildPartial give the same message.
        EnvironmentProto.Environment result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public EnvironmentProto.Environment buildPartial() {
        // The new message starts with null fields and a zero mask; the copy below fills only what
        // is present.
        EnvironmentProto.Environment result = new EnvironmentProto.Environment(this);
        // Skips copying when no bit is set; an untouched builder thus yields a message equal to
        // the default instance.
        if (bitField0_ != 0) { buildPartial0(result); }
        // Lets the base builder know a message was produced from its current state.
        onBuilt();
        return result;
      }

      /**
       * Copies each present field into result and rebuilds the message's own mask, since builder
       * and message number bits differently: builder 0x8 is the seed and has no message bit,
       * builder 0x10 becomes message 0x8. Example: builder mask 0x19 (outputDir, seed,
       * runfilesDir) gives message mask 0x9.
       */
      private void buildPartial0(EnvironmentProto.Environment result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          // When a sub-builder exists it holds the live value and the plain field is null, so the
          // value is built from it; otherwise the plain field is used as is.
          result.outputDir_ = outputDirBuilder_ == null
              ? outputDir_
              : outputDirBuilder_.build();
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.tmpDir_ = tmpDirBuilder_ == null
              ? tmpDir_
              : tmpDirBuilder_.build();
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.androidEnvironment_ = androidEnvironmentBuilder_ == null
              ? androidEnvironment_
              : androidEnvironmentBuilder_.build();
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          // The seed is copied without setting any message bit; the message treats it as present
          // only when non-zero.
          result.randomSeed_ = randomSeed_;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.runfilesDir_ = runfilesDirBuilder_ == null
              ? runfilesDir_
              : runfilesDirBuilder_.build();
          // runfilesDir moves from builder bit 0x10 to message bit 0x8.
          to_bitField0_ |= 0x00000008;
        }
        // ORed into result's mask, which is still zero on the fresh message.
        result.bitField0_ |= to_bitField0_;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * This and the neighbouring overrides only narrow the return type to Builder for chaining;
       * the work happens in the base class, which finds fields through the accessor table.
       */
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A message of this exact type takes the typed merge below; any other message goes through
        // the base class's reflective merge.
        if (other instanceof EnvironmentProto.Environment) {
          return mergeFrom((EnvironmentProto.Environment)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(EnvironmentProto.Environment other) {
        // Merging the default instance could change nothing, so it returns at once by identity.
        if (other == EnvironmentProto.Environment.getDefaultInstance()) return this;
        // Present submessages are merged into existing values rather than replacing them: fields
        // set in both take other's value, fields set only here are kept.
        if (other.hasOutputDir()) {
          mergeOutputDir(other.getOutputDir());
        }
        if (other.hasTmpDir()) {
          mergeTmpDir(other.getTmpDir());
        }
        if (other.hasAndroidEnvironment()) {
          mergeAndroidEnvironment(other.getAndroidEnvironment());
        }
        // A zero seed in other cannot be told from unset, so it never overwrites: this seed 7
        // merged with other 0 stays 7, merged with other 9 becomes 9.
        if (other.getRandomSeed() != 0L) {
          setRandomSeed(other.getRandomSeed());
        }
        if (other.hasRunfilesDir()) {
          mergeRunfilesDir(other.getRunfilesDir());
        }
        // Unknown fields from other are added to this builder's own.
        this.mergeUnknownFields(other.getUnknownFields());
        // Notifies a parent builder even when only unknown fields changed.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Nothing is required, so a builder can always be built.
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is rejected before any bytes are consumed.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at end of input; any other tag is field number * 8 + wire type, so
            // 10 is field 1 length-delimited (1*8+2), 18 field 2, 26 field 3, 42 field 5, and 32
            // is field 4 as a varint (4*8+0).
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // Reads straight into the field builder, so a second occurrence of field 1 in the
                // input merges into the first instead of replacing it.
                input.readMessage(
                    getOutputDirFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              case 18: {
                input.readMessage(
                    getTmpDirFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              case 26: {
                input.readMessage(
                    getAndroidEnvironmentFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000004;
                break;
              } // case 26
              case 32: {
                // A repeated seed keeps the last value read; the builder bit is set even if the
                // wire carries an explicit 0.
                randomSeed_ = input.readInt64();
                bitField0_ |= 0x00000008;
                break;
              } // case 32
              case 42: {
                input.readMessage(
                    getRunfilesDirFieldBuilder().getBuilder(),
                    extensionRegistry);
                // Builder bit 0x10 stands for runfilesDir here; buildPartial0 maps it to message
                // bit 0x8.
                bitField0_ |= 0x00000010;
                break;
              } // case 42
              default: {
                // Unrecognized tags are kept as unknown fields so writeTo can emit them again.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // unwrapIOException turns a wrapped stream failure back into IOException; the parser
          // then attaches the partial message.
          throw e.unwrapIOException();
        } finally {
          // Runs on success and failure alike, so a parent builder learns of whatever fields were
          // read before an error.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Builder presence bits: 0x1 outputDir, 0x2 tmpDir, 0x4 androidEnvironment, 0x8 randomSeed,
       * 0x10 runfilesDir.
       */
      private int bitField0_;

      /**
       * A submessage lives either in this plain field or, once created, in the sub-builder below;
       * creating the sub-builder nulls the plain field, so the two never hold a value at once, and
       * every accessor checks the sub-builder first.
       */
      private PathProto.Path outputDir_;
      /**
       * Created only on demand; while it exists it owns the value and can be edited in place
       * through getOutputDirBuilder.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          PathProto.Path, PathProto.Path.Builder, PathProto.PathOrBuilder> outputDirBuilder_;
      /**
       * <code>.google.testing.platform.proto.api.core.Path output_dir = 1;</code>
       * @return Whether the outputDir field is set.
       */
      public boolean hasOutputDir() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path output_dir = 1;</code>
       * @return The outputDir.
       */
      public PathProto.Path getOutputDir() {
        // The plain field is used only while no sub-builder exists.
        if (outputDirBuilder_ == null) {
          return outputDir_ == null ? PathProto.Path.getDefaultInstance() : outputDir_;
        } else {
          // getMessage builds the sub-builder's current state into a message.
          return outputDirBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path output_dir = 1;</code>
       */
      public Builder setOutputDir(PathProto.Path value) {
        // The null check guards the plain-field path; with a sub-builder present the value goes to
        // its setMessage instead.
        if (outputDirBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          outputDir_ = value;
        } else {
          outputDirBuilder_.setMessage(value);
        }
        // Setting the bit after storing marks the field present even when value is an empty Path.
        bitField0_ |= 0x00000001;
        // onChanged notifies a parent builder, if any, that this nested value changed.
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path output_dir = 1;</code>
       */
      public Builder setOutputDir(
          PathProto.Path.Builder builderForValue) {
        if (outputDirBuilder_ == null) {
          // The given builder is built right away, so later edits to it do not reach this field.
          outputDir_ = builderForValue.build();
        } else {
          outputDirBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path output_dir = 1;</code>
       */
      public Builder mergeOutputDir(PathProto.Path value) {
        // Merges only into a value that is present and not the shared default; otherwise the
        // incoming value replaces the field, which for an unset field gives the same result as
        // merging into an empty Path.
        if (outputDirBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0) &&
            outputDir_ != null &&
            outputDir_ != PathProto.Path.getDefaultInstance()) {
            // getOutputDirBuilder moves the current value into a new sub-builder and sets bit 0x1,
            // and the incoming fields are merged on top of it.
            getOutputDirBuilder().mergeFrom(value);
          } else {
            // No merge is needed here, so the given message is stored as is.
            outputDir_ = value;
          }
        } else {
          outputDirBuilder_.mergeFrom(value);
        }
        // Tests the plain field, which is non-null only on the replace branch; on the merge branch
        // the bit was already set by getOutputDirBuilder.
        if (outputDir_ != null) {
          bitField0_ |= 0x00000001;
          onChanged();
        }
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path output_dir = 1;</code>
       */
      public Builder clearOutputDir() {
        // Clears bit 0x1 first, then both storage slots, so hasOutputDir is false and getOutputDir
        // returns the default.
        bitField0_ = (bitField0_ & ~0x00000001);
        outputDir_ = null;
        if (outputDirBuilder_ != null) {
          // Disposing detaches the old sub-builder so edits made through a reference someone still
          // holds no longer reach this builder.
          outputDirBuilder_.dispose();
          outputDirBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path output_dir = 1;</code>
       */
      public PathProto.Path.Builder getOutputDirBuilder() {
        // Marks the field present before handing out the builder, because the caller may edit it
        // without calling a setter; even a builder fetched and left untouched makes hasOutputDir
        // true.
        bitField0_ |= 0x00000001;
        onChanged();
        return getOutputDirFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path output_dir = 1;</code>
       */
      public PathProto.PathOrBuilder getOutputDirOrBuilder() {
        // Prefers the sub-builder's view, which may be a live builder rather than a finished
        // message.
        if (outputDirBuilder_ != null) {
          return outputDirBuilder_.getMessageOrBuilder();
        } else {
          return outputDir_ == null ?
              PathProto.Path.getDefaultInstance() : outputDir_;
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path output_dir = 1;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          PathProto.Path, PathProto.Path.Builder, PathProto.PathOrBuilder>
          getOutputDirFieldBuilder() {
        // Created lazily and seeded with the current value or the default, linked to this builder
        // as parent so edits call onChanged here, and passed this builder's isClean() state.
        if (outputDirBuilder_ == null) {
          outputDirBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              PathProto.Path, PathProto.Path.Builder, PathProto.PathOrBuilder>(
                  getOutputDir(),
                  getParentForChildren(),
                  isClean());
          // Nulling the plain field leaves the sub-builder as the only holder of the value, which
          // the getters rely on when they check it first.
          outputDir_ = null;
        }
        return outputDirBuilder_;
      }

      /**
       * Same two-slot storage as outputDir, guarded by bit 0x2.
       */
      private PathProto.Path tmpDir_;
      private com.google.protobuf.SingleFieldBuilderV3<
          PathProto.Path, PathProto.Path.Builder, PathProto.PathOrBuilder> tmpDirBuilder_;
      /**
       * <code>.google.testing.platform.proto.api.core.Path tmp_dir = 2;</code>
       * @return Whether the tmpDir field is set.
       */
      public boolean hasTmpDir() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path tmp_dir = 2;</code>
       * @return The tmpDir.
       */
      public PathProto.Path getTmpDir() {
        if (tmpDirBuilder_ == null) {
          // Reads the plain field or its default while no sub-builder exists.
          return tmpDir_ == null ? PathProto.Path.getDefaultInstance() : tmpDir_;
        } else {
          return tmpDirBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path tmp_dir = 2;</code>
       */
      public Builder setTmpDir(PathProto.Path value) {
        // As with setOutputDir, null is rejected only when no sub-builder exists.
        if (tmpDirBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          tmpDir_ = value;
        } else {
          tmpDirBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path tmp_dir = 2;</code>
       */
      public Builder setTmpDir(
          PathProto.Path.Builder builderForValue) {
        if (tmpDirBuilder_ == null) {
          tmpDir_ = builderForValue.build();
        } else {
          tmpDirBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path tmp_dir = 2;</code>
       */
      public Builder mergeTmpDir(PathProto.Path value) {
        if (tmpDirBuilder_ == null) {
          // Merges into a present, non-default tmpDir; otherwise the incoming value replaces it.
          if (((bitField0_ & 0x00000002) != 0) &&
            tmpDir_ != null &&
            tmpDir_ != PathProto.Path.getDefaultInstance()) {
            getTmpDirBuilder().mergeFrom(value);
          } else {
            tmpDir_ = value;
          }
        } else {
          tmpDirBuilder_.mergeFrom(value);
        }
        // The bit is set here on the replace branch, where the plain field now holds the value.
        if (tmpDir_ != null) {
          bitField0_ |= 0x00000002;
          onChanged();
        }
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path tmp_dir = 2;</code>
       */
      public Builder clearTmpDir() {
        // Clearing bit 0x2 makes hasTmpDir false and writeTo skip field 2.
        bitField0_ = (bitField0_ & ~0x00000002);
        tmpDir_ = null;
        if (tmpDirBuilder_ != null) {
          tmpDirBuilder_.dispose();
          tmpDirBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path tmp_dir = 2;</code>
       */
      public PathProto.Path.Builder getTmpDirBuilder() {
        // Sets bit 0x2 up front, so fetching this builder alone makes tmpDir present.
        bitField0_ |= 0x00000002;
        onChanged();
        return getTmpDirFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path tmp_dir = 2;</code>
       */
      public PathProto.PathOrBuilder getTmpDirOrBuilder() {
        if (tmpDirBuilder_ != null) {
          return tmpDirBuilder_.getMessageOrBuilder();
        } else {
          return tmpDir_ == null ?
              PathProto.Path.getDefaultInstance() : tmpDir_;
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path tmp_dir = 2;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          PathProto.Path, PathProto.Path.Builder, PathProto.PathOrBuilder>
          getTmpDirFieldBuilder() {
        // Lazy creation follows the same seeding and hand-over as outputDir; afterwards tmpDir_
        // stays null until clearTmpDir disposes the sub-builder.
        if (tmpDirBuilder_ == null) {
          tmpDirBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              PathProto.Path, PathProto.Path.Builder, PathProto.PathOrBuilder>(
                  getTmpDir(),
                  getParentForChildren(),
                  isClean());
          tmpDir_ = null;
        }
        return tmpDirBuilder_;
      }

      /**
       * Nested AndroidEnvironment value, stored in the plain field or in its sub-builder, with
       * presence in bit 0x4.
       */
      private EnvironmentProto.AndroidEnvironment androidEnvironment_;
      private com.google.protobuf.SingleFieldBuilderV3<
          EnvironmentProto.AndroidEnvironment, EnvironmentProto.AndroidEnvironment.Builder, EnvironmentProto.AndroidEnvironmentOrBuilder> androidEnvironmentBuilder_;
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidEnvironment android_environment = 3;</code>
       * @return Whether the androidEnvironment field is set.
       */
      public boolean hasAndroidEnvironment() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidEnvironment android_environment = 3;</code>
       * @return The androidEnvironment.
       */
      public EnvironmentProto.AndroidEnvironment getAndroidEnvironment() {
        if (androidEnvironmentBuilder_ == null) {
          // Unset reads return AndroidEnvironment's default instance, not null.
          return androidEnvironment_ == null ? EnvironmentProto.AndroidEnvironment.getDefaultInstance() : androidEnvironment_;
        } else {
          return androidEnvironmentBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidEnvironment android_environment = 3;</code>
       */
      public Builder setAndroidEnvironment(EnvironmentProto.AndroidEnvironment value) {
        if (androidEnvironmentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          androidEnvironment_ = value;
        } else {
          androidEnvironmentBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidEnvironment android_environment = 3;</code>
       */
      public Builder setAndroidEnvironment(
          EnvironmentProto.AndroidEnvironment.Builder builderForValue) {
        if (androidEnvironmentBuilder_ == null) {
          androidEnvironment_ = builderForValue.build();
        } else {
          androidEnvironmentBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidEnvironment android_environment = 3;</code>
       */
      public Builder mergeAndroidEnvironment(EnvironmentProto.AndroidEnvironment value) {
        if (androidEnvironmentBuilder_ == null) {
          // Merging into an existing non-default value combines the two messages, including
          // appending their logcat lists; otherwise the incoming message replaces the field.
          if (((bitField0_ & 0x00000004) != 0) &&
            androidEnvironment_ != null &&
            androidEnvironment_ != EnvironmentProto.AndroidEnvironment.getDefaultInstance()) {
            // Moves the current value into a sub-builder so the nested message can be merged in
            // place.
            getAndroidEnvironmentBuilder().mergeFrom(value);
          } else {
            androidEnvironment_ = value;
          }
        } else {
          androidEnvironmentBuilder_.mergeFrom(value);
        }
        if (androidEnvironment_ != null) {
          bitField0_ |= 0x00000004;
          onChanged();
        }
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidEnvironment android_environment = 3;</code>
       */
      public Builder clearAndroidEnvironment() {
        bitField0_ = (bitField0_ & ~0x00000004);
        androidEnvironment_ = null;
        if (androidEnvironmentBuilder_ != null) {
          androidEnvironmentBuilder_.dispose();
          androidEnvironmentBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidEnvironment android_environment = 3;</code>
       */
      public EnvironmentProto.AndroidEnvironment.Builder getAndroidEnvironmentBuilder() {
        // Bit 0x4 is set before the sub-builder is returned, so edits through it are always
        // reflected in hasAndroidEnvironment.
        bitField0_ |= 0x00000004;
        onChanged();
        return getAndroidEnvironmentFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidEnvironment android_environment = 3;</code>
       */
      public EnvironmentProto.AndroidEnvironmentOrBuilder getAndroidEnvironmentOrBuilder() {
        if (androidEnvironmentBuilder_ != null) {
          return androidEnvironmentBuilder_.getMessageOrBuilder();
        } else {
          return androidEnvironment_ == null ?
              EnvironmentProto.AndroidEnvironment.getDefaultInstance() : androidEnvironment_;
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidEnvironment android_environment = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          EnvironmentProto.AndroidEnvironment, EnvironmentProto.AndroidEnvironment.Builder, EnvironmentProto.AndroidEnvironmentOrBuilder>
          getAndroidEnvironmentFieldBuilder() {
        // On creation the current value moves into the sub-builder and the plain field is nulled,
        // leaving one owner.
        if (androidEnvironmentBuilder_ == null) {
          androidEnvironmentBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              EnvironmentProto.AndroidEnvironment, EnvironmentProto.AndroidEnvironment.Builder, EnvironmentProto.AndroidEnvironmentOrBuilder>(
                  getAndroidEnvironment(),
                  getParentForChildren(),
                  isClean());
          androidEnvironment_ = null;
        }
        return androidEnvironmentBuilder_;
      }

      /**
       * Unlike the message, the builder keeps a presence bit (0x8) for the seed.
       */
      private long randomSeed_ ;
      /**
       * <code>int64 random_seed = 4;</code>
       * @return The randomSeed.
       */
      @Override
      public long getRandomSeed() {
        // Returns 0 if never set or cleared.
        return randomSeed_;
      }
      /**
       * <code>int64 random_seed = 4;</code>
       * @param value The randomSeed to set.
       * @return This builder for chaining.
       */
      public Builder setRandomSeed(long value) {

        // Any long is accepted, including 0 and negative values; an explicit 0 still sets the bit
        // but is not written when serialized.
        randomSeed_ = value;
        // Bit 0x8 makes buildPartial0 copy the seed into the message.
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>int64 random_seed = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearRandomSeed() {
        // Drops the bit and restores 0, so a built message treats the seed as unset.
        bitField0_ = (bitField0_ & ~0x00000008);
        randomSeed_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Storage for runfilesDir, tracked in the builder under bit 0x10 rather than 0x8.
       */
      private PathProto.Path runfilesDir_;
      private com.google.protobuf.SingleFieldBuilderV3<
          PathProto.Path, PathProto.Path.Builder, PathProto.PathOrBuilder> runfilesDirBuilder_;
      /**
       * <code>.google.testing.platform.proto.api.core.Path runfiles_dir = 5;</code>
       * @return Whether the runfilesDir field is set.
       */
      public boolean hasRunfilesDir() {
        // Builder bit 0x10; the message reports the same field under bit 0x8.
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path runfiles_dir = 5;</code>
       * @return The runfilesDir.
       */
      public PathProto.Path getRunfilesDir() {
        if (runfilesDirBuilder_ == null) {
          return runfilesDir_ == null ? PathProto.Path.getDefaultInstance() : runfilesDir_;
        } else {
          return runfilesDirBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path runfiles_dir = 5;</code>
       */
      public Builder setRunfilesDir(PathProto.Path value) {
        if (runfilesDirBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          runfilesDir_ = value;
        } else {
          runfilesDirBuilder_.setMessage(value);
        }
        // Marks runfilesDir present with the builder's bit 0x10.
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path runfiles_dir = 5;</code>
       */
      public Builder setRunfilesDir(
          PathProto.Path.Builder builderForValue) {
        if (runfilesDirBuilder_ == null) {
          runfilesDir_ = builderForValue.build();
        } else {
          runfilesDirBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path runfiles_dir = 5;</code>
       */
      public Builder mergeRunfilesDir(PathProto.Path value) {
        if (runfilesDirBuilder_ == null) {
          // Same merge rule as the other Path fields, keyed on bit 0x10.
          if (((bitField0_ & 0x00000010) != 0) &&
            runfilesDir_ != null &&
            runfilesDir_ != PathProto.Path.getDefaultInstance()) {
            getRunfilesDirBuilder().mergeFrom(value);
          } else {
            runfilesDir_ = value;
          }
        } else {
          runfilesDirBuilder_.mergeFrom(value);
        }
        if (runfilesDir_ != null) {
          // Sets bit 0x10 when the replace branch stored a value in the plain field.
          bitField0_ |= 0x00000010;
          onChanged();
        }
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path runfiles_dir = 5;</code>
       */
      public Builder clearRunfilesDir() {
        // Clears bit 0x10, leaving the other bits, including the seed's 0x8, untouched.
        bitField0_ = (bitField0_ & ~0x00000010);
        runfilesDir_ = null;
        if (runfilesDirBuilder_ != null) {
          runfilesDirBuilder_.dispose();
          runfilesDirBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path runfiles_dir = 5;</code>
       */
      public PathProto.Path.Builder getRunfilesDirBuilder() {
        // Sets bit 0x10 before handing out the sub-builder so the field counts as present even if
        // never edited.
        bitField0_ |= 0x00000010;
        onChanged();
        return getRunfilesDirFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path runfiles_dir = 5;</code>
       */
      public PathProto.PathOrBuilder getRunfilesDirOrBuilder() {
        if (runfilesDirBuilder_ != null) {
          return runfilesDirBuilder_.getMessageOrBuilder();
        } else {
          return runfilesDir_ == null ?
              PathProto.Path.getDefaultInstance() : runfilesDir_;
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path runfiles_dir = 5;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          PathProto.Path, PathProto.Path.Builder, PathProto.PathOrBuilder>
          getRunfilesDirFieldBuilder() {
        // Created on first use with the current value; the plain field is nulled so the
        // sub-builder is the sole holder.
        if (runfilesDirBuilder_ == null) {
          runfilesDirBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              PathProto.Path, PathProto.Path.Builder, PathProto.PathOrBuilder>(
                  getRunfilesDir(),
                  getParentForChildren(),
                  isClean());
          runfilesDir_ = null;
        }
        return runfilesDirBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Final overrides that only fix the return type for chaining; both delegate to the base
        // class.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:google.testing.platform.proto.api.config.Environment)
    }

    // @@protoc_insertion_point(class_scope:google.testing.platform.proto.api.config.Environment)
    private static final EnvironmentProto.Environment DEFAULT_INSTANCE;
    static {
      // Single shared empty message; getDefaultInstance returns it, and mergeFrom and toBuilder
      // recognize it by identity.
      DEFAULT_INSTANCE = new EnvironmentProto.Environment();
    }

    public static EnvironmentProto.Environment getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser shared by every parseFrom overload: it fills a fresh builder from the stream and
     * returns buildPartial(), so the result skips build()'s initialization check.
     */
    private static final com.google.protobuf.Parser<Environment>
        PARSER = new com.google.protobuf.AbstractParser<Environment>() {
      @Override
      public Environment parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // A new builder per parse, so concurrent parses share no mutable state.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Each failure carries the partly filled message, so callers can see what was read
          // before the error.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          // An initialization failure is reported as InvalidProtocolBufferException, keeping the
          // parser's single checked exception type.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // Any other I/O failure is wrapped as well, again with the partial message attached.
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // On success the fully read builder is turned into a message without the extra check.
        return builder.buildPartial();
      }
    };

    /**
     * Same parser instance getParserForType returns, so static and instance access agree.
     */
    public static com.google.protobuf.Parser<Environment> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<Environment> getParserForType() {
      return PARSER;
    }

    @Override
    public EnvironmentProto.Environment getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by AndroidEnvironment and its Builder; the logcat accessors read from
   * the same list in either.
   */
  public interface AndroidEnvironmentOrBuilder extends
      // @@protoc_insertion_point(interface_extends:google.testing.platform.proto.api.config.AndroidEnvironment)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>.google.testing.platform.proto.api.config.AndroidSdk android_sdk = 1;</code>
     * @return Whether the androidSdk field is set.
     */
    boolean hasAndroidSdk();
    /**
     * <code>.google.testing.platform.proto.api.config.AndroidSdk android_sdk = 1;</code>
     * @return The androidSdk.
     */
    AndroidSdkProto.AndroidSdk getAndroidSdk();
    /**
     * <code>.google.testing.platform.proto.api.config.AndroidSdk android_sdk = 1;</code>
     */
    AndroidSdkProto.AndroidSdkOrBuilder getAndroidSdkOrBuilder();

    /**
     * <code>.google.testing.platform.proto.api.core.Path test_log_dir = 2;</code>
     * @return Whether the testLogDir field is set.
     */
    boolean hasTestLogDir();
    /**
     * <code>.google.testing.platform.proto.api.core.Path test_log_dir = 2;</code>
     * @return The testLogDir.
     */
    PathProto.Path getTestLogDir();
    /**
     * <code>.google.testing.platform.proto.api.core.Path test_log_dir = 2;</code>
     */
    PathProto.PathOrBuilder getTestLogDirOrBuilder();

    /**
     * <code>.google.testing.platform.proto.api.core.Path test_run_log = 3;</code>
     * @return Whether the testRunLog field is set.
     */
    boolean hasTestRunLog();
    /**
     * <code>.google.testing.platform.proto.api.core.Path test_run_log = 3;</code>
     * @return The testRunLog.
     */
    PathProto.Path getTestRunLog();
    /**
     * <code>.google.testing.platform.proto.api.core.Path test_run_log = 3;</code>
     */
    PathProto.PathOrBuilder getTestRunLogOrBuilder();

    /**
     * <code>.google.testing.platform.proto.api.core.Path coverage_report_path = 4;</code>
     * @return Whether the coverageReportPath field is set.
     */
    boolean hasCoverageReportPath();
    /**
     * <code>.google.testing.platform.proto.api.core.Path coverage_report_path = 4;</code>
     * @return The coverageReportPath.
     */
    PathProto.Path getCoverageReportPath();
    /**
     * <code>.google.testing.platform.proto.api.core.Path coverage_report_path = 4;</code>
     */
    PathProto.PathOrBuilder getCoverageReportPathOrBuilder();

    /**
     * <code>repeated string logcat_options = 5;</code>
     * @return A list containing the logcatOptions.
     */
    java.util.List<String>
        getLogcatOptionsList();
    /**
     * <code>repeated string logcat_options = 5;</code>
     * @return The count of logcatOptions.
     */
    int getLogcatOptionsCount();
    /**
     * <code>repeated string logcat_options = 5;</code>
     * @param index The index of the element to return.
     * @return The logcatOptions at the given index.
     */
    String getLogcatOptions(int index);
    /**
     * <code>repeated string logcat_options = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the logcatOptions at the given index.
     */
    com.google.protobuf.ByteString
        getLogcatOptionsBytes(int index);
  }
  /**
   * Protobuf type {@code google.testing.platform.proto.api.config.AndroidEnvironment}
   */
  public static final class AndroidEnvironment extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:google.testing.platform.proto.api.config.AndroidEnvironment)
      AndroidEnvironmentOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use AndroidEnvironment.newBuilder() to construct.
    private AndroidEnvironment(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private AndroidEnvironment() {
      // Starts the list as the library's empty list rather than null, so count and element reads
      // need no null checks.
      logcatOptions_ =
          com.google.protobuf.LazyStringArrayList.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new AndroidEnvironment();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return EnvironmentProto.internal_static_google_testing_platform_proto_api_config_AndroidEnvironment_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return EnvironmentProto.internal_static_google_testing_platform_proto_api_config_AndroidEnvironment_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              EnvironmentProto.AndroidEnvironment.class, EnvironmentProto.AndroidEnvironment.Builder.class);
    }

    /**
     * Presence bits for this message: 0x1 androidSdk, 0x2 testLogDir, 0x4 testRunLog, 0x8
     * coverageReportPath. The logcat list has no bit; an empty list counts as absent.
     */
    private int bitField0_;
    public static final int ANDROID_SDK_FIELD_NUMBER = 1;
    /**
     * AndroidSdk submessage from the same package; null when unset, with the getters substituting
     * its default instance.
     */
    private AndroidSdkProto.AndroidSdk androidSdk_;
    /**
     * <code>.google.testing.platform.proto.api.config.AndroidSdk android_sdk = 1;</code>
     * @return Whether the androidSdk field is set.
     */
    @Override
    public boolean hasAndroidSdk() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.google.testing.platform.proto.api.config.AndroidSdk android_sdk = 1;</code>
     * @return The androidSdk.
     */
    @Override
    public AndroidSdkProto.AndroidSdk getAndroidSdk() {
      // Default AndroidSdk instance when unset; hasAndroidSdk tells it apart from an empty value
      // that was set.
      return androidSdk_ == null ? AndroidSdkProto.AndroidSdk.getDefaultInstance() : androidSdk_;
    }
    /**
     * <code>.google.testing.platform.proto.api.config.AndroidSdk android_sdk = 1;</code>
     */
    @Override
    public AndroidSdkProto.AndroidSdkOrBuilder getAndroidSdkOrBuilder() {
      return androidSdk_ == null ? AndroidSdkProto.AndroidSdk.getDefaultInstance() : androidSdk_;
    }

    public static final int TEST_LOG_DIR_FIELD_NUMBER = 2;
    private PathProto.Path testLogDir_;
    /**
     * <code>.google.testing.platform.proto.api.core.Path test_log_dir = 2;</code>
     * @return Whether the testLogDir field is set.
     */
    @Override
    public boolean hasTestLogDir() {
      // Bit 0x2 marks the test log directory as present.
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.google.testing.platform.proto.api.core.Path test_log_dir = 2;</code>
     * @return The testLogDir.
     */
    @Override
    public PathProto.Path getTestLogDir() {
      return testLogDir_ == null ? PathProto.Path.getDefaultInstance() : testLogDir_;
    }
    /**
     * <code>.google.testing.platform.proto.api.core.Path test_log_dir = 2;</code>
     */
    @Override
    public PathProto.PathOrBuilder getTestLogDirOrBuilder() {
      return testLogDir_ == null ? PathProto.Path.getDefaultInstance() : testLogDir_;
    }

    public static final int TEST_RUN_LOG_FIELD_NUMBER = 3;
    private PathProto.Path testRunLog_;
    /**
     * <code>.google.testing.platform.proto.api.core.Path test_run_log = 3;</code>
     * @return Whether the testRunLog field is set.
     */
    @Override
    public boolean hasTestRunLog() {
      // Bit 0x4 marks the test run log path as present.
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>.google.testing.platform.proto.api.core.Path test_run_log = 3;</code>
     * @return The testRunLog.
     */
    @Override
    public PathProto.Path getTestRunLog() {
      return testRunLog_ == null ? PathProto.Path.getDefaultInstance() : testRunLog_;
    }
    /**
     * <code>.google.testing.platform.proto.api.core.Path test_run_log = 3;</code>
     */
    @Override
    public PathProto.PathOrBuilder getTestRunLogOrBuilder() {
      return testRunLog_ == null ? PathProto.Path.getDefaultInstance() : testRunLog_;
    }

    public static final int COVERAGE_REPORT_PATH_FIELD_NUMBER = 4;
    private PathProto.Path coverageReportPath_;
    /**
     * <code>.google.testing.platform.proto.api.core.Path coverage_report_path = 4;</code>
     * @return Whether the coverageReportPath field is set.
     */
    @Override
    public boolean hasCoverageReportPath() {
      // Bit 0x8 marks the coverage report path as present.
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>.google.testing.platform.proto.api.core.Path coverage_report_path = 4;</code>
     * @return The coverageReportPath.
     */
    @Override
    public PathProto.Path getCoverageReportPath() {
      return coverageReportPath_ == null ? PathProto.Path.getDefaultInstance() : coverageReportPath_;
    }
    /**
     * <code>.google.testing.platform.proto.api.core.Path coverage_report_path = 4;</code>
     */
    @Override
    public PathProto.PathOrBuilder getCoverageReportPathOrBuilder() {
      return coverageReportPath_ == null ? PathProto.Path.getDefaultInstance() : coverageReportPath_;
    }

    public static final int LOGCAT_OPTIONS_FIELD_NUMBER = 5;
    /**
     * Holds each entry either as String or as ByteString and converts on access; a built message
     * receives a list the builder has made immutable.
     */
    @SuppressWarnings("serial")
    private com.google.protobuf.LazyStringArrayList logcatOptions_ =
        com.google.protobuf.LazyStringArrayList.emptyList();
    /**
     * <code>repeated string logcat_options = 5;</code>
     * @return A list containing the logcatOptions.
     */
    public com.google.protobuf.ProtocolStringList
        getLogcatOptionsList() {
      // Returns the stored list itself; it cannot be modified once the message is built, so the
      // message cannot change through it.
      return logcatOptions_;
    }
    /**
     * <code>repeated string logcat_options = 5;</code>
     * @return The count of logcatOptions.
     */
    public int getLogcatOptionsCount() {
      // 0 for a message with no options.
      return logcatOptions_.size();
    }
    /**
     * <code>repeated string logcat_options = 5;</code>
     * @param index The index of the element to return.
     * @return The logcatOptions at the given index.
     */
    public String getLogcatOptions(int index) {
      // index must lie in 0 to count - 1; otherwise the list throws IndexOutOfBoundsException.
      return logcatOptions_.get(index);
    }
    /**
     * <code>repeated string logcat_options = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the logcatOptions at the given index.
     */
    public com.google.protobuf.ByteString
        getLogcatOptionsBytes(int index) {
      // Returns the entry as UTF-8 bytes, without going through String when it is already stored
      // as bytes.
      return logcatOptions_.getByteString(index);
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // Cached result from an earlier call.
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Submessages are written in field-number order, each only when its bit is set.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(1, getAndroidSdk());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getTestLogDir());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeMessage(3, getTestRunLog());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeMessage(4, getCoverageReportPath());
      }
      // Each option becomes its own field-5 record (tag, length, bytes) in list order; an empty
      // list writes nothing.
      for (int i = 0; i < logcatOptions_.size(); i++) {
        // getRaw passes the stored form, so an entry kept as ByteString is written without
        // converting it to String first.
        com.google.protobuf.GeneratedMessageV3.writeString(output, 5, logcatOptions_.getRaw(i));
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed for this message yet.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getAndroidSdk());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getTestLogDir());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getTestRunLog());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getCoverageReportPath());
      }
      {
        // Payload bytes for all list entries, summed before the tag bytes are added.
        int dataSize = 0;
        for (int i = 0; i < logcatOptions_.size(); i++) {
          // computeStringSizeNoTag counts the length prefix plus the UTF-8 bytes; the tag is added
          // separately below.
          dataSize += computeStringSizeNoTag(logcatOptions_.getRaw(i));
        }
        size += dataSize;
        // Tag 42 for field 5 fits in one byte, so each element adds one. Example: options "-v" and
        // "time" cost (1+2)+(1+4)=8 data bytes plus 2 tag bytes, 10 in total.
        size += 1 * getLogcatOptionsList().size();
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof EnvironmentProto.AndroidEnvironment)) {
        return super.equals(obj);
      }
      EnvironmentProto.AndroidEnvironment other = (EnvironmentProto.AndroidEnvironment) obj;

      // Presence is compared before values, so an unset submessage differs from one set to its
      // default.
      if (hasAndroidSdk() != other.hasAndroidSdk()) return false;
      if (hasAndroidSdk()) {
        if (!getAndroidSdk()
            .equals(other.getAndroidSdk())) return false;
      }
      if (hasTestLogDir() != other.hasTestLogDir()) return false;
      if (hasTestLogDir()) {
        if (!getTestLogDir()
            .equals(other.getTestLogDir())) return false;
      }
      if (hasTestRunLog() != other.hasTestRunLog()) return false;
      if (hasTestRunLog()) {
        if (!getTestRunLog()
            .equals(other.getTestRunLog())) return false;
      }
      if (hasCoverageReportPath() != other.hasCoverageReportPath()) return false;
      if (hasCoverageReportPath()) {
        if (!getCoverageReportPath()
            .equals(other.getCoverageReportPath())) return false;
      }
      // List equality is element-wise and order-sensitive, so the same options in another order
      // are unequal.
      if (!getLogcatOptionsList()
          .equals(other.getLogcatOptionsList())) return false;
      // Leftover unknown fields must match as well.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Starts from the descriptor's hash so different message types with like contents do not
      // hash alike as a rule.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasAndroidSdk()) {
        hash = (37 * hash) + ANDROID_SDK_FIELD_NUMBER;
        hash = (53 * hash) + getAndroidSdk().hashCode();
      }
      if (hasTestLogDir()) {
        hash = (37 * hash) + TEST_LOG_DIR_FIELD_NUMBER;
        hash = (53 * hash) + getTestLogDir().hashCode();
      }
      if (hasTestRunLog()) {
        hash = (37 * hash) + TEST_RUN_LOG_FIELD_NUMBER;
        hash = (53 * hash) + getTestRunLog().hashCode();
      }
      if (hasCoverageReportPath()) {
        hash = (37 * hash) + COVERAGE_REPORT_PATH_FIELD_NUMBER;
        hash = (53 * hash) + getCoverageReportPath().hashCode();
      }
      // An empty list adds nothing, so it hashes like an absent field, matching equals where two
      // empty lists compare equal.
      if (getLogcatOptionsCount() > 0) {
        hash = (37 * hash) + LOGCAT_OPTIONS_FIELD_NUMBER;
        hash = (53 * hash) + getLogcatOptionsList().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static EnvironmentProto.AndroidEnvironment parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Delegates to PARSER like every other parseFrom overload of this type.
      return PARSER.parseFrom(data);
    }
    public static EnvironmentProto.AndroidEnvironment parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EnvironmentProto.AndroidEnvironment parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static EnvironmentProto.AndroidEnvironment parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EnvironmentProto.AndroidEnvironment parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static EnvironmentProto.AndroidEnvironment parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EnvironmentProto.AndroidEnvironment parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static EnvironmentProto.AndroidEnvironment parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static EnvironmentProto.AndroidEnvironment parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static EnvironmentProto.AndroidEnvironment parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static EnvironmentProto.AndroidEnvironment parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static EnvironmentProto.AndroidEnvironment parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from the default instance, which toBuilder turns into a bare Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(EnvironmentProto.AndroidEnvironment prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance needs no copying; any other message is merged in field by field,
      // which shares its logcat list until the builder's first edit.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Nested-editing builder tied to a parent, which onChanged notifies.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code google.testing.platform.proto.api.config.AndroidEnvironment}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:google.testing.platform.proto.api.config.AndroidEnvironment)
        EnvironmentProto.AndroidEnvironmentOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return EnvironmentProto.internal_static_google_testing_platform_proto_api_config_AndroidEnvironment_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return EnvironmentProto.internal_static_google_testing_platform_proto_api_config_AndroidEnvironment_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                EnvironmentProto.AndroidEnvironment.class, EnvironmentProto.AndroidEnvironment.Builder.class);
      }

      // Construct using EnvironmentProto.AndroidEnvironment.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Only the four submessage builders are forced; the logcat list has no field builder.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getAndroidSdkFieldBuilder();
          getTestLogDirFieldBuilder();
          getTestRunLogFieldBuilder();
          getCoverageReportPathFieldBuilder();
        }
      }
      /**
       * Resets all fields and presence bits and detaches every sub-builder; returns this for
       * chaining.
       */
      @Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        androidSdk_ = null;
        if (androidSdkBuilder_ != null) {
          androidSdkBuilder_.dispose();
          androidSdkBuilder_ = null;
        }
        testLogDir_ = null;
        if (testLogDirBuilder_ != null) {
          testLogDirBuilder_.dispose();
          testLogDirBuilder_ = null;
        }
        testRunLog_ = null;
        if (testRunLogBuilder_ != null) {
          testRunLogBuilder_.dispose();
          testRunLogBuilder_ = null;
        }
        coverageReportPath_ = null;
        if (coverageReportPathBuilder_ != null) {
          coverageReportPathBuilder_.dispose();
          coverageReportPathBuilder_ = null;
        }
        // Swapped for the empty list rather than cleared in place, because the current list may be
        // shared with a message built earlier.
        logcatOptions_ =
            com.google.protobuf.LazyStringArrayList.emptyList();
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return EnvironmentProto.internal_static_google_testing_platform_proto_api_config_AndroidEnvironment_descriptor;
      }

      @Override
      public EnvironmentProto.AndroidEnvironment getDefaultInstanceForType() {
        return EnvironmentProto.AndroidEnvironment.getDefaultInstance();
      }

      @Override
      public EnvironmentProto.AndroidEnvironment build() {
        // Never throws for this type, since isInitialized always returns true.
        EnvironmentProto.AndroidEnvironment result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public EnvironmentProto.AndroidEnvironment buildPartial() {
        EnvironmentProto.AndroidEnvironment result = new EnvironmentProto.AndroidEnvironment(this);
        // With no bit set the message keeps its initial empty list and null submessages.
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Bits 0x1 to 0x8 carry over one to one; builder bit 0x10 for the list has no message
       * counterpart, and the list object is handed over instead. Example: builder mask 0x13 gives
       * message mask 0x3 plus the shared list.
       */
      private void buildPartial0(EnvironmentProto.AndroidEnvironment result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // When a sub-builder exists the value is built from it; otherwise the plain field is
        // copied.
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.androidSdk_ = androidSdkBuilder_ == null
              ? androidSdk_
              : androidSdkBuilder_.build();
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.testLogDir_ = testLogDirBuilder_ == null
              ? testLogDir_
              : testLogDirBuilder_.build();
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.testRunLog_ = testRunLogBuilder_ == null
              ? testRunLog_
              : testRunLogBuilder_.build();
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.coverageReportPath_ = coverageReportPathBuilder_ == null
              ? coverageReportPath_
              : coverageReportPathBuilder_.build();
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          // Freezing before sharing leaves the message and builder holding the same list object;
          // the builder's next edit copies it in ensureLogcatOptionsIsMutable, so the message
          // never sees later changes.
          logcatOptions_.makeImmutable();
          result.logcatOptions_ = logcatOptions_;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // Typed merge for this exact type; other message types take the base class's reflective
        // merge.
        if (other instanceof EnvironmentProto.AndroidEnvironment) {
          return mergeFrom((EnvironmentProto.AndroidEnvironment)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(EnvironmentProto.AndroidEnvironment other) {
        // Merging the default instance changes nothing and returns at once.
        if (other == EnvironmentProto.AndroidEnvironment.getDefaultInstance()) return this;
        // Present submessages merge into existing values rather than replacing them.
        if (other.hasAndroidSdk()) {
          mergeAndroidSdk(other.getAndroidSdk());
        }
        if (other.hasTestLogDir()) {
          mergeTestLogDir(other.getTestLogDir());
        }
        if (other.hasTestRunLog()) {
          mergeTestRunLog(other.getTestRunLog());
        }
        if (other.hasCoverageReportPath()) {
          mergeCoverageReportPath(other.getCoverageReportPath());
        }
        // An empty incoming list changes nothing. Otherwise the strings are appended after this
        // builder's own, so [a] merged with [b, c] gives [a, b, c].
        if (!other.logcatOptions_.isEmpty()) {
          if (logcatOptions_.isEmpty()) {
            // When this list is empty the other message's list object is adopted without copying;
            // it is already frozen, so a later add copies it first.
            logcatOptions_ = other.logcatOptions_;
            bitField0_ |= 0x00000010;
          } else {
            ensureLogcatOptionsIsMutable();
            // The existing list is made modifiable (copying if frozen) before appending, which
            // also sets bit 0x10.
            logcatOptions_.addAll(other.logcatOptions_);
          }
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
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
          throws java.io.IOException {
        // A null registry is refused before any input is read.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // Tags are field number * 8 + wire type: 10, 18, 26 and 34 are fields 1 to 4
            // length-delimited, and 42 is field 5; 0 marks end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // Reading into the field builder merges repeated occurrences of field 1 instead of
                // keeping only the last.
                input.readMessage(
                    getAndroidSdkFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              case 18: {
                input.readMessage(
                    getTestLogDirFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              case 26: {
                input.readMessage(
                    getTestRunLogFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000004;
                break;
              } // case 26
              // Tag 34 is field 4, coverageReportPath, as a length-delimited message (4*8+2).
              case 34: {
                input.readMessage(
                    getCoverageReportPathFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000008;
                break;
              } // case 34
              case 42: {
                // readStringRequireUtf8 fails with an exception on invalid UTF-8 rather than
                // storing it; each tag-42 record appends one string, so entries keep their wire
                // order.
                String s = input.readStringRequireUtf8();
                // Copies a frozen or shared list before the add and sets bit 0x10 so buildPartial0
                // hands the list over.
                ensureLogcatOptionsIsMutable();
                logcatOptions_.add(s);
                break;
              } // case 42
              default: {
                // Unknown tags are kept for re-serialization; a false return ends this message's
                // parse.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          // A parent builder is notified even if parsing stops with an error partway through.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Builder presence bits: 0x1 to 0x8 as in the message, plus 0x10 for the logcat list.
       */
      private int bitField0_;

      /**
       * Plain slot for the SDK submessage, used until getAndroidSdkFieldBuilder moves the value
       * into the sub-builder below.
       */
      private AndroidSdkProto.AndroidSdk androidSdk_;
      private com.google.protobuf.SingleFieldBuilderV3<
          AndroidSdkProto.AndroidSdk, AndroidSdkProto.AndroidSdk.Builder, AndroidSdkProto.AndroidSdkOrBuilder> androidSdkBuilder_;
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidSdk android_sdk = 1;</code>
       * @return Whether the androidSdk field is set.
       */
      public boolean hasAndroidSdk() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidSdk android_sdk = 1;</code>
       * @return The androidSdk.
       */
      public AndroidSdkProto.AndroidSdk getAndroidSdk() {
        if (androidSdkBuilder_ == null) {
          return androidSdk_ == null ? AndroidSdkProto.AndroidSdk.getDefaultInstance() : androidSdk_;
        } else {
          return androidSdkBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidSdk android_sdk = 1;</code>
       */
      public Builder setAndroidSdk(AndroidSdkProto.AndroidSdk value) {
        if (androidSdkBuilder_ == null) {
          // Null is rejected only on the plain-field path; with a sub-builder present the value
          // goes to setMessage.
          if (value == null) {
            throw new NullPointerException();
          }
          androidSdk_ = value;
        } else {
          androidSdkBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidSdk android_sdk = 1;</code>
       */
      public Builder setAndroidSdk(
          AndroidSdkProto.AndroidSdk.Builder builderForValue) {
        if (androidSdkBuilder_ == null) {
          androidSdk_ = builderForValue.build();
        } else {
          androidSdkBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidSdk android_sdk = 1;</code>
       */
      public Builder mergeAndroidSdk(AndroidSdkProto.AndroidSdk value) {
        // Merges into a present, non-default SDK value; otherwise the incoming value replaces it.
        if (androidSdkBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0) &&
            androidSdk_ != null &&
            androidSdk_ != AndroidSdkProto.AndroidSdk.getDefaultInstance()) {
            getAndroidSdkBuilder().mergeFrom(value);
          } else {
            androidSdk_ = value;
          }
        } else {
          androidSdkBuilder_.mergeFrom(value);
        }
        if (androidSdk_ != null) {
          bitField0_ |= 0x00000001;
          onChanged();
        }
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidSdk android_sdk = 1;</code>
       */
      public Builder clearAndroidSdk() {
        bitField0_ = (bitField0_ & ~0x00000001);
        androidSdk_ = null;
        if (androidSdkBuilder_ != null) {
          androidSdkBuilder_.dispose();
          androidSdkBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidSdk android_sdk = 1;</code>
       */
      public AndroidSdkProto.AndroidSdk.Builder getAndroidSdkBuilder() {
        // Marks androidSdk present before returning its builder, even if the caller never edits
        // it.
        bitField0_ |= 0x00000001;
        onChanged();
        return getAndroidSdkFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidSdk android_sdk = 1;</code>
       */
      public AndroidSdkProto.AndroidSdkOrBuilder getAndroidSdkOrBuilder() {
        if (androidSdkBuilder_ != null) {
          return androidSdkBuilder_.getMessageOrBuilder();
        } else {
          return androidSdk_ == null ?
              AndroidSdkProto.AndroidSdk.getDefaultInstance() : androidSdk_;
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidSdk android_sdk = 1;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          AndroidSdkProto.AndroidSdk, AndroidSdkProto.AndroidSdk.Builder, AndroidSdkProto.AndroidSdkOrBuilder>
          getAndroidSdkFieldBuilder() {
        // Lazily created with the current value and this builder as parent; the plain field is
        // nulled afterwards.
        if (androidSdkBuilder_ == null) {
          androidSdkBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              AndroidSdkProto.AndroidSdk, AndroidSdkProto.AndroidSdk.Builder, AndroidSdkProto.AndroidSdkOrBuilder>(
                  getAndroidSdk(),
                  getParentForChildren(),
                  isClean());
          androidSdk_ = null;
        }
        return androidSdkBuilder_;
      }

      /**
       * Storage for the test log directory, present under bit 0x2.
       */
      private PathProto.Path testLogDir_;
      private com.google.protobuf.SingleFieldBuilderV3<
          PathProto.Path, PathProto.Path.Builder, PathProto.PathOrBuilder> testLogDirBuilder_;
      /**
       * <code>.google.testing.platform.proto.api.core.Path test_log_dir = 2;</code>
       * @return Whether the testLogDir field is set.
       */
      public boolean hasTestLogDir() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path test_log_dir = 2;</code>
       * @return The testLogDir.
       */
      public PathProto.Path getTestLogDir() {
        if (testLogDirBuilder_ == null) {
          return testLogDir_ == null ? PathProto.Path.getDefaultInstance() : testLogDir_;
        } else {
          return testLogDirBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path test_log_dir = 2;</code>
       */
      public Builder setTestLogDir(PathProto.Path value) {
        // Stores the value directly unless a sub-builder already owns the field.
        if (testLogDirBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          testLogDir_ = value;
        } else {
          testLogDirBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path test_log_dir = 2;</code>
       */
      public Builder setTestLogDir(
          PathProto.Path.Builder builderForValue) {
        if (testLogDirBuilder_ == null) {
          testLogDir_ = builderForValue.build();
        } else {
          testLogDirBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path test_log_dir = 2;</code>
       */
      public Builder mergeTestLogDir(PathProto.Path value) {
        if (testLogDirBuilder_ == null) {
          // Merge into an existing non-default Path; otherwise the incoming Path replaces it.
          if (((bitField0_ & 0x00000002) != 0) &&
            testLogDir_ != null &&
            testLogDir_ != PathProto.Path.getDefaultInstance()) {
            getTestLogDirBuilder().mergeFrom(value);
          } else {
            testLogDir_ = value;
          }
        } else {
          testLogDirBuilder_.mergeFrom(value);
        }
        if (testLogDir_ != null) {
          bitField0_ |= 0x00000002;
          onChanged();
        }
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path test_log_dir = 2;</code>
       */
      public Builder clearTestLogDir() {
        bitField0_ = (bitField0_ & ~0x00000002);
        testLogDir_ = null;
        if (testLogDirBuilder_ != null) {
          testLogDirBuilder_.dispose();
          testLogDirBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path test_log_dir = 2;</code>
       */
      public PathProto.Path.Builder getTestLogDirBuilder() {
        // Sets bit 0x2 before the builder is returned, so a fetched builder alone makes the field
        // present.
        bitField0_ |= 0x00000002;
        onChanged();
        return getTestLogDirFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path test_log_dir = 2;</code>
       */
      public PathProto.PathOrBuilder getTestLogDirOrBuilder() {
        if (testLogDirBuilder_ != null) {
          return testLogDirBuilder_.getMessageOrBuilder();
        } else {
          return testLogDir_ == null ?
              PathProto.Path.getDefaultInstance() : testLogDir_;
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path test_log_dir = 2;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          PathProto.Path, PathProto.Path.Builder, PathProto.PathOrBuilder>
          getTestLogDirFieldBuilder() {
        // Moves the current value into the new sub-builder and nulls testLogDir_.
        if (testLogDirBuilder_ == null) {
          testLogDirBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              PathProto.Path, PathProto.Path.Builder, PathProto.PathOrBuilder>(
                  getTestLogDir(),
                  getParentForChildren(),
                  isClean());
          testLogDir_ = null;
        }
        return testLogDirBuilder_;
      }

      /**
       * Storage for the test run log path, present under bit 0x4.
       */
      private PathProto.Path testRunLog_;
      private com.google.protobuf.SingleFieldBuilderV3<
          PathProto.Path, PathProto.Path.Builder, PathProto.PathOrBuilder> testRunLogBuilder_;
      /**
       * <code>.google.testing.platform.proto.api.core.Path test_run_log = 3;</code>
       * @return Whether the testRunLog field is set.
       */
      public boolean hasTestRunLog() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path test_run_log = 3;</code>
       * @return The testRunLog.
       */
      public PathProto.Path getTestRunLog() {
        if (testRunLogBuilder_ == null) {
          return testRunLog_ == null ? PathProto.Path.getDefaultInstance() : testRunLog_;
        } else {
          return testRunLogBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path test_run_log = 3;</code>
       */
      public Builder setTestRunLog(PathProto.Path value) {
        if (testRunLogBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          testRunLog_ = value;
        } else {
          testRunLogBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path test_run_log = 3;</code>
       */
      public Builder setTestRunLog(
          PathProto.Path.Builder builderForValue) {
        if (testRunLogBuilder_ == null) {
          testRunLog_ = builderForValue.build();
        } else {
          testRunLogBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path test_run_log = 3;</code>
       */
      public Builder mergeTestRunLog(PathProto.Path value) {
        if (testRunLogBuilder_ == null) {
          // Same merge rule as the other Path fields, keyed on bit 0x4.
          if (((bitField0_ & 0x00000004) != 0) &&
            testRunLog_ != null &&
            testRunLog_ != PathProto.Path.getDefaultInstance()) {
            getTestRunLogBuilder().mergeFrom(value);
          } else {
            testRunLog_ = value;
          }
        } else {
          testRunLogBuilder_.mergeFrom(value);
        }
        if (testRunLog_ != null) {
          bitField0_ |= 0x00000004;
          onChanged();
        }
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path test_run_log = 3;</code>
       */
      public Builder clearTestRunLog() {
        bitField0_ = (bitField0_ & ~0x00000004);
        testRunLog_ = null;
        if (testRunLogBuilder_ != null) {
          testRunLogBuilder_.dispose();
          testRunLogBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path test_run_log = 3;</code>
       */
      public PathProto.Path.Builder getTestRunLogBuilder() {
        // Sets bit 0x4 before handing out the builder.
        bitField0_ |= 0x00000004;
        onChanged();
        return getTestRunLogFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path test_run_log = 3;</code>
       */
      public PathProto.PathOrBuilder getTestRunLogOrBuilder() {
        if (testRunLogBuilder_ != null) {
          return testRunLogBuilder_.getMessageOrBuilder();
        } else {
          return testRunLog_ == null ?
              PathProto.Path.getDefaultInstance() : testRunLog_;
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path test_run_log = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          PathProto.Path, PathProto.Path.Builder, PathProto.PathOrBuilder>
          getTestRunLogFieldBuilder() {
        if (testRunLogBuilder_ == null) {
          testRunLogBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              PathProto.Path, PathProto.Path.Builder, PathProto.PathOrBuilder>(
                  getTestRunLog(),
                  getParentForChildren(),
                  isClean());
          testRunLog_ = null;
        }
        return testRunLogBuilder_;
      }

      /**
       * Storage for the coverage report path, present under bit 0x8.
       */
      private PathProto.Path coverageReportPath_;
      private com.google.protobuf.SingleFieldBuilderV3<
          PathProto.Path, PathProto.Path.Builder, PathProto.PathOrBuilder> coverageReportPathBuilder_;
      /**
       * <code>.google.testing.platform.proto.api.core.Path coverage_report_path = 4;</code>
       * @return Whether the coverageReportPath field is set.
       */
      public boolean hasCoverageReportPath() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path coverage_report_path = 4;</code>
       * @return The coverageReportPath.
       */
      public PathProto.Path getCoverageReportPath() {
        if (coverageReportPathBuilder_ == null) {
          return coverageReportPath_ == null ? PathProto.Path.getDefaultInstance() : coverageReportPath_;
        } else {
          return coverageReportPathBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path coverage_report_path = 4;</code>
       */
      public Builder setCoverageReportPath(PathProto.Path value) {
        if (coverageReportPathBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          coverageReportPath_ = value;
        } else {
          coverageReportPathBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path coverage_report_path = 4;</code>
       */
      public Builder setCoverageReportPath(
          PathProto.Path.Builder builderForValue) {
        if (coverageReportPathBuilder_ == null) {
          coverageReportPath_ = builderForValue.build();
        } else {
          coverageReportPathBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path coverage_report_path = 4;</code>
       */
      public Builder mergeCoverageReportPath(PathProto.Path value) {
        if (coverageReportPathBuilder_ == null) {
          // Merges into a present, non-default path; otherwise replaces it.
          if (((bitField0_ & 0x00000008) != 0) &&
            coverageReportPath_ != null &&
            coverageReportPath_ != PathProto.Path.getDefaultInstance()) {
            getCoverageReportPathBuilder().mergeFrom(value);
          } else {
            coverageReportPath_ = value;
          }
        } else {
          coverageReportPathBuilder_.mergeFrom(value);
        }
        if (coverageReportPath_ != null) {
          bitField0_ |= 0x00000008;
          onChanged();
        }
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path coverage_report_path = 4;</code>
       */
      public Builder clearCoverageReportPath() {
        bitField0_ = (bitField0_ & ~0x00000008);
        coverageReportPath_ = null;
        if (coverageReportPathBuilder_ != null) {
          coverageReportPathBuilder_.dispose();
          coverageReportPathBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path coverage_report_path = 4;</code>
       */
      public PathProto.Path.Builder getCoverageReportPathBuilder() {
        // Sets bit 0x8 before handing out the builder.
        bitField0_ |= 0x00000008;
        onChanged();
        return getCoverageReportPathFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path coverage_report_path = 4;</code>
       */
      public PathProto.PathOrBuilder getCoverageReportPathOrBuilder() {
        if (coverageReportPathBuilder_ != null) {
          return coverageReportPathBuilder_.getMessageOrBuilder();
        } else {
          return coverageReportPath_ == null ?
              PathProto.Path.getDefaultInstance() : coverageReportPath_;
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path coverage_report_path = 4;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          PathProto.Path, PathProto.Path.Builder, PathProto.PathOrBuilder>
          getCoverageReportPathFieldBuilder() {
        // Created on first use with the current value; coverageReportPath_ is nulled so the
        // sub-builder is the sole holder.
        if (coverageReportPathBuilder_ == null) {
          coverageReportPathBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              PathProto.Path, PathProto.Path.Builder, PathProto.PathOrBuilder>(
                  getCoverageReportPath(),
                  getParentForChildren(),
                  isClean());
          coverageReportPath_ = null;
        }
        return coverageReportPathBuilder_;
      }

      /**
       * Starts as the library's shared empty list, which cannot be modified, so the first add goes
       * through a copy.
       */
      private com.google.protobuf.LazyStringArrayList logcatOptions_ =
          com.google.protobuf.LazyStringArrayList.emptyList();
      /**
       * Copy-on-write: a list that cannot be modified (the shared empty list, or one frozen by
       * buildPartial0 or getLogcatOptionsList) is replaced by a modifiable copy before any change.
       */
      private void ensureLogcatOptionsIsMutable() {
        // An already modifiable list is kept, so repeated adds do not copy again.
        if (!logcatOptions_.isModifiable()) {
          logcatOptions_ = new com.google.protobuf.LazyStringArrayList(logcatOptions_);
        }
        // The bit is set on every call, so any edit path makes buildPartial0 hand the list to the
        // message.
        bitField0_ |= 0x00000010;
      }
      /**
       * <code>repeated string logcat_options = 5;</code>
       * @return A list containing the logcatOptions.
       */
      public com.google.protobuf.ProtocolStringList
          getLogcatOptionsList() {
        // Freezes the list before returning it, so the caller's reference cannot change the
        // builder; the next edit copies it, and repeated calls between edits return the same
        // object.
        logcatOptions_.makeImmutable();
        return logcatOptions_;
      }
      /**
       * <code>repeated string logcat_options = 5;</code>
       * @return The count of logcatOptions.
       */
      public int getLogcatOptionsCount() {
        // Reads the current list size; the list is not frozen or copied.
        return logcatOptions_.size();
      }
      /**
       * <code>repeated string logcat_options = 5;</code>
       * @param index The index of the element to return.
       * @return The logcatOptions at the given index.
       */
      public String getLogcatOptions(int index) {
        // index must lie in 0 to count - 1; otherwise the list throws IndexOutOfBoundsException.
        return logcatOptions_.get(index);
      }
      /**
       * <code>repeated string logcat_options = 5;</code>
       * @param index The index of the value to return.
       * @return The bytes of the logcatOptions at the given index.
       */
      public com.google.protobuf.ByteString
          getLogcatOptionsBytes(int index) {
        // Returns the entry's UTF-8 bytes.
        return logcatOptions_.getByteString(index);
      }
      /**
       * <code>repeated string logcat_options = 5;</code>
       * @param index The index to set the value at.
       * @param value The logcatOptions to set.
       * @return This builder for chaining.
       */
      public Builder setLogcatOptions(
          int index, String value) {
        // Null is rejected before any change, so a failed call leaves the list as it was.
        if (value == null) { throw new NullPointerException(); }
        ensureLogcatOptionsIsMutable();
        // Replaces the entry at index; an index outside 0 to count - 1 makes the list throw
        // IndexOutOfBoundsException.
        logcatOptions_.set(index, value);
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <code>repeated string logcat_options = 5;</code>
       * @param value The logcatOptions to add.
       * @return This builder for chaining.
       */
      public Builder addLogcatOptions(
          String value) {
        // Null is refused before the list is touched.
        if (value == null) { throw new NullPointerException(); }
        ensureLogcatOptionsIsMutable();
        logcatOptions_.add(value);
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <code>repeated string logcat_options = 5;</code>
       * @param values The logcatOptions to add.
       * @return This builder for chaining.
       */
      public Builder addAllLogcatOptions(
          Iterable<String> values) {
        // The list is made modifiable first, so adding never changes a list shared with a built
        // message.
        ensureLogcatOptionsIsMutable();
        // Appends the values in iteration order after the existing entries.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, logcatOptions_);
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <code>repeated string logcat_options = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearLogcatOptions() {
        // Swaps in the shared empty list instead of clearing in place, so a list already handed to
        // a built message stays intact.
        logcatOptions_ =
          com.google.protobuf.LazyStringArrayList.emptyList();
        // Drops bit 0x10, so a build after this leaves the message's list empty.
        bitField0_ = (bitField0_ & ~0x00000010);;
        onChanged();
        return this;
      }
      /**
       * <code>repeated string logcat_options = 5;</code>
       * @param value The bytes of the logcatOptions to add.
       * @return This builder for chaining.
       */
      public Builder addLogcatOptionsBytes(
          com.google.protobuf.ByteString value) {
        // Null is refused before any validation or change.
        if (value == null) { throw new NullPointerException(); }
        // Rejects bytes that are not valid UTF-8, the same rule parsing applies through
        // readStringRequireUtf8.
        checkByteStringIsUtf8(value);
        ensureLogcatOptionsIsMutable();
        // Stored as bytes; get converts the entry to a String when it is read.
        logcatOptions_.add(value);
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Final overrides that only fix the return type; both delegate to the base class.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:google.testing.platform.proto.api.config.AndroidEnvironment)
    }

    // @@protoc_insertion_point(class_scope:google.testing.platform.proto.api.config.AndroidEnvironment)
    private static final EnvironmentProto.AndroidEnvironment DEFAULT_INSTANCE;
    static {
      // Shared empty AndroidEnvironment, returned by getDefaultInstance and by Environment's
      // getters when the nested field is unset.
      DEFAULT_INSTANCE = new EnvironmentProto.AndroidEnvironment();
    }

    public static EnvironmentProto.AndroidEnvironment getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser for this type, following the same steps as Environment's PARSER.
     */
    private static final com.google.protobuf.Parser<AndroidEnvironment>
        PARSER = new com.google.protobuf.AbstractParser<AndroidEnvironment>() {
      @Override
      public AndroidEnvironment parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // A fresh builder per parse call, so parses do not share state.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Returns without build()'s check, which for this type would always pass anyway.
        return builder.buildPartial();
      }
    };

    /**
     * Static access to the same PARSER used by getParserForType and the parseFrom overloads.
     */
    public static com.google.protobuf.Parser<AndroidEnvironment> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<AndroidEnvironment> getParserForType() {
      return PARSER;
    }

    @Override
    public EnvironmentProto.AndroidEnvironment getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Assigned once in the static block below; the nested classes read it through their
   * getDescriptor methods.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_testing_platform_proto_api_config_Environment_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_google_testing_platform_proto_api_config_Environment_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_testing_platform_proto_api_config_AndroidEnvironment_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_google_testing_platform_proto_api_config_AndroidEnvironment_fieldAccessorTable;

  /**
   * Gives the file descriptor assigned by the static block below.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final but assigned only in the static block, before any getter can return it.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of this file's descriptor, split into string pieces joined at class-load
    // time; it must describe the same fields, numbers and types that the message classes above
    // read and write.
    String[] descriptorData = {
      "\n\"proto/api/config/environment.proto\022(g" +
      "oogle.testing.platform.proto.api.config\032" +
      "\"proto/api/config/android_sdk.proto\032\031pro" +
      "to/api/core/path.proto\"\302\002\n\013Environment\022@" +
      "\n\noutput_dir\030\001 \001(\0132,.google.testing.plat" +
      "form.proto.api.core.Path\022=\n\007tmp_dir\030\002 \001(" +
      "\0132,.google.testing.platform.proto.api.co" +
      "re.Path\022Y\n\023android_environment\030\003 \001(\0132<.g" +
      "oogle.testing.platform.proto.api.config." +
      "AndroidEnvironment\022\023\n\013random_seed\030\004 \001(\003\022" +
      "B\n\014runfiles_dir\030\005 \001(\0132,.google.testing.p" +
      "latform.proto.api.core.Path\"\313\002\n\022AndroidE" +
      "nvironment\022I\n\013android_sdk\030\001 \001(\01324.googl" +
      "e.testing.platform.proto.api.config.Andro" +
      "idSdk\022B\n\014test_log_dir\030\002 \001(\0132,.google.test" +
      "ing.platform.proto.api.core.Path\022B\n\014test_" +
      "run_log\030\003 \001(\0132,.google.testing.platform.p" +
      "roto.api.core.Path\022J\n\024coverage_report_pa" +
      "th\030\004 \001(\0132,.google.testing.platform.proto." +
      "api.core.Path\022\026\n\016logcat_options\030\005 \003(\tB@\n" +
      ",com.google.testing.platform.proto.api.co" +
      "nfigB\020EnvironmentProtob\006proto3"
    };
    // Builds the file descriptor from those bytes and links it to the two dependency descriptors,
    // which must be supplied because the serialized form refers to their types by name.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          AndroidSdkProto.getDescriptor(),
          PathProto.getDescriptor(),
        });
    // Message types are indexed in declaration order: 0 is Environment, 1 is AndroidEnvironment.
    internal_static_google_testing_platform_proto_api_config_Environment_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are in field-number order, and each is the stem the reflective table uses to find the
    // matching accessors, such as getOutputDir and hasOutputDir; reordering or renaming an entry
    // breaks reflective access.
    internal_static_google_testing_platform_proto_api_config_Environment_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_google_testing_platform_proto_api_config_Environment_descriptor,
        new String[] { "OutputDir", "TmpDir", "AndroidEnvironment", "RandomSeed", "RunfilesDir", });
    // Index 1 picks the second message type, AndroidEnvironment.
    internal_static_google_testing_platform_proto_api_config_AndroidEnvironment_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Stems for AndroidEnvironment's five fields in field-number order; LogcatOptions resolves to
    // the repeated-field accessors such as getLogcatOptionsList.
    internal_static_google_testing_platform_proto_api_config_AndroidEnvironment_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_google_testing_platform_proto_api_config_AndroidEnvironment_descriptor,
        new String[] { "AndroidSdk", "TestLogDir", "TestRunLog", "CoverageReportPath", "LogcatOptions", });
    AndroidSdkProto.getDescriptor();
    PathProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
