package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Container for all Single-field indexing configuration rules that target the same field.
 *
 * <p>The configuration targets a (database|kind|property) root, and gives the set of active
 * indexes for each index mode.
 */
@AutoValue
public abstract class SingleFieldIndexingRule {
  private static final long DATABASE_RULE_ID = 0;
  /**
   * An update time of 0 makes lastUpdated return null for this rule.
   */
  public static final SingleFieldIndexingRule EMPTY_DATABASE_RULE =
      createDatabaseRule(ImmutableMap.of(), 0L);

  public abstract SingleFieldRef ref();

  // ID of the rule; always DATABASE_RULE_ID for the database-level rule.
  @Nullable
  public abstract Long id();

  public abstract WorkflowState state();

  /** The last modification time of this rule. */
  @Nullable
  public abstract Long updateTimeMicros();

  /**
   * Information about applied indexes.
   */
  public abstract ImmutableMap<SingleFieldIndex.Mode, SingleFieldIndex> indexes();

  /** If set, there was an error; only allowed in a finalizing state. */
  public abstract boolean error();

  /**
   * Keys are unique because indexes() is keyed by mode and create checks that each key matches its
   * index's mode.
   */
  public ImmutableMap<SingleFieldIndex.Mode, WorkflowState> indexStates() {
    ImmutableMap.Builder<SingleFieldIndex.Mode, WorkflowState> results = ImmutableMap.builder();
    for (SingleFieldIndex index : indexes().values()) {
      results.put(index.mode(), index.workflowState());
    }
    return results.build();
  }

  /**
   * Each mode becomes a database index with that mode's fixed negative id and this update time. An
   * empty map gives a SERVING rule with id 0 and no indexes.
   */
  public static SingleFieldIndexingRule createDatabaseRule(
      Map<SingleFieldIndex.Mode, WorkflowState> modes, @Nullable Long updateTimeMicros) {
    ImmutableMap.Builder<SingleFieldIndex.Mode, SingleFieldIndex> indexes = ImmutableMap.builder();
    for (Map.Entry<SingleFieldIndex.Mode, WorkflowState> entry : modes.entrySet()) {
      SingleFieldIndex.Mode mode = entry.getKey();
      WorkflowState state = entry.getValue();
      indexes.put(mode, SingleFieldIndex.createDatabaseIndex(mode, state, updateTimeMicros));
    }
    return create(
        SingleFieldRef.database(), DATABASE_RULE_ID, WorkflowState.SERVING, updateTimeMicros,
        indexes.build());
  }

  /**
   * The indexes must already use the database ref and their modes' fixed ids, or create throws.
   */
  public static SingleFieldIndexingRule createDatabaseRuleFromIndexes(
      ImmutableMap<SingleFieldIndex.Mode, SingleFieldIndex> indexes, @Nullable Long updateTimeMicros) {
    return create(
        SingleFieldRef.database(), DATABASE_RULE_ID, WorkflowState.SERVING, updateTimeMicros,
        indexes);
  }

  /**
   * Easy create method for non-error'd SingleFieldIndexingRule.
   *
   * @see #create(SingleFieldRef, Long, WorkflowState, Long, ImmutableMap, boolean)
   */
  public static SingleFieldIndexingRule create(
      SingleFieldRef ref,
      @Nullable Long id,
      WorkflowState state,
      @Nullable Long updateTimeMicros,
      ImmutableMap<SingleFieldIndex.Mode, SingleFieldIndex> indexes) {
    return create(ref, id, state, updateTimeMicros, indexes, /*error=*/ false);
  }

  /**
   * Creates a SingleFieldIndexingRule.
   *
   * A database-level rule must have id 0, be SERVING, and every index must use the fixed
   * negative id of its mode. Every index must be keyed by its mode and target {@code ref}.
   */
  public static SingleFieldIndexingRule create(
      SingleFieldRef ref,
      @Nullable Long id,
      WorkflowState state,
      @Nullable Long updateTimeMicros,
      ImmutableMap<SingleFieldIndex.Mode, SingleFieldIndex> indexes,
      boolean error) {
    // The error check applies at every level, before the database-specific checks.
    Preconditions.checkArgument(
        !error || state.finalizing(),
        "rules must not have errors unless they are in a finalizing state");

    if (ref.isDatabase()) {
      // A null id on a database rule throws NullPointerException, not IllegalArgumentException.
      Preconditions.checkArgument(
          Preconditions.checkNotNull(id) == DATABASE_RULE_ID,
          "database-level rule must have id set to 0");
      Preconditions.checkArgument(
          state == WorkflowState.SERVING, "database-level rule must be in SERVING state");
      for (SingleFieldIndex index : indexes.values()) {
        // A database index with a null id also throws NullPointerException here.
        Preconditions.checkArgument(
            Preconditions.checkNotNull(index.id()) == index.mode().idWhenDatabaseDefault,
            "database-level rule must use fixed IDs for indexes");
      }
    }

    // At every level, each index must target exactly this rule's ref, so indexes cannot be moved
    // between rules.
    for (Map.Entry<SingleFieldIndex.Mode, SingleFieldIndex> entry : indexes.entrySet()) {
      Preconditions.checkArgument(
          entry.getKey() == entry.getValue().mode(), "incorrect index map key");
      Preconditions.checkArgument(
          entry.getValue().ref().equals(ref), "incorrect index field ref");
    }

    return new AutoValue_SingleFieldIndexingRule(
        ref, id, state, updateTimeMicros, indexes, error);
  }

  /**
   * Generates a new SingleFieldIndexingRule that includes the indexes in `indexDefs`.
   *
   * <p>An index in `indexDefs` replaces the existing index with the same
   * {@code SingleFieldIndex.Mode}; a {@code DELETED} index removes it instead.
   *
   * <p>Existing indexes whose {@code SingleFieldIndex.Mode} is not in {@code indexDefs} are kept.
   * If nothing changes, this rule is returned.
   */
  public SingleFieldIndexingRule updateIndexes(Iterable<SingleFieldIndex> indexDefs) {
    // The EnumMap iterates in Mode declaration order, so the copied map keeps that order whatever
    // the input order.
    Map<SingleFieldIndex.Mode, SingleFieldIndex> updatedIndexes = new EnumMap<>(SingleFieldIndex.Mode.class);
    Set<SingleFieldIndex.Mode> deletedIndexes = new HashSet<>();

    for (SingleFieldIndex indexDef : indexDefs) {
      if (indexDef.equals(indexes().get(indexDef.mode()))) {
        continue;
      }
      // A DELETED index still counts as a change even when no index exists for its mode, so a new
      // rule is returned.
      if (indexDef.workflowState() == WorkflowState.DELETED) {
        deletedIndexes.add(indexDef.mode());
      } else {
        updatedIndexes.put(indexDef.mode(), indexDef);
      }
    }

    if (updatedIndexes.isEmpty() && deletedIndexes.isEmpty()) {
      return this;
    }

    // Existing indexes are copied after the updates, so new and deleted modes are not overwritten
    // by their old entries.
    for (SingleFieldIndex indexDef : indexes().values()) {
      if (!updatedIndexes.containsKey(indexDef.mode())
          && !deletedIndexes.contains(indexDef.mode())) {
        updatedIndexes.put(indexDef.mode(), indexDef);
      }
    }

    // withIndexes goes through create, so an index with a different ref or a wrong database id
    // throws here.
    return withIndexes(ImmutableMap.copyOf(updatedIndexes));
  }


  SingleFieldIndexingRule withIndexes(ImmutableMap<SingleFieldIndex.Mode, SingleFieldIndex> indexes) {
    return create(ref(), id(), state(), updateTimeMicros(), indexes, error());
  }

  /**
   * This is the latest of the rule's and its indexes' update times, e.g. rule 100 with indexes at
   * 150 and 120 gives 150. It is null if the rule's time is null or 0, or if any index's time is
   * null.
   */
  @Nullable
  public Long lastUpdated() {
    long maxUpdateTime = 0;
    if (updateTimeMicros() == null || updateTimeMicros() == 0) {
      return null;
    }
    maxUpdateTime = Math.max(maxUpdateTime, updateTimeMicros());
    for (SingleFieldIndex index : indexes().values()) {
      if (index.updateTimeMicros() == null) {
        return null;
      }
      maxUpdateTime = Math.max(maxUpdateTime, index.updateTimeMicros());
    }
    return maxUpdateTime;
  }
}
