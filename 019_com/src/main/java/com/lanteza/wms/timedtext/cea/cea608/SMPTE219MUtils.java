/*
 * Builds ATSC user-data SEI bytes from the user data structure of an SMPTE219MPacket. The bytes
 * can be returned alone or as a complete SEI NAL unit with a three-byte header in front.
 */
package com.lanteza.wms.timedtext.cea.cea608;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

public class SMPTE219MUtils 
{
	/**
	 * Used to get the logger when an exception is caught.
	 */
	public static final Class<SMPTE219MUtils> CLASS = SMPTE219MUtils.class;
	public static final String CLASSNAME = "";
	
	public static byte[] smpte219MPacketToSEIBytes(SMPTE219MPacket sei)
	{
		return smpte219MPacketToSEIBytes(sei, 0);
	}
	
	/**
	 * Writes from startpos onward: the start code, type code 3, the structure's first byte, 0xff,
	 * the structure's remaining len-1 bytes, and a final 0xff. Example: startpos 3 and len 10 need
	 * 3 + start code length + 13 bytes. Returns null when there is no structure; if an exception
	 * is caught, the partly filled buffer is still returned.
	 */
	public static byte[] smpte219MPacketToSEIBytes(SMPTE219MPacket sei, int startpos)
	{
		byte[] outbuf = null;
		if (sei.user_data_type_structure != null)
		{
			outbuf = new byte[startpos+ClosedCaptionCEA608Utils.SEI_STARTCODE.length+2+sei.user_data_type_structure.getLen()+1];
			try
			{
				int pos=startpos;
				
		       	// start output payload sentinel value
		    	System.arraycopy(ClosedCaptionCEA608Utils.SEI_STARTCODE, 0, outbuf, pos, ClosedCaptionCEA608Utils.SEI_STARTCODE.length);
				pos+=ClosedCaptionCEA608Utils.SEI_STARTCODE.length;

				// user_data_type_code (ATSC_user_data)
				outbuf[pos++] = 3;
				// first byte of the user data type structure
				outbuf[pos++] = (byte)sei.user_data_type_structure.getBuffer()[sei.user_data_type_structure.getOffset()];
				outbuf[pos++] = (byte)0xff;
		        System.arraycopy(sei.user_data_type_structure.getBuffer(), sei.user_data_type_structure.getOffset()+1, outbuf, pos, sei.user_data_type_structure.getLen()-1);
				pos += (sei.user_data_type_structure.getLen() - 1);
				outbuf[pos++] = (byte)0xff; // marker bits		
			}
			catch (Exception e) 
			{
				WMSLogger logger = WMSLoggerFactory.getLogger(CLASS);
				int messageKey = CommandInterfaceRequestEncoder$1.insert();
				logger.error(CommandInterfaceRequestEncoder$1.insert(messageKey * 5 % messageKey != 0
						? CommandInterfaceRequestEncoder$1.insert("", 110)
						: "", -33 - -47), e);
			}
		}
		return outbuf;
	}
	
	/**
	 * Fills the three reserved bytes with NAL type 6 (SEI), payload type 4 and a payload size. The
	 * size counts every byte after the header and is cast to a byte, so sizes above 255 wrap.
	 */
	public static byte[] smpte219MPacketToSEINALUnit(SMPTE219MPacket sei)
	{
		// reserve three bytes for the NAL unit header
		byte[] outbuf = smpte219MPacketToSEIBytes(sei, 3);
		if(outbuf != null)
		{
			try
			{
				int pos=0;
				// NAL unit type: SEI
				outbuf[pos++] = 6;
				// SEI payload type
				outbuf[pos++] = 4;
				// SEI payload size
				outbuf[pos++] = (byte) (outbuf.length-3);
			}
			catch (Exception e) 
			{
				WMSLogger logger = WMSLoggerFactory.getLogger(CLASS);
				int messageKey = LiveStreamRecorderBase$1.startsWith();
				logger.error(LiveStreamRecorderBase$1.startsWith(55 * 59,
						messageKey * 5 % messageKey != 0 ? LiveStreamRecorderBase$1.startsWith(91, "")
						: ""),
						e);
			}
		}
		return outbuf;
	}

}
