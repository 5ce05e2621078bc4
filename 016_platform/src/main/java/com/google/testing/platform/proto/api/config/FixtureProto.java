/*
 * Defines two protocol buffer message types for test fixture configuration. TestFixture groups
 * five optional singular messages (fixture id, setup, environment, test driver, test discovery)
 * with an ordered, repeated list of host plugin extensions. TestFixtureId holds a single string
 * id. Each message is immutable once built and is assembled by its nested Builder, which records
 * field presence in an int bit mask and can swap a plain field value for a lazily created field
 * builder. Parsing runs through a static PARSER that feeds a fresh Builder tag by tag, while
 * serialization, sizing, equality and hashing read the built message's own presence bits. The
 * static block at the bottom builds the file descriptor and reflection tables that both messages
 * look up, so it has run by the time any nested type reaches them.
 */
package com.google.testing.platform.proto.api.config;

/**
 * Serves only as a namespace for the nested message types and the shared descriptor state; the
 * private constructor prevents instances.
 */
public final class FixtureProto {
  private FixtureProto() {}
  /**
   * The body is empty, so calling this leaves the registry exactly as it was; the schema shown
   * here declares no extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast routes the full-registry overload to the lite one, so both overloads keep the same
    // (empty) behavior.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view implemented by both TestFixture and TestFixture.Builder, so callers can read
   * fields from either without building first. In both implementations below, the singular getters
   * return the type's default instance rather than null when a field is unset, and the has methods
   * are the only way to tell unset from empty.
   */
  public interface TestFixtureOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 1;</code>
     * @return Whether the testFixtureId field is set.
     */
    boolean hasTestFixtureId();
    /**
     * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 1;</code>
     * @return The testFixtureId.
     */
    com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId getTestFixtureId();
    /**
     * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 1;</code>
     */
    com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureIdOrBuilder getTestFixtureIdOrBuilder();

    /**
     * <code>.google.testing.platform.proto.api.config.TestSetup setup = 3;</code>
     * @return Whether the setup field is set.
     */
    boolean hasSetup();
    /**
     * <code>.google.testing.platform.proto.api.config.TestSetup setup = 3;</code>
     * @return The setup.
     */
    com.google.testing.platform.proto.api.config.SetupProto.TestSetup getSetup();
    /**
     * <code>.google.testing.platform.proto.api.config.TestSetup setup = 3;</code>
     */
    com.google.testing.platform.proto.api.config.SetupProto.TestSetupOrBuilder getSetupOrBuilder();

    /**
     * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
     */
    java.util.List<com.google.testing.platform.proto.api.core.ExtensionProto.Extension> 
        getHostPluginList();
    /**
     * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
     */
    com.google.testing.platform.proto.api.core.ExtensionProto.Extension getHostPlugin(int index);
    /**
     * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
     */
    int getHostPluginCount();
    /**
     * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
     */
    java.util.List<? extends com.google.testing.platform.proto.api.core.ExtensionProto.ExtensionOrBuilder> 
        getHostPluginOrBuilderList();
    /**
     * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
     */
    com.google.testing.platform.proto.api.core.ExtensionProto.ExtensionOrBuilder getHostPluginOrBuilder(
        int index);

    /**
     * <code>.google.testing.platform.proto.api.config.Environment environment = 7;</code>
     * @return Whether the environment field is set.
     */
    boolean hasEnvironment();
    /**
     * <code>.google.testing.platform.proto.api.config.Environment environment = 7;</code>
     * @return The environment.
     */
    com.google.testing.platform.proto.api.config.EnvironmentProto.Environment getEnvironment();
    /**
     * <code>.google.testing.platform.proto.api.config.Environment environment = 7;</code>
     */
    com.google.testing.platform.proto.api.config.EnvironmentProto.EnvironmentOrBuilder getEnvironmentOrBuilder();

    /**
     * <code>.google.testing.platform.proto.api.core.Extension test_driver = 9;</code>
     * @return Whether the testDriver field is set.
     */
    boolean hasTestDriver();
    /**
     * <code>.google.testing.platform.proto.api.core.Extension test_driver = 9;</code>
     * @return The testDriver.
     */
    com.google.testing.platform.proto.api.core.ExtensionProto.Extension getTestDriver();
    /**
     * <code>.google.testing.platform.proto.api.core.Extension test_driver = 9;</code>
     */
    com.google.testing.platform.proto.api.core.ExtensionProto.ExtensionOrBuilder getTestDriverOrBuilder();

    /**
     * <code>.google.testing.platform.proto.api.config.TestDiscovery test_discovery = 10;</code>
     * @return Whether the testDiscovery field is set.
     */
    boolean hasTestDiscovery();
    /**
     * <code>.google.testing.platform.proto.api.config.TestDiscovery test_discovery = 10;</code>
     * @return The testDiscovery.
     */
    com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery getTestDiscovery();
    /**
     * <code>.google.testing.platform.proto.api.config.TestDiscovery test_discovery = 10;</code>
     */
    com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscoveryOrBuilder getTestDiscoveryOrBuilder();
  }
  /**
   * Protobuf type {@code google.testing.platform.proto.api.config.TestFixture}
   */
  public static final class TestFixture extends
      com.google.protobuf.GeneratedMessageV3 implements
      TestFixtureOrBuilder {
  /**
   * Fixed serial version; changing it breaks Java deserialization of previously serialized
   * instances.
   */
  private static final long serialVersionUID = 0L;
    // Use TestFixture.newBuilder() to construct.
    private TestFixture(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // The base constructor takes over the builder's unknown fields; the declared fields are left
      // unset here and are filled in by Builder.buildPartial right after this returns.
      super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE and newInstance. Setting hostPlugin_ to the empty list keeps it
     * non-null, so the list getters and size never need a null check, while every singular field
     * stays null and reads as its default.
     */
    private TestFixture() {
      hostPlugin_ = java.util.Collections.emptyList();
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      // Gives the protobuf runtime a blank instance for reflective construction; the unused
      // parameter only keeps this overload's signature distinct.
      return new TestFixture();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // The field is assigned in the outer class's static block, which runs before this nested
      // type can reach it.
      return com.google.testing.platform.proto.api.config.FixtureProto.internal_static_google_testing_platform_proto_api_config_TestFixture_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // On first use, ensureFieldAccessorsInitialized binds the camel-case names listed in the
      // static block to the getters and setters of this class and its Builder, which reflective
      // get and set calls then use.
      return com.google.testing.platform.proto.api.config.FixtureProto.internal_static_google_testing_platform_proto_api_config_TestFixture_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.testing.platform.proto.api.config.FixtureProto.TestFixture.class, com.google.testing.platform.proto.api.config.FixtureProto.TestFixture.Builder.class);
    }

    /**
     * Presence bits of the built message: 0x1 test_fixture_id, 0x2 setup, 0x4 environment, 0x8
     * test_driver, 0x10 test_discovery. host_plugin has no bit here; its presence is its list
     * size. The Builder uses a different layout, and buildPartial0 translates between the two.
     */
    private int bitField0_;
    /**
     * Field numbers drive the wire tags: a length-delimited field's tag is field number × 8 + 2,
     * so field 1 reads as tag 10 in Builder.mergeFrom.
     */
    public static final int TEST_FIXTURE_ID_FIELD_NUMBER = 1;
    /**
     * Stays null when the field is unset; the getters substitute TestFixtureId's default instance.
     */
    private com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId testFixtureId_;
    /**
     * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 1;</code>
     * @return Whether the testFixtureId field is set.
     */
    @java.lang.Override
    public boolean hasTestFixtureId() {
      // Presence comes from the bit, not from testFixtureId_ being non-null, so a field explicitly
      // set to an empty TestFixtureId still reports true.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 1;</code>
     * @return The testFixtureId.
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId getTestFixtureId() {
      // Never returns null: an unset field reads as the default instance, so only hasTestFixtureId
      // can tell unset apart from set-but-empty.
      return testFixtureId_ == null ? com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId.getDefaultInstance() : testFixtureId_;
    }
    /**
     * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 1;</code>
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureIdOrBuilder getTestFixtureIdOrBuilder() {
      // A built message holds only finished values, so the stored message itself serves as the
      // OrBuilder view.
      return testFixtureId_ == null ? com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId.getDefaultInstance() : testFixtureId_;
    }

    /**
     * Field 3, read as wire tag 26 (3 × 8 + 2).
     */
    public static final int SETUP_FIELD_NUMBER = 3;
    private com.google.testing.platform.proto.api.config.SetupProto.TestSetup setup_;
    /**
     * <code>.google.testing.platform.proto.api.config.TestSetup setup = 3;</code>
     * @return Whether the setup field is set.
     */
    @java.lang.Override
    public boolean hasSetup() {
      // Bit 0x2 in both the message and Builder layouts; setup is the last field whose bit is the
      // same in both.
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.google.testing.platform.proto.api.config.TestSetup setup = 3;</code>
     * @return The setup.
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.config.SetupProto.TestSetup getSetup() {
      // Same null-to-default substitution as getTestFixtureId, with TestSetup's default instance.
      return setup_ == null ? com.google.testing.platform.proto.api.config.SetupProto.TestSetup.getDefaultInstance() : setup_;
    }
    /**
     * <code>.google.testing.platform.proto.api.config.TestSetup setup = 3;</code>
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.config.SetupProto.TestSetupOrBuilder getSetupOrBuilder() {
      // Returns the same object as getSetup; a built message has no live sub-builder to expose.
      return setup_ == null ? com.google.testing.platform.proto.api.config.SetupProto.TestSetup.getDefaultInstance() : setup_;
    }

    /**
     * Field 5, read as wire tag 42; being repeated, it has no presence bit in the message.
     */
    public static final int HOST_PLUGIN_FIELD_NUMBER = 5;
    /**
     * Holds whatever list the Builder handed over in buildPartialRepeatedFields; the Builder
     * copies before any later write, so this list is not changed through it afterwards.
     */
    private java.util.List<com.google.testing.platform.proto.api.core.ExtensionProto.Extension> hostPlugin_;
    /**
     * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
     */
    @java.lang.Override
    public java.util.List<com.google.testing.platform.proto.api.core.ExtensionProto.Extension> getHostPluginList() {
      // Returns the stored list itself rather than a copy.
      return hostPlugin_;
    }
    /**
     * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
     */
    @java.lang.Override
    public java.util.List<? extends com.google.testing.platform.proto.api.core.ExtensionProto.ExtensionOrBuilder> 
        getHostPluginOrBuilderList() {
      // Same list object as getHostPluginList, typed as the OrBuilder view.
      return hostPlugin_;
    }
    /**
     * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
     */
    @java.lang.Override
    public int getHostPluginCount() {
      // Zero for a message with no plugins; this is also what hashCode checks before mixing the
      // list in.
      return hostPlugin_.size();
    }
    /**
     * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.core.ExtensionProto.Extension getHostPlugin(int index) {
      // An index outside 0 to count minus one throws IndexOutOfBoundsException from List.get.
      return hostPlugin_.get(index);
    }
    /**
     * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.core.ExtensionProto.ExtensionOrBuilder getHostPluginOrBuilder(
        int index) {
      // Built elements are finished Extension messages, so the element itself is the OrBuilder
      // view.
      return hostPlugin_.get(index);
    }

    /**
     * Field 7, wire tag 58. It uses message bit 0x4 but Builder bit 0x8.
     */
    public static final int ENVIRONMENT_FIELD_NUMBER = 7;
    private com.google.testing.platform.proto.api.config.EnvironmentProto.Environment environment_;
    /**
     * <code>.google.testing.platform.proto.api.config.Environment environment = 7;</code>
     * @return Whether the environment field is set.
     */
    @java.lang.Override
    public boolean hasEnvironment() {
      // The message uses 0x4 here because host_plugin needs no bit in the message, whereas the
      // Builder reserves 0x4 for its list-mutability flag.
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>.google.testing.platform.proto.api.config.Environment environment = 7;</code>
     * @return The environment.
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.config.EnvironmentProto.Environment getEnvironment() {
      // Unset reads as Environment's default instance; check hasEnvironment to tell the cases
      // apart.
      return environment_ == null ? com.google.testing.platform.proto.api.config.EnvironmentProto.Environment.getDefaultInstance() : environment_;
    }
    /**
     * <code>.google.testing.platform.proto.api.config.Environment environment = 7;</code>
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.config.EnvironmentProto.EnvironmentOrBuilder getEnvironmentOrBuilder() {
      // Same object as getEnvironment, typed as the OrBuilder view.
      return environment_ == null ? com.google.testing.platform.proto.api.config.EnvironmentProto.Environment.getDefaultInstance() : environment_;
    }

    /**
     * Field 9, wire tag 74. Message bit 0x8, Builder bit 0x10.
     */
    public static final int TEST_DRIVER_FIELD_NUMBER = 9;
    private com.google.testing.platform.proto.api.core.ExtensionProto.Extension testDriver_;
    /**
     * <code>.google.testing.platform.proto.api.core.Extension test_driver = 9;</code>
     * @return Whether the testDriver field is set.
     */
    @java.lang.Override
    public boolean hasTestDriver() {
      // Every field from here on sits one bit lower in the message than in the Builder.
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>.google.testing.platform.proto.api.core.Extension test_driver = 9;</code>
     * @return The testDriver.
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.core.ExtensionProto.Extension getTestDriver() {
      // Returns Extension's default instance when no driver was set.
      return testDriver_ == null ? com.google.testing.platform.proto.api.core.ExtensionProto.Extension.getDefaultInstance() : testDriver_;
    }
    /**
     * <code>.google.testing.platform.proto.api.core.Extension test_driver = 9;</code>
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.core.ExtensionProto.ExtensionOrBuilder getTestDriverOrBuilder() {
      // Same object as getTestDriver, typed as the OrBuilder view.
      return testDriver_ == null ? com.google.testing.platform.proto.api.core.ExtensionProto.Extension.getDefaultInstance() : testDriver_;
    }

    /**
     * Field 10, wire tag 82 (10 × 8 + 2). Message bit 0x10, Builder bit 0x20.
     */
    public static final int TEST_DISCOVERY_FIELD_NUMBER = 10;
    private com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery testDiscovery_;
    /**
     * <code>.google.testing.platform.proto.api.config.TestDiscovery test_discovery = 10;</code>
     * @return Whether the testDiscovery field is set.
     */
    @java.lang.Override
    public boolean hasTestDiscovery() {
      // 0x10 is the highest presence bit the message uses.
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>.google.testing.platform.proto.api.config.TestDiscovery test_discovery = 10;</code>
     * @return The testDiscovery.
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery getTestDiscovery() {
      // Returns TestDiscovery's default instance when unset.
      return testDiscovery_ == null ? com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery.getDefaultInstance() : testDiscovery_;
    }
    /**
     * <code>.google.testing.platform.proto.api.config.TestDiscovery test_discovery = 10;</code>
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscoveryOrBuilder getTestDiscoveryOrBuilder() {
      // Same object as getTestDiscovery, typed as the OrBuilder view.
      return testDiscovery_ == null ? com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery.getDefaultInstance() : testDiscovery_;
    }

    /**
     * Cached isInitialized result: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      // The cache check comes first, but since no field here is required and no nested message is
      // checked, the first call stores 1 and every call returns true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields are written in ascending field-number order, each only when its presence bit is
      // set, so an unset singular field contributes no bytes at all.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(1, getTestFixtureId());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(3, getSetup());
      }
      // Each plugin is written as a separate field-5 record in list order, which is how parsing
      // rebuilds the same order; an empty list writes nothing.
      for (int i = 0; i < hostPlugin_.size(); i++) {
        output.writeMessage(5, hostPlugin_.get(i));
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeMessage(7, getEnvironment());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeMessage(9, getTestDriver());
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeMessage(10, getTestDiscovery());
      }
      // Unknown fields kept from parsing are written last, so data this schema does not recognize
      // survives a parse and re-serialize round trip.
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first computation; the message is immutable, so the cached
      // value never goes stale.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Mirrors writeTo branch for branch. A change to one must be made in the other, or the
      // length prefixes written for this message would disagree with the bytes actually written.
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getTestFixtureId());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getSetup());
      }
      // computeMessageSize counts each element's tag byte, its length prefix and its body, so a
      // list of n plugins costs n tags plus n prefixes on top of their bodies.
      for (int i = 0; i < hostPlugin_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, hostPlugin_.get(i));
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, getEnvironment());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, getTestDriver());
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, getTestDiscovery());
      }
      // Unknown fields are included so the size matches the bytes writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      // Identity shortcut; also keeps self-comparison from walking every field.
      if (obj == this) {
       return true;
      }
      // Any other type falls back to the superclass comparison rather than returning false
      // outright.
      if (!(obj instanceof com.google.testing.platform.proto.api.config.FixtureProto.TestFixture)) {
        return super.equals(obj);
      }
      com.google.testing.platform.proto.api.config.FixtureProto.TestFixture other = (com.google.testing.platform.proto.api.config.FixtureProto.TestFixture) obj;

      // Presence must match before values are compared, so an unset field and a field set to an
      // empty message make two messages unequal.
      if (hasTestFixtureId() != other.hasTestFixtureId()) return false;
      if (hasTestFixtureId()) {
        if (!getTestFixtureId()
            .equals(other.getTestFixtureId())) return false;
      }
      if (hasSetup() != other.hasSetup()) return false;
      if (hasSetup()) {
        if (!getSetup()
            .equals(other.getSetup())) return false;
      }
      // List equality is order-sensitive: the same plugins in a different order make the messages
      // unequal.
      if (!getHostPluginList()
          .equals(other.getHostPluginList())) return false;
      if (hasEnvironment() != other.hasEnvironment()) return false;
      if (hasEnvironment()) {
        if (!getEnvironment()
            .equals(other.getEnvironment())) return false;
      }
      if (hasTestDriver() != other.hasTestDriver()) return false;
      if (hasTestDriver()) {
        if (!getTestDriver()
            .equals(other.getTestDriver())) return false;
      }
      if (hasTestDiscovery() != other.hasTestDiscovery()) return false;
      if (hasTestDiscovery()) {
        if (!getTestDiscovery()
            .equals(other.getTestDiscovery())) return false;
      }
      // Unknown fields count too, so messages differing only in unrecognized data are unequal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // memoizedHashCode of 0 means not yet computed, so a hash that really works out to 0 is
      // simply recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts at 41, mixes in the descriptor's hash, then for each present field multiplies by 37
      // and adds the field number, multiplies by 53 and adds the value's hash. With only
      // test_fixture_id set, the value before unknown fields is ((19 × 41 + d) × 37 + 1) × 53 + h,
      // where d and h are the descriptor and id hashes; int overflow just wraps.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasTestFixtureId()) {
        hash = (37 * hash) + TEST_FIXTURE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getTestFixtureId().hashCode();
      }
      if (hasSetup()) {
        hash = (37 * hash) + SETUP_FIELD_NUMBER;
        hash = (53 * hash) + getSetup().hashCode();
      }
      // The list is mixed in only when non-empty, consistent with equals treating an empty list
      // like no plugins.
      if (getHostPluginCount() > 0) {
        hash = (37 * hash) + HOST_PLUGIN_FIELD_NUMBER;
        hash = (53 * hash) + getHostPluginList().hashCode();
      }
      if (hasEnvironment()) {
        hash = (37 * hash) + ENVIRONMENT_FIELD_NUMBER;
        hash = (53 * hash) + getEnvironment().hashCode();
      }
      if (hasTestDriver()) {
        hash = (37 * hash) + TEST_DRIVER_FIELD_NUMBER;
        hash = (53 * hash) + getTestDriver().hashCode();
      }
      if (hasTestDiscovery()) {
        hash = (37 * hash) + TEST_DISCOVERY_FIELD_NUMBER;
        hash = (53 * hash) + getTestDiscovery().hashCode();
      }
      // Unknown fields are mixed in last with multiplier 29, matching their inclusion in equals.
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every byte-based parseFrom overload delegates to PARSER and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixture parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixture parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The registry is passed through to the parser; since this file registers no extensions, any
      // registry works.
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixture parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixture parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixture parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixture parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException, which surfaces a failing read as the
     * stream's own IOException rather than as a protocol error.
     */
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixture parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixture parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited form first reads a varint length and then exactly that many bytes, so several
     * messages can be read one after another from the same stream.
     */
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixture parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixture parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * For a CodedInputStream the caller controls limits and position; parsing stops at end of
     * input or an end-group tag.
     */
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixture parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixture parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Because toBuilder special-cases DEFAULT_INSTANCE, this yields an empty Builder with no
      // merge step.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.google.testing.platform.proto.api.config.FixtureProto.TestFixture prototype) {
      // Merging the prototype copies its present singular fields, its plugins and its unknown
      // fields into a fresh Builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // An identity check against the singleton skips a needless merge; any other instance is
      // copied through mergeFrom(TestFixture).
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // The parent link lets edits made through this nested builder mark the enclosing builder as
      // changed.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code google.testing.platform.proto.api.config.TestFixture}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureOrBuilder {
      /**
       * Same descriptor as the message's, exposed on the Builder for static access.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.google.testing.platform.proto.api.config.FixtureProto.internal_static_google_testing_platform_proto_api_config_TestFixture_descriptor;
      }

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Same accessor table as the message, so reflection works the same on a Builder.
        return com.google.testing.platform.proto.api.config.FixtureProto.internal_static_google_testing_platform_proto_api_config_TestFixture_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.google.testing.platform.proto.api.config.FixtureProto.TestFixture.class, com.google.testing.platform.proto.api.config.FixtureProto.TestFixture.Builder.class);
      }

      // Construct using TestFixture.newBuilder()
      private Builder() {
        // Plain construction; field builders are created up front only when the runtime flag below
        // forces it.
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        // The base constructor keeps the parent so onChanged can notify it, and then the same
        // forced initialization applies.
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // alwaysUseFieldBuilders is a runtime-wide switch; when it is on, every message field
        // starts out held by a field builder, and each creation below nulls that field's plain
        // reference.
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getTestFixtureIdFieldBuilder();
          getSetupFieldBuilder();
          getHostPluginFieldBuilder();
          getEnvironmentFieldBuilder();
          getTestDriverFieldBuilder();
          getTestDiscoveryFieldBuilder();
        }
      }
      @java.lang.Override
      public Builder clear() {
        // Resets the base state, including unknown fields, before the fields themselves.
        super.clear();
        // Zeroing the mask drops all presence bits and the host_plugin mutability bit in one step.
        bitField0_ = 0;
        testFixtureId_ = null;
        // dispose detaches the field builder from this parent before it is dropped, so a
        // sub-builder handed out earlier no longer reports changes here.
        if (testFixtureIdBuilder_ != null) {
          testFixtureIdBuilder_.dispose();
          testFixtureIdBuilder_ = null;
        }
        setup_ = null;
        if (setupBuilder_ != null) {
          setupBuilder_.dispose();
          setupBuilder_ = null;
        }
        // Without a repeated field builder the list reverts to the shared empty list; with one,
        // the field builder is kept and just emptied, and hostPlugin_ stays null because the field
        // builder owns the elements.
        if (hostPluginBuilder_ == null) {
          hostPlugin_ = java.util.Collections.emptyList();
        } else {
          hostPlugin_ = null;
          hostPluginBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        environment_ = null;
        if (environmentBuilder_ != null) {
          environmentBuilder_.dispose();
          environmentBuilder_ = null;
        }
        testDriver_ = null;
        if (testDriverBuilder_ != null) {
          testDriverBuilder_.dispose();
          testDriverBuilder_ = null;
        }
        testDiscovery_ = null;
        if (testDiscoveryBuilder_ != null) {
          testDiscoveryBuilder_.dispose();
          testDiscoveryBuilder_ = null;
        }
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.google.testing.platform.proto.api.config.FixtureProto.internal_static_google_testing_platform_proto_api_config_TestFixture_descriptor;
      }

      @java.lang.Override
      public com.google.testing.platform.proto.api.config.FixtureProto.TestFixture getDefaultInstanceForType() {
        return com.google.testing.platform.proto.api.config.FixtureProto.TestFixture.getDefaultInstance();
      }

      @java.lang.Override
      public com.google.testing.platform.proto.api.config.FixtureProto.TestFixture build() {
        // build rejects an uninitialized result, but isInitialized is always true for this type,
        // so build and buildPartial return the same thing.
        com.google.testing.platform.proto.api.config.FixtureProto.TestFixture result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public com.google.testing.platform.proto.api.config.FixtureProto.TestFixture buildPartial() {
        // The constructor carries over unknown fields through the base class; the declared fields
        // are copied in by the two helpers that follow.
        com.google.testing.platform.proto.api.config.FixtureProto.TestFixture result = new com.google.testing.platform.proto.api.config.FixtureProto.TestFixture(this);
        // The repeated field is always transferred, while singular fields are copied only when
        // some Builder bit is set, so an empty builder skips buildPartial0.
        buildPartialRepeatedFields(result);
        if (bitField0_ != 0) { buildPartial0(result); }
        // Records in the base builder that a message has been built from the current state.
        onBuilt();
        return result;
      }

      private void buildPartialRepeatedFields(com.google.testing.platform.proto.api.config.FixtureProto.TestFixture result) {
        // With no field builder, the plain list is frozen in an unmodifiable wrapper and handed to
        // the message. Clearing 0x4 marks it as shared, so the next edit copies it first and the
        // built message never sees later changes.
        if (hostPluginBuilder_ == null) {
          if (((bitField0_ & 0x00000004) != 0)) {
            hostPlugin_ = java.util.Collections.unmodifiableList(hostPlugin_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.hostPlugin_ = hostPlugin_;
        } else {
          // The repeated field builder produces the element list for the message itself.
          result.hostPlugin_ = hostPluginBuilder_.build();
        }
      }

      private void buildPartial0(com.google.testing.platform.proto.api.config.FixtureProto.TestFixture result) {
        // Translates the Builder layout into the message layout. Example: a Builder mask of 0x28
        // (environment 0x8, test_discovery 0x20) yields a message mask of 0x4 | 0x10 = 0x14; the
        // Builder's 0x4 mutability flag is never copied.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          // A present field comes from its field builder if one exists, otherwise from the plain
          // reference.
          result.testFixtureId_ = testFixtureIdBuilder_ == null
              ? testFixtureId_
              : testFixtureIdBuilder_.build();
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.setup_ = setupBuilder_ == null
              ? setup_
              : setupBuilder_.build();
          to_bitField0_ |= 0x00000002;
        }
        // Builder bit 0x8 (environment) becomes message bit 0x4.
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.environment_ = environmentBuilder_ == null
              ? environment_
              : environmentBuilder_.build();
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          // Builder bit 0x10 (test_driver) becomes message bit 0x8.
          result.testDriver_ = testDriverBuilder_ == null
              ? testDriver_
              : testDriverBuilder_.build();
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          // Builder bit 0x20 (test_discovery) becomes message bit 0x10.
          result.testDiscovery_ = testDiscoveryBuilder_ == null
              ? testDiscovery_
              : testDiscoveryBuilder_.build();
          to_bitField0_ |= 0x00000010;
        }
        // ORs into the result rather than assigning, so any bits already on the result stay set.
        result.bitField0_ |= to_bitField0_;
      }

      @java.lang.Override
      public Builder clone() {
        // This and the next five overrides only narrow the return type to Builder for chaining;
        // the behavior is the base class's reflective implementation.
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
        // A TestFixture takes the typed path below; any other Message goes through the base
        // class's descriptor-driven merge.
        if (other instanceof com.google.testing.platform.proto.api.config.FixtureProto.TestFixture) {
          return mergeFrom((com.google.testing.platform.proto.api.config.FixtureProto.TestFixture)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.google.testing.platform.proto.api.config.FixtureProto.TestFixture other) {
        // Merging the default instance is a no-op, which saves walking the fields.
        if (other == com.google.testing.platform.proto.api.config.FixtureProto.TestFixture.getDefaultInstance()) return this;
        // Present singular message fields are merged recursively rather than replaced; absent ones
        // leave this builder's values alone.
        if (other.hasTestFixtureId()) {
          mergeTestFixtureId(other.getTestFixtureId());
        }
        if (other.hasSetup()) {
          mergeSetup(other.getSetup());
        }
        // Plugins from other are always appended after this builder's own, never replacing them.
        if (hostPluginBuilder_ == null) {
          if (!other.hostPlugin_.isEmpty()) {
            // If this builder has no plugins yet, it adopts other's list without copying; clearing
            // 0x4 marks that list as shared, so ensureHostPluginIsMutable copies it before any
            // later write.
            if (hostPlugin_.isEmpty()) {
              hostPlugin_ = other.hostPlugin_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureHostPluginIsMutable();
              hostPlugin_.addAll(other.hostPlugin_);
            }
            onChanged();
          }
        } else {
          if (!other.hostPlugin_.isEmpty()) {
            // An empty field builder is discarded and other's list adopted the same way; a new
            // field builder is recreated right away only under alwaysUseFieldBuilders.
            if (hostPluginBuilder_.isEmpty()) {
              hostPluginBuilder_.dispose();
              hostPluginBuilder_ = null;
              hostPlugin_ = other.hostPlugin_;
              bitField0_ = (bitField0_ & ~0x00000004);
              hostPluginBuilder_ = 
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getHostPluginFieldBuilder() : null;
            } else {
              // A non-empty field builder keeps its elements and appends other's after them.
              hostPluginBuilder_.addAllMessages(other.hostPlugin_);
            }
          }
        }
        if (other.hasEnvironment()) {
          mergeEnvironment(other.getEnvironment());
        }
        if (other.hasTestDriver()) {
          mergeTestDriver(other.getTestDriver());
        }
        if (other.hasTestDiscovery()) {
          mergeTestDiscovery(other.getTestDiscovery());
        }
        // Unknown fields merge after the known ones, and a single change notification then covers
        // the whole merge.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // Matches the message: nothing here is required, so a Builder is always ready to build.
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          // Loops until readTag returns 0 at end of input or an end-group tag stops it. Each known
          // tag is field number × 8 + 2, the length-delimited wire type, giving 10, 26, 42, 58, 74
          // and 82 for fields 1, 3, 5, 7, 9 and 10.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // Reads into the field's sub-builder, so a field that appears twice in the input
                // is merged rather than overwritten.
                input.readMessage(
                    getTestFixtureIdFieldBuilder().getBuilder(),
                    extensionRegistry);
                // The bit is set only after the read returns, so an exception partway through the
                // nested message leaves it unset.
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              case 26: {
                input.readMessage(
                    getSetupFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000002;
                break;
              } // case 26
              case 42: {
                // Each tag-42 record is parsed as a standalone Extension and appended, so plugins
                // keep their order from the input.
                com.google.testing.platform.proto.api.core.ExtensionProto.Extension m =
                    input.readMessage(
                        com.google.testing.platform.proto.api.core.ExtensionProto.Extension.parser(),
                        extensionRegistry);
                if (hostPluginBuilder_ == null) {
                  ensureHostPluginIsMutable();
                  hostPlugin_.add(m);
                } else {
                  hostPluginBuilder_.addMessage(m);
                }
                break;
              } // case 42
              case 58: {
                input.readMessage(
                    getEnvironmentFieldBuilder().getBuilder(),
                    extensionRegistry);
                // Environment sets Builder bit 0x8, not the message's 0x4.
                bitField0_ |= 0x00000008;
                break;
              } // case 58
              case 74: {
                input.readMessage(
                    getTestDriverFieldBuilder().getBuilder(),
                    extensionRegistry);
                // Test driver sets Builder bit 0x10.
                bitField0_ |= 0x00000010;
                break;
              } // case 74
              case 82: {
                input.readMessage(
                    getTestDiscoveryFieldBuilder().getBuilder(),
                    extensionRegistry);
                // Test discovery sets Builder bit 0x20.
                bitField0_ |= 0x00000020;
                break;
              } // case 82
              default: {
                // Any other tag is stored as an unknown field; parseUnknownField returns false for
                // an end-group tag, which also ends this message.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // If the protocol exception wraps an underlying IOException, that IOException is
          // rethrown instead.
          throw e.unwrapIOException();
        } finally {
          // Runs on failure too, so a parent builder learns about fields merged before the error.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Builder presence bits: 0x1 test_fixture_id, 0x2 setup, 0x4 host_plugin list is a private
       * mutable copy, 0x8 environment, 0x10 test_driver, 0x20 test_discovery.
       */
      private int bitField0_;

      /**
       * Plain value, used until a field builder is created; after that this is null and
       * testFixtureIdBuilder_ holds the value.
       */
      private com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId testFixtureId_;
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId, com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId.Builder, com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureIdOrBuilder> testFixtureIdBuilder_;
      /**
       * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 1;</code>
       * @return Whether the testFixtureId field is set.
       */
      public boolean hasTestFixtureId() {
        // Reflects explicit sets, merges, parsing and requests for the sub-builder, not whether
        // testFixtureId_ is non-null.
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 1;</code>
       * @return The testFixtureId.
       */
      public com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId getTestFixtureId() {
        // Reads through whichever holder is active; getTestFixtureIdFieldBuilder nulls the plain
        // field when it takes over, so only one holds the value.
        if (testFixtureIdBuilder_ == null) {
          return testFixtureId_ == null ? com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId.getDefaultInstance() : testFixtureId_;
        } else {
          return testFixtureIdBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 1;</code>
       */
      public Builder setTestFixtureId(com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId value) {
        // On the plain path a null value throws NullPointerException before anything changes.
        if (testFixtureIdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          testFixtureId_ = value;
        } else {
          testFixtureIdBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 1;</code>
       */
      public Builder setTestFixtureId(
          com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId.Builder builderForValue) {
        // The given builder is built immediately, so later changes to builderForValue do not reach
        // this field.
        if (testFixtureIdBuilder_ == null) {
          testFixtureId_ = builderForValue.build();
        } else {
          testFixtureIdBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 1;</code>
       */
      public Builder mergeTestFixtureId(com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId value) {
        // Merges field by field only when a non-default value is already present; otherwise value
        // replaces the current one. Example: with no id set, mergeTestFixtureId(x) stores x
        // itself; with id y set, y's builder absorbs x's non-empty fields.
        if (testFixtureIdBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0) &&
            testFixtureId_ != null &&
            testFixtureId_ != com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId.getDefaultInstance()) {
            // getTestFixtureIdBuilder switches this field to a field builder seeded with the
            // current value, and the merge happens inside it.
            getTestFixtureIdBuilder().mergeFrom(value);
          } else {
            testFixtureId_ = value;
          }
        } else {
          testFixtureIdBuilder_.mergeFrom(value);
        }
        // On the plain path testFixtureId_ now holds the merged-in value, which marks the field
        // present.
        if (testFixtureId_ != null) {
          bitField0_ |= 0x00000001;
          onChanged();
        }
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 1;</code>
       */
      public Builder clearTestFixtureId() {
        // Drops presence first, then both holders, so the field reads as the default instance
        // afterwards.
        bitField0_ = (bitField0_ & ~0x00000001);
        testFixtureId_ = null;
        if (testFixtureIdBuilder_ != null) {
          testFixtureIdBuilder_.dispose();
          testFixtureIdBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 1;</code>
       */
      public com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId.Builder getTestFixtureIdBuilder() {
        // Asking for the sub-builder marks the field present even if nothing is then set on it, so
        // an untouched sub-builder still builds and serializes as an empty message.
        bitField0_ |= 0x00000001;
        onChanged();
        return getTestFixtureIdFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 1;</code>
       */
      public com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureIdOrBuilder getTestFixtureIdOrBuilder() {
        // While a field builder is active, this returns its live view, which tracks later edits.
        if (testFixtureIdBuilder_ != null) {
          return testFixtureIdBuilder_.getMessageOrBuilder();
        } else {
          return testFixtureId_ == null ?
              com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId.getDefaultInstance() : testFixtureId_;
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 1;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId, com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId.Builder, com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureIdOrBuilder> 
          getTestFixtureIdFieldBuilder() {
        // Created lazily and seeded with the current value, or the default instance if unset;
        // isClean hands over this builder's clean state. Nulling testFixtureId_ afterwards leaves
        // the field builder as the only holder.
        if (testFixtureIdBuilder_ == null) {
          testFixtureIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId, com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId.Builder, com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureIdOrBuilder>(
                  getTestFixtureId(),
                  getParentForChildren(),
                  isClean());
          testFixtureId_ = null;
        }
        return testFixtureIdBuilder_;
      }

      /**
       * Plain holder for setup, used until setupBuilder_ takes over.
       */
      private com.google.testing.platform.proto.api.config.SetupProto.TestSetup setup_;
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.testing.platform.proto.api.config.SetupProto.TestSetup, com.google.testing.platform.proto.api.config.SetupProto.TestSetup.Builder, com.google.testing.platform.proto.api.config.SetupProto.TestSetupOrBuilder> setupBuilder_;
      /**
       * <code>.google.testing.platform.proto.api.config.TestSetup setup = 3;</code>
       * @return Whether the setup field is set.
       */
      public boolean hasSetup() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestSetup setup = 3;</code>
       * @return The setup.
       */
      public com.google.testing.platform.proto.api.config.SetupProto.TestSetup getSetup() {
        if (setupBuilder_ == null) {
          return setup_ == null ? com.google.testing.platform.proto.api.config.SetupProto.TestSetup.getDefaultInstance() : setup_;
        } else {
          return setupBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestSetup setup = 3;</code>
       */
      public Builder setSetup(com.google.testing.platform.proto.api.config.SetupProto.TestSetup value) {
        // Same holder switch as setTestFixtureId; bit 0x2 is set on both paths.
        if (setupBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          setup_ = value;
        } else {
          setupBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestSetup setup = 3;</code>
       */
      public Builder setSetup(
          com.google.testing.platform.proto.api.config.SetupProto.TestSetup.Builder builderForValue) {
        if (setupBuilder_ == null) {
          // Builds the argument now, so the stored TestSetup is a snapshot of builderForValue.
          setup_ = builderForValue.build();
        } else {
          setupBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestSetup setup = 3;</code>
       */
      public Builder mergeSetup(com.google.testing.platform.proto.api.config.SetupProto.TestSetup value) {
        if (setupBuilder_ == null) {
          // Example: with setup set to a non-default S, mergeSetup(T) keeps S and writes T's set
          // fields over it; with setup unset or default, the result is T itself.
          if (((bitField0_ & 0x00000002) != 0) &&
            setup_ != null &&
            setup_ != com.google.testing.platform.proto.api.config.SetupProto.TestSetup.getDefaultInstance()) {
            getSetupBuilder().mergeFrom(value);
          } else {
            setup_ = value;
          }
        } else {
          setupBuilder_.mergeFrom(value);
        }
        if (setup_ != null) {
          bitField0_ |= 0x00000002;
          onChanged();
        }
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestSetup setup = 3;</code>
       */
      public Builder clearSetup() {
        // After this, hasSetup is false and getSetup returns TestSetup's default instance.
        bitField0_ = (bitField0_ & ~0x00000002);
        setup_ = null;
        if (setupBuilder_ != null) {
          setupBuilder_.dispose();
          setupBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestSetup setup = 3;</code>
       */
      public com.google.testing.platform.proto.api.config.SetupProto.TestSetup.Builder getSetupBuilder() {
        // Marks setup present before returning the sub-builder, so editing it needs no separate
        // set call.
        bitField0_ |= 0x00000002;
        onChanged();
        return getSetupFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestSetup setup = 3;</code>
       */
      public com.google.testing.platform.proto.api.config.SetupProto.TestSetupOrBuilder getSetupOrBuilder() {
        if (setupBuilder_ != null) {
          return setupBuilder_.getMessageOrBuilder();
        } else {
          return setup_ == null ?
              com.google.testing.platform.proto.api.config.SetupProto.TestSetup.getDefaultInstance() : setup_;
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestSetup setup = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.testing.platform.proto.api.config.SetupProto.TestSetup, com.google.testing.platform.proto.api.config.SetupProto.TestSetup.Builder, com.google.testing.platform.proto.api.config.SetupProto.TestSetupOrBuilder> 
          getSetupFieldBuilder() {
        // Same lazy takeover as the other singular fields: seeded from getSetup, then the plain
        // holder is nulled.
        if (setupBuilder_ == null) {
          setupBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.google.testing.platform.proto.api.config.SetupProto.TestSetup, com.google.testing.platform.proto.api.config.SetupProto.TestSetup.Builder, com.google.testing.platform.proto.api.config.SetupProto.TestSetupOrBuilder>(
                  getSetup(),
                  getParentForChildren(),
                  isClean());
          setup_ = null;
        }
        return setupBuilder_;
      }

      /**
       * Starts as the shared immutable empty list; while bit 0x4 is clear the current list may be
       * shared and must be copied before any write.
       */
      private java.util.List<com.google.testing.platform.proto.api.core.ExtensionProto.Extension> hostPlugin_ =
        java.util.Collections.emptyList();
      private void ensureHostPluginIsMutable() {
        // Copy-on-write. The first write after a build, merge or clear copies into a new ArrayList
        // and sets 0x4, so later writes go straight in. Example: after buildPartial the message
        // and builder share one list; addHostPlugin then copies it and the message's list keeps
        // its old contents.
        if (!((bitField0_ & 0x00000004) != 0)) {
          hostPlugin_ = new java.util.ArrayList<com.google.testing.platform.proto.api.core.ExtensionProto.Extension>(hostPlugin_);
          bitField0_ |= 0x00000004;
        }
      }

      /**
       * Once created, it owns the plugins and hostPlugin_ is null; every list method below checks
       * which holder is active.
       */
      private com.google.protobuf.RepeatedFieldBuilderV3<
          com.google.testing.platform.proto.api.core.ExtensionProto.Extension, com.google.testing.platform.proto.api.core.ExtensionProto.Extension.Builder, com.google.testing.platform.proto.api.core.ExtensionProto.ExtensionOrBuilder> hostPluginBuilder_;

      /**
       * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
       */
      public java.util.List<com.google.testing.platform.proto.api.core.ExtensionProto.Extension> getHostPluginList() {
        if (hostPluginBuilder_ == null) {
          // Wraps the list read-only so callers cannot bypass the mutability bit by editing the
          // builder's list directly.
          return java.util.Collections.unmodifiableList(hostPlugin_);
        } else {
          return hostPluginBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
       */
      public int getHostPluginCount() {
        if (hostPluginBuilder_ == null) {
          return hostPlugin_.size();
        } else {
          // Count comes from whichever holder is active.
          return hostPluginBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
       */
      public com.google.testing.platform.proto.api.core.ExtensionProto.Extension getHostPlugin(int index) {
        if (hostPluginBuilder_ == null) {
          return hostPlugin_.get(index);
        } else {
          return hostPluginBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
       */
      public Builder setHostPlugin(
          int index, com.google.testing.platform.proto.api.core.ExtensionProto.Extension value) {
        // Replaces the element at index; an index outside 0 to count minus one throws from
        // List.set after the list has already been made mutable.
        if (hostPluginBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureHostPluginIsMutable();
          hostPlugin_.set(index, value);
          onChanged();
        } else {
          hostPluginBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
       */
      public Builder setHostPlugin(
          int index, com.google.testing.platform.proto.api.core.ExtensionProto.Extension.Builder builderForValue) {
        if (hostPluginBuilder_ == null) {
          ensureHostPluginIsMutable();
          // Builds the element now, so later edits to builderForValue do not change the stored
          // plugin.
          hostPlugin_.set(index, builderForValue.build());
          onChanged();
        } else {
          hostPluginBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
       */
      public Builder addHostPlugin(com.google.testing.platform.proto.api.core.ExtensionProto.Extension value) {
        if (hostPluginBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureHostPluginIsMutable();
          // Appends at the end, which is also where it lands on the wire.
          hostPlugin_.add(value);
          onChanged();
        } else {
          hostPluginBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
       */
      public Builder addHostPlugin(
          int index, com.google.testing.platform.proto.api.core.ExtensionProto.Extension value) {
        if (hostPluginBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureHostPluginIsMutable();
          // Inserts before the element at index; index may equal the count, which appends.
          hostPlugin_.add(index, value);
          onChanged();
        } else {
          hostPluginBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
       */
      public Builder addHostPlugin(
          com.google.testing.platform.proto.api.core.ExtensionProto.Extension.Builder builderForValue) {
        if (hostPluginBuilder_ == null) {
          ensureHostPluginIsMutable();
          hostPlugin_.add(builderForValue.build());
          onChanged();
        } else {
          hostPluginBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
       */
      public Builder addHostPlugin(
          int index, com.google.testing.platform.proto.api.core.ExtensionProto.Extension.Builder builderForValue) {
        if (hostPluginBuilder_ == null) {
          ensureHostPluginIsMutable();
          hostPlugin_.add(index, builderForValue.build());
          onChanged();
        } else {
          hostPluginBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
       */
      public Builder addAllHostPlugin(
          java.lang.Iterable<? extends com.google.testing.platform.proto.api.core.ExtensionProto.Extension> values) {
        if (hostPluginBuilder_ == null) {
          ensureHostPluginIsMutable();
          // Appends every value in iteration order onto the now-mutable list.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, hostPlugin_);
          onChanged();
        } else {
          hostPluginBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
       */
      public Builder clearHostPlugin() {
        if (hostPluginBuilder_ == null) {
          // Reverts to the shared empty list and clears 0x4, so the next write starts a fresh
          // copy.
          hostPlugin_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          // With a field builder, that builder is emptied but kept as the holder.
          hostPluginBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
       */
      public Builder removeHostPlugin(int index) {
        if (hostPluginBuilder_ == null) {
          ensureHostPluginIsMutable();
          // Later elements shift down by one, following List.remove.
          hostPlugin_.remove(index);
          onChanged();
        } else {
          hostPluginBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
       */
      public com.google.testing.platform.proto.api.core.ExtensionProto.Extension.Builder getHostPluginBuilder(
          int index) {
        // Asking for an element builder forces the switch to a repeated field builder, which holds
        // the list from then on.
        return getHostPluginFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
       */
      public com.google.testing.platform.proto.api.core.ExtensionProto.ExtensionOrBuilder getHostPluginOrBuilder(
          int index) {
        if (hostPluginBuilder_ == null) {
          // Without a field builder the element is a finished message and serves as its own
          // OrBuilder view.
          return hostPlugin_.get(index);
        } else { return hostPluginBuilder_.getMessageOrBuilder(index); }
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
       */
      public java.util.List<? extends com.google.testing.platform.proto.api.core.ExtensionProto.ExtensionOrBuilder> 
           getHostPluginOrBuilderList() {
        if (hostPluginBuilder_ != null) {
          return hostPluginBuilder_.getMessageOrBuilderList();
        } else {
          // Read-only view of the plain list, as in getHostPluginList.
          return java.util.Collections.unmodifiableList(hostPlugin_);
        }
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
       */
      public com.google.testing.platform.proto.api.core.ExtensionProto.Extension.Builder addHostPluginBuilder() {
        // Appends a new element starting from the default Extension and returns its builder; edits
        // to it show up in this list.
        return getHostPluginFieldBuilder().addBuilder(
            com.google.testing.platform.proto.api.core.ExtensionProto.Extension.getDefaultInstance());
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
       */
      public com.google.testing.platform.proto.api.core.ExtensionProto.Extension.Builder addHostPluginBuilder(
          int index) {
        // Inserts the new default element at index rather than appending.
        return getHostPluginFieldBuilder().addBuilder(
            index, com.google.testing.platform.proto.api.core.ExtensionProto.Extension.getDefaultInstance());
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Extension host_plugin = 5;</code>
       */
      public java.util.List<com.google.testing.platform.proto.api.core.ExtensionProto.Extension.Builder> 
           getHostPluginBuilderList() {
        // Forces the field builder and returns builders for every element, so each plugin can be
        // edited in place.
        return getHostPluginFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
          com.google.testing.platform.proto.api.core.ExtensionProto.Extension, com.google.testing.platform.proto.api.core.ExtensionProto.Extension.Builder, com.google.testing.platform.proto.api.core.ExtensionProto.ExtensionOrBuilder> 
          getHostPluginFieldBuilder() {
        // Seeded with the current list plus bit 0x4, which tells the field builder whether it may
        // edit that list in place or must copy it first. hostPlugin_ is then nulled so only the
        // field builder holds the plugins.
        if (hostPluginBuilder_ == null) {
          hostPluginBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              com.google.testing.platform.proto.api.core.ExtensionProto.Extension, com.google.testing.platform.proto.api.core.ExtensionProto.Extension.Builder, com.google.testing.platform.proto.api.core.ExtensionProto.ExtensionOrBuilder>(
                  hostPlugin_,
                  ((bitField0_ & 0x00000004) != 0),
                  getParentForChildren(),
                  isClean());
          hostPlugin_ = null;
        }
        return hostPluginBuilder_;
      }

      /**
       * Plain holder for environment; Builder bit 0x8 tracks its presence.
       */
      private com.google.testing.platform.proto.api.config.EnvironmentProto.Environment environment_;
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.testing.platform.proto.api.config.EnvironmentProto.Environment, com.google.testing.platform.proto.api.config.EnvironmentProto.Environment.Builder, com.google.testing.platform.proto.api.config.EnvironmentProto.EnvironmentOrBuilder> environmentBuilder_;
      /**
       * <code>.google.testing.platform.proto.api.config.Environment environment = 7;</code>
       * @return Whether the environment field is set.
       */
      public boolean hasEnvironment() {
        // buildPartial0 maps this Builder bit 0x8 to the message's 0x4, so the two has methods
        // test different bits.
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>.google.testing.platform.proto.api.config.Environment environment = 7;</code>
       * @return The environment.
       */
      public com.google.testing.platform.proto.api.config.EnvironmentProto.Environment getEnvironment() {
        if (environmentBuilder_ == null) {
          return environment_ == null ? com.google.testing.platform.proto.api.config.EnvironmentProto.Environment.getDefaultInstance() : environment_;
        } else {
          return environmentBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.Environment environment = 7;</code>
       */
      public Builder setEnvironment(com.google.testing.platform.proto.api.config.EnvironmentProto.Environment value) {
        // On the plain path a null value throws before the bit is touched.
        if (environmentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          environment_ = value;
        } else {
          environmentBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.Environment environment = 7;</code>
       */
      public Builder setEnvironment(
          com.google.testing.platform.proto.api.config.EnvironmentProto.Environment.Builder builderForValue) {
        if (environmentBuilder_ == null) {
          // The argument is built right away, taking a snapshot of its current state.
          environment_ = builderForValue.build();
        } else {
          environmentBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.Environment environment = 7;</code>
       */
      public Builder mergeEnvironment(com.google.testing.platform.proto.api.config.EnvironmentProto.Environment value) {
        if (environmentBuilder_ == null) {
          // Merges into a sub-builder only when a non-default environment is already present;
          // otherwise the incoming value replaces it.
          if (((bitField0_ & 0x00000008) != 0) &&
            environment_ != null &&
            environment_ != com.google.testing.platform.proto.api.config.EnvironmentProto.Environment.getDefaultInstance()) {
            getEnvironmentBuilder().mergeFrom(value);
          } else {
            environment_ = value;
          }
        } else {
          environmentBuilder_.mergeFrom(value);
        }
        if (environment_ != null) {
          bitField0_ |= 0x00000008;
          onChanged();
        }
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.Environment environment = 7;</code>
       */
      public Builder clearEnvironment() {
        // Clears Builder bit 0x8 and drops both holders.
        bitField0_ = (bitField0_ & ~0x00000008);
        environment_ = null;
        if (environmentBuilder_ != null) {
          environmentBuilder_.dispose();
          environmentBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.Environment environment = 7;</code>
       */
      public com.google.testing.platform.proto.api.config.EnvironmentProto.Environment.Builder getEnvironmentBuilder() {
        // Marks environment present as soon as its sub-builder is requested.
        bitField0_ |= 0x00000008;
        onChanged();
        return getEnvironmentFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.testing.platform.proto.api.config.Environment environment = 7;</code>
       */
      public com.google.testing.platform.proto.api.config.EnvironmentProto.EnvironmentOrBuilder getEnvironmentOrBuilder() {
        if (environmentBuilder_ != null) {
          return environmentBuilder_.getMessageOrBuilder();
        } else {
          return environment_ == null ?
              com.google.testing.platform.proto.api.config.EnvironmentProto.Environment.getDefaultInstance() : environment_;
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.Environment environment = 7;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.testing.platform.proto.api.config.EnvironmentProto.Environment, com.google.testing.platform.proto.api.config.EnvironmentProto.Environment.Builder, com.google.testing.platform.proto.api.config.EnvironmentProto.EnvironmentOrBuilder> 
          getEnvironmentFieldBuilder() {
        // Takes over the value on first use, seeding from getEnvironment and nulling environment_.
        if (environmentBuilder_ == null) {
          environmentBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.google.testing.platform.proto.api.config.EnvironmentProto.Environment, com.google.testing.platform.proto.api.config.EnvironmentProto.Environment.Builder, com.google.testing.platform.proto.api.config.EnvironmentProto.EnvironmentOrBuilder>(
                  getEnvironment(),
                  getParentForChildren(),
                  isClean());
          environment_ = null;
        }
        return environmentBuilder_;
      }

      /**
       * Plain holder for test_driver; Builder bit 0x10.
       */
      private com.google.testing.platform.proto.api.core.ExtensionProto.Extension testDriver_;
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.testing.platform.proto.api.core.ExtensionProto.Extension, com.google.testing.platform.proto.api.core.ExtensionProto.Extension.Builder, com.google.testing.platform.proto.api.core.ExtensionProto.ExtensionOrBuilder> testDriverBuilder_;
      /**
       * <code>.google.testing.platform.proto.api.core.Extension test_driver = 9;</code>
       * @return Whether the testDriver field is set.
       */
      public boolean hasTestDriver() {
        // The message records the same field under 0x8.
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Extension test_driver = 9;</code>
       * @return The testDriver.
       */
      public com.google.testing.platform.proto.api.core.ExtensionProto.Extension getTestDriver() {
        if (testDriverBuilder_ == null) {
          return testDriver_ == null ? com.google.testing.platform.proto.api.core.ExtensionProto.Extension.getDefaultInstance() : testDriver_;
        } else {
          return testDriverBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Extension test_driver = 9;</code>
       */
      public Builder setTestDriver(com.google.testing.platform.proto.api.core.ExtensionProto.Extension value) {
        // Null check runs only while the plain holder is in use.
        if (testDriverBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          testDriver_ = value;
        } else {
          testDriverBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Extension test_driver = 9;</code>
       */
      public Builder setTestDriver(
          com.google.testing.platform.proto.api.core.ExtensionProto.Extension.Builder builderForValue) {
        if (testDriverBuilder_ == null) {
          // Snapshot of builderForValue taken at call time.
          testDriver_ = builderForValue.build();
        } else {
          testDriverBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Extension test_driver = 9;</code>
       */
      public Builder mergeTestDriver(com.google.testing.platform.proto.api.core.ExtensionProto.Extension value) {
        if (testDriverBuilder_ == null) {
          // A driver that is unset or equal to the default instance is replaced outright instead
          // of merged into.
          if (((bitField0_ & 0x00000010) != 0) &&
            testDriver_ != null &&
            testDriver_ != com.google.testing.platform.proto.api.core.ExtensionProto.Extension.getDefaultInstance()) {
            getTestDriverBuilder().mergeFrom(value);
          } else {
            testDriver_ = value;
          }
        } else {
          testDriverBuilder_.mergeFrom(value);
        }
        if (testDriver_ != null) {
          bitField0_ |= 0x00000010;
          onChanged();
        }
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Extension test_driver = 9;</code>
       */
      public Builder clearTestDriver() {
        // Clears Builder bit 0x10, so getTestDriver falls back to Extension's default instance.
        bitField0_ = (bitField0_ & ~0x00000010);
        testDriver_ = null;
        if (testDriverBuilder_ != null) {
          testDriverBuilder_.dispose();
          testDriverBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Extension test_driver = 9;</code>
       */
      public com.google.testing.platform.proto.api.core.ExtensionProto.Extension.Builder getTestDriverBuilder() {
        // The field counts as present from the moment its sub-builder is requested.
        bitField0_ |= 0x00000010;
        onChanged();
        return getTestDriverFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Extension test_driver = 9;</code>
       */
      public com.google.testing.platform.proto.api.core.ExtensionProto.ExtensionOrBuilder getTestDriverOrBuilder() {
        if (testDriverBuilder_ != null) {
          return testDriverBuilder_.getMessageOrBuilder();
        } else {
          return testDriver_ == null ?
              com.google.testing.platform.proto.api.core.ExtensionProto.Extension.getDefaultInstance() : testDriver_;
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Extension test_driver = 9;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.testing.platform.proto.api.core.ExtensionProto.Extension, com.google.testing.platform.proto.api.core.ExtensionProto.Extension.Builder, com.google.testing.platform.proto.api.core.ExtensionProto.ExtensionOrBuilder> 
          getTestDriverFieldBuilder() {
        // Lazy takeover: seeded from getTestDriver, after which testDriver_ is null.
        if (testDriverBuilder_ == null) {
          testDriverBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.google.testing.platform.proto.api.core.ExtensionProto.Extension, com.google.testing.platform.proto.api.core.ExtensionProto.Extension.Builder, com.google.testing.platform.proto.api.core.ExtensionProto.ExtensionOrBuilder>(
                  getTestDriver(),
                  getParentForChildren(),
                  isClean());
          testDriver_ = null;
        }
        return testDriverBuilder_;
      }

      /**
       * Plain holder for test_discovery; Builder bit 0x20, the highest bit the Builder uses.
       */
      private com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery testDiscovery_;
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery, com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery.Builder, com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscoveryOrBuilder> testDiscoveryBuilder_;
      /**
       * <code>.google.testing.platform.proto.api.config.TestDiscovery test_discovery = 10;</code>
       * @return Whether the testDiscovery field is set.
       */
      public boolean hasTestDiscovery() {
        // Maps to message bit 0x10 when built.
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestDiscovery test_discovery = 10;</code>
       * @return The testDiscovery.
       */
      public com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery getTestDiscovery() {
        if (testDiscoveryBuilder_ == null) {
          return testDiscovery_ == null ? com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery.getDefaultInstance() : testDiscovery_;
        } else {
          return testDiscoveryBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestDiscovery test_discovery = 10;</code>
       */
      public Builder setTestDiscovery(com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery value) {
        // Replaces any current value, unlike mergeTestDiscovery.
        if (testDiscoveryBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          testDiscovery_ = value;
        } else {
          testDiscoveryBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestDiscovery test_discovery = 10;</code>
       */
      public Builder setTestDiscovery(
          com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery.Builder builderForValue) {
        if (testDiscoveryBuilder_ == null) {
          // The argument is built now; later edits to it are not seen here.
          testDiscovery_ = builderForValue.build();
        } else {
          testDiscoveryBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestDiscovery test_discovery = 10;</code>
       */
      public Builder mergeTestDiscovery(com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery value) {
        if (testDiscoveryBuilder_ == null) {
          // Example: with discovery unset, mergeTestDiscovery(D) stores D; with a non-default E
          // set, D's set fields are merged over E.
          if (((bitField0_ & 0x00000020) != 0) &&
            testDiscovery_ != null &&
            testDiscovery_ != com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery.getDefaultInstance()) {
            getTestDiscoveryBuilder().mergeFrom(value);
          } else {
            testDiscovery_ = value;
          }
        } else {
          testDiscoveryBuilder_.mergeFrom(value);
        }
        if (testDiscovery_ != null) {
          bitField0_ |= 0x00000020;
          onChanged();
        }
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestDiscovery test_discovery = 10;</code>
       */
      public Builder clearTestDiscovery() {
        // Drops presence and both holders, so hasTestDiscovery is false afterwards.
        bitField0_ = (bitField0_ & ~0x00000020);
        testDiscovery_ = null;
        if (testDiscoveryBuilder_ != null) {
          testDiscoveryBuilder_.dispose();
          testDiscoveryBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestDiscovery test_discovery = 10;</code>
       */
      public com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery.Builder getTestDiscoveryBuilder() {
        // Sets bit 0x20 before handing out the sub-builder.
        bitField0_ |= 0x00000020;
        onChanged();
        return getTestDiscoveryFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestDiscovery test_discovery = 10;</code>
       */
      public com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscoveryOrBuilder getTestDiscoveryOrBuilder() {
        if (testDiscoveryBuilder_ != null) {
          return testDiscoveryBuilder_.getMessageOrBuilder();
        } else {
          return testDiscovery_ == null ?
              com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery.getDefaultInstance() : testDiscovery_;
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestDiscovery test_discovery = 10;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery, com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery.Builder, com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscoveryOrBuilder> 
          getTestDiscoveryFieldBuilder() {
        // Lazy takeover as with the other singular fields; testDiscovery_ is nulled once the field
        // builder holds the value.
        if (testDiscoveryBuilder_ == null) {
          testDiscoveryBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery, com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscovery.Builder, com.google.testing.platform.proto.api.config.TestDiscoveryProto.TestDiscoveryOrBuilder>(
                  getTestDiscovery(),
                  getParentForChildren(),
                  isClean());
          testDiscovery_ = null;
        }
        return testDiscoveryBuilder_;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Final override that only fixes the return type to Builder.
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Same narrowing for merging unknown fields; the base class performs the merge.
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Single shared empty instance; newBuilder, toBuilder and the typed mergeFrom compare against
     * it by identity to skip work.
     */
    private static final com.google.testing.platform.proto.api.config.FixtureProto.TestFixture DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.google.testing.platform.proto.api.config.FixtureProto.TestFixture();
    }

    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixture getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses by merging the input into a fresh Builder. On any failure the partly filled message
     * is attached to the thrown InvalidProtocolBufferException, so callers can inspect what was
     * read before the error.
     */
    private static final com.google.protobuf.Parser<TestFixture>
        PARSER = new com.google.protobuf.AbstractParser<TestFixture>() {
      @java.lang.Override
      public TestFixture parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          // An uninitialized-message error is converted into the same protocol exception type as
          // the other failures.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // A plain IOException is wrapped rather than rethrown, so this method only ever throws
          // InvalidProtocolBufferException.
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial skips the initialization check, which for this type would pass anyway.
        return builder.buildPartial();
      }
    };

    public static com.google.protobuf.Parser<TestFixture> parser() {
      // Shared parser used by every static parseFrom overload.
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<TestFixture> getParserForType() {
      // Instance-level access to the same PARSER, for code that holds only a message.
      return PARSER;
    }

    @java.lang.Override
    public com.google.testing.platform.proto.api.config.FixtureProto.TestFixture getDefaultInstanceForType() {
      // Same singleton as getDefaultInstance.
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view shared by TestFixtureId and its Builder; the id is available both as a String and as
   * its UTF-8 bytes.
   */
  public interface TestFixtureIdOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    java.lang.String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
        getIdBytes();
  }
  /**
   * Protobuf type {@code google.testing.platform.proto.api.config.TestFixtureId}
   */
  public static final class TestFixtureId extends
      com.google.protobuf.GeneratedMessageV3 implements
      TestFixtureIdOrBuilder {
  /**
   * Fixed serial version, as for TestFixture.
   */
  private static final long serialVersionUID = 0L;
    // Use TestFixtureId.newBuilder() to construct.
    private TestFixtureId(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // The base constructor carries over unknown fields; id is copied in by
      // Builder.buildPartial0.
      super(builder);
    }
    private TestFixtureId() {
      // Empty string default; a proto3 string has no presence, so empty is indistinguishable from
      // unset.
      id_ = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      // Blank instance for reflective construction.
      return new TestFixtureId();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Second message type's descriptor, assigned in the outer static block.
      return com.google.testing.platform.proto.api.config.FixtureProto.internal_static_google_testing_platform_proto_api_config_TestFixtureId_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the single name Id to this class's and its Builder's accessors.
      return com.google.testing.platform.proto.api.config.FixtureProto.internal_static_google_testing_platform_proto_api_config_TestFixtureId_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId.class, com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId.Builder.class);
    }

    /**
     * Field 1, read as wire tag 10.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString and converts lazily between them. Being volatile, a
     * converted value cached by one thread is visible to others; concurrent callers may each
     * convert, each storing a value with the same text.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object id_ = "";
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
      // A parsed message holds the raw ByteString; the first getId decodes it as UTF-8 and caches
      // the String in id_.
      java.lang.Object ref = id_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        id_ = s;
        return s;
      }
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      // The reverse conversion: a String is encoded to UTF-8 once and the ByteString cached.
      // Calling getId then getIdBytes flips id_ back to bytes, and either call returns the right
      // value whichever form is held.
      java.lang.Object ref = id_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        id_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Same memoization scheme as TestFixture; with no required fields, the result is always true.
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

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // An empty id writes no bytes for field 1, leaving only unknown fields in the output.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(id_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, id_);
      }
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Skips empty exactly as writeTo does. Example: id "abc" costs 1 tag byte, 1 length byte and
      // 3 content bytes, so 5 in total.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(id_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, id_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId)) {
        return super.equals(obj);
      }
      com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId other = (com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId) obj;

      // Compares decoded Strings, so ids held as a String on one side and a ByteString on the
      // other are equal when the text matches.
      if (!getId()
          .equals(other.getId())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // The id is always mixed in, even when empty, since it has no presence bit to gate it.
      hash = (37 * hash) + ID_FIELD_NUMBER;
      hash = (53 * hash) + getId().hashCode();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Byte-based overloads delegate to PARSER and throw InvalidProtocolBufferException on
      // malformed input.
      return PARSER.parseFrom(data);
    }
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Stream overloads surface a failed read as the stream's IOException.
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first, then exactly that many bytes.
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // toBuilder special-cases DEFAULT_INSTANCE, so this returns an empty Builder with no merge.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId prototype) {
      // Only a non-empty id from the prototype is copied, plus its unknown fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // Any instance other than the singleton is copied through mergeFrom(TestFixtureId).
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // The parent is notified through onChanged when this builder is edited.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code google.testing.platform.proto.api.config.TestFixtureId}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureIdOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.google.testing.platform.proto.api.config.FixtureProto.internal_static_google_testing_platform_proto_api_config_TestFixtureId_descriptor;
      }

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.google.testing.platform.proto.api.config.FixtureProto.internal_static_google_testing_platform_proto_api_config_TestFixtureId_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId.class, com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId.Builder.class);
      }

      // Construct using TestFixtureId.newBuilder()
      private Builder() {

      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        // Unlike TestFixture's Builder, there are no field builders to force here.
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        // Bit 0x1 records that id was assigned in this builder; it only decides whether
        // buildPartial0 copies id_ into the result.
        bitField0_ = 0;
        id_ = "";
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.google.testing.platform.proto.api.config.FixtureProto.internal_static_google_testing_platform_proto_api_config_TestFixtureId_descriptor;
      }

      @java.lang.Override
      public com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId getDefaultInstanceForType() {
        return com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId.getDefaultInstance();
      }

      @java.lang.Override
      public com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId build() {
        // isInitialized is always true, so this never throws.
        com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId buildPartial() {
        com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId result = new com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId(this);
        // With no bit set, the new message keeps its constructor's empty id.
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          // Copies the holder as is, String or ByteString, with no conversion; the message decodes
          // it lazily.
          result.id_ = id_;
        }
      }

      @java.lang.Override
      public Builder clone() {
        // This and the following overrides only narrow the return type for chaining.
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
        // A TestFixtureId merges through the typed path; other messages through the base
        // reflective merge.
        if (other instanceof com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId) {
          return mergeFrom((com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId other) {
        // Merging the default instance changes nothing.
        if (other == com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId.getDefaultInstance()) return this;
        // Copies only a non-empty id, so merging never blanks this builder's value. Example: a
        // builder holding "a" merged with an empty id keeps "a"; merged with "b" it becomes "b".
        if (!other.getId().isEmpty()) {
          // Takes other.id_ directly, String or bytes, which avoids a decode.
          id_ = other.id_;
          bitField0_ |= 0x00000001;
          onChanged();
        }
        // Unknown fields merge after the id, under one final change notification.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                // InvalidProtocolBufferException. A repeated tag 10 overwrites the earlier value,
                // so the last id in the input wins.
                id_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              default: {
                // Unknown tags are kept; an end-group tag ends this message.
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
          // Notifies any parent even when parsing fails partway.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Only bit 0x1 is used, for id.
       */
      private int bitField0_;

      /**
       * Same String-or-ByteString holder as the message, though not volatile here.
       */
      private java.lang.Object id_ = "";
      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      public java.lang.String getId() {
        // Decodes and caches a ByteString id as a String on first read.
        java.lang.Object ref = id_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      public com.google.protobuf.ByteString
          getIdBytes() {
        // Encodes and caches a String id as UTF-8 bytes on first read.
        java.lang.Object ref = id_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          id_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          java.lang.String value) {
        // Null is rejected before id_ or the bit changes.
        if (value == null) { throw new NullPointerException(); }
        id_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        // Resets to the default instance's id, the empty string, and clears the bit, so
        // buildPartial0 will not copy it.
        id_ = getDefaultInstance().getId();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, which keeps id_
        // decodable by getId.
        checkByteStringIsUtf8(value);
        id_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Final override that only fixes the return type.
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Same narrowing for merging unknown fields.
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Shared empty TestFixtureId; TestFixture's getters return it for an unset id.
     */
    private static final com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId();
    }

    public static com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Same parse-and-attach-partial-result scheme as TestFixture's PARSER.
     */
    private static final com.google.protobuf.Parser<TestFixtureId>
        PARSER = new com.google.protobuf.AbstractParser<TestFixtureId>() {
      @java.lang.Override
      public TestFixtureId parsePartialFrom(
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
        // Returns the message without the initialization check, which would always pass here.
        return builder.buildPartial();
      }
    };

    public static com.google.protobuf.Parser<TestFixtureId> parser() {
      // Parser used by every static parseFrom overload of this type.
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<TestFixtureId> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.testing.platform.proto.api.config.FixtureProto.TestFixtureId getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptors and accessor tables for both messages, assigned once in the static block below and
   * read by each message's getDescriptor and internalGetFieldAccessorTable.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_testing_platform_proto_api_config_TestFixture_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_google_testing_platform_proto_api_config_TestFixture_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_testing_platform_proto_api_config_TestFixtureId_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_google_testing_platform_proto_api_config_TestFixtureId_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the descriptor for the whole schema file built in the static block.
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The schema in serialized form, split across string literals. Its field names, numbers and
    // types have to agree with the accessor names and wire tags used throughout the classes above.
    java.lang.String[] descriptorData = {
      "\n\036proto/api/config/fixture.proto\022(google" +
      ".testing.platform.proto.api.config\032\"proto" +
      "/api/config/environment.proto\032\034proto/api" +
      "/config/setup.proto\032%proto/api/config/tes" +
      "t_discovery.proto\032\036proto/api/core/extens" +
      "ion.proto\"\320\003\n\013TestFixture\022P\n\017test_fixtur" +
      "e_id\030\001 \001(\01327.google.testing.platform.pro" +
      "to.api.config.TestFixtureId\022B\n\005setup\030\003 \001" +
      "(\01323.google.testing.platform.proto.api.c" +
      "onfig.TestSetup\022F\n\013host_plugin\030\005 \003(\01321.g" +
      "oogle.testing.platform.proto.api.core.Ext" +
      "ension\022J\n\013environment\030\007 \001(\01325.google.tes" +
      "ting.platform.proto.api.config.Environmen" +
      "t\022F\n\013test_driver\030\t \001(\01321.google.testing.p" +
      "latform.proto.api.core.Extension\022O\n\016test" +
      "_discovery\030\n \001(\01327.google.testing.platfo" +
      "rm.proto.api.config.TestDiscovery\"\033\n\rTes" +
      "tFixtureId\022\n\n\002id\030\001 \001(\tB<\n,com.google.tes" +
      "ting.platform.proto.api.configB\014FixtureP" +
      "rotob\006proto3"
    };
    // Parses the serialized schema and resolves its message references against the four dependency
    // descriptors passed in, which must be built before this line runs.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.testing.platform.proto.api.config.EnvironmentProto.getDescriptor(),
          com.google.testing.platform.proto.api.config.SetupProto.getDescriptor(),
          com.google.testing.platform.proto.api.config.TestDiscoveryProto.getDescriptor(),
          com.google.testing.platform.proto.api.core.ExtensionProto.getDescriptor(),
        });
    // Message types are indexed in schema order: index 0 is TestFixture.
    internal_static_google_testing_platform_proto_api_config_TestFixture_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Camel-case field names in field-number order; the accessor table uses them to find the get,
    // set, has and clear methods on TestFixture and its Builder.
    internal_static_google_testing_platform_proto_api_config_TestFixture_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_google_testing_platform_proto_api_config_TestFixture_descriptor,
        new java.lang.String[] { "TestFixtureId", "Setup", "HostPlugin", "Environment", "TestDriver", "TestDiscovery", });
    // Index 1 is TestFixtureId.
    internal_static_google_testing_platform_proto_api_config_TestFixtureId_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // One name, Id, for the single string field.
    internal_static_google_testing_platform_proto_api_config_TestFixtureId_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_google_testing_platform_proto_api_config_TestFixtureId_descriptor,
        new java.lang.String[] { "Id", });
    // Calls each dependency's getDescriptor once more after this file's tables are set up, one
    // call per dependency passed in above.
    com.google.testing.platform.proto.api.config.EnvironmentProto.getDescriptor();
    com.google.testing.platform.proto.api.config.SetupProto.getDescriptor();
    com.google.testing.platform.proto.api.config.TestDiscoveryProto.getDescriptor();
    com.google.testing.platform.proto.api.core.ExtensionProto.getDescriptor();
  }

}
