/*
 * Builds IVF container headers and reads basic picture details from the start of VP8 and VP9
 * compressed frames. getFileHeader and getFrameHeader fill fixed-size byte blocks through the two
 * little-endian write helpers, giving a 32-byte file header and a 12-byte per-frame header. The
 * two extract methods inspect one frame at a given offset and return a VPXCodecConfigInfo, or null
 * when the data is too short or lacks the expected marker. If parsing throws, the exception is
 * logged and whatever fields were already filled in are returned.
 */
package com.lanteza.wms.media.vpx;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.ByteString$2;
import com.lanteza.util.BitReaderFast;
import com.lanteza.wms.logging.WMSLoggerFactory;

public class VPXUtils
{
	/**
	 * Used only to look up the logger in the catch blocks of the extract methods.
	 */
	private static final Class<VPXUtils> logClass = VPXUtils.class;
	
	public static final int DEFAULT_FOURCC = 0x30385056; //VP80
	public static final int DEFAULT_TIMEBASE_NUM = 1; 
	public static final int DEFAULT_TIMEBASE_DEN = 30;
	
	/**
	 * Stores the low 16 bits of value at buf[pos] and buf[pos+1], least significant byte first,
	 * and drops higher bits; for example 0x12345 writes 0x45 then 0x23. The caller must leave two
	 * bytes of room.
	 */
	static void writeShort16LE(byte[] buf, int pos, long value) 
	{
		buf[pos+0] = (byte) (value & 0xff);
		buf[pos+1] = (byte) ((value >> 8) & 0xff);
	}

	/**
	 * Same as writeShort16LE but for 32 bits; bits above 31 of the long are discarded, which lets
	 * getFrameHeader pass a shifted 64-bit timestamp.
	 */
	static void writeInt32LE(byte[] buf, int pos, long value) 
	{
		buf[pos+0] = (byte) (value & 0xff);
		buf[pos+1] = (byte) ((value >> 8) & 0xff);
		buf[pos+2] = (byte) ((value >> 16) & 0xff);
		buf[pos+3] = (byte) ((value >> 24) & 0xff);
	}
	
	//32 byte IVF file header
	public static byte[] getFileHeader(int width,int height,int fps_num,int fps_den,int frameCount)
	{
		// Layout: signature at 0, version 0 at 4, header length 32 at 6, fourcc at 8, width and
		// height (each cut to 16 bits) at 12 and 14, fps_den at 16 before fps_num at 20, frame
		// count at 24, and four zero bytes at 28.
		byte[] header = new byte[32];
		header[0] = 'D';
		header[1] = 'K';
		header[2] = 'I';
		header[3] = 'F';
		writeShort16LE(header,4,0);
		writeShort16LE(header,6,32);
		writeInt32LE(header,8,DEFAULT_FOURCC);
		writeShort16LE(header,12,width);
		writeShort16LE(header,14,height);
		writeInt32LE(header,16,fps_den);
		writeInt32LE(header,20,fps_num);
		writeInt32LE(header,24,frameCount);
		writeInt32LE(header,28,0);
		return header;		
	}

	public static byte[] getFrameHeader(int packetSize,long packetTS)
	{
		// Frame size goes at offset 0, then the timestamp as two 32-bit halves forming one 64-bit
		// little-endian value; packetTS 0x100000005 writes 5 at offset 4 and 1 at offset 8.
		byte[] header = new byte[12];
		writeInt32LE(header,0,packetSize);
		writeInt32LE(header,4,packetTS & 0xffffffffL);
		writeInt32LE(header,8,packetTS >> 32);
		return header;		
	}

	public static VPXCodecConfigInfo extractVP8FrameInfo(byte[] packetData,int pos,int packetSize) 
	{
		VPXCodecConfigInfo frameInfo = null;
		try
		{
			// Packets shorter than 9 bytes produce null.
			if(packetSize >= 9) 
			{
				frameInfo = new VPXCodecConfigInfo(); 
				frameInfo.codecVersion = 8;
				// The lowest bit of the first byte being clear marks a key frame; for other frames
				// only codecVersion and isKeyFrame are set.
				frameInfo.isKeyFrame = ((packetData[pos + 0] & 0x01) == 0);
				if(frameInfo.isKeyFrame)
				{
					//width and height are 14 bit little endian values following the start code
					frameInfo.frameWidth = (packetData[pos + 7] & 0x3f);
					// The top 6 bits come from byte 7 and the low 8 from byte 6, so bytes 6=0x80
					// and 7=0x02 give 0x280, a width of 640; the upper two bits of byte 7 are
					// masked away.
					frameInfo.frameWidth<<=8;
					frameInfo.frameWidth|= (packetData[pos + 6] & 0xff);
	        		        		
	        		frameInfo.frameHeight = (packetData[pos + 9] & 0x3f);
	        		frameInfo.frameHeight<<=8;
	        		frameInfo.frameHeight|= (packetData[pos + 8] & 0xff);
				}

			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(logClass).error(AbstractMessageLite$1.startsWith("", 50 - 24, 106),e);
		}
		return frameInfo;
	}

	/**
	 * Each getInt(n) call consumes the next n bits starting at pos, so the reads below must stay
	 * in exactly this order for later fields to line up. Null is returned unless the first two
	 * bits equal 2.
	 */
	public static VPXCodecConfigInfo extractVP9FrameInfo(byte[] packetData,int pos,int packetSize) 
	{
		VPXCodecConfigInfo frameInfo = null;
		try
		{
			BitReaderFast bitReader = new BitReaderFast(packetData,pos,packetSize);

			if(bitReader.getInt(2) == 2) //frame marker
			{
				frameInfo = new VPXCodecConfigInfo(); 
				frameInfo.codecVersion = 9;

				//profile : f(1)
				frameInfo.profile = bitReader.getInt(1);
				
				//the rest of the header is only parsed when the next bit is clear
				if(bitReader.getInt(1) == 0)
				{
					// When this bit is set only the reference index is read, and no size is taken
					// from the frame.
					if(bitReader.getInt(1) == 1) //show existing frame
					{
						//frame_to_show_map_index
						frameInfo.reference = bitReader.getInt(3);
					}
					else
					{
						//uncompressed header

						//frame_type
						frameInfo.isKeyFrame = (bitReader.getInt(1) == 0);
						
						//show_frame f(1)
						boolean showFrame = (bitReader.getInt(1) == 1);
						
						//error_resilient_mode f(1)
						boolean errorResilient = (bitReader.getInt(1) == 1);
						
						// Key frames get a size only when the 24-bit sync value matches; otherwise
						// width and height are left unset.
						if(frameInfo.isKeyFrame)
						{
							//frame_sync_bytes : 0x49 0x83 0x42 type := f(24)
							if(bitReader.getInt(24) == 0x498342)
							{
								//skip four header bits
								bitReader.getInt(3);
								bitReader.getInt(1);
								
								//frame_size : width and height minus one, 16 bits each
								frameInfo.frameWidth = bitReader.getInt(16);
								// The size is coded as the value minus one, so a raw 1919 becomes
								// a width of 1920; the display size below follows the same rule.
								frameInfo.frameWidth++;
								frameInfo.frameHeight = bitReader.getInt(16);
								frameInfo.frameHeight++;
								
								//render_and_frame_size_different f(1) : 0 or 1
								if(bitReader.getInt(1) == 1)
								{
									frameInfo.displayWidth = bitReader.getInt(16);
									frameInfo.displayWidth++;
									frameInfo.displayHeight = bitReader.getInt(16);
									frameInfo.displayHeight++;
								}
								
							}
						}
						else
						{
							boolean interFrameOnly = false;
							if(showFrame)
								interFrameOnly = (bitReader.getInt(1) == 1);

							//reset frame context
							int resetFrameContext = 0;
							if(errorResilient == false)
								resetFrameContext = bitReader.getInt(2);
							
							// A non-key frame carries a size only when interFrameOnly was read as
							// set; the 8 skipped bits lie between the sync value and the size.
							if(interFrameOnly == true)
							{
								//sync code : 0x49 0x83 0x42 type := f(24)
								if(bitReader.getInt(24) == 0x498342)
								{
									//skip eight header bits
									bitReader.getInt(8);

									frameInfo.frameWidth = bitReader.getInt(16);
									frameInfo.frameWidth++;
									frameInfo.frameHeight = bitReader.getInt(16);
									frameInfo.frameHeight++;
									if(bitReader.getInt(1) == 1)
									{
										frameInfo.displayWidth = bitReader.getInt(16);
										frameInfo.displayWidth++;
										frameInfo.displayHeight = bitReader.getInt(16);
										frameInfo.displayHeight++;
									}
								}
							}
							
						}
					}
				}
				
			}
		}
		catch (Exception e)
		{
			// Failures are logged; a partially filled frameInfo may still be returned.
			WMSLoggerFactory.getLogger(logClass).error(ByteString$2.subSequence("", 100 - 78),e);
		}
		return frameInfo;
	}

}
