/*
 * Turns Firestore index-value protos into JndexValue reps. convertIndexValue dispatches on the
 * value-type case. It recurses through convertMapIndexValue and convertArrayIndexValue for nested
 * values, and sends string leaves through convertStringIndexValue so their truncation flag is
 * kept. Document resource names go to convertIndexValueEntityRef, which reads project and database
 * ids from the proto or, when given a DatabaseRef, takes them from it and requires the proto to
 * omit them. Unset or unrecognized oneof cases are reported as InvalidConversionException, and the
 * class holds no state and is reached through INSTANCE.
 */
package com.google.cloud.datastore.core.firestorev1.converter;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.cloud.datastore.core.rep.JndexValue;
import com.google.cloud.datastore.core.rep.proto.IndexValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

public class FirestoreV1IndexValueToRepConverter {

  /**
   * Single shared instance; the constructor is private, so callers go through this field.
   */
  public static final FirestoreV1IndexValueToRepConverter INSTANCE =
      new FirestoreV1IndexValueToRepConverter();

  private FirestoreV1IndexValueToRepConverter() {}

  /**
   * Converts an entity reference stored relative to a database: the value must be a resource name,
   * and project and database ids come from databaseRef rather than from the proto.
   */
  public JndexValue.EntityRef convertEntityRefRelDatabase(
      DatabaseRef databaseRef, IndexValue apiEntityRefIndexValue) throws InvalidConversionException {
    // Any other value type, including an unset one, fails here before getResourceNameValue is
    // called, since a protobuf getter for an unset oneof case would just return a default
    // instance.
    InvalidConversionException.checkConversion(
        apiEntityRefIndexValue.getValueTypeCase() == IndexValue.ValueTypeCase.RESOURCE_NAME_VALUE,
        "Expected document resource name.");
    return convertIndexValueEntityRef(
        databaseRef, apiEntityRefIndexValue.getResourceNameValue());
  }

  public JndexValue convertIndexValue(IndexValue apiIndexValue) throws InvalidConversionException {
    switch (apiIndexValue.getValueTypeCase()) {
      case NULL_VALUE:
        return JndexValue.NULL;
      case BOOLEAN_VALUE:
        return JndexValue.createBoolean(apiIndexValue.getBooleanValue());
      case NAN_VALUE:
        return JndexValue.NAN;
      case NUMBER_VALUE:
        {
          IndexValue.NumberValue apiNumberIndexValue = apiIndexValue.getNumberValue();
          // A number carries either a long or a double; an unset number_type has no rep and is
          // rejected.
          switch (apiNumberIndexValue.getNumberTypeCase()) {
            case LONG_VALUE:
              return JndexValue.createNumberLong(apiNumberIndexValue.getLongValue());
            case DOUBLE_VALUE:
              return JndexValue.createNumberDouble(apiNumberIndexValue.getDoubleValue());
            default:
              throw new InvalidConversionException("Unknown IndexValue.NumberValue.number_type.");
          }
        }
      case TIMESTAMP_VALUE:
        return JndexValue.createTimestamp(apiIndexValue.getTimestampValue());
      case STRING_VALUE:
        return convertStringIndexValue(apiIndexValue.getStringValue());
      case BYTES_VALUE:
        {
          IndexValue.BytesValue apiBytesIndexValue = apiIndexValue.getBytesValue();
          // The truncated flag travels with the bytes into the rep, so a shortened value keeps
          // that mark.
          return JndexValue.createBytes(
              apiBytesIndexValue.getTruncated(), apiBytesIndexValue.getValue());
        }
      case RESOURCE_NAME_VALUE:
        // A null databaseRef selects the absolute form, where the resource name must carry its own
        // project and database ids.
        return JndexValue.createEntityRef(
            convertIndexValueEntityRef(null, apiIndexValue.getResourceNameValue()));
      case GEO_POINT_VALUE:
        return JndexValue.createGeoPoint(apiIndexValue.getGeoPointValue());
      case MAP_VALUE:
        return convertMapIndexValue(apiIndexValue.getMapValue());
      case ARRAY_VALUE:
        return convertArrayIndexValue(apiIndexValue.getArrayValue());
      default:
        throw new InvalidConversionException("Unknown IndexValue.value_type.");
    }
  }

  /**
   * Builds an EntityRef from a document resource name, rejecting any other resource type. Project
   * and database come from the proto when databaseRef is null and from databaseRef otherwise. The
   * namespace may be absent. Depending on the truncation flags traced below, segments become
   * ABSENT, EMPTY_ARRAY or an array of ids.
   */
  private JndexValue.EntityRef convertIndexValueEntityRef(
      @Nullable DatabaseRef databaseRef, IndexValue.ResourceName apiResourceName)
      throws InvalidConversionException {
    switch (apiResourceName.getResourceTypeCase()) {
      case DOCUMENT_RESOURCE_NAME:
        {
          IndexValue.DocumentResourceName apiDocumentName =
              apiResourceName.getDocumentResourceName();

          final JndexValue projectId;
          final JndexValue databaseId;
          // Absolute form: a truncated project or database id is rejected, so the ref never holds
          // a cut-off id.
          if (databaseRef == null) {
            IndexValue.StringValue apiProjectId = apiDocumentName.getProjectId();
            InvalidConversionException.checkConversion(!apiProjectId.getTruncated(),
                "Truncated IndexValue.DocumentResourceName.project_id.");
            projectId = convertStringIndexValue(apiProjectId);

            IndexValue.StringValue apiDatabaseId = apiDocumentName.getDatabaseId();
            InvalidConversionException.checkConversion(!apiDatabaseId.getTruncated(),
                "Truncated IndexValue.DocumentResourceName.database_id.");
            databaseId = convertStringIndexValue(apiDatabaseId);
          } else {
            // Relative form: the proto must not set these ids, and the ones taken from databaseRef
            // are marked as not truncated.
            InvalidConversionException.checkConversion(!apiDocumentName.hasProjectId(),
                "Unexpected IndexValue.DocumentResourceName.project_id.");
            projectId = JndexValue.createString(false, databaseRef.projectId());

            InvalidConversionException.checkConversion(!apiDocumentName.hasDatabaseId(),
                "Unexpected IndexValue.DocumentResourceName.database_id.");
            databaseId = JndexValue.createString(false, databaseRef.databaseId());
          }

          final JndexValue namespaceId;
          if (apiDocumentName.hasNamespaceId()) {
            namespaceId = convertStringIndexValue(apiDocumentName.getNamespaceId());
          } else {
            namespaceId = JndexValue.ABSENT;
          }

          final JndexValue segments;
          boolean apiHasSegments = apiDocumentName.getSegmentsCount() != 0;
          // When the namespace itself was truncated, nothing after it is stored. The proto must
          // then have no segments and no document-level truncated flag, and segments is ABSENT.
          if (namespaceId.isShallowTruncated()) {
            InvalidConversionException.checkConversion(!apiHasSegments,
                "Unexpected IndexValue.DocumentResourceName.segments.");

            InvalidConversionException.checkConversion(!apiDocumentName.getTruncated(),
                "Unexpected IndexValue.DocumentResourceName.truncated.");

            segments = JndexValue.ABSENT;
          } else if (!apiHasSegments) {
            // No segments with the truncated flag set means the path was cut off entirely
            // (ABSENT); without the flag the path is an empty array.
            if (apiDocumentName.getTruncated()) {
              segments = JndexValue.ABSENT;
            } else {
              segments = JndexValue.EMPTY_ARRAY;
            }
          } else {
            ImmutableList.Builder<JndexValue> segmentsBuilder = ImmutableList.builder();
            for (IndexValue.DocumentResourceName.Segment apiSegment :
                apiDocumentName.getSegmentsList()) {
              final JndexValue segment;
              // Each segment id is an integer or a string; e.g. segments [string "users", integer
              // 42] become [string rep "users", long 42].
              switch (apiSegment.getIdTypeCase()) {
                case INTEGER_ID:
                  segment = JndexValue.createNumberLong(apiSegment.getIntegerId());
                  break;
                case STRING_ID:
                  segment = convertStringIndexValue(apiSegment.getStringId());
                  break;
                default:
                  throw new InvalidConversionException(
                      "Unknown IndexValue.DocumentResourceName.id_type.");
              }
              segmentsBuilder.add(segment);
            }
            // The document-level truncated flag marks the whole segment array, not any single
            // segment.
            segments = JndexValue.createArray(
                apiDocumentName.getTruncated(), segmentsBuilder.build());
          }

          return new JndexValue.EntityRef(projectId, databaseId, namespaceId, segments);
        }
      default:
        throw new InvalidConversionException("Unknown IndexValue.ResourceName.resource_type.");
    }
  }

  private JndexValue convertArrayIndexValue(IndexValue.ArrayValue apiArrayIndexValue)
      throws InvalidConversionException {
    // Elements are converted in order by recursing into convertIndexValue, so nested maps and
    // arrays are handled at any depth; the first failing element aborts the whole array.
    ImmutableList.Builder<JndexValue> elementsBuilder = ImmutableList.builder();
    for (IndexValue apiElement : apiArrayIndexValue.getValuesList()) {
      elementsBuilder.add(convertIndexValue(apiElement));
    }
    return JndexValue.createArray(apiArrayIndexValue.getTruncated(), elementsBuilder.build());
  }

  private JndexValue convertMapIndexValue(IndexValue.MapValue apiMapIndexValue)
      throws InvalidConversionException {
    ImmutableMap.Builder<JndexValue, JndexValue> mapBuilder = ImmutableMap.builder();
    for (IndexValue.MapValue.MapEntry apiMapEntry : apiMapIndexValue.getEntriesList()) {
      // A key is required, while a missing value is kept as ABSENT rather than rejected.
      InvalidConversionException.checkConversion(
          apiMapEntry.hasKey(), "Expected IndexValue.MapValue.MapEntry.");
      JndexValue keyIndexValue = convertStringIndexValue(apiMapEntry.getKey());
      JndexValue valueIndexValue =
          apiMapEntry.hasValue() ? convertIndexValue(apiMapEntry.getValue()) : JndexValue.ABSENT;
      // ImmutableMap.Builder keeps entry order, and its build() throws IllegalArgumentException if
      // two entries convert to equal keys.
      mapBuilder.put(keyIndexValue, valueIndexValue);
    }
    return JndexValue.createMap(apiMapIndexValue.getTruncated(), mapBuilder.build());
  }

  private JndexValue convertStringIndexValue(IndexValue.StringValue apiStringIndexValue)
      throws InvalidConversionException {
    // Both the truncation flag and the stored text are copied into the rep unchanged.
    return JndexValue.createString(
        apiStringIndexValue.getTruncated(), apiStringIndexValue.getValue());
  }
}
