package com.google.cloud.datastore.core.rep.converter;

import com.google.cloud.datastore.core.rep.Entity;
import com.google.cloud.datastore.core.rep.ReservedName;
import com.google.cloud.datastore.core.rep.Value;
import com.google.cloud.datastore.core.rep.Value.LegacyUser;
import com.google.cloud.datastore.core.rep.Value.Meaning;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map.Entry;

/**
 * A converter for converting Values potentially representing new structures like
 * legacy values and shallow entities into the legacy MapValue representation.
 */
public class ValueToLegacyMapValueConverter {

  /**
   * Converts an entity into a legacy representation, converting all Values with meanings and
   * new data structures embedded in any of the properties to legacy MapValue representations.
   */
  public Entity deepConvertEntity(Entity entity) {
    ImmutableMap<String, Value> propertyMap = entity.propertyMap();
    ImmutableMap<String, Value> convertedPropertyMap = deepConvertMap(propertyMap);
    // A reference check: the entity is rebuilt only when some property actually changed.
    if (convertedPropertyMap == propertyMap) {
      return entity;
    } else {
      return Entity.create(entity.ref(), convertedPropertyMap);
    }
  }

  /**
   * Converts value into a legacy representation, permitting wrapping of the value only, requiring
   * no changes to all direct children of itself.
   *
   * If the value has a meaning, it is represented as a Map with the following properties:
   *
   * - type: the legacy meaning wrapper type name
   * - meaning: a Long with the ordinal of the meaning
   * - value: the converted current Value with Meaning.NONE.
   */
  public Value shallowConvertValue(Value value) {
    // Step 1. Convert to a Value with Meaning.NONE.
    Meaning meaning = value.meaning();
    boolean hasMeaning = meaning != Meaning.NONE;
    Value valueWithoutMeaning = value;
    if (hasMeaning) {
      // The meaning is stripped before the shallow conversion so that the wrapper holds it exactly
      // once, in "meaning".
      valueWithoutMeaning = value.withMeaning(Meaning.NONE);
    }

    // Step 2. Considering that the value has no attached meaning, convert any of the new data
    // structures to the appropriate MapValue representation.
    Value legacyMapValueWithoutMeaning = shallowConvertValueWithoutMeaning(valueWithoutMeaning);
    if (!hasMeaning) {
      return legacyMapValueWithoutMeaning;
    }
    // For example, a string with a meaning whose ordinal is 3 becomes a map with type set to the
    // meaning wrapper type name, "value" holding the plain string, and "meaning" holding 3L.
    return legacyMeaningWrapValue(legacyMapValueWithoutMeaning, meaning);
  }

  @VisibleForTesting
  public Value deepConvertValue(Value value) {
    // The shallow step runs first, so a meaning wrapper or an entity that became a map is then
    // traversed too. A meaning wrapper's inner "value" is therefore converted as a map child.
    value = shallowConvertValue(value);
    switch (value.type()) {
      case MAP:
        ImmutableMap<String, Value> map = value.asMap();
        ImmutableMap<String, Value> convertedMap = deepConvertMap(map);
        if (convertedMap == map) {
          return value;
        } else {
          return Value.createMap(convertedMap);
        }
      case ARRAY:
        ImmutableList<Value> array = value.asArray();
        ImmutableList<Value> convertedArray = deepConvertArray(array);
        if (convertedArray == array) {
          return value;
        } else {
          return Value.createArray(convertedArray);
        }
      default:
        return value;
    }
  }

  /**
   * Returns the same map instance when no value changes, so callers can detect "nothing converted"
   * with ==. Values before the first changed one are converted only once; values after it are
   * converted during the rebuild.
   */
  private ImmutableMap<String, Value> deepConvertMap(ImmutableMap<String, Value> map) {
    String propertyNameRequiringConversion = null;
    Value convertedValueForPropertyNameRequiringConversion = null;

    // Find the first property that requires conversion.
    Iterator<Entry<String, Value>> iterator = map.entrySet().iterator();
    while (iterator.hasNext()) {
      Entry<String, Value> entry = iterator.next();
      String propertyName = entry.getKey();
      Value value = entry.getValue();
      // Conversion returns its argument unchanged when nothing needs rewriting, so identity means
      // "no change" all the way down.
      Value convertedValue = deepConvertValue(value);
      if (convertedValue == value) {
        continue;
      }
      propertyNameRequiringConversion = propertyName;
      convertedValueForPropertyNameRequiringConversion = convertedValue;
      break;
    }
    if (propertyNameRequiringConversion == null) {
      // No values require conversion - return the input property map.
      return map;
    }

    // Begin re-building the property map, starting with entries until we get to the first property
    // requiring conversion.
    ImmutableMap.Builder<String, Value> mapBuilder = ImmutableMap.builder();
    boolean foundValueRequiringConversion = false;
    for (Entry<String, Value> entry : map.entrySet()) {
      String propertyName = entry.getKey();
      Value value = entry.getValue();
      if (foundValueRequiringConversion) {
        // Convert all of the subsequent values and simply add it to the map.
        Value convertedValue = deepConvertValue(value);
        mapBuilder.put(propertyName, convertedValue);
      } else if (propertyName == propertyNameRequiringConversion) {
        foundValueRequiringConversion = true;
        mapBuilder.put(propertyName, convertedValueForPropertyNameRequiringConversion);
      } else {
        mapBuilder.put(propertyName, value);
      }
    }

    return mapBuilder.build();
  }


  /**
   * Same identity contract as deepConvertMap. An empty list is returned as is.
   */
  private ImmutableList<Value> deepConvertArray(ImmutableList<Value> array) {
    int arraySize = array.size();

    // Find the first value that requires conversion.
    int indexRequiringConversion = -1;
    Value convertedValueForIndexRequiringConversion = null;
    for (int i = 0; i < arraySize; i++) {
      Value value = array.get(i);
      Value convertedValue = deepConvertValue(value);
      if (convertedValue == value) {
        continue;
      }
      indexRequiringConversion = i;
      convertedValueForIndexRequiringConversion = convertedValue;
      break;
    }
    if (indexRequiringConversion < 0) {
      // No values require conversion - return the input array.
      return array;
    }

    // Begin re-building the array, starting with entries until we get to the first value requiring
    // conversion.
    ImmutableList.Builder<Value> listBuilder = ImmutableList.builder();
    for (int i = 0; i < indexRequiringConversion; i++) {
      Value value = array.get(i);
      listBuilder.add(value);
    }
    listBuilder.add(convertedValueForIndexRequiringConversion);
    for (int i = indexRequiringConversion + 1; i < arraySize; i++) {
      Value value = array.get(i);
      // Convert all of the subsequent values and add it to the list.
      Value convertedValue = deepConvertValue(value);
      listBuilder.add(convertedValue);
    }
    return listBuilder.build();
  }

  /**
   * Only these three kinds are rewritten. Every other value, including maps and arrays, comes back
   * as the same instance.
   */
  private Value shallowConvertValueWithoutMeaning(Value value) {
    switch (value.type()) {
      case ENTITY:
        return shallowConvertEntity(value.asEntity());
      case LEGACY_USER:
        return convertLegacyUser(value.asLegacyUser());
      case LEGACY_TIMESTAMP_MICROSECONDS:
        return convertLegacyTimestampMicroseconds(value.asLegacyTimestampMicroseconds());
      default:
        return value;
    }
  }


  /**
   * The entity's own properties are copied first and the reserved TYPE and NAME keys are added
   * after them. ImmutableMap.Builder.build() throws if a property already uses one of those names.
   */
  private Value shallowConvertEntity(Entity entity) {
    ImmutableMap.Builder<String, Value> mapBuilder = ImmutableMap.builder();
    mapBuilder.putAll(entity.propertyMap());
    mapBuilder.put(ReservedName.TYPE.asString(),
        LegacyMapValueConverterHelper.LEGACY_ENTITY_TYPE_NAME_VALUE);
    mapBuilder.put(ReservedName.NAME.asString(), Value.createEntityRef(entity.ref()));
    return Value.createMap(mapBuilder.build());
  }

  private Value convertLegacyUser(LegacyUser user) {
    ImmutableMap.Builder<String, Value> mapBuilder = ImmutableMap.builder();
    mapBuilder.put(ReservedName.TYPE.asString(),
        LegacyMapValueConverterHelper.LEGACY_USER_TYPE_NAME_VALUE);
    mapBuilder.put("email", Value.createString(user.email()));
    mapBuilder.put("auth_domain", Value.createString(user.authDomain()));
    mapBuilder.put("gaia_id", Value.createString(user.obfuscatedGaiaId()));
    // The optional federated fields are added only when present. No key is added for a null value,
    // since the map holds no null entries.
    if (user.federatedIdentity() != null) {
      mapBuilder.put("federated_identity", Value.createString(user.federatedIdentity()));
    }
    if (user.federatedProvider() != null) {
      mapBuilder.put("federated_provider", Value.createString(user.federatedProvider()));
    }
    return Value.createMap(mapBuilder.build());
  }

  private Value legacyMeaningWrapValue(Value value, Meaning meaning) {
    ImmutableMap.Builder<String, Value> mapBuilder = ImmutableMap.builder();
    mapBuilder.put(ReservedName.TYPE.asString(),
        LegacyMapValueConverterHelper.LEGACY_MEANING_WRAPPER_TYPE_NAME_VALUE);
    mapBuilder.put("value", value);
    // Stores the enum ordinal, so the declaration order of Meaning constants is part of the stored
    // format and must not be reordered.
    mapBuilder.put("meaning", Value.createLong(meaning.ordinal()));
    return Value.createMap(mapBuilder.build());
  }

  private Value convertLegacyTimestampMicroseconds(long microseconds) {
    ImmutableMap.Builder<String, Value> mapBuilder = ImmutableMap.builder();
    mapBuilder.put(ReservedName.TYPE.asString(),
        LegacyMapValueConverterHelper.LEGACY_TIMESTAMP_MICROSECONDS_TYPE_NAME_VALUE);
    mapBuilder.put("microseconds", Value.createLong(microseconds));
    return Value.createMap(mapBuilder.build());
  }

  /**
   * True exactly for the values that shallowConvertValue would rewrite. Keep this in step with
   * shallowConvertValueWithoutMeaning and the meaning check.
   */
  public boolean isLegacyValue(Value value) {
    switch (value.type()) {
      case ENTITY:
      case LEGACY_USER:
      case LEGACY_TIMESTAMP_MICROSECONDS:
        return true;
      default:
        // pass through
    }
    Meaning meaning = value.meaning();
    return meaning != Meaning.NONE;
  }
}
