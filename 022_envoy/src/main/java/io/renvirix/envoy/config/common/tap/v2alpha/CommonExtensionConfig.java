/*
 * Holds a configuration message whose only payload is one of two nested messages, an AdminConfig
 * as field 1 or a TapConfig as field 2, kept in a single Object slot with a case number (0 unset,
 * 1 admin, 2 static) saying which type it holds. Bytes enter through PARSER, which calls the
 * private stream constructor; it reads tags, merges repeated occurrences of the active case and
 * keeps other fields as unknown fields. writeTo and getSerializedSize emit the active case plus
 * those unknown fields. The immutable message and its Builder share the same case-and-slot scheme.
 * The Builder can also move the active value into a SingleFieldBuilderV3 for nested editing, and
 * buildPartial then builds the value from it.
 */
package io.renvirix.envoy.config.common.tap.v2alpha;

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

import io.renvirix.envoy.service.tap.v2alpha.TapConfig;
import io.renvirix.envoy.service.tap.v2alpha.TapConfigOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Common configuration for all tap extensions.
 * </pre>
 *
 * Protobuf type {@code envoy.config.common.tap.v2alpha.CommonExtensionConfig}
 */
public final class CommonExtensionConfig extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:envoy.config.common.tap.v2alpha.CommonExtensionConfig)
        CommonExtensionConfigOrBuilder {
/**
 * Fixed serialization id for the Serializable contract inherited through GeneratedMessageV3.
 */
private static final long serialVersionUID = 0L;
  // Use CommonExtensionConfig.newBuilder() to construct.
  private CommonExtensionConfig(GeneratedMessageV3.Builder<?> builder) {
    // Used by Builder.buildPartial, which fills configType_ and configTypeCase_ on the new object
    // after this constructor returns.
    super(builder);
  }
  /**
   * Leaves the case at 0 and the slot null. DEFAULT_INSTANCE is made this way, and the stream
   * constructor starts from this state.
   */
  private CommonExtensionConfig() {
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Returns the fields kept by the stream constructor or copied from a builder, so values this
    // schema does not know survive a parse and re-serialize round trip.
    return this.unknownFields;
  }
  /**
   * Reads one message from the stream until readTag returns 0 or the unknown-field handler returns
   * false. On any failure it still finishes the unknown fields and attaches the partly read object
   * to the exception.
   */
  private CommonExtensionConfig(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is passed into every nested readMessage call, so a null registry is rejected up
    // front.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three, ORed with the wire type. For example,
        // field 1 with length-delimited wire type 2 gives 1<<3|2 = 10, and field 2 gives 2<<3|2 =
        // 18, which match the cases below.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of input, which ends the loop normally.
          case 0:
            done = true;
            break;
          case 10: {
            AdminConfig.Builder subBuilder = null;
            // If field 1 was already read, the new occurrence is merged into the earlier value
            // instead of replacing it. So two admin_config chunks on the wire act like one message
            // holding both sets of fields.
            if (configTypeCase_ == 1) {
              subBuilder = ((AdminConfig) configType_).toBuilder();
            }
            configType_ =
                input.readMessage(AdminConfig.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((AdminConfig) configType_);
              configType_ = subBuilder.buildPartial();
            }
            // The case is recorded only after readMessage returns. If the nested read throws, the
            // case keeps its earlier value.
            configTypeCase_ = 1;
            break;
          }
          case 18: {
            TapConfig.Builder subBuilder = null;
            // Only a TapConfig already in the slot is merged. If the slot held an AdminConfig
            // (case 1), the TapConfig replaces it, so the last oneof member read wins.
            if (configTypeCase_ == 2) {
              subBuilder = ((TapConfig) configType_).toBuilder();
            }
            configType_ =
                input.readMessage(TapConfig.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((TapConfig) configType_);
              configType_ = subBuilder.buildPartial();
            }
            configTypeCase_ = 2;
            break;
          }
          default: {
            // Any tag other than 10 or 18 is stored in unknownFields. A false return ends parsing
            // at that point.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly built message rides on the exception so that Builder.mergeFrom can still merge
      // what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain stream errors are wrapped so callers of the parser only see
      // InvalidProtocolBufferException, still carrying the unfinished message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs in finally, so even an unfinished message attached to an exception has its
      // unknown fields and immutable extensions set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor comes from the shared CommonProto holder, as does the accessor table below,
    // which reflection-based operations use.
    return io.renvirix.envoy.config.common.tap.v2alpha.CommonProto.internal_static_envoy_config_common_tap_v2alpha_CommonExtensionConfig_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return io.renvirix.envoy.config.common.tap.v2alpha.CommonProto.internal_static_envoy_config_common_tap_v2alpha_CommonExtensionConfig_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig.class, io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig.Builder.class);
  }

  /**
   * Case number for the oneof: 0 when nothing is set, 1 when configType_ holds an AdminConfig, 2
   * when it holds a TapConfig. The shown code only ever assigns 0, 1 or 2 here.
   */
  private int configTypeCase_ = 0;
  private Object configType_;
  /**
   * Maps the internal case number to a named constant. CONFIGTYPE_NOT_SET stands for 0.
   */
  public enum ConfigTypeCase
      implements Internal.EnumLite {
    ADMIN_CONFIG(1),
    STATIC_CONFIG(2),
    CONFIGTYPE_NOT_SET(0);
    private final int value;
    private ConfigTypeCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ConfigTypeCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 0, 1 or 2. getConfigTypeCase only passes
     * configTypeCase_, which holds one of those three.
     */
    public static ConfigTypeCase forNumber(int value) {
      switch (value) {
        case 1: return ADMIN_CONFIG;
        case 2: return STATIC_CONFIG;
        case 0: return CONFIGTYPE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public ConfigTypeCase
  getConfigTypeCase() {
    return ConfigTypeCase.forNumber(
        configTypeCase_);
  }

  public static final int ADMIN_CONFIG_FIELD_NUMBER = 1;
  /**
   * <code>.envoy.config.common.tap.v2alpha.AdminConfig admin_config = 1;</code>
   * @return Whether the adminConfig field is set.
   */
  @Override
  public boolean hasAdminConfig() {
    return configTypeCase_ == 1;
  }
  /**
   * <code>.envoy.config.common.tap.v2alpha.AdminConfig admin_config = 1;</code>
   * @return The adminConfig.
   */
  @Override
  public AdminConfig getAdminConfig() {
    // Never returns null. When the static case or no case is active, callers get the empty
    // AdminConfig default instance, so hasAdminConfig is the only way to tell unset from empty.
    if (configTypeCase_ == 1) {
       return (AdminConfig) configType_;
    }
    return AdminConfig.getDefaultInstance();
  }
  /**
   * <code>.envoy.config.common.tap.v2alpha.AdminConfig admin_config = 1;</code>
   */
  @Override
  public AdminConfigOrBuilder getAdminConfigOrBuilder() {
    // Same lookup as getAdminConfig. An immutable message has no nested builder, so the message
    // itself serves as the OrBuilder view.
    if (configTypeCase_ == 1) {
       return (AdminConfig) configType_;
    }
    return AdminConfig.getDefaultInstance();
  }

  public static final int STATIC_CONFIG_FIELD_NUMBER = 2;
  /**
   * <code>.envoy.service.tap.v2alpha.TapConfig static_config = 2;</code>
   * @return Whether the staticConfig field is set.
   */
  @Override
  public boolean hasStaticConfig() {
    return configTypeCase_ == 2;
  }
  /**
   * <code>.envoy.service.tap.v2alpha.TapConfig static_config = 2;</code>
   * @return The staticConfig.
   */
  @Override
  public TapConfig getStaticConfig() {
    // Returns the TapConfig default instance unless case 2 is active. For example, a message
    // holding an admin_config answers hasStaticConfig false and an empty TapConfig here.
    if (configTypeCase_ == 2) {
       return (TapConfig) configType_;
    }
    return TapConfig.getDefaultInstance();
  }
  /**
   * <code>.envoy.service.tap.v2alpha.TapConfig static_config = 2;</code>
   */
  @Override
  public TapConfigOrBuilder getStaticConfigOrBuilder() {
    if (configTypeCase_ == 2) {
       return (TapConfig) configType_;
    }
    return TapConfig.getDefaultInstance();
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not. Nothing
   * in this class sets 0, since no fields are checked.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the first call stores 1 and every later call
    // returns true from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // configTypeCase_ holds one value, so at most one of these two branches writes anything.
    if (configTypeCase_ == 1) {
      output.writeMessage(1, (AdminConfig) configType_);
    }
    if (configTypeCase_ == 2) {
      output.writeMessage(2, (TapConfig) configType_);
    }
    // Unknown fields are written after the known ones, so bytes this schema does not understand
    // are passed through unchanged.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed. The message is immutable, so the cached size stays
    // valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (configTypeCase_ == 1) {
      // computeMessageSize counts the tag, the length prefix and the nested message bytes. This
      // total must match what writeTo emits.
      size += CodedOutputStream
        .computeMessageSize(1, (AdminConfig) configType_);
    }
    if (configTypeCase_ == 2) {
      size += CodedOutputStream
        .computeMessageSize(2, (TapConfig) configType_);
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
    // Any object of another type is handed to the superclass comparison.
    if (!(obj instanceof CommonExtensionConfig)) {
      return super.equals(obj);
    }
    CommonExtensionConfig other = (CommonExtensionConfig) obj;

    // Cases are compared before values. A message with admin_config set to an empty AdminConfig
    // and a message with nothing set both return the same default from getAdminConfig, yet they
    // are unequal here because their cases are 1 and 0.
    if (!getConfigTypeCase().equals(other.getConfigTypeCase())) return false;
    switch (configTypeCase_) {
      case 1:
        if (!getAdminConfig()
            .equals(other.getAdminConfig())) return false;
        break;
      case 2:
        if (!getStaticConfig()
            .equals(other.getStaticConfig())) return false;
        break;
      // With no case set there is no payload to compare, so only unknown fields decide.
      case 0:
      default:
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode 0 means not yet computed. A hash that really comes out as 0 is recomputed
    // on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor hash separates this message from other types with similar contents.
    hash = (19 * hash) + getDescriptor().hashCode();
    switch (configTypeCase_) {
      case 1:
        // Adding the field number means an admin payload and a static payload with equal hashes
        // still give different results, since 1 and 2 feed the multiplier differently.
        hash = (37 * hash) + ADMIN_CONFIG_FIELD_NUMBER;
        hash = (53 * hash) + getAdminConfig().hashCode();
        break;
      case 2:
        hash = (37 * hash) + STATIC_CONFIG_FIELD_NUMBER;
        hash = (53 * hash) + getStaticConfig().hashCode();
        break;
      case 0:
      default:
    }
    // Unknown fields take part because equals compares them too. Equal messages must hash equally.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static CommonExtensionConfig parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The ByteBuffer, ByteString and byte[] overloads all go through PARSER, which runs the stream
    // constructor and rejects malformed input with InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static CommonExtensionConfig parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CommonExtensionConfig parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CommonExtensionConfig parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CommonExtensionConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CommonExtensionConfig parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CommonExtensionConfig parseFrom(InputStream input)
      throws IOException {
    // The InputStream and CodedInputStream variants use parseWithIOException, so a failure of the
    // underlying stream reaches the caller as its IOException rather than wrapped.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CommonExtensionConfig parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static CommonExtensionConfig parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then only that many bytes. This lets several messages
    // be read one after another from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static CommonExtensionConfig parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static CommonExtensionConfig parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CommonExtensionConfig parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder takes the no-merge branch below, so this yields an empty builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CommonExtensionConfig prototype) {
    // Merges the prototype into a fresh builder, following the oneof merge rules in
    // Builder.mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the empty default would change nothing, so it is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent link lets edits made through this builder notify an enclosing builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Common configuration for all tap extensions.
   * </pre>
   *
   * Protobuf type {@code envoy.config.common.tap.v2alpha.CommonExtensionConfig}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:envoy.config.common.tap.v2alpha.CommonExtensionConfig)
      CommonExtensionConfigOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Descriptor and accessor table are shared with the message class. Reflective setField and
      // clearOneof calls resolve fields through them.
      return io.renvirix.envoy.config.common.tap.v2alpha.CommonProto.internal_static_envoy_config_common_tap_v2alpha_CommonExtensionConfig_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.renvirix.envoy.config.common.tap.v2alpha.CommonProto.internal_static_envoy_config_common_tap_v2alpha_CommonExtensionConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig.class, io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig.Builder.class);
    }

    // Construct using io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig.newBuilder()
    private Builder() {
      // The check below has an empty body, so no field builders are created here. They are made
      // lazily by the getXxxFieldBuilder methods.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets the oneof to unset. adminConfigBuilder_ and staticConfigBuilder_ stay in place, but
      // buildPartial ignores them while the case is 0.
      super.clear();
      configTypeCase_ = 0;
      configType_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return io.renvirix.envoy.config.common.tap.v2alpha.CommonProto.internal_static_envoy_config_common_tap_v2alpha_CommonExtensionConfig_descriptor;
    }

    @Override
    public io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig getDefaultInstanceForType() {
      return io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig.getDefaultInstance();
    }

    @Override
    public io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig build() {
      // isInitialized is always true for this type, so build only differs from buildPartial by
      // that check.
      io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig buildPartial() {
      // The message is created first and its oneof fields are assigned directly afterwards, since
      // those fields are private to the message class.
      io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig result = new io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig(this);
      if (configTypeCase_ == 1) {
        // While no field builder exists the value lives in configType_. Once one exists,
        // configType_ was nulled when it was created and the value must be built from the field
        // builder.
        if (adminConfigBuilder_ == null) {
          result.configType_ = configType_;
        } else {
          result.configType_ = adminConfigBuilder_.build();
        }
      }
      if (configTypeCase_ == 2) {
        if (staticConfigBuilder_ == null) {
          result.configType_ = configType_;
        } else {
          result.configType_ = staticConfigBuilder_.build();
        }
      }
      // The case is copied whatever its value. With case 0 the result's slot stays null.
      result.configTypeCase_ = configTypeCase_;
      // onBuilt tells the base builder that a message was produced from its current state.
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
      // A CommonExtensionConfig goes to the typed merge. Any other Message is merged field by
      // field through descriptors by the superclass.
      if (other instanceof io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig) {
        return mergeFrom((io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig other) {
      // The default instance is compared by identity and holds nothing, so merging it changes
      // nothing.
      if (other == io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig.getDefaultInstance()) return this;
      // Only the other message's active case is merged. A different case already held here is
      // replaced, while the same case has its fields merged.
      switch (other.getConfigTypeCase()) {
        case ADMIN_CONFIG: {
          mergeAdminConfig(other.getAdminConfig());
          break;
        }
        case STATIC_CONFIG: {
          mergeStaticConfig(other.getStaticConfig());
          break;
        }
        case CONFIGTYPE_NOT_SET: {
          break;
        }
      }
      // Unknown fields from the other message are added to this builder's set.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // Nothing in this message is required, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig parsedMessage = null;
      try {
        // If parsing fails, the catch takes the partial message from the exception, and the
        // finally block merges it before the error propagates. So fields read before a truncation
        // still land in this builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig) e.getUnfinishedMessage();
        // Rethrows the underlying IOException if the parse error wrapped one, otherwise the parse
        // exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Same meaning as in the message, with one addition: while the active case's field builder
     * exists, configType_ is null and the value is held by that field builder.
     */
    private int configTypeCase_ = 0;
    private Object configType_;
    public ConfigTypeCase
        getConfigTypeCase() {
      return ConfigTypeCase.forNumber(
          configTypeCase_);
    }

    /**
     * Resets the oneof and notifies a parent builder. Field builders are left as they are.
     */
    public Builder clearConfigType() {
      configTypeCase_ = 0;
      configType_ = null;
      onChanged();
      return this;
    }


    /**
     * Created on first use by getAdminConfigFieldBuilder. From then on, set and merge calls for
     * admin_config go through it rather than through configType_.
     */
    private SingleFieldBuilderV3<
        AdminConfig, AdminConfig.Builder, AdminConfigOrBuilder> adminConfigBuilder_;
    /**
     * <code>.envoy.config.common.tap.v2alpha.AdminConfig admin_config = 1;</code>
     * @return Whether the adminConfig field is set.
     */
    @Override
    public boolean hasAdminConfig() {
      return configTypeCase_ == 1;
    }
    /**
     * <code>.envoy.config.common.tap.v2alpha.AdminConfig admin_config = 1;</code>
     * @return The adminConfig.
     */
    @Override
    public AdminConfig getAdminConfig() {
      // Where the value lives depends on whether the field builder has been created. Both paths
      // return the default instance unless case 1 is active.
      if (adminConfigBuilder_ == null) {
        if (configTypeCase_ == 1) {
          return (AdminConfig) configType_;
        }
        return AdminConfig.getDefaultInstance();
      } else {
        if (configTypeCase_ == 1) {
          return adminConfigBuilder_.getMessage();
        }
        return AdminConfig.getDefaultInstance();
      }
    }
    /**
     * <code>.envoy.config.common.tap.v2alpha.AdminConfig admin_config = 1;</code>
     */
    public Builder setAdminConfig(AdminConfig value) {
      if (adminConfigBuilder_ == null) {
        // Null is rejected explicitly on this path. On the other path the value is handed to the
        // field builder.
        if (value == null) {
          throw new NullPointerException();
        }
        configType_ = value;
        onChanged();
      } else {
        adminConfigBuilder_.setMessage(value);
      }
      // Setting case 1 drops whatever case 2 held. After setStaticConfig(x) then
      // setAdminConfig(y), hasStaticConfig is false and y is the payload.
      configTypeCase_ = 1;
      return this;
    }
    /**
     * <code>.envoy.config.common.tap.v2alpha.AdminConfig admin_config = 1;</code>
     */
    public Builder setAdminConfig(
        AdminConfig.Builder builderForValue) {
      if (adminConfigBuilder_ == null) {
        // The passed builder is built once here, so later changes to builderForValue are not seen
        // by this builder.
        configType_ = builderForValue.build();
        onChanged();
      } else {
        adminConfigBuilder_.setMessage(builderForValue.build());
      }
      configTypeCase_ = 1;
      return this;
    }
    /**
     * <code>.envoy.config.common.tap.v2alpha.AdminConfig admin_config = 1;</code>
     */
    public Builder mergeAdminConfig(AdminConfig value) {
      if (adminConfigBuilder_ == null) {
        // Merges field by field only when an admin value is already active and is not the shared
        // default. Otherwise value is stored as is, which equals merging into an empty message.
        if (configTypeCase_ == 1 &&
            configType_ != AdminConfig.getDefaultInstance()) {
          configType_ = AdminConfig.newBuilder((AdminConfig) configType_)
              .mergeFrom(value).buildPartial();
        } else {
          configType_ = value;
        }
        onChanged();
      } else {
        if (configTypeCase_ == 1) {
          // With a field builder, an active admin value is merged into. If another case was
          // active, the field builder's value is replaced instead.
          adminConfigBuilder_.mergeFrom(value);
        } else {
          adminConfigBuilder_.setMessage(value);
        }
      }
      configTypeCase_ = 1;
      return this;
    }
    /**
     * <code>.envoy.config.common.tap.v2alpha.AdminConfig admin_config = 1;</code>
     */
    public Builder clearAdminConfig() {
      // Acts only when admin_config is the active case. Calling it while static_config is set
      // leaves that payload untouched.
      if (adminConfigBuilder_ == null) {
        if (configTypeCase_ == 1) {
          configTypeCase_ = 0;
          configType_ = null;
          onChanged();
        }
      } else {
        if (configTypeCase_ == 1) {
          configTypeCase_ = 0;
          configType_ = null;
        }
        // The field builder is reset even when another case is active, so its nested state is
        // discarded.
        adminConfigBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.envoy.config.common.tap.v2alpha.AdminConfig admin_config = 1;</code>
     */
    public AdminConfig.Builder getAdminConfigBuilder() {
      // Getting the nested builder makes admin_config the active case. If static_config was set,
      // it is dropped and editing starts from an empty AdminConfig.
      return getAdminConfigFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.config.common.tap.v2alpha.AdminConfig admin_config = 1;</code>
     */
    @Override
    public AdminConfigOrBuilder getAdminConfigOrBuilder() {
      // Prefers the live field builder view, so callers see edits made through
      // getAdminConfigBuilder without building.
      if ((configTypeCase_ == 1) && (adminConfigBuilder_ != null)) {
        return adminConfigBuilder_.getMessageOrBuilder();
      } else {
        if (configTypeCase_ == 1) {
          return (AdminConfig) configType_;
        }
        return AdminConfig.getDefaultInstance();
      }
    }
    /**
     * <code>.envoy.config.common.tap.v2alpha.AdminConfig admin_config = 1;</code>
     */
    private SingleFieldBuilderV3<
        AdminConfig, AdminConfig.Builder, AdminConfigOrBuilder>
        getAdminConfigFieldBuilder() {
      // On first use the field builder is seeded with the current admin value, or with the default
      // when another case was active. configType_ is then nulled because the field builder now
      // owns the value.
      if (adminConfigBuilder_ == null) {
        if (!(configTypeCase_ == 1)) {
          configType_ = AdminConfig.getDefaultInstance();
        }
        adminConfigBuilder_ = new SingleFieldBuilderV3<
            AdminConfig, AdminConfig.Builder, AdminConfigOrBuilder>(
                (AdminConfig) configType_,
                getParentForChildren(),
                isClean());
        configType_ = null;
      }
      // Runs on every call, not just on creation, so asking for the field builder always switches
      // the oneof to case 1.
      configTypeCase_ = 1;
      onChanged();
      return adminConfigBuilder_;
    }

    /**
     * Lazily created field builder for static_config. It follows the same ownership rules as
     * adminConfigBuilder_, with case 2.
     */
    private SingleFieldBuilderV3<
        TapConfig, TapConfig.Builder, TapConfigOrBuilder> staticConfigBuilder_;
    /**
     * <code>.envoy.service.tap.v2alpha.TapConfig static_config = 2;</code>
     * @return Whether the staticConfig field is set.
     */
    @Override
    public boolean hasStaticConfig() {
      return configTypeCase_ == 2;
    }
    /**
     * <code>.envoy.service.tap.v2alpha.TapConfig static_config = 2;</code>
     * @return The staticConfig.
     */
    @Override
    public TapConfig getStaticConfig() {
      // Returns the TapConfig default instance unless case 2 is active, reading from the field
      // builder once it exists.
      if (staticConfigBuilder_ == null) {
        if (configTypeCase_ == 2) {
          return (TapConfig) configType_;
        }
        return TapConfig.getDefaultInstance();
      } else {
        if (configTypeCase_ == 2) {
          return staticConfigBuilder_.getMessage();
        }
        return TapConfig.getDefaultInstance();
      }
    }
    /**
     * <code>.envoy.service.tap.v2alpha.TapConfig static_config = 2;</code>
     */
    public Builder setStaticConfig(TapConfig value) {
      if (staticConfigBuilder_ == null) {
        // Null is rejected on the direct-storage path, as in setAdminConfig.
        if (value == null) {
          throw new NullPointerException();
        }
        configType_ = value;
        onChanged();
      } else {
        staticConfigBuilder_.setMessage(value);
      }
      // Switching to case 2 discards an admin payload. hasAdminConfig turns false after this call.
      configTypeCase_ = 2;
      return this;
    }
    /**
     * <code>.envoy.service.tap.v2alpha.TapConfig static_config = 2;</code>
     */
    public Builder setStaticConfig(
        TapConfig.Builder builderForValue) {
      if (staticConfigBuilder_ == null) {
        // Takes a snapshot of the passed builder. Edits made to it later are not copied.
        configType_ = builderForValue.build();
        onChanged();
      } else {
        staticConfigBuilder_.setMessage(builderForValue.build());
      }
      configTypeCase_ = 2;
      return this;
    }
    /**
     * <code>.envoy.service.tap.v2alpha.TapConfig static_config = 2;</code>
     */
    public Builder mergeStaticConfig(TapConfig value) {
      if (staticConfigBuilder_ == null) {
        // An existing non-default TapConfig is merged with value. An admin payload or a default
        // instance is replaced by value outright.
        if (configTypeCase_ == 2 &&
            configType_ != TapConfig.getDefaultInstance()) {
          configType_ = TapConfig.newBuilder((TapConfig) configType_)
              .mergeFrom(value).buildPartial();
        } else {
          configType_ = value;
        }
        onChanged();
      } else {
        // If case 2 is already active the field builder merges value. If not, setMessage replaces
        // its content.
        if (configTypeCase_ == 2) {
          staticConfigBuilder_.mergeFrom(value);
        } else {
          staticConfigBuilder_.setMessage(value);
        }
      }
      configTypeCase_ = 2;
      return this;
    }
    /**
     * <code>.envoy.service.tap.v2alpha.TapConfig static_config = 2;</code>
     */
    public Builder clearStaticConfig() {
      // Clears only when static_config is active, so an admin payload survives this call.
      if (staticConfigBuilder_ == null) {
        if (configTypeCase_ == 2) {
          configTypeCase_ = 0;
          configType_ = null;
          onChanged();
        }
      } else {
        if (configTypeCase_ == 2) {
          configTypeCase_ = 0;
          configType_ = null;
        }
        // Resets the nested TapConfig builder regardless of the active case.
        staticConfigBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.envoy.service.tap.v2alpha.TapConfig static_config = 2;</code>
     */
    public TapConfig.Builder getStaticConfigBuilder() {
      // Switches the oneof to static_config through getStaticConfigFieldBuilder, dropping an admin
      // payload, and returns a nested builder whose edits flow back here.
      return getStaticConfigFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.service.tap.v2alpha.TapConfig static_config = 2;</code>
     */
    @Override
    public TapConfigOrBuilder getStaticConfigOrBuilder() {
      // Uses the live nested builder view when one exists for the active case. Otherwise returns
      // the stored TapConfig or the default.
      if ((configTypeCase_ == 2) && (staticConfigBuilder_ != null)) {
        return staticConfigBuilder_.getMessageOrBuilder();
      } else {
        if (configTypeCase_ == 2) {
          return (TapConfig) configType_;
        }
        return TapConfig.getDefaultInstance();
      }
    }
    /**
     * <code>.envoy.service.tap.v2alpha.TapConfig static_config = 2;</code>
     */
    private SingleFieldBuilderV3<
        TapConfig, TapConfig.Builder, TapConfigOrBuilder>
        getStaticConfigFieldBuilder() {
      // Seeds the new field builder with the current TapConfig, or with the default if case 2 was
      // not active. The slot is then nulled so the value has a single owner.
      if (staticConfigBuilder_ == null) {
        if (!(configTypeCase_ == 2)) {
          configType_ = TapConfig.getDefaultInstance();
        }
        staticConfigBuilder_ = new SingleFieldBuilderV3<
            TapConfig, TapConfig.Builder, TapConfigOrBuilder>(
                (TapConfig) configType_,
                getParentForChildren(),
                isClean());
        configType_ = null;
      }
      // Set on every call, so merely fetching the field builder selects static_config.
      configTypeCase_ = 2;
      onChanged();
      return staticConfigBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the builder's unknown fields using the proto3 handling in the base builder.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Adds the given unknown fields to those already held. Builder.mergeFrom uses this to carry
      // over the other message's unknown data.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:envoy.config.common.tap.v2alpha.CommonExtensionConfig)
  }

  // @@protoc_insertion_point(class_scope:envoy.config.common.tap.v2alpha.CommonExtensionConfig)
  private static final io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor: no case set and an empty slot. Identity checks against it
    // are used by toBuilder and mergeFrom.
    DEFAULT_INSTANCE = new io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig();
  }

  public static io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig getDefaultInstance() {
    // Shared empty message. Getters for unset cases return default instances in the same way.
    return DEFAULT_INSTANCE;
  }

  /**
   * Each parse creates a fresh message through the stream constructor. Errors carry the partial
   * message for Builder.mergeFrom to recover.
   */
  private static final Parser<CommonExtensionConfig>
      PARSER = new AbstractParser<CommonExtensionConfig>() {
    @Override
    public CommonExtensionConfig parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // Delegates all tag handling to the private stream constructor.
        return new CommonExtensionConfig(input, extensionRegistry);
    }
  };

  public static Parser<CommonExtensionConfig> parser() {
    // The same PARSER backs every static parseFrom and parseDelimitedFrom method.
    return PARSER;
  }

  @Override
  public Parser<CommonExtensionConfig> getParserForType() {
    // Returns the shared PARSER for code that only holds a message instance.
    return PARSER;
  }

  @Override
  public io.renvirix.envoy.config.common.tap.v2alpha.CommonExtensionConfig getDefaultInstanceForType() {
    // Returns the shared empty instance, the same object that getDefaultInstance returns.
    return DEFAULT_INSTANCE;
  }

}
