package io.spine.server.entity

/**
 * Returns a copy of this object, altered by the [block].
 */
public inline fun EntityRecord.copy(block: EntityRecordKt.Dsl.() -> Unit): EntityRecord =
  EntityRecordKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The builder starts empty, so unset message fields report false from their has-methods.
 */
public inline fun entityRecord(block: EntityRecordKt.Dsl.() -> Unit): EntityRecord =
  EntityRecordKt.Dsl._create(EntityRecord.newBuilder()).apply { block() }._build()
