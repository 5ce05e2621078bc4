/*
 * commandId starts from an empty builder, while copy starts from toBuilder of the receiver, so the
 * receiver itself stays unchanged.
 */
package io.spine.core

public inline fun commandId(block: CommandIdKt.Dsl.() -> Unit): io.spine.core.CommandId =
  CommandIdKt.Dsl._create(io.spine.core.CommandId.newBuilder()).apply { block() }._build()
public inline fun io.spine.core.CommandId.copy(block: io.spine.core.CommandIdKt.Dsl.() -> Unit): io.spine.core.CommandId =
  io.spine.core.CommandIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
