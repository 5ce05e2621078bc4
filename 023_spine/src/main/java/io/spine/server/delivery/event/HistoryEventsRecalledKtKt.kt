package io.spine.server.delivery.event

/**
 * Construct a [HistoryEventsRecalled] using a [HistoryEventsRecalledKt.Dsl].
 */
public inline fun historyEventsRecalled(block: HistoryEventsRecalledKt.Dsl.() -> kotlin.Unit): HistoryEventsRecalled =
  HistoryEventsRecalledKt.Dsl._create(HistoryEventsRecalled.newBuilder()).apply {
  // Runs the caller's block against a fresh builder; unset fields keep their proto defaults.
  block()
}._build()
/**
 * Returns a copy of this message modified as per the specified [block].
 */
public inline fun HistoryEventsRecalled.copy(block: HistoryEventsRecalledKt.Dsl.() -> kotlin.Unit):
    HistoryEventsRecalled =
  HistoryEventsRecalledKt.Dsl._create(this.toBuilder()).apply { block() }._build()
