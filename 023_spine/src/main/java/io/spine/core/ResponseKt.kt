/*
 * Wraps a Response.Builder. The companion _create binds the builder and _build emits the message.
 * Both are @PublishedApi internal so that public inline functions can call them, while
 * @JvmSynthetic hides them from Java.
 */
package io.spine.core

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * A type-safe DSL for the message [Response][io.spine.core.Response].
 */
public object ResponseKt {
  /**
   * A type-safe DSL for the message [Response][io.spine.core.Response].
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Response.Builder,
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: Response.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): Response = _builder.build()

    /**
     * Reading status while it is unset yields a default Status, so use hasStatus to test whether
     * it is present.
     */
    public var status: io.spine.core.Status
      @JvmName("getStatus")
      get() = _builder.getStatus()
      @JvmName("setStatus")
      set(value) {
        _builder.setStatus(value)
      }
    public fun clearStatus() {
      _builder.clearStatus()
    }
    public fun hasStatus(): kotlin.Boolean = _builder.hasStatus()
  }
}
