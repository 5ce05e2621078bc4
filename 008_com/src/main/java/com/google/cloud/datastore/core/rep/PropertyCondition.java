/*
 * Pairs an operator with a property path, as a Condition that has no operand value.
 */
package com.google.cloud.datastore.core.rep;

import java.util.Objects;

/** A condition on a property without a value (e.g. EXISTS). */
public class PropertyCondition extends Condition {

  private final Op op;
  private final PropertyPath propertyPath;

  /**
   * Package-private so that subclasses in this package can extend it; code elsewhere uses create.
   */
  PropertyCondition(Op op, PropertyPath propertyPath) {
    this.op = op;
    this.propertyPath = propertyPath;
  }

  public static PropertyCondition create(Op op, PropertyPath propertyPath) {
    return new PropertyCondition(op, propertyPath);
  }

  @Override
  public Op op() {
    return op;
  }

  public PropertyPath propertyPath() {
    return propertyPath;
  }

  @Override
  public boolean equals(Object o) {
    // Because exact classes are compared, a subclass instance never equals a plain
    // PropertyCondition, even when the op and path match.
    if (o == null || o.getClass() != getClass()) {
      return false;
    }
    PropertyCondition that = (PropertyCondition) o;
    return op == that.op && propertyPath.equals(that.propertyPath);
  }

  @Override
  public int hashCode() {
    return Objects.hash(op, propertyPath);
  }
}
