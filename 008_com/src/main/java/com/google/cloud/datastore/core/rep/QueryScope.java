package com.google.cloud.datastore.core.rep;

import com.google.apphosting.api.DatastorePb;
import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/** Describes the scope and consistency settings a query runs with. */
@AutoValue
public abstract class QueryScope {
  /**
   * The datastore partition that the query should run over.
   */
  @Deprecated
  public abstract PartitionRef partition();

  /**
   * Namespace and database are both read from partition. Partition has no default, so build()
   * fails unless it is set.
   */
  public String namespace() {
    return partition().namespace();
  }

  /**
   * The database that the query should run over.
   */
  @Deprecated
  public DatabaseRef databaseRef() {
    return partition().databaseRef();
  }

  /**
   * Replicas which are known to be consistent.
   */
  @Nullable
  public abstract ImmutableList<String> safeReplicaNames();

  /**
   * The exact timestamp the query should run over.
   */
  @Nullable
  public abstract Long readTimestamp();

  /** Is the query strongly consistent. */
  public abstract boolean isStrong();

  /** Is the query allowed to use in-memory operations? */
  public abstract boolean allowInMemoryOperations();

  /** Query is OK with eventually consistent execution. */
  public abstract boolean isVeryInconsistent();

  /** Query Hint. */
  @Nullable
  public abstract DatastorePb.Query.Hint hint();

  /** Use this batch size if querying multiple batches. */
  @Nullable
  public abstract Integer batchSize();

  /**
   * Only the flags get defaults. Partition must be set, and the nullable fields default to null.
   */
  public static Builder builder() {
    return new AutoValue_QueryScope.Builder()
        .isStrong(false)
        .allowInMemoryOperations(false)
        .isVeryInconsistent(false);
  }

  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder partition(PartitionRef partition);

    /**
     * The AutoValue builder copies the Iterable into an ImmutableList.
     */
    public abstract Builder safeReplicaNames(@Nullable Iterable<String> safeReplicaNames);

    public abstract Builder readTimestamp(@Nullable Long readTimestamp);

    public abstract Builder isStrong(boolean isStrong);

    public abstract Builder allowInMemoryOperations(boolean allowInMemoryOperations);

    public abstract Builder isVeryInconsistent(boolean isVeryInconsistent);

    public abstract Builder hint(@Nullable DatastorePb.Query.Hint hint);

    public abstract Builder batchSize(@Nullable Integer batchSize);

    public abstract QueryScope build();
  }
}
