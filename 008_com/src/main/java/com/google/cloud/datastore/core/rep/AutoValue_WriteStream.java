/*
 * Immutable record of a stream: its WriteStreamRef, a long createdVersion, a map from long keys to
 * WriteResult, and a set of long resumeVersions. The reference, map and set are required and
 * rejected when null, while the version is a primitive and takes any long. equals, hashCode and
 * toString cover all four properties.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

final class AutoValue_WriteStream extends WriteStream {

  private final WriteStreamRef ref;

  private final long createdVersion;

  private final ImmutableMap<Long, WriteResult> writeResults;

  private final ImmutableSet<Long> resumeVersions;

  AutoValue_WriteStream(
      WriteStreamRef ref,
      long createdVersion,
      ImmutableMap<Long, WriteResult> writeResults,
      ImmutableSet<Long> resumeVersions) {
    if (ref == null) {
      throw new NullPointerException("Null ref");
    }
    this.ref = ref;
    this.createdVersion = createdVersion;
    if (writeResults == null) {
      throw new NullPointerException("Null writeResults");
    }
    this.writeResults = writeResults;
    if (resumeVersions == null) {
      throw new NullPointerException("Null resumeVersions");
    }
    this.resumeVersions = resumeVersions;
  }

  @Override
  public WriteStreamRef ref() {
    return ref;
  }

  @Override
  public long createdVersion() {
    return createdVersion;
  }

  @Override
  public ImmutableMap<Long, WriteResult> writeResults() {
    return writeResults;
  }

  @Override
  public ImmutableSet<Long> resumeVersions() {
    return resumeVersions;
  }

  @Override
  public String toString() {
    // Prints the whole map and set, so the text grows with the number of results held.
    return "WriteStream{"
        + "ref=" + ref + ", "
        + "createdVersion=" + createdVersion + ", "
        + "writeResults=" + writeResults + ", "
        + "resumeVersions=" + resumeVersions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WriteStream) {
      WriteStream that = (WriteStream) o;
      // The map and set compare by contents, so insertion order does not affect equality;
      // createdVersion compares by ==.
      return (this.ref.equals(that.ref()))
           && (this.createdVersion == that.createdVersion())
           && (this.writeResults.equals(that.writeResults()))
           && (this.resumeVersions.equals(that.resumeVersions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= ref.hashCode();
    h$ *= 1000003;
    // The version folds to an int by XOR-ing its two halves; a version of 7 contributes 7, since
    // its high half is 0.
    h$ ^= (int) ((createdVersion >>> 32) ^ createdVersion);
    h$ *= 1000003;
    h$ ^= writeResults.hashCode();
    h$ *= 1000003;
    h$ ^= resumeVersions.hashCode();
    return h$;
  }

}
