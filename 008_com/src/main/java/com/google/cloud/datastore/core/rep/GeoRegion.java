package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.type.LatLng;

import javax.annotation.Nullable;

/**
 * A geographic region.
 *
 * <p>A region is either a rectangle or a circle represented by a center and a radius.
 */
@AutoValue
public abstract class GeoRegion {

  /**
   * A geographic region represented by a circle.
   */
  @AutoValue
  public abstract static class Circle {
    public abstract LatLng center();
    public abstract double radiusMeters();

    public static Circle of(LatLng center, double radiusMeters) {
      return new AutoValue_GeoRegion_Circle(center, radiusMeters);
    }
  }

  /**
   * A geographic region represented by a rectangle.
   */
  @AutoValue
  public abstract static class Rectangle {
    public abstract LatLng southWest();
    public abstract LatLng northEast();

    public static Rectangle of(LatLng southWest, LatLng northEast) {
      return new AutoValue_GeoRegion_Rectangle(southWest, northEast);
    }
  }

  /**
   * When built through circle(Circle) or rectangle(Rectangle), exactly one of circle() and
   * rectangle() is non-null. Which accessor is non-null tells the shape.
   */
  @Nullable
  public abstract Circle circle();

  @Nullable
  public abstract Rectangle rectangle();

  public static GeoRegion circle(Circle circle) {
    return new AutoValue_GeoRegion(circle, null);
  }

  public static GeoRegion rectangle(Rectangle rectangle) {
    return new AutoValue_GeoRegion(null, rectangle);
  }
}
