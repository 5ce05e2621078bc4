package com.lanteza.wms.rtp.depacketizer;

import com.lanteza.util.BufferUtils;
import com.lanteza.util.RolloverLong;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.rtp.model.RTPTrack;

import java.net.SocketAddress;

/**
 * Common part of the depacketizers: settings, the RTCP handler and receiver report statistics, SSRC checks,
 * RTP header helpers (padding, CSRC and extension skipping) and the track's sequence and timestamp.
 */
public abstract class RTPDePacketizerBase implements IRTPDePacketizer, IRTPTimecodeProvider
{
	public static final String PROP_DEBUG_LOG = "debugLog";
	public static final long RTCP_MISSING_WARN_INTERVAL = 10000;

	protected RTPContext rtpContext = null;
	protected RTPDePacketizerItem depacketizerItem = null;
	protected WMSProperties properties = new WMSProperties();
	protected boolean debugLog = false;
	protected RTCPHandler rtcpHandler = null;
	protected RTPReceiverReportHandler receiverReportHandler = new RTPReceiverReportHandler();
	protected RTPSequence seq = new RTPSequence();
	protected RolloverLong timecode = new RolloverLong(32);
	protected long lastTimecode = -1;

	private long rtpSSRC = -1;
	private int ssrcMismatchCount = 0;
	private long rtcpMissingSince = -1;
	private long lastRTCPMissingWarning = -1;

	public void init(RTPContext rtpContext, RTPDePacketizerItem depacketizerItem)
	{
		this.rtpContext = rtpContext;
		this.depacketizerItem = depacketizerItem;
		if (depacketizerItem != null && depacketizerItem.getProperties() != null)
			this.properties.putAll(depacketizerItem.getProperties());
		this.debugLog = this.properties.getPropertyBoolean(PROP_DEBUG_LOG, this.debugLog);
		this.rtcpHandler = new RTCPHandler(this);
	}

	public boolean canHandle(RTPTrack track)
	{
		return false;
	}

	public void startup(RTPTrack track)
	{
	}

	public void shutdown(RTPTrack track)
	{
	}

	/** Keeps the sequence number and the (rollover-extended) RTP timestamp of the packet. */
	public void handleRTPPacket(SocketAddress fromAddress, RTPTrack track, byte[] buffer, int offset, int length)
	{
		if (length < 12)
			return;
		this.seq.handleRTPPacket(track, buffer, offset, length);
		this.timecode.set(BufferUtils.byteArrayToLong(buffer, offset + 4, 4));
	}

	public void handleRTCPPacket(SocketAddress fromAddress, RTPTrack track, byte[] buffer, int offset, int length)
	{
		if (length >= 2 && (buffer[offset + 1] & 0xff) == 200)
			this.receiverReportHandler.onSenderReport();
	}

	public RTPReceiverReportHandler getReceiverReportHandler()
	{
		return this.receiverReportHandler;
	}

	public WMSProperties getProperties()
	{
		return this.properties;
	}

	public RTCPHandler getRTCPHandler()
	{
		return this.rtcpHandler;
	}

	/** The last RTP timestamp in stream time, -1 until RTCP gives the sync. */
	public long getAdjTimecode(RTPTrack track)
	{
		long tc = this.timecode.get();
		if (tc < 0 || this.rtcpHandler == null || !this.rtcpHandler.isTimeSyncReady(track, tc))
			return -1;
		return this.rtcpHandler.convertTimeSyncTimecode(tc, track.getTimescale());
	}

	/** Learns the SSRC from the first packet and then accepts only packets of it (a source that keeps sending under a new one is taken over). */
	protected boolean checkRTPSSRC(SocketAddress fromAddress, RTPTrack track, byte[] buffer, int offset, int length)
	{
		if (length < 12)
			return false;
		long ssrc = BufferUtils.byteArrayToLong(buffer, offset + 8, 4);
		if (this.rtpSSRC == -1 || this.rtpSSRC == ssrc)
		{
			this.rtpSSRC = ssrc;
			this.ssrcMismatchCount = 0;
			return true;
		}
		if (++this.ssrcMismatchCount > 50)
		{
			WMSLoggerFactory.getLogger(getClass()).warn(getClass().getSimpleName() + ": SSRC changed from " + this.rtpSSRC + " to " + ssrc);
			this.rtpSSRC = ssrc;
			this.ssrcMismatchCount = 0;
			return true;
		}
		return false;
	}

	/** Accepts RTCP from the learned RTP source (or any before one is learned). */
	protected boolean checkRTCPSSRC(SocketAddress fromAddress, RTPTrack track, byte[] buffer, int offset, int length)
	{
		if (length < 8)
			return false;
		long ssrc = BufferUtils.byteArrayToLong(buffer, offset + 4, 4);
		return this.rtpSSRC == -1 || this.rtpSSRC == ssrc;
	}

	/** Logs (at most every ten seconds) that frames are dropped while no RTCP sender report has synchronised the track. */
	protected void checkRTCPMissingWarning()
	{
		long now = System.currentTimeMillis();
		if (this.rtcpMissingSince < 0)
			this.rtcpMissingSince = now;
		if (now - this.rtcpMissingSince >= RTCP_MISSING_WARN_INTERVAL && (this.lastRTCPMissingWarning < 0 || now - this.lastRTCPMissingWarning >= RTCP_MISSING_WARN_INTERVAL))
		{
			this.lastRTCPMissingWarning = now;
			WMSLoggerFactory.getLogger(getClass()).warn(getClass().getSimpleName() + ": no RTCP sender report for " + ((now - this.rtcpMissingSince) / 1000) + "s: packets are dropped until it comes");
		}
	}

	/** Length of the packet without its RTP padding. */
	protected int removeRTPPadding(byte[] buffer, int offset, int length)
	{
		if (length > 12 && (buffer[offset] & 0x20) != 0)
		{
			int pad = buffer[offset + length - 1] & 0xff;
			if (pad <= length - 12)
				return length - pad;
		}
		return length;
	}

	/** Position (relative to offset) of the payload: after the fixed header at pos, the CSRCs and any header extension. */
	protected int skipRTPExtensions(byte[] buffer, int offset, int length, int pos)
	{
		pos += (buffer[offset] & 0x0f) * 4;
		if ((buffer[offset] & 0x10) != 0 && pos + 4 <= length)
		{
			int extLen = BufferUtils.byteArrayToInt(buffer, offset + pos + 2, 2);
			pos += 4 + extLen * 4;
		}
		return pos;
	}

	/** Hook for the application's own RTCP handling of this track; the server registers none of its own. */
	protected void setupAppInstanceRTCPEventHandler(IRTPTimecodeProvider timecodeProvider, Object rtcpHandler, RTPTrack track)
	{
	}
}
