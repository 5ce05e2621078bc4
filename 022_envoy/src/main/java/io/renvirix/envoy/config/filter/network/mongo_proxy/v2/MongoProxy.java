/*
 * Holds a configuration message with two UTF-8 text fields, an optional nested FaultDelay and a
 * boolean flag, and converts it to and from the protobuf wire format. Bytes enter through the
 * static PARSER, whose stream constructor reads tags until end of input and keeps unrecognised
 * ones as unknown fields. The nested Builder keeps its own mutable copies of the four fields;
 * buildPartial copies them into a new instance, while toBuilder and mergeFrom copy an instance
 * back into a builder. Each text field is stored as either a String or a ByteString and switched
 * to the requested form on access, caching the result. Serialized size and hash code are cached
 * per instance after first use.
 */
package io.renvirix.envoy.config.filter.network.mongo_proxy.v2;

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

import io.renvirix.envoy.config.filter.fault.v2.FaultDelay;
import io.renvirix.envoy.config.filter.fault.v2.FaultDelayOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code envoy.config.filter.network.mongo_proxy.v2.MongoProxy}
 */
public  final class MongoProxy extends
    GeneratedMessageV3 implements
    MongoProxyOrBuilder {
private static final long serialVersionUID = 0L;
  // Use MongoProxy.newBuilder() to construct.
  private MongoProxy(GeneratedMessageV3.Builder<?> builder) {
    // Fields stay at Java defaults here, with the strings null rather than empty;
    // Builder.buildPartial assigns all four right after this call.
    super(builder);
  }
  /**
   * Sets the proto3 defaults: empty strings and false, with delay_ left null to mean absent.
   * DEFAULT_INSTANCE and the stream constructor both start from this state.
   */
  private MongoProxy() {
    statPrefix_ = "";
    accessLog_ = "";
    emitDynamicMetadata_ = false;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private MongoProxy(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from defaults means any field missing from the input keeps its proto3 default
    // value.
    this();
    // A null registry is rejected before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type, so 10 = 1<<3|2 and 18 = 2<<3|2 are
        // length-delimited fields 1 and 2, 26 = 3<<3|2 is the nested message, and 32 = 4<<3|0 is a
        // varint. A tag of 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            continue;
            default: {
            // Unrecognised tags are stored in unknownFields so they survive a later writeTo; a
            // false return, such as on an end-group tag, stops the loop.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            continue;
          }
          case 10: {
            // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException, so a parsed
            // string field always decodes cleanly.
            String s = input.readStringRequireUtf8();
            
            statPrefix_ = s;
            continue;
          }
          case 18: {
            String s = input.readStringRequireUtf8();
            
            accessLog_ = s;
            continue;
          }
          case 26: {
            // If field 3 occurs more than once, each later occurrence is merged into the earlier
            // one rather than replacing it, as the wire format requires for message fields.
            FaultDelay.Builder subBuilder = null;
            if (delay_ != null) {
              subBuilder = delay_.toBuilder();
            }
            delay_ = input.readMessage(FaultDelay.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(delay_);
              delay_ = subBuilder.buildPartial();
            }
            
            continue;
          }
          case 32: {
            
            // Any nonzero varint reads as true.
            emitDynamicMetadata_ = input.readBool();
            continue;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled instance lets callers such as Builder.mergeFrom recover the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so that every failure leaving this constructor carries the
      // unfinished message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Running in finally means even a failed parse leaves a usable unknown-field set on the
      // partial message.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxyProto.internal_static_envoy_config_filter_network_mongo_proxy_v2_MongoProxy_descriptor;
  }

  /**
   * The accessor table backs reflective field access and is filled in lazily on first use.
   */
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxyProto.internal_static_envoy_config_filter_network_mongo_proxy_v2_MongoProxy_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy.class, io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy.Builder.class);
  }

  public static final int STAT_PREFIX_FIELD_NUMBER = 1;
  /**
   * Holds a String or a ByteString; the two getters below replace it with whichever form was last
   * asked for, and volatile makes that replacement visible to other threads.
   */
  private volatile Object statPrefix_;
  /**
   * <code>string stat_prefix = 1;</code>
   */
  public String getStatPrefix() {
    // For example, after parsing, the field holds the raw bytes; the first call decodes them and
    // stores the String, so later calls return it without decoding.
    Object ref = statPrefix_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      statPrefix_ = s;
      return s;
    }
  }
  /**
   * <code>string stat_prefix = 1;</code>
   */
  public ByteString
      getStatPrefixBytes() {
    // The reverse conversion: a String is encoded to UTF-8 once and the ByteString cached, which
    // writeTo and getSerializedSize use to test for emptiness.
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

  public static final int ACCESS_LOG_FIELD_NUMBER = 2;
  private volatile Object accessLog_;
  /**
   * <code>string access_log = 2;</code>
   */
  public String getAccessLog() {
    // Same lazy String caching as getStatPrefix, for field 2.
    Object ref = accessLog_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      accessLog_ = s;
      return s;
    }
  }
  /**
   * <code>string access_log = 2;</code>
   */
  public ByteString
      getAccessLogBytes() {
    // Same lazy byte caching as getStatPrefixBytes, for field 2.
    Object ref = accessLog_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      accessLog_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DELAY_FIELD_NUMBER = 3;
  /**
   * Null means the field is absent, which hasDelay reports; a present but empty FaultDelay is
   * still non-null and counts as set.
   */
  private FaultDelay delay_;
  /**
   * <code>.envoy.config.filter.fault.v2.FaultDelay delay = 3;</code>
   */
  public boolean hasDelay() {
    return delay_ != null;
  }
  /**
   * <code>.envoy.config.filter.fault.v2.FaultDelay delay = 3;</code>
   */
  public FaultDelay getDelay() {
    // Never returns null; an absent delay reads as the FaultDelay default instance, so use
    // hasDelay to tell absent from empty.
    return delay_ == null ? FaultDelay.getDefaultInstance() : delay_;
  }
  /**
   * <code>.envoy.config.filter.fault.v2.FaultDelay delay = 3;</code>
   */
  public FaultDelayOrBuilder getDelayOrBuilder() {
    // A built message has no nested builder, so the message itself serves as the read view.
    return getDelay();
  }

  public static final int EMIT_DYNAMIC_METADATA_FIELD_NUMBER = 4;
  private boolean emitDynamicMetadata_;
  /**
   * <code>bool emit_dynamic_metadata = 4;</code>
   */
  public boolean getEmitDynamicMetadata() {
    return emitDynamicMetadata_;
  }

  /**
   * Cache with -1 for not yet checked, 1 for true and 0 for false; this message has no required
   * fields, so the check always settles on 1.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields go out in field-number order and any field at its proto3 default (empty string,
    // absent delay, false) is skipped, so an all-default message with no unknown fields writes
    // zero bytes.
    if (!getStatPrefixBytes().isEmpty()) {
      // writeString accepts the field in either String or ByteString form, and the emptiness test
      // above has usually just cached the ByteString.
      GeneratedMessageV3.writeString(output, 1, statPrefix_);
    }
    if (!getAccessLogBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, accessLog_);
    }
    if (delay_ != null) {
      output.writeMessage(3, getDelay());
    }
    if (emitDynamicMetadata_ != false) {
      output.writeBool(4, emitDynamicMetadata_);
    }
    // Unknown fields kept from parsing are written after the known ones.
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    // -1 marks the size as not yet computed; the result is cached in memoizedSize.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition must match the one in writeTo exactly, or a length prefix written from this
    // size would disagree with the bytes. For example, stat_prefix "ab" adds 1 tag byte, 1 length
    // byte and 2 data bytes, 4 in all.
    if (!getStatPrefixBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, statPrefix_);
    }
    if (!getAccessLogBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, accessLog_);
    }
    if (delay_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getDelay());
    }
    if (emitDynamicMetadata_ != false) {
      size += CodedOutputStream
        .computeBoolSize(4, emitDynamicMetadata_);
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
    if (!(obj instanceof io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy)) {
      // Any other object falls back to the base class comparison.
      return super.equals(obj);
    }
    io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy other = (io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy) obj;

    boolean result = true;
    result = result && getStatPrefix()
        .equals(other.getStatPrefix());
    result = result && getAccessLog()
        .equals(other.getAccessLog());
    // Presence is compared first, so an absent delay never equals one set to the default
    // FaultDelay, even though getDelay returns equal values for both.
    result = result && (hasDelay() == other.hasDelay());
    if (hasDelay()) {
      result = result && getDelay()
          .equals(other.getDelay());
    }
    result = result && (getEmitDynamicMetadata()
        == other.getEmitDynamicMetadata());
    // Unknown fields count toward equality, so two messages with the same known fields can still
    // differ.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // 0 serves as the not-yet-computed marker, so a hash that happens to come out as 0 is
    // recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes in the descriptor, then each field number followed by its value, using different
    // primes for each step; delay is mixed in only when present, matching equals.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + STAT_PREFIX_FIELD_NUMBER;
    hash = (53 * hash) + getStatPrefix().hashCode();
    hash = (37 * hash) + ACCESS_LOG_FIELD_NUMBER;
    hash = (53 * hash) + getAccessLog().hashCode();
    if (hasDelay()) {
      hash = (37 * hash) + DELAY_FIELD_NUMBER;
      hash = (53 * hash) + getDelay().hashCode();
    }
    hash = (37 * hash) + EMIT_DYNAMIC_METADATA_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getEmitDynamicMetadata());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom and parseDelimitedFrom overload hands off to PARSER; the byte-based forms
    // throw InvalidProtocolBufferException on bad input.
    return PARSER.parseFrom(data);
  }
  public static io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy parseFrom(InputStream input)
      throws IOException {
    // The stream-based forms report failures as IOException, unwrapping the one carried by an
    // InvalidProtocolBufferException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length first and then parses exactly that many bytes, so several messages can
    // follow one another on a single stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Builder() starts with all defaults, so an empty builder is produced without any merge step.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy prototype) {
    // Merging onto an empty builder copies every non-default field of the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified when this builder changes, for use when the message is edited as part
    // of a larger builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code envoy.config.filter.network.mongo_proxy.v2.MongoProxy}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxyOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxyProto.internal_static_envoy_config_filter_network_mongo_proxy_v2_MongoProxy_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxyProto.internal_static_envoy_config_filter_network_mongo_proxy_v2_MongoProxy_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy.class, io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy.Builder.class);
    }

    // Construct using io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy.newBuilder()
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
    /**
     * Resets the builder's four fields to the same defaults as the no-arg message constructor;
     * dropping delayBuilder_ detaches any FaultDelay.Builder previously handed out by
     * getDelayBuilder.
     */
    public Builder clear() {
      super.clear();
      statPrefix_ = "";

      accessLog_ = "";

      if (delayBuilder_ == null) {
        delay_ = null;
      } else {
        delay_ = null;
        delayBuilder_ = null;
      }
      emitDynamicMetadata_ = false;

      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxyProto.internal_static_envoy_config_filter_network_mongo_proxy_v2_MongoProxy_descriptor;
    }

    public io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy getDefaultInstanceForType() {
      return io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy.getDefaultInstance();
    }

    public io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy build() {
      io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy result = buildPartial();
      // MongoProxy.isInitialized always returns true, so this check never throws and build gives
      // the same result as buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy buildPartial() {
      io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy result = new io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy(this);
      // Strings and ByteStrings are immutable, so the reference is shared with the new message in
      // whichever form it currently holds.
      result.statPrefix_ = statPrefix_;
      result.accessLog_ = accessLog_;
      if (delayBuilder_ == null) {
        result.delay_ = delay_;
      } else {
        // When the nested builder is in use, its current state is built into a fresh FaultDelay
        // for the message.
        result.delay_ = delayBuilder_.build();
      }
      result.emitDynamicMetadata_ = emitDynamicMetadata_;
      onBuilt();
      return result;
    }

    public Builder clone() {
      return (Builder) super.clone();
    }
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.setField(field, value);
    }
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }
    public Builder mergeFrom(Message other) {
      // An instance of this class takes the field-by-field merge below; any other message type
      // goes through the base class merge, which matches fields by descriptor.
      if (other instanceof io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy) {
        return mergeFrom((io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy other) {
      // Compared by identity, as the default instance has no non-default fields to merge.
      if (other == io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy.getDefaultInstance()) return this;
      // Proto3 merge rules: a non-empty string replaces the current value, the delay is merged
      // into the existing one, and the flag is copied only when true. So merging cannot reset a
      // true flag to false or a non-empty string to empty.
      if (!other.getStatPrefix().isEmpty()) {
        // Copies the raw field, keeping whichever form, String or ByteString, the other message
        // currently caches.
        statPrefix_ = other.statPrefix_;
        onChanged();
      }
      if (!other.getAccessLog().isEmpty()) {
        accessLog_ = other.accessLog_;
        onChanged();
      }
      if (other.hasDelay()) {
        mergeDelay(other.getDelay());
      }
      if (other.getEmitDynamicMetadata() != false) {
        setEmitDynamicMetadata(other.getEmitDynamicMetadata());
      }
      // Unknown fields from both sides are combined instead of replaced.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses into a separate message and merges it in, so a field that appears in the input
     * replaces or merges with this builder's value by the rules of mergeFrom.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure, the fields read before the error are still merged in by the finally block,
        // leaving the builder partly updated, and then the underlying IOException is rethrown.
        parsedMessage = (io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Holds a String or a ByteString and flips between them on access, as in the message.
     */
    private Object statPrefix_ = "";
    /**
     * <code>string stat_prefix = 1;</code>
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
     * <code>string stat_prefix = 1;</code>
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
     * <code>string stat_prefix = 1;</code>
     */
    public Builder setStatPrefix(
        String value) {
      // Null is rejected; use clearStatPrefix to reset the field to its default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      statPrefix_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string stat_prefix = 1;</code>
     */
    public Builder clearStatPrefix() {
      
      // The default instance holds the empty string here, which writeTo then skips.
      statPrefix_ = getDefaultInstance().getStatPrefix();
      onChanged();
      return this;
    }
    /**
     * <code>string stat_prefix = 1;</code>
     */
    public Builder setStatPrefixBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, so the getters can always decode the stored
  // value.
  checkByteStringIsUtf8(value);
      
      statPrefix_ = value;
      onChanged();
      return this;
    }

    private Object accessLog_ = "";
    /**
     * <code>string access_log = 2;</code>
     */
    public String getAccessLog() {
      Object ref = accessLog_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        accessLog_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string access_log = 2;</code>
     */
    public ByteString
        getAccessLogBytes() {
      Object ref = accessLog_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        accessLog_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string access_log = 2;</code>
     */
    public Builder setAccessLog(
        String value) {
      // Null is rejected; use clearAccessLog to reset the field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      accessLog_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string access_log = 2;</code>
     */
    public Builder clearAccessLog() {
      
      accessLog_ = getDefaultInstance().getAccessLog();
      onChanged();
      return this;
    }
    /**
     * <code>string access_log = 2;</code>
     */
    public Builder setAccessLogBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The same UTF-8 check as setStatPrefixBytes.
  checkByteStringIsUtf8(value);
      
      accessLog_ = value;
      onChanged();
      return this;
    }

    /**
     * At most one of delay_ and delayBuilder_ carries the value: once the nested builder exists,
     * delay_ is set to null and the value lives only in delayBuilder_.
     */
    private FaultDelay delay_ = null;
    private SingleFieldBuilderV3<
        FaultDelay, FaultDelay.Builder, FaultDelayOrBuilder> delayBuilder_;
    /**
     * <code>.envoy.config.filter.fault.v2.FaultDelay delay = 3;</code>
     */
    public boolean hasDelay() {
      // True as soon as a nested builder exists, even if no field of it has been set.
      return delayBuilder_ != null || delay_ != null;
    }
    /**
     * <code>.envoy.config.filter.fault.v2.FaultDelay delay = 3;</code>
     */
    public FaultDelay getDelay() {
      if (delayBuilder_ == null) {
        return delay_ == null ? FaultDelay.getDefaultInstance() : delay_;
      } else {
        return delayBuilder_.getMessage();
      }
    }
    /**
     * <code>.envoy.config.filter.fault.v2.FaultDelay delay = 3;</code>
     */
    public Builder setDelay(FaultDelay value) {
      // Null is checked here only on the plain-field path; with a nested builder in use, the value
      // is handed straight to it.
      if (delayBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        delay_ = value;
        onChanged();
      } else {
        delayBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.envoy.config.filter.fault.v2.FaultDelay delay = 3;</code>
     */
    public Builder setDelay(
        FaultDelay.Builder builderForValue) {
      if (delayBuilder_ == null) {
        // Builds a snapshot now, so later changes to builderForValue are not seen by this builder.
        delay_ = builderForValue.build();
        onChanged();
      } else {
        delayBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.envoy.config.filter.fault.v2.FaultDelay delay = 3;</code>
     */
    public Builder mergeDelay(FaultDelay value) {
      // With an existing value, the two are merged field by field into a new FaultDelay; with
      // none, the given value is taken as it is.
      if (delayBuilder_ == null) {
        if (delay_ != null) {
          delay_ =
            FaultDelay.newBuilder(delay_).mergeFrom(value).buildPartial();
        } else {
          delay_ = value;
        }
        onChanged();
      } else {
        delayBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.envoy.config.filter.fault.v2.FaultDelay delay = 3;</code>
     */
    public Builder clearDelay() {
      if (delayBuilder_ == null) {
        delay_ = null;
        onChanged();
      } else {
        // Dropping the nested builder detaches any FaultDelay.Builder handed out earlier; changes
        // made through it no longer reach this builder.
        delay_ = null;
        delayBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.envoy.config.filter.fault.v2.FaultDelay delay = 3;</code>
     */
    public FaultDelay.Builder getDelayBuilder() {
      
      // Marks this builder changed even before any edit, and from then on hasDelay reports true.
      onChanged();
      return getDelayFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.config.filter.fault.v2.FaultDelay delay = 3;</code>
     */
    public FaultDelayOrBuilder getDelayOrBuilder() {
      if (delayBuilder_ != null) {
        return delayBuilder_.getMessageOrBuilder();
      } else {
        return delay_ == null ?
            FaultDelay.getDefaultInstance() : delay_;
      }
    }
    /**
     * <code>.envoy.config.filter.fault.v2.FaultDelay delay = 3;</code>
     */
    private SingleFieldBuilderV3<
        FaultDelay, FaultDelay.Builder, FaultDelayOrBuilder> 
        getDelayFieldBuilder() {
      if (delayBuilder_ == null) {
        // Seeds the nested builder with the current value, or the default FaultDelay when absent;
        // clearing delay_ right after keeps a single source for the field.
        delayBuilder_ = new SingleFieldBuilderV3<
            FaultDelay, FaultDelay.Builder, FaultDelayOrBuilder>(
                getDelay(),
                getParentForChildren(),
                isClean());
        delay_ = null;
      }
      return delayBuilder_;
    }

    /**
     * Defaults to false, matching the message.
     */
    private boolean emitDynamicMetadata_ ;
    /**
     * <code>bool emit_dynamic_metadata = 4;</code>
     */
    public boolean getEmitDynamicMetadata() {
      return emitDynamicMetadata_;
    }
    /**
     * <code>bool emit_dynamic_metadata = 4;</code>
     */
    public Builder setEmitDynamicMetadata(boolean value) {
      
      emitDynamicMetadata_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool emit_dynamic_metadata = 4;</code>
     */
    public Builder clearEmitDynamicMetadata() {
      
      emitDynamicMetadata_ = false;
      onChanged();
      return this;
    }
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Uses the proto3 form of the base method for unknown fields.
      return this.setUnknownFieldsProto3(unknownFields);
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * The shared all-defaults instance; newBuilder, toBuilder and mergeFrom compare against it by
   * identity.
   */
  private static final io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy();
  }

  public static io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<MongoProxy>
      PARSER = new AbstractParser<MongoProxy>() {
    // Parses through the stream constructor without the initialized check; the parseFrom methods
    // inherited from AbstractParser add that check afterwards, and it always passes here.
    public MongoProxy parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new MongoProxy(input, extensionRegistry);
    }
  };

  public static Parser<MongoProxy> parser() {
    return PARSER;
  }

  @Override
  public Parser<MongoProxy> getParserForType() {
    return PARSER;
  }

  public io.renvirix.envoy.config.filter.network.mongo_proxy.v2.MongoProxy getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
