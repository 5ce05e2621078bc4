/*
 * Runs a Dsl block against either a new EntityAlreadyDeleted builder or a copy of an existing
 * message, and then builds the result.
 */
package io.spine.server.entity.rejection

@kotlin.jvm.JvmSynthetic
public inline fun entityAlreadyDeleted(block: io.spine.server.entity.rejection.EntityAlreadyDeletedKt.Dsl.() -> kotlin.Unit): io.spine.server.entity.rejection.StandardRejections.EntityAlreadyDeleted =
  io.spine.server.entity.rejection.EntityAlreadyDeletedKt.Dsl._create(io.spine.server.entity.rejection.StandardRejections.EntityAlreadyDeleted.newBuilder()).apply { block() }._build()
/**
 * Every field the block does not touch keeps the receiver's value, and the receiver itself is
 * unchanged.
 */
public inline fun io.spine.server.entity.rejection.StandardRejections.EntityAlreadyDeleted.copy(block: io.spine.server.entity.rejection.EntityAlreadyDeletedKt.Dsl.() -> kotlin.Unit): io.spine.server.entity.rejection.StandardRejections.EntityAlreadyDeleted =
  io.spine.server.entity.rejection.EntityAlreadyDeletedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
