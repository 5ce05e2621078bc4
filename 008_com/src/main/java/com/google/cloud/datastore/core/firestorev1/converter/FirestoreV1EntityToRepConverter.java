package com.google.cloud.datastore.core.firestorev1.converter;

import static com.google.cloud.datastore.core.exception.InvalidConversionException.checkConversion;
import static com.google.common.base.Preconditions.checkNotNull;

import com.google.cloud.datastore.core.appengv3.converter.AppEngV3EntityFromRepConverter;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.names.Names;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.cloud.datastore.core.rep.DatabaseIndexGroup;
import com.google.cloud.datastore.core.rep.Entity;
import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.RepHelper;
import com.google.cloud.datastore.core.rep.ReservedName;
import com.google.cloud.datastore.core.rep.ResourceRef;
import com.google.cloud.datastore.core.rep.Value;
import com.google.cloud.datastore.core.rep.converter.LegacyMapValueToValueConverter;
import com.google.cloud.datastore.core.rep.converter.UserIdObfuscator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.firestore.v1.ArrayValue;
import com.google.firestore.v1.Document;
import com.google.protobuf.Timestamp;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Map;

public class FirestoreV1EntityToRepConverter {

  private final FirestoreV1ResourceRefToRepConverter resourceRefToRepConverter;
  private final AppEngV3EntityFromRepConverter v3EntityFromRepConverter;
  private final LegacyMapValueToValueConverter userValueToValueConverter;

  public FirestoreV1EntityToRepConverter(
      FirestoreV1ResourceRefToRepConverter resourceRefToRepConverter,
      AppEngV3EntityFromRepConverter v3EntityFromRepConverter,
      UserIdObfuscator userIdObfuscator) {
    this.resourceRefToRepConverter = checkNotNull(resourceRefToRepConverter);
    this.v3EntityFromRepConverter = checkNotNull(v3EntityFromRepConverter);
    this.userValueToValueConverter = new LegacyMapValueToValueConverter(userIdObfuscator);
  }

  /**
   * The name and the fields are converted independently. The fields are treated as top level, so
   * any reserved field name in them is rejected outright.
   */
  public Entity convertEntity(
      ProjectIdAppIdResolver apiProjectSpec,
      DatabaseIndexGroup dsIdxGroup,
      Document apiDocument) throws InvalidConversionException {

    EntityRef resourceRef = resourceRefToRepConverter.convertEntityRefServiceRelative(
        apiProjectSpec, apiDocument.getName());
    ImmutableMap<String, Value> properties =
        convertMap(apiProjectSpec, dsIdxGroup, apiDocument.getFieldsMap(),
            /*isTopLevelEntity=*/true);
    return Entity.create(resourceRef, properties);
  }

  /**
   * Converts the fields exactly as convertEntity does but never reads the document name, so a
   * missing or malformed name cannot fail this call.
   */
  public ImmutableMap<String, Value> convertDocumentFields(
      ProjectIdAppIdResolver apiProjectSpec,
      DatabaseIndexGroup dsIdxGroup,
      Document apiDocument
      ) throws InvalidConversionException {
    return convertMap(apiProjectSpec, dsIdxGroup, apiDocument.getFieldsMap(),
        /*isTopLevelEntity=*/true);
  }

  /**
   * Uses DatabaseIndexGroup.NO_INDEXES, so the result carries that group's datastore indexing.
   */
  public Value convertValue(
      ProjectIdAppIdResolver apiProjectSpec,
      com.google.firestore.v1.Value apiValue) throws InvalidConversionException {

    return convertValue(apiProjectSpec, DatabaseIndexGroup.NO_INDEXES, apiValue);
  }

  public Value convertValue(
      ProjectIdAppIdResolver apiProjectSpec,
      DatabaseIndexGroup dsIdxGroup,
      com.google.firestore.v1.Value apiValue) throws InvalidConversionException {

    // Nested values also reach this method through convertArrayValue and convertMap, so every
    // level gets the group's indexing, not just the outer value.
    Value value = convertValueHelperWithIsIndexed(apiProjectSpec, dsIdxGroup, apiValue);
    Value.DatastoreIndexing datastoreIdxValue = dsIdxGroup.datastoreIndexing();
    return value.withDatastoreIndexing(datastoreIdxValue);
  }

  private Value convertValueHelperWithIsIndexed(
      ProjectIdAppIdResolver apiProjectSpec,
      DatabaseIndexGroup dsIdxGroup,
      com.google.firestore.v1.Value apiValue) throws InvalidConversionException {

    Value value = convertValueHelperWithIsIndexedI(apiProjectSpec, dsIdxGroup, apiValue);
    // Array and plain resource-ref values skip the v3 conversion. Every other type, maps included,
    // carries the v3 property value and meaning alongside the rep value.
    if (value.type() != Value.Type.ARRAY && value.type() != Value.Type.RESOURCE_REF) {
      OnestoreEntity.Property v3Property = v3EntityFromRepConverter.convertValue(value);
      value = value.withV3Value(v3Property.getValue(), v3Property.getMeaningEnum());
    }
    return value;
  }

  private Value convertValueHelperWithIsIndexedI(
      ProjectIdAppIdResolver apiProjectSpec,
      DatabaseIndexGroup dsIdxGroup,
      com.google.firestore.v1.Value apiValue) throws InvalidConversionException {

    Value value = convertValueHelperWithoutIsIndexed(apiProjectSpec, dsIdxGroup, apiValue);
    // Runs on already-converted values; nested children were fully processed by the recursion
    // before this outer call sees them.
    return userValueToValueConverter.convertValue(value);
  }

  private Value convertValueHelperWithoutIsIndexed(
      ProjectIdAppIdResolver apiProjectSpec,
      DatabaseIndexGroup dsIdxGroup,
      com.google.firestore.v1.Value apiValue) throws InvalidConversionException {

    switch (apiValue.getValueTypeCase()) {
      case NULL_VALUE:
        return Value.NULL;

      case BOOLEAN_VALUE:
        return Value.createBoolean(apiValue.getBooleanValue());

      case INTEGER_VALUE:
        return Value.createLong(apiValue.getIntegerValue());

      case DOUBLE_VALUE:
        return Value.createDouble(apiValue.getDoubleValue());

      case TIMESTAMP_VALUE: {
        Timestamp apiTimestamp = apiValue.getTimestampValue();
        // Nanos must lie in [0, 999,999,999]. For example, nanos of 1,000,000,000 is rejected
        // rather than carried over into seconds.
        checkConversion(
            apiTimestamp.getNanos() >= 0 && apiTimestamp.getNanos() < 1_000_000_000,
            "Timestamp nanos exceeds limit for field.");
        checkConversion(
            RepHelper.isSecondsInTimestampBounds(apiTimestamp.getSeconds()),
            "Timestamp seconds exceeds limit for field.");

        return Value.createTimestamp(apiTimestamp);
      }

      case STRING_VALUE:
        return Value.createString(apiValue.getStringValue());

      case BYTES_VALUE:
        return Value.createBytes(apiValue.getBytesValue());

      case REFERENCE_VALUE: {
        ResourceRef resourceRef =
            resourceRefToRepConverter.convertResourceRefAllowFirestoreRelative(
                apiProjectSpec, apiValue.getReferenceValue());

        // A reference that resolves to an EntityRef becomes an entity-ref value; any other
        // resource stays a generic resource-ref value.
        return (resourceRef instanceof EntityRef)
            ? Value.createEntityRef((EntityRef) resourceRef) : Value.createResourceRef(resourceRef);
      }

      case GEO_POINT_VALUE: {
        // The bounds are inclusive, so latitude -90.0 and 90.0 pass while 90.5 fails. NaN also
        // fails, because Math.abs(NaN) <= 90.0 is false.
        checkConversion(
            Math.abs(apiValue.getGeoPointValue().getLatitude()) <= 90.0,
            "Geo point latitude outside permitted range -90.0 to 90.0.");
        checkConversion(
            Math.abs(apiValue.getGeoPointValue().getLongitude()) <= 180.0,
            "Geo point longitude outside permitted range -180.0 to 180.0.");

        return Value.createGeoPoint(apiValue.getGeoPointValue());
      }

      // Nested maps are not top level, so reserved names inside them may pass the check in
      // convertMap.
      case MAP_VALUE:
        return Value.createMap(convertMap(apiProjectSpec, dsIdxGroup,
            apiValue.getMapValue().getFieldsMap(), /*isTopLevelEntity=*/false));

      case ARRAY_VALUE:
        return Value.createArray(
            convertArrayValue(apiProjectSpec, dsIdxGroup, apiValue.getArrayValue()));

      default:
        // Any case not listed, including an unset value, ends conversion with an error and never
        // returns a value.
        checkConversion(false, "Unknown value type.");
        throw new AssertionError();
    }
  }

  private ImmutableList<Value> convertArrayValue(
      ProjectIdAppIdResolver apiProjectSpec,
      DatabaseIndexGroup dsIdxGroup,
      ArrayValue apiArrayValue) throws InvalidConversionException {

    // Element order is preserved. Each element goes through the full public convertValue,
    // including indexing and v3 attachment.
    ImmutableList.Builder<Value> arrayBuilder = ImmutableList.builder();
    for (com.google.firestore.v1.Value apiValue : apiArrayValue.getValuesList()) {
      arrayBuilder.add(convertValue(apiProjectSpec, dsIdxGroup, apiValue));
    }
    return arrayBuilder.build();
  }

  private ImmutableMap<String, Value> convertMap(
      ProjectIdAppIdResolver apiProjectSpec,
      DatabaseIndexGroup dsIdxGroup,
      Map<String, com.google.firestore.v1.Value> apiMap,
      boolean isTopLevelEntity) throws InvalidConversionException {

    ImmutableMap.Builder<String, Value> mapBuilder = ImmutableMap.builder();
    for (Map.Entry<String, com.google.firestore.v1.Value> entry :
        apiMap.entrySet()) {
      String name = entry.getKey();
      com.google.firestore.v1.Value apiValue = entry.getValue();
      // A reserved name is rejected at top level in all cases. In a nested map it is allowed only
      // when that same map also contains the reserved TYPE key.
      if (Names.isNameReserved(name)) {
        checkConversion(!isTopLevelEntity && apiMap.containsKey(ReservedName.TYPE.asString()),
            "field name %s is reserved", name);
      }

      Value value = convertValue(apiProjectSpec, dsIdxGroup, apiValue);
      mapBuilder.put(name, value);
    }
    return mapBuilder.build();
  }
}
