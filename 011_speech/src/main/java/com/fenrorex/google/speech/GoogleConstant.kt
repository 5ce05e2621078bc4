package com.fenrorex.google.speech

import java.util.Collections

object GoogleConstant {

    val SCOPE = Collections.singletonList("https://www.googleapis.com/auth/cloud-platform")

    const val HOSTNAME = "speech.googleapis.com"
    const val PORT = 443

    /**
     * The speech service address from the settings (system properties fenrorex.speech.host and
     * fenrorex.speech.port), HOSTNAME:PORT by default; fenrorex.speech.plaintext=true drops TLS.
     */
    fun speechHost(): String = System.getProperty("fenrorex.speech.host", HOSTNAME)

    fun speechPort(): Int = Integer.getInteger("fenrorex.speech.port", PORT)

    fun speechPlaintext(): Boolean = java.lang.Boolean.getBoolean("fenrorex.speech.plaintext")

    /**
     * Access token timing values, expressed in milliseconds.
     */
    const val ACCESS_TOKEN_EXPIRATION_TOLERANCE = 20 * 60 * 1000

    const val ACCESS_TOKEN_FETCH_MARGIN = 60 * 1000

    const val ACCESS_TOKEN_VALIDITY = 10 * 60 * 1000

    /** The maximum speech time in milliseconds  */
    const val MAX_STT_MS = 55000L
    // Maximum number of bytes used to measure the volume
    const val VOLUME_MEASURE_MAX = 4096

    /**
     * Byte limit for short-mode audio buffering.
     */
    const val SHORT_MODE_MAX_BUFF = 1921000

    /**
     * Two seconds of consecutive zero valid audio input counts as silence.
     */
    const val MUTE_TIME_MS = 2000                      //连续两秒输入有效音频数据为0，判定为静音

    const val EOS_TIME_MS = 1000

    const val TIMEOUT = 6000
}
