/*
 * Plays AudioData one piece at a time. writeAudio and cleanPlay post their work to a HandlerThread
 * that startPlay creates, and until then they do nothing. Each piece is written to one cache file
 * and played by a fresh MediaPlayer. When that player completes, errors or fails during setup, it
 * is released, the callback is told, and the next queued piece starts.
 */
package com.fenrorex.universal.player

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import java.io.File
import java.util.ArrayDeque

/**
 * Plays queued MP3 audio in order with MediaPlayer, on its own thread, and tells the callback
 * when each piece starts, ends or fails (error ERROR_PLAY).
 */
class MP3Player(context: Context) : IPlayer {

    companion object {
        const val ERROR_PLAY = 5003
    }

    private val cacheDir: File = context.cacheDir
    /**
     * The queue is used only on the player thread: every access runs inside posted work or inside
     * listeners of a MediaPlayer created on that thread.
     */
    private val queue = ArrayDeque<AudioData>()
    private var callback: IPlayerCallback? = null
    private var thread: HandlerThread? = null
    private var handler: Handler? = null
    private var player: MediaPlayer? = null

    override fun callback(callback: IPlayerCallback) {
        this.callback = callback
    }

    @Synchronized
    override fun startPlay() {
        if (thread == null) {
            thread = HandlerThread("mp3-player").also { it.start() }
            handler = Handler(thread!!.looper)
        }
    }

    override fun cleanPlay() {
        handler?.post {
            queue.clear()
            release()
        }
    }

    override fun writeAudio(audio: AudioData) {
        handler?.post {
            queue.add(audio)
            // If a piece is already playing, it pulls the next piece from the queue when it ends.
            if (player == null) {
                playNext()
            }
        }
    }

    private fun playNext() {
        val audio = queue.poll() ?: return
        try {
            // One file serves every piece. It is overwritten only after the previous player has
            // been released.
            val file = File(cacheDir, "mp3-player.mp3")
            file.writeBytes(audio.mp3)
            val mp = MediaPlayer()
            player = mp
            mp.setOnCompletionListener {
                release()
                callback?.onPlayerFinished(audio.session)
                playNext()
            }
            mp.setOnErrorListener { _, _, _ ->
                release()
                callback?.onPlayerFailure(audio.session, ERROR_PLAY)
                playNext()
                // Returning true marks the error as handled, so the completion listener does not
                // also fire.
                true
            }
            mp.setDataSource(file.path)
            mp.prepare()
            mp.start()
            callback?.onPlayerStarted(audio.session)
        } catch (e: Exception) {
            release()
            callback?.onPlayerFailure(audio.session, ERROR_PLAY)
            playNext()
        }
    }

    private fun release() {
        player?.release()
        player = null
    }
}
