package org.tensorflow.proto.util.testlog;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *
 * <pre>
 * Machine configuration used for identifying and comparing trial run.
 * </pre>
 *
 * Protobuf type {@code tensorflow.MachineConfiguration}
 */
public  final class MachineConfiguration extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:tensorflow.MachineConfiguration)
    MachineConfigurationOrBuilder {
private static final long serialVersionUID = 0L;
  // Use MachineConfiguration.newBuilder() to construct.
  private MachineConfiguration(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private MachineConfiguration() {
    hostname_ = "";
    serialIdentifier_ = "";
    deviceInfo_ = Collections.emptyList();
    availableDeviceInfo_ = Collections.emptyList();
  }

  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new MachineConfiguration();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private MachineConfiguration(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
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
        // A tag is (field number << 3) | wire type, and readTag returns 0 at end of input. For
        // example 10 = (1 << 3) | 2 is field 1 as a length-delimited value, 34 = (4 << 3) | 2 is
        // field 4, and 58 = (7 << 3) | 2 is field 7.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 fails on bytes that are not valid UTF-8, so after parsing
            // hostname_ always holds a String.
            String s = input.readStringRequireUtf8();

            hostname_ = s;
            break;
          }
          case 18: {
            PlatformInfo.Builder subBuilder = null;
            // A message field that appears more than once in the input is merged into the earlier
            // value rather than replacing it. buildPartial keeps that merge free of any
            // initialization check.
            if (platformInfo_ != null) {
              subBuilder = platformInfo_.toBuilder();
            }
            platformInfo_ = input.readMessage(PlatformInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(platformInfo_);
              platformInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          case 26: {
            CPUInfo.Builder subBuilder = null;
            if (cpuInfo_ != null) {
              subBuilder = cpuInfo_.toBuilder();
            }
            cpuInfo_ = input.readMessage(CPUInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(cpuInfo_);
              cpuInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          case 34: {
            // The list starts as the shared immutable empty list, so it is swapped for a fresh
            // ArrayList on the first element. The bit stops later elements from replacing it
            // again.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              deviceInfo_ = new ArrayList<Any>();
              mutable_bitField0_ |= 0x00000001;
            }
            deviceInfo_.add(
                input.readMessage(Any.parser(), extensionRegistry));
            break;
          }
          case 42: {
            // Bit 0x2 does for availableDeviceInfo_ what bit 0x1 does for deviceInfo_. Elements
            // keep the order they had in the input.
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              availableDeviceInfo_ = new ArrayList<AvailableDeviceInfo>();
              mutable_bitField0_ |= 0x00000002;
            }
            availableDeviceInfo_.add(
                input.readMessage(AvailableDeviceInfo.parser(), extensionRegistry));
            break;
          }
          case 50: {
            MemoryInfo.Builder subBuilder = null;
            if (memoryInfo_ != null) {
              subBuilder = memoryInfo_.toBuilder();
            }
            memoryInfo_ = input.readMessage(MemoryInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(memoryInfo_);
              memoryInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            serialIdentifier_ = s;
            break;
          }
          default: {
            // Unrecognized fields are kept in unknownFields, so they are written back out by
            // writeTo. parseUnknownField returns false on an end-group tag, which ends this
            // message.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels with the exception, so a caller can keep the fields read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped, so every failure from this constructor carries the partial
      // message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs on failure too, so even a partial message never exposes a modifiable list.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        deviceInfo_ = Collections.unmodifiableList(deviceInfo_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        availableDeviceInfo_ = Collections.unmodifiableList(availableDeviceInfo_);
      }
      // Set in the finally block, so the partial message attached to an exception also has the
      // unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return TestLogProtos.internal_static_tensorflow_MachineConfiguration_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TestLogProtos.internal_static_tensorflow_MachineConfiguration_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MachineConfiguration.class, MachineConfiguration.Builder.class);
  }

  public static final int HOSTNAME_FIELD_NUMBER = 1;
  private volatile Object hostname_;
  /**
   * <pre>
   * Hostname where the machine is running.
   * </pre>
   *
   * <code>string hostname = 1;</code>
   */
  public String getHostname() {
    // hostname_ holds either a String or a ByteString. Each getter converts to the form
    // asked for and stores it in place of the other. Both forms carry the same text, so it does
    // not matter which form another thread cached last.
    Object ref = hostname_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      hostname_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Hostname where the machine is running.
   * </pre>
   *
   * <code>string hostname = 1;</code>
   */
  public ByteString
      getHostnameBytes() {
    Object ref = hostname_;
    // The encoding is cached because writeTo and getSerializedSize both call this, so the text is
    // encoded only once.
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      hostname_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SERIAL_IDENTIFIER_FIELD_NUMBER = 7;
  private volatile Object serialIdentifier_;
  /**
   * <pre>
   * Unique serial number of the machine.
   * </pre>
   *
   * <code>string serial_identifier = 7;</code>
   */
  public String getSerialIdentifier() {
    Object ref = serialIdentifier_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      serialIdentifier_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Unique serial number of the machine.
   * </pre>
   *
   * <code>string serial_identifier = 7;</code>
   */
  public ByteString
      getSerialIdentifierBytes() {
    Object ref = serialIdentifier_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      serialIdentifier_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PLATFORM_INFO_FIELD_NUMBER = 2;
  private PlatformInfo platformInfo_;
  /**
   * <pre>
   * Additional platform information.
   * </pre>
   *
   * <code>.tensorflow.PlatformInfo platform_info = 2;</code>
   */
  public boolean hasPlatformInfo() {
    return platformInfo_ != null;
  }
  /**
   * <pre>
   * Additional platform information.
   * </pre>
   *
   * <code>.tensorflow.PlatformInfo platform_info = 2;</code>
   */
  public PlatformInfo getPlatformInfo() {
    // An unset message field reads as the type's default instance, never null. Use hasPlatformInfo
    // to tell an unset field from one set to the default.
    return platformInfo_ == null ? PlatformInfo.getDefaultInstance() : platformInfo_;
  }
  /**
   * <pre>
   * Additional platform information.
   * </pre>
   *
   * <code>.tensorflow.PlatformInfo platform_info = 2;</code>
   */
  public PlatformInfoOrBuilder getPlatformInfoOrBuilder() {
    return getPlatformInfo();
  }

  public static final int CPU_INFO_FIELD_NUMBER = 3;
  private CPUInfo cpuInfo_;
  /**
   * <pre>
   * CPU Information.
   * </pre>
   *
   * <code>.tensorflow.CPUInfo cpu_info = 3;</code>
   */
  public boolean hasCpuInfo() {
    return cpuInfo_ != null;
  }
  /**
   * <pre>
   * CPU Information.
   * </pre>
   *
   * <code>.tensorflow.CPUInfo cpu_info = 3;</code>
   */
  public CPUInfo getCpuInfo() {
    return cpuInfo_ == null ? CPUInfo.getDefaultInstance() : cpuInfo_;
  }
  /**
   * <pre>
   * CPU Information.
   * </pre>
   *
   * <code>.tensorflow.CPUInfo cpu_info = 3;</code>
   */
  public CPUInfoOrBuilder getCpuInfoOrBuilder() {
    return getCpuInfo();
  }

  public static final int DEVICE_INFO_FIELD_NUMBER = 4;
  private List<Any> deviceInfo_;
  /**
   * <pre>
   * Other devices that are attached and relevant (e.g. GPUInfo).
   * </pre>
   *
   * <code>repeated .google.protobuf.Any device_info = 4;</code>
   */
  public List<Any> getDeviceInfoList() {
    // Returns the stored list itself, which parsing and buildPartial leave unmodifiable. An unset
    // field is an empty list, not null.
    return deviceInfo_;
  }
  /**
   * <pre>
   * Other devices that are attached and relevant (e.g. GPUInfo).
   * </pre>
   *
   * <code>repeated .google.protobuf.Any device_info = 4;</code>
   */
  public List<? extends AnyOrBuilder> 
      getDeviceInfoOrBuilderList() {
    return deviceInfo_;
  }
  /**
   * <pre>
   * Other devices that are attached and relevant (e.g. GPUInfo).
   * </pre>
   *
   * <code>repeated .google.protobuf.Any device_info = 4;</code>
   */
  public int getDeviceInfoCount() {
    return deviceInfo_.size();
  }
  /**
   * <pre>
   * Other devices that are attached and relevant (e.g. GPUInfo).
   * </pre>
   *
   * <code>repeated .google.protobuf.Any device_info = 4;</code>
   */
  public Any getDeviceInfo(int index) {
    return deviceInfo_.get(index);
  }
  /**
   * <pre>
   * Other devices that are attached and relevant (e.g. GPUInfo).
   * </pre>
   *
   * <code>repeated .google.protobuf.Any device_info = 4;</code>
   */
  public AnyOrBuilder getDeviceInfoOrBuilder(
      int index) {
    return deviceInfo_.get(index);
  }

  public static final int AVAILABLE_DEVICE_INFO_FIELD_NUMBER = 5;
  private List<AvailableDeviceInfo> availableDeviceInfo_;
  /**
   * <pre>
   * The list of devices that could be available for a TensorFlow test.
   * </pre>
   *
   * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
   */
  public List<AvailableDeviceInfo> getAvailableDeviceInfoList() {
    return availableDeviceInfo_;
  }
  /**
   * <pre>
   * The list of devices that could be available for a TensorFlow test.
   * </pre>
   *
   * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
   */
  public List<? extends AvailableDeviceInfoOrBuilder> 
      getAvailableDeviceInfoOrBuilderList() {
    return availableDeviceInfo_;
  }
  /**
   * <pre>
   * The list of devices that could be available for a TensorFlow test.
   * </pre>
   *
   * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
   */
  public int getAvailableDeviceInfoCount() {
    return availableDeviceInfo_.size();
  }
  /**
   * <pre>
   * The list of devices that could be available for a TensorFlow test.
   * </pre>
   *
   * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
   */
  public AvailableDeviceInfo getAvailableDeviceInfo(int index) {
    return availableDeviceInfo_.get(index);
  }
  /**
   * <pre>
   * The list of devices that could be available for a TensorFlow test.
   * </pre>
   *
   * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
   */
  public AvailableDeviceInfoOrBuilder getAvailableDeviceInfoOrBuilder(
      int index) {
    return availableDeviceInfo_.get(index);
  }

  public static final int MEMORY_INFO_FIELD_NUMBER = 6;
  private MemoryInfo memoryInfo_;
  /**
   * <pre>
   * System memory info.
   * </pre>
   *
   * <code>.tensorflow.MemoryInfo memory_info = 6;</code>
   */
  public boolean hasMemoryInfo() {
    return memoryInfo_ != null;
  }
  /**
   * <pre>
   * System memory info.
   * </pre>
   *
   * <code>.tensorflow.MemoryInfo memory_info = 6;</code>
   */
  public MemoryInfo getMemoryInfo() {
    return memoryInfo_ == null ? MemoryInfo.getDefaultInstance() : memoryInfo_;
  }
  /**
   * <pre>
   * System memory info.
   * </pre>
   *
   * <code>.tensorflow.MemoryInfo memory_info = 6;</code>
   */
  public MemoryInfoOrBuilder getMemoryInfoOrBuilder() {
    return getMemoryInfo();
  }

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // memoizedIsInitialized is -1 before the first check, 0 for false and 1 for true. This message
    // has no required fields, so the first check always stores 1.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Empty strings are skipped, so an empty hostname and an unset one produce the same bytes.
    // hostname_ is passed as is, and after the call above it holds the encoded bytes.
    if (!getHostnameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, hostname_);
    }
    if (platformInfo_ != null) {
      output.writeMessage(2, getPlatformInfo());
    }
    if (cpuInfo_ != null) {
      output.writeMessage(3, getCpuInfo());
    }
    // Each element is written as its own field-4 entry, in list order. An empty list writes
    // nothing.
    for (int i = 0; i < deviceInfo_.size(); i++) {
      output.writeMessage(4, deviceInfo_.get(i));
    }
    for (int i = 0; i < availableDeviceInfo_.size(); i++) {
      output.writeMessage(5, availableDeviceInfo_.get(i));
    }
    if (memoryInfo_ != null) {
      output.writeMessage(6, getMemoryInfo());
    }
    if (!getSerialIdentifierBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, serialIdentifier_);
    }
    // Unknown fields go last, after the known fields in field-number order 1 to 7.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed. The message does not change after it is built, so
    // the cached size stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Every condition here must match writeTo, or the computed size would not match the bytes
    // written.
    if (!getHostnameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, hostname_);
    }
    if (platformInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getPlatformInfo());
    }
    if (cpuInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getCpuInfo());
    }
    for (int i = 0; i < deviceInfo_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(4, deviceInfo_.get(i));
    }
    for (int i = 0; i < availableDeviceInfo_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(5, availableDeviceInfo_.get(i));
    }
    if (memoryInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getMemoryInfo());
    }
    if (!getSerialIdentifierBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, serialIdentifier_);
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
    if (!(obj instanceof MachineConfiguration)) {
      // Objects that are not a MachineConfiguration are handed to the base class comparison.
      return super.equals(obj);
    }
    MachineConfiguration other = (MachineConfiguration) obj;

    // Strings compare by value, so an unset string equals an empty one, matching writeTo.
    if (!getHostname()
        .equals(other.getHostname())) return false;
    if (!getSerialIdentifier()
        .equals(other.getSerialIdentifier())) return false;
    // Message fields compare presence first. An unset field does not equal one set to the default
    // instance.
    if (hasPlatformInfo() != other.hasPlatformInfo()) return false;
    if (hasPlatformInfo()) {
      if (!getPlatformInfo()
          .equals(other.getPlatformInfo())) return false;
    }
    if (hasCpuInfo() != other.hasCpuInfo()) return false;
    if (hasCpuInfo()) {
      if (!getCpuInfo()
          .equals(other.getCpuInfo())) return false;
    }
    if (!getDeviceInfoList()
        .equals(other.getDeviceInfoList())) return false;
    if (!getAvailableDeviceInfoList()
        .equals(other.getAvailableDeviceInfoList())) return false;
    if (hasMemoryInfo() != other.hasMemoryInfo()) return false;
    if (hasMemoryInfo()) {
      if (!getMemoryInfo()
          .equals(other.getMemoryInfo())) return false;
    }
    // Unknown fields count, so two messages that differ only in unrecognized fields are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A hash that happens to be 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor is mixed in, so messages of another type with the same field values hash
    // apart.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + HOSTNAME_FIELD_NUMBER;
    hash = (53 * hash) + getHostname().hashCode();
    hash = (37 * hash) + SERIAL_IDENTIFIER_FIELD_NUMBER;
    hash = (53 * hash) + getSerialIdentifier().hashCode();
    if (hasPlatformInfo()) {
      hash = (37 * hash) + PLATFORM_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getPlatformInfo().hashCode();
    }
    if (hasCpuInfo()) {
      hash = (37 * hash) + CPU_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getCpuInfo().hashCode();
    }
    // Empty lists add nothing to the hash, consistent with equals treating all empty lists alike.
    if (getDeviceInfoCount() > 0) {
      hash = (37 * hash) + DEVICE_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getDeviceInfoList().hashCode();
    }
    if (getAvailableDeviceInfoCount() > 0) {
      hash = (37 * hash) + AVAILABLE_DEVICE_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getAvailableDeviceInfoList().hashCode();
    }
    if (hasMemoryInfo()) {
      hash = (37 * hash) + MEMORY_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getMemoryInfo().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static MachineConfiguration parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MachineConfiguration parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MachineConfiguration parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MachineConfiguration parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MachineConfiguration parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MachineConfiguration parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MachineConfiguration parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MachineConfiguration parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static MachineConfiguration parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static MachineConfiguration parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static MachineConfiguration parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MachineConfiguration parseFrom(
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
  public static Builder newBuilder(MachineConfiguration prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it yields a plain new Builder without a merge.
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
   * Machine configuration used for identifying and comparing trial run.
   * </pre>
   *
   * Protobuf type {@code tensorflow.MachineConfiguration}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:tensorflow.MachineConfiguration)
      MachineConfigurationOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TestLogProtos.internal_static_tensorflow_MachineConfiguration_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TestLogProtos.internal_static_tensorflow_MachineConfiguration_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MachineConfiguration.class, MachineConfiguration.Builder.class);
    }

    // Construct using org.tensorflow.proto.util.testlog.MachineConfiguration.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // With alwaysUseFieldBuilders set, both repeated fields start in field-builder mode, and
      // deviceInfo_ and availableDeviceInfo_ are null from the start.
      if (MachineConfiguration.alwaysUseFieldBuilders) {
        getDeviceInfoFieldBuilder();
        getAvailableDeviceInfoFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      hostname_ = "";

      serialIdentifier_ = "";

      // clear() drops a single message field's builder entirely, so a later getPlatformInfoBuilder
      // starts from the default instance.
      if (platformInfoBuilder_ == null) {
        platformInfo_ = null;
      } else {
        platformInfo_ = null;
        platformInfoBuilder_ = null;
      }
      if (cpuInfoBuilder_ == null) {
        cpuInfo_ = null;
      } else {
        cpuInfo_ = null;
        cpuInfoBuilder_ = null;
      }
      // Repeated fields keep their field builder and only empty it, unlike single message fields,
      // whose builder is dropped.
      if (deviceInfoBuilder_ == null) {
        deviceInfo_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        deviceInfoBuilder_.clear();
      }
      if (availableDeviceInfoBuilder_ == null) {
        availableDeviceInfo_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        availableDeviceInfoBuilder_.clear();
      }
      if (memoryInfoBuilder_ == null) {
        memoryInfo_ = null;
      } else {
        memoryInfo_ = null;
        memoryInfoBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return TestLogProtos.internal_static_tensorflow_MachineConfiguration_descriptor;
    }

    @Override
    public MachineConfiguration getDefaultInstanceForType() {
      return MachineConfiguration.getDefaultInstance();
    }

    @Override
    public MachineConfiguration build() {
      // isInitialized is always true for this type, so build never throws here and returns the
      // same as buildPartial.
      MachineConfiguration result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MachineConfiguration buildPartial() {
      MachineConfiguration result = new MachineConfiguration(this);
      int from_bitField0_ = bitField0_;
      result.hostname_ = hostname_;
      result.serialIdentifier_ = serialIdentifier_;
      if (platformInfoBuilder_ == null) {
        result.platformInfo_ = platformInfo_;
      } else {
        // The nested builder's state is built into a message for the result, so later edits
        // through that builder do not reach this result.
        result.platformInfo_ = platformInfoBuilder_.build();
      }
      if (cpuInfoBuilder_ == null) {
        result.cpuInfo_ = cpuInfo_;
      } else {
        result.cpuInfo_ = cpuInfoBuilder_.build();
      }
      if (deviceInfoBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          // Wrapping without copying is enough because the bit is cleared right after, so this
          // builder never writes to the same ArrayList again.
          deviceInfo_ = Collections.unmodifiableList(deviceInfo_);
          // Clearing the bit hands the wrapped list to the result. The next write through this
          // builder copies it again instead of changing a list the built message now holds.
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.deviceInfo_ = deviceInfo_;
      } else {
        result.deviceInfo_ = deviceInfoBuilder_.build();
      }
      if (availableDeviceInfoBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0)) {
          availableDeviceInfo_ = Collections.unmodifiableList(availableDeviceInfo_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.availableDeviceInfo_ = availableDeviceInfo_;
      } else {
        result.availableDeviceInfo_ = availableDeviceInfoBuilder_.build();
      }
      if (memoryInfoBuilder_ == null) {
        result.memoryInfo_ = memoryInfo_;
      } else {
        result.memoryInfo_ = memoryInfoBuilder_.build();
      }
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
      if (other instanceof MachineConfiguration) {
        return mergeFrom((MachineConfiguration)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(MachineConfiguration other) {
      // Merging the shared default instance changes nothing, so it returns at once.
      if (other == MachineConfiguration.getDefaultInstance()) return this;
      // Only non-empty strings overwrite. An empty string in other never clears this builder's
      // value.
      if (!other.getHostname().isEmpty()) {
        hostname_ = other.hostname_;
        onChanged();
      }
      if (!other.getSerialIdentifier().isEmpty()) {
        serialIdentifier_ = other.serialIdentifier_;
        onChanged();
      }
      // Message fields present in other are merged into the current value field by field, not put
      // in its place.
      if (other.hasPlatformInfo()) {
        mergePlatformInfo(other.getPlatformInfo());
      }
      if (other.hasCpuInfo()) {
        mergeCpuInfo(other.getCpuInfo());
      }
      // Repeated elements of other are appended after this builder's own, in order. Duplicates are
      // kept.
      if (deviceInfoBuilder_ == null) {
        if (!other.deviceInfo_.isEmpty()) {
          if (deviceInfo_.isEmpty()) {
            // With no elements of its own, the builder shares the other message's list instead of
            // copying it. The cleared bit makes any later add copy first, so the other message is
            // never changed.
            deviceInfo_ = other.deviceInfo_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureDeviceInfoIsMutable();
            deviceInfo_.addAll(other.deviceInfo_);
          }
          onChanged();
        }
      } else {
        if (!other.deviceInfo_.isEmpty()) {
          // An empty field builder is thrown away so the other list can be shared, as in the
          // plain-list path. A new field builder is made again only when alwaysUseFieldBuilders is
          // set.
          if (deviceInfoBuilder_.isEmpty()) {
            deviceInfoBuilder_.dispose();
            deviceInfoBuilder_ = null;
            deviceInfo_ = other.deviceInfo_;
            bitField0_ = (bitField0_ & ~0x00000001);
            deviceInfoBuilder_ = 
              MachineConfiguration.alwaysUseFieldBuilders ?
                 getDeviceInfoFieldBuilder() : null;
          } else {
            deviceInfoBuilder_.addAllMessages(other.deviceInfo_);
          }
        }
      }
      if (availableDeviceInfoBuilder_ == null) {
        if (!other.availableDeviceInfo_.isEmpty()) {
          if (availableDeviceInfo_.isEmpty()) {
            availableDeviceInfo_ = other.availableDeviceInfo_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureAvailableDeviceInfoIsMutable();
            availableDeviceInfo_.addAll(other.availableDeviceInfo_);
          }
          onChanged();
        }
      } else {
        if (!other.availableDeviceInfo_.isEmpty()) {
          if (availableDeviceInfoBuilder_.isEmpty()) {
            availableDeviceInfoBuilder_.dispose();
            availableDeviceInfoBuilder_ = null;
            availableDeviceInfo_ = other.availableDeviceInfo_;
            bitField0_ = (bitField0_ & ~0x00000002);
            availableDeviceInfoBuilder_ = 
              MachineConfiguration.alwaysUseFieldBuilders ?
                 getAvailableDeviceInfoFieldBuilder() : null;
          } else {
            availableDeviceInfoBuilder_.addAllMessages(other.availableDeviceInfo_);
          }
        }
      }
      if (other.hasMemoryInfo()) {
        mergeMemoryInfo(other.getMemoryInfo());
      }
      // Other's unknown fields are merged in, so they are written out again by the built message.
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
      MachineConfiguration parsedMessage = null;
      try {
        // parsePartialFrom skips the initialization check, which for this type never fails anyway.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the fields read so far are still merged into this builder by the
        // finally block before the exception leaves. A failed read can therefore leave this
        // builder partly changed.
        parsedMessage = (MachineConfiguration) e.getUnfinishedMessage();
        // If an IOException caused the failure, that IOException is rethrown instead of the
        // wrapper.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    /**
     * Builder strings start as "", matching the default instance.
     */
    private Object hostname_ = "";
    /**
     * <pre>
     * Hostname where the machine is running.
     * </pre>
     *
     * <code>string hostname = 1;</code>
     */
    public String getHostname() {
      Object ref = hostname_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        hostname_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Hostname where the machine is running.
     * </pre>
     *
     * <code>string hostname = 1;</code>
     */
    public ByteString
        getHostnameBytes() {
      Object ref = hostname_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        hostname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Hostname where the machine is running.
     * </pre>
     *
     * <code>string hostname = 1;</code>
     */
    public Builder setHostname(
        String value) {
      // Null is rejected. Use clearHostname to return to the empty default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      hostname_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Hostname where the machine is running.
     * </pre>
     *
     * <code>string hostname = 1;</code>
     */
    public Builder clearHostname() {
      
      // The default instance's hostname is "", set in the private constructor.
      hostname_ = getDefaultInstance().getHostname();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Hostname where the machine is running.
     * </pre>
     *
     * <code>string hostname = 1;</code>
     */
    public Builder setHostnameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, so getHostname can decode them back to the
  // same text.
  checkByteStringIsUtf8(value);
      
      hostname_ = value;
      onChanged();
      return this;
    }

    private Object serialIdentifier_ = "";
    /**
     * <pre>
     * Unique serial number of the machine.
     * </pre>
     *
     * <code>string serial_identifier = 7;</code>
     */
    public String getSerialIdentifier() {
      Object ref = serialIdentifier_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        serialIdentifier_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Unique serial number of the machine.
     * </pre>
     *
     * <code>string serial_identifier = 7;</code>
     */
    public ByteString
        getSerialIdentifierBytes() {
      Object ref = serialIdentifier_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        serialIdentifier_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Unique serial number of the machine.
     * </pre>
     *
     * <code>string serial_identifier = 7;</code>
     */
    public Builder setSerialIdentifier(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      serialIdentifier_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Unique serial number of the machine.
     * </pre>
     *
     * <code>string serial_identifier = 7;</code>
     */
    public Builder clearSerialIdentifier() {
      
      serialIdentifier_ = getDefaultInstance().getSerialIdentifier();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Unique serial number of the machine.
     * </pre>
     *
     * <code>string serial_identifier = 7;</code>
     */
    public Builder setSerialIdentifierBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      serialIdentifier_ = value;
      onChanged();
      return this;
    }

    private PlatformInfo platformInfo_;
    private SingleFieldBuilderV3<
        PlatformInfo, PlatformInfo.Builder, PlatformInfoOrBuilder> platformInfoBuilder_;
    /**
     * <pre>
     * Additional platform information.
     * </pre>
     *
     * <code>.tensorflow.PlatformInfo platform_info = 2;</code>
     */
    public boolean hasPlatformInfo() {
      // Presence is true as soon as a field builder exists. Calling getPlatformInfoBuilder
      // therefore marks platform_info as set even if nothing is written through it.
      return platformInfoBuilder_ != null || platformInfo_ != null;
    }
    /**
     * <pre>
     * Additional platform information.
     * </pre>
     *
     * <code>.tensorflow.PlatformInfo platform_info = 2;</code>
     */
    public PlatformInfo getPlatformInfo() {
      if (platformInfoBuilder_ == null) {
        return platformInfo_ == null ? PlatformInfo.getDefaultInstance() : platformInfo_;
      } else {
        return platformInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Additional platform information.
     * </pre>
     *
     * <code>.tensorflow.PlatformInfo platform_info = 2;</code>
     */
    public Builder setPlatformInfo(PlatformInfo value) {
      if (platformInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        platformInfo_ = value;
        onChanged();
      } else {
        // Once a field builder exists, the value goes through it, so it is the only holder of the
        // field.
        platformInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Additional platform information.
     * </pre>
     *
     * <code>.tensorflow.PlatformInfo platform_info = 2;</code>
     */
    public Builder setPlatformInfo(
        PlatformInfo.Builder builderForValue) {
      if (platformInfoBuilder_ == null) {
        platformInfo_ = builderForValue.build();
        onChanged();
      } else {
        platformInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Additional platform information.
     * </pre>
     *
     * <code>.tensorflow.PlatformInfo platform_info = 2;</code>
     */
    public Builder mergePlatformInfo(PlatformInfo value) {
      if (platformInfoBuilder_ == null) {
        if (platformInfo_ != null) {
          // An existing value is combined with value field by field. buildPartial avoids an
          // initialization check on the result.
          platformInfo_ =
            PlatformInfo.newBuilder(platformInfo_).mergeFrom(value).buildPartial();
        } else {
          // With nothing set yet, value is adopted as is, without a copy.
          platformInfo_ = value;
        }
        onChanged();
      } else {
        platformInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Additional platform information.
     * </pre>
     *
     * <code>.tensorflow.PlatformInfo platform_info = 2;</code>
     */
    public Builder clearPlatformInfo() {
      if (platformInfoBuilder_ == null) {
        platformInfo_ = null;
        onChanged();
      } else {
        platformInfo_ = null;
        // Dropping the field builder as well makes hasPlatformInfo return false. A nested builder
        // the caller still holds is detached, and its later edits no longer reach this message.
        platformInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Additional platform information.
     * </pre>
     *
     * <code>.tensorflow.PlatformInfo platform_info = 2;</code>
     */
    public PlatformInfo.Builder getPlatformInfoBuilder() {
      
      // Marked changed before the nested builder is handed out, since later edits through it reach
      // this builder only by the parent link.
      onChanged();
      return getPlatformInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Additional platform information.
     * </pre>
     *
     * <code>.tensorflow.PlatformInfo platform_info = 2;</code>
     */
    public PlatformInfoOrBuilder getPlatformInfoOrBuilder() {
      if (platformInfoBuilder_ != null) {
        return platformInfoBuilder_.getMessageOrBuilder();
      } else {
        return platformInfo_ == null ?
            PlatformInfo.getDefaultInstance() : platformInfo_;
      }
    }
    /**
     * <pre>
     * Additional platform information.
     * </pre>
     *
     * <code>.tensorflow.PlatformInfo platform_info = 2;</code>
     */
    private SingleFieldBuilderV3<
        PlatformInfo, PlatformInfo.Builder, PlatformInfoOrBuilder> 
        getPlatformInfoFieldBuilder() {
      if (platformInfoBuilder_ == null) {
        // getPlatformInfo() gives the default instance when unset, so the field builder never
        // starts from null.
        platformInfoBuilder_ = new SingleFieldBuilderV3<
            PlatformInfo, PlatformInfo.Builder, PlatformInfoOrBuilder>(
                getPlatformInfo(),
                getParentForChildren(),
                isClean());
        // The current value has moved into the field builder. platformInfo_ stays null for as long
        // as platformInfoBuilder_ is non-null.
        platformInfo_ = null;
      }
      return platformInfoBuilder_;
    }

    private CPUInfo cpuInfo_;
    private SingleFieldBuilderV3<
        CPUInfo, CPUInfo.Builder, CPUInfoOrBuilder> cpuInfoBuilder_;
    /**
     * <pre>
     * CPU Information.
     * </pre>
     *
     * <code>.tensorflow.CPUInfo cpu_info = 3;</code>
     */
    public boolean hasCpuInfo() {
      // cpu_info follows the same rule: a field builder alone counts as presence.
      return cpuInfoBuilder_ != null || cpuInfo_ != null;
    }
    /**
     * <pre>
     * CPU Information.
     * </pre>
     *
     * <code>.tensorflow.CPUInfo cpu_info = 3;</code>
     */
    public CPUInfo getCpuInfo() {
      if (cpuInfoBuilder_ == null) {
        return cpuInfo_ == null ? CPUInfo.getDefaultInstance() : cpuInfo_;
      } else {
        return cpuInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * CPU Information.
     * </pre>
     *
     * <code>.tensorflow.CPUInfo cpu_info = 3;</code>
     */
    public Builder setCpuInfo(CPUInfo value) {
      if (cpuInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        cpuInfo_ = value;
        onChanged();
      } else {
        cpuInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * CPU Information.
     * </pre>
     *
     * <code>.tensorflow.CPUInfo cpu_info = 3;</code>
     */
    public Builder setCpuInfo(
        CPUInfo.Builder builderForValue) {
      if (cpuInfoBuilder_ == null) {
        cpuInfo_ = builderForValue.build();
        onChanged();
      } else {
        cpuInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * CPU Information.
     * </pre>
     *
     * <code>.tensorflow.CPUInfo cpu_info = 3;</code>
     */
    public Builder mergeCpuInfo(CPUInfo value) {
      if (cpuInfoBuilder_ == null) {
        if (cpuInfo_ != null) {
          cpuInfo_ =
            CPUInfo.newBuilder(cpuInfo_).mergeFrom(value).buildPartial();
        } else {
          cpuInfo_ = value;
        }
        onChanged();
      } else {
        cpuInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * CPU Information.
     * </pre>
     *
     * <code>.tensorflow.CPUInfo cpu_info = 3;</code>
     */
    public Builder clearCpuInfo() {
      if (cpuInfoBuilder_ == null) {
        cpuInfo_ = null;
        onChanged();
      } else {
        cpuInfo_ = null;
        cpuInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * CPU Information.
     * </pre>
     *
     * <code>.tensorflow.CPUInfo cpu_info = 3;</code>
     */
    public CPUInfo.Builder getCpuInfoBuilder() {
      
      onChanged();
      return getCpuInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * CPU Information.
     * </pre>
     *
     * <code>.tensorflow.CPUInfo cpu_info = 3;</code>
     */
    public CPUInfoOrBuilder getCpuInfoOrBuilder() {
      if (cpuInfoBuilder_ != null) {
        return cpuInfoBuilder_.getMessageOrBuilder();
      } else {
        return cpuInfo_ == null ?
            CPUInfo.getDefaultInstance() : cpuInfo_;
      }
    }
    /**
     * <pre>
     * CPU Information.
     * </pre>
     *
     * <code>.tensorflow.CPUInfo cpu_info = 3;</code>
     */
    private SingleFieldBuilderV3<
        CPUInfo, CPUInfo.Builder, CPUInfoOrBuilder> 
        getCpuInfoFieldBuilder() {
      if (cpuInfoBuilder_ == null) {
        cpuInfoBuilder_ = new SingleFieldBuilderV3<
            CPUInfo, CPUInfo.Builder, CPUInfoOrBuilder>(
                getCpuInfo(),
                getParentForChildren(),
                isClean());
        cpuInfo_ = null;
      }
      return cpuInfoBuilder_;
    }

    private List<Any> deviceInfo_ =
      Collections.emptyList();
    private void ensureDeviceInfoIsMutable() {
      // Bit 0x1 of bitField0_ means deviceInfo_ is an ArrayList this builder owns. While the bit
      // is clear, the list may be Collections.emptyList or a list shared with a built message. It
      // is therefore copied before the first write.
      if (!((bitField0_ & 0x00000001) != 0)) {
        deviceInfo_ = new ArrayList<Any>(deviceInfo_);
        bitField0_ |= 0x00000001;
       }
    }

    private RepeatedFieldBuilderV3<
        Any, Any.Builder, AnyOrBuilder> deviceInfoBuilder_;

    /**
     * <pre>
     * Other devices that are attached and relevant (e.g. GPUInfo).
     * </pre>
     *
     * <code>repeated .google.protobuf.Any device_info = 4;</code>
     */
    public List<Any> getDeviceInfoList() {
      if (deviceInfoBuilder_ == null) {
        // This is a read-only view over the builder's list. When the builder owns the ArrayList,
        // later writes through this builder show up in a view already handed out.
        return Collections.unmodifiableList(deviceInfo_);
      } else {
        return deviceInfoBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * Other devices that are attached and relevant (e.g. GPUInfo).
     * </pre>
     *
     * <code>repeated .google.protobuf.Any device_info = 4;</code>
     */
    public int getDeviceInfoCount() {
      if (deviceInfoBuilder_ == null) {
        return deviceInfo_.size();
      } else {
        return deviceInfoBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * Other devices that are attached and relevant (e.g. GPUInfo).
     * </pre>
     *
     * <code>repeated .google.protobuf.Any device_info = 4;</code>
     */
    public Any getDeviceInfo(int index) {
      if (deviceInfoBuilder_ == null) {
        return deviceInfo_.get(index);
      } else {
        return deviceInfoBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * Other devices that are attached and relevant (e.g. GPUInfo).
     * </pre>
     *
     * <code>repeated .google.protobuf.Any device_info = 4;</code>
     */
    public Builder setDeviceInfo(
        int index, Any value) {
      if (deviceInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDeviceInfoIsMutable();
        // index must be between 0 and count - 1. Otherwise the list throws
        // IndexOutOfBoundsException.
        deviceInfo_.set(index, value);
        onChanged();
      } else {
        deviceInfoBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Other devices that are attached and relevant (e.g. GPUInfo).
     * </pre>
     *
     * <code>repeated .google.protobuf.Any device_info = 4;</code>
     */
    public Builder setDeviceInfo(
        int index, Any.Builder builderForValue) {
      if (deviceInfoBuilder_ == null) {
        ensureDeviceInfoIsMutable();
        deviceInfo_.set(index, builderForValue.build());
        onChanged();
      } else {
        deviceInfoBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Other devices that are attached and relevant (e.g. GPUInfo).
     * </pre>
     *
     * <code>repeated .google.protobuf.Any device_info = 4;</code>
     */
    public Builder addDeviceInfo(Any value) {
      if (deviceInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDeviceInfoIsMutable();
        deviceInfo_.add(value);
        onChanged();
      } else {
        deviceInfoBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * Other devices that are attached and relevant (e.g. GPUInfo).
     * </pre>
     *
     * <code>repeated .google.protobuf.Any device_info = 4;</code>
     */
    public Builder addDeviceInfo(
        int index, Any value) {
      if (deviceInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDeviceInfoIsMutable();
        // index may be from 0 to count inclusive, and count appends at the end.
        deviceInfo_.add(index, value);
        onChanged();
      } else {
        deviceInfoBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Other devices that are attached and relevant (e.g. GPUInfo).
     * </pre>
     *
     * <code>repeated .google.protobuf.Any device_info = 4;</code>
     */
    public Builder addDeviceInfo(
        Any.Builder builderForValue) {
      if (deviceInfoBuilder_ == null) {
        ensureDeviceInfoIsMutable();
        deviceInfo_.add(builderForValue.build());
        onChanged();
      } else {
        deviceInfoBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Other devices that are attached and relevant (e.g. GPUInfo).
     * </pre>
     *
     * <code>repeated .google.protobuf.Any device_info = 4;</code>
     */
    public Builder addDeviceInfo(
        int index, Any.Builder builderForValue) {
      if (deviceInfoBuilder_ == null) {
        ensureDeviceInfoIsMutable();
        deviceInfo_.add(index, builderForValue.build());
        onChanged();
      } else {
        deviceInfoBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Other devices that are attached and relevant (e.g. GPUInfo).
     * </pre>
     *
     * <code>repeated .google.protobuf.Any device_info = 4;</code>
     */
    public Builder addAllDeviceInfo(
        Iterable<? extends Any> values) {
      if (deviceInfoBuilder_ == null) {
        ensureDeviceInfoIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, deviceInfo_);
        onChanged();
      } else {
        deviceInfoBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * Other devices that are attached and relevant (e.g. GPUInfo).
     * </pre>
     *
     * <code>repeated .google.protobuf.Any device_info = 4;</code>
     */
    public Builder clearDeviceInfo() {
      if (deviceInfoBuilder_ == null) {
        deviceInfo_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        deviceInfoBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Other devices that are attached and relevant (e.g. GPUInfo).
     * </pre>
     *
     * <code>repeated .google.protobuf.Any device_info = 4;</code>
     */
    public Builder removeDeviceInfo(int index) {
      if (deviceInfoBuilder_ == null) {
        ensureDeviceInfoIsMutable();
        deviceInfo_.remove(index);
        onChanged();
      } else {
        deviceInfoBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * Other devices that are attached and relevant (e.g. GPUInfo).
     * </pre>
     *
     * <code>repeated .google.protobuf.Any device_info = 4;</code>
     */
    public Any.Builder getDeviceInfoBuilder(
        int index) {
      // This switches the field into field-builder mode for the rest of this builder's life.
      return getDeviceInfoFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * Other devices that are attached and relevant (e.g. GPUInfo).
     * </pre>
     *
     * <code>repeated .google.protobuf.Any device_info = 4;</code>
     */
    public AnyOrBuilder getDeviceInfoOrBuilder(
        int index) {
      if (deviceInfoBuilder_ == null) {
        return deviceInfo_.get(index);  } else {
        return deviceInfoBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * Other devices that are attached and relevant (e.g. GPUInfo).
     * </pre>
     *
     * <code>repeated .google.protobuf.Any device_info = 4;</code>
     */
    public List<? extends AnyOrBuilder> 
         getDeviceInfoOrBuilderList() {
      if (deviceInfoBuilder_ != null) {
        return deviceInfoBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(deviceInfo_);
      }
    }
    /**
     * <pre>
     * Other devices that are attached and relevant (e.g. GPUInfo).
     * </pre>
     *
     * <code>repeated .google.protobuf.Any device_info = 4;</code>
     */
    public Any.Builder addDeviceInfoBuilder() {
      // Appends a default Any and returns its builder. The element stays in the list even if it is
      // never edited.
      return getDeviceInfoFieldBuilder().addBuilder(
          Any.getDefaultInstance());
    }
    /**
     * <pre>
     * Other devices that are attached and relevant (e.g. GPUInfo).
     * </pre>
     *
     * <code>repeated .google.protobuf.Any device_info = 4;</code>
     */
    public Any.Builder addDeviceInfoBuilder(
        int index) {
      return getDeviceInfoFieldBuilder().addBuilder(
          index, Any.getDefaultInstance());
    }
    /**
     * <pre>
     * Other devices that are attached and relevant (e.g. GPUInfo).
     * </pre>
     *
     * <code>repeated .google.protobuf.Any device_info = 4;</code>
     */
    public List<Any.Builder> 
         getDeviceInfoBuilderList() {
      return getDeviceInfoFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        Any, Any.Builder, AnyOrBuilder> 
        getDeviceInfoFieldBuilder() {
      if (deviceInfoBuilder_ == null) {
        // The list and its ownership bit move into the field builder, and deviceInfo_ becomes
        // null. From here on every read and write of this field must go through
        // deviceInfoBuilder_. The boolean argument tells the field builder whether the list is
        // this builder's own ArrayList or one it must copy before changing.
        deviceInfoBuilder_ = new RepeatedFieldBuilderV3<
            Any, Any.Builder, AnyOrBuilder>(
                deviceInfo_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        deviceInfo_ = null;
      }
      return deviceInfoBuilder_;
    }

    private List<AvailableDeviceInfo> availableDeviceInfo_ =
      Collections.emptyList();
    private void ensureAvailableDeviceInfoIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        availableDeviceInfo_ = new ArrayList<AvailableDeviceInfo>(availableDeviceInfo_);
        bitField0_ |= 0x00000002;
       }
    }

    private RepeatedFieldBuilderV3<
        AvailableDeviceInfo, AvailableDeviceInfo.Builder, AvailableDeviceInfoOrBuilder> availableDeviceInfoBuilder_;

    /**
     * <pre>
     * The list of devices that could be available for a TensorFlow test.
     * </pre>
     *
     * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
     */
    public List<AvailableDeviceInfo> getAvailableDeviceInfoList() {
      if (availableDeviceInfoBuilder_ == null) {
        return Collections.unmodifiableList(availableDeviceInfo_);
      } else {
        return availableDeviceInfoBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * The list of devices that could be available for a TensorFlow test.
     * </pre>
     *
     * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
     */
    public int getAvailableDeviceInfoCount() {
      if (availableDeviceInfoBuilder_ == null) {
        return availableDeviceInfo_.size();
      } else {
        return availableDeviceInfoBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * The list of devices that could be available for a TensorFlow test.
     * </pre>
     *
     * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
     */
    public AvailableDeviceInfo getAvailableDeviceInfo(int index) {
      if (availableDeviceInfoBuilder_ == null) {
        return availableDeviceInfo_.get(index);
      } else {
        return availableDeviceInfoBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * The list of devices that could be available for a TensorFlow test.
     * </pre>
     *
     * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
     */
    public Builder setAvailableDeviceInfo(
        int index, AvailableDeviceInfo value) {
      if (availableDeviceInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAvailableDeviceInfoIsMutable();
        availableDeviceInfo_.set(index, value);
        onChanged();
      } else {
        availableDeviceInfoBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * The list of devices that could be available for a TensorFlow test.
     * </pre>
     *
     * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
     */
    public Builder setAvailableDeviceInfo(
        int index, AvailableDeviceInfo.Builder builderForValue) {
      if (availableDeviceInfoBuilder_ == null) {
        ensureAvailableDeviceInfoIsMutable();
        availableDeviceInfo_.set(index, builderForValue.build());
        onChanged();
      } else {
        availableDeviceInfoBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The list of devices that could be available for a TensorFlow test.
     * </pre>
     *
     * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
     */
    public Builder addAvailableDeviceInfo(AvailableDeviceInfo value) {
      if (availableDeviceInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAvailableDeviceInfoIsMutable();
        availableDeviceInfo_.add(value);
        onChanged();
      } else {
        availableDeviceInfoBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * The list of devices that could be available for a TensorFlow test.
     * </pre>
     *
     * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
     */
    public Builder addAvailableDeviceInfo(
        int index, AvailableDeviceInfo value) {
      if (availableDeviceInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAvailableDeviceInfoIsMutable();
        availableDeviceInfo_.add(index, value);
        onChanged();
      } else {
        availableDeviceInfoBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * The list of devices that could be available for a TensorFlow test.
     * </pre>
     *
     * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
     */
    public Builder addAvailableDeviceInfo(
        AvailableDeviceInfo.Builder builderForValue) {
      if (availableDeviceInfoBuilder_ == null) {
        ensureAvailableDeviceInfoIsMutable();
        availableDeviceInfo_.add(builderForValue.build());
        onChanged();
      } else {
        availableDeviceInfoBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The list of devices that could be available for a TensorFlow test.
     * </pre>
     *
     * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
     */
    public Builder addAvailableDeviceInfo(
        int index, AvailableDeviceInfo.Builder builderForValue) {
      if (availableDeviceInfoBuilder_ == null) {
        ensureAvailableDeviceInfoIsMutable();
        availableDeviceInfo_.add(index, builderForValue.build());
        onChanged();
      } else {
        availableDeviceInfoBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The list of devices that could be available for a TensorFlow test.
     * </pre>
     *
     * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
     */
    public Builder addAllAvailableDeviceInfo(
        Iterable<? extends AvailableDeviceInfo> values) {
      if (availableDeviceInfoBuilder_ == null) {
        ensureAvailableDeviceInfoIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, availableDeviceInfo_);
        onChanged();
      } else {
        availableDeviceInfoBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * The list of devices that could be available for a TensorFlow test.
     * </pre>
     *
     * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
     */
    public Builder clearAvailableDeviceInfo() {
      if (availableDeviceInfoBuilder_ == null) {
        availableDeviceInfo_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        availableDeviceInfoBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The list of devices that could be available for a TensorFlow test.
     * </pre>
     *
     * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
     */
    public Builder removeAvailableDeviceInfo(int index) {
      if (availableDeviceInfoBuilder_ == null) {
        ensureAvailableDeviceInfoIsMutable();
        availableDeviceInfo_.remove(index);
        onChanged();
      } else {
        availableDeviceInfoBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * The list of devices that could be available for a TensorFlow test.
     * </pre>
     *
     * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
     */
    public AvailableDeviceInfo.Builder getAvailableDeviceInfoBuilder(
        int index) {
      return getAvailableDeviceInfoFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * The list of devices that could be available for a TensorFlow test.
     * </pre>
     *
     * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
     */
    public AvailableDeviceInfoOrBuilder getAvailableDeviceInfoOrBuilder(
        int index) {
      if (availableDeviceInfoBuilder_ == null) {
        return availableDeviceInfo_.get(index);  } else {
        return availableDeviceInfoBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * The list of devices that could be available for a TensorFlow test.
     * </pre>
     *
     * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
     */
    public List<? extends AvailableDeviceInfoOrBuilder> 
         getAvailableDeviceInfoOrBuilderList() {
      if (availableDeviceInfoBuilder_ != null) {
        return availableDeviceInfoBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(availableDeviceInfo_);
      }
    }
    /**
     * <pre>
     * The list of devices that could be available for a TensorFlow test.
     * </pre>
     *
     * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
     */
    public AvailableDeviceInfo.Builder addAvailableDeviceInfoBuilder() {
      return getAvailableDeviceInfoFieldBuilder().addBuilder(
          AvailableDeviceInfo.getDefaultInstance());
    }
    /**
     * <pre>
     * The list of devices that could be available for a TensorFlow test.
     * </pre>
     *
     * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
     */
    public AvailableDeviceInfo.Builder addAvailableDeviceInfoBuilder(
        int index) {
      return getAvailableDeviceInfoFieldBuilder().addBuilder(
          index, AvailableDeviceInfo.getDefaultInstance());
    }
    /**
     * <pre>
     * The list of devices that could be available for a TensorFlow test.
     * </pre>
     *
     * <code>repeated .tensorflow.AvailableDeviceInfo available_device_info = 5;</code>
     */
    public List<AvailableDeviceInfo.Builder> 
         getAvailableDeviceInfoBuilderList() {
      return getAvailableDeviceInfoFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        AvailableDeviceInfo, AvailableDeviceInfo.Builder, AvailableDeviceInfoOrBuilder> 
        getAvailableDeviceInfoFieldBuilder() {
      if (availableDeviceInfoBuilder_ == null) {
        availableDeviceInfoBuilder_ = new RepeatedFieldBuilderV3<
            AvailableDeviceInfo, AvailableDeviceInfo.Builder, AvailableDeviceInfoOrBuilder>(
                availableDeviceInfo_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        availableDeviceInfo_ = null;
      }
      return availableDeviceInfoBuilder_;
    }

    private MemoryInfo memoryInfo_;
    private SingleFieldBuilderV3<
        MemoryInfo, MemoryInfo.Builder, MemoryInfoOrBuilder> memoryInfoBuilder_;
    /**
     * <pre>
     * System memory info.
     * </pre>
     *
     * <code>.tensorflow.MemoryInfo memory_info = 6;</code>
     */
    public boolean hasMemoryInfo() {
      // memory_info follows the same rule: a field builder alone counts as presence.
      return memoryInfoBuilder_ != null || memoryInfo_ != null;
    }
    /**
     * <pre>
     * System memory info.
     * </pre>
     *
     * <code>.tensorflow.MemoryInfo memory_info = 6;</code>
     */
    public MemoryInfo getMemoryInfo() {
      if (memoryInfoBuilder_ == null) {
        return memoryInfo_ == null ? MemoryInfo.getDefaultInstance() : memoryInfo_;
      } else {
        return memoryInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * System memory info.
     * </pre>
     *
     * <code>.tensorflow.MemoryInfo memory_info = 6;</code>
     */
    public Builder setMemoryInfo(MemoryInfo value) {
      if (memoryInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        memoryInfo_ = value;
        onChanged();
      } else {
        memoryInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * System memory info.
     * </pre>
     *
     * <code>.tensorflow.MemoryInfo memory_info = 6;</code>
     */
    public Builder setMemoryInfo(
        MemoryInfo.Builder builderForValue) {
      if (memoryInfoBuilder_ == null) {
        memoryInfo_ = builderForValue.build();
        onChanged();
      } else {
        memoryInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * System memory info.
     * </pre>
     *
     * <code>.tensorflow.MemoryInfo memory_info = 6;</code>
     */
    public Builder mergeMemoryInfo(MemoryInfo value) {
      if (memoryInfoBuilder_ == null) {
        if (memoryInfo_ != null) {
          memoryInfo_ =
            MemoryInfo.newBuilder(memoryInfo_).mergeFrom(value).buildPartial();
        } else {
          memoryInfo_ = value;
        }
        onChanged();
      } else {
        memoryInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * System memory info.
     * </pre>
     *
     * <code>.tensorflow.MemoryInfo memory_info = 6;</code>
     */
    public Builder clearMemoryInfo() {
      if (memoryInfoBuilder_ == null) {
        memoryInfo_ = null;
        onChanged();
      } else {
        memoryInfo_ = null;
        memoryInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * System memory info.
     * </pre>
     *
     * <code>.tensorflow.MemoryInfo memory_info = 6;</code>
     */
    public MemoryInfo.Builder getMemoryInfoBuilder() {
      
      onChanged();
      return getMemoryInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * System memory info.
     * </pre>
     *
     * <code>.tensorflow.MemoryInfo memory_info = 6;</code>
     */
    public MemoryInfoOrBuilder getMemoryInfoOrBuilder() {
      if (memoryInfoBuilder_ != null) {
        return memoryInfoBuilder_.getMessageOrBuilder();
      } else {
        return memoryInfo_ == null ?
            MemoryInfo.getDefaultInstance() : memoryInfo_;
      }
    }
    /**
     * <pre>
     * System memory info.
     * </pre>
     *
     * <code>.tensorflow.MemoryInfo memory_info = 6;</code>
     */
    private SingleFieldBuilderV3<
        MemoryInfo, MemoryInfo.Builder, MemoryInfoOrBuilder> 
        getMemoryInfoFieldBuilder() {
      if (memoryInfoBuilder_ == null) {
        memoryInfoBuilder_ = new SingleFieldBuilderV3<
            MemoryInfo, MemoryInfo.Builder, MemoryInfoOrBuilder>(
                getMemoryInfo(),
                getParentForChildren(),
                isClean());
        memoryInfo_ = null;
      }
      return memoryInfoBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:tensorflow.MachineConfiguration)
  }

  // @@protoc_insertion_point(class_scope:tensorflow.MachineConfiguration)
  private static final MachineConfiguration DEFAULT_INSTANCE;
  static {
    // Built with the private constructor: empty strings, empty lists and no message fields.
    // newBuilder and toBuilder compare against this exact object.
    DEFAULT_INSTANCE = new MachineConfiguration();
  }

  public static MachineConfiguration getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<MachineConfiguration>
      PARSER = new AbstractParser<MachineConfiguration>() {
    @Override
    public MachineConfiguration parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse entry point ends here. With no required fields, a partial parse and a full
      // parse accept the same input.
      return new MachineConfiguration(input, extensionRegistry);
    }
  };

  public static Parser<MachineConfiguration> parser() {
    return PARSER;
  }

  @Override
  public Parser<MachineConfiguration> getParserForType() {
    return PARSER;
  }

  @Override
  public MachineConfiguration getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
