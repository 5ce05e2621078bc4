package io.spine.system.server.event

/**
 * A command is transformed into another command which has another identity.
 */
public inline fun commandTransformed(block:
    io.spine.system.server.event.CommandTransformedKt.Dsl.() -> kotlin.Unit):
    io.spine.system.server.event.CommandTransformed =
  io.spine.system.server.event.CommandTransformedKt.Dsl._create(io.spine.system.server.event.CommandTransformed.newBuilder())
    .apply { block() }
    ._build()
/**
 * Returns a copy of this message modified by the given [block].
 * 
 * A command is transformed into another command which has another identity.
 */
public inline fun io.spine.system.server.event.CommandTransformed.copy(block:
    io.spine.system.server.event.CommandTransformedKt.Dsl.() -> kotlin.Unit):
    io.spine.system.server.event.CommandTransformed =
  io.spine.system.server.event.CommandTransformedKt.Dsl._create(this.toBuilder()).apply {
    // Edits a builder copy of this message, so the receiver is left unchanged and a new message is
    // returned.
    block() }._build()
