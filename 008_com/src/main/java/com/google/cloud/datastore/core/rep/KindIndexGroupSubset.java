package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Represents the set of effective indexes for a given
 * {@link com.google.cloud.datastore.core.rep.KindIndexGroup.IndexSubsetSpec}: the resolved
 * single-field indexing rules, the datastore builtin indexes and the composite indexes of a kind.
 */
@AutoValue
public abstract class KindIndexGroupSubset {
  /**
   * Null for the EMPTY group or any group made without a kind.
   */
  @Nullable
  public abstract String kind();

  /**
   * The resolved single-field indexing rules of this subset: the database defaults followed by the
   * rules configured for this kind.
   */
  public abstract ImmutableMultiset<SingleFieldIndexingRule> singleFieldIndexingRules();

  /**
   * A trie of indexes as specified by {@code #singleFieldIndexingRules()}.
   */
  abstract TrieNode singleFieldIndexingTrie();

  // Paths of indexed rules whose parent path has no indexed modes (null for a database- or
  // kind-level rule).
  public abstract Iterable<PropertyPath> indexedSubtrees();

  // Paths of rules that have no indexes.
  public abstract ImmutableSet<PropertyPath> unindexedSubtrees();

  /**
   * All available datastore builtin indexes for this kind.
   */
  public abstract ImmutableSet<DatastoreBuiltinIndex.Mode> datastoreBuiltins();

  /**
   * All available composite indexes for this kind.
   */
  public abstract ImmutableMultiset<Index> compositeIndexes();

  public ImmutableMultiset<Index> firestoreCompositeIndexes() {
    return filterCompositeIndexes(compositeIndexes(), Query.Semantics.FIRESTORE);
  }

  public ImmutableMultiset<Index> datastoreCompositeIndexes() {
    return filterCompositeIndexes(compositeIndexes(), Query.Semantics.DATASTORE);
  }

  /**
   * All available STBTI indexes for this kind.
   */
  public ImmutableMultiset<Index> stbtiIndexes() {
    return filterStbtiIndexes(compositeIndexes());
  }

  /**
   * Returns the modes for the specified property path (or null for the root property path): the
   * modes of the deepest node on the path that has modes set, or the root's modes.
   */
  public ImmutableSet<SingleFieldIndex.Mode> modes(@Nullable PropertyPath propertyPath) {
    return singleFieldIndexingTrie().modes(propertyPath);
  }

  /**
   * Use the factory methods
   * {@link #fromAppliedIndexes(String, ImmutableMultiset, ImmutableSet, ImmutableMultiset)}, or
   * {@link #precompute(String, KindIndexGroup.IndexSubsetSpec, SingleFieldIndexingConfiguration,
   * ImmutableList, ImmutableList)}
   */
  private static KindIndexGroupSubset create(
      String kind,
      ImmutableMultiset<SingleFieldIndexingRule> filteredSingleFieldIndexingRules,
      ImmutableSet<DatastoreBuiltinIndex.Mode> filteredDatastoreBuiltins,
      ImmutableMultiset<Index> filteredCompositeIndexes) {
    // The trie must be built before classifySubtrees, which reads parent modes from it.
    TrieNode trie = buildSingleFieldIndexingTrie(filteredSingleFieldIndexingRules);
    Set<PropertyPath> indexedSubtrees = new HashSet<>();
    ImmutableSet.Builder<PropertyPath> unindexedSubtrees = ImmutableSet.builder();
    classifySubtrees(filteredSingleFieldIndexingRules, trie, indexedSubtrees, unindexedSubtrees);
    return new AutoValue_KindIndexGroupSubset(
        kind,
        filteredSingleFieldIndexingRules,
        trie,
        Collections.unmodifiableSet(indexedSubtrees),
        unindexedSubtrees.build(),
        filteredDatastoreBuiltins,
        filteredCompositeIndexes);
  }

  static KindIndexGroupSubset precompute(
      String kind,
      KindIndexGroup.IndexSubsetSpec subsetSpec,
      SingleFieldIndexingConfiguration singleFieldIndexing,
      ImmutableList<DatastoreBuiltinIndex> datastoreBuiltins,
      ImmutableList<Index> compositeIndexes) {
    // Single-field rules are resolved per spec, while builtins and composites go through the plain
    // state filter.
    ImmutableMultiset<SingleFieldIndexingRule> rules =
        resolvedSingleFieldIndexingRules(kind, singleFieldIndexing, subsetSpec);
    WorkflowStateFilter statePredicate = new WorkflowStateFilter(subsetSpec);
    return create(
        kind,
        rules,
        filterDatastoreBuiltins(datastoreBuiltins, statePredicate),
        filterCompositeIndexes(compositeIndexes, statePredicate));
  }

  /**
   * Creates a KindIndexGroupSubset from the existing indexes (either single-field indexing rules,
   * or datastore builtin indexes, or composite indexes) that have been applied in the database
   * server.
   */
  public static KindIndexGroupSubset fromAppliedIndexes(
      String kind,
      ImmutableMultiset<SingleFieldIndexingRule> singleFieldIndexingRules,
      ImmutableSet<DatastoreBuiltinIndex.Mode> datastoreBuiltins,
      ImmutableMultiset<Index> compositeIndexes) {
    return create(
        kind,
        singleFieldIndexingRules,
        datastoreBuiltins,
        compositeIndexes);
  }

  private static ImmutableMultiset<SingleFieldIndexingRule> resolvedSingleFieldIndexingRules(
      String kind,
      SingleFieldIndexingConfiguration config,
      KindIndexGroup.IndexSubsetSpec subsetSpec) {
    ImmutableMultiset.Builder<SingleFieldIndexingRule> rules = ImmutableMultiset.builder();
    // The database default rule is added as resolved unless resolution returns null, and always
    // comes first so the trie sees it before kind rules.
    SingleFieldIndexingRule databaseDefault =
        resolveSingleFieldIndexingRule(
            subsetSpec,
            config,
            config.databaseDefaults());
    if (databaseDefault != null) {
      rules.add(databaseDefault);
    }

    // Rules that resolve to null for this spec are dropped.
    for (SingleFieldIndexingRule sfiRule : config.kindRules().get(kind)) {
      SingleFieldIndexingRule resolved =
          resolveSingleFieldIndexingRule(subsetSpec, config, sfiRule);
      if (resolved != null) {
        rules.add(resolved);
      }
    }
    return rules.build();
  }

  @Nullable
  private static SingleFieldIndexingRule resolveSingleFieldIndexingRule(
      KindIndexGroup.IndexSubsetSpec subsetSpec,
      SingleFieldIndexingConfiguration config,
      SingleFieldIndexingRule rule) {
    switch (subsetSpec) {
      case READ:
        // Reads only pick up indexes in the SERVING state.
        // If a rule is in the DELETED state, it is completely forgotten.
        if (rule.state() == WorkflowState.DELETED) {
          // A DELETED rule drops out completely under READ, with no fallback to the parent.
          return null;
        } else if (KindIndexGroup.workflowStateInSubsetSpec(subsetSpec, rule.state())) {
          // Filter the indexing rule to contain only the
          // SERVING indexes.
          return filterSingleFieldIndexes(rule, new WorkflowStateFilter(subsetSpec));
        } else {
          // If a rule is not in the SERVING state then we resolve the rule generating the
          // parent's indexes, and keep only the SERVING indexes whose modes the parent has.
          SingleFieldIndexingRule parent =
              resolveSingleFieldIndexingRule(subsetSpec, config, config.generatingRule(rule.ref().parent()));
          // Keeps SERVING indexes whose mode the resolved parent also has, so a rule still in
          // progress cannot add modes beyond its parent.
          return filterSingleFieldIndexes(rule, new WorkflowStateFilter(subsetSpec),
              Predicates.in(parent.indexes().keySet()));
        }
      case REPORT:
        // Only rules whose state is up are reported.
        if (!rule.state().up()) {
          return null;
        } else {
          // Filter the indexing rule to contain only the
          // "up" states.
          return filterSingleFieldIndexes(rule, new WorkflowStateUpFilter());
        }
      case WRITE:
      case FULLY_APPLIED:
      case PARTIALLY_OR_FULLY_APPLIED:
        if (KindIndexGroup.workflowStateInSubsetSpec(subsetSpec, rule.state())) {
          // Filter the indexing rule to contain only the
          // indexes in a state within the subset.
          return filterSingleFieldIndexes(rule, new WorkflowStateFilter(subsetSpec));
        } else {
          return null;
        }
    }
    // Reached only if a new IndexSubsetSpec value is added without a case here.
    throw new AssertionError("unreachable");
  }

  private static SingleFieldIndexingRule filterSingleFieldIndexes(
      SingleFieldIndexingRule rule, Predicate<WorkflowState> predicate) {
    return filterSingleFieldIndexes(rule, predicate, Predicates.<SingleFieldIndex.Mode>alwaysTrue());
  }

  private static SingleFieldIndexingRule filterSingleFieldIndexes(
      SingleFieldIndexingRule rule, Predicate<WorkflowState> statePredicate,
      Predicate<SingleFieldIndex.Mode> modePredicate) {
    ImmutableMap<SingleFieldIndex.Mode, WorkflowState> indexes = rule.indexStates();
    // When nothing would be removed the original rule is returned unchanged and no copy is made.
    if (Iterables.all(indexes.keySet(), modePredicate)
        && Iterables.all(indexes.values(), statePredicate)) {
      return rule;
    }

    ImmutableMap.Builder<SingleFieldIndex.Mode, SingleFieldIndex> result =
        ImmutableMap.builder();
    for (Map.Entry<SingleFieldIndex.Mode, SingleFieldIndex> entry :
        rule.indexes().entrySet()) {
      SingleFieldIndex.Mode mode = entry.getKey();
      SingleFieldIndex index = entry.getValue();
      if (statePredicate.apply(index.workflowState())
          && modePredicate.apply(mode)) {
        result.put(mode, index);
      }
    }

    // The result may have no indexes, which classifySubtrees then treats as an unindexed subtree.
    return rule.withIndexes(result.build());
  }

  private static TrieNode buildSingleFieldIndexingTrie(
      Iterable<SingleFieldIndexingRule> rules) {
    TrieNode.Builder rootBuilder = TrieNode.builder();
    SingleFieldIndexingRule defaultRule = null;
    for (SingleFieldIndexingRule rule : rules) {
      SingleFieldRef ref = rule.ref();

      // database and kind rules provide the root's default modes
      if (ref.isDatabase() && defaultRule == null) {
        defaultRule = rule;
        continue;
      }
      // A kind rule always replaces the default, so the last kind rule wins over the database
      // rule.
      if (ref.isKind()) {
        defaultRule = rule;
        continue;
      }
      // create a node for each property path after the kind
      TrieNode.Builder node = rootBuilder.child(ref.propertyPath());
      // and associate the indexed modes
      node.modes(rule.indexes().keySet());
    }
    if (defaultRule != null) {
      // When no database or kind rule is present, the root's modes stay null.
      rootBuilder.modes(defaultRule.indexes().keySet());
    }
    return rootBuilder.build();
  }

  private static void classifySubtrees(Iterable<SingleFieldIndexingRule> rules, TrieNode trie,
      Set<PropertyPath> indexedSubtrees, ImmutableSet.Builder<PropertyPath> unindexedSubtrees) {
    for (SingleFieldIndexingRule rule : rules) {
      PropertyPath path = rule.ref().propertyPath();

      // A rule with no indexes marks its path unindexed; a null path (database or kind level) is
      // not recorded.
      if (rule.indexes().isEmpty()) {
        if (path != null) {
          unindexedSubtrees.add(path);
        }
        continue;
      }

      // A path is an indexed subtree root if it is null or its parent has no indexed modes in
      // the trie; otherwise it belongs to its parent's indexed subtree.
      if (path == null || trie.modes(path.dropLastPathSegment()).isEmpty()) {
        indexedSubtrees.add(path);
      }
    }
  }

  // Modes of the builtin indexes whose workflow state passes the predicate.
  private static ImmutableSet<DatastoreBuiltinIndex.Mode> filterDatastoreBuiltins(
      ImmutableList<DatastoreBuiltinIndex> datastoreBuiltinIndexes,
      Predicate<WorkflowState> statePredicate) {
    ImmutableSet.Builder<DatastoreBuiltinIndex.Mode> builtins = ImmutableSet.builder();
    for (DatastoreBuiltinIndex builtin : datastoreBuiltinIndexes) {
      if (statePredicate.apply(builtin.workflowState())) {
        builtins.add(builtin.mode());
      }
    }
    return builtins.build();
  }

  /**
   * Returns composite indexes in the collection with status within the specified subset. Excludes
   * automatically maintained indexes (aka builtin single property indexes).
   */
  private static ImmutableMultiset<Index> filterCompositeIndexes(
      ImmutableList<Index> compositeIndexes, Predicate<WorkflowState> statePredicate) {
    ImmutableMultiset.Builder<Index> indexes = ImmutableMultiset.builder();
    for (Index index : compositeIndexes) {
      if (statePredicate.apply(index.workflowState())
          && !index.definition().isScannerBuiltinSingleProperty()) {
        indexes.add(index);
      }
    }
    return indexes.build();
  }

  private static ImmutableMultiset<Index> filterCompositeIndexes(
      ImmutableMultiset<Index> compositeIndexes, Query.Semantics semantics) {
    ImmutableMultiset.Builder<Index> indexes = ImmutableMultiset.builder();
    for (Index index : compositeIndexes) {
      if (semantics.equals(index.definition().semantics()) && !index.definition().isStbti()) {
        indexes.add(index);
      }
    }
    // When every index matched, the original multiset is returned and no new one is kept.
    return reuseSuperCollectionWhenSame(indexes.build(), compositeIndexes);
  }

  private static ImmutableMultiset<Index> filterStbtiIndexes(
      ImmutableMultiset<Index> compositeIndexes) {
    ImmutableMultiset.Builder<Index> indexes = ImmutableMultiset.builder();
    for (Index index : compositeIndexes) {
      if (index.definition().isStbti()) {
        indexes.add(index);
      }
    }
    return reuseSuperCollectionWhenSame(indexes.build(), compositeIndexes);
  }

  /**
   * A trie structure where:
   *
   * <ul>
   * <li>Edges are property path segments.
   * <li>{@link #modes()} is the set of indexed modes configured at a node, or null if none is
   * configured there; descendants without configured modes inherit the nearest ancestor's modes.
   * </ul>
   *
   * <p>For trie-level accessors, see {@link #modes(PropertyPath)}.
   */
  @AutoValue
  abstract static class TrieNode {
    /**
     * The set of modes configured at this node, or null if none.
     */
    @Nullable
    protected abstract ImmutableSet<SingleFieldIndex.Mode> modes();

    /**
     * Returns the modes of the deepest node along the path that has modes configured, or the
     * root's modes.
     */
    ImmutableSet<SingleFieldIndex.Mode> modes(@Nullable PropertyPath propertyPath) {
      TrieNode current = this;

      ImmutableSet<SingleFieldIndex.Mode> currentModes = current.modes();

      // A path not fully in the trie stops at the deepest present node and keeps the modes reached
      // so far.
      while (propertyPath != null) {
        if (!current.children().containsKey(propertyPath.segment())) {
          // no further expansion
          return currentModes;
        }
        current = current.children().get(propertyPath.segment());
        propertyPath = propertyPath.next();
        // explicit modes override modes inherited from a parent node
        currentModes = current.modes() != null ? current.modes() : currentModes;
      }
      return currentModes;
    }

    /**
     * Returns the child nodes, keyed by the next path segment.
     */
    protected abstract ImmutableMap<PropertyPathSegment, TrieNode> children();

    static Builder builder() {
      return new Builder();
    }

    static class Builder {
      private ImmutableSet<SingleFieldIndex.Mode> modes;
      /**
       * Children stay mutable until build(); build() recurses and freezes each level.
       */
      private Map<PropertyPathSegment, Builder> children = new HashMap<>();

      void modes(ImmutableSet<SingleFieldIndex.Mode> modes) {
        this.modes = modes;
      }

      Builder child(PropertyPathSegment segment) {
        Builder child = children.get(segment);
        if (child == null) {
          child = new Builder();
          children.put(segment, child);
        }
        return child;
      }

      Builder child(@Nullable PropertyPath propertyPath) {
        Builder current = this;
        while (propertyPath != null) {
          current = current.child(propertyPath.segment());
          propertyPath = propertyPath.next();
        }
        return current;
      }

      TrieNode build() {
        ImmutableMap.Builder<PropertyPathSegment, TrieNode> finalChildren = ImmutableMap.builder();
        for (Map.Entry<PropertyPathSegment, Builder> entry : children.entrySet()) {
          finalChildren.put(entry.getKey(), entry.getValue().build());
        }

        return new AutoValue_KindIndexGroupSubset_TrieNode(modes, finalChildren.build());
      }
    }
  }

  private static class WorkflowStateFilter implements Predicate<WorkflowState> {
    private final KindIndexGroup.IndexSubsetSpec subsetSpec;

    WorkflowStateFilter(KindIndexGroup.IndexSubsetSpec subsetSpec) {
      this.subsetSpec = subsetSpec;
    }

    @Override
    public boolean apply(WorkflowState input) {
      return KindIndexGroup.workflowStateInSubsetSpec(this.subsetSpec, input);
    }
  }

  private static class WorkflowStateUpFilter implements Predicate<WorkflowState> {
    @Override
    public boolean apply(WorkflowState input) {
      return input.up();
    }
  }

  private static <E, C extends ImmutableCollection<E>> C reuseSuperCollectionWhenSame(
      C subCollection, C superCollection) {
    // Equal size means the filter kept every element, since the sub collection was built from the
    // super one.
    if (subCollection.size() == superCollection.size()) {
      return superCollection;
    }
    return subCollection;
  }
}
