package io.spine.core

/**
 * Constructs a message of the type [io.spine.core.UserId] using Kotlin type-safe builder.
 */
public inline fun userId(block: UserIdKt.Dsl.() -> Unit): io.spine.core.UserId =
  io.spine.core.UserIdKt.Dsl._create(io.spine.core.UserId.newBuilder()).apply { block() }._build()

/**
 * Constructs a copy of message of the type [io.spine.core.UserId] using Kotlin type-safe builder.
 */
public inline fun io.spine.core.UserId.copy(block: UserIdKt.Dsl.() -> Unit): io.spine.core.UserId =
  io.spine.core.UserIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
