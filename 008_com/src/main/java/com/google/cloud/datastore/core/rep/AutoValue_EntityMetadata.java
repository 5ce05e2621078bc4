/*
 * Holds two optional version numbers, one for creation and one for the latest update, as nullable
 * Longs with value equality, hashing and string form. The constructor checks nothing, so either
 * version may be absent. An absent version differs from any present one, including zero.
 */
package com.google.cloud.datastore.core.rep;

import javax.annotation.Nullable;

final class AutoValue_EntityMetadata extends EntityMetadata {

  private final @Nullable Long createdVersion;

  private final @Nullable Long updatedVersion;

  AutoValue_EntityMetadata(
      @Nullable Long createdVersion,
      @Nullable Long updatedVersion) {
    this.createdVersion = createdVersion;
    this.updatedVersion = updatedVersion;
  }

  @Override
  public @Nullable Long createdVersion() {
    return createdVersion;
  }

  @Override
  public @Nullable Long updatedVersion() {
    return updatedVersion;
  }

  @Override
  public String toString() {
    return "EntityMetadata{"
        + "createdVersion=" + createdVersion
        + ", "
        + "updatedVersion=" + updatedVersion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntityMetadata) {
      EntityMetadata that = (EntityMetadata) o;
      // A present version compares with Long.equals, so two separately boxed 5L values match,
      // while null matches only null.
      return ((this.createdVersion == null) ? (that.createdVersion() == null) : this.createdVersion.equals(that.createdVersion()))
          && ((this.updatedVersion == null) ? (that.updatedVersion() == null) : this.updatedVersion.equals(that.updatedVersion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (createdVersion == null) ? 0 : this.createdVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedVersion == null) ? 0 : this.updatedVersion.hashCode();
    return h$;
  }

}
