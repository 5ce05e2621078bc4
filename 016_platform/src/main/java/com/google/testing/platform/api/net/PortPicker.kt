/*
 * Defines a configurable, thread-safe contract for reserving unused network ports and releasing
 * them.
 */
package com.google.testing.platform.api.net

import com.google.errorprone.annotations.ThreadSafe
import com.google.testing.platform.api.config.Configurable

@ThreadSafe
public interface PortPicker : Configurable {

  public fun pickUnusedPort(): Int

  public fun releasePort(port: Int)
}
