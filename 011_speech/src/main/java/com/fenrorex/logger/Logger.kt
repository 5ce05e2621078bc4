package com.fenrorex.logger

import android.util.Log

/**
 * The host framework's log front end: every message goes to the Android log under one tag.
 */
object Logger {

    private const val TAG = "fenrorex"

    @JvmStatic fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic fun i(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic fun w(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic fun e(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic fun e(t: Throwable, message: String) {
        Log.e(TAG, message, t)
    }
}
