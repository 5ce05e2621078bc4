package io.spine.system.server.event

/**
 * Constructs a new [io.spine.system.server.event.CommandHandled] using the given
 * initializer function or a
 * [DSL builder][io.spine.system.server.event.CommandHandledKt.Dsl].
 */
@kotlin.jvm.JvmSynthetic
public inline fun commandHandled(
  block: io.spine.system.server.event.CommandHandledKt.Dsl.() -> kotlin.Unit
): io.spine.system.server.event.CommandHandled =
  io.spine.system.server.event.CommandHandledKt.Dsl
    ._create(io.spine.system.server.event.CommandHandled.newBuilder()).apply { block() }._build()
/**
 * Creates a copy of the original [io.spine.system.server.event.CommandHandled] with changed values
 * specified in the [block].
 * ```
 * val commandHandled: CommandHandled =
 *     commandHandled { ... }
 *
 * // Updates `commandHandled` with new values.
 * val newCommandHandled: CommandHandled =
 *     commandHandled.copy { ... }
 * ```
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.system.server.event.CommandHandled.copy(
  block: io.spine.system.server.event.CommandHandledKt.Dsl.() -> kotlin.Unit
): io.spine.system.server.event.CommandHandled =
  io.spine.system.server.event.CommandHandledKt.Dsl
    ._create(this.toBuilder()).apply { block() }._build()
