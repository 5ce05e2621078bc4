/*
 * Holds the option values a stream recorder is set up with, as public fields with defaults. The
 * first constructor only fills in the output path from the application instance; the second starts
 * the same way and then takes every field from another parameter set, keeping the application's
 * path when the other has none.
 */
package com.lanteza.wms.livestreamrecord.manager;

import com.lanteza.wms.application.IApplicationInstance;


/**
 * The settings of a stream recorder (copied when a recorder is made from another's).
 */
public class StreamRecorderParameters
{
	public String fileFormat = ".flv";
	public String segmentationType = "none";
	public String versioningOption = "version";
	public String outputPath = null;
	public String outputFile = null;
	public String fileTemplate = null;
	public IStreamRecorderFileVersionDelegate fileVersionDelegate = null;
	public IStreamRecorderActionNotify notifyListener = null;
	public boolean startOnKeyFrame = true;
	public boolean recordData = true;
	public boolean moveFirstVideoFrameToZero = true;
	public boolean splitOnTcDiscontinuity = false;
	public boolean defaultAudioSearchPosition = true;
	public long backBufferTime = 0;
	public long timeScale = 1000;
	public int skipKeyFrameUntilAudioTimeout = 10;
	public long segmentSize = 10485760L;
	public long segmentDuration = 900000L;
	public String segmentSchedule = null;

	/**
	 * A null application instance leaves outputPath null.
	 */
	public StreamRecorderParameters(IApplicationInstance appInstance)
	{
		if (appInstance != null)
			outputPath = appInstance.getStreamStoragePath();
	}

	/**
	 * Other must not be null. The delegate and listener are shared references, so both parameter
	 * sets point at the same objects; when other.outputPath is null, the storage path taken from
	 * appInstance stays.
	 */
	public StreamRecorderParameters(IApplicationInstance appInstance, StreamRecorderParameters other)
	{
		this(appInstance);
		fileFormat = other.fileFormat;
		segmentationType = other.segmentationType;
		versioningOption = other.versioningOption;
		if (other.outputPath != null)
			outputPath = other.outputPath;
		outputFile = other.outputFile;
		fileTemplate = other.fileTemplate;
		fileVersionDelegate = other.fileVersionDelegate;
		notifyListener = other.notifyListener;
		startOnKeyFrame = other.startOnKeyFrame;
		recordData = other.recordData;
		moveFirstVideoFrameToZero = other.moveFirstVideoFrameToZero;
		splitOnTcDiscontinuity = other.splitOnTcDiscontinuity;
		defaultAudioSearchPosition = other.defaultAudioSearchPosition;
		backBufferTime = other.backBufferTime;
		timeScale = other.timeScale;
		skipKeyFrameUntilAudioTimeout = other.skipKeyFrameUntilAudioTimeout;
		segmentSize = other.segmentSize;
		segmentDuration = other.segmentDuration;
		segmentSchedule = other.segmentSchedule;
	}
}
