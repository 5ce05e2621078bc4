package io.spine.server.delivery.event

/**
 * Construct a [CatchUpStarted] using a [CatchUpStartedKt.Dsl].
 */
public inline fun catchUpStarted(block: CatchUpStartedKt.Dsl.() -> kotlin.Unit): CatchUpStarted =
  CatchUpStartedKt.Dsl._create(CatchUpStarted.newBuilder()).apply {
  // Runs the caller's block against a fresh builder; unset fields keep their proto defaults.
  block()
}._build()
/**
 * Returns a copy of this message modified as per the specified [block].
 */
public inline fun CatchUpStarted.copy(block: CatchUpStartedKt.Dsl.() -> kotlin.Unit):
    CatchUpStarted =
  CatchUpStartedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
