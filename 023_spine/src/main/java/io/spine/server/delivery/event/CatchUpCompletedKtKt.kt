package io.spine.server.delivery.event

/**
 * Construct a [CatchUpCompleted] using a [CatchUpCompletedKt.Dsl].
 */
public inline fun catchUpCompleted(block: CatchUpCompletedKt.Dsl.() -> kotlin.Unit): CatchUpCompleted =
  CatchUpCompletedKt.Dsl._create(CatchUpCompleted.newBuilder()).apply {
  // Runs the caller's block against a fresh builder; fields it leaves alone keep their proto
  // defaults.
  block()
}._build()
/**
 * Returns a copy of this message modified as per the specified [block].
 */
public inline fun CatchUpCompleted.copy(block: CatchUpCompletedKt.Dsl.() -> kotlin.Unit): CatchUpCompleted =
  CatchUpCompletedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
