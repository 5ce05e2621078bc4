/*
 * Pairs a required Index with an optional minInitializeTime. The constructor rejects a null index
 * but stores a null time as given. Equality requires equal indexes and either two null times or
 * two equal ones, and hashing counts a null time as 0.
 */
package com.google.cloud.datastore.core.rep;

import javax.annotation.Nullable;

final class AutoValue_UpdateIndexStateResponse extends UpdateIndexStateResponse {
  private final Index index;

  private final Long minInitializeTime;

  AutoValue_UpdateIndexStateResponse(
      Index index,
      @Nullable Long minInitializeTime) {
    if (index == null) {
      throw new NullPointerException("Null index");
    }
    this.index = index;
    // A null time is kept as null rather than replaced with a default, so callers must check
    // minInitializeTime before unboxing it.
    this.minInitializeTime = minInitializeTime;
  }

  @Override
  public Index index() {
    return index;
  }

  @Nullable
  @Override
  public Long minInitializeTime() {
    return minInitializeTime;
  }

  @Override
  public String toString() {
    return "UpdateIndexStateResponse{"
        + "index=" + index + ", "
        + "minInitializeTime=" + minInitializeTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateIndexStateResponse) {
      UpdateIndexStateResponse that = (UpdateIndexStateResponse) o;
      // Two responses for equal indexes still differ when one has a time and the other has null.
      return (this.index.equals(that.index()))
           && ((this.minInitializeTime == null) ? (that.minInitializeTime() == null) : this.minInitializeTime.equals(that.minInitializeTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= index.hashCode();
    h$ *= 1000003;
    h$ ^= (minInitializeTime == null) ? 0 : minInitializeTime.hashCode();
    return h$;
  }
}
