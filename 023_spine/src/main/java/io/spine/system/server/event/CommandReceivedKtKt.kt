package io.spine.system.server.event

/**
 * Constructs a new [io.spine.system.server.event.CommandReceived] using the given
 * initializer function or a
 * [DSL builder][io.spine.system.server.event.CommandReceivedKt.Dsl].
 */
@kotlin.jvm.JvmSynthetic
public inline fun commandReceived(
  block: io.spine.system.server.event.CommandReceivedKt.Dsl.() -> kotlin.Unit
): io.spine.system.server.event.CommandReceived =
  io.spine.system.server.event.CommandReceivedKt.Dsl
    ._create(io.spine.system.server.event.CommandReceived.newBuilder()).apply { block() }._build()
/**
 * Creates a copy of the original [io.spine.system.server.event.CommandReceived] with changed values
 * specified in the [block].
 * ```
 * val commandReceived: CommandReceived =
 *     commandReceived { ... }
 *
 * // Updates `commandReceived` with new values.
 * val newCommandReceived: CommandReceived =
 *     commandReceived.copy { ... }
 * ```
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.system.server.event.CommandReceived.copy(
  block: io.spine.system.server.event.CommandReceivedKt.Dsl.() -> kotlin.Unit
): io.spine.system.server.event.CommandReceived =
  io.spine.system.server.event.CommandReceivedKt.Dsl
    ._create(this.toBuilder()).apply { block() }._build()
