/*
 * Wraps a Status builder in a Kotlin DSL: _create makes a Dsl around a builder, the caller's block
 * sets or clears fields through it, and _build turns the builder into a Status. The ok, error and
 * rejection fields share the status oneof that statusCase reports, so only the last one set
 * survives.
 */
package io.spine.core

import com.google.protobuf.kotlin.ProtoDslMarker

public object StatusKt {
  /**
   * The DSL marker stops a lambda nested inside this receiver from implicitly calling members of
   * an outer DSL receiver.
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.core.Status.Builder
  ) {
    public companion object {
      /**
       * Synthetic and published, so the inline status and copy functions can reach it while Java
       * callers cannot see it.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.core.Status.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.core.Status = _builder.build()

    public var ok: com.google.protobuf.Empty
      @JvmName("getOk")
      get() = _builder.getOk()
      @JvmName("setOk")
      set(value) {
        _builder.setOk(value)
      }
    public fun clearOk() {
      _builder.clearOk()
    }
    /**
     * @return Whether the ok field is set.
     */
    public fun hasOk(): kotlin.Boolean {
      return _builder.hasOk()
    }

    public var error: io.spine.base.Error
      @JvmName("getError")
      get() = _builder.getError()
      @JvmName("setError")
      set(value) {
        _builder.setError(value)
      }
    public fun clearError() {
      _builder.clearError()
    }
    /**
     * @return Whether the error field is set.
     */
    public fun hasError(): kotlin.Boolean {
      return _builder.hasError()
    }

    public var rejection: io.spine.core.Event
      @JvmName("getRejection")
      get() = _builder.getRejection()
      @JvmName("setRejection")
      set(value) {
        _builder.setRejection(value)
      }
    public fun clearRejection() {
      _builder.clearRejection()
    }
    /**
     * @return Whether the rejection field is set.
     */
    public fun hasRejection(): kotlin.Boolean {
      return _builder.hasRejection()
    }

    public val statusCase: io.spine.core.Status.StatusCase
      @JvmName("getStatusCase")
      get() = _builder.getStatusCase()

    public fun clearStatus() {
      _builder.clearStatus()
    }
  }
}
