/*
 * Final subclass of $AutoValue_WriteResult that forwards its five constructor arguments and caches
 * the parent's mutationResults list on first use.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.concurrent.LazyInit;

final class AutoValue_WriteResult extends $AutoValue_WriteResult {

  @LazyInit
  private transient volatile ImmutableList<MutationResult> mutationResults;

  AutoValue_WriteResult(
      final long commitTimestamp$,
      final ImmutableList<MutationResult> collapsedMutationResults$,
      final ImmutableList<Integer> originalMutationsIndexes$,
      final ImmutableMap<Integer, Integer> originalTransformations$,
      final WriteStats stats$) {
    super(commitTimestamp$, collapsedMutationResults$, originalMutationsIndexes$, originalTransformations$, stats$);
  }

  @Override
  public ImmutableList<com.google.cloud.datastore.core.rep.MutationResult> mutationResults() {
    // Same double-checked scheme on the volatile field: computed once under the instance lock,
    // then read without locking; a null from the parent throws and nothing is cached.
    if (mutationResults == null) {
      synchronized (this) {
        if (mutationResults == null) {
          mutationResults = super.mutationResults();
          if (mutationResults == null) {
            throw new NullPointerException("mutationResults() cannot return null");
          }
        }
      }
    }
    return mutationResults;
  }

}
