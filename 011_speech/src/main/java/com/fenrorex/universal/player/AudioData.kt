package com.fenrorex.universal.player

/** MP3 audio to play for a session. */
class AudioData(val session: Int, val mp3: ByteArray)
