/*
 * Declares what a live stream recorder offers: setup with init, listener registration, four ways
 * to start (one file, or segments by size, duration or schedule), an immediate split, stop, read
 * access to state, file names, segment counters and timing, and setters for the recording options.
 * LiveStreamRecorderBase implements it and leaves the file writing to subclasses.
 */
package com.lanteza.wms.livestreamrecord.model;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.livestreamrecord.manager.StreamRecorder;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.util.crontab.CrontabEvent;
import org.joda.time.DateTime;


public interface ILiveStreamRecord
{
	/**
	 * Split kinds that getSplitType returns; each start method in LiveStreamRecorderBase records
	 * its own kind, and startRecording uses SPLIT_NONE.
	 */
	public static final int SPLIT_NONE = 0;
	public static final int SPLIT_BYSIZE = 1;
	public static final int SPLIT_BYDURATION = 2;
	public static final int SPLIT_BYSCHEDULE = 3;

	public void init(IApplicationInstance appInstance, StreamRecorder streamRecorder);

	public void setDebug(boolean debug);

	public void addListener(ILiveStreamRecordNotify listener);

	public boolean removeListener(ILiveStreamRecordNotify listener);

	public void startRecording(IMediaStream stream, String filePath, boolean append);

	public void startRecordingSegmentBySize(IMediaStream stream, String filePath, String template, long segmentSize);

	public void startRecordingSegmentByDuration(IMediaStream stream, String filePath, String template, long segmentDuration);

	public void startRecordingSegmentBySchedule(IMediaStream stream, String filePath, String template, String segmentSchedule);

	public void splitRecordingNow();

	public void stopRecording();

	/**
	 * LiveStreamRecorderBase returns its state code here; a failed file open or FLV write sets -1.
	 */
	public int getRecorderState();

	public int getSplitType();

	public String getFilePath();

	public String getBaseFilePath();

	public String getCurrentFile();

	public long getCurrentSize();

	/**
	 * Timecode span of the current segment, 0 before its first packet.
	 */
	public long getCurrentDuration();

	public int getSegmentNumber();

	public long getSegmentSize();

	public CrontabEvent getSegmentSchedule();

	public DateTime getStartTime();

	public String getErrorString();

	public boolean isVersionFile();

	public void setVersionFile(boolean versionFile);

	public boolean isAppendFile();

	public boolean isStartOnKeyFrame();

	public void setStartOnKeyFrame(boolean startOnKeyFrame);

	public boolean isRecordData();

	public void setRecordData(boolean recordData);

	public boolean isMoveFirstVideoFrameToZero();

	public void setMoveFirstVideoFrameToZero(boolean moveFirstVideoFrameToZero);

	public boolean isSplitOnTcDiscontinuity();

	public void setSplitOnTcDiscontinuity(boolean splitOnTcDiscontinuity);

	public long getTimeScale();

	public void setTimeScale(long timeScale);

	public void setBackBufferTime(long backBufferTime);

	public void setDefaultAudioSearchPosition(boolean defaultAudioSearchPosition);

	public void setSkipKeyFrameUntilAudioTimeout(int skipKeyFrameUntilAudioTimeout);
}
