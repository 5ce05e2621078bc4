@file:JvmName("CommandTimelineKtKt")

package io.spine.system.server

/**
 * DSL-function to construct a [CommandTimeline]
 * using [CommandTimeline][CommandTimelineKt.Dsl] DSL builder.
 */
inline fun commandTimeline(block: CommandTimelineKt.Dsl.() -> kotlin.Unit): CommandTimeline =
  CommandTimelineKt.Dsl._create(CommandTimeline.newBuilder()).apply { block() }._build()
/**
 * Creates a copy of the receiver [CommandTimeline][CommandTimeline]
 * with the DSL builder function applied to it.
 */
inline fun CommandTimeline.copy(block: CommandTimelineKt.Dsl.() -> kotlin.Unit): CommandTimeline =
  CommandTimelineKt.Dsl._create(this.toBuilder()).apply { block() }._build()
