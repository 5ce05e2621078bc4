package io.spine.system.server.event

/**
 * Constructs a new [io.spine.system.server.event.CommandRejected] using the given
 * initializer function or a
 * [DSL builder][io.spine.system.server.event.CommandRejectedKt.Dsl].
 */
@kotlin.jvm.JvmSynthetic
public inline fun commandRejected(
  block: io.spine.system.server.event.CommandRejectedKt.Dsl.() -> kotlin.Unit
): io.spine.system.server.event.CommandRejected =
  io.spine.system.server.event.CommandRejectedKt.Dsl
    ._create(io.spine.system.server.event.CommandRejected.newBuilder()).apply { block() }._build()
/**
 * Creates a copy of the original [io.spine.system.server.event.CommandRejected] with changed values
 * specified in the [block].
 * ```
 * val commandRejected: CommandRejected =
 *     commandRejected { ... }
 *
 * // Updates `commandRejected` with new values.
 * val newCommandRejected: CommandRejected =
 *     commandRejected.copy { ... }
 * ```
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.system.server.event.CommandRejected.copy(
  block: io.spine.system.server.event.CommandRejectedKt.Dsl.() -> kotlin.Unit
): io.spine.system.server.event.CommandRejected =
  io.spine.system.server.event.CommandRejectedKt.Dsl
    ._create(this.toBuilder()).apply { block() }._build()
