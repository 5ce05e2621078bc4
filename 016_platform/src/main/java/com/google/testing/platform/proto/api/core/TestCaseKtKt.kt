/*
 * Top-level entry points that run a Dsl block against a fresh or copied builder and return the
 * built message, plus nullable readers for the three message-typed fields.
 */
@file:JvmName("TestCaseKtKt")

package com.google.testing.platform.proto.api.core

@kotlin.jvm.JvmName("-initializetestCase")
public inline fun testCase(block: com.google.testing.platform.proto.api.core.TestCaseKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.core.TestCaseProto.TestCase =
  com.google.testing.platform.proto.api.core.TestCaseKt.Dsl._create(com.google.testing.platform.proto.api.core.TestCaseProto.TestCase.newBuilder()).apply { block() }._build()

/**
 * toBuilder starts from every field of the receiver, so the block changes only the fields it
 * touches and the receiver itself stays unchanged.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun com.google.testing.platform.proto.api.core.TestCaseProto.TestCase.copy(block: com.google.testing.platform.proto.api.core.TestCaseKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.core.TestCaseProto.TestCase =
  com.google.testing.platform.proto.api.core.TestCaseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Gives null when the field is unset, where plain startTime would give a default Timestamp. It
 * works on both messages and builders through TestCaseOrBuilder, and the two properties below
 * follow the same rule.
 */
public val com.google.testing.platform.proto.api.core.TestCaseProto.TestCaseOrBuilder.startTimeOrNull: com.google.protobuf.Timestamp?
  get() = if (hasStartTime()) getStartTime() else null

public val com.google.testing.platform.proto.api.core.TestCaseProto.TestCaseOrBuilder.endTimeOrNull: com.google.protobuf.Timestamp?
  get() = if (hasEndTime()) getEndTime() else null

public val com.google.testing.platform.proto.api.core.TestCaseProto.TestCaseOrBuilder.deviceOrNull: com.google.testing.platform.proto.api.config.DeviceProto.DeviceId?
  get() = if (hasDevice()) getDevice() else null
