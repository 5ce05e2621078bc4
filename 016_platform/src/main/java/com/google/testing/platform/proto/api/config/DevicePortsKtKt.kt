@file:JvmName("DevicePortsKtKt")

package com.google.testing.platform.proto.api.config

import kotlin.jvm.JvmName

/**
 * Constructs a [DeviceProto.DevicePorts] using the Kotlin DSL.
 *
 * @param [block] Sets the fields of the new message.
 * @return A built `DevicePorts` containing configured fields.
 */
@JvmName("-initializedevicePorts")
public inline fun devicePorts(block: DevicePortsKt.Dsl.() -> Unit): DeviceProto.DevicePorts =
  DevicePortsKt.Dsl._create(DeviceProto.DevicePorts.newBuilder()).apply { block() }._build()
/**
 * @param [block] Sets fields on a builder initialized from this object.
 * @return A copy of this object with the provided block applied.
 */
public inline fun DeviceProto.DevicePorts.copy(block: DevicePortsKt.Dsl.() -> Unit): DeviceProto.DevicePorts {
  // Endpoints the block does not touch keep the values from this DevicePorts.
  return DevicePortsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
/**
 * Returns null when adb is unset, so a missing endpoint is not read as a default host and port.
 */
public val DeviceProto.DevicePortsOrBuilder.adbOrNull: DeviceProto.HostAndPort?
  get() = if (hasAdb()) adb else null

/**
 * Returns null when adbServer is unset, separately from adb.
 */
public val DeviceProto.DevicePortsOrBuilder.adbServerOrNull: DeviceProto.HostAndPort?
  get() = if (hasAdbServer()) adbServer else null

public val DeviceProto.DevicePortsOrBuilder.telnetOrNull: DeviceProto.HostAndPort?
  get() = if (hasTelnet()) telnet else null

/**
 * Returns null when grpc is unset; gnssGrpc and netsimGrpc have their own checks.
 */
public val DeviceProto.DevicePortsOrBuilder.grpcOrNull: DeviceProto.HostAndPort?
  get() = if (hasGrpc()) grpc else null

public val DeviceProto.DevicePortsOrBuilder.gnssGrpcOrNull: DeviceProto.HostAndPort?
  get() = if (hasGnssGrpc()) gnssGrpc else null

/**
 * Returns null when netsimGrpc is unset.
 */
public val DeviceProto.DevicePortsOrBuilder.netsimGrpcOrNull: DeviceProto.HostAndPort?
  get() = if (hasNetsimGrpc()) netsimGrpc else null
