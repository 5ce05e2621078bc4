/*
 * Validates property paths and single path segments against limits from the datastore config and
 * the caller's ValidationConstraint. The total path size is checked against the maximum indexed
 * value size, and the segment count against the maximum entity value depth. validatePropertyPath
 * walks the linked segments, counting them and passing each member name to
 * validatePropertyNameInPath with its first and last position. PropertyMaskValidator reuses
 * validatePropertyNameInPath for the names in a mask.
 */
package com.google.cloud.datastore.core.rep.validator;

import com.google.apphosting.datastore.shared.Config;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.names.Names;
import com.google.cloud.datastore.core.rep.EntitySize;
import com.google.cloud.datastore.core.rep.PropertyName;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.PropertyPathSegment;
import com.google.common.base.Preconditions;

public class PropertyPathValidator {
  private final int maxIndexedValueBytes;
  private final int maxEntityValueDepth;
  private final boolean rejectLegacyWhitelistedIndexReservedPropertyNames;

  public PropertyPathValidator(Config.DatastoreConfig datastoreConfig) {
    Preconditions.checkNotNull(datastoreConfig);

    this.maxIndexedValueBytes = datastoreConfig.getMaxIndexedValueBytes();
    this.maxEntityValueDepth = datastoreConfig.getMaxEntityValueDepth();
    this.rejectLegacyWhitelistedIndexReservedPropertyNames =
        datastoreConfig.getRejectLegacyWhitelistedIndexReservedPropertyNames();
  }

  public PropertyPathValidator(
      int maxIndexedValueBytes,
      int maxEntityValueDepth,
      boolean rejectLegacyWhitelistedIndexReservedPropertyNames) {
    this.maxIndexedValueBytes = maxIndexedValueBytes;
    this.maxEntityValueDepth = maxEntityValueDepth;
    this.rejectLegacyWhitelistedIndexReservedPropertyNames =
        rejectLegacyWhitelistedIndexReservedPropertyNames;
  }

  public void validatePropertyPath(PropertyPath propertyPath, ValidationConstraint constraint)
      throws ValidationException {
    // A path with more than one segment is accepted only when the constraint allows multisegment
    // paths.
    ValidationException.validateAssertion(
        propertyPath.next() == null || constraint.allowMultisegmentPath(),
        "only single segment property path allowed");
    ValidationException.validateAssertion(
        EntitySize.propertyPathSize(propertyPath) <= maxIndexedValueBytes,
        "property path is longer than %d bytes.",
        maxIndexedValueBytes);

    int segmentCount = 0;

    while (propertyPath != null) {
      // The count is taken before a segment is checked, so the first member sees segmentCount 1.
      // For example, a.b.c counts 1, 2 and 3, and the 3 is later compared against
      // maxEntityValueDepth.
      segmentCount++;

      if (propertyPath.segment() instanceof PropertyPathSegment.Member) {
        PropertyPathSegment.Member memberSegment =
            (PropertyPathSegment.Member) propertyPath.segment();
        // The cursor advances before the name check, so lastSegment is true exactly when this
        // member has no successor.
        propertyPath = propertyPath.next();

        boolean firstSegment = segmentCount == 1;
        boolean lastSegment = propertyPath == null;

        validatePropertyNameInPath(
            memberSegment.name(), firstSegment, lastSegment, constraint);

      } else if (propertyPath.segment() instanceof PropertyPathSegment.AllArrayElements) {
        ValidationException.validateAssertion(
            constraint.allowAllArrayElements(),
            "accessing array elements is not allowed");

        // An all-array-elements segment must be the last one: a member followed by all elements
        // passes, but all elements followed by another member fails the next assertion.
        propertyPath = propertyPath.next();
        ValidationException.validateAssertion(
            propertyPath == null,
            "accessing elements within an array is not allowed");

      } else {
        ValidationException.validateAssertion(false, "Invalid property path");
      }
    }

    // The depth limit is checked only after the loop, so a too-deep path fails here only when
    // every segment has passed its own checks.
    ValidationException.validateAssertion(
        segmentCount <= this.maxEntityValueDepth,
        "paths must have at most %d elements",
        this.maxEntityValueDepth);
  }

  public void validatePropertyNameInPath(
      PropertyName propertyName,
      boolean firstSegment,
      boolean lastSegment,
      ValidationConstraint constraint)
      throws ValidationException {

    ValidationException.validateAssertion(
        !propertyName.string().isEmpty(), "a property path segment cannot be empty");

    // Only names that Names reports as reserved consult the constraint, which weighs the legacy
    // flag and the segment's position; any other non-empty name passes.
    if (Names.isNameReserved(propertyName.bytes())) {
      ValidationException.validateAssertion(
          constraint.allowReservedName(
              rejectLegacyWhitelistedIndexReservedPropertyNames,
              propertyName,
              firstSegment,
              lastSegment),
          "the name %s is reserved",
          propertyName.string());
    }
  }
}
