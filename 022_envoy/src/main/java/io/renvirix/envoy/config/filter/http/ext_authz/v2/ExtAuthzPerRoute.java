/*
 * Holds the per-virtualhost or per-route override for the external authorization filter as an
 * immutable protobuf message whose single slot, override_, carries either a disabled flag or a
 * CheckSettings message, tagged by overrideCase_. The stream constructor fills that slot from wire
 * tags, and writeTo, getSerializedSize, equals and hashCode all branch on the same case number, so
 * only the active member is encoded, compared or hashed. The nested Builder keeps its own copy of
 * the slot and can move the check settings into a SingleFieldBuilderV3 for in-place editing;
 * buildPartial then copies the slot into a new message. Instances come from PARSER, newBuilder,
 * toBuilder or the shared DEFAULT_INSTANCE.
 */
package io.renvirix.envoy.config.filter.http.ext_authz.v2;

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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Extra settings on a per virtualhost/route level.
 * </pre>
 *
 * Protobuf type {@code envoy.config.filter.http.ext_authz.v2.ExtAuthzPerRoute}
 */
public final class ExtAuthzPerRoute extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:envoy.config.filter.http.ext_authz.v2.ExtAuthzPerRoute)
    ExtAuthzPerRouteOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ExtAuthzPerRoute.newBuilder() to construct.
  private ExtAuthzPerRoute(GeneratedMessageV3.Builder<?> builder) {
    // The superclass constructor takes over the builder's unknown fields; the oneof slot is
    // assigned afterwards by Builder.buildPartial, which writes override_ and overrideCase_
    // directly.
    super(builder);
  }
  /**
   * Leaves overrideCase_ at 0, so the result has no override; DEFAULT_INSTANCE and the parsing
   * constructor both start from here.
   */
  private ExtAuthzPerRoute() {
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Fields read from the wire with unrecognized tags are kept here so writeTo can emit them
    // again.
    return this.unknownFields;
  }
  private ExtAuthzPerRoute(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is required even though no extension is read; a null argument fails before any
    // byte is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    // Collects fields whose tags are not handled below, so they survive a parse and re-serialize
    // round trip.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type; 0 signals end of input and ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8). The Boolean replaces whatever the
          // slot held, so when both fields occur in one stream the last one read wins.
          case 8: {
            overrideCase_ = 1;
            override_ = input.readBool();
            break;
          }
          // Tag 18 is field 2 with wire type 2, length-delimited (2 << 3 | 2 = 18). A second
          // occurrence of check_settings is merged into the first instead of replacing it; if the
          // slot held the disabled flag instead, case is not 2, so no merge happens and the flag
          // is overwritten.
          case 18: {
            CheckSettings.Builder subBuilder = null;
            if (overrideCase_ == 2) {
              subBuilder = ((CheckSettings) override_).toBuilder();
            }
            override_ =
                input.readMessage(CheckSettings.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((CheckSettings) override_);
              override_ = subBuilder.buildPartial();
            }
            overrideCase_ = 2;
            break;
          }
          // parseUnknownFieldProto3 stores the field in unknownFields and returns false on an
          // end-group tag, which stops the loop.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets callers such as Builder.mergeFrom recover
      // whatever was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even an unfinished message carries its unknown fields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ExtAuthzProto.internal_static_envoy_config_filter_http_ext_authz_v2_ExtAuthzPerRoute_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Reflection uses this table; its accessors are bound to the message and Builder classes on
    // first use.
    return ExtAuthzProto.internal_static_envoy_config_filter_http_ext_authz_v2_ExtAuthzPerRoute_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ExtAuthzPerRoute.class, Builder.class);
  }

  /**
   * 0 means no override, 1 means override_ holds a Boolean, 2 means it holds a CheckSettings;
   * every getter casts on this number, so the two fields must change together.
   */
  private int overrideCase_ = 0;
  private Object override_;
  /**
   * Each constant's number equals the field number of the member it names, with 0 for an empty
   * slot.
   */
  public enum OverrideCase
      implements Internal.EnumLite {
    DISABLED(1),
    CHECK_SETTINGS(2),
    OVERRIDE_NOT_SET(0);
    private final int value;
    private OverrideCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static OverrideCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number besides 0, 1 and 2; the callers in this class only pass
     * overrideCase_, which the shown code sets to 0, 1 or 2.
     */
    public static OverrideCase forNumber(int value) {
      switch (value) {
        case 1: return DISABLED;
        case 2: return CHECK_SETTINGS;
        case 0: return OVERRIDE_NOT_SET;
        default: return null;
      }
    }

    public int getNumber() {
      return this.value;
    }
  };

  public OverrideCase
  getOverrideCase() {
    return OverrideCase.forNumber(
        overrideCase_);
  }

  /**
   * Field numbers are mixed into hashCode so equal values in different members hash differently.
   */
  public static final int DISABLED_FIELD_NUMBER = 1;
  /**
   * <pre>
   * Disable the ext auth filter for this particular vhost or route.
   * </pre>
   *
   * <code>bool disabled = 1;</code>
   * @return The disabled.
   */
  @Override
  public boolean getDisabled() {
    // Yields false both when the flag is unset and when check_settings is active, so use
    // getOverrideCase to tell an explicit false from no override.
    if (overrideCase_ == 1) {
      return (Boolean) override_;
    }
    return false;
  }

  public static final int CHECK_SETTINGS_FIELD_NUMBER = 2;
  /**
   * <pre>
   * Check request settings for this route.
   * </pre>
   *
   * <code>.envoy.config.filter.http.ext_authz.v2.CheckSettings check_settings = 2;</code>
   * @return Whether the checkSettings field is set.
   */
  @Override
  public boolean hasCheckSettings() {
    return overrideCase_ == 2;
  }
  /**
   * <pre>
   * Check request settings for this route.
   * </pre>
   *
   * <code>.envoy.config.filter.http.ext_authz.v2.CheckSettings check_settings = 2;</code>
   * @return The checkSettings.
   */
  @Override
  public CheckSettings getCheckSettings() {
    if (overrideCase_ == 2) {
       return (CheckSettings) override_;
    }
    // When the slot is empty or holds the flag, the shared empty default instance is returned
    // rather than null.
    return CheckSettings.getDefaultInstance();
  }
  /**
   * <pre>
   * Check request settings for this route.
   * </pre>
   *
   * <code>.envoy.config.filter.http.ext_authz.v2.CheckSettings check_settings = 2;</code>
   */
  @Override
  public CheckSettingsOrBuilder getCheckSettingsOrBuilder() {
    // The message is immutable, so the stored CheckSettings itself serves as the read view.
    if (overrideCase_ == 2) {
       return (CheckSettings) override_;
    }
    return CheckSettings.getDefaultInstance();
  }

  /**
   * -1 means not yet computed, 0 false, 1 true; with no required fields the check always settles
   * on 1.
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
    // Only the active member is written, so disabled=false is still encoded while case 1 is set,
    // keeping the choice visible after a round trip.
    if (overrideCase_ == 1) {
      output.writeBool(
          1, (boolean)((Boolean) override_));
    }
    if (overrideCase_ == 2) {
      output.writeMessage(2, (CheckSettings) override_);
    }
    // Unknown fields go out last, after both known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; the message never changes, so the first result is cached.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (overrideCase_ == 1) {
      // A bool in field 1 costs 2 bytes: one tag byte (8) plus one varint byte for the value.
      size += CodedOutputStream
        .computeBoolSize(
            1, (boolean)((Boolean) override_));
    }
    if (overrideCase_ == 2) {
      // The size includes the one tag byte, the length varint and the nested message's own bytes.
      size += CodedOutputStream
        .computeMessageSize(2, (CheckSettings) override_);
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
    if (!(obj instanceof ExtAuthzPerRoute)) {
      // A different message type falls back to the superclass comparison.
      return super.equals(obj);
    }
    ExtAuthzPerRoute other = (ExtAuthzPerRoute) obj;

    boolean result = true;
    // Cases must match first; a disabled=false message and one with no override therefore differ
    // even though getDisabled returns false for both.
    result = result && getOverrideCase().equals(
        other.getOverrideCase());
    if (!result) return false;
    switch (overrideCase_) {
      case 1:
        result = result && (getDisabled()
            == other.getDisabled());
        break;
      case 2:
        result = result && getCheckSettings()
            .equals(other.getCheckSettings());
        break;
      case 0:
      default:
    }
    // Unknown fields take part in equality, so messages that differ only in unrecognized data are
    // not equal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // 0 marks a hash not yet computed, so a hash that happens to be 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the same parts equals compares (descriptor, active member with its field number,
    // unknown fields), so equal messages give equal hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    switch (overrideCase_) {
      case 1:
        hash = (37 * hash) + DISABLED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getDisabled());
        break;
      case 2:
        hash = (37 * hash) + CHECK_SETTINGS_FIELD_NUMBER;
        hash = (53 * hash) + getCheckSettings().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ExtAuthzPerRoute parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The byte-array, ByteString and ByteBuffer overloads throw InvalidProtocolBufferException;
    // the stream overloads below report failures as IOException.
    return PARSER.parseFrom(data);
  }
  public static ExtAuthzPerRoute parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExtAuthzPerRoute parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExtAuthzPerRoute parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExtAuthzPerRoute parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExtAuthzPerRoute parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExtAuthzPerRoute parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ExtAuthzPerRoute parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static ExtAuthzPerRoute parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then only that many bytes, so several messages can
    // share one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ExtAuthzPerRoute parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ExtAuthzPerRoute parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ExtAuthzPerRoute parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from DEFAULT_INSTANCE gives an empty builder through the shortcut in toBuilder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ExtAuthzPerRoute prototype) {
    // The prototype's active member and unknown fields are merged into the empty builder, giving a
    // copy of it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so merging it is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A parent-linked builder reports its changes to the enclosing builder that owns it.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Extra settings on a per virtualhost/route level.
   * </pre>
   *
   * Protobuf type {@code envoy.config.filter.http.ext_authz.v2.ExtAuthzPerRoute}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:envoy.config.filter.http.ext_authz.v2.ExtAuthzPerRoute)
      ExtAuthzPerRouteOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ExtAuthzProto.internal_static_envoy_config_filter_http_ext_authz_v2_ExtAuthzPerRoute_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ExtAuthzProto.internal_static_envoy_config_filter_http_ext_authz_v2_ExtAuthzPerRoute_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ExtAuthzPerRoute.class, Builder.class);
    }

    // Construct using io.renvirix.envoy.config.filter.http.ext_authz.v2.ExtAuthzPerRoute.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (ExtAuthzPerRoute.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets the superclass state and empties the slot, leaving no override selected.
      super.clear();
      overrideCase_ = 0;
      override_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ExtAuthzProto.internal_static_envoy_config_filter_http_ext_authz_v2_ExtAuthzPerRoute_descriptor;
    }

    @Override
    public ExtAuthzPerRoute getDefaultInstanceForType() {
      return ExtAuthzPerRoute.getDefaultInstance();
    }

    @Override
    public ExtAuthzPerRoute build() {
      // isInitialized is always true for this message, so build only throws if that check fails,
      // which it does not here.
      ExtAuthzPerRoute result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ExtAuthzPerRoute buildPartial() {
      // The message is filled field by field; when a nested builder exists, override_ is null and
      // the builder is the only source of the check settings.
      ExtAuthzPerRoute result = new ExtAuthzPerRoute(this);
      if (overrideCase_ == 1) {
        result.override_ = override_;
      }
      if (overrideCase_ == 2) {
        if (checkSettingsBuilder_ == null) {
          result.override_ = override_;
        } else {
          result.override_ = checkSettingsBuilder_.build();
        }
      }
      // The case is copied after the value, keeping the message's case and slot in agreement.
      result.overrideCase_ = overrideCase_;
      // Marks the builder clean so the next change notifies its parent again.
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
      // Messages of this exact type take the typed merge below; others go through the reflective
      // merge in the superclass.
      if (other instanceof ExtAuthzPerRoute) {
        return mergeFrom((ExtAuthzPerRoute)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ExtAuthzPerRoute other) {
      // The default instance has nothing set, so merging it is a no-op.
      if (other == ExtAuthzPerRoute.getDefaultInstance()) return this;
      // A disabled flag replaces the slot, check settings merge into any existing ones, and an
      // empty override leaves this builder's slot untouched.
      switch (other.getOverrideCase()) {
        case DISABLED: {
          setDisabled(other.getDisabled());
          break;
        }
        case CHECK_SETTINGS: {
          mergeCheckSettings(other.getCheckSettings());
          break;
        }
        case OVERRIDE_NOT_SET: {
          break;
        }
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
      ExtAuthzPerRoute parsedMessage = null;
      try {
        // On failure the partly read message is still merged by the finally block before the
        // exception leaves, so data parsed before the error lands in the builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ExtAuthzPerRoute) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Same encoding as the message: 0 none, 1 Boolean, 2 CheckSettings.
     */
    private int overrideCase_ = 0;
    private Object override_;
    public OverrideCase
        getOverrideCase() {
      return OverrideCase.forNumber(
          overrideCase_);
    }

    public Builder clearOverride() {
      // Empties the slot whichever member was active.
      overrideCase_ = 0;
      override_ = null;
      onChanged();
      return this;
    }


    /**
     * <pre>
     * Disable the ext auth filter for this particular vhost or route.
     * </pre>
     *
     * <code>bool disabled = 1;</code>
     * @return The disabled.
     */
    public boolean getDisabled() {
      if (overrideCase_ == 1) {
        return (Boolean) override_;
      }
      return false;
    }
    /**
     * <pre>
     * Disable the ext auth filter for this particular vhost or route.
     * </pre>
     *
     * <code>bool disabled = 1;</code>
     * @param value The disabled to set.
     * @return This builder for chaining.
     */
    public Builder setDisabled(boolean value) {
      // Selecting the flag drops any check settings that were held in the slot.
      overrideCase_ = 1;
      override_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Disable the ext auth filter for this particular vhost or route.
     * </pre>
     *
     * <code>bool disabled = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearDisabled() {
      // Does nothing unless the flag is the active member, so calling it while check_settings is
      // set keeps those settings.
      if (overrideCase_ == 1) {
        overrideCase_ = 0;
        override_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * Stays null until getCheckSettingsBuilder is called; from then on, while case is 2, this
     * builder holds the check settings and override_ is null.
     */
    private SingleFieldBuilderV3<
        CheckSettings, CheckSettings.Builder, CheckSettingsOrBuilder> checkSettingsBuilder_;
    /**
     * <pre>
     * Check request settings for this route.
     * </pre>
     *
     * <code>.envoy.config.filter.http.ext_authz.v2.CheckSettings check_settings = 2;</code>
     * @return Whether the checkSettings field is set.
     */
    @Override
    public boolean hasCheckSettings() {
      return overrideCase_ == 2;
    }
    /**
     * <pre>
     * Check request settings for this route.
     * </pre>
     *
     * <code>.envoy.config.filter.http.ext_authz.v2.CheckSettings check_settings = 2;</code>
     * @return The checkSettings.
     */
    @Override
    public CheckSettings getCheckSettings() {
      // Reads from whichever storage is in use: the slot before a nested builder exists, the
      // nested builder after.
      if (checkSettingsBuilder_ == null) {
        if (overrideCase_ == 2) {
          return (CheckSettings) override_;
        }
        return CheckSettings.getDefaultInstance();
      } else {
        if (overrideCase_ == 2) {
          return checkSettingsBuilder_.getMessage();
        }
        return CheckSettings.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Check request settings for this route.
     * </pre>
     *
     * <code>.envoy.config.filter.http.ext_authz.v2.CheckSettings check_settings = 2;</code>
     */
    public Builder setCheckSettings(CheckSettings value) {
      if (checkSettingsBuilder_ == null) {
        // A null value is rejected here, before the slot or case is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        override_ = value;
        onChanged();
      } else {
        checkSettingsBuilder_.setMessage(value);
      }
      overrideCase_ = 2;
      return this;
    }
    /**
     * <pre>
     * Check request settings for this route.
     * </pre>
     *
     * <code>.envoy.config.filter.http.ext_authz.v2.CheckSettings check_settings = 2;</code>
     */
    public Builder setCheckSettings(
        CheckSettings.Builder builderForValue) {
      if (checkSettingsBuilder_ == null) {
        // The passed builder is built at this call, so later edits to it do not reach this
        // message.
        override_ = builderForValue.build();
        onChanged();
      } else {
        checkSettingsBuilder_.setMessage(builderForValue.build());
      }
      overrideCase_ = 2;
      return this;
    }
    /**
     * <pre>
     * Check request settings for this route.
     * </pre>
     *
     * <code>.envoy.config.filter.http.ext_authz.v2.CheckSettings check_settings = 2;</code>
     */
    public Builder mergeCheckSettings(CheckSettings value) {
      if (checkSettingsBuilder_ == null) {
        // Merges into existing non-default settings, so fields set only in value are added and
        // fields set in both take value's; otherwise value replaces the slot, including a disabled
        // flag. For example, settings with field A merged with value setting B end up with both A
        // and B.
        if (overrideCase_ == 2 &&
          override_ != CheckSettings.getDefaultInstance()) {
          override_ = CheckSettings.newBuilder((CheckSettings) override_)
              .mergeFrom(value).buildPartial();
        } else {
          override_ = value;
        }
        onChanged();
      } else {
        // With a nested builder, merging only happens when check settings are active; otherwise
        // value becomes the nested builder's message outright.
        if (overrideCase_ == 2) {
          checkSettingsBuilder_.mergeFrom(value);
        } else {
          checkSettingsBuilder_.setMessage(value);
        }
      }
      overrideCase_ = 2;
      return this;
    }
    /**
     * <pre>
     * Check request settings for this route.
     * </pre>
     *
     * <code>.envoy.config.filter.http.ext_authz.v2.CheckSettings check_settings = 2;</code>
     */
    public Builder clearCheckSettings() {
      // Resets the case only when check settings are active; with a nested builder its contents
      // are also cleared.
      if (checkSettingsBuilder_ == null) {
        if (overrideCase_ == 2) {
          overrideCase_ = 0;
          override_ = null;
          onChanged();
        }
      } else {
        if (overrideCase_ == 2) {
          overrideCase_ = 0;
          override_ = null;
        }
        checkSettingsBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Check request settings for this route.
     * </pre>
     *
     * <code>.envoy.config.filter.http.ext_authz.v2.CheckSettings check_settings = 2;</code>
     */
    public CheckSettings.Builder getCheckSettingsBuilder() {
      // Calling this selects check_settings even if the flag was set; edits to the returned
      // builder show up in later buildPartial calls.
      return getCheckSettingsFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Check request settings for this route.
     * </pre>
     *
     * <code>.envoy.config.filter.http.ext_authz.v2.CheckSettings check_settings = 2;</code>
     */
    @Override
    public CheckSettingsOrBuilder getCheckSettingsOrBuilder() {
      // Once a nested builder exists it gives the live view; otherwise the stored message or the
      // default instance is returned.
      if ((overrideCase_ == 2) && (checkSettingsBuilder_ != null)) {
        return checkSettingsBuilder_.getMessageOrBuilder();
      } else {
        if (overrideCase_ == 2) {
          return (CheckSettings) override_;
        }
        return CheckSettings.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Check request settings for this route.
     * </pre>
     *
     * <code>.envoy.config.filter.http.ext_authz.v2.CheckSettings check_settings = 2;</code>
     */
    private SingleFieldBuilderV3<
        CheckSettings, CheckSettings.Builder, CheckSettingsOrBuilder>
        getCheckSettingsFieldBuilder() {
      if (checkSettingsBuilder_ == null) {
        // If the flag or nothing was active, the nested builder starts from the empty default
        // instead, discarding the flag.
        if (!(overrideCase_ == 2)) {
          override_ = CheckSettings.getDefaultInstance();
        }
        checkSettingsBuilder_ = new SingleFieldBuilderV3<
            CheckSettings, CheckSettings.Builder, CheckSettingsOrBuilder>(
                (CheckSettings) override_,
                getParentForChildren(),
                isClean());
        // The nested builder now owns the value, so the slot is cleared to avoid two copies
        // drifting apart.
        override_ = null;
      }
      // Every call selects check_settings and reports a change, even when the nested builder
      // already existed.
      overrideCase_ = 2;
      onChanged();;
      return checkSettingsBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces rather than merges the builder's unknown fields.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:envoy.config.filter.http.ext_authz.v2.ExtAuthzPerRoute)
  }

  // @@protoc_insertion_point(class_scope:envoy.config.filter.http.ext_authz.v2.ExtAuthzPerRoute)
  private static final ExtAuthzPerRoute DEFAULT_INSTANCE;
  static {
    // Built once when the class loads; newBuilder and getDefaultInstance share this single empty
    // message.
    DEFAULT_INSTANCE = new ExtAuthzPerRoute();
  }

  public static ExtAuthzPerRoute getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ExtAuthzPerRoute>
      PARSER = new AbstractParser<ExtAuthzPerRoute>() {
    @Override
    public ExtAuthzPerRoute parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse creates a new message through the stream constructor; initialization is not
      // checked here.
      return new ExtAuthzPerRoute(input, extensionRegistry);
    }
  };

  public static Parser<ExtAuthzPerRoute> parser() {
    return PARSER;
  }

  @Override
  public Parser<ExtAuthzPerRoute> getParserForType() {
    return PARSER;
  }

  @Override
  public ExtAuthzPerRoute getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
