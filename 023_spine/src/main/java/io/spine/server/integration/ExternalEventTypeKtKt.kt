/*
 * Builder functions for ExternalEventType: externalEventType starts empty, while copy starts from
 * this.toBuilder(), so any field the block leaves alone keeps the receiver's value.
 */
package io.spine.server.integration

/**
 * Builds a new [io.spine.server.integration.ExternalEventType] configured by [block].
 */
public inline fun externalEventType(block: ExternalEventTypeKt.Dsl.() -> kotlin.Unit): io.spine.server.integration.ExternalEventType =
  ExternalEventTypeKt.Dsl._create(io.spine.server.integration.ExternalEventType.newBuilder()).apply { block() }._build()
public inline fun io.spine.server.integration.ExternalEventType.copy(block: ExternalEventTypeKt.Dsl.() -> kotlin.Unit): io.spine.server.integration.ExternalEventType =
  ExternalEventTypeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
