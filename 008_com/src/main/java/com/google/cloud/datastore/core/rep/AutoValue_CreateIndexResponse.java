/*
 * Pairs a required index with an optional boxed Long minInitializeTime. equals and hashCode accept
 * null in the optional field and treat two nulls as equal.
 */
package com.google.cloud.datastore.core.rep;

import javax.annotation.Nullable;

/** Response to an index creation: the index and an optional minimum initialize time. */
final class AutoValue_CreateIndexResponse extends CreateIndexResponse {

  private final Index index;

  private final Long minInitializeTime;

  AutoValue_CreateIndexResponse(
      Index index,
      @Nullable Long minInitializeTime) {
    if (index == null) {
      throw new NullPointerException("Null index");
    }
    this.index = index;
    // Null is stored as is, which lets callers leave the time unset; callers must unbox it with a
    // null check.
    this.minInitializeTime = minInitializeTime;
  }

  /** The actual index after index creation. */
  @Override
  public Index index() {
    return index;
  }

  @Override
  public @Nullable Long minInitializeTime() {
    return minInitializeTime;
  }

  @Override
  public String toString() {
    return "CreateIndexResponse{"
        + "index=" + index + ", "
        + "minInitializeTime=" + minInitializeTime + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateIndexResponse) {
      CreateIndexResponse that = (CreateIndexResponse) o;
      return (this.index.equals(that.index()))
           && ((this.minInitializeTime == null)
               ? (that.minInitializeTime() == null)
               : this.minInitializeTime.equals(that.minInitializeTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= index.hashCode();
    h *= 1000003;
    // A null time adds 0 to the hash, which keeps hashCode consistent with equals treating two
    // nulls as equal.
    h ^= (minInitializeTime == null) ? 0 : minInitializeTime.hashCode();
    return h;
  }

}
