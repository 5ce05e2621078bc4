@file:JvmName("EventKtKt")

package io.spine.core

/**
 * Builds a new [Event] using the DSL.
 *
 * @see EventKt.Dsl for full DSL features
 */
public inline fun event(block: EventKt.Dsl.() -> Unit): Event =
  EventKt.Dsl._create(Event.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message
 * with some fields being changed.
 *
 * @see EventKt.Dsl for full DSL features
 */
public inline fun Event.copy(block: EventKt.Dsl.() -> Unit): Event =
  EventKt.Dsl._create(this.toBuilder()).apply { block() }._build()
