/*
 * Turns a stream's live packets into one or more recording files. A start method stores the split
 * settings and calls start, which derives the base path, opens the first segment and only then
 * registers for packets; onPacket gates each packet on state and key frames, decides whether to
 * close the segment and open the next, and hands the packet to the subclass writePacket. File
 * name, size, timecodes and segment number are shared by these steps, and the methods that change
 * them are synchronized on the recorder.
 */
package com.lanteza.wms.livestreamrecord.model;

import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.livestreamrecord.manager.StreamRecorder;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamLivePacketNotify;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.util.crontab.CrontabEvent;
import com.lanteza.wms.util.crontab.CrontabParser;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.joda.time.DateTime;


/**
 * Base of the live stream recorders: takes the stream's live packets, keeps the recording state and
 * splits the recording into segments (by size, by duration, or when asked). The subclasses write the file.
 * States: 0 idle, 1 waiting for the first (key) frame, 2 recording, -1 error.
 */
public abstract class LiveStreamRecorderBase implements ILiveStreamRecord, IMediaStreamLivePacketNotify
{
	protected IApplicationInstance appInstance = null;
	protected StreamRecorder streamRecorder = null;
	protected IMediaStream stream = null;
	protected boolean debug = false;
	protected List<ILiveStreamRecordNotify> listeners = new ArrayList<ILiveStreamRecordNotify>();
	protected int recorderState = 0;
	protected int splitType = SPLIT_NONE;
	protected String filePath = null;
	protected String baseFilePath = null;
	protected String currentFile = null;
	protected long currentSize = 0;
	protected long segmentSize = 0;
	protected long segmentDuration = 0;
	protected CrontabEvent segmentSchedule = null;
	protected int segmentNumber = 0;
	protected DateTime startTime = null;
	protected String errorString = null;
	protected boolean versionFile = false;
	protected boolean appendFile = false;
	protected boolean startOnKeyFrame = true;
	protected boolean recordData = true;
	protected boolean moveFirstVideoFrameToZero = true;
	protected boolean splitOnTcDiscontinuity = false;
	protected long timeScale = 1000;
	protected long backBufferTime = 0;
	protected boolean defaultAudioSearchPosition = true;
	protected int skipKeyFrameUntilAudioTimeout = 10;
	/**
	 * -1 means the current segment has no packet yet; startSegment resets both timecodes.
	 */
	protected long firstTimecode = -1;
	protected long lastTimecode = -1;
	/**
	 * Set by splitRecordingNow and cleared when onPacket performs the split.
	 */
	protected boolean splitPending = false;

	public void init(IApplicationInstance appInstance, StreamRecorder streamRecorder)
	{
		this.appInstance = appInstance;
		this.streamRecorder = streamRecorder;
	}

	public void setDebug(boolean debug)
	{
		this.debug = debug;
	}

	public synchronized void addListener(ILiveStreamRecordNotify listener)
	{
		// Null and already registered listeners are skipped, so each is called once per event.
		if (listener != null && !listeners.contains(listener))
			listeners.add(listener);
	}

	public synchronized boolean removeListener(ILiveStreamRecordNotify listener)
	{
		return listeners.remove(listener);
	}

	protected void notifySegmentStart()
	{
		// Iterates over a copy so a listener may add or remove listeners from inside its callback
		// without breaking the loop.
		for (ILiveStreamRecordNotify listener : new ArrayList<ILiveStreamRecordNotify>(listeners))
			listener.onSegmentStart(this);
	}

	protected void notifySegmentEnd()
	{
		for (ILiveStreamRecordNotify listener : new ArrayList<ILiveStreamRecordNotify>(listeners))
			listener.onSegmentEnd(this);
	}

	/** The file extension the subclass writes, with its dot. */
	protected abstract String getExtension();

	/** Opens the segment file (appending when asked); false on failure, with errorString set. */
	protected abstract boolean openFile(File file, boolean append);

	/** Writes one packet at the timecode relative to the segment start; returns the bytes written. */
	protected abstract long writePacket(AMFPacket packet, long timecode);

	protected abstract void closeFile();

	protected synchronized void start(IMediaStream stream, String filePath, boolean append, int splitType)
	{
		this.stream = stream;
		this.filePath = filePath;
		this.splitType = splitType;
		this.appendFile = append;
		String ext = getExtension();
		// Strips the extension only when the lower-cased path ends with it: "/rec/Show.FLV"
		// becomes "/rec/Show", while "/rec/show.mp4" stays whole for the FLV recorder and later
		// gets ".flv" appended.
		this.baseFilePath = filePath.toLowerCase().endsWith(ext) ? filePath.substring(0, filePath.length() - ext.length()) : filePath;
		this.startTime = new DateTime();
		this.segmentNumber = 0;
		// On a failed open the state is -1 and the recorder never listens to the stream, so no
		// packets arrive.
		if (!startSegment())
			return;
		if (stream != null)
			stream.addLivePacketListener(this);
	}

	private String segmentFileName()
	{
		String ext = getExtension();
		if (splitType == SPLIT_NONE)
		{
			// Versioning applies only to single-file recordings that are not appending: the first
			// free name among base.ext, base_0.ext, base_1.ext and so on is taken, e.g. with
			// rec.flv and rec_0.flv present it returns rec_1.flv.
			if (versionFile && !appendFile)
			{
				File file = new File(baseFilePath + ext);
				int version = 0;
				while (file.exists())
					file = new File(baseFilePath + "_" + (version++) + ext);
				return file.getPath();
			}
			return baseFilePath + ext;
		}
		// Split recordings number every file, starting at rec_0.flv since start resets
		// segmentNumber.
		return baseFilePath + "_" + segmentNumber + ext;
	}

	protected boolean startSegment()
	{
		currentFile = segmentFileName();
		File file = new File(currentFile);
		// Creates missing parent directories; a bare relative name has no parent and needs none.
		if (file.getParentFile() != null)
			file.getParentFile().mkdirs();
		// Only a single-file recording can append; segment files are always opened fresh.
		if (!openFile(file, appendFile && splitType == SPLIT_NONE))
		{
			recorderState = -1;
			return false;
		}
		currentSize = 0;
		firstTimecode = -1;
		lastTimecode = -1;
		// With startOnKeyFrame the segment waits in state 1; otherwise it records from the next
		// packet.
		recorderState = startOnKeyFrame ? 1 : 2;
		notifySegmentStart();
		return true;
	}

	/**
	 * Closes and reports the segment before bumping the number, so listeners see the finished
	 * segment's number and the next startSegment names its file with the new one.
	 */
	protected void endSegment()
	{
		closeFile();
		notifySegmentEnd();
		segmentNumber++;
	}

	public void onLivePacket(MediaStream stream, AMFPacket packet)
	{
		onPacket(packet);
	}

	protected synchronized void onPacket(AMFPacket packet)
	{
		// Idle (0) and error (-1) drop every packet.
		if (recorderState <= 0 || packet == null)
			return;
		// Packets that are neither audio nor video are kept only when recordData is set.
		if (!packet.isAudio() && !packet.isVideo() && !recordData)
			return;
		if (recorderState == 1)
		{
			// While waiting, an audio or data packet flips the state to recording; a video packet
			// is dropped unless the high four bits of its first byte equal 1, e.g. first byte 0x17
			// starts recording, 0x27 is skipped.
			if (packet.isVideo() && (packet.getData() == null || packet.getData().length == 0 || ((packet.getData()[0] >> 4) & 0x0f) != 1))
				return;
			recorderState = 2;
		}
		// Audio and data count as key points too, so a split can happen on them.
		boolean keyFrame = !packet.isVideo() || (packet.getData() != null && packet.getData().length > 0 && ((packet.getData()[0] >> 4) & 0x0f) == 1);
		if (firstTimecode >= 0 && keyFrame)
		{
			// A split needs at least one packet in the segment. Size: with segmentSize 1000 and
			// 1040 bytes written, the next key packet opens a new file. Duration: first 5000, last
			// 905000 and segmentDuration 900000 give 900000 >= 900000, so it splits. A zero limit
			// disables its rule.
			boolean split = splitPending
					|| (splitType == SPLIT_BYSIZE && segmentSize > 0 && currentSize >= segmentSize)
					|| (splitType == SPLIT_BYDURATION && segmentDuration > 0 && lastTimecode - firstTimecode >= segmentDuration);
			if (split)
			{
				splitPending = false;
				endSegment();
				// If the next file cannot be opened the state is -1 and this and later packets are
				// dropped.
				if (!startSegment())
					return;
				// The packet that caused the split is a key point, so the new segment records it
				// at once instead of waiting in state 1.
				recorderState = 2;
			}
		}
		long tc = packet.getAbsTimecode();
		if (firstTimecode < 0)
			firstTimecode = tc;
		// Max keeps the duration from shrinking when a packet arrives with an older timecode.
		lastTimecode = Math.max(lastTimecode, tc);
		// With moveFirstVideoFrameToZero each segment's timecodes start at 0, e.g. first 5000 then
		// 5040 is written as 40; the returned byte count feeds the size split.
		currentSize += writePacket(packet, moveFirstVideoFrameToZero ? tc - firstTimecode : tc);
	}

	public void startRecording(IMediaStream stream, String filePath, boolean append)
	{
		start(stream, filePath, append, SPLIT_NONE);
	}

	public void startRecordingSegmentBySize(IMediaStream stream, String filePath, String template, long segmentSize)
	{
		this.segmentSize = segmentSize;
		start(stream, filePath, false, SPLIT_BYSIZE);
	}

	public void startRecordingSegmentByDuration(IMediaStream stream, String filePath, String template, long segmentDuration)
	{
		this.segmentDuration = segmentDuration;
		start(stream, filePath, false, SPLIT_BYDURATION);
	}

	public void startRecordingSegmentBySchedule(IMediaStream stream, String filePath, String template, String segmentSchedule)
	{
		// A null schedule string leaves segmentSchedule null.
		this.segmentSchedule = segmentSchedule == null ? null : CrontabParser.parseString(segmentSchedule);
		start(stream, filePath, false, SPLIT_BYSCHEDULE);
	}

	public synchronized void splitRecordingNow()
	{
		// Only marks the request; the split happens in onPacket at the next key point once the
		// segment has a packet.
		splitPending = true;
	}

	public synchronized void stopRecording()
	{
		if (stream != null)
			stream.removeLivePacketListener(this);
		// Ends the segment only while recording or waiting, so stopping after an error or a second
		// stop closes nothing again.
		if (recorderState != 0 && recorderState != -1)
			endSegment();
		recorderState = 0;
		if (debug)
			WMSLoggerFactory.getLogger(getClass()).info("stopRecording: " + currentFile);
	}

	public int getRecorderState()
	{
		return recorderState;
	}

	public int getSplitType()
	{
		return splitType;
	}

	public String getFilePath()
	{
		return filePath;
	}

	public String getBaseFilePath()
	{
		return baseFilePath;
	}

	public String getCurrentFile()
	{
		return currentFile;
	}

	public long getCurrentSize()
	{
		return currentSize;
	}

	public long getCurrentDuration()
	{
		return firstTimecode < 0 ? 0 : lastTimecode - firstTimecode;
	}

	public int getSegmentNumber()
	{
		return segmentNumber;
	}

	public long getSegmentSize()
	{
		return segmentSize;
	}

	public CrontabEvent getSegmentSchedule()
	{
		return segmentSchedule;
	}

	public DateTime getStartTime()
	{
		return startTime;
	}

	public String getErrorString()
	{
		return errorString;
	}

	public boolean isVersionFile()
	{
		return versionFile;
	}

	public void setVersionFile(boolean versionFile)
	{
		this.versionFile = versionFile;
	}

	public boolean isAppendFile()
	{
		return appendFile;
	}

	public boolean isStartOnKeyFrame()
	{
		return startOnKeyFrame;
	}

	public void setStartOnKeyFrame(boolean startOnKeyFrame)
	{
		this.startOnKeyFrame = startOnKeyFrame;
	}

	public boolean isRecordData()
	{
		return recordData;
	}

	public void setRecordData(boolean recordData)
	{
		this.recordData = recordData;
	}

	public boolean isMoveFirstVideoFrameToZero()
	{
		return moveFirstVideoFrameToZero;
	}

	public void setMoveFirstVideoFrameToZero(boolean moveFirstVideoFrameToZero)
	{
		this.moveFirstVideoFrameToZero = moveFirstVideoFrameToZero;
	}

	public boolean isSplitOnTcDiscontinuity()
	{
		return splitOnTcDiscontinuity;
	}

	public void setSplitOnTcDiscontinuity(boolean splitOnTcDiscontinuity)
	{
		this.splitOnTcDiscontinuity = splitOnTcDiscontinuity;
	}

	public long getTimeScale()
	{
		return timeScale;
	}

	public void setTimeScale(long timeScale)
	{
		this.timeScale = timeScale;
	}

	public void setBackBufferTime(long backBufferTime)
	{
		this.backBufferTime = backBufferTime;
	}

	public void setDefaultAudioSearchPosition(boolean defaultAudioSearchPosition)
	{
		this.defaultAudioSearchPosition = defaultAudioSearchPosition;
	}

	public void setSkipKeyFrameUntilAudioTimeout(int skipKeyFrameUntilAudioTimeout)
	{
		this.skipKeyFrameUntilAudioTimeout = skipKeyFrameUntilAudioTimeout;
	}
}
