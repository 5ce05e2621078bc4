/*
 * Tests the typed helpers of Events against an in-memory bus that stores raw bytes per event name:
 * messages come back only under their own type and in send order, and enums come back by name.
 */
package com.google.testing.platform.api.event

import com.google.testing.platform.proto.api.core.TestCaseProto.TestCase
import com.google.testing.platform.proto.api.core.TestStatusProto.TestStatus
import com.google.testing.platform.proto.api.core.testCase
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EventsTest {
  /** The bus as a host keeps it: bytes per event name. */
  private val events = object : Events {
    val sent = mutableMapOf<String, MutableList<ByteArray>>()
    override fun send(event: String, message: ByteArray) {
      sent.getOrPut(event) { mutableListOf() }.add(message)
    }
    // A name never sent reads as an empty list.
    override fun get(event: String): List<ByteArray> = sent[event].orEmpty()
  }

  @Test
  fun messagesComeBackOnlyUnderTheirOwnClass() {
    val first = testCase { testClass = "a.B"; testMethod = "one" }
    events.send(first)
    events.send(first.toBuilder().setTestMethod("two").build())
    assertEquals(listOf("one", "two"), events.get<TestCase>().map { it.testMethod })
    assertTrue(events.get<com.google.testing.platform.proto.api.core.TestResultProto.TestResult>().isEmpty())
    // verify is expected to return the value of its block.
    assertEquals("ran", events.verify("circumstance") { "ran" })
  }

  @Test
  fun enumsComeBackByNameAndAForeignNameFails() {
    events.sendEnum(TestStatus.TEST_STATUS_UNSPECIFIED)
    assertEquals(listOf(TestStatus.TEST_STATUS_UNSPECIFIED), events.getEnum<TestStatus>())
    // Bytes of an unknown name are sent under the enum's class name, where getEnum reads.
    events.send(TestStatus::class.java.name, "NOT_A_STATUS".toByteArray())
    try {
      events.getEnum<TestStatus>()
      throw AssertionError("unknown name read back")
    } catch (expected: InvocationTargetException) {
      assertTrue(expected.cause is IllegalArgumentException)
    }
  }
}
