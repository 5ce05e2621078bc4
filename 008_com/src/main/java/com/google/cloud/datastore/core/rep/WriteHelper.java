package com.google.cloud.datastore.core.rep;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.List;
import java.util.Map;

/**
 * Helper for converting and working with 'Write' enveloped by the Datastore write RPC.
 */
public final class WriteHelper {
  private WriteHelper() {}

  /**
   * Creates a new write builder from the given mutations, collapsing mutations on the same key.
   *
   * @param mutations          mutations to push
   * @param markChanges        whether to mark changes in the response
   * @param trusted            whether the write is trusted
   * @throws InvalidConversionException mutations cannot be converted
   * @see Write
   */
  public static Write.Builder toWrite(
      boolean trusted, boolean markChanges, List<Mutation> mutations)
          throws InvalidConversionException {
    Write.Builder write = Write.builder();
    // There is one slot per original mutation. The loop fills every slot with an index into the
    // collapsed list.
    int[] mutationMap = new int[mutations.size()];
    ImmutableMap.Builder<Integer, Integer> transformations = ImmutableMap.builder();
    // The collapsed list replaces the parameter. The map and the transformations builder are
    // filled as side effects of this call.
    mutations = collapseMutations(mutations, mutationMap, transformations);
    write
        .mutations(mutations)
        .originalMutationsMap(mutationMap)
        .originalTransformations(transformations.build())
        .isTrusted(trusted)
        .markChanges(markChanges);
    return write;
  }

  private static ImmutableList<Mutation> collapseMutations(
      List<Mutation> originalMutations,
      int[] originalMutationsMap,
      ImmutableMap.Builder<Integer, Integer> originalTransformations)
      throws InvalidConversionException {
    List<Mutation> collapsedMutations =
        Lists.newArrayListWithCapacity(originalMutations.size());

    Map<OnestoreEntity.Reference, Integer> collapsedMutationMapping =
        Maps.newHashMapWithExpectedSize(originalMutations.size());

    for (int i = 0; i < originalMutations.size(); i++) {
      Mutation mutation = originalMutations.get(i);
      OnestoreEntity.Reference key = mutation.key();

      // Mutations with incomplete keys are never collapsed.
      if (V3Paths.hasIncompleteLastElement(key)) {
        // Incomplete keys always get a fresh slot and are never entered in the key map. Two
        // incomplete-key mutations therefore stay separate even when their keys are equal.
        originalMutationsMap[i] = collapsedMutations.size();
        collapsedMutations.add(mutation);
        continue;

      }
      // Keys are matched through the Reference's equals and hashCode, as HashMap keys.
      Integer collapsedMutationsIndex = collapsedMutationMapping.get(key);
      if (collapsedMutationsIndex == null) {
        collapsedMutationsIndex = collapsedMutations.size();
        collapsedMutations.add(mutation);
        collapsedMutationMapping.put(key, collapsedMutationsIndex);
      } else {
        // A collapsed mutation keeps the position of the first mutation on its key. For keys A, B,
        // A the result has two entries and the map is {0, 1, 0}.
        Mutation previousMutation = collapsedMutations.get(collapsedMutationsIndex);
        Mutation collapsedMutation = MutationHelper.collapse(previousMutation, mutation);
        collapsedMutations.set(collapsedMutationsIndex, collapsedMutation);
      }
      originalMutationsMap[i] = collapsedMutationsIndex;
      if (mutation.transformation() != null) {
        // The entry is keyed by the original index i, not the collapsed index, so
        // Write.transformationCounts can resolve it through originalMutationsMap.
        originalTransformations.put(i, mutation.transformation().propertyTransformations().size());
      }
    }

    return ImmutableList.copyOf(collapsedMutations);
  }
}
