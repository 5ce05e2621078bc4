/*
 * Turns the byte paths of a v1 property mask into rep property paths, then into a validated rep
 * mask. Each path is checked as UTF-8 and parsed by the shared name-form GoogleSql path parser.
 * The injected mask converter then checks the collected paths against the caller's constraint.
 * Failures switch exception type at each level: a parse error becomes a ValidationException for a
 * single path, and a mask-level failure becomes an InvalidConversionException.
 */
package com.google.cloud.datastore.core.cloudv1.converter;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.rep.PropertyMask;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.converter.GoogleSqlPropertyPathToRepConverter;
import com.google.cloud.datastore.core.rep.converter.PropertyPathToMaskConverter;
import com.google.cloud.datastore.core.rep.validator.ValidationConstraint;
import com.google.common.base.Preconditions;
import com.google.protobuf.ByteString;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts the property paths of v1 property masks ("a.b", names with other characters in
 * back-quotes) to rep paths and masks.
 */
public class CloudDatastoreV1PropertyPathToRepConverter {

  private final PropertyPathToMaskConverter propertyPathToMaskConverter;

  public CloudDatastoreV1PropertyPathToRepConverter(
      PropertyPathToMaskConverter propertyPathToMaskConverter) {
    // The mask converter is required up front; the path parser itself is a shared static instance.
    this.propertyPathToMaskConverter = Preconditions.checkNotNull(propertyPathToMaskConverter);
  }

  public PropertyPath convertPropertyPath(ByteString path) throws ValidationException {
    // The bytes are checked before decoding, because decoding invalid UTF-8 would silently
    // substitute characters and parse a different path.
    ValidationException.validateAssertion(path.isValidUtf8(), "The property path is not UTF-8.");
    try {
      return GoogleSqlPropertyPathToRepConverter.NAME_INSTANCE.convertPropertyPath(
          path.toStringUtf8());
    } catch (InvalidConversionException e) {
      // The parser's conversion error is rewrapped so that single-path callers see a validation
      // failure with the same message.
      throw new ValidationException(e.getMessage(), e);
    }
  }

  /** The mask of a v1 property mask's paths. */
  public PropertyMask convertPropertyMask(
      com.google.datastore.v1.PropertyMask v1Mask, ValidationConstraint constraint)
      throws InvalidConversionException {
    // Paths are read as raw bytes through asByteStringList, so the UTF-8 check in
    // convertPropertyPath sees exactly what the client sent.
    List<PropertyPath> paths = new ArrayList<>();
    try {
      for (ByteString path : v1Mask.getPathsList().asByteStringList()) {
        paths.add(convertPropertyPath(path));
      }
    } catch (ValidationException e) {
      throw new InvalidConversionException(e.getMessage(), e);
    }
    // All paths parse before any constraint check, so a malformed path is reported ahead of, e.g.,
    // a forbidden or duplicate path.
    return propertyPathToMaskConverter.validateAndConvertPathsToMask(paths, constraint);
  }
}
