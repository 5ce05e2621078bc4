package com.fenrorex.universal.speech

import com.fenrorex.universal.entity.language.Language

/** One text to speak, in a language, for a session. */
class SynthesisData(val text: String?, val language: Language, val sessionId: Int)
