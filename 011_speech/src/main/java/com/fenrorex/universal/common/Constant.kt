package com.fenrorex.universal.common

import java.io.File

object Constant {

    /** Where the last synthesized audio is written: in the temp folder, which the app may write. */
    @JvmField val PATH_SYNTHESIS_AUDIO: String = File(System.getProperty("java.io.tmpdir"), "fenrorex_synthesis.mp3").path
}
