/*
 * Turns a Dsl block into a RoutingFailed message: the block sets fields on a wrapped builder, and
 * build() returns the finished message.
 */
package io.spine.system.server

//generated DSL-builder function for io.spine.system.server.RoutingFailed type.
public inline fun routingFailed(block: io.spine.system.server.RoutingFailedKt.Dsl.() -> kotlin.Unit): io.spine.system.server.RoutingFailed =
  io.spine.system.server.RoutingFailedKt.Dsl._create(io.spine.system.server.RoutingFailed.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so any field the block leaves unset keeps the source message's value.
 */
public inline fun io.spine.system.server.RoutingFailed.copy(block: io.spine.system.server.RoutingFailedKt.Dsl.() -> kotlin.Unit): io.spine.system.server.RoutingFailed =
  io.spine.system.server.RoutingFailedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
