@file:kotlin.jvm.JvmName("AggregateHistoryKtKt")
package io.spine.server.aggregate

/**
 * <pre>
 * Keeps aggregate data represented by a `Snapshot` and event records
 * that are newer than the `Snapshot`.
 * </pre>
 */
public inline fun aggregateHistory(block: AggregateHistoryKt.Dsl.() -> Unit): AggregateHistory =
  AggregateHistoryKt.Dsl._create(AggregateHistory.newBuilder()).apply { block() }._build()
/**
 * Returns a new history and leaves the receiver's snapshot and events unchanged; additions in the
 * block append to the copied list.
 */
public inline fun AggregateHistory.copy(block: AggregateHistoryKt.Dsl.() -> Unit): AggregateHistory =
  AggregateHistoryKt.Dsl._create(this.toBuilder()).apply { block() }._build()
