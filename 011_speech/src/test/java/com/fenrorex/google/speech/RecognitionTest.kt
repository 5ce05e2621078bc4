/*
 * Robolectric tests that drive GoogleRecognition and GoogleRecognizer against the local token and
 * speech servers that StandIns starts, and check what the host's callbacks hear. Audio goes in as
 * 100 ms PCM chunks of 3200 bytes. The expected transcript names the language and the byte count
 * the server received, so each assertion checks how much audio got past the VAD. Callbacks are
 * posted to the main looper, so every wait goes through idleUntil, which idles it. GoogleToken is
 * a process-wide singleton: StandIns clears it in setUp and tearDown destroys it, so no token or
 * alarm carries into the next test.
 */
package com.fenrorex.google.speech

import android.app.AlarmManager
import android.content.Context
import com.fenrorex.google.speech.StandIns.Companion.EN
import com.fenrorex.google.speech.StandIns.Companion.idleUntil
import com.fenrorex.google.speech.StandIns.Companion.pcm
import com.fenrorex.universal.speech.RecognitionResult
import com.google.auth.oauth2.AccessToken
import com.google.auth.oauth2.GoogleCredentials
import com.google.auth.oauth2.UserCredentials
import com.google.cloud.speech.v1.RecognitionAudio
import com.google.cloud.speech.v1.RecognitionConfig
import com.google.cloud.speech.v1.RecognizeRequest
import com.google.cloud.speech.v1.SpeechGrpc
import com.google.protobuf.ByteString
import io.grpc.ManagedChannelBuilder
import io.grpc.Status
import io.grpc.StatusRuntimeException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URI
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RecognitionTest {

    private val app: Context = RuntimeEnvironment.getApplication()
    private lateinit var standIns: StandIns

    @Before
    fun setUp() {
        standIns = StandIns(app)
    }

    @After
    fun tearDown() {
        GoogleToken.getInstance(app).destroy()
        standIns.close()
    }

    @Test
    fun streamDeliversSpeechEventsResultAndErrors() {
        val events = Events()
        val recognition = GoogleRecognition(app).callback(events)
        // The host waits for the token before it starts, as the first getSpeechApi is async.
        assertNotNull(GoogleToken.getInstance(app).getSpeechApiSynch())
        // Mode 1 streams; the test waits up to 10 s for the server to see one open stream before
        // it writes audio.
        recognition.startRecognition(1, EN)
        assertTrue(standIns.speech.awaitStreams(1, 10000))
        repeat(10) { recognition.writeStreamAudio(pcm(100, true)) }
        // 1 s of quiet ends the speech; the 900 ms before the end are still sent. 1 s more is mute.
        repeat(20) { recognition.writeStreamAudio(pcm(100, false)) }
        recognition.stopRecognition()
        idleUntil { events.results.isNotEmpty() }

        // 19 chunks reach the server: the 10 loud ones and the first 9 quiet ones, whose quiet
        // time of 100 to 900 ms is under the 1 s end, so 19 × 3200 = 60800 bytes.
        assertEquals(RecognitionResult(EN, "en-US audio of ${19 * 3200} bytes,", 0, true, true), events.results[0])
        // Mute is expected as error 10118, after the end of speech and before the result that the
        // stop brings.
        assertEquals(listOf("begin", "end", "error 10118", "result"), events.log)
        // Every authorization header the speech server recorded is a Bearer token of the expected
        // form.
        assertTrue(standIns.speech.authorizations().all { it!!.startsWith("Bearer ya29.stub-") })

        // A stream the service fails is reported as 5009 (here: one closed without audio).
        recognition.startRecognition(1, EN)
        assertTrue(standIns.speech.awaitStreams(2, 10000))
        recognition.stopRecognition()
        idleUntil { events.errors.contains(5009) }
        recognition.destroy()
    }

    @Test
    fun streamRecognitionReportsItIsRunning() {
        // No wait for the token here: isRecognition is already true right after startRecognition
        // in mode 1.
        val recognition = GoogleRecognition(app).callback(Events())
        recognition.startRecognition(1, EN)
        assertTrue(recognition.isRecognition())
        recognition.destroy()
    }

    @Test
    fun shortAndFileRecognitionDeliverResults() {
        val events = Events()
        val recognition = GoogleRecognition(app).callback(events)
        recognition.startRecognition(0, EN)
        // Short mode for session 7: state 1 opens a stream on the server, five 3200-byte chunks
        // with state 2 add 16000 bytes, and state 3 ends it.
        recognition.writeShortAudio(1, 7, null)
        assertTrue(standIns.speech.awaitStreams(1, 10000))
        repeat(5) { recognition.writeShortAudio(2, 7, pcm(100, true)) }
        recognition.writeShortAudio(3, 7, null)
        idleUntil { events.results.size == 1 }
        // The final piece gets "." as the stream has stopped.
        assertEquals(RecognitionResult(EN, "en-US audio of 16000 bytes.", 7, false, true), events.results[0])

        // 500 ms of tone is 500 × 32 = 16000 bytes, the same size as the short clip, sent as a
        // file under session 9.
        val file = File(app.cacheDir, "clip.pcm").apply { writeBytes(pcm(500, true)) }
        recognition.writeFileAudio(9, file.path)
        idleUntil { events.results.size == 2 }
        assertEquals(RecognitionResult(EN, "en-US audio of 16000 bytes,", 9, false, true), events.results[1])
        // The log holds a single begin and end pair across both recognitions.
        assertEquals(listOf("begin", "end", "result", "result"), events.log)
        recognition.destroy()
    }

    @Test
    fun olderRecognizerFetchesTokenAndRecognizes() {
        val events = Events()
        val recognizer = GoogleRecognizer(app).callback(events)
        // The token arrives on an AsyncTask; its success schedules the refresh alarm.
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        idleUntil { alarms.peekNextScheduledAlarm() != null }

        recognizer.startRecognition(0, EN)
        // State 0 sends a whole 1000 ms clip, 32000 bytes, as session 5; this recognizer's
        // transcript carries no trailing punctuation.
        recognizer.writeShortAudio(0, 5, pcm(1000, true))
        idleUntil { events.log.contains("finished") }
        assertEquals(RecognitionResult(EN, "en-US audio of 32000 bytes", 5, false, true), events.results[0])

        // A clip over the short-mode buffer sends what it holds and reports 5016.
        recognizer.writeShortAudio(1, 6, ByteArray(1900000))
        // 1900000 + 32000 = 1932000 bytes passes the buffer, so the 1900000 already held are sent
        // and 5016 is reported, with no state 3 ever written.
        recognizer.writeShortAudio(2, 6, ByteArray(32000))
        idleUntil { events.results.size == 2 }
        assertEquals("en-US audio of 1900000 bytes", events.results[1].text)
        assertTrue(events.errors.contains(5016))

        // Streaming: the end of speech closes the stream, whose final result arrives.
        recognizer.startRecognition(1, EN)
        repeat(10) { recognizer.writeStreamAudio(pcm(100, true)) }
        // Ten quiet chunks suffice: the tenth brings quiet to 1 s and ends speech, so again 19
        // chunks, 60800 bytes, are sent, and no stopRecognition is needed.
        repeat(10) { recognizer.writeStreamAudio(pcm(100, false)) }
        idleUntil { events.results.size == 3 }
        assertEquals(RecognitionResult(EN, "en-US audio of ${19 * 3200} bytes", 0, true, true), events.results[2])
        recognizer.destroy()
    }

    @Test
    fun olderRecognizerFinishesAFailedShortRequest() {
        val events = Events()
        val recognizer = GoogleRecognizer(app).callback(events)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        idleUntil { alarms.peekNextScheduledAlarm() != null }

        // The service is gone: the request fails, and the host still hears that it is over.
        standIns.speech.close()
        recognizer.startRecognition(0, EN)
        recognizer.writeShortAudio(0, 5, pcm(1000, true))
        idleUntil { events.log.contains("finished") }
        recognizer.destroy()
    }

    /**
     * Exercises the interceptors directly on a plaintext channel to the speech server, with no
     * recognizer involved.
     */
    @Test
    fun interceptorAddsTokenHeaderOrFailsTheCall() {
        val credential = GoogleCredentials.fromStream(app.resources.openRawResource(R.raw.credential))
        // The bundled credential refreshes against the local token server, so the speech server
        // accepts the token it gets.
        val token = credential.refreshAccessToken()
        val channel = ManagedChannelBuilder.forAddress("127.0.0.1", standIns.speech.port()).usePlaintext().build()
        val request = RecognizeRequest.newBuilder()
                .setConfig(RecognitionConfig.newBuilder().setLanguageCode("en-US").build())
                .setAudio(RecognitionAudio.newBuilder().setContent(ByteString.copyFrom(pcm(100, true)))).build()
        try {
            val good = SpeechGrpc.newBlockingStub(channel).withInterceptors(GCInterceptor(GoogleCredentials.create(token), null))
            assertEquals("en-US audio of 3200 bytes", good.recognize(request).getResults(0).getAlternatives(0).transcript)
            // The header of the last call holds exactly the token just fetched.
            assertEquals("Bearer " + token.tokenValue, standIns.speech.authorizations().last())

            // Credentials whose refresh is refused: the callback hears of it and the call fails.
            val refused = UserCredentials.newBuilder().setClientId("speech-stand-in.apps.local").setClientSecret("wrong")
                    .setRefreshToken("wrong").setTokenServerUri(URI("http://127.0.0.1:${standIns.token.port()}/token")).build()
            // Counts onException calls; the refused refresh must produce exactly one.
            var told = 0
            val callback = object : IInterceptorCallback {
                override fun onException() { told++ }
            }
            try {
                SpeechGrpc.newBlockingStub(channel).withInterceptors(GCInterceptor(refused, callback)).recognize(request)
                fail()
            } catch (e: StatusRuntimeException) {
                assertEquals(Status.Code.UNAUTHENTICATED, e.status.code)
            }
            assertEquals(1, told)
            // The older inner interceptor adds the header the same way.
            val older = GoogleRecognizer(app).GCInterceptor(GoogleCredentials.create(AccessToken(token.tokenValue, Date(System.currentTimeMillis() + 3600000))))
            SpeechGrpc.newBlockingStub(channel).withInterceptors(older).recognize(request)
            assertEquals("Bearer " + token.tokenValue, standIns.speech.authorizations().last())
        } finally {
            // shutdownNow in finally frees the channel even when an assertion fails.
            channel.shutdownNow()
        }
    }
}
