package io.spine.server.delivery.event

/**
 * Construct a [EntityPreparedForCatchUp] using a [EntityPreparedForCatchUpKt.Dsl].
 */
public inline fun entityPreparedForCatchUp(block: EntityPreparedForCatchUpKt.Dsl.() -> kotlin.Unit): EntityPreparedForCatchUp =
  EntityPreparedForCatchUpKt.Dsl._create(EntityPreparedForCatchUp.newBuilder()).apply {
  // Runs the caller's block against a fresh builder; unset fields keep their proto defaults.
  block()
}._build()
/**
 * Returns a copy of this message modified as per the specified [block].
 */
public inline fun EntityPreparedForCatchUp.copy(block: EntityPreparedForCatchUpKt.Dsl.() -> kotlin.Unit):
    EntityPreparedForCatchUp =
  EntityPreparedForCatchUpKt.Dsl._create(this.toBuilder()).apply { block() }._build()
