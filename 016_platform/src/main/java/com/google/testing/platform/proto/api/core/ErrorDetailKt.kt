package com.google.testing.platform.proto.api.core

/**
 * Builder DSL for ErrorDetailProto.ErrorDetail; cause and suppressed hold further ErrorDetail
 * messages, so a whole chain can be built in one nested block.
 */
public object ErrorDetailKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.testing.platform.proto.api.core.ErrorDetailProto.ErrorDetail.Builder
  ) {
    /**
     * Only _create builds a Dsl, so every instance wraps a builder handed over by the inline
     * helpers.
     */
    public companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.testing.platform.proto.api.core.ErrorDetailProto.ErrorDetail.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): com.google.testing.platform.proto.api.core.ErrorDetailProto.ErrorDetail = _builder.build()

    /**
     * Summary classifying the error.
     */
    public var summary: com.google.testing.platform.proto.api.core.ErrorDetailProto.ErrorSummary
      @JvmName("getSummary")
      get() = _builder.getSummary()
      @JvmName("setSummary")
      set(value) {
        _builder.setSummary(value)
      }
    /**
     * Summary classifying the error.
     */
    public fun clearSummary() {
      _builder.clearSummary()
    }
    /**
     * Summary classifying the error.
     * @return Whether the summary field is set.
     */
    public fun hasSummary(): kotlin.Boolean {
      return _builder.hasSummary()
    }

    /**
     * The cause of the error.
     */
    public var cause: com.google.testing.platform.proto.api.core.ErrorDetailProto.ErrorDetail
      /**
       * Gives the default instance when unset, never null; use hasCause to tell an empty cause
       * from a missing one.
       */
      @JvmName("getCause")
      get() = _builder.getCause()
      @JvmName("setCause")
      set(value) {
        _builder.setCause(value)
      }
    /**
     * The cause of the error.
     */
    public fun clearCause() {
      _builder.clearCause()
    }
    /**
     * The cause of the error.
     * @return Whether the cause field is set.
     */
    public fun hasCause(): kotlin.Boolean {
      return _builder.hasCause()
    }

    /**
     * Used only as a type tag so the list extensions below apply to this one field and cannot be
     * mixed up with another repeated field of the same element type.
     */
    public class SuppressedProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * Suppressed errors.
     */
     public val suppressed: com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.ErrorDetailProto.ErrorDetail, SuppressedProxy>
      /**
       * A read-only view of the builder's list: changes go through the extensions below, and each
       * read makes a new wrapper.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSuppressedList()
      )
    /**
     * Suppressed errors.
     * @param value The suppressed to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addSuppressed")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.ErrorDetailProto.ErrorDetail, SuppressedProxy>.add(value: com.google.testing.platform.proto.api.core.ErrorDetailProto.ErrorDetail) {
      /**
       * Appends to the end of the list, keeping insertion order; duplicates are allowed.
       */
      _builder.addSuppressed(value)
    }
    /**
     * Suppressed errors.
     * @param value The suppressed to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignSuppressed")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.ErrorDetailProto.ErrorDetail, SuppressedProxy>.plusAssign(value: com.google.testing.platform.proto.api.core.ErrorDetailProto.ErrorDetail) {
      // Lets "suppressed += detail" stand for add.
      add(value)
    }
    /**
     * Suppressed errors.
     * @param values The suppressed to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllSuppressed")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.ErrorDetailProto.ErrorDetail, SuppressedProxy>.addAll(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.ErrorDetailProto.ErrorDetail>) {
      // Appends in the order the iterable gives; an empty iterable leaves the list as it is.
      _builder.addAllSuppressed(values)
    }
    /**
     * Suppressed errors.
     * @param values The suppressed to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllSuppressed")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.ErrorDetailProto.ErrorDetail, SuppressedProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.testing.platform.proto.api.core.ErrorDetailProto.ErrorDetail>) {
      // Lets "suppressed += listOf(...)" stand for addAll.
      addAll(values)
    }
    /**
     * Suppressed errors.
     * @param index The index to set the value at.
     * @param value The suppressed to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setSuppressed")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.ErrorDetailProto.ErrorDetail, SuppressedProxy>.set(index: kotlin.Int, value: com.google.testing.platform.proto.api.core.ErrorDetailProto.ErrorDetail) {
      // Replaces an existing entry only; an index outside 0 until size fails instead of growing
      // the list.
      _builder.setSuppressed(index, value)
    }
    /**
     * Suppressed errors.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearSuppressed")
    public fun com.google.protobuf.kotlin.DslList<com.google.testing.platform.proto.api.core.ErrorDetailProto.ErrorDetail, SuppressedProxy>.clear() {
      // Empties the whole list; cause and summary are left alone.
      _builder.clearSuppressed()
    }

  }
}
