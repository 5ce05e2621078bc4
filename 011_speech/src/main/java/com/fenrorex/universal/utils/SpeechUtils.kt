package com.fenrorex.universal.utils

object SpeechUtils {

    /** Where a piece may end, best first: sentence ends, then clause marks, then spaces. */
    private val BREAKS = listOf("。！？；.!?;", "，、,:：", " \n\t")

    /**
     * Splits a text into pieces of at most maxLen characters, each ending after the last break
     * of the best kind that fits (or cut at maxLen when there is none). Blank pieces are dropped;
     * a null text gives none.
     */
    @JvmStatic fun splitSpeakText(text: String?, maxLen: Int): List<String> {
        val pieces = ArrayList<String>()
        if (text == null) {
            return pieces
        }
        var rest = text.trim()
        while (rest.isNotEmpty()) {
            var end = rest.length
            if (end > maxLen) {
                end = maxLen
                for (breaks in BREAKS) {
                    val i = rest.substring(0, maxLen).indexOfLast { breaks.indexOf(it) >= 0 }
                    if (i > 0) {
                        end = i + 1
                        break
                    }
                }
            }
            val piece = rest.substring(0, end).trim()
            if (piece.isNotEmpty()) {
                pieces.add(piece)
            }
            rest = rest.substring(end).trim()
        }
        return pieces
    }
}
