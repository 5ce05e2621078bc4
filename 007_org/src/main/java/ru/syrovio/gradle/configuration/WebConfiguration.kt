/*
 * Holds mutable web build settings whose defaults come from shared constants, in an open class;
 * nothing here reads or validates them.
 */
package ru.syrovio.gradle.configuration

import ru.syrovio.gradle.constants.BUILD_WEB_COMMAND
import ru.syrovio.gradle.constants.NPM
import ru.syrovio.gradle.constants.PREPARE_WEB_COMMAND
import ru.syrovio.gradle.constants.WEB_SOURCE_SET
import ru.syrovio.gradle.constants.WEB_SOURCE_SET_DIST

open class WebConfiguration {
    var webSourcesDirectory = WEB_SOURCE_SET
    var webBuildDirectory = WEB_SOURCE_SET_DIST
    /**
     * Defaults to null, a third state distinct from true and false, meaning unset.
     */
    var enabled: Boolean? = null
    var buildToolCheckingCommand = NPM
    var prepareWebCommand = PREPARE_WEB_COMMAND
    var buildWebCommand = BUILD_WEB_COMMAND
    var removeWebBuildDirectoryFromIdeaIndexingScanning = true
}
