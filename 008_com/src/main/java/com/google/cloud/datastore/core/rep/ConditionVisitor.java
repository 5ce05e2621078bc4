package com.google.cloud.datastore.core.rep;

/** Visits the leaf conditions of a condition tree. */
public abstract class ConditionVisitor {

  /** Visits one leaf condition; true stops the walk. */
  protected abstract boolean visit(Condition condition);

  /**
   * Visits the leaves under {@code condition} (through logical conditions) in order, and returns
   * true as soon as a visit returns true.
   */
  public boolean visitLeafConditions(Condition condition) {
    if (condition == null) {
      return false;
    }
    if (condition instanceof LogicalCondition) {
      for (Condition sub : ((LogicalCondition) condition).subConditions()) {
        if (visitLeafConditions(sub)) {
          return true;
        }
      }
      return false;
    }
    return visit(condition);
  }
}
