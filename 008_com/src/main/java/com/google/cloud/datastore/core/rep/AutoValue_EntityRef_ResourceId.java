/*
 * Holds a resource id that carries both a nullable string form and a primitive long form, and
 * compares, hashes and prints the two together.
 */
package com.google.cloud.datastore.core.rep;

import javax.annotation.Nullable;

final class AutoValue_EntityRef_ResourceId extends EntityRef.ResourceId {

  private final @Nullable String asString;

  private final long asLong;

  AutoValue_EntityRef_ResourceId(
      @Nullable String asString,
      long asLong) {
    this.asString = asString;
    this.asLong = asLong;
  }

  @Override
  public @Nullable String asString() {
    return asString;
  }

  @Override
  public long asLong() {
    return asLong;
  }

  @Override
  public String toString() {
    return "ResourceId{"
        + "asString=" + asString
        + ", "
        + "asLong=" + asLong
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntityRef.ResourceId) {
      EntityRef.ResourceId that = (EntityRef.ResourceId) o;
      // Both forms must match: "a" with asLong 0 differs from "a" with asLong 1, and a null string
      // matches only a null string.
      return ((this.asString == null) ? (that.asString() == null) : this.asString.equals(that.asString()))
          && (this.asLong == that.asLong());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (asString == null) ? 0 : this.asString.hashCode();
    h$ *= 1000003;
    // Folds the long as Long.hashCode does. For asLong -1 both halves are 0xFFFFFFFF, so it
    // contributes 0, the same as asLong 0.
    h$ ^= (int) ((asLong >>> 32) ^ asLong);
    return h$;
  }

}
