package io.spine.server.command

import com.google.common.collect.ImmutableSet
import io.spine.base.CommandMessage
import io.spine.base.EventMessage
import io.spine.core.ContractFor
import io.spine.server.BoundedContext
import io.spine.server.type.CommandClass

/**
 * The class of commands assignees handling only one type of commands.
 *
 * @param C
 *         the type of a command this assignee accepts
 */
public abstract class SingleCommandAssignee<C : CommandMessage> : AbstractAssignee() {

    /**
     * Reading this before `registerWith` throws `UninitializedPropertyAccessException`.
     */
    protected lateinit var context: BoundedContext

    /**
     * Handles the passed command.
     *
     * @param command
     *         the command to handle
     * @return the events to emit.
     */
    @Assign
    @ContractFor(handler = Assign::class)
    protected abstract fun handle(command: C): Iterable<EventMessage>

    /**
     * Final so subclasses cannot skip the super call that performs the registration before the
     * context is stored.
     */
    final override fun registerWith(context: BoundedContext) {
        super.registerWith(context)
        this.context = context
    }

    /**
     * Returns non-empty set of classes of commands this instance processes.
     *
     * The implementation enforces that only one command type is handled by a subclass.
     *
     * @throws IllegalStateException
     *         if more than one command class was passed
     */
    final override fun messageClasses(): ImmutableSet<CommandClass> {
        // The receptor check runs on every call, so a misconfigured subclass fails whenever its
        // classes are queried.
        val commands = super.messageClasses()
        checkReceptors(commands)
        return commands
    }

    private fun checkReceptors(commands: Iterable<CommandClass>) {
        val classes = commands.toList()
        // Zero command classes pass this check; only two or more fail, with the full list included
        // in the message.
        check(classes.size <= 1) {
            ("`${this@SingleCommandAssignee::class.java.name}`" +
                    " handles too many commands: [${classes.joinToString()}]." +
                    " A class extending `${SingleCommandAssignee::class.java.simpleName}`" +
                    " should handle only one.")
        }
    }
}
