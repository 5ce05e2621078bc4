/*
 * Pairs a property path with a sort direction as an immutable value, with ready-made ascending and
 * descending orderings on the entity key.
 */
package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;

/** A {@link PropertyPath} and a {@link Direction}. */
@AutoValue
public abstract class PropertyPathWithDirection {

  public static final PropertyPathWithDirection KEY_ASCENDING =
      create(PropertyPath.KEY, Direction.ASCENDING);

  public static final PropertyPathWithDirection KEY_DESCENDING =
      create(PropertyPath.KEY, Direction.DESCENDING);

  public abstract PropertyPath propertyPath();

  public abstract Direction direction();

  /**
   * AutoValue derives equals and hashCode from both the path and the direction.
   */
  public static PropertyPathWithDirection create(PropertyPath propertyPath, Direction direction) {
    return new AutoValue_PropertyPathWithDirection(propertyPath, direction);
  }
}
