/*
 * Adds the top-level entry points that build a new AndroidInstallOptions, or an edited copy of
 * one, through AndroidInstallOptionsKt.Dsl.
 */
@file:JvmName("AndroidInstallOptionsKtKt")

package com.google.testing.platform.proto.api.config

@JvmName("-initializeandroidInstallOptions")
inline fun androidInstallOptions(block: AndroidInstallOptionsKt.Dsl.() -> Unit): AndroidInstallableProto.AndroidInstallOptions =
  AndroidInstallOptionsKt.Dsl._create(AndroidInstallableProto.AndroidInstallOptions.newBuilder()).apply { block() }._build()

/**
 * The receiver stays unchanged; its values seed a new builder before the block runs.
 */
inline fun AndroidInstallableProto.AndroidInstallOptions.copy(block: AndroidInstallOptionsKt.Dsl.() -> Unit): AndroidInstallableProto.AndroidInstallOptions =
  AndroidInstallOptionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
