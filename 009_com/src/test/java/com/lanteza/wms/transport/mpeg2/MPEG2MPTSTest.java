package com.lanteza.wms.transport.mpeg2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.lanteza.wms.ads.InsertionCueingSCTE35.SpliceInformationTable;

import java.util.Arrays;

import org.junit.Test;

/** How the transport stream reader puts sections together: across packets, and once per table version. */
public class MPEG2MPTSTest
{
	static class Listener implements IMPEG2StreamListener
	{
		ProgramAssociationTable pat = null;
		int patCount = 0;
		AdaptationField af = null;

		public void patAvailable(ProgramAssociationTable pat)
		{
			this.pat = pat;
			this.patCount++;
		}

		public void sitAvailable(SpliceInformationTable sit)
		{
		}

		public void adaptationFieldAvailable(AdaptationField af)
		{
			this.af = af;
		}

		public void unbind()
		{
		}

		public boolean logThrottleDoLog()
		{
			return true;
		}

		public void logFatal(String errmsg)
		{
		}

		public void logError(String errmsg)
		{
		}

		public void logError(String errmsg, Exception e)
		{
		}

		public void logWarn(String errmsg)
		{
		}

		public void logInfo(String errmsg)
		{
		}

		public void logDebug(String errmsg)
		{
		}
	}

	/** A TS packet on PID 0 with payload unit start, continuity counter cc and the given payload, stuffed with 0xFF. */
	private static byte[] packet(int cc, byte[] payload)
	{
		byte[] p = new byte[188];
		Arrays.fill(p, (byte)0xff);
		p[0] = 0x47;
		p[1] = 0x40;
		p[2] = 0x00;
		p[3] = (byte)(0x10 | (cc & 0x0f));
		System.arraycopy(payload, 0, p, 4, payload.length);
		return p;
	}

	// pointer field, then a PAT section: version 0, current, section 0 of 0, programs 1 -> PID 0x100 and 2 -> PID 0x200, CRC
	private static final byte[] PAT = {
		0x00,
		0x00, (byte)0xb0, 0x11, 0x00, 0x01, (byte)0xc1, 0x00, 0x00,
		0x00, 0x01, (byte)0xe1, 0x00,
		0x00, 0x02, (byte)0xe2, 0x00,
		0x12, 0x34, 0x56, 0x78};

	@Test
	public void repeatedTableIsDeliveredOnce() throws Exception
	{
		MPEG2MPTS mpts = new MPEG2MPTS();
		Listener listener = new Listener();
		mpts.listen(listener);
		mpts.startStreamPAT();

		byte[] ts = new byte[188 * 2];
		System.arraycopy(packet(0, PAT), 0, ts, 0, 188);
		System.arraycopy(packet(1, PAT), 0, ts, 188, 188);
		mpts.processNewBuffer(ts, 0, ts.length);

		assertEquals(1, listener.patCount); // the repeated table of the same version is not delivered again
	}

	/** A PAT section with programs 1..count, program n on PMT PID 0x100 + n. */
	private static byte[] patSection(int count)
	{
		int sectionLength = 9 + 4 * count;
		byte[] s = new byte[3 + sectionLength];
		s[0] = 0x00;
		s[1] = (byte)(0xb0 | (sectionLength >> 8));
		s[2] = (byte)sectionLength;
		s[3] = 0x00;
		s[4] = 0x01;
		s[5] = (byte)0xc1;
		for (int n = 1; n <= count; n++)
		{
			int pos = 8 + 4 * (n - 1);
			int pid = 0x100 + n;
			s[pos] = (byte)(n >> 8);
			s[pos + 1] = (byte)n;
			s[pos + 2] = (byte)(0xe0 | (pid >> 8));
			s[pos + 3] = (byte)pid;
		}
		return s; // CRC left zero: the reader does not check it
	}

	@Test
	public void sectionSplitOverTwoPacketsIsJoined() throws Exception
	{
		MPEG2MPTS mpts = new MPEG2MPTS();
		Listener listener = new Listener();
		mpts.listen(listener);
		mpts.startStreamPAT();

		byte[] section = patSection(45); // 192 bytes: does not fit one packet
		byte[] first = new byte[184];
		first[0] = 0x00; // pointer field
		System.arraycopy(section, 0, first, 1, 183);
		byte[] rest = Arrays.copyOfRange(section, 183, section.length);
		byte[] p2 = packet(1, rest);
		p2[1] = 0x00; // no payload unit start: continuation
		mpts.processNewBuffer(packet(0, first), 0, 188);
		assertNull(listener.pat);
		mpts.processNewBuffer(p2, 0, 188);
		assertNotNull(listener.pat);
		assertEquals(45, listener.pat.programs.size());
		assertEquals(0x100 + 45, listener.pat.programs.get(45).pmtPID);
	}

	// pointer field, then a PMT section of program 1: version 0, PCR PID 0x101, one H.264 stream on PID 0x101, CRC
	private static final byte[] PMT = {
		0x00,
		0x02, (byte)0xb0, 0x12, 0x00, 0x01, (byte)0xc1, 0x00, 0x00,
		(byte)0xe1, 0x01, (byte)0xf0, 0x00,
		0x1b, (byte)0xe1, 0x01, (byte)0xf0, 0x00,
		0x12, 0x34, 0x56, 0x78};

	/** The PCR PID that the reader takes from the PAT above and then the given PMT packet payload. */
	private static int pcrPidAfter(byte[] pmt) throws Exception
	{
		MPEG2MPTS mpts = new MPEG2MPTS();
		Listener listener = new Listener();
		mpts.listen(listener);
		mpts.startStreamPAT();
		mpts.processNewBuffer(packet(0, PAT), 0, 188);
		mpts.startStreamPMT(listener.pat.programs.get(1));

		byte[] p = packet(0, pmt);
		p[1] = 0x41; // payload unit start, PID 0x100
		mpts.processNewBuffer(p, 0, 188);
		return mpts.getPCRPid();
	}

	@Test
	public void pmtSetsThePCRPid() throws Exception
	{
		assertEquals(0x101, pcrPidAfter(PMT));
	}

	@Test
	public void pmtWithAStrayByteInItsProgramInfoIsRead() throws Exception
	{
		// the PMT above with program info length 1: one byte, too short for a descriptor
		assertEquals(0x101, pcrPidAfter(new byte[] {
			0x00,
			0x02, (byte)0xb0, 0x13, 0x00, 0x01, (byte)0xc1, 0x00, 0x00,
			(byte)0xe1, 0x01, (byte)0xf0, 0x01, 0x05,
			0x1b, (byte)0xe1, 0x01, (byte)0xf0, 0x00,
			0x12, 0x34, 0x56, 0x78}));
	}

	/** The adaptation field as read from an adaptation-only packet on PID 0. */
	private static AdaptationField adaptationField(byte... field) throws Exception
	{
		MPEG2MPTS mpts = new MPEG2MPTS();
		Listener listener = new Listener();
		mpts.listen(listener);
		mpts.startStreamPAT();
		byte[] p = packet(0, field);
		p[1] = 0x00;
		p[3] = 0x20;
		mpts.processNewBuffer(p, 0, 188);
		return listener.af;
	}

	@Test
	public void seamlessSpliceGivesTheNextDTS() throws Exception
	{
		// splicing point and extension; splice type 3, DTS_next_AU 0x123456789 in 3 + 15 + 15 bits with marker bits
		AdaptationField af = adaptationField((byte)9, (byte)0x05, (byte)0x02, (byte)6, (byte)0x3f,
			(byte)0x39, (byte)0x8d, (byte)0x15, (byte)0xcf, (byte)0x13);
		assertEquals(3, af.spliceType);
		assertEquals(0x123456789L, af.dtsNextAU);
	}

	@Test
	public void piecewiseRateKeepsAll22Bits() throws Exception
	{
		// extension with piecewise rate 0x0F1234 behind its two reserved bits
		AdaptationField af = adaptationField((byte)6, (byte)0x01, (byte)4, (byte)0x5f, (byte)0xcf, (byte)0x12, (byte)0x34);
		assertEquals(0x0F1234, af.piecewiseRate);
	}

	@Test
	public void privateDataWithoutSplicingPointIsRead() throws Exception
	{
		// private data flag only: no splice countdown byte comes before the private data
		AdaptationField af = adaptationField((byte)4, (byte)0x02, (byte)2, (byte)0xab, (byte)0xcd);
		assertEquals(2, af.privateDataLength);
		assertArrayEquals(new byte[] { (byte)0xab, (byte)0xcd }, af.privateData);
	}
}
