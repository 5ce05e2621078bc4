package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/** Represents a contiguous interval of values. Possibly open/half-open. */
@AutoValue
public abstract class ValueInterval {
  /** Order upon which this value interval is based. */
  public abstract ValueOrder valueOrder();

  /** Value on the lower bound. */
  public abstract Value startValue();

  /** Whether this interval includes the lower bound. */
  public abstract boolean includeStart();

  /** Value on the upper bound, or null if the upper bound is unbounded. */
  @Nullable
  public abstract Value endValue();

  /** Whether this interval includes the upper bound. */
  public abstract boolean includeEnd();

  public static ValueInterval create(
      ValueOrder valueOrder,
      Value startValue,
      boolean includeStart,
      @Nullable Value endValue,
      boolean includeEnd) {
    // Both bounds must already be in canonical form, so callers run canonicalizeValue before
    // creating an interval.
    Preconditions.checkArgument(startValue.equals(valueOrder.canonicalizeValue(startValue)));
    Preconditions.checkArgument(
        endValue == null || endValue.equals(valueOrder.canonicalizeValue(endValue)));
    int c = valueOrder.compare(startValue, endValue);
    // The start must sort strictly before the end. The one exception is the closed point interval
    // [v, v]; (v, v] and [v, v) are rejected.
    Preconditions.checkArgument(
        c < 0 || (c == 0 && includeStart && includeEnd));
    // An unbounded end can never be included.
    Preconditions.checkArgument(endValue != null || !includeEnd);
    return new AutoValue_ValueInterval(
        valueOrder, startValue, includeStart, endValue, includeEnd);
  }

  /**
   * True only when the start is included and equals the order's minimum, so (min, x) does not
   * count.
   */
  public boolean startsAtMin() {
    ValueOrder valueOrder = valueOrder();
    return includeStart() && valueOrder.compare(startValue(), valueOrder.minValue()) == 0;
  }

  /**
   * Non-null only for a closed point interval [v, v]. Any interval with an excluded bound gives
   * null.
   */
  @Nullable
  public Value uniqueValue() {
    if (includeStart() && includeEnd()) {
      Value value = startValue();
      if (valueOrder().compare(value, endValue()) == 0) {
        return value;
      }
    }
    return null;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // E.g. "[a, <unbounded>)". An unbounded end always closes with ")" because create forbids
    // including it.
    builder.append(includeStart() ? "[" : "(");
    builder.append(startValue().toString());
    builder.append(", ");
    Value endValue = endValue();
    builder.append((endValue == null) ? "<unbounded>" : endValue().toString());
    builder.append(includeEnd() ? "]" : ")");
    return builder.toString();
  }
}
