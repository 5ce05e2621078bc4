/*
 * Maps JndexValue index values to protobuf IndexValue messages, recursing through arrays, maps and
 * entity refs. convertIndexValue switches on the value type. Null, boolean and NaN values reuse
 * shared prebuilt messages, while strings, bytes, arrays, maps and name parts each carry their own
 * node's shallow truncation flag. Entity refs become DocumentResourceName messages, either fully
 * qualified or, through convertEntityRefRelDatabase, without the project and database. The class
 * holds no state and is used through the single INSTANCE.
 */
package com.google.cloud.datastore.core.firestorev1.converter;

import com.google.cloud.datastore.core.rep.JndexValue;
import com.google.cloud.datastore.core.rep.JndexValue.EntityRef;
import com.google.cloud.datastore.core.rep.JndexValue.Type;
import com.google.cloud.datastore.core.rep.proto.IndexValue;
import com.google.cloud.datastore.core.rep.proto.IndexValue.ArrayValue;
import com.google.cloud.datastore.core.rep.proto.IndexValue.BytesValue;
import com.google.cloud.datastore.core.rep.proto.IndexValue.DocumentResourceName;
import com.google.cloud.datastore.core.rep.proto.IndexValue.DocumentResourceName.Segment;
import com.google.cloud.datastore.core.rep.proto.IndexValue.MapValue;
import com.google.cloud.datastore.core.rep.proto.IndexValue.MapValue.MapEntry;
import com.google.cloud.datastore.core.rep.proto.IndexValue.NumberValue;
import com.google.cloud.datastore.core.rep.proto.IndexValue.ResourceName;
import com.google.protobuf.Empty;
import com.google.protobuf.NullValue;

import java.util.Map;

/**
 * Converts representation IndexValues to API IndexValues.
 */
public class FirestoreV1IndexValueFromRepConverter {

  public static final FirestoreV1IndexValueFromRepConverter
      INSTANCE = new FirestoreV1IndexValueFromRepConverter();

  /**
   * The built messages are immutable, so one copy is shared across all calls.
   */
  private static final IndexValue API_NULL = IndexValue.newBuilder()
      .setNullValue(NullValue.NULL_VALUE)
      .build();
  public static final IndexValue API_FALSE = IndexValue.newBuilder()
      .setBooleanValue(false)
      .build();
  public static final IndexValue API_TRUE = IndexValue.newBuilder()
      .setBooleanValue(true)
      .build();
  public static final IndexValue API_NAN = IndexValue.newBuilder()
      .setNanValue(Empty.getDefaultInstance())
      .build();

  private FirestoreV1IndexValueFromRepConverter() {}

  /**
   * Relative to the database, so the project and database ids are left unset. Only the namespace,
   * the segments and the truncation flag are filled.
   */
  public IndexValue convertEntityRefRelDatabase(EntityRef indexValueEntityRef) {
    return convertIndexValueEntityRef(true, indexValueEntityRef);
  }

  public IndexValue convertIndexValue(JndexValue indexValue) {
    switch (indexValue.type()) {
      case NULL:
        return API_NULL;

      case BOOLEAN:
        return indexValue.asBoolean() ? API_TRUE : API_FALSE;

      case NUMBER: {

        // The NaN check must come before the double/long split so that NaN becomes the dedicated
        // nan value rather than a NaN double.
        if (indexValue.equals(JndexValue.NAN)) {
          return API_NAN;
        }
        NumberValue.Builder apiNumberValueBuilder = NumberValue.newBuilder();
        // Doubles and longs stay distinct: integer 3 becomes long_value 3, while 3.0 becomes
        // double_value 3.0.
        if (indexValue.isNumberDouble()) {
          apiNumberValueBuilder.setDoubleValue(indexValue.asNumberDouble());
        } else {
          apiNumberValueBuilder.setLongValue(indexValue.asNumberLong());
        }
        return IndexValue.newBuilder().setNumberValue(apiNumberValueBuilder.build()).build();
      }

      case TIMESTAMP:
        return IndexValue.newBuilder()
            .setTimestampValue(indexValue.asTimestamp())
            .build();

      case STRING: {
        return IndexValue.newBuilder()
            .setStringValue(partConvertStringIndexValue(indexValue))
            .build();
      }

      case BYTES:
        return IndexValue.newBuilder()
            .setBytesValue(BytesValue.newBuilder()
                .setValue(indexValue.asBytes())
                .setTruncated(indexValue.isShallowTruncated())
                .build())
            .build();

      case ENTITY_REF:
        return convertIndexValueEntityRef(false, indexValue.asEntityRef());

      case GEO_POINT:
        return IndexValue.newBuilder()
            .setGeoPointValue(indexValue.asGeoPoint())
            .build();

      case ARRAY:
        return convertArrayIndexValue(indexValue);

      case MAP:
        return convertMapIndexValue(indexValue);

      // These two types have no API form and throw. Map entries whose value is the ABSENT sentinel
      // are filtered out in convertMapIndexValue before they reach this switch.
      case LEGACY_USER:
      case ABSENT_TYPE:
        throw new IllegalArgumentException();

      default:
        return null;
    }
  }

  /**
   * The sentinel is compared by identity. When namespaceId is ABSENT, the name gets no namespace,
   * no segments and no truncated flag, only the project and database when relDatabase is false.
   */
  private IndexValue convertIndexValueEntityRef(boolean relDatabase, EntityRef entityRef) {
    DocumentResourceName.Builder apiDocumentResourceNameBuilder = DocumentResourceName.newBuilder();
    if (!relDatabase) {
      apiDocumentResourceNameBuilder.setProjectId(
          partConvertStringIndexValue(entityRef.projectId));
      apiDocumentResourceNameBuilder.setDatabaseId(
          partConvertStringIndexValue(entityRef.databaseId));
    }
    if (entityRef.namespaceId != JndexValue.ABSENT) {
      apiDocumentResourceNameBuilder.setNamespaceId(
          partConvertStringIndexValue(entityRef.namespaceId));

      boolean isDocumentResourceNameTruncated = false;
      if (entityRef.segments == JndexValue.ABSENT) {
        // Without segments the name counts as truncated unless the namespace itself was truncated.
        isDocumentResourceNameTruncated = !entityRef.namespaceId.isShallowTruncated();
      } else {
        // A string segment becomes a string id, and any other segment is read as a long integer
        // id. For example, segments ["users", 42] give stringId "users" followed by integerId 42.
        for (JndexValue segment : entityRef.segments.asArray()) {
          DocumentResourceName.Segment.Builder apiSegmentBuilder = Segment.newBuilder();
          if (segment.type() == Type.STRING) {
            apiSegmentBuilder.setStringId(partConvertStringIndexValue(segment));
          } else {
            apiSegmentBuilder.setIntegerId(segment.asNumberLong());
          }
          apiDocumentResourceNameBuilder.addSegments(apiSegmentBuilder.build());
        }
        // Takes the segments array's own shallow flag, not the flags of the individual segments.
        isDocumentResourceNameTruncated = entityRef.segments.isShallowTruncated();
      }
      apiDocumentResourceNameBuilder.setTruncated(isDocumentResourceNameTruncated);
    }
    return IndexValue.newBuilder()
        .setResourceNameValue(
            ResourceName.newBuilder()
                .setDocumentResourceName(apiDocumentResourceNameBuilder.build())
                .build())
        .build();
  }

  private IndexValue convertArrayIndexValue(JndexValue arrayIndexValue) {
    ArrayValue.Builder apiArrayValueBuilder = IndexValue.ArrayValue.newBuilder();
    for (JndexValue elementIndexValue : arrayIndexValue.asArray()) {
      apiArrayValueBuilder.addValues(convertIndexValue(elementIndexValue));
    }
    // Marks whether this array itself was cut short; each element's own truncation is already set
    // by its recursive conversion.
    apiArrayValueBuilder.setTruncated(arrayIndexValue.isShallowTruncated());
    return IndexValue.newBuilder()
        .setArrayValue(apiArrayValueBuilder.build())
        .build();
  }

  private IndexValue convertMapIndexValue(JndexValue mapIndexValue) {
    MapValue.Builder apiMapValueBuilder =
        IndexValue.MapValue.newBuilder();
    for (Map.Entry<JndexValue, JndexValue> mapEntry
        : mapIndexValue.asMap().entrySet()) {
      JndexValue keyIndexValue = mapEntry.getKey();
      JndexValue valueIndexValue = mapEntry.getValue();

      MapEntry.Builder apiMapEntryBuilder = MapValue.MapEntry.newBuilder();
      // Keys are always treated as strings and keep their own truncation flag.
      apiMapEntryBuilder.setKey(partConvertStringIndexValue(keyIndexValue));
      // For an ABSENT value, the entry is still emitted with its key but with no value field set.
      if (valueIndexValue != JndexValue.ABSENT) {
        apiMapEntryBuilder.setValue(convertIndexValue(valueIndexValue));
      }
      apiMapValueBuilder.addEntries(apiMapEntryBuilder.build());
    }
    apiMapValueBuilder.setTruncated(mapIndexValue.isShallowTruncated());
    return IndexValue.newBuilder()
        .setMapValue(apiMapValueBuilder.build())
        .build();
  }

  /**
   * Shared by strings, entity-ref name parts, segments and map keys, so all of them carry the text
   * together with its shallow truncation flag.
   */
  private IndexValue.StringValue partConvertStringIndexValue(JndexValue stringIndexValue) {
    return IndexValue.StringValue.newBuilder()
        .setValue(stringIndexValue.asString())
        .setTruncated(stringIndexValue.isShallowTruncated())
        .build();
  }
}
