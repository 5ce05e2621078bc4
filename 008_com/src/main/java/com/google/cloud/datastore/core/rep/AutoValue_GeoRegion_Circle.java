/*
 * Immutable circle made of a required LatLng center and a radius in meters. The constructor
 * rejects a null center but stores any double radius as given, including zero, negative values or
 * NaN. Equality and hashing both use the radius's bit pattern, so the two stay consistent.
 */
package com.google.cloud.datastore.core.rep;

import com.google.type.LatLng;

final class AutoValue_GeoRegion_Circle extends GeoRegion.Circle {

  private final LatLng center;

  private final double radiusMeters;

  AutoValue_GeoRegion_Circle(
      LatLng center,
      double radiusMeters) {
    if (center == null) {
      throw new NullPointerException("Null center");
    }
    this.center = center;
    this.radiusMeters = radiusMeters;
  }

  @Override
  public LatLng center() {
    return center;
  }

  @Override
  public double radiusMeters() {
    return radiusMeters;
  }

  @Override
  public String toString() {
    return "Circle{"
        + "center=" + center
        + ", "
        + "radiusMeters=" + radiusMeters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeoRegion.Circle) {
      GeoRegion.Circle that = (GeoRegion.Circle) o;
      // Comparing doubleToLongBits makes NaN equal to NaN and keeps 0.0 and -0.0 unequal, which
      // plain == would get the other way round. This keeps equals in step with hashCode.
      return this.center.equals(that.center())
          && (Double.doubleToLongBits(this.radiusMeters) == Double.doubleToLongBits(that.radiusMeters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= center.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit pattern of the radius into an int by XOR-ing its upper and lower halves,
    // the same way Double.hashCode does.
    h$ ^= (int) ((Double.doubleToLongBits(this.radiusMeters) >>> 32) ^ Double.doubleToLongBits(this.radiusMeters));
    return h$;
  }

}
