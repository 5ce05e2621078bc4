/*
 * Wraps a HostAndPort builder in a Kotlin DSL. The hostAndPort function creates the Dsl through
 * _create, runs the caller's block against it, then calls _build. Every property read or write
 * goes straight to the one wrapped builder, so changes take effect in call order and the last
 * assignment to a field wins.
 */
package com.google.testing.platform.proto.api.config

public object HostAndPortKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.ExperimentalGeneratedMessageApi::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.config.DeviceProto.HostAndPort.Builder
  ) {
    /**
     * _create and _build are PublishedApi so that the public inline hostAndPort and copy functions
     * can call them from code inlined at the call site.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.config.DeviceProto.HostAndPort.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.config.DeviceProto.HostAndPort = _builder.build()

    /**
     * `string host = 1;`
     */
    public var host: kotlin.String
      @JvmName("getHost")
      get() = _builder.getHost()
      @JvmName("setHost")
      set(value) {
        _builder.setHost(value)
      }
    /**
     * `string host = 1;`
     */
    public fun clearHost() {
      // Clearing resets host to the protobuf string default, so a later read returns that default
      // and never null.
      _builder.clearHost()
    }

    /**
     * `int32 port = 2;`
     */
    public var port: kotlin.Int
      @JvmName("getPort")
      get() = _builder.getPort()
      @JvmName("setPort")
      set(value) {
        _builder.setPort(value)
      }
    /**
     * `int32 port = 2;`
     */
    public fun clearPort() {
      _builder.clearPort()
    }
  }
}
