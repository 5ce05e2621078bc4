/*
 * Builds DatastoreExceptions for the common v3 error codes, each with a formatted message and no
 * problem set. The factories only return the exception, and the caller throws it. checkRequest is
 * the one method that throws, using the bad-request factory when its condition is false.
 */
package com.google.cloud.datastore.core.exception;

import com.google.apphosting.api.DatastorePb.Error.ErrorCode;

/** Factories of {@link DatastoreException}s by error code, with formatted messages. */
public final class DatastoreExceptionHelper {

  private DatastoreExceptionHelper() {}

  /**
   * With no arguments the text is used as it is and never goes through String.format, so a literal
   * "%" in a plain message is not parsed as a format specifier.
   */
  private static String format(String format, Object... args) {
    return args.length == 0 ? format : String.format(format, args);
  }

  public static DatastoreException alreadyExists(String format, Object... args) {
    return new DatastoreException(format(format, args), ErrorCode.ALREADY_EXISTS, null);
  }

  public static DatastoreException badRequest(String format, Object... args) {
    return new DatastoreException(format(format, args), ErrorCode.BAD_REQUEST, null);
  }

  public static DatastoreException badRequest(Throwable cause, String format, Object... args) {
    return new DatastoreException(format(format, args), ErrorCode.BAD_REQUEST, cause);
  }

  /** Throws a bad request unless {@code condition}. */
  public static void checkRequest(boolean condition, String format, Object... args)
      throws DatastoreException {
    if (!condition) {
      throw badRequest(format, args);
    }
  }

  public static DatastoreException failedPrecondition(String format, Object... args) {
    return new DatastoreException(format(format, args), ErrorCode.FAILED_PRECONDITION, null);
  }

  /**
   * A null cause gives the message "null", because the ternary yields a null String and
   * String.valueOf turns that into the text "null".
   */
  public static DatastoreException internalError(Throwable cause) {
    return new DatastoreException(
        String.valueOf(cause == null ? null : cause.getMessage()), ErrorCode.INTERNAL_ERROR, cause);
  }

  public static DatastoreException internalError(String message, Throwable cause) {
    return new DatastoreException(message, ErrorCode.INTERNAL_ERROR, cause);
  }

  public static DatastoreException notFound(String format, Object... args) {
    return new DatastoreException(format(format, args), ErrorCode.NOT_FOUND, null);
  }
}
