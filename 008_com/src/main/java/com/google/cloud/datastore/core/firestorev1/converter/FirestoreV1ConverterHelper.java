package com.google.cloud.datastore.core.firestorev1.converter;

import com.google.cloud.datastore.core.exception.InvalidConversionException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

public abstract class FirestoreV1ConverterHelper {
  /**
   * The character used in an escaped id to escape characters that cause problems with resource path
   * construction.
   */
  private static final char ESCAPED_ID_ESCAPE_CHAR = '~';

  /**
   * Escape pairs: "~0" is '~', "~1" is '/', and "~2" is '.', which is only allowed in the whole-id
   * forms for "." and "..".
   */
  private static final char ESCAPED_ID_ESCAPED_CHAR_FOR_ESCAPE_CHAR = '0';

  private static final char ESCAPED_ID_ESCAPED_CHAR_FOR_SLASH = '1';

  private static final char ESCAPED_ID_ESCAPED_CHAR_FOR_DOT = '2';

  /**
   * The prefix used for representing an unescaped id in an escaped id.
   */
  private static final String ESC_STRING_ID_PREFIX = "__esc";

  /**
   * The pattern matching an escaped id, capturing the escaped text.
   */
  private static final Pattern ESC_STRING_RESOURCE_ID_REGEX =
      Pattern.compile(ESC_STRING_ID_PREFIX + "(.*)__", Pattern.DOTALL);

  /**
   * The prefix used for representing a long entity resource id as a string.
   */
  private static final String LONG_RESOURCE_ID_PREFIX = "__id";

  /**
   * Only canonical decimals match: no leading zeros and no "-0", so "__id0__" and "__id007__" are
   * not long ids.
   */
  private static final Pattern LONG_RESOURCE_ID_REGEX =
      Pattern.compile(LONG_RESOURCE_ID_PREFIX + "(-?[1-9][0-9]*)__");

  /**
   * The format used for representing a long entity resource id as a string.
   */
  public static final String LONG_RESOURCE_ID_FORMAT = LONG_RESOURCE_ID_PREFIX + "%d__";

  /**
   * The string id used to refer to the item itself in a resource path.
   */
  public static final String DOT_RESOURCE_ID = ".";

  /**
   * The string id used to refer to the parent of an item in a resource path.
   */
  public static final String DOT_DOT_RESOURCE_ID = "..";

  /**
   * The escaped version of the '.' character.
   */
  private static final String ESCAPED_ID_ESCAPED_DOT = "" + ESCAPED_ID_ESCAPE_CHAR
      + ESCAPED_ID_ESCAPED_CHAR_FOR_DOT;

  /**
   * "__esc~2__" stands for "." and "__esc~2~2__" stands for "..", so those ids can appear as plain
   * resource ids.
   */
  private static final String ESCAPED_DOT_RESOURCE_ID = ESC_STRING_ID_PREFIX + ESCAPED_ID_ESCAPED_DOT + "__";

  private static final String ESCAPED_DOT_DOT_RESOURCE_ID = ESC_STRING_ID_PREFIX + ESCAPED_ID_ESCAPED_DOT + ESCAPED_ID_ESCAPED_DOT + "__";

  /**
   * Converts an escaped id to its unescaped resource id. If the id is not an escaped id, returns
   * {@code null}.
   *
   * @param contextFlavor the flavor of the context (document vs. collection) used when throwing
   *        exceptions
   * @param escapedId the escaped id to convert
   * @return the converted resource id, or {@code null} if the id is not an escaped id
   * @throws InvalidConversionException if the escaped id is malformed
   */
  @Nullable
  public static String escapedIdToUnescapedIdOrNull(String contextFlavor,
      String escapedId) throws InvalidConversionException {
    // Cheap prefix test before running the regex.
    if (!escapedId.startsWith(ESC_STRING_ID_PREFIX)) {
      return null;
    }

    Matcher patternMatch = ESC_STRING_RESOURCE_ID_REGEX.matcher(escapedId);
    // An id with the prefix but no trailing "__", such as "__escab", is a plain id, not an error.
    if (!patternMatch.matches()) {
      return null;
    }

    String escapedText = patternMatch.group(1);

    // Try to do the conversion
    int numEscapedTextChars = escapedText.length();
    StringBuilder stringBuilder = new StringBuilder(numEscapedTextChars);
    boolean containsEscapedSlashChar = false;

    for (int escapedTextIndex = 0; escapedTextIndex < numEscapedTextChars; escapedTextIndex++) {
      char c = escapedText.charAt(escapedTextIndex);


      if (c == ESCAPED_ID_ESCAPE_CHAR) {
        // Moves past the escape character so the next character selects the decoded value.
        ++escapedTextIndex;

        checkEscapedIdToUnescapedIdOrNullConversion(
            escapedTextIndex < numEscapedTextChars, contextFlavor, escapedId,
            "contains escaped text that ends with escape character '%c'.",
            ESCAPED_ID_ESCAPE_CHAR);

        c = escapedText.charAt(escapedTextIndex);

        switch (c) {
          case ESCAPED_ID_ESCAPED_CHAR_FOR_ESCAPE_CHAR:
            c = ESCAPED_ID_ESCAPE_CHAR;
            break;
          case ESCAPED_ID_ESCAPED_CHAR_FOR_SLASH:
            containsEscapedSlashChar = true;
            c = '/';
            break;
          case ESCAPED_ID_ESCAPED_CHAR_FOR_DOT:
            // Dot escapes are valid only as the whole "." or ".." id; anywhere else they are
            // rejected.
            if (escapedId.equals(ESCAPED_DOT_RESOURCE_ID)) {
              return DOT_RESOURCE_ID;
            }
            if (escapedId.equals(ESCAPED_DOT_DOT_RESOURCE_ID)) {
              return DOT_DOT_RESOURCE_ID;
            }

            checkEscapedIdToUnescapedIdOrNullConversion(
                false, contextFlavor, escapedId,
                "contains unnecessarily %c-escaped character '.'.", ESCAPED_ID_ESCAPE_CHAR);
            // Unreachable: the check above always throws because its predicate is false.
            throw new AssertionError();
          default:
            checkEscapedIdToUnescapedIdOrNullConversion(
                false, contextFlavor, escapedId,
                "contains unknown %c-escaped character '%c'.", ESCAPED_ID_ESCAPE_CHAR, c);
            throw new AssertionError();
        }
      }

      // Plain characters, including '/' written unescaped, are copied unchanged.
      stringBuilder.append(c);
    }

    // An escaped id must contain at least one escaped slash; for example "__escab__" is rejected
    // because "ab" needs no escaping.
    checkEscapedIdToUnescapedIdOrNullConversion(
        containsEscapedSlashChar, contextFlavor, escapedId,
        "is unnecessarily escaped.");

    return stringBuilder.toString();
  }

  private static void checkEscapedIdToUnescapedIdOrNullConversion(
      boolean predicate, String contextFlavor, String escapedId,
      String moreFormat, Object... moreFormatArgs) throws InvalidConversionException {
    if (predicate) {
      return;
    }

    List<Object> formatArgs = new ArrayList<>();
    formatArgs.add(contextFlavor);
    formatArgs.add(escapedId);
    formatArgs.addAll(Arrays.asList(moreFormatArgs));
    // Formats as e.g. 'document "__esc~9__" contains unknown ~-escaped character '9'.'
    InvalidConversionException.checkConversion(false, "%s \"%s\" " + moreFormat,
        formatArgs.toArray());
  }

  /**
   * Converts an unescaped id to its escaped form, or returns the id unchanged if it can already be
   * represented unescaped.
   */
  @Nullable
  public static String unescapedIdToEscapedId(String unescapedId) {
    final String escapedId;

    if (unescapedId.equals(DOT_RESOURCE_ID)) {
      return ESCAPED_DOT_RESOURCE_ID;
    } else if (unescapedId.equals(DOT_DOT_RESOURCE_ID)) {
      return ESCAPED_DOT_DOT_RESOURCE_ID;
    } else if (unescapedId.indexOf('/') < 0) {
      // Use the id as is; we don't need to escape it
      return unescapedId;
    } else {
      int numChars = unescapedId.length();
      // The 16 extra characters are headroom for the prefix, suffix and escape pairs before the
      // builder grows.
      StringBuilder stringBuilder = new StringBuilder(numChars + 16);

      stringBuilder.append(ESC_STRING_ID_PREFIX);

      for (int index = 0; index < numChars; index++) {
        char c = unescapedId.charAt(index);

        // '~' must be escaped too so that decoding can tell it apart from an escape pair; for
        // example "a/~" becomes "__esca~1~0__".
        if (c == ESCAPED_ID_ESCAPE_CHAR) {
          stringBuilder.append(ESCAPED_ID_ESCAPE_CHAR);
          stringBuilder.append(ESCAPED_ID_ESCAPED_CHAR_FOR_ESCAPE_CHAR);
        } else if (c == '/') {
          stringBuilder.append(ESCAPED_ID_ESCAPE_CHAR);
          stringBuilder.append(ESCAPED_ID_ESCAPED_CHAR_FOR_SLASH);
        } else {
          stringBuilder.append(c);
        }
      }

      stringBuilder.append("__");
      escapedId = stringBuilder.toString();
    }

    return escapedId;
  }

  /**
   * Converts a string resource id to a long resource id, or {@code 0} if the resource id is not a
   * long resource id.
   */
  public static long stringEntityResourceIdToLongEntityResourceIdOrZero(String stringResourceId)
      throws InvalidConversionException {
    if (!stringResourceId.startsWith(LONG_RESOURCE_ID_PREFIX)) {
      // The string resource id cannot represent a long resource id
      return 0;
    }

    Matcher resourceIdMatcher = LONG_RESOURCE_ID_REGEX.matcher(stringResourceId);
    if (!resourceIdMatcher.matches()) {
      // The entity resource id does not represent a long resource id
      return 0;
    }

    String longText = resourceIdMatcher.group(1);
    try {
      // The regex already fixes the format, so only values outside the 64-bit range reach the
      // catch, e.g. "__id9223372036854775808__".
      return Long.decode(longText);
    } catch (NumberFormatException exception) {
      InvalidConversionException.checkConversion(false,
          "Resource id \"%s\" is invalid because it is not a 64 bit integer.", stringResourceId);
      // Unreachable: checkConversion with false always throws.
      throw new AssertionError(exception);
    }
  }
}
