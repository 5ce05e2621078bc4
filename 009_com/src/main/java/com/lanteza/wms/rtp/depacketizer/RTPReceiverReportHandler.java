package com.lanteza.wms.rtp.depacketizer;

import com.lanteza.util.BufferUtils;
import com.lanteza.wms.rtp.model.RTPTrack;

import java.net.SocketAddress;

/**
 * Reception statistics of one RTP source (RFC 3550 A.1, A.3, A.8) and the report block of the receiver
 * reports the RTCP handler sends.
 */
public class RTPReceiverReportHandler
{
	private long ssrc = -1;
	private int maxSeq = -1;
	private long cycles = 0;
	private long baseSeq = -1;
	private long received = 0;
	private long expectedPrior = 0;
	private long receivedPrior = 0;
	private double jitter = 0;
	private long lastTransit = Long.MIN_VALUE;
	private long lastSRReceiveTime = 0;

	public synchronized void handleRTPPacket(SocketAddress fromAddress, RTPTrack track, byte[] buffer, int offset, int length)
	{
		if (length < 12)
			return;
		int seq = BufferUtils.byteArrayToInt(buffer, offset + 2, 2);
		long rtpTimestamp = BufferUtils.byteArrayToLong(buffer, offset + 4, 4);
		long packetSsrc = BufferUtils.byteArrayToLong(buffer, offset + 8, 4);
		if (this.ssrc != packetSsrc || this.maxSeq < 0)
		{
			this.ssrc = packetSsrc;
			this.maxSeq = seq;
			this.baseSeq = seq;
			this.cycles = 0;
			this.received = 0;
			this.expectedPrior = 0;
			this.receivedPrior = 0;
			this.jitter = 0;
			this.lastTransit = Long.MIN_VALUE;
		}
		else
		{
			int delta = (seq - this.maxSeq) & 0xffff;
			if (delta < 0x8000)
			{
				if (seq < this.maxSeq)
					this.cycles += 0x10000;
				this.maxSeq = seq;
			}
		}
		this.received++;

		int timescale = track == null ? 90000 : track.getTimescale();
		if (timescale > 0)
		{
			long arrival = System.nanoTime() / 1000L * timescale / 1000000L;
			long transit = arrival - rtpTimestamp;
			if (this.lastTransit != Long.MIN_VALUE)
			{
				long d = Math.abs(transit - this.lastTransit);
				this.jitter += (d - this.jitter) / 16.0;
			}
			this.lastTransit = transit;
		}
	}

	/** Notes that a sender report arrived now (for the delay since last SR). */
	public synchronized void onSenderReport()
	{
		this.lastSRReceiveTime = System.currentTimeMillis();
	}

	public synchronized long getExtendedMaxSeq()
	{
		return this.cycles + this.maxSeq;
	}

	public synchronized long getReceivedCount()
	{
		return this.received;
	}

	/**
	 * Writes a 24-byte report block at offset (SSRC, fraction lost, cumulative lost, extended highest
	 * sequence, jitter, LSR from the 64-bit NTP timestamp of the last sender report, DLSR); false when no
	 * RTP packet has come in yet.
	 */
	public synchronized boolean fillInRTCP(byte[] buf, int offset, long lastSRNTPTimestamp)
	{
		if (this.maxSeq < 0 || buf.length < offset + 24)
			return false;
		long extMax = this.cycles + this.maxSeq;
		long expected = extMax - this.baseSeq + 1;
		long lost = expected - this.received;
		if (lost > 0x7fffff)
			lost = 0x7fffff;
		else if (lost < -0x800000)
			lost = -0x800000;
		long expectedInterval = expected - this.expectedPrior;
		long receivedInterval = this.received - this.receivedPrior;
		this.expectedPrior = expected;
		this.receivedPrior = this.received;
		long lostInterval = expectedInterval - receivedInterval;
		int fraction = (expectedInterval == 0 || lostInterval <= 0) ? 0 : (int)((lostInterval << 8) / expectedInterval);

		BufferUtils.longToByteArray(this.ssrc, buf, offset, 4);
		buf[offset + 4] = (byte)fraction;
		BufferUtils.longToByteArray(lost & 0xffffff, buf, offset + 5, 3);
		BufferUtils.longToByteArray(extMax & 0xffffffffL, buf, offset + 8, 4);
		BufferUtils.longToByteArray(((long)this.jitter) & 0xffffffffL, buf, offset + 12, 4);
		long lsr = (lastSRNTPTimestamp >> 16) & 0xffffffffL;
		BufferUtils.longToByteArray(lsr, buf, offset + 16, 4);
		long dlsr = 0;
		if (lsr != 0 && this.lastSRReceiveTime > 0)
			dlsr = ((System.currentTimeMillis() - this.lastSRReceiveTime) * 65536L / 1000L) & 0xffffffffL;
		BufferUtils.longToByteArray(dlsr, buf, offset + 20, 4);
		return true;
	}
}
