package com.fenrorex.universal.utils

import kotlin.math.log10
import kotlin.math.sqrt

object Utils {

    /**
     * The volume of 16-bit little-endian PCM in dB of its RMS amplitude (0 for silence, about 90
     * at full scale).
     */
    @JvmStatic fun volumeMeasure(audio: ByteArray): Int {
        val samples = audio.size / 2
        if (samples == 0) {
            return 0
        }
        var sum = 0.0
        for (i in 0 until samples) {
            val sample = (audio[2 * i].toInt() and 0xff) or (audio[2 * i + 1].toInt() shl 8)
            sum += sample.toDouble() * sample
        }
        val rms = sqrt(sum / samples)
        return if (rms < 1.0) 0 else (20 * log10(rms)).toInt()
    }
}
