package com.google.cloud.datastore.core.rep.converter;

import com.google.cloud.datastore.core.rep.PropertyName;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.PropertyPathSegment;
import com.google.cloud.datastore.core.rep.ReservedName;

/**
 * Converter from the replication state (rep) representation of a {@link PropertyPath}
 * to a String in the GoogleSQL property path format.
 */
public class GoogleSqlPropertyPathFromRepConverter {
  /**
   * An instance of the {@link GoogleSqlPropertyPathFromRepConverter} class that converts the
   * key property name into the reserved {@code NAME} property name.
   */
  public static final GoogleSqlPropertyPathFromRepConverter NAME_INSTANCE =
      new GoogleSqlPropertyPathFromRepConverter(ReservedName.NAME.asString());

  /**
   * The name to use in the GoogleSQL property path for the entity key property.
   */
  private final String entityKeyPropertyName;

  private GoogleSqlPropertyPathFromRepConverter(String entityKeyPropertyName) {
    this.entityKeyPropertyName = entityKeyPropertyName;
  }

  /**
   * Converts a PropertyPath.
   *
   * @param propertyPath the {@link PropertyPath} to convert
   * @return the result {@link String} GoogleSQL property path
   */
  public String convertPropertyPath(PropertyPath propertyPath) {
    StringBuilder stringBuilder = new StringBuilder();
    boolean isFirst = true;
    // The loop walks the linked segments until next() is null. A null path yields an empty string.
    while (propertyPath != null) {
      convertPropertyPathSegment(stringBuilder, isFirst, propertyPath.segment());
      isFirst = false;
      propertyPath = propertyPath.next();
    }
    return stringBuilder.toString();
  }

  private void convertPropertyPathSegment(StringBuilder stringBuilder, boolean isFirst,
        PropertyPathSegment segment) {
    if (segment instanceof PropertyPathSegment.Member) {
      PropertyPathSegment.Member memberSegment = (PropertyPathSegment.Member) segment;
      // Only member segments after the first take a dot. Index segments attach directly, as in
      // a.b[2][*].
      if (!isFirst) {
        stringBuilder.append('.');
      }

      String propertyName = convertPropertyName(memberSegment.name());
      // Names matching the reverse converter's unquoted pattern are written bare. All others are
      // backtick-quoted so the output parses back to the same path.
      if (GoogleSqlPropertyPathToRepConverter.UNQUOTED_PROPERTY_NAME_REGEX
              .matcher(propertyName).matches()) {
        stringBuilder.append(propertyName);
      } else {
        convertPropertyNameRequiringQuoting(stringBuilder, propertyName);
      }
    } else if (segment instanceof PropertyPathSegment.Index) {
      PropertyPathSegment.Index indexSegment = (PropertyPathSegment.Index) segment;
      stringBuilder.append('[')
          .append(indexSegment.index())
          .append(']');
    } else if (segment instanceof PropertyPathSegment.AllArrayElements) {
      stringBuilder.append("[*]");
    } else {
      // Any other segment subtype fails instead of being silently dropped.
      throw new IllegalArgumentException(
          "Unknown PropertyPathSegment class.");
    }
  }

  /** Converts property name that cannot be an identifier and requires quoting. */
  private void convertPropertyNameRequiringQuoting(StringBuilder stringBuilder,
        String propertyName) {
    stringBuilder.append('`');
    for (int i = 0, numChars = propertyName.length(); i < numChars; i++) {
      char c = propertyName.charAt(i);
      // Backticks and backslashes are escaped with a backslash, so a`b\c becomes `a\`b\\c`. Every
      // other character, including newlines, is copied unchanged.
      if (c == '`') {
        stringBuilder.append("\\`");
      } else if (c == '\\') {
        stringBuilder.append("\\\\");
      } else {
        stringBuilder.append(c);
      }
    }
    stringBuilder.append('`');
  }

  private String convertPropertyName(PropertyName propertyName) {
    if (propertyName.isKey()) {
      // The key property takes the configured name, which is ReservedName.NAME for NAME_INSTANCE.
      // That name can still be quoted like any other.
      return this.entityKeyPropertyName;
    } else {
      return propertyName.string();
    }
  }
}
