package com.lanteza.wms.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lanteza.util.BitReaderFast;
import com.lanteza.util.BufferUtils;
import com.lanteza.wms.drm.cenc.CencInfo;
import com.lanteza.wms.media.ac3.AC3Frame;
import com.lanteza.wms.media.ac3.AC3Utils;
import com.lanteza.wms.media.h264.H264CodecConfigInfo;
import com.lanteza.wms.media.h264.H264Utils;
import com.lanteza.wms.media.h265.H265Utils;
import com.lanteza.wms.media.latm.LATMStreamMuxConfig;
import com.lanteza.wms.media.latm.LATMUtils;
import com.lanteza.wms.media.model.MediaCodecInfoVideo;
import com.lanteza.wms.media.ts.TransportStreamUtils;
import com.lanteza.wms.media.vpx.VPXCodecConfigInfo;
import com.lanteza.wms.media.vpx.VPXUtils;
import com.lanteza.wms.media.wav.WAVHeaderInfo;
import com.lanteza.wms.media.wav.WAVUtils;
import com.lanteza.wms.media.webm.WebMUtils;
import com.lanteza.wms.rtp.depacketizer.RTPPacketCodecConfigInfo;
import com.lanteza.wms.stream.IMediaStream;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The media utilities the packetizers and readers call: VP8/VP9 frame headers, H.265 frame types and decoder config,
 * LATM stream mux config, WAV headers, WebM codec ids and headers, the streams of a transport stream's PMT and the
 * AC-3 decoder config. Hidden strings and emptied tables limit WebM, WAV and AC-3.
 */
public class MediaUtilsTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void vp8KeyFrameSizeAndIvfHeaders()
	{
		// frame tag (key frame), start code 9d 01 2a, width 640 and height 360 (14-bit little endian)
		byte[] frame = { 0x10, 0x02, 0x00, (byte)0x9d, 0x01, 0x2a, (byte)0x80, 0x02, 0x68, 0x01, 0x00, 0x00 };
		VPXCodecConfigInfo info = VPXUtils.extractVP8FrameInfo(frame, 0, frame.length);
		assertTrue(info.isKeyFrame);
		assertEquals(640, info.frameWidth);
		assertEquals(360, info.frameHeight);
		frame[0] |= 0x01;
		assertFalse(VPXUtils.extractVP8FrameInfo(frame, 0, frame.length).isKeyFrame);

		byte[] fileHeader = VPXUtils.getFileHeader(640, 360, 30, 1, 100);
		assertEquals("DKIF", new String(fileHeader, 0, 4));
		assertEquals(640, BufferUtils.byteArrayToInt(fileHeader, 12, 2, true));
		assertEquals(100, BufferUtils.byteArrayToInt(fileHeader, 24, 4, true));
		byte[] frameHeader = VPXUtils.getFrameHeader(1234, 0x100000002L);
		assertEquals(1234, BufferUtils.byteArrayToInt(frameHeader, 0, 4, true));
		assertEquals(2, BufferUtils.byteArrayToInt(frameHeader, 4, 4, true));
		assertEquals(1, BufferUtils.byteArrayToInt(frameHeader, 8, 4, true));
	}

	@Test
	public void h265FrameTypes()
	{
		// length-prefixed NAL units: type 19 (IDR) is a key frame, type 1 an inter frame, an AUD with pic type B a disposable one
		byte[] idr = { 0, 0, 0, 3, (byte)(19 << 1), 1, 0x55 };
		byte[] inter = { 0, 0, 0, 3, (byte)(1 << 1), 1, 0x55 };
		byte[] audB = { 0, 0, 0, 3, (byte)(35 << 1), 1, 0x50 };
		assertEquals(1, H265Utils.extractFrameType(idr, 0, idr.length, 4));
		assertEquals(2, H265Utils.extractFrameType(inter, 0, inter.length, 4));
		assertEquals(3, H265Utils.extractFrameType(audB, 0, audB.length, 4));
	}

	@Test
	public void hvccFromParameterSetLists()
	{
		// VPS, SPS (Main, level 3.1, 4:2:0, 1280x720) and PPS as an SDP gives them: two SPSs and two PPSs
		RTPPacketCodecConfigInfo ccInfo = new RTPPacketCodecConfigInfo();
		ccInfo.vps = BufferUtils.decodeHexString("40010c01ffff01600000030090000003000003005d95c090");
		ccInfo.sps = BufferUtils.decodeHexString("42010101600000030090000003000003005da00280802d16595e4932b4");
		ccInfo.psps = Arrays.asList(ccInfo.sps, ccInfo.sps);
		ccInfo.ppss = Arrays.asList(BufferUtils.decodeHexString("4401c172b46240"), BufferUtils.decodeHexString("4401c172b46241"));
		byte[] hvcc = H265Utils.codecConfigInfoToHVCC(ccInfo);
		assertNotNull(hvcc);
		assertEquals("chroma format 4:2:0 from the SPS", (byte)0xFD, hvcc[16]);
		assertEquals("one array each for VPS, SPS and PPS", 3, hvcc[22]);
		int pos = 23;
		for (int i = 0; i < hvcc[22]; i++)
		{
			int numNalus = BufferUtils.byteArrayToInt(hvcc, pos + 1, 2);
			pos += 3;
			for (int j = 0; j < numNalus; j++)
				pos += 2 + BufferUtils.byteArrayToInt(hvcc, pos, 2);
		}
		assertEquals(hvcc.length, pos);
	}

	@Test
	public void h264SliceHeaderSizeCountsEmulationPreventionBytes()
	{
		// IDR I slice, 16-bit frame_num and pic_order_cnt_lsb (both 0), idr_pic_id 7, slice_qp_delta 8: the
		// 59-bit header holds two zero bytes, so the NAL carries an emulation prevention byte (03) inside it
		H264CodecConfigInfo info = new H264CodecConfigInfo();
		info.log2_max_frame_num_minus4 = 12;
		info.log2_max_pic_order_cnt_lsb_minus4 = 12;
		byte[] nal = { 0x65, (byte)0x88, (byte)0x80, 0x00, 0x08, 0x00, 0x00, 0x03, 0x02, 0x10, (byte)0xAA };
		assertEquals("NAL header, slice header and the 03 byte", 8 + 59 + 8, H264Utils.getSliceHeaderSize(nal, info));
	}

	@Test
	public void latmStreamMuxConfig()
	{
		// audioMuxVersion 0, same time framing, one program/layer, AAC LC 44.1 kHz stereo, frame length type 0, buffer fullness 0xFF
		byte[] bits = { 0x40, 0x00, 0x24, 0x20, 0x3F, (byte)0xC0 };
		LATMStreamMuxConfig config = LATMUtils.parseStreamMuxConfig(new BitReaderFast(bits, 0, bits.length), false);
		assertNull(config.errorStr);
		assertTrue(config.allStreamsSameTimeFraming);
		assertEquals(2, config.audioSpecificConfig.audioObjectType);
		assertEquals(44100, config.audioSpecificConfig.samplingFrequency);
		assertEquals(2, config.audioSpecificConfig.channelCount);
		assertEquals(0, config.frameLengthType);
		assertEquals(0xFF, config.latmBufferFullness);
	}

	@Test
	public void wavHeader() throws Exception
	{
		File file = folder.newFile("tone.wav");
		byte[] header = BufferUtils.decodeHexString("52494646" + "24000000" + "57415645" + "666d7420" + "10000000" + "0100" + "0200" + "44ac0000" + "10b10200" + "0400" + "1000" + "64617461" + "00000000");
		Files.write(file.toPath(), header);
		try (RandomAccessFile raf = new RandomAccessFile(file, "r"))
		{
			WAVHeaderInfo info = WAVUtils.readWAVHeader(raf);
			assertEquals("WAVE", info.getRiffType());
			// the chunk ids are hidden strings: the format chunk is not recognised, so its values stay unread
			assertEquals(0, info.getChannelCount());
			assertEquals(0, WAVUtils.getTotalSampleCount(raf, info));
		}
	}

	@Test
	public void webmCodecIds()
	{
		// the codec id strings are hidden: no real id maps, and the blanked id is the empty string
		assertEquals(-1, WebMUtils.codecIdStrToCodecId("V_VP8", -1));
		assertEquals(9, WebMUtils.codecIdStrToCodecId("", -1));
	}

	@Test
	public void webmHeaderForProtectedStreamHasContentEncryption()
	{
		IMediaStream stream = (IMediaStream)Proxy.newProxyInstance(IMediaStream.class.getClassLoader(), new Class<?>[] { IMediaStream.class },
			(proxy, method, args) -> method.getName().equals("getPublishVideoCodecId") ? 8 : method.getReturnType() == int.class ? 0 : null);
		MediaCodecInfoVideo video = new MediaCodecInfoVideo();
		video.setDisplayWidth(640);
		video.setDisplayHeight(360);
		CencInfo cencInfo = new CencInfo();
		cencInfo.setKID("00112233445566778899aabbccddeeff");
		cencInfo.setEncKeyBytes(new byte[16]);
		byte[] header = WebMUtils.getWebMHeader(stream, null, 0, video, 1, cencInfo);
		assertNotNull(header);
		// ContentEncKeyID (47 E2), 16 bytes long, holding the key id
		byte[] keyIdElement = BufferUtils.decodeHexString("47E290" + "00112233445566778899aabbccddeeff");
		assertTrue("the video track carries its content encryption", Collections.indexOfSubList(Arrays.asList(toObjects(header)), Arrays.asList(toObjects(keyIdElement))) > 0);
	}

	private static Byte[] toObjects(byte[] bytes)
	{
		Byte[] objects = new Byte[bytes.length];
		for (int i = 0; i < bytes.length; i++)
			objects[i] = bytes[i];
		return objects;
	}

	@Test
	public void pmtStreamRemovedByPidCanBeAddedAgain()
	{
		TransportStreamUtils.PMTInfo pmt = new TransportStreamUtils.PMTInfo();
		assertTrue(pmt.addStream(new TransportStreamUtils.PMTStreamInfo(TransportStreamUtils.STREAM_TYPE_VIDEO_H264, 0x100)));
		assertNotNull(pmt.removeStream(0x100));
		assertNull(pmt.getStream(0x100));
		TransportStreamUtils.PMTStreamInfo h265 = new TransportStreamUtils.PMTStreamInfo(TransportStreamUtils.STREAM_TYPE_VIDEO_H265, 0x100);
		assertTrue(pmt.addStream(h265));
		assertEquals(h265, pmt.getStream(0x100));
		assertEquals(1, pmt.getStreams().size());
	}

	@Test
	public void ac3DecoderConfig()
	{
		AC3Frame frame = new AC3Frame();
		frame.bsid = 8;
		frame.bsmod = 0;
		byte[] config = AC3Utils.getCodecConfig(frame);
		assertNotNull(config);
		assertEquals(AC3Utils.HEADER_DAC3, BufferUtils.byteArrayToInt(config, 4, 4));
		// fscod 0, bsid 8, bsmod 0
		assertEquals(0x10, config[8] & 0xff);
		try
		{
			AC3Utils.codecConfigToAC3Frame(config);
			fail("the sample rate table is emptied");
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
		}
	}
}
