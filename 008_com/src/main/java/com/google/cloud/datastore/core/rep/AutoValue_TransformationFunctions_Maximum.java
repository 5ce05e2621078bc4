/*
 * Holds an immutable pair of a ValueOrder and an operand Value for the maximum transformation. The
 * constructor rejects null for either field. equals accepts any Maximum, and both equality and
 * hashing depend on both fields.
 */
package com.google.cloud.datastore.core.rep;

final class AutoValue_TransformationFunctions_Maximum extends TransformationFunctions.Maximum {
  private final ValueOrder valueOrder;

  private final Value operand;

  AutoValue_TransformationFunctions_Maximum(
      ValueOrder valueOrder,
      Value operand) {
    // valueOrder is checked before operand, so when both are null the exception names valueOrder.
    if (valueOrder == null) {
      throw new NullPointerException("Null valueOrder");
    }
    this.valueOrder = valueOrder;
    if (operand == null) {
      throw new NullPointerException("Null operand");
    }
    this.operand = operand;
  }

  @Override
  ValueOrder valueOrder() {
    return valueOrder;
  }

  @Override
  Value operand() {
    return operand;
  }

  @Override
  public String toString() {
    return "Maximum{"
        + "valueOrder=" + valueOrder + ", "
        + "operand=" + operand
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransformationFunctions.Maximum) {
      TransformationFunctions.Maximum that = (TransformationFunctions.Maximum) o;
      return (this.valueOrder.equals(that.valueOrder()))
           && (this.operand.equals(that.operand()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying by 1000003 between the XOR steps keeps the result dependent on which field holds
    // which hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= valueOrder.hashCode();
    h$ *= 1000003;
    h$ ^= operand.hashCode();
    return h$;
  }
}
