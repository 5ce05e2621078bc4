package com.google.cloud.datastore.core.rep.converter;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.common.base.Preconditions;
import com.google.common.base.Utf8;
import com.google.common.io.BaseEncoding;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

/**
 * Utility class with common functions for Converters.
 */
public final class ConverterHelper {
  /** The maximum UTF-8 bytes per each UTF-16 character. */
  public static final int MAX_BYTES_PER_UTF16_CHARACTER = 3;

  /**
   * The number of nanoseconds in a microsecond.
   */
  private static final int NANOSECONDS_PER_MICROSECOND = 1000;

  /** The prefix to prepend to strings that are not valid UTF-8. */
  private static final String NON_UTF8_BYTES_STRING_PREFIX = "__bytes";

  private ConverterHelper() {}

  /**
   * Converts bytes to a UTF-16 string, with the added requirement that the byte
   * sequence is valid UTF-8.
   *
   * @param fieldName A string describing what the bytes are or where they came from,
   * for error reporting.
   * @param fieldNameSuffix Appended to the field name in the error message.
   * @throws InvalidConversionException If bytes are not valid UTF-8.
   */
  public static String convertUtf8(
      String fieldName, String fieldNameSuffix, byte[] bytes) throws InvalidConversionException {
    boolean validUtf8 = Utf8.isWellFormed(bytes);
    InvalidConversionException.checkConversion(
        validUtf8, "%s%s is not valid UTF-8.", fieldName, fieldNameSuffix);
    // Decoding here cannot insert replacement characters, because the bytes were checked above to
    // be well-formed.
    return new String(bytes, StandardCharsets.UTF_8);
  }

  /** Regex for matching the format of binary encoded strings. */
  private static final Pattern NON_UTF8_BYTES_STRING_REGEX =
      Pattern.compile(NON_UTF8_BYTES_STRING_PREFIX + "(.*)__", Pattern.DOTALL);

  // The format string for non utf-8 strings.
  private static final String NON_UTF8_BYTES_STRING_FORMAT =
      NON_UTF8_BYTES_STRING_PREFIX + "%s__";

  /**
   * Returns a string representation of a sequence of bytes. For a sequence of valid UTF-8, this is
   * just a UTF-16 string. If the bytes represent non-UTF8 data, the string is the URL-safe Base64
   * encoding of the bytes, wrapped in a prefix and suffix marker.
   */
  public static String convertBytesToString(String fieldIdentifier, byte[] data)
      throws InvalidConversionException {
    // Malformed bytes are wrapped as prefix, URL-safe Base64 and "__". The single byte 0xFF
    // becomes "__bytes_w==__".
    if (!Utf8.isWellFormed(data)) {
      return String.format(
          ConverterHelper.NON_UTF8_BYTES_STRING_FORMAT, BaseEncoding.base64Url().encode(data));
    }
    // Text that starts with the prefix but does not end in "__", such as "__bytesfoo", passes the
    // check below unchanged.
    String result = new String(data, StandardCharsets.UTF_8);
    // Prevent strings that look like our string representation of non-utf8 data from being
    // interpreted when converting the strings back to bytes.
    InvalidConversionException.checkConversion(
        !result.startsWith(NON_UTF8_BYTES_STRING_PREFIX)
            || !NON_UTF8_BYTES_STRING_REGEX.matcher(result).matches(),
        "Invalid %s \"%s\".",
        fieldIdentifier,
        result);
    return result;
  }

  /**
   * Returns a string representation of a range of bytes. For a sequence of valid UTF-8, this
   * is just a UTF-16 string. If the bytes represent non-UTF8 data, it returns the URL-safe
   * Base64 encoding wrapped in the same markers, without checking for ambiguous input.
   */
  public static String convertBytesToStringUnchecked(byte[] data, int offset, int length) {
    // Unlike convertBytesToString, valid text that looks like the marker form is returned as is.
    // It may then decode as Base64 in convertStringToBytes rather than round-trip.
    if (Utf8.isWellFormed(data, offset, length)) {
      return new String(data, offset, length, StandardCharsets.UTF_8);
    } else {
      return String.format(
          ConverterHelper.NON_UTF8_BYTES_STRING_FORMAT,
          BaseEncoding.base64Url().encode(data, offset, length));
    }
  }

  /**
   * Converts strings that contain a representation of non UTF-8 into bytes. If the
   * string is of the string representation of non-valid UTF-8 string, a byte array
   * is returned, otherwise, the UTF8 byte array value is returned.
   *
   * @param string      the string value to be converted
   */
  public static byte[] convertStringToBytes(String fieldIdentifier, String string) {
    byte[] bytes = convertStringToBytesIfNonUtf8(fieldIdentifier, string);
    // Anything not in marker form is encoded as UTF-8, so a plain string turns back into its own
    // bytes.
    return bytes != null ? bytes : string.getBytes(StandardCharsets.UTF_8);
  }

  /**
   * Converts strings that contain a representation of non UTF-8. Returns their raw byte string
   * value, or null if the string is just like normal.
   *
   * @throws IllegalArgumentException If the string represents non-valid UTF-8, but
   *         the underlying bytes aren't actually non-UTF8.
   */
  @Nullable
  public static byte[] convertStringToBytesIfNonUtf8(String fieldIdentifier, String string) {
    if (!string.startsWith(ConverterHelper.NON_UTF8_BYTES_STRING_PREFIX)) {
      // This is the most common case, so avoid calling matches as much as possible.
      return null;
    }
    // The whole string must match, so a lone prefix or a missing trailing "__" returns null and
    // the text is treated as ordinary. DOTALL lets the payload span line breaks.
    Matcher patternMatch = NON_UTF8_BYTES_STRING_REGEX.matcher(string);
    if (!patternMatch.matches()) {
      return null;
    }
    String encodedText = patternMatch.group(1);
    // decode throws IllegalArgumentException on characters outside the URL-safe alphabet. A marker
    // with a bad payload fails here instead of returning null.
    byte[] byteArray = BaseEncoding.base64Url().decode(encodedText);

    // Encoded bytes must not be valid UTF-8, otherwise they would have been stored as text.
    Preconditions.checkArgument(
        !Utf8.isWellFormed(byteArray),
        "Invalid %s \"%s\".",
        fieldIdentifier,
        string);
    return byteArray;
  }

  // / ***************** Date and time conversions **************** ////

  /**
   * Converts a microsecond into a Timestamp.
   *
   * @param microseconds time in microseconds
   * @return timestamp value
   */
  public static Timestamp microsecondsToTimestamp(long microseconds)
      throws InvalidConversionException {
    long seconds = microseconds / 1_000_000L;
    // Java's % keeps the sign of the dividend, so negative inputs borrow a second. For -1 µs the
    // result is seconds -1 with 999,999 µs, which is 999,999,000 nanos.
    int microsecondsRemainder = (int) (microseconds % 1_000_000L);
    if (microsecondsRemainder < 0) {
      microsecondsRemainder += 1_000_000;
      seconds -= 1L;
    }
    Timestamp timestamp =
        Timestamp.newBuilder()
            .setSeconds(seconds)
            .setNanos(microsecondsRemainder * NANOSECONDS_PER_MICROSECOND)
            .build();
    try {
      // This rejects values outside the Timestamp range and rethrows the failure as the checked
      // conversion exception.
      Timestamps.checkValid(timestamp);
    } catch (IllegalArgumentException exception) {
      throw new InvalidConversionException(exception);
    }
    return timestamp;
  }

  /**
   * Converts a timestamp to microseconds since epoch, dropping the sub-microsecond precision.
   *
   * @param timestamp timestamp
   * @return microseconds
   */
  public static long timestampToMicrosecondsLossy(Timestamp timestamp) {
    long nanoseconds = timestamp.getNanos();
    // Integer division drops sub-microsecond nanos: 1 s and 1,999 ns give 1,000,001 µs. For the
    // largest valid seconds, about 2.5e11, the product is about 2.5e17 and stays within long
    // range.
    return timestamp.getSeconds() * 1_000_000L + nanoseconds / 1000;
  }

  /**
   * Converts timestamp to microseconds after epoch. Rejects invalid timestamps, timestamps with
   * sub-microsecond precision and timestamps before epoch.
   */
  public static long timestampsToMicroseconds(Timestamp timestamp)
      throws InvalidConversionException {
    InvalidConversionException.checkConversion(Timestamps.isValid(timestamp), "invalid timestamp");
    InvalidConversionException.checkConversion(
        timestamp.getNanos() % NANOSECONDS_PER_MICROSECOND == 0,
        "timestamp cannot have more than microseconds precision");
    // Valid nanos are never negative, so seconds >= 0 means the value is at or after the epoch.
    InvalidConversionException.checkConversion(
        timestamp.getSeconds() >= 0L, "Only timestamps past epoch are supported.");
    // After these checks the conversion loses nothing.
    return timestampToMicrosecondsLossy(timestamp);
  }
}
