/*
 * Parses MPEG-2 PES data held in an RTPPacket subclass. MPEG2PESPacket gathers byte fragments and
 * counts the bytes received, and findPESHeaders splits the assembled bytes at 00 00 01 start codes
 * into slices keyed by the byte after each code. The inner PESHeader decodes one PES packet from a
 * ByteBuffer positioned at its start code. It fills public fields for the fixed header, the
 * optional header (timestamps, clock reference, rate, CRC, extension) and the payload, and leaves
 * the source buffer just past what it consumed. Calling clear resets the counters and fragment
 * list before a new packet is gathered.
 */
package com.lanteza.wms.transport.mpeg2;

import com.lanteza.util.Base64;
import com.lanteza.util.BitReader;
import com.lanteza.util.DebugUtils;
import com.lanteza.util.JSON;
import com.lanteza.util.PacketFragment;
import com.lanteza.wms.rtp.depacketizer.RTPPacket;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

public class MPEG2PESPacket extends RTPPacket
{
	/**
	 * Sentinel meaning no continuity counter has been seen yet; clear assigns it.
	 */
	public static final int INVALID = -1;
	
	/**
	 * Inner (non-static) class, so each instance needs an enclosing MPEG2PESPacket. Every field is
	 * public and is written only by the parsing constructor; the no-argument constructor leaves
	 * the defaults (-1 for length, PTS and DTS).
	 */
	public class PESHeader
	{
		private boolean debugEnabled = false;
		
	    public static final int PES_PICTURE_START = 0x00;
	    
	    public static final int PES_USER_DATA = 0xB2;
	    public static final int PES_SEQUENCE_HEADER = 0xB3;
	    public static final int PES_SEQUENCE_ERROR = 0xB4;
	    public static final int PES_EXTENSION = 0xB5;
	    public static final int PES_SEQUENCE_END = 0xB7;
	    public static final int PES_GROUP = 0xB8;
	    
	    public static final int PES_PROGRAM_MAP = 0xBC;
	    
	    public static final int PES_PRIVATE_STREAM_1 = 0xBD;
	    public static final int PES_PADDING_STREAM = 0xBE;
	    public static final int PES_PRIVATE_STREAM_2 = 0xBF;
	    
	    public static final int PES_ECM_STREAM = 0xF0;
	    public static final int PES_EMM_STREAM = 0xF1;
	    public static final int PES_DSMCC_STREAM = 0xF2;
	    public static final int PES_H222_TYPE_A = 0xF4;
	    public static final int PES_H222_TYPE_B = 0xF5;
	    public static final int PES_H222_TYPE_C = 0xF6;
	    public static final int PES_H222_TYPE_D = 0xF7;
	    public static final int PES_H222_TYPE_E = 0xF8;
	    public static final int PES_PROGRAM_STREAM_DIRECTORY = 0xFF;

	    public int startCodePrefix;
	    public int streamId;
	    public int length = -1;
	    
	    public int scramblingControl;
	    public boolean priority;
	    public boolean dataAlignment;
	    public boolean copyright;
	    public boolean originalOrCopy;
	    
	    public int PTSDTSFlags;
	    public boolean ESCRFlag;
	    public boolean ESRateFlag;
	    public boolean DSMTrickMode;
	    public boolean additionalCopyInfoFlag;
	    public boolean CRCFlag;
	    public boolean extFlag;
	    
	    public long PTS = -1;
	    public long DTS = -1;
	    
	    public int ESCRBase = 0;
	    public int ESCRExt = 0;
	    public byte[] escrBuf = new byte[6];
	    
	    public int ESRate = 0;

	    public int previousPacketCRC = 0;
	    public boolean privateDataFlag = false;
	    public boolean packHeaderFieldFlag = false;
	    public boolean programPacketSeqCounterFlag = false;
	    public int orginalStuffLen = 0;
	    public boolean PSTDBufferFlag = false;
	    public boolean PES2ExtFlag = false;
	    
	    public byte[] privateData = null;
	    public byte[] packetHeaderBytes = null;
	    public int programPacketSequenceCounter = 0;
	    public int PSTDBufferSize = 0;
	    public byte[] PESExt2Data = null;
	    
	    public byte[] packetDataBytes = null;
	    
	    public PESHeader()
	    {
	    	
	    }
	    
	    public PESHeader(ByteBuffer data)
	    {
	    	int ofs = 0;
	    	// The 3-byte prefix is built from a 16-bit and an 8-bit read; a mismatch is only
	    	// printed, and parsing carries on from the same position.
	    	startCodePrefix = (((int)data.getShort() & 0xffff) << 8) | ((int)data.get() & 0xff);
	    	if (startCodePrefix != 0x000001)
	    		System.out.println(JSON.indexOf("", 49 * 23)+startCodePrefix);
	    	
	    	streamId = (int)data.get() & 0xff;
	    	length = (int)data.getShort() & 0xffff;
	    	
	    	// Only stream ids outside this list carry the optional header with flags and
	    	// timestamps; for the listed ids the payload starts right after the length field.
	    	if (streamId != PESHeader.PES_PADDING_STREAM &&
	    		streamId != PESHeader.PES_PRIVATE_STREAM_2 &&
	    		streamId != PESHeader.PES_PROGRAM_MAP &&
	    		streamId != PESHeader.PES_ECM_STREAM &&
	    		streamId != PESHeader.PES_EMM_STREAM &&
	    		streamId != PESHeader.PES_DSMCC_STREAM &&
	    		streamId != PESHeader.PES_H222_TYPE_E &&
	    		streamId != PESHeader.PES_PROGRAM_STREAM_DIRECTORY)
	    	{
		    	int v1 = (int)data.get() & 0xff;
		    	scramblingControl = (v1 >> 4) & 0x03; // 2 bits
		    	priority = (v1 & 0x08) == 0x08; // 1 bit
		    	dataAlignment = (v1 & 0x04) == 0x04; // 1 bit
		    	copyright = (v1 & 0x02) == 0x02; // 1 bit
		    	originalOrCopy = (v1 & 0x01) == 0x01; // 1 bit
		    	
		    	int v2 = (int)data.get() & 0xff;
	    		PTSDTSFlags = (v2 >> 6) & 0x03; // 2 bits
	    		ESCRFlag = (v2 & 0x20) == 0x20; // 1 bit
	    		ESRateFlag = (v2 & 0x10) == 0x10; // 1 bit
	    		DSMTrickMode = (v2 & 0x08) == 0x08; // 1 bit
	    		additionalCopyInfoFlag = (v2 & 0x04) == 0x04; // 1 bit
	    		CRCFlag = (v2 & 0x02) == 0x02; // 1 bit
	    		extFlag = (v2 & 0x01) == 0x01; // 1 bit
		    	
	    		int PESHeaderLength = (int)data.get() & 0xff;
	    		// Turns the PES length into a payload length by removing the two flag bytes, the
	    		// header-length byte and the header data: a length of 100 with a header length of
	    		// 5 leaves 92 payload bytes. It is clamped at 0 so a short length never gives a
	    		// negative array size.
	    		length -= (PESHeaderLength+3);
	    		if (length < 0)
	    			length = 0;
	    		
// TODO: handle stuffing bytes
	    		
	    		if (debugEnabled)
	    		{
		    		System.out.println(JSON.indexOf("", 46 - 8)+Integer.toHexString(v2));
		    		System.out.println(Base64.split(-61 - -52, "")+startCodePrefix);
		    		System.out.println(JSON.indexOf("", 726 / 147)+Integer.toHexString(streamId));
		    		System.out.println(Base64.split(37 + 36, "")+length);
		    		System.out.println(Base64.split(67 + 81, "")+scramblingControl);
		    		System.out.println(JSON.indexOf("", 53 - 3)+priority);
		    		System.out.println(Base64.split(94 - 2, "")+dataAlignment);
		    		System.out.println(Base64.split(82 + 90, "")+copyright);
		    		System.out.println(Base64.split(-59 - 1, "")+originalOrCopy);
		    		System.out.println(JSON.indexOf("", 1634 / 248)+PTSDTSFlags);
		    		System.out.println(Base64.split(-31 - 37, "")+ESCRFlag);
		    		System.out.println(JSON.indexOf("", 297 / 76)+ESRateFlag);
		    		System.out.println(Base64.split(-54 - 33, "")+DSMTrickMode);
		    		System.out.println(Base64.split(19 - 51, "")+additionalCopyInfoFlag);
		    		System.out.println(Base64.split(35 - -54, "")+CRCFlag);
		    		System.out.println(JSON.indexOf("", 25 * 37)+extFlag);
		    		System.out.println(Base64.split(49 - 60, "")+PESHeaderLength);
	    		}
	    		
	    		if (PESHeaderLength > 0)
	    		{
	    			// A separate view over just the header bytes, so the optional fields are read
	    			// from it. The outer buffer is advanced past the whole header at once, which
	    			// skips any header bytes the fields below do not consume.
	    			ByteBuffer headerData = ByteBuffer.wrap(data.array(), data.position(), PESHeaderLength);
		    		data.position(data.position()+PESHeaderLength);
	    		
		    		// DTS or PTS
		    		if ((PTSDTSFlags & 0x02) == 0x02)
		    		{
		    			// Assembles the 33-bit timestamp from 5 bytes (3+8+7+8+7 bits), dropping
		    			// the marker bit with each shift right by 1. Bytes 21 00 05 BF 21 give 0,
		    			// 0, 2, 191, 16, so ((2<<8)+191)<<7 + 16 = 90000.
		    			PTS = 0;
		    			PTS += ((headerData.get() >> 1) & 0x07); // 3 bits
		    			PTS <<= 8;
		    			PTS += headerData.get() & 0xFF; // 8 bits
		    			PTS <<= 7;
		    			PTS += ((headerData.get() >> 1) & 0x7F); // 7 bits
		    			PTS <<= 8;
		    			PTS += headerData.get() & 0xFF; // 8 bits
		    			PTS <<= 7;
		    			PTS += ((headerData.get() >> 1) & 0x7F); // 7 bits
		    			// DTS is read from the next 5 bytes in the same layout and only when PTS
		    			// is present; otherwise it stays -1.
		    			if ((PTSDTSFlags & 0x01) == 0x01)
		    			{
		    				DTS = 0;
		    				DTS += ((headerData.get() >> 1) & 0x07); // 3 bits
		    				DTS <<= 8;
		    				DTS += headerData.get() & 0xFF; // 8 bits
		    				DTS <<= 7;
		    				DTS += ((headerData.get() >> 1) & 0x7F); // 7 bits
		    				DTS <<= 8;
		    				DTS += headerData.get() & 0xFF; // 8 bits
		    				DTS <<= 7;
		    				DTS += ((headerData.get() >> 1) & 0x7F); // 7 bits
		    			}
		    		}
		    		if (debugEnabled)
		    			System.out.println(JSON.indexOf("", 5 - -8)+PTSDTSFlags+Base64.split(33 * 13, "")+PTS+Base64.split(32 + 112, "")+DTS);
		    		
		    		if (ESCRFlag)
		    		{
		    			// Reads the 6-byte clock reference into a reused buffer. BitReader then
		    			// skips the 2 leading bits and each single marker bit, taking 3+15+15 base
		    			// bits and a 9-bit extension.
		    			headerData.get(escrBuf, 0, 6); // 48 bits
		    			BitReader br = new BitReader(escrBuf);
		    			br.skip(2);
		    			
		    			ESCRBase += br.getInt(3);
		    			ESCRBase <<= 15;
		    			
		    			br.skip(1);
		    			ESCRBase += br.getInt(15);
		    			ESCRBase <<= 15;
		    			
		    			br.skip(1);
		    			ESCRBase += br.getInt(15);
		    			br.skip(1);
		    			
		    			ESCRExt += br.getInt(9);
		    			
		    		}
		    		if (debugEnabled)
		    			System.out.println(JSON.indexOf("", 664 / 127)+ESCRBase);
		    		
		    		if (ESRateFlag)
		    		{
		    			// Reads 24 bits, shifts out the trailing marker bit and keeps 22 bits.
		    			// Bytes 80 00 03 give 0x800003, then 0x400001 after the shift, and 1 after
		    			// the mask.
		    			ESRate = ((int)headerData.getShort() & 0xffff) << 8;
		    			ESRate |= (int)headerData.get() & 0xff;
		    			ESRate >>= 1;
		    			ESRate &= (1<<22)-1;
		    		}
		    		if (debugEnabled)
		    			System.out.println(Base64.split(33 * 41, "")+ESRate);
		    		if (DSMTrickMode)
		    		{
		    			// Consumes the one trick-mode byte so that the later fields stay aligned.
		    			headerData.get();
		    			// TODO: handle DSM Trick mode data
		    		}
		    		if (additionalCopyInfoFlag)
		    		{
// TODO: handle additional copy info
		    			headerData.get();
		    		}
		    		if (CRCFlag)
		    		{
		    			previousPacketCRC = (int)headerData.getShort() & 0xffff;
		    		}
		    		if (debugEnabled)
		    			System.out.println(JSON.indexOf("", 1052 / 193)+previousPacketCRC);
		    		if (extFlag)
		    		{
		    			// Only bits 0x80, 0x40, 0x20, 0x10 and 0x01 are read; each set flag adds
		    			// its field in the order below.
		    			int v = headerData.get() & 0xff;
		    			privateDataFlag = (v & 0x80) == 0x80; // 1 bit
		    			packHeaderFieldFlag = (v & 0x40) == 0x40; // 1 bit
		    			programPacketSeqCounterFlag = (v & 0x20) == 0x20; // 1 bit
		    			PSTDBufferFlag = (v & 0x10) == 0x10; // 1 bit
		    			PES2ExtFlag = (v & 0x01) == 0x01; // 1 bit
		    			
		    			if (privateDataFlag)
		    			{
		    				// Private data is a fixed 16 bytes.
		    				privateData = new byte[16];
		    				headerData.get(privateData, 0, 16);
		    			}
		    			if (packHeaderFieldFlag)
		    			{
		    				// The pack header field is a length byte followed by that many bytes;
		    				// a zero length leaves an empty, non-null array.
		    				v = headerData.get() & 0xff;
		    				packetHeaderBytes = new byte[v];
		    				if (v > 0)
		    				{
		    					headerData.get(packetHeaderBytes, 0, v);
		    				}		    				
		    			}
		    			if (programPacketSeqCounterFlag)
		    			{
		    				v = headerData.get() & 0xff;
		    				// The counter keeps the low 7 bits of the first byte, and the second
		    				// byte gives a 6-bit stuffing length.
		    				programPacketSequenceCounter = v & 0x7f;
		    				//bit 1 (not used for calculation)
		    				v = headerData.get() & 0xff;
		    				orginalStuffLen = v  & 0x3f;
		    			}
		    			if (PSTDBufferFlag)
		    			{
		    				v = headerData.getShort() & 0xffff;
		    				// 13-bit size scaled by 1024 when bit 0x2000 is set, else by 128. For
		    				// example, 0x6010 gives 16, scaled to 16384.
		    				PSTDBufferSize = v & 0x1fff;
		    				// 0 for scale 128, 1 for scale 1024)
		    				if ((v & 0x2000) == 0x2000)
		    					PSTDBufferSize <<= 10;
		    				else
		    					PSTDBufferSize <<= 7;
		    			}
		    			if (PES2ExtFlag)
		    			{
		    				// The second extension's length is the low 7 bits of its first byte,
		    				// and that many bytes follow.
		    				v = headerData.get() & 0x7f;
		    				PESExt2Data = new byte[v];
		    				if (v > 0)
		    				{
		    					headerData.get(PESExt2Data, 0, v);
		    				}
		    			}
		    		}
		    		if (debugEnabled)
		    		{
		    			System.out.println(Base64.split(17 * 13, "")+privateDataFlag);
		    			System.out.println(Base64.split(17 * 41, "")+(privateData==null?Base64.split(-55 - -15, ""):(""+privateData.length+Base64.split(49 - -3, "")+DebugUtils.formatBytesShort(privateData))));
		    			System.out.println(Base64.split(88 + 42, "")+packHeaderFieldFlag);
		    			System.out.println(Base64.split(-28 - -36, "")+(packetHeaderBytes==null?JSON.indexOf("", 82 + 50):(""+packetHeaderBytes.length+JSON.indexOf("", 774 / 196)+DebugUtils.formatBytesShort(packetHeaderBytes))));
		    			System.out.println(JSON.indexOf("", 282 / 74)+programPacketSeqCounterFlag);
		    			System.out.println(JSON.indexOf("", 971 / 219)+programPacketSequenceCounter);
		    			System.out.println(Base64.split(-10 - -60, "")+orginalStuffLen);
		    			System.out.println(JSON.indexOf("", 49 * 47)+PSTDBufferFlag);
		    			System.out.println(JSON.indexOf("", 37 * 45)+PSTDBufferSize);
		    			System.out.println(JSON.indexOf("", 37 - -41)+PES2ExtFlag);
		    			System.out.println(JSON.indexOf("", 47 + 123)+(PESExt2Data==null?Base64.split(3 - -49, ""):(""+PESExt2Data.length+JSON.indexOf("", 59 - 49)+DebugUtils.formatBytesShort(PESExt2Data))));
		    		}
	    		}
	    	}
    		// A payload length of 0 reads nothing. Padding bytes are consumed and discarded so the
    		// buffer moves past them, and other streams keep theirs in packetDataBytes. A buffer
    		// shorter than length throws.
    		if (length > 0)
    		{
    			if (streamId == PESHeader.PES_PADDING_STREAM)
    			{
        			byte paddingBytes[] = new byte[length];
        			data.get(paddingBytes, 0, length);
    			}
    			else
    			{
	    			packetDataBytes = new byte[length];
	    			data.get(packetDataBytes, 0, length);
    			}
    		}
	    }
	}
	
	/**
	 * The counter starts at INVALID and the error flag at false; clear sets both back to these
	 * values.
	 */
	public int continuityCounter;
	public boolean continuityCouterError;
	/**
	 * Running total of fragment lengths added since the last clear.
	 */
	public int bufferPos = 0;
	public boolean packetStarted = false;

	public MPEG2PESPacket()
	{
		clear();
	}
	
	public MPEG2PESPacket(long timecode, long pesBufLen)
	{
		// Both values go unchanged to the RTPPacket constructor before the PES state is reset.
		super(timecode, pesBufLen);
		clear();
	}
	
	public void clear()
	{
		continuityCounter = INVALID;
		continuityCouterError = false;
		bufferPos = 0;
		packetStarted = false;
		// Also empties the fragments inherited from RTPPacket, so a cleared packet starts with no
		// data.
		clearFragments();
	}
	
	@Override
	public void addFragment(PacketFragment packetFragment)
	{
		// Updates the started flag and byte count before delegating, so they count every fragment
		// passed in.
		packetStarted = true;
		bufferPos += packetFragment.getLen();
		
		super.addFragment(packetFragment);
	}
	
	public Map<Integer, ByteBuffer> findPESHeaders()
	{
		// LinkedHashMap keeps slices in the order their stream ids first appear. A repeated id
		// replaces the earlier slice but keeps its original position.
		Map<Integer, ByteBuffer> pesStreams = new LinkedHashMap<Integer, ByteBuffer>();
		// Works on a single array of all fragments, so the slices below share its bytes instead of
		// copying them.
		byte[] pesData = toArray();
		ByteBuffer pesBuffer = ByteBuffer.wrap(pesData);
		System.out.println(JSON.indexOf("", 42 - 41)+pesBuffer.limit()+JSON.indexOf("", 487 / 88));
		try
		{
			// Any throw before the loop, such as finding no start code, goes to the outer catch
			// and returns an empty map.
			int sp = findStartCode(pesBuffer);
			do
			{
				int ep = 0;
				// findStartCode leaves the position just after the 01 byte, so this read is the
				// stream id following the prefix.
				int sid = pesBuffer.get() & 0xff;
				
				try
				{
					// For id 0, the search skips start codes until one is followed by a 0 byte,
					// and ends the slice one byte before that code.
					if (sid == 0)
					{
						do
						{
							ep = findStartCode(pesBuffer) - 1;
						}
						while((((int)pesBuffer.get() & 0xff) != 0));
					}
					else
						ep = findStartCode(pesBuffer);
				}
				catch(Exception eof)
				{
					// Running out of bytes while searching ends the current slice at the end of
					// the buffer.
					ep = pesBuffer.limit();
				}

				// Each slice runs from its own start code up to the next start code found, so it
				// includes the 00 00 01 prefix and id.
				pesStreams.put(sid, ByteBuffer.wrap(pesData, sp, (ep-sp)));
				System.out.println(String.format(Base64.split(828 / 178, ""), sid, sp, (ep-sp)));
				sp = ep;
			}
			while(pesBuffer.hasRemaining());
		}
		catch(Exception e)
		{
			System.out.println(JSON.indexOf("", -66 - 12)+e.toString());
		}
		return pesStreams;
	}
	
	// Returns the offset of the next 00 00 01 start code; throws when the buffer runs out
	private final int findStartCode(ByteBuffer pesBuffer)
	{
		// Counts consecutive zero bytes; a 01 after at least two zeros ends the search. For 00 00
		// 01 at offsets 4 to 6, the position after reading 01 is 7, and 7 - 3 = 4 is returned.
		int state = 0;
		while(true)
		{
			// No bound check: ByteBuffer.get throws BufferUnderflowException at the limit, which
			// callers use as their end-of-data signal.
			byte b = pesBuffer.get();
			if (b == 0x0)
			{
				state++;
			}
			else if (b == 0x1)
			{
				if (state >= 2)
				{
					return pesBuffer.position() - 3;
				}
				state = 0;
			}
			else
				state = 0;
		}
	}
}
