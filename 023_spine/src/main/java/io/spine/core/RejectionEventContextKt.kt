/*
 * Wraps a RejectionEventContext.Builder so that rejectionEventContext { } and
 * RejectionEventContext.copy { } can edit it in a block. The inline functions pass a new or
 * toBuilder() builder into _create, the block changes fields through properties that delegate
 * straight to the builder, and _build returns the finished message.
 */
package io.spine.core

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * A type-safe DSL for the message [RejectionEventContext][io.spine.core.RejectionEventContext].
 */
public object RejectionEventContextKt {
  /**
   * A type-safe DSL for the message [RejectionEventContext][io.spine.core.RejectionEventContext].
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: RejectionEventContext.Builder,
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @PublishedApi
      internal fun _create(builder: RejectionEventContext.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): RejectionEventContext = _builder.build()

    /**
     * Embeds a whole Command message. hasCommand tells an unset field apart from a default
     * instance.
     */
    public var command: io.spine.core.Command
      @JvmName("getCommand")
      get() = _builder.getCommand()
      @JvmName("setCommand")
      set(value) {
        _builder.setCommand(value)
      }
    public fun clearCommand() {
      _builder.clearCommand()
    }
    public fun hasCommand(): kotlin.Boolean = _builder.hasCommand()

    /**
     * stacktrace is a string with no has method. clearStacktrace returns it to the protobuf
     * default.
     */
    public var stacktrace: kotlin.String
      @JvmName("getStacktrace")
      get() = _builder.getStacktrace()
      @JvmName("setStacktrace")
      set(value) {
        _builder.setStacktrace(value)
      }
    public fun clearStacktrace() {
      _builder.clearStacktrace()
    }

    /**
     * This field is deprecated.
     */
    @Deprecated(message = "Field commandMessage is deprecated")
    public var commandMessage: com.google.protobuf.Any
      @JvmName("getCommandMessage")
      get() = _builder.getCommandMessage()
      @JvmName("setCommandMessage")
      set(value) {
        _builder.setCommandMessage(value)
      }
    /**
     * Every use of commandMessage still reads or writes the builder field; Kotlin only reports a
     * deprecation warning at each call site.
     */
    public fun clearCommandMessage() {
      _builder.clearCommandMessage()
    }
    public fun hasCommandMessage(): kotlin.Boolean = _builder.hasCommandMessage()
  }
}
