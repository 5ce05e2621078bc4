package com.google.cloud.datastore.core.rep;

/** Bounds and checks shared by the rep values. */
public final class RepHelper {

  private RepHelper() {}

  /** Seconds of 0001-01-01T00:00:00Z, the least timestamp. */
  private static final long MIN_SECONDS = -62135596800L;

  /** Seconds of 9999-12-31T23:59:59Z, the greatest timestamp. */
  private static final long MAX_SECONDS = 253402300799L;

  public static boolean isSecondsInTimestampBounds(long seconds) {
    return seconds >= MIN_SECONDS && seconds <= MAX_SECONDS;
  }

  public static boolean isMicrosecondsInTimestampBounds(long micros) {
    return isSecondsInTimestampBounds(Math.floorDiv(micros, 1_000_000L));
  }

  /** Whether the path is a single member name. */
  public static boolean isTrivialPropertyPath(PropertyPath propertyPath) {
    return propertyPath.next() == null
        && propertyPath.segment() instanceof PropertyPathSegment.Member;
  }
}
