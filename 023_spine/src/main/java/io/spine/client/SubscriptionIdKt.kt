/*
 * Wraps a SubscriptionId builder in a Kotlin DSL where the single string field, value, is read,
 * assigned or cleared inside a block, with every access passed straight to that builder.
 */
package io.spine.client

import com.google.protobuf.kotlin.ProtoDslMarker

public object SubscriptionIdKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.client.SubscriptionId.Builder
  ) {
    public companion object {
      /**
       * Internal but published, so the public inline factory functions can call it from the
       * caller's compiled code.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.client.SubscriptionId.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.client.SubscriptionId = _builder.build()

    public var value: kotlin.String
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        _builder.setValue(value)
      }

    public fun clearValue() {
      _builder.clearValue()
    }
  }
}
