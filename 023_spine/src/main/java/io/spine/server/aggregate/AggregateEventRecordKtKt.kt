/*
 * Builds AggregateEventRecord messages from a Kotlin block that edits either a fresh builder or,
 * for copy, one seeded from an existing record, and _build then yields the result.
 */
@file:kotlin.jvm.JvmName("AggregateEventRecordKtKt")
package io.spine.server.aggregate

/**
 * <pre>
 * A record of an aggregate event.
 * </pre>
 */
public inline fun aggregateEventRecord(block: AggregateEventRecordKt.Dsl.() -> Unit): AggregateEventRecord =
  AggregateEventRecordKt.Dsl._create(AggregateEventRecord.newBuilder()).apply { block() }._build()
public inline fun AggregateEventRecord.copy(block: AggregateEventRecordKt.Dsl.() -> Unit): AggregateEventRecord =
  AggregateEventRecordKt.Dsl._create(this.toBuilder()).apply { block() }._build()
