/*
 * Holds one benchmark or test result as an immutable protobuf message with twelve fields: four
 * strings, five nested messages, a 64-bit integer, a double and an enum number. Bytes come in
 * through PARSER, whose parsePartialFrom runs the stream constructor; that constructor reads tags
 * until the input ends. Bytes go out through writeTo, which skips every field still at its
 * default, and getSerializedSize counts the same fields. New values are set on the nested Builder,
 * whose buildPartial copies its fields into a fresh instance, while toBuilder and mergeFrom carry
 * a message's values back into a builder. String fields hold either a String or a UTF-8 ByteString
 * and convert lazily on read; equals and hashCode cover every field plus the unknown fields kept
 * from parsing.
 */
package org.tensorflow.proto.util.testlog;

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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type <code>tensorflow.TestResults</code>
 */
public final class TestResults extends GeneratedMessageV3 implements
        TestResultsOrBuilder {
/**
 * Fixed serialization id for Java serialization of the message class.
 */
private static final long serialVersionUID = 0L;
  // Use TestResults.newBuilder() to construct.
  private TestResults(GeneratedMessageV3.Builder<?> builder) {
    // Takes no field values from the builder itself; Builder.buildPartial assigns each field
    // directly on the new instance after this call returns.
    super(builder);
  }
  /**
   * Sets the four string fields to the empty string and the enum number to 0, which are the proto3
   * defaults. Nested message fields stay null, meaning unset, and the long and double start at
   * Java's zero. DEFAULT_INSTANCE and the parsing constructor both start from this state.
   */
  private TestResults() {
    target_ = "";
    name_ = "";
    benchmarkType_ = 0;
    runMode_ = "";
    tfVersion_ = "";
  }

  /**
   * Called by the protobuf runtime when it needs a fresh empty instance; the parameter is not
   * read.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new TestResults();
  }

  /**
   * Holds the fields read during parsing whose tags this type does not handle; writeTo and
   * getSerializedSize include them, so they survive a parse and reserialize round trip.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private TestResults(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the defaults so that any field absent from the input keeps its default value.
    this();
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and wire type as (number << 3) | type, so tag 10 is
        // field 1 with type 2 (length-delimited) and tag 49 is field 6 with type 1 (fixed 64-bit).
        // readTag returns 0 at the end of the input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Field 1, target. The bytes must be valid UTF-8, otherwise readStringRequireUtf8 throws
          // InvalidProtocolBufferException. If the tag appears more than once, the last value
          // wins.
          case 10: {
            String s = input.readStringRequireUtf8();

            target_ = s;
            break;
          }
          // Field 2, entries (18 = 2 << 3 | 2). If the field occurs again in the stream, the value
          // read earlier is turned into a builder and the new one is merged on top of it, so a
          // second occurrence refines rather than replaces the first. Fields 3, 4, 7 and 8 follow
          // the same pattern.
          case 18: {
            BenchmarkEntries.Builder subBuilder = null;
            if (entries_ != null) {
              subBuilder = entries_.toBuilder();
            }
            entries_ = input.readMessage(BenchmarkEntries.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(entries_);
              entries_ = subBuilder.buildPartial();
            }

            break;
          }
          case 26: {
            BuildConfiguration.Builder subBuilder = null;
            if (buildConfiguration_ != null) {
              subBuilder = buildConfiguration_.toBuilder();
            }
            buildConfiguration_ = input.readMessage(BuildConfiguration.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(buildConfiguration_);
              buildConfiguration_ = subBuilder.buildPartial();
            }

            break;
          }
          case 34: {
            CommitId.Builder subBuilder = null;
            if (commitId_ != null) {
              subBuilder = commitId_.toBuilder();
            }
            commitId_ = input.readMessage(CommitId.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(commitId_);
              commitId_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 5, start time, read as a varint int64 (40 = 5 << 3 | 0); a later occurrence
          // overwrites an earlier one.
          case 40: {

            startTime_ = input.readInt64();
            break;
          }
          // Field 6, run time, read as an 8-byte little-endian double (49 = 6 << 3 | 1).
          case 49: {

            runTime_ = input.readDouble();
            break;
          }
          case 58: {
            MachineConfiguration.Builder subBuilder = null;
            if (machineConfiguration_ != null) {
              subBuilder = machineConfiguration_.toBuilder();
            }
            machineConfiguration_ = input.readMessage(MachineConfiguration.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(machineConfiguration_);
              machineConfiguration_ = subBuilder.buildPartial();
            }

            break;
          }
          case 66: {
            RunConfiguration.Builder subBuilder = null;
            if (runConfiguration_ != null) {
              subBuilder = runConfiguration_.toBuilder();
            }
            runConfiguration_ = input.readMessage(RunConfiguration.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(runConfiguration_);
              runConfiguration_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 9, name (74 = 9 << 3 | 2), with the same UTF-8 check as target.
          case 74: {
            String s = input.readStringRequireUtf8();

            name_ = s;
            break;
          }
          // Field 10 (80 = 10 << 3 | 0) stores the raw enum number without checking it against
          // BenchmarkType. A number such as 9 is kept: getBenchmarkType later reports
          // UNRECOGNIZED, while getBenchmarkTypeValue still returns 9 and writeTo writes 9 back.
          case 80: {
            int rawValue = input.readEnum();

            benchmarkType_ = rawValue;
            break;
          }
          // Fields 11 and 12 arrive with tags 90 and 98 and use the same UTF-8 string handling as
          // field 1.
          case 90: {
            String s = input.readStringRequireUtf8();

            runMode_ = s;
            break;
          }
          case 98: {
            String s = input.readStringRequireUtf8();

            tfVersion_ = s;
            break;
          }
          // Any other tag goes to parseUnknownField and is saved in the unknown-field set; that
          // includes a known field number arriving with an unexpected wire type, since its tag
          // value differs from the cases above. An end-group tag makes parseUnknownField return
          // false, which stops the loop.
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
      // Attaches the partly filled message to the exception, so callers such as Builder.mergeFrom
      // can still recover the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so the parser only throws
      // InvalidProtocolBufferException, still carrying the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the unknown fields collected so far are attached
      // even to a partial message.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Returns the descriptor kept by TestLogProtos. The nested enum's getDescriptor and the
   * reflective accessors both start from it.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return TestLogProtos.internal_static_tensorflow_TestResults_descriptor;
  }

  /**
   * Completes on first use the accessor table that maps descriptor fields to this class's getters
   * and the Builder's setters. Reflective calls such as setField and clearField go through it.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TestLogProtos.internal_static_tensorflow_TestResults_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TestResults.class, Builder.class);
  }

  /**
   * Protobuf enum <code>tensorflow.TestResults.BenchmarkType</code>
   */
  public enum BenchmarkType
      implements ProtocolMessageEnum {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>CPP_MICROBENCHMARK = 1;</code>
     */
    CPP_MICROBENCHMARK(1),
    /**
     * <code>PYTHON_BENCHMARK = 2;</code>
     */
    PYTHON_BENCHMARK(2),
    /**
     * <code>ANDROID_BENCHMARK = 3;</code>
     */
    ANDROID_BENCHMARK(3),
    /**
     * <code>EDGE_BENCHMARK = 4;</code>
     */
    EDGE_BENCHMARK(4),
    /**
     * <code>IOS_BENCHMARK = 5;</code>
     */
    IOS_BENCHMARK(5),
    /**
     * Stands for any wire number outside 0 to 5. It has no number of its own, so getNumber throws
     * for it and setBenchmarkType cannot store it. The constants must stay in descriptor order,
     * because valueOf(EnumValueDescriptor) and getValueDescriptor translate between descriptor
     * index and ordinal directly.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>CPP_MICROBENCHMARK = 1;</code>
     */
    public static final int CPP_MICROBENCHMARK_VALUE = 1;
    /**
     * <code>PYTHON_BENCHMARK = 2;</code>
     */
    public static final int PYTHON_BENCHMARK_VALUE = 2;
    /**
     * <code>ANDROID_BENCHMARK = 3;</code>
     */
    public static final int ANDROID_BENCHMARK_VALUE = 3;
    /**
     * <code>EDGE_BENCHMARK = 4;</code>
     */
    public static final int EDGE_BENCHMARK_VALUE = 4;
    /**
     * <code>IOS_BENCHMARK = 5;</code>
     */
    public static final int IOS_BENCHMARK_VALUE = 5;


    /**
     * Returns the wire number passed to the constructor, for example 2 for PYTHON_BENCHMARK.
     */
    @Override
    public final int getNumber() {
      // UNRECOGNIZED has no real wire number, so asking for one throws instead of returning -1.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static BenchmarkType valueOf(int value) {
      // Delegates to forNumber, so it also returns null for numbers outside 0 to 5.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static BenchmarkType forNumber(int value) {
      // Maps the six declared numbers. Every other value, including -1, yields null rather than
      // UNRECOGNIZED, so callers such as getBenchmarkType must handle null.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return CPP_MICROBENCHMARK;
        case 2: return PYTHON_BENCHMARK;
        case 3: return ANDROID_BENCHMARK;
        case 4: return EDGE_BENCHMARK;
        case 5: return IOS_BENCHMARK;
        default: return null;
      }
    }

    /**
     * Exposes the number lookup to the protobuf runtime as an EnumLiteMap.
     */
    public static Internal.EnumLiteMap<BenchmarkType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Stateless lookup shared by all callers; findValueByNumber inherits forNumber's null result
     * for unknown numbers.
     */
    private static final Internal.EnumLiteMap<
        BenchmarkType> internalValueMap =
          new Internal.EnumLiteMap<BenchmarkType>() {
            @Override
            public BenchmarkType findValueByNumber(int number) {
              return BenchmarkType.forNumber(number);
            }
          };

    /**
     * Finds this constant's value descriptor by ordinal, which relies on the constants being
     * declared in descriptor order.
     */
    @Override
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    @Override
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * BenchmarkType is the first enum type nested in the TestResults descriptor, hence index 0.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return TestResults.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached copy of values(), so valueOf(EnumValueDescriptor) does not allocate a new array on
     * each call.
     */
    private static final BenchmarkType[] VALUES = values();

    public static BenchmarkType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects descriptors of other enum types, whose indexes would select the wrong constants.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Index -1 marks a descriptor for a number this enum does not declare and maps to
      // UNRECOGNIZED. Any other index equals the constant's ordinal: index 3 returns
      // ANDROID_BENCHMARK.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * Wire number of the constant; -1 only for UNRECOGNIZED.
     */
    private final int value;

    BenchmarkType(int value) {
      this.value = value;
    }
  }

  /**
   * Field numbers appear here, as literals in the parser's tags, and in writeTo and
   * getSerializedSize. All of these must agree, or data would be written under one number and read
   * back under another.
   */
  public static final int TARGET_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. Each getter converts on first use and caches the
   * result in place. The field is volatile so other threads see the cached object, and a race only
   * repeats an equal conversion.
   */
  private volatile Object target_;
  /**
   * <code>string target = 1;</code>
   *
   * @return The target.
   */
  @Override
  public String getTarget() {
    // If the slot holds bytes, decodes them as UTF-8 once and stores the String back, so later
    // calls return it without decoding again.
    Object ref = target_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      target_ = s;
      return s;
    }
  }
  /**
   * <code>string target = 1;</code>
   *
   * @return The bytes for target.
   */
  @Override
  public ByteString
      getTargetBytes() {
    // The reverse conversion encodes a String once and caches the ByteString. writeTo and
    // getSerializedSize call this on every serialization to test for emptiness, so after one call
    // the bytes are ready. Calling getTarget and getTargetBytes alternately flips the stored form
    // each time.
    Object ref = target_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      target_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ENTRIES_FIELD_NUMBER = 2;
  /**
   * Null means unset. hasEntries reports that, and getEntries substitutes the shared default
   * instance, so callers never receive null.
   */
  private BenchmarkEntries entries_;
  /**
   * <code>.tensorflow.BenchmarkEntries entries = 2;</code>
   *
   * @return Whether the entries field is set.
   */
  @Override
  public boolean hasEntries() {
    return entries_ != null;
  }
  /**
   * <code>.tensorflow.BenchmarkEntries entries = 2;</code>
   *
   * @return The entries.
   */
  @Override
  public BenchmarkEntries getEntries() {
    return entries_ == null ? BenchmarkEntries.getDefaultInstance() : entries_;
  }
  /**
   * <code>.tensorflow.BenchmarkEntries entries = 2;</code>
   */
  @Override
  public BenchmarkEntriesOrBuilder getEntriesOrBuilder() {
    // A built message cannot be modified, so the OrBuilder view is the message itself.
    return getEntries();
  }

  public static final int BUILD_CONFIGURATION_FIELD_NUMBER = 3;
  /**
   * Same null-means-unset rule as entries_.
   */
  private BuildConfiguration buildConfiguration_;
  /**
   * <code>.tensorflow.BuildConfiguration build_configuration = 3;</code>
   *
   * @return Whether the buildConfiguration field is set.
   */
  @Override
  public boolean hasBuildConfiguration() {
    return buildConfiguration_ != null;
  }
  /**
   * <code>.tensorflow.BuildConfiguration build_configuration = 3;</code>
   *
   * @return The buildConfiguration.
   */
  @Override
  public BuildConfiguration getBuildConfiguration() {
    // Returns the shared default when unset, so reading a nested field of an unset configuration
    // yields defaults rather than a NullPointerException.
    return buildConfiguration_ == null ? BuildConfiguration.getDefaultInstance() : buildConfiguration_;
  }
  /**
   * <code>.tensorflow.BuildConfiguration build_configuration = 3;</code>
   */
  @Override
  public BuildConfigurationOrBuilder getBuildConfigurationOrBuilder() {
    return getBuildConfiguration();
  }

  public static final int COMMIT_ID_FIELD_NUMBER = 4;
  /**
   * Same null-means-unset rule as entries_.
   */
  private CommitId commitId_;
  /**
   * <code>.tensorflow.CommitId commit_id = 4;</code>
   *
   * @return Whether the commitId field is set.
   */
  @Override
  public boolean hasCommitId() {
    return commitId_ != null;
  }
  /**
   * <code>.tensorflow.CommitId commit_id = 4;</code>
   *
   * @return The commitId.
   */
  @Override
  public CommitId getCommitId() {
    return commitId_ == null ? CommitId.getDefaultInstance() : commitId_;
  }
  /**
   * <code>.tensorflow.CommitId commit_id = 4;</code>
   */
  @Override
  public CommitIdOrBuilder getCommitIdOrBuilder() {
    return getCommitId();
  }

  public static final int START_TIME_FIELD_NUMBER = 5;
  /**
   * Zero is both the default and the value writeTo leaves out, so an explicit 0 cannot be told
   * apart from an unset start time after a round trip.
   */
  private long startTime_;
  /**
   * <code>int64 start_time = 5;</code>
   *
   * @return The startTime.
   */
  @Override
  public long getStartTime() {
    return startTime_;
  }

  public static final int RUN_TIME_FIELD_NUMBER = 6;
  /**
   * Same rule for 0.0. Since -0.0 == 0D in Java, -0.0 is also left out by writeTo, while equals
   * compares bit patterns and tells the two apart.
   */
  private double runTime_;
  /**
   * <code>double run_time = 6;</code>
   *
   * @return The runTime.
   */
  @Override
  public double getRunTime() {
    return runTime_;
  }

  public static final int MACHINE_CONFIGURATION_FIELD_NUMBER = 7;
  /**
   * Same null-means-unset rule as entries_.
   */
  private MachineConfiguration machineConfiguration_;
  /**
   * <code>.tensorflow.MachineConfiguration machine_configuration = 7;</code>
   *
   * @return Whether the machineConfiguration field is set.
   */
  @Override
  public boolean hasMachineConfiguration() {
    return machineConfiguration_ != null;
  }
  /**
   * <code>.tensorflow.MachineConfiguration machine_configuration = 7;</code>
   *
   * @return The machineConfiguration.
   */
  @Override
  public MachineConfiguration getMachineConfiguration() {
    return machineConfiguration_ == null ? MachineConfiguration.getDefaultInstance() : machineConfiguration_;
  }
  /**
   * <code>.tensorflow.MachineConfiguration machine_configuration = 7;</code>
   */
  @Override
  public MachineConfigurationOrBuilder getMachineConfigurationOrBuilder() {
    return getMachineConfiguration();
  }

  public static final int RUN_CONFIGURATION_FIELD_NUMBER = 8;
  /**
   * Same null-means-unset rule as entries_.
   */
  private RunConfiguration runConfiguration_;
  /**
   * <code>.tensorflow.RunConfiguration run_configuration = 8;</code>
   *
   * @return Whether the runConfiguration field is set.
   */
  @Override
  public boolean hasRunConfiguration() {
    return runConfiguration_ != null;
  }
  /**
   * <code>.tensorflow.RunConfiguration run_configuration = 8;</code>
   *
   * @return The runConfiguration.
   */
  @Override
  public RunConfiguration getRunConfiguration() {
    return runConfiguration_ == null ? RunConfiguration.getDefaultInstance() : runConfiguration_;
  }
  /**
   * <code>.tensorflow.RunConfiguration run_configuration = 8;</code>
   */
  @Override
  public RunConfigurationOrBuilder getRunConfigurationOrBuilder() {
    return getRunConfiguration();
  }

  public static final int NAME_FIELD_NUMBER = 9;
  /**
   * Holds a String or a ByteString, with the same lazy conversion and caching as target_.
   */
  private volatile Object name_;
  /**
   * <code>string name = 9;</code>
   *
   * @return The name.
   */
  @Override
  public String getName() {
    // Decodes a ByteString to a String on first read and caches the result, like getTarget.
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      name_ = s;
      return s;
    }
  }
  /**
   * <code>string name = 9;</code>
   *
   * @return The bytes for name.
   */
  @Override
  public ByteString
      getNameBytes() {
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BENCHMARK_TYPE_FIELD_NUMBER = 10;
  /**
   * Stored as the raw number rather than an enum constant, so numbers this code does not declare
   * survive parsing and reserializing.
   */
  private int benchmarkType_;
  /**
   * <code>.tensorflow.TestResults.BenchmarkType benchmark_type = 10;</code>
   *
   * @return The enum numeric value on the wire for benchmarkType.
   */
  @Override public int getBenchmarkTypeValue() {
    return benchmarkType_;
  }
  /**
   * <code>.tensorflow.TestResults.BenchmarkType benchmark_type = 10;</code>
   *
   * @return The benchmarkType.
   */
  @Override public BenchmarkType getBenchmarkType() {
    // valueOf(int) returns null for numbers outside 0 to 5; that null is turned into UNRECOGNIZED,
    // so this getter never returns null.
    @SuppressWarnings("deprecation")
    BenchmarkType result = BenchmarkType.valueOf(benchmarkType_);
    return result == null ? BenchmarkType.UNRECOGNIZED : result;
  }

  public static final int RUN_MODE_FIELD_NUMBER = 11;
  /**
   * Holds a String or a ByteString, converted and cached like target_.
   */
  private volatile Object runMode_;
  /**
   * <code>string run_mode = 11;</code>
   *
   * @return The runMode.
   */
  @Override
  public String getRunMode() {
    Object ref = runMode_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      runMode_ = s;
      return s;
    }
  }
  /**
   * <code>string run_mode = 11;</code>
   *
   * @return The bytes for runMode.
   */
  @Override
  public ByteString
      getRunModeBytes() {
    Object ref = runMode_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      runMode_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TF_VERSION_FIELD_NUMBER = 12;
  /**
   * Holds a String or a ByteString, converted and cached like target_.
   */
  private volatile Object tfVersion_;
  /**
   * <code>string tf_version = 12;</code>
   *
   * @return The tfVersion.
   */
  @Override
  public String getTfVersion() {
    Object ref = tfVersion_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      tfVersion_ = s;
      return s;
    }
  }
  /**
   * <code>string tf_version = 12;</code>
   *
   * @return The bytes for tfVersion.
   */
  @Override
  public ByteString
      getTfVersionBytes() {
    Object ref = tfVersion_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      tfVersion_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Tri-state cache: -1 means not yet checked, 1 means initialized, 0 means not initialized. This
   * type has no required fields, so the first call stores 1 and every call returns true.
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
    // Fields are written in field-number order and only when they differ from their default: empty
    // strings, unset messages, zero numbers and enum number 0 are skipped. Passing the stored
    // String-or-ByteString object lets writeString use bytes already encoded by getTargetBytes.
    if (!getTargetBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, target_);
    }
    if (entries_ != null) {
      output.writeMessage(2, getEntries());
    }
    if (buildConfiguration_ != null) {
      output.writeMessage(3, getBuildConfiguration());
    }
    if (commitId_ != null) {
      output.writeMessage(4, getCommitId());
    }
    if (startTime_ != 0L) {
      output.writeInt64(5, startTime_);
    }
    if (runTime_ != 0D) {
      output.writeDouble(6, runTime_);
    }
    if (machineConfiguration_ != null) {
      output.writeMessage(7, getMachineConfiguration());
    }
    if (runConfiguration_ != null) {
      output.writeMessage(8, getRunConfiguration());
    }
    if (!getNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 9, name_);
    }
    // Compares the raw number with UNKNOWN's number 0, so an unrecognized number such as 9 is
    // still written.
    if (benchmarkType_ != BenchmarkType.UNKNOWN.getNumber()) {
      output.writeEnum(10, benchmarkType_);
    }
    if (!getRunModeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 11, runMode_);
    }
    if (!getTfVersionBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 12, tfVersion_);
    }
    // Unknown fields kept from parsing are appended after all declared fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize stays -1 until the first call. The total is then cached, which holds because
    // field values do not change after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each term mirrors one branch of writeTo with the same default checks, so the total equals
    // the bytes writeTo emits; a change to one method must be matched in the other. For example, a
    // target of "abc" adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
    if (!getTargetBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, target_);
    }
    if (entries_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getEntries());
    }
    if (buildConfiguration_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getBuildConfiguration());
    }
    if (commitId_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getCommitId());
    }
    if (startTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(5, startTime_);
    }
    if (runTime_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(6, runTime_);
    }
    if (machineConfiguration_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getMachineConfiguration());
    }
    if (runConfiguration_ != null) {
      size += CodedOutputStream
        .computeMessageSize(8, getRunConfiguration());
    }
    if (!getNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(9, name_);
    }
    if (benchmarkType_ != BenchmarkType.UNKNOWN.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(10, benchmarkType_);
    }
    if (!getRunModeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(11, runMode_);
    }
    if (!getTfVersionBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(12, tfVersion_);
    }
    // Unknown fields add their own encoded size, matching the call at the end of writeTo.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identity shortcut; an argument that is not a TestResults falls back to the superclass
    // comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof TestResults)) {
      return super.equals(obj);
    }
    TestResults other = (TestResults) obj;

    // Strings compare by decoded text, so a String and a ByteString holding the same text are
    // equal. Message fields must first agree on presence, so an unset field differs from one set
    // to an empty message.
    if (!getTarget()
        .equals(other.getTarget())) return false;
    if (hasEntries() != other.hasEntries()) return false;
    if (hasEntries()) {
      if (!getEntries()
          .equals(other.getEntries())) return false;
    }
    if (hasBuildConfiguration() != other.hasBuildConfiguration()) return false;
    if (hasBuildConfiguration()) {
      if (!getBuildConfiguration()
          .equals(other.getBuildConfiguration())) return false;
    }
    if (hasCommitId() != other.hasCommitId()) return false;
    if (hasCommitId()) {
      if (!getCommitId()
          .equals(other.getCommitId())) return false;
    }
    if (getStartTime()
        != other.getStartTime()) return false;
    // Doubles compare by bit pattern: NaN equals NaN, but 0.0 and -0.0 differ.
    if (Double.doubleToLongBits(getRunTime())
        != Double.doubleToLongBits(
            other.getRunTime())) return false;
    if (hasMachineConfiguration() != other.hasMachineConfiguration()) return false;
    if (hasMachineConfiguration()) {
      if (!getMachineConfiguration()
          .equals(other.getMachineConfiguration())) return false;
    }
    if (hasRunConfiguration() != other.hasRunConfiguration()) return false;
    if (hasRunConfiguration()) {
      if (!getRunConfiguration()
          .equals(other.getRunConfiguration())) return false;
    }
    if (!getName()
        .equals(other.getName())) return false;
    // Raw numbers are compared, so two unrecognized values count as equal only when their numbers
    // match.
    if (benchmarkType_ != other.benchmarkType_) return false;
    if (!getRunMode()
        .equals(other.getRunMode())) return false;
    if (!getTfVersion()
        .equals(other.getTfVersion())) return false;
    // Unknown fields take part in equality, so two messages with equal declared fields but
    // different extra data are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that happens to come out as 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from 41 and mixes in the descriptor, then for each field multiplies by 37 before
    // adding its field number and by 53 before adding its value's hash. Message fields contribute
    // only when present, matching equals, which treats two absent fields as equal.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + TARGET_FIELD_NUMBER;
    hash = (53 * hash) + getTarget().hashCode();
    if (hasEntries()) {
      hash = (37 * hash) + ENTRIES_FIELD_NUMBER;
      hash = (53 * hash) + getEntries().hashCode();
    }
    if (hasBuildConfiguration()) {
      hash = (37 * hash) + BUILD_CONFIGURATION_FIELD_NUMBER;
      hash = (53 * hash) + getBuildConfiguration().hashCode();
    }
    if (hasCommitId()) {
      hash = (37 * hash) + COMMIT_ID_FIELD_NUMBER;
      hash = (53 * hash) + getCommitId().hashCode();
    }
    hash = (37 * hash) + START_TIME_FIELD_NUMBER;
    // The long and the double's bit pattern are folded to an int by Internal.hashLong, consistent
    // with equals comparing the double by bits.
    hash = (53 * hash) + Internal.hashLong(
        getStartTime());
    hash = (37 * hash) + RUN_TIME_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getRunTime()));
    if (hasMachineConfiguration()) {
      hash = (37 * hash) + MACHINE_CONFIGURATION_FIELD_NUMBER;
      hash = (53 * hash) + getMachineConfiguration().hashCode();
    }
    if (hasRunConfiguration()) {
      hash = (37 * hash) + RUN_CONFIGURATION_FIELD_NUMBER;
      hash = (53 * hash) + getRunConfiguration().hashCode();
    }
    hash = (37 * hash) + NAME_FIELD_NUMBER;
    hash = (53 * hash) + getName().hashCode();
    hash = (37 * hash) + BENCHMARK_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + benchmarkType_;
    hash = (37 * hash) + RUN_MODE_FIELD_NUMBER;
    hash = (53 * hash) + getRunMode().hashCode();
    hash = (37 * hash) + TF_VERSION_FIELD_NUMBER;
    hash = (53 * hash) + getTfVersion().hashCode();
    // Unknown fields are mixed in last with multiplier 29, matching their part in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each byte-source overload delegates to PARSER, which parses and then checks isInitialized; the
   * check always passes here. Malformed input, including invalid UTF-8 in a string field, throws
   * InvalidProtocolBufferException.
   */
  public static TestResults parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TestResults parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TestResults parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TestResults parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TestResults parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TestResults parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The parser consumes the stream up to its end, so only one message can be read from a stream
   * this way.
   */
  public static TestResults parseFrom(InputStream input)
      throws IOException {
    // InputStream read failures come out as IOException, not only as
    // InvalidProtocolBufferException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TestResults parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read one after another from one stream. Returns null when the stream ends before the
   * prefix.
   */
  public static TestResults parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static TestResults parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from a stream that the caller already wraps; the caller controls its limits and
   * position.
   */
  public static TestResults parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TestResults parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * The default instance's toBuilder returns a fresh empty Builder, so this is the usual way to
   * start a new message.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the prototype's non-default fields into a new builder through mergeFrom.
   */
  public static Builder newBuilder(TestResults prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance has nothing to copy, so the merge is skipped for it; any other message is
   * copied field by field into a new builder.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Makes a builder nested inside a parent builder; its edits are reported to that parent.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type <code>tensorflow.TestResults</code>
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      TestResultsOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TestLogProtos.internal_static_tensorflow_TestResults_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TestLogProtos.internal_static_tensorflow_TestResults_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TestResults.class, Builder.class);
    }

    // Construct using org.tensorflow.proto.util.testlog.TestResults.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    /**
     * Used when this message is edited inside a parent builder; changes here reach the parent
     * through onChanged.
     */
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
    /**
     * Resets every field to its default. A nested field builder, if one exists, is dropped rather
     * than cleared, so a builder handed out earlier by getEntriesBuilder or its siblings no longer
     * affects this builder.
     */
    @Override
    public Builder clear() {
      super.clear();
      target_ = "";

      if (entriesBuilder_ == null) {
        entries_ = null;
      } else {
        entries_ = null;
        entriesBuilder_ = null;
      }
      if (buildConfigurationBuilder_ == null) {
        buildConfiguration_ = null;
      } else {
        buildConfiguration_ = null;
        buildConfigurationBuilder_ = null;
      }
      if (commitIdBuilder_ == null) {
        commitId_ = null;
      } else {
        commitId_ = null;
        commitIdBuilder_ = null;
      }
      startTime_ = 0L;

      runTime_ = 0D;

      if (machineConfigurationBuilder_ == null) {
        machineConfiguration_ = null;
      } else {
        machineConfiguration_ = null;
        machineConfigurationBuilder_ = null;
      }
      if (runConfigurationBuilder_ == null) {
        runConfiguration_ = null;
      } else {
        runConfiguration_ = null;
        runConfigurationBuilder_ = null;
      }
      name_ = "";

      benchmarkType_ = 0;

      runMode_ = "";

      tfVersion_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return TestLogProtos.internal_static_tensorflow_TestResults_descriptor;
    }

    @Override
    public TestResults getDefaultInstanceForType() {
      return TestResults.getDefaultInstance();
    }

    /**
     * Differs from buildPartial only by the isInitialized check, which always passes for this
     * type, so build never throws here.
     */
    @Override
    public TestResults build() {
      TestResults result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each field into a new message. String fields pass on whichever form, String or
     * ByteString, the builder holds. For a message field with an active field builder, that
     * builder's build() supplies the value; otherwise the plain field is copied, null included.
     */
    @Override
    public TestResults buildPartial() {
      TestResults result = new TestResults(this);
      result.target_ = target_;
      if (entriesBuilder_ == null) {
        result.entries_ = entries_;
      } else {
        result.entries_ = entriesBuilder_.build();
      }
      if (buildConfigurationBuilder_ == null) {
        result.buildConfiguration_ = buildConfiguration_;
      } else {
        result.buildConfiguration_ = buildConfigurationBuilder_.build();
      }
      if (commitIdBuilder_ == null) {
        result.commitId_ = commitId_;
      } else {
        result.commitId_ = commitIdBuilder_.build();
      }
      result.startTime_ = startTime_;
      result.runTime_ = runTime_;
      if (machineConfigurationBuilder_ == null) {
        result.machineConfiguration_ = machineConfiguration_;
      } else {
        result.machineConfiguration_ = machineConfigurationBuilder_.build();
      }
      if (runConfigurationBuilder_ == null) {
        result.runConfiguration_ = runConfiguration_;
      } else {
        result.runConfiguration_ = runConfigurationBuilder_.build();
      }
      result.name_ = name_;
      result.benchmarkType_ = benchmarkType_;
      result.runMode_ = runMode_;
      result.tfVersion_ = tfVersion_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * These overrides only narrow the return type to Builder for chaining; the reflective work is
     * done in the superclass.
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
    /**
     * Uses the typed merge when the argument is a TestResults; other messages are merged
     * reflectively by descriptor in the superclass.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof TestResults) {
        return mergeFrom((TestResults)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TestResults other) {
      // Merging the default instance changes nothing, so it returns before any onChanged call.
      if (other == TestResults.getDefaultInstance()) return this;
      // Strings and numbers from other replace this builder's value only when other's value is not
      // the default. For example, merging a message with name "b" and an empty target into a
      // builder holding target "a" and name "x" gives target "a" and name "b". getTarget converts
      // other's slot to a String first, so that String is what gets copied.
      if (!other.getTarget().isEmpty()) {
        target_ = other.target_;
        onChanged();
      }
      // Message fields are merged rather than replaced, through the same merge methods a caller
      // would use.
      if (other.hasEntries()) {
        mergeEntries(other.getEntries());
      }
      if (other.hasBuildConfiguration()) {
        mergeBuildConfiguration(other.getBuildConfiguration());
      }
      if (other.hasCommitId()) {
        mergeCommitId(other.getCommitId());
      }
      if (other.getStartTime() != 0L) {
        setStartTime(other.getStartTime());
      }
      if (other.getRunTime() != 0D) {
        setRunTime(other.getRunTime());
      }
      if (other.hasMachineConfiguration()) {
        mergeMachineConfiguration(other.getMachineConfiguration());
      }
      if (other.hasRunConfiguration()) {
        mergeRunConfiguration(other.getRunConfiguration());
      }
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        onChanged();
      }
      // The raw number is copied, so unrecognized values carry over too.
      if (other.benchmarkType_ != 0) {
        setBenchmarkTypeValue(other.getBenchmarkTypeValue());
      }
      if (!other.getRunMode().isEmpty()) {
        runMode_ = other.runMode_;
        onChanged();
      }
      if (!other.getTfVersion().isEmpty()) {
        tfVersion_ = other.tfVersion_;
        onChanged();
      }
      // Unknown fields from both sides are combined rather than replaced.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * There are no required fields, so a builder is ready to build in any state.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message and merges it in. On a parse error the partly read message is taken
     * from the exception and still merged in the finally block before the error is rethrown, so
     * fields read before the failure stay in this builder. unwrapIOException turns a wrapped I/O
     * failure back into the original IOException.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      TestResults parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (TestResults) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The builder's String-or-ByteString slot, converted and cached in place like the message's,
     * though not volatile.
     */
    private Object target_ = "";
    /**
     * <code>string target = 1;</code>
     *
     * @return The target.
     */
    public String getTarget() {
      // Decodes bytes to a String on first read and stores the String back.
      Object ref = target_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        target_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string target = 1;</code>
     *
     * @return The bytes for target.
     */
    public ByteString
        getTargetBytes() {
      // Encodes the String to UTF-8 bytes on first request and stores the bytes back.
      Object ref = target_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        target_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string target = 1;</code>
     *
     * @param value The target to set.
     * @return This builder for chaining.
     */
    public Builder setTarget(
        String value) {
      // Null is rejected; clearTarget restores the empty string instead.
      if (value == null) {
  throw new NullPointerException();
}

      target_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string target = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearTarget() {

      // Takes the empty default from the default instance rather than from a literal.
      target_ = getDefaultInstance().getTarget();
      onChanged();
      return this;
    }
    /**
     * <code>string target = 1;</code>
     *
     * @param value The bytes for target to set.
     * @return This builder for chaining.
     */
    public Builder setTargetBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, so the slot stays decodable;
      // accepted bytes are stored without decoding.
      checkByteStringIsUtf8(value);

      target_ = value;
      onChanged();
      return this;
    }

    /**
     * Until getEntriesFieldBuilder runs, the value lives in entries_; after that it lives in
     * entriesBuilder_ and entries_ is null. Every accessor below checks entriesBuilder_ first to
     * choose the right place.
     */
    private BenchmarkEntries entries_;
    private SingleFieldBuilderV3<
        BenchmarkEntries, BenchmarkEntries.Builder, BenchmarkEntriesOrBuilder> entriesBuilder_;
    /**
     * <code>.tensorflow.BenchmarkEntries entries = 2;</code>
     *
     * @return Whether the entries field is set.
     */
    public boolean hasEntries() {
      // An existing field builder counts as set even if nothing was written to it, so calling
      // getEntriesBuilder alone makes hasEntries true and buildPartial include an empty entries
      // message.
      return entriesBuilder_ != null || entries_ != null;
    }
    /**
     * <code>.tensorflow.BenchmarkEntries entries = 2;</code>
     *
     * @return The entries.
     */
    public BenchmarkEntries getEntries() {
      // Returns the field builder's current message when one exists, otherwise the stored value or
      // the shared default.
      if (entriesBuilder_ == null) {
        return entries_ == null ? BenchmarkEntries.getDefaultInstance() : entries_;
      } else {
        return entriesBuilder_.getMessage();
      }
    }
    /**
     * <code>.tensorflow.BenchmarkEntries entries = 2;</code>
     */
    public Builder setEntries(BenchmarkEntries value) {
      // Without a field builder a null value throws here; with one, the value is passed to
      // setMessage.
      if (entriesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        entries_ = value;
        onChanged();
      } else {
        entriesBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.BenchmarkEntries entries = 2;</code>
     */
    public Builder setEntries(
        BenchmarkEntries.Builder builderForValue) {
      // builderForValue is built at once, so later changes to that builder do not reach this
      // field.
      if (entriesBuilder_ == null) {
        entries_ = builderForValue.build();
        onChanged();
      } else {
        entriesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.tensorflow.BenchmarkEntries entries = 2;</code>
     */
    public Builder mergeEntries(BenchmarkEntries value) {
      // With an existing value, the two messages are merged into a new one, where value's set
      // fields win and nested messages merge recursively. With no value yet, value is stored as
      // given.
      if (entriesBuilder_ == null) {
        if (entries_ != null) {
          entries_ =
            BenchmarkEntries.newBuilder(entries_).mergeFrom(value).buildPartial();
        } else {
          entries_ = value;
        }
        onChanged();
      } else {
        entriesBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.BenchmarkEntries entries = 2;</code>
     */
    public Builder clearEntries() {
      // Dropping the field builder detaches any nested builder handed out earlier.
      if (entriesBuilder_ == null) {
        entries_ = null;
        onChanged();
      } else {
        entries_ = null;
        entriesBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.tensorflow.BenchmarkEntries entries = 2;</code>
     */
    public BenchmarkEntries.Builder getEntriesBuilder() {

      // Marks this builder changed before handing out the nested builder, since edits through the
      // returned builder change this field.
      onChanged();
      return getEntriesFieldBuilder().getBuilder();
    }
    /**
     * <code>.tensorflow.BenchmarkEntries entries = 2;</code>
     */
    public BenchmarkEntriesOrBuilder getEntriesOrBuilder() {
      // Returns the live nested view when a field builder exists, so the result reflects later
      // edits; otherwise the stored message or the default.
      if (entriesBuilder_ != null) {
        return entriesBuilder_.getMessageOrBuilder();
      } else {
        return entries_ == null ?
            BenchmarkEntries.getDefaultInstance() : entries_;
      }
    }
    /**
     * <code>.tensorflow.BenchmarkEntries entries = 2;</code>
     */
    private SingleFieldBuilderV3<
        BenchmarkEntries, BenchmarkEntries.Builder, BenchmarkEntriesOrBuilder>
        getEntriesFieldBuilder() {
      // Created on first use from the current value, or the default if unset, together with this
      // builder's parent hook and clean flag. entries_ is then nulled so that only the field
      // builder holds the value.
      if (entriesBuilder_ == null) {
        entriesBuilder_ = new SingleFieldBuilderV3<
            BenchmarkEntries, BenchmarkEntries.Builder, BenchmarkEntriesOrBuilder>(
                getEntries(),
                getParentForChildren(),
                isClean());
        entries_ = null;
      }
      return entriesBuilder_;
    }

    /**
     * Uses the same two-slot scheme as entries_: a plain message until
     * getBuildConfigurationFieldBuilder first runs, the field builder afterwards.
     */
    private BuildConfiguration buildConfiguration_;
    private SingleFieldBuilderV3<
        BuildConfiguration, BuildConfiguration.Builder, BuildConfigurationOrBuilder> buildConfigurationBuilder_;
    /**
     * <code>.tensorflow.BuildConfiguration build_configuration = 3;</code>
     *
     * @return Whether the buildConfiguration field is set.
     */
    public boolean hasBuildConfiguration() {
      // True once a field builder exists, even an untouched one, as with hasEntries.
      return buildConfigurationBuilder_ != null || buildConfiguration_ != null;
    }
    /**
     * <code>.tensorflow.BuildConfiguration build_configuration = 3;</code>
     *
     * @return The buildConfiguration.
     */
    public BuildConfiguration getBuildConfiguration() {
      if (buildConfigurationBuilder_ == null) {
        return buildConfiguration_ == null ? BuildConfiguration.getDefaultInstance() : buildConfiguration_;
      } else {
        return buildConfigurationBuilder_.getMessage();
      }
    }
    /**
     * <code>.tensorflow.BuildConfiguration build_configuration = 3;</code>
     */
    public Builder setBuildConfiguration(BuildConfiguration value) {
      if (buildConfigurationBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        buildConfiguration_ = value;
        onChanged();
      } else {
        buildConfigurationBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.BuildConfiguration build_configuration = 3;</code>
     */
    public Builder setBuildConfiguration(
        BuildConfiguration.Builder builderForValue) {
      if (buildConfigurationBuilder_ == null) {
        buildConfiguration_ = builderForValue.build();
        onChanged();
      } else {
        buildConfigurationBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.tensorflow.BuildConfiguration build_configuration = 3;</code>
     */
    public Builder mergeBuildConfiguration(BuildConfiguration value) {
      // Merges into the existing value or stores value when unset, like mergeEntries.
      if (buildConfigurationBuilder_ == null) {
        if (buildConfiguration_ != null) {
          buildConfiguration_ =
            BuildConfiguration.newBuilder(buildConfiguration_).mergeFrom(value).buildPartial();
        } else {
          buildConfiguration_ = value;
        }
        onChanged();
      } else {
        buildConfigurationBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.BuildConfiguration build_configuration = 3;</code>
     */
    public Builder clearBuildConfiguration() {
      if (buildConfigurationBuilder_ == null) {
        buildConfiguration_ = null;
        onChanged();
      } else {
        buildConfiguration_ = null;
        buildConfigurationBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.tensorflow.BuildConfiguration build_configuration = 3;</code>
     */
    public BuildConfiguration.Builder getBuildConfigurationBuilder() {

      // Creating the nested builder makes the field count as set from here on.
      onChanged();
      return getBuildConfigurationFieldBuilder().getBuilder();
    }
    /**
     * <code>.tensorflow.BuildConfiguration build_configuration = 3;</code>
     */
    public BuildConfigurationOrBuilder getBuildConfigurationOrBuilder() {
      if (buildConfigurationBuilder_ != null) {
        return buildConfigurationBuilder_.getMessageOrBuilder();
      } else {
        return buildConfiguration_ == null ?
            BuildConfiguration.getDefaultInstance() : buildConfiguration_;
      }
    }
    /**
     * <code>.tensorflow.BuildConfiguration build_configuration = 3;</code>
     */
    private SingleFieldBuilderV3<
        BuildConfiguration, BuildConfiguration.Builder, BuildConfigurationOrBuilder>
        getBuildConfigurationFieldBuilder() {
      // Moves the current value into a new field builder and nulls the plain slot, like
      // getEntriesFieldBuilder.
      if (buildConfigurationBuilder_ == null) {
        buildConfigurationBuilder_ = new SingleFieldBuilderV3<
            BuildConfiguration, BuildConfiguration.Builder, BuildConfigurationOrBuilder>(
                getBuildConfiguration(),
                getParentForChildren(),
                isClean());
        buildConfiguration_ = null;
      }
      return buildConfigurationBuilder_;
    }

    /**
     * Uses the same two-slot scheme as entries_, switched over by getCommitIdFieldBuilder.
     */
    private CommitId commitId_;
    private SingleFieldBuilderV3<
        CommitId, CommitId.Builder, CommitIdOrBuilder> commitIdBuilder_;
    /**
     * <code>.tensorflow.CommitId commit_id = 4;</code>
     *
     * @return Whether the commitId field is set.
     */
    public boolean hasCommitId() {
      return commitIdBuilder_ != null || commitId_ != null;
    }
    /**
     * <code>.tensorflow.CommitId commit_id = 4;</code>
     *
     * @return The commitId.
     */
    public CommitId getCommitId() {
      if (commitIdBuilder_ == null) {
        return commitId_ == null ? CommitId.getDefaultInstance() : commitId_;
      } else {
        return commitIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.tensorflow.CommitId commit_id = 4;</code>
     */
    public Builder setCommitId(CommitId value) {
      if (commitIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        commitId_ = value;
        onChanged();
      } else {
        commitIdBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.CommitId commit_id = 4;</code>
     */
    public Builder setCommitId(
        CommitId.Builder builderForValue) {
      if (commitIdBuilder_ == null) {
        commitId_ = builderForValue.build();
        onChanged();
      } else {
        commitIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.tensorflow.CommitId commit_id = 4;</code>
     */
    public Builder mergeCommitId(CommitId value) {
      // With an existing commit id the two messages are merged; otherwise value is stored as
      // given.
      if (commitIdBuilder_ == null) {
        if (commitId_ != null) {
          commitId_ =
            CommitId.newBuilder(commitId_).mergeFrom(value).buildPartial();
        } else {
          commitId_ = value;
        }
        onChanged();
      } else {
        commitIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.CommitId commit_id = 4;</code>
     */
    public Builder clearCommitId() {
      if (commitIdBuilder_ == null) {
        commitId_ = null;
        onChanged();
      } else {
        commitId_ = null;
        commitIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.tensorflow.CommitId commit_id = 4;</code>
     */
    public CommitId.Builder getCommitIdBuilder() {

      onChanged();
      return getCommitIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.tensorflow.CommitId commit_id = 4;</code>
     */
    public CommitIdOrBuilder getCommitIdOrBuilder() {
      if (commitIdBuilder_ != null) {
        return commitIdBuilder_.getMessageOrBuilder();
      } else {
        return commitId_ == null ?
            CommitId.getDefaultInstance() : commitId_;
      }
    }
    /**
     * <code>.tensorflow.CommitId commit_id = 4;</code>
     */
    private SingleFieldBuilderV3<
        CommitId, CommitId.Builder, CommitIdOrBuilder>
        getCommitIdFieldBuilder() {
      // Moves the current value, or the default, into a new field builder and nulls commitId_.
      if (commitIdBuilder_ == null) {
        commitIdBuilder_ = new SingleFieldBuilderV3<
            CommitId, CommitId.Builder, CommitIdOrBuilder>(
                getCommitId(),
                getParentForChildren(),
                isClean());
        commitId_ = null;
      }
      return commitIdBuilder_;
    }

    /**
     * Plain long. setStartTime(0) and clearStartTime give the same built message, because zero is
     * not serialized.
     */
    private long startTime_ ;
    /**
     * <code>int64 start_time = 5;</code>
     *
     * @return The startTime.
     */
    public long getStartTime() {
      return startTime_;
    }
    /**
     * <code>int64 start_time = 5;</code>
     *
     * @param value The startTime to set.
     * @return This builder for chaining.
     */
    public Builder setStartTime(long value) {

      startTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 start_time = 5;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearStartTime() {

      startTime_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Plain double with the same zero rule; -0.0 set here is also left out by writeTo, because it
     * compares equal to 0D.
     */
    private double runTime_ ;
    /**
     * <code>double run_time = 6;</code>
     *
     * @return The runTime.
     */
    public double getRunTime() {
      return runTime_;
    }
    /**
     * <code>double run_time = 6;</code>
     *
     * @param value The runTime to set.
     * @return This builder for chaining.
     */
    public Builder setRunTime(double value) {

      runTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double run_time = 6;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearRunTime() {

      runTime_ = 0D;
      onChanged();
      return this;
    }

    /**
     * Uses the same two-slot scheme as entries_, switched over by
     * getMachineConfigurationFieldBuilder.
     */
    private MachineConfiguration machineConfiguration_;
    private SingleFieldBuilderV3<
        MachineConfiguration, MachineConfiguration.Builder, MachineConfigurationOrBuilder> machineConfigurationBuilder_;
    /**
     * <code>.tensorflow.MachineConfiguration machine_configuration = 7;</code>
     *
     * @return Whether the machineConfiguration field is set.
     */
    public boolean hasMachineConfiguration() {
      return machineConfigurationBuilder_ != null || machineConfiguration_ != null;
    }
    /**
     * <code>.tensorflow.MachineConfiguration machine_configuration = 7;</code>
     *
     * @return The machineConfiguration.
     */
    public MachineConfiguration getMachineConfiguration() {
      if (machineConfigurationBuilder_ == null) {
        return machineConfiguration_ == null ? MachineConfiguration.getDefaultInstance() : machineConfiguration_;
      } else {
        return machineConfigurationBuilder_.getMessage();
      }
    }
    /**
     * <code>.tensorflow.MachineConfiguration machine_configuration = 7;</code>
     */
    public Builder setMachineConfiguration(MachineConfiguration value) {
      if (machineConfigurationBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        machineConfiguration_ = value;
        onChanged();
      } else {
        machineConfigurationBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.MachineConfiguration machine_configuration = 7;</code>
     */
    public Builder setMachineConfiguration(
        MachineConfiguration.Builder builderForValue) {
      if (machineConfigurationBuilder_ == null) {
        machineConfiguration_ = builderForValue.build();
        onChanged();
      } else {
        machineConfigurationBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.tensorflow.MachineConfiguration machine_configuration = 7;</code>
     */
    public Builder mergeMachineConfiguration(MachineConfiguration value) {
      // Merges into the existing configuration or stores value when unset, like mergeEntries.
      if (machineConfigurationBuilder_ == null) {
        if (machineConfiguration_ != null) {
          machineConfiguration_ =
            MachineConfiguration.newBuilder(machineConfiguration_).mergeFrom(value).buildPartial();
        } else {
          machineConfiguration_ = value;
        }
        onChanged();
      } else {
        machineConfigurationBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.MachineConfiguration machine_configuration = 7;</code>
     */
    public Builder clearMachineConfiguration() {
      if (machineConfigurationBuilder_ == null) {
        machineConfiguration_ = null;
        onChanged();
      } else {
        machineConfiguration_ = null;
        machineConfigurationBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.tensorflow.MachineConfiguration machine_configuration = 7;</code>
     */
    public MachineConfiguration.Builder getMachineConfigurationBuilder() {

      onChanged();
      return getMachineConfigurationFieldBuilder().getBuilder();
    }
    /**
     * <code>.tensorflow.MachineConfiguration machine_configuration = 7;</code>
     */
    public MachineConfigurationOrBuilder getMachineConfigurationOrBuilder() {
      if (machineConfigurationBuilder_ != null) {
        return machineConfigurationBuilder_.getMessageOrBuilder();
      } else {
        return machineConfiguration_ == null ?
            MachineConfiguration.getDefaultInstance() : machineConfiguration_;
      }
    }
    /**
     * <code>.tensorflow.MachineConfiguration machine_configuration = 7;</code>
     */
    private SingleFieldBuilderV3<
        MachineConfiguration, MachineConfiguration.Builder, MachineConfigurationOrBuilder>
        getMachineConfigurationFieldBuilder() {
      // Moves the current value, or the default, into a new field builder and nulls
      // machineConfiguration_.
      if (machineConfigurationBuilder_ == null) {
        machineConfigurationBuilder_ = new SingleFieldBuilderV3<
            MachineConfiguration, MachineConfiguration.Builder, MachineConfigurationOrBuilder>(
                getMachineConfiguration(),
                getParentForChildren(),
                isClean());
        machineConfiguration_ = null;
      }
      return machineConfigurationBuilder_;
    }

    /**
     * Uses the same two-slot scheme as entries_, switched over by getRunConfigurationFieldBuilder.
     */
    private RunConfiguration runConfiguration_;
    private SingleFieldBuilderV3<
        RunConfiguration, RunConfiguration.Builder, RunConfigurationOrBuilder> runConfigurationBuilder_;
    /**
     * <code>.tensorflow.RunConfiguration run_configuration = 8;</code>
     *
     * @return Whether the runConfiguration field is set.
     */
    public boolean hasRunConfiguration() {
      return runConfigurationBuilder_ != null || runConfiguration_ != null;
    }
    /**
     * <code>.tensorflow.RunConfiguration run_configuration = 8;</code>
     *
     * @return The runConfiguration.
     */
    public RunConfiguration getRunConfiguration() {
      if (runConfigurationBuilder_ == null) {
        return runConfiguration_ == null ? RunConfiguration.getDefaultInstance() : runConfiguration_;
      } else {
        return runConfigurationBuilder_.getMessage();
      }
    }
    /**
     * <code>.tensorflow.RunConfiguration run_configuration = 8;</code>
     */
    public Builder setRunConfiguration(RunConfiguration value) {
      if (runConfigurationBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        runConfiguration_ = value;
        onChanged();
      } else {
        runConfigurationBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.RunConfiguration run_configuration = 8;</code>
     */
    public Builder setRunConfiguration(
        RunConfiguration.Builder builderForValue) {
      if (runConfigurationBuilder_ == null) {
        runConfiguration_ = builderForValue.build();
        onChanged();
      } else {
        runConfigurationBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.tensorflow.RunConfiguration run_configuration = 8;</code>
     */
    public Builder mergeRunConfiguration(RunConfiguration value) {
      // Merges into the existing configuration or stores value when unset, like mergeEntries.
      if (runConfigurationBuilder_ == null) {
        if (runConfiguration_ != null) {
          runConfiguration_ =
            RunConfiguration.newBuilder(runConfiguration_).mergeFrom(value).buildPartial();
        } else {
          runConfiguration_ = value;
        }
        onChanged();
      } else {
        runConfigurationBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.tensorflow.RunConfiguration run_configuration = 8;</code>
     */
    public Builder clearRunConfiguration() {
      if (runConfigurationBuilder_ == null) {
        runConfiguration_ = null;
        onChanged();
      } else {
        runConfiguration_ = null;
        runConfigurationBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.tensorflow.RunConfiguration run_configuration = 8;</code>
     */
    public RunConfiguration.Builder getRunConfigurationBuilder() {

      onChanged();
      return getRunConfigurationFieldBuilder().getBuilder();
    }
    /**
     * <code>.tensorflow.RunConfiguration run_configuration = 8;</code>
     */
    public RunConfigurationOrBuilder getRunConfigurationOrBuilder() {
      if (runConfigurationBuilder_ != null) {
        return runConfigurationBuilder_.getMessageOrBuilder();
      } else {
        return runConfiguration_ == null ?
            RunConfiguration.getDefaultInstance() : runConfiguration_;
      }
    }
    /**
     * <code>.tensorflow.RunConfiguration run_configuration = 8;</code>
     */
    private SingleFieldBuilderV3<
        RunConfiguration, RunConfiguration.Builder, RunConfigurationOrBuilder>
        getRunConfigurationFieldBuilder() {
      // Moves the current value, or the default, into a new field builder and nulls
      // runConfiguration_.
      if (runConfigurationBuilder_ == null) {
        runConfigurationBuilder_ = new SingleFieldBuilderV3<
            RunConfiguration, RunConfiguration.Builder, RunConfigurationOrBuilder>(
                getRunConfiguration(),
                getParentForChildren(),
                isClean());
        runConfiguration_ = null;
      }
      return runConfigurationBuilder_;
    }

    /**
     * String-or-ByteString slot for name, handled like the builder's target_.
     */
    private Object name_ = "";
    /**
     * <code>string name = 9;</code>
     *
     * @return The name.
     */
    public String getName() {
      Object ref = name_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string name = 9;</code>
     *
     * @return The bytes for name.
     */
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string name = 9;</code>
     *
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      name_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string name = 9;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearName() {

      name_ = getDefaultInstance().getName();
      onChanged();
      return this;
    }
    /**
     * <code>string name = 9;</code>
     *
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes must be valid UTF-8 before they are stored, as with setTargetBytes.
      checkByteStringIsUtf8(value);

      name_ = value;
      onChanged();
      return this;
    }

    /**
     * Raw enum number, so setBenchmarkTypeValue accepts any int, including numbers that
     * getBenchmarkType reports as UNRECOGNIZED.
     */
    private int benchmarkType_ = 0;
    /**
     * <code>.tensorflow.TestResults.BenchmarkType benchmark_type = 10;</code>
     *
     * @return The enum numeric value on the wire for benchmarkType.
     */
    @Override public int getBenchmarkTypeValue() {
      return benchmarkType_;
    }
    /**
     * <code>.tensorflow.TestResults.BenchmarkType benchmark_type = 10;</code>
     *
     * @param value The enum numeric value on the wire for benchmarkType to set.
     * @return This builder for chaining.
     */
    public Builder setBenchmarkTypeValue(int value) {

      // No range check: setBenchmarkTypeValue(9) stores 9, and writeTo later writes it as is.
      benchmarkType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.tensorflow.TestResults.BenchmarkType benchmark_type = 10;</code>
     *
     * @return The benchmarkType.
     */
    @Override
    public BenchmarkType getBenchmarkType() {
      // Maps a null lookup result to UNRECOGNIZED, as the message's getter does.
      @SuppressWarnings("deprecation")
      BenchmarkType result = BenchmarkType.valueOf(benchmarkType_);
      return result == null ? BenchmarkType.UNRECOGNIZED : result;
    }
    /**
     * <code>.tensorflow.TestResults.BenchmarkType benchmark_type = 10;</code>
     *
     * @param value The benchmarkType to set.
     * @return This builder for chaining.
     */
    public Builder setBenchmarkType(BenchmarkType value) {
      // UNRECOGNIZED passes the null check, but its getNumber throws IllegalArgumentException, so
      // it cannot be stored this way.
      if (value == null) {
        throw new NullPointerException();
      }

      benchmarkType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.tensorflow.TestResults.BenchmarkType benchmark_type = 10;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearBenchmarkType() {

      // 0 is UNKNOWN, the default, which writeTo leaves out.
      benchmarkType_ = 0;
      onChanged();
      return this;
    }

    /**
     * String-or-ByteString slot for run mode, handled like the builder's target_.
     */
    private Object runMode_ = "";
    /**
     * <code>string run_mode = 11;</code>
     *
     * @return The runMode.
     */
    public String getRunMode() {
      Object ref = runMode_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        runMode_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string run_mode = 11;</code>
     *
     * @return The bytes for runMode.
     */
    public ByteString
        getRunModeBytes() {
      Object ref = runMode_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        runMode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string run_mode = 11;</code>
     *
     * @param value The runMode to set.
     * @return This builder for chaining.
     */
    public Builder setRunMode(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      runMode_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string run_mode = 11;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearRunMode() {

      runMode_ = getDefaultInstance().getRunMode();
      onChanged();
      return this;
    }
    /**
     * <code>string run_mode = 11;</code>
     *
     * @param value The bytes for runMode to set.
     * @return This builder for chaining.
     */
    public Builder setRunModeBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes must be valid UTF-8 before they are stored, as with setTargetBytes.
      checkByteStringIsUtf8(value);

      runMode_ = value;
      onChanged();
      return this;
    }

    /**
     * String-or-ByteString slot for tf_version, handled like the builder's target_.
     */
    private Object tfVersion_ = "";
    /**
     * <code>string tf_version = 12;</code>
     *
     * @return The tfVersion.
     */
    public String getTfVersion() {
      Object ref = tfVersion_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        tfVersion_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string tf_version = 12;</code>
     *
     * @return The bytes for tfVersion.
     */
    public ByteString
        getTfVersionBytes() {
      Object ref = tfVersion_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        tfVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string tf_version = 12;</code>
     *
     * @param value The tfVersion to set.
     * @return This builder for chaining.
     */
    public Builder setTfVersion(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      tfVersion_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string tf_version = 12;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearTfVersion() {

      tfVersion_ = getDefaultInstance().getTfVersion();
      onChanged();
      return this;
    }
    /**
     * <code>string tf_version = 12;</code>
     *
     * @param value The bytes for tfVersion to set.
     * @return This builder for chaining.
     */
    public Builder setTfVersionBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes must be valid UTF-8 before they are stored, as with setTargetBytes.
      checkByteStringIsUtf8(value);

      tfVersion_ = value;
      onChanged();
      return this;
    }
    /**
     * Both overrides delegate to the superclass and fix the return type as Builder.
     */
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
   * Created once when the class loads, from the no-argument constructor, so every field holds its
   * default. newBuilder, toBuilder, the string clear methods and getDefaultInstanceForType all
   * read from it.
   */
  private static final TestResults DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TestResults();
  }

  public static TestResults getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stateless parser shared by every parseFrom overload and by Builder.mergeFrom. parsePartialFrom
   * runs the stream constructor, so all field decoding happens there.
   */
  private static final Parser<TestResults>
      PARSER = new AbstractParser<TestResults>() {
    @Override
    public TestResults parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new TestResults(input, extensionRegistry);
    }
  };

  /**
   * Lets other code read this type through a Parser, such as CodedInputStream.readMessage, the
   * call the stream constructor makes with the nested types' parsers.
   */
  public static Parser<TestResults> parser() {
    return PARSER;
  }

  @Override
  public Parser<TestResults> getParserForType() {
    return PARSER;
  }

  @Override
  public TestResults getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
