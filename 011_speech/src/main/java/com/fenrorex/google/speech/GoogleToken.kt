/*
 * Keeps one process-wide Google Speech gRPC stub, authenticated with a short-lived OAuth access
 * token, and rebuilds the token and its channel when they near expiry. getSpeechApi starts a
 * refresh on a background thread and returns the current stub, while getSpeechApiSynch refreshes
 * on the calling thread before returning. A refresh reads the credential JSON, exchanges it for an
 * access token, and builds a new OkHttp channel with GCInterceptor. It then swaps in the new stub
 * and shuts down the old channel. Screen-on and connectivity broadcasts and interceptor failures
 * also trigger refreshes, and isRunning lets only one refresh run at a time.
 */
package com.fenrorex.google.speech

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.SystemClock
import android.text.TextUtils
import com.fenrorex.logger.Logger
import com.fenrorex.universal.utils.ConfigUtils
import com.fenrorex.universal.utils.NetworkUtils
import com.google.auth.oauth2.AccessToken
import com.google.auth.oauth2.GoogleCredentials
import com.google.cloud.speech.v1.SpeechGrpc
import com.google.cloud.speech.v1.SpeechGrpc.SpeechStub
import io.grpc.ManagedChannel
import io.grpc.internal.DnsNameResolverProvider
import io.grpc.okhttp.OkHttpChannelProvider
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class GoogleToken {

    /**
     * Deadline on the SystemClock.uptimeMillis scale, set by getExpirationTime; 0 makes
     * isExpiration true.
     */
    private var tokenExpiration: Long = 0 //in ms

    private var speechToken: String? = null
    private var speechApi: SpeechStub? = null
    private var mChannel: ManagedChannel? = null

    private val contextRef : WeakReference<Context>

    private val isRunning = AtomicBoolean(false)

    private var mCredentials: GoogleCredentials? = null

    /**
     * Both actions call getSpeechApi without forcing, so a refresh only starts when the token is
     * already stale.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ConnectivityManager.CONNECTIVITY_ACTION -> {
                    if (NetworkUtils.hasNetwork(context)) {
                        getSpeechApi()
                    }
                }
                Intent.ACTION_SCREEN_ON -> {
                    getSpeechApi()
                }
            }
        }
    }

    private val interceptorCallback = object : IInterceptorCallback {

        override fun onException() {
            // Zeroing the deadline keeps isExpiration true until the forced refresh succeeds.
            tokenExpiration = 0L
            getSpeechApi(true)
        }
    }

    companion object {

        @Volatile
        private var instance: GoogleToken? = null

        /**
         * Double-checked locking on the volatile field; only the first caller's context is kept,
         * so later contexts are ignored.
         */
        fun getInstance(context: Context): GoogleToken {
            if (instance == null) {
                synchronized (GoogleToken::class) {
                    if (instance == null) {
                        instance = GoogleToken(context)
                    }
                }
            }
            return instance!!
        }
    }

    private constructor(context: Context) {
        contextRef = WeakReference(context)
        registerReceiver()
    }

    private fun registerReceiver() {
        contextRef.get()?.registerReceiver(mReceiver, IntentFilter(Intent.ACTION_SCREEN_ON))
        contextRef.get()?.registerReceiver(mReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private fun unregisterReceiver() {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so the call is wrapped.
        try {
            contextRef.get()?.unregisterReceiver(mReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun destroy() {
        unregisterReceiver()
    }

    /**
     * Synchronized on the instance, so getSpeechApi callers block while this refresh runs on the
     * caller's thread.
     */
    @JvmOverloads @Synchronized fun getSpeechApiSynch(forceFlush: Boolean = false) : SpeechStub? {
        if (forceFlush || isExpiration()) {
            synchGetToken()
        }
        return speechApi
    }

    /**
     * Returns immediately, so the result can be null on first use or the old stub while the
     * refresh thread works.
     */
    @JvmOverloads @Synchronized fun getSpeechApi(forceFlush: Boolean = false) : SpeechStub? {
        if (forceFlush || isExpiration()) {
            asynchGetToken()
        }
        return speechApi
    }

    private fun asynchGetToken() {
        Thread(Runnable {
            synchGetToken()
        }).start()
    }


    private fun synchGetToken() {

        // Another refresh is running, so this one waits for it by polling up to 100 × 50 ms = 5 s
        // and then returns without fetching a token.
        if (!isRunning.compareAndSet(false, true)) {
            var counter = 100
            while(isRunning.get()) {
                sleep(50)
                if (--counter <= 0) return
            }
            return
        }

        // A null token leaves the token, stub and channel unchanged.
        val accessToken = getSpeechToken()
        if (accessToken != null) {
            speechToken = accessToken.tokenValue
            tokenExpiration = getExpirationTime(accessToken.expirationTime.time)
            // Kept so isTokenExpiration can read the token's wall-clock expiry.
            mCredentials = GoogleCredentials.create(accessToken).createScoped(GoogleConstant.SCOPE)

            // A fresh channel per token; plaintext is used only when GoogleConstant asks for it.
            val channel = OkHttpChannelProvider()
                    .builderForAddress(GoogleConstant.speechHost(), GoogleConstant.speechPort())
                    .nameResolverFactory(DnsNameResolverProvider())
                    .also { if (GoogleConstant.speechPlaintext()) it.usePlaintext() }
                    .intercept(GCInterceptor(mCredentials!!, interceptorCallback))
                    .build()
            // The new stub is published before the old channel is shut down, and gRPC shutdown
            // lets calls already on it finish.
            speechApi = SpeechGrpc.newStub(channel)
            mChannel?.shutdown()
            mChannel = channel
        }

        isRunning.set(false)
    }

    private fun sleep(timeMs: Long) {
        try { Thread.sleep(timeMs) } catch (e: InterruptedException) { e.printStackTrace() }
    }

    private fun getSpeechToken(): AccessToken? {
        var accessToken: AccessToken? = null
        var input: InputStream? = null
        try {
            contextRef.get()?.let {
                // Credential JSON from config takes priority; the raw resource is the fallback
                // when it is empty.
                val json = ConfigUtils.getKey(it, 1)?.recognizer?.key
                if (!TextUtils.isEmpty(json)) {
                    input = ByteArrayInputStream(json!!.toByteArray())
                }
            }
            if (input == null) {
                input = contextRef.get()?.resources?.openRawResource(R.raw.credential)
            }

            if (input != null) {
                val credential = GoogleCredentials.fromStream(input).createScoped(GoogleConstant.SCOPE)
                accessToken = credential.refreshAccessToken()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Logger.e("Failed to obtain access token.")
        } finally {
            try {
                input?.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        }
        return accessToken
    }

    /**
     * The token is stale if there is no token, no stub, the uptime deadline has passed, or the
     * wall-clock expiry is within ten minutes.
     */
    private fun isExpiration(): Boolean {
        return TextUtils.isEmpty(speechToken)
                || speechApi == null
                || SystemClock.uptimeMillis() - tokenExpiration >= 0
                || isTokenExpiration()
    }

    /**
     * 600000 ms is ten minutes; with no credentials the expiry reads 0, the difference is
     * negative, and the result is true.
     */
    private fun isTokenExpiration() = ((mCredentials?.accessToken?.expirationTime?.time ?: 0L)- System.currentTimeMillis()) <= 600000

    // Refresh 20 minutes before the token expires, but no sooner than one minute from now
    private fun getExpirationTime(expirationTime: Long): Long {
        // Example: a token expiring in 60 min gives 3,600,000 − 1,200,000 = 2,400,000 ms, so the
        // refresh comes after 40 min. One expiring in 15 min gives a negative value, floored to
        // 60,000. The result is rebased onto uptime so wall-clock changes cannot shift it.
        val remaining = expirationTime - System.currentTimeMillis() - 1200000
        val remainingMillis = if (remaining < 60000) 60000L else remaining
        return SystemClock.uptimeMillis() + remainingMillis
    }
}
