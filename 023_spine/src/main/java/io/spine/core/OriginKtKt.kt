@file:JvmName("OriginKtKt")

package io.spine.core

/**
 * Builds a new [Origin] using the DSL.
 *
 * @see OriginKt.Dsl for full DSL features
 */
public inline fun origin(block: OriginKt.Dsl.() -> Unit): Origin =
  OriginKt.Dsl._create(Origin.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message
 * with some fields being changed.
 *
 * @see OriginKt.Dsl for full DSL features
 */
public inline fun Origin.copy(block: OriginKt.Dsl.() -> Unit): Origin =
  OriginKt.Dsl._create(this.toBuilder()).apply { block() }._build()
