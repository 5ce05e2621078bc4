/*
 * Wraps a UserId builder in a Kotlin DSL where the caller's block sets or clears the single string
 * value between _create and _build.
 */
package io.spine.core

import com.google.protobuf.kotlin.ProtoDslMarker

public object UserIdKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.core.UserId.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.core.UserId.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.core.UserId = _builder.build()

    /**
     * There is no has check, so a cleared value cannot be told apart from one that was never set.
     */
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
