/*
 * Builds TestResult and TestDetailsEntry messages through the Dsl classes in TestResultKt, and
 * reads optional message fields as nullable values. testResult hands the caller's block a Dsl over
 * a new builder, while each copy hands it a builder made by toBuilder() from the receiver. The
 * block writes into that builder and _build() returns the finished message, so the receiver of
 * copy is left unchanged.
 */
@file:JvmName("TestResultKtKt")

package com.google.testing.platform.proto.api.core

/**
 * Protobuf type `testing_platform.api.core.TestResult`
 */
@kotlin.jvm.JvmName("-initializetestResult")
inline fun testResult(block: com.google.testing.platform.proto.api.core.TestResultKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.core.TestResultProto.TestResult =
  com.google.testing.platform.proto.api.core.TestResultKt.Dsl._create(com.google.testing.platform.proto.api.core.TestResultProto.TestResult.newBuilder()).apply { block() }._build()
/**
 * ```
 * A Test can have some associated details which might
 * give some information. We keep the data as generic
 * string key value pairs
 * ```
 *
 * Protobuf type `testing_platform.api.core.TestResult`
 */
@kotlin.OptIn(kotlin.ExperimentalStdlibApi::class)
inline fun com.google.testing.platform.proto.api.core.TestResultProto.TestResult.copy(block: com.google.testing.platform.proto.api.core.TestResultKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.core.TestResultProto.TestResult =
  com.google.testing.platform.proto.api.core.TestResultKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Fields the block does not touch keep the receiver's values, so entry.copy { value = "2" }
 * returns an entry with the same key.
 */
@kotlin.OptIn(kotlin.ExperimentalStdlibApi::class)
inline fun com.google.testing.platform.proto.api.core.TestResultProto.TestResult.TestDetailsEntry.copy(block: com.google.testing.platform.proto.api.core.TestResultKt.TestDetailsEntryKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.core.TestResultProto.TestResult.TestDetailsEntry =
  com.google.testing.platform.proto.api.core.TestResultKt.TestDetailsEntryKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Checks hasTestCase() first because getTestCase() on an unset field returns a default TestCase,
 * not null. Being on TestResultOrBuilder, it also works on a builder.
 */
val com.google.testing.platform.proto.api.core.TestResultProto.TestResultOrBuilder.testCaseOrNull: com.google.testing.platform.proto.api.core.TestCaseProto.TestCase?
  get() = if (hasTestCase()) getTestCase() else null

/**
 * Same pattern as testCaseOrNull, so an absent error reads as null rather than as a default Error.
 */
val com.google.testing.platform.proto.api.core.TestResultProto.TestResultOrBuilder.errorOrNull: com.google.testing.platform.proto.api.core.ErrorProto.Error?
  get() = if (hasError()) getError() else null
