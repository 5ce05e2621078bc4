package com.google.cloud.datastore.core.rep;

/** A set of values whose members are told apart by a value order. */
public abstract class ValueSet {

  /** Adds the value; false when an equal one is already present. */
  public abstract boolean add(Value value);

  public abstract boolean contains(Value value);
}
