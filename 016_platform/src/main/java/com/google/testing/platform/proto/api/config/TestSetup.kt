/*
 * Builds TestSetup messages through a Kotlin DSL: testSetup starts from a fresh builder, while
 * copy starts from this message's builder so fields the block leaves alone keep their values, and
 * both wrap the builder in Dsl, run the block, then build.
 */
@file:kotlin.jvm.JvmName("TestSetupKtKt")

package com.google.testing.platform.proto.api.config

/**
 * The message is built only after the block returns, so every add, set or clear done inside it
 * appears in the result.
 */
@kotlin.jvm.JvmName("-initializetestSetup")
public inline fun testSetup(block: com.google.testing.platform.proto.api.config.TestSetupKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.config.SetupProto.TestSetup =
  com.google.testing.platform.proto.api.config.TestSetupKt.Dsl._create(com.google.testing.platform.proto.api.config.SetupProto.TestSetup.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this TestSetup with [block] applied to its builder.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.google.testing.platform.proto.api.config.SetupProto.TestSetup.copy(block: com.google.testing.platform.proto.api.config.TestSetupKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.config.SetupProto.TestSetup =
  com.google.testing.platform.proto.api.config.TestSetupKt.Dsl._create(this.toBuilder()).apply { block() }._build()
