package io.spine.system.server.event

/**
 * A message indicating that a command has been transformed into several similar commands.
 * 
 * The commands belong to different command targets (business objects).
 */
public inline fun commandSplit(block: io.spine.system.server.event.CommandSplitKt.Dsl.() -> kotlin.Unit): io.spine.system.server.event.CommandSplit =
  io.spine.system.server.event.CommandSplitKt.Dsl._create(io.spine.system.server.event.CommandSplit.newBuilder())
    .apply { block() }
    ._build()
/**
 * Returns a copy of this message modified by the given [block].
 * 
 * A message indicating that a command has been transformed into several similar commands.
 * 
 * The commands belong to different command targets (business objects).
 */
public inline fun io.spine.system.server.event.CommandSplit.copy(block: io.spine.system.server.event.CommandSplitKt.Dsl.() -> kotlin.Unit):
    io.spine.system.server.event.CommandSplit =
  io.spine.system.server.event.CommandSplitKt.Dsl._create(this.toBuilder()).apply { block() }._build()
