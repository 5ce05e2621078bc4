/*
 * Base for recognizers that carries the context, language and session id and reaches the shared
 * GoogleToken stub. Subclasses supply onResult and onError.
 */
package com.fenrorex.google.speech

import android.content.Context
import com.fenrorex.universal.entity.language.Language
import com.fenrorex.universal.speech.RecognitionResult
import com.google.cloud.speech.v1.SpeechGrpc

abstract class IGRecognizer {

    var language : Language
    var context : Context
    /**
     * Stays 0 when the two-argument constructor is used.
     */
    var sessionId = 0

    constructor(context: Context ,language: Language) {
        this.context = context
        this.language = language
    }

    constructor(context: Context, language: Language, session: Int) {
        this.language = language
        this.context = context
        this.sessionId = session
    }

    /**
     * Non-blocking, so any refresh it starts runs in the background.
     */
    fun getSpeechApi() = GoogleToken.getInstance(context).getSpeechApi()

    fun getSpeechApi(force: Boolean) = GoogleToken.getInstance(context).getSpeechApi(force)

    fun getSpeechApiSynch(force: Boolean): SpeechGrpc.SpeechStub? = GoogleToken.getInstance(context).getSpeechApiSynch(force)

    internal abstract fun onResult(result: RecognitionResult)

    internal abstract fun onError(error: Int)
}
