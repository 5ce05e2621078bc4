/*
 * Final subclass of $AutoValue_Write that passes all seven constructor arguments up unchanged and
 * adds a cache for transformationCounts, so the parent's computation runs once per instance once
 * it succeeds.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Multiset;
import com.google.errorprone.annotations.concurrent.LazyInit;
import com.google.storage.onestore.v3.OnestoreEntity;

final class AutoValue_Write extends $AutoValue_Write {

  /**
   * Volatile so other threads see the published cache; transient keeps it out of default
   * serialization.
   */
  @LazyInit
  private transient volatile Multiset<OnestoreEntity.Reference> transformationCounts;

  AutoValue_Write(
      final WriteStreamContext writeStreamContext$,
      final ImmutableList<Mutation> mutations$,
      final int[] originalMutationsMap$,
      final ImmutableMap<Integer, Integer> originalTransformations$,
      final boolean isTrusted$,
      final boolean markChanges$,
      final IdAllocationPolicy idPolicy$) {
    super(writeStreamContext$, mutations$, originalMutationsMap$, originalTransformations$, isTrusted$, markChanges$, idPolicy$);
  }

  @Override
  public Multiset<OnestoreEntity.Reference> transformationCounts() {
    // Double-checked locking: the unlocked read skips the lock once the cache is set, and the
    // recheck under the lock stops two threads from both computing it. A null result throws and
    // leaves the field null, so a later call computes again.
    if (transformationCounts == null) {
      synchronized (this) {
        if (transformationCounts == null) {
          transformationCounts = super.transformationCounts();
          if (transformationCounts == null) {
            throw new NullPointerException("transformationCounts() cannot return null");
          }
        }
      }
    }
    return transformationCounts;
  }

}
