@file:JvmName("ListOfAnysKtKt")

package io.spine.base

/**
 * A Dsl to construct [ListOfAnys].
 */
public inline fun listOfAnys(block: ListOfAnysKt.Dsl.() -> Unit): ListOfAnys =
    ListOfAnysKt.Dsl._create(ListOfAnys.newBuilder()).apply { block() }._build()

/**
 * Constructs a copy of the given [ListOfAnys] with the changes made in the `block`.
 */
public inline fun ListOfAnys.copy(block: ListOfAnysKt.Dsl.() -> Unit): ListOfAnys =
    ListOfAnysKt.Dsl._create(this.toBuilder()).apply { block() }._build()
