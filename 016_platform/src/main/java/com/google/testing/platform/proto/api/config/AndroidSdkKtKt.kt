package com.google.testing.platform.proto.api.config

/**
 * Information about the Android SDK. At least one field must be set.
 *
 * @param block A block which is applied to the new message
 * @return A newly built message
 */
@kotlin.jvm.JvmName("-initializeandroidSdk")
public inline fun androidSdk(block: com.google.testing.platform.proto.api.config.AndroidSdkKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.config.AndroidSdkProto.AndroidSdk =
  com.google.testing.platform.proto.api.config.AndroidSdkKt.Dsl._create(com.google.testing.platform.proto.api.config.AndroidSdkProto.AndroidSdk.newBuilder()).apply { block() }._build()
/**
 * Information about the Android SDK. At least one field must be set.
 *
 * @param block A block which is applied to the builder before building message
 * @return A copy of the receiver message with changes applied
 */
public inline fun com.google.testing.platform.proto.api.config.AndroidSdkProto.AndroidSdk.copy(block: com.google.testing.platform.proto.api.config.AndroidSdkKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.config.AndroidSdkProto.AndroidSdk =
  com.google.testing.platform.proto.api.config.AndroidSdkKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * An input resource path to the Android SDK.
 */
public val com.google.testing.platform.proto.api.config.AndroidSdkProto.AndroidSdkOrBuilder.sdkPathOrNull: com.google.testing.platform.proto.api.core.PathProto.Path?
  get() = if (hasSdkPath()) getSdkPath() else null

/**
 * An input resource path to `aapt`.
 */
public val com.google.testing.platform.proto.api.config.AndroidSdkProto.AndroidSdkOrBuilder.aaptPathOrNull: com.google.testing.platform.proto.api.core.PathProto.Path?
  get() = if (hasAaptPath()) getAaptPath() else null

/**
 * An input resource path to `adb`.
 */
public val com.google.testing.platform.proto.api.config.AndroidSdkProto.AndroidSdkOrBuilder.adbPathOrNull: com.google.testing.platform.proto.api.core.PathProto.Path?
  get() = if (hasAdbPath()) getAdbPath() else null

/**
 * An input resource path to `dexdump`.
 */
public val com.google.testing.platform.proto.api.config.AndroidSdkProto.AndroidSdkOrBuilder.dexdumpPathOrNull: com.google.testing.platform.proto.api.core.PathProto.Path?
  get() = if (hasDexdumpPath()) getDexdumpPath() else null
