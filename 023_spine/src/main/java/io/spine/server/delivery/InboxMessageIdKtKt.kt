package io.spine.server.delivery

/**
 * ```
 * A value class of a message delivered into the `Inbox`.
 * ```
 *
 * Generated from protobuf message `spine.server.delivery.InboxMessageId`
 */
@kotlin.jvm.JvmSynthetic
public inline fun inboxMessageId(block: io.spine.server.delivery.InboxMessageIdKt.Dsl.() -> kotlin.Unit): io.spine.server.delivery.InboxMessageId =
  io.spine.server.delivery.InboxMessageIdKt.Dsl._create(io.spine.server.delivery.InboxMessageId.newBuilder()).apply { block() }._build()
/**
 * ```
 * A value class of a message delivered into the `Inbox`.
 * ```
 *
 * Generated from protobuf message `spine.server.delivery.InboxMessageId`
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.server.delivery.InboxMessageId.copy(block: io.spine.server.delivery.InboxMessageIdKt.Dsl.() -> kotlin.Unit): io.spine.server.delivery.InboxMessageId =
  io.spine.server.delivery.InboxMessageIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
