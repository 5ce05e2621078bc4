package com.google.testing.platform.proto.api.config

import com.google.testing.platform.proto.api.core.PathProto

/**
 * Builds a new message from a fresh builder, so every field the block does not set keeps its proto
 * default.
 */
@JvmName("-initializeandroidEnvironment")
inline fun androidEnvironment(block: AndroidEnvironmentKt.Dsl.() -> Unit):
    EnvironmentProto.AndroidEnvironment =
  AndroidEnvironmentKt.Dsl._create(EnvironmentProto.AndroidEnvironment.newBuilder())
      .apply { block() }
      ._build()

/**
 * Starts from toBuilder() of this message, so the receiver is left unchanged and only fields the
 * block touches differ in the result.
 */
inline fun EnvironmentProto.AndroidEnvironment.copy(
  block: AndroidEnvironmentKt.Dsl.() -> Unit
): EnvironmentProto.AndroidEnvironment =
  AndroidEnvironmentKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null when the field is unset instead of the default instance a plain getter would give.
 */
val EnvironmentProto.AndroidEnvironmentOrBuilder.androidSdkOrNull:
    AndroidSdkProto.AndroidSdk?
  get() = if (hasAndroidSdk()) getAndroidSdk() else null

val EnvironmentProto.AndroidEnvironmentOrBuilder.testLogDirOrNull: PathProto.Path?
  get() = if (hasTestLogDir()) getTestLogDir() else null

val EnvironmentProto.AndroidEnvironmentOrBuilder.testRunLogOrNull: PathProto.Path?
  get() = if (hasTestRunLog()) getTestRunLog() else null

val EnvironmentProto.AndroidEnvironmentOrBuilder.coverageReportPathOrNull:
    PathProto.Path?
  get() = if (hasCoverageReportPath()) getCoverageReportPath() else null
