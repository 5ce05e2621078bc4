package io.spine.string

/**
 * Makes sure that the string has its first character in title case.
 *
 * Acts similarly to the deprecated [String.capitalize]
 * and to [String.decapitalize] in reverse.
 */
public fun String.titleCase(): String = if (isNotEmpty()) {
    get(0).titlecase() + substring(1)
} else this

/**
 * Convert the current string to camelCase.
 */
public fun String.camelCase(): String {
    // Underscores at the ends or in a row give empty parts, which the collection overload drops:
    // "a__b_" gives "AB".
    val parts = split("_")
    // Every part is title-cased, the first one too: "tenant_id" becomes "TenantId".
    return parts.camelCase()
}

/**
 * Convert a collection of strings to camelCase.
 *
 * Blank strings are ignored.
 */
public fun Iterable<String>.camelCase(): String = filterNot { it.isBlank() }
    .joinToString("") { it.titleCase() }

/**
 * Trims the indent in the string and trims trailing whitespaces in each line.
 */
public fun String.trimWhitespace(): String =
    trimIndent().lines().map { it.trimEnd() }.joinToString(System.lineSeparator())
