/*
 * Exposes the scriptResolverEnvironment property of K2JVMCompilerArguments as a single mutable
 * property reference object, so callers can read or write that string array on any arguments
 * instance passed as the receiver.
 */
package org.jetbrains.kotlin.scripting.compiler.plugin.impl

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import org.jetbrains.kotlin.cli.common.arguments.K2JVMCompilerArguments

internal object ErrorReportingReportArgumentsIgnoredGenerallyClosure8 : MutablePropertyReference1() {
    override val name: String get() = "scriptResolverEnvironment"
    override fun getSignature(): String = "getScriptResolverEnvironment()[Ljava/lang/String;"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(K2JVMCompilerArguments::class.java)
    override fun get(receiver: Any?): Any? = ((receiver as K2JVMCompilerArguments).scriptResolverEnvironment)
    /**
     * A null value clears the array, while a receiver or value of another type fails its cast with
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as K2JVMCompilerArguments).scriptResolverEnvironment = (value as Array<String>?) }
}
