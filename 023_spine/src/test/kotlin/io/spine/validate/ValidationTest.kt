/*
 * Tests message validation two ways. The Kotlin DSL builder checks on build and throws
 * `ValidationException` with one line per violation. `buildPartial()` followed by `validate()`
 * returns the violations instead. Range rules and required fields are both reported.
 */
package io.spine.validate

import com.google.protobuf.Timestamp
import io.spine.server.delivery.InboxMessage
import io.spine.server.delivery.inboxMessage
import io.spine.server.delivery.inboxSignalId
import io.spine.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class ValidationTest {

    @Test
    fun `build refuses a message missing its required fields and lists every violation`() {
        // The DSL builds the message as soon as the block ends. The unset required fields and the
        // negative `version` therefore fail right here.
        val e = assertThrows(ValidationException::class.java) {
            inboxMessage {
                signalId = inboxSignalId { value = "s-1" }
                whenReceived = Timestamp.newBuilder().setSeconds(1).build()
                version = -3
            }
        }

        // Each line names its field between backquotes, so cutting at the first pair of backquotes
        // gives the field name. Required-field lines come first and the range check on `version`
        // comes last.
        val lines = e.message!!.lines()
        assertEquals(listOf("id", "inbox_id", "label", "status", "version"),
                     lines.map { it.substringAfter('`').substringBefore('`') })
        assertEquals("type.spine.io/spine.server.delivery.InboxMessage `version`: " +
                     "The number must be greater than or equal to 0, but was -3.", lines.last())
        // The same violation, read unbuilt: `-3` is kept as an `Int32Value`.
        val version = InboxMessage.newBuilder().setVersion(-3).buildPartial().validate().get()
            .constraintViolationList.last().fieldValue
        assertEquals(-3, version.unpack(com.google.protobuf.Int32Value::class.java).value)
    }

    @Test
    fun `validate checks the bounds of each field`() {
        // Hour 25 breaks the 0..23 bound while minute 59 is in range, so exactly one violation is
        // expected.
        val late = LocalTime.newBuilder().setHour(25).setMinute(59).buildPartial()
        val violations = late.validate().get().constraintViolationList

        assertEquals(1, violations.size)
        assertEquals("The number must be less than or equal to 23, but was 25.", violations[0].msgFormat)
        assertFalse(LocalTime.newBuilder().setHour(23).build().validate().isPresent)
        // A negative nano fails the check that `build()` runs.
        assertThrows(ValidationException::class.java) { LocalTime.newBuilder().setNano(-1).build() }
    }
}
