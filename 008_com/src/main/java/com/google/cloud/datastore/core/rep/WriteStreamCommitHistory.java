package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The committed history for a stream.
 */
@AutoValue
public abstract class WriteStreamCommitHistory {
  public abstract WriteStreamRef ref();

  /**
   * Returns list of previous write results.
   */
  public abstract ImmutableList<WriteResult> writeResults();

  /**
   * Returns a new {@code WriteStreamCommitHistory}.
   */
  public static WriteStreamCommitHistory create(
      WriteStreamRef ref, List<WriteResult> writeResults) {
    // The list is copied with its order kept, so later changes to the caller's list do not show
    // through.
    return new AutoValue_WriteStreamCommitHistory(ref, ImmutableList.copyOf(writeResults));
  }
}
