package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

/** A representation of the transaction options to use when a transaction is started. */
@AutoValue
public abstract class TransactionOptions {
  /**
   * Built through builder(), so multiple entity groups are allowed and the concurrency mode is
   * DEFAULT.
   */
  public static final TransactionOptions SINGLE_USE_WRITE =
      builder().mode(Mode.READ_WRITE).singleUse(true).build();

  /** The transaction mode. */
  public enum Mode {
    /** Transaction mode is unspecified. Writes are allowed. */
    UNSPECIFIED(true),
    /** Transaction mode is read-only. Writes are not allowed. */
    READ_ONLY(false),
    /** Transaction mode is read-write. */
    READ_WRITE(true),
    /** Transaction mode is write-only. */
    WRITE_ONLY(true);

    /**
     * Only READ_ONLY disallows writes. UNSPECIFIED allows them.
     */
    private final boolean writeAllowed;

    Mode(boolean writeAllowed) {
      this.writeAllowed = writeAllowed;
    }

    public boolean isWriteAlowed() {
      return writeAllowed;
    }
  }

  /** The transaction concurrency mode. */
  public enum ConcurrencyMode {
    /** The default concurrency mode. */
    DEFAULT,
    /** The pessimistic concurrency mode. */
    PESSIMISTIC
  }

  /**
   * Gives every non-nullable property a default, so build() succeeds when only some are set. The
   * nullable properties stay null unless set.
   */
  public static Builder builder() {
    return new AutoValue_TransactionOptions.Builder()
        .allowMultipleEg(true)
        .mode(Mode.UNSPECIFIED)
        .concurrencyMode(ConcurrencyMode.DEFAULT)
        .singleUse(false);
  }

  /**
   * Copies every property. Calling build() on the copy runs the same checks again.
   */
  public abstract Builder toBuilder();

  /** Whether read-write transactions need to allow multiple entity groups. */
  public abstract boolean allowMultipleEg();

  /** Whether the transaction is a single-use transaction. */
  public abstract boolean singleUse();

  /**
   * The transaction mode.
   */
  public abstract Mode mode();

  /**
   * The transaction concurrency mode.
   */
  public abstract ConcurrencyMode concurrencyMode();

  /**
   * The handle of the existing transaction to be used, or {@code null} if none.
   */
  @CheckReturnValue
  @Nullable
  public abstract Long previousTransactionHandle();

  /**
   * Returns the snapshot version for a snapshot at the given version to be used. The value
   * is only valid for a read-only transaction. Will be {@code null} when the transaction is not
   * read-only or no snapshot version is set.
   */
  @Nullable
  public abstract Long snapshotVersion();

  /**
   * Returns the read timestamp of this transaction in microseconds.
   */
  @Nullable
  public abstract Long readTimestampMicros();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder allowMultipleEg(boolean value);

    public abstract Builder singleUse(boolean value);

    public abstract Builder mode(Mode value);

    public abstract Builder previousTransactionHandle(@Nullable Long value);

    public abstract Builder snapshotVersion(@Nullable Long value);

    public abstract Builder readTimestampMicros(@Nullable Long value);

    public abstract Builder concurrencyMode(ConcurrencyMode value);

    abstract TransactionOptions autoBuild();

    /**
     * Throws IllegalStateException if a snapshot version or read timestamp is set outside
     * READ_ONLY mode, if either set value is not positive, or if both are set. For example,
     * READ_ONLY with snapshotVersion 5 and readTimestampMicros 7 fails.
     */
    public TransactionOptions build() {
      TransactionOptions options = autoBuild();
      if (options.mode() != Mode.READ_ONLY) {
        Preconditions.checkState(
            options.snapshotVersion() == null && options.readTimestampMicros() == null);
      }
      Preconditions.checkState(
          options.snapshotVersion() == null || options.snapshotVersion() > 0);
      Preconditions.checkState(
          options.readTimestampMicros() == null || options.readTimestampMicros() > 0);
      Preconditions.checkState(
          options.snapshotVersion() == null || options.readTimestampMicros() == null);
      return options;
    }
  }
}
