/*
 * Builds CommandDispatched messages: commandDispatched starts from an empty builder, copy from an
 * existing message, and both return a new message after the block runs.
 */
@file:kotlin.jvm.JvmName("CommandDispatchedKtKt")

package io.spine.system.server.event

public inline fun commandDispatched(block: CommandDispatchedKt.Dsl.() -> Unit): CommandDispatched =
  CommandDispatchedKt.Dsl._create(CommandDispatched.newBuilder()).apply { block() }._build()
public inline fun CommandDispatched.copy(block: CommandDispatchedKt.Dsl.() -> Unit): CommandDispatched =
  CommandDispatchedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
