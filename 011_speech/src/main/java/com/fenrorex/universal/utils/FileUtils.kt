package com.fenrorex.universal.utils

import java.io.File
import java.io.IOException

object FileUtils {

    /** The whole file, or null when it can't be read. */
    @JvmStatic fun fileToBytes(path: String): ByteArray? {
        return try {
            File(path).readBytes()
        } catch (e: IOException) {
            null
        }
    }

    /** Writes the bytes to the path (replacing it, making its folder); true on success. */
    @JvmStatic fun bytesToFile(path: String, data: ByteArray): Boolean {
        return try {
            val file = File(path)
            file.parentFile?.mkdirs()
            file.writeBytes(data)
            true
        } catch (e: IOException) {
            false
        }
    }
}
