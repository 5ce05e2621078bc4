package io.spine.client

/**
 * Captures a combination of
 * [filters][io.spine.client.Filter] or [nested_filters][.compositeFilter]
 * and applies the specified logical [operator][.operator] to them.
 */
inline fun compositeFilter(block: CompositeFilterKt.Dsl.() -> kotlin.Unit): io.spine.client.CompositeFilter =
  CompositeFilterKt.Dsl._create(io.spine.client.CompositeFilter.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so the block edits a copy and the receiver stays unchanged; fields not
 * touched keep their values.
 */
inline fun io.spine.client.CompositeFilter.copy(block: CompositeFilterKt.Dsl.() -> kotlin.Unit): io.spine.client.CompositeFilter =
  CompositeFilterKt.Dsl._create(this.toBuilder()).apply { block() }._build()
