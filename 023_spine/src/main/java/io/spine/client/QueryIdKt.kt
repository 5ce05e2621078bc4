/*
 * Wraps a QueryId builder in a Kotlin DSL. _create puts a Dsl over a builder, the caller's block
 * sets or clears the string value on that builder, and _build then turns the builder's state into
 * a QueryId.
 */
package io.spine.client

import com.google.protobuf.kotlin.ProtoDslMarker

@Suppress("unused", "UNUSED_PARAMETER")
object QueryIdKt {
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: io.spine.client.QueryId.Builder
  ) {
    companion object {
      @PublishedApi
      @Suppress("TYPE_ALIAS")
      internal fun _create(builder: io.spine.client.QueryId.Builder): Dsl = Dsl(builder)
    }

    /**
     * The result reflects every setter or clear call made on the builder before this call.
     */
    @PublishedApi
    @Suppress("TYPE_ALIAS")
    internal fun _build(): io.spine.client.QueryId = _builder.build()

    var value: kotlin.String
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        _builder.setValue(value)
      }
    fun clearValue() {
      _builder.clearValue()
    }
  }
}
