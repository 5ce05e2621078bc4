package com.fenrorex.universal.speech

/** Handed in by the host app: what a recognition engine reports. */
interface IRecognitionCallback {

    fun onBeginSpeech()

    fun onEndSpeech()

    fun onResult(result: RecognitionResult)

    fun onError(error: Int)

    fun onVolume(volume: Int)

    fun onFinished()
}
