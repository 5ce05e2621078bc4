package io.spine.system.server.event

/**
 * Constructs a new instance of [EntityRestored] using a type-safe Kotlin DSL function.
 *
 * This event is emitted when a deleted entity state was put to the storage again.
 *
 * @param block A lambda function for setting fields of the new message.
 *
 * @return The new constructed instance of [io.spine.system.server.event.EntityRestored].
 */
@Suppress("unused")
public inline fun entityRestored(block: EntityRestoredKt.Dsl.() -> Unit): EntityRestored =
    EntityRestoredKt.Dsl._create(EntityRestored.newBuilder()).apply { block() }._build()
/**
 * Constructs a new instance of [EntityRestored] by copying this message and changing some of its fields
 * using a Kotlin type-safe DSL function.
 *
 * This event is emitted when a deleted entity state was put to the storage again.
 *
 * @param block A lambda function for setting fields of the new message.
 *
 * @return The new constructed instance of [io.spine.system.server.event.EntityRestored].
 */
@Suppress("unused")
public inline fun EntityRestored.copy(block: EntityRestoredKt.Dsl.() -> Unit): EntityRestored =
    EntityRestoredKt.Dsl._create(this.toBuilder()).apply { block() }._build()
