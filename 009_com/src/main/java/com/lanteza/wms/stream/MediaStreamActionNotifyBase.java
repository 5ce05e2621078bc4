/*
 * An adapter for stream action listeners. The interface methods typed with MediaStream are final
 * and only cast the stream to IMediaStream before calling the overload of the same name, so a
 * subclass overrides the IMediaStream overloads, which all do nothing here. Because the forwarders
 * are final, a subclass that declares an onPlay(MediaStream, ...) will not compile. The onMetaData
 * and onPauseRaw events of IMediaStreamActionNotify2 are not part of this type, since it
 * implements only IMediaStreamActionNotify3.
 */
package com.lanteza.wms.stream;

import com.lanteza.wms.media.model.MediaCodecInfoAudio;
import com.lanteza.wms.media.model.MediaCodecInfoVideo;

/** Stream action listener that ignores every event; subclasses override the events they want (by IMediaStream). */
public class MediaStreamActionNotifyBase implements IMediaStreamActionNotify3
{
	/**
	 * This is the overload subclasses override. playReset receives the int that the listener
	 * interface's onPlay passes fifth.
	 */
	public void onPlay(IMediaStream stream, String streamName, double playStart, double playLen, int playReset)
	{
	}

	public void onPublish(IMediaStream stream, String streamName, boolean isRecord, boolean isAppend)
	{
	}

	public void onUnPublish(IMediaStream stream, String streamName, boolean isRecord, boolean isAppend)
	{
	}

	public void onPause(IMediaStream stream, boolean isPause, long location)
	{
	}

	public void onSeek(IMediaStream stream, double location)
	{
	}

	public void onStop(IMediaStream stream)
	{
	}

	/**
	 * The codec-info overloads come from IMediaStreamActionNotify3. Subclasses override them in
	 * the same way as the play and publish events.
	 */
	public void onCodecInfoAudio(IMediaStream stream, MediaCodecInfoAudio codecInfoAudio)
	{
	}

	public void onCodecInfoVideo(IMediaStream stream, MediaCodecInfoVideo codecInfoVideo)
	{
	}

	/**
	 * The explicit cast is what makes Java pick the IMediaStream overload. Without it, the call
	 * with a MediaStream argument would resolve back to this same method and recurse until the
	 * stack overflows.
	 */
	public final void onPlay(MediaStream stream, String streamName, double playStart, double playLen, int playReset)
	{
		onPlay((IMediaStream)stream, streamName, playStart, playLen, playReset);
	}

	public final void onPublish(MediaStream stream, String streamName, boolean isRecord, boolean isAppend)
	{
		onPublish((IMediaStream)stream, streamName, isRecord, isAppend);
	}

	public final void onUnPublish(MediaStream stream, String streamName, boolean isRecord, boolean isAppend)
	{
		onUnPublish((IMediaStream)stream, streamName, isRecord, isAppend);
	}

	public final void onPause(MediaStream stream, boolean isPause, long location)
	{
		onPause((IMediaStream)stream, isPause, location);
	}

	public final void onSeek(MediaStream stream, double location)
	{
		onSeek((IMediaStream)stream, location);
	}

	/**
	 * onStop forwards only the stream, since the listener event carries nothing else.
	 */
	public final void onStop(MediaStream stream)
	{
		onStop((IMediaStream)stream);
	}

	public final void onCodecInfoAudio(MediaStream stream, MediaCodecInfoAudio codecInfoAudio)
	{
		onCodecInfoAudio((IMediaStream)stream, codecInfoAudio);
	}

	public final void onCodecInfoVideo(MediaStream stream, MediaCodecInfoVideo codecInfoVideo)
	{
		onCodecInfoVideo((IMediaStream)stream, codecInfoVideo);
	}
}
