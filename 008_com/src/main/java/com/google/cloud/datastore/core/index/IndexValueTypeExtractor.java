/*
 * Maps the value kind of an index value, in either the proto form or the JndexValue form, to a
 * legacy type name string, with both overloads giving the same name for matching kinds (for
 * example a resource name and an entity ref both give "Key", and a map gives "EmbeddedEntity").
 * Kinds with no name throw IllegalArgumentException.
 */
package com.google.cloud.datastore.core.index;

import com.google.cloud.datastore.core.rep.JndexValue;
import com.google.cloud.datastore.core.rep.proto.IndexValue;

/**
 * Extracts the legacy name of the datatype from an {@link IndexValue} proto or a
 * {@link JndexValue}.
 */
public class IndexValueTypeExtractor {
  /**
   * Determines the type name of an {@link IndexValue}.
   */
  public static String extractType(IndexValue property) {
    switch (property.getValueTypeCase()) {
      case NULL_VALUE:
        return "NULL";
      case BOOLEAN_VALUE:
        return "Boolean";
      case NUMBER_VALUE:
      // NaN is reported as "Number", so it shares a type name with ordinary numbers.
      case NAN_VALUE:
        return "Number";
      case TIMESTAMP_VALUE:
        return "Date/Time";
      case STRING_VALUE:
        return "String";
      case BYTES_VALUE:
        return "Blob";
      case RESOURCE_NAME_VALUE:
        return "Key";
      case GEO_POINT_VALUE:
        return "GeoPt";
      case ARRAY_VALUE:
        return "Array";
      case MAP_VALUE:
        return "EmbeddedEntity";
      // A value with no type set has no name, so it is rejected as bad input.
      case VALUETYPE_NOT_SET:
        throw new IllegalArgumentException();
    }
    // Reached only for an enum constant the switch does not list.
    throw new AssertionError();
  }

  /**
   * Determines the type name of a {@link JndexValue}.
   */
  public static String extractType(JndexValue jndexValue) {
    switch (jndexValue.type()) {
      case NULL:
        return "NULL";
      case BOOLEAN:
        return "Boolean";
      case NUMBER:
        return "Number";
      case TIMESTAMP:
        return "Date/Time";
      case STRING:
        return "String";
      case BYTES:
        return "Blob";
      case ENTITY_REF:
        return "Key";
      case GEO_POINT:
        return "GeoPt";
      case ARRAY:
        return "Array";
      case MAP:
        return "EmbeddedEntity";
      // Legacy user values and absent types have no name here and are rejected as bad input.
      case LEGACY_USER:
      case ABSENT_TYPE:
        throw new IllegalArgumentException();
    }
    // Reached only for an enum constant the switch does not list.
    throw new AssertionError();
  }
}
