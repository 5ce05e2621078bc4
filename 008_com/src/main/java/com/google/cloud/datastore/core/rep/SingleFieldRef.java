/*
 * Identifies an indexing target as the whole database, a kind, or a kind plus a trivial property
 * path. of() rejects a path without a kind and any non-trivial path, and parent() steps from a
 * property ref to a shorter path under the same kind, from a kind ref to the database, and from
 * the database to null.
 */
package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * A hierarchical code representation of a field.
 */
@AutoValue
public abstract class SingleFieldRef {
  /**
   * Built directly with the generated constructor, bypassing of(), which returns this instance for
   * (null, null).
   */
  private static final SingleFieldRef DATABASE = new AutoValue_SingleFieldRef(null, null);

  @Nullable
  public abstract String kind();

  @Nullable
  public abstract PropertyPath propertyPath();

  public boolean isDatabase() {
    return this.equals(DATABASE);
  }

  public boolean isKind() {
    // The database ref also has a null path, so it is excluded first; a kind ref has a kind but no
    // path.
    return !isDatabase() && propertyPath() == null;
  }

  public static SingleFieldRef database() {
    return of(null, null);
  }

  public static SingleFieldRef of(@Nullable String kind, @Nullable PropertyPath propertyPath) {
    Preconditions.checkArgument(
        kind != null || propertyPath == null,
        "if a propertyPath is specified, the kind must be specified as well");
    Preconditions.checkArgument(
        propertyPath == null || RepHelper.isTrivialPropertyPath(propertyPath),
        "only trivial paths are allowed in SFI property paths");

    if (kind == null && propertyPath == null) {
      return DATABASE; // Ensures uniqueness
    }

    return new AutoValue_SingleFieldRef(kind, propertyPath);
  }

  /** Returns the given field's parent or null if it has no parent. */
  @Nullable
  public SingleFieldRef parent() {
    if (propertyPath() == null) {
      // A kind ref's parent is the database ref; the database ref has no parent and yields null.
      return kind() == null ? null : database();
    } else {
      return of(kind(), propertyPath().dropLastPathSegment());
    }
  }
}
