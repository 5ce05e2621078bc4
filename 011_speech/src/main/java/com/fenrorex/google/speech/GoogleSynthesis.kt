/*
 * Turns text into speech by splitting it into pieces, fetching MP3 audio for each piece with a
 * blocking HTTP GET, and joining the bytes into one buffer. Requests run on the shared synthesis
 * executor, so startSynthesis and putSynthesis only queue work, and startSynthesis can first drop
 * queued work and clear the player. The joined audio goes to the MP3 player when autoPlay is set,
 * to a file when an audio callback is set, and always to the synthesis callback, which also
 * receives the player's events.
 */
package com.fenrorex.google.speech

import android.content.Context
import android.text.TextUtils

import com.fenrorex.logger.Logger
import com.fenrorex.universal.common.Constant
import com.fenrorex.universal.player.AudioData
import com.fenrorex.universal.player.IPlayer
import com.fenrorex.universal.player.IPlayerCallback
import com.fenrorex.universal.player.MP3Player
import com.fenrorex.universal.speech.ISynthesis
import com.fenrorex.universal.speech.ISynthesisCallback
import com.fenrorex.universal.speech.ITTSAudioCallback
import com.fenrorex.universal.speech.SynthesisData
import com.fenrorex.universal.thread.ExecutorManager
import com.fenrorex.universal.utils.FileUtils
import com.fenrorex.universal.utils.SpeechUtils

import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

class GoogleSynthesis(context: Context) : ISynthesis {

    // Google 文字转语音接口
    private val BASE_URL = System.getProperty("fenrorex.tts.url", "https://translate.google.com/translate_tts?ie=UTF-8&client=tw-ob&ttsspeed=1")

    // 合成音的回调
    private var mCallback: ISynthesisCallback? = null
    /**
     * When set, each finished synthesis is also written to a file and its path is reported here.
     */
    private var audioCallback: ITTSAudioCallback? = null
    private val mContext: Context = context
    private var mPlayer: IPlayer? = null
    private var mClient: OkHttpClient? = null

    private var autoClean = true
    /**
     * Set on every queued task and cleared only by stopSynthesis, which shuts the executor down
     * only while this is true.
     */
    private var isSynthesis = false
    private var autoPlay = true

    init {
        // 播放器初始化
        initPlayer()
        // 网络请求初始化
        initRequest()
    }

    private fun initPlayer() {
        mPlayer = MP3Player(mContext)
        mPlayer?.callback(object : IPlayerCallback {
            override fun onPlayerStarted(sessionId: Int) {
                mCallback?.onStarted(sessionId)
            }

            override fun onPlayerFinished(sessionId: Int) {
                mCallback?.onFinished()
            }

            override fun onPlayerFailure(sessionId: Int, error: Int) {
                mCallback?.onError(sessionId, error)
            }
        })
        // startPlay is called once, here; no other method in this class calls it again.
        mPlayer?.startPlay()
    }

    private fun initRequest() {
        var loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Both connect and read time out after 6 seconds, and full request and response bodies are
        // logged.
        mClient = OkHttpClient.Builder().addInterceptor(loggingInterceptor)
                .connectTimeout(6000, TimeUnit.MILLISECONDS)
                .readTimeout(6000, TimeUnit.MILLISECONDS).build()
    }

    private val thread: ThreadPoolExecutor
        get() = ExecutorManager.build().getSynthesisThread()

    override fun autoCleanPlay(clean: Boolean): ISynthesis {
        autoClean = clean
        return this
    }

    override fun callback(callback: ISynthesisCallback): ISynthesis {
        this@GoogleSynthesis.mCallback = callback
        return this
    }

    override fun ttsAudioCallback(callback: ITTSAudioCallback): ISynthesis {
        this@GoogleSynthesis.audioCallback = callback
        return this
    }

    override fun autoPlay(autoPlay: Boolean): ISynthesis {
        this@GoogleSynthesis.autoPlay = autoPlay
        return this
    }

    override fun startSynthesis(data: SynthesisData): Boolean {
        if (autoClean) {
            // Clearing the executor queue discards earlier texts not yet started; a task that is
            // already running still finishes and delivers its audio.
            thread.getQueue().clear()
            mPlayer?.cleanPlay()
        }
        synthesis(data)
        return true
    }

    override fun putSynthesis(data: SynthesisData): Boolean {
        synthesis(data)
        return true
    }

    override fun stopSynthesis() {
        mPlayer?.cleanPlay()
        if (isSynthesis) {
            isSynthesis = false
            // shutdownNow drains pending tasks and interrupts the running one; a blocking request
            // may then fail with an IOException, which reports 5002.
            thread.shutdownNow()
        }
    }

    override fun destroy() {
        stopSynthesis()
        mPlayer = null
    }

    private fun synthesis(params: SynthesisData) {
        isSynthesis = true
        thread.execute { onSynthesis(params) }
    }

    private fun onSynthesis(params: SynthesisData) {
        try {
            val text = params.text
            if (!TextUtils.isEmpty(text)) {
                // The text is split with a limit of 100 per piece; each piece becomes one request,
                // and total and idx tell the service its position.
                val pieces = SpeechUtils.splitSpeakText(text, 100)
                val total = pieces.size
                if (total > 0) {
                    var audio: ByteArray? = null
                    val lang = params.language.synthesis.language
                    val session = params.sessionId
                    for (idx in 0 until total) {
                        val piece = pieces[idx]
                        val textLen = piece.length
                        if (textLen > 0) {
                            var sb = StringBuffer(BASE_URL)
                            sb.append("&total=$total")
                            sb.append("&idx=$idx")
                            sb.append("&textlen=$textLen")
                            // The piece is URL-encoded as UTF-8, so, for example, a space is sent
                            // as a plus sign.
                            sb.append("&q=${URLEncoder.encode(piece, "utf-8")}")
                            sb.append("&tl=$lang")
                            var request = Request.Builder().url(sb.toString()).get().build()
                            val response = mClient!!.newCall(request).execute()
                            if (!response.isSuccessful || response.body() == null) {
                                Logger.d("google stt, respone is null or failed: ${response.code()}")
                                response.close()
                                mCallback?.onError(session, 5010)
                                // A piece with an error status or no body reports 5010 and is skipped,
                                // so the joined audio lacks that piece but the rest still play.
                                continue
                            }
                            val data = response.body()?.bytes()
                            if (data == null) {
                                Logger.d("google stt, respone is null")
                                mCallback?.onError(session, 5010)
                                continue
                            }
                            // 拼接各段音频
                            val len1 = audio?.size?:0
                            val len2 = data.size
                            val joined = ByteArray(len1 + len2)
                            if (len1>0) {
                                System.arraycopy(audio!!, 0, joined, 0, len1)
                            }
                            System.arraycopy(data, 0, joined, len1, len2)
                            audio = joined
                        }
                    }
                    // audio stays null when every piece failed or was empty, and then only the
                    // per-piece errors have been reported.
                    if (audio != null) {
                        if (autoPlay) {
                            mPlayer?.writeAudio(AudioData(session, audio))
                        }
                        if (audioCallback != null) {
                            toAudioFile(session, 1, audio)
                        }
                        mCallback?.onMP3Audio(audio)
                        // Without autoPlay the player never receives this audio, so completion is
                        // signalled here instead of by the player.
                        if (!autoPlay) {
                            mCallback?.onFinished()
                        }
                    }
                }
            }
        }catch (e: IOException) {
            e.printStackTrace()
            mCallback?.onError(params.sessionId, 5002)
        }
    }

    private fun toAudioFile(sessionId: Int, type: Int, audio: ByteArray) {
        val synthesisPath = Constant.PATH_SYNTHESIS_AUDIO
        // Every session writes to the same path, and the callback hears of it only when the write
        // succeeds.
        if (FileUtils.bytesToFile(synthesisPath, audio)) {
            audioCallback?.onTTSAudio(sessionId, type, synthesisPath)
        }
    }
}
