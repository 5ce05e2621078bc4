/*
 * Wraps an ExternalMessage builder in a Kotlin DSL with three message-typed properties: id and
 * originalMessage, both google.protobuf.Any, and boundedContextName. Each property forwards get
 * and set to the builder and comes with a clear and a has function. _create makes the Dsl, and
 * _build returns the immutable message.
 */
package io.spine.server.integration

import com.google.protobuf.kotlin.ProtoDslMarker

object ExternalMessageKt {
  // @@protoc_insertion_point(builder_scope:spine.server.integration.ExternalMessage)
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: io.spine.server.integration.ExternalMessage.Builder
  ) {
    public companion object {
      @Suppress("NOTHING_TO_INLINE")
      @PublishedApi
      internal fun _create(builder: io.spine.server.integration.ExternalMessage.Builder): Dsl = Dsl(builder)
    }

    @PublishedApi
    internal fun _build(): io.spine.server.integration.ExternalMessage = _builder.build()

    /**
     * `.google.protobuf.Any id`
     */
     var id: com.google.`protobuf`.Any
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        // Any can carry a packed message of any type, and nothing here checks what id holds.
        _builder.setId(value)
      }
    /**
     * `.google.protobuf.Any id`
     */
    public fun clearId() {
      _builder.clearId()
    }
    /**
     * `.google.protobuf.Any id`
     */
    public fun hasId(): kotlin.Boolean {
      // Returns false after clearId, or if id was never set, even though the getter still yields a
      // default instance.
      return _builder.hasId()
    }

    /**
     * `.google.protobuf.Any original_message`
     */
     var originalMessage: com.google.`protobuf`.Any
      @JvmName("getOriginalMessage")
      get() = _builder.getOriginalMessage()
      @JvmName("setOriginalMessage")
      set(value) {
        _builder.setOriginalMessage(value)
      }
    /**
     * `.google.protobuf.Any original_message`
     */
    public fun clearOriginalMessage() {
      _builder.clearOriginalMessage()
    }
    /**
     * `.google.protobuf.Any original_message`
     */
    public fun hasOriginalMessage(): kotlin.Boolean {
      // Lets a caller tell a missing original message apart from one that is present but empty.
      return _builder.hasOriginalMessage()
    }

    /**
     * `.spine.core.BoundedContextName bounded_context_name`
     */
     var boundedContextName: io.spine.core.BoundedContextName
      @JvmName("getBoundedContextName")
      get() = _builder.getBoundedContextName()
      @JvmName("setBoundedContextName")
      set(value) {
        // This setter does not depend on id or originalMessage, and any of the three fields may be
        // left unset.
        _builder.setBoundedContextName(value)
      }
    /**
     * `.spine.core.BoundedContextName bounded_context_name`
     */
    public fun clearBoundedContextName() {
      _builder.clearBoundedContextName()
    }
    /**
     * `.spine.core.BoundedContextName bounded_context_name`
     */
    public fun hasBoundedContextName(): kotlin.Boolean {
      return _builder.hasBoundedContextName()
    }
  }
}
