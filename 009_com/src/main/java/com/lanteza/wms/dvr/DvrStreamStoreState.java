/*
 * A five-flag snapshot of a store's state: recording, paused, live, can record and can play. The
 * flags are set once in the constructor and read through getters, and toString lists them as
 * key:value pairs for logging.
 */
package com.lanteza.wms.dvr;

/**
 * The state of a DVR stream store as sent to repeaters.
 */
public class DvrStreamStoreState
{
	/**
	 * The class has no setters and only one constructor, so these false defaults are always
	 * overwritten and the state never changes afterwards.
	 */
	private boolean recording = false;
	private boolean recordingPaused = false;
	private boolean live = false;
	private boolean canRecord = false;
	private boolean canPlay = false;

	public DvrStreamStoreState(boolean recording, boolean recordingPaused, boolean live, boolean canRecord, boolean canPlay)
	{
		this.recording = recording;
		this.recordingPaused = recordingPaused;
		this.live = live;
		this.canRecord = canRecord;
		this.canPlay = canPlay;
	}

	public boolean isRecording()
	{
		return recording;
	}

	public boolean isRecordingPaused()
	{
		return recordingPaused;
	}

	public boolean isLive()
	{
		return live;
	}

	public boolean canRecord()
	{
		return canRecord;
	}

	public boolean canPlay()
	{
		return canPlay;
	}

	public String toString()
	{
		return "recording:" + recording + " paused:" + recordingPaused + " live:" + live + " canRecord:" + canRecord + " canPlay:" + canPlay;
	}
}
