/*
 * Builds EntityUpdates messages by running a DSL block over a protobuf builder and then calling
 * build.
 */
@file:JvmName("EntityUpdatesKtKt")

package io.spine.client

@kotlin.jvm.JvmSynthetic
public inline fun entityUpdates(block: io.spine.client.EntityUpdatesKt.Dsl.() -> Unit): io.spine.client.EntityUpdates =
  io.spine.client.EntityUpdatesKt.Dsl._create(io.spine.client.EntityUpdates.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so any field the block leaves alone keeps the receiver's value.
 */
public inline fun io.spine.client.EntityUpdates.copy(block: io.spine.client.EntityUpdatesKt.Dsl.() -> Unit): io.spine.client.EntityUpdates =
  io.spine.client.EntityUpdatesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
