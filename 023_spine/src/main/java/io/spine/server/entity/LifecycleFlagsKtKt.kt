package io.spine.server.entity

/**
 * Creates a new `LifecycleFlags` configured by the [block].
 */
public inline fun lifecycleFlags(block: LifecycleFlagsKt.Dsl.() -> Unit): LifecycleFlags =
  LifecycleFlagsKt.Dsl._create(LifecycleFlags.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this object, altered by the [block].
 */
public inline fun LifecycleFlags.copy(block: LifecycleFlagsKt.Dsl.() -> Unit): LifecycleFlags =
  LifecycleFlagsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
