/*
 * Holds an immutable set of transaction options plus a mutable Builder that assembles them.
 * Callers fill a Builder through its chained setters, then autoBuild checks that the four required
 * properties are set and copies all seven values into a new instance. toBuilder goes the other
 * way: it seeds a fresh Builder from an existing instance so one property can change while the
 * rest carry over. Equality and hashing cover all seven properties, and the three Long properties
 * may be null.
 */
package com.google.cloud.datastore.core.rep;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

/**
 * Fields are fixed at construction, and the private constructor is called in this file only by
 * Builder.autoBuild.
 */
final class AutoValue_TransactionOptions extends TransactionOptions {
  private final boolean allowMultipleEg;

  private final boolean singleUse;

  private final TransactionOptions.Mode mode;

  private final TransactionOptions.ConcurrencyMode concurrencyMode;

  /**
   * previousTransactionHandle, snapshotVersion and readTimestampMicros may be null, meaning unset;
   * mode and concurrencyMode are non-null in any instance because autoBuild rejects them when
   * missing.
   */
  private final Long previousTransactionHandle;

  private final Long snapshotVersion;

  private final Long readTimestampMicros;

  /**
   * Performs no null checks of its own and relies on autoBuild having validated the required
   * properties first.
   */
  private AutoValue_TransactionOptions(
      boolean allowMultipleEg,
      boolean singleUse,
      TransactionOptions.Mode mode,
      TransactionOptions.ConcurrencyMode concurrencyMode,
      @Nullable Long previousTransactionHandle,
      @Nullable Long snapshotVersion,
      @Nullable Long readTimestampMicros) {
    this.allowMultipleEg = allowMultipleEg;
    this.singleUse = singleUse;
    this.mode = mode;
    this.concurrencyMode = concurrencyMode;
    this.previousTransactionHandle = previousTransactionHandle;
    this.snapshotVersion = snapshotVersion;
    this.readTimestampMicros = readTimestampMicros;
  }

  @Override
  public boolean allowMultipleEg() {
    return allowMultipleEg;
  }

  @Override
  public boolean singleUse() {
    return singleUse;
  }

  @Override
  public TransactionOptions.Mode mode() {
    return mode;
  }

  @Override
  public TransactionOptions.ConcurrencyMode concurrencyMode() {
    return concurrencyMode;
  }

  @Override
  @CheckReturnValue
  @Nullable
  public Long previousTransactionHandle() {
    return previousTransactionHandle;
  }

  @Override
  @Nullable
  public Long snapshotVersion() {
    return snapshotVersion;
  }

  @Override
  @Nullable
  public Long readTimestampMicros() {
    return readTimestampMicros;
  }

  @Override
  public String toString() {
    return "TransactionOptions{"
        + "allowMultipleEg="
        + allowMultipleEg
        + ", "
        + "singleUse="
        + singleUse
        + ", "
        + "mode="
        + mode
        + ", "
        + "concurrencyMode="
        + concurrencyMode
        + ", "
        + "previousTransactionHandle="
        + previousTransactionHandle
        + ", "
        + "snapshotVersion="
        + snapshotVersion
        + ", "
        + "readTimestampMicros="
        + readTimestampMicros
        + "}";
  }

  /**
   * Accepts any TransactionOptions, not just this class, and reads the other side through its
   * accessors. mode and concurrencyMode are dereferenced without a null check because autoBuild
   * guarantees them. Each nullable Long matches when both sides are null or when both are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransactionOptions) {
      TransactionOptions that = (TransactionOptions) o;
      return (this.allowMultipleEg == that.allowMultipleEg())
          && (this.singleUse == that.singleUse())
          && (this.mode.equals(that.mode()))
          && (this.concurrencyMode.equals(that.concurrencyMode()))
          && ((this.previousTransactionHandle == null) ? (that.previousTransactionHandle() == null) : this.previousTransactionHandle.equals(that.previousTransactionHandle()))
          && ((this.snapshotVersion == null) ? (that.snapshotVersion() == null) : this.snapshotVersion.equals(that.snapshotVersion()))
          && ((this.readTimestampMicros == null) ? (that.readTimestampMicros() == null) : this.readTimestampMicros.equals(that.readTimestampMicros()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each property in by multiplying by 1000003 and then XOR-ing its hash, so property
    // order matters and int overflow simply wraps. Booleans contribute 1231 for true and 1237 for
    // false, as Boolean.hashCode does, and null Longs contribute 0. Example: with allowMultipleEg
    // true, the first two steps give 1 * 1000003 = 1000003, then 1000003 ^ 1231 = 1001100.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= allowMultipleEg ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= singleUse ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= mode.hashCode();
    h$ *= 1000003;
    h$ ^= concurrencyMode.hashCode();
    h$ *= 1000003;
    h$ ^= (previousTransactionHandle == null) ? 0 : previousTransactionHandle.hashCode();
    h$ *= 1000003;
    h$ ^= (snapshotVersion == null) ? 0 : snapshotVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (readTimestampMicros == null) ? 0 : readTimestampMicros.hashCode();
    return h$;
  }

  /**
   * Changing the returned builder and rebuilding yields a new instance and leaves this one
   * untouched.
   */
  @Override
  public TransactionOptions.Builder toBuilder() {
    return new AutoValue_TransactionOptions.Builder(this);
  }

  /**
   * Boxed Booleans let null mark a flag that was never set, which autoBuild then reports as
   * missing instead of silently defaulting to false.
   */
  static final class Builder extends TransactionOptions.Builder {
    private Boolean allowMultipleEg;
    private Boolean singleUse;
    private TransactionOptions.Mode mode;
    private TransactionOptions.ConcurrencyMode concurrencyMode;
    private Long previousTransactionHandle;
    private Long snapshotVersion;
    private Long readTimestampMicros;
    Builder() {
    }
    /**
     * Copies every property, including null optional Longs, so a builder from toBuilder passes
     * autoBuild without any further setter calls.
     */
    private Builder(TransactionOptions source) {
      this.allowMultipleEg = source.allowMultipleEg();
      this.singleUse = source.singleUse();
      this.mode = source.mode();
      this.concurrencyMode = source.concurrencyMode();
      this.previousTransactionHandle = source.previousTransactionHandle();
      this.snapshotVersion = source.snapshotVersion();
      this.readTimestampMicros = source.readTimestampMicros();
    }
    @Override
    public TransactionOptions.Builder allowMultipleEg(boolean allowMultipleEg) {
      this.allowMultipleEg = allowMultipleEg;
      return this;
    }
    @Override
    public TransactionOptions.Builder singleUse(boolean singleUse) {
      this.singleUse = singleUse;
      return this;
    }
    /**
     * Throws on null right at the setter, so a bad mode fails at the call site rather than later
     * as a missing property.
     */
    @Override
    public TransactionOptions.Builder mode(TransactionOptions.Mode mode) {
      if (mode == null) {
        throw new NullPointerException("Null mode");
      }
      this.mode = mode;
      return this;
    }
    @Override
    public TransactionOptions.Builder concurrencyMode(TransactionOptions.ConcurrencyMode concurrencyMode) {
      if (concurrencyMode == null) {
        throw new NullPointerException("Null concurrencyMode");
      }
      this.concurrencyMode = concurrencyMode;
      return this;
    }
    /**
     * Optional property; passing null clears any value set earlier or copied in through toBuilder.
     */
    @Override
    public TransactionOptions.Builder previousTransactionHandle(@Nullable Long previousTransactionHandle) {
      this.previousTransactionHandle = previousTransactionHandle;
      return this;
    }
    @Override
    public TransactionOptions.Builder snapshotVersion(@Nullable Long snapshotVersion) {
      this.snapshotVersion = snapshotVersion;
      return this;
    }
    @Override
    public TransactionOptions.Builder readTimestampMicros(@Nullable Long readTimestampMicros) {
      this.readTimestampMicros = readTimestampMicros;
      return this;
    }
    /**
     * Collects the name of every unset required property before throwing, so one exception lists
     * all gaps. For example, a builder with only mode set fails with "Missing required properties:
     * allowMultipleEg singleUse concurrencyMode". The optional Longs are never checked.
     */
    @Override
    TransactionOptions autoBuild() {
      String missing = "";
      if (this.allowMultipleEg == null) {
        missing += " allowMultipleEg";
      }
      if (this.singleUse == null) {
        missing += " singleUse";
      }
      if (this.mode == null) {
        missing += " mode";
      }
      if (this.concurrencyMode == null) {
        missing += " concurrencyMode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the two Boolean flags here cannot throw NullPointerException because the checks
      // above rejected nulls.
      return new AutoValue_TransactionOptions(
          this.allowMultipleEg,
          this.singleUse,
          this.mode,
          this.concurrencyMode,
          this.previousTransactionHandle,
          this.snapshotVersion,
          this.readTimestampMicros);
    }
  }

}
