/*
 * Runs speech recognition against Google Cloud Speech over gRPC in one of two modes chosen by
 * startRecognition. In mode 0 the caller drives a small state machine through writeShortAudio:
 * chunks are collected in a ByteBuffer and sent as one recognize request. In mode 1
 * writeStreamAudio passes each chunk to voice activity detection and forwards it over a streaming
 * call; that call is reopened at a start of speech, closed at end of speech or mute, and restarted
 * after MAX_STT_MS. An AccessTokenTask reads the bundled credential and builds a fresh channel and
 * stub, and an alarm broadcast schedules the next refresh. Until the first token arrives
 * mSpeechApi is null, so every attempt to recognize only starts a token fetch.
 */
package com.fenrorex.google.speech

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import com.fenrorex.logger.Logger
import com.fenrorex.universal.entity.language.Language
import com.fenrorex.universal.speech.IRecognition
import com.fenrorex.universal.speech.IRecognitionCallback
import com.fenrorex.universal.speech.RecognitionResult
import com.fenrorex.universal.speech.VADDetection
import com.fenrorex.universal.utils.FileUtils
import com.fenrorex.universal.utils.Utils
import com.google.auth.Credentials
import com.google.auth.oauth2.AccessToken
import com.google.auth.oauth2.GoogleCredentials
import com.google.cloud.speech.v1.RecognitionAudio
import com.google.cloud.speech.v1.RecognitionConfig
import com.google.cloud.speech.v1.RecognizeRequest
import com.google.cloud.speech.v1.RecognizeResponse
import com.google.cloud.speech.v1.SpeechGrpc
import com.google.cloud.speech.v1.StreamingRecognitionConfig
import com.google.cloud.speech.v1.StreamingRecognizeRequest
import com.google.cloud.speech.v1.StreamingRecognizeResponse
import com.google.protobuf.ByteString
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import io.grpc.internal.DnsNameResolverProvider
import io.grpc.okhttp.OkHttpChannelBuilder
import io.grpc.okhttp.OkHttpChannelProvider
import io.grpc.stub.StreamObserver
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 基于 Google Cloud Speech 的语音识别
 */
class GoogleRecognizer(private val mContext: Context) : IRecognition {
    /**
     * Action carried by the refresh alarm's intent; registerReceiver subscribes mReceiver to it so
     * the scheduled alarm reaches this recognizer.
     */
    internal val ACTION_TOKEN_REFRESH = "com.fenrorex.library.GoogleRefreshToken"
    /**
     * Serves two purposes: the minimum age of a token before checkRefreshToken fetches again, and
     * the lower bound on the alarm delay in onPostExecute.
     */
    private val ACCESS_TOKEN_EXPIRATION_TOLERANCE = 20 * 60 * 1000 // twenty minutes in milliseconds
    /**
     * Subtracted from the token's remaining lifetime so the alarm fires a minute early; with
     * 3600000 ms left the delay is 3540000 ms.
     */
    private val ACCESS_TOKEN_FETCH_MARGIN = 60000 // 留得时间余量
    private val SCOPE = listOf("https://www.googleapis.com/auth/cloud-platform")
    private val HOSTNAME = GoogleConstant.speechHost()
    private val PORT = GoogleConstant.speechPort()

    //
    private val MAX_STT_MS = 55000L         // 最大音频长度 55 秒
    /**
     * measeVolume caps a chunk's volume calculation at this many bytes; smaller chunks are
     * measured whole.
     */
    private val VOLUME_MEASURE_MAX = 4096   // 只计算前 4096 字节的音量
    private val SHORT_MODE_MAX_BUFF = 1921000
    /**
     * This and EOS_TIME_MS are passed only to the VADDetection constructor.
     */
    private val MUTE_TIME_MS = 2000    // 2s voice start check timeout
    private val EOS_TIME_MS = 1000     // 1s voice end check timeout
    /**
     * After stopRecognition, a failed token fetch is still reported for this many milliseconds.
     */
    private val TIMEOUT = 6000

    //
    private var mCallback: IRecognitionCallback? = null
    /**
     * Null until the first successful token fetch; putShortAudio and startStreamRecognizing test
     * it to decide between sending audio and fetching a token.
     */
    private var mSpeechApi: SpeechGrpc.SpeechStub? = null
    /**
     * Handler() with no argument binds to the Looper of the constructing thread, so the recognizer
     * must be created on a thread that has one.
     */
    internal val mHandler = Handler()
    /**
     * Set on mute and cleared at a start of speech; while it is set, a streaming error does not
     * reopen the stream.
     */
    private var isPaused = false
    /**
     * Previous interim transcript of the open stream, compared with each new one to detect a
     * shrinking result.
     */
    private var streamLastText: String? = null

    // 可配置属性
    private var mLanguage: Language? = null
    private var isRecognizing = false
    /**
     * Stays -1 until startRecognition; writeShortAudio acts only for 0, and startRecognition opens
     * a stream only for 1.
     */
    private var workMode = -1
    /**
     * Uptime at which the current channel was installed; because it starts at 0, checkRefreshToken
     * fetches whenever uptime is at least twenty minutes and no token has been installed yet.
     */
    private var lastRefreshClock: Long = 0
    /**
     * Lets at most one AccessTokenTask run; onPostExecute clears it on both success and failure.
     */
    private val tokenRefreshing = AtomicBoolean(false)
    @Volatile private var accessTokenTask: AccessTokenTask? = null
    /**
     * Client half of the open streaming call, or null when none is open; reads and swaps happen
     * under the lock on this.
     */
    private var mRequestObserver: StreamObserver<StreamingRecognizeRequest>? = null
    private var mChannel: ManagedChannel? = null

    // short timeout or stream timeout check
    private var streamRunningClock: Long = 0
    /**
     * Non-null only between short-mode state 1 and the submit at state 3, an overflow, or
     * stopRecognition.
     */
    private var shortBuffer: ByteBuffer? = null
    private var stopTimestamp: Long = 0  // (access_token) 如果失败，告诉用户， 6s 内 原始状态还是没改变
    /**
     * One receiver instance that registerReceiver subscribes to both connectivity changes and the
     * refresh action.
     */
    private val mReceiver = GoogleRecognizerMReceiverClosure(this)


    /**
     * The VAD reports through this object, which opens and closes streams and relays speech events
     * to mCallback.
     */
    private val vadCallback = object : VADDetection.ICallback {
        override fun onBeginSpeak() {
            mCallback?.onBeginSpeech()
            // A new stream is opened at a start of speech only while recognition is active and no
            // stream is open (startRecognition opens one ahead). The VAD callbacks also fire when
            // it is not.
            if (isRecognizing && mRequestObserver == null) {
                startStreamRecognizing()
            }
            // Clearing the pause flag here allows streaming errors to reopen the stream again.
            isPaused = false
        }

        override fun onEndSpeak() {
            // Completing the request side ends the utterance, so any remaining final result
            // arrives on streamResponseObserver.
            finishStreamRecognizing()  // 结束这里, 应该是完整结果了
            mCallback?.onEndSpeech()
        }

        override fun onMute() {
            // The pause flag is set before the stream is finished so that an error raised by
            // closing it does not restart streaming.
            isPaused = true
            finishStreamRecognizing()  // 静音时结束 streaming
            mCallback?.onError(10118)
        }

        override fun onVolume(volume: Int) {
            mCallback?.onVolume(volume)
        }
    }

    /**
     * Kotlin initializes properties in declaration order, so vadCallback must stay above this line
     * or a null callback would be passed.
     */
    private val vadDetection = VADDetection(MUTE_TIME_MS, EOS_TIME_MS, vadCallback)

    /**
     * Init runs in textual order, before properties declared below it such as
     * streamResponseObserver are set; it only starts the asynchronous token fetch, and the first
     * stream is opened later on the stub that fetch installs.
     */
    init {
        fetchAccessToken()
        registerReceiver()
    }


    private fun  registerReceiver() {
        // The same receiver is registered under two filters; a single unregisterReceiver call
        // removes both registrations.
        var filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        mContext.registerReceiver(mReceiver, filter)
        filter = IntentFilter(ACTION_TOKEN_REFRESH)
        mContext.registerReceiver(mReceiver, filter)
    }

    private fun unregisterReceiver() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so a repeated destroy is caught here.
            mContext.unregisterReceiver(mReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun callback(callback: IRecognitionCallback): IRecognition {
        mCallback = callback
        return this
    }

    /**
     * Unregisters first so no refresh broadcast arrives during teardown, then closes any stream,
     * cancels the alarm, and shuts down the channel last.
     */
    override fun destroy() {
        // deregister app receiver
        unregisterReceiver()
        // stop the recognizing
        stopRecognition()
        // cancel the token refresh alarm
        cancelAlarm(mContext)
        // clear task
        accessTokenTask = null
        mChannel?.shutdown()
        mChannel = null
    }

    override fun getRecognitionMode(): Int {
        return workMode
    }

    override fun isRecognition(): Boolean {
        return isRecognizing
    }

    override fun languageSwitcher(language: Language): IRecognition {
        mLanguage = language
        return this
    }

    /**
     * checkRefreshToken runs before a mode-1 stream is opened; the stream still uses the current
     * stub, because any new token arrives asynchronously.
     */
    override fun startRecognition(mode: Int, language: Language) {
        workMode = mode                                     // change the mode
        isRecognizing = true                                // recognition flag
        mLanguage = language
        checkRefreshToken()

        when(workMode){
            1 -> { startStreamRecognizing() }
        }
    }

    override fun stopRecognition() {
        isRecognizing = false
        // stopTimestamp is recorded so that AccessTokenTask still reports a token failure for
        // TIMEOUT milliseconds after the stop.
        stopTimestamp = SystemClock.uptimeMillis()
        if (shortBuffer != null) {
            shortBuffer!!.clear()
        }
        shortBuffer = null
        finishStreamRecognizing()
    }

    /**
     * Reads the whole file and submits it as a single state-0 request, so it has effect only in
     * mode 0.
     */
    override fun writeFileAudio(session: Int, audioFile: String) {
        val audio = FileUtils.fileToBytes(audioFile)
        if (audio != null) {
            writeShortAudio(0, session, audio)
        }
    }

    /**
     * States: 0 sends this chunk alone, 1 begins a buffered utterance, 2 appends, and 3 ends and
     * submits. Every non-null chunk is also measured for volume.
     */
    override fun writeShortAudio(state: Int, session: Int, audio: ByteArray?) {
        if (workMode == 0) {
            if (audio != null )
                measeVolume(audio)

            when (state) {
                0 -> {
                    if (audio != null)
                        putShortAudio(session, audio)
                }

                1 -> {
                    mCallback?.onBeginSpeech()

                    // Each state 1 replaces any earlier buffer, so an utterance without a closing
                    // state 3 is dropped at the next begin.
                    shortBuffer = ByteBuffer.allocate(SHORT_MODE_MAX_BUFF)
                    if (audio != null && shortBuffer != null)
                        shortBuffer!!.put(audio)
                }

                2 -> {
                    if (shortBuffer != null && audio != null) {
                        // After allocate, limit equals capacity. For example, position 1920000 and
                        // a 3200-byte chunk give remain 1000, so the 1920000 buffered bytes are
                        // submitted, this chunk is dropped, and later state-2 chunks are ignored
                        // because the buffer is now null.
                        val remain = shortBuffer!!.limit() - shortBuffer!!.position()
                        if (remain >= audio.size) {
                            shortBuffer!!.put(audio)
                        } else {
                            submitShortBuf(session)
                            mCallback?.onError(5016)
                        }
                    }
                }

                3 -> {
                    mCallback?.onEndSpeech()
                    submitShortBuf(session)
                }
            }
        }
    }

    override fun writeStreamAudio(audio: ByteArray) {
        // putAudio's boolean decides whether this chunk is forwarded; when it is false the chunk
        // is not sent.
        val state = vadDetection.putAudio(audio)         // vad detection
        // Locks on this, the same monitor as the @Synchronized stream methods, so the observer
        // cannot be swapped during onNext.
        if (state) synchronized(this) {
        if (mRequestObserver != null) {
            mRequestObserver!!.onNext(
                    StreamingRecognizeRequest.newBuilder()
                    .setAudioContent(ByteString.copyFrom(audio, 0, audio.size))
                    .build())

            // 超过 MAX_STT_MS 时重新开始 streaming
            val clock = SystemClock.uptimeMillis()
            // The chunk is sent first, then the age is checked; a stream opened at uptime 100000
            // is restarted by a chunk arriving at 155000.
            if (clock - streamRunningClock >= MAX_STT_MS) {
                Logger.d("stream write audio out of range")
                finishStreamRecognizing()
                startStreamRecognizing()
            }
        }
        }
    }

    private fun putShortAudio(session: Int, audio: ByteArray):Boolean {
        // Without a stub the audio is discarded and only a token fetch is started; the returned
        // flag reports which happened.
        val state = mSpeechApi != null
        if (state) {
            // Sends LINEAR16 audio at 16000 Hz; mLanguage must already be set by startRecognition
            // or languageSwitcher, or the !! throws.
            mSpeechApi!!.recognize(
                    RecognizeRequest.newBuilder()
                    .setConfig(
                        RecognitionConfig.newBuilder()
                        .setEncoding(RecognitionConfig.AudioEncoding.LINEAR16).setLanguageCode(mLanguage!!.recognition!!.language)
                        .setSampleRateHertz(16000).build())
                    .setAudio(RecognitionAudio.newBuilder().setContent(ByteString.copyFrom(audio)).build())
                    .build(),
                    ShortResponeseObserver(session, mLanguage!!))
        } else {
            fetchAccessToken()
        }

        Logger.d("google recognition, state = $state")
        return state
    }

    /**
     * flip moves limit to the write position and position to 0, so the copy holds exactly the
     * bytes written; three 3200-byte chunks yield 9600 bytes.
     */
    private fun submitShortBuf(session: Int) {
        if(shortBuffer != null) {
            shortBuffer!!.flip()
            var bytes = ByteArray(shortBuffer!!.limit())
            shortBuffer!!.get(bytes)

            // send data to googe
            putShortAudio(session, bytes)
            // The buffer is discarded whether or not the request was sent.
            if(shortBuffer != null) {
                shortBuffer!!.clear()
            }
            shortBuffer = null
        }
    }

    @Synchronized
    private fun startStreamRecognizing():Boolean {
        val state = mSpeechApi != null
        if (state) {
            mRequestObserver?.onCompleted()
            mRequestObserver = mSpeechApi!!.streamingRecognize(streamResponseObserver)
            // just send config at the first time
            mRequestObserver!!.onNext(
                    StreamingRecognizeRequest.newBuilder()
                    .setStreamingConfig(
                        StreamingRecognitionConfig.newBuilder()
                            .setConfig(RecognitionConfig.newBuilder()
                            .setLanguageCode(mLanguage!!.recognition!!.language)
                            .setEncoding(RecognitionConfig.AudioEncoding.LINEAR16)
                            .setSampleRateHertz(16000).build())
                        .setInterimResults(true)
                        .setSingleUtterance(true).build())
                    .build())
        } else {
            // The observer is cleared so writeStreamAudio drops audio until a later start
            // succeeds.
            mRequestObserver = null

            fetchAccessToken()
        }

        // The clock is reset even when no stream was opened.
        streamRunningClock = SystemClock.uptimeMillis()
        Logger.d("google stream recgnizing state = $state")
        return state
    }

    @Synchronized
    private fun finishStreamRecognizing() {
        // onCompleted half-closes the call; the server can still deliver results to
        // streamResponseObserver afterwards.
        if(mRequestObserver != null) {
            mRequestObserver!!.onCompleted()
        }
        mRequestObserver = null
    }

    private fun checkRefreshToken() {
        val clock = SystemClock.uptimeMillis()
        // Compares uptime since the last installed token; at 19 minutes nothing happens, and at 20
        // minutes a fetch starts.
        if (clock - lastRefreshClock >= ACCESS_TOKEN_EXPIRATION_TOLERANCE) {
            fetchAccessToken()
        }
    }

    internal fun fetchAccessToken() {
        // compareAndSet lets only the first caller start a task; calls made while one is running
        // are ignored.
        if (tokenRefreshing.compareAndSet(false, true)) {
            accessTokenTask = AccessTokenTask()
            accessTokenTask!!.execute()
        }
    }

    /**
     * Clears streamLastText even for null text, so the next utterance is not compared against an
     * old transcript.
     */
    private fun notifyResult(text: String?) {
        if (text != null) {
            val result = RecognitionResult(mLanguage!!, text, 0, true, true)
            mCallback?.onResult(result)
        }
        streamLastText = null;
    }

    private fun startAlarm(context: Context, delay: Long) {
        val intent = Intent(ACTION_TOKEN_REFRESH)
        // Uses the same action and request code as cancelAlarm, so both resolve to the same
        // PendingIntent; scheduling it again replaces the earlier alarm.
        val pi = PendingIntent.getBroadcast(context, 0, intent, 0)

        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // schedule the token refresh
        if (Build.VERSION.SDK_INT >= 23) {
            am.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + delay, pi)
        } else if (Build.VERSION.SDK_INT >= 19) {
            am.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + delay, pi)
        } else {
            am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + delay, pi)
        }
    }

    private fun cancelAlarm(context: Context) {
        val intent = Intent(ACTION_TOKEN_REFRESH)
        val pi = PendingIntent.getBroadcast(context, 0, intent, 0)

        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.cancel(pi)
    }

    private inner class AccessTokenTask : AsyncTask<Void, Void, AccessToken>() {
        /**
         * Runs off the main thread because refreshAccessToken performs a network request; any
         * IOException yields null.
         */
        override fun doInBackground(vararg voids: Void): AccessToken? {
            try {
                val stream  = mContext.resources.openRawResource(R.raw.credential)
                val credentials = stream.use { GoogleCredentials.fromStream(it) }
                        .createScoped(SCOPE)
                return credentials.refreshAccessToken()
            } catch (e: IOException) {
                e.printStackTrace()
                Logger.e("Failed to obtain google access token.")
            }

            return null
        }

        override fun onPostExecute(token: AccessToken?) {
            // Reports a failure only while recognizing or within TIMEOUT of a stop; a stop at
            // uptime 10000 and a failure at 14000 give 4000 < 6000, so it is reported.
            if (token == null) {
                if (isRecognizing || SystemClock.uptimeMillis() - stopTimestamp < TIMEOUT) {
                    mCallback?.onError(5001)
                }

            } else {
                accessTokenTask = null

                // The cast to OkHttpChannelBuilder exposes usePlaintext, which is applied only
                // when GoogleConstant asks for it.
                val builder =
                        OkHttpChannelProvider()
                        .builderForAddress(HOSTNAME, PORT)
                        .nameResolverFactory(DnsNameResolverProvider()) as OkHttpChannelBuilder
                if (GoogleConstant.speechPlaintext()) builder.usePlaintext()

                val channel =
                        builder.intercept(GCInterceptor(GoogleCredentials.create(token).createScoped(SCOPE)))
                        .build()

                // shutdown lets calls already running on the old channel finish, while new
                // requests use the new stub.
                mChannel?.shutdown()
                mChannel = channel
                mSpeechApi = SpeechGrpc.newStub(channel)

                lastRefreshClock = SystemClock.uptimeMillis()
                // With ten minutes left the delay is 600000 - 60000 = 540000 ms, below the floor,
                // so the alarm fires in 1200000 ms.
                startAlarm(mContext, Math.max(
                            token.expirationTime.time - System.currentTimeMillis() - ACCESS_TOKEN_FETCH_MARGIN.toLong(),
                            ACCESS_TOKEN_EXPIRATION_TOLERANCE.toLong()))
            }

            // Cleared on both paths so a later fetch can start; this runs on the main thread after
            // either branch.
            tokenRefreshing.set(false)
        }
    }

    // 给每个请求加上认证信息
    inner class GCInterceptor(credentials: Credentials) : ClientInterceptor {
        private val mCredentials: Credentials = credentials
        internal var mCached: Metadata? = null
        internal var mLastMetadata: Map<String, List<String>>? = null

        @Throws(StatusException::class)
        internal fun getRequestMetadata(uri: URI): Map<String, List<String>> {
            try {
                return mCredentials.getRequestMetadata(uri)
            } catch (e: IOException) {
                throw Status.UNAUTHENTICATED.withCause(e).asException()
            }

        }

        @Throws(StatusException::class)
        internal fun serviceUri(channel: Channel, method: MethodDescriptor<*, *>): URI {
            val authority = channel.authority()
                    ?: throw Status.UNAUTHENTICATED.withDescription("Channel has no authority").asException()
            // Always use HTTPS, by definition.
            val scheme = "https"
            val defaultPort = 443
            val path = "/" + MethodDescriptor.extractFullServiceName(method.fullMethodName)
            var uri: URI
            try {
                uri = URI(scheme, authority, path, null, null)

                // The default port must not be present.  Alternative ports should be present.
                if (uri.port == defaultPort) {
                    uri = URI(uri.scheme, uri.userInfo, uri.host, -1, uri.path, uri.query, uri.fragment)
                }
            } catch (e: URISyntaxException) {
                throw Status.UNAUTHENTICATED.withDescription("Unable to construct service URI for auth")
                        .withCause(e).asException()
            }

            return uri
        }

        /**
         * Each map key becomes an ASCII header key, and every value in its list is added as a
         * repeated entry; a null map gives empty headers.
         */
        internal fun toHeaders(metadata: Map<String, List<String>>?): Metadata {
            val headers = Metadata()
            if (metadata != null) {
                for (key in metadata.keys) {
                    val headerKey = Metadata.Key.of(key, Metadata.ASCII_STRING_MARSHALLER)
                    val list = metadata[key]
                    if (list != null) {
                        for (value in list) {
                            headers.put(headerKey, value)
                        }
                    }
                }
            }
            return headers
        }

        /**
         * Hands this interceptor, the next channel, the method, the options and the underlying
         * call (null when next is null) to the closure class that wraps the call.
         */
        override fun <ReqT, RespT> interceptCall(method: MethodDescriptor<ReqT, RespT>?, callOptions: CallOptions?, next: Channel?): ClientCall<ReqT, RespT> {
            return GoogleRecognizerGCInterceptorInterceptCallClosure(this, next, method, callOptions,
                    if (next != null) next.newCall(method, callOptions) else null)
        }
    }

    /**
     * One instance per recognize request; it keeps the session and the language given at send
     * time, so a later language switch does not relabel the result.
     */
    private inner class ShortResponeseObserver(session: Int, language: Language):StreamObserver<RecognizeResponse> {
        private val sessionId = session
        private val language = language;

        override fun onCompleted() {
            Logger.d("google recognition complted")
            mCallback?.onFinished()
        }

        override fun onNext(response: RecognizeResponse) {
            var  text:String? = null
            // Only the first alternative of the first result is reported; an empty response
            // produces no callback.
            if (response.resultsCount > 0) {
                val result = response.getResults(0)
                if (result.alternativesCount > 0) {
                    val alt = result.getAlternatives(0)
                    text = alt.transcript
                }
            }


            Logger.d("google recognition text : ${text}")
            if (text != null) {
                val result = RecognitionResult(language, text, sessionId, false, true)
                mCallback?.onResult(result)
            }
        }

        override fun onError(t: Throwable) {
            Logger.e("google recognition exception, message = ${t.message}")
            t.printStackTrace()
            // onFinished is called on both error and completion, so the caller is told the request
            // ended either way.
            mCallback?.onFinished()
            // StatusRuntimeException 时重新获取 token, 否则按需刷新
            if (t is StatusRuntimeException) {
                fetchAccessToken()
            } else {
                checkRefreshToken()
            }
        }
    }

    /**
     * A single observer shared by every stream this recognizer opens, so results from a stream
     * that is closing and from its replacement both arrive here.
     */
    private val streamResponseObserver = object : StreamObserver<StreamingRecognizeResponse> {
        override fun onCompleted() {
            Logger.d("google recognition complted")
        }

        override fun onNext(response: StreamingRecognizeResponse) {
            var text: String? = null
            var isFinal = false

            if (response.resultsCount > 0) {
                val result = response.getResults(0)
                isFinal = result.isFinal
                if (result.alternativesCount > 0) {
                    val alt = result.getAlternatives(0)
                    text = alt.transcript
                }
            }

            // the case: speaking "What is Game" --> "wwhat -> what is -> what is ,.. -> what is game"
            if (streamLastText != null && streamLastText!!.length > 0
                    && text != null && streamLastText!!.length > text!!.length) {
                // For example, interim "what is" followed by "what" emits "what is" before the
                // shorter text replaces it.
                notifyResult(streamLastText) // 新结果变短时先发出上一次的结果
            }
            streamLastText = text
            Logger.d("google stram result = ${text} isFinish = ${isFinal}")

            // A final result is emitted once, and notifyResult clears streamLastText; if it is
            // shorter than the previous interim, both are emitted.
            if (text != null && isFinal) {
                notifyResult(text)
            }
        }

        // 出现异常的时候, 通知错误, 仍在识别且未静音时重新开始 streaming
        override fun onError(t: Throwable) {
            t.printStackTrace()
            Logger.e("google recognition exception = ${t.message}")
            mCallback?.onError(5009)

            // Reopens only while recognizing and not muted; after a stop or a mute the error is
            // reported and nothing else happens.
            if(isRecognizing && !isPaused) {
                checkRefreshToken()
                startStreamRecognizing()
            }
        }
    }

    private fun measeVolume(audio: ByteArray) {
        val size = audio.size
        if (size > 0) {
            // For example, a 3200-byte chunk is measured whole, while an 8000-byte chunk is
            // measured on its first 4096 bytes.
            var data = if (VOLUME_MEASURE_MAX > size || Integer.MAX_VALUE < size) {
                audio
            } else {
                audio.copyOfRange(0, VOLUME_MEASURE_MAX)
            }

            val volume = Utils.volumeMeasure(data)
            mCallback?.onVolume(volume)
        }
    }

}
