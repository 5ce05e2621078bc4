/*
 * Defines the DeviceExecution protocol-buffer message, which pairs an optional DeviceId with an
 * optional TestFixtureId, along with its Builder, its parser and the file descriptor used for
 * reflection. The static block at the end builds the file descriptor from serialized descriptor
 * data and the descriptors of the device and fixture files. It then derives the message descriptor
 * and field accessor table that every getDescriptor and internalGetFieldAccessorTable call
 * returns. Messages are immutable and are produced by a Builder that records which fields are set
 * in a bit mask; buildPartial copies that mask into the message. Parsing runs through PARSER,
 * which feeds the wire stream into a fresh Builder. Presence bits, not null checks, decide whether
 * a field is written, compared or hashed.
 */
package com.google.testing.platform.proto.api.config;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Generated holder for the {@code proto/api/config/execution.proto} file descriptor and its
 * {@code DeviceExecution} message.
 */
public final class ExecutionProto {

  // Prevent instantiation
  private ExecutionProto() {}

  /**
   * The body is empty because this file declares no extensions, so registering it adds nothing to
   * the registry.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * ExtensionRegistry is a subtype of ExtensionRegistryLite, so the cast forwards to the empty
   * overload above.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Configuration object that identifies a device on which tests are executed and the test
   * fixture executed on that device.
   */
  public interface DeviceExecutionOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>.google.testing.platform.proto.api.config.DeviceId device_id = 1;</code>
     */
    boolean hasDeviceId();
    /**
     * <code>.google.testing.platform.proto.api.config.DeviceId device_id = 1;</code>
     */
    DeviceProto.DeviceId getDeviceId();
    /**
     * <code>.google.testing.platform.proto.api.config.DeviceId device_id = 1;</code>
     */
    DeviceProto.DeviceIdOrBuilder getDeviceIdOrBuilder();

    /**
     * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 2;</code>
     */
    boolean hasTestFixtureId();
    /**
     * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 2;</code>
     */
    FixtureProto.TestFixtureId getTestFixtureId();
    /**
     * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 2;</code>
     */
    FixtureProto.TestFixtureIdOrBuilder getTestFixtureIdOrBuilder();
  }
  /**
   * <pre>
   *
   *Configuration object that describes a device on which tests are executed and the test
   *fixture of the tests that are executed on that device.
   * </pre>
   *
   * Protobuf type {@code google.testing.platform.proto.api.config.DeviceExecution}
   */
  public  static final class DeviceExecution extends
      GeneratedMessageV3 implements
      DeviceExecutionOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use DeviceExecution.newBuilder() to construct.
    private DeviceExecution(GeneratedMessageV3.Builder<?> builder) {
      // Hands the builder to the superclass. Field values and presence bits are filled in
      // afterwards by Builder.buildPartial0, so the message is incomplete until that method
      // returns.
      super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE and by newInstance. Both message fields stay null and bitField0_
     * stays zero, so every getter falls back to the nested default instances.
     */
    private DeviceExecution() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      // Returns an empty message with no fields set; the parameter carries no data and only
      // selects this overload.
      return new DeviceExecution();
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      // Reads the static field assigned in the outer class's static block, so the value is
      // available once ExecutionProto has finished loading.
      return ExecutionProto.internal_static_google_testing_platform_proto_api_config_DeviceExecution_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // On first use, binds the reflective accessors to this class and to Builder by resolving the
      // "DeviceId" and "TestFixtureId" names given in the outer static block.
      return ExecutionProto.internal_static_google_testing_platform_proto_api_config_DeviceExecution_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DeviceExecution.class, Builder.class);
    }

    /**
     * Presence mask: bit 0x1 marks device_id as set and bit 0x2 marks test_fixture_id.
     * Builder.buildPartial0 copies it in, and nothing shown changes it afterwards.
     */
    private int bitField0_;
    /**
     * Field number of device_id; hashCode mixes it in ahead of the field's value.
     */
    public static final int DEVICE_ID_FIELD_NUMBER = 1;
    /**
     * Null when the field was never set; the getters then return DeviceId's default instance
     * instead of null.
     */
    private DeviceProto.DeviceId deviceId_;
    /**
     * <code>.google.testing.platform.proto.api.config.DeviceId device_id = 1;</code>
     */
    @Override
    public boolean hasDeviceId() {
      // Presence comes from the bit, not from deviceId_ being non-null, so a field explicitly set
      // to the default DeviceId still reports true.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.google.testing.platform.proto.api.config.DeviceId device_id = 1;</code>
     */
    @Override
    public DeviceProto.DeviceId getDeviceId() {
      // Never returns null. An unset field yields the shared default DeviceId, so use hasDeviceId
      // to tell "unset" from "set to default".
      return deviceId_ == null ? DeviceProto.DeviceId.getDefaultInstance() : deviceId_;
    }
    /**
     * <code>.google.testing.platform.proto.api.config.DeviceId device_id = 1;</code>
     */
    @Override
    public DeviceProto.DeviceIdOrBuilder getDeviceIdOrBuilder() {
      // A built message has no nested builder, so the stored value itself serves as the read-only
      // view.
      return deviceId_ == null ? DeviceProto.DeviceId.getDefaultInstance() : deviceId_;
    }

    /**
     * Field number of test_fixture_id, mixed into hashCode the same way as field 1.
     */
    public static final int TEST_FIXTURE_ID_FIELD_NUMBER = 2;
    /**
     * Null when unset; the getters substitute TestFixtureId's default instance.
     */
    private FixtureProto.TestFixtureId testFixtureId_;
    /**
     * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 2;</code>
     */
    @Override
    public boolean hasTestFixtureId() {
      // Uses bit 0x2 of the same mask that holds device_id's bit 0x1.
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 2;</code>
     */
    @Override
    public FixtureProto.TestFixtureId getTestFixtureId() {
      // Returns the default TestFixtureId when unset, so a caller cannot tell "unset" from "set to
      // default" without hasTestFixtureId.
      return testFixtureId_ == null ? FixtureProto.TestFixtureId.getDefaultInstance() : testFixtureId_;
    }
    /**
     * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 2;</code>
     */
    @Override
    public FixtureProto.TestFixtureIdOrBuilder getTestFixtureIdOrBuilder() {
      return testFixtureId_ == null ? FixtureProto.TestFixtureId.getDefaultInstance() : testFixtureId_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field is checked here, so the first call records true and every later call returns it
      // at the cache test above.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Fields are written in field-number order and only when their presence bit is set, so an
      // unset field produces no bytes.
      if (((bitField0_ & 0x00000001) != 0)) {
        // writeMessage emits the field tag, a varint length and then the nested message's bytes.
        output.writeMessage(1, getDeviceId());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getTestFixtureId());
      }
      // Unknown fields collected during parsing are written after the known ones, so a
      // parse-then-write round trip keeps data this schema does not describe.
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is inherited and starts at -1. The message is immutable, so a computed size
      // stays valid.
      int size = memoizedSize;
      if (size != -1) return size;

      // Must count exactly the bytes writeTo emits, or length prefixes written by enclosing
      // messages will not match. Example: with only device_id set to a DeviceId of 5 bytes, the
      // size is 1 tag byte + 1 length byte + 5 = 7.
      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream.computeMessageSize(1, getDeviceId());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream.computeMessageSize(2, getTestFixtureId());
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
      if (!(obj instanceof DeviceExecution)) {
        // Objects of other classes are passed to the superclass comparison instead of returning
        // false here.
        return super.equals(obj);
      }
      DeviceExecution other = (DeviceExecution) obj;

      // Presence must match before values are compared, so an unset field and a field set to the
      // default instance compare unequal even though their getters return equal values.
      if (hasDeviceId() != other.hasDeviceId()) return false;
      if (hasDeviceId()) {
        if (!getDeviceId()
            .equals(other.getDeviceId())) return false;
      }
      if (hasTestFixtureId() != other.hasTestFixtureId()) return false;
      if (hasTestFixtureId()) {
        if (!getTestFixtureId()
            .equals(other.getTestFixtureId())) return false;
      }
      // Unknown fields take part too, so two messages parsed from inputs with different
      // unrecognised data are not equal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Zero means not yet computed. A hash that happened to mix to 0 would be recomputed on each
      // call, but the result would be the same.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixing in the descriptor lets messages of different types with identical field contents
      // tend to hash differently.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasDeviceId()) {
        // The field number is mixed in before the value, and only set fields contribute, which
        // keeps hashCode consistent with equals.
        hash = (37 * hash) + DEVICE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getDeviceId().hashCode();
      }
      if (hasTestFixtureId()) {
        hash = (37 * hash) + TEST_FIXTURE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getTestFixtureId().hashCode();
      }
      // Unknown fields are mixed in last, matching their part in equals.
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The byte-based parseFrom overloads delegate straight to PARSER and throw
     * InvalidProtocolBufferException on malformed input.
     */
    public static DeviceExecution parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DeviceExecution parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DeviceExecution parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DeviceExecution parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DeviceExecution parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DeviceExecution parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException, which rethrows a wrapped I/O failure as a
     * plain IOException instead of a protocol-buffer exception.
     */
    public static DeviceExecution parseFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static DeviceExecution parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages
     * written back to back can be read one at a time from one stream.
     */
    public static DeviceExecution parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static DeviceExecution parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Same as the InputStream form, but the caller controls the CodedInputStream, including its
     * limits and position.
     */
    public static DeviceExecution parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static DeviceExecution parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Calls toBuilder on the default instance, which returns a fresh empty Builder without
      // merging anything.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DeviceExecution prototype) {
      // Merges rather than copies. For a prototype with only device_id set, the new builder has
      // bit 0x1 set and test_fixture_id unset.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to merge, so that case skips mergeFrom; any other message
      // is copied through mergeFrom(DeviceExecution).
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // A builder created with a parent reports its changes to that parent through onChanged, so
      // an enclosing builder learns about nested edits.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     *
     *Configuration object that identifies a device on which tests are executed and the test
     *fixture executed on that device.
     * </pre>
     *
     * Protobuf type {@code google.testing.platform.proto.api.config.DeviceExecution}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        DeviceExecutionOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Returns the same descriptor the message class returns, so message and builder describe
        // one type.
        return ExecutionProto.internal_static_google_testing_platform_proto_api_config_DeviceExecution_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ExecutionProto.internal_static_google_testing_platform_proto_api_config_DeviceExecution_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DeviceExecution.class, Builder.class);
      }

      // Construct using ExecutionProto.DeviceExecution.newBuilder()
      private Builder() {
        // maybeForceBuilderInitialization only does work when the superclass flag at the next
        // method is set.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When alwaysUseFieldBuilders is set, nested field builders are created eagerly instead of
        // on first use.
        if (DeviceExecution.alwaysUseFieldBuilders) {
          getDeviceIdFieldBuilder();
          getTestFixtureIdFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        // super.clear resets the unknown fields; the lines after it drop each field's plain value,
        // its nested builder and the presence mask.
        super.clear();
        bitField0_ = 0;
        deviceId_ = null;
        if (deviceIdBuilder_ != null) {
          // dispose detaches the nested builder, so later edits made through a builder handed out
          // earlier no longer notify this one.
          deviceIdBuilder_.dispose();
          deviceIdBuilder_ = null;
        }
        testFixtureId_ = null;
        if (testFixtureIdBuilder_ != null) {
          testFixtureIdBuilder_.dispose();
          testFixtureIdBuilder_ = null;
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ExecutionProto.internal_static_google_testing_platform_proto_api_config_DeviceExecution_descriptor;
      }

      @Override
      public DeviceExecution getDefaultInstanceForType() {
        return DeviceExecution.getDefaultInstance();
      }

      @Override
      public DeviceExecution build() {
        // buildPartial plus an initialization check. With isInitialized as written above, the
        // check passes and no exception is thrown.
        DeviceExecution result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public DeviceExecution buildPartial() {
        // buildPartial0 runs only when some bit is set; with a zero mask both fields stay null and
        // the result has the same content as an empty message.
        DeviceExecution result = new DeviceExecution(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        // onBuilt tells the superclass a message has been produced, so the next edit reports a
        // change to any parent builder again.
        onBuilt();
        return result;
      }

      private void buildPartial0(DeviceExecution result) {
        // Only fields whose bit is set are copied. When a nested builder exists it holds the
        // current value, because the plain field was nulled on its creation, so it is built
        // instead of reading the plain field.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.deviceId_ = deviceIdBuilder_ == null
              ? deviceId_
              : deviceIdBuilder_.build();
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.testFixtureId_ = testFixtureIdBuilder_ == null
              ? testFixtureId_
              : testFixtureIdBuilder_.build();
          to_bitField0_ |= 0x00000002;
        }
        // ORs the bits into the message's mask, so the has methods on the result match this
        // builder's state at build time.
        result.bitField0_ |= to_bitField0_;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * These overrides only narrow the return type to Builder for chaining; the reflective field
       * handling itself is the superclass's.
       */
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
        // Dispatches to the typed merge when possible; any other message type goes through the
        // superclass's reflective merge.
        if (other instanceof DeviceExecution) {
          return mergeFrom((DeviceExecution)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(DeviceExecution other) {
        // The identity test skips merging the shared default instance, which has no set fields and
        // no unknown fields.
        if (other == DeviceExecution.getDefaultInstance()) return this;
        // Only fields set on the other message are merged. Each nested message is merged into the
        // existing value rather than replacing it, so sub-fields set here but not in the other
        // message survive.
        if (other.hasDeviceId()) {
          mergeDeviceId(other.getDeviceId());
        }
        if (other.hasTestFixtureId()) {
          mergeTestFixtureId(other.getTestFixtureId());
        }
        // Unknown fields from both sides are combined instead of the other's replacing this
        // builder's.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Matches the message's isInitialized, which also reports true without checking fields.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // The registry is checked explicitly so a null argument fails before any bytes are
        // consumed.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input or at a pushed limit. Other tags encode (field
            // number << 3) | wire type.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 10 = (1 << 3) | 2, field 1 length-delimited. readMessage merges into the nested
              // builder, so a second occurrence of field 1 in the stream merges with the first
              // instead of replacing it.
              case 10: {
                input.readMessage(
                    getDeviceIdFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000001;
                break;
              } // case 10
              // 18 = (2 << 3) | 2, field 2 length-delimited; repeated occurrences merge the same
              // way as field 1.
              case 18: {
                input.readMessage(
                    getTestFixtureIdFieldBuilder().getBuilder(),
                    extensionRegistry);
                bitField0_ |= 0x00000002;
                break;
              } // case 18
              // Any other tag, such as a field this schema lacks, goes into the unknown field set.
              // parseUnknownField returns false only for an end-group tag, which ends this
              // message.
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          // If the protocol-buffer exception wraps a plain I/O failure, that IOException is
          // rethrown in its place.
          throw e.unwrapIOException();
        } finally {
          // Runs even when parsing fails, so a partly filled builder still reports its change to a
          // parent.
          onChanged();
        } // finally
        return this;
      }
      /**
       * The builder's own presence mask, with the same bit layout as the message's.
       */
      private int bitField0_;

      /**
       * Holds the value only while no nested builder exists. Once getDeviceIdFieldBuilder creates
       * deviceIdBuilder_, this field is set to null and the nested builder becomes the sole
       * holder.
       */
      private DeviceProto.DeviceId deviceId_;
      /**
       * Created lazily by getDeviceIdFieldBuilder, or eagerly when alwaysUseFieldBuilders is set.
       */
      private SingleFieldBuilderV3<
          DeviceProto.DeviceId, DeviceProto.DeviceId.Builder, DeviceProto.DeviceIdOrBuilder> deviceIdBuilder_;
      /**
       * <code>.google.testing.platform.proto.api.config.DeviceId device_id = 1;</code>
       */
      public boolean hasDeviceId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>.google.testing.platform.proto.api.config.DeviceId device_id = 1;</code>
       */
      public DeviceProto.DeviceId getDeviceId() {
        // Reads from whichever of the two holders is currently active.
        if (deviceIdBuilder_ == null) {
          return deviceId_ == null ? DeviceProto.DeviceId.getDefaultInstance() : deviceId_;
        } else {
          return deviceIdBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.DeviceId device_id = 1;</code>
       */
      public Builder setDeviceId(DeviceProto.DeviceId value) {
        // On the plain path a null value throws here, before any state changes.
        if (deviceIdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          deviceId_ = value;
        } else {
          deviceIdBuilder_.setMessage(value);
        }
        // The bit is set even when value is the default instance, so hasDeviceId reports true
        // afterwards.
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.DeviceId device_id = 1;</code>
       */
      public Builder setDeviceId(
          DeviceProto.DeviceId.Builder builderForValue) {
        if (deviceIdBuilder_ == null) {
          // The given builder is built at call time, so later edits to builderForValue do not
          // reach this field.
          deviceId_ = builderForValue.build();
        } else {
          deviceIdBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.DeviceId device_id = 1;</code>
       */
      public Builder mergeDeviceId(DeviceProto.DeviceId value) {
        if (deviceIdBuilder_ == null) {
          // Merges only when a non-default value is already set; otherwise the incoming value is
          // stored as is. Example: with device_id unset, mergeDeviceId(x) stores x; with a
          // non-default y set, x's set sub-fields are merged into a builder seeded from y.
          if (((bitField0_ & 0x00000001) != 0) &&
            deviceId_ != null &&
            deviceId_ != DeviceProto.DeviceId.getDefaultInstance()) {
            // getDeviceIdBuilder moves storage into the nested builder, so deviceId_ is null after
            // this line.
            getDeviceIdBuilder().mergeFrom(value);
          } else {
            deviceId_ = value;
          }
        } else {
          deviceIdBuilder_.mergeFrom(value);
        }
        // On the direct-store path deviceId_ now holds the value and the bit is set here; the
        // getDeviceIdBuilder path sets the bit itself.
        if (deviceId_ != null) {
          bitField0_ |= 0x00000001;
          onChanged();
        }
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.DeviceId device_id = 1;</code>
       */
      public Builder clearDeviceId() {
        // Clears the bit and both holders, so later reads return the default instance.
        bitField0_ = (bitField0_ & ~0x00000001);
        deviceId_ = null;
        if (deviceIdBuilder_ != null) {
          deviceIdBuilder_.dispose();
          deviceIdBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.DeviceId device_id = 1;</code>
       */
      public DeviceProto.DeviceId.Builder getDeviceIdBuilder() {
        // Requesting the nested builder marks the field as set even if nothing is edited, so it is
        // then serialized as an empty message.
        bitField0_ |= 0x00000001;
        onChanged();
        return getDeviceIdFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.testing.platform.proto.api.config.DeviceId device_id = 1;</code>
       */
      public DeviceProto.DeviceIdOrBuilder getDeviceIdOrBuilder() {
        if (deviceIdBuilder_ != null) {
          // Returns the nested builder's live view, which reflects edits made through it.
          return deviceIdBuilder_.getMessageOrBuilder();
        } else {
          return deviceId_ == null ?
              DeviceProto.DeviceId.getDefaultInstance() : deviceId_;
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.DeviceId device_id = 1;</code>
       */
      private SingleFieldBuilderV3<
          DeviceProto.DeviceId, DeviceProto.DeviceId.Builder, DeviceProto.DeviceIdOrBuilder>
          getDeviceIdFieldBuilder() {
        if (deviceIdBuilder_ == null) {
          // The nested builder is seeded with the current value and given this builder as parent,
          // so edits made through it trigger onChanged here.
          deviceIdBuilder_ = new SingleFieldBuilderV3<
              DeviceProto.DeviceId, DeviceProto.DeviceId.Builder, DeviceProto.DeviceIdOrBuilder>(
                  getDeviceId(),
                  getParentForChildren(),
                  isClean());
          // Nulled so the nested builder is the single source of the value from now on.
          deviceId_ = null;
        }
        return deviceIdBuilder_;
      }

      /**
       * Uses the same two-holder scheme as device_id, keyed on bit 0x2.
       */
      private FixtureProto.TestFixtureId testFixtureId_;
      private SingleFieldBuilderV3<
          FixtureProto.TestFixtureId, FixtureProto.TestFixtureId.Builder, FixtureProto.TestFixtureIdOrBuilder> testFixtureIdBuilder_;
      /**
       * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 2;</code>
       */
      public boolean hasTestFixtureId() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 2;</code>
       */
      public FixtureProto.TestFixtureId getTestFixtureId() {
        if (testFixtureIdBuilder_ == null) {
          // Falls back to TestFixtureId's default instance when neither holder has a value.
          return testFixtureId_ == null ? FixtureProto.TestFixtureId.getDefaultInstance() : testFixtureId_;
        } else {
          return testFixtureIdBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 2;</code>
       */
      public Builder setTestFixtureId(FixtureProto.TestFixtureId value) {
        if (testFixtureIdBuilder_ == null) {
          // On the plain path a null value throws before the bit is touched.
          if (value == null) {
            throw new NullPointerException();
          }
          testFixtureId_ = value;
        } else {
          testFixtureIdBuilder_.setMessage(value);
        }
        // The bit is set regardless of the value's contents, so a default-valued fixture still
        // counts as present.
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 2;</code>
       */
      public Builder setTestFixtureId(
          FixtureProto.TestFixtureId.Builder builderForValue) {
        if (testFixtureIdBuilder_ == null) {
          // The builder is built now; later edits to builderForValue are not seen.
          testFixtureId_ = builderForValue.build();
        } else {
          testFixtureIdBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 2;</code>
       */
      public Builder mergeTestFixtureId(FixtureProto.TestFixtureId value) {
        if (testFixtureIdBuilder_ == null) {
          // Merges only into an existing non-default value. Example: with test_fixture_id already
          // set to a non-default z, merging w combines their set sub-fields; if it is unset, w is
          // stored directly.
          if (((bitField0_ & 0x00000002) != 0) &&
            testFixtureId_ != null &&
            testFixtureId_ != FixtureProto.TestFixtureId.getDefaultInstance()) {
            // After this call the value lives in the nested builder and testFixtureId_ is null.
            getTestFixtureIdBuilder().mergeFrom(value);
          } else {
            testFixtureId_ = value;
          }
        } else {
          testFixtureIdBuilder_.mergeFrom(value);
        }
        // Sets the bit on the direct-store path; the getTestFixtureIdBuilder path has already set
        // it.
        if (testFixtureId_ != null) {
          bitField0_ |= 0x00000002;
          onChanged();
        }
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 2;</code>
       */
      public Builder clearTestFixtureId() {
        // Clears bit 0x2 and disposes any nested builder, so builders handed out earlier are
        // detached.
        bitField0_ = (bitField0_ & ~0x00000002);
        testFixtureId_ = null;
        if (testFixtureIdBuilder_ != null) {
          testFixtureIdBuilder_.dispose();
          testFixtureIdBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 2;</code>
       */
      public FixtureProto.TestFixtureId.Builder getTestFixtureIdBuilder() {
        // Marks the field present as soon as its builder is requested, even if it is never edited.
        bitField0_ |= 0x00000002;
        onChanged();
        return getTestFixtureIdFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 2;</code>
       */
      public FixtureProto.TestFixtureIdOrBuilder getTestFixtureIdOrBuilder() {
        if (testFixtureIdBuilder_ != null) {
          // Prefers the nested builder's live view when one exists.
          return testFixtureIdBuilder_.getMessageOrBuilder();
        } else {
          return testFixtureId_ == null ?
              FixtureProto.TestFixtureId.getDefaultInstance() : testFixtureId_;
        }
      }
      /**
       * <code>.google.testing.platform.proto.api.config.TestFixtureId test_fixture_id = 2;</code>
       */
      private SingleFieldBuilderV3<
          FixtureProto.TestFixtureId, FixtureProto.TestFixtureId.Builder, FixtureProto.TestFixtureIdOrBuilder>
          getTestFixtureIdFieldBuilder() {
        if (testFixtureIdBuilder_ == null) {
          // Seeded from getTestFixtureId, which must run before testFixtureId_ is nulled on the
          // next line.
          testFixtureIdBuilder_ = new SingleFieldBuilderV3<
              FixtureProto.TestFixtureId, FixtureProto.TestFixtureId.Builder, FixtureProto.TestFixtureIdOrBuilder>(
                  getTestFixtureId(),
                  getParentForChildren(),
                  isClean());
          testFixtureId_ = null;
        }
        return testFixtureIdBuilder_;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Declared final, so subclasses cannot change how unknown fields are replaced.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Declared final, so subclasses cannot change how unknown fields are merged.
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Shared empty message. toBuilder and mergeFrom compare against it by identity, so this single
     * instance must be the one getDefaultInstance returns.
     */
    private static final DeviceExecution DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeviceExecution();
    }

    public static DeviceExecution getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<DeviceExecution>
        PARSER = new AbstractParser<DeviceExecution>() {
      @Override
      public DeviceExecution parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Parsing goes through a fresh Builder, so wire input and manual merges share one code
        // path.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On failure the partly parsed message is attached to the exception, so a caller can
          // inspect what was read before the error.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          // An uninitialized-message failure is converted so callers see a single exception type,
          // again carrying the partial message.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          // Any other I/O failure is wrapped the same way, with the partial result attached.
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial skips the initialization check; AbstractParser's parseFrom methods apply it
        // after this returns.
        return builder.buildPartial();
      }
    };

    public static Parser<DeviceExecution> parser() {
      return PARSER;
    }

    @Override
    public Parser<DeviceExecution> getParserForType() {
      return PARSER;
    }

    @Override
    public DeviceExecution getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Assigned once in the static block below, after the file descriptor exists.
   */
  private static final Descriptors.Descriptor
    internal_static_google_testing_platform_proto_api_config_DeviceExecution_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_google_testing_platform_proto_api_config_DeviceExecution_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, but assigned only in the static block below.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized descriptor of the .proto file, split across string literals; its bytes must
    // remain exactly as written.
    String[] descriptorData = {
      "\n proto/api/config/execution.proto\022(goog" +
      "le.testing.platform.proto.api.config\032\035pr" +
      "oto/api/config/device.proto\032\036proto/api/co" +
      "nfig/fixture.proto\"\252\001\n\017DeviceExecution\022E" +
      "\n\tdevice_id\030\001 \001(\01322.google.testing.plat" +
      "form.proto.api.config.DeviceId\022P\n\017test_fi" +
      "xture_id\030\002 \001(\01327.google.testing.platform" +
      ".proto.api.config.TestFixtureIdB>\n,com.g" +
      "oogle.testing.platform.proto.api.configB" +
      "\016ExecutionProtob\006proto3"
    };
    // Builds the file descriptor from those bytes, resolving its dependencies against the two file
    // descriptors passed in.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          DeviceProto.getDescriptor(),
          FixtureProto.getDescriptor(),
        });
    // Index 0 is the message type this class binds to; any message placed ahead of it in the file
    // data would shift that index.
    internal_static_google_testing_platform_proto_api_config_DeviceExecution_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor table uses these camel-case names to find the has/get/set methods reflectively
    // on the message and Builder. Renaming those methods without updating this array breaks
    // reflective access.
    internal_static_google_testing_platform_proto_api_config_DeviceExecution_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_google_testing_platform_proto_api_config_DeviceExecution_descriptor,
        new String[] { "DeviceId", "TestFixtureId", });
    // These calls make sure the dependency classes have loaded their descriptors; the returned
    // values are discarded.
    DeviceProto.getDescriptor();
    FixtureProto.getDescriptor();
  }

}
