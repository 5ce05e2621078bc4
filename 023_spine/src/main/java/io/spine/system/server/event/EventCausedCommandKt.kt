/*
 * Wraps an EventCausedCommand builder in a Kotlin DSL scope, where every property and method reads
 * or writes that one builder directly. Since the constructor is private, a Dsl comes only from
 * _create; callers then run a block on it and call _build.
 */
package io.spine.system.server.event

public object EventCausedCommandKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.system.server.event.EventCausedCommand.Builder
  ) {
    /**
     * _create is internal but PublishedApi, so public inline builder functions can call it from
     * callers' code.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.system.server.event.EventCausedCommand.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder's current state, so all DSL edits must come before this call.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.system.server.event.EventCausedCommand = _builder.build()

    /**
     * `.spine.core.EventId id`
     */
    public var id: io.spine.core.EventId
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * `.spine.core.EventId id`
     */
    public fun clearId() {
      _builder.clearId()
    }
    /**
     * `.spine.core.EventId id`
     * @return Whether the id field is set.
     */
    public fun hasId(): kotlin.Boolean {
      // For message fields the getter returns a default instance when unset, so only this tells
      // unset from empty.
      return _builder.hasId()
    }

    /**
     * `.spine.core.CommandId produced`
     */
    public var produced: io.spine.core.CommandId
      @JvmName("getProduced")
      get() = _builder.getProduced()
      @JvmName("setProduced")
      set(value) {
        _builder.setProduced(value)
      }
    /**
     * `.spine.core.CommandId produced`
     */
    public fun clearProduced() {
      _builder.clearProduced()
    }
    /**
     * `.spine.core.CommandId produced`
     * @return Whether the produced field is set.
     */
    public fun hasProduced(): kotlin.Boolean {
      return _builder.hasProduced()
    }
  }
}
