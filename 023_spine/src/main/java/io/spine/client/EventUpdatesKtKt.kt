/*
 * Builds EventUpdates messages by running a DSL block over a protobuf builder and then calling
 * build.
 */
@file:JvmName("EventUpdatesKtKt")

package io.spine.client

@kotlin.jvm.JvmSynthetic
public inline fun eventUpdates(block: io.spine.client.EventUpdatesKt.Dsl.() -> Unit): io.spine.client.EventUpdates =
  io.spine.client.EventUpdatesKt.Dsl._create(io.spine.client.EventUpdates.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so events added by the block go after the receiver's existing events.
 */
public inline fun io.spine.client.EventUpdates.copy(block: io.spine.client.EventUpdatesKt.Dsl.() -> Unit): io.spine.client.EventUpdates =
  io.spine.client.EventUpdatesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
