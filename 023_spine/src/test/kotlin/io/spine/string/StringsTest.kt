/*
 * Pins the case helpers and `trimWhitespace`. In `"a__b_"` the empty parts around repeated or
 * trailing underscores add nothing, and in the list form the blank element adds nothing either.
 */
package io.spine.string

import org.junit.Assert.assertEquals
import org.junit.Test

class StringsTest {

    @Test
    fun `changes the case of words`() {
        assertEquals("TenantId", "tenant_id".camelCase())
        assertEquals("AB", "a__b_".camelCase())
        assertEquals("FooBar", listOf("foo", " ", "bar").camelCase())
        assertEquals("", "".titleCase())
        assertEquals("Word", "word".titleCase())
    }

    @Test
    fun `trims indentation and trailing spaces`() {
        val text = """
            first  
              second
        """.trimWhitespace()
        // The common indentation and the two trailing spaces after `first` are removed. Lines are
        // joined with the platform separator.
        assertEquals("first" + System.lineSeparator() + "  second", text)
    }
}
