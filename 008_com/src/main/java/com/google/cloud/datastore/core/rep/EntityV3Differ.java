package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Multimaps;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Methods for generating Delta objects for OnestoreEntity.EntityProto objects.
 */
public class EntityV3Differ {

  /**
   * Diffs two entities.
   * NOTE: Entities should have the same key in order to diff properly.
   * A null new entity is treated as a deletion of the old entity.
   *
   * @param oldEntity old value of the entity
   * @param newEntity new value of the entity
   * @return A delta describing the changes, or null iff the entities are the same
   */
  @Nullable
  public static EntityDelta diff(OnestoreEntity.EntityProto oldEntity,
      @Nullable OnestoreEntity.EntityProto newEntity) {
    // A null new entity is diffed against an empty EntityProto. A non-null one must have the same
    // key as the old one, or fromEntities throws IllegalArgumentException. Either path returns
    // null when nothing differs.
    return newEntity == null
        ? EntityDelta.fromDeletedEntity(oldEntity)
        : EntityDelta.fromEntities(oldEntity, newEntity);
  }

  /**
   * Describes a value changed on an entity.
   */
  public abstract static class ValueDelta {
  }

  /**
   * Contains information about a single property.
   */
  @AutoValue
  public abstract static class ValuePlus {

    /**
     * Shared sentinel for an EMPTY_LIST property: not indexed, flagged as an array element, no
     * URI, and a default value.
     */
    public static final ValuePlus EMPTY_ARRAY = new AutoValue_EntityV3Differ_ValuePlus(
        false,
        true,
        OnestoreEntity.Property.Meaning.EMPTY_LIST,
        null,
        DatastoreValue.create(OnestoreEntity.PropertyValue.getDefaultInstance()));

    /**
     * Creates a new {@code ValuePlus} and writes the type information of the property.
     */
    public static ValuePlus create(boolean isIndexed, OnestoreEntity.Property property) {

      // The property's indexed flag, multiple flag and value are dropped here. This makes every
      // empty-list marker equal to EMPTY_ARRAY, which is what canonicalizeEmptyArray tests for.
      if (property.getMeaningEnum() == OnestoreEntity.Property.Meaning.EMPTY_LIST) {
        return EMPTY_ARRAY;
      }
      String meaningUri = property.hasMeaningUri() ? property.getMeaningUri() : null;
      return new AutoValue_EntityV3Differ_ValuePlus(
          isIndexed,
          property.isMultiple(),
          property.getMeaningEnum(),
          meaningUri,
          DatastoreValue.create(property.getValue()));
    }

    public abstract boolean isIndexed();

    /**
     * Carries the multiple flag. A single value with this flag still counts as an array in
     * representsArray.
     */
    public abstract boolean isArrayElement();

    public abstract OnestoreEntity.Property.Meaning meaning();

    @Nullable
    public abstract String meaningUri();

    public abstract DatastoreValue value();

    /**
     * @return true if the property should be treated as an entity for diffing purposes.
     */
    public boolean isValueEntity() {
      // Only an ENTITY_PROTO value held as a string is parsed and diffed field by field. Any other
      // value is compared as a whole.
      return meaning() == OnestoreEntity.Property.Meaning.ENTITY_PROTO
          && value().v3Value().hasStringValue();
    }
  }

  /**
   * Indicates a value that is not present in the entity.
   */
  public static class AbsentValueDelta extends ValueDelta {

    public static final AbsentValueDelta ABSENT_VALUE = new AbsentValueDelta();

    private AbsentValueDelta() {}
  }

  /**
   * Describes a change of a single value for an entity.
   */
  public static final class SingleValueDelta extends ValueDelta {
    private final ValuePlus oldValuePlus;

    /**
     * Compares two values from the same property of the same entity
     * @param oldValuePlus old value of the property
     * @param newValuePlus new value of the property
     * @return result of the comparison or null if the two values were identical
     */
    @Nullable
    private static ValueDelta diffSingleProperty(ValuePlus oldValuePlus, ValuePlus newValuePlus) {
      // AutoValue equality covers all five fields. A change of only the indexed flag, the multiple
      // flag, the meaning or the URI still yields a delta.
      if (oldValuePlus.equals(newValuePlus)) {
        return null;
      }
      // Nested entities are diffed only when both sides are entity values. The nested diff ignores
      // the URI and the multiple flag, so it can return null even though the two values were
      // unequal. In that case no delta is recorded for them.
      if (oldValuePlus.isValueEntity() && newValuePlus.isValueEntity()) {
        OnestoreEntity.EntityProto oldEntity = convertPropertyValueToEntityProto(
            oldValuePlus.value());
        // Bytes that do not parse fall back to recording the whole old value, as for non-entity
        // values.
        if (oldEntity == null) {
          return new SingleValueDelta(oldValuePlus);
        }
        OnestoreEntity.EntityProto newEntity = convertPropertyValueToEntityProto(
            newValuePlus.value());
        if (newEntity == null) {
          return new SingleValueDelta(oldValuePlus);
        }
        // Both entities are present and differ, So we want to diff them.
        return EntityDelta.fromEntityValues(
            oldValuePlus.isIndexed(), oldEntity,
            newValuePlus.isIndexed(), newEntity);
      }
      return new SingleValueDelta(oldValuePlus);
    }

    /**
     * Attempts to parse a string V3 Value as an EntityProto.
     * @return the parsed EntityProto or null in case of parsing error
     */
    @Nullable
    private static OnestoreEntity.EntityProto convertPropertyValueToEntityProto(
        DatastoreValue value) {
      try {
        // A partial parse accepts messages with missing required fields, so only malformed bytes
        // give null.
        return OnestoreEntity.EntityProto.parser().parsePartialFrom(
            value.v3Value().getStringValueAsBytes());
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        return null;
      }
    }

    /**
     * Only the old value is kept. The delta records what was replaced, not the replacement.
     */
    public SingleValueDelta(ValuePlus oldValuePlus) {
      this.oldValuePlus = oldValuePlus;
    }

    public ValuePlus oldValuePlus() {
      return oldValuePlus;
    }
  }

  /**
   * A ValueDelta holding all old values of an array property that was replaced or removed.
   */
  public static final class FullArrayDelta extends ValueDelta {

    private final ImmutableList<ValuePlus> oldValuePluses;

    public FullArrayDelta(List<ValuePlus> valuePluses) {
      this.oldValuePluses = ImmutableList.copyOf(valuePluses);
    }

    public ImmutableList<ValuePlus> oldValuePluses() {
      return oldValuePluses;
    }
  }

  /**
   * Represents a change in a key.
   */
  public static final class KeyValueDelta {
    private final OnestoreEntity.Reference key;

    public KeyValueDelta(@Nullable OnestoreEntity.Reference key) {
      this.key = key;
    }

    @Nullable
    public OnestoreEntity.Reference key() {
      return key;
    }
  }

  /**
   * Represents a change in an array.
   */
  public static final class ArrayValueDelta extends ValueDelta {

    private final ImmutableMap<Integer, ValueDelta> oldIndexToValueDeltas;


    /**
     * Diffs two properties with multiple values.
     */
    @Nullable
    private static ArrayValueDelta diff(
        List<ValuePlus> oldValuePluses,
        List<ValuePlus> newValuePluses) {
      ImmutableMap.Builder<Integer, ValueDelta> arrayDeltaMapBuilder = ImmutableMap.builder();
      // Elements are compared by position, so inserting at the front marks every later index as
      // changed.
      int commonLength = Math.min(newValuePluses.size(), oldValuePluses.size());
      for (int i = 0; i < commonLength; i++) {
        ValueDelta valueDelta = SingleValueDelta.diffSingleProperty(oldValuePluses.get(i),
            newValuePluses.get(i));
        if (valueDelta != null) {
          arrayDeltaMapBuilder.put(i, valueDelta);
        }
      }
      // Growth is recorded once, at the old length: old [a, b] and new [a, b, c, d] give {2:
      // ABSENT_VALUE}.
      if (newValuePluses.size() > commonLength) {
        arrayDeltaMapBuilder.put(commonLength, AbsentValueDelta.ABSENT_VALUE);
      } else if (oldValuePluses.size() > commonLength) {
        // Each removed element is recorded: old [a, b, c] and new [a] give {1: b, 2: c} as
        // SingleValueDelta entries, plus any change at index 0.
        for (int i = commonLength; i < oldValuePluses.size(); i++) {
          arrayDeltaMapBuilder.put(i, new SingleValueDelta(oldValuePluses.get(i)));
        }
      }
      ImmutableMap<Integer, ValueDelta> arrayDelta = arrayDeltaMapBuilder.build();
      // Null when both lists have the same length and equal elements.
      if (arrayDelta.isEmpty()) {
        return null;
      }
      return new ArrayValueDelta(arrayDelta);
    }

    public ArrayValueDelta(Map<Integer, ValueDelta> oldIndexToValueDeltas) {
      this.oldIndexToValueDeltas = ImmutableMap.copyOf(oldIndexToValueDeltas);
    }

    /**
     * Property indexes that changed or are missing.
     *
     * <p>If the array grew, the old size index maps to AbsentValueDelta.
     *
     * <p>If the array shrunk, each removed old value is returned as SingleValueDelta.
     */
    public ImmutableMap<Integer, ValueDelta> getOldIndexToValueDeltas() {
      return oldIndexToValueDeltas;
    }
  }

  /**
   * Describes the differences between two entities.
   */
  public static final class EntityDelta extends ValueDelta {

    /**
     * This is what toValuePlusListMultimap yields for a property holding only the empty-list
     * marker.
     */
    private static final ImmutableList<ValuePlus> EMPTY_ARRAY_PROPERTIES = ImmutableList.of(
        ValuePlus.EMPTY_ARRAY);

    @Nullable
    private final KeyValueDelta key;

    private final ImmutableMap<String, ValueDelta> propertyNameToValueDeltas;

    private final boolean oldIndexed;

    /**
     * Gets the difference between two entities.
     * NOTE: Both entities should have the same key.
     */
    public static EntityDelta fromEntities(
        OnestoreEntity.EntityProto oldEntity, OnestoreEntity.EntityProto newEntity) {
      // Throws IllegalArgumentException when the keys differ. Nested entity values skip this check
      // and get a key delta instead.
      Preconditions.checkArgument(oldEntity.getKey().equals(newEntity.getKey()));
      return EntityDelta.fromEntityValues(true, oldEntity, true, newEntity);
    }

    /**
     * Returns an {@code EntityDelta} with all properties and indexes deleted.
     */
    public static EntityDelta fromDeletedEntity(OnestoreEntity.EntityProto oldEntity) {
      // Against an empty entity every old property is reported as deleted. The old key is recorded
      // unless it equals an empty Reference.
      return EntityDelta.fromEntityValues(
          true, oldEntity,
          true, new OnestoreEntity.EntityProto());
    }

    /**
     * Returns differences between two entities.
     * Returns null iff the two entities are indistinguishable.
     *
     * <p>If the keys differ, the old key is recorded as a key delta.
     */
    @Nullable
    private static EntityDelta fromEntityValues(boolean oldIndexed,
        OnestoreEntity.EntityProto oldEntity,
        boolean newIndexed,
        OnestoreEntity.EntityProto newEntity) {

      // Indexed and raw properties are merged per name, indexed values first, so a name present in
      // both yields one list.
      ListMultimap<String, ValuePlus> oldValuePlusMap = toValuePlusListMultimap(oldEntity);
      ListMultimap<String, ValuePlus> newValuePlusMap = toValuePlusListMultimap(newEntity);

      Map<String, ValueDelta> propertyNameToValueDeltas = new HashMap<>();
      compareProperties(oldValuePlusMap, newValuePlusMap, propertyNameToValueDeltas);

      // Covers names absent from the new entity. compareProperties covers every name present in
      // it, so each name is written once.
      addDeletedProperties(oldValuePlusMap, newValuePlusMap.keySet(), propertyNameToValueDeltas);

      KeyValueDelta key = oldEntity.getKey().equals(newEntity.getKey())
          ? null
          : new KeyValueDelta(oldEntity.getKey());

      // A change of the indexed flag alone yields a delta, but only the old flag is stored.
      if (propertyNameToValueDeltas.isEmpty() && oldIndexed == newIndexed && key == null) {
        return null;
      }
      return new EntityDelta(key, oldIndexed, propertyNameToValueDeltas);
    }

    /**
     * Converts an EntityProto to a ListMultimap of property names to property values.
     *
     * @return ListMultimap of property names to values.
     */
    private static ListMultimap<String, ValuePlus> toValuePlusListMultimap(
        OnestoreEntity.EntityProto entityProto) {
      ListMultimap<String, ValuePlus> result = ArrayListMultimap.create();
      convertToValuePlusAndAddToPropertyMap(true, entityProto.propertys(), result);
      convertToValuePlusAndAddToPropertyMap(false, entityProto.rawPropertys(), result);
      return result;
    }

    private static void convertToValuePlusAndAddToPropertyMap(
        boolean isIndexed,
        List<OnestoreEntity.Property> properties,
        ListMultimap<String, ValuePlus> valuePlusMap) {
      for (OnestoreEntity.Property property : properties) {
        valuePlusMap.put(property.getName(), ValuePlus.create(isIndexed, property));
      }
    }

    /**
     * Performs a comparison between old and new properties of the entity, writing the results to
     * {@code valueDeltas}.
     */
    private static void compareProperties(
        ListMultimap<String, ValuePlus> oldValuePlusMap,
        ListMultimap<String, ValuePlus> newValuePlusMap,
        Map<String, ValueDelta> valueDeltas) {
      for (Map.Entry<String, List<ValuePlus>> newValuePlusEntry : Multimaps.asMap(
          newValuePlusMap).entrySet()) {
        String propertyName = newValuePlusEntry.getKey();
        List<ValuePlus> newValuePluses = newValuePlusEntry.getValue();
        List<ValuePlus> oldValuePluses = oldValuePlusMap.get(propertyName);
        ValueDelta valueDelta;
        // ArrayListMultimap.get returns an empty list for a missing name, so a property new to the
        // entity is recorded as absent from the old one.
        if (oldValuePluses.isEmpty()) {
          valueDelta = AbsentValueDelta.ABSENT_VALUE;
        } else {
          // After canonicalization an empty-list marker becomes an empty list, which
          // representsArray treats as an array. Old [] and new [x] without the multiple flag give
          // FullArrayDelta([]).
          valueDelta = diffPropertyLists(
              canonicalizeEmptyArray(
                  oldValuePlusMap.get(propertyName)),
              canonicalizeEmptyArray(newValuePluses));
        }

        if (valueDelta != null) {
          valueDeltas.put(propertyName, valueDelta);
        }
      }
    }

    /**
     * Adds to {@code valueDeltas} properties that appear in the first map but not the second.
     */
    private static void addDeletedProperties(
        ListMultimap<String, ValuePlus> oldValuePlusMap,
        Set<String> newEntityPropertyNames,
        Map<String, ValueDelta> valueDeltas) {
      for (String propertyName : oldValuePlusMap.keySet()) {
        if (!newEntityPropertyNames.contains(propertyName)) {
          List<ValuePlus> oldValuePluses = oldValuePlusMap.get(propertyName);
          oldValuePluses = canonicalizeEmptyArray(oldValuePluses);
          ValueDelta valueDelta;
          if (representsArray(oldValuePluses)) {
            valueDelta = new FullArrayDelta(oldValuePluses);
          } else {
            // A name in the key set has at least one value, and an empty list counts as an array.
            // So this branch sees exactly one value.
            valueDelta = new SingleValueDelta(oldValuePluses.get(0));
          }
          valueDeltas.put(propertyName, valueDelta);
        }
      }
    }

    /**
     * Diffs two property lists for the same property.
     *
     * <p>One or both lists may be singleton lists that do not have the multiple flag set.
     */
    @Nullable
    private static ValueDelta diffPropertyLists(
        List<ValuePlus> oldValuePluses, List<ValuePlus> newValuePluses) {
      boolean oldIsArray = representsArray(oldValuePluses);
      boolean newIsArray = representsArray(newValuePluses);

      // With the same shape, elements are compared. A change between single value and array
      // records the whole old side without comparing.
      if (oldIsArray == newIsArray) {
        if (oldIsArray) {
          return ArrayValueDelta.diff(oldValuePluses, newValuePluses);
        } else {
          // Both sides are single non-array values here, so each list has exactly one element.
          return SingleValueDelta.diffSingleProperty(
              oldValuePluses.get(0),
              newValuePluses.get(0));
        }
      } else {
        if (oldIsArray) {
          return new FullArrayDelta(oldValuePluses);
        } else {
          return new SingleValueDelta(oldValuePluses.get(0));
        }
      }
    }

    /**
     * Translate empty array property info to an empty list.
     */
    private static List<ValuePlus> canonicalizeEmptyArray(List<ValuePlus> valuePluses) {
      // Only a list holding just the marker is translated. The marker alongside other values is
      // left as is.
      if (EMPTY_ARRAY_PROPERTIES.equals(valuePluses)) {
        return ImmutableList.of();
      }
      return valuePluses;
    }

    /**
     * A property represents an array if it is not a singleton or it is a singleton that
     * has the multiple flag set.
     */
    private static boolean representsArray(List<ValuePlus> valuePluses) {
      // [] is an array, [x] with the multiple flag is an array, [x] without it is a single value,
      // and [x, y] is an array.
      return valuePluses.size() != 1 || valuePluses.get(0).isArrayElement();
    }

    public EntityDelta(@Nullable KeyValueDelta key, boolean oldIndexed,
        Map<String, ValueDelta> propertyNameToValueDeltas) {
      this.oldIndexed = oldIndexed;
      this.key = key;
      this.propertyNameToValueDeltas = ImmutableMap.copyOf(propertyNameToValueDeltas);
    }

    @Nullable
    public KeyValueDelta keyDelta() {
      return key;
    }

    public ImmutableMap<String, ValueDelta> propertyNameToValueDeltas() {
      return propertyNameToValueDeltas;
    }

    public boolean isOldIndexed() {
      return oldIndexed;
    }
  }
}
