package io.spine.system.server.event

/**
 * Constructs a new [io.spine.system.server.event.CommandErrored] using the given
 * initializer function or a
 * [DSL builder][io.spine.system.server.event.CommandErroredKt.Dsl].
 */
@kotlin.jvm.JvmSynthetic
public inline fun commandErrored(
  block: io.spine.system.server.event.CommandErroredKt.Dsl.() -> kotlin.Unit
): io.spine.system.server.event.CommandErrored =
  io.spine.system.server.event.CommandErroredKt.Dsl
    ._create(io.spine.system.server.event.CommandErrored.newBuilder()).apply { block() }._build()
/**
 * Creates a copy of the original [io.spine.system.server.event.CommandErrored] with changed values
 * specified in the [block].
 * ```
 * val commandErrored: CommandErrored =
 *     commandErrored { ... }
 *
 * // Updates `commandErrored` with new values.
 * val newCommandErrored: CommandErrored =
 *     commandErrored.copy { ... }
 * ```
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.system.server.event.CommandErrored.copy(
  block: io.spine.system.server.event.CommandErroredKt.Dsl.() -> kotlin.Unit
): io.spine.system.server.event.CommandErrored =
  io.spine.system.server.event.CommandErroredKt.Dsl
    ._create(this.toBuilder()).apply { block() }._build()
