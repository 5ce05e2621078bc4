/*
 * Builds ProducedEvents messages with the Kotlin DSL, either from an empty builder or as an edited
 * copy that leaves the source message unchanged.
 */
package io.spine.server.dispatch

public inline fun producedEvents(block: ProducedEventsKt.Dsl.() -> Unit): ProducedEvents =
    ProducedEventsKt.Dsl._create(ProducedEvents.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun ProducedEvents.copy(block: ProducedEventsKt.Dsl.() -> Unit): ProducedEvents =
    ProducedEventsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
