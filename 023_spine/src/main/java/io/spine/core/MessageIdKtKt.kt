@file:JvmName("MessageIdKtKt")

package io.spine.core

/**
 * Builds a new [MessageId] using the DSL.
 *
 * @see MessageIdKt.Dsl for full DSL features
 */
public inline fun messageId(block: MessageIdKt.Dsl.() -> Unit): MessageId =
  MessageIdKt.Dsl._create(MessageId.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message
 * with some fields being changed.
 *
 * @see MessageIdKt.Dsl for full DSL features
 */
public inline fun MessageId.copy(block: MessageIdKt.Dsl.() -> Unit): MessageId =
  MessageIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
