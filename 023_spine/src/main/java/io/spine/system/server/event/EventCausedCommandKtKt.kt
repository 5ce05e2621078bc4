package io.spine.system.server.event

/**
 * Creates a new instance of [EventCausedCommand] within the DSL scope.
 * ```
 * eventCausedCommand {
 *     ...
 * }
 * ```
 * @param block The block of code to be applied to the new instance.
 * @return A new instance of [EventCausedCommand].
 */
@kotlin.jvm.JvmSynthetic
public inline fun eventCausedCommand(block: EventCausedCommandKt.Dsl.() -> kotlin.Unit):
        io.spine.system.server.event.EventCausedCommand =
    EventCausedCommandKt.Dsl._create(io.spine.system.server.event.EventCausedCommand.newBuilder()).apply { block() }._build()
/**
 * Creates a copy of [EventCausedCommand] but with the DSL scope.
 * ```
 * val original: EventCausedCommand = ...
 * original.copy {
 *     ...
 * }
 * ```
 * @param block The block of code to be applied to the copy.
 * @return A copy of [EventCausedCommand].
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.system.server.event.EventCausedCommand.copy(block: EventCausedCommandKt.Dsl.() -> kotlin.Unit):
        io.spine.system.server.event.EventCausedCommand =
    EventCausedCommandKt.Dsl._create(this.toBuilder()).apply { block() }._build()
