package io.spine.system.server.event

/**
 * Creates a new instance of [EventCausedCommands] within the DSL scope.
 * ```
 * eventCausedCommands {
 *     ...
 * }
 * ```
 * @param block The block of code to be applied to the new instance.
 * @return A new instance of [EventCausedCommands].
 */
@kotlin.jvm.JvmSynthetic
public inline fun eventCausedCommands(block: EventCausedCommandsKt.Dsl.() -> kotlin.Unit):
        io.spine.system.server.event.EventCausedCommands =
    EventCausedCommandsKt.Dsl._create(io.spine.system.server.event.EventCausedCommands.newBuilder()).apply { block() }._build()
/**
 * Creates a copy of [EventCausedCommands] but with the DSL scope.
 * ```
 * val original: EventCausedCommands = ...
 * original.copy {
 *     ...
 * }
 * ```
 * @param block The block of code to be applied to the copy.
 * @return A copy of [EventCausedCommands].
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.system.server.event.EventCausedCommands.copy(block: EventCausedCommandsKt.Dsl.() -> kotlin.Unit):
        io.spine.system.server.event.EventCausedCommands =
    EventCausedCommandsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
