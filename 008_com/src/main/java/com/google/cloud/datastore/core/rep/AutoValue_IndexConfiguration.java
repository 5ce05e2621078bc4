/*
 * Immutable pairing of a list of built-in datastore indexes with a single-field indexing
 * configuration; both are required. The constructor checks the list first, so when both arguments
 * are null the exception names datastoreBuiltinIndexes. equals, hashCode and toString cover both
 * fields in that order.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;

final class AutoValue_IndexConfiguration extends IndexConfiguration {

  /**
   * ImmutableList equality depends on order, so two configurations listing the same indexes in a
   * different order are unequal and usually hash differently.
   */
  private final ImmutableList<DatastoreBuiltinIndex> datastoreBuiltinIndexes;

  /**
   * Stored exactly as passed; the constructor does not transform it.
   */
  private final SingleFieldIndexingConfiguration normalizedSingleFieldIndexing;

  AutoValue_IndexConfiguration(
      ImmutableList<DatastoreBuiltinIndex> datastoreBuiltinIndexes,
      SingleFieldIndexingConfiguration normalizedSingleFieldIndexing) {
    if (datastoreBuiltinIndexes == null) {
      throw new NullPointerException("Null datastoreBuiltinIndexes");
    }
    this.datastoreBuiltinIndexes = datastoreBuiltinIndexes;
    if (normalizedSingleFieldIndexing == null) {
      throw new NullPointerException("Null normalizedSingleFieldIndexing");
    }
    this.normalizedSingleFieldIndexing = normalizedSingleFieldIndexing;
  }

  @Override
  public ImmutableList<DatastoreBuiltinIndex> datastoreBuiltinIndexes() {
    return datastoreBuiltinIndexes;
  }

  @Override
  public SingleFieldIndexingConfiguration normalizedSingleFieldIndexing() {
    return normalizedSingleFieldIndexing;
  }

  @Override
  public String toString() {
    return "IndexConfiguration{"
        + "datastoreBuiltinIndexes=" + datastoreBuiltinIndexes
        + ", "
        + "normalizedSingleFieldIndexing=" + normalizedSingleFieldIndexing
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IndexConfiguration) {
      IndexConfiguration that = (IndexConfiguration) o;
      // Reads the other object's fields through its accessors, so any IndexConfiguration
      // implementation holding equal values compares equal.
      return this.datastoreBuiltinIndexes.equals(that.datastoreBuiltinIndexes())
          && this.normalizedSingleFieldIndexing.equals(that.normalizedSingleFieldIndexing());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= datastoreBuiltinIndexes.hashCode();
    h$ *= 1000003;
    h$ ^= normalizedSingleFieldIndexing.hashCode();
    return h$;
  }

}
