/*
 * Pins the exact version value and the line that toString prints for it.
 */
package scala.meta.internal.metacp

import org.junit.Assert.assertEquals
import org.junit.Test

class BuildInfoTest {
  @Test
  def versionString(): Unit = {
    assertEquals("4.1.5", BuildInfo.version)
    assertEquals("version: 4.1.5", BuildInfo.toString)
  }
}
