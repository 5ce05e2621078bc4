/*
 * Entry points for building CommandContext messages through a Kotlin DSL: each function wraps a
 * fresh or copied protobuf builder in a Dsl, runs the caller's block on it, then builds the
 * result.
 */
package io.spine.core

public inline fun commandContext(block: CommandContextKt.Dsl.() -> Unit): io.spine.core.CommandContext =
  CommandContextKt.Dsl._create(io.spine.core.CommandContext.newBuilder()).apply { block() }._build()
public inline fun io.spine.core.CommandContext.copy(block: io.spine.core.CommandContextKt.Dsl.() -> Unit): io.spine.core.CommandContext =
  io.spine.core.CommandContextKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun io.spine.core.CommandContext.Schedule.copy(block: io.spine.core.CommandContextKt.ScheduleKt.Dsl.() -> Unit): io.spine.core.CommandContext.Schedule =
  io.spine.core.CommandContextKt.ScheduleKt.Dsl._create(this.toBuilder()).apply { block() }._build()
