/*
 * Describes one step of an entity path as a required collection id and an optional resource id,
 * with value equality, hashing and string form over both. The constructor rejects a null
 * collection id, while a null resource id is kept and equals only another null.
 */
package com.google.cloud.datastore.core.rep;

import javax.annotation.Nullable;

final class AutoValue_EntityRef_PathElement extends EntityRef.PathElement {

  private final String collectionId;

  private final @Nullable EntityRef.ResourceId resourceId;

  AutoValue_EntityRef_PathElement(
      String collectionId,
      @Nullable EntityRef.ResourceId resourceId) {
    if (collectionId == null) {
      throw new NullPointerException("Null collectionId");
    }
    this.collectionId = collectionId;
    this.resourceId = resourceId;
  }

  @Override
  public String collectionId() {
    return collectionId;
  }

  @Override
  public @Nullable EntityRef.ResourceId resourceId() {
    return resourceId;
  }

  @Override
  public String toString() {
    return "PathElement{"
        + "collectionId=" + collectionId
        + ", "
        + "resourceId=" + resourceId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntityRef.PathElement) {
      EntityRef.PathElement that = (EntityRef.PathElement) o;
      return this.collectionId.equals(that.collectionId())
          && ((this.resourceId == null) ? (that.resourceId() == null) : this.resourceId.equals(that.resourceId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // collectionId is dereferenced directly because the constructor guarantees it is non-null. An
    // absent resource id contributes 0, so elements with the same collection id and no resource id
    // hash identically.
    h$ ^= collectionId.hashCode();
    h$ *= 1000003;
    h$ ^= (resourceId == null) ? 0 : this.resourceId.hashCode();
    return h$;
  }

}
