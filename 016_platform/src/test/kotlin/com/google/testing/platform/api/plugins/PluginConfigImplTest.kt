/*
 * Checks that PluginConfigImpl keeps the three run messages it is built with and leaves
 * configProto and configResource null unless given.
 */
package com.google.testing.platform.api.plugins

import com.google.testing.platform.proto.api.config.androidSdk
import com.google.testing.platform.proto.api.config.environment
import com.google.testing.platform.proto.api.config.testSetup
import com.google.testing.platform.proto.api.core.ExtensionProto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PluginConfigImplTest {
  @Test
  fun configHoldsTheRunMessagesAndNoPluginConfigUnlessGiven() {
    val environment = environment { randomSeed = 7 }
    val setup = testSetup { }
    val sdk = androidSdk { }
    val config = PluginConfigImpl(environment, setup, sdk)
    assertEquals(listOf(environment, setup, sdk), listOf(config.environment, config.testSetup, config.androidSdk))
    assertNull(config.configProto)
    assertNull(config.configResource)
    val resource = ExtensionProto.ConfigResource.newBuilder().setRaw("key: value").build()
    // configResource is passed by name, so any parameters it skips have defaults; the resource's
    // raw text comes back unchanged.
    assertEquals("key: value", PluginConfigImpl(environment, setup, sdk, configResource = resource).configResource!!.raw)
  }
}
