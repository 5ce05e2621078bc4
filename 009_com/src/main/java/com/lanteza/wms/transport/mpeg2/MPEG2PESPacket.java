/*
 * Collects transport-stream payload fragments into one PES packet and parses the PES headers
 * inside them. addFragment counts bytes and marks the packet started, and clear resets that state
 * with the fragments. findPESHeaders joins the fragments with toArray and splits them at 00 00 01
 * start codes into one slice per stream id. PESHeader decodes one header and its payload from a
 * buffer positioned at a start code, reading optional fields in the order their flags announce.
 */
package com.lanteza.wms.transport.mpeg2;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.BitReader;
import com.lanteza.util.DebugUtils;
import com.lanteza.util.PacketFragment;
import com.lanteza.wms.rtp.depacketizer.RTPPacket;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

public class MPEG2PESPacket extends RTPPacket
{
	public static final int INVALID = -1;

	public int continuityCounter;
	public boolean continuityCouterError;
	public int bufferPos=0;
	public boolean packetStarted=false;

	public class PESHeader
	{
		private boolean debug = false;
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
		public int length=-1;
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
		public long PTS=-1;
		public long DTS=-1;
		public int ESCRBase=0;
		public int ESCRExt=0;
		public byte escrBuf[]=new byte[6];
		public int ESRate=0;	
		public int previousPacketCRC=0;
		public boolean privateDataFlag=false;
		public boolean packHeaderFieldFlag=false;
		public boolean programPacketSeqCounterFlag=false;
		public int orginalStuffLen = 0;
		public boolean PSTDBufferFlag=false;
		public boolean PES2ExtFlag=false;
		public byte privateData[]=null;
		public byte packetHeaderBytes[]=null;
		public int programPacketSequenceCounter=0;
		public int PSTDBufferSize=0;
		public byte PESExt2Data[]=null;
		public byte packetDataBytes[]=null;
		
		public PESHeader()
		{
		}

		public PESHeader(ByteBuffer bb)
		{
			// A 16-bit read shifted left by 8 plus one byte gives the 24-bit prefix; the bytes 00
			// 00 01 give 1.
			startCodePrefix = (bb.getShort() & 0xFFFF) << 8 | (bb.get() & 0xFF);	
			// A wrong prefix is only printed; parsing continues.
			if (startCodePrefix!=1)
				System.out.println(AbstractMessage$2.toString("", 55 * 37)+startCodePrefix);
			streamId = (bb.get()&0xFF);
			length = (bb.getShort() & 0xFFFF);
			// these stream types carry no optional PES header
			if (streamId != PES_PROGRAM_MAP && streamId != PES_PADDING_STREAM && streamId != PES_PRIVATE_STREAM_2 &&	streamId != PES_ECM_STREAM	&&	streamId != PES_EMM_STREAM && streamId != PES_PROGRAM_STREAM_DIRECTORY && streamId != PES_DSMCC_STREAM && streamId != PES_H222_TYPE_E)
			{
				// Scrambling control sits in bits 5–4, then four single-bit flags in bits 3–0.
				int b=(bb.get()&0xFF);
				scramblingControl = (b>>4)&0x03;
				priority = (b &0x08) == 0x08;
				dataAlignment = (b &0x04) == 0x04;
				copyright = (b &0x02) == 0x02;
				originalOrCopy = (b &0x01) == 0x01;
				b=(bb.get()&0xFF);
				PTSDTSFlags = (b>>6)&0x03;
				ESCRFlag = (b & 0x20) == 0x20;
				ESRateFlag = (b & 0x10) == 0x10;
				DSMTrickMode = (b & 0x08) == 0x08;
				additionalCopyInfoFlag = (b & 0x04) == 0x04;
				CRCFlag = (b & 0x02) == 0x02;
				extFlag = (b & 0x01) == 0x01;
				// Subtracting the header-data length plus the three bytes just read leaves the
				// payload size, e.g. length 100 with l 5 gives 92; negatives are clamped to 0.
				int l = (bb.get()&0xFF);
				length -= (l+3);
				if (length<0)
					length=0;
				if (debug)
				{
					System.out.println(AbstractMessageLite$1.startsWith("", 89 + (49 + 89) + 49, 34)+Integer.toHexString(b));
					System.out.println(AbstractMessage$2.toString("", 42 + (39 + (42 + 39)))+startCodePrefix);
					System.out.println(CodedInputStream$1.split(13 + (52 + (13 + 52)), "")+Integer.toHexString(streamId));
					System.out.println(AbstractParser$1.equals(109 + 69, "")+length);
					System.out.println(CodedInputStream$1.split(36 + (47 + 36) + 47, "")+scramblingControl);
					System.out.println(CodedInputStream$1.split(213 / 34, "")+priority);
					System.out.println(AbstractMessage$2.toString("", -26 - 6)+dataAlignment);
					System.out.println(ByteString$2.subSequence("", 841 / 194)+copyright);
					System.out.println(AbstractMessageLite$1.startsWith("", 29 + (23 + 29) + 23, 57)+originalOrCopy);
					System.out.println(AbstractMessageLite$1.startsWith("", 31 * 27, 4)+PTSDTSFlags);
					System.out.println(AbstractParser$1.equals(55 * 61, "")+ESCRFlag);
					System.out.println(ByteString$2.subSequence("", 94 - 58)+ESRateFlag);
					System.out.println(ByteString$2.subSequence("", 57 * 35)+DSMTrickMode);
					System.out.println(AbstractMessageLite$1.startsWith("", 26 + 6, 42)+additionalCopyInfoFlag);
					System.out.println(AbstractParser$1.equals(17 * 29, "")+CRCFlag);
					System.out.println(AbstractMessageLite$1.startsWith("", 351 / 92, 60)+extFlag);
					System.out.println(AbstractMessageLite$1.startsWith("", 21 * 17, 35)+l);
				}
				if (l>0)
				{
					// bb2 views only the l optional bytes while bb skips them, so payload reading
					// starts after the header however many fields are decoded; using bb.position()
					// as an array index requires bb to wrap its array from offset 0.
					ByteBuffer bb2=ByteBuffer.wrap(bb.array(),bb.position(),l);
					bb.position(bb.position()+l);
					// PTS is decoded when the top flag bit is set and DTS only when both are; 01
					// yields neither. The 33 bits come from 3+8+7+8+7 bits with marker bits
					// dropped, e.g. bytes 21 00 05 00 03 give (2<<15)+1 = 65537.
					if ((PTSDTSFlags&0x02)==0x02)
					{
						PTS=0;
						PTS+=((bb2.get()>>1) & 0x07);
						PTS <<= 8;
						PTS+=(bb2.get() & 0xFF);
						PTS <<= 7;
						PTS+=((bb2.get()>>1) & 0x7F);
						PTS <<= 8;
						PTS+=(bb2.get() & 0xFF);
						PTS <<= 7;
						PTS+=(bb2.get()>>1) & 0x7F;
						if ((PTSDTSFlags&0x01)==0x01)
						{
							DTS=0;
							DTS+=((bb2.get()>>1) & 0x07);
							DTS <<= 8;
							DTS+=(bb2.get() & 0xFF);
							DTS <<= 7;
							DTS+=((bb2.get()>>1) & 0x7F);
							DTS <<= 8;
							DTS+=(bb2.get() & 0xFF);
							DTS<<= 7;
							DTS+=(bb2.get()>>1) & 0x7F;
						}
					}
					if (debug)
						System.out.println(AbstractMessage$2.toString("", 29 * 23)+PTSDTSFlags+ByteString$2.subSequence("", 97 - 63)+PTS+AbstractParser$1.equals(51 + (98 + (51 + 98)), "")+DTS);
					if (ESCRFlag)
					{
						// Two reserved bits are skipped, then base parts of 3, 15 and 15 bits
						// separated by skipped marker bits, then a marker and a 9-bit extension.
						bb2.get(escrBuf,0,6);
						BitReader br=new BitReader(escrBuf);
						br.skip(2);
						ESCRBase+=br.getInt(3);
						ESCRBase<<=15;
						br.skip(1);
						ESCRBase+=br.getInt(15);
						ESCRBase<<=15;
						br.skip(1);
						ESCRBase+=br.getInt(15);
						br.skip(1);
						ESCRExt+=br.getInt(9);
					}
					if (debug)
						System.out.println(AbstractMessage$2.toString("", 25 * 35)+ESCRBase);
					if (ESRateFlag)
					{
						// 24 bits are read, the trailing marker shifted out and 22 bits kept, e.g.
						// 80 00 03 gives 0x800003 >> 1 = 0x400001, masked to 1.
						ESRate=(bb2.getShort() & 0xFFFF) << 8 | (bb2.get() & 0xFF);
						ESRate>>=1;
						ESRate&=0x003FFFFF;
					}
					if (debug)
						System.out.println(AbstractMessage$2.toString("", 108 + (29 + 108) + 29)+ESRate);
					// These one-byte fields are consumed undecoded so later fields stay aligned.
					if (DSMTrickMode)
						bb2.get();
					if (additionalCopyInfoFlag)
						bb2.get();
					if (CRCFlag)
						previousPacketCRC=(bb2.getShort() & 0xFFFF);
					if (debug)
						System.out.println(AbstractMessageLite$1.startsWith("", 300 / 60, 68)+previousPacketCRC);
					if (extFlag)
					{
						// Bits 7–4 announce private data, pack header, sequence counter and P-STD
						// buffer, bit 0 a second extension; the fields follow in that order.
						b = (bb2.get() & 0xFF);
						privateDataFlag = (b & 0x80) == 0x80;
						packHeaderFieldFlag = (b & 0x40) == 0x40;
						programPacketSeqCounterFlag = (b & 0x20) == 0x20;
						PSTDBufferFlag = (b & 0x10) == 0x10;
						PES2ExtFlag=(b&0x01)==0x01;
						if (privateDataFlag)
						{
							privateData=new byte[16];
							bb2.get(privateData,0,16);
						}
						if (packHeaderFieldFlag)
						{
							// One length byte precedes the pack header; zero leaves an empty
							// array, not null.
							l=(bb2.get() & 0xFF);
							packetHeaderBytes=new byte[l];
							if (l>0)
								bb2.get(packetHeaderBytes,0,l);
						}
						if (programPacketSeqCounterFlag)
						{
							programPacketSequenceCounter=(bb2.get() & 0x7F);
							orginalStuffLen=(bb2.get() & 0x3F);
						}
						if (PSTDBufferFlag)
						{
							// The 13-bit size is scaled by 1024 when bit 0x2000 is set, otherwise
							// by 128, e.g. 0x6010 gives 16 << 10 = 16384.
							b=(bb2.getShort() & 0xFFFF);
							PSTDBufferSize=(b & 0x1FFF);
							if ((b&0x2000)==0x2000)
								PSTDBufferSize<<=10;
							else
								PSTDBufferSize<<=7;
						}
						if (PES2ExtFlag)
						{
							l=(bb2.get() & 0x7F);
							PESExt2Data=new byte[l];
							if (l>0)
								bb2.get(PESExt2Data,0,l);
						}
					}
					if (debug)
					{
						System.out.println(CodedInputStream$1.split(51 * 37, "")+privateDataFlag);
						System.out.println(AbstractMessageLite$1.startsWith("", 25 + (25 + 50 + 50), 90)+(privateData==null?AbstractMessageLite$1.startsWith("", 25 + (73 + (25 + 73)), 101):""+privateData.length+AbstractMessage$2.toString("", 9 + 40 + 9 + 40)+DebugUtils.formatBytesShort(privateData)));
						System.out.println(AbstractMessage$2.toString("", 44 + (31 + (44 + 31)))+packHeaderFieldFlag);
						System.out.println(AbstractMessageLite$1.startsWith("", 17 - -60, 47)+(packetHeaderBytes==null?AbstractParser$1.equals(-12 - 13, ""):""+packetHeaderBytes.length+AbstractMessageLite$1.startsWith("", 780 / 203, 52)+DebugUtils.formatBytesShort(packetHeaderBytes)));
						System.out.println(CodedInputStream$1.split(58 - 32, "")+programPacketSeqCounterFlag);
						System.out.println(AbstractParser$1.equals(63 * 31, "")+programPacketSequenceCounter);
						System.out.println(AbstractMessageLite$1.startsWith("", 39 + (75 + 39 + 75), 26)+orginalStuffLen);
						System.out.println(AbstractMessageLite$1.startsWith("", 23 - 21, 104)+PSTDBufferFlag);
						System.out.println(AbstractMessage$2.toString("", 32 + 14)+PSTDBufferSize);
						System.out.println(AbstractParser$1.equals(4 + (80 + (4 + 80)), "")+PES2ExtFlag);
						System.out.println(AbstractMessage$2.toString("", 85 + (39 + (85 + 39)))+(PESExt2Data==null?AbstractMessageLite$1.startsWith("", 61 * 37, 120):""+PESExt2Data.length+ByteString$2.subSequence("", 52 + 34)+DebugUtils.formatBytesShort(PESExt2Data)));
					}
				}
			}
			if (length>0)
			{
				// Padding is read into a throwaway array only to advance bb; packetDataBytes stays
				// null when length is 0.
				if (streamId == PES_PADDING_STREAM)
				{
					byte p[]=new byte[length];
					bb.get(p,0,length);
				}
				else
				{
					packetDataBytes=new byte[length];
					bb.get(packetDataBytes,0,length);
				}
			}
		}
	}

	public MPEG2PESPacket()
	{
		super();
		this.clear();
	}
	
	
	public MPEG2PESPacket(long ts, long rts)
	{
		super(ts, rts);
		this.clear();
	}

	/**
	 * Both constructors call this, so a new packet starts with an INVALID counter, zero bytes and
	 * no fragments.
	 */
	public void clear()
	{
		try
		{
			this.continuityCounter=INVALID;
			this.continuityCouterError=false;
			this.bufferPos=0;
			this.packetStarted=false;
			clearFragments();
		}
		catch(MPEG2PESPacket$Exception e)
		{
		}
	}

	@Override
	public void addFragment(PacketFragment fragment)
	{
		try
		{
			packetStarted=true;
			bufferPos+=fragment.getLen();
			super.addFragment(fragment);
		}
		catch(MPEG2PESPacket$Exception e)
		{
		}
	}
	
	/**
	 * Keys are stream ids in first-seen order; a repeated id replaces the earlier slice but keeps
	 * its place. The map is empty when no start code is found.
	 */
	public Map<Integer,ByteBuffer> findPESHeaders()
	{
		Map<Integer,ByteBuffer> pesHeaders = new LinkedHashMap<Integer,ByteBuffer>();
		
		byte data[] = toArray();
		ByteBuffer bb = ByteBuffer.wrap(data);
		
		System.out.println(AbstractMessage$2.toString("", 27 + (52 + (27 + 52)))+bb.limit()+CodedInputStream$1.split(460 / 97, ""));
		try
		{
			// After findStartCode returns, bb sits just past the 01 byte, so the next get reads
			// the stream id.
			int s=findStartCode(bb);
			while(true)
			{
				int id=bb.get() & 0xFF;
				int e;
				try
				{
					// For id 0x00 the slice extends over further start codes until one followed by
					// a 0x00 id, ending one byte before it.
					if (id==0x00)
					{
						e=findStartCode(bb)-1;
						int tid=bb.get() & 0xFF;
						while(tid!=0)
						{
							e=findStartCode(bb)-1;
							tid=bb.get() & 0xFF;
						}
					}
					else
						e=findStartCode(bb);
				}
				catch(Exception ee)
				{
					// Running out of data makes the slice run to the buffer's end.
					e=bb.limit();
				}
				pesHeaders.put(id,ByteBuffer.wrap(data,s,e-s));
				System.out.println(String.format(AbstractMessage$2.toString("", 86 - 57), id, s, e-s));
				s=e;
				// The outer catch can also end the loop, returning the slices found so far.
				if (!bb.hasRemaining())
					break;
			}
		}
		catch(Exception e)
		{
			System.out.println(ByteString$2.subSequence("", 9 - -25)+e.toString());
		}
		return pesHeaders;
	}
	
	
	// returns the offset of the next 00 00 01 start code; throws when the buffer runs out
	private final int findStartCode(ByteBuffer b)
	{
		// Any byte other than 0, or a 01 after fewer than two zeros, resets the count.
		int zeros=0;
		while(true)
		{
			byte c=b.get();
			if (c==0)
			{
				zeros++;
				continue;
			}
			if (c==1)
			{
				if (zeros>=2)
					break;
			}
			zeros=0;
		}
		// E.g. 00 00 01 at offsets 4–6 leaves position 7 and returns 4; longer zero runs point at
		// the last two zeros.
		return b.position()-3;
	}
	
}
