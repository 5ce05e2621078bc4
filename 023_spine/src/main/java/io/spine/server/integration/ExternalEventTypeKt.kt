/*
 * Wraps an ExternalEventType builder in a Kotlin DSL with a single string property, typeUrl, that
 * forwards reads and writes to the builder. A Dsl is made by _create, edited in a receiver block
 * and turned into a message by _build.
 */
package io.spine.server.integration

import com.google.protobuf.kotlin.ProtoDslMarker

object ExternalEventTypeKt {
  // @@protoc_insertion_point(builder_scope:spine.server.integration.ExternalEventType)
  @ProtoDslMarker
  class Dsl private constructor(private val _builder: io.spine.server.integration.ExternalEventType.Builder) {
    public companion object {
      @Suppress("NOTHING_TO_INLINE")
      @PublishedApi
      internal fun _create(builder: io.spine.server.integration.ExternalEventType.Builder): Dsl = Dsl(builder)
    }

    @PublishedApi
    internal fun _build(): io.spine.server.integration.ExternalEventType = _builder.build()

    /**
     * `string type_url`
     */
     var typeUrl: kotlin.String
      @JvmName("getTypeUrl")
      get() = _builder.getTypeUrl()
      @JvmName("setTypeUrl")
      set(value) {
        _builder.setTypeUrl(value)
      }
    /**
     * `string type_url`
     */
    public fun clearTypeUrl() {
      // This string field has no has-check, unlike the message fields in the other Dsl classes;
      // clearing sets it back to its default.
      _builder.clearTypeUrl()
    }
  }
}
