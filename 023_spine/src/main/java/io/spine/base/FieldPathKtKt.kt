@file:JvmName("FieldPathKtKt")

package io.spine.base

/**
 * Creates a new [FieldPath] with the fields set in the `block`.
 */
public inline fun fieldPath(block: FieldPathKt.Dsl.() -> Unit): FieldPath =
    FieldPathKt.Dsl._create(FieldPath.newBuilder()).apply { block() }._build()

/**
 * Constructs a copy of the given [FieldPath] with the changes made in the `block`.
 */
public inline fun FieldPath.copy(block: FieldPathKt.Dsl.() -> Unit): FieldPath =
    FieldPathKt.Dsl._create(this.toBuilder()).apply { block() }._build()
