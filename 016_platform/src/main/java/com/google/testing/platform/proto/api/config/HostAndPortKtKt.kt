package com.google.testing.platform.proto.api.config

/**
 * ```
 * Config to describe the host and port info.
 * ```
 *
 * Protobuf type `blaze_jvm_test.HostAndPort`
 */
@kotlin.jvm.JvmName("-initializehostAndPort")
public inline fun hostAndPort(block: com.google.testing.platform.proto.api.config.HostAndPortKt.Dsl.() -> Unit): com.google.testing.platform.proto.api.config.DeviceProto.HostAndPort =
  com.google.testing.platform.proto.api.config.HostAndPortKt.Dsl._create(com.google.testing.platform.proto.api.config.DeviceProto.HostAndPort.newBuilder()).apply { block() }._build()
/**
 * ```
 * Config to describe the host and port info.
 * ```
 *
 * Protobuf type `blaze_jvm_test.HostAndPort`
 */
public inline fun com.google.testing.platform.proto.api.config.DeviceProto.HostAndPort.copy(block: com.google.testing.platform.proto.api.config.HostAndPortKt.Dsl.() -> Unit): com.google.testing.platform.proto.api.config.DeviceProto.HostAndPort =
  com.google.testing.platform.proto.api.config.HostAndPortKt.Dsl._create(this.toBuilder()).apply { block() }._build()
