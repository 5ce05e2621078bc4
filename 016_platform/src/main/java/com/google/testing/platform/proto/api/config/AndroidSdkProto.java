/*
 * Defines the AndroidSdk message, which holds up to four optional Path submessages named sdk_path,
 * aapt_path, adb_path and dexdump_path, together with its Builder, its PARSER and the descriptors
 * the protobuf runtime reads. The static block at the bottom builds the file descriptor from
 * serialized data plus PathProto's descriptor, then derives the message descriptor and reflective
 * accessor table that getDescriptor and internalGetFieldAccessorTable return. An AndroidSdk
 * instance records which fields are present in bitField0_, and Builder keeps the same bit layout
 * so that buildPartial0 can copy the set fields across. Parsing runs through PARSER, which fills a
 * fresh Builder with mergeFrom(CodedInputStream) and returns its buildPartial result.
 */
package com.google.testing.platform.proto.api.config;

import com.google.testing.platform.proto.api.core.PathProto.Path;
import com.google.testing.platform.proto.api.core.PathProto.PathOrBuilder;

/**
 * Holder for the message class and the file-level descriptors; the private constructor keeps it
 * from being instantiated, since every member is static or nested.
 */
public final class AndroidSdkProto {
  private AndroidSdkProto() {}

  /**
   * No extensions are declared here, so this overload registers nothing. The ExtensionRegistry
   * overload below only widens its argument and calls this one.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Read-only view shared by AndroidSdk and its Builder, so code that only reads fields can accept
   * either one.
   */
  public interface AndroidSdkOrBuilder
      extends
      com.google.protobuf.MessageOrBuilder {

    boolean hasSdkPath();
    Path getSdkPath();
    PathOrBuilder getSdkPathOrBuilder();

    boolean hasAaptPath();
    Path getAaptPath();
    PathOrBuilder getAaptPathOrBuilder();

    boolean hasAdbPath();
    Path getAdbPath();
    PathOrBuilder getAdbPathOrBuilder();

    boolean hasDexdumpPath();
    Path getDexdumpPath();
    PathOrBuilder getDexdumpPathOrBuilder();
  }
  
  /**
   * Immutable message; instances come only from Builder.buildPartial, from the default instance,
   * or from newInstance.
   */
  public static final class AndroidSdk extends
      com.google.protobuf.GeneratedMessageV3 implements
      AndroidSdkOrBuilder {
  private static final long serialVersionUID = 0L;
    /**
     * Field values and presence bits are filled in afterwards by Builder.buildPartial0, not by
     * this constructor.
     */
    private AndroidSdk(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Leaves every Path field null and bitField0_ at 0, so each has-method returns false and each
     * getter returns Path's default instance.
     */
    private AndroidSdk() {
    }

    /**
     * Lets the runtime create an empty instance reflectively without going through a Builder.
     */
    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new AndroidSdk();
    }

    /**
     * Returns the descriptor assigned in the outer class's static block, which has already run
     * once this nested class is in use.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return AndroidSdkProto.internal_static_google_testing_platform_proto_api_config_AndroidSdk_descriptor;
    }

    /**
     * On first use, binds the accessor names listed in the static block to the methods of
     * AndroidSdk and AndroidSdk.Builder for reflective get, set and has calls.
     */
    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AndroidSdkProto.internal_static_google_testing_platform_proto_api_config_AndroidSdk_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AndroidSdk.class, AndroidSdk.Builder.class);
    }

    /**
     * Presence bits: 0x1 sdk_path, 0x2 aapt_path, 0x4 adb_path, 0x8 dexdump_path. They are written
     * only by Builder.buildPartial0.
     */
    private int bitField0_;
    /**
     * Field 1 is length-delimited on the wire, so its tag is (1 << 3) | 2 = 10, the case the
     * Builder's parse loop matches.
     */
    public static final int SDK_PATH_FIELD_NUMBER = 1;
    private Path sdkPath_;
    
    @java.lang.Override
    public boolean hasSdkPath() {
      // Presence comes from the bit, not from a null check, so a field set explicitly to an empty
      // Path still reports true and is still serialized.
      return ((bitField0_ & 0x00000001) != 0);
    }
    
    @java.lang.Override
    public Path getSdkPath() {
      // Never returns null; an unset field reads as Path's default instance, so check hasSdkPath
      // to tell unset apart from empty.
      return sdkPath_ == null ? Path.getDefaultInstance() : sdkPath_;
    }
    
    @java.lang.Override
    public PathOrBuilder getSdkPathOrBuilder() {
      return sdkPath_ == null ? Path.getDefaultInstance() : sdkPath_;
    }

    /**
     * Field 2, presence bit 0x2, wire tag (2 << 3) | 2 = 18.
     */
    public static final int AAPT_PATH_FIELD_NUMBER = 2;
    private Path aaptPath_;
    
    @java.lang.Override
    public boolean hasAaptPath() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    
    @java.lang.Override
    public Path getAaptPath() {
      return aaptPath_ == null ? Path.getDefaultInstance() : aaptPath_;
    }
    
    @java.lang.Override
    public PathOrBuilder getAaptPathOrBuilder() {
      return aaptPath_ == null ? Path.getDefaultInstance() : aaptPath_;
    }

    /**
     * Field 3, presence bit 0x4, wire tag (3 << 3) | 2 = 26.
     */
    public static final int ADB_PATH_FIELD_NUMBER = 3;
    private Path adbPath_;
    
    @java.lang.Override
    public boolean hasAdbPath() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    
    @java.lang.Override
    public Path getAdbPath() {
      return adbPath_ == null ? Path.getDefaultInstance() : adbPath_;
    }
    
    @java.lang.Override
    public PathOrBuilder getAdbPathOrBuilder() {
      return adbPath_ == null ? Path.getDefaultInstance() : adbPath_;
    }

    /**
     * Field 4, presence bit 0x8, wire tag (4 << 3) | 2 = 34.
     */
    public static final int DEXDUMP_PATH_FIELD_NUMBER = 4;
    private Path dexdumpPath_;
    
    @java.lang.Override
    public boolean hasDexdumpPath() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    
    @java.lang.Override
    public Path getDexdumpPath() {
      return dexdumpPath_ == null ? Path.getDefaultInstance() : dexdumpPath_;
    }
    
    @java.lang.Override
    public PathOrBuilder getDexdumpPathOrBuilder() {
      return dexdumpPath_ == null ? Path.getDefaultInstance() : dexdumpPath_;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means initialized. No required
     * fields are checked, so the first call stores 1 and every call returns true.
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
     * Writes only the fields whose presence bits are set, in field-number order, then any unknown
     * fields kept from parsing so they survive a round trip. It reads the same bits as
     * getSerializedSize, so the two agree on which fields are counted.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(1, getSdkPath());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getAaptPath());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeMessage(3, getAdbPath());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeMessage(4, getDexdumpPath());
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * The size is cached in the inherited memoizedSize (-1 until computed), which stays valid
     * because the fields of a built message do not change. computeMessageSize counts tag, length
     * prefix and body; a Path that serializes to 20 bytes adds 1 + 1 + 20 = 22.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getSdkPath());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getAaptPath());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getAdbPath());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getDexdumpPath());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence first and values only when both sides have the field, so an unset field
     * and one set to an empty Path are unequal. Objects that are not AndroidSdk fall back to the
     * superclass comparison.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof AndroidSdk)) {
        return super.equals(obj);
      }
      AndroidSdk other = (AndroidSdk) obj;

      if (hasSdkPath() != other.hasSdkPath()) return false;
      if (hasSdkPath()) {
        if (!getSdkPath()
            .equals(other.getSdkPath())) return false;
      }
      if (hasAaptPath() != other.hasAaptPath()) return false;
      if (hasAaptPath()) {
        if (!getAaptPath()
            .equals(other.getAaptPath())) return false;
      }
      if (hasAdbPath() != other.hasAdbPath()) return false;
      if (hasAdbPath()) {
        if (!getAdbPath()
            .equals(other.getAdbPath())) return false;
      }
      if (hasDexdumpPath() != other.hasDexdumpPath()) return false;
      if (hasDexdumpPath()) {
        if (!getDexdumpPath()
            .equals(other.getDexdumpPath())) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not yet computed. It mixes the descriptor, then
     * each present field's number and value, then the unknown fields, so it agrees with equals.
     * With no fields set: 41, then 19*41 + descriptorHash = 779 + descriptorHash, then 29 times
     * that plus the unknown-fields hash.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasSdkPath()) {
        hash = (37 * hash) + SDK_PATH_FIELD_NUMBER;
        hash = (53 * hash) + getSdkPath().hashCode();
      }
      if (hasAaptPath()) {
        hash = (37 * hash) + AAPT_PATH_FIELD_NUMBER;
        hash = (53 * hash) + getAaptPath().hashCode();
      }
      if (hasAdbPath()) {
        hash = (37 * hash) + ADB_PATH_FIELD_NUMBER;
        hash = (53 * hash) + getAdbPath().hashCode();
      }
      if (hasDexdumpPath()) {
        hash = (37 * hash) + DEXDUMP_PATH_FIELD_NUMBER;
        hash = (53 * hash) + getDexdumpPath().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each in-memory parseFrom overload delegates to PARSER and reports malformed input as
     * InvalidProtocolBufferException; the stream overloads below also let plain IOExceptions
     * through.
     */
    public static AndroidSdk parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AndroidSdk parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AndroidSdk parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AndroidSdk parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AndroidSdk parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AndroidSdk parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AndroidSdk parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static AndroidSdk parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message body, so several messages written with
     * writeDelimitedTo can be read one after another from the same stream.
     */
    public static AndroidSdk parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static AndroidSdk parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static AndroidSdk parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static AndroidSdk parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance's toBuilder returns a new empty Builder, so each call yields an
     * independent builder with no fields set.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only the fields present in prototype, through mergeFrom.
     */
    public static Builder newBuilder(AndroidSdk prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // Skips the merge for the default instance, since it has nothing to copy.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder attached to a parent builder, used when this message is edited inside an enclosing
     * message's builder so that edits mark the parent as changed.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder. Each field is kept either as a plain Path in xxxPath_ or, once a nested
     * builder has been requested, inside xxxPathBuilder_; creating the field builder nulls the
     * plain field, and every read checks the field builder first.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder>
        implements
        // @@protoc_insertion_point(builder_implements:google.testing.platform.proto.api.config.AndroidSdk)
        AndroidSdkOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return AndroidSdkProto.internal_static_google_testing_platform_proto_api_config_AndroidSdk_descriptor;
      }

      @java.lang.Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return AndroidSdkProto.internal_static_google_testing_platform_proto_api_config_AndroidSdk_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                AndroidSdk.class, AndroidSdk.Builder.class);
      }

      // Construct using com.google.testing.platform.proto.api.config.AndroidSdkProto.AndroidSdk.newBuilder()
      private Builder() {
        // Switches every field to field-builder storage up front when the runtime's
        // alwaysUseFieldBuilders flag is on; otherwise field builders are created lazily.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Creating each field builder here also moves any current value into it, so the getters read
       * from the field builder from then on.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getSdkPathFieldBuilder();
          getAaptPathFieldBuilder();
          getAdbPathFieldBuilder();
          getDexdumpPathFieldBuilder();
        }
      }
      @java.lang.Override
      public Builder clear() {
        // Resets presence bits and drops both stored values and field builders. dispose detaches a
        // field builder from this Builder, so a caller still holding its nested builder no longer
        // affects this one.
        super.clear();
        bitField0_ = 0;
        sdkPath_ = null;
        if (sdkPathBuilder_ != null) {
          sdkPathBuilder_.dispose();
          sdkPathBuilder_ = null;
        }
        aaptPath_ = null;
        if (aaptPathBuilder_ != null) {
          aaptPathBuilder_.dispose();
          aaptPathBuilder_ = null;
        }
        adbPath_ = null;
        if (adbPathBuilder_ != null) {
          adbPathBuilder_.dispose();
          adbPathBuilder_ = null;
        }
        dexdumpPath_ = null;
        if (dexdumpPathBuilder_ != null) {
          dexdumpPathBuilder_.dispose();
          dexdumpPathBuilder_ = null;
        }
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return AndroidSdkProto.internal_static_google_testing_platform_proto_api_config_AndroidSdk_descriptor;
      }

      @java.lang.Override
      public AndroidSdk getDefaultInstanceForType() {
        return AndroidSdk.getDefaultInstance();
      }

      /**
       * Throws only when result.isInitialized is false; with no required fields that never
       * happens, so build returns the same thing as buildPartial.
       */
      @java.lang.Override
      public AndroidSdk build() {
        AndroidSdk result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public AndroidSdk buildPartial() {
        // The new message starts with null fields and zero bits, so when no bit is set the copy is
        // skipped and the result reads as all defaults.
        AndroidSdk result = new AndroidSdk(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * For each set bit, takes the plain value or builds one from the field builder, and mirrors
       * the bit into the result. For example, bitField0_ = 0x5 copies sdk_path and adb_path and
       * gives the result bits 0x5, leaving aapt_path and dexdump_path at their defaults.
       */
      private void buildPartial0(AndroidSdk result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.sdkPath_ = sdkPathBuilder_ == null
              ? sdkPath_
              : sdkPathBuilder_.build();
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.aaptPath_ = aaptPathBuilder_ == null
              ? aaptPath_
              : aaptPathBuilder_.build();
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.adbPath_ = adbPathBuilder_ == null
              ? adbPath_
              : adbPathBuilder_.build();
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.dexdumpPath_ = dexdumpPathBuilder_ == null
              ? dexdumpPath_
              : dexdumpPathBuilder_.build();
          to_bitField0_ |= 0x00000008;
        }
        // Merged with OR into the result's bits, which are still 0 for the message created in
        // buildPartial.
        result.bitField0_ |= to_bitField0_;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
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
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof AndroidSdk) {
          return mergeFrom((AndroidSdk)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(AndroidSdk other) {
        // Identity check against the shared default instance, which has no fields or unknown
        // fields to contribute.
        if (other == AndroidSdk.getDefaultInstance()) return this;
        // Each field present in other is merged into the current value rather than replacing it,
        // so subfields set here but absent in other are kept.
        if (other.hasSdkPath()) {
          mergeSdkPath(other.getSdkPath());
        }
        if (other.hasAaptPath()) {
          mergeAaptPath(other.getAaptPath());
        }
        if (other.hasAdbPath()) {
          mergeAdbPath(other.getAdbPath());
        }
        if (other.hasDexdumpPath()) {
          mergeDexdumpPath(other.getDexdumpPath());
        }
        // Unknown fields from other are appended to this builder's unknown fields.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // No required fields exist, so a builder is always complete enough to build.
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A registry is required even when no extensions are used.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input or at the end of a limited submessage, which
            // ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2. readMessage merges into the nested builder, so
              // a field that appears twice in the input is merged, not overwritten.
              case 10: {
                input.readMessage(
                    getSdkPathFieldBuilder().getBuilder(),
                    extensionRegistry);
                // The bit is set after the nested message has been read completely, so a failure
                // inside readMessage skips this line.
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              // Tag 18: field 2 with wire type 2.
              case 18: {
                input.readMessage(
                    getAaptPathFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              // Tag 26: field 3 with wire type 2.
              case 26: {
                input.readMessage(
                    getAdbPathFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000004;
                break;
              } // case 26
              // Tag 34: field 4 with wire type 2.
              case 34: {
                input.readMessage(
                    getDexdumpPathFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000008;
                break;
              } // case 34
              default: {
                // Any other tag is stored as an unknown field; parseUnknownField returns false for
                // an end-group tag, which ends parsing of this message.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Rethrows the underlying IOException when the protobuf exception only wraps one, so
          // stream errors reach the caller as themselves.
          throw e.unwrapIOException();
        } finally {
          // Runs even when parsing fails, so fields already read still mark this builder as
          // changed.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Same bit layout as AndroidSdk.bitField0_, which buildPartial0 copies into the built
       * message.
       */
      private int bitField0_;

      private Path sdkPath_;
      /**
       * Created on demand by getSdkPathFieldBuilder; while it is null the value lives in sdkPath_.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          Path, Path.Builder, PathOrBuilder> sdkPathBuilder_;
    
      public boolean hasSdkPath() {
        return ((bitField0_ & 0x00000001) != 0);
      }
    
      public Path getSdkPath() {
        // Reads from whichever store is active and never returns null.
        if (sdkPathBuilder_ == null) {
          return sdkPath_ == null ? Path.getDefaultInstance() : sdkPath_;
        } else {
          return sdkPathBuilder_.getMessage();
        }
      }
    
      public Builder setSdkPath(Path value) {
        // Replaces the whole value and marks it present; onChanged tells a parent builder, if any,
        // that this one changed.
        if (sdkPathBuilder_ == null) {
          // The null check guards the plain field only; with a field builder active, the value
          // goes straight to setMessage.
          if (value == null) {
            throw new NullPointerException();
          }
          sdkPath_ = value;
        } else {
          sdkPathBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
    
      public Builder setSdkPath(
          Path.Builder builderForValue) {
        if (sdkPathBuilder_ == null) {
          // Builds the argument immediately, so later edits to builderForValue do not change this
          // field.
          sdkPath_ = builderForValue.build();
        } else {
          sdkPathBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
    
      public Builder mergeSdkPath(Path value) {
        // When a non-default value is already present, the argument is merged subfield by subfield
        // through the nested builder; otherwise the argument is stored as is, because merging into
        // an unset or empty Path gives the same result as replacing it.
        if (sdkPathBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0) &&
            sdkPath_ != null &&
            sdkPath_ != Path.getDefaultInstance()) {
            getSdkPathBuilder().mergeFrom(value);
          } else {
            sdkPath_ = value;
          }
        } else {
          sdkPathBuilder_.mergeFrom(value);
        }
        // The presence bit and change notice here depend only on sdkPath_ being non-null after the
        // branch above.
        if (sdkPath_ != null) {
          bitField0_ |= 0x00000001;
          onChanged();
        }
        return this;
      }
    
      public Builder clearSdkPath() {
        // Clears only bit 0x1 and leaves the other fields' bits as they are.
        bitField0_ = (bitField0_ & ~0x00000001);
        sdkPath_ = null;
        if (sdkPathBuilder_ != null) {
          sdkPathBuilder_.dispose();
          sdkPathBuilder_ = null;
        }
        onChanged();
        return this;
      }
    
      /**
       * Marks the field present even if the caller never edits the returned builder, and moves the
       * value into field-builder storage.
       */
      public Path.Builder getSdkPathBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getSdkPathFieldBuilder().getBuilder();
      }
    
      /**
       * With a field builder active this may return the live nested builder, so the view reflects
       * later edits made through it.
       */
      public PathOrBuilder getSdkPathOrBuilder() {
        if (sdkPathBuilder_ != null) {
          return sdkPathBuilder_.getMessageOrBuilder();
        } else {
          return sdkPath_ == null ?
              Path.getDefaultInstance() : sdkPath_;
        }
      }
    
      private com.google.protobuf.SingleFieldBuilderV3<
          Path, Path.Builder, PathOrBuilder>
          getSdkPathFieldBuilder() {
        // The current value is read through getSdkPath before sdkPath_ is nulled; reversing these
        // steps would seed the field builder with the default instance and lose the value.
        // getParentForChildren makes nested edits notify this builder.
        if (sdkPathBuilder_ == null) {
          sdkPathBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              Path, Path.Builder, PathOrBuilder>(
                  getSdkPath(),
                  getParentForChildren(),
                  isClean());
          sdkPath_ = null;
        }
        return sdkPathBuilder_;
      }

      /**
       * Same storage scheme as sdk_path, using presence bit 0x2.
       */
      private Path aaptPath_;
      private com.google.protobuf.SingleFieldBuilderV3<
          Path, Path.Builder, PathOrBuilder> aaptPathBuilder_;
    
      public boolean hasAaptPath() {
        return ((bitField0_ & 0x00000002) != 0);
      }
    
      public Path getAaptPath() {
        if (aaptPathBuilder_ == null) {
          return aaptPath_ == null ? Path.getDefaultInstance() : aaptPath_;
        } else {
          return aaptPathBuilder_.getMessage();
        }
      }
    
      public Builder setAaptPath(Path value) {
        if (aaptPathBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          aaptPath_ = value;
        } else {
          aaptPathBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
    
      public Builder setAaptPath(
          Path.Builder builderForValue) {
        if (aaptPathBuilder_ == null) {
          aaptPath_ = builderForValue.build();
        } else {
          aaptPathBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
    
      public Builder mergeAaptPath(Path value) {
        // Same merge rule as mergeSdkPath: a present non-default value is merged field by field,
        // otherwise the argument replaces it.
        if (aaptPathBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
            aaptPath_ != null &&
            aaptPath_ != Path.getDefaultInstance()) {
            getAaptPathBuilder().mergeFrom(value);
          } else {
            aaptPath_ = value;
          }
        } else {
          aaptPathBuilder_.mergeFrom(value);
        }
        if (aaptPath_ != null) {
          bitField0_ |= 0x00000002;
          onChanged();
        }
        return this;
      }
    
      public Builder clearAaptPath() {
        bitField0_ = (bitField0_ & ~0x00000002);
        aaptPath_ = null;
        if (aaptPathBuilder_ != null) {
          aaptPathBuilder_.dispose();
          aaptPathBuilder_ = null;
        }
        onChanged();
        return this;
      }
    
      /**
       * Marks aapt_path present and moves it into field-builder storage.
       */
      public Path.Builder getAaptPathBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getAaptPathFieldBuilder().getBuilder();
      }
    
      public PathOrBuilder getAaptPathOrBuilder() {
        if (aaptPathBuilder_ != null) {
          return aaptPathBuilder_.getMessageOrBuilder();
        } else {
          return aaptPath_ == null ?
              Path.getDefaultInstance() : aaptPath_;
        }
      }
    
      private com.google.protobuf.SingleFieldBuilderV3<
          Path, Path.Builder, PathOrBuilder>
          getAaptPathFieldBuilder() {
        // Seeds the field builder from getAaptPath before clearing aaptPath_, for the same
        // ordering reason as getSdkPathFieldBuilder.
        if (aaptPathBuilder_ == null) {
          aaptPathBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              Path, Path.Builder, PathOrBuilder>(
                  getAaptPath(),
                  getParentForChildren(),
                  isClean());
          aaptPath_ = null;
        }
        return aaptPathBuilder_;
      }

      /**
       * Same storage scheme as sdk_path, using presence bit 0x4.
       */
      private Path adbPath_;
      private com.google.protobuf.SingleFieldBuilderV3<
          Path, Path.Builder, PathOrBuilder> adbPathBuilder_;
    
      public boolean hasAdbPath() {
        return ((bitField0_ & 0x00000004) != 0);
      }
    
      public Path getAdbPath() {
        if (adbPathBuilder_ == null) {
          return adbPath_ == null ? Path.getDefaultInstance() : adbPath_;
        } else {
          return adbPathBuilder_.getMessage();
        }
      }
    
      public Builder setAdbPath(Path value) {
        if (adbPathBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          adbPath_ = value;
        } else {
          adbPathBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
    
      public Builder setAdbPath(
          Path.Builder builderForValue) {
        if (adbPathBuilder_ == null) {
          adbPath_ = builderForValue.build();
        } else {
          adbPathBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
    
      public Builder mergeAdbPath(Path value) {
        // Same merge rule as mergeSdkPath, applied to adb_path under bit 0x4.
        if (adbPathBuilder_ == null) {
          if (((bitField0_ & 0x00000004) != 0) &&
            adbPath_ != null &&
            adbPath_ != Path.getDefaultInstance()) {
            getAdbPathBuilder().mergeFrom(value);
          } else {
            adbPath_ = value;
          }
        } else {
          adbPathBuilder_.mergeFrom(value);
        }
        if (adbPath_ != null) {
          bitField0_ |= 0x00000004;
          onChanged();
        }
        return this;
      }
    
      public Builder clearAdbPath() {
        bitField0_ = (bitField0_ & ~0x00000004);
        adbPath_ = null;
        if (adbPathBuilder_ != null) {
          adbPathBuilder_.dispose();
          adbPathBuilder_ = null;
        }
        onChanged();
        return this;
      }
    
      /**
       * Marks adb_path present and moves it into field-builder storage.
       */
      public Path.Builder getAdbPathBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getAdbPathFieldBuilder().getBuilder();
      }
    
      public PathOrBuilder getAdbPathOrBuilder() {
        if (adbPathBuilder_ != null) {
          return adbPathBuilder_.getMessageOrBuilder();
        } else {
          return adbPath_ == null ?
              Path.getDefaultInstance() : adbPath_;
        }
      }
    
      private com.google.protobuf.SingleFieldBuilderV3<
          Path, Path.Builder, PathOrBuilder>
          getAdbPathFieldBuilder() {
        // Seeds the field builder from getAdbPath before clearing adbPath_, so the current value
        // carries over.
        if (adbPathBuilder_ == null) {
          adbPathBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              Path, Path.Builder, PathOrBuilder>(
                  getAdbPath(),
                  getParentForChildren(),
                  isClean());
          adbPath_ = null;
        }
        return adbPathBuilder_;
      }

      /**
       * Same storage scheme as sdk_path, using presence bit 0x8.
       */
      private Path dexdumpPath_;
      private com.google.protobuf.SingleFieldBuilderV3<
          Path, Path.Builder, PathOrBuilder> dexdumpPathBuilder_;
    
      public boolean hasDexdumpPath() {
        return ((bitField0_ & 0x00000008) != 0);
      }
    
      public Path getDexdumpPath() {
        if (dexdumpPathBuilder_ == null) {
          return dexdumpPath_ == null ? Path.getDefaultInstance() : dexdumpPath_;
        } else {
          return dexdumpPathBuilder_.getMessage();
        }
      }
    
      public Builder setDexdumpPath(Path value) {
        if (dexdumpPathBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          dexdumpPath_ = value;
        } else {
          dexdumpPathBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
    
      public Builder setDexdumpPath(
          Path.Builder builderForValue) {
        if (dexdumpPathBuilder_ == null) {
          dexdumpPath_ = builderForValue.build();
        } else {
          dexdumpPathBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
    
      public Builder mergeDexdumpPath(Path value) {
        // Same merge rule as mergeSdkPath, applied to dexdump_path under bit 0x8.
        if (dexdumpPathBuilder_ == null) {
          if (((bitField0_ & 0x00000008) != 0) &&
            dexdumpPath_ != null &&
            dexdumpPath_ != Path.getDefaultInstance()) {
            getDexdumpPathBuilder().mergeFrom(value);
          } else {
            dexdumpPath_ = value;
          }
        } else {
          dexdumpPathBuilder_.mergeFrom(value);
        }
        if (dexdumpPath_ != null) {
          bitField0_ |= 0x00000008;
          onChanged();
        }
        return this;
      }
    
      public Builder clearDexdumpPath() {
        bitField0_ = (bitField0_ & ~0x00000008);
        dexdumpPath_ = null;
        if (dexdumpPathBuilder_ != null) {
          dexdumpPathBuilder_.dispose();
          dexdumpPathBuilder_ = null;
        }
        onChanged();
        return this;
      }
    
      /**
       * Marks dexdump_path present and moves it into field-builder storage.
       */
      public Path.Builder getDexdumpPathBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getDexdumpPathFieldBuilder().getBuilder();
      }
    
      public PathOrBuilder getDexdumpPathOrBuilder() {
        if (dexdumpPathBuilder_ != null) {
          return dexdumpPathBuilder_.getMessageOrBuilder();
        } else {
          return dexdumpPath_ == null ?
              Path.getDefaultInstance() : dexdumpPath_;
        }
      }
    
      private com.google.protobuf.SingleFieldBuilderV3<
          Path, Path.Builder, PathOrBuilder>
          getDexdumpPathFieldBuilder() {
        // Seeds the field builder from getDexdumpPath before clearing dexdumpPath_, so the current
        // value carries over.
        if (dexdumpPathBuilder_ == null) {
          dexdumpPathBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              Path, Path.Builder, PathOrBuilder>(
                  getDexdumpPath(),
                  getParentForChildren(),
                  isClean());
          dexdumpPath_ = null;
        }
        return dexdumpPathBuilder_;
      }
      /**
       * Both unknown-field overrides delegate to the superclass and are final, so subclasses
       * cannot change how unknown fields are kept.
       */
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


      // @@protoc_insertion_point(builder_scope:google.testing.platform.proto.api.config.AndroidSdk)
    }

    // @@protoc_insertion_point(class_scope:google.testing.platform.proto.api.config.AndroidSdk)
    private static final AndroidSdk DEFAULT_INSTANCE;
    static {
      // Shared empty message that getDefaultInstance returns. newBuilder, toBuilder and mergeFrom
      // compare against it by identity.
      DEFAULT_INSTANCE = new AndroidSdk();
    }

    public static AndroidSdk getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom does not check initialization. On any failure it attaches whatever was read
     * so far, through buildPartial, to the thrown InvalidProtocolBufferException, turning
     * UninitializedMessageException and plain IOException into that type first.
     */
    private static final com.google.protobuf.Parser<AndroidSdk>
        PARSER = new com.google.protobuf.AbstractParser<AndroidSdk>() {
      @java.lang.Override
      public AndroidSdk parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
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
        return builder.buildPartial();
      }
    };

    /**
     * The same parser instance backs parser(), getParserForType() and every static parseFrom.
     */
    public static com.google.protobuf.Parser<AndroidSdk> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<AndroidSdk> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public AndroidSdk getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Assigned once in the static block below and shared by AndroidSdk and its Builder.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_testing_platform_proto_api_config_AndroidSdk_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_google_testing_platform_proto_api_config_AndroidSdk_fieldAccessorTable;

  /**
   * The file-level descriptor built in the static block; PathProto is listed as its dependency.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The file's descriptor in serialized form. internalBuildGeneratedFileFrom parses it and
    // resolves the Path field types through the dependency array, which is why PathProto's
    // descriptor is passed in.
    java.lang.String[] descriptorData = {
      "\n\"proto/api/config/android_sdk.proto\022(g" +
      "oogle.testing.platform.proto.api.config\032" +
      "\031proto/api/core/path.proto\"\221\002\n\nAndroidS" +
      "dk\022>\n\010sdk_path\030\001 \001(\0132,.google.testing.p" +
      "latform.proto.api.core.Path\022?\n\taapt_path" +
      "\030\002 \001(\0132,.google.testing.platform.proto.a" +
      "pi.core.Path\022>\n\010adb_path\030\003 \001(\0132,.google" +
      ".testing.platform.proto.api.core.Path\022B\n" +
      "\014dexdump_path\030\004 \001(\0132,.google.testing.pl" +
      "atform.proto.api.core.PathB?\n,com.google" +
      ".testing.platform.proto.api.configB\017Andr" +
      "oidSdkProtob\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.testing.platform.proto.api.core.PathProto.getDescriptor(),
        });
    // The first message type in the file is the descriptor returned by AndroidSdk.getDescriptor
    // and Builder.getDescriptor.
    internal_static_google_testing_platform_proto_api_config_AndroidSdk_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The camel-case names must match the accessor method names, since the table finds methods
    // such as getSdkPath and hasSdkPath by prefixing these names.
    internal_static_google_testing_platform_proto_api_config_AndroidSdk_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_google_testing_platform_proto_api_config_AndroidSdk_descriptor,
        new java.lang.String[] { "SdkPath", "AaptPath", "AdbPath", "DexdumpPath", });
    com.google.testing.platform.proto.api.core.PathProto.getDescriptor();
  }

}
