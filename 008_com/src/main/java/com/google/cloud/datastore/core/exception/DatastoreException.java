package com.google.cloud.datastore.core.exception;

import com.google.apphosting.api.DatastorePb.Error.ErrorCode;
import javax.annotation.Nullable;

/** A datastore error: a v3 error code, a message and, where known, the specific problem. */
public class DatastoreException extends Exception {

  private final ErrorCode errorCode;
  private Problem problem;

  public DatastoreException(String message, ErrorCode errorCode, @Nullable Throwable cause) {
    this(message, errorCode, cause, Problem.UNSPECIFIED);
  }

  public DatastoreException(
      String message, ErrorCode errorCode, @Nullable Throwable cause, Problem problem) {
    super(message, cause);
    this.errorCode = errorCode;
    this.problem = problem;
  }

  public ErrorCode getErrorCode() {
    return errorCode;
  }

  public Problem getProblem() {
    return problem;
  }

  /** Sets the specific problem and returns this exception, for throwing. */
  public DatastoreException withProblem(Problem problem) {
    this.problem = problem;
    return this;
  }

  public DatastoreException withProblemCode(ProblemCode problemCode) {
    return withProblem(Problem.create(problemCode));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds an exception from a cause: a DatastoreException cause gives its code, message and
   * problem; any other cause gives an internal error.
   */
  public static final class Builder {
    private Throwable cause;

    private Builder() {}

    public Builder cause(Throwable cause) {
      this.cause = cause;
      return this;
    }

    public DatastoreException build() {
      if (cause instanceof DatastoreException) {
        DatastoreException e = (DatastoreException) cause;
        return new DatastoreException(e.getMessage(), e.getErrorCode(), cause, e.getProblem());
      }
      return new DatastoreException(
          cause == null ? "internal error" : String.valueOf(cause.getMessage()),
          ErrorCode.INTERNAL_ERROR,
          cause);
    }
  }
}
