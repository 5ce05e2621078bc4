@file:kotlin.jvm.JvmName("AggregateStateRecordKtKt")
package io.spine.server.aggregate

/**
 * <pre>
 * A record of an aggregate state at some version.
 * </pre>
 */
public inline fun aggregateStateRecord(block: AggregateStateRecordKt.Dsl.() -> Unit): AggregateStateRecord =
  AggregateStateRecordKt.Dsl._create(AggregateStateRecord.newBuilder()).apply { block() }._build()
/**
 * The original record is left as it is; only the properties assigned in the block differ in the
 * result.
 */
public inline fun AggregateStateRecord.copy(block: AggregateStateRecordKt.Dsl.() -> Unit): AggregateStateRecord =
  AggregateStateRecordKt.Dsl._create(this.toBuilder()).apply { block() }._build()
