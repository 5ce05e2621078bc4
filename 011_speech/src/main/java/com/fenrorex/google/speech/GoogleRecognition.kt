/*
 * Implements IRecognition by sending audio to one of three recognizers, chosen by mode and by a
 * per-call state. startRecognition stops any running recognizer and records the mode and language;
 * mode 1 starts a StreamRecognizer that writeStreamAudio feeds. In mode 0, writeShortAudio drives
 * a ShortRecognizer: state 1 begins, state 2 pushes chunks and reports volume, and state 3 pushes
 * the last chunk and stops. State 0, and writeFileAudio, send a whole buffer to a new
 * FileRecognizer. Each recognizer is an anonymous subclass that forwards results, errors and
 * speech events to mCallback. Construction calls GoogleToken's getSpeechApi and discards the
 * result.
 */
package com.fenrorex.google.speech

import android.content.Context

import com.fenrorex.universal.entity.language.Language
import com.fenrorex.universal.speech.IRecognition
import com.fenrorex.universal.speech.IRecognitionCallback
import com.fenrorex.universal.speech.RecognitionResult
import com.fenrorex.universal.utils.FileUtils
import com.fenrorex.universal.utils.Utils

/**
 * google recognition engine
 */
class GoogleRecognition(private val context: Context):IRecognition {

    private var isRecognizing = false
    internal var mCallback: IRecognitionCallback? = null
    /**
     * Stays -1 until startRecognition; 0 selects the short and file paths in writeShortAudio, and
     * 1 selects streaming.
     */
    private var workMode = -1
    /**
     * Must be set through startRecognition or languageSwitcher before any recognizer is built,
     * because the builders dereference it with !!.
     */
    private var mLanguage: Language? = null

    private var streamRecognizer: StreamRecognizer? = null
    private var shortRecognizer: ShortRecognizer? = null
    private var fileRecognizer: FileRecognizer? = null

    init {
        GoogleToken.getInstance(context).getSpeechApi()
    }

    override fun callback(callback: IRecognitionCallback): IRecognition {
        mCallback = callback
        return this
    }

    /**
     * Only stops the recognizers; mCallback stays set.
     */
    override fun destroy() {
        stopRecognition()
    }

    override fun getRecognitionMode(): Int {
        return workMode
    }

    override fun isRecognition(): Boolean {
        return isRecognizing
    }

    /**
     * Only recognizers created after this call receive the new language.
     */
    override fun languageSwitcher(language: Language): IRecognition {
        mLanguage = language
        return this
    }

    override fun startRecognition(mode: Int, language: Language) {
        stopRecognition()
        workMode = mode
        isRecognizing = true
        mLanguage = language

        // Mode 0 starts nothing here; the short recognizer starts when writeShortAudio receives
        // state 1.
        when(workMode) {
            1 -> startStreamRecognizing()
        }
    }

    override fun stopRecognition() {
        isRecognizing = false
        stopRecognizers()
    }

    /**
     * Goes through writeShortAudio with state 0, so it has effect only while workMode is 0; a null
     * read is ignored.
     */
    override fun writeFileAudio(session: Int, audioFile: String) {
        val audio = FileUtils.fileToBytes(audioFile)
        audio?.apply {
            writeShortAudio(0, session, audio)
        }
    }

    override fun writeShortAudio(state: Int, session: Int, audio: ByteArray?) {
        // Every state is ignored unless the current mode is 0.
        if(workMode == 0) {
            when(state) {
                1 -> {
                    //callback
                    mCallback?.onBeginSpeech()
                    startShortRecognizing(session)
                }

                2 -> {
                    audio?.apply {
                        // Empty chunks are skipped, so they reach neither the volume meter nor the
                        // recognizer.
                        if (size != 0){
                            measeVolume(this)
                            pushShortAudio(this)
                        }
                    }
                }

                0 -> {
                    audio?.apply {
                        if (size != 0) {
                            pushFileAudio(session, this)
                        }
                    }

                }

                3 -> {
                    //callback
                    audio?.apply {
                        if (size != 0) {
                            // The final chunk is pushed before onEndSpeech and the stop, so the
                            // end of the speech is still recognized.
                            pushShortAudio(this)
                        }
                    }
                    mCallback?.onEndSpeech()
                    stopShortRecognizing()
                }
            }
        }
    }

    override fun writeStreamAudio(audio: ByteArray) {
        pushStreamAudio(audio)
    }


    //============================== private ===============================

    private fun pushFileAudio(session: Int, audio: ByteArray) {
        // Stops the short and stream recognizers; a previous FileRecognizer is simply replaced in
        // the field.
        stopRecognizers()

        fileRecognizer = getFileRecognizer(session)
        fileRecognizer?.startRecognizer(audio)
    }

    private fun getFileRecognizer(session: Int): FileRecognizer {
        return object : FileRecognizer(context, mLanguage!!, session) {
            override fun onResult(result: RecognitionResult) {
                mCallback?.onResult(result)
            }

            override fun onError(error: Int) {
                mCallback?.onError(error)
            }

        }
    }

    private fun startShortRecognizing(session: Int):Boolean {
        stopRecognizers()
        shortRecognizer = object : ShortRecognizer(context, mLanguage!!, session) {
            override fun onResult(result: RecognitionResult) {
                mCallback?.onResult(result)
            }

            override fun onError(error: Int) {
                mCallback?.onError(error)
            }

        }

        // shortRecognizer was just assigned, so the Elvis fallback matters only if it is cleared
        // concurrently.
        return shortRecognizer?.startRecognizer() ?: false
    }

    private fun pushShortAudio(audio: ByteArray) {
        shortRecognizer?.pushAudio(audio)
    }

    private fun stopShortRecognizing() {
        shortRecognizer?.stopRecognizer()
    }

    private fun startStreamRecognizing(): Boolean {
        stopRecognizers()
        streamRecognizer = object : StreamRecognizer(context, mLanguage!!) {
            override fun onResult(result: RecognitionResult) {
                mCallback?.onResult(result)
            }

            override fun onError(error: Int) {
                mCallback?.onError(error)
            }

            override fun onBeginSpeak() {
                mCallback?.onBeginSpeech()
            }

            override fun onEndSpeak() {
                mCallback?.onEndSpeech()
            }

            override fun onInit(state: Int) {

            }

            // Silence is reported to the callback as error 10118, not as a separate event.
            override fun onMute() {
                mCallback?.onError(10118)
            }

            override fun onVolume(volume: Int) {
                mCallback?.onVolume(volume)
            }

        }

        return streamRecognizer?.startRecognizer() ?: false
    }

    private fun pushStreamAudio(audio: ByteArray) {
        streamRecognizer?.pushAudio(audio)
    }

    private fun stopStreamRecognizing() {
        streamRecognizer?.stopRecognizer()
    }

    /**
     * Stops both short and stream recognizers, leaving isRecognizing as it is.
     */
    private fun stopRecognizers() {
        stopShortRecognizing()
        stopStreamRecognizing()
    }

    private fun measeVolume(audio: ByteArray) {
        val size = audio.size
        if(size > 0) {
            // A 10000-byte chunk is measured on its first 4096 bytes only; a 3000-byte chunk is
            // measured whole.
            val data = if(GoogleConstant.VOLUME_MEASURE_MAX <= size && Int.MAX_VALUE >= size){
                audio.copyOfRange(0, GoogleConstant.VOLUME_MEASURE_MAX)
            }else audio

            val volume = Utils.volumeMeasure(data)
            mCallback?.onVolume(volume)
        }
    }

}
