package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;

import javax.annotation.Nullable;

/**
 * Result details for an attempt to push a {@link Write write} to datastore.
 */
@AutoValue
public abstract class WriteResult {
  /**
   * The default write result instance.
   */
  public static final WriteResult EMPTY = builder().build();

  /**
   * The timestamp at which the mutations were written.
   */
  public abstract long commitTimestamp();

  /**
   * The list of {@link MutationResult mutation results} associated with the collapsed mutations.
   *
   * @see Write#originalMutationsMap()
   */
  public abstract ImmutableList<MutationResult> collapsedMutationResults();

  /**
   * The index in {@code collapsedMutationResults} for the corresponding mutation result.
   */
  public abstract ImmutableList<Integer> originalMutationsIndexes();

  /**
   * Returns a map from the index of an original mutation to the number of transformations for
   * that mutation.
   */
  @Nullable
  public abstract ImmutableMap<Integer, Integer> originalTransformations();

  /**
   * Returns a list of mutation results in write order, which should match the original push
   * request.
   */
  public ImmutableList<MutationResult> mutationResults() {
    // This expands back to one result per original mutation. Collapsed results [r0, r1] with
    // indexes [0, 1, 0] become [r0, r1, r0].
    if (collapsed()) {
      ImmutableList.Builder<MutationResult> inOrder = ImmutableList.builder();
      for (int idx : originalMutationsIndexes()) {
        inOrder.add(collapsedMutationResults().get(idx));
      }
      return inOrder.build();
    } else {
      // Results that were not collapsed are already in request order.
      return collapsedMutationResults();
    }
  }

  /**
   * Returns whether the results belong to a collapsed write.
   */
  public boolean collapsed() {
    // An empty index list counts as not collapsed. builder() defaults the list to empty, so a
    // result built without indexes, or for zero mutations, is returned as is.
    return !originalMutationsIndexes().isEmpty();
  }

  /**
   * Returns any available stats about the write.
   */
  public abstract WriteStats stats();

  /**
   * Builder for {@code WriteResult}.
   *
   * @see WriteResult#builder()
   */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder commitTimestamp(long commitTimestamp);

    public abstract Builder collapsedMutationResults(
        Iterable<MutationResult> collapsedMutationResults);

    public abstract Builder originalMutationsIndexes(@Nullable Iterable<Integer> map);

    public abstract Builder originalTransformations(
        @Nullable ImmutableMap<Integer, Integer> transformations);

    public abstract Builder stats(WriteStats stats);

    /**
     * Builds a {@code WriteResult} from the values set so far.
     */
    public abstract WriteResult build();
  }

  /**
   * Creates a new builder.
   *
   * @see #toBuilder()
   */
  public static Builder builder() {
    // These defaults let EMPTY be built with no arguments: a zero timestamp, empty stats and empty
    // lists. originalTransformations is nullable and stays unset.
    return new $AutoValue_WriteResult.Builder().commitTimestamp(0).stats(WriteStats.EMPTY)
        .collapsedMutationResults(Collections.<MutationResult>emptyList())
        .originalMutationsIndexes(Collections.<Integer>emptyList());
  }

  public abstract Builder toBuilder();
}
