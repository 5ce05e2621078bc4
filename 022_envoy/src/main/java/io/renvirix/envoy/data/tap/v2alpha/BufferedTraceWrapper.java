/*
 * Holds a protobuf message whose single oneof, trace, carries either an HttpBufferedTrace (field
 * 1) or a SocketTrace (field 2), with traceCase_ naming the active member and trace_ holding its
 * value. Bytes enter through the static parseFrom overloads, which all go to PARSER, whose
 * parsePartialFrom runs the private stream constructor. writeTo and getSerializedSize emit the
 * active member followed by any unknown fields. The nested Builder keeps its own traceCase_/trace_
 * pair. Once a nested builder is requested, the Builder moves the active value into a
 * SingleFieldBuilderV3, so edits made through it show up in buildPartial. The message is not
 * changed after construction, so its serialized size and hash code are computed once and memoized.
 */
package io.renvirix.envoy.data.tap.v2alpha;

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
import com.google.protobuf.UnknownFieldSet;

/**
 * Protobuf type {@code envoy.data.tap.v2alpha.BufferedTraceWrapper}
 */
public  final class BufferedTraceWrapper extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:envoy.data.tap.v2alpha.BufferedTraceWrapper)
    BufferedTraceWrapperOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use BufferedTraceWrapper.newBuilder() to construct.
  private BufferedTraceWrapper(GeneratedMessageV3.Builder<?> builder) {
    // Used by Builder.buildPartial, which fills in traceCase_ and trace_ on the new instance after
    // this returns.
    super(builder);
  }
  /**
   * Creates the empty message used as DEFAULT_INSTANCE and as the starting point of the parsing
   * constructor; traceCase_ starts at 0, so no member is set.
   */
  private BufferedTraceWrapper() {
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until end of input (tag 0) or until parseUnknownFieldProto3 returns false. A tag
   * combines field number and wire type: field 1 as a length-delimited message is (1 << 3) | 2 =
   * 10, and field 2 is (2 << 3) | 2 = 18.
   */
  private BufferedTraceWrapper(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any input is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    // Unknown fields are collected here and assigned in the finally block, so a partially parsed
    // message still carries them.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Any tag other than 10 or 18 is kept as an unknown field, so writeTo emits it again.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            HttpBufferedTrace.Builder subBuilder = null;
            // If field 1 already appeared earlier in the same input, the new occurrence is merged
            // into the earlier value instead of replacing it. For example, two field-1 records
            // that set different subfields yield one HttpBufferedTrace holding both.
            if (traceCase_ == 1) {
              subBuilder = ((HttpBufferedTrace) trace_).toBuilder();
            }
            trace_ =
                input.readMessage(HttpBufferedTrace.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((HttpBufferedTrace) trace_);
              trace_ = subBuilder.buildPartial();
            }
            // Set after reading, so a socket trace read earlier is dropped and the last oneof
            // member seen wins.
            traceCase_ = 1;
            break;
          }
          case 18: {
            SocketTrace.Builder subBuilder = null;
            // Same merge rule as field 1: a repeated field 2 merges into the earlier SocketTrace,
            // and an earlier http trace is replaced.
            if (traceCase_ == 2) {
              subBuilder = ((SocketTrace) trace_).toBuilder();
            }
            trace_ =
                input.readMessage(SocketTrace.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((SocketTrace) trace_);
              trace_ = subBuilder.buildPartial();
            }
            traceCase_ = 2;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers such as Builder.mergeFrom can keep what was
      // read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O failure is wrapped so callers see a single exception type that still carries
      // the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the unfinished message attached above also has
      // its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return WrapperProto.internal_static_envoy_data_tap_v2alpha_BufferedTraceWrapper_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return WrapperProto.internal_static_envoy_data_tap_v2alpha_BufferedTraceWrapper_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BufferedTraceWrapper.class, Builder.class);
  }

  /**
   * 0 means no member is set, and 1 and 2 match the field numbers and TraceCase values. trace_
   * holds an HttpBufferedTrace when the case is 1, a SocketTrace when it is 2, and null in the
   * default instance.
   */
  private int traceCase_ = 0;
  private Object trace_;
  /**
   * Exposes traceCase_ as an enum whose numbers equal the oneof field numbers, with 0 for unset.
   */
  public enum TraceCase
      implements com.google.protobuf.Internal.EnumLite {
    HTTP_BUFFERED_TRACE(1),
    SOCKET_BUFFERED_TRACE(2),
    TRACE_NOT_SET(0);
    private final int value;
    private TraceCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TraceCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 0, 1 or 2; getTraceCase only passes the values the
     * message itself stores.
     */
    public static TraceCase forNumber(int value) {
      switch (value) {
        case 1: return HTTP_BUFFERED_TRACE;
        case 2: return SOCKET_BUFFERED_TRACE;
        case 0: return TRACE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public TraceCase
  getTraceCase() {
    return TraceCase.forNumber(
        traceCase_);
  }

  public static final int HTTP_BUFFERED_TRACE_FIELD_NUMBER = 1;
  /**
   * <code>.envoy.data.tap.v2alpha.HttpBufferedTrace http_buffered_trace = 1;</code>
   */
  public boolean hasHttpBufferedTrace() {
    return traceCase_ == 1;
  }
  /**
   * <code>.envoy.data.tap.v2alpha.HttpBufferedTrace http_buffered_trace = 1;</code>
   */
  public HttpBufferedTrace getHttpBufferedTrace() {
    // Returns the shared default instance rather than null when field 1 is not the active member,
    // so hasHttpBufferedTrace is the way to tell an unset field from an empty one.
    if (traceCase_ == 1) {
       return (HttpBufferedTrace) trace_;
    }
    return HttpBufferedTrace.getDefaultInstance();
  }
  /**
   * <code>.envoy.data.tap.v2alpha.HttpBufferedTrace http_buffered_trace = 1;</code>
   */
  public HttpBufferedTraceOrBuilder getHttpBufferedTraceOrBuilder() {
    if (traceCase_ == 1) {
       return (HttpBufferedTrace) trace_;
    }
    return HttpBufferedTrace.getDefaultInstance();
  }

  public static final int SOCKET_BUFFERED_TRACE_FIELD_NUMBER = 2;
  /**
   * <code>.envoy.data.tap.v2alpha.SocketTrace socket_buffered_trace = 2;</code>
   */
  public boolean hasSocketBufferedTrace() {
    return traceCase_ == 2;
  }
  /**
   * <code>.envoy.data.tap.v2alpha.SocketTrace socket_buffered_trace = 2;</code>
   */
  public SocketTrace getSocketBufferedTrace() {
    // Like the http getter, this yields SocketTrace's default instance unless field 2 is active.
    if (traceCase_ == 2) {
       return (SocketTrace) trace_;
    }
    return SocketTrace.getDefaultInstance();
  }
  /**
   * <code>.envoy.data.tap.v2alpha.SocketTrace socket_buffered_trace = 2;</code>
   */
  public SocketTraceOrBuilder getSocketBufferedTraceOrBuilder() {
    if (traceCase_ == 2) {
       return (SocketTrace) trace_;
    }
    return SocketTrace.getDefaultInstance();
  }

  /**
   * -1 means not yet computed, 1 means true and 0 means false. The message has no required fields,
   * so the first call records 1 and returns true.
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
                      throws java.io.IOException {
    // At most one of these branches runs, because traceCase_ holds a single value.
    if (traceCase_ == 1) {
      output.writeMessage(1, (HttpBufferedTrace) trace_);
    }
    if (traceCase_ == 2) {
      output.writeMessage(2, (SocketTrace) trace_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. Because the message does not change after construction, the first
    // computed size is reused.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (traceCase_ == 1) {
      // computeMessageSize counts the tag and the length prefix as well as the nested message
      // bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, (HttpBufferedTrace) trace_);
    }
    if (traceCase_ == 2) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, (SocketTrace) trace_);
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
    // Objects of other types are handed to the superclass comparison.
    if (!(obj instanceof BufferedTraceWrapper)) {
      return super.equals(obj);
    }
    BufferedTraceWrapper other = (BufferedTraceWrapper) obj;

    boolean result = true;
    // Messages with different active members are unequal before any contents are compared, even if
    // both values are empty.
    result = result && getTraceCase().equals(
        other.getTraceCase());
    if (!result) return false;
    switch (traceCase_) {
      case 1:
        result = result && getHttpBufferedTrace()
            .equals(other.getHttpBufferedTrace());
        break;
      case 2:
        result = result && getSocketBufferedTrace()
            .equals(other.getSocketBufferedTrace());
        break;
      case 0:
      default:
    }
    // Unknown fields take part in equality, so two messages with the same trace but different
    // unknown data differ.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // 0 doubles as the "not computed" marker, so a hash that happens to equal 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    switch (traceCase_) {
      case 1:
        // The field number is mixed in before the value, so an http trace and a socket trace with
        // equal hashes still give different results.
        hash = (37 * hash) + HTTP_BUFFERED_TRACE_FIELD_NUMBER;
        hash = (53 * hash) + getHttpBufferedTrace().hashCode();
        break;
      case 2:
        hash = (37 * hash) + SOCKET_BUFFERED_TRACE_FIELD_NUMBER;
        hash = (53 * hash) + getSocketBufferedTrace().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The byte-based overloads throw InvalidProtocolBufferException; the stream-based ones further
   * down report I/O failures as IOException.
   */
  public static BufferedTraceWrapper parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BufferedTraceWrapper parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BufferedTraceWrapper parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BufferedTraceWrapper parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BufferedTraceWrapper parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BufferedTraceWrapper parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BufferedTraceWrapper parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BufferedTraceWrapper parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, which lets several messages
   * share one stream.
   */
  public static BufferedTraceWrapper parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BufferedTraceWrapper parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BufferedTraceWrapper parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BufferedTraceWrapper parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Converting the default instance gives an empty Builder, because toBuilder skips the merge
    // for it.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BufferedTraceWrapper prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a fresh Builder; any other instance is
    // merged into one.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A Builder with a parent is used when this message is edited inside an enclosing builder; its
    // onChanged calls notify that parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code envoy.data.tap.v2alpha.BufferedTraceWrapper}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:envoy.data.tap.v2alpha.BufferedTraceWrapper)
      BufferedTraceWrapperOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return WrapperProto.internal_static_envoy_data_tap_v2alpha_BufferedTraceWrapper_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return WrapperProto.internal_static_envoy_data_tap_v2alpha_BufferedTraceWrapper_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BufferedTraceWrapper.class, Builder.class);
    }

    // Construct using io.renvirix.envoy.data.tap.v2alpha.BufferedTraceWrapper.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * The flag check has an empty body, so no field builders are created here; they are made on
     * demand by the get...FieldBuilder methods.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets the oneof but keeps any field builders. Their contents are ignored afterwards,
      // because every getter checks traceCase_ first.
      super.clear();
      traceCase_ = 0;
      trace_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return WrapperProto.internal_static_envoy_data_tap_v2alpha_BufferedTraceWrapper_descriptor;
    }

    @Override
    public BufferedTraceWrapper getDefaultInstanceForType() {
      return BufferedTraceWrapper.getDefaultInstance();
    }

    @Override
    public BufferedTraceWrapper build() {
      // isInitialized on this message returns true for every instance, so build gives the same
      // result as buildPartial.
      BufferedTraceWrapper result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BufferedTraceWrapper buildPartial() {
      // Takes the active value from the field builder when one exists, and from trace_ otherwise,
      // since only one of the two holds it at a time.
      BufferedTraceWrapper result = new BufferedTraceWrapper(this);
      if (traceCase_ == 1) {
        if (httpBufferedTraceBuilder_ == null) {
          result.trace_ = trace_;
        } else {
          result.trace_ = httpBufferedTraceBuilder_.build();
        }
      }
      if (traceCase_ == 2) {
        if (socketBufferedTraceBuilder_ == null) {
          result.trace_ = trace_;
        } else {
          result.trace_ = socketBufferedTraceBuilder_.build();
        }
      }
      // The case is copied even when it is 0, which leaves result.trace_ null, as in the default
      // instance.
      result.traceCase_ = traceCase_;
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
      // An instance of this type takes the typed merge below; any other message goes through the
      // superclass's descriptor-based merge.
      if (other instanceof BufferedTraceWrapper) {
        return mergeFrom((BufferedTraceWrapper)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(BufferedTraceWrapper other) {
      // Merging the shared default instance changes nothing, so it returns before onChanged runs.
      if (other == BufferedTraceWrapper.getDefaultInstance()) return this;
      // The same member merges field by field, while a different member replaces the current one.
      // For example, a builder holding a socket trace merged with an http-trace message ends up
      // with case 1 and only the http trace.
      switch (other.getTraceCase()) {
        case HTTP_BUFFERED_TRACE: {
          mergeHttpBufferedTrace(other.getHttpBufferedTrace());
          break;
        }
        case SOCKET_BUFFERED_TRACE: {
          mergeSocketBufferedTrace(other.getSocketBufferedTrace());
          break;
        }
        case TRACE_NOT_SET: {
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
        throws java.io.IOException {
      // If parsing fails, the catch stores the unfinished message and the finally merges it before
      // the exception propagates, so this builder keeps the fields read before the error.
      BufferedTraceWrapper parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BufferedTraceWrapper) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Mirrors the message's oneof state. trace_ holds the value only while no field builder exists
     * for that member; once get...FieldBuilder runs, the value lives in the field builder and
     * trace_ is null.
     */
    private int traceCase_ = 0;
    private Object trace_;
    public TraceCase
        getTraceCase() {
      return TraceCase.forNumber(
          traceCase_);
    }

    /**
     * Leaves any field builder in place; because traceCase_ is 0, the getters report both members
     * as unset.
     */
    public Builder clearTrace() {
      traceCase_ = 0;
      trace_ = null;
      onChanged();
      return this;
    }


    /**
     * Created lazily by getHttpBufferedTraceFieldBuilder, and null until then.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        HttpBufferedTrace, HttpBufferedTrace.Builder, HttpBufferedTraceOrBuilder> httpBufferedTraceBuilder_;
    /**
     * <code>.envoy.data.tap.v2alpha.HttpBufferedTrace http_buffered_trace = 1;</code>
     */
    public boolean hasHttpBufferedTrace() {
      return traceCase_ == 1;
    }
    /**
     * <code>.envoy.data.tap.v2alpha.HttpBufferedTrace http_buffered_trace = 1;</code>
     */
    public HttpBufferedTrace getHttpBufferedTrace() {
      // Reads from whichever store holds the value, and gives the default instance unless case 1
      // is active.
      if (httpBufferedTraceBuilder_ == null) {
        if (traceCase_ == 1) {
          return (HttpBufferedTrace) trace_;
        }
        return HttpBufferedTrace.getDefaultInstance();
      } else {
        if (traceCase_ == 1) {
          return httpBufferedTraceBuilder_.getMessage();
        }
        return HttpBufferedTrace.getDefaultInstance();
      }
    }
    /**
     * <code>.envoy.data.tap.v2alpha.HttpBufferedTrace http_buffered_trace = 1;</code>
     */
    public Builder setHttpBufferedTrace(HttpBufferedTrace value) {
      // A null value is rejected here; when a field builder exists, the value is handed to its
      // setMessage instead.
      if (httpBufferedTraceBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        trace_ = value;
        onChanged();
      } else {
        httpBufferedTraceBuilder_.setMessage(value);
      }
      // Switches the case to 1 whatever the previous member was, so a socket trace stored in
      // trace_ is overwritten.
      traceCase_ = 1;
      return this;
    }
    /**
     * <code>.envoy.data.tap.v2alpha.HttpBufferedTrace http_buffered_trace = 1;</code>
     */
    public Builder setHttpBufferedTrace(
        HttpBufferedTrace.Builder builderForValue) {
      if (httpBufferedTraceBuilder_ == null) {
        // builderForValue is built now, so later edits to it do not reach this builder.
        trace_ = builderForValue.build();
        onChanged();
      } else {
        httpBufferedTraceBuilder_.setMessage(builderForValue.build());
      }
      traceCase_ = 1;
      return this;
    }
    /**
     * <code>.envoy.data.tap.v2alpha.HttpBufferedTrace http_buffered_trace = 1;</code>
     */
    public Builder mergeHttpBufferedTrace(HttpBufferedTrace value) {
      if (httpBufferedTraceBuilder_ == null) {
        // Merges field by field only when an http trace other than the shared default instance is
        // active. Otherwise the value is stored as given; for example, with case 2 it replaces the
        // socket trace.
        if (traceCase_ == 1 &&
            trace_ != HttpBufferedTrace.getDefaultInstance()) {
          trace_ = HttpBufferedTrace.newBuilder((HttpBufferedTrace) trace_)
              .mergeFrom(value).buildPartial();
        } else {
          trace_ = value;
        }
        onChanged();
      } else {
        // With a field builder, the same choice applies: it merges into the active http trace, or
        // sets the value when another member was active.
        if (traceCase_ == 1) {
          httpBufferedTraceBuilder_.mergeFrom(value);
        } else {
          httpBufferedTraceBuilder_.setMessage(value);
        }
      }
      traceCase_ = 1;
      return this;
    }
    /**
     * <code>.envoy.data.tap.v2alpha.HttpBufferedTrace http_buffered_trace = 1;</code>
     */
    public Builder clearHttpBufferedTrace() {
      // Nothing changes unless field 1 is active, so a set socket trace survives this call. With a
      // field builder, the builder's contents are cleared either way.
      if (httpBufferedTraceBuilder_ == null) {
        if (traceCase_ == 1) {
          traceCase_ = 0;
          trace_ = null;
          onChanged();
        }
      } else {
        if (traceCase_ == 1) {
          traceCase_ = 0;
          trace_ = null;
        }
        httpBufferedTraceBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.envoy.data.tap.v2alpha.HttpBufferedTrace http_buffered_trace = 1;</code>
     */
    public HttpBufferedTrace.Builder getHttpBufferedTraceBuilder() {
      // Makes field 1 the active member. A socket trace that was set is dropped, and edits made
      // through the returned builder appear in buildPartial.
      return getHttpBufferedTraceFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.data.tap.v2alpha.HttpBufferedTrace http_buffered_trace = 1;</code>
     */
    public HttpBufferedTraceOrBuilder getHttpBufferedTraceOrBuilder() {
      // When a field builder exists, this returns its live view, which reflects later edits.
      if ((traceCase_ == 1) && (httpBufferedTraceBuilder_ != null)) {
        return httpBufferedTraceBuilder_.getMessageOrBuilder();
      } else {
        if (traceCase_ == 1) {
          return (HttpBufferedTrace) trace_;
        }
        return HttpBufferedTrace.getDefaultInstance();
      }
    }
    /**
     * <code>.envoy.data.tap.v2alpha.HttpBufferedTrace http_buffered_trace = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        HttpBufferedTrace, HttpBufferedTrace.Builder, HttpBufferedTraceOrBuilder>
        getHttpBufferedTraceFieldBuilder() {
      // Seeds the field builder with the current http trace, or the default instance if another
      // member was active. It then nulls trace_ so the value has a single owner.
      if (httpBufferedTraceBuilder_ == null) {
        if (!(traceCase_ == 1)) {
          trace_ = HttpBufferedTrace.getDefaultInstance();
        }
        httpBufferedTraceBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            HttpBufferedTrace, HttpBufferedTrace.Builder, HttpBufferedTraceOrBuilder>(
                (HttpBufferedTrace) trace_,
                getParentForChildren(),
                isClean());
        trace_ = null;
      }
      // The case is forced to 1 even when the field builder already existed.
      traceCase_ = 1;
      onChanged();;
      return httpBufferedTraceBuilder_;
    }

    /**
     * Created lazily by getSocketBufferedTraceFieldBuilder; follows the same two-store rules as
     * the http field builder.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        SocketTrace, SocketTrace.Builder, SocketTraceOrBuilder> socketBufferedTraceBuilder_;
    /**
     * <code>.envoy.data.tap.v2alpha.SocketTrace socket_buffered_trace = 2;</code>
     */
    public boolean hasSocketBufferedTrace() {
      return traceCase_ == 2;
    }
    /**
     * <code>.envoy.data.tap.v2alpha.SocketTrace socket_buffered_trace = 2;</code>
     */
    public SocketTrace getSocketBufferedTrace() {
      // Reads from whichever store holds the value, and gives SocketTrace's default instance
      // unless case 2 is active.
      if (socketBufferedTraceBuilder_ == null) {
        if (traceCase_ == 2) {
          return (SocketTrace) trace_;
        }
        return SocketTrace.getDefaultInstance();
      } else {
        if (traceCase_ == 2) {
          return socketBufferedTraceBuilder_.getMessage();
        }
        return SocketTrace.getDefaultInstance();
      }
    }
    /**
     * <code>.envoy.data.tap.v2alpha.SocketTrace socket_buffered_trace = 2;</code>
     */
    public Builder setSocketBufferedTrace(SocketTrace value) {
      if (socketBufferedTraceBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        trace_ = value;
        onChanged();
      } else {
        socketBufferedTraceBuilder_.setMessage(value);
      }
      // Switches the case to 2, which overwrites an http trace held in trace_.
      traceCase_ = 2;
      return this;
    }
    /**
     * <code>.envoy.data.tap.v2alpha.SocketTrace socket_buffered_trace = 2;</code>
     */
    public Builder setSocketBufferedTrace(
        SocketTrace.Builder builderForValue) {
      if (socketBufferedTraceBuilder_ == null) {
        // builderForValue is built now, so later edits to it do not reach this builder.
        trace_ = builderForValue.build();
        onChanged();
      } else {
        socketBufferedTraceBuilder_.setMessage(builderForValue.build());
      }
      traceCase_ = 2;
      return this;
    }
    /**
     * <code>.envoy.data.tap.v2alpha.SocketTrace socket_buffered_trace = 2;</code>
     */
    public Builder mergeSocketBufferedTrace(SocketTrace value) {
      if (socketBufferedTraceBuilder_ == null) {
        // Merges only into an active socket trace that is not the shared default instance;
        // otherwise the value replaces whatever was held.
        if (traceCase_ == 2 &&
            trace_ != SocketTrace.getDefaultInstance()) {
          trace_ = SocketTrace.newBuilder((SocketTrace) trace_)
              .mergeFrom(value).buildPartial();
        } else {
          trace_ = value;
        }
        onChanged();
      } else {
        if (traceCase_ == 2) {
          socketBufferedTraceBuilder_.mergeFrom(value);
        } else {
          socketBufferedTraceBuilder_.setMessage(value);
        }
      }
      traceCase_ = 2;
      return this;
    }
    /**
     * <code>.envoy.data.tap.v2alpha.SocketTrace socket_buffered_trace = 2;</code>
     */
    public Builder clearSocketBufferedTrace() {
      // Has no effect on a set http trace. A socket field builder, if present, is cleared either
      // way.
      if (socketBufferedTraceBuilder_ == null) {
        if (traceCase_ == 2) {
          traceCase_ = 0;
          trace_ = null;
          onChanged();
        }
      } else {
        if (traceCase_ == 2) {
          traceCase_ = 0;
          trace_ = null;
        }
        socketBufferedTraceBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.envoy.data.tap.v2alpha.SocketTrace socket_buffered_trace = 2;</code>
     */
    public SocketTrace.Builder getSocketBufferedTraceBuilder() {
      // Makes field 2 the active member, dropping any http trace. Edits made through the returned
      // builder appear in buildPartial.
      return getSocketBufferedTraceFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.data.tap.v2alpha.SocketTrace socket_buffered_trace = 2;</code>
     */
    public SocketTraceOrBuilder getSocketBufferedTraceOrBuilder() {
      if ((traceCase_ == 2) && (socketBufferedTraceBuilder_ != null)) {
        return socketBufferedTraceBuilder_.getMessageOrBuilder();
      } else {
        if (traceCase_ == 2) {
          return (SocketTrace) trace_;
        }
        return SocketTrace.getDefaultInstance();
      }
    }
    /**
     * <code>.envoy.data.tap.v2alpha.SocketTrace socket_buffered_trace = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        SocketTrace, SocketTrace.Builder, SocketTraceOrBuilder>
        getSocketBufferedTraceFieldBuilder() {
      // Seeds the field builder with the current socket trace or its default instance, then nulls
      // trace_ so the value lives only in the field builder.
      if (socketBufferedTraceBuilder_ == null) {
        if (!(traceCase_ == 2)) {
          trace_ = SocketTrace.getDefaultInstance();
        }
        socketBufferedTraceBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            SocketTrace, SocketTrace.Builder, SocketTraceOrBuilder>(
                (SocketTrace) trace_,
                getParentForChildren(),
                isClean());
        trace_ = null;
      }
      traceCase_ = 2;
      onChanged();;
      return socketBufferedTraceBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Routes through setUnknownFieldsProto3 rather than the plain base method.
      return this.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:envoy.data.tap.v2alpha.BufferedTraceWrapper)
  }

  // @@protoc_insertion_point(class_scope:envoy.data.tap.v2alpha.BufferedTraceWrapper)
  private static final BufferedTraceWrapper DEFAULT_INSTANCE;
  static {
    // Has case 0 and a null trace_. newBuilder, toBuilder and mergeFrom compare against this
    // instance by identity.
    DEFAULT_INSTANCE = new BufferedTraceWrapper();
  }

  public static BufferedTraceWrapper getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<BufferedTraceWrapper>
      PARSER = new AbstractParser<BufferedTraceWrapper>() {
    // Each call builds a new message through the stream constructor; the parseFrom convenience
    // methods of AbstractParser also check isInitialized on the result.
    @Override
    public BufferedTraceWrapper parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new BufferedTraceWrapper(input, extensionRegistry);
    }
  };

  /**
   * Returns the same PARSER that the static parseFrom methods and getParserForType use.
   */
  public static Parser<BufferedTraceWrapper> parser() {
    return PARSER;
  }

  @Override
  public Parser<BufferedTraceWrapper> getParserForType() {
    return PARSER;
  }

  @Override
  public BufferedTraceWrapper getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
