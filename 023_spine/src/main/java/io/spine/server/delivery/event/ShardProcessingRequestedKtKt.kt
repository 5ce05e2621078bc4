package io.spine.server.delivery.event

/**
 * ```
 * A private notification management event that is used to trigger processing of the shard.
 *
 * It may be fired even if there are no records in the shard, to end a catch-up
 * process.
 * ```
 *
 * Protobuf type `spine.server.delivery.ShardProcessingRequested`
 */
public inline fun shardProcessingRequested(block: ShardProcessingRequestedKt.Dsl.() -> Unit): ShardProcessingRequested =
    ShardProcessingRequestedKt.Dsl._create(ShardProcessingRequested.newBuilder()).apply { block() }._build()
/**
 * Starts from a builder copied off this message, so the original stays unchanged and fields the
 * block leaves alone, such as process, keep their values.
 */
public inline fun ShardProcessingRequested.copy(block: ShardProcessingRequestedKt.Dsl.() -> Unit): ShardProcessingRequested =
    ShardProcessingRequestedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
