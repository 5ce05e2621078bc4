@file:JvmName("EventIdKtKt")

package io.spine.core

/**
 * Builds a new [EventId] using the DSL.
 *
 * @see EventIdKt.Dsl for full DSL features
 */
public inline fun eventId(block: EventIdKt.Dsl.() -> Unit): EventId =
  EventIdKt.Dsl._create(EventId.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message
 * with some fields being changed.
 *
 * @see EventIdKt.Dsl for full DSL features
 */
public inline fun EventId.copy(block: EventIdKt.Dsl.() -> Unit): EventId =
  EventIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
