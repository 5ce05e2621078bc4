/*
 * Checks the hand-built enum descriptors against the enum objects (names, numbers and unknown
 * numbers), and checks ErrorDetails through bytes, text format and PMessage.
 */
package lanlaro.in.bblfsh.sdk

import lanlaro.in.bblfsh.sdk.v1.protocol.generated.{Encoding, Status}
import lanlaro.in.bblfsh.sdk.v1.uast.role.generated.Role
import lanlaro.in.bblfsh.sdk.v2.protocol.driver.{DevelopmentStatus, ErrorDetails, Mode}
import org.junit.Assert._
import org.junit.Test

class ProtocolTest {
  @Test def enumsMapNumbersBothWaysAndKeepUnknownOnes(): Unit = {
    assertEquals((0 to 117).toList, Role.values.map(_.value).toList)
    for (r <- Role.values) {
      assertSame(r, Role.fromValue(r.value))
      // The name for each number must agree across the Scala enum, the Java descriptor and the
      // ScalaPB descriptor, which catches a list out of order.
      assertEquals(r.name, Role.javaDescriptor.findValueByNumber(r.value).getName)
      assertEquals(r.name, Role.scalaDescriptor.findValueByNumber(r.value).get.name)
    }
    assertTrue(Role.fromValue(104).isAssignment)
    assertEquals(Role.Unrecognized(118), Role.fromValue(118))
    assertEquals(Status.FATAL, Status.fromValue(2))
    assertEquals(Encoding.Unrecognized(7), Encoding.fromValue(7))
    assertEquals("DEV_MATURE", DevelopmentStatus.javaDescriptor.findValueByNumber(6).getName)
    assertEquals(3, Mode.ANNOTATED.index)
    assertEquals(Mode.ANNOTATED, Mode.fromValue(4))
    assertEquals(Mode.Unrecognized(3), Mode.fromValue(3))
  }

  @Test def errorDetailsRoundTripsAndLastReasonReadWins(): Unit = {
    val d = ErrorDetails().withUnsupportedLanguage("cobol")
    assertEquals(d, ErrorDetails.parseFrom(d.toByteArray))
    assertEquals("unsupported_language: \"cobol\"", d.toProtoString.trim)
    val f = ErrorDetails().withTransformFailure(false)
    // false is the proto3 default, yet it reads back as Some(false), because a set oneof field is
    // written even when it holds its default.
    assertEquals(Some(false), ErrorDetails.parseFrom(f.toByteArray).reason.transformFailure)
    // Concatenated encodings parse as one merged message. Both set the oneof, so the later
    // transform_failure replaces the earlier unsupported_language.
    assertEquals(f, ErrorDetails.parseFrom(d.toByteArray ++ f.toByteArray))
    assertEquals(ErrorDetails.javaDescriptor.getFullName, ErrorDetails.scalaDescriptor.fullName)
    assertEquals(d, ErrorDetails.messageReads.read(d.toPMessage))
  }
}
