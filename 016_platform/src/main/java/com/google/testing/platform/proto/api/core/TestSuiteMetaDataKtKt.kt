/*
 * Builds TestSuiteMetaData messages through TestSuiteMetaDataKt.Dsl. testSuiteMetaData starts from
 * a new builder and copy starts from toBuilder() of the receiver, which stays unchanged. Both
 * return the message built after the caller's block runs. deviceOrNull turns an unset device into
 * null.
 */
@file:JvmName("TestSuiteMetaDataKtKt")

package com.google.testing.platform.proto.api.core

/**
 * Protobuf type `testing_platform.api.core.TestSuiteMetaData`
 */
@kotlin.jvm.JvmName("-initializetestSuiteMetaData")
inline fun testSuiteMetaData(block: com.google.testing.platform.proto.api.core.TestSuiteMetaDataKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteMetaData =
  com.google.testing.platform.proto.api.core.TestSuiteMetaDataKt.Dsl._create(com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteMetaData.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `testing_platform.api.core.TestSuiteMetaData`
 */
@kotlin.OptIn(kotlin.ExperimentalStdlibApi::class)
inline fun com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteMetaData.copy(block: com.google.testing.platform.proto.api.core.TestSuiteMetaDataKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteMetaData =
  com.google.testing.platform.proto.api.core.TestSuiteMetaDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * getDevice() never returns null, so without the hasDevice() check an absent device would come
 * back as a default DeviceId.
 */
val com.google.testing.platform.proto.api.core.TestSuiteResultProto.TestSuiteMetaDataOrBuilder.deviceOrNull: com.google.testing.platform.proto.api.config.DeviceProto.DeviceId?
  get() = if (hasDevice()) getDevice() else null
