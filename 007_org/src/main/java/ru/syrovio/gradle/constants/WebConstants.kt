package ru.syrovio.gradle.constants

/**
 * Folder of the web sources, relative to the project.
 */
const val WEB_SOURCE_SET = "src/main/web"
/**
 * Folder that the web build writes its output to.
 */
const val WEB_SOURCE_SET_DIST = "$WEB_SOURCE_SET/dist"
/**
 * Package manager command that runs the web build; also used to check that it is installed.
 */
const val NPM = "npm"
/**
 * Installs the web dependencies before the build.
 */
const val PREPARE_WEB_COMMAND = "$NPM install"
/**
 * Builds the web sources into the output folder.
 */
const val BUILD_WEB_COMMAND = "$NPM run build"
