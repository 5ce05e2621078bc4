package com.google.cloud.datastore.core.exception;

import com.google.apphosting.api.DatastorePb.Error.ErrorCode;

/**
 * A value that can't be converted between two representations; a bad request where it reaches a
 * caller that handles {@link DatastoreException}s.
 */
public class InvalidConversionException extends DatastoreException {

  public InvalidConversionException(String message) {
    super(message, ErrorCode.BAD_REQUEST, null);
  }

  public InvalidConversionException(String message, Throwable cause) {
    super(message, ErrorCode.BAD_REQUEST, cause);
  }

  public InvalidConversionException(Throwable cause) {
    super(String.valueOf(cause.getMessage()), ErrorCode.BAD_REQUEST, cause);
  }

  /** Throws an InvalidConversionException with the formatted message unless {@code condition}. */
  public static void checkConversion(boolean condition, String format, Object... args)
      throws InvalidConversionException {
    if (!condition) {
      throw new InvalidConversionException(args.length == 0 ? format : String.format(format, args));
    }
  }

  public static InvalidConversionException unrecognizedEnumValue(String description, Object value) {
    return new InvalidConversionException("unrecognized " + description + ": " + value);
  }
}
