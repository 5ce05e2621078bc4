package com.fenrorex.universal.speech

/** Handed in by the host app: what a synthesis engine reports. */
interface ISynthesisCallback {

    fun onStarted(sessionId: Int)

    fun onFinished()

    fun onError(sessionId: Int, error: Int)

    fun onMP3Audio(audio: ByteArray)
}
