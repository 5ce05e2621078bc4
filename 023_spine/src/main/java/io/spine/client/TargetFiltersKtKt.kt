/*
 * targetFilters runs the block on an empty builder, then builds the result. Repeated entries
 * appear in the order they were added.
 */
package io.spine.client

public inline fun targetFilters(block: io.spine.client.TargetFiltersKt.Dsl.() -> kotlin.Unit): io.spine.client.TargetFilters =
  io.spine.client.TargetFiltersKt.Dsl._create(io.spine.client.TargetFilters.newBuilder()).apply {
    block()
  }._build()

/**
 * Starts from the receiver's entries, so an add in the block appends after the existing filters
 * instead of replacing them.
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.client.TargetFilters.copy(block: io.spine.client.TargetFiltersKt.Dsl.() -> kotlin.Unit): io.spine.client.TargetFilters =
  io.spine.client.TargetFiltersKt.Dsl._create(this.toBuilder()).apply { block() }._build()
