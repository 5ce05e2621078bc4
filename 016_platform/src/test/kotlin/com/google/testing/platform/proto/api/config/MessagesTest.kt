/*
 * Checks generated message helpers: an Environment survives the wire, descriptors link across
 * schema files, copy leaves its receiver alone while OrNull getters report unset fields, device
 * timeouts fall back unless positive, and EventException passes its parts to its base.
 */
package com.google.testing.platform.proto.api.config

import com.google.testing.platform.api.error.ErrorSummary
import com.google.testing.platform.api.event.EventException
import com.google.testing.platform.config.v1.extension.timeoutSecondsOrDefault
import com.google.testing.platform.proto.api.core.causeOrNull
import com.google.testing.platform.proto.api.core.copy
import com.google.testing.platform.proto.api.core.errorDetail
import com.google.testing.platform.proto.api.core.errorSummary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class MessagesTest {
  @Test
  fun builtConfigSurvivesTheWireAndTheSchemasLink() {
    val environment = environment {
      randomSeed = 42
      // += appends both values to the repeated field in order.
      androidEnvironment = androidEnvironment { logcatOptions += listOf("-v", "threadtime") }
    }
    val parsed = EnvironmentProto.Environment.parseFrom(environment.toByteArray())
    assertEquals(listOf("-v", "threadtime"), parsed.androidEnvironmentOrNull!!.logcatOptionsList)
    // The nested androidSdk was never set, so its OrNull getter gives null.
    assertNull(parsed.androidEnvironment.androidSdkOrNull)
    // The present outer classes find the written schemas by file and message name.
    assertEquals("google.testing.platform.proto.api.config.DeviceId",
      ExecutionProto.getDescriptor().messageTypes[0].fields[0].messageType.fullName)
    // Expects four imported files on FixtureProto's schema.
    assertEquals(4, FixtureProto.getDescriptor().dependencies.size)
  }

  @Test
  fun copyLeavesTheReceiverAndOrNullTellsUnsetFields() {
    val detail = errorDetail { summary = errorSummary { errorMessage = "boom" } }
    // The copy gets the original as its cause, so only wrapped reports a cause, which carries the
    // boom message.
    val wrapped = detail.copy { cause = detail }
    assertNull(detail.causeOrNull)
    assertEquals("boom", wrapped.causeOrNull!!.summary.errorMessage)
    assertFalse(detail.hasCause())
  }

  @Test
  fun deviceTimeoutFallsBackUnlessPositive() {
    // Zero falls back to the default 30; the positive 12 is returned as a long.
    assertEquals(30L, device { commandTimeoutSeconds = 0 }.timeoutSecondsOrDefault(30))
    assertEquals(12L, device { commandTimeoutSeconds = 12 }.timeoutSecondsOrDefault(30))
  }

  @Test
  fun eventExceptionHandsItsPartsToTheBase() {
    // assertSame checks that the very objects passed in are kept.
    val summary = object : ErrorSummary {}
    val cause = IllegalStateException("cause")
    val exception = EventException("message", summary, cause)
    assertSame(summary, exception.errorSummary)
    assertEquals("message", exception.message)
    assertSame(cause, exception.cause)
  }
}
