@file:JvmName("RejectionEventContextKtKt")

package io.spine.core

/**
 * Builds a new [RejectionEventContext] using the DSL.
 *
 * @see RejectionEventContextKt.Dsl for full DSL features
 */
public inline fun rejectionEventContext(block: RejectionEventContextKt.Dsl.() -> Unit):
    RejectionEventContext =
  RejectionEventContextKt.Dsl._create(RejectionEventContext.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message
 * with some fields being changed.
 *
 * @see RejectionEventContextKt.Dsl for full DSL features
 */
public inline fun RejectionEventContext.copy(block: RejectionEventContextKt.Dsl.() -> Unit):
    RejectionEventContext =
  RejectionEventContextKt.Dsl._create(this.toBuilder()).apply { block() }._build()
