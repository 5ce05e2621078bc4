/*
 * Counts what one write produced, as a value read through abstract accessors and made through
 * Builder. EMPTY sets each of the eight counters to zero, and toBuilder copies the current counts
 * into a builder so a caller can change some of them and build a new value.
 */
package com.google.cloud.datastore.core.rep;

/** Counters of one write; its value class is {@code AutoValue_WriteStats}. */
public abstract class WriteStats {

  /** No writes. */
  public static final WriteStats EMPTY =
      builder()
          .indexWrites(0)
          .indexWriteBytes(0)
          .entityWrites(0)
          .entityWriteBytes(0)
          .approximateStorageDelta(0)
          .idSequenceUpdates(0)
          .requestedPuts(0)
          .requestedDeletes(0)
          .build();

  public abstract int indexWrites();

  public abstract int indexWriteBytes();

  public abstract int entityWrites();

  public abstract int entityWriteBytes();

  /**
   * Held as a long, unlike the int counters, so it has room beyond the int range.
   */
  public abstract long approximateStorageDelta();

  public abstract int idSequenceUpdates();

  public abstract int requestedPuts();

  public abstract int requestedDeletes();

  /**
   * Starts a builder from this value's counts; adding to one counter means reading it, setting the
   * sum and building anew.
   */
  public abstract Builder toBuilder();

  public static Builder builder() {
    return new AutoValue_WriteStats.Builder();
  }

  /** Builder of {@link WriteStats}. */
  public abstract static class Builder {
    public abstract Builder indexWrites(int indexWrites);

    public abstract Builder indexWriteBytes(int indexWriteBytes);

    public abstract Builder entityWrites(int entityWrites);

    public abstract Builder entityWriteBytes(int entityWriteBytes);

    public abstract Builder approximateStorageDelta(long approximateStorageDelta);

    public abstract Builder idSequenceUpdates(int idSequenceUpdates);

    public abstract Builder requestedPuts(int requestedPuts);

    public abstract Builder requestedDeletes(int requestedDeletes);

    public abstract WriteStats build();
  }
}
