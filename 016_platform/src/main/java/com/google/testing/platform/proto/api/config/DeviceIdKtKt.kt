@file:JvmName("DeviceIdKtKt")

package com.google.testing.platform.proto.api.config

import kotlin.jvm.JvmName

/**
 * Constructs a [DeviceProto.DeviceId] using the Kotlin DSL.
 * @param [block] Sets the fields of the new message.
 * @return A built `DeviceId` containing configured fields.
 */
@JvmName("-initializedeviceId")
public inline fun deviceId(block: DeviceIdKt.Dsl.() -> Unit): DeviceProto.DeviceId =
  DeviceIdKt.Dsl._create(DeviceProto.DeviceId.newBuilder()).apply { block() }._build()
/**
 * @param [block] Sets fields on a builder initialized from this object.
 * @return A copy of this object with the provided block applied.
 */
public inline fun DeviceProto.DeviceId.copy(block: DeviceIdKt.Dsl.() -> Unit): DeviceProto.DeviceId {
  // Starts from toBuilder(), so fields the block leaves alone keep this message's values; the
  // receiver itself is not changed.
  return DeviceIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
