package com.google.cloud.datastore.core.exception;

import com.google.apphosting.api.DatastorePb.Error.ErrorCode;

/** A request that fails validation: a bad request, or a failed precondition. */
public class ValidationException extends DatastoreException {

  public ValidationException(String message) {
    super(message, ErrorCode.BAD_REQUEST, null);
  }

  public ValidationException(String message, Throwable cause) {
    super(message, ErrorCode.BAD_REQUEST, cause);
  }

  public ValidationException(String message, ErrorCode errorCode) {
    super(message, errorCode, null);
  }

  private ValidationException(String message, ErrorCode errorCode, Problem problem) {
    super(message, errorCode, null, problem);
  }

  /** Throws a bad-request ValidationException with the formatted message unless {@code condition}. */
  public static void validateAssertion(boolean condition, String format, Object... args)
      throws ValidationException {
    if (!condition) {
      throw new ValidationException(String.format(format, args));
    }
  }

  /** As {@link #validateAssertion(boolean, String, Object...)}, naming the problem. */
  public static void validateAssertion(
      boolean condition, ProblemCode problemCode, String format, Object... args)
      throws ValidationException {
    if (!condition) {
      throw new ValidationException(
          String.format(format, args), ErrorCode.BAD_REQUEST, Problem.create(problemCode));
    }
  }

  /** Throws a failed-precondition ValidationException unless {@code condition}. */
  public static void validatePrecondition(boolean condition, String format, Object... args)
      throws ValidationException {
    if (!condition) {
      throw new ValidationException(
          String.format(format, args), ErrorCode.FAILED_PRECONDITION, Problem.UNSPECIFIED);
    }
  }
}
