package com.lanteza.wms.transport.mpeg2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lanteza.util.BufferUtils;
import com.lanteza.util.PacketFragment;
import com.lanteza.wms.ads.InsertionCueingSCTE35.SpliceCommand;
import com.lanteza.wms.ads.InsertionCueingSCTE35.SpliceInformationTable;
import com.lanteza.wms.ads.InsertionCueingSCTE35.SpliceTimeSignalCommand;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

/**
 * An MPEG-2 transport stream read as the MPEG-TS ingest reads it: the PAT gives the PMT's PID, the PMT starts the
 * video and SCTE-35 streams, and the SCTE-35 section gives its splice information (a time signal); and a PES header
 * with its extension fields.
 */
public class MPEG2TransportStreamTest
{
	private static final int PMT_PID = 0x100;
	private static final int SCTE35_PID = 0x1F0;

	private static byte[] packet(int pid, String sectionHex)
	{
		byte[] section = BufferUtils.decodeHexString(sectionHex);
		byte[] ts = new byte[188];
		Arrays.fill(ts, (byte)0xFF);
		ts[0] = 0x47;
		ts[1] = (byte)(0x40 | (pid >> 8));	// payload unit start
		ts[2] = (byte)pid;
		ts[3] = 0x10;						// payload only
		ts[4] = 0;							// pointer field
		System.arraycopy(section, 0, ts, 5, section.length);
		return ts;
	}

	private static class Listener implements IMPEG2StreamListener
	{
		ProgramAssociationTable pat = null;
		SpliceInformationTable sit = null;

		public void patAvailable(ProgramAssociationTable pat) { this.pat = pat; }
		public void sitAvailable(SpliceInformationTable sit) { this.sit = sit; }
		public void adaptationFieldAvailable(AdaptationField af) { }
		public void unbind() { }
		public boolean logThrottleDoLog() { return true; }
		public void logFatal(String errmsg) { }
		public void logError(String errmsg) { }
		public void logError(String errmsg, Exception e) { }
		public void logWarn(String errmsg) { }
		public void logInfo(String errmsg) { }
		public void logDebug(String errmsg) { }
	}

	@Test
	public void patPmtAndSpliceInformation() throws Exception
	{
		Listener listener = new Listener();
		MPEG2MPTS mpts = new MPEG2MPTS();
		mpts.listen(listener);
		mpts.startStreamPAT();

		// PAT: program 1 on PID 0x100
		mpts.processNewBuffer(packet(0, "00B00D0001C100000001E10000000000"), 0, 188);
		assertNotNull(listener.pat);
		assertEquals(1, listener.pat.programs.size());
		ProgramAssociationTable.ProgramEntry program = listener.pat.programs.get(1);
		assertEquals(PMT_PID, program.pmtPID);

		// PMT: PCR on 0x101, H.264 video on 0x101, SCTE-35 on 0x1F0
		mpts.startStreamPMT(program);
		mpts.processNewBuffer(packet(PMT_PID, "02B0170001C10000E101F0001BE101F00086E1F0F00000000000"), 0, 188);

		// SCTE-35 time signal at PTS 1000000 (tier 0xFFF, command length 5), no descriptors
		mpts.processNewBuffer(packet(SCTE35_PID, "FC3016000000000000FFFFF00506FE000F4240000000000000"), 0, 188);
		assertNotNull("the PMT started the SCTE-35 stream", listener.sit);
		assertEquals(SpliceCommand.SPLICE_COMMAND_TIME_SIGNAL, listener.sit.command.type);
		SpliceTimeSignalCommand timeSignal = (SpliceTimeSignalCommand)listener.sit.command;
		assertTrue(timeSignal.time.timeSpecified);
		assertEquals(1000000L, timeSignal.time.ptsTime);
		assertEquals(0, listener.sit.spliceDescriptors.size());
	}

	@Test
	public void pesHeaderExtensionWithPSTDBuffer()
	{
		// video PES, PTS 0, extension with P-STD buffer (scale 1024, size 256) and a one-byte extension 2, 4 payload bytes
		byte[] pes = BufferUtils.decodeHexString("000001E0" + "0011" + "80810A" + "2100010001" + "11" + "6100" + "81AB" + "DEADBEEF");
		MPEG2PESPacket.PESHeader header = new MPEG2PESPacket().new PESHeader(ByteBuffer.wrap(pes));
		assertEquals(256 * 1024, header.PSTDBufferSize);
		assertArrayEquals(new byte[] { (byte)0xAB }, header.PESExt2Data);
		assertArrayEquals(BufferUtils.decodeHexString("DEADBEEF"), header.packetDataBytes);
	}

	@Test
	public void startCodesAfterAnExtraZeroByteAreFound()
	{
		// sequence header and extension behind four-byte start codes, then a picture behind a three-byte one
		byte[] es = BufferUtils.decodeHexString("00000001B3AA" + "00000001B5BB" + "00000100CC" + "00000101DD");
		MPEG2PESPacket pes = new MPEG2PESPacket();
		pes.addFragment(new PacketFragment(es, 0, es.length));
		Map<Integer, ByteBuffer> units = pes.findPESHeaders();
		assertEquals(Arrays.asList(0xB3, 0xB5, 0x00), new ArrayList<Integer>(units.keySet()));
		ByteBuffer sequenceHeader = units.get(0xB3);
		byte[] bytes = new byte[sequenceHeader.remaining()];
		sequenceHeader.get(bytes);
		assertArrayEquals(BufferUtils.decodeHexString("000001B3AA00"), bytes);
	}
}
