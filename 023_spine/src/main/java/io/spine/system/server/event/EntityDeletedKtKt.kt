package io.spine.system.server.event

/**
 * Constructs a new instance of [EntityDeleted] using a type-safe Kotlin DSL function.
 *
 * When a system entity is deleted, this event allows to define two possible deletion types:
 *
 * - mark the entity as deleted, yet keep its state in the storage,
 *
 * - or remove the entity state from the storage.
 *
 * @param block A lambda function for setting fields of the new message.
 *
 * @return The new constructed instance of [io.spine.system.server.event.EntityDeleted].
 */
@Suppress("unused")
public inline fun entityDeleted(block: EntityDeletedKt.Dsl.() -> Unit): EntityDeleted =
    EntityDeletedKt.Dsl._create(EntityDeleted.newBuilder()).apply { block() }._build()
/**
 * Constructs a new instance of [EntityDeleted] by copying this message and changing some of its fields
 * using a Kotlin type-safe DSL function.
 *
 * When a system entity is deleted, this event allows to define two possible deletion types:
 *
 * - mark the entity as deleted, yet keep its state in the storage,
 *
 * - or remove the entity state from the storage.
 *
 * @param block A lambda function for setting fields of the new message.
 *
 * @return The new constructed instance of [io.spine.system.server.event.EntityDeleted].
 */
@Suppress("unused")
public inline fun EntityDeleted.copy(block: EntityDeletedKt.Dsl.() -> Unit): EntityDeleted =
    EntityDeletedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
