/*
 * Converts keys, entities and values in both directions between the v1 API and App Engine v3
 * protos. Going to v3, keys map project to app through the resolver, and non-empty arrays expand
 * into repeated properties flagged multiple. Each value type becomes a v3 value plus a meaning
 * that records the original type. Going back, toV1Entity regroups repeated names into arrays, and
 * toV1Value reads the meaning to choose between timestamp and integer, or among entity, blob and
 * string. It writes a meaning only when the v1 type does not already imply it. Entity values
 * recurse through both directions, and user entities take a separate path.
 */
package com.google.cloud.datastore.core.cloudv1.converter;

import static com.google.cloud.datastore.core.exception.InvalidConversionException.checkConversion;

import com.google.cloud.datastore.core.cloudv1.EntityHelper.PredefinedEntityUserConstants;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.datastore.v1.ArrayValue;
import com.google.datastore.v1.Entity;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.Value;
import com.google.protobuf.ByteString;
import com.google.protobuf.NullValue;
import com.google.protobuf.util.Timestamps;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Path;
import com.google.storage.onestore.v3.OnestoreEntity.Property;
import com.google.storage.onestore.v3.OnestoreEntity.Property.Meaning;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;
import com.google.type.LatLng;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts keys, entities and values between the datastore v1 API and App Engine v3.
 *
 * <p>Values: timestamps are v3 microseconds of meaning GD_WHEN, blobs v3 bytes of meaning BLOB
 * (unindexed) or BYTESTRING, geo points v3 points of meaning GEORSS_POINT, entity values serialized
 * v3 entities of meaning ENTITY_PROTO (a user entity, v1 meaning 20, is a v3 user value), arrays
 * repeated v3 properties marked multiple (an empty one a property of meaning EMPTY_LIST). Any other
 * v1 meaning is the number of the v3 meaning. Unindexed values are v3 raw properties.
 */
public final class EntityV3V1Converter {

  /**
   * One shared instance serves all callers, since the converter keeps no state.
   */
  public static final EntityV3V1Converter INSTANCE = new EntityV3V1Converter();

  /** The v1 meaning of an entity value that holds a user. */
  static final int USER_ENTITY_MEANING = 20;

  private EntityV3V1Converter() {}

  // ---- keys

  public Reference toV3Reference(ProjectIdAppIdResolver resolver, Key key)
      throws InvalidConversionException {
    // The project id goes through the resolver, while empty namespace and database ids are left
    // unset, so that toV1Key's has-checks restore them as empty.
    Reference reference = new Reference();
    PartitionId partition = key.getPartitionId();
    reference.setApp(resolver.toAppId(partition.getProjectId()));
    if (!partition.getNamespaceId().isEmpty()) {
      reference.setNameSpace(partition.getNamespaceId());
    }
    if (!partition.getDatabaseId().isEmpty()) {
      reference.setDatabaseId(partition.getDatabaseId());
    }
    Path path = reference.getMutablePath();
    for (Key.PathElement element : key.getPathList()) {
      // An element with neither id nor name is copied as an incomplete element with only its kind.
      Path.Element v3Element = path.addElement().setType(element.getKind());
      switch (element.getIdTypeCase()) {
        case ID:
          v3Element.setId(element.getId());
          break;
        case NAME:
          v3Element.setName(element.getName());
          break;
        default:
          break;
      }
    }
    return reference;
  }

  /**
   * The reverse of the public toV3Reference: the app maps back to a project id, and unset
   * namespace or database stay empty.
   */
  public Key.Builder toV1Key(ProjectIdAppIdResolver resolver, Reference reference) {
    Key.Builder key = Key.newBuilder();
    PartitionId.Builder partition = key.getPartitionIdBuilder();
    partition.setProjectId(resolver.toProjectId(reference.getApp()));
    if (reference.hasNameSpace()) {
      partition.setNamespaceId(reference.getNameSpace());
    }
    if (reference.hasDatabaseId()) {
      partition.setDatabaseId(reference.getDatabaseId());
    }
    for (Path.Element element : reference.getPath().elements()) {
      Key.PathElement.Builder v1Element = key.addPathBuilder().setKind(element.getType());
      // An id of 0 counts as no id, so the name is used if present. With neither, the v1 element
      // is left incomplete.
      if (element.hasId() && element.getId() != 0) {
        v1Element.setId(element.getId());
      } else if (element.hasName()) {
        v1Element.setName(element.getName());
      }
    }
    return key;
  }

  /**
   * Reads a key stored inside a property value. The app is copied as stored; the resolver is only
   * applied when the caller turns this into a v1 key.
   */
  private Reference toV3Reference(ProjectIdAppIdResolver resolver, PropertyValue.ReferenceValue v)
      throws InvalidConversionException {
    Reference reference = new Reference().setApp(v.getApp());
    if (v.hasNameSpace()) {
      reference.setNameSpace(v.getNameSpace());
    }
    if (v.hasDatabaseId()) {
      reference.setDatabaseId(v.getDatabaseId());
    }
    Path path = reference.getMutablePath();
    for (PropertyValue.ReferenceValuePathElement element : v.pathElements()) {
      Path.Element v3Element = path.addElement().setType(element.getType());
      // Id and name are each copied when present, so an element carrying both keeps both.
      if (element.hasId()) {
        v3Element.setId(element.getId());
      }
      if (element.hasName()) {
        v3Element.setName(element.getName());
      }
    }
    return reference;
  }

  // ---- entities, v1 to v3

  /** The v3 form of a v1 entity; {@code entity.key} becomes the v3 key and entity group root. */
  public EntityProto toV3Entity(ProjectIdAppIdResolver resolver, Entity entity)
      throws InvalidConversionException {
    // A keyed entity gets its key plus an entity group holding a copy of the first path element,
    // i.e. the root. The element is cloned so the group and the key path do not share the same
    // element object.
    EntityProto v3Entity = new EntityProto();
    if (entity.hasKey()) {
      Reference key = toV3Reference(resolver, entity.getKey());
      v3Entity.setKey(key);
      Path group = v3Entity.getMutableEntityGroup();
      if (key.getPath().elementSize() > 0) {
        group.addElement(key.getPath().getElement(0).clone());
      }
    } else {
      // An entity value without a key, as a v3 map.
      v3Entity.getMutableKey().setApp("");
      v3Entity.getMutableEntityGroup();
    }
    for (Map.Entry<String, Value> property : entity.getPropertiesMap().entrySet()) {
      Value value = property.getValue();
      // An empty array falls to the else branch and becomes one EMPTY_LIST property. A non-empty
      // array becomes one v3 property per element, e.g. tags = [a, b] yields two properties named
      // tags, both multiple.
      if (value.getValueTypeCase() == Value.ValueTypeCase.ARRAY_VALUE
          && value.getArrayValue().getValuesCount() > 0) {
        for (Value element : value.getArrayValue().getValuesList()) {
          // Arrays nested in arrays cannot be represented as repeated v3 properties, so they are
          // refused.
          checkConversion(
              element.getValueTypeCase() != Value.ValueTypeCase.ARRAY_VALUE,
              "Property \"%s\" holds an array inside an array.", property.getKey());
          // An element is unindexed if either it or the whole array is excluded from indexes.
          addProperty(v3Entity, property.getKey(), toV3Property(resolver, element), true,
              element.getExcludeFromIndexes() || value.getExcludeFromIndexes());
        }
      } else {
        addProperty(v3Entity, property.getKey(), toV3Property(resolver, value), false,
            value.getExcludeFromIndexes());
      }
    }
    return v3Entity;
  }

  /**
   * Sets the name and multiple flag on the converted property. It then files the property with the
   * raw (unindexed) or indexed properties according to the flag.
   */
  private static void addProperty(
      EntityProto v3Entity, String name, Property property, boolean multiple, boolean unindexed) {
    property.setName(name).setMultiple(multiple);
    if (unindexed) {
      v3Entity.addRawProperty(property);
    } else {
      v3Entity.addProperty(property);
    }
  }

  /** The v3 property (value and meaning; no name) of a v1 value. */
  public Property toV3Property(ProjectIdAppIdResolver resolver, Value value)
      throws InvalidConversionException {
    // Starts from the v1 meaning number: 0 or a user entity means no meaning, and any other number
    // must name a v3 meaning. Several value types then overwrite the meaning with the one that
    // encodes their type.
    Property property = new Property();
    PropertyValue v3Value = property.getMutableValue();
    boolean isUser = value.getValueTypeCase() == Value.ValueTypeCase.ENTITY_VALUE
        && value.getMeaning() == USER_ENTITY_MEANING;
    Meaning meaning = value.getMeaning() == 0 || isUser
        ? Meaning.NO_MEANING : Meaning.valueOf(value.getMeaning());
    // Meaning.valueOf gives null for a number with no v3 meaning, e.g. an arbitrary 999, which
    // fails here.
    checkConversion(meaning != null, "Unknown meaning %s.", value.getMeaning());
    switch (value.getValueTypeCase()) {
      case NULL_VALUE:
      case VALUETYPE_NOT_SET:
        break;
      case BOOLEAN_VALUE:
        v3Value.setBooleanValue(value.getBooleanValue());
        break;
      case INTEGER_VALUE:
        v3Value.setInt64Value(value.getIntegerValue());
        break;
      case DOUBLE_VALUE:
        v3Value.setDoubleValue(value.getDoubleValue());
        break;
      case TIMESTAMP_VALUE:
        // Any meaning the client set is replaced by GD_WHEN, since that meaning is what tells
        // toV1Value this integer is a timestamp.
        v3Value.setInt64Value(Timestamps.toMicros(value.getTimestampValue()));
        meaning = Meaning.GD_WHEN;
        break;
      case KEY_VALUE:
        // The key is built as a v3 Reference, and the reference-value form is taken from the
        // property that V3Paths.toReferenceProperty produces from it.
        v3Value.setReferenceValue(
            com.google.cloud.datastore.core.rep.V3Paths.toReferenceProperty(
                    toV3Reference(resolver, value.getKeyValue()))
                .getReferenceValue());
        break;
      case STRING_VALUE:
        v3Value.setStringValue(value.getStringValue());
        break;
      case BLOB_VALUE:
        v3Value.setStringValueAsBytes(value.getBlobValue().toByteArray());
        // An explicit meaning is kept. Without one, an unindexed blob becomes BLOB and an indexed
        // one BYTESTRING; e.g. an excluded blob with meaning 0 is stored as BLOB.
        if (meaning == Meaning.NO_MEANING) {
          meaning = value.getExcludeFromIndexes() ? Meaning.BLOB : Meaning.BYTESTRING;
        }
        break;
      case GEO_POINT_VALUE:
        // Latitude goes into X and longitude into Y, the same order toV1Value reads back.
        v3Value.getMutablePointValue()
            .setX(value.getGeoPointValue().getLatitude())
            .setY(value.getGeoPointValue().getLongitude());
        meaning = Meaning.GEORSS_POINT;
        break;
      case ENTITY_VALUE:
        if (isUser) {
          toV3User(value.getEntityValue(), v3Value.getMutableUserValue());
        } else {
          // The nested entity is converted recursively and stored as serialized bytes, which
          // toV1Value parses back when it sees ENTITY_PROTO.
          v3Value.setStringValueAsBytes(
              toV3Entity(resolver, value.getEntityValue()).toByteArray());
          meaning = Meaning.ENTITY_PROTO;
        }
        break;
      case ARRAY_VALUE:
        // Non-empty arrays are expanded by toV3Entity before this is reached, so only an empty one
        // is accepted here.
        checkConversion(
            value.getArrayValue().getValuesCount() == 0,
            "Only an empty array is a single v3 property.");
        meaning = Meaning.EMPTY_LIST;
        break;
      default:
        throw new InvalidConversionException("Unknown value type " + value.getValueTypeCase());
    }
    // NO_MEANING is left unset rather than written, so plain values carry no meaning field.
    if (meaning != Meaning.NO_MEANING) {
      property.setMeaning(meaning);
    }
    return property;
  }

  private static void toV3User(Entity user, PropertyValue.UserValue v3User)
      throws InvalidConversionException {
    Map<String, Value> properties = user.getPropertiesMap();
    checkConversion(
        properties.containsKey(PredefinedEntityUserConstants.EMAIL)
            && properties.containsKey(PredefinedEntityUserConstants.AUTH_DOMAIN),
        "The user entity lacks an email or auth domain.");
    v3User.setEmail(properties.get(PredefinedEntityUserConstants.EMAIL).getStringValue());
    v3User.setAuthDomain(properties.get(PredefinedEntityUserConstants.AUTH_DOMAIN).getStringValue());
    v3User.setGaiaid(0);
    if (properties.containsKey(PredefinedEntityUserConstants.USER_ID)) {
      v3User.setObfuscatedGaiaid(
          properties.get(PredefinedEntityUserConstants.USER_ID).getStringValue());
    }
    if (properties.containsKey(PredefinedEntityUserConstants.FEDERATED_IDENTITY)) {
      v3User.setFederatedIdentity(
          properties.get(PredefinedEntityUserConstants.FEDERATED_IDENTITY).getStringValue());
    }
    if (properties.containsKey(PredefinedEntityUserConstants.FEDERATED_PROVIDER)) {
      v3User.setFederatedProvider(
          properties.get(PredefinedEntityUserConstants.FEDERATED_PROVIDER).getStringValue());
    }
  }

  // ---- entities, v3 to v1

  /** The v1 form of a v3 entity (a v3 entity without app is a v1 entity without key). */
  public Entity.Builder toV1Entity(ProjectIdAppIdResolver resolver, EntityProto v3Entity)
      throws InvalidConversionException {
    Entity.Builder entity = Entity.newBuilder();
    // A missing key or an empty app both produce a v1 entity without a key, mirroring the keyless
    // branch of toV3Entity.
    if (v3Entity.hasKey() && !v3Entity.getKey().getApp().isEmpty()) {
      entity.setKey(toV1Key(resolver, v3Entity.getKey()));
    }
    // Linked maps keep names in first-seen order. Indexed properties are processed before raw
    // ones, and both calls share the same maps, so one name can gather values from both lists.
    Map<String, Value.Builder> singles = new LinkedHashMap<>();
    Map<String, ArrayValue.Builder> arrays = new LinkedHashMap<>();
    addV1Properties(resolver, v3Entity.propertys(), false, singles, arrays);
    addV1Properties(resolver, v3Entity.rawPropertys(), true, singles, arrays);
    for (Map.Entry<String, Value.Builder> single : singles.entrySet()) {
      entity.putProperties(single.getKey(), single.getValue().build());
    }
    for (Map.Entry<String, ArrayValue.Builder> array : arrays.entrySet()) {
      entity.putProperties(array.getKey(), Value.newBuilder().setArrayValue(array.getValue()).build());
    }
    return entity;
  }

  /**
   * Sorts converted values into singles and arrays by name. Raw properties are marked excluded
   * from indexes on the value itself.
   */
  private void addV1Properties(
      ProjectIdAppIdResolver resolver,
      List<Property> properties,
      boolean unindexed,
      Map<String, Value.Builder> singles,
      Map<String, ArrayValue.Builder> arrays)
      throws InvalidConversionException {
    for (Property property : properties) {
      Value.Builder value = toV1Value(resolver, property);
      if (unindexed) {
        value.setExcludeFromIndexes(true);
      }
      String name = property.getName();
      // A name becomes an array when a property is multiple or when the name was seen before. E.g.
      // two non-multiple properties a = 1 and a = 2: the first lands in singles, the second
      // creates an array, moves 1 into it and then adds 2, giving [1, 2].
      if (property.isMultiple() || arrays.containsKey(name) || singles.containsKey(name)) {
        ArrayValue.Builder array = arrays.get(name);
        if (array == null) {
          array = ArrayValue.newBuilder();
          arrays.put(name, array);
          Value.Builder first = singles.remove(name);
          if (first != null) {
            array.addValues(first);
          }
        }
        array.addValues(value);
      } else {
        singles.put(name, value);
      }
    }
  }

  /** The v1 value of a v3 property. */
  public Value.Builder toV1Value(ProjectIdAppIdResolver resolver, Property property)
      throws InvalidConversionException {
    // The v3 value fields are tested in a fixed order (boolean, int64, double, reference, string,
    // point, user) and the first one present decides the v1 type. meaningImplied stops a meaning
    // from being written back when the chosen v1 type already encodes it.
    Value.Builder value = Value.newBuilder();
    PropertyValue v3Value = property.getValue();
    Meaning meaning = property.getMeaningEnum();
    boolean meaningImplied = false;
    if (v3Value.hasBooleanValue()) {
      value.setBooleanValue(v3Value.isBooleanValue());
    } else if (v3Value.hasInt64Value()) {
      // GD_WHEN turns the microseconds back into a timestamp; any other meaning keeps an integer
      // and has its meaning copied below.
      if (meaning == Meaning.GD_WHEN) {
        value.setTimestampValue(Timestamps.fromMicros(v3Value.getInt64Value()));
        meaningImplied = true;
      } else {
        value.setIntegerValue(v3Value.getInt64Value());
      }
    } else if (v3Value.hasDoubleValue()) {
      value.setDoubleValue(v3Value.getDoubleValue());
    } else if (v3Value.hasReferenceValue()) {
      value.setKeyValue(toV1Key(resolver, toV3Reference(resolver, v3Value.getReferenceValue())));
    } else if (v3Value.hasStringValue()) {
      byte[] bytes = v3Value.getStringValueAsBytes();
      if (meaning == Meaning.ENTITY_PROTO) {
        EntityProto nested = new EntityProto();
        // mergeFrom reports a parse failure as false, which becomes a conversion error instead of
        // an empty entity.
        checkConversion(nested.mergeFrom(bytes), "An ENTITY_PROTO value is not an entity.");
        value.setEntityValue(toV1Entity(resolver, nested));
        meaningImplied = true;
      } else if (meaning == Meaning.BLOB || meaning == Meaning.BYTESTRING
          || !ByteString.copyFrom(bytes).isValidUtf8()) {
        value.setBlobValue(ByteString.copyFrom(bytes));
        meaningImplied = meaning == Meaning.BLOB || meaning == Meaning.BYTESTRING;
      } else {
        value.setStringValue(v3Value.getStringValue());
      }
    } else if (v3Value.hasPointValue()) {
      value.setGeoPointValue(
          LatLng.newBuilder()
              .setLatitude(v3Value.getPointValue().getX())
              .setLongitude(v3Value.getPointValue().getY()));
      // Only GEORSS_POINT is implied; a point with another meaning keeps that meaning number.
      meaningImplied = meaning == Meaning.GEORSS_POINT;
    } else if (v3Value.hasUserValue()) {
      PropertyValue.UserValue user = v3Value.getUserValue();
      Entity.Builder userEntity = Entity.newBuilder();
      userEntity.putProperties(
          PredefinedEntityUserConstants.EMAIL, stringValue(user.getEmail()));
      userEntity.putProperties(
          PredefinedEntityUserConstants.AUTH_DOMAIN, stringValue(user.getAuthDomain()));
      if (user.hasObfuscatedGaiaid()) {
        userEntity.putProperties(
            PredefinedEntityUserConstants.USER_ID, stringValue(user.getObfuscatedGaiaid()));
      }
      if (user.hasFederatedIdentity()) {
        userEntity.putProperties(
            PredefinedEntityUserConstants.FEDERATED_IDENTITY,
            stringValue(user.getFederatedIdentity()));
      }
      if (user.hasFederatedProvider()) {
        userEntity.putProperties(
            PredefinedEntityUserConstants.FEDERATED_PROVIDER,
            stringValue(user.getFederatedProvider()));
      }
      // Returns early with meaning 20, so the v3 meaning of the property is not copied onto a user
      // value.
      value.setEntityValue(userEntity).setMeaning(USER_ENTITY_MEANING);
      return value;
    } else if (meaning == Meaning.EMPTY_LIST) {
      value.setArrayValue(ArrayValue.getDefaultInstance());
      meaningImplied = true;
    } else {
      // With no value field and no EMPTY_LIST meaning the value is null, and a meaning other than
      // NO_MEANING is still copied.
      value.setNullValue(NullValue.NULL_VALUE);
    }
    if (!meaningImplied && meaning != Meaning.NO_MEANING) {
      value.setMeaning(meaning.getValue());
    }
    return value;
  }

  /**
   * Builds the plain string values used for the properties of a user entity.
   */
  private static Value stringValue(String s) {
    return Value.newBuilder().setStringValue(s).build();
  }
}
