/*
 * Kotlin DSL helpers for ErrorDetail messages: errorDetail builds one, copy edits a copy, and the
 * two getters map unset fields to null.
 */
package com.google.testing.platform.proto.api.core

/**
 * Dsl for ErrorDetailProto.ErrorDetailOrBuilder message. Containing an overview of detailed errors
 * from one or more objects.
 *
 */
@kotlin.jvm.JvmName("-initializeerrorDetail")
inline fun errorDetail(block: ErrorDetailKt.Dsl.() -> Unit): ErrorDetailProto.ErrorDetail =
  ErrorDetailKt.Dsl
    ._create(ErrorDetailProto.ErrorDetail.newBuilder())
    .apply { block() }
    ._build()

/**
 * Leaves the receiver unchanged; block edits a builder made by toBuilder, and the built message is
 * returned.
 */
@kotlin.jvm.JvmSynthetic
inline fun ErrorDetailProto.ErrorDetail.copy(block: ErrorDetailKt.Dsl.() -> kotlin.Unit): ErrorDetailProto.ErrorDetail =
  ErrorDetailKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Checked with hasSummary, because a protobuf getter returns a default message, not null, when the
 * field is unset.
 */
val ErrorDetailProto.ErrorDetailOrBuilder.summaryOrNull: ErrorDetailProto.ErrorSummary?
  get() = if (hasSummary()) getSummary() else null
val ErrorDetailProto.ErrorDetailOrBuilder.causeOrNull: ErrorDetailProto.ErrorDetail?
  get() = if (hasCause()) getCause() else null
