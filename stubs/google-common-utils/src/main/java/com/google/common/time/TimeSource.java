// Stand-in for the outside time-source interface that 008_com calls (not served); members as called.
package com.google.common.time;

import java.time.Instant;

/** A source of the current time. */
public interface TimeSource {

  Instant now();

  /** The system clock. */
  static TimeSource system() {
    return new SystemClock();
  }
}
