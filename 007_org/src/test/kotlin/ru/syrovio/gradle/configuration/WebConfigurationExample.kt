package ru.syrovio.gradle.configuration

import org.jetbrains.kotlin.cli.common.arguments.K2JVMCompilerArguments
import org.jetbrains.kotlin.scripting.compiler.plugin.impl.ErrorReportingReportArgumentsIgnoredGenerallyClosure8
import org.jetbrains.kotlin.scripting.compiler.plugin.impl.ErrorReportingReportArgumentsIgnoredGenerallyClosure9

/**
 * Short example of the part's two jobs, doing the hosts' part: the scripting plug-in sets compiler arguments through
 * the property references, and a build plug-in reads (and overrides) the web build settings.
 */
object WebConfigurationExample {
    @JvmStatic
    fun main(args: Array<String>) {
        val arguments = K2JVMCompilerArguments()
        for ((reference, value) in listOf(ErrorReportingReportArgumentsIgnoredGenerallyClosure8 to arrayOf("x=1"),
                ErrorReportingReportArgumentsIgnoredGenerallyClosure9 to true)) {
            reference.set(arguments, value)
            val read = reference.get(arguments)
            println("${reference.name} ${reference.signature} = ${if (read is Array<*>) read.toList() else read}")
        }
        val configuration = WebConfiguration().apply { enabled = true }
        println("web sources ${configuration.webSourcesDirectory} -> ${configuration.webBuildDirectory}, enabled ${configuration.enabled}")
        println("check '${configuration.buildToolCheckingCommand}', prepare '${configuration.prepareWebCommand}', build '${configuration.buildWebCommand}'")
    }
}
