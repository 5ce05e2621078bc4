/*
 * Immutable interval over values under a given ValueOrder: a required start value with a flag for
 * whether the start is included, and an optional end value with its own inclusion flag. The
 * constructor rejects a null order or start, but accepts a null end, which equals and hashCode
 * handle by comparing and hashing it as absent. Equality and hashing read all five properties, so
 * two intervals that differ only in an inclusion flag are distinct.
 */
package com.google.cloud.datastore.core.rep;

import javax.annotation.Nullable;

final class AutoValue_ValueInterval extends ValueInterval {

  private final ValueOrder valueOrder;

  private final Value startValue;

  private final boolean includeStart;

  private final @Nullable Value endValue;

  private final boolean includeEnd;

  AutoValue_ValueInterval(
      ValueOrder valueOrder,
      Value startValue,
      boolean includeStart,
      @Nullable Value endValue,
      boolean includeEnd) {
    if (valueOrder == null) {
      throw new NullPointerException("Null valueOrder");
    }
    this.valueOrder = valueOrder;
    if (startValue == null) {
      throw new NullPointerException("Null startValue");
    }
    this.startValue = startValue;
    this.includeStart = includeStart;
    this.endValue = endValue;
    this.includeEnd = includeEnd;
  }

  @Override
  public ValueOrder valueOrder() {
    return valueOrder;
  }

  @Override
  public Value startValue() {
    return startValue;
  }

  @Override
  public boolean includeStart() {
    return includeStart;
  }

  @Override
  public @Nullable Value endValue() {
    return endValue;
  }

  @Override
  public boolean includeEnd() {
    return includeEnd;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ValueInterval, not only this class, and reads the other side through its
    // accessors; the end values match when both are null or both are equal.
    if (o instanceof ValueInterval) {
      ValueInterval that = (ValueInterval) o;
      return (this.valueOrder.equals(that.valueOrder()))
           && (this.startValue.equals(that.startValue()))
           && (this.includeStart == that.includeStart())
           && ((this.endValue == null) ? (that.endValue() == null) : this.endValue.equals(that.endValue()))
           && (this.includeEnd == that.includeEnd());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= valueOrder.hashCode();
    h$ *= 1000003;
    h$ ^= startValue.hashCode();
    h$ *= 1000003;
    // Booleans hash to 1231 or 1237, the same codes Boolean.hashCode uses; a null end contributes
    // 0 two steps later.
    h$ ^= includeStart ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (endValue == null) ? 0 : endValue.hashCode();
    h$ *= 1000003;
    h$ ^= includeEnd ? 1231 : 1237;
    return h$;
  }

}
