/*
 * Exposes the disableStandardScript flag of K2JVMCompilerArguments as a single mutable property
 * reference object for reading or writing it on any arguments instance.
 */
package org.jetbrains.kotlin.scripting.compiler.plugin.impl

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import org.jetbrains.kotlin.cli.common.arguments.K2JVMCompilerArguments

internal object ErrorReportingReportArgumentsIgnoredGenerallyClosure9 : MutablePropertyReference1() {
    override val name: String get() = "disableStandardScript"
    /**
     * The trailing Z is the JVM descriptor for a boolean return type.
     */
    override fun getSignature(): String = "getDisableStandardScript()Z"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(K2JVMCompilerArguments::class.java)
    override fun get(receiver: Any?): Any? = ((receiver as K2JVMCompilerArguments).disableStandardScript)
    /**
     * The cast is to non-null Boolean, so passing null throws instead of clearing the flag.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as K2JVMCompilerArguments).disableStandardScript = (value as Boolean) }
}
