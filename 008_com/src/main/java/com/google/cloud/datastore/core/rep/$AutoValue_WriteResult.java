/*
 * Holds the immutable outcome of a write: a commit timestamp, a list of collapsed mutation
 * results, a list of integer indexes, an optional integer-to-integer map and write stats. The
 * constructor rejects null for every reference field except originalTransformations, and the
 * accessors return the stored values. equals and hashCode compare and hash all five fields, with
 * null handled only for the optional map. The nested Builder collects values in any order, either
 * from scratch or copied from an existing result through toBuilder, and build() checks that the
 * four required properties are set before it creates the concrete AutoValue_WriteResult subclass.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

abstract class $AutoValue_WriteResult extends WriteResult {

  private final long commitTimestamp;

  private final ImmutableList<MutationResult> collapsedMutationResults;

  private final ImmutableList<Integer> originalMutationsIndexes;

  /**
   * May be null; it is the only property that build() does not require, and hashCode counts a null
   * map as 0.
   */
  private final @Nullable ImmutableMap<Integer, Integer> originalTransformations;

  private final WriteStats stats;

  $AutoValue_WriteResult(
      long commitTimestamp,
      ImmutableList<MutationResult> collapsedMutationResults,
      ImmutableList<Integer> originalMutationsIndexes,
      @Nullable ImmutableMap<Integer, Integer> originalTransformations,
      WriteStats stats) {
    // A primitive timestamp cannot be null, so it is stored without a check; the next three
    // reference checks throw a NullPointerException that names the property.
    this.commitTimestamp = commitTimestamp;
    if (collapsedMutationResults == null) {
      throw new NullPointerException("Null collapsedMutationResults");
    }
    this.collapsedMutationResults = collapsedMutationResults;
    if (originalMutationsIndexes == null) {
      throw new NullPointerException("Null originalMutationsIndexes");
    }
    this.originalMutationsIndexes = originalMutationsIndexes;
    this.originalTransformations = originalTransformations;
    if (stats == null) {
      throw new NullPointerException("Null stats");
    }
    this.stats = stats;
  }

  @Override
  public long commitTimestamp() {
    return commitTimestamp;
  }

  @Override
  public ImmutableList<MutationResult> collapsedMutationResults() {
    return collapsedMutationResults;
  }

  @Override
  public ImmutableList<Integer> originalMutationsIndexes() {
    return originalMutationsIndexes;
  }

  @Override
  public @Nullable ImmutableMap<Integer, Integer> originalTransformations() {
    return originalTransformations;
  }

  @Override
  public WriteStats stats() {
    return stats;
  }

  @Override
  public String toString() {
    return "WriteResult{"
        + "commitTimestamp=" + commitTimestamp + ", "
        + "collapsedMutationResults=" + collapsedMutationResults + ", "
        + "originalMutationsIndexes=" + originalMutationsIndexes + ", "
        + "originalTransformations=" + originalTransformations + ", "
        + "stats=" + stats + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WriteResult) {
      WriteResult that = (WriteResult) o;
      // The other object is read through its accessors, so any WriteResult implementation with
      // equal values compares equal, not only this class.
      return (this.commitTimestamp == that.commitTimestamp())
           && (this.collapsedMutationResults.equals(that.collapsedMutationResults()))
           && (this.originalMutationsIndexes.equals(that.originalMutationsIndexes()))
           && ((this.originalTransformations == null)
               ? (that.originalTransformations() == null)
               : this.originalTransformations.equals(that.originalTransformations()))
           && (this.stats.equals(that.stats()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit timestamp into the int hash: for 4294967301 (2^32 + 5), 1 ^ 4294967301 =
    // 4294967300, and the compound ^= keeps only the low 32 bits, which are 4.
    h ^= (commitTimestamp >>> 32) ^ commitTimestamp;
    h *= 1000003;
    h ^= collapsedMutationResults.hashCode();
    h *= 1000003;
    h ^= originalMutationsIndexes.hashCode();
    h *= 1000003;
    h ^= (originalTransformations == null) ? 0 : originalTransformations.hashCode();
    h *= 1000003;
    h ^= stats.hashCode();
    return h;
  }

  @Override
  public WriteResult.Builder toBuilder() {
    // Starts a builder pre-filled with this result's values, so a caller can change one property
    // and build a new result while this one stays unchanged.
    return new Builder(this);
  }

  static final class Builder extends WriteResult.Builder {
    /**
     * Boxed Long so that build() can tell an unset timestamp (null) from one explicitly set to 0.
     */
    private Long commitTimestamp;
    private ImmutableList<MutationResult> collapsedMutationResults;
    private ImmutableList<Integer> originalMutationsIndexes;
    private ImmutableMap<Integer, Integer> originalTransformations;
    private WriteStats stats;
    Builder() {
    }
    private Builder(WriteResult source) {
      this.commitTimestamp = source.commitTimestamp();
      this.collapsedMutationResults = source.collapsedMutationResults();
      this.originalMutationsIndexes = source.originalMutationsIndexes();
      this.originalTransformations = source.originalTransformations();
      this.stats = source.stats();
    }
    @Override
    public WriteResult.Builder commitTimestamp(long commitTimestamp) {
      this.commitTimestamp = commitTimestamp;
      return this;
    }
    @Override
    public WriteResult.Builder collapsedMutationResults(Iterable<MutationResult> collapsedMutationResults) {
      // ImmutableList.copyOf means later changes to the caller's iterable do not reach the built
      // result.
      this.collapsedMutationResults = ImmutableList.copyOf(collapsedMutationResults);
      return this;
    }
    @Override
    public WriteResult.Builder originalMutationsIndexes(@Nullable Iterable<Integer> originalMutationsIndexes) {
      this.originalMutationsIndexes = ImmutableList.copyOf(originalMutationsIndexes);
      return this;
    }
    @Override
    public WriteResult.Builder originalTransformations(@Nullable ImmutableMap<Integer, Integer> originalTransformations) {
      this.originalTransformations = originalTransformations;
      return this;
    }
    @Override
    public WriteResult.Builder stats(WriteStats stats) {
      // Rejecting null here makes the failure point at the faulty setter call instead of surfacing
      // later in build().
      if (stats == null) {
        throw new NullPointerException("Null stats");
      }
      this.stats = stats;
      return this;
    }
    @Override
    public WriteResult build() {
      // Collects the names of every unset required property, so one exception reports all of them;
      // if only commitTimestamp and stats are unset, the message ends with "Missing required
      // properties: commitTimestamp stats".
      String missing = "";
      if (this.commitTimestamp == null) {
        missing += " commitTimestamp";
      }
      if (this.collapsedMutationResults == null) {
        missing += " collapsedMutationResults";
      }
      if (this.originalMutationsIndexes == null) {
        missing += " originalMutationsIndexes";
      }
      if (this.stats == null) {
        missing += " stats";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Only originalTransformations can still be null here; the constructor checks the other
      // references again.
      return new AutoValue_WriteResult(
          this.commitTimestamp,
          this.collapsedMutationResults,
          this.originalMutationsIndexes,
          this.originalTransformations,
          this.stats);
    }
  }

}
