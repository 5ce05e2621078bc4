@file:JvmName("DeviceKtKt")

package com.google.testing.platform.proto.api.config

import com.google.testing.platform.proto.api.core.ExtensionProto
import kotlin.jvm.JvmName

/**
 * Constructs a [DeviceProto.Device] using the Kotlin DSL.
 *
 * @param [block] Sets the fields of the new message, for example
 *   ```
 *   val device = device {
 *     this.commandTimeoutSeconds = 10
 *   }
 *   ```
 * @return A built `Device` containing configured fields.
 */
@JvmName("-initializedevice")
public inline fun device(block: DeviceKt.Dsl.() -> Unit): DeviceProto.Device =
  DeviceKt.Dsl._create(DeviceProto.Device.newBuilder()).apply { block() }._build()
/**
 * @param [block] Sets fields on a builder initialized from this object.
 * @return A copy of this object with the provided block applied.
 */
public inline fun DeviceProto.Device.copy(block: DeviceKt.Dsl.() -> Unit): DeviceProto.Device {
  // Fields the block does not touch are carried over from this Device.
  return DeviceKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
/**
 * Returns null when deviceId is unset, where the plain getter would return the default instance
 * instead.
 */
public val DeviceProto.DeviceOrBuilder.deviceIdOrNull: DeviceProto.DeviceId?
  get() = if (hasDeviceId()) deviceId else null

/**
 * Returns null when provider is unset, so callers can tell an absent provider from a default one.
 */
public val DeviceProto.DeviceOrBuilder.providerOrNull: ExtensionProto.Extension?
  get() = if (hasProvider()) provider else null
