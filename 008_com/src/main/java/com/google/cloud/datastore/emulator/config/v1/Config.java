/*
 * Holds an immutable message with two optional nested messages, a job scheduling policy (field 1)
 * and an ID allocation policy (field 2), together with a mutable Builder that assembles it.
 * Reading goes through PARSER, which either uses the experimental runtime path or the stream
 * constructor; that constructor reads tags 10 and 18 into the two fields and keeps every other
 * field in an unknown-field set. Writing, size, equality and hashing all treat a field as present
 * exactly when its reference is non-null. The Builder keeps each field either as a plain message
 * or, once a nested builder is requested, inside a SingleFieldBuilder, and buildPartial reads from
 * whichever one is active.
 */
package com.google.cloud.datastore.emulator.config.v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

/**
 * Protobuf type {@code google.datastore.emulator.config.v1.Config}
 */
public final class Config extends GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:google.datastore.emulator.config.v1.Config)
    ConfigOrBuilder {
private static final long serialVersionUID = 0L;
  // Use Config.newBuilder() to construct.
  private Config(GeneratedMessage.Builder<?> builder) {
    // The superclass constructor takes the builder's state; the two field values are assigned
    // afterwards by Builder.buildPartial on the new object.
    super(builder);
  }
  private Config() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // The returned instance has both fields null, so it reports neither policy as set.
    return new Config();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private Config(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Delegating to the no-argument constructor leaves both fields null, so the first occurrence
    // of each field on the wire is stored as read rather than merged.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three, OR-ed with the wire type. Field 1 as a
        // length-delimited message (wire type 2) gives 1<<3|2 = 10, and field 2 gives 2<<3|2 = 18.
        // A tag of 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
              JobPolicy.Builder subBuilder = null;
              // A message field may occur more than once in the input. On the first occurrence
              // jobPolicy_ is null, so the parsed value is stored directly. On any later
              // occurrence the earlier value is turned into a builder, and the new value is merged
              // on top of it.
              if (jobPolicy_ != null) {
                subBuilder = jobPolicy_.toBuilder();
              }
              jobPolicy_ = input.readMessage(JobPolicy.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(jobPolicy_);
                jobPolicy_ = subBuilder.buildPartial();
              }

              break;
            }
          case 18: {
              IdAllocationPolicy.Builder subBuilder = null;
              if (idAllocationPolicy_ != null) {
                subBuilder = idAllocationPolicy_.toBuilder();
              }
              idAllocationPolicy_ = input.readMessage(IdAllocationPolicy.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(idAllocationPolicy_);
                idAllocationPolicy_ = subBuilder.buildPartial();
              }

              break;
            }
          // Fields with other numbers are kept in unknownFields so they survive a
          // re-serialization. When parseUnknownField returns false (for example on an end-group
          // tag), the loop stops.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partially filled message is attached to the exception, so a caller such as
      // Builder.mergeFrom can still merge whatever was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // I/O failures other than protocol errors are wrapped, so this constructor only throws
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Running in finally means the unknown fields are set even when parsing fails, so the
      // unfinished message attached to the exception is complete up to the failure.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return EmulatorConfigProto.internal_static_google_datastore_emulator_config_v1_Config_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The reflection accessors are initialized lazily on first use for both the message class and
    // its Builder class.
    return EmulatorConfigProto.internal_static_google_datastore_emulator_config_v1_Config_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Config.class, Config.Builder.class);
  }

  /**
   * This number makes up the upper bits of wire tag 10 in the parsing constructor and is mixed
   * into hashCode.
   */
  public static final int JOB_POLICY_FIELD_NUMBER = 1;
  private JobPolicy jobPolicy_;
  /**
   * <pre>
   * Policy used for scheduling jobs.
   * </pre>
   *
   * <code>.google.datastore.emulator.config.v1.JobPolicy job_policy = 1;</code>
   * @return Whether the jobPolicy field is set.
   */
  @Override
  public boolean hasJobPolicy() {
    // Presence depends only on the reference being non-null. A set but empty JobPolicy still
    // counts as present.
    return jobPolicy_ != null;
  }
  /**
   * <pre>
   * Policy used for scheduling jobs.
   * </pre>
   *
   * <code>.google.datastore.emulator.config.v1.JobPolicy job_policy = 1;</code>
   * @return The jobPolicy.
   */
  @Override
  public JobPolicy getJobPolicy() {
    // This never returns null. An unset field yields the shared default instance, so callers who
    // need to tell unset from empty must use hasJobPolicy.
    return jobPolicy_ == null ? JobPolicy.getDefaultInstance() : jobPolicy_;
  }
  /**
   * <pre>
   * Policy used for scheduling jobs.
   * </pre>
   *
   * <code>.google.datastore.emulator.config.v1.JobPolicy job_policy = 1;</code>
   */
  @Override
  public JobPolicyOrBuilder getJobPolicyOrBuilder() {
    // The message is immutable, so it can serve as its own read-only view.
    return getJobPolicy();
  }

  public static final int ID_ALLOCATION_POLICY_FIELD_NUMBER = 2;
  private IdAllocationPolicy idAllocationPolicy_;
  /**
   * <pre>
   * Policy used for allocating IDs.
   * </pre>
   *
   * <code>.google.datastore.emulator.config.v1.IdAllocationPolicy id_allocation_policy = 2;</code>
   * @return Whether the idAllocationPolicy field is set.
   */
  @Override
  public boolean hasIdAllocationPolicy() {
    // As with the job policy, presence is a non-null check and is independent of the nested
    // message's contents.
    return idAllocationPolicy_ != null;
  }
  /**
   * <pre>
   * Policy used for allocating IDs.
   * </pre>
   *
   * <code>.google.datastore.emulator.config.v1.IdAllocationPolicy id_allocation_policy = 2;</code>
   * @return The idAllocationPolicy.
   */
  @Override
  public IdAllocationPolicy getIdAllocationPolicy() {
    return idAllocationPolicy_ == null ? IdAllocationPolicy.getDefaultInstance() : idAllocationPolicy_;
  }
  /**
   * <pre>
   * Policy used for allocating IDs.
   * </pre>
   *
   * <code>.google.datastore.emulator.config.v1.IdAllocationPolicy id_allocation_policy = 2;</code>
   */
  @Override
  public IdAllocationPolicyOrBuilder getIdAllocationPolicyOrBuilder() {
    return getIdAllocationPolicy();
  }

  /**
   * The cache uses -1 for not yet computed, 0 for false and 1 for true. The message has no
   * required fields, so the first call stores 1 and every call returns true.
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
    // In experimental runtime mode, serialization is handed to the internal writer and the field
    // checks below are skipped.
    if (usingExperimentalRuntime) {
      writeToInternal(output);
      return;
    }
    // Fields are written in field-number order and unknown fields last. An unset field writes
    // nothing at all, not even a default value.
    if (jobPolicy_ != null) {
      output.writeMessage(1, getJobPolicy());
    }
    if (idAllocationPolicy_ != null) {
      output.writeMessage(2, getIdAllocationPolicy());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The value -1 means not yet computed. Caching is sound because the message cannot change
    // after it is built.
    int size = memoizedSize;
    if (size != -1) return size;

    if (usingExperimentalRuntime) {
      memoizedSize = getSerializedSizeInternal();
      return memoizedSize;
    }

    size = 0;
    if (jobPolicy_ != null) {
      // The computed size includes the tag, the length prefix and the body. For example, a present
      // but empty JobPolicy adds 2 bytes: one byte for tag 10 and one length byte of 0.
      size += CodedOutputStream
        .computeMessageSize(1, getJobPolicy());
    }
    if (idAllocationPolicy_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getIdAllocationPolicy());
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
    // Any non-Config object is passed to the superclass comparison instead of returning false
    // here.
    if (!(obj instanceof Config)) {
      return super.equals(obj);
    }
    Config other = (Config) obj;

    // Presence is compared before values. So a Config holding an empty JobPolicy is not equal to
    // one with no JobPolicy, even though both getters return equal messages.
    if (hasJobPolicy() != other.hasJobPolicy()) return false;
    if (hasJobPolicy()) {
      if (!getJobPolicy()
          .equals(other.getJobPolicy())) return false;
    }
    if (hasIdAllocationPolicy() != other.hasIdAllocationPolicy()) return false;
    if (hasIdAllocationPolicy()) {
      if (!getIdAllocationPolicy()
          .equals(other.getIdAllocationPolicy())) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed. If the computed hash is 0, it is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor, each present field's number and its value are mixed with different primes.
    // Including the field number keeps equal values in different fields from contributing the same
    // amount.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasJobPolicy()) {
      hash = (37 * hash) + JOB_POLICY_FIELD_NUMBER;
      hash = (53 * hash) + getJobPolicy().hashCode();
    }
    if (hasIdAllocationPolicy()) {
      hash = (37 * hash) + ID_ALLOCATION_POLICY_FIELD_NUMBER;
      hash = (53 * hash) + getIdAllocationPolicy().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  protected MutableMessage
      internalMutableDefault() {
    // The mutable default is resolved once, on first use, through the holder class below.
    return MutableDefaultLoader.get();
  }
  /**
   * Class initialization runs the lookup once. A RuntimeException from the lookup is stored
   * instead of failing initialization, and get() rethrows that same exception on every call.
   */
  private static final class MutableDefaultLoader {
    private static final Object defaultOrRuntimeException;
    static {
      Object local;
      try {
        local = internalMutableDefault(
            "com.google.cloud.datastore.emulator.config.v1.proto1api.Config");
      } catch (RuntimeException e) {
        local = e;
      }
      defaultOrRuntimeException = local;
    }

    public static MutableMessage get() {
      if (defaultOrRuntimeException instanceof RuntimeException) {
        throw (RuntimeException) defaultOrRuntimeException;
      }
      return (MutableMessage) defaultOrRuntimeException;
    }
  }
  /**
   * Every parseFrom and parseDelimitedFrom overload delegates to PARSER. The buffer, ByteString
   * and byte-array forms throw InvalidProtocolBufferException, and the stream forms go through
   * helpers that surface plain IOExceptions.
   */
  public static Config parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Config parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Config parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Config parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Config parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Config parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Config parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static Config parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * The delimited forms first read a varint length and then parse only that many bytes. This lets
   * several messages be read one after another from the same stream.
   */
  public static Config parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Config parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Config parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static Config parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Because toBuilder special-cases DEFAULT_INSTANCE, this returns an empty Builder without
    // performing a merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Config prototype) {
    // Only the fields present in the prototype are copied, using the merge rules of
    // Builder.mergeFrom(Config).
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would change nothing, so that case just creates a fresh
    // Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent builder is notified when this builder changes, which lets a Config being edited
    // inside an enclosing builder mark that builder as changed.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code google.datastore.emulator.config.v1.Config}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:google.datastore.emulator.config.v1.Config)
      ConfigOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return EmulatorConfigProto.internal_static_google_datastore_emulator_config_v1_Config_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return EmulatorConfigProto.internal_static_google_datastore_emulator_config_v1_Config_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Config.class, Config.Builder.class);
    }

    // Construct using com.google.cloud.datastore.emulator.config.v1.Config.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (Config.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Both nested field builders are dropped, so later setters use plain storage again. Any
      // nested builder handed out earlier stops affecting this Builder.
      super.clear();
      if (jobPolicyBuilder_ == null) {
        jobPolicy_ = null;
      } else {
        jobPolicy_ = null;
        jobPolicyBuilder_ = null;
      }
      if (idAllocationPolicyBuilder_ == null) {
        idAllocationPolicy_ = null;
      } else {
        idAllocationPolicy_ = null;
        idAllocationPolicyBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return EmulatorConfigProto.internal_static_google_datastore_emulator_config_v1_Config_descriptor;
    }

    @Override
    public Config getDefaultInstanceForType() {
      return Config.getDefaultInstance();
    }

    @Override
    public Config build() {
      // Builder validity is always true here, so build never throws and returns the same result as
      // buildPartial.
      Config result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Config buildPartial() {
      // For each field, the value comes from whichever storage is active. A nested builder is
      // built at this moment, so later edits to it do not reach this result.
      Config result = new Config(this);
      if (jobPolicyBuilder_ == null) {
        result.jobPolicy_ = jobPolicy_;
      } else {
        result.jobPolicy_ = jobPolicyBuilder_.build();
      }
      if (idAllocationPolicyBuilder_ == null) {
        result.idAllocationPolicy_ = idAllocationPolicy_;
      } else {
        result.idAllocationPolicy_ = idAllocationPolicyBuilder_.build();
      }
      onBuilt();
      return result;
    }
     @Override
    public
        Builder mergeFrom(Message other) {
      // A Config argument uses the typed merge below. Any other message type falls back to the
      // superclass's descriptor-based merge.
      if (other instanceof Config) {
        return mergeFrom((Config)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Config other) {
      // Identity with the default instance means nothing is set, so the merge is skipped and no
      // change is signalled.
      if (other == Config.getDefaultInstance()) return this;
      // Only present fields are merged, and each is merged recursively rather than replaced. A
      // field that is unset in other leaves this builder's value as it is.
      if (other.hasJobPolicy()) {
        mergeJobPolicy(other.getJobPolicy());
      }
      if (other.hasIdAllocationPolicy()) {
        mergeIdAllocationPolicy(other.getIdAllocationPolicy());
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
      Config parsedMessage = null;
      try {
        // Parsing builds a complete Config first and then merges it into this Builder, rather than
        // reading directly into the Builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Even on failure, the fields read so far are merged by the finally block. The builder can
        // therefore be partly updated when the exception reaches the caller.
        parsedMessage = (Config) e.getUnfinishedMessage();
        // If the parsing constructor wrapped an I/O error, it is unwrapped back to the original
        // IOException.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * For each field, at most one of the plain value and the field builder is non-null. Creating
     * the field builder moves the value into it and clears the plain reference, and clear drops
     * both.
     */
    private JobPolicy jobPolicy_;
    private SingleFieldBuilder<
        JobPolicy, JobPolicy.Builder, JobPolicyOrBuilder> jobPolicyBuilder_;
    /**
     * <pre>
     * Policy used for scheduling jobs.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.JobPolicy job_policy = 1;</code>
     * @return Whether the jobPolicy field is set.
     */
    @Override
    public boolean hasJobPolicy() {
      // Once a field builder exists, the field counts as present even if nothing has been set
      // through it. Calling getJobPolicyBuilder alone is enough to make the field appear when
      // serialized.
      return jobPolicyBuilder_ != null || jobPolicy_ != null;
    }
    /**
     * <pre>
     * Policy used for scheduling jobs.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.JobPolicy job_policy = 1;</code>
     * @return The jobPolicy.
     */
    @Override
    public JobPolicy getJobPolicy() {
      if (jobPolicyBuilder_ == null) {
        return jobPolicy_ == null ? JobPolicy.getDefaultInstance() : jobPolicy_;
      } else {
        return jobPolicyBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Policy used for scheduling jobs.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.JobPolicy job_policy = 1;</code>
     */
    public Builder setJobPolicy(JobPolicy value) {
      if (jobPolicyBuilder_ == null) {
        // The explicit null check applies only to the plain-storage path. On the builder path the
        // value is passed straight to the field builder.
        if (value == null) {
          throw new NullPointerException();
        }
        jobPolicy_ = value;
        onChanged();
      } else {
        jobPolicyBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Policy used for scheduling jobs.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.JobPolicy job_policy = 1;</code>
     */
    public Builder setJobPolicy(
        JobPolicy.Builder builderForValue) {
      if (jobPolicyBuilder_ == null) {
        // The given builder is built immediately, so edits made to it after this call do not reach
        // this Config.Builder.
        jobPolicy_ = builderForValue.build();
        onChanged();
      } else {
        jobPolicyBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Policy used for scheduling jobs.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.JobPolicy job_policy = 1;</code>
     */
    public Builder mergeJobPolicy(JobPolicy value) {
      if (jobPolicyBuilder_ == null) {
        // When a value is already present, the incoming fields are merged into a copy of it. When
        // nothing is present, the incoming message is stored as it is. For example, if the
        // existing policy sets one field and value sets another, the result carries both.
        if (jobPolicy_ != null) {
          jobPolicy_ =
            JobPolicy.newBuilder(jobPolicy_).mergeFrom(value).buildPartial();
        } else {
          jobPolicy_ = value;
        }
        onChanged();
      } else {
        jobPolicyBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Policy used for scheduling jobs.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.JobPolicy job_policy = 1;</code>
     */
    public Builder clearJobPolicy() {
      // On the builder path the field builder is discarded, so a JobPolicy.Builder obtained
      // earlier from getJobPolicyBuilder no longer affects this Builder.
      if (jobPolicyBuilder_ == null) {
        jobPolicy_ = null;
        onChanged();
      } else {
        jobPolicy_ = null;
        jobPolicyBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Policy used for scheduling jobs.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.JobPolicy job_policy = 1;</code>
     */
    public JobPolicy.Builder getJobPolicyBuilder() {

      // Requesting the nested builder switches the field to builder storage, so this call also
      // marks the field as present.
      onChanged();
      return getJobPolicyFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Policy used for scheduling jobs.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.JobPolicy job_policy = 1;</code>
     */
    @Override
    public JobPolicyOrBuilder getJobPolicyOrBuilder() {
      // With a field builder active, this returns a live view that reflects later edits made
      // through the nested builder.
      if (jobPolicyBuilder_ != null) {
        return jobPolicyBuilder_.getMessageOrBuilder();
      } else {
        return jobPolicy_ == null ?
            JobPolicy.getDefaultInstance() : jobPolicy_;
      }
    }
    /**
     * <pre>
     * Policy used for scheduling jobs.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.JobPolicy job_policy = 1;</code>
     */
    private SingleFieldBuilder<
        JobPolicy, JobPolicy.Builder, JobPolicyOrBuilder>
        getJobPolicyFieldBuilder() {
      if (jobPolicyBuilder_ == null) {
        // The field builder is seeded with the current value, or the default instance if the field
        // is unset. It is linked to this builder as its parent so that nested edits propagate
        // change notifications.
        jobPolicyBuilder_ = new SingleFieldBuilder<>(
                getJobPolicy(),
                getParentForChildren(),
                isClean());
        jobPolicy_ = null;
      }
      return jobPolicyBuilder_;
    }

    private IdAllocationPolicy idAllocationPolicy_;
    private SingleFieldBuilder<
        IdAllocationPolicy, IdAllocationPolicy.Builder, IdAllocationPolicyOrBuilder> idAllocationPolicyBuilder_;
    /**
     * <pre>
     * Policy used for allocating IDs.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.IdAllocationPolicy id_allocation_policy = 2;</code>
     * @return Whether the idAllocationPolicy field is set.
     */
    @Override
    public boolean hasIdAllocationPolicy() {
      // As with the job policy, an existing field builder makes the field count as present,
      // whatever its contents.
      return idAllocationPolicyBuilder_ != null || idAllocationPolicy_ != null;
    }
    /**
     * <pre>
     * Policy used for allocating IDs.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.IdAllocationPolicy id_allocation_policy = 2;</code>
     * @return The idAllocationPolicy.
     */
    @Override
    public IdAllocationPolicy getIdAllocationPolicy() {
      if (idAllocationPolicyBuilder_ == null) {
        return idAllocationPolicy_ == null ? IdAllocationPolicy.getDefaultInstance() : idAllocationPolicy_;
      } else {
        return idAllocationPolicyBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Policy used for allocating IDs.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.IdAllocationPolicy id_allocation_policy = 2;</code>
     */
    public Builder setIdAllocationPolicy(IdAllocationPolicy value) {
      if (idAllocationPolicyBuilder_ == null) {
        // The null check is done only when no field builder exists. Otherwise the value goes
        // directly to the field builder.
        if (value == null) {
          throw new NullPointerException();
        }
        idAllocationPolicy_ = value;
        onChanged();
      } else {
        idAllocationPolicyBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Policy used for allocating IDs.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.IdAllocationPolicy id_allocation_policy = 2;</code>
     */
    public Builder setIdAllocationPolicy(
        IdAllocationPolicy.Builder builderForValue) {
      if (idAllocationPolicyBuilder_ == null) {
        // The given builder is built now, so changes made to it later are not seen by this
        // Config.Builder.
        idAllocationPolicy_ = builderForValue.build();
        onChanged();
      } else {
        idAllocationPolicyBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Policy used for allocating IDs.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.IdAllocationPolicy id_allocation_policy = 2;</code>
     */
    public Builder mergeIdAllocationPolicy(IdAllocationPolicy value) {
      if (idAllocationPolicyBuilder_ == null) {
        // An existing value is merged with the incoming one through a temporary builder, while an
        // absent value is replaced outright. The result is built partially, so nested validation
        // is not enforced here.
        if (idAllocationPolicy_ != null) {
          idAllocationPolicy_ =
            IdAllocationPolicy.newBuilder(idAllocationPolicy_).mergeFrom(value).buildPartial();
        } else {
          idAllocationPolicy_ = value;
        }
        onChanged();
      } else {
        idAllocationPolicyBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Policy used for allocating IDs.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.IdAllocationPolicy id_allocation_policy = 2;</code>
     */
    public Builder clearIdAllocationPolicy() {
      // Clearing while a field builder exists discards it, which detaches any
      // IdAllocationPolicy.Builder handed out earlier.
      if (idAllocationPolicyBuilder_ == null) {
        idAllocationPolicy_ = null;
        onChanged();
      } else {
        idAllocationPolicy_ = null;
        idAllocationPolicyBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Policy used for allocating IDs.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.IdAllocationPolicy id_allocation_policy = 2;</code>
     */
    public IdAllocationPolicy.Builder getIdAllocationPolicyBuilder() {

      // This marks the field as present and moves its value into builder storage, so later setters
      // go through the field builder.
      onChanged();
      return getIdAllocationPolicyFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Policy used for allocating IDs.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.IdAllocationPolicy id_allocation_policy = 2;</code>
     */
    @Override
    public IdAllocationPolicyOrBuilder getIdAllocationPolicyOrBuilder() {
      // If a field builder is active, the view it returns tracks further edits; otherwise the
      // stored message, or the default instance, is returned.
      if (idAllocationPolicyBuilder_ != null) {
        return idAllocationPolicyBuilder_.getMessageOrBuilder();
      } else {
        return idAllocationPolicy_ == null ?
            IdAllocationPolicy.getDefaultInstance() : idAllocationPolicy_;
      }
    }
    /**
     * <pre>
     * Policy used for allocating IDs.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.IdAllocationPolicy id_allocation_policy = 2;</code>
     */
    private SingleFieldBuilder<
        IdAllocationPolicy, IdAllocationPolicy.Builder, IdAllocationPolicyOrBuilder>
        getIdAllocationPolicyFieldBuilder() {
      if (idAllocationPolicyBuilder_ == null) {
        // After this point the field builder owns the value and the plain reference is cleared,
        // which keeps at most one of the two storages non-null.
        idAllocationPolicyBuilder_ = new SingleFieldBuilder<>(
                getIdAllocationPolicy(),
                getParentForChildren(),
                isClean());
        idAllocationPolicy_ = null;
      }
      return idAllocationPolicyBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:google.datastore.emulator.config.v1.Config)
  }

  // @@protoc_insertion_point(class_scope:google.datastore.emulator.config.v1.Config)
  private static final Config DEFAULT_INSTANCE;
  static {
    // The shared default instance has both fields null. It is the fallback for getDefaultInstance,
    // and toBuilder compares against it by identity.
    DEFAULT_INSTANCE = new Config();
  }

  public static Config getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Config>
      PARSER = new AbstractParser<Config>() {
    @Override
    public Config parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Experimental runtime mode fills a fresh message through internal merging and then freezes
      // it. Otherwise the tag-reading stream constructor does the work.
      if (usingExperimentalRuntime) {
        Config msg = new Config();
        msg.mergeFromInternal(input, extensionRegistry);
        msg.makeImmutableInternal();
        return msg;
      }
      // Any error thrown by this constructor carries the partially read message, which
      // Builder.mergeFrom relies on.
      return new Config(input, extensionRegistry);
    }
  };

  public static Parser<Config> parser() {
    // This single parser instance backs every parseFrom overload, Builder.mergeFrom and
    // getParserForType.
    return PARSER;
  }

  @Override
  public Parser<Config> getParserForType() {
    return PARSER;
  }

  @Override
  public Config getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
