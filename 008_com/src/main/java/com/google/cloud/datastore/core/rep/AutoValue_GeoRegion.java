/*
 * Immutable region that may hold a circle, a rectangle, both or neither, since the constructor
 * accepts null for each. equals, hashCode and toString treat null as an ordinary value: two
 * regions are equal when each shape is null on both sides or equal on both sides.
 */
package com.google.cloud.datastore.core.rep;

import javax.annotation.Nullable;

final class AutoValue_GeoRegion extends GeoRegion {

  private final @Nullable Circle circle;

  private final @Nullable Rectangle rectangle;

  AutoValue_GeoRegion(
      @Nullable Circle circle,
      @Nullable Rectangle rectangle) {
    this.circle = circle;
    this.rectangle = rectangle;
  }

  @Nullable
  @Override
  public Circle circle() {
    return circle;
  }

  @Nullable
  @Override
  public Rectangle rectangle() {
    return rectangle;
  }

  @Override
  public String toString() {
    return "GeoRegion{"
        + "circle=" + circle
        + ", "
        + "rectangle=" + rectangle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeoRegion) {
      GeoRegion that = (GeoRegion) o;
      return (this.circle == null ? that.circle() == null : this.circle.equals(that.circle()))
          && (this.rectangle == null ? that.rectangle() == null : this.rectangle.equals(that.rectangle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null shape XORs in 0 and leaves the multiplied hash unchanged, so a missing circle and a
    // missing rectangle are told apart only by their position in the sequence.
    h$ ^= (circle == null) ? 0 : this.circle.hashCode();
    h$ *= 1000003;
    h$ ^= (rectangle == null) ? 0 : this.rectangle.hashCode();
    return h$;
  }

}
