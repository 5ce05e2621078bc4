/*
 * Holds an immutable pair of a metadata flag and an optional replica id, with value-based
 * equality, hashing and string form. All state is set once in the constructor and afterwards only
 * read.
 */
package com.google.cloud.datastore.core.rep;

import javax.annotation.Nullable;

final class AutoValue_DatabaseRef_Directory extends DatabaseRef.Directory {

  private final boolean isMetadata;

  private final @Nullable Integer replicaId;

  AutoValue_DatabaseRef_Directory(
      boolean isMetadata,
      @Nullable Integer replicaId) {
    this.isMetadata = isMetadata;
    this.replicaId = replicaId;
  }

  @Override
  public boolean isMetadata() {
    return isMetadata;
  }

  @Override
  public @Nullable Integer replicaId() {
    return replicaId;
  }

  @Override
  public String toString() {
    return "Directory{"
        + "isMetadata=" + isMetadata
        + ", "
        + "replicaId=" + replicaId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DatabaseRef.Directory) {
      DatabaseRef.Directory that = (DatabaseRef.Directory) o;
      return (this.isMetadata == that.isMetadata())
          && ((this.replicaId == null) ? (that.replicaId() == null) : this.replicaId.equals(that.replicaId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in
    // that field's hash. For isMetadata true and a null replicaId: 1000003 ^ 1231 = 1001100,
    // multiplied by 1000003 wraps to 375623332, and XOR with 0 leaves 375623332.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.isMetadata ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (replicaId == null) ? 0 : this.replicaId.hashCode();
    return h$;
  }

}
