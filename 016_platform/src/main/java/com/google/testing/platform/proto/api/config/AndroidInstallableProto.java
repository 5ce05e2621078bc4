/*
 * Defines four protocol buffer message types, their builders and one enum, along with the file
 * descriptor that reflective access reads. AndroidInstallationHandling nests an optional
 * AndroidInstallOptions and an optional SigningConfiguration, plus lists of Path and
 * AndroidDeviceCommand entries. Bytes come in through each type's PARSER, which runs
 * Builder.mergeFrom over the tag stream and then buildPartial. writeTo emits them again in
 * field-number order, and a memoized getSerializedSize gives the size ahead of time. Each Builder
 * records presence and list ownership in its own bitField0_, which buildPartial maps onto the
 * message, and the outer static block must finish before any getDescriptor or accessor-table call.
 */
package com.google.testing.platform.proto.api.config;

@SuppressWarnings("all")
public final class AndroidInstallableProto {
  private AndroidInstallableProto() {}

  /**
   * The body is empty, so any registry passed in, empty or already filled, comes back unchanged.
   * The full ExtensionRegistry overload below ends up here as well.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    // ExtensionRegistry is a subclass of ExtensionRegistryLite, so the cast only steers overload
    // resolution to the Lite version. Without it, this call would pick this same method again and
    // recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Protobuf enum {@code google.testing.platform.proto.api.config.AndroidInstallMethod}
   */
  public enum AndroidInstallMethod
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>ANDROID_INSTALL_METHOD_UNSPECIFIED = 0;</code>
     */
    ANDROID_INSTALL_METHOD_UNSPECIFIED(0),
    /**
     * <code>ADB = 1;</code>
     */
    ADB(1),
    /**
     * <code>BUNDLETOOL = 2;</code>
     */
    BUNDLETOOL(2),
    /**
     * <code>DDMLIB = 3;</code>
     */
    DDMLIB(3),
    /**
     * Sentinel for wire numbers other than 0 to 3. Its -1 is never handed out, because getNumber
     * and getValueDescriptor both throw for this constant. Declaring it last keeps the ordinals of
     * the four real constants equal to their descriptor indexes.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ANDROID_INSTALL_METHOD_UNSPECIFIED = 0;</code>
     */
    public static final int ANDROID_INSTALL_METHOD_UNSPECIFIED_VALUE = 0;
    /**
     * <code>ADB = 1;</code>
     */
    public static final int ADB_VALUE = 1;
    /**
     * <code>BUNDLETOOL = 2;</code>
     */
    public static final int BUNDLETOOL_VALUE = 2;
    /**
     * <code>DDMLIB = 3;</code>
     */
    public static final int DDMLIB_VALUE = 3;


    /**
     * Returns the wire number fixed at construction; for example, DDMLIB gives 3.
     * AndroidInstallOptions keeps its method field as a raw int, so an unknown number such as 7 is
     * written back without ever going through this method or UNRECOGNIZED.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static AndroidInstallMethod valueOf(int value) {
      // Deprecated alias that returns exactly what forNumber returns, including null for a number
      // with no constant.
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant with a switch and returns null, not UNRECOGNIZED, for any
     * other number. For example, forNumber(2) is BUNDLETOOL, while forNumber(-1) and forNumber(4)
     * are null. Callers that need a non-null result, such as AndroidInstallOptions.getMethod,
     * substitute UNRECOGNIZED themselves.
     */
    public static AndroidInstallMethod forNumber(int value) {
      switch (value) {
        case 0: return ANDROID_INSTALL_METHOD_UNSPECIFIED;
        case 1: return ADB;
        case 2: return BUNDLETOOL;
        case 3: return DDMLIB;
        default: return null;
      }
    }

    /**
     * Exposes the same number lookup as an EnumLiteMap, so library code can resolve values of this
     * enum without knowing its type. The map delegates to forNumber, so it also yields null for
     * unknown numbers.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<AndroidInstallMethod>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * One shared anonymous instance is enough, because findValueByNumber keeps no state and only
     * forwards its argument.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        AndroidInstallMethod> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<AndroidInstallMethod>() {
            public AndroidInstallMethod findValueByNumber(int number) {
              return AndroidInstallMethod.forNumber(number);
            }
          };

    /**
     * Finds this constant's descriptor value by ordinal, which works because the four real
     * constants are declared in the same order as the descriptor's values. UNRECOGNIZED has
     * ordinal 4, past the end of that list, so it is rejected with IllegalStateException before
     * the lookup.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Takes entry 0 of the outer file descriptor's enum types. It therefore relies on the outer
     * class's static block having built that descriptor first; getDescriptorForType above simply
     * forwards here.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.google.testing.platform.proto.api.config.AndroidInstallableProto.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached result of values(), since each values() call allocates a fresh array. valueOf(desc)
     * indexes into this array by descriptor position.
     */
    private static final AndroidInstallMethod[] VALUES = values();

    /**
     * Turns a descriptor value back into a constant. A value that belongs to another enum type
     * throws IllegalArgumentException, and an index of -1 yields UNRECOGNIZED. Any other index is
     * used as the ordinal; for example, index 1 gives ADB.
     */
    public static AndroidInstallMethod valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * Wire number set once by the constructor. The -1 held by UNRECOGNIZED never escapes, because
     * getNumber throws for that constant.
     */
    private final int value;

    private AndroidInstallMethod(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:google.testing.platform.proto.api.config.AndroidInstallMethod)
  }

  /**
   * Read-only accessor contract implemented by both the immutable message and its Builder, so code
   * can read either one through a single type. Reads on a Builder reflect its current state, which
   * may still change.
   */
  public interface AndroidInstallationHandlingOrBuilder extends
      // @@protoc_insertion_point(interface_extends:google.testing.platform.proto.api.config.AndroidInstallationHandling)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>.google.testing.platform.proto.api.config.AndroidInstallOptions options = 1;</code>
     * @return Whether the options field is set.
     */
    boolean hasOptions();
    /**
     * <code>.google.testing.platform.proto.api.config.AndroidInstallOptions options = 1;</code>
     * @return The options.
     */
    com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions getOptions();
    /**
     * <code>.google.testing.platform.proto.api.config.AndroidInstallOptions options = 1;</code>
     */
    com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptionsOrBuilder getOptionsOrBuilder();

    /**
     * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
     */
    java.util.List<com.google.testing.platform.proto.api.core.PathProto.Path>
        getAdditionalList();
    /**
     * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
     */
    com.google.testing.platform.proto.api.core.PathProto.Path getAdditional(int index);
    /**
     * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
     */
    int getAdditionalCount();
    /**
     * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
     */
    java.util.List<? extends com.google.testing.platform.proto.api.core.PathProto.PathOrBuilder>
        getAdditionalOrBuilderList();
    /**
     * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
     */
    com.google.testing.platform.proto.api.core.PathProto.PathOrBuilder getAdditionalOrBuilder(
        int index);

    /**
     * <code>bool unrelated = 3;</code>
     * @return The unrelated.
     */
    boolean getUnrelated();

    /**
     * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
     */
    java.util.List<com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand>
        getPostInstallCommandList();
    /**
     * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
     */
    com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand getPostInstallCommand(int index);
    /**
     * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
     */
    int getPostInstallCommandCount();
    /**
     * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
     */
    java.util.List<? extends com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommandOrBuilder>
        getPostInstallCommandOrBuilderList();
    /**
     * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
     */
    com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommandOrBuilder getPostInstallCommandOrBuilder(
        int index);

    /**
     * <code>.google.testing.platform.proto.api.config.SigningConfiguration signing_configuration = 5;</code>
     * @return Whether the signingConfiguration field is set.
     */
    boolean hasSigningConfiguration();
    /**
     * <code>.google.testing.platform.proto.api.config.SigningConfiguration signing_configuration = 5;</code>
     * @return The signingConfiguration.
     */
    com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration getSigningConfiguration();
    /**
     * <code>.google.testing.platform.proto.api.config.SigningConfiguration signing_configuration = 5;</code>
     */
    com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfigurationOrBuilder getSigningConfigurationOrBuilder();
  }
  /**
   * Protobuf type {@code google.testing.platform.proto.api.config.AndroidInstallationHandling}
   */
  public  static final class AndroidInstallationHandling extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:google.testing.platform.proto.api.config.AndroidInstallationHandling)
      AndroidInstallationHandlingOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use AndroidInstallationHandling.newBuilder() to construct.
    private AndroidInstallationHandling(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // The superclass constructor takes what the Builder carries for itself, such as unknown
      // fields. Builder.buildPartial then fills in every declared field afterwards, including both
      // lists, which stay null until that point.
      super(builder);
    }
    /**
     * Backs DEFAULT_INSTANCE and newInstance. Both lists start as the shared immutable empty list,
     * so a default message never returns null lists. options_ and signingConfiguration_ stay null,
     * and their getters fall back to default instances.
     */
    private AndroidInstallationHandling() {
      additional_ = java.util.Collections.emptyList();
      postInstallCommand_ = java.util.Collections.emptyList();
    }

    /**
     * Hook that the protobuf runtime calls when it needs a fresh empty instance of this type; the
     * marker parameter carries no data.
     */
    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new AndroidInstallationHandling();
    }

    /**
     * Returns the descriptor that the outer static block stored for this message, taken from
     * message index 3 of the file descriptor.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_AndroidInstallationHandling_descriptor;
    }

    /**
     * Reflective calls such as getField and hasField go through this table.
     * ensureFieldAccessorsInitialized binds it to the message and Builder classes on first use and
     * returns the same bound table afterwards.
     */
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_AndroidInstallationHandling_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling.class, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling.Builder.class);
    }

    /**
     * Presence bits for the two singular message fields: 0x1 for options and 0x2 for
     * signing_configuration. Builder.buildPartial0 fills this field, translating from the
     * Builder's different bit layout, and no method of the message changes it later.
     */
    private int bitField0_;
    public static final int OPTIONS_FIELD_NUMBER = 1;
    /**
     * Null when the field is absent. Readers go through getOptions, which substitutes the
     * AndroidInstallOptions default instance.
     */
    private com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions options_;
    /**
     * <code>.google.testing.platform.proto.api.config.AndroidInstallOptions options = 1;</code>
     * @return Whether the options field is set.
     */
    @java.lang.Override
    public boolean hasOptions() {
      // Presence comes from bit 0x1, not from the stored value. So an options field set to an
      // all-default message still reports true and is still written, as a 2-byte entry: the tag
      // plus a zero length.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.google.testing.platform.proto.api.config.AndroidInstallOptions options = 1;</code>
     * @return The options.
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions getOptions() {
      // An absent field reads as the AndroidInstallOptions default instance, so a chain like
      // getOptions().getMethodValue() returns 0 on a fresh message instead of throwing
      // NullPointerException.
      return options_ == null ? com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions.getDefaultInstance() : options_;
    }
    /**
     * <code>.google.testing.platform.proto.api.config.AndroidInstallOptions options = 1;</code>
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptionsOrBuilder getOptionsOrBuilder() {
      // Same fallback as getOptions. Because the message cannot change, the stored message itself
      // serves as the read-only view.
      return options_ == null ? com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions.getDefaultInstance() : options_;
    }

    public static final int ADDITIONAL_FIELD_NUMBER = 2;
    /**
     * Never null once built: the no-arg constructor sets the empty list, and
     * buildPartialRepeatedFields assigns either the Builder's frozen list or a list-builder
     * snapshot. The getters below return this object directly rather than copying it.
     */
    @SuppressWarnings("serial")
    private java.util.List<com.google.testing.platform.proto.api.core.PathProto.Path> additional_;
    /**
     * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
     */
    @java.lang.Override
    public java.util.List<com.google.testing.platform.proto.api.core.PathProto.Path> getAdditionalList() {
      return additional_;
    }
    /**
     * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
     */
    @java.lang.Override
    public java.util.List<? extends com.google.testing.platform.proto.api.core.PathProto.PathOrBuilder>
        getAdditionalOrBuilderList() {
      // Returns the very same list, typed as OrBuilder views, since each Path already serves as
      // its own read-only view.
      return additional_;
    }
    /**
     * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
     */
    @java.lang.Override
    public int getAdditionalCount() {
      return additional_.size();
    }
    /**
     * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.core.PathProto.Path getAdditional(int index) {
      // Delegates to List.get, so an index outside 0 to size minus 1 throws
      // IndexOutOfBoundsException; getAdditional(0) on an empty list is one example.
      return additional_.get(index);
    }
    /**
     * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.core.PathProto.PathOrBuilder getAdditionalOrBuilder(
        int index) {
      return additional_.get(index);
    }

    public static final int UNRELATED_FIELD_NUMBER = 3;
    /**
     * Scalar without a presence bit: false is both the default and the unset state. writeTo
     * therefore omits it, and equals cannot tell an explicit false from a missing one.
     */
    private boolean unrelated_ = false;
    /**
     * <code>bool unrelated = 3;</code>
     * @return The unrelated.
     */
    @java.lang.Override
    public boolean getUnrelated() {
      return unrelated_;
    }

    public static final int POST_INSTALL_COMMAND_FIELD_NUMBER = 4;
    /**
     * Keeps entries in the order they were parsed or added, and writeTo emits them in that same
     * order as repeated field 4 entries.
     */
    @SuppressWarnings("serial")
    private java.util.List<com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand> postInstallCommand_;
    /**
     * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
     */
    @java.lang.Override
    public java.util.List<com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand> getPostInstallCommandList() {
      return postInstallCommand_;
    }
    /**
     * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
     */
    @java.lang.Override
    public java.util.List<? extends com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommandOrBuilder>
        getPostInstallCommandOrBuilderList() {
      return postInstallCommand_;
    }
    /**
     * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
     */
    @java.lang.Override
    public int getPostInstallCommandCount() {
      return postInstallCommand_.size();
    }
    /**
     * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand getPostInstallCommand(int index) {
      return postInstallCommand_.get(index);
    }
    /**
     * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommandOrBuilder getPostInstallCommandOrBuilder(
        int index) {
      return postInstallCommand_.get(index);
    }

    public static final int SIGNING_CONFIGURATION_FIELD_NUMBER = 5;
    /**
     * Null when absent. Presence is bit 0x2 of this message's bitField0_, which corresponds to bit
     * 0x10 in the Builder.
     */
    private com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration signingConfiguration_;
    /**
     * <code>.google.testing.platform.proto.api.config.SigningConfiguration signing_configuration = 5;</code>
     * @return Whether the signingConfiguration field is set.
     */
    @java.lang.Override
    public boolean hasSigningConfiguration() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.google.testing.platform.proto.api.config.SigningConfiguration signing_configuration = 5;</code>
     * @return The signingConfiguration.
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration getSigningConfiguration() {
      // Falls back to the SigningConfiguration default instance, whose string getters return empty
      // strings and whose keystore path reads as the Path default instance.
      return signingConfiguration_ == null ? com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration.getDefaultInstance() : signingConfiguration_;
    }
    /**
     * <code>.google.testing.platform.proto.api.config.SigningConfiguration signing_configuration = 5;</code>
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfigurationOrBuilder getSigningConfigurationOrBuilder() {
      return signingConfiguration_ == null ? com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration.getDefaultInstance() : signingConfiguration_;
    }

    /**
     * Memo of the isInitialized result: -1 until the first call, then 1. Nothing here ever stores
     * 0, so every call returns true and build() never rejects this type.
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
     * Emits fields in number order: options (1) when its bit is set, every Path (2), unrelated (3)
     * only when true, every command (4), and signing_configuration (5) when its bit is set. The
     * unknown fields kept from parsing come last. Any change here must be mirrored in
     * getSerializedSize, which callers use to size the output in advance.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(1, getOptions());
      }
      for (int i = 0; i < additional_.size(); i++) {
        output.writeMessage(2, additional_.get(i));
      }
      if (unrelated_ != false) {
        output.writeBool(3, unrelated_);
      }
      for (int i = 0; i < postInstallCommand_.size(); i++) {
        output.writeMessage(4, postInstallCommand_.get(i));
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(5, getSigningConfiguration());
      }
      // Re-emits fields whose tags the parser did not recognize, so a parse followed by writeTo
      // keeps them byte for byte.
      getUnknownFields().writeTo(output);
    }

    /**
     * Adds up exactly what writeTo emits and caches the total in memoizedSize, which holds -1
     * until first computed. Example: a message with only unrelated set to true costs
     * computeBoolSize(3, true), which is one tag byte (24) plus one value byte, so 2.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getOptions());
      }
      for (int i = 0; i < additional_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, additional_.get(i));
      }
      if (unrelated_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, unrelated_);
      }
      for (int i = 0; i < postInstallCommand_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, postInstallCommand_.get(i));
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getSigningConfiguration());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two messages match when each sub-message has the same presence and contents, both lists hold
     * equal elements in the same order, unrelated matches, and the unknown fields match. An
     * argument of another type falls back to the superclass comparison.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling)) {
        return super.equals(obj);
      }
      com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling other = (com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling) obj;

      // Presence is compared before contents. So an options field set to the default message
      // differs from an unset one, even though both getters return the same default instance.
      if (hasOptions() != other.hasOptions()) return false;
      if (hasOptions()) {
        if (!getOptions()
            .equals(other.getOptions())) return false;
      }
      if (!getAdditionalList()
          .equals(other.getAdditionalList())) return false;
      if (getUnrelated()
          != other.getUnrelated()) return false;
      if (!getPostInstallCommandList()
          .equals(other.getPostInstallCommandList())) return false;
      if (hasSigningConfiguration() != other.hasSigningConfiguration()) return false;
      if (hasSigningConfiguration()) {
        if (!getSigningConfiguration()
            .equals(other.getSigningConfiguration())) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Mixes in the descriptor hash and then, for each present field, its field number (times 37)
     * and its value hash (times 53). The unknown fields come last (times 29). The result is cached
     * in memoizedHashCode, where 0 means not yet computed, so a hash that happens to be 0 is
     * recomputed on every call.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasOptions()) {
        hash = (37 * hash) + OPTIONS_FIELD_NUMBER;
        hash = (53 * hash) + getOptions().hashCode();
      }
      // Empty lists add nothing, so a message with empty lists hashes the same as a default one,
      // just as equals treats the two as equal.
      if (getAdditionalCount() > 0) {
        hash = (37 * hash) + ADDITIONAL_FIELD_NUMBER;
        hash = (53 * hash) + getAdditionalList().hashCode();
      }
      // unrelated is mixed in even when false, because it has no presence; this matches equals,
      // which compares it by value.
      hash = (37 * hash) + UNRELATED_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getUnrelated());
      if (getPostInstallCommandCount() > 0) {
        hash = (37 * hash) + POST_INSTALL_COMMAND_FIELD_NUMBER;
        hash = (53 * hash) + getPostInstallCommandList().hashCode();
      }
      if (hasSigningConfiguration()) {
        hash = (37 * hash) + SIGNING_CONFIGURATION_FIELD_NUMBER;
        hash = (53 * hash) + getSigningConfiguration().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * All byte-array, ByteString and ByteBuffer variants delegate to PARSER. On malformed input it
     * throws InvalidProtocolBufferException, with the partly parsed message attached through
     * setUnfinishedMessage.
     */
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants go through parseWithIOException. When a parse failure was caused by an
     * IOException, that helper unwraps it, so callers receive the underlying I/O exception.
     */
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then parses exactly that many bytes. This lets several
     * messages written one after another with writeDelimitedTo be read back in turn from the same
     * stream.
     */
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from a CodedInputStream the caller already owns. Parsing stops at end of input or at
     * an end-group tag, so any limits set on that stream stay under the caller's control.
     */
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from DEFAULT_INSTANCE.toBuilder(), which for the default instance is just an empty
     * Builder with nothing merged.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default content into a new Builder through mergeFrom. Its lists
     * are adopted as they are and copied only when the new Builder first edits them.
     */
    public static Builder newBuilder(com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance skips mergeFrom because it holds nothing to copy. Any other message is
     * merged into a fresh Builder, so edits to that Builder never reach this message.
     */
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a Builder attached to a parent Builder, so changes made through it are reported
     * upward via onChanged. This is used when this message is edited in place inside another
     * Builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code google.testing.platform.proto.api.config.AndroidInstallationHandling}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:google.testing.platform.proto.api.config.AndroidInstallationHandling)
        com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandlingOrBuilder {
      /**
       * Same descriptor as the message's getDescriptor, exposed on the Builder class for static
       * access.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_AndroidInstallationHandling_descriptor;
      }

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_AndroidInstallationHandling_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling.class, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling.Builder.class);
      }

      // Construct using com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling.newBuilder()
      private Builder() {
        // Nested field builders are created eagerly only when the library flag checked in
        // maybeForceBuilderInitialization is on; otherwise they appear lazily.
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library-wide alwaysUseFieldBuilders flag is set, creates all four nested field
       * builders at once, so every field starts in builder mode. Otherwise each one is created on
       * first need by its getXFieldBuilder method.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getOptionsFieldBuilder();
          getAdditionalFieldBuilder();
          getPostInstallCommandFieldBuilder();
          getSigningConfigurationFieldBuilder();
        }
      }
      /**
       * Returns the Builder to the default state so it can be reused. It zeroes all bits, drops
       * the singular values and disposes their nested builders so they stop reporting to this one.
       * Lists revert to the shared empty list, except that a list already held by a list builder
       * is emptied in place, because that builder stays in charge.
       */
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        options_ = null;
        if (optionsBuilder_ != null) {
          optionsBuilder_.dispose();
          optionsBuilder_ = null;
        }
        if (additionalBuilder_ == null) {
          additional_ = java.util.Collections.emptyList();
        } else {
          // While a list builder exists, additional_ must stay null, because every read and write
          // goes through additionalBuilder_.
          additional_ = null;
          additionalBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        unrelated_ = false;
        if (postInstallCommandBuilder_ == null) {
          postInstallCommand_ = java.util.Collections.emptyList();
        } else {
          postInstallCommand_ = null;
          postInstallCommandBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        signingConfiguration_ = null;
        if (signingConfigurationBuilder_ != null) {
          signingConfigurationBuilder_.dispose();
          signingConfigurationBuilder_ = null;
        }
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_AndroidInstallationHandling_descriptor;
      }

      @java.lang.Override
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling getDefaultInstanceForType() {
        return com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling.getDefaultInstance();
      }

      /**
       * Runs buildPartial and then an isInitialized check. Since the message's isInitialized
       * always returns true, this never throws newUninitializedMessageException for this type.
       */
      @java.lang.Override
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling build() {
        com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the message from this Builder, gives it both lists and copies the singular fields
       * when any bit is set. It then calls onBuilt, which marks the Builder clean so its next edit
       * notifies a parent Builder again.
       */
      @java.lang.Override
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling buildPartial() {
        com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling result = new com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling(this);
        // Runs before the bit check because the new message's lists are null until assigned here.
        // bitField0_ can also be 0 while the lists hold entries adopted through mergeFrom.
        buildPartialRepeatedFields(result);
        // With no bits set, only the lists carry data, so buildPartial0 is skipped and the message
        // keeps null sub-messages and a false unrelated.
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * In plain mode, freezes the list and shares it with the result. The unmodifiable wrapper
       * blocks edits through the message, and clearing bit 0x2 makes the Builder copy before its
       * next edit. Example: addAdditional(p), buildPartial, then addAdditional(q) leaves the built
       * message with [p] and the Builder with [p, q].
       */
      private void buildPartialRepeatedFields(com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling result) {
        if (additionalBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)) {
            additional_ = java.util.Collections.unmodifiableList(additional_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.additional_ = additional_;
        } else {
          // In builder mode, the list builder produces its own immutable snapshot of the current
          // elements.
          result.additional_ = additionalBuilder_.build();
        }
        if (postInstallCommandBuilder_ == null) {
          if (((bitField0_ & 0x00000008) != 0)) {
            postInstallCommand_ = java.util.Collections.unmodifiableList(postInstallCommand_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.postInstallCommand_ = postInstallCommand_;
        } else {
          result.postInstallCommand_ = postInstallCommandBuilder_.build();
        }
      }

      /**
       * Translates Builder bits to message bits. Builder 0x1 for options stays 0x1, Builder 0x10
       * for signing_configuration becomes 0x2, and Builder 0x4 for unrelated only gates copying
       * the value. Example: Builder bits 0x15 give message bits 0x3 with unrelated copied; the
       * list bits 0x2 and 0x8 play no part here.
       */
      private void buildPartial0(com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          // If a nested builder exists, it is built into a snapshot now; otherwise the stored
          // message is shared, which works because messages are not modified after building.
          result.options_ = optionsBuilder_ == null
              ? options_
              : optionsBuilder_.build();
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.unrelated_ = unrelated_;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.signingConfiguration_ = signingConfigurationBuilder_ == null
              ? signingConfiguration_
              : signingConfigurationBuilder_.build();
          to_bitField0_ |= 0x00000002;
        }
        // ORed in rather than assigned, so any bits already present on result survive.
        result.bitField0_ |= to_bitField0_;
      }

      /**
       * These overrides only narrow the superclass return type to this Builder so calls can be
       * chained. The superclass does the work, driven by the field descriptors.
       */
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
      /**
       * Uses the typed field-by-field merge when other is exactly this message type. Any other
       * Message is merged by the superclass through descriptor reflection, matching fields by
       * descriptor.
       */
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling) {
          return mergeFrom((com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges other into this Builder. Present sub-messages merge field by field, lists append
       * other's entries after the existing ones, unrelated is taken only when true, and unknown
       * fields are merged. Merging the default instance returns at once, since it holds nothing.
       */
      public Builder mergeFrom(com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling other) {
        if (other == com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling.getDefaultInstance()) return this;
        if (other.hasOptions()) {
          mergeOptions(other.getOptions());
        }
        // Plain mode: an empty own list adopts other's immutable list and clears bit 0x2, so
        // nothing is copied until a later edit. A non-empty own list is made mutable and appended
        // to. Example: own [a] and other [b, c] give [a, b, c].
        if (additionalBuilder_ == null) {
          if (!other.additional_.isEmpty()) {
            if (additional_.isEmpty()) {
              additional_ = other.additional_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureAdditionalIsMutable();
              additional_.addAll(other.additional_);
            }
            onChanged();
          }
        } else {
          // Builder mode: an empty list builder is disposed and replaced by other's list, and a
          // new builder is created only under alwaysUseFieldBuilders. A non-empty list builder
          // appends other's entries through addAllMessages.
          if (!other.additional_.isEmpty()) {
            if (additionalBuilder_.isEmpty()) {
              additionalBuilder_.dispose();
              additionalBuilder_ = null;
              additional_ = other.additional_;
              bitField0_ = (bitField0_ & ~0x00000002);
              additionalBuilder_ =
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getAdditionalFieldBuilder() : null;
            } else {
              additionalBuilder_.addAllMessages(other.additional_);
            }
          }
        }
        // A false in other looks the same as unset, so it never overwrites a true already held
        // here.
        if (other.getUnrelated() != false) {
          setUnrelated(other.getUnrelated());
        }
        // Same adopt-or-append rules as for additional, with bit 0x8 for list ownership: own [x]
        // and other [y] give [x, y].
        if (postInstallCommandBuilder_ == null) {
          if (!other.postInstallCommand_.isEmpty()) {
            if (postInstallCommand_.isEmpty()) {
              postInstallCommand_ = other.postInstallCommand_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensurePostInstallCommandIsMutable();
              postInstallCommand_.addAll(other.postInstallCommand_);
            }
            onChanged();
          }
        } else {
          if (!other.postInstallCommand_.isEmpty()) {
            if (postInstallCommandBuilder_.isEmpty()) {
              postInstallCommandBuilder_.dispose();
              postInstallCommandBuilder_ = null;
              postInstallCommand_ = other.postInstallCommand_;
              bitField0_ = (bitField0_ & ~0x00000008);
              postInstallCommandBuilder_ =
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getPostInstallCommandFieldBuilder() : null;
            } else {
              postInstallCommandBuilder_.addAllMessages(other.postInstallCommand_);
            }
          }
        }
        // Goes through mergeSigningConfiguration, so a present value merges into an existing one
        // rather than replacing it.
        if (other.hasSigningConfiguration()) {
          mergeSigningConfiguration(other.getSigningConfiguration());
        }
        // Unknown fields from other are merged into those held here, and onChanged then notifies a
        // parent Builder once for the whole merge.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      /**
       * Returns true unconditionally, so build() never rejects this Builder.
       */
      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads one tag at a time until end of input (tag 0) or an end-group tag, switching on the
       * full tag value. A tag is the field number shifted left by 3 plus the wire type. Singular
       * sub-messages that appear more than once are merged, list entries are appended in input
       * order, and all other tags are kept as unknown fields.
       */
      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is rejected before anything is read, instead of failing partway through
        // a nested message.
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
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Reading into the options field
              // builder merges a repeated occurrence into the value already there. The presence
              // bit is set even when the nested bytes are empty.
              case 10: {
                input.readMessage(
                    getOptionsFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). Each occurrence parses one Path
              // and appends it, through the list builder when one exists, or else into a list made
              // mutable first.
              case 18: {
                com.google.testing.platform.proto.api.core.PathProto.Path m =
                    input.readMessage(
                        com.google.testing.platform.proto.api.core.PathProto.Path.parser(),
                        extensionRegistry);
                if (additionalBuilder_ == null) {
                  ensureAdditionalIsMutable();
                  additional_.add(m);
                } else {
                  additionalBuilder_.addMessage(m);
                }
                break;
              } // case 18
              // Tag 24 is field 3 as a varint (3 << 3 | 0). A later occurrence overwrites an
              // earlier one, and bit 0x4 makes buildPartial0 copy the value.
              case 24: {
                unrelated_ = input.readBool();
                bitField0_ |= 0x00000004;
                break;
              } // case 24
              // Tag 34 is field 4 with wire type 2 (4 << 3 | 2). Each occurrence parses one
              // AndroidDeviceCommand and appends it in input order.
              case 34: {
                com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand m =
                    input.readMessage(
                        com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.parser(),
                        extensionRegistry);
                if (postInstallCommandBuilder_ == null) {
                  ensurePostInstallCommandIsMutable();
                  postInstallCommand_.add(m);
                } else {
                  postInstallCommandBuilder_.addMessage(m);
                }
                break;
              } // case 34
              // Tag 42 is field 5 with wire type 2 (5 << 3 | 2). Like options, it merges repeated
              // occurrences, and it sets the Builder's bit 0x10.
              case 42: {
                input.readMessage(
                    getSigningConfigurationFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000010;
                break;
              } // case 42
              // Every other tag goes to parseUnknownField, including a known field number sent
              // with an unexpected wire type, such as tag 8 for field 1 as a varint.
              // parseUnknownField stores the field and returns false only when the tag closes a
              // group.
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // If the parse error wraps an IOException, that underlying exception is rethrown
          // instead.
          throw e.unwrapIOException();
        } finally {
          // Runs even when parsing fails, so a parent Builder is told about the entries already
          // merged before the failure.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Builder bits: 0x1 options set, 0x2 additional_ is a private mutable ArrayList, 0x4
       * unrelated set, 0x8 postInstallCommand_ is a private mutable ArrayList, 0x10
       * signing_configuration set. The two list bits record ownership, not presence. Only 0x1 and
       * 0x10 carry into the message, as 0x1 and 0x2.
       */
      private int bitField0_;

      private com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions options_;
      /**
       * At most one of options_ and optionsBuilder_ holds the value. Once the field builder is
       * created, options_ is nulled and all access goes through the builder.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions.Builder, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptionsOrBuilder> optionsBuilder_;
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidInstallOptions options = 1;</code>
       * @return Whether the options field is set.
       */
      public boolean hasOptions() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidInstallOptions options = 1;</code>
       * @return The options.
       */
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions getOptions() {
        // Reads from whichever holder is live, falling back to the default instance when nothing
        // is stored.
        if (optionsBuilder_ == null) {
          return options_ == null ? com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions.getDefaultInstance() : options_;
        } else {
          return optionsBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidInstallOptions options = 1;</code>
       */
      public Builder setOptions(com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions value) {
        // Replaces the current value rather than merging it, and sets bit 0x1. In plain mode, a
        // null value throws NullPointerException before anything changes.
        if (optionsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          options_ = value;
        } else {
          optionsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidInstallOptions options = 1;</code>
       */
      public Builder setOptions(
          com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions.Builder builderForValue) {
        // Builds builderForValue immediately, so later edits to that builder do not reach this
        // one.
        if (optionsBuilder_ == null) {
          options_ = builderForValue.build();
        } else {
          optionsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidInstallOptions options = 1;</code>
       */
      public Builder mergeOptions(com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions value) {
        // Merges field by field only when a non-default value is already held; otherwise value is
        // simply stored, which saves creating a nested builder. Example: on an empty Builder,
        // mergeOptions(x) stores x itself. With y already set, x is merged into y by mergeFrom's
        // rules and the result is kept in a nested builder.
        if (optionsBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0) &&
            options_ != null &&
            options_ != com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions.getDefaultInstance()) {
            // getOptionsBuilder switches this field to builder mode and sets bit 0x1 before the
            // merge.
            getOptionsBuilder().mergeFrom(value);
          } else {
            options_ = value;
          }
        } else {
          optionsBuilder_.mergeFrom(value);
        }
        if (options_ != null) {
          bitField0_ |= 0x00000001;
          onChanged();
        }
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidInstallOptions options = 1;</code>
       */
      public Builder clearOptions() {
        // Clears the bit and the stored value, and disposes any nested builder. Disposing detaches
        // it, so its later edits no longer mark this Builder as changed.
        bitField0_ = (bitField0_ & ~0x00000001);
        options_ = null;
        if (optionsBuilder_ != null) {
          optionsBuilder_.dispose();
          optionsBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidInstallOptions options = 1;</code>
       */
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions.Builder getOptionsBuilder() {
        // Sets the presence bit first, so merely asking for the nested builder makes options
        // present in the next build, even if nothing is edited.
        bitField0_ |= 0x00000001;
        onChanged();
        return getOptionsFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidInstallOptions options = 1;</code>
       */
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptionsOrBuilder getOptionsOrBuilder() {
        // Prefers the live field builder's view; otherwise returns the stored message or the
        // default instance.
        if (optionsBuilder_ != null) {
          return optionsBuilder_.getMessageOrBuilder();
        } else {
          return options_ == null ?
              com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions.getDefaultInstance() : options_;
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidInstallOptions options = 1;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions.Builder, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptionsOrBuilder>
          getOptionsFieldBuilder() {
        // Switches options to builder mode on first use. The new SingleFieldBuilderV3 is seeded
        // with the current value (or the default instance), and isClean is passed so change
        // reporting starts in the right state. options_ is then nulled because the builder now
        // owns the value.
        if (optionsBuilder_ == null) {
          optionsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions.Builder, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptionsOrBuilder>(
                  getOptions(),
                  getParentForChildren(),
                  isClean());
          options_ = null;
        }
        return optionsBuilder_;
      }

      /**
       * Starts as the shared immutable empty list. Bit 0x2 records whether it has since been
       * replaced by a private ArrayList that may be edited in place.
       */
      private java.util.List<com.google.testing.platform.proto.api.core.PathProto.Path> additional_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard: with bit 0x2 clear, the list may be shared with a built message or
       * adopted from another one. It is therefore copied into a new ArrayList before the first
       * edit.
       */
      private void ensureAdditionalIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
          additional_ = new java.util.ArrayList<com.google.testing.platform.proto.api.core.PathProto.Path>(additional_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Once created, this builder takes over from additional_ until clear or a merge swaps it
       * out, and every list method below goes through it.
       */
      private com.google.protobuf.RepeatedFieldBuilderV3<
          com.google.testing.platform.proto.api.core.PathProto.Path, com.google.testing.platform.proto.api.core.PathProto.Path.Builder, com.google.testing.platform.proto.api.core.PathProto.PathOrBuilder> additionalBuilder_;

      /**
       * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
       */
      public java.util.List<com.google.testing.platform.proto.api.core.PathProto.Path> getAdditionalList() {
        // Plain mode hands out an unmodifiable view, so callers cannot bypass the copy-on-write
        // guard. The view stops tracking the Builder once a later edit copies the list.
        if (additionalBuilder_ == null) {
          return java.util.Collections.unmodifiableList(additional_);
        } else {
          return additionalBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
       */
      public int getAdditionalCount() {
        if (additionalBuilder_ == null) {
          return additional_.size();
        } else {
          return additionalBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
       */
      public com.google.testing.platform.proto.api.core.PathProto.Path getAdditional(int index) {
        if (additionalBuilder_ == null) {
          return additional_.get(index);
        } else {
          return additionalBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
       */
      public Builder setAdditional(
          int index, com.google.testing.platform.proto.api.core.PathProto.Path value) {
        // Replaces the entry at index. Null is rejected in plain mode, and an index outside 0 to
        // size minus 1 throws IndexOutOfBoundsException from the list.
        if (additionalBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAdditionalIsMutable();
          additional_.set(index, value);
          onChanged();
        } else {
          additionalBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
       */
      public Builder setAdditional(
          int index, com.google.testing.platform.proto.api.core.PathProto.Path.Builder builderForValue) {
        if (additionalBuilder_ == null) {
          ensureAdditionalIsMutable();
          additional_.set(index, builderForValue.build());
          onChanged();
        } else {
          additionalBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
       */
      public Builder addAdditional(com.google.testing.platform.proto.api.core.PathProto.Path value) {
        // Appends value at the end, copying a shared list first; onChanged tells any parent
        // Builder about the edit.
        if (additionalBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAdditionalIsMutable();
          additional_.add(value);
          onChanged();
        } else {
          additionalBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
       */
      public Builder addAdditional(
          int index, com.google.testing.platform.proto.api.core.PathProto.Path value) {
        // Inserts before index and shifts later entries along; index may equal the count, which
        // appends. Example: on [a, b], addAdditional(1, c) gives [a, c, b].
        if (additionalBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAdditionalIsMutable();
          additional_.add(index, value);
          onChanged();
        } else {
          additionalBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
       */
      public Builder addAdditional(
          com.google.testing.platform.proto.api.core.PathProto.Path.Builder builderForValue) {
        // Stores a snapshot built from builderForValue at this moment, not the builder itself.
        if (additionalBuilder_ == null) {
          ensureAdditionalIsMutable();
          additional_.add(builderForValue.build());
          onChanged();
        } else {
          additionalBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
       */
      public Builder addAdditional(
          int index, com.google.testing.platform.proto.api.core.PathProto.Path.Builder builderForValue) {
        if (additionalBuilder_ == null) {
          ensureAdditionalIsMutable();
          additional_.add(index, builderForValue.build());
          onChanged();
        } else {
          additionalBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
       */
      public Builder addAllAdditional(
          java.lang.Iterable<? extends com.google.testing.platform.proto.api.core.PathProto.Path> values) {
        // Appends every element of values in iteration order, after making the list mutable; the
        // library helper checks each element for null.
        if (additionalBuilder_ == null) {
          ensureAdditionalIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, additional_);
          onChanged();
        } else {
          additionalBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
       */
      public Builder clearAdditional() {
        // Plain mode swaps in the shared empty list and clears bit 0x2 instead of clearing in
        // place, because the old list may still be shared with a built message.
        if (additionalBuilder_ == null) {
          additional_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          additionalBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
       */
      public Builder removeAdditional(int index) {
        // Removes the entry at index and shifts later ones down: on [a, b, c], removeAdditional(1)
        // leaves [a, c].
        if (additionalBuilder_ == null) {
          ensureAdditionalIsMutable();
          additional_.remove(index);
          onChanged();
        } else {
          additionalBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
       */
      public com.google.testing.platform.proto.api.core.PathProto.Path.Builder getAdditionalBuilder(
          int index) {
        // Switches the list to builder mode and returns a live builder for one entry, so edits to
        // it appear in the next build.
        return getAdditionalFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
       */
      public com.google.testing.platform.proto.api.core.PathProto.PathOrBuilder getAdditionalOrBuilder(
          int index) {
        if (additionalBuilder_ == null) {
          return additional_.get(index);  } else {
          return additionalBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
       */
      public java.util.List<? extends com.google.testing.platform.proto.api.core.PathProto.PathOrBuilder>
           getAdditionalOrBuilderList() {
        if (additionalBuilder_ != null) {
          return additionalBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(additional_);
        }
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
       */
      public com.google.testing.platform.proto.api.core.PathProto.Path.Builder addAdditionalBuilder() {
        // Appends a default Path and returns its live builder. The new entry exists at once, even
        // if the returned builder is never edited.
        return getAdditionalFieldBuilder().addBuilder(
            com.google.testing.platform.proto.api.core.PathProto.Path.getDefaultInstance());
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
       */
      public com.google.testing.platform.proto.api.core.PathProto.Path.Builder addAdditionalBuilder(
          int index) {
        return getAdditionalFieldBuilder().addBuilder(
            index, com.google.testing.platform.proto.api.core.PathProto.Path.getDefaultInstance());
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.core.Path additional = 2;</code>
       */
      public java.util.List<com.google.testing.platform.proto.api.core.PathProto.Path.Builder>
           getAdditionalBuilderList() {
        // Returns live builders for all entries, switching the list to builder mode first.
        return getAdditionalFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
          com.google.testing.platform.proto.api.core.PathProto.Path, com.google.testing.platform.proto.api.core.PathProto.Path.Builder, com.google.testing.platform.proto.api.core.PathProto.PathOrBuilder>
          getAdditionalFieldBuilder() {
        // Moves the current list into a RepeatedFieldBuilderV3. Bit 0x2 tells it whether the list
        // is privately owned, so it copies a shared list before editing. additional_ is then
        // nulled so only the builder holds entries.
        if (additionalBuilder_ == null) {
          additionalBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              com.google.testing.platform.proto.api.core.PathProto.Path, com.google.testing.platform.proto.api.core.PathProto.Path.Builder, com.google.testing.platform.proto.api.core.PathProto.PathOrBuilder>(
                  additional_,
                  ((bitField0_ & 0x00000002) != 0),
                  getParentForChildren(),
                  isClean());
          additional_ = null;
        }
        return additionalBuilder_;
      }

      private boolean unrelated_ ;
      /**
       * <code>bool unrelated = 3;</code>
       * @return The unrelated.
       */
      @java.lang.Override
      public boolean getUnrelated() {
        return unrelated_;
      }
      /**
       * <code>bool unrelated = 3;</code>
       * @param value The unrelated to set.
       * @return This builder for chaining.
       */
      public Builder setUnrelated(boolean value) {

        // Sets bit 0x4 even for false, so buildPartial0 copies the value; on the wire, false is
        // still omitted.
        unrelated_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>bool unrelated = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearUnrelated() {
        // Clears bit 0x4 and restores false, so buildPartial0 skips the field.
        bitField0_ = (bitField0_ & ~0x00000004);
        unrelated_ = false;
        onChanged();
        return this;
      }

      /**
       * Same ownership scheme as additional_, with bit 0x8 marking a private mutable list.
       */
      private java.util.List<com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand> postInstallCommand_ =
        java.util.Collections.emptyList();
      /**
       * Copies a possibly shared list into a new ArrayList before the first edit and sets bit 0x8,
       * so later edits in this Builder go straight to the copy.
       */
      private void ensurePostInstallCommandIsMutable() {
        if (!((bitField0_ & 0x00000008) != 0)) {
          postInstallCommand_ = new java.util.ArrayList<com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand>(postInstallCommand_);
          bitField0_ |= 0x00000008;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilderV3<
          com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.Builder, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommandOrBuilder> postInstallCommandBuilder_;

      /**
       * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
       */
      public java.util.List<com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand> getPostInstallCommandList() {
        // Returns an unmodifiable view in plain mode, or the list builder's current message list.
        if (postInstallCommandBuilder_ == null) {
          return java.util.Collections.unmodifiableList(postInstallCommand_);
        } else {
          return postInstallCommandBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
       */
      public int getPostInstallCommandCount() {
        if (postInstallCommandBuilder_ == null) {
          return postInstallCommand_.size();
        } else {
          return postInstallCommandBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
       */
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand getPostInstallCommand(int index) {
        if (postInstallCommandBuilder_ == null) {
          return postInstallCommand_.get(index);
        } else {
          return postInstallCommandBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
       */
      public Builder setPostInstallCommand(
          int index, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand value) {
        // Replaces the entry at index. Null is rejected in plain mode, and an index outside the
        // list throws from the list.
        if (postInstallCommandBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePostInstallCommandIsMutable();
          postInstallCommand_.set(index, value);
          onChanged();
        } else {
          postInstallCommandBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
       */
      public Builder setPostInstallCommand(
          int index, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.Builder builderForValue) {
        if (postInstallCommandBuilder_ == null) {
          ensurePostInstallCommandIsMutable();
          postInstallCommand_.set(index, builderForValue.build());
          onChanged();
        } else {
          postInstallCommandBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
       */
      public Builder addPostInstallCommand(com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand value) {
        // Appends value after copying a shared list; onChanged then marks any parent Builder as
        // changed.
        if (postInstallCommandBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePostInstallCommandIsMutable();
          postInstallCommand_.add(value);
          onChanged();
        } else {
          postInstallCommandBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
       */
      public Builder addPostInstallCommand(
          int index, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand value) {
        // Inserts before index: on [a, b, c], addPostInstallCommand(0, d) gives [d, a, b, c].
        if (postInstallCommandBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePostInstallCommandIsMutable();
          postInstallCommand_.add(index, value);
          onChanged();
        } else {
          postInstallCommandBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
       */
      public Builder addPostInstallCommand(
          com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.Builder builderForValue) {
        // Appends a snapshot built from builderForValue at this moment.
        if (postInstallCommandBuilder_ == null) {
          ensurePostInstallCommandIsMutable();
          postInstallCommand_.add(builderForValue.build());
          onChanged();
        } else {
          postInstallCommandBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
       */
      public Builder addPostInstallCommand(
          int index, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.Builder builderForValue) {
        if (postInstallCommandBuilder_ == null) {
          ensurePostInstallCommandIsMutable();
          postInstallCommand_.add(index, builderForValue.build());
          onChanged();
        } else {
          postInstallCommandBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
       */
      public Builder addAllPostInstallCommand(
          java.lang.Iterable<? extends com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand> values) {
        // Appends all of values in iteration order after making the list mutable; the library
        // helper checks each element for null.
        if (postInstallCommandBuilder_ == null) {
          ensurePostInstallCommandIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, postInstallCommand_);
          onChanged();
        } else {
          postInstallCommandBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
       */
      public Builder clearPostInstallCommand() {
        // Swaps in the shared empty list instead of clearing in place, because the old list may be
        // shared with a built message.
        if (postInstallCommandBuilder_ == null) {
          postInstallCommand_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          postInstallCommandBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
       */
      public Builder removePostInstallCommand(int index) {
        // Removes the entry at index: on [a, b, c], removePostInstallCommand(0) leaves [b, c].
        if (postInstallCommandBuilder_ == null) {
          ensurePostInstallCommandIsMutable();
          postInstallCommand_.remove(index);
          onChanged();
        } else {
          postInstallCommandBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
       */
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.Builder getPostInstallCommandBuilder(
          int index) {
        // Moves the list into builder mode and returns a live builder for one entry.
        return getPostInstallCommandFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
       */
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommandOrBuilder getPostInstallCommandOrBuilder(
          int index) {
        if (postInstallCommandBuilder_ == null) {
          return postInstallCommand_.get(index);  } else {
          return postInstallCommandBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
       */
      public java.util.List<? extends com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommandOrBuilder>
           getPostInstallCommandOrBuilderList() {
        if (postInstallCommandBuilder_ != null) {
          return postInstallCommandBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(postInstallCommand_);
        }
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
       */
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.Builder addPostInstallCommandBuilder() {
        // Appends a default AndroidDeviceCommand and returns its live builder; the entry is
        // present in the next build even if left untouched.
        return getPostInstallCommandFieldBuilder().addBuilder(
            com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.getDefaultInstance());
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
       */
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.Builder addPostInstallCommandBuilder(
          int index) {
        return getPostInstallCommandFieldBuilder().addBuilder(
            index, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.getDefaultInstance());
      }
      /**
       * <code>repeated .google.testing.platform.proto.api.config.AndroidDeviceCommand post_install_command = 4;</code>
       */
      public java.util.List<com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.Builder>
           getPostInstallCommandBuilderList() {
        return getPostInstallCommandFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
          com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.Builder, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommandOrBuilder>
          getPostInstallCommandFieldBuilder() {
        // Moves postInstallCommand_ into a RepeatedFieldBuilderV3, passing bit 0x8 as the
        // ownership flag, and nulls the plain list.
        if (postInstallCommandBuilder_ == null) {
          postInstallCommandBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.Builder, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommandOrBuilder>(
                  postInstallCommand_,
                  ((bitField0_ & 0x00000008) != 0),
                  getParentForChildren(),
                  isClean());
          postInstallCommand_ = null;
        }
        return postInstallCommandBuilder_;
      }

      /**
       * As with options, only one of signingConfiguration_ and signingConfigurationBuilder_ holds
       * the value at a time.
       */
      private com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration signingConfiguration_;
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration, com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration.Builder, com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfigurationOrBuilder> signingConfigurationBuilder_;
      /**
       * <code>.google.testing.platform.proto.api.config.SigningConfiguration signing_configuration = 5;</code>
       * @return Whether the signingConfiguration field is set.
       */
      public boolean hasSigningConfiguration() {
        // Presence is Builder bit 0x10, which buildPartial0 turns into message bit 0x2.
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>.google.testing.platform.proto.api.config.SigningConfiguration signing_configuration = 5;</code>
       * @return The signingConfiguration.
       */
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration getSigningConfiguration() {
        if (signingConfigurationBuilder_ == null) {
          return signingConfiguration_ == null ? com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration.getDefaultInstance() : signingConfiguration_;
        } else {
          return signingConfigurationBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.SigningConfiguration signing_configuration = 5;</code>
       */
      public Builder setSigningConfiguration(com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration value) {
        // Replaces the current value and sets bit 0x10. In plain mode, null throws before any
        // change is made.
        if (signingConfigurationBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          signingConfiguration_ = value;
        } else {
          signingConfigurationBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.SigningConfiguration signing_configuration = 5;</code>
       */
      public Builder setSigningConfiguration(
          com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration.Builder builderForValue) {
        // Builds builderForValue immediately, so its later edits do not show up here.
        if (signingConfigurationBuilder_ == null) {
          signingConfiguration_ = builderForValue.build();
        } else {
          signingConfigurationBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.SigningConfiguration signing_configuration = 5;</code>
       */
      public Builder mergeSigningConfiguration(com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration value) {
        // Merges into a held non-default value through the nested builder; otherwise stores value
        // as is. Example: with key_alias "a" held, merging a value that has only key_password set
        // keeps "a" and adds the password.
        if (signingConfigurationBuilder_ == null) {
          if (((bitField0_ & 0x00000010) != 0) &&
            signingConfiguration_ != null &&
            signingConfiguration_ != com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration.getDefaultInstance()) {
            getSigningConfigurationBuilder().mergeFrom(value);
          } else {
            signingConfiguration_ = value;
          }
        } else {
          signingConfigurationBuilder_.mergeFrom(value);
        }
        if (signingConfiguration_ != null) {
          bitField0_ |= 0x00000010;
          onChanged();
        }
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.SigningConfiguration signing_configuration = 5;</code>
       */
      public Builder clearSigningConfiguration() {
        // Clears bit 0x10 and the value, and disposes any nested builder so it stops reporting to
        // this one.
        bitField0_ = (bitField0_ & ~0x00000010);
        signingConfiguration_ = null;
        if (signingConfigurationBuilder_ != null) {
          signingConfigurationBuilder_.dispose();
          signingConfigurationBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.SigningConfiguration signing_configuration = 5;</code>
       */
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration.Builder getSigningConfigurationBuilder() {
        // Sets bit 0x10 before returning, so requesting the nested builder alone makes the field
        // present in the next build.
        bitField0_ |= 0x00000010;
        onChanged();
        return getSigningConfigurationFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.testing.platform.proto.api.config.SigningConfiguration signing_configuration = 5;</code>
       */
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfigurationOrBuilder getSigningConfigurationOrBuilder() {
        if (signingConfigurationBuilder_ != null) {
          return signingConfigurationBuilder_.getMessageOrBuilder();
        } else {
          return signingConfiguration_ == null ?
              com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration.getDefaultInstance() : signingConfiguration_;
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.SigningConfiguration signing_configuration = 5;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration, com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration.Builder, com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfigurationOrBuilder>
          getSigningConfigurationFieldBuilder() {
        // Creates the nested builder on first use, seeded with the current value or the default
        // instance, then nulls signingConfiguration_.
        if (signingConfigurationBuilder_ == null) {
          signingConfigurationBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration, com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration.Builder, com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfigurationOrBuilder>(
                  getSigningConfiguration(),
                  getParentForChildren(),
                  isClean());
          signingConfiguration_ = null;
        }
        return signingConfigurationBuilder_;
      }
      /**
       * Final overrides that only narrow the return type. They replace or merge the unknown-field
       * set that writeTo later re-emits.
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


      // @@protoc_insertion_point(builder_scope:google.testing.platform.proto.api.config.AndroidInstallationHandling)
    }

    // @@protoc_insertion_point(class_scope:google.testing.platform.proto.api.config.AndroidInstallationHandling)
    private static final com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling DEFAULT_INSTANCE;
    static {
      // Built once during class initialization through the no-arg constructor. getDefaultInstance
      // and newBuilder both start from this single object, and mergeFrom recognizes it by identity
      // to skip work.
      DEFAULT_INSTANCE = new com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling();
    }

    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses into a fresh Builder and returns buildPartial without an initialization check. Every
     * failure is rethrown as InvalidProtocolBufferException carrying what was parsed so far,
     * attached through setUnfinishedMessage.
     */
    private static final com.google.protobuf.Parser<AndroidInstallationHandling>
        PARSER = new com.google.protobuf.AbstractParser<AndroidInstallationHandling>() {
      @java.lang.Override
      public AndroidInstallationHandling parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          // UninitializedMessageException is converted as well, so callers only have to handle
          // InvalidProtocolBufferException.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // Other I/O failures are wrapped the same way; the stream helpers above unwrap them
          // again.
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    /**
     * The single stateless parser, also returned by getParserForType; other builders use it to
     * read nested occurrences of this type.
     */
    public static com.google.protobuf.Parser<AndroidInstallationHandling> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<AndroidInstallationHandling> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read contract shared by the AndroidInstallOptions message and its Builder. The method field is
   * offered both as a raw number and as an enum constant.
   */
  public interface AndroidInstallOptionsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:google.testing.platform.proto.api.config.AndroidInstallOptions)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>.google.testing.platform.proto.api.config.AndroidInstallMethod method = 1;</code>
     * @return The enum numeric value on the wire for method.
     */
    int getMethodValue();
    /**
     * <code>.google.testing.platform.proto.api.config.AndroidInstallMethod method = 1;</code>
     * @return The method.
     */
    com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallMethod getMethod();

    /**
     * <code>bool system = 2;</code>
     * @return The system.
     */
    boolean getSystem();

    /**
     * <code>repeated string custom_args = 3;</code>
     * @return A list containing the customArgs.
     */
    java.util.List<java.lang.String>
        getCustomArgsList();
    /**
     * <code>repeated string custom_args = 3;</code>
     * @return The count of customArgs.
     */
    int getCustomArgsCount();
    /**
     * <code>repeated string custom_args = 3;</code>
     * @param index The index of the element to return.
     * @return The customArgs at the given index.
     */
    java.lang.String getCustomArgs(int index);
    /**
     * <code>repeated string custom_args = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the customArgs at the given index.
     */
    com.google.protobuf.ByteString
        getCustomArgsBytes(int index);

    /**
     * <code>bool replace_existing = 4;</code>
     * @return The replaceExisting.
     */
    boolean getReplaceExisting();

    /**
     * <code>bool allow_test_packages = 5;</code>
     * @return The allowTestPackages.
     */
    boolean getAllowTestPackages();

    /**
     * <code>string installer_package_name = 6;</code>
     * @return The installerPackageName.
     */
    java.lang.String getInstallerPackageName();
    /**
     * <code>string installer_package_name = 6;</code>
     * @return The bytes for installerPackageName.
     */
    com.google.protobuf.ByteString
        getInstallerPackageNameBytes();

    /**
     * <code>bool install_to_flash = 7;</code>
     * @return The installToFlash.
     */
    boolean getInstallToFlash();

    /**
     * <code>bool allow_version_code_downgrade = 8;</code>
     * @return The allowVersionCodeDowngrade.
     */
    boolean getAllowVersionCodeDowngrade();

    /**
     * <code>string partial = 9;</code>
     * @return The partial.
     */
    java.lang.String getPartial();
    /**
     * <code>string partial = 9;</code>
     * @return The bytes for partial.
     */
    com.google.protobuf.ByteString
        getPartialBytes();

    /**
     * <code>bool grant_runtime_permissions = 10;</code>
     * @return The grantRuntimePermissions.
     */
    boolean getGrantRuntimePermissions();

    /**
     * <code>string user = 11;</code>
     * @return The user.
     */
    java.lang.String getUser();
    /**
     * <code>string user = 11;</code>
     * @return The bytes for user.
     */
    com.google.protobuf.ByteString
        getUserBytes();

    /**
     * <code>bool force_queryable = 12;</code>
     * @return The forceQueryable.
     */
    boolean getForceQueryable();

    /**
     * <code>bool instant = 13;</code>
     * @return The instant.
     */
    boolean getInstant();
  }
  /**
   * Protobuf type {@code google.testing.platform.proto.api.config.AndroidInstallOptions}
   */
  public  static final class AndroidInstallOptions extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:google.testing.platform.proto.api.config.AndroidInstallOptions)
      AndroidInstallOptionsOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use AndroidInstallOptions.newBuilder() to construct.
    private AndroidInstallOptions(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Only Builder-carried state passes through the superclass. buildPartial0 then copies the
      // fields whose Builder bits are set, and the rest keep their initializer defaults.
      super(builder);
    }
    /**
     * Sets the default instance's values: method 0, which forNumber maps to
     * ANDROID_INSTALL_METHOD_UNSPECIFIED, no custom args and empty strings. The booleans keep
     * their false initializers.
     */
    private AndroidInstallOptions() {
      method_ = 0;
      customArgs_ =
          com.google.protobuf.LazyStringArrayList.emptyList();
      installerPackageName_ = "";
      partial_ = "";
      user_ = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new AndroidInstallOptions();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_AndroidInstallOptions_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_AndroidInstallOptions_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions.class, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions.Builder.class);
    }

    public static final int METHOD_FIELD_NUMBER = 1;
    /**
     * Raw wire number rather than the enum, so a number with no constant, for example 7, survives
     * a parse and rewrite unchanged.
     */
    private int method_ = 0;
    /**
     * <code>.google.testing.platform.proto.api.config.AndroidInstallMethod method = 1;</code>
     * @return The enum numeric value on the wire for method.
     */
    @java.lang.Override public int getMethodValue() {
      return method_;
    }
    /**
     * <code>.google.testing.platform.proto.api.config.AndroidInstallMethod method = 1;</code>
     * @return The method.
     */
    @java.lang.Override public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallMethod getMethod() {
      // Converts through forNumber and turns null into UNRECOGNIZED, so the result is never null.
      // method_ 2 gives BUNDLETOOL, while method_ 7 gives UNRECOGNIZED even though getMethodValue
      // still returns 7.
      com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallMethod result = com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallMethod.forNumber(method_);
      return result == null ? com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallMethod.UNRECOGNIZED : result;
    }

    public static final int SYSTEM_FIELD_NUMBER = 2;
    /**
     * Scalar without presence: false is both the default and the unset state, and only true is
     * written.
     */
    private boolean system_ = false;
    /**
     * <code>bool system = 2;</code>
     * @return The system.
     */
    @java.lang.Override
    public boolean getSystem() {
      return system_;
    }

    public static final int CUSTOM_ARGS_FIELD_NUMBER = 3;
    /**
     * Immutable in every built message: either the shared empty list or a Builder list frozen with
     * makeImmutable. LazyStringArrayList keeps each entry as a String or a UTF-8 ByteString and
     * converts on access.
     */
    @SuppressWarnings("serial")
    private com.google.protobuf.LazyStringArrayList customArgs_ =
        com.google.protobuf.LazyStringArrayList.emptyList();
    /**
     * <code>repeated string custom_args = 3;</code>
     * @return A list containing the customArgs.
     */
    public com.google.protobuf.ProtocolStringList
        getCustomArgsList() {
      // Hands out the stored list directly, which works because that list is immutable.
      return customArgs_;
    }
    /**
     * <code>repeated string custom_args = 3;</code>
     * @return The count of customArgs.
     */
    public int getCustomArgsCount() {
      return customArgs_.size();
    }
    /**
     * <code>repeated string custom_args = 3;</code>
     * @param index The index of the element to return.
     * @return The customArgs at the given index.
     */
    public java.lang.String getCustomArgs(int index) {
      // Decodes the entry to a String if it is held as bytes; an index outside the list throws.
      return customArgs_.get(index);
    }
    /**
     * <code>repeated string custom_args = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the customArgs at the given index.
     */
    public com.google.protobuf.ByteString
        getCustomArgsBytes(int index) {
      // Returns the entry as UTF-8 bytes, encoding it from a String when needed; for example, "-r"
      // yields its 2 bytes.
      return customArgs_.getByteString(index);
    }

    public static final int REPLACE_EXISTING_FIELD_NUMBER = 4;
    /**
     * Scalar without presence; like the other booleans here, it is written only when true.
     */
    private boolean replaceExisting_ = false;
    /**
     * <code>bool replace_existing = 4;</code>
     * @return The replaceExisting.
     */
    @java.lang.Override
    public boolean getReplaceExisting() {
      return replaceExisting_;
    }

    public static final int ALLOW_TEST_PACKAGES_FIELD_NUMBER = 5;
    private boolean allowTestPackages_ = false;
    /**
     * <code>bool allow_test_packages = 5;</code>
     * @return The allowTestPackages.
     */
    @java.lang.Override
    public boolean getAllowTestPackages() {
      return allowTestPackages_;
    }

    public static final int INSTALLER_PACKAGE_NAME_FIELD_NUMBER = 6;
    /**
     * Holds a String or a ByteString and converts lazily in either direction. It is volatile, so a
     * conversion cached by one thread is visible to others. Both forms carry the same text, so a
     * race only repeats the conversion.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object installerPackageName_ = "";
    /**
     * <code>string installer_package_name = 6;</code>
     * @return The installerPackageName.
     */
    @java.lang.Override
    public java.lang.String getInstallerPackageName() {
      // Parsed values arrive as ByteString. The first call decodes the UTF-8 bytes and caches the
      // String, so later calls return it directly. Parsing and setInstallerPackageNameBytes both
      // require valid UTF-8, so the decode keeps the text intact.
      java.lang.Object ref = installerPackageName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        installerPackageName_ = s;
        return s;
      }
    }
    /**
     * <code>string installer_package_name = 6;</code>
     * @return The bytes for installerPackageName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInstallerPackageNameBytes() {
      // Encodes a cached String to UTF-8 once and keeps the ByteString, so repeated byte reads do
      // not encode again.
      java.lang.Object ref = installerPackageName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        installerPackageName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int INSTALL_TO_FLASH_FIELD_NUMBER = 7;
    private boolean installToFlash_ = false;
    /**
     * <code>bool install_to_flash = 7;</code>
     * @return The installToFlash.
     */
    @java.lang.Override
    public boolean getInstallToFlash() {
      return installToFlash_;
    }

    public static final int ALLOW_VERSION_CODE_DOWNGRADE_FIELD_NUMBER = 8;
    private boolean allowVersionCodeDowngrade_ = false;
    /**
     * <code>bool allow_version_code_downgrade = 8;</code>
     * @return The allowVersionCodeDowngrade.
     */
    @java.lang.Override
    public boolean getAllowVersionCodeDowngrade() {
      return allowVersionCodeDowngrade_;
    }

    public static final int PARTIAL_FIELD_NUMBER = 9;
    /**
     * Same String-or-ByteString caching scheme as installerPackageName_, for field 9.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object partial_ = "";
    /**
     * <code>string partial = 9;</code>
     * @return The partial.
     */
    @java.lang.Override
    public java.lang.String getPartial() {
      // Decodes held bytes once and caches the resulting String in partial_.
      java.lang.Object ref = partial_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        partial_ = s;
        return s;
      }
    }
    /**
     * <code>string partial = 9;</code>
     * @return The bytes for partial.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPartialBytes() {
      java.lang.Object ref = partial_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        partial_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int GRANT_RUNTIME_PERMISSIONS_FIELD_NUMBER = 10;
    private boolean grantRuntimePermissions_ = false;
    /**
     * <code>bool grant_runtime_permissions = 10;</code>
     * @return The grantRuntimePermissions.
     */
    @java.lang.Override
    public boolean getGrantRuntimePermissions() {
      return grantRuntimePermissions_;
    }

    public static final int USER_FIELD_NUMBER = 11;
    /**
     * Same lazy String-or-ByteString caching, for field 11.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object user_ = "";
    /**
     * <code>string user = 11;</code>
     * @return The user.
     */
    @java.lang.Override
    public java.lang.String getUser() {
      // Decodes and caches on the first call, like the other string getters.
      java.lang.Object ref = user_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        user_ = s;
        return s;
      }
    }
    /**
     * <code>string user = 11;</code>
     * @return The bytes for user.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserBytes() {
      java.lang.Object ref = user_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        user_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int FORCE_QUERYABLE_FIELD_NUMBER = 12;
    private boolean forceQueryable_ = false;
    /**
     * <code>bool force_queryable = 12;</code>
     * @return The forceQueryable.
     */
    @java.lang.Override
    public boolean getForceQueryable() {
      return forceQueryable_;
    }

    public static final int INSTANT_FIELD_NUMBER = 13;
    private boolean instant_ = false;
    /**
     * <code>bool instant = 13;</code>
     * @return The instant.
     */
    @java.lang.Override
    public boolean getInstant() {
      return instant_;
    }

    /**
     * -1 until the first call, then 1. Nothing stores 0, so isInitialized always returns true for
     * this type.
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
     * Writes each singular field only when it differs from its default (method not 0, booleans
     * true, strings non-empty), in field-number order. Every custom arg is written, empty strings
     * included, and the unknown fields come last.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Only number 0 is skipped, so an unknown value such as 7 held in method_ is still written.
      if (method_ != com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallMethod.ANDROID_INSTALL_METHOD_UNSPECIFIED.getNumber()) {
        output.writeEnum(1, method_);
      }
      if (system_ != false) {
        output.writeBool(2, system_);
      }
      for (int i = 0; i < customArgs_.size(); i++) {
        // getRaw passes the stored String or ByteString through without forcing a conversion, and
        // writeString accepts either form.
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, customArgs_.getRaw(i));
      }
      if (replaceExisting_ != false) {
        output.writeBool(4, replaceExisting_);
      }
      if (allowTestPackages_ != false) {
        output.writeBool(5, allowTestPackages_);
      }
      // isStringEmpty checks either stored form without decoding, so an empty ByteString is
      // skipped just like an empty String.
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(installerPackageName_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 6, installerPackageName_);
      }
      if (installToFlash_ != false) {
        output.writeBool(7, installToFlash_);
      }
      if (allowVersionCodeDowngrade_ != false) {
        output.writeBool(8, allowVersionCodeDowngrade_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(partial_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 9, partial_);
      }
      if (grantRuntimePermissions_ != false) {
        output.writeBool(10, grantRuntimePermissions_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(user_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 11, user_);
      }
      if (forceQueryable_ != false) {
        output.writeBool(12, forceQueryable_);
      }
      if (instant_ != false) {
        output.writeBool(13, instant_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Mirrors writeTo field for field and caches the total in memoizedSize, which is -1 until
     * first computed. Example: method BUNDLETOOL alone costs one tag byte plus one value byte, 2
     * in all.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (method_ != com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallMethod.ANDROID_INSTALL_METHOD_UNSPECIFIED.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, method_);
      }
      if (system_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, system_);
      }
      {
        // Each custom arg costs its length prefix plus its bytes, plus one tag byte, since tag 26
        // fits in a single varint byte. Example: args "-r" and "-t" give data of 3 + 3 = 6 bytes
        // plus 2 tag bytes, 8 in all.
        int dataSize = 0;
        for (int i = 0; i < customArgs_.size(); i++) {
          dataSize += computeStringSizeNoTag(customArgs_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getCustomArgsList().size();
      }
      if (replaceExisting_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, replaceExisting_);
      }
      if (allowTestPackages_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, allowTestPackages_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(installerPackageName_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, installerPackageName_);
      }
      if (installToFlash_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, installToFlash_);
      }
      if (allowVersionCodeDowngrade_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, allowVersionCodeDowngrade_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(partial_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, partial_);
      }
      if (grantRuntimePermissions_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(10, grantRuntimePermissions_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(user_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(11, user_);
      }
      if (forceQueryable_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(12, forceQueryable_);
      }
      if (instant_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(13, instant_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares method by raw number, so two messages holding the same unknown number match.
     * Strings compare as decoded text, whichever form each side holds.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions)) {
        return super.equals(obj);
      }
      com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions other = (com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions) obj;

      if (method_ != other.method_) return false;
      if (getSystem()
          != other.getSystem()) return false;
      if (!getCustomArgsList()
          .equals(other.getCustomArgsList())) return false;
      if (getReplaceExisting()
          != other.getReplaceExisting()) return false;
      if (getAllowTestPackages()
          != other.getAllowTestPackages()) return false;
      if (!getInstallerPackageName()
          .equals(other.getInstallerPackageName())) return false;
      if (getInstallToFlash()
          != other.getInstallToFlash()) return false;
      if (getAllowVersionCodeDowngrade()
          != other.getAllowVersionCodeDowngrade()) return false;
      if (!getPartial()
          .equals(other.getPartial())) return false;
      if (getGrantRuntimePermissions()
          != other.getGrantRuntimePermissions()) return false;
      if (!getUser()
          .equals(other.getUser())) return false;
      if (getForceQueryable()
          != other.getForceQueryable()) return false;
      if (getInstant()
          != other.getInstant()) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Mixes in every scalar field, defaults included, because none has presence; only custom args
     * are skipped when empty. The result is cached in memoizedHashCode, where 0 means not yet
     * computed.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + METHOD_FIELD_NUMBER;
      // Uses the raw number, matching equals, so unknown numbers also hash consistently.
      hash = (53 * hash) + method_;
      hash = (37 * hash) + SYSTEM_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getSystem());
      if (getCustomArgsCount() > 0) {
        hash = (37 * hash) + CUSTOM_ARGS_FIELD_NUMBER;
        hash = (53 * hash) + getCustomArgsList().hashCode();
      }
      hash = (37 * hash) + REPLACE_EXISTING_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getReplaceExisting());
      hash = (37 * hash) + ALLOW_TEST_PACKAGES_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getAllowTestPackages());
      hash = (37 * hash) + INSTALLER_PACKAGE_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getInstallerPackageName().hashCode();
      hash = (37 * hash) + INSTALL_TO_FLASH_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getInstallToFlash());
      hash = (37 * hash) + ALLOW_VERSION_CODE_DOWNGRADE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getAllowVersionCodeDowngrade());
      hash = (37 * hash) + PARTIAL_FIELD_NUMBER;
      hash = (53 * hash) + getPartial().hashCode();
      hash = (37 * hash) + GRANT_RUNTIME_PERMISSIONS_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getGrantRuntimePermissions());
      hash = (37 * hash) + USER_FIELD_NUMBER;
      hash = (53 * hash) + getUser().hashCode();
      hash = (37 * hash) + FORCE_QUERYABLE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getForceQueryable());
      hash = (37 * hash) + INSTANT_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getInstant());
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parse variant delegates to PARSER or to the stream helpers, in the same way as for the
     * other message types here.
     */
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Begins from the default instance, which yields a plain empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // Copies this message into a fresh Builder, unless it is the default instance, which has
      // nothing to copy.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code google.testing.platform.proto.api.config.AndroidInstallOptions}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:google.testing.platform.proto.api.config.AndroidInstallOptions)
        com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptionsOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_AndroidInstallOptions_descriptor;
      }

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_AndroidInstallOptions_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions.class, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions.Builder.class);
      }

      // Construct using com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions.newBuilder()
      private Builder() {

      }

      /**
       * Attaches the Builder to a parent so onChanged reports edits upward. This type has no
       * nested field builders, so nothing further is set up.
       */
      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      /**
       * Resets every field and bit in place; with no nested builders, there is nothing to dispose.
       */
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        method_ = 0;
        system_ = false;
        customArgs_ =
            com.google.protobuf.LazyStringArrayList.emptyList();
        replaceExisting_ = false;
        allowTestPackages_ = false;
        installerPackageName_ = "";
        installToFlash_ = false;
        allowVersionCodeDowngrade_ = false;
        partial_ = "";
        grantRuntimePermissions_ = false;
        user_ = "";
        forceQueryable_ = false;
        instant_ = false;
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_AndroidInstallOptions_descriptor;
      }

      @java.lang.Override
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions getDefaultInstanceForType() {
        return com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions.getDefaultInstance();
      }

      /**
       * Runs buildPartial plus the isInitialized check, which always passes for this type.
       */
      @java.lang.Override
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions build() {
        com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Everything sits behind the bit check here. A fresh message already has its initializer
       * defaults, including an empty custom-args list, so an untouched Builder builds a message
       * equal to the default instance.
       */
      @java.lang.Override
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions buildPartial() {
        com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions result = new com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Copies only the fields whose Builder bit is set; the others keep the message's defaults,
       * which match the Builder's. Bits run from 0x1 to 0x1000 for fields 1 to 13, and the message
       * itself has no bit field.
       */
      private void buildPartial0(com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.method_ = method_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.system_ = system_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          // Freezing before sharing lets the Builder and the message hold one list;
          // ensureCustomArgsIsMutable copies it before the Builder's next edit.
          customArgs_.makeImmutable();
          result.customArgs_ = customArgs_;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.replaceExisting_ = replaceExisting_;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.allowTestPackages_ = allowTestPackages_;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.installerPackageName_ = installerPackageName_;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.installToFlash_ = installToFlash_;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.allowVersionCodeDowngrade_ = allowVersionCodeDowngrade_;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.partial_ = partial_;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.grantRuntimePermissions_ = grantRuntimePermissions_;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.user_ = user_;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.forceQueryable_ = forceQueryable_;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          result.instant_ = instant_;
        }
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
        if (other instanceof com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions) {
          return mergeFrom((com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Values in other overwrite this Builder's only when non-default: other method 1 replaces a
       * held 3, but other method 0 leaves the 3. Custom args are appended, and strings are copied
       * in their raw stored form without decoding.
       */
      public Builder mergeFrom(com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions other) {
        if (other == com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions.getDefaultInstance()) return this;
        if (other.method_ != 0) {
          setMethodValue(other.getMethodValue());
        }
        if (other.getSystem() != false) {
          setSystem(other.getSystem());
        }
        // An empty own list adopts other's frozen list and sets bit 0x4 so buildPartial0 hands it
        // over. A non-empty own list is copied if needed and appended to.
        if (!other.customArgs_.isEmpty()) {
          if (customArgs_.isEmpty()) {
            customArgs_ = other.customArgs_;
            bitField0_ |= 0x00000004;
          } else {
            ensureCustomArgsIsMutable();
            customArgs_.addAll(other.customArgs_);
          }
          onChanged();
        }
        if (other.getReplaceExisting() != false) {
          setReplaceExisting(other.getReplaceExisting());
        }
        if (other.getAllowTestPackages() != false) {
          setAllowTestPackages(other.getAllowTestPackages());
        }
        // The emptiness test decodes other's value, but the raw stored object is what gets copied,
        // so a ByteString stays a ByteString here.
        if (!other.getInstallerPackageName().isEmpty()) {
          installerPackageName_ = other.installerPackageName_;
          bitField0_ |= 0x00000020;
          onChanged();
        }
        if (other.getInstallToFlash() != false) {
          setInstallToFlash(other.getInstallToFlash());
        }
        if (other.getAllowVersionCodeDowngrade() != false) {
          setAllowVersionCodeDowngrade(other.getAllowVersionCodeDowngrade());
        }
        if (!other.getPartial().isEmpty()) {
          partial_ = other.partial_;
          bitField0_ |= 0x00000100;
          onChanged();
        }
        if (other.getGrantRuntimePermissions() != false) {
          setGrantRuntimePermissions(other.getGrantRuntimePermissions());
        }
        if (!other.getUser().isEmpty()) {
          user_ = other.user_;
          bitField0_ |= 0x00000400;
          onChanged();
        }
        if (other.getForceQueryable() != false) {
          setForceQueryable(other.getForceQueryable());
        }
        if (other.getInstant() != false) {
          setInstant(other.getInstant());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Same read loop as the other messages. Varint fields use wire type 0 and strings use wire
       * type 2, so each tag is the field number times 8 plus that type. For example, field 13 as a
       * varint is 104, and field 11 as a string is 90.
       */
      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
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
              case 8: {
                // readEnum returns the raw number without checking it against the enum, so an
                // unknown number is kept in method_ rather than moved to unknown fields.
                method_ = input.readEnum();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              case 16: {
                system_ = input.readBool();
                bitField0_ |= 0x00000002;
                break;
              } // case 16
              case 26: {
                // readStringRequireUtf8 throws on invalid UTF-8 instead of storing the bytes; each
                // occurrence of tag 26 appends one arg.
                java.lang.String s = input.readStringRequireUtf8();
                ensureCustomArgsIsMutable();
                customArgs_.add(s);
                break;
              } // case 26
              case 32: {
                replaceExisting_ = input.readBool();
                bitField0_ |= 0x00000008;
                break;
              } // case 32
              case 40: {
                allowTestPackages_ = input.readBool();
                bitField0_ |= 0x00000010;
                break;
              } // case 40
              case 50: {
                // A later occurrence overwrites an earlier one, and bit 0x20 makes buildPartial0
                // copy the value.
                installerPackageName_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000020;
                break;
              } // case 50
              case 56: {
                installToFlash_ = input.readBool();
                bitField0_ |= 0x00000040;
                break;
              } // case 56
              case 64: {
                allowVersionCodeDowngrade_ = input.readBool();
                bitField0_ |= 0x00000080;
                break;
              } // case 64
              case 74: {
                partial_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000100;
                break;
              } // case 74
              case 80: {
                grantRuntimePermissions_ = input.readBool();
                bitField0_ |= 0x00000200;
                break;
              } // case 80
              case 90: {
                user_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000400;
                break;
              } // case 90
              case 96: {
                forceQueryable_ = input.readBool();
                bitField0_ |= 0x00000800;
                break;
              } // case 96
              case 104: {
                instant_ = input.readBool();
                bitField0_ |= 0x00001000;
                break;
              } // case 104
              default: {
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
          onChanged();
        } // finally
        return this;
      }
      /**
       * Set bits for fields 1 to 13, at 0x1 to 0x1000 in field order; for example, 0x100 is
       * partial (field 9). Bit 0x4 for custom args is set by any list edit or adoption and marks
       * the list for handover.
       */
      private int bitField0_;

      private int method_ = 0;
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidInstallMethod method = 1;</code>
       * @return The enum numeric value on the wire for method.
       */
      @java.lang.Override public int getMethodValue() {
        return method_;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidInstallMethod method = 1;</code>
       * @param value The enum numeric value on the wire for method to set.
       * @return This builder for chaining.
       */
      public Builder setMethodValue(int value) {
        // Stores any int unchecked. After setMethodValue(7), that number is written as is, and
        // getMethod reports UNRECOGNIZED.
        method_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidInstallMethod method = 1;</code>
       * @return The method.
       */
      @java.lang.Override
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallMethod getMethod() {
        // Same mapping as the message's getMethod, applied to the Builder's current number.
        com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallMethod result = com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallMethod.forNumber(method_);
        return result == null ? com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallMethod.UNRECOGNIZED : result;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidInstallMethod method = 1;</code>
       * @param value The method to set.
       * @return This builder for chaining.
       */
      public Builder setMethod(com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallMethod value) {
        // Stores value.getNumber(). Passing UNRECOGNIZED makes getNumber throw
        // IllegalArgumentException, because that sentinel has no wire number.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        method_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.AndroidInstallMethod method = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMethod() {
        // Restores number 0 and clears bit 0x1, so buildPartial0 leaves the message's default in
        // place.
        bitField0_ = (bitField0_ & ~0x00000001);
        method_ = 0;
        onChanged();
        return this;
      }

      private boolean system_ ;
      /**
       * <code>bool system = 2;</code>
       * @return The system.
       */
      @java.lang.Override
      public boolean getSystem() {
        return system_;
      }
      /**
       * <code>bool system = 2;</code>
       * @param value The system to set.
       * @return This builder for chaining.
       */
      public Builder setSystem(boolean value) {

        // Sets bit 0x2 even for false; the bit only controls copying in buildPartial0, and false
        // is still omitted on the wire.
        system_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>bool system = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSystem() {
        bitField0_ = (bitField0_ & ~0x00000002);
        system_ = false;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list. isModifiable tells whether it has become a
       * private copy that may be edited in place.
       */
      private com.google.protobuf.LazyStringArrayList customArgs_ =
          com.google.protobuf.LazyStringArrayList.emptyList();
      /**
       * Copies the list when it is frozen or shared (isModifiable false), and sets bit 0x4 in
       * every case so buildPartial0 hands the list over.
       */
      private void ensureCustomArgsIsMutable() {
        if (!customArgs_.isModifiable()) {
          customArgs_ = new com.google.protobuf.LazyStringArrayList(customArgs_);
        }
        bitField0_ |= 0x00000004;
      }
      /**
       * <code>repeated string custom_args = 3;</code>
       * @return A list containing the customArgs.
       */
      public com.google.protobuf.ProtocolStringList
          getCustomArgsList() {
        // Freezes the list before returning it, so callers cannot change the Builder through it,
        // and the next edit copies first. Example: a list taken from getCustomArgsList stays
        // without "x" after addCustomArgs("x").
        customArgs_.makeImmutable();
        return customArgs_;
      }
      /**
       * <code>repeated string custom_args = 3;</code>
       * @return The count of customArgs.
       */
      public int getCustomArgsCount() {
        return customArgs_.size();
      }
      /**
       * <code>repeated string custom_args = 3;</code>
       * @param index The index of the element to return.
       * @return The customArgs at the given index.
       */
      public java.lang.String getCustomArgs(int index) {
        return customArgs_.get(index);
      }
      /**
       * <code>repeated string custom_args = 3;</code>
       * @param index The index of the value to return.
       * @return The bytes of the customArgs at the given index.
       */
      public com.google.protobuf.ByteString
          getCustomArgsBytes(int index) {
        return customArgs_.getByteString(index);
      }
      /**
       * <code>repeated string custom_args = 3;</code>
       * @param index The index to set the value at.
       * @param value The customArgs to set.
       * @return This builder for chaining.
       */
      public Builder setCustomArgs(
          int index, java.lang.String value) {
        // Replaces the entry at index. Null throws, and so does an index outside the list.
        if (value == null) { throw new NullPointerException(); }
        ensureCustomArgsIsMutable();
        customArgs_.set(index, value);
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>repeated string custom_args = 3;</code>
       * @param value The customArgs to add.
       * @return This builder for chaining.
       */
      public Builder addCustomArgs(
          java.lang.String value) {
        // Appends value after ensuring a private copy; null throws NullPointerException.
        if (value == null) { throw new NullPointerException(); }
        ensureCustomArgsIsMutable();
        customArgs_.add(value);
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>repeated string custom_args = 3;</code>
       * @param values The customArgs to add.
       * @return This builder for chaining.
       */
      public Builder addAllCustomArgs(
          java.lang.Iterable<java.lang.String> values) {
        // Appends values in iteration order after ensuring a private copy; the library helper
        // checks each element for null.
        ensureCustomArgsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, customArgs_);
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>repeated string custom_args = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearCustomArgs() {
        // Swaps in the shared empty list and clears bit 0x4, so a built message keeps its own list
        // and the next build hands nothing over.
        customArgs_ =
          com.google.protobuf.LazyStringArrayList.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);;
        onChanged();
        return this;
      }
      /**
       * <code>repeated string custom_args = 3;</code>
       * @param value The bytes of the customArgs to add.
       * @return This builder for chaining.
       */
      public Builder addCustomArgsBytes(
          com.google.protobuf.ByteString value) {
        // Checks that the bytes are valid UTF-8 before storing them, matching what parsing
        // requires. The ByteString is kept as is and decoded only when read as a String.
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        ensureCustomArgsIsMutable();
        customArgs_.add(value);
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }

      private boolean replaceExisting_ ;
      /**
       * <code>bool replace_existing = 4;</code>
       * @return The replaceExisting.
       */
      @java.lang.Override
      public boolean getReplaceExisting() {
        return replaceExisting_;
      }
      /**
       * <code>bool replace_existing = 4;</code>
       * @param value The replaceExisting to set.
       * @return This builder for chaining.
       */
      public Builder setReplaceExisting(boolean value) {

        // Sets bit 0x8 even for false so buildPartial0 copies it; false is still omitted on the
        // wire.
        replaceExisting_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>bool replace_existing = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearReplaceExisting() {
        bitField0_ = (bitField0_ & ~0x00000008);
        replaceExisting_ = false;
        onChanged();
        return this;
      }

      private boolean allowTestPackages_ ;
      /**
       * <code>bool allow_test_packages = 5;</code>
       * @return The allowTestPackages.
       */
      @java.lang.Override
      public boolean getAllowTestPackages() {
        return allowTestPackages_;
      }
      /**
       * <code>bool allow_test_packages = 5;</code>
       * @param value The allowTestPackages to set.
       * @return This builder for chaining.
       */
      public Builder setAllowTestPackages(boolean value) {

        // Sets bit 0x10 regardless of value, so the Builder's choice is carried into the built
        // message.
        allowTestPackages_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <code>bool allow_test_packages = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAllowTestPackages() {
        bitField0_ = (bitField0_ & ~0x00000010);
        allowTestPackages_ = false;
        onChanged();
        return this;
      }

      /**
       * Builder copy of the String-or-ByteString holder; unlike the message field, it is not
       * volatile.
       */
      private java.lang.Object installerPackageName_ = "";
      /**
       * <code>string installer_package_name = 6;</code>
       * @return The installerPackageName.
       */
      public java.lang.String getInstallerPackageName() {
        // Decodes held bytes once and caches the String, like the message getter.
        java.lang.Object ref = installerPackageName_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          installerPackageName_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string installer_package_name = 6;</code>
       * @return The bytes for installerPackageName.
       */
      public com.google.protobuf.ByteString
          getInstallerPackageNameBytes() {
        // Encodes a held String to UTF-8 once and caches the ByteString.
        java.lang.Object ref = installerPackageName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          installerPackageName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string installer_package_name = 6;</code>
       * @param value The installerPackageName to set.
       * @return This builder for chaining.
       */
      public Builder setInstallerPackageName(
          java.lang.String value) {
        // Setting the empty string still sets bit 0x20, so buildPartial0 copies it; on the wire,
        // the empty string is then omitted like an unset one.
        if (value == null) { throw new NullPointerException(); }
        installerPackageName_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * <code>string installer_package_name = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearInstallerPackageName() {
        // Restores the default instance's value, the empty string, and clears bit 0x20.
        installerPackageName_ = getDefaultInstance().getInstallerPackageName();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }
      /**
       * <code>string installer_package_name = 6;</code>
       * @param value The bytes for installerPackageName to set.
       * @return This builder for chaining.
       */
      public Builder setInstallerPackageNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Rejects bytes that are not valid UTF-8 before storing them under bit 0x20.
        checkByteStringIsUtf8(value);
        installerPackageName_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }

      private boolean installToFlash_ ;
      /**
       * <code>bool install_to_flash = 7;</code>
       * @return The installToFlash.
       */
      @java.lang.Override
      public boolean getInstallToFlash() {
        return installToFlash_;
      }
      /**
       * <code>bool install_to_flash = 7;</code>
       * @param value The installToFlash to set.
       * @return This builder for chaining.
       */
      public Builder setInstallToFlash(boolean value) {

        // Sets bit 0x40 regardless of value, so buildPartial0 carries it over.
        installToFlash_ = value;
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }
      /**
       * <code>bool install_to_flash = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearInstallToFlash() {
        bitField0_ = (bitField0_ & ~0x00000040);
        installToFlash_ = false;
        onChanged();
        return this;
      }

      private boolean allowVersionCodeDowngrade_ ;
      /**
       * <code>bool allow_version_code_downgrade = 8;</code>
       * @return The allowVersionCodeDowngrade.
       */
      @java.lang.Override
      public boolean getAllowVersionCodeDowngrade() {
        return allowVersionCodeDowngrade_;
      }
      /**
       * <code>bool allow_version_code_downgrade = 8;</code>
       * @param value The allowVersionCodeDowngrade to set.
       * @return This builder for chaining.
       */
      public Builder setAllowVersionCodeDowngrade(boolean value) {

        // Sets bit 0x80 regardless of value, so buildPartial0 carries it over.
        allowVersionCodeDowngrade_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }
      /**
       * <code>bool allow_version_code_downgrade = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearAllowVersionCodeDowngrade() {
        bitField0_ = (bitField0_ & ~0x00000080);
        allowVersionCodeDowngrade_ = false;
        onChanged();
        return this;
      }

      /**
       * Same String-or-ByteString holder, for field 9.
       */
      private java.lang.Object partial_ = "";
      /**
       * <code>string partial = 9;</code>
       * @return The partial.
       */
      public java.lang.String getPartial() {
        java.lang.Object ref = partial_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          partial_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string partial = 9;</code>
       * @return The bytes for partial.
       */
      public com.google.protobuf.ByteString
          getPartialBytes() {
        java.lang.Object ref = partial_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          partial_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string partial = 9;</code>
       * @param value The partial to set.
       * @return This builder for chaining.
       */
      public Builder setPartial(
          java.lang.String value) {
        // Stores the String and sets bit 0x100; null throws NullPointerException.
        if (value == null) { throw new NullPointerException(); }
        partial_ = value;
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
      }
      /**
       * <code>string partial = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearPartial() {
        // Restores the empty string from the default instance and clears bit 0x100.
        partial_ = getDefaultInstance().getPartial();
        bitField0_ = (bitField0_ & ~0x00000100);
        onChanged();
        return this;
      }
      /**
       * <code>string partial = 9;</code>
       * @param value The bytes for partial to set.
       * @return This builder for chaining.
       */
      public Builder setPartialBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Validates UTF-8, then stores the bytes and sets bit 0x100.
        checkByteStringIsUtf8(value);
        partial_ = value;
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
      }

      private boolean grantRuntimePermissions_ ;
      /**
       * <code>bool grant_runtime_permissions = 10;</code>
       * @return The grantRuntimePermissions.
       */
      @java.lang.Override
      public boolean getGrantRuntimePermissions() {
        return grantRuntimePermissions_;
      }
      /**
       * <code>bool grant_runtime_permissions = 10;</code>
       * @param value The grantRuntimePermissions to set.
       * @return This builder for chaining.
       */
      public Builder setGrantRuntimePermissions(boolean value) {

        // Sets bit 0x200 regardless of value, so buildPartial0 carries it over.
        grantRuntimePermissions_ = value;
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
      }
      /**
       * <code>bool grant_runtime_permissions = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearGrantRuntimePermissions() {
        bitField0_ = (bitField0_ & ~0x00000200);
        grantRuntimePermissions_ = false;
        onChanged();
        return this;
      }

      /**
       * Same holder scheme, for field 11.
       */
      private java.lang.Object user_ = "";
      /**
       * <code>string user = 11;</code>
       * @return The user.
       */
      public java.lang.String getUser() {
        java.lang.Object ref = user_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          user_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string user = 11;</code>
       * @return The bytes for user.
       */
      public com.google.protobuf.ByteString
          getUserBytes() {
        java.lang.Object ref = user_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          user_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string user = 11;</code>
       * @param value The user to set.
       * @return This builder for chaining.
       */
      public Builder setUser(
          java.lang.String value) {
        // Stores the String and sets bit 0x400; null throws.
        if (value == null) { throw new NullPointerException(); }
        user_ = value;
        bitField0_ |= 0x00000400;
        onChanged();
        return this;
      }
      /**
       * <code>string user = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearUser() {
        // Restores the empty string and clears bit 0x400.
        user_ = getDefaultInstance().getUser();
        bitField0_ = (bitField0_ & ~0x00000400);
        onChanged();
        return this;
      }
      /**
       * <code>string user = 11;</code>
       * @param value The bytes for user to set.
       * @return This builder for chaining.
       */
      public Builder setUserBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Validates UTF-8 before storing the bytes under bit 0x400.
        checkByteStringIsUtf8(value);
        user_ = value;
        bitField0_ |= 0x00000400;
        onChanged();
        return this;
      }

      private boolean forceQueryable_ ;
      /**
       * <code>bool force_queryable = 12;</code>
       * @return The forceQueryable.
       */
      @java.lang.Override
      public boolean getForceQueryable() {
        return forceQueryable_;
      }
      /**
       * <code>bool force_queryable = 12;</code>
       * @param value The forceQueryable to set.
       * @return This builder for chaining.
       */
      public Builder setForceQueryable(boolean value) {

        // Sets bit 0x800 regardless of value, so buildPartial0 carries it over.
        forceQueryable_ = value;
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
      }
      /**
       * <code>bool force_queryable = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearForceQueryable() {
        bitField0_ = (bitField0_ & ~0x00000800);
        forceQueryable_ = false;
        onChanged();
        return this;
      }

      private boolean instant_ ;
      /**
       * <code>bool instant = 13;</code>
       * @return The instant.
       */
      @java.lang.Override
      public boolean getInstant() {
        return instant_;
      }
      /**
       * <code>bool instant = 13;</code>
       * @param value The instant to set.
       * @return This builder for chaining.
       */
      public Builder setInstant(boolean value) {

        // Sets bit 0x1000, the highest bit this Builder uses, regardless of value.
        instant_ = value;
        bitField0_ |= 0x00001000;
        onChanged();
        return this;
      }
      /**
       * <code>bool instant = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearInstant() {
        bitField0_ = (bitField0_ & ~0x00001000);
        instant_ = false;
        onChanged();
        return this;
      }
      /**
       * Final overrides that only narrow the return type for the unknown-field set kept for round
       * trips.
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


      // @@protoc_insertion_point(builder_scope:google.testing.platform.proto.api.config.AndroidInstallOptions)
    }

    // @@protoc_insertion_point(class_scope:google.testing.platform.proto.api.config.AndroidInstallOptions)
    private static final com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions DEFAULT_INSTANCE;
    static {
      // Created once during class initialization; newBuilder, getDefaultInstance and the identity
      // check in mergeFrom all use this object.
      DEFAULT_INSTANCE = new com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions();
    }

    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Fills a fresh Builder, returns buildPartial, and on failure attaches the partial result to
     * the thrown InvalidProtocolBufferException.
     */
    private static final com.google.protobuf.Parser<AndroidInstallOptions>
        PARSER = new com.google.protobuf.AbstractParser<AndroidInstallOptions>() {
      @java.lang.Override
      public AndroidInstallOptions parsePartialFrom(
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

    public static com.google.protobuf.Parser<AndroidInstallOptions> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<AndroidInstallOptions> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read contract shared by SigningConfiguration and its Builder: one optional Path and three
   * string fields, each readable as text or as UTF-8 bytes.
   */
  public interface SigningConfigurationOrBuilder extends
      // @@protoc_insertion_point(interface_extends:google.testing.platform.proto.api.config.SigningConfiguration)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>.google.testing.platform.proto.api.core.Path keystore_path = 1;</code>
     * @return Whether the keystorePath field is set.
     */
    boolean hasKeystorePath();
    /**
     * <code>.google.testing.platform.proto.api.core.Path keystore_path = 1;</code>
     * @return The keystorePath.
     */
    com.google.testing.platform.proto.api.core.PathProto.Path getKeystorePath();
    /**
     * <code>.google.testing.platform.proto.api.core.Path keystore_path = 1;</code>
     */
    com.google.testing.platform.proto.api.core.PathProto.PathOrBuilder getKeystorePathOrBuilder();

    /**
     * <code>string key_alias = 2;</code>
     * @return The keyAlias.
     */
    java.lang.String getKeyAlias();
    /**
     * <code>string key_alias = 2;</code>
     * @return The bytes for keyAlias.
     */
    com.google.protobuf.ByteString
        getKeyAliasBytes();

    /**
     * <code>string keystore_password = 3;</code>
     * @return The keystorePassword.
     */
    java.lang.String getKeystorePassword();
    /**
     * <code>string keystore_password = 3;</code>
     * @return The bytes for keystorePassword.
     */
    com.google.protobuf.ByteString
        getKeystorePasswordBytes();

    /**
     * <code>string key_password = 4;</code>
     * @return The keyPassword.
     */
    java.lang.String getKeyPassword();
    /**
     * <code>string key_password = 4;</code>
     * @return The bytes for keyPassword.
     */
    com.google.protobuf.ByteString
        getKeyPasswordBytes();
  }
  /**
   * Protobuf type {@code google.testing.platform.proto.api.config.SigningConfiguration}
   */
  public  static final class SigningConfiguration extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:google.testing.platform.proto.api.config.SigningConfiguration)
      SigningConfigurationOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use SigningConfiguration.newBuilder() to construct.
    private SigningConfiguration(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Default strings are empty; keystorePath_ stays null and reads as the Path default instance.
     */
    private SigningConfiguration() {
      keyAlias_ = "";
      keystorePassword_ = "";
      keyPassword_ = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new SigningConfiguration();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_SigningConfiguration_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_SigningConfiguration_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration.class, com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration.Builder.class);
    }

    /**
     * Only keystore_path has presence, in bit 0x1; the three strings rely on an empty value
     * meaning unset.
     */
    private int bitField0_;
    public static final int KEYSTORE_PATH_FIELD_NUMBER = 1;
    private com.google.testing.platform.proto.api.core.PathProto.Path keystorePath_;
    /**
     * <code>.google.testing.platform.proto.api.core.Path keystore_path = 1;</code>
     * @return Whether the keystorePath field is set.
     */
    @java.lang.Override
    public boolean hasKeystorePath() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.google.testing.platform.proto.api.core.Path keystore_path = 1;</code>
     * @return The keystorePath.
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.core.PathProto.Path getKeystorePath() {
      // An absent value reads as the Path default instance, never null.
      return keystorePath_ == null ? com.google.testing.platform.proto.api.core.PathProto.Path.getDefaultInstance() : keystorePath_;
    }
    /**
     * <code>.google.testing.platform.proto.api.core.Path keystore_path = 1;</code>
     */
    @java.lang.Override
    public com.google.testing.platform.proto.api.core.PathProto.PathOrBuilder getKeystorePathOrBuilder() {
      return keystorePath_ == null ? com.google.testing.platform.proto.api.core.PathProto.Path.getDefaultInstance() : keystorePath_;
    }

    public static final int KEY_ALIAS_FIELD_NUMBER = 2;
    /**
     * String-or-ByteString holder, decoded or encoded on demand and cached. It is volatile, so a
     * cached conversion is visible across threads.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object keyAlias_ = "";
    /**
     * <code>string key_alias = 2;</code>
     * @return The keyAlias.
     */
    @java.lang.Override
    public java.lang.String getKeyAlias() {
      // Decodes stored bytes once and caches the String.
      java.lang.Object ref = keyAlias_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        keyAlias_ = s;
        return s;
      }
    }
    /**
     * <code>string key_alias = 2;</code>
     * @return The bytes for keyAlias.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getKeyAliasBytes() {
      java.lang.Object ref = keyAlias_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        keyAlias_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int KEYSTORE_PASSWORD_FIELD_NUMBER = 3;
    /**
     * Stored, compared, hashed and written exactly like key_alias, with no separate handling.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object keystorePassword_ = "";
    /**
     * <code>string keystore_password = 3;</code>
     * @return The keystorePassword.
     */
    @java.lang.Override
    public java.lang.String getKeystorePassword() {
      java.lang.Object ref = keystorePassword_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        keystorePassword_ = s;
        return s;
      }
    }
    /**
     * <code>string keystore_password = 3;</code>
     * @return The bytes for keystorePassword.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getKeystorePasswordBytes() {
      java.lang.Object ref = keystorePassword_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        keystorePassword_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int KEY_PASSWORD_FIELD_NUMBER = 4;
    /**
     * Same storage and handling as the other string fields, for field 4.
     */
    @SuppressWarnings("serial")
    private volatile java.lang.Object keyPassword_ = "";
    /**
     * <code>string key_password = 4;</code>
     * @return The keyPassword.
     */
    @java.lang.Override
    public java.lang.String getKeyPassword() {
      java.lang.Object ref = keyPassword_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        keyPassword_ = s;
        return s;
      }
    }
    /**
     * <code>string key_password = 4;</code>
     * @return The bytes for keyPassword.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getKeyPasswordBytes() {
      java.lang.Object ref = keyPassword_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        keyPassword_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * -1 until the first call, then 1; isInitialized always returns true for this type.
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
     * Writes keystore_path when its bit is set and each string only when non-empty, in field
     * order, followed by the unknown fields.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeMessage(1, getKeystorePath());
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(keyAlias_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, keyAlias_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(keystorePassword_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, keystorePassword_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(keyPassword_)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 4, keyPassword_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Mirrors writeTo and caches the total in memoizedSize. Example: key_alias "k" alone costs a
     * tag byte, a length byte and 1 data byte, 3 in all.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getKeystorePath());
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(keyAlias_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, keyAlias_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(keystorePassword_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, keystorePassword_);
      }
      if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(keyPassword_)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, keyPassword_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * keystore_path is compared by presence first and then by value, strings by decoded text, and
     * the unknown fields last.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration)) {
        return super.equals(obj);
      }
      com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration other = (com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration) obj;

      if (hasKeystorePath() != other.hasKeystorePath()) return false;
      if (hasKeystorePath()) {
        if (!getKeystorePath()
            .equals(other.getKeystorePath())) return false;
      }
      if (!getKeyAlias()
          .equals(other.getKeyAlias())) return false;
      if (!getKeystorePassword()
          .equals(other.getKeystorePassword())) return false;
      if (!getKeyPassword()
          .equals(other.getKeyPassword())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Strings are mixed in even when empty, since they lack presence; keystore_path is mixed in
     * only when present.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasKeystorePath()) {
        hash = (37 * hash) + KEYSTORE_PATH_FIELD_NUMBER;
        hash = (53 * hash) + getKeystorePath().hashCode();
      }
      hash = (37 * hash) + KEY_ALIAS_FIELD_NUMBER;
      hash = (53 * hash) + getKeyAlias().hashCode();
      hash = (37 * hash) + KEYSTORE_PASSWORD_FIELD_NUMBER;
      hash = (53 * hash) + getKeystorePassword().hashCode();
      hash = (37 * hash) + KEY_PASSWORD_FIELD_NUMBER;
      hash = (53 * hash) + getKeyPassword().hashCode();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Begins from the default instance, which yields an empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code google.testing.platform.proto.api.config.SigningConfiguration}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:google.testing.platform.proto.api.config.SigningConfiguration)
        com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfigurationOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_SigningConfiguration_descriptor;
      }

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_SigningConfiguration_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration.class, com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration.Builder.class);
      }

      // Construct using com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration.newBuilder()
      private Builder() {
        // Nested builder creation happens eagerly only under the library flag.
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Under alwaysUseFieldBuilders, creates the keystore path builder up front; otherwise it
       * appears on first need.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getKeystorePathFieldBuilder();
        }
      }
      /**
       * Resets bits and fields, and disposes any keystore path builder so it stops reporting
       * changes here.
       */
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        keystorePath_ = null;
        if (keystorePathBuilder_ != null) {
          keystorePathBuilder_.dispose();
          keystorePathBuilder_ = null;
        }
        keyAlias_ = "";
        keystorePassword_ = "";
        keyPassword_ = "";
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_SigningConfiguration_descriptor;
      }

      @java.lang.Override
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration getDefaultInstanceForType() {
        return com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration.getDefaultInstance();
      }

      /**
       * Runs buildPartial plus the isInitialized check, which always passes for this type.
       */
      @java.lang.Override
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration build() {
        com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies fields only when some bit is set; an untouched Builder yields a message equal to
       * the default instance.
       */
      @java.lang.Override
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration buildPartial() {
        com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration result = new com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Builder bit 0x1 (keystore_path) becomes message bit 0x1. Bits 0x2, 0x4 and 0x8 for the
       * three strings only gate copying, because the message has no presence for them. Example:
       * Builder bits 0x3 copy the path and key_alias and give message bits 0x1.
       */
      private void buildPartial0(com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          // Builds a nested builder into a snapshot if one exists; otherwise shares the stored
          // Path.
          result.keystorePath_ = keystorePathBuilder_ == null
              ? keystorePath_
              : keystorePathBuilder_.build();
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.keyAlias_ = keyAlias_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.keystorePassword_ = keystorePassword_;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.keyPassword_ = keyPassword_;
        }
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
        if (other instanceof com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration) {
          return mergeFrom((com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A present keystore_path in other merges into the held one. Non-empty strings overwrite and
       * are copied in their raw stored form, while empty ones leave existing values alone.
       */
      public Builder mergeFrom(com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration other) {
        if (other == com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration.getDefaultInstance()) return this;
        if (other.hasKeystorePath()) {
          mergeKeystorePath(other.getKeystorePath());
        }
        if (!other.getKeyAlias().isEmpty()) {
          keyAlias_ = other.keyAlias_;
          bitField0_ |= 0x00000002;
          onChanged();
        }
        if (!other.getKeystorePassword().isEmpty()) {
          keystorePassword_ = other.keystorePassword_;
          bitField0_ |= 0x00000004;
          onChanged();
        }
        if (!other.getKeyPassword().isEmpty()) {
          keyPassword_ = other.keyPassword_;
          bitField0_ |= 0x00000008;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited (field number times 8 plus
       * 2); any other tag goes to the unknown-field set.
       */
      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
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
                // Reading into the field builder merges a repeated keystore_path into the one
                // already there.
                input.readMessage(
                    getKeystorePathFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              case 18: {
                // readStringRequireUtf8 throws on invalid UTF-8, and the last occurrence of field
                // 2 wins.
                keyAlias_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              case 26: {
                keystorePassword_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000004;
                break;
              } // case 26
              case 34: {
                keyPassword_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000008;
                break;
              } // case 34
              default: {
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
          onChanged();
        } // finally
        return this;
      }
      /**
       * Builder bits: 0x1 keystore_path set, 0x2 key_alias, 0x4 keystore_password, 0x8
       * key_password.
       */
      private int bitField0_;

      private com.google.testing.platform.proto.api.core.PathProto.Path keystorePath_;
      /**
       * Only one of keystorePath_ and keystorePathBuilder_ holds the value at a time.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.testing.platform.proto.api.core.PathProto.Path, com.google.testing.platform.proto.api.core.PathProto.Path.Builder, com.google.testing.platform.proto.api.core.PathProto.PathOrBuilder> keystorePathBuilder_;
      /**
       * <code>.google.testing.platform.proto.api.core.Path keystore_path = 1;</code>
       * @return Whether the keystorePath field is set.
       */
      public boolean hasKeystorePath() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path keystore_path = 1;</code>
       * @return The keystorePath.
       */
      public com.google.testing.platform.proto.api.core.PathProto.Path getKeystorePath() {
        // Reads from whichever holder is live, with the Path default instance as fallback.
        if (keystorePathBuilder_ == null) {
          return keystorePath_ == null ? com.google.testing.platform.proto.api.core.PathProto.Path.getDefaultInstance() : keystorePath_;
        } else {
          return keystorePathBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path keystore_path = 1;</code>
       */
      public Builder setKeystorePath(com.google.testing.platform.proto.api.core.PathProto.Path value) {
        // Replaces the current value and sets bit 0x1; in plain mode, null throws before any
        // change.
        if (keystorePathBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          keystorePath_ = value;
        } else {
          keystorePathBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path keystore_path = 1;</code>
       */
      public Builder setKeystorePath(
          com.google.testing.platform.proto.api.core.PathProto.Path.Builder builderForValue) {
        if (keystorePathBuilder_ == null) {
          keystorePath_ = builderForValue.build();
        } else {
          keystorePathBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path keystore_path = 1;</code>
       */
      public Builder mergeKeystorePath(com.google.testing.platform.proto.api.core.PathProto.Path value) {
        // Merges into a held non-default Path through the nested builder; otherwise stores value
        // as is. So on an empty Builder, the argument itself is kept.
        if (keystorePathBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0) &&
            keystorePath_ != null &&
            keystorePath_ != com.google.testing.platform.proto.api.core.PathProto.Path.getDefaultInstance()) {
            getKeystorePathBuilder().mergeFrom(value);
          } else {
            keystorePath_ = value;
          }
        } else {
          keystorePathBuilder_.mergeFrom(value);
        }
        if (keystorePath_ != null) {
          bitField0_ |= 0x00000001;
          onChanged();
        }
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path keystore_path = 1;</code>
       */
      public Builder clearKeystorePath() {
        // Clears bit 0x1 and the value, and disposes any nested builder so it no longer reports
        // here.
        bitField0_ = (bitField0_ & ~0x00000001);
        keystorePath_ = null;
        if (keystorePathBuilder_ != null) {
          keystorePathBuilder_.dispose();
          keystorePathBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path keystore_path = 1;</code>
       */
      public com.google.testing.platform.proto.api.core.PathProto.Path.Builder getKeystorePathBuilder() {
        // Sets bit 0x1 first, so requesting the builder alone makes keystore_path present.
        bitField0_ |= 0x00000001;
        onChanged();
        return getKeystorePathFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path keystore_path = 1;</code>
       */
      public com.google.testing.platform.proto.api.core.PathProto.PathOrBuilder getKeystorePathOrBuilder() {
        if (keystorePathBuilder_ != null) {
          return keystorePathBuilder_.getMessageOrBuilder();
        } else {
          return keystorePath_ == null ?
              com.google.testing.platform.proto.api.core.PathProto.Path.getDefaultInstance() : keystorePath_;
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.core.Path keystore_path = 1;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.testing.platform.proto.api.core.PathProto.Path, com.google.testing.platform.proto.api.core.PathProto.Path.Builder, com.google.testing.platform.proto.api.core.PathProto.PathOrBuilder>
          getKeystorePathFieldBuilder() {
        // Creates the nested builder on first use, seeded with the current value, then nulls
        // keystorePath_.
        if (keystorePathBuilder_ == null) {
          keystorePathBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.google.testing.platform.proto.api.core.PathProto.Path, com.google.testing.platform.proto.api.core.PathProto.Path.Builder, com.google.testing.platform.proto.api.core.PathProto.PathOrBuilder>(
                  getKeystorePath(),
                  getParentForChildren(),
                  isClean());
          keystorePath_ = null;
        }
        return keystorePathBuilder_;
      }

      private java.lang.Object keyAlias_ = "";
      /**
       * <code>string key_alias = 2;</code>
       * @return The keyAlias.
       */
      public java.lang.String getKeyAlias() {
        java.lang.Object ref = keyAlias_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          keyAlias_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string key_alias = 2;</code>
       * @return The bytes for keyAlias.
       */
      public com.google.protobuf.ByteString
          getKeyAliasBytes() {
        java.lang.Object ref = keyAlias_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          keyAlias_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string key_alias = 2;</code>
       * @param value The keyAlias to set.
       * @return This builder for chaining.
       */
      public Builder setKeyAlias(
          java.lang.String value) {
        // Stores the String and sets bit 0x2. An empty string still sets the bit but is omitted on
        // the wire.
        if (value == null) { throw new NullPointerException(); }
        keyAlias_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>string key_alias = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearKeyAlias() {
        // Restores the empty string from the default instance and clears bit 0x2.
        keyAlias_ = getDefaultInstance().getKeyAlias();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * <code>string key_alias = 2;</code>
       * @param value The bytes for keyAlias to set.
       * @return This builder for chaining.
       */
      public Builder setKeyAliasBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Rejects invalid UTF-8 bytes before storing them under bit 0x2.
        checkByteStringIsUtf8(value);
        keyAlias_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }

      private java.lang.Object keystorePassword_ = "";
      /**
       * <code>string keystore_password = 3;</code>
       * @return The keystorePassword.
       */
      public java.lang.String getKeystorePassword() {
        java.lang.Object ref = keystorePassword_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          keystorePassword_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string keystore_password = 3;</code>
       * @return The bytes for keystorePassword.
       */
      public com.google.protobuf.ByteString
          getKeystorePasswordBytes() {
        java.lang.Object ref = keystorePassword_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          keystorePassword_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string keystore_password = 3;</code>
       * @param value The keystorePassword to set.
       * @return This builder for chaining.
       */
      public Builder setKeystorePassword(
          java.lang.String value) {
        // Stores the String under bit 0x4; null throws NullPointerException.
        if (value == null) { throw new NullPointerException(); }
        keystorePassword_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>string keystore_password = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearKeystorePassword() {
        // Restores the empty string and clears bit 0x4.
        keystorePassword_ = getDefaultInstance().getKeystorePassword();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      /**
       * <code>string keystore_password = 3;</code>
       * @param value The bytes for keystorePassword to set.
       * @return This builder for chaining.
       */
      public Builder setKeystorePasswordBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Validates UTF-8 before storing the bytes under bit 0x4.
        checkByteStringIsUtf8(value);
        keystorePassword_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }

      private java.lang.Object keyPassword_ = "";
      /**
       * <code>string key_password = 4;</code>
       * @return The keyPassword.
       */
      public java.lang.String getKeyPassword() {
        java.lang.Object ref = keyPassword_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          keyPassword_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>string key_password = 4;</code>
       * @return The bytes for keyPassword.
       */
      public com.google.protobuf.ByteString
          getKeyPasswordBytes() {
        java.lang.Object ref = keyPassword_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          keyPassword_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string key_password = 4;</code>
       * @param value The keyPassword to set.
       * @return This builder for chaining.
       */
      public Builder setKeyPassword(
          java.lang.String value) {
        // Stores the String under bit 0x8; null throws.
        if (value == null) { throw new NullPointerException(); }
        keyPassword_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>string key_password = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearKeyPassword() {
        // Restores the empty string and clears bit 0x8.
        keyPassword_ = getDefaultInstance().getKeyPassword();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      /**
       * <code>string key_password = 4;</code>
       * @param value The bytes for keyPassword to set.
       * @return This builder for chaining.
       */
      public Builder setKeyPasswordBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Validates UTF-8 before storing the bytes under bit 0x8.
        checkByteStringIsUtf8(value);
        keyPassword_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * Final overrides that only narrow the return type for unknown-field handling.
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


      // @@protoc_insertion_point(builder_scope:google.testing.platform.proto.api.config.SigningConfiguration)
    }

    // @@protoc_insertion_point(class_scope:google.testing.platform.proto.api.config.SigningConfiguration)
    private static final com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration DEFAULT_INSTANCE;
    static {
      // Created once during class initialization and shared by getDefaultInstance, newBuilder and
      // the identity check in mergeFrom.
      DEFAULT_INSTANCE = new com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration();
    }

    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses into a fresh Builder; every failure carries the partial result, and success returns
     * buildPartial.
     */
    private static final com.google.protobuf.Parser<SigningConfiguration>
        PARSER = new com.google.protobuf.AbstractParser<SigningConfiguration>() {
      @java.lang.Override
      public SigningConfiguration parsePartialFrom(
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

    public static com.google.protobuf.Parser<SigningConfiguration> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<SigningConfiguration> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read contract shared by AndroidDeviceCommand and its Builder: a list of strings and two int32
   * values.
   */
  public interface AndroidDeviceCommandOrBuilder extends
      // @@protoc_insertion_point(interface_extends:google.testing.platform.proto.api.config.AndroidDeviceCommand)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>repeated string argv = 1;</code>
     * @return A list containing the argv.
     */
    java.util.List<java.lang.String>
        getArgvList();
    /**
     * <code>repeated string argv = 1;</code>
     * @return The count of argv.
     */
    int getArgvCount();
    /**
     * <code>repeated string argv = 1;</code>
     * @param index The index of the element to return.
     * @return The argv at the given index.
     */
    java.lang.String getArgv(int index);
    /**
     * <code>repeated string argv = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the argv at the given index.
     */
    com.google.protobuf.ByteString
        getArgvBytes(int index);

    /**
     * <code>int32 min_api = 2;</code>
     * @return The minApi.
     */
    int getMinApi();

    /**
     * <code>int32 max_api = 3;</code>
     * @return The maxApi.
     */
    int getMaxApi();
  }
  /**
   * Protobuf type {@code google.testing.platform.proto.api.config.AndroidDeviceCommand}
   */
  public  static final class AndroidDeviceCommand extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:google.testing.platform.proto.api.config.AndroidDeviceCommand)
      AndroidDeviceCommandOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use AndroidDeviceCommand.newBuilder() to construct.
    private AndroidDeviceCommand(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * The default instance starts with the shared empty argv list; min_api and max_api keep their
     * 0 initializers.
     */
    private AndroidDeviceCommand() {
      argv_ =
          com.google.protobuf.LazyStringArrayList.emptyList();
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new AndroidDeviceCommand();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_AndroidDeviceCommand_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_AndroidDeviceCommand_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.class, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.Builder.class);
    }

    public static final int ARGV_FIELD_NUMBER = 1;
    /**
     * Immutable in every built message: the shared empty list or a Builder list frozen with
     * makeImmutable before handover.
     */
    @SuppressWarnings("serial")
    private com.google.protobuf.LazyStringArrayList argv_ =
        com.google.protobuf.LazyStringArrayList.emptyList();
    /**
     * <code>repeated string argv = 1;</code>
     * @return A list containing the argv.
     */
    public com.google.protobuf.ProtocolStringList
        getArgvList() {
      return argv_;
    }
    /**
     * <code>repeated string argv = 1;</code>
     * @return The count of argv.
     */
    public int getArgvCount() {
      return argv_.size();
    }
    /**
     * <code>repeated string argv = 1;</code>
     * @param index The index of the element to return.
     * @return The argv at the given index.
     */
    public java.lang.String getArgv(int index) {
      // Decodes the entry to a String if it is held as bytes; an index outside the list throws.
      return argv_.get(index);
    }
    /**
     * <code>repeated string argv = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the argv at the given index.
     */
    public com.google.protobuf.ByteString
        getArgvBytes(int index) {
      return argv_.getByteString(index);
    }

    public static final int MIN_API_FIELD_NUMBER = 2;
    /**
     * int32 without presence: 0 is both the default and the unset state, so a stored 0 cannot be
     * told apart from a missing value and is not written.
     */
    private int minApi_ = 0;
    /**
     * <code>int32 min_api = 2;</code>
     * @return The minApi.
     */
    @java.lang.Override
    public int getMinApi() {
      return minApi_;
    }

    public static final int MAX_API_FIELD_NUMBER = 3;
    /**
     * Same no-presence rule as min_api; this code enforces no ordering between the two values.
     */
    private int maxApi_ = 0;
    /**
     * <code>int32 max_api = 3;</code>
     * @return The maxApi.
     */
    @java.lang.Override
    public int getMaxApi() {
      return maxApi_;
    }

    /**
     * -1 until the first call, then 1; always true for this type.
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
     * Writes every argv entry in order, empty strings included, then min_api and max_api when
     * non-zero. A negative value is valid int32 input, and writeInt32 encodes it as a 10-byte
     * varint.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < argv_.size(); i++) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, argv_.getRaw(i));
      }
      if (minApi_ != 0) {
        output.writeInt32(2, minApi_);
      }
      if (maxApi_ != 0) {
        output.writeInt32(3, maxApi_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Mirrors writeTo and caches the total in memoizedSize. Example: argv ["pm", "list"] with
     * min_api 21 costs (1+2) + (1+4) = 8 data bytes, plus 2 tag bytes and 2 bytes for min_api, 12
     * in all.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < argv_.size(); i++) {
          dataSize += computeStringSizeNoTag(argv_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getArgvList().size();
      }
      if (minApi_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, minApi_);
      }
      if (maxApi_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, maxApi_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * argv is compared element by element in order, then both ints by value, then the unknown
     * fields.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand)) {
        return super.equals(obj);
      }
      com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand other = (com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand) obj;

      if (!getArgvList()
          .equals(other.getArgvList())) return false;
      if (getMinApi()
          != other.getMinApi()) return false;
      if (getMaxApi()
          != other.getMaxApi()) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    /**
     * Ints are mixed in as themselves. For example, after the descriptor step gives h, min_api 21
     * turns h into 53 * (37 * h + 2) + 21. An empty argv adds nothing.
     */
    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getArgvCount() > 0) {
        hash = (37 * hash) + ARGV_FIELD_NUMBER;
        hash = (53 * hash) + getArgvList().hashCode();
      }
      hash = (37 * hash) + MIN_API_FIELD_NUMBER;
      hash = (53 * hash) + getMinApi();
      hash = (37 * hash) + MAX_API_FIELD_NUMBER;
      hash = (53 * hash) + getMaxApi();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Begins from the default instance, which yields an empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code google.testing.platform.proto.api.config.AndroidDeviceCommand}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:google.testing.platform.proto.api.config.AndroidDeviceCommand)
        com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommandOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_AndroidDeviceCommand_descriptor;
      }

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_AndroidDeviceCommand_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.class, com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.Builder.class);
      }

      // Construct using com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.newBuilder()
      private Builder() {

      }

      /**
       * Attaches the Builder to a parent so onChanged reports edits upward; no nested builders
       * need setting up.
       */
      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      /**
       * Resets the list to the shared empty one and both ints to 0, clearing every bit.
       */
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        argv_ =
            com.google.protobuf.LazyStringArrayList.emptyList();
        minApi_ = 0;
        maxApi_ = 0;
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.google.testing.platform.proto.api.config.AndroidInstallableProto.internal_static_google_testing_platform_proto_api_config_AndroidDeviceCommand_descriptor;
      }

      @java.lang.Override
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand getDefaultInstanceForType() {
        return com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.getDefaultInstance();
      }

      /**
       * Runs buildPartial plus the isInitialized check, which always passes for this type.
       */
      @java.lang.Override
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand build() {
        com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * All fields sit behind the bit check; an untouched Builder yields a message equal to the
       * default instance.
       */
      @java.lang.Override
      public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand buildPartial() {
        com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand result = new com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      /**
       * Builder bits: 0x1 argv touched, 0x2 min_api set, 0x4 max_api set. The message has no bit
       * field, so the bits only gate copying.
       */
      private void buildPartial0(com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand result) {
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          // Freezing before sharing lets the message and the Builder hold one list;
          // ensureArgvIsMutable copies it before the next edit.
          argv_.makeImmutable();
          result.argv_ = argv_;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.minApi_ = minApi_;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.maxApi_ = maxApi_;
        }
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
        if (other instanceof com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand) {
          return mergeFrom((com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Non-zero ints in other overwrite: with min_api 21 held, other's min_api 0 keeps 21, while
       * other's max_api 30 sets 30. argv from other is appended after the existing entries, or
       * adopted whole when the own argv is empty.
       */
      public Builder mergeFrom(com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand other) {
        if (other == com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand.getDefaultInstance()) return this;
        if (!other.argv_.isEmpty()) {
          if (argv_.isEmpty()) {
            argv_ = other.argv_;
            bitField0_ |= 0x00000001;
          } else {
            ensureArgvIsMutable();
            argv_.addAll(other.argv_);
          }
          onChanged();
        }
        if (other.getMinApi() != 0) {
          setMinApi(other.getMinApi());
        }
        if (other.getMaxApi() != 0) {
          setMaxApi(other.getMaxApi());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Tag 10 is field 1, length-delimited (1 << 3 | 2); tags 16 and 24 are fields 2 and 3 as
       * varints (2 << 3 and 3 << 3). Anything else goes to the unknown-field set.
       */
      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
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
                // Invalid UTF-8 throws; each occurrence appends one argv entry in input order.
                java.lang.String s = input.readStringRequireUtf8();
                ensureArgvIsMutable();
                argv_.add(s);
                break;
              } // case 10
              case 16: {
                // readInt32 keeps the low 32 bits of the varint, so a negative min_api written as
                // 10 bytes reads back as the same negative int. Later occurrences overwrite
                // earlier ones.
                minApi_ = input.readInt32();
                bitField0_ |= 0x00000002;
                break;
              } // case 16
              case 24: {
                maxApi_ = input.readInt32();
                bitField0_ |= 0x00000004;
                break;
              } // case 24
              default: {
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
          onChanged();
        } // finally
        return this;
      }
      /**
       * Builder bits: 0x1 argv touched, 0x2 min_api set, 0x4 max_api set.
       */
      private int bitField0_;

      private com.google.protobuf.LazyStringArrayList argv_ =
          com.google.protobuf.LazyStringArrayList.emptyList();
      /**
       * Copies the list when it is frozen or shared, then sets bit 0x1 in every case so
       * buildPartial0 hands it over.
       */
      private void ensureArgvIsMutable() {
        if (!argv_.isModifiable()) {
          argv_ = new com.google.protobuf.LazyStringArrayList(argv_);
        }
        bitField0_ |= 0x00000001;
      }
      /**
       * <code>repeated string argv = 1;</code>
       * @return A list containing the argv.
       */
      public com.google.protobuf.ProtocolStringList
          getArgvList() {
        // Freezes the list before returning it, so the caller cannot edit the Builder through it
        // and the next edit copies it first.
        argv_.makeImmutable();
        return argv_;
      }
      /**
       * <code>repeated string argv = 1;</code>
       * @return The count of argv.
       */
      public int getArgvCount() {
        return argv_.size();
      }
      /**
       * <code>repeated string argv = 1;</code>
       * @param index The index of the element to return.
       * @return The argv at the given index.
       */
      public java.lang.String getArgv(int index) {
        return argv_.get(index);
      }
      /**
       * <code>repeated string argv = 1;</code>
       * @param index The index of the value to return.
       * @return The bytes of the argv at the given index.
       */
      public com.google.protobuf.ByteString
          getArgvBytes(int index) {
        return argv_.getByteString(index);
      }
      /**
       * <code>repeated string argv = 1;</code>
       * @param index The index to set the value at.
       * @param value The argv to set.
       * @return This builder for chaining.
       */
      public Builder setArgv(
          int index, java.lang.String value) {
        // Replaces the entry at index; null throws NullPointerException, as does an index outside
        // the list.
        if (value == null) { throw new NullPointerException(); }
        ensureArgvIsMutable();
        argv_.set(index, value);
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>repeated string argv = 1;</code>
       * @param value The argv to add.
       * @return This builder for chaining.
       */
      public Builder addArgv(
          java.lang.String value) {
        // Appends value to a private copy; on ["pm"], addArgv("list") gives ["pm", "list"].
        if (value == null) { throw new NullPointerException(); }
        ensureArgvIsMutable();
        argv_.add(value);
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>repeated string argv = 1;</code>
       * @param values The argv to add.
       * @return This builder for chaining.
       */
      public Builder addAllArgv(
          java.lang.Iterable<java.lang.String> values) {
        // Appends values in iteration order to a private copy; the library helper checks each
        // element for null.
        ensureArgvIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, argv_);
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>repeated string argv = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearArgv() {
        // Swaps in the shared empty list and clears bit 0x1, leaving any built message's list
        // untouched.
        argv_ =
          com.google.protobuf.LazyStringArrayList.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);;
        onChanged();
        return this;
      }
      /**
       * <code>repeated string argv = 1;</code>
       * @param value The bytes of the argv to add.
       * @return This builder for chaining.
       */
      public Builder addArgvBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Validates UTF-8 before appending the bytes, matching what parsing requires.
        checkByteStringIsUtf8(value);
        ensureArgvIsMutable();
        argv_.add(value);
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      private int minApi_ ;
      /**
       * <code>int32 min_api = 2;</code>
       * @return The minApi.
       */
      @java.lang.Override
      public int getMinApi() {
        return minApi_;
      }
      /**
       * <code>int32 min_api = 2;</code>
       * @param value The minApi to set.
       * @return This builder for chaining.
       */
      public Builder setMinApi(int value) {

        // Takes any int, negative included, and sets bit 0x2 so buildPartial0 copies it.
        minApi_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>int32 min_api = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMinApi() {
        // Clears bit 0x2 and restores 0.
        bitField0_ = (bitField0_ & ~0x00000002);
        minApi_ = 0;
        onChanged();
        return this;
      }

      private int maxApi_ ;
      /**
       * <code>int32 max_api = 3;</code>
       * @return The maxApi.
       */
      @java.lang.Override
      public int getMaxApi() {
        return maxApi_;
      }
      /**
       * <code>int32 max_api = 3;</code>
       * @param value The maxApi to set.
       * @return This builder for chaining.
       */
      public Builder setMaxApi(int value) {

        // Takes any int and sets bit 0x4; a value of 0 is still omitted on the wire.
        maxApi_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>int32 max_api = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMaxApi() {
        // Clears bit 0x4 and restores 0.
        bitField0_ = (bitField0_ & ~0x00000004);
        maxApi_ = 0;
        onChanged();
        return this;
      }
      /**
       * Final overrides that only narrow the return type for unknown-field handling.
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


      // @@protoc_insertion_point(builder_scope:google.testing.platform.proto.api.config.AndroidDeviceCommand)
    }

    // @@protoc_insertion_point(class_scope:google.testing.platform.proto.api.config.AndroidDeviceCommand)
    private static final com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand DEFAULT_INSTANCE;
    static {
      // Created once during class initialization and shared by getDefaultInstance, newBuilder and
      // the identity check in mergeFrom.
      DEFAULT_INSTANCE = new com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand();
    }

    public static com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parses into a fresh Builder; failures carry the partial result, and success returns
     * buildPartial.
     */
    private static final com.google.protobuf.Parser<AndroidDeviceCommand>
        PARSER = new com.google.protobuf.AbstractParser<AndroidDeviceCommand>() {
      @java.lang.Override
      public AndroidDeviceCommand parsePartialFrom(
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
     * The single parser, also used by AndroidInstallationHandling's builder to read each
     * post-install command.
     */
    public static com.google.protobuf.Parser<AndroidDeviceCommand> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<AndroidDeviceCommand> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidDeviceCommand getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptor and accessor table for each of the four messages. All are assigned once by the
   * static block below and read by the getDescriptor and internalGetFieldAccessorTable methods of
   * each message and Builder.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_testing_platform_proto_api_config_SigningConfiguration_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_google_testing_platform_proto_api_config_SigningConfiguration_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_testing_platform_proto_api_config_AndroidDeviceCommand_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_google_testing_platform_proto_api_config_AndroidDeviceCommand_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_testing_platform_proto_api_config_AndroidInstallOptions_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_google_testing_platform_proto_api_config_AndroidInstallOptions_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_google_testing_platform_proto_api_config_AndroidInstallationHandling_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_google_testing_platform_proto_api_config_AndroidInstallationHandling_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static block; the enum and all four messages resolve
   * their own descriptors from it.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, but assigned only once, in the static block below.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema of the file, split into string pieces. The descriptor built from it must
    // list messages in the order the lookups below assume.
    java.lang.String[] descriptorData = {
      "\n*proto/api/config/android_installable.p" +
      "roto\022(google.testing.platform.proto.api." +
      "config\032\031proto/api/core/path.proto\032\"proto" +
      "/api/core/test_artifact.proto\"\237\001\n\024Signin" +
      "gConfiguration\022C\n\rkeystore_path\030\001 \001(\0132," +
      ".google.testing.platform.proto.api.core." +
      "Path\022\021\n\tkey_alias\030\002 \001(\t\022\031\n\021keystore_pass" +
      "word\030\003 \001(\t\022\024\n\014key_password\030\004 \001(\t\"F\n\024And" +
      "roidDeviceCommand\022\014\n\004argv\030\001 \003(\t\022\017\n\007min_a" +
      "pi\030\002 \001(\005\022\017\n\007max_api\030\003 \001(\005\"\217\003\n\025AndroidIns" +
      "tallOptions\022N\n\006method\030\001 \001(\0162>.google.test" +
      "ing.platform.proto.api.config.AndroidIns" +
      "tallMethod\022\016\n\006system\030\002 \001(\010\022\023\n\013custom_arg" +
      "s\030\003 \003(\t\022\030\n\020replace_existing\030\004 \001(\010\022\033\n\023all" +
      "ow_test_packages\030\005 \001(\010\022\036\n\026installer_pack" +
      "age_name\030\006 \001(\t\022\030\n\020install_to_flash\030\007 \001(\010" +
      "\022$\n\034allow_version_code_downgrade\030\010 \001(\010\022\017" +
      "\n\007partial\030\t \001(\t\022!\n\031grant_runtime_permiss" +
      "ions\030\n \001(\010\022\014\n\004user\030\013 \001(\t\022\027\n\017force_querya" +
      "ble\030\014 \001(\010\022\017\n\007instant\030\r \001(\010\"\201\003\n\033AndroidIn" +
      "stallationHandling\022P\n\007options\030\001 \001(\0132?.go" +
      "ogle.testing.platform.proto.api.config.A" +
      "ndroidInstallOptions\022@\n\nadditional\030\002 \003(\013" +
      "2,.google.testing.platform.proto.api.cor" +
      "e.Path\022\021\n\tunrelated\030\003 \001(\010\022\\\n\024post_instal" +
      "l_command\030\004 \003(\0132>.google.testing.platfor" +
      "m.proto.api.config.AndroidDeviceCommand\022" +
      "]\n\025signing_configuration\030\005 \001(\0132>.google." +
      "testing.platform.proto.api.config.Signing" +
      "Configuration*c\n\024AndroidInstallMethod\022&\n" +
      "\"ANDROID_INSTALL_METHOD_UNSPECIFIED\020\000\022\007\n" +
      "\003ADB\020\001\022\016\n\nBUNDLETOOL\020\002\022\n\n\006DDMLIB\020\003BG\n,co" +
      "m.google.testing.platform.proto.api.conf" +
      "igB\027AndroidInstallableProtob\006proto3"
    };
    // Builds the file descriptor from that data, resolving imported types against the Path and
    // TestArtifact file descriptors passed alongside, so those classes are initialized first.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.testing.platform.proto.api.core.PathProto.getDescriptor(),
          com.google.testing.platform.proto.api.core.TestArtifactProto.getDescriptor(),
        });
    // Looks messages up by position: 0 is SigningConfiguration, 1 AndroidDeviceCommand, 2
    // AndroidInstallOptions and 3 AndroidInstallationHandling. Reordering the messages in the
    // schema would bind the wrong descriptors here.
    internal_static_google_testing_platform_proto_api_config_SigningConfiguration_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The name array lists camel-case field names in field order. The library pairs each name with
    // the matching accessor methods of the message and Builder classes by reflection.
    internal_static_google_testing_platform_proto_api_config_SigningConfiguration_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_google_testing_platform_proto_api_config_SigningConfiguration_descriptor,
        new java.lang.String[] { "KeystorePath", "KeyAlias", "KeystorePassword", "KeyPassword", });
    internal_static_google_testing_platform_proto_api_config_AndroidDeviceCommand_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_google_testing_platform_proto_api_config_AndroidDeviceCommand_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_google_testing_platform_proto_api_config_AndroidDeviceCommand_descriptor,
        new java.lang.String[] { "Argv", "MinApi", "MaxApi", });
    internal_static_google_testing_platform_proto_api_config_AndroidInstallOptions_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Thirteen names for the thirteen fields of AndroidInstallOptions, from Method to Instant, in
    // field-number order.
    internal_static_google_testing_platform_proto_api_config_AndroidInstallOptions_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_google_testing_platform_proto_api_config_AndroidInstallOptions_descriptor,
        new java.lang.String[] { "Method", "System", "CustomArgs", "ReplaceExisting", "AllowTestPackages", "InstallerPackageName", "InstallToFlash", "AllowVersionCodeDowngrade", "Partial", "GrantRuntimePermissions", "User", "ForceQueryable", "Instant", });
    internal_static_google_testing_platform_proto_api_config_AndroidInstallationHandling_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // Five names for fields 1 to 5 of AndroidInstallationHandling; the list fields resolve to
    // their List, Count and indexed accessors.
    internal_static_google_testing_platform_proto_api_config_AndroidInstallationHandling_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_google_testing_platform_proto_api_config_AndroidInstallationHandling_descriptor,
        new java.lang.String[] { "Options", "Additional", "Unrelated", "PostInstallCommand", "SigningConfiguration", });
    com.google.testing.platform.proto.api.core.PathProto.getDescriptor();
    com.google.testing.platform.proto.api.core.TestArtifactProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
