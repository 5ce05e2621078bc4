/*
 * Checks Cloud Datastore v1 keys, entities, properties and values against limits from a datastore
 * config and a per-call ValidationConstraint, raising ValidationException at the first failed
 * check. The public entry points all lead into validateKey or validateValue. validateValue
 * recurses into nested entity values through the private validateEntity and into array elements,
 * carrying the byte length of the enclosing property-name prefix and the nesting depth. For each
 * value, the type-specific check runs first, then the meaning-to-field match, then
 * meaning-specific rules, then the limits for indexed values. The constraint's context is switched
 * to IN_KEY_VALUE or IN_ENTITY_VALUE when checks descend into key or entity values.
 */
package com.google.cloud.datastore.core.cloudv1.validator;

import static com.google.cloud.datastore.core.rep.validator.ValidationConstraint.Context.IN_ENTITY_VALUE;
import static com.google.cloud.datastore.core.rep.validator.ValidationConstraint.Context.IN_KEY_VALUE;

import com.google.apphosting.datastore.shared.Config;
import com.google.cloud.datastore.core.cloudv1.EntityHelper;
import com.google.cloud.datastore.core.cloudv1.V1Paths;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.cloud.datastore.core.rep.RepHelper;
import com.google.cloud.datastore.core.rep.Value.Meaning;
import com.google.cloud.datastore.core.rep.validator.BaseDatastoreValidator;
import com.google.cloud.datastore.core.rep.validator.ValidationConstraint;
import com.google.cloud.datastore.core.rep.validator.ValidationUtils;
import com.google.common.collect.Maps;
import com.google.datastore.v1.EntityOrBuilder;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.KeyOrBuilder;
import com.google.datastore.v1.PartitionId;
import com.google.datastore.v1.PartitionIdOrBuilder;
import com.google.datastore.v1.Value;
import com.google.datastore.v1.Value.ValueTypeCase;
import com.google.datastore.v1.ValueOrBuilder;
import com.google.protobuf.ByteString;
import com.google.type.LatLngOrBuilder;

import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Validates external Cloud v1 entities.
 */
public class EntityV1Validator extends BaseDatastoreValidator {
  /**
   * The config is handed to the base class, and every limit below is read through the inherited
   * config field, so one instance applies the same limits to all calls.
   */
  public EntityV1Validator(Config.DatastoreConfig config) {
    super(config);
  }

  /**
   * Validates keys in cloud v1 format. Additionally it checks that each key's project id and
   * database id match the request database.
   */
  public void validateKeys(
      ValidationConstraint constraint,
      DatabaseRef requestInternalDatabase,
      Iterable<? extends KeyOrBuilder> keys)
      throws ValidationException {

    // Each key is fully validated before its database is compared with the request database; an
    // empty iterable passes, and the first failing key stops the loop.
    for (KeyOrBuilder key : keys) {
      validateKey(constraint, key);
      // When the key has no partition id, which some constraints permit, the protobuf default
      // instance is returned, so empty project and database ids are what get compared.
      PartitionId keyPartitionId = key.getPartitionId();
      CloudV1DatabaseRefValidator.INSTANCE.validateDatabaseRefMatches(
          requestInternalDatabase, keyPartitionId.getProjectId(), keyPartitionId.getDatabaseId());
    }
  }

  public void validateEntity(ValidationConstraint constraint, EntityOrBuilder entity)
      throws ValidationException {
    // Starting with prefix 0 and depth 0 measures top-level property names from the root, and the
    // first nested entity value is at depth 1.
    validateEntity(constraint, entity, /* rootProjectIdLength= */ 0, /* depth= */ 0);
  }

  /**
   * Also called for entity values nested inside properties. The prefix length and depth of the
   * enclosing property are passed on so that nested property names and nesting levels can be
   * validated.
   */
  private void validateEntity(
      ValidationConstraint constraint,
      EntityOrBuilder entity,
      int rootProjectIdLength,
      int depth)
      throws ValidationException {
    if (entity.hasKey()) {
      validateKey(constraint, entity.getKey());
    } else {
      // A keyless entity is accepted only when the constraint allows it, for example for nested
      // entity values.
      ValidationException.validateAssertion(
          constraint.allowMissingKey(), "Entity is missing key.");
    }

    // Names are turned into UTF-8 bytes so that their length limits count bytes, not characters;
    // depth is passed unchanged because validateProperty adds one.
    for (Entry<String, Value> property : entity.getProperties().entrySet()) {
      validateProperty(
          constraint,
          ByteString.copyFromUtf8(property.getKey()),
          property.getValue(),
          rootProjectIdLength,
          depth);
    }
  }

  public void validateKey(ValidationConstraint constraint, KeyOrBuilder key)
      throws ValidationException {
    // A missing partition id is tolerated only by constraint, and the remaining checks then run on
    // its default instance with empty fields.
    ValidationException.validateAssertion(
        key.hasPartitionId() || constraint.allowMissingPartionId(),
        "Key is missing partition id.");

    // With databases disabled, any non-empty database id is rejected before the partition checks
    // run.
    if (!config.getAllowDatabases()) {
      ValidationException.validateAssertion(
          key.getPartitionId().getDatabaseId().isEmpty(), "Database support is not enabled.");
    }
    validatePartitionId(constraint, key.getPartitionId());

    // The path must have between 1 and 100 elements inclusive.
    int numKeyPathElements = key.getPathCount();
    ValidationException.validateAssertion(numKeyPathElements != 0, "Key path is empty.");
    ValidationException.validateAssertion(
        numKeyPathElements <= 100,
        "Key path is too long. Cannot exceed %d elements.",
        100);

    // Counts elements that have neither an id nor a name; their position is checked after the
    // loop.
    int numIncompleteElements = 0;

    for (Key.PathElement element : key.getPathList()) {
      validateKind(constraint, element.getKindBytes());

      // Path must have either a name or ID or be incomplete
      // ID must not be zero
      switch (element.getIdTypeCase()) {
        // A numeric id of zero is rejected, and any other value, including negative ones, passes
        // here.
        case ID:
          ValidationException.validateAssertion(
              element.getId() != 0, "Key path id is invalid. Must not be zero.");
          break;
        case NAME:
          // Names must be non-empty, no longer than the indexed-value byte limit, and not reserved
          // unless the constraint allows reserved keys.
          validateStringNotEmpty(element.getNameBytes(), "key path element name");
          validateLength(
              element.getNameBytes(),
              config.getMaxIndexedValueBytes(),
              "key path element name");
          if (!constraint.allowReservedKey()) {
            validateStringNotReserved(element.getNameBytes(), "key path element name");
          }
          break;
        // Incomplete elements are only counted here, because an incomplete element is legal only
        // in the last position.
        case IDTYPE_NOT_SET:
          numIncompleteElements++;
          break;
      }
    }

    // Completeness of the whole key is decided by its last element alone.
    boolean incompleteLastElement = V1Paths.hasIncompleteLastElement(key);

    // When complete keys are disallowed, the last element must be incomplete.
    if (!constraint.allowCompleteKey()) {
      validateKeyAssertion(
          incompleteLastElement, "Key path element must not be complete", key);
    }

    // Whether an incomplete key is allowed can depend on the config flag for incomplete key paths
    // in query filters.
    if (!constraint.allowIncompleteKey(config.getAllowIncompleteKeyPathsInQueryFilters())) {
      validateKeyAssertion(
          !incompleteLastElement, "Key path element must not be incomplete", key);
    }

    // At most one element may be incomplete, and only the last one. For example, [A:1, B:unset,
    // C:"x"] counts 1 but its last element is complete, so 1 != 0 fails; [A:unset, B:unset] counts
    // 2 against 1 and fails.
    validateKeyAssertion(
        numIncompleteElements == (incompleteLastElement ? 1 : 0),
        "Key path element must not be incomplete",
        key);
  }

  public void validatePartitionId(ValidationConstraint constraint, PartitionIdOrBuilder partitionId)
      throws ValidationException {
    // An empty project id is allowed only by constraint; empty database and namespace ids skip
    // their checks entirely.
    if (partitionId.getProjectIdBytes().isEmpty()) {
      ValidationException.validateAssertion(
          constraint.allowPartitionMissingProjectId(), "Partition id is missing project id.");
    } else {
      validateProjectId(constraint, partitionId.getProjectId());
    }

    if (!partitionId.getDatabaseId().isEmpty()) {
      // Both the raw bytes and the decoded string of the id are checked.
      validatePartitionIdDimensionBytes(partitionId.getDatabaseIdBytes(), "database id");
      validatePartitionIdDimension(constraint, partitionId.getDatabaseId(), "database id");
    }

    if (!partitionId.getNamespaceId().isEmpty()) {
      validatePartitionIdDimensionBytes(partitionId.getNamespaceIdBytes(), "namespace id");
      validatePartitionIdDimension(constraint, partitionId.getNamespaceId(), "namespace id");
    }
  }

  public void validateProperty(
      ValidationConstraint constraint, ByteString propertyName, ValueOrBuilder value)
      throws ValidationException {
    // Overload for a top-level property, with no enclosing prefix and depth 0.
    validateProperty(constraint, propertyName, value, /* rootProjectIdLength= */ 0, /* depth= */ 0);
  }

  public void validateProperty(
      ValidationConstraint constraint,
      ByteString propertyName,
      ValueOrBuilder value,
      int rootProjectIdLength,
      int depth)
      throws ValidationException {
    // The name is checked together with the byte length of the names that enclose it.
    validatePropertyName(constraint, propertyName, rootProjectIdLength, "");
    // The prefix grows by the name's byte size plus one for the dot separator, and depth grows by
    // one per property level. For example, a root property "addr" gives prefix 0+4+1=5 and depth 1
    // for its value; a nested "city" then gives prefix 5+4+1=10 and depth 2.
    validateValue(
        constraint,
        value,
        rootProjectIdLength + propertyName.size() + ".".length(),
        depth + 1,
        propertyName.toStringUtf8());
  }

  public void validateLatLng(LatLngOrBuilder latLng) throws ValidationException {
    validateGeoPoint(latLng.getLatitude(), latLng.getLongitude());
  }

  public void validateValue(
      ValidationConstraint constraint,
      ValueOrBuilder value,
      int newPrefixLength,
      int newDepth,
      String desc)
      throws ValidationException {
    // Value types without a case here, such as strings and integers, get no type-specific check
    // and go straight to the meaning and index checks below.
    switch (value.getValueTypeCase()) {
      case TIMESTAMP_VALUE:
        ValidationUtils.INSTANCE.validateTimestamp(value.getTimestampValue());
        break;
      case KEY_VALUE:
        // Key values are checked with the IN_KEY_VALUE context, so the constraint can apply
        // different key rules inside values.
        validateKey(constraint.withContext(IN_KEY_VALUE), value.getKeyValue());
        break;
      case BLOB_VALUE:
        // Blobs are always bounded by the raw property byte limit; indexed blobs also meet the
        // smaller indexed limit later.
        validateLength(
            value.getBlobValue(),
            config.getMaxRawPropertyBytes(),
            "value of property \"" + desc + "\"");
        break;
      case GEO_POINT_VALUE:
        // The latitude and longitude range check is skipped for values carrying the
        // GEO_POINT_WITHOUT_APP_ENG_V3_MEANING meaning.
        if (value.getMeaning() != Meaning.GEO_POINT_WITHOUT_APP_ENG_V3_MEANING.ordinal()) {
          validateLatLng(value.getGeoPointValue());
        }
        break;
      case ENTITY_VALUE:
        // Depth is checked before recursing, so an entity value reached through N property levels
        // fails as soon as N exceeds the configured maximum.
        ValidationException.validateAssertion(
            newDepth <= config.getMaxEntityValueDepth(),
            "At most %s nested entity values are supported.",
            config.getMaxEntityValueDepth());
        validateEntity(
            constraint.withContext(IN_ENTITY_VALUE),
            value.getEntityValueOrBuilder(),
            newPrefixLength,
            newDepth);

        // Without compound values, an entity value is accepted only if it has a meaning; this runs
        // after the nested check, so errors inside the entity are reported first.
        if (!constraint.allowCompoundValues()) {
          ValidationException.validateAssertion(
              value.getMeaning() != Meaning.NONE.ordinal(),
              "An entity value is not allowed");
        }
        break;
      case ARRAY_VALUE:
        // Lists need compound values to be allowed, must have no meaning, and cannot be excluded
        // from indexes themselves, since exclusion is set on their elements.
        ValidationException.validateAssertion(
            constraint.allowCompoundValues(), "A list value is not allowed");
        ValidationException.validateAssertion(
            value.getMeaning() == Meaning.NONE.ordinal(),
            "A Value containing a list_value cannot specify a meaning.");
        ValidationException.validateAssertion(
            !value.getExcludeFromIndexes(), "Exclude from indexes cannot be set on a list value");

        // Elements keep the same prefix and depth, because a list adds no name level, and each
        // element is run through the full value checks.
        for (Value subValue : value.getArrayValue().getValuesList()) {
          ValidationException.validateAssertion(
              subValue.getArrayValue().getValuesCount() == 0,
              "list_value cannot contain a Value containing another list_value.");
          validateValue(constraint, subValue, newPrefixLength, newDepth, desc);
        }
        break;
      case VALUETYPE_NOT_SET:
        // A value with no type set always fails, and the message names the property.
        ValidationException.validateAssertion(
            false, "The value \"%s\" does not contain a value.", desc);
        break;
      default:
        break;
    }

    // These three checks run for every value, including the list itself and each of its elements.
    validateValueMeaningMatchesUnion(value, desc);
    validateValueMeaningConstraints(constraint, value);
    validateValueIndexConstraints(value, desc);
  }

  private void validateValueMeaningMatchesUnion(ValueOrBuilder value, String desc)
      throws ValidationException {
    // The template takes the property description, the numeric meaning and the expected field
    // name.
    String message = "Value \"%s\" has a meaning %d which does not match %s field.";

    int meaning = value.getMeaning();
    Meaning meaningEnum = Meaning.createFromOrdinal(meaning);

    // An ordinal with no Meaning constant yields null and fails validation here, before the switch
    // would use it.
    if (meaningEnum == null) {
      ValidationException.validateAssertion(false, "Unknown value meaning %s.", meaning);
    }

    switch (meaningEnum) {
      case NONE:
        break;
      case TEXT:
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
        // Text-like meanings must sit in string_value; for example, TEXT on an integer_value
        // fails.
        ValidationException.validateAssertion(
            value.getValueTypeCase() == ValueTypeCase.STRING_VALUE,
            message,
            desc,
            meaning,
            "string_value");
        break;

      case BYTESTRING:
      case URI_MEANING_ZLIB:
      case INVALID_ENTITY_PROTO_BYTES:
        ValidationException.validateAssertion(
            value.getValueTypeCase() == ValueTypeCase.BLOB_VALUE,
            message,
            desc,
            meaning,
            "blob_value");
        break;

      case GD_WHEN:
      case GD_RATING:
        ValidationException.validateAssertion(
            value.getValueTypeCase() == ValueTypeCase.INTEGER_VALUE,
            message,
            desc,
            meaning,
            "integer_value");
        break;

      case LEGACY_USER_ENTITY:
        ValidationException.validateAssertion(
            value.getValueTypeCase() == ValueTypeCase.ENTITY_VALUE,
            message,
            desc,
            meaning,
            "entity_value");
        break;

      // The projection meaning accepts any field except timestamp_value and entity_value.
      case OMITTED_BY_MEGASTORE_INDEX:
        ValidationException.validateAssertion(
            value.getValueTypeCase() != ValueTypeCase.TIMESTAMP_VALUE,
            message,
            desc,
            meaning,
            "timestamp_value");
        ValidationException.validateAssertion(
            value.getValueTypeCase() != ValueTypeCase.ENTITY_VALUE,
            message,
            desc,
            meaning,
            "entity_value");
        break;

      case GEO_POINT_WITHOUT_APP_ENG_V3_MEANING:
        ValidationException.validateAssertion(
            value.getValueTypeCase() == ValueTypeCase.GEO_POINT_VALUE,
            message,
            desc,
            meaning,
            "geo_point_value");
        break;
      default:
        ValidationException.validateAssertion(false, "Unknown value meaning %s.", meaning);
    }
  }
  /**
   * TEXT and URI_MEANING_ZLIB values must be excluded from indexes and then fall into the no-op
   * group below.
   */
  @SuppressWarnings("fallthrough")
  private void validateValueMeaningConstraints(
      ValidationConstraint constraint, ValueOrBuilder value) throws ValidationException {
    switch (Meaning.createFromOrdinal(value.getMeaning())) {
      case TEXT:
      case URI_MEANING_ZLIB:
        ValidationException.validateAssertion(
            value.getExcludeFromIndexes(), "Indexed value has meaning %d.", value.getMeaning());
        // allow fallthrough
      case BYTESTRING:
      case ATOM_CATEGORY:
      case ATOM_TITLE:
      case ATOM_CONTENT:
      case ATOM_SUMMARY:
      case ATOM_AUTHOR:
      case GD_EMAIL:
      case GD_IM:
      case GD_PHONENUMBER:
      case GD_POSTALADDRESS:
        break;

      case ATOM_LINK:
        // ATOM_LINK strings have their own length limit here; the indexed-string limit skips them
        // later.
        validateLength(
            value.getStringValueBytes(), config.getMaxAtomLinkBytes(), "Url value");
        break;

      case GD_WHEN:
        // GD_WHEN integers are valid only outside the microsecond range a timestamp can hold,
        // because values inside that range must use timestamp_value.
        ValidationException.validateAssertion(
            !RepHelper.isMicrosecondsInTimestampBounds(value.getIntegerValue()),
            "A timestamp in range [0001-01-01T00:00:00Z, "
                + "9999-12-31T23:59:59.999999Z] "
                + "must be stored as a timestamp value.");
        break;

      case GD_RATING:
        // The rating must lie in the inclusive range 0 to 100: 100 passes, while 101 and -1 fail.
        ValidationException.validateAssertion(
            value.getIntegerValue() >= 0L && value.getIntegerValue() <= 100L,
            "Percent value outside permitted range [0, 100].");
        break;

      case LEGACY_USER_ENTITY:
        // The legacy user entity is checked against the predefined allowed and required
        // properties; the returned map is not used here.
        validatePredefinedValueEntity(
            "user",
            EntityHelper.PredefinedEntityUserConstants.PROPERTY_MAP,
            EntityHelper.PredefinedEntityUserConstants.REQUIRED_PROPERTY_NAME_SET,
            value.getEntityValue());
        break;

      case INVALID_ENTITY_PROTO_BYTES:
        break;

      case OMITTED_BY_MEGASTORE_INDEX:
        // The projection-only meaning is rejected unless the constraint allows index-only
        // meanings.
        ValidationException.validateAssertion(
            constraint.allowIndexOnlyMeaning(), "Projection property cannot be used.");
        break;

      case BLOBKEY:
        break;

      case NONE:
      default:
        break;
    }
  }

  /** Validates an entity which is well known to the system. */
  private Map<String, ValueOrBuilder> validatePredefinedValueEntity(
      String predefinedEntityName,
      Map<String, ValueTypeCase> allowedProperties,
      Set<String> requiredPropertyNameSet,
      EntityOrBuilder entity)
      throws ValidationException {

    // Predefined entities must have no key, only allowed property names, single values of the
    // exact type, no meaning, and exclusion from indexes.
    ValidationException.validateAssertion(
        !entity.hasKey(), "The %s entity has a key.", predefinedEntityName);

    Map<String, ValueOrBuilder> propertyMap = Maps.newHashMap();
    for (Entry<String, Value> property : entity.getProperties().entrySet()) {
      String propertyName = property.getKey();
      ValidationException.validateAssertion(
          allowedProperties.containsKey(propertyName),
          "The %s entity property \"%s\" is not allowed.",
          predefinedEntityName,
          propertyName);

      Value value = property.getValue();
      // A property holding a non-empty list counts as multi-valued and is rejected.
      ValidationException.validateAssertion(
          value.getArrayValue().getValuesCount() == 0,
          "The %s entity property \"%s\" is multi-valued.",
          predefinedEntityName,
          propertyName);

      // The lookup cannot return null here, because containsKey was asserted just above.
      boolean isValueRequiredType =
          value.getValueTypeCase() == allowedProperties.get(propertyName);
      ValidationException.validateAssertion(
          isValueRequiredType,
          "The %s entity property \"%s\" is the wrong type.",
          predefinedEntityName,
          propertyName);

      ValidationException.validateAssertion(
          value.getMeaning() == Meaning.NONE.ordinal(),
          "The %s entity property \"%s\" has a meaning.",
          predefinedEntityName,
          propertyName);

      ValidationException.validateAssertion(
          value.getExcludeFromIndexes(),
          "The %s entity property \"%s\" is indexed.",
          predefinedEntityName,
          propertyName);

      // Proto map keys are unique, so each property name is put into the map at most once.
      propertyMap.put(propertyName, value);
    }

    // Required names are checked only after every present property has passed, so a missing
    // property is reported last.
    for (String requiredPropertyName : requiredPropertyNameSet) {
      ValidationException.validateAssertion(
          propertyMap.containsKey(requiredPropertyName),
          "The %s entity is missing required property \"%s\".",
          predefinedEntityName,
          requiredPropertyName);
    }
    return propertyMap;
  }

  /** Checks the limits that apply only to indexed values. */
  private void validateValueIndexConstraints(ValueOrBuilder value, String propertyName)
      throws ValidationException {
    // Values excluded from indexes skip all the limits below.
    if (value.getExcludeFromIndexes()) {
      // nothing to check here
    } else {
      // ATOM_LINK strings are skipped because the meaning checks already bound them with their own
      // limit.
      if (value.getValueTypeCase() == ValueTypeCase.STRING_VALUE
          && value.getMeaning() != Meaning.ATOM_LINK.ordinal()) {

        validateLength(
            value.getStringValueBytes(),
            config.getMaxIndexedValueBytes(),
            "value of property \"" + propertyName + "\"");
      } else if (value.getValueTypeCase() == ValueTypeCase.BLOB_VALUE) {
        validateLength(
            value.getBlobValue(),
            config.getMaxIndexedValueBytes(),
            "value of property \"" + propertyName + "\"");

      } else if (value.getValueTypeCase() == ValueTypeCase.ENTITY_VALUE) {
        // An indexed entity value without a meaning is allowed only when the config enables
        // indexed entity values; entity values that carry a meaning always pass.
        ValidationException.validateAssertion(
            value.getMeaning() != Meaning.NONE.ordinal()
                || config.getEnableIndexedEntityValues(),
            "Entity value is indexed.");
      }
    }
  }

  private void validateKeyAssertion(boolean assertion, String message, KeyOrBuilder key)
      throws ValidationException {
    if (!assertion) {
      // The key's path string is appended to the message so the failure identifies the key.
      String pathString = V1Paths.toPathString(key);
      throw new ValidationException(message + ": " + pathString);
    }
  }

  /**
   * Returns true for an indexed entity value with no meaning, or for a list holding such a value
   * at any list depth; entity values that carry a meaning return false.
   */
  private boolean isOrContainsIndexedEntityValue(ValueOrBuilder value) {
    if (value.getValueTypeCase() == ValueTypeCase.ENTITY_VALUE
        && value.getMeaning() == Meaning.NONE.ordinal()) {
      return !value.getExcludeFromIndexes();
    }
    if (value.getValueTypeCase() == ValueTypeCase.ARRAY_VALUE) {
      for (Value listValue : value.getArrayValue().getValuesList()) {
        if (isOrContainsIndexedEntityValue(listValue)) {
          return true;
        }
      }
    }
    return false;
  }
}
