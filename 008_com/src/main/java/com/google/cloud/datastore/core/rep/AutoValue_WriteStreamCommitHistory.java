/*
 * Immutable pairing of a WriteStreamRef with a list of WriteResult values, both required and
 * null-checked in the constructor. equals, hashCode and toString cover the two properties.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;

final class AutoValue_WriteStreamCommitHistory extends WriteStreamCommitHistory {

  private final WriteStreamRef ref;

  private final ImmutableList<WriteResult> writeResults;

  AutoValue_WriteStreamCommitHistory(
      WriteStreamRef ref,
      ImmutableList<WriteResult> writeResults) {
    if (ref == null) {
      throw new NullPointerException("Null ref");
    }
    this.ref = ref;
    if (writeResults == null) {
      throw new NullPointerException("Null writeResults");
    }
    this.writeResults = writeResults;
  }

  @Override
  public WriteStreamRef ref() {
    return ref;
  }

  @Override
  public ImmutableList<WriteResult> writeResults() {
    return writeResults;
  }

  @Override
  public String toString() {
    // Includes every result in the list, so the output is as long as the history.
    return "WriteStreamCommitHistory{"
        + "ref=" + ref + ", "
        + "writeResults=" + writeResults
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WriteStreamCommitHistory) {
      WriteStreamCommitHistory that = (WriteStreamCommitHistory) o;
      // List equality depends on order, so the same results in another order make a different
      // history; an empty list equals only another empty list.
      return (this.ref.equals(that.ref()))
           && (this.writeResults.equals(that.writeResults()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= ref.hashCode();
    h$ *= 1000003;
    h$ ^= writeResults.hashCode();
    return h$;
  }

}
