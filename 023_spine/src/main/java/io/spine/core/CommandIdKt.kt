/*
 * Kotlin DSL wrapper for the CommandId builder, exposing its uuid field as a property whose reads
 * and writes go straight to the wrapped builder; instances come only from _create and are finished
 * with _build.
 */
package io.spine.core

public object CommandIdKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.core.CommandId.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.core.CommandId.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.core.CommandId = _builder.build()

    public var uuid: kotlin.String
      @JvmName("getUuid")
      get() = _builder.getUuid()
      @JvmName("setUuid")
      set(value) {
        _builder.setUuid(value)
      }
    /**
     * Resets uuid to the protobuf default value.
     */
    public fun clearUuid() {
      _builder.clearUuid()
    }
  }
}
