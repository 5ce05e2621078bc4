package com.fenrorex.universal.speech

import com.fenrorex.universal.entity.language.Language

/**
 * One recognized text: its language, the text, the session it answers (0 for streams), whether
 * it came from a stream, and whether it is final.
 */
data class RecognitionResult(val language: Language, val text: String, val session: Int, val isStream: Boolean, val isFinal: Boolean)
