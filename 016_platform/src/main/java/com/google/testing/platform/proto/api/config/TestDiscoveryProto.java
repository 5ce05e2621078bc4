/*
 * Defines the TestDiscovery protocol buffer message, its Builder, a read-only
 * TestDiscoveryOrBuilder interface shared by both, and the static descriptor wiring that ties them
 * to the protobuf runtime. The message carries two repeated string lists, a bool and an optional
 * nested TestFilter message. The Builder gathers values, records which fields were touched in a
 * bit mask, and hands them to an immutable message in buildPartial. Parsing runs from the static
 * parseFrom methods through PARSER into Builder.mergeFrom, which decodes one tag at a time.
 * Serialization runs through writeTo and getSerializedSize, and the static initializer at the
 * bottom builds the descriptor that the reflective methods rely on.
 */
package com.google.testing.platform.proto.api.config;

/**
 * Holder class only: the private constructor stops instantiation, and everything useful is a
 * nested type or static descriptor state.
 */
public final class TestDiscoveryProto {
  private TestDiscoveryProto() {}

  /**
   * No extensions are declared for this file, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    // Forwards the full registry to the lite overload; the cast is an upcast because
    // ExtensionRegistry extends ExtensionRegistryLite.
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /** Protobuf type {@code google.testing.platform.proto.api.config.TestDiscovery} */
  public static final class TestDiscovery extends com.google.protobuf.GeneratedMessageV3
      implements TestDiscoveryOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by Builder.buildPartial; buildPartial0 copies the field values in afterwards, so a
     * freshly constructed instance holds the field defaults until then.
     */
    private TestDiscovery(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Builds an instance with every field at its default: both lists empty, the bool false and no
     * test filter; DEFAULT_INSTANCE is created this way.
     */
    private TestDiscovery() {
      additionalPackagesToScan_ = com.google.protobuf.LazyStringArrayList.emptyList();
      ignoreTestPackages_ = com.google.protobuf.LazyStringArrayList.emptyList();
    }

    /**
     * Called by the protobuf runtime when it needs a blank instance reflectively; the parameter
     * only marks the call as internal.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(UnusedPrivateParameter unused) {
      return new TestDiscovery();
    }

    /**
     * Returns the message descriptor that the outer class's static initializer stores; reading
     * that field triggers the outer class's initialization if it has not yet run.
     */
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return com.google.testing.platform.proto.api.config.TestDiscoveryProto
          .internal_static_google_testing_platform_proto_api_config_TestDiscovery_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective accessor table to this class and its
      // Builder on first use, using the camel-case names listed in the static initializer to find
      // getters and setters.
      return com.google.testing.platform.proto.api.config.TestDiscoveryProto
          .internal_static_google_testing_platform_proto_api_config_TestDiscovery_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery.class,
              com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
                  .Builder.class);
    }

    /**
     * Wire field numbers; the same numbers appear in the tag values decoded in Builder.mergeFrom
     * and in the hash mixing in hashCode.
     */
    public static final int ADDITIONAL_PACKAGES_TO_SCAN_FIELD_NUMBER = 1;

    /**
     * Immutable once the message is built: buildPartial0 calls makeImmutable before handing over
     * the builder's list, so the getters below can return it directly without a defensive copy.
     */
    @SuppressWarnings("serial")
    private com.google.protobuf.LazyStringArrayList additionalPackagesToScan_ =
        com.google.protobuf.LazyStringArrayList.emptyList();

    /**
     * repeated string additional_packages_to_scan = 1;
     * @return A list containing the additionalPackagesToScan.
     */
    @Override
    public com.google.protobuf.ProtocolStringList
        getAdditionalPackagesToScanList() {
      // Returns the stored list itself; it is frozen, so callers cannot change the message through
      // it.
      return additionalPackagesToScan_;
    }
    /**
     * repeated string additional_packages_to_scan = 1;
     * @return The count of additionalPackagesToScan.
     */
    @Override
    public int getAdditionalPackagesToScanCount() {
      return additionalPackagesToScan_.size();
    }
    /**
     * repeated string additional_packages_to_scan = 1;
     * @param index The index of the element to return.
     * @return The additionalPackagesToScan at the given index.
     */
    @Override
    public String getAdditionalPackagesToScan(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to count minus one, per the List
      // contract.
      return additionalPackagesToScan_.get(index);
    }
    /**
     * repeated string additional_packages_to_scan = 1;
     * @param index The index of the value to return.
     * @return The bytes of the additionalPackagesToScan at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
        getAdditionalPackagesToScanBytes(int index) {
      // LazyStringArrayList can hold each element as either a String or a ByteString and converts
      // between them on demand, so this returns the UTF-8 encoding whichever form the element is
      // held in.
      return additionalPackagesToScan_.getByteString(index);
    }

    /**
     * Same handling as additionalPackagesToScan_, for wire field 2.
     */
    @SuppressWarnings("serial")
    private com.google.protobuf.LazyStringArrayList ignoreTestPackages_ =
        com.google.protobuf.LazyStringArrayList.emptyList();

    /**
     * repeated string ignore_test_packages = 2;
     * @return A list containing the ignoreTestPackages.
     */
    @Override
    public com.google.protobuf.ProtocolStringList
        getIgnoreTestPackagesList() {
      return ignoreTestPackages_;
    }
    /**
     * repeated string ignore_test_packages = 2;
     * @return The count of ignoreTestPackages.
     */
    @Override
    public int getIgnoreTestPackagesCount() {
      return ignoreTestPackages_.size();
    }
    /**
     * repeated string ignore_test_packages = 2;
     * @param index The index of the element to return.
     * @return The ignoreTestPackages at the given index.
     */
    @Override
    public String getIgnoreTestPackages(int index) {
      return ignoreTestPackages_.get(index);
    }
    /**
     * repeated string ignore_test_packages = 2;
     * @param index The index of the value to return.
     * @return The bytes of the ignoreTestPackages at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
        getIgnoreTestPackagesBytes(int index) {
      return ignoreTestPackages_.getByteString(index);
    }

    public static final int IGNORE_TEST_PACKAGES_FIELD_NUMBER = 2;

    /**
     * Scalar with no presence tracking: false cannot be told apart from unset, which is why
     * writeTo and getSerializedSize skip it when false.
     */
    @SuppressWarnings("serial")
    private boolean scanTargetPackage_ = false;

    /**
     * bool scan_target_package = 3;
     * @return The scanTargetPackage.
     */
    @Override
    public boolean getScanTargetPackage() {
      return scanTargetPackage_;
    }

    /**
     * Three-state cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means
     * not initialized.
     */
    @SuppressWarnings("serial")
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No required fields are checked, so the first call caches 1 and returns true; no path in
      // this class stores 0.
      memoizedIsInitialized = 1;
      return true;
    }

    public static final int SCAN_TARGET_PACKAGE_FIELD_NUMBER = 3;
    public static final int TEST_FILTERS_FIELD_NUMBER = 4;
    /**
     * Null when unset; presence is recorded separately in bit 0x1 of bitField0_, which only
     * Builder.buildPartial0 sets.
     */
    private com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter testFilters_;

    /**
     * .google.testing.platform.proto.api.config.TestFilter test_filters = 4;
     * @return Whether the testFilters field is set.
     */
    @Override
    public boolean hasTestFilters() {
      // Presence comes from the bit rather than a null check, so a filter set explicitly to
      // TestFilter's default instance still reports true and is still written.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * .google.testing.platform.proto.api.config.TestFilter test_filters = 4;
     * @return The testFilters.
     */
    @Override
    public com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter
        getTestFilters() {
      // Never returns null: an unset field reads as TestFilter's default instance, so callers must
      // use hasTestFilters to tell unset from empty.
      return testFilters_ == null
          ? com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter
              .getDefaultInstance()
          : testFilters_;
    }
    /**
     * .google.testing.platform.proto.api.config.TestFilter test_filters = 4;
     */
    @Override
    public com.google.testing.platform.proto.api.config.TestFilterProto.TestFilterOrBuilder
        getTestFiltersOrBuilder() {
      // The message is immutable, so the stored nested message itself serves as the read-only
      // view.
      return testFilters_ == null
          ? com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter
              .getDefaultInstance()
          : testFilters_;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
      // Fields are written in ascending field-number order; getRaw avoids turning elements held as
      // ByteString back into String just to encode them.
      for (int i = 0; i < additionalPackagesToScan_.size(); i++) {
        com.google.protobuf.GeneratedMessageV3.writeString(
            output, 1, additionalPackagesToScan_.getRaw(i));
      }
      for (int i = 0; i < ignoreTestPackages_.size(); i++) {
        com.google.protobuf.GeneratedMessageV3.writeString(
            output, 2, ignoreTestPackages_.getRaw(i));
      }
      // A false value is omitted and costs zero bytes; getSerializedSize applies the same rule, so
      // the two methods stay consistent.
      if (scanTargetPackage_ != false) {
        output.writeBool(3, scanTargetPackage_);
      }
      // Written whenever the presence bit is set, even if the stored filter is empty; an empty
      // nested message still costs its tag and a zero length byte.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(4, getTestFilters());
      }
      // Unknown fields captured during parsing are written back, so fields this class does not
      // know survive a parse and write round trip.
      getUnknownFields().writeTo(output);
    }

    /**
     * Message-side presence bits: only 0x1, for test_filters, is used; buildPartial0 fills it from
     * the Builder's bit 0x8.
     */
    private int bitField0_;

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call; caching is sound because a built message never
      // changes.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      {
        // Each element costs a varint length prefix plus its bytes, and each also needs one tag
        // byte, since tag 10 fits in one byte. Example: elements "a.b" and "c" give dataSize
        // (1+3)+(1+1)=6, plus 2 tag bytes, for a total of 8.
        int dataSize = 0;
        for (int i = 0; i < additionalPackagesToScan_.size(); i++) {
          dataSize += computeStringSizeNoTag(additionalPackagesToScan_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getAdditionalPackagesToScanList().size();
      }
      {
        // Same computation for field 2, whose tag 18 also fits in one byte.
        int dataSize = 0;
        for (int i = 0; i < ignoreTestPackages_.size(); i++) {
          dataSize += computeStringSizeNoTag(ignoreTestPackages_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getIgnoreTestPackagesList().size();
      }
      // When true, computeBoolSize counts one tag byte and one value byte, adding 2.
      if (scanTargetPackage_ != false) {
        size += com.google.protobuf.CodedOutputStream.computeBoolSize(3, scanTargetPackage_);
      }
      // computeMessageSize counts the tag, the length prefix and the nested TestFilter's own size.
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getTestFilters());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Identity shortcut before any field comparison.
      if (obj == this) {
        return true;
      }
      if (!(obj
          instanceof
          com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery)) {
        // Other types fall back to the superclass comparison rather than returning false outright.
        return super.equals(obj);
      }
      com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery other =
          (com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery) obj;

      // List equality is ordered and counts duplicates, so [a, b] differs from [b, a] and from [a,
      // b, b].
      if (!getAdditionalPackagesToScanList().equals(other.getAdditionalPackagesToScanList())) {
        return false;
      }
      if (!getIgnoreTestPackagesList().equals(other.getIgnoreTestPackagesList())) {
        return false;
      }
      if (getScanTargetPackage() != other.getScanTargetPackage()) return false;
      // Presence must match first; a set-but-empty filter differs from an unset one even though
      // both read as the default instance.
      if (hasTestFilters() != other.hasTestFilters()) return false;
      if (hasTestFilters()) {
        if (!getTestFilters().equals(other.getTestFilters())) return false;
      }
      // Unknown fields take part in equality, so two messages with identical known fields can
      // still differ.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed; a hash that really comes out as 0 is recomputed on every call
      // but stays correct.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixing in the descriptor separates messages of different types that happen to hold similar
      // values.
      hash = (19 * hash) + getDescriptor().hashCode();
      // Empty lists are skipped entirely, just as writeTo omits them, while the bool below is
      // mixed in even when false.
      if (getAdditionalPackagesToScanCount() > 0) {
        hash = (37 * hash) + ADDITIONAL_PACKAGES_TO_SCAN_FIELD_NUMBER;
        hash = (53 * hash) + getAdditionalPackagesToScanList().hashCode();
      }
      if (getIgnoreTestPackagesCount() > 0) {
        hash = (37 * hash) + IGNORE_TEST_PACKAGES_FIELD_NUMBER;
        hash = (53 * hash) + getIgnoreTestPackagesList().hashCode();
      }
      hash = (37 * hash) + SCAN_TARGET_PACKAGE_FIELD_NUMBER;
      // hashBoolean maps true and false to two different fixed constants, so the bool changes the
      // hash either way.
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(getScanTargetPackage());
      if (hasTestFilters()) {
        hash = (37 * hash) + TEST_FILTERS_FIELD_NUMBER;
        hash = (53 * hash) + getTestFilters().hashCode();
      }
      // Unknown fields are hashed too, which keeps hashCode consistent with equals.
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The byte-based overloads go straight to PARSER, whose parsePartialFrom fills a Builder; on
     * failure the thrown InvalidProtocolBufferException carries whatever was decoded before the
     * error.
     */
    public static
        com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
        parseFrom(java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static
        com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
        parseFrom(
            java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static
        com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
        parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static
        com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
        parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static
        com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
        parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static
        com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
        parseFrom(
            byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static
        com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
        parseFrom(java.io.InputStream input) throws java.io.IOException {
      // Stream overloads use parseWithIOException so an IOException from the stream surfaces as
      // itself rather than wrapped in InvalidProtocolBufferException.
      return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static
        com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
        parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3.parseWithIOException(
          PARSER, input, extensionRegistry);
    }

    public static
        com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
        parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
      // Reads a varint length prefix first and then exactly that many bytes, so several messages
      // can be read one after another from a single stream.
      return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static
        com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
        parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(
          PARSER, input, extensionRegistry);
    }

    public static
        com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
        parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static
        com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
        parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3.parseWithIOException(
          PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      // Ignores this instance's values; use toBuilder to start from them.
      return newBuilder();
    }

    public static Builder newBuilder() {
      // Starts from the default instance, which toBuilder turns into a fresh empty Builder with no
      // merge.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
        com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery prototype) {
      // Copies the prototype into a new Builder through mergeFrom, so its lists are shared until
      // the first edit, per the mergeFrom rules.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      // The identity check skips a useless merge of the all-default message; any other instance is
      // merged field by field into a new Builder.
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
      // The parent lets a Builder of an enclosing message observe changes made through this nested
      // Builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code google.testing.platform.proto.api.config.TestDiscovery}
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
        implements
        com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscoveryOrBuilder {
      /**
       * Same descriptor as the message's, exposed on the Builder for reflective callers.
       */
      public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return com.google.testing.platform.proto.api.config.TestDiscoveryProto
            .internal_static_google_testing_platform_proto_api_config_TestDiscovery_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return com.google.testing.platform.proto.api.config.TestDiscoveryProto
            .internal_static_google_testing_platform_proto_api_config_TestDiscovery_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
                    .class,
                com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
                    .Builder.class);
      }

      // Construct using
      // com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery.newBuilder()
      private Builder() {
        // Both constructors call this, so the eager field-builder switch is honoured however the
        // Builder is created.
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        // When the runtime-wide alwaysUseFieldBuilders flag is on, the nested TestFilter field
        // builder is created at once instead of on first access.
        if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
          getTestFiltersFieldBuilder();
        }
      }

      @Override
      public Builder clear() {
        // Resets every field to its default and clears all presence bits; the nested field builder
        // is disposed so it stops reporting changes to this Builder.
        super.clear();
        bitField0_ = 0;
        additionalPackagesToScan_ =
            com.google.protobuf.LazyStringArrayList.emptyList();
        ignoreTestPackages_ =
            com.google.protobuf.LazyStringArrayList.emptyList();
        scanTargetPackage_ = false;
        testFilters_ = null;
        if (testFiltersBuilder_ != null) {
          testFiltersBuilder_.dispose();
          testFiltersBuilder_ = null;
        }
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return com.google.testing.platform.proto.api.config.TestDiscoveryProto
            .internal_static_google_testing_platform_proto_api_config_TestDiscovery_descriptor;
      }

      @Override
      public
          com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
          getDefaultInstanceForType() {
        // Returns the shared default message, not a fresh one.
        return com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
            .getDefaultInstance();
      }

      @Override
      public
          com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
          build() {
        // build adds the initialization check on top of buildPartial; this type checks no required
        // fields.
        com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public
          com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
          buildPartial() {
        // The new message starts with defaults; if no field was touched (bitField0_ is 0),
        // buildPartial0 is skipped and the result matches the default instance in content.
        com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery result =
            new com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery(this);
        if (bitField0_ != 0) {
          buildPartial0(result);
        }
        onBuilt();
        return result;
      }

      private void buildPartial0(
          com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery result) {
        // Builder bits map to fields as 0x1 additional_packages_to_scan, 0x2 ignore_test_packages,
        // 0x4 scan_target_package and 0x8 test_filters; only the last has a message-side presence
        // bit.
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          // The list is frozen and then shared with the message rather than copied; a later edit
          // on this Builder goes through ensureAdditionalPackagesToScanIsMutable, which sees the
          // list is no longer modifiable and copies it, so the built message never changes.
          additionalPackagesToScan_.makeImmutable();
          result.additionalPackagesToScan_ = additionalPackagesToScan_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          ignoreTestPackages_.makeImmutable();
          result.ignoreTestPackages_ = ignoreTestPackages_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.scanTargetPackage_ = scanTargetPackage_;
        }
        // Example: Builder bits 0x8 and 0x1 produce only message bit 0x1 here, because the list
        // bit has no message counterpart.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000008) != 0)) {
          // While a field builder is in use, its build() produces the nested message; otherwise
          // the stored message is used as it is.
          result.testFilters_ =
              testFiltersBuilder_ == null ? testFilters_ : testFiltersBuilder_.build();
          to_bitField0_ |= 0x00000001;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      /**
       * These reflective mutators only narrow the return type to Builder for chaining; the
       * behaviour is the superclass's.
       */
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index,
          Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A TestDiscovery goes through the typed merge below; any other message is merged
        // reflectively by the superclass, field by field through the descriptor.
        if (other
            instanceof
            com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery) {
          return mergeFrom(
              (com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(
          com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery other) {
        // Merging the default instance would change nothing, so it returns early without calling
        // onChanged.
        if (other
            == com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
                .getDefaultInstance()) return this;
        if (!other.additionalPackagesToScan_.isEmpty()) {
          // When this list is empty, the other message's frozen list is shared instead of copied;
          // ensureAdditionalPackagesToScanIsMutable copies it before any later edit.
          if (additionalPackagesToScan_.isEmpty()) {
            additionalPackagesToScan_ = other.additionalPackagesToScan_;
            bitField0_ |= 0x00000001;
          } else {
            ensureAdditionalPackagesToScanIsMutable();
            // Otherwise the elements are appended and duplicates are kept: this [a] merged with
            // other [b, a] gives [a, b, a].
            additionalPackagesToScan_.addAll(other.additionalPackagesToScan_);
          }
          onChanged();
        }
        // Same sharing and appending rule for field 2, with bit 0x2.
        if (!other.ignoreTestPackages_.isEmpty()) {
          if (ignoreTestPackages_.isEmpty()) {
            ignoreTestPackages_ = other.ignoreTestPackages_;
            bitField0_ |= 0x00000002;
          } else {
            ensureIgnoreTestPackagesIsMutable();
            ignoreTestPackages_.addAll(other.ignoreTestPackages_);
          }
          onChanged();
        }
        // Only a true value overwrites; a false in the other message cannot be told from unset, so
        // it leaves this Builder's value alone.
        if (other.getScanTargetPackage() != false) {
          setScanTargetPackage(other.getScanTargetPackage());
        }
        if (other.hasTestFilters()) {
          // The nested filter is merged into the existing one by protobuf merge rules rather than
          // replacing it.
          mergeTestFilters(other.getTestFilters());
        }
        // Unknown fields from the other message are combined with any already held.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No required fields are checked, so the Builder always reports itself complete.
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is rejected up front, even though this message declares no extensions.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // Each tag is the field number shifted left by three with the wire type in the low
            // three bits; readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 10 is field 1 with wire type 2, length-delimited: 1<<3|2. readStringRequireUtf8
              // throws on invalid UTF-8 instead of storing it.
              case 10:
                {
                  String s = input.readStringRequireUtf8();
                  ensureAdditionalPackagesToScanIsMutable();
                  additionalPackagesToScan_.add(s);
                  break;
                } // case 10
              // 18 is field 2, length-delimited: 2<<3|2.
              case 18:
                {
                  String s = input.readStringRequireUtf8();
                  ensureIgnoreTestPackagesIsMutable();
                  ignoreTestPackages_.add(s);
                  break;
                } // case 18
              // 24 is field 3 as a varint: 3<<3|0. A later occurrence overwrites an earlier one,
              // so the last value read wins.
              case 24:
                {
                  scanTargetPackage_ = input.readBool();
                  bitField0_ |= 0x00000004;
                  break;
                } // case 24
              // 34 is field 4, length-delimited: 4<<3|2. Reading into the field builder's Builder
              // merges repeated occurrences of the field instead of replacing the earlier one.
              case 34:
                {
                  input.readMessage(
                      getTestFiltersFieldBuilder().getBuilder(), extensionRegistry);
                  bitField0_ |= 0x00000008;
                  break;
                } // case 34
              default:
                {
                  // Unrecognised fields are kept as unknown fields; parseUnknownField returns
                  // false only for an end-group tag, which ends this message.
                  if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                    done = true; // was an endgroup tag
                  }
                  break;
                } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // If the exception wraps an IOException from the underlying stream, that original
          // exception is rethrown.
          throw e.unwrapIOException();
        } finally {
          // Runs even on failure, so any parent Builder learns about the fields already merged.
          onChanged();
        } // finally
        return this;
      }

      /**
       * Presence and mutability bits for all four fields; see buildPartial0 for the mapping.
       */
      private int bitField0_;

      /**
       * Starts as the shared immutable empty list and is replaced by a private modifiable copy on
       * the first edit.
       */
      private com.google.protobuf.LazyStringArrayList additionalPackagesToScan_ =
          com.google.protobuf.LazyStringArrayList.emptyList();

      private void ensureAdditionalPackagesToScanIsMutable() {
        // Copy on write: a list shared by mergeFrom or frozen by buildPartial0 or by the list
        // getter is copied before editing, so no built message or returned list changes. The bit
        // is set even if nothing is added afterwards.
        if (!additionalPackagesToScan_.isModifiable()) {
          additionalPackagesToScan_ = new com.google.protobuf.LazyStringArrayList(additionalPackagesToScan_);
        }
        bitField0_ |= 0x00000001;
      }

      /**
       * repeated string additional_packages_to_scan = 1;
       * @return A list containing the additionalPackagesToScan.
       */
      public com.google.protobuf.ProtocolStringList
          getAdditionalPackagesToScanList() {
        // Freezing before returning keeps the caller's list stable: the next edit on this Builder
        // copies it first.
        additionalPackagesToScan_.makeImmutable();
        return additionalPackagesToScan_;
      }
      /**
       * repeated string additional_packages_to_scan = 1;
       * @return The count of additionalPackagesToScan.
       */
      public int getAdditionalPackagesToScanCount() {
        return additionalPackagesToScan_.size();
      }
      /**
       * repeated string additional_packages_to_scan = 1;
       * @param index The index of the element to return.
       * @return The additionalPackagesToScan at the given index.
       */
      public String getAdditionalPackagesToScan(int index) {
        return additionalPackagesToScan_.get(index);
      }
      /**
       * repeated string additional_packages_to_scan = 1;
       * @param index The index of the value to return.
       * @return The bytes of the additionalPackagesToScan at the given index.
       */
      public com.google.protobuf.ByteString
          getAdditionalPackagesToScanBytes(int index) {
        return additionalPackagesToScan_.getByteString(index);
      }
      /**
       * repeated string additional_packages_to_scan = 1;
       * @param index The index to set the value at.
       * @param value The additionalPackagesToScan to set.
       * @return This builder for chaining.
       */
      public Builder setAdditionalPackagesToScan(
          int index, String value) {
        // Null is refused before the list is touched, so a failed call leaves the Builder
        // unchanged; set throws IndexOutOfBoundsException when index is not below the current
        // count.
        if (value == null) { throw new NullPointerException(); }
        ensureAdditionalPackagesToScanIsMutable();
        additionalPackagesToScan_.set(index, value);
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * repeated string additional_packages_to_scan = 1;
       * @param value The additionalPackagesToScan to add.
       * @return This builder for chaining.
       */
      public Builder addAdditionalPackagesToScan(String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureAdditionalPackagesToScanIsMutable();
        additionalPackagesToScan_.add(value);
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * repeated string additional_packages_to_scan = 1;
       * @param values The additionalPackagesToScan to add.
       * @return This builder for chaining.
       */
      public Builder addAllAdditionalPackagesToScan(
          Iterable<String> values) {
        // Elements are appended in iteration order after those already present.
        ensureAdditionalPackagesToScanIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, additionalPackagesToScan_);
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * repeated string additional_packages_to_scan = 1;
       * @return This builder for chaining.
       */
      public Builder clearAdditionalPackagesToScan() {
        // Assigns the shared empty list rather than clearing in place, because the current list
        // may be shared with a built message.
        additionalPackagesToScan_ =
          com.google.protobuf.LazyStringArrayList.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * repeated string additional_packages_to_scan = 1;
       * @param value The bytes of the additionalPackagesToScan to add.
       * @return This builder for chaining.
       */
      public Builder addAdditionalPackagesToScanBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
        // UTF-8, so the list only holds text that writeTo can emit as a string field.
        checkByteStringIsUtf8(value);
        ensureAdditionalPackagesToScanIsMutable();
        // The ByteString is stored as it is and only turned into a String when read through a
        // String getter.
        additionalPackagesToScan_.add(value);
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      /**
       * Field 2 uses the same copy-on-write scheme as additionalPackagesToScan_, with bit 0x2.
       */
      private com.google.protobuf.LazyStringArrayList ignoreTestPackages_ =
          com.google.protobuf.LazyStringArrayList.emptyList();

      private void ensureIgnoreTestPackagesIsMutable() {
        if (!ignoreTestPackages_.isModifiable()) {
          ignoreTestPackages_ = new com.google.protobuf.LazyStringArrayList(ignoreTestPackages_);
        }
        bitField0_ |= 0x00000002;
      }

      /**
       * repeated string ignore_test_packages = 2;
       * @return A list containing the ignoreTestPackages.
       */
      public com.google.protobuf.ProtocolStringList
          getIgnoreTestPackagesList() {
        ignoreTestPackages_.makeImmutable();
        return ignoreTestPackages_;
      }
      /**
       * repeated string ignore_test_packages = 2;
       * @return The count of ignoreTestPackages.
       */
      public int getIgnoreTestPackagesCount() {
        return ignoreTestPackages_.size();
      }
      /**
       * repeated string ignore_test_packages = 2;
       * @param index The index of the element to return.
       * @return The ignoreTestPackages at the given index.
       */
      public String getIgnoreTestPackages(int index) {
        return ignoreTestPackages_.get(index);
      }
      /**
       * repeated string ignore_test_packages = 2;
       * @param index The index of the value to return.
       * @return The bytes of the ignoreTestPackages at the given index.
       */
      public com.google.protobuf.ByteString
          getIgnoreTestPackagesBytes(int index) {
        return ignoreTestPackages_.getByteString(index);
      }
      /**
       * repeated string ignore_test_packages = 2;
       * @param index The index to set the value at.
       * @param value The ignoreTestPackages to set.
       * @return This builder for chaining.
       */
      public Builder setIgnoreTestPackages(
          int index, String value) {
        // Same null and index rules as setAdditionalPackagesToScan.
        if (value == null) { throw new NullPointerException(); }
        ensureIgnoreTestPackagesIsMutable();
        ignoreTestPackages_.set(index, value);
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * repeated string ignore_test_packages = 2;
       * @param value The ignoreTestPackages to add.
       * @return This builder for chaining.
       */
      public Builder addIgnoreTestPackages(String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureIgnoreTestPackagesIsMutable();
        ignoreTestPackages_.add(value);
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * repeated string ignore_test_packages = 2;
       * @param values The ignoreTestPackages to add.
       * @return This builder for chaining.
       */
      public Builder addAllIgnoreTestPackages(
          Iterable<String> values) {
        ensureIgnoreTestPackagesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, ignoreTestPackages_);
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * repeated string ignore_test_packages = 2;
       * @return This builder for chaining.
       */
      public Builder clearIgnoreTestPackages() {
        ignoreTestPackages_ =
          com.google.protobuf.LazyStringArrayList.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * repeated string ignore_test_packages = 2;
       * @param value The bytes of the ignoreTestPackages to add.
       * @return This builder for chaining.
       */
      public Builder addIgnoreTestPackagesBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Same UTF-8 check as addAdditionalPackagesToScanBytes.
        checkByteStringIsUtf8(value);
        ensureIgnoreTestPackagesIsMutable();
        ignoreTestPackages_.add(value);
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      /**
       * Implicitly false; bit 0x4 records that a setter or the parser touched it.
       */
      private boolean scanTargetPackage_ ;
      /**
       * bool scan_target_package = 3;
       * @return The scanTargetPackage.
       */
      @Override
      public boolean getScanTargetPackage() {
        return scanTargetPackage_;
      }
      /**
       * bool scan_target_package = 3;
       * @param value The scanTargetPackage to set.
       * @return This builder for chaining.
       */
      public Builder setScanTargetPackage(boolean value) {

        // Setting false still sets the bit, so buildPartial0 copies the value even though it
        // equals the default.
        scanTargetPackage_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * bool scan_target_package = 3;
       * @return This builder for chaining.
       */
      public Builder clearScanTargetPackage() {
        // Clearing resets both the bit and the value, so buildPartial0 leaves the message's false
        // default in place.
        bitField0_ = (bitField0_ & ~0x00000004);
        scanTargetPackage_ = false;
        onChanged();
        return this;
      }

      /**
       * test_filters is held in one of two ways: as a plain message in testFilters_ while
       * testFiltersBuilder_ is null, or inside testFiltersBuilder_ once that exists, after which
       * testFilters_ is null. Each accessor below first checks which form is active.
       */
      private com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter testFilters_;
      private com.google.protobuf.SingleFieldBuilderV3<
              com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter,
              com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter.Builder,
              com.google.testing.platform.proto.api.config.TestFilterProto.TestFilterOrBuilder>
          testFiltersBuilder_;
      /**
       * .google.testing.platform.proto.api.config.TestFilter test_filters = 4;
       * @return Whether the testFilters field is set.
       */
      public boolean hasTestFilters() {
        // Bit 0x8 marks presence; getTestFiltersBuilder sets it, so merely asking for the nested
        // builder makes the field present.
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * .google.testing.platform.proto.api.config.TestFilter test_filters = 4;
       * @return The testFilters.
       */
      public com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter
          getTestFilters() {
        // Once a field builder exists, it owns the value and produces the message on demand.
        if (testFiltersBuilder_ == null) {
          return testFilters_ == null
              ? com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter
                  .getDefaultInstance()
              : testFilters_;
        } else {
          return testFiltersBuilder_.getMessage();
        }
      }
      /**
       * .google.testing.platform.proto.api.config.TestFilter test_filters = 4;
       */
      public Builder setTestFilters(
          com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter value) {
        if (testFiltersBuilder_ == null) {
          // Null is rejected on the plain-message path before anything changes.
          if (value == null) {
            throw new NullPointerException();
          }
          testFilters_ = value;
        } else {
          testFiltersBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * .google.testing.platform.proto.api.config.TestFilter test_filters = 4;
       */
      public Builder setTestFilters(
          com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter.Builder
              builderForValue) {
        if (testFiltersBuilder_ == null) {
          // The passed builder is built now, so later changes to it do not reach this Builder.
          testFilters_ = builderForValue.build();
        } else {
          testFiltersBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * .google.testing.platform.proto.api.config.TestFilter test_filters = 4;
       */
      public Builder mergeTestFilters(
          com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter value) {
        if (testFiltersBuilder_ == null) {
          // Merges only when a non-default filter is already present; otherwise the incoming
          // message simply replaces the field. The merge goes through getTestFiltersBuilder, which
          // switches storage to the field builder.
          if (((bitField0_ & 0x00000008) != 0)
              && testFilters_ != null
              && testFilters_
                  != com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter
                      .getDefaultInstance()) {
            getTestFiltersBuilder().mergeFrom(value);
          } else {
            // The incoming message is stored directly; built messages are immutable, so no copy is
            // needed.
            testFilters_ = value;
          }
        } else {
          // On the field-builder path the merge goes straight into the builder that owns the
          // value.
          testFiltersBuilder_.mergeFrom(value);
        }
        if (testFilters_ != null) {
          bitField0_ |= 0x00000008;
          onChanged();
        }
        return this;
      }
      /**
       * .google.testing.platform.proto.api.config.TestFilter test_filters = 4;
       */
      public Builder clearTestFilters() {
        // Drops the value and disposes the field builder, so a later access starts again from
        // TestFilter's default instance.
        bitField0_ = (bitField0_ & ~0x00000008);
        testFilters_ = null;
        if (testFiltersBuilder_ != null) {
          testFiltersBuilder_.dispose();
          testFiltersBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * .google.testing.platform.proto.api.config.TestFilter test_filters = 4;
       */
      public com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter.Builder
          getTestFiltersBuilder() {
        // The presence bit is set before returning, so an untouched nested builder still yields a
        // present but empty filter: hasTestFilters() becomes true on the built message.
        bitField0_ |= 0x00000008;
        onChanged();
        return getTestFiltersFieldBuilder().getBuilder();
      }
      /**
       * .google.testing.platform.proto.api.config.TestFilter test_filters = 4;
       */
      public com.google.testing.platform.proto.api.config.TestFilterProto.TestFilterOrBuilder
          getTestFiltersOrBuilder() {
        // Returns a live view while a field builder exists, so it reflects later edits made
        // through getTestFiltersBuilder.
        if (testFiltersBuilder_ != null) {
          return testFiltersBuilder_.getMessageOrBuilder();
        } else {
          return testFilters_ == null
              ? com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter
                  .getDefaultInstance()
              : testFilters_;
        }
      }
      /**
       * .google.testing.platform.proto.api.config.TestFilter test_filters = 4;
       */
      private com.google.protobuf.SingleFieldBuilderV3<
              com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter,
              com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter.Builder,
              com.google.testing.platform.proto.api.config.TestFilterProto.TestFilterOrBuilder>
          getTestFiltersFieldBuilder() {
        // Created lazily and seeded with the current value, which is the default instance when
        // unset; getParentForChildren links it so nested edits mark this Builder changed.
        if (testFiltersBuilder_ == null) {
          testFiltersBuilder_ =
              new com.google.protobuf.SingleFieldBuilderV3<
                  com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter,
                  com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter.Builder,
                  com.google.testing.platform.proto.api.config.TestFilterProto.TestFilterOrBuilder>(
                  getTestFilters(), getParentForChildren(), isClean());
          // Ownership moves to the field builder, so the plain reference is dropped to keep one
          // holder of the value.
          testFilters_ = null;
        }
        return testFiltersBuilder_;
      }

      /**
       * Final overrides that only pin the return type to Builder.
       */
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared all-default instance; mergeFrom and toBuilder compare against it by identity, so it
     * must stay this single object.
     */
    private static final
        com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
        DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE =
          new com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery();
    }

    public static
        com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
        getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses by merging into a new Builder; buildPartial skips the initialization check, so any
     * input that decodes yields a message.
     */
    private static final com.google.protobuf.Parser<TestDiscovery> PARSER =
        new com.google.protobuf.AbstractParser<TestDiscovery>() {
          @Override
          public TestDiscovery parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
              builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Each failure path attaches the fields decoded so far as the unfinished message, so
              // callers can inspect partial data.
              throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
              throw e.asInvalidProtocolBufferException()
                  .setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
              // Plain IOExceptions are wrapped so that only the parser's declared exception type
              // escapes.
              throw new com.google.protobuf.InvalidProtocolBufferException(e)
                  .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
          }
        };

    public static com.google.protobuf.Parser<TestDiscovery> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<TestDiscovery> getParserForType() {
      return PARSER;
    }

    @Override
    public
        com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery
        getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  /**
   * Read-only view implemented by both the message and its Builder, so code that only reads fields
   * can accept either.
   */
  public interface TestDiscoveryOrBuilder
      extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * repeated string additional_packages_to_scan = 1;
     * @return A list containing the additionalPackagesToScan.
     */
    java.util.List<String>
        getAdditionalPackagesToScanList();
    /**
     * repeated string additional_packages_to_scan = 1;
     * @return The count of additionalPackagesToScan.
     */
    int getAdditionalPackagesToScanCount();
    /**
     * repeated string additional_packages_to_scan = 1;
     * @param index The index of the element to return.
     * @return The additionalPackagesToScan at the given index.
     */
    String getAdditionalPackagesToScan(int index);
    /**
     * repeated string additional_packages_to_scan = 1;
     * @param index The index of the value to return.
     * @return The bytes of the additionalPackagesToScan at the given index.
     */
    com.google.protobuf.ByteString
        getAdditionalPackagesToScanBytes(int index);

    /**
     * repeated string ignore_test_packages = 2;
     * @return A list containing the ignoreTestPackages.
     */
    java.util.List<String>
        getIgnoreTestPackagesList();
    /**
     * repeated string ignore_test_packages = 2;
     * @return The count of ignoreTestPackages.
     */
    int getIgnoreTestPackagesCount();
    /**
     * repeated string ignore_test_packages = 2;
     * @param index The index of the element to return.
     * @return The ignoreTestPackages at the given index.
     */
    String getIgnoreTestPackages(int index);
    /**
     * repeated string ignore_test_packages = 2;
     * @param index The index of the value to return.
     * @return The bytes of the ignoreTestPackages at the given index.
     */
    com.google.protobuf.ByteString
        getIgnoreTestPackagesBytes(int index);

    /**
     * bool scan_target_package = 3;
     * @return The scanTargetPackage.
     */
    boolean getScanTargetPackage();

    /**
     * .google.testing.platform.proto.api.config.TestFilter test_filters = 4;
     * @return Whether the testFilters field is set.
     */
    boolean hasTestFilters();
    /**
     * .google.testing.platform.proto.api.config.TestFilter test_filters = 4;
     * @return The testFilters.
     */
    com.google.testing.platform.proto.api.config.TestFilterProto.TestFilter getTestFilters();
    /**
     * .google.testing.platform.proto.api.config.TestFilter test_filters = 4;
     */
    com.google.testing.platform.proto.api.config.TestFilterProto.TestFilterOrBuilder
        getTestFiltersOrBuilder();
  }

  /**
   * Filled once by the static initializer below; getDescriptor and internalGetFieldAccessorTable
   * in both classes read them.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
      internal_static_google_testing_platform_proto_api_config_TestDiscovery_descriptor;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_google_testing_platform_proto_api_config_TestDiscovery_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Not final because it is assigned inside the static block; read through getDescriptor.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    // Serialized descriptor of the source .proto file, kept as string literals and parsed at class
    // initialization.
    String[] descriptorData = {
      "\n%proto/api/config/test_discovery.proto\022("
          + "google.testing.platform.proto.api.config"
          + "\032\"proto/api/config/test_filter.proto\"\273\001"
          + "\n\rTestDiscovery\022#\n\033additional_packages_to_"
          + "scan\030\001 \003(\t\022\034\n\024ignore_test_packages\030\002 \003(\t"
          + "\022\033\n\023scan_target_package\030\003 \001(\010\022J\n\014test_fil"
          + "ters\030\004 \001(\01324.google.testing.platform.prot"
          + "o.api.config.TestFilterBB\n,com.google.tes"
          + "ting.platform.proto.api.configB\022TestDisc"
          + "overyProtob\006proto3"
    };
    // Builds the file descriptor from the serialized data and resolves the TestFilter type through
    // TestFilterProto's descriptor, passed as the only dependency, so that class initializes
    // first.
    descriptor =
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
              com.google.testing.platform.proto.api.config.TestFilterProto.getDescriptor(),
            });
    // TestDiscovery is the message type at index 0 of this file.
    internal_static_google_testing_platform_proto_api_config_TestDiscovery_descriptor =
        getDescriptor().getMessageTypes().get(0);
    // The names are camel-case field names in field-number order; the runtime adds get, set and
    // has prefixes to find accessor methods reflectively, so renaming an accessor without updating
    // this list breaks reflection.
    internal_static_google_testing_platform_proto_api_config_TestDiscovery_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_google_testing_platform_proto_api_config_TestDiscovery_descriptor,
            new String[] {
              "AdditionalPackagesToScan",
              "IgnoreTestPackages",
              "ScanTargetPackage",
              "TestFilters",
            });
    com.google.testing.platform.proto.api.config.TestFilterProto.getDescriptor();
  }
}
