/*
 * Kotlin DSL for CatchUpId: the block sets uuid and projectionType on a wrapped protobuf builder,
 * then _build returns the message.
 */
@file:JvmName("CatchUpIdKtKt")

package io.spine.server.delivery

/**
 * Starts from a new builder, so string fields the block leaves alone stay empty.
 */
@kotlin.jvm.JvmSynthetic
public inline fun catchUpId(block: io.spine.server.delivery.CatchUpIdKt.Dsl.() -> kotlin.Unit):
  io.spine.server.delivery.CatchUpId =
  io.spine.server.delivery.CatchUpIdKt.Dsl._create(io.spine.server.delivery.CatchUpId.newBuilder()).apply { block() }._build()
/**
 * Begins with this message's values; only the fields the block assigns change.
 */
public inline fun io.spine.server.delivery.CatchUpId.copy(block: io.spine.server.delivery.CatchUpIdKt.Dsl.()
  -> kotlin.Unit): io.spine.server.delivery.CatchUpId =
  io.spine.server.delivery.CatchUpIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
