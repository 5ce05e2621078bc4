/*
 * Supplies the receiver for commandRejected and CommandRejected.copy, which wrap a new or copied
 * builder with _create, run the caller's block to set the id and rejectionEvent fields, and finish
 * with _build. The wrapper holds no state of its own. All reads and writes go straight to the one
 * builder it receives, so a change made in the block is seen by any later read in the same block.
 */
package io.spine.system.server.event

public object CommandRejectedKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.system.server.event.CommandRejected.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.system.server.event.CommandRejected.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.system.server.event.CommandRejected = _builder.build()

    /**
     * <code>.spine.core.CommandId id = 1;</code>
     */
    public var id: io.spine.core.CommandId
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * <code>.spine.core.CommandId id = 1;</code>
     */
    public fun clearId() {
      _builder.clearId()
    }
    /**
     * <code>.spine.core.CommandId id = 1;</code>
     * @return Whether the id field is set.
     */
    public fun hasId(): kotlin.Boolean {
      return _builder.hasId()
    }

    /**
     * <code>.spine.core.Event rejection_event = 2;</code>
     */
    public var rejectionEvent: io.spine.core.Event
      @JvmName("getRejectionEvent")
      get() = _builder.getRejectionEvent()
      /**
       * Replaces any rejection event already present, including one carried over by copy.
       */
      @JvmName("setRejectionEvent")
      set(value) {
        _builder.setRejectionEvent(value)
      }
    /**
     * <code>.spine.core.Event rejection_event = 2;</code>
     */
    public fun clearRejectionEvent() {
      _builder.clearRejectionEvent()
    }
    /**
     * <code>.spine.core.Event rejection_event = 2;</code>
     * @return Whether the rejectionEvent field is set.
     */
    public fun hasRejectionEvent(): kotlin.Boolean {
      // Reports false after clearRejectionEvent, even though the getter still returns a default
      // Event.
      return _builder.hasRejectionEvent()
    }
  }
}
