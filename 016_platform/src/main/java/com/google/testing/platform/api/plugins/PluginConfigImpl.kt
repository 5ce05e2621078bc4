package com.google.testing.platform.api.plugins

import com.google.protobuf.Any
import com.google.testing.platform.api.config.ConfigBase
import com.google.testing.platform.proto.api.config.AndroidSdkProto
import com.google.testing.platform.proto.api.config.EnvironmentProto
import com.google.testing.platform.proto.api.config.SetupProto
import com.google.testing.platform.proto.api.core.ExtensionProto

/**
 * [ConfigBase] implementation that delegates to an instance built from the given protos.
 */
class PluginConfigImpl(
  environmentProto: EnvironmentProto.Environment,
  testSetupProto: SetupProto.TestSetup,
  androidSdkProto: AndroidSdkProto.AndroidSdk,
  configProto: Any? = null,
  configResource: ExtensionProto.ConfigResource? = null,
) : ConfigBase by ConfigBase(
  environmentProto,
  testSetupProto,
  androidSdkProto,
  configProto,
  configResource,
)
