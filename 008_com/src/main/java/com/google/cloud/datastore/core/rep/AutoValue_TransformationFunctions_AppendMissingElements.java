/*
 * Holds an immutable pair of a ValueOrder and an operand Value for the append-missing-elements
 * transformation. The constructor rejects null for either field. Equality and hashing depend on
 * both fields, and equals accepts any AppendMissingElements, so instances holding equal pairs
 * behave as the same key in hash-based collections.
 */
package com.google.cloud.datastore.core.rep;

final class AutoValue_TransformationFunctions_AppendMissingElements extends TransformationFunctions.AppendMissingElements {
  private final ValueOrder valueOrder;

  private final Value operand;

  AutoValue_TransformationFunctions_AppendMissingElements(
      ValueOrder valueOrder,
      Value operand) {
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
    return "AppendMissingElements{"
        + "valueOrder=" + valueOrder + ", "
        + "operand=" + operand
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransformationFunctions.AppendMissingElements) {
      TransformationFunctions.AppendMissingElements that = (TransformationFunctions.AppendMissingElements) o;
      return (this.valueOrder.equals(that.valueOrder()))
           && (this.operand.equals(that.operand()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 before the XOR, so swapping values between
    // the two fields changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= valueOrder.hashCode();
    h$ *= 1000003;
    h$ ^= operand.hashCode();
    return h$;
  }
}
