package com.fenrorex.google.speech

import android.content.Context
import android.os.Looper
import com.fenrorex.universal.entity.language.Language
import com.fenrorex.universal.speech.IRecognitionCallback
import com.fenrorex.universal.speech.RecognitionResult
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import stub.speech.SpeechServer
import stub.speech.token.TokenServer
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.sin

/**
 * The stand-ins a test needs: the token endpoint on the port the bundled credential names, and
 * the speech service on a free port, which the settings point at.
 */
class StandIns(context: Context) : AutoCloseable {

    val token: TokenServer
    val speech: SpeechServer

    init {
        val credential = JSONObject(context.resources.openRawResource(R.raw.credential).bufferedReader().readText())
        token = TokenServer(URI(credential.getString("token_uri")).port, credential.getString("client_id"),
                credential.getString("client_secret"), credential.getString("refresh_token"), 3600)
        speech = SpeechServer(0) { token.isIssued(it) }
        System.setProperty("fenrorex.speech.host", "127.0.0.1")
        System.setProperty("fenrorex.speech.port", speech.port().toString())
        System.setProperty("fenrorex.speech.plaintext", "true")
        // GoogleToken is a process-wide singleton holding the first context: each test starts
        // with a new one on its own application.
        GoogleToken::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    override fun close() {
        speech.close()
        token.close()
    }

    companion object {
        val EN = Language(Language.Entry("en-US"), Language.Entry("en"))

        /** 16 kHz 16-bit mono PCM: a 440 Hz tone loud enough for the VAD, or silence. */
        fun pcm(ms: Int, loud: Boolean): ByteArray {
            val samples = ms * 16
            val out = ByteArray(samples * 2)
            if (loud) {
                for (i in 0 until samples) {
                    val v = (8000 * sin(2 * Math.PI * 440 * i / 16000)).toInt()
                    out[2 * i] = v.toByte()
                    out[2 * i + 1] = (v shr 8).toByte()
                }
            }
            return out
        }

        /** Runs the main looper until the condition holds (or fails after 10 s). */
        fun idleUntil(condition: () -> Boolean) {
            val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
            while (!condition()) {
                check(System.nanoTime() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }
}

/** The host's recognition callback: keeps what arrives, in order. */
class Events : IRecognitionCallback {
    val log = CopyOnWriteArrayList<String>()
    val results = CopyOnWriteArrayList<RecognitionResult>()
    val errors = CopyOnWriteArrayList<Int>()

    override fun onBeginSpeech() { log.add("begin") }
    override fun onEndSpeech() { log.add("end") }
    override fun onResult(result: RecognitionResult) { results.add(result); log.add("result") }
    override fun onError(error: Int) { errors.add(error); log.add("error $error") }
    override fun onVolume(volume: Int) {}
    override fun onFinished() { log.add("finished") }
}
