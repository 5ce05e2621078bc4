/*
 * Builds EntityStateWithVersion messages through the Dsl: each function wraps a builder, runs the
 * caller's block on it, then returns the built message.
 */
package io.spine.client

/**
 * A wrapper to send an entity [state][.state] with its [version][.version]
 */
inline fun entityStateWithVersion(block: EntityStateWithVersionKt.Dsl.() -> kotlin.Unit): io.spine.client.EntityStateWithVersion =
  EntityStateWithVersionKt.Dsl._create(io.spine.client.EntityStateWithVersion.newBuilder()).apply { block() }._build()
/**
 * Starts from the receiver's toBuilder(), so any field the block leaves alone keeps the receiver's
 * value, and the receiver itself stays unchanged.
 */
inline fun io.spine.client.EntityStateWithVersion.copy(block: EntityStateWithVersionKt.Dsl.() -> kotlin.Unit): io.spine.client.EntityStateWithVersion =
  EntityStateWithVersionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
