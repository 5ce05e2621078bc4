package com.google.testing.platform.proto.api.core

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Dsl for ErrorDetailProto.ErrorSummaryOrBuilder message. Captures the details of an error; this
 * subset is extracted from the java.lang.Throwable object.
 *
 */
@kotlin.jvm.JvmName("-initializeerrorSummary")
inline fun errorSummary(block: ErrorSummaryKt.Dsl.() -> Unit): ErrorDetailProto.ErrorSummary =
  ErrorSummaryKt.Dsl
    ._create(ErrorDetailProto.ErrorSummary.newBuilder())
    .apply { block() }
    ._build()

/**
 * Holds the builder DSL for ErrorSummary. Only namespace is a message field, so it alone has a
 * has-check and an OrNull accessor.
 */
object ErrorSummaryKt {
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: ErrorDetailProto.ErrorSummary.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ErrorDetailProto.ErrorSummary.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ErrorDetailProto.ErrorSummary = _builder.build()

    /**
     * `.google.testing.platform.proto.api.core.Label namespace = 1;`
     */
    var namespace: LabelProto.Label
      /**
       * When unset, this reads as the default Label instance rather than null. Check hasNamespace
       * or use namespaceOrNull instead.
       */
      @JvmName("getNamespace")
      get() = _builder.getNamespace()
      @JvmName("setNamespace")
      set(value) {
        _builder.setNamespace(value)
      }
    /**
     * `.google.testing.platform.proto.api.core.Label namespace = 1;`
     */
    fun clearNamespace() {
      _builder.clearNamespace()
    }
    /**
     * `.google.testing.platform.proto.api.core.Label namespace = 1;`
     * @return Whether the namespace field is set.
     */
    fun hasNamespace(): kotlin.Boolean {
      return _builder.hasNamespace()
    }

    /**
     * ```
     * error_code is NOT Unique. ex. "INVALID_ARGUMENT", "WIRELESS_CONNECTION_ERROR".
     * ```
     */
    var errorCode: kotlin.Int
      /**
       * Any Int is stored as given, including negative values. Zero is the proto3 default, so a
       * summary set to 0 reads the same as a cleared one.
       */
      @JvmName("getErrorCode")
      get() = _builder.getErrorCode()
      @JvmName("setErrorCode")
      set(value) {
        _builder.setErrorCode(value)
      }
    /**
     * ```
     * error_code is NOT Unique. ex. "INVALID_ARGUMENT", "WIRELESS_CONNECTION_ERROR".
     * ```
     */
    fun clearErrorCode() {
      _builder.clearErrorCode()
    }

    /**
     * ```
     * error_name is unique. It is a concise human readable string representing a particular error.
     * ```
     *
     * `string error_name = 3;`
     */
    var errorName: kotlin.String
      @JvmName("getErrorName")
      get() = _builder.getErrorName()
      @JvmName("setErrorName")
      set(value) {
        _builder.setErrorName(value)
      }
    /**
     * ```
     * error_name is unique. It is a concise human readable string representing a particular error.
     * ```
     *
     * `string error_name = 3;`
     */
    fun clearErrorName() {
      _builder.clearErrorName()
    }

    /**
     * ```
     * The classification of the error.
     * ```
     *
     * `string error_classification = 4;`
     */
    var errorClassification: kotlin.String
      @JvmName("getErrorClassification")
      get() = _builder.getErrorClassification()
      @JvmName("setErrorClassification")
      set(value) {
        _builder.setErrorClassification(value)
      }
    /**
     * ```
     * The classification of the error.
     * ```
     *
     * `string error_classification = 4;`
     */
    fun clearErrorClassification() {
      _builder.clearErrorClassification()
    }

    /**
     * ```
     * The exception error message.
     * ```
     *
     * `string error_message = 5;`
     */
    var errorMessage: kotlin.String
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
     * `string error_message = 5;`
     */
    fun clearErrorMessage() {
      _builder.clearErrorMessage()
    }

    /**
     * ```
     * The fully qualified class name e.g java.lang.RuntimeException.
     * ```
     *
     * `string class_name = 6;`
     */
    var className: kotlin.String
      @JvmName("getClassName")
      get() = _builder.getClassName()
      @JvmName("setClassName")
      set(value) {
        _builder.setClassName(value)
      }
    /**
     * ```
     * The fully qualified class name e.g java.lang.RuntimeException.
     * ```
     *
     * `string class_name = 6;`
     */
    fun clearClassName() {
      _builder.clearClassName()
    }

    /**
     * ```
     * The printStackTrace from here.
     * ```
     *
     * `string stack_trace = 7;`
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
     * `string stack_trace = 7;`
     */
    fun clearStackTrace() {
      _builder.clearStackTrace()
    }
  }
}
/**
 * Edits a builder copy of this summary. Fields the block does not assign keep their current
 * values.
 */
@kotlin.jvm.JvmSynthetic
inline fun ErrorDetailProto.ErrorSummary.copy(block: ErrorSummaryKt.Dsl.() -> kotlin.Unit): ErrorDetailProto.ErrorSummary =
  ErrorSummaryKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null when namespace is unset, where getNamespace would return the default instance.
 */
val ErrorDetailProto.ErrorSummaryOrBuilder.namespaceOrNull: LabelProto.Label?
  get() = if (hasNamespace()) getNamespace() else null
