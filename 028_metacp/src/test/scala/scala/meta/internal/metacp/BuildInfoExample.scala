package scala.meta.internal.metacp

/** Short example: prints the tool's version and its version line. */
object BuildInfoExample {
  def main(args: Array[String]): Unit = {
    println(BuildInfo.version)
    println(BuildInfo)
  }
}
