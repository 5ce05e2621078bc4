/*
 * Keeps the play state of an RTP play stream behind synchronized methods. setName records the
 * name, extension, query and play window. startPlay, interruptPlay and pause set the flags that
 * play() reports, and reset, close and shutdown clear them. seek turns milliseconds into seconds
 * and restarts the internal RTPPlayer's VOD pacing at that timecode. The RTP target sequence
 * numbers are only stored here and read back.
 */
package com.lanteza.wms.stream.rtp;

import com.lanteza.wms.stream.IMediaStreamPlay;

import java.io.OutputStream;

/**
 * Player of an RTP play stream: keeps the name, position and pause state the stream sets and the RTP
 * sequence numbers the RTSP PLAY answer announced; the packets themselves go out through the stream's
 * RTP tracks (RTPPlayer numbers and paces them).
 */
public class MediaStreamRTPPlay implements IMediaStreamPlay
{
	/**
	 * Created with the object and never replaced, so getInternalPlayer always returns the same
	 * numbering and pacing state.
	 */
	private final RTPPlayer internalPlayer = new RTPPlayer();
	private String streamName = null;
	private String extension = null;
	private String queryStr = null;
	private double playStart = 0;
	/**
	 * -1 until setName gives a length, and length() returns it unchanged.
	 */
	private double playLen = -1;
	private int bufferTime = 0;
	private boolean playing = false;
	private boolean paused = false;
	private long pauseAt = 0;
	/**
	 * -1 means no target sequence has been set yet, and the same holds for the video field below.
	 */
	private long targetAudioPacketSeq = -1;
	private long targetVideoPacketSeq = -1;

	public RTPPlayer getInternalPlayer()
	{
		return this.internalPlayer;
	}

	public synchronized void setRTPTargetAudioPacketSeq(long seq)
	{
		this.targetAudioPacketSeq = seq;
	}

	public synchronized long getRTPTargetAudioPacketSeq()
	{
		return this.targetAudioPacketSeq;
	}

	public synchronized void setRTPTargetVideoPacketSeq(long seq)
	{
		this.targetVideoPacketSeq = seq;
	}

	public synchronized long getRTPTargetVideoPacketSeq()
	{
		return this.targetVideoPacketSeq;
	}

	public synchronized void setName(String streamName, String playName, String extension, String queryStr, double playStart, double playLen, int playTransition)
	{
		this.streamName = streamName;
		this.extension = extension;
		this.queryStr = queryStr;
		this.playStart = playStart;
		this.playLen = playLen;
	}

	/**
	 * Behaves exactly like setName, and neither method uses playName or playTransition.
	 */
	public void switchName(String streamName, String playName, String extension, String queryStr, double playStart, double playLen, int playTransition)
	{
		setName(streamName, playName, extension, queryStr, playStart, playLen, playTransition);
	}

	public synchronized void stopName(String streamName, String playName, String extension, String queryStr, double playStart, double playLen, int playTransition)
	{
		// Clears playing only when the name matches the current one, so a null name or another
		// stream's name leaves the state untouched.
		if (streamName != null && streamName.equals(this.streamName))
			this.playing = false;
	}

	public synchronized void setBufferTime(int bufferTime)
	{
		this.bufferTime = bufferTime;
	}

	public void initLiveStreamRepeating(String livePacketizer, String liveRepeater)
	{
	}

	public synchronized boolean play()
	{
		// True only after startPlay and while not paused, and the overload with an output stream
		// ignores all its arguments and returns the same value.
		return this.playing && !this.paused;
	}

	public boolean play(OutputStream out, Object playPackets, Object playStatus, Object playContext, long[] seekPos)
	{
		return play();
	}

	public synchronized void startPlay()
	{
		this.playing = true;
		this.paused = false;
	}

	public synchronized void interruptPlay()
	{
		this.playing = false;
	}

	public synchronized void pause(int pauseState, long pauseAt)
	{
		// Any non-zero pauseState pauses and zero resumes, and pauseAt is stored either way.
		this.paused = pauseState != 0;
		this.pauseAt = pauseAt;
	}

	public void pauseRaw(int pauseState, long pauseAt)
	{
		pause(pauseState, pauseAt);
	}

	public synchronized void seek(int pos)
	{
		// pos is in milliseconds: seek(2500) sets playStart to 2.5 and restarts pacing from
		// timecode 2500.
		this.playStart = pos / 1000.0;
		this.internalPlayer.resetVODThrottling(pos);
	}

	public synchronized void reset(boolean doLookup)
	{
		// Clears only the flags and the pause position and ignores doLookup, so the name, play
		// window, buffer time and target sequences are kept.
		this.playing = false;
		this.paused = false;
		this.pauseAt = 0;
	}

	public void resetNoLookup()
	{
		reset(false);
	}

	public synchronized double length()
	{
		return this.playLen;
	}

	public long size()
	{
		return 0;
	}

	public void updateLoggingValues()
	{
	}

	public void close()
	{
		reset(false);
	}

	public void shutdown()
	{
		reset(false);
	}

	@Override
	public String toString()
	{
		return "{MediaStreamRTPPlay: name:" + this.streamName + " start:" + this.playStart + " playing:" + this.playing + " paused:" + this.paused + "}";
	}
}
