package io.spine.core

/**
 * Constructs a message of the type [io.spine.core.Response] using Kotlin type-safe builder.
 */
public inline fun response(block: ResponseKt.Dsl.() -> Unit): io.spine.core.Response =
  io.spine.core.ResponseKt.Dsl._create(io.spine.core.Response.newBuilder()).apply { block() }._build()

/**
 * Constructs a copy of message of the type [io.spine.core.Response] using Kotlin type-safe builder.
 */
public inline fun io.spine.core.Response.copy(block: ResponseKt.Dsl.() -> Unit): io.spine.core.Response =
  io.spine.core.ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
