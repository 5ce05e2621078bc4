/*
 * Pairs an index with a protobuf Timestamp for minInitializeTime, and the constructor rejects null
 * for either one with a NullPointerException that names the missing field. equals compares both
 * fields against any BackendUpdateIndexResponse through its accessors, and hashCode mixes the two
 * field hashes in the same order.
 */
package com.google.cloud.datastore.core.rep;

import com.google.protobuf.Timestamp;

/** Auto value class for {@link BackendUpdateIndexResponse}. */
final class AutoValue_BackendUpdateIndexResponse extends BackendUpdateIndexResponse {

  private final Index index;

  private final Timestamp minInitializeTime;

  AutoValue_BackendUpdateIndexResponse(
      Index index,
      Timestamp minInitializeTime) {
    if (index == null) {
      throw new NullPointerException("Null index");
    }
    this.index = index;
    if (minInitializeTime == null) {
      throw new NullPointerException("Null minInitializeTime");
    }
    this.minInitializeTime = minInitializeTime;
  }

  /** The updated index. */
  @Override
  public Index index() {
    return index;
  }

  @Override
  public Timestamp minInitializeTime() {
    return minInitializeTime;
  }

  @Override
  public String toString() {
    return "BackendUpdateIndexResponse{"
        + "index=" + index + ", "
        + "minInitializeTime=" + minInitializeTime + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BackendUpdateIndexResponse) {
      BackendUpdateIndexResponse that = (BackendUpdateIndexResponse) o;
      return (this.index.equals(that.index()))
           && (this.minInitializeTime.equals(that.minInitializeTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeds the hash with 1, then for each field multiplies by 1000003 and XORs in that field's
    // hash, so the same values in another field order would give a different hash.
    int h = 1;
    h *= 1000003;
    h ^= index.hashCode();
    h *= 1000003;
    h ^= minInitializeTime.hashCode();
    return h;
  }

}
