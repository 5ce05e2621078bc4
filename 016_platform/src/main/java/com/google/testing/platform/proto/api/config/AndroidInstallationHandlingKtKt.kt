package com.google.testing.platform.proto.api.config

/**
 * Instructions on how to install an Android APK or bundle.
 *
 * @param block A block which is applied to the new message
 * @return A newly built message
 */
@kotlin.jvm.JvmName("-initializeandroidInstallationHandling")
public inline fun androidInstallationHandling(block: com.google.testing.platform.proto.api.config.AndroidInstallationHandlingKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling =
  com.google.testing.platform.proto.api.config.AndroidInstallationHandlingKt.Dsl._create(com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling.newBuilder()).apply { block() }._build()
/**
 * Instructions on how to install an Android APK or bundle.
 *
 * @param block A block which is applied to the builder before building message
 * @return A copy of the receiver message with changes applied
 */
public inline fun com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling.copy(block: com.google.testing.platform.proto.api.config.AndroidInstallationHandlingKt.Dsl.() -> kotlin.Unit): com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandling =
  com.google.testing.platform.proto.api.config.AndroidInstallationHandlingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when options was never set, whereas getOptions would return the default instance.
 * Works on both a message and its builder.
 */
public val com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandlingOrBuilder.optionsOrNull: com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallOptions?
  get() = if (hasOptions()) getOptions() else null

/**
 * Returns null when signingConfiguration is unset, instead of an empty default message.
 */
public val com.google.testing.platform.proto.api.config.AndroidInstallableProto.AndroidInstallationHandlingOrBuilder.signingConfigurationOrNull: com.google.testing.platform.proto.api.config.AndroidInstallableProto.SigningConfiguration?
  get() = if (hasSigningConfiguration()) getSigningConfiguration() else null
