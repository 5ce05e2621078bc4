/*
 * subscriptionUpdate builds a new message from an empty builder after running the block.
 */
package io.spine.client

public inline fun subscriptionUpdate(block: io.spine.client.SubscriptionUpdateKt.Dsl.() -> kotlin.Unit): io.spine.client.SubscriptionUpdate =
  io.spine.client.SubscriptionUpdateKt.Dsl._create(io.spine.client.SubscriptionUpdate.newBuilder()).apply { block() }._build()

/**
 * Copies the receiver's fields into a fresh builder first, so the original message is not changed.
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.client.SubscriptionUpdate.copy(block: io.spine.client.SubscriptionUpdateKt.Dsl.() -> kotlin.Unit): io.spine.client.SubscriptionUpdate =
  io.spine.client.SubscriptionUpdateKt.Dsl._create(this.toBuilder()).apply { block() }._build()
