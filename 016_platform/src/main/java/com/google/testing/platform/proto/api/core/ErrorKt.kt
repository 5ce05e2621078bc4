package com.google.testing.platform.proto.api.core

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Dsl for ErrorProto.ErrorOrBuilder message. Captures the details of an error; this subset is
 * extracted from the java.lang.Throwable object.
 *
 */
@kotlin.jvm.JvmName("-initializeerror")
inline fun error(block: ErrorKt.Dsl.() -> Unit): ErrorProto.Error =
  ErrorKt.Dsl._create(ErrorProto.Error.newBuilder()).apply { block() }._build()

/**
 * Holds the builder DSL for Error. It follows the same pattern as ErrorDetailKt, with three plain
 * string fields and no message-typed fields.
 */
object ErrorKt {
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: ErrorProto.Error.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ErrorProto.Error.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ErrorProto.Error = _builder.build()

    /**
     * ```
     * The exception error message.
     * ```
     *
     * `string error_message = 1;`
     */
    var errorMessage: kotlin.String
      /**
       * A string field has no presence check here, so an unset message cannot be told apart from a
       * cleared one.
       */
      @JvmName("getErrorMessage")
      get() = _builder.getErrorMessage()
      @JvmName("setErrorMessage")
      set(value) {
        _builder.setErrorMessage(value)
      }
    /**
     * ```
     * The exception error message.
     * ```
     *
     * `string error_message = 1;`
     */
    fun clearErrorMessage() {
      _builder.clearErrorMessage()
    }

    /**
     * ```
     * The fully qualified class name e.g java.lang.RuntimeException.
     * ```
     *
     * `string error_type = 2;`
     */
    var errorType: kotlin.String
      @JvmName("getErrorType")
      get() = _builder.getErrorType()
      @JvmName("setErrorType")
      set(value) {
        _builder.setErrorType(value)
      }
    /**
     * ```
     * The fully qualified class name e.g java.lang.RuntimeException.
     * ```
     *
     * `string error_type = 2;`
     */
    fun clearErrorType() {
      _builder.clearErrorType()
    }

    /**
     * ```
     * The printStackTrace from here.
     * ```
     *
     * `string stack_trace = 3;`
     */
    var stackTrace: kotlin.String
      @JvmName("getStackTrace")
      get() = _builder.getStackTrace()
      @JvmName("setStackTrace")
      set(value) {
        _builder.setStackTrace(value)
      }
    /**
     * ```
     * The printStackTrace from here.
     * ```
     *
     * `string stack_trace = 3;`
     */
    fun clearStackTrace() {
      _builder.clearStackTrace()
    }
  }
}
/**
 * Edits a builder copy of this Error. The original message is not modified, and unassigned fields
 * carry over.
 */
@kotlin.jvm.JvmSynthetic
inline fun ErrorProto.Error.copy(block: ErrorKt.Dsl.() -> kotlin.Unit): ErrorProto.Error =
  ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
