package io.spine.client

/**
 * Represents a newly discovered change to an entity state.
 *
 *
 * If a filter matches the newer entity state, the latter is represented in the [state][.state]
 * field. Otherwise, the entity no longer matches the filter, and the `no_longer_matching`
 * field is set to `true`. In the latter case, [state] contains the last known match
 * of the filter.
 */
inline fun entityStateUpdate(block: EntityStateUpdateKt.Dsl.() -> kotlin.Unit): io.spine.client.EntityStateUpdate =
  EntityStateUpdateKt.Dsl._create(io.spine.client.EntityStateUpdate.newBuilder()).apply { block() }._build()
/**
 * Copying keeps the source's kind; setting the other member inside the block replaces it.
 */
inline fun io.spine.client.EntityStateUpdate.copy(block: EntityStateUpdateKt.Dsl.() -> kotlin.Unit): io.spine.client.EntityStateUpdate =
  EntityStateUpdateKt.Dsl._create(this.toBuilder()).apply { block() }._build()
