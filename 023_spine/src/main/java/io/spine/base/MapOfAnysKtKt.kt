@file:JvmName("MapOfAnysKtKt")

package io.spine.base

/**
 * A [MapOfAnys] Dsl.
 */
public inline fun mapOfAnys(block: MapOfAnysKt.Dsl.() -> Unit): MapOfAnys =
    MapOfAnysKt.Dsl._create(MapOfAnys.newBuilder()).apply { block() }._build()

/**
 * Constructs a copy of the given [MapOfAnys] with the changes made in the `block`.
 */
public inline fun MapOfAnys.copy(block: MapOfAnysKt.Dsl.() -> Unit): MapOfAnys =
    MapOfAnysKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Constructs a copy of the given [MapOfAnys.Entry] with the changes made in the `block`.
 */
public inline fun MapOfAnys.Entry.copy(block: MapOfAnysKt.EntryKt.Dsl.() -> Unit): MapOfAnys.Entry =
    MapOfAnysKt.EntryKt.Dsl._create(this.toBuilder()).apply { block() }._build()
