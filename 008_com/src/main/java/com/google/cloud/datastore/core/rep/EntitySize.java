/*
 * Estimates the byte size of an entity in two forms: the protobuf form (EntityProto, Reference,
 * PropertyValue) and the Entity/Value/EntityRef form. Both add the same fixed per-type costs from
 * the constants below, count each string as its UTF-8 length plus one, and count a key as a base
 * cost plus its namespace plus each path element's kind and its name or a fixed id cost.
 * Properties with config-dependent special names are skipped through excludeProperty. Embedded
 * entities, arrays and maps recurse back into entitySize or valueSize, and all methods are static
 * and keep no state.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.base.Utf8;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Path;
import com.google.storage.onestore.v3.OnestoreEntity.Property;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.util.List;
import java.util.Map;

/**
 * Utility class for byte count calculation of a code-level
 * {@link Entity} or {@link EntityProto}.
 */
public final class EntitySize {

  // The common sizes across backends

  private static final int SIZE_INT64 = 8;

  private static final int SIZE_BOOLEAN = 1;

  private static final int SIZE_DOUBLE = 8;

  private static final int SIZE_TIMESTAMP_NANOS = 8;

  private static final int SIZE_POINT = 16;

  private static final int SIZE_NULL = 1;

  private static final int SIZE_KEY_ID = 8;

  /**
   * Base cost shared by both key forms and by reference values; it is also the whole cost of a
   * DatabaseRef.
   */
  private static final int BASE_SIZE_KEY = 16;

  private static final int BASE_SIZE_ENTITY = 32;

  /**
   * Base size for each index entry.
   */
  public static final int BASE_SIZE_INDEX_ENTRY = 32;
  public static final String PROPERTY_NAME_EMAIL = "email";
  public static final String PROPERTY_NAME_AUTH_DOMAIN = "auth_domain";
  public static final String PROPERTY_NAME_FEDERATED_IDENTITY = "federated_identity";
  public static final String PROPERTY_NAME_FEDERATED_PROVIDER = "federated_provider";

  /**
   * Key cost, plus every indexed and raw property, plus the entity base; e.g. a key with no
   * namespace and one element of kind "A" with an id costs 16 + 2 + 8 = 26, so with no properties
   * the entity costs 58.
   */
  public static int entitySize(EntityProto entity) {
    int size = keySize(entity.getKey());

    for (Property property : entity.propertys()) {
      size += propertySize(property);
    }
    // Raw properties are counted exactly like indexed ones, so excluded names add 0 in both loops.
    for (Property property : entity.rawPropertys()) {
      size += propertySize(property);
    }

    // Base size accounts for the overhead of the entity message itself.
    return size + BASE_SIZE_ENTITY;
  }

  public static int keySize(Reference key) {
    return baseKeySize(key) + pathSize(key.getPath());
  }

  /**
   * An empty namespace adds nothing, because optionalStringSize returns 0 for zero bytes.
   */
  private static int baseKeySize(Reference key) {
    return BASE_SIZE_KEY
        + optionalStringSize(key.getNameSpaceAsBytes());
  }

  private static int pathSize(Path path) {
    int size = 0;
    for (Path.Element pathElement : path.elements()) {
      size += stringSize(pathElement.getTypeAsBytes());
      // A named element pays for its name; any other element pays a flat 8 for an id, whether or
      // not an id is set.
      if (pathElement.hasName()) {
        size += stringSize(pathElement.getNameAsBytes());
      } else {
        size += SIZE_KEY_ID;
      }
    }
    return size;
  }

  public static int propertySize(Property property) {
    // Properties whose names are config-dependent special names count as 0 bytes, name included.
    if (excludeProperty(PropertyName.from(property.getNameAsBytes()))) {
      return 0;
    }

    return actualPropertySize(property);
  }

  /**
   * Measures the size of the given property, even if its name would exclude it.
   */
  public static int actualPropertySize(Property property) {
    return stringSize(property.getNameAsBytes())
        + propertyValueSize(property.getValue(), property.getMeaningEnum());
  }

  /**
   * Checks the value's fields in a fixed order and returns the cost of the first one present; e.g.
   * the string "abc" costs 4 with a default meaning but 3 as BLOB, since blobs get no extra byte.
   */
  public static int propertyValueSize(
      PropertyValue value,
      Property.Meaning meaning) {
    if (value.hasInt64Value()) {
      return SIZE_INT64;
    }
    if (value.hasStringValue()) {
      switch (meaning) {
        case BLOB: return value.getStringValueAsBytes().length;
        case ENTITY_PROTO: {
          // Embedded entities are measured like top-level ones when they parse.
          EntityProto embeddedEntity = new EntityProto();
          // A string that parses as an EntityProto costs its full entity size plus its unknown
          // fields' serialized size; if parsing fails, only its raw byte length counts.
          if (embeddedEntity.parseFrom(value.getStringValueAsBytes())) {
            return entitySize(embeddedEntity) + embeddedEntity.getUnknownFields().getSerializedSize();
          } else {
            return value.getStringValueAsBytes().length;
          }
        }
        default: return stringSize(value.getStringValueAsBytes());
      }
    }
    if (value.hasBooleanValue()) {
      return SIZE_BOOLEAN;
    }
    if (value.hasDoubleValue()) {
      return SIZE_DOUBLE;
    }
    if (value.hasPointValue()) {
      return SIZE_POINT;
    }
    // Each user field costs its field-name string plus its value string; e.g. email "a@b" adds 6 +
    // 4 = 10, and federated fields count only when present.
    if (value.hasUserValue()) {
      PropertyValue.UserValue userValue = value.getUserValue();
      int size = 0;
      size += stringSize(PROPERTY_NAME_EMAIL)
          + stringSize(userValue.getEmailAsBytes());
      size += stringSize(PROPERTY_NAME_AUTH_DOMAIN)
          + stringSize(userValue.getAuthDomainAsBytes());
      if (userValue.hasFederatedIdentity()) {
        size += stringSize(PROPERTY_NAME_FEDERATED_IDENTITY)
            + stringSize(userValue.getFederatedIdentityAsBytes());
      }
      if (userValue.hasFederatedProvider()) {
        size += stringSize(PROPERTY_NAME_FEDERATED_PROVIDER)
            + stringSize(userValue.getFederatedProviderAsBytes());
      }
      return size;
    }
    // Measured like keySize, but over the reference value's own path elements.
    if (value.hasReferenceValue()) {
      PropertyValue.ReferenceValue refValue = value.getReferenceValue();
      int size = BASE_SIZE_KEY
          + optionalStringSize(refValue.getNameSpaceAsBytes());
      for (PropertyValue.ReferenceValuePathElement pathElement : refValue.pathElements()) {
        size += stringSize(pathElement.getTypeAsBytes());
        if (pathElement.hasName()) {
          size += stringSize(pathElement.getNameAsBytes());
        } else {
          size += SIZE_KEY_ID;
        }
      }
      return size;
    }
    // Unknown size.
    return SIZE_NULL;
  }

  /**
   * Counts encoded UTF-8 bytes, not chars; e.g. "é" costs 2 + 1 = 3.
   */
  public static int stringSize(String s) {
    // Encoded UTF-8 length plus one byte of overhead.
    return Utf8.encodedLength(s) + 1;
  }

  /**
   * Assumes the bytes are already UTF-8, so only their length plus one counts.
   */
  private static int stringSize(byte[] utf8Bytes) {
    return utf8Bytes.length + 1;
  }

  private static int optionalStringSize(String s) {
    // An empty string costs 0 rather than the 1 that stringSize would give.
    return s.isEmpty() ? 0 : stringSize(s);
  }

  private static int optionalStringSize(byte[] utf8Bytes) {
    return utf8Bytes.length == 0 ? 0 : stringSize(utf8Bytes);
  }

  public static int propertyPathSize(PropertyPath propertyPath) {
    // Measures the lossy string form of the path, not its parts.
    return stringSize(propertyPath.asStringLossy());
  }

  /**
   * An empty property map adds 0 here, since the entity base already covers it.
   */
  public static int entitySize(Entity entity) {
    return BASE_SIZE_ENTITY
        + entityRefSize(entity.ref())
        + optionalMapSize(entity.propertyMap());
  }

  private static int optionalMapSize(Map<String, Value> map) {
    int size = 0;
    for (Map.Entry<String, Value> entry : map.entrySet()) {
      // The same exclusion applies to the keys of nested MAP values, because mapSize delegates
      // here.
      if (!excludeProperty(PropertyName.fromUtf8(entry.getKey()))) {
        size += stringSize(entry.getKey()) + valueSize(entry.getValue());
      }
    }
    return size;
  }

  private static int mapSize(Map<String, Value> map) {
    // A nested empty map costs 1; a non-empty one costs only its entries, with no base cost.
    return map.isEmpty() ? 1 : optionalMapSize(map);
  }

  private static int arraySize(List<Value> array) {
    // An empty array costs 1, and a non-empty one costs the sum of its elements.
    if (array.isEmpty()) {
      return 1;
    }
    int size = 0;
    for (Value value : array) {
      size += valueSize(value);
    }
    return size;
  }

  public static int entityRefSize(EntityRef ref) {
    return BASE_SIZE_KEY
        + optionalStringSize(ref.partitionRef().namespace())
        + pathSize(ref);
  }

  private static int pathSize(EntityRef ref) {
    int size = 0;
    for (EntityRef.PathElement pathElement : ref.pathElements()) {
      size += stringSize(pathElement.collectionId());
      // A missing resource id, or one with no string form, is charged the flat id cost of 8.
      if (pathElement.resourceId() != null && pathElement.resourceId().asString() != null) {
        size += stringSize(pathElement.resourceId().asString());
      } else {
        size += SIZE_KEY_ID;
      }
    }
    return size;
  }

  public static int valueSize(Value value) {
    // Any unknown fields kept on the value are counted first, then the cost for its type is added.
    int size = value.unknownFieldSet() == null ? 0 : value.unknownFieldSet().getSerializedSize();

    switch (value.type()) {
      case NULL: size += SIZE_NULL; break;
      case BOOLEAN: size += SIZE_BOOLEAN; break;
      case LONG: size += SIZE_INT64; break;
      case DOUBLE: size += SIZE_DOUBLE; break;
      case TIMESTAMP: size += SIZE_TIMESTAMP_NANOS; break;
      case STRING: size += stringSize(value.asString()); break;
      // Bytes carry no extra overhead byte, unlike strings.
      case BYTES: size += value.asBytes().size(); break;
      case GEO_POINT: size += SIZE_POINT; break;
      case RESOURCE_REF: size += resourceRefSize(value.asResourceRef()); break;
      // Entity refs go through resourceRefSize, which picks the cost by the ref's runtime class.
      case ENTITY_REF: size += resourceRefSize(value.asEntityRef()); break;
      case LEGACY_TIMESTAMP_MICROSECONDS: size += SIZE_INT64; break;
      case LEGACY_USER: size += legacyUserSize(value.asLegacyUser()); break;
      case ENTITY: size += entitySize(value.asEntity()); break;
      case ARRAY: size += arraySize(value.asArray()); break;
      case MAP: size += mapSize(value.asMap()); break;
      // Any value type not listed above fails instead of guessing a size.
      default:
        throw new IllegalArgumentException(
            "unknown value type " + value.type());
    }

    return size;
  }

  private static int resourceRefSize(ResourceRef resourceRef) {
    if (resourceRef instanceof EntityRef) {
      return entityRefSize((EntityRef) resourceRef);
    } else if (resourceRef instanceof PartitionRef) {
      // A partition ref is measured as the EntityRef that EntityRef.create builds from it.
      return entityRefSize(EntityRef.create((PartitionRef) resourceRef));
    } else if (resourceRef instanceof DatabaseRef) {
      return BASE_SIZE_KEY;
    } else if (resourceRef instanceof OtherServiceResourceRef) {
      OtherServiceResourceRef ref = ((OtherServiceResourceRef) resourceRef);

      // Service name plus each id, each charged as a string with no base key cost.
      int size = stringSize(ref.service());
      for (String s : ref.ids()) {
        size += stringSize(s);
      }
      return size;
    } else {
      throw new IllegalArgumentException(
          "Cannot calculate size of ResourceRef " + resourceRef);
    }
  }

  /**
   * Follows the same rules as the proto user value, with null federated fields left out.
   */
  public static int legacyUserSize(Value.LegacyUser user) {
    int size = 0;
    size += stringSize(PROPERTY_NAME_EMAIL)
        + stringSize(user.email());
    size += stringSize(PROPERTY_NAME_AUTH_DOMAIN)
        + stringSize(user.authDomain());
    if (user.federatedIdentity() != null) {
      size += stringSize(PROPERTY_NAME_FEDERATED_IDENTITY)
          + stringSize(user.federatedIdentity());
    }
    if (user.federatedProvider() != null) {
      size += stringSize(PROPERTY_NAME_FEDERATED_PROVIDER)
          + stringSize(user.federatedProvider());
    }
    return size;
  }

  /**
   * Shared by both forms, so the proto and Entity sizes skip the same names.
   */
  private static boolean excludeProperty(PropertyName propertyName) {
    // Config-dependent special property names are not counted.
    return propertyName.special().isConfigDependent();
  }
}
