/*
 * Immutable grouping of index configuration for one kind: its composite indexes, built-in indexes,
 * single-field indexing configuration, and a map from IndexSubsetSpec to KindIndexGroupSubset.
 * Only kind may be null. The other four fields are checked at construction and throw
 * NullPointerException naming the field. The subsets map is exposed only through a protected
 * accessor, yet it still takes part in equals, hashCode and toString, so two groups are equal only
 * when their subset maps match too.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

final class AutoValue_KindIndexGroup extends KindIndexGroup {

  private final String kind;

  private final ImmutableList<Index> allCompositeIndexes;

  private final ImmutableList<DatastoreBuiltinIndex> datastoreBuiltinIndexes;

  private final SingleFieldIndexingConfiguration singleFieldIndexing;

  private final ImmutableMap<KindIndexGroup.IndexSubsetSpec, KindIndexGroupSubset> subsets;

  AutoValue_KindIndexGroup(
      @Nullable String kind,
      ImmutableList<Index> allCompositeIndexes,
      ImmutableList<DatastoreBuiltinIndex> datastoreBuiltinIndexes,
      SingleFieldIndexingConfiguration singleFieldIndexing,
      ImmutableMap<KindIndexGroup.IndexSubsetSpec, KindIndexGroupSubset> subsets) {
    // kind is stored without a check, because null is a permitted value and every method below
    // handles it.
    this.kind = kind;
    if (allCompositeIndexes == null) {
      throw new NullPointerException("Null allCompositeIndexes");
    }
    this.allCompositeIndexes = allCompositeIndexes;
    if (datastoreBuiltinIndexes == null) {
      throw new NullPointerException("Null datastoreBuiltinIndexes");
    }
    this.datastoreBuiltinIndexes = datastoreBuiltinIndexes;
    if (singleFieldIndexing == null) {
      throw new NullPointerException("Null singleFieldIndexing");
    }
    this.singleFieldIndexing = singleFieldIndexing;
    if (subsets == null) {
      throw new NullPointerException("Null subsets");
    }
    this.subsets = subsets;
  }

  @Nullable
  @Override
  public String kind() {
    return kind;
  }

  @Override
  public ImmutableList<Index> allCompositeIndexes() {
    return allCompositeIndexes;
  }

  @Override
  public ImmutableList<DatastoreBuiltinIndex> datastoreBuiltinIndexes() {
    return datastoreBuiltinIndexes;
  }

  @Override
  public SingleFieldIndexingConfiguration singleFieldIndexing() {
    return singleFieldIndexing;
  }

  @Override
  protected ImmutableMap<KindIndexGroup.IndexSubsetSpec, KindIndexGroupSubset> subsets() {
    return subsets;
  }

  @Override
  public String toString() {
    String kind = this.kind;
    String allCompositeIndexesString = String.valueOf(allCompositeIndexes);
    String datastoreBuiltinIndexesString = String.valueOf(datastoreBuiltinIndexes);
    String singleFieldIndexingString = String.valueOf(singleFieldIndexing);
    String subsetsString = String.valueOf(subsets);
    // 101 is the fixed text length. A null kind adds 4, matching the "null" that
    // StringBuilder.append writes for a null String.
    int length = 101 + String.valueOf(kind).length() + String.valueOf(allCompositeIndexesString).length() + String.valueOf(datastoreBuiltinIndexesString).length() + String.valueOf(singleFieldIndexingString).length() + String.valueOf(subsetsString).length();
    return new StringBuilder(length)
        .append("KindIndexGroup{kind=")
        .append(kind)
        .append(", allCompositeIndexes=")
        .append(allCompositeIndexesString)
        .append(", datastoreBuiltinIndexes=")
        .append(datastoreBuiltinIndexesString)
        .append(", singleFieldIndexing=")
        .append(singleFieldIndexingString)
        .append(", subsets=")
        .append(subsetsString)
        .append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KindIndexGroup) {
      KindIndexGroup that = (KindIndexGroup) o;
      // kind is compared null-safely, and the collections use their own equals. So order matters
      // for the two index lists, while the map compares by its set of entries.
      return (this.kind == null ? that.kind() == null : this.kind.equals(that.kind()))
          && this.allCompositeIndexes.equals(that.allCompositeIndexes())
          && this.datastoreBuiltinIndexes.equals(that.datastoreBuiltinIndexes())
          && this.singleFieldIndexing.equals(that.singleFieldIndexing())
          && this.subsets.equals(that.subsets());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null kind contributes 0 before the next multiply, so a group without a kind still hashes
    // deterministically.
    h$ ^= (kind == null) ? 0 : this.kind.hashCode();
    h$ *= 1000003;
    h$ ^= this.allCompositeIndexes.hashCode();
    h$ *= 1000003;
    h$ ^= this.datastoreBuiltinIndexes.hashCode();
    h$ *= 1000003;
    h$ ^= this.singleFieldIndexing.hashCode();
    h$ *= 1000003;
    h$ ^= this.subsets.hashCode();
    return h$;
  }

}
