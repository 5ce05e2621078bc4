/*
 * Callbacks for recorder events: create, start, stop, split, switch, segment start and segment
 * end. Each receives the StreamRecorder, and onSwitchRecorder also gets the media stream.
 */
package com.lanteza.wms.livestreamrecord.manager;

import com.lanteza.wms.stream.IMediaStream;


public interface IStreamRecorderActionNotify
{
	public void onCreateRecorder(StreamRecorder streamRecorder);

	public void onSegmentEnd(StreamRecorder streamRecorder);

	public void onSegmentStart(StreamRecorder streamRecorder);

	public void onSplitRecorder(StreamRecorder streamRecorder);

	public void onStartRecorder(StreamRecorder streamRecorder);

	public void onStopRecorder(StreamRecorder streamRecorder);

	public void onSwitchRecorder(StreamRecorder streamRecorder, IMediaStream mediaStream);
}
