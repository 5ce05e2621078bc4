package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

/**
 * A logical condition of one or more conditions.
 */
@AutoValue
public abstract class LogicalCondition extends Condition {

  /** Factory method */
  public static LogicalCondition create(Op op, ImmutableList<Condition> subConditions) {
    // The list holds one or more sub-conditions; this method does not check that it is non-empty.
    return new AutoValue_LogicalCondition(op, subConditions);
  }

  /** Convenient factory method */
  public static LogicalCondition create(Op op, Condition... subConditions) {
    // The varargs are copied into an ImmutableList, which rejects null elements.
    return create(op, ImmutableList.copyOf(subConditions));
  }

  /** The sub-conditions. */
  public abstract ImmutableList<Condition> subConditions();
}
