/*
 * Tests `SingleCommandAssignee`, which handles one command class named by its type parameter.
 * `registerWith` stores the context, `messageClasses()` reports that one class, and `handle` turns
 * a command into events. A subclass that adds a second `@Assign` handler is refused once its
 * classes are asked for.
 */
package io.spine.server.command

import com.google.protobuf.Message
import io.spine.base.CommandMessage
import io.spine.base.EventMessage
import io.spine.core.CommandId
import io.spine.core.EventId
import io.spine.core.commandId
import io.spine.core.eventId
import io.spine.server.BoundedContext
import io.spine.server.type.CommandClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SingleCommandAssigneeTest {

    /**
     * Each message delegates `Message` to the wrapped id, so it passes as a protobuf message
     * without generated code.
     */
    private class Start(val id: CommandId) : CommandMessage, Message by id
    private class Stop(val id: CommandId) : CommandMessage, Message by id
    private class Started(val id: EventId) : EventMessage, Message by id

    private class Starter : SingleCommandAssignee<Start>() {
        public override fun handle(command: Start): Iterable<EventMessage> =
            listOf(Started(eventId { value = "started-" + command.id.uuid }))

        /**
         * Exposes the protected `context` so the test can see what `registerWith` stored.
         */
        fun registeredContext() = context
    }

    private class StartStopper : SingleCommandAssignee<Start>() {
        override fun handle(command: Start): Iterable<EventMessage> = listOf()

        /**
         * This extra handler gives the class a second command class, which is what makes
         * `messageClasses()` fail below.
         */
        @Assign
        fun handleStop(command: Stop): Iterable<EventMessage> = listOf()
    }

    @Test
    fun `handles its one command into events`() {
        val starter = Starter()
        val context = BoundedContext()
        starter.registerWith(context)

        assertSame(context, starter.registeredContext())
        // Only `Start`, taken from the type parameter, is reported as handled.
        assertEquals(setOf(CommandClass.from(Start::class.java)), starter.messageClasses())
        val events = starter.handle(Start(commandId { uuid = "c-1" }))
        assertEquals(listOf("started-c-1"), events.map { (it as Started).id.value })
    }

    @Test
    fun `refuses to handle more than one command class`() {
        // The error text has to name both command classes, so the conflict can be traced.
        val e = assertThrows(IllegalStateException::class.java) { StartStopper().messageClasses() }

        assertTrue(e.message!!, e.message!!.contains(Start::class.java.name))
        assertTrue(e.message!!, e.message!!.contains(Stop::class.java.name))
    }
}
