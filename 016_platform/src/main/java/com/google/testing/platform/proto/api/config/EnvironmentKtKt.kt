package com.google.testing.platform.proto.api.config

/**
 * ```
 * Parameters for the test run.
 * ```
 *
 * Protobuf type `blaze_jvm_test.Environment`
 */
@kotlin.jvm.JvmName("-initializeenvironment")
public inline fun environment(block: com.google.testing.platform.proto.api.config.EnvironmentKt.Dsl.() -> Unit): com.google.testing.platform.proto.api.config.EnvironmentProto.Environment =
  com.google.testing.platform.proto.api.config.EnvironmentKt.Dsl._create(com.google.testing.platform.proto.api.config.EnvironmentProto.Environment.newBuilder()).apply { block() }._build()
/**
 * ```
 * Parameters for the test run.
 * ```
 *
 * Protobuf type `blaze_jvm_test.Environment`
 */
public inline fun com.google.testing.platform.proto.api.config.EnvironmentProto.Environment.copy(block: com.google.testing.platform.proto.api.config.EnvironmentKt.Dsl.() -> Unit): com.google.testing.platform.proto.api.config.EnvironmentProto.Environment =
  com.google.testing.platform.proto.api.config.EnvironmentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * `optional .blaze_jvm_test.Path output_dir = 1;`
 */
public val com.google.testing.platform.proto.api.config.EnvironmentProto.EnvironmentOrBuilder.outputDirOrNull: com.google.testing.platform.proto.api.core.PathProto.Path?
  get() = if (hasOutputDir()) getOutputDir() else null

/**
 * `optional .blaze_jvm_test.Path tmp_dir = 2;`
 */
public val com.google.testing.platform.proto.api.config.EnvironmentProto.EnvironmentOrBuilder.tmpDirOrNull: com.google.testing.platform.proto.api.core.PathProto.Path?
  get() = if (hasTmpDir()) getTmpDir() else null

/**
 * `optional .blaze_jvm_test.AndroidEnvironment android_environment = 3;`
 */
public val com.google.testing.platform.proto.api.config.EnvironmentProto.EnvironmentOrBuilder.androidEnvironmentOrNull: com.google.testing.platform.proto.api.config.EnvironmentProto.AndroidEnvironment?
  get() = if (hasAndroidEnvironment()) getAndroidEnvironment() else null

/**
 * `optional .blaze_jvm_test.Path runfiles_dir = 4;`
 */
public val com.google.testing.platform.proto.api.config.EnvironmentProto.EnvironmentOrBuilder.runfilesDirOrNull: com.google.testing.platform.proto.api.core.PathProto.Path?
  get() = if (hasRunfilesDir()) getRunfilesDir() else null
