package com.google.cloud.datastore.core.number;

import java.math.BigDecimal;

/** Number comparisons in the Firestore order: NaN before all numbers, -0.0 equal to 0.0. */
public final class NumberComparisonHelper {

  private NumberComparisonHelper() {}

  public static int firestoreCompareDoubles(double left, double right) {
    boolean leftNan = Double.isNaN(left);
    boolean rightNan = Double.isNaN(right);
    if (leftNan || rightNan) {
      return Boolean.compare(rightNan, leftNan);
    }
    return left == right ? 0 : (left < right ? -1 : 1);
  }

  /** Compares a double with a long exactly. */
  public static int firestoreCompareDoubleWithLong(double left, long right) {
    if (Double.isNaN(left)) {
      return -1;
    }
    if (Double.isInfinite(left)) {
      return left > 0 ? 1 : -1;
    }
    return new BigDecimal(left).compareTo(BigDecimal.valueOf(right));
  }
}
