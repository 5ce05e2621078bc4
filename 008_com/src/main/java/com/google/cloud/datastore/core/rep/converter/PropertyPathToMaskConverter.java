package com.google.cloud.datastore.core.rep.converter;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.rep.PropertyMask;
import com.google.cloud.datastore.core.rep.PropertyMaskHelper;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.validator.PropertyPathValidator;
import com.google.cloud.datastore.core.rep.validator.ValidationConstraint;

import java.util.Collection;

/**
 * Converts property paths to property masks.
 * That is, the converter takes a collection of property paths and convert it into
 * a property mask.
 */
public class PropertyPathToMaskConverter {
  private final PropertyPathValidator propertyPathValidator;

  /**
   * Constructor.
   */
  public PropertyPathToMaskConverter(PropertyPathValidator propertyPathValidator) {
    this.propertyPathValidator = propertyPathValidator;
  }

  /**
   * Validate and converts a collection of property paths to a property mask.
   *
   * @param propertyPaths the collection of property paths to be converted.
   * @param constraint the validation constraint for property paths.
   * @return a property mask whose terminal properties match the input property paths.
   * @throws InvalidConversionException when a property path is invalid under
   *     the constraint or when the conversion to mask does not satisfy some
   *     property path_masks validation constraints. For example, {a, a.b} is
   *     an invalid property path set because there is a prefix overlap.
   */
  public PropertyMask validateAndConvertPathsToMask(Collection<PropertyPath> propertyPaths,
      ValidationConstraint constraint) throws InvalidConversionException {
    // The mask context replaces whatever context the caller set, so paths are always checked as
    // mask members.
    constraint = constraint.withContext(ValidationConstraint.Context.IN_PROPERTY_MASK);
    try {
      // Every path is validated before any conversion, and the first failure stops the loop. An
      // empty collection passes straight to the mask conversion.
      for (PropertyPath propertyPath : propertyPaths) {
        propertyPathValidator.validatePropertyPath(propertyPath, constraint);
      }
    } catch (ValidationException exception) {
      // The validator's message is kept verbatim, with the original exception as the cause.
      throw new InvalidConversionException(exception.getMessage(), exception);
    }
    // This runs only after every path has passed validation.
    return PropertyMaskHelper.convertPathsToMask(propertyPaths);
  }
}
