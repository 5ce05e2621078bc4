/*
 * Names a field by an optional kind and an optional property path, as a value object with no null
 * checks, so a reference with both parts null is valid and equal to any other such reference.
 */
package com.google.cloud.datastore.core.rep;

import javax.annotation.Nullable;

abstract class $AutoValue_SingleFieldRef extends SingleFieldRef {

  private final @Nullable String kind;
  private final @Nullable PropertyPath propertyPath;

  $AutoValue_SingleFieldRef(
      @Nullable String kind,
      @Nullable PropertyPath propertyPath) {
    this.kind = kind;
    this.propertyPath = propertyPath;
  }

  @Override
  public @Nullable String kind() {
    return kind;
  }

  @Override
  public @Nullable PropertyPath propertyPath() {
    return propertyPath;
  }

  @Override
  public String toString() {
    String kind = this.kind;
    String propertyPathString = String.valueOf(propertyPath);
    // 36 covers "SingleFieldRef{kind=", ", propertyPath=" and "}"; a null kind counts as four
    // characters here because String.valueOf yields "null", which is also what append writes.
    int length = 36 + String.valueOf(kind).length() + String.valueOf(propertyPathString).length();
    StringBuilder sb = new StringBuilder(length);
    sb
        .append("SingleFieldRef{kind=")
        .append(kind)
        .append(", propertyPath=")
        .append(propertyPathString)
        .append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SingleFieldRef) {
      SingleFieldRef that = (SingleFieldRef) o;
      return ((this.kind == null) ? (that.kind() == null) : this.kind.equals(that.kind()))
          && ((this.propertyPath == null) ? (that.propertyPath() == null) : this.propertyPath.equals(that.propertyPath()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both parts null the result is 1000003 * 1000003 wrapped to a 32-bit int, which is
    // -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (kind == null) ? 0 : this.kind.hashCode();
    h *= 1000003;
    h ^= (propertyPath == null) ? 0 : this.propertyPath.hashCode();
    return h;
  }

}
