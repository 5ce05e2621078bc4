/*
 * Turns rep entities and values into App Engine v3 protos. convertEntity builds the key, entity
 * group and properties through convertMapOrEntity, then runs the validator on the finished proto.
 * addProperties splits non-empty arrays into repeated properties, addProperty picks the indexed or
 * raw list per value, and convertValue maps each value type to a v3 value and meaning, calling
 * back into convertMapOrEntity for nested maps and entities. convertMeaning lets a rep meaning
 * override the meaning chosen by type. Nested maps and entities are not validated on their own.
 */
package com.google.cloud.datastore.core.appengv3.converter;

import com.google.cloud.datastore.core.appengv3.validator.EntityV3Validator;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.rep.Entity;
import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.Value;
import com.google.cloud.datastore.core.rep.Value.DatastoreIndexing;
import com.google.cloud.datastore.core.rep.Value.Meaning;
import com.google.common.base.Preconditions;
import com.google.protobuf.util.Timestamps;
import com.google.storage.onestore.v3.OnestoreEntity;
import java.util.Map;

/**
 * Converts rep entities and values to App Engine v3 ones: the inverse of {@link
 * AppEngV3EntityToRepConverter}. Arrays become repeated properties marked multiple, an empty array
 * a property of meaning EMPTY_LIST, maps and entities serialized EntityProtos of meaning
 * ENTITY_PROTO, timestamps microseconds of meaning GD_WHEN; unindexed values go to the raw
 * properties.
 */
public class AppEngV3EntityFromRepConverter {

  private final EntityV3Validator validator;

  public AppEngV3EntityFromRepConverter(EntityV3Validator validator) {
    // A null validator fails here, not at the first conversion.
    this.validator = Preconditions.checkNotNull(validator);
  }

  /** As {@link #convertEntity}, throwing IllegalArgumentException on a conversion problem. */
  public OnestoreEntity.EntityProto convertEntityUnchecked(Entity entity) {
    try {
      // Validation failures also arrive here, already wrapped as InvalidConversionException by
      // convertEntity.
      return convertEntity(entity);
    } catch (InvalidConversionException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public OnestoreEntity.EntityProto convertEntity(Entity entity)
      throws InvalidConversionException {
    OnestoreEntity.EntityProto v3Entity = convertMapOrEntity(entity.ref(), entity.propertyMap());
    try {
      // Validation sees the whole converted proto, nested values included; its message is kept in
      // the thrown InvalidConversionException.
      validator.validateEntity(v3Entity);
    } catch (ValidationException e) {
      throw new InvalidConversionException(e.getMessage(), e);
    }
    return v3Entity;
  }

  private OnestoreEntity.EntityProto convertMapOrEntity(
      EntityRef ref, Map<String, Value> properties) throws InvalidConversionException {
    OnestoreEntity.EntityProto v3Entity = new OnestoreEntity.EntityProto();
    // A null ref, as passed for map values, gives a key with an empty app and no path;
    // getMutableEntityGroup is called for its side effect of creating an empty group.
    if (ref == null) {
      // A map has a key without app or path.
      v3Entity.getMutableKey().setApp("");
      v3Entity.getMutableEntityGroup();
    } else {
      // A stored v3 reference is reused as is; otherwise the rep ref is converted.
      OnestoreEntity.Reference key = ref.v3Reference() != null
          ? ref.v3Reference()
          : AppEngV3ResourceRefFromRepConverter.INSTANCE.convertEntityRef(ref);
      v3Entity.setKey(key);
      OnestoreEntity.Path group = v3Entity.getMutableEntityGroup();
      // The group is only the root path element, cloned: a key Parent:1/Child:2 gives the group
      // Parent:1, and a key with an empty path leaves the group empty.
      if (key.getPath().elementSize() > 0) {
        group.addElement(key.getPath().getElement(0).clone());
      }
    }
    // Properties are added in the map's iteration order.
    for (Map.Entry<String, Value> property : properties.entrySet()) {
      addProperties(v3Entity, property.getKey(), property.getValue());
    }
    return v3Entity;
  }

  private void addProperties(OnestoreEntity.EntityProto v3Entity, String name, Value value)
      throws InvalidConversionException {
    // A non-empty array becomes one property per element under the same name, each marked
    // multiple; e.g. tags = ["a", "b"] gives two properties named tags. An empty array stays one
    // property, which convertValue turns into EMPTY_LIST.
    if (value.type() == Value.Type.ARRAY && !value.asArray().isEmpty()) {
      for (Value element : value.asArray()) {
        addProperty(v3Entity, name, element, true);
      }
    } else {
      addProperty(v3Entity, name, value, false);
    }
  }

  private void addProperty(
      OnestoreEntity.EntityProto v3Entity, String name, Value value, boolean multiple)
      throws InvalidConversionException {
    OnestoreEntity.Property v3Property = convertValue(value);
    v3Property.setName(name).setMultiple(multiple);
    // Indexing is read from each value, so the elements of one array can land partly in the
    // indexed and partly in the raw properties.
    if (value.datastoreIndexing() == DatastoreIndexing.INCLUDE) {
      v3Entity.addProperty(v3Property);
    } else {
      v3Entity.addRawProperty(v3Property);
    }
  }

  /** The v3 property (value and meaning; no name) of a value. */
  public OnestoreEntity.Property convertValue(Value value) throws InvalidConversionException {
    OnestoreEntity.Property v3Property = new OnestoreEntity.Property();
    // A value that still carries its v3 value and meaning is copied back unchanged, skipping the
    // type switch and convertMeaning; both must be present for this path.
    if (value.v3Value() != null && value.v3Meaning() != null) {
      v3Property.setValue(value.v3Value().clone());
      setMeaning(v3Property, value.v3Meaning());
      return v3Property;
    }
    OnestoreEntity.PropertyValue v3Value = v3Property.getMutableValue();
    OnestoreEntity.Property.Meaning v3Meaning = OnestoreEntity.Property.Meaning.NO_MEANING;
    // Only the BYTES case reads this.
    boolean unindexed = value.datastoreIndexing() != DatastoreIndexing.INCLUDE;
    switch (value.type()) {
      // NULL leaves the value empty; only a rep meaning can give it a meaning.
      case NULL:
        break;
      case BOOLEAN:
        v3Value.setBooleanValue(value.asBoolean());
        break;
      case LONG:
        v3Value.setInt64Value(value.asLong());
        break;
      case DOUBLE:
        v3Value.setDoubleValue(value.asDouble());
        break;
      case TIMESTAMP:
        // Microseconds since the epoch, with nanoseconds below a microsecond dropped: 1 s and
        // 500000 ns gives 1000500.
        v3Value.setInt64Value(Timestamps.toMicros(value.asTimestamp()));
        v3Meaning = OnestoreEntity.Property.Meaning.GD_WHEN;
        break;
      case LEGACY_TIMESTAMP_MICROSECONDS:
        v3Value.setInt64Value(value.asLegacyTimestampMicroseconds());
        v3Meaning = OnestoreEntity.Property.Meaning.GD_WHEN;
        break;
      case STRING:
        v3Value.setStringValue(value.asString());
        break;
      case BYTES:
        v3Value.setStringValueAsBytes(value.asBytes().toByteArray());
        // The same bytes get BLOB when unindexed and BYTESTRING when indexed.
        v3Meaning = unindexed
            ? OnestoreEntity.Property.Meaning.BLOB
            : OnestoreEntity.Property.Meaning.BYTESTRING;
        break;
      case ENTITY_REF:
        v3Value.setReferenceValue(
            AppEngV3ResourceRefFromRepConverter.INSTANCE.convertEntityRefForValue(
                value.asEntityRef()));
        break;
      case GEO_POINT:
        // Latitude goes to x and longitude to y.
        v3Value.getMutablePointValue()
            .setX(value.asGeoPoint().getLatitude())
            .setY(value.asGeoPoint().getLongitude());
        v3Meaning = OnestoreEntity.Property.Meaning.GEORSS_POINT;
        break;
      case ARRAY:
        // addProperties lets only empty arrays reach here, so a non-empty array means one nested
        // in another, or convertValue called directly on it; both are rejected.
        InvalidConversionException.checkConversion(
            value.asArray().isEmpty(), "Arrays can't be nested in App Engine v3 values.");
        v3Meaning = OnestoreEntity.Property.Meaning.EMPTY_LIST;
        break;
      case MAP:
        // The nested map is serialized as a whole EntityProto with an empty key and stored as
        // bytes in the string value.
        v3Value.setStringValueAsBytes(convertMapOrEntity(null, value.asMap()).toByteArray());
        v3Meaning = OnestoreEntity.Property.Meaning.ENTITY_PROTO;
        break;
      case ENTITY:
        v3Value.setStringValueAsBytes(
            convertMapOrEntity(value.asEntity().ref(), value.asEntity().propertyMap())
                .toByteArray());
        v3Meaning = OnestoreEntity.Property.Meaning.ENTITY_PROTO;
        break;
      case LEGACY_USER:
        {
          Value.LegacyUser user = value.asLegacyUser();
          OnestoreEntity.PropertyValue.UserValue v3User =
              v3Value.getMutableUserValue()
                  .setEmail(user.email())
                  .setAuthDomain(user.authDomain())
                  .setGaiaid(user.gaiaId());
          if (!user.obfuscatedGaiaId().isEmpty()) {
            v3User.setObfuscatedGaiaid(user.obfuscatedGaiaId());
          }
          if (user.federatedIdentity() != null) {
            v3User.setFederatedIdentity(user.federatedIdentity());
          }
          if (user.federatedProvider() != null) {
            v3User.setFederatedProvider(user.federatedProvider());
          }
          break;
        }
      default:
        throw new InvalidConversionException(
            "A " + value.type() + " value has no App Engine v3 form.");
    }
    // The rep meaning, applied last, can replace the meaning the type chose.
    setMeaning(v3Property, convertMeaning(value.meaning(), v3Meaning, v3Property));
    return v3Property;
  }

  /** Sets the meaning; NO_MEANING, the default, stays unset. */
  private static void setMeaning(
      OnestoreEntity.Property v3Property, OnestoreEntity.Property.Meaning v3Meaning) {
    if (v3Meaning != OnestoreEntity.Property.Meaning.NO_MEANING) {
      v3Property.setMeaning(v3Meaning);
    }
  }

  /** The v3 meaning of a rep meaning; meanings up to EMPTY_LIST keep their numbers. */
  private static OnestoreEntity.Property.Meaning convertMeaning(
      Meaning meaning, OnestoreEntity.Property.Meaning typeMeaning,
      OnestoreEntity.Property v3Property) {
    // NONE keeps the type's meaning; URI_MEANING_ZLIB also writes the meaning URI onto the
    // property as a side effect.
    switch (meaning) {
      case NONE:
        return typeMeaning;
      case URI_MEANING_ZLIB:
        v3Property.setMeaningUri("ZLIB");
        return OnestoreEntity.Property.Meaning.BLOB;
      case GEO_POINT_WITHOUT_APP_ENG_V3_MEANING:
      case NON_UTF8_BLOB_WITH_APP_ENG_V3_MEANING_NONE:
        return OnestoreEntity.Property.Meaning.NO_MEANING;
      case NON_UTF8_BLOB_WITH_APP_ENG_V3_MEANING_TEXT:
        return OnestoreEntity.Property.Meaning.TEXT;
      default:
        // Other meanings map by ordinal to the v3 enum number; a number with no v3 meaning falls
        // back to the type's meaning instead of returning null.
        OnestoreEntity.Property.Meaning v3Meaning =
            OnestoreEntity.Property.Meaning.valueOf(meaning.ordinal());
        return v3Meaning != null ? v3Meaning : typeMeaning;
    }
  }
}
