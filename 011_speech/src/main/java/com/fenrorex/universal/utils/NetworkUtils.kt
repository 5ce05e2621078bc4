package com.fenrorex.universal.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    /** True when the device has a connected network. */
    @JvmStatic fun hasNetwork(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
