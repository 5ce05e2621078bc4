package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Container for single-field indexing configuration.
 *
 * <p>All SFI configurations are rules grouped by target.
 */
@AutoValue
public abstract class SingleFieldIndexingConfiguration {
  /**
   * create requires a database rule, so even the empty configuration holds one, with no indexes.
   */
  public static final SingleFieldIndexingConfiguration EMPTY =
      create(ImmutableList.of(SingleFieldIndexingRule.EMPTY_DATABASE_RULE));

  public abstract ImmutableMap<SingleFieldRef, SingleFieldIndexingRule> rules();

  /**
   * This is never null: create requires the database rule, and it is always SERVING, so
   * updateRules cannot delete it.
   */
  public SingleFieldIndexingRule databaseDefaults() {
    return rules().get(SingleFieldRef.database());
  }

  /**
   * Keyed by kind, this holds both kind-level and property-level rules; the database rule is left
   * out because its kind is null.
   */
  public ImmutableMultimap<String, SingleFieldIndexingRule> kindRules() {
    ImmutableMultimap.Builder<String, SingleFieldIndexingRule> kinds = ImmutableMultimap.builder();
    for (SingleFieldIndexingRule rule : rules().values()) {
      if (rule.ref().kind() != null) {
        kinds.put(rule.ref().kind(), rule);
      }
    }

    return kinds.build();
  }

  /**
   * This walks up the parents and skips refs with no rule or a DELETED rule, e.g. property, then
   * kind, then database. It stops at the database rule at the latest, because that rule is always
   * present and SERVING.
   */
  public SingleFieldIndexingRule generatingRule(SingleFieldRef fieldRef) {
    SingleFieldIndexingRule rule = null;
    while (rule == null || rule.state() == WorkflowState.DELETED) {
      rule = rules().get(fieldRef);
      fieldRef = fieldRef.parent();
    }
    return rule;
  }

  public static SingleFieldIndexingConfiguration createWithDatabaseRule(
      ImmutableMap<SingleFieldIndex.Mode, WorkflowState> indexes, @Nullable Long updateTimeMicros) {
    return create(
        ImmutableList.of(SingleFieldIndexingRule.createDatabaseRule(indexes, updateTimeMicros)));
  }

  /**
   * Two rules with the same ref make the map build throw IllegalArgumentException, and so does a
   * missing database rule.
   */
  public static SingleFieldIndexingConfiguration create(Iterable<SingleFieldIndexingRule> rules) {
    ImmutableMap.Builder<SingleFieldRef, SingleFieldIndexingRule> ruleMapBuilder =
        ImmutableMap.builder();
    for (SingleFieldIndexingRule rule : rules) {
      ruleMapBuilder.put(rule.ref(), rule);
    }
    ImmutableMap<SingleFieldRef, SingleFieldIndexingRule> ruleMap = ruleMapBuilder.build();
    Preconditions.checkArgument(ruleMap.containsKey(SingleFieldRef.database()));
    return new AutoValue_SingleFieldIndexingConfiguration(ruleMap);
  }

  /**
   * Generates a new indexing configuration that includes the indexing configuration in `rule`, in
   * the same way that `updateRules` generates a configuration that includes multiple rules.
   *
   * <p>See docs for {@link #updateRules(Collection)} for more details.
   */
  public SingleFieldIndexingConfiguration updateRule(SingleFieldIndexingRule rule) {
    return updateRules(ImmutableList.of(rule));
  }

  /**
   * Generates a new indexing configuration that includes the indexing configurations from `rules`.
   *
   * <p>A rule in `rules` replaces the existing rule with the same {@code SingleFieldRef}; a
   * {@code DELETED} rule removes it instead.
   *
   * <p>Existing rules whose {@code SingleFieldRef} is not in {@code rules} are kept. If nothing
   * changes, this configuration is returned.
   */
  public SingleFieldIndexingConfiguration updateRules(Collection<SingleFieldIndexingRule> rules) {
    Map<SingleFieldRef, SingleFieldIndexingRule> newRules = new HashMap<>();
    Set<SingleFieldRef> deletedRules = new HashSet<>();
    for (SingleFieldIndexingRule rule : rules) {
      // A rule equal to the stored one is skipped, so re-applying the current rules returns this
      // same instance.
      if (rule.equals(rules().get(rule.ref()))) {
        continue; // No change.
      }
      // A DELETED rule still counts as a change even when no rule exists for its ref.
      if (rule.state() == WorkflowState.DELETED) {
        deletedRules.add(rule.ref());
      } else {
        newRules.put(rule.ref(), rule);
      }
    }
    if (newRules.isEmpty() && deletedRules.isEmpty()) {
      return this;
    }

    // Existing rules are copied only after the updates, so an updated or deleted ref is never
    // overwritten by its old rule.
    for (SingleFieldIndexingRule rule : rules().values()) {
      if (!newRules.containsKey(rule.ref()) && !deletedRules.contains(rule.ref())) {
        newRules.put(rule.ref(), rule);
      }
    }

    // This skips create's database-rule check; that check still holds because a DELETED database
    // rule cannot be constructed.
    return new AutoValue_SingleFieldIndexingConfiguration(ImmutableMap.copyOf(newRules));
  }
}
