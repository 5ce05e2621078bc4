package com.google.cloud.datastore.core.rep.converter;

import com.google.cloud.datastore.core.rep.Value;

/**
 * The type names that mark a map value as the legacy form of another value (an entity, a user, a
 * value with a meaning, a timestamp in microseconds), stored under the reserved type property.
 */
public final class LegacyMapValueConverterHelper {

  private LegacyMapValueConverterHelper() {}

  public static final Value LEGACY_ENTITY_TYPE_NAME_VALUE = Value.createString("__entity__");
  public static final Value LEGACY_USER_TYPE_NAME_VALUE = Value.createString("__user__");
  public static final Value LEGACY_MEANING_WRAPPER_TYPE_NAME_VALUE =
      Value.createString("__meaning__");
  public static final Value LEGACY_TIMESTAMP_MICROSECONDS_TYPE_NAME_VALUE =
      Value.createString("__timestamp_us__");
}
