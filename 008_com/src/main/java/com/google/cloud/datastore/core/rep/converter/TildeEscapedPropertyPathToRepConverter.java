package com.google.cloud.datastore.core.rep.converter;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.rep.PropertyName;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.PropertyPathSegment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Item path to rep object property path converter with escaped property paths.
 */
public class TildeEscapedPropertyPathToRepConverter {
  // Used to escape reserved chars.
  public static final char ESCAPE_CHAR = '~';

  // Special chars that need to be escaped.
  public static final String SPECIAL_CHARS = "~/.*[]";

  private static final String ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE =
      "Invalid property path \"%s\".";

  private static final String EMPTY_PROPERTY_PATH_STRING_ERROR_MESSAGE =
      "Invalid empty property path string.";

  // The regular expression that matches escaped members.
  private static final String MEMBER_REGEX_STRING =
      "((?:[^~/.*\\[\\]]|(?:~[0-5]))+)";

  /**
   * Only decimal digits are allowed, so an index carries no sign.
   */
  private static final String INDEX_REGEX_STRING = "(?:\\[(\\d+)\\])";

  // Item path first segment regex pattern. The rep object first property path segment
  // should conform to this regex.
  private static final Pattern PROPERTY_PATH_FIRST_OPERATION_REGEX =
      Pattern.compile(MEMBER_REGEX_STRING);

  // Item path segment regex pattern. The rep object remaining property path segments
  // should conform to this regex.
  private static final Pattern PROPERTY_PATH_REST_OPERATION_REGEX =
      Pattern.compile(String.format("(?:\\.%s)|(?:%s)", MEMBER_REGEX_STRING,
          INDEX_REGEX_STRING));

  // Property path segment regular expression match group index for member names.
  private static final int PROPERTY_PATH_MEMBER_GROUP = 1;

  // Property path segment index regular expression match group index.
  private static final int PROPERTY_PATH_INDEX_GROUP = 2;

  // The property path entity key property name.
  private final String entityKeyPropertyName;

  /** Constructor, parameterized with the entity key property name. */
  public TildeEscapedPropertyPathToRepConverter(String entityKeyPropertyName) {
    this.entityKeyPropertyName = entityKeyPropertyName;
  }

  /**
   * Converts a string representation of an item path to a rep object property path.
   *
   * @param stringPath a string representing an item path.
   * @return a rep object property path.
   * @throws InvalidConversionException when the stringPath is not a valid
   *      item path.
   */
  public PropertyPath convertPropertyPath(String stringPath)
      throws InvalidConversionException {
    InvalidConversionException.checkConversion(!stringPath.isEmpty(),
        EMPTY_PROPERTY_PATH_STRING_ERROR_MESSAGE);
    List<PropertyPathSegment> segments = new ArrayList<PropertyPathSegment>();
    int endPathStringIndex = stringPath.length();
    Matcher segmentMatcher = PROPERTY_PATH_FIRST_OPERATION_REGEX.matcher(stringPath);
    // lookingAt anchors the first member at index 0, so a path starting with '.' or '[' fails
    // here.
    boolean foundMatch = segmentMatcher.lookingAt();
    InvalidConversionException.checkConversion(foundMatch,
        ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE,
        stringPath);
    segments.add(makeSegmentFromSegmentMatcher(stringPath, segmentMatcher));
    int startNextOpPathIndex = segmentMatcher.end();
    if (startNextOpPathIndex < endPathStringIndex) {
      segmentMatcher = PROPERTY_PATH_REST_OPERATION_REGEX.matcher(stringPath);
      do {
        // The region starts the next match at the current index, and lookingAt anchors it there,
        // so no unparsed characters can be skipped. Example: "a.b[" matches "a", then ".b", then
        // fails on "[".
        segmentMatcher.region(startNextOpPathIndex, endPathStringIndex);
        foundMatch = segmentMatcher.lookingAt();
        InvalidConversionException.checkConversion(foundMatch,
            ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE,
            stringPath);
        segments.add(makeSegmentFromSegmentMatcher(stringPath, segmentMatcher));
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
    // Check for matching member.
    String memberString = segmentMatcher.group(PROPERTY_PATH_MEMBER_GROUP);
    if (memberString != null) {
      return PropertyPathSegment.Member.create(convertMemberName(stringPath, memberString));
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
      throw new InvalidConversionException(String.format(ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE,
          stringPath));
    }
  }

  /**
   * Converts a string representation of a member name from the item path to the rep
   * object representation.
   *
   * @param stringPath the string representation of the overall item path, used for reporting
   *     errors
   * @param memberString an escaped string representation of the middle of an item path.
   * @return a rep object property name.
   * @throws InvalidConversionException when stringPath does not represent a valid path.
   */
  private PropertyName convertMemberName(String stringPath, String memberString)
      throws InvalidConversionException {
    // A member with no escape character is used as-is.
    if (memberString.indexOf(ESCAPE_CHAR) < 0) {
      return convertPropertyName(memberString);
    }

    StringBuilder stringBuilder = new StringBuilder();
    for (int i = 0, numChars = memberString.length(); i < numChars; i++) {
      char c = memberString.charAt(i);
      if (c == ESCAPE_CHAR) {
        // The member pattern admits '~' only when a digit 0 to 5 follows. This check and the
        // lookup below stay in range only while that pattern holds; widening it would let charAt
        // throw.
        InvalidConversionException.checkConversion(++i < numChars,
            ILL_FORMED_PROPERTY_PATH_STRING_MESSAGE, stringPath);
        c = memberString.charAt(i);
        int digit = c - '0';
        // Digit n selects the nth character of SPECIAL_CHARS: ~0 '~', ~1 '/', ~2 '.', ~3 '*', ~4
        // '[', ~5 ']'. Example: "a~2b" becomes "a.b".
        c = SPECIAL_CHARS.charAt(digit);
      }
      stringBuilder.append(c);
    }
    return convertPropertyName(stringBuilder.toString());
  }

  /**
   * Converts a UTF-8 string representation of a property name to a rep
   * object PropertyName.
   *
   * @throws InvalidConversionException if the property name string is this
   * entity's key property or an otherwise invalid property name
   */
  public PropertyName convertPropertyName(String nameString) throws InvalidConversionException {
    // Only the configured name maps to the key. Any other name that PropertyName reads as the key
    // is rejected.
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
