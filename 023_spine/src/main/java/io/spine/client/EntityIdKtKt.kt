package io.spine.client

/**
 * An ID of an entity represented in the form of the entity state Protobuf message.
 */
inline fun entityId(block: EntityIdKt.Dsl.() -> kotlin.Unit): io.spine.client.EntityId =
  EntityIdKt.Dsl._create(io.spine.client.EntityId.newBuilder()).apply { block() }._build()
/**
 * Copies through toBuilder(); the original EntityId is never modified.
 */
inline fun io.spine.client.EntityId.copy(block: EntityIdKt.Dsl.() -> kotlin.Unit): io.spine.client.EntityId =
  EntityIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
