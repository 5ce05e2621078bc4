/*
 * Entry points for the SubscriptionId DSL: each wraps a builder, runs the block on it, then builds
 * a new message.
 */
package io.spine.client

public inline fun subscriptionId(block: io.spine.client.SubscriptionIdKt.Dsl.() -> kotlin.Unit): io.spine.client.SubscriptionId =
  io.spine.client.SubscriptionIdKt.Dsl._create(io.spine.client.SubscriptionId.newBuilder()).apply { block() }._build()

/**
 * Seeds the builder from the receiver's fields, so the receiver itself is left unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.client.SubscriptionId.copy(block: io.spine.client.SubscriptionIdKt.Dsl.() -> kotlin.Unit): io.spine.client.SubscriptionId =
  io.spine.client.SubscriptionIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
