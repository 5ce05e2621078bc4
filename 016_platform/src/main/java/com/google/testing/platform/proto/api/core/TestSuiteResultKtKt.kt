@file:kotlin.jvm.JvmName("TestSuiteResultKtKt")

package com.google.testing.platform.proto.api.core

/**
 * Constructs a [com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteResult] using the [com.google.testing.platform.proto.api.core.TestSuiteResultKt] Kotlin Dsl.
 */
@kotlin.jvm.JvmName("-initializetestSuiteResult")
inline fun testSuiteResult(block: com.google.testing.platform.proto.api.core.TestSuiteResultKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteResult =
  com.google.testing.platform.proto.api.core.TestSuiteResultKt.Dsl._create(com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteResult.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message with the changes made by [block] applied.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteResult.copy(block: com.google.testing.platform.proto.api.core.TestSuiteResultKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteResult =
  com.google.testing.platform.proto.api.core.TestSuiteResultKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * `.google.testing.platform.api.core.TestSuiteMetaData test_suite_meta_data = 1;`
 */
public val com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteResultOrBuilder.testSuiteMetaDataOrNull: com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteMetaData?
  get() = if (hasTestSuiteMetaData()) getTestSuiteMetaData() else null

/**
 * `.google.testing.platform.api.core.PlatformError platform_error = 4;`
 */
public val com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteResultOrBuilder.platformErrorOrNull: com.google.testing.platform.proto.api.core.PlatformErrorProto.PlatformError?
  get() = if (hasPlatformError()) getPlatformError() else null
