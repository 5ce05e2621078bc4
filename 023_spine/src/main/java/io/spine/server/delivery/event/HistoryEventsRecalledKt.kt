/*
 * Gives Kotlin code a DSL to build or copy a HistoryEventsRecalled message, whose only field is a
 * CatchUpId. The wrapper delegates id reads and writes to one builder that historyEventsRecalled
 * or copy passes to _create, and _build ends the block.
 */
package io.spine.server.delivery.event

import com.google.protobuf.kotlin.ProtoDslMarker
import io.spine.server.delivery.CatchUpId

public object HistoryEventsRecalledKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: HistoryEventsRecalled.Builder
  ) {
    public companion object {
      @JvmSynthetic
      @PublishedApi
      internal fun _create(builder: HistoryEventsRecalled.Builder): Dsl = Dsl(builder)
    }

    @JvmSynthetic
    @PublishedApi
    internal fun _build(): HistoryEventsRecalled = _builder.build()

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
      // After clearing, hasId returns false until id is set again.
      _builder.clearId()
    }
    /**
     * `.spine.server.delivery.CatchUpId id = 1;`
     * @return Whether the id field is set.
     */
    public fun hasId(): kotlin.Boolean {
      return _builder.hasId()
    }
  }
}
