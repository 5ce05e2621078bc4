// Stand-in for the outside system clock that 008_com calls (not served); members as called.
package com.google.common.time;

import java.time.Instant;

/** The time source of the system clock. */
public class SystemClock implements TimeSource {

  @Override
  public Instant now() {
    return Instant.now();
  }
}
