/*
 * Turns Firestore v1 field paths, document masks, query projections and ORDER BY strings into
 * PropertyPath, PropertyMask and PropertyPathWithDirection reps. Each path string goes through
 * convertFieldPathToPropertyPath, which parses it with the GoogleSQL path parser and then rejects
 * reserved member names. The mask methods collect these paths and pass them to the injected
 * PropertyPathToMaskConverter, and the V3 variants first append the key path. convertOrderBy
 * splits a comma-separated clause with two RE2 patterns and maps each optional direction word to a
 * Direction.
 */
package com.google.cloud.datastore.core.firestorev1.converter;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.names.Names;
import com.google.cloud.datastore.core.rep.Direction;
import com.google.cloud.datastore.core.rep.PropertyMask;
import com.google.cloud.datastore.core.rep.PropertyName;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.PropertyPathSegment;
import com.google.cloud.datastore.core.rep.PropertyPathWithDirection;
import com.google.cloud.datastore.core.rep.ReservedName;
import com.google.cloud.datastore.core.rep.converter.GoogleSqlPropertyPathToRepConverter;
import com.google.cloud.datastore.core.rep.converter.PropertyPathToMaskConverter;
import com.google.cloud.datastore.core.rep.converter.TildeEscapedPropertyPathToRepConverter;
import com.google.cloud.datastore.core.rep.validator.ValidationConstraint;
import com.google.cloud.datastore.internal.InternalHeader;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.firestore.v1.DocumentMask;
import com.google.firestore.v1.StructuredQuery;
import com.google.re2j.Matcher;
import com.google.re2j.Pattern;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Converts API v3 PropertyPaths & Masks to other equivalent reps.
 */
public class FirestoreV1PropertyPathToRepConverter {

  private static final TildeEscapedPropertyPathToRepConverter
      TILDE_ESCAPED_PROPERTY_PATH_TO_REP_CONVERTER =
          new TildeEscapedPropertyPathToRepConverter(ReservedName.NAME.asString());

  private static final String ILL_FORMED_ORDER_BY_STRING_MESSAGE = "Invalid order by clause \"%s\".";

  private static final String DIRECTION_ASC_STRING = "ASC";
  private static final String DIRECTION_DESC_STRING = "DESC";

  /**
   * Capturing group for the optional direction word; convertDirection compares the captured text
   * ignoring case.
   */
  private static final String DIRECTION_REGEX_STRING = String
      .format("((?i)%s|%s(?-i))", DIRECTION_ASC_STRING, DIRECTION_DESC_STRING);

  /**
   * One ORDER BY item: the path captured as group 1, optional whitespace, then an optional
   * direction.
   */
  private static final String PROPERTY_PATH_WITH_DIRECTION_REGEX_STRING =
      String.format("(?:(%s)\\s*%s?)", GoogleSqlPropertyPathToRepConverter.PROPERTY_PATH_REGEX_STRING,
          DIRECTION_REGEX_STRING);
  /**
   * Used with lookingAt, so the first item must begin at index 0 of the clause.
   */
  private static final Pattern FIRST_ORDER_BY_REGEX =
      Pattern.compile(PROPERTY_PATH_WITH_DIRECTION_REGEX_STRING, Pattern.DOTALL);
  /**
   * Each later item must be preceded by a comma, with optional whitespace on both sides.
   */
  private static final Pattern REMAINING_ORDER_BY_REGEX = Pattern
      .compile(String.format("\\s*,\\s*%s", PROPERTY_PATH_WITH_DIRECTION_REGEX_STRING),
          Pattern.DOTALL);

  private static final int PROPERTY_PATH_GROUP = 1;
  /**
   * Group numbers count every capturing group in the combined pattern, including any inside the
   * path pattern, so changing that pattern can shift which group holds the direction.
   */
  private static final int DIRECTION_GROUP = 7;

  private final PropertyPathToMaskConverter propertyPathToMaskConverter;

  public FirestoreV1PropertyPathToRepConverter(
      PropertyPathToMaskConverter propertyPathToMaskConverter) {
    // A null converter is rejected here, at construction, rather than on the first mask
    // conversion.
    this.propertyPathToMaskConverter = Preconditions.checkNotNull(propertyPathToMaskConverter);
  }


  /**
   * Converts a field path string to a {@link PropertyPath}.
   */
  public PropertyPath convertFieldPathToPropertyPath(
      InternalHeader.ApiVersion apiVersion,
      String apiPath
  ) throws InvalidConversionException {
    PropertyPath converted =
        GoogleSqlPropertyPathToRepConverter.NAME_INSTANCE.convertPropertyPath(apiPath);

    // A PropertyPath is a chain of segments reached through next(); every Member segment is
    // checked, and other segment kinds pass without a check.
    for (PropertyPath path = converted; path != null; path = path.next()) {
      PropertyPathSegment segment = path.segment();
      if (segment instanceof PropertyPathSegment.Member) {
        PropertyName name = ((PropertyPathSegment.Member)segment).name();
        // Reserved names are rejected, except for the type name and the key.
        InvalidConversionException.checkConversion(!Names.isNameReserved(name.bytes()) ||
            name.equals(ReservedName.TYPE.asPropertyName()) ||
            name.isKey(),
            "invalid reserved name in field path %s", apiPath);
      }
    }

    return converted;
  }


  /**
   * Converts a {@link DocumentMask} field mask to a {@link PropertyMask}.
   */
  public PropertyMask convertPropertyMask(
      InternalHeader.ApiVersion apiVersion,
      DocumentMask apiDocumentMask,
      ValidationConstraint constraint) throws InvalidConversionException {
    // Paths are converted in mask order, and the first invalid path throws before the mask
    // converter runs.
    List<PropertyPath> propertyPaths = extractPropertyPaths(apiVersion, apiDocumentMask);
    return propertyPathToMaskConverter.validateAndConvertPathsToMask(propertyPaths, constraint);
  }

  /**
   * Converts a {@link DocumentMask} field mask to a {@link PropertyMask} with legacy rules for v3.
   *
   * <p>The key is always added to the mask.
   */
  public PropertyMask convertPropertyMaskForV3(
      InternalHeader.ApiVersion apiVersion, DocumentMask apiDocumentMask,
      ValidationConstraint constraint)
      throws InvalidConversionException {
    List<PropertyPath> propertyPaths = extractPropertyPaths(apiVersion, apiDocumentMask);
    return validateAndConvertPathsToMaskForV3(propertyPaths, constraint);
  }

  /**
   * Converts a StructuredQuery.Projection to a {@link PropertyMask} with legacy rules for v3.
   *
   * @see #convertPropertyMaskForV3(InternalHeader.ApiVersion, DocumentMask, ValidationConstraint)
   */
  public PropertyMask convertPropertyMaskForV3(
      InternalHeader.ApiVersion apiVersion, StructuredQuery.Projection projection)
      throws InvalidConversionException {
    List<PropertyPath> propertyPaths = extractPropertyPaths(apiVersion, projection);
    // Projections are always validated under the query constraint in the Firestore context, unlike
    // the DocumentMask overload, whose constraint comes from the caller.
    return validateAndConvertPathsToMaskForV3(
        propertyPaths,
        /* constraint= */ ValidationConstraint.QUERY.withContext(
            ValidationConstraint.Context.FIRESTORE));
  }

  private List<PropertyPath> extractPropertyPaths(
      InternalHeader.ApiVersion apiVersion, DocumentMask apiDocumentMask)
      throws InvalidConversionException {
    List<PropertyPath> propertyPaths = new ArrayList<>();
    for (String apiPropertyPathString : apiDocumentMask.getFieldPathsList()) {
      propertyPaths.add(convertFieldPathToPropertyPath(apiVersion, apiPropertyPathString));
    }
    return propertyPaths;
  }

  private List<PropertyPath> extractPropertyPaths(
      InternalHeader.ApiVersion apiVersion, StructuredQuery.Projection projection)
      throws InvalidConversionException {
    List<PropertyPath> propertyPaths = new ArrayList<>();
    for (StructuredQuery.FieldReference fieldRef : projection.getFieldsList()) {
      propertyPaths.add(convertFieldPathToPropertyPath(apiVersion, fieldRef.getFieldPath()));
    }
    return propertyPaths;
  }

  /**
   * Appends PropertyPath.KEY after the caller's paths so the key path is always among those
   * validated, then validates under the given constraint.
   */
  public PropertyMask validateAndConvertPathsToMaskForV3(
      Collection<PropertyPath> propertyPaths, ValidationConstraint constraint)
      throws InvalidConversionException {
    // Copy incase of immutable collections and to prevent mutation of propertyPaths.
    List<PropertyPath> withKey = new ArrayList<>(propertyPaths);
    withKey.add(PropertyPath.KEY);
    return propertyPathToMaskConverter.validateAndConvertPathsToMask(withKey, constraint);
  }

  /**
   * Parses an {@code ORDER BY} clause for v3.
   */
  public ImmutableList<PropertyPathWithDirection> convertOrderBy(
      InternalHeader.ApiVersion apiVersion, String orderBy)
      throws InvalidConversionException {
    ImmutableList.Builder<PropertyPathWithDirection> builder = ImmutableList.builder();

    // For "a DESC, b" the first match covers "a DESC", then the remaining pattern must match ", b"
    // starting exactly where that match ended; a clause fully consumed by the first match skips
    // the loop.
    int endOrderByIndex = orderBy.length();
    Matcher orderMatcher = FIRST_ORDER_BY_REGEX.matcher(orderBy);
    boolean foundMatch = orderMatcher.lookingAt();
    InvalidConversionException.checkConversion(foundMatch,
        ILL_FORMED_ORDER_BY_STRING_MESSAGE,
        orderBy);
    builder.add(PropertyPathWithDirection.create(
        convertFieldPathToPropertyPath(apiVersion, orderMatcher.group(PROPERTY_PATH_GROUP)),
        convertDirection(orderMatcher.group(DIRECTION_GROUP))));

    int startNextOrderByIndex = orderMatcher.end();
    if (startNextOrderByIndex < endOrderByIndex) {
      orderMatcher = REMAINING_ORDER_BY_REGEX.matcher(orderBy);
      do {
        // find may skip ahead over text it cannot parse, so start() must equal the previous end;
        // any gap or leftover text makes the whole clause invalid.
        foundMatch =
            orderMatcher.find(startNextOrderByIndex) && orderMatcher.start() == startNextOrderByIndex;
        InvalidConversionException.checkConversion(foundMatch,
            ILL_FORMED_ORDER_BY_STRING_MESSAGE,
            orderBy);

        builder.add(PropertyPathWithDirection.create(
            convertFieldPathToPropertyPath(apiVersion, orderMatcher.group(PROPERTY_PATH_GROUP)),
            convertDirection(orderMatcher.group(DIRECTION_GROUP))));
        // Each later match includes the required comma and so is never empty, which means the
        // index always advances and the loop ends.
        startNextOrderByIndex = orderMatcher.end();
      } while (startNextOrderByIndex < endOrderByIndex);
    }

    return builder.build();
  }

  /**
   * A missing direction group arrives as null and means ascending; any text other than ASC or
   * DESC, compared ignoring case, is rejected.
   */
  private Direction convertDirection(@Nullable String directionString)
      throws InvalidConversionException {
    if (directionString == null || directionString.equalsIgnoreCase(DIRECTION_ASC_STRING)) {
      return Direction.ASCENDING;
    } else if (directionString.equalsIgnoreCase(DIRECTION_DESC_STRING)) {
      return Direction.DESCENDING;
    } else {
      throw new InvalidConversionException("Invalid order by direction: " + directionString);
    }
  }
}
