package com.google.cloud.datastore.core.rep.validator;

import com.google.apphosting.datastore.shared.Config;
import com.google.cloud.datastore.core.exception.ProblemCode;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.names.Names;
import com.google.cloud.datastore.core.names.ProjectIds;
import com.google.cloud.datastore.core.rep.PropertyName;
import com.google.cloud.datastore.core.rep.ReservedName;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.ByteString;

import java.util.Set;

/** Base class that implements basic validation methods. */
public abstract class BaseDatastoreValidator {

  /**
   * Precomputed once so each property-name check compares bytes without re-encoding the reserved
   * key name.
   */
  private static final ByteString KEY_AS_BYTE_STRING =
      ByteString.copyFromUtf8(ReservedName.KEY.asString());

  protected Config.DatastoreConfig config;

  // Set of kinds that are allowed to start with reserved prefix.
  private final Set<ByteString> allowedReservedKindsBytes;

  /**
   * The allowlist is copied into an immutable set here, so reassigning config later does not
   * change which kinds may bypass the reserved-name check.
   */
  protected BaseDatastoreValidator(Config.DatastoreConfig config) {
    this.config = config;
    ImmutableSet.Builder<ByteString> allowedReservedKindsBytesBuilder = ImmutableSet.builder();
    // Add kinds which are configured to be part of the allowlist.
    allowedReservedKindsBytesBuilder.addAll(config.getReservedKindsToAllowList().asByteStringList());
    allowedReservedKindsBytes = allowedReservedKindsBytesBuilder.build();
  }

  public Config.DatastoreConfig config() {
    return this.config;
  }

  public void validateKind(ValidationConstraint constraint, ByteString kind)
      throws ValidationException {
    validateKind(constraint, kind, "kind");
  }

  /**
   * description is included in the message of exceptions raised by this method to make it easy for
   * the developer to correlate the errors with the relevant arguments
   */
  public void validateKind(ValidationConstraint constraint, ByteString kind, String description)
      throws ValidationException {
    // Checks run in a fixed order: empty, then length, then optional UTF-8, then reserved prefix.
    // An empty kind is therefore reported as empty rather than reserved.
    validateStringNotEmpty(kind, description);
    validateLength(kind, config.getMaxIndexedValueBytes(), description);

    // UTF-8 is checked only when the constraint's customizable config enables it. Otherwise
    // malformed bytes pass through.
    if (constraint.getCustomizableConfig(config).getEnableAppEngV3ValidateKindUtf8()) {
      ValidationUtils.INSTANCE.validateStringUtf8(kind, ProblemCode.KIND_NOT_UTF8, description);
    }

    // Reserved-name rejection is skipped when the constraint allows reserved keys or the exact
    // kind bytes are in the allowlist.
    if (!constraint.allowReservedKey() && !allowedReservedKindsBytes.contains(kind)) {
      // Kinds in the configured allowlist skip the reserved-name check.
      validateStringNotReserved(kind, description);
    }
  }

  /** Validates that a partition id bytes conforms to standard. */
  public void validatePartitionIdDimensionBytes(ByteString value, String desc)
      throws ValidationException {
    // The limit is inclusive: a 100-byte value passes and a 101-byte value fails.
    final int maxBytes = 100;
    validateLength(value, maxBytes, desc);
    // Ensure that the string consists of only UTF-8 characters.
    ValidationUtils.INSTANCE.validateStringUtf8(value, desc);
  }

  /**
   * Unlike the bytes variant, this checks the reserved prefix and the partition id pattern but not
   * length or UTF-8.
   */
  protected void validatePartitionIdDimension(
      ValidationConstraint constraint, String portion, String desc) throws ValidationException {
    if (!constraint.allowReservedKey()) {
      validateStringNotReserved(portion, desc);
    }

    // Ensure that the string matches the partition id pattern.
    ValidationException.validateAssertion(
        ProjectIds.PARTITION_ID_REGEX.matcher(portion).matches(),
        "Illegal string \"%s\" in %s.",
        portion,
        desc);
  }

  /**
   * Validates an app id string against a set of application specific rules encoded in the
   * ValidationConstraint parameter.
   */
  public void validateAppId(ValidationConstraint constraint, String appId)
      throws ValidationException {
    // The empty check lives here, not in the three-argument overload, so subclasses calling that
    // overload directly get no empty check.
    final String appIdErrorMsg = "The app id is the empty string.";
    ValidationException.validateAssertion(!appId.isEmpty(), appIdErrorMsg);
    validateAppId(constraint, appId, "app id");
  }

  protected void validateAppId(ValidationConstraint constraint, String appId, String description)
      throws ValidationException {
    try {
      // Parse failures surface as IllegalArgumentException and are rethrown below as
      // ValidationException, keeping the cause.
      ProjectIds.ParsedAppId parsedAppId = ProjectIds.parseAppId(appId);

      if (!constraint.allowReservedKey()) {
        // When reserved keys are not allowed, an app id carrying any metadata is rejected
        // outright, before the project id is checked for a reserved prefix.
        ValidationException.validateAssertion(
            parsedAppId.metadata() == null, "The %s %s is reserved.", description, appId);
        validateStringNotReserved(parsedAppId.projectId(), description);
      }
    } catch (IllegalArgumentException e) {
      throw new ValidationException(String.format("\"%s\" is an invalid %s.", appId, description), e);
    }
  }

  public void validateProjectId(ValidationConstraint constraint, String projectId)
      throws ValidationException {
    ValidationException.validateAssertion(
        ProjectIds.isValidProjectId(projectId), "\"%s\" is an invalid project id.", projectId);

    // Format validity is always checked; the reserved prefix only when the constraint forbids
    // reserved keys.
    if (!constraint.allowReservedKey()) {
      validateStringNotReserved(projectId, "project id");
    }
  }

  /**
   * Validates a top-level property name.
   *
   * @param propertyName Name of the property as an array of bytes
   */
  public void validatePropertyName(ValidationConstraint constraint, ByteString propertyName)
      throws ValidationException {
    validatePropertyName(constraint, propertyName, "");
  }

  public void validatePropertyName(
      ValidationConstraint constraint, ByteString propertyName, String description)
      throws ValidationException {
    validatePropertyName(constraint, propertyName, 0, description);
  }

  /**
   * @param propertyName Either just the property name, or just the parent property name if
   *     prefixLength > 0.
   * @param prefixLength If greater than 0, the property being validated is part of a flattened
   *     array property. In this case, the size of propertyName plus prefixLength must be less than
   *     or equal to the maximum indexed value size.
   */
  public void validatePropertyName(
      ValidationConstraint constraint,
      ByteString propertyName,
      int prefixLength,
      String description)
      throws ValidationException {
    // Builds the error label, e.g. "" becomes "property.name", "entity" becomes
    // "entity.property.name", and with a prefix "flattened entity.property.name".
    description = description.isEmpty() ? "property.name" : description + ".property.name";
    if (prefixLength > 0) {
      description = "flattened " + description;
    }
    validateStringNotEmpty(propertyName, description);
    // The prefix counts toward the limit: a 5-byte name with prefixLength 10 is checked as 15
    // bytes.
    validateLength(propertyName.size() + prefixLength, config.getMaxIndexedValueBytes(), description);

    boolean isKeyProperty = propertyName.equals(KEY_AS_BYTE_STRING);
    boolean allowKeyProperty =
        constraint.allowReservedName(config, PropertyName.KEY, /* firstSegment= */ true, /* lastSegment= */ true);
    // Skipped when reserved names are allowed generally, or when the name is exactly the key name
    // and the constraint permits it as a single-segment path.
    if (!constraint.allowReservedName() && (!allowKeyProperty || !isKeyProperty)) {
      // Check that the property name string doesn't start with a reserved prefix.
      validateStringNotReserved(propertyName, description);
    }
  }

  public void validateStringNotReserved(String string, String description)
      throws ValidationException {
    ValidationException.validateAssertion(
        !Names.isNameReserved(string), "The %s \"%s\" is reserved.", description, string);
  }

  public void validateStringNotReserved(ByteString string, String description)
      throws ValidationException {
    // The UTF-8 string is built only on failure, so valid names pay no decoding cost.
    if (Names.isNameReserved(string)) {
      ValidationException.validateAssertion(
          false, "The %s \"%s\" is reserved.", description, string.toStringUtf8());
    }
  }

  public void validateStringNotEmpty(String string, String description)
      throws ValidationException {
    ValidationException.validateAssertion(!string.isEmpty(), "The %s is the empty string.", description);
  }

  public void validateStringNotEmpty(ByteString string, String description)
      throws ValidationException {
    ValidationException.validateAssertion(!string.isEmpty(), "The %s is the empty string.", description);
  }

  public void validateLength(ByteString byteString, int maxLength, String description)
      throws ValidationException {
    validateLength(byteString.size(), maxLength, description);
  }

  private void validateLength(int length, int maxLength, String description)
      throws ValidationException {
    // Equal to maxLength passes; only strictly longer fails.
    ValidationException.validateAssertion(
        length <= maxLength, "The %s is longer than %d bytes.", description, maxLength);
  }

  public void validateLength(int length, int maxLength, ProblemCode problemCode, String description)
      throws ValidationException {
    ValidationException.validateAssertion(
        length <= maxLength,
        problemCode,
        "The %s is longer than %d bytes.",
        description,
        maxLength);
  }

  public void validateSameApp(String expectedAppId, String appIdToValidate)
      throws ValidationException {
    // Null ids throw NullPointerException rather than ValidationException.
    Preconditions.checkNotNull(expectedAppId);
    Preconditions.checkNotNull(appIdToValidate);

    ValidationException.validateAssertion(
        expectedAppId.equals(appIdToValidate), "%s%s vs. %s", "mismatched app ids within request: ",
        expectedAppId, appIdToValidate);
  }

  /**
   * Verifies double values corresponding to lat and long are within the range [-90, 90] and
   * [-180,180]. Fails otherwise.
   */
  public void validateGeoPoint(double lat, double lng) throws ValidationException {
    // NaN fails every comparison, so it skips this branch and reaches the NaN check. Infinities
    // fall through to the range error.
    if (Math.abs(lat) <= 90.0) {
    } else if (Double.isNaN(lat)) {
      ValidationException.validateAssertion(false,
          ProblemCode.INVALID_GEO_POINT, "Geo point latitude is not a number.");
    } else {
      ValidationException.validateAssertion(false,
          ProblemCode.INVALID_GEO_POINT, "Geo point latitude outside permitted range -90.0 to 90.0.");
    }
    // Latitude is checked first, so a point with both values bad reports only the latitude
    // problem.
    if (Math.abs(lng) <= 180.0) {
    } else if (Double.isNaN(lng)) {
      ValidationException.validateAssertion(false,
          ProblemCode.INVALID_GEO_POINT, "Geo point longitude is not a number.");
    } else {
      ValidationException.validateAssertion(false,
          ProblemCode.INVALID_GEO_POINT, "Geo point longitude outside permitted range -180.0 to 180.0.");
    }
  }
}
