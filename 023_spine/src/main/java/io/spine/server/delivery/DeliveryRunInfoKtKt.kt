package io.spine.server.delivery

/**
 * ```
 * Value class containing info about the delivery run
 * ```
 *
 * Generated from protobuf message `spine.server.delivery.DeliveryRunInfo`
 */
@kotlin.jvm.JvmSynthetic
public inline fun deliveryRunInfo(block: io.spine.server.delivery.DeliveryRunInfoKt.Dsl.() -> kotlin.Unit): io.spine.server.delivery.DeliveryRunInfo =
  io.spine.server.delivery.DeliveryRunInfoKt.Dsl._create(io.spine.server.delivery.DeliveryRunInfo.newBuilder()).apply { block() }._build()
/**
 * ```
 * Value class containing info about the delivery run
 * ```
 *
 * Generated from protobuf message `spine.server.delivery.DeliveryRunInfo`
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.server.delivery.DeliveryRunInfo.copy(block: io.spine.server.delivery.DeliveryRunInfoKt.Dsl.() -> kotlin.Unit): io.spine.server.delivery.DeliveryRunInfo =
  io.spine.server.delivery.DeliveryRunInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
