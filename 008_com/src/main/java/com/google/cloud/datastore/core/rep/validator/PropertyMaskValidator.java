/*
 * Checks every property name in a property mask by walking the mask tree depth first. Each name
 * goes to a PropertyPathValidator with two flags: whether it sits at the top level, and whether
 * its nested mask is FULL, which marks the end of a path. The constraint is switched to the
 * property-mask context before any check.
 */
package com.google.cloud.datastore.core.rep.validator;

import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.rep.PropertyMask;
import com.google.cloud.datastore.core.rep.PropertyName;

public class PropertyMaskValidator {
  private final PropertyPathValidator propertyPathValidator;

  public PropertyMaskValidator(PropertyPathValidator propertyPathValidator) {
    this.propertyPathValidator = propertyPathValidator;
  }

  public void validatePropertyMask(PropertyMask propertyMask, ValidationConstraint constraint)
      throws ValidationException {
    validatePropertyMask(propertyMask, constraint, /* firstSegment= */ true);
  }

  // firstSegment is true only for the names at the top level of the mask.
  private void validatePropertyMask(
      PropertyMask propertyMask, ValidationConstraint constraint, boolean firstSegment)
      throws ValidationException {
    constraint =
        constraint.withContext(ValidationConstraint.Context.IN_PROPERTY_MASK);

    if (propertyMask.equals(PropertyMask.FULL)) {
      return;
    }

    for (PropertyName propertyName : propertyMask.propertyNames()) {
      PropertyMask nestedMask = propertyMask.nestedMask(propertyName);
      // A name whose nested mask is FULL ends its path, and the recursion into that FULL mask
      // returns at once.
      boolean lastSegment = nestedMask.equals(PropertyMask.FULL);

      propertyPathValidator.validatePropertyNameInPath(
          propertyName, firstSegment, lastSegment, constraint);

      // Recurse into the nested mask.
      validatePropertyMask(
          nestedMask,
          constraint,
          /* firstSegment= */ false);
    }
  }
}
