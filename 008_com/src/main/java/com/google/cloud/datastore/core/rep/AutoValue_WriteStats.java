/*
 * Immutable set of write counters: index and entity write counts and byte totals, a long
 * approximateStorageDelta, id sequence updates, and requested puts and deletes. The constructor is
 * private, so instances come from the nested Builder, whose boxed fields use null for unset; build
 * refuses to create a value until all eight are set. toBuilder starts a Builder from an existing
 * value so callers can change some counters and rebuild. equals, hashCode and toString cover all
 * eight.
 */
package com.google.cloud.datastore.core.rep;

final class AutoValue_WriteStats extends WriteStats {

  private final int indexWrites;

  private final int indexWriteBytes;

  private final int entityWrites;

  private final int entityWriteBytes;

  private final long approximateStorageDelta;

  private final int idSequenceUpdates;

  private final int requestedPuts;

  private final int requestedDeletes;

  /**
   * Only Builder.build in this file calls it; it does no range checks, so zero and negative counts
   * are stored as given.
   */
  private AutoValue_WriteStats(
      int indexWrites,
      int indexWriteBytes,
      int entityWrites,
      int entityWriteBytes,
      long approximateStorageDelta,
      int idSequenceUpdates,
      int requestedPuts,
      int requestedDeletes) {
    this.indexWrites = indexWrites;
    this.indexWriteBytes = indexWriteBytes;
    this.entityWrites = entityWrites;
    this.entityWriteBytes = entityWriteBytes;
    this.approximateStorageDelta = approximateStorageDelta;
    this.idSequenceUpdates = idSequenceUpdates;
    this.requestedPuts = requestedPuts;
    this.requestedDeletes = requestedDeletes;
  }

  @Override
  public int indexWrites() {
    return indexWrites;
  }

  @Override
  public int indexWriteBytes() {
    return indexWriteBytes;
  }

  @Override
  public int entityWrites() {
    return entityWrites;
  }

  @Override
  public int entityWriteBytes() {
    return entityWriteBytes;
  }

  @Override
  public long approximateStorageDelta() {
    return approximateStorageDelta;
  }

  @Override
  public int idSequenceUpdates() {
    return idSequenceUpdates;
  }

  @Override
  public int requestedPuts() {
    return requestedPuts;
  }

  @Override
  public int requestedDeletes() {
    return requestedDeletes;
  }

  @Override
  public String toString() {
    return "WriteStats{"
        + "indexWrites=" + indexWrites + ", "
        + "indexWriteBytes=" + indexWriteBytes + ", "
        + "entityWrites=" + entityWrites + ", "
        + "entityWriteBytes=" + entityWriteBytes + ", "
        + "approximateStorageDelta=" + approximateStorageDelta + ", "
        + "idSequenceUpdates=" + idSequenceUpdates + ", "
        + "requestedPuts=" + requestedPuts + ", "
        + "requestedDeletes=" + requestedDeletes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any WriteStats and compares every counter by ==, the storage delta as a long.
    if (o instanceof WriteStats) {
      WriteStats that = (WriteStats) o;
      return (this.indexWrites == that.indexWrites())
           && (this.indexWriteBytes == that.indexWriteBytes())
           && (this.entityWrites == that.entityWrites())
           && (this.entityWriteBytes == that.entityWriteBytes())
           && (this.approximateStorageDelta == that.approximateStorageDelta())
           && (this.idSequenceUpdates == that.idSequenceUpdates())
           && (this.requestedPuts == that.requestedPuts())
           && (this.requestedDeletes == that.requestedDeletes());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= indexWrites;
    h$ *= 1000003;
    h$ ^= indexWriteBytes;
    h$ *= 1000003;
    h$ ^= entityWrites;
    h$ *= 1000003;
    h$ ^= entityWriteBytes;
    h$ *= 1000003;
    // The long delta is folded to an int by XOR-ing its high and low 32 bits; a delta of -1 has
    // both halves all ones, so it folds to 0.
    h$ ^= (int) ((approximateStorageDelta >>> 32) ^ approximateStorageDelta);
    h$ *= 1000003;
    h$ ^= idSequenceUpdates;
    h$ *= 1000003;
    h$ ^= requestedPuts;
    h$ *= 1000003;
    h$ ^= requestedDeletes;
    return h$;
  }

  @Override
  public WriteStats.Builder toBuilder() {
    // The new Builder starts with every field set, so calling build on it right away returns a
    // value equal to this one.
    return new AutoValue_WriteStats.Builder(this);
  }

  /**
   * Mutable and unsynchronized; each setter overwrites its field and returns this for chaining, so
   * setting a property twice keeps the last value.
   */
  static final class Builder extends WriteStats.Builder {
    /**
     * Boxed types let null stand for a property never set, which a primitive default of 0 could
     * not tell apart from an explicit 0.
     */
    private Integer indexWrites;
    private Integer indexWriteBytes;
    private Integer entityWrites;
    private Integer entityWriteBytes;
    private Long approximateStorageDelta;
    private Integer idSequenceUpdates;
    private Integer requestedPuts;
    private Integer requestedDeletes;
    /**
     * Starts with all eight properties unset.
     */
    Builder() {
    }
    /**
     * Copies every counter from source, which must be non-null; reached through toBuilder.
     */
    private Builder(WriteStats source) {
      this.indexWrites = source.indexWrites();
      this.indexWriteBytes = source.indexWriteBytes();
      this.entityWrites = source.entityWrites();
      this.entityWriteBytes = source.entityWriteBytes();
      this.approximateStorageDelta = source.approximateStorageDelta();
      this.idSequenceUpdates = source.idSequenceUpdates();
      this.requestedPuts = source.requestedPuts();
      this.requestedDeletes = source.requestedDeletes();
    }
    @Override
    public WriteStats.Builder indexWrites(int indexWrites) {
      this.indexWrites = indexWrites;
      return this;
    }
    @Override
    public WriteStats.Builder indexWriteBytes(int indexWriteBytes) {
      this.indexWriteBytes = indexWriteBytes;
      return this;
    }
    @Override
    public WriteStats.Builder entityWrites(int entityWrites) {
      this.entityWrites = entityWrites;
      return this;
    }
    @Override
    public WriteStats.Builder entityWriteBytes(int entityWriteBytes) {
      this.entityWriteBytes = entityWriteBytes;
      return this;
    }
    @Override
    public WriteStats.Builder approximateStorageDelta(long approximateStorageDelta) {
      this.approximateStorageDelta = approximateStorageDelta;
      return this;
    }
    @Override
    public WriteStats.Builder idSequenceUpdates(int idSequenceUpdates) {
      this.idSequenceUpdates = idSequenceUpdates;
      return this;
    }
    @Override
    public WriteStats.Builder requestedPuts(int requestedPuts) {
      this.requestedPuts = requestedPuts;
      return this;
    }
    @Override
    public WriteStats.Builder requestedDeletes(int requestedDeletes) {
      this.requestedDeletes = requestedDeletes;
      return this;
    }
    @Override
    public WriteStats build() {
      // Collects the name of each unset property with a leading space so one exception lists them
      // all; with only entityWrites and requestedDeletes unset the message reads Missing required
      // properties: entityWrites requestedDeletes.
      String missing = "";
      if (this.indexWrites == null) {
        missing += " indexWrites";
      }
      if (this.indexWriteBytes == null) {
        missing += " indexWriteBytes";
      }
      if (this.entityWrites == null) {
        missing += " entityWrites";
      }
      if (this.entityWriteBytes == null) {
        missing += " entityWriteBytes";
      }
      if (this.approximateStorageDelta == null) {
        missing += " approximateStorageDelta";
      }
      if (this.idSequenceUpdates == null) {
        missing += " idSequenceUpdates";
      }
      if (this.requestedPuts == null) {
        missing += " requestedPuts";
      }
      if (this.requestedDeletes == null) {
        missing += " requestedDeletes";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every boxed field is non-null here, so unboxing into the private constructor cannot throw.
      return new AutoValue_WriteStats(
          this.indexWrites,
          this.indexWriteBytes,
          this.entityWrites,
          this.entityWriteBytes,
          this.approximateStorageDelta,
          this.idSequenceUpdates,
          this.requestedPuts,
          this.requestedDeletes);
    }
  }

}
