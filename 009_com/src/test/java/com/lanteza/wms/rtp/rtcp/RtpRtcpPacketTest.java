/*
 * Checks RTP packets and the receiver side of RTCP. RtpMessage is serialized and read back at
 * offsets 0 and 4. A compound packet fed RTP packets through handleRTPPacket builds a receiver
 * report and an SDES, and their fields are read back. RTPTrack skips an RTCP send when no port is
 * bound but still counts the bytes. RTCPHandler and three depacketizers turn RTP timestamps into
 * millisecond timecodes counted from the first packet.
 */
package com.lanteza.wms.rtp.rtcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanteza.wms.rtp.depacketizer.RTCPHandler;
import com.lanteza.wms.rtp.depacketizer.RTPDePacketizerBase;
import com.lanteza.wms.rtp.depacketizer.RTPDePacketizerRFC2250MP3;
import com.lanteza.wms.rtp.depacketizer.RTPDePacketizerRFC2250MPEG2;
import com.lanteza.wms.rtp.depacketizer.RTPDePacketizerRFC3106MPEG4;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.rtp.model.RTPStream;
import com.lanteza.wms.rtp.model.RTPTrack;
import com.lanteza.wms.rtp.rtp.RtpMessage;

import org.junit.Test;

/** RTP packets written and read back; the RTCP compound packet that a receiver sends about them, read back. */
public class RtpRtcpPacketTest
{
	/**
	 * SSRC of the media sender that the reports describe.
	 */
	private static final long MEDIA_SSRC = 0xCAFEBABEL;
	/**
	 * SSRC of the receiver that writes the reports.
	 */
	private static final long OUR_SSRC = 0x01020304L;

	@Test
	public void rtpPacketRoundTrip()
	{
		// Sequence 65535 and timestamp 0xFFFFFFF0 sit at the top of their 16- and 32-bit fields,
		// so a sign or width slip on reading would change them.
		RtpMessage rtp = new RtpMessage(65535, 0xFFFFFFF0L, MEDIA_SSRC);
		rtp.addPayload(new byte[] { 1, 2, 3, 4, 5 });
		rtp.setMarker((byte)1);
		byte[] data = new byte[64];
		int length = rtp.serialize(data, 0);
		// A 12-byte fixed RTP header with no CSRCs or extension, plus the 5 payload bytes.
		assertEquals(12 + 5, length);

		RtpMessage back = RtpMessage.deserializeRequest(data, 0, length);
		assertEquals(65535, back.getSeq());
		assertEquals(0xFFFFFFF0L, back.getTimestamp());
		assertEquals(MEDIA_SSRC, back.getSsrc());
		assertEquals(1, back.getMarker());
		assertEquals(length, back.getByteLength());
	}

	@Test
	public void rtpPacketReadAtAnOffset()
	{
		RtpMessage rtp = new RtpMessage(7, 3000L, MEDIA_SSRC);
		rtp.addPayload(new byte[] { 1, 2, 3, 4, 5 });
		byte[] data = new byte[64];
		int length = rtp.serialize(data, 4);

		// deserialize returns the bytes consumed, which must equal the written length even when
		// the packet does not start at 0.
		RtpMessage back = new RtpMessage(0, 0L, 0L);
		assertEquals(length, back.deserialize(data, 4, length));
		assertEquals(length, back.getByteLength());
	}

	@Test
	public void receiverReportRoundTrip()
	{
		RtcpCompoundPacket receiver = new RtcpCompoundPacket(OUR_SSRC, "receiver@127.0.0.1");
		// Sequence 103 is missing, so one packet is lost.
		for (int seq : new int[] { 100, 101, 102, 104 })
		{
			RtpMessage rtp = new RtpMessage(seq, seq * 3000L, MEDIA_SSRC);
			rtp.addPayload(new byte[10]);
			receiver.handleRTPPacket(rtp);
		}
		// logging the report leaves its loss interval for the report that is sent
		receiver.toString();
		// The argument 0 leaves no room in front of the compound packet.
		byte[] data = receiver.serialize(0);

		RtcpCompoundPacket back = RtcpCompoundPacket.deserializeRequest(MEDIA_SSRC, data, 0, data.length);
		assertNull(back.getSr());
		assertNotNull(back.getRr());
		assertEquals(MEDIA_SSRC, back.getRr().getSourceSsrc());
		// The low 16 bits hold the highest sequence seen; the upper bits may carry a wrap count.
		assertEquals(104, back.getRr().getMax_seq() & 0xFFFF);
		// one of the four packets from 101 to 104 is lost: 64/256
		assertEquals(64, back.getRr().getFractionLost());
		assertEquals("receiver@127.0.0.1", back.getCname());
	}

	@Test
	public void receiverReportAfterTheFirstPacketIsEmpty()
	{
		RtcpCompoundPacket receiver = new RtcpCompoundPacket(OUR_SSRC, "receiver@127.0.0.1");
		RtpMessage rtp = new RtpMessage(100, 300000L, MEDIA_SSRC);
		rtp.addPayload(new byte[10]);
		receiver.handleRTPPacket(rtp);
		byte[] data = receiver.serialize(0);

		RtcpCompoundPacket back = RtcpCompoundPacket.deserializeRequest(MEDIA_SSRC, data, 0, data.length);
		// With only one packet seen, the report carries no report blocks.
		assertEquals(0, back.getRr().getReportCount());
		assertEquals("receiver@127.0.0.1", back.getCname());
		// The whole packet is just the receiver report and the SDES, with nothing else serialized
		// between or after them.
		assertEquals(data.length, back.getRr().getByteLength() + back.getSdes().getByteLength());
	}

	@Test
	public void rtcpSendWithoutABoundPortIsSkipped()
	{
		// a track that goes to a stream destination binds no UDP ports, while the transport header gave it out-ports
		RTPStream stream = new RTPStream(null, "stream");
		stream.setOutHost("127.0.0.1");
		stream.setSession(new RTPSession("session"));
		RTPTrack track = new RTPTrack("trackID=1");
		track.setStream(stream);
		track.setRTCPOutPortNum(5001);
		// No socket is bound, so 0 bytes are returned as sent, while the session's counter still
		// records the 8 bytes.
		assertEquals(0, track.sendRCTPMessage(null, new byte[8], 0, 8));
		assertEquals(8, stream.getSession().getIOPerformanceCounter().getMessagesOutBytes());
	}

	@Test
	public void rtpTimecodeSyncCountsFromTheFirstPacket()
	{
		RTPStream stream = new RTPStream(null, "stream");
		// With RTP-timecode sync, isTimeSyncReady is true on the first timestamp without any
		// sender report.
		stream.setAVSyncMethod(RTPStream.AVSYNCMETHODS_RTPTIMECODE);
		RTPTrack track = new RTPTrack("trackID=1");
		track.setStream(stream);
		RTCPHandler handler = new RTCPHandler(null);
		assertTrue(handler.isTimeSyncReady(track, 900000));
		// The first timestamp, 900000, becomes 0. 990000 is 90000 ticks later, which at 90000 per
		// second is 1000 ms.
		assertEquals(0, handler.convertTimeSyncTimecode(900000, 90000));
		assertEquals(1000, handler.convertTimeSyncTimecode(990000, 90000));
	}

	@Test
	public void depacketizerGivesTheTimecodeOfTheLastPacket()
	{
		RTPStream stream = new RTPStream(null, "stream");
		stream.setAVSyncMethod(RTPStream.AVSYNCMETHODS_RTPTIMECODE);
		RTPTrack track = new RTPTrack("trackID=1");
		track.setStream(stream);
		track.setTimescale(90000);
		// Each depacketizer is given the same two packets and must report the timecode of the
		// second.
		for (RTPDePacketizerBase depacketizer : new RTPDePacketizerBase[] { new RTPDePacketizerRFC2250MP3(), new RTPDePacketizerRFC3106MPEG4(), new RTPDePacketizerRFC2250MPEG2() })
		{
			depacketizer.init(null, null);
			for (long timestamp : new long[] { 900000L, 990000L })
			{
				// Dividing by 90000 gives sequence numbers 10 and 11.
				RtpMessage rtp = new RtpMessage((int)(timestamp / 90000), timestamp, MEDIA_SSRC);
				// an MPEG audio header (RFC 2250, fragment offset 0) and the start of an MPEG-1 layer III frame
				rtp.addPayload(new byte[] { 0, 0, 0, 0, (byte)0xff, (byte)0xfb, (byte)0x90, 0 });
				// 32 bytes hold the 12-byte header and the 8-byte payload.
				byte[] data = new byte[32];
				depacketizer.handleRTPPacket(null, track, data, 0, rtp.serialize(data, 0));
			}
			// 990000 minus 900000 is 90000 ticks, which at timescale 90000 gives 1000 ms counted
			// from the first packet.
			assertEquals(depacketizer.getClass().getSimpleName(), 1000, depacketizer.getAdjTimecode(track));
		}
	}
}
