/*
 * Holds a choice between two policy values: a nested ProbabilityJobPolicy (field 1) or a boolean
 * force_strong_consistency (field 2). Both share one Object slot, policy_, and policyCase_ records
 * which one it holds. Bytes come in through the static PARSER, which either hands off to the base
 * class's internal runtime or uses the stream constructor that reads tag by tag. writeTo and
 * getSerializedSize emit only the active field plus any unknown fields. The Builder keeps its own
 * case and slot pair, can move field 1 into a SingleFieldBuilder for in-place editing, and
 * buildPartial copies the result into a new message whose size and hash are cached after first
 * use.
 */
package com.google.cloud.datastore.emulator.config.v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MutableMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code google.datastore.emulator.config.v1.JobPolicy}
 */
public final class JobPolicy extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:google.datastore.emulator.config.v1.JobPolicy)
    JobPolicyOrBuilder {
private static final long serialVersionUID = 0L;
  // Use JobPolicy.newBuilder() to construct.
  private JobPolicy(GeneratedMessage.Builder<?> builder) {
    // Only the base state is set here; buildPartial assigns policy_ and policyCase_ on the new
    // message right after this returns.
    super(builder);
  }
  /**
   * Leaves policyCase_ at 0 and policy_ null, the unset state shared by DEFAULT_INSTANCE and by
   * the parsing constructor before it reads anything.
   */
  private JobPolicy() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh unset message on each call instead of the shared default instance.
    return new JobPolicy();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until tag 0, which marks end of input, or until parseUnknownField returns false,
   * which ends the loop on an end-group tag; each tag is the field number shifted left three bits,
   * OR'd with the wire type.
   */
  private JobPolicy(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is rejected before any bytes are read, so a null never reaches readMessage.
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
          // Tag 10 is (1 << 3) | 2: field 1 with the length-delimited wire type used for embedded
          // messages.
          case 10: {
            ProbabilityJobPolicy.Builder subBuilder = null;
            // If field 1 already appeared earlier in the same input, the new occurrence is merged
            // into the earlier one instead of replacing it. Only when case 2 came in between does
            // the new message stand alone.
            if (policyCase_ == 1) {
              subBuilder = ((ProbabilityJobPolicy) policy_).toBuilder();
            }
            policy_ =
                input.readMessage(ProbabilityJobPolicy.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((ProbabilityJobPolicy) policy_);
              policy_ = subBuilder.buildPartial();
            }
            policyCase_ = 1;
            break;
          }
          // Tag 16 is (2 << 3) | 0: field 2 as a varint. Writing the shared slot discards any
          // field 1 value read earlier, so the last field seen wins.
          case 16: {
            policyCase_ = 2;
            policy_ = input.readBool();
            break;
          }
          // Unrecognised tags are kept in unknownFields so writeTo can emit them again unchanged.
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
      // Attaches the partly filled message so callers such as Builder.mergeFrom can still merge
      // what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O failure is wrapped, so callers only ever see InvalidProtocolBufferException
      // from this constructor.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so an unfinished message still carries the unknown fields
      // gathered up to that point.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return EmulatorConfigProto.internal_static_google_datastore_emulator_config_v1_JobPolicy_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return EmulatorConfigProto.internal_static_google_datastore_emulator_config_v1_JobPolicy_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            JobPolicy.class, Builder.class);
  }

  /**
   * 0 means no field is set and policy_ is null; 1 means policy_ holds a ProbabilityJobPolicy; 2
   * means it holds a Boolean. Every cast of policy_ in this class depends on that pairing.
   */
  private int policyCase_ = 0;
  @SuppressWarnings("serial")
  private Object policy_;
  /**
   * Each constant's value equals its field's number, with 0 for unset; forNumber returns null for
   * any other number.
   */
  public enum PolicyCase
      implements Internal.EnumLite {
    PROBABILITY_JOB_POLICY(1),
    FORCE_STRONG_CONSISTENCY(2),
    POLICY_NOT_SET(0);
    private final int value;
    private PolicyCase(int value) {
      this.value = value;
    }

    public static PolicyCase forNumber(int value) {
      switch (value) {
        case 1: return PROBABILITY_JOB_POLICY;
        case 2: return FORCE_STRONG_CONSISTENCY;
        case 0: return POLICY_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  @Override
  public PolicyCase
  getPolicyCase() {
    return PolicyCase.forNumber(
        policyCase_);
  }

  public static final int PROBABILITY_JOB_POLICY_FIELD_NUMBER = 1;
  /**
   * <pre>
   * Job models a stochastic failure.
   * </pre>
   *
   * <code>.google.datastore.emulator.config.v1.ProbabilityJobPolicy probability_job_policy = 1;</code>
   * @return Whether the probabilityJobPolicy field is set.
   */
  @Override
  public boolean hasProbabilityJobPolicy() {
    return policyCase_ == 1;
  }
  /**
   * <pre>
   * Job models a stochastic failure.
   * </pre>
   *
   * <code>.google.datastore.emulator.config.v1.ProbabilityJobPolicy probability_job_policy = 1;</code>
   * @return The probabilityJobPolicy.
   */
  @Override
  public ProbabilityJobPolicy getProbabilityJobPolicy() {
    // Returns the default instance instead of null when field 1 is not chosen. Callers that must
    // tell "unset" from "set to default" need hasProbabilityJobPolicy.
    if (policyCase_ == 1) {
       return (ProbabilityJobPolicy) policy_;
    }
    return ProbabilityJobPolicy.getDefaultInstance();
  }
  /**
   * <pre>
   * Job models a stochastic failure.
   * </pre>
   *
   * <code>.google.datastore.emulator.config.v1.ProbabilityJobPolicy probability_job_policy = 1;</code>
   */
  @Override
  public ProbabilityJobPolicyOrBuilder getProbabilityJobPolicyOrBuilder() {
    if (policyCase_ == 1) {
       return (ProbabilityJobPolicy) policy_;
    }
    return ProbabilityJobPolicy.getDefaultInstance();
  }

  public static final int FORCE_STRONG_CONSISTENCY_FIELD_NUMBER = 2;
  /**
   * <pre>
   * If true will force a strong consistency.
   * </pre>
   *
   * <code>bool force_strong_consistency = 2;</code>
   * @return The forceStrongConsistency.
   */
  @Override
  public boolean getForceStrongConsistency() {
    // false is returned both when field 2 is set to false and when it is not chosen at all;
    // getPolicyCase separates the two.
    if (policyCase_ == 2) {
      return (Boolean) policy_;
    }
    return false;
  }

  /**
   * -1 means not yet checked, 0 means false, 1 means true. No field here needs checking, so the
   * first call stores 1 and every call returns true.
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
    // With the internal runtime enabled, the base class does the encoding. Otherwise at most one
    // of the two branches below runs, because policyCase_ holds a single value.
    if (usingExperimentalRuntime) {
      writeToInternal(output);
      return;
    }
    if (policyCase_ == 1) {
      output.writeMessage(1, (ProbabilityJobPolicy) policy_);
    }
    if (policyCase_ == 2) {
      output.writeBool(
          2, (boolean)((Boolean) policy_));
    }
    // Unknown fields are written after the known field, so bytes kept from parsing survive a round
    // trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks "not computed". The message never changes after construction, so the cached size
    // stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    if (usingExperimentalRuntime) {
      memoizedSize = getSerializedSizeInternal();
      return memoizedSize;
    }
    size = 0;
    if (policyCase_ == 1) {
      size += CodedOutputStream.computeMessageSize(1, (ProbabilityJobPolicy) policy_);
    }
    if (policyCase_ == 2) {
      // For field 2 the tag (16) fits in one byte and the bool takes one, so
      // force_strong_consistency = true adds 2 bytes before unknown fields.
      size += CodedOutputStream
        .computeBoolSize(
            2, (boolean)((Boolean) policy_));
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
    if (!(obj instanceof JobPolicy)) {
      // Objects of other types are handed to the base class comparison instead of simply returning
      // false.
      return super.equals(obj);
    }
    JobPolicy other = (JobPolicy) obj;

    // The cases must match first; after that only the active field is compared, and with case 0
    // only the unknown fields are left to compare.
    if (!getPolicyCase().equals(other.getPolicyCase())) return false;
    switch (policyCase_) {
      case 1:
        if (!getProbabilityJobPolicy()
            .equals(other.getProbabilityJobPolicy())) return false;
        break;
      case 2:
        if (getForceStrongConsistency()
            != other.getForceStrongConsistency()) return false;
        break;
      case 0:
      default:
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A hash that really comes out as 0 is recomputed on every call, but
    // the result is the same each time.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The active field's number is mixed in before its value, so messages of the same type with
    // different active fields get different hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    switch (policyCase_) {
      case 1:
        hash = (37 * hash) + PROBABILITY_JOB_POLICY_FIELD_NUMBER;
        hash = (53 * hash) + getProbabilityJobPolicy().hashCode();
        break;
      case 2:
        hash = (37 * hash) + FORCE_STRONG_CONSISTENCY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getForceStrongConsistency());
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  protected MutableMessage internalMutableDefault() {
    return MutableDefaultLoader.get();
  }
  // Lazily holds the mutable default instance, or the exception raised
  // while creating it, which is rethrown on every access.
  private static final class MutableDefaultLoader {
    private static final Object defaultOrRuntimeException;
    static {
      Object local;
      try {
        // Any RuntimeException is stored instead of thrown. If it escaped the static initializer,
        // the nested class would fail with ExceptionInInitializerError and later accesses would
        // report a different error.
        local = internalMutableDefault(
          "com.google.cloud.datastore.emulator.config.v1.proto1api.JobPolicy");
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
   * Each parseFrom overload hands its input to PARSER. Those built on AbstractParser also check
   * isInitialized, which always passes for this type.
   */
  public static JobPolicy parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static JobPolicy parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static JobPolicy parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static JobPolicy parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static JobPolicy parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static JobPolicy parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads go through parseWithIOException so read failures reach the caller as
   * IOException.
   */
  public static JobPolicy parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static JobPolicy parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read one after another from one stream.
   */
  public static JobPolicy parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static JobPolicy parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static JobPolicy parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static JobPolicy parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Calling toBuilder on the default instance takes the no-merge branch, so this always yields
    // an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(JobPolicy prototype) {
    // Copies the prototype's active field and unknown fields into a fresh Builder through
    // mergeFrom(JobPolicy).
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would copy nothing, so that case skips mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is handed to the Builder so that edits made through this nested Builder can be
    // reported to the enclosing builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Describes what policy to apply to an RPC.
   * </pre>
   *
   * Protobuf type {@code google.datastore.emulator.config.v1.JobPolicy}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:google.datastore.emulator.config.v1.JobPolicy)
      JobPolicyOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return EmulatorConfigProto.internal_static_google_datastore_emulator_config_v1_JobPolicy_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return EmulatorConfigProto.internal_static_google_datastore_emulator_config_v1_JobPolicy_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              JobPolicy.class, Builder.class);
    }

    // Construct using com.google.cloud.datastore.emulator.config.v1.JobPolicy.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (JobPolicy.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Resets the choice to unset after the base class clears unknown fields.
      policyCase_ = 0;
      policy_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return EmulatorConfigProto.internal_static_google_datastore_emulator_config_v1_JobPolicy_descriptor;
    }

    @Override
    public JobPolicy getDefaultInstanceForType() {
      return JobPolicy.getDefaultInstance();
    }

    @Override
    public JobPolicy build() {
      // JobPolicy.isInitialized always returns true, so build never throws here and behaves like
      // buildPartial.
      JobPolicy result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public JobPolicy buildPartial() {
      // For case 1, the value comes from policy_ or from the field builder, whichever holds it.
      // For case 2, the Boolean is copied across.
      JobPolicy result = new JobPolicy(this);
      if (policyCase_ == 1) {
        if (probabilityJobPolicyBuilder_ == null) {
          // The stored message can be shared with the result rather than copied, since built
          // messages do not change.
          result.policy_ = policy_;
        } else {
          result.policy_ = probabilityJobPolicyBuilder_.build();
        }
      }
      if (policyCase_ == 2) {
        result.policy_ = policy_;
      }
      result.policyCase_ = policyCase_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // JobPolicy instances take the typed merge below; any other Message goes through the base
      // class's descriptor-based merge.
      if (other instanceof JobPolicy) {
        return mergeFrom((JobPolicy)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(JobPolicy other) {
      // The default instance has nothing to merge, so returning early also avoids onChanged.
      if (other == JobPolicy.getDefaultInstance()) return this;
      // Field 1 is merged into any field 1 already held, while field 2 replaces. For example, a
      // builder holding force_strong_consistency = true that merges a message with a probability
      // policy ends up in case 1 with that policy, and the boolean is gone.
      switch (other.getPolicyCase()) {
        case PROBABILITY_JOB_POLICY: {
          mergeProbabilityJobPolicy(other.getProbabilityJobPolicy());
          break;
        }
        case FORCE_STRONG_CONSISTENCY: {
          setForceStrongConsistency(other.getForceStrongConsistency());
          break;
        }
        case POLICY_NOT_SET: {
          break;
        }
      }
      // Unknown fields are combined with the builder's own, not replaced.
      mergeUnknownFields(other.unknownFields);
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
      // Parses a whole message first and then merges it. On failure the finally block still merges
      // the partial message, so the builder keeps whatever was read before the exception
      // propagates.
      JobPolicy parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (JobPolicy) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the failure came from the stream instead of
        // from bad data.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int policyCase_ = 0;
    private Object policy_;
    @Override
    public PolicyCase
        getPolicyCase() {
      return PolicyCase.forNumber(
          policyCase_);
    }

    public Builder clearPolicy() {
      // Drops whichever field is active; after this, both getters return their defaults.
      policyCase_ = 0;
      policy_ = null;
      onChanged();
      return this;
    }


    /**
     * Stays null until getProbabilityJobPolicyFieldBuilder is first called; from then on the field
     * 1 setters and merge route through it.
     */
    private SingleFieldBuilder<
        ProbabilityJobPolicy, ProbabilityJobPolicy.Builder, ProbabilityJobPolicyOrBuilder> probabilityJobPolicyBuilder_;
    /**
     * <pre>
     * Job models a stochastic failure.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.ProbabilityJobPolicy probability_job_policy = 1;</code>
     * @return Whether the probabilityJobPolicy field is set.
     */
    @Override
    public boolean hasProbabilityJobPolicy() {
      return policyCase_ == 1;
    }
    /**
     * <pre>
     * Job models a stochastic failure.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.ProbabilityJobPolicy probability_job_policy = 1;</code>
     * @return The probabilityJobPolicy.
     */
    @Override
    public ProbabilityJobPolicy getProbabilityJobPolicy() {
      // Reads from whichever place holds field 1, and returns the default instance whenever
      // another case is active.
      if (probabilityJobPolicyBuilder_ == null) {
        if (policyCase_ == 1) {
          return (ProbabilityJobPolicy) policy_;
        }
        return ProbabilityJobPolicy.getDefaultInstance();
      } else {
        if (policyCase_ == 1) {
          return probabilityJobPolicyBuilder_.getMessage();
        }
        return ProbabilityJobPolicy.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Job models a stochastic failure.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.ProbabilityJobPolicy probability_job_policy = 1;</code>
     */
    public Builder setProbabilityJobPolicy(ProbabilityJobPolicy value) {
      // After either path, case 1 is active, which discards a previously set boolean.
      if (probabilityJobPolicyBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        policy_ = value;
        onChanged();
      } else {
        probabilityJobPolicyBuilder_.setMessage(value);
      }
      policyCase_ = 1;
      return this;
    }
    /**
     * <pre>
     * Job models a stochastic failure.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.ProbabilityJobPolicy probability_job_policy = 1;</code>
     */
    public Builder setProbabilityJobPolicy(
        ProbabilityJobPolicy.Builder builderForValue) {
      if (probabilityJobPolicyBuilder_ == null) {
        // Builds a snapshot, so later changes to builderForValue are not seen by this builder.
        policy_ = builderForValue.build();
        onChanged();
      } else {
        probabilityJobPolicyBuilder_.setMessage(builderForValue.build());
      }
      policyCase_ = 1;
      return this;
    }
    /**
     * <pre>
     * Job models a stochastic failure.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.ProbabilityJobPolicy probability_job_policy = 1;</code>
     */
    public Builder mergeProbabilityJobPolicy(ProbabilityJobPolicy value) {
      // Merges into the existing value only when field 1 is set and is not the default instance;
      // otherwise value is taken as is. For example, with case 2 active, value replaces the
      // boolean outright.
      if (probabilityJobPolicyBuilder_ == null) {
        if (policyCase_ == 1
            && policy_ != ProbabilityJobPolicy.getDefaultInstance()) {
          policy_ = ProbabilityJobPolicy.newBuilder((ProbabilityJobPolicy) policy_)
              .mergeFrom(value).buildPartial();
        } else {
          policy_ = value;
        }
        onChanged();
      } else {
        // With a field builder, merging happens only when case 1 is active; otherwise setMessage
        // discards whatever the field builder held from an earlier time.
        if (policyCase_ == 1) {
          probabilityJobPolicyBuilder_.mergeFrom(value);
        } else {
          probabilityJobPolicyBuilder_.setMessage(value);
        }
      }
      policyCase_ = 1;
      return this;
    }
    /**
     * <pre>
     * Job models a stochastic failure.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.ProbabilityJobPolicy probability_job_policy = 1;</code>
     */
    public Builder clearProbabilityJobPolicy() {
      // Acts only when field 1 is chosen, so an active force_strong_consistency value is left
      // untouched. When a field builder exists, it is cleared whatever the case.
      if (probabilityJobPolicyBuilder_ == null) {
        if (policyCase_ == 1) {
          policyCase_ = 0;
          policy_ = null;
          onChanged();
        }
      } else {
        if (policyCase_ == 1) {
          policyCase_ = 0;
          policy_ = null;
        }
        probabilityJobPolicyBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Job models a stochastic failure.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.ProbabilityJobPolicy probability_job_policy = 1;</code>
     */
    public ProbabilityJobPolicy.Builder getProbabilityJobPolicyBuilder() {
      // Switches the choice to field 1 even if the boolean was set, dropping it. Edits to the
      // returned builder are reflected in this builder.
      return getProbabilityJobPolicyFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Job models a stochastic failure.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.ProbabilityJobPolicy probability_job_policy = 1;</code>
     */
    @Override
    public ProbabilityJobPolicyOrBuilder getProbabilityJobPolicyOrBuilder() {
      // With a field builder, this returns its live view, which may be a builder whose content
      // keeps changing; otherwise it returns the stored immutable message or the default.
      if ((policyCase_ == 1) && (probabilityJobPolicyBuilder_ != null)) {
        return probabilityJobPolicyBuilder_.getMessageOrBuilder();
      } else {
        if (policyCase_ == 1) {
          return (ProbabilityJobPolicy) policy_;
        }
        return ProbabilityJobPolicy.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Job models a stochastic failure.
     * </pre>
     *
     * <code>.google.datastore.emulator.config.v1.ProbabilityJobPolicy probability_job_policy = 1;</code>
     */
    private SingleFieldBuilder<
        ProbabilityJobPolicy, ProbabilityJobPolicy.Builder, ProbabilityJobPolicyOrBuilder> 
        getProbabilityJobPolicyFieldBuilder() {
      // The first call seeds the field builder with the current field 1 message, or with the
      // default if another case was active. It then nulls policy_, since the field builder now
      // owns the value.
      if (probabilityJobPolicyBuilder_ == null) {
        if (!(policyCase_ == 1)) {
          policy_ = ProbabilityJobPolicy.getDefaultInstance();
        }
        probabilityJobPolicyBuilder_ = new SingleFieldBuilder<>(
                (ProbabilityJobPolicy) policy_,
                getParentForChildren(),
                isClean());
        policy_ = null;
      }
      // Sets case 1 on every call, so obtaining the field builder always makes field 1 the active
      // choice.
      policyCase_ = 1;
      onChanged();
      return probabilityJobPolicyBuilder_;
    }

    /**
     * <pre>
     * If true will force a strong consistency.
     * </pre>
     *
     * <code>bool force_strong_consistency = 2;</code>
     * @return The forceStrongConsistency.
     */
    @Override
    public boolean getForceStrongConsistency() {
      if (policyCase_ == 2) {
        return (Boolean) policy_;
      }
      return false;
    }
    /**
     * <pre>
     * If true will force a strong consistency.
     * </pre>
     *
     * <code>bool force_strong_consistency = 2;</code>
     * @param value The forceStrongConsistency to set.
     * @return This builder for chaining.
     */
    public Builder setForceStrongConsistency(boolean value) {

      // Overwrites the shared slot with a boxed Boolean, replacing any field 1 value held in
      // policy_.
      policyCase_ = 2;
      policy_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * If true will force a strong consistency.
     * </pre>
     *
     * <code>bool force_strong_consistency = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearForceStrongConsistency() {
      // Only acts when field 2 is chosen; an active field 1 is left in place.
      if (policyCase_ == 2) {
        policyCase_ = 0;
        policy_ = null;
        onChanged();
      }
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:google.datastore.emulator.config.v1.JobPolicy)
  }

  // @@protoc_insertion_point(class_scope:google.datastore.emulator.config.v1.JobPolicy)
  private static final JobPolicy DEFAULT_INSTANCE;
  static {
    // An unset message shared by every caller of getDefaultInstance; its getters return null-free
    // defaults.
    DEFAULT_INSTANCE = new JobPolicy();
  }

  public static JobPolicy getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<JobPolicy>
      PARSER = new AbstractParser<JobPolicy>() {
    @Override
    public JobPolicy parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      // "Partial" means no isInitialized check happens here. The internal runtime path fills a
      // fresh message and freezes it; otherwise the stream constructor does the reading.
      if (usingExperimentalRuntime) {
        JobPolicy msg = new JobPolicy();
        msg.mergeFromInternal(input, extensionRegistry);
        msg.makeImmutableInternal();
        return msg;
      }
      return new JobPolicy(input, extensionRegistry);
    }
  };

  /**
   * The same PARSER instance is returned here and by getParserForType.
   */
  public static Parser<JobPolicy> parser() {
    return PARSER;
  }

  @Override
  public Parser<JobPolicy> getParserForType() {
    return PARSER;
  }

  @Override
  public JobPolicy getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
