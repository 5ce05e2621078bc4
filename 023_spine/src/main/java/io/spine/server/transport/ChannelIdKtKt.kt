/*
 * Entry points to the ChannelId DSL: channelId starts from a new builder and copy from the
 * receiver's, each running the block on the Dsl before building.
 */
package io.spine.server.transport

@kotlin.jvm.JvmSynthetic
inline fun channelId(block: io.spine.server.transport.ChannelIdKt.Dsl.() -> kotlin.Unit): io.spine.server.transport.ChannelId =
  io.spine.server.transport.ChannelIdKt.Dsl._create(io.spine.server.transport.ChannelId.newBuilder()).apply { block() }._build()
/**
 * The receiver itself is not modified.
 */
@kotlin.jvm.JvmSynthetic
inline fun io.spine.server.transport.ChannelId.copy(block: io.spine.server.transport.ChannelIdKt.Dsl.() -> kotlin.Unit): io.spine.server.transport.ChannelId =
  io.spine.server.transport.ChannelIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
