/*
 * Bundles the indexing configuration for one kind, which may be null, into an immutable value. It
 * holds single-field indexing rules, a trie node, indexed and unindexed property-path subtrees,
 * builtin index modes and composite indexes. The constructor rejects null for every field except
 * kind, and there is no builder here. equals and hashCode cover all seven fields.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nullable;

abstract class $AutoValue_KindIndexGroupSubset extends KindIndexGroupSubset {

  private final String kind;

  /**
   * A multiset, so a rule given twice is kept twice, and the counts take part in equals.
   */
  private final ImmutableMultiset<SingleFieldIndexingRule> singleFieldIndexingRules;

  private final KindIndexGroupSubset.TrieNode singleFieldIndexingTrie;

  /**
   * Declared only as Iterable, so equality and hashing follow whatever concrete type is passed in.
   * A List and a Set holding the same paths are not equal under the List and Set contracts.
   */
  private final Iterable<PropertyPath> indexedSubtrees;

  private final ImmutableSet<PropertyPath> unindexedSubtrees;

  private final ImmutableSet<DatastoreBuiltinIndex.Mode> datastoreBuiltins;

  /**
   * Duplicate Index values are counted. Two indexes are duplicates when all seven of their fields
   * match under Index's value equality.
   */
  private final ImmutableMultiset<Index> compositeIndexes;

  $AutoValue_KindIndexGroupSubset(
      @Nullable String kind,
      ImmutableMultiset<SingleFieldIndexingRule> singleFieldIndexingRules,
      KindIndexGroupSubset.TrieNode singleFieldIndexingTrie,
      Iterable<PropertyPath> indexedSubtrees,
      ImmutableSet<PropertyPath> unindexedSubtrees,
      ImmutableSet<DatastoreBuiltinIndex.Mode> datastoreBuiltins,
      ImmutableMultiset<Index> compositeIndexes) {
    this.kind = kind;
    if (singleFieldIndexingRules == null) {
      throw new NullPointerException("Null singleFieldIndexingRules");
    }
    this.singleFieldIndexingRules = singleFieldIndexingRules;
    if (singleFieldIndexingTrie == null) {
      throw new NullPointerException("Null singleFieldIndexingTrie");
    }
    this.singleFieldIndexingTrie = singleFieldIndexingTrie;
    if (indexedSubtrees == null) {
      throw new NullPointerException("Null indexedSubtrees");
    }
    this.indexedSubtrees = indexedSubtrees;
    if (unindexedSubtrees == null) {
      throw new NullPointerException("Null unindexedSubtrees");
    }
    this.unindexedSubtrees = unindexedSubtrees;
    if (datastoreBuiltins == null) {
      throw new NullPointerException("Null datastoreBuiltins");
    }
    this.datastoreBuiltins = datastoreBuiltins;
    if (compositeIndexes == null) {
      throw new NullPointerException("Null compositeIndexes");
    }
    this.compositeIndexes = compositeIndexes;
  }

  @Override
  @Nullable
  public String kind() {
    return kind;
  }

  @Override
  public ImmutableMultiset<SingleFieldIndexingRule> singleFieldIndexingRules() {
    return singleFieldIndexingRules;
  }

  /**
   * Package-private, unlike the other accessors, so code outside this package cannot read the
   * trie.
   */
  @Override
  KindIndexGroupSubset.TrieNode singleFieldIndexingTrie() {
    return singleFieldIndexingTrie;
  }

  @Override
  public Iterable<PropertyPath> indexedSubtrees() {
    return indexedSubtrees;
  }

  @Override
  public ImmutableSet<PropertyPath> unindexedSubtrees() {
    return unindexedSubtrees;
  }

  @Override
  public ImmutableSet<DatastoreBuiltinIndex.Mode> datastoreBuiltins() {
    return datastoreBuiltins;
  }

  @Override
  public ImmutableMultiset<Index> compositeIndexes() {
    return compositeIndexes;
  }

  @Override
  public String toString() {
    return "KindIndexGroupSubset{"
        + "kind=" + kind + ", "
        + "singleFieldIndexingRules=" + singleFieldIndexingRules + ", "
        + "singleFieldIndexingTrie=" + singleFieldIndexingTrie + ", "
        + "indexedSubtrees=" + indexedSubtrees + ", "
        + "unindexedSubtrees=" + unindexedSubtrees + ", "
        + "datastoreBuiltins=" + datastoreBuiltins + ", "
        + "compositeIndexes=" + compositeIndexes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KindIndexGroupSubset) {
      KindIndexGroupSubset that = (KindIndexGroupSubset) o;
      // Compares through the other object's accessors; kind is compared null-safely, and the
      // multisets match only when every element occurs the same number of times.
      return ((this.kind == null) ? (that.kind() == null) : this.kind.equals(that.kind()))
           && (this.singleFieldIndexingRules.equals(that.singleFieldIndexingRules()))
           && (this.singleFieldIndexingTrie.equals(that.singleFieldIndexingTrie()))
           && (this.indexedSubtrees.equals(that.indexedSubtrees()))
           && (this.unindexedSubtrees.equals(that.unindexedSubtrees()))
           && (this.datastoreBuiltins.equals(that.datastoreBuiltins()))
           && (this.compositeIndexes.equals(that.compositeIndexes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null kind contributes 0. Each later field is mixed in by multiplying by 1000003 and then
    // XORing, so the order of fields matters.
    h ^= (kind == null) ? 0 : this.kind.hashCode();
    h *= 1000003;
    h ^= this.singleFieldIndexingRules.hashCode();
    h *= 1000003;
    h ^= this.singleFieldIndexingTrie.hashCode();
    h *= 1000003;
    h ^= this.indexedSubtrees.hashCode();
    h *= 1000003;
    h ^= this.unindexedSubtrees.hashCode();
    h *= 1000003;
    h ^= this.datastoreBuiltins.hashCode();
    h *= 1000003;
    h ^= this.compositeIndexes.hashCode();
    return h;
  }

}
