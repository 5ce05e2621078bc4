package com.google.testing.platform.proto.api.core

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Holds the Kotlin builder DSL for ErrorDetail. The top-level errorDetail function, copy and
 * nested blocks all create a Dsl through _create and finish through _build.
 */
object ErrorDetailKt {
  // ProtoDslMarker stops an inner block such as summary { } from implicitly reaching the members
  // of this outer Dsl, so an unqualified field name inside it resolves only to the inner message.
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: ErrorDetailProto.ErrorDetail.Builder
  ) {
    /**
     * The constructor is private, so this is the only way to get a Dsl. PublishedApi lets the
     * public inline builders call this internal function once they are inlined into callers.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: ErrorDetailProto.ErrorDetail.Builder): Dsl = Dsl(builder)
    }

    /**
     * build() returns an immutable message. The builder stays usable, so later edits never change
     * a message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): ErrorDetailProto.ErrorDetail = _builder.build()

    /**
     * `string origin = 3;`
     */
    var origin: kotlin.String
      @JvmName("getOrigin")
      get() = _builder.getOrigin()
      @JvmName("setOrigin")
      set(value) {
        _builder.setOrigin(value)
      }
    /**
     * `string origin = 3;`
     */
    fun clearOrigin() {
      _builder.clearOrigin()
    }

    /**
     * `.google.testing.platform.proto.api.core.ErrorSummary summary = 4;`
     */
    var summary: ErrorDetailProto.ErrorSummary
      /**
       * Reading summary while it is unset yields the default instance, never null. Use hasSummary
       * or summaryOrNull to tell an unset field from an empty one.
       */
      @JvmName("getSummary")
      get() = _builder.getSummary()
      @JvmName("setSummary")
      set(value) {
        _builder.setSummary(value)
      }
    /**
     * `.google.testing.platform.proto.api.core.ErrorSummary summary = 4;`
     */
    fun clearSummary() {
      _builder.clearSummary()
    }
    /**
     * `.google.testing.platform.proto.api.core.ErrorSummary summary = 4;`
     * @return Whether the summary field is set.
     */
    fun hasSummary(): kotlin.Boolean {
      return _builder.hasSummary()
    }

    /**
     * `repeated .google.testing.platform.proto.api.core.Error error = 5;`
     */
    val error: com.google.protobuf.kotlin.DslList<ErrorProto.Error, ErrorProxy>
      /**
       * The DslList is a read-only view of the builder's current errors. Change it only through
       * add, +=, set and clear below, which write to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getErrorList()
      )
    /**
     * `repeated .google.testing.platform.proto.api.core.Error error = 5;`
     * @param value The error to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addError")
    fun com.google.protobuf.kotlin.DslList<ErrorProto.Error, ErrorProxy>.add(value: ErrorProto.Error) {
      // Appends after the existing entries, so insertion order is kept.
      _builder.addError(value)
    }
    /**
     * `repeated .google.testing.platform.proto.api.core.Error error = 5;`
     * @param value The error to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignError")
    inline operator fun com.google.protobuf.kotlin.DslList<ErrorProto.Error, ErrorProxy>.plusAssign(value: ErrorProto.Error) {
      add(value)
    }
    /**
     * `repeated .google.testing.platform.proto.api.core.Error error = 5;`
     * @param values The error to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllError")
    fun com.google.protobuf.kotlin.DslList<ErrorProto.Error, ErrorProxy>.addAll(values: kotlin.collections.Iterable<ErrorProto.Error>) {
      _builder.addAllError(values)
    }
    /**
     * `repeated .google.testing.platform.proto.api.core.Error error = 5;`
     * @param values The error to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllError")
    inline operator fun com.google.protobuf.kotlin.DslList<ErrorProto.Error, ErrorProxy>.plusAssign(values: kotlin.collections.Iterable<ErrorProto.Error>) {
      addAll(values)
    }
    /**
     * `repeated .google.testing.platform.proto.api.core.Error error = 5;`
     * @param index The index to set the value at.
     * @param value The error to set.
     */
    @kotlin.jvm.JvmSynthetic
    operator fun com.google.protobuf.kotlin.DslList<ErrorProto.Error, ErrorProxy>.set(index: kotlin.Int, value: ErrorProto.Error) {
      // The index must lie in 0 until the current list size. An out-of-range index makes the
      // builder throw IndexOutOfBoundsException.
      _builder.setError(index, value)
    }
    /**
     * `repeated .google.testing.platform.proto.api.core.Error error = 5;`
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearError")
    fun com.google.protobuf.kotlin.DslList<ErrorProto.Error, ErrorProxy>.clear() {
      _builder.clearError()
    }

    /**
     * `.google.testing.platform.proto.api.core.ErrorDetail cause = 6;`
     */
    var cause: ErrorDetailProto.ErrorDetail
      /**
       * cause is itself an ErrorDetail, so a chain of causes nests one message inside another. An
       * unset cause reads as the default instance; use hasCause or causeOrNull to detect it.
       */
      @JvmName("getCause")
      get() = _builder.getCause()
      @JvmName("setCause")
      set(value) {
        _builder.setCause(value)
      }
    /**
     * `.google.testing.platform.proto.api.core.ErrorDetail cause = 6;`
     */
    fun clearCause() {
      _builder.clearCause()
    }
    /**
     * `.google.testing.platform.proto.api.core.ErrorDetail cause = 6;`
     * @return Whether the cause field is set.
     */
    fun hasCause(): kotlin.Boolean {
      return _builder.hasCause()
    }

    /**
     * `repeated .google.protobuf.Any details = 7;`
     */
    val details: com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, DetailsProxy>
      /**
       * Each element is an Any, so entries of different message types can share this list. The
       * type of each entry is recorded in its type URL.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getDetailsList()
      )
    /**
     * `repeated .google.protobuf.Any details = 7;`
     * @param value The details to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addDetails")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, DetailsProxy>.add(value: com.google.protobuf.Any) {
      _builder.addDetails(value)
    }
    /**
     * `repeated .google.protobuf.Any details = 7;`
     * @param value The details to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignDetails")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, DetailsProxy>.plusAssign(value: com.google.protobuf.Any) {
      add(value)
    }
    /**
     * `repeated .google.protobuf.Any details = 7;`
     * @param values The details to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllDetails")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, DetailsProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.Any>) {
      _builder.addAllDetails(values)
    }
    /**
     * `repeated .google.protobuf.Any details = 7;`
     * @param values The details to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllDetails")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, DetailsProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.Any>) {
      addAll(values)
    }
    /**
     * `repeated .google.protobuf.Any details = 7;`
     * @param index The index to set the value at.
     * @param value The details to set.
     */
    @kotlin.jvm.JvmSynthetic
    operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, DetailsProxy>.set(index: kotlin.Int, value: com.google.protobuf.Any) {
      _builder.setDetails(index, value)
    }
    /**
     * `repeated .google.protobuf.Any details = 7;`
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearDetails")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Any, DetailsProxy>.clear() {
      _builder.clearDetails()
    }
    /**
     * Lets error { } be used inside an ErrorDetail block to build an element for the error list.
     * The hyphen in the JVM name keeps the function from being called from Java.
     */
    @kotlin.jvm.JvmName("-initializeerror")
    inline fun error(block: ErrorKt.Dsl.() -> kotlin.Unit): ErrorProto.Error =
      ErrorKt.Dsl._create(ErrorProto.Error.newBuilder()).apply { block() }._build()
    @kotlin.jvm.JvmName("-initializesummary")
    inline fun summary(block: ErrorSummaryKt.Dsl.() -> kotlin.Unit): ErrorDetailProto.ErrorSummary =
      ErrorSummaryKt.Dsl._create(ErrorDetailProto.ErrorSummary.newBuilder()).apply { block() }._build()
    /**
     * The proxy classes are only type tags and are never instantiated. They make the error list
     * and the details list distinct DslList types, so each field's add, set and clear extensions
     * cannot be applied to the other list.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class ErrorProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    @com.google.protobuf.kotlin.ProtoDslMarker
    class DetailsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
