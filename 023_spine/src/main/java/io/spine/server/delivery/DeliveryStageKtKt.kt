package io.spine.server.delivery

/**
 * Generated from protobuf message `spine.server.delivery.DeliveryStage`
 */
@kotlin.jvm.JvmSynthetic
public inline fun deliveryStage(block: io.spine.server.delivery.DeliveryStageKt.Dsl.() -> kotlin.Unit): io.spine.server.delivery.DeliveryStage =
  io.spine.server.delivery.DeliveryStageKt.Dsl._create(io.spine.server.delivery.DeliveryStage.newBuilder()).apply { block() }._build()
/**
 * Generated from protobuf message `spine.server.delivery.DeliveryStage`
 */
@kotlin.jvm.JvmSynthetic
public inline fun io.spine.server.delivery.DeliveryStage.copy(block: io.spine.server.delivery.DeliveryStageKt.Dsl.() -> kotlin.Unit): io.spine.server.delivery.DeliveryStage =
  io.spine.server.delivery.DeliveryStageKt.Dsl._create(this.toBuilder()).apply { block() }._build()
