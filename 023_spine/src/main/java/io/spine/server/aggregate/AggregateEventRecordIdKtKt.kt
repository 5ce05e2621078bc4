/*
 * Builds AggregateEventRecordId messages from a Kotlin block: a new or copied builder goes into
 * the Dsl, the block sets fields, and _build returns the message.
 */
@file:kotlin.jvm.JvmName("AggregateEventRecordIdKtKt")
package io.spine.server.aggregate

/**
 * <pre>
 * The ID of the aggregate event record.
 * </pre>
 */
public inline fun aggregateEventRecordId(block: AggregateEventRecordIdKt.Dsl.() -> Unit): AggregateEventRecordId =
  AggregateEventRecordIdKt.Dsl._create(AggregateEventRecordId.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so fields the block leaves alone keep this message's values.
 */
public inline fun AggregateEventRecordId.copy(block: AggregateEventRecordIdKt.Dsl.() -> Unit): AggregateEventRecordId =
  AggregateEventRecordIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
