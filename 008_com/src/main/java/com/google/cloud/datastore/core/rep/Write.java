package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Multiset;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Representation for requests to write to datastore.
 */
@AutoValue
public abstract class Write {
  /**
   * Returns the data for continuing an existing write stream, or {@code null} if not a stream write
   * or stream is new.
   */
  @Nullable
  public abstract WriteStreamContext writeStreamContext();

  /**
   * Returns all the mutations in this {@code Write}.
   * <p>
   * Mutations are collapsed prior to being written to datastore so that the write will not contain
   * more than one mutation targeting a paticular entity.
   */
  public abstract ImmutableList<Mutation> mutations();

  /**
   * Returns the mapping used to collapse mutations. The value is the index in {@code mutations} of
   * the mutation representing the collapsed mutation, and the key is the index in the original push
   * request.
   */
  @Nullable
  public abstract int[] originalMutationsMap();

  /**
   * Returns map from push request mutation index to the number of transformations requested for the
   * original mutation that map to each index.
   */
  @Nullable
  public abstract ImmutableMap<Integer, Integer> originalTransformations();

  /**
   * Returns total number of transformations requested against each key in push request.
   */
  public Multiset<OnestoreEntity.Reference> transformationCounts() {
    // With no transformations recorded, an empty multiset is returned rather than null, so callers
    // can iterate without a null check.
    if (originalTransformations() == null) {
      return ImmutableMultiset.of();
    }

    ImmutableMultiset.Builder<OnestoreEntity.Reference> counts = ImmutableMultiset.builder();
    for (Map.Entry<Integer, Integer> entry : originalTransformations().entrySet()) {
      int index = entry.getKey();
      int count = entry.getValue();

      // A null map means no collapsing took place, so the push-request index is the index into
      // mutations(). With the map {0, 1, 0}, original index 2 resolves to mutation 0.
      int mutationIndex = (originalMutationsMap() == null) ? index : originalMutationsMap()[index];
      OnestoreEntity.Reference key = mutations().get(mutationIndex).key();
      // Counts add up per key. Two originals on the same key with 2 and 3 transformations give
      // that key a count of 5.
      counts.addCopies(key, count);
    }
    return counts.build();
  }

  /**
   * Returns whether this a trusted write.
   */
  public abstract boolean isTrusted();

  /**
   * Returns whether to mark changes in the response.
   */
  public abstract boolean markChanges();

  /**
   * Returns the IDs allocation policy for this write.
   */
  @Nullable
  public abstract IdAllocationPolicy idPolicy();


  public static Builder builder() {
    // Both flags default to false, so build() succeeds when a caller sets neither of them.
    return new $AutoValue_Write.Builder().isTrusted(false).markChanges(false);
  }

  public abstract Builder toBuilder();

  /**
   * Builder for {@code Write}.
   */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder writeStreamContext(@Nullable WriteStreamContext context);

    public abstract Builder mutations(Iterable<Mutation> mutations);

    /**
     * Returns the mutations set on this builder so far.
     */
    public abstract ImmutableList<Mutation> mutations();

    public abstract Builder isTrusted(boolean trusted);

    public abstract Builder markChanges(boolean markChanges);

    public abstract Builder idPolicy(@Nullable IdAllocationPolicy policy);

    public abstract Builder originalMutationsMap(int[] map);

    public abstract Builder originalTransformations(ImmutableMap<Integer, Integer> transformations);

    protected abstract Write autoBuild();

    /**
     * Builds the {@code Write} with the set values.
     */
    public Write build() {
      // AutoValue throws IllegalStateException here if the required mutations list was never set.
      Write write = autoBuild();
      return write;
    }
  }
}
