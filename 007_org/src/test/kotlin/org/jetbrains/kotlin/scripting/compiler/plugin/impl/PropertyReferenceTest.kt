/*
 * Tests two property references against K2JVMCompilerArguments:
 * ErrorReportingReportArgumentsIgnoredGenerallyClosure8 reads and writes
 * scriptResolverEnvironment, and ErrorReportingReportArgumentsIgnoredGenerallyClosure9 a Boolean
 * named disableStandardScript. Writes must land on the real property, only the nullable array
 * property may keep null, and a receiver of another type fails with ClassCastException.
 */
package org.jetbrains.kotlin.scripting.compiler.plugin.impl

import org.jetbrains.kotlin.cli.common.arguments.K2JVMCompilerArguments
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PropertyReferenceTest {
    @Test
    fun referencesWriteAndReadTheirOwnProperty() {
        val arguments = K2JVMCompilerArguments()
        ErrorReportingReportArgumentsIgnoredGenerallyClosure8.set(arguments, arrayOf("x=1"))
        ErrorReportingReportArgumentsIgnoredGenerallyClosure9.set(arguments, true)
        // Reading the field itself shows the reference wrote the real property.
        assertArrayEquals(arrayOf("x=1"), arguments.scriptResolverEnvironment)
        assertEquals(true, ErrorReportingReportArgumentsIgnoredGenerallyClosure9.get(arguments))
        assertEquals("disableStandardScript", ErrorReportingReportArgumentsIgnoredGenerallyClosure9.name)
        assertEquals(K2JVMCompilerArguments::class, ErrorReportingReportArgumentsIgnoredGenerallyClosure8.owner)
    }

    @Test
    fun nullValueIsStoredOnlyWhereThePropertyIsNullable() {
        val arguments = K2JVMCompilerArguments()
        arguments.scriptResolverEnvironment = arrayOf("x=1")
        ErrorReportingReportArgumentsIgnoredGenerallyClosure8.set(arguments, null)
        assertNull(ErrorReportingReportArgumentsIgnoredGenerallyClosure8.get(arguments))
        try {
            // Storing null into the Boolean property must throw NullPointerException; if it does
            // not, the AssertionError escapes the catch, which takes only NullPointerException.
            ErrorReportingReportArgumentsIgnoredGenerallyClosure9.set(arguments, null)
            throw AssertionError("null stored in a Boolean")
        } catch (expected: NullPointerException) {
        }
    }

    @Test(expected = ClassCastException::class)
    fun otherReceiverIsRefused() {
        ErrorReportingReportArgumentsIgnoredGenerallyClosure8.get("not arguments")
    }
}
