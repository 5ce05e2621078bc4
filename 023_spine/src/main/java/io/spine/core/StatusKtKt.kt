package io.spine.core

/**
 * Constructs a message of the type [io.spine.core.Status] using Kotlin type-safe builder.
 */
public inline fun status(block: StatusKt.Dsl.() -> Unit): io.spine.core.Status =
  io.spine.core.StatusKt.Dsl._create(io.spine.core.Status.newBuilder()).apply { block() }._build()

/**
 * Constructs a copy of message of the type [io.spine.core.Status] using Kotlin type-safe builder.
 */
public inline fun io.spine.core.Status.copy(block: StatusKt.Dsl.() -> Unit): io.spine.core.Status =
  io.spine.core.StatusKt.Dsl._create(this.toBuilder()).apply { block() }._build()
