/*
 * Sends one whole recording to the Google Cloud Speech recognize call and reports the best
 * transcript. A file path is read into bytes and passed to the byte-array overload. That overload
 * builds a LINEAR16, 16000 Hz request in the recognizer's language and routes responses to the
 * shared mObserver. The observer turns the first alternative of the first result into a
 * RecognitionResult for onResult, and turns failures into error codes for onError. Because the
 * class is abstract, callers subclass it to receive those two callbacks.
 */
package com.fenrorex.google.speech

import android.content.Context

import com.fenrorex.logger.Logger
import com.fenrorex.universal.entity.language.Language
import com.fenrorex.universal.speech.RecognitionResult
import com.fenrorex.universal.utils.FileUtils
import com.google.cloud.speech.v1.RecognitionAudio
import com.google.cloud.speech.v1.RecognitionConfig
import com.google.cloud.speech.v1.RecognizeRequest
import com.google.cloud.speech.v1.RecognizeResponse
import com.google.protobuf.ByteString

import io.grpc.stub.StreamObserver

abstract class FileRecognizer(context: Context, language: Language, session: Int)
    : IGRecognizer(context, language, session) {

    fun startRecognizer(filePath: String): Boolean {
        val audio = FileUtils.fileToBytes(filePath)
        var result = false
        // The range check only rejects an empty array, so a null or empty read returns false
        // without contacting the API.
        if (null != audio && audio.size in 1..(Int.MAX_VALUE)) {
            result = startRecognizer(audio)
        }

        return result

    }

    fun startRecognizer(audio: ByteArray): Boolean {
        var result = false
        val api = getSpeechApi()
        // getSpeechApi may return null; in that case the run block logs, reports code 5001 and
        // leaves result false.
        api?.apply {
            val request = RecognizeRequest.newBuilder()
                    .setConfig(
                            RecognitionConfig.newBuilder()
                                    .setEncoding(RecognitionConfig.AudioEncoding.LINEAR16)
                                    .setLanguageCode(language.recognition.language)
                                    .setSampleRateHertz(16000)
                                    .build())
                    .setAudio(
                            RecognitionAudio.newBuilder()
                                    .setContent(ByteString.copyFrom(audio))
                                    .build())
                    .build()
            recognize(request, mObserver)
            // True only means the request was handed off; the transcript or error arrives later
            // through mObserver.
            result = true
        } ?: kotlin.run {
            Logger.w("google file recognizer, speech api is null")
            onError(5001)
        }

        return result
    }


    //============================== private ===============================

    private val mObserver = object : StreamObserver<RecognizeResponse> {
        override fun onNext(response: RecognizeResponse) {
            var text: String? = null
            // Only the first result's first alternative is used; a response with no results or
            // alternatives reports nothing.
            if (response.resultsCount > 0) {
                val result = response.getResults(0)
                if (result.alternativesCount > 0) {
                    val alternative = result.getAlternatives(0)
                    text = alternative.transcript
                }
            }

            Logger.d("google recognition text : $text")
            if (null != text) {
                // A comma is appended to the transcript, so "hello" is delivered as "hello,".
                val result = RecognitionResult(language, "$text,", sessionId, false, true)
                onResult(result)
            }
        }

        override fun onError(t: Throwable) {
            Logger.e(t, "google recognition exception")
            // The label targets the enclosing recognizer's onError(Int), so gRPC failures reach
            // the owner as code 5009.
            this@FileRecognizer.onError(5009)
        }

        override fun onCompleted() {
            Logger.i("google recognition complted")
        }
    }
}
