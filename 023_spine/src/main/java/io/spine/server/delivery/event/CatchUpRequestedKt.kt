/*
 * Lets Kotlin code build or copy a CatchUpRequested message through a DSL whose two properties, id
 * and request, read and write one shared builder. catchUpRequested and copy create the wrapper
 * with _create, run the caller's block on it and finish with _build. The constructor is private,
 * so _create is the only way to get a wrapper.
 */
package io.spine.server.delivery.event

import com.google.protobuf.kotlin.ProtoDslMarker
import io.spine.server.delivery.CatchUp
import io.spine.server.delivery.CatchUpId

public object CatchUpRequestedKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: CatchUpRequested.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline builders call this internal factory once inlined into
       * other modules, while JvmSynthetic hides it from Java callers.
       */
      @JvmSynthetic
      @PublishedApi
      internal fun _create(builder: CatchUpRequested.Builder): Dsl = Dsl(builder)
    }

    @JvmSynthetic
    @PublishedApi
    internal fun _build(): CatchUpRequested = _builder.build()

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
     * `.spine.server.delivery.CatchUp.Request request = 2;`
     */
    public var request: CatchUp.Request
      @JvmName("getRequest")
      get() = _builder.getRequest()
      @JvmName("setRequest")
      set(value) {
        // Assigning request replaces the whole nested message rather than merging it field by
        // field.
        _builder.setRequest(value)
      }
    /**
     * `.spine.server.delivery.CatchUp.Request request = 2;`
     */
    public fun clearRequest() {
      _builder.clearRequest()
    }
    /**
     * `.spine.server.delivery.CatchUp.Request request = 2;`
     * @return Whether the request field is set.
     */
    public fun hasRequest(): kotlin.Boolean {
      // The request getter yields a value even when unset, so check here before trusting it.
      return _builder.hasRequest()
    }
  }
}
