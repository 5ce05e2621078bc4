package com.fenrorex.universal.speech

/** Handed in by the host app: told of each synthesized audio file (type 1: MP3). */
interface ITTSAudioCallback {

    fun onTTSAudio(sessionId: Int, type: Int, path: String)
}
