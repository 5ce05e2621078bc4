package io.renvirix.envoy.config.filter.network.rbac.v2;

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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * RBAC network filter config.
 * </pre>
 *
 * Protobuf type {@code envoy.config.filter.network.rbac.v2.RBAC}
 */
public  final class RBAC extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:envoy.config.filter.network.rbac.v2.RBAC)
    RBACOrBuilder {
private static final long serialVersionUID = 0L;
  // Use RBAC.newBuilder() to construct.
  private RBAC(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private RBAC() {
    statPrefix_ = "";
    enforcementType_ = 0;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parses one message from the stream. Tags follow (field number << 3) | wire type: 10 is field 1
   * length-delimited (1<<3|2), 18 is field 2, 26 is field 3, and 32 is field 4 as a varint
   * (4<<3|0).
   */
  private RBAC(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Not read anywhere in this parser, because the message has no repeated fields to track.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 means the end of input. Any tag not listed below goes to the default branch,
        // which keeps the field in unknownFields so that writeTo emits it again.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // A false return means an end-group tag was read, so parsing of this message stops
            // there.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // If field 1 appears more than once in the input, the occurrences are merged into one
            // message rather than the last one replacing the others.
            io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder subBuilder = null;
            if (rules_ != null) {
              subBuilder = rules_.toBuilder();
            }
            rules_ = input.readMessage(io.renvirix.envoy.config.rbac.v2alpha.RBAC.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(rules_);
              rules_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            // Repeated occurrences of field 2 are merged the same way as field 1.
            io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder subBuilder = null;
            if (shadowRules_ != null) {
              subBuilder = shadowRules_.toBuilder();
            }
            shadowRules_ = input.readMessage(io.renvirix.envoy.config.rbac.v2alpha.RBAC.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(shadowRules_);
              shadowRules_ = subBuilder.buildPartial();
            }

            break;
          }
          case 26: {
            // Invalid UTF-8 here throws InvalidProtocolBufferException, so statPrefix_ always
            // holds valid text after a successful parse.
            String s = input.readStringRequireUtf8();

            statPrefix_ = s;
            break;
          }
          case 32: {
            // The raw number is stored even if it matches no EnforcementType constant, so unknown
            // values survive a parse and write round trip. getEnforcementType reports such values
            // as UNRECOGNIZED.
            int rawValue = input.readEnum();

            enforcementType_ = rawValue;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, so callers such as
      // Builder.mergeFrom can still use the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs on success and on failure, so even a partial message has a non-null
      // unknownFields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return RbacProto.internal_static_envoy_config_filter_network_rbac_v2_RBAC_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RbacProto.internal_static_envoy_config_filter_network_rbac_v2_RBAC_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RBAC.class, RBAC.Builder.class);
  }

  /**
   * <pre>
   * This determines at which point the RBAC engine should enforce the authorization policy. By
   * default, the RBAC engine would only enforce the authorization policy on first byte received.
   * Setting CONTINUOUS would also turn on continuous enforcement whereby the RBAC filter will be
   * registered on the read path (so that it can be stopped when downstream client disconnects).
   * Note: this only applies to the `rules` as the `shadow_rules` are always evaluated after
   * processing all the requested attributes, so it will be evaluated repeatedly even if the
   * enforcement type is set to  `ONE_TIME_ON_FIRST_BYTE`.
   * </pre>
   *
   * Protobuf enum {@code envoy.config.filter.network.rbac.v2.RBAC.EnforcementType}
   */
  public enum EnforcementType
      implements ProtocolMessageEnum {
    /**
     * <code>ONE_TIME_ON_FIRST_BYTE = 0;</code>
     */
    ONE_TIME_ON_FIRST_BYTE(0),
    /**
     * <code>CONTINUOUS = 1;</code>
     */
    CONTINUOUS(1),
    /**
     * Stands for any wire number that this enum does not declare. It has no number of its own, and
     * getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ONE_TIME_ON_FIRST_BYTE = 0;</code>
     */
    public static final int ONE_TIME_ON_FIRST_BYTE_VALUE = 0;
    /**
     * <code>CONTINUOUS = 1;</code>
     */
    public static final int CONTINUOUS_VALUE = 1;


    /**
     * Throws for UNRECOGNIZED, so setEnforcementType(UNRECOGNIZED) fails as well. To store an
     * unknown raw number, use setEnforcementTypeValue.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static EnforcementType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number not declared, for example 2. Callers map that null to
     * UNRECOGNIZED.
     */
    public static EnforcementType forNumber(int value) {
      switch (value) {
        case 0: return ONE_TIME_ON_FIRST_BYTE;
        case 1: return CONTINUOUS;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<EnforcementType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        EnforcementType> internalValueMap =
          new Internal.EnumLiteMap<EnforcementType>() {
            public EnforcementType findValueByNumber(int number) {
              return EnforcementType.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return RBAC.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once, because values() makes a new array on every call. Indexing by descriptor index
     * relies on the constants being declared in the same order as the descriptor's values.
     */
    private static final EnforcementType[] VALUES = values();

    public static EnforcementType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks a descriptor for an unknown number, so it is mapped to UNRECOGNIZED
      // instead of indexing the array.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private EnforcementType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:envoy.config.filter.network.rbac.v2.RBAC.EnforcementType)
  }

  public static final int RULES_FIELD_NUMBER = 1;
  private io.renvirix.envoy.config.rbac.v2alpha.RBAC rules_;
  /**
   * <pre>
   * Specify the RBAC rules to be applied globally.
   * If absent, no enforcing RBAC policy will be applied.
   * If present and empty, DENY.
   * </pre>
   *
   * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
   */
  public boolean hasRules() {
    return rules_ != null;
  }
  /**
   * <pre>
   * Specify the RBAC rules to be applied globally.
   * If absent, no enforcing RBAC policy will be applied.
   * If present and empty, DENY.
   * </pre>
   *
   * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
   */
  public io.renvirix.envoy.config.rbac.v2alpha.RBAC getRules() {
    return rules_ == null ? io.renvirix.envoy.config.rbac.v2alpha.RBAC.getDefaultInstance() : rules_;
  }
  /**
   * <pre>
   * Specify the RBAC rules to be applied globally.
   * If absent, no enforcing RBAC policy will be applied.
   * If present and empty, DENY.
   * </pre>
   *
   * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
   */
  public io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder getRulesOrBuilder() {
    return getRules();
  }

  public static final int SHADOW_RULES_FIELD_NUMBER = 2;
  private io.renvirix.envoy.config.rbac.v2alpha.RBAC shadowRules_;
  /**
   * <pre>
   * Shadow rules will not be enforced but will emit stats and logs and can be used for rule
   * testing.
   * If absent, no shadow RBAC policy will be applied.
   * </pre>
   *
   * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
   */
  public boolean hasShadowRules() {
    return shadowRules_ != null;
  }
  /**
   * <pre>
   * Shadow rules will not be enforced but will emit stats and logs and can be used for rule
   * testing.
   * If absent, no shadow RBAC policy will be applied.
   * </pre>
   *
   * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
   */
  public io.renvirix.envoy.config.rbac.v2alpha.RBAC getShadowRules() {
    return shadowRules_ == null ? io.renvirix.envoy.config.rbac.v2alpha.RBAC.getDefaultInstance() : shadowRules_;
  }
  /**
   * <pre>
   * Shadow rules will not be enforced but will emit stats and logs and can be used for rule
   * testing.
   * If absent, no shadow RBAC policy will be applied.
   * </pre>
   *
   * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
   */
  public io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder getShadowRulesOrBuilder() {
    return getShadowRules();
  }

  public static final int STAT_PREFIX_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString with the same UTF-8 text. Each getter converts on demand
   * and keeps the converted form for the next call, so the field can change type after
   * construction.
   */
  private volatile Object statPrefix_;
  /**
   * <pre>
   * The prefix to use when emitting statistics.
   * </pre>
   *
   * <code>string stat_prefix = 3;</code>
   */
  public String getStatPrefix() {
    Object ref = statPrefix_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      // Keeps the decoded String so that later reads skip decoding.
      statPrefix_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * The prefix to use when emitting statistics.
   * </pre>
   *
   * <code>string stat_prefix = 3;</code>
   */
  public ByteString
      getStatPrefixBytes() {
    Object ref = statPrefix_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      // Keeps the encoded bytes so that writeTo and getSerializedSize do not encode again.
      statPrefix_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ENFORCEMENT_TYPE_FIELD_NUMBER = 4;
  private int enforcementType_;
  /**
   * <pre>
   * This determines at which point the RBAC engine should enforce the authorization policy. By
   * default, the RBAC engine would only enforce the authorization policy on first byte received.
   * Setting CONTINUOUS would also turn on continuous enforcement whereby the RBAC filter will be
   * registered on the read path (so that it can be stopped when downstream client disconnects).
   * Note: this only applies to the `rules` as the `shadow_rules` are always evaluated after
   * processing all the requested attributes, so it will be evaluated repeatedly even if the
   * enforcement type is set to  `ONE_TIME_ON_FIRST_BYTE`.
   * </pre>
   *
   * <code>.envoy.config.filter.network.rbac.v2.RBAC.EnforcementType enforcement_type = 4;</code>
   */
  public int getEnforcementTypeValue() {
    return enforcementType_;
  }
  /**
   * <pre>
   * This determines at which point the RBAC engine should enforce the authorization policy. By
   * default, the RBAC engine would only enforce the authorization policy on first byte received.
   * Setting CONTINUOUS would also turn on continuous enforcement whereby the RBAC filter will be
   * registered on the read path (so that it can be stopped when downstream client disconnects).
   * Note: this only applies to the `rules` as the `shadow_rules` are always evaluated after
   * processing all the requested attributes, so it will be evaluated repeatedly even if the
   * enforcement type is set to  `ONE_TIME_ON_FIRST_BYTE`.
   * </pre>
   *
   * <code>.envoy.config.filter.network.rbac.v2.RBAC.EnforcementType enforcement_type = 4;</code>
   */
  public EnforcementType getEnforcementType() {
    // Unknown raw numbers come back as UNRECOGNIZED, never null. Use getEnforcementTypeValue to
    // see the actual number.
    EnforcementType result = EnforcementType.valueOf(enforcementType_);
    return result == null ? EnforcementType.UNRECOGNIZED : result;
  }

  /**
   * -1 means not yet computed. There are no required fields, so the result is always true once
   * computed.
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
    // Submessages are written only when present. An explicitly set empty message is still written,
    // which keeps it apart from an absent one.
    if (rules_ != null) {
      output.writeMessage(1, getRules());
    }
    if (shadowRules_ != null) {
      output.writeMessage(2, getShadowRules());
    }
    // Scalars equal to their default ("" and 0) are not written at all, so a reader cannot tell
    // "unset" from "set to default" for these fields.
    if (!getStatPrefixBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, statPrefix_);
    }
    // Compares against 0. An unknown raw value such as 7 is still written, which preserves it.
    if (enforcementType_ != EnforcementType.ONE_TIME_ON_FIRST_BYTE.getNumber()) {
      output.writeEnum(4, enforcementType_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The result is cached in memoizedSize. Each condition below has to match the one in writeTo,
    // or the reported size will not match the bytes written.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (rules_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getRules());
    }
    if (shadowRules_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getShadowRules());
    }
    if (!getStatPrefixBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, statPrefix_);
    }
    if (enforcementType_ != EnforcementType.ONE_TIME_ON_FIRST_BYTE.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(4, enforcementType_);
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
    // Other Message types are left to the superclass comparison.
    if (!(obj instanceof RBAC)) {
      return super.equals(obj);
    }
    RBAC other = (RBAC) obj;

    boolean result = true;
    // Presence is compared first, so an absent rules field never equals a present empty one, even
    // though both getters return an equal default instance.
    result = result && (hasRules() == other.hasRules());
    if (hasRules()) {
      result = result && getRules()
          .equals(other.getRules());
    }
    result = result && (hasShadowRules() == other.hasShadowRules());
    if (hasShadowRules()) {
      result = result && getShadowRules()
          .equals(other.getShadowRules());
    }
    result = result && getStatPrefix()
        .equals(other.getStatPrefix());
    // Compares raw numbers, so two different unknown values are not equal even though both read as
    // UNRECOGNIZED.
    result = result && enforcementType_ == other.enforcementType_;
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A hash that happens to be 0 is simply worked out again on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The field number is mixed in before each value, so the same value in a different field
    // changes the hash.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasRules()) {
      hash = (37 * hash) + RULES_FIELD_NUMBER;
      hash = (53 * hash) + getRules().hashCode();
    }
    if (hasShadowRules()) {
      hash = (37 * hash) + SHADOW_RULES_FIELD_NUMBER;
      hash = (53 * hash) + getShadowRules().hashCode();
    }
    hash = (37 * hash) + STAT_PREFIX_FIELD_NUMBER;
    hash = (53 * hash) + getStatPrefix().hashCode();
    hash = (37 * hash) + ENFORCEMENT_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + enforcementType_;
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static RBAC parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RBAC parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RBAC parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RBAC parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RBAC parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RBAC parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RBAC parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RBAC parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Expects a varint length before the message, which lets several messages share one stream.
   */
  public static RBAC parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static RBAC parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static RBAC parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RBAC parseFrom(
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
  public static Builder newBuilder(RBAC prototype) {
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
   * <pre>
   * RBAC network filter config.
   * </pre>
   *
   * Protobuf type {@code envoy.config.filter.network.rbac.v2.RBAC}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:envoy.config.filter.network.rbac.v2.RBAC)
      RBACOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RbacProto.internal_static_envoy_config_filter_network_rbac_v2_RBAC_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RbacProto.internal_static_envoy_config_filter_network_rbac_v2_RBAC_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RBAC.class, RBAC.Builder.class);
    }

    // Construct using io.renvirix.envoy.config.filter.network.rbac.v2.RBAC.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // Empty body: no field builders are created ahead of time.
      if (RBAC.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Both branches null the value. Dropping the nested builder too returns the field to the
      // plain-value state.
      if (rulesBuilder_ == null) {
        rules_ = null;
      } else {
        rules_ = null;
        rulesBuilder_ = null;
      }
      if (shadowRulesBuilder_ == null) {
        shadowRules_ = null;
      } else {
        shadowRules_ = null;
        shadowRulesBuilder_ = null;
      }
      statPrefix_ = "";

      enforcementType_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return RbacProto.internal_static_envoy_config_filter_network_rbac_v2_RBAC_descriptor;
    }

    @Override
    public RBAC getDefaultInstanceForType() {
      return RBAC.getDefaultInstance();
    }

    @Override
    public RBAC build() {
      RBAC result = buildPartial();
      // Never throws here, since there are no required fields.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RBAC buildPartial() {
      // Once a nested builder is in use, its current content is built into the message.
      RBAC result = new RBAC(this);
      if (rulesBuilder_ == null) {
        result.rules_ = rules_;
      } else {
        result.rules_ = rulesBuilder_.build();
      }
      if (shadowRulesBuilder_ == null) {
        result.shadowRules_ = shadowRules_;
      } else {
        result.shadowRules_ = shadowRulesBuilder_.build();
      }
      result.statPrefix_ = statPrefix_;
      result.enforcementType_ = enforcementType_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof RBAC) {
        return mergeFrom((RBAC)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(RBAC other) {
      // Compares identity, not equality, as a shortcut for the empty default instance.
      if (other == RBAC.getDefaultInstance()) return this;
      if (other.hasRules()) {
        mergeRules(other.getRules());
      }
      if (other.hasShadowRules()) {
        mergeShadowRules(other.getShadowRules());
      }
      // An empty prefix in other counts as unset and is not copied, so merging can never clear a
      // prefix this builder already has.
      if (!other.getStatPrefix().isEmpty()) {
        statPrefix_ = other.statPrefix_;
        onChanged();
      }
      // Likewise, ONE_TIME_ON_FIRST_BYTE (0) in other does not replace a CONTINUOUS value already
      // set here.
      if (other.enforcementType_ != 0) {
        setEnforcementTypeValue(other.getEnforcementTypeValue());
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
      // Whatever was parsed before a failure is still merged in the finally block, and the error
      // is then rethrown. So after an exception this builder may hold a partial update.
      RBAC parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (RBAC) e.getUnfinishedMessage();
        // An IOException that was wrapped for parsing is rethrown as the original IOException.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private io.renvirix.envoy.config.rbac.v2alpha.RBAC rules_;
    private SingleFieldBuilderV3<
        io.renvirix.envoy.config.rbac.v2alpha.RBAC, io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder, io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder> rulesBuilder_;
    /**
     * <pre>
     * Specify the RBAC rules to be applied globally.
     * If absent, no enforcing RBAC policy will be applied.
     * If present and empty, DENY.
     * </pre>
     *
     * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
     */
    public boolean hasRules() {
      // Either holder can carry the value, so both are checked.
      return rulesBuilder_ != null || rules_ != null;
    }
    /**
     * <pre>
     * Specify the RBAC rules to be applied globally.
     * If absent, no enforcing RBAC policy will be applied.
     * If present and empty, DENY.
     * </pre>
     *
     * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
     */
    public io.renvirix.envoy.config.rbac.v2alpha.RBAC getRules() {
      if (rulesBuilder_ == null) {
        return rules_ == null ? io.renvirix.envoy.config.rbac.v2alpha.RBAC.getDefaultInstance() : rules_;
      } else {
        return rulesBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Specify the RBAC rules to be applied globally.
     * If absent, no enforcing RBAC policy will be applied.
     * If present and empty, DENY.
     * </pre>
     *
     * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
     */
    public Builder setRules(io.renvirix.envoy.config.rbac.v2alpha.RBAC value) {
      if (rulesBuilder_ == null) {
        // Null is rejected here. In the nested-builder branch, null handling is left to
        // setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        rules_ = value;
        onChanged();
      } else {
        rulesBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Specify the RBAC rules to be applied globally.
     * If absent, no enforcing RBAC policy will be applied.
     * If present and empty, DENY.
     * </pre>
     *
     * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
     */
    public Builder setRules(
        io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder builderForValue) {
      if (rulesBuilder_ == null) {
        // Stores a built snapshot, so later changes to builderForValue do not show up here.
        rules_ = builderForValue.build();
        onChanged();
      } else {
        rulesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Specify the RBAC rules to be applied globally.
     * If absent, no enforcing RBAC policy will be applied.
     * If present and empty, DENY.
     * </pre>
     *
     * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
     */
    public Builder mergeRules(io.renvirix.envoy.config.rbac.v2alpha.RBAC value) {
      if (rulesBuilder_ == null) {
        // An existing value is combined with value following message merge rules. Otherwise value
        // is adopted as given.
        if (rules_ != null) {
          rules_ =
            io.renvirix.envoy.config.rbac.v2alpha.RBAC.newBuilder(rules_).mergeFrom(value).buildPartial();
        } else {
          rules_ = value;
        }
        onChanged();
      } else {
        rulesBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Specify the RBAC rules to be applied globally.
     * If absent, no enforcing RBAC policy will be applied.
     * If present and empty, DENY.
     * </pre>
     *
     * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
     */
    public Builder clearRules() {
      if (rulesBuilder_ == null) {
        rules_ = null;
        onChanged();
      } else {
        // Dropping the nested builder means builders handed out earlier by getRulesBuilder are no
        // longer linked to this field.
        rules_ = null;
        rulesBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Specify the RBAC rules to be applied globally.
     * If absent, no enforcing RBAC policy will be applied.
     * If present and empty, DENY.
     * </pre>
     *
     * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
     */
    public io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder getRulesBuilder() {
      
      // Marked as changed up front, because the caller may edit the returned builder and, through
      // it, this field.
      onChanged();
      return getRulesFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Specify the RBAC rules to be applied globally.
     * If absent, no enforcing RBAC policy will be applied.
     * If present and empty, DENY.
     * </pre>
     *
     * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
     */
    public io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder getRulesOrBuilder() {
      // Returns the live nested builder if one exists, so the result can change as that builder is
      // edited.
      if (rulesBuilder_ != null) {
        return rulesBuilder_.getMessageOrBuilder();
      } else {
        return rules_ == null ?
            io.renvirix.envoy.config.rbac.v2alpha.RBAC.getDefaultInstance() : rules_;
      }
    }
    /**
     * <pre>
     * Specify the RBAC rules to be applied globally.
     * If absent, no enforcing RBAC policy will be applied.
     * If present and empty, DENY.
     * </pre>
     *
     * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
     */
    private SingleFieldBuilderV3<
        io.renvirix.envoy.config.rbac.v2alpha.RBAC, io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder, io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder> 
        getRulesFieldBuilder() {
      // Created lazily. The current value moves into the new builder, and rules_ is cleared to
      // keep the one-holder rule.
      if (rulesBuilder_ == null) {
        rulesBuilder_ = new SingleFieldBuilderV3<
            io.renvirix.envoy.config.rbac.v2alpha.RBAC, io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder, io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder>(
                getRules(),
                getParentForChildren(),
                isClean());
        rules_ = null;
      }
      return rulesBuilder_;
    }

    private io.renvirix.envoy.config.rbac.v2alpha.RBAC shadowRules_;
    private SingleFieldBuilderV3<
        io.renvirix.envoy.config.rbac.v2alpha.RBAC, io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder, io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder> shadowRulesBuilder_;
    /**
     * <pre>
     * Shadow rules will not be enforced but will emit stats and logs and can be used for rule
     * testing.
     * If absent, no shadow RBAC policy will be applied.
     * </pre>
     *
     * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
     */
    public boolean hasShadowRules() {
      // Either holder can carry the value, so both are checked.
      return shadowRulesBuilder_ != null || shadowRules_ != null;
    }
    /**
     * <pre>
     * Shadow rules will not be enforced but will emit stats and logs and can be used for rule
     * testing.
     * If absent, no shadow RBAC policy will be applied.
     * </pre>
     *
     * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
     */
    public io.renvirix.envoy.config.rbac.v2alpha.RBAC getShadowRules() {
      if (shadowRulesBuilder_ == null) {
        return shadowRules_ == null ? io.renvirix.envoy.config.rbac.v2alpha.RBAC.getDefaultInstance() : shadowRules_;
      } else {
        return shadowRulesBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Shadow rules will not be enforced but will emit stats and logs and can be used for rule
     * testing.
     * If absent, no shadow RBAC policy will be applied.
     * </pre>
     *
     * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
     */
    public Builder setShadowRules(io.renvirix.envoy.config.rbac.v2alpha.RBAC value) {
      if (shadowRulesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        shadowRules_ = value;
        onChanged();
      } else {
        shadowRulesBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Shadow rules will not be enforced but will emit stats and logs and can be used for rule
     * testing.
     * If absent, no shadow RBAC policy will be applied.
     * </pre>
     *
     * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
     */
    public Builder setShadowRules(
        io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder builderForValue) {
      if (shadowRulesBuilder_ == null) {
        // Stores a built snapshot, so later changes to builderForValue do not show up here.
        shadowRules_ = builderForValue.build();
        onChanged();
      } else {
        shadowRulesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Shadow rules will not be enforced but will emit stats and logs and can be used for rule
     * testing.
     * If absent, no shadow RBAC policy will be applied.
     * </pre>
     *
     * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
     */
    public Builder mergeShadowRules(io.renvirix.envoy.config.rbac.v2alpha.RBAC value) {
      if (shadowRulesBuilder_ == null) {
        // Same merge rule as mergeRules.
        if (shadowRules_ != null) {
          shadowRules_ =
            io.renvirix.envoy.config.rbac.v2alpha.RBAC.newBuilder(shadowRules_).mergeFrom(value).buildPartial();
        } else {
          shadowRules_ = value;
        }
        onChanged();
      } else {
        shadowRulesBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Shadow rules will not be enforced but will emit stats and logs and can be used for rule
     * testing.
     * If absent, no shadow RBAC policy will be applied.
     * </pre>
     *
     * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
     */
    public Builder clearShadowRules() {
      if (shadowRulesBuilder_ == null) {
        shadowRules_ = null;
        onChanged();
      } else {
        shadowRules_ = null;
        shadowRulesBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Shadow rules will not be enforced but will emit stats and logs and can be used for rule
     * testing.
     * If absent, no shadow RBAC policy will be applied.
     * </pre>
     *
     * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
     */
    public io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder getShadowRulesBuilder() {
      
      // Marked as changed up front, because the caller may edit the returned builder.
      onChanged();
      return getShadowRulesFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Shadow rules will not be enforced but will emit stats and logs and can be used for rule
     * testing.
     * If absent, no shadow RBAC policy will be applied.
     * </pre>
     *
     * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
     */
    public io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder getShadowRulesOrBuilder() {
      if (shadowRulesBuilder_ != null) {
        return shadowRulesBuilder_.getMessageOrBuilder();
      } else {
        return shadowRules_ == null ?
            io.renvirix.envoy.config.rbac.v2alpha.RBAC.getDefaultInstance() : shadowRules_;
      }
    }
    /**
     * <pre>
     * Shadow rules will not be enforced but will emit stats and logs and can be used for rule
     * testing.
     * If absent, no shadow RBAC policy will be applied.
     * </pre>
     *
     * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
     */
    private SingleFieldBuilderV3<
        io.renvirix.envoy.config.rbac.v2alpha.RBAC, io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder, io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder> 
        getShadowRulesFieldBuilder() {
      // Same lazy move as getRulesFieldBuilder: the value moves into the builder and the plain
      // field is nulled.
      if (shadowRulesBuilder_ == null) {
        shadowRulesBuilder_ = new SingleFieldBuilderV3<
            io.renvirix.envoy.config.rbac.v2alpha.RBAC, io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder, io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder>(
                getShadowRules(),
                getParentForChildren(),
                isClean());
        shadowRules_ = null;
      }
      return shadowRulesBuilder_;
    }

    /**
     * Same String/ByteString cache as in the message. The object is handed as-is to the built
     * message by buildPartial.
     */
    private Object statPrefix_ = "";
    /**
     * <pre>
     * The prefix to use when emitting statistics.
     * </pre>
     *
     * <code>string stat_prefix = 3;</code>
     */
    public String getStatPrefix() {
      Object ref = statPrefix_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        statPrefix_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * The prefix to use when emitting statistics.
     * </pre>
     *
     * <code>string stat_prefix = 3;</code>
     */
    public ByteString
        getStatPrefixBytes() {
      Object ref = statPrefix_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        statPrefix_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * The prefix to use when emitting statistics.
     * </pre>
     *
     * <code>string stat_prefix = 3;</code>
     */
    public Builder setStatPrefix(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      statPrefix_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The prefix to use when emitting statistics.
     * </pre>
     *
     * <code>string stat_prefix = 3;</code>
     */
    public Builder clearStatPrefix() {
      
      // Resets to the default instance's value, which is the empty string.
      statPrefix_ = getDefaultInstance().getStatPrefix();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The prefix to use when emitting statistics.
     * </pre>
     *
     * <code>string stat_prefix = 3;</code>
     */
    public Builder setStatPrefixBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, so the field always holds decodable text.
  checkByteStringIsUtf8(value);
      
      statPrefix_ = value;
      onChanged();
      return this;
    }

    private int enforcementType_ = 0;
    /**
     * <pre>
     * This determines at which point the RBAC engine should enforce the authorization policy. By
     * default, the RBAC engine would only enforce the authorization policy on first byte received.
     * Setting CONTINUOUS would also turn on continuous enforcement whereby the RBAC filter will be
     * registered on the read path (so that it can be stopped when downstream client disconnects).
     * Note: this only applies to the `rules` as the `shadow_rules` are always evaluated after
     * processing all the requested attributes, so it will be evaluated repeatedly even if the
     * enforcement type is set to  `ONE_TIME_ON_FIRST_BYTE`.
     * </pre>
     *
     * <code>.envoy.config.filter.network.rbac.v2.RBAC.EnforcementType enforcement_type = 4;</code>
     */
    public int getEnforcementTypeValue() {
      return enforcementType_;
    }
    /**
     * <pre>
     * This determines at which point the RBAC engine should enforce the authorization policy. By
     * default, the RBAC engine would only enforce the authorization policy on first byte received.
     * Setting CONTINUOUS would also turn on continuous enforcement whereby the RBAC filter will be
     * registered on the read path (so that it can be stopped when downstream client disconnects).
     * Note: this only applies to the `rules` as the `shadow_rules` are always evaluated after
     * processing all the requested attributes, so it will be evaluated repeatedly even if the
     * enforcement type is set to  `ONE_TIME_ON_FIRST_BYTE`.
     * </pre>
     *
     * <code>.envoy.config.filter.network.rbac.v2.RBAC.EnforcementType enforcement_type = 4;</code>
     */
    public Builder setEnforcementTypeValue(int value) {
      // Any int is accepted, including numbers with no EnforcementType constant. Such a number is
      // written out as-is.
      enforcementType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * This determines at which point the RBAC engine should enforce the authorization policy. By
     * default, the RBAC engine would only enforce the authorization policy on first byte received.
     * Setting CONTINUOUS would also turn on continuous enforcement whereby the RBAC filter will be
     * registered on the read path (so that it can be stopped when downstream client disconnects).
     * Note: this only applies to the `rules` as the `shadow_rules` are always evaluated after
     * processing all the requested attributes, so it will be evaluated repeatedly even if the
     * enforcement type is set to  `ONE_TIME_ON_FIRST_BYTE`.
     * </pre>
     *
     * <code>.envoy.config.filter.network.rbac.v2.RBAC.EnforcementType enforcement_type = 4;</code>
     */
    public EnforcementType getEnforcementType() {
      EnforcementType result = EnforcementType.valueOf(enforcementType_);
      return result == null ? EnforcementType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * This determines at which point the RBAC engine should enforce the authorization policy. By
     * default, the RBAC engine would only enforce the authorization policy on first byte received.
     * Setting CONTINUOUS would also turn on continuous enforcement whereby the RBAC filter will be
     * registered on the read path (so that it can be stopped when downstream client disconnects).
     * Note: this only applies to the `rules` as the `shadow_rules` are always evaluated after
     * processing all the requested attributes, so it will be evaluated repeatedly even if the
     * enforcement type is set to  `ONE_TIME_ON_FIRST_BYTE`.
     * </pre>
     *
     * <code>.envoy.config.filter.network.rbac.v2.RBAC.EnforcementType enforcement_type = 4;</code>
     */
    public Builder setEnforcementType(EnforcementType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      enforcementType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * This determines at which point the RBAC engine should enforce the authorization policy. By
     * default, the RBAC engine would only enforce the authorization policy on first byte received.
     * Setting CONTINUOUS would also turn on continuous enforcement whereby the RBAC filter will be
     * registered on the read path (so that it can be stopped when downstream client disconnects).
     * Note: this only applies to the `rules` as the `shadow_rules` are always evaluated after
     * processing all the requested attributes, so it will be evaluated repeatedly even if the
     * enforcement type is set to  `ONE_TIME_ON_FIRST_BYTE`.
     * </pre>
     *
     * <code>.envoy.config.filter.network.rbac.v2.RBAC.EnforcementType enforcement_type = 4;</code>
     */
    public Builder clearEnforcementType() {
      
      // 0 is ONE_TIME_ON_FIRST_BYTE, the value that writeTo leaves out.
      enforcementType_ = 0;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Uses the proto3 form of setting unknown fields.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:envoy.config.filter.network.rbac.v2.RBAC)
  }

  // @@protoc_insertion_point(class_scope:envoy.config.filter.network.rbac.v2.RBAC)
  private static final RBAC DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field holds its default: both rules absent,
    // empty prefix, enforcement type 0.
    DEFAULT_INSTANCE = new RBAC();
  }

  public static RBAC getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<RBAC>
      PARSER = new AbstractParser<RBAC>() {
    @Override
    public RBAC parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parsing happens in the constructor. On failure, the exception carries the partial message.
      return new RBAC(input, extensionRegistry);
    }
  };

  public static Parser<RBAC> parser() {
    return PARSER;
  }

  @Override
  public Parser<RBAC> getParserForType() {
    return PARSER;
  }

  @Override
  public RBAC getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
