/*
 * Runs the Host test class through JUnitCore from main, so Robolectric supplies the Android
 * application the speech classes need, and exits with 0 on success and 1 on any failure. Host.run
 * first recognizes against the servers StandIns starts, destroying GoogleToken and closing those
 * servers before synthesis begins. It then sends one text to a TtsServer on a port the system
 * picks.
 */
package com.fenrorex.google.speech

import com.fenrorex.google.speech.StandIns.Companion.EN
import com.fenrorex.google.speech.StandIns.Companion.idleUntil
import com.fenrorex.google.speech.StandIns.Companion.pcm
import com.fenrorex.universal.speech.ISynthesisCallback
import com.fenrorex.universal.speech.ITTSAudioCallback
import com.fenrorex.universal.speech.SynthesisData
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.tts.TtsServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * Example: plays the host app's speech framework under Robolectric, against the stand-ins in
 * stubs/. It streams a spoken second through GoogleRecognition, recognizes a short clip, and
 * synthesizes a text through GoogleSynthesis, printing what the callbacks get.
 */
object SpeechExample {

    @JvmStatic
    fun main(args: Array<String>) {
        // JUnitCore runs Host like any test, so RobolectricTestRunner sets up the environment
        // before run executes.
        val result = JUnitCore().run(Host::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    class Host {

        @Test
        fun run() {
            val app = RuntimeEnvironment.getApplication()
            StandIns(app).use { standIns ->
                val events = Events()
                val recognition = GoogleRecognition(app).callback(events)
                // The first getSpeechApi is asynchronous, so the token is fetched up front, before
                // the stream starts.
                GoogleToken.getInstance(app).getSpeechApiSynch()
                recognition.startRecognition(1, EN)
                // The result of awaitStreams is ignored here; the later wait on results fails the
                // run after 10 s if nothing arrives.
                standIns.speech.awaitStreams(1, 10000)
                repeat(10) { recognition.writeStreamAudio(pcm(100, true)) }
                // Ten quiet chunks bring quiet to 1 s and end the speech; the stop then brings the
                // stream's result.
                repeat(10) { recognition.writeStreamAudio(pcm(100, false)) }
                recognition.stopRecognition()
                idleUntil { events.results.size == 1 }

                recognition.startRecognition(0, EN)
                // Session 2 in short mode: state 1 opens it, five 3200-byte chunks add 16000
                // bytes, and state 3 ends it.
                recognition.writeShortAudio(1, 2, null)
                standIns.speech.awaitStreams(2, 10000)
                repeat(5) { recognition.writeShortAudio(2, 2, pcm(100, true)) }
                recognition.writeShortAudio(3, 2, null)
                idleUntil { events.results.size == 2 }
                recognition.destroy()
                println("recognition callbacks: ${events.log}")
                events.results.forEach { println("result: session ${it.session}: ${it.text}") }
                GoogleToken.getInstance(app).destroy()
            }

            TtsServer(0).use { tts ->
                System.setProperty("fenrorex.tts.url", tts.url())
                // The latch counts down on finish or on error, so the wait ends either way; after
                // 20 s it gives up without failing.
                val done = CountDownLatch(1)
                val heard = object : ISynthesisCallback, ITTSAudioCallback {
                    override fun onStarted(sessionId: Int) {}
                    override fun onFinished() { println("synthesis finished"); done.countDown() }
                    override fun onError(sessionId: Int, error: Int) { println("synthesis error $error"); done.countDown() }
                    override fun onMP3Audio(audio: ByteArray) { println("audio: ${String(audio)}") }
                    override fun onTTSAudio(sessionId: Int, type: Int, path: String) { println("audio file: $path") }
                }
                // With autoPlay(false), as in SynthesisTest, the audio still arrives through
                // onMP3Audio and onTTSAudio, which print the bytes and the file path.
                GoogleSynthesis(app).callback(heard).ttsAudioCallback(heard).autoPlay(false)
                        .startSynthesis(SynthesisData("Hello from the example. It speaks through the stand-in.", EN, 1))
                done.await(20, TimeUnit.SECONDS)
            }
        }
    }
}
