package com.google.cloud.datastore.core.exception;

import com.google.apphosting.api.DatastorePb.Error.ErrorCode;
import com.google.rpc.Code;

import javax.annotation.Nullable;

/**
 * This class provides a translation from a DatastoreException in the Datastore codebase to an
 * equivalent error canonical code.
 */
public final class CanonicalErrorCodeTranslator {

  /**
   * Tries to translate the passed exception into a close canonical error code.
   *
   * If a mapping is not found, a default is returned.
   */
  public static Code getCanonicalCode(DatastoreException exception) {
    // Start with problem translations since it's more specific
    Code mappedFromProblemCode = mapProblemCodeToCanonicalCode(exception.getProblem());
    // The problem mapping wins even when the V3 error code would map to something different.
    if (mappedFromProblemCode != null) {
      return mappedFromProblemCode;
    }

    // Consulted only when the problem code has no specific mapping.
    Code mappedFromV3ErrorCode =
        mapV3ErrorCodeToCanonicalCode(exception.getErrorCode());
    if (mappedFromV3ErrorCode != null) {
      return mappedFromV3ErrorCode;
    }

    // Reached only for error code values that the V3 switch does not handle; the raw numeric value
    // is checked against a separate table.
    Code mappedFromMegastoreErrorCode =
        mapMegastoreErrorCodeToCanonicalCode(exception.getErrorCode().getValue());
    if (mappedFromMegastoreErrorCode != null) {
      return mappedFromMegastoreErrorCode;
    }

    // The fallback when no table matches, so the result is never null.
    return Code.UNKNOWN;
  }

  /**
   * Returns a non-null value if found a suitable code.
   */
  @Nullable
  private static Code mapProblemCodeToCanonicalCode(Problem problem) {
    // Only these few problem codes are mapped; every other problem falls through to the error-code
    // tables.
    switch (problem.getProblemCode()) {
      case IAM_UNEXPECTED_RESPONSE:
        return Code.INTERNAL;

      case CHANGE_LISTENER_LOOKUP_UNAVAILABLE:
      case CHANGE_LISTENER_PREPARE_FAILED:
      case IAM_UNAVAILABLE:
        return Code.UNAVAILABLE;

      default:
        return null;
    }
  }

  /**
   * Returns a non-null value if found a suitable code.
   */
  @Nullable
  private static Code mapV3ErrorCodeToCanonicalCode(ErrorCode v3ErrorCode) {
    switch (v3ErrorCode) {
      case BAD_REQUEST:
        return Code.INVALID_ARGUMENT;

      case CONCURRENT_TRANSACTION:
      case ABORTED:
        return Code.ABORTED;

      case INTERNAL_ERROR:
      // Reported as INTERNAL even though the commit itself went through.
      case COMMITTED_BUT_STILL_APPLYING:
        return Code.INTERNAL;

      case NEED_INDEX:
      case SAFE_TIME_TOO_OLD:
      case FAILED_PRECONDITION:
        return Code.FAILED_PRECONDITION;

      case TIMEOUT:
      // Grouped with TIMEOUT, so callers see it as a deadline failure rather than an internal one.
      case BIGTABLE_ERROR:
        return Code.DEADLINE_EXCEEDED;

      case PERMISSION_DENIED:
        return Code.PERMISSION_DENIED;

      case CAPABILITY_DISABLED:
      // Mapped to UNAVAILABLE, which callers usually treat as retryable.
      case TRY_ALTERNATE_BACKEND:
        return Code.UNAVAILABLE;

      case RESOURCE_EXHAUSTED:
        return Code.RESOURCE_EXHAUSTED;

      case NOT_FOUND:
        return Code.NOT_FOUND;

      case ALREADY_EXISTS:
        return Code.ALREADY_EXISTS;

      case UNAUTHENTICATED:
        return Code.UNAUTHENTICATED;

      // Returning null, rather than a default, lets the caller try the numeric table next.
      default:
        return null;
    }
  }

  /**
   * Returns a non-null value if found a suitable code.
   */
  @Nullable
  private static Code mapMegastoreErrorCodeToCanonicalCode(int megastoreErrorCode) {
    // Only these three numeric values are recognized; any other value yields null, and the caller
    // then returns UNKNOWN.
    switch (megastoreErrorCode) {
      case 90000:
        return Code.DEADLINE_EXCEEDED;

      case 90001:
      case 90002:
        return Code.INTERNAL;

      default:
        return null;
    }
  }
}
