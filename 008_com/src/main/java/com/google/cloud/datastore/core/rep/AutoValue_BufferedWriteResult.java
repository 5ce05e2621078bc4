/*
 * Holds the result of a buffered write: a non-null immutable list of entity references and an int
 * count named idSequenceUpdates. equals compares both values against any BufferedWriteResult, and
 * hashCode combines them with the 1000003 multiply-and-XOR pattern.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;

/** Result of a buffered write operation. */
final class AutoValue_BufferedWriteResult extends BufferedWriteResult {

  private final ImmutableList<OnestoreEntity.Reference> keys;

  private final int idSequenceUpdates;

  AutoValue_BufferedWriteResult(
      ImmutableList<OnestoreEntity.Reference> keys,
      int idSequenceUpdates) {
    if (keys == null) {
      throw new NullPointerException("Null keys");
    }
    this.keys = keys;
    // The count is stored as given, with no range check, so zero and negative values are accepted.
    this.idSequenceUpdates = idSequenceUpdates;
  }

  @Override
  public ImmutableList<OnestoreEntity.Reference> keys() {
    return keys;
  }

  @Override
  public int idSequenceUpdates() {
    return idSequenceUpdates;
  }

  @Override
  public String toString() {
    return "BufferedWriteResult{"
        + "keys=" + keys + ", "
        + "idSequenceUpdates=" + idSequenceUpdates + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BufferedWriteResult) {
      BufferedWriteResult that = (BufferedWriteResult) o;
      return (this.keys.equals(that.keys()))
           && (this.idSequenceUpdates == that.idSequenceUpdates());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= keys.hashCode();
    h *= 1000003;
    // The int is XORed in directly as its own hash, so a count of 0 leaves h unchanged at this
    // step.
    h ^= idSequenceUpdates;
    return h;
  }

}
