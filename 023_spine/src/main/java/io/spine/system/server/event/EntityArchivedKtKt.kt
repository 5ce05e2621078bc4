package io.spine.system.server.event

/**
 * This event is emitted on removing the record on the entity with the specified ID from
 * the repository with which the entity is associated.
 */
public inline fun entityArchived(block:
    io.spine.system.server.event.EntityArchivedKt.Dsl.() -> kotlin.Unit): 
    io.spine.system.server.event.EntityArchived =
  io.spine.system.server.event.EntityArchivedKt.Dsl._create(io.spine.system.server.event.EntityArchived.newBuilder())
    .apply { block() }
    ._build()
/**
 * Returns a copy of this message modified by the given [block].
 * 
 * This event is emitted on removing the record on the entity with the specified ID from
 * the repository with which the entity is associated.
 */
public inline fun io.spine.system.server.event.EntityArchived.copy(block:
    io.spine.system.server.event.EntityArchivedKt.Dsl.() -> kotlin.Unit):
    io.spine.system.server.event.EntityArchived =
  io.spine.system.server.event.EntityArchivedKt.Dsl._create(this.toBuilder()).apply { block()
      }._build()
