// Stand-in for the Kotlin compiler's K2JVMCompilerArguments, holding only the two arguments that
// 007_org's scripting property references read and write.
package org.jetbrains.kotlin.cli.common.arguments

/**
 * JVM compiler arguments, holding the two that the scripting plug-in's property references read and write.
 */
class K2JVMCompilerArguments {
    /**
     * Entries of the script resolver environment; null while unset.
     */
    var scriptResolverEnvironment: Array<String>? = null
    var disableStandardScript: Boolean = false
}
