/*
 * Turns a Dsl block into an EntityAlreadyArchived message. It starts either from an empty builder
 * or from an existing message's builder. Then it applies the block and builds.
 */
package io.spine.server.entity.rejection

@kotlin.jvm.JvmSynthetic
public inline fun entityAlreadyArchived(block: io.spine.server.entity.rejection.EntityAlreadyArchivedKt.Dsl.() -> kotlin.Unit): io.spine.server.entity.rejection.StandardRejections.EntityAlreadyArchived =
  io.spine.server.entity.rejection.EntityAlreadyArchivedKt.Dsl._create(io.spine.server.entity.rejection.StandardRejections.EntityAlreadyArchived.newBuilder()).apply { block() }._build()
/**
 * Works on toBuilder, so untouched fields keep the receiver's values, and the original message
 * stays as it was.
 */
public inline fun io.spine.server.entity.rejection.StandardRejections.EntityAlreadyArchived.copy(block: io.spine.server.entity.rejection.EntityAlreadyArchivedKt.Dsl.() -> kotlin.Unit): io.spine.server.entity.rejection.StandardRejections.EntityAlreadyArchived =
  io.spine.server.entity.rejection.EntityAlreadyArchivedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
