/*
 * Reacts to two broadcasts for a GoogleRecognizer by fetching its access token again: at once for
 * the recognizer's refresh action, and after a one-second delay on a connectivity change that
 * reports a network.
 */
package com.fenrorex.google.speech

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import com.fenrorex.logger.Logger
import com.fenrorex.universal.utils.NetworkUtils

class GoogleRecognizerMReceiverClosure(var recognizer: GoogleRecognizer): BroadcastReceiver(){

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ConnectivityManager.CONNECTIVITY_ACTION -> {
                var hasNetwork = NetworkUtils.hasNetwork(context)
                if (hasNetwork) {
                    // Network is checked again when the delayed task runs, so a connection lost
                    // within that second does not trigger a fetch.
                    recognizer.mHandler.postDelayed({
                        if (NetworkUtils.hasNetwork(context)) {
                            Logger.d("network change refresh google token")
                            recognizer.fetchAccessToken()
                        }
                    }, 1000)
                }
            }
            recognizer.ACTION_TOKEN_REFRESH -> {
                Logger.d("broadcast refresh google token")
                recognizer.fetchAccessToken()
            }
        }
    }
}
