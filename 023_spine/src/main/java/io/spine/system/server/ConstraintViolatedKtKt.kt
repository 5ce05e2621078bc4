@file:JvmName("ConstraintViolatedKtKt")

package io.spine.system.server

/**
 * DSL-function to construct a [ConstraintViolated]
 * using [ConstraintViolated][ConstraintViolatedKt.Dsl] DSL builder.
 */
inline fun constraintViolated(block: ConstraintViolatedKt.Dsl.() -> kotlin.Unit): ConstraintViolated =
  ConstraintViolatedKt.Dsl._create(ConstraintViolated.newBuilder()).apply { block() }._build()
/**
 * Creates a copy of the receiver [ConstraintViolated][ConstraintViolated]
 * with the DSL builder function applied to it.
 */
inline fun ConstraintViolated.copy(block: ConstraintViolatedKt.Dsl.() -> kotlin.Unit): ConstraintViolated =
  ConstraintViolatedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
