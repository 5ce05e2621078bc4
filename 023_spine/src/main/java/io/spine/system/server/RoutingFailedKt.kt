package io.spine.system.server

import com.google.protobuf.kotlin.ProtoDslMarker
import io.spine.core.MessageId

/**
 * Groups the Kotlin DSL for building RoutingFailed messages.
 */
public object RoutingFailedKt {

  /**
   * ProtoDslMarker keeps nested DSL blocks from reaching this receiver's setters implicitly.
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: io.spine.system.server.RoutingFailed.Builder
  ) {

    /**
     * <pre>
     * ID of the handled message that caused the routing.
     *
     * In case the message was a command, this field MUST be declared as [CommandId].
     *
     * In other case, the field MUST be declared as [EventId].
     * </pre>
     *
     * `.spine.core.MessageId handled_signal = 1;`
     */
    public var handledSignal: MessageId
      /**
       * An unset handledSignal reads as the default MessageId instance; use hasHandledSignal to
       * check presence.
       */
      @JvmName("getHandledSignal")
      get() = _builder.getHandledSignal()
      @JvmName("setHandledSignal")
      set(value) {
        _builder.setHandledSignal(value)
      }
    /**
     * Clearing makes hasHandledSignal return false and the getter return the default instance.
     */
    public fun clearHandledSignal() {
      _builder.clearHandledSignal()
    }
    /**
     * <pre>
     * ID of the handled message that caused the routing.
     *
     * In case the message was a command, this field MUST be declared as [CommandId].
     *
     * In other case, the field MUST be declared as [EventId].
     * </pre>
     *
     * `.spine.core.MessageId handled_signal = 1;`
     */
    public fun hasHandledSignal(): kotlin.Boolean {
      return _builder.hasHandledSignal()
    }

    /**
     * <pre>
     * The entity that failed to process the message.
     * </pre>
     *
     * `.spine.system.server.EntityTypeName entity_type = 2;`
     */
    public var entityType: io.spine.system.server.EntityTypeName
      /**
       * An unset entityType reads as the default EntityTypeName instance, not null.
       */
      @JvmName("getEntityType")
      get() = _builder.getEntityType()
      @JvmName("setEntityType")
      set(value) {
        _builder.setEntityType(value)
      }
    public fun clearEntityType() {
      _builder.clearEntityType()
    }
    /**
     * <pre>
     * The entity that failed to process the message.
     * </pre>
     *
     * `.spine.system.server.EntityTypeName entity_type = 2;`
     */
    public fun hasEntityType(): kotlin.Boolean {
      return _builder.hasEntityType()
    }

    /**
     * <pre>
     * The details of the handling error.
     * </pre>
     *
     * `.spine.base.Error error = 3;`
     */
    public var error: io.spine.base.Error
      /**
       * An unset error reads as the default Error instance; check hasError before relying on its
       * contents.
       */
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
     * <pre>
     * The details of the handling error.
     * </pre>
     *
     * `.spine.base.Error error = 3;`
     */
    public fun hasError(): kotlin.Boolean {
      return _builder.hasError()
    }
    /**
     * Published for the inline builder functions only and hidden from Java; returns the built
     * immutable message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): io.spine.system.server.RoutingFailed {
      return _builder.build()
    }

    /**
     * Sole way to wrap a builder, as the Dsl constructor is private.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: io.spine.system.server.RoutingFailed.Builder): Dsl {
        return Dsl(builder)
      }
    }
  }
}
