/*
 * Wraps a DeviceProto.DeviceId builder in a Kotlin DSL: _create binds the builder, the id and
 * friendlyName properties read and write it directly, and _build turns it into the immutable
 * message, so every assignment made before _build appears in the result.
 */
package com.google.testing.platform.proto.api.config

public object DeviceIdKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.config.DeviceProto.DeviceId.Builder
  ) {
    /**
     * The private constructor means a Dsl can only come from _create, and PublishedApi lets public
     * inline functions call these internal members.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.config.DeviceProto.DeviceId.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.config.DeviceProto.DeviceId = _builder.build()

    /**
     * A unique device id string.
     */
    public var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      /**
       * Writes go straight through to the builder, so later reads and _build see the new value.
       */
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * A unique device id string.
     */
    public fun clearId() {
      _builder.clearId()
    }

    /**
     * A nicer more user-friendly name for the device.
     */
    public var friendlyName: kotlin.String
      @JvmName("getFriendlyName")
      get() = _builder.getFriendlyName()
      @JvmName("setFriendlyName")
      set(value) {
        _builder.setFriendlyName(value)
      }
    /**
     * A nicer more user-friendly name for the device.
     */
    public fun clearFriendlyName() {
      _builder.clearFriendlyName()
    }
  }
}
