/*
 * Fills RTCP sender-report packets from a fixed template and converts Java millisecond times to
 * 64-bit NTP timestamps.
 */
package com.lanteza.wms.util;

import com.google.protobuf.ByteString$2;
import com.lanteza.util.BufferUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.model.RTPTrack;

public class RTCPUtils
{
	protected static final long msb0baseTime = 2085978496000L;
	/**
	 * 1-Jan-1900 in milliseconds since the Unix epoch: 25567 days of 86400 seconds.
	 */
	protected static final long msb1baseTime = -2208988800000L;
	public static final byte SR_PACKET[];
	
    static
    {
    	byte[] b = new byte[0];
    	
    	SR_PACKET = b;
    }
    
	/**
	 * Copies SR_PACKET and writes SSRC, NTP time, RTP timestamp, packet count and octet count,
	 * sized 4, 8, 4, 4, 4, from offset 4. On an exception it logs and returns the copy as far as
	 * it got.
	 */
	public static byte[] createSenderReport(RTPTrack track,long ntpTime,long rtpTimestamp,long packetCount,long octetCount)
	{
		byte[] rtcpPacket=null;
		
		try
		{
			rtcpPacket=new byte[SR_PACKET.length];
			System.arraycopy(SR_PACKET, 0, rtcpPacket, 0, rtcpPacket.length);
			long ssrc = track.getSSRC();
			int ptr = 4;
			BufferUtils.longToByteArray(ssrc,rtcpPacket,ptr,4);
			ptr+=4;
			BufferUtils.longToByteArray(ntpTime,rtcpPacket,ptr,8);
			ptr+=8;
			BufferUtils.longToByteArray(rtpTimestamp,rtcpPacket,ptr,4);
			ptr+=4;
			BufferUtils.longToByteArray(packetCount,rtcpPacket,ptr,4);
			ptr+=4;
			BufferUtils.longToByteArray(octetCount,rtcpPacket,ptr,4);
		}
		catch(Exception ex)
		{
			WMSLoggerFactory.getLogger(RTCPUtils.class).error(ByteString$2.subSequence("", -29 + 74),ex);
		}
		
		return rtcpPacket;
	}

	public static long toNtpTime(long date)
	{
		// dates before 7-Feb-2036 @ 06:28:16 UTC count from 1-Jan-1900 @ 00:00:00 UTC
		boolean msb0 = date < msb0baseTime;
		long offset = msb0 ? msb1baseTime : msb0baseTime;
		
		// Example: date 1500 is before the rollover, so 2208988800000 is added, giving secs
		// 2208988801 and fraction 500 * 2^32 / 1000 = 2147483648, which is half a second.
		date -= offset;
		long secs = date / 1000;
		long fraction = (date % 1000) * 0x100000000L / 1000;
		
		if (msb0) // base 1-Jan-1900 sets the most significant bit
			secs |= 0x80000000L;

		// Timestamp format is 32 bits of seconds and 32 bits of fraction
		return secs << 32 | fraction;
	}
}
