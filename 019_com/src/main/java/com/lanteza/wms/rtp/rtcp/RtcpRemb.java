/*
 * Builds and parses an RTCP feedback message that carries a bitrate and a list of SSRCs, marked by
 * the ASCII bytes 'REMB'. serialize writes the identifier, an SSRC count byte, the bitrate as a
 * 6-bit exponent and 18-bit mantissa in three bytes, then each SSRC in 4 bytes. deserialize reads
 * the same layout back after the inherited header. isRembMessage lets a caller test a buffer
 * before calling deserializeRequest.
 */
package com.lanteza.wms.rtp.rtcp;

import com.lanteza.util.BufferUtils;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.util.Arrays;

public class RtcpRemb extends RtcpFeedbackMessage {

	/**
	 * Catch blocks in this class handle only this nested type.
	 */
	class ArrayOutOfBoundsException extends ArrayIndexOutOfBoundsException {
		public ArrayOutOfBoundsException(int index)
		{
			super(index);
		}
	}

	private int bitrate;
	private long[] ssrcs;

	public static final int REMB_STATIC_DATA_LENGTH = 4;
	/**
	 * (4 static words + 1 SSRC + 1) * 4 = 24 bytes, the size of a message listing one SSRC.
	 */
	public static final int RTCP_REMB_SINGLE_SSRC_LENGTH = 24;
	
	public RtcpRemb(long packetSenderSsrc, int bitrate, long[] ssrcs)
	{
		// The length in 32-bit words grows by one per SSRC. The array is stored as passed, not
		// copied.
		super((byte) -50, (byte) 15, REMB_STATIC_DATA_LENGTH + ssrcs.length, packetSenderSsrc);
		this.bitrate = bitrate;
		this.ssrcs = ssrcs;
	}

	private RtcpRemb()
	{}

	public static boolean isRembMessage(byte[] buffer, int offset)
	{
		try
		{
			// Compares only bytes 12 to 15 after offset with 'REMB', without reading the rest of
			// the message.
			return BufferUtils.patternMatches(buffer, offset + 12, (byte) 'R', (byte) 'E', (byte) 'M', (byte) 'B');
		}
		catch (ArrayOutOfBoundsException e)
		{
			return false;
		}
	}

	public static RtcpRemb deserializeRequest(byte[] buffer, int offset)
	{
		try
		{
			RtcpRemb rtcpRemb = new RtcpRemb();
			rtcpRemb.deserialize(buffer, offset);
			return rtcpRemb;
		}
		catch (ArrayOutOfBoundsException e)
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
			// Skips the 4-byte identifier without checking it; isRembMessage does that check.
			length += 4;
			// Needs the count byte plus three bitrate bytes. A short buffer returns 0 and leaves
			// bitrate and ssrcs unset.
			if (offset < 0 || length < 0 || offset + length + 4 > buf.length)
				return 0;
			int ssrcCount = buf[offset + length++] & 0xFF;
			if (offset + length + 3 + ssrcCount * 4 > buf.length)
				return 0;
			ssrcs = new long[ssrcCount];
			// The top 6 bits are the exponent, and the low 2 bits plus the next two bytes form the
			// mantissa. For example, 0x0D 0x12 0x34 gives exponent 3 and mantissa 0x11234 = 70196,
			// so the bitrate is 561568.
			int sizeShift = (buf[offset + length] & 0xFC) >> 2;
			int maxBitrateMantissa = ((buf[offset + length] & 3) << 16) & 0xFF0000;
			maxBitrateMantissa |= (buf[offset + length + 1] << 8) & 0x00FF00;
			maxBitrateMantissa |= buf[offset + length + 2] & 0xFF;
			length += 3;
			bitrate = (int) (maxBitrateMantissa * Math.pow(2, sizeShift));
			// Fills the array from its last slot, so the first SSRC in the buffer ends up at index
			// ssrcCount - 1.
			for (int i = ssrcs.length; i > 0; i--)
			{
				ssrcs[i - 1] = BufferUtils.byteArrayToLong(buf, offset + length, 4);
				length += 4;
			}
			messageSize = length;
			return length;
		}
		catch (ArrayOutOfBoundsException e)
		{
			return 0;
		}
	}

	@Override
	public int serialize(byte[] buf, int offset)
	{
		int length = super.serialize(buf, offset);
		buf[offset + length + 0] = 'R'; // identifier
		buf[offset + length + 1] = 'E'; // identifier
		buf[offset + length + 2] = 'M'; // identifier
		buf[offset + length + 3] = 'B'; // identifier
		length += 4;
		buf[offset + length++] = (byte) ssrcs.length; // Number of SSRCs

		int sizeShift = 0, simpleFieldWidth = 6, maxSimpleFieldValue = (1 << 18) - 1;
		// Counts the shifts needed to fit bitrate in 18 bits, at most 6. For 1000000, which
		// exceeds 262143 and 524286 but not 1048572, sizeShift is 2 and mantissa 250000 is written
		// as 0x0B 0xD0 0x90.
		for (int i = 0; i < simpleFieldWidth; i++)
		{
			if (bitrate > (maxSimpleFieldValue << i))
				sizeShift++;
		}
		// The shift drops low bits, so a decoded bitrate can come out slightly below the encoded
		// one.
		int maxBitrateMantissa = bitrate >> sizeShift;
		int sizeShiftAndMaxBitrateMantissa = (sizeShift << 2) + ((maxBitrateMantissa >> 16) & 3);
		int maxBitrateMantissaMsd = (maxBitrateMantissa >> 8) & 0xFF;
		int maxBitrateMantissaLsd = maxBitrateMantissa & 0xFF;
		buf[offset + length++] = (byte) sizeShiftAndMaxBitrateMantissa;
		buf[offset + length++] = (byte) maxBitrateMantissaMsd;
		buf[offset + length++] = (byte) maxBitrateMantissaLsd;

		for (long ssrc : ssrcs)
		{
			BufferUtils.longToByteArray(ssrc, buf, offset + length, 4);
			length += 4;
		}

		return length;
	}

	public int getBitrate()
	{
		return bitrate;
	}

	public long[] getSsrcs()
	{
		// Returns the stored array itself, so changes by the caller affect this message.
		return ssrcs;
	}

	@Override
	public String toString()
	{
		int headerSeed = LiveStreamRecorderBase$1.startsWith();
		String cStr = LiveStreamRecorderBase$1.startsWith(11 * 5,
				headerSeed * 5 % headerSeed != 0
				? CommandInterfaceRequestEncoder$1.insert("", 1) : "");
		cStr += super.toString();
		int bitrateSeed = LiveStreamRecorderBase$1.startsWith();
		cStr += LiveStreamRecorderBase$1.startsWith(31 * 9,
				bitrateSeed * 4 % bitrateSeed == 0 ? ""
				: LiveStreamRecorderBase$1.startsWith(41, ""));
		cStr += getBitrate();
		int ssrcsSeed = LiveStreamRecorderBase$1.startsWith();
		cStr += LiveStreamRecorderBase$1.startsWith(60 - 9,
				ssrcsSeed * 2 % ssrcsSeed != 0
				? LiveStreamRecorderBase$1.startsWith(22, "") : "");
		cStr += Arrays.toString(getSsrcs());
		return cStr;
	}

}
