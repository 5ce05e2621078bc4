package com.google.testing.platform.api.config

import com.google.protobuf.Any
import com.google.testing.platform.proto.api.config.AndroidSdkProto
import com.google.testing.platform.proto.api.config.EnvironmentProto
import com.google.testing.platform.proto.api.config.SetupProto
import com.google.testing.platform.proto.api.core.ExtensionProto

/**
 * The configuration a plug-in is given: the run's environment, its test setup and Android SDK, and
 * the plug-in's own config message or resource when it has one.
 */
public interface ConfigBase {
  public val environment: EnvironmentProto.Environment
  public val testSetup: SetupProto.TestSetup
  public val androidSdk: AndroidSdkProto.AndroidSdk
  public val configProto: Any?
  public val configResource: ExtensionProto.ConfigResource?
}

/**
 * Builds a [ConfigBase] that keeps the given messages as they are.
 */
public fun ConfigBase(
  environment: EnvironmentProto.Environment,
  testSetup: SetupProto.TestSetup,
  androidSdk: AndroidSdkProto.AndroidSdk,
  configProto: Any?,
  configResource: ExtensionProto.ConfigResource?,
): ConfigBase = object : ConfigBase {
  override val environment = environment
  override val testSetup = testSetup
  override val androidSdk = androidSdk
  override val configProto = configProto
  override val configResource = configResource
}
