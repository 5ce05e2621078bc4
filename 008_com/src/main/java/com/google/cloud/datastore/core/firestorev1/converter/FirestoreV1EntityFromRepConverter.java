/*
 * Turns the internal entity representation into Firestore v1 API Document messages. Read results
 * and App Engine v3 entity protos are first turned into the internal Entity by the injected v3
 * converter. convertEntityToDocument then sets the document name, the optional timestamps and the
 * fields. Field values go through convertValue, which recurses with convertArray and convertMap,
 * so each nested value is converted the same way. The only state is the injected converter and one
 * shared static value converter.
 */
package com.google.cloud.datastore.core.firestorev1.converter;

import com.google.cloud.datastore.core.appengv3.converter.AppEngV3EntityToRepConverter;
import com.google.cloud.datastore.core.config.proto1api.DatastoreCustomizableConfigPb;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.rep.Entity;
import com.google.cloud.datastore.core.rep.ReadResult;
import com.google.cloud.datastore.core.rep.Value;
import com.google.cloud.datastore.core.rep.converter.ConverterHelper;
import com.google.cloud.datastore.core.rep.converter.ValueToLegacyMapValueConverter;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.firestore.v1.ArrayValue;
import com.google.firestore.v1.Document;
import com.google.firestore.v1.MapValue;
import com.google.protobuf.NullValue;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Map;

import javax.annotation.Nullable;

public class FirestoreV1EntityFromRepConverter {

  // Applied to every value at any depth before it is converted to an API value.
  private static final ValueToLegacyMapValueConverter VALUE_TO_LEGACY_MAP_VALUE_CONVERTER =
      new ValueToLegacyMapValueConverter();

  /**
   * Does the v3-proto-to-Entity step for both entry points that start from a v3 entity; the
   * constructor rejects null.
   */
  private final AppEngV3EntityToRepConverter v3EntityToRepConverter;

  public FirestoreV1EntityFromRepConverter(AppEngV3EntityToRepConverter v3EntityToRepConverter) {
    this.v3EntityToRepConverter = Preconditions.checkNotNull(v3EntityToRepConverter);
  }

  /**
   * Returns null when the read result carries no entity, so a missing row yields no document. The
   * create and update versions start from the read result's own versions.
   */
  @Nullable
  public Document convertReadResultToDocument(ReadResult queryResult,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides)
      throws InvalidConversionException {
    OnestoreEntity.EntityProto appEngV3Entity = queryResult.entity();
    if (appEngV3Entity == null) {
      return null;
    }

    long createVersion = queryResult.createVersion();
    long updateVersion = queryResult.updateVersion();

    Entity entity = v3EntityToRepConverter.convertEntity(appEngV3Entity, configOverrides);
    // Entities in the __document__ collection are wrappers rather than documents. They are
    // unwrapped so that the returned document is named after the document_key reference instead of
    // the wrapper.
    if (entity.ref().collectionId().equals("__document__")) {
      if (entity.propertyMap().containsKey("document")) {
        // The entity wraps a fully materialized document with its versions.
        createVersion = entity.propertyMap().get("created").asLong();
        updateVersion = entity.propertyMap().get("updated").asLong();
        entity = Entity.create(
            entity.propertyMap().get("document_key").asEntityRef(),
            entity.propertyMap().get("document").asMap());
      } else if (entity.propertyMap().containsKey("document_key")) {
        // The entity holds just the document key.
        createVersion = 0;
        updateVersion = 0;
        entity = Entity.create(entity.propertyMap().get("document_key").asEntityRef(),
            ImmutableMap.<String, Value>of());
      } else {
        // Neither known property is present; this throws an unchecked exception, not the
        // InvalidConversionException the method declares.
        throw new IllegalArgumentException("invalid __document__ format");
      }
    }

    return convertEntityToDocument(entity, createVersion, updateVersion);
  }

  /**
   * Follows the same path as convertReadResultToDocument but has no null check and no __document__
   * unwrapping; the caller supplies the versions.
   */
  public Document convertEntityProtoToDocument(OnestoreEntity.EntityProto v3Entity,
      long createVersion,
      long updateVersion,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides)
      throws InvalidConversionException {
    Entity entity = v3EntityToRepConverter.convertEntity(v3Entity, configOverrides);
    return convertEntityToDocument(entity, createVersion, updateVersion);
  }

  public Document convertEntityToDocument(Entity entity, long createVersion, long updateVersion)
      throws InvalidConversionException {
    String name = FirestoreV1ResourceRefFromRepConverter.INSTANCE.convertEntityRefServiceRelative(entity.ref());

    Document.Builder documentBuilder = Document.newBuilder()
        .setName(name);

    // Only positive versions become timestamps; zero, as set for key-only wrappers, leaves the
    // time unset.
    if (createVersion > 0) {
      documentBuilder.setCreateTime(ConverterHelper.microsecondsToTimestamp(createVersion));
    }

    if (updateVersion > 0) {
      documentBuilder.setUpdateTime(ConverterHelper.microsecondsToTimestamp(updateVersion));
    }

    ImmutableMap<String, Value> propertyMap = entity.propertyMap();
    // Fields are added in the property map's iteration order, and each value is converted
    // recursively through convertValue.
    for (Map.Entry<String, Value> entry : propertyMap.entrySet()) {
      documentBuilder.putFields(entry.getKey(), convertValue(entry.getValue()));
    }

    return documentBuilder.build();
  }

  public com.google.firestore.v1.Value convertValue(Value value) throws InvalidConversionException {
    // The shallow conversion touches only this level. Nested values get it when convertArray or
    // convertMap call back into convertValue, so every depth is covered.
    value = VALUE_TO_LEGACY_MAP_VALUE_CONVERTER.shallowConvertValue(value);

    com.google.firestore.v1.Value.Builder apiValueBuilder =
        com.google.firestore.v1.Value.newBuilder();
    switch (value.type()) {
      case NULL: {
        apiValueBuilder.setNullValue(NullValue.NULL_VALUE);
        break;
      }
      case BOOLEAN: {
        apiValueBuilder.setBooleanValue(value.asBoolean());
        break;
      }
      case LONG: {
        apiValueBuilder.setIntegerValue(value.asLong());
        break;
      }
      case DOUBLE: {
        apiValueBuilder.setDoubleValue(value.asDouble());
        break;
      }
      case TIMESTAMP: {
        apiValueBuilder.setTimestampValue(value.asTimestamp());
        break;
      }
      // Entity references and resource references both become a Firestore reference string, so the
      // API value no longer tells them apart.
      case ENTITY_REF: {
        apiValueBuilder.setReferenceValue(FirestoreV1ResourceRefFromRepConverter.INSTANCE.convertResourceRef(value.asEntityRef()));
        break;
      }
      case RESOURCE_REF: {
        apiValueBuilder.setReferenceValue(FirestoreV1ResourceRefFromRepConverter.INSTANCE.convertResourceRef(value.asResourceRef()));
        break;
      }
      case STRING: {
        apiValueBuilder.setStringValue(value.asString());
        break;
      }
      case BYTES: {
        apiValueBuilder.setBytesValue(value.asBytes());
        break;
      }
      case GEO_POINT: {
        apiValueBuilder.setGeoPointValue(value.asGeoPoint());
        break;
      }
      case ARRAY: {
        apiValueBuilder.setArrayValue(convertArray(value.asArray()));
        break;
      }
      case MAP: {
        apiValueBuilder.setMapValue(convertMap(value.asMap()));
        break;
      }
      // Any value type not handled above is rejected through checkConversion with a false
      // condition.
      default: {
        InvalidConversionException.checkConversion(false,
            "Unknown value type.");
        throw new AssertionError();
      }
    }

    com.google.firestore.v1.Value apiValue = apiValueBuilder.build();
    return apiValue;
  }

  /**
   * Converts elements in list order, so array positions are kept.
   */
  private ArrayValue convertArray(ImmutableList<Value> array) throws InvalidConversionException {
    ArrayValue.Builder apiArrayValueBuilder = ArrayValue.newBuilder();

    for (Value value : array) {
      apiArrayValueBuilder.addValues(convertValue(value));
    }

    return apiArrayValueBuilder.build();
  }

  /**
   * Keys are copied unchanged; a nested value that fails to convert stops the whole map conversion
   * with its exception.
   */
  private MapValue convertMap(ImmutableMap<String, Value> map) throws InvalidConversionException {
    MapValue.Builder apiMapValueBuilder
        = MapValue.newBuilder();

    for (Map.Entry<String, Value> entry : map.entrySet()) {
      String name = entry.getKey();
      Value value = entry.getValue();
      com.google.firestore.v1.Value apiValue = convertValue(value);
      apiMapValueBuilder.putFields(name, apiValue);
    }

    return apiMapValueBuilder.build();
  }
}
