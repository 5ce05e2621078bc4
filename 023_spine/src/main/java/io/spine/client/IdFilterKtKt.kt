/*
 * Builds IdFilter messages by running a DSL block that fills the repeated id list, then calling
 * build.
 */
@file:JvmName("IdFilterKtKt")

package io.spine.client

@kotlin.jvm.JvmSynthetic
public inline fun idFilter(block: io.spine.client.IdFilterKt.Dsl.() -> Unit): io.spine.client.IdFilter =
  io.spine.client.IdFilterKt.Dsl._create(io.spine.client.IdFilter.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so ids added by the block go after the existing ones.
 */
public inline fun io.spine.client.IdFilter.copy(block: io.spine.client.IdFilterKt.Dsl.() -> Unit): io.spine.client.IdFilter =
  io.spine.client.IdFilterKt.Dsl._create(this.toBuilder()).apply { block() }._build()
