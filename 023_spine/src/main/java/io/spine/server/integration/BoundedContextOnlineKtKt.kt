/*
 * Entry points for the BoundedContextOnline DSL: one starts from an empty builder, the other from
 * toBuilder() of an existing message.
 */
package io.spine.server.integration

/**
 * Builds a new [io.spine.server.integration.BoundedContextOnline] configured by [block].
 */
public inline fun boundedContextOnline(block: BoundedContextOnlineKt.Dsl.() -> kotlin.Unit): io.spine.server.integration.BoundedContextOnline =
  BoundedContextOnlineKt.Dsl._create(io.spine.server.integration.BoundedContextOnline.newBuilder()).apply { block() }._build()
/**
 * The receiver stays unchanged, and only the returned message carries the block's edits.
 */
public inline fun io.spine.server.integration.BoundedContextOnline.copy(block: BoundedContextOnlineKt.Dsl.() -> kotlin.Unit): io.spine.server.integration.BoundedContextOnline =
  BoundedContextOnlineKt.Dsl._create(this.toBuilder()).apply { block() }._build()
