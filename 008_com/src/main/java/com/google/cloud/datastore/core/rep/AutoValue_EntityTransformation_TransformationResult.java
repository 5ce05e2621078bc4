/*
 * Holds the outcome of applying transformations: the entity after transformation and an immutable
 * list of values, both required, with equality, hashing and string form over both. The constructor
 * checks only for null, so an empty list is accepted, and the list's size and order are stored
 * exactly as given.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableList;

final class AutoValue_EntityTransformation_TransformationResult extends EntityTransformation.TransformationResult {

  private final Entity transformedEntity;

  private final ImmutableList<Value> transformedValues;

  AutoValue_EntityTransformation_TransformationResult(
      Entity transformedEntity,
      ImmutableList<Value> transformedValues) {
    if (transformedEntity == null) {
      throw new NullPointerException("Null transformedEntity");
    }
    this.transformedEntity = transformedEntity;
    if (transformedValues == null) {
      throw new NullPointerException("Null transformedValues");
    }
    this.transformedValues = transformedValues;
  }

  @Override
  public Entity transformedEntity() {
    return transformedEntity;
  }

  @Override
  public ImmutableList<Value> transformedValues() {
    return transformedValues;
  }

  /**
   * The string form embeds the whole entity with every property, so its length grows with the
   * entity.
   */
  @Override
  public String toString() {
    return "TransformationResult{"
        + "transformedEntity=" + transformedEntity
        + ", "
        + "transformedValues=" + transformedValues
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntityTransformation.TransformationResult) {
      EntityTransformation.TransformationResult that = (EntityTransformation.TransformationResult) o;
      // Two results are equal only when their entities are equal and their value lists match
      // element by element in the same order.
      return this.transformedEntity.equals(that.transformedEntity())
          && this.transformedValues.equals(that.transformedValues());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= transformedEntity.hashCode();
    h$ *= 1000003;
    h$ ^= transformedValues.hashCode();
    return h$;
  }

}
