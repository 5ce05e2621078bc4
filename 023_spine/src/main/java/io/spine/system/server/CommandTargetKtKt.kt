@file:JvmName("CommandTargetKtKt")

package io.spine.system.server

/**
 * DSL-function to construct a [CommandTarget]
 * using [CommandTarget][CommandTargetKt.Dsl] DSL builder.
 */
inline fun commandTarget(block: CommandTargetKt.Dsl.() -> kotlin.Unit): CommandTarget =
  CommandTargetKt.Dsl._create(CommandTarget.newBuilder()).apply { block() }._build()
/**
 * Creates a copy of the receiver [CommandTarget][CommandTarget]
 * with the DSL builder function applied to it.
 */
inline fun CommandTarget.copy(block: CommandTargetKt.Dsl.() -> kotlin.Unit): CommandTarget =
  CommandTargetKt.Dsl._create(this.toBuilder()).apply { block() }._build()
