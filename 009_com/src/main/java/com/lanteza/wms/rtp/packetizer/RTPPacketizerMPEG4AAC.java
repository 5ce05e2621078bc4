/*
 * Turns AAC audio packets into RTP packets that carry one access unit each, and builds the SDP
 * lines that describe the stream. handleAMFPacket strips a two-byte prefix and prepends the AU
 * header section. It queues the block, sends an RTCP sender report when one is due, and then
 * writes the queue at once, so no block waits between calls. getDescribeInfo reads the sample rate
 * and channels from the codec config packet when it can.
 */
package com.lanteza.wms.rtp.packetizer;

import com.lanteza.util.BufferUtils;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.media.aac.AACFrame;
import com.lanteza.wms.media.aac.AACUtils;
import com.lanteza.wms.rtp.model.RTPDescribeInfo;
import com.lanteza.wms.rtp.model.RTPTrack;
import com.lanteza.wms.stream.IMediaStream;

import java.io.OutputStream;

/** AAC over RTP (RFC 3640, mpeg4-generic, AAC-hbr): one access unit per packet with a 16-bit AU header. */
public class RTPPacketizerMPEG4AAC extends RTPPacketizerBase
{
	public RTPPacketizerMPEG4AAC()
	{
		this.sdpTypeId = 96;
	}

	public int handleAMFPacket(OutputStream outputStream, IMediaStream stream, RTPTrack track, AMFPacket audioPacket, long timecode)
	{
		byte[] data = audioPacket.getData();
		int size = audioPacket.getSize();
		// The payload begins after a two-byte prefix. A zero second byte marks the codec config,
		// and packets of two bytes or fewer carry no audio.
		if (data == null || size <= 2 || (data[1] == 0))
			return 0; // codec config packets are not sent
		int auLen = size - 2;
		int len = RTP_HEADER_SIZE + 4 + auLen;
		byte[] block = new byte[len];
		BufferUtils.intToByteArray(16, block, RTP_HEADER_SIZE, 2); // AU-headers-length in bits
		// AU-size takes the upper 13 bits and AU-Index the low 3, which are zero here: a 300-byte
		// unit gives 300 << 3 = 2400, written as 0x0960.
		BufferUtils.intToByteArray(auLen << 3, block, RTP_HEADER_SIZE + 2, 2); // AU-size(13) AU-Index(3)
		System.arraycopy(data, 2, block, RTP_HEADER_SIZE + 4, auLen);
		// Converts milliseconds to RTP clock ticks: 1500 ms at a timescale of 44100 gives 66150.
		long rtpTimestamp = timecode * track.getTimescale() / 1000L;
		addPendingBlock(new PendingBlock(block, len, rtpTimestamp));
		// The sender report goes out before the media packet, and this returns 0 when the last
		// report was under five seconds ago.
		int bytesWritten = this.rtcpSender.sendRTCP(outputStream, this, stream, track, audioPacket, timecode);
		// Only one block is queued, so writePendingBlocks treats it as last and sets the marker
		// bit on every AAC packet.
		return bytesWritten + writePendingBlocks(outputStream, track, this.sdpTypeId);
	}

	public int flushPackets(OutputStream outputStream, IMediaStream stream, RTPTrack track)
	{
		// handleAMFPacket empties the queue on each call, so this returns 0 unless blocks were
		// queued through addPendingBlock elsewhere.
		return writePendingBlocks(outputStream, track, this.sdpTypeId);
	}

	public RTPDescribeInfo getDescribeInfo(RTPTrack track, IMediaStream stream, AMFPacket audioPacket, AMFPacket configPacket, int framerate, int timescale)
	{
		RTPDescribeInfo info = new RTPDescribeInfo();
		int channels = 2;
		// The defaults of 2 channels and the timescale (or 44100) hold unless the decoded config
		// gives positive values.
		int sampleRate = timescale > 0 ? timescale : 44100;
		String config = null;
		if (configPacket != null && configPacket.getSize() > 2)
		{
			byte[] data = configPacket.getData();
			// The config parameter is the hex of the bytes that follow the two-byte prefix.
			config = BufferUtils.encodeHexString(data, 2, configPacket.getSize() - 2);
			AACFrame frame = AACUtils.decodeAACCodecConfig(data, 2);
			if (frame != null)
			{
				if (frame.getSampleRate() > 0)
					sampleRate = frame.getSampleRate();
				if (frame.getChannels() > 0)
					channels = frame.getChannels();
			}
		}
		StringBuilder sdp = new StringBuilder();
		sdp.append("a=rtpmap:").append(this.sdpTypeId).append(" mpeg4-generic/").append(sampleRate).append('/').append(channels).append("\r\n");
		// sizelength and indexlength match the 13/3-bit split written into each AU header.
		sdp.append("a=fmtp:").append(this.sdpTypeId).append(" profile-level-id=1;mode=AAC-hbr;sizelength=13;indexlength=3;indexdeltalength=3");
		if (config != null)
			sdp.append(";config=").append(config);
		sdp.append("\r\n");
		info.setSDPTypeId(this.sdpTypeId);
		info.setSDPStr(sdp.toString());
		info.setTimescale(sampleRate);
		info.setChannels(channels);
		return info;
	}
}
