package io.spine.system.server.event

/**
 * Constructs a new [io.spine.system.server.event.CommandScheduled] using the given
 * initializer function or a
 * [DSL builder][io.spine.system.server.event.CommandScheduledKt.Dsl].
 */
@kotlin.jvm.JvmSynthetic
public inline fun commandScheduled(
  block: io.spine.system.server.event.CommandScheduledKt.Dsl.() -> kotlin.Unit
): io.spine.system.server.event.CommandScheduled =
  io.spine.system.server.event.CommandScheduledKt.Dsl
    ._create(io.spine.system.server.event.CommandScheduled.newBuilder()).apply { block() }._build()
/**
 * Creates a copy of the original [io.spine.system.server.event.CommandScheduled] with changed values
 * specified in the [block].
 * ```
 * val commandScheduled: CommandScheduled =
 *     commandScheduled { ... }
 *
 * // Updates `commandScheduled` with new values.
 * val newCommandScheduled: CommandScheduled =
 *     commandScheduled.copy { ... }
 * ```
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.system.server.event.CommandScheduled.copy(
  block: io.spine.system.server.event.CommandScheduledKt.Dsl.() -> kotlin.Unit
): io.spine.system.server.event.CommandScheduled =
  io.spine.system.server.event.CommandScheduledKt.Dsl
    ._create(this.toBuilder()).apply { block() }._build()
