/*
 * Robolectric tests of GoogleSynthesis against a TtsServer on a free port, whose URL reaches the
 * engine through the fenrorex.tts.url system property. Each test sets that property itself, since
 * it outlives the test. speak sends one text as session 3 with autoplay off and waits up to 20 s
 * for finish or error. The tests then compare the callbacks' log and any audio.
 */
package com.fenrorex.google.speech

import android.content.Context
import com.fenrorex.google.speech.StandIns.Companion.EN
import com.fenrorex.universal.common.Constant
import com.fenrorex.universal.speech.ISynthesisCallback
import com.fenrorex.universal.speech.ITTSAudioCallback
import com.fenrorex.universal.speech.SynthesisData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.tts.TtsServer
import java.io.File
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SynthesisTest {

    private val app: Context = RuntimeEnvironment.getApplication()

    /** The host's callbacks: keeps what arrives and counts down on finish or error. */
    private class Heard : ISynthesisCallback, ITTSAudioCallback {
        val log = CopyOnWriteArrayList<String>()
        var audio: ByteArray? = null
        val done = CountDownLatch(1)

        override fun onStarted(sessionId: Int) { log.add("started $sessionId") }
        override fun onFinished() { log.add("finished"); done.countDown() }
        override fun onError(sessionId: Int, error: Int) { log.add("error $sessionId $error"); done.countDown() }
        override fun onMP3Audio(audio: ByteArray) { this.audio = audio; log.add("mp3") }
        override fun onTTSAudio(sessionId: Int, type: Int, path: String) { log.add("file $sessionId $type $path") }
    }

    private fun speak(text: String): Heard {
        val heard = Heard()
        GoogleSynthesis(app).callback(heard).ttsAudioCallback(heard).autoPlay(false).startSynthesis(SynthesisData(text, EN, 3))
        assertTrue(heard.done.await(20, TimeUnit.SECONDS))
        return heard
    }

    @Test
    fun synthesisJoinsPiecesAndWritesAudio() {
        val first = "The first sentence is long enough that, together with the second one, it passes the limit."
        val second = "The second sentence follows it."
        TtsServer(0).use { tts ->
            System.setProperty("fenrorex.tts.url", tts.url())
            val heard = speak("$first $second")

            // The 122-character text reaches the server as two queries, cut after the 90-character
            // first sentence, whose period wins over the comma inside it.
            assertEquals(listOf(first, second), tts.queries())
            // The two replies are joined in order into one MP3, which goes both to onMP3Audio and
            // to the file at Constant.PATH_SYNTHESIS_AUDIO.
            val expected = "[0/2 en] $first[1/2 en] $second".toByteArray()
            assertArrayEquals(expected, heard.audio)
            assertArrayEquals(expected, File(Constant.PATH_SYNTHESIS_AUDIO).readBytes())
            // The file callback, type 1 for MP3, comes before the bytes and the finish; no started
            // entry is expected.
            assertEquals(listOf("file 3 1 ${Constant.PATH_SYNTHESIS_AUDIO}", "mp3", "finished"), heard.log)
        }
    }

    @Test
    fun errorStatusGives5010() {
        TtsServer(0).use { tts ->
            // No TTS is served at this path: the 404 page is no audio.
            System.setProperty("fenrorex.tts.url", tts.url().replace("/translate_tts", "/missing"))
            // A reply that is not audio fails the session with 5010, and nothing else is reported.
            assertEquals(listOf("error 3 5010"), speak("Nobody serves this.").log)
        }
    }

    @Test
    fun unreachableEndpointGives5002() {
        // Binding port 0 and then closing the socket gives a port nothing listens on, so the
        // connection fails with 5002.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("fenrorex.tts.url", "http://127.0.0.1:$port/translate_tts?ie=UTF-8")
        assertEquals(listOf("error 3 5002"), speak("Nobody answers this.").log)
    }
}
