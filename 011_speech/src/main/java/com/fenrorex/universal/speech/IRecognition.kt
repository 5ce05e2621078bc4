package com.fenrorex.universal.speech

import com.fenrorex.universal.entity.language.Language

/**
 * A speech recognition engine. Mode 1 streams (writeStreamAudio); mode 0 takes short clips
 * (writeShortAudio: state 1 begins, 2 adds a chunk, 3 ends, 0 sends a whole clip) and files.
 */
interface IRecognition {

    fun callback(callback: IRecognitionCallback): IRecognition

    fun destroy()

    fun getRecognitionMode(): Int

    fun isRecognition(): Boolean

    fun languageSwitcher(language: Language): IRecognition

    fun startRecognition(mode: Int, language: Language)

    fun stopRecognition()

    fun writeFileAudio(session: Int, audioFile: String)

    fun writeShortAudio(state: Int, session: Int, audio: ByteArray?)

    fun writeStreamAudio(audio: ByteArray)
}
