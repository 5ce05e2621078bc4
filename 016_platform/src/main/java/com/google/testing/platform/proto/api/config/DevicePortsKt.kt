/*
 * Wraps a DevicePorts builder so Kotlin code can set the six host-and-port entries by property
 * assignment inside a builder block. The devicePorts and copy functions call _create with a fresh
 * or copied builder, run the caller's block, then call _build. Each field has a get/set property
 * plus clear and has functions, all passing straight through to the shared builder.
 */
package com.google.testing.platform.proto.api.config

/**
 * Host and port of each service a device exposes.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object DevicePortsKt {
  /**
   * Dsl keeps no state of its own, so every edit lands in _builder at once and shows in anything
   * else holding that builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.config.DeviceProto.DevicePorts.Builder
  ) {
    /**
     * The constructor is private, so _create is the way in; PublishedApi lets public inline
     * functions such as devicePorts call this internal member.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.config.DeviceProto.DevicePorts.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds a new message from the builder's current contents, so edits made after one
     * call show up in the next.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.config.DeviceProto.DevicePorts = _builder.build()

    public var adb: com.google.testing.platform.proto.api.config.DeviceProto.HostAndPort
      @JvmName("getAdb")
      get() = _builder.getAdb()
      @JvmName("setAdb")
      set(value) {
        _builder.setAdb(value)
      }
    /**
     * After clearing, hasAdb returns false and the getter returns a default HostAndPort rather
     * than null.
     */
    public fun clearAdb() {
      _builder.clearAdb()
    }
    /**
     * @return Whether the adb field is set.
     */
    public fun hasAdb(): kotlin.Boolean {
      // This is how an unset field is told apart from one set to the default value, since the
      // getter never returns null.
      return _builder.hasAdb()
    }

    public var adbServer: com.google.testing.platform.proto.api.config.DeviceProto.HostAndPort
      @JvmName("getAdbServer")
      get() = _builder.getAdbServer()
      @JvmName("setAdbServer")
      set(value) {
        _builder.setAdbServer(value)
      }
    public fun clearAdbServer() {
      _builder.clearAdbServer()
    }
    /**
     * @return Whether the adbServer field is set.
     */
    public fun hasAdbServer(): kotlin.Boolean {
      return _builder.hasAdbServer()
    }

    public var telnet: com.google.testing.platform.proto.api.config.DeviceProto.HostAndPort
      @JvmName("getTelnet")
      get() = _builder.getTelnet()
      @JvmName("setTelnet")
      set(value) {
        _builder.setTelnet(value)
      }
    public fun clearTelnet() {
      _builder.clearTelnet()
    }
    /**
     * @return Whether the telnet field is set.
     */
    public fun hasTelnet(): kotlin.Boolean {
      return _builder.hasTelnet()
    }

    public var grpc: com.google.testing.platform.proto.api.config.DeviceProto.HostAndPort
      @JvmName("getGrpc")
      get() = _builder.getGrpc()
      @JvmName("setGrpc")
      set(value) {
        _builder.setGrpc(value)
      }
    public fun clearGrpc() {
      _builder.clearGrpc()
    }
    /**
     * @return Whether the grpc field is set.
     */
    public fun hasGrpc(): kotlin.Boolean {
      return _builder.hasGrpc()
    }

    public var gnssGrpc: com.google.testing.platform.proto.api.config.DeviceProto.HostAndPort
      @JvmName("getGnssGrpc")
      get() = _builder.getGnssGrpc()
      @JvmName("setGnssGrpc")
      set(value) {
        _builder.setGnssGrpc(value)
      }
    public fun clearGnssGrpc() {
      _builder.clearGnssGrpc()
    }
    /**
     * @return Whether the gnssGrpc field is set.
     */
    public fun hasGnssGrpc(): kotlin.Boolean {
      return _builder.hasGnssGrpc()
    }

    public var netsimGrpc: com.google.testing.platform.proto.api.config.DeviceProto.HostAndPort
      @JvmName("getNetsimGrpc")
      get() = _builder.getNetsimGrpc()
      @JvmName("setNetsimGrpc")
      set(value) {
        _builder.setNetsimGrpc(value)
      }
    public fun clearNetsimGrpc() {
      _builder.clearNetsimGrpc()
    }
    /**
     * @return Whether the netsimGrpc field is set.
     */
    public fun hasNetsimGrpc(): kotlin.Boolean {
      // The other fields follow the same pattern, and each one is set, cleared and checked on its
      // own.
      return _builder.hasNetsimGrpc()
    }
  }
}
