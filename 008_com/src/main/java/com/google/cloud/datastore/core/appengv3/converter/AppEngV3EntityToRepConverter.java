package com.google.cloud.datastore.core.appengv3.converter;

import static com.google.cloud.datastore.core.config.DatastoreCustomizableConfigUtils.getCustomizableConfig;
import static com.google.cloud.datastore.core.exception.InvalidConversionException.checkConversion;
import static com.google.cloud.datastore.core.rep.ReservedName.SCATTER;
import static com.google.cloud.datastore.core.rep.converter.ConverterHelper.microsecondsToTimestamp;
import static com.google.common.base.Preconditions.checkNotNull;

import com.google.apphosting.datastore.shared.Config.DatastoreConfig;
import com.google.cloud.datastore.core.appengv3.UserValueObfuscator;
import com.google.cloud.datastore.core.config.proto1api.DatastoreCustomizableConfigPb.DatastoreCustomizableConfig;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.rep.Entity;
import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.Value;
import com.google.cloud.datastore.core.rep.Value.DatastoreIndexing;
import com.google.cloud.datastore.core.rep.Value.LegacyUser;
import com.google.cloud.datastore.core.rep.Value.Meaning;
import com.google.cloud.datastore.core.rep.converter.ConverterHelper;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ListMultimap;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;
import com.google.storage.onestore.v3.OnestoreEntity;
import com.google.type.LatLng;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Converter from {@link OnestoreEntity.EntityProto} to {@link Entity} and
 * associated supporting objects.
 */
public class AppEngV3EntityToRepConverter {

  private final DatastoreConfig config;
  private final UserValueObfuscator userValueObfuscator;
  private final AppEngV3ResourceRefToRepConverter appEngV3ResourceRefToRepConverter;

  public AppEngV3EntityToRepConverter(
      DatastoreConfig config,
      UserValueObfuscator userValueObfuscator,
      AppEngV3ResourceRefToRepConverter appEngV3ResourceRefToRepConverter) {
    this.config = checkNotNull(config);
    this.userValueObfuscator = checkNotNull(userValueObfuscator);
    this.appEngV3ResourceRefToRepConverter = checkNotNull(appEngV3ResourceRefToRepConverter);
  }

  /**
   * Converts a {@code OnestoreEntity.EntityProto} to an {@code Entity}.  This method declares no
   * checked exceptions; if it encounters a conversion problem, it throws an
   * {@code IllegalArgumentException} instead.
   *
   * @see #convertEntity convertEntity
   */
  public Entity convertEntityUnchecked(
      OnestoreEntity.EntityProto v3Entity,
      @Nullable DatastoreCustomizableConfig configOverrides) {
    // This only swaps the checked exception; the conversion is identical.
    try {
      return convertEntity(v3Entity, configOverrides);
    } catch (InvalidConversionException e) {
      // Catch the checked exception and throw IllegalArgumentException instead.
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * Converts a {@code OnestoreEntity.EntityProto} to an {@code Entity}.
   */
  public Entity convertEntity(OnestoreEntity.EntityProto v3Entity,
      @Nullable DatastoreCustomizableConfig configOverrides)
      throws InvalidConversionException {

    // key and entity_group
    OnestoreEntity.Reference v3EntityRef = v3Entity.getKey();
    EntityRef ref =
        appEngV3ResourceRefToRepConverter.convertEntityRef(v3EntityRef, configOverrides);
    // The key is converted first, so a bad key is reported before a group mismatch.
    checkConversion(entityDoesV3GroupMatchKey(v3Entity),
        "OnestoreEntity.EntityProto entity_group does not match key.");
    checkForUnknownFields(v3Entity, "OnestoreEntity.EntityProto contains unknown fields.");

    ImmutableMap<String, Value> propertyMap =
        convertEntityPropertiesToMap(v3Entity, configOverrides);

    // The property map has one entry per name, with repeated names already merged into arrays.
    return Entity.create(ref, propertyMap);
  }

  private boolean entityDoesV3GroupMatchKey(OnestoreEntity.EntityProto v3Entity) {
    // An empty entity_group always matches.
    if (v3Entity.getEntityGroup().elements().isEmpty()) {
      return true;
    }
    List<OnestoreEntity.Path.Element> v3GroupPathElements =
        v3Entity.getEntityGroup().elements();
    List<OnestoreEntity.Path.Element> v3KeyPathElements =
        v3Entity.getKey().getPath().elements();
    if (v3KeyPathElements.isEmpty()) {
      return false;
    }
    // Only the first path element of group and key is compared. A non-empty group with an empty
    // key path fails.
    return v3GroupPathElements.get(0).equals(v3KeyPathElements.get(0));
  }

  /**
   * Converts the properties in a {@code OnestoreEntity.EntityProto} to an {@code ImmutableMap}.
   */
  private ImmutableMap<String, Value> convertEntityPropertiesToMap(
      OnestoreEntity.EntityProto v3Entity,
      @Nullable DatastoreCustomizableConfig configOverrides)
      throws InvalidConversionException {
    // Multiple properties with the same name are legal.  When we see one
    // with the "multiple" field true, we store a null entry in the map
    // to a property with that name.  When a name has more than one stored
    // entry, all of the stored values of that property are converted to an
    // array value.
    ListMultimap<String, Value> propertyMultimap = ArrayListMultimap.create();
    for (OnestoreEntity.Property indexedPropertyV3 : v3Entity.propertys()) {
      // Indexed properties are added before raw ones, so an array mixing both lists holds the
      // indexed values first. A name found in both lists is checked against the marker left by the
      // first list.
      addV3Property(true, indexedPropertyV3, propertyMultimap, configOverrides);
    }
    for (OnestoreEntity.Property unindexedPropertyV3 : v3Entity.rawPropertys()) {
      addV3Property(false, unindexedPropertyV3, propertyMultimap, configOverrides);
    }
    ImmutableMap.Builder<String, Value> propertyMapBuilder = ImmutableMap.builder();
    for (String propertyName : propertyMultimap.keySet()) {
      List<Value> valueList = propertyMultimap.get(propertyName);
      Value value;
      if (valueList.size() > 1) {
        // Any list of two or more entries becomes an array, including a lone multiple property
        // whose list is just the marker and one value.
        value = finishConvertArrayValue(valueList);
      } else {
        // A list of one entry never holds null, because the null marker is always followed by a
        // real value in the same call. For example, a single multiple property "a" with value 5
        // gives [null, 5], which becomes an array of one element.
        value = valueList.get(0);  // There must be at least one value for each key.
      }
      propertyMapBuilder.put(propertyName, value);
    }
    return propertyMapBuilder.build();
  }

  /**
   * Given the values of several properties with identical names, these are
   * collapsed into a single array value, dropping null values.
   */
  private Value finishConvertArrayValue(List<Value> valueList) {
    ImmutableList.Builder<Value> valueListBuilder = ImmutableList.builder();
    for (Value value : valueList) {
      if (value == null) {
        continue;
      }
      valueListBuilder.add(value);
    }
    return Value.createArray(valueListBuilder.build());
  }

  /**
   * Converts a {@code OnestoreEntity.Property} to a {@code Value} and adds it to the multimap.
   *
   * @param isIndexed if true, the value should be permitted to be indexed,
   *     otherwise it must not be indexed
   * @param v3Property is the {@code Property} to be converted
   * @param propertyMultimap collects the converted values by property name
   * @param configOverrides represents the customizable configuration
   * @throws InvalidConversionException if the property is rejected
   */
  private void addV3Property(boolean isIndexed, OnestoreEntity.Property v3Property,
      ListMultimap<String, Value> propertyMultimap,
      @Nullable DatastoreCustomizableConfig configOverrides)
      throws InvalidConversionException {
    byte[] nameAsBytes = v3Property.getNameAsBytes();
    // With this flag off, the name bytes go to the decoder unchecked.
    if (config.getEnableAppEngV3ValidatePropertyNameUtf8()) {
      ByteString nameByteString = ByteString.copyFrom(nameAsBytes);
      checkConversion(nameByteString.isValidUtf8(), "Property name is not UTF-8.");
    }
    String name = ConverterHelper.convertBytesToString("property name", nameAsBytes);
    // Properties that set stashed or computed are rejected outright.
    checkConversion(!v3Property.hasStashed(), "Property \"%s\" sets stashed.", name);
    checkConversion(!v3Property.hasComputed(), "Property \"%s\" sets computed.", name);
    checkForUnknownFields(v3Property, "OnestoreEntity.Property contains unknown fields.");
    Value value = convertValueForProperty(name, v3Property.getValue(), isIndexed,
        v3Property.getMeaningEnum(), v3Property.getMeaningUri(), configOverrides);
    // Unindexed properties are marked EXCLUDE after conversion, whatever indexing the conversion
    // set.
    if (!isIndexed) {
      value = value.withDatastoreIndexing(DatastoreIndexing.EXCLUDE);
    }
    // Values under one name keep the order in which they are met.
    if (propertyMultimap.containsKey(name)) {
      // When validation is enabled, a repeated name is permitted only if all of these properties
      // have a multiple field true.
      if (config.getEnableAppEngV3ConverterValidateMultipleTrue()) {
        // A repeated name passes only if this property sets multiple and the first property of
        // that name did too, since only a first multiple occurrence stores the null marker. With
        // validation off, repeated names without multiple still collect into an array.
        checkConversion(v3Property.isMultiple() && propertyMultimap.containsEntry(name, null),
            "One of several properties \"%s\" set field multiple false.", name);
      }
    } else {
      if (v3Property.isMultiple()) {
        // We store a null entry for this name, so the values in the multimap are
        // converted to an array value.
        propertyMultimap.put(name, null);
      }
    }
    propertyMultimap.put(name, value);
  }

  /**
   * Converts an {@code OnestoreEntity.PropertyValue}.
   *
   * @param v3Value is the {@code PropertyValue} to be converted
   * @param isIndexed if true, indicates that this value should be indexed, otherwise it must not be
   *     indexed
   * @param v3Meaning is the meaning of the property
   * @param v3UriMeaning is the meaning_uri of the property
   * @param preserveMeaning if true, write the converted meaning into the {@code Value}
   * @param configOverrides represents the customizable configuration
   * @throws InvalidConversionException if the value is rejected
   */
  public Value convertValue(OnestoreEntity.PropertyValue v3Value, boolean isIndexed,
      OnestoreEntity.Property.Meaning v3Meaning, String v3UriMeaning,
      boolean preserveMeaning, @Nullable DatastoreCustomizableConfig configOverrides)
      throws InvalidConversionException {
    // Invalid UTF-8 is accepted here only through the meaning and config exceptions in
    // auxConvertValue. The scatter exception does not apply.
    return auxConvertValue(false /* acceptInvalidUtf8StringBytes */,
        false /* isScatterPropertyValue */,
        v3Value, isIndexed, v3Meaning, v3UriMeaning, preserveMeaning, configOverrides);
  }

  /**
   * Convert the value of a property.
   *
   * @param propertyName name of the property
   * @param v3Value value to be converted
   * @param isIndexed if true, indicates that this value should be indexed, otherwise it must not be
   *     indexed
   * @param v3Meaning meaning of the property
   * @param v3UriMeaning if non-empty, contains binary data, zlib compressed
   * @param configOverrides represents the customizable configuration
   * @return converted Value
   */
  public Value convertValueForProperty(
      String propertyName,
      OnestoreEntity.PropertyValue v3Value,
      boolean isIndexed,
      OnestoreEntity.Property.Meaning v3Meaning,
      String v3UriMeaning,
      @Nullable DatastoreCustomizableConfig configOverrides)
      throws InvalidConversionException {
    // The scatter check compares the decoded name to the reserved scatter name.
    boolean isScatterPropertyValue = propertyName.equals(SCATTER.asString());
    return auxConvertValue(false /* acceptInvalidUtf8StringBytes */, isScatterPropertyValue,
        v3Value, isIndexed, v3Meaning, v3UriMeaning,
        true /* preserveMeaning */, configOverrides);
  }

  /**
   * Converts an {@code PropertyValue} within a query condition.
   * <p>
   * This method calls {@link #auxConvertValue} passing
   * {@code acceptInvalidUtf8StringBytes = true}, {@code isIndexed = false},
   * {@code NO_MEANING} and {@code preserveMeaning = false}.
   *
   * @param v3Value is the {@code OnestoreEntity.PropertyValue} to be converted
   * @param configOverrides represents the customizable configuration
   * @return converted Value
   */
  public Value convertValueForQueryCondition(OnestoreEntity.PropertyValue v3Value,
      @Nullable DatastoreCustomizableConfig configOverrides)
      throws InvalidConversionException {
    // Query conditions accept any invalid UTF-8 string as bytes and never keep a meaning.
    return auxConvertValue(true /* acceptInvalidUtf8StringBytes */,
        false /* isScatterPropertyValue */,
        v3Value, false /* isIndexed */, OnestoreEntity.Property.Meaning.NO_MEANING, "", false,
        configOverrides);
  }

  /**
   * Converts an {@code OnestoreEntity.PropertyValue} to a {@code Value}.
   *
   * @param acceptInvalidUtf8StringBytes if true, a string value that is invalid UTF-8 is
   *     accepted and returned as bytes
   * @param isScatterPropertyValue if true, and if the meaning is NONE, a string value that is
   *     invalid UTF-8 is accepted and returned as bytes
   * @param v3Value is the {@code OnestoreEntity.PropertyValue} to be converted
   * @param isIndexed if true, indicates that this value should be indexed, otherwise it must not be
   *     indexed
   * @param v3Meaning is the meaning of the property
   * @param v3UriMeaning is the meaning_uri of the property
   * @param preserveMeaning if true, the converted meaning is written into the {@code Value}
   * @param configOverrides represents the customizable configuration
   * @throws InvalidConversionException if the value is rejected
   */
  private Value auxConvertValue(boolean acceptInvalidUtf8StringBytes,
      boolean isScatterPropertyValue,
      OnestoreEntity.PropertyValue v3Value, boolean isIndexed,
      OnestoreEntity.Property.Meaning v3Meaning, String v3UriMeaning,
      boolean preserveMeaning, @Nullable DatastoreCustomizableConfig configOverrides)
      throws InvalidConversionException {
    // Determine which field of v3Value is set.
    int numSetValueFields = countSetValueFields(v3Value);

    // Zero set fields is allowed and yields NULL, or EMPTY_ARRAY under EMPTY_LIST.
    checkConversion(numSetValueFields <= 1,
        "OnestoreEntity.PropertyValue sets more than one value field.");
    checkForUnknownFields(v3Value, "OnestoreEntity.PropertyValue contains unknown fields.");
    // This runs before the meaning lookup, so a known meaning on the wrong field is reported as a
    // field mismatch.
    checkV3ValueMeaning(v3Value, v3Meaning, numSetValueFields);
    int v3MeaningNum = v3Meaning.getValue();
    // The lookup uses the v3 numeric value, and a number with no counterpart gives null, which is
    // rejected next.
    Meaning meaning = Meaning.createFromOrdinal(v3MeaningNum);
    checkConversion(meaning != null, "Unknown meaning %s.", v3Meaning);
    // Any non-empty meaning_uri replaces the meaning taken from v3Meaning.
    if (!v3UriMeaning.isEmpty()) {
      checkV3ValueUriMeaning(v3Value, v3UriMeaning, v3Meaning);
      meaning = Meaning.URI_MEANING_ZLIB;
    }

    Value value;
    if (v3Value.hasBooleanValue()) {
      value = Value.createBoolean(v3Value.isBooleanValue());
    } else if (v3Value.hasInt64Value()) {
      // A GD_WHEN int64 becomes a timestamp. The meaning is cleared because the value type already
      // carries it.
      if (v3Meaning == OnestoreEntity.Property.Meaning.GD_WHEN) {
        meaning = Meaning.NONE;
        value = convertMicroseconds(v3Value.getInt64Value());
      } else {
        value = Value.createLong(v3Value.getInt64Value());
      }
    } else if (v3Value.hasDoubleValue()) {
      value = Value.createDouble(v3Value.getDoubleValue());
    } else if (v3Value.hasReferenceValue()) {
      value = Value.createEntityRef(
          appEngV3ResourceRefToRepConverter.convertEntityRefForValue(v3Value.getReferenceValue(),
              configOverrides));
    } else if (v3Value.hasStringValue()) {
      if (v3Meaning == OnestoreEntity.Property.Meaning.ENTITY_PROTO) {
        // If v3Value.string_value() is not a sequence of bytes that represents an
        // OnestoreEntity.EntityProto then v3Entity is null, and v3Value is saved as a blob.
        OnestoreEntity.EntityProto v3Entity = null;
        try {
          // The partial parse does not require required fields to be set, so only malformed bytes
          // fall to the catch.
          v3Entity = OnestoreEntity.EntityProto.parser().parsePartialFrom(
              v3Value.getStringValueAsBytes());
        } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException exception) {
          // A parse failure is rejected only when this validation is on. Otherwise v3Entity stays
          // null and the raw bytes are kept below.
          checkConversion(!config.getEnableAppEngV3ValidateUnindexedValueEntityProto(),
              "String value with meaning ENTITY_PROTO is not a serialized EntityProto.");
        }
        if (v3Entity == null) {
          value = Value.createBytes(ByteString.copyFrom(v3Value.getStringValueAsBytes()));
          meaning = Meaning.NONE;
        } else {
          meaning = Meaning.NONE;
          value = convertMapOrEntity(v3Entity, configOverrides);
        }
      } else if (v3Meaning == OnestoreEntity.Property.Meaning.BLOB
          || v3Meaning == OnestoreEntity.Property.Meaning.BYTESTRING) {
        // BYTESTRING may be indexed; BLOB may not.
        checkConversion(!isIndexed || v3Meaning != OnestoreEntity.Property.Meaning.BLOB,
            "A property with meaning BLOB cannot be indexed.");
        value = Value.createBytes(ByteString.copyFrom(v3Value.getStringValueAsBytes()));
        // An unindexed BYTESTRING keeps its meaning. An indexed BYTESTRING or any BLOB drops it,
        // unless meaning_uri made it URI_MEANING_ZLIB, which can only happen with BLOB.
        if ((isIndexed || v3Meaning == OnestoreEntity.Property.Meaning.BLOB)
            && meaning != Meaning.URI_MEANING_ZLIB) {
          // Plain bytes carry no meaning unless they are zlib compressed.
          meaning = Meaning.NONE;
        }
      } else {
        ByteString byteString = ByteString.copyFrom(v3Value.getStringValueAsBytes());
        // Validity is tested on the raw bytes before the string accessor decodes them.
        if (byteString.isValidUtf8()) {
          value = Value.createString(v3Value.getStringValue());
        } else {
          // Non-UTF-8 strings are accepted as bytes only in the cases below; the original
          // meaning is kept for NO_MEANING and TEXT.
          checkConversion(
              acceptInvalidUtf8StringBytes
                  || v3Meaning == OnestoreEntity.Property.Meaning.NO_MEANING
                  || v3Meaning == OnestoreEntity.Property.Meaning.TEXT
                  || !getCustomizableConfig(
                      config, configOverrides).getEnableAppEngV3ValidateValueStringUtf8()
                  || (isScatterPropertyValue && meaning == Meaning.NONE),
              "Ordinary OnestoreEntity.PropertyValue.string_value is not UTF-8.");
          value = Value.createBytes(byteString);
          // Invalid UTF-8 under NO_MEANING or TEXT gets a meaning that records where the bytes
          // came from. Under any other meaning, the result is plain bytes.
          switch (v3Meaning) {
            case NO_MEANING:
              meaning = Meaning.NON_UTF8_BLOB_WITH_APP_ENG_V3_MEANING_NONE;
              break;
            case TEXT:
              meaning = Meaning.NON_UTF8_BLOB_WITH_APP_ENG_V3_MEANING_TEXT;
              break;
            default:
              meaning = Meaning.NONE;
              break;
          }
        }
      }
    } else if (v3Value.hasPointValue()) {
      checkForUnknownFields(v3Value.getPointValue(),
          "OnestoreEntity.PropertyValue.PointValue contains unknown fields.");
      if (v3Meaning == OnestoreEntity.Property.Meaning.GEORSS_POINT) {
        meaning = Meaning.NONE;
      } else if (v3Meaning == OnestoreEntity.Property.Meaning.NO_MEANING) {
        // NO_MEANING points get a meaning of their own, GEORSS_POINT clears it, and any other
        // meaning is kept.
        meaning = Meaning.GEO_POINT_WITHOUT_APP_ENG_V3_MEANING;
      }
      OnestoreEntity.PropertyValue.PointValue v3GeoPoint = v3Value.getPointValue();
      // x becomes latitude and y becomes longitude.
      LatLng geoPoint =
          LatLng.newBuilder()
              .setLatitude(v3GeoPoint.getX())
              .setLongitude(v3GeoPoint.getY())
              .build();
      value = Value.createGeoPoint(geoPoint);
    } else if (v3Value.hasUserValue()) {
      checkForUnknownFields(v3Value.getUserValue(),
          "OnestoreEntity.PropertyValue.UserValue contains unknown fields.");
      value = convertUserValue(v3Value.getUserValue());
    } else if (v3Meaning == OnestoreEntity.Property.Meaning.EMPTY_LIST) {
      meaning = Meaning.NONE;
      value = Value.EMPTY_ARRAY;
    } else {
      value = Value.NULL;
    }

    // NONE is never attached. When preserveMeaning is false, no meaning is attached at all.
    if (meaning != Meaning.NONE && preserveMeaning) {
      value = value.withMeaning(meaning);
    }

    // The source value and v3 meaning are attached in every case, whatever meaning was kept.
    return value.withV3Value(v3Value, v3Meaning);
  }

  /**
   * Returns the number of value field set for the {@code OnestoreEntity.PropertyValue}.
   *
   * @param v3Value value to check for set value fields
   */
  private int countSetValueFields(OnestoreEntity.PropertyValue v3Value)
      throws InvalidConversionException {
    int numSetValueFields = 0;
    if (v3Value.hasBooleanValue()) {
      numSetValueFields++;
    }
    if (v3Value.hasInt64Value()) {
      numSetValueFields++;
    }
    if (v3Value.hasDoubleValue()) {
      numSetValueFields++;
    }
    if (v3Value.hasReferenceValue()) {
      numSetValueFields++;
    }
    if (v3Value.hasStringValue()) {
      numSetValueFields++;
    }
    if (v3Value.hasPointValue()) {
      numSetValueFields++;
    }
    if (v3Value.hasUserValue()) {
      numSetValueFields++;
    }
    return numSetValueFields;
  }

  /**
   * Verifies that the v3 meaning fits the value fields set in the {@code PropertyValue}.
   *
   * @param v3Value value to check
   * @param v3Meaning {@code Meaning} of the value
   * @param numSetValueFields number of fields set for the value
   * @throws InvalidConversionException if the v3Meaning is not applicable to the v3Value
   */
  private void checkV3ValueMeaning(
      OnestoreEntity.PropertyValue v3Value,
      OnestoreEntity.Property.Meaning v3Meaning,
      int numSetValueFields) throws InvalidConversionException {

    boolean predicate = true;
    switch (v3Meaning) {
      case TEXT:
      case BLOB:
      case BYTESTRING:
      case ATOM_CATEGORY:
      case ATOM_LINK:
      case ATOM_TITLE:
      case ATOM_CONTENT:
      case ATOM_SUMMARY:
      case ATOM_AUTHOR:
      case GD_EMAIL:
      case GD_IM:
      case GD_PHONENUMBER:
      case GD_POSTALADDRESS:
      case BLOBKEY:
      case ENTITY_PROTO:
        // These meanings require a string value. Meanings not listed in this switch impose no
        // field rule.
        predicate = v3Value.hasStringValue();
        break;
      case EMPTY_LIST:
        predicate = (numSetValueFields == 0);
        break;
      case GD_WHEN:
      case GD_RATING:
        predicate = v3Value.hasInt64Value();
        break;
      case GEORSS_POINT:
        predicate = v3Value.hasPointValue();
        break;
      default:
        break;
    }

    checkConversion(predicate,
        "OnestoreEntity.PropertyValue meaning does not match value fields.");
  }

  /**
   * Verifies that {@code v3UriMeaning} is recognized.  The field is
   * generalized as a string, but only one value is recognized: "ZLIB",
   * and only on string values with meaning BLOB.
   * <p>
   * ZLIB-compressed data is represented as a {@code Value} whose
   * {@code meaning} field is URI_MEANING_ZLIB.
   * @param v3Value value
   * @param v3UriMeaning {@code v3Value}'s {@code meaning_uri field}.
   * @param v3Meaning {@code v3Value}'s {@code meaning} field.
   * @throws InvalidConversionException if {@code v3UriMeaning} is not recognized
   */
  private void checkV3ValueUriMeaning(
      OnestoreEntity.PropertyValue v3Value, String v3UriMeaning,
      OnestoreEntity.Property.Meaning v3Meaning) throws InvalidConversionException {
    // The match is exact and case-sensitive.
    checkConversion(v3UriMeaning.equals("ZLIB"),
        "OnestoreEntity.PropertyValue has unknown meaning_uri \"%s\".", v3UriMeaning);
    checkConversion(v3Value.hasStringValue(),
        "OnestoreEntity.PropertyValue with meaning_uri does not set stringValue.");
    checkConversion(v3Meaning == OnestoreEntity.Property.Meaning.BLOB,
        "OnestoreEntity.PropertyValue with meaning_uri has meaning other than BLOB.");
  }

  /**
   * Microseconds that cannot be turned into a timestamp are kept as a legacy microsecond value
   * instead of failing.
   */
  private Value convertMicroseconds(long microseconds) throws InvalidConversionException {
    try {
      Timestamp timestamp = microsecondsToTimestamp(microseconds);
      return Value.createTimestamp(timestamp);
    } catch (InvalidConversionException exception) {
      // The timestamp is out of range, so keep the raw microseconds instead.
      return Value.createLegacyTimestampMicroseconds(microseconds);
    }
  }

  /**
   * Converts a nested {@code OnestoreEntity.EntityProto} to a {@code Value}.  If the
   * {@code EntityProto} has no key, or a key with an empty app, it represents a map and
   * a {@code Value} holding the map is returned; otherwise a {@code Value} holding an
   * {@code Entity} is returned.
   *
   * @param v3Entity entity
   * @param configOverrides represents the customizable configuration
   * @return Value that represents a map or an entity
   * @throws InvalidConversionException if unable to convert the given entity
   */
  private Value convertMapOrEntity(OnestoreEntity.EntityProto v3Entity,
      @Nullable DatastoreCustomizableConfig configOverrides)
      throws InvalidConversionException {
    // There is only one v3 data structure for maps, so we reuse the
    // EntityProto.  An EntityProto is a map if it has no key, or if its key
    // has an empty app, and an entity otherwise.
    UnknownFieldSet v3UnknownFieldSet = toUnknownFieldSet(v3Entity.getUnknownFields());
    // This uses the same flag as checkForUnknownFields. The unknown fields are carried on the
    // returned map or entity in every branch.
    checkConversion(!config.getEnableAppEngV3ValidateEntityNoUnknownFields()
        || v3UnknownFieldSet.asMap().isEmpty(),
        "Nested entity has unknown fields.");
    // Nested properties follow the same multiple and array rules as top-level ones, so errors
    // inside a nested entity surface from here.
    ImmutableMap<String, Value> map = convertEntityPropertiesToMap(v3Entity,
        configOverrides);

    if (!v3Entity.hasKey()) {
      // The proto buffer representation of a map does not have a key, so we save
      // unknownFields here for later restoration.
      return Value.createMap(map, v3UnknownFieldSet);
    }

    OnestoreEntity.Reference v3EntityRef = v3Entity.getKey();
    // An empty app marks a map only if the reference also has no database id, no namespace and no
    // path elements. Anything else set is rejected.
    if (v3EntityRef.getApp().isEmpty()) {
      // The key has no app, so the proto buffer is a representation of a map.
      checkConversion(!v3EntityRef.hasDatabaseId() && !v3EntityRef.hasNameSpace()
          && v3EntityRef.getPath().elements().isEmpty(), "OnestoreEntity.Reference does not set"
          + " app.");

      // Once again, we save unknownFields here for later restoration.
      return Value.createMap(map, v3UnknownFieldSet);
    }

    // The proto buffer is a valid entity.
    EntityRef entityRef = appEngV3ResourceRefToRepConverter.convertEntityRef(v3EntityRef,
        configOverrides);
    Entity entity = Entity.create(entityRef, map);

    return Value.createEntity(entity, v3UnknownFieldSet);
  }

  private Value convertUserValue(OnestoreEntity.PropertyValue.UserValue v3UserValue)
      throws InvalidConversionException {
    String email = v3UserValue.getEmail();
    String authDomain = v3UserValue.getAuthDomain();
    // Only authDomain, and the federated fields when present, are checked. Email is passed on
    // unchecked.
    checkUserFieldBytesAreValidUtf8("OnestoreEntity.PropertyValue.UserValue.authDomain",
        v3UserValue.getAuthDomainAsBytes());

    String federatedIdentity = null;
    if (v3UserValue.hasFederatedIdentity()) {
      checkUserFieldBytesAreValidUtf8("OnestoreEntity.PropertyValue.UserValue" +
          ".federatedIdentity", v3UserValue.getFederatedIdentityAsBytes());
      federatedIdentity = v3UserValue.getFederatedIdentity();
    }
    String federatedProvider = null;
    if (v3UserValue.hasFederatedProvider()) {
      checkUserFieldBytesAreValidUtf8("OnestoreEntity.PropertyValue.UserValue" +
          ".federatedProvider", v3UserValue.getFederatedProviderAsBytes());
      federatedProvider = v3UserValue.getFederatedProvider();
    }
    // We will modify v3UserValue below, so we make a defensive copy here.
    v3UserValue = v3UserValue.clone();

    LegacyUser user;
    if (v3UserValue.getGaiaid() != 0) {
      // Try to make an obfuscated gaiaID.
      long gaiaId = v3UserValue.getGaiaid();
      userValueObfuscator.obfuscateUserValue(v3UserValue);
      user = LegacyUser.createUnobfuscated(email, authDomain, gaiaId,
          v3UserValue.getObfuscatedGaiaid(), federatedIdentity, federatedProvider);
    } else {
      // Try to make an unobfuscated gaiaID.
      String obfuscatedGaiaId = v3UserValue.getObfuscatedGaiaid();
      // Here the gaiaid passed on is the one read back from the copy after the call.
      userValueObfuscator.unobfuscateUserValue(v3UserValue);
      user = LegacyUser.createObfuscated(email, authDomain, v3UserValue.getGaiaid(),
          obfuscatedGaiaId, federatedIdentity, federatedProvider);
    }

    return Value.createLegacyUser(user);
  }

  private void checkUserFieldBytesAreValidUtf8(String fieldName, byte[] bytes)
      throws InvalidConversionException {
    // When this flag is off, no user field is checked.
    if (!config.getEnableAppEngV3ValidateUserFieldValuesUtf8()) {
      return;
    }

    checkConversion(ByteString.copyFrom(bytes).isValidUtf8(),
        "Non-UTF-8 bytes in string field %s.", fieldName);
  }

  /**
   * Check for unknown fields in a protocol message.
   * @throws InvalidConversionException if the message has unknown fields
   */
  private <T extends ProtocolMessage<T>> void checkForUnknownFields(ProtocolMessage<T> proto,
      String message, Object... messageArgs) throws InvalidConversionException {
    // Turning this flag off disables every unknown-field check in this class, including the nested
    // entity check.
    if (!config.getEnableAppEngV3ValidateEntityNoUnknownFields()) {
      return;
    }
    checkConversion(proto.getUnknownFields().asMap().isEmpty(), message, messageArgs);
  }

  /** The SDK's v3 messages carry the SDK's own protobuf runtime: their unknown fields cross by bytes. */
  private static UnknownFieldSet toUnknownFieldSet(
      com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet fields)
      throws InvalidConversionException {
    try {
      return UnknownFieldSet.parseFrom(fields.toByteArray());
    } catch (InvalidProtocolBufferException e) {
      throw new InvalidConversionException(e);
    }
  }
}
