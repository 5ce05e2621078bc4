package com.fenrorex.universal.entity.language

/**
 * A language as each engine names it: the code sent for recognition (e.g. "en-US") and the one
 * sent for synthesis (e.g. "en").
 */
class Language(val recognition: Entry, val synthesis: Entry) {

    class Entry(val language: String)

    override fun toString() = "Language(${recognition.language}, ${synthesis.language})"
}
