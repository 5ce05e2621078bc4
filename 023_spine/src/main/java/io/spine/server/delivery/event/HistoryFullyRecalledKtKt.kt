package io.spine.server.delivery.event

/**
 * ```
 * The marker event indicating that the
 * requested entity history was recalled in full.
 * ```
 *
 * Protobuf type `spine.server.delivery.HistoryFullyRecalled`
 */
public inline fun historyFullyRecalled(block: HistoryFullyRecalledKt.Dsl.() -> Unit): HistoryFullyRecalled =
    HistoryFullyRecalledKt.Dsl._create(HistoryFullyRecalled.newBuilder()).apply { block() }._build()
/**
 * Starts from a builder copied off this message, so the original stays unchanged and only fields
 * set in the block differ.
 */
public inline fun HistoryFullyRecalled.copy(block: HistoryFullyRecalledKt.Dsl.() -> Unit): HistoryFullyRecalled =
    HistoryFullyRecalledKt.Dsl._create(this.toBuilder()).apply { block() }._build()
