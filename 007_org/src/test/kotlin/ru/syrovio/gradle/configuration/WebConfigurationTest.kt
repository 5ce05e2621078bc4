/*
 * Checks that a fresh WebConfiguration carries the web folder and command constants as its
 * defaults, leaves enabled null and has removeWebBuildDirectoryFromIdeaIndexingScanning on.
 */
package ru.syrovio.gradle.configuration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.syrovio.gradle.constants.BUILD_WEB_COMMAND
import ru.syrovio.gradle.constants.NPM
import ru.syrovio.gradle.constants.PREPARE_WEB_COMMAND
import ru.syrovio.gradle.constants.WEB_SOURCE_SET
import ru.syrovio.gradle.constants.WEB_SOURCE_SET_DIST

class WebConfigurationTest {
    @Test
    fun newSettingsCarryTheDefaultsAndLeaveEnabledUnset() {
        val configuration = WebConfiguration()
        // Comparing two lists in one assert shows all five settings when any one of them differs.
        assertEquals(
            listOf(WEB_SOURCE_SET, WEB_SOURCE_SET_DIST, NPM, PREPARE_WEB_COMMAND, BUILD_WEB_COMMAND),
            listOf(configuration.webSourcesDirectory, configuration.webBuildDirectory, configuration.buildToolCheckingCommand,
                configuration.prepareWebCommand, configuration.buildWebCommand))
        assertNull(configuration.enabled)
        assertTrue(configuration.removeWebBuildDirectoryFromIdeaIndexingScanning)
    }
}
