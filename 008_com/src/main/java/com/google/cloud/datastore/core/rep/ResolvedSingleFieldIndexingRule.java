/*
 * Pairs an applied SingleFieldIndexingRule with the WorkflowState of each of its index modes and
 * the ref the rule is treated as coming from. create always sets that ancestor to the database
 * ref; withAncestor returns a new value with only the ancestor replaced.
 */
package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableMap;

@AutoValue
public abstract class ResolvedSingleFieldIndexingRule {

  public abstract SingleFieldIndexingRule rule();

  /**
   * Ancestor of this rule; {@link SingleFieldRef#database()} unless set through
   * {@link #withAncestor(SingleFieldRef)}.
   */
  public abstract SingleFieldRef ancestor();

  /** The resolved state of each index. */
  public abstract ImmutableMap<SingleFieldIndex.Mode, WorkflowState> resolvedIndexes();

  public static ResolvedSingleFieldIndexingRule create(
      SingleFieldIndexingRule appliedRule,
      ImmutableMap<SingleFieldIndex.Mode, WorkflowState> resolvedIndexes) {
    return new AutoValue_ResolvedSingleFieldIndexingRule(
        appliedRule, SingleFieldRef.database(), resolvedIndexes);
  }

  public ResolvedSingleFieldIndexingRule withAncestor(SingleFieldRef ancestor) {
    // Builds a fresh value instead of mutating, so the receiver keeps its original ancestor.
    return new AutoValue_ResolvedSingleFieldIndexingRule(rule(), ancestor, resolvedIndexes());
  }
}
