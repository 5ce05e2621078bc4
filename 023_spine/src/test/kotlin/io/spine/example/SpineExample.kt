/*
 * Runs the library as a host would. It packs a command whose payload is another packed message,
 * tries to build an inbox message with an out-of-range version, and collects the handled command
 * classes of an assignee. It then has the assignee turn one command into events.
 */
@file:JvmName("SpineExample")

package io.spine.example

import com.google.protobuf.Message
import io.spine.base.CommandMessage
import io.spine.base.EventMessage
import io.spine.core.CommandId
import io.spine.core.EventId
import io.spine.core.command
import io.spine.core.commandId
import io.spine.core.copy
import io.spine.core.eventId
import io.spine.protobuf.pack
import io.spine.protobuf.unpackGuessingType
import io.spine.server.BoundedContext
import io.spine.server.command.SingleCommandAssignee
import io.spine.server.delivery.inboxMessage
import io.spine.string.camelCase
import io.spine.validate.ValidationException

/**
 * Both wrappers implement Message by delegating to the wrapped id, so they pass as command and
 * event messages while carrying the id's data.
 */
private class Greet(val id: CommandId) : CommandMessage, Message by id
private class Greeted(val id: EventId) : EventMessage, Message by id

private class Greeter : SingleCommandAssignee<Greet>() {
    public override fun handle(command: Greet): Iterable<EventMessage> =
        listOf(Greeted(eventId { value = "greeted-" + command.id.uuid }))
}

/**
 * Does the host's part for the library: builds and packs messages, registers an assignee with a
 * context and hands it one command.
 */
fun main() {
    val cmd = command { id = commandId { uuid = "cmd-1" } }
    // The copy gains a packed payload, and then the whole command is packed in turn.
    val packed = cmd.copy { message = commandId { uuid = "payload" }.pack() }.pack()
    println("Packed as ${packed.typeUrl}, unpacked: ${packed.unpackGuessingType()}")

    try {
        // A ValidationException's message lists each violation as its type name, dotted field path
        // and message format, one per line.
        inboxMessage { version = -1 }
    } catch (e: ValidationException) {
        println("Refused: ${e.message}")
    }

    val greeter = Greeter()
    greeter.registerWith(BoundedContext())
    // Each CommandClass prints as the binary name of its command class.
    println("Handles ${greeter.messageClasses()}")
    // Each emitted event carries the value "greeted-" followed by the command id's uuid, here
    // "greeted-cmd-1".
    greeter.handle(Greet(cmd.id)).forEach { println("Emitted ${(it as Greeted).id.value}") }
    println("tenant_id".camelCase())
}
