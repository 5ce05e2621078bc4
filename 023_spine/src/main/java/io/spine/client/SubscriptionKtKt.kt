/*
 * subscription starts from an empty builder, runs the block on it and builds; fields the block
 * does not touch stay at their defaults.
 */
package io.spine.client

public inline fun subscription(block: io.spine.client.SubscriptionKt.Dsl.() -> kotlin.Unit): io.spine.client.Subscription =
  io.spine.client.SubscriptionKt.Dsl._create(io.spine.client.Subscription.newBuilder()).apply {
    block()
  }._build()

/**
 * Starts from the receiver's own fields, so only what the block assigns or clears differs in the
 * returned copy.
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.client.Subscription.copy(block: io.spine.client.SubscriptionKt.Dsl.() -> kotlin.Unit): io.spine.client.Subscription =
  io.spine.client.SubscriptionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
