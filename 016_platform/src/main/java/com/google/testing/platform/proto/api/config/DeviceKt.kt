package com.google.testing.platform.proto.api.config

/**
 * A device (for example an Android phone, emulator) definition.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object DeviceKt {
  /**
   * Wraps one Device builder; every property and clear/has call below reads or writes that builder
   * directly.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.config.DeviceProto.Device.Builder
  ) {
    public companion object {
      /**
       * Only the inline device() and copy() functions may call this, which is why it is published
       * yet hidden from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.config.DeviceProto.Device.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once after the block runs, so the result reflects every assignment made inside it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.config.DeviceProto.Device = _builder.build()

    /**
     * Reading this when unset gives the default DeviceId instance rather than null; use
     * hasDeviceId() to tell the two apart.
     */
    public var deviceId: com.google.testing.platform.proto.api.config.DeviceProto.DeviceId
      @JvmName("getDeviceId")
      get() = _builder.getDeviceId()
      @JvmName("setDeviceId")
      set(value) {
        _builder.setDeviceId(value)
      }
    /**
     * Returns the field to the unset state, after which hasDeviceId() is false.
     */
    public fun clearDeviceId() {
      _builder.clearDeviceId()
    }
    /**
     * @return Whether the deviceId field is set.
     */
    public fun hasDeviceId(): kotlin.Boolean {
      return _builder.hasDeviceId()
    }

    /**
     * The resource provider of this device, could be GCE, Duet etc.
     */
    public var provider: com.google.testing.platform.proto.api.core.ExtensionProto.Extension
      /**
       * When unset this returns the default Extension, not null; check hasProvider() first.
       */
      @JvmName("getProvider")
      get() = _builder.getProvider()
      @JvmName("setProvider")
      set(value) {
        _builder.setProvider(value)
      }
    /**
     * The resource provider of this device, could be GCE, Duet etc.
     */
    public fun clearProvider() {
      _builder.clearProvider()
    }
    /**
     * The resource provider of this device, could be GCE, Duet etc.
     *
     * @return Whether the provider field is set.
     */
    public fun hasProvider(): kotlin.Boolean {
      return _builder.hasProvider()
    }

    /**
     * Number of seconds the device allows to execute a command.
     */
    public var commandTimeoutSeconds: kotlin.Long
      /**
       * A Long with no has method: a value of 0 cannot be told apart from an unset field.
       */
      @JvmName("getCommandTimeoutSeconds")
      get() = _builder.getCommandTimeoutSeconds()
      @JvmName("setCommandTimeoutSeconds")
      set(value) {
        _builder.setCommandTimeoutSeconds(value)
      }
    /**
     * Number of seconds the device allows to execute a command.
     */
    public fun clearCommandTimeoutSeconds() {
      // Resets the timeout to 0.
      _builder.clearCommandTimeoutSeconds()
    }
  }
}
