/*
 * Wraps an Origin.Builder for origin { } and Origin.copy { }. _create binds the builder, the
 * caller's block reads and writes message, grandOrigin and actorContext through delegating
 * properties, and _build emits the result. Each of these fields holds a message, so each has a has
 * method that reports presence.
 */
package io.spine.core

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * A type-safe DSL for the message [Origin][io.spine.core.Origin].
 */
public object OriginKt {
  /**
   * A type-safe DSL for the message [Origin][io.spine.core.Origin].
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Origin.Builder,
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: Origin.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): Origin = _builder.build()

    public var message: io.spine.core.MessageId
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

    /**
     * grandOrigin holds another Origin, so origins can nest into a chain. The getter returns an
     * immutable message, so a nested level must be built separately, for example with its own
     * origin { } block, and then assigned here.
     */
    public var grandOrigin: io.spine.core.Origin
      @JvmName("getGrandOrigin")
      get() = _builder.getGrandOrigin()
      @JvmName("setGrandOrigin")
      set(value) {
        _builder.setGrandOrigin(value)
      }
    public fun clearGrandOrigin() {
      _builder.clearGrandOrigin()
    }
    public fun hasGrandOrigin(): kotlin.Boolean = _builder.hasGrandOrigin()

    public var actorContext: io.spine.core.ActorContext
      @JvmName("getActorContext")
      get() = _builder.getActorContext()
      @JvmName("setActorContext")
      set(value) {
        _builder.setActorContext(value)
      }
    public fun clearActorContext() {
      _builder.clearActorContext()
    }
    public fun hasActorContext(): kotlin.Boolean = _builder.hasActorContext()
  }
}
