package org.tensorflow.proto.profiler;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Options used to create a TF profiler session on a remote server.
 * </pre>
 * <p>
 * Protobuf type {@code tensorflow.RemoteProfilerSessionManagerOptions}
 */
public final class RemoteProfilerSessionManagerOptions extends
    GeneratedMessageV3 implements
    RemoteProfilerSessionManagerOptionsOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use RemoteProfilerSessionManagerOptions.newBuilder() to construct.
  private RemoteProfilerSessionManagerOptions(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private RemoteProfilerSessionManagerOptions() {
    // Starts from the shared empty list, so messages without field 2 allocate no list.
    serviceAddresses_ = LazyStringArrayList.EMPTY;
  }

  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new RemoteProfilerSessionManagerOptions();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private RemoteProfilerSessionManagerOptions(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected up front, before any bytes are consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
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
          // Each tag is (field number << 3) | wire type. 10 = 1<<3|2 and 18 = 2<<3|2 are
          // length-delimited (message, string). 24, 32 and 40 are fields 3, 4 and 5 with wire type
          // 0 (varint).
          case 10: {
            ProfileOptions.Builder subBuilder = null;
            if (profilerOptions_ != null) {
              subBuilder = profilerOptions_.toBuilder();
            }
            // A repeated occurrence of field 1 on the wire is merged into the value already read,
            // not substituted for it, following the protobuf rule for singular embedded messages.
            // For example, two chunks that each set different ProfileOptions fields end up
            // combined.
            profilerOptions_ = input.readMessage(ProfileOptions.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(profilerOptions_);
              profilerOptions_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            // Field 2 is a proto3 string, so bytes that are not valid UTF-8 make the parse fail
            // instead of being stored.
            String s = input.readStringRequireUtf8();
            // Bit 0x1 records that this parse has swapped the shared EMPTY list for a private
            // mutable one. Without it, the first add would go into the shared empty instance.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              serviceAddresses_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000001;
            }
            serviceAddresses_.add(s);
            break;
          }
          case 24: {

            // uint64 values are held in a signed long. Anything above Long.MAX_VALUE reads back as
            // negative, for example 2^64-1 as -1.
            sessionCreationTimestampNs_ = input.readUInt64();
            break;
          }
          case 32: {

            maxSessionDurationMs_ = input.readUInt64();
            break;
          }
          case 40: {

            delayMs_ = input.readUInt64();
            break;
          }
          default: {
            // parseUnknownField keeps unrecognized fields in unknownFields so they survive a
            // re-serialize. A false return (an end-group tag) stops the loop just like tag 0.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs even when parsing fails, so the unfinished message attached to the exception
      // still has a read-only list and its unknown fields.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        serviceAddresses_ = serviceAddresses_.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ProfilerOptionsProtos.internal_static_tensorflow_RemoteProfilerSessionManagerOptions_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ProfilerOptionsProtos.internal_static_tensorflow_RemoteProfilerSessionManagerOptions_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RemoteProfilerSessionManagerOptions.class, Builder.class);
  }

  /**
   * Field numbers are also mixed into hashCode, so a value does not hash the same in a different
   * field.
   */
  public static final int PROFILER_OPTIONS_FIELD_NUMBER = 1;
  private ProfileOptions profilerOptions_;
  /**
   * <pre>
   * Profile options to configure on the remote server.
   * </pre>
   *
   * <code>.tensorflow.ProfileOptions profiler_options = 1;</code>
   */
  @Override
  public boolean hasProfilerOptions() {
    return profilerOptions_ != null;
  }
  /**
   * <pre>
   * Profile options to configure on the remote server.
   * </pre>
   *
   * <code>.tensorflow.ProfileOptions profiler_options = 1;</code>
   */
  @Override
  public ProfileOptions getProfilerOptions() {
    return profilerOptions_ == null ? ProfileOptions.getDefaultInstance() : profilerOptions_;
  }
  /**
   * <pre>
   * Profile options to configure on the remote server.
   * </pre>
   *
   * <code>.tensorflow.ProfileOptions profiler_options = 1;</code>
   */
  @Override
  public ProfileOptionsOrBuilder getProfilerOptionsOrBuilder() {
    return getProfilerOptions();
  }

  public static final int SERVICE_ADDRESSES_FIELD_NUMBER = 2;
  private LazyStringList serviceAddresses_;
  /**
   * <pre>
   * Addresses where profile service are running.
   * </pre>
   *
   * <code>repeated string service_addresses = 2;</code>
   * @return A list containing the serviceAddresses.
   */
  @Override
  public ProtocolStringList
      getServiceAddressesList() {
    return serviceAddresses_;
  }
  /**
   * <pre>
   * Addresses where profile service are running.
   * </pre>
   *
   * <code>repeated string service_addresses = 2;</code>
   * @return The count of serviceAddresses.
   */
  @Override
  public int getServiceAddressesCount() {
    return serviceAddresses_.size();
  }
  /**
   * <pre>
   * Addresses where profile service are running.
   * </pre>
   *
   * <code>repeated string service_addresses = 2;</code>
   * @param index The index of the element to return.
   * @return The serviceAddresses at the given index.
   */
  @Override
  public String getServiceAddresses(int index) {
    return serviceAddresses_.get(index);
  }
  /**
   * <pre>
   * Addresses where profile service are running.
   * </pre>
   *
   * <code>repeated string service_addresses = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the serviceAddresses at the given index.
   */
  @Override
  public ByteString
      getServiceAddressesBytes(int index) {
    return serviceAddresses_.getByteString(index);
  }

  public static final int SESSION_CREATION_TIMESTAMP_NS_FIELD_NUMBER = 3;
  private long sessionCreationTimestampNs_;
  /**
   * <pre>
   * Requested session creation time, in nanoseconds.
   * </pre>
   *
   * <code>uint64 session_creation_timestamp_ns = 3;</code>
   */
  @Override
  public long getSessionCreationTimestampNs() {
    return sessionCreationTimestampNs_;
  }

  public static final int MAX_SESSION_DURATION_MS_FIELD_NUMBER = 4;
  private long maxSessionDurationMs_;
  /**
   * <pre>
   * Maximum duration for this profiling session.
   * </pre>
   *
   * <code>uint64 max_session_duration_ms = 4;</code>
   */
  @Override
  public long getMaxSessionDurationMs() {
    return maxSessionDurationMs_;
  }

  public static final int DELAY_MS_FIELD_NUMBER = 5;
  private long delayMs_;
  /**
   * <pre>
   * Delay until start of this profiling session.
   * </pre>
   *
   * <code>uint64 delay_ms = 5;</code>
   */
  @Override
  public long getDelayMs() {
    return delayMs_;
  }

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // -1 means unknown, 1 true, 0 false. This message has no required fields, so the check always
    // settles on true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Only a present sub-message is written. An explicitly set but empty ProfileOptions is still
    // written, as a zero-length field 1.
    if (profilerOptions_ != null) {
      output.writeMessage(1, getProfilerOptions());
    }
    for (int i = 0; i < serviceAddresses_.size(); i++) {
      GeneratedMessageV3.writeString(output, 2, serviceAddresses_.getRaw(i));
    }
    // Proto3 scalars equal to 0 are not written. A field set to 0 and a field never set therefore
    // serialize identically, and both read back as 0.
    if (sessionCreationTimestampNs_ != 0L) {
      output.writeUInt64(3, sessionCreationTimestampNs_);
    }
    if (maxSessionDurationMs_ != 0L) {
      output.writeUInt64(4, maxSessionDurationMs_);
    }
    if (delayMs_ != 0L) {
      output.writeUInt64(5, delayMs_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The message is immutable, so the first result is cached and
    // reused.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (profilerOptions_ != null) {
      size += CodedOutputStream
          .computeMessageSize(1, getProfilerOptions());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < serviceAddresses_.size(); i++) {
        dataSize += computeStringSizeNoTag(serviceAddresses_.getRaw(i));
      }
      size += dataSize;
      // Tag 18 fits in one varint byte, so each list element adds exactly one tag byte on top of
      // its length-prefixed data. For example, three addresses of 5 bytes each give 3*(1+5) + 3 =
      // 21 bytes.
      size += 1 * getServiceAddressesList().size();
    }
    if (sessionCreationTimestampNs_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(3, sessionCreationTimestampNs_);
    }
    if (maxSessionDurationMs_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(4, maxSessionDurationMs_);
    }
    if (delayMs_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(5, delayMs_);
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
    if (!(obj instanceof RemoteProfilerSessionManagerOptions)) {
      // Objects of another type are handed to the superclass comparison instead of returning false
      // directly.
      return super.equals(obj);
    }
    RemoteProfilerSessionManagerOptions other = (RemoteProfilerSessionManagerOptions) obj;

    // Presence is compared first, so a set-but-default ProfileOptions is not equal to an absent
    // one, even though the getter returns a default instance for both.
    if (hasProfilerOptions() != other.hasProfilerOptions()) return false;
    if (hasProfilerOptions()) {
      if (!getProfilerOptions()
          .equals(other.getProfilerOptions())) return false;
    }
    if (!getServiceAddressesList()
        .equals(other.getServiceAddressesList())) return false;
    if (getSessionCreationTimestampNs()
        != other.getSessionCreationTimestampNs()) return false;
    if (getMaxSessionDurationMs()
        != other.getMaxSessionDurationMs()) return false;
    if (getDelayMs()
        != other.getDelayMs()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks "not computed". A hash that really comes out as 0 is simply recomputed on each call,
    // with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasProfilerOptions()) {
      hash = (37 * hash) + PROFILER_OPTIONS_FIELD_NUMBER;
      hash = (53 * hash) + getProfilerOptions().hashCode();
    }
    // An empty list adds nothing to the hash, which matches equals treating an empty list and an
    // absent field the same.
    if (getServiceAddressesCount() > 0) {
      hash = (37 * hash) + SERVICE_ADDRESSES_FIELD_NUMBER;
      hash = (53 * hash) + getServiceAddressesList().hashCode();
    }
    // Scalars are mixed in even when 0, unlike the optional sub-message and the list. This is
    // consistent because equals compares them by value.
    hash = (37 * hash) + SESSION_CREATION_TIMESTAMP_NS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getSessionCreationTimestampNs());
    hash = (37 * hash) + MAX_SESSION_DURATION_MS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getMaxSessionDurationMs());
    hash = (37 * hash) + DELAY_MS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getDelayMs());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static RemoteProfilerSessionManagerOptions parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RemoteProfilerSessionManagerOptions parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RemoteProfilerSessionManagerOptions parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RemoteProfilerSessionManagerOptions parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RemoteProfilerSessionManagerOptions parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RemoteProfilerSessionManagerOptions parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RemoteProfilerSessionManagerOptions parseFrom(InputStream input)
      throws java.io.IOException {
    // parseWithIOException lets a plain IOException from the stream propagate as such, rather than
    // wrapped as a protocol error.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RemoteProfilerSessionManagerOptions parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * The delimited form reads a varint length prefix first and parses only that many bytes. This
   * lets several messages share one stream.
   */
  public static RemoteProfilerSessionManagerOptions parseDelimitedFrom(InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static RemoteProfilerSessionManagerOptions parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static RemoteProfilerSessionManagerOptions parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RemoteProfilerSessionManagerOptions parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RemoteProfilerSessionManagerOptions prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a fresh Builder is returned without a merge.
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
   * Options used to create a TF profiler session on a remote server.
   * </pre>
   *
   * Protobuf type {@code tensorflow.RemoteProfilerSessionManagerOptions}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      RemoteProfilerSessionManagerOptionsOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ProfilerOptionsProtos.internal_static_tensorflow_RemoteProfilerSessionManagerOptions_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ProfilerOptionsProtos.internal_static_tensorflow_RemoteProfilerSessionManagerOptions_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RemoteProfilerSessionManagerOptions.class, Builder.class);
    }

    // Construct using org.tensorflow.proto.profiler.RemoteProfilerSessionManagerOptions.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      if (profilerOptionsBuilder_ == null) {
        profilerOptions_ = null;
      } else {
        profilerOptions_ = null;
        profilerOptionsBuilder_ = null;
      }
      serviceAddresses_ = LazyStringArrayList.EMPTY;
      // Clearing the bit along with resetting to EMPTY forces the next add to make a private copy,
      // so the shared empty list is never changed.
      bitField0_ = (bitField0_ & ~0x00000001);
      sessionCreationTimestampNs_ = 0L;

      maxSessionDurationMs_ = 0L;

      delayMs_ = 0L;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ProfilerOptionsProtos.internal_static_tensorflow_RemoteProfilerSessionManagerOptions_descriptor;
    }

    @Override
    public RemoteProfilerSessionManagerOptions getDefaultInstanceForType() {
      return RemoteProfilerSessionManagerOptions.getDefaultInstance();
    }

    @Override
    public RemoteProfilerSessionManagerOptions build() {
      RemoteProfilerSessionManagerOptions result = buildPartial();
      // This message has no required fields, so this check never throws here.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RemoteProfilerSessionManagerOptions buildPartial() {
      RemoteProfilerSessionManagerOptions result = new RemoteProfilerSessionManagerOptions(this);
      int from_bitField0_ = bitField0_;
      // When a nested field builder is active it holds the current value, and profilerOptions_ is
      // null. The value must therefore be built from it.
      if (profilerOptionsBuilder_ == null) {
        result.profilerOptions_ = profilerOptions_;
      } else {
        result.profilerOptions_ = profilerOptionsBuilder_.build();
      }
      // Freezing the list and clearing the bit hands the list to the built message. Any later edit
      // on this builder then copies it first (ensureServiceAddressesIsMutable), so the built
      // message never changes afterwards.
      if (((bitField0_ & 0x00000001) != 0)) {
        serviceAddresses_ = serviceAddresses_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.serviceAddresses_ = serviceAddresses_;
      result.sessionCreationTimestampNs_ = sessionCreationTimestampNs_;
      result.maxSessionDurationMs_ = maxSessionDurationMs_;
      result.delayMs_ = delayMs_;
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
      if (other instanceof RemoteProfilerSessionManagerOptions) {
        return mergeFrom((RemoteProfilerSessionManagerOptions)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(RemoteProfilerSessionManagerOptions other) {
      // Merging the default instance changes nothing, so it returns early without marking the
      // builder changed.
      if (other == RemoteProfilerSessionManagerOptions.getDefaultInstance()) return this;
      // The sub-message is merged field by field, not replaced.
      if (other.hasProfilerOptions()) {
        mergeProfilerOptions(other.getProfilerOptions());
      }
      // If this builder's list is empty, it adopts the other message's read-only list without
      // copying. The bit is cleared so a later add copies it first. Otherwise the other's elements
      // are appended after the existing ones.
      if (!other.serviceAddresses_.isEmpty()) {
        if (serviceAddresses_.isEmpty()) {
          serviceAddresses_ = other.serviceAddresses_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureServiceAddressesIsMutable();
          serviceAddresses_.addAll(other.serviceAddresses_);
        }
        onChanged();
      }
      // Only nonzero scalars overwrite. A 0 in the other message counts as unset, so it cannot
      // reset a value already held here.
      if (other.getSessionCreationTimestampNs() != 0L) {
        setSessionCreationTimestampNs(other.getSessionCreationTimestampNs());
      }
      if (other.getMaxSessionDurationMs() != 0L) {
        setMaxSessionDurationMs(other.getMaxSessionDurationMs());
      }
      if (other.getDelayMs() != 0L) {
        setDelayMs(other.getDelayMs());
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
      RemoteProfilerSessionManagerOptions parsedMessage = null;
      try {
        // On a parse error, whatever was read before the failure is still merged into this builder
        // (in finally), and then the error is rethrown as an IOException.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (RemoteProfilerSessionManagerOptions) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    private ProfileOptions profilerOptions_;
    private SingleFieldBuilderV3<
        ProfileOptions, ProfileOptions.Builder, ProfileOptionsOrBuilder> profilerOptionsBuilder_;
    /**
     * <pre>
     * Profile options to configure on the remote server.
     * </pre>
     *
     * <code>.tensorflow.ProfileOptions profiler_options = 1;</code>
     */
    @Override
    public boolean hasProfilerOptions() {
      // Presence is true as soon as a nested field builder exists. Calling
      // getProfilerOptionsBuilder alone therefore makes the field present, even if nothing is set
      // on it.
      return profilerOptionsBuilder_ != null || profilerOptions_ != null;
    }
    /**
     * <pre>
     * Profile options to configure on the remote server.
     * </pre>
     *
     * <code>.tensorflow.ProfileOptions profiler_options = 1;</code>
     */
    @Override
    public ProfileOptions getProfilerOptions() {
      if (profilerOptionsBuilder_ == null) {
        return profilerOptions_ == null ? ProfileOptions.getDefaultInstance() : profilerOptions_;
      } else {
        return profilerOptionsBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Profile options to configure on the remote server.
     * </pre>
     *
     * <code>.tensorflow.ProfileOptions profiler_options = 1;</code>
     */
    public Builder setProfilerOptions(ProfileOptions value) {
      if (profilerOptionsBuilder_ == null) {
        // The null check applies only on this path. When a field builder exists, the value goes to
        // setMessage instead.
        if (value == null) {
          throw new NullPointerException();
        }
        profilerOptions_ = value;
        onChanged();
      } else {
        profilerOptionsBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Profile options to configure on the remote server.
     * </pre>
     *
     * <code>.tensorflow.ProfileOptions profiler_options = 1;</code>
     */
    public Builder setProfilerOptions(
        ProfileOptions.Builder builderForValue) {
      if (profilerOptionsBuilder_ == null) {
        // The passed builder is built at call time. Later changes to that builder are not
        // reflected here.
        profilerOptions_ = builderForValue.build();
        onChanged();
      } else {
        profilerOptionsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Profile options to configure on the remote server.
     * </pre>
     *
     * <code>.tensorflow.ProfileOptions profiler_options = 1;</code>
     */
    public Builder mergeProfilerOptions(ProfileOptions value) {
      if (profilerOptionsBuilder_ == null) {
        if (profilerOptions_ != null) {
          // An existing value is merged with the new one into a fresh instance. The held message
          // is never modified in place.
          profilerOptions_ =
            ProfileOptions.newBuilder(profilerOptions_).mergeFrom(value).buildPartial();
        } else {
          profilerOptions_ = value;
        }
        onChanged();
      } else {
        profilerOptionsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Profile options to configure on the remote server.
     * </pre>
     *
     * <code>.tensorflow.ProfileOptions profiler_options = 1;</code>
     */
    public Builder clearProfilerOptions() {
      if (profilerOptionsBuilder_ == null) {
        profilerOptions_ = null;
        onChanged();
      } else {
        profilerOptions_ = null;
        profilerOptionsBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Profile options to configure on the remote server.
     * </pre>
     *
     * <code>.tensorflow.ProfileOptions profiler_options = 1;</code>
     */
    public ProfileOptions.Builder getProfilerOptionsBuilder() {

      onChanged();
      // Handing out a mutable nested builder marks the field present and this builder changed,
      // because the caller may edit it at any time.
      return getProfilerOptionsFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Profile options to configure on the remote server.
     * </pre>
     *
     * <code>.tensorflow.ProfileOptions profiler_options = 1;</code>
     */
    @Override
    public ProfileOptionsOrBuilder getProfilerOptionsOrBuilder() {
      if (profilerOptionsBuilder_ != null) {
        return profilerOptionsBuilder_.getMessageOrBuilder();
      } else {
        return profilerOptions_ == null ?
            ProfileOptions.getDefaultInstance() : profilerOptions_;
      }
    }
    /**
     * <pre>
     * Profile options to configure on the remote server.
     * </pre>
     *
     * <code>.tensorflow.ProfileOptions profiler_options = 1;</code>
     */
    private SingleFieldBuilderV3<
        ProfileOptions, ProfileOptions.Builder, ProfileOptionsOrBuilder>
        getProfilerOptionsFieldBuilder() {
      if (profilerOptionsBuilder_ == null) {
        // The builder starts from the current value, or the default instance if none is set. It
        // reports changes to this builder through getParentForChildren.
        profilerOptionsBuilder_ = new SingleFieldBuilderV3<
            ProfileOptions, ProfileOptions.Builder, ProfileOptionsOrBuilder>(
                getProfilerOptions(),
                getParentForChildren(),
                isClean());
        // From here on the field builder owns the value. profilerOptions_ is nulled so there is a
        // single source of truth, and every accessor checks the builder first.
        profilerOptions_ = null;
      }
      return profilerOptionsBuilder_;
    }

    private LazyStringList serviceAddresses_ = LazyStringArrayList.EMPTY;
    private void ensureServiceAddressesIsMutable() {
      // Copy-on-write. The list may be EMPTY or one shared with a built or merged message, so it
      // is copied into a private list before the first mutation.
      if (!((bitField0_ & 0x00000001) != 0)) {
        serviceAddresses_ = new LazyStringArrayList(serviceAddresses_);
        bitField0_ |= 0x00000001;
       }
    }
    /**
     * <pre>
     * Addresses where profile service are running.
     * </pre>
     *
     * <code>repeated string service_addresses = 2;</code>
     * @return A list containing the serviceAddresses.
     */
    @Override
    public ProtocolStringList
        getServiceAddressesList() {
      // Callers get a read-only view, so the list can only change through the builder's own
      // methods.
      return serviceAddresses_.getUnmodifiableView();
    }
    /**
     * <pre>
     * Addresses where profile service are running.
     * </pre>
     *
     * <code>repeated string service_addresses = 2;</code>
     * @return The count of serviceAddresses.
     */
    @Override
    public int getServiceAddressesCount() {
      return serviceAddresses_.size();
    }
    /**
     * <pre>
     * Addresses where profile service are running.
     * </pre>
     *
     * <code>repeated string service_addresses = 2;</code>
     * @param index The index of the element to return.
     * @return The serviceAddresses at the given index.
     */
    @Override
    public String getServiceAddresses(int index) {
      return serviceAddresses_.get(index);
    }
    /**
     * <pre>
     * Addresses where profile service are running.
     * </pre>
     *
     * <code>repeated string service_addresses = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the serviceAddresses at the given index.
     */
    @Override
    public ByteString
        getServiceAddressesBytes(int index) {
      return serviceAddresses_.getByteString(index);
    }
    /**
     * <pre>
     * Addresses where profile service are running.
     * </pre>
     *
     * <code>repeated string service_addresses = 2;</code>
     * @param index The index to set the value at.
     * @param value The serviceAddresses to set.
     * @return This builder for chaining.
     */
    public Builder setServiceAddresses(
        int index, String value) {
      // Null elements are rejected because a repeated string cannot encode them.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureServiceAddressesIsMutable();
      serviceAddresses_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Addresses where profile service are running.
     * </pre>
     *
     * <code>repeated string service_addresses = 2;</code>
     * @param value The serviceAddresses to add.
     * @return This builder for chaining.
     */
    public Builder addServiceAddresses(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureServiceAddressesIsMutable();
      serviceAddresses_.add(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Addresses where profile service are running.
     * </pre>
     *
     * <code>repeated string service_addresses = 2;</code>
     * @param values The serviceAddresses to add.
     * @return This builder for chaining.
     */
    public Builder addAllServiceAddresses(
        Iterable<String> values) {
      ensureServiceAddressesIsMutable();
      // addAll goes through the library helper, which rejects null elements in values.
      AbstractMessageLite.Builder.addAll(
          values, serviceAddresses_);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Addresses where profile service are running.
     * </pre>
     *
     * <code>repeated string service_addresses = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearServiceAddresses() {
      serviceAddresses_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Addresses where profile service are running.
     * </pre>
     *
     * <code>repeated string service_addresses = 2;</code>
     * @param value The bytes of the serviceAddresses to add.
     * @return This builder for chaining.
     */
    public Builder addServiceAddressesBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Raw bytes are checked to be valid UTF-8 before being stored, just as string input is checked
  // when parsing.
  checkByteStringIsUtf8(value);
      ensureServiceAddressesIsMutable();
      serviceAddresses_.add(value);
      onChanged();
      return this;
    }

    private long sessionCreationTimestampNs_ ;
    /**
     * <pre>
     * Requested session creation time, in nanoseconds.
     * </pre>
     *
     * <code>uint64 session_creation_timestamp_ns = 3;</code>
     */
    @Override
    public long getSessionCreationTimestampNs() {
      return sessionCreationTimestampNs_;
    }
    /**
     * <pre>
     * Requested session creation time, in nanoseconds.
     * </pre>
     *
     * <code>uint64 session_creation_timestamp_ns = 3;</code>
     * @param value The sessionCreationTimestampNs to set.
     * @return This builder for chaining.
     */
    public Builder setSessionCreationTimestampNs(long value) {
      
      // Any long is accepted. Negative values stand for uint64 values above Long.MAX_VALUE and are
      // written as such.
      sessionCreationTimestampNs_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Requested session creation time, in nanoseconds.
     * </pre>
     *
     * <code>uint64 session_creation_timestamp_ns = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearSessionCreationTimestampNs() {
      
      // Resetting to 0 makes the field indistinguishable from never set, and it is then omitted on
      // write.
      sessionCreationTimestampNs_ = 0L;
      onChanged();
      return this;
    }

    private long maxSessionDurationMs_ ;
    /**
     * <pre>
     * Maximum duration for this profiling session.
     * </pre>
     *
     * <code>uint64 max_session_duration_ms = 4;</code>
     */
    @Override
    public long getMaxSessionDurationMs() {
      return maxSessionDurationMs_;
    }
    /**
     * <pre>
     * Maximum duration for this profiling session.
     * </pre>
     *
     * <code>uint64 max_session_duration_ms = 4;</code>
     * @param value The maxSessionDurationMs to set.
     * @return This builder for chaining.
     */
    public Builder setMaxSessionDurationMs(long value) {
      
      maxSessionDurationMs_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Maximum duration for this profiling session.
     * </pre>
     *
     * <code>uint64 max_session_duration_ms = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearMaxSessionDurationMs() {
      
      maxSessionDurationMs_ = 0L;
      onChanged();
      return this;
    }

    private long delayMs_ ;
    /**
     * <pre>
     * Delay until start of this profiling session.
     * </pre>
     *
     * <code>uint64 delay_ms = 5;</code>
     */
    @Override
    public long getDelayMs() {
      return delayMs_;
    }
    /**
     * <pre>
     * Delay until start of this profiling session.
     * </pre>
     *
     * <code>uint64 delay_ms = 5;</code>
     * @param value The delayMs to set.
     * @return This builder for chaining.
     */
    public Builder setDelayMs(long value) {
      
      delayMs_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Delay until start of this profiling session.
     * </pre>
     *
     * <code>uint64 delay_ms = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearDelayMs() {
      
      delayMs_ = 0L;
      onChanged();
      return this;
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

  }

  /**
   * The shared default instance has an empty list and zero scalars. It is created once, when the
   * class is initialized.
   */
  private static final RemoteProfilerSessionManagerOptions DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RemoteProfilerSessionManagerOptions();
  }

  public static RemoteProfilerSessionManagerOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<RemoteProfilerSessionManagerOptions>
      PARSER = new AbstractParser<RemoteProfilerSessionManagerOptions>() {
    @Override
    public RemoteProfilerSessionManagerOptions parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse goes through the stream constructor, which builds a fresh immutable message.
      return new RemoteProfilerSessionManagerOptions(input, extensionRegistry);
    }
  };

  public static Parser<RemoteProfilerSessionManagerOptions> parser() {
    return PARSER;
  }

  @Override
  public Parser<RemoteProfilerSessionManagerOptions> getParserForType() {
    return PARSER;
  }

  @Override
  public RemoteProfilerSessionManagerOptions getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
