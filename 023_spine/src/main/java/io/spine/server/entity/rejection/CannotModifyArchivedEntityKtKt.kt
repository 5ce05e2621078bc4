/*
 * Gives two entry points to the archived-entity Dsl. The first starts from a fresh builder. The
 * second starts from an existing message. Each runs the block on the Dsl and then builds the
 * result.
 */
package io.spine.server.entity.rejection

@kotlin.jvm.JvmSynthetic
public inline fun cannotModifyArchivedEntity(block: io.spine.server.entity.rejection.CannotModifyArchivedEntityKt.Dsl.() -> kotlin.Unit): io.spine.server.entity.rejection.StandardRejections.CannotModifyArchivedEntity =
  io.spine.server.entity.rejection.CannotModifyArchivedEntityKt.Dsl._create(io.spine.server.entity.rejection.StandardRejections.CannotModifyArchivedEntity.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so every field the block leaves alone keeps the receiver's value. The
 * receiver message itself is not changed.
 */
public inline fun io.spine.server.entity.rejection.StandardRejections.CannotModifyArchivedEntity.copy(block: io.spine.server.entity.rejection.CannotModifyArchivedEntityKt.Dsl.() -> kotlin.Unit): io.spine.server.entity.rejection.StandardRejections.CannotModifyArchivedEntity =
  io.spine.server.entity.rejection.CannotModifyArchivedEntityKt.Dsl._create(this.toBuilder()).apply { block() }._build()
