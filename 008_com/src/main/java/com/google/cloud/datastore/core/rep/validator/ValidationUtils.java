/*
 * Checks protobuf byte strings for valid UTF-8 and timestamps for in-range nanos and seconds,
 * reporting each failed check through ValidationException.validateAssertion with a formatted
 * message. Callers reach these checks through the shared INSTANCE, since the constructor is
 * private.
 */
package com.google.cloud.datastore.core.rep.validator;

import com.google.cloud.datastore.core.exception.ProblemCode;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.cloud.datastore.core.rep.RepHelper;
import com.google.protobuf.ByteString;
import com.google.protobuf.TimestampOrBuilder;

/**
 * Shared utility classes used for validation of Datastore entity representations that might
 * otherwise create cyclic dependencies between rep classes.
 */
public final class ValidationUtils {

  public static final ValidationUtils INSTANCE = new ValidationUtils();

  private ValidationUtils() {}

  /**
   * The desc text fills the message, so desc "kind" yields "The kind is not valid UTF-8."
   */
  public void validateStringUtf8(ByteString byteString, String desc)
      throws ValidationException {
    ValidationException.validateAssertion(
        byteString.isValidUtf8(), "The %s is not valid UTF-8.", desc);
  }

  /**
   * Same UTF-8 check, but the failure also carries the caller's problem code.
   */
  public void validateStringUtf8(ByteString byteString, ProblemCode problemCode, String desc)
      throws ValidationException {
    ValidationException.validateAssertion(
        byteString.isValidUtf8(), problemCode, "The %s is not valid UTF-8.", desc);
  }

  public void validateTimestamp(TimestampOrBuilder timestamp) throws ValidationException {
    // Nanos must lie in 0 to 999,999,999; a value of 1,000,000,000 fails because a whole second
    // belongs in the seconds field.
    ValidationException.validateAssertion(
        timestamp.getNanos() >= 0 && timestamp.getNanos() < (1000 * 1000 * 1000),
        "Timestamp nanos exceeds limit for field");
    // The allowed seconds range comes from RepHelper.isSecondsInTimestampBounds, not from this
    // class.
    ValidationException.validateAssertion(
        RepHelper.isSecondsInTimestampBounds(timestamp.getSeconds()),
        "Timestamp seconds exceeds limit for field");
  }
}
