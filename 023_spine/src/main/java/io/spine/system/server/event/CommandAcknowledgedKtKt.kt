/*
 * Builds CommandAcknowledged messages through the Dsl; copy starts from this message's toBuilder,
 * so fields the block leaves alone keep their values.
 */
@file:kotlin.jvm.JvmName("CommandAcknowledgedKtKt")

package io.spine.system.server.event

public inline fun commandAcknowledged(block: CommandAcknowledgedKt.Dsl.() -> Unit): CommandAcknowledged =
  CommandAcknowledgedKt.Dsl._create(CommandAcknowledged.newBuilder()).apply { block() }._build()
public inline fun CommandAcknowledged.copy(block: CommandAcknowledgedKt.Dsl.() -> Unit): CommandAcknowledged =
  CommandAcknowledgedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
