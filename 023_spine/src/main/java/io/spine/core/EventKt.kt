/*
 * Wraps a protobuf Event.Builder so that event { } and Event.copy { } can set fields by plain
 * assignment. Those inline functions pass a fresh or toBuilder() builder through _create, run the
 * caller's block against this Dsl, then call _build. Every property, clear and has call in between
 * works on that one shared builder.
 */
package io.spine.core

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * A type-safe DSL for the message [Event][io.spine.core.Event].
 */
public object EventKt {
  /**
   * A type-safe DSL for the message [Event][io.spine.core.Event].
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Event.Builder,
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: Event.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): Event = _builder.build()

    public var id: io.spine.core.EventId
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }
    /**
     * Use this to test presence, because getId on an unset field returns a default EventId instead
     * of null.
     */
    public fun hasId(): kotlin.Boolean = _builder.hasId()

    public var message: com.google.protobuf.Any
      @JvmName("getMessage")
      get() = _builder.getMessage()
      @JvmName("setMessage")
      set(value) {
        _builder.setMessage(value)
      }
    public fun clearMessage() {
      _builder.clearMessage()
    }
    public fun hasMessage(): kotlin.Boolean = _builder.hasMessage()

    public var context: io.spine.core.EventContext
      @JvmName("getContext")
      get() = _builder.getContext()
      @JvmName("setContext")
      set(value) {
        _builder.setContext(value)
      }
    public fun clearContext() {
      _builder.clearContext()
    }
    public fun hasContext(): kotlin.Boolean = _builder.hasContext()
  }
}
