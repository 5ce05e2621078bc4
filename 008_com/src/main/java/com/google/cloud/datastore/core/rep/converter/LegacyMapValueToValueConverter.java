package com.google.cloud.datastore.core.rep.converter;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.rep.Entity;
import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.RepHelper;
import com.google.cloud.datastore.core.rep.ReservedName;
import com.google.cloud.datastore.core.rep.Value;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Used to convert legacy map values to values.
 */
public class LegacyMapValueToValueConverter {
  private final UserIdObfuscator userIdObfuscator;

  public LegacyMapValueToValueConverter(UserIdObfuscator userIdObfuscator) {
    // Guava's checkNotNull throws NullPointerException here, so a null argument fails at
    // construction rather than on the first user map.
    this.userIdObfuscator = Preconditions.checkNotNull(userIdObfuscator);
  }

  public Value convertValue(Value value) throws InvalidConversionException {
    // A top-level value is never inside a wrapper, so a meaning wrapper is allowed at this level.
    return convertValueHelper(/*isInLegacyMapValue=*/false, value);
  }

  /**
   * Internal helper to convert a legacy map value.
   *
   * @param isInLegacyMapValue true if we're in a legacy map value, i.e., when converting
   *     the map value member of a legacy meaning wrapper map
   * @param value the value to convert
   * @return the converted value
   * @throws InvalidConversionException for  several reason
   */
  private Value convertValueHelper(boolean isInLegacyMapValue, Value value)
      throws InvalidConversionException {
    // Non-map values pass through untouched.
    if (value.type() != Value.Type.MAP) {
      return value;
    }
    ImmutableMap<String, Value> map = value.asMap();
    Value typeValue = map.get(ReservedName.TYPE.asString());
    // A map with no TYPE key is an ordinary map value and is returned as is.
    if (typeValue == null) {
      // We're not a legacy value.
      return value;
    }
    InvalidConversionException.checkConversion(typeValue.type() == Value.Type.STRING,
        "Field %s is not a string.", ReservedName.TYPE);
    String type = typeValue.asString();
    if (LegacyMapValueConverterHelper.LEGACY_MEANING_WRAPPER_TYPE_NAME_VALUE.asString()
        .equals(type)) {
      // Only a wrapper directly inside another wrapper is rejected; an entity, user or timestamp
      // map inside a wrapper is still converted.
      InvalidConversionException.checkConversion(!isInLegacyMapValue,
          "Legacy value map's value is another legacy value map.");
      return convertLegacyMeaningWrapperMap(map);
    } else if (LegacyMapValueConverterHelper.LEGACY_ENTITY_TYPE_NAME_VALUE.asString()
        .equals(type)) {
      return convertLegacyEntityMap(map);
    } else if (LegacyMapValueConverterHelper.LEGACY_USER_TYPE_NAME_VALUE.asString()
        .equals(type)) {
      return convertLegacyUserMap(map);
    } else if (LegacyMapValueConverterHelper.LEGACY_TIMESTAMP_MICROSECONDS_TYPE_NAME_VALUE
        .asString().equals(type)) {
      return convertLegacyTimestampMicrosecondsMap(map);
    }
    // A TYPE string that matches no known legacy kind leaves the map unchanged rather than
    // failing.
    return value;
  }

  /**
   * Converts a legacy meaning wrapper map to value.
   *
   * @param legacyMeaningWrapperMap the map to convert
   * @return the converted value
   * @throws InvalidConversionException if the map is not a valid legacy meaning wrapper map
   */
  private Value convertLegacyMeaningWrapperMap(ImmutableMap<String, Value> legacyMeaningWrapperMap)
      throws InvalidConversionException {
    // Counts down from the map size, one step per expected key (TYPE, "value", "meaning"). For
    // example, a map of size 3 reaches zero at the check below, while one extra key leaves 1 and
    // fails.
    int numMapEntries = legacyMeaningWrapperMap.size();

    // Get the map value.
    numMapEntries--;
    Value value = legacyMeaningWrapperMap.get("value");
    InvalidConversionException.checkConversion(value != null,
        "Legacy value map has no value for key \"%s\".", "value");
    // Convert map value.
    numMapEntries--;
    // The inner value is converted first, so the meaning is checked against the converted value's
    // type, not the raw map's.
    value = convertValueHelper(/*isInLegacyMapValue=*/true, value);

    // Get the meaning.
    Long longMeaning = legacyMapGetLongValueRequired("value", legacyMeaningWrapperMap, "meaning");
    Value.Meaning meaning = Value.Meaning.createFromOrdinal(longMeaning);
    InvalidConversionException.checkConversion(meaning != null,
        "Meaning value \"%d\" is not valid.", longMeaning);

    // Check meaning consistent with type.
    Value.Type type = value.type();
    // The meaning must map to exactly the converted value's type; a meaning missing from the map
    // yields null and also fails.
    InvalidConversionException.checkConversion(Value.SUPPORTED_MEANING_TO_TYPE_MAP.get(meaning)
            == type,
        "Meaning \"%d\" is not valid for type \"%s\".", longMeaning, type);

    InvalidConversionException.checkConversion(--numMapEntries == 0,
        "Legacy value map has extraneous entries.");

    return value.withMeaning(meaning);
  }

  /**
   * Converts a legacy entity map to a value.
   *
   * @param legacyEntityMap the map to convert
   * @return the converted value
   * @throws InvalidConversionException if the map has no valid key
   */
  private Value convertLegacyEntityMap(ImmutableMap<String, Value> legacyEntityMap)
      throws InvalidConversionException {
    // The NAME entry must be an entity ref; every other entry except NAME and TYPE becomes a
    // property as is, without being converted itself.
    EntityRef entityRef = legacyMapGetEntityRefValueRequired("entity",
        legacyEntityMap, ReservedName.NAME.asString());
    Map<String, Value> propertyMap = new HashMap<>(legacyEntityMap);
    propertyMap.remove(ReservedName.NAME.asString());
    propertyMap.remove(ReservedName.TYPE.asString());
    return Value.createEntity(Entity.create(entityRef, ImmutableMap.copyOf(propertyMap)));
  }

  private Value convertLegacyUserMap(ImmutableMap<String, Value> legacyUserMap)
      throws InvalidConversionException {
    // Four keys are always consumed (TYPE, email, auth_domain, gaia_id), plus one for each
    // optional federated key present. For example, a map of size 5 with federated_identity but no
    // federated_provider reaches zero.
    int numMapEntries = legacyUserMap.size();

    numMapEntries--;
    String email = legacyMapGetStringValueRequired("user", legacyUserMap, "email");

    numMapEntries--;
    String authDomain = legacyMapGetStringValueRequired("user", legacyUserMap, "auth_domain");
    numMapEntries--;
    String obfuscatedGaiaId = legacyMapGetStringValueRequired("user", legacyUserMap,
        "gaia_id");

    numMapEntries--;
    String federatedIdentity = legacyMapGetStringValue("user", legacyUserMap,
        "federated_identity");
    if (federatedIdentity != null) {
      numMapEntries--;
    }

    String federatedProvider = legacyMapGetStringValue("user", legacyUserMap,
        "federated_provider");
    if (federatedProvider != null) {
      numMapEntries--;
    }

    InvalidConversionException.checkConversion(numMapEntries == 0,
        "Legacy user map has extraneous entries.");
    return Value.createLegacyUser(Value.LegacyUser.createObfuscated(
        email, authDomain, this.userIdObfuscator.unobfuscate(obfuscatedGaiaId),
        obfuscatedGaiaId, federatedIdentity, federatedProvider));
  }

  private Value convertLegacyTimestampMicrosecondsMap(ImmutableMap<String, Value>
      legacyTimestampMicrosecondsMap) throws InvalidConversionException {
    // Exactly two keys are allowed: TYPE and "microseconds".
    int numMapEntries = legacyTimestampMicrosecondsMap.size();
    numMapEntries--;
    Long microseconds = legacyMapGetLongValueRequired("legacy timestamp",
        legacyTimestampMicrosecondsMap, "microseconds");
    InvalidConversionException.checkConversion(--numMapEntries == 0,
        "Legacy timestamp map has extraneous entries.");
    // Conversion fails when the microseconds fall within timestamp bounds, so only values outside
    // that range become legacy timestamp values.
    InvalidConversionException.checkConversion(!RepHelper.isMicrosecondsInTimestampBounds(
        microseconds), "Legacy timestamp microseconds map represents a time representable by a "
            + "timestamp.");
    return Value.createLegacyTimestampMicroseconds(microseconds);
  }

  /**
   * Missing and mistyped keys fail with different messages; mapFlavor only names the map kind in
   * those messages.
   */
  private long legacyMapGetLongValueRequired(String mapFlavor, Map<String, Value> map, String key)
      throws InvalidConversionException {
    Long boxedLong  = legacyMapGetLongValue(mapFlavor, map, key);
    InvalidConversionException.checkConversion(boxedLong != null,
        "Legacy %s map is missing value for key \"%s\".", mapFlavor, key);
    // Unboxing is safe since "boxedLong" is non-null if "checkConversion" succeeds.
    return boxedLong;
  }

  @Nullable
  private Long legacyMapGetLongValue(String mapFlavor, Map<String, Value> map, String key)
      throws InvalidConversionException {
    // Returns null only when the key is absent; a present value of any type other than LONG throws
    // instead.
    Value value = map.get(key);
    if (value == null) {
      return null;
    }
    InvalidConversionException.checkConversion(value.type() == Value.Type.LONG,
        "Legacy %s map key \"%s\" value is not a integer.", mapFlavor, key);
    return value.asLong();
  }

  private String legacyMapGetStringValueRequired(String mapFlavor, Map<String, Value> map,
      String key) throws InvalidConversionException {
    String string = legacyMapGetStringValue(mapFlavor, map, key);
    InvalidConversionException.checkConversion(string != null,
        "Legacy %s map is missing value for key \"%s\".", mapFlavor, key);
    return string;
  }

  @Nullable
  private String legacyMapGetStringValue(String mapFlavor, Map<String, Value> map, String key)
      throws InvalidConversionException {
    // As with the long getter, absence gives null and a non-STRING value throws, which lets the
    // optional federated keys be counted only when present.
    Value value = map.get(key);
    if (value == null) {
      return null;
    }
    InvalidConversionException.checkConversion(value.type() == Value.Type.STRING,
        "Legacy %s map key \"%s\" value is not a string.", mapFlavor, key);
    return value.asString();
  }

  @Nullable
  private EntityRef legacyMapGetEntityRefValueRequired(String mapFlavor, Map<String, Value> map,
      String key) throws InvalidConversionException {
    // Both checks run in order, so value.type() is never called on a missing entry.
    Value value = map.get(key);
    InvalidConversionException.checkConversion(value != null,
        "Legacy %s map is missing value for key \"%s\".", mapFlavor, key);
    InvalidConversionException.checkConversion(value.type() == Value.Type.ENTITY_REF,
        "Legacy %s map key \"%s\" value type \"%s\" is not an entity key.",
        mapFlavor, key, value.type());
    return value.asEntityRef();
  }
}
