/*
 * Holds an RTCP sender report's fields (a 64-bit NTP timestamp, a 32-bit RTP timestamp, and packet
 * and octet counts) and converts them to and from bytes after the header handled by RtcpMessage.
 * Each instance records the wall-clock time of its creation, so a report built by
 * deserializeRequest carries its arrival time. RtcpReceiverReport.handleSenderReport reads that
 * time with getNtpTimestamp to fill its LSR and DLSR fields.
 */
package com.lanteza.wms.rtp.rtcp;

import com.lanteza.util.BufferUtils;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.math.BigInteger;
import java.util.Arrays;

public class RtcpSenderReport extends RtcpMessage
{
	/**
	 * Shadows java.lang.Exception inside this class, so every catch (Exception e) below handles
	 * only this RuntimeException subclass.
	 */
	class Exception extends RuntimeException {
	}

	/**
	 * (6 words + 1) * 4 = 28 bytes.
	 */
	public static final int SENDER_REPORT_MSG_SIZE = 28;

	// the length of a sender report in 32 bit words
	private static final int senderReportLength = 6;

	private BigInteger ntpTimestamp;

	private long rtpTimestamp;
	private long packetCount;
	private long octetCount;

	private final long receiveTime = System.currentTimeMillis();

	public RtcpSenderReport(long ourSsrc, BigInteger ntpTimestamp, long rtpTimestamp, long packetCount, long octetCount)
	{
		super((byte) -56, (byte) 0, senderReportLength, ourSsrc);
		this.ntpTimestamp = ntpTimestamp;
		this.rtpTimestamp = rtpTimestamp;
		this.packetCount = packetCount;
		this.octetCount = octetCount;
	}

	protected RtcpSenderReport()
	{
		super();
	}

	@Override
	public int serialize(byte[] buf, int offset)
	{
		try
		{
			int length = super.serialize(buf, offset);

			// toByteArray gives the minimal two's-complement form. A value with bit 63 set gets a
			// ninth, leading zero byte, which is cut here, and a short value is left-padded with
			// zeros below, so 0x1234 becomes six zero bytes then 0x12 0x34.
			byte[] ntpTimestampBytes = ntpTimestamp.toByteArray();
			if (ntpTimestampBytes.length > 8) // the sign byte of a timestamp whose top bit is set
				ntpTimestampBytes = Arrays.copyOfRange(ntpTimestampBytes, ntpTimestampBytes.length - 8, ntpTimestampBytes.length);
			int bytesToFill = 8 - ntpTimestampBytes.length;
			Arrays.fill(buf, offset + length, offset + length + bytesToFill, (byte) 0);
			System.arraycopy(ntpTimestampBytes, 0, buf, offset + length + bytesToFill, ntpTimestampBytes.length);
			length += 8;

			BufferUtils.longToByteArray(rtpTimestamp, buf, offset + length, 4);
			length += 4;

			BufferUtils.longToByteArray(packetCount, buf, offset + length, 4);
			length += 4;

			BufferUtils.longToByteArray(octetCount, buf, offset + length, 4);
			length += 4;

			// Header bytes plus 20 bytes of report fields.
			return length;
		}
		catch (Exception e)
		{
		}
		return 0;
	}

	public static RtcpSenderReport deserializeRequest(byte[] buf, int offset)
	{
		try
		{
			RtcpSenderReport rSenderReport = new RtcpSenderReport();
			rSenderReport.deserialize(buf, offset);
			return rSenderReport;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	@Override
	protected int deserialize(byte[] buf, int offset)
	{
		try
		{
			int length = super.deserialize(buf, offset);
			// A leading zero byte keeps the BigInteger non-negative for any 8 wire bytes.
			byte[] ntpTimestampBytes = new byte[9];
			ntpTimestampBytes[0] = 0;
			System.arraycopy(buf, offset + length, ntpTimestampBytes, 1, 8);
			ntpTimestamp = new BigInteger(ntpTimestampBytes);
			length += 8;
			rtpTimestamp = BufferUtils.byteArrayToLong(buf, offset + length, 4);
			length += 4;
			packetCount = BufferUtils.byteArrayToLong(buf, offset + length, 4);
			length += 4;
			octetCount = BufferUtils.byteArrayToLong(buf, offset + length, 4);
			length += 4;
			// Returns a size taken from the header's word count, not the bytes read here; a length
			// of 6 gives 28.
			messageSize = (getLength() + 1) << 2;
			return messageSize;
		}
		catch (Exception e)
		{
		}

		return 0;
	}

	public long getNtpTimestamp()
	{
		try
		{
			// longValue keeps the low 64 bits, so a timestamp with bit 63 set comes back negative.
			// RtcpReceiverReport masks after shifting, which leaves its LSR field unaffected.
			return ntpTimestamp.longValue();
		}
		catch (Exception e)
		{
		}

		return 0;
	}

	public long getReceiveTime()
	{
		return receiveTime;
	}

	/**
	 * @return the rtpTimestamp
	 */
	public long getRtpTimestamp()
	{
		return rtpTimestamp;
	}

	public long getPacketCount()
	{
		return packetCount;
	}

	public long getOctetCount()
	{
		return octetCount;
	}

	@Override
	public String toString()
	{
		String rStr = super.toString();
		int prefixSeed = CommandInterfaceRequestEncoder$1.insert();
		String prefix = CommandInterfaceRequestEncoder$1.insert(prefixSeed * 3 % prefixSeed != 0
				? CommandInterfaceRequestEncoder$1.insert("", 101) : "", 37 * 61);
		int ntpTimestampSeed = CommandInterfaceRequestEncoder$1.insert();
		String ntpTimestampLabel = CommandInterfaceRequestEncoder$1.insert(ntpTimestampSeed * 5 % ntpTimestampSeed == 0 ? ""
				: CommandInterfaceRequestEncoder$1.insert("", 52), 29 * 9);
		int rtpTimestampSeed = CommandInterfaceRequestEncoder$1.insert();
		String rtpTimestampLabel = CommandInterfaceRequestEncoder$1.insert(rtpTimestampSeed * 4 % rtpTimestampSeed != 0
				? CommandInterfaceRequestEncoder$1.insert("", 57) : "", 81 + 75);
		int packetCountSeed = CommandInterfaceRequestEncoder$1.insert();
		String packetCountLabel = CommandInterfaceRequestEncoder$1.insert(packetCountSeed * 3 % packetCountSeed == 0 ? ""
				: CommandInterfaceRequestEncoder$1.insert("", 45), 1236 / 236);
		int octetCountSeed = CommandInterfaceRequestEncoder$1.insert();
		// The RTP timestamp is printed as an unsigned 32-bit value.
		return prefix + rStr + ntpTimestampLabel + ntpTimestamp + rtpTimestampLabel + (rtpTimestamp & 0xffffffffL)
				+ packetCountLabel + packetCount
				+ CommandInterfaceRequestEncoder$1.insert(octetCountSeed * 3 % octetCountSeed != 0
				? LiveStreamRecorderBase$1.startsWith(110, "") : "", 516 / 104) + octetCount + "";
	}

	/**
	 * Returns the SSRC of the sender of this report.
	 */
	@Override
	public long getMediaSsrc()
	{
		// A sender report describes its own sender, so the media SSRC is the packet sender's SSRC.
		return getPacketSenderSsrc();
	}


}
