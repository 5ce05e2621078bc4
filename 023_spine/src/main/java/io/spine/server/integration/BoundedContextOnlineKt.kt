/*
 * Wraps a BoundedContextOnline builder in a Kotlin DSL whose one property, context, reads and
 * writes the builder's field directly. A Dsl can only be made through _create, and _build turns
 * the builder it holds into the immutable message.
 */
package io.spine.server.integration

import com.google.protobuf.kotlin.ProtoDslMarker

object BoundedContextOnlineKt {
  // @@protoc_insertion_point(builder_scope:spine.server.integration.BoundedContextOnline)
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: io.spine.server.integration.BoundedContextOnline.Builder
  ) {
    public companion object {
      @Suppress("NOTHING_TO_INLINE")
      @PublishedApi
      internal fun _create(builder: io.spine.server.integration.BoundedContextOnline.Builder): Dsl = Dsl(builder)
    }

    @PublishedApi
    internal fun _build(): io.spine.server.integration.BoundedContextOnline = _builder.build()

    /**
     * `.spine.core.BoundedContextName context`
     */
     var context: io.spine.core.BoundedContextName
      @JvmName("getContext")
      get() = _builder.getContext()
      @JvmName("setContext")
      set(value) {
        _builder.setContext(value)
      }
    /**
     * `.spine.core.BoundedContextName context`
     */
    public fun clearContext() {
      _builder.clearContext()
    }
    /**
     * `.spine.core.BoundedContextName context`
     */
    public fun hasContext(): kotlin.Boolean {
      // Tells an unset context apart from one that was set to a default value, which the getter
      // alone cannot show.
      return _builder.hasContext()
    }
  }
}
