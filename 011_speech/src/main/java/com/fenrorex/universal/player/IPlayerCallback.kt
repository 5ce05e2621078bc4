/*
 * Told, per session, when playback starts, finishes, or fails with an error code.
 */
package com.fenrorex.universal.player

interface IPlayerCallback {

    fun onPlayerStarted(sessionId: Int)

    fun onPlayerFinished(sessionId: Int)

    fun onPlayerFailure(sessionId: Int, error: Int)
}
