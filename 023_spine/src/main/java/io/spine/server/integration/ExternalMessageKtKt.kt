/*
 * Entry points for the ExternalMessage DSL: externalMessage starts from an empty builder, while
 * copy starts from the receiver's values and returns a new message, leaving the receiver as it
 * was.
 */
package io.spine.server.integration

/**
 * Builds a new [io.spine.server.integration.ExternalMessage] configured by [block].
 */
public inline fun externalMessage(block: ExternalMessageKt.Dsl.() -> kotlin.Unit): io.spine.server.integration.ExternalMessage =
  ExternalMessageKt.Dsl._create(io.spine.server.integration.ExternalMessage.newBuilder()).apply { block()
      }._build()
public inline fun io.spine.server.integration.ExternalMessage.copy(block: ExternalMessageKt.Dsl.() -> kotlin.Unit): io.spine.server.integration.ExternalMessage =
  ExternalMessageKt.Dsl._create(this.toBuilder()).apply { block() }._build()
