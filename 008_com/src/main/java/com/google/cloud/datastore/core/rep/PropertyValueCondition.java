/*
 * Pairs an operator and property path, held by the superclass, with the value they are compared
 * against, and adds that value to the superclass's equality and hash.
 */
package com.google.cloud.datastore.core.rep;

import java.util.Objects;

/** A condition comparing a property with a value. */
public final class PropertyValueCondition extends PropertyCondition {

  private final Value value;

  private PropertyValueCondition(Op op, PropertyPath propertyPath, Value value) {
    super(op, propertyPath);
    this.value = value;
  }

  public static PropertyValueCondition create(Op op, PropertyPath propertyPath, Value value) {
    return new PropertyValueCondition(op, propertyPath, value);
  }

  public Value value() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    return super.equals(o) && Objects.equals(value, ((PropertyValueCondition) o).value);
  }

  @Override
  public int hashCode() {
    // Folds the superclass hash with the value's, so conditions that differ only in value usually
    // hash apart.
    return Objects.hash(super.hashCode(), value);
  }
}
