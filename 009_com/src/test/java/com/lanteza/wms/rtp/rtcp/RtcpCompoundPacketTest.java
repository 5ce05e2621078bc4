/*
 * Checks RtcpCompoundPacket.deserializeRequest against packets built by the RTCP classes. The
 * cases are a sender report followed by a REMB feedback message, and a sender report whose NTP
 * timestamp has its top bit set. A compound packet serialized with room left in front is also read
 * back. So is a packet of unknown type, which must be skipped by its length field.
 */
package com.lanteza.wms.rtp.rtcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.Iterator;

import org.junit.Test;

/** Reading RTCP compound packets: sender reports and feedback (REMB) by packet type, unknown types skipped by their length. */
public class RtcpCompoundPacketTest
{
	@Test
	public void readsSenderReportAndRemb()
	{
		RtcpSenderReport sr = new RtcpSenderReport(0xcafeL, BigInteger.valueOf(0x0102030405060708L), 90000L, 12L, 3400L);
		RtcpRemb remb = new RtcpRemb(0xcafeL, 512000, new long[]{0xbeefL});
		byte[] data = new byte[sr.getByteLength() + remb.getByteLength()];
		// serialize returns the bytes it wrote, so pos becomes the next write offset; ending at
		// data.length shows that getByteLength and serialize agree.
		int pos = sr.serialize(data, 0);
		pos += remb.serialize(data, pos);
		assertEquals(data.length, pos);

		RtcpCompoundPacket in = RtcpCompoundPacket.deserializeRequest(0L, data, 0, data.length);
		assertNotNull(in.getSr());
		assertEquals(12L, in.getSr().getPacketCount());
		assertEquals(3400L, in.getSr().getOctetCount());
		Iterator<RtcpFeedbackMessage> feedback = in.getFeedbackMessages();
		assertTrue(feedback.hasNext());
		RtcpFeedbackMessage message = feedback.next();
		assertTrue(message instanceof RtcpRemb);
		assertEquals(0xbeefL, ((RtcpRemb)message).getSsrcs()[0]);
		assertEquals(512000, ((RtcpRemb)message).getBitrate());
	}

	@Test
	public void senderReportWithACurrentNtpTimestampReadsBack()
	{
		// NTP seconds (from 1900) have had their top bit set since 1968
		BigInteger ntp = new BigInteger("E9C3A1B280000000", 16);
		RtcpSenderReport sr = new RtcpSenderReport(0xcafeL, ntp, 90000L, 12L, 3400L);
		byte[] data = new byte[sr.getByteLength()];
		assertEquals(data.length, sr.serialize(data, 0));

		RtcpCompoundPacket in = RtcpCompoundPacket.deserializeRequest(0L, data, 0, data.length);
		assertEquals(ntp.longValue(), in.getSr().getNtpTimestamp());
		assertEquals(90000L, in.getSr().getRtpTimestamp());
	}

	@Test
	public void serializeLeavesTheHeaderRoomInFront()
	{
		// The argument 4 leaves four bytes before the packet, so reading starts at offset 4 with a
		// length four shorter.
		byte[] data = new RtcpCompoundPacket(7L, "c").serialize(4);

		RtcpCompoundPacket in = RtcpCompoundPacket.deserializeRequest(0L, data, 4, data.length - 4);
		assertEquals("c", in.getCname());
	}

	@Test
	public void unknownPacketTypeIsSkipped()
	{
		// an RTCP packet of type 207 (XR), 12 bytes, followed by an SDES
		RtcpSourceDesc sdes = new RtcpSourceDesc(7L);
		sdes.addChunk(new RtcpSourceDesc.SourceDescChunk(7L, java.util.Map.of(1, "c")));
		byte[] data = new byte[12 + sdes.getByteLength()];
		// Version 2 with no padding and a zero count, type 207, and length 2. RTCP counts length
		// in 32-bit words minus one, so 2 means 3 words, or 12 bytes.
		data[0] = (byte)0x80;
		data[1] = (byte)207;
		data[3] = 2;
		sdes.serialize(data, 12);

		RtcpCompoundPacket in = RtcpCompoundPacket.deserializeRequest(0L, data, 0, data.length);
		assertEquals("c", in.getCname());
		assertNull(in.getSr());
	}
}
