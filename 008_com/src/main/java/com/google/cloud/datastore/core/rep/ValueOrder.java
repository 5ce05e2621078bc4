package com.google.cloud.datastore.core.rep;

import java.util.Comparator;

import javax.annotation.Nullable;

/**
 * Represents a total ordering over values, divided into categories.
 */
public abstract class ValueOrder implements Comparator<Value> {

  /**
   * Returns a value equivalent to the input but in canonical form (for comparison and equality).
   */
  public abstract Value canonicalizeValue(Value value);

  /** Returns the minimum value in the total ordering. */
  public abstract Value minValue();

  /** Returns the minimum value of the category containing the given value. */
  public abstract Value minValueOfCategory(Value value);

  /** Returns the minimum value of the category just after the category containing the given value,
   * or null if the category containing the given value is the last category. */
  @Nullable
  public abstract Value minValueOfNextCategory(Value value);

  /** Returns the bottom value of the category containing the given value, or null if the
   * category has none. */
  @Nullable
  public Value bottomValueOfCategory(Value value) { return null; }

  /**
   * Indicates if the given values are comparable for the purposes of RelOp filters.
   */
  public abstract boolean areValuesComparableForRelOp(Value v1, Value v2);

  /** Indicates if the given value is the bottom of any category in this value order. */
  public abstract boolean isValueBottom(Value value);

  /** Returns a new empty value set based on this value order. */
  public abstract ValueSet createValueSet();
}
