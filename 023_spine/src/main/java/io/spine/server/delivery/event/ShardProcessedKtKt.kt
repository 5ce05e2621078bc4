package io.spine.server.delivery.event

/**
 * ```
 *  The event emitted when the shard processing is finished.
 * ```
 *
 * Protobuf type `spine.server.delivery.ShardProcessed`
 */
public inline fun shardProcessed(block: ShardProcessedKt.Dsl.() -> Unit): ShardProcessed =
    ShardProcessedKt.Dsl._create(ShardProcessed.newBuilder()).apply { block() }._build()
/**
 * Starts from a builder copied off this message, so the original stays unchanged and only fields
 * set in the block differ.
 */
public inline fun ShardProcessed.copy(block: ShardProcessedKt.Dsl.() -> Unit): ShardProcessed =
    ShardProcessedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
