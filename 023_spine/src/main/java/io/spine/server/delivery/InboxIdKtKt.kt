package io.spine.server.delivery

/**
 * ```
 * A value class representing the ID of a conveyor on which an InboxMessage is going to be delivered.
 * ```
 *
 * Generated from protobuf message `spine.server.delivery.InboxId`
 */
@kotlin.jvm.JvmSynthetic
public inline fun inboxId(block: io.spine.server.delivery.InboxIdKt.Dsl.() -> kotlin.Unit): io.spine.server.delivery.InboxId =
  io.spine.server.delivery.InboxIdKt.Dsl._create(io.spine.server.delivery.InboxId.newBuilder()).apply { block() }._build()
/**
 * ```
 * A value class representing the ID of a conveyor on which an InboxMessage is going to be delivered.
 * ```
 *
 * Generated from protobuf message `spine.server.delivery.InboxId`
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.server.delivery.InboxId.copy(block: io.spine.server.delivery.InboxIdKt.Dsl.() -> kotlin.Unit): io.spine.server.delivery.InboxId =
  io.spine.server.delivery.InboxIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
