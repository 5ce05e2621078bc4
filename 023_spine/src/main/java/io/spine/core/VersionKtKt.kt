package io.spine.core

/**
 * Constructs a message of the type [io.spine.core.Version] using Kotlin type-safe builder.
 */
public inline fun version(block: VersionKt.Dsl.() -> Unit): io.spine.core.Version =
  io.spine.core.VersionKt.Dsl._create(io.spine.core.Version.newBuilder()).apply { block() }._build()

/**
 * Constructs a copy of message of the type [io.spine.core.Version] using Kotlin type-safe builder.
 */
public inline fun io.spine.core.Version.copy(block: VersionKt.Dsl.() -> Unit): io.spine.core.Version =
  io.spine.core.VersionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
