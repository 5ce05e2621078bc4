/*
 * Judges the health of one attached media stream each time monitor() is polled. Each poll reads
 * the stream's play-packet list and walks only the packets that arrived since the previous poll.
 * It compares each packet's absolute timecode with the last one of the same track (video, audio or
 * data), and the latest video timecode with the latest audio timecode. It then combines these
 * results with wall-clock timers to choose one state code, which getHealthState returns. Callers
 * must call init to attach a stream, and reset to start over from the not-started state. The
 * getters, setters and the main body of monitor share one lock object, which getLock exposes.
 */
package com.lanteza.wms.stream.monitor;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.IMediaStream;

import java.util.List;

public class MediaStreamMonitor {
	
	/**
	 * When true, monitor logs a summary of each poll at info level. init sets it when the class
	 * logger has debug enabled, and callers can also set it directly.
	 */
	public boolean debugLog = false;
	
	/**
	 * State codes stored in healthState. NOTSTARTED is the initial and post-reset value. HEALTHY
	 * is set only on leaving NOTSTARTED with no fault found. Once a fault code is stored, clean
	 * polls leave it in place; only another fault or reset changes it.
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
	 * Guards the stream reference, health state, counters and settings; getLock hands it out.
	 */
	protected Object lock = new Object();
	protected IMediaStream stream = null;
	protected int healthState = MONITORSTATE_NOTSTARTED;
	
	/**
	 * Sequence number of the last packet examined. At -1 the next poll scans the whole list. The
	 * timecode fields hold the last absolute timecode per track; -1 means that track has no packet
	 * yet, so its first packet is never checked against a tolerance.
	 */
	protected long lastSeq = -1L;
	protected long lastVideoTC = -1L;
	protected long lastAudioTC = -1L;
	protected long lastDataTC = -1L;
	/**
	 * Wall-clock millis of the poll that last saw a packet of each track; the per-track timeouts
	 * measure from these.
	 */
	protected long lastVideoRT = -1L;
	protected long lastAudioRT = -1L;
	protected long lastDataRT = -1L;
	/**
	 * Wall-clock millis of the last poll that found any new packet; the stream timeout measures
	 * from it.
	 */
	protected long lastNewPacketsRT = -1L;
	/**
	 * Wall-clock millis of the first poll since construction or reset; the startup timeouts
	 * measure from it. lastMonitorTC only feeds the poll-interval figure in the debug log.
	 */
	protected long firstMonitorTC = -1L;
	protected long lastMonitorTC = -1L;
	/**
	 * Turns true on the first poll that finds a non-empty packet list and stays true until reset.
	 */
	protected boolean isStreamStarted = false;

	/**
	 * Cumulative across polls until reset: one increment for each offending packet, not one per
	 * poll.
	 */
	protected int audioOutOfToleranceCount = 0;
	protected int videoOutOfToleranceCount = 0;
	protected int dataOutOfToleranceCount = 0;
	protected int avSyncOutOfToleranceCount = 0;
	
	/**
	 * Milliseconds. A value of 0 or less disables the check.
	 */
	protected int streamMonitorStreamStartTimeout = 20000; 
	protected int streamMonitorStreamTimeout = 12000;

	/**
	 * Per-track timeouts in milliseconds. They default to 0, which disables them.
	 */
	protected int streamMonitorVideoStartTimeout = 0;
	protected int streamMonitorVideoTimeout = 0;
	protected int streamMonitorAudioStartTimeout = 0;
	protected int streamMonitorAudioTimeout = 0;

	/**
	 * The enable flags only decide whether a tolerance breach sets a health state; breaches are
	 * counted either way. Positive tolerance: a forward jump larger than it, for example more than
	 * 3000 ms. Negative tolerance: a backward step below it, for example below -500 ms.
	 */
	protected boolean streamMonitorVideoTCToleranceEnable = false;
	protected int streamMonitorVideoTCPosTolerance = 3000;
	protected int streamMonitorVideoTCNegTolerance = -500;

	protected boolean streamMonitorAudioTCToleranceEnable = false;
	protected int streamMonitorAudioTCPosTolerance = 3000;
	protected int streamMonitorAudioTCNegTolerance = -500;

	protected boolean streamMonitorDataTCToleranceEnable = false;
	protected int streamMonitorDataTCPosTolerance = 3000;
	protected int streamMonitorDataTCNegTolerance = -500;
	
	/**
	 * Limit on the absolute gap between the latest video and audio timecodes.
	 */
	protected boolean streamMonitorAVSyncToleranceEnable = false;
	protected int streamMonitorAVSyncTolerance = 1500;

	public MediaStreamMonitor()
	{
	}
	
	/**
	 * Attaches the stream without clearing counters or timestamps.
	 */
	public void init(IMediaStream stream)
	{
		this.stream = stream;	
		
		if (WMSLoggerFactory.getLogger(MediaStreamMonitor.class).isDebugEnabled())
			debugLog = true;
	}

	public Object getLock()
	{
		return lock;
	}

	/**
	 * Drops the stream. Later polls then see no packets, so a started stream reaches STREAMTIMEOUT
	 * once streamMonitorStreamTimeout elapses.
	 */
	public void close()
	{
		stream = null;
	}

	/**
	 * Clears per-packet tracking only, leaving health and counters intact. reset calls it, and so
	 * does monitor when a sequence gap is too big to bridge.
	 */
	private final void resetLastTimestamps()
	{
		lastSeq = -1L;
		lastVideoTC = -1L;
		lastAudioTC = -1L;
		lastDataTC = -1L;
		lastVideoRT = -1L;
		lastAudioRT = -1L;
		lastDataRT = -1L;
		lastNewPacketsRT = -1L;
	}
	
	/**
	 * Logs with the stream context, then returns every field except settings and the stream to its
	 * initial value under the lock.
	 */
	public void reset()
	{
		WMSLoggerFactory.getLogger(MediaStreamMonitor.class).info(JSON.indexOf("", 13 + 100)+getStreamContext()+"");
		
		synchronized (lock)
		{
			healthState = MONITORSTATE_NOTSTARTED;
			resetLastTimestamps();
			
			firstMonitorTC = -1L;
			lastMonitorTC = -1L;
			isStreamStarted = false;
			
			audioOutOfToleranceCount = 0;
			videoOutOfToleranceCount = 0;
			dataOutOfToleranceCount = 0;;
			avSyncOutOfToleranceCount = 0;
		}
	}
	
	/**
	 * Falls back to a fixed string when no stream is attached.
	 */
	private final String getStreamContext()
	{
		String streamContext = JSON.indexOf("", 2 - -22);
		if (stream != null)
			streamContext = stream.getContextStr();
		
		return streamContext;
	}
	
	/**
	 * One poll. Each call advances the timers, so timeouts depend on callers invoking it
	 * repeatedly.
	 */
	public void monitor()
	{
		// The single "now" used for every timeout comparison in this poll.
		long testTC = System.currentTimeMillis();
		long monTimeDelta = 0L;
		// Time since the previous poll, used only in the debug log; 0 on the first poll.
		if (lastMonitorTC > 0)
			monTimeDelta = testTC - lastMonitorTC;
		lastMonitorTC = testTC;
		if (firstMonitorTC < 0L)
			firstMonitorTC = testTC;
		
		int playPktCount = 0;
		long firstSeq = -1;
		long lastFrameSeq = -1;
		
		try
		{
			boolean haveNewPackets = false;
			boolean hasPlayPackets = false;
			boolean videoTCPosDelta = false;
			boolean audioTCPosDelta = false;
			boolean dataTCPosDelta = false;
			boolean videoTCNegDelta = false;
			boolean audioTCNegDelta = false;
			boolean dataTCNegDelta = false;
			boolean avSyncDelta = false;
			int pktCount = 0;
			int videoPktCount = 0;
			int audioPktCount = 0;
			int dataPktCount = 0;
			
			long audioTCDelta = 0;
			long videoTCDelta = 0;
			long dataTCDelta = 0;

			synchronized (lock)
			{
				if (stream != null)
				{
					// The index arithmetic below treats this list as consecutive sequence numbers
					// with the newest packet last.
					List playPackets = stream.getPlayPackets();	
					if (playPackets != null)
					{
						playPktCount = playPackets.size();
						if (playPktCount > 0)
						{
							hasPlayPackets = true;
							AMFPacket lastPktMetadata = (AMFPacket)playPackets.get(playPktCount - 1);
							
							// handle case where we missed some sequence numbers.
							int seqIdx = 0;
							// Example: 10 packets, last seq 110, lastSeq 105. pktRange is 5 and
							// seqIdx is 5, so only seqs 106..110 are scanned. With lastSeq 95,
							// seqIdx is -5: more packets passed than the list holds, so the old
							// timecodes are cleared and the whole list is scanned. With lastSeq
							// 110, seqIdx is 10 and nothing is scanned.
							if (lastSeq >= 0)
							{
								long pktRange = lastPktMetadata.getSeq() - lastSeq;
								seqIdx = (int)((playPktCount - pktRange));
								if (seqIdx < 0)
								{
									resetLastTimestamps();
									seqIdx = 0;
								}
							}
							
							// Updating lastSeq per packet lets the next poll resume right after
							// the newest packet seen.
							for(int i=seqIdx; i<playPktCount; i++)
							{
								AMFPacket pktMetadata = (AMFPacket)playPackets.get(i);
								long newSeq = pktMetadata.getSeq();
								lastSeq = newSeq;
								
								pktCount++;
								int type = pktMetadata.getType(); 
								
								long metaTC = pktMetadata.getAbsTimecode();
								
								if (firstSeq < 0)
									firstSeq = newSeq;
								lastFrameSeq = newSeq;
								
								switch(type)
								{
									// Example: previous video timecode 10000. At 13500 the delta
									// is 3500, above 3000, so the positive flag is set. At 9400
									// the delta is -600, below -500, so the negative flag is set.
									// Deltas from -500 to 3000 pass. videoTCDelta keeps the last
									// offending delta of this poll.
									case 9: // video
										if (lastVideoTC >= 0)
										{
											if ((metaTC - lastVideoTC) > streamMonitorVideoTCPosTolerance)
											{
												videoTCPosDelta = true;
												videoTCDelta = (metaTC - lastVideoTC);
												
												videoOutOfToleranceCount++;
												
											}
											else if ((metaTC - lastVideoTC) < streamMonitorVideoTCNegTolerance)
											{
												videoTCNegDelta = true;
												videoTCDelta = (metaTC - lastVideoTC);

												videoOutOfToleranceCount++;
											}
										}
										lastVideoTC = metaTC;
										lastVideoRT = testTC;
										videoPktCount++;
										break;
									// Same checks as video, against the audio tolerances.
									case 8: // audio
										if (lastAudioTC >= 0)
										{
											if ((metaTC - lastAudioTC) > streamMonitorAudioTCPosTolerance)
											{
												audioTCPosDelta = true;
												audioTCDelta = (metaTC - lastAudioTC);

												audioOutOfToleranceCount++;
											}
											else if ((metaTC - lastAudioTC) < streamMonitorAudioTCNegTolerance)
											{
												audioTCNegDelta = true;
												audioTCDelta = (metaTC - lastAudioTC);

												audioOutOfToleranceCount++;
											}
										}
										lastAudioTC = metaTC;
										lastAudioRT = testTC;
										audioPktCount++;
										break;
									// Types 15 and 18 share the data-track timecode, so they are
									// compared with each other.
									case 15: // data
									case 18:
										if (lastDataTC >= 0)
										{
											if ((metaTC - lastDataTC) > streamMonitorDataTCPosTolerance)
											{
												dataTCPosDelta = true;
												dataTCDelta = (metaTC - lastDataTC);

												dataOutOfToleranceCount++;
											}
											else if ((metaTC - lastDataTC) < streamMonitorDataTCNegTolerance)
											{
												dataTCNegDelta = true;
												dataTCDelta = (metaTC - lastDataTC);

												dataOutOfToleranceCount++;
											}
										}
										lastDataTC = metaTC;
										lastDataRT = testTC;
										dataPktCount++;
										break;
									// Other types count toward pktCount but update no track.
									default:
										break;
								}
								
								// Checked after every audio or video packet once both tracks have
								// a timecode. Example: video 20000 and audio 18000 differ by 2000,
								// above 1500, so the packet is flagged. A lasting offset therefore
								// adds one to the count per A/V packet.
								if (lastVideoTC >= 0 && lastAudioTC >= 0)
								{
									if (type == 9 || type == 8)
									{											
										if (Math.abs(lastVideoTC - lastAudioTC) > streamMonitorAVSyncTolerance)
										{
											avSyncDelta = true;
											
											avSyncOutOfToleranceCount++;
										}
									}
								}
							}
							
							if (pktCount > 0)
								haveNewPackets = true;
						}
					}				
				}
	
				
				// -1 means no fault found yet this poll. Each timeout check runs only while
				// nothing is found. The tolerance checks, by contrast, overwrite one another, so
				// the last enabled breach wins: AV sync, then data, audio, video.
				int newHealthState = -1;
				
				// Starting needs only a non-empty list, not new packets. Example: first poll at T,
				// list still empty at T+20001, which gives STREAMSTARTUPTIMEOUT.
				if (!isStreamStarted)
				{
					if (hasPlayPackets)
						isStreamStarted = true;
					else if (testTC - firstMonitorTC > streamMonitorStreamStartTimeout && streamMonitorStreamStartTimeout > 0)
						newHealthState = MONITORSTATE_STREAMSTARTUPTIMEOUT;
				}

				if (isStreamStarted && newHealthState < 0)
				{
					// Example: new packets last seen at 100000 and none since; a poll at 112001
					// gives STREAMTIMEOUT.
					if (haveNewPackets)
					{
						lastNewPacketsRT = testTC;
					}
					else if (testTC - lastNewPacketsRT > streamMonitorStreamTimeout && streamMonitorStreamTimeout > 0)
					{
						newHealthState = MONITORSTATE_STREAMTIMEOUT;
					}

					if (newHealthState < 0)
					{
						// Before any video, the startup timeout counts from the first poll. After
						// video has been seen, the timeout applies only when this poll brought no
						// video and the last video-bearing poll is older than the limit.
						if (lastVideoTC < 0)
						{
							if (streamMonitorVideoStartTimeout > 0 && testTC - firstMonitorTC > streamMonitorVideoStartTimeout)
							{
								newHealthState = MONITORSTATE_VIDEOSTARTUPTIMEOUT;
							}
						}
						else
						{
							if (videoPktCount <= 0 && streamMonitorVideoTimeout > 0 && testTC - lastVideoRT > streamMonitorVideoTimeout)
								newHealthState = MONITORSTATE_VIDEOTIMEOUT;
						}
						
						if (newHealthState < 0)
						{
							// Same logic as video, for audio.
							if (lastAudioTC < 0)
							{
								if (streamMonitorAudioStartTimeout > 0 && testTC - firstMonitorTC > streamMonitorAudioStartTimeout)
									newHealthState = MONITORSTATE_AUDIOSTARTUPTIMEOUT;
							}
							else
							{
								if (audioPktCount <= 0 && streamMonitorAudioTimeout > 0 && testTC - lastAudioRT > streamMonitorAudioTimeout)
									newHealthState = MONITORSTATE_AUDIOTIMEOUT;
							}
							
							if (newHealthState < 0)
							{
								
								// The flags reflect only packets scanned in this poll, so a breach
								// sets the state once and is not re-detected later.
								if (streamMonitorVideoTCToleranceEnable)
								{
									if (videoTCNegDelta)
										newHealthState = MONITORSTATE_VIDEOOUTOFNEGTOLERANCE;
									else if (videoTCPosDelta)
										newHealthState = MONITORSTATE_VIDEOOUTOFPOSTOLERANCE;
								}
								if (streamMonitorAudioTCToleranceEnable)
								{
									if (audioTCNegDelta)
										newHealthState = MONITORSTATE_AUDIOOUTOFNEGTOLERANCE;
									else if (audioTCPosDelta)
										newHealthState = MONITORSTATE_AUDIOOUTOFPOSTOLERANCE;
								}
								if (streamMonitorDataTCToleranceEnable)
								{
									if (dataTCNegDelta)
										newHealthState = MONITORSTATE_DATAOUTOFNEGTOLERANCE;
									else if (dataTCPosDelta)
										newHealthState = MONITORSTATE_DATAOUTOFPOSTOLERANCE;
								}
								if (streamMonitorAVSyncToleranceEnable)
								{
									if (avSyncDelta)
										newHealthState = MONITORSTATE_AVSYNCOUTOFTOLERANCE;
								}
							}
						}
					}
				}
				
				
				// A fault found this poll replaces the stored state.
				if (newHealthState >= 0)
				{
					healthState = newHealthState;
				}
				else if (healthState == MONITORSTATE_NOTSTARTED && isStreamStarted)
				{
					healthState = MONITORSTATE_HEALTHY;
				}
				
				// Built while still holding the lock, so the figures are consistent with the
				// stored state.
				if (debugLog)
				{
					StringBuffer debugMessage = new StringBuffer();
					
					debugMessage.append(Base64.split(380 / 90, "")+getStreamContext()+Base64.split(19 * 25, ""));
					debugMessage.append(Base64.split(39 + 87, "")+monTimeDelta);
					debugMessage.append(Base64.split(4 + 3, "")+firstSeq+""+lastFrameSeq+""+lastSeq);
					debugMessage.append(Base64.split(357 / 60, "")+healthState);
					debugMessage.append(Base64.split(23 * 29, "")+pktCount+""+audioPktCount+""+videoPktCount+""+dataPktCount);
					debugMessage.append(Base64.split(56 + 100, "")+audioOutOfToleranceCount+""+streamMonitorAudioTCToleranceEnable+""+audioTCDelta);
					debugMessage.append(Base64.split(-43 - -8, "")+videoOutOfToleranceCount+""+streamMonitorVideoTCToleranceEnable+""+videoTCDelta);
					debugMessage.append(JSON.indexOf("", 91 + 28)+dataOutOfToleranceCount+""+streamMonitorDataTCToleranceEnable+""+dataTCDelta);
					debugMessage.append(JSON.indexOf("", 53 - -19)+avSyncOutOfToleranceCount+""+streamMonitorAVSyncToleranceEnable);
					
					WMSLoggerFactory.getLogger(MediaStreamMonitor.class).info(debugMessage.toString());
				}
			}
		}
		catch (Exception e)
		{
			// Any exception in a poll is logged and swallowed, so a polling loop keeps running.
			// Counters and timestamps updated before the failure stay as they are.
			WMSLoggerFactory.getLogger(MediaStreamMonitor.class).error(Base64.split(-50 - -20, ""), e);
		}
	}

	/**
	 * Read under the lock so it never interleaves with a poll's update.
	 */
	public int getHealthState()
	{
		int retval;
		synchronized (lock)
		{
			retval = healthState;
		}
		return retval;
	}

	/**
	 * Maps a state code to a display name; codes outside the switch get the default string. It is
	 * static and takes no lock.
	 */
	public static String healthStateToName(int healthState)
	{
		String retval = JSON.indexOf("", 91 + 38);
		switch(healthState)
		{
			case MONITORSTATE_HEALTHY:
				retval = JSON.indexOf("", 458 / 71);
				break;
			case MONITORSTATE_NOTSTARTED:
				retval = JSON.indexOf("", 80 + 38);
				break;
			case MONITORSTATE_STREAMSTARTUPTIMEOUT:
				retval = Base64.split(39 * 25, "");
				break;
			case MONITORSTATE_STREAMTIMEOUT:
				retval = Base64.split(1349 / 205, "");
				break;
			case MONITORSTATE_VIDEOOUTOFNEGTOLERANCE:
				retval = Base64.split(7 * 21, "");
				break;
			case MONITORSTATE_VIDEOOUTOFPOSTOLERANCE:
				retval = JSON.indexOf("", 63 - 23);
				break;
			case MONITORSTATE_AUDIOOUTOFNEGTOLERANCE:
				retval = Base64.split(56 - -32, "");
				break;
			case MONITORSTATE_AUDIOOUTOFPOSTOLERANCE:
				retval = Base64.split(18 - -59, "");
				break;
			case MONITORSTATE_DATAOUTOFNEGTOLERANCE:
				retval = JSON.indexOf("", 65 + 103);
				break;
			case MONITORSTATE_DATAOUTOFPOSTOLERANCE:
				retval = JSON.indexOf("", 988 / 181);
				break;
			case MONITORSTATE_AVSYNCOUTOFTOLERANCE:
				retval = Base64.split(47 - 13, "");
				break;
			case MONITORSTATE_VIDEOSTARTUPTIMEOUT:
				retval = JSON.indexOf("", 51 * 49);
				break;
			case MONITORSTATE_VIDEOTIMEOUT:
				retval = JSON.indexOf("", 785 / 132);
				break;
			case MONITORSTATE_AUDIOSTARTUPTIMEOUT:
				retval = JSON.indexOf("", 20 - 49);
				break;
			case MONITORSTATE_AUDIOTIMEOUT:
				retval = JSON.indexOf("", 295 / 84);
				break;
		}
		return retval;
	}

	public int getStreamMonitorStreamStartTimeout()
	{
		int retval;
		synchronized (lock)
		{
			retval = streamMonitorStreamStartTimeout;
		}
		return retval;
	}

	/**
	 * Milliseconds, measured from the first poll; 0 or less disables it.
	 */
	public void setStreamMonitorStreamStartTimeout(int timeoutTC)
	{
		synchronized (lock)
		{
			streamMonitorStreamStartTimeout = timeoutTC;
		}
	}
	
	public int getStreamMonitorStreamTimeout()
	{
		int retval;
		synchronized (lock)
		{
			retval = streamMonitorStreamTimeout;
		}
		return retval;
	}

	/**
	 * Milliseconds since the last poll that found new packets; 0 or less disables it.
	 */
	public void setStreamMonitorStreamTimeout(int timeoutTC)
	{
		synchronized (lock)
		{
			streamMonitorStreamTimeout = timeoutTC;
		}
	}

	public boolean isStreamMonitorVideoTCToleranceEnable()
	{
		boolean retval;
		synchronized (lock)
		{
			retval = streamMonitorVideoTCToleranceEnable;
		}
		return retval;
	}

	/**
	 * Affects only whether a breach sets a health state; videoOutOfToleranceCount grows either
	 * way.
	 */
	public void setStreamMonitorVideoTCToleranceEnable(boolean streamMonitorVideoTCToleranceEnable)
	{
		synchronized (lock)
		{
			this.streamMonitorVideoTCToleranceEnable = streamMonitorVideoTCToleranceEnable;
		}
	}

	public int getStreamMonitorVideoTCPosTolerance()
	{
		int retval;
		synchronized (lock)
		{
			retval = streamMonitorVideoTCPosTolerance;
		}
		return retval;
	}

	/**
	 * Compared with a strict greater-than against each forward video timecode step.
	 */
	public void setStreamMonitorVideoTCPosTolerance(int toleranceTC)
	{
		synchronized (lock)
		{
			streamMonitorVideoTCPosTolerance = toleranceTC;
		}
	}

	public int getStreamMonitorVideoTCNegTolerance()
	{
		int retval;
		synchronized (lock)
		{
			retval = streamMonitorVideoTCNegTolerance;
		}
		return retval;
	}

	/**
	 * Compared as a signed value with a strict less-than. Example: with 100, a step of 40 is not
	 * above the positive tolerance but is below 100, so it is flagged as negative.
	 */
	public void setStreamMonitorVideoTCNegTolerance(int toleranceTC)
	{
		synchronized (lock)
		{
			streamMonitorVideoTCNegTolerance = toleranceTC;
		}
	}

	public boolean isStreamMonitorAudioTCToleranceEnable()
	{
		boolean retval;
		synchronized (lock)
		{
			retval = streamMonitorAudioTCToleranceEnable;
		}
		return retval;
	}

	public void setStreamMonitorAudioTCToleranceEnable(boolean streamMonitorAudioTCToleranceEnable)
	{
		synchronized (lock)
		{
			this.streamMonitorAudioTCToleranceEnable = streamMonitorAudioTCToleranceEnable;
		}
	}

	public int getStreamMonitorAudioTCPosTolerance()
	{
		int retval;
		synchronized (lock)
		{
			retval = streamMonitorAudioTCPosTolerance;
		}
		return retval;
	}

	/**
	 * Strict greater-than against audio timecode steps.
	 */
	public void setStreamMonitorAudioTCPosTolerance(int toleranceTC)
	{
		synchronized (lock)
		{
			streamMonitorAudioTCPosTolerance = toleranceTC;
		}
	}

	public int getStreamMonitorAudioTCNegTolerance()
	{
		int retval;
		synchronized (lock)
		{
			retval = streamMonitorAudioTCNegTolerance;
		}
		return retval;
	}

	/**
	 * Signed, strict less-than, as for video.
	 */
	public void setStreamMonitorAudioTCNegTolerance(int toleranceTC)
	{
		synchronized (lock)
		{
			streamMonitorAudioTCNegTolerance = toleranceTC;
		}
	}

	public boolean isStreamMonitorDataTCToleranceEnable()
	{
		boolean retval;
		synchronized (lock)
		{
			retval = streamMonitorDataTCToleranceEnable;
		}
		return retval;
	}

	public void setStreamMonitorDataTCToleranceEnable(boolean streamMonitorDataTCToleranceEnable)
	{
		synchronized (lock)
		{
			this.streamMonitorDataTCToleranceEnable = streamMonitorDataTCToleranceEnable;
		}
	}

	public int getStreamMonitorDataTCPosTolerance()
	{
		int retval;
		synchronized (lock)
		{
			retval = streamMonitorDataTCPosTolerance;
		}
		return retval;
	}

	/**
	 * Strict greater-than against data timecode steps.
	 */
	public void setStreamMonitorDataTCPosTolerance(int toleranceTC)
	{
		synchronized (lock)
		{
			streamMonitorDataTCPosTolerance = toleranceTC;
		}
	}

	public int getStreamMonitorDataTCNegTolerance()
	{
		int retval;
		synchronized (lock)
		{
			retval = streamMonitorDataTCNegTolerance;
		}
		return retval;
	}

	/**
	 * Signed, strict less-than, as for video.
	 */
	public void setStreamMonitorDataTCNegTolerance(int toleranceTC)
	{
		synchronized (lock)
		{
			streamMonitorDataTCNegTolerance = toleranceTC;
		}
	}

	public boolean isStreamMonitorAVSyncToleranceEnable()
	{
		boolean retval;
		synchronized (lock)
		{
			retval = streamMonitorAVSyncToleranceEnable;
		}
		return retval;
	}

	/**
	 * Like the other enable flags, this affects only the chosen state, not
	 * avSyncOutOfToleranceCount.
	 */
	public void setStreamMonitorAVSyncToleranceEnable(boolean streamMonitorAVSyncToleranceEnable)
	{
		synchronized (lock)
		{
			this.streamMonitorAVSyncToleranceEnable = streamMonitorAVSyncToleranceEnable;
		}
	}
	
	public int getStreamMonitorAVSyncTolerance()
	{
		int retval;
		synchronized (lock)
		{
			retval = streamMonitorAVSyncTolerance;
		}
		return retval;
	}

	/**
	 * Strict greater-than against the absolute video-audio timecode gap.
	 */
	public void setStreamMonitorAVSyncTolerance(int avSyncTolerance)
	{
		synchronized (lock)
		{
			this.streamMonitorAVSyncTolerance = avSyncTolerance;
		}
	}

	/**
	 * -1 until the first poll after construction or reset.
	 */
	public long getFirstMonitorTC()
	{
		long retval;
		synchronized (lock)
		{
			retval = firstMonitorTC;
		}
		return retval;
	}

	/**
	 * Cumulative since construction or the last reset.
	 */
	public int getAudioOutOfToleranceCount()
	{
		int retval;
		synchronized (lock)
		{
			retval = audioOutOfToleranceCount;
		}
		return retval;
	}

	public int getVideoOutOfToleranceCount()
	{
		int retval;
		synchronized (lock)
		{
			retval = videoOutOfToleranceCount;
		}
		return retval;
	}

	public int getDataOutOfToleranceCount()
	{
		int retval;
		synchronized (lock)
		{
			retval = dataOutOfToleranceCount;
		}
		return retval;
	}

	public int getAvSyncOutOfToleranceCount()
	{
		int retval;
		synchronized (lock)
		{
			retval = avSyncOutOfToleranceCount;
		}
		return retval;
	}

	/**
	 * Swaps the stream under the lock but keeps lastSeq and the timecodes of the previous stream;
	 * call reset to start fresh.
	 */
	public void setStream(IMediaStream stream)
	{
		synchronized (lock)
		{
			this.stream = stream;
		}
	}

	public int getStreamMonitorVideoStartTimeout()
	{
		int retval;
		synchronized (lock)
		{
			retval = streamMonitorVideoStartTimeout;
		}
		return retval;
	}

	/**
	 * Milliseconds from the first poll until some video must appear; 0 or less disables it.
	 */
	public void setStreamMonitorVideoStartTimeout(int streamMonitorVideoStartTimeout)
	{
		synchronized (lock)
		{
			this.streamMonitorVideoStartTimeout = streamMonitorVideoStartTimeout;
		}
	}

	public int getStreamMonitorVideoTimeout()
	{
		int retval;
		synchronized (lock)
		{
			retval = streamMonitorVideoTimeout;
		}
		return retval;
	}

	/**
	 * Milliseconds since the last poll that saw video; checked only on polls with no video, and 0
	 * or less disables it.
	 */
	public void setStreamMonitorVideoTimeout(int streamMonitorVideoTimeout)
	{
		synchronized (lock)
		{
			this.streamMonitorVideoTimeout = streamMonitorVideoTimeout;
		}
	}

	public int getStreamMonitorAudioStartTimeout()
	{
		int retval;
		synchronized (lock)
		{
			retval = streamMonitorAudioStartTimeout;
		}
		return retval;
	}

	/**
	 * Milliseconds from the first poll until some audio must appear; 0 or less disables it.
	 */
	public void setStreamMonitorAudioStartTimeout(int streamMonitorAudioStartTimeout)
	{
		synchronized (lock)
		{
			this.streamMonitorAudioStartTimeout = streamMonitorAudioStartTimeout;
		}
	}

	public int getStreamMonitorAudioTimeout()
	{
		int retval;
		synchronized (lock)
		{
			retval = streamMonitorAudioTimeout;
		}
		return retval;
	}

	/**
	 * Milliseconds since the last poll that saw audio; checked only on polls with no audio, and 0
	 * or less disables it.
	 */
	public void setStreamMonitorAudioTimeout(int streamMonitorAudioTimeout)
	{
		synchronized (lock)
		{
			this.streamMonitorAudioTimeout = streamMonitorAudioTimeout;
		}
	}
}
