package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Represents a transformation sequence of an entity.
 */
@AutoValue
public abstract class EntityTransformation {

  /**
   * Pairs the value written back into the entity with the value reported in the write result. The
   * two may differ.
   */
  @AutoValue
  public abstract static class PropertyTransformationResult {

    /**
     * The value set back into the entity for the corresponding property.
     */
    public abstract Value newPropertyValue();

    /**
     * The value from this transformation output to be set in a write result.
     */
    abstract Value writeResultValue();

    public static PropertyTransformationResult create(@Nullable Value newPropertyValue,
        @Nullable Value writeResultValue) {
      return new AutoValue_EntityTransformation_PropertyTransformationResult(
          newPropertyValue, writeResultValue);
    }

    /**
     * Uses the same value both for the entity and for the write result.
     */
    public static PropertyTransformationResult create(@Nullable Value newPropertyValue) {
      return new AutoValue_EntityTransformation_PropertyTransformationResult(
          newPropertyValue, newPropertyValue);
    }
  }

  @AutoValue
  public abstract static class PropertyTransformation {

    public abstract PropertyPath propertyPath();

    abstract Function<Value, PropertyTransformationResult> function();

    /**
     * Invoke this property transformation.
     */
    public PropertyTransformationResult apply(@Nullable Value originalPropertyValue) {
      return function().apply(originalPropertyValue);
    }

    public static PropertyTransformation create(PropertyPath propertyPath,
        Function<Value, PropertyTransformationResult> function) {
      return new AutoValue_EntityTransformation_PropertyTransformation(
          Preconditions.checkNotNull(propertyPath), Preconditions.checkNotNull(function));
    }
  }

  public abstract ImmutableList<PropertyTransformation> propertyTransformations();

  public static EntityTransformation create(
      ImmutableList<PropertyTransformation> propertyTransformations) {
    // An empty list is rejected with IllegalArgumentException.
    Preconditions.checkArgument(!propertyTransformations.isEmpty());
    return new AutoValue_EntityTransformation(propertyTransformations);
  }

  /**
   * The result of an {@link EntityTransformation} on an {@link Entity}.
   */
  @AutoValue
  public abstract static class TransformationResult {

    /**
     * The transformed entity.
     */
    public abstract Entity transformedEntity();

    /**
     * The sequence of values to output for this transformation.
     */
    public abstract ImmutableList<Value> transformedValues();

    public static TransformationResult create(
        Entity transformedEntity, ImmutableList<Value> transformedValues) {
      return new AutoValue_EntityTransformation_TransformationResult(
          transformedEntity, transformedValues);
    }
  }

  /**
   * Applies each property transformation in turn to an {@link EntityBuilder} of the entity.
   * @return the transformation result
   */
  public TransformationResult transformWithBuilder(Entity entity) {
    // Each transformation sees the builder state left by the earlier ones. Output values keep the
    // same order as the transformations.
    EntityBuilder entityBuilder = EntityBuilder.toBuilder(entity);
    ImmutableList.Builder<Value> transformedValueBuilder = ImmutableList.builder();
    for (PropertyTransformation propertyTransformation : propertyTransformations()) {
      transformedValueBuilder.add(entityBuilder.apply(propertyTransformation));
    }
    return TransformationResult.create(entityBuilder.build(), transformedValueBuilder.build());
  }

  /**
   * Applies each property transformation to the current value of its property path, then
   * replaces the transformed paths in a copy of the entity.
   * @return the transformation result
   */
  public TransformationResult transform(Entity entity) {
    // Each path is read from the original entity once. A later transformation on the same path
    // gets the earlier transformation's new value, because put overwrites the entry.
    Map<PropertyPath, Value> transformValues = originalValues(entity);
    ImmutableList.Builder<Value> transformResultSequence = ImmutableList.builder();
    for (PropertyTransformation propertyTransformation : propertyTransformations()) {
      Value previousValue = transformValues.get(propertyTransformation.propertyPath());
      PropertyTransformationResult propertyTransformationResult =
          propertyTransformation.apply(previousValue);
      transformResultSequence.add(propertyTransformationResult.writeResultValue());
      transformValues.put(
          propertyTransformation.propertyPath(), propertyTransformationResult.newPropertyValue());
    }
    // The mask covers only the transformed paths, so every other property of the input entity is
    // copied unchanged.
    Entity maskEntity = Entity.create(entity.ref(), transformValues);
    PropertyMask mask = PropertyMaskHelper.convertPathsToMask(transformValues.keySet());
    Entity transformedEntity = mask.entityCopyAndMaskReplace(entity, maskEntity);
    return TransformationResult.create(transformedEntity, transformResultSequence.build());
  }

  /**
   * Duplicate paths are looked up only once. containsKey still skips a path whose stored value is
   * null, since HashMap accepts null values.
   */
  private Map<PropertyPath, Value> originalValues(Entity entity) {
    Map<PropertyPath, Value> result = new HashMap<>();
    for (PropertyTransformation propertyTransformation : propertyTransformations()) {
      PropertyPath propertyPath = propertyTransformation.propertyPath();
      if (result.containsKey(propertyPath)) {
        continue;
      }
      result.put(propertyPath, propertyPath.getFrom(entity.propertyMap()));
    }
    return result;
  }

}
