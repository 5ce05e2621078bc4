/*
 * Supplies the Kotlin DSL for EntityPreparedForCatchUp, a message pairing a CatchUpId with an
 * instance id packed in a protobuf Any. entityPreparedForCatchUp starts from a new builder and
 * copy starts from toBuilder of an existing message. Either way the caller's block edits id and
 * instanceId on that one builder, and _build returns the result.
 */
package io.spine.server.delivery.event

import com.google.protobuf.Any
import com.google.protobuf.kotlin.ProtoDslMarker
import io.spine.server.delivery.CatchUpId

public object EntityPreparedForCatchUpKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: EntityPreparedForCatchUp.Builder
  ) {
    public companion object {
      @JvmSynthetic
      @PublishedApi
      internal fun _create(builder: EntityPreparedForCatchUp.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once, after the block has run, to turn the edited builder into the returned message.
     */
    @JvmSynthetic
    @PublishedApi
    internal fun _build(): EntityPreparedForCatchUp = _builder.build()

    /**
     * `.spine.server.delivery.CatchUpId id = 1;`
     */
    public var id: CatchUpId
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * `.spine.server.delivery.CatchUpId id = 1;`
     */
    public fun clearId() {
      _builder.clearId()
    }
    /**
     * `.spine.server.delivery.CatchUpId id = 1;`
     * @return Whether the id field is set.
     */
    public fun hasId(): kotlin.Boolean {
      return _builder.hasId()
    }

    /**
     * `.google.protobuf.Any instance_id = 2;`
     */
    public var instanceId: Any
      /**
       * The instance id comes back still packed as an Any, so unpacking it to a concrete type is
       * left to the caller.
       */
      @JvmName("getInstanceId")
      get() = _builder.getInstanceId()
      @JvmName("setInstanceId")
      set(value) {
        // Replaces the whole packed value, type URL included.
        _builder.setInstanceId(value)
      }
    /**
     * `.google.protobuf.Any instance_id = 2;`
     */
    public fun clearInstanceId() {
      _builder.clearInstanceId()
    }
    /**
     * `.google.protobuf.Any instance_id = 2;`
     * @return Whether the instanceId field is set.
     */
    public fun hasInstanceId(): kotlin.Boolean {
      // Separates an unset instance id from one set to an empty Any.
      return _builder.hasInstanceId()
    }
  }
}
