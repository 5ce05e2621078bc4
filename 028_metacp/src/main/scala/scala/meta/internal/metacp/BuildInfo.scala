/*
 * Holds a fixed version string and formats it for display.
 */
package scala.meta.internal.metacp

case object BuildInfo {
  val version = "4.1.5"

  /**
   * Computed once at initialization and yields "version: 4.1.5".
   */
  override val toString: String = {
    "version: %s".format(version)
  }
}
