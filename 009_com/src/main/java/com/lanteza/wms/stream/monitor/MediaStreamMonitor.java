/*
 * Tracks the health of one media stream by repeatedly scanning the stream's play packet list and
 * turning what it finds into a single integer health state. Each call to monitor() resumes after
 * the last sequence number it saw and checks the gaps between timecodes of successive video, audio
 * and data packets, and the distance between the latest video and audio timecodes. It also checks
 * wall-clock times since startup and since packets last arrived. All tracking fields and settings
 * are guarded by one lock object that getLock() exposes. reset() returns the monitor to its
 * not-started state, and the next monitor() call that sees packets marks it healthy again.
 */
package com.lanteza.wms.stream.monitor;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.IMediaStream;

import java.util.List;

/**
 * Callers call init() or setStream() first, then call monitor() repeatedly and read
 * getHealthState(); the class starts no timer of its own.
 */
public class MediaStreamMonitor
{
	/**
	 * Set to true by init() when the class logger has debug enabled; while true, every monitor()
	 * pass logs its counters.
	 */
	public boolean debugLog = false;

	/**
	 * Health codes from here to AUDIOTIMEOUT are plain ints stored in healthState;
	 * healthStateToName() maps each one to a display string.
	 */
	public static final int MONITORSTATE_HEALTHY = 0;
	
	public static final int MONITORSTATE_NOTSTARTED = 1;
	
	public static final int MONITORSTATE_STREAMSTARTUPTIMEOUT = 2;
	
	public static final int MONITORSTATE_STREAMTIMEOUT = 3;
	
	public static final int MONITORSTATE_VIDEOOUTOFNEGTOLERANCE = 4;
	
	public static final int MONITORSTATE_VIDEOOUTOFPOSTOLERANCE = 5;
	
	public static final int MONITORSTATE_AUDIOOUTOFNEGTOLERANCE = 6;
	
	public static final int MONITORSTATE_AUDIOOUTOFPOSTOLERANCE = 7;
	
	public static final int MONITORSTATE_DATAOUTOFNEGTOLERANCE = 8;
	
	public static final int MONITORSTATE_DATAOUTOFPOSTOLERANCE = 9;
	
	public static final int MONITORSTATE_AVSYNCOUTOFTOLERANCE = 10;

	public static final int MONITORSTATE_VIDEOSTARTUPTIMEOUT = 11;
	
	public static final int MONITORSTATE_VIDEOTIMEOUT = 12;
	
	public static final int MONITORSTATE_AUDIOSTARTUPTIMEOUT = 13;
	
	public static final int MONITORSTATE_AUDIOTIMEOUT = 14;
	
	/**
	 * Shared monitor for every tracking field and setting; holding it from outside via getLock()
	 * blocks monitor() for that time.
	 */
	protected Object lock = new Object();
	
	/**
	 * Source of play packets; while null, monitor() scans nothing, but the start and stream
	 * timeouts can still fire.
	 */
	protected IMediaStream stream = null;
	
	/**
	 * Once an error code is stored, it stays until a later pass stores another error code or
	 * reset() is called.
	 */
	protected int healthState = MediaStreamMonitor.MONITORSTATE_NOTSTARTED;
	
	/**
	 * Sequence number of the last packet handled; -1 makes the next pass start at the head of the
	 * play list.
	 */
	protected long lastSeq = -1;
	
	/**
	 * Last absolute timecode seen per packet kind; -1 means none yet, which skips the gap check
	 * for that kind.
	 */
	protected long lastVideoTC = -1;
	
	protected long lastAudioTC = -1;
	
	protected long lastDataTC = -1;
	
	/**
	 * Wall-clock time of the monitor() pass that last saw each packet kind, not the packet's own
	 * time.
	 */
	protected long lastVideoRT = -1;
	
	protected long lastAudioRT = -1;
	
	protected long lastDataRT = -1;
	
	/**
	 * Wall-clock time of the last pass that handled at least one new packet; the stream timeout is
	 * measured from here.
	 */
	protected long lastNewPacketsRT = -1;
	
	/**
	 * Wall-clock time of the first monitor() pass since construction or reset(); all startup
	 * timeouts are measured from it.
	 */
	protected long firstMonitorTC = -1;
	
	/**
	 * Wall-clock time of the previous monitor() pass, used only to report the interval between
	 * passes in the debug log.
	 */
	protected long lastMonitorTC = -1;
	
	/**
	 * Becomes true on the first pass whose play list is non-empty and stays true until reset().
	 */
	protected boolean isStreamStarted = false;
	
	/**
	 * Running counts of gap and A/V sync violations; they grow even when the matching tolerance
	 * check is disabled.
	 */
	protected int audioOutOfToleranceCount = 0;
	
	protected int videoOutOfToleranceCount = 0;
	
	protected int dataOutOfToleranceCount = 0;
	
	protected int avSyncOutOfToleranceCount = 0;
	
	/**
	 * Timeouts in milliseconds; a value of zero or less disables the check, so video and audio
	 * timeouts start disabled.
	 */
	protected int streamMonitorStreamStartTimeout = 20000;
	
	protected int streamMonitorStreamTimeout = 12000;

	/**
	 * Per-track timeouts, all zero by default and so off until set.
	 */
	protected int streamMonitorVideoStartTimeout = 0;
	
	protected int streamMonitorVideoTimeout = 0;
	
	protected int streamMonitorAudioStartTimeout = 0;
	
	protected int streamMonitorAudioTimeout = 0;

	/**
	 * Each enable flag only decides whether a violation changes the health state; violations are
	 * still counted when it is false.
	 */
	protected boolean streamMonitorVideoTCToleranceEnable = false;
	
	protected int streamMonitorVideoTCPosTolerance = 3000;
	
	/**
	 * Negative tolerances are lower bounds on the timecode gap, so a gap of -600 against -500
	 * counts as a violation.
	 */
	protected int streamMonitorVideoTCNegTolerance = -500;

	protected boolean streamMonitorAudioTCToleranceEnable = false;
	
	protected int streamMonitorAudioTCPosTolerance = 3000;
	
	protected int streamMonitorAudioTCNegTolerance = -500;

	protected boolean streamMonitorDataTCToleranceEnable = false;
	
	protected int streamMonitorDataTCPosTolerance = 3000;
	
	protected int streamMonitorDataTCNegTolerance = -500;


	/**
	 * Maximum allowed absolute difference between the latest video and audio timecodes, in
	 * milliseconds; this value has no disabling guard.
	 */
	protected boolean streamMonitorAVSyncToleranceEnable = false;
	
	protected int streamMonitorAVSyncTolerance = 1500;
	
	/**
	 * Binds the stream outside the lock and enables debug logging if the logger allows it; it
	 * never sets debugLog back to false.
	 */
	public void init(IMediaStream streamIn)
	{
		this.stream = streamIn;
		if(WMSLoggerFactory.getLogger(MediaStreamMonitor.class).isDebugEnabled())
			this.debugLog = true;
	}

	/**
	 * Callers can synchronize on this object to read several values consistently with respect to
	 * monitor().
	 */
	public Object getLock()
	{
		return this.lock;
	}
	
	/**
	 * Detaches the stream without touching health state or counters.
	 */
	public void close()
	{
		this.stream = null;
	}
	
	/**
	 * Clears per-packet tracking only; counters, start flag and first-pass time survive, which
	 * lets monitor() resync after losing its place.
	 */
	private final void resetTracking()
	{
		this.lastSeq = -1;
		this.lastVideoTC = -1;
		this.lastAudioTC = -1;
		this.lastDataTC = -1;
		this.lastVideoRT = -1;
		this.lastAudioRT = -1;
		this.lastDataRT = -1;
		this.lastNewPacketsRT = -1;		
	}
	
	/**
	 * Logs the stream context before taking the lock, then clears all tracking so the next pass
	 * behaves like a first one.
	 */
	public void reset()
	{
		WMSLoggerFactory.getLogger(MediaStreamMonitor.class).info(CodedInputStream$1.split(14 + (14 + 6 + 6), "") + getStreamContext() + "");

		// Setting healthState to NOTSTARTED here lets the next pass with packets promote the
		// stream back to HEALTHY.
		synchronized(this.lock)
		{
			this.healthState = MONITORSTATE_NOTSTARTED;
			this.resetTracking();
			this.firstMonitorTC = -1;
			this.lastMonitorTC = -1;
			this.isStreamStarted = false;
			this.audioOutOfToleranceCount = 0;
			this.videoOutOfToleranceCount = 0;
			this.dataOutOfToleranceCount = 0;
			this.avSyncOutOfToleranceCount = 0;
		}
	}
	
	/**
	 * Falls back to a fixed label when no stream is bound, so logging works after close().
	 */
	private final String getStreamContext()
	{
		return this.stream==null?CodedInputStream$1.split(17 + 28, ""):this.stream.getContextStr();
	}

	/**
	 * Does one scan of new packets and updates the health state; it keeps all state between calls
	 * and must be called repeatedly for timeouts to fire.
	 */
	public void monitor()
	{
		long currTime = System.currentTimeMillis();

		// Interval since the previous pass; zero on the first pass, when there is no previous
		// time.
		long monitorDur = 0;
		if (this.lastMonitorTC > 0)
			monitorDur = currTime - this.lastMonitorTC;
		
		this.lastMonitorTC = currTime;
		
		if (this.firstMonitorTC < 0)
			this.firstMonitorTC = currTime;
		
		// Per-pass results; the boolean flags record whether any violation happened in this pass,
		// and each delta keeps the last violating gap.
		long firstSeqNum = -1;
		long lastSeqNum = -1;
		// Stays -1 unless a check picks an error; later checks are skipped once it is set, except
		// the tolerance checks, which can overwrite each other.
		int newHealthState = -1;
		
		boolean audioTCExceededPosTolerance = false;
		boolean audioTCExceededNegTolerance = false;
		long audioTCExceededDelta = 0;
		
		boolean videoTCExceededPosTolerance = false;
		boolean videoTCExceededNegTolerance = false;
		long videoTCExceededDelta = 0;
		
		boolean dataTCExceededPosTolerance = false;
		boolean dataTCExceededNegTolerance = false;
		long dataTCExceededDelta = 0;
		
		boolean avSyncExceededMaxTolerance = false;
		
		// foundNotifyPackets means the list was non-empty; foundNewPackets means at least one
		// packet past lastSeq was handled.
		boolean foundNewPackets = false;
		boolean foundNotifyPackets = false;
		int packetCount = 0;
		int audioPacketCount = 0;
		int videoPacketCount = 0;
		int dataPacketCount = 0;
				
		try
		{
			// The whole scan and state update run under the lock, so getters never see a
			// half-updated pass.
			synchronized(this.lock)
			{
				if(this.stream != null)
				{
					List<AMFPacket> playPackets = this.stream.getPlayPackets();
					
					// A null or empty list leaves every per-pass flag false, which feeds the
					// timeout checks below.
					if (playPackets != null)
					{
						int playPacketCount = playPackets.size();
						if (playPacketCount > 0)
						{
							// Counts as stream start even when none of the packets are new.
							foundNotifyPackets = true;
							
							// The last packet's sequence number tells how many packets at the tail
							// are new.
							AMFPacket lastPacket = playPackets.get(playPacketCount-1);

							int firstPos = 0;
							
							if (this.lastSeq < 0)
							{
								//Start at first packet
								firstPos = 0;
							}
							else
							{
								// The arithmetic treats sequence numbers in the list as
								// consecutive: with 10 packets, last seq 105 and lastSeq 100,
								// firstPos is 10 - 5 = 5, so indices 5 to 9 are handled; if
								// lastSeq is 105, firstPos is 10 and the loop handles nothing.
								firstPos = (int)(playPacketCount - (lastPacket.getSeq() - this.lastSeq));
							}

							// A negative position means more packets arrived than the list holds,
							// for example lastSeq 90 and last seq 105 with 10 packets gives -5;
							// tracking is cleared so gaps are not measured against a stale
							// timecode, and the scan restarts at index 0.
							if (firstPos < 0)
							{
								this.resetTracking();
								firstPos = 0;
							}
							
							// Every packet handled is counted in packetCount, including types that
							// match no case and get no per-kind tracking.
							for (int c = firstPos; c < playPacketCount; c++)
							{
								AMFPacket amfPacket = playPackets.get(c);

								this.lastSeq = amfPacket.getSeq();
								packetCount++;
								
								int type = amfPacket.getType();
								long tc = amfPacket.getAbsTimecode();
								if (firstSeqNum < 0)
									firstSeqNum = this.lastSeq;
								lastSeqNum = this.lastSeq;
								
								// Each case does the same gap test on its own fields: gap is this
								// timecode minus the previous one of the same kind.
								switch(type)
								{
									// data packets
									case 15:
									case 18:
									{
										// The first packet of a kind after start or reset only
										// sets the baseline.
										if (this.lastDataTC >= 0)
										{
											// Example with the default 3000: previous 10000 and
											// current 13500 give a gap of 3500, which flags
											// positive; current 9400 gives -600, below -500, which
											// flags negative.
											if (tc - this.lastDataTC > this.streamMonitorDataTCPosTolerance)
											{
												dataTCExceededPosTolerance = true;
												dataTCExceededDelta = tc - this.lastDataTC;
												this.dataOutOfToleranceCount++;
											}
											else if(tc - this.lastDataTC < this.streamMonitorDataTCNegTolerance)
											{
												dataTCExceededNegTolerance = true;
												dataTCExceededDelta = tc - this.lastDataTC;
												this.dataOutOfToleranceCount++;
											}
										}
										// The baseline moves to every packet, so each gap is
										// measured from the packet just before it, not from the
										// first one.
										this.lastDataTC = tc;
										this.lastDataRT = currTime;
										
										dataPacketCount++;
										break;
									}
									// video packet
									case 9:
									{
										// Same gap rules as the data case, using the video
										// tolerances and counter.
										if (this.lastVideoTC >= 0)
										{
											if (tc - this.lastVideoTC > this.streamMonitorVideoTCPosTolerance)
											{
												videoTCExceededPosTolerance = true;
												videoTCExceededDelta = tc - this.lastVideoTC;
												this.videoOutOfToleranceCount++;
											}
											else if(tc - this.lastVideoTC < this.streamMonitorVideoTCNegTolerance)
											{
												videoTCExceededNegTolerance = true;
												videoTCExceededDelta = tc - this.lastVideoTC;
												this.videoOutOfToleranceCount++;
											}
										}
										this.lastVideoTC = tc;
										this.lastVideoRT = currTime;
										
										videoPacketCount++;
										break;
									}
									// audio packet
									case 8:
									{
										// Same gap rules again, with the audio tolerances and
										// counter.
										if (this.lastAudioTC >= 0)
										{
											if (tc - this.lastAudioTC > this.streamMonitorAudioTCPosTolerance)
											{
												audioTCExceededPosTolerance = true;
												audioTCExceededDelta = tc - this.lastAudioTC;
												this.audioOutOfToleranceCount++;
											}
											else if(tc - this.lastAudioTC < this.streamMonitorAudioTCNegTolerance)
											{
												audioTCExceededNegTolerance = true;
												audioTCExceededDelta = tc - this.lastAudioTC;
												this.audioOutOfToleranceCount++;
											}
										}
										this.lastAudioTC = tc;
										this.lastAudioRT = currTime;
										
										audioPacketCount++;
										break;
									}
								}
								
								// Checked after every audio or video packet once both kinds have
								// been seen; for example video 20000 and audio 18000 differ by
								// 2000, above the default 1500.
								if (this.lastVideoTC >= 0 && this.lastAudioTC >= 0 && (type == 9 || type == 8))
								{
									long avSyncDelta = Math.abs(this.lastVideoTC - this.lastAudioTC);
									if(avSyncDelta > this.streamMonitorAVSyncTolerance)
									{
										avSyncExceededMaxTolerance = true;
										this.avSyncOutOfToleranceCount++;
									}
								}
							}
							
							// Zero when firstPos equals the list size, meaning the list held only
							// already-handled packets.
							foundNewPackets = (packetCount>0);
						}
					}
				}
					
				// check stream start timeout
				if(!this.isStreamStarted)
				{
					// A non-empty list starts the stream even on the pass where the startup
					// timeout would otherwise fire.
					if (foundNotifyPackets)
					{
						this.isStreamStarted = true;
					}
					else
					{
						// With the default 20000, the error appears on the first pass more than 20
						// seconds after the first pass that saw no packets at all.
						if((currTime - this.firstMonitorTC) > this.streamMonitorStreamStartTimeout && this.streamMonitorStreamStartTimeout > 0)
						{
							newHealthState = MONITORSTATE_STREAMSTARTUPTIMEOUT;
						}
					}
				}
				
				// Skipped on a pass that just set the startup timeout, so that code is not
				// overwritten.
				if(this.isStreamStarted && newHealthState < 0)
				{
					// Any new packet refreshes the stream timer; otherwise more than
					// streamMonitorStreamTimeout since the last such pass is a stream timeout.
					if(foundNewPackets)
					{
						this.lastNewPacketsRT = currTime;
					}
					else if ((currTime - this.lastNewPacketsRT) > this.streamMonitorStreamTimeout && this.streamMonitorStreamTimeout > 0)
					{
						newHealthState = MONITORSTATE_STREAMTIMEOUT;
					}										
					
					// check stream monitor video timeout
					if (newHealthState < 0)
					{
						// Video never seen is judged against the video startup timeout from the
						// first pass; once seen, the video timeout runs from the last pass that
						// had video.
						if (this.lastVideoTC < 0)
						{
							// Both conditions need the timeout above zero, so with the default 0
							// neither video check fires.
							if (this.streamMonitorVideoStartTimeout > 0 && (currTime - this.firstMonitorTC) > this.streamMonitorVideoStartTimeout)
							{
								newHealthState = MONITORSTATE_VIDEOSTARTUPTIMEOUT;
							}
						}
						else if (videoPacketCount <= 0 && this.streamMonitorVideoTimeout > 0 && (currTime - this.lastVideoRT) > this.streamMonitorVideoTimeout)
						{
							newHealthState = MONITORSTATE_VIDEOTIMEOUT;	
						}
					}
					
					// check stream monitor audio timeout
					if(newHealthState < 0)
					{
						// Mirrors the video checks for audio; audio is checked only if no video or
						// stream timeout was picked.
						if (this.lastAudioTC < 0)
						{
							if (this.streamMonitorAudioStartTimeout > 0 && (currTime - this.firstMonitorTC) > this.streamMonitorAudioStartTimeout)
							{
								newHealthState = MONITORSTATE_AUDIOSTARTUPTIMEOUT;
							}
						}
						else if (audioPacketCount <= 0 && this.streamMonitorAudioTimeout > 0 && (currTime - this.lastAudioRT) > this.streamMonitorAudioTimeout)
						{
							newHealthState = MONITORSTATE_AUDIOTIMEOUT;
						}
					}
					
					// check timecode tolerances and A/V sync
					if(newHealthState < 0)
					{
						// Checks below run in order and each can overwrite the previous one, so
						// A/V sync beats data, data beats audio and audio beats video; within one
						// kind a negative violation beats a positive one.
						if(this.streamMonitorVideoTCToleranceEnable)
						{
							if(videoTCExceededNegTolerance)
							{
								newHealthState = MONITORSTATE_VIDEOOUTOFNEGTOLERANCE;
							}
							else if(videoTCExceededPosTolerance)
							{
								newHealthState = MONITORSTATE_VIDEOOUTOFPOSTOLERANCE;
							}
						}
	
						if(this.streamMonitorAudioTCToleranceEnable)
						{
							if(audioTCExceededNegTolerance)
							{
								newHealthState = MONITORSTATE_AUDIOOUTOFNEGTOLERANCE;
							}
							else if(audioTCExceededPosTolerance)
							{
								newHealthState = MONITORSTATE_AUDIOOUTOFPOSTOLERANCE;
							}
						}
						
						if(this.streamMonitorDataTCToleranceEnable)
						{
							if(dataTCExceededNegTolerance)
							{
								newHealthState = MONITORSTATE_DATAOUTOFNEGTOLERANCE;
							}
							else if(dataTCExceededPosTolerance)
							{
								newHealthState = MONITORSTATE_DATAOUTOFPOSTOLERANCE;
							}
						}
						
						// Uses the flag from any packet in this pass, not only the last one.
						if(this.streamMonitorAVSyncToleranceEnable)
						{
							if(avSyncExceededMaxTolerance)
							{
								newHealthState = MONITORSTATE_AVSYNCOUTOFTOLERANCE;
							}
						}
					}
				}
				
				// Without an error, an existing error state is kept; only NOTSTARTED is promoted,
				// and only once packets have been seen.
				if (newHealthState >= 0)
					this.healthState = newHealthState;
				else if (this.healthState == MONITORSTATE_NOTSTARTED && this.isStreamStarted)
					this.healthState = MONITORSTATE_HEALTHY;
				
				// The log line collects the pass interval, sequence range, state, packet counts
				// per kind and each kind's counter, enable flag and last violating gap.
				if (debugLog)
				{
					StringBuffer sb = new StringBuffer();
					sb.append(AbstractParser$1.equals(20 + (20 + 26 + 26), "") + getStreamContext() + CodedInputStream$1.split(43 * 9, ""));
					sb.append(AbstractMessage$2.toString("", 56 + (54 + (56 + 54))) + monitorDur);
					sb.append(ByteString$2.subSequence("", 7 + (53 + (7 + 53))) + firstSeqNum + "" + lastSeqNum + "" + this.lastSeq);
					sb.append(AbstractParser$1.equals(25 + (17 + (25 + 17)), "") + this.healthState);
					sb.append(AbstractParser$1.equals(41 + (89 + 41) + 89, "") + packetCount + "" + audioPacketCount + "" + videoPacketCount + "" + dataPacketCount);
					sb.append(AbstractMessageLite$1.startsWith("", 11 + (11 + 27) + 27, 85) + audioOutOfToleranceCount + "" + this.streamMonitorAudioTCToleranceEnable + "" + audioTCExceededDelta);
					sb.append(AbstractMessageLite$1.startsWith("", 57 - -52, 69) + videoOutOfToleranceCount + "" + this.streamMonitorVideoTCToleranceEnable + "" + videoTCExceededDelta);
					sb.append(AbstractMessageLite$1.startsWith("", 67 - 21, 87) + dataOutOfToleranceCount + "" + this.streamMonitorDataTCToleranceEnable + "" + dataTCExceededDelta);
					sb.append(CodedInputStream$1.split(23 + (117 + (117 + 23)), "") + avSyncOutOfToleranceCount + "" + this.streamMonitorAVSyncToleranceEnable);
					WMSLoggerFactory.getLogger(MediaStreamMonitor.class).info(sb.toString());
				}
			}
		}
		catch (Exception e)
		{
			// Any exception ends the pass with a logged error; fields already updated before it
			// stay changed, and the lock is released as the synchronized block exits.
			WMSLoggerFactory.getLogger(MediaStreamMonitor.class).error(AbstractParser$1.equals(3 * 33, ""), e);
		}
	}
	
	/**
	 * Read under the lock so it never sees a value while monitor() is still deciding.
	 */
	public int getHealthState()
	{
		synchronized(this.lock)
		{
			return healthState;
		}
	}
	
	/**
	 * Static lookup with no lock; any code not listed keeps the default name set before the
	 * switch.
	 */
	public static String healthStateToName(int healthState)
	{
		String name = CodedInputStream$1.split(38 + (38 + 34) + 34, "");
		
		switch(healthState)
		{
			case MONITORSTATE_HEALTHY:
				name = AbstractMessage$2.toString("", 773 / 128);
				break;
			case MONITORSTATE_NOTSTARTED:
				name = AbstractParser$1.equals(1 - -29, "");
				break;
			case MONITORSTATE_STREAMSTARTUPTIMEOUT:
				name = AbstractMessage$2.toString("", 98 + (32 + (98 + 32)));
				break;
			case MONITORSTATE_STREAMTIMEOUT:
				name = AbstractParser$1.equals(14 + (103 + (103 + 14)), "");
				break;
			case MONITORSTATE_VIDEOOUTOFNEGTOLERANCE:
				name = ByteString$2.subSequence("", 96 + 7);
				break;
			case MONITORSTATE_VIDEOOUTOFPOSTOLERANCE:
				name = AbstractParser$1.equals(4 + (14 + 4 + 14), "");
				break;
			case MONITORSTATE_AUDIOOUTOFNEGTOLERANCE:
				name = AbstractMessage$2.toString("", -14 - 59);
				break;
			case MONITORSTATE_AUDIOOUTOFPOSTOLERANCE:
				name = CodedInputStream$1.split(124 + 18, "");
				break;
			case MONITORSTATE_DATAOUTOFNEGTOLERANCE:
				name = AbstractParser$1.equals(33 + (118 + (118 + 33)), "");
				break;
			case MONITORSTATE_DATAOUTOFPOSTOLERANCE:
				name = AbstractParser$1.equals(51 - 33, "");
				break;
			case MONITORSTATE_AVSYNCOUTOFTOLERANCE:
				name = AbstractParser$1.equals(111 - 21, "");
				break;
			case MONITORSTATE_VIDEOSTARTUPTIMEOUT:
				name = ByteString$2.subSequence("", 30 + 92);
				break;
			case MONITORSTATE_VIDEOTIMEOUT:
				name = AbstractMessage$2.toString("", 89 + 50);
				break;
			case MONITORSTATE_AUDIOSTARTUPTIMEOUT:
				name = AbstractParser$1.equals(367 / 68, "");
				break;
			case MONITORSTATE_AUDIOTIMEOUT:
				name = AbstractMessage$2.toString("", 47 - 13);
				break;
		}
		
		return name;
	}
	
	/**
	 * Read under the lock like every other setting.
	 */
	public int getStreamMonitorStreamStartTimeout()
	{
		synchronized(this.lock)
		{
			return streamMonitorStreamStartTimeout;
		}
	}

	/**
	 * Takes effect on the next monitor() pass; zero or less disables the startup timeout.
	 */
	public void setStreamMonitorStreamStartTimeout(int streamMonitorStreamStartTimeout)
	{
		synchronized(this.lock)
		{
			this.streamMonitorStreamStartTimeout = streamMonitorStreamStartTimeout;
		}
	}

	/**
	 * Read under the lock.
	 */
	public int getStreamMonitorStreamTimeout()
	{
		synchronized(this.lock)
		{
			return streamMonitorStreamTimeout;
		}
	}

	/**
	 * Zero or less disables the stream timeout check.
	 */
	public void setStreamMonitorStreamTimeout(int streamMonitorStreamTimeout)
	{
		synchronized(this.lock)
		{
			this.streamMonitorStreamTimeout = streamMonitorStreamTimeout;
		}
	}

	/**
	 * Read under the lock.
	 */
	public boolean isStreamMonitorVideoTCToleranceEnable()
	{
		synchronized(this.lock)
		{
			return streamMonitorVideoTCToleranceEnable;
		}
	}

	/**
	 * Changing this flag does not reset videoOutOfToleranceCount, which counts violations either
	 * way.
	 */
	public void setStreamMonitorVideoTCToleranceEnable(boolean streamMonitorVideoTCToleranceEnable)
	{
		synchronized(this.lock)
		{
			this.streamMonitorVideoTCToleranceEnable = streamMonitorVideoTCToleranceEnable;
		}
	}

	/**
	 * Read under the lock.
	 */
	public int getStreamMonitorVideoTCPosTolerance()
	{
		synchronized(this.lock)
		{
			return streamMonitorVideoTCPosTolerance;
		}
	}

	/**
	 * Compared with strict greater-than, so a gap equal to this value passes.
	 */
	public void setStreamMonitorVideoTCPosTolerance(int streamMonitorVideoTCPosTolerance)
	{
		synchronized(this.lock)
		{
			this.streamMonitorVideoTCPosTolerance = streamMonitorVideoTCPosTolerance;
		}
	}

	/**
	 * Read under the lock.
	 */
	public int getStreamMonitorVideoTCNegTolerance()
	{
		synchronized(this.lock)
		{
			return streamMonitorVideoTCNegTolerance;
		}
	}

	/**
	 * Compared as the lower bound of the gap, so it is meant to be zero or negative; a positive
	 * value would flag every normal gap below it.
	 */
	public void setStreamMonitorVideoTCNegTolerance(int streamMonitorVideoTCNegTolerance)
	{
		synchronized(this.lock)
		{
			this.streamMonitorVideoTCNegTolerance = streamMonitorVideoTCNegTolerance;
		}
	}

	/**
	 * Read under the lock.
	 */
	public boolean isStreamMonitorAudioTCToleranceEnable()
	{
		synchronized(this.lock)
		{
			return streamMonitorAudioTCToleranceEnable;
		}
	}

	/**
	 * Only affects whether audio gap violations set the health state.
	 */
	public void setStreamMonitorAudioTCToleranceEnable(boolean streamMonitorAudioTCToleranceEnable)
	{
		synchronized(this.lock)
		{
			this.streamMonitorAudioTCToleranceEnable = streamMonitorAudioTCToleranceEnable;
		}
	}

	public int getStreamMonitorAudioTCPosTolerance()
	{
		synchronized(this.lock)
		{
			return streamMonitorAudioTCPosTolerance;
		}
	}

	/**
	 * Upper bound on the gap between successive audio timecodes.
	 */
	public void setStreamMonitorAudioTCPosTolerance(int streamMonitorAudioTCPosTolerance)
	{
		synchronized(this.lock)
		{
			this.streamMonitorAudioTCPosTolerance = streamMonitorAudioTCPosTolerance;
		}
	}

	public int getStreamMonitorAudioTCNegTolerance()
	{
		synchronized(this.lock)
		{
			return streamMonitorAudioTCNegTolerance;
		}
	}

	/**
	 * Lower bound on the same audio gap, compared with strict less-than.
	 */
	public void setStreamMonitorAudioTCNegTolerance(int streamMonitorAudioTCNegTolerance)
	{
		synchronized(this.lock)
		{
			this.streamMonitorAudioTCNegTolerance = streamMonitorAudioTCNegTolerance;
		}
	}

	public boolean isStreamMonitorDataTCToleranceEnable()
	{
		synchronized(this.lock)
		{
			return streamMonitorDataTCToleranceEnable;
		}
	}

	/**
	 * Only affects whether data gap violations set the health state.
	 */
	public void setStreamMonitorDataTCToleranceEnable(boolean streamMonitorDataTCToleranceEnable)
	{
		synchronized(this.lock)
		{
			this.streamMonitorDataTCToleranceEnable = streamMonitorDataTCToleranceEnable;
		}
	}

	public int getStreamMonitorDataTCPosTolerance()
	{
		synchronized(this.lock)
		{
			return streamMonitorDataTCPosTolerance;
		}
	}

	/**
	 * Upper bound on the gap between successive data timecodes.
	 */
	public void setStreamMonitorDataTCPosTolerance(int streamMonitorDataTCPosTolerance)
	{
		synchronized(this.lock)
		{
			this.streamMonitorDataTCPosTolerance = streamMonitorDataTCPosTolerance;
		}
	}

	public int getStreamMonitorDataTCNegTolerance()
	{
		synchronized(this.lock)
		{
			return streamMonitorDataTCNegTolerance;
		}
	}

	/**
	 * Lower bound on the data gap, compared with strict less-than.
	 */
	public void setStreamMonitorDataTCNegTolerance(int streamMonitorDataTCNegTolerance)
	{
		synchronized(this.lock)
		{
			this.streamMonitorDataTCNegTolerance = streamMonitorDataTCNegTolerance;
		}
	}

	public boolean isStreamMonitorAVSyncToleranceEnable()
	{
		synchronized(this.lock)
		{
			return streamMonitorAVSyncToleranceEnable;
		}
	}

	/**
	 * Only affects whether an A/V sync violation sets the health state; avSyncOutOfToleranceCount
	 * counts either way.
	 */
	public void setStreamMonitorAVSyncToleranceEnable(boolean streamMonitorAVSyncToleranceEnable)
	{
		synchronized(this.lock)
		{
			this.streamMonitorAVSyncToleranceEnable = streamMonitorAVSyncToleranceEnable;
		}
	}

	public int getStreamMonitorAVSyncTolerance()
	{
		synchronized(this.lock)
		{
			return streamMonitorAVSyncTolerance;
		}
	}

	/**
	 * A gap equal to this value passes, since the test is strictly greater-than.
	 */
	public void setStreamMonitorAVSyncTolerance(int streamMonitorAVSyncTolerance)
	{
		synchronized(this.lock)
		{
			this.streamMonitorAVSyncTolerance = streamMonitorAVSyncTolerance;
		}
	}

	/**
	 * Returns -1 before the first monitor() pass and again after reset().
	 */
	public long getFirstMonitorTC()
	{
		synchronized(this.lock)
		{
			return firstMonitorTC;
		}
	}

	/**
	 * Counters are cumulative since construction or reset() and are cleared only by reset().
	 */
	public int getAudioOutOfToleranceCount()
	{
		synchronized(this.lock)
		{
			return audioOutOfToleranceCount;
		}
	}

	public int getVideoOutOfToleranceCount()
	{
		synchronized(this.lock)
		{
			return videoOutOfToleranceCount;
		}
	}

	public int getDataOutOfToleranceCount()
	{
		synchronized(this.lock)
		{
			return dataOutOfToleranceCount;
		}
	}

	public int getAvSyncOutOfToleranceCount()
	{
		synchronized(this.lock)
		{
			return avSyncOutOfToleranceCount;
		}
	}

	/**
	 * Unlike init(), this swaps the stream under the lock and leaves debugLog as it is; tracking
	 * is not reset, so the next pass resumes from the old lastSeq.
	 */
	public void setStream(IMediaStream stream)
	{
		synchronized(this.lock)
		{
			this.stream = stream;
		}
	}

	public int getStreamMonitorVideoStartTimeout()
	{
		synchronized(this.lock)
		{
			return streamMonitorVideoStartTimeout;
		}
	}

	/**
	 * Measured from the first pass, not from when the stream started; zero or less disables it.
	 */
	public void setStreamMonitorVideoStartTimeout(int streamMonitorVideoStartTimeout)
	{
		synchronized(this.lock)
		{
			this.streamMonitorVideoStartTimeout = streamMonitorVideoStartTimeout;
		}
	}

	public int getStreamMonitorVideoTimeout()
	{
		synchronized(this.lock)
		{
			return streamMonitorVideoTimeout;
		}
	}

	/**
	 * Measured from the last pass that saw video; zero or less disables it.
	 */
	public void setStreamMonitorVideoTimeout(int streamMonitorVideoTimeout)
	{
		synchronized(this.lock)
		{
			this.streamMonitorVideoTimeout = streamMonitorVideoTimeout;
		}
	}

	public int getStreamMonitorAudioStartTimeout()
	{
		synchronized(this.lock)
		{
			return streamMonitorAudioStartTimeout;
		}
	}

	/**
	 * Measured from the first pass; zero or less disables it.
	 */
	public void setStreamMonitorAudioStartTimeout(int streamMonitorAudioStartTimeout)
	{
		synchronized(this.lock)
		{
			this.streamMonitorAudioStartTimeout = streamMonitorAudioStartTimeout;
		}
	}

	public int getStreamMonitorAudioTimeout()
	{
		synchronized(this.lock)
		{
			return streamMonitorAudioTimeout;
		}
	}

	/**
	 * Measured from the last pass that saw audio; zero or less disables it.
	 */
	public void setStreamMonitorAudioTimeout(int streamMonitorAudioTimeout)
	{
		synchronized(this.lock)
		{
			this.streamMonitorAudioTimeout = streamMonitorAudioTimeout;
		}
	}

}
