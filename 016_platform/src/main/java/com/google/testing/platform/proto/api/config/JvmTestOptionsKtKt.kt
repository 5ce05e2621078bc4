package com.google.testing.platform.proto.api.config

/**
 * ```
 * This is the data class that all options supported natively by every jvm_test will be held.
 * The option name will be the field name in this bundle.
 * This has a list of important "--test_*" flags, but is not limited to what already exists.
 * ```
 *
 * Protobuf type `blaze_jvm_test.JvmTestOptions`
 */
@kotlin.jvm.JvmName("-initializejvmTestOptions")
public inline fun jvmTestOptions(block: com.google.testing.platform.proto.api.config.JvmTestOptionsKt.Dsl.() -> Unit): com.google.testing.platform.proto.api.config.JvmTestOptionsProto.JvmTestOptions =
  com.google.testing.platform.proto.api.config.JvmTestOptionsKt.Dsl._create(com.google.testing.platform.proto.api.config.JvmTestOptionsProto.JvmTestOptions.newBuilder()).apply { block() }._build()
/**
 * ```
 * This is the data class that all options supported natively by every jvm_test will be held.
 * The option name will be the field name in this bundle.
 * This has a list of important "--test_*" flags, but is not limited to what already exists.
 * ```
 *
 * Protobuf type `blaze_jvm_test.JvmTestOptions`
 */
public inline fun com.google.testing.platform.proto.api.config.JvmTestOptionsProto.JvmTestOptions.copy(block: com.google.testing.platform.proto.api.config.JvmTestOptionsKt.Dsl.() -> Unit): com.google.testing.platform.proto.api.config.JvmTestOptionsProto.JvmTestOptions =
  com.google.testing.platform.proto.api.config.JvmTestOptionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
