/*
 * Groups a database's index definitions: a map from String keys to KindIndexGroup, a map from Long
 * ids to composite indexes, lists of composite and builtin indexes, and a single-field indexing
 * configuration. The constructor rejects null for each of the five with a NullPointerException
 * that names the field. equals and hashCode cover all five. Nothing here checks that the by-id map
 * and the composite list hold the same indexes, so callers that build the group must keep the two
 * consistent.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** The indexes this database has. */
final class AutoValue_DatabaseIndexGroup extends DatabaseIndexGroup {

  private final ImmutableMap<String, KindIndexGroup> kindToIndexGroupMap;

  private final ImmutableMap<Long, Index> allCompositeIndexesById;

  private final ImmutableList<Index> allCompositeIndexes;

  private final ImmutableList<DatastoreBuiltinIndex> allDatastoreBuiltins;

  private final SingleFieldIndexingConfiguration singleFieldIndexing;

  /**
   * The order of the parameters matters to callers because several share the same types; swapping
   * the two ImmutableList arguments would fail to compile only if the element types differed, and
   * here they do.
   */
  AutoValue_DatabaseIndexGroup(
      ImmutableMap<String, KindIndexGroup> kindToIndexGroupMap,
      ImmutableMap<Long, Index> allCompositeIndexesById,
      ImmutableList<Index> allCompositeIndexes,
      ImmutableList<DatastoreBuiltinIndex> allDatastoreBuiltins,
      SingleFieldIndexingConfiguration singleFieldIndexing) {
    if (kindToIndexGroupMap == null) {
      throw new NullPointerException("Null kindToIndexGroupMap");
    }
    this.kindToIndexGroupMap = kindToIndexGroupMap;
    if (allCompositeIndexesById == null) {
      throw new NullPointerException("Null allCompositeIndexesById");
    }
    this.allCompositeIndexesById = allCompositeIndexesById;
    if (allCompositeIndexes == null) {
      throw new NullPointerException("Null allCompositeIndexes");
    }
    this.allCompositeIndexes = allCompositeIndexes;
    if (allDatastoreBuiltins == null) {
      throw new NullPointerException("Null allDatastoreBuiltins");
    }
    this.allDatastoreBuiltins = allDatastoreBuiltins;
    if (singleFieldIndexing == null) {
      throw new NullPointerException("Null singleFieldIndexing");
    }
    this.singleFieldIndexing = singleFieldIndexing;
  }

  /**
   * The per-kind map accessor has package-private access, while the other accessors are public.
   */
  @Override
  ImmutableMap<String, KindIndexGroup> kindToIndexGroupMap() {
    return kindToIndexGroupMap;
  }

  /** Map between index id and composite index. */
  @Override
  public ImmutableMap<Long, Index> allCompositeIndexesById() {
    return allCompositeIndexesById;
  }

  /** Whole list of composite indexes. */
  @Override
  public ImmutableList<Index> allCompositeIndexes() {
    return allCompositeIndexes;
  }

  /** Whole list of built in indexes of datastore. */
  @Override
  public ImmutableList<DatastoreBuiltinIndex> allDatastoreBuiltins() {
    return allDatastoreBuiltins;
  }

  @Override
  public SingleFieldIndexingConfiguration singleFieldIndexing() {
    return singleFieldIndexing;
  }

  @Override
  public String toString() {
    return "DatabaseIndexGroup{"
        + "kindToIndexGroupMap=" + kindToIndexGroupMap + ", "
        + "allCompositeIndexesById=" + allCompositeIndexesById + ", "
        + "allCompositeIndexes=" + allCompositeIndexes + ", "
        + "allDatastoreBuiltins=" + allDatastoreBuiltins + ", "
        + "singleFieldIndexing=" + singleFieldIndexing + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DatabaseIndexGroup) {
      DatabaseIndexGroup that = (DatabaseIndexGroup) o;
      // Two groups are equal only when all five parts are equal, so equal composite maps with
      // differing builtin lists still count as different.
      return (this.kindToIndexGroupMap.equals(that.kindToIndexGroupMap()))
           && (this.allCompositeIndexesById.equals(that.allCompositeIndexesById()))
           && (this.allCompositeIndexes.equals(that.allCompositeIndexes()))
           && (this.allDatastoreBuiltins.equals(that.allDatastoreBuiltins()))
           && (this.singleFieldIndexing.equals(that.singleFieldIndexing()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The same multiply-by-1000003 and XOR pattern is applied in field order, which keeps hashCode
    // consistent with the five-field equals.
    int h = 1;
    h *= 1000003;
    h ^= kindToIndexGroupMap.hashCode();
    h *= 1000003;
    h ^= allCompositeIndexesById.hashCode();
    h *= 1000003;
    h ^= allCompositeIndexes.hashCode();
    h *= 1000003;
    h ^= allDatastoreBuiltins.hashCode();
    h *= 1000003;
    h ^= singleFieldIndexing.hashCode();
    return h;
  }

}
