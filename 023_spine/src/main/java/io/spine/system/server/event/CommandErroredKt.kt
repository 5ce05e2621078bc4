/*
 * Lets Kotlin callers fill a CommandErrored message's id and error fields inside a lambda.
 * commandErrored or copy first wraps a fresh or copied builder via _create. The lambda then sets
 * or clears fields through the properties. Finally _build turns that shared builder into the
 * immutable message. Every member here reads or writes that one wrapped builder, so the wrapper
 * itself stores nothing.
 */
package io.spine.system.server.event

public object CommandErroredKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.system.server.event.CommandErrored.Builder
  ) {
    public companion object {
      /**
       * This factory is internal but published, so the public inline commandErrored and copy may
       * call it from caller code; it is hidden from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.system.server.event.CommandErrored.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.system.server.event.CommandErrored = _builder.build()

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
     * <code>.spine.base.Error error = 2;</code>
     */
    public var error: io.spine.base.Error
      @JvmName("getError")
      get() = _builder.getError()
      @JvmName("setError")
      set(value) {
        _builder.setError(value)
      }
    /**
     * <code>.spine.base.Error error = 2;</code>
     */
    public fun clearError() {
      _builder.clearError()
    }
    /**
     * <code>.spine.base.Error error = 2;</code>
     * @return Whether the error field is set.
     */
    public fun hasError(): kotlin.Boolean {
      return _builder.hasError()
    }
  }
}
