/*
 * Wraps a CatchUpCompleted builder in a Kotlin DSL. catchUpCompleted and copy pass a new or copied
 * builder to _create, run the caller's block on the wrapper, then call _build to get the immutable
 * message.
 */
package io.spine.server.delivery.event

import com.google.protobuf.kotlin.ProtoDslMarker
import io.spine.server.delivery.CatchUpId

public object CatchUpCompletedKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: CatchUpCompleted.Builder
  ) {
    public companion object {
      @JvmSynthetic
      @PublishedApi
      internal fun _create(builder: CatchUpCompleted.Builder): Dsl = Dsl(builder)
    }

    @JvmSynthetic
    @PublishedApi
    internal fun _build(): CatchUpCompleted = _builder.build()

    /**
     * `.spine.server.delivery.CatchUpId id = 1;`
     */
    public var id: CatchUpId
      /**
       * JvmName keeps the JVM accessor names equal to the builder's getId and setId.
       */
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
     * `.spine.server.delivery.CatchUpId id = 1;`
     * @return Whether the id field is set.
     */
    public fun hasId(): kotlin.Boolean {
      // The id getter returns a value even when unset, so only this call tells an unset id apart.
      return _builder.hasId()
    }
  }
}
