/*
 * Wraps a single required operand Value for the increment transformation; the constructor rejects
 * null, and toString, equality and hashing all derive from that one operand.
 */
package com.google.cloud.datastore.core.rep;

final class AutoValue_TransformationFunctions_Increment extends TransformationFunctions.Increment {
  private final Value operand;

  AutoValue_TransformationFunctions_Increment(
      Value operand) {
    if (operand == null) {
      throw new NullPointerException("Null operand");
    }
    this.operand = operand;
  }

  @Override
  Value operand() {
    return operand;
  }

  @Override
  public String toString() {
    return "Increment{"
        + "operand=" + operand
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransformationFunctions.Increment) {
      TransformationFunctions.Increment that = (TransformationFunctions.Increment) o;
      // Any Increment with an equal operand counts as equal, whatever its concrete class.
      return (this.operand.equals(that.operand()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= operand.hashCode();
    return h$;
  }
}
