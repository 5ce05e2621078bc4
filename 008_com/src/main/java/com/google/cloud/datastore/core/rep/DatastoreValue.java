/*
 * Wraps a V3 PropertyValue so doubles and points are held as raw long bits rather than as the
 * proto. create picks the storage form from the value's case, and v3Value builds a new proto from
 * those bits or returns the kept proto for any other type.
 */
package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

/**
 * A wrapper around V3 PropertyValue, optimized for DoubleValue and GeoPoint.
 *
 * <p>Doubles and points are kept as raw long bits; all other values are kept as the proto.
 */
@AutoValue public abstract class DatastoreValue {

  public static DatastoreValue create(OnestoreEntity.PropertyValue value) {
    if (value.hasDoubleValue()) {
      return new AutoValue_DatastoreValue(null, Double.doubleToLongBits(value.getDoubleValue()), null);
    } else if (value.hasPointValue()) {
      // For a point, doubleBits holds X and pointYBits holds Y, while internalValue stays null.
      return new AutoValue_DatastoreValue(
        null,
        Double.doubleToLongBits(value.getPointValue().getX()),
        Double.doubleToLongBits(value.getPointValue().getY()));
    } else {
      return new AutoValue_DatastoreValue(value, null, null);
    }
  }

  public OnestoreEntity.PropertyValue v3Value() {
    // Points are checked first because a point also sets doubleBits; testing doubleBits first
    // would turn a point into a plain double.
    if (pointYBits() != null) {
      OnestoreEntity.PropertyValue point = new OnestoreEntity.PropertyValue();
      point.getMutablePointValue().setX(Double.longBitsToDouble(doubleBits())).setY(Double.longBitsToDouble(pointYBits()));
      return point;
    } else if (doubleBits() != null) {
      return new OnestoreEntity.PropertyValue().setDoubleValue(Double.longBitsToDouble(doubleBits()));
    } else {
      return internalValue();
    }
  }

  @Nullable @Deprecated abstract OnestoreEntity.PropertyValue internalValue();
  @Nullable @Deprecated abstract Long doubleBits();
  @Nullable @Deprecated abstract Long pointYBits();
}
