package com.fenrorex.universal.speech

import com.fenrorex.universal.utils.Utils

/**
 * Voice activity detection on 16 kHz 16-bit mono PCM (32 bytes a millisecond), by the volume of
 * each chunk. A chunk at or above SPEECH_VOLUME is speech: the first one begins speech. Once
 * speech has begun, chunks are still passed on until eosMs of quiet end it; muteMs of quiet
 * with no speech is reported as mute, once until speech comes again.
 *
 * putAudio returns true for the chunks that should be sent to the recognizer.
 */
class VADDetection(private val muteMs: Int, private val eosMs: Int, private val callback: ICallback) {

    interface ICallback {
        fun onBeginSpeak()
        fun onEndSpeak()
        fun onMute()
        fun onVolume(volume: Int)
    }

    companion object {
        /** The volume (see Utils.volumeMeasure) from which a chunk counts as speech. */
        const val SPEECH_VOLUME = 45
        private const val BYTES_PER_MS = 32
    }

    private var speaking = false
    private var quietMs = 0
    private var muted = false

    @Synchronized
    fun putAudio(audio: ByteArray): Boolean {
        val volume = Utils.volumeMeasure(audio)
        callback.onVolume(volume)
        val chunkMs = audio.size / BYTES_PER_MS
        if (volume >= SPEECH_VOLUME) {
            quietMs = 0
            muted = false
            if (!speaking) {
                speaking = true
                callback.onBeginSpeak()
            }
            return true
        }
        quietMs += chunkMs
        if (speaking) {
            if (quietMs >= eosMs) {
                speaking = false
                callback.onEndSpeak()
                return false
            }
            return true
        }
        if (!muted && quietMs >= muteMs) {
            muted = true
            callback.onMute()
        }
        return false
    }
}
