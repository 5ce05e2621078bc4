/*
 * Provides the Kotlin DSL for a CatchUpStarted message, which carries only a CatchUpId. The
 * wrapper holds one builder: catchUpStarted or copy hands it to _create, the caller's block sets
 * or clears id, and _build turns it into the message.
 */
package io.spine.server.delivery.event

import com.google.protobuf.kotlin.ProtoDslMarker
import io.spine.server.delivery.CatchUpId

public object CatchUpStartedKt {
  /**
   * The DSL marker stops a nested DSL block from implicitly calling this wrapper's members.
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: CatchUpStarted.Builder
  ) {
    public companion object {
      @JvmSynthetic
      @PublishedApi
      internal fun _create(builder: CatchUpStarted.Builder): Dsl = Dsl(builder)
    }

    @JvmSynthetic
    @PublishedApi
    internal fun _build(): CatchUpStarted = _builder.build()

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
      // Reports whether id was set, which the getter alone cannot show.
      return _builder.hasId()
    }
  }
}
