/*
 * Wraps a DeliveryRunInfo.Builder in a Kotlin DSL receiver that exposes no fields of its own;
 * _create wraps a given builder and _build returns the message built from it.
 */
package io.spine.server.delivery

public object DeliveryRunInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.server.delivery.DeliveryRunInfo.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.server.delivery.DeliveryRunInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds a new immutable message from the builder's current state.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.server.delivery.DeliveryRunInfo = _builder.build()
  }
}
