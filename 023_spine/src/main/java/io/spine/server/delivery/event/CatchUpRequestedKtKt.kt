package io.spine.server.delivery.event

/**
 * Construct a [CatchUpRequested] using a [CatchUpRequestedKt.Dsl].
 */
public inline fun catchUpRequested(block: CatchUpRequestedKt.Dsl.() -> kotlin.Unit): CatchUpRequested =
  CatchUpRequestedKt.Dsl._create(CatchUpRequested.newBuilder()).apply {
  // Runs the caller's block against a fresh builder; unset fields keep their proto defaults.
  block()
}._build()
/**
 * Returns a copy of this message modified as per the specified [block].
 */
public inline fun CatchUpRequested.copy(block: CatchUpRequestedKt.Dsl.() -> kotlin.Unit):
    CatchUpRequested =
  CatchUpRequestedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
