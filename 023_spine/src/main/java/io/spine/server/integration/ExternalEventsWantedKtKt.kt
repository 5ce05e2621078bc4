/*
 * Entry points for the ExternalEventsWanted DSL; in a copy block, += appends to the entries the
 * receiver already holds rather than replacing them.
 */
package io.spine.server.integration

/**
 * Builds a new [io.spine.server.integration.ExternalEventsWanted] configured by [block].
 */
public inline fun externalEventsWanted(block: ExternalEventsWantedKt.Dsl.() -> kotlin.Unit): io.spine.server.integration.ExternalEventsWanted =
  ExternalEventsWantedKt.Dsl._create(io.spine.server.integration.ExternalEventsWanted.newBuilder()).apply { block()
      }._build()
public inline fun io.spine.server.integration.ExternalEventsWanted.copy(block: ExternalEventsWantedKt.Dsl.() -> kotlin.Unit): io.spine.server.integration.ExternalEventsWanted =
  ExternalEventsWantedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
