/*
 * Builds EventDispatchedToReactor messages by running a block on a Dsl that wraps a protobuf
 * builder, then building the message once.
 */
@file:JvmName("EventDispatchedToReactorKtKt")

package io.spine.system.server.event

/**
 * Starts from an empty builder, so any field the block does not set keeps its protobuf default.
 */
public inline fun eventDispatchedToReactor(block: io.spine.system.server.event.EventDispatchedToReactorKt.Dsl.() -> kotlin.Unit): io.spine.system.server.event.EventDispatchedToReactor =
  io.spine.system.server.event.EventDispatchedToReactorKt.Dsl._create(io.spine.system.server.event.EventDispatchedToReactor.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so any field the block does not set keeps this message's value, and
 * this message itself is left unchanged.
 */
public inline fun io.spine.system.server.event.EventDispatchedToReactor.copy(block: io.spine.system.server.event.EventDispatchedToReactorKt.Dsl.() -> kotlin.Unit): io.spine.system.server.event.EventDispatchedToReactor =
  io.spine.system.server.event.EventDispatchedToReactorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
