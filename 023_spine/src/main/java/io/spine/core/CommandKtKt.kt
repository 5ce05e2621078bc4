/*
 * Top-level builders for Command and SystemProperties: command starts from a new builder, and each
 * copy starts from toBuilder of its receiver, so only the returned message carries the block's
 * changes.
 */
package io.spine.core

public inline fun command(block: CommandKt.Dsl.() -> Unit): io.spine.core.Command =
  CommandKt.Dsl._create(io.spine.core.Command.newBuilder()).apply { block() }._build()
public inline fun io.spine.core.Command.copy(block: io.spine.core.CommandKt.Dsl.() -> Unit): io.spine.core.Command =
  io.spine.core.CommandKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun io.spine.core.Command.SystemProperties.copy(block: io.spine.core.CommandKt.SystemPropertiesKt.Dsl.() -> Unit): io.spine.core.Command.SystemProperties =
  io.spine.core.CommandKt.SystemPropertiesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
