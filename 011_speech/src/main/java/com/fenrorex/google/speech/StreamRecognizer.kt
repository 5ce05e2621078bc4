/*
 * Streams audio to Google Cloud Speech over a gRPC bidirectional stream, gated by voice activity
 * detection. startRecognizer opens a stream and sends a config request first; pushAudio then
 * forwards chunks only when VADDetection says to write; ResultObserver takes transcripts, delivers
 * a final or confident one and half-closes the stream, after which its onCompleted reopens one
 * while recognition continues. The flags isStarted, isRecognizing and isPaused and the aRunning
 * atomic are shared by the caller, gRPC callbacks and background retry threads. stopRecognizer
 * clears them and the failure count.
 */
package com.fenrorex.google.speech

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import com.fenrorex.logger.Logger
import com.fenrorex.universal.entity.language.Language
import com.fenrorex.universal.speech.RecognitionResult
import com.fenrorex.universal.speech.VADDetection
import com.google.cloud.speech.v1.RecognitionConfig
import com.google.cloud.speech.v1.StreamingRecognitionConfig
import com.google.cloud.speech.v1.StreamingRecognizeRequest
import com.google.cloud.speech.v1.StreamingRecognizeResponse
import com.google.protobuf.ByteString
import io.grpc.stub.StreamObserver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 这是Google语音识别的流识别
 */
abstract class StreamRecognizer(context: Context, language: Language) :
        IGRecognizer(context, language) {

    /**
     * 语音活动检测
     */
    private val vadDetection = VADDetection(GoogleConstant.MUTE_TIME_MS, GoogleConstant.EOS_TIME_MS, VadCallback())
    /**
     * True while a stream is open; compareAndSet in startRecognizer and finishRecognizer lets only
     * one caller open or close it.
     */
    private val aRunning = AtomicBoolean(false)
    /**
     * Request side of the open stream, null when none is open.
     */
    private var mRequest: StreamObserver<StreamingRecognizeRequest>? = null
    /**
     * 是否已经开始了识别
     */
    private var isStarted = false
    /**
     * 是否正在识别中
     */
    private var isRecognizing = false
    /**
     * 是否静默中
     */
    private var isPaused = false
    /**
     * google流设置运行的开始时间
     */
    private var streamRunningClock = 0L
    /**
     * 失败计数
     */
    private var failureCount = 0
    /**
     * 获取API Token 重试次数
     */
    private var tokenRetryCount = 0
    /**
     * 最大失败次数
     */
    private val MAX_FAILURE = 3

    /**
     * Retries on a new thread, fetching the API client synchronously; a null client bumps
     * tokenRetryCount and spawns another retry, so with MAX_FAILURE 3 at most four fetches run
     * while the count goes 0 to 3.
     */
    private fun threadStartRecognizer() {
        Thread(Runnable {
            var state = false
            // Any retry ends once stopRecognizer clears isStarted or failureCount passes
            // MAX_FAILURE.
            if (isStarted && tokenRetryCount <= MAX_FAILURE && failureCount <= MAX_FAILURE) {
                if (getSpeechApiSynch(true) != null && isStarted) {
                    state = startRecognizer()
                } else {
                    tokenRetryCount++
                    threadStartRecognizer()
                }
                Logger.i("thread start recognizer, ${state}")
            }
        }).start()
    }

    /**
     * 开始流识别。
     * google不需要控制流，控制流的开始与结束需要自行控制
     * @return true：正在识别
     */
    fun startRecognizer(): Boolean {
        //标记开始
        isStarted = true
        // No stream is opened while VAD reports mute; the atomic check stops a second concurrent
        // stream.
        if (!isPaused && aRunning.compareAndSet(false, true)) {
            val stub = getSpeechApi()
            isRecognizing = stub != null
            if (isRecognizing) {
                onInit(0)
                tokenRetryCount = 0
                // The config message must be the first request on the stream, before any audio.
                mRequest = stub!!.streamingRecognize(ResultObserver(language))
                mRequest?.let {
                    val recognition = language.recognition
                    it.onNext(StreamingRecognizeRequest.newBuilder()
                            .setStreamingConfig(StreamingRecognitionConfig.newBuilder()
                                    .setConfig(RecognitionConfig.newBuilder()
                                            .setLanguageCode(recognition.language)//语言类型
                                            .setEncoding(RecognitionConfig.AudioEncoding.LINEAR16)//编码格式
                                            .setSampleRateHertz(16000)//采样率
                                            .setProfanityFilter(true)//开启过滤敏感词
                                            .build())
                                    .setInterimResults(true)  //中间结果返回
                                    .setSingleUtterance(true) //是否只有一个单句
                                    .build())
                            .build())
                }
                // Start time that pushAudio compares with MAX_STT_MS.
                streamRunningClock = SystemClock.uptimeMillis()
            } else {
                // Resetting aRunning lets the retry thread's compareAndSet succeed; 5001 goes to
                // both onInit and onError.
                mRequest = null
                aRunning.set(false)
                onInit(5001)
                onError(5001)
                failureCount++
                threadStartRecognizer()
            }
            Logger.i("google stream recognizing : ${isRecognizing}")
        }
        // If the guard skipped opening, this returns the flag left by an earlier call.
        return isRecognizing
    }

    /**
     * 停止流识别
     */
    private fun finishRecognizer() {
        // Only the caller that flips true to false half-closes, so onCompleted is not sent twice.
        if (aRunning.compareAndSet(true, false)) {
            mRequest?.onCompleted()
            mRequest = null
            Logger.i("finish stream recognition")
        }
    }

    /**
     * 停止google流识别
     */
    fun stopRecognizer() {
        // Clearing these flags ends pending retries, stops pushAudio and keeps the observer
        // callbacks from reopening.
        isStarted = false
        isRecognizing = false
        failureCount = 0
        mRequest?.onCompleted()
        mRequest = null
        aRunning.set(false)
        Logger.i("stop stream recognition")
    }

    /**
     * 写入音频数据
     */
    fun pushAudio(audio: ByteArray) {
        if (isRecognizing) {
            /*Vad语音检测(检测是否有效音频，即有人说话时才写入数据到流)*/
            val hasWrite = vadDetection.putAudio(audio)
            if (hasWrite && aRunning.get()) {
                try {
                    // A failed write is only logged; the stream stays open.
                    mRequest?.onNext(StreamingRecognizeRequest.newBuilder()
                            .setAudioContent(ByteString.copyFrom(audio, 0, audio.size))
                            .build())
                } catch (e: Exception) {
                    Logger.e(e, "google push audio excepition")
                }
                val clock = SystemClock.uptimeMillis()
                // Once the stream reaches MAX_STT_MS it is half-closed, and the server's
                // completion reopens a fresh stream.
                if (clock - streamRunningClock >= GoogleConstant.MAX_STT_MS) {
                    Logger.i("stream write audio out of range")
                    finishRecognizer()
                }
            }
        }
    }

    /**
     * Subclass hooks; onInit gets 0 on success and 5001 when no API client is available.
     */
    internal abstract fun onInit(code: Int)
    internal abstract fun onBeginSpeak()
    internal abstract fun onEndSpeak()
    internal abstract fun onMute()
    internal abstract fun onVolume(db: Int)

    /**
     * 识别结果回调
     */
    private inner class ResultObserver(private val language: Language) : StreamObserver<StreamingRecognizeResponse> {
        override fun onNext(response: StreamingRecognizeResponse) {
            var result: String? = null
            var isFinish = false
            var confidence = 0.0F
            // Only the first result and its first alternative are read.
            if (response.resultsCount > 0) {
                val rs = response.getResults(0)
                isFinish = rs.getIsFinal()
                if (rs.alternativesCount > 0) {
                    val alternative = rs.getAlternatives(0)
                    result = alternative.transcript
                    confidence = alternative.getConfidence()
                }
            }
            // A result counts as final or at confidence 0.9 or more, so an interim 0.92 is
            // delivered early and the stream closed.
            if (isFinish || confidence >= 0.9) {
                if (!TextUtils.isEmpty(result)) {
                    notifyStreamResult(result!!)
                }
                finishRecognizer()
            }
            // Any response resets the consecutive failure count.
            failureCount = 0
            Logger.i("google recognition result : ${result} isFinish = ${isFinish}")
        }

        override fun onError(t: Throwable) {
            Logger.e(t, "google recognition exception")
            finishRecognizer()
            // Reopens while recognizing and not paused, for failure counts 1 to 3; a fourth
            // consecutive error stops retrying.
            this@StreamRecognizer.onError(5009)
            if (isRecognizing && !isPaused) {
                failureCount++
                if (failureCount <= MAX_FAILURE) {
                    startRecognizer()
                }
            }
        }

        override fun onCompleted() {
            Logger.i("google recognition complted")
            // Clearing aRunning here lets startRecognizer's compareAndSet open the next stream.
            aRunning.set(false)
            if (isRecognizing && !isPaused) {
                startRecognizer()
            }
        }

        private fun notifyStreamResult(text: String) {
            if (!TextUtils.isEmpty(text)) {
                // The text is sent with a trailing comma and both flags true.
                val result = RecognitionResult(language, "" + text + ",", sessionId, true, true)
                onResult(result)
            }
        }
    }

    private inner class VadCallback : VADDetection.ICallback {

        override fun onBeginSpeak() {
            // Speech resuming lifts the pause and opens a stream if none is running.
            isPaused = false
            Logger.i("onBeginSpeak")
            this@StreamRecognizer.onBeginSpeak()
            if (isRecognizing) {
                startRecognizer()
            }
        }

        override fun onEndSpeak() {
            this@StreamRecognizer.onEndSpeak()
        }


        override fun onMute() {
            // Mute blocks new streams but leaves any open stream running.
            isPaused = true
            this@StreamRecognizer.onMute()
        }

        override fun onVolume(volume: Int) {
            this@StreamRecognizer.onVolume(volume)
        }
    }
}
