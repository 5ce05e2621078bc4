/*
 * Adds lazy caching on top of the superclass: each of three derived index multisets is computed by
 * the superclass method on first request and then reused. The constructor hands all seven values
 * to the superclass unchanged and keeps no state of its own beyond these caches.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.concurrent.LazyInit;

final class AutoValue_KindIndexGroupSubset extends $AutoValue_KindIndexGroupSubset {

  /**
   * Volatile, so a value published inside the synchronized block is seen complete by threads that
   * read it without locking. Transient, so it is left out of Java serialization and a deserialized
   * copy recomputes it.
   */
  @LazyInit
  private transient volatile ImmutableMultiset<Index> firestoreCompositeIndexes;

  @LazyInit
  private transient volatile ImmutableMultiset<Index> datastoreCompositeIndexes;

  @LazyInit
  private transient volatile ImmutableMultiset<Index> stbtiIndexes;

  AutoValue_KindIndexGroupSubset(
      String kind,
      ImmutableMultiset<SingleFieldIndexingRule> singleFieldIndexingRules,
      KindIndexGroupSubset.TrieNode singleFieldIndexingTrie,
      Iterable<PropertyPath> indexedSubtrees,
      ImmutableSet<PropertyPath> unindexedSubtrees,
      ImmutableSet<DatastoreBuiltinIndex.Mode> datastoreBuiltins,
      ImmutableMultiset<Index> compositeIndexes) {
    super(
        kind,
        singleFieldIndexingRules,
        singleFieldIndexingTrie,
        indexedSubtrees,
        unindexedSubtrees,
        datastoreBuiltins,
        compositeIndexes);
  }

  @Override
  public ImmutableMultiset<Index> firestoreCompositeIndexes() {
    // Double-checked locking: the unlocked check keeps later calls lock-free, and the second check
    // inside the lock stops two threads from both computing the value.
    if (firestoreCompositeIndexes == null) {
      synchronized (this) {
        if (firestoreCompositeIndexes == null) {
          firestoreCompositeIndexes = super.firestoreCompositeIndexes();
          // A null result is rejected, but the field has already been set to null, so the next
          // call runs the computation again.
          if (firestoreCompositeIndexes == null) {
            throw new NullPointerException("firestoreCompositeIndexes() cannot return null");
          }
        }
      }
    }
    return firestoreCompositeIndexes;
  }

  @Override
  public ImmutableMultiset<Index> datastoreCompositeIndexes() {
    if (datastoreCompositeIndexes == null) {
      synchronized (this) {
        if (datastoreCompositeIndexes == null) {
          datastoreCompositeIndexes = super.datastoreCompositeIndexes();
          if (datastoreCompositeIndexes == null) {
            throw new NullPointerException("datastoreCompositeIndexes() cannot return null");
          }
        }
      }
    }
    return datastoreCompositeIndexes;
  }

  @Override
  public ImmutableMultiset<Index> stbtiIndexes() {
    if (stbtiIndexes == null) {
      synchronized (this) {
        if (stbtiIndexes == null) {
          stbtiIndexes = super.stbtiIndexes();
          if (stbtiIndexes == null) {
            throw new NullPointerException("stbtiIndexes() cannot return null");
          }
        }
      }
    }
    return stbtiIndexes;
  }

}
