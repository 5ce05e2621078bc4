package io.spine.system.server.event

/**
 * Denotes that an entity has been created.
 */
public inline fun entityCreated(block:
    io.spine.system.server.event.EntityCreatedKt.Dsl.() -> kotlin.Unit):
    io.spine.system.server.event.EntityCreated =
  io.spine.system.server.event.EntityCreatedKt.Dsl._create(io.spine.system.server.event.EntityCreated.newBuilder())
    .apply { block() }
    ._build()
/**
 * Returns a copy of this message modified by the given [block].
 * 
 * Denotes that an entity has been created.
 */
public inline fun io.spine.system.server.event.EntityCreated.copy(block:
    io.spine.system.server.event.EntityCreatedKt.Dsl.() -> kotlin.Unit):
    io.spine.system.server.event.EntityCreated =
  io.spine.system.server.event.EntityCreatedKt.Dsl._create(this.toBuilder()).apply { block()
      }._build()
