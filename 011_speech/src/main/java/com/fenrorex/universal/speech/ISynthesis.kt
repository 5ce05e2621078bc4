/*
 * Each setter returns an ISynthesis so calls chain, as the tests chain callback, ttsAudioCallback
 * and autoPlay before startSynthesis; starting and queueing report success as a Boolean.
 */
package com.fenrorex.universal.speech

/** A speech synthesis engine. */
interface ISynthesis {

    fun autoCleanPlay(clean: Boolean): ISynthesis

    fun callback(callback: ISynthesisCallback): ISynthesis

    fun ttsAudioCallback(callback: ITTSAudioCallback): ISynthesis

    fun autoPlay(autoPlay: Boolean): ISynthesis

    fun startSynthesis(data: SynthesisData): Boolean

    fun putSynthesis(data: SynthesisData): Boolean

    fun stopSynthesis()

    fun destroy()
}
