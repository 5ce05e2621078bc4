package com.lanteza.wms.rtp.packetizer;

import com.lanteza.util.BufferUtils;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.model.RTPTrack;
import com.lanteza.wms.stream.IMediaStream;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Common part of the packetizers: RTP packets are first collected as pending blocks (12 bytes left free
 * for the RTP header), then written with header, sequence number, timestamp and SSRC; the marker bit
 * goes on the last block of a frame. The RTCP sender sends a sender report every five seconds.
 */
public abstract class RTPPacketizerBase implements IRTPPacketizer
{
	public static final int RTP_HEADER_SIZE = 12;

	/** One RTP packet waiting to be written: its bytes (header space first), length and RTP timestamp. */
	public static class PendingBlock
	{
		public final byte[] data;
		public final int len;
		public final long timecode;

		public PendingBlock(byte[] data, int len, long timecode)
		{
			this.data = data;
			this.len = len;
			this.timecode = timecode;
		}
	}

	/** Sends RTCP sender reports for a track while it plays. */
	public static class RTCPSender
	{
		public static final long INTERVAL = 5000;
		private long lastSend = -1;

		public int sendRTCP(OutputStream outputStream, RTPPacketizerBase packetizer, IMediaStream stream, RTPTrack track, AMFPacket packet, long timecode)
		{
			long now = System.currentTimeMillis();
			if (this.lastSend >= 0 && now - this.lastSend < INTERVAL)
				return 0;
			this.lastSend = now;
			byte[] sr = new byte[28];
			sr[0] = (byte)0x80;
			sr[1] = (byte)200;
			BufferUtils.intToByteArray(6, sr, 2, 2);
			BufferUtils.longToByteArray(track.getSSRC(), sr, 4, 4);
			long ntpSeconds = now / 1000L + 2208988800L;
			long ntpFraction = ((now % 1000L) << 32) / 1000L;
			BufferUtils.longToByteArray(ntpSeconds, sr, 8, 4);
			BufferUtils.longToByteArray(ntpFraction, sr, 12, 4);
			long rtpTimestamp = timecode * track.getTimescale() / 1000L;
			BufferUtils.longToByteArray(rtpTimestamp & 0xffffffffL, sr, 16, 4);
			BufferUtils.longToByteArray(packetizer.getPacketCount() & 0xffffffffL, sr, 20, 4);
			BufferUtils.longToByteArray(packetizer.getOctetCount() & 0xffffffffL, sr, 24, 4);
			try
			{
				if (track.isInterleaved())
				{
					if (outputStream == null)
						return 0;
					byte[] header = new byte[4];
					header[0] = '$';
					header[1] = (byte)(track.getRTCPOutPortNum() & 0x7f);
					BufferUtils.intToByteArray(sr.length, header, 2, 2);
					outputStream.write(header, 0, header.length);
					outputStream.write(sr, 0, sr.length);
					return header.length + sr.length;
				}
				if (track.getRTCPPort() != null && track.getRTCPOutAddress() != null)
				{
					track.getRTCPPort().sendResponse(sr, 0, sr.length, track.getRTCPOutAddress(), -1);
					return sr.length;
				}
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(RTCPSender.class).debug("RTCPSender.sendRTCP: " + e.toString());
			}
			return 0;
		}
	}

	protected int sdpTypeId = 96;
	protected boolean rtpWrapped = false;
	protected RTCPSender rtcpSender = new RTCPSender();
	protected List<PendingBlock> pendingBlocks = new ArrayList<PendingBlock>();
	protected int sequence = (int)(Math.random() * 0xffff);
	protected long packetCount = 0;
	protected long octetCount = 0;

	public void setRTPWrapped(boolean rtpWrapped)
	{
		this.rtpWrapped = rtpWrapped;
	}

	public boolean isRTPWrapped()
	{
		return this.rtpWrapped;
	}

	public int getSDPTypeId()
	{
		return this.sdpTypeId;
	}

	public long getPacketCount()
	{
		return this.packetCount;
	}

	public long getOctetCount()
	{
		return this.octetCount;
	}

	protected void addPendingBlock(PendingBlock block)
	{
		this.pendingBlocks.add(block);
	}

	/** Writes the pending blocks as RTP packets of payload type sdpTypeId; returns the bytes written. */
	protected int writePendingBlocks(OutputStream outputStream, RTPTrack track, int sdpTypeId)
	{
		int bytesWritten = 0;
		int count = this.pendingBlocks.size();
		for (int i = 0; i < count; i++)
		{
			PendingBlock block = this.pendingBlocks.get(i);
			boolean last = (i == count - 1) || this.pendingBlocks.get(i + 1).timecode != block.timecode;
			byte[] data = block.data;
			data[0] = (byte)0x80;
			data[1] = (byte)((last ? 0x80 : 0) | (sdpTypeId & 0x7f));
			BufferUtils.intToByteArray(this.sequence & 0xffff, data, 2, 2);
			this.sequence = (this.sequence + 1) & 0xffff;
			BufferUtils.longToByteArray(block.timecode & 0xffffffffL, data, 4, 4);
			BufferUtils.longToByteArray(track.getSSRC(), data, 8, 4);
			track.sendRTPMessage(outputStream, data, 0, block.len, block.timecode);
			this.packetCount++;
			this.octetCount += block.len - RTP_HEADER_SIZE;
			bytesWritten += block.len;
		}
		this.pendingBlocks.clear();
		return bytesWritten;
	}

	public void extractStreamInfo(RTPTrack track, AMFPacket dataPacket, AMFPacket codecConfigPacket)
	{
	}
}
