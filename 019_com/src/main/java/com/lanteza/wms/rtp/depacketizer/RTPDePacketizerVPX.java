/*
 * Decides which RTP video tracks this depacketizer takes, by a sample-type prefix the subclass
 * supplies, and keeps the state for assembling frame packets from consecutive RTP packets.
 * openPacket starts a frame packet, and checkSeq guards it: checkSeq compares the inherited seq
 * and timecode with lastSeq and the open packet to accept the packet, drop a late one, or throw
 * away a partial frame after loss. Both share workingPacket, lastSeq, waitForEnd, waitForKey and
 * lateCount. Availability of codec config is latched the first time the track reports it.
 */
package com.lanteza.wms.rtp.depacketizer;

import com.lanteza.util.SystemUtils;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.rtp.model.RTPTrack;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.time.FastDateFormat;

public abstract class RTPDePacketizerVPX extends RTPDePacketizerVideoBase {
	/**
	 * Both are taken from the runtime class, so a subclass logs under its own class and name.
	 */
	private final Class<? extends RTPDePacketizerVPX> logClass = getClass();
	private final String simpleName = getClass().getSimpleName();

	/**
	 * Frame packet being assembled; null means no frame is open, and checkSeq sets it back to null
	 * whenever it discards a frame.
	 */
	protected RTPPacket workingPacket = null;
	/**
	 * -1 means no packet has been seen yet, and checkSeq then accepts any sequence number.
	 */
	protected long lastSeq = -1L;
	protected boolean waitForEnd = false;
	protected boolean waitForKey = false;
	protected boolean isCodecConfig = false;
	/**
	 * Counts packets whose sequence number is at or behind lastSeq; it only grows here, and once
	 * above 30 every gap forces a wait for a frame end.
	 */
	protected int lateCount = 0;
	protected boolean isExtractCodecConfig = true;
	protected final int codec = 8;
	protected final int codecVersion;
	protected final String samplePrefix;

	/**
	 * Subclasses supply the codec version and the sample-type prefix that canHandle matches.
	 */
	protected RTPDePacketizerVPX(int codecVersion, String samplePrefix) {
		super();
		this.codecVersion = codecVersion;
		this.samplePrefix = samplePrefix;
	}

	@Override
	public void init(RTPContext context, RTPDePacketizerItem item) {
		super.init(context, item);
		// The debug line is only built when debugLog is on, so its string work is skipped
		// otherwise.
		if (debugLog) {
			int key = CommandInterfaceRequestEncoder$1.insert();
			getLogger().debug(simpleName + CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? ""
					: LiveStreamRecorderBase$1.startsWith(3, ""), 56 - 50));
		}
	}

	@Override
	public boolean canHandle(RTPTrack rtpTrack) {
		if (rtpTrack.isVideo()) {
			String sampleType = rtpTrack.getSampleType();
			if (sampleType != null) {
				// The sample type is lower-cased before the match, so a prefix holding capitals
				// would never match; a null sample type is rejected.
				if (sampleType.toLowerCase(Locale.ENGLISH).startsWith(samplePrefix))
					return true;
			}
		}
		return false;
	}

	protected void openPacket(long timecode) {
		// Only the first call opens a packet, so later calls for the same frame keep the first
		// timecode.
		if (workingPacket == null) {
			workingPacket = new RTPPacket();
			workingPacket.setType(9);
			workingPacket.setCodec(8);
			workingPacket.setFrameType(2);
			workingPacket.setTimecode(timecode);
		}
	}

	/**
	 * Stamps log lines with the stream name, or fixed text when the track is null, and the current
	 * wall-clock time in the system default zone and locale, not the packet timecode.
	 */
	public static String logTimeContext(RTPTrack rtpTrack) {
		String ts = "";
		Date dt = new Date();
		int formatKey = CommandInterfaceRequestEncoder$1.insert();
		FastDateFormat fmt = FastDateFormat.getInstance(CommandInterfaceRequestEncoder$1.insert(formatKey * 2 % formatKey
				!= 0 ? CommandInterfaceRequestEncoder$1.insert("", 62)
				: "", 34 - -48), SystemUtils.defaultTimeZone, SystemUtils.defaultLocale);
		String streamName = "";
		if (rtpTrack == null) {
			int nullKey = CommandInterfaceRequestEncoder$1.insert();
			streamName = CommandInterfaceRequestEncoder$1.insert(nullKey * 3 % nullKey != 0
					? LiveStreamRecorderBase$1.startsWith(14, "") : "", -48 - 53);
		} else
			streamName = rtpTrack.getStream().getStreamName();
		int separatorKey = CommandInterfaceRequestEncoder$1.insert();
		String separator = CommandInterfaceRequestEncoder$1.insert(separatorKey * 4 % separatorKey == 0 ? ""
				: LiveStreamRecorderBase$1.startsWith(7, ""), 45 - 4);
		String formatted = fmt.format(dt);
		int suffixKey = CommandInterfaceRequestEncoder$1.insert();
		ts += streamName + separator + formatted + CommandInterfaceRequestEncoder$1.insert(suffixKey * 5 % suffixKey == 0 ? ""
				: LiveStreamRecorderBase$1.startsWith(34, ""), -4 - 62);
		return ts;
	}

	@Override
	protected boolean isCodecConfig(RTPTrack rtpTrack) {
		// Once the track has reported codec config, the result is kept and the track is not asked
		// again.
		if (!isCodecConfig) {
			isCodecConfig = rtpTrack.isCodecConfig();
		}
		return isCodecConfig;
	}

	@Override
	protected byte[] getCodecConfig(RTPTrack rtpTrack) {
		return rtpTrack.getCodecConfig();
	}
	
	@Override
	public void startup(RTPTrack rtpTrack) {
		// An RTPDePacketizerVPX$Exception from the base startup is caught and discarded rather
		// than passed to the caller.
		try {
			super.startup(rtpTrack);
		} catch (RTPDePacketizerVPX$Exception e) {
		}
	}

	// Checks RTP sequence continuity; returns false when the current packet has to be dropped.
	protected boolean checkSeq(RTPTrack rtpTrack, boolean isEndOfFrame) {
		// While waiting, every packet is dropped; the one that ends a frame resets lastSeq and
		// lastTimecode, so the next packet is checked against it.
		if (waitForEnd) {
			if (isEndOfFrame) {
				lastTimecode = timecode.get();
				lastSeq = seq.longValue();
				waitForEnd = false;
			}
			workingPacket = null;
			return false;
		}

		long thisSeq = seq.longValue();
		long seqDelta = thisSeq - lastSeq;

		// Falls through to true when seqDelta is 1 or no packet has been seen yet.
		if ((seqDelta != 1) && (lastSeq != -1L)) {

			// After more than 30 late packets, any gap is treated as loss at once.
			if (lateCount > 30) {
				waitForEnd = true;
				if (debugLog) {
					int prefixKey = LiveStreamRecorderBase$1.startsWith();
					String prefix = LiveStreamRecorderBase$1.startsWith(7 * 31,
							prefixKey * 4 % prefixKey == 0 ? ""
							: CommandInterfaceRequestEncoder$1.insert("", 2));
					String context = logTimeContext(rtpTrack);
					int seqKey = LiveStreamRecorderBase$1.startsWith();
					String seqLabel = LiveStreamRecorderBase$1.startsWith(662 / 196,
							seqKey * 3 % seqKey != 0 ? LiveStreamRecorderBase$1.startsWith(91, "")
							: "");
					int lastKey = LiveStreamRecorderBase$1.startsWith();
					String lastLabel = LiveStreamRecorderBase$1.startsWith(-8 - -3,
							lastKey * 4 % lastKey != 0
							? LiveStreamRecorderBase$1.startsWith(35, "") : "");
					int lateKey = LiveStreamRecorderBase$1.startsWith();
					getLogger().warn(simpleName + prefix
							+ context
							+ seqLabel
							+ thisSeq + lastLabel + lastSeq
							+ LiveStreamRecorderBase$1.startsWith(412 / 81,
									lateKey * 2 % lateKey == 0 ? ""
									: LiveStreamRecorderBase$1.startsWith(65, ""))
							+ lateCount);
				}
			} else {
				// Late or repeated packet: with lastSeq 100 and thisSeq 99, seqDelta is -1,
				// lateCount goes up and the packet is dropped, leaving lastSeq and the open frame
				// unchanged.
				if (seqDelta <= 0L) {
					lateCount++;
					if (debugLog) {
						int prefixKey = LiveStreamRecorderBase$1.startsWith();
						String prefix = LiveStreamRecorderBase$1.startsWith(47 * 55,
								prefixKey * 5 % prefixKey == 0 ? ""
								: LiveStreamRecorderBase$1.startsWith(36, ""));
						String context = logTimeContext(rtpTrack);
						int seqKey = LiveStreamRecorderBase$1.startsWith();
						String seqLabel = LiveStreamRecorderBase$1.startsWith(241 / 79,
								seqKey * 2 % seqKey == 0 ? ""
								: LiveStreamRecorderBase$1.startsWith(26, ""));
						int lastKey = LiveStreamRecorderBase$1.startsWith();
						String lastLabel = LiveStreamRecorderBase$1.startsWith(76 + 2,
								lastKey * 5 % lastKey != 0
								? CommandInterfaceRequestEncoder$1.insert("", 12) : "");
						int lateKey = LiveStreamRecorderBase$1.startsWith();
						getLogger().warn(simpleName + prefix
								+ context
								+ seqLabel + thisSeq + lastLabel
								+ lastSeq
								+ LiveStreamRecorderBase$1.startsWith(52 - -49,
										lateKey * 2 % lateKey == 0 ? ""
										: LiveStreamRecorderBase$1.startsWith(57, ""))
								+ lateCount);
					}

					return false;
				}

				// A forward gap while a frame is open with a different timecode means the packet
				// starts a new frame, so the unfinished frame is discarded.
				if ((workingPacket != null)
						&& (timecode.get() != workingPacket
								.getTimecode())) {
					if (debugLog) {
						int prefixKey = LiveStreamRecorderBase$1.startsWith();
						String prefix = LiveStreamRecorderBase$1.startsWith(-21 - -7,
								prefixKey * 4 % prefixKey == 0
								? ""
								: LiveStreamRecorderBase$1.startsWith(80, ""));
						int lastKey = LiveStreamRecorderBase$1.startsWith();
						String lastLabel = LiveStreamRecorderBase$1.startsWith(41 * 55,
								lastKey * 5 % lastKey == 0 ? ""
								: LiveStreamRecorderBase$1.startsWith(112, ""));
						int lateKey = LiveStreamRecorderBase$1.startsWith();
						getLogger().warn(simpleName + prefix + thisSeq
								+ lastLabel + lastSeq
								+ LiveStreamRecorderBase$1.startsWith(-52 - 5,
										lateKey * 4 % lateKey == 0 ? ""
										: CommandInterfaceRequestEncoder$1.insert("", 82))
								+ lateCount);
					}

					workingPacket = null;

					// With lastSeq 100 and thisSeq 102, seqDelta is 2 and the new packet is still
					// accepted; with thisSeq 105 the code waits for a frame end.
					if (seqDelta == 2L) {
						waitForEnd = false;
					} else {
						waitForEnd = true;
					}
				} else {
					// With no open frame, or a gap inside the same frame, the frame cannot be
					// completed, so everything up to the next frame end is skipped.
					waitForEnd = true;
					if (debugLog) {
						int prefixKey = LiveStreamRecorderBase$1.startsWith();
						String prefix = LiveStreamRecorderBase$1.startsWith(17 * 25,
								prefixKey * 2 % prefixKey != 0
								? LiveStreamRecorderBase$1.startsWith(56, "")
								: "");
						String context = logTimeContext(rtpTrack);
						int seqKey = LiveStreamRecorderBase$1.startsWith();
						String seqLabel = LiveStreamRecorderBase$1.startsWith(-15 - 57,
								seqKey * 5 % seqKey == 0 ? ""
								: LiveStreamRecorderBase$1.startsWith(13, ""));
						int lastKey = LiveStreamRecorderBase$1.startsWith();
						String lastLabel = LiveStreamRecorderBase$1.startsWith(-35 - 6,
								lastKey * 2 % lastKey == 0 ? ""
								: LiveStreamRecorderBase$1.startsWith(118, ""));
						int lateKey = LiveStreamRecorderBase$1.startsWith();
						getLogger().warn(simpleName + prefix
								+ context + seqLabel
								+ thisSeq + lastLabel + lastSeq
								+ LiveStreamRecorderBase$1.startsWith(93 + 123,
										lateKey * 4 % lateKey == 0 ? ""
										: LiveStreamRecorderBase$1.startsWith(29, ""))
								+ lateCount);
					}
				}
			}

			// On loss, the code also waits for a key frame and moves lastSeq past the gap, so the
			// next check measures from this packet.
			if (waitForEnd) {
				waitForKey = true;
				workingPacket = null;
				lastSeq = seq.longValue();
				return false;
			}
		}

		return true;
	}

	/**
	 * Looks up the logger on each call, keyed by the runtime class.
	 */
	private WMSLogger getLogger() {
		return WMSLoggerFactory.getLogger(logClass);
	}
}
