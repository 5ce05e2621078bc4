package com.google.protobuf.util;

import com.google.common.time.TimeSource;
import com.google.protobuf.Timestamp;

import java.time.Duration;
import java.time.Instant;

/**
 * Utility class for converting between java.time types and unified protobuf types.
 */
public final class JavaTimeConversions {

  private JavaTimeConversions() {}

  /** Converts a protobuf timestamp into a Java Instant. */
  public static Instant toJavaInstant(Timestamp timestamp) {
    Timestamp normalized = Timestamps.normalizedTimestamp(timestamp.getSeconds(), timestamp.getNanos());
    return Instant.ofEpochSecond(normalized.getSeconds(), normalized.getNanos());
  }

  /** Converts a protobuf duration into a Java duration. */
  public static Duration toJavaDuration(com.google.protobuf.Duration duration) {
    duration = Durations.normalizedDuration(duration.getSeconds(), duration.getNanos());
    return Duration.ofSeconds(duration.getSeconds(), duration.getNanos());
  }

  /**
   * Converts an Instant into a protobuf timestamp. The Timestamp is always normalized, in the sense
   * that the number of nanoseconds is positive and is less than 1,000,000,000.
   */
  public static Timestamp toProtoTimestamp(Instant instant) {
    return Timestamps.normalizedTimestamp(instant.getEpochSecond(), instant.getNano());
  }

  /** Converts a Java Duration into a protobuf duration. */
  public static com.google.protobuf.Duration toProtoDuration(Duration duration) {
    return Durations.normalizedDuration(duration.getSeconds(), duration.getNano());
  }

  /**
   * Obtains the current instant from {@code timeSource} in terms of a protobuf timestamp. This is
   * equivalent to {@code toProtoTimestamp(timeSource.now())}.
   */
  public static Timestamp now(TimeSource timeSource) {
    return toProtoTimestamp(timeSource.now());
  }
}
