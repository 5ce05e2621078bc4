/*
 * Looks up role 104 and prints its name and whether it is ASSIGNMENT, then shows that role 200 and
 * mode 3 have no named value while mode 4 sits at index 3. Finally it encodes and decodes one
 * ErrorDetails.
 */
package lanlaro.in.bblfsh.sdk

import lanlaro.in.bblfsh.sdk.v1.uast.role.generated.Role
import lanlaro.in.bblfsh.sdk.v2.protocol.driver.{ErrorDetails, Mode}

/** Library example: maps enum numbers to values and back, and round-trips an ErrorDetails message. */
object ProtocolExample {
  def main(args: Array[String]): Unit = {
    val role = Role.fromValue(104)
    println(s"role 104 = ${role.name}, isAssignment = ${role.isAssignment}, unknown 200 = ${Role.fromValue(200)}")
    println(s"mode 4 = ${Mode.fromValue(4)} (index ${Mode.fromValue(4).index}), mode 3 = ${Mode.fromValue(3)}")
    val details = ErrorDetails().withUnsupportedLanguage("cobol")
    val bytes = details.toByteArray
    println(s"ErrorDetails: ${bytes.length} bytes, read back: ${ErrorDetails.parseFrom(bytes).toProtoString.trim}")
  }
}
