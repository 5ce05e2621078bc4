package io.spine.server.entity

/**
 * Returns a copy of this object, altered by the [block].
 */
public inline fun EntityRecordChange.copy(block: EntityRecordChangeKt.Dsl.() -> Unit): EntityRecordChange =
  EntityRecordChangeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Starts from an empty builder, so any field the block leaves alone stays unset.
 */
public inline fun entityRecordChange(block: EntityRecordChangeKt.Dsl.() -> Unit): EntityRecordChange =
  EntityRecordChangeKt.Dsl._create(EntityRecordChange.newBuilder()).apply { block() }._build()
