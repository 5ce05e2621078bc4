package com.google.cloud.datastore.core.rep.converter;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.rep.PropertyName;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.PropertyPathSegment;
import com.google.cloud.datastore.core.rep.ReservedName;
import com.google.re2j.Matcher;
import com.google.re2j.Pattern;
import com.google.storage.googlesql.GoogleSQLStrings;

import java.util.ArrayList;
import java.util.List;

/** GoogleSQL format property path to representational object converter. */
public class GoogleSqlPropertyPathToRepConverter {
  /** Static instance using the reserved name as the entity key property name. */
  public static final GoogleSqlPropertyPathToRepConverter NAME_INSTANCE =
      new GoogleSqlPropertyPathToRepConverter(ReservedName.NAME.asString());

  // The property path entity key property name.
  private final String entityKeyPropertyName;

  /** Constructor. */
  private GoogleSqlPropertyPathToRepConverter(String entityKeyPropertyName) {
    // The constructor is private, so NAME_INSTANCE is the only instance, and ReservedName.NAME is
    // the only name that converts to PropertyName.KEY.
    this.entityKeyPropertyName = entityKeyPropertyName;
  }

  private static final String ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE =
      "Invalid property path \"%s\".";
  private static final String EMPTY_PROPERTY_PATH_STRING_ERROR_MESSAGE =
      "Invalid empty property path string.";

  // The regular expression that matches unquoted property name.
  private static final String UNQUOTED_NAME_REGEX_STRING = "([a-zA-Z_][a-zA-Z_0-9]*)";
  /**
   * A backtick-quoted name holds any character except a backtick or backslash, or a backslash
   * followed by any character, so a backslash-escaped backtick keeps the quote open. At least one
   * character is required, so two adjacent backticks never match. The backticks stay in the group
   * and go to unescapeIdentifier.
   */
  private static final String QUOTED_NAME_REGEX_STRING = "(`(?:[^`\\\\]|(?:\\\\.))+`)";
  /**
   * Only decimal digits are allowed, so index text carries no sign. A value beyond int range still
   * matches here.
   */
  private static final String INDEX_REGEX_STRING = "(?:\\[(\\d+)\\])";

  // The property path segment matching pattern. This regex is used to match the
  // first segment in a property path.
  private static final String PROPERTY_PATH_FIRST_SEGMENT_REGEX_STRING = String.format("(?:%s|%s)",
      UNQUOTED_NAME_REGEX_STRING, QUOTED_NAME_REGEX_STRING);

  // The property path segment matching pattern. This regex is used to match the
  // rest of the segments after the first segment in a property path.
  private static final String PROPERTY_PATH_REMAINING_SEGMENT_REGEX_STRING = String
      .format("(?:(?:\\.(?:%s|%s))|%s)", UNQUOTED_NAME_REGEX_STRING, QUOTED_NAME_REGEX_STRING,
          INDEX_REGEX_STRING);

  // Unquoted property name regex pattern. This regex is used to match the
  // UNQUOTED_NAME_REGEX_STRING and make sure the entire input string is an
  // unquoted property name.
  public static final Pattern UNQUOTED_PROPERTY_NAME_REGEX =
      Pattern.compile(UNQUOTED_NAME_REGEX_STRING);

  // Property path operation pattern. The rep object property path should conform
  // to this regex.
  public static final String PROPERTY_PATH_REGEX_STRING = String
      .format("(?:%s%s*)", PROPERTY_PATH_FIRST_SEGMENT_REGEX_STRING,
          PROPERTY_PATH_REMAINING_SEGMENT_REGEX_STRING);

  // Item path first segment regex pattern. The rep object first property path segment
  // should conform to this regex.
  private static final Pattern PROPERTY_PATH_FIRST_OPERATION_REGEX =
      Pattern.compile(PROPERTY_PATH_FIRST_SEGMENT_REGEX_STRING, Pattern.DOTALL);

  // Item path segment regex pattern. The rep object remaining property path segments
  // should conform to this regex.
  private static final Pattern PROPERTY_PATH_REST_OPERATION_REGEX =
      Pattern.compile(PROPERTY_PATH_REMAINING_SEGMENT_REGEX_STRING, Pattern.DOTALL);

  // Property path segment regular expression match group index for unquoted names.
  private static final int PROPERTY_PATH_UNQUOTED_NAME_GROUP = 1;

  // Property path segment regular expression match group index for quoted names.
  private static final int PROPERTY_PATH_QUOTED_NAME_GROUP = 2;

  // Property path segment index regular expression match group index.
  private static final int PROPERTY_PATH_INDEX_GROUP = 3;

  // Regex that matches only unquoted property paths. Note, this is not
  // anchored.
  public static final Pattern UNQUOTED_PROPERTY_PATH_REGEX =
      Pattern.compile(String.format("%s([.]%s)*",
          UNQUOTED_NAME_REGEX_STRING, UNQUOTED_NAME_REGEX_STRING));

  /**
   * Converts a string representation of a GoogleSQL of property path to a rep
   * object property path.
   *
   * @param stringPath a String representing the property path in GoogleSQL format.
   * @return a rep object property path.
   * @throws InvalidConversionException when the stringPath is not a valid property path.
   */
  public PropertyPath convertPropertyPath(String stringPath)
      throws InvalidConversionException {
    // A null path throws NullPointerException here. The empty check exists only to give a clearer
    // message than the ill-formed one.
    InvalidConversionException.checkConversion(!stringPath.isEmpty(),
        EMPTY_PROPERTY_PATH_STRING_ERROR_MESSAGE);
    List<PropertyPathSegment> segments = new ArrayList<PropertyPathSegment>();
    int endPathStringIndex = stringPath.length();
    // lookingAt anchors the first segment at index 0 but, unlike matches, leaves the rest of the
    // string for the loop. Example: for "a.`b c`" it matches "a" and ends at 1.
    Matcher segmentMatcher = PROPERTY_PATH_FIRST_OPERATION_REGEX.matcher(stringPath);
    boolean foundMatch = segmentMatcher.lookingAt();
    InvalidConversionException.checkConversion(foundMatch,
        ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE,
        stringPath);
    segments.add(makeSegmentFromSegmentMatcher(stringPath, segmentMatcher));
    int startNextOpPathIndex = segmentMatcher.end();
    // A single-segment path such as "a" skips the loop. Every later match is at least two
    // characters long, so each pass advances, and the loop stops once the end reaches the length.
    if (startNextOpPathIndex < endPathStringIndex) {
      segmentMatcher = PROPERTY_PATH_REST_OPERATION_REGEX.matcher(stringPath);
      do {
        // find may skip ahead, so requiring the match to start at the current index rejects any
        // unparsed gap. In "a#.b", find from 1 lands on ".b" at 2, and the path fails.
        foundMatch = segmentMatcher.find(startNextOpPathIndex)
            && (segmentMatcher.start() == startNextOpPathIndex);
        InvalidConversionException.checkConversion(foundMatch,
            ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE,
            stringPath);
        PropertyPathSegment segment =  makeSegmentFromSegmentMatcher(stringPath, segmentMatcher);
        segments.add(segment);
        startNextOpPathIndex = segmentMatcher.end();
      } while (startNextOpPathIndex < endPathStringIndex);
    }
    return PropertyPath.createFromSegments(segments);
  }

  /**
   * Forms one PropertyPathSegment object.
   *
   * Requires that segmentMatcher has matched a PROPERTY_PATH_FIRST_OPERATION_REGEX or
   * PROPERTY_PATH_REST_OPERATION_REGEX segment and that segmentMatcher matched a key or member.
   *
   * @return the matched segment.
   */
  private PropertyPathSegment makeSegmentFromSegmentMatcher(
      String stringPath, Matcher segmentMatcher)
      throws InvalidConversionException {
    // Check for matching unquoted property name.
    String nameString = segmentMatcher.group(PROPERTY_PATH_UNQUOTED_NAME_GROUP);
    // Group numbers line up across both patterns. The first-segment pattern has only groups 1 and
    // 2, and the remaining-segment pattern keeps that order with the index as group 3.
    if (nameString != null) {
      return PropertyPathSegment.Member.create(convertPropertyName(nameString));
    }
    // Check for matching quoted property name.
    nameString = segmentMatcher.group(PROPERTY_PATH_QUOTED_NAME_GROUP);
    if (nameString != null) {
      String unescapedText = GoogleSQLStrings.unescapeIdentifier(nameString);
      // A null result from unescapeIdentifier is treated as a malformed path, not as an empty
      // name.
      InvalidConversionException.checkConversion(unescapedText != null,
          ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE, stringPath);
      return PropertyPathSegment.Member.create(convertPropertyName(unescapedText));
    }

    InvalidConversionException.checkConversion(
        segmentMatcher.group(PROPERTY_PATH_INDEX_GROUP) != null,
        ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE, stringPath);

    // Check for matching array index.
    String indexText = segmentMatcher.group(PROPERTY_PATH_INDEX_GROUP);
    try {
      int index = Integer.parseInt(indexText);
      InvalidConversionException.checkConversion(index >= 0,
          ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE,
          stringPath);
      return PropertyPathSegment.Index.create(index);
    } catch (NumberFormatException exception) {
      InvalidConversionException.checkConversion(false,
          ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE,
          stringPath);
    }

    throw new AssertionError();
  }

  /**
   * Converts a UTF-8 string representation of a property name to a rep
   * object PropertyName.
   *
   * @throws InvalidConversionException if the property name string is this
   * entity's key property or an otherwise invalid property name
   */
  public PropertyName convertPropertyName(String nameString) throws InvalidConversionException {
    // Only the configured name maps to the key. Any other name that PropertyName still reads as
    // the key is rejected below, so the key has exactly one accepted spelling in a path.
    if (nameString.equals(entityKeyPropertyName)) {
      return PropertyName.KEY;
    }
    PropertyName propertyName = PropertyName.fromUtf8(nameString);
    InvalidConversionException.checkConversion(!propertyName.isKey(),
        "Invalid property path member name \"%s\".",
        PropertyName.KEY.string());
    return propertyName;
  }
}
