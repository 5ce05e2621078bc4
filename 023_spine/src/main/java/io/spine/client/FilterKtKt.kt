/*
 * Builds Filter messages: a DSL block sets fieldPath, value or operator on a protobuf builder,
 * which is then built.
 */
@file:JvmName("FilterKtKt")

package io.spine.client

@kotlin.jvm.JvmSynthetic
public inline fun filter(block: io.spine.client.FilterKt.Dsl.() -> Unit): io.spine.client.Filter =
  io.spine.client.FilterKt.Dsl._create(io.spine.client.Filter.newBuilder()).apply { block() }._build()
/**
 * Edits a toBuilder copy, so the receiver itself stays unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.client.Filter.copy(block: io.spine.client.FilterKt.Dsl.() -> Unit): io.spine.client.Filter =
  io.spine.client.FilterKt.Dsl._create(this.toBuilder()).apply { block() }._build()
