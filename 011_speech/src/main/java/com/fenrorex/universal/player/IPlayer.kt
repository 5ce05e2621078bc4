package com.fenrorex.universal.player

/** An audio player with a queue. */
interface IPlayer {

    fun callback(callback: IPlayerCallback)

    fun startPlay()

    fun cleanPlay()

    fun writeAudio(audio: AudioData)
}
