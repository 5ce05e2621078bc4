/*
 * Builds and copies SigningConfiguration messages by running a DSL block on a builder:
 * signingConfiguration starts empty, copy starts from the receiver's builder so the receiver is
 * unchanged, and keystorePathOrNull turns an unset keystore path into null.
 */
package com.google.testing.platform.proto.api.config

@kotlin.jvm.JvmName("-initializesigningConfiguration")
inline fun signingConfiguration(block: SigningConfigurationKt.Dsl.() -> Unit): AndroidInstallableProto.SigningConfiguration =
  SigningConfigurationKt.Dsl._create(AndroidInstallableProto.SigningConfiguration.newBuilder()).apply {
    block()
  }._build()
inline fun AndroidInstallableProto.SigningConfiguration.copy(block: SigningConfigurationKt.Dsl.() -> Unit): AndroidInstallableProto.SigningConfiguration =
  SigningConfigurationKt.Dsl._create(this.toBuilder()).apply { block() }._build()

val AndroidInstallableProto.SigningConfigurationOrBuilder.keystorePathOrNull: com.google.testing.platform.proto.api.core.PathProto.Path?
  get() = if (hasKeystorePath()) getKeystorePath() else null
