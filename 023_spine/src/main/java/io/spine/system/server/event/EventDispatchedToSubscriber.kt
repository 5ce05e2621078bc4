/*
 * Builds EventDispatchedToSubscriber messages by passing a block to a Dsl whose properties write
 * straight to a protobuf builder, then building once.
 */
@file:JvmName("EventDispatchedToSubscriberKtKt")

package io.spine.system.server.event

/**
 * A fresh builder is used, so fields the block leaves alone, such as entityType, come out unset.
 */
public inline fun eventDispatchedToSubscriber(block: io.spine.system.server.event.EventDispatchedToSubscriberKt.Dsl.() -> kotlin.Unit): io.spine.system.server.event.EventDispatchedToSubscriber =
  io.spine.system.server.event.EventDispatchedToSubscriberKt.Dsl._create(io.spine.system.server.event.EventDispatchedToSubscriber.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's builder copy, so a block that only sets whenDispatched keeps
 * receiver, payload and entityType as they were.
 */
public inline fun io.spine.system.server.event.EventDispatchedToSubscriber.copy(block: io.spine.system.server.event.EventDispatchedToSubscriberKt.Dsl.() -> kotlin.Unit): io.spine.system.server.event.EventDispatchedToSubscriber =
  io.spine.system.server.event.EventDispatchedToSubscriberKt.Dsl._create(this.toBuilder()).apply { block() }._build()
