package com.google.cloud.datastore.core.rep;

/** Representation of a simple query condition (e.g. property operated on by comparison). */
public abstract class Condition {

  /**
   * Each operator records whether it is an inequality; NE and IN_RANGE count as inequalities,
   * while EQ, EXISTS and GEO_IN do not.
   */
  public enum Op {
    RESERVED_NOT(false), AND(false), RESERVED_OR(false), EXISTS(false), REALLY_EQUALS(false), EQ(false), RESERVED_NE(
        true), LT(true), LE(true), GT(true), GE(true), RESERVED_IN_RANGE(true), GEO_IN(false);

    private final boolean isInequality;

    private Op(boolean isInequality) {
      this.isInequality = isInequality;
    }

    public boolean isInequality() {
      return isInequality;
    }
  }

  public abstract Op op();
}
