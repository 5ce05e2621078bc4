package com.google.cloud.datastore.core.exception;

/** A specific problem behind a {@link DatastoreException}, named by its code. */
public class Problem {

  /** The problem of an exception that names none. */
  public static final Problem UNSPECIFIED = new Problem(ProblemCode.PROBLEM_CODE_UNSPECIFIED);

  private final ProblemCode problemCode;

  protected Problem(ProblemCode problemCode) {
    this.problemCode = problemCode;
  }

  public static Problem create(ProblemCode problemCode) {
    return new Problem(problemCode);
  }

  public ProblemCode getProblemCode() {
    return problemCode;
  }

  @Override
  public String toString() {
    return problemCode.name();
  }
}
