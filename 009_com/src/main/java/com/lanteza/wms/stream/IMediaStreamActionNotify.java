/*
 * A listener for stream actions in which every callback receives the concrete MediaStream. The
 * parameters of each event match the arguments of IMediaStream's notifyAction methods, and
 * MediaStreamActionNotifyBase forwards them to IMediaStream-typed versions.
 */
package com.lanteza.wms.stream;


public interface IMediaStreamActionNotify
{
	public void onPause(MediaStream mediaStream, boolean flag, long value);

	public void onPlay(MediaStream mediaStream, String string, double value1, double value2, int value3);

	public void onPublish(MediaStream mediaStream, String string, boolean flag1, boolean flag2);

	public void onSeek(MediaStream mediaStream, double value);

	public void onStop(MediaStream mediaStream);

	public void onUnPublish(MediaStream mediaStream, String string, boolean flag1, boolean flag2);
}
