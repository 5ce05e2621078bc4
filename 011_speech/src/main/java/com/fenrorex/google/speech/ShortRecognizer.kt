/*
 * Streams 16 kHz LINEAR16 audio to Google's streaming recognize call and joins the final
 * transcripts into one result. startRecognizer opens the stream on a worker thread and sends the
 * config message, then pushAudio sends chunks while isRecognizing is true. stopRecognizer
 * half-closes the stream, and the server's onCompleted passes the buffered text to onResult. On a
 * stream error the code submits whatever text exists, falling back to the last interim transcript,
 * closes the stream and reports 5009.
 */
package com.fenrorex.google.speech

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import com.fenrorex.logger.Logger
import com.fenrorex.universal.entity.language.Language
import com.fenrorex.universal.speech.RecognitionResult
import com.google.cloud.speech.v1.RecognitionConfig
import com.google.cloud.speech.v1.StreamingRecognitionConfig
import com.google.cloud.speech.v1.StreamingRecognizeRequest
import com.google.cloud.speech.v1.StreamingRecognizeResponse
import com.google.protobuf.ByteString
import io.grpc.stub.StreamObserver
import java.util.concurrent.atomic.AtomicBoolean

abstract class ShortRecognizer : IGRecognizer {

    /**
     * Written by the worker thread and gRPC callbacks and read by pushAudio; it also chooses the
     * separator after each final transcript.
     */
    private var isRecognizing = false
    private var resultBuf: StringBuilder = StringBuilder()
    private var mRequest: StreamObserver<StreamingRecognizeRequest>? = null
    private val mStarting = AtomicBoolean(false)
    private var streamRunningClock  = 0L
    /**
     * Latest transcript, interim or final, kept for an error that arrives before any final text.
     */
    private var lastResponseText : String? = null

    constructor(context: Context, language: Language, session: Int) : super(context, language, session) {}

    private val mObserver = object : StreamObserver<StreamingRecognizeResponse> {

        override fun onCompleted() {
            Logger.i("google recognition complted")
            isRecognizing = false
            submitResult()
        }

        override fun onError(t: Throwable) {
            Logger.e(t, "*** google recognition exception ***")

            t.message?.let {
                if (!TextUtils.isEmpty(it)
                        && (it.contains("OUT_OF_RANGE") || it.contains("UNKNOWN"))) {
                    // These error messages force a token and channel rebuild so the next stream
                    // uses a new stub.
                    getSpeechApi(true)
                }
            }

            isRecognizing = false

            if (!TextUtils.isEmpty(lastResponseText) && resultBuf.isEmpty()) {
                resultBuf = StringBuilder(lastResponseText!!)
            }
            submitResult()

            stopRecognizer()

            // Qualified so it calls the recognizer's abstract onError rather than the observer's
            // own method.
            this@ShortRecognizer.onError(5009)
        }

        override fun onNext(response: StreamingRecognizeResponse) {
            var text: String? = null
            var isFinal = false

            // Only the first result and its first alternative are read.
            if (response.resultsCount > 0) {
                val result = response.getResults(0)
                isFinal = result.isFinal
                if (result.alternativesCount > 0) {
                    val alternativeMessage = result.getAlternatives(0)
                    text = alternativeMessage.transcript
                }
            }

            Logger.i("google short stram result = $text isFinish = $isFinal")

            lastResponseText = text

            if (isFinal && !TextUtils.isEmpty(text)) {
                resultBuf.append(text)
                // A comma goes in while recognizing and a period after a stop, so "hello" final
                // while running and then "world" after stopRecognizer give "hello,world.".
                if (isRecognizing) resultBuf.append(",")
                else resultBuf.append(".")
            }
        }
    }

    fun startRecognizer() : Boolean {
        return startRecognizer(false)
    }

    private fun startRecognizer(force: Boolean) : Boolean {
        // mStarting blocks overlapping starts; a second call during startup only returns the
        // current flag.
        if (mStarting.compareAndSet(false, true)) {
            Thread(Runnable {
                val api = getSpeechApiSynch(force)
                isRecognizing = api != null

                if (isRecognizing) {
                    // The first message on the stream carries only the streaming config, and audio
                    // follows in later messages.
                    mRequest = api!!.streamingRecognize(mObserver)
                    mRequest?.onNext(
                        StreamingRecognizeRequest.newBuilder()
                            .setStreamingConfig(
                                StreamingRecognitionConfig.newBuilder()
                                    .setConfig(
                                        RecognitionConfig.newBuilder()
                                            .setLanguageCode(language.recognition.language)
                                            .setEncoding(RecognitionConfig.AudioEncoding.LINEAR16)
                                            .setSampleRateHertz(16000)
                                            .build())
                                    .setInterimResults(true)
                                    .setSingleUtterance(false)
                                    .build())
                            .build())

                    // Start time for the MAX_STT_MS limit checked in pushAudio.
                    streamRunningClock = SystemClock.uptimeMillis()
                } else {
                    mRequest = null
                    Logger.w("google speech api is null")
                    onError(5009)
                }

                Logger.i("google start short recognizing state $isRecognizing")

                mStarting.set(false)
            }).start()
        }
        // The stream opens on the worker thread, so this returns the flag as it stood at call
        // time.
        return isRecognizing
    }

    private fun pushRecognizer() {
        Logger.d("google finish short recognition")
        // Half-closes the stream; the server sends its remaining results and then onCompleted.
        mRequest?.onCompleted()
        mRequest = null
    }

    fun stopRecognizer() {
        isRecognizing = false
        pushRecognizer()
    }

    fun pushAudio(audio: ByteArray) {
        if (isRecognizing) {
            try {
                mRequest?.onNext(StreamingRecognizeRequest.newBuilder()
                    .setAudioContent(ByteString.copyFrom(audio, 0, audio.size))
                    .build())
                val now = SystemClock.uptimeMillis()
                // Checked after each chunk is sent; past the limit the stream is closed and 5018
                // is reported.
                if (now - streamRunningClock >= GoogleConstant.MAX_STT_MS) {
                    Logger.w("google short stream write audio out of range")
                    stopRecognizer()
                    onError(5018)
                }
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun submitResult() {
        val res = resultBuf.toString()
        if (!TextUtils.isEmpty(res)) {
            onResult(RecognitionResult(language, res, sessionId, false, true))
        }
        // The buffer is cleared after each submission, so the same text is not submitted twice.
        resultBuf = StringBuilder()
    }
}
