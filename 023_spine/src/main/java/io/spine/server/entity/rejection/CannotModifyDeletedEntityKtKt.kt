/*
 * Builds or copies a CannotModifyDeletedEntity through its Dsl. The builder function starts from
 * newBuilder, so unset fields keep proto defaults. copy starts from the existing message, so its
 * fields carry over.
 */
package io.spine.server.entity.rejection

@kotlin.jvm.JvmSynthetic
public inline fun cannotModifyDeletedEntity(block: io.spine.server.entity.rejection.CannotModifyDeletedEntityKt.Dsl.() -> kotlin.Unit): io.spine.server.entity.rejection.StandardRejections.CannotModifyDeletedEntity =
  io.spine.server.entity.rejection.CannotModifyDeletedEntityKt.Dsl._create(io.spine.server.entity.rejection.StandardRejections.CannotModifyDeletedEntity.newBuilder()).apply { block() }._build()
/**
 * An empty block returns a message equal to the receiver, because toBuilder carries over every
 * field.
 */
public inline fun io.spine.server.entity.rejection.StandardRejections.CannotModifyDeletedEntity.copy(block: io.spine.server.entity.rejection.CannotModifyDeletedEntityKt.Dsl.() -> kotlin.Unit): io.spine.server.entity.rejection.StandardRejections.CannotModifyDeletedEntity =
  io.spine.server.entity.rejection.CannotModifyDeletedEntityKt.Dsl._create(this.toBuilder()).apply { block() }._build()
