/*
 * An immutable protobuf message holding two optional nested messages of the v2alpha RBAC type:
 * field 1 `rules` and field 2 `shadow_rules`. It also keeps any unknown fields read from input.
 * Data comes in through the private stream constructor, which PARSER wraps and every static
 * `parseFrom` overload calls, or through the nested Builder, whose `buildPartial` copies its state
 * into a new instance. The Builder holds each nested message either as a plain reference or, once
 * a sub-builder is requested, inside a SingleFieldBuilderV3, and then nulls the plain reference.
 * Serialized size and hash code are cached in inherited memo fields after the first computation,
 * which relies on instances not changing once built.
 */
package io.renvirix.envoy.config.filter.http.rbac.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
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
 * RBAC filter config.
 * </pre>
 *
 * <p>Protobuf type {@code envoy.config.filter.http.rbac.v2.RBAC}
 */
public  final class RBAC extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:envoy.config.filter.http.rbac.v2.RBAC)
    RBACOrBuilder {
private static final long serialVersionUID = 0L;
  // Use RBAC.newBuilder() to construct.
  private RBAC(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Leaves both fields null, so an instance made this way, including DEFAULT_INSTANCE, reports
   * neither field as present.
   */
  private RBAC() {
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
  // Holds the fields read from the wire that had no matching case, or whatever a Builder passed
  // in.
  return this.unknownFields;
  }
  private RBAC(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first so both fields start out null and only tags present in the
    // input set them.
    this();
    // The registry is rejected before any byte is read, so a null registry never leaves a
    // half-parsed message behind.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type, so field 1 as a length-delimited message (wire
        // type 2) is 1*8+2 = 10 and field 2 is 2*8+2 = 18, matching the cases below.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at end of input, which ends the loop normally.
          case 0:
            done = true;
            break;
          default: {
            // Any other tag, including field 1 or 2 sent with an unexpected wire type, is kept in
            // unknownFields. A false return means an end-group tag was met, which also ends this
            // message.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder subBuilder = null;
            // If field 1 occurs more than once in the input, the earlier value is turned into a
            // builder so the later occurrence is merged into it rather than replacing it.
            if (rules_ != null) {
              subBuilder = rules_.toBuilder();
            }
            rules_ = input.readMessage(io.renvirix.envoy.config.rbac.v2alpha.RBAC.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(rules_);
              // buildPartial skips the initialization check, so the merged nested message is
              // stored even if it is incomplete.
              rules_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder subBuilder = null;
            // Same merge-on-repeat handling as field 1, applied to field 2.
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
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly built message so a caller can recover the fields that were read before
      // the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // A plain I/O failure is wrapped so callers only see InvalidProtocolBufferException from
      // this constructor, again with the partial message attached.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even the partial message attached to an exception
      // carries the unknown fields collected so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return io.renvirix.envoy.config.filter.http.rbac.v2.RbacProto.internal_static_envoy_config_filter_http_rbac_v2_RBAC_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective field accessors for this class and its Builder on first use; later
    // calls reuse the same table.
    return io.renvirix.envoy.config.filter.http.rbac.v2.RbacProto.internal_static_envoy_config_filter_http_rbac_v2_RBAC_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            io.renvirix.envoy.config.filter.http.rbac.v2.RBAC.class, io.renvirix.envoy.config.filter.http.rbac.v2.RBAC.Builder.class);
  }

  /**
   * Field numbers are also mixed into hashCode, so renumbering a field changes hash values as well
   * as the wire format.
   */
  public static final int RULES_FIELD_NUMBER = 1;
  /**
   * Null means unset; parsing or buildPartial is the only place a non-null value is assigned.
   */
  private io.renvirix.envoy.config.rbac.v2alpha.RBAC rules_;
  /**
   * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
   */
  @Override
  public boolean hasRules() {
    // Presence is just non-null, so a set but empty nested message still counts as present.
    return rules_ != null;
  }
  /**
   * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
   */
  @Override
  public io.renvirix.envoy.config.rbac.v2alpha.RBAC getRules() {
    // Never returns null: when unset, the nested type's default instance is returned, so callers
    // must use hasRules to tell unset apart from set-but-empty.
    return rules_ == null ? io.renvirix.envoy.config.rbac.v2alpha.RBAC.getDefaultInstance() : rules_;
  }
  /**
   * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
   */
  @Override
  public io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder getRulesOrBuilder() {
    // An immutable message acts as its own read-only view, so no separate builder is involved.
    return getRules();
  }

  public static final int SHADOW_RULES_FIELD_NUMBER = 2;
  /**
   * Null means unset, the same as rules_.
   */
  private io.renvirix.envoy.config.rbac.v2alpha.RBAC shadowRules_;
  /**
   * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
   */
  @Override
  public boolean hasShadowRules() {
    return shadowRules_ != null;
  }
  /**
   * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
   */
  @Override
  public io.renvirix.envoy.config.rbac.v2alpha.RBAC getShadowRules() {
    // Returns the nested default instance when unset, never null.
    return shadowRules_ == null ? io.renvirix.envoy.config.rbac.v2alpha.RBAC.getDefaultInstance() : shadowRules_;
  }
  /**
   * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
   */
  @Override
  public io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder getShadowRulesOrBuilder() {
    return getShadowRules();
  }

  /**
   * Cache with three states: -1 not yet checked, 0 known false, 1 known true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Neither field has required subfields checked here, so the first call always caches 1 and
    // every later call returns true at once.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Only present fields are written, in field-number order 1 then 2, followed by unknown fields,
    // so an unset field costs zero bytes.
    if (rules_ != null) {
      output.writeMessage(1, getRules());
    }
    if (shadowRules_ != null) {
      output.writeMessage(2, getShadowRules());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1, so the sum below is computed once per instance and reused.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (rules_ != null) {
      // computeMessageSize counts the tag, the length prefix and the nested message body.
      size += CodedOutputStream
        .computeMessageSize(1, getRules());
    }
    if (shadowRules_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getShadowRules());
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
    // An object of any other type is handed to the superclass comparison instead of being rejected
    // here.
    if (!(obj instanceof io.renvirix.envoy.config.filter.http.rbac.v2.RBAC)) {
      return super.equals(obj);
    }
    io.renvirix.envoy.config.filter.http.rbac.v2.RBAC other = (io.renvirix.envoy.config.filter.http.rbac.v2.RBAC) obj;

    boolean result = true;
    // Presence is compared first because an unset field and a set-but-empty one have equal getters
    // yet are different messages.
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
    // Unknown fields take part in equality, so two messages with the same known fields can still
    // differ.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that happens to come out as 0 is simply recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, then each present field's number and value, then the unknown fields,
    // each step with its own multiplier, so the same value in field 1 and field 2 hashes
    // differently.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasRules()) {
      hash = (37 * hash) + RULES_FIELD_NUMBER;
      hash = (53 * hash) + getRules().hashCode();
    }
    if (hasShadowRules()) {
      hash = (37 * hash) + SHADOW_RULES_FIELD_NUMBER;
      hash = (53 * hash) + getShadowRules().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static io.renvirix.envoy.config.filter.http.rbac.v2.RBAC parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // All byte-based overloads go through PARSER, which parses and then checks initialization
    // before returning.
    return PARSER.parseFrom(data);
  }
  public static io.renvirix.envoy.config.filter.http.rbac.v2.RBAC parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.renvirix.envoy.config.filter.http.rbac.v2.RBAC parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static io.renvirix.envoy.config.filter.http.rbac.v2.RBAC parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.renvirix.envoy.config.filter.http.rbac.v2.RBAC parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static io.renvirix.envoy.config.filter.http.rbac.v2.RBAC parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.renvirix.envoy.config.filter.http.rbac.v2.RBAC parseFrom(InputStream input)
      throws IOException {
    // The stream overloads use parseWithIOException so that I/O failures reach the caller as
    // IOException rather than wrapped protobuf exceptions.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static io.renvirix.envoy.config.filter.http.rbac.v2.RBAC parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static io.renvirix.envoy.config.filter.http.rbac.v2.RBAC parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // be read one after another from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static io.renvirix.envoy.config.filter.http.rbac.v2.RBAC parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static io.renvirix.envoy.config.filter.http.rbac.v2.RBAC parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static io.renvirix.envoy.config.filter.http.rbac.v2.RBAC parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance makes toBuilder return a fresh, empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(io.renvirix.envoy.config.filter.http.rbac.v2.RBAC prototype) {
    // Copies only the prototype's present fields and unknown fields into the empty builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so the merge step is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is nested inside another builder; the parent is notified of later
    // changes through it.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * RBAC filter config.
   * </pre>
   *
   * <p>Protobuf type {@code envoy.config.filter.http.rbac.v2.RBAC}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:envoy.config.filter.http.rbac.v2.RBAC)
      io.renvirix.envoy.config.filter.http.rbac.v2.RBACOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return io.renvirix.envoy.config.filter.http.rbac.v2.RbacProto.internal_static_envoy_config_filter_http_rbac_v2_RBAC_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.renvirix.envoy.config.filter.http.rbac.v2.RbacProto.internal_static_envoy_config_filter_http_rbac_v2_RBAC_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              io.renvirix.envoy.config.filter.http.rbac.v2.RBAC.class, io.renvirix.envoy.config.filter.http.rbac.v2.RBAC.Builder.class);
    }

    // Construct using io.renvirix.envoy.config.filter.http.rbac.v2.RBAC.newBuilder()
    private Builder() {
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
      // Resets both fields; dropping an existing sub-builder means that a sub-builder handed out
      // earlier no longer affects this builder.
      super.clear();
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
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return io.renvirix.envoy.config.filter.http.rbac.v2.RbacProto.internal_static_envoy_config_filter_http_rbac_v2_RBAC_descriptor;
    }

    @Override
    public io.renvirix.envoy.config.filter.http.rbac.v2.RBAC getDefaultInstanceForType() {
      return io.renvirix.envoy.config.filter.http.rbac.v2.RBAC.getDefaultInstance();
    }

    @Override
    public io.renvirix.envoy.config.filter.http.rbac.v2.RBAC build() {
      // Because the message's isInitialized always returns true, this check never throws for this
      // type.
      io.renvirix.envoy.config.filter.http.rbac.v2.RBAC result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public io.renvirix.envoy.config.filter.http.rbac.v2.RBAC buildPartial() {
      // The constructor takes the unknown fields from this builder via the superclass; the two
      // message fields are copied just below.
      io.renvirix.envoy.config.filter.http.rbac.v2.RBAC result = new io.renvirix.envoy.config.filter.http.rbac.v2.RBAC(this);
      if (rulesBuilder_ == null) {
        result.rules_ = rules_;
      } else {
        // When a sub-builder exists it owns the current value, so the nested message is built from
        // it rather than read from rules_.
        result.rules_ = rulesBuilder_.build();
      }
      if (shadowRulesBuilder_ == null) {
        result.shadowRules_ = shadowRules_;
      } else {
        result.shadowRules_ = shadowRulesBuilder_.build();
      }
      // Lets the base class record that a message was produced from this builder.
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
      // A message of the same type goes through the field-by-field merge below; any other message
      // is merged reflectively by the superclass.
      if (other instanceof io.renvirix.envoy.config.filter.http.rbac.v2.RBAC) {
        return mergeFrom((io.renvirix.envoy.config.filter.http.rbac.v2.RBAC)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(io.renvirix.envoy.config.filter.http.rbac.v2.RBAC other) {
      // Identity check against the default instance: it has nothing set, so merging it would
      // change nothing.
      if (other == io.renvirix.envoy.config.filter.http.rbac.v2.RBAC.getDefaultInstance()) return this;
      if (other.hasRules()) {
        // Merges into any existing rules rather than replacing them, so subfields set only on this
        // side survive.
        mergeRules(other.getRules());
      }
      if (other.hasShadowRules()) {
        mergeShadowRules(other.getShadowRules());
      }
      this.mergeUnknownFields(other.unknownFields);
      // Notifies a parent builder, if there is one, that this builder changed.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always complete enough for build().
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      io.renvirix.envoy.config.filter.http.rbac.v2.RBAC parsedMessage = null;
      try {
        // parsePartialFrom skips the initialization check; the parsed message is merged into this
        // builder's current state.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partly read message is taken from the exception so it can still be
        // merged.
        parsedMessage = (io.renvirix.envoy.config.filter.http.rbac.v2.RBAC) e.getUnfinishedMessage();
        // Rethrows the original IOException if the protobuf exception was only wrapping one.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          // Runs before the exception propagates, so the builder keeps whatever was parsed before
          // the failure.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * At most one of rules_ and rulesBuilder_ holds the value: once the field builder exists,
     * rules_ is set to null and the value lives only in the field builder.
     */
    private io.renvirix.envoy.config.rbac.v2alpha.RBAC rules_ = null;
    private SingleFieldBuilderV3<
        io.renvirix.envoy.config.rbac.v2alpha.RBAC, io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder, io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder> rulesBuilder_;
    /**
     * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
     */
    public boolean hasRules() {
      // An existing field builder counts as present even if empty; calling getRulesBuilder alone
      // therefore makes the field present.
      return rulesBuilder_ != null || rules_ != null;
    }
    /**
     * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
     */
    public io.renvirix.envoy.config.rbac.v2alpha.RBAC getRules() {
      if (rulesBuilder_ == null) {
        // Without a field builder this behaves like the message getter: it returns the default
        // instance when unset.
        return rules_ == null ? io.renvirix.envoy.config.rbac.v2alpha.RBAC.getDefaultInstance() : rules_;
      } else {
        return rulesBuilder_.getMessage();
      }
    }
    /**
     * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
     */
    public Builder setRules(io.renvirix.envoy.config.rbac.v2alpha.RBAC value) {
      if (rulesBuilder_ == null) {
        // Null is rejected on this path before anything is stored, so rules_ stays unchanged.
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
     * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
     */
    public Builder setRules(
        io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder builderForValue) {
      if (rulesBuilder_ == null) {
        // Takes a built snapshot; later edits to builderForValue are not seen by this builder.
        rules_ = builderForValue.build();
        onChanged();
      } else {
        rulesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
     */
    public Builder mergeRules(io.renvirix.envoy.config.rbac.v2alpha.RBAC value) {
      if (rulesBuilder_ == null) {
        if (rules_ != null) {
          // Example: existing rules with subfield A merged with a value having subfield B gives a
          // new message with both; a subfield set in both takes the value's version.
          rules_ =
            io.renvirix.envoy.config.rbac.v2alpha.RBAC.newBuilder(rules_).mergeFrom(value).buildPartial();
        } else {
          // With nothing to merge into, the value is stored as is, without copying.
          rules_ = value;
        }
        onChanged();
      } else {
        rulesBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
     */
    public Builder clearRules() {
      if (rulesBuilder_ == null) {
        // Setting the field back to null is all it takes for hasRules to report false again.
        rules_ = null;
        onChanged();
      } else {
        rules_ = null;
        // Dropping the field builder returns the field to the plain-reference state, so hasRules
        // becomes false.
        rulesBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
     */
    public io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder getRulesBuilder() {
      
      // Marks this builder changed before handing out the sub-builder, because the caller is
      // expected to edit through it.
      onChanged();
      return getRulesFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
     */
    public io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder getRulesOrBuilder() {
      if (rulesBuilder_ != null) {
        // Gives a read-only view of the sub-builder's current state without building a message.
        return rulesBuilder_.getMessageOrBuilder();
      } else {
        return rules_ == null ?
            io.renvirix.envoy.config.rbac.v2alpha.RBAC.getDefaultInstance() : rules_;
      }
    }
    /**
     * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
     */
    private SingleFieldBuilderV3<
        io.renvirix.envoy.config.rbac.v2alpha.RBAC, io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder, io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder>
        getRulesFieldBuilder() {
      if (rulesBuilder_ == null) {
        // Seeded with the current value, or the default instance if unset; the parent link makes
        // edits in the sub-builder mark this builder changed.
        rulesBuilder_ = new SingleFieldBuilderV3<
            io.renvirix.envoy.config.rbac.v2alpha.RBAC, io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder, io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder>(
                getRules(),
                getParentForChildren(),
                isClean());
        // Cleared so the field builder is the only holder of the value from now on.
        rules_ = null;
      }
      return rulesBuilder_;
    }

    /**
     * Same single-holder rule as rules_ and rulesBuilder_, applied to field 2.
     */
    private io.renvirix.envoy.config.rbac.v2alpha.RBAC shadowRules_ = null;
    private SingleFieldBuilderV3<
        io.renvirix.envoy.config.rbac.v2alpha.RBAC, io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder, io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder> shadowRulesBuilder_;
    /**
     * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
     */
    public boolean hasShadowRules() {
      // Like hasRules, an empty field builder counts as present.
      return shadowRulesBuilder_ != null || shadowRules_ != null;
    }
    /**
     * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
     */
    public io.renvirix.envoy.config.rbac.v2alpha.RBAC getShadowRules() {
      if (shadowRulesBuilder_ == null) {
        // Returns the default instance when unset and no field builder exists.
        return shadowRules_ == null ? io.renvirix.envoy.config.rbac.v2alpha.RBAC.getDefaultInstance() : shadowRules_;
      } else {
        return shadowRulesBuilder_.getMessage();
      }
    }
    /**
     * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
     */
    public Builder setShadowRules(io.renvirix.envoy.config.rbac.v2alpha.RBAC value) {
      if (shadowRulesBuilder_ == null) {
        // Null is rejected before anything is stored on the plain-reference path.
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
     * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
     */
    public Builder setShadowRules(
        io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder builderForValue) {
      if (shadowRulesBuilder_ == null) {
        // Stores a built snapshot of builderForValue, not a live link to it.
        shadowRules_ = builderForValue.build();
        onChanged();
      } else {
        shadowRulesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
     */
    public Builder mergeShadowRules(io.renvirix.envoy.config.rbac.v2alpha.RBAC value) {
      if (shadowRulesBuilder_ == null) {
        if (shadowRules_ != null) {
          // Merges the value into the existing shadow rules; later values win for subfields set on
          // both sides.
          shadowRules_ =
            io.renvirix.envoy.config.rbac.v2alpha.RBAC.newBuilder(shadowRules_).mergeFrom(value).buildPartial();
        } else {
          // With no existing value the argument is stored directly.
          shadowRules_ = value;
        }
        onChanged();
      } else {
        shadowRulesBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
     */
    public Builder clearShadowRules() {
      if (shadowRulesBuilder_ == null) {
        shadowRules_ = null;
        onChanged();
      } else {
        shadowRules_ = null;
        // Dropping the field builder makes hasShadowRules report false.
        shadowRulesBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
     */
    public io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder getShadowRulesBuilder() {
      
      // Marks the builder changed before the caller edits through the returned sub-builder.
      onChanged();
      return getShadowRulesFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
     */
    public io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder getShadowRulesOrBuilder() {
      if (shadowRulesBuilder_ != null) {
        // Read-only view of the sub-builder's current state, without building a message.
        return shadowRulesBuilder_.getMessageOrBuilder();
      } else {
        return shadowRules_ == null ?
            io.renvirix.envoy.config.rbac.v2alpha.RBAC.getDefaultInstance() : shadowRules_;
      }
    }
    /**
     * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
     */
    private SingleFieldBuilderV3<
        io.renvirix.envoy.config.rbac.v2alpha.RBAC, io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder, io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder>
        getShadowRulesFieldBuilder() {
      if (shadowRulesBuilder_ == null) {
        // Seeded with the current value or the default instance, and linked to this builder so
        // sub-builder edits mark it changed.
        shadowRulesBuilder_ = new SingleFieldBuilderV3<
            io.renvirix.envoy.config.rbac.v2alpha.RBAC, io.renvirix.envoy.config.rbac.v2alpha.RBAC.Builder, io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder>(
                getShadowRules(),
                getParentForChildren(),
                isClean());
        // Keeps the single-holder rule: the value now lives only in the field builder.
        shadowRules_ = null;
      }
      return shadowRulesBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Uses the proto3 variant of the base-class setter for unknown fields.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:envoy.config.filter.http.rbac.v2.RBAC)
  }

  // @@protoc_insertion_point(class_scope:envoy.config.filter.http.rbac.v2.RBAC)
  private static final io.renvirix.envoy.config.filter.http.rbac.v2.RBAC DEFAULT_INSTANCE;
  static {
    // Built once with both fields unset; it is what getDefaultInstance returns and where
    // newBuilder starts.
    DEFAULT_INSTANCE = new io.renvirix.envoy.config.filter.http.rbac.v2.RBAC();
  }

  public static io.renvirix.envoy.config.filter.http.rbac.v2.RBAC getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<RBAC>
      PARSER = new AbstractParser<RBAC>() {
    @Override
    public RBAC parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse path ends here: the stream constructor reads the fields, and the parser's
      // other methods add the initialization check and the input-type handling.
      return new RBAC(input, extensionRegistry);
    }
  };

  public static Parser<RBAC> parser() {
    // Gives other messages a way to read this type as a nested field, as the constructor above
    // does with the nested RBAC parser.
    return PARSER;
  }

  @Override
  public Parser<RBAC> getParserForType() {
    return PARSER;
  }

  @Override
  public io.renvirix.envoy.config.filter.http.rbac.v2.RBAC getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
